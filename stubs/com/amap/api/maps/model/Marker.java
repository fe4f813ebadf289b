package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

/**
 * Stands in for AMap's Marker: a point kept on the map with its picture, title, snippet and the object
 * the caller hangs on it. A marker fixed by setPositionByPixels stays at that screen point, so its
 * position follows the camera. startAnimation moves it as its TranslateAnimation says, over the
 * animation's duration.
 */
public final class Marker {
    private final OverlayHost host;
    private LatLng position;
    private final String title;
    private boolean visible = true;
    private final String snippet;
    private final BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;
    private final boolean draggable;
    private boolean flat;
    private float zIndex;
    private boolean clickable = true;
    private boolean infoWindowEnable = true;
    private boolean removed;
    private int[] screenPixels;
    private Object object;
    private Animation animation;

    public Marker(OverlayHost host, MarkerOptions options) {
        this.host = host;
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.icon = options.icon;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.draggable = options.draggable;
        this.flat = options.flat;
        this.zIndex = options.zIndex;
    }

    public LatLng getPosition() {
        if (screenPixels != null) {
            return host.fromScreenLocation(screenPixels[0], screenPixels[1]);
        }
        return position;
    }

    public void setPositionByPixels(int x, int y) {
        screenPixels = new int[]{x, y};
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setFlat(boolean flat) {
        this.flat = flat;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setInfoWindowEnable(boolean enable) {
        infoWindowEnable = enable;
        if (!enable) {
            hideInfoWindow();
        }
    }

    public boolean isInfoWindowEnable() {
        return infoWindowEnable;
    }

    public void showInfoWindow() {
        if (!removed && infoWindowEnable) {
            host.showInfoWindow(this);
        }
    }

    public void hideInfoWindow() {
        host.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return host.isInfoWindowShown(this);
    }

    /** Draws this marker above the others. */
    public void setToTop() {
        host.bringToTop(this);
    }

    /** Takes the marker off the map for good. */
    public void destroy() {
        remove();
    }

    public void remove() {
        if (!removed) {
            removed = true;
            hideInfoWindow();
            host.removeOverlay(this);
        }
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Runs the animation set by setAnimation; a marker on a screen point moves on the screen. */
    public boolean startAnimation() {
        if (!(animation instanceof TranslateAnimation) || removed) {
            return false;
        }
        final TranslateAnimation move = (TranslateAnimation) animation;
        final LatLng from = getPosition();
        final LatLng to = move.getTarget();
        if (from == null || to == null) {
            return false;
        }
        // the interpolator's value at the end says how far toward the target the marker stops
        float fraction = move.interpolation(1f);
        final LatLng end = new LatLng(from.latitude + (to.latitude - from.latitude) * fraction,
                from.longitude + (to.longitude - from.longitude) * fraction);
        // In AMap the marker moves step by step over the duration. Here it stays at its start
        // until the time is up and then jumps to the end point. A marker fixed to a screen point
        // is never moved.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (screenPixels == null) {
                    position = end;
                }
            }
        }, move.getDuration());
        return true;
    }

    /** The marker's picture (null for the default pin), for the map's hit test. */
    public Bitmap getIconBitmap() {
        return icon == null ? null : icon.getBitmap(host.getContext());
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }
}
