/*
 * Shows one map marker at coordinates passed in by the launching Intent. onCreate inflates the
 * layout and asks the fragment with id map1 for its map asynchronously. onMapReady then reads the
 * latitude and longitude extras, places a marker titled Sales Location and centres the camera on
 * it at zoom 15.
 */
package com.example.demoedtr;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.example.demoedtr.databinding.ActivityDtrTrackingLocationBinding;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class DTRTrackingLocation extends AppCompatActivity implements OnMapReadyCallback {


    private GoogleMap myMap;
    private ActivityDtrTrackingLocationBinding stlocBind;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stlocBind = ActivityDtrTrackingLocationBinding.inflate(getLayoutInflater());
        setContentView(stlocBind.getRoot());

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map1);

        if (mapFragment == null) {
            // Fails immediately when the layout has no map1 fragment, instead of waiting for a map
            // callback that will never run.
            throw new NullPointerException("Map Fragment is null");
        } else {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {

        Intent intent = getIntent();
        // Both extras are read as strings. A missing extra makes parseDouble throw
        // NullPointerException, and non-numeric text throws NumberFormatException. Neither is
        // caught here, so no marker is drawn.
        String dblat = intent.getStringExtra("latitude");
        String dblong = intent.getStringExtra("longitude");
        double latitude = Double.parseDouble(dblat);
        double longitude = Double.parseDouble(dblong);

        // Stored in a field, though only this callback uses it.
        myMap = googleMap;
        myMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // Create a LatLng object with the latitude and longitude of the location
        LatLng salesLoc = new LatLng(latitude, longitude);

        // Add a marker to the map at the location
        myMap.addMarker(new MarkerOptions().position(salesLoc).title("Sales Location"));

        // Move the camera to the location
        float zoomLevel = 15.0f; // The zoom level of the camera
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(salesLoc, zoomLevel));
    }
}
