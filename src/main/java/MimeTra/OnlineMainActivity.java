/*
 * Sends records held in local storage (DTR, itinerary, IR employee, IR product, price check,
 * liquidation, reimbursement and sales order rows) to server endpoints as form POSTs through one
 * shared Volley queue, and fetches price replies back into local storage. Each sync method builds
 * a StringRequest whose getParams supplies the form fields, applies retryPolicy, and adds the
 * request to queue(activity). When the server answers exactly "0", the listener marks the local
 * row by its id through a fresh OfflineMainActivity, records the sync date and calls that helper's
 * matching no-argument sync method; other replies and network errors are logged. Progress and
 * outcome reach the rest of the app only through static GlobalVariables fields (processListSync,
 * progressDialogMessage, thread), which are written inside Volley callbacks and so change only
 * after the reply arrives.
 */
package MimeTra;

import static android.content.ContentValues.TAG;

import RenroRio.OfflineMainActivity;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.demoedtr.GlobalVariables;
import com.example.demoedtr.URL;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Instances hold no per-request state apart from the stringRequest field; every method can be
 * called repeatedly on the same instance, and each call queues an independent request.
 */
public class OnlineMainActivity {
    /**
     * Passed to every OfflineMainActivity this class creates and to queue(), which uses only its
     * application context.
     */
    Activity activity;
    /**
     * Assigned only by GetUpdatedPriceFromLive; the other methods build local StringRequest
     * variables and leave this field unchanged, so it holds the most recent price request, if any.
     */
    StringRequest stringRequest;
    /**
     * The app's one request queue: each Volley queue starts dispatcher threads that run until it
     * is stopped, so every request goes through this one.
     */
    static RequestQueue requestQueue;

