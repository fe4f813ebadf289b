package com.amap.api.maps;

/** Stands in for AMap's map AMapException: a map call that could not be done, with the reason. */
public class AMapException extends Exception {
    public AMapException(String errorMessage) {
        super(errorMessage);
    }
}
