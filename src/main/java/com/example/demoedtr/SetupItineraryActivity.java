/*
 * Stores one itinerary per confirmed save and lists the stored ones below the form. Choosing a
 * company writes the static GlobalVariables.SETUPCOMPANY and rebuilds the customer picker for that
 * company; both the save check and the insert read that static. The spinner reports its first
 * position once it is laid out, which sets the static to "" and builds a picker with no company.
 * Dates and times come from platform pickers, the code is derived only on confirmation, and a save
 * restarts the screen to clear the form.
 */
package com.example.demoedtr;

import Adapter.AdapterItineraryListActivity;
import Adapter.customerCustomAdapter;

import Model.CustomersListModel;

import RenroRio.OfflineMainActivity;
import RenroRio.OfflineSetupItineraryActivity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.demoedtr.databinding.ActivitySetupItineraryBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Plans client visits: company, customer, date, time window, purpose, contact and address are
 * stored as a new itinerary, and the planned visits from today on are listed below the form.
 */
public class SetupItineraryActivity extends AppCompatActivity {
    private ActivitySetupItineraryBinding sib;
    OfflineSetupItineraryActivity offSetupItinerary = new OfflineSetupItineraryActivity(this);
    OfflineMainActivity offMain = new OfflineMainActivity(this);
    AlertDialog.Builder builder;
    /**
     * The visit date as the itinerary screens query it: "yyyy-M-d", without padding.
     */
    String itineraryDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sib = ActivitySetupItineraryBinding.inflate(getLayoutInflater());
        setContentView(sib.getRoot());
        getSupportActionBar().setTitle("Setup Itinerary");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        builder = new AlertDialog.Builder(this);

