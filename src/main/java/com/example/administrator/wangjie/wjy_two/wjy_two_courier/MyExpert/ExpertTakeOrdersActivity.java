/*
 * Shows a courier one incoming special-line order on a map with a bottom sheet of details, and
 * lets them accept or refuse it before a countdown runs out. Setup binds the views, prepares the
 * address lists, map and sheet, and requests the rule-page link (request code 4). The map's
 * location layer calls activate, which takes one location fix. The first successful fix stores
 * lat/lng and requests the order data (code 0). The shared httpListener parses that into bean0,
 * and initViewData then fills the text, starts the countdown, fits the camera and calls
 * initMarker, which draws the sites and starts a driving-route search answered in
 * onDriveRouteSearched. Accepting or refusing sends codes 1 or 2; both read bean0, so they rely on
 * a successful code-0 response.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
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
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.button_again;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.commmon.CircleImageView;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.quwangjie.overlay.DrivingRouteOverlay;
import com.example.administrator.wangjie.quwangjie.overlay.ToastUtil;
import com.example.administrator.wangjie.utls.DensityUtil;
import com.example.administrator.wangjie.wjy_two.common.map_latlngOrdistance_common;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.AddresserBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean.ExpertTakeOrders_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean.addExpertGetail_SiteList_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.adapter.AddressDataAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.courier_indenttwoActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.dialog.takeOrder_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog.wjy_indentDetailsReceiving_dialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专车接单页面
 */

