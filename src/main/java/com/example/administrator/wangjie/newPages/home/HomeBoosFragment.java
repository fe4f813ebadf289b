/*
 * Drives the home screen. On creation it binds the views, registers with EventBus and shows a
 * loading dialog. It then builds the icon grid, banner, pull-to-refresh and a one-page tabbed
 * pager, and queues POST requests through CallServer. Every reply reaches the single httpListener,
 * which switches on the integer `what` given when the request was queued, updates fields such as
 * user_me_bean, home_index_rolls, city_id and faJinUrl, and sometimes chains a further request.
 * Location comes from an AMap client created only after fine-location permission; a fix fills lat,
 * lng, buffer1, buffer2 and the city fields that later requests send. Scanner results return
 * through onActivityResult keyed by the REQUEST_SCAN constants, EventBus subscribers react to
 * other screens, and touches forwarded from MainActivity slide the floating gift button out and
 * back.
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
import com.example.administrator.wangjie.home.fragment.homepage_fragment.homeExpert_fragment;
import com.example.administrator.wangjie.home.gift_webActivity;
import com.example.administrator.wangjie.home.home_qiandao_Activity;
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
import com.example.administrator.wangjie.newPages.fragment.SimpleTextAdapter;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.example.administrator.wangjie.partner.bean.wjyConfigBean;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.red_dialog_event;
import com.example.administrator.wangjie.quwangjie.bean.jiexihongbao_bean;
import com.example.administrator.wangjie.quwangjie.quwangjie_uiActivity;
import com.example.administrator.wangjie.utls.CustomDialog;
import com.example.administrator.wangjie.widget.MyImageLoader;
import com.example.administrator.wangjie.wjy_two.bean.RefreshDataEvent;
import com.example.administrator.wangjie.wjy_two.bean.wjy_login_bean;
import com.example.administrator.wangjie.wjy_two.referrer.SetReferrerActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.CustomerSuperActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.InvoiceListActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.ShipmentsActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.MyCollectActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.addresserTabExpert_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.addresser_tab_indentActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.HomeIconBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.addresserCentre_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.wjy_sitelist_aloneActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.adapter.HomeButtonTypeAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.indentok_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.courier_indenttwoActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.indentDetailsActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog.SendSuccessDialog;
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
 * Implements PagingScrollHelper.onPageChangeListener so the horizontal icon grid can report page
 * turns to onPageChange, which swaps the two dot images.
 */
public class HomeBoosFragment extends Fragment implements PagingScrollHelper.onPageChangeListener {

    /**
     * Log tag for most log calls in this fragment and for the static getLocalVersion, which is why
     * it is static.
     */
    private final static String TAG = "6162";
    /**
     * Pinned copy of the tab strip, inside rl_layout; the scroll listener shows it once the page
     * scrolls past iv. It and mTabLayout are both bound to mViewPager, so either one switches the
     * same page.
     */
    @BindView(R.id.tabs_new)
    TabLayout mTabLayout_new;
    /**
     * Inline tab strip inside layout; the scroll listener compares its parent with layout and
     * rl_layout to decide which copy is visible.
     */
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    //轮播图
    @BindView(R.id.banner)
    Banner banner;
    //轮播图指示位
    @BindView(R.id.bannerNum)
    TextView bannerNum;
    //每日动态
    @BindView(R.id.upview1)
    ViewFlipper upview1;
    /**
     * Scrolling text fed the tip list of the center-data reply through initView.
     */
    @BindView(R.id.mv_multi)
    MarqueeView mv_multi;
    /**
     * Custom pager holding the single homeExpert_fragment; resetHeight is called with the selected
     * tab position before each page switch.
     */
    @BindView(R.id.viewpager)
    CustomViewPager mViewPager;

    /**
     * Pull-to-refresh container configured in init_SmartRefreshLayout; its refresh handler queues
     * the home requests again.
     */
    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Built in setupViewPager with one homeExpert_fragment, matching the one title in mTitles.
     */
    List<Fragment> mFragments;
    /**
     * Outer scroll view. Its listener switches between the inline and pinned tab strips and posts
     * scrollDown_event at the bottom, and homeUpEventBus scrolls it back to the top.
     */
    @BindView(R.id.scroll)
    MyScrollview scroll;
    /**
     * Holds the inline tab strip and is made visible or invisible opposite rl_layout by the scroll
     * listener.
     */
    @BindView(R.id.layout)
    RelativeLayout layout;
    /**
     * Holds the pinned tab strip; shown only while the scroll offset exceeds the height of iv and
     * mTabLayout sits in layout.
     */
    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;

    @BindView(R.id.image_moren)
    ImageView image_moren;

    /**
     * Latitude (buffer1) and longitude (buffer2) as text from the latest fix, written even when
     * the fix has no positive coordinates. The daily-dynamic and packet-receive requests send
     * these instead of lat and lng.
     */
    private String buffer1, buffer2;

    /**
     * Raw coordinates of the latest fix, copied into MyApplication when the city-id reply (what 5)
     * arrives.
     */
    private double startLatitude;
    private double startLongitude;
    /**
     * Address parts of the latest fix, built by string concatenation, so a missing value becomes
     * the text "null". They are null until the first fix and are sent by the gift, write-time,
     * center-data and daily-dynamic requests.
     */
    private String city_code, city_name, provinceName, districtName, districtAdCode;

    /**
     * Request codes for CaptureActivity; onActivityResult uses them to route a scanned code to the
     * in-store packet, packet, delivery or collect flow. These are activity-result codes, a
     * separate channel from the permission codes handled in onRequestPermissionsResult.
     */
    private static final int REQUEST_SCAN = 0;
    private static final int REQUEST_SCAN_WANGJIE = 1;
    private static final int REQUEST_SCAN_delivery = 2;
    private static final int REQUEST_SCAN_collect = 3;

    /**
     * Result code for city picking; onActivityResult only reads the picked_city extra for it.
     */
    private static final int REQUEST_CODE_PICK_CITY = 233;
    /**
     * Daily-dynamic items, replaced by the what 12 reply. setView builds rows from this list, and
     * each row's click handler reads it again by index.
     */
    List<home_index_jrtjs> home_index_jrtjs = new ArrayList<>();
    /**
     * Banner items, replaced by the center-data reply (what 0). initData copies their images into
     * images, and banner clicks index this list by position.
     */
    List<home_index_rolls> home_index_rolls = new ArrayList<>();
    /**
     * Initial list handed to HomeButtonTypeAdapter. The center-data reply assigns this field a new
     * parsed list and copies it into the adapter's own list, so the grid shows the adapter's list,
     * not this field.
     */
    List<HomeIconBean> smallImageList = new ArrayList<>();
    /**
     * City id set by the what 5 reply or by cityEventBus and passed to other screens and in
     * home_tablayout_shop_event; null before either runs.
     */
    private String city_id;
    /**
     * Horizontal offset in pixels for the gift button animations, set to 200 by the one-shot
     * layout listener in initView_wjgift.
     */
    private int moveDistance;


    /**
     * Raw text of the last scan for REQUEST_SCAN, parsed as JSON into jiexi_erweima_bean.
     */
    private String barCode;
    private String barCode_wangjie;
    /**
     * ewm_shop_id is also overwritten with the result string of a transform reply (what 1 or 2)
     * just before the receive request that follows.
     */
    private String QRCodeId, ewm_shop_id;//解析二维码之后的结果就是id，如果解析失败就是QRCodeID
    /**
     * Application object used to share city id and name, coordinates, adcode, district and
     * province with other screens.
     */
    private MyApplication app;
    @BindView(R.id.recyclerview_horizontal)
    RecyclerView recyclerview_horizontal;


    @BindView(R.id.recyclerview_horizontal_image1)
    ImageView recyclerview_horizontal_image1;
    @BindView(R.id.recyclerview_horizontal_image2)
    ImageView recyclerview_horizontal_image2;

    @BindView(R.id.iv_role_type)
    ImageView ivRoleType;


    @BindView(R.id.wjgift)
    ImageButton wjgift;


    /**
     * Pages the horizontal icon grid; home_grid_adapter attaches it and registers this fragment
     * for its page changes.
     */
    PagingScrollHelper scrollHelper = new PagingScrollHelper();
    /**
     * Layout manager and decoration built once by home_horizontal_recycler_view and installed by
     * home_grid_adapter; null until then.
     */
    private HorizontalPageLayoutManager horizontalPageLayoutManager = null;
    private PagingItemDecoration pagingItemDecoration = null;
    /**
     * Decoration removed from the grid on the next home_grid_adapter call; null on the first call.
     */
    private RecyclerView.ItemDecoration lastItemDecoration = null;
    private RecyclerView.ItemDecoration itemDecoration = null;
    private RecyclerView.LayoutManager layoutManager = null;
    /**
     * Changes from 0 to 1 once home_grid_adapter has installed the grid.
     */
    private int flag_horizontal_recycler = 0;

    private home_ui_result homepage_result = new home_ui_result();
    private horizontal_recycler_adapter horizontal_recycler_adapter;
    private informationList_adapter informationListAdapter;
    private List<home_categories> gridView = new ArrayList<>();
    //推荐的商家
    private List<home_recommendShops> recommendShops = new ArrayList<>();
    private List<home_shops> listView = new ArrayList<>();
    private List<home_recommendShops> home_recommendShopsList = new ArrayList<>();
    /**
     * Starting-page hint read by setupViewPager; null or empty selects page 0.
     */
    private String num;


    @BindView(R.id.upSpecialLineNumber_text)
    TextView upSpecialLineNumber_text;
    @BindView(R.id.iv_tailored)
    ImageView iv_tailored;
    @BindView(R.id.iv_grab_single)
    ImageView iv_grab_single;

    @BindView(R.id.rv_button_type)
    RecyclerView rvButtonType;

    @BindView(R.id.CustomerSuperText)
    TextView CustomerSuperText;


    @BindView(R.id.iv)
    LinearLayout iv;

    @BindView(R.id.spin_kit)
    SpinKitView progressBar;
    //高德定位的开始
    private LocationSource.OnLocationChangedListener mListener = null;
    /**
     * AMap client created by initLocation after location permission. It is null before that, after
     * a failed creation and after destroyLocation, and in those cases startLocation does nothing.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Coordinates as text. They stay empty until a fix with positive longitude and latitude, so
     * requests and events sent earlier carry the empty values.
     */
    private String lat = "", lng = "";
    /**
     * Y of the previous touch event, used to measure vertical movement for hiding the gift button.
     */
    private float startY;
    /**
     * Timer that shows the gift button 3000 ms after the finger lifts. A new timer is created on
     * each up or cancel event while the button is hidden.
     */
    private Timer timer;
    /**
     * Time of the last up or cancel event that scheduled the timer, used to cancel that timer on a
     * quick following touch.
     */
    private long upTime;
    //轮播图的图片地址
    private List<String> images = new ArrayList<>();
    private String gift_open;
    /**
     * Customer-center page address from the center-data reply, passed to courierRuleActivity by
     * icon type "3".
     */
    private String url_kfzx;
    private HomeButtonTypeAdapter homeButtonTypeAdapter;
    /**
     * Last packet-receive reply (what 3 or 4); its activity id becomes share_id.
     */
    private red_bean red_bean;

    /**
     * Center-data result, null until the first successful what 0 reply; the CustomerSuperText
     * click returns early while it is null.
     */
    private addresserCentre_bean user_me_bean;

