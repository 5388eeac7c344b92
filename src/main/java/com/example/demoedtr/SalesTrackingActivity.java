/*
 * Shows a searchable list of sales itinerary records that it fetches from a server. In onCreate
 * the RecyclerView and its adapter are built before the Volley POST is queued, because the
 * response callback and the search listener both call that adapter. Each successful response is
 * parsed into SalesTrackingModel objects and handed to the adapter in one batch. Every keystroke
 * in the search field is passed to the adapter's filter.
 */
package com.example.demoedtr;

import Adapter.AdapterSalesTrackingActivity;

import Model.SalesTrackingModel;

import MimeTra.OnlineMainActivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.demoedtr.databinding.ActivitySalesTrackingBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SalesTrackingActivity extends AppCompatActivity {

    /**
     * View binding that holds the search field and the RecyclerView, set in onCreate before any
     * other method uses it.
     */
    private ActivitySalesTrackingBinding STrack;
    private AdapterSalesTrackingActivity adapter;
    /**
     * The list the adapter starts with. Fetched data reaches the adapter through updateList, not
     * by adding to this field.
     */
    private List<SalesTrackingModel> salesLocationList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        STrack = ActivitySalesTrackingBinding.inflate(getLayoutInflater());
        setContentView(STrack.getRoot());

        getSupportActionBar().setTitle("Itinerary Location");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must run before GetSalesLocations and before the text listener is added, since both use
        // the adapter created here.
        SetUpRecyclerView();
        GetSalesLocations();

        STrack.etSearchSales.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // Every change to the text, including clearing it, re-filters the adapter with the
                // whole current string.
                adapter.filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    private void SetUpRecyclerView() {
        RecyclerView.LayoutManager layoutManagerDelivery = new LinearLayoutManager(this);
        STrack.rvSalesTracking.setLayoutManager(layoutManagerDelivery);
        adapter = new AdapterSalesTrackingActivity(SalesTrackingActivity.this, salesLocationList);
        STrack.rvSalesTracking.setAdapter(adapter);
    }

    /**
     * Sends a POST with no form parameters. A body of "1" leaves the list as it is. Any other body
     * must be a JSON array of objects.
     */
    public void GetSalesLocations(){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL.GETSALESLOCATION,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The literal "1" is handled as a reply with no data, so the adapter
                            // is left untouched.
                            if(!response.equals("1")){
                                List<SalesTrackingModel> fetchedList = new ArrayList<>();
                                // If the body is not a JSON array, or any object lacks one of the
                                // eight keys, getString throws. The catch then drops the whole
                                // batch, so the list is never partly updated.
                                JSONArray datas = new JSONArray(response);
                                for (int i = 0; i < datas.length(); i++) {
                                    JSONObject dataObject = datas.getJSONObject(i);
                                    String salesname = dataObject.getString("salesname").trim();
                                    String clientName = dataObject.getString("clientName").trim();
                                    String timeIn = dataObject.getString("timeIn").trim();
                                    String timeOut = dataObject.getString("timeOut").trim();
                                    String addressIn = dataObject.getString("addressIn").trim();
                                    String addressOut = dataObject.getString("addressOut").trim();
                                    String latitude = dataObject.getString("latitude").trim();
                                    String longitude = dataObject.getString("longitude").trim();

                                    fetchedList.add(new SalesTrackingModel(salesname, clientName, timeIn, timeOut, addressIn, addressOut, latitude, longitude));
                                };
                                // Replaces the adapter's contents only after every element has
                                // parsed.
                                adapter.updateList(fetchedList);
                            }
                        }catch (Exception e){
                            GlobalVariables.thread = true;
                            Log.d("FadeMove", "GetSalesLocationsCheck: "+e.toString());
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A network or HTTP error leaves the list unchanged and only sets these shared
                // flags.
                GlobalVariables.thread = true;
                GlobalVariables.successGetAccount = false;
            }

        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return new HashMap<>();
            }
        };
        retryPolicy(stringRequest);

        OnlineMainActivity.queue(this).add(stringRequest);
    }

    public void retryPolicy(StringRequest stringRequest) {
        // Sets a timeout of 0 and a maximum retry count of -1. Volley's retry check needs the
        // attempt count to stay within the maximum, so a failed request goes straight to the error
        // listener without a retry.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
}
