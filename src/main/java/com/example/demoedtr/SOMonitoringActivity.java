/*
 * Fetches the employee's orders once in onCreate with a POST that carries employee_no, parses the
 * JSON array reply into models and hands the whole list to the adapter. Every change to the search
 * text is passed to the adapter's filter. The adapter starts empty, so the list stays empty until
 * a reply arrives; it also stays empty if the server answers "1" or the request fails, and a
 * failure is only logged.
 */
package com.example.demoedtr;

import Adapter.AdapterSOMonitoringActivity;

import Model.SOMonitoringModel;

import MimeTra.OnlineMainActivity;

import RenroRio.OfflineMainActivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.example.demoedtr.databinding.ActivitySomonitoringBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the employee's sales orders with their status on the server, searchable by transaction
 * number; an order that has reached picking opens its pick list.
 */
public class SOMonitoringActivity extends AppCompatActivity {
    private ActivitySomonitoringBinding somBinding;
    private AdapterSOMonitoringActivity adapter;
    OfflineMainActivity offMain = new OfflineMainActivity(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        somBinding = ActivitySomonitoringBinding.inflate(getLayoutInflater());
        setContentView(somBinding.getRoot());
        getSupportActionBar().setTitle("SO Monitoring");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        somBinding.rvSoMonitoring.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list so the view has one before the reply; a search
        // typed before then filters nothing.
        adapter = new AdapterSOMonitoringActivity(this, new ArrayList<>());
        somBinding.rvSoMonitoring.setAdapter(adapter);
        GetSOMonitoring(offMain.getEmpID());

        somBinding.etSearchTransactionNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void GetSOMonitoring(String employeeNumber) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL.GETSOMONITORING, response -> {
            try {
                // "1" is the no-data reply and leaves the list empty.
                if (!response.equals("1")) {
                    List<SOMonitoringModel> fetchedList = new ArrayList<>();
                    JSONArray datas = new JSONArray(response);
                    for (int i = 0; i < datas.length(); i++) {
                        JSONObject dataObject = datas.getJSONObject(i);
                        // A missing key throws, and the catch only logs it. The adapter then keeps
                        // its old list, because updateList runs only after the whole array has
                        // parsed.
                        fetchedList.add(new SOMonitoringModel(dataObject.getString("TransNo").trim(),
                                dataObject.getString("TransDate").trim(), dataObject.getString("MonitoringStatus").trim()));
                    }
                    adapter.updateList(fetchedList);
                }
            } catch (Exception e) {
                Log.d("FadeMove", "GetSOMonitoring: " + e.toString());
            }
        }, error -> Log.d("FadeMove", "GetSOMonitoring: " + error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("employee_no", employeeNumber);
                return params;
            }
        };
        // The timeout of 0 is passed to the HTTP connection, which reads 0 as no time limit. With
        // -1 retries, the first failure goes straight to the error listener.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley delivers both listeners on the main thread, so the adapter is updated there.
        OnlineMainActivity.queue(this).add(stringRequest);
    }
}
