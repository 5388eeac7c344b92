/*
 * Local SQLite access for itineraries: adding a planned visit to Itinerary, listing a company's
 * customers, reading the largest Itinerary ID, and listing visits dated today or later.
 * RetrieveItinerary reads every row and filters by date in Java. It parses each Date as yyyy-MM-dd
 * and compares it with today at midnight in the default time zone. A new itinerary is inserted
 * only when no identical row exists, and its four sync flags start at "0".
 */
package RenroRio;

import Adapter.AdapterItineraryListActivity;

import Model.CustomersListModel;
import Model.ItineraryModel;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static android.content.ContentValues.TAG;

public class OfflineSetupItineraryActivity extends SQLiteDatabaseSetup {

    /**
     * cursor serves the insert, customer and last-ID queries. cursor1 is used only by
     * RetrieveItinerary.
     */
    Cursor cursor, cursor1;
    /**
     * Set by RetrieveItinerary as a side effect. The method returns the list, so callers reach the
     * adapter only through this field.
     */
    AdapterItineraryListActivity itineraryAdapter;
    List<ItineraryModel> itineraryList;
    String query;
    Context context;


    public OfflineSetupItineraryActivity(Context context){
        super(context);
        this.context = context;
    }

    /**
     * Adds a visit unless a row matches on code, date, both times, address, POTV and client name.
     * ContactPerson, employee number and company are not compared, so a visit that differs only in
     * these is skipped. Errors are only logged.
     */
    public void InsertSetupItinerary(String iDate, String timeFrom, String timeTo, String employeeNumber,String itineraryCode,
                                     String clientName, String iAddress, String iPOTV, String iContactPerson, String company) {
        try{
            SQLiteDatabase db;
            db = this.getWritableDatabase();
            String query_searchEmployee = "Select ID from Itinerary where Code = ? and Date = ? and TimeFrom = ? and TimeTo = ? and Address = ? and POTV = ? and ClientName = ?";
            cursor = db.rawQuery(query_searchEmployee, new String[]{String.valueOf(itineraryCode), String.valueOf(iDate),
                    String.valueOf(timeFrom), String.valueOf(timeTo), String.valueOf(iAddress), String.valueOf(iPOTV),
                    String.valueOf(clientName)});

            if(cursor.getCount() == 0) {
                ContentValues cv = new ContentValues();
                cv.put("Date",iDate);
                cv.put("TimeFrom",timeFrom);
                cv.put("TimeTo",timeTo);
                cv.put("IEmployeeNumber", employeeNumber);
                cv.put("Code",itineraryCode);
                cv.put("ClientName",clientName);
                cv.put("Address",iAddress);
                cv.put("POTV",iPOTV);
                cv.put("ContactPerson",iContactPerson);
                cv.put("Company", company);
                // All four sync flags (IStatusSync, IUpdateSync, IUpdateWithDTRSync, ITimeInSync)
                // start at "0" for every new row.
                cv.put("IStatusSync", "0");
                cv.put("IUpdateSync","0");
                cv.put("IUpdateWithDTRSync","0");
                cv.put("ITimeInSync","0");
                db.insert("Itinerary",null,cv);
            }

            cursor.close();

        }catch (Exception e){
            Log.d(TAG, "ErrorItinerarySetup: "+ e.toString());
        }
    }

