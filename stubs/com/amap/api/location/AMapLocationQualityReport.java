package com.amap.api.location;

/**
 * Stands in for AMap location's AMapLocationQualityReport: what the device says about how a fix was
 * taken (wifi on, GPS state and satellites, network type, time the network took).
 */
public class AMapLocationQualityReport {
    public static final int GPS_STATUS_OK = 0;
    public static final int GPS_STATUS_NOGPSPROVIDER = 1;
    public static final int GPS_STATUS_OFF = 2;
    public static final int GPS_STATUS_MODE_SAVING = 3;
    public static final int GPS_STATUS_NOGPSPERMISSION = 4;

    private final boolean wifiAble;
    private final int gpsStatus;
    private final int gpsSatellites;
    private final String networkType;
    private final long netUseTime;

    AMapLocationQualityReport(boolean wifiAble, int gpsStatus, int gpsSatellites, String networkType, long netUseTime) {
        this.wifiAble = wifiAble;
        this.gpsStatus = gpsStatus;
        this.gpsSatellites = gpsSatellites;
        this.networkType = networkType;
        this.netUseTime = netUseTime;
    }

    public boolean isWifiAble() {
        return wifiAble;
    }

    public int getGPSStatus() {
        return gpsStatus;
    }

    public int getGPSSatellites() {
        return gpsSatellites;
    }

    public String getNetworkType() {
        return networkType;
    }

    public long getNetUseTime() {
        return netUseTime;
    }
}
