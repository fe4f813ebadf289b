package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for AMap location's AMapLocationClient, the device's locator. The position comes from the
 * system property {@value #LOCATION_PROPERTY}:
 * {@code lat,lng,city,province,district,poiName,adCode,cityCode,street,streetNum} (fields after lng may
 * be left off), default a point in Hangzhou's Qianjiang Century City. A value that does not start with
 * two numbers (e.g. {@code off}) means the device has no fix: listeners get error code 12.
 * startLocation() reports on the main thread, once or every interval as the option says, until
 * stopLocation().
 */
public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "wangjie.location";
    static final String DEFAULT_LOCATION =
            "30.239672,120.263276,杭州市,浙江省,萧山区,钱江世纪城,330109,0571,市心北路,1号";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = readDevice(option);
            for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                listener.onLocationChanged(location);
            }
            if (option.isOnceLocation()) {
                started = false;
            } else if (started) {
                mainHandler.postDelayed(this, option.getInterval());
            }
        }
    };

    /**
     * The context is ignored and this constructor cannot fail, whereas the SDK's client uses the
     * context and its constructor may throw.
     */
    public AMapLocationClient(Context context) {
    }

    /** Privacy consent calls: the stand-in keeps no consent state, there is nothing to send. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        mainHandler.removeCallbacks(report);
        started = true;
        mainHandler.post(report);
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    /** Reads the device position from the setting, shaped by the option the caller gave. */
    static AMapLocation readDevice(AMapLocationClientOption option) {
        String value = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).trim();
        String[] parts = value.split(",", -1);
        AMapLocation location = new AMapLocation("lbs");
        location.setTime(System.currentTimeMillis());
        // The report is fixed except for the wifi flag. GPS is always OK with 0 satellites, the
        // network is always WIFI and the network time is 120 ms, whatever state the device is in;
        // the SDK reports the real state.
        location.setLocationQualityReport(new AMapLocationQualityReport(option.isWifiScan(),
                AMapLocationQualityReport.GPS_STATUS_OK, 0, "WIFI", 120));
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(parts[0].trim());
            lng = Double.parseDouble(parts[1].trim());
        } catch (RuntimeException e) {
            location.setError(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION,
                    "no location fix (" + LOCATION_PROPERTY + "=" + value + ")");
            return location;
        }
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Every fix gets 30 m accuracy and the wifi type, whereas the SDK reports how the fix was
        // actually taken.
        location.setAccuracy(30f);
        location.setLocationType(AMapLocation.LOCATION_TYPE_WIFI);
        // a network fix carries its address when the option asks for it
        if (option.isNeedAddress()) {
            location.setAddressParts("中国", part(parts, 3), part(parts, 2), part(parts, 4), part(parts, 8),
                    part(parts, 9), part(parts, 7), part(parts, 6), part(parts, 5));
        }
        return location;
    }

    private static String part(String[] parts, int index) {
        return index < parts.length ? parts[index].trim() : "";
    }
}
