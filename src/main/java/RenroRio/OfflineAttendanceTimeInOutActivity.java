/*
 * Writes and looks up employee time records in the local SQLite database from SQLiteDatabaseSetup.
 * InsertDTRIn adds a DailyTimeRecord row with the time-in data and does not set dtrOut.
 * checkDTREmployee detects an open row for one employee, and InsertDTROut closes it by filling the
 * time-out columns. InsertDTRCounter fills the DTRCounter table and DeleteDTRCounter empties it;
 * CheckDTRTimeIn in OfflineAttendanceActivity tests that table. The single-value lookups return
 * "false" or null instead of throwing when nothing is found or the query fails.
 */
package RenroRio;

import static android.content.ContentValues.TAG;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class OfflineAttendanceTimeInOutActivity extends SQLiteDatabaseSetup {

    String query;
    Context context;
    Cursor cursor;

    public OfflineAttendanceTimeInOutActivity(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns the first EmployeeNumber in tbl_EmployeeNumber, or the text "false" when the table
     * is empty or the query fails.
     */
    public String getEmpID() {

        String EmpID;
        SQLiteDatabase db = this.getWritableDatabase();

        try {
            String query_getDrDetails = "Select EmployeeNumber from tbl_EmployeeNumber";
            cursor = db.rawQuery(query_getDrDetails, new String[]{});

            if (cursor.moveToFirst()) {
                EmpID = cursor.getString(0);
                cursor.close();
                return EmpID;
            }
            cursor.close();
        } catch (Exception e) {

        }
        return "false";
    }

    /**
     * Returns null, not "false", when no master-list entry matches employeeNumber or the query
     * fails.
     */
    public String getEmployeeName(String employeeNumber) {
        SQLiteDatabase db = this.getWritableDatabase();
        String employeeName = null;

        try {
            String query_getDrDetails = "Select EmployeeName from EmployeeMasterList where EmployeeNumber = ?";
            cursor = db.rawQuery(query_getDrDetails, new String[]{employeeNumber});

            if (cursor.moveToFirst()) {
                employeeName = cursor.getString(0);
                cursor.close();
                return employeeName;
            }
            cursor.close();
        } catch (Exception e) {

        }
        return null;
    }


    /**
     * True only when an open record (dtrOut null) exists whose number and name both match exactly;
     * a mismatch in either, or a query error, gives false.
     */
    public boolean checkDTREmployee(String employeeNo, String employeeName) {

        String EmpID;
        SQLiteDatabase db = this.getWritableDatabase();

        try {
            String query_getDrDetails = "Select EmployeeNumber from DailyTimeRecord where EmployeeNumber = ? and EmployeeName = ? and dtrOut is null";
            cursor = db.rawQuery(query_getDrDetails, new String[]{String.valueOf(employeeNo), String.valueOf(employeeName)});

            if (cursor.moveToFirst()) {
                EmpID = cursor.getString(0);
                cursor.close();
                return true;
            }
            cursor.close();
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Takes BranchCode from whichever Employee row SQLite returns first, since there is no
     * ordering; "false" means no row or a query error.
     */
    public String getBranchCode() {

        String BranchCode;
        SQLiteDatabase db = this.getWritableDatabase();

        try {
            String query_getDrDetails = "Select BranchCode from Employee limit 1";
            cursor = db.rawQuery(query_getDrDetails, new String[]{});

            if (cursor.moveToFirst()) {
                BranchCode = cursor.getString(0);
                return BranchCode;
            }
            cursor.close();
        } catch (Exception e) {

        }
        return "false";
    }

    public void InsertDTRIn(String employeeNumber, String dtrIn, String latitudeIn, String longitudeIn, String addressIn,
                            String imageIn, String employeeName, String branchCode) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Inserts only when no DailyTimeRecord row has a null dtrIn, and this check is not
            // limited to the given employee.
            String query_searchEmployee = "Select ID from DailyTimeRecord where dtrIn is Null";
            cursor = db.rawQuery(query_searchEmployee, new String[]{});

            if (cursor.getCount() == 0) {
                ContentValues cv = new ContentValues();
                cv.put("EmployeeNumber", employeeNumber);
                cv.put("dtrIn", dtrIn);
                cv.put("LatitudeIn", latitudeIn);
                cv.put("LongtitudeIn", longitudeIn);
                cv.put("AddressIn", addressIn);
                cv.put("ImageIn", imageIn);
                cv.put("EmployeeName", employeeName);
                cv.put("BranchCode", branchCode);
                // isActive is set to "1" and both sync flags to "0"; dtrOut is not set here, and
                // InsertDTROut fills it later.
                cv.put("isActive", "1");
                cv.put("StatusSync", "0");
                cv.put("TimeInSync", "0");
                db.insert("DailyTimeRecord", null, cv);
            }
            cursor.close();
        } catch (Exception e) {
            Log.d(TAG, "ErrorTempEmployee: " + e.toString());
        }
    }

    /**
     * Closes, in one UPDATE, every open record that matches branch, number and name. execSQL
     * reports no row count, so true means only that no exception occurred, even when nothing
     * matched.
     */
    public boolean InsertDTROut(String dtrOut, String latitudeOut, String longitudeOut, String addressOut, String imageOut, String branchCode, String employeeNumber, String employeeName) {
        String query;
        try {
            query = "Update DailyTimeRecord set dtrOut = ?, LatitudeOut = ?, LongtitudeOut = ?, AddressOut = ?, ImageOut = ?"
                    + " where BranchCode = ? and EmployeeNumber = ? and EmployeeName = ? and dtrOut IS NULL";

            SQLiteDatabase db = this.getWritableDatabase();
            // Bind values follow the placeholders in order: the five SET columns first, then the
            // three WHERE filters.
            db.execSQL(query, new Object[]{dtrOut, latitudeOut, longitudeOut, addressOut, imageOut,
                    branchCode, employeeNumber, employeeName});

        } catch (Exception e) {
            Log.d(TAG, "ErrorTempEmployeeDTROut: " + e.toString());
            return false;
        }

        return true;
    }

    /**
     * Adds one row holding dtrCounter. SQLiteDatabase.insert reports failure by returning -1
     * rather than throwing, so true is returned whenever the call completes.
     */
    public boolean InsertDTRCounter(String dtrCounter) {

        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("Counter", dtrCounter);
            db.insert("DTRCounter", null, cv);
            return true;
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Empties DTRCounter, after which CheckDTRTimeIn reports false; errors are swallowed silently.
     */
    public void DeleteDTRCounter() {
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            query = "Delete from DTRCounter";
            db.execSQL(query);
        } catch (Exception e) {

        }
    }

    /**
     * Returns one two-element array per master-list row, with the number at index 0 and the name
     * at index 1, or an empty list when the table has no rows. Unlike the other methods it has no
     * try block, so a query error reaches the caller.
     */
    public List<String[]> getAllEmployees() {
        List<String[]> employeeList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT EmployeeNumber, EmployeeName FROM EmployeeMasterList", null);
        if (cursor.moveToFirst()) {
            do {
                String[] employee = new String[]{
                        cursor.getString(0),
                        cursor.getString(1)
                };
                employeeList.add(employee);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return employeeList;
    }




}