    /**
     * Keeps the activity only; no request is made until one of the methods below is called.
     */
    public OnlineMainActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Creates the static queue on first use and returns the same instance on every later call, for
     * any context passed.
     */
    public static RequestQueue queue(Context context) {
        if (requestQueue == null) {
            // The application context is used so the static queue does not keep a reference to the
            // activity that happened to create it alive after that activity finishes.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Fetches the server's price reply for one inquiry number and writes each returned row into
     * local storage. This method resets processListSync, where its outcome is reported.
     */
    public void GetUpdatedPriceFromLive(final String inquiryNo, final Integer statussync){
        // Cleared before the request is sent, so a caller polling processListSync sees 0 until a
        // reply sets 10 or 11; if parsing fails it stays 0 and only the thread flag changes.
        GlobalVariables.processListSync = 0;
        // Shown by whatever progress dialog reads this field; it is not cleared when the request
        // ends.
        GlobalVariables.progressDialogMessage = "Retrieving Updated Price From Server...";
        // Created before the request is queued and captured by the listener, so the storage writes
        // in onResponse use this instance.
        OfflineMainActivity offMain = new OfflineMainActivity(activity);
        stringRequest = new StringRequest(Request.Method.POST, URL.GETPRICECHECK, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // A reply of exactly "1" is taken to mean there is nothing to apply; any other
                    // text must parse as a JSON array, or the JSONException goes to the catch
                    // below.
                    if (!response.equals("1")) {
                        // For example, a reply of two objects runs the loop twice and calls
                        // UpdatePrice twice for the same inquiryNo, once per row, in array order.
                        JSONArray datas = new JSONArray(response);
                        for (int i = 0; i < datas.length(); i++) {
                            JSONObject dataObject = datas.getJSONObject(i);
                            // getString throws JSONException when a key is missing, which ends the
                            // loop; rows written before the bad one stay written while later rows
                            // are skipped. Values are trimmed, so "  12.50 " is stored as "12.50".
                            String approvedPrice = dataObject.getString("ApprovedPrice").trim();
                            String validityDate = dataObject.getString("ValidityDate").trim();
                            String purchasingRemarks = dataObject.getString("PurchasingRemarks").trim();
                            String dateTimeSubmitted = dataObject.getString("DateTimeSubmitted").trim();
                            String dateTimeReply = dataObject.getString("DateTimeReply").trim();
                            // The same statussync value passed by the caller is applied to every
                            // row; it is not read from the reply.
                            offMain.UpdatePrice(inquiryNo, approvedPrice, validityDate, purchasingRemarks, dateTimeSubmitted, dateTimeReply, statussync);
                            Log.e("GetPriceCheck:", inquiryNo);
                        }
                        // Set only after the loop finishes, so an empty array "[]" still reports
                        // 10 with no rows written.
                        GlobalVariables.processListSync = 10;
                    } else {
                        GlobalVariables.processListSync = 11;
                    }
                }catch (Exception e){
                    // Any parse or storage exception lands here; processListSync is left at the 0
                    // set above, so callers tell this case apart from success by the thread flag.
                    GlobalVariables.thread = true;
                    Log.d(TAG, "GetPriceCheck: "+e.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GlobalVariables.thread = true;
                // A network or server error also clears successGetAccount, in addition to setting
                // the thread flag.
                GlobalVariables.successGetAccount = false;
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley sends this map as the form body; the inquiry number is the only field the
                // price endpoint receives.
                Map<String, String> params = new HashMap<>();
                params.put("InquiryNo", inquiryNo);
                return params;
            }
        };
        // The policy is set before the request is queued so it applies from the first attempt.
        retryPolicy(stringRequest);
        queue(activity).add(stringRequest);
    }

    /**
     * Posts thirteen form fields for one DTR row; id is not sent and is used only to mark the
     * local row after the server accepts it. Arguments are sent as given, with no null
     * substitution.
     */
    public void SyncDTRToLive(final String id, final String employeeNumber, final String employeeName,  final String branchCode,
                              final String dateIn, final String  dateOut, final String timeIn, final String timeOut, final String locIn,
                              final String locOut, final String addressin, final String addressout, final String imageIn, final String imageOut) {
        // Reset so a poller sees 0 while the upload is in flight; success sets 1, and a non-"0"
        // reply puts it back to 0 with the thread flag set.
        GlobalVariables.processListSync = 0;
        GlobalVariables.progressDialogMessage = "Syncing DTR...";
        OfflineMainActivity offMain = new OfflineMainActivity(activity);
        // A local request, separate from the stringRequest field, so concurrent calls never
        // overwrite each other's reference.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL.ADDDTRONLINE, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Only the exact text "0" counts as accepted; a reply such as "0 " or an error
                // message falls into the else branch and leaves the local row unmarked.
                if (response.equals("0")) {
                    // The row is marked first, then the sync date stored, then
                    // offMain.SyncDTRToLive() is called, so that call runs against the
                    // already-updated local status.
                    offMain.UpdateDTRStatus(id);
                    offMain.InsertLastSync(GlobalVariables.DATE_NOW);
                    offMain.SyncDTRToLive();
                    // Written after the three storage calls complete; Volley delivers responses on
                    // the main thread, so these writes also run there.
                    GlobalVariables.processListSync = 1;
                } else {
                    GlobalVariables.processListSync = 0;
                    // Together with processListSync 0, the thread flag is what distinguishes a
                    // rejected upload from one still waiting for its reply.
                    GlobalVariables.thread = true;
                    Log.d(TAG, "onResponse: "+response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GlobalVariables.thread = true;
                // Only the flag and a log line change here; processListSync stays at 0 and the
                // local row keeps its unsynced status.
                Log.d(TAG, "onErrorResponse: "+error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("employee_no", employeeNumber);
                params.put("employee_name", employeeName);
                params.put("branch_code", branchCode);
                params.put("date_in", dateIn);
                params.put("date_out", dateOut);
                params.put("time_in", timeIn);
                params.put("time_out", timeOut);
                params.put("loc_in", locIn);
                params.put("loc_out", locOut);
                params.put("address_in", addressin);
                params.put("address_out", addressout);
                params.put("image_in", imageIn);
                params.put("image_out", imageOut);
                return params;
            }
        };
        retryPolicy(stringRequest);
        queue(activity).add(stringRequest);
    }

    /**
     * Sends six time-in fields for one DTR row. Unlike SyncDTRToLive it never touches
     * processListSync or progressDialogMessage, so a caller cannot poll its progress; only an
     * error is visible, through the thread flag.
     */
    public void SyncDTRTimeInToLive(final String id, final String employeeNumber, final String dateIn, final String timeIn,
                                    final String locIn, final String addressin, final String imageIn) {
        OfflineMainActivity offMain = new OfflineMainActivity(activity);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL.ADDDTRTIMEINONLINE, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // On acceptance the row's time-in status is marked, the sync date stored and
                // offMain.SyncDTRTimeInToLive() called, in that order; any other reply is only
                // logged.
                if (response.equals("0")) {
                    offMain.UpdateDTRTimeInStatus(id);
                    offMain.InsertLastSync(GlobalVariables.DATE_NOW);
                    offMain.SyncDTRTimeInToLive();
                } else {
                    Log.d(TAG, "onResponse: "+response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GlobalVariables.thread = true;
                Log.d(TAG, "onErrorResponse: "+error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("employee_no", employeeNumber);
                params.put("date_in", dateIn);
                params.put("time_in", timeIn);
                params.put("loc_in", locIn);
                params.put("address_in", addressin);
                params.put("image_in", imageIn);
                return params;
            }
        };
        retryPolicy(stringRequest);
        queue(activity).add(stringRequest);
    }

    /**
     * Posts twenty-five form fields for one itinerary row to ADDITINERARYONLINE, the same endpoint
     * used by the two updated-itinerary methods and by SyncItineraryTimeInToLive. company is the
     * sixteenth parameter here but the last one in the two updated variants, so positional calls
     * must match each signature.
     */
    public void SyncItineraryToLive(final String id, final String employeeNumber, final String code,  final String date, final String from,
                                    final String to, final String clientName, final String address, final String potv, final String contactPerson,
                                    final String ootv, final String inventory, final String collection, final String bookedSales, final String clientSig,
                                    final String company, final String dateIn, final String dateOut, final String timeIn, final String timeOut, final String locIn,
                                    final String locOut, final String addressin, final String addressout, final String imageIn, final String imageOut) {
        // Reset to 0; success sets 2, any other reply sets 3, and a network error leaves 0 with
        // the thread flag set.
        GlobalVariables.processListSync = 0;
        GlobalVariables.progressDialogMessage = "Syncing Itinerary...";
        OfflineMainActivity offMain = new OfflineMainActivity(activity);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL.ADDITINERARYONLINE, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response.equals("0")) {
                    // Here the follow-up offMain.SyncItineraryToLive() runs before InsertLastSync,
                    // the reverse of the DTR order; the status update still comes first.
                    offMain.UpdateItineraryStatus(id);
                    offMain.SyncItineraryToLive();
                    offMain.InsertLastSync(GlobalVariables.DATE_NOW);
                    GlobalVariables.processListSync = 2;
                } else {
                    // A rejected reply does not set the thread flag, only the failure code 3.
                    GlobalVariables.processListSync = 3;
                    Log.d(TAG, "onResponse: "+response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GlobalVariables.thread = true;
                Log.d(TAG, "onErrorResponse: "+error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                // Each null argument is sent as an empty string, so every one of the twenty-five
                // keys is always present in the form body.
                params.put("employee_no", employeeNumber==null ? "" : employeeNumber);
                params.put("code", code== null ? "" : code );
                params.put("itiDate", date== null ? "" : date);
                params.put("itiFrom", from== null ? "" : from);
                params.put("itiTo", to== null ? "" : to);
                params.put("clientName", clientName== null ? "" : clientName);
                params.put("address", address== null ? "" : address);
                params.put("potv", potv== null ? "" : potv);
                params.put("contactPerson", contactPerson== null ? "" : contactPerson);
                params.put("ootv", ootv== null ? "" : ootv);
                params.put("inventory", inventory== null ? "" : inventory);
                params.put("collection", collection== null ? "" : collection);
                params.put("bookedSales", bookedSales== null ? "" : bookedSales);
                params.put("clientSig", clientSig== null ? "" : clientSig);
                params.put("company", company== null ? "" : company);
                // Null dates and times get fixed placeholder values instead of empty strings: a
                // row with no dateIn and no timeIn is sent as date_in "1900-01-01" and time_in
                // "00:00:00".
                params.put("date_in", dateIn== null ? "1900-01-01" : dateIn);
                params.put("date_out", dateOut== null ? "1900-01-01": dateOut);
                params.put("time_in", timeIn== null ? "00:00:00" : timeIn);
                params.put("time_out", timeOut== null ? "00:00:00" :timeOut);
                params.put("loc_in", locIn== null ? "" : locIn);
                params.put("loc_out", locOut== null ? "" : locOut);
                params.put("address_in", addressin== null ? "" : addressin);
                params.put("address_out", addressout== null ? "" : addressout);
                params.put("image_in", imageIn== null ? "" : imageIn);
                params.put("image_out", imageOut== null ? "" : imageOut);
                return params;
            }
        };
        retryPolicy(stringRequest);
        queue(activity).add(stringRequest);
    }

    /**
     * Sends the same twenty-five fields, with the same null substitutions, to the same endpoint as
     * SyncItineraryToLive, but on acceptance marks the row through two status updates and calls
     * offMain.SyncUpdatedItineraryToLive() instead.
     */
    public void SyncUpdatedItineraryToLive(final String id, final String employeeNumber, final String code, final String date, final String from,
                                           final String to, final String clientName, final String address, final String potv, final String contactPerson,
                                           final String ootv, final String inventory, final String collection, final String bookedSales, final String clientSig,
                                           final String dateIn, final String dateOut, final String timeIn, final String timeOut,
                                           final String locIn, final String locOut, final String addressin, final String addressout, final String imageIn, final String imageOut, final String company) {

        // Reset to 0; success sets 3, which is the failure code of SyncItineraryToLive, so the
        // meaning of the value depends on which method last ran. A rejected reply resets it to 0
        // and sets the thread flag.
        GlobalVariables.processListSync = 0;
        GlobalVariables.progressDialogMessage = "Syncing Itinerary...";
        OfflineMainActivity offMain = new OfflineMainActivity(activity);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL.ADDITINERARYONLINE, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if(response.equals("0")){
                    // UpdateItineraryStatusSync runs before UpdateItineraryStatus, and both
                    // complete before the next sync call and the sync date write.
                    offMain.UpdateItineraryStatusSync(id);
                    offMain.UpdateItineraryStatus(id);
                    offMain.SyncUpdatedItineraryToLive();
                    offMain.InsertLastSync(GlobalVariables.DATE_NOW);

                    GlobalVariables.processListSync = 3;
                }else {
                    GlobalVariables.processListSync = 0;
                    GlobalVariables.thread = true;
                    Log.d(TAG, "onResponse: "+response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GlobalVariables.thread = true;
                Log.d(TAG, "onErrorResponse: "+error.toString());
            }
        })
        {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                // Same mapping as in SyncItineraryToLive: empty strings for missing text and fixed
                // placeholders for missing dates and times.
                params.put("employee_no", employeeNumber==null ? "" : employeeNumber);
                params.put("code", code== null ? "" : code );
                params.put("itiDate", date== null ? "" : date);
                params.put("itiFrom", from== null ? "" : from);
                params.put("itiTo", to== null ? "" : to);
                params.put("clientName", clientName== null ? "" : clientName);
                params.put("address", address== null ? "" : address);
                params.put("potv", potv== null ? "" : potv);
                params.put("contactPerson", contactPerson== null ? "" : contactPerson);
                params.put("ootv", ootv== null ? "" : ootv);
                params.put("inventory", inventory== null ? "" : inventory);
                params.put("collection", collection== null ? "" : collection);
                params.put("bookedSales", bookedSales== null ? "" : bookedSales);
                params.put("clientSig", clientSig== null ? "" : clientSig);
                params.put("company", company== null ? "" : company);
                params.put("date_in", dateIn== null ? "1900-01-01" : dateIn);
                params.put("date_out", dateOut== null ? "1900-01-01": dateOut);
                params.put("time_in", timeIn== null ? "00:00:00" : timeIn);
                params.put("time_out", timeOut== null ? "00:00:00" :timeOut);
                params.put("loc_in", locIn== null ? "" : locIn);
                params.put("loc_out", locOut== null ? "" : locOut);
                params.put("address_in", addressin== null ? "" : addressin);
                params.put("address_out", addressout== null ? "" : addressout);
                params.put("image_in", imageIn== null ? "" : imageIn);
                params.put("image_out", imageOut== null ? "" : imageOut);
                return params;
            }
        };
        retryPolicy(stringRequest);
        queue(activity).add(stringRequest);
    }

    /**
     * Identical request body and endpoint to SyncUpdatedItineraryToLive; the difference is the
     * extra UpdateItineraryStatusSyncWithDtr step on acceptance, the follow-up call and the
     * outcome codes 11 and 12.
     */
    public void SyncUpdatedItineraryToLiveWithDTR(final String id, final String employeeNumber, final String code, final String date, final String from,
                                           final String to, final String clientName, final String address, final String potv, final String contactPerson,
                                           final String ootv, final String inventory, final String collection, final String bookedSales, final String clientSig,
                                           final String dateIn, final String dateOut, final String timeIn, final String timeOut,
                                           final String locIn, final String locOut, final String addressin, final String addressout, final String imageIn, final String imageOut, final String company) {

        GlobalVariables.processListSync = 0;
        // Uses a generic message rather than naming itineraries.
        GlobalVariables.progressDialogMessage = "Please wait...";
        OfflineMainActivity offMain = new OfflineMainActivity(activity);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL.ADDITINERARYONLINE, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if(response.equals("0")){
                    // Three status updates run in this order for the same id, then the follow-up
                    // sync call, then the sync date write.
                    offMain.UpdateItineraryStatusSyncWithDtr(id);
                    offMain.UpdateItineraryStatusSync(id);
                    offMain.UpdateItineraryStatus(id);
                    offMain.SyncUpdatedItineraryToLiveWithDTR();
                    offMain.InsertLastSync(GlobalVariables.DATE_NOW);

                    // Success sets 11 and a rejected reply sets 12; the thread flag is left alone
                    // in both cases.
                    GlobalVariables.processListSync = 11;
                }else {
                    GlobalVariables.processListSync = 12;
                    Log.d(TAG, "onResponse: "+response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GlobalVariables.thread = true;
                Log.d(TAG, "onErrorResponse: "+error.toString());
            }
        })
        {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("employee_no", employeeNumber==null ? "" : employeeNumber);
                params.put("code", code== null ? "" : code );
                params.put("itiDate", date== null ? "" : date);
                params.put("itiFrom", from== null ? "" : from);
                params.put("itiTo", to== null ? "" : to);
                params.put("clientName", clientName== null ? "" : clientName);
                params.put("address", address== null ? "" : address);
                params.put("potv", potv== null ? "" : potv);
                params.put("contactPerson", contactPerson== null ? "" : contactPerson);
                params.put("ootv", ootv== null ? "" : ootv);
                params.put("inventory", inventory== null ? "" : inventory);
                params.put("collection", collection== null ? "" : collection);
                params.put("bookedSales", bookedSales== null ? "" : bookedSales);
                params.put("clientSig", clientSig== null ? "" : clientSig);
                params.put("company", company== null ? "" : company);
                params.put("date_in", dateIn== null ? "1900-01-01" : dateIn);
                params.put("date_out", dateOut== null ? "1900-01-01": dateOut);
                params.put("time_in", timeIn== null ? "00:00:00" : timeIn);
                params.put("time_out", timeOut== null ? "00:00:00" :timeOut);
                params.put("loc_in", locIn== null ? "" : locIn);
                params.put("loc_out", locOut== null ? "" : locOut);
                params.put("address_in", addressin== null ? "" : addressin);
                params.put("address_out", addressout== null ? "" : addressout);
                params.put("image_in", imageIn== null ? "" : imageIn);
                params.put("image_out", imageOut== null ? "" : imageOut);
                return params;
            }
        };
        retryPolicy(stringRequest);
        queue(activity).add(stringRequest);
    }

