/*
 * Once location permission is held, getCurrentLocation applies the last known GPS position at once
 * and then asks for one fresh GPS fix; both feed onLocationChanged, which overwrites the shared
 * static fields, so the latest fix wins.
 */
package com.example.demoedtr;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.List;
import java.util.Locale;

/**
 * Finds the device's current position from the GPS provider and its street address from the
 * Geocoder. The values are static and stay "" until a fix arrives; the time in and out screens
 * read them when a record is saved.
 */
public class GetLocation implements LocationListener {
    public static String latitude = "", longtitude = "", address = "";
    Activity activity;
    Geocoder geocoder;

    public GetLocation(Activity activity) {
        this.activity = activity;
    }

    public void getCurrentLocation() {
        // Without fine location permission the request dialog is shown and the method returns with
        // no fix, so a position is only sought on a later call made after the grant.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return;
        }
        geocoder = new Geocoder(activity, Locale.getDefault());
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // The last known position may be stale or null; when present it fills the fields
        // immediately so a save made before the fresh fix arrives still has coordinates.
        Location lastKnown = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (lastKnown != null) {
            onLocationChanged(lastKnown);
        }
        // A null Looper delivers the callback on the calling thread's looper, so this must be
        // called from a thread that has one, such as the main thread.
        lm.requestSingleUpdate(LocationManager.GPS_PROVIDER, this, null);
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        latitude = String.valueOf(location.getLatitude());
        longtitude = String.valueOf(location.getLongitude());
        try {
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                address = addresses.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            // On a geocoder failure the address keeps its previous value while latitude and
            // longtitude already hold the new fix, so the two may briefly disagree.
            Log.d("ContentValues", "GetLocation: " + e.toString());
        }
    }
}
