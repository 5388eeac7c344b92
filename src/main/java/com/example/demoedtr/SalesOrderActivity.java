/*
 * Lists the items for one customer's sales order and passes that customer on to the added-items
 * screen. getIntentCustomerCode copies the customer code and company extras into GlobalVariables
 * first, because the header, the item query and the View Added Items button all read those
 * globals. OfflineSalesOrderActivity builds the item adapter in RetrieveItems and hands the same
 * adapter to the search filter through getAdapter. Typing in the search box re-filters that
 * adapter after each edit.
 */
package com.example.demoedtr;

import RenroRio.OfflineSalesOrderActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.demoedtr.databinding.ActivitySalesOrderBinding;

public class SalesOrderActivity extends AppCompatActivity {
    private ActivitySalesOrderBinding sb;
    String[] unitmeasure = {"Kilogram", "Case", "Piece"};
    OfflineSalesOrderActivity offSales = new OfflineSalesOrderActivity(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sb = ActivitySalesOrderBinding.inflate(getLayoutInflater());
        setContentView(sb.getRoot());
        getSupportActionBar().setTitle("Item List");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must run first, since the next lines read the customer code from GlobalVariables rather
        // than from the intent.
        getIntentCustomerCode();
        sb.tvSOCustomerCode.setText(GlobalVariables.CUSTOMERCODE);
        // The name is looked up offline by the customer code.
        sb.tvSOCustomerName.setText(offSales.getCustomerName(GlobalVariables.CUSTOMERCODE));


        sb.etSearchItems.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No-op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No-op
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs after each edit, on the adapter that OfflineSalesOrderActivity
                // holds.
                filter(s.toString());
            }
        });

        SetUpRecyclerView();


        sb.btnViewAddedItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SalesOrderActivity.this, OrderListActivity.class);
                // OrderListActivity receives the same customer code under the same extra key.
                intent.putExtra("CUSTOMERCODE", GlobalVariables.CUSTOMERCODE);
                startActivity(intent);

            }
        });


    }
    private void getIntentCustomerCode(){
        Intent intent = getIntent();
        // Both extras overwrite whatever an earlier screen left in the globals; getStringExtra
        // gives null for a missing key, which is the case the log below checks.
        GlobalVariables.CUSTOMERCODE = intent.getStringExtra("CUSTOMERCODE");
        GlobalVariables.CUSTOMERCOMPANY  = intent.getStringExtra("COMPANY");
        if (GlobalVariables.CUSTOMERCODE != null) {
            // If the message is not null, log it
            Log.d("ActivityB", "Received message: " + GlobalVariables.CUSTOMERCODE);
        } else {
            // If the message is null, log a default message
            Log.d("ActivityB", "No message received");
        }
    }
    private void filter(String text) {
        // Relies on getAdapter returning the adapter that RetrieveItems built in
        // SetUpRecyclerView.
        offSales.getAdapter().getFilter().filter(text);
    }

    private void SetUpRecyclerView() {
        LinearLayoutManager layoutManagerDelivery = new LinearLayoutManager(this);
        sb.rvItemList.setLayoutManager(layoutManagerDelivery);
        // RetrieveItems builds the adapter for the customer's company, and filter later reaches
        // that adapter through getAdapter.
        sb.rvItemList.setAdapter(offSales.RetrieveItems(GlobalVariables.CUSTOMERCOMPANY));
    }

}
