/*
 * Lets a courier file one of four requests about an order, chosen by the "tepe_intent" extra: a
 * delay, a second delivery, a complaint, or a failed delivery. onCreate reads the order id and
 * that extra, checks location permission, starts continuous AMap location, and sets the title. The
 * first successful location fix stores latitude and longitude in buffer1 and buffer2. Picking a
 * reason in the dialog sets value and the reason text. Tapping ok sends these, along with the
 * typed detail and delay time, in a signed POST to the apply endpoint. When the reply carries code
 * "0", a success toast is shown and the screen closes.
 */
package com.example.administrator.wangjie.wangjie_you.courier;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.utls.CustomDialog;
import com.example.administrator.wangjie.wangjie_you.base.login_wangjieyou_base;
import com.example.administrator.wangjie.wangjie_you.dialog.for_indent_dialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.security.SecureRandom;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import me.zhouzhuo.zzimagebox.ZzImageBox;

import org.json.JSONException;
import org.json.JSONObject;

//填写信息
public class for_indent_Activity extends AppCompatActivity implements AMapLocationListener, LocationSource {

    /**
     * Same log tag as the order details screen.
     */
    private static final String TAG = "6161";
    @BindView(R.id.xuanze_yuanyin)
    RelativeLayout xuanze_yuanyin;
    @BindView(R.id.text_yuanyin)
    TextView text_yuanyin;
    @BindView(R.id.ed_text)
    EditText ed_text;
    @BindView(R.id.zz_image_box)
    ZzImageBox zz_image_box;

    private Request<String> request;

    /**
     * indent_id is the order id sent as expressId; tepe_intent picks the title in initView and the
     * numeric type in initData_end.
     */
    private String indent_id, tepe_intent;

    @BindView(R.id.title)
    TextView title;
    /**
     * Row for entering a delay time; it is made visible only for the "yanshi_shenqing" request.
     */
    @BindView(R.id.tiem_vis)
    LinearLayout tiem_vis;
    @BindView(R.id.ed_time)
    EditText ed_time;


    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;
    //声明定位回调监听器
    private OnLocationChangedListener mListener = null;
    /**
     * Latitude text of the first fix; it stays empty until a fix arrives, so an early submit sends
     * an empty latitude.
     */
    private StringBuffer buffer1 = new StringBuffer();
    /**
     * Longitude text of the first fix; it is empty in the same way until the first fix.
     */
    private StringBuffer buffer2 = new StringBuffer();


