/*
 * Reads and writes reimbursements in the local SQLite store: header rows in ReimbursementH, line
 * rows in ReimbursementL, and expense type lookups in ExpenseType. Each insert first searches for
 * a row with the same column values and skips the insert when one exists. Every new row starts
 * with StatusSync "0". Lookups give a fallback (0, "Invalid", "0.00", false or an empty list) when
 * nothing matches or the query throws. Every single-query method reassigns the shared cursor
 * field, so calls on one instance should not overlap. RetrieveReimbursementL turns the lines of
 * one Code, joined to their expense type names, into a list adapter.
 */
package RenroRio;

import Adapter.AdapterReimbursementLActivity;

import Model.ReimbursementLModel;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import static android.content.ContentValues.TAG;

public class OfflineReimbursementActivity extends SQLiteDatabaseSetup {

    /**
     * cursor is reused by every method except RetrieveReimbursementL, which uses
     * cursor_reimbursement only.
     */
    Cursor cursor, cursor_reimbursement;
    String query;
    /**
     * Both fields are rebuilt by RetrieveReimbursementL. When a call finds no lines, the adapter
     * is built over an empty list.
     */
    AdapterReimbursementLActivity reimbursementAdapter;
    List<ReimbursementLModel> reimbursementList;
    /**
     * Kept so that adapters can be built with the same context the database was opened with.
     */
    Context context;


    public OfflineReimbursementActivity(Context context){
        super(context);
        this.context = context;
    }

    /**
     * Returns the largest ID in ReimbursementH. For example, IDs 3, 7 and 12 give 12. An empty
     * table gives 0. Text that Integer.valueOf cannot parse throws a NumberFormatException, which
     * is caught, so the result is 0.
     */
    public Integer getReimbursementLastID() {
        SQLiteDatabase db = this.getWritableDatabase();
        String ID = "";
        try{
            String query_getDrDetails = "Select ID from ReimbursementH order by ID desc limit 1";
            cursor = db.rawQuery(query_getDrDetails,new String[]{});
            if(cursor.moveToFirst()){
                ID = cursor.getString(0);
                cursor.close();
                return  Integer.valueOf(ID);
            }
            cursor.close();
        }catch (Exception e){

        }
        return 0;
    }

    /**
     * Returns the ExpenseType names in table order, or an empty list when the table is empty or
     * the query throws. ExpenseCode is selected but never read, so callers map a chosen name back
     * to its code with getExpenseCode.
     */
    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public ArrayList<String> RetrieveLeaveType() {

        SQLiteDatabase db = this.getWritableDatabase();

        //Expense type names
        ArrayList<String> listofLeave = new ArrayList<>();
        try {
            @SuppressLint("Recycle")
            String query = "Select ExpenseCode, ExpenseType from ExpenseType";
            // There are no placeholders in the query, so null is passed as the selection
            // arguments.
            cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {

                do {
                    // Column 1 is ExpenseType. Column 0, the code, is skipped.
                    String leave_name = cursor.getString(1);

                    listofLeave.add(leave_name);

                } while (cursor.moveToNext());
                return listofLeave;
            }
            cursor.close();
        }catch (Exception ignore){}
        return listofLeave;
    }

    /**
     * Maps an expense type name to its code. When several rows share the name, the first row the
     * cursor returns wins. Returns "Invalid" when no row matches or the query fails.
     */
    public String getExpenseCode(String expenseName){
        SQLiteDatabase db = this.getWritableDatabase();
        String expenseCode = "";
        try{
            String query_getDrDetails = "Select expenseCode from ExpenseType where expenseType = ?";
            cursor = db.rawQuery(query_getDrDetails,new String[]{expenseName});
            if(cursor.moveToFirst()){
                expenseCode = cursor.getString(0);
                return  expenseCode;
            }
            cursor.close();
        }catch (Exception ignore){

        }
        return "Invalid";
    }

    /**
     * Adds one reimbursement line unless an identical line already exists. Attachment is not part
     * of the match, so a second call that differs only in attachment is skipped and the first
     * attachment is kept. Errors are only logged, so the caller cannot tell whether a row was
     * written.
     */
    public void InsertReimbursementL(String rTransDate, String code, String accountTitle, String accountAmount, String describeActivity, String client, String department, String particulars, String attachment){
        try{
            SQLiteDatabase db;
            db = this.getWritableDatabase();
            String query_searchEmployee = "Select ID from ReimbursementL where ReimbursementTransDate = ? and Code = ? and AccountTitle = ? and DescribeActivity = ? and Client = ? and Department = ? and Particulars = ? and AccountAmount = ?";
            // String.valueOf turns a null argument into the text "null", so a null is matched as
            // those four characters, not as SQL NULL.
            cursor = db.rawQuery(query_searchEmployee, new String[]{String.valueOf(rTransDate), String.valueOf(code),
                    String.valueOf(accountTitle), String.valueOf(describeActivity), String.valueOf(client),
                    String.valueOf(department), String.valueOf(particulars), String.valueOf(accountAmount)});

            // A count of 0 means no row matched all eight columns.
            if(cursor.getCount() == 0) {
                ContentValues cv = new ContentValues();
                cv.put("ReimbursementTransDate",rTransDate);
                cv.put("Code",code);
                cv.put("AccountTitle",accountTitle);
                cv.put("AccountAmount", accountAmount);
                cv.put("DescribeActivity",describeActivity);
                cv.put("Client",client);
                cv.put("Department",department);
                cv.put("Particulars",particulars);
                cv.put("Attachment",attachment);
                cv.put("StatusSync", "0");
                db.insert("ReimbursementL",null,cv);

            }
            cursor.close();
        }catch (Exception e){
            Log.d(TAG, "ErrorReimbursementLAdd: "+ e.toString());
        }
    }

