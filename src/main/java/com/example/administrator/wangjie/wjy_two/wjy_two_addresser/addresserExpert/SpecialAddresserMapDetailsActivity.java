/*
 * Shows the details of one special shipping line: text fields, vehicle images, the line's pickup
 * sites on a map with a planned driving route, and a favourite toggle. Startup reads the line and
 * address ids from the intent, sets up the map and route search, then posts a detail request. Its
 * parsed reply fills the views and turns the site list into a driving-route query. When the route
 * returns, the map is cleared and redrawn with the route, numbered site markers, radius circles,
 * the user's saved position and the courier marker. On each resume the location permissions are
 * checked through reflective calls, and a denial stops further checks.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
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
import com.example.administrator.wangjie.login.Activity.Activity.loginActivity;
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
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.ShipmentsActivity;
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

/**
 * Registers itself as the map's location source, location listener, map, marker and info-window
 * listener, info-window adapter and route-search listener, so the SDK calls back into these
 * methods. Most of those callbacks are empty.
 */
public class SpecialAddresserMapDetailsActivity extends BaseWjActivity implements LocationSource,
        AMapLocationListener, AMap.OnMapClickListener,
        AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter, RouteSearch.OnRouteSearchListener {
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.wjy_bar_CollectImage)
    ImageView wjy_bar_CollectImage;
    @BindView(R.id.wjy_fj_tab)
    ImageView wjy_kd_tab;
    @BindView(R.id.ListView_ui)
    MyListView ListView_ui;
    @BindView(R.id.nestScrollView)
    NestedScrollView scrollView;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.copy_text)
    TextView copy_text;
    @BindView(R.id.receiveRadiusValue)
    TextView receiveRadiusValue;
    @BindView(R.id.sendPriceStr_text)
    TextView sendPriceStrText;
    @BindView(R.id.goodsWeightMaxContent)
    TextView goodsWeightMaxContent;
    @BindView(R.id.goodsVolumeContent)
    TextView goodsVolumeContent;
    @BindView(R.id.lengthMaxStr)
    TextView lengthMaxStr;
    @BindView(R.id.widthMaxStr)
    TextView widthMaxStr;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.heightMaxStr)
    TextView heightMaxStr;
    @BindView(R.id.sendRadiusContent)
    TextView sendRadiusContent;
    @BindView(R.id.lineNumber)
    TextView lineNumber;
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.rv_car_img)
    RecyclerView rvCarImg;
    @BindView(R.id.ll_desc)
    LinearLayout ll_desc;
    /**
     * Alpha channel (0 to 255) of each site circle's fill colour; 127 gives a roughly
     * half-transparent fill.
     */
    private int progressSend = 127;
    private AMap aMap;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Holds whichever marker was added last: my-position, site or courier. It is overwritten on
     * every add.
     */
    private Marker market_red;
    private static final int PERMISSON_REQUESTCODE = 0;
    /**
     * Cleared once a permission request is denied, so later onResume calls stop re-prompting.
     */
    private boolean isNeedCheck = true;
    /**
     * All four come from intent extras in initViewBase; specialLineId is sent with both the detail
     * and the favourite requests.
     */
    private String intentType, senderAddressId, receiverAddressId, specialLineId;
    /**
     * Detail bean from the last successful detail reply; ShouMapIcon reads its radius and courier
     * coordinates, so it must be set before the route callback arrives.
     */
    private ExpertPreview_Map_Bean bean0;
    @BindView(R.id.iv_car_type)
    ImageView iv_car_type;
    @BindView(R.id.iv_car_state)
    ImageView iv_car_state;
    @BindView(R.id.tv_car_name)
    TextView tv_car_name;
    /**
     * Permissions checked on each resume; BACK_LOCATION_PERMISSION is static, so it is already
     * initialised when this instance array is built, and findDeniedPermissions drops it while
     * needCheckBackLocation is false.
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            BACK_LOCATION_PERMISSION
    };

    protected String[] external_storage = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    protected String[] phone_state = {
            Manifest.permission.READ_PHONE_STATE};
    /**
     * One request field is reused by both the detail and the favourite calls; each call replaces
     * it before queueing.
     */
    private Request<String> request;
    private RouteSearch mRouteSearch;
    private DriveRouteResult mDriveRouteResult;
    /**
     * Route-type code passed by initMarker to searchRouteResult; it is the only type that
     * searchRouteResult turns into a query.
     */
    private final int ROUTE_TYPE_DRIVE = 2;
    // 途经点
    private List<LatLonPoint> throughPointList = new ArrayList<>();
    /**
     * Set only when the detail reply has a non-empty site list; searchRouteResult and ShouMapIcon
     * index it directly, using element 0 as the route start and the last element as the route end.
     */
    private List<ExpertPreview_Map_siteListBean> expertPreview_map_siteListBean;
    /**
     * Every point the final camera must fit: the saved user position plus four circle-edge points
     * per site. It only grows, so every redraw adds more points.
     */
    private List<LatLng> latLngList = new ArrayList<>();
    /**
     * Receive radius parsed from the detail bean. ShouMapIcon multiplies it by 1000 for the circle
     * radius, which the map takes in metres, so "3" becomes a 3000 m circle.
     */
    private double receiveRadius_double;
    /**
     * Last position from onLocationChanged, kept as strings because it is written to shared
     * preferences.
     */
    private String lat, lng;
    private ImgAdapter addImgAdapters;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addresser_map_details;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        try {
            // Privacy consent flags are set before the map view and RouteSearch are created,
            // because the map SDK needs them first.
            ServiceSettings.updatePrivacyShow(this, true, true);
            ServiceSettings.updatePrivacyAgree(this, true);
            // The MapView must receive onCreate before getMap is called in intView, and it then
            // follows the activity's resume, pause, save and destroy.
            mapView.onCreate(savedInstanceState);
            Intent intent = getIntent();
            specialLineId = intent.getStringExtra("specialLineId");
            receiverAddressId = intent.getStringExtra("receiverAddressId");
            senderAddressId = intent.getStringExtra("senderAddressId");
            intentType = intent.getStringExtra("intentType");
            wjy_kd_tab.setVisibility(View.VISIBLE);
            wjy_bar_title.setText("专线详情");
            wjy_bar_CollectImage.setVisibility(View.VISIBLE);
            // The map and route search must exist before initData, because the detail reply goes
            // on to start a route search and to draw on aMap.
            intView();
            initData();
        } catch (Exception ignored) {
        }
    }

    private void intView() {
        // The AMap instance is fetched and configured once; later calls only re-register
        // listeners.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
        registerListener();
        try {
            // If the constructor throws, mRouteSearch stays null and searchRouteResult silently
            // skips the query.
            mRouteSearch = new RouteSearch(MyApplication.getContext());
            mRouteSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        //专线详情
        request = NoHttp.createStringRequest("https://api.shipping.example/br/sender/specialLine/getDetail", RequestMethod.POST);
        // Network-only mode means every open of the page fetches fresh details and no cached reply
        // is shown.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // The token and login id are read from shared preferences on every call, so a login
            // after the page opens is picked up on the next request.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", "")); // 拿到 token
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));  // 用户Id
            request.addHeader("osType", "2");
            request.add("specialLineId", specialLineId);  //专线ID
            request.add("senderAddressId", senderAddressId);  //寄件人
            request.add("receiverAddressId", receiverAddressId);  //收件人
            request.add("ip", "" + SharedPreferencesUtil.get(this, "IP_ANDROID", ""));  //IP
            // What code 0 routes the reply to the detail branch of httpListener.onSucceed.
            CallServer.getRequestInstance().add(SpecialAddresserMapDetailsActivity.this, 0, request, httpListener, true, false);
        }
    }

    /**
     * Toggles the favourite state on the server; the reply's result decides which icon is shown,
     * so the client never flips the icon on its own.
     */
    private void initData_specialLineCollect() {
        //收藏
        request = NoHttp.createStringRequest("https://api.shipping.example/br/collect/specialLineCollect", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", "")); // 拿到 token
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));  // 用户Id
            request.addHeader("osType", "2");
            request.add("dataId", specialLineId);  // 数据Id（专线Id）
            // What code 1 routes the reply to the favourite branch of httpListener.
            CallServer.getRequestInstance().add(SpecialAddresserMapDetailsActivity.this, 1, request, httpListener, true, false);
        }
    }

    /**
     * Called only from the detail success branch. It fills every text view, loads images, stores
     * the site list, and starts the route search through initMarker.
     */
    private void setPageData(final ExpertPreview_Map_Bean bean0) {
        // Only "0" and "1" change the icon; any other flag leaves the layout's default image.
        if ("0".equals(bean0.getAlreadyCollectFlag())) {//收藏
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
        tv_car_name.setText(bean0.getSendType());//车型
        initRecyclerView(bean0.getCarImageList());
        try {
            Glide.with(this)
                    .load(bean0.getCarImage())
                    .into(iv_car_type);
            Glide.with(this)
                    .load(bean0.getAuthImage())
                    .into(iv_car_state);
        } catch (Exception ignored) {
        }
//        地址
        if (!bean0.getSiteList().isEmpty()) {
            addresserMapDetails_adapter adapter = new addresserMapDetails_adapter(this, bean0.getSiteList());
            ListView_ui.setAdapter(adapter);
            // The site list is stored only when it is non-empty; with an empty list the field
            // stays null, the route search throws inside its try block, and no route or markers
            // are drawn.
            expertPreview_map_siteListBean = bean0.getSiteList();
        }
        // Parsed before initMarker, because the circles drawn later in ShouMapIcon read this
        // value.
        receiveRadius_double = Double.parseDouble(bean0.getReceiveRadiusValue());
        // Starts the chain initMarker, searchRouteResult, async route result,
        // onDriveRouteSearched, ShouMapIcon.
        initMarker(bean0.getSiteList());
        if (!DataUtil.isEmpty(bean0.getDesc())) {
            desc.setText(bean0.getDesc());
            ll_desc.setVisibility(View.VISIBLE);
        } else {
            ll_desc.setVisibility(View.GONE);
        }
        // Each tap builds a new CopyButtonLibrary over the lineNumber view with the confirmation
        // text and runs init.
        copy_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //定义一个copy button库
                CopyButtonLibrary copyButtonLibrary = new CopyButtonLibrary(getApplicationContext(), lineNumber, "专线编号已复制");
                //初始化
                copyButtonLibrary.init();
            }
        });
    }

    // 车辆图片
    private void initRecyclerView(List<String> listImg) {
        // A null list leaves the grid without an adapter; an empty list still builds the grid with
        // no cells.
        if (listImg == null) {
            return;
        }
        addImgAdapters = new ImgAdapter(MyApplication.getContext(), R.layout.item_add_img, listImg);
        // Three columns, vertical; seven images would fill rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManagers = new GridLayoutManager(MyApplication.getContext(), 3, GridLayoutManager.VERTICAL, false);
        rvCarImg.setLayoutManager(gridLayoutManagers);
        rvCarImg.setAdapter(addImgAdapters);
        addImgAdapters.setOnItemClickListener(new ImgAdapter.OnItemClick() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // Empty image entries are not opened; a non-empty one is passed to the photo
                // viewer as the "url" extra.
                if (!StringUtil.isEmpty(addImgAdapters.getDatas().get(position))) {
                    Intent intent = new Intent(SpecialAddresserMapDetailsActivity.this, photoview_Activity.class);
                    intent.putExtra("url", addImgAdapters.getDatas().get(position));
                    startActivity(intent);
                }
            }
        });

    }


    /**
     * 我的位置标记
     */
    private void myHeadlocation(String courLat, String courLng) {
        try {
            // Both coordinates must be present; they come from the "lat" and "lng" preferences
            // written by onLocationChanged.
            if (StringUtil.isEmpty(courLat) || StringUtil.isEmpty(courLng)) {
                return;
            }
            double mLat = Double.parseDouble(courLat);
            double mLng = Double.parseDouble(courLng);
            @SuppressLint("InflateParams")
            View view = LayoutInflater.from(this).inflate(R.layout.item_amp_my_head, null);
            ImageView mImageViewL = view.findViewById(R.id.iv_bg_icon);
            mImageViewL.setImageResource(R.mipmap.icon_from_my_avatar);
            MarkerOptions options = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromView(view))
                    .position(new LatLng(mLat, mLng)).anchor(0.5f, 0.5f).draggable(true);
            // Anchor 0.5, 0.5 centres the inflated view on the coordinate.
            market_red = aMap.addMarker(options);
            market_red.setInfoWindowEnable(false);// 不显示infowindow
        } catch (Exception ignored) {
        }
    }

    /**
     * 司机点中心点
     * 不能为空
     */
    private void initMarkerlocation(String courierLat, String courierLng) {//司机
        // Only the latitude is checked for emptiness; a bad longitude throws in parseDouble and is
        // swallowed, so no courier marker appears.
        try {
            if (StringUtil.isEmpty(courierLat)) {
                return;
            }
            double mLat = Double.parseDouble(courierLat);
            double mLng = Double.parseDouble(courierLng);
            @SuppressLint("InflateParams")
            View view = LayoutInflater.from(this).inflate(R.layout.item_amp_my_head, null);
            ImageView mImageViewL = view.findViewById(R.id.iv_bg_icon);
            mImageViewL.setImageResource(R.mipmap.icon_car_amp);
            MarkerOptions options = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromView(view))
                    .position(new LatLng(mLat, mLng)).anchor(0.5f, 0.5f).draggable(true);
            // Uses the car icon from the same layout as the user marker, so the two are told apart
            // only by the image.
            market_red = aMap.addMarker(options);
            market_red.setInfoWindowEnable(false);// 不显示infowindow
        } catch (Exception ignored) {
        }
    }


    /**
     * 收车点中心点
     */
    private void initMarker(List<ExpertPreview_Map_siteListBean> mapList) {
        // Exceptions from a missing list or unparsable coordinates abort the whole setup, so no
        // route search is sent.
        try {
            int siteNum = mapList.size();
//            除首尾两端点外都作为途经点
            for (int i = 0; i < siteNum; i++) {
                if (aMap != null) {
                    double mLat1 = Double.parseDouble(mapList.get(i).getLat());
                    double mLng2 = Double.parseDouble(mapList.get(i).getLng());
                    // With sites A, B, C, D, only B and C become through points; A and D are the
                    // start and end in searchRouteResult. Two sites give no through points, and
                    // one site is both start and end.
                    if (i != 0 && i != siteNum - 1) {
                        throughPointList.add(new LatLonPoint(mLat1, mLng2));
                    }
                }
            }
            // Mode 0 is passed through to the DriveRouteQuery as its strategy value.
            searchRouteResult(ROUTE_TYPE_DRIVE, 0);
        } catch (Exception ignored) {
        }
    }

    /**
     * 开始搜索路径规划方案
     */
    public void searchRouteResult(int routeType, int mode) {
        try {
            // The start and end come from the stored site list, not from the mapList argument of
            // initMarker, so that field must already be set.
            final RouteSearch.FromAndTo mFromAndTo = new RouteSearch.FromAndTo(
                    new LatLonPoint(Double.parseDouble(expertPreview_map_siteListBean.get(0).getLat())
                            , Double.parseDouble(expertPreview_map_siteListBean.get(0).getLng())),
                    new LatLonPoint(Double.parseDouble(expertPreview_map_siteListBean.get(expertPreview_map_siteListBean.size() - 1).getLat())
                            , Double.parseDouble(expertPreview_map_siteListBean.get(expertPreview_map_siteListBean.size() - 1).getLng())));
            // Any other route type builds nothing, because only driving is supported here.
            if (routeType == ROUTE_TYPE_DRIVE) {// 驾车模式
                //                    初始搜索计算的参数，包括起点，终点，途经点，避让区域，避让道路。
                final RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(mFromAndTo, mode, throughPointList, null, "");
                // The query is sent only when RouteSearch was created; the result arrives later in
                // onDriveRouteSearched.
                if (mRouteSearch != null) {
                    mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs after the route overlay is drawn and adds markers, circles and the camera move on top
     * of it. It relies on bean0 and expertPreview_map_siteListBean being set.
     */
    private void ShouMapIcon() {
        // Same radius value as receiveRadius_double, parsed again as a float for the edge-point
        // helper.
        float receiveRadius = Float.parseFloat(bean0.getReceiveRadiusValue());
        // The saved user position is read from preferences, so it can be empty on a first launch
        // before any location fix.
        String longitude = SharedPreferencesUtil.get(this, "lng", "");
        String latitude = SharedPreferencesUtil.get(this, "lat", "");
        myHeadlocation(latitude, longitude);//center
        // The user position joins the camera bounds only when both coordinates exist.
        if (!StringUtil.isEmpty(longitude) && !StringUtil.isEmpty(latitude)) {
            latLngList.add(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
        }
        // The bounds builder is created only for a non-empty site list, so with no sites the
        // camera is left where zoomToSpan put it.
        if (!expertPreview_map_siteListBean.isEmpty()) {
            LatLngBounds.Builder b = new LatLngBounds.Builder();
            for (int i = 0; i < expertPreview_map_siteListBean.size(); i++) {
                double mLat2 = Double.parseDouble(expertPreview_map_siteListBean.get(i).getLat());
                double mLng2 = Double.parseDouble(expertPreview_map_siteListBean.get(i).getLng());
                @SuppressLint("InflateParams")
                View view = LayoutInflater.from(this).inflate(R.layout.item_amp_address, null);
                TextView tv_name = view.findViewById(R.id.tv_name);
                // Labels are 1-based, so the first site shows "1" and matches the list order used
                // for the route.
                tv_name.setText("" + (i + 1));
                LatLng mLatLang_two = new LatLng(mLat2, mLng2);
                MarkerOptions options = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromView(view))
                        .position(mLatLang_two)
                        .anchor(0.5f, 0.5f)
                        .draggable(true);
                market_red = aMap.addMarker(options);
                // Each site also gets a filled circle with receiveRadius_double × 1000 as its
                // radius and the progressSend alpha; 2.5 gives a 2500 m circle.
                market_red.setInfoWindowEnable(false);// 不显示infowindow
                //画圆
                aMap.addCircle(new CircleOptions()
                        .center(new LatLng(mLat2, mLng2))
                        .radius(receiveRadius_double * 1000)
                        .fillColor(Color.argb(progressSend, 255, 115, 203))  //区域内部填充颜色
                        .strokeColor(Color.argb(255, 255, 72, 187)) //边框颜色
                        .strokeWidth(6)
                        .setStrokeDottedLineType(-1));
                //                圆周上四个方向的点
                LatLng latLng0 = map_latlngOrdistance_common.getLatlng(receiveRadius, new LatLng(mLat2, mLng2), 0.0);
                LatLng latLng1 = map_latlngOrdistance_common.getLatlng(receiveRadius, new LatLng(mLat2, mLng2), 90.0);
                LatLng latLng2 = map_latlngOrdistance_common.getLatlng(receiveRadius, new LatLng(mLat2, mLng2), 180.0);
                LatLng latLng3 = map_latlngOrdistance_common.getLatlng(receiveRadius, new LatLng(mLat2, mLng2), 270.0);
                // The four points use bearings 0, 90, 180 and 270 with the same radius value, so
                // the bounds cover each circle's edge and not just its centre.
                latLngList.add(latLng0);
                latLngList.add(latLng1);
                latLngList.add(latLng2);
                latLngList.add(latLng3);
            }
            if (!latLngList.isEmpty()) {
                for (int i = 0; i < latLngList.size(); i++) {
                    // Every collected point is folded into one bounds box, including points left
                    // over from earlier redraws.
                    b.include(latLngList.get(i));
                }
                // 把所有点缩放进可视范围，后四个参数为左、右、上、下边距
                aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(b.build(), DensityUtil.dip2px(this, 60), DensityUtil.dip2px(this, 60), DensityUtil.dip2px(this, 140), DensityUtil.dip2px(this, 260)));
            }

        }
        // The courier marker is added last, after the camera move has started.
        initMarkerlocation(bean0.getCourierLat(), bean0.getCourierLng());//司机加载


    }

    /**
     * 注册监听
     */
    private void registerListener() {
        // Registering requires aMap to be non-null; intView sets it just before.
        aMap.setOnMapClickListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setInfoWindowAdapter(this);
    }


    /**
     * 销毁地图调用此方法以此清除一些定位和网络请求回调监听
     */
    @Override
    public void onDestroy() {
        // The map view and location client are destroyed. mLocationOption and mRouteSearch are
        // only set to null.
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

    /*保存地图当前的状态*/
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view save its own state into the same bundle that onCreate later receives.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // 在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        if (isNeedCheck) {
            // Runtime permissions exist only from API 23 on; older devices grant them at install.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkPermissions(needPermissions);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // 在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
    }

    @OnClick({R.id.back, R.id.ok, R.id.wjy_bar_CollectImage})
    public void onClick(View v) {
        // Each branch first records an operation tag, then acts.
        switch (v.getId()) {
            case R.id.back:
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("special-line-detail-d1");
                finish();
                break;
            case R.id.ok:
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("special-line-detail-d2", specialLineId);
                // The "MyCollect" entry opens ShipmentsActivity with just the line id. Any other
                // entry opens placeAnOrderActivity with the sender, receiver and line ids.
                if ("MyCollect".equals(intentType)) {//下单或访问面单
                    Intent intent = new Intent(this, ShipmentsActivity.class);
                    intent.putExtra("specialLineId", specialLineId);
                    intent.putExtra("addresser_type", "addresserMapDetailsActivity");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, placeAnOrderActivity.class);
                    intent.putExtra("senderAddressId", senderAddressId);
                    intent.putExtra("receiverAddressId", receiverAddressId);
                    intent.putExtra("specialLineId", specialLineId);
                    intent.putExtra("intent", "addresserMapDetailsActivity");
                    startActivity(intent);
                }
                break;
            case R.id.wjy_bar_CollectImage:
                // An empty ACCOUNTID means no login, so the login screen opens with a scene
                // transition and no favourite request is sent.
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""))) {
                    startActivity(new Intent(this, loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                } else {
                    initData_specialLineCollect();
                }
                break;
        }

    }


    /**
     * 后台定位权限
     */
    private static String BACK_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    /**
     * 是否需要检测后台定位权限
     */
    private boolean needCheckBackLocation = false;

    /**
     * 检查权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkPermissions(String... permissions) {
        try {
            // Requires both a device on API 23 or later and a target SDK of 23 or more; otherwise
            // nothing is requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                List<String> needRequestPermissonList = findDeniedPermissions(permissions);
                // A null list (an error while searching) and an empty list both mean there is
                // nothing to request.
                if (null == needRequestPermissonList
                        || needRequestPermissonList.size() <= 0) {
                    return;
                }
                try {
                    // An explanation dialog is shown before the system prompt;
                    // onRequestPermissionsResult dismisses it.
                    CustomDialog.showCustomDialog(this, getResources().getString(R.string.privacy_access_fine_locatio));
                    String[] array = needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]);
                    // requestPermissions is looked up by reflection and invoked with code 0, which
                    // matches PERMISSON_REQUESTCODE in onRequestPermissionsResult.
                    Method method = getClass().getMethod("requestPermissions", new Class[]{String[].class,
                            int.class});

                    method.invoke(this, array, 0);
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        try {
            List<String> needRequestPermissonList = new ArrayList<>();
            // On older platforms the list stays empty, so checkPermissions requests nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                for (String perm : permissions) {
                    // A permission counts as needed if it is not granted, or if the system would
                    // show a rationale for it.
                    if (checkMySelfPermission(perm) != PackageManager.PERMISSION_GRANTED
                            || shouldShowMyRequestPermissionRationale(perm)) {
                        // Background location is left out while needCheckBackLocation is false, so
                        // only coarse and fine location can be requested.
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
     * Calls checkSelfPermission by reflection and returns the platform's grant code.
     */
    private int checkMySelfPermission(String perm) {
        try {
            Method method = getClass().getMethod("checkSelfPermission", new Class[]{String.class});
            Integer permissionInt = (Integer) method.invoke(this, perm);
            return permissionInt;
        } catch (Throwable e) {
        }
        // -1 equals PackageManager.PERMISSION_DENIED, so a failed reflective call counts as not
        // granted.
        return -1;
    }

    /**
     * Calls shouldShowRequestPermissionRationale by reflection.
     */
    private boolean shouldShowMyRequestPermissionRationale(String perm) {
        try {
            Method method = getClass().getMethod("shouldShowRequestPermissionRationale",
                    new Class[]{String.class});
            Boolean permissionInt = (Boolean) method.invoke(this, perm);
            return permissionInt;
        } catch (Throwable e) {
        }
        // On failure it reports no rationale, so the permission then counts as needed only if it
        // is not granted.
        return false;
    }

    /**
     * 检测是否所有的权限都已经授权
     */
    private boolean verifyPermissions(int[] grantResults) {
        // Any single non-granted entry fails the whole set.
        try {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // An empty result array, which a cancelled request can give, counts as all granted.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        try {
            // Closes the explanation dialog opened in checkPermissions, whatever the outcome.
            CustomDialog.dismissDialog();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (requestCode == PERMISSON_REQUESTCODE) {
                    // Only results for request code 0 are checked.
                    if (!verifyPermissions(grantResults)) {
                        showMissingPermissionDialog();
                        // Without this reset, returning from the denial dialog or from settings
                        // would resume the activity and prompt again in a loop.
                        isNeedCheck = false;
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
        try {
            // Offers cancel, which does nothing, or a button that opens this app's system settings
            // page.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage(getResources().getString(R.string.permission_hint));

            // 取消，不做处理
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {

                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        startAppSettings();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
            // Not cancellable, so the user must pick one of the two buttons.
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
            // The "package:" URI points the settings screen at this app's own details page.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returning null here and in getInfoContents leaves the SDK's default info window; each marker
     * added here also disables its window.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    /**
     * 监听自定义infowindow窗口的infocontents事件回调
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Returning false lets the map apply its default marker-click handling.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    /**
     * 当点击infowindow窗口时触发
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
    }


    /**
     * Handles both requests queued on CallServer, told apart by the what code given when each was
     * added.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {

            // Only HTTP 200 is parsed; any other status shows a generic server-error toast.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod())// 不拿头。
                    return;// 通常用来检查访问的url是否是有效链接。
                // A body that is not valid JSON leaves mj null, and both branches then return
                // without a message.
                JSONObject mj = null;
                try {
                    mj = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 0 is the detail reply from initData; 1 is the favourite reply from
                // initData_specialLineCollect.
                switch (what) {
                    case 0://专线详情图
                        try {
                            // A code of "0" means success; otherwise the server's message is shown
                            // and nothing on the page changes.
                            if (mj == null || !mj.getString("code").equals("0")) {
                                if (mj != null) {
                                    MyToast.show(mj.getString("message"));
                                }
                                return;
                            }
                            // The "result" object is mapped onto the bean; setPageData then runs
                            // on the callback thread.
                            bean0 = GsonControl.getPerson(mj.getString("result"), ExpertPreview_Map_Bean.class);
                            setPageData(bean0);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1://特线收藏
                        try {
                            if (mj == null || !mj.getString("code").equals("0")) {
                                if (mj != null) {
                                    MyToast.show(mj.getString("message"));
                                }
                                return;
                            }
                            // A result of "1" means the line is now a favourite; any other value
                            // is treated as removed.
                            if ("1".equals(mj.getString("result"))) {
                                wjy_bar_CollectImage.setImageResource(R.mipmap.wjy3collect);
                                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("special-line-detail-d3");
                                MyToast.show("已收藏");
                            } else {
                                wjy_bar_CollectImage.setImageResource(R.mipmap.wjy3collectno);
                                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("special-line-detail-d4");
                                MyToast.show("已取消");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            } else {
                // Network-level failures go to onFailed instead, which does nothing, so they show
                // no message.
                MyToast.show("服务器出错");
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map calls this once setMyLocationEnabled(true) is set with this class as its source.
        // A client is built only if none exists.
        if (mlocationClient == null) {
            try {
                mlocationClient = new AMapLocationClient(MyApplication.getContext());
                mLocationOption = new AMapLocationClientOption();
                //设置定位监听
                mlocationClient.setLocationListener(this);
                //单次定位，高精度定位模式
                mLocationOption.setOnceLocation(true);
                // The fix is taken once in high-accuracy mode; after it, nothing triggers another
                // unless the map activates the source again.
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置定位参数
                mlocationClient.setLocationOption(mLocationOption);
                mlocationClient.startLocation();//启动定位
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void deactivate() {
        // Stops and destroys the client, then clears the field so the next activate creates a new
        // one.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        // The field is reset even when it was already null, so activate always finds a usable
        // state.
        mlocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Only positive longitude and latitude are saved; a zero or negative reading, such as
            // a failed fix, is dropped.
            if (amapLocation.getLongitude() > 0 && amapLocation.getLatitude() > 0) {
                //记住当前经纬度
                lng = amapLocation.getLongitude() + "";
                lat = amapLocation.getLatitude() + "";
                // These preference keys are what ShouMapIcon reads for the user marker, so a fix
                // here shows up on the next redraw.
                SharedPreferencesUtil.put(this, "lat", lat);
                SharedPreferencesUtil.put(this, "lng", lng);
            }
        }
    }


    /**
     * 方法必须重写
     */
    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Clearing removes every earlier overlay, including markers from a previous ShouMapIcon,
        // before the route is drawn again.
        aMap.clear();// 清理地图上的所有覆盖物
        // Only code 1000 draws the route; any other code goes to ToastUtil.showerror.
        if (errorCode == 1000) {
            if (null != result) {
                if (result != null && result.getPaths() != null) {
                    // Only the first of the returned paths is drawn.
                    if (result.getPaths().size() > 0) {
                        mDriveRouteResult = result;
                        final DrivePath drivePath = mDriveRouteResult.getPaths()
                                .get(0);
                        if (null == drivePath) {
                            return;
                        }
                        DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                                MyApplication.getContext(), aMap, drivePath,
                                mDriveRouteResult.getStartPos(),
                                mDriveRouteResult.getTargetPos(), null);
                        drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                        drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                        // Removing first makes sure the overlay is added only once on the map.
                        drivingRouteOverlay.removeFromMap();
                        drivingRouteOverlay.addToMap();
                        drivingRouteOverlay.zoomToSpan();

                        // Runs after zoomToSpan, so its own bounds animation ends up deciding the
                        // final camera.
                        ShouMapIcon();
                    } else if (result != null) {
                        result.getPaths();
                    }
                }
            }

        } else {
            // Uses the application context, so the toast does not hold onto this activity.
            ToastUtil.showerror(this.getApplicationContext(), errorCode);
        }

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    /**
     * 初始化AMap对象
     */
    private void setUpMap() {
        // Must come before enabling the location layer, so that activate is called on this class.
        aMap.setLocationSource(this);// 设置定位监听
        // Turning this on is what makes the map call activate and start the single location fix.
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位
    }


}
