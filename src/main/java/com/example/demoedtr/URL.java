/*
 * Builds every endpoint once, when the class loads, by appending a path to IP, so a change to the
 * property after that has no effect. IP must end with "/", or each path would be joined straight
 * onto the host or port. The endpoints fall into three groups: login and master data reads,
 * uploads, and lookups.
 */
package com.example.demoedtr;

/**
 * The server's address and endpoints. IP is the base address, read from the setting "server.url"
 * (a system property); without it the app talks to a server on this machine.
 */
public class URL {
    /**
     * Reads a JVM system property and falls back to a server on the local machine at port 8080.
     */
    public static final String IP = System.getProperty("server.url", "http://127.0.0.1:8080/");

    //LOGIN AND MASTER DATA
    public static final String LOGIN = IP + "login";
    public static final String GETCUSTOMERS = IP + "getCustomers";
    public static final String GETITEMS = IP + "getItems";
    public static final String GETEXPENSETYPE = IP + "getExpenseType";
    public static final String GETPARTICULARS = IP + "getParticulars";
    public static final String GETDEPARTMENT = IP + "getDepartment";
    public static final String GETEMPLOYEEMASTERLIST = IP + "getEmployeeMasterList";

    //UPLOADS
    public static final String ADDDTRONLINE = IP + "addDTR";
    public static final String ADDDTRTIMEINONLINE = IP + "addDTRTimeIn";
    public static final String ADDITINERARYONLINE = IP + "addItinerary";
    public static final String ADDLIQUIDATIONHONLINE = IP + "addLiquidationH";
    public static final String ADDLIQUIDATIONLONLINE = IP + "addLiquidationL";
    public static final String ADDREIMBURSEMENTHONLINE = IP + "addReimbursementH";
    public static final String ADDREIMBURSEMENTLONLINE = IP + "addReimbursementL";
    public static final String ADDSALESORDERHONLINE = IP + "addSalesOrderH";
    public static final String ADDSALESORDERLONLINE = IP + "addSalesOrderL";
    public static final String ADDPRICECHECKONLINE = IP + "addPriceCheck";
    public static final String ADDIREMPLOYEE = IP + "addIREmployee";
    public static final String ADDIRPRODUCT = IP + "addIRProduct";

    //LOOKUPS
    public static final String GETPRICECHECK = IP + "getPriceCheck";
    public static final String GETDTRLOCATION = IP + "getDTRLocation";
    public static final String GETSALESLOCATION = IP + "getSalesLocation";
    /**
     * SOMonitoringActivity posts employee_no to this endpoint and expects "1" or a JSON array of
     * orders in reply.
     */
    public static final String GETSOMONITORING = IP + "getSOMonitoring";
    public static final String GETSOPICKLIST = IP + "getSOPickList";
}
