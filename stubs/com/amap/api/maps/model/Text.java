package com.amap.api.maps.model;

/** Stands in for AMap's Text: a text label kept on the map at a point. */
public final class Text {
    /** Alignments for TextOptions.align: the label's centre sits on its point. */
    public static final int ALIGN_CENTER_HORIZONTAL = 4;
    public static final int ALIGN_CENTER_VERTICAL = 32;

    private final OverlayHost host;
    private final LatLng position;
    private final String text;

    public Text(OverlayHost host, TextOptions options) {
        this.host = host;
        this.position = options.position;
        this.text = options.text;
    }

    public void remove() {
        host.removeOverlay(this);
    }
}
