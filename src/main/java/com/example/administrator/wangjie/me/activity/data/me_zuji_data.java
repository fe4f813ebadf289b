/*
 * Fetches a paged list from a remote select endpoint and delivers each page as me_zuji_bean
 * objects to an IAsyncDataSource caller. refresh loads page 1, loadMore loads the page after the
 * last success, and hasMore compares the last page's size with the page size of 10. loadHomeGroup
 * builds a POST with page parameters, an accountId header and a signed nonce, then queues it on
 * CallServer. Its listener parses the JSON reply and is the only code that updates mPage and
 * getCount.
 */
package com.example.administrator.wangjie.me.activity.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.bean.me_zuji_bean;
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

public class me_zuji_data implements IAsyncDataSource<List<me_zuji_bean>> {
    private static final String TAG = "6161";

    /**
     * Page number of the last successful load. It starts at 0, so loadMore before any success asks
     * for page 1.
     */
    private int                mPage          = 0;
    /**
     * Shared by the pageSize parameter and the hasMore test.
     */
    private final int       pageItemCount = 10;
    /**
     * How many items the last successful page held. Starting at 0 makes hasMore false before the
     * first load.
     */
    private int             getCount = 0;

    private Context mContext;
    private List<me_zuji_bean> list_shop_data = new ArrayList<>();
    private String activityType = "";
    private String sortType = "";

    private SharedPreferences recordPreferences;
    private Request<String> request = null;

    public me_zuji_data(Context context) {
        mContext = context;
        activityType = "";
        sortType = "";
    }

    public void setData(String activityType, String sortType) {
        this.activityType = activityType;
        this.sortType = sortType;
    }

    /**
     * Requests page 1; mPage returns to 1 once that load succeeds.
     */
    @Override
    public RequestHandle refresh(ResponseSender<List<me_zuji_bean>> responseSender) throws Exception {
        return loadHomeGroup(responseSender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<me_zuji_bean>> responseSender) throws Exception {
        // The page after the last one that succeeded; a failed load leaves mPage as it was.
        return loadHomeGroup(responseSender, mPage + 1);
    }

    /**
     * Example: a page of 10 gives true, and a page of 4 or an empty page gives false.
     */
    @Override
    public boolean hasMore() {
        return getCount >= pageItemCount;
    }


    /**
     * @return 0 到 999999 之间的随机数
     */
    public String random() {
        // Nonce source: a new Random on each call, giving 0 to 999999 as decimal text.
        Random random = new Random();
        return String.valueOf(random.nextInt(1000000)).toString();
    }

    /**
     * Queues a request for page pape and returns straight away; the outcome reaches responseSender
     * through the listener.
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<me_zuji_bean>> responseSender, final int pape)
            throws Exception {
        // Each call creates a new request and overwrites the field, so it always holds the latest
        // one.
        request = NoHttp.createStringRequest("https://api.test.example/sunday/mobile/footprint/select", RequestMethod.POST);
        // 设置请求模式：只请求网络
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        Map<String, String> addKeyAndValue = new HashMap<>();

        // 添加请求参数
        if (request != null) {
            // The "" prefix makes the preference value a String; with no stored ACCOUNTID the
            // header is "".
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(mContext, "ACCOUNTID", ""));
            request.add("pageSize", pageItemCount);
            request.add("pageNumber", pape);

            //生成随机数
            addKeyAndValue.put("nonce", random());
            // 生成签名
            String sign = MD5signeasy.Sort(addKeyAndValue);
            // 放进
            addKeyAndValue.put("sign", sign);

            // The sign is computed over the nonce alone and added after, so it does not cover
            // itself. Both entries are handed to DataUtil.requestDateContrl with the request.
            DataUtil.requestDateContrl(addKeyAndValue, request);

            // The 0 passed as what matches the what == 0 check in the listener.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: " + response);
                    // Only HTTP 200 is parsed; any other status sends a message-less Exception.
                    if (response.getHeaders().getResponseCode()==200) {
                        // The request is POST, so this branch is taken.
                        if (RequestMethod.HEAD != response.request().getRequestMethod()) {    // 不是请求head方法。
                            // 请求成功
                            if (what == 0) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response.get());
                                    // getString turns an integer code 0 into "0", so that matches
                                    // too. A missing code field throws JSONException, which goes
                                    // to sendError.
                                    if (!jsonObject.getString("code").equals("0")) {
                                        //现实错误消息
                                        MyToast.show(jsonObject.getString("message"));
                                        // If message is missing, getString throws before this line
                                        // runs, and the catch reports the JSONException instead.
                                        responseSender.sendError(new Exception(jsonObject.getString("message")));
                                    } else {

                                        Gson gson = new Gson();
                                        //集合泛型
                                        Type listType = new TypeToken<ArrayList<me_zuji_bean>>() {
                                        }.getType();
                                        // optString returns "" when result is absent; Gson then
                                        // yields null, which the check below turns into an empty
                                        // list.
                                        List<me_zuji_bean> list = gson.fromJson(jsonObject.optString("result"), listType);
                                        if (list == null) {
                                            list = new ArrayList<>();
                                        }
                                        //page加载数
                                        mPage = pape;
                                        //当前页数据数目
                                        getCount = list.size();

                                        // mPage and getCount are already updated here, so anything
                                        // sendData triggers sees this page's state.
                                        responseSender.sendData(list);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    responseSender.sendError(e);
                                }
                            }

                        }
                    } else {
                        responseSender.sendError(new Exception());
                    }

                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                                     long networkMillis) {
                    // Transport-level failures forward their exception unchanged.
                    responseSender.sendError(exception);
                }
            }, true, false);
        }

        // Wraps the request created in this call.
        return new MyRequestHandle(request);
    }
}