public class ExpertTakeOrdersActivity extends BaseWjActivity implements LocationSource, //定位扩展类,可已做地图点击动态变化
        AMapLocationListener, RouteSearch.OnRouteSearchListener {
    /**
     * Log tag used by the HTTP listener and the marker loop; the location and route logs use their
     * own literal tags.
     */
    private static final String TAG = "6161";
    @BindView(R.id.back)
    ImageButton back;//返回图标按钮
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;//标题栏的标题
    @BindView(R.id.wjy_kd_tab)
    ImageView wjy_kd_tab;//标题栏的快递图标
    @BindView(R.id.check_image)
    ImageView check;//看清信息图标按钮
    /**
     * Started in initViewData with the gap between the server's nowTime and waitEndTime; its end
     * listener closes the screen without sending a refusal.
     */
    @BindView(R.id.WaitingCount)
    CountdownView WaitingCount;//等待倒计时
    /**
     * Filled with bean0's sender addresses once the code-0 response arrives; nested scrolling is
     * turned off in initRecyclerView.
     */
    @BindView(R.id.rv_start)
    RecyclerView rvStart;//送货地址的rv
    @BindView(R.id.rv_end)
    RecyclerView rvEnd;//收货地址的rv
    @BindView(R.id.mapView)
    MapView mapView;//地图
    @BindView(R.id.typeStr)
    TextView typeStr;//物品、文档的TextView
    @BindView(R.id.totalFee)
    TextView totalFee;//金额的TextView
    @BindView(R.id.tv_loader_sum)
    TextView tvLoaderSum;//一共几处取送
    @BindView(R.id.sendPriceContent_text)
    TextView sendPriceContent_text;//取送距离补贴的
    @BindView(R.id.sendDistance_text)//超过xx公里后按km
            TextView sendDistance_text;
    @BindView(R.id.totalFee_text)
    TextView totalFee_text;//预估小费的
    @BindView(R.id.deliveryTime_text)
    TextView deliveryTime_text;//运送时间
    @BindView(R.id.collectTime_text)
    TextView collectTime_text;//等待时间
    @BindView(R.id.timeLimit_text)
    TextView timeLimit_text;//截止时间
    /**
     * The same view is looked up again by id in initBehivor to obtain the BottomSheetBehavior.
     */
    @BindView(R.id.nestScrollView)
    NestedScrollView scrollView;//Behivor控件

    /**
     * Assigned in initViewData just before initMarkerlocation, which loads this URL with Glide.
     */
    private String courierHeadImage;//快递员头像
    /**
     * Both head views live inside markerView; this one is hidden in initViewBase and the expert
     * one is shown, so only the expert head appears in the rendered marker.
     */
    private CircleImageView iv_head;//marker的头像
    private CircleImageView CircleImage_Expert;//专车头像
    private RelativeLayout Relative_marker;
    private double senderAddressLat;//纬度-发-start
    private double senderAddressLng;//经度-发--start
    private double receiverAddressLat;//纬度-收--end
    private double receiverAddressLng;//经度-收--end
    private Polyline polyline;//路线
    /**
     * Each site draws two circles, and this field keeps only the one drawn last.
     */
    private Circle circle;//半径
    /**
     * Kilometres, parsed from bean0's send-radius string; initMarker multiplies by 1000 because
     * circle radii are in metres, so 1.5 becomes 1500 m.
     */
    private double sendRadius_double;//发件接单半径
    /**
     * Kilometres, parsed from bean0's receive-radius string and drawn in metres the same way as
     * the send radius.
     */
    private double receiveRadius_double;//收件接单半径
    /**
     * Shared by every request method; each call builds a new request and overwrites this field
     * before queueing it.
     */
    private Request<String> request;
    /**
     * Assigned in the instance initializer, so it already exists when the first request is queued
     * from initViewBase.
     */
    private HttpListener<String> httpListener;
    private CoordinatorLayout.LayoutParams layoutParams;//适配MapView的action_bar的param
    /**
     * Inflated once in initViewBase; each time the head image loads it is snapshotted into a
     * marker icon through fromView.
     */
    private View markerView;
    /**
     * Backing list given to startAddressAdapter at construction; initViewData refills the adapter
     * through getDatas.
     */
    List<AddresserBean> senderAddressList = new ArrayList<>();//发货地址
    List<AddresserBean> receiverAddressList = new ArrayList<>();//收货地址
    private AddressDataAdapter startAddressAdapter;//送货的adapter
    private AddressDataAdapter endAddressAdapter;//取件的adapter
    /**
     * Null until the first code-0 response succeeds; init_receive and init_refuse dereference it
     * for placeOrderRecordId.
     */
    private ExpertTakeOrders_bean bean0;
    private String nowTime;//当前的时间
    private String waitEndTime;
    private BottomSheetBehavior bottomSheetBehavior;
    //高德地图
    private AMap aMap;
    /**
     * Created lazily in activate and destroyed and nulled in deactivate, so a later activate
     * builds a fresh client.
     */
    private AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象，定位参数
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Set by activate; onLocationChanged ignores every fix while this is null.
     */
    private LocationSource.OnLocationChangedListener mListener = null;//定位监听有变化执行

    /**
     * Cleared after the first successful fix and never set again, so initData runs at most once
     * per activity instance even if location restarts after onPause.
     */
    private boolean isFirstLoc = true; // 是否首次定位
    //动态设置地址的详细
    private
    StringBuffer buffer = new StringBuffer();

    /**
     * Rule-page link from the code-4 response; it stays null until that response succeeds and is
     * passed to the rule screen as is.
     */
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_take_orders;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // Has to come before initView, which calls getMap on this view, and it forwards the saved
        // state the MapView needs.
        mapView.onCreate(savedInstanceState);
        wjy_kd_tab.setVisibility(View.VISIBLE);//显示快递图标
        wjy_bar_title.setText("接单详情");//更换标题
        // Hidden, so the courier leaves through the back key or the refuse button, both of which
        // ask for confirmation.
        back.setVisibility(View.INVISIBLE);
        //加载marker
        markerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.marker_layout, null);
        //设置MarKer中的图标并设置指北针不显示、到中心点显示
        iv_head = (CircleImageView) markerView.findViewById(R.id.CircleImage);
        //设置头像的
        CircleImage_Expert = (CircleImageView) markerView.findViewById(R.id.CircleImage_Expert);//加载头像
        iv_head.setVisibility(View.GONE);
        CircleImage_Expert.setVisibility(View.VISIBLE);
        //-------定位
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        // Adapters must exist before initViewData writes into them; that call only comes after a
        // network response, so this order holds.
        initRecyclerView();//初始化Recyclerview的
        initView();//初始化地图
        initBehivor();//初始化behivor
        // Queues the rule-link request (code 4) right away, independent of the location fix that
        // triggers the order-data request.
        initData_webUrl();//第一次
    }


    //把XML文件存入
    public Bitmap getViewBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return Bitmap.createBitmap(view.getDrawingCache());
    }

    private void initBehivor() {
        // Attached to the NestedScrollView, which acts as the draggable detail sheet over the map.
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.nestScrollView));
        //获取screen的height
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Captured before posting because the Runnable below needs the screen height in pixels.
        int height0 = dm.heightPixels;
        final LinearLayout cardView = (LinearLayout) findViewById(R.id.details_Linear);//不可滚动的布局
        // Posting defers the work until after layout, so getHeight and the margins hold real
        // values instead of 0.
        cardView.post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.LayoutParams cardViewLayoutParams = (CoordinatorLayout.LayoutParams) cardView.getLayoutParams();
                //获取状态栏高度
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                        "android");
                // Falls back to 0 when the system dimen cannot be found.
                int statusBarHeight = 0;
                if (resourceId > 0) {
                    statusBarHeight = getResources().getDimensionPixelSize(resourceId);
                }
                //显示高度为屏幕高度减去cardView的距离顶部marginTop
                int peekHeight = cardView.getHeight() + cardViewLayoutParams.topMargin + cardViewLayoutParams.bottomMargin / 2;
                // maxHeight is written only here, so it holds 0 until this posted task has run.
                maxHeight = height0 - peekHeight;
            }
        });

        //监听状态变化的
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Only the dragging state is checked; if the sheet is at least maxHeight tall, its
                // height is clamped to maxHeight so it cannot cover the whole screen.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                    if (bottomSheet.getHeight() >= maxHeight) {
                        layoutParams.height = maxHeight;
                        bottomSheet.setLayoutParams(layoutParams);
                    }
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }

    private int maxHeight;
    private int progress = 51;
    private int progressSend = 127;//距离发件人的显示进度详情/距离骑手越远获得得范围越广

    /**
     * One LatLng per site is appended in initMarker, in site order.
     */
    private List<LatLng> latLngs = new ArrayList<LatLng>();//经纬度集合

    private void initView() {
        // The null guard means a repeated call keeps the existing map and its settings and only
        // rebuilds the RouteSearch.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.getUiSettings();
            // Registering this activity as the location source together with
            // setMyLocationEnabled(true) is what makes the map call activate and start the
            // location client.
            aMap.setLocationSource(this);// 设置定位监听
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            //设置不显示缩放按钮
            aMap.getUiSettings().setZoomControlsEnabled(false);
            //设置缩放比例尺
            aMap.getUiSettings().setScaleControlsEnabled(true);
            //设置可否只能正北方向
            aMap.getUiSettings().setRotateGesturesEnabled(false);
            //设置可否头部的指北针
            aMap.getUiSettings().setCompassEnabled(true);
            //设置放大缩小以中心点为中心点
            aMap.getUiSettings().setGestureScaleByMapCenter(true);
        }
        try {
            // If construction throws, mRouteSearch stays null and searchRouteResult skips the
            // query, so no route line is drawn.
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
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
                //设置是否返回地址信息（默认返回地址信息）
                mLocationOption.setNeedAddress(true);
                //设置是否只定位一次,默认为false
                mLocationOption.setOnceLocation(true);
                //设置是否强制刷新WIFI，默认为强制刷新
                mLocationOption.setWifiActiveScan(true);
                //设置是否允许模拟位置,默认为false，不允许模拟位置
                mLocationOption.setMockEnable(false);
                //设置定位间隔,单位毫秒,默认为2000ms
                mLocationOption.setInterval(2000);
                //给定位客户端对象设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                //启动定位
                mLocationClient.startLocation();
            } catch (Exception e) {
                // Any failure while building or starting the client is only printed, leaving no
                // location and therefore no order-data request.
                e.printStackTrace();
            }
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
        // Fixes are ignored until activate has stored a listener; error code 0 is the only value
        // treated as success.
        if (null != mListener && amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码

                //定位成功后获得的操作
                if (isFirstLoc) {
                    Log.i("616161", "onLocationChanged:当前定位的类型 " + amapLocation.getLocationType());
                    // Concatenating with an empty string turns a null POI name into "null" instead
                    // of leaving the field null.
                    PoiName = amapLocation.getPoiName() + "";//地图的详细数据
                    // Kept as strings because they are sent as request parameters and later parsed
                    // back in initMarkerlocation; for example 30.5 becomes "30.5".
                    lat = amapLocation.getLatitude() + "";//获取纬度
                    lng = amapLocation.getLongitude() + "";//获取经度
                    initData();
                    isFirstLoc = false;
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                // A failed fix leaves isFirstLoc true, so a later successful fix can still trigger
                // initData.
                Log.i("6161", "onLocationChanged: 定位失败");
            }
        }
    }

    private RouteSearch mRouteSearch;
    private Marker marker;
    private MarkerOptions markerOption;
    private String PoiName;//当前系统的详细的地址
    private String lat;//纬度
    private String lng;
    private Marker market_red;

    //地图第一次加载定位marker
    private void initMarkerlocation() {
        // lat and lng are set before initData runs, and initData is what leads here, so they are
        // non-null when this parses them.
        double lat_D = Double.parseDouble(lat);
        double lng_D = Double.parseDouble(lng);
        markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.wjy3_marker_zyr))
                .title(PoiName)//标题
                .position(new LatLng(lat_D, lng_D))
                .anchor(0.5f, 0.5f)
                .draggable(true)
        ;//标注的坐标
        // Kept in market_red, which initMarker later overwrites with other markers.
        market_red = aMap.addMarker(markerOption);//标注在这里
        //设置InfoWindow是否显示
        market_red.setInfoWindowEnable(false);
        //通过Glide获取图片
        Glide.with(getApplicationContext())
                .load(courierHeadImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()//中心点截取
                .bitmapTransform(new CropCircleTransformation(this))//圆形图片
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        try {
                            // The drawable is set before fromView snapshots markerView, so the new
                            // icon includes the head image.
                            CircleImage_Expert.setImageDrawable(resource);
                            //每一次覆盖上去
                            aMap.addMarker(new MarkerOptions()
                                    .icon(BitmapDescriptorFactory.fromView(markerView))
                                    .anchor(0.5f, 1.4f)
                                    .position(new LatLng(lat_D, lng_D))
                                    .draggable(true));//可拖动marker
                        } catch (Exception e) {
                        }
                    }
                });
    }

    //地图标注
    private void initMarker() {
        // Throws NullPointerException if expertPreview_map_siteListBean was never assigned, so
        // initViewData does not call it when the first siteList returned is empty.
        for (int i = 0; i < expertPreview_map_siteListBean.size(); i++) {
            // Each site adds its point to latLngs and throughPointList, a red marker with the
            // index as snippet, a 1-based number label, and two circles for the send and receive
            // radii.
            if (aMap != null) {
                Log.i(TAG, "daka_shop: 进入到点击打卡勾选图标变化");
                String Lat = expertPreview_map_siteListBean.get(i).getLat();
                String Lng = expertPreview_map_siteListBean.get(i).getLng();
                double lat_D = Double.parseDouble(Lat);
                double lng_D = Double.parseDouble(Lng);
                latLngs.add(new LatLng(lat_D, lng_D));//添加路线的集合
                // Every site, including the first and last that also serve as start and end, is
                // passed to the route query as a waypoint.
                throughPointList.add(new LatLonPoint(lat_D, lng_D));//添加线集合
                aMap = mapView.getMap();
                markerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.wjyzdred))
                        .snippet("" + i)
                        //设置Marker覆盖物的锚点比例，默认（0.5, 1）水平居中，垂直下对齐。
                        //水平向右移动（1,0.5）垂直居中，水平向左对齐。
                        .anchor(0.5f, 0.5f)
                        .position(new LatLng(lat_D, lng_D))
                        //设置Marker覆盖物是否可拖拽，默认不可拖拽
                        .draggable(true)
                ;//标注的坐标
                marker = aMap.addMarker(markerOption);//标注在这里
                //设置InfoWindow是否显示
                marker.setInfoWindowEnable(false);
                //加入文字
                TextOptions textOptions = new TextOptions()
                        //位置
                        .position(new LatLng(lat_D, lng_D))
                        .text((i + 1) + "")
                        .fontColor(Color.WHITE)
                        .backgroundColor(Color.argb(0, 255, 255, 255))
                        //正方形数据
                        .fontSize(30)
                        .align(4, 32)
                        //遮罩
                        .zIndex(1.f)
                        .typeface(Typeface.DEFAULT_BOLD);
                aMap.addText(textOptions);
                // 绘制一个圆形
                circle = aMap.addCircle(new CircleOptions()
                        .center(new LatLng(lat_D, lng_D))
                        .radius(sendRadius_double * 1000)
                        .strokeColor(Color.argb(255, 255, 165, 46))
                        .strokeWidth(4));
                circle = aMap.addCircle(new CircleOptions()
                        .center(new LatLng(lat_D, lng_D))
                        .radius(receiveRadius_double * 1000)
                        .strokeColor(Color.argb(255, 255, 72, 187))
                        .strokeWidth(4));
            }
        }
        // Runs after the loop because the query is built from throughPointList, which must already
        // hold every site; mode 0 is passed straight into DriveRouteQuery.
        searchRouteResult(ROUTE_TYPE_DRIVE, 0);//驾车模式注释前面绿色，后面线路显示黄色

        //标注收货地址和发货地址marker
        markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.wjysjddmap))
                .position(new LatLng(receiverAddressLat, receiverAddressLng))
                //设置Marker覆盖物的锚点比例，默认（0.5, 1）水平居中，垂直下对齐。
                //水平向右移动（1,0.5）垂直居中，水平向左对齐。
                .anchor(0.5f, 0.5f)
                //设置Marker覆盖物是否可拖拽，默认不可拖拽
                .draggable(true);
        // Drawn at the receiver coordinate fields, with the receiver icon and the anchor at the
        // icon centre.
        market_red = aMap.addMarker(markerOption);//标注在这里
        //设置InfoWindow是否显示
        market_red.setInfoWindowEnable(false);
        markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.wjyfjddmap))
                .position(new LatLng(senderAddressLat, senderAddressLng))
                //设置Marker覆盖物的锚点比例，默认（0.5, 1）水平居中，垂直下对齐。
                //水平向右移动（1,0.5）垂直居中，水平向左对齐。
                .anchor(0.5f, 0.5f)
                //设置Marker覆盖物是否可拖拽，默认不可拖拽
                .draggable(true);
        // After this line market_red refers to the sender marker, the last one added.
        market_red = aMap.addMarker(markerOption);//标注在这里
        //设置InfoWindow是否显示
        market_red.setInfoWindowEnable(false);
    }

    /**
     * Four points per site, used only to build the camera bounds in initViewData.
     */
    private List<LatLng> latLngList = new ArrayList<LatLng>();//接单半径范围的点集合
    //计算驾车路线
    private final int ROUTE_TYPE_DRIVE = 2;
    private List<LatLonPoint> throughPointList = new ArrayList<LatLonPoint>();//存储线路集合
    private DriveRouteResult mDriveRouteResult;//存储路线对象
    /**
     * Replaced only when a response's siteList is non-empty, so it is either null or non-empty.
     */
    private List<addExpertGetail_SiteList_bean> expertPreview_map_siteListBean;//请求数据site集合

    /**
     * Routes from the first site to the last with all sites as waypoints; it calls get(0), so it
     * needs a non-empty site list, which initViewData's null guard ensures.
     */
    public void searchRouteResult(int routeType, int mode) {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(
                Double.parseDouble(expertPreview_map_siteListBean.get(0).getLat()),
                Double.parseDouble(expertPreview_map_siteListBean.get(0).getLng())), new LatLonPoint(
                Double.parseDouble(expertPreview_map_siteListBean.get(expertPreview_map_siteListBean.size() - 1).getLat()),
                Double.parseDouble(expertPreview_map_siteListBean.get(expertPreview_map_siteListBean.size() - 1).getLng())));

        if (routeType == ROUTE_TYPE_DRIVE) {// 驾车路径规划
            // The null avoid-area and empty avoid-road arguments mean no avoidance is requested.
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode,
                    throughPointList, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            if (mRouteSearch != null) {
                // Asynchronous; the result comes back in onDriveRouteSearched.
                mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
            }
            Log.i("6161", "initView_Location: 开始规划");
        }

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mDriveRouteResult = result;
                    final DrivePath drivePath = mDriveRouteResult.getPaths().get(0);
                    if (drivePath == null) {
                        return;
                    }
                    //建立一个驾驶线路
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            this, aMap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况，默认true
                    // Removing before adding clears anything this overlay might already have on
                    // the map before it draws.
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    Log.i("6161", "initView_Location: 规划hi调0000");
                } else if (result != null && result.getPaths() == null) {
                    ToastUtil.show(ExpertTakeOrdersActivity.this, "对不起，没有搜索到相关数据！");
                }

            } else {
                // A null result or null path list both end here with the same "no data" toast.
                ToastUtil.show(ExpertTakeOrdersActivity.this, "对不起，没有搜索到相关数据！");
            }
        } else {
            ToastUtil.showerror(this.getApplicationContext(), errorCode);
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    //销毁前的操作
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("6161", "onDestroy: 退出了去旺街的页面");
        if (aMap != null) {
            aMap.clear();
            mapView.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume()，实现地图生命周期管理
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause()，实现地图生命周期管理
        mapView.onPause();
        // Stops location as the screen is paused; since isFirstLoc is already false after a fix, a
        // later restart does not request the order again.
        deactivate();
    }

    //获取取件规则链接
    private void initData_webUrl() {
        request = NoHttp.createStringRequest("https://api.courier.example/br/config/getH5Page", RequestMethod.POST);
        // 设置请求缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.add("type", "1");
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
        }
    }

    //初始化数据的Datas
    private void initData() {
        request = NoHttp.createStringRequest("https://api.courier.example/br/courier/specialLine/new/getReceiveOrderPageData", RequestMethod.POST);
        // 设置请求缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // The stored value is concatenated with an empty string, so a missing value becomes
            // the empty string default rather than null.
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.addHeader("osType", "2");
            request.add("lng", lng);
            request.add("lat", lat);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);

        }
    }

    //初始化接口接单接口的
    private void init_receive() {
        request = NoHttp.createStringRequest("https://api.courier.example/br/courier/specialLine/new/receiveOrder", RequestMethod.POST);
        // 设置请求缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.addHeader("osType", "2");
            request.add("placeOrderRecordId", bean0.getPlaceOrderRecordId());
            request.add("lng", lng);
            request.add("lat", lat);
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    //拒绝接单
    private void init_refuse() {
        request = NoHttp.createStringRequest("https://api.courier.example/br/courier/specialLine/rejectOrder", RequestMethod.POST);
        // 设置请求缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.addHeader("osType", "2");
            request.add("placeOrderRecordId", bean0.getPlaceOrderRecordId());
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);

        }
    }

    {
        httpListener = new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) throws JSONException {
                Log.i(TAG, "onSucceed: " + response);
                if (response.getHeaders().getResponseCode() == 200) {//请求成功
                    if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                        JSONObject object = null;
                        try {
                            object = new JSONObject(response.get());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (object == null) {//返回数据无法解析
                            MyToast.show("服务器出错");
                            return;
                        }
                        switch (what) {
                            // On success bean0 is replaced and the whole screen is built from it;
                            // on failure the server message is shown and the screen stays open
                            // without data.
                            case 0://接单请求/专车详情
                                try {
                                    if (object == null || !object.getString("code").equals("0")) {
                                        MyToast.show(object.getString("message"));
                                    } else {
                                        String result = object.getString("result");//数据集合
                                        bean0 = GsonControl.getPerson(result, ExpertTakeOrders_bean.class);
                                        initViewData();//解析数据
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;
                            // A failed accept shows the message and closes the screen; on success
                            // result is the new order id.
                            case 1://接单接口
                                try {
                                    if (object == null || !object.getString("code").equals("0")) {
                                        MyToast.show(object.getString("message"));
                                        finish();
                                    } else {
                                        final String orderId = object.getString("result");
                                        // The dialog cannot be cancelled, so its button is the
                                        // only way on: it opens the order detail with this id and
                                        // empty orderNo and type_indent, then closes this screen.
                                        final takeOrder_dialog takeOrder_dialog = new takeOrder_dialog(ExpertTakeOrdersActivity.this, bean0.getRemindTitle(), bean0.getRemindContent()).builder("0.85");
                                        takeOrder_dialog.setPositiveButton(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(ExpertTakeOrdersActivity.this, courier_indenttwoActivity.class);
                                                intent.putExtra("orderId", orderId);
                                                intent.putExtra("orderNo", "");
                                                intent.putExtra("type_indent", "");
                                                startActivity(intent);
                                                finish();
                                            }
                                        });
                                        takeOrder_dialog.setCancelable(false);
                                        takeOrder_dialog.show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;
                            // Both outcomes close the screen; only the toast text differs.
                            case 2://拒绝接单
                                try {
                                    if (object == null || !object.getString("code").equals("0")) {
                                        MyToast.show(object.getString("message"));
                                        finish();
                                    } else {
                                        MyToast.show("已拒绝接单");
                                        finish();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;

                            case 4://获取的取件规则链接
                                try {
                                    if (object == null || !object.getString("code").equals("0")) {
                                        MyToast.show(object.getString("message"));
                                    } else {
                                        // Stored for the rule link in the accept dialog; a failure
                                        // leaves url as it was.
                                        url = object.getString("result");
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
                Log.e(TAG, "onFailed: " + exception);
            }
        };
    }

    //json解析数据的一些基础数据
    private void initViewData() {

        //如果传时间过来 那么需要计算后台-系统当前时间来确定距离xx分钟结束
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Both strings use the pattern above; nowTime 10:00:00 and waitEndTime 10:05:30 on the
        // same day give 330000 ms on the countdown.
        java.util.Date d1 = null;
        java.util.Date d2 = null;
        try {
            d1 = format.parse(bean0.getNowTime());//系统的时间
            d2 = format.parse(bean0.getWaitEndTime());//最后到达的时间
            //毫秒ms
            long diff = d2.getTime() - d1.getTime();
            WaitingCount.start(diff);
        } catch (ParseException e) {
            // If either time fails to parse, the countdown is not started, but the end listener
            // below is still attached.
            e.printStackTrace();
        }
        //当倒计时结束的时候
        WaitingCount.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {

                // The timeout closes the screen without sending a refusal request.
                finish();//关闭当前的activity
            }
        });

        //时效要求
        timeLimit_text.setText(bean0.getAskContent());
        //据包裹的数目增加进去取送地址的item
        startAddressAdapter.getDatas().clear();
        startAddressAdapter.getDatas().addAll(bean0.getSenderAddressList());
        startAddressAdapter.notifyDataSetChanged();
        endAddressAdapter.getDatas().clear();
        endAddressAdapter.getDatas().addAll(bean0.getReceiverAddressList());
        endAddressAdapter.notifyDataSetChanged();
        typeStr.setText(bean0.getCallContent());//物品类别
        totalFee.setText("" + bean0.getOrderPriceStr());//金额
        tvLoaderSum.setText(bean0.getAddressNumberSymbol());//两处取送
        sendPriceContent_text.setText(bean0.getSendPriceContent());//取送距离补贴
        sendDistance_text.setText(bean0.getSendDistanceContent());//取送距离xx以上加外加
        // The same price string as totalFee, with the yuan unit appended.
        totalFee_text.setText(bean0.getOrderPriceStr() + "元");//预估小费
        deliveryTime_text.setText(bean0.getDeliveryTimeStr());//运送时间
        // Must be set before initMarkerlocation, which loads this URL.
        courierHeadImage = bean0.getCourierHeadImage();//快递员头像
        collectTime_text.setText(bean0.getCollectTime());//等待时间
        // Draws the courier marker before the site checks, so it appears even when no sites are
        // returned.
        initMarkerlocation();//加载地图

        // getSiteList is dereferenced here, so the bean must carry a list; an empty one keeps the
        // previous list.
        if (!bean0.getSiteList().isEmpty()) {//如果获取的数据siteList不为空
            expertPreview_map_siteListBean = bean0.getSiteList();//覆盖集合
        }
        // Returns before the radii are parsed and before initMarker runs if no non-empty site list
        // has arrived.
        if (expertPreview_map_siteListBean == null) {
            return;
        }
        // The receive radius is used as the distance for the bounds points; "3" becomes 3.0f.
        float kilometre = Float.parseFloat(bean0.getReceiveRadiusStr());//距离人xx距离可接单
        receiveRadius_double = Double.parseDouble(bean0.getReceiveRadiusStr());//收件接单半径
        // Both radii are parsed before initMarker so its circles use the values from this
        // response.
        sendRadius_double = Double.parseDouble(bean0.getSendRadiusStr());//发件接单半径
        //范围图层，根据接单半径+经纬度确定圆形绘制点
        if (!expertPreview_map_siteListBean.isEmpty()) {
            //获取Bounds对象
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // Each site yields four points, from getLatlng with the receive radius at angles 0,
            // 90, 180 and 270, so the bounds cover each site's receive radius and not just its
            // centre.
            for (int i = 0; i < expertPreview_map_siteListBean.size(); i++) {//打卡点集合

                //计算半径(KM范围-然后得出坐标,源坐标,偏移量)
                latLngList.add(map_latlngOrdistance_common.getLatlng(kilometre,//在这里传入距离范围
                        new LatLng(Double.parseDouble(expertPreview_map_siteListBean.get(i).getLat()),
                                Double.parseDouble(expertPreview_map_siteListBean.get(i).getLng())), 00));

                latLngList.add(map_latlngOrdistance_common.getLatlng(kilometre,//在这里传入距离范围
                        new LatLng(Double.parseDouble(expertPreview_map_siteListBean.get(i).getLat()),
                                Double.parseDouble(expertPreview_map_siteListBean.get(i).getLng())), 90));
                latLngList.add(map_latlngOrdistance_common.getLatlng(kilometre,//在这里传入距离范围
                        new LatLng(Double.parseDouble(expertPreview_map_siteListBean.get(i).getLat()),
                                Double.parseDouble(expertPreview_map_siteListBean.get(i).getLng())), 180));
                latLngList.add(map_latlngOrdistance_common.getLatlng(kilometre,//在这里传入距离范围
                        new LatLng(Double.parseDouble(expertPreview_map_siteListBean.get(i).getLat()),
                                Double.parseDouble(expertPreview_map_siteListBean.get(i).getLng())), 270));
            }
            //经纬度的集合，以及集合的个数。
            if (!latLngList.isEmpty()) {
                for (int i = 0; i < latLngList.size(); i++) {
                    LatLng latLng = new LatLng(latLngList.get(i).latitude, latLngList.get(i).longitude);
                    //把所有点都include进去（LatLng类型）
                    builder.include(latLng);
                }
                //包括最大最小经纬度
                LatLngBounds latLngBounds = builder.build();
                // dp values converted to pixels for the padding around the bounds; the larger top
                // value leaves room above the map.
                int left = DensityUtil.dip2px(this, 30);
                int right = DensityUtil.dip2px(this, 30);
                int bottom = DensityUtil.dip2px(this, 140);
                int top = DensityUtil.dip2px(this, 260);
                //第二个参数为四周留空宽度
                aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, left, right, bottom, top));
            }
        }
        //把发件人地址和收件人地址标注上
        initMarker();
    }

    //是否已勾选看清信息
    private int checkFlag = 0;

    //点击返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows a refusal confirmation and returns false without calling super, so the
        // default back handling is skipped and the screen stays open; confirming sends the
        // refusal, whose response closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final wjy_state_dialog stateDialog = new wjy_state_dialog(ExpertTakeOrdersActivity.this).builder("0.85");
            stateDialog.setTitle("提示");
            stateDialog.setContext("是否确定拒绝接单");
            stateDialog.setCancelable(true);
            stateDialog.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    stateDialog.dismiss();
                }
            });
            stateDialog.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    init_refuse();
                    stateDialog.dismiss();
                }
            });
            stateDialog.show();

            return false;
        }
        return super.onKeyDown(keyCode, event);

    }

    //接单操作-choose
    @OnClick({R.id.check_Relative, R.id.receive_text, R.id.refusetext, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_Relative://看清信息的按钮
                // Toggles between 1 and 0, swapping the checkbox image each time.
                if (checkFlag != 0) {
                    switch (checkFlag) {
                        case 1:
                            check.setImageResource(R.drawable.wjycheckno);
                            checkFlag = 0;
                            break;

                    }

                } else {
                    check.setImageResource(R.drawable.wjycheck);
                    checkFlag = 1;

                }
                break;
            case R.id.refusetext://拒绝接单
                // The same refusal confirmation as the back key.
                wjy_state_dialog stateDialog = new wjy_state_dialog(ExpertTakeOrdersActivity.this).builder("0.85");
                stateDialog.setTitle("提示");
                stateDialog.setContext("是否确定拒绝接单");
                stateDialog.setCancelable(true);
                stateDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        stateDialog.dismiss();
                    }
                });
                stateDialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        init_refuse();
                        stateDialog.dismiss();
                    }
                });
                stateDialog.show();
                break;
            case R.id.receive_text://接单
                // Expands the bottom sheet (state 3) so the unchecked box is visible, and explains
                // why accepting was blocked.
                if (checkFlag == 0) {
                    bottomSheetBehavior.setState(3);//展开
                    MyToast.show_long("“已看清信息”尚未勾选");

                } else {
                    final wjy_indentDetailsReceiving_dialog receivingDialog = new wjy_indentDetailsReceiving_dialog(ExpertTakeOrdersActivity.this).builder("0.85");
                    receivingDialog.setCancelable(true);
                    receivingDialog.setTitle("接单");
                    receivingDialog.setTitle2("请认真确认订单信息，接单后不能随意撤单！");
                    receivingDialog.setTitle3("确定要接单吗？");
                    receivingDialog.setContext2("《自邮规则》");
                    // Opens the rule screen with url, which is still null if the code-4 response
                    // has not succeeded.
                    receivingDialog.setText_notice("《自邮规则》", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ExpertTakeOrdersActivity.this, courierRuleActivity.class);
                            intent.putExtra("post", url);//规则页面链接
                            intent.putExtra("name", "自邮规则");//页面标题
                            startActivity(intent);
                        }
                    });
                    receivingDialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            receivingDialog.dismiss();
                        }
                    });
                    receivingDialog.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A fast second tap is only logged and the dialog stays open; a normal
                            // tap sends the accept request and closes the dialog.
                            if (button_again.isFastDoubleClick()) {
                                Log.i(TAG, "onClick: 点击11111");
                            } else {
                                init_receive();//接单请求
                                receivingDialog.dismiss();
                            }
                        }
                    });
                    receivingDialog.show();
                }
                break;
            default:

                break;
        }
    }

    //初始化RV适配器
    private void initRecyclerView() {
        startAddressAdapter = new AddressDataAdapter(ExpertTakeOrdersActivity.this, R.layout.item_address_data_phone_map, senderAddressList);
        rvStart.setLayoutManager(new LinearLayoutManager(this));
        rvStart.setNestedScrollingEnabled(false);
        rvStart.setAdapter(startAddressAdapter);
        endAddressAdapter = new AddressDataAdapter(ExpertTakeOrdersActivity.this, R.layout.item_address_data_phone_map, receiverAddressList);
        rvEnd.setLayoutManager(new LinearLayoutManager(this));
        rvEnd.setNestedScrollingEnabled(false);
        rvEnd.setAdapter(endAddressAdapter);
    }

}