    /**
     * Sends the same twenty-five itinerary fields as SyncItineraryToLive, in the same parameter
     * order, but reports nothing through GlobalVariables: no progress message, no processListSync
     * and, on error, no thread flag, so failures appear only in the log.
     */
    public void SyncItineraryTimeInToLive(final String id, final String employeeNumber, final String code, final String date, final String from,
                                          final String to, final String clientName, final String address, final String potv, final String contactPerson,
                                          final String ootv, final String inventory, final String collection, final String bookedSales, final String clientSig,
                                          final String company, final String dateIn, final String dateOut, final String timeIn, final String timeOut,
                                          final String locIn, final String locOut, final String addressin, final String addressout, final String imageIn, final String imageOut) {
        OfflineMainActivity offMain = new OfflineMainActivity(activity);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL.ADDITINERARYONLINE, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response.equals("0")) {
                    // On acceptance the time-in status is marked before
                    // offMain.SyncItineraryTimeInToLive() runs and before the sync date is
                    // written.
                    offMain.UpdateItineraryTimeInStatus(id);
                    offMain.SyncItineraryTimeInToLive();
                    offMain.InsertLastSync(GlobalVariables.DATE_NOW);
                } else {
                    Log.d(TAG, "onResponse: "+response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only logged; callers polling GlobalVariables see no change when this request
                // fails.
                Log.d(TAG, "onErrorResponse: "+error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("employee_no", employeeNumber==null ? "" : employeeNumber);
                params.put("code", code== null ? "" : code );
                params.put("itiDate", date== null ? "" : date);
                params.put("itiFrom", from== null ? "" : from);
                params.put("itiTo", to== null ? "" : to);
                params.put("clientName", clientName== null ? "" : clientName);
                params.put("address", address== null ? "" : address);
                params.put("potv", potv== null ? "" : potv);
                params.put("contactPerson", contactPerson== null ? "" : contactPerson);
                params.put("ootv", ootv== null ? "" : ootv);
                params.put("inventory", inventory== null ? "" : inventory);
                params.put("collection", collection== null ? "" : collection);
                params.put("bookedSales", bookedSales== null ? "" : bookedSales);
                params.put("clientSig", clientSig== null ? "" : clientSig);
                params.put("company", company== null ? "" : company);
                params.put("date_in", dateIn== null ? "1900-01-01" : dateIn);
                params.put("date_out", dateOut== null ? "1900-01-01": dateOut);
                params.put("time_in", timeIn== null ? "00:00:00" : timeIn);
                params.put("time_out", timeOut== null ? "00:00:00" :timeOut);
                params.put("loc_in", locIn== null ? "" : locIn);
                params.put("loc_out", locOut== null ? "" : locOut);
                params.put("address_in", addressin== null ? "" : addressin);
                params.put("address_out", addressout== null ? "" : addressout);
                params.put("image_in", imageIn== null ? "" : imageIn);
                params.put("image_out", imageOut== null ? "" : imageOut);
                return params;
            }
        };
        retryPolicy(stringRequest);
        queue(activity).add(stringRequest);
    }

