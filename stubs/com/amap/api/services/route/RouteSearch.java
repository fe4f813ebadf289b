package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for AMap search's RouteSearch (AMap's route servers). A drive route is worked out from
 * the query alone: straight legs from the start through the waypoints, in order, to the end, each leg
 * a DriveStep with its great-circle length and the time it takes at {@value #DRIVE_SPEED_KMH} km/h.
 * The answer comes on the main thread with code 1000, or 1901 when the query lacks a start or end.
 */
public class RouteSearch {
    public static final int DrivingDefault = 0;
    static final double DRIVE_SPEED_KMH = 30.0;
    private static final double EARTH_RADIUS = 6378137.0;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    /** The start and end of a route. */
    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    /** A drive route query: start and end, driving mode, waypoints, areas and road to avoid (kept). */
    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        /**
         * Mode, avoidPolygons and avoidRoad are stored but never read when the route is built,
         * whereas the library's route servers plan the route around the driving strategy, the
         * areas and the road to avoid.
         */
        private final int mode;
        private final List<LatLonPoint> passedByPoints;
        private final List<List<LatLonPoint>> avoidPolygons;
        private final String avoidRoad;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints == null ? new ArrayList<LatLonPoint>()
                    : new ArrayList<>(passedByPoints);
            this.avoidPolygons = avoidPolygons;
            this.avoidRoad = avoidRoad;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public List<LatLonPoint> getPassedByPoints() {
            return passedByPoints;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
        ServiceSettings.checkPrivacy();
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /** Works the route out and answers later on the main thread, to the listener set by then. */
    public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
        // The whole route is worked out on the caller's thread before anything is posted, and only
        // the answer waits for the main thread; the library instead runs its request off the
        // calling thread and then calls back.
        final DriveRouteResult result = query == null ? null : drive(query);
        final int code = result == null ? AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER
                : AMapException.CODE_AMAP_SUCCESS;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDriveRouteSearched(result, code);
                }
            }
        });
    }

    private static DriveRouteResult drive(DriveRouteQuery query) {
        FromAndTo fromAndTo = query.getFromAndTo();
        if (fromAndTo == null || fromAndTo.getFrom() == null || fromAndTo.getTo() == null) {
            return null;
        }
        List<LatLonPoint> stops = new ArrayList<>();
        stops.add(fromAndTo.getFrom());
        for (LatLonPoint point : query.getPassedByPoints()) {
            if (point != null) {
                stops.add(point);
            }
        }
        stops.add(fromAndTo.getTo());
        List<DriveStep> steps = new ArrayList<>();
        float distance = 0;
        long duration = 0;
        for (int i = 0; i + 1 < stops.size(); i++) {
            float length = distance(stops.get(i), stops.get(i + 1));
            long seconds = Math.round(length / (DRIVE_SPEED_KMH * 1000 / 3600));
            List<LatLonPoint> line = new ArrayList<>();
            line.add(stops.get(i));
            line.add(stops.get(i + 1));
            steps.add(new DriveStep(line, length, seconds));
            distance += length;
            duration += seconds;
        }
        return new DriveRouteResult(query, fromAndTo.getFrom(), fromAndTo.getTo(),
                new DrivePath(steps, distance, duration));
    }

    /** Great-circle distance in metres. */
    private static float distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h))));
    }
}