        // The closed spinner uses the plain item layout and the open list uses the dropdown
        // layout.
        ArrayAdapter<String> companyAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.company_spinner));
        companyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sib.spCompanyList.setAdapter(companyAdapter);
        sib.spCompanyList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the prompt; every company other than KPP is PL.
                GlobalVariables.SETUPCOMPANY = i == 0 ? "" : sib.spCompanyList.getSelectedItem().toString().equals("KPP") ? "KPP" : "PL";
                // customerList also runs for position 0; its icon handler then sees the empty
                // company and shows a toast instead of the list.
                customerList(GlobalVariables.SETUPCOMPANY);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        sib.btnSIDate.setOnClickListener(view -> {
            Calendar c = Calendar.getInstance();
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DatePicker1, (datePicker, year, month, day) -> {
                // DatePicker months start at 0, so month index 2 with day 5 becomes "<year>-3-5".
                itineraryDate = year + "-" + (month + 1) + "-" + day;
                sib.tvSetupItineraryDate.setText(itineraryDate);
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            // Past days are disabled, but today can still be picked.
            datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
            datePickerDialog.show();
        });
        // pickTime always writes "HH:mm", so the ":" check on save passes only after both times
        // have been picked.
        sib.llItineraryFrom.setOnClickListener(view -> pickTime(sib.tvItineraryFrom));
        sib.llItineraryTo.setOnClickListener(view -> pickTime(sib.tvItineraryTo));
        sib.tvReviewItinerary.setOnClickListener(view -> startActivity(new Intent(SetupItineraryActivity.this, ReviewItineraryActivity.class)));

        sib.btnSISave.setOnClickListener(view -> {
            String timeFrom = sib.tvItineraryFrom.getText().toString();
            String timeTo = sib.tvItineraryTo.getText().toString();
            // Address and contact person are optional. Client name and etIPOTV are checked without
            // trimming.
            if (GlobalVariables.SETUPCOMPANY.isEmpty() || itineraryDate.isEmpty() || !timeFrom.contains(":") || !timeTo.contains(":")
                    || sib.etIClientName.getText().toString().isEmpty() || sib.etIPOTV.getText().toString().isEmpty()) {
                Toast.makeText(SetupItineraryActivity.this, "Please fill up required field", Toast.LENGTH_SHORT).show();
                return;
            }
            // The same builder is set up again on each tap, and show() creates a new dialog each
            // time.
            builder.setMessage("Save Itinerary?")
                    .setCancelable(true)
                    .setPositiveButton("Yes", (dialogInterface, i) -> {
                        // The code follows the sales order number: employee number without "-",
                        // today's date and the next row ID.
                        String code = "IT-" + offMain.getEmpID().replace("-", "")
                                + new SimpleDateFormat("yyyyMd", Locale.getDefault()).format(new Date())
                                + "-" + (offSetupItinerary.getItineraryLastID() + 1);
                        // The stored date is the unpadded picker text, not the date digits in
                        // code.
                        offSetupItinerary.InsertSetupItinerary(itineraryDate, timeFrom, timeTo, offMain.getEmpID(), code,
                                sib.etIClientName.getText().toString(), sib.etIAddress.getText().toString(), sib.etIPOTV.getText().toString(),
                                sib.etIContantPerson.getText().toString(), GlobalVariables.SETUPCOMPANY);
                        Toast.makeText(SetupItineraryActivity.this, "Itinerary saved", Toast.LENGTH_SHORT).show();
                        // Restarting clears every field and reloads the list below, which is read
                        // only once, in onCreate.
                        Intent intent = new Intent(SetupItineraryActivity.this, SetupItineraryActivity.class);
                        startActivity(intent);
                        finish();
                    })
                    .setNegativeButton("No", (dialogInterface, i) -> dialogInterface.cancel())
                    .show();
        });

        sib.rvSetupItinerary.setLayoutManager(new LinearLayoutManager(this));
        sib.rvSetupItinerary.setAdapter(new AdapterItineraryListActivity(this, offSetupItinerary.RetrieveItinerary()));
    }

    private void pickTime(TextView target) {
        Calendar c = Calendar.getInstance();
        // The dialog uses 24-hour mode and pads both parts, so 9:05 becomes "09:05".
        new TimePickerDialog(this, (timePicker, hour, minute) -> target.setText(String.format(Locale.getDefault(), "%02d:%02d", hour, minute)),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
    }

    /**
     * Rebuilt on each company change, so the client icon lists that company's customers; picking
     * one fills the client, code, address and contact person.
     */
    private void customerList(String company) {
        // Each call makes a new list, adapter and dialog and replaces the icon and row listeners,
        // so the icon only ever opens the latest company's customers.
        ListView listView = new ListView(this);
        customerCustomAdapter adapter = new customerCustomAdapter(this, offSetupItinerary.RetrieveCustomers(company));
        listView.setAdapter(adapter);
        EditText etSearch = new EditText(this);
        etSearch.setHint("Search");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(etSearch);
        layout.addView(listView);
        AlertDialog dialog = new AlertDialog.Builder(this).setCancelable(true).setView(layout).create();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke filters through the adapter's own Filter.
                adapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        sib.tilIClientName.setEndIconOnClickListener(view -> {
            // company is the value captured when this picker was built, not the current spinner
            // text.
            if (company.isEmpty()) {
                Toast.makeText(SetupItineraryActivity.this, "Please select company to proceed.", Toast.LENGTH_SHORT).show();
            } else {
                dialog.show();
            }
        });
        listView.setOnItemClickListener((adapterView, view, pos, id) -> {
            CustomersListModel customer = adapter.getItem(pos);
            sib.etIClientName.setText(customer.getCustomerName());
            sib.tvSetupCustomerCode.setText(customer.getCustomerCode());
            sib.etIAddress.setText(customer.getAddress());
            sib.etIContantPerson.setText(customer.getContactPerson());
            // Clearing the search sends an empty filter, so the list is whole again the next time
            // it opens.
            etSearch.getText().clear();
            dialog.dismiss();
        });
    }
}
