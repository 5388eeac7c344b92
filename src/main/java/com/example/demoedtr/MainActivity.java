/*
 * Dashboard screen that opens the app's other screens from tiles and a navigation drawer, shows
 * the signed-in employee in the drawer header, and runs a manual upload sync. The helper objects
 * in the fields do the storage and server work; this activity only decides what to call and when.
 * onCreate finds the views, then copies the stored employee record into GlobalVariables, and the
 * header reads it from there. ManualSync shows a modal progress dialog and posts a Handler tick
 * once a second. Each tick advances a step counter kept in GlobalVariables, and a flag set at the
 * last step ends the loop and refreshes the last-sync label.
 */
package com.example.demoedtr;

import RenroRio.OfflineAttendanceTimeInOutActivity;
import RenroRio.OfflineLoginActivity;
import RenroRio.OfflineMainActivity;

import MimeTra.OnlineLoginActivity;
import MimeTra.OnlineMainActivity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.example.demoedtr.databinding.ActivityMainBinding;
import com.google.android.material.navigation.NavigationView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{
    /**
     * Each helper is built with the activity object, so every method below shares the same
     * instances. Most reads and deletes go through offMain, logout deletes also use offLogin, and
     * onLogin and offTimeInOut are used only for the employee-list update.
     */
    OfflineMainActivity offMain         = new OfflineMainActivity(this);
    OfflineLoginActivity offLogin       = new OfflineLoginActivity(this);
    OnlineMainActivity onMain           = new OnlineMainActivity(this);
    OnlineLoginActivity onLogin         = new OnlineLoginActivity(this);
    OfflineAttendanceTimeInOutActivity offTimeInOut = new OfflineAttendanceTimeInOutActivity(this);
    private ActivityMainBinding mainBinding;
    private DrawerLayout drawerLayout;

    NavigationView navigationView;
    View hView;
    /**
     * Set in VariableCasting from the drawer header, so they are null until onCreate has called
     * it.
     */
    TextView tv_hName, tv_hEmail, tv_hEmpNum, tvUnsyncData, tv_LastSync;
    /**
     * Buttons from the two custom dialog layouts inflated in onCreate. Their click listeners are
     * set again each time a dialog is opened, and each call replaces the listener set before it.
     */
    Button positiveButton, negativeButton, positiveButtonIR, negativeButtonIR;
    /**
     * One builder, created in VariableCasting and shared by the company prompt from the tile and
     * from the drawer. Each use sets its message and both buttons again before show().
     */
    AlertDialog.Builder builder;
    AlertDialog alertDialog, alertDialogIR;
    ProgressDialog progressDialog;
    /**
     * Shared by ItemSync and ManualSync. Starting a sync replaces both fields, and onDestroy
     * removes callbacks only for the runnable held at that moment.
     */
    Handler handler;
    Runnable runnable;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as content first, because the findViewById calls below
        // look only in the content view.
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Dashboard");

        // The sales and DTR tracker tiles are shown only when the stored employee ID matches one
        // of three fixed IDs. Any other ID hides both tiles.
        if(offMain.getEmpID().equals("200107006")
            || offMain.getEmpID().equals("PL-0001") || offMain.getEmpID().equals("PL-0005")){
            mainBinding.lySalesTracker.setVisibility(View.VISIBLE);
            mainBinding.lyDTRTracker.setVisibility(View.VISIBLE);
        }else{
            mainBinding.lySalesTracker.setVisibility(View.GONE);
            mainBinding.lyDTRTracker.setVisibility(View.GONE);
        }
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Links the drawer to the toolbar's navigation button. syncState() makes the icon match
        // the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.open_nav, R.string.close_nav
        );

        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // Each dialog is inflated and created only once, then reused on every open. A null parent
        // is passed because the AlertDialog holds the view.
        View view = LayoutInflater.from(this).inflate(R.layout.custom_dialog_layout_expense, null);
        positiveButton = view.findViewById(R.id.cdl_liquidation);
        negativeButton = view.findViewById(R.id.cdl_reimbursement);
        alertDialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();

        View viewIR = LayoutInflater.from(this).inflate(R.layout.custom_dialog_layout_ir, null);
        positiveButtonIR = viewIR.findViewById(R.id.cdl_IRProduct);
        negativeButtonIR = viewIR.findViewById(R.id.cdl_IREmployee);
        alertDialogIR = new AlertDialog.Builder(this)
                .setView(viewIR)
                .create();

        // Order matters here. VariableCasting must run first, since it finds the header TextViews
        // and creates the builder. GetEmployeeName fills GlobalVariables before setNameAndEmail
        // reads them.
        VariableCasting();
        GetEmployeeName();
        setNameAndEmail();
        getDateNow();
        getLastSync();

        if(offMain.getLastSync().equals("false")) {
            tv_LastSync.setText("Last Synced : ");
        }else{
            tv_LastSync.setText("Last Synced : "+offMain.getLastSync());
        }
        // Only a fresh start forces the dashboard item to be checked. A recreated activity gets a
        // non-null bundle and keeps what the view restored.
        if(savedInstanceState ==null){
            navigationView.setCheckedItem(R.id.nav_dashboard);
        }
        mainBinding.ivDashAttendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentAttendance = new Intent(MainActivity.this,AttendanceActivity.class);
                startActivity(intentAttendance);
            }
        });
        mainBinding.ivDashSetupItinerary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentSetupItinerary = new Intent(MainActivity.this,SetupItineraryActivity.class);
                startActivity(intentSetupItinerary);
            }
        });
        mainBinding.ivDashItineraryAttendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentItineraryAttend = new Intent(MainActivity.this,ItineraryAttendanceActivity.class);
                startActivity(intentItineraryAttend);
            }
        });
        mainBinding.ivDashSalesOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons open CustomerListActivity. The positive button puts "PL" in the
                // COMPANY extra and the negative button puts "KPP", so the next screen knows the
                // company from this code alone. The drawer's sales-order item builds the same
                // prompt.
                builder.setMessage("Select Company?").setCancelable(true)
                        .setPositiveButton("Northwind Trading", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent intentSales = new Intent(MainActivity.this,CustomerListActivity.class);
                                intentSales.putExtra("COMPANY", "PL");
                                startActivity(intentSales);
                            }
                        }).setNegativeButton("KPP", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent intentSales = new Intent(MainActivity.this,CustomerListActivity.class);
                                intentSales.putExtra("COMPANY", "KPP");
                                startActivity(intentSales);
                            }
                        }).show();
            }
        });
        mainBinding.ivDashExpenses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown before the listeners are attached. Both run on the main
                // thread, so no click can arrive between the two steps.
                alertDialog.show();

                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // DeleteLiqNotInHeader runs before LiquidationActivity starts, so the
                        // cleanup is done before the new screen reads its data.
                        ClearLiquidationL();
                        Intent intentLiquidation = new Intent(MainActivity.this,LiquidationActivity.class);
                        startActivity(intentLiquidation);
                        alertDialog.dismiss();
                    }
                });
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intentReimbursement = new Intent(MainActivity.this,ReimbursementActivity.class);
                        startActivity(intentReimbursement);
                        alertDialog.dismiss();
                    }
                });
            }
        });
        mainBinding.ivDashPendingSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentPending = new Intent(MainActivity.this,PendingSyncActivity.class);
                startActivity(intentPending);
            }
        });
        mainBinding.ivPriceChecker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentPriceChecker = new Intent(MainActivity.this,PriceCheckerActivity.class);
                startActivity(intentPriceChecker);
            }
        });
        mainBinding.ivSomonitoring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentSOMonitoring = new Intent(MainActivity.this,SOMonitoringActivity.class);
                startActivity(intentSOMonitoring);
            }
        });
        mainBinding.ivSalesTracker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentSalesTracking = new Intent(MainActivity.this,SalesTrackingActivity.class);
                startActivity(intentSalesTracking);
            }
        });
        mainBinding.ivDtrTracker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentDTRTracking = new Intent(MainActivity.this,DTRTrackingActivity.class);
                startActivity(intentDTRTracking);
            }
        });
        mainBinding.ivIRReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialogIR.show();

                positiveButtonIR.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClearLiquidationL();
                        Intent intentIRProduct = new Intent(MainActivity.this,IRProductActivity.class);
                        startActivity(intentIRProduct);
                        alertDialogIR.dismiss();
                    }
                });
                negativeButtonIR.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intentIREmployee = new Intent(MainActivity.this,IREmployeeActivity.class);
                        startActivity(intentIREmployee);
                        alertDialogIR.dismiss();
                    }
                });
            }
        });
    }
    /**
     * getLastSync returns the string "false" when no time is stored, and then the label shows only
     * its prefix. Any other value is appended as it is. ManualSync calls this again at the end so
     * the header shows the new time.
     */
    private void getLastSync(){
        if(offMain.getLastSync().equals("false")) {
            tv_LastSync.setText("Last Synced : ");
        }else{
            tv_LastSync.setText("Last Synced : "+offMain.getLastSync());
        }
    }
    /**
     * Formats the current time as day, abbreviated month, year, then a 12-hour clock. There is no
     * AM/PM marker, so 2:05:09 in the afternoon is written "02:05:09". The month name follows the
     * device locale. The result is stored in GlobalVariables.DATE_NOW for other screens.
     */
    public void getDateNow(){
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss", Locale.getDefault());
        String formattedDate = df.format(c);
        GlobalVariables.DATE_NOW = formattedDate;
    }
    /**
     * Needs navigationView to be set already. Index 0 is the first header view of the drawer.
     */
    private void VariableCasting() {
        hView       = navigationView.getHeaderView(0);
        tv_hName    = hView.findViewById(R.id.tvNavName);
        tv_hEmail   = hView.findViewById(R.id.tvNavEmail);
        tv_hEmpNum  = hView.findViewById(R.id.tvNavEmpNo);
        tv_LastSync = hView.findViewById(R.id.tvNavLastSync);
        builder = new AlertDialog.Builder(this);
    }
    public void setNameAndEmail(){
        tv_hName.setText(GlobalVariables.tv_hName);
        tv_hEmail.setText(GlobalVariables.tv_hEmail);
        tv_hEmpNum.setText(GlobalVariables.tv_hEmpNum);
    }

    /**
     * Splits the stored record on "=" and uses the first five fields. For example, "A=B=C=E=7"
     * gives the name "A, B C", the email "E" and the number "7". A record with fewer than five
     * fields throws IndexOutOfBoundsException, and because split drops trailing empty strings,
     * trailing empty fields count as missing.
     */
    public void GetEmployeeName(){
        List<String> detailsList = Arrays.asList(offMain.RetrieveEmpNumber(offMain.getEmpID()).split("="));
        GlobalVariables.tv_hName    = detailsList.get(0) +", "+detailsList.get(1) +" "+ detailsList.get(2);
        GlobalVariables.tv_hEmail   = detailsList.get(3);
        GlobalVariables.tv_hEmpNum  = detailsList.get(4);
    }
    /**
     * Runs one branch of this if-else chain, matched by item ID, then closes the drawer and
     * returns true for every item. The dashboard item starts a new MainActivity on top of this one
     * without finishing it.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if(item.getItemId() == R.id.nav_dashboard){
            Intent intentDashboard = new Intent(MainActivity.this,MainActivity.class);
            startActivity(intentDashboard);
        }else if(item.getItemId() == R.id.nav_attendance){
            Intent intentAttendance = new Intent(MainActivity.this,AttendanceActivity.class);
            startActivity(intentAttendance);
        }else if(item.getItemId() == R.id.nav_salesOrder){
            builder.setMessage("Select Company?").setCancelable(true)
                    .setPositiveButton("Northwind Trading", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intentSales = new Intent(MainActivity.this,CustomerListActivity.class);
                            intentSales.putExtra("COMPANY", "PL");
                            startActivity(intentSales);
                        }
                    }).setNegativeButton("KPP", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intentSales = new Intent(MainActivity.this,CustomerListActivity.class);
                            intentSales.putExtra("COMPANY", "KPP");
                            startActivity(intentSales);
                        }
                    }).show();

        }else if(item.getItemId() == R.id.nav_setItinerary){
            Intent intentSetupItinerary = new Intent(MainActivity.this,SetupItineraryActivity.class);
            startActivity(intentSetupItinerary);
        }else if(item.getItemId() == R.id.nav_itineraryAttend){
            Intent intentItineraryAttend = new Intent(MainActivity.this,ItineraryAttendanceActivity.class);
            startActivity(intentItineraryAttend);
        }else if(item.getItemId() == R.id.nav_priceChecker){
            Intent intentPriceChecker = new Intent(MainActivity.this,PriceCheckerActivity.class);
            startActivity(intentPriceChecker);
        }else if(item.getItemId() == R.id.nav_soMonitoring){
            Intent intentSOMonitoring = new Intent(MainActivity.this,SOMonitoringActivity.class);
            startActivity(intentSOMonitoring);
        }else if(item.getItemId() == R.id.nav_incidentReport){
            alertDialogIR.show();

            positiveButtonIR.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClearLiquidationL();
                    Intent intentIRProduct = new Intent(MainActivity.this,IRProductActivity.class);
                    startActivity(intentIRProduct);
                    alertDialogIR.dismiss();
                }
            });
            negativeButtonIR.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentIREmployee = new Intent(MainActivity.this,IREmployeeActivity.class);
                    startActivity(intentIREmployee);
                    alertDialogIR.dismiss();
                }
            });
        }else if(item.getItemId() == R.id.nav_updateItemsCustomer){
            // Fetches the employee master list for the branch code read through offTimeInOut. The
            // toast comes right after the call, and nothing here checks what the call did.
            onLogin.GetEmployeeMasterList(offTimeInOut.getBranchCode());
            Toast.makeText(this, "Employee list updated.",Toast.LENGTH_SHORT).show();
        }else if(item.getItemId() == R.id.nav_expense){
            alertDialog.show();

            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClearLiquidationL();
                    Intent intentLiquidation = new Intent(MainActivity.this,LiquidationActivity.class);
                    startActivity(intentLiquidation);
                    alertDialog.dismiss();
                }
            });
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentReimbursement = new Intent(MainActivity.this,ReimbursementActivity.class);
                    startActivity(intentReimbursement);
                    alertDialog.dismiss();
                }
            });
        }else if(item.getItemId() == R.id.nav_pendingSync){
            Intent intentPending = new Intent(MainActivity.this,PendingSyncActivity.class);
            startActivity(intentPending);
        }else if(item.getItemId() == R.id.nav_logout){
            // A new EditText and builder are made on each logout attempt, so the shared builder of
            // the company prompt never carries this input. Only an exact match with the stored
            // offline password goes ahead.
            final EditText input = new EditText(this);
            input.setHint("Enter password to logout");
            new AlertDialog.Builder(this).setTitle("Are you sure you want to Logout?")
                    .setMessage("All data will be deleted?").setCancelable(true)
                    .setView(input)
                    .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The match is an exact, case-sensitive String.equals. If getPassword
                            // returns null, equals gives false and the wrong-password toast is
                            // shown.
                            String userInput = input.getText().toString();
                            if (userInput.equals(offMain.getPassword())) {
                                // LoginActivity is started before the local tables are deleted.
                                // This activity is finished, so Back does not return to it.
                                Intent intentLogout = new Intent(MainActivity.this, LoginActivity.class);
                                startActivity(intentLogout);
                                deleteAllDetails();
                                Toast.makeText(MainActivity.this,"Logout successfully",Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(MainActivity.this, "Wrong password.",Toast.LENGTH_SHORT).show();
                            }
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    })
                    .show();
        }else if(item.getItemId() == R.id.nav_exportToExcel){
            // Reads the DTR rows through offMain and passes them to ExportToExcel, which does all
            // the file work.
            ExportToExcel exportToExcel = new ExportToExcel(this);
            exportToExcel.processExportToExcel(offMain.retrieveDTRForExportToExcel());
        }
        // Also runs for items that only open a dialog, so the drawer is already closed behind the
        // dialog.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    private void ItemSync(){
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Updating Items and Customers List.");
        progressDialog.setMessage("Updating data.");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        GlobalVariables.processList = 3;

        handler = new Handler(Looper.myLooper());
        runnable = new Runnable() {
            @Override
            public void run() {
                if (!GlobalVariables.thread) {
                    handler.postDelayed(runnable, 1000);
                    CheckSystemProcess();
                } else {
                    if (!GlobalVariables.successGetItems){
                        Toast.makeText(MainActivity.this, "Failed to update Items.",Toast.LENGTH_SHORT).show();
                    }
                    else if (!GlobalVariables.successGetCustomers){
                        Toast.makeText(MainActivity.this, "Failed to update Customers.",Toast.LENGTH_SHORT).show();
                    }
                    handler.removeCallbacks(runnable);
                    progressDialog.dismiss();
                    GlobalVariables.thread = false;
                    GlobalVariables.processList = 0;
                }
            }
            private void CheckSystemProcess() {
                // These checks are separate ifs, not else-ifs. While processList stays 3, all
                // three fetches are called again on every 1-second tick, until some other code
                // moves processList on.
                if(GlobalVariables.processList == 3)
                {
                    onLogin.GetParticulars();
                    onLogin.GetDepartment();
                    onLogin.GetCustomerFromLive();
                }
                if(GlobalVariables.processList == 4)
                {
                    onLogin.GetItemFromLive();
                }
                if(GlobalVariables.processList == 0)
                {
                    progressDialog.setMessage(GlobalVariables.progressDialogMessage);
                }
            }
        };
        handler.postDelayed(runnable, 1000);
    }
    /**
     * Clears the local tables one call at a time, first through offLogin and then through offMain.
     * No result is checked, and if a call throws, the tables after it are not cleared. The logout
     * branch calls this only after the password matches.
     */
    public void deleteAllDetails(){
        offLogin.DeleteEmpNumber();
        offLogin.DeleteCustomers();
        offLogin.DeleteItems();
        offLogin.DeleteEmployee();
        offMain.DeleteItinerary();
        offMain.DeleteLastSync();
        offMain.DeleteLoginVerify();
        offMain.DeleteItineraryDTRCounter();
        offMain.DeleteDTRCounter();
        offMain.DeleteDTR();
        offMain.DeleteLiquidationH();
        offMain.DeleteLiquidationL();
        offMain.DeleteReimbursementH();
        offMain.DeleteReimbursementL();
        offMain.DeleteDepartment();
        offMain.DeleteParticulars();
        offMain.DeleteSalesOrderL();
        offMain.DeleteSalesOrderH();
    }
    private void ClearLiquidationL(){
        offMain.DeleteLiqNotInHeader();
    }

    /**
     * When the drawer is open, Back only closes it, so it takes a second Back to leave the screen.
     */
    @Override
    public void onBackPressed() {
        if(drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START);
        }else{
            super.onBackPressed();
        }

    }
    @Override
    protected void onDestroy() {
        // A sync still running stops with the screen, so its ticks reach no closed window.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        // Both null checks are needed because handler and progressDialog are set only by the sync
        // methods, so a screen that never synced has neither.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        MenuInflater inflater = getMenuInflater();
        // Inflates the toolbar menu that holds the sync item. Returning true makes the menu show.
        inflater.inflate(R.menu.sub_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Starts a sync only when NetworkUtils reports a network; otherwise it shows that class's
        // no-internet prompt. The superclass result is returned for every item, including the sync
        // item.
        if(item.getItemId() == R.id.menu_sync){
            if (NetworkUtils.isNetworkAvailable(this)) {
                ManualSync();
            } else {
                NetworkUtils.showNoInternetPrompt(this);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void ManualSync(){
        // A closing activity must not show a new dialog or start a polling loop, so it returns at
        // once.
        if (isFinishing()) {
            return;
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Connecting to the Server.");
        progressDialog.setMessage("Syncing Data");
        progressDialog.setCanceledOnTouchOutside(false);
        // Neither a touch outside nor Back can close the dialog. It is closed only by
        // dismissProgressDialog or onDestroy.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // A screen that failed a request may have left thread raised; this sync starts clean.
        GlobalVariables.thread = false;
        // Starting at 1 makes the first tick run the DTR uploads.
        GlobalVariables.processListSync = 1;

        handler = new Handler(Looper.myLooper());
        runnable = new Runnable() {
            @Override
            public void run() {
                // While thread is false, the next tick is queued before the step runs, so steps
                // run at most one per second. Once thread is true, the callback is removed, the
                // dialog is closed, both flags are reset for the next sync, and the header label
                // is refreshed.
                if (!GlobalVariables.thread) {
                    handler.postDelayed(runnable, 1000);
                    CheckSystemProcessSync();
                } else {
                    handler.removeCallbacks(runnable);
                    dismissProgressDialog();
                    GlobalVariables.thread = false;
                    GlobalVariables.processListSync = 0;
                    getLastSync();
                }
            }
            // Steps 2 to 12 each run one call and add one to the counter, so starting from 2 the
            // chain takes eleven ticks, and the loop stops on the tick after 12. Step 1 does not
            // change the counter itself, so its two DTR uploads run again on every tick while the
            // counter stays at 1.
            private void CheckSystemProcessSync(){
                if(GlobalVariables.processListSync == 1){
                    offMain.SyncDTRTimeInToLive();
                    offMain.SyncDTRToLive();
                }
                else if(GlobalVariables.processListSync == 2){
                    offMain.SyncItineraryToLive();
                    GlobalVariables.processListSync = 3;
                }else if(GlobalVariables.processListSync == 3){
                    offMain.SyncUpdatedItineraryToLive();
                    GlobalVariables.processListSync = 4;
                }else if(GlobalVariables.processListSync == 4){
                    offMain.SyncLiquidationHToLive();
                    GlobalVariables.processListSync = 5;
                }else if(GlobalVariables.processListSync == 5){
                    offMain.SyncLiquidationLToLive();
                    GlobalVariables.processListSync = 6;
                }else if(GlobalVariables.processListSync == 6){
                    offMain.SyncReimbursementHToLive();
                    GlobalVariables.processListSync = 7;
                }else if(GlobalVariables.processListSync == 7){
                    offMain.SyncReimbursementLToLive();
                    GlobalVariables.processListSync = 8;
                }else if(GlobalVariables.processListSync == 8){
                    offMain.SyncSalesOrderHToLive();
                    GlobalVariables.processListSync = 9;
                }else if(GlobalVariables.processListSync == 9){
                    offMain.SyncSalesOrderLToLive();
                    GlobalVariables.processListSync = 10;
                }else if(GlobalVariables.processListSync == 10){
                    offMain.GetPriceCheckLive();
                    GlobalVariables.processListSync = 11;
                }
                else if(GlobalVariables.processListSync == 11){
                    offMain.SyncUpdatedItineraryToLiveWithDTR();
                    GlobalVariables.processListSync = 12;
                }
                else if(GlobalVariables.processListSync == 12){
                    // Step 12 sets processListSync to 0 and thread to true together. The next tick
                    // then takes the thread branch in run(), which stops polling and shows the new
                    // last-sync time, so the step-0 branch below is never reached on that path.
                    offMain.SyncPriceCheckToLive();
                    GlobalVariables.processListSync = 0;
                    GlobalVariables.thread = true;

                    // These three uploads run in the same tick as step 12, after the flag is
                    // raised. No later tick waits for them.
                    offMain.SyncItineraryTimeInToLive();
                    offMain.SyncIREmployeeToLive();
                    offMain.SyncIRProductToLive();
                }else if(GlobalVariables.processListSync == 0){
                    // Reached only if the counter is 0 while thread is still false. The dialog is
                    // closed and the dashboard is started again with no animation, then this
                    // instance finishes. The tick already queued keeps running until onDestroy
                    // removes it.
                    dismissProgressDialog();
                    progressDialog.setMessage(GlobalVariables.progressDialogMessage);

                    if(!isFinishing()){
                        Intent intent = new Intent(MainActivity.this, MainActivity.class);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        finish();
                    }
                }
            }
            // Checks for null and isShowing, so calling it from both run() and step 0 does no
            // harm.
            private void dismissProgressDialog() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        };
        handler.postDelayed(runnable, 1000);
    }
}