    /**
     * Posts seven form fields for one liquidation H row; id stays local and is used to mark the
     * row after acceptance.
     */
    public void SyncLiquidationHToLive(final String id, final String code, final String employeeNumber, final String company, final String liqDate,
                                       final String type, final String amount_received, final String disref_amount) {
        // Reset to 0; success sets 4, a rejected reply sets 5, and a network error leaves 0 with
        // the thread flag set.
        GlobalVariables.processListSync = 0;
        GlobalVariables.progressDialogMessage = "Syncing Liquidation...";
        final OfflineMainActivity offMain = new OfflineMainActivity(activity);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL.ADDLIQUIDATIONHONLINE, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response.equals("0")) {
                    // The sync date is written both before and after
                    // offMain.SyncLiquidationHToLive() runs, with the status update first.
                    offMain.UpdateLiquidationHStatus(id);
                    offMain.InsertLastSync(GlobalVariables.DATE_NOW);
                    offMain.SyncLiquidationHToLive();
                    offMain.InsertLastSync(GlobalVariables.DATE_NOW);
                    GlobalVariables.processListSync = 4;
                } else {
                    GlobalVariables.processListSync = 5;
                    Log.d(TAG, "onLiqLResponse: "+response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GlobalVariables.thread = true;
                Log.d(TAG, "onErrorLiqLResponse: "+error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                // Arguments go into the body unchanged; no null substitution is done, unlike the
                // itinerary methods.
                params.put("code", code);
                params.put("employee_no", employeeNumber);
                params.put("company", company);
                params.put("liquidation_date", liqDate);
                params.put("type", type);
                params.put("amount_received", amount_received);
                params.put("disref_amount", disref_amount);
                return params;
            }
        };
        retryPolicy(stringRequest);
        queue(activity).add(stringRequest);
    }

