/*
 * Records a time-in or time-out for an itinerary visit, with a camera selfie and the device
 * location, through the offline store helpers. onCreate checks GPS, starts a location fetch, and
 * picks the mode: if CheckItineraryDTRTimeIn reports an open time-in, the screen is set up for
 * time-out, otherwise for time-in. It then builds a searchable dialog of itineraries and registers
 * the camera launcher. A selfie is JPEG-encoded into a Base64 string in imageToString, and each
 * record button needs that string and a non-empty latitude before a confirm dialog saves a
 * timestamped row. Time-in also writes a counter row and time-out deletes it, and both then open
 * ItineraryAttendanceActivity and finish this screen.
 */
package com.example.demoedtr;

import static android.content.ContentValues.TAG;

import Adapter.itineraryCustomAdapter;

import Model.ItineraryModel;

import RenroRio.OfflineAttendanceActivity;
import RenroRio.OfflineItineraryInOut;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.demoedtr.databinding.ActivityItineraryInOutBinding;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class ItineraryInOut extends AppCompatActivity{
    /**
     * View binding inflated in onCreate; every widget access below goes through it, so it must be
     * set before any helper that touches views runs.
     */
    private ActivityItineraryInOutBinding ib;
    /**
     * Request code passed to requestPermissions when the camera permission is asked for.
     */
    private static final int CAMERA_PIC_REQUEST = 112;
    /**
     * imageToString starts as "" so the record buttons can treat an empty string as no selfie
     * taken yet; dtrCounter is the value written to the counter row on time-in, and timeinStatus
     * picks which itinerary rows the search dialog loads.
     */
    String timeinStatus,imageToString="", address,SchedDate,startTime,endTime,networkStatus,itineraryClient,storeLocCode,dtrCounter="1",textClockVal;
    /**
     * The location helper and both offline helpers are built at field initialisation with this
     * activity as their context, so they exist before onCreate calls them.
     */
    GetLocation getLocation = new GetLocation(this);
    OfflineAttendanceActivity offAttendance = new OfflineAttendanceActivity(this);
    OfflineItineraryInOut offTimeInOut = new OfflineItineraryInOut(this);
    /**
     * currentLat and currentLong are filled only after a selfie is returned and both location
     * strings are non-empty.
     */
    double currentLat,currentLong,meters;
    /**
     * Assigned in takeDTR and used by the selfie image tap to open the camera.
     */
    ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * One builder is shared by the GPS prompt and both confirm dialogs, so each use sets its own
     * message before show().
     */
    AlertDialog.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ib = ActivityItineraryInOutBinding.inflate(getLayoutInflater());
        setContentView(ib.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The builder has to exist before isLocationOn, which uses it at once when GPS is off.
        builder = new AlertDialog.Builder(this);

        isLocationOn();
        GetCurrentLocation();
        // Sets button visibility, title and the stored client name and code for the current mode
        // before the rest of the screen is set up.
        CheckIDTRCounter();
        VariableCasting();
        getCurrentDate();
        ItineraryClients();
        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // launcher is registered here in onCreate and not from a click.
        takeDTR();

        // The same open time-in check as CheckIDTRCounter: with one pending, the dialog lists rows
        // for "timeout", otherwise rows for "timein".
        if(offTimeInOut.CheckItineraryDTRTimeIn()){
            timeinStatus = "timeout";
        } else {
            timeinStatus = "timein";
        }


        // The list and its search box are built in code and shown only inside the dialog opened
        // from the itinerary selector.
        ListView listView = new ListView(this);
        ArrayList<ItineraryModel> data = offTimeInOut.RetrieveItinerary(timeinStatus);

        itineraryCustomAdapter adapter = new itineraryCustomAdapter(this, data);
        listView.setAdapter(adapter);

        EditText etSearch = new EditText(this);
        etSearch.setHint("Search");

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(etSearch);
        layout.addView(listView);

        AlertDialog.Builder searchDialogBuilder = new AlertDialog.Builder(this);
        searchDialogBuilder.setCancelable(true);
        searchDialogBuilder.setView(layout);
        AlertDialog dialog = searchDialogBuilder.create();

        // Every keystroke passes the whole current text to the adapter's filter, so the list
        // narrows as the user types.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                adapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is taken from the adapter, not from data, so the position matches the
                // filtered list that is on screen.
                ItineraryModel selectedCustomer = (ItineraryModel) adapter.getItem(position);
                // Storing the code here is what lets the time-in button's "Select Itinerary" check
                // pass.
                itineraryClient =  selectedCustomer.getCode();
                ib.tvItiSelectItinerary.setText(selectedCustomer.getCustomerName());
                ib.tvItineraryCode.setText(selectedCustomer.getCode());
                ib.tvItiAttendanceTime.setText(selectedCustomer.getTimefrom() +" - "+ selectedCustomer.getTimeto());
                ib.tvItiAttendanceAddress.setText(selectedCustomer.getAddress());
                ib.tvItiAttendanceContactPerson.setText(selectedCustomer.getContactPerson());
                ib.tvItiAttendancePOTV.setText(selectedCustomer.getPOTV());

                // Clearing the search text resets the filter, so the next opening of the dialog
                // shows the full list again.
                etSearch.getText().clear();
                dialog.dismiss();
            }
        });

        ib.ivItineraryTimeInOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The permission request does not wait for an answer, so the camera opens on a
                // tap once permission is granted.
                checkPermission(Manifest.permission.CAMERA, CAMERA_PIC_REQUEST);
                if (ContextCompat.checkSelfPermission(ItineraryInOut.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    activityResultLauncher.launch(cameraIntent);
                }
            }
        });

        ib.llSelectItinerary.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                dialog.show();
            }
        });


        // Time-in checks run in order: an itinerary chosen, then a selfie, then a location fix;
        // the first one that fails shows its toast and stops.
        ib.btnItiAttendTimeInRec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // itineraryClient is null until a row or spinner item is picked, and the spinner's
                // prompt text counts as no choice.
                if(  itineraryClient != null &&!itineraryClient.equals("Select Itinerary")){
                    if( imageToString.equals("")){
                        Toast.makeText(ItineraryInOut.this, "Please take a selfie", Toast.LENGTH_SHORT).show();
                    } else {
                        // An empty latitude string is taken to mean no location fix yet.
                        if(getLocation.latitude.equals("")){
                            Toast.makeText(ItineraryInOut.this, "Please turn on GPS location. ", Toast.LENGTH_SHORT).show();
                        }else {
                            builder.setMessage("Proceed Time In?")
                                    .setCancelable(true)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialogInterface, int i) {
                                            Calendar c = Calendar.getInstance();
                                            // Timestamp uses 24-hour time with a four-digit year,
                                            // month, day, hours, minutes and seconds.
                                            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                            String formattedDate = df.format(c.getTime());
                                            // The itinerary code comes from the code view, which
                                            // the list click or the spinner sets, not from
                                            // itineraryClient.
                                            offTimeInOut.InsertIDTRIn(formattedDate,GetLocation.latitude,GetLocation.longtitude,GetLocation.address,imageToString,ib.tvItineraryCode.getText().toString());
                                            // Time-in writes this counter row and time-out deletes
                                            // it, so the two calls stay paired across the visit.
                                            offTimeInOut.InsertIDTRCounter(dtrCounter);
                                            Toast.makeText(ItineraryInOut.this, "Time in recorded", Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent(ItineraryInOut.this, ItineraryAttendanceActivity.class);
                                            startActivity(intent);
                                            // Finishing keeps the back button from returning to a
                                            // screen whose record is already saved.
                                            finish();
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialogInterface, int i) {
                                            dialogInterface.cancel();
                                        }
                                    }).show();

                        }
                    }
                }else {
                    Toast.makeText(ItineraryInOut.this, "Please select Itinerary", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Time-out asks for no itinerary choice; its code is the one CheckIDTRCounter put in the
        // hidden code view.
        ib.btnItiAttendTimeOutRec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(imageToString.equals("")){
                    Toast.makeText(ItineraryInOut.this, "Please take a selfie", Toast.LENGTH_SHORT).show();
                } else {
                    if(getLocation.latitude.equals("")){
                        Toast.makeText(ItineraryInOut.this, "Please turn on WIFI/Mobile Data to get the current location.", Toast.LENGTH_SHORT).show();
                    } else {
                        builder.setMessage("Proceed Time Out?")
                                .setCancelable(true)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialogInterface, int i) {
                                        Calendar c = Calendar.getInstance();
                                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                        String formattedDate = df.format(c.getTime());
                                        offTimeInOut.InsertIDTROut(formattedDate,GetLocation.latitude,GetLocation.longtitude,GetLocation.address,imageToString,ib.tvItineraryCode.getText().toString());
                                        // Removes the counter row written at time-in, closing the
                                        // open visit.
                                        offTimeInOut.DeleteIDTRCounter();
                                        Toast.makeText(ItineraryInOut.this, "Time out recorded", Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(ItineraryInOut.this, ItineraryAttendanceActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialogInterface, int i) {
                                        dialogInterface.cancel();
                                    }
                                }).show();
                    }
                }
            }
        });
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from the settings screens runs the check again.
        isLocationOn();
    }

    /**
     * The record buttons stay disabled until GPS is on when this check runs again.
     */
    public void isLocationOn(){
        LocationManager lm = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; network location alone still counts as off here.
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if(!gps_enabled)
        {
            // Both record buttons are disabled before the prompt, so they stay off whichever
            // answer is given.
            ib.btnItiAttendTimeInRec.setEnabled(false);
            ib.btnItiAttendTimeOutRec.setEnabled(false);
            builder.setTitle("Location is disabled")
                    .setMessage("Please enable Location")
                    .setPositiveButton("Change", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Opens the system location settings; onRestart runs this check again
                            // when the user comes back.
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            ib.btnItiAttendTimeInRec.setEnabled(false);
                            ib.btnItiAttendTimeOutRec.setEnabled(false);
                            dialogInterface.cancel();
                        }
                    }).show();
        }
        else
        {
            // With GPS on, both buttons are enabled again, including after an earlier check
            // disabled them.
            ib.btnItiAttendTimeInRec.setEnabled(true);
            ib.btnItiAttendTimeOutRec.setEnabled(true);
        }
    }
    /**
     * Fills the itinerary spinner from the stored client list, with row 0 acting as a prompt that
     * can't be picked and is drawn in grey.
     */
    private void ItineraryClients() {
        ArrayAdapter<String> arrayAdapterItiClients = new ArrayAdapter<String>( this, android.R.layout. simple_spinner_item,
                offTimeInOut.RetrieveItineraryClient()) {
            @Override
            public boolean isEnabled ( int position){
                // Returning false for row 0 keeps the prompt from being selected from the
                // drop-down.
                if (position == 0)
                    return false;
                else
                    return true;
            }
            @Override
            public View getDropDownView ( int position, View convertView, ViewGroup parent){
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                // Row 0 is drawn grey and every other row black, because views are recycled and
                // each one must be recoloured.
                if (position == 0)
                    tv.setTextColor(Color.GRAY);
                else
                    tv.setTextColor(Color.BLACK);
                return view;
            }
        };
        arrayAdapterItiClients.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
        ib.spItineraryList.setAdapter(arrayAdapterItiClients);
        ib.spItineraryList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The selected client name is used to look up its code, which is shown in the code
                // field and saved with the record. Rows after the prompt are today's open visits in
                // the order the search list holds them, so a visit not yet timed in gets its code.
                itineraryClient = ib.spItineraryList.getSelectedItem().toString();
                if(i > 0){
                    ib.tvItineraryCode.setText(offTimeInOut.RetrieveItinerary("timein").get(i - 1).getCode());
                } else {
                    ib.tvItineraryCode.setText(offTimeInOut.getItineraryCode(itineraryClient));
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }
    private void VariableCasting() {
    }
    private void GetCurrentLocation() {
        getLocation.getCurrentLocation();
    }
    /**
     * Asks for the permission only when it is denied; the request returns at once and the answer
     * arrives later.
     */
    public void checkPermission(String permission, int requestCode){
        if (ContextCompat.checkSelfPermission(ItineraryInOut.this, permission)==  PackageManager.PERMISSION_DENIED){
            ActivityCompat.requestPermissions(ItineraryInOut.this, new String[]{permission}, requestCode);
        }
    }
    /**
     * The callback turns a captured photo into the selfie string, shows the image, and reads the
     * current location into the screen.
     */
    public void takeDTR() {
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                try {
                    // A cancelled capture or one with no data leaves imageToString as it was, so
                    // the record buttons keep asking for a selfie if none was taken before.
                    if (result.getResultCode() == RESULT_OK) {
                        if (result.getData() != null) {
                            // ACTION_IMAGE_CAPTURE without an output URI returns a small thumbnail
                            // bitmap in the "data" extra, and that thumbnail is what gets saved.
                            Bitmap image = (Bitmap) result.getData().getExtras().get("data");
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            image.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                            byte[] imgBytes = byteArrayOutputStream.toByteArray();
                            // Base64.DEFAULT adds line breaks to the output, and the result is
                            // stored as is with the record.
                            imageToString = Base64.encodeToString(imgBytes, Base64.DEFAULT);
                            ib.ivItineraryTimeInOut.setImageBitmap(image);
                            Log.d(TAG, "onActivityResult: " + imageToString);
                            ib.tvItiAttendAddress.setText("Current Location: " + getLocation.address);
                            // Both strings are checked first, because Double.parseDouble throws on
                            // an empty string.
                            if (!getLocation.latitude.isEmpty()) {
                                if (!getLocation.longtitude.isEmpty()) {
                                    currentLat = Double.parseDouble(getLocation.latitude);
                                    currentLong = Double.parseDouble(getLocation.longtitude);
                                }
                            }
                        }
                    }
                } catch (NullPointerException ignored) {
                }
            }
        });
    }
    public void getCurrentDate(){
        Calendar c = Calendar.getInstance();
        // Shows the full weekday name, full month name, day of the month and year.
        SimpleDateFormat df = new SimpleDateFormat("EEEE, MMMM d, y");
        String formattedDate = df.format(c.getTime());
        ib.tvItiAttendDate.setText(formattedDate);

    }
    /**
     * In time-out mode the time-in controls and itinerary picker are hidden and the stored client
     * name is shown; otherwise the time-in controls are shown.
     */
    private void CheckIDTRCounter() {
        if(offTimeInOut.CheckItineraryDTRTimeIn()){
            // INVISIBLE keeps the hidden button's space in the layout, while GONE on the other
            // views removes theirs.
            ib.btnItiAttendTimeInRec.setVisibility(View.INVISIBLE);
            ib.btnItiAttendTimeOutRec.setVisibility(View.VISIBLE);
            getSupportActionBar().setTitle("Time Out");
            ib.spItineraryList.setVisibility(View.GONE);
            ib.tvItiClientName.setVisibility(View.VISIBLE);
            ib.tvItiClientName.setText(offTimeInOut.getClientName());

            // The code is looked up by the stored client name and kept in the code view, even
            // though it is hidden, because the time-out record reads it from there.
            ib.tvItineraryCode.setText(offTimeInOut.getItineraryCode(offTimeInOut.getClientName()));

            ib.llItineraryDetails.setVisibility(View.GONE);
            ib.llSelectItinerary.setVisibility(View.GONE);
            ib.tvItineraryCode.setVisibility(View.GONE);
            ib.tvTransCodeview.setVisibility(View.GONE);
        } else {
            ib.btnItiAttendTimeInRec.setVisibility(View.VISIBLE);
            ib.btnItiAttendTimeOutRec.setVisibility(View.INVISIBLE);
            ib.llItineraryDetails.setVisibility(View.VISIBLE);
            ib.llSelectItinerary.setVisibility(View.VISIBLE);
            getSupportActionBar().setTitle("Time In");
        }
    }


}
