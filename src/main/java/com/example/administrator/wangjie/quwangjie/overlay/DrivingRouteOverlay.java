/*
 * Draws one AMap driving route. addToMap turns each DriveStep's point list into a polyline, adds
 * optional per-step markers, waypoint markers and start and end markers, and records every overlay
 * it adds so removeFromMap can take them off again. zoomToSpan frames the camera on the same
 * points. The two flags are read only inside addToMap, so they must be set before it runs. The
 * start and end points are converted to LatLng once, in the constructor.
 */
package com.example.administrator.wangjie.quwangjie.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层：起点、终点、途经点和每段路线
 */
public class DrivingRouteOverlay {

    private Context mContext;
    private AMap mAMap;
    private DrivePath drivePath;
    private LatLng startPoint;
    private LatLng endPoint;
    private List<LatLonPoint> throughPointList;

    private boolean nodeIconVisible = true;
    private boolean isColorfulline = true;

    /**
     * Every overlay added by addToMap is kept here; removeFromMap removes them from the map and
     * clears both lists, and repeated addToMap calls append to them.
     */
    private List<Marker> stationMarkers = new ArrayList<>();
    private List<Polyline> allPolyLines = new ArrayList<>();
    private Marker startMarker;
    private Marker endMarker;

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPointList) {
        this.mContext = context;
        this.mAMap = amap;
        this.drivePath = path;
        // A null start or end stays null here; addToMap then skips that marker, and zoomToSpan
        // returns without moving the camera.
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(end);
        this.throughPointList = throughPointList;
    }

    //设置节点marker是否显示
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    //是否用颜色展示交通拥堵情况
    public void setIsColorfulline(boolean iscolorfulline) {
        this.isColorfulline = iscolorfulline;
    }

    //添加驾车路线到地图上
    public void addToMap() {
        if (mAMap == null || drivePath == null) {
            return;
        }
        List<DriveStep> steps = drivePath.getSteps();
        for (int i = 0; i < steps.size(); i++) {
            DriveStep step = steps.get(i);
            List<LatLng> line = new ArrayList<>();
            for (LatLonPoint point : step.getPolyline()) {
                line.add(toLatLng(point));
            }
            // Steps with no points are skipped, which also keeps line.get(0) below from failing.
            if (line.isEmpty()) {
                continue;
            }
            allPolyLines.add(mAMap.addPolyline(new PolylineOptions().addAll(line).width(18f)
                    .color(isColorfulline ? lineColor(i) : Color.parseColor("#537edc"))));
            if (nodeIconVisible) {
                // The marker sits on the step's first point with a 1-based title, e.g. step 0 is
                // 方向:1, and the 0.5 anchors center it on that point.
                stationMarkers.add(mAMap.addMarker(new MarkerOptions().position(line.get(0))
                        .title("方向:" + (i + 1)).anchor(0.5f, 0.5f)));
            }
        }
        // A null waypoint list is allowed and adds no markers.
        if (throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                stationMarkers.add(mAMap.addMarker(new MarkerOptions().position(toLatLng(point)).title("途经点")));
            }
        }
        if (startPoint != null) {
            startMarker = mAMap.addMarker(new MarkerOptions().position(startPoint).title("起点"));
        }
        if (endPoint != null) {
            endMarker = mAMap.addMarker(new MarkerOptions().position(endPoint).title("终点"));
        }
    }

    //去掉这条路线的所有覆盖物
    public void removeFromMap() {
        if (startMarker != null) {
            startMarker.remove();
            // Nulling the references makes a second removeFromMap skip these markers.
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        for (Marker marker : stationMarkers) {
            marker.remove();
        }
        stationMarkers.clear();
        for (Polyline line : allPolyLines) {
            line.remove();
        }
        allPolyLines.clear();
    }

    //移动镜头到整条路线
    public void zoomToSpan() {
        if (mAMap == null || startPoint == null || endPoint == null) {
            return;
        }
        // The bounds take in start, end, waypoints and every step point, so the whole route fits;
        // 100 is the padding in pixels around the bounds.
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(startPoint);
        b.include(endPoint);
        if (throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                b.include(toLatLng(point));
            }
        }
        if (drivePath != null) {
            for (DriveStep step : drivePath.getSteps()) {
                for (LatLonPoint point : step.getPolyline()) {
                    b.include(toLatLng(point));
                }
            }
        }
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 100));
    }

    //交替的颜色分出每一段路线
    private int lineColor(int index) {
        return index % 2 == 0 ? Color.parseColor("#537edc") : Color.parseColor("#2ab75c");
    }

    private static LatLng toLatLng(LatLonPoint point) {
        // Null-safe conversion, used for the nullable start, end and waypoint inputs.
        return point == null ? null : new LatLng(point.getLatitude(), point.getLongitude());
    }
}
