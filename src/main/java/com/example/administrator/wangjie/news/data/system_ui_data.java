/*
 * Supplies a paged list of system_list_bean items, 30 per page, through the shizhefei MVC
 * IAsyncDataSource contract. refresh and loadMore both call loadHomeGroup, which builds a new POST
 * with auth headers from SharedPreferencesUtil and the page number, hands it to
 * DataUtil.requestDateContrl, queues it on CallServer and returns a handle at once. The listener
 * checks the HTTP status and the JSON "code", parses "result" into a SystemListBean with Gson and
 * sends its list to the ResponseSender. mPage and getCount change only on a code-0 reply, and they
 * steer the next loadMore and hasMore.
 */
package com.example.administrator.wangjie.news.data;

import android.content.Context;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.news.bean.SystemListBean;
import com.example.administrator.wangjie.news.bean.system_list_bean;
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

public class system_ui_data implements IAsyncDataSource<List<system_list_bean>> {
    private static final String TAG = "6161";
    private Request<String> request;
    private int mPage = 0;
    /**
     * Sent as pageSize and also the size that hasMore treats as a full page.
     */
    private final int pageItemCount = 30;
    private Context mContext;
    /**
     * Item count of the last good page; 0 at the start keeps hasMore false before any load.
     */
    private int getCount = 0;
    private List<system_list_bean> list_shop_data = new ArrayList<>();
    private String activityType = "";
    private String sortType = "";

    public system_ui_data(Context context, String dataurl, String biaobiao) {
        mContext = context;
        activityType = "";
        sortType = "";
    }

    public void setData(String bzlx, String hklx) {
        activityType = bzlx;
        sortType = hklx;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<system_list_bean>> sender) throws Exception {
        // Always asks for page 1; mPage becomes 1 only after that reply succeeds.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<system_list_bean>> sender) throws Exception {
        // Asks for the page after the last good one. For example, mPage 4 requests page 5. A
        // failed call leaves mPage unchanged, so the next call retries that page.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // True only when the last page was full. For example, 30 items gives true and 12 gives
        // false. If the final page holds exactly 30, one more loadMore returns an empty list,
        // which sets getCount to 0 and ends paging.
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
     * Builds a fresh request for the given page, queues it and returns at once; results reach
     * sender later through the listener.
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<system_list_bean>> sender, final int page) throws Exception {
        request = NoHttp.createStringRequest("https://api.example/br/message/new/specialLine/listPage", RequestMethod.POST);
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
            // Runs after the page parameters are added, so they are already on the request it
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

                                if (resultCode.equals("0")) {
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<SystemListBean>() {
                                    }.getType();
                                    // The "result" member is read as text and then parsed again by
                                    // Gson into a SystemListBean.
                                    SystemListBean result = gson.fromJson(jobject.optString("result"), type);

                                    List<system_list_bean> data = result.getList();
                                    mPage = page;
                                    // Updated before sendData, so any later hasMore or loadMore
                                    // call already reflects this page.
                                    getCount = data.size();
                                    sender.sendData(data);

                                } else {
                                    String message = jobject.getString("message");
                                    // A server error is shown to the user and passed to the sender
                                    // so the loading state ends.
                                    MyToast.show(message);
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
