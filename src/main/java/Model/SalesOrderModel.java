/*
 * Holds one sales order summary: transaction number and date, delivery date, total payment due and
 * client code, all strings set once in the constructor.
 */
package Model;

public class SalesOrderModel {

    String TransNo, TransDate, DeliveryDate, TotalPaymentDue,ClientCode;

    /**
     * ClientCode is the fifth and last argument; the total due stays text and is not parsed as a
     * number.
     */
    public SalesOrderModel(String TransNo, String TransDate, String DeliveryDate, String TotalPaymentDue,String ClientCode) {

        this.TransNo = TransNo;
        this.TransDate = TransDate;
        this.DeliveryDate = DeliveryDate;
        this.TotalPaymentDue = TotalPaymentDue;
        this.ClientCode = ClientCode;

    }

    public String getTransNo() {
        return TransNo;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public String getTransDate() {
        return TransDate;
    }

    public String getDeliveryDate() {
        return DeliveryDate;
    }

    public String getTotalPaymentDue() {
        return TotalPaymentDue;
    }
}
