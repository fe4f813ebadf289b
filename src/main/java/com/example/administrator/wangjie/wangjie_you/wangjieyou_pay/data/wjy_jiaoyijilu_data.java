/*
 * Loads the 旺街邮 trade records page by page for a pull-to-refresh list: refresh asks for page 1 and
 * loadMore asks for the page after the last one that arrived, both through loadHomeGroup.
 * loadHomeGroup posts a signed request and answers the sender from the network callback, on
 * success with the parsed list and otherwise with an error. mPage and getCount change only after a
 * successful parse, so a failed loadMore asks for the same page again next time.
 */
package com.example.administrator.wangjie.wangjie_you.wangjieyou_pay.data;

import android.content.Context;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.nohttp.MyRequestHandle;
import com.example.administrator.wangjie.pay.bean.me_waller_list_bean;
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
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 旺街邮交易记录：paged records of the 旺街邮 account (WJYID), pages from 1.
 */
public class wjy_jiaoyijilu_data implements IAsyncDataSource<List<me_waller_list_bean>> {
    private static final String TAG = "6161";
    /**
     * Replaced on every load; the returned handle wraps the request built by that call.
     */
    private Request<String> request;
    private Context mContext;
    /**
     * The last page that loaded, 0 before any load; after a successful refresh it is 1.
     */
    private int mPage = 0;
    /**
     * Page size sent to the server and also the threshold hasMore uses.
     */
    private final int pageItemCount = 10;
    /**
     * Size of the last page that arrived; 0 before any load, so hasMore is false until a page has
     * come back.
     */
    private int getCount;

    public wjy_jiaoyijilu_data(Context context) {
        mContext = context;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<me_waller_list_bean>> sender) throws Exception {
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<me_waller_list_bean>> sender) throws Exception {
        // With mPage at 3 this asks for page 4; mPage moves to 4 only when that page parses.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A full page of 10 means more may follow; a page of 7 ends the list. An exactly full last
        // page therefore allows one more loadMore, which returns an empty page.
        return getCount >= pageItemCount;
    }

    public String random() {
        // A fresh nonce from 0 to 999999 as text, drawn for each request.
        return String.valueOf(new SecureRandom().nextInt(1000000));
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<me_waller_list_bean>> sender, final int page) throws Exception {
        request = NoHttp.createStringRequest("https://test.paysvc.example/sunday/mobile/wallet/record/select", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        // The account header comes from the "WJYID" preference, or an empty string when none is
        // stored.
        request.addHeader("accountId", "" + SharedPreferencesUtil.get(mContext, "WJYID", ""));
        request.add("pageSize", pageItemCount);
        request.add("pageNumber", page);
        map.put("nonce", random());
        // The argument is evaluated before the put, so the sign covers only the nonce.
        map.put("sign", MD5signeasy.Sort(map));
        DataUtil.requestDateContrl(map, request);
        CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                Log.i(TAG, "onSucceed: " + response);
                // Any status other than 200 is reported as an error without reading the body.
                if (response.getHeaders().getResponseCode() != 200) {
                    sender.sendError(new Exception());
                    return;
                }
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    // getString throws JSONException when "code" is missing; the catch below turns
                    // that into an error for the sender.
                    if (jsonObject.getString("code").equals("0")) {
                        Type listType = new TypeToken<ArrayList<me_waller_list_bean>>() {
                        }.getType();
                        List<me_waller_list_bean> beanList = new Gson().fromJson(jsonObject.optString("result"), listType);
                        // The page counters are set before sendData, so the list sees hasMore for
                        // this page when it handles the data.
                        mPage = page;
                        getCount = beanList.size();
                        sender.sendData(beanList);
                    } else {
                        // A server-side failure is shown to the user and also passed to the sender
                        // with the server's message.
                        MyToast.show(jsonObject.getString("message"));
                        sender.sendError(new Exception(jsonObject.optString("message")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    sender.sendError(e);
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // Network failures pass the library's exception through unchanged.
                sender.sendError(exception);
            }
        }, true, false);
        return new MyRequestHandle(request);
    }
}
