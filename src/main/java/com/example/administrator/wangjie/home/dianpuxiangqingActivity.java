/*
 * Shows one shop's details: it gets location permission, takes a single high-accuracy fix with the
 * AMap client, then posts the shop id and the device coordinates to the shop lookup service and
 * fills the page from the JSON reply. Control runs from onCreate through getRuntimeRight3 (or
 * onRequestPermissionsResult), initData_jw, onLocationChanged and initData to httpListener, which
 * calls initData_images and setBanner. The StringBuffers filled on the first good fix are shared
 * with initData, so the request can only be built after that fix. The reply also sets the shop
 * coordinates and phone that the map button and the call dialog read later; calling asks for
 * CALL_PHONE and goes on through onRequestPermissionsResult.
 */
package com.example.administrator.wangjie.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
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
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.donkingliang.labels.LabelsView;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.GlideImageLoader;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.bean.dianpu_xiangqing_bean;
import com.example.administrator.wangjie.home.commmon.RoundTransform;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.merchant.bean.dianpuxiangqing_gridview_bean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.utls.CustomDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.lang.reflect.Type;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONException;
import org.json.JSONObject;

public class dianpuxiangqingActivity extends AppCompatActivity implements AMapLocationListener, LocationSource {
    private final static String TAG = "6161";


