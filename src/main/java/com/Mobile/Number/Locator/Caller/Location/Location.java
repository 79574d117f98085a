/*
 * Hosts a MapView and forwards the activity's lifecycle calls to it. When the map becomes ready,
 * which happens asynchronously, onMapReady reads the static Search fields to place the marker and
 * centres the camera on it at zoom 10.
 */
package com.Mobile.Number.Locator.Caller.Location;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Map of the last searched number's area: a marker at Search.lat/Search.lng titled
 * Search.areaAddress, with the camera on it.
 */
public class Location extends AppCompatActivity implements OnMapReadyCallback {
    MapView mapView;
    GoogleMap map;
    Marker marker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        mapView = (MapView) findViewById(R.id.map);
        // MapView needs every lifecycle call forwarded to it; without this onCreate the map never
        // initialises.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Search.lat and Search.lng are strings. A null or non-numeric value makes parseDouble
        // throw here, at the moment the map becomes ready.
        LatLng area = new LatLng(Double.parseDouble(Search.lat), Double.parseDouble(Search.lng));
        marker = map.addMarker(new MarkerOptions().position(area).title(Search.areaAddress));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(area, 10));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // Pause and destroy forward to the map before calling super, the reverse of resume, where
        // super runs first.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
