/*
 * Hosts two tabs (a city fragment and a footprint fragment) under a location label, and drives
 * QR-code red-packet claiming and sharing through EventBus events, camera-permission checks, scan
 * activities and signed NoHttp POSTs. A scan result is read as JSON: a shop id goes straight to a
 * receive request, while a QR code id first goes to a transform request whose reply supplies the
 * shop id. Each request carries a "what" code that the single shared httpListener switches on to
 * pick a reply branch. Location coordinates arrive by event into buffer1/buffer2 and are read
 * later by every receive request, so they stay 0.0 until a jingweiEvent is posted.
 */
package com.example.administrator.wangjie.quwangjie;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.WxShareUtils;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.bean.jiexi_erweima_bean;
import com.example.administrator.wangjie.home.bean.red_bean;
import com.example.administrator.wangjie.home.bean.yaoqianshu_share_bean;
import com.example.administrator.wangjie.indent.dialog.red_image_new_dialog;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.common.service.CustomViewPage;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.add_user_Activity;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.UserEvent;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.ems_ok_event;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.jingweiEvent;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.jingwei_str_bank_event;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.jingwei_str_event;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.location_name_event;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.qwj_hongbao_event;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.red_dialog_event;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.share_if_wjhb_output_event;
import com.example.administrator.wangjie.quwangjie.bean.jiexihongbao_bean;
import com.example.administrator.wangjie.quwangjie.dialog.red_type_qwj_dialog;
import com.example.administrator.wangjie.quwangjie.fragment.quwangjie_fragment;
import com.example.administrator.wangjie.quwangjie.fragment.wangjiezuji_fragment;
import com.example.administrator.wangjie.wangjie_you.addresser.searchActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.shenyuanqing.zxingsimplify.zxing.Activity.CaptureActivity;
import com.google.gson.Gson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.net.HttpURLConnection;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity must stay registered with EventBus from onCreate to onDestroy, because the scan
 * flow, the location label and the share reward are all started by events posted from other
 * screens or dialogs.
 */
