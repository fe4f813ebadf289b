/*
 * Supplies a paged list of remind_bean items through the shizhefei MVC IAsyncDataSource contract
 * of refresh, loadMore and hasMore. refresh and loadMore both go through loadHomeGroup, which
 * builds a new POST with auth headers read from SharedPreferencesUtil and the page number, queues
 * it on CallServer and returns a handle before any reply. The listener checks the HTTP status and
 * the JSON "code", parses "result" into a RemindBean with Gson and passes its list to the
 * ResponseSender. mPage and getCount are the state shared between calls: they change only on a
 * code-0 reply, and they steer the next loadMore and hasMore.
 */
package com.example.administrator.wangjie.news.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.news.bean.RemindBean;
import com.example.administrator.wangjie.news.bean.remind_bean;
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

import org.json.JSONException;
import org.json.JSONObject;

public class receivingOrder_data implements IAsyncDataSource<List<remind_bean>> {
    private static final String TAG = "6161";
    private String dataUrl;
    private Request<String> request;
    private int mPage = 0;
    private Context mContext;
    private SharedPreferences recordPreferences;
    private String IntentType;
    /**
     * Holds the server's existNextPage from the last good reply; it starts at 1, so hasMore is
     * true before the first page loads.
     */
    private int getCount = 1;
    private List<remind_bean> list_shop_data = new ArrayList<>();
    private String activityType = "";
    private String sortType = "";
    /**
     * Page size sent with every request; hasMore does not use it and relies on the server flag
     * instead.
     */
    int pageItemCount = 20;

    public receivingOrder_data(Context context) {
        mContext = context;
        IntentType = IntentType;
        activityType = "";
        sortType = "";
    }

    public void setData(String bzlx, String hklx) {
        activityType = bzlx;
        sortType = hklx;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<remind_bean>> sender) throws Exception {
        // Always asks for page 1; mPage becomes 1 only once that reply succeeds.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<remind_bean>> sender) throws Exception {
        // Asks for the page after the last one that loaded. For example, mPage 3 requests page 4.
        // A failed request leaves mPage unchanged, so the next call asks for the same page again.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // True only while the last good reply carried existNextPage 1; 0 or any other number ends
        // paging.
        return getCount == 1;
    }

    /**
     * Builds a fresh request for the given page, where pages start at 1 as refresh shows, queues
     * it and returns at once; the reply reaches sender later through the listener.
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<remind_bean>> sender, final int page) throws Exception {

        request = NoHttp.createStringRequest("https://api.example/br/message/new/receiveOrder/listPage", RequestMethod.POST);
        // Forces a network fetch, so NoHttp never serves this list from its cache.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        Map<String, String> map = new HashMap<String, String>();
        if (request != null) {
            // The "" + prefix turns whatever value is stored under each key into a String for the
            // header.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(mContext, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(mContext, "loginId", ""));
            request.addHeader("osType", "2");
            request.addHeader("roleType", SharedPreferencesUtil.get(mContext, "ROLETYPE", ""));

            request.add("pageNumber", page);
            request.add("pageSize", pageItemCount);
            int what = 0; // 做一个标记，用来在listener里面辨别是那个请求。
            // 调用请求
            CallServer.getRequestInstance().add(mContext, what, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: " + response);
                    // Only HTTP 200 is parsed; any other status reaches the sender as an Exception
                    // with no message.
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD == response.request().getRequestMethod()) {
                            return; // 不处理头部请求。
                        }
                        if (what == 0) { // 分辨是那个请求。
                            try {
                                JSONObject jobject = new JSONObject(response.get());
                                String resultCode = jobject.getString("code");

                                // A non-zero code is logged and reported to the sender as an
                                // error, so the list's loading state is closed on this path.
                                if (resultCode.equals("0")) {
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<RemindBean>() {
                                    }.getType();
                                    // The "result" member is read as text and then parsed a second
                                    // time by Gson into a RemindBean.
                                    RemindBean result = gson.fromJson(jobject.optString("result"), type);

                                    List<remind_bean> data = result.getList();
                                    // Both fields are updated before sendData, so any later
                                    // hasMore or loadMore call already sees this page and its
                                    // next-page flag.
                                    mPage = page;
                                    getCount = result.getExistNextPage();
                                    sender.sendData(data);

                                } else {
                                    String message = jobject.getString("message");
                                    Log.i(TAG, "提醒数据报错：" + message);
                                    sender.sendError(new Exception(message));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // 请求失败。有：服务器异常、无网络、请求超时、URL错误、用户取消、等等，可以拿到错误码和错误message。
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // Wraps the request just queued and is returned before the reply arrives.
        return new MyRequestHandle(request);
    }
}
