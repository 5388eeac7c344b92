/*
 * Works on locally stored sales orders: headers in SalesOrderH and lines in SalesOrderL, where a
 * StatusSync of 0 marks rows not yet sent. RetrieveItemsOrder reads a transaction's unsynced lines
 * into ItemOrderListModel objects and wraps them in an AdapterOrderListActivity, which it keeps in
 * itemAdapter for getAdapter to return later. Other methods look up single values (last header ID,
 * line total, customer name, whether lines exist), add a header only when no matching one exists,
 * or delete a transaction's unsynced lines for one item code. All queries share the cursor field
 * and catch their own exceptions.
 */
package RenroRio;

import Adapter.AdapterOrderListActivity;

import Model.ItemOrderListModel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class OfflineOrderListActivity extends SQLiteDatabaseSetup {

    Cursor cursor;
    AdapterOrderListActivity itemAdapter;
    List<ItemOrderListModel> itemList;
    String query;
    Context context;
    public OfflineOrderListActivity(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns null until RetrieveItemsOrder has built an adapter, and afterwards the adapter from
     * the latest call that built one.
     */
    public AdapterOrderListActivity getAdapter() {
        return this.itemAdapter;
    }

    //Build the adapter from the unsynced order lines of a transaction
    public AdapterOrderListActivity RetrieveItemsOrder(String TransNo){
        try{
            SQLiteDatabase db = this.getWritableDatabase();

            // A new list is made on each call, so the adapter holds only this transaction's lines.
            itemList = new ArrayList<>();
            query = "Select ItemCode, ItemName, unitPrice, Total, Quantity, taxCode, CustomerVendorRefNo, SpecialInstruction from SalesOrderL" +
                    " where TransNo = ? and StatusSync = 0";
            // String.valueOf turns a null TransNo into the text "null", which is then matched
            // literally.
            cursor = db.rawQuery(query, new String[]{String.valueOf(TransNo)});
            if (cursor.getCount() != 0) {
                if (cursor.moveToFirst()) {
                    do {
                            // Indexes 0 to 7 follow the order of the SELECT list, so any change to
                            // that list must change these indexes too.
                            String itemcode = cursor.getString(0);
                            String itemname = cursor.getString(1);
                            String price = cursor.getString(2);
                            String totalamount = cursor.getString(3);
                            String quantity = cursor.getString(4);
                            String taxcode = cursor.getString(5);
                            String cvrn = cursor.getString(6);
                            String specialInstruction = cursor.getString(7);
                            ItemOrderListModel itemModel = new ItemOrderListModel(itemcode, itemname, price, totalamount, quantity, taxcode, cvrn, specialInstruction);
                            this.itemList.add(itemModel);
                    } while (cursor.moveToNext());
                }
            }
            // The adapter is built even when no rows match, which gives an empty adapter. If an
            // exception is thrown earlier, itemAdapter keeps its previous value.
            itemAdapter = new AdapterOrderListActivity(context, this.itemList);

        }catch (Exception e)
        {
            Log.d("ContentValues","ErrorRetrieveorder: "+e.toString());
        }
        cursor.close();
        return itemAdapter;
    }

    public void InsertSalesOrderH(String TransNo,String TransDate,
                                  String DeliveryDate, String CustomerCode,
                                  String CustomerRefNo, String TotalBeforeDiscount,
                                  String TotalPaymentDue, String AddedByuser,
                                  String company, String image){

        try{
            SQLiteDatabase db = this.getWritableDatabase();
            // A header counts as already present when all seven of these fields match.
            // CustomerCode, Company and SOAttachment are not compared, so a repeat call that
            // differs only in those adds nothing.
            String query_searchEmployee="Select ID from SalesOrderH where "
                    + "TransNo = ? and "
                    + "TransDate = ? and "
                    + "DeliveryDate = ? and "
                    + "CustomerRefNo = ? and "
                    + "TotalBeforeDiscount = ? and "
                    + "TotalPaymentDue = ? and "
                    + "AddedByuser = ?";
            cursor = db.rawQuery(query_searchEmployee, new String[] {
                    String.valueOf(TransNo), String.valueOf(TransDate), String.valueOf(DeliveryDate),
                    String.valueOf(CustomerRefNo), String.valueOf(TotalBeforeDiscount),
                    String.valueOf(TotalPaymentDue), String.valueOf(AddedByuser)});
            if(cursor.getCount() == 0) {
                ContentValues cv = new ContentValues();
                cv.put("TransNo", TransNo);
                cv.put("TransDate", TransDate);
                cv.put("DeliveryDate", DeliveryDate);
                cv.put("CustomerCode", CustomerCode);
                cv.put("CustomerRefNo", CustomerRefNo);
                cv.put("TotalBeforeDiscount", TotalBeforeDiscount);
                cv.put("TotalPaymentDue", TotalPaymentDue);
                cv.put("AddedByuser", AddedByuser);
                cv.put("Company", company);
                // New headers start with StatusSync "0", the same unsynced marker that the line
                // queries filter on.
                cv.put("StatusSync", "0");
                cv.put("SOAttachment", image);
                db.insert("SalesOrderH", null, cv);
            }
            cursor.close();
        }catch (Exception e)
        {
            Log.d("ContentValues","Error Sales Order H: "+e.toString());
        }
    }

    public Integer getSalesLastID(){
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // The highest ID wins: with IDs 3, 7 and 5 stored, the method returns 7. A result of 0
            // means the table is empty or the lookup threw.
            String query_getDrDetails = "Select ID from SalesOrderH order by ID desc limit 1";
            cursor = db.rawQuery(query_getDrDetails, new String[]{});
            if (cursor.moveToFirst()){
                String ID = cursor.getString(0);
                return Integer.valueOf(ID);
            }
            cursor.close();
        }catch (Exception E){
        }
        return 0;
    }

    public String getTotalAmount(String transNo){
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Sums Total over every line of the transaction, whether synced or not; for example,
            // lines of 100 and 50.5 give "150.5". With no lines, SQLite's SUM yields NULL, so the
            // method returns null rather than "0"; "0" comes only from an exception.
            String query_getDrDetails = "Select SUM(Total) from SalesOrderL where TransNo = ?";
            cursor = db.rawQuery(query_getDrDetails, new String[]{String.valueOf(transNo)});
            if (cursor.moveToFirst()){
                String total = cursor.getString(0);
                return total;
            }
            cursor.close();
        }catch (Exception E){
        }
        return "0";
    }

    public String getCustomerName(String customerCode){
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String query_getDrDetails = "Select CustomerName from Customers where CustomerCode = ?";
            cursor = db.rawQuery(query_getDrDetails, new String[]{customerCode});
            if (cursor.moveToFirst()){
                String customername = cursor.getString(0);
                return customername;
            }
            cursor.close();
        }catch (Exception E){
        }
        // The text "false" is the not-found value here, not a boolean, and it is also returned
        // when the query throws.
        return "false";
    }

    //Check if the transaction already has order lines
    public boolean checkSalesOrder(String transno)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Any line for the transaction counts, whatever its StatusSync.
            String query_getDrDetails = "select TransNo from SalesOrderL where TransNo = ?";
            cursor = db.rawQuery(query_getDrDetails, new String[]{transno});
            if (cursor.moveToFirst()){
                cursor.getString(0);
                return true;
            }
            cursor.close();
        }catch (Exception e)
        {

        }
        return false;
    }

    public void DeleteUnsyncOrderItem(String code, String transno){
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            // Only rows still marked StatusSync 0 are removed, so lines already synced remain.
            // Every unsynced line with this item code in the transaction goes, not just one, and
            // errors are ignored.
            query="Delete from SalesOrderL where ItemCode = ? and TransNo = ? and StatusSync = 0";
            db.execSQL(query, new Object[]{String.valueOf(code), String.valueOf(transno)});
        }catch (Exception e)
        {
        }
    }

}
