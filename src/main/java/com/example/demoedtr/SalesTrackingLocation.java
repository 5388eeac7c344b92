/*
 * Shows one map marker at a position read from the launching Intent. onCreate finds the map
 * fragment and asks for the map asynchronously. onMapReady then reads the "latitude" and
 * "longitude" string extras, places the marker and centres the camera on it.
 */
package com.example.demoedtr;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.demoedtr.databinding.ActivitySalesTrackingLocationBinding;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class SalesTrackingLocation extends AppCompatActivity implements OnMapReadyCallback {

    private ActivitySalesTrackingLocationBinding stlocBind;
    private GoogleMap myMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stlocBind = ActivitySalesTrackingLocationBinding.inflate(getLayoutInflater());
        setContentView(stlocBind.getRoot());

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().
                findFragmentById(R.id.map);
        // Without the fragment the map callback could never arrive, so onCreate throws instead of
        // showing an empty screen.
        if(mapFragment != null)
            mapFragment.getMapAsync(this);
        else
            throw new NullPointerException("Map Fragment is null");
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        Intent intent = getIntent();
        String dblat = intent.getStringExtra("latitude");
        String dblong = intent.getStringExtra("longitude");

        // Both extras must be present and numeric, such as "14.5". parseDouble throws
        // NullPointerException on a missing extra and NumberFormatException on text that is not a
        // number.
        double latitude = Double.parseDouble(dblat);
        double longitude = Double.parseDouble(dblong);
        LatLng salesLoc;

        myMap = googleMap;
        myMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        salesLoc = new LatLng(latitude, longitude);
        myMap.addMarker(new MarkerOptions().position(salesLoc).title("Sales Location"));
        float zoomLevel = 15.0f;
        // Moves the camera at once, without animation, so the marker is centred at zoom 15 when
        // the map first appears.
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(salesLoc, zoomLevel));
    }
}
