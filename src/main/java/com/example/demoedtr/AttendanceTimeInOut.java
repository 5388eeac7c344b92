/*
 * Records an employee's clock-in or clock-out with a camera selfie, the GPS position and a
 * timestamp, and stores it through offTimeInOut. onCreate checks that GPS is on, starts the
 * location lookup, registers the camera result launcher and shows today's date, then wires the
 * fields and buttons. Typing an employee number, or picking a name from the list dialog, fills
 * both employee fields. The Time In and Time Out label buttons choose which record button is
 * visible. The selfie is kept in imageToString as Base64, and each record button checks it, the
 * location and the employee, asks for confirmation, inserts the row and restarts this screen to
 * clear the form.
 */
package com.example.demoedtr;

import static android.content.ContentValues.TAG;

import RenroRio.OfflineAttendanceActivity;
import RenroRio.OfflineAttendanceTimeInOutActivity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.demoedtr.databinding.ActivityAttendanceTimeInOutBinding;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class AttendanceTimeInOut extends AppCompatActivity {
    private ActivityAttendanceTimeInOutBinding DTRBinding;

    double currentLong, currentLat;
    String networkStatus;
    /**
     * One builder is shared by the location, duplicate-entry and confirmation dialogs, so a title
     * or button set for one dialog stays on the builder for the next unless that dialog replaces
     * it.
     */
    AlertDialog.Builder builder;
    String textClockVal;
    ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Request code passed only to the runtime permission request; the photo itself comes back
     * through activityResultLauncher, not through this code.
     */
    private static final int CAMERA_PIC_REQUEST = 110;
    /**
     * Created with this activity as its context during field initialisation; its latitude,
     * longtitude and address strings are read at record time, and an empty latitude is treated as
     * having no fix yet.
     */
    GetLocation getLocation = new GetLocation(this);
    double meters;
    String startTime, endTime, address, storeLocCode, SchedDate,
            dtrCounter = "1";
    OfflineAttendanceActivity offAttendance = new OfflineAttendanceActivity(this);

    /**
     * Local store used for employee lookups, the open-time-in check, the branch code and the
     * time-in and time-out inserts.
     */
    OfflineAttendanceTimeInOutActivity offTimeInOut = new OfflineAttendanceTimeInOutActivity(this);
    /**
     * Base64 JPEG of the last selfie; the empty string means no photo has been taken and stops
     * either record action.
     */
    String imageToString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DTRBinding = ActivityAttendanceTimeInOutBinding.inflate(getLayoutInflater());
        setContentView(DTRBinding.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Attendance");
        builder = new AlertDialog.Builder(this);

        // Order matters here: takeDTR must register its launcher during onCreate, because AndroidX
        // rejects result registration once the activity has started.
        isLocationOn();
        GetCurrentLocation();
        VariableCasting();
        getCurrentDate();

        takeDTR();


        // The end icon of the name field opens the employee picker, which fills both the name and
        // the number.
        DTRBinding.tilEmployeeName.setEndIconOnClickListener(v -> showEmployeeDialog());

        DTRBinding.etEmployeeNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs only when the field loses focus: an empty number gets an error, otherwise
                // the entered number is echoed back in a toast.
                if (!hasFocus) {
                    String input = DTRBinding.etEmployeeNumber.getText().toString().trim();

                    if (input.isEmpty()) {
                        DTRBinding.etEmployeeNumber.setError("Employee number cannot be empty");
                    } else {
                        DTRBinding.etEmployeeNumber.setError(null); // Clear error
                        Toast.makeText(AttendanceTimeInOut.this, "" + input, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        DTRBinding.etEmployeeNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Called after text is changed
                String input = s.toString().trim();

                // Every edit triggers a database lookup; clearing the number also clears the name
                // so a stale name is not left behind.
                if (input.isEmpty()) {
                    DTRBinding.etEmployeeNumber.setError("Employee number cannot be empty");
                    DTRBinding.etEmployeeName.setText(""); // Clear the name field

                } else {
                    DTRBinding.etEmployeeNumber.setError(null); // Clear error

                    // Query the database for employee name based on the number
                    String employeeName = offTimeInOut.getEmployeeName(input); // Call the DB query method


                    // A null or empty result counts as not found; for example, typing a number
                    // with no match leaves the name blank and puts an error on the number field.
                    if (employeeName != null && !employeeName.isEmpty()) {
                        DTRBinding.etEmployeeName.setText(employeeName); // Set the employee name
                    } else {
                        DTRBinding.etEmployeeName.setText(""); // Clear the name field
                        DTRBinding.etEmployeeNumber.setError("No employee found with this number");
                    }
                }
            }
        });




        DTRBinding.btnLblTimeIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE rather than GONE keeps the hidden button's space, so the layout does
                // not shift when switching between clock in and clock out.
                DTRBinding.tvTimeInOutLabel.setText("YOU ARE ABOUT TO CLOCK IN");
                DTRBinding.btnAttendTimeInRec.setVisibility(View.VISIBLE);
                DTRBinding.btnAttendTimeOutRec.setVisibility(View.INVISIBLE);
            }
        });

        DTRBinding.btnLblTimeOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DTRBinding.tvTimeInOutLabel.setText("YOU ARE ABOUT TO CLOCK OUT");
                DTRBinding.btnAttendTimeInRec.setVisibility(View.INVISIBLE);
                DTRBinding.btnAttendTimeOutRec.setVisibility(View.VISIBLE);
            }
        });

        DTRBinding.ivTimeInOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The permission request does not wait for an answer, so the camera opens on a
                // tap once permission is granted.
                checkPermission(Manifest.permission.CAMERA, CAMERA_PIC_REQUEST);
                if (ContextCompat.checkSelfPermission(AttendanceTimeInOut.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    // Without an output location the camera app returns only a small thumbnail
                    // Bitmap in the result extras, which the callback in takeDTR reads.
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    activityResultLauncher.launch(cameraIntent);
                }
            }
        });

        DTRBinding.btnAttendTimeInRec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A true result is treated as an open time-in for this number and name, so a
                // second time-in is refused before any other check runs.
                boolean checkresult = offTimeInOut.checkDTREmployee(DTRBinding.etEmployeeNumber.getText().toString(), DTRBinding.etEmployeeName.getText().toString());
                if (checkresult) {
                    builder.setMessage("Employee already timed in.")
                            .setCancelable(false)
                            .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).show();
                } else {
                    // Checks run in this order and stop at the first failure: selfie, GPS fix,
                    // employee number, employee name.
                    if (imageToString.equals("")) {
                        Toast.makeText(AttendanceTimeInOut.this, "Please take a selfie", Toast.LENGTH_SHORT).show();

                    } else if (getLocation.latitude.equals("")) {
                        Toast.makeText(AttendanceTimeInOut.this, "Please turn on GPS location. ", Toast.LENGTH_SHORT).show();

                    } else if (DTRBinding.etEmployeeNumber.getText().toString().equals("")) {
                        Toast.makeText(AttendanceTimeInOut.this, "Employee number required.", Toast.LENGTH_SHORT).show();

                    } else if (DTRBinding.etEmployeeName.getText().toString().equals("")) {
                        Toast.makeText(AttendanceTimeInOut.this, "Employee name required.", Toast.LENGTH_SHORT).show();

                    } else {
                        builder.setMessage("Proceed Time In?")
                                .setCancelable(true)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        // The timestamp is taken when Yes is pressed, not when the
                                        // photo was taken; the 24-hour HH pattern writes 2 PM as
                                        // 14.
                                        Calendar c = Calendar.getInstance();
                                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                        String formattedDate = df.format(c.getTime());

                                        // Argument order differs from InsertDTROut, which takes
                                        // the timestamp first and the employee number and name
                                        // last.
                                        offTimeInOut.InsertDTRIn(
                                                DTRBinding.etEmployeeNumber.getText().toString(), // Employee Code
                                                formattedDate, // Current Date
                                                getLocation.latitude, // Latitude
                                                getLocation.longtitude, // Longitude
                                                getLocation.address, // Address
                                                imageToString, // Image String
                                                DTRBinding.etEmployeeName.getText().toString(), // Employee Name
                                                offTimeInOut.getBranchCode() // Branch Code
                                        );

                                        Toast.makeText(AttendanceTimeInOut.this, "Time in recorded", Toast.LENGTH_SHORT).show();

                                        // Relaunching this screen and finishing the current one
                                        // resets imageToString and the fields, and runs the GPS
                                        // check again for the next employee.
                                        Intent intent = new Intent(AttendanceTimeInOut.this, AttendanceTimeInOut.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.cancel();
                            }
                        }).show();
                    }
                }
            }
        });

        DTRBinding.btnAttendTimeOutRec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean checkresult = offTimeInOut.checkDTREmployee(DTRBinding.etEmployeeNumber.getText().toString(), DTRBinding.etEmployeeName.getText().toString());
                // The reverse of the time-in rule: without an open time-in there is nothing to
                // close, so no photo or location check is reached.
                if (!checkresult) {
                    builder.setMessage("No Time In Detected.")
                            .setCancelable(false)
                            .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).show();
                } else {
                    // Only the selfie and the GPS fix are checked here; the employee fields are
                    // not tested for emptiness beyond the checkDTREmployee lookup above.
                    if (imageToString.equals("")) {
                        Toast.makeText(AttendanceTimeInOut.this, "Please take a selfie", Toast.LENGTH_SHORT).show();

                    } else if (getLocation.latitude.equals("")) {
                        Toast.makeText(AttendanceTimeInOut.this, "Please turn on GPS location. ", Toast.LENGTH_SHORT).show();

                    } else {
                        builder.setMessage("Proceed Time Out?")
                                .setCancelable(true)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Calendar c = Calendar.getInstance();
                                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                        String formattedDate = df.format(c.getTime());
                                        offTimeInOut.InsertDTROut(formattedDate,
                                                getLocation.latitude,
                                                getLocation.longtitude,
                                                getLocation.address,
                                                imageToString,
                                                offTimeInOut.getBranchCode(),
                                                DTRBinding.etEmployeeNumber.getText().toString(),
                                                DTRBinding.etEmployeeName.getText().toString());
                                        Toast.makeText(AttendanceTimeInOut.this, "Time out recorded", Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(AttendanceTimeInOut.this, AttendanceTimeInOut.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.cancel();
                            }
                        }).show();
                    }
                }

            }
        });
    }

    /**
     * Requests the permission only when it is currently denied; the answer arrives later, so
     * callers must check the permission again before using it.
     */
    public void checkPermission(String permission, int requestCode) {
        int permissionDenied = ContextCompat.checkSelfPermission(AttendanceTimeInOut.this, permission);
        if (permissionDenied == PackageManager.PERMISSION_DENIED)
            ActivityCompat.requestPermissions(AttendanceTimeInOut.this, new String[]{permission}, requestCode);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from the settings screens runs the check again.
        isLocationOn();
    }

    /**
     * Only the GPS provider is checked; if it is off, both record buttons stay disabled until it
     * is on when the check runs again.
     */
    public void isLocationOn() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled;
        gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (!gps_enabled) {
            DTRBinding.btnAttendTimeInRec.setEnabled(false);
            DTRBinding.btnAttendTimeOutRec.setEnabled(false);

            // Change opens the system location settings; coming back to this screen calls
            // onRestart, which repeats this check and re-enables the buttons if GPS is now on.
            builder.setTitle("Location is disabled")
                    .setMessage("Please enable Location")
                    .setPositiveButton("Change", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Declining keeps both record buttons disabled; only a later check that finds
                    // GPS on enables them again.
                    DTRBinding.btnAttendTimeInRec.setEnabled(false);
                    DTRBinding.btnAttendTimeOutRec.setEnabled(false);
                    dialogInterface.cancel();
                }
            }).show();
        } else {
            DTRBinding.btnAttendTimeInRec.setEnabled(true);
            DTRBinding.btnAttendTimeOutRec.setEnabled(true);
        }
    }

    public void takeDTR() {
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                try {
                    // A cancelled capture or a missing result intent leaves the previous photo and
                    // imageToString as they were.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        Bundle extras = result.getData().getExtras();
                        // If the extras or the bitmap is null, the NullPointerException is caught
                        // before imageToString changes, so the old photo and preview remain.
                        Bitmap image = (Bitmap) extras.get("data");

                        // *CONVERT IMAGE TO STRING FLOW
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // Quality 100 is the highest JPEG setting. Base64 flag 0 is DEFAULT, which
                        // wraps the output into lines, so the stored string contains newlines.
                        image.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                        byte[] imgBytes = byteArrayOutputStream.toByteArray();
                        imageToString = Base64.encodeToString(imgBytes, 0);
                      DTRBinding.ivTimeInOut.setImageBitmap(image);

                        Log.d(TAG, "onActivityResult: " + imageToString);
                        // The address text is only updated here, when a photo comes back, using
                        // whatever the location lookup holds at that moment.
                        DTRBinding.tvAttendAddress.setText("Current Location: " + getLocation.address);

                        // Both coordinates must be non-empty before parsing; the parsed values go
                        // into currentLat and currentLong, while the record actions send the
                        // original strings.
                        if (!getLocation.latitude.isEmpty() && !getLocation.longtitude.isEmpty()) {
                            currentLat = Double.parseDouble(getLocation.latitude);
                            currentLong = Double.parseDouble(getLocation.longtitude);
                        }
                    }
                } catch (NullPointerException e) {
                }
            }
        });
    }

    public void getCurrentDate() {
        Calendar c = Calendar.getInstance();
        // Gives the full weekday and month names, then the day and year, in the device's default
        // locale.
        SimpleDateFormat df = new SimpleDateFormat("EEEE, MMMM d, y");
        String formattedDate = df.format(c.getTime());
        DTRBinding.tvDate.setText(formattedDate);
    }

    private void VariableCasting() {
    }

    /**
     * Runs once from onCreate; later reads go straight to getLocation's fields.
     */
    private void GetCurrentLocation() {
        getLocation.getCurrentLocation();
    }

    /**
     * Chooses the starting mode from offAttendance: an existing time-in shows only the time-out
     * button and titles the bar Time Out, otherwise the reverse.
     */
    private void CheckDTRCounter() {
        if (offAttendance.CheckDTRTimeIn()) {
            DTRBinding.btnAttendTimeInRec.setVisibility(View.INVISIBLE);
            DTRBinding.btnAttendTimeOutRec.setVisibility(View.VISIBLE);
            getSupportActionBar().setTitle("Time Out");
        } else {
            DTRBinding.btnAttendTimeInRec.setVisibility(View.VISIBLE);
            DTRBinding.btnAttendTimeOutRec.setVisibility(View.INVISIBLE);
            getSupportActionBar().setTitle("Time In");
        }
    }

    private void showEmployeeDialog() {
        // An empty list shows a titled dialog with no items to pick.
        List<String[]> employeeList = offTimeInOut.getAllEmployees(); // Get all employees

        // Create an array of employee names
        String[] employeeNames = new String[employeeList.size()];
        for (int i = 0; i < employeeList.size(); i++) {
            // Each entry is a String array [employeeNumber, employeeName]
            employeeNames[i] = employeeList.get(i)[1]; // Get name
        }

        // Create and configure the dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Employee");

        // which is the index of the tapped row, and the names were built in list order, so it
        // indexes employeeList directly.
        builder.setItems(employeeNames, (dialog, which) -> {
            // Retrieve selected employee name and number
            String selectedName = employeeList.get(which)[1]; // Get selected name
            String selectedNumber = employeeList.get(which)[0]; // Get selected number

            // Set the selected values to the corresponding fields
            DTRBinding.etEmployeeName.setText(selectedName);
            // The name is set first, then the number. Setting the number fires the text watcher,
            // which looks the name up again and overwrites it, or clears it and flags the number
            // if there is no match.
            DTRBinding.etEmployeeNumber.setText(selectedNumber);
        });

        // Show the dialog
        builder.show();
    }
}
