/*
 * Builds one reimbursement per visit to the screen. The code ties every expense line added here to
 * the header that Done saves, and after each add the line list and total are read again from the
 * local store. Spinner, picker and date listeners only fill views and the company field. Add
 * checks the form, inserts a line and clears the amount, activity and attachment for the next
 * line. Done needs at least one stored line, a company and a date, and after saving it restarts
 * the screen so that onCreate derives the code again.
 */
package com.example.demoedtr;

import Model.DepartmentListModel;
import Model.ParticularListModel;

import RenroRio.OfflineMainActivity;
import RenroRio.OfflinePriceChecker;
import RenroRio.OfflineReimbursementActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.demoedtr.databinding.ActivityReimbursementBinding;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Claims expenses: each line (account title, amount, activity, client, department, particular,
 * date and attachment) is stored under this screen's code and listed with the running total; Done
 * stores the header with that total.
 */
public class ReimbursementActivity extends AppCompatActivity {
    private ActivityReimbursementBinding rb;
    OfflineReimbursementActivity offReimbursement = new OfflineReimbursementActivity(this);
    OfflinePriceChecker offPriceCheck = new OfflinePriceChecker(this);
    OfflineMainActivity offMain = new OfflineMainActivity(this);
    GlobalFunctions globalFunctions = new GlobalFunctions(this);
    AlertDialog.Builder builder;
    /**
     * company is "", "KPP" or "PL"; attachment is the string that ProcessingBitmap returned for
     * the chosen photo, or "" when there is none.
     */
    String code, company = "", attachment = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rb = ActivityReimbursementBinding.inflate(getLayoutInflater());
        setContentView(rb.getRoot());
        getSupportActionBar().setTitle("Reimbursement");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        builder = new AlertDialog.Builder(this);
        // The code is fixed for this instance of the screen. For example, employee ID "E-12" and a
        // last ID of 7 give "RB-E12", then the unpadded date digits, then "-8".
        code = "RB-" + offMain.getEmpID().replace("-", "") + new SimpleDateFormat("yyyyMd", Locale.getDefault()).format(new Date())
                + "-" + (offReimbursement.getReimbursementLastID() + 1);

