/*
 * Runs a tabbed order hall for couriers: three hall_order_fragment pages under a TabLayout, a
 * filter panel, QR-code order transfer and a one-shot AMap location reading. Startup binds views,
 * asks the server for a collection point, builds the tabs, then starts location. Each location
 * reading is cached in MyApplication and posted over EventBus, with the server's collection point
 * used in place of the device position when one was returned. The filter panel collects toggles,
 * ranges, a date and two regions into fields, and confirming it posts them as one EventBus event.
 * Every network call shares the request field and httpListener, which tells replies apart by the
 * integer what code each caller passes.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier;

import android.Manifest;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.AMapLocationQualityReport;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.commmon.lacksPermission_Utils;
import com.example.administrator.wangjie.indent.adapter.TabsFragmentAdapter;
import com.example.administrator.wangjie.login.Activity.Activity.loginActivity;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.bean.lianlian_ifuser_bean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.dialog.CustomDatePicker;
import com.example.administrator.wangjie.pay.face_discern.bean.face_getStatus_bean;
import com.example.administrator.wangjie.wangjie_you.addresser.AddressSelectionDialog;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.ResultBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean.PathSetPageDataBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean.TemporaryPointsBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.eventbus_bean.courier_tab_eventbus;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.eventbus_bean.lat_lng_eventbus_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.eventbus_bean.screen_tab_hall_eventbus;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment.hall_order_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.seek_indent.seek_IndentTabActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.data.StateCheckDialog;
import com.github.shenyuanqing.zxingsimplify.zxing.Activity.CaptureActivity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：快递员,配班,营业员的第一个首页
 */
