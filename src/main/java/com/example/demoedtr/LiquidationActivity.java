/*
 * The screen's code ties every receipt line to the header saved at the end; lines accumulate in
 * the local tables as they are added, and Done saves the header only after at least one line
 * exists and all header fields are filled. Spinner choices, the attachment and the code live in
 * fields of this activity instance, so reopening the screen starts all of them afresh.
 */
package com.example.demoedtr;

import RenroRio.OfflineLiquidationActivity;
import RenroRio.OfflineMainActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.demoedtr.databinding.ActivityLiquidationBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Liquidates a cash advance: receipt lines are added one by one under this screen's code, then
 * Done stores the header with the amount received and the total of its lines. Lines left without
 * a header are purged by the dashboard before this screen opens again.
 */
public class LiquidationActivity extends AppCompatActivity {
    private ActivityLiquidationBinding lb;
    OfflineLiquidationActivity offLiquidation = new OfflineLiquidationActivity(this);
    OfflineMainActivity offMain = new OfflineMainActivity(this);
    GlobalFunctions globalFunctions = new GlobalFunctions(this);
    AlertDialog.Builder builder;
    /**
     * Each starts empty and empty means not chosen; attachment holds the Base64 photo for the next
     * receipt line only.
     */
    String code, company = "", type = "", attachment = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lb = ActivityLiquidationBinding.inflate(getLayoutInflater());
        setContentView(lb.getRoot());
        getSupportActionBar().setTitle("Liquidation");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        builder = new AlertDialog.Builder(this);
        // The code joins the employee id with its dashes removed, today's date as unpadded digits
        // and one past the last stored liquidation id; for employee "E-01" and last id 7 it reads
        // "LIQ-E01", the date digits, then "-8".
        code = "LIQ-" + offMain.getEmpID().replace("-", "") + new SimpleDateFormat("yyyyMd", Locale.getDefault()).format(new Date())
                + "-" + (offLiquidation.getLiquidationLastID() + 1);

        lb.spLiqCompanyList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.company_spinner)));
        lb.spLiqRefundDisburse.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.disburement_refund)));
        AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 of both arrays is the prompt, which counts as nothing chosen.
                String selected = i == 0 ? "" : adapterView.getSelectedItem().toString();
                if (adapterView == lb.spLiqCompanyList) {
                    // Any choice other than the prompt and "KPP" is stored as "PL", so the company
                    // array is assumed to hold exactly these two companies.
                    company = selected.isEmpty() ? "" : selected.equals("KPP") ? "KPP" : "PL";
                } else {
                    type = selected;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
        lb.spLiqCompanyList.setOnItemSelectedListener(spinnerListener);
        lb.spLiqRefundDisburse.setOnItemSelectedListener(spinnerListener);

        lb.btnLiquidationDate.setOnClickListener(view -> globalFunctions.PickDate(date -> lb.tvLiquidationDate.setText(date)));
        lb.llSelectReceiptCalendar.setOnClickListener(view -> globalFunctions.PickDate(date -> {
            lb.tvReceiptDateSaved.setText(date);
            lb.tvReceiptDate.setText("Receipt Date: " + date);
        }));
        lb.btnAddAttachment.setOnClickListener(view -> globalFunctions.SelectPhoto());

        lb.btnAddLiquidation.setOnClickListener(view -> {
            String receiptDate = lb.tvReceiptDateSaved.getText().toString();
            String description = lb.etLiquidationDescription.getText().toString().trim();
            String amount = lb.etLiquidationAmount.getText().toString().trim();
            // The receipt date comes from the hidden saved field written by the calendar picker,
            // not from the labelled text, so a line cannot be added before a date is picked.
            if (receiptDate.isEmpty() || description.isEmpty() || amount.isEmpty()) {
                Toast.makeText(LiquidationActivity.this, "Please fill up required field", Toast.LENGTH_SHORT).show();
                return;
            }
            // The line is stored at once under the screen's code, before any header exists;
            // leaving without Done leaves these lines headerless.
            offLiquidation.InsertLiquidationL(code, receiptDate, description, amount, attachment);
            Toast.makeText(LiquidationActivity.this, "Receipt added", Toast.LENGTH_SHORT).show();
            // Description, amount and attachment are cleared for the next line, but the receipt
            // date is kept so several receipts of the same day can follow.
            lb.etLiquidationDescription.setText("");
            lb.etLiquidationAmount.setText("");
            lb.btnAddAttachment.setText("Add Attachment");
            attachment = "";
            ShowTotal();
        });

        lb.btnLiquidationDone.setOnClickListener(view -> {
            String liquidationDate = lb.tvLiquidationDate.getText().toString();
            String amountReceived = lb.etLiquidationAmountReceived.getText().toString().trim();
            // checkLiquidation looks for at least one line under this code, which is why Done is
            // refused before any receipt is added.
            if (!offLiquidation.checkLiquidation(code)) {
                Toast.makeText(LiquidationActivity.this, "Please add at least one receipt.", Toast.LENGTH_SHORT).show();
            } else if (company.isEmpty() || type.isEmpty() || !liquidationDate.contains("-") || amountReceived.isEmpty()) {
                Toast.makeText(LiquidationActivity.this, "Please fill up required field", Toast.LENGTH_SHORT).show();
            } else {
                builder.setMessage("Save Liquidation?")
                        .setCancelable(true)
                        .setPositiveButton("Yes", (dialogInterface, i) -> {
                            // The total is summed again from the stored lines at save time rather
                            // than read from the on-screen field.
                            offLiquidation.InsertLiquidationH(liquidationDate, code, offMain.getEmpID(), company, type, amountReceived,
                                    String.valueOf(offLiquidation.getLiquidationLSum(code)));
                            Toast.makeText(LiquidationActivity.this, "Liquidation saved", Toast.LENGTH_SHORT).show();
                            // Reopening the screen builds a new instance, so the code, spinners
                            // and fields all start over for the next liquidation.
                            startActivity(new Intent(LiquidationActivity.this, LiquidationActivity.class));
                            finish();
                        })
                        .setNegativeButton("No", (dialogInterface, i) -> dialogInterface.cancel())
                        .show();
            }
        });
    }

    /**
     * Shows the total of the lines and what is left of the amount received: a positive balance is
     * refunded, a negative one reimbursed.
     */
    private void ShowTotal() {
        double total = offLiquidation.getLiquidationLSum(code);
        lb.etDisbursementRefund.setText(String.valueOf(total));
        String amountReceived = lb.etLiquidationAmountReceived.getText().toString().trim();
        // For 1000 received against lines of 250 and 400, the total shows 650 and the balance 350,
        // to refund; lines worth 1200 give -200, to reimburse, and with no amount received the
        // balance is left blank.
        lb.etLiquidationRefundReimburse.setText(amountReceived.isEmpty() ? "" : String.valueOf(Double.parseDouble(amountReceived) - total));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2: photo picked from the gallery; 3: photo taken with the camera
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            attachment = globalFunctions.ProcessingBitmap(data.getData());
            lb.btnAddAttachment.setText("Re-select Photo");
        }
        // The camera writes to the file at outputFileUri, so its result is read from there and
        // data is not needed.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            attachment = globalFunctions.ProcessingBitmap(globalFunctions.outputFileUri);
            lb.btnAddAttachment.setText("Re-select Photo");
        }
    }
}
