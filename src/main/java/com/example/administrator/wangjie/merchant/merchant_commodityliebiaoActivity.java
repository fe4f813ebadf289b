/*
 * Shows one shop's header (name, logo, follow state) above a pull-to-refresh product list that can
 * be searched and sorted, plus follow, share, call and pay actions. onCreate reads the shop id and
 * other extras from the launching Intent, queues the shop-info and share-data requests, and builds
 * the list around a merchant_liebiao_data source; the search text and spinner position are pushed
 * into that source before each refresh. Every network call goes to the single httpListener, and
 * the integer `what` given when queuing (0 shop info, 1 share, 2 follow, 3 unfollow, 4 collection
 * list) picks the response branch. The shop-info reply sets flag_guan, which the follow button
 * reads to choose follow or unfollow, and each successful follow reply flips it. Login-gated
 * actions test the stored ACCOUNTID and open loginActivity when it is empty.
 */
package com.example.administrator.wangjie.merchant;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.administrator.wangjie.MainActivity;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BToast;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.WxShareUtils;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.bean.dianpu_xiangqing_bean;
import com.example.administrator.wangjie.home.bean.shangpin_bean;
import com.example.administrator.wangjie.home.bean.yaoqianshu_share_bean;
import com.example.administrator.wangjie.home.dianpuxiangqingActivity;
import com.example.administrator.wangjie.login.Activity.Activity.loginActivity;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.bean.guanzhudianpu_bean;
import com.example.administrator.wangjie.merchant.adapter.merchant_liebiao_adapter;
import com.example.administrator.wangjie.merchant.data.merchant_liebiao_data;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.youhuimaidan_Activity;
import com.example.administrator.wangjie.shiyan.ClearEditTextView;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog.wjyShare_dialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCNormalHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONException;
import org.json.JSONObject;

public class merchant_commodityliebiaoActivity extends AppCompatActivity {

    @BindView(R.id.guanzhu)
    TextView guanzhu;
    /**
     * Follow state read by the follow button's listener: 1 means a tap sends the follow request
     * (what 2), 2 means a tap sends the unfollow request (what 3), and any other value, including
     * the initial 0 before the shop-info reply, makes a tap do nothing.
     */
    private int flag_guan ;
    @BindView(R.id.youhuimaidan)
    Button youhuimaidan;

    /**
     * Spinner position as a string ("0" to "3"), handed to the list source through setData before
     * a refresh.
     */
    private String sort;
    /**
     * url, name, desc and image_share are filled only by the share reply (what 1) and stay null
     * until it arrives; the share dialog and intent_share read them.
     */
    private String url;
    private String name;
    private String desc;
    private String image_share;




    /**
     * Created in initView only when the list view was bound; the spinner and search callbacks call
     * refresh on it.
     */
    private MVCHelper<List<shangpin_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    /**
     * Shop id from the launching Intent; sent with the shop-info, share and follow requests and
     * passed on to the shop-detail and pay screens.
     */
    private String shopId;


    @BindView(R.id.spinner)
    Spinner spinner;

    private merchant_liebiao_adapter adapter;
    /**
     * Owned by mvcHelper once set as its data source; search and sort change its parameters in
     * place and then trigger mvcHelper.refresh().
     */
    private merchant_liebiao_data source;


    private List<shangpin_bean> shangpin_beans = new ArrayList<shangpin_bean>();

    /**
     * Backing rows for the sort spinner; each map holds one label under the key "text", which the
     * SimpleAdapter binds to R.id.textView.
     */
    private List<Map<String, Object>> dataList;
    private TextView myTextView;
    private SimpleAdapter xitong_adapter;

    //搜索
    @BindView(R.id.main_et)
    ClearEditTextView main_et;
    /**
     * Last search text submitted from the keyboard's search action; null until the first search.
     */
    private String shop_name;

    Map<String, String> map = new HashMap<>();

    @BindView(R.id.pfl_near_ui)
    PullToRefreshListView pflActivityList;


    @BindView(R.id.shangbiao)
    ImageView shangbiao;

