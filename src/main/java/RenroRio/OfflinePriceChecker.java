/*
 * Serves offline lookups and price-check records from the local SQLite database. It lists
 * customers per company, particulars, departments, items matching a name fragment, and the stored
 * employee number. It saves new price-check inquiries, reads back the latest 100 and turns
 * placeholder asking prices into '0'. Each method opens the database through the inherited helper
 * and runs raw SQL. The list readers build a new ArrayList on every call, which is empty when
 * nothing matches. New price-check rows are written with StatusSync '0', and RetrievePriceCheck
 * reads that table back by column position.
 */
package RenroRio;

import static android.content.ContentValues.TAG;

import Adapter.AdapterCustomerListActivity;
import Adapter.AdapterPriceCheckActivity;

import Model.CustomersListModel;
import Model.DepartmentListModel;
import Model.ItemListModel1;
import Model.ParticularListModel;
import Model.PriceCheckModel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class OfflinePriceChecker extends SQLiteDatabaseSetup {

    /**
     * Used only to build the price-check adapter.
     */
    Context context;

    AdapterCustomerListActivity customerAdapter;
    AdapterPriceCheckActivity priceCheckAdapter;
    /**
     * Shared by every method except RetrievePriceCheck, which uses cursor_rv_pc. Each method
     * reassigns this cursor and closes it before returning.
     */
    Cursor cursor;
    Cursor cursor_rv_pc;
    List<PriceCheckModel> priceCheckPriceList;
    List<CustomersListModel> customerList;
    String query;

    public OfflinePriceChecker(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * company is bound as a parameter. If a row fails partway through, the error is logged and the
     * rows already added are still returned.
     */
    public ArrayList<CustomersListModel> RetrieveCustomers(String company){
        SQLiteDatabase db = getWritableDatabase();
        ArrayList<CustomersListModel> listofCustomers = new ArrayList<>();
        try{
            String query = "SELECT CustomerCode, CustomerName, Address, ContactPerson FROM Customers where Company = ?";
            cursor = db.rawQuery(query, new String[]{String.valueOf(company)});
            if (cursor.moveToFirst()) {
                do {
                    String customerCode = cursor.getString(0);
                    String customerName = cursor.getString(1);
                    String address = cursor.getString(2);
                    String contactperson = cursor.getString(3);

                    CustomersListModel customer = new CustomersListModel(customerCode, customerName, address, contactperson);
                    listofCustomers.add(customer);
                } while (cursor.moveToNext());
            }
        } catch (Exception e){
            Log.d(TAG, "Error retrieving customer list: "+ e.toString());
        } finally {
            cursor.close();
        }

        return listofCustomers;
    }

    /**
     * Returns every Particulars row with its ID read as text. No rows give an empty list.
     */
    public ArrayList<ParticularListModel> RetrieveParticulars(){
        SQLiteDatabase db = getWritableDatabase();
        ArrayList<ParticularListModel> particularList = new ArrayList<>();
        try{
            String query = "SELECT ID, Particulars FROM Particulars";
            cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    String id = cursor.getString(0);
                    String particulars = cursor.getString(1);

                    ParticularListModel particularListModel = new ParticularListModel(id, particulars);
                    particularList.add(particularListModel);
                } while (cursor.moveToNext());
            }
        } catch (Exception e){
            Log.d(TAG, "Error retrieving customer list: "+ e.toString());
        } finally {
            cursor.close();
        }

        return particularList;
    }

    /**
     * Same shape as RetrieveParticulars, reading the Department table.
     */
    public ArrayList<DepartmentListModel> RetrieveDepartment(){
        SQLiteDatabase db = getWritableDatabase();
        ArrayList<DepartmentListModel> departmentList = new ArrayList<>();
        try{
            String query = "SELECT ID, Department FROM Department";
            cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    String id = cursor.getString(0);
                    String department = cursor.getString(1);

                    DepartmentListModel departmentListModel = new DepartmentListModel(id, department);
                    departmentList.add(departmentListModel);
                } while (cursor.moveToNext());
            }
        } catch (Exception e){
            Log.d(TAG, "Error retrieving customer list: "+ e.toString());
        } finally {
            cursor.close();
        }

        return departmentList;
    }

    /**
     * Matches items whose name contains Name anywhere, within one company. For example, "bolt"
     * becomes the pattern "%bolt%". SQLite LIKE ignores ASCII case by default. An empty Name gives
     * "%%", which matches every item of the company.
     */
    public ArrayList<ItemListModel1> RetrieveItems(String Name, String company) {
        SQLiteDatabase db = getWritableDatabase();
        ArrayList<ItemListModel1> listofitems = new ArrayList<>();
        try {
            String query = "SELECT ItemCode, ItemName, UoM FROM Items where ItemName like ? and Company = ?";
            cursor = db.rawQuery(query, new String[]{"%" + Name + "%", String.valueOf(company)});
            if (cursor.moveToFirst()) {
                do {
                    String itemCode = cursor.getString(0);
                    String itemName = cursor.getString(1);
                    String uom = cursor.getString(2);

                    ItemListModel1 items = new ItemListModel1(itemCode, itemName, uom);
                    listofitems.add(items);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.d(TAG, "Error retrieving item list: " + e.toString());
        } finally {
            cursor.close();
        }
        return listofitems;
    }

    /**
     * Returns the highest ID in PriceCheck by sorting descending and taking one row. It returns 0
     * when the table is empty or when reading or parsing fails, since Integer.valueOf throws on
     * non-numeric text and the catch swallows it.
     */
    public Integer getPriceCheckLastID(){
        SQLiteDatabase db = getWritableDatabase();
        try {
            String query_getDrDetails = "Select ID from PriceCheck order by ID desc limit 1";
            cursor = db.rawQuery(query_getDrDetails,new String[] {});
            if(cursor.moveToFirst()) {
                String ID = cursor.getString(0);
                cursor.close();
                return Integer.valueOf(ID);
            }
            cursor.close();
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Returns the row count as text, or "0" on any error.
     */
    public String getCountPriceChecker(){
        SQLiteDatabase db = getWritableDatabase();
        try {
            String query_getDrDetails = "Select count(ID) as count from PriceCheck";
            cursor = db.rawQuery(query_getDrDetails,new String[] {});
            if(cursor.moveToFirst()) {
                String count = cursor.getString(0);
                cursor.close();
                return count;
            }
            cursor.close();
        } catch (Exception e) {
        }
        return "0";
    }

    /**
     * Inserts a price-check row only if no existing row has the same nine values: client code and
     * name, product code and name, Uom, quantity, remarks, purchasing remarks and company.
     * InquiryNo, ValidityDate, Salesman, dateNow and Price are not compared. So a second request
     * for the same product and client with a different price adds nothing.
     */
    public void InsertPriceCheck(String InquiryNo, String ClientCode, String ClientName, String ProductCode, String ProductName, String Uom, String Quantity, String Remarks, String ValidityDate, String PurchasingRemarks, String Salesman, String Company, String dateNow, String Price) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            String query_searchEmployee = "Select ID from PriceCheck where " +
                    "ClientCode = ? and " +
                    "ClientName = ? and " +
                    "ProductCode = ? and " +
                    "ProductName = ? and " +
                    "Uom = ? and " +
                    "Quantity = ? and " +
                    "Remarks = ? and " +
                    "PurchasingRemarks = ? and " +
                    "Company = ?";
            // String.valueOf turns a null String into the text "null", so a null field is matched
            // against that text.
            cursor = db.rawQuery(query_searchEmployee, new String[]{
                    String.valueOf(ClientCode),
                    String.valueOf(ClientName),
                    String.valueOf(ProductCode),
                    String.valueOf(ProductName),
                    String.valueOf(Uom),
                    String.valueOf(Quantity),
                    String.valueOf(Remarks),
                    String.valueOf(PurchasingRemarks),
                    String.valueOf(Company)});
            // dateNow is stored as DateTimeCreated and Price as AskingPrice. The sync flag starts
            // at '0', which marks the row as pending.
            if (cursor.getCount()==0){
                ContentValues cv = new ContentValues();
                cv.put("InquiryNo", InquiryNo);
                cv.put("ClientCode", ClientCode);
                cv.put("ClientName", ClientName);
                cv.put("ProductCode", ProductCode);
                cv.put("ProductName", ProductName);
                cv.put("Uom", Uom);
                cv.put("Quantity", Quantity);
                cv.put("Remarks", Remarks);
                cv.put("ValidityDate", ValidityDate);
                cv.put("DateTimeCreated", dateNow);
                cv.put("PurchasingRemarks", PurchasingRemarks);
                cv.put("Salesman", Salesman);
                cv.put("Company", Company);
                cv.put("AskingPrice", Price);
                cv.put("StatusSync", "0");
                db.insert("PriceCheck", null, cv);
            }
            cursor.close();
        }catch (Exception e) {
            Log.d(TAG, "ErrorPriceCheckSetup: "+e.toString());
        }
    }

    /**
     * Returns an adapter over at most 100 PriceCheck rows, sorted by the first column in
     * descending order. Because it selects all columns, values are read by position and depend on
     * the table's column order. Positions 0, 13 and 16 are skipped. If no rows are found, the
     * adapter field is not reassigned, and the previous adapter or null is returned.
     */
    public AdapterPriceCheckActivity RetrievePriceCheck(){
        try {
            SQLiteDatabase db = getWritableDatabase();
            priceCheckPriceList = new ArrayList<>();

            query = "Select * from PriceCheck order by 1 desc limit 100";
            cursor_rv_pc = db.rawQuery(query, null);
            if (cursor_rv_pc.getCount() != 0){
                if (cursor_rv_pc.moveToFirst()) {
                    do {
                        String inquiryNo = cursor_rv_pc.getString(1);
                        String clientCode = cursor_rv_pc.getString(2);
                        String clientName = cursor_rv_pc.getString(3);
                        String prodCode = cursor_rv_pc.getString(4);
                        String prodName = cursor_rv_pc.getString(5);
                        String Uom = cursor_rv_pc.getString(6);
                        String qty = cursor_rv_pc.getString(7);
                        String remarks = cursor_rv_pc.getString(8);
                        String askingPrice = cursor_rv_pc.getString(9);
                        String approvePrice = cursor_rv_pc.getString(10);
                        String validityDate = cursor_rv_pc.getString(11);
                        String purchasingRemarks = cursor_rv_pc.getString(12);
                        String dateSubmitted = cursor_rv_pc.getString(14);
                        String dateReply = cursor_rv_pc.getString(15);
                        String company = cursor_rv_pc.getString(17);
                        String status = cursor_rv_pc.getString(18);

                        // The constructor order differs from the column order. After Uom and
                        // quantity it takes asking price, approved price, validity date, company,
                        // submitted date, reply date, status and purchasing remarks, in that
                        // order.
                        PriceCheckModel priceCheckModel = new PriceCheckModel(inquiryNo, clientCode, clientName, prodCode, prodName, Uom, qty, askingPrice, approvePrice, validityDate, company, dateSubmitted, dateReply, status, purchasingRemarks);
                        priceCheckPriceList.add(priceCheckModel);

                    } while (cursor_rv_pc.moveToNext());
                    priceCheckAdapter = new AdapterPriceCheckActivity(context, priceCheckPriceList);
                }
            }

        } catch (Exception e) {
            Log.d(TAG, "Retrieve Price Check: "+e.toString());
        }
        cursor_rv_pc.close();
        return priceCheckAdapter;
    }

    /**
     * Returns the first EmployeeNumber in tbl_EmployeeNumber, or "false" when the table is empty
     * or the read fails.
     */
    public String getEmpID(){
        SQLiteDatabase db = getWritableDatabase();
        try {
            String query_getDrDetails = "Select EmployeeNumber from tbl_EmployeeNumber";
            cursor = db.rawQuery(query_getDrDetails,new String[] {});
            if(cursor.moveToFirst()) {
                String employeeNumber = cursor.getString(0);
                cursor.close();
                return employeeNumber;
            }
            cursor.close();
        } catch (Exception e) {
        }
        return "false";
    }

    /**
     * Replaces AskingPrice values that are empty, a single space or a lone '.' with '0'. The
     * SELECT and the UPDATE share the same WHERE text, so the update runs only when the check
     * finds at least one row that the update would change.
     */
    public void UpdateBlanktoZero(){
        try{
            SQLiteDatabase db = getWritableDatabase();
            String query_searchEmployee = "Select ID from PriceCheck where AskingPrice = '' or AskingPrice = ' ' or AskingPrice = '.' and StatusSync = '0'";
            cursor = db.rawQuery(query_searchEmployee, new String[]{});
            if (cursor.getCount()!=0){
                String query = "Update PriceCheck set AskingPrice = '0' where AskingPrice = '' or AskingPrice = ' ' or AskingPrice = '.' and StatusSync = '0'";
                db.execSQL(query);
            }
            cursor.close();
        } catch (Exception e){
            Log.d(TAG, "ErrorTempEmployee: "+e.toString());
        }
    }
}
