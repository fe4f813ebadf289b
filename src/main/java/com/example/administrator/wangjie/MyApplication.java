/*
 * Process-wide object that Android creates before any activity. onCreate fills the static
 * instance, the application context and a main-thread Handler, starts NoHttp, and counts started
 * activities. Pages share location, city, check-in, red-packet, push and payment values through
 * getInstance() getters and setters. Each value is a plain field that starts as null, 0 or false
 * and holds whatever the last setter call gave it. No locking guards these fields.
 */
package com.example.administrator.wangjie;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.example.administrator.wangjie.me.activity.bean.UserInfo;
import com.example.administrator.wangjie.quwangjie.bean.daka_shops_bean;
import com.yanzhenjie.nohttp.NoHttp;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;

/**
 * 应用入口：保存全局的上下文，以及各页面之间共用的定位、城市、打卡和支付状态。
 * Values live only while the process does; nothing here is written to disk.
 */
public class MyApplication extends Application {

    private static final String TAG = "MyApplication";

    /**
     * Assigned in onCreate, so getInstance, getContext and getHandler return null when called
     * before then, for example from a ContentProvider, whose onCreate runs first.
     */
    private static MyApplication instance;
    private static Context context;
    /**
     * Built on the main looper, so a message sent from a receiver or worker thread is handled on
     * the UI thread.
     */
    private static Handler handler;
    /** App state flag read by OperatingRecord; click records are sent only when it is "1". */
    private static String onState;

    /** Activities started and not yet stopped. */
    public int mActivityCount = 0;

    //首页定位
    private String latApp;
    /**
     * The home page position is kept twice: as text in latApp and lngApp, and as doubles in
     * lati_homepage and long_homepage. Each setter writes only its own field, so the two forms
     * match only when callers set both.
     */
    private String lngApp;
    private double lati_homepage;
    private double long_homepage;
    private String cityid_homepage;
    private String cityName_homepage;
    /**
     * adcode, cityCode, districtName and provinceName are stored as text exactly as given; nothing
     * here parses or checks them.
     */
    private String adcode;
    private String cityCode;
    private String districtName;
    private String provinceName;
    private String appFinish;

    //附近、去旺街的定位
    private String cityId;
    private String cityName;
    /**
     * The nearby and 去旺街 screens keep start points apart from the home page's, so setting one
     * group leaves the others as they were.
     */
    private double startLatitude;
    private double startLongitude;
    private String create_name;
    private double create_lat;
    private double create_longg;
    private String qwj_cityName;
    private String qwj_cityName_zhengfu;
    private String qwj_create_name;
    private double qwj_startLatitude;
    private double qwj_startLongitude;
    /**
     * qwj_jidianName and its two coordinates form a further point, set and read separately from
     * the 去旺街 start point.
     */
    private String qwj_jidianName;
    private double qwj_jidianlatitude;
    private double qwj_jidianlongitude;

    //打卡
    private List<daka_shops_bean> daka_check_list;
    /**
     * The setters store the caller's collections themselves rather than copies, and the getters
     * return those same objects, so a change made through either is seen by every page.
     */
    private HashSet<String> daka_check_list_id;
    private String daka_check;
    private String if_daka;
    /**
     * km and the money values are BigDecimal, so amounts like 0.1 stay exact through sums. They
     * are null until set.
     */
    private BigDecimal km;
    private BigDecimal money;
    private BigDecimal moneytwo;

    //红包分享
    private String wjhb;
    private String share_ok_wjhb_id;

    //推送
    private String myReceiver_place;
    /**
     * Each setter call overwrites the previous push value; no history is kept.
     */
    private String myReceiverName;
    private String myReceiverTime;

    //支付
    private boolean onPay;
    /**
     * The payment flags start false each time the process starts, so a payment in progress when
     * the process dies is not remembered here.
     */
    private boolean weixinPay;
    private String retCode;

