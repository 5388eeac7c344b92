/*
 * Saves incident reports into the local SQLite tables IRProduct and IREmployee, with one method
 * per table. Each method first queries for a row whose columns all equal the given values. It
 * writes a new row, with StatusSync set to "0", only when no such row exists, so repeating a call
 * with identical arguments leaves a single row. Errors are logged and swallowed, so callers get no
 * signal of whether a row was written.
 */
package RenroRio;

import static android.content.ContentValues.TAG;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class OfflineIncidentReport extends SQLiteDatabaseSetup {

    String query;
    Context context;
    Cursor cursor;

    public OfflineIncidentReport(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Every argument, including irDate and company, must match for a row to count as a duplicate;
     * a difference in any single field, such as quantity, creates a second row.
     */
    public void InsertIRProduct(String clientCode, String client, String item,
                                  String itemCode, String batchNumber, String quantity,
                                  String manufacturingDate, String expiryDate, String deliveryDate,
                                  String reason, String company, String irDate) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String query_searchEmployee = "Select ID from IRProduct where CustomerCode = ?" +
                    " and CustomerName = ? and ItemName = ? and ItemCode = ? and BatchNumber = ?" +
                    " and Quantity = ? and ManufacturingDate = ? and ExpiryDate = ? and DeliveryDate = ?" +
                    " and Reason = ? and IncidentDate = ? and Company = ?";
            // String.valueOf gives the bound text for each argument. The array follows the
            // placeholder order, which is why irDate comes before company here although company
            // comes first in the parameter list.
            cursor = db.rawQuery(query_searchEmployee, new String[]{
                    String.valueOf(clientCode), String.valueOf(client), String.valueOf(item),
                    String.valueOf(itemCode), String.valueOf(batchNumber), String.valueOf(quantity),
                    String.valueOf(manufacturingDate), String.valueOf(expiryDate), String.valueOf(deliveryDate),
                    String.valueOf(reason), String.valueOf(irDate), String.valueOf(company)});

            if (cursor.getCount() == 0) {
                ContentValues cv = new ContentValues();
                cv.put("CustomerCode", clientCode);
                cv.put("CustomerName", client);
                cv.put("ItemName", item);
                cv.put("ItemCode", itemCode);
                cv.put("BatchNumber", batchNumber);
                cv.put("Quantity", quantity);
                cv.put("ManufacturingDate", manufacturingDate);
                cv.put("ExpiryDate", expiryDate);
                cv.put("DeliveryDate", deliveryDate);
                cv.put("Reason", reason);
                cv.put("Company", company);
                cv.put("IncidentDate", irDate);
                cv.put("StatusSync", "0");
                db.insert("IRProduct", null, cv);
            }
            // The cursor is closed on the normal path whether or not a row was inserted.
            cursor.close();
        } catch (Exception e) {
            Log.d(TAG, "ErrorProductSetup: " + e.toString());
        }
    }

    /**
     * Stores an employee incident; injury is stored as DamageDescription and dateTime as
     * IncidentDate.
     */
    public void InsertIREmployee(String employee,  String dateTime,
                                  String location, String description,
                                  String injury, String nameofhospital,
                                  String company) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // All seven stored columns take part in the duplicate check, with injury matched
            // against DamageDescription and dateTime against IncidentDate, the same columns
            // written below.
            String query_searchEmployee = "Select ID from IREmployee where Employee = ? and IncidentDate = ?" +
                    " and Location = ? and Description = ? and DamageDescription = ? and NameOfHospital = ?" +
                    " and Company = ?";
            cursor = db.rawQuery(query_searchEmployee, new String[]{
                    String.valueOf(employee), String.valueOf(dateTime), String.valueOf(location),
                    String.valueOf(description), String.valueOf(injury), String.valueOf(nameofhospital),
                    String.valueOf(company)});

            // A count of zero means no identical report exists yet; any match skips the insert
            // without notice.
            if (cursor.getCount() == 0) {
                ContentValues cv = new ContentValues();
                cv.put("Employee", employee);
                cv.put("IncidentDate", dateTime);
                cv.put("Location", location);
                cv.put("Description", description);
                cv.put("DamageDescription", injury);
                cv.put("NameOfHospital", nameofhospital);
                cv.put("Company", company);
                cv.put("StatusSync", "0");
                db.insert("IREmployee", null, cv);
            }
            cursor.close();
        } catch (Exception e) {
            Log.d(TAG, "ErrorEmployeeSetup: " + e.toString());
        }
    }
}
