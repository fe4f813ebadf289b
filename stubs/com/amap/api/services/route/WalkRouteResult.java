package com.amap.api.services.route;

/**
 * Stands in for AMap search's WalkRouteResult: the app only receives it in RouteSearch's listener and
 * never asks for a walk route, so the stand-in never makes one.
 */
public class WalkRouteResult {
    private WalkRouteResult() {
    }
}
