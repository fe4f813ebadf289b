/*
 * Runs a short check when a push brings the app forward: it takes one location fix, reports it to
 * the server's receive-order check, and then closes. onCreate drops a repeated launch and any
 * launch while the app is in the background; otherwise it asks for fine-location permission. Once
 * permission is held, initLocation builds an AMap client from getDefaultOption and starts it.
 * locationListener stores a successful fix in the lat and lng fields and calls initData, which
 * posts them with stored auth headers under request code 0. httpListener then finishes the
 * activity for result "0" or "1", and onDestroy releases the location client and the status-bar
 * helper.
 */
package com.example.administrator.wangjie.Jpush;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.AMapLocationQualityReport;
import com.amap.api.maps.LocationSource;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.button_again;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.utls.CustomDialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.bean.placeOrder_bean;
import com.gyf.barlibrary.ImmersionBar;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName transparencyActivity
 * @Description 透明页面，
 */

public class transparencyActivity extends Activity {
    /**
     * Cast from getApplicationContext in onCreate, so the application class must be MyApplication.
     * It is read only to log the receiver time and the activity count.
     */
    private MyApplication app;
    private static final String TAG = "6161";
    /**
     * Replaced on each initData call; it holds the most recent receive-order check request.
     */
    private Request<String> request;
    private LocationSource.OnLocationChangedListener mListener = null;

