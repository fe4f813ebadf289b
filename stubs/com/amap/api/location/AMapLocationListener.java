package com.amap.api.location;

/** Stands in for AMap location's AMapLocationListener: receives each fix from an AMapLocationClient. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