    /**
     * Posts seven IR employee fields; like the time-in methods it sets no progress message and no
     * processListSync, so only the thread flag on error is visible to callers.
     */
    public void SyncIREmployeeToLive(final String id, final String incidentDate, final  String employee, final String location,
                                     final String description, final String damageDescription, final String nameofhospital,
                                     final String company) {
        OfflineMainActivity offMain = new OfflineMainActivity(activity);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL.ADDIREMPLOYEE, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // On "0" the row is marked, the sync date stored and
                // offMain.SyncIREmployeeToLive() called; other replies are only logged with the IR
                // tag.
                if (response.equals("0")) {
                    offMain.UpdateIREmployeeStatus(id);
                    offMain.InsertLastSync(GlobalVariables.DATE_NOW);
                    offMain.SyncIREmployeeToLive();
                } else {
                    Log.d(TAG, "on IR Response: "+response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GlobalVariables.thread = true;
                Log.d(TAG, "on IR Response: "+error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The server expects capitalised keys here (DateAndTime, Employee and so on),
                // unlike the lower-case keys of the DTR and itinerary endpoints.
                HashMap<String, String> params = new HashMap<>();
                params.put("DateAndTime", incidentDate);
                params.put("Employee", employee);
                params.put("Location", location);
                params.put("Description", description);
                params.put("DamageDescription", damageDescription);
                params.put("NameOfHospital", nameofhospital);
                params.put("Company", company);
                return params;
            }
        };
        retryPolicy(stringRequest);
        queue(activity).add(stringRequest);
    }

    /**
     * Posts thirteen IR product fields; twelve come from the arguments and EmployeeNo is read from
     * offMain when the body is built. No processListSync value is set.
     */
    public void SyncIRProductToLive(final String id, final String incidentDate, final String customerCode, final String customerName,
                                     final String itemName, final String itemCode, final String batchNumber,
                                     final String quantity, final String Manufacture, final String Expiry,
                                    final String Delivery, final String reason, final String company) {
        OfflineMainActivity offMain = new OfflineMainActivity(activity);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL.ADDIRPRODUCT, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response.equals("0")) {
                    offMain.UpdateIRProductStatus(id);
                    offMain.InsertLastSync(GlobalVariables.DATE_NOW);
                    offMain.SyncIRProductToLive();
                } else {
                    Log.d(TAG, "on IR Response: "+response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GlobalVariables.thread = true;
                Log.d(TAG, "on IR Response: "+error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("IncidentDate", incidentDate);
                params.put("CustomerCode", customerCode);
                params.put("CustomerName", customerName);
                params.put("ItemName", itemName);
                params.put("ItemCode", itemCode);
                params.put("BatchNumber", batchNumber);
                params.put("Quantity", quantity);
                params.put("ManufacturingDate", Manufacture);
                params.put("ExpiryDate", Expiry);
                params.put("DeliveryDate", Delivery);
                params.put("Reason", reason);
                params.put("Company", company);
                // getEmpID is called inside getParams, so the employee number is read when Volley
                // builds the body at send time, not when this method is called.
                params.put("EmployeeNo", offMain.getEmpID());
                return params;
            }
        };
        retryPolicy(stringRequest);
        queue(activity).add(stringRequest);
    }

    /**
     * Posts one price check row to ADDPRICECHECKONLINE with thirteen form keys, EmployeeNo among
     * them; the reply to this upload is handled here, while the server's price answer is fetched
     * separately by GetUpdatedPriceFromLive.
     */
    public void SyncPriceCheckToLive(final String id, final String InquiryNo, final String ClientCode, final String ClientName,
                                                   final String ProductCode, final String ProductName, final String Uom, final String Quantity,
                                     final String Remarks, final String AskingPrice, final String ValidityDate, final String PurchasingRemarks,
                                     final String DateTimeCreated, final String Salesman,
                                    final String Company) {
        GlobalVariables.processListSync = 0;
        GlobalVariables.progressDialogMessage = "Syncing PriceCheck...";
        OfflineMainActivity offMain = new OfflineMainActivity(activity);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL.ADDPRICECHECKONLINE, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response.equals("0")) {
                    offMain.UpdatePriceCheckStatus(id);
                    offMain.InsertLastSync(GlobalVariables.DATE_NOW);
                    offMain.SyncPriceCheckToLive();
                    // Success sets 12; a rejected reply resets to 0 without setting the thread
                    // flag, so it looks the same to a poller as a request still in flight.
                    GlobalVariables.processListSync = 12;
                } else {
                    GlobalVariables.processListSync = 0;
                    Log.d(TAG, "onLiqResponse: "+response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GlobalVariables.thread = true;
                Log.d(TAG, "onErrorLiqResponse: "+error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("InquiryNo", InquiryNo);
                params.put("ClientCode", ClientCode);
                params.put("ClientName", ClientName);
                params.put("ProductCode", ProductCode);
                params.put("ProductName", ProductName);
                params.put("Uom", Uom);
                params.put("Quantity", Quantity);
                params.put("Remarks", Remarks);
                params.put("AskingPrice", AskingPrice);
                params.put("DateTimeCreated", DateTimeCreated);
                params.put("Salesman", Salesman);
                params.put("Company", Company);
                // Read from local storage at body-build time, the same as in SyncIRProductToLive.
                params.put("EmployeeNo", offMain.getEmpID());
                return params;
            }
        };
        retryPolicy(stringRequest);
        queue(activity).add(stringRequest);
    }

    /**
     * Posts five liquidation L fields; code and liquidation_date are sent alongside the row's own
     * values.
     */
    public void SyncLiquidationLToLive(final String id, final String code, final String company, final String liqDate,
                                       final String desc, final String amount, final String attachment) {
        GlobalVariables.processListSync = 0;
        GlobalVariables.progressDialogMessage = "Syncing Liquidation...";
        final OfflineMainActivity offMain = new OfflineMainActivity(activity);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL.ADDLIQUIDATIONLONLINE, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response.equals("0")) {
                    offMain.UpdateLiquidationLStatus(id);
                    offMain.InsertLastSync(GlobalVariables.DATE_NOW);
                    offMain.SyncLiquidationLToLive();
                    offMain.InsertLastSync(GlobalVariables.DATE_NOW);
                    // Success sets 5 and a rejected reply 6; the sync date is written both before
                    // and after offMain.SyncLiquidationLToLive() runs.
                    GlobalVariables.processListSync = 5;
                } else {
                    GlobalVariables.processListSync = 6;
                    Log.d(TAG, "onLiqResponse: "+response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GlobalVariables.thread = true;
                Log.d(TAG, "onErrorLiqResponse: "+error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("code", code);
                params.put("liquidation_date", liqDate);
                params.put("description", desc);
                params.put("amount", amount);
                // The attachment string is sent as an ordinary form field under image_liq, so its
                // full length goes into the POST body.
                params.put("image_liq", attachment);
                return params;
            }
        };
        retryPolicy(stringRequest);
            queue(activity).add(stringRequest);
    }

    /**
     * Posts five reimbursement H fields; on acceptance the row is marked, the date stored and
     * offMain.SyncReimbursementHToLive() called.
     */
    public void SyncReimbursementHToLive(final String id, final String Code, final String EmployeeNumber,
                                         final String Company, final String ReimbursementDate, final String Amount) {
        GlobalVariables.processListSync = 0;
        GlobalVariables.progressDialogMessage = "Syncing Reimbursement...";
        final OfflineMainActivity offMain = new OfflineMainActivity(activity);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL.ADDREIMBURSEMENTHONLINE, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response.equals("0")) {
                    offMain.UpdateReimbursementHStatus(id);
                    offMain.InsertLastSync(GlobalVariables.DATE_NOW);
                    offMain.SyncReimbursementHToLive();
                    // Success sets 6 and a rejected reply 7; the thread flag changes only on a
                    // network error.
                    GlobalVariables.processListSync = 6;
                } else {
                    GlobalVariables.processListSync = 7;
                    Log.d(TAG, "onReimResponse: "+response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GlobalVariables.thread = true;
                Log.d(TAG, "onErrorReimResponse: "+error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("code", Code);
                params.put("employee_no", EmployeeNumber);
                params.put("company", Company);
                params.put("reimbursement_date", ReimbursementDate);
                params.put("amount", Amount);
                return params;
            }
        };
        retryPolicy(stringRequest);
        queue(activity).add(stringRequest);
    }

    /**
     * Posts nine reimbursement L fields, the attachment included as the image_reim form field.
     */
    public void SyncReimbursementLToLive(final String id, final String Code, final String ReimbursementDate, final String AccountTitle,
                                           final String AccountAmount, final String DescribeActivity, final String Client,
                                           final String Department, final String Particulars, final String Attachment) {
        GlobalVariables.processListSync = 0;
        GlobalVariables.progressDialogMessage = "Syncing Reimbursement...";
        final OfflineMainActivity offMain = new OfflineMainActivity(activity);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, URL.ADDREIMBURSEMENTLONLINE, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (response.equals("0")) {
                        offMain.UpdateReimbursementLStatus(id);
                        offMain.InsertLastSync(GlobalVariables.DATE_NOW);
                        offMain.SyncReimbursementLToLive();
                        // Success sets 7; a rejected reply sets 8 and also the thread flag, unlike
                        // the H variant, which sets only the code.
                        GlobalVariables.processListSync = 7;
                    } else {
                        GlobalVariables.processListSync = 8;
                        GlobalVariables.thread = true;
                        Log.d(TAG, "onReimResponse: "+response);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    GlobalVariables.thread = true;
                    Log.d(TAG, "onErrorReimResponse: "+error.toString());
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("code", Code);
                    params.put("reimbursement_date", ReimbursementDate);
                    params.put("account_title", AccountTitle);
                    params.put("account_amount", AccountAmount);
                    params.put("describe_activity", DescribeActivity);
                    params.put("client", Client);
                    params.put("department", Department);
                    params.put("particulars", Particulars);
                    params.put("image_reim", Attachment);
                    return params;
                }
            };
            retryPolicy(stringRequest);
            queue(activity).add(stringRequest);
    }