        rb.spReimCompanyList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.company_spinner)));
        rb.spReimCompanyList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the prompt; every company other than KPP is PL.
                company = i == 0 ? "" : adapterView.getSelectedItem().toString().equals("KPP") ? "KPP" : "PL";
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The account title spinner shows the strings that RetrieveLeaveType returns; on Add, the
        // selected title is turned into its expense code.
        rb.spAccountTitle.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, offReimbursement.RetrieveLeaveType()));

        // Only the display names are kept, so the pickers write plain text into their fields.
        ArrayList<String> particulars = new ArrayList<>();
        for (ParticularListModel particular : offPriceCheck.RetrieveParticulars()) {
            particulars.add(particular.getParticulars());
        }
        ArrayList<String> departments = new ArrayList<>();
        for (DepartmentListModel department : offPriceCheck.RetrieveDepartment()) {
            departments.add(department.getDepartment());
        }
        picker(rb.tilReimbursementParticular, rb.etReimbursementParticular, new ArrayAdapter<>(this, R.layout.particular_layout, R.id.tv_lyParticular, particulars));
        picker(rb.tilReimbursementDept, rb.etReimbursementDept, new ArrayAdapter<>(this, R.layout.department_layout, R.id.tv_lyDepartment, departments));

        // The reimbursement date belongs to the header and is checked on Done. The transaction
        // date goes on each line and is also shown with a label.
        rb.btnReimbursementDate.setOnClickListener(view -> globalFunctions.PickDate(date -> rb.tvReimbursementDate.setText(date)));
        rb.llSelectReimTransCalendar.setOnClickListener(view -> globalFunctions.PickDate(date -> {
            rb.tvReceiptTransSaved.setText(date);
            rb.tvReimbursementTransDate.setText("Transaction Date: " + date);
        }));
        // onActivityResult handles request codes 2 and 3 and fills attachment from the result.
        rb.btnAddAttachment.setOnClickListener(view -> globalFunctions.SelectPhoto());

        rb.btnAddReimbursement.setOnClickListener(view -> {
            String transDate = rb.tvReceiptTransSaved.getText().toString();
            // Amount, activity and client are trimmed, so input made only of spaces counts as
            // empty. The date, department and particular are used as they stand.
            String amount = rb.etReimAccountAmount.getText().toString().trim();
            String activity = rb.etDesActivity.getText().toString().trim();
            String client = rb.etReimbursementClient.getText().toString().trim();
            String department = rb.etReimbursementDept.getText().toString();
            String particular = rb.etReimbursementParticular.getText().toString();
            // getSelectedItem is null when the account title list is empty.
            if (rb.spAccountTitle.getSelectedItem() == null || transDate.isEmpty() || amount.isEmpty() || activity.isEmpty()
                    || client.isEmpty() || department.isEmpty() || particular.isEmpty()) {
                Toast.makeText(ReimbursementActivity.this, "Please fill up required field", Toast.LENGTH_SHORT).show();
                return;
            }
            // The line keeps the expense code of the chosen account title.
            offReimbursement.InsertReimbursementL(transDate, code, offReimbursement.getExpenseCode(rb.spAccountTitle.getSelectedItem().toString()),
                    amount, activity, client, department, particular, attachment);
            Toast.makeText(ReimbursementActivity.this, "Expense added", Toast.LENGTH_SHORT).show();
            // The client, department, particular and transaction date stay filled, so several
            // expenses can be added in a row.
            rb.etReimAccountAmount.setText("");
            rb.etDesActivity.setText("");
            rb.btnAddAttachment.setText("Add Attachment");
            // Clearing this keeps a photo from being stored again on the next line.
            attachment = "";
            ShowLines();
        });

        rb.btnReimbursementDone.setOnClickListener(view -> {
            String reimbursementDate = rb.tvReimbursementDate.getText().toString();
            // checkReimbursement tells whether any line is stored under code, so a header is never
            // saved without lines.
            if (!offReimbursement.checkReimbursement(code)) {
                Toast.makeText(ReimbursementActivity.this, "Please add at least one expense.", Toast.LENGTH_SHORT).show();
            } else if (company.isEmpty() || !reimbursementDate.contains("-")) {
                Toast.makeText(ReimbursementActivity.this, "Please fill up required field", Toast.LENGTH_SHORT).show();
            } else {
                builder.setMessage("Save Reimbursement?")
                        .setCancelable(true)
                        .setPositiveButton("Yes", (dialogInterface, i) -> {
                            // The header total is read again from the stored lines at save time,
                            // not taken from the label on screen.
                            offReimbursement.InsertReimbursementH(reimbursementDate, code, offMain.getEmpID(), company,
                                    offReimbursement.getReimbursementTotal(code));
                            Toast.makeText(ReimbursementActivity.this, "Reimbursement saved", Toast.LENGTH_SHORT).show();
                            // Restarting, rather than clearing the fields, runs a fresh onCreate,
                            // which derives a new code.
                            startActivity(new Intent(ReimbursementActivity.this, ReimbursementActivity.class));
                            finish();
                        })
                        .setNegativeButton("No", (dialogInterface, i) -> dialogInterface.cancel())
                        .show();
            }
        });

        rb.rvRBReimbursementList.setLayoutManager(new LinearLayoutManager(this));
        ShowLines();
    }

    /**
     * Lists the lines of this code, newest first, with their total; an earlier visit's unfinished
     * lines show again, since they share the code.
     */
    private void ShowLines() {
        rb.rvRBReimbursementList.setAdapter(offReimbursement.RetrieveReimbursementL(code));
        String total = offReimbursement.getReimbursementTotal(code);
        // With no lines the total is null: the label then shows 0.00, while setText(null) leaves
        // etReimbursementAmount empty.
        rb.tvRbTotalAmount.setText("Total: " + (total == null ? "0.00" : total));
        rb.etReimbursementAmount.setText(total);
    }

    /**
     * The end icon of til opens the list; picking an entry writes it into target.
     */
    private void picker(TextInputLayout til, EditText target, ArrayAdapter<String> adapter) {
        // Each call builds one list and one dialog, and every tap on the icon shows that same
        // dialog again.
        ListView listView = new ListView(this);
        listView.setAdapter(adapter);
        AlertDialog dialog = new AlertDialog.Builder(this).setCancelable(true).setView(listView).create();
        til.setEndIconOnClickListener(view -> dialog.show());
        listView.setOnItemClickListener((adapterView, view, pos, id) -> {
            target.setText(adapter.getItem(pos));
            dialog.dismiss();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2: photo picked from the gallery; 3: photo taken with the camera
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            // A gallery result carries the photo's URI in data.
            attachment = globalFunctions.ProcessingBitmap(data.getData());
            rb.btnAddAttachment.setText("Re-select Photo");
        }
        if (requestCode == 3 && resultCode == RESULT_OK) {
            // A camera result is read from globalFunctions.outputFileUri rather than from data,
            // which is why data is not checked here.
            attachment = globalFunctions.ProcessingBitmap(globalFunctions.outputFileUri);
            rb.btnAddAttachment.setText("Re-select Photo");
        }
    }
}
