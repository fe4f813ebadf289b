/*
 * Shows a two-tab screen with a location label, a share button and a scan button. onCreateView
 * binds views, registers with EventBus and picks a city id before building the tabs; onDestroy
 * unregisters. Tapping the label opens a search activity, and onActivityResult updates the label
 * from the result and posts location events. The share button sends a signed POST, and a
 * successful reply fills the share fields before Glide fetches the image and passes it to the
 * WeChat share helper. EventBus subscribers update the label from location events and store a
 * packet id from share results.
 */
package com.example.administrator.wangjie.Go_wj.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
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
import com.example.administrator.wangjie.home.bean.red_bean;
import com.example.administrator.wangjie.home.bean.yaoqianshu_share_bean;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.common.service.CustomViewPage;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.jingwei_str_bank_event;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.jingwei_str_event;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.location_name_event;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.share_if_wjhb_output_event;
import com.example.administrator.wangjie.quwangjie.dialog.red_type_qwj_dialog;
import com.example.administrator.wangjie.quwangjie.fragment.quwangjie_fragment;
import com.example.administrator.wangjie.quwangjie.fragment.wangjiezuji_fragment;
import com.example.administrator.wangjie.wangjie_you.addresser.searchActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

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
 * description : 去旺街
 */

public class New_firstGoWJ_fragment extends Fragment {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.view_pager)
    CustomViewPage viewPager;
    @BindView(R.id.wangjie_dingwei)
    TextView wangjie_dingwei;
    /**
     * Fragment数组
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * 存放标题的数组
     */
    private String[] mTitles = {"去旺街", "旺街足迹"};

    /**
     * Replaced with a new request on each share tap.
     */
    private Request<String> request;
    private static final String TAG = "6161";
    private AlertView alertView;
    private View view;
    private red_bean red_bean;
    private String sao_type;
    private String packetid;
    private String QRCodeId;
    private String ewm_shop_id;
    private String barCode;
    private String cityid;
    /**
     * Set from the search result, with 0 used when the extra is missing, then posted with the
     * place name.
     */
    private double startLongitude;
    private double startLatitude;
    private static final int REQUEST_SCAN = 0;
    private static final int REQUEST_SCAN_DAODIAN = 11;
    private static final int REQUEST_SCAN_WANGJIE = 22;
    /**
     * Request code 257 for the search activity; onActivityResult acts only on results carrying
     * this code.
     */
    private static final int FUJIN = 0x101;


    private double buffer1;
    private double buffer2;

    @BindView(R.id.fenxiang)
    ImageView fenxiang;

    //去旺街 分享
    private String name;
    private String desc;
    private String image;
    private String url;

    @BindView(R.id.sao)
    ImageView sao;
    private MyApplication app;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_quwangjie_ui, null);
        ButterKnife.bind(this, view);
        //数据
        NoHttp.initialize(getContext());

        //获取状态栏高度
        ImmersionBar.setTitleBar(getActivity(), mToolbar);

        //接收分享传值接口
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //地址
        app = (MyApplication) getActivity().getApplication();
        // Same rule as the city label: a non-null getCityId wins, otherwise the home page city is
        // used.
        if (app.getCityId() != null) {
            cityid = app.getCityId();
            Log.i(TAG, "异城");
        } else {
            Log.i(TAG, "同城");
            cityid = app.getCityid_homepage();  //同城 获取首页定位城市
        }

        // Runs after cityid is chosen, because the first tab's arguments copy it.
        initTitle();

        return view;
    }

    /**
     * MAIN thread mode lets setText run on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void location_name(location_name_event jingweiEvent) {
        Log.i(TAG, "location_name: 获取定位的详细地址");
        wangjie_dingwei.setText(jingweiEvent.getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView so the fragment stops receiving events
        // once destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.fenxiang, R.id.sao, R.id.wangjie_dingwei})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fenxiang:  //分享
                initData_share();
                break;
            case R.id.sao:
                // Shows the scan type dialog, which can be dismissed by tapping outside it.
                red_type_qwj_dialog type_dialog = new red_type_qwj_dialog(getContext()).builder();
                type_dialog.setCanceledOnTouchOutside(true); //设置点击屏幕外部可以消失对话框
                type_dialog.show();
                break;
            case R.id.wangjie_dingwei:  //地址定位
                Intent intent = new Intent(getContext(), searchActivity.class);
                intent.putExtra("quwangjie","quwangjie");
                // Passes getQwj_cityName_zhengfu as "type_area" when it is set, otherwise the home
                // page city name.
                if (app.getQwj_cityName_zhengfu() != null){
                    intent.putExtra("type_area", app.getQwj_cityName_zhengfu()); //传递地址信息
                } else {
                    intent.putExtra("type_area", app.getCityName_homepage()); //传递地址信息
                }

                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult under FUJIN.
                startActivityForResult(intent, FUJIN);
                break;

        }
    }

    //随机数
    public String random() {
        Random random = new Random();
        return String.valueOf(random.nextInt(1000000)).toString();
    }


    private void initTitle() {
        quwangjie_fragment quwangjiefragment = new quwangjie_fragment();
        wangjiezuji_fragment wangjiezujifragment = new wangjiezuji_fragment();

        Bundle s1 = new Bundle();
        s1.putString("cityid", cityid);
        // Only the first tab gets the "cityid" argument; the second tab is added as the plain
        // constructed instance with no arguments.
        quwangjiefragment = (quwangjie_fragment) Fragment.instantiate(getContext(), quwangjie_fragment.class.getName(), s1);

        fragments.clear();
        fragments.add(quwangjiefragment);
        fragments.add(wangjiezujifragment);
        // Tab 0 is quwangjiefragment and tab 1 is wangjiezujifragment, matching mTitles by index.
        tablayout.setViewPager(viewPager, mTitles, getActivity(), fragments);
        Log.i(TAG, "initTitle: " + tablayout.getCurrentTab());
        // The listener only logs the selected position; tab switching itself is handled by the tab
        // layout.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                Log.i(TAG, "onTabSelect: 选择的tab" + position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for any other request code are ignored.
        if (requestCode == FUJIN) {
            //获取定位的城市信息
            if (resultCode == 100 && data != null) {
                String name = data.getStringExtra("data_origin"); //出发地名称
                wangjie_dingwei.setText(name);
                startLongitude = data.getDoubleExtra("jingdu_origin", 0); //经纬度
                startLatitude = data.getDoubleExtra("weidu_origin", 0);
                EventBus.getDefault().post(new jingwei_str_event(startLongitude, startLatitude,name));
                //地址
                String cityName = SharedPreferencesUtil.get(getContext(), "CITYNEW", "");
                Log.i(TAG, "onActivityResult: 地址是" + cityName);
            }

            //当前的同城地址label
            if (resultCode == 300) {
                EventBus.getDefault().post(new jingwei_str_bank_event("ok"));
                if (app.getCityId() != null){
                    wangjie_dingwei.setText(app.getQwj_cityName() );
                } else {
                    wangjie_dingwei.setText( app.getQwj_create_name() );
                }

            }
        }
    }

    /************************************************************/
    /********************** 分享的数据 ****************************/
    /************************************************************/
    private void initData_share() {
        // POST request that goes only to the network and never reads the cache.
        request = NoHttp.createStringRequest("https://api.shopping-app.example/sunday/mobile/wjFootprint/share", RequestMethod.POST);
        // 设置缓存模式。
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);// 仅仅请求网络。
        // 创建请求队列。
        NoHttp.newRequestQueue();
        Map<String, String> params = new HashMap<>();
        if (request != null) {
            // 添加参数
            request.addHeader("accountId", "" +
                    SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
            // "type" goes straight onto the request, not into params, so the signature below
            // covers only the nonce.
            request.add("type", "4");
            params.put("nonce", random());
            // The sign is computed before it is put into params, so it never covers itself.
            params.put("sign", MD5signeasy.Sort(params));
            DataUtil.requestDateContrl(params, request);
            // The what code 2 is what onSucceed checks to recognise this reply.
            CallServer.getRequestInstance().add(getContext(), 2, request, httpListener, true, false);


        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Only HTTP 200 replies are read; any other status is dropped silently.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) { // 不是HEAD请求。
                    // 一般来说请求成功了还需要判断业务逻辑是否处理成功，这里简单写一下
                    JSONObject obj = null;
                    try {
                        // If parsing fails, obj stays null and the null checks below skip all
                        // handling.
                        obj = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (what == 2) {
                        try {
                            // Code "0" means success; any other code shows the server's message as
                            // a toast. A missing key throws JSONException, which the catch below
                            // logs.
                            if (obj != null && obj.getString("code").equals("0")) {
                                yaoqianshu_share_bean num_bean = GsonControl.getPerson(obj.getString("result"), yaoqianshu_share_bean.class);
                                if (num_bean != null) {
                                    name = num_bean.getName();
                                    desc = num_bean.getDesc();
                                    image = num_bean.getImage();
                                    url = num_bean.getUrl();
                                    // All four fields are set before this call, which reads them.
                                    intent_share();
                                }

                            } else if (obj != null) {
                                MyToast.show(obj.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // 请求失败
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    /************************************************************/
    /********************** 微信分享 ****************************/
    /************************************************************/
    private void intent_share() {
        // The bitmap loads asynchronously, and the share call runs only in onResourceReady, so no
        // share happens until the image arrives.
        Glide.with(this).load(image).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                //微信分享
                WxShareUtils.shareWeb(getContext(), "YOUR_WECHAT_APP_ID",
                        url, name, desc, resource);
            }
        });
    }

    //红包分享 继续循环利用分享所得id继续赋值
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jingwei_str_Event(share_if_wjhb_output_event jingwei_str_event) {
        // Calling equals on the constant does not throw when getIf_ok returns null.
        if ("share_ok_wjhb".equals(jingwei_str_event.getIf_ok())) {
            Log.i(TAG, "jingwei_str_Event: 分享成功获取了好多元");
            // Keeps the id from the share result in packetid.
            packetid = jingwei_str_event.getId();
        }
    }
}
