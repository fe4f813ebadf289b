/*
 * Supplies lists of ExpertSite_bean items to a list controller through IAsyncDataSource. Both
 * refresh and loadMore go through loadHomeGroup, which builds a POST request with the stored token
 * and login id as headers, queues it on the shared CallServer queue and returns a MyRequestHandle
 * wrapping it. The listener answers through the sender. It sends a parsed list on success. It
 * sends an exception on a non-200 status, a non-zero server code, malformed JSON or a transport
 * failure. mPage is the only paging state read back, and it changes only after a successful parse.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.site.data;

import android.content.Context;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.nohttp.MyRequestHandle;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.site.bean.ExpertSite_bean;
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
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpertSite_data implements IAsyncDataSource<List<ExpertSite_bean>> {
    /**
     * Last page that loaded successfully. It starts at 0, so a loadMore before any successful load
     * asks for page 1.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;
    /**
     * Size of the most recently delivered list, updated on each successful parse.
     */
    private int getCount = 0;
    private static final String TAG = "6161";
    private Context mContext;
    /**
     * Replaced by every load, so it always refers to the request built by the latest call.
     */
    private Request<String> request;
    private List<ExpertSite_bean> list_shop_data = new ArrayList<>();
    private String activityType = "", sortType = "";

    public ExpertSite_data(Context context) {
        this.mContext = context;
    }

    public void setData(String activityType, String sortType) {
        this.activityType = activityType;
        this.sortType = sortType;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<ExpertSite_bean>> sender) throws Exception {
        // Always starts again at page 1, whatever mPage holds.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<ExpertSite_bean>> sender) throws Exception {
        // Asks for the page after the last successful one: mPage 2 gives page 3. After a failed
        // call mPage is unchanged, so the same page is asked for again.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // Always false, so the source reports that no further page exists after any load.
        return false;
    }

    /**
     * 获取随机数
     */
    public String random() {
        // Returns the decimal text of a value from 0 to 999999, made with a fresh Random on each
        // call.
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<ExpertSite_bean>> sender, final int page) throws Exception {
        request = NoHttp.createStringRequest("https://api.shipping.example/br/specialLineSite/list", RequestMethod.POST);
        // Skips the cache so every refresh or loadMore reaches the network.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        final HashMap<String, String> httpmap = new HashMap<>();
        if (request != null) {
            // Concatenating with an empty string turns whatever SharedPreferencesUtil returns into
            // the String the header needs.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(mContext, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(mContext, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("type", "1");
            DataUtil.requestDateContrl(httpmap, request);
            // Queued with what = 0. onSucceed parses only responses that carry this id.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: " + response);
                    // Any status other than 200 becomes a bare Exception with no message.
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD == response.request().getRequestMethod()) {// 请求方法为HEAD时，不解析。
                            return;
                        }
                        // A response with any other what id sends neither data nor an error to the
                        // sender.
                        if (what == 0) {
                            try {
                                JSONObject obj = new JSONObject(response.get());
                                String errorCode = obj.getString("code");
                                // Only code "0" counts as success. Any other code shows the server
                                // message as a toast and reports it to the sender as an error.
                                if (!errorCode.equals("0")) {
                                    String message = obj.getString("message");
                                    MyToast.show(message);
                                    sender.sendError(new Exception(message));
                                    return;
                                } else {
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<ArrayList<ExpertSite_bean>>() {
                                    }.getType();
                                    // optString gives an empty string when result is absent, and
                                    // Gson returns null for that. The null check below turns it
                                    // into an empty list, so the sender always receives a non-null
                                    // list.
                                    List<ExpertSite_bean> list_data = gson.fromJson(obj.optString("result"), type);
                                    if (list_data == null) {
                                        list_data = new ArrayList<>();
                                    }
                                    // The page is stored only here, after parsing succeeds, so any
                                    // error path leaves paging where it was.
                                    mPage = page;
                                    getCount = list_data.size();
                                    sender.sendData(list_data);
                                }
                            } catch (JSONException e) {
                                // Reached when the body is not JSON, or when code is missing, or
                                // when message is missing on a non-zero code.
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
                    // Transport failures pass the library's exception straight to the sender.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // The handle wraps the request built by this call.
        return new MyRequestHandle(request);
    }
}
