/*
 * Shows one delivery line's details and draws it on a map. initViewBase reads the line and address
 * ids from the launching Intent, sets up the map and a location client, and posts a detail
 * request. The shared HttpListener handles that response (what 0) by filling the views. When both
 * radius values are present, it also draws numbered stop markers with radius circles, asks
 * RouteSearch for a driving route through the stops, and fits the camera to the circles. It then
 * starts a single location fix, whose callback places the user's avatar and the courier marker.
 * Tapping the collect icon posts a toggle request, whose response (what 1) swaps the icon.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert;

import android.Manifest;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.example.administrator.wangjie.common.util.ActivityControl;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.commmon.CircleImageView;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the map's location source, as a location callback and as the route-search callback at
 * once. The map calls activate and deactivate, the map's own client calls onLocationChanged, and
 * RouteSearch calls onDriveRouteSearched.
 */
public class addresserMapDetailsActivity extends BaseWjActivity implements LocationSource, AMapLocationListener, RouteSearch.OnRouteSearchListener {
    private AMap aMap;

    private MarkerOptions markerOption;
    /**
     * Holds only the marker added most recently; every marker method overwrites it, while earlier
     * markers stay on the map through aMap.
     */
    private Marker market_red;
    private DriveRouteResult mDriveRouteResult;
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private RouteSearch mRouteSearch;
    private LocationSource.OnLocationChangedListener mListener = null;
    /**
     * Ensures that only the first error-free fix delivered to onLocationChanged is recorded.
     */
    private boolean isFirstLoc = true;
    /**
     * Coordinates as strings, shared by onLocationChanged, ShouMapIcon (which overwrites them from
     * preferences) and locationListener; whichever runs last wins.
     */
    private String lat = "";
    private String lng = "";
    private String PoiName;
    /**
     * Alpha of the circle fill, 127 of 255, so the circles are about half transparent.
     */
    private int progressSend = 127;
    /**
     * Points the camera must show. ShouMapIcon adds to this list and nothing in the class clears
     * it, so points from an earlier detail response stay in later bounds.
     */
    private List<LatLng> latLngList = new ArrayList<>();
    /**
     * Waypoints for the driving query: every stop except the first and last, which become the
     * route's start and end.
     */
    private List<LatLonPoint> throughPointList = new ArrayList<>();
    private List<ExpertPreview_Map_siteListBean> expertPreview_map_siteListBean;
    private RouteSearch.DriveRouteQuery query;
    /**
     * Route type checked in searchRouteResult; initMarker passes this same value 2, so only
     * driving routes are ever requested.
     */
    private final int ROUTE_TYPE_DRIVE = 2;


