/*
 * Lists locally stored records that are waiting to be sent, or were already sent, to the server,
 * and runs a manual upload of them. Five RecyclerViews share one screen and only one is visible at
 * a time: the DTR list, shown first, the itinerary list with its status spinner, and the
 * reimbursement, liquidation and sales-order lists, each filled from offPen. The sync menu item
 * starts ManualSync, which blocks the screen with a progress dialog and once a second runs the
 * stage named by the shared GlobalVariables.processListSync through offMain until
 * GlobalVariables.thread is raised. A sync can end by restarting the screen so every list is read
 * again.
 */
package com.example.demoedtr;

import RenroRio.OfflineMainActivity;
import RenroRio.OfflinePendingSyncActivity;

import MimeTra.OnlineLoginActivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.demoedtr.databinding.ActivityPendingSyncBinding;

public class PendingSyncActivity extends AppCompatActivity {
    private ActivityPendingSyncBinding pb;
    /**
     * Each list on this screen is read through offPen, while offMain does the upload work of
     * ManualSync.
     */
    OfflinePendingSyncActivity offPen = new OfflinePendingSyncActivity(this);
    OfflineMainActivity offMain = new OfflineMainActivity(this);
    OnlineLoginActivity onLogin = new OnlineLoginActivity(this);
    /**
     * These three are set only by ManualSync, so onDestroy checks them for null because the screen
     * can close without a sync ever starting.
     */
    ProgressDialog progressDialog;
    Handler handler;
    Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view reference below goes through this binding, so it must be set before any SetUp
        // method runs.
        this.pb = ActivityPendingSyncBinding.inflate(getLayoutInflater());
        setContentView(this.pb.getRoot());

        getSupportActionBar().setTitle("Pending Sync");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The DTR list opens first with the unsynced records, and this call also hides every other
        // list.
        SetUpRecyclerViewDTR("0");
        // Only the layout manager is set here, so the itinerary list gets its adapter solely
        // through the spinner listener below.
        SetUpRecyclerViewItinerary();
        SetUpRecyclerViewReimbursement();
        SetUpRecyclerViewLiquidation();
        SetUpRecyclerViewSalesOrder();

