/*
 * Runs a map screen that follows the device location, draws shops near the map centre as markers
 * whose icon depends on each shop's flags, and lets a signed-in user choose shops, start a
 * server-side task, watch its countdown and cancel it. The first good location fix picks the
 * starting view from state kept on MyApplication, fetches the current task and installs the camera
 * listener, whose stops then fetch nearby shops. Dialogs and other screens report back through
 * EventBus handlers that move the camera or add markers. Every network request reports to one
 * listener that switches on its tag, and the shop selection shared with the dialogs lives on
 * MyApplication.
 */
package com.example.administrator.wangjie.quwangjie.fragment;

import android.Manifest;
import android.app.ActivityOptions;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.NaviPara;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BToast;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.bean.dianpu_bean;
import com.example.administrator.wangjie.home.bean.eventbus_bean.home_city_id_event;
import com.example.administrator.wangjie.login.Activity.Activity.loginActivity;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.quwangjie.bean.daka_shops_bean;
import com.example.administrator.wangjie.quwangjie.bean.daka_two_bean;
import com.example.administrator.wangjie.quwangjie.bean.daka_two_shops_bean;
import com.example.administrator.wangjie.quwangjie.bean.dakadianpu_bean;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.UserEvent;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.daka_item_bu_event;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.daka_item_bu_new_event;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.daka_list_no_event;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.daka_list_shop_new_no_event;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.ems_ok_event;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.jingweiEvent;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.jingwei_str_bank_event;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.jingwei_str_event;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.left_button_shop_event;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.left_shops_dialogEvent;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.left_shops_dialog_if_noevent;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.left_shops_dialog_ifevent;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.left_youwushuju_event;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.location_name_event;
import com.example.administrator.wangjie.quwangjie.dialog.daka_list_dialog;
import com.example.administrator.wangjie.quwangjie.dialog.down_shops_dialog;
import com.example.administrator.wangjie.quwangjie.dialog.left_shops_dialog;
import com.example.administrator.wangjie.quwangjie.qwj_stateActivity;
import com.example.administrator.wangjie.utls.CustomDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * Serves as its own location source, map and marker click handler, info window adapter and POI
 * search callback, so the map and the location client call back into methods of this one object,
 * and those methods all share the fields declared below.
 */