    private String specialLineId, receiverAddressId, senderAddressId;
    private String status, intentType;
    private Request<String> request;
    /**
     * Receive radius parsed from the detail response; initMarker multiplies it by 1000 to get the
     * circle radius that CircleOptions takes in meters.
     */
    private double receiveRadius_double;
    private ExpertPreview_Map_Bean bean0;
    private RouteSearch.FromAndTo fromAndTo;
    private CircleImageView iv_head, iv_headNew;
    private MyApplication app;
    private String courierLat;
    private String courierLng;
    /**
     * Handles both requests, told apart by the what code given to CallServer: 0 for the detail, 1
     * for the collect toggle.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i("6161", "onSucceed: " + response);
            // Any status other than 200 only shows a generic toast; transport failures go to
            // onFailed, which just logs.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {// 不是Head请求
                    // If the body is not valid JSON, object stays null, and both cases check for
                    // null, so nothing in the UI changes.
                    JSONObject object = null;
                    try {
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // 根据不同的what判断是哪个请求的返回
                    switch (what) {
                        case 0:
                            try {
                                // A code of "0" means success; any other code shows the server's
                                // message field as a toast.
                                if (object != null && object.getString("code").equals("0")) {
                                    //统一解析json方法
                                    bean0 = GsonControl.getPerson(object.getString("result"), ExpertPreview_Map_Bean.class);
                                    // Flag "0" means not collected and "1" means collected; any
                                    // other value leaves the icon as the layout set it.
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
                                    tv_car_name.setText(bean0.getSendType());
                                    // initRecyclerView returns at once on a null list, so a line
                                    // without car photos leaves the grid empty.
                                    initRecyclerView(bean0.getCarImageList());//图片
                                    // Image loading is wrapped on its own so that a Glide failure
                                    // does not skip the rest of the binding below.
                                    try {
                                        Glide.with(addresserMapDetailsActivity.this).load(bean0.getCarImage()).into(iv_car_type);
                                        Glide.with(addresserMapDetailsActivity.this).load(bean0.getAuthImage()).into(iv_car_state);
                                    } catch (Exception e) {
                                    }
                                    // The description row is shown only when the text is non-empty
                                    // and is hidden otherwise, so it takes no space.
                                    if (!DataUtil.isEmpty(bean0.getDesc())) {
                                        desc.setText(bean0.getDesc());
                                        ll_desc.setVisibility(View.VISIBLE);
                                    } else {
                                        ll_desc.setVisibility(View.GONE);
                                    }
                                    // The copy listener is set anew on each successful detail
                                    // response, replacing any earlier one.
                                    copy_text.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            new CopyButtonLibrary(getApplicationContext(), lineNumber, "专线编号已复制").init();
                                        }
                                    });
                                    // The stop list feeds both the list view and the map;
                                    // initMarker, searchRouteResult and ShouMapIcon all read the
                                    // field set here.
                                    if (!bean0.getSiteList().isEmpty()) {
                                        expertPreview_map_siteListBean = bean0.getSiteList();
                                        addresserMapDetails_adapter adapter = new addresserMapDetails_adapter(addresserMapDetailsActivity.this, expertPreview_map_siteListBean);
                                        ListView_ui.setAdapter(adapter);
                                    }
                                    // Map drawing needs both radius strings. The order matters
                                    // here: initMarker fills throughPointList and starts the route
                                    // search, and ShouMapIcon fits the camera and stores the
                                    // courier coordinates that initMarkerlocation reads later.
                                    if (!DataUtil.isEmpty(bean0.getReceiveRadiusValue()) && !DataUtil.isEmpty(bean0.getSendRadiusValue())) {
                                        receiveRadius_double = Double.parseDouble(bean0.getReceiveRadiusValue());
                                        double sendRadius_double = Double.parseDouble(bean0.getSendRadiusValue());
                                        initMarker();
                                        ShouMapIcon(bean0);
                                    }
                                    // Runs after the block above, so the courier coordinates are
                                    // already stored when locationListener fires. It runs on every
                                    // successful detail response, whether or not the radii were
                                    // present.
                                    getLocation();
                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // The server decides which way the toggle goes; a result of "1" means the
                        // line is now collected, and anything else means it was removed. Each
                        // outcome logs its own operation key.
                        case 1:
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    //收藏是否成功
                                    if ("1".equals(object.getString("result"))) {
                                        wjy_bar_CollectImage.setImageResource(R.mipmap.wjy3collect);
                                        OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("special-line-detail-d3");
                                        MyToast.show("已收藏");
                                    } else {
                                        wjy_bar_CollectImage.setImageResource(R.mipmap.wjy3collectno);
                                        OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("special-line-detail-d4");
                                        MyToast.show("已取消");
                                    }
                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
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

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged; the user sees no message.
            Log.e("6161", "onFailed: " + exception);

        }
    };
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.nestScrollView)
    NestedScrollView scrollView;

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        try {
            // Privacy consent is recorded before initView constructs RouteSearch, which the search
            // SDK requires first.
            ServiceSettings.updatePrivacyShow(this, true, true);
            ServiceSettings.updatePrivacyAgree(this, true);
            app = (MyApplication) getApplicationContext();
            Intent intent = getIntent();
            specialLineId = intent.getStringExtra("specialLineId");
            receiverAddressId = intent.getStringExtra("receiverAddressId");
            senderAddressId = intent.getStringExtra("senderAddressId");
            status = intent.getStringExtra("status");
            intentType = intent.getStringExtra("intentType");
            // The MapView must receive onCreate before initView calls getMap on it.
            mapView.onCreate(savedInstanceState);// 此方法必须重写
            wjy_kd_tab.setVisibility(View.VISIBLE);
            wjy_bar_title.setText("专线详情");
            wjy_bar_CollectImage.setVisibility(View.VISIBLE);
            // Inflates the marker layout and shows only the expert avatar view in it, hiding the
            // plain one.
            view11 = LayoutInflater.from(addresserMapDetailsActivity.this).inflate(R.layout.marker_layout, null);
            iv_head = (CircleImageView) view11.findViewById(R.id.CircleImage);
            iv_headNew = (CircleImageView) view11.findViewById(R.id.CircleImage_Expert);
            iv_head.setVisibility(View.GONE);
            iv_headNew.setVisibility(View.VISIBLE);
            // The order matters: initView creates aMap and mRouteSearch, and initLocation creates
            // locationClient before initData's response can reach getLocation, which starts that
            // client.
            initView();
            initLocation();
            initData();
            init_view_finish();
        } catch (Exception e) {
        }
    }

    /**
     * Without fine location permission, this shows an explanation dialog and requests the
     * permission with request code 3. onRequestPermissionsResult then dismisses the dialog and
     * starts location.
     */
    private void getLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(this, getResources().getString(R.string.privacy_access_fine_locatio));
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 3);
        } else {
            startLocation();
        }
    }

    /**
     * Registers this activity with ActivityControl; onDestroy removes it again.
     */
    private void init_view_finish() {
        try {
            ActivityControl.getInstance().add(this);
        } catch (Exception e) {
        }
    }

    private void initView() {
        try {
            // The order button is disabled only when the screen was opened from the collection
            // list with status "11"; every other entry enables it.
            if ("MyCollect".equals(intentType) && "11".equals(status)) {
                ok.setEnabled(false);
                ok.setBackgroundResource(R.drawable.huise_4dp_ra);
            } else {
                ok.setEnabled(true);
                ok.setBackgroundResource(R.drawable.green_change);
            }

            // The map is configured once. setLocationSource(this) together with
            // setMyLocationEnabled(true) makes the map call activate to start its own location
            // client.
            if (aMap == null) {
                aMap = mapView.getMap();
                aMap.setLocationSource(this);// 设置定位监听
                aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位
                aMap.getUiSettings().setZoomControlsEnabled(false);
                aMap.getUiSettings().setScaleControlsEnabled(true);
                aMap.getUiSettings().setRotateGesturesEnabled(false);
                //显示罗盘
                aMap.getUiSettings().setCompassEnabled(true);
                //禁止3D俯仰
                aMap.getUiSettings().setTiltGesturesEnabled(false);
                aMap.getUiSettings().setGestureScaleByMapCenter(true);
            }
            try {
                mRouteSearch = new RouteSearch(this);
                mRouteSearch.setRouteSearchListener(this);
            } catch (Exception e) {
            }

            // Returning true consumes every marker tap, so the map's default handling of the tap
            // does not run.
            AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {

                    return true;
                }
            };
            aMap.setOnMarkerClickListener(markerClickListener);


        } catch (Exception e) {
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        try {
            mListener = onLocationChangedListener;
            Log.i("616161", "activate: 进入定位activate的");
            if (mLocationClient == null) {
                mLocationClient = new AMapLocationClient(this);
                mLocationOption = new AMapLocationClientOption();
                //设置定位监听
                mLocationClient.setLocationListener(this);
                //设置为高精度定位模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置是否需要显示地址信息
                mLocationOption.setNeedAddress(true);

                mLocationOption.setOnceLocation(true);
                mLocationOption.setWifiActiveScan(true);
                // Mock locations are rejected for this client.
                mLocationOption.setMockEnable(false);
                mLocationOption.setInterval(2000);

                mLocationClient.setLocationOption(mLocationOption);
                mLocationClient.startLocation(); //启动定位
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void deactivate() {
        if (mLocationClient != null) {
            Log.i("616161", "deactivate: 关掉了定位");
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        try {
            if (mListener != null && amapLocation != null) {
                if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                    if (isFirstLoc) {
                        PoiName = amapLocation.getPoiName() + "";
                        lat = amapLocation.getLatitude() + "";
                        lng = amapLocation.getLongitude() + "";
                        isFirstLoc = false;
                        app.setLatApp(lat);
                        app.setLngApp(lng);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    // 司机定位
    private void initMarkerlocation() {
        try {
            if (StringUtil.isEmpty(courierLat)) {
                return;
            }
            double latDouble = Double.parseDouble(courierLat);
            double lngDouble = Double.parseDouble(courierLng);
            View view = LayoutInflater.from(addresserMapDetailsActivity.this).inflate(R.layout.item_amp_my_head, null);
            ImageView iv_bg_icon = view.findViewById(R.id.iv_bg_icon);
            iv_bg_icon.setImageResource(R.mipmap.icon_car_amp);
            // The 0.5/0.5 anchor centers the icon on the position instead of placing its bottom
            // edge there.
            markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).title(PoiName).position(new LatLng(latDouble, lngDouble)).anchor(0.5f, 0.5f).draggable(true);
            market_red = aMap.addMarker(markerOption);
            market_red.setInfoWindowEnable(false);
        } catch (Exception e) {
        }
    }

    //我的头像定位
    private void myHeadlocation(String courLat, String courLng) {
        try {
            double lat = Double.parseDouble(courLat);
            double lng = Double.parseDouble(courLng);
            isShowHead = true;
            View view = LayoutInflater.from(addresserMapDetailsActivity.this).inflate(R.layout.item_amp_my_head, null);
            ImageView iv_bg_icon = view.findViewById(R.id.iv_bg_icon);
            iv_bg_icon.setImageResource(R.mipmap.icon_from_my_avatar);
            MarkerOptions options = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).title(PoiName).position(new LatLng(lat, lng)).anchor(0.5f, 0.5f).draggable(true);
            market_red = aMap.addMarker(options);
            market_red.setInfoWindowEnable(false);
        } catch (Exception e) {
        }

        // Placed outside the try block, so the courier marker is still attempted even if the
        // avatar marker failed to parse or draw.
        initMarkerlocation();
    }

    /**
     * For each stop, adds a marker labelled with its 1-based index and a circle of the receive
     * radius, then starts the route search. For example, with 4 stops the markers read 1 to 4,
     * stops 2 and 3 become waypoints, and a radius of 1.5 gives 1500-meter circles.
     */
    private void initMarker() {
        try {
            int size = expertPreview_map_siteListBean.size();
            for (int i = 0; i < size; i++) {
                if (aMap != null) {
                    double lat = Double.parseDouble(expertPreview_map_siteListBean.get(i).getLat());
                    double lng = Double.parseDouble(expertPreview_map_siteListBean.get(i).getLng());
                    // The first and last stops are excluded here because searchRouteResult uses
                    // them as the route's start and end.
                    if (i != 0 && i != size - 1)
                        throughPointList.add(new LatLonPoint(lat, lng));
                    View view = LayoutInflater.from(addresserMapDetailsActivity.this).inflate(R.layout.item_amp_address, null);
                    TextView tv_name = view.findViewById(R.id.tv_name);

                    tv_name.setText((i + 1) + "");
                    LatLng latLng = new LatLng(lat, lng);
                    MarkerOptions options = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).position(latLng).anchor(0.5f, 0.5f).draggable(true);
                    market_red = aMap.addMarker(options);
                    market_red.setInfoWindowEnable(false);
                    // Stroke is fully opaque, and the fill uses progressSend as its alpha.
                    aMap.addCircle(new CircleOptions().center(new LatLng(lat, lng))
                            .radius(receiveRadius_double * 1000).fillColor(Color.argb(progressSend, 255, 115, 203))
                            .strokeColor(Color.argb(255, 255, 72, 187)).strokeWidth(6).setStrokeDottedLineType(-1));
                }
            }
            // Drive mode 0 is passed with the driving route type, which searchRouteResult compares
            // against ROUTE_TYPE_DRIVE.
            searchRouteResult(2, 0);
        } catch (Exception e) {
        }
    }

    /**
     * Builds the start and end from the first and last stops and sends an asynchronous driving
     * query through throughPointList. The result arrives in onDriveRouteSearched. With a single
     * stop, the start and end are the same point.
     */
    public void searchRouteResult(int routeType, int mode) {
        try {
            fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(Double.parseDouble(expertPreview_map_siteListBean.get(0).getLat()), Double.parseDouble(expertPreview_map_siteListBean.get(0).getLng())),
                    new LatLonPoint(Double.parseDouble(expertPreview_map_siteListBean.get(expertPreview_map_siteListBean.size() - 1).getLat()),
                            Double.parseDouble(expertPreview_map_siteListBean.get(expertPreview_map_siteListBean.size() - 1).getLng())));
            if (routeType == ROUTE_TYPE_DRIVE) {
                // No avoid areas (null) and no avoided road (empty string) are given.
                query = new RouteSearch.DriveRouteQuery(fromAndTo, mode, throughPointList, null, "");//第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
                if (mRouteSearch != null)
                    mRouteSearch.calculateDriveRouteAsyn(query);//异步路径规划驾车模式查询
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addresser_map_details;
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        // Tears down in this order: map overlays, the MapView itself, then pending work.
        super.onDestroy();
        ActivityControl.getInstance().remove(this);
        if (aMap != null)
            aMap.clear();
        if (mapView != null)
            mapView.onDestroy();
        if (mRouteSearch != null) {
            mRouteSearch = null;
        }

        if (mDriveRouteResult != null) {
            mDriveRouteResult = null;
        }
        if (mListener != null) {
            mListener = null;
        }
        if (request != null) {
            // Cancels only the request held in the field, which is the most recent one, because
            // initData and initData_specialLineCollect both overwrite it.
            request.cancel();
        }
        if (query != null) {
            query = null;
        }
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(locationListener);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView keeps its own state alongside the activity's.
        mapView.onSaveInstanceState(outState);//保存地图当前的状态
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Releases the map's location client on every pause.
        deactivate();
    }

    @OnClick({R.id.back, R.id.ok, R.id.wjy_bar_CollectImage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("special-line-detail-d1");
                finish();
                break;
            case R.id.ok:
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("special-line-detail-d2", specialLineId);
                if ("MyCollect".equals(intentType)) {//我的收藏下单进来的 单独处理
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
                //存在未登录状态的收藏，跳转到登录页
                if (DataUtil.isEmpty(SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "")) {
                    ActivityOptions compat = ActivityOptions.makeSceneTransitionAnimation(this);
                    startActivity(new Intent(this, loginActivity.class), compat.toBundle());
                    return;
                }
                initData_specialLineCollect();
                break;
        }
    }

    private void initData() {
        // Posts the detail lookup with the stored token and login id as headers and osType "2".
        // The body carries the three ids and the stored IP.
        request = NoHttp.createStringRequest("https://api.courier-line.example/br/sender/specialLine/getDetail", RequestMethod.POST);
        //在此根据后台请求信息设置缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.addHeader("osType", "2");

            request.add("specialLineId", specialLineId);
            request.add("senderAddressId", senderAddressId);
            request.add("receiverAddressId", receiverAddressId);
            request.add("ip", (SharedPreferencesUtil.get(this, "IP_ANDROID", "")) + "");
            // The what value 0 routes the response to the detail case of httpListener.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    //专线收藏
    private void initData_specialLineCollect() {
        // Sends a collect toggle for this line; the server's result tells which state the line
        // ends in.
        request = NoHttp.createStringRequest("https://api.courier-line.example/br/collect/specialLineCollect", RequestMethod.POST);
        //在此根据后台请求信息设置缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.addHeader("osType", "2");
            request.add("dataId", specialLineId);
            // The what value 1 routes the response to the collect case of httpListener.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * Fits the camera so that every receive circle and the saved user position are visible. For
     * each stop, it adds four points at the receive radius, north, east, south and west, so 3
     * stops plus a saved position give 13 points. The padding is 60 dp left and right, 140 dp top
     * and 260 dp bottom.
     */
    private void ShouMapIcon(ExpertPreview_Map_Bean bean) {
        // The raw receive radius is passed to getLatlng together with a bearing in degrees to get
        // each edge point.
        float distance = Float.parseFloat(bean.getReceiveRadiusValue());//接单半径
        // Overwrites lat and lng with the position saved by locationListener on an earlier run; if
        // either is empty, the user's point is left out of the bounds.
        lng = SharedPreferencesUtil.get(this, "lng", "") + "";
        lat = SharedPreferencesUtil.get(this, "lat", "") + "";
        if (!StringUtil.isEmpty(lng) && !StringUtil.isEmpty(lat)) {
            latLngList.add(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
        }
        if (!expertPreview_map_siteListBean.isEmpty()) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < expertPreview_map_siteListBean.size(); i++) {
                //圈上下左右四个点
                LatLng north = map_latlngOrdistance_common.getLatlng(distance, new LatLng(Double.parseDouble(expertPreview_map_siteListBean.get(i).getLat()), Double.parseDouble(expertPreview_map_siteListBean.get(i).getLng())), 0d);//上
                LatLng east = map_latlngOrdistance_common.getLatlng(distance, new LatLng(Double.parseDouble(expertPreview_map_siteListBean.get(i).getLat()), Double.parseDouble(expertPreview_map_siteListBean.get(i).getLng())), 90d);//右
                LatLng south = map_latlngOrdistance_common.getLatlng(distance, new LatLng(Double.parseDouble(expertPreview_map_siteListBean.get(i).getLat()), Double.parseDouble(expertPreview_map_siteListBean.get(i).getLng())), 180d);//下
                LatLng west = map_latlngOrdistance_common.getLatlng(distance, new LatLng(Double.parseDouble(expertPreview_map_siteListBean.get(i).getLat()), Double.parseDouble(expertPreview_map_siteListBean.get(i).getLng())), 270d);//左
                latLngList.add(north);
                latLngList.add(east);
                latLngList.add(south);
                latLngList.add(west);
            }

            if (!latLngList.isEmpty()) {
                for (int i = 0; i < latLngList.size(); i++) {
                    builder.include(latLngList.get(i));
                }
                // 所有覆盖物都可见
                // 地图自缩放
                aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), DensityUtil.dip2px(this, 60),
                        DensityUtil.dip2px(this, 60), DensityUtil.dip2px(this, 140), DensityUtil.dip2px(this, 260)));
            }
        }
        // Courier coordinates are kept only when a latitude is present; initMarkerlocation later
        // checks courierLat for emptiness.
        if (!DataUtil.isEmpty(bean.getCourierLat())) {
            courierLat = bean.getCourierLat();
            courierLng = bean.getCourierLng();
        }

    }

    /**
     * Kept as a field so the item click listener can read the image URLs by position.
     */
    private ImgAdapter addImgAdapters;

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        try {
            if (errorCode == 1000) {
                if (result != null && result.getPaths() != null) {
                    if (result.getPaths().size() > 0) {
                        mDriveRouteResult = result;
                        final DrivePath drivePath = mDriveRouteResult.getPaths().get(0);

                        if (drivePath == null) {
                            return;
                        }
                        DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                                this, aMap, drivePath,
                                mDriveRouteResult.getStartPos(),
                                mDriveRouteResult.getTargetPos(), null);
                        drivingRouteOverlay.setNodeIconVisibility(false);
                        drivingRouteOverlay.setIsColorfulline(true);
                        // Clearing before adding keeps a repeated draw of the same overlay from
                        // duplicating lines.
                        drivingRouteOverlay.removeFromMap();
                        drivingRouteOverlay.addToMap();

                        Log.i("6161", "initView_Location: 规划hi调0000");
                    } else if (result != null && result.getPaths() == null) {
                        ToastUtil.show(this, "对不起，没有搜索到相关数据！");
                    }

                } else {
                    ToastUtil.show(this, "对不起，没有搜索到相关数据！");
                }
            } else {
                ToastUtil.showerror(this.getApplicationContext(), errorCode);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }


    /**
     * Shows the car photos in a 3-column vertical grid. Tapping a photo whose URL is non-empty
     * opens it in the photo viewer.
     */
    private void initRecyclerView(List<String> addImgList) {
        if (addImgList == null) {
            return;
        }
        addImgAdapters = new ImgAdapter(this, R.layout.item_add_img, addImgList);
        //创建3列的GridLayoutManager
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        //设置布局管理器
        rvCarImg.setLayoutManager(manager);
        //设置Adapter
        rvCarImg.setAdapter(addImgAdapters);
        addImgAdapters.setOnItemClickListener(new ImgAdapter.OnItemClick() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                if (!StringUtil.isEmpty(addImgAdapters.getDatas().get(pos))) {
                    Intent intent = new Intent(addresserMapDetailsActivity.this, photoview_Activity.class);
                    intent.putExtra("url", addImgAdapters.getDatas().get(pos));
                    startActivity(intent);
                }

            }
        });
    }


    @BindView(R.id.heightMaxStr)
    TextView heightMaxStr;
    @BindView(R.id.widthMaxStr)
    TextView widthMaxStr;
    @BindView(R.id.lengthMaxStr)
    TextView lengthMaxStr;
    @BindView(R.id.sendRadiusContent)
    TextView sendRadiusContent;
    @BindView(R.id.receiveRadiusValue)
    TextView receiveRadiusValue;
    @BindView(R.id.goodsVolumeContent)
    TextView goodsVolumeContent;
    @BindView(R.id.goodsWeightMaxContent)
    TextView goodsWeightMaxContent;
    @BindView(R.id.sendPriceStr_text)
    TextView sendPriceStrText;
    @BindView(R.id.tv_car_name)
    TextView tv_car_name;
    @BindView(R.id.lineNumber)
    TextView lineNumber;
    @BindView(R.id.copy_text)
    TextView copy_text;
    @BindView(R.id.ListView_ui)
    MyListView ListView_ui;
    @BindView(R.id.iv_car_type)
    ImageView iv_car_type;
    @BindView(R.id.iv_car_state)
    ImageView iv_car_state;
    @BindView(R.id.ll_desc)
    LinearLayout ll_desc;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.rv_car_img)
    RecyclerView rvCarImg;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.wjy_bar_CollectImage)
    ImageView wjy_bar_CollectImage;
    /**
     * Bound to the wjy_fj_tab view and made visible in initViewBase.
     */
    @BindView(R.id.wjy_fj_tab)
    ImageView wjy_kd_tab;
    private View view11;

    /**
     * A second location client, separate from the map's mLocationClient; its fix drives the avatar
     * and courier markers.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    boolean isShowHead;
    /**
     * Only a positive latitude and longitude count as a fix. Such a fix is stored in the
     * application and in preferences, where ShouMapIcon reads it later, and the avatar and courier
     * markers are drawn. Anything else, including zero, draws only the courier marker.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getLongitude() > 0 && amapLocation.getLatitude() > 0) {
                    lng = amapLocation.getLongitude() + "";
                    lat = amapLocation.getLatitude() + "";
                    app.setLatApp(lat);
                    app.setLngApp(lng);
                    SharedPreferencesUtil.put(addresserMapDetailsActivity.this, "lat", lat);
                    SharedPreferencesUtil.put(addresserMapDetailsActivity.this, "lng", lng);
                    myHeadlocation(lat, lng);
                } else initMarkerlocation();
            }
        }
    };

    /**
     * Creates and configures locationClient but does not start it; startLocation starts it once
     * permission is checked.
     */
    private void initLocation() {
        try {
            //初始化client
            locationClient = new AMapLocationClient(this);
            //设置定位参数
            locationOption = getDefaultOption();
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(locationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CustomDialog.dismissDialog();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                switch (requestCode) {
                    case 3:
                        startLocation();
                        break;
                    default:
                        break;
                }

            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // One high-accuracy fix with address data, a 30-second network timeout and no cached
        // location; the 5-second interval has no effect while once-location is set.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setInterval(5000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        // setLocationProtocol is static, so it applies to every location client in the process,
        // not just this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(false); //可选，设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言
        return mOption;
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // 启动定位
        locationClient.startLocation();
    }


}
