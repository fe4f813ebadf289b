/*
 * Supplies pages of information items to a refresh/load-more list. refresh loads page 1 and
 * loadMore the page after the last successful one, both through loadHomeGroup. loadHomeGroup posts
 * paging parameters with the saved token, login id and role type plus a fixed osType header. The
 * listener parses the reply and, on success, stores the page and count for hasMore, then hands the
 * list to the sender. On any failure it calls sendError instead.
 */
package com.example.administrator.wangjie.home.data;

import android.content.Context;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.bean.informationList_bean;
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
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class informationList_more_data implements IAsyncDataSource<List<informationList_bean>> {

    /**
     * Last successfully loaded page; stays put after a failure, so loadMore repeats that request.
     */
    private int mPage;
    private Context mContext;
    private Request<String> request;


    private static final String TAG = "6161";
    private final int pageItemCount = 10;

    /**
     * Count from the last successful page, which hasMore checks against 10.
     */
    private int getCount = 0;
    private List<informationList_bean> list_shop_data = new ArrayList<>();

    /**
     * Only stores the context; nothing is fetched until refresh.
     */
    public informationList_more_data(Context context) {
        mPage = 0;
        activityType = "";
        sortType = "";
        mContext = context;
        activityType = "";
        sortType = "";
    }


    @Override
    public RequestHandle refresh(ResponseSender<List<informationList_bean>> sender) throws Exception {
        // Restarts at page 1.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<informationList_bean>> sender) throws Exception {
        // Example: with mPage at 2 this loads page 3.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A full page of 10 means more may follow; fewer items end paging.
        return getCount >= pageItemCount;
    }


    private String activityType = "";

    private String sortType = "";
    public void setData(String activityType, String sortType) {
        this.activityType = activityType;
        this.sortType = sortType;
    }

    /**
     * Returns a decimal string of a number from 0 to 999999, drawn from a new Random each call.
     */
    public String random() {
        //创造随机数
        Random ne = new Random();//实例化一个random的对象ne
        int x = ne.nextInt(1000000);//为变量赋随机值0-999999

        return String.valueOf(x).toString();

    }

    /**
     * Builds and queues one POST for the given page, replacing the request field. It returns a
     * handle wrapping that request while the reply reaches sender later.
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<informationList_bean>> sender, final int page) throws Exception {
        // 创建请求对象。
        request = NoHttp.createStringRequest("https://api.mall.example/br/information/list", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // The map stays empty here: no nonce or sign is put in before it goes to
        // DataUtil.requestDateContrl.
        HashMap<String, String> map = new HashMap<String, String>();

        if (request != null) {
            // Appending "" turns the saved values into Strings, which are "" when missing.
            request.addHeader("Authorization", (SharedPreferencesUtil.get(mContext, "token", "")+""));
            request.addHeader("wjyId", (SharedPreferencesUtil.get(mContext, "loginId", "")+""));
            // osType is fixed at "2" for every request.
            request.addHeader("osType", "2");
            // roleType goes in as returned by SharedPreferencesUtil.get, without the "" appended
            // to the other headers.
            request.addHeader("roleType", SharedPreferencesUtil.get(mContext, "ROLETYPE", ""));
            request.add("pageSize", pageItemCount);
            request.add("pageNumber", page);

            DataUtil.requestDateContrl(map, request);


            // Queued with what 0, the value onSucceed expects.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: " + response);

                    int responseCode = response.getHeaders().getResponseCode();// 响应码
                    // Any non-200 status fails the load with an exception that has no message.
                    if (responseCode == 200) {
                        Request<?> request = response.request();
                        Object obj = request.getRequestMethod();// 请求方法
                        if (RequestMethod.HEAD != obj) {
                            if (what == 0) {
                                try {
                                    JSONObject object = new JSONObject(response.get());
                                    // Any code but "0" shows a toast and completes the load
                                    // with sendError.
                                    if (!object.getString("code").equals("0")) {
                                        MyToast.show(object.getString("message"));
                                        sender.sendError(new Exception(object.optString("message")));
                                    } else {
                                        Gson gson = new Gson();
                                        Type type = new TypeToken<ArrayList<informationList_bean>>() {
                                        }.getType();
                                        // optString gives "" when result is missing, Gson reads
                                        // that as null, which is taken as an empty list.
                                        List<informationList_bean> list = gson.fromJson(object.optString("result"), type);
                                        if (list == null) {
                                            list = new ArrayList<>();
                                        }

                                        // Set only on success and before sendData, so hasMore
                                        // reflects the page being delivered.
                                        mPage = page;
                                        getCount = list.size();
                                        sender.sendData(list);
                                    }

                                } catch (JSONException e) {
                                    // Malformed JSON is logged and reported to the sender.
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
                    // A transport failure is forwarded to the sender unchanged.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        return new MyRequestHandle(request);
    }
}
