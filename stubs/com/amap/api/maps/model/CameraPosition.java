package com.amap.api.maps.model;

/** Stands in for AMap's CameraPosition: where the map looks (target), how close (zoom), tilt and bearing. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public String toString() {
        return "target:" + target + " zoom:" + zoom + " tilt:" + tilt + " bearing:" + bearing;
    }
}
