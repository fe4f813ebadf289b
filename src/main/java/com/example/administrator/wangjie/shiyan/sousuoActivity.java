/*
 * Runs the search screen: it fetches hot and recent search terms from the server, shows them as
 * tappable labels, and opens the results screen for a typed or tapped term. onCreate binds the
 * views, wires the clear icon and back button, sends one signed POST, and adds the Enter-key
 * search listener. The asynchronous reply reaches httpListener, which fills hotSearch_new and
 * nearest_new and then calls initLable to draw them. Every route into commodity_ui_new_Activity
 * passes the term, the city_id received at launch, and typeint, which the two tab views set.
 * typeint is read at the moment a search fires, so the tab the user last picked wins.
 */
package com.example.administrator.wangjie.shiyan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.entity.result_seek;
import com.example.administrator.wangjie.entity.seek_hot_item;
import com.example.administrator.wangjie.home.bean.seek_nearest_item;
import com.example.administrator.wangjie.home.commodity_ui_new_Activity;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.google.gson.Gson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class sousuoActivity extends AppCompatActivity {
    private LinearLayout ll;
    private ImageButton back;
    private ClearEditTextView et;//搜索编辑框
    private LabelLayoutView label,label0;
    @BindView(R.id.main_et)
    ClearEditTextView main_et;
    @BindView(R.id.comment)
    TextView comment;
    @BindView(R.id.shop)
    TextView shop;
    @BindView(R.id.leftview)
    View leftview;
    @BindView(R.id.right_view)
    View right_view;
    private LinearLayout labelll;
    private Request<String> request;
    private RecyclerView rv;
    private MyApplication mp;

    /**
     * Start empty, so initLable draws nothing for a list the server never sent; onSucceed replaces
     * both list objects rather than adding to them.
     */
    private List<seek_hot_item> hotSearch_new = new ArrayList<>();
    private List<seek_nearest_item> nearest_new = new ArrayList<>();
    private static final String TAG = "6161";
    /**
     * "0" at start and after tapping the comment tab, "1" after tapping the shop tab.
     */
    private String typeint = "0";
    /**
     * Taken unchanged from the launching intent and forwarded with every search; null if the
     * caller sent no "city_id" extra.
     */
    private String city_id ;
    private String[] mTitles =  {"商品","店铺"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sousuo);
        // Must follow setContentView, because the binding looks the views up in the window's decor
        // view.
        ButterKnife.bind(this);
        NoHttp.initialize(this);//联网的控件
        city_id = getIntent().getStringExtra("city_id");
        //找到控件的id
        ll = (LinearLayout) findViewById(R.id.main_ll);
        label = (LabelLayoutView) findViewById(R.id.main_label);
        label0 = (LabelLayoutView) findViewById(R.id.main_label_00);
        back = (ImageButton) findViewById(R.id.fanhui);
        // Same id as the ButterKnife-bound main_et, so et and main_et name one widget; the
        // listener on main_et reads its text through et.
        et = (ClearEditTextView) findViewById(R.id.main_et);
        inithead();//头部点击监听
        // The request is asynchronous, so the labels appear only later, when httpListener handles
        // the reply.
        initdata();//联网数据获取
        init_onclick();
    }

    private void init_onclick() {
        main_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed, even when the
                // empty-input toast is shown; any other action returns false so the default editor
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if ("".equals(et.getText().toString())) {
                        Toast.makeText(getApplicationContext(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    } else {
                        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        Intent intent = new Intent(sousuoActivity.this,commodity_ui_new_Activity.class);
                        intent.putExtra("name",et.getText().toString());
                        intent.putExtra("typeint",typeint);
                        intent.putExtra("city_id",city_id);
                        Log.i(TAG, "onEditorAction: 点击时的type类型"+typeint);
                        startActivity(intent);
                    }
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * main_et is listed so the binding class attaches a click listener to it, but its case does
     * nothing.
     */
    @OnClick({R.id.comment,R.id.shop,R.id.main_et})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.comment:
                // Only one underline view is visible at a time, which marks the selected tab; the
                // tab's text colour is switched to match.
                leftview.setVisibility(View.VISIBLE);
                right_view.setVisibility(View.INVISIBLE);//动画的左右移动
                typeint = "0";
                comment.setTextColor(Color.parseColor("#00c395"));
                shop.setTextColor(Color.parseColor("#222222"));

                break;
            case R.id.shop:
                leftview.setVisibility(View.INVISIBLE);
                right_view.setVisibility(View.VISIBLE);//动画的左右移动
                typeint = "1";
                comment.setTextColor(Color.parseColor("#222222"));
                shop.setTextColor(Color.parseColor("#00c395"));
                break;
            case R.id.main_et:
                break;

        }

    }

    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: "+response);
            // Only HTTP 200 replies to non-HEAD requests are parsed; anything else is dropped
            // without notice.
            if (response.getHeaders().getResponseCode() == 200) {
                // 这里的就拿到了返回值。
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject jreponse = null;
                    try {
                        // If the body is not valid JSON, jreponse stays null and both branches
                        // below are skipped.
                        jreponse = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // what is the id 0 that initdata passed with the request.
                    switch (what) {
                        case 0:
                        {
                            try {
                                // A "code" of "0" means success; Gson then parses the whole JSON
                                // text again into result_seek to get both term lists.
                                if(jreponse != null && jreponse.getString("code").equals("0")){
                                    result_seek result=new Gson().fromJson(String.valueOf(jreponse), result_seek.class);
                                    ArrayList<seek_nearest_item> nearest=new ArrayList<>();
                                    hotSearch_new=result.getResult().getHotSearch();//热点搜索
                                    nearest_new = result.getResult().getNearest();//最近搜索
                                    Log.i(TAG, "onSucceed: +搜索数据"+hotSearch_new);
                                    initLable();//绘制标签
                                }else if (jreponse != null){
                                    // For any other code, the server's "message" field is shown to
                                    // the user.
                                    MyToast.show(jreponse.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        }

                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged, so the label areas stay empty.
            Log.e("6161", "onFailed: " + exception);
        }
    };
    private void initdata() {
        request = NoHttp.createStringRequest("https://test.market.example/sunday/mobile/search/getDate", RequestMethod.POST);

        // The request always goes to the network and never uses a cached reply.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();//请求队列
        Map<String, String> jo = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId","" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            // The map holds only the nonce when the sign is computed, so the signature covers just
            // the nonce. The sign is then added, and DataUtil.requestDateContrl gets the finished
            // map.
            jo.put("nonce",random());
            jo.put("sign",MD5signeasy.Sort(jo));
            DataUtil.requestDateContrl(jo,request);
            // Queued with what = 0, which selects case 0 in httpListener.onSucceed.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }

    }
    /**
     * Returns a nonce from 0 to 999999 as a decimal string, for example "42731". Random does not
     * rule out repeats between calls.
     */
    public String random(){
        Random random=new Random();
        return String.valueOf(random.nextInt(1000000)).toString();
    }
    private void inithead() {
        et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of the compound drawables is the right-hand drawable. When it is absent,
                // no clear icon is showing and touches are not tested.
                if (et.getCompoundDrawables()[2] != null) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // For example, with a width of 500, right padding of 20 and an icon 40
                        // wide, a touch counts horizontally only for x between 440 and 480.
                        boolean isInnerWidth = (event.getX() > (et.getWidth() - et
                                .getPaddingRight() -
                                et.mClearDrawable.getIntrinsicWidth()) && (event.getX() < (et
                                .getWidth() - et.getPaddingRight())));
                        // For example, with a height of 100, bottom padding of 10 and an icon 40
                        // high, the vertical test passes for y between 50 and 70.
                        boolean isInnerHeight = ((event.getY() > (et.getHeight() - et
                                .getPaddingBottom() - et.mClearDrawable
                                .getIntrinsicHeight())) && (event
                                .getY() < ((et.getHeight() + et.mClearDrawable.getIntrinsicHeight()) / 2)));
                        if (isInnerWidth && isInnerHeight) {
                            et.setText("");
                        }
                    }
                }
                // Returns false so the touch still reaches the edit text's normal handling, such
                // as focus and cursor placement.
                return false;
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initLable() {
        // 设置LabelLayout的LayoutParams
        ViewGroup.MarginLayoutParams labelParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        // 设置LabelLayout之间的相应边距
        labelParams.setMargins(30, 30, 10, 10);
        // One shared MarginLayoutParams, with margins of 30, 30, 10 and 10 pixels, is passed to
        // every label added by both loops.
        for (int i = 0; i < hotSearch_new.size(); ++i) {
            final SuperTextView tv = new SuperTextView(this);
            // The tag holds the term's index in its list; the click handler does not read it.
            tv.setTag(i);
            // 设置TextView字体和颜色
            tv.setTextSize(14);
            tv.setTextColor(R.color.seek_text);
            // 设置显示值
            tv.setText(hotSearch_new.get(i).getContent().toString());
            tv.setCorner(1.0f);
            tv.setStrokeWidth(1);
            tv.setSolid(getResources().getColor(R.color.seek_solid));
            tv.setPadding(30, 20, 30, 20);
            // This resolved colour resource replaces the text colour set earlier in the loop.
            tv.setTextColor(getResources().getColor(R.color.seek_text));
            // 添加到容器中
            label.addView(tv, labelParams);
            // Each label's listener searches with its own text and reads typeint when clicked, not
            // when it was drawn.
            tv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    Intent intent = new Intent(sousuoActivity.this,commodity_ui_new_Activity.class);
                    intent.putExtra("name",tv.getText().toString());
                    intent.putExtra("typeint",typeint);
                    intent.putExtra("city_id",city_id);
                    Log.i(TAG, "onEditorAction: 点击时的type类型"+typeint);
                    startActivity(intent);
                }
            });
        }

        // Same construction as the hot-term loop, but for recent searches, added to label0.
        for (int i = 0; i < nearest_new.size(); ++i) {
            final SuperTextView tv = new SuperTextView(this);
            tv.setTag(i);
            // 设置TextView字体和颜色
            tv.setTextSize(14);
            tv.setTextColor(R.color.seek_text);
            // 设置显示值
            tv.setText(nearest_new.get(i).getContent().toString());
            tv.setCorner(1.0f);//设置边框弧
            tv.setStrokeWidth(1);//画框
            tv.setSolid(getResources().getColor(R.color.seek_solid));//画实心
            tv.setPadding(30, 20, 30, 20);
            tv.setTextColor(getResources().getColor(R.color.seek_text));
            // 添加到容器中
            label0.addView(tv, labelParams);
            tv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    Intent intent = new Intent(sousuoActivity.this,commodity_ui_new_Activity.class);
                    intent.putExtra("name",tv.getText().toString());
                    intent.putExtra("typeint",typeint);
                    intent.putExtra("city_id",city_id);
                    Log.i(TAG, "onEditorAction: 点击时的type类型"+typeint);

                    startActivity(intent);
                }
            });
        }
    }
    /**
     * Runs the same search-key check as init_onclick, but on non-empty input it only hides the
     * keyboard and launches nothing.
     */
    private void initEdit() {
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if ("".equals(et.getText().toString())) {
                        Toast.makeText(getApplicationContext(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    } else {
                        //隐藏软键盘
                        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return true;
                }
                return false;
            }
        });

    }

}
