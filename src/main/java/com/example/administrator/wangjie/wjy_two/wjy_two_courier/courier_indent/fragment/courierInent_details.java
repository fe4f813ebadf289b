/*
 * Shows one delivery order to a courier and lets them accept it. onCreateView binds the views,
 * sets up a static AMap view and two address lists, then posts a detail request. The shared
 * httpListener sorts responses by their what code. Code 0 parses the detail JSON into
 * indentdetailsBean and fills the text views, address lists, goods images and map markers. Code 1
 * answers the accept request that the confirm dialog on the takeorder button sends; on success it
 * closes the host activity. indentdetailsBean is the state shared across methods: the map tap
 * handler, initViewData, initMarkerlocation and setSpecialSend all read it, and it stays null
 * until the first successful detail response.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.ServiceSettings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GlideRoundTransform;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.commmon.CircleImageView;
import com.example.administrator.wangjie.home.photoview_Activity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.common.IPutils;
import com.example.administrator.wangjie.utls.CustomDialog;
import com.example.administrator.wangjie.utls.DensityUtil;
import com.example.administrator.wangjie.widget.RadiusBackgroundSpan;
import com.example.administrator.wangjie.wjy_two.common.CopyButtonLibrary;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter.AddressPhoneMapAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.AddresserBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.courierindent_details_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.courierindent_details_beanS;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.locationMapActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes its inputs through the constructors: an order id and an optional list type, both sent with
 * the detail request. The no-argument constructor leaves orderId null and type_indent empty.
 */
