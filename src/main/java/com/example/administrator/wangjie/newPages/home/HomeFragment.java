/*
 * Runs the courier home screen: onCreateView binds views, registers for EventBus and starts either
 * an AMap location request or a load without location. Every request builder reassigns the shared
 * request field and queues it on CallServer with an integer what code. httpListener.onSucceed
 * switches on that code to fill the banner, button grid, marquee and daily-dynamics flipper, to
 * store wallet state, or to chain follow-up requests. Builders read the location fields that
 * locationListener writes, so requests sent before the first location result carry empty or null
 * values. Scanner results return through onActivityResult, and touches forwarded from MainActivity
 * slide a floating gift button aside.
 */
package com.example.administrator.wangjie.newPages.home;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.bigkoo.alertview.AlertView;
import com.bumptech.glide.Glide;
import com.example.administrator.wangjie.Jpush.common.isBack;
import com.example.administrator.wangjie.MainActivity;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BToast;
import com.example.administrator.wangjie.common.GlideImageLoader;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.adapter.MultiItemTypeAdapter;
import com.example.administrator.wangjie.common.button_again;
import com.example.administrator.wangjie.common.enabled_Utils;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.util.LoadingUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.AllWeb.AllWeb_Activity;
import com.example.administrator.wangjie.home.adapter.informationList_adapter;
import com.example.administrator.wangjie.home.bean.eventbus_bean.Mainhome_image_event;
import com.example.administrator.wangjie.home.bean.eventbus_bean.home_city_id_event;
import com.example.administrator.wangjie.home.bean.eventbus_bean.hongbaoEvent;
import com.example.administrator.wangjie.home.bean.home_categories;
import com.example.administrator.wangjie.home.bean.home_gift_bean;
import com.example.administrator.wangjie.home.bean.home_index_jrtjs;
import com.example.administrator.wangjie.home.bean.home_index_rolls;
import com.example.administrator.wangjie.home.bean.home_recommendShops;
import com.example.administrator.wangjie.home.bean.home_shops;
import com.example.administrator.wangjie.home.bean.home_ui_result;
import com.example.administrator.wangjie.home.bean.informationList_bean;
import com.example.administrator.wangjie.home.bean.jiexi_erweima_bean;
import com.example.administrator.wangjie.home.bean.red_bean;
import com.example.administrator.wangjie.home.commmon.BaseFragmentAdapter;
import com.example.administrator.wangjie.home.commmon.CustomViewPager;
import com.example.administrator.wangjie.home.commmon.MyScrollview;
import com.example.administrator.wangjie.home.commodity_ui_new_Activity;
import com.example.administrator.wangjie.home.dialog.enabled_dialog;
import com.example.administrator.wangjie.home.dialog.setJurisdiction_dialog;
import com.example.administrator.wangjie.home.fragment.homepage_bean.event_bus.home_tablayout_event;
import com.example.administrator.wangjie.home.fragment.homepage_bean.event_bus.home_tablayout_shop_event;
import com.example.administrator.wangjie.home.fragment.homepage_bean.event_bus.scrollDown_event;
import com.example.administrator.wangjie.home.gift_webActivity;
import com.example.administrator.wangjie.home.horizontal_RecyclerView.adapter.horizontal_recycler_adapter;
import com.example.administrator.wangjie.home.horizontal_RecyclerView.view.HorizontalPageLayoutManager;
import com.example.administrator.wangjie.home.horizontal_RecyclerView.view.PagingItemDecoration;
import com.example.administrator.wangjie.home.horizontal_RecyclerView.view.PagingScrollHelper;
import com.example.administrator.wangjie.indent.dialog.red_image_dialog;
import com.example.administrator.wangjie.indent.dialog.red_image_new_dialog;
import com.example.administrator.wangjie.login.Activity.Activity.bean.login_bean;
import com.example.administrator.wangjie.login.Activity.Activity.loginActivity;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.bean.lianlian_ifuser_bean;
import com.example.administrator.wangjie.merchant.merchant_commodityliebiaoActivity;
import com.example.administrator.wangjie.newPages.RouterActivity;
import com.example.administrator.wangjie.newPages.bean.HomeChauffeusBean;
import com.example.administrator.wangjie.newPages.fragment.SimpleTextAdapter;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.partner.bean.wjyConfigBean;
import com.example.administrator.wangjie.pay.add_user_Activity;
import com.example.administrator.wangjie.pay.face_discern.face_detectionActivity;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.red_dialog_event;
import com.example.administrator.wangjie.quwangjie.bean.jiexihongbao_bean;
import com.example.administrator.wangjie.quwangjie.quwangjie_uiActivity;
import com.example.administrator.wangjie.utls.CustomDialog;
import com.example.administrator.wangjie.widget.MyImageLoader;
import com.example.administrator.wangjie.wjy_two.bean.RefreshDataEvent;
import com.example.administrator.wangjie.wjy_two.bean.wjy_login_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.HomeIconBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.ExpertListActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.adapter.HomeCourierButtonTypeAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.MyPledgeActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.Order_reminder_Settings_new_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui.TrucksAuthentication_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.earningsActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.joinNumberActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.indentok_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.courier_indenttwoActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.indentDetailsActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indentTwo.courier_TabTwoActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_tabActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog.SendSuccessDialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.userAuthenticatedActivity;
import com.example.administrator.wangjie.wxapi.eventbus.share_if_eventbus;
import com.github.shenyuanqing.zxingsimplify.zxing.Activity.CaptureActivity;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xj.marqueeview.MarqueeView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：新版首页
 */
public class HomeFragment extends Fragment implements PagingScrollHelper.onPageChangeListener{

    //扫码流程
    private static final int REQUEST_CODE_PICK_CITY = 0x00e9;
    /**
     * Request codes passed to startActivityForResult when opening CaptureActivity;
     * onActivityResult matches them to decide what a scanned string means. 0 is an in-store
     * red-packet code, 1 a red-packet code of type 2, 2 a pickup code sent as receiverCode, and 3
     * a loading code sent as senderCode. Only RESULT_OK replies are acted on.
     */
    private static final int REQUEST_SCAN = 0;
    private static final int REQUEST_SCAN_WANGJIE = 1;
    private static final int REQUEST_SCAN_delivery = 2;
    private static final int REQUEST_SCAN_collect = 3;
    private static final String TAG = "6161";
    private String gift_open;
    /**
     * Link from the gift-activity reply (what 18), read when the device-save reply (what 19)
     * builds the gift page URL; it stays null until a what 18 reply with a non-null bean arrives.
     */
    private String home_giftLink;
    private AlertView alertView;

    /**
     * Paging helper that home_grid_adapter attaches to recyclerview_horizontal; it reports page
     * switches back through this fragment's onPageChange, which swaps the two indicator images.
     */
    PagingScrollHelper scrollHelper = new PagingScrollHelper();

    private HomeCourierButtonTypeAdapter homeButtonTypeAdapter;
    private horizontal_recycler_adapter horizontal_recycler_adapter;
    /**
     * Layout manager and decoration built once by home_horizontal_recycler_view during
     * onCreateView; home_grid_adapter later copies them into layoutManager and itemDecoration and
     * installs the manager on recyclerview_horizontal.
     */
    private HorizontalPageLayoutManager horizontalPageLayoutManager = null;
    private PagingItemDecoration pagingItemDecoration = null;
    /**
     * Decoration recorded by the previous home_grid_adapter call; it is removed from the list
     * before the new one is recorded, and it is null on the first call.
     */
    private RecyclerView.ItemDecoration lastItemDecoration = null;
    private RecyclerView.LayoutManager layoutManager = null;
    private RecyclerView.ItemDecoration itemDecoration = null;
    private informationList_adapter informationListAdapter;
    /**
     * True while the gift button sits in its normal place. hideFloatImage clears it and
     * showFloatImage sets it; the touch listener reads it so that a hide animation starts only
     * once per hidden spell and a reappear timer is scheduled only while the button is hidden.
     */
    private boolean isShowFloatImage = true;
    /**
     * Stays 0 until the gift button's first global layout sets it to 200; it is the pixel offset
     * of both slide animations, so a hide that runs before that layout moves the button by 0.
     */
    private int moveDistance; //移动的距离,用于后面的隐藏动画和显示动画
    private int flag_equipmentNo_memberTwo = 1;
    private int flag19 = 0;

