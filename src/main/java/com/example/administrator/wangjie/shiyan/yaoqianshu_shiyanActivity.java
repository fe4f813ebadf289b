/*
 * A screen that loads share content and a counter pair from a server, lets the user send a draw
 * request, and opens a share dialog. All four POST requests go through one shared httpListener,
 * and each one's integer "what" code (0 to 3) picks its branch in onSucceed. onCreate queues the
 * share-content request (0) and the tree-info request (2). A successful draw (1) or share
 * confirmation (3) queues request 2 again so the counters refresh. Share confirmation is started
 * by an EventBus event, so the subscription runs from onCreate until onDestroy.
 */
package com.example.administrator.wangjie.shiyan;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.WxShareUtils;
import com.example.administrator.wangjie.common.dialog.share_dialog;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.bean.getmoney_bean;
import com.example.administrator.wangjie.home.bean.yaoqianshu_share_bean;
import com.example.administrator.wangjie.home.bean.yaoyiyao_bean;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wxapi.eventbus.share_if_eventbus;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;
import java.security.SecureRandom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class yaoqianshu_shiyanActivity extends AppCompatActivity {
    @BindView(R.id.max_money)
    TextView max_money;
    @BindView(R.id.num)
    TextView num;
    /**
     * Holds the last message from a successful draw response, which is also shown as a toast.
     */
    private String msg;
    /**
     * Share content filled only by a successful "what" 0 response; until then they are null and
     * are passed to the share dialog as such.
     */
    private String url,image,desc,name;
    /**
     * Reassigned by every init_* method, so it only refers to the most recently built request.
     */
    private Request <String> request;
    private static final String TAG = "6161";
    /**
     * Shared by all requests; the "what" code given to CallServer decides which case handles the
     * body.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: "+response);
            // Only HTTP 200 is handled; any other status ends here with nothing shown to the user.
            int responseCode = response.getHeaders().getResponseCode();// 服务器响应码
            if (responseCode == 200) {
                // HEAD responses carry no body, so they are skipped before parsing.
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    String json = response.get();// 响应结果
                    JSONObject object = null;
                    // On a parse error object stays null, and every case below then does nothing.
                    try {
                        object = new JSONObject(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                // A "code" of "0" means success; a missing key makes getString
                                // throw, which is caught and only printed.
                                if (object!=null&&object.getString("code").equals("0")){
                                    yaoqianshu_share_bean data = GsonControl.getPerson(object.getString("result"), yaoqianshu_share_bean.class);
                                    if (null != data) {
                                        name = data.getName();
                                        desc = data.getDesc();
                                        image = data.getImage();
                                        url = data.getUrl();
                                    }
                                }else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                        case 1://搖電錢
                            try {
                                if (object!=null&&object.getString("code").equals("0")){
                                    yaoyiyao_bean data = GsonControl.getPerson(object.getString("result"), yaoyiyao_bean.class);
                                    if (null != data) {
                                        msg = data.getMsg();
                                        MyToast.show(msg);
                                        // Requests tree info again so the counters reflect the
                                        // draw.
                                        init_gettree();
                                    }
                                }else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2://摇钱树信息
                            try {
                                if (object!=null&&object.getString("code").equals("0")){
                                    getmoney_bean data = GsonControl.getPerson(object.getString("result"), getmoney_bean.class);
                                    if (null != data) {
                                        String max=data.getMaxMoney();
                                        String s_num=data.getNum();
                                        // Server strings are shown as-is in the two bound
                                        // TextViews.
                                        num.setText(s_num);
                                        max_money.setText(max);
                                    }
                                }else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3://分享成功回调

                            try {

                                if (object!=null&&object.getString("code").equals("0")){
                                Log.i(TAG, "onSucceed: 分享回调成功");
                                // Refreshes the counters after the server accepts the share.
                                init_gettree();
                                }else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged, with no message to the user.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yaoqianshu_shiyan);
        ButterKnife.bind(this);
        // NoHttp has to be initialised before the request methods below create requests.
        NoHttp.initialize(this);//初始化noHttp请求框架
        // Registered before any share can finish, so a "share_ok" event reaches jingwei_str_Event.
        EventBus.getDefault().register(this);//eventBus注册
        initData_share();//分享接口
        init_gettree();//获取摇钱树信息
    }
    /**
     * Delivered on the main thread, so the request started here is queued from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jingwei_str_Event(share_if_eventbus jingwei_str_event) {
        // Putting the literal first means a null flag simply compares false.
        if ("share_ok".equals(jingwei_str_event.getIf_ok())){
            init_share_ok();//告诉服务器分享成功
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate so the bus stops holding this activity.
        EventBus.getDefault().unregister(this);//解绑定
    }

    /**
     * 生成0到999999之间的随机数
     *
     * @return
     */
    public String random() {
        // Returns a value from 0 to 999999 with no zero padding, e.g. 4217 becomes "4217", not
        // "004217".
        SecureRandom rad = new SecureRandom();
        return String.valueOf(rad.nextInt(1000000)).toString();
    }


    /**
     * Tells the server a share succeeded; its response is handled by case 3.
     */
    private void init_share_ok(){
        request = NoHttp.createStringRequest("https://test.server.example/sunday/mobile/wjFootprint/treeShareSuccess", RequestMethod.POST);//实例化请求方式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);//只通过网络进行请求获取数据
        Map<String, String> map = new HashMap<>();
        if (request != null) {

            request.addHeader("accountId", (SharedPreferencesUtil.get(this, "ACCOUNTID", "")) + "");
            // Only the nonce is in the map when the sign is computed, so the sign covers the nonce
            // alone and not itself.
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            // The signed map and the request are handed to DataUtil.requestDateContrl before the
            // request is queued.
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
        }

    }


    /**
     * Fetches the counter values; its response is handled by case 2 and written to max_money and
     * num.
     */
    private void init_gettree() {
        request = NoHttp.createStringRequest("https://test.server.example/sunday/mobile/member/getMoneyTree", RequestMethod.POST);//实例化请求方式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);//只通过网络进行请求获取数据
        Map<String, String> map = new HashMap<>();
        if (request != null) {

            request.addHeader("accountId", (SharedPreferencesUtil.get(this, "ACCOUNTID", "")) + "");
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }

    }

    /**
     * Sends the draw request; case 1 shows its message and then refreshes the counters.
     */
    private void init_bu1() {
        request = NoHttp.createStringRequest("https://test.server.example/sunday/mobile/wallet/draw", RequestMethod.POST);//实例化请求方式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);//只通过网络进行请求获取数据
        Map<String, String> map = new HashMap<>();
        if (request != null) {

            request.addHeader("accountId", (SharedPreferencesUtil.get(this, "ACCOUNTID", "")) + "");
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }

    }

    private void initData_share() {
        request = NoHttp.createStringRequest("https://test.server.example/sunday/mobile/wjFootprint/share", RequestMethod.POST);//实例化请求方式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);//只通过网络进行请求获取数据
        Map<String, String> map = new HashMap<>();
        if (request != null) {

            request.addHeader("accountId", (SharedPreferencesUtil.get(this, "ACCOUNTID", "")) + "");
            // "type" is added straight to the request, not to the map, so it is not part of the
            // signed values.
            request.add("type", "3");
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            // Code 0 routes the reply to case 0, which stores name, desc, image and url for
            // sharing.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }

    }

    /**
     * The four ids are wired to this method by the matching view binding class.
     */
    @OnClick({R.id.bu_1, R.id.houtui, R.id.share,R.id.text_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bu_1:
                init_bu1();
                break;
            case R.id.houtui:
                finish();
                break;
            // This view and R.id.share open the same dialog with whatever share fields have loaded
            // so far.
            case R.id.text_share:
                share_dialog dialog = new share_dialog(yaoqianshu_shiyanActivity.this,name,image,desc,url).builder();
                dialog.setCanceledOnTouchOutside(true);//點擊屏幕其它區域時關閉Dialog
                dialog.show();
                break;
            case R.id.share:
                share_dialog dialog_01 = new share_dialog(yaoqianshu_shiyanActivity.this,name,image,desc,url).builder();
                dialog_01.setCanceledOnTouchOutside(true);//點擊屏幕其它區域時關閉Dialog
                dialog_01.show();
                break;
            default:
                break;
        }
    }

    /**
     * Loads the share image as a Bitmap with Glide, then calls WxShareUtils.shareWeb with url,
     * name, desc and that bitmap; the share only starts once the image has loaded.
     */
    private void intent_share() {
        Glide.with(yaoqianshu_shiyanActivity.this)
                .load(image)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        WxShareUtils.shareWeb(yaoqianshu_shiyanActivity.this, "YOUR_WECHAT_APP_ID", url, name, desc, resource);
                    }
                });
    }
}
