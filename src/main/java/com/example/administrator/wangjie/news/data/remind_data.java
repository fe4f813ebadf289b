/*
 * Supplies a paged list of remind_bean items, 30 per page, through the shizhefei MVC
 * IAsyncDataSource contract. refresh and loadMore both call loadHomeGroup, which builds a new POST
 * with auth headers from SharedPreferencesUtil and the page number, hands the request to
 * DataUtil.requestDateContrl, queues it on CallServer and returns a handle before any reply. The
 * listener checks the HTTP status and the JSON "code", parses "result" into a RemindBean with Gson
 * and passes its list to the ResponseSender. mPage and getCount change only on a code-0 reply, and
 * hasMore judges by how full the last page was rather than by the server's existNextPage.
 */
package com.example.administrator.wangjie.news.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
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
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class remind_data implements IAsyncDataSource<List<remind_bean>> {
    private static final String TAG = "6161";
    private String dataUrl;
    private Request<String> request;
    private int mPage = 0;
    /**
     * Sent as pageSize and also the count that hasMore treats as a full page.
     */
    private final int pageItemCount = 30;
    private Context mContext;
    private SharedPreferences recordPreferences;
    private String IntentType;
    /**
     * Item count of the last good page; starting at 0 keeps hasMore false until a page has loaded.
     */
    private int getCount = 0;
    private List<remind_bean> list_shop_data = new ArrayList<>();
    private String activityType = "";
    private String sortType = "";

    public remind_data(Context context) {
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
        // Always asks for page 1; mPage becomes 1 only after that reply succeeds.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<remind_bean>> sender) throws Exception {
        // Asks for the page after the last good one. For example, mPage 2 requests page 3. On
        // failure mPage stays as it was, so the next call asks for the same page.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A full page of 30 means more may follow; 29 items or an empty page ends paging. If the
        // last page holds exactly 30, one more loadMore runs, gets an empty list and sets getCount
        // to 0.
        return getCount >= pageItemCount;
    }

    /**
     * Gives a random number from 0 to 999999 as decimal text without padding, so the result has 1
     * to 6 digits.
     */
    public String random() {
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    /**
     * Builds a fresh request for the given page, queues it and returns at once; the reply reaches
     * sender later through the listener.
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<remind_bean>> sender, final int page) throws Exception {
        request = NoHttp.createStringRequest("https://api.example/br/message/new/remind/listPage", RequestMethod.POST);
        // Forces a network fetch, so NoHttp never answers this list from its cache.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        Map<String, String> map = new HashMap<String, String>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(mContext, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(mContext, "loginId", ""));
            request.addHeader("osType", "2");
            request.addHeader("roleType", SharedPreferencesUtil.get(mContext, "ROLETYPE", ""));

            request.add("pageNumber", page);
            request.add("pageSize", pageItemCount);

            // Runs after pageNumber and pageSize are added, so both are already on the request it
            // receives.
            DataUtil.requestDateContrl(map, request);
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

                                // On a non-zero code the message is logged and passed to the
                                // sender as an error.
                                if (resultCode.equals("0")) {
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<RemindBean>() {
                                    }.getType();
                                    RemindBean result = gson.fromJson(jobject.optString("result"), type);

                                    List<remind_bean> data = result.getList();
                                    mPage = page;
                                    // getCount takes this page's size before sendData, so any
                                    // later hasMore sees it. For example, 18 items means no more
                                    // pages.
                                    getCount = data.size();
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
