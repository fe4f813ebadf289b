package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/** Stands in for AMap search's DriveRouteResult: the routes found for a drive query, with its ends. */
public class DriveRouteResult {
    /**
     * The library returns this query from getDriveQuery; this stub keeps it without any getter.
     */
    private final RouteSearch.DriveRouteQuery driveQuery;
    private final LatLonPoint startPos;
    private final LatLonPoint targetPos;
    private final List<DrivePath> paths = new ArrayList<>();

    DriveRouteResult(RouteSearch.DriveRouteQuery driveQuery, LatLonPoint startPos, LatLonPoint targetPos,
                     DrivePath path) {
        this.driveQuery = driveQuery;
        this.startPos = startPos;
        this.targetPos = targetPos;
        paths.add(path);
    }

    public List<DrivePath> getPaths() {
        return paths;
    }

    public LatLonPoint getStartPos() {
        return startPos;
    }

    public LatLonPoint getTargetPos() {
        return targetPos;
    }
}
