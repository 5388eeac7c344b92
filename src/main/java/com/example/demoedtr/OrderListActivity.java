/*
 * Screen that reviews the items of one pending sales order and saves its header to the offline
 * store. onCreate reads the customer code from the intent into GlobalVariables, builds a
 * transaction number from the last stored sales ID, the employee ID and today's date, then fills
 * the header views and the item list from offOrder. The delivery date comes from the static nested
 * picker fragment, which writes to the static tvDelDate. The attachment comes back through
 * onActivityResult into image. The post button validates the form, asks for confirmation, inserts
 * the header through offOrder and then returns to MainActivity.
 */
package com.example.demoedtr;

import RenroRio.OfflineMainActivity;
import RenroRio.OfflineOrderListActivity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.demoedtr.databinding.ActivityOrderListBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class OrderListActivity extends AppCompatActivity{


    /**
     * View binding for the layout; it is assigned in onCreate, so the view accessors below can
     * only be used after that.
     */
    private ActivityOrderListBinding ob;

    /**
     * Built once in onCreate and shown in tvOlTransNo. It is the key used to look up the order's
     * total and to check that the order has items.
     */
    String transno;
    int IDResult;

    /**
     * Today's date as "yyyy-M-d", set by getDateNow; its dashes are stripped when it goes into
     * transno.
     */
    String olDateNow;         //Date Now
    /**
     * Last date chosen in the picker. These are static so the nested fragment can write them, and
     * the month is zero-based as the picker gives it.
     */
    public static int mYear1;
    public static int mMonth1;
    public static int mDay1;
    /**
     * Static so the static picker fragment can reach it; it holds the view of the most recently
     * created instance.
     */
    static TextView tvDelDate;
    public static final String DATE_DIALOG_1 = "datePicker1";
    int cHour;
    int cMinute;
    int hr;
    int min;

    AlertDialog.Builder builder;

    /**
     * Empty means no attachment was chosen; the post button picks its confirmation message by
     * testing for this empty string.
     */
    String image = "";
    /**
     * These helpers are built in field initializers with this activity as their context, before
     * onCreate runs.
     */
    GlobalFunctions globalFunctions = new GlobalFunctions(this);

    OfflineOrderListActivity offOrder = new OfflineOrderListActivity(this);

    OfflineMainActivity offMain = new OfflineMainActivity(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ob = ActivityOrderListBinding.inflate(getLayoutInflater());
        View view = ob.getRoot();
        setContentView(view);





        // Must be assigned before the date picker can be opened, since onDateSet writes straight
        // into it.
        tvDelDate = findViewById(R.id.tv_olDeliveryDate);

        // Both calls must come before transno is built: it uses olDateNow and the customer code
        // that the intent provides.
        getDateNow();
        getIntentCustomerCode();


        // Next sales ID is the last stored one plus one, e.g. a last ID of 41 gives 42.
        IDResult = offOrder.getSalesLastID() + 1;
        // E.g. employee ID "AB-7" and ID 42 give "SO-AB7" followed by the date digits and "-42".
        // The date part varies in length, because olDateNow does not pad the month or the day.
        transno =  "SO" + "-" + offMain.getEmpID().replace("-","") + olDateNow.replace("-","") + "-" + IDResult;


        // SetupDetails writes transno into tvOlTransNo, and SetUpRecyclerView reads that view, so
        // the two calls must stay in this order.
        SetupDetails();
        SetUpRecyclerView();

        // Both the single and the double quote characters are handed to BlockedCharsFilter for the
        // customer reference field.
        String blockedChars = "'\"";
        InputFilter[] filters = new InputFilter[]{ new BlockedCharsFilter(blockedChars) };
        ob.etSoCustomerRefNo.setFilters(filters);

        // One builder is reused for every prompt, and each use sets its message and buttons again
        // before showing.
        builder = new AlertDialog.Builder(this);

        ob.llSelectDelDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFragment newFragment1 = new DatePickerFragment1();
                newFragment1.show(getSupportFragmentManager(), DATE_DIALOG_1);
            }
        });

        ob.btnAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectPhoto(view);
            }
        });

        // Going back reopens NewSalesOrderActivity with the current company and customer code,
        // then finishes this screen.
        ob.ivOlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(OrderListActivity.this, NewSalesOrderActivity.class);
                intent.putExtra("COMPANY", GlobalVariables.CUSTOMERCOMPANY);
                intent.putExtra("CUSTOMERCODE", GlobalVariables.CUSTOMERCODE);
                startActivity(intent);
                finish();
            }
        });

        ob.btnPostRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                String remarks = ob.etSoCustomerRefNo.getText().toString();
                String amount = ob.tvOlTotalPrice.getText().toString();

                // Checks run in order and the first failing one stops the post. "1900-01-01" in
                // the delivery date view counts as no date chosen yet, while a picked date is
                // written as "yyyy-M-d".
                if(ob.tvOlDeliveryDate.getText().toString().equals("1900-01-01")){
                    Toast.makeText(OrderListActivity.this, "Please select delivery date", Toast.LENGTH_SHORT).show();
                }
                else if(amount.isEmpty()){
                    Toast.makeText(OrderListActivity.this,  "No order has been placed.", Toast.LENGTH_SHORT).show();
                }

                //offline sync with no attachment
                else if(image.equals("")){
                    // The order can only be saved when the store confirms that transno already
                    // exists there; otherwise a non-cancelable notice is shown.
                    if(offOrder.checkSalesOrder(transno))
                    {
                        builder.setMessage("No attachment. Proceed orders?")
                                .setCancelable(true)
                                .setPositiveButton("Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                String company;

                                                // Any customer company other than the one code
                                                // tested here is saved under the other company
                                                // label.
                                                if (!GlobalVariables.CUSTOMERCOMPANY.equals("KPP"))
                                                {
                                                    company = "Progressive Lab";
                                                } else {
                                                    company = "KPP";
                                                }

                                                // Values are read from the views rather than from
                                                // fields. The total price text fills two amount
                                                // parameters, and image is passed as is (empty
                                                // here).
                                                offOrder.InsertSalesOrderH(ob.tvOlTransNo.getText().toString(),
                                                        ob.tvOlTransDate.getText().toString(),
                                                        ob.tvOlDeliveryDate.getText().toString(),
                                                        ob.tvOlCustomerCode.getText().toString(),
                                                        ob.etSoCustomerRefNo.getText().toString(), ob.tvOlTotalPrice.getText().toString(),
                                                        ob.tvOlTotalPrice.getText().toString(),
                                                        offMain.getEmpID(),company, image);
                                                Toast.makeText(OrderListActivity.this, "Sales Order Saved",Toast.LENGTH_SHORT).show();

                                                // Finishing after the save keeps the back button
                                                // from returning to an order that is already posted.
                                                Intent intent = new Intent(OrderListActivity.this, MainActivity.class);
                                                startActivity(intent);
                                                finish();
                                            }
                                        })
                                .setNegativeButton("No",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // Cancelling leaves the form unchanged so the user
                                                // can still attach a photo or edit the order.
                                                dialog.cancel();
                                            }
                                        }).show();
                    }

                    else{
                        builder.setMessage("There is no Order added yet. Please add at least one before you can save.")
                                .setCancelable(false)
                                .setPositiveButton("Ok",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        }).show();
                    }
                }

                // offline sync with attachment
                else {
                    // Same check and save as the no-attachment branch, but with a plain
                    // confirmation and a non-empty image.
                    if (offOrder.checkSalesOrder(transno)) {
                        builder.setMessage("Proceed Order?")
                                .setCancelable(true)
                                .setPositiveButton("Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                String company;
                                                if (!GlobalVariables.CUSTOMERCOMPANY.equals("KPP"))
                                                {
                                                    company = "Progressive Lab";
                                                } else
                                                {
                                                    company = "KPP";
                                                }
                                                offOrder.InsertSalesOrderH(ob.tvOlTransNo.getText().toString(),
                                                        ob.tvOlTransDate.getText().toString(),
                                                        ob.tvOlDeliveryDate.getText().toString(),
                                                        ob.tvOlCustomerCode.getText().toString(),
                                                        ob.etSoCustomerRefNo.getText().toString(), ob.tvOlTotalPrice.getText().toString(),
                                                        ob.tvOlTotalPrice.getText().toString(),
                                                        offMain.getEmpID(), company, image);
                                                Toast.makeText(OrderListActivity.this, "Sales Order Saved",Toast.LENGTH_SHORT).show();

                                                Intent intent = new Intent(OrderListActivity.this, MainActivity.class);
                                                startActivity(intent);
                                                finish();
                                            }
                                        })
                                .setNegativeButton("No",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        }).show();
                    }

                    else {
                        builder.setMessage("There is no Order added yet. Please add at least one before you can save.")
                                .setCancelable(false)
                                .setPositiveButton("Ok",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id)
                                            {
                                                dialog.cancel();
                                            }
                                        }).show();

                    }

                }
            }
        });
    }

    /**
     * Delegates to globalFunctions; the chosen picture is handled by onActivityResult below under
     * request code 2 or 3.
     */
    public void SelectPhoto(View view){
        globalFunctions.SelectPhoto();
    }

    private void SetupDetails(){
        // The transaction date carries a time as "yyyy-MM-dd HH:mm:ss", unlike the date-only
        // olDateNow.
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String formattedDate = df.format(c);

        ob.tvOlTransDate.setText(formattedDate);
        ob.tvOlCustomerCode.setText(GlobalVariables.CUSTOMERCODE);
        ob.tvOlTransNo.setText(transno);
        // The name is looked up in the offline store by the global customer code set from the
        // intent.
        ob.tvOlCustomerName.setText(offOrder.getCustomerName(GlobalVariables.CUSTOMERCODE));

        String totalAmountStr = offOrder.getTotalAmount(transno);

        // A null total means no items yet; otherwise it must parse as a number or parseDouble
        // throws. The total is written with a dot, as the stored amounts are.
        if(totalAmountStr != null){
            // E.g. "1234.5" is shown as "1234.50".
            double totalAmount = Double.parseDouble(totalAmountStr);
            String formattedTotalAmount = String.format(Locale.US, "%.2f", totalAmount);
            ob.tvOlTotalPrice.setText(formattedTotalAmount);
        } else{
            ob.tvOlTotalPrice.setText("0.00");
        }

    }

    /**
     * Overwrites the shared global customer code. If the extra is absent it becomes null, and the
     * code only logs that case.
     */
    private void getIntentCustomerCode(){
        Intent intent = getIntent();
        GlobalVariables.CUSTOMERCODE = intent.getStringExtra("CUSTOMERCODE");

        if (GlobalVariables.CUSTOMERCODE != null) {
            Log.d("ActivityB", "Received message: " + GlobalVariables.CUSTOMERCODE);
        } else {
            Log.d("ActivityB", "No message received");
        }
    }

    /**
     * The adapter comes from offOrder, filled with the stored items of this transaction number.
     */
    private void SetUpRecyclerView(){
        LinearLayoutManager layoutManagerDelivery = new LinearLayoutManager(this);
        ob.rvOrderList.setLayoutManager(layoutManagerDelivery);
        ob.rvOrderList.setAdapter(offOrder.RetrieveItemsOrder((ob.tvOlTransNo.getText().toString())));
    }

    /**
     * Removes the item by product code within this transaction, then writes the store's new total
     * as returned, without the two-decimal formatting SetupDetails applies.
     */
    public void onItemDeleted(int position, String productCode){
        offOrder.DeleteUnsyncOrderItem(productCode, ob.tvOlTransNo.getText().toString());
        ob.tvOlTotalPrice.setText((offOrder.getTotalAmount(transno)));
    }

    /**
     * The "yyyy-M-d" pattern leaves the month and day unpadded, e.g. March 5 gives "-3-5" after
     * the year.
     */
    public void getDateNow()  {
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-M-d", Locale.getDefault());
        String formattedDate = df.format(c);

        olDateNow = formattedDate;
    }

    //Delivery Date
    public static class DatePickerFragment1 extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the date picker
            final Calendar c = Calendar.getInstance();
            // The picker opens on today's date.
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // This fragment is passed as the listener, so a confirmed date arrives in onDateSet.
            final DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.DatePicker2, this, year, month, day);

            // The dialog buttons only exist once it is shown, so their colour is set in the show
            // listener.
            datePickerDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    Button positiveButton = datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    Button negativeButton = datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE);

                    positiveButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.ColorProgLab));
                    negativeButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.ColorProgLab));
                }
            });

            // Uses the same current time as the defaults, so days before today cannot be picked
            // but today can.
            datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
            return datePickerDialog;
        }

        public void onDateSet(DatePicker view, int year, int month, int day) {

            final Calendar selectedCalendar = Calendar.getInstance();
            selectedCalendar.set(Calendar.YEAR, year);
            selectedCalendar.set(Calendar.MONTH, month);
            selectedCalendar.set(Calendar.DAY_OF_MONTH, day);

            final Calendar c = Calendar.getInstance();

            mYear1 = year;
            mMonth1 = month;
            mDay1 = day;

            // The month is stored zero-based, so 1 is added for display; e.g. month 0, day 9
            // writes the year followed by "-1-9", unpadded.
            tvDelDate.setText(new StringBuilder().append(mYear1).append("-").append(mMonth1 + 1).append("-").append(mDay1).append(""));

            SimpleDateFormat df = new SimpleDateFormat("EEE, MMM d, y");
            String formattedDate = df.format(selectedCalendar.getTime());

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 2: photo picked from the gallery
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            Uri path = data.getData();
            image = globalFunctions.ProcessingBitmap(path);
            ob.btnAttachment.setText("Re-select Photo");
        }

        // 3: photo taken with the camera
        if (requestCode == 3 && resultCode == RESULT_OK) {
            image = globalFunctions.ProcessingBitmap(globalFunctions.outputFileUri);
            ob.btnAttachment.setText("Re-select Photo");
        }

    }



}