    /*
    福劵领取，扫码等参数
     */
    private String share_id;
    private int flag19 = 0;
    private int flag_equipmentNo_memberTwo = 1;
    private int flag_resuse = 0;


    /**
     * Builds the screen in a set order. Views are bound before any setup touches them, and
     * EventBus registration comes before the requests whose replies post events. The loading
     * dialog shown here is dismissed by the first reply or failure reaching httpListener, and the
     * AMap privacy calls come before getRuntimeRight3, which may create the location client.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root and returned for the fragment to attach.
        View mView = inflater.inflate(R.layout.fragemnt_home_boos, null);
        ButterKnife.bind(this, mView);
        EventBus.getDefault().register(this);
        // NoHttp is initialized before any of the request builders below run.
        NoHttp.initialize(getContext());
        loadingDialog = LoadingUtil.createLoadingDialog(getContext());
        loadingDialog.show();
        // The AMap SDK privacy flags are set here so they are in place before initLocation
        // constructs AMapLocationClient.
        AMapLocationClient.updatePrivacyShow(getContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(getContext(), true);
        app = (MyApplication) getActivity().getApplication();
        app.setappFinish("ok");
        initView_wjgift();
        // Starts the banner with the still-empty images list; initData refills images and calls
        // setBanner again once center data arrives.
        setBanner("0");
        // Shows a dialog when no connection is up; the requests below are queued either way.
        if_isNetwork();
        // The grid adapter must exist before the center-data reply copies icons into it.
        initRecyclerView();
        //首页九宫格展示
        home_horizontal_recycler_view();
        //下拉刷新
        init_SmartRefreshLayout();
        //首页的分类展示
        setupViewPager();

        init_enabled();
        //获取配置信息（推送别名前缀）
        initData_getConfigData();
        // Glide plays the animated role image into ivRoleType.
        Glide.with(getContext()).load(R.mipmap.boos_gif).into(ivRoleType);

        //获取后台提供的H5页面地址
        initData_webUrl();
        // Last step: either starts location, whose fix reloads the home data, or loads the data
        // without location.
        getRuntimeRight3();
        return mView;
    }

    private void initRecyclerView() {
        // Four-column vertical grid. Its adapter starts with smallImageList and later receives the
        // icons copied in by the center-data reply.
        homeButtonTypeAdapter = new HomeButtonTypeAdapter(getContext(), R.layout.item_home_button_type, smallImageList);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvButtonType.setLayoutManager(manager);
        rvButtonType.setAdapter(homeButtonTypeAdapter);
        homeButtonTypeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The item is read from the adapter's own list, which the center-data reply
                // refills, rather than from smallImageList.
                HomeIconBean homeIconBean = homeButtonTypeAdapter.getDatas().get(position);
                toActivityButtonType(homeIconBean);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    private void toActivityButtonType(HomeIconBean homeIconBean) {
        // Null items are ignored, and the server's type string picks the target. Types other than
        // "3" and "5" first require a stored ACCOUNTID; without one they open loginActivity and
        // return without recording. After a launch, OperatingRecord stores a tag for the tapped
        // icon, and unknown types do nothing.
        if (homeIconBean == null) {
            return;
        }
        switch (homeIconBean.getType()) {
            case "1":
                // The stored value is turned into a string by concatenation before the emptiness
                // check; the same sign-in check recurs in the other cases.
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                Intent intent = new Intent(getContext(), MyReceiptActivity.class);
                // The receipt page gets the current city_id, which is null until the city-id reply
                // or a city change sets it.
                intent.putExtra("cityid", city_id);
                startActivity(intent);
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("index-d3-8");
                break;
            case "2":
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                startActivity(new Intent(getContext(), MyCollectActivity.class));
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("index-d3-7");
                break;
            case "3":
                Intent intent1 = new Intent(getContext(), courierRuleActivity.class);
                // url_kfzx comes from the center-data reply and is null until that reply has
                // arrived.
                intent1.putExtra("post", url_kfzx);
                intent1.putExtra("name", "客服中心");
                startActivity(intent1);
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("index-d3-6");
                break;
            case "4":
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                Intent intent2 = new Intent(getContext(), home_qiandao_Activity
                        .class);
                // CLEAR_TOP removes activities above an existing instance of the sign-in page;
                // NEW_TASK starts it in the task matching its affinity.
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("index-d3-5");
                break;
            case "5":
                // The page address comes from the what 101 reply; until it arrives, the tap does
                // nothing.
                if (StringUtil.isEmpty(faJinUrl)) {
                    return;
                }
                Intent intent3 = new Intent(getContext(), courierRuleActivity.class);
                intent3.putExtra("post", faJinUrl);
                startActivity(intent3);
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("index-d3-4");
                break;
            case "6":
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                startActivity(new Intent(getContext(), InvoiceListActivity.class));
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("index-d3-3");
                break;
            case "7":
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                Intent intent6 = new Intent(getContext(), wjy_sitelist_aloneActivity.class);
                // Types "7" and "8" open the same list page and differ only in the type extra ("2"
                // or "1").
                intent6.putExtra("type", "2");
                intent6.putExtra("typeIntent", "addresserCentre");
                startActivity(intent6);
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("index-d3-2");
                break;
            case "8":
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                Intent intent5 = new Intent(getContext(), wjy_sitelist_aloneActivity.class);
                intent5.putExtra("type", "1");
                intent5.putExtra("typeIntent", "addresserCentre");
                startActivity(intent5);
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("index-d3-1");
                break;
            default:
                break;
        }
    }

    /**
     * 三种发件信息
     *
     * @param homeIconBean
     */
    private void toActivityType(HomeIconBean homeIconBean) {
        // Null items are ignored. Types "1" and "2" open ShipmentsActivity with that value as
        // addresser_type, and "3" opens the expert tab page, all without a sign-in check; each
        // launch records its own tag.
        if (homeIconBean == null) {
            return;
        }
        switch (homeIconBean.getType()) {
            case "1":
                Intent intent = new Intent(getContext(), ShipmentsActivity.class);
                intent.putExtra("addresser_type", "1");
                startActivity(intent);
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("index-d2-2");
                break;
            case "2":
                Intent intent2 = new Intent(getContext(), ShipmentsActivity.class);
                intent2.putExtra("addresser_type", "2");
                startActivity(intent2);
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("index-d2-1");
                break;
            case "3":
                //抢单
                Intent intent_QIANGDAN = new Intent(getContext(), addresserTabExpert_Activity.class);
                startActivity(intent_QIANGDAN);
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("index-d2-3");
                break;
            default:
                break;
        }
    }

    //    下面的文字滚动
    private void initView(List<String> touSus) {
        // A new adapter is built on each call and replaces what the marquee showed.
        SimpleTextAdapter adapter = new SimpleTextAdapter(getContext(), touSus);
        mv_multi.setAdapter(adapter);
    }

