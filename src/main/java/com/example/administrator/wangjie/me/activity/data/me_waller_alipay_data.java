/*
 * Fetches records one page at a time from a remote list endpoint, parses them into
 * me_waller_wx_list_bean objects and hands them to the ResponseSender that the IAsyncDataSource
 * caller supplies. refresh asks for page 1 and loadMore asks for the page after mPage. Both go
 * through loadHomeGroup, which builds a signed POST, queues it on CallServer and returns a handle
 * for it. Only the response callback advances mPage and getCount, and hasMore reads getCount, so
 * paging state changes only after a load succeeds.
 */
package com.example.administrator.wangjie.me.activity.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.bean.me_waller_wx_list_bean;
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

public class me_waller_alipay_data implements IAsyncDataSource<List<me_waller_wx_list_bean>> {
    private static final String TAG = "6161";

    /**
     * Number of the last page that loaded successfully. It stays 0 until the first success, so a
     * loadMore before any refresh asks for page 1.
     */
    private int                mPage          = 0;
    /**
     * Sent as pageSize and also used as the threshold in hasMore, so this one value sets both the
     * request size and the end-of-list test.
     */
    private final int       pageItemCount = 10;
    /**
     * Item count of the last successful page. It defaults to 0, so hasMore is false before
     * anything has loaded.
     */
    private int             getCount;

    private Context mContext;
    private List<me_waller_wx_list_bean> list_shop_data = new ArrayList<>();
    private String activityType = "";
    private String sortType = "";

    private SharedPreferences recordPreferences;
    /**
     * Replaced on every load, so it always refers to the most recent request.
     */
    private Request<String> request = null;

    public me_waller_alipay_data(Context context) {
        mContext = context;
        activityType = "";
        sortType = "";
    }

    public void setData(String activityType, String sortType) {
        this.activityType = activityType;
        this.sortType = sortType;
    }

    /**
     * Always asks for page 1; mPage drops back to 1 only when that response succeeds.
     */
    @Override
    public RequestHandle refresh(ResponseSender<List<me_waller_wx_list_bean>> responseSender) throws Exception {
        return loadHomeGroup(responseSender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<me_waller_wx_list_bean>> responseSender) throws Exception {
        return loadHomeGroup(responseSender, mPage + 1);
    }

    /**
     * A full page suggests there may be more: 10 items gives true and 7 gives false. An empty page
     * sets getCount to 0 and ends paging.
     */
    @Override
    public boolean hasMore() {
        return getCount >= pageItemCount;
    }



    /**
     * @return 0 到 999999 之间的随机数
     */
    public String random() {
        // A new Random is built on each call, and the number is sent as plain decimal text without
        // padding, so 42 becomes "42".
        Random random = new Random();
        return String.valueOf(random.nextInt(1000000)).toString();
    }

    /**
     * pape is the page number to request. It becomes mPage only if the server answers with code
     * "0".
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<me_waller_wx_list_bean>> responseSender, final int pape)
            throws Exception {
        request = NoHttp.createStringRequest("https://api.test.example/sunday/mobile/wallet/record/aliList", RequestMethod.POST);
        // 设置请求模式：只请求网络
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        Map<String, String> addKeyAndValue = new HashMap<>();

        // 添加请求参数
        if (request != null) {
            // Concatenating with "" turns the preference lookup into a String header value; with
            // no stored ACCOUNTID the default "" is sent.
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(mContext, "ACCOUNTID", ""));
            request.add("pageSize", pageItemCount);
            request.add("pageNumber", pape);

            //生成随机数
            addKeyAndValue.put("nonce", random());
            // 生成签名
            String sign = MD5signeasy.Sort(addKeyAndValue);
            // 放进
            addKeyAndValue.put("sign", sign);

            // The sign is computed over a map that holds only the nonce and is added afterwards,
            // so the sign never covers itself. Both entries then go to DataUtil.requestDateContrl
            // together with the request.
            DataUtil.requestDateContrl(addKeyAndValue, request);

            // Queued with what = 0, the value the listener checks below, so this response is the
            // one that reaches the sender.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: " + response);
                    // 响应码200为成功，其他全部按失败处理
                    if (response.getHeaders().getResponseCode()==200) {
                        // The request is built as POST, so this check passes for it.
                        if (RequestMethod.HEAD != response.request().getRequestMethod()) {    // 不是请求head方法。
                            // 请求成功
                            if (what == 0) {
                                try {
                                    // A missing code or message field throws JSONException, which
                                    // the catch turns into sendError. getString also turns an
                                    // integer code 0 into the text "0".
                                    JSONObject jsonObject = new JSONObject(response.get());
                                    // The server code is compared as a string, so only the exact
                                    // text "0" counts as success. Any other code shows the
                                    // server's message and is reported as an error.
                                    if (!jsonObject.getString("code").equals("0")) {
                                        //现实错误消息
                                        MyToast.show(jsonObject.getString("message"));
                                        responseSender.sendError(new Exception(jsonObject.getString("message")));
                                    } else {

                                        Gson gson = new Gson();
                                        //集合泛型
                                        Type listType = new TypeToken<ArrayList<me_waller_wx_list_bean>>() {
                                        }.getType();
                                        // optString gives "" when result is absent, Gson returns
                                        // null for empty input, and the next check replaces that
                                        // null with an empty list.
                                        List<me_waller_wx_list_bean> list = gson.fromJson(jsonObject.optString("result"), listType);
                                        if (list == null) {
                                            list = new ArrayList<>();
                                        }
                                        //page加载数
                                        mPage = pape;
                                        // mPage and getCount are set before sendData, so a hasMore
                                        // or loadMore that the delivered data triggers already
                                        // sees this page.
                                        Log.i(TAG, "onSucceed: 取得页面数" + mPage);
                                        //当前页数据数目
                                        getCount = list.size();
                                        Log.i(TAG, "onSucceed: 获取的数据条数" + getCount);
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
                    // Network-level failures pass their exception straight to the sender.
                    responseSender.sendError(exception);
                }
            }, true, false);
        }

        // The returned handle wraps the request created in this call.
        return new MyRequestHandle(request);
    }
}
