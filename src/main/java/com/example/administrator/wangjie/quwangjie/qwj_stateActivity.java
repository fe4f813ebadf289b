/*
 * Shows up to three images that a dictionary endpoint returns for a fixed key. onCreate binds the
 * views, initializes NoHttp, makes the back button finish the activity, then calls init_data(),
 * which posts a request carrying the key, an accountId header and a signed random nonce.
 * httpListener handles the reply: a 200 whose JSON code is "0" has its result parsed into
 * qwj_state_bean entries, and the first three entries' images are loaded into image1, image2 and
 * image3 in that order. Any other code shows the server's message in a toast, while failures and
 * unparsable replies are only logged.
 */
package com.example.administrator.wangjie.quwangjie;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.quwangjie.bean.qwj_state_bean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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

import org.json.JSONException;
import org.json.JSONObject;

public class qwj_stateActivity extends AppCompatActivity {
   @BindView(R.id.fanhui)
    ImageButton fanhui;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;
    private static final String TAG = "6161";
    private Request<String> request;
    private List<qwj_state_bean> listinfo=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qwj_state);
        ButterKnife.bind(this);
        // NoHttp must be initialized before init_data() creates the request.
        NoHttp.initialize(this);
        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });
        init_data();
    }
    /*
   * 随机数 范围 0-999999
   * */
    public String random() {
        // The number is not padded, so 42 is sent as "42".
        int s = new Random().nextInt(1000000);
        return String.valueOf(s).toString();//把随机数转换为string型
    }
    //监听 请求服务器成功与失败的回调
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Any non-200 status ends handling silently, and a HEAD request also returns because
            // it carries no body.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod())// 不请求Content，只请求Header。
                    return;
            } else {
                return;
            }
            JSONObject object = null;
                // If the body is not JSON, object stays null and neither branch below runs, so
                // nothing is shown.
                try {
                    object = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Gson gson = null;
                switch (what) {
                    case 0:
                        try {
                            // The code is compared as the string "0"; a missing code makes
                            // getString throw, which the catch below logs.
                            if (object != null && object.getString("code").equals("0")) {
                                gson = new Gson();
                                Type type1 = new TypeToken<ArrayList<qwj_state_bean>>() {
                                }.getType();
                                // optString gives an empty string when result is absent, and Gson
                                // returns null for empty input, which the check below skips.
                                List<qwj_state_bean> homepage_result1 = gson.fromJson(object.optString("result"), type1);
                                if (homepage_result1 != null && !homepage_result1.isEmpty()) {
                                    // Indexes 0, 1 and 2 are read only as far as the result
                                    // reaches, so the result needs at least three entries for all
                                    // three images to load.
                                    Glide.with(qwj_stateActivity.this).load(homepage_result1.get(0).getImage())
                                            .error(getResources().getDrawable(R.drawable.moren))
                                            .diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(image1);
                                    if (homepage_result1.size() > 1)
                                    Glide.with(qwj_stateActivity.this).load(homepage_result1.get(1).getImage())
                                            .error(getResources().getDrawable(R.drawable.moren))
                                            .diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(image2);
                                    if (homepage_result1.size() > 2)
                                    Glide.with(qwj_stateActivity.this).load(homepage_result1.get(2).getImage())
                                            .error(getResources().getDrawable(R.drawable.moren))
                                            .diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(image3);
                                }

                            } else if (object != null) {
                                // Not reached when object is null, so this call never meets a
                                // null object.
                                MyToast.show(object.getString("message"));
                                // Nothing follows the switch, so this return changes nothing.
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
        }
                @Override
                public void onFailed ( int what, String url, Object tag, Exception exception,
                int responseCode, long networkMillis){
                    // Failures are only logged; the images keep whatever the layout shows.
                    Log.e(TAG, "onFailed: " + exception);
                }
            };
    /**
     * Builds and queues the request with what = 0, which httpListener matches.
     */
    private void init_data () {
        request = NoHttp.createStringRequest("https://test.shop.example/sunday/mobile/dictionary/getDictionaryByKey", RequestMethod.POST);
        /* 设置缓存模式 */
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> mapSign = new HashMap<>();
        Map<String, Object> map_list = new HashMap<>();
        if (request != null) {
            // The account id comes from shared preferences, falling back to an empty string when
            // none is stored.
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "");/*获取用户Id*/
            // The key goes straight into the request, not into mapSign, so it is not part of the
            // map that is signed.
            request.add("key", "to_wonstreet_explain");
            /* nonce 发送随机数 */
            mapSign.put("nonce", random());
            /* sign 签名 */
            mapSign.put("sign", MD5signeasy.Sort(mapSign));
            // mapSign holds the nonce and the sign computed over it.
            DataUtil.requestDateContrl(mapSign, request);  /*数据公共方法类，比如sign*/
            // map_list is empty here.
            DataUtil.requestDateContrl_list(map_list, request);
            /*区分不同请求 0代表第一个*/
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
}
}
