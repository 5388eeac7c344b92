/*
 * Shows each pick list and its current step for one sales order, whose transaction number arrives
 * as the TRANSNO extra. onCreate first attaches an adapter over an empty list, then posts the
 * number to the GETSOPICKLIST endpoint through the Volley queue from OnlineMainActivity. The
 * response is parsed as a JSON array into models and handed to the adapter, so the list stays
 * empty until a reply arrives. Failures only set shared flags in GlobalVariables or write a log
 * line; the screen shows no message.
 */
package com.example.demoedtr;

import Adapter.AdapterSOPickListActivity;

import Model.SOPickListModel;

import MimeTra.OnlineMainActivity;

import android.content.Intent;
import android.os.Bundle;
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
import com.example.demoedtr.databinding.ActivitySopickListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SOPickListActivity extends AppCompatActivity {
    private ActivitySopickListBinding soPOBinding;
    private AdapterSOPickListActivity adapter;
    /**
     * Starts empty so the adapter can be built before any data exists.
     */
    private List<SOPickListModel> soPickList = new ArrayList<>();
    String SOTransno;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        soPOBinding = ActivitySopickListBinding.inflate(getLayoutInflater());
        setContentView(soPOBinding.getRoot());

        getSupportActionBar().setTitle("SO Pick List Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        // getStringExtra gives null when the extra is absent; the value is shown and sent
        // unchanged.
        SOTransno = intent.getStringExtra("TRANSNO");
        soPOBinding.tvSOPLTransNo.setText(SOTransno);

        // The adapter must exist before the request starts, because the response handler calls
        // adapter.updateList.
        SetUpRecyclerView();
        GetSOPickList(SOTransno);
    }
    private void SetUpRecyclerView() {
        LinearLayoutManager layoutManagerDelivery = new LinearLayoutManager(this);
        soPOBinding.rvSOPickList.setLayoutManager(layoutManagerDelivery);
        adapter = new AdapterSOPickListActivity(this, soPickList);
        soPOBinding.rvSOPickList.setAdapter(adapter);
    }
    public void GetSOPickList(String transno) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL.GETSOPICKLIST,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            // A reply of exactly 1 is taken as no data and leaves the list as it
                            // is. Any other reply must parse as a JSON array of objects with
                            // picklistID and currentStep, or the catch below runs.
                            if (!response.equals("1")) {
                                List<SOPickListModel> fetchedList = new ArrayList<>();

                                JSONArray datas = new JSONArray(response);
                                for (int i = 0; i < datas.length(); i++) {
                                    JSONObject dataObject = datas.getJSONObject(i);
                                    String picklistID = dataObject.getString("picklistID").trim();
                                    String status = dataObject.getString("currentStep").trim();

                                    // Both values are trimmed, and currentStep becomes the status
                                    // shown for the pick list.
                                    fetchedList.add(new SOPickListModel(picklistID, status));
                                }
                                // The list is replaced in one call only after every element has
                                // parsed, so an error partway through leaves the previous
                                // contents.
                                adapter.updateList(fetchedList);
                            }
                        } catch (Exception e) {
                            // Sets the shared thread flag and logs the error; the user sees
                            // nothing.
                            GlobalVariables.thread = true;
                            Log.d("FadeMove", "GetSOPLMonitoring: " + e.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GlobalVariables.thread = true;
                // A network error sets the shared thread flag and also clears successGetAccount.
                GlobalVariables.successGetAccount = false;
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // Sent in the POST body as the form parameter transNO.
                params.put("transNO", transno);
                return params;
            }
        };
        retryPolicy(stringRequest);
        // Added to the request queue that OnlineMainActivity.queue returns for this context.
        OnlineMainActivity.queue(this).add(stringRequest);
    }
    public void retryPolicy(StringRequest stringRequest) {
        // Initial timeout 0 and max retries -1. Volley's DefaultRetryPolicy retries only while the
        // retry count stays at or below the maximum, and after the first failure the count is 1,
        // which is above -1, so no retry is made.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0,
                -1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
}