    //判断通知权限，未开启时弹出提示
    private void init_enabled() {
        // Any stored WJYCOURIERTAB_IF value skips the prompt. With none, a non-cancelable
        // enabled_dialog appears only when notifications are turned off for the app.
        boolean result = DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "WJYCOURIERTAB_IF", ""));
        if (!result) {
            Log.i("9191", "init_enabled: 1111111111");
            return;
        }
        if (!enabled_Utils.isNotificationEnabled(getActivity())) {//弹出通知权限提示
            Log.i("9191", "init_enabled: 222222222222");
            enabled_dialog enabled_dialogOK = new enabled_dialog(getContext()).builder("0.85");
            enabled_dialogOK.setCancelable(false);
            enabled_dialogOK.show();
        } else {
            Log.i("9191", "init_enabled: 3333");

        }
    }

    /**
     * Loads home data without a location fix: center data, gift state with write time, and the
     * daily dynamic. It runs when location permission is missing, so lat and lng are still empty
     * and the city fields null.
     */
    private void init_wjynewHome() {
        getIndexDataYou();
        initData_huoqu();
        initData_wjy_title();
    }

    /**
     * Releases the AMap client after unregistering, so a later startLocation call finds a null
     * client and does nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy pairs with the registration in onCreateView, which the
        // @Subscribe methods below need.
        EventBus.getDefault().unregister(this);
        destroyLocation();
        Log.i("616161", "onDestroy: 离开首页");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Autoplay stops here. It restarts when setBanner runs again after a center-data reply
        // that contains banner items.
        banner.stopAutoPlay();
    }

    /**
     * On every return to the screen: tells listeners to refresh and fetches center data again.
     * Signed-out users get push channels bound, signed-in users get write time and member info. It
     * then asks for a new single fix and posts the current coordinates, which are empty before the
     * first fix.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i("6162", "onResume: 进入首页的再次获取");
        EventBus.getDefault().post(new RefreshDataEvent(true));
        getIndexDataYou();
        Log.i("7171", "onResume:0000 ");
        if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
            Log.i("7171", "onResume:11111 ");

            init_JGJpush();
        } else {
            initData_writeTime();
            home_getMemberInfo();

        }
        startLocation();
        EventBus.getDefault().post(new home_tablayout_event(0, lat, lng));

    }

    /*
    绑定极光的推送
     */
    private void init_JGJpush() {
        // Does nothing until IP_ANDROID is stored. Then the JPush alias is set to that value, push
        // is resumed, and vendor bindings are sent. When isBack.canHuaWeiPush or canOppoPush
        // holds, what 26 is posted; when canMiPush holds or the vivo PushClient reports support,
        // what 27 is posted. A device matching both conditions posts both.
        boolean registrationIDIFif = DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "IP_ANDROID", ""));
        if (!registrationIDIFif) {
            // The alias call is issued twice with the same value; each call reports through
            // mAliasCallback.
            JPushInterface.setAlias(getContext(), SharedPreferencesUtil.get(getContext(), "IP_ANDROID", ""), mAliasCallback);
            JPushInterface.setAlias(getContext(), SharedPreferencesUtil.get(getContext(), "IP_ANDROID", ""), mAliasCallback);
            JPushInterface.resumePush(getContext());
            //华为、oppo、小米、vivo推送的处理
            if (isBack.canHuaWeiPush() || isBack.canOppoPush()) {
                init_Data_oppoHuawei();
            }
            if (isBack.canMiPush() || PushClient.getInstance(getContext()).isSupport()) {
                init_Data_MiVivo();
            }
        }
    }

    /**
     * 设置别名
     *
     * @param loginId
     */
    private void initData_MIPush(String loginId) {
        // Registers the given value as the MiPush user account; called from the what 27 reply with
        // IP_ANDROID.
        MiPushClient.setUserAccount(getContext(), loginId, null);
    }

    private void initVivoPush(String loginId) {
        Log.i("wjywjy", "handleMessage: VIVO");
        // Binds the alias with the vivo push client; the state reported to the listener is
        // ignored.
        PushClient.getInstance(getContext()).bindAlias(loginId, new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
            }
        });
    }


    /**
     * 布局完成后设置福利gift需要移动的距离moveDistance
     */
    private void initView_wjgift() {
        // Waits for the first layout pass, sets moveDistance to a fixed 200 pixels and removes the
        // listener so later layouts don't run it again.
        wjgift.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                moveDistance = 200;
                wjgift.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 获取屏幕宽度
     *
     * @return int
     */
    private int getScreenWidth() {
        // Reads the display width in pixels through the host activity's window manager, so it
        // needs the fragment to be attached.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }


    /**
     * Runs on the timer's background thread, so it posts to wjgift to start the show animation on
     * the main thread.
     */
    private class FloatTask extends TimerTask {

        @Override
        public void run() {
            wjgift.post(new Runnable() {
                @Override
                public void run() {
                    showFloatImage(moveDistance);
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (null != mTouchListener && getActivity() != null) {
            ((MainActivity) getActivity()).registerMyTouchListener(mTouchListener);
        }
    }

    /**
     * Handles touches forwarded by MainActivity. Example: the finger lifts at time 0 with the
     * button hidden, which schedules the show for 3000 ms. A new touch at 600 ms falls within 1000
     * ms, so the pending show is cancelled, and another is scheduled at the next lift.
     */
    private MainActivity.MyTouchListener mTouchListener = new MainActivity.MyTouchListener() {
        @Override
        public void onTouchEvent(MotionEvent ev) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A touch less than a second after the last scheduled lift cancels that lift's
                    // timer.
                    long time = System.currentTimeMillis() - upTime;
                    if (time < 1000) {
                        timer.cancel();
                    }
                    startY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float y = ev.getY();
                    // More than 10 pixels of vertical travel while the button shows slides it out.
                    // startY then moves on, so movement is measured from one event to the next.
                    if (Math.abs(startY - y) > 10 && isShowFloatImage) {
                        hideFloatImage(moveDistance);
                    }
                    startY = y;
                    break;
                case MotionEvent.ACTION_UP:
                    // A reshow is scheduled only while the button is hidden.
                    if (!isShowFloatImage) {
                        upTime = System.currentTimeMillis();
                        timer = new Timer();
                        timer.schedule(new FloatTask(), 3000);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture is handled exactly like a lift.
                    if (!isShowFloatImage) {
                        upTime = System.currentTimeMillis();
                        timer = new Timer();
                        timer.schedule(new FloatTask(), 3000);
                    }
                    break;
            }
        }
    };

    /**
     * 隐藏福利gift
     */
    private void hideFloatImage(int distance) {
        // Slides the button right by distance and fades it to half opacity, both over 300 ms.
        // fillAfter keeps the end frame, because a view animation doesn't move the view's real
        // bounds, which stay where they were for touches.
        isShowFloatImage = false;
        TranslateAnimation translateAnimation = new TranslateAnimation(0, distance, 0, 0);
        translateAnimation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.5f);
        alphaAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        wjgift.startAnimation(animationSet);
    }

    /**
     * 福利gift是否正在显示
     */
    private boolean isShowFloatImage = true;

    /**
     * 显示福利gift
     */
    private void showFloatImage(int distance) {
        // Reverse of hideFloatImage: slides back from distance to 0 and fades from half to full
        // opacity over 300 ms.
        isShowFloatImage = true;
        TranslateAnimation translateAnimation = new TranslateAnimation(distance, 0, 0, 0);
        translateAnimation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1);
        alphaAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        wjgift.startAnimation(animationSet);
    }

    /**
     * Posts the device number and the address of the latest fix as what 19; the reply opens
     * gift_webActivity. Runs only after phone-state permission is granted, from
     * getRuntimeRight_IMEI or permission code 4.
     */
    private void initData_gift_save() {
        request = NoHttp.createStringRequest("https://api.service.example/br/giftActivity/saveGiftEquipment", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            // Signed-in requests share these headers: the stored token as Authorization, loginId
            // as wjyId and osType "2".
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType", "2");
            request.add("memberId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.add("equipmentNo", "" + SharedPreferencesUtil.get(getContext(), "IP_ANDROID", ""));
            request.add("provinceName", provinceName);
            request.add("cityName", city_name);
            request.add("cityCode", city_code);
            request.add("districtName", districtName);
            request.add("districtAdCode", districtAdCode);
            request.add("lng", lng);
            request.add("lat", lat);
            CallServer.getRequestInstance().add(getContext(), 19, request, httpListener, true, false);
        }
    }

    //福利领取，这个接口只用来领取和显示图标
    private void initData_gift() {
        // Queued as what 18 with the stored phone and city_code. The reply keeps the gift link and
        // shows the looping gift animation only when open is "true".
        request = NoHttp.createStringRequest("https://api.service.example/br/giftActivity/getGiftActivity", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType", "2");
            request.add("mobile", "" + SharedPreferencesUtil.get(getContext(), "PHONE", ""));
            request.add("cityCode", city_code);
            CallServer.getRequestInstance().add(getContext(), 18, request, httpListener, true, false);
        }
    }

    /**
     * Gift page link from the what 18 reply, read when building the what 19 page address.
     */
    private String home_giftLink;

    /**
     * Sets the frame animation as the background first, so getBackground returns the
     * AnimationDrawable, then plays it in a loop.
     */
    private void init_gift() {
        wjgift.setBackgroundResource(R.drawable.wjliwu_animation);
        AnimationDrawable frameAnim = (AnimationDrawable) wjgift.getBackground();
        frameAnim.setOneShot(false);
        frameAnim.start();
    }

    /**
     * A pull re-checks the network, fetches center data, write time (when signed in) and the daily
     * dynamic again, and posts events so the tab and shop fragments reload. finishRefresh(1000)
     * closes the header after a second whether or not replies have come. Load-more only logs.
     */
    private void init_SmartRefreshLayout() {
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(true));
        smartRefreshLayout.setPrimaryColorsId(R.color.f7_wjy, android.R.color.white);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载更多
                Log.i(TAG, "onLoadMore: ");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.i(TAG, "onRefresh: ");
                if_isNetwork();
                getIndexDataYou();
                if (!DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    initData_writeTime();
                }
                initData_wjy_title();
                EventBus.getDefault().post(new home_tablayout_event(0, lat, lng));
                EventBus.getDefault().post(new home_tablayout_shop_event(city_id));
                smartRefreshLayout.finishRefresh(1000);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i(TAG, "setUserVisibleHint: 首页可见");
    }

    /**
     * 小米、vivo手机上传推送绑定信息
     */
    private void init_Data_MiVivo() {
        // Posts the binding as what 27, with IP_ANDROID as both equipmentNo and registrationId and
        // the push type from isBack.ifPush; the reply then registers the alias with MiPush or
        // vivo.
        request = NoHttp.createStringRequest("https://api.service.example/br/pushBindRelation/bindRelation", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType", "2");
            request.add("type", "" + isBack.ifPush(getContext()));
            request.add("equipmentNo", "" + SharedPreferencesUtil.get(getContext(), "IP_ANDROID", ""));
            request.add("registrationId", "" + SharedPreferencesUtil.get(getContext(), "IP_ANDROID", ""));
            CallServer.getRequestInstance().add(getContext(), 27, request, httpListener, true, false);
        }
    }

    /**
     * Same binding for the other push channels, as what 26, with the stored registrationId.
     * httpListener has no case 26, so this reply only dismisses the loading dialog.
     */
    private void init_Data_oppoHuawei() {
        request = NoHttp.createStringRequest("https://api.service.example/br/pushBindRelation/bindRelation", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType", "2");
            request.add("type", "" + isBack.ifPush(getContext()));
            request.add("equipmentNo", "" + SharedPreferencesUtil.get(getContext(), "IP_ANDROID", ""));
            request.add("registrationId", "" + SharedPreferencesUtil.get(getContext(), "registrationId", ""));
            CallServer.getRequestInstance().add(getContext(), 26, request, httpListener, true, false);
        }
    }

    /**
     * Queued as what 25; the reply stores partnerFlag under WJYpartnerFlagif.
     */
    private void home_getMemberInfo() {
        request = NoHttp.createStringRequest("https://api.service.example/br/member/getMemberInfo", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType", "2");
            CallServer.getRequestInstance().add(getContext(), 25, request, httpListener, true, false);
        }
    }

    /*
         刷新记录
         */
    private void initData_writeTime() {
        // Queued as what 14 with the coordinates and address parts of the last fix. Unlike most
        // requests it sends no osType header, and the reply is only logged. Every caller checks
        // for a stored ACCOUNTID except initData_huoqu.
        request = NoHttp.createStringRequest("https://api.service.example/br/index/writeTime", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.add("lng", lng);
            request.add("lat", lat);
            request.add("memberId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.add("provinceName", provinceName);
            request.add("cityName", city_name);
            request.add("districtName", districtName);
            request.add("districtAdCode", districtAdCode);
            request.add("cityCode", city_code);


            CallServer.getRequestInstance().add(getContext(), 14, request, httpListener, true, false);
        }
    }

    /**
     * H5分享成功之后，上传服务器
     */
    private void init_share_if() {
        // Reports a successful share as what 8. The map holds only a random nonce when
        // MD5signeasy.Sort computes the sign, and DataUtil.requestDateContrl then receives the map
        // together with the request. The reply opens a red_image_new_dialog for share_id.
        request = NoHttp.createStringRequest("https://test.service.example/sunday/mobile/wjFootprint/packetShareSuccess", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
            map.put("nonce", random());
            String md5 = MD5signeasy.Sort(map);//获取到的sign值
            map.put("sign", md5);
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(getContext(), 8, request, httpListener, true, false);
        }
    }

    /**
     * 获取首页头部的每日动态
     */
    private void initData_wjy_title() {
        // Queued as what 12 without sign-in headers, sending buffer2 as lng and buffer1 as lat, so
        // a fix without positive coordinates is still sent as it is.
        request = NoHttp.createStringRequest("https://api.service.example/br/index/getIndexDailyDynamicData", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.add("lng", buffer2);
            request.add("lat", buffer1);
            request.add("cityCode", city_code);


            CallServer.getRequestInstance().add(getContext(), 12, request, httpListener, true, false);
        }
    }

    /**
     * Queued as what 5. The reply sets city_id, reloads center data and the daily dynamic, and
     * copies city and coordinates into MyApplication. That reply calls city_name.toString(), so it
     * expects a fix to have set city_name.
     */
    private void initData_getIdByCityCode() {
        request = NoHttp.createStringRequest("https://test.service.example/sunday/mobile/jointArea/getIdByCityCode", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.add("cityCode", 5);
            CallServer.getRequestInstance().add(getContext(), 5, request, httpListener, true, false);
        }
    }

    /**
     * Without fine-location permission: if COARSE_LOCATION was stored by an earlier refusal, home
     * data loads without location; otherwise the user gets an explanation and a request. With
     * permission, AMap location starts, and its fix triggers the loading.
     */
    private void getRuntimeRight3() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (!StringUtil.isEmpty(SharedPreferencesUtil.get(getContext(), "COARSE_LOCATION", ""))) {
                init_wjynewHome();
                return;
            }
            showLocationPermissions();
        } else {
            initLocation();
        }
    }

    private void toGetLocationPermissions() {
        // Request code 3 routes the answer to the location branch of onRequestPermissionsResult.
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                3);
    }

    /**
     * Refusing here only closes the dialog and stores nothing, so the dialog appears again the
     * next time the view is created; agreeing starts the system request.
     */
    private void showLocationPermissions() {
        wjy_state_dialog wjy_state_dialogok = new wjy_state_dialog(getContext()).builder("0.85");
        wjy_state_dialogok.setTitle("提示");
        wjy_state_dialogok.setContext("为了提供更高效的货运服务，需要获取您的位置信息");
        wjy_state_dialogok.setCancelable(true);

        wjy_state_dialogok.setNegativeButton("拒绝", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wjy_state_dialogok.dismiss();
            }
        });
        wjy_state_dialogok.setPositiveButton("同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toGetLocationPermissions();
            }
        });
        wjy_state_dialogok.show();

    }

    /*
    网络连接是否成功
     */
    private void if_isNetwork() {

        // Only informs the user: with no connected network, a cancelable dialog with one "确定"
        // action is shown. The negative button gets empty text and no action.
        boolean yesNetwork = isNetworkAvailable(getActivity());
        if (yesNetwork) {
        } else {
            final setJurisdiction_dialog dialog = new setJurisdiction_dialog(getContext()).builder("0.85");
            dialog.setTitle("当前网络连接失败，请检查网络后重新连接");
            dialog.setCancelable(true);

            dialog.setNegativeButton("", new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                }
            });
            dialog.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Returns true at the first NetworkInfo in the CONNECTED state. Returns false when the
     * ConnectivityManager is missing or no network is connected, including an empty array. Each
     * entry checked before a match is printed to standard output.
     */
    public boolean isNetworkAvailable(Activity activity) {
        Context context = activity.getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            // 获取NetworkInfo对象
            NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();

            if (networkInfo != null && networkInfo.length > 0) {
                for (int i = 0; i < networkInfo.length; i++) {
                    System.out.println(i + "===状态===" + networkInfo[i].getState());
                    System.out.println(i + "===类型===" + networkInfo[i].getTypeName());
                    // 判断当前网络状态是否为连接状态
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Nonce for signed requests: a uniform integer from 0 to 999999 as decimal text; for example
     * 48213 gives "48213".
     */
    public String random() {
        Random rand = new Random();
        int randNum = rand.nextInt(1000000);
        return String.valueOf(randNum).toString();
    }

    /**
     * Gift state (what 18) and then write time (what 14); the two replies are handled separately.
     */
    private void initData_huoqu() {
        initData_gift();
        initData_writeTime();
    }

    /**
     * Queued as what 28; the reply stores the push alias prefix.
     */
    private void initData_getConfigData() {
        request = NoHttp.createStringRequest("https://api.service.example/br/config/getConfigData", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType", "2");
            CallServer.getRequestInstance().add(getContext(), 28, request, httpListener, true, false);
        }
    }

    /**
     * 扫码收货
     */
    private void initData_shou(String barCode) {
        // Queued as what 9, with the scanned code as receiverCode and the signed-in id as
        // courierId. A successful reply shows SendSuccessDialog, whose again button reopens the
        // scanner with REQUEST_SCAN_delivery, so deliveries can be scanned one after another.
        request = NoHttp.createStringRequest("https://api.service.example/br/order/courier/delivery", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.add("receiverCode", barCode);
            request.add("lng", lng);
            request.add("lat", lat);
            request.add("courierId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.add("ip", "" + SharedPreferencesUtil.get(getContext(), "IP_ANDROID", ""));
            CallServer.getRequestInstance().add(getContext(), 9, request, httpListener, true, false);
        }
    }

    /**
     * 扫码揽件
     */
    private void initData_collect(String barCode) {
        // Queued as what 13 with the code as senderCode. The reply dialog can rescan with
        // REQUEST_SCAN_collect or open the progress page using barCodewjy, which holds the same
        // code.
        request = NoHttp.createStringRequest("https://api.service.example/br/order/courier/collect", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.add("senderCode", barCode);
            request.add("lng", lng);
            request.add("lat", lat);
            request.add("courierId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.add("ip", "" + SharedPreferencesUtil.get(getContext(), "IP_ANDROID", ""));
            CallServer.getRequestInstance().add(getContext(), 13, request, httpListener, true, false);
        }
    }

    /**
     * Packet receive with type "2", queued as what 4, for a shop id from a scan or a transform
     * reply; the coordinates come from buffer2 and buffer1.
     */
    private void initData_zxing_two_wangjie() {
        request = NoHttp.createStringRequest("https://test.service.example/sunday/mobile/packet/receive", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
            request.add("shopId", ewm_shop_id);
            request.add("type", "2");
            request.add("longitude", buffer2);
            request.add("latitude", buffer1);
            // The sign is computed over the map, which holds only the nonce at this point; shopId
            // and the other values go straight onto the request.
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(getContext(), 4, request, httpListener, true, false);
        }
    }

    /**
     * Same receive with type "1", queued as what 3; the two paths differ only in type and reply
     * code.
     */
    private void initData_zxing_two() {
        request = NoHttp.createStringRequest("https://test.service.example/sunday/mobile/packet/receive", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
            request.add("shopId", ewm_shop_id);
            request.add("type", "1");
            request.add("longitude", buffer2);
            request.add("latitude", buffer1);
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(getContext(), 3, request, httpListener, true, false);
        }
    }

    /**
     * Turns a QRCodeId into a shop id as what 2; its reply continues with
     * initData_zxing_two_wangjie.
     */
    private void initData_zxing_wangjie() {
        request = NoHttp.createStringRequest("https://test.service.example/sunday/mobile/packet/transform", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
            request.add("QRCodeId", QRCodeId);
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(getContext(), 2, request, httpListener, true, false);
        }
    }

    /**
     * Same transform as what 1; its reply continues with initData_zxing_two.
     */
    private void initData_zxing() {
        request = NoHttp.createStringRequest("https://test.service.example/sunday/mobile/packet/transform", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
            request.add("QRCodeId", QRCodeId);
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(getContext(), 1, request, httpListener, true, false);
        }
    }

    /**
     * Single callback for every request queued here; `what` is the code given to CallServer.add.
     * The codes are 0 center data, 1 and 2 transform, 3 and 4 receive, 5 city id, 8 share, 9
     * delivery, 12 daily dynamic, 13 collect, 14 write time, 18 and 19 gift, 22 special-line
     * check, 25 member info, 27 push binding, 28 config and 101 H5 address. Cases 10 and 11 handle
     * login replies.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(final int what, Response<String> response) throws JSONException {
            // Runs on every reply, so the loading dialog from onCreateView closes with whichever
            // reply arrives first.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // A reply that comes after the home has left its screen (a turn before the reply) is not shown.
            if (getActivity() == null) {
                return;
            }
            // 响应码
            int responseCode = response.getHeaders().getResponseCode();
            Request<String> request = response.request();
            // Only HTTP 200 bodies are parsed; HEAD replies carry no body.
            if (responseCode == 200 && RequestMethod.HEAD != request.getRequestMethod()) {
                JSONObject jsonObject = null;
                // A body that is not JSON leaves jsonObject null, and the reply is then
                // ignored.
                try {
                    jsonObject = new JSONObject(response.get());
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                if (jsonObject == null) {
                    return;
                }
                // Most cases require code "0" and otherwise show the server message and return;
                // cases 12 and 14 log instead. A missing key makes getString throw, and the case's
                // catch logs the exception.
                switch (what) {
                    case 0:// 首页发件人中心数据
                        try {
                            if (jsonObject == null || !jsonObject.getString("code").equals("0")) {
                                MyToast.show(jsonObject.getString("message"));
                                return;
                            }
                            // The spinner is hidden on the first successful center-data reply.
                            progressBar.setVisibility(View.GONE);
                            user_me_bean = GsonControl.getPerson(jsonObject.getString("result"), addresserCentre_bean.class);
                            // Queues the special-line check (what 22) when the bean's flag is 1.
                            setIsOrder();
                            initView(user_me_bean.getTipList());
                            Gson gson = new Gson();
                            Type list_icon = new TypeToken<ArrayList<HomeIconBean>>() {
                            }.getType();
                            new TypeToken<ArrayList<informationList_bean>>() {
                            }.getType();
                            Type list_rolls = new TypeToken<ArrayList<home_index_rolls>>() {
                            }.getType();
                            // The result is parsed again as JSON to read the two lists. A missing
                            // list gives an empty string, which Gson turns into null.
                            JSONObject result = new JSONObject(jsonObject.optString("result"));
                            home_index_rolls = gson.fromJson(result.optString("indexRollList"), list_rolls);
                            smallImageList = gson.fromJson(result.optString("smallImageList"), list_icon);
                            Glide.with(getContext()).load(user_me_bean.getSendOrderImage()).into(iv_tailored);
                            Glide.with(getContext()).load(user_me_bean.getSpecialLineImage()).into(iv_grab_single);
                            if (!StringUtil.isEmpty(user_me_bean.getSendOrderDiscountContent())) {
                                upSpecialLineNumber_text.setVisibility(View.VISIBLE);
                                upSpecialLineNumber_text.setText(user_me_bean.getSendOrderDiscountContent());
                            } else {
                                upSpecialLineNumber_text.setVisibility(View.GONE);
                            }
                            // Without an icon list, the reply stops here, before the grid, the
                            // shop event, url_kfzx and the banner are updated; the fields set
                            // above keep their new values.
                            if (smallImageList == null) {
                                return;
                            }
                            homeButtonTypeAdapter.setStateData(user_me_bean.getSenderAddressNoFlag(), user_me_bean.getReceiveAddressNoFlag());
                            // Clearing and refilling the adapter's own list changes the list the
                            // RecyclerView actually shows.
                            homeButtonTypeAdapter.getDatas().clear();
                            homeButtonTypeAdapter.getDatas().addAll(smallImageList);
                            homeButtonTypeAdapter.notifyDataSetChanged();
                            EventBus.getDefault().post(new home_tablayout_shop_event(city_id));
                            url_kfzx = user_me_bean.getCallCenterUrl();
                            // Rebuilds the banner from the new home_index_rolls.
                            initData();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        try {
                            if (jsonObject == null || !jsonObject.getString("code").equals("0")) {
                                MyToast.show(jsonObject.getString("message"));
                                return;
                            }
                            jiexihongbao_bean person = GsonControl.getPerson(jsonObject.getString("result"), jiexihongbao_bean.class);
                            // The raw result string becomes the shop id for the type "1" receive
                            // request; the parsed bean is not used for it.
                            ewm_shop_id = jsonObject.getString("result");
                            initData_zxing_two();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        try {
                            if (jsonObject == null || !jsonObject.getString("code").equals("0")) {
                                MyToast.show(jsonObject.getString("message"));
                                return;
                            }
                            // Same as case 1, but continues with the receive request of type "2".
                            ewm_shop_id = jsonObject.getString("result");
                            initData_zxing_two_wangjie();
                            Log.i(TAG, "onSucceed:如果解析成功，就领取红包 ");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 3:
                        try {
                            if (jsonObject == null || !jsonObject.getString("code").equals("0")) {
                                MyToast.show(jsonObject.getString("message"));
                                return;
                            }
                            red_bean = GsonControl.getPerson(jsonObject.getString("result"), red_bean.class);
                            // share_id keeps the activity id for the share-success request (what
                            // 8).
                            share_id = red_bean.getActivityId();
                            //1代表活动一结束
                            if (("1").equals(red_bean.getIsEnd())) {
                                //展示这个优惠券
                                red_image_dialog hongbao_reward = new red_image_dialog(getContext(), red_bean.getReward(), red_bean.getActivityId()).builder("0.85");
                                hongbao_reward.setCancelable(true);
                                hongbao_reward.show();
                            } else {
                                //提示自行查看
                                MyToast.show_long("请在" + red_bean.getTimeCD() + "后再次扫码领取");
                            }
                            Log.i(TAG, "onSucceed: 红包领取成功");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4:
                        try {
                            if (jsonObject == null || !jsonObject.getString("code").equals("0")) {
                                MyToast.show(jsonObject.getString("message"));
                                return;
                            }
                            // Same handling as case 3, for the type "2" receive.
                            red_bean = GsonControl.getPerson(jsonObject.getString("result"), red_bean.class);
                            share_id = red_bean.getActivityId();
                            //1代表活动一结束
                            if (("1").equals(red_bean.getIsEnd())) {
                                //展示这个优惠券
                                red_image_dialog hongbao_reward = new red_image_dialog(getContext(), red_bean.getReward(), red_bean.getActivityId()).builder("0.85");
                                hongbao_reward.setCancelable(true);
                                hongbao_reward.show();
                            } else {
                                //提示自行查看
                                MyToast.show_long("请在" + red_bean.getTimeCD() + "后再次扫码领取");
                            }
                            Log.i(TAG, "onSucceed: 红包领取成功");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;


                    case 8:
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                // A result of "0" shows the fixed encouragement text with "no";
                                // any other result is shown as the reward text with "yes". Both
                                // dialogs use share_id.
                                if ("0".equals(jsonObject.getString("result"))) {
                                    //如果没有福券返回：提示
                                    red_image_new_dialog hongbao_reward = new red_image_new_dialog(getContext(), "继续加油哦！", "no", share_id).builder("0.85");
                                    hongbao_reward.setCancelable(true);
                                    hongbao_reward.show();

                                } else {
                                    red_image_new_dialog hongbao_reward = new red_image_new_dialog(getContext(), jsonObject.getString("result"), "yes", share_id).builder("0.85");
                                    hongbao_reward.setCancelable(true);
                                    hongbao_reward.show();
                                }
                            } else {
                                MyToast.show(jsonObject.getString("message"));
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 9:
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                indentok_bean indentok_bean;
                                indentok_bean = GsonControl.getPerson(
                                        jsonObject.getString("result"),
                                        indentok_bean.class);
                                if (indentok_bean != null) {
                                    // The dialog shows the money and number from the reply; its
                                    // again button reopens the scanner with REQUEST_SCAN_delivery.
                                    SendSuccessDialog sendSuccessDialog = new SendSuccessDialog(getContext(), indentok_bean.getMoney(), indentok_bean.getNumber(), "home").builder("0.75");
                                    sendSuccessDialog.setCancelable(true);
                                    sendSuccessDialog.show();
                                    sendSuccessDialog.setAgainButton(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(getContext(), CaptureActivity.class);
                                            startActivityForResult(intent, REQUEST_SCAN_delivery);
                                        }
                                    });

                                }

                            } else {
                                MyToast.show(jsonObject.getString("message"));
                                return;
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 101:
                        try {
                            if (jsonObject == null || !jsonObject.getString("code").equals("0")) {
                                MyToast.show(jsonObject.getString("message"));
                                return;
                            }
                            // Stores the H5 address read by icon type "5".
                            faJinUrl = jsonObject.getString("result");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 12:
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                Gson gson = new Gson();
                                JSONObject result = new JSONObject(jsonObject.optString("result"));
                                Type list_sitelist = new TypeToken<ArrayList<home_index_jrtjs>>() {
                                }.getType();
                                home_index_jrtjs = gson.fromJson(result.optString("list"), list_sitelist);
                                //获取首页滚动标题成功
                                if (home_index_jrtjs != null && (!home_index_jrtjs.isEmpty())) {
                                    setView();
                                }

                            } else {
                                Log.i("6162", "onSucceed: //旺街2.0的旺街动态请求失败的返回" + jsonObject.getString("message"));
                                return;
                            }
                        } catch (JSONException s) {
                            s.printStackTrace();
                        }
                        break;
                    case 10:
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                Log.i(TAG, "onSucceed: 登录成功");
                                wjy_login_bean person = GsonControl.getPerson(jsonObject.getString("result"), wjy_login_bean.class);
                                String wjy_token_ = jsonObject.getString("result");
                                // A parsed login stores loginId, token and randomKey, which later
                                // requests send as headers.
                                if (person != null) {
                                    SharedPreferencesUtil.put(getContext(), "loginId", person.getLoginId());
                                    SharedPreferencesUtil.put(getContext(), "token", person.getToken());
                                    SharedPreferencesUtil.put(getContext(), "randomKey", person.getRandomKey());
                                    boolean registrationIDIFif = DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
                                }

                            } else if (jsonObject != null && jsonObject.getString("code").equals("9999")) {
                                initData_huoqu();
                                Log.i(TAG, "onSucceed: 当旺街邮并没有登录时再次调取登录");
                            } else {
                                Log.i(TAG, "旺街邮登录失败原因" + jsonObject.getString("message"));
                                return;
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 11:
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                Log.i(TAG, "onSucceed: 获取登录信息");
                                login_bean home_login_ = GsonControl.getPerson(jsonObject.getString("result"), login_bean.class);
                                if (home_login_ != null) {
                                    Log.i(TAG, "进入登录旺街邮2.0");
                                    // A missing or "0" login id is only logged.
                                    if (DataUtil.isEmpty(home_login_.getLoginId()) || "0".equals(home_login_.getLoginId())) {
                                        Log.i(TAG, "未获取到旺街的ID固不能登录旺街邮2.0");

                                    }
                                }

                            } else {
                                MyToast.show(jsonObject.getString("message"));
                                return;
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 5:
                        try {
                            if (jsonObject == null || !jsonObject.getString("code").equals("0")) {
                                MyToast.show(jsonObject.getString("message"));
                                return;
                            }
                            Log.i("616161", "onSucceed: 城市");
                            // The result becomes city_id before the home data is reloaded, so the
                            // center-data reply's shop event carries it.
                            city_id = jsonObject.getString("result");
                            Log.i(TAG, "onSucceed: 最终显示的城市的id是" + city_id);

                            //请求首页数据
                            getIndexDataYou();
                            initData_wjy_title();

                            app.setCityid_homepage(city_id);
                            // Copies the city name and raw coordinates into MyApplication for
                            // other screens; needs city_name from an earlier fix.
                            app.setCityName_homepage(city_name.toString());
                            app.setLong_homepage(startLongitude);
                            app.setLati_homepage(startLatitude);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 22:
                        try {
                            if (jsonObject == null || !jsonObject.getString("code").equals("0")) {
                                MyToast.show(jsonObject.getString("message"));
                                return;
                            }
                            String debit_status = jsonObject.getString("result");
                            switch (debit_status) {
                                case "0":
                                    break;
                                case "1":
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                    case 13:
                        try {
                            if (jsonObject == null || !jsonObject.getString("code").equals("0")) {
                                MyToast.show(jsonObject.getString("message"));
                                return;
                            }
                            // The dialog offers a rescan with REQUEST_SCAN_collect or the progress
                            // page for barCodewjy with type_indent "3".
                            wjy_state_dialog dialog = new wjy_state_dialog(getContext()).builder("0.85");
                            dialog.setTitle("装货成功");
                            dialog.setContext("请在装货时限内完成派件！");
                            dialog.setCancelable(true);

                            dialog.setNegativeButton("再次扫码", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(getContext(), CaptureActivity.class);
                                    startActivityForResult(intent, REQUEST_SCAN_collect);
                                }
                            });
                            dialog.setPositiveButton("查看进度", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    Intent intent2 = new Intent(getContext(), courier_indenttwoActivity.class);
                                    intent2.putExtra("orderId", barCodewjy);//货物id
                                    intent2.putExtra("orderNo", "订单");//货物单号
                                    intent2.putExtra("type_indent", "3");
                                    startActivity(intent2);
                                }
                            });
                            dialog.show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 14:
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                Log.i(TAG, "onSucceed: 已刷新记录时间");
                            } else {
                                Log.i(TAG, "onSucceed: 刷新记录时间失败返回" + jsonObject.getString("message"));
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 18:
                        try {
                            if (jsonObject == null || !jsonObject.getString("code").equals("0")) {
                                MyToast.show(jsonObject.getString("message"));
                                return;
                            }
                            home_gift_bean person = GsonControl.getPerson(jsonObject.getString("result"), home_gift_bean.class);

                            if (person != null) {
                                home_giftLink = person.getLink();
                                // Only the exact string "true" shows the gift button; any other
                                // value hides it.
                                if (("true").equals(person.getOpen())) {
                                    wjgift.setVisibility(View.VISIBLE);
                                    init_gift();
                                } else {
                                    wjgift.setVisibility(View.GONE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 19:
                        try {
                            if (jsonObject == null || !jsonObject.getString("code").equals("0")) {
                                MyToast.show(jsonObject.getString("message"));
                                return;
                            }

                            Intent intent = new Intent(getContext(), gift_webActivity.class);
                            // Appends equipmentNo to home_giftLink, so the link is expected to
                            // hold a query already. For example, page?id=7 becomes
                            // page?id=7&equipmentNo= followed by the subscriber id from getIMSI.
                            intent.putExtra("url", home_giftLink + "&equipmentNo=" + getIMSI());
                            startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                    case 25:
                        try {
                            if (jsonObject == null || !jsonObject.getString("code").equals("0")) {
                                MyToast.show(jsonObject.getString("message"));
                                return;
                            }
                            lianlian_ifuser_bean person = GsonControl.getPerson(jsonObject.getString("result"), lianlian_ifuser_bean.class);
                            if (person != null) {
                                // Stores the partner flag in preferences for other screens to
                                // read.
                                SharedPreferencesUtil.put(getContext(), "WJYpartnerFlagif", person.getPartnerFlag());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;
                    case 27:
                        try {
                            if (jsonObject == null || !jsonObject.getString("code").equals("0")) {
                                MyToast.show(jsonObject.getString("message"));
                                return;
                            }
                            Log.i("6162", "onSucceed: 小米或者vivo绑定");
                            // Once the server binding succeeds, registers IP_ANDROID as the MiPush
                            // account and as the vivo alias on devices that support each.
                            if (isBack.canMiPush()) {
                                Log.i("wjywjy", "onCreate: xiaomi");
                                initData_MIPush("" + SharedPreferencesUtil.get(getContext(), "IP_ANDROID", ""));//设备别名
                            }
                            PushClient mPushClient = PushClient.getInstance(getContext());
                            if (mPushClient.isSupport()) {
                                Log.i(TAG, "onCreate: VIVO_isSup");
                                initVivoPush("" + SharedPreferencesUtil.get(getContext(), "IP_ANDROID", ""));//设备别名
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 28:
                        try {
                            if (jsonObject == null || !jsonObject.getString("code").equals("0")) {
                                MyToast.show(jsonObject.getString("message"));
                                return;
                            }
                            // If the prefix is missing, the concatenation below stores the text
                            // "null".
                            wjyConfigBean person = GsonControl.getPerson(jsonObject.getString("result"), wjyConfigBean.class);
                            //保存推送别名前缀
                            SharedPreferencesUtil.put(getContext(), "pushAliasPrefix", person.getPushAliasPrefix() + "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }


            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: " + exception);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    };


    /**
     * Queues center data, the main home payload, as what 0. It is called from the creation path,
     * every onResume, each pull, fixes that pass the reload check, and the city-id reply. It sends
     * the role type, the app version code (0 if the lookup fails), city_code, the device number,
     * the coordinates and the push type from isBack.ifPush.
     */
    private void getIndexDataYou() {
        request = NoHttp.createStringRequest("https://api.service.example/br/sender/getCenterSenderData", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType", "2");
            request.addHeader("roleType", SharedPreferencesUtil.get(getContext(), "ROLETYPE", ""));
            request.add("version", getLocalVersion(getContext()));
            request.add("cityCode", city_code);
            request.add("equipmentNo", "" + SharedPreferencesUtil.get(getContext(), "IP_ANDROID", ""));
            request.add("lng", lng);
            request.add("lat", lat);
            request.add("mobileType", "" + isBack.ifPush(getContext()));
            CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
        }
    }

    /**
     * 检查专线接单情况
     */
    private void initData_checkReceiveOrder() {
        // Queued as what 22 by setIsOrder when the special-line flag is 1; sends only the
        // coordinates besides the headers.
        request = NoHttp.createStringRequest("https://api.service.example/br/courier/specialLine/checkReceiveOrder", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType", "2");
            request.add("lng", lng);
            request.add("lat", lat);
            CallServer.getRequestInstance().add(getContext(), 22, request, httpListener, true, false);
        }
    }

    /**
     * Asks for phone-state permission with code 5 when it is missing; a refusal ends in a message
     * in onRequestPermissionsResult.
     */
    private void init_homedialog() {

        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 5);
        } else {
            Log.i("616161", "手机设备信息22222");
        }

    }

    /**
     * Prepares the paging layout manager and decoration once; home_grid_adapter installs them when
     * grid data arrives.
     */
    private void home_horizontal_recycler_view() {
        horizontalPageLayoutManager = new HorizontalPageLayoutManager(1, 4);
        pagingItemDecoration = new PagingItemDecoration(getContext(), horizontalPageLayoutManager);
    }


    /**
     * 请求数据成功的拿到数据后，加载九宫格
     */
    private void home_grid_adapter(List<home_categories> home_categories) {
        // The adapter receives city_id as it is at this moment; a later city change needs another
        // call.
        horizontal_recycler_adapter = new horizontal_recycler_adapter(getContext(), home_categories, city_id);
        recyclerview_horizontal.setAdapter(horizontal_recycler_adapter);
        scrollHelper.setUpRecycleView(recyclerview_horizontal);
        scrollHelper.setOnPageChangeListener(this);
        layoutManager = horizontalPageLayoutManager;
        itemDecoration = pagingItemDecoration;
        if (layoutManager != null) {
            Log.i(TAG, "home_grid_adapter: 进入横向滑动");
            recyclerview_horizontal.setLayoutManager(layoutManager);
            // Removes the decoration remembered from the previous call (null the first time);
            // itemDecoration is then remembered for the next call. updateLayoutManger runs after
            // setLayoutManager, so the helper picks up the paging manager.
            recyclerview_horizontal.removeItemDecoration(lastItemDecoration);
            scrollHelper.updateLayoutManger();
            scrollHelper.scrollToPosition(0);
            lastItemDecoration = itemDecoration;
        }
        recyclerview_horizontal.setHorizontalScrollBarEnabled(true);
        // Posted so the page count is logged after the grid has been laid out.
        recyclerview_horizontal.post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "run: 总共是" + scrollHelper.getPageCount() + "页");
            }
        });
        flag_horizontal_recycler = 1;//从0更换到1
    }

    //九宫格翻页之后更新指示点
    @Override
    public void onPageChange(int index) {
        // There are only two dots: page 0 lights the first, and any other page lights the second.
        // For example, pages 1 and 2 of three both light the second dot.
        Log.i(TAG, "onPageChange: 当前是第" + index + "页");
        if (index == 0) {
            recyclerview_horizontal_image1.setImageResource(R.drawable.wjhome_lbbs);
            recyclerview_horizontal_image2.setImageResource(R.drawable.wjhome_lbbs_un);
        } else {
            recyclerview_horizontal_image1.setImageResource(R.drawable.wjhome_lbbs_un);
            recyclerview_horizontal_image2.setImageResource(R.drawable.wjhome_lbbs);
        }
    }

    /**
     * Created in onCreateView and dismissed by httpListener on the first reply or failure.
     */
    private Dialog loadingDialog;
    /**
     * One title, so each TabLayout gets a single tab.
     */
    String[] mTitles = {"待处理订单"};


    private void setupViewPager() {

        mFragments = new ArrayList<>();
        // The only page. It gets the pager, index 0 and the coordinates at this moment, which are
        // still empty because no fix has arrived; later coordinates reach it through
        // home_tablayout_event.
        homeExpert_fragment home_fragment1 = new homeExpert_fragment(mViewPager, 0, lat, lng);

        mFragments.add(home_fragment1);

        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager(), mFragments, mTitles);

        mViewPager.setAdapter(adapter);
        // ViewPager raises limits below 1 to 1.
        mViewPager.setOffscreenPageLimit(0);
        mViewPager.setCurrentItem(0, false);

        // Both strips mirror the same pager, so they stay in step.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout_new.setupWithViewPager(mViewPager);

        if ("".equals(num) || num == null) {
            mViewPager.setCurrentItem(0);
        } else {
            // num must parse as an integer; 0 to 2 pick that page without animation, and other
            // values keep the current page.
            switch (Integer.valueOf(num)) {
                case 0:
                    mViewPager.setCurrentItem(0, false);
                    break;
                case 1:
                    mViewPager.setCurrentItem(1, false);
                    break;
                case 2:
                    mViewPager.setCurrentItem(2, false);
                    break;
                case 3:
                    break;
                case 4:
                    break;
                default:
                    break;
            }
        }
        // Sizes the pager for page 0 before any tab is selected.
        mViewPager.resetHeight(0);
        //外层的tablayout，默认是第一个
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i(TAG, "======我选中了====" + tab.getTag());
                // The pager is resized for the chosen page before switching to it.
                mViewPager.resetHeight(tab.getPosition());
                mViewPager.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.i(TAG, "======我未被选中====" + tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.i(TAG, "======我再次被选中====" + tab.getPosition());
                // Tapping the selected tab again asks for a new location fix.
                startLocation();
            }
        });
        //吸顶的tablayout，默认是第一个
        mTabLayout_new.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i(TAG, "======我选中了new====" + tab.getPosition());
                mViewPager.resetHeight(tab.getPosition());
                mViewPager.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.i(TAG, "======我未被选中new====" + tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                startLocation();
            }
        });


        scroll.setScrollViewListener(new MyScrollview.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollview scrollView, int x, int y, int oldx, int oldy) {

                //The position the scroll is scrolled to
                if (y == (scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight())) {
                    //bottom
                    Log.i("8181", "外部的scroll监听到底部了");

                    // The bottom is reached when y equals the content height minus the view
                    // height; for example 2400 − 1600 gives 800. When
                    // button_again.isFastDoubleClick returns true, the event is not posted, which
                    // holds back repeated bottom hits in quick succession.
                    if (button_again.isFastDoubleClick()) {
                        Log.i(TAG, "onClick: 点击11111");
                        return;
                    }
                    EventBus.getDefault().post(new scrollDown_event(1));

                }

                // Pins the tabs once scrolling passes iv while mTabLayout sits in layout. For
                // example, with iv 300 px high, y = 350 shows rl_layout and hides layout; both
                // other branches restore the inline strip.
                if (y > iv.getHeight() && mTabLayout.getParent() == layout) {
                    rl_layout.setVisibility(View.VISIBLE);
                    layout.setVisibility(View.INVISIBLE);
                } else if (y < iv.getHeight() && mTabLayout.getParent() == rl_layout) {
                    rl_layout.setVisibility(View.GONE);
                    layout.setVisibility(View.VISIBLE);
                } else {
                    rl_layout.setVisibility(View.GONE);
                    layout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 设置TableLayout下划线长度
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reaches the private mTabStrip field of TabLayout by reflection, so this depends on that
        // internal field name.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }


        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Dip values are converted with the system display metrics; for example, 10 dip at density
        // 3 becomes 30 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Each tab gets equal weight and the converted side margins, which shortens the
            // underline under it.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    //生成每日动态的条目
    private void setView() {
        Log.i("616161", "setView: " + home_index_jrtjs.size());
        // A row view is inflated for each item and takes the place of the earlier rows in upview1.
        upview1.removeAllViews();
        for (int i = 0; i < home_index_jrtjs.size(); i++) {
            View view = View.inflate(getContext(), R.layout.item_view, null);
            TextView textView = (TextView) view.findViewById(R.id.tv1);
            LinearLayout Linear_text = (LinearLayout) view.findViewById(R.id.Linear_text);
            TextView text11 = (TextView) view.findViewById(R.id.text11);
            // Builds HTML with the front and late order text in red around the sender detail in
            // dark grey; type "1" rows render it through Html.fromHtml.
            String content = "<font color='#ff3434'>" + home_index_jrtjs.get(i).getOrderFormatFront() + "</font>" + "<font color='#333333'>" + home_index_jrtjs.get(i).getSenderDetail() + "</font>" + "<font color='#ff3434'>" + home_index_jrtjs.get(i).getOrderFormatLate() + "</font>";

            //条目的点击事件
            int position = i;
            view.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //网址跳转
                    if (!home_index_jrtjs.isEmpty() && "0".equals(home_index_jrtjs.get(position).getPageType())) {
                        // pageType "0" hands the URL to whichever app handles ACTION_VIEW.
                        Uri uri = Uri.parse(home_index_jrtjs.get(position).getUrl());
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(uri);
                        startActivity(intent);
                    }
                    if (!home_index_jrtjs.isEmpty() && "2".equals(home_index_jrtjs.get(position).getPageType())) {
//                                二级分类
                        Intent intent = new Intent(getContext(), commodity_ui_new_Activity.class);
                        intent.putExtra("firstCatId", home_index_jrtjs.get(position).getPageId());
                        startActivity(intent);
                    }
                    if (!home_index_jrtjs.isEmpty() && "3".equals(home_index_jrtjs.get(position).getPageType())) {
//                        商店首页
                        Intent intent = new Intent(getContext(), merchant_commodityliebiaoActivity.class);
                        intent.putExtra("shopId", home_index_jrtjs.get(position).getPageId());
                        startActivity(intent);
                    }
                    Log.i(TAG, "onClick: 点击了跑马灯");
                    if (!home_index_jrtjs.isEmpty() && "1".equals(home_index_jrtjs.get(position).getType())) {
                        Intent intent = new Intent(getContext(), indentDetailsActivity.class);
                        intent.putExtra("orderId", home_index_jrtjs.get(position).getOrderId());
                        intent.putExtra("orderNo", home_index_jrtjs.get(position).getOrderNo());
                        intent.putExtra("intent_type", "no");
                        startActivity(intent);
                    }
                }
            });
            // Type "1" shows the composed text and "2" shows the plain name; other types leave the
            // row as inflated.
            switch (home_index_jrtjs.get(i).getType()) {
                case "1":
                    Linear_text.setVisibility(View.VISIBLE);

                    textView.setVisibility(View.GONE);
                    text11.setText(Html.fromHtml(content));
                    break;
                case "2":
                    Linear_text.setVisibility(View.GONE);

                    textView.setVisibility(View.VISIBLE);
                    textView.setText(home_index_jrtjs.get(i).getName());
                    break;
            }
            upview1.addView(view);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // City picking reads the extra without checking resultCode, and the value is not used
        // further.
        if (requestCode == REQUEST_CODE_PICK_CITY) {
            // 城市选择
            if (data != null) {
                String tv_city_name = data.getStringExtra("picked_city");

            }
        }

        // A scan result is parsed as JSON. A shopId goes straight to the receive request;
        // otherwise the QRCodeId is transformed first, and the transform reply continues to
        // receive. A null bean sends nothing.
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            //扫描二维码/条码回传
            if (data != null) {
                Log.i("616161", "从首页返回的相机到店红包");
                barCode = data.getStringExtra("barCode");
                Log.i(TAG, "onActivityResult: 到店红包的" + barCode);
                jiexi_erweima_bean person = GsonControl.getPerson(barCode, jiexi_erweima_bean.class);
                if (person != null) {
                    if (person.getShopId() != null) {
                        ewm_shop_id = person.getShopId();
                        initData_zxing_two();
                        Log.i(TAG, "onActivityResult: 获取的id" + ewm_shop_id);

                    } else {
                        QRCodeId = person.getQRCodeId();
                        Log.i(TAG, "onActivityResult: 到店红包进入");
                        initData_zxing();
                    }
                }
            }

        }
