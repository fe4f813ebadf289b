/*
 * Drives a courier's single-order screen: it loads the order whose id came in the launching
 * Intent, then shows either the start-side or the end-side details depending on the order status,
 * centres the map on that point and runs a countdown to the deadline. Every server call shares one
 * HttpListener and is told apart by its integer what code: 0 for details, 1 for cancellation info,
 * 2 for the arrival countdown and 3 for the cancellation. Each call also overwrites the shared
 * request field. Cancelling is a chain. The un_indent button submits the latest location fix; its
 * success fetches the cancellation terms, confirming those terms sends the cancellation, and that
 * success closes the screen. A location client started in onCreate keeps buffer1 and buffer2
 * filled with the newest latitude and longitude. The call button goes through a confirmation
 * dialog and a runtime permission check before dialling.
 */
package com.example.administrator.wangjie.wangjie_you.courier;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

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
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.utls.CustomDialog;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.indent_details_bean;
import com.example.administrator.wangjie.wangjie_you.courier.bean.daojishi_bean;
import com.example.administrator.wangjie.wangjie_you.courier.bean.indent_couriers;
import com.example.administrator.wangjie.wangjie_you.courier.bean.indent_wuze_bean;
import com.example.administrator.wangjie.wangjie_you.dialog.indent_zhuanyun_dialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves three roles: it handles the transfer confirmation dialog through onItemClick, acts as a
 * map LocationSource that only stores or clears the listener it is given, and receives the
 * location client's callbacks.
 */
