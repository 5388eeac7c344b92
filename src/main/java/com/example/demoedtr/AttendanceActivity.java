/*
 * Android screen that lists offline attendance records for one day at a time, starting with today,
 * and shows the last recorded time-in and time-out. The selected day is kept as a "yyyy-MM-dd"
 * string. The arrow buttons move it one day back or forward, and each move reformats the heading
 * and swaps in a new list adapter. The time-in button opens AttendanceTimeInOut, and it is enabled
 * only while the GPS provider is on and automatic time is set. These two checks run on create and
 * again on every restart.
 */
package com.example.demoedtr;

import static android.content.ContentValues.TAG;

import RenroRio.OfflineAttendanceActivity;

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

import com.example.demoedtr.databinding.ActivityAttendanceBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AttendanceActivity extends AppCompatActivity {
    private ActivityAttendanceBinding bindingAttendance;
    /**
     * Built with this activity while the activity object is being constructed, before onCreate
     * runs; every record lookup and every list adapter comes from it.
     */
    OfflineAttendanceActivity offAttendance = new OfflineAttendanceActivity(this);

    /**
     * One builder is shared by both warning dialogs, so options set for one, such as
     * setCancelable(false) from the time dialog, carry over to any dialog built from it later.
     * VariableCasting must assign it before checkConditions runs, or the dialog calls would hit a
     * null builder.
     */
    AlertDialog.Builder builder;

    /**
     * Always held in "yyyy-MM-dd" form in the default locale, because the date helpers parse it
     * back with that same pattern.
     */
    private String selectedDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindingAttendance = ActivityAttendanceBinding.inflate(getLayoutInflater());
        setContentView(bindingAttendance.getRoot());

        getSupportActionBar().setTitle("Attendance");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        selectedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        bindingAttendance.tvSelectedDate.setText(formatDate(selectedDate));

        VariableCasting();
        // The location check runs before the time check, and the time check enables the button only
        // when GPS is on too, so it is enabled only when both hold.
        checkConditions();
        // Only fills the last time-in and time-out labels; it leaves them unchanged when there is
        // no record.
        getLastDTR();
        // Sets the list's layout manager before the first adapter is attached.
        SetUpRecyclerView();
        filterAttendanceByDate(selectedDate);

        bindingAttendance.btnTimeIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On return, onRestart only repeats the location and time checks, so the list and
                // the last time-in and time-out labels keep what they showed before.
                startActivity(new Intent(AttendanceActivity.this, AttendanceTimeInOut.class));
            }
        });

        bindingAttendance.leftArrow.setOnClickListener(v -> {
            selectedDate = getPreviousDate(selectedDate);
            bindingAttendance.tvSelectedDate.setText(formatDate(selectedDate));
            filterAttendanceByDate(selectedDate);
        });

        bindingAttendance.rightArrow.setOnClickListener(v -> {
            selectedDate = getNextDate(selectedDate);
            bindingAttendance.tvSelectedDate.setText(formatDate(selectedDate));
            filterAttendanceByDate(selectedDate);
        });
    }

    /**
     * Turns the stored "yyyy-MM-dd" form into "MMM. dd, yyyy" for display, with the month
     * abbreviation taken from the default locale. If parsing fails, the input string is returned
     * unchanged.
     */
    private String formatDate(String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM. dd, yyyy", Locale.getDefault());
        try {
            Date date = inputFormat.parse(inputDate);
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return inputDate;
    }

    private String getPreviousDate(String currentDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();

        try {
            // Parse the current date and subtract one day
            calendar.setTime(sdf.parse(currentDate));  // Convert current date to Date object
            // Calendar.add carries into the larger fields, so going back from the first day of a
            // month gives the last day of the month before, and the same holds across a year
            // boundary.
            calendar.add(Calendar.DAY_OF_YEAR, -1);    // Subtract one day

            return sdf.format(calendar.getTime());     // Return the previous date formatted as string
        } catch (ParseException e) {
            e.printStackTrace();
            return currentDate;  // In case of error, return the current date
        }
    }

    private String getNextDate(String currentDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();

        try {
            // Parse the current date and add one day
            calendar.setTime(sdf.parse(currentDate));  // Convert current date to Date object
            // As in getPreviousDate, the carry moves the last day of a month or year on to the
            // first day of the next.
            calendar.add(Calendar.DAY_OF_YEAR, 1);    // Add one day

            return sdf.format(calendar.getTime());     // Return the next date formatted as string
        } catch (ParseException e) {
            e.printStackTrace();
            return currentDate;  // In case of error, return the current date
        }
    }

    private void VariableCasting() {
        builder = new AlertDialog.Builder(this);
    }

    /**
     * INVISIBLE hides the button but keeps its space in the layout, so the views around it do not
     * shift.
     */
    private void CheckDTRCounter() {
        if(offAttendance.CheckDTRTimeIn()) {
            bindingAttendance.btnTimeIn.setVisibility(View.INVISIBLE);
        }
        else {
            bindingAttendance.btnTimeIn.setVisibility(View.VISIBLE);
        }
    }

    private void filterAttendanceByDate(String selectedDate) {
        Log.d(TAG, "Filtering attendance for date: " + selectedDate);

        // Show the attendance records of the selected date
        bindingAttendance.rvAttendance.setAdapter(offAttendance.getAttendanceByDate(selectedDate));
    }

    public void isLocationOn(){
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //Location manager tells the system location
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
            // Disabled before the dialog opens, so the button stays off whether the user picks a
            // button or dismisses the dialog. The "Change" path leaves the button off until
            // onRestart runs the check again.
            bindingAttendance.btnTimeIn.setEnabled(false);

            builder.setTitle("Location is disabled")
                    .setMessage("Please enable Location")
                    .setPositiveButton("Change", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            bindingAttendance.btnTimeIn.setEnabled(false);
                            dialog.cancel();
                        }
                    }).show();
        } else {
            // This can still be undone right away by isTimeAutomatic, which runs next.
            bindingAttendance.btnTimeIn.setEnabled(true);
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
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        try {
            // A value of 1 means the device takes its time from the network. Any other value
            // disables the button and shows a dialog that cannot be cancelled, so the user must
            // pick one of its buttons.
            if(Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME) == 1){
                // GPS is queried again here so that a pass on the time check does not re-enable a
                // button the location check has just disabled.
                bindingAttendance.btnTimeIn.setEnabled(manager.isProviderEnabled(LocationManager.GPS_PROVIDER));
            } else {
                bindingAttendance.btnTimeIn.setEnabled(false);

                builder.setTitle("Device time/date is not set to automatic")
                        .setMessage("Please set time/date to automatically?")
                        .setCancelable(false)
                        .setPositiveButton("Change", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                bindingAttendance.btnTimeIn.setEnabled(false);
                                dialog.cancel();
                            }
                        }).show();
            }
        } catch (Settings.SettingNotFoundException e) {
            Log.d(TAG, "isTimeAutomatic: " + e.toString());
            e.printStackTrace();
        }
    }

    public void getLastDTR(){
        // The helper returns "false" when there is no record. Otherwise it returns the time-in,
        // optionally followed by "=" and the time-out.
        String details = offAttendance.RetrieveLastTimeInAttendance();
        // split drops trailing empty strings, so "A=B" gives two parts, while "A" and "A=" both
        // give one part and only the time-in is shown.
        List<String> detailsList = Arrays.asList(details.split("="));

        if(!details.equals("false")) {
            if(detailsList.size() == 1) {
                String lastTimeIn = detailsList.get(0);

                bindingAttendance.tvLastTimeIn.setText(lastTimeIn);
            }
            else {
                String lastTimeIn = detailsList.get(0);
                String lastTimeOut = detailsList.get(1);

                bindingAttendance.tvLastTimeIn.setText(lastTimeIn);
                bindingAttendance.tvLastTimeOut.setText(lastTimeOut);
            }
        }
    }

    private void SetUpRecyclerView() {
        // The default LinearLayoutManager lays the records out in a vertical list.
        LinearLayoutManager layoutManagerDelivery = new LinearLayoutManager(this);
        bindingAttendance.rvAttendance.setLayoutManager(layoutManagerDelivery);
    }
}
