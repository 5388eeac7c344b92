/*
 * Lists the clients of one company, filters them as the user types and opens a new sales order for
 * the tapped client. The company comes from the COMPANY intent extra and is stored in
 * GlobalVariables.CUSTOMERCOMPANY, which getIntentCustomerCompany must set before any customer
 * retrieval reads it. SetUpRecyclerView attaches a first adapter and click listener, and onCreate
 * then replaces it with a newly retrieved adapter that gets the same listener.
 */
package com.example.demoedtr;

import Adapter.AdapterCustomerListActivity;

import Model.CustomersListModel;

import RenroRio.OfflineCustomerListActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.demoedtr.databinding.ActivityCustomerListBinding;

public class CustomerListActivity extends AppCompatActivity {
    private ActivityCustomerListBinding customerListBinding;
    /**
     * Source of both list adapters and of the adapter that filter() reaches through getAdapter().
     */
    OfflineCustomerListActivity offCustomer = new OfflineCustomerListActivity(this);
    AlertDialog.Builder builder;
    String textToPass = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        customerListBinding = ActivityCustomerListBinding.inflate(getLayoutInflater());
        setContentView(customerListBinding.getRoot());
        getSupportActionBar().setTitle("Client List");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        builder = new AlertDialog.Builder(this);

        // Must come before SetUpRecyclerView and RetrieveCustomers, because both read the company
        // from the global.
        getIntentCustomerCompany();

        customerListBinding.etSearchClients.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs on every edit; an emptied field passes the empty string through
                // as is.
                filter(s.toString());
            }
        });

        SetUpRecyclerView();
        // This second retrieval replaces the adapter SetUpRecyclerView just attached, so the click
        // listener is set again on the new one.
        AdapterCustomerListActivity adapter = offCustomer.RetrieveCustomers(GlobalVariables.CUSTOMERCOMPANY);
        customerListBinding.rvCustomerList.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterCustomerListActivity.OnItemClickListener() {
            @Override
            public void onItemClick(CustomersListModel customer) {
                Intent intentSales = new Intent(CustomerListActivity.this, NewSalesOrderActivity.class);
                // The sales order screen gets the tapped customer's code and the same company this
                // list was opened with.
                intentSales.putExtra("CUSTOMERCODE", customer.getCustomerCode());
                intentSales.putExtra("COMPANY", GlobalVariables.CUSTOMERCOMPANY);
                startActivity(intentSales);
            }
        });
    }

    private void getIntentCustomerCompany() {
        Intent intent = getIntent();
        // Overwritten each time the screen is created; a missing extra stores null and is only
        // logged, so the list is then retrieved with a null company.
        GlobalVariables.CUSTOMERCOMPANY = intent.getStringExtra("COMPANY");
        if (GlobalVariables.CUSTOMERCOMPANY != null) {
            Log.d("ActivityB", "Received message: " + GlobalVariables.CUSTOMERCOMPANY);
        } else {
            Log.d("ActivityB", "No message received");
        }

    }

    private void filter(String text) {
        // Filters through whatever adapter offCustomer reports, not through the RecyclerView's own
        // adapter.
        offCustomer.getAdapter().getFilter().filter(text);

    }

    private void SetUpRecyclerView() {
        LinearLayoutManager layoutManagerDelivery = new LinearLayoutManager(this);
        customerListBinding.rvCustomerList.setLayoutManager(layoutManagerDelivery);
        // When onCreate calls this, no adapter has been set yet, so this branch runs on that first
        // call.
        if (customerListBinding.rvCustomerList.getAdapter() == null) {
            // Set up the adapter only if it hasn't been set
            AdapterCustomerListActivity adapter = offCustomer.RetrieveCustomers(GlobalVariables.CUSTOMERCOMPANY);
            customerListBinding.rvCustomerList.setAdapter(adapter);
        }
        if (customerListBinding.rvCustomerList.getAdapter() != null &&
                customerListBinding.rvCustomerList.getAdapter() instanceof AdapterCustomerListActivity) {
            AdapterCustomerListActivity adapter = (AdapterCustomerListActivity) customerListBinding.rvCustomerList.getAdapter();
            adapter.setOnItemClickListener(new AdapterCustomerListActivity.OnItemClickListener() {
                @Override
                public void onItemClick(CustomersListModel customer) {
                    Intent intentSales = new Intent(CustomerListActivity.this, NewSalesOrderActivity.class);
                    intentSales.putExtra("CUSTOMERCODE", customer.getCustomerCode());
                    intentSales.putExtra("COMPANY", GlobalVariables.CUSTOMERCOMPANY);
                    startActivity(intentSales);
                }
            });
        }

    }

}
