/*
 * Shows a courier's delivery line on an AMap map: the points come from the serialized bean in the
 * launching Intent, and the two radii and the avatar URL come from string extras. initViewBase
 * reads the extras and creates the map view, and initView sets the map up as its own location
 * source, so enabling the location layer calls activate and starts a one-shot fix. The first
 * successful fix in onLocationChanged runs init_LatLngBounds, initMarker and initMarkerlocation.
 * These fit the camera, draw a numbered marker and two radius circles per point, and place the
 * courier's avatar and a red marker at the device position. initMarker then requests a driving
 * route through all points, and onDriveRouteSearched draws it.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.home.commmon.CircleImageView;
import com.example.administrator.wangjie.quwangjie.overlay.DrivingRouteOverlay;
import com.example.administrator.wangjie.quwangjie.overlay.ToastUtil;
import com.example.administrator.wangjie.utls.DensityUtil;
import com.example.administrator.wangjie.wjy_two.common.map_latlngOrdistance_common;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean.InterMap_bean;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * Acts as the map's LocationSource, as the listener for the one-shot location client and as the
 * listener for route searches, so all map, location and route callbacks arrive on this activity.
 */
public class ExpertPreview_MapActivity extends BaseWjActivity implements LocationSource, AMapLocationListener, RouteSearch.OnRouteSearchListener {

    private String PoiName;
    private String lat;
    private String lng;
    /**
     * Both radii arrive as strings and are parsed in initView, so a missing or non-numeric extra
     * throws there before the map is set up.
     */
    private String sendRadius;
    private String receiveRadius;
    private String courierHeadImage;
    private double receiveRadius_double;    //快递员接收半径
    private double sendRadius_double;      //（ 后面乘以1000 指的是转成米）

