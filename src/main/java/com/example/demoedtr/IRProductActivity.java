/*
 * Builds a product incident report form. Picking a company from the spinner sets the shared
 * GlobalVariables.PRICECHECKCOMPANY and rebuilds the customer and item lookup dialogs for that
 * company, and tapping a row in either dialog copies its code and name into the form. The three
 * date fields open pickers that all read and write one shared Calendar, while the report date
 * comes from a static DialogFragment that writes into two static TextViews set in onCreate. Saving
 * after a Yes confirmation reads every field as text, hands it to
 * OfflineIncidentReport.InsertIRProduct with the current company, and restarts the activity so the
 * form comes back blank.
 */
package com.example.demoedtr;

import Adapter.customerCustomAdapter;
import Adapter.itemlistCustomAdapter;

import Model.CustomersListModel;
import Model.ItemListModel1;

import RenroRio.OfflineIncidentReport;
import RenroRio.OfflinePriceChecker;
import RenroRio.OfflineSalesOrderActivity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.example.demoedtr.databinding.ActivityIrproductBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class IRProductActivity extends AppCompatActivity {
    /**
     * View binding for the layout; every handler reads and writes form fields through it after
     * onCreate inflates it.
     */
    ActivityIrproductBinding irb;
    /**
     * One builder is reused for the save confirmation, so each tap on the save button applies the
     * message and buttons again before showing.
     */
    AlertDialog.Builder builder;
    /**
     * The three offline helpers are created with this activity as their argument while the
     * instance is built, before onCreate runs.
     */
    OfflineIncidentReport offIR = new OfflineIncidentReport(this);
    OfflineSalesOrderActivity offSales = new OfflineSalesOrderActivity(this);
    OfflinePriceChecker offPriceCheck = new OfflinePriceChecker(this);
    /**
     * Static so the static DatePickerFragment1 can write to them; they are assigned in onCreate,
     * so the fragment must only be shown after that.
     */
    static TextView tvIRPDateSaved, tvIRPDate;
    /**
     * Last report date chosen in DatePickerFragment1, with the month still 0-based as Calendar
     * gives it.
     */
    private static int mYear1, mMonth1, mDay1;
    static String SIRPDate;
    public static final String DATE_DIALOG_1 = "datePicker1";
    String companyName = "";
    /**
     * Shared by all three field date pickers: each opens at the date this holds and stores the
     * picked date back into it, so a later picker of any kind opens at the last picked date.
     */
    private Calendar calendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        irb = ActivityIrproductBinding.inflate(getLayoutInflater());
        getSupportActionBar().setTitle("Product Incident Report");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(irb.getRoot());
        tvIRPDateSaved = (TextView) findViewById(R.id.tv_IRPDateSaved);
        tvIRPDate = (TextView) findViewById(R.id.tv_IRPDate);
        builder = new AlertDialog.Builder(this);

        calendar = Calendar.getInstance();

        // Wires the company spinner; the customer and item dialogs are built only once a selection
        // reaches its listener.
        CompanyList();

        // The filter is given the single-quote and double-quote characters and is set on the four
        // free-text fields that the user types by hand.
        String blockedChars = "'\"";
        irb.etIRPReasonReturn.setFilters(new InputFilter[]{ new BlockedCharsFilter(blockedChars) });
        irb.etIRPBatchNumber.setFilters(new InputFilter[]{ new BlockedCharsFilter(blockedChars) });

        irb.etIRPClient.setFilters(new InputFilter[]{ new BlockedCharsFilter(blockedChars) });
        irb.etIRPProductName.setFilters(new InputFilter[]{ new BlockedCharsFilter(blockedChars) });


        irb.etIRPExpiryDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialogExpiry();
            }
        });

        irb.etIRPManufactureDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialogManufacture();
            }
        });

        irb.etIRPDeliveryDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialogDelivery();
            }
        });

        // The report date uses the fragment rather than the shared Calendar, so it opens at
        // today's date each time.
        irb.llSelectIRPCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFragment newFragment1 = new IRProductActivity.DatePickerFragment1();
                newFragment1.show(getSupportFragmentManager(), DATE_DIALOG_1);
            }
        });

        irb.btnIRPSaveIncident.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.setMessage("Save Product Incident Report?")
                        .setCancelable(true)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialogInterface, int i) {
                                // Fields are read as raw text with no checks, so an empty field is
                                // saved as an empty string.
                                String IRDate, customercode, customername, itemcode, itemname, batchnumber, quantity, manufacturingdate, expirydate, deldate, reason;
                                // Reads the same view, by id tv_IRPDateSaved, that
                                // DatePickerFragment1 fills in through the static field.
                                IRDate = irb.tvIRPDateSaved.getText().toString();
                                customercode = irb.etIRPClientCode.getText().toString();
                                customername = irb.etIRPClient.getText().toString();
                                itemcode = irb.etIRPProductCode.getText().toString();
                                itemname = irb.etIRPProductName.getText().toString();
                                batchnumber = irb.etIRPBatchNumber.getText().toString();
                                quantity = irb.etIRPQuantity.getText().toString();
                                manufacturingdate = irb.etIRPManufactureDate.getText().toString();
                                expirydate = irb.etIRPExpiryDate.getText().toString();
                                deldate = irb.etIRPDeliveryDate.getText().toString();
                                reason = irb.etIRPReasonReturn.getText().toString();

                                // The item name is passed before the item code here, the reverse
                                // of the order the fields are read in; the company comes from the
                                // global set by the spinner, not from this form.
                                offIR.InsertIRProduct(customercode, customername, itemname, itemcode, batchnumber, quantity, manufacturingdate, expirydate, deldate, reason, GlobalVariables.PRICECHECKCOMPANY, IRDate);

                                // Starting a fresh instance and finishing this one resets every
                                // field, the spinner and the shared Calendar for the next report.
                                Intent intent = new Intent(IRProductActivity.this, IRProductActivity.class);
                                startActivity(intent);
                                IRProductActivity.this.finish();

                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
                builder.show();

            }
        });

    }

    /**
     * Fills the spinner from the company_spinner array resource, whose first entry acts as a hint.
     */
    private void CompanyList() {
        String[] array = getResources().getStringArray(R.array.company_spinner);

        ArrayAdapter<String> arrayAdapterCompanies = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, array) {

            // Position 0 cannot be chosen from the drop-down, and getDropDownView greys it so it
            // looks like a hint.
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };



        arrayAdapterCompanies.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
        irb.spIRPCompanyList.setAdapter(arrayAdapterCompanies);
        irb.spIRPCompanyList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 gives an empty companyName, which the client lookup checks before it
                // opens its dialog.
                companyName = i == 0 ? "" : irb.spIRPCompanyList.getSelectedItem().toString();
                // Only an exact "KPP" match takes this branch; any other entry, including the
                // empty name from position 0, sets "PL".
                if (companyName.equals("KPP")) {
                    GlobalVariables.PRICECHECKCOMPANY = "KPP";
                    // Both lookups are rebuilt on every selection, so their dialogs list data for
                    // the current company.
                    customerList(GlobalVariables.PRICECHECKCOMPANY);
                    itemList(GlobalVariables.PRICECHECKCOMPANY);


                } else { //PL
                    GlobalVariables.PRICECHECKCOMPANY = "PL";
                    customerList(GlobalVariables.PRICECHECKCOMPANY);
                    itemList(GlobalVariables.PRICECHECKCOMPANY);


                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    /**
     * Loads all customers for the company once, places them in a ListView under a search box
     * inside a new AlertDialog, and binds the client field's end icon to show that dialog.
     */
    public void customerList(String company) {
        ListView listView = new ListView(this);
        ArrayList<CustomersListModel> arrayList = offPriceCheck.RetrieveCustomers(company);
        customerCustomAdapter customerAdapter = new customerCustomAdapter(this, arrayList);
        listView.setAdapter(customerAdapter);
        EditText etSearch = new EditText(this);//Search EditText
        etSearch.setHint("Search");

        //Vertical linear layout containing the search field and the customer list
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        linearLayout.addView(etSearch);
        linearLayout.addView(listView);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setView(linearLayout);
        final AlertDialog dialog = dialogBuilder.create();

        // implementing search
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filtering runs on every keystroke against the list loaded when the dialog was
                // built; no new query is made.
                customerAdapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Setting the listener replaces the one from an earlier company, so the icon opens only
        // the newest dialog; an empty companyName means the hint entry is selected.
        irb.tilIRPClient.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(companyName.isEmpty()){
                    Toast.makeText(IRProductActivity.this, "Please select company to proceed.", Toast.LENGTH_SHORT).show();
                }else{
                    dialog.show();
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Takes the row from the adapter so the position maps to the filtered rows that
                // are on screen.
                CustomersListModel item = (CustomersListModel) customerAdapter.getItem(i);
                irb.etIRPClient.setText(item.getCustomerName());
                irb.etIRPClientCode.setText(item.getCustomerCode());

                // Clearing the search fires onTextChanged with an empty query, so the next opening
                // starts from the unfiltered list.
                etSearch.getText().clear();
                dialog.dismiss();
            }
        });
    }

    //Product Item list
    public void itemList(String company) {
        // Unlike the customer lookup, items are not loaded up front; the list stays empty until
        // the search button is pressed.
        ListView listView = new ListView(this);
        EditText etSearchItem = new EditText(this);
        Button btnSearchItem = new Button(this);
        btnSearchItem.setText("Search");
        etSearchItem.setHint("Search Item by Name or Code");

        btnSearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each press queries by the typed text and by the company captured when this
                // dialog was built, then swaps in a new adapter.
                ArrayList<ItemListModel1> arrayListItemList = offSales.RetrieveItems(etSearchItem.getText().toString(), company);
                itemlistCustomAdapter itemlistCustomAdapter = new itemlistCustomAdapter(IRProductActivity.this, arrayListItemList);
                listView.setAdapter(itemlistCustomAdapter);
            }
        });


        //Vertical linear layout containing the search field, search button and the item list
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(etSearchItem);
        linearLayout.addView(btnSearchItem);
        linearLayout.addView(listView);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setView(linearLayout);
        final AlertDialog dialog = dialogBuilder.create();


        //show item search dialog
        irb.tlIRPItemCode.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ItemListModel1 item = (ItemListModel1) adapterView.getItemAtPosition(i);
                irb.etIRPProductCode.setText(item.getItemCode());
                irb.etIRPProductName.setText(item.getItemName());
                // Only the search text is cleared; the last result list stays in the ListView for
                // the next opening.
                etSearchItem.setText("");

                dialog.dismiss();
            }
        });
    }

    /**
     * Opens at the shared calendar's date and, on confirm, writes the zero-padded yyyy-MM-dd form,
     * so month index 2 is written as 03 and day 7 as 07.
     */
    private void showDatePickerDialogExpiry() {
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this, (view, year1, month1, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year1);
            calendar.set(Calendar.MONTH, month1);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String formattedDate = dateFormat.format(calendar.getTime());

            irb.etIRPExpiryDate.setText(formattedDate);
        }, year, month, day
        );

        datePickerDialog.show();
    }

    /**
     * Same steps as the expiry picker, writing into the manufacture date field and leaving the
     * picked date in the shared calendar.
     */
    private void showDatePickerDialogManufacture() {
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this, (view, year1, month1, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year1);
            calendar.set(Calendar.MONTH, month1);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String formattedDate = dateFormat.format(calendar.getTime());
            irb.etIRPManufactureDate.setText(formattedDate);
        }, year, month, day
        );
        datePickerDialog.show();
    }

    /**
     * Same steps again for the delivery date field.
     */
    private void showDatePickerDialogDelivery() {
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this, (view, year1, month1, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year1);
            calendar.set(Calendar.MONTH, month1);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String formattedDate = dateFormat.format(calendar.getTime());
            irb.etIRPDeliveryDate.setText(formattedDate);
        }, year, month, day
        );
        datePickerDialog.show();
    }

    /**
     * Report date picker; because it is static it has no activity instance, so it reaches the form
     * only through the static TextViews.
     */
    public static class DatePickerFragment1 extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            // The picker is styled with R.style.DatePicker1 and starts at today's date each time
            // it is created.
            return new DatePickerDialog(getActivity(), R.style.DatePicker1, this, year, month, day);
        }

        public void onDateSet(DatePicker view, int year, int month, int day) {
            final Calendar c = Calendar.getInstance();
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, month);
            c.set(Calendar.DAY_OF_MONTH, day);

            mYear1 = year;
            mMonth1 = month;
            mDay1 = day;

            // Calendar months run 0 to 11, so one is added; values are not zero-padded, so month
            // index 0 and day 5 give "1-5" after the year, unlike the padded yyyy-MM-dd of the
            // field pickers, and this string is what the save step stores.
            IRProductActivity.tvIRPDateSaved.setText(new StringBuilder().append(mYear1).append("-")
                    .append(mMonth1 + 1).append("-").append(mDay1).append(""));
            // This pattern has no Locale argument, so day and month names follow the device
            // default locale; the result only goes to the on-screen label.
            SimpleDateFormat df = new SimpleDateFormat("EEE, MMM d, y");
            String formattedDate = df.format(c.getTime());
            IRProductActivity.tvIRPDate.setText(formattedDate);
        }
    }


}
