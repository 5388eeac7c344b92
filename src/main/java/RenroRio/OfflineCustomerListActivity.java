/*
 * Loads the locally stored customers of one company into an AdapterCustomerListActivity and keeps
 * the most recent adapter in a field. RetrieveCustomers rebuilds customerList from the Customers
 * table on each call and replaces customerAdapter. getAdapter returns that stored instance without
 * querying again, so it gives null until RetrieveCustomers has succeeded once.
 */
package RenroRio;

import static android.content.ContentValues.TAG;

import Adapter.AdapterCustomerListActivity;

import Model.CustomersListModel;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.example.demoedtr.GlobalVariables;

import java.util.ArrayList;
import java.util.List;

public class OfflineCustomerListActivity extends SQLiteDatabaseSetup {
    String query;
    Context context;
    Cursor cursor;
    List<CustomersListModel> customerList;
    AdapterCustomerListActivity customerAdapter;

    public OfflineCustomerListActivity(Context context) {
        super(context);
        this.context = context;
    }

    public AdapterCustomerListActivity getAdapter() {
        return customerAdapter;
    }
    /**
     * The company argument is unused; the filter always comes from
     * GlobalVariables.CUSTOMERCOMPANY. No rows give an empty adapter.
     */
    public AdapterCustomerListActivity RetrieveCustomers(String company) {

        try {
            SQLiteDatabase db = this.getWritableDatabase();
            customerList = new ArrayList<>();
            query = "Select CustomerCode, CustomerName, Address, ContactPerson from Customers where Company = ?";
            cursor = db.rawQuery(query, new String[]{String.valueOf(GlobalVariables.CUSTOMERCOMPANY)});
            // Whether or not any rows are found, an adapter is still built around the list, which
            // may be empty.
            if (cursor.getCount() != 0) {
                if (cursor.moveToFirst()) {
                    do {
                        String cCode = cursor.getString(0);
                        String cName = cursor.getString(1);
                        String address = cursor.getString(2);
                        String contactPerson = cursor.getString(3);
                        CustomersListModel customerModel = new CustomersListModel(cCode, cName, address, contactPerson);
                        customerList.add(customerModel);
                    } while (cursor.moveToNext());
                }
            }
            customerAdapter = new AdapterCustomerListActivity(context, customerList);
        } catch (Exception e) {
            Log.d(TAG, "ErrorRetrievecustomers: " + e.toString());
        }
        if (cursor != null) cursor.close();
        // After an exception the field is not replaced, so the adapter from the previous call is
        // returned, or null if there was none.
        return customerAdapter;
    }
}