    private static final String TAG = "6161";
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.wjy_kd_tab)
    ImageView wjy_kd_tab;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;


    /**
     * Marker view inflated from marker_layout; after the avatar image is set on it, it is rendered
     * into the courier marker icon.
     */
    private View markerView;
    private CircleImageView CircleImage_Expert;    // 加上一个布局和头像用于显示快递员的位置
    private CircleImageView iv_head;
    private InterMap_bean serializableMap;
    private AMap aMap;
    //声明AMapLocationClient类对象，定位发起端
    private AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象，定位参数
    private AMapLocationClientOption mLocationOption = null;
    //声明mListener对象，定位监听器
    private OnLocationChangedListener mListener = null;
    //标识，用于判断是否只显示一次定位信息和用户重新定位
    private boolean isFirstLoc = true;
    private Marker marker;
    private Marker market_red;
    // 标记点
    MarkerOptions markerOption;



    private StringBuffer buffer = new StringBuffer();
    /**
     * Gets four points per delivery point from init_LatLngBounds, so three points give twelve
     * entries, all fed into the camera bounds.
     */
    private List<LatLng> latLngList = new ArrayList<>(); // 对角点的四个坐标集合



    /**
     * Reassigned for every circle added, so after initMarker it holds only the last receive-radius
     * circle.
     */
    private Circle circle;      //发单半径

    /**
     * Fill alpha for the receive circles: 255 * 0.3 = 76.5, truncated by the int cast to 76; the
     * send alpha below is 255 * 0.5 = 127.5, giving 127.
     */
    private int progress = (int) (255 * 0.3);
    private int progressSend = (int) (255 * 0.5);
    private List<LatLng> latLngs = new ArrayList<>();//配送点的坐标集合


    private RouteSearch mRouteSearch;   //路径规划
    private DriveRouteResult mDriveRouteResult; // 驾车路线结果


    /**
     * Filled in initMarker with every point, the first and last included, and passed as waypoints
     * to the driving query.
     */
    private List<LatLonPoint> throughPointList = new ArrayList<>(); // 途径点


    /**
     * Only this value makes searchRouteResult build a query; any other route type does nothing.
     */
    private final int ROUTE_TYPE_DRIVE = 2;       // 驾车规划
    private Polyline polyline;                          // 路径规划


    /**
     * 初始化布局
     *
     * @param savedInstanceState
     */
    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        Intent from = getIntent();
        receiveRadius = from.getStringExtra("receiveRadius");
        sendRadius = from.getStringExtra("sendRadius");
        courierHeadImage = from.getStringExtra("courierHeadImage");
        // The extras are read as an InterMap_bean; if the "map" extra is absent or of another
        // type, the cast or the later getActivityList calls fail.
        serializableMap = (InterMap_bean) getIntent().getExtras().get("map");
        markerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.marker_layout, null);
        iv_head = (CircleImageView) markerView.findViewById(R.id.CircleImage);
        CircleImage_Expert = (CircleImageView) markerView.findViewById(R.id.CircleImage_Expert);
        // The layout has two avatar views; only the courier one is shown, so the rendered marker
        // shows the courier's photo.
        iv_head.setVisibility(View.GONE);
        CircleImage_Expert.setVisibility(View.VISIBLE);
        //获取地图控件引用
        ServiceSettings.updatePrivacyShow(ExpertPreview_MapActivity.this, true, true);
        ServiceSettings.updatePrivacyAgree(ExpertPreview_MapActivity.this, true);
        // The MapView must get onCreate before getMap in initView; onResume, onPause and onDestroy
        // below pass the rest of the lifecycle on to it.
        mapView.onCreate(savedInstanceState);
        initView();
    }


    /**
     * Renders a view that is not attached to a window into a bitmap: it measures with UNSPECIFIED
     * specs so the view takes its natural size, lays it out at that size, then copies the drawing
     * cache into a new Bitmap.
     */
    public Bitmap getViewBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return Bitmap.createBitmap(view.getDrawingCache());
    }

    private void initView() {
        wjy_kd_tab.setVisibility(View.VISIBLE);
        wjy_bar_title.setText("专线预览");
        receiveRadius_double = Double.parseDouble(receiveRadius);
        sendRadius_double = Double.parseDouble(sendRadius);
        // Set up runs only once per aMap; setLocationSource comes before
        // setMyLocationEnabled(true) because enabling the layer is what calls activate on this
        // source.
        if (aMap == null) {
            aMap = mapView.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            aMap.setLocationSource(this);// 设置定位监听
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            aMap.getUiSettings().setZoomControlsEnabled(false); //隐藏缩放按钮
            aMap.getUiSettings().setScaleControlsEnabled(true);//显示比例尺
            aMap.getUiSettings().setRotateGesturesEnabled(false);    //手势旋转
            aMap.getUiSettings().setCompassEnabled(true);        //地图指南针
            aMap.getUiSettings().setGestureScaleByMapCenter(true);   //设置双指缩放第一个点是地图的中心，如果false双指缩放时第一个点为手指的中心点
        }
        // If RouteSearch throws, mRouteSearch stays null and searchRouteResult skips the query
        // without any error shown.
        try {
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the map when the location layer is enabled; the client is created only while
     * mLocationClient is null, so repeated calls do not start a second client.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        Log.i("616161", "activate: 进入定位activate的");
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(this);
                mLocationOption = new AMapLocationClientOption();
                //设置定位监听
                mLocationClient.setLocationListener(this);
                //设置为高精度定位模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置定位参数
                //获取地址信息、即地址、国家、省份、城市、城区及邮编信息，参数为bool值，默认为true。
                mLocationOption.setNeedAddress(true);
                //设置是否只定位一次,默认为false,不是一次定位
                mLocationOption.setOnceLocation(true);
                //设置是否强制刷新WIFI，默认为true，强制刷新。
                mLocationOption.setWifiActiveScan(true);
                //设置是否允许模拟位置,默认为false，不允许模拟位置
                mLocationOption.setMockEnable(false);
                //设置定位间隔,单位毫秒,默认为2000ms，最低1000ms。
                mLocationOption.setInterval(2000);
                //给定位客户端对象设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                // 启动定位
                mLocationClient.startLocation();
            } catch (Exception E) {
                E.printStackTrace();
            }
        }
    }

    // 关掉定位，每次走之后要即使关掉定位，否者定位层会一直跟着你在走
    @Override
    public void deactivate() {
        if (mLocationClient != null) {
            Log.i("616161", "deactivate: 关掉了定位");
            //停止定位
            mLocationClient.stopLocation();
            //销毁定位客户端
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Nothing happens once deactivate has run and the map has not called activate again, or
        // when the callback has no location object.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                int locationType = amapLocation.getLocationType();
                double latitude = amapLocation.getLatitude();   //获取纬度
                double longitude = amapLocation.getLongitude(); //获取经度
                float accuracy = amapLocation.getAccuracy();    //获取精度信息
                String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").
                        format(new java.sql.Date(amapLocation.getTime()));

                String address = amapLocation.getAddress();   //地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                String country = amapLocation.getCountry();      //国家信息
                String province = amapLocation.getProvince();    //省信息
                String city = amapLocation.getCity();            //城市信息
                String district = amapLocation.getDistrict();    //城区信息
                String street = amapLocation.getStreet();        //街道信息
                String streetNum = amapLocation.getStreetNum();  //街道门牌号信息
                String cityCode = amapLocation.getCityCode();    //城市编码
                String adCode = amapLocation.getAdCode();        //地区编码
                // Only the first fix with error code 0 is used; the order matters because
                // init_LatLngBounds and initMarker need aMap, and initMarkerlocation needs lat and
                // lng, which are set just above.
                if (isFirstLoc) {
                    Log.i("616161", "onLocationChanged:当前定位的类型 " + amapLocation.getLocationType());
                    // The POI name, latitude and longitude are kept as strings, and
                    // initMarkerlocation parses lat and lng back into doubles.
                    PoiName = amapLocation.getPoiName() + "";  //获取当前定位的名字
                    lat = amapLocation.getLatitude() + "";  // 获取当前定位的纬度
                    lng = amapLocation.getLongitude() + "";  // 获取当前定位的经度
                    init_LatLngBounds();
                    initMarker();
                    initMarkerlocation();
                    isFirstLoc = false;
                }
            } else {
                // A failed fix is only logged, and isFirstLoc stays true, so a later successful
                // fix can still draw the map.
                String errText = "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo();
                Log.e("AmapError", errText);
                Log.i("6161", "onLocationChanged: 定位失败");
            }
        }
    }


    /**
     * 确定边界点的坐标
     */
    private void init_LatLngBounds() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // The outer loop runs exactly once; the radius string is parsed as a float inside it, in
        // whatever unit getLatlng expects.
        for (int i = 0; i < 1; i++) {
            float receiveRadius = Float.parseFloat(ExpertPreview_MapActivity.this.receiveRadius);
            for (int j = 0; j < serializableMap.getActivityList().size(); j++) {
                // For each point, getLatlng is called with the receive radius, the point and
                // bearings 0, 90, 180 and 270, and all four results go into latLngList.
                LatLng northPoint = map_latlngOrdistance_common.getLatlng(receiveRadius, new LatLng(Double.parseDouble(serializableMap.getActivityList().get(j).getLat()),
                        Double.parseDouble(serializableMap.getActivityList().get(j).getLng())), 0);
                latLngList.add(northPoint);
                LatLng eastPoint = map_latlngOrdistance_common.getLatlng(receiveRadius, new LatLng(Double.parseDouble(serializableMap.getActivityList().get(j).getLat()),
                        Double.parseDouble(serializableMap.getActivityList().get(j).getLng())), 90);
                latLngList.add(eastPoint);
                LatLng southPoint = map_latlngOrdistance_common.getLatlng(receiveRadius, new LatLng(Double.parseDouble(serializableMap.getActivityList().get(j).getLat()),
                        Double.parseDouble(serializableMap.getActivityList().get(j).getLng())), 180);
                latLngList.add(southPoint);
                LatLng westPoint = map_latlngOrdistance_common.getLatlng(receiveRadius, new LatLng(Double.parseDouble(serializableMap.getActivityList().get(j).getLat()),
                        Double.parseDouble(serializableMap.getActivityList().get(j).getLng())), 270.0);
                latLngList.add(westPoint);
            }
        }
        // With no points the camera is not moved; otherwise the camera animates to a box around
        // all the points, with 30 dp padding on the left and right, 140 dp on top and 260 dp at
        // the bottom.
        if (!latLngList.isEmpty()) {
            for (int a = 0; a < latLngList.size(); a++) {
                builder.include(latLngList.get(a));
            }
            aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(),
                    DensityUtil.dip2px(this, 30),
                    DensityUtil.dip2px(this, 30),
                    DensityUtil.dip2px(this, 140),
                    DensityUtil.dip2px(this, 260)));
        }
    }

    /**
     * 初始化定位点
     */
    private void initMarkerlocation() {
        // Both fields come from the first fix in onLocationChanged; if this ran before that,
        // parseDouble would get null and throw.
        final double lat_D = Double.parseDouble(lat);
        final double lng_D = Double.parseDouble(lng);
        // The avatar loads asynchronously and is cropped to a circle; the courier marker is added
        // only in onResourceReady, so if the image never loads, only the red marker below appears.
        Glide.with(getApplicationContext())
                .load(courierHeadImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .bitmapTransform(new CropCircleTransformation(ExpertPreview_MapActivity.this))
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        CircleImage_Expert.setImageDrawable(resource);
                        // The marker view is rendered into the icon only after the image is set on
                        // CircleImage_Expert. The anchor y of 1.4 puts the point 0.4 icon heights
                        // below the bottom of the icon, so the avatar floats above the red marker.
                        aMap.addMarker(new MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromView(markerView))
                                .anchor(0.5f, 1.4f)
                                .position(new LatLng(lat_D, lng_D)).draggable(true));  //设 置可移动
                    }
                });


        markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.wjy3_marker_zyr))
                .title(PoiName)
                .position(new LatLng(lat_D, lng_D))
                .anchor(0.5f, 0.5f)        // 控制图标中心点对着定位点  这个设置为0。5比较好
                .draggable(true);  //设 置可移动
        // This red marker is added right away at the same position with a centred anchor, and
        // setInfoWindowEnable(false) stops a tap from opening its title window.
        market_red = aMap.addMarker(markerOption);
        market_red.setInfoWindowEnable(false);      //关闭infowindow窗口
    }


    /**
     * 初始化点的位置
     */
    private void initMarker() {
        // When the list is empty, no markers are drawn and no route is searched.
        for (int i = 0; i < serializableMap.getActivityList().size(); i++) {             //遍历所有数据，生成覆盖物
            // Each point adds its LatLng to latLngs and its LatLonPoint to throughPointList, in
            // list order, so waypoint order follows the bean's list.
            if (aMap != null) {
                Log.i("6161", "daka_shop: 进入到点击打卡勾选图标变化");
                double lat = Double.parseDouble(serializableMap.getActivityList().get(i).getLat());
                double lng = Double.parseDouble(serializableMap.getActivityList().get(i).getLng());
                latLngs.add(new LatLng(lat, lng));
                throughPointList.add(new LatLonPoint(lat, lng));
                aMap = mapView.getMap();
                markerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.wjyzdred))
                        .snippet(i + "") //   这个 是存储点的固定id
                        .anchor(0.5f, 0.5f)        // 控制图标中心点对着定位点  这个设置为0。5比较好
                        .position(new LatLng(lat, lng))
                        .draggable(true);
                marker = aMap.addMarker(markerOption);
                marker.setInfoWindowEnable(false); //infowindow不可见
                TextOptions textOptions = new TextOptions()
                        .position(new LatLng(lat, lng))
                        .text((i + 1) + "")
                        .fontColor(Color.WHITE)      //设置字体颜色
                        .backgroundColor(Color.argb(0, 255, 255, 255))      //设置改变字体背景颜色（透明）
                        .fontSize(30)//设置字体大小
                        .align(Text.ALIGN_CENTER_HORIZONTAL, Text.ALIGN_CENTER_VERTICAL)      //设置文字显示区域中心点对应的经纬度
                        .zIndex(1f)  //设置覆盖物的层级
                        .typeface(Typeface.DEFAULT_BOLD);
                aMap.addText(textOptions);  //  添加文字


                // Radii are given in kilometres and multiplied by 1000 for the map's metres: a
                // send radius of 1.5 gives a 1500 m orange circle, and the pink receive circle is
                // added after it.
                circle = aMap.addCircle(new CircleOptions()
                        .center(new LatLng(lat, lng))
                        .radius(sendRadius_double * 1000) // 单位是米 乘以1000 指的是转成米
                        .fillColor(Color.argb(progressSend, 255, 180, 34))  //	设置多边形的填充颜色
                        .strokeColor(Color.argb(255, 255, 165, 46)) // 设置多边形的边框颜色
                        .strokeWidth(6));


                circle = aMap.addCircle(new CircleOptions()
                        .center(new LatLng(lat, lng))
                        .radius(receiveRadius_double * 1000) // 单位是米 乘以1000 指的是转成米
                        .fillColor(Color.argb(progress, 255, 115, 203))  //	设置多边形的填充颜色
                        .strokeColor(Color.argb(255, 255, 72, 187)) // 设置多边形的边框颜色
                        .strokeWidth(6));
            }
        }
        // The route is searched only after every point has been added to throughPointList, because
        // the query sends that list as waypoints.
        if (!serializableMap.getActivityList().isEmpty()) {
            searchRouteResult(ROUTE_TYPE_DRIVE, 0);
        }
    }

    // 规划从第一个点到最后一个点的路线
    public void searchRouteResult(int routeType, int mode) {
        // Start is the first point and end is the last one; with a single point, start and end are
        // the same point.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(Double.parseDouble(serializableMap.getActivityList().get(0).getLat()),
                        Double.parseDouble(serializableMap.getActivityList().get(0).getLng())), new LatLonPoint(Double.parseDouble(serializableMap.getActivityList().get(serializableMap.getActivityList().size() - 1).getLat()),
                Double.parseDouble(serializableMap.getActivityList().get(serializableMap.getActivityList().size() - 1).getLng()
        )));

        if (routeType == ROUTE_TYPE_DRIVE) {
            // 第一个参数表示路径规划的起点和终点，
            // 第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，
            // 第5个参数表示避让道路
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode,
                    throughPointList, null, "");
            if (mRouteSearch != null) {
                // The query runs asynchronously, and its result arrives in onDriveRouteSearched.
                mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
            }
            Log.i("6161", "initView_Location: 开始规划");
        }
    }


    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("6161", "onDestroy: 退出了去旺街的页面");
        if (null != aMap) {
            // The map is cleared and the MapView destroyed only if the map was ever created in
            // initView.
            aMap.clear();
            mapView.onDestroy();
        }
    }


    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Stops location updates whenever the activity pauses, so the location client does not
        // keep running in the background.
        deactivate();
    }


    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        // Only the first path is drawn. On success with no result or a null path list a "no data
        // found" toast appears; a non-success code is passed to ToastUtil.showerror.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    mDriveRouteResult = driveRouteResult;
                    final DrivePath drivePath = mDriveRouteResult.getPaths().get(0);
                    if (drivePath == null) {
                        return;
                    }
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            this, aMap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                    // removeFromMap runs before addToMap on this new overlay, then the route is
                    // drawn with traffic colouring and without node icons.
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    Log.i("6161", "initView_Location: 规划hi调0000");
                } else if (driveRouteResult != null && driveRouteResult.getPaths() == null) {
                    ToastUtil.show(this, "对不起，没有搜索到相关数据！");
                }

            } else {
                ToastUtil.show(this, "对不起，没有搜索到相关数据！");
            }
        } else {
            ToastUtil.showerror(this.getApplicationContext(), errorCode);
        }

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    /**
     * The back button only finishes the activity; the map teardown runs in onDestroy.
     */
    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Supplies the layout that holds the map view, the title views and the back button bound
     * above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_preview__map;
    }
}
