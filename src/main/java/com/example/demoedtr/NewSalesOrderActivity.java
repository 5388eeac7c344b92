/*
 * Builds the screen that adds order lines for one customer. It reads the customer from the
 * launching Intent into GlobalVariables, and the user picks an item through a search dialog, a tax
 * code through a spinner, and enters quantity with either price or total. Each line goes to
 * offSales.InsertSalesOrderL under one transaction number built in onCreate. The price and total
 * fields fill each other on losing focus, with the tax code deciding whether the 12% factor
 * applies. Leaving asks for confirmation before calling DeleteSalesOrderLCode when checkSalesOrder
 * reports true, while the cart button opens OrderListActivity.
 */
package com.example.demoedtr;

import Adapter.itemlistCustomAdapter;

import Model.ItemListModel1;

import RenroRio.OfflineMainActivity;
import RenroRio.OfflineOrderListActivity;
import RenroRio.OfflineSalesOrderActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.demoedtr.databinding.ActivityNewSalesOrderBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NewSalesOrderActivity extends AppCompatActivity {
    /**
     * The three helpers are created at field initialisation, once per activity instance, each
     * given this activity; onCreate and every listener below share them.
     */
    OfflineSalesOrderActivity offSales = new OfflineSalesOrderActivity(NewSalesOrderActivity.this);
    OfflineMainActivity offMain = new OfflineMainActivity(NewSalesOrderActivity.this);
    OfflineOrderListActivity offOrder = new OfflineOrderListActivity(NewSalesOrderActivity.this);
    /**
     * Set by getDateNow in the form yyyy-M-d; onCreate reads it while building the transaction
     * number, so getDateNow has to run before that.
     */
    String iDateNow;
    /**
     * Computed once in onCreate and not advanced when lines are added, so every line entered
     * during one visit to this screen carries the same transaction number.
     */
    int IDResult;
    AlertDialog.Builder builder;
    /**
     * Text of the selected spinner entry; both the empty string and the prompt "Select TaxCode"
     * count as no code chosen, and only "VOT" selects the 12% arithmetic.
     */
    String taxCode = "";
    private ActivityNewSalesOrderBinding sb;
    Double price = 0.00, total = 0.00;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sb = ActivityNewSalesOrderBinding.inflate(getLayoutInflater());
        setContentView(sb.getRoot());
        // One builder serves both leave-confirmation dialogs; each use sets its message and
        // buttons again before show.
        builder = new AlertDialog.Builder(this);

        // Order matters: getIntentCustomerCode fills the GlobalVariables that the item search and
        // navigation read, and getDateNow sets iDateNow, which the transaction number below needs.
        getIntentCustomerCode();
        getDateNow();
        itemList();
        spinnerTax();

        String blockedChars = "'\"";
        // The special instruction field passes the single and double quote characters to
        // BlockedCharsFilter.
        sb.etNsoSpecialInstruction.setFilters(new InputFilter[]{new BlockedCharsFilter(blockedChars)});


        // transaction number: SO-<employee id><date>-<next sales id>
        IDResult = offSales.getSalesLastID() + 1;
        // Dashes are stripped from both the employee id and the date, so id "E-7" with IDResult 12
        // gives SO-E7 followed by the date digits and -12. transno is a local captured by every
        // listener, so all added lines, the back check and the delete use the same value.
        String transno = "SO-" + offMain.getEmpID().replace("-", "") + iDateNow.replace("-", "") + "-" + IDResult;

        // Leaving the price field derives the total from quantity and price; leaving the total
        // field, below, derives the price, so the user may fill in either one.
        sb.etNsoPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!taxCode.equals("") && !taxCode.equals("Select TaxCode")) {
                        if (taxCode.equals("VOT")) { // calculate price with tax 12%
                            calculateTotalPriceWithTax();
                        } else { // calculate without tax
                            calculateTotalPrice();
                        }
                    } else {
                        // Without a real tax code the typed price is cleared, so a later press of
                        // the add button stops at the missing-price check.
                        Toast.makeText(NewSalesOrderActivity.this, "Please select TaxCode", Toast.LENGTH_SHORT).show();
                        sb.etNsoPrice.setText("");
                    }
                }
            }
        });

        sb.etNsoTotal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!taxCode.equals("") && !taxCode.equals("Select TaxCode")) {
                        if (taxCode.equals("VOT")) { // calculate price with tax 12%
                            calculatePriceWithTax();
                        } else { // calculate without tax
                            calculatePrice();
                        }
                    } else {
                        Toast.makeText(NewSalesOrderActivity.this, "Please select TaxCode", Toast.LENGTH_SHORT).show();
                        // Here the total is cleared instead; a price already typed is kept.
                        sb.etNsoTotal.setText("");
                    }
                }
            }
        });

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // When checkSalesOrder reports true for this transno, leaving needs confirmation
                // because Yes calls DeleteSalesOrderLCode for the same transno; otherwise the
                // screen goes straight to CustomerListActivity.
                if (offOrder.checkSalesOrder(transno)) {
                    builder.setMessage("Order(s) will be erased. Do you want to continue?").setCancelable(true).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            offMain.DeleteSalesOrderLCode(transno);
                            Intent intent = new Intent(NewSalesOrderActivity.this, CustomerListActivity.class);
                            // COMPANY is passed back from GlobalVariables, which
                            // getIntentCustomerCode filled from this screen's own Intent.
                            intent.putExtra("COMPANY", GlobalVariables.CUSTOMERCOMPANY);
                            startActivity(intent);
                            finish();
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    }).show();
                } else {
                    Intent intent = new Intent(NewSalesOrderActivity.this, CustomerListActivity.class);
                    intent.putExtra("COMPANY", GlobalVariables.CUSTOMERCOMPANY);
                    startActivity(intent);
                    finish();
                }
            }
        });

        sb.ivNsoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same confirmation flow as the system back callback above, duplicated, so a
                // change to one has to be made in both.
                if (offOrder.checkSalesOrder(transno)) {
                    builder.setMessage("Order(s) will be erased. Do you want to continue?").setCancelable(true).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            offMain.DeleteSalesOrderLCode(transno);
                            Intent intent = new Intent(NewSalesOrderActivity.this, CustomerListActivity.class);
                            intent.putExtra("COMPANY", GlobalVariables.CUSTOMERCOMPANY);
                            startActivity(intent);
                            finish();
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    }).show();
                } else {
                    Intent intent = new Intent(NewSalesOrderActivity.this, CustomerListActivity.class);
                    intent.putExtra("COMPANY", GlobalVariables.CUSTOMERCOMPANY);
                    startActivity(intent);
                    finish();
                }

            }
        });

        sb.btnNsoViewCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the customer code is passed and this activity finishes, so a return here
                // runs onCreate again and computes IDResult anew.
                Intent intent = new Intent(NewSalesOrderActivity.this, OrderListActivity.class);
                intent.putExtra("CUSTOMERCODE", GlobalVariables.CUSTOMERCODE);
                startActivity(intent);
                finish();
            }
        });

        sb.btnNsoAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String quaString = sb.etNsoQuantity.getText().toString().trim();
                String price = sb.etNsoPrice.getText().toString().trim();
                // Checks run in order: quantity, price, item code, tax code; the first failure
                // shows its toast and nothing is saved.
                if (quaString.isEmpty()) {
                    Toast.makeText(NewSalesOrderActivity.this, "Please input quantity", Toast.LENGTH_SHORT).show();
                } else if (price.isEmpty()) {
                    Toast.makeText(NewSalesOrderActivity.this, "Please input price", Toast.LENGTH_SHORT).show();
                } else {

                    // Quantity must be a whole number and price a decimal; other text makes
                    // parseInt or parseDouble throw NumberFormatException.
                    int qua = Integer.parseInt(quaString);
                    double px = Double.parseDouble(price);

                    if (sb.etNsoProductCode.getText().toString().isEmpty()) {
                        Toast.makeText(NewSalesOrderActivity.this, "Please select itemcode", Toast.LENGTH_SHORT).show();
                    } else if (!taxCode.equals("") && !taxCode.equals("Select TaxCode")) {
                        // The stored total is recomputed here from quantity and price, unrounded,
                        // not read from the total field. For VOT, quantity 2 and price 5 give a
                        // total of about 11.2 and tax of about 1.2; for other codes the tax stays
                        // 0.
                        double total = 0, totalTax = 0;
                        if (taxCode.equals("VOT")) { // calculate price with tax 12%
                            total = (qua * px) * 1.12;
                            totalTax = (qua * px) * .12;

                        } else { // calculate without tax 3 others
                            total = qua * px;
                        }
                        // Quantity and price are stored as the trimmed strings typed, while total
                        // and tax go through Double.toString, so they are not cut to two decimals.
                        offSales.InsertSalesOrderL(
                                transno,
                                sb.etNsoProductCode.getText().toString(),
                                sb.etNsoProductName.getText().toString(),
                                quaString,
                                price,
                                taxCode,
                                sb.etNsoCVRN.getText().toString(),
                                sb.etNsoSpecialInstruction.getText().toString(),
                                Double.toString(total),
                                Double.toString(totalTax));

                        // The line keeps the total computed here; the field shows it until
                        // resetItem clears it.
                        sb.etNsoTotal.setText(Double.toString(total));
                        // Cleared before resetItem puts the spinner back to position 0; if that
                        // selection does not change, no callback fires, so the empty string keeps
                        // the next line blocked until a code is picked again.
                        taxCode = "";
                        resetItem();
                        Toast.makeText(NewSalesOrderActivity.this, "Item Added", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(NewSalesOrderActivity.this, "Please select TaxCode", Toast.LENGTH_SHORT).show();
                        sb.etNsoPrice.setText("");
                    }
                }
            }
        });
    }

    /**
     * Total without tax, shown to two decimals with a dot: quantity 3 and price 10.5 give 31.50.
     * An empty quantity or price clears the total.
     */
    private void calculateTotalPrice() {
        String quaString = sb.etNsoQuantity.getText().toString();
        String priceString = sb.etNsoPrice.getText().toString();

        if (!quaString.isEmpty() && !priceString.isEmpty()) {
            int qua = Integer.parseInt(quaString);
            Double price = Double.parseDouble(priceString);

            String formattedTotal = String.format(Locale.US, "%.2f", qua * price);
            sb.etNsoTotal.setText(formattedTotal);
        } else {
            sb.etNsoTotal.setText("");
        }
    }

    /**
     * Reverse of calculateTotalPrice: price is total divided by quantity, shown to three decimals,
     * so total 31.5 with quantity 4 gives 7.875.
     */
    private void calculatePrice() {
        String quaString = sb.etNsoQuantity.getText().toString();
        String priceString = sb.etNsoTotal.getText().toString();

        if (!quaString.isEmpty() && !priceString.isEmpty()) {
            int qua = Integer.parseInt(quaString);
            Double total = Double.parseDouble(priceString);

            // A quantity of 0 divides by zero and shows an infinite or NaN price. The price is
            // written with a dot, the separator Double.parseDouble reads later.
            String formattedTotal = String.format(Locale.US, "%.3f", total / qua);
            sb.etNsoPrice.setText(formattedTotal);
        } else {
            sb.etNsoPrice.setText("");
        }
    }

    /**
     * Clears every item input and moves the tax spinner back to its prompt entry; client code and
     * name are left, so the next line goes to the same customer.
     */
    public void resetItem() {
        sb.etNsoProductCode.setText("");
        sb.etNsoProductName.setText("");
        sb.etNsoUom.setText("");
        sb.etNsoQuantity.setText("");
        sb.etNsoTotal.setText("");
        sb.etNsoCVRN.setText("");
        sb.etNsoPrice.setText("");
        sb.etNsoSpecialInstruction.setText("");
        sb.spNsoTaxCode.setSelection(0);
    }

    /**
     * Total including 12% tax, rounded to cents by scaling by 100 around Math.round: quantity 3
     * and price 10.5 give 31.5 × 1.12 = 35.28.
     */
    private void calculateTotalPriceWithTax() {
        String quaString = sb.etNsoQuantity.getText().toString();
        String priceString = sb.etNsoPrice.getText().toString();

        if (!quaString.isEmpty() && !priceString.isEmpty()) {
            int qua = Integer.parseInt(quaString);
            double price = Double.parseDouble(priceString);

            double total = (double) Math.round((qua * price) * 1.12 * 100) / 100;
            // String.valueOf drops trailing zeros, so a total of 35.20 shows as 35.2, unlike the
            // two-decimal format used without tax.
            sb.etNsoTotal.setText(String.valueOf(total));
        } else {
            sb.etNsoTotal.setText("");
        }
    }

    /**
     * Inverse of the taxed total: divides out 1.12, then the quantity, and rounds to three
     * decimals, so total 35.28 with quantity 3 gives 31.5 / 3 = 10.5.
     */
    private void calculatePriceWithTax() {
        String quaString = sb.etNsoQuantity.getText().toString();
        String priceString = sb.etNsoTotal.getText().toString();

        if (!quaString.isEmpty() && !priceString.isEmpty()) {
            int qua = Integer.parseInt(quaString);
            double total = Double.parseDouble(priceString);

            double price = (double) Math.round((total / 1.12 / qua) * 1000) / 1000;
            sb.etNsoPrice.setText(String.valueOf(price));
        } else {
            sb.etNsoPrice.setText("");
        }
    }

    public void getDateNow() {
        Date c = Calendar.getInstance().getTime();
        // Uses the device's default locale and no zero padding for month and day; onCreate strips
        // the dashes for the transaction number.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-M-d", Locale.getDefault());
        String formattedDate = df.format(c);
        iDateNow = formattedDate;
    }

    /**
     * The prompt sits at position 0, which resetItem selects to clear the tax code; the
     * calculation and add paths compare taxCode against these literal strings.
     */
    public void spinnerTax() {
        List<String> spinnerItems = new ArrayList<>();
        spinnerItems.add("Select TaxCode");
        spinnerItems.add("VOT");
        spinnerItems.add("VOX");
        spinnerItems.add("VOZ");
        spinnerItems.add("VONT");

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerItems);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sb.spNsoTaxCode.setAdapter(spinnerAdapter);

        // Add item selection listener
        sb.spNsoTaxCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Handle item selection
                // The spinner reports position 0 on first layout, so taxCode starts as the prompt
                // text rather than staying empty.
                taxCode = (String) parent.getItemAtPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Builds the item picker once per onCreate: a search box, a button and a list inside a dialog
     * that the end icon of tlNsoItemCode opens. The list stays empty until the first search.
     */
    public void itemList() {
        ListView listView = new ListView(this);
        EditText etSearchItem = new EditText(this);
        Button btnSearchItem = new Button(this);
        btnSearchItem.setText("Search");
        etSearchItem.setHint("Search Item by Name or Code");

        btnSearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each search queries by the typed text and the current customer's company, then
                // replaces the list adapter.
                ArrayList<ItemListModel1> itemData = offSales.RetrieveItems(etSearchItem.getText().toString(), GlobalVariables.CUSTOMERCOMPANY);
                itemlistCustomAdapter itemAdapter = new itemlistCustomAdapter(NewSalesOrderActivity.this, itemData);
                listView.setAdapter(itemAdapter);
            }
        });

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(etSearchItem);
        layout.addView(btnSearchItem);
        layout.addView(listView);

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);

        builder1.setCancelable(true);
        builder1.setView(layout);
        AlertDialog dialog = builder1.create();


        sb.tlNsoItemCode.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking an item fills code, name and unit of measure and clears the search text;
                // the earlier results stay in the list the next time the dialog opens.
                ItemListModel1 selectedItem = (ItemListModel1) parent.getItemAtPosition(position);
                sb.etNsoProductCode.setText(selectedItem.getItemCode());
                sb.etNsoProductName.setText(selectedItem.getItemName());
                sb.etNsoUom.setText(selectedItem.getUom());
                etSearchItem.setText("");
                dialog.dismiss();
            }
        });
    }

    /**
     * Copies CUSTOMERCODE and COMPANY from the Intent into GlobalVariables, overwriting earlier
     * values even with null, then shows the code and the name that offSales.getCustomerName
     * returns for it.
     */
    private void getIntentCustomerCode() {
        Intent intent = getIntent();
        GlobalVariables.CUSTOMERCODE = intent.getStringExtra("CUSTOMERCODE");
        GlobalVariables.CUSTOMERCOMPANY = intent.getStringExtra("COMPANY");
        if (GlobalVariables.CUSTOMERCODE != null) {
            Log.d("ActivityB", "Received message: " + GlobalVariables.CUSTOMERCODE);
        } else {
            Log.d("ActivityB", "No message received");
        }

        sb.etNsoClientCode.setText(GlobalVariables.CUSTOMERCODE);
        sb.etNsoClientName.setText(offSales.getCustomerName(GlobalVariables.CUSTOMERCODE));
    }
}
