/*
 * Holds one sales order monitoring row: a transaction number, transaction date and monitoring
 * status, all strings set once.
 */
package Model;

public class SOMonitoringModel {

    String TransNo, TransDate, MonitoringStatus;

    public SOMonitoringModel(String TransNo, String TransDate, String MonitoringStatus) {

        this.TransNo = TransNo;
        this.TransDate = TransDate;
        this.MonitoringStatus = MonitoringStatus;

    }

    public String getTransNo() {
        return TransNo;
    }

    public String getTransDate() {
        return TransDate;
    }

    public String getMonitoringStatus() {
        return MonitoringStatus;
    }
}