    /**
     * Adds a header unless one with the same date, company, code and amount exists. EmployeeNumber
     * is not matched, so the same header for another employee is skipped.
     */
    public void InsertReimbursementH(String rDate, String code, String employeeNumber, String company, String  amount){
        try{
            SQLiteDatabase db;
            db = this.getWritableDatabase();
            String query_searchEmployee = "Select ID from ReimbursementH where ReimbursementDate = ? and Company = ? and Code = ? and Amount = ?";
            cursor = db.rawQuery(query_searchEmployee, new String[]{String.valueOf(rDate), String.valueOf(company),
                    String.valueOf(code), String.valueOf(amount)});

            if(cursor.getCount() == 0) {
                ContentValues cv = new ContentValues();
                cv.put("ReimbursementDate",rDate);
                cv.put("EmployeeNumber",employeeNumber);
                cv.put("Code",code);
                cv.put("Company",company);
                cv.put("Amount",amount);
                cv.put("StatusSync", "0");
                db.insert("ReimbursementH",null,cv);

            }

            cursor.close();
        }catch (Exception e){
            Log.d(TAG, "ErrorReimbursementAdd: "+ e.toString());
        }
    }

    /**
     * Lists the lines of one Code, newest id first. Each model carries the expense type name in
     * place of the stored AccountTitle code. Returns the adapter built by this call, empty when the
     * Code has no lines.
     */
    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public  AdapterReimbursementLActivity RetrieveReimbursementL(String Code) {

        try {

            SQLiteDatabase db = this.getWritableDatabase();

            reimbursementList = new ArrayList<>();
            // The inner join drops any line whose AccountTitle has no matching ExpenseCode, so
            // such a line counts in getReimbursementTotal but is not listed here.
            query = "Select b.ExpenseType, a.AccountAmount, a.DescribeActivity, a.Client from ReimbursementL a inner join ExpenseType b on a.AccountTitle = b.ExpenseCode where a.Code = ? order by a.id desc";
            cursor_reimbursement = db.rawQuery(query, new String[]{String.valueOf(Code)});

            if(cursor_reimbursement.getCount() != 0 && cursor_reimbursement.moveToFirst()) {
                do {

                    String AccountTitle = cursor_reimbursement.getString(0);
                    String AccountAmount = cursor_reimbursement.getString(1);
                    String DescribeActivity = cursor_reimbursement.getString(2);
                    String Client = cursor_reimbursement.getString(3);

                    // The constructor takes Code, Client, name, amount and description, which is
                    // not the order of the select.
                    ReimbursementLModel reimbursementLModel = new ReimbursementLModel(Code, Client, AccountTitle, AccountAmount, DescribeActivity);
                    reimbursementList.add(reimbursementLModel);

                } while (cursor_reimbursement.moveToNext());
            }
            reimbursementAdapter = new AdapterReimbursementLActivity(context, reimbursementList);

        } catch (Exception e) {
            Log.d("FadeMove", "RetrieveUnsyncDTR: "+ e.toString());

        }
        cursor_reimbursement.close();
        return reimbursementAdapter;
    }

    /**
     * Sums AccountAmount over the lines whose Code equals the argument. For example, "150.50" and
     * "49.50" sum to 200.0 and come back as "200.0". An aggregate always yields one row, so with
     * no matching lines getString returns null. "0.00" is returned only when the query throws.
     */
    public String getReimbursementTotal(String expenseName){
        SQLiteDatabase db = this.getWritableDatabase();
        String expenseCode = "";
        try{
            String query_getDrDetails = "select SUM(AccountAmount) " +
                    "                    from ReimbursementL " +
                    "                    where Code = ?";
            cursor = db.rawQuery(query_getDrDetails,new String[]{expenseName});
            if(cursor.moveToFirst()){
                expenseCode = cursor.getString(0);
                return  expenseCode;
            }
            cursor.close();
        }catch (Exception ignore){

        }
        return "0.00";
    }

    /**
     * Returns true as soon as at least one ReimbursementL row carries the given Code, and false
     * otherwise or on error.
     */
    public boolean checkReimbursement(String code){
        SQLiteDatabase db = this.getWritableDatabase();
        String expenseCode = "";
        try{
            String query_getDrDetails = "select Code from ReimbursementL where Code = ?";
            cursor = db.rawQuery(query_getDrDetails,new String[]{code});
            if(cursor.moveToFirst()){
                expenseCode = cursor.getString(0);
                return  true;
            }
            cursor.close();
        }catch (Exception ignore){

        }
        return false;
    }
}
