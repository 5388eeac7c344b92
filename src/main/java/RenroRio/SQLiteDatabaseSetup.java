/*
 * Builds the app's local SQLite database through Android's SQLiteOpenHelper. The constructor names
 * the database file from GlobalVariables.DB_MAIN at schema version 1. The framework calls onCreate
 * only when that file has no schema yet, and onCreate hands the open database to AddTables, which
 * runs one CREATE TABLE statement per table. These cover time records, itineraries, employees,
 * liquidations, reimbursements, incident reports, sales orders, price checks, lookup lists and
 * sync markers. onUpgrade runs no statements.
 */
package RenroRio;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.demoedtr.GlobalVariables;

public class SQLiteDatabaseSetup extends SQLiteOpenHelper {

     String query;
     Cursor cursor;

    /**
     * Constructing the helper does not open or create the file; that happens on the first
     * getReadableDatabase or getWritableDatabase call. The null factory selects the default
     * cursor, and the version argument 1 is what the framework compares against the version stored
     * in the file.
     */
    public SQLiteDatabaseSetup(Context context) {
        super(context, GlobalVariables.DB_MAIN, null, 1);

    }

    /**
     * SQLiteOpenHelper wraps this call in a transaction, so if any CREATE statement throws, none
     * of the tables are kept and onCreate runs again on the next open.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        AddTables(db);

    }

    /**
     * Called only when the stored version is lower than the one passed to the constructor; with
     * both at 1 it does not run.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
//TABLES
    private void AddTables(SQLiteDatabase db){
        // SQLite does not enforce VARCHAR lengths; every VARCHAR column here gets TEXT affinity.
        // Times, coordinates and addresses are therefore stored as text, and only the two image
        // columns hold binary data. Column names such as LongtitudeIn must be used exactly as
        // spelled in every query.
        String createTableDTR = "CREATE TABLE IF NOT EXISTS DailyTimeRecord(ID INTEGER PRIMARY KEY AUTOINCREMENT, EmployeeNumber VARCHAR(50), EmployeeName VARCHAR(250), " +
                "BranchCode VARCHAR(250), dtrIn VARCHAR(50),dtrOut VARCHAR(50), LatitudeIn VARCHAR(250), LatitudeOut VARCHAR(250), LongtitudeIn VARCHAR(250), " +
                "LongtitudeOut VARCHAR(250), AddressIn VARCHAR(250), AddressOut VARCHAR(250), ImageIn BLOB,ImageOut BLOB, isActive VARCHAR(10), " +
                "StatusSync VARCHAR(10), TimeInSync VARCHAR(10))";
        // Each counter table holds its value as text in a single column beside an auto-assigned
        // ID.
        String createTableDTRCounter = "CREATE TABLE IF NOT EXISTS DTRCounter(ID INTEGER PRIMARY KEY AUTOINCREMENT, Counter VARCHAR(50))";
        String createTableItineraryDTRCounter = "CREATE TABLE IF NOT EXISTS ItineraryDTRCounter(ID INTEGER PRIMARY KEY AUTOINCREMENT, Counter VARCHAR(50))";
        String createTableEmployee = "CREATE TABLE IF NOT EXISTS Employee(ID INTEGER PRIMARY KEY AUTOINCREMENT, EmployeeNumber VARCHAR(50), LastName VARCHAR(50)," +
                "FirstName VARCHAR(50), MiddleName VARCHAR(50), EmailAddress VARCHAR(50), Suffix VARCHAR(10), MobileNumber VARCHAR(20), Password VARCHAR(50), " +
                "Position VARCHAR(50), BranchCode VARCHAR(50))";
        // Under SQLite affinity rules a declared type of String matches none of INT, CHAR, TEXT,
        // BLOB, REAL or DOUB, so Type gets NUMERIC affinity. A value such as '12' is stored as the
        // integer 12, while 'Cash' stays text.
        String createTableLiquidationH = "CREATE TABLE IF NOT EXISTS LiquidationH(ID INTEGER PRIMARY KEY AUTOINCREMENT, Code VARCHAR(50), EmployeeNumber VARCHAR(50), " +
                "Company VARCHAR(50), LiquidationDate VARCHAR(50),Type String, AmountReceived DOUBLE, DisRefAmount DOUBLE, StatusSync INTEGER)";
        // Carries Code and Company columns like LiquidationH, with a per-line Amount and an
        // optional Attachment BLOB.
        String createTableLiquidationL = "CREATE TABLE IF NOT EXISTS LiquidationL(ID INTEGER PRIMARY KEY AUTOINCREMENT, Code VARCHAR(50), Company VARCHAR(50), " +
                "LiquidationDate VARCHAR(50),Description VARCHAR(500), Amount DOUBLE, Attachment BLOB, StatusSync INTEGER)";
        String createTableReimbursementH = "CREATE TABLE IF NOT EXISTS ReimbursementH(ID INTEGER PRIMARY KEY AUTOINCREMENT, Code VARCHAR(50),EmployeeNumber VARCHAR(50), " +
                "Company VARCHAR(50), ReimbursementDate VARCHAR(50),Amount DOUBLE, StatusSync INTEGER)";
        // The declared type Int contains INT, so Quantity gets INTEGER affinity, unlike the text
        // columns around it.
        String createTableIRProduct = "CREATE TABLE IF NOT EXISTS IRProduct(ID INTEGER PRIMARY KEY AUTOINCREMENT, IncidentDate VARCHAR(50),CustomerCode VARCHAR(50)," +
                "CustomerName VARCHAR(150),ItemName VARCHAR(250), ItemCode VARCHAR(150), BatchNumber VARCHAR(50),Quantity Int, ManufacturingDate VARCHAR(50), ExpiryDate VARCHAR(50), " +
                "DeliveryDate VARCHAR(50), Reason VARCHAR(50), Company VARCHAR(50), StatusSync INTEGER)";
        String createTableIREmployee = "CREATE TABLE IF NOT EXISTS IREmployee(ID INTEGER PRIMARY KEY AUTOINCREMENT, IncidentDate VARCHAR(50),Employee VARCHAR(150)," +
                "Location VARCHAR(150), Description VARCHAR(500),DamageDescription VARCHAR(500),NameOfHospital VARCHAR(250), Company VARCHAR(50), StatusSync INTEGER)";
        String createTableExpenseType = "CREATE TABLE IF NOT EXISTS ExpenseType(ID INTEGER PRIMARY KEY AUTOINCREMENT, ExpenseCode VARCHAR(50),ExpenseType VARCHAR(100))";
        // AccountTitle is declared String and so gets NUMERIC affinity in the same way as
        // LiquidationH.Type.
        String createTableReimbursementL = "CREATE TABLE IF NOT EXISTS ReimbursementL(ID INTEGER PRIMARY KEY AUTOINCREMENT, Code VARCHAR(50), ReimbursementTransDate VARCHAR(50)," +
                "AccountTitle String, AccountAmount DOUBLE, DescribeActivity VARCHAR(500), Client VARCHAR(250), Department VARCHAR(200), Particulars VARCHAR(500), Attachment BLOB, StatusSync INTEGER)";
        String createTableCustomers = "CREATE TABLE IF NOT EXISTS Customers(ID INTEGER PRIMARY KEY AUTOINCREMENT, CustomerCode VARCHAR(50), CustomerName VARCHAR(50), " +
                "Address VARCHAR(250), ContactPerson VARCHAR(250), Company VARCHAR(250))";
        // Price has TEXT affinity, so ORDER BY Price compares strings. For example '9' sorts after
        // '10' because '9' is greater than '1'.
        String createTableItems = "CREATE TABLE IF NOT EXISTS Items(ID INTEGER PRIMARY KEY AUTOINCREMENT, ItemCode VARCHAR(250), ItemName VARCHAR(250), ProductGroup VARCHAR(250), " +
                "Description VARCHAR(250), UoM VARCHAR(250), Price VARCHAR(250), TaxCode VARCHAR(250), Company VARCHAR(250))";
        // Quantity, unitPrice, Total and TotalTax are text columns. SQL arithmetic converts them
        // to numbers, but comparisons and sorting on them stay textual.
        String createTableSalesOrderL = "CREATE TABLE IF NOT EXISTS SalesOrderL(ID INTEGER PRIMARY KEY AUTOINCREMENT, TransNo VARCHAR(150), ItemCode VARCHAR(150), ItemName VARCHAR(250), " +
                "Quantity VARCHAR(10), unitPrice VARCHAR(10), taxCode VARCHAR(20), CustomerVendorRefNo VARCHAR(100), SpecialInstruction VARCHAR(500), Total VARCHAR(10), TotalTax VARCHAR(10), StatusSync INTEGER)";
        String createTableSalesOrderH = "CREATE TABLE IF NOT EXISTS SalesOrderH(ID INTEGER PRIMARY KEY AUTOINCREMENT, TransNo VARCHAR(50), TransDate VARCHAR(50), " +
                "DeliveryDate VARCHAR(50), CustomerCode VARCHAR(50), CustomerRefNo VARCHAR(50), TotalBeforeDiscount DOUBLE, TotalPaymentDue DOUBLE, AddedByuser VARCHAR(20), Company VARCHAR(20), " +
                "SOAttachment BLOB,StatusSync INTEGER)";
        // Has no key column, so nothing stops the same employee number from being inserted more
        // than once.
        String tbl_employeeNumber = "CREATE TABLE IF NOT EXISTS tbl_EmployeeNumber (EmployeeNumber varchar(50))";
        // DECIMAL(10, 2) gets NUMERIC affinity, and SQLite keeps whatever precision is inserted. A
        // value of 12.345 is stored unrounded, so any rounding to two places has to happen in the
        // app.
        String tbl_priceChecker = "CREATE TABLE IF NOT EXISTS PriceCheck    (" +
                "ID INTEGER PRIMARY KEY AUTOINCREMENT,    " +
                "InquiryNo VARCHAR(50),    " +
                "ClientCode VARCHAR(50),    " +
                "ClientName VARCHAR(100),    " +
                "ProductCode VARCHAR(50),    " +
                "ProductName VARCHAR(100),    " +
                "Uom VARCHAR(50),    " +
                "Quantity VARCHAR(50),    " +
                "Remarks VARCHAR(500),    " +
                "AskingPrice DECIMAL(10, 2),    " +
                "ApprovedPrice DECIMAL(10, 2),    " +
                "ValidityDate VARCHAR(50),    " +
                "PurchasingRemarks VARCHAR(500),    " +
                "DateTimeCreated VARCHAR(500),    " +
                "DateTimeSubmitted VARCHAR(50),    " +
                "DateTimeReply VARCHAR(50),    " +
                "Salesman VARCHAR(100),    " +
                "Company VARCHAR(100),    " +
                "StatusSync VARCHAR(100));";
        String tbl_lastSync = "CREATE TABLE IF NOT EXISTS LastSync(ID INTEGER PRIMARY KEY AUTOINCREMENT, LastSync VARCHAR(20))";
        // ID here is plain text with no key or uniqueness, so repeated inserts add rows instead of
        // replacing one.
        String tbl_IP = "CREATE TABLE IF NOT EXISTS IPSetup(ID VARCHAR(4), IP VARCHAR(30))";
        // A single untyped-key integer column; any number of rows may exist.
        String tbl_login = "CREATE TABLE IF NOT EXISTS LoginVerify(login_verify INTEGER)";
        String createTableItinerary = "CREATE TABLE IF NOT EXISTS Itinerary(ID INTEGER PRIMARY KEY AUTOINCREMENT, IEmployeeNumber VARCHAR(50), Code VARCHAR(50)," +
                "Date VARCHAR(50),TimeFrom VARCHAR(50),TimeTo VARCHAR(50),ClientName VARCHAR(200),Address VARCHAR(500),POTV VARCHAR(500),ContactPerson VARCHAR(50),OOTV VARCHAR(500)," +
                "Inventory VARCHAR(250),Collection VARCHAR(250),BookedSales VARCHAR(250),ClientSig BLOB,IdtrIn VARCHAR(50),IdtrOut VARCHAR(50), ILatitudeIn VARCHAR(250), ILatitudeOut VARCHAR(250), " +
                "ILongtitudeIn VARCHAR(250), ILongtitudeOut VARCHAR(250), IAddressIn VARCHAR(250), IAddressOut VARCHAR(250), IImageIn BLOB,IImageOut BLOB, " +
                "Company, IStatusSync VARCHAR(10), IUpdateSync VARCHAR(10), IUpdateWithDTRSync VARCHAR(10), ITimeInSync VARCHAR(10))";
        // ID is a plain INTEGER, not an INTEGER PRIMARY KEY, so it is not auto-assigned and may be
        // null or repeated unless callers supply it.
        String createTableParticulars = "CREATE TABLE IF NOT EXISTS Particulars(ID INTEGER, Particulars VARCHAR(200))";
        String createTableDepartment = "CREATE TABLE IF NOT EXISTS Department(ID INTEGER, Department VARCHAR(50))";
        // Neither column is a key, so duplicate employee rows can exist.
        String createTableEmployeeMasterList = "CREATE TABLE IF NOT EXISTS EmployeeMasterList(EmployeeNumber VARCHAR(50), EmployeeName VARCHAR(250))";

        // No table references another, so this order is not required. IF NOT EXISTS makes each
        // statement a no-op for a table that already exists.
        db.execSQL(createTableDTR);
        db.execSQL(createTableDTRCounter);
        db.execSQL(createTableItineraryDTRCounter);
        db.execSQL(createTableEmployee);
        db.execSQL(tbl_employeeNumber);
        db.execSQL(createTableLiquidationH);
        db.execSQL(createTableLiquidationL);
        db.execSQL(createTableReimbursementH);
        db.execSQL(createTableReimbursementL);
        db.execSQL(createTableItinerary);
        db.execSQL(tbl_lastSync);
        db.execSQL(tbl_IP);
        db.execSQL(tbl_login);
        db.execSQL(createTableItems);
        db.execSQL(createTableCustomers);
        db.execSQL(createTableSalesOrderH);
        db.execSQL(createTableSalesOrderL);
        db.execSQL(tbl_priceChecker);
        db.execSQL(createTableExpenseType);
        db.execSQL(createTableParticulars);
        db.execSQL(createTableDepartment);
        db.execSQL(createTableIRProduct);
        db.execSQL(createTableIREmployee);
        db.execSQL(createTableEmployeeMasterList);

    }
}
