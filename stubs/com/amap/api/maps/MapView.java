package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Stands in for AMap's MapView: a plain view holding one AMap (see there). Taps on it go to the map's
 * markers and click listeners; the camera is kept across onSaveInstanceState/onCreate; onDestroy takes
 * the map's overlays away and stops its location source.
 */
public class MapView extends FrameLayout {
    private static final String STATE_CAMERA = "com.amap.api.maps.MapView.camera";

    private final AMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map = new AMap(this);
        setClickable(true);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            double[] camera = savedInstanceState.getDoubleArray(STATE_CAMERA);
            if (camera != null && camera.length == 5) {
                map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                        new LatLng(camera[0], camera[1]), (float) camera[2], (float) camera[3], (float) camera[4])));
            }
        }
        map.onCreated();
    }

    /** Nothing is drawn, so there is no rendering to resume. */
    public void onResume() {
    }

    /** Nothing is drawn, so there is no rendering to pause. */
    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDoubleArray(STATE_CAMERA, new double[]{camera.target.latitude, camera.target.longitude,
                camera.zoom, camera.tilt, camera.bearing});
    }

    public void onDestroy() {
        map.onDestroy();
    }

    /**
     * Only a lifted finger counts, as a tap at that point. Unlike AMap's MapView, dragging,
     * pinching or rotating here never moves the camera.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            map.onTap(Math.round(event.getX()), Math.round(event.getY()));
            performClick();
        }
        return true;
    }
}