    /**
     * Returns code, name, address and contact person for every customer of the company, in table
     * order. The list is empty when none match or the query throws, and the cursor is closed in
     * finally on every path.
     */
    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public ArrayList<CustomersListModel> RetrieveCustomers (String company) {

        SQLiteDatabase db = this.getWritableDatabase();

        //customers array list
        ArrayList<CustomersListModel> listofCustomers = new ArrayList<>();
        try {

            @SuppressLint("Recycle")
            String query;
            query = "SELECT CustomerCode, CustomerName, Address, ContactPerson FROM Customers where Company =  ?";
            cursor = db.rawQuery(query, new String[]{String.valueOf(company)});

            if (cursor.moveToFirst()) {

                do {
                    String customerCode = cursor.getString(0);
                    String customerName = cursor.getString(1);
                    String address = cursor.getString(2);
                    String contactperson = cursor.getString(3);

                    CustomersListModel customer = new CustomersListModel(
                            customerCode,
                            customerName,
                            address,
                            contactperson

                    );

                    listofCustomers.add(customer);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.d(TAG, "Error retrieving customer list: " + e.toString());
        } finally {

            cursor.close();
        }
        return listofCustomers;
    }

    /**
     * Returns the largest Itinerary ID, or 0 when the table is empty or the value cannot be parsed
     * as an integer.
     */
    public Integer getItineraryLastID() {
        SQLiteDatabase db = this.getWritableDatabase();
        String ID;
        try{
            String query_getDrDetails = "Select ID from Itinerary order by ID desc limit 1";
            cursor = db.rawQuery(query_getDrDetails,new String[]{});
            if(cursor.moveToFirst()){
                ID = cursor.getString(0);
                return  Integer.valueOf(ID);
            }
            cursor.close();
        }catch (Exception e){

        }
        return 0;
    }

    /**
     * Returns the itineraries dated today or later, and builds the adapter when the table has
     * rows. The list is empty when every row is in the past.
     */
    public  List<ItineraryModel> RetrieveItinerary() {

        try {

            SQLiteDatabase db = this.getWritableDatabase();

            itineraryList = new ArrayList<>();

            // There is no WHERE clause, so rows of every company and employee are read.
            query = "SELECT Code, ClientName, Address, ContactPerson, Date, POTV, TimeFrom, TimeTo, IStatusSync, IdtrIn, IdtrOut, OOTV, IUpdateSync FROM Itinerary";
            cursor1 = db.rawQuery(query, null);
            if(cursor1.getCount() != 0 && cursor1.moveToFirst()) {

                do {

                    String Code = cursor1.getString(0);
                    String customerName = cursor1.getString(1);
                    String address = cursor1.getString(2);
                    String contactperson = cursor1.getString(3);
                    String date = cursor1.getString(4);
                    String potv = cursor1.getString(5);
                    String timefrom = cursor1.getString(6);
                    String timeto = cursor1.getString(7);
                    String IStatusSync = cursor1.getString(8);
                    String timein = cursor1.getString(9);
                    String timeout = cursor1.getString(10);
                    String ootv = cursor1.getString(11);
                    String iUpdateSync = cursor1.getString(12);

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    // A Date not in yyyy-MM-dd form throws ParseException. The catch then ends the
                    // whole loop, and the list keeps only the rows read before it.
                    Date itineraryDate = sdf.parse(date);
                    Calendar itineraryCal = Calendar.getInstance();
                    itineraryCal.setTime(itineraryDate);
                    // Clearing the time fields makes the comparison work on whole days.
                    itineraryCal.set(Calendar.HOUR_OF_DAY, 0);
                    itineraryCal.set(Calendar.MINUTE, 0);
                    itineraryCal.set(Calendar.SECOND, 0);
                    itineraryCal.set(Calendar.MILLISECOND, 0);
                    Date itineraryDate1 = itineraryCal.getTime();

                    // Formatting today and parsing it back gives today at midnight. An itinerary
                    // for today therefore compares equal and is kept.
                    SimpleDateFormat currentDateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String currentDateFormatted = currentDateFormatter.format(new Date());
                    Date currentDate = currentDateFormatter.parse(currentDateFormatted);

                    // Only today's and upcoming itineraries are listed
                    if (itineraryDate1.after(currentDate) || (itineraryDate1).equals(currentDate)) {

                        // The three empty strings fill model fields that this query does not read.
                        ItineraryModel itineraryModel = new ItineraryModel(Code, customerName, address, contactperson, date, potv, timefrom, timeto, IStatusSync, timein, timeout, ootv, "", "", "",iUpdateSync);
                        itineraryList.add(itineraryModel);
                    }

                }while (cursor1.moveToNext());

                // The adapter wraps the filtered list, so past rows never reach it.
                itineraryAdapter = new AdapterItineraryListActivity(context, itineraryList);
            }

        } catch (Exception e) {
            Log.d(TAG, "Retrieve Itinerary: "+ e.toString());
        } finally {
            cursor1.close();
        }

        return itineraryList;
    }
}
