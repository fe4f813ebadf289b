/*
 * Shows one point on an AMap map view, with a back button. The activity forwards each of its
 * lifecycle callbacks to the map view's matching method, which the map view needs in order to
 * draw, pause and free its resources.
 */
package com.example.administrator.wangjie.home;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.example.administrator.wangjie.R;

/**
 * The shop's place on the map, opened from the shop details' location button with the shop's
 * longitude and latitude (strings). Without both the map opens with no marker.
 */
public class commodityliebiaoActivity extends AppCompatActivity {

    private MapView mapView;
    private AMap aMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodityliebiao);
        mapView = (MapView) findViewById(R.id.map);
        // The map view is created with the saved state before getMap is called, so its earlier
        // state is restored.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        String longitude = getIntent().getStringExtra("longitude");
        String latitude = getIntent().getStringExtra("latitude");
        if (longitude != null && latitude != null) {
            // LatLng takes latitude first, the reverse of the order the extras are read in. A
            // value that is not a number makes parseDouble throw NumberFormatException in
            // onCreate.
            LatLng shop = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            aMap.addMarker(new MarkerOptions().position(shop));
            // changeLatLng only recentres the camera and keeps the current zoom.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(shop));
        }
        findViewById(R.id.fanhui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
