/*
 * Local SQLite access for sales orders: item lists from Items filtered by company, a customer name
 * lookup by code, inserting order lines into SalesOrderL, and the largest SalesOrderH ID.
 * RetrieveItems(company) wraps every item of a company in a list adapter together with a fixed tax
 * code list. The two-argument overload returns plain models for a text search. An order line is
 * inserted only when no identical row exists, and it starts with StatusSync "0". The single cursor
 * field is shared by all methods.
 */
package RenroRio;

import Adapter.AdapterItemListActivity;

import Model.ItemListModel;
import Model.ItemListModel1;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import static android.content.ContentValues.TAG;

public class OfflineSalesOrderActivity extends SQLiteDatabaseSetup {

    /**
     * Shared by every method and reassigned on each query.
     */
    Cursor cursor;
    /**
     * Built by RetrieveItems(company) and handed out by getAdapter. It stays null until a company
     * has been loaded.
     */
    AdapterItemListActivity itemAdapter;
    List<ItemListModel> itemList;
    String query;
    Context context;


    public OfflineSalesOrderActivity(Context context){
        super(context);
        this.context = context;
    }

    /**
     * Runs no query: returns whatever adapter the last successful RetrieveItems(company) call
     * left.
     */
    public AdapterItemListActivity getAdapter(){
        return itemAdapter;
    }

    /**
     * Loads ItemCode, ItemName, Price and UoM for every item of the company and gives them, with
     * the tax code list, to a new adapter.
     */
    public AdapterItemListActivity RetrieveItems(String company) {

        List<String> spinnerItems = new ArrayList<>();
        // The literal "Select TaxCode" sits at index 0, so the three tax codes are at indexes 1 to
        // 3.
        spinnerItems.add("Select TaxCode");
        spinnerItems.add("VOT");
        spinnerItems.add("VOX");
        spinnerItems.add("VOZ");

        try {

            SQLiteDatabase db = this.getWritableDatabase();
            itemList = new ArrayList<>();

            query = "Select ItemCode, ItemName, Price, UoM from Items where Company = ?";

            cursor = db.rawQuery(query, new String[]{String.valueOf(company)});

            if(cursor.getCount() != 0 && cursor.moveToFirst()) {

                do {

                    String itemcode = cursor.getString(0);
                    String itemname = cursor.getString(1);
                    String price = cursor.getString(2);
                    String UoM = cursor.getString(3);

                    ItemListModel itemModel = new ItemListModel(itemcode, itemname, price, UoM);
                    itemList.add(itemModel);

                } while (cursor.moveToNext());
            }
            itemAdapter = new AdapterItemListActivity(context, itemList, spinnerItems);

        } catch (Exception e) {


            Log.d(TAG, "ErrorRetrievecustomers: " + e.toString());

        }
        cursor.close();

        return itemAdapter;
    }

    /**
     * Returns the name stored for the customer code, or the text "false" when none matches or the
     * query fails. Callers must compare strings, not booleans.
     */
    public String getCustomerName(String customerCode){
        SQLiteDatabase db = this.getWritableDatabase();
        String customername = "";
        try{

            String query_getDrDetails = "Select CustomerName from Customers where CustomerCode = ?";
            cursor = db.rawQuery(query_getDrDetails,new String[]{customerCode});
            if(cursor.moveToFirst()){
                customername = cursor.getString(0);
                cursor.close();
                return customername;
            }
            cursor.close();

        }catch (Exception ignore){

        }
        return "false";
    }

    /**
     * Searches one company's items by a substring of name or code. For example, Name "ab" matches
     * both "Table" and "AB-01", because SQLite LIKE ignores ASCII case. A % or _ inside Name also
     * acts as a wildcard. The result is an empty list when nothing matches.
     */
    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public ArrayList<ItemListModel1> RetrieveItems (String Name, String company) {
        
        SQLiteDatabase db = this.getWritableDatabase();

        //items array list
        ArrayList<ItemListModel1> listofitems = new ArrayList<>();
        try {
            @SuppressLint("Recycle")
            String  query = "SELECT ItemCode, ItemName, UoM FROM Items WHERE (ItemName LIKE ? OR ItemCode LIKE ?) AND Company = ?";
            // The same pattern is bound twice, once for ItemName and once for ItemCode.
            cursor = db.rawQuery(query, new String[]{"%" + Name + "%", "%" + Name + "%", String.valueOf(company)});

            if (cursor.moveToFirst()) {

                do {
                    String itemCode = cursor.getString(0);
                    String itemName = cursor.getString(1);
                    String uom = cursor.getString(2);

                    ItemListModel1 items = new ItemListModel1(
                            itemCode,
                            itemName,
                            uom
                    );

                    listofitems.add(items);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.d(TAG, "Error retrieving item list: " + e.toString());
        } finally {

            // The finally block closes the cursor on every path, including an early exception.
            cursor.close();
        }
        return listofitems;
    }

    /**
     * Adds one order line unless a row matches on the nine searched columns. TotalTax is not
     * compared, so a line that differs only in tax is skipped. Errors are only logged.
     */
    public void InsertSalesOrderL(String TransNo, String ItemCode, String ItemName, String Quantity,
                                  String Price, String taxCode, String cvrn, String specialInstruction,
                                  String TotalAmount, String TotalTax) {
        try{
            SQLiteDatabase db;
            db = this.getWritableDatabase();
            // Parameters map to columns as Price to unitPrice, cvrn to CustomerVendorRefNo and
            // TotalAmount to Total. The bind array must follow this exact placeholder order.
            String query_searchEmployee = "Select ID from SalesOrderL where ItemCode = ? and TransNo = ?"
                    +" and ItemName = ? and Quantity = ?"
                    +" and unitPrice = ? and taxCode = ?"
                    +" and CustomerVendorRefNo = ? and SpecialInstruction = ? and Total = ?";
            cursor = db.rawQuery(query_searchEmployee, new String[]{String.valueOf(ItemCode), String.valueOf(TransNo),
                    String.valueOf(ItemName), String.valueOf(Quantity), String.valueOf(Price), String.valueOf(taxCode),
                    String.valueOf(cvrn), String.valueOf(specialInstruction), String.valueOf(TotalAmount)});


            if(cursor.getCount() == 0) {
                ContentValues cv = new ContentValues();
                cv.put("TransNo", TransNo);
                cv.put("ItemCode", ItemCode);
                cv.put("ItemName", ItemName);
                cv.put("Quantity", Quantity);
                cv.put("unitPrice", Price);
                cv.put("taxCode", taxCode);
                cv.put("CustomerVendorRefNo", cvrn);
                cv.put("SpecialInstruction", specialInstruction);
                cv.put("Total", TotalAmount);
                cv.put("TotalTax", TotalTax);
                // Every new line starts with StatusSync "0".
                String version = "0";
                cv.put("StatusSync", version);
                db.insert("SalesOrderL", null, cv);

            }

            cursor.close();

            } catch(Exception e){


                Log.d(TAG, "ErrorItinerarySetup: " + e.toString());

            }

    }

    /**
     * Returns the largest SalesOrderH ID, or 0 when the table is empty or the value is not
     * numeric.
     */
    public Integer getSalesLastID() {
        SQLiteDatabase db = this.getWritableDatabase();
        String ID = "";
        try{
            String query_getDrDetails = "Select ID from SalesOrderH order by ID desc limit 1";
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

}
