/*
 * Lists the stored itineraries in a RecyclerView and narrows them as the user types. The list is
 * read once from OfflineSetupItineraryActivity in onCreate, and every change in the search box
 * goes to the adapter's filter. SetUpRecyclerView then sets a layout manager and the same adapter
 * on the view through the binding.
 */
package com.example.demoedtr;

import Adapter.AdapterItineraryListActivity;

import Model.ItineraryModel;

import RenroRio.OfflineSetupItineraryActivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.demoedtr.databinding.ActivityReviewItineraryBinding;

import java.util.List;

public class ReviewItineraryActivity extends AppCompatActivity {
    private ActivityReviewItineraryBinding itineraryBinding;
    private AdapterItineraryListActivity adapter;
    private List<ItineraryModel> itineraryList;
    OfflineSetupItineraryActivity offSetupItinerary = new OfflineSetupItineraryActivity(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itineraryBinding = ActivityReviewItineraryBinding.inflate(getLayoutInflater());
        setContentView(itineraryBinding.getRoot());
        getSupportActionBar().setTitle("Review Itinerary");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RecyclerView recyclerView = findViewById(R.id.rv_viewItinerary);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Loaded once, so later changes to stored itineraries appear only when the activity is
        // created again.
        itineraryList = offSetupItinerary.RetrieveItinerary();
        adapter = new AdapterItineraryListActivity(this, itineraryList);
        recyclerView.setAdapter(adapter);
        EditText etSearch = findViewById(R.id.et_searchItinerary);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every change in the search text re-filters the adapter's list; nothing is read
                // from storage again.
                adapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Works on the same view as rv_viewItinerary above, through the binding; the adapter must
        // already exist when this runs.
        SetUpRecyclerView();
    }
    private void SetUpRecyclerView() {
        LinearLayoutManager layoutManagerDelivery = new LinearLayoutManager(this);
        itineraryBinding.rvViewItinerary.setLayoutManager(layoutManagerDelivery);
        itineraryBinding.rvViewItinerary.setAdapter(adapter);
    }
}
