/*
 * Stores liquidation headers (LiquidationH) and receipt lines (LiquidationL) locally, each
 * inserted with StatusSync "0". An insert is skipped when a row with the same key fields already
 * exists. Reads return the newest header ID, the sum of line amounts for a code, and whether any
 * line exists for a code, with 0, 0.0 or false on absence or error.
 */
package RenroRio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class OfflineLiquidationActivity extends SQLiteDatabaseSetup{
    Context context;
    String query;
    Cursor cursor;
    public OfflineLiquidationActivity(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The duplicate check compares every field except EmployeeNumber. A null argument turns into
     * the text "null" through String.valueOf, so it never matches a NULL column, and a new row is
     * inserted.
     */
    public void InsertLiquidationH(String lDate, String code, String employeeNumber, String company, String type, String amountReceived, String disRefAmount){
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String query_searchEmployee = "Select ID from LiquidationH where LiquidationDate = ? and Company = ? and Type = ? and Code = ? and DisRefAmount = ? and AmountReceived = ?";
            cursor = db.rawQuery(query_searchEmployee, new String[]{String.valueOf(lDate), String.valueOf(company), String.valueOf(type), String.valueOf(code), String.valueOf(disRefAmount), String.valueOf(amountReceived)});
            if(cursor.getCount() == 0) {
                ContentValues cv = new ContentValues();
                cv.put("LiquidationDate", lDate);
                cv.put("Code", code);
                cv.put("EmployeeNumber", employeeNumber);
                cv.put("Company", company);
                cv.put("Type", type);
                cv.put("AmountReceived", amountReceived);
                cv.put("DisRefAmount", disRefAmount);
                cv.put("StatusSync", "0");
                db.insert("LiquidationH", null, cv);
            }
            cursor.close();
        } catch(Exception e){
            Log.d("ContentValues", "ErrorItinerarySetup: "+e.toString());
        }
    }

    /**
     * The duplicate key is date, code, amount and description. A line that differs only in its
     * attachment is treated as existing and dropped.
     */
    public void InsertLiquidationL(String code, String lReceiptDate, String description, String amount, String attachment){
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String query_searchEmployee = "Select ID from LiquidationL where LiquidationDate = ? and Code = ? and Amount = ? and Description = ?";
            cursor = db.rawQuery(query_searchEmployee, new String[]{String.valueOf(lReceiptDate), String.valueOf(code), String.valueOf(amount), String.valueOf(description)});
            if(cursor.getCount() == 0) {
                ContentValues cv = new ContentValues();
                cv.put("LiquidationDate", lReceiptDate);
                cv.put("Code", code);
                cv.put("Description", description);
                cv.put("Amount", amount);
                cv.put("Attachment", attachment);
                cv.put("StatusSync", "0");
                db.insert("LiquidationL", null, cv);
            }
            cursor.close();
        } catch(Exception e){
            Log.d("ContentValues", "ErrorItinerarySetup: "+e.toString());
        }
    }

    /**
     * Highest header ID, usually the one just inserted. It gives 0 when the table is empty or the
     * query fails.
     */
    public Integer getLiquidationLastID(){
        SQLiteDatabase db = this.getWritableDatabase();
        try{
            String query_getDrDetails = "Select ID from LiquidationH order by ID desc limit 1";
            cursor = db.rawQuery(query_getDrDetails, new String[]{});
            if (cursor.moveToFirst()) {
                String ID = cursor.getString(0);
                return Integer.valueOf(ID);
            }
            cursor.close();
        } catch(Exception e){

        }
        return 0;
    }

    /**
     * SUM gives NULL when no lines match, so Double.valueOf throws and 0 is returned; Amount is a
     * DOUBLE column, so a total reads as "150.0".
     */
    public Double getLiquidationLSum(String code){
        SQLiteDatabase db = this.getWritableDatabase();
        try{
            String query_getDrDetails = "select sum(Amount) as Amount from LiquidationL where code = ?";
            cursor = db.rawQuery(query_getDrDetails, new String[]{code});
            // An aggregate query always returns one row, so this branch runs even when the code
            // has no lines.
            if (cursor.moveToFirst()) {
                String total = cursor.getString(0);
                return Double.valueOf(total);
            }
            cursor.close();
        } catch(Exception e){

        }
        return 0.0;
    }

    /**
     * True when at least one line carries this code; the value read is not used.
     */
    public boolean checkLiquidation(String code){
        SQLiteDatabase db = this.getWritableDatabase();
        try{
            String query_getDrDetails = "select Code from LiquidationL where Code = ?";
            cursor = db.rawQuery(query_getDrDetails, new String[]{code});
            if (cursor.moveToFirst()) {
                cursor.getString(0);
                return true;
            }
            cursor.close();
        } catch(Exception e){

        }
        return false;
    }

}
