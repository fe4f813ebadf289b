/*
 * Estimates the point reached by going a given distance along a bearing from a start point.
 */
package com.example.administrator.wangjie.wjy_two.common;

import com.amap.api.maps.model.LatLng;

public class map_latlngOrdistance_common {
    /**
     * 从原点按距离和方向推算新坐标（每度约 111 个距离单位）
     * @param distance 距离
     * @param latlngA 原点
     * @param bearing 方向
     */
    public static LatLng getLatlng(float distance, LatLng latlngA, double bearing) {
        bearing = bearing * Math.PI / 180;//角度转化为弧度
        double deltaY = distance * Math.cos(bearing) / 111.0;
        // The east offset is scaled by cos(latitude): at latitude 60, distance 111 and bearing 90
        // give about 2 degrees of longitude and almost no change in latitude.
        double deltaX = distance * Math.sin(bearing) / (111.0 * Math.cos(latlngA.latitude * Math.PI / 180));
        double longitude = latlngA.longitude + deltaX;
        double latitude = latlngA.latitude + deltaY;
        return new LatLng(latitude, longitude);
    }
}