    /**
     * Posts ten sales order H fields; the attachment is sent as the image form field.
     */
    public void SyncSalesOrderHToLive(final String id, final String transno, final String transdate, final String deldate,
                                      final String customercode, final String customerrefno, final String totalbeforedisc,
                                      final String totalpaymentdue, final String addedby, final String company, final String soAttachment) {
        GlobalVariables.processListSync = 0;
        GlobalVariables.progressDialogMessage = "Syncing Sales Order...";
        final OfflineMainActivity offMain = new OfflineMainActivity(activity);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL.ADDSALESORDERHONLINE, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response.equals("0")) {
                    offMain.UpdateSalesOrderHStatus(id);
                    offMain.InsertLastSync(GlobalVariables.DATE_NOW);
                    offMain.SyncSalesOrderHToLive();
                    // Success sets 8, a rejected reply 9, and a network error leaves 0 with the
                    // thread flag set.
                    GlobalVariables.processListSync = 8;
                } else {
                    GlobalVariables.processListSync = 9;
                    Log.d(TAG, "onSOHResponse: "+response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GlobalVariables.thread = true;
                Log.d(TAG, "onErrorSOHResponse: "+error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("transNo", transno);
                params.put("transDate", transdate);
                params.put("deliveryDate", deldate);
                params.put("customerCode", customercode);
                params.put("customerRefNo", customerrefno);
                params.put("totalBeforeDiscount", totalbeforedisc);
                params.put("totalPaymentDue", totalpaymentdue);
                params.put("addedByUser", addedby);
                params.put("company", company);
                params.put("image", soAttachment);
                return params;
            }
        };
        retryPolicy(stringRequest);
        queue(activity).add(stringRequest);
    }

