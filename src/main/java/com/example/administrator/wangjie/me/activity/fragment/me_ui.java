/*
 * Builds the "Me" tab as a Fragment. It shows the signed-in member's nickname, avatar and sex
 * icon, the wallet state, partner banners and order shortcuts. On creation it binds the views,
 * sets up pull-to-refresh and sends three requests: two H5 page addresses and the recommend-friend
 * title. Each resume or pull-down sends a member-info request if an ACCOUNTID is stored, and its
 * reply fills the profile, then chains a request for the partner images. All replies go through
 * one listener that dispatches on the request id and stores results in fields that onClick later
 * reads, sending users with no ACCOUNTID to login first.
 */
package com.example.administrator.wangjie.me.activity.fragment;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.home_qiandao_Activity;
import com.example.administrator.wangjie.home.photoview_Activity;
import com.example.administrator.wangjie.indent.indent_tab_Activity;
import com.example.administrator.wangjie.indent.shoppingActivity;
import com.example.administrator.wangjie.login.Activity.Activity.loginActivity;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.activity.PassWord_ManageActivity;
import com.example.administrator.wangjie.me.activity.activity.RecommendFriend_Activity;
import com.example.administrator.wangjie.me.activity.activity.address_liebiao_Activity;
import com.example.administrator.wangjie.me.activity.activity.as_for_wangjieNewActivity;
import com.example.administrator.wangjie.me.activity.activity.collect_Activity;
import com.example.administrator.wangjie.me.activity.activity.guanzhudianpuActivity;
import com.example.administrator.wangjie.me.activity.activity.me_shezhi_Activity;
import com.example.administrator.wangjie.me.activity.activity.me_zuji_Activity;
import com.example.administrator.wangjie.me.activity.activity.melingqianActivity;
import com.example.administrator.wangjie.me.activity.activity.mepingjiaActivity;
import com.example.administrator.wangjie.me.activity.bean.UserInfoModel;
import com.example.administrator.wangjie.me.activity.bean.as_for_wangjieNew_bean;
import com.example.administrator.wangjie.me.activity.bean.lianlian_ifuser_bean;
import com.example.administrator.wangjie.me.activity.bean.me_user2_bean;
import com.example.administrator.wangjie.me.activity.bean.recommendThemeList_bean;
import com.example.administrator.wangjie.me.activity.bean.user_me_bean;
import com.example.administrator.wangjie.me.activity.bean.user_me_wjyUn_bean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.partner.ApplyPartnerActivity;
import com.example.administrator.wangjie.partner.WjPartnerActivity;
import com.example.administrator.wangjie.pay.add_user_Activity;
import com.example.administrator.wangjie.pay.bank_ui_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.addresser_tab_indentActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.MyPledgeActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.earningsActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indentTwo.courier_TabTwoActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * kfzx:客服中心
 * kd:免费开店
 */

public class me_ui extends Fragment implements View.OnClickListener {

    /**
     * Count labels for followed stores, collected products, comments and footprints, filled only
     * by the reply handled under request id 3.
     */
    @BindView(R.id.attention_num)
    TextView attention_num;
    @BindView(R.id.collect_num)
    TextView collect_num;
    @BindView(R.id.evaluate_num)
    TextView evaluate_num;
    @BindView(R.id.MyTrack_num)
    TextView MyTrack_num;
    /**
     * Both partner banners share the same screen area, and the request id 4 reply shows at most
     * one of them, based on the partner flag.
     */
    @BindView(R.id.RecommendFeriend_image)
    ImageView RecommendFeriend_image;
    @BindView(R.id.onpartnerImage)
    ImageView onpartnerImage;
    @BindView(R.id.unpartnerImage)
    ImageView unpartnerImage;
    /**
     * Arrow or marker next to the wallet label, made invisible once the member-info reply says the
     * wallet is open.
     */
    @BindView(R.id.wjManage_image)//王街钱包
            ImageView wjManage_image;
    @BindView(R.id.wjManage_text)
    TextView wjManage_text;
    @BindView(R.id.courier_text)
    TextView courier_text;
    @BindView(R.id.send_text)
    TextView send_text;
    //用户
    @BindView(R.id.zhuce)
    ImageView ivHeader;//头像
    @BindView(R.id.denglu)
    TextView tvFgMyName;//昵称
    @BindView(R.id.sex)
    ImageView sex;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Root view inflated in onCreateView and the target that ButterKnife binds every annotated
     * field against.
     */
    private View view;