public class quwangjie_uiActivity extends AppCompatActivity {
    private static final String TAG = "6161";
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.view_pager)
    CustomViewPage viewPager;
    @BindView(R.id.fenxiang)
    ImageView fenxiang;
    @BindView(R.id.sao)
    ImageView sao;
    @BindView(R.id.wangjie_dingwei)
    TextView wangjie_dingwei;
    /**
     * Filled once in initTitle; index 0 is the city fragment and index 1 the footprint fragment,
     * matching the order of mTitles and the positions checked in onTabSelect.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * One title per fragment in the same order, so tab 0 and tab 1 line up with the fragments
     * list.
     */
    private String[] mTitles = new String[]{"去旺街", "旺街足迹"};
    /**
     * Overwritten by every initData_* method, so it only holds the latest request; replies are
     * told apart by the "what" code, not by this field.
     */
    private Request<String> request;
    private MyApplication app;
    /**
     * Read from the launching intent and handed to the first fragment as its "cityid" argument;
     * null if the caller did not supply it.
     */
    private String cityid;
    /**
     * Set from String.valueOf of the last UserEvent, so it depends on that event's toString; the
     * dingdian scan path only opens when it equals "sao_type", and stays null until such an event
     * arrives.
     */
    private String sao_type;
    /**
     * Filled from the search screen's result (defaulting to 0 when an extra is absent) and posted
     * onward in a jingwei_str_event; receive requests do not read these two fields.
     */
    private double startLongitude, startLatitude;
    /**
     * Written only by jingweiEvent and sent by all three receive requests, buffer1 as latitude and
     * buffer2 as longitude; before any such event both are 0.0, and that is what would be sent.
     */
    private double buffer1, buffer2;
    /**
     * Activity request codes for the three scan kinds (0, 11, 22); they must differ from each
     * other and from FUJIN (0x101, i.e. 257) because onActivityResult tells the flows apart only
     * by this code.
     */
    private static final int REQUEST_SCAN = 0;
    private static final int REQUEST_SCAN_DAODIAN = 11;
    private static final int REQUEST_SCAN_WANGJIE = 22;
    /**
     * Raw text returned by the scanner; it is parsed as JSON, so a code that is not valid JSON for
     * jiexi_erweima_bean yields no request at all.
     */
    private String barCode;
    /**
     * Shop id sent by the receive requests; set either directly from the scanned JSON or from the
     * "result" string of a transform reply (cases 0, 3 and 5).
     */
    private String ewm_shop_id;
    /**
     * QR code id sent by the transform requests when the scanned JSON has no shop id.
     */
    private String QRCodeId;
    /**
     * Last decoded receive reply; its isEnd, reward, activityId and timeCD fields decide whether
     * the packet dialog is posted and the activity closes.
     */
    private red_bean red_bean;
    /**
     * Share card fields filled from the reply to the share request (case 2) and read
     * asynchronously in intent_share once the image bitmap is loaded.
     */
    private String image, desc, name;
    private String url;
    private String packetid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView so the bound views exist, and initTitle
        // needs tablayout and viewPager bound, hence this order.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quwangjie_ui);
        ButterKnife.bind(this);
        // Registering here means posts from other screens reach this activity for its whole life;
        // onDestroy unregisters it to avoid delivering events to a destroyed activity.
        EventBus.getDefault().register(this);
        app = (MyApplication) getApplication();
        // cityid must be read before initTitle, which copies it into the fragment arguments.
        cityid = getIntent().getStringExtra("cityid");
        initTitle();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(UserEvent userEvent) {
        // String.valueOf calls UserEvent.toString(), so the stored value is whatever that method
        // returns, or "null" if a null event were delivered.
        sao_type = String.valueOf(userEvent);
        Log.i(TAG, "userEventBus:传值的结果 " + sao_type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jingweiEvent(jingweiEvent jingwei_str_Event) {
        // Both values are kept for later receive requests; the label is refreshed immediately with
        // the event's place name.
        this.buffer1 = jingwei_str_Event.getBuffer1();
        this.buffer2 = jingwei_str_Event.getBuffer2();
        Log.i(TAG, "去旺街定位名获取111111" + jingwei_str_Event.getBuffer());
        wangjie_dingwei.setText(jingwei_str_Event.getBuffer());
        Log.i(TAG, "jingweiEvent: 获取的名字是" + jingwei_str_Event.getBuffer());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void location_name(location_name_event jingwei_str_bank_event) {
        // Only updates the visible label; no coordinates change, so later receive requests still
        // use the last buffer1/buffer2.
        wangjie_dingwei.setText(jingwei_str_bank_event.getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(qwj_hongbao_event userEvent) {
        // Each packet type maps to its own permission request code (2 for daodian, 3 for wangjie,
        // 1 for dingdian) and later to its own scan request code; an unknown type does nothing.
        if ("daodian_type".equals(userEvent.getHongbao_type())) {
            getRuntimeRight_daodian();
        }
        if ("wangjie_type".equals(userEvent.getHongbao_type())) {
            getRuntimeRight_wangjie();
        }
        if ("dingdian_type".equals(userEvent.getHongbao_type())) {
            // Dingdian scanning is gated: only when sao_type equals "sao_type" does the camera
            // flow start; otherwise the user is told with a toast and no permission is asked.
            if ("sao_type".equals(sao_type)) {
                Log.i(TAG, "onClick: 开始打卡了可以扫码");
                getRuntimeRight();
            } else {
                MyToast.show("请先选择打卡路线");
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it EventBus would keep a reference to
        // this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.fanhui, R.id.sao, R.id.fenxiang, R.id.wangjie_dingwei})
    public void onClick(View view) {
        // Back closes the screen, share starts the share request (reply code 2), scan opens the
        // packet-type dialog, and the location label opens the address search for a FUJIN result.
        switch (view.getId()) {
            case R.id.fanhui:
                this.finish();
                break;
            case R.id.fenxiang:
                initData_share();
                break;
            case R.id.sao:
                // The dialog is created fresh on each tap and can be dismissed by touching
                // outside; the packet-type choice comes back to this activity as a
                // qwj_hongbao_event.
                red_type_qwj_dialog red_type_qwj_dialog = new red_type_qwj_dialog(this).builder();
                red_type_qwj_dialog.setCanceledOnTouchOutside(true);
                red_type_qwj_dialog.show();
                break;
            case R.id.wangjie_dingwei:
                Intent intent = new Intent(this, searchActivity.class);
                intent.putExtra("quwangjie", "quwangjie");
                // The search area prefers the city name stored by the city screen and falls back
                // to the home page city name when that is null.
                if (app.getQwj_cityName_zhengfu() != null) {
                    intent.putExtra("type_area", app.getQwj_cityName_zhengfu());
                } else {
                    intent.putExtra("type_area", app.getCityName_homepage());
                }
                // The search screen answers with resultCode 100 (a chosen address) or 300 (reset
                // to city), handled in the FUJIN branch of onActivityResult.
                startActivityForResult(intent, FUJIN);
                break;
        }
    }

    /**
     * 0x101 equals 257, which keeps it apart from the scan request codes 0, 11 and 22 in the same
     * onActivityResult switch.
     */
    private static final int FUJIN = 0x101;

    private void initTitle() {
        quwangjie_fragment quwangjie_fragment = new quwangjie_fragment();
        wangjiezuji_fragment wangjiezuji_fragment = new wangjiezuji_fragment();
        Bundle args = new Bundle();
        args.putString("cityid", cityid);
        // Fragment.instantiate builds a new instance with the args bundle attached, replacing the
        // one created above so the fragment can read "cityid" from its arguments.
        quwangjie_fragment = (quwangjie_fragment) quwangjie_fragment.instantiate(quwangjie_uiActivity.this,
                quwangjie_fragment.class.getName(), args);
        fragments.add(quwangjie_fragment);
        fragments.add(wangjiezuji_fragment);
        // The tab layout wires the pager to the fragments list and titles; both arrays must stay
        // the same length and order.
        tablayout.setViewPager(viewPager, mTitles, quwangjie_uiActivity.this, fragments);
        Log.i(TAG, "initTitle: " + tablayout.getCurrentTab());
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                Log.i(TAG, "onTabSelect: 选择的tab" + position);
                // Scan is only offered on tab 0 and share only on tab 1; the initial visibility
                // before any tab selection comes from the layout.
                if (position == 0) {
                    sao.setVisibility(View.VISIBLE);
                    fenxiang.setVisibility(View.GONE);
                }
                if (position == 1) {
                    sao.setVisibility(View.GONE);
                    fenxiang.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void getRuntimeRight() {
        // The permission request codes 1, 2 and 3 are separate from the activity request codes and
        // are matched in onRequestPermissionsResult to resume the same scan kind after the user
        // answers.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            jumpScanPage();
        }
    }

    private void getRuntimeRight_daodian() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 2);
        } else {
            jumpScanPage_daodian();
        }
    }

    private void getRuntimeRight_wangjie() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 3);
        } else {
            jumpScanPage_wangjie();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, which Android can deliver when the request is interrupted,
        // is treated the same as a denial and only shows a toast.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    jumpScanPage();
                } else {
                    Toast.makeText(this, "拒绝", Toast.LENGTH_LONG).show();
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    jumpScanPage_daodian();
                } else {
                    Toast.makeText(this, "拒绝", Toast.LENGTH_LONG).show();
                }
                break;
            case 3:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    jumpScanPage_wangjie();
                } else {
                    Toast.makeText(this, "拒绝", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    private void jumpScanPage() {
        // The scanner returns its text in the "barCode" extra, read back in the REQUEST_SCAN
        // branch of onActivityResult.
        startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SCAN);
    }

    private void jumpScanPage_daodian() {
        startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SCAN_DAODIAN);
    }

    private void jumpScanPage_wangjie() {
        startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SCAN_WANGJIE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch checks both the request code and the result code; a cancelled scan
        // (resultCode other than RESULT_OK) or a null intent is ignored silently.
        switch (requestCode) {
            case FUJIN://搜索地址定位街道
                // 100 carries a chosen address: the label shows its name and the coordinates are
                // forwarded by event; missing coordinate extras become 0.
                if (resultCode == 100) {
                    if (data != null) {
                        String name = data.getStringExtra("data_origin");
                        wangjie_dingwei.setText(name);
                        startLongitude = data.getDoubleExtra("jingdu_origin", 0);//经度
                        startLatitude = data.getDoubleExtra("weidu_origin", 0);//纬度
                        // Argument order is longitude, latitude, name, matching the extras read
                        // just above.
                        EventBus.getDefault().post(new jingwei_str_event(startLongitude, startLatitude, name));//更新地址
                        String city = SharedPreferencesUtil.get(this, "CITYNEW", "");
                        Log.i(TAG, "onActivityResult: 地址是" + city);
                    }
                }
                // 300 resets to the city: an "ok" event is posted and the label shows the city
                // name when a city id is set, else the created name.
                if (resultCode == 300) {
                    EventBus.getDefault().post(new jingwei_str_bank_event("ok"));
                    if (app.getCityId() != null) {
                        wangjie_dingwei.setText(app.getQwj_cityName());
                    } else {
                        wangjie_dingwei.setText(app.getQwj_create_name());
                    }
                }
                break;
            case REQUEST_SCAN:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        barCode = data.getStringExtra("barCode");
                        Log.i(TAG, "onActivityResult: 定点红包二维码返回的是" + barCode);
                        // If the scanned text does not parse into the bean, nothing is requested
                        // and the user gets no feedback.
                        jiexi_erweima_bean jiexi_erweima_bean = GsonControl.getPerson(barCode, jiexi_erweima_bean.class);//解析二维码
                        if (jiexi_erweima_bean != null) {
                            // A shop id in the code lets the packet be claimed at once; otherwise
                            // the QR code id must first be turned into a shop id by the server
                            // (reply code 0, which then calls initData_zxing_two).
                            if (jiexi_erweima_bean.getShopId() != null) {
                                ewm_shop_id = jiexi_erweima_bean.getShopId();
                                initData_zxing_two();//立即领取红包
                                Log.i(TAG, "onActivityResult: 获取的id" + ewm_shop_id);
                            } else {
                                // If both the shop id and the QR code id are absent, a null
                                // QRCodeId is still sent to the transform request.
                                QRCodeId = jiexi_erweima_bean.getQRCodeId();
                                initData_zxing();//先去解析
                            }
                        }
                    }
                }
                break;
            case REQUEST_SCAN_DAODIAN:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        barCode = data.getStringExtra("barCode");
                        Log.i(TAG, "onActivityResult:到店红包 二维码返回的是" + barCode);
                        jiexi_erweima_bean jiexi_erweima_bean = GsonControl.getPerson(barCode, jiexi_erweima_bean.class);//解析二维码
                        // Same decision as the dingdian branch, but the claim is sent with packet
                        // type "1" and replies use codes 3 and 4.
                        if (jiexi_erweima_bean != null) {
                            if (jiexi_erweima_bean.getShopId() != null) {
                                ewm_shop_id = jiexi_erweima_bean.getShopId();
                                initData_zxing_two_daodian();//立即领取红包
                                Log.i(TAG, "onActivityResult: 获取的id" + ewm_shop_id);
                            } else {
                                QRCodeId = jiexi_erweima_bean.getQRCodeId();
                                initData_zxing_daodian();//先去解析
                            }
                        }
                    }
                }
                break;
            case REQUEST_SCAN_WANGJIE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        barCode = data.getStringExtra("barCode");
                        Log.i(TAG, "onActivityResult:旺街红包 二维码返回的是" + barCode);
                        jiexi_erweima_bean jiexi_erweima_bean = GsonControl.getPerson(barCode, jiexi_erweima_bean.class);//解析二维码
                        if (jiexi_erweima_bean != null) {
                            // Same decision again for wangjie packets, with packet type "2" and
                            // reply codes 5 and 6.
                            if (jiexi_erweima_bean.getShopId() != null) {
                                ewm_shop_id = jiexi_erweima_bean.getShopId();
                                initData_zxing_two_wangjie();//立即领取红包
                                Log.i(TAG, "onActivityResult: 获取的id" + ewm_shop_id);
                            } else {
                                QRCodeId = jiexi_erweima_bean.getQRCodeId();
                                initData_zxing_wangjie();//先去解析
                                Log.i(TAG, "onActivityResult: 进入解析");
                            }
                        }
                    }
                }
                break;
        }
    }


    /**
     * Produces the nonce put into every signed request: SecureRandom.nextInt(1000000) gives 0 to
     * 999999, rendered without padding, so 42 becomes "42".
     */
    public String random() {
        Random random = new SecureRandom();
        return String.valueOf(random.nextInt(1000000)).toString();
    }

    /**
     * Posts a check whose reply is handled by code 7: a result of "0" opens the identity prompt,
     * anything else opens the packet-type dialog.
     */
    private void initData_kaihu() {
        request = NoHttp.createStringRequest("https://api.shop.example/sunday/mobile/member/judge", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);                           // 设置缓存模式。
        Map<String, String> listMap = new HashMap<>();

        // The nonce must be in listMap before the sign is computed, since MD5signeasy.Sort
        // receives listMap at that moment and it then holds only the nonce; DataUtil then receives
        // both values together with the request.
        if (request != null) {
            // 添加参数。
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            // 随机数
            listMap.put("nonce", random().toString());
            // 进行加密签名  获取sign
            listMap.put("sign", MD5signeasy.Sort(listMap));
            // 请求参数统一管理
            DataUtil.requestDateContrl(listMap, request);
            CallServer.getRequestInstance().add(this, 7, request, httpListener, true, false);
        }
    }

    /**
     * Shared reply handler. Codes: 0/3/5 transform for 定点/到店/旺街, 1/4/6 receive for the same three,
     * 2 share data, 7 real-name check, 8 share reward. Only HTTP 200 replies that are not HEAD are
     * looked at. A body that is not JSON is dropped.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Only HTTP 200 replies are read; any other status falls through silently with no
            // toast.
            if (response.getHeaders().getResponseCode() == HttpURLConnection.HTTP_OK) {// 200请求成功。
                // HEAD replies have no body, so they are skipped before the body is parsed.
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {// 不是Head请求。
                    JSONObject LoginObject = null;
                    try {
                        // A body that is not a JSON object throws here and the method returns
                        // before the switch, so no branch runs and no toast is shown.
                        String loginResult = response.get();
                        LoginObject = new JSONObject(loginResult);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    // Codes 0, 3 and 5 turn a QR code id into a shop id and immediately send the
                    // matching receive request (1, 4 and 6); the remaining codes each end their
                    // own flow.
                    switch (what) {//扫码返回解析二维码数据
                        case 0:
                            try {
                                // Success is a "code" field equal to the string "0"; any other
                                // code shows the server's "message". A missing "code" or "message"
                                // key throws JSONException, which is only printed.
                                if (LoginObject != null && LoginObject.getString("code").equals("0")) {
                                    ewm_shop_id = LoginObject.getString("result");
                                    initData_zxing_two();
                                    Log.i(TAG, "onSucceed: 进入解析二维码定点");
                                } else {
                                    MyToast.show(LoginObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                        case 1:
                            try {
                                if (LoginObject != null && LoginObject.getString("code").equals("0")) {
                                    red_bean = GsonControl.getPerson(LoginObject.getString("result"), red_bean.class);
                                    // isEnd "1" means the last check-in of the route: the reward
                                    // dialog event is posted, the stored check-in route state is
                                    // cleared and the activity closes; otherwise the user is asked
                                    // to keep checking in.
                                    if ("1".equals(red_bean.getIsEnd())) {
                                        EventBus.getDefault().post(new red_dialog_event(red_bean.getReward(), red_bean.getActivityId()));
                                        app.setDaka_check_list(null);
                                        app.setDaka_check(null);
                                        quwangjie_uiActivity.this.finish();
                                    } else {
                                        MyToast.show_long("打卡成功请继续打卡!");

                                    }
                                    Log.i(TAG, "onSucceed: 红包领取成功");
                                    // Posted after every successful dingdian claim, whether or not
                                    // the route has ended.
                                    EventBus.getDefault().post(new ems_ok_event("if_ems_ok"));
                                } else {
                                    MyToast.show(LoginObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                        case 2:
                            try {
                                if (LoginObject != null && LoginObject.getString("code").equals("0")) {
                                    // The parsed share card fills name, desc, image and url; a
                                    // null bean skips sharing without any message.
                                    final yaoqianshu_share_bean yaoqianshu_share_bean = GsonControl.getPerson(LoginObject.getString("result"), yaoqianshu_share_bean.class);
                                    if (yaoqianshu_share_bean != null) {
                                        name = yaoqianshu_share_bean.getName();
                                        desc = yaoqianshu_share_bean.getDesc();
                                        image = yaoqianshu_share_bean.getImage();
                                        url = yaoqianshu_share_bean.getUrl();
                                        // Must run after the four fields are set, because
                                        // intent_share reads them when the image finishes loading.
                                        intent_share();
                                    }
                                } else {
                                    MyToast.show(LoginObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                            break;
                        case 3:
                            try {
                                if (LoginObject != null && LoginObject.getString("code").equals("0")) {
                                    jiexihongbao_bean jiexi_bean = GsonControl.getPerson(LoginObject.getString("result"), jiexihongbao_bean.class);
                                    // The raw "result" string is used as the shop id, so the
                                    // following receive request relies on the server returning the
                                    // id itself there.
                                    ewm_shop_id = LoginObject.getString("result");
                                    initData_zxing_two_daodian();//到店红包立即领取
                                    Log.i(TAG, "onSucceed: 进入解析二维码到店");
                                } else {
                                    MyToast.show(LoginObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 4:
                            try {
                                if (LoginObject != null && LoginObject.getString("code").equals("0")) {
                                    red_bean = GsonControl.getPerson(LoginObject.getString("result"), red_bean.class);
                                    // Unlike the dingdian branch, a not-ended reply here shows the
                                    // cooldown time from timeCD, for example "请在" + "10分钟" +
                                    // "后再次扫码领取", and no check-in state is cleared.
                                    if ("1".equals(red_bean.getIsEnd())) {
                                        EventBus.getDefault().post(new red_dialog_event(red_bean.getReward(), red_bean.getActivityId()));
                                        quwangjie_uiActivity.this.finish();
                                    } else {
                                        MyToast.show_long("请在" + red_bean.getTimeCD() + "后再次扫码领取");
                                    }
                                    Log.i(TAG, "onSucceed: 红包领取成功");
                                } else {
                                    MyToast.show(LoginObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                        case 5:
                            try {
                                if (LoginObject != null && LoginObject.getString("code").equals("0")) {
                                    jiexihongbao_bean jiexi_bean = GsonControl.getPerson(LoginObject.getString("result"), jiexihongbao_bean.class);
                                    ewm_shop_id = LoginObject.getString("result");
                                    initData_zxing_two_wangjie();//旺街红包立即领取
                                    Log.i(TAG, "onSucceed: 进入解析二维码旺街");
                                } else {
                                    MyToast.show(LoginObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 6:
                            try {
                                if (LoginObject != null && LoginObject.getString("code").equals("0")) {
                                    red_bean = GsonControl.getPerson(LoginObject.getString("result"), red_bean.class);
                                    Gson gson = new Gson();
                                    // Same handling as code 4, for wangjie packets: an ended
                                    // packet posts the reward dialog event and closes the
                                    // activity, otherwise the cooldown is shown.
                                    if ("1".equals(red_bean.getIsEnd())) {
                                        EventBus.getDefault().post(new red_dialog_event(red_bean.getReward(), red_bean.getActivityId()));
                                        quwangjie_uiActivity.this.finish();
                                    } else {
                                        MyToast.show_long("请在" + red_bean.getTimeCD() + "后再次扫码领取");

                                    }
                                    Log.i(TAG, "onSucceed: 红包领取成功");
                                } else {
                                    MyToast.show(LoginObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                        case 7://是否实名认证
                            try {
                                if (LoginObject != null && LoginObject.getString("code").equals("0")) {
                                    String result = LoginObject.getString("result");
                                    // A "result" of "0" opens the identity prompt via ask; any
                                    // other value lets the user go on to choose a packet type.
                                    if (result.equals("0")) {
                                        ask();
                                    } else {
                                        red_type_qwj_dialog red_type_qwj_dialog = new red_type_qwj_dialog(quwangjie_uiActivity.this).builder();
                                        red_type_qwj_dialog.setCanceledOnTouchOutside(true);
                                        red_type_qwj_dialog.show();
                                    }
                                } else {
                                    MyToast.show(LoginObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                            break;
                        case 8:
                            try {
                                if (LoginObject != null && LoginObject.getString("code").equals("0")) {
                                    String data = LoginObject.getString("result");
                                    // A "result" of "0" shows a dialog with fixed encouragement
                                    // text and the "no" flag; any other value is shown as the
                                    // dialog text with the "yes" flag.
                                    if ("0".equals(data)) {
                                        // The last constructor argument comes from the value
                                        // stored in the application under getShare_ok_wjhb_id, not
                                        // from this reply.
                                        String amount = app.getShare_ok_wjhb_id();
                                        red_image_new_dialog red_image_new_dialog = new red_image_new_dialog(quwangjie_uiActivity.this, "继续加油哦！", "no", amount).builder("0.85");
                                        red_image_new_dialog.setCancelable(true);
                                        red_image_new_dialog.show();
                                    } else {
                                        String amount = app.getShare_ok_wjhb_id();
                                        red_image_new_dialog red_image_new_dialog = new red_image_new_dialog(quwangjie_uiActivity.this, LoginObject.getString("result"), "yes", amount).builder("0.85");
                                        red_image_new_dialog.setCancelable(true);
                                        red_image_new_dialog.show();
                                    }
                                } else {
                                    MyToast.show(LoginObject.getString("message"));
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
            // Network failures are only logged; the user sees no message and no retry is made.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    /**
     * Requests the share card (type "4"); its reply, code 2, fills the share fields and starts the
     * share.
     */
    private void initData_share() {
        request = NoHttp.createStringRequest("https://api.shop.example/sunday/mobile/wjFootprint/share", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);                           // 设置缓存模式。
        Map<String, String> listMap = new HashMap<>();

        if (request != null) {
            // 添加参数。
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            // Business parameters are added to the request itself, not to listMap, so they are not
            // part of the map passed to MD5signeasy.Sort.
            request.add("type", "4");
            // 随机数
            listMap.put("nonce", random().toString());
            // 进行加密签名  获取sign
            listMap.put("sign", MD5signeasy.Sort(listMap));
            // 请求参数统一管理
            DataUtil.requestDateContrl(listMap, request);
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }

    /**
     * Sends the scanned QR code id for a dingdian packet; reply code 0 turns the "result" into
     * ewm_shop_id and chains into initData_zxing_two.
     */
    private void initData_zxing() {
        request = NoHttp.createStringRequest("https://api.shop.example/sunday/mobile/packet/transform", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);                           // 设置缓存模式。
        Map<String, String> listMap = new HashMap<>();

        if (request != null) {
            // 添加参数。
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            request.add("QRCodeId", QRCodeId);
            // 随机数
            listMap.put("nonce", random().toString());
            // 进行加密签名  获取sign
            listMap.put("sign", MD5signeasy.Sort(listMap));
            // 请求参数统一管理
            DataUtil.requestDateContrl(listMap, request);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }


    /**
     * Claims a dingdian packet (type "3") for ewm_shop_id at the last known position; reply code 1
     * decides whether the route ended.
     */
    private void initData_zxing_two() {
        request = NoHttp.createStringRequest("https://api.shop.example/sunday/mobile/packet/receive", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);                           // 设置缓存模式。
        Map<String, String> listMap = new HashMap<>();

        if (request != null) {
            // 添加参数。
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            request.add("shopId", ewm_shop_id);
            request.add("type", "3");//定点红包
            // buffer2 goes out as longitude and buffer1 as latitude; string concatenation renders
            // a double as, for example, "113.25" or "0.0" before any location event.
            request.add("longitude", "" + buffer2);
            request.add("latitude", "" + buffer1);
            Log.i(TAG, "initData_confirm: 最后的经度" + buffer1);
            Log.i(TAG, "initData_confirm: 最后的纬度" + buffer2);
            // 随机数
            listMap.put("nonce", random().toString());
            // 进行加密签名  获取sign
            listMap.put("sign", MD5signeasy.Sort(listMap));
            // 请求参数统一管理
            DataUtil.requestDateContrl(listMap, request);
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * Same transform call as initData_zxing, but tagged with code 3 so the reply chains into the
     * daodian receive.
     */
    private void initData_zxing_daodian() {
        request = NoHttp.createStringRequest("https://api.shop.example/sunday/mobile/packet/transform", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);                           // 设置缓存模式。
        Map<String, String> listMap = new HashMap<>();

        if (request != null) {
            // 添加参数。
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            request.add("QRCodeId", QRCodeId);
            // 随机数
            listMap.put("nonce", random().toString());
            // 进行加密签名  获取sign
            listMap.put("sign", MD5signeasy.Sort(listMap));
            // 请求参数统一管理
            DataUtil.requestDateContrl(listMap, request);
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
        }
    }

    /**
     * Claims a daodian packet (type "1"); reply code 4 handles the end-of-packet and cooldown
     * cases.
     */
    private void initData_zxing_two_daodian() {
        request = NoHttp.createStringRequest("https://api.shop.example/sunday/mobile/packet/receive", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);                           // 设置缓存模式。
        Map<String, String> listMap = new HashMap<>();

        if (request != null) {
            // 添加参数。
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            request.add("shopId", ewm_shop_id);
            request.add("type", "1");//到店红包
            request.add("longitude", "" + buffer2);
            request.add("latitude", "" + buffer1);
            Log.i(TAG, "initData_confirm: 最后的经度" + buffer1);
            Log.i(TAG, "initData_confirm: 最后的纬度" + buffer2);
            // 随机数
            listMap.put("nonce", random().toString());
            // 进行加密签名  获取sign
            listMap.put("sign", MD5signeasy.Sort(listMap));
            // 请求参数统一管理
            DataUtil.requestDateContrl(listMap, request);
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
        }
    }

    /**
     * Same transform call again, tagged with code 5 so the reply chains into the wangjie receive.
     */
    private void initData_zxing_wangjie() {
        request = NoHttp.createStringRequest("https://api.shop.example/sunday/mobile/packet/transform", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);                           // 设置缓存模式。
        Map<String, String> listMap = new HashMap<>();

        if (request != null) {
            // 添加参数。
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            request.add("QRCodeId", QRCodeId);
            // 随机数
            listMap.put("nonce", random().toString());
            // 进行加密签名  获取sign
            listMap.put("sign", MD5signeasy.Sort(listMap));
            // 请求参数统一管理
            DataUtil.requestDateContrl(listMap, request);
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
        }
    }

    /**
     * Claims a wangjie packet (type "2"); reply code 6 handles the result.
     */
    private void initData_zxing_two_wangjie() {
        request = NoHttp.createStringRequest("https://api.shop.example/sunday/mobile/packet/receive", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);                           // 设置缓存模式。
        Map<String, String> listMap = new HashMap<>();

        if (request != null) {
            // 添加参数。
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            request.add("shopId", ewm_shop_id);
            request.add("type", "2");//旺街红包
            // The coordinates are passed as doubles through NoHttp's numeric add overload rather
            // than as concatenated strings.
            request.add("longitude", buffer2);
            request.add("latitude", buffer1);
            Log.i(TAG, "initData_confirm: 最后的经度" + buffer1);
            Log.i(TAG, "initData_confirm: 最后的纬度" + buffer2);
            // 随机数
            listMap.put("nonce", random().toString());
            // 进行加密签名  获取sign
            listMap.put("sign", MD5signeasy.Sort(listMap));
            // 请求参数统一管理
            DataUtil.requestDateContrl(listMap, request);
            CallServer.getRequestInstance().add(this, 6, request, httpListener, true, false);
        }
    }

    /**
     * Reports a completed share; reply code 8 decides which reward dialog is shown.
     */
    private void init_share_if() {
        request = NoHttp.createStringRequest("https://api.shop.example/sunday/mobile/wjFootprint/packetShareSuccess", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);                           // 设置缓存模式。
        Map<String, String> listMap = new HashMap<>();

        if (request != null) {
            // 添加参数。
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            // 随机数
            listMap.put("nonce", random().toString());
            // 进行加密签名  获取sign
            listMap.put("sign", MD5signeasy.Sort(listMap));
            // 请求参数统一管理
            DataUtil.requestDateContrl(listMap, request);
            CallServer.getRequestInstance().add(this, 8, request, httpListener, true, false);
        }
    }

    /**
     * Kept in a field so the item listener can dismiss the same dialog it belongs to.
     */
    private AlertView alertView;

    private void ask() {
        // The single extra button sits after the cancel button; the listener tells them apart by
        // comparing the position with AlertView.CANCELPOSITION.
        alertView = new AlertView("身份认证", "尚未身份认证，是否立即认证?", "取消", new String[]{"认证"}, null, quwangjie_uiActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (AlertView.CANCELPOSITION == position) {
                    alertView.dismiss();
                } else {
                    //认证
                    Intent intent = new Intent(quwangjie_uiActivity.this, add_user_Activity.class);
                    // The "no" value is passed as the "face_if" extra to the verification screen;
                    // the prompt itself stays open after this button starts it.
                    intent.putExtra("face_if", "no");
                    startActivity(intent);
                }
            }
        }).setCancelable(false).setOnDismissListener(null);

        // Because the dialog was made non-cancelable, only its buttons can close it.
        alertView.show();
    }

    /**
     * Loads the share image as a bitmap on Glide's asynchronous path; the share is only started
     * from onResourceReady, so a failed load shares nothing.
     */
    private void intent_share() {
        Glide.with(this)
                .load(image)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Runs after the reply to code 2 set url, name and desc, which become the
                        // link, title and description of the shared web page.
                        WxShareUtils.shareWeb(quwangjie_uiActivity.this, "YOUR_WX_APP_ID", url, name, desc, bitmap);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jingwei_str_Event(share_if_wjhb_output_event jingwei_str_event) {
        // Only the "share_ok_wjhb" marker triggers the reward request; any other value is ignored.
        if ("share_ok_wjhb".equals(jingwei_str_event.getIf_ok())) {
            Log.i(TAG, "jingwei_str_Event: 分享成功获取了好多元");
            // The event's id is stored before init_share_if runs; the request body itself carries
            // only the nonce and sign.
            packetid = jingwei_str_event.getId();
            init_share_if();
        }
    }
}