    /**
     * Posts eleven sales order L fields; ten come from the arguments and usercd is read from
     * offMain when the body is built.
     */
    public void SyncSalesOrderLToLive(final String id, final String transno, final String itemcode, final String itemname,
                                      final String qty, final String unitprice, final String taxcode, final String cvrn, final String specialInstruction,
                                      final String total, final String totalTax) {
        GlobalVariables.processListSync = 0;
        GlobalVariables.progressDialogMessage = "Syncing Sales Order...";
        final OfflineMainActivity offMain = new OfflineMainActivity(activity);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL.ADDSALESORDERLONLINE, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response.equals("0")) {
                    offMain.UpdateSalesOrderLStatus(id);
                    offMain.InsertLastSync(GlobalVariables.DATE_NOW);
                    offMain.SyncSalesOrderLToLive();
                    // Success sets 9 and a rejected reply 10, which is also the success code of
                    // GetUpdatedPriceFromLive, so a poller must know which request it started.
                    GlobalVariables.processListSync = 9;
                } else {
                    GlobalVariables.processListSync = 10;
                    Log.d(TAG, "onSOLResponse: "+response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GlobalVariables.thread = true;
                Log.d(TAG, "onErrorSOLResponse: "+error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                // The keys here (transno, itemcd, itemnm, usercd) differ in spelling and case from
                // the H endpoint's transNo and addedByUser; the server matches them exactly.
                params.put("transno", transno);
                params.put("itemcd", itemcode);
                params.put("itemnm", itemname);
                params.put("qty", qty);
                params.put("unitPrice", unitprice);
                params.put("taxCode", taxcode);
                params.put("usercd", offMain.getEmpID());
                params.put("customerVendorRefNo", cvrn);
                params.put("specialInstruction", specialInstruction);
                params.put("total", total);
                params.put("totalTax", totalTax);
                return params;
            }
        };
        retryPolicy(stringRequest);
        queue(activity).add(stringRequest);
    }

    /**
     * Applied by every request method in this class right before the request is queued; it
     * replaces any policy the request already had, so a change here affects every endpoint above
     * at once.
     */
    public void retryPolicy(StringRequest stringRequest){
        // Volley's default timeout, so a stalled upload fails instead of waiting forever, and no
        // retries, so a sync request is never sent twice
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
}