    @BindView(R.id.progress)
    RelativeLayout progress;
    @BindView(R.id.phone_relative)
    RelativeLayout phone_relative;
    @BindView(R.id.location_button)
    Button location_button;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.shop_image)
    ImageView shop_image;
    @BindView(R.id.dianming)
    TextView dianming;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.ShopTime_text)
    TextView ShopTime_text;
    @BindView(R.id.address_text)
    TextView address_text;

    @BindView(R.id.rqz_text)
    TextView rqz_text;
    @BindView(R.id.kkz_text)
    TextView kkz_text;

    @BindView(R.id.wj_hb_text)
    TextView wj_hb_text;
    @BindView(R.id.dk_hb_text)
    TextView dk_hb_text;
    @BindView(R.id.dn_hb_text)
    TextView dn_hb_text;
    @BindView(R.id.xf_hb_text)
    TextView xf_hb_text;
    @BindView(R.id.residue_hb_text)
    TextView residue_hb_text;
    @BindView(R.id.desc_text)
    TextView desc_text;
    @BindView(R.id.labels)
    LabelsView labels;

    /**
     * Not touched by the methods here; the banner's image list is the separate images field filled
     * by initData_images.
     */
    private ArrayList<String> picList = new ArrayList<>();
    //商铺详情的数据属性
    private dianpu_xiangqing_bean dianpu_xiangqing_bean = new dianpu_xiangqing_bean();
    //获取经纬度等
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private LocationSource.OnLocationChangedListener mListener = null;
    /**
     * Guards onLocationChanged so only the first successful fix fills the buffers and sends the
     * request, even if the client reports again.
     */
    private boolean isFirstLoc = true; //是否首次定位
    /**
     * Set together with buffer1 and buffer2 on the first fix: buffer holds the POI name, buffer1
     * the latitude and buffer2 the longitude, and initData reads the last two. They stay null
     * until a fix with error code 0 arrives.
     */
    private  StringBuffer buffer;
    private  StringBuffer buffer1;
    private  StringBuffer buffer2;
    //接收外面的点的shopId
    private String shopId;
    //店铺的经纬度
    private String longitude;
    private String latitude;

    /**
     * 请求
     */
    private Request request;
    private AlertView alertView;
    /**
     * Shop phone from the reply; ask_call shows it and call dials it after adding the "tel:"
     * scheme.
     */
    private String st_phone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dianpuxiangqing);
        // Binding must come before any use of the annotated views, and NoHttp must be initialized
        // before initData builds a request.
        ButterKnife.bind(this);
        NoHttp.initialize(this);
        // The shop id comes from the starting Intent; if the extra is missing it is null and is
        // posted that way.
        shopId = getIntent().getStringExtra("shopId");
        getRuntimeRight3();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client only exists once initData_jw has run, so it is null when location permission
        // was never granted.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * 获取地理位置信息权限
     */
    private void getRuntimeRight3() {
        // Locating starts here only if the permission is already held; otherwise the rationale
        // dialog is shown and the result callback starts it.
        int permission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(this, getResources().getString(R.string.privacy_access_fine_locatio));
            // Request code 3 is answered in onRequestPermissionsResult, which starts locating once
            // the permission is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 3);
        } else {
            initData_jw();
        }
    }

    private void initData_jw() {
        try {
            // Any exception while setting up or starting the client is only printed, which leaves
            // the progress overlay showing and sends no request.
            mLocationClient = new AMapLocationClient(this);
            mLocationClient.setLocationListener(this);
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            mLocationOption.setNeedAddress(true);
            // One fix is enough: it only supplies the coordinates for the single shop request.
            mLocationOption.setOnceLocation(true);
            mLocationOption.setWifiActiveScan(true);
            mLocationOption.setMockEnable(false);
            mLocationOption.setInterval(2000);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 means a usable fix; any other code only logs and shows a toast, so
            // initData never runs and the page keeps its progress overlay.
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                double locationType = amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                double latitude1 = amapLocation.getLatitude();//获取纬度
                double longitude1 = amapLocation.getLongitude();//获取经度
                float accuracy = amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                String address = amapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                String country = amapLocation.getCountry();//国家信息
                String province = amapLocation.getProvince();//省信息
                String city = amapLocation.getCity();//城市信息
                String district = amapLocation.getDistrict();//城区信息
                String street = amapLocation.getStreet();//街道信息
                String streetNum = amapLocation.getStreetNum();//街道门牌号信息
                String cityCode = amapLocation.getCityCode();//城市编码
                String adCode = amapLocation.getAdCode();//地区编码
                // The buffers are created fresh here, so the request uses this fix's values; e.g.
                // a fix at 30.27, 120.15 posts latitude "30.27" and longitude "120.15".
                if (isFirstLoc) {
                    buffer = new StringBuffer();
                    buffer1 = new StringBuffer();
                    buffer2 = new StringBuffer();
                    buffer.append(amapLocation.getPoiName());
                    buffer1.append(amapLocation.getLatitude());
                    buffer2.append(amapLocation.getLongitude());
                    Log.i(TAG, "onLocationChanged: 经度" + buffer1);
                    Log.i(TAG, "onLocationChanged: 经度" + buffer2);
                    Log.i(TAG, "onLocationChanged: 名字" + buffer);

                    // initData reads buffer1 and buffer2, so it must be called after they are
                    // filled; isFirstLoc is cleared afterwards so a later fix cannot send a second
                    // request.
                    initData();
                    isFirstLoc = false;
                }
            } else {

                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                Toast.makeText(this, "定位失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // Stores or clears the callback handed over through the LocationSource interface; the
        // methods here do not call it.
        mListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        mListener = null;
    }

    //签名用的随机数nonce

    public String random() {
        // Gives a value from 0 to 999999 with no zero padding, so its length varies; e.g. 42
        // becomes "42".
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    /**
     * Posts shopId plus the device coordinates and hands the request to CallServer with what = 0,
     * which onSucceed matches in its switch.
     */
    private void initData() {
        //请求链接
        String url = "https://test.server.example/sunday/mobile/shop/findOne";
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        // Skips any cache so each opening of the page asks the server again.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        //签名的hashmap
        Map<String, String> mapTest = new HashMap<>();
        if (request != null) {
            // The account id is read from SharedPreferences with an empty-string default, so a
            // user who is not signed in sends an empty header.
            request.addHeader("accountId", SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "");
            request.add("shopId", shopId);
            // Longitude comes from buffer2 and latitude from buffer1; both buffers must be
            // non-null, which only holds once onLocationChanged has had a good fix.
            request.add("longitude", buffer2.toString());
            request.add("latitude",buffer1.toString());

            // mapTest holds only the nonce when Sort is called, so the shopId and coordinates
            // added straight to the request are not in that map.
            mapTest.put("nonce", random());
            mapTest.put("sign", MD5signeasy.Sort(mapTest));
            DataUtil.requestDateContrl(mapTest, request);
            // The 0 here is the what value onSucceed switches on; replies for any other value are
            // ignored there.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);

        }
    }

    private List<String> images = new ArrayList<>();
    private List<dianpuxiangqing_gridview_bean> rollImages = new ArrayList<>();

    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // A non-200 status or a HEAD request returns early with nothing shown, so the progress
            // overlay stays up.
            if (response.getHeaders().getResponseCode() != 200) {
                return;
            }
            if (RequestMethod.HEAD == response.request().getRequestMethod()) {
                return;
            }
            //请求响应的内容
            JSONObject object = null;
            // If the body is not valid JSON the exception is printed and object stays null, which
            // case 0 then handles as a failed reply without a message.
            try {
                String s = response.get();
                object = new JSONObject(s);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (what) {
                case 0:
                    try {
                        // Only a "code" of "0" counts as success; otherwise the server's "message"
                        // is shown if the body parsed, and the page stays as it is.
                        if (object == null || !object.getString("code").equals("0")) {
                            if (object != null) {
                                MyToast.show(object.getString("message"));
                            }
                            return;
                        }

                        Gson gson = new Gson();
                        Type type = new TypeToken<ArrayList<dianpuxiangqing_gridview_bean>>() {
                        }.getType();
                        Type type1 = new TypeToken<ArrayList<String>>() {
                        }.getType();
                        List<dianpuxiangqing_gridview_bean> list1;
                        List<String> list2;
                        // "result" is parsed twice: once as a JSONObject to get the noticeList
                        // labels, and once below into the shop bean that fills the rest of the
                        // page.
                        String array1 = object.optString("result");
                        JSONObject jsonObject = new JSONObject(array1);
                        list1 = gson.fromJson(jsonObject.optString("rollImages"), type);
                        list2 = gson.fromJson(jsonObject.optString("noticeList"), type1);
                        dianpu_xiangqing_bean = GsonControl.getPerson(object.getString("result"), dianpu_xiangqing_bean.class);
                        if (dianpu_xiangqing_bean != null) {
                            // The overlay is hidden only after a reply that maps to a bean, so
                            // every failure path keeps it visible.
                            progress.setVisibility(View.GONE);
                            //用户类型为4时禁用拨号和定位按钮
                            if (dianpu_xiangqing_bean.getUserType()!= null && "4".equals(dianpu_xiangqing_bean.getUserType())) {
                                phone_relative.setEnabled(false);
                                location_button.setEnabled(false);
                            }
                            //给页面赋值
                            longitude = dianpu_xiangqing_bean.getLongitude();
                            latitude = dianpu_xiangqing_bean.getLatitude();
                            st_phone = dianpu_xiangqing_bean.getMobile();
                            dianming.setText(dianpu_xiangqing_bean.getNickName());
                            ShopTime_text.setText("实体店营业时间  " + dianpu_xiangqing_bean.getStartShopTime()
                                    + " ~ " + dianpu_xiangqing_bean.getEndShopTime());
                            // The address is the province, city, district and street parts joined
                            // with no separator; a null part is appended as the text "null".
                            address_text.setText(dianpu_xiangqing_bean.getProvinceName()
                                    + dianpu_xiangqing_bean.getCityName()
                                    + dianpu_xiangqing_bean.getDistrictName()
                                    + dianpu_xiangqing_bean.getAddress());
                            rqz_text.setText("人气值 " + dianpu_xiangqing_bean.getRqz());
                            kkz_text.setText("慷慨值 " + dianpu_xiangqing_bean.getKkz());
                            // Each line shows one packet kind's maximum amount and remaining count
                            // from the bean, e.g. "最大红包¥ 5   剩余 3".
                            wj_hb_text.setText("最大红包¥ " + dianpu_xiangqing_bean.getMaxdwhb() + "   剩余 " + dianpu_xiangqing_bean.getDwhbNum());
                            dk_hb_text.setText("最大红包¥ " + dianpu_xiangqing_bean.getMaxddhb() + "   剩余 " + dianpu_xiangqing_bean.getDdhbNum());
                            dn_hb_text.setText("最大红包¥ " + dianpu_xiangqing_bean.getMaxdnhb() + "   剩余 " + dianpu_xiangqing_bean.getDnhbNum());
                            xf_hb_text.setText("最大红包¥ " + dianpu_xiangqing_bean.getMaxxfhb() + "   剩余 " + dianpu_xiangqing_bean.getXfhbNum());
                            residue_hb_text.setText("剩余" + dianpu_xiangqing_bean.getMaxhbNum());
                            desc_text.setText(dianpu_xiangqing_bean.getDesc());
                            // Replaces the list field, so initData_images reads the images from
                            // this response, not the empty initial list; a shop with no images
                            // gets an empty one.
                            rollImages = dianpu_xiangqing_bean.getRollImages() == null
                                    ? new ArrayList<dianpuxiangqing_gridview_bean>() : dianpu_xiangqing_bean.getRollImages();

                            initData_images();
                            // Labels are set only when noticeList parsed to a non-empty list;
                            // otherwise LabelsView keeps whatever it held before.
                            if (list2 != null && !list2.isEmpty()) {
                                labels.setLabels(list2);
                            }
                            // The shop picture falls back to the moren drawable on error and is
                            // drawn with corner radius 10, margin 0, on all four corners.
                            Glide.with(dianpuxiangqingActivity.this).load(dianpu_xiangqing_bean.getImage()).error(R.drawable.moren)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .bitmapTransform(new RoundedCornersTransformation(dianpuxiangqingActivity.this, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                                    .into(shop_image);
                            // Read-only, so the bar only shows the server's rating and the user
                            // cannot change it.
                            ratingbar.setIsIndicator(true);
                            // The rating comes as a numeric string such as "4.5"; a shop with no
                            // star level, or one that is not a number, shows no stars.
                            String starLevel = dianpu_xiangqing_bean.getStarLevel();
                            try {
                                ratingbar.setRating(starLevel == null ? 0 : Float.parseFloat(starLevel));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            Log.e(TAG, "onFailed: " + exception);
        }
    };

    private void initData_images() {
        // Cleared first so a second call does not add the URLs twice to the list the banner holds.
        images.clear();
        Log.i(TAG, "图的数据" + rollImages.toString());
        // Only each roll image's URL reaches the banner; an empty rollImages leaves the banner
        // with no images.
        for (int i = 0; i < rollImages.size(); i++) {
            images.add(rollImages.get(i).getUrl());
        }
        setBanner();
    }

    private void setBanner() {
        // Style value 2 comes from the banner library's own style constants.
        banner.setBannerStyle(2);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        // This loader draws each path with Picasso, fit to the ImageView, center-cropped and
        // passed through RoundTransform(20); the path is turned into a String first.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {

                Picasso.with(context).load(String.valueOf(path))
                        .noFade()
                        .fit()   //按控件尺寸缩放
                        .centerCrop()
                        .transform(new RoundTransform(20))
                        .into(imageView);
            }
        });
        banner.setBannerAnimation(Transformer.Accordion);
        // With auto play off, the 2500 ms delay only matters if auto play is turned on later.
        banner.isAutoPlay(false);    //设置轮播是否自动播放
        banner.setDelayTime(2500);    //轮播间隔时间
        banner.setIndicatorGravity(BannerConfig.RIGHT);  //设置指示器位置（当banner模式中有指示器时）
        banner.start();    //banner设置方法全部调用完毕时最后调用
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
    }

    /**
     * One handler serves the four bound views, picking the action by view id; fanhui just closes
     * the page.
     */
    @OnClick({R.id.shop_image, R.id.fanhui, R.id.location_button, R.id.phone_relative})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_image:
                //点击放大图片
                Intent intent = new Intent(this, photoview_Activity.class);
                // Before the reply arrives this is the image of the empty starting bean, so the
                // viewer gets whatever that getter returns.
                intent.putExtra("url",dianpu_xiangqing_bean.getImage());
                startActivity(intent);
                break;
            case R.id.phone_relative:
                ask_call();
                break;
            case R.id.location_button:
                // Opens commodityliebiaoActivity with the shop's coordinates as strings; both are
                // null if the reply has not come or failed.
                Intent intent1 = new Intent(this, commodityliebiaoActivity.class);
                intent1.putExtra("longitude", longitude);
                intent1.putExtra("latitude", latitude);
                startActivity(intent1);
                break;
            case R.id.fanhui:

                finish();
                break;
        }
    }

    /**
     * The dialog cannot be cancelled by touching outside, so the user must pick "取消" or "呼叫".
     */
    private void ask_call() {
        alertView = new AlertView("提示", st_phone, "取消", new String[]{"呼叫"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // AlertView reports the cancel button as -1; "呼叫" is the only other item, so any
                // other position dials.
                if (-1 == position) {
                    alertView.dismiss();
                } else {
                    call("tel:" + st_phone);
                }
            }
        }).setCancelable(false).setOnDismissListener(null);
        alertView.show();
    }

    public void call(String tel_phone) {
        // With the permission held the call starts at once; if not, the request is sent with code
        // 10111, nothing is dialed now, and onRequestPermissionsResult reopens the dialog once it
        // is granted.
        if (checkReadPermission(Manifest.permission.CALL_PHONE, 10111)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(tel_phone));
            startActivity(intent);
        }
    }

    /**
     * Returns true only if the permission is already granted; otherwise it shows the phone
     * rationale dialog (the same text for any permission passed), asks for it under permission_id
     * and returns false.
     */
    public boolean checkReadPermission(String needed_permission, int permission_id) {
        int permission = ContextCompat.checkSelfPermission(this, needed_permission);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(this, getResources().getString(R.string.privacy_phone));
            ActivityCompat.requestPermissions(this, new String[]{needed_permission}, permission_id);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int permission_id, String[] needed_permission, int[] permission_result) {
        // Closes the rationale dialog shown before either request, whatever the outcome.
        CustomDialog.dismissDialog();
        if (permission_id == 10111) {
            // A refused call permission shows a toast; a grant, or an empty permission array, goes
            // to the else branch and reopens the dialog so the user can tap "呼叫" again.
            if (needed_permission.length != 0 && permission_result[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
            } else {
                ask_call();
            }
        } else if (permission_id == 3 && permission_result.length > 0
                && permission_result[0] == PackageManager.PERMISSION_GRANTED) {
            initData_jw();
        }
    }
}