//旺街红包
        if (requestCode == REQUEST_SCAN_WANGJIE && resultCode == Activity.RESULT_OK) {
            //扫描二维码/条码回传
            if (data != null) {
                // Same split as REQUEST_SCAN, but through the type "2" receive and the what 2
                // transform.
                Log.i("616161", "从首页返回的相机旺街红包");
                barCode_wangjie = data.getStringExtra("barCode");
                Log.i(TAG, "onActivityResult: 旺街红包的" + barCode_wangjie);
                jiexi_erweima_bean person = GsonControl.getPerson(barCode_wangjie, jiexi_erweima_bean.class);
                if (person != null) {
                    if (person.getShopId() != null) {
                        ewm_shop_id = person.getShopId();
                        initData_zxing_two_wangjie();
                        Log.i(TAG, "onActivityResult: 获取的id" + ewm_shop_id);

                    } else {
                        QRCodeId = person.getQRCodeId();
                        Log.i(TAG, "onActivityResult: 旺街红包进入");
                        initData_zxing_wangjie();
                    }
                }
            }
        }
        if (requestCode == REQUEST_SCAN_delivery && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Log.i(TAG, "onActivityResult: 扫码返回的是" + data.getStringExtra("barCode"));
                String delivery = data.getStringExtra("barCode");
                // An empty code sends nothing; any other code goes to the delivery request.
                if (!"".equals(delivery)) {
                    initData_shou(delivery);
                }
            }

        }
        if (requestCode == REQUEST_SCAN_collect && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Log.i(TAG, "onActivityResult: 扫码返回的是" + data.getStringExtra("barCode"));
                // Kept in barCodewjy because the progress button of the collect reply needs it
                // again.
                barCodewjy = data.getStringExtra("barCode");
                if (!"".equals(barCodewjy)) {
                    initData_collect(barCodewjy);
                }
            }

        }
        // The superclass call runs after the routing above, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Last collect scan, read by the progress button of the what 13 reply.
     */
    private String barCodewjy;

    /**
     * ButterKnife routes taps on the listed ids to this method.
     */
    @OnClick({
            R.id.ll_order_list,
            R.id.ll_order_list_2,
            R.id.CustomerSuperText,
            R.id.qwj_relative,
            R.id.wjgift,
            R.id.iv_tailored,//发件人
            R.id.iv_grab_single
    })
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.CustomerSuperText:
                //先判断是否登录
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                // Recorded once the user is signed in, even if user_me_bean is still null and the
                // tap then does nothing more.
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("index-d1");
                if (user_me_bean == null) {
                    return;
                }
                // A referrer flag of 1 opens the customer page; any other value opens referrer
                // binding.
                if (1 == user_me_bean.getExistReferrerFlag()) {
                    Intent intent3 = new Intent(getContext(), CustomerSuperActivity.class);
                    startActivity(intent3);
                } else {
                    //跳转绑定推荐人页面
                    Intent intent1 = new Intent(getContext(), SetReferrerActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.iv_tailored:
                // Same launch as toActivityType type "2", with the same record tag.
                Intent intent = new Intent(getContext(), ShipmentsActivity.class);
                intent.putExtra("addresser_type", "2");
                startActivity(intent);
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("index-d2-2");

                break;
            case R.id.iv_grab_single:
                Intent intent_QIANGDAN = new Intent(getContext(), addresserTabExpert_Activity.class);
                startActivity(intent_QIANGDAN);
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("index-d2-3");

                break;

            case R.id.ll_order_list:
            case R.id.ll_order_list_2:
                //订单管理
                toOrder();
                // Recorded even when toOrder redirected to sign-in.
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("index-d5");
                break;
            case R.id.wjgift:
                //福利领取,领取之前需要先判断是否登录
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    return;
                }
                // Phone-state permission gates the gift save, which needs the subscriber id.
                getRuntimeRight_IMEI();
                break;
            case R.id.qwj_relative:
                // No sign-in check here; city_id may still be null.
                Intent intent2 = new Intent(getContext(), quwangjie_uiActivity.class);
                //将当前城市的id传过去
                intent2.putExtra("cityid", city_id);
                startActivity(intent2);
                break;

            default:
                break;
        }
    }

    /*
   获取后台提供的外网地址
   */
    private Request<String> request;
    /**
     * Empty until the what 101 reply arrives; icon type "5" does nothing while it is empty.
     */
    private String faJinUrl = "";

    /**
     * Queued as what 101 with type "2", without sign-in headers.
     */
    private void initData_webUrl() {
        request = NoHttp.createStringRequest("https://api.service.example/br/config/getH5Page", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.add("type", "2");
            CallServer.getRequestInstance().add(getContext(), 101, request, httpListener, true, false);
        }
    }

    private void initData() {
        // Null or empty banner data leaves images and the banner as they were.
        if (home_index_rolls != null && (!home_index_rolls.isEmpty())) {
            if (!images.isEmpty()) {
                images.clear();
                Log.i(TAG, "initData: 进入删除轮播图");
            }
            for (int i = 0; i < home_index_rolls.size(); i++) {
                images.add(home_index_rolls.get(i).getImage());
                // The listener is set once per item with the same body, so the last one stays in
                // effect. It reads home_index_rolls by banner position, which follows the order of
                // images.
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("index-d4");

                        //首页轮播图的点击事件
                        //网址跳转
                        if (!home_index_rolls.isEmpty() && "0".equals(home_index_rolls.get(position).getPageType())) {
                            Intent intent = new Intent(getContext(), AllWeb_Activity.class);
                            intent.putExtra("url", home_index_rolls.get(position).getUrl());
                            intent.putExtra("name", home_index_rolls.get(position).getName());
                            intent.putExtra("shareUrl", home_index_rolls.get(position).getShareUrl());
                            intent.putExtra("shareFlag", home_index_rolls.get(position).getShareFlag());
                            intent.putExtra("shareImage", home_index_rolls.get(position).getShareImage());
                            intent.putExtra("shareFriendTitle", home_index_rolls.get(position).getShareFriendTitle());
                            intent.putExtra("shareFriendContent", home_index_rolls.get(position).getShareFriendContent());
                            intent.putExtra("shareFriendCircleTitle", home_index_rolls.get(position).getShareFriendCircleTitle());
                            intent.putExtra("shareFriendCircleConTent", home_index_rolls.get(position).getShareFriendCircleContent());

                            intent.putExtra("lat", lat);
                            intent.putExtra("lng", lng);

                            startActivity(intent);
                        }
//                            二级分类
                        if (!home_index_rolls.isEmpty() && "2".equals(home_index_rolls.get(position).getPageType())) {
                            // pageType "2" opens the category page, "3" the shop page, "5" the
                            // article page, and "6" RouterActivity with the url and H5 page
                            // address; any other value only records the tap.
                            Intent intent_kuang = new Intent(getContext(), commodity_ui_new_Activity.class);
                            intent_kuang.putExtra("firstCatId", home_index_rolls.get(position).getPageId());
                            startActivity(intent_kuang);
                        }
//                           商店首页
                        if (!home_index_rolls.isEmpty() && "3".equals(home_index_rolls.get(position).getPageType())) {

                            Intent intent_kuang = new Intent(getContext(), merchant_commodityliebiaoActivity.class);
                            intent_kuang.putExtra("shopId", home_index_rolls.get(position).getPageId());
                            startActivity(intent_kuang);
                        }
                        //资讯
                        if (!home_index_rolls.isEmpty() && "5".equals(home_index_rolls.get(position).getPageType())) {
                            Intent intent_kuang = new Intent(getContext(), courierRuleActivity.class);
                            intent_kuang.putExtra("id", home_index_rolls.get(position).getMessageId());
                            intent_kuang.putExtra("post", home_index_rolls.get(position).getUrl());
                            intent_kuang.putExtra("name", "资讯");
                            startActivity(intent_kuang);
                        }
                        if (!home_index_rolls.isEmpty() && "6".equals(home_index_rolls.get(position).getPageType())) {
                            //进入一个统一跳转界面
                            RouterActivity.starActivity(getContext(), home_index_rolls.get(position).getUrl(), home_index_rolls.get(position).getH5PageUrl());
                        }

                    }
                });
            }
            // Restarts the banner with the refilled list.
            setBanner("1");
        }
    }

    /**
     * Each call reapplies every banner setting over the shared images list and restarts the
     * banner; the page listener then keeps bannerNum current.
     */
    private void setBanner(String image_if) {
        //设置banner样式（不显示指示器）
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);

        // MyImageLoader is set after GlideImageLoader and before start runs.
        MyImageLoader mt = new MyImageLoader();
        //动画
        banner.setImageLoader(mt);
        banner.setBannerAnimation(Transformer.Accordion);
        //自动轮播
        banner.isAutoPlay(true);
        //轮播间距时间 3000 毫秒
        banner.setDelayTime(3000);
        //设置指示器位置（靠右）
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        //banner设置方法全部调用完毕时最后调用
        banner.start();


        //轮播:当前第几个/共几个
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageSelected(int arg0) {
                Log.i(TAG, "onPageSelected: " + arg0);

                // Positions are zero-based, so the first of three images shows "1/3".
                bannerNum.setText((arg0 + 1) + "/" + images.size());

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(hongbaoEvent userEvent) {
        // Each packet type gets its own camera check and scanner code: daodian_type uses
        // REQUEST_SCAN, wangjie_type REQUEST_SCAN_WANGJIE, wjy_delivery REQUEST_SCAN_delivery and
        // wjy_collect REQUEST_SCAN_collect; other types are ignored.
        if ("daodian_type".equals(userEvent.getHongbao_type())) {
            getRuntimeRight();
        }
        if ("wangjie_type".equals(userEvent.getHongbao_type())) {

            getRuntimeRight_wangjie();

        }
        if ("wjy_delivery".equals(userEvent.getHongbao_type())) {
//            扫描收货
            getRuntimeRight_delivery();

        }
        if ("wjy_collect".equals(userEvent.getHongbao_type())) {
//            扫码揽件
            getRuntimeRight_collect();

        }
    }

    /*
  切换城市后更新城市id
   */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cityEventBus(home_city_id_event userEvent) {
        // Only city_id and the write-time record change here; center data is not fetched again.
        city_id = userEvent.getCity_id();
        BToast.showText(getContext(), "已切换城市为：" + userEvent.getCity_name());
        Log.i(TAG, "cityEventBus: 城市的id" + city_id);
        if (!DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
            initData_writeTime();
        }

    }

    /*
    回到顶部
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeUpEventBus(Mainhome_image_event userEvent) {
        Log.i(TAG, "homeUpEventBus: 接受到UP信息");

        if ("homeUp".equals(userEvent.getHome_stick())) {
            // Posted so the scroll runs after any pending layout.
            scroll.post(new Runnable() {
                @Override
                public void run() {
                    scroll.fullScroll(View.FOCUS_UP);
                }
            });

        }

    }

    /**
     * Shared by all four camera requests. A grant only logs, so the user starts the scan again.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 1;

    /**
     * Shows the camera privacy note together with the system request; toSetMet dismisses the note
     * on refusal.
     */
    private void getRuntimeRight() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(getContext(), getResources().getString(R.string.privacy_camera));
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSIONS);
        } else {
            jumpScanPage();
        }
    }

    private void getRuntimeRight_wangjie() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(getContext(), getResources().getString(R.string.privacy_camera));
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSIONS);
        } else {
            jumpScanPage_wangjie();
        }
    }

    /**
     * 扫码收货的相机权限
     */
    private void getRuntimeRight_delivery() {
        // Unlike the other camera checks, this one shows no privacy note first.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSIONS);
        } else {
            jumpScanPage_delivery();
        }
    }

    /**
     * 扫码揽件的相机权限
     */
    private void getRuntimeRight_collect() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(getContext(), getResources().getString(R.string.privacy_camera));
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSIONS);
        } else {
            jumpScanPage_collect();
        }
    }
    /*
   当分享领取成功的时候，向后台上传
   */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jingwei_str_Event(share_if_eventbus event) {
        // Only share_ok triggers the share report.
        if ("share_ok".equals(event.getIf_ok())) {
            Log.i(TAG, "jingwei_str_Event: 分享成功获取了好多元");
            init_share_if();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void qwj_red_dialog(red_dialog_event event) {
        // share_id is updated so a following share-success report uses this activity.
        share_id = event.getActivityId();
        //展示这个优惠券
        red_image_dialog hongbao_reward = new red_image_dialog(getContext(), event.getReward(), event.getActivityId()).builder("0.85");
        hongbao_reward.setCancelable(true);
        hongbao_reward.show();

    }

    //权限申请回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission codes: 1 camera, 3 fine location, 4 phone state for the gift, 5 phone state
        // from init_homedialog. An empty grant array means the request was cancelled and counts as
        // a refusal.
        switch (requestCode) {
            case REQUEST_CODE_PERMISSIONS:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i("616161", "权限222");
                } else {
                    // A camera refusal closes the privacy note and can offer the settings page.
                    toSetMet(grantResults);
                }
                break;
            case 3:
                // 如果请求被取消，则结果数组为空。
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i("616161", "权限444");
                    initLocation();
                } else {
                    // Stores the refusal so getRuntimeRight3 skips the prompt next time, then
                    // loads without location.
                    SharedPreferencesUtil.put(getContext(), "COARSE_LOCATION", "1");
                    init_wjynewHome();
                }
                break;
            case 4:
                // 如果请求被取消，则结果数组为空。
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i("616161", "手机设备信息22222");
                    // The gift save runs only on a grant; a refusal is silent.
                    initData_gift_save();
                }
                break;
            case 5:
                // 如果请求被取消，则结果数组为空。
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i("616161", "手机设备信息22222");
                } else {
                    MyToast.show_long("获取设备信息权限后，可体验更多旺街讯息");

                }
                break;
        }
    }

    private void jumpScanPage() {
        //扫码
        Intent intent = new Intent(getContext(), CaptureActivity.class);
        // The result comes back to onActivityResult as REQUEST_SCAN.
        startActivityForResult(intent, REQUEST_SCAN);
    }

    private void jumpScanPage_wangjie() {
        Intent intent = new Intent(getContext(), CaptureActivity.class);
        startActivityForResult(intent, REQUEST_SCAN_WANGJIE);
    }

    private void jumpScanPage_delivery() {
        Intent intent = new Intent(getContext(), CaptureActivity.class);
        startActivityForResult(intent, REQUEST_SCAN_delivery);
    }

    private void jumpScanPage_collect() {
        Intent intent = new Intent(getContext(), CaptureActivity.class);
        startActivityForResult(intent, REQUEST_SCAN_collect);
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        try {
            // Any exception while creating or configuring the client is logged. If the constructor
            // throws, locationClient stays null and startLocation does nothing.
            locationClient = new AMapLocationClient(getContext());
            locationOption = getDefaultOption();
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(locationListener);
            // 开始定位
            startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Single-shot options: each startLocation yields one network-first fix with a
        // reverse-geocoded address, a 30 s network timeout and no cached fix.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度定位模式
        mOption.setGpsFirst(false);//不优先使用gps
        mOption.setHttpTimeOut(30000);//网络请求超时时间30秒
        mOption.setInterval(5000);//定位间隔5秒
        mOption.setNeedAddress(true);//返回逆地理地址信息
        mOption.setOnceLocation(true);//单次定位
        mOption.setOnceLocationLatest(false);//不等待wifi刷新
        // setLocationProtocol is a static call, not a setting on mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//网络请求的协议为HTTP
        mOption.setSensorEnable(false);//不使用传感器
        mOption.setWifiScan(true); //开启wifi扫描
        mOption.setLocationCacheEnable(false);//不使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//逆地理信息使用默认语言
        return mOption;
    }

    /**
     * 定位监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location only shows a message. Otherwise lat and lng change only for positive
            // coordinates; for example, a fix reporting 0.0 keeps the previous lat but still sets
            // buffer1 to "0.0" and overwrites the city fields.
            if (null != location) {
                if (location.getLongitude() > 0 && location.getLatitude() > 0) {
                    lng = location.getLongitude() + "";
                    lat = location.getLatitude() + "";
                    SharedPreferencesUtil.put(getContext(), "lat", lat);
                    SharedPreferencesUtil.put(getContext(), "lng", lng);
                    // Positive coordinates are also shared through preferences and MyApplication.
                    app.setLatApp(lat);
                    app.setLngApp(lng);
                }
                StringBuffer sb = new StringBuffer();
                buffer1 = location.getLatitude() + "";
                buffer2 = location.getLongitude() + "";
                city_name = location.getCity() + "";
                provinceName = location.getProvince() + "";
                districtName = location.getDistrict() + "";
                districtAdCode = location.getAdCode() + "";
                city_code = location.getCityCode() + "";
                Log.i("616161", "onLocationChanged:当前定位的类型 " + location.getLocationType());
                //这个code是定位城市code，不是城市id
                sb.append(location.getPoiName());
                //这里用app接受定位成功的adcode和cityid
                app.setAdcode(districtAdCode);
                app.setCityCode(city_code);
                app.setDistrictName(districtName);
                app.setProvinceName(provinceName);

                startLongitude = location.getLongitude();
                startLatitude = location.getLatitude();


                // The reload is skipped whenever button_again.isFastDoubleClick returns true.
                // Otherwise the daily dynamic, center data, gift and write time are requested, and
                // the tab fragment receives the new coordinates.
                if (button_again.isFastDoubleClick()) {
                    Log.i(TAG, "onClick: 点击11111");
                } else {
                    //再刷新首页数据
                    initData_wjy_title();
                    getIndexDataYou();
                    initData_huoqu();
                    EventBus.getDefault().post(new home_tablayout_event(0, lat, lng));

                }

            } else {
                MyToast.show("定位失败");
            }
        }
    };

    /**
     * 启动定位
     */
    private void startLocation() {
        // Checks for null because the client exists only between initLocation and destroyLocation;
        // with the single-shot option, each call asks for one fix.
        if (null != locationClient) {
            locationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // Expects the client to have been created.
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // Releasing the client and clearing both fields makes later startLocation calls do
        // nothing.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /*
  检查定位是否打开GPS定位
   */
    public boolean isLocationEnabled() {
        int locationMode = 0;
        String locationProviders;

        // From KitKat on, the LOCATION_MODE setting decides, and a missing setting means false;
        // before that, any allowed provider means enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(getContext().getContentResolver(), Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }

            return locationMode != Settings.Secure.LOCATION_MODE_OFF;

        } else {
            locationProviders = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    //获取本软件的版本号
    public static int getLocalVersion(Context ctx) {
        // Returns the package versionCode, or 0 when the lookup fails.
        int versionCode = 0;
        try {
            PackageInfo packageInfo = ctx
                    .getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(),
                            0);
            versionCode = packageInfo.versionCode;
            Log.i(TAG, "本软件的版本号。。" + versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            // Codes 0 and 6002 resume push. 6012 resumes push and sets the same alias again with
            // this callback, so each repeated 6012 repeats the call. Any other code is logged as
            // an error.
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG, "Set tag and alias success");
                    JPushInterface.resumePush(getContext());
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                    JPushInterface.resumePush(getContext());
                    break;
                case 6012:
                    Log.i(TAG, "6012进入这里");
                    logs = "6012进入这里";
                    //恢复推送并重新设置别名
                    JPushInterface.resumePush(getContext());
                    JPushInterface.setAlias(getContext(), SharedPreferencesUtil.get(getContext(), "IP_ANDROID", ""), mAliasCallback);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
            Log.i(logs, "gotResult: " + getContext());
            Log.i(TAG, "gotResult: 后去返回的别名是" + alias);
        }

    };

    public String getIMEI() {
        // 1 获取TelephonyManager
        //参数设定为 服务区域 ，表示为 电话
        TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);

        // Needs READ_PHONE_STATE permission.
        String deviceId = tm.getDeviceId();
        return deviceId;
    }

    public String getIMSI() {
        // 1 获取TelephonyManager
        //参数设定为 服务区域 ，表示为 电话
        TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);

        // Needs READ_PHONE_STATE permission; the value ends up in the gift page address.
        return tm.getSubscriberId();
    }

    private void getRuntimeRight_IMEI() {
        // Code 4 continues to initData_gift_save once permission is granted.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 4);
        } else {
            Log.i("616161", "手机设备信息22222");
            initData_gift_save();
        }

    }

    /*
    订单管理按钮
     */
    public void toOrder() {
        //先判断是否登录
        if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {

            startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
            return;
        }
        // Opens the order tabs on the first tab ("0") for signed-in users.
        Intent intent = new Intent(getContext(), addresser_tab_indentActivity.class);
        intent.putExtra("type_indent", "0");
        startActivity(intent);
    }

    public void setIsOrder() {
        // Queues the special-line check only when the center data has flag 1; a null bean does
        // nothing.
        if (user_me_bean == null) {
            return;
        } else {
            if (user_me_bean.getSpecialLineReceiveOrderFlag() == 1) {
                initData_checkReceiveOrder();
            }
        }

    }

    private void toSetMet(int[] grantResults) {
        try {
            // Closes the camera privacy note first. From Android M on, any refused result shows
            // the settings prompt; errors are logged and swallowed.
            CustomDialog.dismissDialog();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!verifyPermissions(grantResults)) {
                    showMissingPermissionDialog();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private boolean verifyPermissions(int[] grantResults) {
        // True only if every entry is granted; for example, [granted, denied] gives false, and an
        // empty array gives true.
        boolean r = true;
        try {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    r = false;
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return r;
    }

    // 显示缺失权限提示
    private void showMissingPermissionDialog() {
        try {
            // Non-cancelable: "取消" only closes the dialog, and "设置" opens the app's system
            // settings page.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("提示");
            builder.setMessage(getResources().getString(R.string.permission_hint));
            // 拒绝
            builder.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                        }
                    });
            builder.setPositiveButton("设置",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            try {
                                //跳转到应用设置页
                                startAppSettings();
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    });

            builder.setCancelable(false);
            builder.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // 启动应用的设置
    private void startAppSettings() {
        try {
            Intent intent = new Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI targets this app's details page.
            intent.setData(Uri.parse("package:" + getContext().getPackageName()));
            this.getContext().startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Nested interface with the same method as PagingScrollHelper.onPageChangeListener; the
     * fragment implements the helper's interface, not this one.
     */
    public interface onPageChangeListener {
        void onPageChange(int p0);
    }
}
