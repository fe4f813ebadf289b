/*
 * Shows the detail page of one special line: it fetches the line by the id passed in the Intent,
 * fills the text and image views from the answer, and plots the line's sites and route on an AMap
 * map. The flow has two asynchronous steps. initData posts the detail request, and httpListener
 * parses the answer into bean0 and calls setPageData, which turns the middle sites into waypoints
 * and starts a driving route search. onDriveRouteSearched then clears the map, draws the first
 * returned path and calls ShouMapIcon, which adds the numbered site markers, the radius circles,
 * the user's marker and the courier's marker, then fits the camera. bean0, the site list field and
 * aMap are shared by these steps, so ShouMapIcon relies on setPageData having run first, while
 * location permission is checked on resume and a one-shot location fix is saved to shared
 * preferences for the user's marker.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.commmon.MyListView;
import com.example.administrator.wangjie.home.photoview_Activity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.example.administrator.wangjie.quwangjie.overlay.DrivingRouteOverlay;
import com.example.administrator.wangjie.quwangjie.overlay.ToastUtil;
import com.example.administrator.wangjie.utls.CustomDialog;
import com.example.administrator.wangjie.utls.DensityUtil;
import com.example.administrator.wangjie.wjy_two.common.CopyButtonLibrary;
import com.example.administrator.wangjie.wjy_two.common.adapter.ImgAdapter;
import com.example.administrator.wangjie.wjy_two.common.map_latlngOrdistance_common;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.adapter.addresserMapDetails_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.bean.ExpertPreview_Map_Bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.bean.ExpertPreview_Map_siteListBean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//地图页面
public class SimulateAddresserMapDetailsActivity extends BaseWjActivity implements LocationSource, AMapLocationListener, AMap.OnMapClickListener, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter, RouteSearch.OnRouteSearchListener {
    /**
     * Background location permission name, held as a plain string; findDeniedPermissions compares
     * against it to leave it out of requests while needCheckBackLocation is false.
     */
    private static String BACK_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    /**
     * Must match the request code 0 passed to requestPermissions in checkPermissions, or
     * onRequestPermissionsResult ignores the answer.
     */
    private static final int PERMISSON_REQUESTCODE = 0;
    /**
     * Its lifecycle is forwarded by hand: onCreate in initViewBase, then onResume, onPause,
     * onSaveInstanceState and onDestroy in the overrides below.
     */
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.ListView_ui)
    MyListView ListView_ui;

    /**
     * Checked in onResume; the background entry is dropped by findDeniedPermissions while
     * needCheckBackLocation is false.
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            BACK_LOCATION_PERMISSION};

    protected String[] external_storage = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    protected String[] phone_state = {
            Manifest.permission.READ_PHONE_STATE,};
    /**
     * Cleared after the first permission answer, so later resumes of this activity stop asking
     * again.
     */
    private boolean isNeedCheck = true;
    /**
     * Nothing in this class sets it true, so background location is never requested here.
     */
    private boolean needCheckBackLocation = false;
    /**
     * Taken from mapView once in intView; every marker, circle, route overlay and camera move goes
     * through it.
     */
    private AMap aMap;
    @BindView(R.id.wjy_bar_CollectImage)
    ImageView wjy_bar_CollectImage;
    @BindView(R.id.wjy_fj_tab)
    ImageView wjy_kd_tab;
    /**
     * Read from the Intent; sent as the detail request's id and forwarded to the order screen.
     */
    private String specialLineId;
    private String receiverAddressId;
    private String senderAddressId;
    private String intentType;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;//标题
    @BindView(R.id.rl_boss_simuator)
    ImageView rl_boss_simuator;//发单按钮
    @BindView(R.id.nestScrollView)
    NestedScrollView scrollView;//滑动
    private Request<String> request;
    /**
     * Sites in route order, the first being the start and the last the end; only assigned when the
     * answer has a non-empty list, and read by searchRouteResult and ShouMapIcon.
     */
    private List<ExpertPreview_Map_siteListBean> expertPreview_map_siteListBean;
    /**
     * Multiplied by 1000 when the circles are drawn, because AMap circle radii are in metres: a
     * value of 2.5 gives a 2500 m circle.
     */
    private double receiveRadius_double;//地图画第一块圈的半径
    /**
     * Alpha of the circle fill; 127 out of 255 is about half opaque.
     */
    private int progressSend = 127;//设置圈圈颜色透明度范围在0~255范围内，值越大透明度越低
    /**
     * Sites between the first and the last, sent as waypoints of the driving query; filled by
     * initMarker and not cleared here.
     */
    private List<LatLonPoint> throughPointList = new ArrayList<>();//途经点
    /**
     * Points the camera must show: the user's saved position plus four offset points per site, fed
     * into the bounds in ShouMapIcon.
     */
    private List<LatLng> latLngList = new ArrayList<>();
    @BindView(R.id.sendPriceStr_text)
    TextView sendPriceStrText;//价格
    @BindView(R.id.goodsWeightMaxContent)
    TextView goodsWeightMaxContent;//重量
    @BindView(R.id.goodsVolumeContent)
    TextView goodsVolumeContent;//体积
    @BindView(R.id.lengthMaxStr)
    TextView lengthMaxStr;//长
    @BindView(R.id.widthMaxStr)
    TextView widthMaxStr;//宽
    @BindView(R.id.heightMaxStr)
    TextView heightMaxStr;//高
    @BindView(R.id.desc)
    TextView desc;//底部描述
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.lineNumber)
    TextView lineNumber;//专线编号
    @BindView(R.id.rv_Number)
    RelativeLayout rvNumber;//专线编号父控件
    @BindView(R.id.copy_text)
    TextView copy_text;//复制专线编号
    @BindView(R.id.rv_car_img)
    RecyclerView rvCarImg;
    @BindView(R.id.receiveRadiusValue)
    TextView receiveRadiusValue;
    @BindView(R.id.sendRadiusContent)
    TextView sendRadiusContent;
    @BindView(R.id.tv_car_name)
    TextView tv_car_name;
    @BindView(R.id.iv_car_type)
    ImageView iv_car_type;
    @BindView(R.id.iv_car_state)
    ImageView iv_car_state;
    @BindView(R.id.ll_desc)
    LinearLayout ll_desc;
    /**
     * Kept as a field so the tap handler can read the tapped photo URL from the adapter's own data
     * list.
     */
    private ImgAdapter addImgAdapters;//车辆图片
    /**
     * Set from the detail answer before setPageData, then read again by ShouMapIcon after the
     * route search returns.
     */
    private ExpertPreview_Map_Bean bean0;

    /**
     * Sets the map privacy flags, forwards onCreate to the MapView, reads the Intent extras, sets
     * up the title bar, then builds the map and sends the detail request. Any exception in these
     * steps is caught and dropped, which leaves a partly built page with no message.
     */
    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        try {
            // The AMap SDK expects these privacy flags to be set before the map and RouteSearch
            // are used, so they come before mapView.onCreate and intView.
            ServiceSettings.updatePrivacyShow(this, true, true);
            ServiceSettings.updatePrivacyAgree(this, true);
            // The MapView needs the saved state at creation to restore itself.
            mapView.onCreate(savedInstanceState);// 此方法必须重写
            Intent intent = getIntent();
            specialLineId = intent.getStringExtra("specialLineId");
            receiverAddressId = intent.getStringExtra("receiverAddressId");
            senderAddressId = intent.getStringExtra("senderAddressId");
            intentType = intent.getStringExtra("intentType");
            wjy_kd_tab.setVisibility(View.VISIBLE);
            wjy_bar_title.setText("专线详情");
            wjy_bar_CollectImage.setVisibility(View.GONE);
            // intView must run before initData, because the response path draws on aMap and needs
            // mRouteSearch, and both are set up there.
            intView();
            initData();
        } catch (Exception e) {

        }

    }

    /**
     * Gets the map only on the first call, then registers the map listeners and creates the route
     * search. RouteSearch's constructor can throw AMapException; when it does, mRouteSearch stays
     * null, searchRouteResult skips the query, and no route or markers are drawn.
     */
    private void intView() {
        rl_boss_simuator.setVisibility(View.VISIBLE);
        rvNumber.setVisibility(View.GONE);
        if (aMap == null) {
            aMap = mapView.getMap();
            // Enabling the location layer in setUpMap makes the map call activate, which starts a
            // one-shot location fix.
            setUpMap();
        }
        registerListener();
        try {
            mRouteSearch = new RouteSearch(MyApplication.getContext());
            // Search results come back through onDriveRouteSearched on this activity.
            mRouteSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the saved token and login id as headers, where a missing preference gives an empty
     * string through the "" concatenation, then sends the request with what 0 so the answer lands
     * in case 0 of httpListener.
     */
    private void initData() {
        request = NoHttp.createStringRequest("https://api.courier-app.example/br/courier/specialLine/simulation/getDetail", RequestMethod.POST);
        // Network only, so this page never shows a cached detail.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            //获取专线详情
            request.add("id", specialLineId);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * Fills the page from the parsed detail and starts the map work. The collect icon changes only
     * for the flags "0" and "1"; any other value leaves it as it is. If the receive radius text is
     * not a number, parseDouble throws and nothing here catches it, so initMarker and the
     * description below are skipped.
     */
    private void setPageData(ExpertPreview_Map_Bean bean0) {
        if ("0".equals(bean0.getAlreadyCollectFlag())) {
            wjy_bar_CollectImage.setImageResource(R.mipmap.wjy3collectno);
        } else if ("1".equals(bean0.getAlreadyCollectFlag())) {
            wjy_bar_CollectImage.setImageResource(R.mipmap.wjy3collect);
        }
        sendPriceStrText.setText(bean0.getSendPrice());
        goodsWeightMaxContent.setText(bean0.getGoodsWeightMaxContent());
        goodsVolumeContent.setText(bean0.getGoodsVolumeContent());
        lengthMaxStr.setText(bean0.getLengthMaxStr());
        widthMaxStr.setText(bean0.getWidthMaxStr());
        heightMaxStr.setText(bean0.getHeightMaxStr());
        receiveRadiusValue.setText(bean0.getReceiveRadiusContent());
        sendRadiusContent.setText(bean0.getSendRadiusContent());
        lineNumber.setText(bean0.getLineNumber());
        tv_car_name.setText(bean0.getCarType());
        // A null image list returns early and leaves the photo grid without an adapter.
        initRecyclerView(bean0.getCarImageList());
        try {
            // Any exception from the two Glide calls is dropped so the lines below still run.
            Glide.with(this).load(bean0.getCarImage()).into(iv_car_type);
            Glide.with(this).load(bean0.getAuthImage()).into(iv_car_state);
        } catch (Exception e) {

        }
        if (!bean0.getSiteList().isEmpty()) {
            addresserMapDetails_adapter adapter = new addresserMapDetails_adapter(SimulateAddresserMapDetailsActivity.this, bean0.getSiteList());
            ListView_ui.setAdapter(adapter);
            // The field is set only here. With an empty site list it stays null, the route search
            // throws inside its own catch, and the map gets no route or markers.
            expertPreview_map_siteListBean = bean0.getSiteList();
        }
        receiveRadius_double = Double.parseDouble(bean0.getReceiveRadiusValue());//地图画第一块圈的半径
        // Starts the chain of waypoints, then the asynchronous route search whose callback adds
        // the markers.
        initMarker(bean0.getSiteList());
        if (!DataUtil.isEmpty(bean0.getDesc())) {
            desc.setText(bean0.getDesc());
            ll_desc.setVisibility(View.VISIBLE);
        } else {
            ll_desc.setVisibility(View.GONE);
        }
        //控件点击事件
        copy_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //调用我们的TextView复制代码
                new CopyButtonLibrary(getApplicationContext(), lineNumber, "专线编号已复制").init();
            }
        });
    }

    /**
     * Shows the car photos in a three-column vertical grid. Tapping an entry with a non-empty URL
     * opens it in photoview_Activity under the extra "url".
     */
    private void initRecyclerView(List<String> bean) {
        if (bean == null) return;
        addImgAdapters = new ImgAdapter(MyApplication.getContext(), R.layout.item_add_img, bean);
        GridLayoutManager gridManager = new GridLayoutManager(MyApplication.getContext(), 3, LinearLayoutManager.VERTICAL, false);
        rvCarImg.setLayoutManager(gridManager);
        rvCarImg.setAdapter(addImgAdapters);
        addImgAdapters.setOnItemClickListener(new ImgAdapter.OnItemClick() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Reads the URL at the tapped position from the adapter's list, so empty entries
                // do nothing.
                if (!StringUtil.isEmpty(addImgAdapters.getDatas().get(position))) {
                    //自定义的一个简单跳转图片放大的类
                    Intent intent = new Intent(SimulateAddresserMapDetailsActivity.this, photoview_Activity.class);
                    intent.putExtra("url", addImgAdapters.getDatas().get(position));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 在地图上添加marker
     */
    private Marker market_red;//我的位置

    /**
     * 自已位置坐标
     *
     * @param lat
     * @param lng
     */
    private void myHeadlocation(String lat, String lng) {
        // Both coordinate strings must be non-empty. A parse failure is swallowed, so no marker
        // appears. The icon is a layout inflated into a view and turned into a bitmap, centred on
        // the point by the 0.5 anchor.
        try {
            if (StringUtil.isEmpty(lat) || StringUtil.isEmpty(lng))
                return;
            double latitude_double = Double.parseDouble(lat);
            double longitude_double = Double.parseDouble(lng);
            View view1 = LayoutInflater.from(SimulateAddresserMapDetailsActivity.this).inflate(R.layout.item_amp_my_head, null);
            ImageView bg_icon1 = (ImageView) view1.findViewById(R.id.iv_bg_icon);
            bg_icon1.setImageResource(R.mipmap.icon_from_my_avatar);
            MarkerOptions markerOption1 = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view1))
                    .position(new LatLng(latitude_double, longitude_double))
                    .anchor(0.5f, 0.5f).draggable(true);
            // market_red is reassigned for every marker added on this page, so it holds only the
            // most recent one.
            market_red = aMap.addMarker(markerOption1);
            market_red.setInfoWindowEnable(false);//参数为true则点击时弹出InfoWindow；参数为false则不弹出，默认为false
        } catch (Exception e) {
        }
    }

    /**
     * 车辆定位坐标
     *
     * @param lat
     * @param lng
     */
    private void initMarkerlocation(String lat, String lng) {
        // Adds the courier's car marker. Only the latitude is tested for empty; an empty longitude
        // fails in parseDouble, and the catch drops the marker.
        try {
            if (StringUtil.isEmpty(lat))
                return;
            double latitude_double = Double.parseDouble(lat);
            double longitude_double = Double.parseDouble(lng);
            View view1 = LayoutInflater.from(SimulateAddresserMapDetailsActivity.this).inflate(R.layout.item_amp_my_head, null);
            ImageView bg_icon1 = (ImageView) view1.findViewById(R.id.iv_bg_icon);
            bg_icon1.setImageResource(R.mipmap.icon_car_amp);
            MarkerOptions markerOption1 = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view1))
                    .position(new LatLng(latitude_double, longitude_double))
                    .anchor(0.5f, 0.5f).draggable(true);
            market_red = aMap.addMarker(markerOption1);
            market_red.setInfoWindowEnable(false);//参数为true则点击时弹出InfoWindow；参数为false则不弹出，默认为false
        } catch (Exception e) {
        }
    }

    /**
     * Route type value tested in searchRouteResult; only this type builds a query.
     */
    private final int ROUTE_TYPE_DRIVE = 2;

    /**
     * Waypoints come from every site except the first and the last. With four sites, indices 1 and
     * 2 become waypoints, and sites 0 and 3 are the start and end used by searchRouteResult. An
     * unparsable coordinate jumps to the catch, skipping the search as well.
     */
    private void initMarker(List<ExpertPreview_Map_siteListBean> bean) {
        try {
            int siteListsize = bean.size();
            for (int i = 0; i < siteListsize; i++) {
                if (aMap != null) {
                    double latitude_double = Double.parseDouble(bean.get(i).getLat());
                    double longitude_double = Double.parseDouble(bean.get(i).getLng());
                    // With a single site, index 0 is both first and last, so no waypoint is added
                    // and start and end are the same point.
                    if (!(i == 0 || i == (siteListsize - 1))) {
                        LatLonPoint lats = new LatLonPoint(latitude_double, longitude_double);
                        throughPointList.add(lats);
                    }
                }
            }
            // Uses the default driving strategy; the answer arrives in onDriveRouteSearched.
            searchRouteResult(ROUTE_TYPE_DRIVE, RouteSearch.DrivingDefault);
        } catch (Exception e) {

        }
    }

    /**
     * Builds a query from the first stored site to the last, with throughPointList as waypoints,
     * and sends it asynchronously. Other route types send nothing. A null site list throws here
     * and is swallowed, so no search is sent.
     */
    public void searchRouteResult(int routeType, int mode) {
        try {
            final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(Double.parseDouble(expertPreview_map_siteListBean.get(0).getLat()), Double.parseDouble(expertPreview_map_siteListBean.get(0).getLng())),
                    new LatLonPoint(Double.parseDouble(expertPreview_map_siteListBean.get(expertPreview_map_siteListBean.size() - 1).getLat()),
                            Double.parseDouble(expertPreview_map_siteListBean.get(expertPreview_map_siteListBean.size() - 1).getLng())));
            if (routeType == ROUTE_TYPE_DRIVE) {// 驾车模式
                //分别为出发点，目的地，必经点，避让区域，避让道路
                RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode, throughPointList, null, "");
                if (null != mRouteSearch) {
                    // mRouteSearch is null when its constructor failed or after onDestroy; the
                    // query is then skipped.
                    mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Runs after aMap.clear() in the route callback, so it must re-add every marker; it needs
     * bean0 and the site list already set. For each site it adds a marker numbered i + 1 and a
     * circle, and adds four points from map_latlngOrdistance_common.getLatlng at angles 0, 90, 180
     * and 270 to the bounds list. It then frames the camera and adds the courier marker last.
     */
    private void ShouMapIcon() {
        // Parsed separately from receiveRadius_double and passed to getLatlng without the ×1000
        // scaling. Non-numeric text throws here, before any marker is added.
        float radius = Float.parseFloat(bean0.getReceiveRadiusValue());
        double latitude_double_y = 0;
        double longitude_double_y = 0;
        // Coordinates saved by onLocationChanged, possibly in an earlier session; empty when no
        // fix has been stored.
        String lng = SharedPreferencesUtil.get(SimulateAddresserMapDetailsActivity.this, "lng", "");
        String lat = SharedPreferencesUtil.get(SimulateAddresserMapDetailsActivity.this, "lat", "");
        myHeadlocation(lat, lng);//自已位置
        // The user's point joins the bounds only when both strings exist, so the camera also
        // frames where the user is.
        if (!StringUtil.isEmpty(lng) && !StringUtil.isEmpty(lat)) {
            latitude_double_y = Double.parseDouble(lat);
            longitude_double_y = Double.parseDouble(lng);
            LatLng center_red_Y = new LatLng(latitude_double_y, longitude_double_y);
            latLngList.add(center_red_Y);
        }
        if (!expertPreview_map_siteListBean.isEmpty()) {//地址名称
            // Built only inside the non-empty check; with no sites the camera stays where
            // zoomToSpan left it.
            LatLngBounds.Builder bounds = LatLngBounds.builder();
            for (int i = 0; i < expertPreview_map_siteListBean.size(); i++) {
                double latitude_double = Double.parseDouble(expertPreview_map_siteListBean.get(i).getLat());
                double longitude_double = Double.parseDouble(expertPreview_map_siteListBean.get(i).getLng());

                View view = LayoutInflater.from(SimulateAddresserMapDetailsActivity.this).inflate(R.layout.item_amp_address, null);
                TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                // Labels are 1-based: the first site shows "1".
                tv_name.setText((i + 1) + "");
                LatLng center_red = new LatLng(latitude_double, longitude_double);
                MarkerOptions markerOption_red = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view))
                        .position(center_red)
                        .anchor(0.5f, 0.5f).draggable(true);
                market_red = aMap.addMarker(markerOption_red);
                market_red.setInfoWindowEnable(false);//参数为true则点击时弹出InfoWindow；参数为false则不弹出，默认为false
                // The circle radius is receiveRadius_double × 1000 metres, with a half-transparent
                // fill and an opaque border.
                aMap.addCircle(new CircleOptions()
                        .center(new LatLng(latitude_double, longitude_double))//设置中心位置
                        .radius(receiveRadius_double * 1000)//设置圆圈半径
                        //fillcolor前两位数字为alpha值
                        .fillColor(Color.argb(progressSend, 255, 115, 203))
                        .strokeColor(Color.argb(255, 255, 72, 187))//圈边框颜色
                        .strokeWidth(6)//圈边框宽度
                        .setStrokeDottedLineType(-1));//边框样式
                LatLng tempertime_right = map_latlngOrdistance_common.getLatlng(radius, new LatLng(latitude_double, longitude_double), 0);//原点生成的右边的点
                LatLng tempertime_bottom = map_latlngOrdistance_common.getLatlng(radius, new LatLng(latitude_double, longitude_double), 90);//原点生成的下边的点
                LatLng tempertime_left = map_latlngOrdistance_common.getLatlng(radius, new LatLng(latitude_double, longitude_double), 180);//原点生成的左边的点
                LatLng tempertime_top = map_latlngOrdistance_common.getLatlng(radius, new LatLng(latitude_double, longitude_double), 270);//原点生成的上边的点
                latLngList.add(tempertime_right);//先以父亲为原点，画出东西南北为出口半径的点坐标
                latLngList.add(tempertime_bottom);//先以父亲为原点，画出东西南北为出口半径的点坐标
                latLngList.add(tempertime_left);//先以父亲为原点，画出东西南北为出口半径的点坐标
                latLngList.add(tempertime_top);//先以父亲为原点，画出东西南北为出口半径的点坐标
            }
            // Each site adds four points, so the list is non-empty whenever this block runs; the
            // check keeps an empty bounds from being built.
            if (!latLngList.isEmpty()) {
                for (int i = 0; i < latLngList.size(); i++) {
                    final LatLng latLng = latLngList.get(i);
                    bounds.include(latLng);
                }
                // Fits all collected points, with 60, 60, 140 and 260 dp of padding for left,
                // right, top and bottom, converted to pixels. This animation replaces the framing
                // zoomToSpan did before this method was called.
                final CameraUpdate bounds1 = CameraUpdateFactory.newLatLngBoundsRect(bounds.build(), DensityUtil.dip2px(SimulateAddresserMapDetailsActivity.this, 60), DensityUtil.dip2px(SimulateAddresserMapDetailsActivity.this, 60), DensityUtil.dip2px(SimulateAddresserMapDetailsActivity.this, 140), DensityUtil.dip2px(SimulateAddresserMapDetailsActivity.this, 260));
                aMap.animateCamera(bounds1);
            }
        }
        // The courier position comes from the detail; an empty latitude skips this marker.
        initMarkerlocation(bean0.getCourierLat(), bean0.getCourierLng());//车辆位置
    }

    /**
     * 注册监听
     */
    private void registerListener() {
        // The activity is the map's click, marker click and info window click listener and its
        // info window adapter; each of these callbacks is empty or returns a default.
        aMap.setOnMapClickListener(this);//点击事件
        aMap.setOnMarkerClickListener(this);//点击marker事件
        aMap.setOnInfoWindowClickListener(this);//点击窗口事件
        aMap.setInfoWindowAdapter(this);//设置自定义窗口
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onMapClick(LatLng latLng) {
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    /**
     * 方法必须重写
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false keeps the map's default marker click handling.
        return false;
    }

    /**
     * 方法必须重写
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null from both adapter methods leaves the map's default info window in use;
        // the markers on this page also have their info windows disabled.
        return null;
    }


    /**
     * 方法必须重写
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }


    /**
     * Destroys the map view and the location client. mRouteSearch is nulled so any later call to
     * searchRouteResult sends nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
        if (null != mLocationOption) {
            mLocationOption = null;
        }
        if (null != mRouteSearch) {
            mRouteSearch = null;
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView save its own state with the activity's state.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        // Resumes the map, then on Android 6 and above checks location permission until the first
        // answer has been handled.
        super.onResume();
        mapView.onResume();
        if (isNeedCheck) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkPermissions(needPermissions);
            }
        }
    }


    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    //点击事件
    @OnClick({R.id.back, R.id.wjy_bar_CollectImage, R.id.ok})
    public void onClick(View v) {
        // Back closes the page. ok opens the order screen with the line id and the "AddExpert"
        // tag. Other bound ids fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ok://下单
                Intent intent = new Intent(this, SimulatePlaceAnOrderActivity.class);
                intent.putExtra("specialLineId", specialLineId);//编号
                intent.putExtra("intent", "AddExpert");
                startActivity(intent);
                break;
        }
    }


    /**
     * Handles every answer from CallServer for this page, keyed by the what value given when the
     * request was added: 0 is the line detail, 1 is adding or removing the collect flag. Only
     * status-200 bodies are parsed; other codes show a server-error toast, and HEAD answers are
     * ignored.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // 响应头
            if (response.getHeaders().getResponseCode() == 200) {// 200代表执行成功
                // 响应对象
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {// 请求方法为HEAD时忽略RequestBody
                } else {
                    JSONObject obj = null;
                    try {
                        // A body that is not JSON leaves obj null, and both cases then return
                        // without a message.
                        obj = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0://获取专线详情
                            try {
                                // Business success is code "0"; any other code shows the server's
                                // message and stops.
                                if (obj == null || !obj.getString("code").equals("0")) {
                                    if (obj != null) {
                                        MyToast.show(obj.getString("message"));
                                    }
                                    return;
                                }
                                // "result" holds a JSON string mapped to ExpertPreview_Map_Bean.
                                // bean0 is stored before setPageData because ShouMapIcon reads it
                                // after the route search.
                                bean0 = GsonControl.getPerson(obj.getString("result"), ExpertPreview_Map_Bean.class);
                                setPageData(bean0);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1://添加/取消收藏
                            try {
                                if (obj == null || !obj.getString("code").equals("0")) {
                                    if (obj != null) {
                                        MyToast.show(obj.getString("message"));
                                    }
                                    return;
                                }
                                // "1" means the line is now collected; any other value is handled
                                // as removed. Each branch logs a different action key with
                                // OperatingRecord and updates the icon.
                                if ("1".equals(obj.getString("result"))) {//添加
                                    wjy_bar_CollectImage.setImageResource(R.mipmap.wjy3collect);//收藏
                                    //插入点击次数
                                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("special-line-detail-d3");
                                    MyToast.show("已收藏");
                                } else {//取消
                                    wjy_bar_CollectImage.setImageResource(R.mipmap.wjy3collectno);//未收藏
                                    //插入点击次数
                                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("special-line-detail-d4");
                                    MyToast.show("已取消");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            } else {
                MyToast.show("服务器出错");
            }
        }

        // Network failures are ignored, so the page stays unfilled with no message.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };


    /**
     * Acts only when both the device and the app's targetSdkVersion are Android 6 or later. If any
     * permission is still missing, it shows the privacy hint dialog, then calls requestPermissions
     * by reflection with request code 0. onRequestPermissionsResult dismisses that dialog.
     */
    @TargetApi(23)
    private void checkPermissions(String... permissions) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {

                // A null list means the check itself failed; it is handled like an empty list, and
                // nothing is requested.
                List<String> needRequestPermissonList = findDeniedPermissions(permissions);
                if (null != needRequestPermissonList && needRequestPermissonList.size() > 0) {
                    try {
                        CustomDialog.showCustomDialog(this, getResources().getString(R.string.privacy_access_fine_locatio));
                        String[] array = needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]);
                        // getMethod finds public methods, including ones inherited from Activity
                        // such as requestPermissions.
                        Method method = getClass().getMethod("requestPermissions", new Class[]{String[].class, int.class});

                        method.invoke(this, array, 0);

                    } catch (Throwable e) {

                    }
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     */

    @TargetApi(23)
    private List<String> findDeniedPermissions(String[] permissions) {
        // A permission is listed when it is not granted, or when the system says a rationale
        // should be shown. Background location is skipped while needCheckBackLocation is false.
        // Example: coarse granted and fine refused gives a list holding only fine. On older
        // devices or targets the list is empty, and any error returns null.
        try {
            List<String> needRequestPermissonList = new ArrayList<String>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                for (String perm : permissions) {
                    if (checkMySelfPermission(perm) != PackageManager.PERMISSION_GRANTED
                            || shouldShowMyRequestPermissionRationale(perm)) {
                        if (!needCheckBackLocation
                                && BACK_LOCATION_PERMISSION.equals(perm)) {
                            continue;
                        }
                        needRequestPermissonList.add(perm);
                    }
                }
            }
            return needRequestPermissonList;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Calls checkSelfPermission by reflection. Any error returns -1, the value of
     * PERMISSION_DENIED, so the permission counts as missing.
     */
    private int checkMySelfPermission(String perm) {
        try {

            Method method = getClass().getMethod("checkSelfPermission", new Class[]{String.class});
            Integer permissionInt = (Integer) method.invoke(this, perm);
            return permissionInt;

        } catch (Throwable e) {
        }
        return -1;
    }

    /**
     * Calls shouldShowRequestPermissionRationale by reflection; errors count as false, so only the
     * grant check decides.
     */
    private boolean shouldShowMyRequestPermissionRationale(String perm) {
        try {

            Method method = getClass().getMethod("shouldShowRequestPermissionRationale",
                    new Class[]{String.class});
            Boolean permissionInt = (Boolean) method.invoke(this, perm);
            return permissionInt;

        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * 检测是否说有的权限都已经授权
     *
     * @param grantResults
     * @return
     */

    private boolean verifyPermissions(int[] grantResults) {
        // Returns false at the first refused result, otherwise true; an empty array also gives
        // true.
        try {

            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 方法必须重写
     */
    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Closes the hint dialog from checkPermissions. For request code 0 it stops further checks
        // on resume and offers the settings screen if anything was refused.
        try {
            CustomDialog.dismissDialog();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (requestCode == PERMISSON_REQUESTCODE) {
                    isNeedCheck = false;
                    if (!verifyPermissions(grantResults)) {
                        showMissingPermissionDialog();
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示提示信息
     */

    private void showMissingPermissionDialog() {
        // The dialog cannot be cancelled by back or outside taps: "取消" only closes it, and "设置"
        // opens this app's system settings page.
        try {
            AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage(getResources().getString(R.string.permission_hint));

            builder.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

            builder.setPositiveButton("设置",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                startAppSettings();

                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    });

            builder.setCancelable(false);

            builder.show();

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 启动应用的设置
     */

    private void startAppSettings() {
        try {
            // Opens the app details settings page for this package, where refused permissions can
            // be granted.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private RouteSearch mRouteSearch;
    private DriveRouteResult mDriveRouteResult;

    /**
     * Only driving routes are searched on this page, so the bus, walk and ride callbacks stay
     * empty.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {

    }

    /**
     * 驾车规划
     *
     * @param result
     * @param errorCode
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Every overlay is removed first, which is why ShouMapIcon adds the markers afterwards.
        // This runs before the error check, so a failed search also clears the map.
        aMap.clear();// 清理地图上的所有覆盖物
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mDriveRouteResult = result;
                    // Only the first returned path is drawn.
                    final DrivePath drivePath = mDriveRouteResult.getPaths()
                            .get(0);
                    if (drivePath == null) {
                        return;
                    }
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            MyApplication.getContext(), aMap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况，默认true
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    // Frames the route, but ShouMapIcon right after animates the camera to the
                    // site bounds.
                    drivingRouteOverlay.zoomToSpan();
                    ShouMapIcon();
                } else if (result != null) {
                    result.getPaths();
                }

            }
        } else {
            // Non-success codes are shown through ToastUtil.showerror, and no markers are drawn.
            ToastUtil.showerror(getApplicationContext(), errorCode);
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {

    }

    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addresser_map_details;
    }

    /**
     * 激活定位
     *
     * @param onLocationChangedListener
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map calls this once the location layer is enabled. It creates the client only when
        // none exists and asks for one high-accuracy fix, reported to onLocationChanged. The
        // listener passed in is not stored; fixes are only saved to preferences.
        if (mlocationClient == null) {
            try {
                mlocationClient = new AMapLocationClient(MyApplication.getContext());
                mLocationOption = new AMapLocationClientOption();
                mlocationClient.setLocationListener(this);
                mLocationOption.setOnceLocation(true);
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                mlocationClient.setLocationOption(mLocationOption);
                mlocationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 地图设置一些amap的属性
     */
    private void setUpMap() {
        // Registering as the location source before enabling the layer is what makes the map call
        // activate.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
    }

    /**
     * Last fix as text; written in onLocationChanged and copied into preferences there.
     */
    private String lng;
    private String lat;

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Stops and destroys the client and clears the field, so a later activate builds a new
        // one.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * 定位成功后回调函数
     * 方法必须重写
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Saves a fix only when both values are above zero, so a fix with zero or negative
        // coordinates is not stored. ShouMapIcon reads the strings back under the keys "lat" and
        // "lng".
        if (amapLocation != null) {
            if (amapLocation.getLongitude() > 0 && amapLocation.getLatitude() > 0) {
                lng = "" + amapLocation.getLongitude();
                lat = "" + amapLocation.getLatitude();
                SharedPreferencesUtil.put(SimulateAddresserMapDetailsActivity.this, "lat", lat);
                SharedPreferencesUtil.put(SimulateAddresserMapDetailsActivity.this, "lng", lng);
            }
        }
    }
}
