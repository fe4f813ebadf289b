package com.amap.api.maps.model;

/** Stands in for AMap's Circle: a circle kept on the map, with its centre and radius in metres. */
public final class Circle {
    private final OverlayHost host;
    private final LatLng center;
    private final double radius;
    private final int fillColor;
    private final int strokeColor;
    private final float strokeWidth;

    public Circle(OverlayHost host, CircleOptions options) {
        this.host = host;
        this.center = options.center;
        this.radius = options.radius;
        this.fillColor = options.fillColor;
        this.strokeColor = options.strokeColor;
        this.strokeWidth = options.strokeWidth;
    }

    public void remove() {
        host.removeOverlay(this);
    }
}