    /**
     * Cleared after the first successful fix, so later fixes from the 2-second continuous updates
     * never overwrite the stored coordinates.
     */
    private boolean isFirstLoc = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getRuntimeRight3 and initData_jw can both start location here; the null check in
        // initData_jw makes the second call return at once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_indent_);
        ButterKnife.bind(this);
        NoHttp.initialize(this);
        Intent intent = getIntent();
        indent_id = intent.getStringExtra("indent_id");
        tepe_intent = intent.getStringExtra("tepe_intent");
        getRuntimeRight3();
        initData_jw();
        initView();
    }

    private void initView() {
        // Each known tepe_intent value sets its own title; an unknown value keeps the layout's
        // title and hides the time row.
        if (tepe_intent.equals("yanshi_shenqing")) {
            title.setText("申请延时");
            tiem_vis.setVisibility(View.VISIBLE);
        }
        if (tepe_intent.equals("ercipaisong_shenqing")) {
            title.setText("申请二次派送");
        }
        if (tepe_intent.equals("indent_plan")) {
            title.setText("申请投诉");
        }
        if (tepe_intent.equals("paijianshibai")) {
            title.setText("派件失败");
        }
    }


    //获取运行时权限
    private void getRuntimeRight3() {
        // If location is not yet granted, this shows an explanation dialog and requests permission
        // with code 3; otherwise it starts location at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(this, getResources().getString(R.string.privacy_access_fine_locatio));
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 3);
        } else {
            initData_jw();
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // AMap's LocationSource hook; this only stores the listener that AMap passes in, and
        // deactivate clears it.
        mListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        mListener = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 marks a usable fix; any other code is logged with its info and shown as
            // a "定位失败" toast.
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                amapLocation.getLocationType();
                amapLocation.getLatitude();
                amapLocation.getLongitude();
                amapLocation.getAccuracy();

                //定位时间
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(amapLocation.getTime()));
                amapLocation.getAddress();
                //获取定位信息
                amapLocation.getCountry();
                amapLocation.getProvince();
                amapLocation.getCity();
                amapLocation.getDistrict();
                amapLocation.getStreet();
                amapLocation.getStreetNum();
                amapLocation.getCityCode();
                amapLocation.getAdCode();
                //只定位一次。
                if (isFirstLoc) {
                    //获取定位信息
                    StringBuffer buffer = new StringBuffer();

                    buffer1 = new StringBuffer();
                    buffer2 = new StringBuffer();
                    buffer.append(amapLocation.getPoiName());
                    buffer1.append(amapLocation.getLatitude());
                    buffer2.append(amapLocation.getLongitude());


                    Log.i(TAG, "onLocationChanged: 经度" + buffer1);
                    Log.i(TAG, "onLocationChanged: 经度" + buffer2);
                    Log.i(TAG, "onLocationChanged: 名字" + buffer);
                    isFirstLoc = false;
                }

            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();

            }
        }
    }

    private void initData_jw() {
        // Guard so that a second call from onCreate does not create another client and start a
        // second location stream.
        if (mLocationClient != null) {
            return;
        }
        try {
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
            mLocationOption.setNeedAddress(true);//设置返回逆地理地址信息
            mLocationOption.setOnceLocation(false);//设置为连续定位
            mLocationOption.setWifiActiveScan(true);//开启wifi扫描
            mLocationOption.setMockEnable(false);//不使用模拟位置
            // Updates arrive every 2000 ms because one-shot mode is off, but only the first fix is
            // recorded.
            mLocationOption.setInterval(2000);//设置定位间隔为2秒

            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the continuous updates that initData_jw started, so no location callbacks continue
        // after the screen is destroyed.
        mLocationClient.stopLocation();

    }

    /**
     * Reason id from the dialog; it stays null until a reason is picked and is sent as reasonId.
     */
    private String value;

    //点击事件
    @OnClick({R.id.xuanze_yuanyin, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            //选择理由
            case R.id.xuanze_yuanyin:
                // The dialog calls refreshPriorityUI with the chosen reason's label and id; the
                // label goes to text_yuanyin and the id to value.
                for_indent_dialog dialog_address = new for_indent_dialog(this, new for_indent_dialog.PriorityListener() {
                    @Override
                    public void refreshPriorityUI(String name, String idd) {
                        text_yuanyin.setText(name);
                        value = idd;
                        Log.i(TAG, "所选;类型" + name);
                        Log.i(TAG, "所选类型ID" + idd);
                    }
                }).builder();
                dialog_address.setCanceledOnTouchOutside(true);
                dialog_address.show();
                break;
            case R.id.ok:
                // Submit sends whatever is filled in at that moment; nothing here checks for a
                // missing reason, detail or location first.
                initData_end();

                break;
        }
    }

    /**
     * Nonce text of a SecureRandom int in 0..999999, for example "7" or "654321", with no zero
     * padding.
     */
    public String random() {
        SecureRandom rad = new SecureRandom();
        return String.valueOf(rad.nextInt(1000000)).toString();
    }

    /**
     * Builds and queues the apply POST under tag 0; the reply is handled by httpListener.
     */
    private void initData_end() {
        request = NoHttp.createStringRequest("https://api.courier.example/sunday/mobile/expressApply/apply", RequestMethod.POST);
        // 设置缓存模式。
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (null != request) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, login_wangjieyou_base.WJYID, ""));
            request.add("expressId", indent_id);
            // Maps each request kind to its server type: yanshi_shenqing to 2,
            // ercipaisong_shenqing to 3, indent_plan to 4 and paijianshibai to 5; any other value
            // adds no type.
            if (tepe_intent.equals("yanshi_shenqing")) {
                request.add("type", "2");
            }
            if (tepe_intent.equals("ercipaisong_shenqing")) {
                request.add("type", "3");
            }
            if (tepe_intent.equals("paijianshibai")) {
                request.add("type", "5");
            }
            if (tepe_intent.equals("indent_plan")) {
                request.add("type", "4");
            }

            request.add("reasonId", value);
            request.add("reasonValue", text_yuanyin.getText().toString().trim());
            request.add("detail", ed_text.getText().toString().trim());
            // delayTime is always sent, even for request kinds where the time row stays hidden and
            // ed_time is likely empty.
            request.add("delayTime", ed_time.getText().toString().trim());

            //buffer1 holds the latitude, buffer2 the longitude
            request.add("longitude", buffer2.toString());
            request.add("latitude", buffer1.toString());


            // sign is computed over a map that holds only the nonce; the form fields above go to
            // the request, not to this map.
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            //参数1：上下文context对象，参数2：请求标识，参数3：所有Request对象，参数4：回调对象，参数5：是否显示loading，参数6：是否取消请求。
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Only HTTP 200 replies that are not HEAD requests are processed; all others are
            // dropped silently.
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.request().getRequestMethod()) {
                JSONObject object = null;
                try {
                    object = new JSONObject(response.get().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            if (object != null) {
                                // A code of "0" means the application was accepted, so the screen
                                // closes; any other code shows the server's message and the form
                                // stays open for another try.
                                if (object.getString("code").equals("0")) {
                                    MyToast.show("提交申请成功");
                                    for_indent_Activity.this.finish();
                                } else {
                                    MyToast.show(object.getString("message"));
                                }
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
            // Network failures are only logged; the form stays as filled, so the user can tap ok
            // again.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This dismisses the explanation from getRuntimeRight3 whether or not permission was
        // granted; location was already started in onCreate.
        CustomDialog.dismissDialog();
    }
}
