package MimeTra;

import static android.content.ContentValues.TAG;

import RenroRio.OfflineLoginActivity;

import android.app.Activity;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.example.demoedtr.GlobalVariables;
import com.example.demoedtr.URL;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Logs in against the server and downloads the employee's master data into the local tables
 * through OfflineLoginActivity. Progress is reported in GlobalVariables the way LoginActivity and
 * MainActivity.ItemSync poll it: processList moves 3 (account stored) to 4 (customers stored) to
 * 0 (items stored), and thread ends the poll on the last step or on any error.
 */
public class OnlineLoginActivity {
    Activity activity;
    OfflineLoginActivity offLogin;

    public OnlineLoginActivity(Activity activity) {
        this.activity = activity;
        this.offLogin = new OfflineLoginActivity(activity);
    }

    /**
     * The reply "1" refuses the login. Otherwise its first object is the employee's account, which
     * is stored with the typed password, the one logout asks for.
     */
    public void Login(final String username, final String password) {
        GlobalVariables.progressDialogMessage = "Logging in...";
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        post(URL.LOGIN, params, datas -> {
            JSONObject account = datas.getJSONObject(0);
            String employeeNumber = account.getString("EmployeeNumber").trim();
            offLogin.insertIPAddresses();
            offLogin.InsertEmpNumber(employeeNumber);
            offLogin.InsertEmployee(employeeNumber, account.getString("LastName").trim(), account.getString("FirstName").trim(),
                    account.getString("MiddleName").trim(), account.getString("MobileNumber").trim(), account.getString("EmailAddress").trim(),
                    account.getString("Suffix").trim(), account.getString("Position").trim(), password, account.getString("BranchCode").trim());
            GlobalVariables.successLogin = true;
            GlobalVariables.successGetAccount = true;
            GlobalVariables.processList = 3;
        }, () -> GlobalVariables.thread = true);
    }

    public void GetCustomerFromLive() {
        GlobalVariables.progressDialogMessage = "Retrieving Customers...";
        post(URL.GETCUSTOMERS, new HashMap<>(), datas -> {
            for (int i = 0; i < datas.length(); i++) {
                JSONObject data = datas.getJSONObject(i);
                offLogin.InsertCustomers(data.getString("CustomerCode").trim(), data.getString("CustomerName").trim(),
                        data.getString("Address").trim(), data.getString("ContactPerson").trim(), data.getString("Company").trim());
            }
            GlobalVariables.successGetCustomers = true;
            GlobalVariables.processList = 4;
        }, null);
    }

    public void GetItemFromLive() {
        GlobalVariables.progressDialogMessage = "Retrieving Items...";
        post(URL.GETITEMS, new HashMap<>(), datas -> {
            for (int i = 0; i < datas.length(); i++) {
                JSONObject data = datas.getJSONObject(i);
                offLogin.InsertItems(data.getString("ItemCode").trim(), data.getString("ItemName").trim(),
                        data.getString("ProductGroup").trim(), data.getString("Description").trim(), data.getString("UoM").trim(),
                        data.getString("Price").trim(), data.getString("TaxCode").trim(), data.getString("Company").trim());
            }
            GlobalVariables.successGetItems = true;
            GlobalVariables.processList = 0;
            GlobalVariables.thread = true;
        }, null);
    }

    public void GetExpenseType() {
        post(URL.GETEXPENSETYPE, new HashMap<>(), datas -> {
            for (int i = 0; i < datas.length(); i++) {
                JSONObject data = datas.getJSONObject(i);
                offLogin.InsertExpenseType(data.getString("ExpenseCode").trim(), data.getString("ExpenseType").trim());
            }
        }, null);
    }

    public void GetParticulars() {
        post(URL.GETPARTICULARS, new HashMap<>(), datas -> {
            for (int i = 0; i < datas.length(); i++) {
                JSONObject data = datas.getJSONObject(i);
                offLogin.InsertParticulars(data.getString("ID").trim(), data.getString("Particulars").trim());
            }
        }, null);
    }

    public void GetDepartment() {
        post(URL.GETDEPARTMENT, new HashMap<>(), datas -> {
            for (int i = 0; i < datas.length(); i++) {
                JSONObject data = datas.getJSONObject(i);
                offLogin.InsertDepartment(data.getString("ID").trim(), data.getString("Department").trim());
            }
        }, null);
    }

    /**
     * Replaces the local master list with the employees of the branch, for the attendance screen.
     */
    public void GetEmployeeMasterList(String branchCode) {
        Map<String, String> params = new HashMap<>();
        params.put("branch_code", branchCode);
        post(URL.GETEMPLOYEEMASTERLIST, params, datas -> {
            offLogin.DeleteEmployeeMasterList();
            for (int i = 0; i < datas.length(); i++) {
                JSONObject data = datas.getJSONObject(i);
                offLogin.InsertEmployeeMasterList(data.getString("EmployeeNumber").trim(), data.getString("EmployeeName").trim());
            }
        }, null);
    }

    interface Rows {
        void store(JSONArray datas) throws Exception;
    }

    /**
     * Posts the form and hands a JSON array reply to rows. The reply "1" means there is nothing:
     * an empty array then, or a call of none when it is given. A network error or an unreadable
     * reply ends the poll.
     */
    private void post(String url, final Map<String, String> params, final Rows rows, final Runnable none) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    if (response.equals("1") && none != null) {
                        none.run();
                    } else {
                        rows.store(response.equals("1") ? new JSONArray() : new JSONArray(response));
                    }
                } catch (Exception e) {
                    GlobalVariables.thread = true;
                    Log.d(TAG, "onResponse: " + e.toString());
                }
            }
        }, error -> {
            GlobalVariables.thread = true;
            Log.d(TAG, "onErrorResponse: " + error.toString());
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        OnlineMainActivity.queue(activity).add(stringRequest);
    }
}