public class quwangjie_fragment extends Fragment implements LocationSource, AMapLocationListener, AMap.OnMarkerClickListener, AMap.OnMapClickListener, AMap.OnInfoWindowClickListener, AMap.OnMapLoadedListener, AMap.InfoWindowAdapter, PoiSearch.OnPoiSearchListener {
    private View view;
    private static final String TAG = "6161";
    private static final String TAG2 = "616161";
    /**
     * Outline colour of the accuracy circle, with alpha 180 of 255, which is about 71% opaque.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    /**
     * Fill of the accuracy circle with alpha 10 of 255, under 4% opaque, so the map stays readable
     * beneath the circle.
     */
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);


    /**
     * Panel shown while a task exists; case 3 of the response listener swaps it with daka_left.
     */
    @BindView(R.id.daka_two)
    RelativeLayout daka_two;


    /**
     * Panel for choosing shops, shown when the server reports that no task exists.
     */
    @BindView(R.id.daka_left)
    RelativeLayout daka_left;

    //dialog输入框显示数据
    @BindView(R.id.text_km)
    TextView text_km;
    /**
     * Filled by the dialog callbacks from app.getMoney(), rounded to two places; reset to zero
     * when nothing is selected.
     */
    @BindView(R.id.text_money)
    TextView text_money;

    //dialog输入框显示数据第二项
    @BindView(R.id.text_money2)
    TextView text_money2;
    /**
     * Application object that holds the state shared with the dialogs and with later visits:
     * selected shop ids, km, money, city id, city start point and base point.
     */
    private MyApplication app;

    @BindView(R.id.go_text)
    TextView go_text;
    /**
     * Shows how many shop ids are selected in app.getDaka_check_list_id(), or 0 when that list is
     * null or empty.
     */
    @BindView(R.id.gou_num)
    TextView gou_num;
    //打卡地址
    @BindView(R.id.dizhi)
    TextView dizhi;

    /**
     * Hidden once the shop list request (tag 0) succeeds.
     */
    @BindView(R.id.rel_no_sings)
    RelativeLayout rel_no_sings;

    //默认修改和已有数据修改
    @BindView(R.id.dianpu_xuanze)
    TextView dianpu_xuanze;

    //有基点修改位置
    @BindView(R.id.dianpu_xuanze_if)
    TextView dianpu_xuanze_if;
    /**
     * ButterKnife binds this view to onClick, where it starts a task; case 3 replaces its listener
     * while a task exists, so it then asks to cancel instead.
     */
    @BindView(R.id.gogo)
    RelativeLayout gogo;


    @BindView(R.id.dianpu_daka)
    TextView dianpu_daka;

    //第二页面上的两项地址和倒计时
    //地址
    @BindView(R.id.address_two)
    TextView address_two;
    //金额
    @BindView(R.id.money_two)
    TextView money_two;
    //时间翻转器
    @BindView(R.id.count_down)
    CountdownView count_down;


    /**
     * 地图对象类
     */
    private MapView mapView;
    /**
     * Map controller taken from mapView; most drawing methods skip their work while it is null and
     * re-read it from mapView.getMap() before adding overlays.
     */
    private AMap aMap;
    /**
     * Most recently added shop marker; onCameraChangeFinish treats it being non-null as "shops are
     * drawn", and onInfoWindowClick compares clicked markers against it.
     */
    private Marker marker;
    private Marker marker_centre;
    /**
     * 设置存详细信息
     */
    private MarkerOptions markerOption;
    /**
     * 首次定位，加载地图时的初始化属性。
     */
    private LatLng latlng = new LatLng(30.239672, 120.263276);
    //周边店铺数据
    private List<Marker> mList = new ArrayList<Marker>();
    //打卡店铺数据
    private List<daka_two_shops_bean> home_categories_shop = new ArrayList<>();
    /**
     * Coordinates of the shop being processed; the response loops set them just before each
     * addMarkersToMap_centre* call, which reads them to place the marker.
     */
    private double qian = 0;
    private double hou = 0;
    /**
     * Title for the next marker drawn by the addMarkersToMap_centre* methods; the list event
     * handlers also leave the last name of their list here.
     */
    private String nickName;

    /**
     * Set to the last entry of qianList and houList by the list handlers; only written to the log
     * when a marker is added.
     */
    private double qian_add = 0;
    private double hou_add = 0;
    /**
     * Name of the base point from the last jingwei_str_event, used as the base marker's title.
     */
    private String red_name;
    private String address;
    private String image;
    private String market_id;
    /**
     * Pin fixed at the screen centre by addMarkerInScreenCenter; startJumpAnimation makes it hop.
     */
    private Marker locationMarker;

    private PoiSearch poiSearch;// POI搜索
    private PoiSearch.Query query;
    /**
     * Current base coordinates: first set from the first fix, then replaced by a POI result or a
     * jingwei_str_event, and sent with the task and shop-list requests.
     */
    private double red_startLatitude;
    private double red_startLongitude;
    /**
     * Holds the marker that addMarkersToMap_add_red removes before drawing a new base marker;
     * addMarkersToMap_centre_isNohb also stores its markers here.
     */
    private Marker market_red;
    /**
     * Latitude and longitude of the first location fix; passed to every dialog and used to
     * recentre when the app has no city id.
     */
    private double qian_dingwei;
    private double hou_dingwei;
    /**
     * City name last received from home_city_id_event.
     */
    private String qwj_cityname;
    /**
     * City id from the fragment arguments; stays null when there are no arguments, and is sent as
     * the cityId parameter of the shop requests.
     */
    private String cityid;

    /**
     * Titles for the task dialog chosen in case 3: one pair when there is no task and another when
     * one exists; null until that response arrives.
     */
    private String daka_title1;
    private String daka_title2;
    /**
     * Both flags are reset to false on every camera stop.
     */
    private boolean isInputKeySearch;
    private boolean isItemClickAction;

    /**
     * shopsid holds the last id set handed back by a dialog's refreshPriorityUI; setList copies it
     * into a list.
     */
    private HashSet<String> shopname;
    private HashSet<String> shopshou;
    private HashSet<String> shopsid;
    private HashSet<String> shopsqian;

    /**
     * Coordinate strings and names that the list events replace wholesale and that case 3 appends
     * to; they are parsed with Double.parseDouble, so every coordinate entry must be numeric.
     */
    private List<String> qianList = new ArrayList<>();
    private List<String> houList = new ArrayList<>();
    private List<String> nameList = new ArrayList<>();
    /**
     * Three groups of name, image, address and id lists keep the data of the three list events
     * apart: the plain group, the _if group and the _no group.
     */
    private List<String> shopname_list = new ArrayList<>();
    private List<String> shopimage_list = new ArrayList<>();
    private List<String> shopaddress_list = new ArrayList<>();
    private List<String> shopid_list = new ArrayList<>();
    private List<String> shopname_list_if = new ArrayList<>();
    private List<String> shopimage_list_if = new ArrayList<>();
    private List<String> shopaddress_list_if = new ArrayList<>();
    private List<String> shopid_list_if = new ArrayList<>();
    private List<String> shopname_list_if_no = new ArrayList<>();
    private List<String> shopimage_list_no = new ArrayList<>();
    private List<String> shopaddress_list_no = new ArrayList<>();
    private List<String> shopid_list_no = new ArrayList<>();
    private int flage_ding = 1;
    /**
     * Shop bean from the last left_shops_dialogEvent.
     */
    private dianpu_bean dianpu_bean_new;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root view's layout parameters are not resolved
        // against the container.
        view = inflater.inflate(R.layout.quwangjie_fragment, null);
        ButterKnife.bind(this, view);
        // NoHttp is initialised on each view creation, before any request method below builds a
        // request with it.
        NoHttp.initialize(getContext());
        // Registered once per instance even when the view is built again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The cast requires the host activity's Application to be MyApplication.
        app = (MyApplication) getActivity().getApplication();
        Bundle bundle = getArguments();
        // Without arguments cityid stays null, and the shop requests then send that null as
        // cityId.
        if (bundle != null) {
            cityid = bundle.getString("cityid");
            Log.i(TAG, "onCreateView: 城市id" + cityid);
        }

        mapView = (MapView) view.findViewById(R.id.map);
        // The MapView needs onCreate with the saved state before getMap is used; onResume, onPause
        // and onDestroy are forwarded later from the matching fragment callbacks.
        mapView.onCreate(savedInstanceState);

        // Listeners and UI settings are applied only while aMap is still null, that is on the
        // first view creation of this instance.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnMarkerClickListener(this);
            aMap.setOnInfoWindowClickListener(this);
            aMap.setInfoWindowAdapter(this);
            aMap.setOnMapClickListener(this);
            aMap.getUiSettings();
            // Setting this object as location source and enabling my-location makes the map call
            // activate, which starts the location client that feeds onLocationChanged.
            aMap.setLocationSource(this);// 设置定位监听
            aMap.setMyLocationEnabled(true);
            aMap.getUiSettings().setZoomControlsEnabled(false);

            aMap.getUiSettings().setScaleControlsEnabled(true);//设置比例尺控件是否显示
            aMap.getUiSettings().setRotateGesturesEnabled(false);//禁止旋转地图手势
            aMap.getUiSettings().setCompassEnabled(true);//显示指南针

            //多指缩放时以地图中心为缩放中心
            aMap.getUiSettings().setGestureScaleByMapCenter(true);
            // Zoom is capped at 17.9, the level most recentring calls below ask for, so those
            // animations end at the closest zoom the map allows.
            aMap.setMaxZoomLevel(17.9f);


            // Asks for fine location if it is not yet granted; the answer arrives in
            // onRequestPermissionsResult with request code 3.
            getRuntimeRight3();

        }
        return view;


    }




    /**
     * Stores only the city name from the event; the city id it carries is written to the log and
     * not kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cityEventBus(home_city_id_event userEvent) {
        Log.i(TAG, "cityEventBus: 附近的城市的id" + userEvent.getCity_id());
        qwj_cityname = userEvent.getCity_name();

    }

    /**
     * POI信息查询回调方法
     */
    @Override

    public void onPoiSearched(PoiResult result, int rCode) {
        // 1000 为查询成功
        if (rCode == 1000) {
            // On code 1000 with a result, the first POI becomes the start point: it is stored here
            // and on the app, announced, centred on the map and marked; poiItems must hold at
            // least one item for get(0) to succeed.
            if (result != null) {
                ArrayList<PoiItem> poiItems = result.getPois();

                for (PoiItem item : poiItems) {
                    LatLonPoint latLonPoint = item.getLatLonPoint();
                    double longitude = latLonPoint.getLongitude();
                    double latitude = latLonPoint.getLatitude();
                    String title = item.getTitle();
                    String text = item.getSnippet();
                    String adName = item.getAdName();
                    String cityName = item.getCityName();
                    String area = item.getBusinessArea();
                    String provinceName = item.getProvinceName();
                }

                String startName = poiItems.get(0).getTitle();
                red_startLongitude = poiItems.get(0).getLatLonPoint().getLongitude();
                red_startLatitude = poiItems.get(0).getLatLonPoint().getLatitude();
                // Stored on the app so the city-based recentring in onClick, jingwei_str_bankEvent
                // and onLocationChanged can find this point later.
                app.setQwj_startLongitude(red_startLongitude);
                app.setQwj_startLatitude(red_startLatitude);

                // The event carries the first-fix coordinates rather than the POI's own
                // coordinates, with the POI title as the name.
                EventBus.getDefault().post(new jingweiEvent(qian_dingwei, hou_dingwei, startName));
                Log.i(TAG2, "onPoiSearched: 进入去旺街的aaaa" + startName);
                app.setQwj_cityName(startName);
                CameraUpdate center;
                center = CameraUpdateFactory.changeLatLng(new LatLng(red_startLatitude, red_startLongitude));
                aMap.animateCamera(center);
                LatLng latLng = new LatLng(red_startLatitude, red_startLongitude);
                // addMarker draws nothing when the location marker already exists, so on later
                // results only the camera moves.
                addMarker(latLng);
                Log.i(TAG, "onPoiSearched: 进入到市政府");
            }

        }
    }

    /**
     * POI详情查询回调方法
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void if_data_Event(left_youwushuju_event jingwei_str_event) {
        // Only the value "if_data" shows the toast; any other value is ignored.
        if ("if_data".equals(jingwei_str_event.getIf_data())) {
            BToast.showText(getContext(), "方圆50公里内没有更多的打卡店铺");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jingwei_str_bankEvent(jingwei_str_bank_event jingwei_str_event) {
        // Recentres at zoom 17: on the city start point stored on the app when a city id is set,
        // otherwise on the first fix.
        if ("ok".equals(jingwei_str_event.getIf_str())) {
            if (app.getCityId() != null) {
                changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(app.getQwj_startLatitude(), app.getQwj_startLongitude()), 17f, 0f, 0f)));
            } else {
                changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(qian_dingwei, hou_dingwei), 17f, 0f, 0f)));
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jingwei_str_Event(jingwei_str_event jingwei_str_event1) {
        // The base point is stored both here and on the app, where onLocationChanged reads it at
        // the next first fix; then the base button is shown, the camera moves and the base marker
        // is redrawn.
        red_startLatitude = jingwei_str_event1.getStartLatitude();
        red_startLongitude = jingwei_str_event1.getStartLongitude();
        red_name = jingwei_str_event1.getName();
        app.setQwj_jidianName(red_name);
        app.setQwj_jidianlatitude(red_startLatitude);
        app.setQwj_jidianlongitude(red_startLongitude);

        Log.i(TAG, "用jingweiEvent:传的经度值 " + red_startLatitude + "纬度值" + red_startLongitude + "地点名字" + red_name);
        // The name was just set from the event, so the base button shows whenever the event
        // carries a non-null name.
        if (app.getQwj_jidianName() != null) {
            dianpu_xuanze_if.setVisibility(View.VISIBLE);
        }

        changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(red_startLatitude, red_startLongitude), 17f, 0f, 0f)));
        addMarkersToMap_add_red(red_startLatitude, red_startLongitude);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void if_ok_str_Event(ems_ok_event jingwei_str_event) {
        // Only "if_ems_ok" reloads the current task through initData_daka_two, whose tag-3
        // response redraws the task panel.
        if ("if_ems_ok".equals(jingwei_str_event.getIf_ems())) {
            initData_daka_two();
            Log.i(TAG, "if_ok_str_Event: 扫完第一个打卡，进行刷新");
        }

    }

    private MyLocationStyle myLocationStyle;

    /**
     * Shows an explanatory dialog and requests fine location with code 3 only when the permission
     * is missing; when it is already granted nothing happens here.
     */
    private void getRuntimeRight3() {
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(getActivity(), getResources().getString(R.string.privacy_access_fine_locatio));
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    3);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanatory dialog from getRuntimeRight3 is dismissed whatever the answer, before
        // the result is checked.
        CustomDialog.dismissDialog();
        // requestCode即所声明的权限获取码，在requestPermissions时传入
        switch (requestCode) {
            case 3:
                // An empty grantResults, which Android delivers when the request is interrupted,
                // is treated the same as a denial.
                if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    MyToast.show("权限被拒绝可能一些功能就不能使用");
                }
                break;
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void left_button_shop_Event(left_button_shop_event jingwei_str_event) {
        // The id goes to shop_id_left, while the bean decides which icon init_shop_left draws and
        // where.
        shop_id_left = jingwei_str_event.getBu_id();
        dianpu_bean dianpu_bean_new = jingwei_str_event.getInfo_new();
        init_shop_left(shop_id_left, dianpu_bean_new);

    }

    /**
     * 店铺重新定位
     *
     * @param dianpu_bean_new
     */
    private void init_shop_left(int dd_id_left, dianpu_bean dianpu_bean_new) {
        // The bean's latitude and longitude strings are parsed with Double.parseDouble, so
        // non-numeric values throw NumberFormatException.
        if (aMap != null) {
            String lat_shop = dianpu_bean_new.getLatitude();
            String long_shop = dianpu_bean_new.getLongitude();
            double latitude = Double.parseDouble(lat_shop);
            double longitude = Double.parseDouble(long_shop);
            aMap = mapView.getMap();
            // These checks are independent rather than else-if: a shop matching several draws one
            // marker per match, stacked at the same spot, and marker ends up holding the last one.
            // Example: userType "4" with ishb "1" first draws the wu_red marker and then the xnhb
            // marker over it.
            if ("1".equals(dianpu_bean_new.getIsddhb())) {
                markerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.dd_new_red))
                        .title(dianpu_bean_new.getNickName())
                        .anchor((float) 0.5, (float) 0.5)
                        .position(new LatLng(latitude, longitude)).draggable(true);
                marker = aMap.addMarker(markerOption);
            }

            //定点可获得但不是定点的（红色）
            if ("1".equals(dianpu_bean_new.getIshb()) && !"1".equals(dianpu_bean_new.getIsddhb()) && !"4".equals(dianpu_bean_new.getUserType())) {

                markerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.red_new))
                        .title(dianpu_bean_new.getNickName())
                        .anchor((float) 0.5, (float) 0.5)
                        .position(new LatLng(latitude, longitude)).draggable(true);
                marker = aMap.addMarker(markerOption);
            }
            //定点可获得但不是定点的（灰色）
            if ("4".equals(dianpu_bean_new.getUserType())) {
                markerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.wu_red))
                        .title(dianpu_bean_new.getNickName())
                        .anchor((float) 0.5, (float) 0.5)
                        .position(new LatLng(latitude, longitude)).draggable(true);
                marker = aMap.addMarker(markerOption);
            }

            //定点虚拟红包
            if ("1".equals(dianpu_bean_new.getIshb()) && "4".equals(dianpu_bean_new.getUserType())) {
                markerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.xnhb))
                        .title(dianpu_bean_new.getNickName())
                        .anchor((float) 0.5, (float) 0.5)
                        .position(new LatLng(latitude, longitude)).draggable(true);
                marker = aMap.addMarker(markerOption);
            }
            //入驻店铺
            if ("0".equals(dianpu_bean_new.getIshb()) && "3".equals(dianpu_bean_new.getUserType())) {
                markerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.entershops))
                        .title(dianpu_bean_new.getNickName())
                        .anchor((float) 0.5, (float) 0.5)
                        .position(new LatLng(latitude, longitude)).draggable(true);
                marker = aMap.addMarker(markerOption);
            }

            //参与打卡活动红包
            if (dianpu_bean_new.getIsDk() != null && "1".equals(dianpu_bean_new.getIsDk())) {

                markerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.dd_new_shops))
                        .title(dianpu_bean_new.getNickName())
                        .anchor((float) 0.5, (float) 0.5)
                        .position(new LatLng(latitude, longitude)).draggable(true);
                marker = aMap.addMarker(markerOption);
            }

            // Centres at zoom 17.9, the maximum set in onCreateView.
            LatLng latLng = new LatLng(latitude, longitude);
            CameraPosition cameraPosition = new CameraPosition(latLng, (float) 17.9, 0, 0);
            changeCamera(
                    CameraUpdateFactory.newCameraPosition(cameraPosition));
            // The shop id on the last drawn marker is what onMarkerClick later hands to
            // down_shops_dialog.
            marker.setObject(dianpu_bean_new.getId());
            // Rendering here sets currentMarker and wires the navigation button before the window
            // is shown; getInfoWindow renders a fresh view again when the map asks for one.
            View infoWindow = getLayoutInflater().inflate(
                    R.layout.custom_info_window, null);

            render(marker, infoWindow);
            marker.showInfoWindow();

        }

    }

    private int shop_id_left;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void daka_button_shop_Event(daka_item_bu_event jingwei_str_event) {
        daka_shops_bean info_new = jingwei_str_event.getAppInfo();
        init_shop_daka(info_new);

    }


    /**
     * 店铺重新定位
     *
     * @param info_new
     */
    private void init_shop_daka(daka_shops_bean info_new) {
        // Always uses the dd_new_red icon and zoom 16, unlike init_shop_left, which picks the icon
        // from the shop's flags and zooms to 17.9.
        if (aMap != null) {
            String lat_shop = info_new.getLatitude();
            String long_shop = info_new.getLongitude();
            double latitude = Double.parseDouble(lat_shop);
            double longitude = Double.parseDouble(long_shop);
            aMap = mapView.getMap();
            markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.dd_new_red))
                    .title(info_new.getNickName())
                    .anchor((float) 0.5, (float) 0.5)
                    .position(new LatLng(latitude, longitude)).draggable(true);
            marker = aMap.addMarker(markerOption);
            LatLng latLng = new LatLng(latitude, longitude);
            CameraPosition cameraPosition = new CameraPosition(latLng, (float) 16, 0, 0);
            changeCamera(
                    CameraUpdateFactory.newCameraPosition(cameraPosition));
            marker.setObject(info_new.getId());
            View infoWindow = getLayoutInflater().inflate(
                    R.layout.custom_info_window, null);

            render(marker, infoWindow);
            marker.showInfoWindow();

        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void daka_new_button_shop_Event(daka_item_bu_new_event jingwei_str_event) {
        daka_two_shops_bean info_new = jingwei_str_event.getAppInfo();
        init_shop_daka_new(info_new);

    }


    /**
     * 店铺重新定位
     *
     * @param info_new
     */
    private void init_shop_daka_new(daka_two_shops_bean info_new) {
        // Same steps as init_shop_daka but for a task shop: dd_new_shops icon at zoom 17.9.
        if (aMap != null) {
            String lat_shop = info_new.getLatitude();
            String long_shop = info_new.getLongitude();
            double latitude = Double.parseDouble(lat_shop);
            double longitude = Double.parseDouble(long_shop);
            aMap = mapView.getMap();
            markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.dd_new_shops))
                    .title(info_new.getNickName())
                    .anchor((float) 0.5, (float) 0.5)
                    .position(new LatLng(latitude, longitude)).draggable(true);
            marker = aMap.addMarker(markerOption);
            LatLng latLng = new LatLng(latitude, longitude);
            CameraPosition cameraPosition = new CameraPosition(latLng, (float) 17.9, 0, 0);
            changeCamera(
                    CameraUpdateFactory.newCameraPosition(cameraPosition));
            marker.setObject(info_new.getId());
            View infoWindow = getLayoutInflater().inflate(
                    R.layout.custom_info_window, null);

            render(marker, infoWindow);
            marker.showInfoWindow();

        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jingweiEvent(left_shops_dialogEvent left_shops_dialogEvent) {

        // Replaces the list fields with the lists the event returns; case 3 later appends task
        // shops to qianList, houList and nameList.
        qianList = left_shops_dialogEvent.getShopqian_list();
        houList = left_shops_dialogEvent.getShophou_list();
        nameList = left_shops_dialogEvent.getShopname_list();

        shopname_list = left_shops_dialogEvent.getShopname_list();
        shopaddress_list = left_shops_dialogEvent.getShopaddress_list();
        shopimage_list = left_shops_dialogEvent.getShopimage_list();
        shopid_list = left_shops_dialogEvent.getShopid_list();

        dd_shopid = left_shops_dialogEvent.getShops_id();
        dianpu_bean_new = left_shops_dialogEvent.getInfo_new();
        dianpu_beans_new = left_shops_dialogEvent.getActivityInfos();

        // Each loop overwrites its field once per entry, so only the last entry remains. Example:
        // qianList ["30.1", "30.2"] leaves qian_add at 30.2. A null or empty list leaves the
        // previous value in place.
        if (qianList != null) {
            for (int i = 0; i < qianList.size(); i++) {
                qian_add = Double.parseDouble(qianList.get(i));
            }
        }
        if (houList != null) {
            for (int i = 0; i < houList.size(); i++) {
                hou_add = Double.parseDouble(houList.get(i));
            }
        }
        if (nameList != null) {
            for (int i = 0; i < nameList.size(); i++) {
                nickName = nameList.get(i);
            }
        }
        Log.e(TAG2, "jingweiEvent: 店内红包的id是" + dd_shopid);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jingweiEvent_if(left_shops_dialog_ifevent left_shops_dialogEvent) {

        // Same steps as jingweiEvent, but fills the _if name, address, image and id lists and
        // leaves the shop id and beans untouched.
        qianList = left_shops_dialogEvent.getShopqian_list();
        houList = left_shops_dialogEvent.getShophou_list();
        nameList = left_shops_dialogEvent.getShopname_list();

        shopname_list_if = left_shops_dialogEvent.getShopname_list();
        shopaddress_list_if = left_shops_dialogEvent.getShopaddress_list();
        shopimage_list_if = left_shops_dialogEvent.getShopimage_list();
        shopid_list_if = left_shops_dialogEvent.getShopid_list();

        if (qianList != null) {
            for (int i = 0; i < qianList.size(); i++) {
                qian_add = Double.parseDouble(qianList.get(i));
            }
        }
        if (houList != null) {
            for (int i = 0; i < houList.size(); i++) {
                hou_add = Double.parseDouble(houList.get(i));
            }
        }
        if (nameList != null) {
            for (int i = 0; i < nameList.size(); i++) {
                nickName = nameList.get(i);
            }
        }
        Log.i(TAG, "用jingweiEvent:传的值 " + qianList);


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jingweiEvent_if_no(left_shops_dialog_if_noevent left_shops_dialogEvent) {

        // Same steps again for the _no lists.
        qianList = left_shops_dialogEvent.getShopqian_list();
        houList = left_shops_dialogEvent.getShophou_list();
        nameList = left_shops_dialogEvent.getShopname_list();

        shopname_list_if_no = left_shops_dialogEvent.getShopname_list();
        shopaddress_list_no = left_shops_dialogEvent.getShopaddress_list();
        shopimage_list_no = left_shops_dialogEvent.getShopimage_list();
        shopid_list_no = left_shops_dialogEvent.getShopid_list();

        if (qianList != null) {
            for (int i = 0; i < qianList.size(); i++) {
                qian_add = Double.parseDouble(qianList.get(i));
            }
        }
        if (houList != null) {
            for (int i = 0; i < houList.size(); i++) {
                hou_add = Double.parseDouble(houList.get(i));
            }
        }
        if (nameList != null) {
            for (int i = 0; i < nameList.size(); i++) {
                nickName = nameList.get(i);
            }
        }

    }


    /**
     * 设置已经打卡的店铺点击之后该图标变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void daka_list_no(daka_list_no_event left_shops_dialogEvent) {
        // Forwards the shop's id, name and coordinate strings to daka_shop; lat and log must parse
        // as doubles there.
        String id = left_shops_dialogEvent.getId();
        String name = left_shops_dialogEvent.getName();
        String lat = left_shops_dialogEvent.getLat();
        String log = left_shops_dialogEvent.getLog();
        daka_shop(id, name, lat, log);
        Log.i(TAG, "daka_list_new_no: 这个是点击打卡店铺的选择地图的图标变化(从无到有)");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void daka_list_new_no(daka_list_shop_new_no_event left_shops_dialogEvent) {
        Log.i(TAG, "daka_list_new_no: 这个是点击打卡店铺的选择地图的图标变化");
        // Reverse of daka_list_no: daka_shop_no redraws the shop with the unselected icon.
        String id = left_shops_dialogEvent.getId();
        String name = left_shops_dialogEvent.getName();
        String lat = left_shops_dialogEvent.getLat();
        String log = left_shops_dialogEvent.getLog();
        daka_shop_no(id, name, lat, log);
    }

    /**
     * 设置已经打卡的店铺点击之后该图标变化
     */
    private void daka_shop(String id, String name, String lat, String log) {
        // The old marker is not removed: a new dd_new_shops marker is added at the same place and
        // brought to the top, which is what makes the icon appear to change.
        if (aMap != null) {
            Log.i(TAG, "daka_shop: 进入到点击打卡勾选图标变化");
            double latitude = Double.parseDouble(lat);
            double longitude = Double.parseDouble(log);
            aMap = mapView.getMap();
            markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.dd_new_shops))
                    .title(name)
                    .anchor((float) 0.5, (float) 0.5)
                    .position(new LatLng(latitude, longitude)).draggable(true);
            marker = aMap.addMarker(markerOption);
            marker.setToTop();
            marker.setObject(id);
        }

    }

    /**
     * 取消勾选的打卡店铺恢复原图标
     */
    private void daka_shop_no(String id, String name, String lat, String log) {
        // Adds a dd_new_red marker over the selected one so the shop looks unselected again; each
        // toggle adds one more marker at that spot.
        if (aMap != null) {
            double latitude = Double.parseDouble(lat);
            double longitude = Double.parseDouble(log);
            aMap = mapView.getMap();
            markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.dd_new_red))
                    .title(name)
                    .anchor((float) 0.5, (float) 0.5)
                    .position(new LatLng(latitude, longitude)).draggable(true);
            marker = aMap.addMarker(markerOption);
            marker.setToTop();
            marker.setObject(id);
            Log.i(TAG, "daka_shop: 进入到取消打卡勾选图标回复变化");
        }

    }

    /**
     * Recomputes qian_add, hou_add and nickName from the current lists, each taking the last entry
     * as the event handlers do.
     */
    private void init_view_isPathShop() {
        if (qianList != null) {
            for (int i = 0; i < qianList.size(); i++) {
                qian_add = Double.parseDouble(qianList.get(i));
            }
        }
        if (houList != null) {
            for (int i = 0; i < houList.size(); i++) {
                hou_add = Double.parseDouble(houList.get(i));
            }
        }
        if (nameList != null) {
            for (int i = 0; i < nameList.size(); i++) {
                nickName = nameList.get(i);
            }
        }
        Log.i(TAG, "用jingweiEvent:传的值 " + qianList);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i(TAG, "onDestroyView: 退出了去旺街");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy: 退出了去旺街的页面");
        // Unregistering here, not in onDestroyView, matches the once-per-instance registration in
        // onCreateView.
        EventBus.getDefault().unregister(this);
        // A recentre still waiting after a pan would reach the map and context after they are gone.
        handler.removeCallbacksAndMessages(null);
        // aMap.clear removes every overlay before mapView.onDestroy releases the map; both steps
        // are skipped when the map was never obtained.
        if (null != aMap) {
            aMap.clear();
            mapView.onDestroy();
        }
        // Clears the selection shared with the dialogs, so the next visit starts with no shops
        // chosen and no km or money totals.
        app.setDaka_check_list(null);
        app.setDaka_check(null);
        app.setDaka_check_list_id(null);
        app.setMoney(null);
        app.setKm(null);

    }


    @Override
    public void onResume() {
        super.onResume();
        //在onResume时执行mapView.onResume()，实现地图生命周期管理
        mapView.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        //在onPause时执行mapView.onPause()，实现地图生命周期管理
        mapView.onPause();
        // Stopping the location client on pause keeps it from running in the background;
        // deactivate also nulls the client.
        deactivate();
    }


    /**
     * Set by activate; onLocationChanged does nothing while it is null.
     */
    private LocationSource.OnLocationChangedListener mListener = null;//定位监听器
    private AMapLocationClient mLocationClient = null;//定位发起端
    private AMapLocationClientOption mLocationOption = null;//定位参数
    /**
     * Only the first successful fix runs the setup in onLocationChanged; it is set to false there
     * and never back to true in this class.
     */
    private boolean isFirstLoc = true;// 是否首次定位
    /**
     * POI name of the first fix; onClick posts it again as the place name when the app has no city
     * id.
     */
    private StringBuffer buffer = new StringBuffer();

    /**
     * 初始化定位
     */
    private void initData_jw() {
        // Builds and starts a continuous high-accuracy client with a 2000 ms interval that prefers
        // GPS; any exception is printed and the fragment carries on without the client.
        try {
            //初始化定位
            mLocationClient = new AMapLocationClient(getContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //声明AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否返回地址信息（默认返回地址信息）
            mLocationOption.setNeedAddress(true);
            //设置是否只定位一次,默认为false
            mLocationOption.setOnceLocation(false);
            mLocationOption.setGpsFirst(true);
            //设置是否允许模拟位置,默认为false，不允许模拟位置
            mLocationOption.setMockEnable(false);
            //设置定位间隔,单位毫秒,默认为2000ms
            mLocationOption.setInterval(2000);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();


        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * 定位回调函数
     *
     * @param aLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aLocation) {
        // Requires activate to have run, so mListener is set, and a non-null location; a non-zero
        // error code only writes to the log.
        if (mListener != null && aLocation != null) {
            if (aLocation.getErrorCode() == 0) {
                aLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                aLocation.getLatitude();//获取纬度
                aLocation.getLongitude();//获取经度
                aLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aLocation.getTime());
                df.format(date);//定位时间
                aLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                aLocation.getCountry();//国家信息
                aLocation.getProvince();//省信息
                aLocation.getCity();//城市信息
                aLocation.getDistrict();//城区信息
                aLocation.getStreet();//街道信息
                aLocation.getStreetNum();//街道门牌号信息
                aLocation.getCityCode();//城市编码
                aLocation.getAdCode();//地区编码
                // The setup runs once, on the first good fix: zoom in, record the place name and
                // coordinates, pick the starting view, then fetch the task and install the camera
                // listener.
                if (this.isFirstLoc) {
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(17.9f));
                    Log.i(TAG2, "onLocationChanged:当前定位的类型 " + aLocation.getLocationType());
                    buffer = new StringBuffer();

                    buffer.append(aLocation.getPoiName());
                    app.setQwj_create_name(aLocation.getPoiName());
                    // location_name_event carries the fix's POI name to subscribers outside this
                    // class.
                    EventBus.getDefault().post(new location_name_event(buffer.toString()));

                    qian_dingwei = (aLocation.getLatitude());
                    hou_dingwei = (aLocation.getLongitude());
                    // The base point starts at the device's own fix until a base event or a POI
                    // result replaces it.
                    red_startLongitude = hou_dingwei;
                    red_startLatitude = qian_dingwei;
                    Log.i(TAG, "onLocationChanged: 名字" + buffer);
                    if (app.getQwj_jidianName() != null) {
                        dianpu_xuanze_if.setVisibility(View.VISIBLE);
                        Log.i(TAG, "onClick: 进入到有基点的");
                    }


                    // Four cases by whether the app has a city id and a stored base name: with
                    // neither, pan to the fix and add the circle and location marker; without a
                    // city but with a base, also redraw the base marker; with both, work from the
                    // city start point instead; with a city and no base, only log.
                    if (app.getCityId() == null && app.getQwj_jidianName() == null) {
                        CameraUpdate cu;
                        cu = CameraUpdateFactory.changeLatLng(new LatLng(aLocation.getLatitude(), aLocation.getLongitude()));
                        aMap.animateCamera(cu);
                        EventBus.getDefault().post(new jingweiEvent(aLocation.getLatitude(), aLocation.getLongitude(), aLocation.getPoiName()));
                        Log.i(TAG2, "onLocationChanged: 去旺街bbb" + aLocation.getPoiName());

                        LatLng curLatlng = new LatLng(aLocation.getLatitude(), aLocation.getLongitude());

                        addCircle(curLatlng, aLocation.getAccuracy());//添加定位精度圆
                        addMarker(curLatlng);//添加定位图标
                    }

                    if (app.getCityId() == null && app.getQwj_jidianName() != null) {
                        CameraUpdate cu;
                        cu = CameraUpdateFactory.changeLatLng(new LatLng(aLocation.getLatitude(), aLocation.getLongitude()));
                        aMap.animateCamera(cu);
                        EventBus.getDefault().post(new jingweiEvent(aLocation.getLatitude(), aLocation.getLongitude(), aLocation.getPoiName()));
                        Log.i(TAG2, "onLocationChanged: 去旺街cccc" + app.getQwj_jidianName());
                        LatLng curLatlng = new LatLng(aLocation.getLatitude(), aLocation.getLongitude());

                        addCircle(curLatlng, aLocation.getAccuracy());//添加定位精度圆
                        addMarker(curLatlng);//添加定位图标

                        addMarkersToMap_add_red(app.getQwj_jidianlatitude(), app.getQwj_jidianlongitude());
                    }

                    if (app.getCityId() != null && app.getQwj_jidianName() != null) {
                        CameraUpdate cu;

                        cu = CameraUpdateFactory.changeLatLng(new LatLng(app.getQwj_startLatitude(), app.getQwj_startLongitude()));
                        aMap.animateCamera(cu);
                        // In this case the posted name is the stored city name, not the fix's POI
                        // name, while the coordinates are still the fix's.
                        EventBus.getDefault().post(new jingweiEvent(aLocation.getLatitude(), aLocation.getLongitude(), app.getQwj_cityName()));
                        Log.i(TAG2, "onLocationChanged: 进入去旺街改变了基点的且不同城dddddd" + app.getQwj_jidianName());
                        addMarkersToMap_add_red(app.getQwj_jidianlatitude(), app.getQwj_jidianlongitude());

                        LatLng curLatlng = new LatLng(app.getQwj_startLatitude(), app.getQwj_startLongitude());

                        addCircle(curLatlng, aLocation.getAccuracy());//添加定位精度圆
                        addMarker(curLatlng);//添加定位图标

                    }
                    if (app.getCityId() != null && app.getQwj_jidianName() == null) {
                        Log.i(TAG, "onLocationChanged: 进入去旺街的不同城默认市政府" + app.getQwj_cityName());
                    }

                    // initData_daka_two runs after red_startLatitude and red_startLongitude were
                    // set above, so the task request carries the fix coordinates; init then
                    // installs the camera listener, so nearby shops load only after the first fix.
                    initData_daka_two();
                    init();
                    isFirstLoc = false;

                }


            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aLocation.getErrorCode() + ", errInfo:"
                        + aLocation.getErrorInfo());
                Log.i(TAG, "onLocationChanged: 定位失败");
            }
        }
    }


    /**
     * 添加圆形覆盖物
     *
     * @param curLatlng
     * @param radius
     */
    private Circle mCircle;                                                     //精度圈

    /**
     * Each call adds a new circle whose radius is in metres and keeps only the newest in mCircle;
     * onLocationChanged passes the fix accuracy, so an accuracy of 30 gives a 30 m circle.
     */
    private void addCircle(LatLng curLatlng, double radius) {
        CircleOptions options = new CircleOptions();
        options.strokeWidth(1f);
        options.fillColor(FILL_COLOR);
        options.strokeColor(STROKE_COLOR);
        options.center(curLatlng);
        options.radius(radius);
        mCircle = aMap.addCircle(options);
    }

    /**
     * 添加定位图标
     *
     * @param curLatlng
     */
    private Marker mLocMarker;                                                     //定位点

    /**
     * Draws the location icon at most once per instance: once mLocMarker exists, later calls
     * return even for a new position. The marker is flat and not clickable, so it never reaches
     * onMarkerClick.
     */
    private void addMarker(LatLng curLatlng) {
        if (null != mLocMarker) {
            return;
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.qwjthis)));
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(curLatlng);
        mLocMarker = aMap.addMarker(markerOptions);
        mLocMarker.setClickable(false);
        mLocMarker.setFlat(true);
    }

    /**
     * 移动到指定到位置
     *
     * @param update
     */

    private void changeCamera(CameraUpdate update) {

        // Animates over 1000 ms with no completion callback, so callers continue at once while the
        // camera is still moving.
        aMap.animateCamera(update, 1000, null);

    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // The map hands its listener here; a client is created and started only when none exists,
        // so a second activation does not start a second client.
        mListener = listener;

        Log.i(TAG2, "activate: 进入定位activate的");
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(getContext());
                mLocationOption = new AMapLocationClientOption();

                //设置定位回调监听
                mLocationClient.setLocationListener(this);
                //设置为高精度定位模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置定位参数
                mLocationOption.setNeedAddress(true);
                // Continuous mode with a 2000 ms interval keeps fixes arriving every two seconds
                // until deactivate, although after the first one onLocationChanged only reads
                // them.
                mLocationOption.setOnceLocation(false);
                mLocationOption.setWifiActiveScan(true);
                mLocationOption.setMockEnable(false);
                mLocationOption.setInterval(2000);
                mLocationClient.setLocationOption(mLocationOption);
                mLocationClient.startLocation();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    public void deactivate() {
        // Stops and destroys the client, then nulls it so the next activate builds a fresh one.
        if (mLocationClient != null) {
            Log.i(TAG2, "deactivate: 关掉了定位");
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the fragment.
     */
    private Handler handler = new Handler();

    private void init() {
        // progDialog is created here, so showDialog can only be used after init has run.
        progDialog = new ProgressDialog(getContext());
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

            @Override
            public void onCameraChange(CameraPosition arg0) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition arg0) {
                // The camera target becomes the centre used for nearby-shop requests and passed to
                // left_shops_dialog.
                centreLatitude = arg0.target.latitude;
                centreLongitude = arg0.target.longitude;
                LatLonPoint point = new LatLonPoint(arg0.target.latitude, arg0.target.longitude);
                Log.i(TAG, "onCameraChangeFinish: 滑动地图是获取到的经纬度" + point);
                isInputKeySearch = false;
                isItemClickAction = false;
                LatLng center_new = new LatLng(centreLatitude, centreLongitude);
                // end is the centre at which the last nearby-shop response arrived (set in case
                // 4); the distance is in metres and is measured before endlat and endlong are
                // overwritten below.
                float distuan = AMapUtils.calculateLineDistance(end, new LatLng(centreLatitude, centreLongitude));
                Log.i(TAG, "onCameraChangeFinish: 移动地图时前后两次移动的距离是" + distuan);
                endlat = arg0.target.latitude;
                endlong = arg0.target.longitude;
                // marker stays null until a shop marker is drawn, so until then every camera stop
                // fetches shops directly; afterwards only moves of more than 5 metres reload.
                // Example: a 3 m drift does nothing, while a 40 m pan hides the shop markers and
                // reloads one second later.
                if (marker != null) {
                    if (distuan > 5) {
                        // Markers are only hidden, not removed, and list_marker keeps them while
                        // later responses add new ones.
                        for (int i = 0; i < list_marker.size(); i++) {
                            Log.e(TAG, "onCameraChangeFinish: 获取的" + i);
                            list_marker.get(i).setVisible(false);

                        }
                        // The recentre and reload follow one second later, posted so the main
                        // thread is not held meanwhile.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                changeCamera(
                                        CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(centreLatitude, centreLongitude), 17.9f, 0, 0)));
                                Log.i(TAG, "onCameraChangeFinish:进入到滑动地图且在500米之外的");
                                startJumpAnimation();
                            }
                        }, 1000);
                    } else {
                        Log.i(TAG, "onCameraChangeFinish:进入到滑动地图且在500米之内的");

                    }
                } else {
                    qwj_2_data(centreLongitude, centreLatitude);

                }

                // Makes sure the centre pin exists; once it does, this call does nothing.
                addMarkerInScreenCenter(null);
            }
        });


        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
            }
        });
    }

    private Marker curShowWindowMarker;
    private AlertView alertView;

    /**
     * Handles the six bound views, each branch testing the id on its own; while a task exists,
     * gogo's click goes to ask instead (see case 3).
     */
    @OnClick({R.id.gogo, R.id.state, R.id.dianpu_xuanze, R.id.dianpu_xuanze_if, R.id.dianpu_list, R.id.dianpu_daka})
    public void onClick(View view) {
        if (view.getId() == R.id.state) {

            Intent intent = new Intent(getContext(), qwj_stateActivity.class);
            startActivity(intent);
        }
        if (view.getId() == R.id.dianpu_xuanze) {
            // With a city id, recentres on the city start point and posts the city name; otherwise
            // recentres on the first fix and posts that fix's POI name.
            if (app.getCityId() != null) {
                changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(app.getQwj_startLatitude(), app.getQwj_startLongitude()), 17.9f, 0f, 0f)));
                EventBus.getDefault().post(new location_name_event(app.getQwj_cityName()));

            } else {
                changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(qian_dingwei, hou_dingwei), 17.9f, 0f, 0f)));
                EventBus.getDefault().post(new location_name_event(String.valueOf(buffer)));

            }
        }
        if (view.getId() == R.id.dianpu_xuanze_if) {
            if (app.getQwj_jidianName() != null) {
                dianpu_xuanze_if.setVisibility(View.VISIBLE);
                Log.i(TAG, "onClick: 进入到有基点的");
            }
            // Goes to the stored base point and posts its name; without one, recentres on
            // red_startLatitude and red_startLongitude and posts nothing.
            if (app.getQwj_jidianName() != null) {
                changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(app.getQwj_jidianlatitude(), app.getQwj_jidianlongitude()), 17.9f, 0f, 0f)));
                EventBus.getDefault().post(new location_name_event(app.getQwj_jidianName()));
            } else {
                changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(red_startLatitude, red_startLongitude), 17.9f, 0f, 0f)));
            }
        }
        if (view.getId() == R.id.dianpu_daka) {
            // The task shops from the last tag-3 response go to the dialog, which reports
            // selection changes through the callbacks below.
            daka_list_dialog daka_list_dialog = new daka_list_dialog(getContext(), cityid, hou_dingwei, qian_dingwei, home_categories_shop, new daka_list_dialog.PriorityListener() {

                @Override
                public void refreshPriorityUI(HashSet<String> hs) {
                    shopsid = hs;
                    // The id set is copied into setList, which initData_go only logs; the ids
                    // actually sent come from app.getDaka_check_list_id().
                    setList = new ArrayList<>(shopsid);

                    Log.i(TAG, "refreshPriorityUI: 使用的商户id" + String.valueOf(shopsid));
                    Log.i(TAG, "refreshPriorityUI: 使用的6161商户id" + String.valueOf(setList));
                    //算出公里数
                    if (app.getKm() != null) {
                        // Each total is rounded half-up to two places before display. Example: km
                        // 3.145 shows as 3.15.
                        text_km.setText("" + app.getKm().setScale(2, BigDecimal.ROUND_HALF_UP));
                        Log.i(TAG, "refreshPriority_kmUI: 打卡店铺的距离");
                    } else {
                        text_km.setText("0");
                    }
                    if (app.getMoney() != null) {
                        text_money.setText("" + app.getMoney().setScale(2, BigDecimal.ROUND_HALF_UP));
                        Log.i(TAG, "refreshPriority_moneyUI: 点击了公里");
                    } else {
                        text_money.setText("0");
                    }
                    if (app.getMoneytwo() != null) {
                        text_money2.setText("" + app.getMoneytwo().setScale(2, BigDecimal.ROUND_HALF_UP));
                        Log.i(TAG, "refreshPriority_moneyUI: 点击了公里");
                    } else {
                        text_money2.setText("0");
                    }


                    // A null or empty selection resets the count and all three totals, overriding
                    // the values set just above.
                    if(app.getDaka_check_list_id()!=null&&!app.getDaka_check_list_id().isEmpty()) {
                        gou_num.setText(""+app.getDaka_check_list_id().size());
                        Log.i(TAG, "refreshPriority_kmUI: 打卡店铺的个数");
                    }else {
                        gou_num.setText("0");
                        text_km.setText("0");
                        text_money.setText("0.00");
                        text_money2.setText("0.00");
                    }
                }

                @Override
                public void refreshPriority_kmUI(List<String> lit) {
                    BigDecimal sb1 = new BigDecimal(0.0);
                    Log.i(TAG, "refreshPriority_kmUI: 使用的商户距离" + lit);
                }

                @Override
                public void refreshPriority_moneyUI(List<String> lit) {
                    BigDecimal sb1 = new BigDecimal(0.0);
                    Log.i(TAG, "refreshPriority_kmUI: 使用的商户获得金钱" + lit);

                }

                @Override
                public void refreshPriority_latUI(List<String> letlat) {

                    // Coordinates of the chosen shops as reported by the dialog, kept in daka_lat
                    // and daka_long.
                    daka_lat = letlat;
                }

                @Override
                public void refreshPriority_longUI(List<String> longlong) {
                    daka_long = longlong;

                }

            }).builder();
            daka_list_dialog.setCanceledOnTouchOutside(true);
            // Titles are the ones chosen in case 3; before that response arrives they are null.
            daka_list_dialog.setTitle(daka_title1);
            daka_list_dialog.setTitle2(daka_title2);
            daka_list_dialog.show();
        }
        if (view.getId() == R.id.dianpu_list) {
            // The dialog receives the base point, the current camera centre and the first fix.
            left_shops_dialog left_shops_dialog = new left_shops_dialog(getContext(), cityid, red_startLatitude, red_startLongitude, centreLatitude, centreLongitude, hou_dingwei, qian_dingwei, new left_shops_dialog.PriorityListener() {

                @Override
                public void refreshPriorityUI(HashSet<String> hs) {
                    shopsid = hs;
                    setList = new ArrayList<>(shopsid);
                    Log.i(TAG, "refreshPriorityUI: 使用的商户id" + String.valueOf(shopsid));
                    Log.i(TAG, "refreshPriorityUI: 使用的6161商户id" + String.valueOf(setList));
                    if (app.getMoney() != null) {
                        text_money.setText("" + app.getMoney().setScale(2, BigDecimal.ROUND_HALF_UP));
                        Log.i(TAG, "refreshPriority_moneyUI: 点击了公里");
                    } else {
                        text_money.setText("0.00");
                    }
                    if (app.getMoneytwo() != null) {
                        text_money2.setText("" + app.getMoneytwo().setScale(2, BigDecimal.ROUND_HALF_UP));
                        Log.i(TAG, "refreshPriority_moneyUI: 点击了公里");
                    } else {
                        text_money2.setText("0.00");
                    }
                    if (app.getKm() != null) {
                        text_km.setText("" + app.getKm().setScale(2, BigDecimal.ROUND_HALF_UP));
                    } else {
                        text_km.setText("0");
                    }


                    // Same zeroing rule as in the task dialog's callback, except that km resets to
                    // 0.00 here.
                    if(app.getDaka_check_list_id()!=null&&!app.getDaka_check_list_id().isEmpty()) {
                        gou_num.setText(""+app.getDaka_check_list_id().size());
                    }else {
                        gou_num.setText("0");
                        text_money.setText("0.00");
                        text_money2.setText("0.00");
                        text_km.setText("0.00");
                        Log.i(TAG, "refreshPriority_kmUI: 进入空值");
                    }
                }

                @Override
                public void refreshPriority_kmUI(List<String> kmkm) {
                    Log.i(TAG, "refreshPriority_kmUI: 使用的商户距离" + kmkm);
                }

                @Override
                public void refreshPriority_moneyUI(List<String> mone) {
                    Log.i(TAG, "refreshPriority_kmUI: 使用的商户获得金钱" + mone);
                }

                @Override
                public void refreshPriority_latUI(List<String> letlat) {
                    daka_lat = letlat;
                }

                @Override
                public void refreshPriority_longUI(List<String> longlong) {
                    daka_long = longlong;
                }

            }).builder();
            left_shops_dialog.setCanceledOnTouchOutside(true);
            left_shops_dialog.show();

        }
        // A missing or empty ACCOUNTID in shared preferences counts as signed out and opens the
        // login screen with a scene transition.
        if (view.getId() == R.id.gogo) {
            //未登录时先去登录
            if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                Intent intent = new Intent(getContext(), loginActivity.class);
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
            } else {
                // At least one shop id must have been selected through a dialog before the start
                // is confirmed.
                if (app.getDaka_check_list_id() == null || app.getDaka_check_list_id().isEmpty()) {
                    MyToast.show("请选择打卡店铺");
                } else {
                    ask1();
                }
            }

        }


    }


    /**
     * Returns the decimal string of a SecureRandom number from 0 to 999999 without padding, so its
     * length varies. Example: 4821 gives "4821".
     */
    public String random() {
        SecureRandom random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        sb.append(random.nextInt(1000000));
        return sb.toString();
    }

    /**
     * 取消打卡的确认框
     */
    private void ask() {
        // Position -1 is the cancel button; any other position confirms and sends the cancel
        // request (tag 2). setCancelable(false) keeps the alert open until a button is chosen.
        alertView = new AlertView("提示", "取消后，已打卡店铺将失效并可以重新规划！", "取消", new String[]{"确定"}, null, getContext(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == -1) {
                    alertView.dismiss();
                } else {
                    initData_undaka();
                }
            }
        }).setCancelable(false).setOnDismissListener(null);
        alertView.show();
    }

    /**
     * 确认出发的确认框
     */
    private void ask1() {
        // Same form as ask; confirming sends the selected shop ids through initData_go (tag 1).
        alertView = new AlertView("温馨提示", "是否确认出发", "取消", new String[]{"确定"}, null, getContext(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == -1) {
                    alertView.dismiss();
                } else {
                    initData_go();
                }
            }
        }).setCancelable(false).setOnDismissListener(null);
        alertView.show();
    }


    private ProgressDialog progDialog = null;// 搜索时进度条

    /**
     * Shared by every request method, each of which overwrites it with a new request before adding
     * it to the queue.
     */
    private Request<String> request;
    // Made once for the fragment by the first request method; the requests go through
    // CallServer's queue.
    private RequestQueue requestQueue;
    private String dd_shopid;


    //发起请求去获取当前的打卡任务
    private void initData_daka_two() {
        String url = "https://test.api-host.example/sunday/mobile/packet/dingdian/getCurrent";
        // Sends the current base coordinates; the response is handled by case 3.
        this.request = NoHttp.createStringRequest(url, RequestMethod.POST);
        //设置缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (requestQueue == null) {
            requestQueue = NoHttp.newRequestQueue();
        }
        //参数
        Map<String, String> map = new HashMap<>();
        //json参数
        Map<String, Object> list_init = new HashMap<String, Object>();
        // Inside, the value stored under ACCOUNTID goes into the accountId header, as every
        // request method here does.
        if (request != null) {

            //配置请求头，存入基本信息
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));

            request.add("longitude", red_startLongitude + "");
            request.add("latitude", red_startLatitude + "");

            //存入基本信息
            map.put("nonce", random());
            // The nonce is put in first and the sign is computed over the map before being added,
            // so the sign never covers itself.
            String sign = MD5signeasy.Sort(map);
            map.put("sign", sign);
            Log.i(TAG, "initData_go: 传值的打卡" + setList);
            DataUtil.requestDateContrl(map, request);
            // The JSON map stays empty for this request.
            DataUtil.requestDateContrl_list(list_init, request);
            //第二个参数是请求标识，在httpListener中区分请求
            CallServer.getRequestInstance().add(getContext(), 3, request, httpListener, true, false);
        }
    }




    private void initData_undaka() {
        // Carries only the header, nonce and sign; case 2 handles the result.
        String url = "https://test.api-host.example/sunday/mobile/packet/cancel";
        this.request = NoHttp.createStringRequest(url, RequestMethod.POST);
        //设置缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (requestQueue == null) {
            requestQueue = NoHttp.newRequestQueue();
        }
        //参数
        Map<String, String> map = new HashMap<>();
        if (request != null) {

            //配置请求头，存入基本信息
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));

            //存入基本信息
            map.put("nonce", random());
            String sign = MD5signeasy.Sort(map);
            map.put("sign", sign);
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(getContext(), 2, request, httpListener, true, false);
        }
    }

    //发起请求选中打卡店铺
    private List<String> setList = new ArrayList<>();

    private void initData_go() {
        // Case 1 handles the result of this request.
        String url = "https://test.api-host.example/sunday/mobile/packet/dingdian/generate";
        this.request = NoHttp.createStringRequest(url, RequestMethod.POST);
        //设置缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (requestQueue == null) {
            requestQueue = NoHttp.newRequestQueue();
        }
        //参数
        Map<String, String> map = new HashMap<>();
        //json参数
        Map<String, Object> list_init = new HashMap<String, Object>();
        if (request != null) {

            //配置请求头，存入基本信息
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
            // The shop ids chosen in the dialogs are sent under shopIds in the JSON part.
            list_init.put("shopIds", app.getDaka_check_list_id());
            //存入基本信息
            map.put("nonce", random());
            String sign = MD5signeasy.Sort(map);
            map.put("sign", sign);
            Log.i(TAG, "initData_go: 传值的打卡" + setList);

            DataUtil.requestDateContrl(map, request);
            DataUtil.requestDateContrl_list(list_init, request);
            CallServer.getRequestInstance().add(getContext(), 1, request, httpListener, true, false);
        }
    }

    //发起请求得到打卡店铺的列表
    private List<daka_shops_bean> home_categories = new ArrayList<>();
    /**
     * Asks for the shops available for a task in the city around the base point; case 0 handles
     * the result.
     */
    private void initData_daka() {
        String url = "https://test.api-host.example/sunday/mobile/packet/dingdian/getShops";
        this.request = NoHttp.createStringRequest(url, RequestMethod.POST);
        //设置缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (requestQueue == null) {
            requestQueue = NoHttp.newRequestQueue();
        }
        //参数
        Map<String, String> map = new HashMap<>();
        if (request != null) {

            //配置请求头，存入基本信息
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
            request.add("cityId", cityid);
            Log.i(TAG, "initData_daka: 获取可打卡的店铺" + cityid);
            request.add("longitude", red_startLongitude + "");
            request.add("latitude", red_startLatitude + "");
            //存入基本信息
            map.put("nonce", random());
            String sign = MD5signeasy.Sort(map);
            map.put("sign", sign);
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
        }
    }

    //获取地图中心附近的店铺
    private void qwj_2_data(double red_startLongitude, double red_startLatitude) {
        // Takes longitude before latitude, matching its callers, which pass the camera centre; the
        // parameters shadow the base-point fields, so the centre rather than the base point is
        // sent. Case 4 draws the result.
        String url = "https://test.api-host.example/sunday/mobile/shop/nearbyOneKmShop";
        this.request = NoHttp.createStringRequest(url, RequestMethod.POST);
        //设置缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (requestQueue == null) {
            requestQueue = NoHttp.newRequestQueue();
        }
        //参数
        Map<String, String> map = new HashMap<>();
        if (request != null) {

            //配置请求头，存入基本信息
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
            request.add("cityId", cityid);
            request.add("longitude", red_startLongitude + "");
            request.add("latitude", red_startLatitude + "");
            //存入基本信息
            map.put("nonce", random());
            String sign = MD5signeasy.Sort(map);
            map.put("sign", sign);
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(getContext(), 4, request, httpListener, true, false);
        }
    }


    /**
     * Tags 0 to 4 match initData_daka, initData_go, initData_undaka, initData_daka_two and
     * qwj_2_data. Only HTTP 200 responses to non-HEAD requests are read; a JSON code of "0" means
     * success, and any other code shows the server's message.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // 服务器响应码
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject json_data = null;
                    try {
                        // A body that is not JSON leaves json_data null; each case then does
                        // nothing.
                        json_data = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0://获取打卡的店铺
                            try {
                                if (json_data != null && json_data.getString("code").equals("0")) {
                                    JSONObject person = new JSONObject(json_data.optString("result"));
                                    dakadianpu_bean endInfo = GsonControl.getPerson(json_data.getString("result"), dakadianpu_bean.class);
                                    rel_no_sings.setVisibility(View.GONE);
                                    Gson home_content = new Gson();
                                    Type daka_recommend_shop_beanType = new TypeToken<ArrayList<daka_shops_bean>>() {
                                    }.getType();
                                    home_categories = home_content.fromJson(person.optString("shops"), daka_recommend_shop_beanType);


                                    if (home_categories != null && !home_categories.isEmpty()) {


                                        double sd = 0;

                                        // shopNumNeed gives how many leading shops have their
                                        // amounts summed, so the list must hold at least that
                                        // many. Example: 3 with amounts 2.5, 1.0 and 4.0 sums to
                                        // 7.5.
                                        int s = Integer.parseInt(endInfo.getShopNumNeed());
                                        Log.i(TAG, "onSucceed: 获取的最少打卡店铺数量" + s);

                                        for (int j = 0; j < s; j++) {
                                            double s_rents_shop = Double.parseDouble(home_categories.get(j).getAmount());
                                            sd = sd + s_rents_shop;
                                            double km_rents_shop = Double.parseDouble(home_categories.get(j).getDistance());
                                        }

                                        // Appends without clearing, so repeated responses
                                        // accumulate in listView_list, jingdu_list and weidu_list;
                                        // the loop leaves the last shop's details in qian, hou,
                                        // nickName, address and image.
                                        listView_list.addAll(home_categories);
                                        for (int i = 0; i < home_categories.size(); i++) {
                                            //存入集合
                                            jingdu_list.add(home_categories.get(i).getLongitude());
                                            weidu_list.add(home_categories.get(i).getLatitude());
                                            qian = Double.parseDouble(home_categories.get(i).getLatitude());
                                            hou = Double.parseDouble(home_categories.get(i).getLongitude());
                                            nickName = home_categories.get(i).getNickName();
                                            address = home_categories.get(i).getAddress();
                                            image = home_categories.get(i).getImage();
                                        }

                                        Log.i(TAG, "onSucceed: " + "全部打卡的钱" + sd);

                                    }
                                } else if (json_data != null) {//错误
                                    MyToast.show(json_data.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1: //确定当前打卡店铺
                            try {
                                if (json_data != null && json_data.getString("code").equals("0")) {
                                    Log.i(TAG, "onSucceed: 打卡出发");
                                    // A result of "1" means the task was created, so the current
                                    // task is fetched to switch to the task panel; otherwise the
                                    // user is told to choose again.
                                    if ("1".equals(json_data.getString("result"))) {
                                        initData_daka_two();
                                    } else {
                                        MyToast.show("部分商家打卡活动已结束,请重新选择");
                                    }

                                    //清空已选的打卡数据
                                    app.setDaka_check_list_id(null);
                                    app.setKm(null);
                                    app.setMoney(null);
                                } else if (json_data != null) {//错误
                                    MyToast.show(json_data.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2://取消打卡
                            try {
                                if (json_data != null && json_data.getString("code").equals("0")) {

                                    MyToast.show("已取消打卡，请从新选择打卡路径");
                                    // Marks on the app that no task exists and closes the host
                                    // activity.
                                    app.setIf_daka("0");
                                    getActivity().finish();
                                } else if (json_data != null) {//错误
                                    MyToast.show(json_data.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3://获取当前打卡任务
                            try {
                                if (json_data != null && json_data.getString("code").equals("0")) {
                                    JSONObject person = new JSONObject(json_data.optString("result"));
                                    daka_two_bean end_new = GsonControl.getPerson(json_data.getString("result"), daka_two_bean.class);
                                    Gson home_content = new Gson();
                                    Type daka_recommend_shop_beanType = new TypeToken<ArrayList<daka_two_shops_bean>>() {
                                    }.getType();
                                    home_categories_shop = home_content.fromJson(person.optString("shops"), daka_recommend_shop_beanType);

                                    //没有打卡任务时显示选择店铺的界面
                                    if (home_categories_shop.isEmpty()) {
                                        Log.i(TAG, "onSucceed: 这里关掉进来就获取打卡店铺");
                                        daka_left.setVisibility(View.VISIBLE);
                                        daka_two.setVisibility(View.GONE);
                                        // These titles are what the task dialog shows when opened
                                        // from dianpu_daka.
                                        daka_title1 = "已勾选打卡红包店铺";
                                        daka_title2 = "请在店铺列表中勾选或点击地图图标后勾选";
                                    } else {
                                        // Replacing gogo's listener means ButterKnife's binding to
                                        // onClick no longer applies to that view, so a tap now
                                        // asks to cancel the task.
                                        app.setIf_daka("1");
                                        go_text.setText("取消");
                                        gogo.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                ask();
                                            }
                                        });
                                        if (end_new != null) {
                                            daka_title1 = "已生成任务的打卡红包店铺";
                                            daka_title2 = "请到店扫【“旺街合作商家”红包二维码】打卡";
                                            sao_type = "sao_type";
                                            // UserEvent with "sao_type" goes to subscribers
                                            // outside this class.
                                            EventBus.getDefault().post(new UserEvent(sao_type));
                                            address_two.setText(end_new.getDistance());
                                            money_two.setText(end_new.getTotalAmount());

                                            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                            try {
                                                Date endData = df.parse(end_new.getEndTime());
                                                Date curData = new Date(System.currentTimeMillis());
                                                // Milliseconds left until the end time. Example: an
                                                // end time 90 minutes ahead gives 5,400,000. If the
                                                // end time does not parse, the countdown is simply
                                                // not started.
                                                long l = endData.getTime() - curData.getTime();

                                                count_down.start(l);

                                            } catch (Exception e) {
                                            }




                                            // Task shops are appended to qianList, houList and
                                            // nameList, and dizhi shows the name of a shop whose
                                            // isDk is "0"; when several match, the last one wins.
                                            if (home_categories_shop != null && !home_categories_shop.isEmpty()) {
                                                for (int i = 0; i < home_categories_shop.size(); i++) {
                                                    //存入集合
                                                    qianList.add(home_categories_shop.get(i).getLatitude());
                                                    houList.add(home_categories_shop.get(i).getLongitude());
                                                    nameList.add(home_categories_shop.get(i).getNickName());

                                                    if ("0".equals(home_categories_shop.get(i).getIsDk())) {
                                                        dizhi.setText(home_categories_shop.get(i).getNickName());
                                                    }

                                                }
                                                Log.i(TAG, "onSucceed: 与到这里就是停");
                                            }

                                            daka_left.setVisibility(View.GONE);

                                            daka_two.setVisibility(View.VISIBLE);

                                        }
                                    }
                                } else if (json_data != null) {//错误
                                    MyToast.show(json_data.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 4://获取地图中心附近的店铺

                            try {
                                if (json_data != null && json_data.getString("code").equals("0")) {
                                    Gson home_content = new Gson();
                                    Type dianpu_beanType = new TypeToken<ArrayList<dianpu_bean>>() {
                                    }.getType();
                                    activityList = home_content.fromJson(json_data.optString("result"), dianpu_beanType);

                                    if (activityList != null) {
                                        // end records the centre this response answered, so the
                                        // next camera stop can measure how far the view has moved
                                        // since.
                                        end = new LatLng(endlat, endlong);
                                        for (int i = 0; i < activityList.size(); i++) {
                                            dianpu_bean info = activityList.get(i);
                                            //存入集合
                                            jingdu_list.add(info.getLongitude());
                                            weidu_list.add(info.getLatitude());
                                            // Each shop's coordinates and name go into the fields
                                            // before the marker methods run, since those methods
                                            // read qian, hou and nickName. The flag checks are
                                            // independent, so one shop can get several stacked
                                            // markers.
                                            qian = Double.parseDouble(info.getLatitude());
                                            hou = Double.parseDouble(info.getLongitude());
                                            nickName = info.getNickName();
                                            address = info.getAddress();
                                            image = info.getImage();

                                            //定点红包
                                            if ("1".equals(info.getIsddhb())) {
                                                addMarkersToMap_centre(info.getId());
                                            }
                                            //可获得红包但不是定点的
                                            if ("1".equals(info.getIshb()) && !"1".equals(info.getIsddhb()) && !"4".equals(info.getUserType())) {
                                                addMarkersToMap_centre_ishb(info.getId());
                                            }
                                            if ("4".equals(info.getUserType())) {
                                                addMarkersToMap_centre_isNohb(info.getId());
                                            }
                                            //虚拟红包
                                            if ("1".equals(info.getIshb()) && "4".equals(info.getUserType())) {
                                                addMarkersToMap_centre_isXnhb(info.getId());
                                            }
                                            //入驻店铺
                                            if ("0".equals(info.getIshb()) && "3".equals(info.getUserType())) {
                                                addMarkersToMap_centre_isshop(info.getId());
                                            }
                                            //参与打卡活动的店铺
                                            if (info.getIsDk() != null && "1".equals(info.getIsDk())) {
                                                addMarkersToMap_centre_isshop_isDK(info.getId());
                                            }
                                        }
                                    }
                                } else if (json_data != null) {//错误
                                    MyToast.show(json_data.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }

                }
            }
        }

        // Failures are only logged; there is no tag-specific handling, so the screen keeps its
        // previous state.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // 请求失败
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    private List<dianpu_bean> dianpu_beans = new ArrayList<>();
    private List<dianpu_bean> dianpu_beans_new = new ArrayList<>();


    /**
     * Camera centre from the last camera stop; 0 until the first stop.
     */
    private double centreLatitude;
    private double centreLongitude;
    /**
     * Centre at which the last nearby-shop response arrived; null until the first one.
     */
    private LatLng end;
    private double endlat;
    private double endlong;
    int flage_if = 1;


    //定点红包
    private void addMarkersToMap_centre(String shopId) {
        if (aMap != null) {
            aMap = mapView.getMap();
            markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.dd_new_red))
                    .title(nickName)
                    .position(new LatLng(qian, hou))
                    .anchor((float) 0.5, (float) 0.5).draggable(true);
            marker = aMap.addMarker(markerOption);
            marker.setObject(shopId);
            list_marker.add(marker);
        }
    }

    //可获得红包但不是定点的
    private void addMarkersToMap_centre_ishb(String shopId) {
        if (aMap != null) {
            aMap = mapView.getMap();
            markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.red_new))
                    .title(nickName)
                    .position(new LatLng(qian, hou))
                    .anchor((float) 0.5, (float) 0.5).draggable(true);
            marker = aMap.addMarker(markerOption);
            marker.setObject(shopId);
            list_marker.add(marker);
        }
    }

    //没有红包的，不可点击
    private void addMarkersToMap_centre_isNohb(String shopId) {
        // This marker carries no id object and is not clickable, so it never opens the shop
        // dialog; it is stored in market_red.
        if (aMap != null) {
            aMap = mapView.getMap();
            markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.wu_red))
                    .title(nickName)
                    .position(new LatLng(qian, hou))
                    .anchor((float) 0.5, (float) 0.5).draggable(true);
            market_red = aMap.addMarker(markerOption);
            market_red.setClickable(false);
            list_marker.add(market_red);
        }
    }

    //入驻店铺
    private void addMarkersToMap_centre_isshop(String shopId) {
        // Flat, so the icon lies on the map surface instead of facing the screen.
        if (aMap != null) {
            aMap = mapView.getMap();
            markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.entershops))
                    .title(nickName)
                    .position(new LatLng(qian, hou))
                    .anchor((float) 0.5, (float) 0.5)
                    .setFlat(true).draggable(true);
            marker = aMap.addMarker(markerOption);
            marker.setObject(shopId);
            list_marker.add(marker);
        }
    }

    //参与打卡活动的店铺
    private void addMarkersToMap_centre_isshop_isDK(String shopId) {
        if (aMap != null) {
            aMap = mapView.getMap();
            markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.dd_new_shops))
                    .title(nickName)
                    .position(new LatLng(qian, hou))
                    .anchor((float) 0.5, (float) 0.5).draggable(true);
            marker = aMap.addMarker(markerOption);
            marker.setObject(shopId);
            // Brought to the top so it draws above other markers at the same spot.
            marker.setToTop();
            list_marker.add(marker);
        }
    }

    //虚拟红包
    private void addMarkersToMap_centre_isXnhb(String shopId) {
        if (aMap != null) {
            aMap = mapView.getMap();
            markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.xnhb))
                    .title(nickName)
                    .position(new LatLng(qian, hou))
                    .anchor((float) 0.5, (float) 0.5).draggable(true);
            marker = aMap.addMarker(markerOption);
            marker.setObject(shopId);
            marker.setToTop();
            list_marker.add(marker);
        }
    }

    /**
     * Like addMarkersToMap_centre, but the marker is not added to list_marker, so pans never hide
     * it.
     */
    private void addMarkersToMap(String shopId) {
        if (aMap != null) {
            aMap = mapView.getMap();
            markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.dd_new_red))
                    .title(nickName)
                    .position(new LatLng(qian, hou))
                    .anchor((float) 0.5, (float) 0.5).draggable(true);
            marker = aMap.addMarker(markerOption);
            marker.setObject(shopId);
        }
    }

    //基点标记，先移除旧的再添加
    private void addMarkersToMap_add_red(double red_startLatitude, double red_startLongitude) {
        // Removes whatever marker market_red holds, draws the base icon titled red_name at the
        // given point and stores it in market_red.
        if (aMap != null) {
            if (market_red != null) {
                market_red.remove();
            }
            aMap = mapView.getMap();
            markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.qwjthat))
                    .title(red_name)
                    .position(new LatLng(red_startLatitude, red_startLongitude))
                    .anchor((float) 0.5, (float) 0.5).draggable(true);
            market_red = aMap.addMarker(markerOption);
            Log.i(TAG, "addMarkersToMap_最前终:" + qian_add);
            Log.i(TAG, "addMarkersToMap_最后终:" + hou_add);
        }
    }

    /**
     * Draws a dd_new_red marker at the bean's own coordinates and tags it with the given id.
     */
    private void addMarkersToMap_add(String shopid, dianpu_bean info_new) {
        if (aMap != null) {
            double latitude = Double.parseDouble(info_new.getLatitude());
            double longitude = Double.parseDouble(info_new.getLongitude());
            aMap = mapView.getMap();
            markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.dd_new_red))
                    .title(info_new.getNickName())
                    .anchor((float) 0.5, (float) 0.5)
                    .position(new LatLng(latitude, longitude)).draggable(true);
            marker = aMap.addMarker(markerOption);
            Log.i(TAG, "addMarkersToMap_最前终:" + qian_add);
            Log.i(TAG, "addMarkersToMap_最后终:" + hou_add);
            marker.setObject(shopid);
        }
    }

    /**
     * Draws a red_new marker at the bean's coordinates, tagged with the bean's id.
     */
    private void addMarkersToMap_add_if(dianpu_bean info_new) {
        if (aMap != null) {
            double latitude = Double.parseDouble(info_new.getLatitude());
            double longitude = Double.parseDouble(info_new.getLongitude());
            aMap = mapView.getMap();
            markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.red_new))
                    .title(info_new.getNickName())
                    .anchor((float) 0.5, (float) 0.5)
                    .position(new LatLng(latitude, longitude)).draggable(true);
            marker = aMap.addMarker(markerOption);
            marker.setObject(info_new.getId());
        }
    }

    /**
     * Draws a wu_red marker at the bean's coordinates, tagged with the bean's id; unlike the one
     * in case 4, it stays clickable.
     */
    private void addMarkersToMap_add_if_no(dianpu_bean info_new) {
        if (aMap != null) {
            double latitude = Double.parseDouble(info_new.getLatitude());
            double longitude = Double.parseDouble(info_new.getLongitude());
            aMap = mapView.getMap();
            markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.wu_red))
                    .title(info_new.getNickName())
                    .anchor((float) 0.5, (float) 0.5)
                    .position(new LatLng(latitude, longitude)).draggable(true);
            marker = aMap.addMarker(markerOption);
            marker.setObject(info_new.getId());
        }
    }

    //清空地图后只画出打卡店铺
    private void addMarkersToMap_add_if_daka(int i) {
        // Clears the whole map, once for each of marker and market_red that is set, before drawing
        // task shop i, so every other overlay, the location marker and circle included, is gone; i
        // must be a valid index into home_categories_shop.
        if (aMap != null) {
            double latitude = Double.parseDouble(home_categories_shop.get(i).getLatitude());
            double longitude = Double.parseDouble(home_categories_shop.get(i).getLongitude());
            if (marker != null) {
                Log.i(TAG, "addMarkersToMap_add_if_daka: 进入到取消marker点");
                marker.destroy();
                aMap.clear();
            }
            if (market_red != null) {
                Log.i(TAG, "addMarkersToMap_add_if_daka: 进入到取消marker_red点");
                market_red.destroy();
                aMap.clear();
            }
            aMap = mapView.getMap();
            markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.dd_new_shops))
                    .title(home_categories_shop.get(i).getNickName())
                    .anchor((float) 0.5, (float) 0.5)
                    .position(new LatLng(latitude, longitude)).draggable(true);
            marker = aMap.addMarker(markerOption);
            marker.setObject(home_categories_shop.get(i).getId());
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Tapping the map closes the info window of the last rendered marker, if it is open.
        if (currentMarker != null && currentMarker.isInfoWindowShown()) {
            currentMarker.hideInfoWindow();
        }
        Log.i(TAG, "onMapClick: 点击地图没有进入");

    }

    /**
     * 点击地图返回的数据
     */
    private List<dianpu_bean> activityList = new ArrayList<>();
    /**
     * Shop markers from nearby-shop responses, hidden together when the view moves more than 5
     * metres.
     */
    private List<Marker> list_marker = new ArrayList<>();
    /**
     * Last marker passed to render.
     */
    private Marker currentMarker;
    private down_shops_dialog down_shops_dialog;

    private String sao_type;

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (aMap != null) {

            // String.valueOf turns a marker without an object into the text "null", which is then
            // passed on as the id.
            String id = String.valueOf(marker.getObject());
            Log.e(TAG2, "全局的进入onMarkerClick: " + id);
            Log.e(TAG2, "全局的进入确定点的里面" + id);
            // The dialog gets the id and the first fix; its callbacks refresh the totals the same
            // way as the list dialogs do.
            down_shops_dialog = new down_shops_dialog(getContext(), id, hou_dingwei, qian_dingwei, new down_shops_dialog.PriorityListener() {

                @Override
                public void refreshPriority_latUI(List<String> lat) {
                    if (app.getMoney() != null) {
                        text_money.setText("" + app.getMoney().setScale(2, BigDecimal.ROUND_HALF_UP));
                        Log.i(TAG, "refreshPriority_moneyUI: 点击了公里");
                    } else {
                        text_money.setText("0");
                    }
                    if (app.getMoneytwo() != null) {
                        text_money2.setText("" + app.getMoneytwo().setScale(2, BigDecimal.ROUND_HALF_UP));
                        Log.i(TAG, "refreshPriority_moneyUI: 点击了公里");
                    } else {
                        text_money2.setText("0");
                    }


                    if (app.getKm() != null) {
                        text_km.setText("" + app.getKm().setScale(2, BigDecimal.ROUND_HALF_UP));
                    } else {
                        text_km.setText("0");
                    }


                    if(app.getDaka_check_list_id()!=null&&!app.getDaka_check_list_id().isEmpty()) {
                        gou_num.setText(""+app.getDaka_check_list_id().size());
                    }else {
                        gou_num.setText("0");
                        text_money.setText("0.00");
                        text_money2.setText("0.00");
                        text_km.setText("0.00");
                        Log.i(TAG, "refreshPriority_kmUI: 进入空值");
                    }
                    daka_lat = lat;
                }

                @Override
                public void refreshPriority_longUI(List<String> longlong) {
                    daka_long = longlong;

                }

            }).builder();
            down_shops_dialog.setCanceledOnTouchOutside(true);
            down_shops_dialog.show();
            Log.e(TAG2, "全局的进入2的是onMarkerClick: " + id);
        }
        // Returning true marks the click as handled, so the map's default marker handling does not
        // run.
        return true;
    }


    @Override
    public void onInfoWindowClick(Marker marker) {
        Log.i(TAG, "onInfoWindowClick: 进入监听自定义infowindow窗口的infowindow事件回调111111111");
        // Only the most recent shop marker is rendered again; clicks on other info windows just
        // write to the log.
        if (marker.equals(this.marker)) {
            Log.i(TAG, "onInfoWindowClick: 进入监听自定义infowindow窗口的infowindow事件回调");

            render(marker, getLayoutInflater().inflate(
                    R.layout.custom_info_window, null));
        }
    }


    /**
     * Fills the title and wires the navigation button of the given window view to open navigation
     * to the marker's position with style 4; if that call throws AMapException, getLatestAMapApp
     * is called instead. Also records the marker in currentMarker for onMapClick.
     */
    private void render(final Marker marker, View view) {
        Log.i(TAG, "onMarkerClick: 进入2");
        currentMarker = marker;
        String title = marker.getTitle();
        TextView titleUi = ((TextView) view.findViewById(R.id.title));
        if (title != null) {
            SpannableString titleText = new SpannableString(title);
            titleUi.setText(titleText);

        }


        String snippet = marker.getSnippet();
        RelativeLayout daohang = ((RelativeLayout) view.findViewById(R.id.daohang));
        daohang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NaviPara naviPara = new NaviPara();
                naviPara.setTargetPoint(marker.getPosition());
                naviPara.setNaviStyle(4);
                try {
                    AMapUtils.openAMapNavi(naviPara, getContext());
                } catch (AMapException e) {
                    AMapUtils.getLatestAMapApp(getContext());
                }
                Log.i(TAG, "onClick: 点击导航");
            }
        });
        if (snippet != null) {
            SpannableString snippetText = new SpannableString(snippet);
            snippetText.setSpan(new ForegroundColorSpan(Color.GREEN), 0,
                    snippetText.length(), 0);
        }
    }


    @Override
    public void onMapLoaded() {
        // Fits the camera to points from weidu_list and jingdu_list with 150 px padding, reading
        // as many entries as home_categories holds, so both lists must be at least that long.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < home_categories.size(); i++) {

            double qian = Double.parseDouble(weidu_list.get(i));
            double hou = Double.parseDouble(jingdu_list.get(i));
            builder.include(new LatLng(qian, hou));
        }
        LatLngBounds bounds = builder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));

    }


    /**
     * 自定义infowindow窗口
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // Builds a fresh window on each request, so its title and navigation target always match
        // the marker asked about.
        Log.i(TAG, "onInfoWindowClick: 利用getInfoWindow");
        View infoWindow = getLayoutInflater().inflate(
                R.layout.custom_info_window, null);

        render(marker, infoWindow);
        return infoWindow;
    }

    /**
     * 监听自定义infowindow窗口的infocontents事件回调
     */
    @Override
    public View getInfoContents(Marker marker) {
        Log.i(TAG, "getInfoContents 进入");
        // Returning null leaves the window entirely to the view from getInfoWindow.
        return null;
    }

    /**
     * Shops from tag-0 responses, appended on each one.
     */
    private List<daka_shops_bean> listView_list = new ArrayList<>();
    /**
     * Selected shop coordinates reported by the dialogs' callbacks.
     */
    private List<String> daka_lat = new ArrayList<>();
    private List<String> daka_long = new ArrayList<>();

    /**
     * Longitude and latitude strings appended in step by cases 0 and 4, and read by index in
     * onMapLoaded.
     */
    private List<String> jingdu_list = new ArrayList<>();
    private List<String> weidu_list = new ArrayList<>();


    /**
     * 显示进度条对话框
     */
    public void showDialog() {
        // Needs progDialog, which init creates; before init it is null.
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage("正在加载...");
        progDialog.show();
    }

    /**
     * 隐藏进度条对话框
     */
    public void dismissDialog() {
        if (progDialog != null) {

            progDialog.dismiss();
        }
    }

    private int page = 0;

    /**
     * 屏幕中心marker 跳动
     */
    public void startJumpAnimation() {

        // Needs the centre pin from addMarkerInScreenCenter; without it this only logs, and the
        // nearby-shop reload below is skipped too.
        if (locationMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = locationMarker.getPosition();
            Point point = aMap.getProjection().toScreenLocation(latLng);
            // Target is 125 dp above the pin on screen, converted back to map coordinates.
            // Example: at density 3.0 that is 375 px.
            point.y -= dip2px(this.getContext(), 125);
            LatLng target = aMap.getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            // The curve rises to half the distance at the midpoint and falls back to zero, so the
            // pin hops up and lands where it started. Example: 0.25 gives 0.375, 0.5 gives 0.5,
            // 0.75 about 0.067 and 1.0 gives 0.
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            //整个移动所需要的时间
            animation.setDuration(600);
            //设置动画
            locationMarker.setAnimation(animation);
            //开始动画
            locationMarker.startAnimation();
            // Reloads nearby shops for the camera centre right after the hop starts; the request
            // does not wait for the animation.
            qwj_2_data(centreLongitude, centreLatitude);
        } else {
            Log.e("ama", "screenMarker is null");
        }


    }

    /**
     * 在屏幕中央添加一个 Marker
     */
    private void addMarkerInScreenCenter(LatLng locationLatLng) {
        // Created once and pinned to the pixel position of the camera target, so it stays at that
        // screen point while the map moves beneath it; z-index 1 draws it above markers with a
        // lower z-index.
        if (locationMarker == null) {
            LatLng latLng = aMap.getCameraPosition().target;
            Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
            locationMarker = aMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.qwj_that_new)));
            //设置Marker在屏幕上,不跟随地图移动
            locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
            locationMarker.setZIndex(1);
            //设置Marker不可点击
            locationMarker.setClickable(false);
        }
    }

    private static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel by adding 0.5 before truncating. Example: 125 dp at density
        // 2.75 is 343.75, plus 0.5 is 344.25, giving 344.
        return (int) (dpValue * scale + 0.5f);
    }

}