public class courierInent_details extends Fragment {
    private String orderId;
    /**
     * Log tag for the request and IP messages below.
     */
    private static final String TAG = "6161";
    /**
     * Root of the inflated layout; onCreateView binds it and returns it.
     */
    private View self;
    @BindView(R.id.OrderNo)
    TextView OrderNo;
    @BindView(R.id.typeStr)
    TextView typeStr;
    @BindView(R.id.totalFee)
    TextView totalFee;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.goodsType)
    TextView goodsType;
    @BindView(R.id.goodsWeight)
    TextView goodsWeight;
    private CircleImageView iv_head;
    @BindView(R.id.collectTime)
    TextView collectTime;
    @BindView(R.id.tv_loader_sum)
    TextView tvLoaderSum;
    @BindView(R.id.deliveryLimitTime)
    TextView deliveryLimitTime;
    @BindView(R.id.secondFee)
    TextView secondFee;
    @BindView(R.id.goodsVolume)
    TextView goodsVolume;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.deliveryDistance)
    TextView deliveryDistance;
    @BindView(R.id.packageNumeber_text)
    TextView packageNumeber_text;
    @BindView(R.id.packageType_text)
    TextView packageType_text;
    @BindView(R.id.addresseTime_text)
    TextView addresseTime_text;
    @BindView(R.id.space)
    TextView space;
    @BindView(R.id.specialSendOption)
    TextView specialSendOption;
    @BindView(R.id.goodsVolume_relarive)
    RelativeLayout goodsVolume_relarive;
    @BindView(R.id.rv_start)
    RecyclerView rvStart;
    @BindView(R.id.rv_end)
    RecyclerView rvEnd;
    @BindView(R.id.takeorder)
    RelativeLayout takeorder;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.Distance)
    TextView Distance;
    @BindView(R.id.pay_type)
    TextView pay_type;
    @BindView(R.id.refresh_scroll_view)
    ScrollView pull;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds whichever request was built last; init_Data and initData_ok each replace it before
     * queueing.
     */
    private Request<String> request;
    private Date dover = new Date();
    /**
     * Gains the URL of each goods image that initViewData shows. Nothing clears it, so every
     * refresh appends again.
     */
    private ArrayList<String> picList = new ArrayList<>();
    private List<LatLng> latLngList = new ArrayList<>();
    private AddressPhoneMapAdapter startAddressAdapter;
    private AddressPhoneMapAdapter endAddressAdapter;
    /**
     * Assigned only in the what=0 success branch. The map tap handler, initViewData,
     * initMarkerlocation and setSpecialSend read it, so they depend on that response having
     * arrived.
     */
    private courierindent_details_bean indentdetailsBean;
    private String lat;
    private String lng;
    /**
     * Each marker method overwrites this and market_red, so after initMaps they refer to the last
     * marker added.
     */
    private MarkerOptions markerOption;
    private Marker market_My;
    private Marker market_red;
    private AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;
    //声明 OnLocationChangedListener 对象
    private LocationSource.OnLocationChangedListener mListener = null;
    /**
     * Taken from mapView once in initView; every later marker and camera call goes through it.
     */
    private AMap aMap;
    private String PoiName;
    private MyApplication app;
    /**
     * Sent as the "listType" field of the detail request; stays empty unless the two-argument
     * constructor supplied it.
     */
    String type_indent = "";
    /**
     * latStr and lngStr are copied from the application object in initView only when non-empty,
     * otherwise they stay null. They are sent with the accept request, and initMaps draws the
     * courier marker only when lngStr is non-empty.
     */
    private String latStr;
    private String lngStr;

    public courierInent_details() {
    }

    public courierInent_details(String orderId) {
        this.orderId = orderId;
    }

    public courierInent_details(String orderId, String type_indent) {
        this.orderId = orderId;
        this.type_indent = type_indent;
    }

    /**
     * Backing lists handed to the two adapters; initViewData replaces their contents through the
     * adapters' getDatas().
     */
    List<AddresserBean> senderAddressList = new ArrayList<>();
    List<AddresserBean> receiverAddressList = new ArrayList<>();
    /**
     * Written by the background thread that init_ip starts and only logged; the requests send the
     * stored IP_ANDROID preference instead.
     */
    private String frms_ip_addr;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent leaves the root unattached; the fragment manager attaches
        // the returned view itself.
        self = inflater.inflate(R.layout.courierindent_detailslayout, null);
        if (self.getParent() != null) {//防止重复加载布局出现异常
            ((ViewGroup) self.getParent()).removeView(self);
        } else {
            // Binding has to come first, because every init method below touches @BindView fields.
            ButterKnife.bind(this, self);
            // NoHttp needs a context before init_Data creates its first request.
            NoHttp.initialize(getContext());
            // The AMap SDK expects these privacy show and agree calls before the map and its
            // services are used, so they run before mapView.onCreate.
            ServiceSettings.updatePrivacyShow(getContext(), true, true);
            ServiceSettings.updatePrivacyAgree(getContext(), true);
            app = (MyApplication) getActivity().getApplication();
            // The MapView must receive the fragment lifecycle calls, starting with onCreate here;
            // onResume, onPause and onDestroy below forward the others.
            mapView.onCreate(savedInstanceState);
            // initView needs the MapView created above to get its AMap. The adapters from
            // initRecyclerView must exist before a detail response reaches initViewData; the
            // request only goes out at the end.
            initView();
            initRecyclerView();
            init_ip();
            initLv();
            init_Data();
        }
        return self;
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume so the map pauses its rendering together with the fragment.
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();
    }

    /**
     * Copies the last known coordinates from the application and configures the map. The aMap null
     * check means settings and listeners are applied once per fragment instance.
     */
    private void initView() {
        if (!DataUtil.isEmpty(app.getLngApp())) {
            lngStr = app.getLngApp();
        }
        if (!DataUtil.isEmpty(app.getLatApp())) {
            latStr = app.getLatApp();
        }
        final LayoutInflater inflaterS = LayoutInflater.from(getContext());
        final View view = inflaterS.inflate(R.layout.marker_layout, null);
        iv_head = view.findViewById(R.id.CircleImage);
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.getUiSettings();
            //不显示定位图层
            aMap.setMyLocationEnabled(false);
            //隐藏缩放按钮
            aMap.getUiSettings().setZoomControlsEnabled(false);
            // Scale controls are switched off again further down, so the map ends up without them.
            aMap.getUiSettings().setScaleControlsEnabled(true);
            //不支持旋转手势
            aMap.getUiSettings().setRotateGesturesEnabled(false);
            aMap.getUiSettings().setCompassEnabled(false);
            //是否启用倾斜手势
            aMap.getUiSettings().setTiltGesturesEnabled(false);
            // 是否启用缩放手势
            aMap.getUiSettings().setZoomGesturesEnabled(false);
            // 是否启用全部手势
            aMap.getUiSettings().setAllGesturesEnabled(false);
            // 是否显示比例尺
            aMap.getUiSettings().setScaleControlsEnabled(false);
            // 以地图中心点缩放
            aMap.getUiSettings().setGestureScaleByMapCenter(true);
            // indentdetailsBean is only set after the detail request succeeds, so a tap before
            // that, or after it failed, does nothing.
            aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    if (indentdetailsBean == null) return;
                    //latLng 坐标点
                    List<AddresserBean> senderAddressBeans = new ArrayList<>(indentdetailsBean.getSenderAddressList());
                    List<AddresserBean> receiver = new ArrayList<>(indentdetailsBean.getReceiverAddressList());
                    Intent intent = new Intent(getContext(), locationMapActivity.class);
                    intent.putParcelableArrayListExtra("Sender", (ArrayList<? extends Parcelable>) senderAddressBeans);
                    intent.putParcelableArrayListExtra("Receiver", (ArrayList<? extends Parcelable>) receiver);
                    // The receiving activity must read the coordinates and the courier image under
                    // these same keys.
                    intent.putExtra("receiverLat", indentdetailsBean.getReceiverLat());
                    intent.putExtra("receiverLng", indentdetailsBean.getReceiverLng());
                    intent.putExtra("senderLat", indentdetailsBean.getSenderLat());
                    intent.putExtra("senderLng", indentdetailsBean.getSenderLng());
                    intent.putExtra("CourierImage", indentdetailsBean.getCourierImage());
                    startActivity(intent);
                }
            });
            AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Markers are also made non-clickable when they are added, so this listener
                    // does nothing beyond letting the default handling run.
                    return false;//返回 true,点击事件不会继续传递,  返回 false,onMarkerClick 会进入地图的其他点击事件处理逻辑中
                }
            };
            aMap.setOnMarkerClickListener(markerClickListener);
        }

    }

    /**
     * Runs the external IP lookup on a new thread so the main thread is not held up. The result
     * only reaches frms_ip_addr and the log.
     */
    private void init_ip() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                frms_ip_addr = IPutils.GetNetIp();
                Log.i(TAG, "run:外网IP：" + frms_ip_addr);
            }
        }).start();
    }

    /**
     * After a pull the list waits 2000 ms, sends a new detail request and stops the spinner at
     * once. The spinner does not wait for the response, and the new data shows whenever it
     * arrives.
     */
    private void initLv() {
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // A Handler built on the main thread, where onRefresh is called, so the
                        // delayed runnable may touch views.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 更新数据
                                init_Data();
                                // 更新完后调用该方法结束刷新
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        }, 2000);
                    }
                });
    }

    /**
     * Both lists use the same item layout. Nested scrolling is off so they scroll with the
     * surrounding ScrollView instead of on their own.
     */
    private void initRecyclerView() {
        startAddressAdapter = new AddressPhoneMapAdapter(getContext(), R.layout.item_address_data_phone_map, senderAddressList);
        rvStart.setLayoutManager(new LinearLayoutManager(getContext()));
        rvStart.setNestedScrollingEnabled(false);
        rvStart.setAdapter(startAddressAdapter);
        endAddressAdapter = new AddressPhoneMapAdapter(getContext(), R.layout.item_address_data_phone_map, receiverAddressList);
        rvEnd.setLayoutManager(new LinearLayoutManager(getContext()));
        rvEnd.setNestedScrollingEnabled(false);
        rvEnd.setAdapter(endAddressAdapter);
    }

    /**
     * Handles taps on two views. The order number hands OrderNo to the copy helper; the take-order
     * bar asks for confirmation before sending the accept request.
     */
    @OnClick({R.id.OrderNo, R.id.takeorder})
    public void onClick(View view) {
        switch (view.getId()) {
            // 订单编号
            case R.id.OrderNo:

                // A new helper is built around the OrderNo view on every tap.
                CopyButtonLibrary mCopyButtonLibrary = new CopyButtonLibrary(getContext(), OrderNo);
                mCopyButtonLibrary.init();
                break;
            case R.id.takeorder:
                // The dialog is rebuilt on each tap. Cancel only dismisses it; confirm sends the
                // accept request and then dismisses.
                final wjy_state_dialog wjy_state_dialogok = new wjy_state_dialog(getContext()).builder("0.85");
                wjy_state_dialogok.setTitle("接单");
                wjy_state_dialogok.setContext("请认真确认订单信息");
                wjy_state_dialogok.setContext2("确定要接单吗？");
                wjy_state_dialogok
                        .setCancelable(true);
                wjy_state_dialogok.setNegativeButton("取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                wjy_state_dialogok.dismiss();
                            }
                        });

                wjy_state_dialogok.setPositiveButton("确定",
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                // The request is asynchronous; its outcome comes back later
                                // through httpListener as what=1.
                                initData_ok();
                                wjy_state_dialogok.dismiss();
                            }
                        });
                wjy_state_dialogok.show();
                break;

        }
    }


    private void ask_call_shou() {
    }

    private void ask_call() {

    }

    /**
     * The number goes to Uri.parse unchanged, so callers must pass a full "tel:" URI. ACTION_CALL
     * dials without asking the user and needs CALL_PHONE. When the permission is missing nothing
     * is dialed, and the user has to call again once it is granted.
     */
    public void call(String telPhone) {
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse(telPhone)));
        }

    }

    /**
     * Request code that onRequestPermissionsResult uses to recognise the call permission request.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;

    /**
     * Returns true only if the given permission is already granted. Otherwise it shows an
     * explanation dialog, starts the system request and returns false at once, before the user
     * answers.
     */
    public boolean checkReadPermission(String string_permission, int request_code) {
        boolean result = false;
        if (ContextCompat.checkSelfPermission(Objects.requireNonNull(getContext()), string_permission) == PackageManager.PERMISSION_GRANTED) {
            result = true;
        } else { // 请求权限
            CustomDialog.showCustomDialog(getActivity(), getResources().getString(R.string.privacy_phone));
            ActivityCompat.requestPermissions(Objects.requireNonNull(getActivity()), new String[]{string_permission}, request_code);
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        // The explanation dialog is dismissed for every result. The toast appears only for the
        // call request code when the first permission was denied; for example, a denied CALL_PHONE
        // gives one result with PERMISSION_DENIED and shows it.
        CustomDialog.dismissDialog();
        if (requestCode == REQUEST_CALL_PERMISSION && permission.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getContext(), "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the POST detail request with the token and login id headers and queues it with
     * what=0. The preference values are prefixed with "" to turn them into strings, and a missing
     * key sends an empty value.
     */
    private void init_Data() {
        try {
            request = NoHttp.createStringRequest("https://api.parcelhub.example/br/order/courier/getDetail", RequestMethod.POST);
            // Network only, so a refresh never shows cached details.
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            if (request != null) {
                request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
                request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
                request.addHeader("osType", "" + "2");
                request.add("orderId", orderId);
                request.add("listType", type_indent);
                request.add("ip", "" + SharedPreferencesUtil.get(getContext(), "IP_ANDROID", ""));
                request.add("lng", "" + SharedPreferencesUtil.get(getContext(), "lng", ""));
                request.add("lat", "" + SharedPreferencesUtil.get(getContext(), "lat", ""));
                // what=0 sends the response to the detail branch of httpListener.
                CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends the accept request for this order, with the login id as both header and courierId. The
     * coordinates come from the application's location copied in initView, not from preferences,
     * and can be null. what=1 sends the response to the accept branch.
     */
    private void initData_ok() {
        try {
            request = NoHttp.createStringRequest("https://api.parcelhub.example/br/order/courier/receivingOrder", RequestMethod.POST);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            if (request != null) {
                request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
                request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
                request.add("courierId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
                request.add("orderId", orderId);
                request.add("ip", "" + SharedPreferencesUtil.get(getContext(), "IP_ANDROID", ""));
                request.add("lng", lngStr);
                request.add("lat", latStr);
                CallServer.getRequestInstance().add(getContext(), 1, request, httpListener, true, false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * One listener serves both requests; the what value each request was queued with decides how
     * the body is handled.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            Log.i(TAG, "onSucceed: " + response);
            if (response.getHeaders().getResponseCode() == 200) {// 这一步必须加，否则下面的判断不管是成功还是失败都会进入。
                // 请求成功的操作
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject object = null;
                    try {
                        // If the body is not valid JSON, object stays null and both branches
                        // skip it.
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0: // 1、这里使用了what来区分
                            try {
                                // A body like {"code":"0","result":{...}} counts as success; any
                                // other code shows the server's message. If "code" is missing,
                                // getString throws, and the JSONException is caught and logged
                                // without a toast.
                                if (object != null && object.getString("code").equals("0")) {
                                    String string = object.getString("result");
                                    // The same result string is parsed into two bean classes; the
                                    // stored indentdetailsBean is what drives the UI.
                                    indentdetailsBean = GsonControl.getPerson(string, courierindent_details_bean.class);
                                    courierindent_details_beanS gsonBean = GsonControl.getPerson(string, courierindent_details_beanS.class);

                                    // 图片集合
                                    Gson gson_image = new Gson();
                                    Type imageType = new TypeToken<ArrayList<String>>() {
                                    }.getType();
                                    // goodsImages is read as a JSON array string. If the key is
                                    // absent, optString returns "" and Gson turns that into null,
                                    // which initViewData accepts as no images.
                                    ArrayList<String> goodsImages = gson_image.fromJson(
                                            new JSONObject(object.optString("result")).optString("goodsImages"), imageType);

                                    // The progress bar is hidden only on a successful detail
                                    // response; failures leave it showing.
                                    progressBar.setVisibility(View.GONE);
                                    //  获取Bean的数据
                                    initViewData(goodsImages);

                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1: // 1、这里使用了what来区分

                            try {
                                // On success the host activity finishes, closing this screen.
                                if (object != null && object.getString("code").equals("0")) {
                                    // 如果请求完成后要手动关闭页面
                                    MyToast.show_long("接单成功！请认真履行青禾快送规则");
                                    Objects.requireNonNull(getActivity()).finish();
                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures of both requests are only logged; the user sees no message.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    /*初始化数据View*/
    private void initViewData(final List<String> goodsImages) {
        if (indentdetailsBean != null) {
            // 地图View
            initMaps(indentdetailsBean);
            // 车位/空间
            space.setText(indentdetailsBean.getSpace());
            // 状态为 5 时显示接单按钮
            if (5 == indentdetailsBean.getStatus()) {
                takeorder.setVisibility(View.VISIBLE);
            } else {
                takeorder.setVisibility(View.GONE);
            }
            // 发货地址
            startAddressAdapter.setStatus(indentdetailsBean.getStatus());
            startAddressAdapter.getDatas().clear();
            startAddressAdapter.getDatas().addAll(indentdetailsBean.getSenderAddressList());
            startAddressAdapter.notifyDataSetChanged();
            // 收货地址
            endAddressAdapter.setStatus(indentdetailsBean.getStatus());
            endAddressAdapter.getDatas().clear();
            endAddressAdapter.getDatas().addAll(indentdetailsBean.getReceiverAddressList());
            endAddressAdapter.notifyDataSetChanged();
            // 运输方案为 1 时不显示体积
            if ("1".equals(indentdetailsBean.getWay())) {
                goodsVolume_relarive.setVisibility(View.GONE);
            } else {
                goodsVolume_relarive.setVisibility(View.VISIBLE);
            }
            // 订单类型为 4 时不显示距离
            if (4 == indentdetailsBean.getOrderType()) {
                Distance.setVisibility(View.GONE);
            }
            // 配送要求
            setSpecialSend();
            // 订单编号
            OrderNo.setText(indentdetailsBean.getOrderNo());
            // 订单类型标签
            if (StringUtil.isEmpty(indentdetailsBean.getTypeStr())) {
                typeStr.setVisibility(View.GONE);
            } else {
                typeStr.setVisibility(View.VISIBLE);
            }
            typeStr.setText(indentdetailsBean.getTypeStr());


            // 运费
            totalFee.setText("" + indentdetailsBean.getTotalFee());
            // 揽件时间
            if (indentdetailsBean.getCollectTimeStart() != null) {
                // Turns a timestamp such as "2024-05-01 09:30:00" into "05/01 09:30". The dashes
                // become slashes, the first five characters (the year and its separator) are
                // dropped, and so are the last three (the seconds). A null end time shows the start
                // alone, as the order rows do. A string shorter than eight characters makes
                // substring throw.
                String collectTimeStart = indentdetailsBean.getCollectTimeStart().replaceAll("-", "/").substring(5, indentdetailsBean.getCollectTimeStart().length() - 3);
                // When only a start time exists, the start alone is shown.
                if (indentdetailsBean.getCollectTimeEnd() != null) {
                    String collectTimeEnd = indentdetailsBean.getCollectTimeEnd().replaceAll("-", "/").substring(5, indentdetailsBean.getCollectTimeEnd().length() - 3);
                    collectTime.setText(collectTimeStart + " - " + collectTimeEnd);
                } else {
                    collectTime.setText(collectTimeStart);
                }
            }
            tvLoaderSum.setText(indentdetailsBean.getAddressNumberSymbol());
            // 送达时效
            deliveryLimitTime.setText(indentdetailsBean.getDeliveryLimitTime());
            // 超点费
            secondFee.setText(indentdetailsBean.getSecondFee() + "元");
            // 货物类型
            goodsType.setText(indentdetailsBean.getGoodsType());
            // 货物重量
            goodsWeight.setText(indentdetailsBean.getGoodsWeightValue() + indentdetailsBean.getGoodsWeightUnit());
            // 货物体积
            goodsVolume.setText(indentdetailsBean.getGoodsVolumeValue() + indentdetailsBean.getGoodsVolumeUnit());
            // 订单时间
            createTime.setText(indentdetailsBean.getCreateTime());
            // 配送距离
            deliveryDistance.setText("配送距离 : " + indentdetailsBean.getDeliveryDistance() + "公里");
            // 距离
            if (indentdetailsBean.getStatus() >= 9) {
                deliveryDistance.setVisibility(View.GONE);
            } else {
                deliveryDistance.setVisibility(View.VISIBLE);
                if (!DataUtil.isEmpty(indentdetailsBean.getSenderAddressDistance())) {
                    Distance.setText("距货源：" + indentdetailsBean.getSenderAddressDistance() + "公里");
                } else {
                    Distance.setText("定位失败");
                }
            }

            // 包装数量
            packageNumeber_text.setText(indentdetailsBean.getPackageNumberContent());
            // 包装类型
            packageType_text.setText(indentdetailsBean.getPackageType());
            // 收货时间
            addresseTime_text.setText(indentdetailsBean.getReceiveTimeContent());
            // 支付方式
            pay_type.setText(indentdetailsBean.getPayTypeStr());

            // Each image slot is filled only when the list is long enough. With two URLs, image1
            // and image2 are loaded, shown and added to picList, and image3 keeps its layout
            // visibility. Glide shows the moren drawable when a load fails.
            if (goodsImages != null && goodsImages.size() > 0) {
                Glide.with(getContext()).load(goodsImages.get(0)).error(R.drawable.moren).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), 4)).into(image1);
                image1.setVisibility(View.VISIBLE);
                picList.add(goodsImages.get(0));
            }
            if (goodsImages != null && goodsImages.size() > 1) {
                Glide.with(getContext()).load(goodsImages.get(1)).error(R.drawable.moren).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), 4)).into(image2);
                image2.setVisibility(View.VISIBLE);
                picList.add(goodsImages.get(1));
            }
            if (goodsImages != null && goodsImages.size() > 2) {
                Glide.with(getContext()).load(goodsImages.get(2)).error(R.drawable.moren).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), 4)).into(image3);
                image3.setVisibility(View.VISIBLE);
                picList.add(goodsImages.get(2));
            }
            // The three tap handlers are set whatever the number of images; each opens the photo
            // viewer with the URL at its index.
            image1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), photoview_Activity.class);
                    intent.putExtra("url", goodsImages.get(0));
                    startActivity(intent);
                }
            });
            image2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), photoview_Activity.class);
                    intent.putExtra("url", goodsImages.get(1));
                    startActivity(intent);
                }
            });
            image3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), photoview_Activity.class);
                    intent.putExtra("url", goodsImages.get(2));
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * 加载地图
     */
    private void initMaps(courierindent_details_bean indentdetailsBean) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        // The courier marker is drawn only when a longitude was copied in initView;
        // initMarkerlocation parses latStr as well.
        if (!DataUtil.isEmpty(lngStr)) {
            initMarkerlocation();
        }
        if (indentdetailsBean.getReceiverAddressList() != null) {
            for (AddresserBean addresserBean : indentdetailsBean.getReceiverAddressList()) {
                double lat = Double.parseDouble(addresserBean.getLat());
                double lng = Double.parseDouble(addresserBean.getLng());
                LatLng latLng = new LatLng(lat, lng);
                initMarker_sreceiverReceiver(latLng);
                b.include(latLng);
            }
        }
        if (indentdetailsBean.getSenderAddressList() != null) {
            for (AddresserBean addresserBean : indentdetailsBean.getSenderAddressList()) {
                double lat = Double.parseDouble(addresserBean.getLat());
                double lng = Double.parseDouble(addresserBean.getLng());
                LatLng latLng = new LatLng(lat, lng);
                initMarker_sendReceiver(latLng);
                b.include(latLng);
            }
        }
        aMap.animateCamera(
                CameraUpdateFactory.newLatLngBoundsRect(b.build(),
                        DensityUtil.dip2px(getContext(), 30f), DensityUtil.dip2px(getContext(), 30f),// padding
                        DensityUtil.dip2px(getContext(), 30f), DensityUtil.dip2px(getContext(), 30f)));
    }

    /* dp单位转换成px像素单位
       @param context 上下文
       @param dpValue dp值
       @return px像素值
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 始发地标记
     */
    private void initMarker_sendReceiver(LatLng latLng) {
        LayoutInflater inflater = LayoutInflater.from(getContext());// 获取到 LayoutInflater
        View view = inflater.inflate(R.layout.item_amp_my_head, null);
        ImageView iv_bg = (ImageView) view.findViewById(R.id.iv_bg_icon);
        iv_bg.setImageResource(R.mipmap.wjy_zh_map);
        markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromView(view))
                .position(latLng)
                .anchor(0.5f, 0.5f)
                .draggable(true);
        market_red = aMap.addMarker(markerOption);
        market_red.setInfoWindowEnable(false);
        market_red.setClickable(false);
    }

    /**
     * 收货地标记
     */
    private void initMarker_sreceiverReceiver(LatLng latLng) {
        LayoutInflater inflater = LayoutInflater.from(getContext());// 获取到 LayoutInflater
        View view = inflater.inflate(R.layout.item_amp_my_head, null);
        ImageView iv_bg = (ImageView) view.findViewById(R.id.iv_bg_icon);
        iv_bg.setImageResource(R.mipmap.wjy_xh_map);
        markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromView(view))
                .position(latLng)
                .anchor(0.5f, 0.5f)
                .draggable(true);
        market_red = aMap.addMarker(markerOption);
        market_red.setInfoWindowEnable(false);
        market_red.setClickable(false);
    }

    /**
     * 定位标记
     */
    private void initMarkerlocation() {
        double lat = Double.parseDouble(latStr);
        double lng = Double.parseDouble(lngStr);
        try {
            LayoutInflater inflater = LayoutInflater.from(getContext());// 获取到 LayoutInflater
            View view = inflater.inflate(R.layout.item_amp_my_head, null);
            ImageView iv_bg = (ImageView) view.findViewById(R.id.iv_bg_icon);
            if (!StringUtil.isEmpty(indentdetailsBean.getCourierImage())) {
                ImageView iv_camera = (ImageView) view.findViewById(R.id.iv_my_head);
                iv_camera.setVisibility(View.VISIBLE);
                iv_bg.setImageResource(R.mipmap.icon_courier_my_avatar_no);
                Glide.with(this).load(indentdetailsBean.getCourierImage())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).
                        fitCenter().bitmapTransform(new CropCircleTransformation(getContext())).into(iv_camera);
            } else if (StringUtil.isEmpty(SharedPreferencesUtil.get(getContext(), "loginId", ""))) {
                iv_bg.setImageResource(R.mipmap.icon_courier_my_avatar_no_login);
            } else {
                iv_bg.setImageResource(R.mipmap.icon_courier_my_avatar);
            }
            MarkerOptions options = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromView(view))
                    .title(PoiName)
                    .position(new LatLng(lat, lng))
                    .anchor(0.5f, 0.5f)
                    .draggable(true);
            market_red = aMap.addMarker(options);
            market_red.setInfoWindowEnable(false);
            market_red.setClickable(false);
        } catch (Exception e) {

        }
    }


    /**
     * 把view转换为bitmap
     *
     * @param view 需要转换的view
     * @return bitmap对象
     */
    public Bitmap getViewBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return Bitmap.createBitmap(view.getDrawingCache());
    }

    /*配送要求*/
    private void setSpecialSend() {
        String specialSendContent = "配送要求 " + indentdetailsBean.getSpecialSendContent();
        int start = specialSendContent.indexOf("配送要求");
        SpannableStringBuilder builder = new SpannableStringBuilder(specialSendContent);
        RadiusBackgroundSpan backgroundSpan = new RadiusBackgroundSpan(Color.parseColor("#ff4242"),
                getResources().getColor(R.color.white), 5);
        // SPAN_INCLUSIVE_INCLUSIVE would extend the span over text inserted at either edge; the
        // text is set once and not edited afterwards.
        builder.setSpan(backgroundSpan, start,
                start + "配送要求".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        specialSendOption.setText(builder);
    }
}
