/*
 * Shows a courier's map screen: it reads sender and receiver address lists from the launching
 * Intent, shows them in two RecyclerViews, and plots them on an AMap map with the device's current
 * position. The activity is the map's LocationSource, so enabling the location layer calls
 * activate, which starts a one-shot AMapLocationClient. onLocationChanged stores the coordinates,
 * writes a place label and calls initView_Location, on success and on failure alike.
 * initView_Location rebuilds the marker and waypoint lists, fits the camera, sends an asynchronous
 * drive-route query whose result onDriveRouteSearched draws as an overlay, and then adds the
 * markers. onPause stops and drops the location client through deactivate.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.home.commmon.CircleImageView;
import com.example.administrator.wangjie.quwangjie.overlay.DrivingRouteOverlay;
import com.example.administrator.wangjie.quwangjie.overlay.ToastUtil;
import com.example.administrator.wangjie.utls.CustomDialog;
import com.example.administrator.wangjie.utls.DensityUtil;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter.AddressOrderAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.AddresserBean;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * The three interfaces make the map hand a listener to activate, deliver location fixes to
 * onLocationChanged, and deliver route results to the four route callbacks, of which only the
 * drive callback does any work.
 */
public class locationMapActivity extends BaseWjActivity implements LocationSource, AMapLocationListener, RouteSearch.OnRouteSearchListener {
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.My_Text)
    TextView My_Text;
    @BindView(R.id.BottomLinear)
    LinearLayout BottomLinear;

    @BindView(R.id.rv_start_address)
    RecyclerView rvStartAddress; // 起始地址列表
    @BindView(R.id.rv_receiver_address)
    RecyclerView rvReceiverAddress; // 目的地址列表

    // AMap是地图对象
    private AMap aMap;
    // 自定义定位小蓝点的Marker
    private Marker marker;

    /**
     * Receives the latest coordinates as strings through setLatApp and setLngApp on each
     * successful fix.
     */
    private MyApplication app;
    private boolean isFirstLoc = true;

    private AMapLocationClient mLocationClient = null;//声明AMapLocationClient类对象
    private AMapLocationClientOption mLocationOption = null;//声明定位参数
    /**
     * Set by activate; onLocationChanged ignores every fix while this is still null.
     */
    private OnLocationChangedListener mListener = null;//声明mListener对象
    /**
     * Lives in a marker_layout that is inflated but never attached to the screen; Glide loads the
     * avatar into it, and getViewBitmap then renders it to a bitmap.
     */
    private CircleImageView iv_head;
    /**
     * Avatar URL from the "CourierImage" extra; when null or empty, initMarkerlocation uses a
     * static icon instead of loading it.
     */
    private String CourierImage;//快递员头像

    private MarkerOptions markerOption;

    /**
     * Both request codes are checked together in onRequestPermissionsResult, so either result
     * restarts location the same way.
     */
    private static final int WRITE_COARSE_LOCATION_REQUEST_CODE = 100;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 101;
    /**
     * Built with + "", so a null POI name becomes the text "null"; every marker uses it as its
     * title.
     */
    private String PoiName;
    /**
     * Current position as text, null until the first successful fix; initView_Location and
     * initMarkerlocation test it for emptiness to decide whether a current position exists.
     */
    private String lat;
    private String lng;
    /**
     * Route origin: the current position when known, else the last sender address; it stays 0.0 if
     * neither exists. It is also compared against each sender latitude to leave the origin out of
     * the waypoints.
     */
    private double senderLat;
    private double senderLng;
    /**
     * Route destination, taken from the last receiver address; 0.0 if that list is null or empty.
     */
    private double receiverLat;
    private double receiverLng;
    /**
     * Holds the most recent drive result that had at least one path.
     */
    private DriveRouteResult mDriveRouteResult;
    private RouteSearch mRouteSearch;
    private List<LatLng> latLngs = new ArrayList<>();
    /**
     * Holds at most one point, the current position, and only extends the camera bounds.
     */
    private List<LatLng> latLngList = new ArrayList<>();//定位位置列表
    /**
     * Waypoints passed to the drive query. The list is cleared and refilled on each location
     * callback.
     */
    private List<LatLonPoint> throughPointList = new ArrayList<>();//途经点列表
    private Marker market_red;
    /**
     * Read from the "Sender" extra and may be null; each item's getLat and getLng go through
     * Double.parseDouble, so a null or non-numeric value throws.
     */
    private ArrayList<AddresserBean> senderAddress;//发件地址集合
    private ArrayList<AddresserBean> receiverAddress;//收件地址数据的集合

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_map;
    }

    /**
     * 初始化页面
     *
     * @param savedInstanceState
     */
    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // The privacy flags are set before mapView, RouteSearch and AMapLocationClient are
        // created, as the AMap SDK requires consent to be recorded before these components are
        // used.
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        // 展示地图
        mapView.onCreate(savedInstanceState);
        app = (MyApplication) getApplicationContext();
        wjy_bar_title.setText("位置信息");
        Intent intent = getIntent();
        // With no Intent the method returns before the lists, the map, the route search and the
        // permission request are set up, so aMap stays null.
        if (intent == null) {
            return;
        }
        // Either extra may be missing; initRv needs both lists, while initView_Location checks
        // each one separately.
        senderAddress = intent.getParcelableArrayListExtra("Sender");
        receiverAddress = intent.getParcelableArrayListExtra("Receiver");

        CourierImage = intent.getStringExtra("CourierImage");

        // 初始化发件地列表以及收件地列表
        initRv();

        // Inflated with a null parent only to provide the CircleImage view as a Glide target.
        View marker_layout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.marker_layout, null);

        iv_head = marker_layout.findViewById(R.id.CircleImage);
        // initView enables the location layer, which makes the map call activate and start
        // locating.
        initView();
        requestPermission();
    }

    private void initRv() {
        // Both lists must be present; if either is null, neither RecyclerView gets an adapter.
        if (senderAddress != null && receiverAddress != null){
            // 发件地适配器
            AddressOrderAdapter startAdapter = new AddressOrderAdapter(this, R.layout.item_address_order, senderAddress, 0);
            rvStartAddress.setLayoutManager(new LinearLayoutManager(this));
            // Nested scrolling is turned off so the list does not scroll on its own inside its
            // parent.
            rvStartAddress.setNestedScrollingEnabled(false);
            rvStartAddress.setAdapter(startAdapter);
            // 收件地适配器
            AddressOrderAdapter receiverAdapter = new AddressOrderAdapter(this, R.layout.item_address_order, receiverAddress, 0);
            rvReceiverAddress.setLayoutManager(new LinearLayoutManager(this));
            rvReceiverAddress.setNestedScrollingEnabled(false);
            rvReceiverAddress.setAdapter(receiverAdapter);
        }
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // The back button only closes the screen; onPause then stops location.
                finish();
                break;
        }
    }

    /**
     * 初始化AMap对象
     */
    private void initView() {
        // The map is fetched and configured only once. setLocationSource comes before
        // setMyLocationEnabled(true) because turning the layer on is what makes the map call
        // activate on this source.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setLocationSource(this);//设置了定位的监听
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            aMap.getUiSettings().setZoomControlsEnabled(false); //设置缩放按钮是否显示，false为隐藏按钮
            aMap.getUiSettings().setScaleControlsEnabled(true);   // 显示比例尺, 默认不显示.
            aMap.getUiSettings().setRotateGesturesEnabled(false); //禁止旋转手势。
            aMap.getUiSettings().setTiltGesturesEnabled(false);//禁止倾斜手势。
            aMap.getUiSettings().setCompassEnabled(false);//禁用指南针。
            aMap.getUiSettings().setGestureScaleByMapCenter(false); // 手势缩放不以地图中心为基准
        }
        // If the constructor throws, mRouteSearch stays null and searchRouteResult silently skips
        // every route query.
        try {
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(this);

        } catch (AMapException e) {
            e.printStackTrace();
        }


    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The listener is replaced on every call, but a client is built only when none exists.
        // After deactivate sets it to null, the next activation builds a fresh client.
        mListener = listener;
        Log.i("616161", "activate: 进入定位activate的");
        if (mLocationClient == null) {//如果AMapLocationClient是空的
            try {
                mLocationClient = new AMapLocationClient(this);//实例化定位
                mLocationOption = new AMapLocationClientOption();

                mLocationClient.setLocationListener(this);  // 设置定位回调监听
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                mLocationOption.setNeedAddress(true);//设置是否返回地址信息（默认返回地址信息）
                // In one-shot mode each startLocation yields a single callback, so
                // initView_Location runs once per start, not every 2000 ms.
                mLocationOption.setOnceLocation(true);// 获取一次定位结果，若定位成功，该方法会自动停止定位
                mLocationOption.setWifiActiveScan(true);//设置是否强制刷新WIFI，默认为强制刷新
                mLocationOption.setMockEnable(false);//设置是否允许模拟定位
                mLocationOption.setInterval(2000);//设置定位间隔,单位毫秒,默认为2000ms
                mLocationClient.setLocationOption(mLocationOption);// 给定位客户端对象设置定位参数
                mLocationClient.startLocation();//启动定位
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Stops and destroys the client, then sets the field to null so the next activate builds a
        // new one. onPause calls this, so no client exists after a pause until activate runs
        // again.
        if (mLocationClient != null) {
            Log.i("616161", "deactivate: 关掉了定位");
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    /**
     * 根据定位回调  显示位置
     *
     * @param amapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        // A fix is handled only after activate has stored a listener and when the callback carries
        // a location.
        if (mListener != null && amapLocation != null) {
            // Error code 0 means the fix succeeded; any other code goes to the else branch.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//定位方式
                amapLocation.getLatitude();//纬度
                amapLocation.getLongitude();//经度
                amapLocation.getAccuracy();//精度
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码

                Log.i("616161", "onLocationChanged:当前定位的类型 " + amapLocation.getLocationType());

                // PoiName, lat and lng keep their values across later callbacks. A later failed
                // fix therefore reuses the last good coordinates in initView_Location.
                PoiName = amapLocation.getPoiName() + "";
                // Stored as text, for example 30.5 becomes "30.5", and parsed back with
                // Double.parseDouble wherever it is used.
                lat = amapLocation.getLatitude() + "";
                lng = amapLocation.getLongitude() + "";

                isFirstLoc = false;
                app.setLatApp(lat);
                app.setLngApp(lng);
                // Only the city-and-district prefix is coloured. For city "A", district "B" and
                // POI "C", the label reads "ABC" with its first two characters orange.
                // SPAN_EXCLUSIVE_INCLUSIVE means text later inserted at the end of that prefix
                // also takes the colour.
                String mTextValue = amapLocation.getCity() + amapLocation.getDistrict();
                SpannableString ss = new SpannableString(mTextValue + amapLocation.getPoiName());
                ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.orange_wj));
                ss.setSpan(span, 0, mTextValue.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                My_Text.setText(ss);
                Log.i("6161", "onLocationChanged: " + PoiName);
                initView_Location();
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                Log.i("6161", "onLocationChanged: 定位失败");
                // Also reached on failure, so the address markers and the route still appear,
                // starting from the last sender address or from an earlier fix.
                initView_Location();
            }
        }
    }

    /**
     * Both lists are cleared and refilled on each call of initView_Location.
     */
    private List<LatLng> installLatLng = new ArrayList<>();//发件地址列表
    private List<LatLng> unloadLatLng = new ArrayList<>();//收件地址列表

    /**
     * 显示定位的位置
     */
    private void initView_Location() {
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();//经纬度界限的创造者
        // Clearing all four lists first keeps a repeat call after a new fix from doubling points
        // or waypoints. Markers already on the map are not removed here.
        latLngList.clear();
        installLatLng.clear();
        unloadLatLng.clear();
        throughPointList.clear();
        // With no fix yet, the origin is the last sender address; with three senders that is index
        // 2.
        if (StringUtil.isEmpty(lat)) {
            //没有定位时以最后一个发件点为起点
            if (senderAddress != null && senderAddress.size() > 0) {
                AddresserBean addresserBean = senderAddress.get(senderAddress.size() - 1);
                senderLat = Double.parseDouble(addresserBean.getLat());
                senderLng = Double.parseDouble(addresserBean.getLng());
            }
        } else {
            // With a fix, the current position becomes the origin and extends the camera bounds.
            latLngList.add(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
            senderLat = Double.parseDouble(lat);
            senderLng = Double.parseDouble(lng);
        }
        //路线规划以最后一个收件点为终点
        if (receiverAddress != null && receiverAddress.size() > 0) {
            // The last receiver address is the destination; with two receivers that is index 1.
            AddresserBean addresserBean = receiverAddress.get(receiverAddress.size() - 1);
            receiverLat = Double.parseDouble(addresserBean.getLat());
            receiverLng = Double.parseDouble(addresserBean.getLng());
        }
        // 发件人信息
        if (senderAddress != null) {
            // Each sender point gets a marker and extends the bounds. It becomes a waypoint unless
            // its latitude exactly equals senderLat. Without a fix this leaves out the origin
            // address, and any sender sharing that exact latitude is also left out, whatever its
            // longitude.
            for (AddresserBean prmsg : senderAddress) {
                double slat = Double.parseDouble(prmsg.getLat());
                double slng = Double.parseDouble(prmsg.getLng());
                LatLng latLng = new LatLng(slat, slng);

                installLatLng.add(latLng);
                boundsBuilder.include(latLng);

                //寄件人途经点
                if (slat != senderLat) {
                    throughPointList.add(new LatLonPoint(slat, slng));
                }
            }
        }

        //收件人信息
        if (receiverAddress != null) {
            for (AddresserBean ledmsg : receiverAddress) {
                double rlat = Double.parseDouble(ledmsg.getLat());
                double rlng = Double.parseDouble(ledmsg.getLng());
                LatLng latLng = new LatLng(rlat, rlng);
                unloadLatLng.add(latLng);
                boundsBuilder.include(latLng);
                // Same rule against receiverLat, so the destination is not repeated as a waypoint.
                // Waypoints end up ordered as all senders in list order, then all receivers.
                if (rlat != receiverLat) {
                    throughPointList.add(new LatLonPoint(rlat, rlng));
                }
            }
        }


        // The camera moves only when a current position exists; without a fix the collected
        // address bounds are not used.
        if (!latLngList.isEmpty()) {
            for (int i = 0; i < latLngList.size(); i++) {
                boundsBuilder.include(latLngList.get(i));
            }
            // The padding order is left, right, top, bottom. The bottom adds the height of
            // BottomLinear so the panel does not cover the route. At density 3, 60dp is 180px and
            // the bottom is 345px plus the panel height, which is 0 if the panel has not been laid
            // out yet.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(boundsBuilder.build(), DensityUtil.dip2px(this, 60), DensityUtil.dip2px(this, 60), DensityUtil.dip2px(this, 140), dip2px(this, 115) + BottomLinear.getHeight()));
            Log.i("6161", "initView_Location: 定位到的经纬度" + lng + lat);
        }

        // The route is requested on every call; origin or destination fall back to 0.0 when no
        // matching coordinates exist.
        searchRouteResult(ROUTE_TYPE_DRIVE, RouteSearch.DrivingDefault);
        //拦截标记点击，不弹出信息框
        AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                // Returning true consumes the click, so no info window opens for any marker.
                return true;
            }
        };
        aMap.setOnMarkerClickListener(markerClickListener);
        //有定位时显示自己的位置标记
        if (!DataUtil.isEmpty(lat)) {
            initMarkerlocation();
        } else {
            setinstallIcon();
            setUnloadIcon();
        }

    }


    // 发件人地址
    private void initMarker_sendReceiver(LatLng latLng) {
        // The layout is inflated fresh for each marker because BitmapDescriptorFactory.fromView
        // renders the view to a bitmap. The 0.5/0.5 anchor centres the icon on the point.
        final View view = LayoutInflater.from(this).inflate(R.layout.item_amp_my_head, null);

        ImageView iv_bg_icon = view.findViewById(R.id.iv_bg_icon);

        iv_bg_icon.setImageResource(R.mipmap.wjy_zh_map);

        MarkerOptions options = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).title(PoiName).position(latLng).anchor(0.5f, 0.5f).draggable(true);
        aMap.addMarker(options);
    }


    // 收件人地址
    private void initMarker_sreceiverReceiver(LatLng latLng) {
        // Same construction as the sender marker, differing only in the icon resource.
        final View view = LayoutInflater.from(this).inflate(R.layout.item_amp_my_head, null);

        ImageView iv_bg_icon = view.findViewById(R.id.iv_bg_icon);

        iv_bg_icon.setImageResource(R.mipmap.wjy_xh_map);

        MarkerOptions options = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).title(PoiName).position(latLng).anchor(0.5f, 0.5f).draggable(true);
        aMap.addMarker(options);
    }


    /**
     * dp转px
     *
     * @param context
     * @param dpVal
     * @return
     */
    public static int dip2px(Context context, float dpVal) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 115dp at density 2.75 is
        // 316.25, plus 0.5 is 316.75, truncated to 316.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }


    private void initMarkerlocation() {
        // Only called when lat is non-empty, but a value that does not parse throws here, outside
        // the try block.
        final double lat_D = Double.parseDouble(lat);
        final double lng_D = Double.parseDouble(lng);
        try {
            // With an avatar URL the courier marker is added only after Glide delivers the image.
            // If loading fails, the default courier icon and the address markers are drawn instead.
            if (!StringUtil.isEmpty(CourierImage)) {
                // The image goes through a circle crop into iv_head, and the overridden target
                // callbacks then build the marker.
                Glide.with(this)
                        .load(CourierImage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .bitmapTransform(new CropCircleTransformation(this))
                        .into(new GlideDrawableImageViewTarget(iv_head) {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super
                                    GlideDrawable> animation) {
                                // The super call puts the drawable into iv_head, which must happen
                                // before this.view (iv_head) is rendered to a bitmap.
                                super.onResourceReady(resource, animation);
                                try {

                                    //建立一个view
                                    Bitmap bitmap = getViewBitmap(this.view);
                                    // A fresh marker layout, with the avatar bitmap shown over the
                                    // background icon.
                                    final View view_header = LayoutInflater.from(locationMapActivity.this).inflate(R.layout.item_amp_my_head, null);

                                    ImageView iv_bg_icon = view_header.findViewById(R.id.iv_bg_icon);
                                    ImageView iv_my_head = view_header.findViewById(R.id.iv_my_head);

                                    iv_my_head.setVisibility(View.VISIBLE);
                                    iv_bg_icon.setImageResource(R.mipmap.icon_courier_my_avatar_no);
                                    iv_my_head.setImageBitmap(bitmap);

                                    MarkerOptions options = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view_header)).title(PoiName).position(new LatLng(lat_D, lng_D)).anchor(0.5f, 0.5f).draggable(true);
                                    // The courier marker is kept in the field, and the address
                                    // markers are added only after it, in this same callback.
                                    marker = aMap.addMarker(options);
                                    marker.setInfoWindowEnable(false);
                                    setinstallIcon();
                                    setUnloadIcon();
                                } catch (Exception exception) {

                                }


                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                // If loading fails, the default courier icon is used, and the
                                // address markers are still added.
                                super.onLoadFailed(e, errorDrawable);
                                View view_default = LayoutInflater.from(locationMapActivity.this).inflate(R.layout.item_amp_my_head, null);
                                ImageView iv_bg_icon = view_default.findViewById(R.id.iv_bg_icon);
                                iv_bg_icon.setImageResource(R.mipmap.icon_courier_my_avatar);
                                MarkerOptions options = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view_default)).title(PoiName).position(new LatLng(lat_D, lng_D)).anchor(0.5f, 0.5f).draggable(true);
                                marker = aMap.addMarker(options);
                                marker.setInfoWindowEnable(false);
                                setinstallIcon();
                                setUnloadIcon();
                            }

                        });
            } else {
                final View view = LayoutInflater.from(this).inflate(R.layout.item_amp_my_head, null);

                ImageView iv_bg_icon = view.findViewById(R.id.iv_bg_icon);

                // Without an avatar URL, the icon depends on whether a "loginId" is stored in
                // shared preferences.
                if (com.alibaba.security.biometrics.service.util.StringUtil.isEmpty(SharedPreferencesUtil.get(this, "loginId", ""))) {
                    iv_bg_icon.setImageResource(R.mipmap.icon_courier_my_avatar_no_login);
                } else {
                    iv_bg_icon.setImageResource(R.mipmap.icon_courier_my_avatar);
                }

                MarkerOptions options = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).title(PoiName).position(new LatLng(lat_D, lng_D)).anchor(0.5f, 0.5f).draggable(true);
                marker = aMap.addMarker(options);
                marker.setInfoWindowEnable(false);
                setinstallIcon();
                setUnloadIcon();
            }
        } catch (Exception exception) {

        }
    }


    // 发件人（起始地址数据的集合，）
    private void setinstallIcon() {
        // One marker per stored sender point; equal coordinates produce stacked markers.
        for (LatLng latlngArr : installLatLng) {
            initMarker_sendReceiver(latlngArr);
        }
    }

    // 收件人
    private void setUnloadIcon() {
        // One marker per stored receiver point, drawn with the receiver icon.
        for (LatLng latlngArr : unloadLatLng) {
            initMarker_sreceiverReceiver(latlngArr);
        }
    }

    /**
     * 将自定义View转换成Bitmap
     *
     * @param view View对象实例
     * @return Bitmap
     */
    public Bitmap getViewBitmap(View view) {
        // Measuring with UNSPECIFIED gives the view its natural size, and layout applies that size
        // so the drawing cache can be built. createBitmap copies the cache. If the view measures
        // to zero size, there is no cache and the call throws.
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return Bitmap.createBitmap(view.getDrawingCache());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the markers and overlays before the map view itself is destroyed.
        if (aMap != null) aMap.clear();
        mapView.onDestroy();

    }

    /**
     * 保存地图状态
     *
     * @param bundle
     */
    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The map view saves its own state into the same bundle so mapView.onCreate can restore
        // it.
        mapView.onSaveInstanceState(bundle);
    }

    /**
     * activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 当前Activity执行onPause时候执行mMapView.onPause (),实现地图生命周期管理，并停止定位
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Stops location each time the activity pauses, including while a system permission dialog
        // is shown.
        deactivate();
    }

    /**
     * 驾车路线结果回调
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        Log.i("6161", "initView_Location: 规划hi调");
        // Only the first returned path is drawn.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mDriveRouteResult = result;
                    final DrivePath drivePath = mDriveRouteResult.getPaths().get(0);
                    if (drivePath == null) {
                        return;
                    }
                    // The overlay draws the path between the start and target positions reported
                    // in the result.
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            this, aMap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    Log.i("6161", "initView_Location: 规划hi调0000");
                } else if (result != null && result.getPaths() == null) {
                    ToastUtil.show(this, "对不起，没有搜索到相关数据！");
                }

            } else {
                // Reached when the result or its path list is null.
                ToastUtil.show(this, "对不起，没有搜索到相关数据！");
            }
        } else {
            // Non-success codes are passed to ToastUtil.showerror.
            ToastUtil.showerror(this.getApplicationContext(), errorCode);
        }
    }


    /**
     * Left empty, like the ride and walk callbacks, because only drive queries are ever sent.
     */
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
     * Compared in searchRouteResult; any other routeType sends no query.
     */
    private final int ROUTE_TYPE_DRIVE = 2;//路线规划类型：驾车

    /**
     * 从起点经途经点到终点规划路线
     *
     * @param routeType 路线规划类型
     * @param type      驾车模式
     */
    public void searchRouteResult(int routeType, int type) {
        // Reads the origin and destination fields exactly as initView_Location last set them.
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(senderLat, senderLng), new LatLonPoint(receiverLat, receiverLng));
        if (routeType == ROUTE_TYPE_DRIVE) {// 驾车路径规划
            // throughPointList is passed as the waypoint list, with no avoid areas and an empty
            // avoid-road name.
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, type, throughPointList, null, "");
            // 异步驾车路径规划
            if (mRouteSearch != null) {
                // Asynchronous; the result arrives in onDriveRouteSearched.
                mRouteSearch.calculateDriveRouteAsyn(query);
            }
            Log.i("6161", "initView_Location: 开始规划");
        }
    }


    /**
     * 请求定位和存储权限
     */
    private void requestPermission() {
        // Each missing permission shows an explanation dialog and then its own request, so two
        // result callbacks can arrive.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(this, getResources().getString(R.string.privacy_access_fine_locatio));
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, WRITE_COARSE_LOCATION_REQUEST_CODE);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(this, getResources().getString(R.string.privacy_storage));
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    /**
     * 权限请求结果：关闭说明弹窗并重新启动定位
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The explanation dialog is dismissed for any result, and location restarts without
        // checking grantResults, but only if a client still exists.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CustomDialog.dismissDialog();
        if (requestCode == WRITE_COARSE_LOCATION_REQUEST_CODE
                ||
                requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE
        ) {
            if (mLocationClient != null) {
                mLocationClient.startLocation();
            }

        }
    }

}