    private UserInfo userInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        // Only obj is logged; what, arg1 and arg2 are never read, so every message is handled the
        // same way.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Push receivers post their log lines here; obj may be null.
                if (msg.obj != null) {
                    Log.i(TAG, "handleMessage: " + msg.obj);
                }
            }
        };
        // Runs before any activity is created, so NoHttp is ready for requests from the first
        // screen.
        NoHttp.initialize(this);
        // These callbacks stay registered for the whole process, and only the started and stopped
        // hooks do anything.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The count is above 0 while any activity is started. When activity A opens B, B
                // starts before A stops, so the count goes 1, 2, 1 and never passes through 0
                // during the switch.
                mActivityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mActivityCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * The application context lives as long as the process, so holding it in a static keeps no
     * activity alive.
     */
    public static Context getContext() {
        return context;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static String getOnState() {
        return onState;
    }

    public String getLatApp() {
        return latApp;
    }

    public void setLatApp(String latApp) {
        this.latApp = latApp;
    }

    public String getLngApp() {
        return lngApp;
    }

    public void setLngApp(String lngApp) {
        this.lngApp = lngApp;
    }

    /**
     * Reads 0.0 both before any setter call and at a real zero coordinate, so the value alone does
     * not show whether it was set.
     */
    public double getLati_homepage() {
        return lati_homepage;
    }

    public void setLati_homepage(double lati_homepage) {
        this.lati_homepage = lati_homepage;
    }

    public double getLong_homepage() {
        return long_homepage;
    }

    public void setLong_homepage(double long_homepage) {
        this.long_homepage = long_homepage;
    }

    public String getCityid_homepage() {
        return cityid_homepage;
    }

    public void setCityid_homepage(String cityid_homepage) {
        this.cityid_homepage = cityid_homepage;
    }

    /**
     * Returns null until set; no default city is filled in.
     */
    public String getCityName_homepage() {
        return cityName_homepage;
    }

    public void setCityName_homepage(String cityName_homepage) {
        this.cityName_homepage = cityName_homepage;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /** Set to "ok" once the home page has been created; empty means the app was not running. */
    public String getappFinish() {
        return appFinish;
    }

    public void setappFinish(String appFinish) {
        this.appFinish = appFinish;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public String getCreate_name() {
        return create_name;
    }

    public void setCreate_name(String create_name) {
        this.create_name = create_name;
    }

    /**
     * create_name, create_lat and create_longg are set by separate calls, so a read between those
     * calls can pair a new name with the old point.
     */
    public double getCreate_lat() {
        return create_lat;
    }

    public void setCreate_lat(double create_lat) {
        this.create_lat = create_lat;
    }

    public double getCreate_longg() {
        return create_longg;
    }

    public void setCreate_longg(double create_longg) {
        this.create_longg = create_longg;
    }

    public String getQwj_cityName() {
        return qwj_cityName;
    }

    public void setQwj_cityName(String qwj_cityName) {
        this.qwj_cityName = qwj_cityName;
    }

    public String getQwj_cityName_zhengfu() {
        return qwj_cityName_zhengfu;
    }

    public String getQwj_create_name() {
        return qwj_create_name;
    }

    public void setQwj_create_name(String qwj_create_name) {
        this.qwj_create_name = qwj_create_name;
    }

    public double getQwj_startLatitude() {
        return qwj_startLatitude;
    }

    public void setQwj_startLatitude(double qwj_startLatitude) {
        this.qwj_startLatitude = qwj_startLatitude;
    }

    public double getQwj_startLongitude() {
        return qwj_startLongitude;
    }

    public void setQwj_startLongitude(double qwj_startLongitude) {
        this.qwj_startLongitude = qwj_startLongitude;
    }

    public String getQwj_jidianName() {
        return qwj_jidianName;
    }

    public void setQwj_jidianName(String qwj_jidianName) {
        this.qwj_jidianName = qwj_jidianName;
    }

    public double getQwj_jidianlatitude() {
        return qwj_jidianlatitude;
    }

    public void setQwj_jidianlatitude(double qwj_jidianlatitude) {
        this.qwj_jidianlatitude = qwj_jidianlatitude;
    }

    public double getQwj_jidianlongitude() {
        return qwj_jidianlongitude;
    }

    public void setQwj_jidianlongitude(double qwj_jidianlongitude) {
        this.qwj_jidianlongitude = qwj_jidianlongitude;
    }

    public List<daka_shops_bean> getDaka_check_list() {
        return daka_check_list;
    }

    public void setDaka_check_list(List<daka_shops_bean> daka_check_list) {
        this.daka_check_list = daka_check_list;
    }

    public HashSet<String> getDaka_check_list_id() {
        return daka_check_list_id;
    }

    public void setDaka_check_list_id(HashSet<String> daka_check_list_id) {
        this.daka_check_list_id = daka_check_list_id;
    }

    public String getDaka_check() {
        return daka_check;
    }

    public void setDaka_check(String daka_check) {
        this.daka_check = daka_check;
    }

    public void setIf_daka(String if_daka) {
        this.if_daka = if_daka;
    }

    /**
     * Null, not zero, until setKm runs, so BigDecimal arithmetic on it before then throws
     * NullPointerException.
     */
    public BigDecimal getKm() {
        return km;
    }

    public void setKm(BigDecimal km) {
        this.km = km;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public BigDecimal getMoneytwo() {
        return moneytwo;
    }

    public String getWjhb() {
        return wjhb;
    }

    public void setWjhb(String wjhb) {
        this.wjhb = wjhb;
    }

    public String getShare_ok_wjhb_id() {
        return share_ok_wjhb_id;
    }

    public void setShare_ok_wjhb_id(String share_ok_wjhb_id) {
        this.share_ok_wjhb_id = share_ok_wjhb_id;
    }

    public String getMyReceiver_place() {
        return myReceiver_place;
    }

    public void setMyReceiver_place(String myReceiver_place) {
        this.myReceiver_place = myReceiver_place;
    }

    public String getMyReceiverName() {
        return myReceiverName;
    }

    public void setMyReceiverName(String myReceiverName) {
        this.myReceiverName = myReceiverName;
    }

    public String getMyReceiverTime() {
        return myReceiverTime;
    }

    public void setMyReceiverTime(String myReceiverTime) {
        this.myReceiverTime = myReceiverTime;
    }

    /**
     * onPay and weixinPay are independent flags; setting one never clears the other.
     */
    public boolean isOnPay() {
        return onPay;
    }

    public void setOnPay(boolean onPay) {
        this.onPay = onPay;
    }

    public boolean isWeixinPay() {
        return weixinPay;
    }

    public void setWeixinPay(boolean weixinPay) {
        this.weixinPay = weixinPay;
    }

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
