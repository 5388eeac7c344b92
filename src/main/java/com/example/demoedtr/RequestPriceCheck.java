/*
 * Collects a price check request and stores it offline. The company spinner sets companyName and
 * GlobalVariables.PRICECHECKCOMPANY, and the customer lookup, item lookup and save step all read
 * those values. Both lookup dialogs refuse to open while companyName is empty. VariableCasting
 * must run before any listener fires, because it fills the static text views that the date
 * fragment writes and creates the builder that the submit button uses. After a save the activity
 * restarts itself, so the next request starts on a blank form with a fresh ID.
 */
package com.example.demoedtr;

import Adapter.customerCustomAdapter;
import Adapter.itemlistCustomAdapter;

import Model.CustomersListModel;
import Model.ItemListModel1;

import RenroRio.OfflinePriceChecker;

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

import com.example.demoedtr.databinding.ActivityRequestPriceCheckBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RequestPriceCheck extends AppCompatActivity {
    private ActivityRequestPriceCheckBinding rpcb;
    /**
     * Fragment tag under which the validity date dialog is shown.
     */
    public static final String DATE_DIALOG_1 = "datePicker1";
    // date and time
    public static int mYear1, mMonth1, mDay1;
    int cHour, cMinute, cHour1, cMinute1;
    int hr, min, hr1, min1;
    /**
     * These views are static so the static DatePickerFragment1, which holds no reference to this
     * activity instance, can write the chosen date into them; VariableCasting assigns them.
     */
    static TextView tvPCValidityDate, tvPCValidityDateSaved;
    static Button btnSIDate;
    /**
     * Built at save time from the employee ID, the company code (KPP, or PL for anything else),
     * the current date with its dashes removed, and PC followed by IDPriceCheckResult.
     */
    String InquiryNumber = "";
    int  IDPriceCheckResult,IDResult;
    /**
     * Stays empty until a real company is chosen in the spinner; both lookups check for empty
     * before opening.
     */
    String companyName = "";
    /**
     * Created in VariableCasting and reused for the save confirmation.
     */
    private AlertDialog.Builder builder;
    OfflinePriceChecker offPriceCheck = new OfflinePriceChecker(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rpcb = ActivityRequestPriceCheckBinding.inflate(getLayoutInflater());
        setContentView(rpcb.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Request Price Check");

        // The next price check number is one past the last stored ID, so a last ID of 41 gives the
        // suffix PC42. It is computed once per activity instance, which is why a save restarts the
        // activity rather than only clearing the form.
        IDPriceCheckResult = offPriceCheck.getPriceCheckLastID()+1;
        // Must come before the listeners below, since the submit handler uses builder and the date
        // fragment uses the static text views.
        VariableCasting();
        // Besides filling the spinner, this builds the customer lookup through the spinner's
        // selection listener.
        CompanyList();
        itemList();
        // Single and double quote characters, handed to BlockedCharsFilter for each free-text
        // field below.
        String blockedChars = "'\"";
        rpcb.etPcProductName.setFilters(new InputFilter[]{new BlockedCharsFilter(blockedChars)});
        rpcb.etPcProductCode.setFilters(new InputFilter[]{new BlockedCharsFilter(blockedChars)});
        rpcb.etPcClientName.setFilters(new InputFilter[]{new BlockedCharsFilter(blockedChars)});
        rpcb.etPcClientCode.setFilters(new InputFilter[]{new BlockedCharsFilter(blockedChars)});
        rpcb.etPcRemarks.setFilters(new InputFilter[]{new BlockedCharsFilter(blockedChars)});

        rpcb.llSelectValidityDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap creates a new fragment, which writes into the static text views instead
                // of returning a result.
                DialogFragment newFragment1 = new DatePickerFragment1();
                newFragment1.show(getSupportFragmentManager(), DATE_DIALOG_1);
            }
        });
        rpcb.btnPcSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.setMessage("Save price check?")
                        .setCancelable(true)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Date c = Calendar.getInstance().getTime();
                                // The pattern yyyy-M-d has no zero padding, so month and day take
                                // one or two digits each, and the dash-stripped date is six to
                                // eight digits long.
                                SimpleDateFormat df = new SimpleDateFormat("yyyy-M-d", Locale.getDefault());
                                String formattedDate = df.format(c);
                                // Any company other than KPP, including an empty one, is coded PL
                                // in the inquiry number.
                                if(companyName.equals("KPP")){
                                    InquiryNumber = offPriceCheck.getEmpID()+"KPP"+formattedDate.replace("-", "")+"PC"+IDPriceCheckResult;
                                }
                                else {
                                    InquiryNumber = offPriceCheck.getEmpID()+"PL"+formattedDate.replace("-", "")+"PC"+IDPriceCheckResult;
                                }
                                String targetPrice = rpcb.etPcPrice.getText().toString();
                                // An empty price field is stored as 0; every other field is passed
                                // exactly as typed, empty or not.
                                if(targetPrice.equals("")){
                                    targetPrice = "0";
                                }

                                // The validity date passed here is the text of the saved view, in
                                // the unpadded y-M-d form, not the readable display text.
                                offPriceCheck.InsertPriceCheck(InquiryNumber,rpcb.etPcClientCode.getText().toString(),rpcb.etPcClientName.getText().toString(), rpcb.etPcProductCode.getText().toString(),rpcb.etPcProductName.getText().toString(),rpcb.etPcUom.getText().toString(),rpcb.etPcQuantity.getText().toString(),rpcb.etPcRemarks.getText().toString(),rpcb.tvPcValidityDateSaved.getText().toString(),rpcb.etPcPurchasingRemarks.getText().toString(),offPriceCheck.getEmpID(),companyName,formattedDate,targetPrice);
                                Toast.makeText(RequestPriceCheck.this, "Price check recorded", Toast.LENGTH_SHORT).show();
                                // Starting a new instance and finishing this one gives a cleared
                                // form and a recomputed IDPriceCheckResult.
                                Intent intent = new Intent(RequestPriceCheck.this, RequestPriceCheck.class);
                                startActivity(intent);
                                finish();


                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Closes only the confirmation; the form keeps its contents.
                                dialog.cancel();
                            }
                        }).show();
            }
        });
    }
    /**
     * Builds the item search dialog once. Items are fetched on each Search tap, so the results
     * follow whichever company is selected at that moment.
     */
    public void itemList(){
        ListView listView = new ListView(this);
        EditText etSearchItem = new EditText(this);
        Button btnSearchItem = new Button(this);
        btnSearchItem.setText("Search");
        etSearchItem.setHint("Search Item");
        btnSearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-derives the global company from companyName so the query uses the current
                // spinner choice.
                if (companyName.equals("KPP")) {
                    GlobalVariables.PRICECHECKCOMPANY = "KPP";
                } else {
                    GlobalVariables.PRICECHECKCOMPANY = "PL";
                }
                ArrayList<ItemListModel1> itemData = offPriceCheck.RetrieveItems(etSearchItem.getText().toString(), GlobalVariables.PRICECHECKCOMPANY);
                itemlistCustomAdapter itemAdapter = new itemlistCustomAdapter(RequestPriceCheck.this, itemData);
                listView.setAdapter(itemAdapter);
            }
        });

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(etSearchItem);
        layout.addView(btnSearchItem);
        layout.addView(listView);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setView(layout);

        AlertDialog dialog = builder.create();

        // The dialog opens only after a company is chosen; with an empty companyName a prompt
        // appears instead.
        rpcb.tlPcItemCode.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (companyName.isEmpty()){
                    Toast.makeText(RequestPriceCheck.this, "Please select company to proceed.", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.show();
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                // The item is read from the adapter at the tapped position and fills the product
                // code, name and unit of measure.
                ItemListModel1 selectedItem = (ItemListModel1) adapterView.getItemAtPosition(pos);
                rpcb.etPcProductCode.setText(selectedItem.getItemCode());
                rpcb.etPcProductName.setText(selectedItem.getItemName());
                rpcb.etPcUom.setText(selectedItem.getUom());

                // Clearing the search text does not clear the result list, which stays until the
                // next Search tap.
                etSearchItem.setText("");
                dialog.dismiss();
            }
        });
    }
    /**
     * Runs on every spinner selection. It fetches the company's customers once, builds a new
     * dialog and replaces the client code end icon listener, so the lookup always opens the dialog
     * for the latest company.
     */
    public void customerList(String company){
        ListView listView = new ListView(this);
        ArrayList<CustomersListModel> data = offPriceCheck.RetrieveCustomers(company);

        customerCustomAdapter adapter = new customerCustomAdapter(RequestPriceCheck.this, data);
        listView.setAdapter(adapter);
        EditText etSearch = new EditText(this);
        etSearch.setHint("Search");


        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(etSearch);
        layout.addView(listView);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setView(layout);

        AlertDialog dialog = builder.create();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change narrows the already fetched customers through the adapter's filter;
                // no new query is made.
                adapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        rpcb.tlPcClientCode.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (companyName.isEmpty()){
                    Toast.makeText(RequestPriceCheck.this, "Please select company to proceed.", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.show();
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // The customer is read from the adapter at the tapped position, then its name and
                // code fill the client fields.
                CustomersListModel selectedCustomer = (CustomersListModel) adapter.getItem(pos);
                rpcb.etPcClientName.setText(selectedCustomer.getCustomerName());
                rpcb.etPcClientCode.setText(selectedCustomer.getCustomerCode());

                // Clearing the text fires the watcher above again with empty text before the
                // dialog closes.
                etSearch.getText().clear();
                dialog.dismiss();
            }
        });



    }
    /**
     * Fills the company spinner from the company_spinner string array, treating its first entry as
     * a prompt that cannot be picked from the drop-down.
     */
    private void CompanyList() {
        String[] companySpinnerArray = getResources().getStringArray(R.array.company_spinner);
        ArrayAdapter<String> arrayAdapterCompanies = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, companySpinnerArray) {
            @Override
            public boolean isEnabled(int position) {
                return position != 0; // Disable the first item
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(Color.GRAY); // Set color of the first item to gray
                } else {
                    tv.setTextColor(Color.BLACK); // Set color of other items
                }
                return view;
            }
        };
        arrayAdapterCompanies.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
        rpcb.spPCCompanyList.setAdapter(arrayAdapterCompanies);
        rpcb.spPCCompanyList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner fires on first layout with position 0, the prompt, which leaves
                // companyName empty so the lookups and saving ask for a company first.
                companyName = i == 0 ? "" : rpcb.spPCCompanyList.getSelectedItem().toString();
                // Any selection other than KPP, including the prompt, sets the global company to
                // PL and rebuilds the customer dialog; that dialog still won't open while
                // companyName is empty.
                if (companyName.equals("KPP")) {
                    GlobalVariables.PRICECHECKCOMPANY = "KPP";
                    customerList(GlobalVariables.PRICECHECKCOMPANY);
                } else {
                    GlobalVariables.PRICECHECKCOMPANY = "PL";
                    customerList(GlobalVariables.PRICECHECKCOMPANY);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }
    /**
     * Binds the two validity date views to the static fields and creates the shared confirmation
     * builder; onCreate calls this before wiring any listener.
     */
    private void VariableCasting(){
        tvPCValidityDate = (TextView) findViewById(R.id.tv_pcValidityDate);
        tvPCValidityDateSaved = (TextView) findViewById(R.id.tv_pcValidityDateSaved);
        builder = new AlertDialog.Builder(this);
    }
    /**
     * Shows a date dialog that starts on today and writes the chosen date into the activity's
     * static text views.
     */
    public static class DatePickerFragment1 extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        // calendar date picker

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.DatePicker1, this, year, month, day);
            DatePicker datePicker = datePickerDialog.getDatePicker();
            // The minimum is the current moment, so days before today cannot be picked.
            datePicker.setMinDate(c.getTimeInMillis());
            return datePickerDialog;
        }

        public void onDateSet(DatePicker view, int year, int month, int day) {

            Calendar selectedCalendar = Calendar.getInstance();
            selectedCalendar.set(Calendar.YEAR, year);
            selectedCalendar.set(Calendar.MONTH, month);
            selectedCalendar.set(Calendar.DAY_OF_MONTH, day);
            Calendar calendar = selectedCalendar.getInstance();
            // The picked values are also kept in the public static fields of the activity.
            mYear1 = year;
            mMonth1 = month;
            mDay1 = day;

            // Calendar months are zero-based, so one is added before saving. A pick with month
            // index 0 and day 5 is saved as year-1-5, unpadded, and this is the text the submit
            // step stores.
            tvPCValidityDateSaved.setText(mYear1 + "-" + (mMonth1 + 1) + "-" + mDay1 + "");


            // Readable form for the visible field, built from the same calendar; this constructor
            // uses the default locale for day and month names.
            SimpleDateFormat df = new SimpleDateFormat("EEE, MMM d, y");
            String formattedDate = df.format(selectedCalendar.getTime());
            tvPCValidityDate.setText(formattedDate);
        }
    }
}
