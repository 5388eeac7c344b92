/*
 * Keeps a local SQLite store, reached through the inherited getWritableDatabase and
 * getReadableDatabase, and moves its pending rows to a remote side one row at a time. Each
 * Sync...ToLive method selects rows whose sync flag is 0, reads the first one by column position,
 * reshapes some values into strings and passes them to the matching OnlineMainActivity method. One
 * of the Update... methods then sets that flag to 1 by ID, and until that runs the same row is
 * picked again. When nothing is pending, most sync methods write a step number into
 * GlobalVariables.processListSync. The other methods read profile values, clear tables, store the
 * last sync time and build a list for a spreadsheet export, and several of them reassign cursors
 * held in shared instance fields.
 */
package RenroRio;

import static android.content.ContentValues.TAG;

import Model.ExportToExcelDTR;

import MimeTra.OnlineMainActivity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.example.demoedtr.GlobalVariables;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OfflineMainActivity extends SQLiteDatabaseSetup{

    /**
     * Shared by the profile readers, UpdatePrice, InsertLastSync and the export method. Each call
     * replaces whatever cursor the field held before.
     */
    Cursor cursor;
    Cursor cursorCheck;
    /**
     * Cursor used only by the two DailyTimeRecord sync methods.
     */
    Cursor cursorDTR;
    /**
     * Kept so the sync methods can cast it to Activity for OnlineMainActivity. If the constructor
     * got a context that is not an Activity, that cast throws and the sync method's catch only
     * logs it.
     */
    Context context;
    /**
     * Holds the text of the last DELETE or UPDATE run by this object. Each such method overwrites
     * it just before executing.
     */
    String query;

    /**
     * The same context goes to the database helper base class and into the context field for later
     * sync calls.
     */
    public OfflineMainActivity(Context c){
        super(c);
        context = c;
    }

    // Returns the employee's details joined with "="
    public String RetrieveEmpNumber(String empID) {
        // Columns are joined in the order last name, first name, middle name, email, employee
        // number, so a caller splitting on "=" finds them at indexes 0 to 4. A NULL column is
        // joined as the text "null". The literal "false" comes back both when no row matches and
        // when anything throws, so callers must test for that string rather than for null.
        SQLiteDatabase db = getWritableDatabase();
        try {
            String query_getDrDetails = "Select LastName, FirstName, MiddleName, EmailAddress, EmployeeNumber from Employee " +
                    "where EmployeeNumber IS ?";
            // IS compares like = for non-null values, and only the first matching row is read.
            cursor = db.rawQuery(query_getDrDetails, new String[]{empID});
            if (cursor.moveToFirst()) {
                String lastname = cursor.getString(0);
                String firstname = cursor.getString(1);
                String middlename = cursor.getString(2);
                String emailaddress = cursor.getString(3);
                String employeeNumber = cursor.getString(4);
                cursor.close();
                return lastname + "=" + firstname + "=" + middlename + "=" + emailaddress + "=" + employeeNumber;
            }
            cursor.close();
        } catch (Exception e) {
            return "false";
        }

        return "false";
    }

    /**
     * Reads the first row of tbl_EmployeeNumber with no ORDER BY, so when there are several rows
     * SQLite decides which one comes back. An empty table or any error gives the text "false".
     */
    public String getEmpID() {
        SQLiteDatabase db = getWritableDatabase();
        try {
            String query_getDrDetails = "Select EmployeeNumber from tbl_EmployeeNumber";
            cursor = db.rawQuery(query_getDrDetails, new String[]{});
            if (cursor.moveToFirst()) {
                String employeeNumber = cursor.getString(0);
                cursor.close();
                return employeeNumber;
            }
            cursor.close();
        } catch (Exception e) {
            return "false";
        }
        return "false";
    }

    /**
     * Takes the password of the first Employee row with no filter. Unlike its neighbours, it
     * signals "no row" or an error with an empty string, not "false".
     */
    public String getPassword() {
        SQLiteDatabase db = getWritableDatabase();
        try {
            String query_getDrDetails = "Select Password from Employee";
            cursor = db.rawQuery(query_getDrDetails, new String[]{});
            if (cursor.moveToFirst()) {
                String password = cursor.getString(0);
                return password;
            }
            cursor.close();
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    /**
     * Returns the LastSync text exactly as InsertLastSync stored it, or "false" when the table is
     * empty or the read fails.
     */
    public String getLastSync() {
        SQLiteDatabase db = getWritableDatabase();
        try {
            String query_getDrDetails = "Select LastSync from LastSync";
            cursor = db.rawQuery(query_getDrDetails, new String[]{});
            if (cursor.moveToFirst()) {
                String lastSync = cursor.getString(0);
                return lastSync;
            }
            cursor.close();
        } catch (Exception e) {
            return "false";
        }
        return "false";
    }

    /**
     * Clears every row of DTRCounter. getReadableDatabase normally returns the same writable
     * connection that getWritableDatabase gives, which is why the DELETE works through it. Any
     * error is swallowed, so a caller cannot tell whether rows were removed.
     */
    public void DeleteDTRCounter(){
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            query = "Delete from DTRCounter";
            db.execSQL(query);
        }
        catch(Exception e){

        }
    }
    /**
     * Clears all liquidation headers. Their lines in LiquidationL stay until DeleteLiquidationL or
     * DeleteLiqNotInHeader removes them.
     */
    public void DeleteLiquidationH(){
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            query = "Delete from LiquidationH";
            db.execSQL(query);
        }
        catch(Exception e){

        }
    }
    /**
     * Removes every liquidation line, whatever its Code or sync state, including lines
     * SyncLiquidationLToLive has not sent yet.
     */
    public void DeleteLiquidationL(){
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            query = "Delete from LiquidationL";
            db.execSQL(query);
        }
        catch(Exception e){

        }
    }

    /**
     * Deletes every line sharing this Code, not just one. A null code binds SQL NULL, and Code =
     * NULL is never true, so nothing is deleted.
     */
    public void DeleteLiquidationLCode(String code){
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            query = "Delete from LiquidationL where Code = ?";
            db.execSQL(query, new Object[]{code});
        }
        catch(Exception e){

        }
    }
    /**
     * Clears all reimbursement headers, sent or not. Lines in ReimbursementL are untouched.
     */
    public void DeleteReimbursementH(){
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            query = "Delete from ReimbursementH";
            db.execSQL(query);
        }
        catch(Exception e){

        }
    }
    /**
     * Clears all reimbursement lines. Headers in ReimbursementH are left in place.
     */
    public void DeleteReimbursementL(){
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            query = "Delete from ReimbursementL";
            db.execSQL(query);
        }
        catch(Exception e){

        }
    }

    /**
     * Works like DeleteLiquidationLCode but on ReimbursementL: every line with the Code is
     * removed, and a null code deletes nothing.
     */
    public void DeleteReimbursementLCode(String code){
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            query = "Delete from ReimbursementL where Code = ?";
            db.execSQL(query, new Object[]{code});
        }
        catch(Exception e){

        }
    }
    /**
     * Empties Department; errors are swallowed like the other deletes.
     */
    public void DeleteDepartment(){
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            query = "Delete from Department";
            db.execSQL(query);
        }
        catch(Exception e){

        }
    }
    /**
     * Empties Particulars; errors are swallowed like the other deletes.
     */
    public void DeleteParticulars(){
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            query = "Delete from Particulars";
            db.execSQL(query);
        }
        catch(Exception e){

        }
    }
    /**
     * Removes all sales order lines, including rows still at StatusSync 0 that
     * SyncSalesOrderLToLive has not sent.
     */
    public void DeleteSalesOrderL(){
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            query = "Delete from SalesOrderL";
            db.execSQL(query);
        }
        catch(Exception e){

        }
    }

    /**
     * Here the match is on TransNo, unlike the liquidation and reimbursement variants that match
     * Code. A null value binds NULL and deletes nothing.
     */
    public void DeleteSalesOrderLCode(String code){
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            query = "Delete from SalesOrderL where TransNo = ?";
            db.execSQL(query, new Object[]{code});
        }
        catch(Exception e){

        }
    }

    /**
     * Removes all sales order headers. Their lines are left for DeleteSalesOrderL or
     * DeleteSalesOrderLCode.
     */
    public void DeleteSalesOrderH(){
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            query = "Delete from SalesOrderH";
            db.execSQL(query);
        }
        catch(Exception e){

        }
    }
    /**
     * Empties ItineraryDTRCounter.
     */
    public void DeleteItineraryDTRCounter(){
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            query = "Delete from ItineraryDTRCounter";
            db.execSQL(query);
        }
        catch(Exception e){

        }
    }
    /**
     * Removes every itinerary row, so all four itinerary senders lose their pending rows at once.
     */
    public void DeleteItinerary(){
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            query = "Delete from Itinerary";
            db.execSQL(query);
        }
        catch(Exception e){

        }
    }
    /**
     * After this, getLastSync returns "false", and the next InsertLastSync inserts a fresh row
     * instead of updating.
     */
    public void DeleteLastSync(){
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            query = "Delete from LastSync";
            db.execSQL(query);
        }
        catch(Exception e){

        }
    }
    /**
     * Empties LoginVerify.
     */
    public void DeleteLoginVerify(){
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            query = "Delete from LoginVerify";
            db.execSQL(query);
        }
        catch(Exception e){

        }
    }

    /**
     * Removes all DailyTimeRecord rows, including those SyncDTRToLive or the export method would
     * still pick up.
     */
    public void DeleteDTR(){
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            query = "Delete from DailyTimeRecord";
            db.execSQL(query);
        }
        catch(Exception e){

        }
    }

    /**
     * Sends one finished attendance record. The WHERE keeps rows whose dtrOut is neither '' nor
     * NULL (NULL != '' is not true in SQL) and whose StatusSync is 0. LIMIT 1 means each call
     * sends a single row, so the caller repeats the call until the empty branch moves the step on.
     */
    public void SyncDTRToLive(){
        try {
            String query_getUnsyncDTR = "SELECT * FROM DailyTimeRecord where dtrOut != '' and StatusSync = 0 limit 1";
            SQLiteDatabase db = getWritableDatabase();
            // Throws ClassCastException, caught below, when the stored context is not an Activity.
            Activity activity = (Activity) context;
            OnlineMainActivity onlineDB = new OnlineMainActivity(activity);

            // SELECT * ties each index below to the table's column order: 0 ID, 1 employee number,
            // 2 name, 3 branch, 4 and 5 the time-in and time-out stamps, and 6 to 13 coordinates,
            // addresses and images. Adding or reordering columns shifts every read.
            cursorDTR = db.rawQuery(query_getUnsyncDTR, null);
            if(cursorDTR.getCount() > 0){
                if (cursorDTR.moveToFirst()) {
                    String id = String.valueOf(cursorDTR.getInt(0));
                    String EmployeeNumber = cursorDTR.getString(1);
                    String EmployeeName = cursorDTR.getString(2);
                    String branchCode = cursorDTR.getString(3);
                    String dtrIn = cursorDTR.getString(4);
                    String dtrOut = cursorDTR.getString(5);

                    String LatitudeIn = cursorDTR.getString(6);
                    String LatitudeOut = cursorDTR.getString(7);
                    String LongtitudeIn = cursorDTR.getString(8);
                    String LongtitudeOut = cursorDTR.getString(9);
                    String AddressIn = cursorDTR.getString(10);
                    String AddressOut = cursorDTR.getString(11);
                    String ImageIn = cursorDTR.getString(12);
                    String ImageOut = cursorDTR.getString(13);

                    // Each stamp must have the shape yyyy-MM-dd HH:mm:ss. Any other shape makes
                    // parse throw ParseException, which skips the send and leaves processListSync
                    // alone, so the same row comes back on the next call.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date DateIn = format.parse(dtrIn);
                    Date TimeIn = format1.parse(dtrIn);
                    Date DateOut = format.parse(dtrOut);
                    Date TimeOut = format1.parse(dtrOut);
                    SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat format11 = new SimpleDateFormat("HH:mm:ss");

                    // Parsing and formatting both use the default time zone, so the clock time
                    // carries over unchanged. For example, a stamp ending in 08:30:05 yields its
                    // date part and the time 08:30:05.
                    String sDateIn = format2.format(DateIn);
                    String sTimeIn = format11.format(TimeIn);
                    String sDateOut = format2.format(DateOut);
                    String sTimeOut = format11.format(TimeOut);

                    // Coordinates are joined as "latitude, longitude"; for example 1.5 and 2.5
                    // become "1.5, 2.5". A NULL value appears as the text null.
                    String locationin = LatitudeIn +", "+LongtitudeIn;
                    String locationout = LatitudeOut +", "+LongtitudeOut;
                    onlineDB.SyncDTRToLive(id, EmployeeNumber, EmployeeName, branchCode, sDateIn, sDateOut, sTimeIn, sTimeOut, locationin, locationout
                            ,AddressIn, AddressOut, ImageIn, ImageOut);
                }
            }
            else{
                // No DTR rows with a time-out are left to send: on to step 2, the itineraries.
                GlobalVariables.processListSync = 2;
            }
            cursorDTR.close();
        }
        catch(Exception e){
            // Errors are only logged. Nothing is marked, so the row stays pending for the next
            // call.
            Log.d(TAG, "SyncDTRToLive: "+e.toString());
        }
    }

    /**
     * Sends only the time-in half of a DailyTimeRecord row whose dtrIn is set and whose TimeInSync
     * is 0. TimeInSync is independent of StatusSync, so the same row is sent once here at time-in
     * and again in full by SyncDTRToLive after time-out. No step number is written when nothing is
     * pending.
     */
    public void SyncDTRTimeInToLive(){
        try {
            String query_getUnsyncDTR = "SELECT * FROM DailyTimeRecord where dtrIn != '' and TimeInSync = 0 limit 1";
            SQLiteDatabase db = getWritableDatabase();
            Activity activity = (Activity) context;
            OnlineMainActivity onlineDB = new OnlineMainActivity(activity);

            cursorDTR = db.rawQuery(query_getUnsyncDTR, null);
            if(cursorDTR.getCount() > 0){
                if (cursorDTR.moveToFirst()) {
                    String id = String.valueOf(cursorDTR.getInt(0));
                    String EmployeeNumber = cursorDTR.getString(1);
                    // Columns 4, 6, 8, 10 and 12 hold the time-in stamp, latitude, longitude,
                    // address and image, the same positions SyncDTRToLive reads.
                    String dtrIn = cursorDTR.getString(4);

                    String LatitudeIn = cursorDTR.getString(6);
                    String LongtitudeIn = cursorDTR.getString(8);
                    String AddressIn = cursorDTR.getString(10);
                    String ImageIn = cursorDTR.getString(12);

                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date DateIn = format.parse(dtrIn);
                    Date TimeIn = format1.parse(dtrIn);
                    SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat format11 = new SimpleDateFormat("HH:mm:ss");

                    String sDateIn = format2.format(DateIn);
                    String sTimeIn = format11.format(TimeIn);

                    String locationin = LatitudeIn +", "+LongtitudeIn;
                    onlineDB.SyncDTRTimeInToLive(id, EmployeeNumber, sDateIn, sTimeIn, locationin, AddressIn, ImageIn);
                }
            }
            cursorDTR.close();
        }
        catch(Exception e){
            Log.d(TAG, "SyncDTRToLive: "+e.toString());
        }
    }

    /**
     * Shared cursor for the liquidation, price check and sales order methods; each one reassigns
     * it.
     */
    Cursor cursorLiq;
    /**
     * Sends one liquidation header with StatusSync 0, or sets step 5 when none is left.
     */
    public void SyncLiquidationHToLive(){
        try {
            String query_getUnsyncDTR = "SELECT * FROM LiquidationH where StatusSync = 0 limit 1";
            SQLiteDatabase db = getWritableDatabase();
            Activity activity = (Activity) context;
            OnlineMainActivity onlineDB = new OnlineMainActivity(activity);

            cursorLiq = db.rawQuery(query_getUnsyncDTR, null);
            if(cursorLiq.getCount() > 0){
                if (cursorLiq.moveToFirst()) {
                    String id = String.valueOf(cursorLiq.getInt(0));
                    // String.valueOf on a NULL Code gives the text "null", and that text is what
                    // gets sent.
                    String Code = String.valueOf(cursorLiq.getString(1));
                    String EmployeeNumber = cursorLiq.getString(2);
                    String Company= cursorLiq.getString(3);
                    String LiquidationDate = cursorLiq.getString(4);
                    String Type = cursorLiq.getString(5);
                    String AmountReceived = cursorLiq.getString(6);
                    String DisRefAmount = cursorLiq.getString(7);

                    onlineDB.SyncLiquidationHToLive(id, Code, EmployeeNumber, Company, LiquidationDate, Type, AmountReceived, DisRefAmount);
                }
            }
            else{
                GlobalVariables.processListSync = 5;
            }
            cursorLiq.close();
        }
        catch(Exception e){
            Log.d(TAG, "SyncLiqToLive: "+e.toString());
        }
    }

    /**
     * Sends one liquidation line with StatusSync 0, or sets step 6 when none is left. Columns are
     * read by position: 1 Code, 2 company, 3 date, 4 description, 5 amount, 6 attachment.
     */
    public void SyncLiquidationLToLive(){
        try {
            String query_getUnsyncDTR = "SELECT * FROM LiquidationL where StatusSync = 0 limit 1";
            SQLiteDatabase db = getWritableDatabase();
            Activity activity = (Activity) context;
            OnlineMainActivity onlineDB = new OnlineMainActivity(activity);

            cursorLiq = db.rawQuery(query_getUnsyncDTR, null);
            if(cursorLiq.getCount() > 0){
                if (cursorLiq.moveToFirst()) {
                    String id = String.valueOf(cursorLiq.getInt(0));
                    String Code = cursorLiq.getString(1);
                    String Company = cursorLiq.getString(2);
                    String LiquidationDate = cursorLiq.getString(3);
                    String Description = cursorLiq.getString(4);
                    String Amount = cursorLiq.getString(5);
                    String Attachment = cursorLiq.getString(6);

                    onlineDB.SyncLiquidationLToLive(id, Code, Company, LiquidationDate, Description, Amount, Attachment);
                }
            }
            else{
                GlobalVariables.processListSync = 6;
            }
            cursorLiq.close();
        }
        catch(Exception e){
            Log.d(TAG, "SyncLiqToLive: "+e.toString());
        }
    }
    /**
     * Removes lines whose Code has no header in LiquidationH. The correlated subquery returns that
     * header's Code or nothing. In SQLite, NOT IN an empty set is true even when the left side is
     * NULL, so lines with a NULL Code are removed as well.
     */
    public void DeleteLiqNotInHeader(){
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            query = "Delete from LiquidationL where Code Not in(Select Code from LiquidationH where Code = LiquidationL.Code)";
            db.execSQL(query);
        }
        catch(Exception e){

        }
    }

    /**
     * Unlike the single-row senders, this loops over every PriceCheck row with StatusSync above 0
     * and calls GetUpdatedPriceFromLive once per row. Step 11 is set only when no such row exists.
     */
    public void GetPriceCheckLive(){
        try {
            String query_getUnsyncDTR = "SELECT InquiryNo, StatusSync FROM PriceCheck WHERE StatusSync > 0";
            SQLiteDatabase db = getWritableDatabase();
            Activity activity = (Activity) context;
            OnlineMainActivity onlineDB = new OnlineMainActivity(activity);

            cursorLiq = db.rawQuery(query_getUnsyncDTR, null);
            if(cursorLiq.moveToFirst()){
                do {
                    // The status rises by one up to 3 and is then held: 1 becomes 2, 2 becomes 3,
                    // 3 stays 3, and any larger value passes unchanged. A NULL or non-integer
                    // value makes parseInt throw, which ends the loop for all the rows after it.
                    int statussync = Integer.parseInt(cursorLiq.getString(1));
                    if(statussync < 3){
                        statussync++;
                    }
                    String inquiryNo = cursorLiq.getString(0);
                    onlineDB.GetUpdatedPriceFromLive(inquiryNo, statussync);
                } while(cursorLiq.moveToNext());
            }
            else{
                GlobalVariables.processListSync = 11;
            }
            cursorLiq.close();
        }
        catch(Exception e){
            Log.d(TAG, "SyncPriceCheckToLive: "+e.toString());
        }
    }

    /**
     * Sends one PriceCheck row still at StatusSync 0. Once none remain, the step is reset to 0.
     */
    public void SyncPriceCheckToLive(){
        try {
            String query_getUnsyncDTR = "SELECT * FROM PriceCheck where StatusSync = 0 limit 1";
            SQLiteDatabase db = getWritableDatabase();
            Activity activity = (Activity) context;
            OnlineMainActivity onlineDB = new OnlineMainActivity(activity);

            cursorLiq = db.rawQuery(query_getUnsyncDTR, null);
            if(cursorLiq.getCount() > 0){
                if (cursorLiq.moveToFirst()) {

                    // Columns 10, 14 and 15 are not read. ValidityDate comes from 11, purchasing
                    // remarks from 12, creation time from 13, salesman from 16 and company from
                    // 17.
                    String id = String.valueOf(cursorLiq.getInt(0));
                    String InquiryNo = cursorLiq.getString(1);
                    String ClientCode = cursorLiq.getString(2);
                    String ClientName = cursorLiq.getString(3);
                    String ProductCode = cursorLiq.getString(4);
                    String ProductName = cursorLiq.getString(5);
                    String Uom = cursorLiq.getString(6);
                    String Quantity = cursorLiq.getString(7);
                    String Remarks = cursorLiq.getString(8);
                    String AskingPrice = cursorLiq.getString(9);
                    String ValidityDate = cursorLiq.getString(11);
                    String PurchasingRemarks = cursorLiq.getString(12);
                    String DateTimeCreated = cursorLiq.getString(13);
                    String Salesman = cursorLiq.getString(16);
                    String Company = cursorLiq.getString(17);
                    onlineDB.SyncPriceCheckToLive(id, InquiryNo, ClientCode, ClientName, ProductCode, ProductName
                    , Uom, Quantity, Remarks, AskingPrice, ValidityDate, PurchasingRemarks, DateTimeCreated, Salesman, Company);
                }
            }
            else{
                GlobalVariables.processListSync = 0;
            }
            cursorLiq.close();
        }
        catch(Exception e){
            Log.d(TAG, "SyncPriceCheckToLive: "+e.toString());
        }
    }

    /**
     * Sends one reimbursement header with StatusSync 0, or sets step 7. cursorReim is declared
     * below this method; instance fields can be used anywhere in the class.
     */
    public void SyncReimbursementHToLive(){
        try {
            String query_getUnsyncDTR = "SELECT * FROM ReimbursementH where StatusSync = 0 limit 1";
            SQLiteDatabase db = getWritableDatabase();
            Activity activity = (Activity) context;
            OnlineMainActivity onlineDB = new OnlineMainActivity(activity);

            cursorReim = db.rawQuery(query_getUnsyncDTR, null);
            if(cursorReim.getCount() > 0){
                if (cursorReim.moveToFirst()) {

                    String id = String.valueOf(cursorReim.getInt(0));
                    String Code = cursorReim.getString(1);
                    String EmployeeNumber = cursorReim.getString(2);
                    String Company= cursorReim.getString(3);
                    String ReimbursementDate = cursorReim.getString(4);
                    String Amount = cursorReim.getString(5);

                    onlineDB.SyncReimbursementHToLive(id, Code, EmployeeNumber, Company, ReimbursementDate, Amount);
                }
            }
            else{
                GlobalVariables.processListSync = 7;
            }
            cursorReim.close();
        }
        catch(Exception e){
            Log.d(TAG, "SyncDTRToLive: "+e.toString());
        }
    }
    /**
     * Shared by both reimbursement sync methods.
     */
    Cursor cursorReim;
    /**
     * Sends one reimbursement line with StatusSync 0, or sets step 8 when none is pending.
     */
    public void SyncReimbursementLToLive(){
        try {
            String query_getUnsyncDTR = "SELECT * FROM ReimbursementL where StatusSync = 0 limit 1";
            SQLiteDatabase db = getWritableDatabase();
            Activity activity = (Activity) context;
            OnlineMainActivity onlineDB = new OnlineMainActivity(activity);

            cursorReim = db.rawQuery(query_getUnsyncDTR, null);
            if(cursorReim.getCount() > 0){
                if (cursorReim.moveToFirst()) {
                    String id = String.valueOf(cursorReim.getInt(0));
                    String Code = cursorReim.getString(1);
                    String ReimbursementTransDate = cursorReim.getString(2);
                    String AccountTitle = cursorReim.getString(3);
                    String AccountAmount = cursorReim.getString(4);
                    String DescribeActivity = cursorReim.getString(5);
                    String client = cursorReim.getString(6);
                    // Attachment sits at column 9, after department (7) and particulars (8), and
                    // is passed last to OnlineMainActivity, so argument order differs from column
                    // order.
                    String Attachment = cursorReim.getString(9);
                    String Department = cursorReim.getString(7);
                    String Particulars = cursorReim.getString(8);

                    onlineDB.SyncReimbursementLToLive(id, Code, ReimbursementTransDate, AccountTitle, AccountAmount, DescribeActivity, client, Department, Particulars, Attachment);
                }
            }
            else{
                GlobalVariables.processListSync = 8;
            }
            cursorReim.close();
        }
        catch(Exception e){
            Log.d(TAG, "SyncDTRToLive: "+e.toString());
        }
    }

    /**
     * Overwrites the reply fields of the PriceCheck row with this InquiryNo and sets its
     * StatusSync to the given value. The SELECT first checks that the row exists; if it does not,
     * nothing is written and step 11 is set instead. db.update changes every row carrying that
     * InquiryNo. A null statussync stores NULL, and such a row then matches neither StatusSync = 0
     * nor StatusSync > 0.
     */
    public void UpdatePrice(String InquiryNo, String ApprovedPrice, String ValidityDate,
                            String PurchasingRemarks, String DateTimeSubmitted, String DateTimeReply, Integer statussync){
        try {
            SQLiteDatabase db = getWritableDatabase();
            String query_searchEmployee = "SELECT InquiryNo FROM PriceCheck WHERE InquiryNo = ?";
            cursor = db.rawQuery(query_searchEmployee, new String[]{InquiryNo});
            if (cursor != null && cursor.moveToFirst()) {
                ContentValues cv = new ContentValues();
                cv.put("InquiryNo", InquiryNo);
                cv.put("ApprovedPrice", ApprovedPrice);
                cv.put("ValidityDate", ValidityDate);
                cv.put("PurchasingRemarks", PurchasingRemarks);
                cv.put("DateTimeSubmitted", DateTimeSubmitted);
                cv.put("DateTimeReply", DateTimeReply);
                cv.put("StatusSync", statussync);
                db.update("PriceCheck", cv, "InquiryNo" + " = ?", new String[]{InquiryNo});
                cursor.close();
            }
            else {
                GlobalVariables.processListSync = 11;
            }
        }
        catch (Exception e){
            Log.d(TAG, "ErrorPriceCheck: "+e.toString());
        }
    }

    /**
     * Sends one sales order header with StatusSync 0, or sets step 9. A NULL transaction number in
     * column 1 becomes the text "null".
     */
    public void SyncSalesOrderHToLive(){
        try {
            String query_getUnsyncDTR = "SELECT * FROM SalesOrderH where StatusSync = 0 limit 1";
            SQLiteDatabase db = getWritableDatabase();
            Activity activity = (Activity) context;
            OnlineMainActivity onlineDB = new OnlineMainActivity(activity);

            cursorLiq = db.rawQuery(query_getUnsyncDTR, null);
            if(cursorLiq.getCount() > 0){
                if (cursorLiq.moveToFirst()) {
                    String id = String.valueOf(cursorLiq.getInt(0));
                    String transno = String.valueOf(cursorLiq.getString(1));
                    String transdate = cursorLiq.getString(2);
                    String deldate = cursorLiq.getString(3);
                    String customercode = cursorLiq.getString(4);
                    String customerrefno = cursorLiq.getString(5);
                    String totalbeforedisc = cursorLiq.getString(6);
                    String totalpaymentdue = cursorLiq.getString(7);
                    String addedby = cursorLiq.getString(8);
                    String company = cursorLiq.getString(9);
                    String soAttachment = cursorLiq.getString(10);

                    onlineDB.SyncSalesOrderHToLive(id, transno, transdate, deldate, customercode, customerrefno,
                            totalbeforedisc, totalpaymentdue,addedby,company,soAttachment);
                }
            }
            else{
                GlobalVariables.processListSync = 9;
            }
            cursorLiq.close();
        }
        catch(Exception e){
            Log.d(TAG, "SyncLiqToLive: "+e.toString());
        }
    }

    /**
     * Sends one sales order line with StatusSync 0, or sets step 10 when none is pending.
     */
    public void SyncSalesOrderLToLive(){
        try {
            String query_getUnsyncDTR = "SELECT * FROM SalesOrderL where StatusSync = 0 limit 1";
            SQLiteDatabase db = getWritableDatabase();
            Activity activity = (Activity) context;
            OnlineMainActivity onlineDB = new OnlineMainActivity(activity);

            cursorLiq = db.rawQuery(query_getUnsyncDTR, null);
            if(cursorLiq.getCount() > 0){
                if (cursorLiq.moveToFirst()) {
                    String id = String.valueOf(cursorLiq.getInt(0));
                    String transno = String.valueOf(cursorLiq.getString(1));
                    // A NULL item code makes the first replace below throw NullPointerException.
                    // The catch logs it, and the row stays pending.
                    String itemcode =cursorLiq.getString(2);
                    //Start remove extra parenthesis
                    itemcode = itemcode.replace("(", "");
                    // Every "(" and ")" is dropped wherever it appears, so "(AB)C" and "A(B)C"
                    // both become "ABC".
                    itemcode = itemcode.replace(")", "");
                    //end
                    String itemname = cursorLiq.getString(3);
                    String qty = cursorLiq.getString(4);
                    String unitprice = cursorLiq.getString(5);
                    String taxcode = cursorLiq.getString(6);
                    String cvrn = cursorLiq.getString(7);
                    String specialInstruction = cursorLiq.getString(8);
                    String total = cursorLiq.getString(9);
                    String totalTax = cursorLiq.getString(10);

                    onlineDB.SyncSalesOrderLToLive(id, transno, itemcode, itemname, qty, unitprice, taxcode,
                            cvrn, specialInstruction, total, totalTax);
                }
            }
            else{
                GlobalVariables.processListSync = 10;
            }
            cursorLiq.close();
        }
        catch(Exception e){
            Log.d(TAG, "Sync Sales Order ToLive: "+e.toString());
        }
    }

    /**
     * Cursor used only by SyncItineraryToLive.
     */
    Cursor cursorIti;
    /**
     * Sends one new itinerary entry, meaning IStatusSync is 0 and OOTV is still NULL. Entries
     * whose OOTV is filled go through SyncUpdatedItineraryToLive and its own IUpdateSync flag
     * instead. Step 3 is set when none is pending.
     */
    public void SyncItineraryToLive(){
        try {
            String query_getUnsyncDTR = "SELECT * FROM Itinerary where IStatusSync = 0 and OOTV is null limit 1";
            SQLiteDatabase db = getWritableDatabase();
            Activity activity = (Activity) context;
            OnlineMainActivity onlineDB = new OnlineMainActivity(activity);

            cursorIti = db.rawQuery(query_getUnsyncDTR, null);
            if(cursorIti.getCount() > 0){
                if (cursorIti.moveToFirst()) {
                    // Columns are read by position: 1 to 14 are the plan and visit fields, 15 and
                    // 16 the time-in and time-out stamps, 17 to 24 coordinates, addresses and
                    // images, and 25 the company. The other three itinerary senders read the same
                    // positions.
                    String id = String.valueOf(cursorIti.getInt(0));
                    String EmployeeNumber = cursorIti.getString(1);
                    String code = cursorIti.getString(2);
                    String date = cursorIti.getString(3);
                    String from = cursorIti.getString(4);
                    String to = cursorIti.getString(5);
                    String clientName = cursorIti.getString(6);
                    String address = cursorIti.getString(7);
                    String potv = cursorIti.getString(8);
                    String contactPerson = cursorIti.getString(9);
                    String ootv = cursorIti.getString(10);
                    String inventory = cursorIti.getString(11);
                    String collection = cursorIti.getString(12);
                    String bookedSales = cursorIti.getString(13);
                    String clientSig = cursorIti.getString(14);

                    String dtrIn = cursorIti.getString(15);
                    String dtrOut = cursorIti.getString(16);
                    String LatitudeIn  = cursorIti.getString(17);
                    String LatitudeOut  = cursorIti.getString(18);
                    String LongtitudeIn  = cursorIti.getString(19);
                    String LongtitudeOut  = cursorIti.getString(20);
                    String AddressIn  = cursorIti.getString(21);
                    String AddressOut  = cursorIti.getString(22);
                    String ImageIn = cursorIti.getString(23);
                    String ImageOut = cursorIti.getString(24);
                    String company = cursorIti.getString(25);

                    String sDateIn = "";
                    String sTimeIn = "";
                    String sDateOut = "";
                    String sTimeOut = "";

                    // Both stamps must be present to be converted. If either is NULL, all four
                    // fields fall back to 1900-01-01 and 00:00:00, discarding a time-in that did
                    // exist. A stamp that is present but badly shaped throws to the outer catch,
                    // and the row is not sent.
                    if(dtrIn != null && dtrOut != null){
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date DateIn = format.parse(dtrIn);
                        Date TimeIn = format1.parse(dtrIn);
                        Date DateOut = format.parse(dtrOut);
                        Date TimeOut = format1.parse(dtrOut);
                        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
                        SimpleDateFormat format11 = new SimpleDateFormat("HH:mm:ss");

                        sDateIn = format2.format(DateIn);
                        sTimeIn = format11.format(TimeIn);
                        sDateOut = format2.format(DateOut);
                        sTimeOut = format11.format(TimeOut);
                    }
                    else{
                        sDateIn = "1900-01-01";
                        sTimeIn = "00:00:00";
                        sDateOut = "1900-01-01";
                        sTimeOut = "00:00:00";
                    }

                    String locationin = LatitudeIn +", "+LongtitudeIn;
                    String locationout = LatitudeOut +", "+LongtitudeOut;

                    // Here company is passed before the date and time fields.
                    // SyncUpdatedItineraryToLive and SyncUpdatedItineraryToLiveWithDTR pass it
                    // last, so the argument orders are not interchangeable.
                    onlineDB.SyncItineraryToLive(id, EmployeeNumber, code, date, from, to,
                            clientName, address, potv, contactPerson, ootv, inventory, collection, bookedSales,
                            clientSig, company, sDateIn, sDateOut, sTimeIn, sTimeOut, locationin,locationout,
                            AddressIn,AddressOut,ImageIn, ImageOut);
                }
            }
            else{
                GlobalVariables.processListSync = 3;
            }
            cursorIti.close();
        }
        catch(Exception e){
            Log.d(TAG, "SyncItineraryToLive: "+e.toString());
        }
    }

    /**
     * Cursor used only by SyncUpdatedItineraryToLive.
     */
    Cursor cursorItiUpdate;
    /**
     * Sends one itinerary entry whose OOTV is filled and whose IUpdateSync is 0, or sets step 4
     * when none is pending.
     */
    public void SyncUpdatedItineraryToLive(){
        try {
            String query_getUnsyncDTR = "SELECT * FROM Itinerary where IUpdateSync = 0 and OOTV is not null limit 1";
            SQLiteDatabase db = getWritableDatabase();
            Activity activity = (Activity) context;
            OnlineMainActivity onlineDB = new OnlineMainActivity(activity);

            cursorItiUpdate = db.rawQuery(query_getUnsyncDTR, null);
            if(cursorItiUpdate.getCount() > 0){
                if (cursorItiUpdate.moveToFirst()) {
                    String id = String.valueOf(cursorItiUpdate.getInt(0));
                    String EmployeeNumber = cursorItiUpdate.getString(1);
                    String code = cursorItiUpdate.getString(2);
                    String date = cursorItiUpdate.getString(3);
                    String from = cursorItiUpdate.getString(4);
                    String to = cursorItiUpdate.getString(5);
                    String clientName = cursorItiUpdate.getString(6);
                    String address = cursorItiUpdate.getString(7);
                    String potv = cursorItiUpdate.getString(8);
                    String contactPerson = cursorItiUpdate.getString(9);
                    String ootv = cursorItiUpdate.getString(10);
                    String inventory = cursorItiUpdate.getString(11);
                    String collection = cursorItiUpdate.getString(12);
                    String bookedSales = cursorItiUpdate.getString(13);
                    String clientSig = cursorItiUpdate.getString(14);
                    String dtrIn = cursorItiUpdate.getString(15);
                    String dtrOut = cursorItiUpdate.getString(16);


                    String LatitudeIn  = cursorItiUpdate.getString(17);
                    String LatitudeOut  = cursorItiUpdate.getString(18);
                    String LongtitudeIn  = cursorItiUpdate.getString(19);
                    String LongtitudeOut  = cursorItiUpdate.getString(20);
                    String AddressIn  = cursorItiUpdate.getString(21);
                    String AddressOut  = cursorItiUpdate.getString(22);
                    String ImageIn = cursorItiUpdate.getString(23);
                    String ImageOut = cursorItiUpdate.getString(24);
                    String company = cursorItiUpdate.getString(25);

                    // Defaults are kept when the time is missing or unparsable
                    String sDateIn = "1900-00-00";
                    String sTimeIn = "00:00:00";
                    String sDateOut = "1900-00-00";
                    String sTimeOut = "00:00:00";
                    // These placeholders use month and day 00, unlike the 1900-01-01 used by
                    // SyncItineraryToLive. One parser serves both stamps, and the date and time
                    // parts are each formatted from the same parsed Date.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat formatTime = new SimpleDateFormat("HH:mm:ss");

                    // Each side is handled on its own: a missing or unparsable time-in still lets
                    // a valid time-out through. The ParseException is caught here rather than
                    // outside, so the row is still sent.
                    if(dtrIn != null){
                        try {
                            Date DateIn = format.parse(dtrIn);
                            sDateIn = formatDate.format(DateIn);
                            sTimeIn = formatTime.format(DateIn);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    if(dtrOut != null){
                        try {
                            Date DateOut = format.parse(dtrOut);
                            sDateOut = formatDate.format(DateOut);
                            sTimeOut = formatTime.format(DateOut);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    String locationin = LatitudeIn +", "+LongtitudeIn;
                    String locationout = LatitudeOut +", "+LongtitudeOut;

                    onlineDB.SyncUpdatedItineraryToLive(id, EmployeeNumber, code, date, from, to,
                            clientName, address, potv, contactPerson, ootv, inventory, collection, bookedSales,
                            clientSig,sDateIn, sDateOut, sTimeIn, sTimeOut, locationin,locationout,
                            AddressIn,AddressOut,ImageIn, ImageOut,company);
                }
            }
            else{
                GlobalVariables.processListSync = 4;
            }
            cursorItiUpdate.close();
        }
        catch(Exception e){
            Log.d(TAG, "SyncUpdatedItineraryToLive: "+e.toString());
        }
    }

    /**
     * Cursor used only by SyncItineraryTimeInToLive.
     */
    Cursor cursorItiTimeIn;
    /**
     * Sends one itinerary entry whose IdtrIn is recorded and whose ITimeInSync is 0. No step
     * number changes when nothing is pending. ITimeInSync is separate from the other itinerary
     * flags, so an entry sent here is still picked up by the other itinerary senders.
     */
    public void SyncItineraryTimeInToLive(){
        try {
            String query_getUnsyncDTR = "SELECT * FROM Itinerary where ITimeInSync = 0 and IdtrIn is not null limit 1";
            SQLiteDatabase db = getWritableDatabase();
            Activity activity = (Activity) context;
            OnlineMainActivity onlineDB = new OnlineMainActivity(activity);

            cursorItiTimeIn = db.rawQuery(query_getUnsyncDTR, null);
            if(cursorItiTimeIn.getCount() > 0){
                if (cursorItiTimeIn.moveToFirst()) {
                    String id = String.valueOf(cursorItiTimeIn.getInt(0));
                    String EmployeeNumber = cursorItiTimeIn.getString(1);
                    String code = cursorItiTimeIn.getString(2);
                    String date = cursorItiTimeIn.getString(3);
                    String from = cursorItiTimeIn.getString(4);
                    String to = cursorItiTimeIn.getString(5);
                    String clientName = cursorItiTimeIn.getString(6);
                    String address = cursorItiTimeIn.getString(7);
                    String potv = cursorItiTimeIn.getString(8);
                    String contactPerson = cursorItiTimeIn.getString(9);
                    String ootv = cursorItiTimeIn.getString(10);
                    String inventory = cursorItiTimeIn.getString(11);
                    String collection = cursorItiTimeIn.getString(12);
                    String bookedSales = cursorItiTimeIn.getString(13);
                    String clientSig = cursorItiTimeIn.getString(14);
                    String dtrIn = cursorItiTimeIn.getString(15);
                    String dtrOut = cursorItiTimeIn.getString(16);


                    String LatitudeIn  = cursorItiTimeIn.getString(17);
                    String LatitudeOut  = cursorItiTimeIn.getString(18);
                    String LongtitudeIn  = cursorItiTimeIn.getString(19);
                    String LongtitudeOut  = cursorItiTimeIn.getString(20);
                    String AddressIn  = cursorItiTimeIn.getString(21);
                    String AddressOut  = cursorItiTimeIn.getString(22);
                    String ImageIn = cursorItiTimeIn.getString(23);
                    String ImageOut = cursorItiTimeIn.getString(24);
                    String company = cursorItiTimeIn.getString(25);

                    // Defaults are kept when the time is missing or unparsable
                    String sDateIn = "1900-00-00";
                    String sTimeIn = "00:00:00";
                    String sDateOut = "1900-00-00";
                    String sTimeOut = "00:00:00";
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat formatTime = new SimpleDateFormat("HH:mm:ss");

                    // When the time-out stamp is NULL, the out fields keep the placeholders and
                    // only the time-in fields carry real values.
                    if(dtrIn != null){
                        try {
                            Date DateIn = format.parse(dtrIn);
                            sDateIn = formatDate.format(DateIn);
                            sTimeIn = formatTime.format(DateIn);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    if(dtrOut != null){
                        try {
                            Date DateOut = format.parse(dtrOut);
                            sDateOut = formatDate.format(DateOut);
                            sTimeOut = formatTime.format(DateOut);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    String locationin = LatitudeIn +", "+LongtitudeIn;
                    String locationout = LatitudeOut +", "+LongtitudeOut;

                    onlineDB.SyncItineraryTimeInToLive(id, EmployeeNumber, code, date, from, to,
                            clientName, address, potv, contactPerson, ootv, inventory, collection, bookedSales,
                            clientSig,company,sDateIn, sDateOut, sTimeIn, sTimeOut, locationin,locationout,
                            AddressIn,AddressOut,ImageIn, ImageOut);
                }
            }
            cursorItiTimeIn.close();
        }
        catch(Exception e){
            Log.d(TAG, "SyncUpdatedItineraryToLive: "+e.toString());
        }
    }

    /**
     * Cursor used only by SyncIREmployeeToLive.
     */
    Cursor cursorIREmp;
    /**
     * The query has no LIMIT and selects every pending incident report, yet each call sends only
     * the first row; the rest wait for later calls. No step number changes when nothing is
     * pending.
     */
    public void SyncIREmployeeToLive(){
        try {
            String query_getUnsyncDTR = "SELECT * FROM IREmployee where StatusSync = 0";
            SQLiteDatabase db = getWritableDatabase();
            Activity activity = (Activity) context;
            OnlineMainActivity onlineDB = new OnlineMainActivity(activity);

            cursorIREmp = db.rawQuery(query_getUnsyncDTR, null);
            if(cursorIREmp.getCount() > 0){
                if (cursorIREmp.moveToFirst()) {
                    // Columns by position: 1 incident date, 2 employee, 3 location, 4 description,
                    // 5 damage description, 6 hospital name, 7 company.
                    String id = String.valueOf(cursorIREmp.getInt(0));
                    String incidentDate = cursorIREmp.getString(1);
                    String employee = cursorIREmp.getString(2);
                    String location = cursorIREmp.getString(3);
                    String description = cursorIREmp.getString(4);
                    String damageDescription = cursorIREmp.getString(5);
                    String nameofhospital = cursorIREmp.getString(6);
                    String company = cursorIREmp.getString(7);

                    onlineDB.SyncIREmployeeToLive(id, incidentDate, employee, location, description,
                            damageDescription, nameofhospital, company);
                }
            }
            cursorIREmp.close();
        }
        catch(Exception e){
            Log.d(TAG, "SyncUpdatedItineraryToLive: "+e.toString());
        }
    }

    /**
     * Cursor used only by SyncIRProductToLive.
     */
    Cursor cursorIRProd;
    /**
     * Like SyncIREmployeeToLive, this selects every pending product report but sends only the
     * first one per call, and no step changes when the set is empty.
     */
    public void SyncIRProductToLive(){
        try {
            String query_getUnsyncDTR = "SELECT * FROM IRProduct where StatusSync = 0";
            SQLiteDatabase db = getWritableDatabase();
            Activity activity = (Activity) context;
            OnlineMainActivity onlineDB = new OnlineMainActivity(activity);

            cursorIRProd = db.rawQuery(query_getUnsyncDTR, null);
            if(cursorIRProd.getCount() > 0){
                if (cursorIRProd.moveToFirst()) {
                    String id = String.valueOf(cursorIRProd.getInt(0));
                    String incidentDate = cursorIRProd.getString(1);
                    String customercode = cursorIRProd.getString(2);
                    String customername = cursorIRProd.getString(3);
                    String itemname = cursorIRProd.getString(4);
                    String itemcode = cursorIRProd.getString(5);
                    String batchnumber = cursorIRProd.getString(6);
                    String quantity = cursorIRProd.getString(7);
                    String manufacture = cursorIRProd.getString(8);
                    String expiry = cursorIRProd.getString(9);
                    String delivery = cursorIRProd.getString(10);
                    String reason = cursorIRProd.getString(11);
                    String company = cursorIRProd.getString(12);

                    onlineDB.SyncIRProductToLive(id, incidentDate, customercode, customername,itemname,
                            itemcode, batchnumber, quantity,manufacture,expiry,delivery,reason, company);
                }
            }
            cursorIRProd.close();
        }
        catch(Exception e){
            Log.d(TAG, "SyncUpdatedItineraryToLive: "+e.toString());
        }
    }

    /**
     * Cursor used only by SyncUpdatedItineraryToLiveWithDTR.
     */
    Cursor cursorItiUpdateWithDtr;
    /**
     * Sends one itinerary entry whose OOTV and IdtrOut are both filled and whose
     * IUpdateWithDTRSync is 0, or sets step 12. Its flag is separate from IUpdateSync, so an entry
     * can be sent once by SyncUpdatedItineraryToLive and again here after time-out.
     */
    public void SyncUpdatedItineraryToLiveWithDTR(){
        try {
            String query_getUnsyncDTR = "SELECT * FROM Itinerary where IUpdateWithDTRSync = 0 " +
                    "and OOTV is not null and IdtrOut is not null limit 1";
            SQLiteDatabase db = getWritableDatabase();
            Activity activity = (Activity) context;
            OnlineMainActivity onlineDB = new OnlineMainActivity(activity);

            cursorItiUpdateWithDtr = db.rawQuery(query_getUnsyncDTR, null);
            if(cursorItiUpdateWithDtr.getCount() > 0){
                if (cursorItiUpdateWithDtr.moveToFirst()) {
                    String id = String.valueOf(cursorItiUpdateWithDtr.getInt(0));
                    String EmployeeNumber = cursorItiUpdateWithDtr.getString(1);
                    String code = cursorItiUpdateWithDtr.getString(2);
                    String date = cursorItiUpdateWithDtr.getString(3);
                    String from = cursorItiUpdateWithDtr.getString(4);
                    String to = cursorItiUpdateWithDtr.getString(5);
                    String clientName = cursorItiUpdateWithDtr.getString(6);
                    String address = cursorItiUpdateWithDtr.getString(7);
                    String potv = cursorItiUpdateWithDtr.getString(8);
                    String contactPerson = cursorItiUpdateWithDtr.getString(9);
                    String ootv = cursorItiUpdateWithDtr.getString(10);
                    String inventory = cursorItiUpdateWithDtr.getString(11);
                    String collection = cursorItiUpdateWithDtr.getString(12);
                    String bookedSales = cursorItiUpdateWithDtr.getString(13);
                    String clientSig = cursorItiUpdateWithDtr.getString(14);
                    String dtrIn = cursorItiUpdateWithDtr.getString(15);
                    String dtrOut = cursorItiUpdateWithDtr.getString(16);


                    String LatitudeIn  = cursorItiUpdateWithDtr.getString(17);
                    String LatitudeOut  = cursorItiUpdateWithDtr.getString(18);
                    String LongtitudeIn  = cursorItiUpdateWithDtr.getString(19);
                    String LongtitudeOut  = cursorItiUpdateWithDtr.getString(20);
                    String AddressIn  = cursorItiUpdateWithDtr.getString(21);
                    String AddressOut  = cursorItiUpdateWithDtr.getString(22);
                    String ImageIn = cursorItiUpdateWithDtr.getString(23);
                    String ImageOut = cursorItiUpdateWithDtr.getString(24);
                    String company = cursorItiUpdateWithDtr.getString(25);

                    String sDateIn = "";
                    String sTimeIn = "";
                    String sDateOut = "";
                    String sTimeOut = "";

                    // The placeholder branch is taken when either stamp read from column 15 or 16
                    // is NULL. Unlike SyncUpdatedItineraryToLive, a badly shaped stamp here throws
                    // to the outer catch, so the row is not sent and step 12 is not set.
                    if(dtrIn != null && dtrOut != null){
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date DateIn = format.parse(dtrIn);
                        Date TimeIn = format1.parse(dtrIn);
                        Date DateOut = format.parse(dtrOut);
                        Date TimeOut = format1.parse(dtrOut);
                        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
                        SimpleDateFormat format11 = new SimpleDateFormat("HH:mm:ss");

                        sDateIn = format2.format(DateIn);
                        sTimeIn = format11.format(TimeIn);
                        sDateOut = format2.format(DateOut);
                        sTimeOut = format11.format(TimeOut);
                    }
                    else{

                        sDateIn = "1900-00-00";
                        sTimeIn = "00:00:00";
                        sDateOut = "1900-00-00";
                        sTimeOut = "00:00:00";
                    }

                    String locationin = LatitudeIn +", "+LongtitudeIn;
                    String locationout = LatitudeOut +", "+LongtitudeOut;

                    onlineDB.SyncUpdatedItineraryToLiveWithDTR(id, EmployeeNumber, code, date, from, to,
                            clientName, address, potv, contactPerson, ootv, inventory, collection, bookedSales,
                            clientSig, sDateIn, sDateOut, sTimeIn, sTimeOut, locationin,locationout,
                            AddressIn,AddressOut,ImageIn, ImageOut, company);
                }
            }
            else{
                GlobalVariables.processListSync = 12;
            }
            cursorItiUpdateWithDtr.close();
        }
        catch(Exception e){
            Log.d(TAG, "SyncUpdatedItineraryToLive: "+e.toString());
        }
    }

    // update for SyncDTR
    public void UpdateDTRStatus(String ID){
        // Sets StatusSync to 1 for the DailyTimeRecord row with this ID, which removes it from
        // SyncDTRToLive's pending set and from the export list. TimeInSync is left as it is. The
        // ID is the text the sync method built from column 0.
        try{
            SQLiteDatabase db = getWritableDatabase();
            query = "Update DailyTimeRecord set StatusSync = 1 where ID = ?";
            db.execSQL(query, new Object[]{ID});
        }
        catch(Exception e){
            Log.d(TAG, "UpdateDTRStatus: "+e.toString());
        }
    }

    /**
     * Sets only TimeInSync, so SyncDTRTimeInToLive stops picking the row, while SyncDTRToLive and
     * the export still see it until StatusSync is set.
     */
    public void UpdateDTRTimeInStatus(String ID){
        try{
            SQLiteDatabase db = getWritableDatabase();
            query = "Update DailyTimeRecord set TimeInSync = 1 where ID = ?";
            db.execSQL(query, new Object[]{ID});
        }
        catch(Exception e){
            Log.d(TAG, "UpdateDTRStatus: "+e.toString());
        }
    }

    /**
     * Marks one liquidation header as sent so SyncLiquidationHToLive moves on to the next.
     */
    public void UpdateLiquidationHStatus(String ID){
        try{
            SQLiteDatabase db = getWritableDatabase();
            query = "Update LiquidationH set StatusSync = 1 where ID = ?";
            db.execSQL(query, new Object[]{ID});
        }
        catch(Exception e){
            Log.d(TAG, "UpdateDTRStatus: "+e.toString());
        }
    }

    /**
     * Marks an employee incident report as sent; SyncIREmployeeToLive then reaches the next
     * pending one.
     */
    public void UpdateIREmployeeStatus(String ID){
        try{
            SQLiteDatabase db = getWritableDatabase();
            query = "Update IREmployee set StatusSync = 1 where ID = ?";
            db.execSQL(query, new Object[]{ID});
        }
        catch(Exception e){
            Log.d(TAG, "UpdateDTRStatus: "+e.toString());
        }
    }

    /**
     * Marks a product incident report as sent for SyncIRProductToLive.
     */
    public void UpdateIRProductStatus(String ID){
        try{
            SQLiteDatabase db = getWritableDatabase();
            query = "Update IRProduct set StatusSync = 1 where ID = ?";
            db.execSQL(query, new Object[]{ID});
        }
        catch(Exception e){
            Log.d(TAG, "UpdateDTRStatus: "+e.toString());
        }
    }
    /**
     * Marks a sales order header as sent so SyncSalesOrderHToLive moves on.
     */
    public void UpdateSalesOrderHStatus(String ID){
        try{
            SQLiteDatabase db = getWritableDatabase();
            query = "Update SalesOrderH set StatusSync = 1 where ID = ?";
            db.execSQL(query, new Object[]{ID});
        }
        catch(Exception e){
            Log.d(TAG, "Update Sales Order Status: "+e.toString());
        }
    }

    /**
     * Marks a sales order line as sent so SyncSalesOrderLToLive moves on.
     */
    public void UpdateSalesOrderLStatus(String ID){
        try{
            SQLiteDatabase db = getWritableDatabase();
            query = "Update SalesOrderL set StatusSync = 1 where ID = ?";
            db.execSQL(query, new Object[]{ID});
        }
        catch(Exception e){
            Log.d(TAG, "Update Sales Order Status: "+e.toString());
        }
    }

    /**
     * Marks a liquidation line as sent so SyncLiquidationLToLive moves on.
     */
    public void UpdateLiquidationLStatus(String ID){
        try{
            SQLiteDatabase db = getWritableDatabase();
            query = "Update LiquidationL set StatusSync = 1 where ID = ?";
            db.execSQL(query, new Object[]{ID});
        }
        catch(Exception e){
            Log.d(TAG, "UpdateDTRStatus: "+e.toString());
        }
    }

    /**
     * Setting 1 moves the row out of SyncPriceCheckToLive's set (StatusSync = 0) and into
     * GetPriceCheckLive's set (StatusSync > 0), where later rounds raise it toward 3.
     */
    public void UpdatePriceCheckStatus(String ID){
        try{
            SQLiteDatabase db = getWritableDatabase();
            query = "Update PriceCheck set StatusSync = 1 where ID = ?";
            db.execSQL(query, new Object[]{ID});
        }
        catch(Exception e){
            Log.d(TAG, "UpdateDTRStatus: "+e.toString());
        }
    }

    /**
     * Marks a reimbursement header as sent so SyncReimbursementHToLive moves on.
     */
    public void UpdateReimbursementHStatus(String ID){
        try{
            SQLiteDatabase db = getWritableDatabase();
            query = "Update ReimbursementH set StatusSync = 1 where ID = ?";
            db.execSQL(query, new Object[]{ID});
        }
        catch(Exception e){
            Log.d(TAG, "UpdateDTRStatus: "+e.toString());
        }
    }

    /**
     * Marks a reimbursement line as sent so SyncReimbursementLToLive moves on.
     */
    public void UpdateReimbursementLStatus(String ID){
        try{
            SQLiteDatabase db = getWritableDatabase();
            query = "Update ReimbursementL set StatusSync = 1 where ID = ?";
            db.execSQL(query, new Object[]{ID});
        }
        catch(Exception e){
            Log.d(TAG, "UpdateDTRStatus: "+e.toString());
        }
    }

    /**
     * Sets only IStatusSync, the flag SyncItineraryToLive filters on. The entry still counts as
     * pending for the other three itinerary senders.
     */
    public void UpdateItineraryStatus(String ID){
        try{
            SQLiteDatabase db = getWritableDatabase();
            query = "Update Itinerary set IStatusSync = 1 where ID = ?";
            db.execSQL(query, new Object[]{ID});
        }
        catch(Exception e){
            Log.d(TAG, "UpdateDTRStatus: "+e.toString());
        }
    }

    // for time in sync
    public void UpdateItineraryTimeInStatus(String ID){
        // Sets ITimeInSync, the flag SyncItineraryTimeInToLive filters on, leaving the other
        // itinerary flags as they are.
        try{
            SQLiteDatabase db = getWritableDatabase();
            query = "Update Itinerary set ITimeInSync = 1 where ID = ?";
            db.execSQL(query, new Object[]{ID});
        }
        catch(Exception e){
            Log.d(TAG, "UpdateITimeInSyncStatus: "+e.toString());
        }
    }

    /**
     * Sets IUpdateSync, the flag SyncUpdatedItineraryToLive filters on.
     */
    public void UpdateItineraryStatusSync(String ID){
        try{
            SQLiteDatabase db = getWritableDatabase();
            query = "Update Itinerary set IUpdateSync = 1 where ID = ?";
            db.execSQL(query, new Object[]{ID});
        }
        catch(Exception e){
            Log.d(TAG, "UpdateDTRStatus: "+e.toString());
        }
    }

    /**
     * Sets IUpdateWithDTRSync, the flag SyncUpdatedItineraryToLiveWithDTR filters on.
     */
    public void UpdateItineraryStatusSyncWithDtr(String ID){
        try{
            SQLiteDatabase db = getWritableDatabase();
            query = "Update Itinerary set IUpdateWithDTRSync = 1 where ID = ?";
            db.execSQL(query, new Object[]{ID});
        }
        catch(Exception e){
            Log.d(TAG, "UpdateDTRStatus: "+e.toString());
        }
    }

    /**
     * Keeps LastSync as one stored value: an empty table gets a new row, and otherwise the
     * existing rows are overwritten. Either way, getLastSync then reads the new text.
     */
    public void InsertLastSync(String lastSynced) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            String query_lastSync = "Select ID from LastSync";
            cursor = db.rawQuery(query_lastSync, new String[]{});
            if (cursor.getCount() == 0) {
                ContentValues cv = new ContentValues();
                cv.put("LastSync", lastSynced);
                db.insert("LastSync", null, cv);
            } else {
                // ID IS NOT NULL matches every row that has an ID, so if several rows exist they
                // all receive the same value.
                String query_lastSyncUpdate = "Update LastSync set LastSync = ? where ID IS NOT NULL";
                db.execSQL(query_lastSyncUpdate, new Object[]{lastSynced});
            }
            cursor.close();
        } catch (Exception e) {
            Log.d(TAG, "ErrorTempEmployee: "+e.toString());
        }
    }

    /**
     * Builds rows for a spreadsheet export from every DailyTimeRecord row still at StatusSync 0,
     * splitting each stamp into date and time as the sync methods do. There is no outer try, so an
     * error in the query itself reaches the caller.
     */
    public List<ExportToExcelDTR> retrieveDTRForExportToExcel() {
        List<ExportToExcelDTR> dataList = new ArrayList<>();

        // Define the SQL query to retrieve data
        String query = "SELECT ID, EmployeeNumber, EmployeeName, BranchCode, dtrIn, dtrOut, LatitudeIn, LatitudeOut, LongtitudeIn, LongtitudeOut, AddressIn, AddressOut FROM DailyTimeRecord WHERE StatusSync = 0";

        // Execute the query and retrieve the cursor
        SQLiteDatabase db = this.getWritableDatabase();
        cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                // The try sits inside the loop, so a row with a badly shaped stamp is logged and
                // left out while later rows are still read.
                try {
                    String id = cursor.getString(0);
                    String employeeNo = cursor.getString(1);
                    String employeeName = cursor.getString(2);
                    String branchCode = cursor.getString(3);
                    String dtrIn = cursor.getString(4);
                    String dtrOut = cursor.getString(5);
                    String latitudeIn = cursor.getString(6);
                    String latitudeOut = cursor.getString(7);
                    String longitudeIn = cursor.getString(8);
                    String longitudeOut = cursor.getString(9);
                    String addressIn = cursor.getString(10);
                    String addressOut = cursor.getString(11);

                    String sDateIn = "";
                    String sDateOut = "";
                    String sTimeIn = "";
                    String sTimeOut = "";

                    // An empty or NULL stamp stays as "". For example, a record with a time-in but
                    // no time-out gets a blank out date and time rather than placeholders.
                    if (dtrIn != null && !dtrIn.isEmpty()) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date dateIn = format.parse(dtrIn);
                        sDateIn = new SimpleDateFormat("yyyy-MM-dd").format(dateIn);
                        sTimeIn = new SimpleDateFormat("HH:mm:ss").format(dateIn);
                    }

                    if (dtrOut != null && !dtrOut.isEmpty()) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date dateOut = format.parse(dtrOut);
                        sDateOut = new SimpleDateFormat("yyyy-MM-dd").format(dateOut);
                        sTimeOut = new SimpleDateFormat("HH:mm:ss").format(dateOut);
                    }



                    // Create ExportToExcelDTR object and add it to the list
                    ExportToExcelDTR dataModel = new ExportToExcelDTR(id, employeeNo, employeeName, branchCode, sDateIn, sDateOut, sTimeIn, sTimeOut,latitudeIn,latitudeOut,longitudeIn,longitudeOut,addressIn,addressOut);
                    dataList.add(dataModel);
                    Log.d("data ex", "Added record with ID: " + id);
                } catch (Exception e) {
                    // Handle any parsing errors
                    Log.e("RetrieveDTR", "Error parsing date: " + e.getMessage());
                }
            } while (cursor.moveToNext());
        }

        // Close the cursor and database
        cursor.close();
        // Closing the database here means the next getWritableDatabase or getReadableDatabase call
        // on this helper opens it again.
        db.close();

        // Return the list of retrieved data
        return dataList;
    }


}