    /**
     * Shared by every request builder, so each call overwrites the last; replies are matched by
     * the integer id passed to CallServer, never through this field.
     */
    private Request<String> request;
    private static final String TAG = "6161";
    /**
     * Stays 0 until a request id 5 reply arrives, so wallet clicks before then fall to the default
     * branch and do nothing.
     */
    private int flag = 0;// 钱包状态 1：未开通，2：已开通

    private UserInfoModel userInfoModel;
    private boolean isSetUserInfo = false;//是否加载用户信息
    private int weight = 0;
    private MyApplication app;

    /**
     * Set from the request id 11 reply and passed as an extra to the recommend-friend screen; it
     * is null until that reply has been processed.
     */
    private String recommendTitle;
    private List<recommendThemeList_bean> recommendList_bean;
    /**
     * H5 page addresses returned by the request id 8 (customer centre) and request id 6 (free
     * shop) replies, opened by the matching click cases; null until each reply succeeds.
     */
    private String url_kfzx;
    private String url_kd;

    private user_me_bean user_me_bean;

    /**
     * Last member-info bean given to setUserData, read by the avatar click to open the full-size
     * photo.
     */
    private lianlian_ifuser_bean userInfoBean;

    /**
     * The order matters here: ButterKnife.bind must run before init_view, which touches
     * smartRefreshLayout, and NoHttp.initialize must run before any request is built. The three
     * startup requests each carry their own id, so their replies can arrive in any order.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params from the container are not applied and the
        // view is not attached here.
        view = inflater.inflate(R.layout.activity_me_2, null);
        userInfoModel = new UserInfoModel();
        ButterKnife.bind(this, view);
        NoHttp.initialize(getContext());
        init_view();
        initData_webUrl_kd();
        initData_webUrl_kfzx();
        initData_recommendFriend();
        return view;
    }

    /**
     * Asks for the about-page data. The request id 11 reply takes its title from the list entry
     * whose type is "2".
     */
    private void initData_recommendFriend() {
        request = NoHttp.createStringRequest("https://api.shop.example/br/my/getAboutWangJiePageData", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // The token and loginId preferences become the Authorization and wjyId headers. The
            // concatenation with an empty string turns whatever the helper returns into the String
            // that addHeader takes.
            request.addHeader("Authorization", SharedPreferencesUtil.get(getContext(), "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            request.addHeader("osType", "2");
            // 添加到请求队列
            CallServer.getRequestInstance().add(getContext(), 11, request, httpListener, true, false);
        }
    }

    /**
     * Requests the page address with type "4"; the reply under request id 6 lands in url_kd, which
     * the free-shop click opens.
     */
    private void initData_webUrl_kd() {
        request = NoHttp.createStringRequest("https://api.shop.example/br/config/getH5Page", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.add("type", "4");
            // 添加到请求队列
            CallServer.getRequestInstance().add(getContext(), 6, request, httpListener, true, false);
        }
    }

    /**
     * Same endpoint as the method above but with type "7"; its reply under request id 8 fills
     * url_kfzx for the customer-centre click.
     */
    private void initData_webUrl_kfzx() {
        request = NoHttp.createStringRequest("https://api.shop.example/br/config/getH5Page", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.add("type", "7");
            // 添加到请求队列
            CallServer.getRequestInstance().add(getContext(), 8, request, httpListener, true, false);
        }
    }

    private void init_view() {
        // Material header with the bezier wave, and colours taken from resources, for the
        // pull-down animation.
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(true));
        smartRefreshLayout.setPrimaryColorsId(R.color.f7_wjy, android.R.color.white);
        // Only the refresh callback does real work; load-more just logs.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.i(TAG, "onLoadMore: ");
            }

            // Mirrors the logged-in check in onResume but leaves the sex icon as it is. The header
            // is closed after 1000 ms whether or not the member-info reply has come back by then.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.i(TAG, "onRefresh: ");
                // When DataUtil.isEmpty reports the stored ACCOUNTID as empty, the name label
                // becomes a tappable login prompt, and tapping it reaches the login branch of the
                // denglu case.
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    tvFgMyName.setText("请登录，全民旺街啦");
                    tvFgMyName.setEnabled(true);
                } else {//登陆了
                    initData_kaihu_new();
                }
                smartRefreshLayout.finishRefresh(1000);
            }
        });
    }

    /**
     * Runs on every return to this tab, so profile and wallet data are fetched again after login,
     * logout or edits made on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i("616161", "onResume: 是ACCOUNTID");
        if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
            tvFgMyName.setText("请登录，全民旺街啦");
            tvFgMyName.setEnabled(true);
            // Hidden for logged-out users so that a sex icon from an earlier session is not left
            // showing.
            sex.setVisibility(View.GONE);
        } else {//登陆了
            initData_kaihu_new();
        }
        Log.i(TAG, "onResume: 我的");
    }

    /**
     * Nonce between 0 and 999999, made from a new Random each call and used as a string in the
     * signed map below.
     */
    public String random() {
        return String.valueOf(new Random().nextInt(1000000));
    }


    /**
     * Member-info request. Its request id 5 reply drives setUserData and the wallet flag, which in
     * turn starts the partner-image request.
     */
    private void initData_kaihu_new() {
        request = NoHttp.createStringRequest("https://api.shop.example/br/member/getMemberInfo", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(getContext(), "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            request.addHeader("osType", "2");
            // 添加到请求队列
            CallServer.getRequestInstance().add(getContext(), 5, request, httpListener, true, false);
        }
    }

    /**
     * Builds a signed request whose reply, under request id 3, fills the four count labels.
     */
    private void initData_user2() {
        request = NoHttp.createStringRequest("https://test.shop.example/sunday/mobile/my/getData", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // Holds the signed parameters. The sign is computed over the map while it holds only the
        // nonce, so the sign is not part of its own input.
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
            map.put("nonce", random());
            String sign = MD5signeasy.Sort(map);
            map.put("sign", sign);
            // Hands the nonce and sign map to the shared helper, which applies it to the request.
            DataUtil.requestDateContrl(map, request);//公共的Map
            // 添加到请求队列
            CallServer.getRequestInstance().add(getContext(), 3, request, httpListener, false, false);
        }
    }

    /**
     * Partner-status request. Its request id 4 reply picks which partner banner is visible and
     * loads both banner images.
     */
    private void initData_user_wjy() {
        request = NoHttp.createStringRequest("https://api.shop.example/br/my/getData", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(getContext(), "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            request.addHeader("osType", "2");
            // 添加到请求队列
            CallServer.getRequestInstance().add(getContext(), 4, request, httpListener, false, false);
        }
    }

    /**
     * Stores the bean for the avatar click. It fills the name, avatar and sex icon only when the
     * bean is non-null, but it sends the partner request in both cases.
     */
    private void setUserData(lianlian_ifuser_bean user_me_bean) {
        userInfoBean = user_me_bean;
        if (user_me_bean != null) {
            tvFgMyName.setText(user_me_bean.getNickName());//昵称
            tvFgMyName.setEnabled(false);
            // The avatar is loaded only when an image address is present; it is cached on disk and
            // cropped to a circle.
            if (!DataUtil.isEmpty(user_me_bean.getImage())) {
                Glide.with(getContext())
                        .load(user_me_bean.getImage())//头像
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .bitmapTransform(new CropCircleTransformation(getContext()))
                        .into(ivHeader);
            }
            // Any value other than "0", including null, shows the male icon.
            if ("0".equals(user_me_bean.getSex())) {//0是女
                sex.setImageResource(R.mipmap.wj2nv);
                sex.setVisibility(View.VISIBLE);
            } else {
                sex.setImageResource(R.mipmap.wj2nan);
                sex.setVisibility(View.VISIBLE);
            }
        }
        // The partner request is chained here, so it only runs after a successful member-info
        // reply.
        initData_user_wjy();
    }

    /**
     * Each case below that checks ACCOUNTID sends a user without one to the login screen with a
     * shared-element transition. The footprint, settings, about, customer-centre, free-shop and
     * recommend cases open without that check.
     */
    @Override
    @OnClick({R.id.AllGoods, R.id.PayGoods, R.id.SendGoods, R.id.AcceptGoods, R.id.RefundGoods, R.id.estimateGoods, R.id.PassWord_Manage, R.id.OrderRevenue,
            R.id.wjManage_text,
            R.id.unpartnerImage, R.id.onpartnerImage, R.id.zhuce, R.id.wodeshoucang, R.id.wodezuji, R.id.denglu,
            R.id.guanyuwangjie, R.id.MyCourier, R.id.MyAddresser, R.id.sign, R.id.shezhi, R.id.wodelingqian,
            R.id.yinhangka, R.id.guanzhudianpu, R.id.woyaohezuo, R.id.kefuzhongxin, R.id.shop_cart, R.id.RecommendFeriend_Relative,
            R.id.wodepingjia, R.id.wodebaozhengjin, R.id.shouhuodizhi})
    public void onClick(View view) {
        switch (view.getId()) {
            // Order shortcuts all open the same tab activity, and type_indent picks the tab: "0"
            // all, "1" to pay, "2" to ship, "3" to receive, "4" to comment, "5" refund.
            case R.id.AllGoods://全部商品
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    Intent intent = new Intent(getActivity(), indent_tab_Activity.class);
                    intent.putExtra("type_indent", "0");
                    startActivity(intent);
                }
                break;
            case R.id.PayGoods://待支付
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());

                } else {
                    Intent intent = new Intent(getActivity(), indent_tab_Activity.class);
                    intent.putExtra("type_indent", "1");
                    startActivity(intent);
                }
                break;
            case R.id.SendGoods://待发货
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());

                } else {
                    Intent intent = new Intent(getActivity(), indent_tab_Activity.class);
                    intent.putExtra("type_indent", "2");
                    startActivity(intent);
                }
                break;
            case R.id.AcceptGoods://待收货
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    Intent intent = new Intent(getActivity(), indent_tab_Activity.class);
                    intent.putExtra("type_indent", "3");
                    startActivity(intent);
                }
                break;
            case R.id.RefundGoods://退款
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    Intent intent = new Intent(getActivity(), indent_tab_Activity.class);
                    intent.putExtra("type_indent", "5");
                    startActivity(intent);
                }
                break;
            case R.id.estimateGoods://待评价
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    Intent intent = new Intent(getActivity(), indent_tab_Activity.class);
                    intent.putExtra("type_indent", "4");
                    startActivity(intent);
                }
                break;
            // The name label is enabled only while logged out; after setUserData it is disabled,
            // so this case mostly serves the login prompt.
            case R.id.denglu://设置
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    startActivity(new Intent(getActivity(), me_shezhi_Activity.class));
                }
                break;
            // Opens the H5 viewer with the customer-centre address from request id 8; if that
            // reply has not arrived, the "post" extra is null.
            case R.id.kefuzhongxin://客服中心
                Intent intent1 = new Intent(getContext(), courierRuleActivity.class);
                intent1.putExtra("post", url_kfzx);
                intent1.putExtra("name", "客服中心");
                startActivity(intent1);
                break;
            case R.id.wodeshoucang:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    startActivity(new Intent(getContext(), collect_Activity.class));
                }
                break;
            case R.id.sign://签到
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    startActivity(new Intent(getContext(), home_qiandao_Activity.class));
                }
                break;
            // The footprint and settings cases skip the login check and open directly.
            case R.id.wodezuji://足迹
                startActivity(new Intent(getContext(), me_zuji_Activity.class));
                break;
            case R.id.shezhi:
                startActivity(new Intent(getContext(), me_shezhi_Activity.class));
                break;
            case R.id.wodelingqian:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    startActivity(new Intent(getContext(), melingqianActivity.class));
                }
                break;
            case R.id.wodepingjia:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    startActivity(new Intent(getContext(), mepingjiaActivity.class));
                }
                break;
            case R.id.wodebaozhengjin:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    startActivity(new Intent(getContext(), MyPledgeActivity.class));
                }
                break;
            case R.id.shop_cart:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    startActivity(new Intent(getContext(), shoppingActivity.class));
                }
                break;
            case R.id.shouhuodizhi:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    startActivity(new Intent(getContext(), address_liebiao_Activity.class));
                }
                break;
            // Passes the title from request id 11, which is null if that reply has not been
            // handled yet.
            case R.id.RecommendFeriend_Relative:
                Intent intent = new Intent(getContext(), RecommendFriend_Activity.class);
                intent.putExtra("recommendTitle", recommendTitle);
                startActivity(intent);
                break;
            // Bank-card entry branches on flag as set by the member-info reply: 1 asks whether to
            // open the wallet, 2 or 4 opens the bank-card screen, 3 shows a contact-support
            // notice, and any other value does nothing.
            case R.id.yinhangka:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    switch (flag) {
                        case 1:
                            // The dialog's two buttons both dismiss it; only the confirm button
                            // goes on to the account-opening screen.
                            final wjy_state_dialog wjy_state_dialogtwo = new wjy_state_dialog(getContext()).builder("0.85");
                            wjy_state_dialogtwo.setTitle("提示");
                            wjy_state_dialogtwo.setContext("尚未开通旺街钱包");
                            wjy_state_dialogtwo.setContext2("是否前往开通？");
                            wjy_state_dialogtwo.setCancelable(true);
                            wjy_state_dialogtwo.setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    wjy_state_dialogtwo.dismiss();
                                }
                            });
                            wjy_state_dialogtwo.setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    wjy_state_dialogtwo.dismiss();
                                    Intent intent = new Intent(getContext(), add_user_Activity.class);
                                    // face_if "no" is passed to the account-opening screen, the
                                    // same value the wallet-label case sends.
                                    intent.putExtra("face_if", "no");
                                    startActivity(intent);
                                }
                            });
                            wjy_state_dialogtwo.show();
                            break;
                        case 2:
                            startActivity(new Intent(getContext(), bank_ui_Activity.class));
                            break;
                        case 3:

                            final wjy_state_dialog dialog3 = new wjy_state_dialog(getContext()).builder("0.85");
                            dialog3.setTitle("提示");
                            dialog3.setContext("暂时无法开通旺街钱包，请联系客服");
                            dialog3.setCancelable(true);
                            // Negative button with an empty label; both buttons only dismiss the
                            // notice.
                            dialog3.setNegativeButton("", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog3.dismiss();
                                }
                            });
                            dialog3.setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog3.dismiss();
                                }
                            });
                            dialog3.show();
                            break;
                        case 4:
                            startActivity(new Intent(getContext(), bank_ui_Activity.class));
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.unpartnerImage://我要合作，背景
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    startActivity(new Intent(getContext(), ApplyPartnerActivity.class));
                }
                break;
            case R.id.guanzhudianpu:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    startActivity(new Intent(getContext(), guanzhudianpuActivity.class));
                }
                break;
            // Opens the H5 viewer with url_kd from request id 6, titled as the free-shop page.
            case R.id.woyaohezuo://免费开店
                Intent intent2 = new Intent(getContext(), courierRuleActivity.class);
                intent2.putExtra("post", url_kd);
                intent2.putExtra("name", "免费开店");
                startActivity(intent2);
                break;
            case R.id.onpartnerImage://我已参股，背景
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    startActivity(new Intent(getContext(), WjPartnerActivity.class));
                }
                break;
            // Tapping the wallet label acts only while the wallet is not open (flag 1); with flag
            // 0 or 2 the tap does nothing.
            case R.id.wjManage_text://王街我的钱包
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    if (flag == 1) {
                        Intent intent3 = new Intent(getContext(), add_user_Activity.class);
                        intent3.putExtra("face_if", "no");
                        startActivity(intent3);
                    }
                }
                break;
            // Avatar tap shows the full image only when member info with a non-empty image address
            // has been received; otherwise it returns quietly.
            case R.id.zhuce:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    if (userInfoBean == null || DataUtil.isEmpty(userInfoBean.getImage())) {
                        return;
                    } else {
                        Intent intent4 = new Intent(getContext(), photoview_Activity.class);
                        intent4.putExtra("url", userInfoBean.getImage());
                        startActivity(intent4);
                    }
                }
                break;
            case R.id.guanyuwangjie:
                startActivity(new Intent(getActivity(), as_for_wangjieNewActivity.class));
                break;
            case R.id.MyCourier:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    startActivity(new Intent(getContext(), courier_TabTwoActivity.class));
                }
                break;
            // Opens the sender's order tabs on the first tab, using the same type_indent extra as
            // the shopping orders.
            case R.id.MyAddresser:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    Intent intent5 = new Intent(getContext(), addresser_tab_indentActivity.class);
                    intent5.putExtra("type_indent", "0");
                    startActivity(intent5);
                }
                break;
            case R.id.OrderRevenue:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    startActivity(new Intent(getContext(), earningsActivity.class));
                }
                break;
            case R.id.PassWord_Manage:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    startActivity(new Intent(getContext(), PassWord_ManageActivity.class));
                }
                break;
        }
    }

    /**
     * 请求回调监听
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        // Shared callback for every request in this fragment; what is the id given to CallServer
        // and selects the case below.
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Only HTTP 200 replies to non-HEAD requests are handled; any other status is dropped
            // with no message.
            if (response.getHeaders().getResponseCode() == 200
                    && RequestMethod.HEAD != response.request().getRequestMethod()) {// 这里开发者可以用200判断请求成功。
                // A body that is not valid JSON leaves jsonObjec null, and the method returns
                // after printing the parse error.
                String result = response.get();// 响应结果
                JSONObject jsonObjec = null;
                try {
                    jsonObjec = new JSONObject(result);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonObjec == null) {
                    return;
                }
                // Every case follows the same rule: code "0" means success and the payload is
                // under "result"; otherwise the server's "message" is shown as a toast. A missing
                // key throws JSONException, which each case catches and prints.
                switch (what) {
                    case 3://收藏、关注、评价、足迹数目
                        try {
                            if (jsonObjec != null && jsonObjec.getString("code").equals("0")) {
                                // The result string is mapped onto the counts bean; a null bean
                                // leaves the labels unchanged.
                                me_user2_bean wjyUserbean = GsonControl.getPerson(jsonObjec.getString("result"), me_user2_bean.class);
                                if (wjyUserbean != null) {
                                    collect_num.setText(wjyUserbean.getProductNumber());
                                    attention_num.setText(wjyUserbean.getStoreNumber());
                                    evaluate_num.setText(wjyUserbean.getCommentNumber());
                                    MyTrack_num.setText(wjyUserbean.getFootprintNumber());
                                }
                            } else {
                                MyToast.show(jsonObjec.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4://合伙人背景图
                        try {
                            if (jsonObjec != null && jsonObjec.getString("code").equals("0")) {
                                user_me_wjyUn_bean wjyUserbean = GsonControl.getPerson(jsonObjec.getString("result"), user_me_wjyUn_bean.class);
                                if (wjyUserbean != null) {
                                    // Flag "1" shows only the joined banner, "0" shows only the
                                    // apply banner, and any other value, including null, hides
                                    // both.
                                    Log.i(TAG, "onSucceed: 旺街邮未完成订单的数目");
                                    // partnerFlag 是否是合伙人:0:不是,1:是
                                    if ("1".equals(wjyUserbean.getPartnerFlag())) {
                                        unpartnerImage.setVisibility(View.GONE);
                                        onpartnerImage.setVisibility(View.VISIBLE);
                                    } else if ("0".equals(wjyUserbean.getPartnerFlag())) {
                                        unpartnerImage.setVisibility(View.VISIBLE);
                                        onpartnerImage.setVisibility(View.GONE);
                                    } else {
                                        unpartnerImage.setVisibility(View.GONE);
                                        onpartnerImage.setVisibility(View.GONE);
                                    }
                                    // Both banners are loaded whatever their visibility, with a
                                    // 4-pixel corner radius and no margin; a failed load shows the
                                    // bundled apply or joined image instead.
                                    Glide.with(getContext())
                                            .load(wjyUserbean.getPartnerApplyImage())
                                            .error(R.mipmap.unpartner)//加载失败的图片
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .bitmapTransform(new RoundedCornersTransformation(getContext(), 4, 0, RoundedCornersTransformation.CornerType.ALL))
                                            .into(unpartnerImage);
                                    Glide.with(getContext())
                                            .load(wjyUserbean.getPartnerInImage())
                                            .error(R.mipmap.onpartner)//加载失败的图片
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .bitmapTransform(new RoundedCornersTransformation(getContext(), 4, 0, RoundedCornersTransformation.CornerType.ALL))
                                            .into(onpartnerImage);

                                }
                            } else {
                                MyToast.show(jsonObjec.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 5://开户信息--基本信息
                        try {
                            if (jsonObjec != null && jsonObjec.getString("code").equals("0")) {
                                // setUserData runs even when the bean is null, so the partner
                                // request is still sent after any successful member-info reply.
                                lianlian_ifuser_bean userbean = GsonControl.getPerson(jsonObjec.getString("result"), lianlian_ifuser_bean.class);
                                setUserData(userbean);
                                if (userbean != null) {
                                    // Only "1" counts as opened; any other value, null included,
                                    // sets flag 1 and shows the not-opened label with its marker.
                                    if ("1".equals(userbean.getAlreadyOpenWalletFlag())) {
                                        flag = 2;
                                        wjManage_text.setText("已开通");
                                        wjManage_image.setVisibility(View.INVISIBLE);
                                    } else {
                                        flag = 1;
                                        wjManage_text.setText("未开通");
                                        wjManage_image.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                MyToast.show(jsonObjec.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 6:
                        try {
                            if (jsonObjec != null && jsonObjec.getString("code").equals("0")) {
                                // The whole "result" value is taken as the page address string.
                                url_kd = jsonObjec.getString("result");
                            } else {
                                MyToast.show(jsonObjec.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 8://url_kfzx
                        try {
                            if (jsonObjec != null && jsonObjec.getString("code").equals("0")) {
                                url_kfzx = jsonObjec.getString("result");
                            } else {
                                MyToast.show(jsonObjec.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    // Here "result" is itself a JSON object whose "list" field holds the entries,
                    // parsed with Gson into about-page beans.
                    case 11://推荐好友标题与主题
                        try {
                            if (jsonObjec != null && jsonObjec.getString("code").equals("0")) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<ArrayList<as_for_wangjieNew_bean>>() {
                                }.getType();
                                // optString gives an empty string when "result" is missing, and
                                // building a JSONObject from that throws, which the catch below
                                // handles.
                                jsonObjec = new JSONObject(jsonObjec.optString("result"));
                                List<as_for_wangjieNew_bean> list = gson.fromJson(jsonObjec.optString("list"), type);
                                // Each entry with type "2" overwrites the title and theme list, so
                                // when several match, the last one wins.
                                if (list != null && !list.isEmpty()) {
                                    for (int i = 0; i < list.size(); i++) {
                                        if ("2".equals(list.get(i).getType())) {
                                            recommendTitle = list.get(i).getName();//名字
                                            recommendList_bean = list.get(i).getRecommendThemeList();
                                        }
                                    }
                                }
                            } else {
                                MyToast.show(jsonObjec.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }

        // Failures are only logged: the UI keeps its previous values, and the URL fields stay null
        // if their replies never succeed.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: " + exception);
        }
    };

}