public class lanjian_Activity extends AppCompatActivity implements OnItemClickListener, LocationSource, AMapLocationListener {
    /**
     * Views bound by ButterKnife.bind in onCreate. The address, name and title views are refilled
     * by the details response with either start-side or end-side values.
     */
    @BindView(R.id.sheng_address)
    TextView sheng_address;
    @BindView(R.id.shi_address)
    TextView shi_address;
    @BindView(R.id.qu_address)
    TextView qu_address;
    @BindView(R.id.couriers)
    TextView couriers;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.paijian)
    TextView paijian;
    @BindView(R.id.zhuanyun)
    TextView zhuanyun;
    @BindView(R.id.shenqingerzipaisong)
    TextView shenqingerzipaisong;
    @BindView(R.id.shenqingyanshi)
    TextView shenqingyanshi;
    @BindView(R.id.name_peisong_aa)
    TextView name_peisong_aa;
    @BindView(R.id.type_peisong)
    TextView type_peisong;
    @BindView(R.id.name_peisong)
    TextView name_peisong;
    @BindView(R.id.title_aa)
    TextView title_aa;
    @BindView(R.id.endtime)
    TextView endtime;
    @BindView(R.id.ok_paijian)
    LinearLayout ok_paijian;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.un_indent)
    TextView un_indent;

    /**
     * Holds whichever AlertView was built last. All three dialog builders write here, so the
     * cancel branch of each listener dismisses the dialog currently showing.
     */
    private AlertView alertView;
    /**
     * Order id read from the Intent extra "indent_id". It is sent as expressId in every request
     * and forwarded to each screen opened from onClick.
     */
    private String indent_id;
    /**
     * Last parsed order details. It stays null until a details response parses successfully, and
     * it is handed to the transfer dialog as it stands.
     */
    private indent_details_bean homepage_result;
    /**
     * Coordinates are kept as the raw strings from the details response, jingdu from the longitude
     * getters and weidu from the latitude getters, and are parsed in init_map. st_phone is the
     * number dialled, taken from the start or end mobile depending on status. statuses is the
     * order status, compared against "3" and "5".
     */
    private String jingdu_star, weidu_star, jingdu_end, weidu_end,st_phone, statuses;

    @BindView(R.id.padiname)
    TextView padiname;
    @BindView(R.id.text_jijian)
    TextView text_jijian;
    @BindView(R.id.time_daoshi)
    TextView time_daoshi;
    @BindView(R.id.count_down)
    CountdownView count_down;
    @BindView(R.id.time_change)
    TextView time_change;

    private List<indent_couriers> listView = new ArrayList<>();
    /**
     * Cancellation terms from the what 1 response. Its details text becomes the message of the
     * confirm-cancel dialog.
     */
    private indent_wuze_bean indent_wuze_bean;
    /**
     * Result of the arrival countdown submission; only its message is shown to the user.
     */
    private daojishi_bean daojishi_bean;

    /**
     * Most recent request object. Each request method replaces it, so onDestroy cancels only the
     * last one created.
     */
    private Request<String> request;

    private static final String TAG = "6161";
    /**
     * Request code that routes the call permission result back into onRequestPermissionsResult.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;

    private Dialog dialog;

    private MapView mapView;
    private AMap aMap;
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Set by activate and cleared by deactivate when the map hands over or withdraws its location
     * listener.
     */
    private LocationSource.OnLocationChangedListener mListener = null;
    /**
     * Lets onLocationChanged log the first successful fix's POI name exactly once.
     */
    private boolean isFirstLoc = true; //是否首次定位
    /**
     * Latest fix as text: buffer1 holds latitude and buffer2 holds longitude. Both stay null until
     * the first successful fix, which init_Data_djs checks before submitting anything.
     */
    private StringBuffer buffer1;
    private StringBuffer buffer2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lanjian_);
        ButterKnife.bind(this);
        // NoHttp has to be initialized before any createStringRequest call, including the one made
        // by initData just below.
        NoHttp.initialize(this);

        indent_id = getIntent().getStringExtra("indent_id");

        // Requests the order details. init_map, which runs from the response, uses aMap, and aMap
        // is assigned a few lines further down.
        initData();
        mapView = findViewById(R.id.map);
        // MapView needs its lifecycle forwarded: onCreate here, and onResume, onPause,
        // onSaveInstanceState and onDestroy below, each pass the matching call on.
        mapView.onCreate(savedInstanceState); // 创建地图
        if (aMap == null) {
            aMap = mapView.getMap();

        }
        // Requests fine location if it is missing, otherwise starts location. The initData_jw call
        // that follows starts the client in either case, and its null guard prevents a second
        // client when permission was already granted.
        getRuntimeRight3();
        initData_jw();

    }
    //显示地图经纬度
    private void init_map() {
        // Zoom 17 is applied first, so any status other than "3" or "5" keeps that zoom and the
        // existing markers. All four coordinate strings must parse as doubles, or parseDouble
        // throws before either branch runs. LatLng takes latitude first, which is why weidu
        // precedes jingdu.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        double jingdu1_star = Double.parseDouble(jingdu_star);
        double weidu1_star = Double.parseDouble(weidu_star);
        double jingdu1_end = Double.parseDouble(jingdu_end);
        double weidu1_end = Double.parseDouble(weidu_end);

        // Status "3": the camera moves to the start point at zoom 18 with tilt 0 and bearing 0.
        // The map is then cleared, so only one red marker remains.
        if (statuses.equals("3")) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(weidu1_star, jingdu1_star), 18, 0, 0));
            changeCamera(cameraUpdate);
            aMap.clear();
            aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(weidu1_star, jingdu1_star))
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
        }
        // Status "5": the same steps, applied to the end point instead of the start point.
        if (statuses.equals("5")) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(weidu1_end, jingdu1_end), 18, 0, 0));
            changeCamera(cameraUpdate);
            aMap.clear();
            aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(weidu1_end, jingdu1_end))
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
        }
    }


    /**
     * 用moveCamera改变地图可视区域
     * @param change 目标可视区域
     */
    private void changeCamera(CameraUpdate change) {
        // moveCamera applies the update without animation, so the view jumps straight to the
        // target.
        aMap.moveCamera(change);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Stops the repeating updates that initData_jw started at a 2000 ms interval.
        mLocationClient.stopLocation();//停止定位
        // Cancels only the request currently held in the field; earlier requests are not
        // referenced here.
        request.cancel();
    }
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Refreshes the details each time the screen comes back, for example after
        // lanjian_two_Activity or for_indent_Activity closes. On first start this runs right after
        // the call in onCreate, so the details are requested twice.
        initData();

    }
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }


    /**
     * Every order screen opened here receives indent_id. The two for_indent_Activity entries
     * differ only in the "tepe_intent" extra. The transfer, call and un_indent buttons open
     * dialogs or start the cancel chain instead of navigating.
     */
    @OnClick({R.id.paijian, R.id.zhuanyun, R.id.shenqingerzipaisong, R.id.shenqingyanshi, R.id.call, R.id.ok, R.id.dingdanxingqing, R.id.un_indent})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                //装货
                Intent intent = new Intent(this, lanjian_two_Activity.class);
                intent.putExtra("indent_id", indent_id);
                startActivity(intent);
                break;

            case R.id.paijian:
                Intent intent3 = new Intent(this, panjian_Activity.class);
                intent3.putExtra("indent_id", indent_id);
                startActivity(intent3);
                break;

            case R.id.zhuanyun:
                ask();
                break;

            case R.id.shenqingerzipaisong:
                //申请二次派送
                Intent intent1 = new Intent(this, for_indent_Activity.class);
                intent1.putExtra("indent_id", indent_id);
                intent1.putExtra("tepe_intent", "ercipaisong_shenqing");
                startActivity(intent1);
                break;

            case R.id.shenqingyanshi:
                //申请延时
                Intent intent2 = new Intent(this, for_indent_Activity.class);
                intent2.putExtra("indent_id", indent_id);
                intent2.putExtra("tepe_intent", "yanshi_shenqing");
                startActivity(intent2);
                break;

            case R.id.call:
                ask_call();
                break;

            case R.id.un_indent:
                // Starts cancellation by submitting the current location. The chain continues in
                // the response handler through what codes 2, 1 and 3.
                init_Data_djs();
                break;

            case R.id.dingdanxingqing:
                Intent intent4 = new Intent(this, courier_indent_details_Activity.class);
                intent4.putExtra("indent_id", indent_id);
                startActivity(intent4);
                break;
        }
    }

    //拨打电话
    private void ask_call() {
        // Shows st_phone as the message. Position -1 is treated as cancel and any other position
        // dials. st_phone is null until the details response set it in the status "3" or "5"
        // branch.
        alertView = new AlertView("提示", st_phone, "取消", new String[]{ "呼叫"}, null,
                lanjian_Activity.this, AlertView.Style.Alert, new OnItemClickListener(){
            public void onItemClick(Object o,int position){
                if (-1 == position){
                    alertView.dismiss();
                }else {
                    call("tel:"+st_phone);
                }
            }}).setCancelable(false).setOnDismissListener(null);
        alertView.show();
    }

    /**
     * 检查权限，未授权时申请授权
     * @return 已授权时为true
     */
    public boolean checkReadPermission(String permission, int requestcode) {
        // Returns true only when the permission is already granted. Otherwise it shows the privacy
        // dialog, requests the permission and returns false, so the caller does nothing now. The
        // result then arrives in onRequestPermissionsResult, which dismisses that dialog.
        boolean flag = false;
        if (ContextCompat.checkSelfPermission(this, permission) ==
                PackageManager.PERMISSION_GRANTED) {
            flag = true;
        } else {
            CustomDialog.showCustomDialog(this, getResources().getString(R.string.privacy_phone));
            // 该权限没有授权,申请授权
            ActivityCompat.requestPermissions(this, new String[] { permission}, requestcode);
        }
        return flag;
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // The privacy dialog is dismissed for every request code, including the location request
        // with code 3, which has no case below.
        CustomDialog.dismissDialog();
        switch (requestCode) {
            case REQUEST_CALL_PERMISSION:
                // Only a non-empty result whose first entry is denied shows the toast. An empty
                // result or a grant falls through to ask_call, which reopens the confirmation, so
                // the user taps call again to dial.
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
                } else {
                    ask_call();
                }
                break;
        }
    }

    //拨打电话
    public void call(String phone) {
        // ACTION_CALL dials without any further confirmation, which is why CALL_PHONE must be
        // granted first. phone already carries the "tel:" prefix added in ask_call.
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            //用intent启动拨打电话
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(phone));
            startActivity(intent);
        }
    }



    private void ask() {
        // Passes this activity as the listener, so the user's choice lands in onItemClick.
        alertView = new AlertView("提示", "转单之后快件将交付他人进行配送,请务必当面进行转单操作,以免造成订单延误", "取消", new String[]{ "转单"}, null,
                lanjian_Activity.this, AlertView.Style.Alert, this).setCancelable(false).setOnDismissListener(null);
        alertView.show();

    }

    private void ask_jiance() {
        // The message is the details text from the cancellation-info response. Only the confirm
        // button sends the cancellation, which uses what code 3.
        alertView = new AlertView("提示", indent_wuze_bean.getDetails(), "取消", new String[]{ "确定撤单"}, null,
                lanjian_Activity.this, AlertView.Style.Alert, new OnItemClickListener(){
            public void onItemClick(Object o,int position){
                if (-1 == position){
                    alertView.dismiss();
                }else {
                    initData_end_indent();
                }
            }}).setCancelable(false).setOnDismissListener(null);
        alertView.show();
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Position -1 dismisses the dialog. The confirm button opens the transfer dialog, built
        // with the current homepage_result, which is null if no details have loaded yet, and with
        // the "0.55" argument as given.
        if (-1 == position){
            alertView.dismiss();
        }else {
            indent_zhuanyun_dialog indent_zhuanyun_dialog = new indent_zhuanyun_dialog(this,homepage_result).builder("0.55");
            indent_zhuanyun_dialog.setCancelable(true);
            indent_zhuanyun_dialog.show();
        }
    }

    //地图定位
    private void getRuntimeRight3() {
        // Request code 3 has no case in onRequestPermissionsResult, so granting here does not
        // start location from that callback. onCreate's following initData_jw call is what starts
        // the client.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 3);
        } else {
            initData_jw();
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void deactivate() {
        mListener = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Called repeatedly while the client runs. Each successful fix (error code 0) replaces
        // buffer1 with the latitude and buffer2 with the longitude, so init_Data_djs always sends
        // the newest fix. A failed fix leaves the previous buffers untouched and shows a toast
        // every time it occurs.
        if (amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                int locationType = amapLocation.getLocationType();
                double latitude = amapLocation.getLatitude();
                double longitude = amapLocation.getLongitude();
                float accuracy = amapLocation.getAccuracy();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                Date date = new Date(amapLocation.getTime());
                df.format(date);
                amapLocation.getAddress(); //地址
                amapLocation.getCountry();
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码
                buffer1 = new StringBuffer();
                buffer2 = new StringBuffer();
                buffer1.append(amapLocation.getLatitude());
                buffer2.append(amapLocation.getLongitude());
                // Only the first successful fix logs its POI name; later fixes just refresh the
                // buffers.
                if (isFirstLoc) {
                    //获取定位信息
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(amapLocation.getPoiName());
                    Log.i(TAG, "onLocationChanged: 经度"+buffer1);
                    Log.i(TAG, "onLocationChanged: 经度"+buffer2);
                    Log.i(TAG, "onLocationChanged: 名字"+buffer);
                    isFirstLoc = false;
                }
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void initData_jw() {
        // The guard makes repeated calls harmless: getRuntimeRight3 and onCreate can both reach
        // this method, but only the first call builds and starts a client.
        if (mLocationClient != null) {
            return;
        }
        // Any exception while building or starting the client is printed and swallowed.
        // mLocationClient then keeps whatever was assigned before the failure.
        try{
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //返回地址信息
            mLocationOption.setNeedAddress(true);
            //持续定位
            mLocationOption.setOnceLocation(false);
            //主动刷新WIFI
            mLocationOption.setWifiActiveScan(true);
            //不允许模拟位置
            mLocationOption.setMockEnable(false);
            //定位间隔，单位是毫秒
            mLocationOption.setInterval(2000);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String random() {
        // The nonce is a decimal string from 0 to 999999 with no zero padding, for example "4207".
        // It is regenerated for every request.
        Random r = new Random();
        return String.valueOf(r.nextInt(1000000)).toString();
    }

    //撤单
    private void initData_end_indent() {
        // 创建请求对象
        request = NoHttp.createStringRequest("https://api.courier.example/sunday/mobile/express/cancellations", RequestMethod.POST);
        // Network only, so a cancellation is never answered from a cache.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // 添加到请求队列
        RequestQueue mRequestQueue = NoHttp.newRequestQueue();
        // what 3 routes the response to the branch that toasts success and finishes the activity.
        int what = 3;
        Map<String, String> map = new HashMap<String,String>();
        if (request != null) {
            // 添加参数
            request.addHeader("accountId", ""+ SharedPreferencesUtil.get(this,"WJYID",""));
            request.add("expressId", indent_id);
            // The signed map holds only the nonce; expressId and the accountId header are not part
            // of it. DataUtil.requestDateContrl receives the map together with the request before
            // it is queued.
            map.put("nonce",random());
            String singn = MD5signeasy.Sort(map);
            map.put("sign", singn);
            // 签名
            DataUtil.requestDateContrl(map,request);
            CallServer.getRequestInstance().add(this, what, request, httpListener, true, false);
        }
    }

    //到达倒计时，提交当前位置
    private void init_Data_djs() {
        // With no fix yet there is nothing to submit, so a toast is shown and the cancel chain
        // never starts.
        if (buffer1 == null || buffer2 == null) {
            MyToast.show("定位失败");
            return;
        }
        // 创建请求对象
        request = NoHttp.createStringRequest("https://api.courier.example/sunday/mobile/expressApply/arriveCountdown", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // 添加到请求队列
        RequestQueue mRequestQueue = NoHttp.newRequestQueue();
        // what 2: on success the server message is shown and initData_un_indent fetches the
        // cancellation terms.
        int what = 2;
        Map<String, String> map = new HashMap<String,String>();
        if (request != null) {
            // 添加参数
            request.addHeader("accountId", ""+SharedPreferencesUtil.get(this,"WJYID",""));
            request.add("expressId", indent_id);
            // Longitude comes from buffer2 and latitude from buffer1, matching how
            // onLocationChanged filled them. type is always the fixed string "1".
            request.add("type","1");
            request.add("longitude",buffer2.toString());
            request.add("latitude",buffer1.toString());
            Log.i(TAG, "initData_confirm: 最后的经度"+buffer1.toString());
            Log.i(TAG, "initData_confirm: 最后的纬度"+buffer2.toString());
            map.put("nonce",random());
            String singn = MD5signeasy.Sort(map);
            map.put("sign", singn);
            // 签名
            DataUtil.requestDateContrl(map,request);
            CallServer.getRequestInstance().add(this, what, request, httpListener, true, false);
        }

    }

    //获取撤单信息
    private void initData_un_indent() {
        // 创建请求对象
        request = NoHttp.createStringRequest("https://api.courier.example/sunday/mobile/express/cancellationsInfo", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // 添加到请求队列
        RequestQueue mRequestQueue = NoHttp.newRequestQueue();
        // what 1: a non-null parsed result opens the confirm-cancel dialog.
        int what = 1;
        Map<String, String> map = new HashMap<String,String>();
        if (request != null) {
            // 添加参数
            request.addHeader("accountId", ""+SharedPreferencesUtil.get(this,"WJYID",""));
            request.add("expressId", indent_id);
            map.put("nonce",random());
            String singn = MD5signeasy.Sort(map);
            map.put("sign", singn);
            // 签名
            DataUtil.requestDateContrl(map,request);
            CallServer.getRequestInstance().add(this, what, request, httpListener, true, false);
        }
    }

    //订单详情总界面接口
    private void initData() {
        // 创建请求对象
        request = NoHttp.createStringRequest("https://api.courier.example/sunday/mobile/express/findOne", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // 添加到请求队列
        RequestQueue mRequestQueue = NoHttp.newRequestQueue();
        // what 0: the details branch fills the views, moves the map and starts the countdown.
        int what = 0;
        Map<String, String> map = new HashMap<String,String>();
        if (request != null) {
            // 添加参数
            request.addHeader("accountId", ""+SharedPreferencesUtil.get(this,"WJYID",""));
            request.add("expressId", indent_id);
            map.put("nonce",random());
            String singn = MD5signeasy.Sort(map);
            map.put("sign", singn);
            DataUtil.requestDateContrl(map,request);
            // 签名
            CallServer.getRequestInstance().add(this, what, request, httpListener, true, false);
        }
    }

    //服务器返回信息
    private HttpListener<String> httpListener = new HttpListener<String>() {
        // Handles every request issued in this class. Only HTTP 200 responses to non-HEAD requests
        // are parsed; anything else is dropped without feedback.
        @Override
        public void onSucceed(int what, Response<String> response) throws  JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // 只处理响应码200
            if (response.getHeaders().getResponseCode() == 200) {
                // 获取返回的数据
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    // A body that is not valid JSON leaves jsonObject null, and every branch then
                    // does nothing, with no toast.
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The what code chosen when the request was queued picks the branch. All four
                    // branches treat a code of "0" as success and otherwise toast the server's
                    // message.
                    switch (what) {
                        case 0://查询一个订单
                            try {
                                if (jsonObject != null) {
                                    if (jsonObject.getString("code").equals("0")) {
                                        Gson gs = new Gson();
                                        Type listType = new TypeToken<ArrayList<indent_couriers>>() {}.getType();
                                        String result = jsonObject.getString("result");
                                        // GsonControl maps the result string onto
                                        // indent_details_bean. If it yields null, nothing on
                                        // screen changes.
                                        homepage_result = GsonControl.getPerson(result, indent_details_bean.class);
                                        if (homepage_result != null) {
                                            jingdu_star = homepage_result.getStartLongitude();
                                            weidu_star = homepage_result.getStartLatitude();
                                            Log.i(TAG, "onSucceed: 经度" + jingdu_star);
                                            Log.i(TAG, "onSucceed: 经度111" + homepage_result.getStartLongitude());
                                            jingdu_end = homepage_result.getEndLongitude();
                                            weidu_end = homepage_result.getEndLatitude();
                                            statuses = homepage_result.getStatus();
                                            endtime.setText(homepage_result.getEndTime());

                                            // init_map runs before the status branches, so the map
                                            // and the texts follow the same statuses value.
                                            init_map();
                                            // Status "3" shows the ok button, hides the ok_paijian
                                            // row and fills the views with the start-side
                                            // province, city, district, name, address and mobile.
                                            if (statuses.equals("3")){
                                                ok.setVisibility(View.VISIBLE);
                                                ok_paijian.setVisibility(View.GONE);
                                                title_aa.setText("装货");
                                                sheng_address.setText(homepage_result.getStartProvinceName());
                                                shi_address.setText(homepage_result.getStartCityName());
                                                qu_address.setText(homepage_result.getStartDistrictName());
                                                couriers.setText(homepage_result.getStartName());
                                                address.setText(homepage_result.getStartAddress());
                                                st_phone = homepage_result.getStartMobile();
                                                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                                                // If either time fails to parse, control jumps to
                                                // the empty catch, leaving both countdown views as
                                                // they were.
                                                try {
                                                    Date d1 = df.parse(homepage_result.getStartTime());
                                                    Date d2 = df.parse(homepage_result.getEndTime());
                                                    Date d =new Date(System.currentTimeMillis());
                                                    // diff is the whole window from start time to end
                                                    // time and is only logged; diff1, end time minus
                                                    // now, drives the countdown. Example: diff =
                                                    // 90,061,000 ms gives 1 day (86,400,000 ms), and the
                                                    // 3,661,000 ms remainder gives 1 hour, then 1
                                                    // minute, then 1 second.
                                                    long diff = d2.getTime() - d1.getTime();//获取时间戳
                                                    long diff1 = d2.getTime() - d.getTime();

                                                    long days = diff / (1000 * 60 * 60 * 24);
                                                    long hours = (diff-days*(1000 * 60 * 60 * 24))/(1000* 60 * 60);
                                                    long minutes = (diff-days*(1000 * 60 * 60 * 24)-hours*(1000* 60 * 60))/(1000* 60);
                                                    Log.i(TAG, "时间 "+days+"天"+hours+"小时"+minutes+"分"+(diff-days*(1000 * 60 * 60 * 24)
                                                            -hours*(1000* 60 * 60)-minutes*(1000*60))/1000+"秒");
                                                    Log.i(TAG, "时间戳 "+diff);
                                                    Log.i(TAG, "倒计数"+diff1);

                                                    // Past the deadline, the countdown is hidden and
                                                    // time_daoshi is shown instead. Otherwise the
                                                    // countdown runs for the remaining milliseconds.
                                                    if (diff1 < 0){
                                                        Log.i(TAG, "倒计数aaaaa");
                                                        count_down.setVisibility(View.GONE);
                                                        time_daoshi.setVisibility(View.VISIBLE);
                                                    }else {
                                                        //开始倒计时
                                                        count_down.start(diff1);
                                                        time_daoshi.setVisibility(View.GONE);
                                                    }
                                                }catch (Exception e){

                                                }
                                            }

                                            // Status "5" swaps the visible button row, relabels
                                            // the name and address captions for the recipient, and
                                            // fills the views with the end-side values and the end
                                            // mobile.
                                            if (statuses.equals("5")){
                                                ok_paijian.setVisibility(View.VISIBLE);
                                                ok.setVisibility(View.GONE);
                                                title_aa.setText("派件");
                                                padiname.setText("收件人：");
                                                text_jijian.setText("收件地址");
                                                sheng_address.setText(homepage_result.getEndProvinceName());
                                                shi_address.setText(homepage_result.getEndCityName());
                                                qu_address.setText(homepage_result.getEndDistrictName());
                                                couriers.setText(homepage_result.getEndName());
                                                address.setText(homepage_result.getEndAddress());
                                                st_phone = homepage_result.getEndMobile();
                                                // In this branch the arrive time, not the end time,
                                                // is the deadline. It is parsed with df2, and any
                                                // failure is swallowed as in the status "3" branch.
                                                SimpleDateFormat df2 = new SimpleDateFormat("mm");
                                                try {
                                                    //mm 分钟数
                                                    Date d1 = df2.parse(homepage_result.getStartTime());
                                                    Date d2 = df2.parse(homepage_result.getArriveTime());
                                                    Date d =new Date(System.currentTimeMillis());

                                                    // diff1 compares the parsed arrive time with the
                                                    // current time, in the same way as the status "3"
                                                    // branch.
                                                    long diff = d2.getTime() - d1.getTime();//获取时间戳
                                                    long diff1 = d2.getTime() - d.getTime();

                                                    long days = diff / (1000 * 60 * 60 * 24);
                                                    long hours = (diff-days*(1000 * 60 * 60 * 24))/(1000* 60 * 60);
                                                    long minutes = (diff-days*(1000 * 60 * 60 * 24)-hours*(1000* 60 * 60))/(1000* 60);
                                                    Log.i(TAG, "时间 "+days+"天"+hours+"小时"+minutes+"分"+(diff-days*(1000 * 60 * 60 * 24)
                                                            -hours*(1000* 60 * 60)-minutes*(1000*60))/1000+"秒");
                                                    Log.i(TAG, "时间戳派送的 "+diff);
                                                    Log.i(TAG, "倒计数派送的"+diff1);

                                                    if (diff1 < 0){
                                                        Log.i(TAG, "倒计数aaaaa");
                                                        count_down.setVisibility(View.GONE);
                                                        time_daoshi.setVisibility(View.VISIBLE);
                                                    }else {
                                                        //开始倒计时
                                                        count_down.start(diff1);
                                                        Log.i(TAG, "倒计数派送的"+diff1);
                                                        time_daoshi.setVisibility(View.GONE);
                                                    }
                                                }catch (Exception e){

                                                }

                                            }
                                        }


                                    } else {
                                        MyToast.show(jsonObject.getString("message"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1://获取撤单信息
                            try {
                                if (jsonObject != null) {
                                    if (jsonObject.getString("code").equals("0")) {
                                        String result = jsonObject.getString("result");
                                        // GsonControl maps the result onto indent_wuze_bean. A
                                        // null result skips the dialog silently.
                                        indent_wuze_bean = GsonControl.getPerson(result, indent_wuze_bean.class);
                                        if (indent_wuze_bean != null){
                                            ask_jiance();
                                        }
                                    } else {
                                        MyToast.show(jsonObject.getString("message"));
                                    }
                                }
                            } catch (JSONException e){
                                e.printStackTrace();
                            }
                            break;

                        case 2://到达倒计时
                            try {
                                if (jsonObject != null) {
                                    if (jsonObject.getString("code").equals("0")) {
                                        String result = jsonObject.getString("result");
                                        // Success shows the server's message and then requests the
                                        // cancellation info, so the confirm dialog appears only
                                        // after the location was accepted.
                                        daojishi_bean = GsonControl.getPerson(result,daojishi_bean.class);
                                        if (daojishi_bean != null){
                                            MyToast.show(daojishi_bean.getMsg());
                                            initData_un_indent();
                                        }
                                    } else {
                                        MyToast.show(jsonObject.getString("message"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;

                        case 3:
                            try {
                                if (jsonObject != null) {
                                    if (jsonObject.getString("code").equals("0")) {
                                        MyToast.show("撤单成功");
                                        // finish closes the order screen once the server accepts
                                        // the cancellation. onDestroy then stops location and
                                        // cancels the current request.
                                        finish();
                                    }else {
                                        MyToast.show(jsonObject.getString("message"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;

                    }
                }

            }
        }

        // Failures are only logged. No what code gets a retry or a user message, so a failed step
        // simply ends the chain.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // 请求失败，只记录日志
            Log.e(TAG, "onFailed: " + exception);
        }
    };
}
