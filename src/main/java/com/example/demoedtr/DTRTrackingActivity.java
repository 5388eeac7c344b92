/*
 * Shows a searchable list of sales DTR location records fetched from a server. onCreate binds the
 * layout, builds the RecyclerView adapter over an empty starting list, starts one POST request,
 * then wires the search box to the adapter's filter. The Volley response handler parses a JSON
 * array into SalesDTRTrackingModel objects and hands the whole batch to the adapter in one call.
 * Failures only set flags in GlobalVariables and log. SetUpRecyclerView must run before the fetch
 * and before any typing, because both the response handler and the text listener use the adapter
 * field.
 */
package com.example.demoedtr;

import Adapter.AdapterSalesDTRTrackingActivity;

import Model.SalesDTRTrackingModel;

import MimeTra.OnlineMainActivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.demoedtr.databinding.ActivityDtrTrackingBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DTRTrackingActivity extends AppCompatActivity {

    /**
     * View binding for the activity layout, set once in onCreate and used to reach the
     * RecyclerView and the search field.
     */
    private ActivityDtrTrackingBinding STrack;
    /**
     * Starting backing list given to the adapter; fetched results are passed to the adapter
     * through updateList rather than added here.
     */
    private List<SalesDTRTrackingModel> salesLocationList = new ArrayList<>();
    private AdapterSalesDTRTrackingActivity adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        STrack = ActivityDtrTrackingBinding.inflate(getLayoutInflater());
        setContentView(STrack.getRoot());

        getSupportActionBar().setTitle("DTR Location");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SetUpRecyclerView();
        GetDTRLocations();


        STrack.etSearchSalesDTR.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on each change with the whole current text of the field, not only the
                // characters just typed.
                adapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void  SetUpRecyclerView(){
        LinearLayoutManager layoutManagerDelivery = new LinearLayoutManager(this);
        STrack.rvSalesDTRTracking.setLayoutManager(layoutManagerDelivery);
        adapter = new AdapterSalesDTRTrackingActivity(this, salesLocationList);
        STrack.rvSalesDTRTracking.setAdapter(adapter);
    }

    public void GetDTRLocations() {
        // POST with an empty parameter map; the whole response body arrives as one string.
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                URL.GETDTRLOCATION,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // "1" means no data was returned
                            if (!response.equals("1")) {
                                // Built separately and handed over in one call, so a parse error
                                // partway through leaves the adapter's current list untouched.
                                List<SalesDTRTrackingModel> fetchedList = new ArrayList<>();
                                JSONArray datas = new JSONArray(response);
                                for (int i = 0; i < datas.length(); i++) {

                                    JSONObject dataObject = datas.getJSONObject(i);
                                    // getString throws if a key is missing, which sends the whole
                                    // batch to the catch below; each value is trimmed of
                                    // surrounding whitespace.
                                    String salesname = dataObject.getString("salesname").trim();
                                    String timeIn = dataObject.getString("timeIn").trim();
                                    String timeOut = dataObject.getString("timeOut").trim();
                                    String addressIn = dataObject.getString("addressIn").trim();
                                    String addressOut = dataObject.getString("addressOut").trim();
                                    String latitude = dataObject.getString("latitude").trim();
                                    String longitude = dataObject.getString("longitude").trim();

                                    fetchedList.add(new SalesDTRTrackingModel(salesname, timeIn, timeOut, addressIn, addressOut, latitude, longitude));
                                }

                                adapter.updateList(fetchedList);
                            }

                        } catch (Exception e) {
                            // Parse failures only raise the shared thread flag and write a debug
                            // log; nothing is shown to the user.
                            GlobalVariables.thread = true;
                            Log.d("FadeMove", "GetDTRLocationsCheck: "+e.toString());
                        }

                    }
                }, new Response.ErrorListener() {


            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or server errors raise the shared thread flag and clear
                // successGetAccount; the list stays as it was.
                GlobalVariables.thread = true;
                GlobalVariables.successGetAccount = false;


            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();

                return params;
            }
        };
        retryPolicy(stringRequest);
        OnlineMainActivity.queue(this).add(stringRequest);
    }

    public void  retryPolicy(StringRequest stringRequest){
        // Replaces Volley's default policy with an initial timeout of 0 ms and a retry count of
        // -1, keeping the default backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                -1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
}
