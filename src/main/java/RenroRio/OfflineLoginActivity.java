/*
 * Keeps the app's local SQLite data for offline use: a login marker, a pair of server IP rows, the
 * current employee number, and master tables for employees, customers, expense types, particulars,
 * departments, an employee master list and items. Read methods check for a row or fetch one value.
 * Delete methods wipe a whole table. Most Insert methods add a row only when its key is not
 * already stored, so the same data can be inserted again without creating duplicates. Every method
 * opens the database through the inherited helper and catches its own exceptions, which it logs,
 * turns into false or an empty result, or ignores.
 */
package RenroRio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.example.demoedtr.URL;

/**
 * Each instance keeps the Context given to its constructor and also passes it to
 * SQLiteDatabaseSetup.
 */
public class OfflineLoginActivity extends SQLiteDatabaseSetup {

    /**
     * Every query method reassigns this one field, so it only ever refers to the most recent
     * query's result.
     */
    Cursor cursor;
    String query;
    Context context;
    public OfflineLoginActivity(Context context) {
        super(context);
        this.context = context;
    }
    //Check If Someone is already login
    public boolean CheckIfSomeoneLogin()
    {
        // Stays false when the table is empty and when any exception is caught, so a failed query
        // reads as nobody logged in.
        Boolean ifSomeoneLogin = false;
        String query = "SELECT * from LoginVerify";
        try
        {
            SQLiteDatabase db = this.getWritableDatabase();
            cursor = db.rawQuery(query,null);
            // Only the row count matters: any single row, whatever its login_verify value, counts
            // as someone logged in.
            if(cursor.getCount() != 0)
            {
                ifSomeoneLogin = true;
                cursor.close();
            }
            else
            {
                cursor.close();
            }
        }catch (Exception e)
        {
        }
        return ifSomeoneLogin;
    }
    //Store the login marker
    public boolean InsertLoginVerify(String emailadress)
    {
        // Adds a row without checking for earlier ones, so repeated calls leave several markers,
        // which CheckIfSomeoneLogin treats the same as one. The result reflects only whether an
        // exception was thrown; the row id returned by insert is not read.
        try
        {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("login_verify",emailadress);
            db.insert("LoginVerify",null,cv);
        }catch (Exception e)
        {
            return false;
        }
        return true;
    }
    //Get the IP address stored under the given ID
    public String getIP(String position){
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // position is matched against the ID column, which insertIPAddresses fills with "1"
            // and "2".
            String query_getDrDetails = "Select IP from IPSetup where ID= ?";
            cursor = db.rawQuery(query_getDrDetails, new String[]{position});
            // Only the first matching row is read; an empty string comes back when no row matches
            // or the query throws.
            if (cursor.moveToFirst()){
                String ip = cursor.getString(0);
                cursor.close();
                return ip;
            }
            cursor.close();
        }catch (Exception E){
            Log.d("ContentValues","getIP: "+E.toString());
        }
        return "";
    }

    /**
     * Clears IPSetup first, then writes rows with ID "1" and "2" that both hold URL.IP, so getIP
     * returns the same address for either ID. The method returns false only if an exception is
     * thrown after the delete, because DeleteIP swallows its own errors.
     */
    public boolean insertIPAddresses() {
        DeleteIP();
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("ID", "1");
            cv.put("IP", URL.IP);
            db.insert("IPSetup", null, cv);
            ContentValues cv1 = new ContentValues();
            cv1.put("ID", "2");
            cv1.put("IP",URL.IP);
            db.insert("IPSetup", null, cv1);

        } catch (Exception e){
            return false;
        }
        return true;
    }

    /**
     * Removes every IPSetup row; any exception is caught and ignored, so callers get no sign of
     * failure.
     */
    public void DeleteIP(){
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            query="Delete from IPSetup";
            db.execSQL("Delete from IPSetup");
        }catch (Exception e)
        {
        }
    }

    /**
     * Because DeleteEmpNumber empties the table first, the lookup normally finds nothing and the
     * table ends up holding only this number. The method returns false when a row is still found
     * or when an exception is logged.
     */
    public boolean InsertEmpNumber(String EmployeeNumber){
        DeleteEmpNumber();
        try{
            SQLiteDatabase db = this.getWritableDatabase();
            // In SQLite, IS compares like = but also treats two NULLs as equal.
            String query_searchEmployee="Select EmployeeNumber from tbl_EmployeeNumber where EmployeeNumber IS ?";
            cursor = db.rawQuery(query_searchEmployee, new String[] {EmployeeNumber});
            if(cursor.getCount() == 0) {
                ContentValues cv = new ContentValues();
                cv.put("EmployeeNumber", EmployeeNumber);
                db.insert("tbl_EmployeeNumber", null, cv);
                cursor.close();
                return true;
            }else{
                cursor.close();
                return false;
            }
        }catch (Exception e)
        {
            Log.d("ContentValues","ErrorInsertEmployeeNumber: "+e.toString());
            return false;
        }
    }

    //Clear the stored employee number
    public void DeleteEmpNumber(){
        // Empties tbl_EmployeeNumber completely; errors are ignored.
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            query="Delete from tbl_EmployeeNumber";
            db.execSQL("Delete from tbl_EmployeeNumber");
        }catch (Exception e)
        {
        }
    }
    //Clear the Customers table
    public void DeleteCustomers(){
        // Removes every customer row, so InsertCustomers will add any code again afterwards;
        // errors are ignored.
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            query="Delete from Customers";
            db.execSQL("Delete from Customers");
        }catch (Exception e)
        {
        }
    }
    //Clear the Items table
    public void DeleteItems(){
        // Removes every item row for all companies; errors are ignored.
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            query="Delete from Items";
            db.execSQL("Delete from Items");
        }catch (Exception e)
        {
        }
    }
    //Clear the Employee table
    public void DeleteEmployee(){
        // Removes every Employee row, after which InsertEmployee accepts any number again; errors
        // are ignored.
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            query="Delete from Employee";
            db.execSQL("Delete from Employee");
        }catch (Exception e)
        {
        }
    }
    //Clear the EmployeeMasterList table
    public void DeleteEmployeeMasterList(){
        // Removes every EmployeeMasterList row; errors are ignored.
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            query="Delete from EmployeeMasterList";
            db.execSQL("Delete from EmployeeMasterList");
        }catch (Exception e)
        {
        }
    }

    /**
     * Inserts the employee only when no Employee row has this EmployeeNumber. An existing row is
     * left unchanged rather than updated, so calling twice with number E1 and different names
     * keeps the first names. Errors are logged, and the caller gets no result either way.
     */
    public void InsertEmployee(String employeeNumber,String lastName, String firstName, String middleName, String mobileNumber, String emailAddress, String suffix, String position, String password, String branchCode) {
        try{
            SQLiteDatabase db = this.getWritableDatabase();
            String query_searchEmployee="Select EmployeeNumber from Employee where EmployeeNumber IS ?";
            cursor = db.rawQuery(query_searchEmployee, new String[] {employeeNumber});
            if(cursor.getCount() == 0) {
                ContentValues cv = new ContentValues();
                cv.put("EmployeeNumber", employeeNumber);
                cv.put("LastName", lastName);
                cv.put("FirstName", firstName);
                cv.put("MiddleName", middleName);
                cv.put("EmailAddress", emailAddress);
                cv.put("Suffix", suffix);
                cv.put("MobileNumber", mobileNumber);
                cv.put("Position", position);
                cv.put("Password", password);
                cv.put("BranchCode", branchCode);
                db.insert("Employee", null, cv);
            }
            cursor.close();
        }catch (Exception e)
        {
            Log.d("ContentValues","ErrorGetEmployee: "+e.toString());
        }
    }

    /**
     * A customer is added only when its CustomerCode is absent; a known code keeps its stored
     * name, address, contact and company. Errors are logged, not returned.
     */
    public void InsertCustomers(String CustomerCode,String CustomerName, String Address, String ContactPerson, String Company) {
        try{
            SQLiteDatabase db = this.getWritableDatabase();
            String query_searchEmployee="Select CustomerCode from Customers where CustomerCode IS ?";
            cursor = db.rawQuery(query_searchEmployee, new String[] {CustomerCode});
            if(cursor.getCount() == 0) {
                ContentValues cv = new ContentValues();
                cv.put("CustomerCode", CustomerCode);
                cv.put("CustomerName", CustomerName);
                cv.put("Address", Address);
                cv.put("ContactPerson", ContactPerson);
                cv.put("Company", Company);
                db.insert("Customers", null, cv);
            }
            cursor.close();
        }catch (Exception e)
        {
            Log.d("ContentValues","ErrorGetCustomers: "+e.toString());
        }
    }

    /**
     * The lookup names the column expenseCode while the insert writes ExpenseCode; SQLite column
     * names ignore case, so both refer to the same column. A row is added only when that code is
     * new.
     */
    public void InsertExpenseType(String expenseCode,String expenseType) {
        try{
            SQLiteDatabase db = this.getWritableDatabase();
            String query_searchEmployee="Select expenseCode from ExpenseType where expenseCode IS ?";
            cursor = db.rawQuery(query_searchEmployee, new String[] {expenseCode});
            if(cursor.getCount() == 0) {
                ContentValues cv = new ContentValues();
                cv.put("ExpenseCode", expenseCode);
                cv.put("ExpenseType", expenseType);
                db.insert("ExpenseType", null, cv);
            }
            cursor.close();
        }catch (Exception e)
        {
            Log.d("ContentValues","ErrorGetExpense: "+e.toString());
        }
    }

    /**
     * A row is added only when no Particulars row has this ID; the existing text is not replaced.
     */
    public void InsertParticulars(String particularID,String particulars) {
        try{
            SQLiteDatabase db = this.getWritableDatabase();
            String query_searchEmployee="Select ID, Particulars from Particulars where ID IS ?";
            cursor = db.rawQuery(query_searchEmployee, new String[] {particularID});
            if(cursor.getCount() == 0) {
                ContentValues cv = new ContentValues();
                cv.put("ID", particularID);
                cv.put("Particulars", particulars);
                db.insert("Particulars", null, cv);
            }
            cursor.close();
        }catch (Exception e)
        {
            Log.d("ContentValues","ErrorGetParticulars: "+e.toString());
        }
    }

    /**
     * A row is added only when no Department row has this ID; an existing department name stays as
     * stored.
     */
    public void InsertDepartment(String ID,String department) {
        try{
            SQLiteDatabase db = this.getWritableDatabase();
            String query_searchEmployee="Select ID, Department from Department where ID IS ?";
            cursor = db.rawQuery(query_searchEmployee, new String[] {ID});
            if(cursor.getCount() == 0) {
                ContentValues cv = new ContentValues();
                cv.put("ID", ID);
                cv.put("Department", department);
                db.insert("Department", null, cv);
            }
            cursor.close();
        }catch (Exception e)
        {
            Log.d("ContentValues","ErrorGetDepartment: "+e.toString());
        }
    }

    /**
     * A row is added only for an EmployeeNumber not yet in the master list; errors are logged.
     */
    public void InsertEmployeeMasterList(String EmployeeNumber, String employeename) {
        try{
            SQLiteDatabase db = this.getWritableDatabase();
            String query_searchEmployee="Select EmployeeNumber, EmployeeName from EmployeeMasterList where EmployeeNumber IS ?";
            cursor = db.rawQuery(query_searchEmployee, new String[] {EmployeeNumber});
            if(cursor.getCount() == 0) {
                ContentValues cv = new ContentValues();
                cv.put("EmployeeNumber", EmployeeNumber);
                cv.put("EmployeeName", employeename);
                db.insert("EmployeeMasterList", null, cv);
            }
            cursor.close();
        }catch (Exception e)
        {
            Log.d("ContentValues","ErrorGetEmployeeNumber: "+e.toString());
        }
    }

    /**
     * The key here is the pair of ItemCode and Company, so the same code can be stored once per
     * company. For example, item A1 for company X and A1 for company Y both get rows, but a second
     * A1 for X is skipped.
     */
    public void InsertItems(String ItemCode, String ItemName, String productGroup, String description, String UoM, String price, String taxCode, String company) {
        try{
            SQLiteDatabase db = this.getWritableDatabase();
            String query_searchEmployee="Select ItemCode from Items where ItemCode = ? and Company = ?";
            cursor = db.rawQuery(query_searchEmployee, new String[] {ItemCode, company});
            if(cursor.getCount() == 0) {
                ContentValues cv = new ContentValues();
                cv.put("ItemCode", ItemCode);
                cv.put("ItemName", ItemName);
                cv.put("ProductGroup", productGroup);
                cv.put("Description", description);
                cv.put("UoM", UoM);
                cv.put("Price", price);
                cv.put("TaxCode", taxCode);
                cv.put("Company", company);
                db.insert("Items", null, cv);
            }
            cursor.close();
        }catch (Exception e)
        {
            Log.d("ContentValues","ErrorGetItems: "+e.toString());
        }
    }
}
