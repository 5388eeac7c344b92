/*
 * Collects an employee incident report and stores it through OfflineIncidentReport. onCreate
 * inflates the form, fills the company spinner and puts a filter built from the quote characters
 * on each free-text field. It wires two actions: tapping the date field opens a date picker and
 * then a time picker, which write their result back into the field, and tapping save asks for
 * confirmation before inserting the record. The spinner's listener writes the chosen company into
 * GlobalVariables.PRICECHECKCOMPANY, and the save handler reads it from there rather than from the
 * spinner. After saving, the activity relaunches itself to show an empty form.
 */
package com.example.demoedtr;

import RenroRio.OfflineIncidentReport;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.demoedtr.databinding.ActivityIremployeeBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class IREmployeeActivity extends AppCompatActivity {
    /**
     * Reused for the save confirmation; each tap sets the message and buttons again before showing
     * it.
     */
    AlertDialog.Builder builder;
    ActivityIremployeeBinding ire;

    /**
     * Last text selected in the spinner, used only to choose the company code.
     */
    String companyName = "";
    /**
     * Storage helper that receives each saved report.
     */
    OfflineIncidentReport offIR = new OfflineIncidentReport(this);

    /**
     * Holds the date and time being picked. It keeps the last choice, so reopening the pickers
     * starts from that choice rather than from the current time.
     */
    private Calendar calendar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ire = ActivityIremployeeBinding.inflate(getLayoutInflater());
        getSupportActionBar().setTitle("Employee Incident Report");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(ire.getRoot());
        calendar = Calendar.getInstance();

        builder = new AlertDialog.Builder(IREmployeeActivity.this);

        CompanyList();

        // A single quote and a double quote; the same filter goes on every free-text field.
        String blockedChars = "'\"";
        ire.etIREEmployee.setFilters(new InputFilter[]{new BlockedCharsFilter(blockedChars)});
        ire.etIREDescription.setFilters(new InputFilter[]{new BlockedCharsFilter(blockedChars)});
        ire.etIREInjuryDamage.setFilters(new InputFilter[]{new BlockedCharsFilter(blockedChars)});
        ire.etIRENameOfHospital.setFilters(new InputFilter[]{new BlockedCharsFilter(blockedChars)});
        ire.etIRElocation.setFilters(new InputFilter[]{new BlockedCharsFilter(blockedChars)});


        ire.etIREDateTime.setOnClickListener(v -> showDateTimePickerDialog());

        ire.btnIRESaveIncident.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.setMessage("Save Employee Incident Report?").setCancelable(true)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                String employee = ire.etIREEmployee.getText().toString();
                                String datetime = ire.etIREDateTime.getText().toString();
                                String location = ire.etIRElocation.getText().toString();
                                String description = ire.etIREDescription.getText().toString();
                                String injury = ire.etIREInjuryDamage.getText().toString();
                                String nameofhospital = ire.etIRENameOfHospital.getText().toString();

                                // Field values go in as typed; the company comes from the shared
                                // field the spinner set, not from the spinner itself.
                                offIR.InsertIREmployee(employee, datetime, location, description, injury, nameofhospital, GlobalVariables.PRICECHECKCOMPANY);

                                // Starting a new instance of this same activity and finishing the
                                // current one resets the form to empty fields.
                                Intent intent = new Intent(IREmployeeActivity.this, IREmployeeActivity.class);
                                startActivity(intent);
                                finish();


                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Closes the dialog without saving anything.
                                dialogInterface.cancel();
                            }
                        })
                        .show();



            }

        });

    }

    private void CompanyList(){
        String [] companySpinnerArray = getResources().getStringArray(R.array.company_spinner);
        ArrayAdapter<String> arrayAdapterCompanies = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, companySpinnerArray) {
            @Override
            public boolean isEnabled(int position) {
                // Position 0 is a prompt row that cannot be chosen from the dropdown.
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
                    tv.setTextColor(Color.GRAY); // To disable colour of the first item when popup is displayed
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        arrayAdapterCompanies.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
        ire.spIRECompanyList.setAdapter(arrayAdapterCompanies);

        ire.spIRECompanyList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Any entry other than exactly KPP maps to PL, including the prompt row. Android
                // reports the initial selection at position 0 once the adapter is set, so PL is
                // stored before the user picks anything unless the first entry is KPP.
                companyName = ire.spIRECompanyList.getSelectedItem().toString();
                if (companyName.equals("KPP")){
                    GlobalVariables.PRICECHECKCOMPANY = "KPP";
                }
                else {
                    GlobalVariables.PRICECHECKCOMPANY = "PL";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void showDateTimePickerDialog() {
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based and DatePickerDialog uses the same numbering, so the value
        // passes through unchanged.
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // The field is written only after a time is chosen; cancelling the time picker leaves
            // the field unchanged while the calendar already holds the new date.
            showTimePickerDialog();
        }, currentYear, currentMonth, currentDay);

        datePickerDialog.show();
    }

    private void showTimePickerDialog() {
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);

        // The final true makes this a 24-hour picker, matching the HH in the format below.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, (view, hourOfDay, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);

            // Example: choosing hour 9 and minute 5 gives a time part of 09:05 after the date.
            SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            ire.etIREDateTime.setText(dateTimeFormat.format(calendar.getTime()));
        }, currentHour, currentMinute, true);

        timePickerDialog.show();
    }



}
