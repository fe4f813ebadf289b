package com.amap.api.services.route;

/**
 * Stands in for AMap search's BusRouteResult: the app only receives it in RouteSearch's listener and
 * never asks for a bus route, so the stand-in never makes one.
 */
public class BusRouteResult {
    private BusRouteResult() {
    }
}