    @BindView(R.id.dianhua)
    RelativeLayout dianhua;
    @BindView(R.id.dianming)
    TextView dianming;
    /**
     * Starts as the Intent extra, is replaced by the full address joined from the shop-info reply,
     * and is sent to the pay screen as "dizhi".
     */
    private String address;


    /**
     * Holds only the most recently built request; each init method overwrites it and queues its
     * request before the next call replaces it.
     */
    private Request request;

    private static final String TAG = "6161";
    private String kkz;
    private String rqz;
    private String image;
    /**
     * When this equals "jpush", the back key opens MainActivity before closing this screen.
     */
    private String in_type;
    private String nickName;


    /**
     * The order below matters: ButterKnife.bind must run before any view field is used, and
     * NoHttp.initialize before the first request is created. initData and initData_share only
     * queue requests, so their replies reach httpListener after the list and search wiring is
     * already in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodityliebiao2);
        ButterKnife.bind(this);
        NoHttp.initialize(this);
        Intent intent = getIntent();
        ImmersionBar.with(this).init();


        in_type = intent.getStringExtra("in_type");
        shopId = intent.getStringExtra("shopId");
        Log.i(TAG, "onCreate: 商户从推送收到的id"+shopId);
        nickName = intent.getStringExtra("nickName");
        kkz = intent.getStringExtra("kkz");
        rqz = intent.getStringExtra("rqz");
        image = intent.getStringExtra("image");
        address = intent.getStringExtra("address");
        // Queued with what 0; its reply fills the header and sets flag_guan.
        initData();//初始化商户名称数据
        initView();
        initView_tob();//搜索
        initData_share();
        inithead();
    }

    /**
     * For the back key the default handling in super is skipped and replaced by the branches
     * below; every other key goes to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            // A screen opened from a push may have nothing beneath it in the back stack, so
            // MainActivity is started first and back does not leave the app.
            if("jpush".equals(in_type)){
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            }else{
                finish();
            }
            return false;
        } else
            return super.onKeyDown(keyCode, event);
    }
    /**
     * Nonce for request signing: a SecureRandom integer from 0 to 999999 as a decimal string with
     * no zero padding, so 42 becomes "42".
     */
    public String random() {
        Random random_nonce = new SecureRandom();
        String nonce = String.valueOf(random_nonce.nextInt(1000000)).toString();
        return nonce;
    }

