package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/** Stands in for AMap's Polyline: a line through points kept on the map. */
public final class Polyline {
    private final OverlayHost host;
    private final List<LatLng> points;
    private final float width;
    private final int color;

    public Polyline(OverlayHost host, PolylineOptions options) {
        this.host = host;
        this.points = new ArrayList<>(options.points);
        this.width = options.width;
        this.color = options.color;
    }

    public void remove() {
        host.removeOverlay(this);
    }
}