public class courier_tabActivity extends BaseWjActivity {
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.easy_vp1)
    ViewPager easyVp1;
    //订单模块类型
    public static final String[] titles = {"全部", "已喊价", "已提问"};
    //获取传过来的订单类型
    private String num;
    /**
     * Pairs titles with fragments for the pager; getAdapter also returns it, and it stays null
     * until initView has run.
     */
    private TabsFragmentAdapter adapter;
    /**
     * The three hall pages, one per entry in titles and in the same order; onDestroy clears the
     * list and sets it to null.
     */
    private List<Fragment> fragments;
    //路线选择返回的id
    private String baseID;

    /**
     * Longitude as text, written by each location reading and overwritten by a route selection
     * result (request code 100); the search button hands it to the search page.
     */
    private String lng;
    private String lat;
    /**
     * District followed by POI name from the latest location reading, e.g. a district "A" and a
     * POI "B" give "AB"; only onLocationChanged assigns it.
     */
    private String PoiName;
    /**
     * Application object where the device coordinates of each location reading are stored.
     */
    private MyApplication app;
    /**
     * 快递员老板是否开启 可以接受接单和不可以接受接单
     */
    private int flag_ReceiveReal = 1;
    //获取lat和lng传过来的数据
    public static TemporaryPointsBean pointsBean;
    /**
     * Title bar views; initView makes the icon and title container visible and sets the title
     * text.
     */
    @BindView(R.id.wjy_kd_tab)
    ImageView wjy_kd_tab;
    @BindView(R.id.wjy_bar_title_image)
    LinearLayout wjy_bar_title_image;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    /**
     * Shared by every request builder: each call replaces it, so it holds only the most recently
     * created request.
     */
    private Request<String> request;
    @BindView(R.id.screen_RelativeLayout)
    RelativeLayout screenRelativeLayout;
    /**
     * Hint dialog created by showHintDialog only on first use; onDestroy detaches it when it
     * exists.
     */
    private StateCheckDialog stateCheckDialog;
    private Timer timer;

    //货品的类型
    private List<String> send_type = new ArrayList<String>();
    //货品的速度
    private List<String> send_speed = new ArrayList<String>();
    //货品的范围 同城 跨区域
    private List<String> send_scope = new ArrayList<String>();


    /**
     * Filter snapshot taken on OK and read by screen_RelativeLayout to restore the toggles. The OK
     * branch assigns references rather than copies, so after that these are the same lists as
     * send_type, send_speed and send_scope and change with every later toggle or clear.
     */
    private List<String> send_type_new = new ArrayList<String>();
    //货品的速度
    private List<String> send_speed_new = new ArrayList<String>();
    //货品的范围 同城 跨区域
    private List<String> send_scope_new = new ArrayList<String>();


    /**
     * 0 means the filter was never confirmed or was reset, 1 means OK was pressed; reset clears
     * only at 0 and screen_RelativeLayout restores only at 1.
     */
    private int flag_reset_or_ok = 0;

    /**
     * Confirmed date text, written back into collectTimeEnd_Text when the panel reopens after an
     * OK.
     */
    private String collectTimeEndStr;
    /**
     * Most specific region name chosen in the sender or receiver dialog, kept so the label can be
     * refilled on reopen; reset empties both.
     */
    private String sender_TextStr;
    private String receiver_TextStr;
    //省市区id
    private String receivercity_idd;
    /**
     * Province, city and district indices from the address dialogs, stored as strings. They are
     * null until a region is chosen, become empty strings after reset, and are sent in the filter
     * event.
     */
    private String Sendercity_idd;
    private String receiverdistrict_id;
    private String Senderdistrict_id;
    /**
     * The last address lists returned by each dialog, passed back into builder the next time that
     * dialog opens; reset sets both to null.
     */
    private List<ResultBean> addressListBean;
    private List<ResultBean> receiverAddressListBean;
    private String receiverprovince_id;
    private String Senderprovince_id;

    /**
     * Trimmed range texts captured on OK (price, weight, volume, piece), written back into the
     * EditTexts by screen_RelativeLayout.
     */
    private String ed_minjg;
    private String ed_maxjg;
    private String ed_minkg;
    private String ed_maxkg;
    private String ed_minV;
    private String ed_maxV;
    private String ed_minPrice;
    private String ed_maxPrice;

    /**
     * Passed to each hall_order_fragment; nothing in this class assigns it, so the fragments
     * receive null.
     */
    private String Line_type;

    /*筛选框*/
    @BindView(R.id.screen_Linear)
    LinearLayout screen_Linear;

    /**
     * Each filter option is a pair of views: the _no view shows while the option is off and the
     * _ok view while it is on. Clicking one hides it, shows its partner and edits the matching
     * list.
     */
    @BindView(R.id.putong_no)
    RelativeLayout putong_no;
    @BindView(R.id.putong_ok)
    RelativeLayout putong_ok;


    @BindView(R.id.jiaji_no)
    RelativeLayout jiaji_no;
    @BindView(R.id.jiaji_ok)
    RelativeLayout jiaji_ok;

    @BindView(R.id.kuaquyu_no)
    RelativeLayout kuaquyu_no;
    @BindView(R.id.kuaquyu_ok)
    RelativeLayout kuaquyu_ok;

    @BindView(R.id.tongcheng_no)
    RelativeLayout tongcheng_no;
    @BindView(R.id.tongcheng_ok)
    RelativeLayout tongcheng_ok;

    /**
     * Price range inputs; on OK only the weight and volume ranges are checked for order.
     */
    @BindView(R.id.maximum)
    EditText maximum;
    @BindView(R.id.minimum)
    EditText minimum;

    @BindView(R.id.maximum_kg)
    EditText maximum_kg;
    @BindView(R.id.minimum_kg)
    EditText minimum_kg;

    @BindView(R.id.maximum_V)
    EditText maximum_V;
    @BindView(R.id.minimum_V)
    EditText minimum_V;

    @BindView(R.id.maximum_piece)
    EditText maximum_piece;
    @BindView(R.id.minimum_piece)
    EditText minimum_piece;


    /**
     * Shows the picked date in yyyy-MM-dd form; reset and an empty picker result both blank it.
     */
    @BindView(R.id.collectTimeEnd_Text)
    TextView collectTimeEnd_Text;
    @BindView(R.id.sender_Text)
    TextView sender_Text;

    @BindView(R.id.receiver_Text)
    TextView receiver_Text;


    private boolean isShowFloatImage = true;
    //获取运动到距离（屏幕Y轴偏移）
    private int moveDistance;
    //按下状态时记录的按下坐标
    private float startY;
    /**
     * Verification state set by replies: 1 after a wallet member record arrives, 4 when face
     * status is "2", and 2 for any other face status; whichever reply comes last wins.
     */
    private int flag = 0;
    private long upTime;
    /**
     * Date picker, built anew each time the date row is tapped.
     */
    private CustomDatePicker customDatePicker1;

    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;
    /**
     * 1 when fine-location permission was present at the last location reading, 0 when it was
     * missing or when getGPSStatusString saw GPS switched off.
     */
    private int FlagPermission = 0;

    private static final String TAG = "6161";
    /**
     * 触摸事件监听
     */
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<MyTouchListener>();

    /**
     * Receives every MotionEvent that dispatchTouchEvent handles, before normal view dispatch; add
     * and remove listeners with registerMyTouchListener and unRegisterMyTouchListener.
     */
    public interface MyTouchListener {
        public void onTouchEvent(MotionEvent event);
    }

    /**
     * 声明定位回调监听器
     */

    AMapLocationListener locationListener = new AMapLocationListener() {
        // Called once per startLocation, because getDefaultOption asks for a single location
        // reading.
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location only shows a toast; lat, lng and the values cached in app keep their
            // previous contents.
            if (null != location) {
                // Permission state is re-checked on every location reading: lacksPermission
                // returning true gives 0.
                if (lacksPermission_Utils.lacksPermission(courier_tabActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    FlagPermission = 0;
                } else {
                    FlagPermission = 1;
                }
                // Coordinates are stored as decimal strings, e.g. a longitude of 120.5 becomes
                // "120.5".
                lng = String.valueOf(location.getLongitude());//获取经度
                lat = String.valueOf(location.getLatitude());//获取纬度
                //缓存定位到的经度和纬度
                app.setLatApp(lat);//当前的位置 纬度
                app.setLngApp(lng);//当前的位置 经度

                PoiName = location.getDistrict() + location.getPoiName();
                // When response 2 supplied a collection point, its coordinates replace the device
                // position in the event, while app above still caches the device position. Both
                // branches pass "1" as the third argument.
                if (pointsBean != null) {
                    EventBus.getDefault().post(new lat_lng_eventbus_bean(pointsBean.getLat(), pointsBean.getLng(), "1", ""));
                } else {
                    EventBus.getDefault().post(new lat_lng_eventbus_bean(lat, lng, "1", ""));
                }
            } else {
                MyToast.show("定位失败");
            }
        }
    };

    /**
     * GPS状态描述
     */

    private String getGPSStatusString(int statusCode) {
        // Maps an AMap GPS status code to a message, and any other code gives an empty string. The
        // GPS-off case also clears FlagPermission.
        String str = "";
        switch (statusCode) {
            case AMapLocationQualityReport.GPS_STATUS_OK:
                str = "GPS状态正常";
                break;
            case AMapLocationQualityReport.GPS_STATUS_NOGPSPROVIDER:
                str = "手机中没有GPS Provider，无法进行GPS定位";
                break;
            case AMapLocationQualityReport.GPS_STATUS_OFF:
                str = "GPS关闭，建议开启GPS，提高定位质量";
                FlagPermission = 0;
                break;
            case AMapLocationQualityReport.GPS_STATUS_MODE_SAVING:
                str = "选择的定位模式中不包含GPS定位，建议选择包含GPS定位的模式，提高定位质量";
                break;
            case AMapLocationQualityReport.GPS_STATUS_NOGPSPERMISSION:
                str = "没有GPS定位权限，建议开启gps定位权限";
                break;
            default:
                str = "";
                break;
        }
        return str;
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // The null check also covers calls after destroyLocation has nulled the client.
        if (locationClient == null) {
            return;
        }
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // The option is applied again before each start, so a repeat call (the search button)
        // requests another single location reading and causes another EventBus post.
        locationClient.startLocation();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        locationClient.stopLocation();
    }

    /**
     * 查询钱包会员信息
     */
    private void initData_kaihu_new() {
        // Asks for wallet member info under what code 5; a successful reply sets flag to 1.
        request = NoHttp.createStringRequest("https://test.courier.example/sunday/mobile/member/getLLWalletMemberInfo", RequestMethod.POST);
        //设置请求的模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        //请求数据的队列
        NoHttp.newRequestQueue();
        Map<String, String> params = new HashMap<>();
        if (request != null) {
            // The account id is sent both in the accountId header and as memberId. memberId goes
            // straight onto the request rather than into params, so only the nonce is in the map
            // that gets signed.
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            request.add("memberId", SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "");
            // The nonce has to be in params before MD5signeasy.Sort runs, because Sort receives
            // the map as it stands at that moment.
            params.put("nonce", random());
            params.put("sign", MD5signeasy.Sort(params));
            DataUtil.requestDateContrl(params, request);
            //请求的标志  发送请求
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
        }
    }

    private void initData_config() {
        // Fetches the receive switch under what code 9; the reply sets flag_ReceiveReal to 0 or 1.
        request = NoHttp.createStringRequest("https://api.courier.example/br/config/getReceiveRealSwitch", RequestMethod.POST);
        //设置请求的模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            //请求的标志  发送请求
            CallServer.getRequestInstance().add(this, 9, request, httpListener, true, false);
        }
    }

    /**
     * 运行时权限处理
     */
    private void getRuntimeRight() {
        // With camera permission already granted the scanner opens at once; otherwise the system
        // permission request (request code 1) is shown and the scanner is not opened by this call.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            jumpScanPage();
        }
    }

    /**
     * 开始扫码
     */
    private void jumpScanPage() {
        Intent intent = new Intent(courier_tabActivity.this, CaptureActivity.class);
        // The scan result returns to onActivityResult under REQUEST_SCAN, which is 0.
        startActivityForResult(intent, REQUEST_SCAN);
    }

    /**
     * 扫描二维码
     */
    private static final int REQUEST_SCAN = 0; // 扫一扫请求码


    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        //初始化控件
        app = (MyApplication) getApplication();
        // Views must be bound before initView, which sets their text and visibility.
        ButterKnife.bind(this);
        // pointsBean is static, so it is cleared here; otherwise a collection point left by an
        // earlier instance would be used until response 2 sets a new one.
        pointsBean = null;
        // type_indent extra, read by initView only to choose the starting page.
        num = getIntent().getStringExtra("type_indent");
        // Queued before location starts so the collection point can arrive in time to replace the
        // device coordinates; both finish asynchronously and either may finish first.
        getPathSetPageData();
        // Runs before initLocation, so the fragments are built while lat and lng are still null.
        initView();
        //初始化定位
        initLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_courier_tab;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location is stopped and the static pointsBean cleared so neither outlives this activity.
        destroyLocation();
        pointsBean = null;
        if (stateCheckDialog != null) {
            stateCheckDialog.detachStateCheckDialog();
        }
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
    }

    /**
     * 初始化定位
     */
    private void initLocation() {

        // Client creation errors are only printed. After a failure locationClient stays null,
        // startLocation then does nothing and stopLocation would throw.
        try {
            //初始化client
            locationClient = new AMapLocationClient(this.getApplicationContext());
            //设置定位参数
            locationOption = getDefaultOption();
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(locationListener);
            //启动定位
            startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Requests one high-accuracy location reading with reverse-geocoded address, which
        // onLocationChanged needs for getDistrict and getPoiName, with a 30-second network
        // timeout.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度定位模式
        mOption.setGpsFirst(false);//不设置gps优先
        mOption.setHttpTimeOut(30000);//网络请求超时时间30秒
        mOption.setInterval(5000);//定位间隔5秒
        mOption.setNeedAddress(true);//返回逆地理地址信息
        mOption.setOnceLocation(true);//单次定位
        mOption.setOnceLocationLatest(false);//不等待wifi刷新
        // setLocationProtocol is a static call, so it sets the protocol for AMap location in the
        // whole process, not only for this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//网络请求的协议为HTTP
        mOption.setSensorEnable(false);//不使用传感器
        mOption.setWifiScan(true); //开启wifi扫描
        mOption.setLocationCacheEnable(false); //不使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//逆地理信息的语言为默认语言
        return mOption;
    }


    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // A second call, or a client that was never created, does nothing; nulling the fields
        // turns later startLocation calls into no-ops.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }


    @OnClick({R.id.back, R.id.iv_set_list, R.id.iv_save, R.id.putong_ok, R.id.putong_no, R.id.jiaji_no,
            R.id.jiaji_ok, R.id.tekuai_no, R.id.tekuai_ok, R.id.tongcheng_ok, R.id.tongcheng_no, R.id.kuaquyu_no,
            R.id.kuaquyu_ok, R.id.reset, R.id.ok, R.id.screen_RelativeLayout, R.id.view_it, R.id.v_top, R.id.wjy_bar,
            R.id.screen_Linear_2, R.id.screen_close, R.id.collectTimeEnd_Relative, R.id.sender_Relative,
            R.id.receiver_Relative})
    public void onClick(View v) {
        // One handler for every bound view, chosen by view id.
        switch (v.getId()) {
            // Tapping the dimmed area or the bar hides the panel; reset then clears the entries
            // only if they were never confirmed.
            case R.id.view_it:
            case R.id.v_top://上面的比较长的灰色范围
            case R.id.wjy_bar:
                screen_Linear.setVisibility(View.GONE);
                reset();
                break;
            case R.id.sender_Relative:
                // The dialog is built with the previous sender list. Two listeners are attached:
                // one fills the label text, the other fills the sender id fields.
                AddressSelectionDialog dialog = new AddressSelectionDialog(this, AddressSelectionDialog.courierType).builder(addressListBean);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                dialog.setAddresskListener(new AddressSelectionDialog.OnAddressCListener() {
                    @Override
                    public void onClick(List<ResultBean> addressList, String province, String city, String area) {
                        addressListBean = addressList;
                        // Shows the most specific non-empty level, e.g. province "P", city "C" and
                        // an empty area show "C"; all three empty show nothing.
                        if (!StringUtil.isEmpty(area)) {
                            sender_TextStr = area;
                        } else if (!StringUtil.isEmpty(city)) {
                            sender_TextStr = city;
                        } else if (!StringUtil.isEmpty(province)) {
                            sender_TextStr = province;
                        } else {
                            sender_TextStr = "";
                        }
                        sender_Text.setText(sender_TextStr);
                    }
                });
                dialog.setAddresskListener_id(new AddressSelectionDialog.OnAddressCListener_id() {
                    @Override
                    public void onClick_id(int jsonP, int cityP, int areasP, String adCode_province, String adCode_city, String adCode_areas) {
                        Log.i("6161", "onClick_id:省份 " + jsonP + "城市id" + cityP + "区id" + areasP);
                        // Indices become strings, e.g. 3 becomes "3"; they are sent in the filter
                        // event on OK.
                        Senderprovince_id = String.valueOf(jsonP);
                        Sendercity_idd = String.valueOf(cityP);
                        Senderdistrict_id = String.valueOf(areasP);
                    }
                });
                break;
            // Same flow as the sender branch, but it fills the receiver list, label and id fields.
            case R.id.receiver_Relative:
                AddressSelectionDialog dialog2 = new AddressSelectionDialog(this, AddressSelectionDialog.courierType).builder(receiverAddressListBean);
                dialog2.setCanceledOnTouchOutside(true);
                dialog2.show();
                dialog2.setAddresskListener(new AddressSelectionDialog.OnAddressCListener() {
                    @Override
                    public void onClick(List<ResultBean> addressList, String province, String city, String area) {
                        receiverAddressListBean = addressList;
                        if (!StringUtil.isEmpty(area)) {
                            receiver_TextStr = area;
                        } else if (!StringUtil.isEmpty(city)) {
                            receiver_TextStr = city;
                        } else if (!StringUtil.isEmpty(province)) {
                            receiver_TextStr = province;
                        } else {
                            receiver_TextStr = "";
                        }
                        receiver_Text.setText(receiver_TextStr);
                    }
                });
                dialog2.setAddresskListener_id(new AddressSelectionDialog.OnAddressCListener_id() {
                    @Override
                    public void onClick_id(int jsonP, int cityP, int areasP, String adCode_province, String adCode_city, String adCode_areas) {
                        Log.i("6161", "onClick_id:省份 " + jsonP + "城市id" + cityP + "区id" + areasP);
                        receiverprovince_id = String.valueOf(jsonP);
                        receivercity_idd = String.valueOf(cityP);
                        receiverdistrict_id = String.valueOf(areasP);
                    }
                });
                break;
            case R.id.collectTimeEnd_Relative:
                initView_time();
                break;
            case R.id.iv_set_list:
                // A non-empty ACCOUNTID preference counts as logged in. The route page's answer
                // comes back under request code 100; without an account the login page opens with
                // a scene transition.
                if (!DataUtil.isEmpty(SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "")) {
                    Intent xlistview = new Intent(this, route_selectionActivity.class);
                    xlistview.putExtra("iftype", "no");
                    startActivityForResult(xlistview, 100);
                } else {
                    Intent intge_order = new Intent(this, loginActivity.class);
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(courier_tabActivity.this);
                    startActivity(intge_order, options.toBundle());
                }
                break;
            case R.id.iv_save://搜索
                screen_Linear.setVisibility(View.GONE);
                // The location request is asynchronous and the intent reads lat and lng right
                // away, so the search page gets the previous reading or route choice, or null if
                // there has been none.
                startLocation();
                Intent intent3 = new Intent(this, seek_IndentTabActivity.class);
                intent3.putExtra("lat", lat);
                intent3.putExtra("lng", lng);
                startActivity(intent3);
                break;
            case R.id.back:
                screen_Linear.setVisibility(View.GONE);
                this.finish();
                break;
            case R.id.screen_Linear_2://最外层
                Log.i(TAG, "onClick: 点击了筛选框的位置");
                //筛选框恢复默认
                reset();
                break;
            case R.id.screen_close:
                // Closing hides the panel without clearing, so unconfirmed toggles are still set
                // when it reopens.
                screen_Linear.setVisibility(View.GONE);
                break;
            case R.id.screen_RelativeLayout:
                // Restores the confirmed choices before showing; if nothing was confirmed the
                // views keep their current state.
                screen_RelativeLayout();
                screen_Linear.setVisibility(View.VISIBLE);
                break;
            /*筛选界面*/
            case R.id.putong_no:
                // Speed codes: "1" putong, "2" jiaji, "3" tekuai; scope codes: "1" tongcheng, "2"
                // kuaquyu. add accepts duplicates and remove(Object) drops only the first match.
                send_speed.add("1");
                putong_ok.setVisibility(View.VISIBLE);
                putong_no.setVisibility(View.GONE);
                break;
            case R.id.putong_ok:
                send_speed.remove("1");
                putong_ok.setVisibility(View.GONE);
                putong_no.setVisibility(View.VISIBLE);
                break;
            case R.id.tekuai_no:
                send_speed.add("3");
                break;
            case R.id.tekuai_ok:
                send_speed.remove("3");
                break;
            case R.id.jiaji_no:
                send_speed.add("2");
                jiaji_no.setVisibility(View.GONE);
                jiaji_ok.setVisibility(View.VISIBLE);
                break;
            case R.id.jiaji_ok:
                send_speed.remove("2");
                jiaji_no.setVisibility(View.VISIBLE);
                jiaji_ok.setVisibility(View.GONE);
                break;
            case R.id.tongcheng_no:
                send_scope.add("1");
                tongcheng_ok.setVisibility(View.VISIBLE);
                tongcheng_no.setVisibility(View.GONE);
                break;
            case R.id.tongcheng_ok:
                send_scope.remove("1");
                tongcheng_ok.setVisibility(View.GONE);
                tongcheng_no.setVisibility(View.VISIBLE);
                break;
            case R.id.kuaquyu_no:
                send_scope.add("2");
                kuaquyu_no.setVisibility(View.GONE);
                kuaquyu_ok.setVisibility(View.VISIBLE);
                break;
            case R.id.kuaquyu_ok:
                send_scope.remove("2");
                kuaquyu_no.setVisibility(View.VISIBLE);
                kuaquyu_ok.setVisibility(View.GONE);
                break;
            case R.id.reset:
                // Setting 0 first lets reset clear the panel even after an earlier OK.
                flag_reset_or_ok = 0;
                reset();
                break;
            case R.id.ok:
                /*************判断区间数字是否有误*********/
                flag_reset_or_ok = 1;
                // These copy references, so each _new field becomes the same list object as its
                // working list.
                send_type_new = send_type;
                send_speed_new = send_speed;
                send_scope_new = send_scope;

                //记录下筛选条件，再次打开筛选框时恢复
                ed_minjg = minimum.getText().toString().trim();//最低价格
                ed_maxjg = maximum.getText().toString().trim();//最高价格

                // Values are stored before validation, so a rejected range is still what reopening
                // the panel shows, and flag_reset_or_ok is already 1.
                ed_minkg = minimum_kg.getText().toString().trim();
                ed_maxkg = maximum_kg.getText().toString().trim();

                ed_minV = minimum_V.getText().toString().trim();
                ed_maxV = maximum_V.getText().toString().trim();

                ed_minPrice = minimum_piece.getText().toString().trim();
                ed_maxPrice = maximum_piece.getText().toString().trim();

                collectTimeEndStr = collectTimeEnd_Text.getText().toString();

                // Ranges are compared only when both ends are filled: min "5" and max "3" give
                // compareTo 1, the toast appears and nothing is posted. Price and piece ranges are
                // never compared.
                if (!StringUtil.isEmpty(ed_minkg) && !StringUtil.isEmpty(ed_maxkg)) {
                    if (!isToMin(ed_minkg, ed_maxkg)) {
                        MyToast.show("重量区间设置有误");
                        return;
                    }
                }
                if (!StringUtil.isEmpty(ed_minV) && !StringUtil.isEmpty(ed_maxV)) {
                    if (!isToMin(ed_minV, ed_maxV)) {
                        MyToast.show("体积区间设置有误");
                        return;
                    }
                }
                // The event carries the working lists, the field text read fresh from the views,
                // and the six region id strings, which are null if no region was ever chosen and
                // no reset has run.
                EventBus.getDefault().post(new screen_tab_hall_eventbus(send_type, send_speed, send_scope, minimum.getText().toString().trim(),
                        maximum.getText().toString().trim(),
                        minimum_kg.getText().toString().trim(),
                        maximum_kg.getText().toString().trim(),
                        minimum_V.getText().toString().trim(),
                        maximum_V.getText().toString().trim(),
                        minimum_piece.getText().toString().trim(),
                        maximum_piece.getText().toString().trim(),
                        collectTimeEnd_Text.getText().toString(),
                        Senderprovince_id, Sendercity_idd, Senderdistrict_id, receiverprovince_id,
                        receivercity_idd, receiverdistrict_id

                ));
                // The panel is hidden only after a valid post; the early returns above leave it
                // open.
                screen_Linear.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    /**
     * 快递员的筛选界面
     */
    private void screen_RelativeLayout() {
        //flag_reset_or_ok 为 1 时恢复上次确认的筛选条件
        if (flag_reset_or_ok == 1) {
            // Each toggle pair is set from the confirmed lists; the tekuai option has no views to
            // restore.
            if (send_speed_new.contains("1")) {
                putong_no.setVisibility(View.GONE);
                putong_ok.setVisibility(View.VISIBLE);
            } else {
                putong_no.setVisibility(View.VISIBLE);
                putong_ok.setVisibility(View.GONE);
            }
            if (send_speed_new.contains("2")) {
                jiaji_no.setVisibility(View.GONE);
                jiaji_ok.setVisibility(View.VISIBLE);
            } else {
                jiaji_no.setVisibility(View.VISIBLE);
                jiaji_ok.setVisibility(View.GONE);
            }
            if (send_scope_new.contains("1")) {
                tongcheng_no.setVisibility(View.GONE);
                tongcheng_ok.setVisibility(View.VISIBLE);
            } else {
                tongcheng_no.setVisibility(View.VISIBLE);
                tongcheng_ok.setVisibility(View.GONE);
            }
            if (send_scope_new.contains("2")) {
                kuaquyu_no.setVisibility(View.GONE);
                kuaquyu_ok.setVisibility(View.VISIBLE);
            } else {
                kuaquyu_no.setVisibility(View.VISIBLE);
                kuaquyu_ok.setVisibility(View.GONE);
            }
            // Writes the saved strings back into the fields exactly as they were captured on OK.
            minimum.setText(ed_minjg);
            minimum_kg.setText(ed_minkg);
            maximum.setText(ed_maxjg);
            maximum_kg.setText(ed_maxkg);
            minimum_V.setText(ed_minV);
            maximum_V.setText(ed_maxV);
            minimum_piece.setText(ed_minPrice);
            maximum_piece.setText(ed_maxPrice);
            collectTimeEnd_Text.setText(collectTimeEndStr);
            sender_Text.setText(sender_TextStr);
            receiver_Text.setText(receiver_TextStr);
        }
    }

    /**
     * 最小值不大于最大值时返回 true，否则返回 false
     */
    private boolean isToMin(String ed_minnuu, String ed_maxnuu) {
        // BigDecimal compares by value, so "2.0" against "2" gives 0 and passes, while "5" against
        // "3" gives 1 and fails. Text that is not a number, such as "1a", makes the constructor
        // throw NumberFormatException.
        BigDecimal bigDecimal1 = new BigDecimal(ed_minnuu);
        BigDecimal bigDecimal2 = new BigDecimal(ed_maxnuu);
        if (bigDecimal1.compareTo(bigDecimal2) == 1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 快递员的筛选清空按钮
     */
    private void reset() {
        //仅在未确认筛选时清空
        if (flag_reset_or_ok == 0) {
            // The lists are cleared in place, and after an OK the _new fields share them, so the
            // confirmed snapshot empties too.
            send_scope.clear();
            send_speed.clear();
            send_type.clear();
            kuaquyu_no.setVisibility(View.VISIBLE);
            kuaquyu_ok.setVisibility(View.GONE);
            tongcheng_ok.setVisibility(View.GONE);
            tongcheng_no.setVisibility(View.VISIBLE);
            putong_no.setVisibility(View.VISIBLE);
            putong_ok.setVisibility(View.GONE);
            jiaji_no.setVisibility(View.VISIBLE);
            jiaji_ok.setVisibility(View.GONE);
            minimum.setText("");
            maximum.setText("");
            maximum_kg.setText("");
            minimum_kg.setText("");
            minimum_V.setText("");
            maximum_V.setText("");
            minimum_piece.setText("");
            maximum_piece.setText("");
            collectTimeEnd_Text.setText("");
            // The label, the kept text, the address list and the ids are all cleared, so a later
            // OK sends empty region ids.
            sender_Text.setText("");
            sender_TextStr = "";
            addressListBean = null;
            Senderprovince_id = "";
            Sendercity_idd = "";
            Senderdistrict_id = "";
            receiverAddressListBean = null;
            receiver_Text.setText("");
            receiver_TextStr = "";
            receiverprovince_id = "";
            receivercity_idd = "";
            receiverdistrict_id = "";
        }

    }

    private void initView_time() {
        // The current time, formatted yyyy-MM-dd HH:mm, is both the earliest selectable value and
        // the value the picker opens on.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());  // 获取当前时间
        String time = now.split(" ")[0];
        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                if (!DataUtil.isEmpty(time)) {
                    // The result is split at the space and its first ten characters kept, which
                    // leaves the yyyy-MM-dd part of a yyyy-MM-dd HH:mm value; an empty result
                    // clears the label.
                    String[] s = time.split(" ");
                    String s1 = s[0];
                    collectTimeEnd_Text.setText(s1.substring(0, 10));
                } else {
                    collectTimeEnd_Text.setText("");
                }

            }
        }, now, "2100-01-01 00:00", "请选择装货时间");
        customDatePicker1.showSpecificTime(false); // 不显示时和分
        customDatePicker1.showSpecificNYR(true);
        customDatePicker1.setIsLoop(true); // 允许循环滚动
        customDatePicker1.setNoBottomButtom(false);
        // 日期格式为yyyy-MM-dd HH:mm
        customDatePicker1.show(now);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only RESULT_OK is handled. An empty barcode is skipped; otherwise the code is sent
            // as an order transfer under what code 3.
            case REQUEST_SCAN://运单扫码
                if (resultCode == RESULT_OK) {
                    Log.i(TAG, "onActivityResult: 扫码返回的是" + data.getStringExtra("barCode"));
                    String refKey = data.getStringExtra("barCode");
                    //扫码转单
                    if (!"".equals(refKey)) {
                        initData_zhuandan(refKey);
                    }

                }
                break;
            case 100:
                // The route page signals a choice with the custom result code 200; its id and
                // coordinates replace baseID and the lat and lng from the last location reading.
                if (resultCode == 200) {
                    baseID = data.getStringExtra("id");
                    lat = data.getStringExtra("lat");
                    lng = data.getStringExtra("lng");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 生成签名用的随机数 nonce
     */
    public String random() {
        // Returns a whole number from 0 to 999999 as text, e.g. "48213"; it is not zero-padded, so
        // its length varies.
        Random random = new Random();
        int randomInt = random.nextInt(1000000);
        return String.valueOf(randomInt).toString();
    }


    private void initData_zhuandan(String barCode) {
        // Posts the scanned code together with the courier's loginId and the stored IP; a success
        // reply (what 3) shows a long toast.
        request = NoHttp.createStringRequest("https://api.courier.example/br/order/courier/receivingChange", RequestMethod.POST);
        //设置请求的模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("changeCode", barCode);
            request.add("courierId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.add("ip", SharedPreferencesUtil.get(this, "IP_ANDROID", "") + "");
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);

        }
    }

    /**
     * 获取集合点的数据
     */
    private void getPathSetPageData() {
        // Skipped when no loginId is stored, which leaves pointsBean null so location events carry
        // the device coordinates.
        if (StringUtil.isEmpty(SharedPreferencesUtil.get(this, "loginId", ""))) {
            return;
        }
        request = NoHttp.createStringRequest("https://api.courier.example/br/courier/commonReceivePath/getPathSetPageData", RequestMethod.POST);
        //设置请求的模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            //身份类型
            request.addHeader("roleType", SharedPreferencesUtil.get(this, "ROLETYPE", ""));
            // Reply handled under what code 2, which may set pointsBean.
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }


    /**
     * 界面的初始化赋值问题
     */
    private void initView() {
        wjy_kd_tab.setVisibility(View.VISIBLE);
        wjy_bar_title_image.setVisibility(View.VISIBLE);
        wjy_bar_title.setText("货源");
        // Called before the pager is built; the dialog is created only while the order_the_hall
        // preference is empty.
        showHintDialog();
        fragments = new LinkedList<Fragment>();
        // Each page gets its index 0 to 2, matching titles; lat, lng and Line_type are all null
        // here.
        fragments.add(new hall_order_fragment(lat, lng, Line_type, 0));
        fragments.add(new hall_order_fragment(lat, lng, Line_type, 1));
        fragments.add(new hall_order_fragment(lat, lng, Line_type, 2));
        adapter = new TabsFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        adapter.setOnReloadListener(new TabsFragmentAdapter.OnReloadListener() {
            @Override
            public void onReload() {

            }
        });
        easyVp1.setAdapter(adapter);
        // Keeps one page loaded on each side of the current one, so from the middle page all three
        // stay loaded.
        easyVp1.setOffscreenPageLimit(1);
        easyVp1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.i("6161", "onPageScrolled: 这是" + position);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.i("6161", "onPageScrollStateChanged: 这是" + state);
            }
        });
        // TabLayout 与 ViewPager 联动
        mTabLayout.setupWithViewPager(easyVp1);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i(TAG, "======我选中了====" + tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.i(TAG, "======我未被选中====" + tab.getTag());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //已经是选中状态的tab被再次点击
                Log.i(TAG, "======我再次被选中====" + tab.getTag());
                Log.i(TAG, "onTabReselected: " + tab.getPosition());
                //重新刷新推荐界面的数据
                EventBus.getDefault().post(new courier_tab_eventbus(tab.getPosition()));
            }

        });
        // A num of "0", null or empty selects page 0. Any other number returns early, leaving the
        // pager on its default first page. Non-numeric text makes Integer.valueOf throw.
        if (!"".equals(num) && num != null) {
            if (Integer.valueOf(num) != 0) {
                return;
            } else {
                easyVp1.setCurrentItem(0);
            }
        } else {
            easyVp1.setCurrentItem(0);
        }
    }




    /**
     * 人脸实名认证状态请求
     */
    private void initData_idif() {
        // Asks for face verification status under what code 8; the reply sets flag to 4 or 2.
        request = NoHttp.createStringRequest("https://api.courier.example/br/realPersonAuth/getStatus", RequestMethod.POST);
        //设置请求的模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            CallServer.getRequestInstance().add(this, 8, request, httpListener, true, false);
        }
    }

    /**
     * One listener for all requests, branching on the what code: 2 collection point, 3 order
     * transfer, 5 wallet info, 8 face status, 9 receive switch; 1 posts an event with empty
     * coordinates.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            int responseCode = response.getHeaders().getResponseCode();
            // 请求方法为HEAD时不解析
            if (responseCode == 200 && RequestMethod.HEAD != response.request().getRequestMethod()) {
                JSONObject jsonObject = null;
                try {
                    // If the body is not JSON, jsonObject stays null and each case skips it.
                    jsonObject = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Every branch treats code "0" as success and otherwise shows the reply's message.
                // A missing key makes getString throw, which is caught and printed.
                switch (what) {
                    case 1:
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                EventBus.getDefault().post(new lat_lng_eventbus_bean("", "", "0", "1"));
                            } else if (jsonObject != null) {
                                MyToast.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;
                    case 2://url = /br/courier/commonReceivePath/getPathSetPageData
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                PathSetPageDataBean datagengxins = GsonControl.getPerson(jsonObject.getString("result"), PathSetPageDataBean.class);
                                // Only switchFlag 2 with a non-empty latitude sets pointsBean; any
                                // other reply returns and keeps the current point. If a location
                                // reading was already posted, the new point only appears in events
                                // from later readings.
                                if (datagengxins.getSwitchFlag() == 2) {
                                    String basePointAddressLat = datagengxins.getBasePointAddressLat();
                                    if (StringUtil.isEmpty(basePointAddressLat)) {
                                        return;
                                    } else {
                                        pointsBean = new TemporaryPointsBean(datagengxins.getBasePointAddressLat(), datagengxins.getBasePointAddressLng(), datagengxins.getBasePointAddress());//分别是纬度,经度,当前位置
                                    }

                                } else {
                                    return;
                                }
                            } else if (jsonObject != null) {
                                MyToast.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;
                    case 3:
                        //地址：/br/order/courier/receivingChange
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                MyToast.show_long("已经接收订单");
                            } else if (jsonObject != null) {
                                MyToast.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;
                    case 5:
                        //地址：/sunday/mobile/member/getLLWalletMemberInfo
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                // Any non-null member record counts as success and sets flag to 1.
                                lianlian_ifuser_bean person = GsonControl.getPerson(jsonObject.getString("result"), lianlian_ifuser_bean.class);
                                if (person != null) {
                                    Log.i(TAG, "onSucceed: 新的实名认证0");
                                    flag = 1;//认证通过
                                }
                            } else if (jsonObject != null) {
                                MyToast.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;
                    case 8://个人身份证接口
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                face_getStatus_bean datagengxins = GsonControl.getPerson(jsonObject.getString("result"), face_getStatus_bean.class);
                                if (datagengxins != null) {
                                    // Face status "2" sets flag to 4; any other status, including
                                    // null, sets it to 2.
                                    if ("2".equals(datagengxins.getFaceStatus())) {//人脸识别 2 SUCCESS 成功
                                        Log.i(TAG, "onSucceed: 人脸身份证识别成功2222");
                                        flag = 4;//认证通过
                                    } else {
                                        Log.i(TAG, "onSucceed: 人脸身份证识别失败或者未认证1133");
                                        flag = 2;
                                    }
                                }
                            } else if (jsonObject != null) {
                                MyToast.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;
                    case 9:
                        //地址：/br/config/getReceiveRealSwitch
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                String result = jsonObject.getString("result");
                                // Only "0" and "1" are recognised; any other value leaves
                                // flag_ReceiveReal unchanged (initially 1).
                                switch (result) {
                                    case "0":
                                        flag_ReceiveReal = 0;
                                        break;
                                    case "1":
                                        flag_ReceiveReal = 1;
                                        break;
                                }
                            } else if (jsonObject != null) {
                                MyToast.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }

        // Failures are only logged: no state changes and no toast.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            //请求的标志  响应失败
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    private void showHintDialog() {
        if (StringUtil.isEmpty(SharedPreferencesUtil.get(this, "order_the_hall", ""))) {
            stateCheckDialog = StateCheckDialog.initShowDialog(this, 4).getInitData();
        }
    }


    public void registerMyTouchListener(MyTouchListener listener) {
        // Listeners are kept in registration order; adding the same one twice makes it get called
        // twice.
        myTouchListeners.add(listener);
    }

    public void unRegisterMyTouchListener(MyTouchListener listener) {
        // remove drops only the first matching entry.
        myTouchListeners.remove(listener);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Listeners see each event before the view tree and cannot consume it. Registering or
        // unregistering from inside a callback changes the list during this loop, which the
        // ArrayList iterator rejects with ConcurrentModificationException.
        for (MyTouchListener listener : myTouchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void sysNotice(String msg) {
        // MyToast is given this activity through getToast before systemNotice shows the message.
        MyToast.getToast(this);
        MyToast.systemNotice(msg);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    public TabsFragmentAdapter getAdapter() {
        return adapter;
    }
}
