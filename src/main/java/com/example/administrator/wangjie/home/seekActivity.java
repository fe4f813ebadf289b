/*
 * Loads the category tree with a signed POST and lists the child entries of one category in a
 * ListView. onCreate reads which category to show, init_Data sends the request through CallServer,
 * and httpListener parses the result with Gson. The listener then adds that category's children to
 * gridView and attaches seek_all_list_adapter, which also gets the city_id extra. The request is
 * made once per screen creation.
 */
package com.example.administrator.wangjie.home;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.adapter.seek_all_list_adapter;
import com.example.administrator.wangjie.home.bean.home_all_listview_bean;
import com.example.administrator.wangjie.home.bean.home_all_listview_children_bean;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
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

/**
 * 群仪通用搜索界面 
 */
public class seekActivity extends AppCompatActivity {
    @BindView(R.id.gridview_shiyan)
    ListView gridview_shiyan;

    //网络请求
    private static final String TAG = "6161";
    private Request<String> request;

    /**
     * Index, as text, of the category whose children are shown. For example, "2" selects the third
     * entry of the server's result list, so it must parse as an int within that list's size.
     */
    private String intid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seek);
        ButterKnife.bind(this);
        // NoHttp is initialized before init_Data creates its request.
        NoHttp.initialize(this);
        intid = getIntent().getStringExtra("int");
        init_Data();
    }

    @OnClick(R.id.fanhui)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
        }
    }

    ////生成随机数
    public String random() {
        Random random = new Random();
        return String.valueOf(random.nextInt(1000000)).toString();
    }

    /**
     * Step order matters: accountId goes in a header, the map gets the nonce, the sign is computed
     * from the map as it is at that moment, and only then is the map handed to
     * DataUtil.requestDateContrl with the request.
     */
    private void init_Data() {
        //请求的网址(测试)
        request = NoHttp.createStringRequest("https://test.shop.example/sunday/mobile/product/getCategory", RequestMethod.POST);
        // setCacheMode设置请求的缓存模式。
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // 创建请求队列。
        NoHttp.newRequestQueue();
        //第1步： 请求的参数
        Map<String, String> map = new HashMap<String, String>();
        //第2步： 生成sign
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            map.put("nonce",random());
            // The sign is put into the map after MD5signeasy.Sort has read it, so the sign covers
            // the nonce but not itself.
            map.put("sign", MD5signeasy.Sort(map));
            //第3步： 添加请求参数
            DataUtil.requestDateContrl(map, request);
            //第4步： 请求网络
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }

    }

    //网络请求的回调
    private HttpListener<String> httpListener = new HttpListener<String>() {
        // Only what code 0 is used. A non-200 status is ignored without a message, and a code
        // other than "0" shows the server's message.
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            if (response.getHeaders().getResponseCode() == 200) {// 200代表执行成功。
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {// 检查当前请求是不是HEAD请求。
                    JSONObject object = null;
                    try {
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    Gson gson = new Gson();
                                    Type type1 = new TypeToken<ArrayList<home_all_listview_bean>>() {
                                    }.getType();
                                    // result holds a JSON array text that Gson turns into
                                    // home_all_listview_bean items through the ArrayList
                                    // TypeToken.
                                    List<home_all_listview_bean> gridViewList = gson.fromJson(object.getString("result"), type1);
                                    if (gridViewList != null) {
                                        // intid picks the category by position in the parsed list,
                                        // and only that entry's children are shown.
                                        List<home_all_listview_children_bean> children = gridViewList.get(Integer.parseInt(intid)).getChildren();
                                        // Children are appended to gridView, the same list
                                        // instance the new adapter receives.
                                        gridView.addAll(children);
                                        gridview_shiyan.setAdapter(new seek_all_list_adapter(seekActivity.this, gridView, getIntent().getStringExtra("city_id")));

                                    }
                                } else if (object != null) {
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
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    /**
     * Initialized when the object is constructed, so it is already an empty list before onCreate
     * and before any response arrives.
     */
    private List<home_all_listview_children_bean> gridView = new ArrayList<>();

}
