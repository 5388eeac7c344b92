/*
 * Reads rows not yet synced from local SQLite tables (daily time records, itinerary visits,
 * reimbursement, liquidation and sales order headers) and wraps each result in a list adapter for
 * display. Each Retrieve method opens the database through the inherited helper, runs one query,
 * maps each cursor row into a model object by column position, builds an adapter over the
 * resulting list and closes the cursor. Errors are caught and logged, and the method returns
 * whatever adapter it holds at that point. Cursors, lists, adapters and the query text live in
 * instance fields, so calls on one instance reuse that shared state. Two helpers return the first
 * matching time-in value, or the text "false" when there is none.
 */
package RenroRio;

import Adapter.AdapterAttendanceActivity;
import Adapter.AdapterItineraryListActivity;
import Adapter.AdapterLiquidationActivity;
import Adapter.AdapterReimbursementActivity;
import Adapter.AdapterSalesOrderActivity;

import Model.AttendanceActivity;
import Model.ItineraryModel;
import Model.LiquidationModel;
import Model.ReimbursementModel;
import Model.SalesOrderModel;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OfflinePendingSyncActivity extends SQLiteDatabaseSetup {

    /**
     * Passed to every adapter built here.
     */
    Context context;

    public OfflinePendingSyncActivity(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Apart from RetrieveAttendance, each Retrieve method returns one of these fields. If a call
     * fails before assigning its field, it returns the adapter left by an earlier call, or null if
     * there was none.
     */
    AdapterAttendanceActivity attendanceAdapter;
    AdapterItineraryListActivity itineraryAdapter;
    AdapterReimbursementActivity reimbursementAdapter;
    AdapterLiquidationActivity liquidationAdapter;
    AdapterSalesOrderActivity salesAdapter;
    Cursor cursor_rv_att;
    Cursor cursor_reimbursement;
    Cursor cursor_liquidation;
    Cursor cursor_sales;
    Cursor cursor_itinerary;
    List<AttendanceActivity> attendanceList;
    List<ItineraryModel> itineraryList;
    List<ReimbursementModel> reimbursementList;
    List<LiquidationModel> liquidationList;
    List<SalesOrderModel> salesList;
    Cursor cursor;
    String query;

    /**
     * Returns an adapter over the records whose StatusSync equals status, which is bound as a
     * query parameter. No rows give an adapter over an empty list. An exception leaves the local
     * adapter null, so the caller gets null.
     */
    public AdapterAttendanceActivity RetrieveAttendance(String status) {
        AdapterAttendanceActivity adapterAttendanceActivity = null;
        try {
            SQLiteDatabase db = getWritableDatabase();
            attendanceList = new ArrayList<>();

            // Column positions used below: 0 dtrIn, 1 dtrOut, 2 EmployeeNumber, 3 EmployeeName.
            query = "Select dtrIn, dtrOut, EmployeeNumber, EmployeeName from DailyTimeRecord where StatusSync = ?";
            cursor_rv_att = db.rawQuery(query, new String[]{String.valueOf(status)});

            if (cursor_rv_att != null && cursor_rv_att.moveToFirst()) {
                do {

                    // Stored times must match this pattern. A value that doesn't throws
                    // ParseException, which ends the whole loop, and the method returns null.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // Column 0 is parsed twice, once for the date label and once for the time-in,
                    // so both hold the same instant.
                    Date dtrDate = sdf.parse(cursor_rv_att.getString(0));
                    Date dtrTimeIn = sdf.parse(cursor_rv_att.getString(0));
                    Date dtrTimeOut = null;
                    // dtrOut is NULL until the employee times out. In that case the time-out and
                    // rendered-hours strings stay empty.
                    if(!cursor_rv_att.isNull(1)) {
                        dtrTimeOut = sdf.parse(cursor_rv_att.getString(1));
                    }

                    String EmployeeNumber = cursor_rv_att.getString(2);
                    String EmployeeName = cursor_rv_att.getString(3);

                    // The date pattern gives the full weekday, the full month name, a two-digit
                    // day and a four-digit year. The time pattern gives a 12-hour clock with
                    // AM/PM, e.g. 13:05:00 becomes "01:05 PM".
                    SimpleDateFormat formatterDate = new SimpleDateFormat("EEEE, MMMM dd, yyyy");
                    SimpleDateFormat formatterTimeIn = new SimpleDateFormat("hh:mm a");

                    String dtr_date = formatterDate.format(dtrDate);
                    String dtr_time_in = formatterTimeIn.format(dtrTimeIn);
                    String dtr_time_out = "";
                    String dtr_total_hours_rendered = "";

                    if (dtrTimeOut != null) {
                        dtr_time_out = formatterTimeIn.format(dtrTimeOut);
                    }

                    //rendered hours and minutes
                    if(dtrTimeOut != null) {
                        // Splits the elapsed milliseconds into whole hours, then whole minutes,
                        // and drops the seconds. For example, 08:15:00 to 17:40:30 is 33,930,000
                        // ms, which gives 9 hours with 1,530,000 ms left, then 25 minutes, so the
                        // text is "09 hr(s) 25 min(s)".
                        long diff = dtrTimeOut.getTime() - dtrTimeIn.getTime();
                        long hours = diff / (60 * 60 * 1000);
                        diff -= hours * (60 * 60 * 1000);
                        long minutes = diff / (60 * 1000);
                        diff -= minutes * (60 * 1000);
                        dtr_total_hours_rendered = String.format("%02d hr(s) %02d min(s)", hours, minutes);
                    }

                    AttendanceActivity attendance = new AttendanceActivity(dtr_date, dtr_time_in, dtr_time_out, dtr_total_hours_rendered, EmployeeNumber, EmployeeName);
                    attendanceList.add(attendance);

                } while (cursor_rv_att.moveToNext());
                adapterAttendanceActivity = new AdapterAttendanceActivity(context, attendanceList);
            }else {
                adapterAttendanceActivity = new AdapterAttendanceActivity(context, attendanceList);
            }
        } catch (Exception e) {
            Log.d("FadeMove", "RetrieveUnsyncDTR: "+e.toString());

        }finally {
            // Runs on success and on a logged failure, so the cursor is released either way.
            if (cursor_rv_att != null)
                cursor_rv_att.close();
        }
        return adapterAttendanceActivity;
    }

    /**
     * Status chooses one of three queries. "IUpdateSync" lists visits whose time-in is synced
     * (IStatusSync '1') but whose update is not, with no time-out yet. "IStatusSync" lists visits
     * with neither time-in nor update synced and no time-out. Any other value lists finished
     * visits (IdtrOut set) whose update is not synced.
     */
    public AdapterItineraryListActivity RetrieveItinerary(String Status) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            itineraryList = new ArrayList<>();
            if(Status == "IUpdateSync") {
                // Status is concatenated into the SQL as the column name. The flag values are
                // literals, which is why rawQuery gets no bound arguments.
                query = "Select Code, ClientName, Address, ContactPerson, Date, POTV, TimeFrom, TimeTo, IStatusSync, IdtrIn, IdtrOut, OOTV, Inventory, Collection, BookedSales, IUpdateSync from Itinerary where "+Status+" = '0' and IStatusSync = '1' and IdtrOut is null";
            } else if(Status == "IStatusSync"){
                query = "Select Code, ClientName, Address, ContactPerson, Date, POTV, TimeFrom, TimeTo, IStatusSync, IdtrIn, IdtrOut, OOTV, Inventory, Collection, BookedSales, IUpdateSync from Itinerary where "+Status+" = '0' and IUpdateSync = '0' and IdtrOut is null";
            } else {
                query = "Select Code, ClientName, Address, ContactPerson, Date, POTV, TimeFrom, TimeTo, IStatusSync, IdtrIn, IdtrOut, OOTV, Inventory, Collection, BookedSales, IUpdateSync from Itinerary where IdtrOut is not null and IUpdateSync = '0'";
            }
            cursor_itinerary = db.rawQuery(query, null
            );
            // Rows are mapped and the adapter is built after the loop. With zero rows the list is
            // cleared and an empty adapter is built, so the screen shows nothing.
            if (cursor_itinerary.getCount() != 0){
                if (cursor_itinerary.moveToFirst()) {
                    do {
                        String code = cursor_itinerary.getString(0);
                        String customername = cursor_itinerary.getString(1);
                        String address = cursor_itinerary.getString(2);
                        String contactperson = cursor_itinerary.getString(3);
                        String date = cursor_itinerary.getString(4);
                        String povt = cursor_itinerary.getString(5);
                        String timefrom = cursor_itinerary.getString(6);
                        String timeto = cursor_itinerary.getString(7);
                        String IStatusSync = cursor_itinerary.getString(8);
                        String timein  = cursor_itinerary.getString(9);
                        String timeout = cursor_itinerary.getString(10);
                        String ootv =  cursor_itinerary.getString(11);
                        String inventory = cursor_itinerary.getString(12);
                        String collection = cursor_itinerary.getString(13);
                        String bookedSales = cursor_itinerary.getString(14);
                        String iUpdateStatus = cursor_itinerary.getString(15);

                        // All sixteen columns are passed in the same order as the SELECT list.
                        ItineraryModel itineraryModel = new ItineraryModel(code,customername, address, contactperson, date, povt, timefrom, timeto, IStatusSync, timein, timeout, ootv, inventory, collection, bookedSales, iUpdateStatus);
                        itineraryList.add(itineraryModel);

                    } while (cursor_itinerary.moveToNext());
                    itineraryAdapter = new AdapterItineraryListActivity(context, itineraryList);
                }
            }else{
                itineraryList.clear();
                itineraryAdapter = new AdapterItineraryListActivity(context, itineraryList);
            }
        } catch (Exception e) {
            Log.d("FadeMove", "RetrieveUnsyncDTR: "+e.toString());

        }
        // The close sits after the try block, so it runs after both normal and failed reads.
        if (cursor_itinerary != null) cursor_itinerary.close();
        return itineraryAdapter;
    }

    /**
     * Lists ReimbursementH rows with StatusSync '0'. When there are no rows, the adapter is built
     * over an empty list so the screen clears.
     */
    public AdapterReimbursementActivity RetrieveReimbursement() {
        try {
            SQLiteDatabase db = getWritableDatabase();
            reimbursementList = new ArrayList<>();

            // Columns are read by position as strings: code, reimbursement date, amount.
            query = "Select Code, ReimbursementDate, Amount from ReimbursementH where StatusSync = '0'";
            cursor_reimbursement = db.rawQuery(query, null);
            if (cursor_reimbursement.getCount() != 0) {
                if (cursor_reimbursement.moveToFirst()) {
                    do {
                        String code = cursor_reimbursement.getString(0);
                        String ReimbursementDate = cursor_reimbursement.getString(1);
                        String Amount = cursor_reimbursement.getString(2);

                        ReimbursementModel reimbursementModel = new ReimbursementModel(code, ReimbursementDate, Amount);
                        reimbursementList.add(reimbursementModel);
                    } while (cursor_reimbursement.moveToNext());
                }
            }
            // Built whether or not rows were found, so an empty result still yields a usable
            // adapter.
            reimbursementAdapter = new AdapterReimbursementActivity(context, reimbursementList);

        } catch (Exception e) {
            Log.d("FadeMove", "RetrieveUnsyncDTR: "+e.toString());

        }
        if (cursor_reimbursement != null) cursor_reimbursement.close();
        return reimbursementAdapter;
    }

    /**
     * Lists LiquidationH rows with StatusSync '0'. It shares the same rule as
     * RetrieveReimbursement: no rows give an empty adapter.
     */
    public AdapterLiquidationActivity RetrieveLiquidation() {
        try {
            SQLiteDatabase db = getWritableDatabase();
            liquidationList = new ArrayList<>();

            // Positions 0 to 3 map to code, type, liquidation date and disbursement/refund amount.
            query = "Select Code, Type, LiquidationDate, DisRefAmount from LiquidationH where StatusSync = '0'";
            cursor_liquidation = db.rawQuery(query, null
            );
            if (cursor_liquidation.getCount() != 0) {
                if (cursor_liquidation.moveToFirst()) {
                    do {
                        String code = cursor_liquidation.getString(0);
                        String type = cursor_liquidation.getString(1);
                        String liquidationDate = cursor_liquidation.getString(2);
                        String disRefAmount = cursor_liquidation.getString(3);

                        LiquidationModel liquidationModel = new LiquidationModel(code, type, liquidationDate, disRefAmount);
                        liquidationList.add(liquidationModel);

                    } while (cursor_liquidation.moveToNext());
                }
            }
            liquidationAdapter = new AdapterLiquidationActivity(context, liquidationList);

        } catch (Exception e) {
            Log.d("FadeMove", "RetrieveUnsyncDTR: "+e.toString());

        }
        if (cursor_liquidation != null) cursor_liquidation.close();
        return liquidationAdapter;
    }

    /**
     * Returns dtrIn of the first record whose time-in is synced (TimeInSync '1') but whose full
     * record is not (StatusSync '0'). With no ORDER BY, SQLite decides which row comes first. It
     * returns "false" when no row matches or on any error, so callers test against that text, not
     * null.
     */
    public String getTimeInStatus(){
        SQLiteDatabase db = getWritableDatabase();
        try {
            String query_getDrDetails = "Select dtrIn from DailyTimeRecord where StatusSync = '0' and TimeInSync = '1'";
            // An empty argument array works the same as passing null, since the query has no
            // placeholders.
            cursor = db.rawQuery(query_getDrDetails,new String[] {});
            if(cursor.moveToFirst()) {
                String dtrin = cursor.getString(0);
                cursor.close();
                return dtrin;
            }
            cursor.close();
        }catch (Exception e) {
        }
        return "false";
    }

    /**
     * Same contract as getTimeInStatus, but for itinerary visits with ITimeInSync '1' and no
     * StatusSync condition. It returns IdtrIn or "false".
     */
    public String getItineraryTimeInStatus(){
        SQLiteDatabase db = getWritableDatabase();
        try {
            String query_getDrDetails = "Select IdtrIn from Itinerary where ITimeInSync = '1'";
            cursor = db.rawQuery(query_getDrDetails,new String[] {});
            if(cursor.moveToFirst()) {
                String dtrin = cursor.getString(0);
                cursor.close();
                return dtrin;
            }
            cursor.close();
        }catch (Exception e) {
        }
        return "false";
    }

    /**
     * Lists SalesOrderH headers with StatusSync '0'. The local names are reused from the
     * liquidation method, but the columns are TransDate, DeliveryDate and TotalPaymentDue, in that
     * order. No rows give an empty adapter.
     */
    public AdapterSalesOrderActivity RetrieveSalesOrder() {
        try {
            SQLiteDatabase db = getWritableDatabase();
            salesList = new ArrayList<>();

            // CustomerCode is the fifth column and becomes the model's client code.
            query = "Select TransNo, TransDate, DeliveryDate, TotalPaymentDue, CustomerCode from SalesOrderH where StatusSync = '0'";
            cursor_sales = db.rawQuery(query, null
            );
            if (cursor_sales.getCount() != 0) {
                if (cursor_sales.moveToFirst()) {
                    do {
                        String code = cursor_sales.getString(0);
                        String type = cursor_sales.getString(1);
                        String liquidationDate = cursor_sales.getString(2);
                        String disRefAmount = cursor_sales.getString(3);
                        String clientCode = cursor_sales.getString(4);

                        // Arguments follow the SELECT order: TransNo, TransDate, DeliveryDate,
                        // TotalPaymentDue, CustomerCode.
                        SalesOrderModel salesOrderModel = new SalesOrderModel(code, type, liquidationDate, disRefAmount, clientCode);
                        salesList.add(salesOrderModel);

                    } while (cursor_sales.moveToNext());
                }
            }
            salesAdapter = new AdapterSalesOrderActivity(context, salesList);

        } catch (Exception e) {
            Log.d("FadeMove", "RetrieveUnsyncDTR: "+e.toString());

        }
        // Released after the try, whether the read succeeded or was logged as a failure.
        if (cursor_sales != null) cursor_sales.close();
        return salesAdapter;
    }
}
