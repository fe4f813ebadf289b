package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/** Stands in for AMap's CameraUpdate: a change of the camera, worked out against the map it is applied to. */
public abstract class CameraUpdate {
    CameraUpdate() {
    }

    abstract CameraPosition apply(AMap map, CameraPosition current);
}
