package com.amap.api.maps.model;

import android.content.Context;

/**
 * Part of the AMap map stand-in (no counterpart in AMap's API): what markers, circles and texts ask of
 * the map that holds them.
 */
public interface OverlayHost {
    Context getContext();

    void removeOverlay(Object overlay);

    void bringToTop(Marker marker);

    void showInfoWindow(Marker marker);

    void hideInfoWindow(Marker marker);

    boolean isInfoWindowShown(Marker marker);

    LatLng fromScreenLocation(int x, int y);
}
