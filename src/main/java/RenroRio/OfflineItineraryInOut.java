/*
 * Records the time-in and time-out of itinerary visits in the Itinerary table and tracks an open
 * time-in through rows in ItineraryDTRCounter. The constructor fixes today's date as "yyyy-M-d"
 * text, and the "today" filters compare that text directly with the Date column. In the usual
 * sequence, InsertIDTRIn stamps the time-in fields on the still-unstamped row for a code, and
 * InsertIDTRCounter adds a counter row. InsertIDTROut then stamps the time-out on every open row
 * and clears the counter. The remaining methods read the employee number, open-visit client names,
 * codes and itinerary lists, sharing one cursor field.
 */
package RenroRio;

import Model.ItineraryModel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class OfflineItineraryInOut extends SQLiteDatabaseSetup{
    /**
     * Set once, in the constructor. An instance kept past midnight keeps filtering by the earlier
     * day.
     */
    String iDateNow;
    String query;
    Context context;
    Cursor cursor;

    public OfflineItineraryInOut(Context context) {
        super(context);
        this.context = context;
        getDateNow();
    }

    /**
     * First stored employee number, or "false" when the table is empty or the query fails.
     */
    public String getEmpID(){
        SQLiteDatabase db = this.getWritableDatabase();
        try{
            String query_getDrDetails = "Select EmployeeNumber from tbl_EmployeeNumber";
            cursor = db.rawQuery(query_getDrDetails, new String[]{});
            if (cursor.moveToFirst()) {
                String employeeNumber = cursor.getString(0);
                cursor.close();
                return employeeNumber;
            }
            cursor.close();
        } catch(Exception e){

        }
        return "false";
    }

    /**
     * Does nothing when the code has no row that still lacks a time-in, so a repeat time-in is
     * ignored without any feedback. The update uses the same condition as the check, so every such
     * row with that code is stamped.
     */
    public void InsertIDTRIn(String dtrIn, String latitudeIn, String longitudeIn, String addressIn, String imageIn, String itineraryCode){
        try{
            SQLiteDatabase db = this.getWritableDatabase();
            String query_searchEmployee = "Select ID from Itinerary where IdtrIn is Null and Code = ?";
            cursor = db.rawQuery(query_searchEmployee, new String[]{itineraryCode});
            if (cursor.getCount() != 0){
                String query = "Update Itinerary set IdtrIn = ?, ILatitudeIn = ?, ILongtitudeIn = ?, IAddressIn = ?, IImageIn = ? where IdtrIn IS NULL and Code = ?";
                db.execSQL(query, new Object[]{dtrIn, latitudeIn, longitudeIn, addressIn, imageIn, itineraryCode});
            }
            cursor.close();
        } catch (Exception e){
            Log.d("ContentValues", "ErrorTempEmployee: "+e.toString());
        }

    }

    /**
     * True when any counter row exists. Unlike the copy in the attendance class, this one closes
     * the cursor before returning.
     */
    public boolean CheckItineraryDTRTimeIn(){
        Boolean ifDTRTimeIn = false;
        String query = "SELECT * from ItineraryDTRCounter";
        try{
            SQLiteDatabase db = this.getWritableDatabase();
            cursor = db.rawQuery(query, null);

            if (cursor.getCount() != 0){
                ifDTRTimeIn = true;
                cursor.close();
                return ifDTRTimeIn;
            }
            cursor.close();
        } catch (Exception e){
            Log.d("ContentValues", "CheckItineraryDTRTimeIn: "+e.toString());
        }
        return ifDTRTimeIn;
    }

    /**
     * Client of the first visit that is timed in but not out, or "false".
     */
    public String getClientName(){
        SQLiteDatabase db = this.getWritableDatabase();
        try{
            String query_getDrDetails = "Select ClientName from Itinerary where IdtrIn IS NOT NULL and IdtrOut IS NULL";
            cursor = db.rawQuery(query_getDrDetails, new String[]{});
            if (cursor.moveToFirst()) {
                String clientname = cursor.getString(0);
                cursor.close();
                return clientname;
            }
            cursor.close();
        } catch(Exception e){

        }
        return "false";
    }

    /**
     * The update has no Code filter, so every row that is timed in but not out receives these
     * values. It returns true even when no row matched; false comes only from an exception in the
     * update.
     */
    public boolean InsertIDTROut(String dtrOut, String latitudeOut, String longitudeOut, String addressOut, String imageOut, String itineraryCode){
        try{

            String query = "Update Itinerary set IdtrOut = ?, ILatitudeOut = ?, ILongtitudeOut = ?, IAddressOut = ?, IImageOut = ? where IdtrOut IS NULL and IdtrIn IS NOT NULL";
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL(query, new Object[]{dtrOut, latitudeOut, longitudeOut, addressOut, imageOut});

            // Clearing the counter makes CheckItineraryDTRTimeIn report false afterwards.
            DeleteIDTRCounter();

        } catch (Exception e){
            Log.d("ContentValues", "ErrorTempEmployeeDTROut: "+e.toString());
            return false;
        }
        return true;
    }

    /**
     * Each call adds another row, and the check only tests for a non-empty table.
     * SQLiteDatabase.insert signals failure by returning -1 rather than throwing, so this still
     * returns true in that case.
     */
    public boolean InsertIDTRCounter(String dtrCounter){
        try{
            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues cv = new ContentValues();
            cv.put("Counter", dtrCounter);
            db.insert("ItineraryDTRCounter", null, cv);
        } catch (Exception e){
            return false;
        }

        return true;
    }

    /**
     * Removes all counter rows at once; any error is ignored.
     */
    public void DeleteIDTRCounter(){
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            query = "Delete from ItineraryDTRCounter";
            db.execSQL(query);
        } catch (Exception e){}
    }

    /**
     * The prompt "Select Itinerary", then client names (column 6) of today's rows still lacking a
     * time-out; this depends on the table's column order because of SELECT *.
     */
    public ArrayList<String> RetrieveItineraryClient(){
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<String> listofClient = new ArrayList<>();
        listofClient.add("Select Itinerary");
        try{

            String query = "Select * from Itinerary where Date = '"+iDateNow+"' and IdtrOut is null";

            cursor = db.rawQuery(query,null);
            // With no matching rows, the list holds only the prompt entry.
            if(cursor.moveToFirst()){
                do{
                    String itinerary_client = cursor.getString(6);

                    listofClient.add(itinerary_client);
                }while (cursor.moveToNext());
                return listofClient;
            }
            cursor.close();

        } catch(Exception e){

        }
        return listofClient;
    }

    /**
     * Code of today's open visit for that client whose OOTV is already filled in; the first match
     * wins. Otherwise it returns "false".
     */
    public String getItineraryCode(String client_name){
        SQLiteDatabase db = this.getWritableDatabase();
        try{
            String query_getDrDetails = "Select Code from Itinerary where ClientName = ? and Date = '"+iDateNow+"' and IdtrOut is null and OOTV is not null";
            cursor = db.rawQuery(query_getDrDetails, new String[]{client_name});
            if (cursor.moveToFirst()) {
                String clientName = cursor.getString(0);
                return clientName;
            }
            cursor.close();
        } catch(Exception e){

        }
        return "false";
    }

    /**
     * Month and day are not zero-padded: the seventh day of the third month formats with "-3-7",
     * not "-03-07". Rows match only if Date was stored in that same form.
     */
    public void getDateNow(){
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-M-d", Locale.getDefault());
        String formattedDate = df.format(c);
        iDateNow = formattedDate;
    }

    /**
     * Only the exact value "timein" restricts the list to today's open visits. Any other value,
     * including null, lists open visits of every date.
     */
    public ArrayList<ItineraryModel> RetrieveItinerary(String Time){
        String where;
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<ItineraryModel> listofCustomers = new ArrayList<>();
        if ("timein".equals(Time)){
            where = " where Date = '"+iDateNow+"' and IdtrOut is null";

        } else {
            where = " where IdtrOut is null";
        }
        try{
            String query = "SELECT Code, ClientName, Address, ContactPerson, Date, POTV, TimeFrom, TimeTo, IStatusSync, IdtrIn, IdtrOut FROM Itinerary"+where;
            cursor = db.rawQuery(query,null);

            if(cursor.moveToFirst()){
                do{
                    String Code = cursor.getString(0);
                    String clientName =cursor.getString(1);
                    String address =cursor.getString(2);
                    String contactperson =cursor.getString(3);
                    String date =cursor.getString(4);
                    String potv =cursor.getString(5);
                    String timefrom =cursor.getString(6);
                    String timeto =cursor.getString(7);
                    String IStatusSync =cursor.getString(8);
                    String timein =cursor.getString(9);
                    String timeout =cursor.getString(10);

                    // The select order maps positionally to the first eleven constructor
                    // arguments. The five trailing fields are filled with empty strings here.
                    ItineraryModel itinerary = new ItineraryModel(Code,clientName,address,contactperson,date,potv,timefrom,timeto,IStatusSync,timein,timeout, "","","","", "");
                    listofCustomers.add(itinerary);
                }while (cursor.moveToNext());
            }
        } catch (Exception e){
            Log.d("ContentValues", "Error retrieving itinerary list: "+e.toString());
        } finally{
            cursor.close();
        }
        return listofCustomers;
    }


}
