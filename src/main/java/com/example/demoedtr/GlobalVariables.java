/*
 * Holds process-wide constants and mutable static state shared by the app's screens. The final
 * strings are the database name and table names. The non-final fields are flags, counters and text
 * values that one screen sets and another reads: DTRTrackingActivity writes the thread and
 * successGetAccount flags on failure, and IREmployeeActivity sets PRICECHECKCOMPANY. Being static,
 * the mutable values last only as long as the process and carry no volatile or locking, so writers
 * and readers must agree on timing.
 */
package com.example.demoedtr;

public class GlobalVariables {


    //DATABASE
    //-----------------------------------------------------------------
    public static final String DB_MAIN = "dbdemo.db";
    /**
     * Has no initializer, so it stays null until some code assigns it.
     */
    public static String DATE_NOW;
    //TABLES EDTR
    public static final String DTR_TBL = "DailyTimeRecord";
    public static final String IP_TBL = "IPSetup";
    public static final String ITINERARY_TBL = "Itinerary";
    /**
     * LAST_SYNC and LASTSYNC_TBL hold the same table name, so both refer to one table.
     */
    public static final String LAST_SYNC = "LastSync";
    public static final String EXPENSE = "ExpenseType";
    public static final String PARTICULARS = "Particulars";

    //TABLES SIG
    public static final String LOGINVERIFY_TBL = "LoginVerify";
    public static final String EMPLOYEE_TBL = "Employee";
    public static final String CUSTOMERS = "Customers";
    public static final String ITEMS = "Items";
    public static final String DEPARTMENT = "Department";
    public static final String EMPLOYEEMASTERLIST = "EmployeeMasterList";
    public static final String SALES_ORDERH_TBL = "SalesOrderH";
    public static final String SALES_ORDERL_TBL = "SalesOrderL";
    public static final String LIQUIDATIONH_TBL = "LiquidationH";
    public static final String LIQUIDATIONL_TBL = "LiquidationL";
    public static final String REIMBURSEMENTH_TBL = "ReimbursementH";
    public static final String REIMBURSEMENTL_TBL = "ReimbursementL";
    public static final String LASTSYNC_TBL = "LastSync";
    public static final String DTRCOUNTER_TBL = "DTRCounter";
    public static final String ITINERARYDTRCOUNTER_TBL = "ItineraryDTRCounter";
    public static final String PRICE_CHECK = "PriceCheck";
    public static final String IREMPLOYEE_TBL = "IREmployee";
    public static final String IRPRODUCT_TBL = "IRProduct";


    //SYNC AND GETS BOOLEANS
    //---------------------------------------------------------------
    public static boolean thread =false;
    public static boolean successLogin = false;
    public static boolean successGetAccount = false;
    public static boolean successGetCustomers = false;
    public static boolean successGetItems = false;
    public static int processList = 0;
    public static String progressDialogMessage = "";


    public static String EMPNUMBER = "";
    public static String tv_hName = "";
    public static String tv_hEmail = "";
    public static String tv_hEmpNum = "";
    public static String CUSTOMERCODE = "";
    public static String CUSTOMERCOMPANY = "";
    public static String SETUPCOMPANY = "";
    /**
     * Set to KPP or PL by the company spinner in IREmployeeActivity and saved with each employee
     * incident report.
     */
    public static String PRICECHECKCOMPANY = "";


    public static int processListSync = 0;
}
