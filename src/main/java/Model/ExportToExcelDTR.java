/*
 * Holds one attendance record as strings: the record id, the employee number, name and branch
 * code, and paired in and out values for the date entry, clock time, latitude, longitude and
 * address. Every field is set once in the constructor and only read through getters, so an
 * instance never changes after it is built. No value is parsed or checked, so coordinates and
 * times keep whatever text the caller passed.
 */
package Model;

public class ExportToExcelDTR {

    private String id;

    private String employeeNo;

    /**
     * Each pair below keeps the in value first and the out value second, matching the getter
     * pairs.
     */
    private String dtrIn, dtrOut;

    private String timeIn, timeOut;

    private String latitudeIn, latitudeOut;

    private String longitudeIn, longitudeOut;

    private String addressIn, addressOut;

    private String employeeName;

    private String branchCode;

    /**
     * The parameter order differs from the field order: employeeName and branchCode come right
     * after employeeNo, before the in/out pairs, so callers must pass fourteen strings in this
     * exact positional order or values land in the wrong fields without any error.
     */
    public ExportToExcelDTR(String id, String employeeNo,String employeeName,String branchCode,
                            String dtrIn, String dtrOut,
                            String timeIn, String timeOut,
                            String latitudeIn, String latitudeOut,
                            String longitudeIn, String longitudeOut,
                            String addressIn, String addressOut) {
        this.id = id;
        this.employeeNo = employeeNo;
        this.dtrIn = dtrIn;
        this.dtrOut = dtrOut;
        this.timeIn = timeIn;
        this.timeOut = timeOut;
        this.latitudeIn = latitudeIn;
        this.latitudeOut = latitudeOut;
        this.longitudeIn = longitudeIn;
        this.longitudeOut = longitudeOut;
        this.addressIn = addressIn;
        this.addressOut = addressOut;
        this.employeeName = employeeName;
        this.branchCode = branchCode;
    }

    public String getId() {
        return id;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public String getDtrIn() {
        return dtrIn;
    }

    public String getDtrOut() {
        return dtrOut;
    }

    public String getTimeIn() {
        return timeIn;
    }

    public String getTimeOut() {
        return timeOut;
    }

    public String getLatitudeIn() {
        return latitudeIn;
    }

    public String getLatitudeOut() {
        return latitudeOut;
    }

    public String getLongitudeIn() {
        return longitudeIn;
    }

    public String getLongitudeOut() {
        return longitudeOut;
    }

    public String getAddressIn() {
        return addressIn;
    }

    public String getAddressOut() {
        return addressOut;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getBranchCode() {
        return branchCode;
    }
}