    /**
     * Reads versionCode for this app's own package from the package manager; if the lookup throws
     * NameNotFoundException, the stack trace is printed and 0 is returned. getIndexDataYou sends
     * the result as the version parameter.
     */
    public static int getLocalVersion(Context ctx) {
        int localVersion = 0;
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionCode; //本软件的版本号
            Log.i(TAG, "本软件的版本号。。" + localVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    private int flag_resuse = 0;
    /**
     * Only constructs the paging layout manager and its decoration and stores them in fields;
     * nothing is attached to a RecyclerView here, because home_grid_adapter does the installing.
     */
    private void home_horizontal_recycler_view() {
        horizontalPageLayoutManager = new HorizontalPageLayoutManager(1, 4);
        pagingItemDecoration = new PagingItemDecoration(getContext(), horizontalPageLayoutManager);

    }
    private home_ui_result homepage_result = new home_ui_result();
    private List<home_categories> gridView = new ArrayList<>();
    private List<home_recommendShops> recommendShops = new ArrayList<>();
    private List<home_shops> listView = new ArrayList<>();
    private List<home_recommendShops> home_recommendShopsList = new ArrayList<>();
    private List<home_categories> home_categories_pr = new ArrayList<>();

    private LocationSource.OnLocationChangedListener mListener = null;
    /**
     * Created only in initLocation, which runs when fine location is granted. While it is null,
     * startLocation does nothing; destroyLocation releases it and sets it back to null in
     * onDestroy.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Written only when a location result reports longitude and latitude both above zero, as the
     * decimal text of the doubles. They start as empty strings, so requests built before the first
     * such result send empty lat and lng.
     */
    private String lat = ""; //纬度
    private String lng = ""; //经度
    /**
     * Set only by cityEventBus from a city-switch event; it is handed to the shop-tab event, the
     * horizontal grid adapter and the quwangjie page, and stays null until such an event arrives.
     */
    private String city_id;
    private String city_name;
    /**
     * city_code and the region name fields below are overwritten on every non-null location result
     * with "" + getter, so a null from AMapLocation becomes the four-letter text null; before the
     * first result they are still null references.
     */
    private String city_code;
    private String provinceName; //省份名字
    private String districtName; //地区名字
    private String districtAdCode;
    private double startLatitude;
    private double startLongitude;
    /**
     * Shared by every request builder: each one assigns a fresh NoHttp request here, fills it and
     * queues it at once, so the field only ever holds the most recently built request.
     */
    private Request<String> request;
    /**
     * Raw latitude (buffer1) and longitude (buffer2) of the latest non-null location result,
     * written even when the positive-value check that guards lat and lng fails. For example, a
     * result at longitude 0.0 leaves lng unchanged but sets buffer2 to "0.0". The daily-dynamics
     * and red-packet receive requests send these instead of lat and lng.
     */
    private String buffer1 ;
    private String buffer2;
    //轮播图片
    private List<String> images = new ArrayList<>();
    /**
     * Daily-dynamics items, replaced wholesale by each what 12 reply; setView builds one flipper
     * child per item, and the click handlers index into this list when tapped, not when built.
     */
    List<home_index_jrtjs> home_index_jrtjs = new ArrayList<>();
    /**
     * Banner entries from the home-data reply (what 0); it becomes null when the reply lacks
     * indexRollList, which initData checks before touching it.
     */
    List<home_index_rolls> home_index_rolls = new ArrayList<>();
    //底部标题
    String[] mTitles = {"待处理订单"};
    List<Fragment> mFragments;
    /**
     * Wallet state written by the member-info reply (what 5) and read by toCertificationActivity:
     * 0 means no reply yet, 1 no wallet opened, 2 wallet opened but faceFlag not "1", and 4 wallet
     * opened with faceFlag "1".
     */
    private int flag = 0;
    /**
     * Sent to add_user_Activity as face_if; the what 5 reply sets it to "no" when faceFlag is "1"
     * and to "yes" otherwise.
     */
    private String face_if = "yes";
    /**
     * Icon lists parsed from the home-data reply. smallImageList feeds the button grid, whose
     * adapter has its own data list cleared and refilled from it on each reply rather than being
     * handed the new list object.
     */
    List<HomeIconBean> homeOrderTypeList = new ArrayList<>();
    List<HomeIconBean> smallImageList = new ArrayList<>();
    /**
     * Created and shown in onCreateView; the first reply or failure of any request dismisses it,
     * whichever request that was.
     */
    private Dialog loadingDialog;
    /**
     * Activity id of the last red packet shown, taken from a receive reply or a red_dialog_event;
     * the share-result dialog (what 8) receives it.
     */
    private String share_id;
    private String barCode;
    /**
     * Scanned loading code; it is kept after the collect request so the progress button of the
     * success dialog can pass it as orderId.
     */
    private String barCodewjy;
    private String num;
    /**
     * Application object, assigned in onCreateView; every location result copies coordinates and
     * region fields into it so other screens can read them.
     */
    private MyApplication app;
    private String QRCodeId;   //到店红包扫码ID
    /**
     * Shop id sent by both receive requests. It is set either straight from a scanned code that
     * carries a shop id, or from the result string of a transform reply (what 1 or 2).
     */
    private String ewm_shop_id;
    private String barCode_wangjie;
    private float startY; //按下Y坐标
    private int flag_horizontal_recycler = 0;
    /**
     * A new Timer is created on each qualifying finger lift while the button is hidden; a
     * touch-down within 1000 ms of that lift cancels it.
     */
    private Timer timer;
    /**
     * Voice-order flag shown by the bell; setViewData loads it from the home-data reply for
     * logged-in users, and the what 6 reply flips it.
     */
    private boolean voiceFlag;
    private red_bean red_bean;

    /**
     * Views injected by ButterKnife.bind in onCreateView; they are null until then, so every
     * method below that touches a view relies on onCreateView having run first.
     */
    @BindView(R.id.home_small_bell) ImageView homeSmallBell;
    @BindView(R.id.rv_button_type) RecyclerView rvButtonType;
    @BindView(R.id.bannerNum) TextView bannerNum;
    @BindView(R.id.banner) Banner banner;
    @BindView(R.id.scroll) MyScrollview scroll;
    @BindView(R.id.wjgift) ImageButton wjgift;
    @BindView(R.id.recyclerview_horizontal)   RecyclerView recyclerview_horizontal;
    @BindView(R.id.layout) RelativeLayout layout; //tab布局
    /**
     * Header block whose height is the scroll offset at which the scroll listener swaps the tab
     * bar holders layout and rl_layout.
     */
    @BindView(R.id.iv)   LinearLayout iv;
    @BindView(R.id.tabs)   TabLayout mTabLayout;
    @BindView(R.id.rl_layout) RelativeLayout rl_layout;
    @BindView(R.id.viewpager) CustomViewPager mViewPager;
    /**
     * Second tab bar bound to the same mViewPager as mTabLayout, so selecting a tab in either one
     * moves the same pager.
     */
    @BindView(R.id.tabs_new)  TabLayout mTabLayout_new;
    @BindView(R.id.upSpecialLineNumber_text) TextView upSpecialLineNumber_text;
    @BindView(R.id.recyclerview_horizontal_image1) ImageView recyclerview_horizontal_image1;
    @BindView(R.id.recyclerview_horizontal_image2) ImageView recyclerview_horizontal_image2;
    @BindView(R.id.upview1) ViewFlipper upview1; //每日动态
    @BindView(R.id.mv_multi) MarqueeView mv_multi;
    @BindView(R.id.iv_grab_single) ImageView iv_grab_single; //抢单大厅
    @BindView(R.id.iv_tailored) ImageView iv_tailored; //优质快件
    @BindView(R.id.SmartRefreshLayout) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.spin_kit) SpinKitView progressBar;
    @BindView(R.id.iv_role_type)
    ImageView ivRoleType;
    /**
     * Parsed result of the home-data reply (what 0). It stays null until the first successful
     * reply, and setViewData, setIsOrder and button types 4 and 5 return early while it is null.
     */
    private HomeChauffeusBean homeChauffeusBean;

    /**
     * Sets the screen up in a fixed order. Views are bound before any helper touches them,
     * EventBus registration precedes the first post, and the AMap privacy calls run before
     * initLocation may create an AMapLocationClient. The last step, getRuntimeRight3, decides
     * whether data loads through a location result or without one.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View views = inflater.inflate(R.layout.fragment_home, null);
        ButterKnife.bind(this, views);
        EventBus.getDefault().register(this);
        NoHttp.initialize(getContext());
        AMapLocationClient.updatePrivacyShow(getContext(),true,true);
        AMapLocationClient.updatePrivacyAgree(getContext(),true);
        app = (MyApplication) getActivity().getApplication();
        app.setappFinish("ok");
        // The loading dialog is dismissed at the top of httpListener.onSucceed and in
        // httpListener.onFailed.
        loadingDialog = LoadingUtil.createLoadingDialog(getContext());
        // Shown before any request is queued; because httpListener dismisses it on the first reply
        // or failure, later replies of the same start-up burst arrive with it already gone.
        loadingDialog.show();
        initView_wjgift();
        initRecyclerView();
        // The images list is still empty here. initData fills it from the home-data reply and
        // calls setBanner again; the string argument itself does not change what setBanner does.
        setBanner("0");
        if_isNetwork();

        home_horizontal_recycler_view();
        init_SmartRefreshLayout();
        //tablayout相关
        setupViewPager();
        // Start-up requests in order: the notification check, then config data (what 28, which
        // saves the push alias prefix), then member info (what 5, sent only when both ACCOUNTID
        // and loginId are stored).
        init_enabled();
        initData_getConfigData();
        getInitData();
        initView();
        // Runs last so that the views and adapters set up above exist before any location-driven
        // load, or load without location, fills them.
        getRuntimeRight3();
        return views;
    }

    private void initView() {
        Glide.with(getContext()).load(R.mipmap.car_gif).into(ivRoleType);
    }

    /**
     * Returns when no ACCOUNTID is stored; otherwise initData_kaihu_new applies its own loginId
     * check before sending the what 5 request.
     */
    private void getInitData() {
        //登录获取个人信息
        if (StringUtil.isEmpty(SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
        return;
        }
        initData_kaihu_new();
    }

    //判断通知是否开启
    private void init_enabled() {
        if (!DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(),
                "WJYCOURIERTAB_IF", ""))) {
            Log.i("9191", "init_enabled: 1111111111");
            return;
        }
        if (!enabled_Utils.isNotificationEnabled(getActivity())) {
            Log.i("9191", "init_enabled: 222222222222");
            enabled_dialog dialog = new enabled_dialog(getContext()).builder("0.85");
            dialog.setCancelable(false);
            dialog.show();
        } else {
            Log.i("9191", "init_enabled: 3333");
        }
    }

    /**
     * 刷新首页数据
     */
    private void init_wjynewHome() {
        getIndexDataYou();
        initData_huoqu();
        initData_wjy_title();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        destroyLocation();
        Log.i("616161", "onDestroy: 离开首页");
    }

