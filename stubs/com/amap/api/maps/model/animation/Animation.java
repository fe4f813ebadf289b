package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

/** Stands in for AMap's marker Animation: a timed change of a marker, with its duration and interpolator. */
public abstract class Animation {
    long duration;
    Interpolator interpolator;

    public abstract void setDuration(long duration);

    public abstract void setInterpolator(Interpolator interpolator);
}
