package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

import com.amap.api.maps.model.LatLng;

/** Stands in for AMap's TranslateAnimation: moves a marker toward a target point along its interpolator. */
public class TranslateAnimation extends Animation {
    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public LatLng getTarget() {
        return target;
    }

    public long getDuration() {
        return duration;
    }

    /** How far along the way the marker is at the given share of the time (0..1). */
    public float interpolation(float input) {
        return interpolator == null ? input : interpolator.getInterpolation(input);
    }
}