    /**
     * Requests the user's followed shops (type "3", what 4) so the follow label can be set from
     * the saved list.
     */
    private void init_view_guanzhu()
    {
        request = NoHttp.createStringRequest("https://test.shopapp.example/sunday/mobile/collection/select", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        // Only the entries put into this map are signed; pageSize and pageNumber go straight onto
        // the request and are not part of the map.
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", (SharedPreferencesUtil.get(this, "ACCOUNTID", "")+""));
            map.put("type","3");
            request.add("pageSize","1000000");
            request.add("pageNumber","1");
            map.put("nonce",random());
            // The sign must be computed last, from the entries already in the map, so it covers
            // type and nonce but not itself.
            map.put("sign",MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            //把请求添加到队列中
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
        }
    }
    /*
           取消关注
            */
    private void init_data_guanzhu_null()
    {

        // Builds the unfollow request; its fields match init_data_guanzhu exactly, and only the
        // what code 3 routes the reply to the unfollow branch.
        request = NoHttp.createStringRequest("https://test.shopapp.example/sunday/mobile/collection/save", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", (SharedPreferencesUtil.get(this, "ACCOUNTID", "")+""));
            map.put("type", "3");
            map.put("otherId", shopId);
            map.put("nonce",random());
            // The sign is computed over type, otherId and nonce, which are all in the map at this
            // point.
            map.put("sign",MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            //把请求添加到队列中
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
        }
    }
    /*
          关注
           */
    private void init_data_guanzhu()
    {

        // Builds the follow request to the same endpoint with the same fields as the unfollow
        // call; what 2 sends the reply to the branch that sets "已关注" and flag_guan 2.
        request = NoHttp.createStringRequest("https://test.shopapp.example/sunday/mobile/collection/save", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", (SharedPreferencesUtil.get(this, "ACCOUNTID", "")+""));
            map.put("type", "3");
            map.put("otherId", shopId);
            map.put("nonce",random());
            map.put("sign",MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            //把请求添加到队列中
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }
    /*
         分享
          */
    private void initData_share()
    {
        // Fetches share title, description, image and link for this shop; the reply (what 1) fills
        // the fields the share dialog uses.
        request = NoHttp.createStringRequest("https://test.shopapp.example/sunday/mobile/wjFootprint/share", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", (SharedPreferencesUtil.get(this, "ACCOUNTID", "")+""));
            // type and id go onto the request directly, so the signed map holds only the nonce.
            request.add("type", "1");
            request.add("id", shopId);
            map.put("nonce",random());
            map.put("sign",MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            //把请求添加到队列中
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }
    /*
    店铺信息
     */
    private void initData() {
        // Fetches this shop's details (what 0); the reply fills the name, logo, address,
        // pay-button visibility and follow state.
        request = NoHttp.createStringRequest("https://test.shopapp.example/sunday/mobile/shop/findOne", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", (SharedPreferencesUtil.get(this, "ACCOUNTID", "")+""));
            request.add("shopId", shopId);
            // Fixed coordinates of "1" are sent for longitude and latitude instead of a real
            // location.
            request.add("longitude", "1");
            request.add("latitude", "1");
            map.put("nonce",random());
            map.put("sign",MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            //把请求添加到队列中
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }
    /**
     * Runs a search from the keyboard's search action key; other editor actions return false so
     * they are left unhandled here.
     */
    private void initView_tob() {

            main_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // Empty input only shows a toast and still returns true, so the search key
                        // is consumed and no refresh happens.
                        if ("".equals(main_et.getText().toString())) {
                            Toast.makeText(getApplicationContext(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
                        } else {
                            // The keyboard is hidden before the refresh so the list is visible
                            // while it reloads.
                            InputMethodManager imm = (InputMethodManager) main_et.getContext().getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            shop_name = main_et.getText().toString();
                            // The text is stored in the data source, not passed to refresh, so
                            // later pull-to-refresh and sort changes keep using the same search
                            // text.
                            source.setnameData(shop_name);
                            mvcHelper.refresh();
                        }
                        return true;
                    }
                    return false;
                }
            });
    }


    /**
     * Clears the search box when a tap is released over its right-side clear icon; the icon is
     * looked up as index 2 of getCompoundDrawables (the right drawable).
     */
    private void inithead() {
        main_et.setOnTouchListener(new View.OnTouchListener() {

            @Override

            public boolean onTouch(View v, MotionEvent event) {

                if (main_et.getCompoundDrawables()[2] != null) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {

                        // Horizontal hit band: from the icon's left edge to the right padding,
                        // e.g. width 600, paddingRight 20 and icon width 40 give x strictly
                        // between 540 and 580.
                        boolean touchable = event.getX() > (main_et.getWidth() - main_et.getPaddingRight() - main_et.mClearDrawable.getIntrinsicWidth()) && (event.getX() < ((main_et.getWidth()) - main_et.getPaddingRight()));

                        // Vertical hit band: e.g. height 100, paddingBottom 10 and icon height 40
                        // give y strictly between 50 and 70, since (100 + 40) / 2 is 70.
                        boolean touchable2 = event.getY() > (main_et.getHeight() - main_et.getPaddingBottom() - main_et.mClearDrawable.getIntrinsicHeight()) && event.getY() < (((main_et.getHeight()) + main_et.mClearDrawable.getIntrinsicHeight()) / 2);


                        if (touchable && touchable2) {

                            main_et.setText("");

                        }

                    }

                }
                // Returns false so the touch still reaches the edit text itself for focus and
                // cursor placement.
                return false;
            }

        });
    }

    /**
     * Builds the sort spinner and then the pull-to-refresh list; the spinner listener uses source
     * and mvcHelper, which are only assigned further down in this method.
     */
    private void initView() {
        dataList = new ArrayList<Map<String, Object>>();//数据源
        // getData must fill dataList before the SimpleAdapter below is built on it.
        getData();
        myTextView = (TextView) findViewById(R.id.textView);

        xitong_adapter = new SimpleAdapter(this,
                dataList, R.layout.item_rv_test, new String[]{"text"},
                new int[]{R.id.textView}
        );
        xitong_adapter.setDropDownViewResource(R.layout.item_rv_test);
        spinner.setAdapter(xitong_adapter);
        // The position maps to the order in getData: 0 综合排序, 1 销量排序, 2 价格排序, 3 人气值.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                sort = String.valueOf(i);
                Log.i(TAG, "onItemSelected: "+sort);
                // The sort is stored in the source and then a full refresh reloads the list from
                // its first page under the new order.
                source.setData(sort);
                mvcHelper.refresh();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The load-view factory is configured and registered before the helper is constructed, so
        // the helper built below can pick it up.
        myLoadViewFactory.setShowEmptyType(6);//空数据
        MVCNormalHelper.setLoadViewFractory(myLoadViewFactory);
        // If the list view was not bound, mvcHelper and source stay null.
        if (pflActivityList != null) {
            mvcHelper = new MVCPullrefshHelper<>(pflActivityList);
            // 1.设置数据源
            source = new merchant_liebiao_data (this,shopId,sort,shop_name);
            // The source is built with the current sort and shop_name, both still null here unless
            // a callback ran earlier; later changes reach it through setData and setnameData.
            mvcHelper.setDataSource(source);
            // 2.设置适配器
            adapter = new merchant_liebiao_adapter(this);
            mvcHelper.setAdapter(adapter);
            // 3.加载数据显示界面, 发起刷新
            mvcHelper.refresh();
        }
    }
    /**
     * Four spinner rows in a fixed order; that order is what turns the selected position into the
     * sort code sent to the source.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("text", "综合排序");
        Map<String, Object> map1 = new HashMap<String, Object>();
        map1.put("text", "销量排序");
        Map<String, Object> map2 = new HashMap<String, Object>();
        map2.put("text", "价格排序");
        Map<String, Object> map3 = new HashMap<String, Object>();
        map3.put("text", "人气值");

        dataList.add(map);
        dataList.add(map1);
        dataList.add(map2);
        dataList.add(map3);
    }

    /**
     * All buttons share one handler; the buttons that need a login check for an empty ACCOUNTID
     * and open loginActivity when it is missing.
     */
    @OnClick({R.id.guanzhu, R.id.dianhua, R.id.fanhui, R.id.youhuimaidan, R.id.jiahao,R.id.shop_relative})
    public void onClick(View view) {
        switch (view.getId()) {
            // When logged in, there is no break, so the call button falls through into the follow
            // case: it installs the follow listener on guanzhu but does not click it.
            case R.id.dianhua:
                if (DataUtil.isEmpty(""+SharedPreferencesUtil.get(this, "ACCOUNTID", ""))) {
                    startActivity(new Intent(this, loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(merchant_commodityliebiaoActivity.this).toBundle());
                    return;
                }
                // 已登录时继续执行关注按钮的处理
            case R.id.guanzhu:
                // ACCOUNTID is turned into a string with "" before the check, so a missing value
                // tests as empty.
                if (DataUtil.isEmpty(""+SharedPreferencesUtil.get(this, "ACCOUNTID", ""))) {
                    startActivity(new Intent(this, loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(merchant_commodityliebiaoActivity.this).toBundle());
                    return;
                }
                else{
                    // This replaces the click binding ButterKnife made for guanzhu, so after the
                    // first logged-in tap, later taps on guanzhu skip the login check and go
                    // straight to the flag_guan switch.
                    guanzhu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The choice depends on flag_guan, which is set by the shop-info reply
                            // and flipped by each successful follow or unfollow reply.
                            switch (flag_guan){
                                case 1:
                                    init_data_guanzhu();
                                    break;
                                case 2:
                                    init_data_guanzhu_null();
                                    break;
                                case  3:
                                    break;

                            }
                        }
                    });
                    // Only a real tap on guanzhu runs the new listener right away; a fall-through
                    // from dianhua only installs it.
                    if (view.getId() == R.id.guanzhu) {
                        guanzhu.performClick();
                    }
                }
                break;
            case R.id.jiahao://加号
                if (DataUtil.isEmpty(""+SharedPreferencesUtil.get(this, "ACCOUNTID", ""))) {
                    startActivity(new Intent(this, loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(merchant_commodityliebiaoActivity.this).toBundle());
                    return;
                }
                else{
                    // Opens the share dialog with the fields from the share reply, which are null
                    // if that reply has not arrived or failed.
                    wjyShare_dialog builder = new wjyShare_dialog(this,name,image_share,desc,url,"").builder("0.85");
                    builder.setCancelable(true);
                    builder.show();
                }


                break;
            // Not login-gated: opens the shop-detail screen for the same shopId.
            case R.id.shop_relative:
                Intent intent1 = new Intent(this, dianpuxiangqingActivity.class);//进入点击商户的店铺
                intent1.putExtra("shopId", shopId);
                startActivity(intent1);
                break;
            case R.id.fanhui:
                finish();
                break;

            case R.id.youhuimaidan:
                if (DataUtil.isEmpty(""+SharedPreferencesUtil.get(this, "ACCOUNTID", ""))) {
                    startActivity(new Intent(this, loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(merchant_commodityliebiaoActivity.this).toBundle());
                    return;
                }
                else{
                    Intent intent = new Intent(this, youhuimaidan_Activity.class);
                    // Sends the shop name as currently shown in the header, so before the
                    // shop-info reply arrives this is whatever the layout set.
                    intent.putExtra("dianming",dianming.getText());
                    intent.putExtra("shopId",shopId);
                    // address holds the full joined address once the shop-info reply has arrived;
                    // before that it is the Intent extra.
                    intent.putExtra("dizhi",address);
                    startActivity(intent);
                }

                break;

        }
    }

    /**
     * Shared listener for all five requests; onSucceed checks the HTTP status once and then
     * branches on what to parse each reply.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Only HTTP 200 replies to non-HEAD requests are handled; any other status is dropped
            // without a message.
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.request().getRequestMethod()) {
                JSONObject object = null;
                try {
                    // A body that is not valid JSON leaves object null, and every branch below
                    // checks for null before reading it.
                    object = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            // A code of "0" means success; any other code shows the server's
                            // message, and a missing key throws JSONException, which is caught and
                            // logged.
                            if (null != object && object.getString("code").equals("0")) {
                                dianpu_xiangqing_bean rxxData = GsonControl.getPerson(object.getString("result"), dianpu_xiangqing_bean.class);
                                if (null != rxxData) {

                                    dianming.setText(rxxData.getNickName());
                                    // The four parts are joined with no separators, and a null
                                    // part adds the text "null".
                                    address = rxxData.getProvinceName()+rxxData.getCityName()+rxxData.getDistrictName()+rxxData.getAddress();
                                    // The pay button is shown only when userType is present and
                                    // not "4"; a null userType hides it without disabling the
                                    // other buttons.
                                    if(rxxData.getUserType()!=null&&!"4".equals(rxxData.getUserType())){
                                        youhuimaidan.setVisibility(View.VISIBLE);
                                    }else{
                                        youhuimaidan.setVisibility(View.GONE);
                                    }
                                    // For userType "4" the call and follow buttons are disabled,
                                    // so they accept no taps.
                                    if(rxxData.getUserType()!=null&&"4".equals(rxxData.getUserType())){
                                        dianhua.setEnabled(false);
                                        guanzhu.setEnabled(false);
                                    }
                                    Glide.with(merchant_commodityliebiaoActivity.this)
                                            .load(rxxData.getImage())
                                            .error(getResources().getDrawable(R.drawable.moren)).diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .bitmapTransform(new CenterCrop(merchant_commodityliebiaoActivity.this), new RoundedCornersTransformation(merchant_commodityliebiaoActivity.this, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                                            .into(shangbiao);
                                    // "0" means not followed (flag 1, next tap follows) and "1"
                                    // means followed (flag 2, next tap unfollows); any other value
                                    // leaves flag_guan unchanged, which with the initial 0 makes
                                    // the follow button do nothing.
                                    if(rxxData.getIsCollection()!=null&&"0".equals(rxxData.getIsCollection())){
                                        guanzhu.setText("关注");
                                        flag_guan = 1;
                                    }
                                    if(rxxData.getIsCollection()!=null&&"1".equals(rxxData.getIsCollection())){
                                        guanzhu.setText("已关注");
                                        flag_guan = 2;
                                        Log.i(TAG, "onSucceed: 关注");
                                    }

                                }
                            } else if (null != object) {
                                MyToast.show(object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        try {
                            if (null != object && object.getString("code").equals("0")) {

                                // Only a non-null parsed result updates the share fields;
                                // otherwise they keep their earlier values.
                                yaoqianshu_share_bean person = GsonControl.getPerson(object.getString("result"), yaoqianshu_share_bean.class);
                                if (null != person) {
                                    name =person.getName();
                                    desc=person.getDesc();
                                    image_share= person.getImage();
                                    url =person.getUrl();

                                }
                            } else if (null != object) {
                                MyToast.show(object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    // Follow success: label and flag move to the followed state, so the next tap
                    // sends the unfollow request.
                    case 2: //关注
                        try {
                            if (null != object && object.getString("code").equals("0")) {
                                guanzhu.setText("已关注");
                                BToast.showText(getApplicationContext(), "关注店铺成功");
                                flag_guan = 2;


                            } else if (null != object) {
                                MyToast.show(object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    // Unfollow success: flag goes back to 1, so the next tap sends the follow
                    // request again.
                    case 3://取消关注
                        try {
                            if (null != object && object.getString("code").equals("0")) {
                                guanzhu.setText("关注");
                                BToast.showText(getApplicationContext(), "已取消关注");
                                flag_guan = 1;


                            } else if (null != object) {
                                MyToast.show(object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    // Reply to the collection-list request; result is read as a JSON array of
                    // guanzhudianpu_bean.
                    case 4:
                        try {
                            if (null != object && object.getString("code").equals("0")) {

                                Gson _gson=new Gson();
                                Type type = new TypeToken<ArrayList<guanzhudianpu_bean>>() {
                                }.getType();
                                // optString gives an empty string when result is missing, and the
                                // null check below covers Gson returning no list for that.
                                List<guanzhudianpu_bean> objects = _gson.fromJson(object.optString("result"), type);
                                if (null != objects) {
                                    // Stays false for an empty list, so an empty collection takes
                                    // the "关注" branch after the loop.
                                    boolean matchesShop =false;
                                    for (int i = 0; i <objects.size() ; i++) {
                                        // matchesShop is overwritten on every pass, so after the
                                        // loop it reflects only the last entry. The check after
                                        // the loop therefore sets "关注" whenever the last id does
                                        // not contain shopId, even if an earlier entry matched.
                                        // contains is a substring test, so shopId "12" also
                                        // matches an id of "312".
                                        matchesShop = objects.get(i).getId().contains(shopId);
                                        if ( matchesShop) {
                                            guanzhu.setText("已关注");
                                            flag_guan = 1;
                                        }

                                    }
                                    if (!matchesShop) {
                                        guanzhu.setText("关注");
                                        flag_guan = 2;
                                    }


                                }
                            } else if (null != object) {
                                MyToast.show(object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }

        }

        // Failures are only logged; the UI is not updated, so the header keeps its earlier state.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    /**
     * Loads the share image as a Bitmap and, once it is ready, shares the link to WeChat with
     * name, desc and url; nothing is shared if the image never loads.
     */
    private void intent_share() {
        Glide.with(this)
                .load(image_share)
                .asBitmap()
                .into(
                        new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                WxShareUtils.shareWeb(merchant_commodityliebiaoActivity.this, "YOUR_WX_APP_ID", url, name, desc, resource);
                            }
                        }
                );
    }
}
