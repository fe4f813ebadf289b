package com.amap.api.services.route;

/**
 * Stands in for AMap search's RideRouteResult: the app only receives it in RouteSearch's listener and
 * never asks for a ride route, so the stand-in never makes one.
 */
public class RideRouteResult {
    private RideRouteResult() {
    }
}
