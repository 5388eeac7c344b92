/*
 * Shows an itinerary attendance screen: the last recorded time in and time out, a list of past
 * records, and one visible button that leads to time in or time out. Which of the two buttons is
 * visible depends on a stored time-in state read once in onCreate. Both buttons are enabled only
 * when GPS is on and device time is automatic, which is checked in onCreate and again in
 * onRestart. All data comes from OfflineItineraryAttendanceActivity; the buttons only start other
 * activities.
 */
package com.example.demoedtr;

import RenroRio.OfflineItineraryAttendanceActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.demoedtr.databinding.ActivityItineraryAttendanceBinding;

import java.util.Arrays;
import java.util.List;

public class ItineraryAttendanceActivity extends AppCompatActivity {
    private ActivityItineraryAttendanceBinding ItineraryAttBinding;
    /**
     * Created with this activity during construction, before onCreate, and used for every read on
     * this screen.
     */
    OfflineItineraryAttendanceActivity offItiAttendance = new OfflineItineraryAttendanceActivity(this);
    /**
     * Shared by both settings prompts; each call sets its own title, message and buttons, but
     * setCancelable(false) from the time prompt stays on the builder for later location prompts.
     */
    AlertDialog.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ItineraryAttBinding = ActivityItineraryAttendanceBinding.inflate(getLayoutInflater());
        setContentView(ItineraryAttBinding.getRoot());
        getSupportActionBar().setTitle("Itinerary Attendance");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        builder = new AlertDialog.Builder(this);

        VariableCasting();
        // Both checks set the enabled state of the same two buttons; the later one enables them only
        // when GPS is on too. onRestart runs them again when the user comes back from the settings
        // screens.
        checkConditions();
        // Last times, button visibility and list data are read only here, not in onRestart, so
        // returning from another screen leaves them as first shown.
        getLastIDTR();
        CheckItineraryDTRCounter();
        SetUpRecyclerView();

        ItineraryAttBinding.btnItineraryTimeIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ItineraryAttendanceActivity.this, ItineraryInOut.class);
                startActivity(intent);
            }
        });

        ItineraryAttBinding.btnItineraryTimeOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A result of the exact string "false" goes back to ItineraryInOut; any other
                // result opens ItineraryTaskActivity.
                if(offItiAttendance.checkITOOTV().equals("false")){
                    Intent intent=new Intent(ItineraryAttendanceActivity.this, ItineraryInOut.class);
                    startActivity(intent);
                }else{
                    Intent intent=new Intent(ItineraryAttendanceActivity.this, ItineraryTaskActivity.class);
                    startActivity(intent);
                }
            }
        });


    }

    /**
     * A stored time-in shows only the time-out button, otherwise only the time-in button;
     * INVISIBLE keeps the hidden button's space in the layout.
     */
    private void CheckItineraryDTRCounter() {
        if (offItiAttendance.CheckItineraryDTRTimeIn()) {
            ItineraryAttBinding.btnItineraryTimeIn.setVisibility(View.INVISIBLE);
            ItineraryAttBinding.btnItineraryTimeOut.setVisibility(View.VISIBLE);
        } else {
            ItineraryAttBinding.btnItineraryTimeIn.setVisibility(View.VISIBLE);
            ItineraryAttBinding.btnItineraryTimeOut.setVisibility(View.INVISIBLE);
        }
    }

    private void VariableCasting() {

    }

    /**
     * Turns both buttons off and offers the location settings screen when the GPS provider is off,
     * or turns both on when it is on.
     */
    public void isLocationOn() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            ItineraryAttBinding.btnItineraryTimeIn.setEnabled(false);
            ItineraryAttBinding.btnItineraryTimeOut.setEnabled(false);

            builder.setTitle("Location is disabled")
                    .setMessage("Please enable Location")
                    .setPositiveButton("Change", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, int which) {
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {

                            // The buttons are already off from above, so No only closes the
                            // prompt.
                            ItineraryAttBinding.btnItineraryTimeIn.setEnabled(false);
                            ItineraryAttBinding.btnItineraryTimeOut.setEnabled(false);
                            dialog.cancel();
                        }
                    })
                    .show();

        } else {
            ItineraryAttBinding.btnItineraryTimeIn.setEnabled(true);
            ItineraryAttBinding.btnItineraryTimeOut.setEnabled(true);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from the settings screens runs the checks again.
        checkConditions();
    }

    private void checkConditions() {
        isLocationOn();
        isTimeAutomatic();
    }

    public void isTimeAutomatic() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            // AUTO_TIME is 1 when the device takes its time from the network; any other value
            // counts as off.
            if (Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME) == 1) {
                // enabled when GPS is on too
                boolean gpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                // GPS is read again here rather than reused from isLocationOn, so this call alone
                // decides the final enabled state.
                ItineraryAttBinding.btnItineraryTimeIn.setEnabled(gpsOn);
                ItineraryAttBinding.btnItineraryTimeOut.setEnabled(gpsOn);


            } else {
                // disabled
                ItineraryAttBinding.btnItineraryTimeIn.setEnabled(false);
                ItineraryAttBinding.btnItineraryTimeOut.setEnabled(false);

                // This prompt is not cancelable, so the user must tap Change or No to close it.
                builder.setTitle("Device time/date is not set to automatic")
                        .setMessage("Please set time/date to automatically?")
                        .setCancelable(false)
                        .setPositiveButton("Change", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, int which) {
                                startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        })
                        .show();
            }
        } catch (Settings.SettingNotFoundException e) {
            // If the AUTO_TIME setting is missing, the exception is only logged and the buttons
            // keep the state isLocationOn gave them.
            Log.d("ContentValues", "isTimeAutomatic: " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Expects the stored record as the time in alone, or as time in and time out joined by "=":
     * "a=b" shows a as time in and b as time out.
     */
    public void getLastIDTR() {
        String details = offItiAttendance.RetrieveLastTimeInItiAttendance();
        List<String> detailsList = Arrays.asList(details.split("\\="));

        String lastTimeIn = "", lastTimeOut = "";

        if (details != "false") {
            // With no "=" the split gives one part, so only the time-in label is set and the
            // time-out label keeps its layout text.
            if (detailsList.size() == 1) {
                //Time in only is recorded
                lastTimeIn = detailsList.get(0);
                ItineraryAttBinding.tvItineraryLastTimeIn.setText(lastTimeIn);
            } else {
                //Time in and Time out is recorded
                lastTimeIn = detailsList.get(0);
                lastTimeOut = detailsList.get(1);
                ItineraryAttBinding.tvItineraryLastTimeIn.setText(lastTimeIn);
                ItineraryAttBinding.tvItineraryLastTimeOut.setText(lastTimeOut);
            }
        }
    }

    /**
     * Uses a vertical list whose adapter is built entirely by the offline helper from stored
     * records.
     */
    private void SetUpRecyclerView() {
        LinearLayoutManager linearLayoutManagerDelivery = new LinearLayoutManager(this);
        ItineraryAttBinding.rvItineraryAttendance.setLayoutManager(linearLayoutManagerDelivery);
        ItineraryAttBinding.rvItineraryAttendance.setAdapter(offItiAttendance.RetrieveItineraryAttendance());
    }
}
