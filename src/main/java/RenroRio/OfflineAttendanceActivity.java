/*
 * Reads the DailyTimeRecord and DTRCounter tables of the local SQLite database from
 * SQLiteDatabaseSetup and turns them into display text and list adapters. A record whose dtrOut is
 * null counts as an open time-in. CheckDTRTimeIn and RetrieveLastTimeInAttendance report whether
 * such a record is pending and what to show for it. RetrieveAttendance and getAttendanceByDate
 * convert every row, or one day's rows, into AttendanceActivity models with a formatted date,
 * times and worked duration. Stored timestamps must be text in yyyy-MM-dd HH:mm:ss form, since
 * every method parses them with that pattern. Errors inside the try blocks are logged or swallowed
 * and become false, "false" or an empty adapter.
 */
package RenroRio;

import static android.content.ContentValues.TAG;

import Adapter.AdapterAttendanceActivity;
import Adapter.AdapterAttendanceActivity2;

import Model.AttendanceActivity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OfflineAttendanceActivity extends SQLiteDatabaseSetup {

    String query;
    Context context;
    /**
     * Shared by CheckDTRTimeIn and RetrieveLastTimeInAttendance; each call reassigns it, so it
     * carries no result from one call to the next.
     */
    Cursor cursor;
    List<AttendanceActivity> attendanceList;
    AdapterAttendanceActivity attendanceAdapter;
    Cursor cursor_rv_att;

    public OfflineAttendanceActivity(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns true as soon as DTRCounter holds any row, whatever the row contains; an empty table
     * or a query error gives false. InsertDTRCounter and DeleteDTRCounter in
     * OfflineAttendanceTimeInOutActivity fill and clear this table.
     */
    public boolean CheckDTRTimeIn() {

        Boolean ifDTRTimeIn = false;
        String query = "SELECT * from DTRCounter";
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            cursor = db.rawQuery(query, null);
            if (cursor.getCount() != 0) {
                ifDTRTimeIn = true;
                cursor.close();
                return ifDTRTimeIn;
            }
            cursor.close();

        } catch (Exception e) {
            Log.d(TAG, "CheckDTRTimeIn: " + e.toString());
        }
        return ifDTRTimeIn;
    }

    /**
     * If a record is open, returns its time-in as "hh:mm a". Otherwise returns the newest record
     * by ID as "timeIn=timeOut", for example "08:05 AM=05:10 PM". Every other outcome yields the
     * text "false", so callers must compare against that string rather than test for null.
     */
    public String RetrieveLastTimeInAttendance() {
        SQLiteDatabase db = this.getWritableDatabase();

        try {
            // There is no ORDER BY, so when several records are open the first row SQLite returns
            // is used.
            String query_getDrDetails = "Select dtrIn, dtrOut from DailyTimeRecord where dtrOut is null";
            cursor = db.rawQuery(query_getDrDetails, new String[]{});

            if (cursor.moveToFirst()) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Parses the stored text and keeps only the clock part, so a stored 17:10:00 comes
                // out as 05:10 PM.
                Date fTimeIn = dateFormat.parse(cursor.getString(0));
                dateFormat = new SimpleDateFormat("hh:mm a");
                String strTimeIn = dateFormat.format(fTimeIn);
                cursor.close();
                return strTimeIn;
            }
            cursor.close();
        } catch (Exception e) {
            Log.d(TAG, "RetrieveLastAttendance: " + e.toString());
            // A failure here returns at once, so the fallback query below is never tried.
            return "false";
        }
        try {
            // Reached only when no open record exists, so the newest row by ID is expected to hold
            // both dtrIn and dtrOut. A null in either makes parse throw, and the empty catch then
            // leads to "false".
            String query_getDrDetails1 = "Select dtrIn, dtrOut from DailyTimeRecord order by ID DESC limit 1";
            cursor = db.rawQuery(query_getDrDetails1, new String[]{});

            if (cursor.moveToFirst()) {

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date fTimein = dateFormat.parse(cursor.getString(0));
                Date fTimeout = dateFormat.parse(cursor.getString(1));

                SimpleDateFormat dateFormat1 = new SimpleDateFormat("hh:mm a");
                String strTimeIn = dateFormat1.format(fTimein);
                String strTimeOut = dateFormat1.format(fTimeout);
                cursor.close();
                return strTimeIn + "=" + strTimeOut;
            }
            cursor.close();
        } catch (Exception e) {

        }
        return "false";
    }

    /**
     * Builds an adapter over every DailyTimeRecord row, newest ID first; open records get an empty
     * time-out and duration. If any row fails to parse, the whole list is dropped and an adapter
     * over an empty list is returned, so callers never receive null.
     */
    public AdapterAttendanceActivity RetrieveAttendance() {
        AdapterAttendanceActivity attendanceAdapter = null;
        Cursor cursor_rv_att = null;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ArrayList<AttendanceActivity> attendanceList = new ArrayList<>();
            String query = "Select dtrIn, dtrOut, EmployeeNumber, EmployeeName from DailyTimeRecord Order by ID DESC";
            cursor_rv_att = db.rawQuery(query, null);
            if (cursor_rv_att != null) {
                if (cursor_rv_att.moveToFirst()) {
                    do {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date fTimeIn = dateFormat.parse(cursor_rv_att.getString(0));
                        Date fTimeOut = null;
                        // dtrOut stays null for a record that is still open, which later blanks
                        // both the time-out text and the duration.
                        if (!cursor_rv_att.isNull(1)) {
                            fTimeOut = dateFormat.parse(cursor_rv_att.getString(1));
                        }
                        String employeeNumber = cursor_rv_att.getString(2);
                        String employeeName = cursor_rv_att.getString(3);
                        dateFormat = new SimpleDateFormat("EEEE, MMMM dd, yyyy");
                        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");

                        String strDate = dateFormat.format(fTimeIn);
                        String strTimeIn = timeFormat.format(fTimeIn);
                        String strTimeOut = "";
                        String duration = "";

                        if (fTimeOut != null) {
                            strTimeOut = timeFormat.format(fTimeOut);
                        }

                        if (fTimeOut != null) {
                            // Splits the worked milliseconds into whole hours and leftover minutes
                            // and drops the seconds. For example, 9,300,000 ms gives 2 hours with
                            // 2,100,000 ms left, which is 35 minutes, shown as "02 hr(s) 35
                            // min(s)".
                            long difference = fTimeOut.getTime() - fTimeIn.getTime();
                            long secondsInMilli = 1000;
                            long minutesInMilli = secondsInMilli * 60;
                            long hoursInMilli = minutesInMilli * 60;

                            long elapsedHours = difference / hoursInMilli;
                            difference = difference % hoursInMilli;

                            long elapsedMinutes = difference / minutesInMilli;
                            difference = difference % minutesInMilli;

                            duration = String.format("%02d hr(s) %02d min(s)", elapsedHours, elapsedMinutes);
                        }
                        AttendanceActivity attendanceModel = new AttendanceActivity(strDate, strTimeIn,
                                strTimeOut, duration, employeeNumber, employeeName);
                        attendanceList.add(attendanceModel);


                    } while (cursor_rv_att.moveToNext());
                    attendanceAdapter = new AdapterAttendanceActivity(context, attendanceList);
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "RetrieveUnsyncDTR: " + e.toString());
        } finally {
            // Closing in finally releases the cursor on both the normal path and the exception
            // path.
            if (cursor_rv_att != null) cursor_rv_att.close();
        }
        return attendanceAdapter != null ? attendanceAdapter : new AdapterAttendanceActivity(context, new ArrayList<>());
    }


    /**
     * Does the same conversion as RetrieveAttendance, limited to rows whose dtrIn falls on
     * selectedDate. SQLite's DATE() yields yyyy-MM-dd text, so selectedDate must be in exactly
     * that form; otherwise no row matches and an empty AdapterAttendanceActivity2 is returned.
     */
    public AdapterAttendanceActivity2 getAttendanceByDate(String selectedDate) {
        AdapterAttendanceActivity2 attendanceAdapter = null;
        Cursor cursor_rv_att = null;

        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String query = "SELECT dtrIn, dtrOut, EmployeeNumber, EmployeeName FROM DailyTimeRecord WHERE DATE(dtrIn) = ? ORDER BY ID DESC";

            Log.d(TAG, "Executing SQL Query: " + query + " with date: " + selectedDate);

            // Execute the query with the selected date
            cursor_rv_att = db.rawQuery(query, new String[]{selectedDate});

            if (cursor_rv_att != null && cursor_rv_att.moveToFirst()) {
                ArrayList<AttendanceActivity> attendanceList = new ArrayList<>();

                do {
                    // Locale.getDefault() makes the day names, month names and AM/PM marker follow
                    // the device language.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    Date fTimeIn = dateFormat.parse(cursor_rv_att.getString(0));
                    Date fTimeOut = null;
                    if (cursor_rv_att.isNull(1)) {
                        fTimeOut = null;
                    } else {
                        fTimeOut = dateFormat.parse(cursor_rv_att.getString(1));
                    }
                    String employeeNumber = cursor_rv_att.getString(2);
                    String employeeName = cursor_rv_att.getString(3);
                    dateFormat = new SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.getDefault());
                    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());

                    String strDate = dateFormat.format(fTimeIn);
                    String strTimeIn = timeFormat.format(fTimeIn);
                    String strTimeOut = "";
                    String duration = "";

                    if (fTimeOut != null) {
                        strTimeOut = timeFormat.format(fTimeOut);
                    }

                    if (fTimeOut != null) {
                        long difference = fTimeOut.getTime() - fTimeIn.getTime();
                        // Computes the same split as RetrieveAttendance in one step, because whole
                        // minutes modulo 60 equal the minutes left after removing whole hours;
                        // 9,300,000 ms again gives 2 and 35.
                        long elapsedHours = difference / (60 * 60 * 1000);
                        long elapsedMinutes = (difference / (60 * 1000)) % 60;

                        duration = String.format("%02d hr(s) %02d min(s)", elapsedHours, elapsedMinutes);
                    }

                    // Construct the AttendanceActivity object and add it to the list
                    AttendanceActivity attendanceModel = new AttendanceActivity(strDate, strTimeIn, strTimeOut, duration, employeeNumber, employeeName);
                    attendanceList.add(attendanceModel);
                } while (cursor_rv_att.moveToNext());

                attendanceAdapter = new AdapterAttendanceActivity2(context, attendanceList);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error in getAttendanceByDate: " + e.toString());
        } finally {
            if (cursor_rv_att != null) {
                cursor_rv_att.close();
            }
        }

        return attendanceAdapter != null ? attendanceAdapter : new AdapterAttendanceActivity2(context, new ArrayList<>());
    }





}
