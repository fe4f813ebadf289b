package com.amap.api.maps;

import android.location.Location;

/**
 * Stands in for AMap's LocationSource: what the map asks for the device's place. The map calls
 * activate when my-location is switched on, and deactivate when it is switched off or the map goes.
 */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    /** The map's side: the source hands each new place to it. */
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
