/*
 * Reads the local Itinerary and ItineraryDTRCounter tables to report attendance state and to build
 * the attendance history list. The state it reports is which timed-in visit still has no OOTV,
 * whether a time-in counter row exists, and the latest time-in or time-in/time-out pair as "hh:mm
 * a" text. It also builds an adapter of completed visits, each with a formatted date, times and a
 * duration. All methods share the cursor fields, so each call overwrites what the previous one
 * left there. Lookups report absence or failure as the string "false" rather than null.
 */
package RenroRio;

import Adapter.AdapItineraryAttendanceActivity;

import Model.ItineraryAttendanceActivity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Read-only view over itinerary attendance data; it opens the database through the inherited
 * helper on every call.
 */
public class OfflineItineraryAttendanceActivity extends SQLiteDatabaseSetup{
    Context context;
    /**
     * Shared across methods: `cursor` serves the single-row lookups and `cursor_rv_att` serves the
     * history list.
     */
    Cursor cursor, cursor_rv_att;
    String query;
    // Itinerary Attendance
    AdapItineraryAttendanceActivity attendanceIAdapter;
    /**
     * Rebuilt from scratch on every call to RetrieveItineraryAttendance, so earlier results are
     * not carried over.
     */
    List<ItineraryAttendanceActivity> attendanceItiList;
    public OfflineItineraryAttendanceActivity(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns the ID (as text) of the first row that has a time-in but no OOTV yet. Returns
     * "false" when there is none or the query throws, since the catch is silent.
     */
    public String checkITOOTV(){
        SQLiteDatabase db = this.getWritableDatabase();
        try{
            String query_getDrDetails = "Select ID from Itinerary where OOTV IS NULL and IdtrIn is not null";
            cursor = db.rawQuery(query_getDrDetails, new String[]{});
            if (cursor.moveToFirst()) {
                String ID = cursor.getString(0);
                cursor.close();
                return ID;
            }
            cursor.close();
        } catch(Exception e){}
        return "false";

    }

    /**
     * True as soon as ItineraryDTRCounter holds any row, whatever its value. An exception is
     * logged and yields false.
     */
    public boolean CheckItineraryDTRTimeIn(){
        Boolean ifDTRTimeIn = false;
        String query = "SELECT * from ItineraryDTRCounter";
        try{
            SQLiteDatabase db = this.getWritableDatabase();
            cursor = db.rawQuery(query, null);

            if (cursor.getCount() != 0){
                ifDTRTimeIn = true;
                return ifDTRTimeIn;
            }
            cursor.close();
        } catch (Exception e){
            Log.d("ContentValues", "CheckItineraryDTRTimeIn: "+e.toString());
        }
        return ifDTRTimeIn;
    }

    /**
     * Works in two stages. If some visit has a time-in without a time-out, it returns only that
     * time-in; a stored "… 13:05:00" becomes "01:05 PM". An exception here returns "false" at
     * once, so the second stage is not tried.
     */
    public String RetrieveLastTimeInItiAttendance(){
        SQLiteDatabase db = this.getWritableDatabase();
        try{
            String query_getDrDetails = "Select IdtrIn, IdtrOut from Itinerary where IdtrOut is null and IdtrIn is not null";
            cursor = db.rawQuery(query_getDrDetails, new String[]{});
            if (cursor.moveToFirst()) {
                SimpleDateFormat TI = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                final Date fTimeIn = TI.parse(cursor.getString(0));
                TI = new SimpleDateFormat("hh:mm a");
                final String strTimeIn = TI.format(fTimeIn);
                return strTimeIn;
            }
            cursor.close();
        } catch (Exception e){
            Log.d("ContentValues", "RetrieveLastItineraryAttendance: "+e.toString());
            return "false";
        }

        // Reached only when no visit is open. It takes the newest row by ID and needs both of its
        // timestamps to parse, otherwise the silent catch leads to "false".
        try {
            String query_getDrDetails1 = "Select IdtrIn, IdtrOut from Itinerary order by ID DESC limit 1";
            cursor = db.rawQuery(query_getDrDetails1, new String[]{});
            if (cursor.moveToFirst()) {
                SimpleDateFormat TI = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                final Date fTimein = TI.parse(cursor.getString(0));
                final Date fTimeout = TI.parse(cursor.getString(1));

                TI = new SimpleDateFormat("hh:mm a");

                final String strTimeIn = TI.format(fTimein);
                final String strTimeOut = TI.format(fTimeout);
                // Joined with "=", for example "08:00 AM=10:05 AM", so callers split on that
                // character.
                return strTimeIn + "=" + strTimeOut;
            }
            cursor.close();
        } catch (Exception e) {
        }
        return "false";
    }

    /**
     * Returns one model per visit that has a time-out, newest ID first. When nothing matches, or
     * an exception stops the loop, the adapter from an earlier call on this instance is returned,
     * or null on a fresh instance.
     */
    public AdapItineraryAttendanceActivity RetrieveItineraryAttendance(){

        try {
            SQLiteDatabase db = this.getWritableDatabase();
            attendanceItiList = new ArrayList<>();
            query = "Select IdtrIn, IdtrOut, ClientName, ContactPerson, Address, POTV from Itinerary where IdtrOut is not null Order by ID DESC";
            cursor_rv_att = db.rawQuery(query,null);
            if(cursor_rv_att.getCount() != 0){
                if (cursor_rv_att.moveToFirst()){
                    do{
                        SimpleDateFormat TI = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat TO = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // The date and the time-in come from the same column and are formatted two
                        // ways. TI is then reused for the long date pattern.
                        final Date fDate = TI.parse(cursor_rv_att.getString(0));
                        final Date fTimeIn = TI.parse(cursor_rv_att.getString(0));
                        final Date fTimeOut = TI.parse(cursor_rv_att.getString(1));

                        TI = new SimpleDateFormat("EEEE, MMMM dd, yyyy");
                        TO = new SimpleDateFormat("hh:mm a");

                        final String strdate = TI.format(fDate);
                        final String strTimeIn = TO.format(fTimeIn);
                        final String strTimeOut = TO.format(fTimeOut);
                        String timein = cursor_rv_att.getString(0);
                        String timeout = cursor_rv_att.getString(1);

                        // For a time-in of 08:00:00 and a time-out of 10:05:30, this gives
                        // 7,530,000 ms. That is 2 hours, leaving 330,000 ms, which is 5 minutes,
                        // so the text is "2 hr(s) 5 min(s)".
                        long duration = fTimeOut.getTime() - fTimeIn.getTime();
                        long second = 1000, minute = second * 60, hour = minute * 60, day = hour * 24;
                        String durationText;

                        // Hours are not wrapped into days
                        long elapsedHours = duration / hour;
                        duration = duration % hour;
                        long elapsedMinutes = duration / minute;
                        duration = duration % minute;
                        long elapsedSeconds = duration / second;

                        // A visit under an hour shows only minutes, e.g. "45min(s)" with no space.
                        // An exact number of hours shows e.g. "3hr(s)". Minutes alone can read
                        // "0min(s)".
                        if (elapsedHours == 0) {
                            durationText = elapsedMinutes + "min(s)";
                        } else if (elapsedMinutes == 0) {
                            durationText = elapsedHours + "hr(s)";
                        } else {
                            durationText = elapsedHours + " hr(s) " + elapsedMinutes + " min(s)";
                        }

                        String client = cursor_rv_att.getString(2);
                        String contactperson = cursor_rv_att.getString(3);
                        String address = cursor_rv_att.getString(4);
                        String potv = cursor_rv_att.getString(5);

                        ItineraryAttendanceActivity attendanceIModel = new ItineraryAttendanceActivity
                                (strdate, strTimeIn, strTimeOut, durationText, client, contactperson, address, potv);
                        attendanceItiList.add(attendanceIModel);
                    }while (cursor_rv_att.moveToNext());

                    // Built only after at least one row has been read, so an empty result leaves
                    // the field untouched.
                    attendanceIAdapter = new AdapItineraryAttendanceActivity(context, attendanceItiList);
                }
            }
        } catch (Exception e){
            Log.d("ContentValues", "RetrieveUnsyncDTR: "+e.toString());
        }
        // Null check needed because the query may throw before the cursor is ever assigned.
        if (cursor_rv_att != null) cursor_rv_att.close();
        return attendanceIAdapter;
    }

}