        String[] ItinerarySpinner = getResources().getStringArray(R.array.itinerary_status);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, ItinerarySpinner);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        pb.spPendingItinerary.setAdapter(adapter);
        pb.spPendingItinerary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selectedItem = (String) adapterView.getItemAtPosition(i);

                // Labels are matched against the itinerary_status array text exactly: "Unsync
                // Itinerary" reads with key IStatusSync, "Unaccomplished Itinerary" with
                // IUpdateSync, and any other label falls through to Accomplished.
                if(selectedItem.equals("Unsync Itinerary")){
                    pb.rvPendingItinerary.setAdapter(offPen.RetrieveItinerary("IStatusSync"));
                }
                else if(selectedItem.equals("Unaccomplished Itinerary")){
                    pb.rvPendingItinerary.setAdapter(offPen.RetrieveItinerary("IUpdateSync"));
                }
                else{
                    pb.rvPendingItinerary.setAdapter(offPen.RetrieveItinerary("Accomplished"));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        pb.btnPendingDTR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each press queries the store again, so the list reflects records changed since
                // the screen opened, and the label tells which of the two sets is shown.
                SetUpRecyclerViewDTR("0");
                pb.tvLblStatus.setText("Unsynced");
            }
        });

        pb.btnPendingDTRSynced.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SetUpRecyclerViewDTR("1");
                pb.tvLblStatus.setText("Synced");
            }
        });

        pb.btnPendingItinerary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tab buttons only swap visibility and reload nothing; llPendingItinerary is
                // shown only together with the itinerary list.
                pb.rvPendingDTR.setVisibility(View.GONE);
                pb.rvPendingSalesOrder.setVisibility(View.GONE);
                pb.rvPendingReimbursement.setVisibility(View.GONE);
                pb.rvPendingLiquidation.setVisibility(View.GONE);
                pb.llPendingItinerary.setVisibility(View.VISIBLE);
                pb.rvPendingItinerary.setVisibility(View.VISIBLE);
            }
        });

        pb.btnPendingSalesOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pb.rvPendingDTR.setVisibility(View.GONE);
                pb.llPendingItinerary.setVisibility(View.GONE);
                pb.rvPendingItinerary.setVisibility(View.GONE);
                pb.rvPendingSalesOrder.setVisibility(View.VISIBLE);
                pb.rvPendingReimbursement.setVisibility(View.GONE);
                pb.rvPendingLiquidation.setVisibility(View.GONE);
            }
        });

        pb.btnPendingReimbursement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pb.rvPendingDTR.setVisibility(View.GONE);
                pb.llPendingItinerary.setVisibility(View.GONE);
                pb.rvPendingItinerary.setVisibility(View.GONE);
                pb.rvPendingSalesOrder.setVisibility(View.GONE);
                pb.rvPendingReimbursement.setVisibility(View.VISIBLE);
                pb.rvPendingLiquidation.setVisibility(View.GONE);
            }
        });

        pb.btnPendingLiquidation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pb.rvPendingDTR.setVisibility(View.GONE);
                pb.llPendingItinerary.setVisibility(View.GONE);
                pb.rvPendingItinerary.setVisibility(View.GONE);
                pb.rvPendingSalesOrder.setVisibility(View.GONE);
                pb.rvPendingReimbursement.setVisibility(View.GONE);
                pb.rvPendingLiquidation.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * status is passed unchanged to RetrieveAttendance. In this class "0" is used for the unsynced
     * records and "1" for the synced ones. The DTR list is shown in place of the other tabs.
     */
    private void SetUpRecyclerViewDTR(String status){
        pb.rvPendingDTR.setVisibility(View.VISIBLE);
        pb.llPendingItinerary.setVisibility(View.GONE);
        pb.rvPendingItinerary.setVisibility(View.GONE);
        pb.rvPendingSalesOrder.setVisibility(View.GONE);
        pb.rvPendingReimbursement.setVisibility(View.GONE);
        pb.rvPendingLiquidation.setVisibility(View.GONE);
        // This runs again on each DTR button press, so the layout manager and adapter are replaced
        // each time rather than updated.
        LinearLayoutManager layoutManagerDTR = new LinearLayoutManager(this);
        pb.rvPendingDTR.setLayoutManager(layoutManagerDTR);
        pb.rvPendingDTR.setAdapter(offPen.RetrieveAttendance(status));
    }

    private void SetUpRecyclerViewItinerary(){
        LinearLayoutManager layoutManagerItinerary = new LinearLayoutManager(this);
        pb.rvPendingItinerary.setLayoutManager(layoutManagerItinerary);
    }

    private void SetUpRecyclerViewReimbursement(){
        LinearLayoutManager layoutManagerReimbursement = new LinearLayoutManager(this);
        pb.rvPendingReimbursement.setLayoutManager(layoutManagerReimbursement);
        // This list, like the liquidation and sales-order lists, is filled once at creation and
        // changes only when the screen is recreated, as the stage-0 branch of a sync does.
        pb.rvPendingReimbursement.setAdapter(offPen.RetrieveReimbursement());
    }

    private void SetUpRecyclerViewLiquidation() {
        LinearLayoutManager layoutManagerLiquidation = new LinearLayoutManager(this);
        pb.rvPendingLiquidation.setLayoutManager(layoutManagerLiquidation);
        pb.rvPendingLiquidation.setAdapter(offPen.RetrieveLiquidation());
    }

    private void SetUpRecyclerViewSalesOrder(){
        LinearLayoutManager layoutManagerSalesOrder = new LinearLayoutManager(this);
        pb.rvPendingSalesOrder.setLayoutManager(layoutManagerSalesOrder);
        pb.rvPendingSalesOrder.setAdapter(offPen.RetrieveSalesOrder());
    }

    @Override
    protected void onDestroy() {
        // A sync still running stops with the screen, so its ticks reach no closed window.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sub_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the sync item is handled here; any other item, including the home arrow enabled in
        // onCreate, goes to the superclass.
        if (id == R.id.menu_sync) {
            ManualSync();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void ManualSync(){
        // A closing screen gets no dialog and no timer.
        if(isFinishing()){
            return;
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Connecting to the Server.");
        progressDialog.setMessage("Syncing Data");
        // The user cannot close the dialog, so it stays up until the sequence dismisses it or the
        // screen is destroyed.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Stage 1 is the first stage; a value of 0 here would take the stage-0 branch instead.
        // A screen that failed a request may have left thread raised; this sync starts clean.
        GlobalVariables.thread = false;
        GlobalVariables.processListSync = 1;
        // The handler is bound to the calling thread's looper; called from the menu this is the
        // main thread, so every stage and every dialog call run there.
        this.handler = new Handler(Looper.myLooper());
        // Runs one sync stage per second until GlobalVariables.thread is set
        this.runnable = new Runnable() {
            @Override
            public void run() {
                if (!GlobalVariables.thread) {
                    // The next tick is queued before the stage runs, so a stage that raises thread
                    // is seen one second later, when the else branch stops the loop.
                    handler.postDelayed(runnable, 1000);
                    CheckSystemProcessSync();
                } else {
                    handler.removeCallbacks(runnable);
                    dismissProgressDialog();
                    // Both shared values go back to idle so the next sync, here or on another
                    // screen, starts from a known state.
                    GlobalVariables.thread = false;
                    GlobalVariables.processListSync = 0;
                }
            }

            private void CheckSystemProcessSync(){
                // This branch does not move processListSync on, so stage 1 repeats every second
                // until the value is changed outside this method.
                if(GlobalVariables.processListSync == 1){
                    offMain.SyncDTRTimeInToLive();
                    offMain.SyncDTRToLive();
                }
                else if(GlobalVariables.processListSync == 2){
                    offMain.SyncItineraryToLive();
                    GlobalVariables.processListSync = 3;
                }
                else if(GlobalVariables.processListSync == 3){
                    offMain.SyncUpdatedItineraryToLive();
                    GlobalVariables.processListSync = 4;
                }
                else if(GlobalVariables.processListSync == 4){
                    offMain.SyncLiquidationHToLive();
                    GlobalVariables.processListSync = 5;
                }
                else if(GlobalVariables.processListSync == 5){
                    offMain.SyncLiquidationLToLive();
                    GlobalVariables.processListSync = 6;
                }
                else if(GlobalVariables.processListSync == 6){
                    offMain.SyncReimbursementHToLive();
                    GlobalVariables.processListSync = 7;
                }
                else if(GlobalVariables.processListSync == 7){
                    offMain.SyncReimbursementLToLive();
                    GlobalVariables.processListSync = 8;
                }
                else if(GlobalVariables.processListSync == 8){
                    offMain.SyncSalesOrderHToLive();
                    GlobalVariables.processListSync = 9;
                }
                else if(GlobalVariables.processListSync == 9){
                    offMain.SyncSalesOrderLToLive();
                    GlobalVariables.processListSync = 10;
                }
                else if(GlobalVariables.processListSync == 10){
                    offMain.GetPriceCheckLive();
                    GlobalVariables.processListSync = 11;
                }
                else if(GlobalVariables.processListSync == 11){
                    offMain.SyncUpdatedItineraryToLiveWithDTR();
                    GlobalVariables.processListSync = 12;
                }
                else if(GlobalVariables.processListSync == 12){
                    offMain.SyncPriceCheckToLive();
                    // The counter and flag are set before the last three calls, which still run in
                    // this tick; on the next tick run sees thread raised, dismisses the dialog and
                    // ends the loop.
                    GlobalVariables.processListSync = 0;
                    GlobalVariables.thread = true;
                    offMain.SyncItineraryTimeInToLive();
                    offMain.SyncIREmployeeToLive();
                    offMain.SyncIRProductToLive();
                }
                else if(GlobalVariables.processListSync == 0){
                    // This branch is reached only if processListSync is 0 while thread is still
                    // down, as when the value is set to 0 outside this method during a sync.
                    dismissProgressDialog();
                    progressDialog.setMessage(GlobalVariables.progressDialogMessage);
                    if(!isFinishing()) {
                        // The screen restarts itself with no transition so every list is read
                        // again; finish leads to onDestroy, which removes the tick already queued
                        // above.
                        Intent intent = new Intent(PendingSyncActivity.this, PendingSyncActivity.class);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        finish();
                    }
                }
            }

            private void dismissProgressDialog() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        };
        // The first stage runs one second after the dialog appears.
        handler.postDelayed(runnable, 1000);
    }
}
