/*
 * Lets a courier confirm delivery of one order, named by the "indent_id" intent extra. On create
 * it starts continuous AMap location updates and posts a signed order-detail request; the reply
 * fills the start and end address views. The first good location fix is copied into buffer1 and
 * buffer2. Tapping confirm posts a delivery request with those coordinates and the typed code.
 * Both requests share the request field and httpListener, told apart by the what value 0 or 1. A
 * successful confirm shows a fee and penalty dialog, and tapping un_ok offers to open the
 * delivery-failure form.
 */
package com.example.administrator.wangjie.wangjie_you.courier;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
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
import com.example.administrator.wangjie.wangjie_you.addresser.bean.indent_details_bean;
import com.example.administrator.wangjie.wangjie_you.courier.bean.indent_couriers;
import com.example.administrator.wangjie.wangjie_you.courier.bean.paijian_ok_bean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class panjian_Activity extends AppCompatActivity implements LocationSource, AMapLocationListener, OnItemClickListener {
    /**
     * Log tag used by every Log call in this activity except the AMap error log.
     */
    private static final String TAG = "6161";
    @BindView(R.id.couriers)
    TextView couriers;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.sheng_address)
    TextView sheng_address;
    @BindView(R.id.shi_address)
    TextView shi_address;
    @BindView(R.id.qu_address)
    TextView qu_address;
    @BindView(R.id.sheng_address1)
    TextView sheng_address1;
    @BindView(R.id.shi_address1)
    TextView shi_address1;
    @BindView(R.id.qu_address1)
    TextView qu_address1;
    @BindView(R.id.address1)
    TextView address1;
    @BindView(R.id.un_ok)
    TextView un_ok;

    @BindView(R.id.ed_code)
    EditText ed_code;


    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private LocationSource.OnLocationChangedListener mListener = null;
    /**
     * Only the first successful fix is copied into the coordinate buffers, so confirm sends that
     * position and not the latest one.
     */
    private boolean isFirstLoc = true;
    private String indent_id;
    /**
     * Both buffers start empty, so confirming before any successful fix sends empty longitude and
     * latitude strings.
     */
    private StringBuffer buffer1 = new StringBuffer();
    private StringBuffer buffer2 = new StringBuffer();
    /**
     * Holds the most recent request. initData sets it during onCreate, and initData_confirm
     * replaces it. onDestroy cancels only whichever one is stored.
     */
    private Request<String> request;
    private AlertView alertView;
    private Dialog dialog;
    /**
     * amount, penalty, isLast and text_chidao are filled from the confirm response in case 1 and
     * read by ask() to build the dialog text.
     */
    private String amount;
    private String penalty;
    private String isLast;
    private String text_chidao;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lanjian_new_);
        ButterKnife.bind(this);
         // Must run before the createStringRequest calls in initData and initData_confirm.
         NoHttp.initialize(this);// 最好在Application里面初始化
        // May be null if the launcher put no extra. It is sent as expressId in both requests and
        // passed on to the failure screen.
        indent_id = getIntent().getStringExtra("indent_id");
        //动态权限
        getRuntimeRight3();
        //基础设置
        initData_jw();

        //初始化
        initData();

    }


    /**
     * If the permission is already granted, this starts location at once. Otherwise it asks with
     * request code 3, and onCreate's next call to initData_jw starts the client anyway. The null
     * guard in initData_jw makes the second call a no-op when this branch already started it.
     */
    private void getRuntimeRight3() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 3);
        } else {
            /*下面是得到定位xy*/
            initData_jw();
        }
    }


    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // LocationSource callback that keeps the map's listener until deactivate clears it.
        mListener = onLocationChangedListener;

    }

    @Override
    public void deactivate() {
        mListener = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result is ignored without any message.
        if (aMapLocation != null) {
            // An error code of 0 marks a usable fix; any other code goes to the error branch
            // below.
            if (aMapLocation.getErrorCode() == 0) {
//可在其中解析amapLocation获取相应内容。
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间
                aMapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                aMapLocation.getCountry();//国家信息
                aMapLocation.getProvince();//省信息
                aMapLocation.getCity();//城市信息
                aMapLocation.getDistrict();//城区信息
                aMapLocation.getStreet();//街道信息
                aMapLocation.getStreetNum();//街道门牌号信息
                aMapLocation.getCityCode();//城市编码
                aMapLocation.getAdCode();//地区编码


                // With a 2000 ms interval this method runs about every two seconds, but only the
                // first good fix passes this check.
                if (isFirstLoc) {
                    StringBuffer sb = new StringBuffer();
                    // New buffers replace any earlier content instead of appending to it.
                    buffer1 = new StringBuffer();
                    buffer2 = new StringBuffer();
                    // sb holds the POI name only for the log line below.
                    sb.append(aMapLocation.getPoiName());
                    // buffer1 是经度, buffer2 是纬度
                    buffer1.append(aMapLocation.getLongitude());
                    buffer2.append(aMapLocation.getLatitude());


                    Log.i(TAG, "onLocationChanged: 经度"+buffer1);
                    Log.i(TAG, "onLocationChanged: 经度"+buffer2);
                    Log.i(TAG, "onLocationChanged: 名字"+sb);



                    // Cleared only after both buffers are filled, so a failed fix before the first
                    // good one does not lock the coordinates.
                    isFirstLoc = false;
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                // Shown on every failed fix, so repeated failures repeat the toast at the update
                // interval.
                Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();
            }
        }
    }


    // 高德地图定位
    private void initData_jw() {
        //初始化定位
        if (mLocationClient != null) {
            // Keeps onCreate's two paths into this method from creating a second client.
            return;
        }
        // If anything in setup throws, the trace is printed and location stays off. The activity
        // keeps running with empty coordinate buffers.
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
//设置定位回调监听
            mLocationClient.setLocationListener(this);
//初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Lets results carry address and POI data such as the name logged in
            // onLocationChanged.
            mLocationOption.setNeedAddress(true);
            // Continuous mode together with the interval below keeps fixes arriving until
            // stopLocation in onDestroy.
            mLocationOption.setOnceLocation(false); //设置是否只定位一次,默认为false
            mLocationOption.setWifiActiveScan(true);//设置是否强制刷新WIFI，默认为true，强制刷新。
            mLocationOption.setMockEnable(false);//设置是否允许模拟位置,默认为false，不允许模拟位置
            mLocationOption.setInterval(2000);//设置定位间隔,单位毫秒,默认为2000ms
            mLocationClient.setLocationOption(mLocationOption);//给定位客户端对象设置定位参数
            mLocationClient.startLocation(); //启动定位

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        // Stops location updates, then cancels the last request so its reply does not reach the
        // listener after the views are gone.
        super.onDestroy();
        //停止定位，并取消请求
        mLocationClient.stopLocation();
        request.cancel();
    }


    @OnClick({R.id.confirm, R.id.un_ok})
    public void onClick(View view) {
        // confirm posts the delivery request; un_ok only opens the failure-confirmation dialog.
        switch (view.getId()) {
            case R.id.confirm://确认送到
                initData_confirm();

                break;

            case R.id.un_ok:
                ask_un();
                break;

        }
    }


    private void ask() {
        // Text comes from the fields set in case 1. For example, amount "8", isLast "1" and
        // penalty "2" give "赚到配送费 8元,因为您迟到了，所以迟到罚金为2元". The activity is the item listener, so the
        // cancel button "继续接单" (position -1) finishes the screen.
        alertView = new AlertView("货送到了", "赚到配送费 " + amount + "元,因为您" + text_chidao + "，所以迟到罚金为" + penalty + "元", "继续接单", new String[]{"查看收益"},
                null, this, AlertView.Style.Alert, this).setCancelable(false).setOnDismissListener(null);
        alertView.show();


    }

    private void ask_un() {
        // Has its own listener: cancel (position -1) closes the dialog, and "确定" opens
        // for_indent_Activity with the order id and tepe_intent "paijianshibai".
        // setCancelable(false) stops a tap outside from closing the dialog.
        alertView = new AlertView("是否确定派件失败", "特殊情况，例如找不到收件人，导致无法派件的，可申请派件失败，需填写相关信息，并上传相关凭证", "取消", new String[]{"确定"},
                null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (-1 == position) {
                    alertView.dismiss();
                } else {
                    Intent intent = new Intent(panjian_Activity.this, for_indent_Activity.class);
                    intent.putExtra("indent_id", indent_id);
                    intent.putExtra("tepe_intent", "paijianshibai");
                    startActivity(intent);
                }

            }
        }).setCancelable(false).setOnDismissListener(null);
        alertView.show();


    }


    @Override
    public void onItemClick(Object o, int position) {
        // Only the cancel button of the delivered dialog ends the activity; "查看收益" reaches here
        // with position 0 and does nothing.
        if (-1 == position) {//点击minbuttom
            finish();
        }

    }

    // 确认送到
    private void initData_confirm() {

        //第一步：创建请求对象
        request = NoHttp.createStringRequest("https://api.courier.example/sunday/mobile/courier/order", RequestMethod.POST);
        // Network only, so a stale cached reply can never stand in for a confirmation.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        //创建请求队列
        NoHttp.newRequestQueue();

        // Separate from the request's own parameters; it carries just the nonce and the sign
        // computed from it.
        Map<String, String> mapParams = new HashMap<>();//用于签名

        // Always true here because request was assigned two lines above.
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "WJYID", ""));
            request.add("type", "5");
            request.add("expressId", indent_id);
            // Trimmed code is sent even when empty; the server's reply message is shown if it
            // rejects it.
            request.add("code", ed_code.getText().toString().trim());
            request.add("longitude", buffer1.toString());
            request.add("latitude", buffer2.toString());
            Log.i(TAG, "initData_confirm: 最后的经度"+buffer1.toString());
            Log.i(TAG, "initData_confirm: 最后的纬度"+buffer2.toString());
            //增加请求参数
            mapParams.put("nonce", random());
            //签名
            mapParams.put("sign", MD5signeasy.Sort(mapParams));

            // The sign was computed while the map held only the nonce, so the sign key itself is
            // not part of what was signed.
            DataUtil.requestDateContrl(mapParams, request);
            // what = 1 sends the reply to case 1 of httpListener.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * 请求成功或者失败的回调
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {




        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);

            // Replies with any status other than 200, or to a HEAD request, are dropped without
            // feedback.
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200 && RequestMethod.HEAD != response.request().getRequestMethod()) {
                JSONObject js = null;
                try {
                    // On a parse failure js stays null, and both cases below then skip all
                    // handling.
                    js = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                switch (what) {
                    case 0:
                        try {
                            // A code of "0" means success; any other code shows the server's
                            // message.
                            if (js != null && js.getString("code").equals("0")) {
                                new Gson();
                                new TypeToken<ArrayList<indent_couriers>>() {
                                }.getType();
                                // Fills the sender (start) and receiver (end) views. A null bean
                                // leaves them unchanged.
                                indent_details_bean totalBean = GsonControl.getPerson( js.getString("result"), indent_details_bean.class);

                                if (totalBean != null) {
                                    //开始

                                    sheng_address.setText(totalBean.getStartProvinceName());
                                    shi_address.setText(totalBean.getStartCityName());
                                    qu_address.setText(totalBean.getStartDistrictName());
                                    couriers.setText(totalBean.getStartName());
                                    address.setText(totalBean.getStartAddress());

                                    address1.setText(totalBean.getEndAddress());
                                    sheng_address1.setText(totalBean.getEndProvinceName());
                                    shi_address1.setText(totalBean.getEndCityName());
                                    qu_address1.setText(totalBean.getEndDistrictName());




                                }
                            } else if (js != null) {
                                MyToast.show(js.getString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        try {
                            if (js != null && js.getString("code").equals("0")) {
                                paijian_ok_bean totalBean = GsonControl.getPerson( js.getString("result"), paijian_ok_bean.class);
                                if (totalBean != null) {
                                    amount = totalBean.getMoney();
                                    isLast = totalBean.getIsLast();
                                    // "1" marks a late delivery and "0" an on-time one; the
                                    // penalty is read in both cases.
                                    if (isLast.equals("1")){
                                        text_chidao ="迟到了" ;
                                    penalty = totalBean.getPenalty();
                                }
                                    if (isLast.equals("0")){
                                    text_chidao ="未迟到" ;
                                    penalty = totalBean.getPenalty();
                                }
                                }
                                // Runs even when the bean is null, so the dialog then shows
                                // whatever the fields held before.
                                ask();


                            } else if (js != null) {
                                MyToast.show(js.getString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }


        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures are only logged; the user sees nothing.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    /*
     * 产生随机数(0-999999)
     */
    public String random() {
        // nextInt(1000000) yields 0 to 999999 with no zero padding, so 42 becomes "42".
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }


    /**
     * 订单详情请求
     */
    private void initData() {
        //第一步：创建请求对象
        request = NoHttp.createStringRequest("https://api.courier.example/sunday/mobile/express/findOne", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        //创建请求队列
        NoHttp.newRequestQueue();
        //请求单号
        Map<String, String> mapParams = new HashMap<>();//用于签名
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "WJYID", ""));
            request.add("expressId", indent_id);
            //增加请求参数
            mapParams.put("nonce", random());
            //签名
            mapParams.put("sign", MD5signeasy.Sort(mapParams));

            DataUtil.requestDateContrl(mapParams, request);
            // what = 0 sends the reply to case 0, which fills the address views.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }

    }
}
