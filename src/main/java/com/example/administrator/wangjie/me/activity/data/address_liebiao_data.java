/*
 * Loads the signed-in account's address list page by page for a list controller that drives it
 * through refresh, loadMore and hasMore. Each load builds a POST carrying the stored account id,
 * page size and page number, plus a nonce and a sign derived from a parameter map, and queues it
 * on the shared request instance. The listener parses the JSON body and hands either the decoded
 * beans or an error to the sender. Only a successful page updates the page number and item count
 * that later loadMore and hasMore calls read, and each decoded id is also written to shared
 * preferences.
 */
package com.example.administrator.wangjie.me.activity.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.bean.address_liebiao_bean;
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

/***
 * 地址列表
 */
public class address_liebiao_data implements IAsyncDataSource<List<address_liebiao_bean>> {
    private Context mContext;
    /**
     * Last page that loaded successfully; it stays 0 until the first success, so a loadMore before
     * any refresh asks for page 1.
     */
    private int mPage = 0;
    /**
     * Page size sent to the server and also the threshold hasMore compares against.
     */
    private final int pageItemCount = 10;
    private Request<String> request;
    private static final String TAG = "6161";
    private SharedPreferences recordPreferences;
    /**
     * Size of the most recent successful page; it is 0 before any success, so hasMore reports
     * false until a page arrives.
     */
    private int getCount = 0;
    private List<address_liebiao_bean> list_shop_data = new ArrayList<>();
    private String activityType = "";
    private String sortType = "";

    public address_liebiao_data(Context context) {
        mContext = context;
        activityType = "";
        sortType = "";
    }

    //设置查询标签
    public void setData(String activityType, String sortType) {
        this.activityType = activityType;
        this.sortType = sortType;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<address_liebiao_bean>> sender) throws Exception {
        // Always restarts at page 1; mPage is only reset once that page succeeds.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<address_liebiao_bean>> sender) throws Exception {
        // Asks for the page after the last successful one, e.g. mPage 2 requests page 3; a failed
        // load leaves mPage unchanged, so the next call asks for the same number again.
        return loadHomeGroup(sender, (mPage + 1));
    }

    @Override
    public boolean hasMore() {
        // A full page is taken as a sign that more may follow: 10 items gives true, while 7 items
        // or an empty page gives false.
        return getCount >= pageItemCount;
    }

    public String random() {
        // Yields a decimal string from 0 to 999999 that serves as the nonce.
        int a = new Random().nextInt(1000000);
        return String.valueOf(a).toString();
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<address_liebiao_bean>> sender, final int page) throws Exception {
        // Each call replaces the request field, so the handle returned below wraps the newest
        // request.
        request = NoHttp.createStringRequest("https://test.shop.example/sunday/mobile/address/select", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> give = new HashMap<String, String>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(mContext, "ACCOUNTID", ""));
            request.add("pageSize",pageItemCount);
            request.add("pageNumber",page);
            // The nonce goes into the map before signing, so the map passed to MD5signeasy.Sort
            // already holds it; the sign is added afterwards.
            give.put("nonce", random());
            give.put("sign", MD5signeasy.Sort(give));
            // Hands the signed map together with the request to DataUtil.requestDateContrl.
            DataUtil.requestDateContrl(give, request);
            // The what value 0 given here is the one onSucceed checks before parsing.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: " + response);
                    // Any HTTP status other than 200 becomes a plain exception with no message.
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.request().getRequestMethod() && what == 0) {
                            try {
                                // A body that is not JSON, or that lacks a code field, throws
                                // JSONException and lands in the catch below.
                                JSONObject recordJson = new JSONObject(response.get());
                                // A body whose code is anything other than "0" shows the server
                                // message and reaches the list as an error.
                                if (!(recordJson.getString("code").equals("0"))) {
                                    MyToast.show(recordJson.getString("message"));
                                    sender.sendError(new Exception(recordJson.optString("message")));
                                } else {
                                    Gson gson = new Gson();
                                    Type listType = new TypeToken<ArrayList<address_liebiao_bean>>() {
                                    }.getType();
                                    // optString gives an empty string for a missing result and
                                    // Gson returns null for that, hence the fallback to an empty
                                    // list.
                                    List<address_liebiao_bean> data = gson.fromJson(recordJson.optString("result"), listType);
                                    if (data == null) {
                                        data = new ArrayList<>();
                                    }
                                    for (int i = 0; i < data.size(); i++) {
                                        // Every id goes under the same key, so the value left
                                        // behind is the last item's id; an empty page leaves the
                                        // earlier value in place.
                                        SharedPreferencesUtil.put(mContext, "ADDRESSID",data.get(i).getId());
                                    }
                                    // Page and count are recorded before sendData, so hasMore
                                    // already reflects this page when the sender passes the data
                                    // on.
                                    mPage = page;
                                    getCount = data.size();
                                    sender.sendData(data);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                sender.sendError(e);
                            }
                        }
                    } else {
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Transport failures pass the library's own exception straight to the sender.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        return new MyRequestHandle(request);
    }
}
