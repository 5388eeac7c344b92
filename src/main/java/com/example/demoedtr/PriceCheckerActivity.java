/*
 * Shows the locally stored price-check list with a search box that narrows it, and a button that
 * opens RequestPriceCheck. On creation the store is first updated through UpdateBlanktoZero, then
 * the list is read into adapter, which the search listener later filters. The listener relies on
 * SetUpRecyclerView having set adapter before any text is typed.
 */
package com.example.demoedtr;

import Adapter.AdapterPriceCheckActivity;

import RenroRio.OfflinePriceChecker;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.demoedtr.databinding.ActivityPriceCheckerBinding;

public class PriceCheckerActivity extends AppCompatActivity {
    private ActivityPriceCheckerBinding pcb;
    private OfflinePriceChecker offPriceChecker;
    private AdapterPriceCheckActivity adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.pcb = ActivityPriceCheckerBinding.inflate(getLayoutInflater());
        setContentView(this.pcb.getRoot());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Price Check");

        offPriceChecker = new OfflinePriceChecker(this);
        // This runs before SetUpRecyclerView, so the list is read only after the update.
        offPriceChecker.UpdateBlanktoZero();

        SetUpRecyclerView();

        pcb.etSearchPriceCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The store is counted on every keystroke; a count of "0" shows a toast each time
                // and leaves the list untouched.
                String getCount = offPriceChecker.getCountPriceChecker();
                if(getCount.equals("0")){
                    Toast.makeText(PriceCheckerActivity.this, "No data available for search", Toast.LENGTH_SHORT).show();
                }
                else{
                    // The adapter's own Filter gets the whole current text, not just the changed
                    // part.
                    adapter.getFilter().filter(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        pcb.btnPriceCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PriceCheckerActivity.this, RequestPriceCheck.class);
                // This screen stays on the back stack, and its list is not reloaded on return
                // because it is read only in onCreate.
                startActivity(intent);
            }
        });
    }

    private void SetUpRecyclerView(){
        LinearLayoutManager layoutManagerPrice = new LinearLayoutManager(this);
        pcb.rvPriceCheck.setLayoutManager(layoutManagerPrice);
        adapter = offPriceChecker.RetrievePriceCheck();
        pcb.rvPriceCheck.setAdapter(adapter);
    }
}
