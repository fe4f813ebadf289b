/*
 * Supplies pages of one product's comments to a refresh/load-more list. refresh requests page 1
 * and loadMore the page after mPage, both via loadHomeGroup, which posts the product id with a
 * signed nonce and queues the call. The listener parses the reply and, on success, stores the page
 * number and item count that hasMore reads. Any failure, whether transport, HTTP status, server
 * code or malformed JSON, goes to sender.sendError. The product id is fixed at construction.
 */
package com.example.administrator.wangjie.home.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.bean.all_pingjia_bean;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.nohttp.MyRequestHandle;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shizhefei.mvc.IAsyncDataSource;
import com.shizhefei.mvc.RequestHandle;
import com.shizhefei.mvc.ResponseSender;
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

public class evaluate_all_data implements IAsyncDataSource<List<all_pingjia_bean>> {

    /**
     * Last page loaded successfully; stays 0 until the first reply succeeds, and a failed loadMore
     * leaves it unchanged so the same page is requested again.
     */
    private int mPage;
    private Context mContext;
    private Request<String> request;


    private static final String TAG = "6161";
    private final int pageItemCount = 10;
    private SharedPreferences recordPreferences;


    /**
     * Item count of the last successful page; hasMore compares it with pageItemCount.
     */
    private int getCount = 0;
    //商品的id
    private String shopId;
    private List<all_pingjia_bean> list_shop_data = new ArrayList<>();

    /**
     * Nothing is requested here; shopId is sent as productId on every later load.
     */
    public evaluate_all_data(Context context, String shopId) {
        mPage = 0;
        activityType = "";
        sortType = "";
        mContext = context;
        activityType = "";
        sortType = "";
        this.shopId = shopId;
    }

    public void setData(String activityType, String sortType) {
        this.activityType = activityType;
        this.sortType = sortType;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<all_pingjia_bean>> sender) throws Exception {
        // Always restarts at page 1.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<all_pingjia_bean>> sender) throws Exception {
        // Example: with mPage at 3 this requests page 4.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // Example: 10 items back means another page may exist, while 4 items ends paging.
        return getCount >= pageItemCount;
    }


    private String activityType = "";

    private String sortType = "";

    /**
     * Nonce for the signing map: a decimal string of a number between 0 and 999999.
     */
    public String random() {
        //创造随机数
        Random ne = new Random();//实例化一个random的对象ne
        int x = ne.nextInt(1000000);//为变量赋随机值0-999999

        return String.valueOf(x).toString();

    }

    /**
     * Builds and queues one POST for the given page, replacing the request field. It returns a
     * handle wrapping that request while the reply reaches sender later through the listener.
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<all_pingjia_bean>> sender, final int page) throws Exception {
        // 创建请求对象。
        request = NoHttp.createStringRequest("https://test.mall.example/sunday/mobile/comment/getData", RequestMethod.POST);
        // Always asks the network, never the cache.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<String, String>();

        if (request != null) {
            // Appending "" turns the stored value into a String, which is "" when no account id is
            // saved.
            request.addHeader("accountId", (SharedPreferencesUtil.get(mContext, "ACCOUNTID", ""))+"");
            request.add("productId", shopId);
            Log.i(TAG, "loadHomeGroup: 商品的id" + shopId);
            request.add("pageSize", pageItemCount);
            request.add("pageNumber", page);

            // MD5signeasy.Sort receives the map after nonce is added, so sign is computed with
            // nonce present.
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));

            // The map and the request are handed to DataUtil.requestDateContrl before queuing.
            DataUtil.requestDateContrl(map, request);

            // Queued with what 0, matching the check in onSucceed.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {

                    Log.i(TAG, "onSucceed: " + response);

                    int responseCode = response.getHeaders().getResponseCode();// 响应码
                    // Non-200 statuses fail the load with an exception that has no message.
                    if (responseCode == 200) {
                        Request<?> request = response.request();
                        Object obj = request.getRequestMethod();// 请求方法
                        if (RequestMethod.HEAD != obj) {
                            if (what == 0) {
                                try {
                                    JSONObject object = new JSONObject(response.get());
                                    // Any code but "0" shows a toast and is passed to the sender
                                    // as an error for that load.
                                    if (!object.getString("code").equals("0")) {
                                        MyToast.show(object.getString("message"));
                                        sender.sendError(new Exception(object.optString("message")));
                                    } else {
                                        Gson gson = new Gson();
                                        Type type = new TypeToken<ArrayList<all_pingjia_bean>>() {
                                        }.getType();
                                        // optString gives "" when result is missing, and Gson
                                        // reads "" as null, so a null list becomes an empty one.
                                        List<all_pingjia_bean> list = gson.fromJson(object.optString("result"), type);
                                        if (list == null) {
                                            list = new ArrayList<>();
                                        }


                                        // Page and count change only here, before sendData, so
                                        // hasMore reflects the page just delivered.
                                        mPage = page;
                                        getCount = list.size();
                                        sender.sendData(list);
                                    }

                                } catch (JSONException e) {
                                    // A JSONException is logged and reported to the sender.
                                    e.printStackTrace();
                                    sender.sendError(e);
                                }

                            }
                        }
                    } else {
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // A network failure is forwarded to the sender unchanged.
                    sender.sendError(exception);
                }
            }, true, false);


        }
        return new MyRequestHandle(request);
    }
}