    @Override
    public void onPause() {
        super.onPause();
        banner.stopAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: 进入首页的再次获取");
        EventBus.getDefault().post(new RefreshDataEvent(true));
        startLocation();
        getIndexDataYou();
        //判断有无登录
        Log.i("7171", "onResume:0000 ");
        if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(),
                "ACCOUNTID", ""))) {
            Log.i("7171", "onResume:11111 ");
            init_JGJpush();
        } else {
            initData_writeTime();
            home_getMemberInfo();
        }
        initData_kaihu_new();
        // Carries the current lat and lng, which are still empty strings if no positive location
        // result has arrived yet.
        EventBus.getDefault().post(new home_tablayout_event(0, lat, lng));
    }


    /**
     * Does nothing unless IP_ANDROID is stored; otherwise that value becomes the JPush alias and
     * push is resumed. Server bind requests follow per device. When either of the first two isBack
     * checks passes, the stored registrationId is sent (what 26, which has no case in the reply
     * switch). When isBack.canMiPush() or PushClient support passes, IP_ANDROID is sent as
     * registrationId (what 27). Both can be sent on one device.
     */
    private void init_JGJpush() {
        if (!DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "IP_ANDROID", ""))) {
            JPushInterface.setAlias(getContext(), SharedPreferencesUtil.get(getContext(), "IP_ANDROID", ""), mAliasCallback);
            JPushInterface.resumePush(getContext());
            if (isBack.canHuaWeiPush() || isBack.canOppoPush()) {
                init_Data_oppoHuawei();
            }
            if (isBack.canMiPush()|| PushClient.getInstance(getContext()).isSupport()) {
                init_Data_MiVivo();

            }
        }
    }

    /**
     * Called only after a successful what 27 reply; it binds the given id as the MiPushClient user
     * account.
     */
    private void initData_MIPush(String loginId) {
        //绑定别名
        MiPushClient.setUserAccount(getContext(), loginId, null);

    }
    /**
     * vivo推送相关及其相关方法
     */
    private void initVivoPush(String loginId) {
        Log.i("wjywjy", "handleMessage: VIVO");
        PushClient.getInstance(getContext()).bindAlias(loginId, new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
            }
        });
    }

    /**
     * JPush alias callback. Result codes 0 and 6002 only resume push; 6012 resumes push and sets
     * the same alias again with this same callback; any other code is ignored. Because 6012
     * reissues the call with this callback, the retry repeats for as long as that code keeps
     * coming back.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    JPushInterface.resumePush(getContext());
                    break;
                case 6002:
                    JPushInterface.resumePush(getContext());
                    break;
                case 6012:
                    JPushInterface.resumePush(getContext());
                    JPushInterface.setAlias(getContext(), SharedPreferencesUtil.get(getContext(),
                            "IP_ANDROID", ""), mAliasCallback);
                    break;
            }
        }
    };


    //fragment中使用 dispatchTouchEvent 使用 MainActivity那边回调，具体功能实现
    private MainActivity.MyTouchListener mTouchListener = new MainActivity.MyTouchListener() {
        @Override
        public void onTouchEvent(MotionEvent event) {
            //这里 event 是从 MainActivity获取的
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // upTime starts at 0, so before the first qualifying lift this difference is
                    // huge and no cancel is attempted.
                    if (System.currentTimeMillis() - upTime < 1000) {
                        timer.cancel();
                    }
                    startY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 当手指滑动时，隐藏浮动框
                    if (Math.abs(startY - event.getY()) > 10f) {
                        if (isShowFloatImage) {
                            hideFloatImage(moveDistance);
                        }
                    }
                    startY = event.getY();
                    break;
                // A timer is scheduled only while the button is hidden; if the button is already
                // showing, the lift changes nothing.
                case MotionEvent.ACTION_UP: //启动定时器，在规定时间内显示浮动框
                    if (!isShowFloatImage) {
                        upTime = System.currentTimeMillis();
                        timer = new Timer();
                        timer.schedule(new FloatTask(), 3000);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (!isShowFloatImage) {
                        upTime = System.currentTimeMillis();
                        timer = new Timer();
                        timer.schedule(new FloatTask(), 3000);

                    }
                    break;
            }

        }
    };
    private long upTime;

    /**
     * Runs on the Timer's own thread after the delay and restores the gift button on the main
     * thread.
     */
    private class FloatTask extends TimerTask {

        @Override
        public void run() {
            // showFloatImage sets isShowFloatImage back to true on the main thread, so the next
            // drag can hide the button again.
            wjgift.post(new Runnable() {
                @Override
                public void run() {
                    showFloatImage(moveDistance);
                }
            });
        }
    }

    /**
     * onAttach中注册Touch方法
     *
     * @param context
     */

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mTouchListener != null&&getActivity()!=null) {
            ((MainActivity) getActivity()).registerMyTouchListener(mTouchListener);
        }
    }


    /**
     * The layout listener removes itself on its first call, so moveDistance is set to 200 exactly
     * once, after the button has been laid out.
     */
    private void initView_wjgift() {   ViewTreeObserver vto2 = wjgift.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                moveDistance = 200;
                wjgift.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } });
    }
    /**
     * 得到设备屏幕的宽度
     */
    private int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
    /**
     * 隐藏浮动按钮
     *
     * @param moveDistance 移动的距离
     */
    private void hideFloatImage(int moveDistance) {
        isShowFloatImage = false; TranslateAnimation translateAnimation = new TranslateAnimation(0, moveDistance, 0, 0); translateAnimation.setDuration(300); AlphaAnimation aphaAnimation = new AlphaAnimation(1.0f, 0.5f); // 透明度动画
        aphaAnimation.setDuration(300); AnimationSet animationSet = new AnimationSet(true); animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation); animationSet.addAnimation(aphaAnimation); wjgift.startAnimation(animationSet);
    }

    /**
     * 显示浮动按钮
     *
     * @param moveDistance 移动的距离
     */
    private void showFloatImage(int moveDistance) {
        isShowFloatImage = true;
        TranslateAnimation translateAnimation = new TranslateAnimation(moveDistance, 0, 0, 0); translateAnimation.setDuration(300); AlphaAnimation aphaAnimation = new AlphaAnimation(0.5f, 1.0f);
        aphaAnimation.setDuration(300); AnimationSet animationSet = new AnimationSet(true); animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation); animationSet.addAnimation(aphaAnimation); wjgift.startAnimation(animationSet);
    }
    /**
     * Reached only after READ_PHONE_STATE is granted, either from the gift button or through
     * permission code 4. It posts the member id, the stored IP_ANDROID as equipmentNo, and the
     * latest region and coordinates; a successful what 19 reply then opens the gift web page.
     */
    private void initData_gift_save() {
        request = NoHttp.createStringRequest("https://service.example/br/giftActivity/saveGiftEquipment", RequestMethod.POST);
        //设置此次请求只请求网络
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> maps = new HashMap<>();
        if (request == null) {
            return; }
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
        request.addHeader("osType", "2");
        request.add("memberId", "" + SharedPreferencesUtil.get(getContext(), "loginId", "")); request.add("equipmentNo", "" + SharedPreferencesUtil.get(getContext(), "IP_ANDROID", "")); request.add("provinceName", provinceName);
        request.add("cityName", city_name);
        request.add("cityCode", city_code);
        request.add("districtName", districtName);
        request.add("districtAdCode", districtAdCode);

        request.add("lng", lng);
        request.add("lat", lat);
        CallServer.getRequestInstance().add(getContext(), 19, request, httpListener, true, false);
    }

    /**
     * Asks for the gift activity with the stored phone number and the located city code; the what
     * 18 reply shows and animates the gift button when open is "true" and hides it otherwise.
     */
    private void initData_gift() {
        request = NoHttp.createStringRequest("https://service.example/br/giftActivity/getGiftActivity", RequestMethod.POST);
        //设置此次请求只请求网络
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> maps = new HashMap<>();
        if (request == null) {
            return; }
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
        request.addHeader("osType", "2");
        request.add("mobile",
                "" + SharedPreferencesUtil.get(getContext(), "PHONE", "")); request.add("cityCode", city_code);
        CallServer.getRequestInstance().add(getContext(), 18, request, httpListener, true, false);
    }

    /**
     * Installs the animation-list background and starts it; setOneShot(false) makes the frames
     * loop until the background is replaced.
     */
    private void init_gift() {
        wjgift.setBackgroundResource(R.drawable.wjliwu_animation);
        AnimationDrawable background_biaoqian = (AnimationDrawable) wjgift.getBackground();
        background_biaoqian.setOneShot(false); background_biaoqian.start();
    }

    /**
     * A pull-to-refresh re-runs the network check, home data (what 0), the time record when
     * ACCOUNTID is stored, daily dynamics (what 12) and both tab events. finishRefresh(1000)
     * closes the header after one second whether or not the replies have arrived; load-more only
     * logs.
     */
    private void init_SmartRefreshLayout() {
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(true)); //setPrimaryColorsId 传入主题色
        smartRefreshLayout.setPrimaryColorsId(R.color.f7_wjy, android.R.color.white);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.i(TAG, "onLoadMore: "); }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) { Log.i(TAG, "onRefresh: ");
                if_isNetwork(); getIndexDataYou();
                if (!DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(),
                        "ACCOUNTID", ""))) {
                    initData_writeTime();
                }
                initData_wjy_title();
                EventBus.getDefault().post(new home_tablayout_event(0, lat, lng));
                EventBus.getDefault().post(new home_tablayout_shop_event(city_id));
                smartRefreshLayout.finishRefresh(1000);
            } });
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i(TAG, "setUserVisibleHint: 首页可见");
    }
    /**
     * Server-side push binding for devices passing isBack.canMiPush() or the PushClient support
     * check. type is the isBack.ifPush code, and both equipmentNo and registrationId are the
     * stored IP_ANDROID value. Its success reply (what 27) then binds on the device side.
     */
    private void init_Data_MiVivo() {
        request = NoHttp.createStringRequest("https://service.example/br/pushBindRelation/bindRelation", RequestMethod.POST);
        //设置此次请求只请求网络
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request == null) {
            return; }
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
        request.addHeader("osType", "2");
        request.add("type", "" + isBack.ifPush(getContext()));
        request.add("equipmentNo", "" + SharedPreferencesUtil.get(getContext(), "IP_ANDROID", "")); request.add("registrationId", "" + SharedPreferencesUtil.get(getContext(),
                "IP_ANDROID", "")); CallServer.getRequestInstance().add(getContext(), 27, request, httpListener, true, false);
    }
    /**
     * Same bind endpoint as init_Data_MiVivo, but registrationId comes from the registrationId
     * preference. It is queued as what 26, which the reply switch does not handle, so the reply
     * only dismisses the loading dialog.
     */
    private void init_Data_oppoHuawei() {
        request = NoHttp.createStringRequest("https://service.example/br/pushBindRelation/bindRelation", RequestMethod.POST);
        //设置此次请求只请求网络
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request == null) {
            return; }
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
        request.addHeader("osType", "2");
        request.add("type", "" + isBack.ifPush(getContext()));
        request.add("equipmentNo", "" + SharedPreferencesUtil.get(getContext(), "IP_ANDROID", "")); request.add("registrationId", "" + SharedPreferencesUtil.get(getContext(),
                "registrationId", "")); CallServer.getRequestInstance().add(getContext(), 26, request, httpListener, true, false);
    }
    /**
     * Same member-info endpoint as initData_kaihu_new, but queued as what 25, so its reply only
     * stores the partner flag under WJYpartnerFlagif instead of setting wallet state.
     */
    private void home_getMemberInfo() {
        request = NoHttp.createStringRequest("https://service.example/br/member/getMemberInfo", RequestMethod.POST);
        //设置此次请求只请求网络
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request == null) {
            return; }
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
        request.addHeader("osType", "2");
        CallServer.getRequestInstance().add(getContext(), 25, request, httpListener, true, false);
    }

    /**
     * 刷新记录时间，同时上传当前位置信息
     */
    private void initData_writeTime() {
        request = NoHttp.createStringRequest("https://service.example/br/index/writeTime", RequestMethod.POST);
        //设置此次请求只请求网络
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> maps = new HashMap<>();
        if (request == null)
            return; request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(),"token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
        request.add("lng", lng); request.add("lat", lat); request.add("memberId", "" + SharedPreferencesUtil.get(getContext(),
                "loginId", "")); request.add("provinceName", provinceName);
        request.add("cityName", city_name);
        request.add("districtName", districtName);
        request.add("districtAdCode", districtAdCode);
        request.add("cityCode", city_code);
        Log.i(TAG, "initData_writeTime: 获取的悦途邮登录ID是" +
                "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
        CallServer.getRequestInstance().add(getContext(), 14, request, httpListener, true, false);
    }

    /**
     * Reports a completed share (what 8). The signature is computed by MD5signeasy.Sort while the
     * map holds only the nonce, so the sign covers the nonce alone; DataUtil.requestDateContrl
     * then receives both entries together with the request.
     */
    private void init_share_if() {
        request = NoHttp.createStringRequest("https://sandbox.example/sunday/mobile/wjFootprint/packetShareSuccess", RequestMethod.POST);
        //设置此次请求只请求网络
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK); Map<String, String> maps = new HashMap<>();
        if (request == null) {
            return; } request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
        maps.put("nonce", random());
        maps.put("sign", MD5signeasy.Sort(maps)); DataUtil.requestDateContrl(maps, request);
        CallServer.getRequestInstance().add(getContext(), 8, request, httpListener, true, false);

    }

    /**
     * 获取每日动态数据
     */
    private void initData_wjy_title() {
        request = NoHttp.createStringRequest("https://service.example/br/index/getIndexDailyDynamicData",
                RequestMethod.POST); //设置此次请求只请求网络
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> maps = new HashMap<>();
        if (request == null) {
            return; } request.add("lng", buffer2); request.add("lat", buffer1);
        request.add("cityCode", city_code);
        CallServer.getRequestInstance().add(getContext(), 12, request, httpListener, true, false);
    }

    /**
     * Three outcomes. With fine location granted, initLocation starts a location request whose
     * listener loads the data. When it is refused but COARSE_LOCATION was stored by an earlier
     * refusal, data loads without location. Otherwise the explanation dialog appears, and agreeing
     * requests the permission with code 3.
     */
    private void getRuntimeRight3() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            if (!StringUtil.isEmpty(SharedPreferencesUtil.get(getContext(),
                    "COARSE_LOCATION", ""))) {
                init_wjynewHome();
            } else {
                showLocationPermissions();
            }
        } else {
            //定位地址初始化
            initLocation();
        }
    }
    private void toGetLocationPermissions() {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 3);
    }
    /**
     * Refusing only closes the dialog, and no load without location starts from here; home data
     * still comes from getIndexDataYou in onResume.
     */
    private void showLocationPermissions() {
        wjy_state_dialog dialog = new wjy_state_dialog(getContext()).builder("0.85"); dialog.setTitle("提示");
        dialog.setContext("为了提供更高效的货运服务，需要获取您的位置信息"); dialog.setCancelable(true);
        dialog.setNegativeButton("拒绝", new View.OnClickListener() {
            @Override
            public void onClick(View v) { dialog.dismiss();
            }
        });
        dialog.setPositiveButton("同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toGetLocationPermissions();
            }
        });
        dialog.show();
    }

    /**
     * 判断网络情况
     */
    private void if_isNetwork() {
        if (!isNetworkAvailable(getActivity())) {
            setJurisdiction_dialog dialog = new setJurisdiction_dialog(getContext()).builder("0.85");
            dialog.setTitle("当前网络连接失败，请检查网络后重新连接");
            dialog.setCancelable(true);
            dialog.setNegativeButton("", new View.OnClickListener() { @Override
            public void onClick(View view) {
            }
            });
            dialog.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                } });
            dialog.show();
        } }

    /**
     * Returns true at the first entry of getAllNetworkInfo whose state is CONNECTED, printing each
     * entry's state and type on the way. A null ConnectivityManager, a null or empty array, or no
     * connected entry gives false.
     */
    public boolean isNetworkAvailable(Activity activity) { Context context = activity.getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE); if (connectivityManager == null) { return false; } else { // 获取网络连接管理的对象
            NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();

            if (netInfo != null && netInfo.length > 0) { for (int i = 0; i < netInfo.length; i++) {
                // 判断当前网络状态是否为连接状态
                System.out.println(i + "===状态===" + netInfo[i].getState()); System.out.println(i + "===类型===" + netInfo[i].getTypeName());
                if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) { return true; }
            }
            }
        }
        return false; }
    /**
     * Nonce text for signed requests: a SecureRandom integer from 0 to 999999 in plain decimal
     * without zero padding, so 42 becomes "42", not "000042".
     */
    public String random() { Random rand = new SecureRandom();
        int randNum = rand.nextInt(1000000);
        return String.valueOf(randNum).toString(); }
    /**
     * Sends the gift activity (what 18) plus the time record (what 14); called from the location
     * listener, from the load without location, and from the what 10 reply with code 9999.
     */
    private void initData_huoqu() {
        initData_gift();
        initData_writeTime();
    }
    /**
     * Config request (what 28), sent on every creation; its reply stores pushAliasPrefix as "" +
     * value, so a null prefix is stored as the text null.
     */
    private void initData_getConfigData() {
        request = NoHttp.createStringRequest("https://service.example/br/config/getConfigData", RequestMethod.POST);
        //设置此次请求只请求网络
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request == null) {
            return; }
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
        request.addHeader("osType", "2");
        CallServer.getRequestInstance().add(getContext(), 28, request, httpListener, true, false);

    }
    /**
     * 取件
     */
    private void initData_shou(String barcode) {
        request = NoHttp.createStringRequest("https://service.example/br/order/courier/delivery",
                RequestMethod.POST); //设置此次请求只请求网络
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request == null) {
            return; } request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(),
                "token", "")); request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(),
                "loginId", "")); request.add("receiverCode", barcode); request.add("lng", lng);
        request.add("lat", lat); request.add("courierId", "" + SharedPreferencesUtil.get(getContext(),
                "loginId", "")); request.add("ip", "" + SharedPreferencesUtil.get(getContext(),
                "IP_ANDROID", ""));
        CallServer.getRequestInstance().add(getContext(), 9, request, httpListener, true, false);
    }

    /**
     * 扫码收货
     */
    private void initData_collect(String barcode) {
        request = NoHttp.createStringRequest("https://service.example/br/order/courier/collect",
                RequestMethod.POST); //设置此次请求只请求网络
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request == null) {
            return; } request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(),
                "token", "")); request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(),
                "loginId", "")); request.add("senderCode", barcode); request.add("lng", lng);
        request.add("lat", lat); request.add("courierId", "" + SharedPreferencesUtil.get(getContext(),
                "loginId", "")); request.add("ip", "" + SharedPreferencesUtil.get(getContext(),
                "IP_ANDROID", ""));
        CallServer.getRequestInstance().add(getContext(), 13, request, httpListener, true, false);
    }

    /**
     * 领取红包（type 2）
     */
    private void initData_zxing_two_wangjie() {
        request = NoHttp.createStringRequest("https://sandbox.example/sunday/mobile/packet/receive", RequestMethod.POST);
        //设置此次请求只请求网络
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK); Map<String, String> maps = new HashMap<>();
        if (request == null) {
            return; } request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
        request.add("shopId", ewm_shop_id);
        request.add("type", "2");
        request.add("longitude", buffer2);
        request.add("latitude", buffer1);
        maps.put("nonce", random());
        maps.put("sign", MD5signeasy.Sort(maps)); DataUtil.requestDateContrl(maps, request);
        CallServer.getRequestInstance().add(getContext(), 4, request, httpListener, true, false);
    }

    /**
     * 领取到店红包（type 1）
     */
    private void initData_zxing_two() {
        request = NoHttp.createStringRequest("https://sandbox.example/sunday/mobile/packet/receive", RequestMethod.POST);
        //设置此次请求只请求网络
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK); Map<String, String> maps = new HashMap<>();
        if (request == null) {
            return; } request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
        request.add("shopId", ewm_shop_id);
        request.add("type", "1");
        request.add("longitude", buffer2);
        request.add("latitude", buffer1);
        maps.put("nonce", random());
        maps.put("sign", MD5signeasy.Sort(maps)); DataUtil.requestDateContrl(maps, request);
        CallServer.getRequestInstance().add(getContext(), 3, request, httpListener, true, false);
    }

    /**
     * 解析红包二维码ID
     */
    private void initData_zxing_wangjie() {
        request = NoHttp.createStringRequest("https://sandbox.example/sunday/mobile/packet/transform", RequestMethod.POST);
        //设置此次请求只请求网络
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK); Map<String, String> maps = new HashMap<>();
        if (request == null) {
            return; } request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
        request.add("QRCodeId", QRCodeId);
        maps.put("nonce", random());
        maps.put("sign", MD5signeasy.Sort(maps)); DataUtil.requestDateContrl(maps, request);
        CallServer.getRequestInstance().add(getContext(), 2, request, httpListener, true, false);
    }

    /**
     * 解析到店红包二维码ID
     */
    private void initData_zxing() {
        request = NoHttp.createStringRequest("https://sandbox.example/sunday/mobile/packet/transform", RequestMethod.POST);
        //设置此次请求只请求网络
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK); Map<String, String> maps = new HashMap<>();
        if (request == null) {
            return; } request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
        request.add("QRCodeId", QRCodeId);
        maps.put("nonce", random());
        maps.put("sign", MD5signeasy.Sort(maps)); DataUtil.requestDateContrl(maps, request);
        CallServer.getRequestInstance().add(getContext(), 1, request, httpListener, true, false);
    }

    /**
     * 网络请求回调
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // A reply that comes after the home has left its screen (a turn before the reply) is not shown.
            if (getActivity() == null) {
                return;
            }
            // Any other HTTP status is dropped after the dialog is dismissed, and no message is
            // shown.
            if (response.getHeaders().getResponseCode() == 200) {
                // 判断请求方法不等于Head就输出返回的结果
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    // 请求成功的返回结果
                    org.json.JSONObject jsonObject = null;
                    try {
                        // If the body is not JSON, the reply is ignored.
                        jsonObject = new org.json.JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    // 通过请求标识what区别每个请求
                    switch (what) {
                        case 0:
                            try {
                                // The result text is parsed twice: once whole into
                                // HomeChauffeusBean, and once as a JSONObject whose sub-arrays
                                // Gson turns into the banner, icon and shop lists.
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    progressBar.setVisibility(View.GONE); Gson gson = new Gson();

                                    Type listtype = new TypeToken<ArrayList<home_recommendShops>>() {
                                    }.getType(); Type bannerList = new TypeToken<ArrayList<HomeIconBean>>() {
                                    }.getType();
                                    Type dataList = new TypeToken<ArrayList<informationList_bean>>() {
                                    }.getType();
                                    String optString = jsonObject.optString("result");
                                    JSONObject obj = new JSONObject(
                                            optString
                                    );
                                    Type indexRollList = new TypeToken<ArrayList<home_index_rolls>>() {
                                    }.getType();
                                    homeChauffeusBean = gson.fromJson(optString, HomeChauffeusBean.class);
                                    // Runs right after parsing, so a specialLineReceiveOrderFlag
                                    // of 1 queues the receive-order check (what 22) before any
                                    // view is updated.
                                    setIsOrder();
                                    // optString returns an empty string for an absent key, and
                                    // Gson turns empty input into null, so a reply without one of
                                    // these arrays leaves the matching list null.
                                    home_recommendShopsList = gson.fromJson(
                                            obj.optString("recommendShops"),
                                            listtype
                                    );
                                    home_index_rolls  = gson.fromJson(
                                            obj.optString("indexRollList"),
                                            indexRollList
                                    );
                                    homeOrderTypeList  = gson.fromJson(
                                            obj.optString("bigImageList"),
                                            bannerList
                                    );
                                    smallImageList  = gson.fromJson(
                                            obj.optString("smallImageList"),
                                            bannerList
                                    );

                                    Glide.with(getContext()).load(homeChauffeusBean.getSpecialLineImage()).into(iv_tailored);
                                    Glide.with(getContext()).load(homeChauffeusBean.getOrderHallImage()).into(iv_grab_single);
                                    upSpecialLineNumber_text.setVisibility(View.VISIBLE);
                                    // The count is shown as text followed by the online suffix;
                                    // for example, 12 becomes 12条在线.
                                    upSpecialLineNumber_text.setText(homeChauffeusBean.getUpSpecialLineNumber()+"条在线");
                                    // The state flags go to the adapter first. Its own data list
                                    // is then cleared and refilled from smallImageList, and
                                    // notifyDataSetChanged redraws every cell with both.
                                    homeButtonTypeAdapter.setStateData(homeChauffeusBean.getAuthFlag(), homeChauffeusBean.getCarAuthFlag(), homeChauffeusBean.getCourierCanReceiveNumberValue(), homeChauffeusBean.getCourierCanReceiveNumber());
                                    homeButtonTypeAdapter.getDatas().clear();
                                    homeButtonTypeAdapter.getDatas().addAll(smallImageList);
                                    homeButtonTypeAdapter.notifyDataSetChanged();

                                    // Kept for button type 1, which opens this customer-center
                                    // URL; it is null until the first successful reply.
                                    url_kfzx = homeChauffeusBean.getCallCenterUrl();
                                    // initData rebuilds the banner only when indexRollList is
                                    // non-empty, setViewData refreshes the marquee and the bell,
                                    // and the shop tab is told the current city_id.
                                    initData();
                                    setViewData();
                                    EventBus.getDefault().post(new home_tablayout_shop_event(city_id));
                                } else {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) { e.printStackTrace();
                            }
                            break;

                        // The result string is used directly as the shop id for the type 1 receive
                        // (what 3); a failing code shows the server message.
                        case 1: //扫码到店返回
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    jiexihongbao_bean hongbao_bean = GsonControl.getPerson(
                                            jsonObject.getString("result"),
                                            jiexihongbao_bean.class
                                    );
                                    ewm_shop_id = jsonObject.getString("result");
                                    initData_zxing_two();

                                } else {
                                    MyToast.show(jsonObject.getString("message"));
                                }

                            } catch (JSONException e) { e.printStackTrace();
                            }

                            break;
                        // Continues the two-step chain: the result string becomes ewm_shop_id, and
                        // the type 2 receive (what 4) follows.
                        case 2: //红包扫码解析返回
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    ewm_shop_id = jsonObject.getString("result");
                                    initData_zxing_two_wangjie();
                                    Log.i(TAG, "onSucceed:如果解析成功，就领取红包 ");

                                } else {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) { e.printStackTrace();
                            }
                            break;
                        // An isEnd of "1" opens the reward dialog with the amount and activity id;
                        // any other value shows the timeCD wait message instead. share_id is saved
                        // in both cases for a later share report.
                        case 3: //到店红包
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    red_bean = GsonControl.getPerson(jsonObject.getString("result"),
                                            red_bean.class);
                                    share_id = red_bean.getActivityId();
                                    if ("1".equals(red_bean.getIsEnd())) {
                                        red_image_dialog dialog = new
                                                red_image_dialog(getContext(), red_bean.getReward(),
                                                        red_bean.getActivityId()).builder("0.85"); dialog.setCancelable(true); dialog.show();
                                    } else {
                                        MyToast.show_long("请在" + red_bean.getTimeCD() + "后再次扫码领取");
                                    }
                                    Log.i(TAG, "onSucceed: 红包领取成功");
                                } else {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) { e.printStackTrace();
                            }

                            break;
                        // Handled exactly like case 3, for the type 2 receive.
                        case 4: //扫码红包
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    red_bean = GsonControl.getPerson(jsonObject.getString("result"),
                                            red_bean.class);
                                    share_id = red_bean.getActivityId();
                                    if ("1".equals(red_bean.getIsEnd())) {
                                        red_image_dialog dialog = new
                                                red_image_dialog(getContext(), red_bean.getReward(),
                                                        red_bean.getActivityId()).builder("0.85"); dialog.setCancelable(true); dialog.show();
                                    } else {
                                        MyToast.show_long("请在" + red_bean.getTimeCD() + "后再次扫码领取");
                                    }
                                    Log.i(TAG, "onSucceed: 红包领取成功");
                                } else {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) { e.printStackTrace();
                            }

                            break;
                        // Derives wallet state from two flags. alreadyOpenWalletFlag "1" with
                        // faceFlag "1" gives flag 4 and face_if "no". "1" with faceFlag "0" gives
                        // flag 2 and face_if "yes". Any other alreadyOpenWalletFlag gives flag 1,
                        // with face_if still set from faceFlag. A null bean leaves both unchanged.
                        case 5:
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    lianlian_ifuser_bean ifuser_bean = GsonControl.getPerson(
                                            jsonObject.getString("result"),
                                            lianlian_ifuser_bean.class
                                    );
                                    if (ifuser_bean != null) {
                                        if ("1".equals(ifuser_bean.getFaceFlag())) {
                                            face_if = "no";
                                        } else {
                                            face_if = "yes"; }
                                        if ("1".equals(ifuser_bean.getAlreadyOpenWalletFlag())) {
                                            if ("1".equals(ifuser_bean.getFaceFlag())) { flag = 4;
                                            } else {
                                                flag = 2; }
                                        } else {
                                            flag = 1; }
                                    } } else { MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) { e.printStackTrace();
                            }
                            break;
                        // The reply carries no new state: voiceFlag is flipped locally and the
                        // bell follows. Turning voice on also raises the music stream to maximum.
                        // Code 10008 fails silently; other codes show the server message.
                        case 6:
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    Log.i(TAG, "onSucceed: 变更成功");
                                    voiceFlag = !voiceFlag;
                                    homeSmallBell.setSelected(voiceFlag);
                                    MyToast.show(voiceFlag ? "已开启语音听单" : "已关闭语音听单");

                                    if (voiceFlag) {
                                        setAudioManager();
                                    }
                                } else if (!(jsonObject != null && jsonObject.getString("code").equals(
                                        "10008"))) {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) { e.printStackTrace();
                            }

                            break;
                        // A result of "0" shows the encouragement dialog with "no"; any other
                        // result is passed as the reward text with "yes". Both dialogs use the
                        // share_id saved from the last red packet.
                        case 8: //分享成功返回
                            try { if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                if ("0".equals(jsonObject.getString("result"))) {
                                    red_image_new_dialog dialog = new
                                            red_image_new_dialog(getContext(), "继续加油哦！", "no",
                                            share_id).builder("0.85");
                                    dialog.setCancelable(true); dialog.show();
                                } else {
                                    red_image_new_dialog dialog = new
                                            red_image_new_dialog(getContext(),
                                            jsonObject.getString("result"), "yes", share_id).builder("0.85"); dialog.setCancelable(true);
                                    dialog.show();
                                }
                            } else {
                                MyToast.show(jsonObject.getString("message"));
                            } } catch (JSONException e) { e.printStackTrace();
                            }
                            break;
                        // Shows the money and number from the reply; the again button reopens the
                        // scanner with REQUEST_SCAN_delivery, so onActivityResult sends the next
                        // pickup.
                        case 9: //取件成功后的回调
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    indentok_bean indentok_bean = GsonControl.getPerson(
                                            jsonObject.getString("result"),
                                            com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.indentok_bean.class
                                    );
                                    if (indentok_bean != null) {
                                        SendSuccessDialog sendSuccessDialog = new
                                                SendSuccessDialog(getContext(),
                                                indentok_bean.getMoney(), indentok_bean.getNumber(), "home")
                                                .builder("0.75"); sendSuccessDialog.setCancelable(true);
                                        sendSuccessDialog.show(); sendSuccessDialog.setAgainButton(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                startActivityForResult(new Intent(getContext(),
                                                        CaptureActivity.class), REQUEST_SCAN_delivery);
                                            }
                                        });
                                    } } else {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) { e.printStackTrace();
                            }
                            break;
                        // Stores loginId, token and randomKey from a successful reply. Code 9999
                        // re-runs the gift and time-record requests; other codes are only logged.
                        case 10: //登录返回
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    Log.i(TAG, "onSucceed: 登录成功"); wjy_login_bean login_bean =
                                            GsonControl.getPerson(jsonObject.getString("result"),
                                                    wjy_login_bean.class);
                                    String ok = jsonObject.getString("result"); if (login_bean != null) {
                                        SharedPreferencesUtil.put(getContext(), "loginId" + "",
                                                login_bean.getLoginId()); SharedPreferencesUtil.put(getContext(), "token" + "", login_bean.getToken());
                                        SharedPreferencesUtil.put(getContext(), "randomKey" + "",
                                                login_bean.getRandomKey());
                                        String accound = "" + SharedPreferencesUtil.get(getContext(),
                                                "ACCOUNTID", ""); DataUtil.isEmpty(accound);
                                    }
                                } else if (jsonObject != null && jsonObject.getString("code").equals(
                                        "9999")) {
                                    initData_huoqu(); Log.i(TAG, "onSucceed: 当悦途邮并没有登录时再次调取登录");
                                } else {
                                    Log.i(TAG, "悦途邮登录失败原因" + jsonObject.getString("message"));
                                }
                            } catch (JSONException e) { e.printStackTrace();
                            }
                            break;
                        case 11: //获取登录信息
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    Log.i(TAG, "onSucceed: 获取登录信息"); login_bean login_bean =
                                            GsonControl.getPerson(jsonObject.getString("result"),
                                                    login_bean.class); if (login_bean != null) {
                                        Log.i(TAG, "进入登录悦途邮2.0");
                                        if (DataUtil.isEmpty(login_bean.getLoginId()) || "0".equals(login_bean.getLoginId())) {
                                            Log.i(TAG, "未获取到悦途的ID固不能登录悦途邮2.0");
                                        }
                                    } } else {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) { e.printStackTrace();
                            }
                            break;
                        // jsonObject is replaced by the inner result before the list is read. An
                        // empty or absent list skips setView, so the flipper keeps its previous
                        // children while home_index_jrtjs already holds the new value.
                        case 12: //每日动态请求返回
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    Gson gson = new Gson(); jsonObject = new JSONObject(
                                            jsonObject.optString("result")
                                    ); Type listtype_wjy = new TypeToken<ArrayList<home_index_jrtjs>>() { }.getType();
                                    home_index_jrtjs = gson.fromJson(
                                            jsonObject.optString("list"),
                                            listtype_wjy
                                    ); if (!(home_index_jrtjs == null || home_index_jrtjs.isEmpty())) {
                                        setView();
                                    }
                                } else { Log.i(TAG, "onSucceed: //悦途2.0的悦途动态请求失败的返回" + jsonObject.getString("message"));

                                }
                            } catch (JSONException e) { e.printStackTrace();
                            }
                            break;
                        // The again button rescans with REQUEST_SCAN_collect; the other button
                        // opens the order progress page with barCodewjy as orderId and type_indent
                        // "3".
                        case 13: //扫描收货
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    wjy_state_dialog dialog = new
                                            wjy_state_dialog(getContext()).builder("0.85");
                                    dialog.setTitle("装货成功"); dialog.setContext("请在派件时限内完成派件！"); dialog.setCancelable(true);
                                    dialog.setNegativeButton("再次扫码", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) { dialog.dismiss();
                                            startActivityForResult(new Intent(getContext(),
                                                    CaptureActivity.class), REQUEST_SCAN_collect);
                                        } });
                                    dialog.setPositiveButton("查看进度", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss(); Intent intent = new Intent(getContext(), courier_indenttwoActivity.class);
                                            intent.putExtra("orderId", barCodewjy);
                                            intent.putExtra("orderNo", "订单");
                                            intent.putExtra("type_indent", "3");
                                            startActivity(intent);
                                        }
                                    });
                                    dialog.show();

                                } else {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) { e.printStackTrace();
                            }

                            break;
                        case 14: //刷新的请求记录时间
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    Log.i(TAG, "onSucceed: 已刷新记录时间");
                                } else {
                                    Log.i(TAG, "onSucceed: 刷新记录时间失败返回" + jsonObject.getString(
                                            "message"));
                                }
                            } catch (JSONException e) { e.printStackTrace();
                            }

                            break;
                        // open must be exactly the string "true" for the button to show and
                        // animate; any other value hides it. Whenever the bean is non-null, the
                        // link is saved for what 19 either way.
                        case 18: //礼物活动
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    home_gift_bean home_gift_bean = GsonControl.getPerson(
                                            jsonObject.getString("result"),
                                            home_gift_bean.class
                                    );
                                    if (home_gift_bean != null) {
                                        home_giftLink = home_gift_bean.getLink();
                                        if ("true".equals(home_gift_bean.getOpen())) {
                                            wjgift.setVisibility(View.VISIBLE); init_gift();
                                        } else {
                                            wjgift.setVisibility(View.GONE);
                                        } } } else {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) { e.printStackTrace();
                            }
                            break;
                        // The gift page URL is home_giftLink with &equipmentNo= and the IMSI
                        // appended, so the link is expected to contain a query string already; a
                        // null IMSI is appended as the text null.
                        case 19: //礼物设备保存后进入礼物页面
                            try { if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                Intent in = new Intent(getContext(), gift_webActivity.class);
                                in.putExtra("url", home_giftLink + "&equipmentNo=" + getIMSI());
                                startActivity(in);
                            } else {
                                MyToast.show(jsonObject.getString("message"));
                            }
                            } catch (JSONException e) { e.printStackTrace();
                            }
                            break;
                        case 22:
                            try { if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                switch (jsonObject.getString("result")) {
                                    case "0":
                                        break;
                                    case "1":
                                        break;
                                } } else {
                                MyToast.show(jsonObject.getString("message"));
                            }
                            } catch (JSONException e) { e.printStackTrace();
                            }
                            break;
                        // Only the partner flag is kept, stored under WJYpartnerFlagif.
                        case 25:
                            //获取个人信息，保存合伙人标识
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    lianlian_ifuser_bean ifuser_bean = GsonControl.getPerson(
                                            jsonObject.getString("result"),
                                            lianlian_ifuser_bean.class
                                    );

                                    if (ifuser_bean != null) {
                                        SharedPreferencesUtil.put(getContext(),
                                                "WJYpartnerFlagif",
                                                ifuser_bean.getPartnerFlag());
                                    } } else { MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) { e.printStackTrace();
                            }
                            break;
                        // After the server accepts the binding, the device-side alias is set for
                        // each supported client; a device passing both checks binds on both, each
                        // with IP_ANDROID.
                        case 27: //小米或者vivo推送绑定
                            try { if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                Log.i(TAG, "onSucceed: 小米或者vivo绑定"); if (isBack.canMiPush()) { // 小米
                                    Log.i("wjywjy", "onCreate: xiaomi"); initData_MIPush(
                                            "" + SharedPreferencesUtil.get(getContext(), "IP_ANDROID", "")
                                    ); } if (PushClient.getInstance(getContext()).isSupport()) {
                                    // VIVO
                                    Log.i(TAG, "onCreate: VIVO_isSup"); initVivoPush(
                                            "" + SharedPreferencesUtil.get(getContext(), "IP_ANDROID", "")
                                    );
                                }
                            } else {
                                MyToast.show(jsonObject.getString("message"));
                            }
                            } catch (JSONException e) { e.printStackTrace();
                            }
                            break;
                        case 28: //保存推送别名前缀
                            try { if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                wjyConfigBean configBean = GsonControl.getPerson(
                                        jsonObject.getString("result"),
                                        wjyConfigBean.class
                                );

                                SharedPreferencesUtil.put(getContext(), "pushAliasPrefix",
                                        "" + configBean.getPushAliasPrefix());
                            } else {
                                MyToast.show(jsonObject.getString("message"));
                            }
                            } catch (JSONException e) { e.printStackTrace();
                            }
                            break;
                    } } } }
        // Failures are logged and close the loading dialog; no case-specific handling happens
        // here.
        @Override public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                                       long ms) { Log.e("6161", "onFailed: " + exception);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    };

    private String url_kfzx;

    /**
     * 首页获取数据
     */
    private void getIndexDataYou() {
        request = NoHttp.createStringRequest("https://service.example/br/courier/getCenterCourierData",
                RequestMethod.POST); request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request == null) { return; }
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
        request.addHeader("osType", "2");
        request.addHeader("roleType", SharedPreferencesUtil.get(getContext(),"ROLETYPE",""));
        request.add("version", getLocalVersion(getContext()) + "");
        request.add("cityCode", city_code);

        request.add("equipmentNo", "" + SharedPreferencesUtil.get(getContext(), "IP_ANDROID", "")); request.add("lng", lng); request.add("lat", lat);
        request.add("mobileType", "" + isBack.ifPush(getContext())); CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
    }

    /**
     * Queued as what 22 by setIsOrder when the home data marks special-line order receiving; a
     * failing code shows the server message.
     */
    private void initData_checkReceiveOrder() {
        request = NoHttp.createStringRequest("https://service.example/br/courier/specialLine/checkReceiveOrder",
                RequestMethod.POST); request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request == null) { return; }
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
        request.addHeader("osType", "2");
        request.add("lng", lng); request.add("lat", lat);
        CallServer.getRequestInstance().add(getContext(), 22, request, httpListener, true, false);
    }
    /**
     * Sets the music stream to its maximum index and shows the system volume panel through
     * FLAG_SHOW_UI; called when voice ordering is switched on.
     */
    private void setAudioManager() {
        AudioManager audioManager = (AudioManager) getContext().getSystemService(
                Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,

                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                AudioManager.FLAG_SHOW_UI
        );
    }
    /**
     * 设置数据
     */
    private void setViewData() {
        if (homeChauffeusBean == null) return;
        initMarquee(homeChauffeusBean.getTipList());
        if (!StringUtil.isEmpty(SharedPreferencesUtil.get(getContext(), "loginId",
                ""))) {
            voiceFlag = "1".equals(homeChauffeusBean.getVoiceFlag());
            homeSmallBell.setSelected(voiceFlag);
        }

    }


    /**
     * Marquee
     * @param gscList
     */
    private void initMarquee(List<String> gscList) {
        SimpleTextAdapter adapter = new SimpleTextAdapter(getContext(), gscList);
        mv_multi.setAdapter(adapter);
    }

    /**
     * 横向分页列表
     */
    private void home_grid_adapter(List<home_categories> gridView) {
        horizontal_recycler_adapter = new horizontal_recycler_adapter(getContext(), gridView, city_id);
        recyclerview_horizontal.setAdapter(horizontal_recycler_adapter);
        scrollHelper.setUpRecycleView(recyclerview_horizontal);
        scrollHelper.setOnPageChangeListener(this);
        layoutManager = horizontalPageLayoutManager;
        itemDecoration = pagingItemDecoration;
        if (layoutManager instanceof HorizontalPageLayoutManager) {
            Log.i(TAG, "home_grid_adapter: 进入横向滑动"); recyclerview_horizontal.setLayoutManager(layoutManager); recyclerview_horizontal.removeItemDecoration(lastItemDecoration);
            scrollHelper.updateLayoutManger(); scrollHelper.scrollToPosition(0);
            lastItemDecoration = itemDecoration; }
        recyclerview_horizontal.setHorizontalScrollBarEnabled(true);
        recyclerview_horizontal.post(new Runnable() { @Override
        public void run() {
            Log.i(TAG, "run: 总共是" + scrollHelper.getPageCount() + "页"); }
        }); flag_horizontal_recycler = 1; }

    @Override
    public void onPageChange(int index) { Log.i(TAG, "onPageChange: 当前是第" + index + "页");
        if (index == 0) {
            recyclerview_horizontal_image1.setImageResource(R.drawable.wjhome_lbbs);
            recyclerview_horizontal_image2.setImageResource(R.drawable.wjhome_lbbs_un); } else {
            recyclerview_horizontal_image1.setImageResource(R.drawable.wjhome_lbbs_un);
            recyclerview_horizontal_image2.setImageResource(R.drawable.wjhome_lbbs); }
    }
    // Tablayout底部界面切换
    private void setupViewPager() {
        try {
            mFragments = new ArrayList<>();
            HomeOrderFragment orderFragment1 = new HomeOrderFragment(mViewPager, 0, lat, lng);
            mFragments.add(orderFragment1);

            BaseFragmentAdapter adapter_nin = new BaseFragmentAdapter(getChildFragmentManager(),
                    mFragments,
                    mTitles);
            mViewPager.setAdapter(adapter_nin);
            mViewPager.setOffscreenPageLimit(0);
            mViewPager.setCurrentItem(0, false);

            mTabLayout.setupWithViewPager(mViewPager);
            mTabLayout_new.setupWithViewPager(mViewPager);
            if (!"".equals(num) && num != null) {
                int type = Integer.valueOf(num);
                switch (type) {
                    case 0:
                        mViewPager.setCurrentItem(0, false); break;
                    case 1:
                        mViewPager.setCurrentItem(1, false); break;
                    case 2:
                        mViewPager.setCurrentItem(2, false); break;
                }
            } else {
                mViewPager.setCurrentItem(0);
            }
            mViewPager.resetHeight(0);
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override public void onTabSelected(TabLayout.Tab tab) { Log.i(TAG, "======我选中了===="+tab.getTag());
                    // resetHeight runs before the page switch, with the tab position as its
                    // argument.
                    mViewPager.resetHeight(tab.getPosition());
                    // ViewPager移动到当前选中的Tab的位置
                    mViewPager.setCurrentItem(tab.getPosition()); }
                @Override public void onTabUnselected(TabLayout.Tab tab) {
                    //未被选中的 Tab
                    Log.i(TAG, "======我未被选中===="+tab.getPosition()); }
                @Override public void onTabReselected(TabLayout.Tab tab) { //再次被选中的 Tab
                    Log.i(TAG, "======我再次被选中===="+tab.getPosition());
                    // Tapping the current tab again starts a new one-shot location request; the
                    // location listener then reloads the home data unless its fast-repeat guard
                    // stops it.
                    startLocation();
                } });

            mTabLayout_new.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) { Log.i(TAG, "======我选中了new===="+tab.getPosition());
                    mViewPager.resetHeight(tab.getPosition());
                    // ViewPager移动到当前选中的Tab的位置
                    mViewPager.setCurrentItem(tab.getPosition()); }
                @Override public void onTabUnselected(TabLayout.Tab tab) {
                    //未被选中的 Tab
                    Log.i(TAG, "======我未被选中new===="+tab.getPosition()); }
                @Override public void onTabReselected(TabLayout.Tab tab) { //再次被选中的 Tab
                    Log.i(TAG, "======我再次被选中===="+"_new"+tab.getPosition());
                    startLocation();

                } });

            //全局监听滑动位置
            scroll.setScrollViewListener(new MyScrollview.ScrollViewListener() {
                @Override
                public void onScrollChanged(MyScrollview scrollView, int x, int y, int oldx, int oldy) {
                    View contentView = scrollView.getChildAt(0);
                    if (y == contentView.getMeasuredHeight() - scrollView.getMeasuredHeight()) { Log.i("8181", "外部的scroll监听到底部了");
                        if (button_again.isFastDoubleClick()) {
                            Log.i(TAG, "onClick: 点击11111"); return; }
                        EventBus.getDefault().post(new scrollDown_event(1));
                    } if (y > iv.getHeight() && mTabLayout.getParent() == layout) {
                        rl_layout.setVisibility(View.VISIBLE);
                        layout.setVisibility(View.INVISIBLE);
                    } else if (y < iv.getHeight() && mTabLayout.getParent() == rl_layout) {
                        rl_layout.setVisibility(View.GONE);
                        layout.setVisibility(View.VISIBLE);
                    } else {
                        rl_layout.setVisibility(View.GONE);
                        layout.setVisibility(View.VISIBLE); } }
            });
        } catch (Exception e) {}
    }

    /**
     * 修改tabLayout下划线长度
     *
     * @param tabs
     * @param leftDip
     * @param rightDip
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass(); Field tabStrip = null; try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) { e.printStackTrace();
        }
        tabStrip.setAccessible(true); LinearLayout llTab = null; try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) { e.printStackTrace();
        }

        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip,
                Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip,
                Resources.getSystem().getDisplayMetrics());
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( //此处是为1时，选项卡等分
                    0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate(); }
    }

    /**
     * 填充循环内容
     * 动态填充view
     */
    private void setView() {
        Log.i("616161", "setView: " + home_index_jrtjs.size());
        upview1.removeAllViews();
        for (int i = 0; i < home_index_jrtjs.size(); i++) {
            LinearLayout inflate = (LinearLayout) View.inflate(getContext(),
                    R.layout.item_view, null); TextView textView = inflate.findViewById(R.id.tv1);
            LinearLayout liner_text = inflate.findViewById(R.id.Linear_text);
            TextView text11 = inflate.findViewById(R.id.text11);
            // HTML with the front and back parts in red and the sender detail in gray;
            // Html.fromHtml turns the font tags into colored spans for type 1 items.
            String message = "<font color='#ff3434'>" + home_index_jrtjs.get(
                    i).getOrderFormatFront() + "</font>" + "<font color='#333333'>" + home_index_jrtjs.get(
                    i).getSenderDetail() + "</font>" + "<font color=" + "'#ff3434'>" + home_index_jrtjs.get(
                    i).getOrderFormatLate() + "</font>"; int finalI = i; inflate.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click reads the list at tap time, and the isEmpty checks cover a later
                    // reply that replaced the list with an empty one while these views remain. The
                    // checks are independent, so an item with pageType "0" and type "1" starts
                    // both the browser view and the order details.
                    if (!home_index_jrtjs.isEmpty()) {
                        if ("0".equals(home_index_jrtjs.get(
                                finalI).getPageType())) {
                            Uri uri = Uri.parse(home_index_jrtjs.get(
                                    finalI).getUrl()); Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(uri); startActivity(intent); }
                    }
                    if (!home_index_jrtjs.isEmpty()) {
                        if ("2".equals(home_index_jrtjs.get(
                                finalI).getPageType())) {
                            Intent in = new Intent(getContext(),
                                    commodity_ui_new_Activity.class); in.putExtra("firstCatId", home_index_jrtjs.get(finalI).getPageId());
                            startActivity(in); }
                    }
                    if (!home_index_jrtjs.isEmpty()) {
                        if ("3".equals(home_index_jrtjs.get(
                                finalI).getPageType())) {
                            Intent in = new Intent(getContext(),
                                    merchant_commodityliebiaoActivity.class);
                            in.putExtra("shopId", home_index_jrtjs.get(finalI).getPageId());
                            startActivity(in); }
                    }
                    Log.i(TAG, "onClick: 点击了跑马灯"); if (!home_index_jrtjs.isEmpty()) {
                        if ("1".equals(home_index_jrtjs.get(
                                finalI).getType())) {
                            Intent intent = new Intent(getContext(), indentDetailsActivity.class); intent.putExtra("orderId", home_index_jrtjs.get(
                                    finalI).getOrderId()); intent.putExtra("orderNo", home_index_jrtjs.get(
                                    finalI).getOrderNo()); intent.putExtra("intent_type", "no");

                            startActivity(intent); }
                    }

                }
            }); switch (home_index_jrtjs.get(i).getType()) {
                case "1":
                    liner_text.setVisibility(View.VISIBLE); textView.setVisibility(View.GONE);
                    text11.setText(Html.fromHtml(message));
                    break;
                case "2":
                    liner_text.setVisibility(View.GONE); textView.setVisibility(View.VISIBLE);
                    textView.setText(home_index_jrtjs.get(i).getName());
                    break;
            }
            upview1.addView(inflate);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //选择城市
        if (requestCode == REQUEST_CODE_PICK_CITY) {
            if (data != null) {
                data.getStringExtra("picked_city");
            }
        }
        // The scanned text is parsed as JSON into jiexi_erweima_bean. A code with a shop id goes
        // straight to the type 1 receive; otherwise its QRCodeId is exchanged first (what 1), and
        // that reply continues to the same receive. A null bean does nothing.
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Log.i("616161", "从首页返回的相机到店红包");
                barCode = data.getStringExtra("barCode");
                Log.i(TAG, "onActivityResult: 到店红包的" + barCode);
                jiexi_erweima_bean ewmbean =
                        GsonControl.getPerson(
                        barCode,
                        jiexi_erweima_bean.class
                );
                if (ewmbean != null) {
                    if (ewmbean.getShopId() != null) {
                        ewm_shop_id = ewmbean.getShopId();
                        initData_zxing_two();
                        Log.i(TAG, "onActivityResult: 获取的id" + ewm_shop_id);
                    } else {
                        QRCodeId = ewmbean.getQRCodeId();
                        Log.i(TAG, "onActivityResult: 到店红包进入");
                        initData_zxing();
                    }
                }
            }
        }

        // Same split as the in-store branch, ending in the type 2 receive, either directly or
        // after the what 2 exchange.
        if (requestCode == REQUEST_SCAN_WANGJIE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Log.i("616161", "从首页返回的相机悦途红包");
                barCode_wangjie = data.getStringExtra("barCode");
                Log.i(TAG, "onActivityResult: 悦途红包的" + barCode_wangjie);
                jiexi_erweima_bean ewmbean =
                        GsonControl.getPerson(
                        barCode_wangjie,
                        jiexi_erweima_bean.class
                );
                if (ewmbean != null) {
                    if (ewmbean.getShopId() != null) {
                        ewm_shop_id = ewmbean.getShopId();
                        initData_zxing_two_wangjie();
                        Log.i(TAG, "onActivityResult: 获取的id" + ewm_shop_id);
                    } else {
                        QRCodeId = ewmbean.getQRCodeId();
                        Log.i(TAG, "onActivityResult: 悦途红包进入");
                        initData_zxing_wangjie();
                    }
                }
            }
        }

        // An empty scan result is not sent; anything else goes out as the pickup code.
        if (requestCode == REQUEST_SCAN_delivery && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Log.i(TAG, "onActivityResult: 扫码返回的是" + data.getStringExtra("barCode"));
                String barcode = data.getStringExtra("barCode");
                if (!"".equals(barcode)) {
                    initData_shou(barcode);
                } }
        }
        // barCodewjy is kept in a field rather than a local because the success dialog of what 13
        // reads it later.
        if (requestCode == REQUEST_SCAN_collect && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Log.i(TAG, "onActivityResult: 扫码返回的是" + data.getStringExtra("barCode"));
                barCodewjy = data.getStringExtra("barCode");
                if (!"".equals(barCodewjy)) {
                    initData_collect(barCodewjy); }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.home_small_bell, R.id.iv_tailored, R.id.iv_grab_single,
                          R.id.wjgift, R.id.qwj_relative,R.id.ll_order_list,R.id.ll_order_list_2})

    public void onClick(View view) {
        // The bell opens reminder settings rather than toggling voice. The gift button needs a
        // stored ACCOUNTID, or else it opens login with a scene transition; then it asks for
        // READ_PHONE_STATE before the gift save request. Both order rows go to toOrder.
        switch (view.getId()) {
            case R.id.home_small_bell: //通知设置界面
                startActivity(new Intent(getContext(), Order_reminder_Settings_new_Activity.class)); break;
            case R.id.wjgift:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(),
                        "ACCOUNTID", ""))) { Intent i = new Intent(getContext(),
                        loginActivity.class); Bundle bundle = ActivityOptions.
                        makeSceneTransitionAnimation(getActivity()).toBundle(); startActivity(i, bundle);
                } else { getRuntimeRight_IMEI(); } break;
            case R.id.iv_grab_single:
                startActivity(new Intent(getContext(), courier_tabActivity.class)); break;
            case R.id.iv_tailored:
                startActivity(new Intent(getContext(), ExpertListActivity.class)); break;
            case R.id.qwj_relative:
                Intent intent_qwj = new Intent(getContext(), quwangjie_uiActivity.class);
                intent_qwj.putExtra("cityid", city_id);
                startActivity(intent_qwj); break;
            case R.id.ll_order_list://订单
            case R.id.ll_order_list_2://订单
                toOrder();
                break;
        }
    }

    /**
     * 获取个人信息（钱包开户与认证状态）
     */
    private void
    initData_kaihu_new() {
        //登录获取个人信息
        if (StringUtil.isEmpty(SharedPreferencesUtil.get(getContext(), "loginId",
                ""))) {
            return; }
        request = NoHttp.createStringRequest("https://service.example/br/member/getMemberInfo", RequestMethod.POST);
        //设置此次请求只请求网络
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request == null) {
            return; }
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
        request.addHeader("osType", "2");
        CallServer.getRequestInstance().add(getContext(), 5, request, httpListener, true, false);
    }

    /**
     * Runs only with a non-empty roll list; otherwise the banner keeps its current images. images
     * is rebuilt in roll order. The click listener is set inside the loop, so each pass replaces
     * it with an identical one, and setBanner then restarts the banner.
     */
    private void initData() {
        if (home_index_rolls != null && !home_index_rolls.isEmpty()) {
            if (!images.isEmpty()) {
                images.clear();
                Log.i(TAG, "initData: 进入删除轮播图"); } for (int i = 0; i < home_index_rolls.size(); i++) {
                images.add(home_index_rolls.get(i).getImage());

                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) { if (!home_index_rolls.isEmpty()) {
                        if ("0".equals(home_index_rolls.get(
                                position).getPageType())) {
                            //web有分享，有跳转，有参数

                            Intent intent = new Intent(getContext(), AllWeb_Activity.class);
                            intent.putExtra("url", home_index_rolls.get(
                                    position).getUrl()); intent.putExtra("name", home_index_rolls.get(
                                    position).getName()); intent.putExtra("shareUrl", home_index_rolls.get(
                                    position).getShareUrl()); intent.putExtra("shareFlag", home_index_rolls.get(
                                    position).getShareFlag()); intent.putExtra("shareImage", home_index_rolls.get(
                                    position).getShareImage()); intent.putExtra("shareFriendTitle", home_index_rolls.get(
                                    position).getShareFriendTitle()); intent.putExtra("shareFriendContent", home_index_rolls.get(
                                    position).getShareFriendContent()); intent.putExtra(

                                    "shareFriendCircleTitle",
                                    home_index_rolls.get(
                                            position)
                                            .getShareFriendCircleTitle()
                            ); intent.putExtra(
                                    "shareFriendCircleConTent",
                                    home_index_rolls.get(
                                            position)
                                            .getShareFriendCircleContent()
                            ); intent.putExtra("lat", lat); intent.putExtra("lng", lng);

                            startActivity(intent); } }
                    if (!home_index_rolls.isEmpty()) {
                        if ("2".equals(home_index_rolls.get(
                                position).getPageType())) {
                            Intent in = new Intent(getContext(),
                                    commodity_ui_new_Activity.class);
                            in.putExtra("firstCatId", home_index_rolls.get(position).getPageId());
                            startActivity(in); }
                    }
                    if (!home_index_rolls.isEmpty()) {
                        if ("3".equals(home_index_rolls.get(
                                position).getPageType())) {
                            Intent in = new Intent(getContext(),
                                    merchant_commodityliebiaoActivity.class);
                            in.putExtra("shopId", home_index_rolls.get(position).getPageId());
                            startActivity(in); }
                    }
                    if (!home_index_rolls.isEmpty()) {
                        if ("5".equals(home_index_rolls.get(
                                position).getPageType())) {
                            Intent in = new Intent(getContext(),
                                    courierRuleActivity.class);
                            in.putExtra("id", home_index_rolls.get(position).getMessageId());
                            in.putExtra("post", home_index_rolls.get(position).getUrl());
                            in.putExtra("name", "资讯");
                            startActivity(in); }
                    }
                    if (!home_index_rolls.isEmpty()) {
                        if ("6".equals(home_index_rolls.get(
                                position).getPageType())) {
                            RouterActivity.starActivity(getContext(), home_index_rolls.get(position).getUrl(),home_index_rolls.get(position).getH5PageUrl());
                        }
                    }
                }
                }); }
            setBanner("1"); }
    }

    /**
     * Configures and starts the banner with the images list as it stands at call time.
     * GlideImageLoader is set first and then replaced by MyImageLoader, so MyImageLoader loads the
     * images; autoplay advances every 3000 ms.
     */
    private void setBanner(String image_if) {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //自定义的图片加载器
        MyImageLoader myImageLoader = new MyImageLoader();
        banner.setImageLoader(myImageLoader);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Accordion);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.RIGHT);

        banner.start();
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) { Log.i(TAG, "onPageSelected: " + i);
                // Shows the page number 1-based over the image count; for example, i = 0 with
                // three images gives 1/3.
                bannerNum.setText((i + 1) + "/" + images.size());
            }
            @Override public void onPageScrollStateChanged(int i) {
            } });
    }

    /**
     * 根据红包/扫码类型申请相机权限
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(hongbaoEvent userEvent) {
        if ("daodian_type".equals(userEvent.getHongbao_type())) {
            getRuntimeRight();
        }
        if ("wangjie_type".equals(userEvent.getHongbao_type())) {
            getRuntimeRight_wangjie();
        } if ("wjy_delivery".equals(userEvent.getHongbao_type())) {
            getRuntimeRight_delivery();
        } if ("wjy_collect".equals(userEvent.getHongbao_type())) {
            getRuntimeRight_collect();
        } }
    /**
     * 切换城市
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cityEventBus(home_city_id_event userEvent) {
        city_id = userEvent.getCity_id(); BToast.showText(getContext(), "已切换城市为：" + userEvent.getCity_name());
        Log.i(TAG, "cityEventBus: 城市的id" + city_id); //请求刷新
        if (!DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(),
                "ACCOUNTID", ""))) {
            initData_writeTime();
        } }
    /**
     * Mainhome_image_event  主体页面滑动到顶部
     *
     * @param userEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeUpEventBus(Mainhome_image_event userEvent) {
        Log.i(TAG, "homeUpEventBus: 接受到UP信息"); if ("homeUp".equals(userEvent.getHome_stick())) {
            scroll.post(new Runnable() {
                @Override
                public void run() { scroll.fullScroll(View.FOCUS_UP);
                }
            });
        } }
    //获取相机权限
    private void getRuntimeRight() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(getContext(),
                    getResources().getString(R.string.privacy_camera));
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            jumpScanPage();
        } }

    //获取相机权限
    private void getRuntimeRight_wangjie() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(getContext(),
                    getResources().getString(R.string.privacy_camera));
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            jumpScanPage_wangjie();
        } }
    //获取相机权限_delivery
    private void getRuntimeRight_delivery() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(getContext(),
                    getResources().getString(R.string.privacy_camera));
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            jumpScanPage_delivery();
        } }

    //获取相机权限_collect
    private void getRuntimeRight_collect() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(getContext(),
                    getResources().getString(R.string.privacy_camera));
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            jumpScanPage_collect();
        } }
    /**
     * 分享成功的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jingwei_str_Event(share_if_eventbus event) {
        if ("share_ok".equals(event.getIf_ok())) {
            Log.i(TAG, "jingwei_str_Event: 分享成功获取了好多元");
            init_share_if();

        } }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void qwj_red_dialog(red_dialog_event event) {
        share_id = event.getActivityId(); red_image_dialog dialog = new
                red_image_dialog(getContext(), event.getReward(), event.getActivityId()).builder("0.85");

        dialog.setCancelable(true); dialog.show(); }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults); switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i("616161", "权限222");
                } else {
                    Log.i("616161", "权限3333"); toSetMet(grantResults);
                }
                break;
            case 3: if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { Log.i("616161", "权限444");
                initLocation();

            } else {
                // Storing COARSE_LOCATION makes getRuntimeRight3 go straight to the load without
                // location on later creations, instead of asking again.
                Log.i("616161", "权限555"); SharedPreferencesUtil.put(getContext(),
                        "COARSE_LOCATION", "1");
                init_wjynewHome();
            }

                break;
            case 4:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { Log.i("616161", "手机设备信息22222");
                    initData_gift_save();
                }
                break;
            case 5:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { Log.i("616161", "手机设备信息22222");

                } else {
                    MyToast.show_long("获取设备信息权限后，可体验更多悦途讯息"); }
                break;
        }
    }

    //调取扫码界面
    private void jumpScanPage() {    Intent intent = new Intent(getContext(), CaptureActivity.class);
        // All four jump methods open the same CaptureActivity; only the request code differs, and
        // onActivityResult branches on it.
        startActivityForResult(intent, REQUEST_SCAN);
    }

    //调取红包扫码界面
    private void jumpScanPage_wangjie() {    Intent intent = new Intent(getContext(), CaptureActivity.class);
        startActivityForResult(intent, REQUEST_SCAN_WANGJIE);
    }

    //调取取件扫码界面
    private void jumpScanPage_delivery() {    Intent intent = new Intent(getContext(), CaptureActivity.class);
        startActivityForResult(intent, REQUEST_SCAN_delivery);
    }

    //调取收货扫码界面
    private void jumpScanPage_collect() {    Intent intent = new Intent(getContext(), CaptureActivity.class);
        startActivityForResult(intent, REQUEST_SCAN_collect);
    }


    /**
     * 初始化定位
     */
    private void initLocation() {
        try {
            //初始化client
            locationClient = new AMapLocationClient(getContext());
            locationOption = getDefaultOption();  //设置定位参数
            locationClient.setLocationOption(locationOption);  // 设置定位监听
            locationClient.setLocationListener(locationListener); //定位启动
            startLocation(); }
        catch (Exception e) { e.printStackTrace();

        } }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(false);
        //可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setHttpTimeOut(30000); //定位间隔 单位毫秒
        mOption.setInterval(5000); //包含地址信息
        mOption.setNeedAddress(true); //单次定位模式
        mOption.setOnceLocation(true); //设置是否等待设备Wi-Fi刷新，如果设置为true，会自动变为单次定位，持续定位时不要使用
        mOption.setOnceLocationLatest(false); //设置网络请求的协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP); //设置是否使用传感器
        mOption.setSensorEnable(false);
        //设置是否开启wifi扫描
        mOption.setWifiScan(true); //设置是否使用缓存定位
        mOption.setLocationCacheEnable(false); //设置逆地址信息的语言
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT); return mOption;
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        if (locationClient != null) {
            locationClient.startLocation(); } }

    /**
     * 停止定位
     */
    private void stopLocation() { locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() { if (null != locationClient) {
        locationClient.onDestroy(); locationClient = null;
        locationOption = null; } }

    /**
     * 监听改变回调
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) { if (amapLocation.getLongitude() > 0 && amapLocation.getLatitude() > 0) {
                // Example: a result at latitude 30.5, longitude -70.2 fails this check, so lat,
                // lng and their app and preference copies keep their previous values.
                lng = amapLocation.getLongitude() + ""; lat = amapLocation.getLatitude() + "";
                app.setLatApp(lat); app.setLngApp(lng);

                SharedPreferencesUtil.put(getContext(), "lat", lat); SharedPreferencesUtil.put(getContext(), "lng", lng);
            }

                StringBuffer sb = new StringBuffer(); buffer1 = "" + amapLocation.getLatitude();
                //获取纬度

                buffer2 = "" + amapLocation.getLongitude(); //获取经度

                city_name = "" + amapLocation.getCity(); //城市

                provinceName = "" + amapLocation.getProvince(); //省份

                districtName = "" + amapLocation.getDistrict(); //地区

                districtAdCode = "" + amapLocation.getAdCode(); //地区码

                city_code = "" + amapLocation.getCityCode(); //城市区号

                Log.i("616161","onLocationChanged:当前定位的类型 " + amapLocation.getLocationType()); sb.append(amapLocation.getPoiName()); app.setAdcode(districtAdCode);

                app.setCityCode(city_code); app.setDistrictName(districtName);

                app.setProvinceName(provinceName);
                startLongitude = amapLocation.getLongitude(); startLatitude = amapLocation.getLatitude();
                if (button_again.isFastDoubleClick()) {
                    Log.i(TAG, "onClick: 点击11111"); return; }
                initData_wjy_title(); getIndexDataYou();
                initData_huoqu();
                EventBus.getDefault().post(new home_tablayout_event(0, lat, lng));
            } else { MyToast.show("定位失败");
            } }
    }; public boolean isLocationEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = 0; try {
                locationMode = Settings.Secure.getInt(getContext().getContentResolver(),
                        Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF; } catch (
                    Settings.SettingNotFoundException e) { e.printStackTrace();
                return false; }
        } else {
            String locationProviders = Settings.Secure.getString(getContext().getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders); }
    }
    /**
     * Returns TelephonyManager.getDeviceId(), which needs the READ_PHONE_STATE permission.
     */
    public String getIMEI() {
        TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId(); }

    /**
     * 获取IMSI
     */
    public String getIMSI() {
        // The subscriber id that the what 19 handler appends to the gift page URL; it needs
        // READ_PHONE_STATE, which getRuntimeRight_IMEI obtains before that request is sent.
        TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getSubscriberId(); }

    /**
     * Phone-state permission gate for the gift page: when granted, it goes straight to
     * initData_gift_save; otherwise it requests the permission with code 4, whose grant branch
     * sends the same request.
     */
    private void getRuntimeRight_IMEI() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) !=
                PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 4);
        } else {
            Log.i("616161", "手机设备信息22222");
            initData_gift_save();
        } }

    /**
     * Sends type "1" to the reminder-change endpoint (what 6); the reply handler flips voiceFlag
     * locally instead of reading a new value from the reply.
     */
    private void initswitch_voice() {
        request = NoHttp.createStringRequest("https://service.example/br/courier/receiveOrderRemind/change",
                RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request == null) return; request.addHeader("Authorization", "" +
                SharedPreferencesUtil.get(getContext(), "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId",
                ""));
        request.addHeader("osType", "2");
        request.add("type", 1 + ""); CallServer.getRequestInstance().add(getContext(), 6, request, httpListener, true, false);
    }

    /**
     * 页面跳转
     */
    //跳转到订单列表页面

    public void toOrder() {
        if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(),
                "ACCOUNTID", ""))) {
            Intent intent = new Intent(getContext(), loginActivity.class);
            Bundle bundle = ActivityOptions.
                    makeSceneTransitionAnimation(getActivity()).toBundle();
            startActivity(intent,bundle);
        } else { startActivity(new Intent(getContext(), courier_TabTwoActivity.class));
        } }

    /**
     * Four-column vertical grid over the icon buttons; a click passes the item at that position in
     * the adapter's current data to toActivityButtonType.
     */
    private void initRecyclerView() { homeButtonTypeAdapter = new HomeCourierButtonTypeAdapter(getContext(), R.layout.item_home_button_type, smallImageList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvButtonType.setLayoutManager(gridLayoutManager);
        rvButtonType.setAdapter(homeButtonTypeAdapter); homeButtonTypeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.
                OnItemClickListener() { @Override
        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position)
        { toActivityButtonType(
                homeButtonTypeAdapter.getDatas().get(position)); }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder,
                                        int position) { return false;
            }
        }); }
    /**
     * Routes a grid icon by its type string. 1 opens the customer center with url_kfzx and 5 the
     * rules page, both without a login check. 2 pledge, 3 earnings, 6 linked numbers and 7 truck
     * verification require a stored ACCOUNTID. 4 charge standard also needs home data and shows a
     * toast while carAuthFlag is "0". 8 goes to the wallet through toCertificationActivity.
     * Unknown types do nothing.
     */
    private void toActivityButtonType(HomeIconBean homeButtonTypeBean) {
        if (homeButtonTypeBean == null) {
            return; }
        switch (homeButtonTypeBean.getType()) { case "1":
            Intent intent = new Intent(getContext(), courierRuleActivity.class); intent.putExtra("post", url_kfzx);
            intent.putExtra("name", "客服中心"); startActivity(intent);
            break; case "2":
            //质押金额
            if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(),
                    "ACCOUNTID", ""))) {
                Intent i = new Intent(getContext(), loginActivity.class);
                Bundle bundle = ActivityOptions.
                        makeSceneTransitionAnimation(getActivity()).toBundle();
                startActivity(i, bundle);
            } else {
                startActivity(new Intent(getContext(), MyPledgeActivity.class));
            }

            break; case "3":
            //我的收益
            if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(),
                    "ACCOUNTID", ""))) {
                Intent i = new Intent(getContext(), loginActivity.class);
                Bundle bundle = ActivityOptions.
                        makeSceneTransitionAnimation(getActivity()).toBundle();
                startActivity(i, bundle);
            } else {
                startActivity(new Intent(getContext(), earningsActivity.class));
            } break; case "4":
            //收费标准
            if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(),
                    "ACCOUNTID", ""))) {
                Intent i = new Intent(getContext(), loginActivity.class);
                Bundle bundle = ActivityOptions.
                        makeSceneTransitionAnimation(getActivity()).toBundle();
                startActivity(i, bundle);
            } else {
                if (homeChauffeusBean == null) {
                    return; }
                if ("0".equals(
                        homeChauffeusBean.getCarAuthFlag())) {
                    MyToast.show("货车认证后查看完整的收费标准或在《自邮规则》中了解"); } else {
                    Intent intent1 = new Intent(getContext(), courierRuleActivity.class); intent1.putExtra("post", homeChauffeusBean.getChargeStandardPageUrl());
                    startActivity(intent1); }
            } break; case "5":
            //自邮规则
            if (homeChauffeusBean == null) {
                return; }
            Intent intent1 = new Intent(getContext(), courierRuleActivity.class); intent1.putExtra("post", homeChauffeusBean.getCourierRuleUrl());
            startActivity(intent1); break; case "6":
            //关联号码
            if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(),
                    "ACCOUNTID", ""))) {
                Intent i = new Intent(getContext(), loginActivity.class);
                Bundle bundle = ActivityOptions.
                        makeSceneTransitionAnimation(getActivity()).toBundle();
                startActivity(i, bundle);
            } else {
                startActivity(new Intent(getContext(), joinNumberActivity.class));
            } break; case "7":
            //货车认证
            if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(),
                    "ACCOUNTID", ""))) {
                Intent i = new Intent(getContext(), loginActivity.class);
                Bundle bundle = ActivityOptions.
                        makeSceneTransitionAnimation(getActivity()).toBundle();
                startActivity(i, bundle);
            } else {
                startActivity(new Intent(getContext(), TrucksAuthentication_Activity.class));
            } break; case "8":
            //钱包
            toCertificationActivity();
            break; } }
    /**
     * Wallet entry: without ACCOUNTID it opens login. Otherwise flag 0 re-requests wallet state,
     * so a second tap acts on the reply; 1 offers to open a wallet, 2 offers face verification, 3
     * shows a contact-support notice, and 4 opens the verified page.
     */
    private void toCertificationActivity() {
        if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(),
                "ACCOUNTID", ""))) { Intent i = new Intent(getContext(), loginActivity.class); Bundle bundle = ActivityOptions.
                makeSceneTransitionAnimation(getActivity()).toBundle(); startActivity(i, bundle);
        } else {
            switch (flag) {
                case 0:
                    //尚未获取状态，重新获取
                    initData_kaihu_new(); break; case 1:
                    //没开户
                    wjy_state_dialog dialog1 = new wjy_state_dialog(getContext()).builder("0.85");
                    dialog1.setTitle("提示"); dialog1.setContext("尚未开通悦途钱包"); dialog1.setContext2("是否前往开通？"); dialog1.setCancelable(true);
                    dialog1.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) { dialog1.dismiss();
                        } }); dialog1.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) { dialog1.dismiss();
                            Intent i = new Intent(getContext(), add_user_Activity.class); i.putExtra(
                                    "face_if",
                                    face_if
                            ); startActivity(i); }
                    }); dialog1.show();

                    break; case 2:
                    //未通过人脸识别
                    wjy_state_dialog dialog = new wjy_state_dialog(getContext()).builder("0.85");
                    dialog.setTitle("尚未实名认证");         dialog.setContext("是否去认证"); dialog.setCancelable(true);
                    dialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) { dialog.dismiss();
                        } }); dialog.setPositiveButton("去认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) { dialog.dismiss();
                            Intent i = new Intent(getContext(), face_detectionActivity.class); startActivity(i);
                        } }); dialog.show();

                    break; case 3:
                    //暂时无法开通
                    wjy_state_dialog dialog2 = new wjy_state_dialog(getContext()).builder("0.85");
                    dialog2.setTitle("提示"); dialog2.setContext("暂时无法开通悦途钱包，请联系客服"); dialog2.setCancelable(true);
                    dialog2.setNegativeButton("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) { dialog2.dismiss();
                        } }); dialog2.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) { dialog2.dismiss();
                        } }); dialog2.show();
                    break; case 4:
                    //已通过人脸识别
                    startActivity(new Intent(getContext(), userAuthenticatedActivity.class));
                    break; } }
    }
    /**
     * 跳转界面
     */
    private void toActivityType(HomeIconBean storageCenterBean) {
        if (storageCenterBean == null) {
            return; }
        switch (storageCenterBean.getType()) { case "1":
            startActivity(new Intent(getContext(), ExpertListActivity.class)); break;
            case "2":
                startActivity(new Intent(getContext(), Order_reminder_Settings_new_Activity.class));
                break; case "3":
                startActivity(new Intent(getContext(), courier_tabActivity.class));
                break; } }

    /**
     * Only a specialLineReceiveOrderFlag of exactly 1 triggers the receive-order check.
     */
    public void setIsOrder(){
        if(homeChauffeusBean == null ) return;
        if(homeChauffeusBean.getSpecialLineReceiveOrderFlag() == 1){
            initData_checkReceiveOrder();
        } }

    /**
     * Dismisses the camera notice and, on Android M and later, shows the settings dialog if any
     * result is a refusal. An empty results array passes verifyPermissions, so no dialog appears
     * in that case; throwables are printed and not rethrown.
     */
    private void toSetMet(int[] grantResults) {
        try { CustomDialog.dismissDialog();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!verifyPermissions(grantResults)) { showMissingPermissionDialog();
            } } }
        catch (Throwable e) { e.printStackTrace();
        } } /**
     * @return verifyPermissions 验证权限是否弹出
     * @Description: 验证权限是否弹出
     */
    private boolean verifyPermissions(int[] grantResults) {
        try {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false; } }
        } catch (Throwable e) { e.printStackTrace();
        }
        return true;
    } /**
     * 显示提示信息
     */
    private void showMissingPermissionDialog() {
        try { AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("提示"); builder.setMessage(getResources().getString(R.string.permission_hint));
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }); builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try { startAppSettings();
                    } catch (Throwable e) { e.printStackTrace();
                    } } }); builder.setCancelable(false);
            builder.show(); } catch (Throwable e) {
            e.printStackTrace();
        } }
    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        try { Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getContext().getPackageName()));
            getContext().startActivity(intent); } catch (Throwable e) {
            e.printStackTrace();
        } }

    public interface onPageChangeListener {
        void onPageChange(int index);
    }
}
