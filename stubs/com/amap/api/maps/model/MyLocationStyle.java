package com.amap.api.maps.model;

/** Stands in for AMap's MyLocationStyle: how the map shows the device's place (the app only declares one). */
public class MyLocationStyle {
}