    /**
     * ImmersionBar is initialised before any early finish, so the destroy call in onDestroy always
     * has a matching init.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparency);
        app = (MyApplication) getApplicationContext();
        ImmersionBar.with(this).init();
        Log.i("7171", "推送进来是" + app.getMyReceiverTime());
        Log.i("7171", "推送进来是" + app.mActivityCount);
        // When button_again.isFastDoubleClick_10 flags this launch as a repeat, the screen closes
        // at once without asking for permission or location.
        if (button_again.isFastDoubleClick_10()) {
            Log.i(TAG, "onClick: 点击11111");
            finish();
        } else {
            // Only an app whose process is foreground or visible goes on to locate. A background
            // launch finishes without requesting anything.
            boolean background = isBackground(transparencyActivity.this);
            if (!background) {
                Log.i("7171", "推送进来是前台");
                getRuntimeRight3();
            } else {
                finish();
                Log.i("7171", "推送进来是后台");
            }
        }
    }

    /**
     * 定位权限
     */
    private void getRuntimeRight3() {
        // When permission is missing the dialog is shown and the request made, but location does
        // not start here; onRequestPermissionsResult closes the dialog and starts location once
        // the permission is granted.
        if (ContextCompat.checkSelfPermission(transparencyActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request code 3 must match the check in onRequestPermissionsResult. A different code
            // there would mean a granted permission never starts location.
            CustomDialog.showCustomDialog(transparencyActivity.this, getResources().getString(R.string.privacy_access_fine_locatio));
            ActivityCompat.requestPermissions(transparencyActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 3);
        } else {
            Log.i("616161", "init_SmartRefreshLayout: 查看首页数据2222");
            initLocation();
        }
    }

    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明定位回调监听器
    AMapLocationListener locationListener = new AMapLocationListener() {
        // The AMap client calls this after startLocation. getDefaultOption asks for a single fix,
        // so one start leads to one report.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // The text built from here on is only logged. The decision further down checks the
                // error code again rather than reading this text.
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
                if (amapLocation.getErrorCode() == 0) {
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + amapLocation.getLocationType() + "\n");
                    sb.append("经    度    : " + amapLocation.getLongitude() + "\n");
                    sb.append("纬    度    : " + amapLocation.getLatitude() + "\n");
                    sb.append("精    度    : " + amapLocation.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + amapLocation.getProvider() + "\n");

                    sb.append("速    度    : " + amapLocation.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + amapLocation.getBearing() + "\n");
                    //获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + amapLocation.getSatellites() + "\n");
                    sb.append("国    家    : " + amapLocation.getCountry() + "\n");
                    sb.append("省            : " + amapLocation.getProvince() + "\n");
                    sb.append("市            : " + amapLocation.getCity() + "\n");
                    sb.append("城市编码 : " + amapLocation.getCityCode() + "\n");
                    sb.append("区            : " + amapLocation.getDistrict() + "\n");
                    sb.append("区域 码   : " + amapLocation.getAdCode() + "\n");
                    sb.append("地    址    : " + amapLocation.getAddress() + "\n");
                    sb.append("兴趣点    : " + amapLocation.getPoiName() + "\n");

                } else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + amapLocation.getErrorCode() + "\n");
                    sb.append("错误信息:" + amapLocation.getErrorInfo() + "\n");
                    sb.append("错误描述:" + amapLocation.getLocationDetail() + "\n");
                }

                //解析定位结果，
                String result = sb.append("***定位质量报告***").append("\n")
                        .append("* WIFI开关：").append(amapLocation.getLocationQualityReport().isWifiAble() ? "开启" : "关闭").append("\n")
                        .append("* GPS状态：").append(getGPSStatusString(amapLocation.getLocationQualityReport().getGPSStatus())).append("\n")
                        .append("* GPS星数：").append(amapLocation.getLocationQualityReport().getGPSSatellites()).append("\n")
                        .append("* 网络类型：" + amapLocation.getLocationQualityReport().getNetworkType()).append("\n")
                        .append("* 网络耗时：" + amapLocation.getLocationQualityReport().getNetUseTime()).append("\n")
                        .append("****************").append("\n")
                        .toString();

                // The quality report is appended for both outcomes, so a failed fix is logged with
                // the same Wi-Fi, GPS and network details as a successful one.
                Log.i(TAG, "onLocationChanged: 定位信息" + result);

                // Coordinates are sent only after a successful fix; a failed fix closes the screen.
                if (amapLocation.getErrorCode() == 0) {
                    // Coordinates are stored as the decimal text of the doubles, so 116.397
                    // becomes "116.397". Note that initData takes lat first and lng second.
                    lng = String.valueOf(amapLocation.getLongitude());// 经度
                    lat = String.valueOf(amapLocation.getLatitude());// 纬度
                    initData(lat, lng);
                } else {
                    finish();
                }
            } else {
                // A null fix only shows a toast. The activity is not finished here and stays open.
                MyToast.show("定位失败");
            }
        }
    };
    /**
     * A new client is built on each call. An exception during construction or start is printed,
     * which leaves location off and the screen open.
     */
    private void initLocation() {
        try {
            //初始化client
            locationClient = new AMapLocationClient(transparencyActivity.this);
            // The option is kept in a field so that startLocation can apply it again and
            // destroyLocation can clear it.
            locationOption = getDefaultOption();
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(locationListener);
            // 启动定位
            startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;
    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); //可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);       //可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);   //可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(5 * 1000);  //可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);   //可选，设置是否返回逆地理地址信息。默认是true
        mOption.setOnceLocation(true);  //可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false); //可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        // setLocationProtocol is a static call, so it sets the protocol for every AMap location
        // client in the process, not just for this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP); //可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);     //可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true);           //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(false);   //可选，设置是否使用缓存定位，默认为true
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);    //可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）
        return mOption;
    }


    private void initData(String lat, String lng) {
        // Each call builds a fresh POST request. The ONLY_REQUEST_NETWORK cache mode set next
        // keeps a cached reply from standing in for the live check.
        request = NoHttp.createStringRequest("https://server.example/br/courier/specialLine/checkReceiveOrder", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // Headers are read from stored preferences, each concatenated with an empty string so
            // it is sent as text: "token" goes as Authorization and "loginId" as wjyId.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            // lat and lng are sent as form parameters, in the text form produced by the location
            // listener.
            request.add("lng", lng);
            request.add("lat", lat);
            // The 0 passed here is the what value that routes the reply to case 0 in httpListener.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    //接单检查请求回调
    private HttpListener<String> httpListener = new HttpListener<String>() {
        // Only an HTTP 200 reply is parsed. Any other status shows the server-error toast and
        // leaves the screen open.
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);

            if (response.getHeaders().getResponseCode() == 200) { // 请求成功。
                // HEAD replies carry no body, so they are skipped.
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject js;
                    try {
                        // A body that is not JSON leaves js null; the branches below then show
                        // no message.
                        js = new JSONObject(response.get());
                    } catch (JSONException e) {
                        js = null;
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                // When code is "0", a result of "0" or "1" closes the activity,
                                // and any other result keeps it open. A non-zero code shows the
                                // server's message instead. If the code, result or message key is
                                // missing, getString throws, and the catch below prints the
                                // exception.
                                if (js != null && js.getString("code").equals("0")) {
                                    String result = js.getString("result");
                                    switch (result) {
                                        case "0":
                                            finish();
                                            break;
                                        case "1":
                                            finish();
                                            break;
                                        default:
                                            break;
                                    }
                                } else if (js != null) {
                                    MyToast.show(js.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                if (js != null && js.getString("code").equals("0")) {
                                    placeOrder_bean resultOrder = GsonControl.getPerson(js.getString("result"), placeOrder_bean.class);
                                } else if (js != null) {
                                    MyToast.show(js.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                }
            } else {
                MyToast.show("服务器出错");
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure is only logged; the activity is not finished.
            Log.e(TAG, "onFailed: " + exception);
        }
    };


    /**
     * 开始定位
     */
    private void startLocation() {
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // The null check lets onDestroy run even when location never started, such as after an
        // early finish or a denied permission. Clearing both fields makes a second call do
        // nothing.
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 销毁：sample
             * onDestroy中
             * 如果在其他界面也有使用到定位，在不使用定位的时候，不可以调用sample
             * 方法销毁定位客户端。
             * 销毁定位客户端之后，如若要重新开启定位请重新New一个实例，否则会导致定位失败等一系列问题。
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }
    @Override
    public void onDestroy() {
        // super.onDestroy runs first. The location client and the ImmersionBar instance set up in
        // onCreate are then released.
        super.onDestroy();
        //销毁定位
        destroyLocation();
        ImmersionBar.with(this).destroy();
    }

    /**
     * 判断应用是否在后台
     */
    public static boolean isBackground(Context context) {
        // Every running process in the list is scanned. A process whose name equals this package
        // counts as in front only with FOREGROUND or VISIBLE importance, and the last matching
        // process decides the result. With no match, the default true stands and the app reads as
        // background.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        boolean background = true;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                // 以最后一个匹配的进程为准
                background = appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
            }
        }
        return background;
    }

    /**
     * 返回权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dialog is dismissed whatever the result. A denial starts nothing and does not finish
        // the activity.
        CustomDialog.dismissDialog();
        // grantResults can be empty when the request is interrupted, so the length is checked
        // before index 0 is read.
        if (requestCode == 3 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initLocation();
        }
    }

    /**
     * 获取GPS状态的字符串
     *
     * @param statusCode GPS状态码
     * @return
     */
    private String getGPSStatusString(int statusCode) {
        // A status code not listed below returns this empty string, which the quality log prints
        // as a blank. OFF and MODE_SAVING share one message.
        String str = "";
        switch (statusCode) {
            case AMapLocationQualityReport.GPS_STATUS_OK:
                str = "GPS状态正常";
                break;
            case AMapLocationQualityReport.GPS_STATUS_NOGPSPROVIDER:
                str = "手机中没有GPS Provider，无法进行GPS定位";
                break;
            case AMapLocationQualityReport.GPS_STATUS_OFF:
            case AMapLocationQualityReport.GPS_STATUS_MODE_SAVING:
                str = "选择的定位模式中不包含GPS定位，建议选择包含GPS定位的模式，提高定位质量";
                break;
            case AMapLocationQualityReport.GPS_STATUS_NOGPSPERMISSION:
                str = "没有GPS定位权限，建议开启gps定位权限";
                break;
        }
        return str;
    }

    /**
     * Set by locationListener on a successful fix; lng and lat hold the last coordinates as text.
     */
    private String lng;
    private String lat;
}
