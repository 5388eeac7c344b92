/*
 * Serves the task step of a visit. It finds the timed-in visit whose OOTV is still empty and reads
 * that visit's client details. It then writes the task results (OOTV, inventory, collection,
 * booked sales, signature) back to the Itinerary row. Filling OOTV moves the visit out of this
 * class's lookup and into the one OfflineItineraryInOut.getItineraryCode uses. Edits without the
 * signature and deletion by code are also provided.
 */
package RenroRio;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class OfflineItineraryTaskActivity extends SQLiteDatabaseSetup{
    String query;
    Context context;
    Cursor cursor;
    public OfflineItineraryTaskActivity(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Picks one open visit still waiting for its OOTV, or returns "false". Once UpdateItinerary
     * fills OOTV, this no longer returns that code.
     */
    public String getItineraryCode(){
        SQLiteDatabase db = this.getWritableDatabase();
        try{
            String query_getDrDetails = "Select Code from Itinerary where IdtrIn IS NOT NULL and IdtrOut is null and OOTV is null limit 1";
            cursor = db.rawQuery(query_getDrDetails, new String[]{});
            if (cursor.moveToFirst()) {
                String code = cursor.getString(0);
                return code;
            }
            cursor.close();
        } catch(Exception e){
            Log.d("ContentValues", "Task Activity: "+e.toString());
        }
        return "false";
    }

    /**
     * Five columns joined with "=" in the order client, address, POTV, contact, company. An
     * unknown code or any failure gives "false".
     */
    public String RetrieveTaskDetails(String code){
        SQLiteDatabase db = this.getWritableDatabase();
        try{
            String query_getDrDetails = "Select ClientName, Address, POTV, ContactPerson, Company from Itinerary where Code = ?";
            cursor = db.rawQuery(query_getDrDetails, new String[]{code});
            if (cursor.moveToFirst()) {
                String clientname = cursor.getString(0);
                String address = cursor.getString(1);
                String potv = cursor.getString(2);
                String contactperson = cursor.getString(3);
                String company = cursor.getString(4);
                return clientname + "=" + address + "=" + potv + "=" + contactperson + "=" + company;
            }
            cursor.close();
        } catch(Exception e){

        }
        return "false";
    }

    /**
     * Writes only if the row with this code has a time-in. Without one, the call silently does
     * nothing and nothing is returned.
     */
    public void UpdateItinerary(String code, String ootv, String inventory, String collection, String booksales, String sigpad){
        try{
            SQLiteDatabase db = this.getWritableDatabase();
            String query_searchEmployee = "Select Code from Itinerary where IdtrIn is not Null and Code = ?";
            cursor = db.rawQuery(query_searchEmployee, new String[]{code});
            if (cursor.getCount() != 0){
                String query = "Update Itinerary set OOTV = ?, Inventory = ?, Collection = ?, BookedSales = ?, ClientSig = ? where IdtrIn IS not NULL and Code = ?";
                db.execSQL(query, new Object[]{ootv, inventory, collection, booksales, sigpad, code});
            }
            cursor.close();
        } catch (Exception e){
            Log.d("ContentValues", "ErrorTempEmployee: "+e.toString());
        }

    }

    /**
     * Same fields as UpdateItinerary except the signature, and with no time-in requirement, so it
     * also changes rows that have not started.
     */
    public void EditItinerary(String code, String ootv, String inventory, String collection, String booksales){

        try{
            SQLiteDatabase db = this.getWritableDatabase();
            String query_searchEmployee = "Select Code from Itinerary where Code = ?";
            cursor = db.rawQuery(query_searchEmployee, new String[]{code});
            if (cursor.getCount() != 0){
                String query = "Update Itinerary set OOTV = ?, Inventory = ?, Collection = ?, BookedSales = ? where Code = ?";
                db.execSQL(query, new Object[]{ootv, inventory, collection, booksales, code});
            }
            cursor.close();
        } catch (Exception e){
            Log.d("ContentValues", "Error Itinerary Employee: "+e.toString());
        }

    }

    /**
     * Deletes every row with this code; errors are swallowed.
     */
    public void DeleteUnsyncItinerary(String code){

        try {
            SQLiteDatabase db = this.getReadableDatabase();
            query = "Delete from Itinerary where Code = ?";
            db.execSQL(query, new Object[]{code});
        } catch (Exception e){}
    }

}
