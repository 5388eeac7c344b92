/*
 * Each login attempt resets the shared flags, then a one-second Handler tick on the main thread
 * drives the stages through CheckSystemProcess while the OnlineLoginActivity replies advance
 * GlobalVariables.processList. When GlobalVariables.thread is raised the tick stops and the
 * success flags decide the outcome: dashboard, wrong password, or a failed-download message.
 */
package com.example.demoedtr;

import MimeTra.OnlineLoginActivity;

import RenroRio.OfflineAttendanceTimeInOutActivity;
import RenroRio.OfflineLoginActivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.demoedtr.databinding.ActivityLoginBinding;

/**
 * The launcher. Someone already logged in goes straight to the dashboard; otherwise the login is
 * checked by the server and, once it passes, the employee's data is downloaded stage by stage
 * (account, then lookups and customers, then items) before the dashboard opens.
 */
public class LoginActivity extends AppCompatActivity {
    private ActivityLoginBinding loginBinding;
    OfflineLoginActivity offLogin = new OfflineLoginActivity(this);
    OnlineLoginActivity onLogin = new OnlineLoginActivity(this);
    OfflineAttendanceTimeInOutActivity offTimeInOut = new OfflineAttendanceTimeInOutActivity(this);
    ProgressDialog progressDialog;
    Handler handler;
    Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A stored login sends the user straight on, returning before the layout is inflated so
        // the login form is never shown.
        if (offLogin.CheckIfSomeoneLogin()) {
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            finish();
            return;
        }
        loginBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(loginBinding.getRoot());
        getSupportActionBar().setTitle("Login");

        loginBinding.btnLogin.setOnClickListener(view -> {
            String username = loginBinding.etUsername.getText().toString().trim();
            // The password is taken untrimmed, so leading or trailing spaces are sent and stored
            // as part of it.
            String password = loginBinding.etPassword.getText().toString();
            loginBinding.tilUsername.setError(username.isEmpty() ? "Username is required." : null);
            loginBinding.tilPassword.setError(password.isEmpty() ? "Password is required." : null);
            if (!username.isEmpty() && !password.isEmpty()) {
                Login(username, password);
            }
        });
    }

    private void Login(String username, String password) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Connecting to the Server.");
        progressDialog.setMessage("Logging in...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Every flag the outcome reads is cleared first so a previous attempt's result cannot leak
        // into this one; stage 1 means the login request is still to be sent.
        GlobalVariables.thread = false;
        GlobalVariables.successLogin = false;
        GlobalVariables.successGetCustomers = false;
        GlobalVariables.successGetItems = false;
        GlobalVariables.processList = 1;

        // The Handler runs on the current looper, the main thread here, so the ticks and the
        // dialog updates stay on the UI thread.
        handler = new Handler(Looper.myLooper());
        runnable = new Runnable() {
            @Override
            public void run() {
                // The same polling as MainActivity.ItemSync: each tick runs the current stage
                // until the last download or an error raises GlobalVariables.thread.
                if (!GlobalVariables.thread) {
                    // The next tick is queued before the stage runs, so a throwing stage would not
                    // be retried automatically.
                    handler.postDelayed(runnable, 1000);
                    CheckSystemProcess();
                } else {
                    handler.removeCallbacks(runnable);
                    progressDialog.dismiss();
                    GlobalVariables.thread = false;
                    GlobalVariables.processList = 0;
                    // Only the item download raises successGetItems, so the dashboard opens only
                    // after the last stage has finished and the login has been recorded.
                    if (GlobalVariables.successGetItems) {
                        offLogin.InsertLoginVerify(username);
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        finish();
                    } else if (!GlobalVariables.successLogin) {
                        // successLogin is set only once the account is stored, so a refused login,
                        // like any stop before that point, lands here.
                        loginBinding.tilPassword.setError("Invalid username or password.");
                    } else {
                        Toast.makeText(LoginActivity.this, "Failed to download data. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            private void CheckSystemProcess() {
                // Stage 2 waits for the login reply, which moves the stage on to 3.
                if (GlobalVariables.processList == 1) {
                    // Moving to stage 2 before sending keeps the next tick from sending the login
                    // again while the reply is pending.
                    GlobalVariables.processList = 2;
                    onLogin.Login(username, password);
                }
                if (GlobalVariables.processList == 3) {
                    // The lookups and the branch's master list are requested alongside the
                    // customers; only the customer reply moves the stage on to 4.
                    onLogin.GetParticulars();
                    onLogin.GetDepartment();
                    onLogin.GetExpenseType();
                    onLogin.GetEmployeeMasterList(offTimeInOut.getBranchCode());
                    onLogin.GetCustomerFromLive();
                }
                if (GlobalVariables.processList == 4) {
                    onLogin.GetItemFromLive();
                }
                // The message is whatever the most recently started download wrote, so it follows
                // the current stage.
                progressDialog.setMessage(GlobalVariables.progressDialogMessage);
            }
        };
        handler.postDelayed(runnable, 1000);
    }
}
