/*
 * Loads one page at a time of the orders sent with status 2 and feeds them to the shizhefei list
 * controller through IAsyncDataSource. refresh asks for page 1 and loadMore for the page after the
 * last one that loaded. Both run loadHomeGroup, which builds a signed POST, queues it on
 * CallServer and returns at once. The listener's success path records the page number and item
 * count, which loadMore and hasMore then read. Every outcome, whether a list, a server message or
 * a transport failure, goes back through the ResponseSender.
 */
package com.example.administrator.wangjie.indent.data;

import android.content.Context;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.indent.indent_bean.indent_bean;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.security.SecureRandom;

import org.json.JSONObject;

public class SendGoodsDataSource implements IAsyncDataSource<List<indent_bean>> {

    private static final String TAG = "6161";
    /**
     * Holds the last page that loaded without error. Only the success callback changes it, so a
     * failed loadMore leaves it alone and the next loadMore asks for the same page again.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;
    private Context mContext;
    /**
     * Holds the item count of the last successful page. It starts at 0, so hasMore is false until
     * a load succeeds.
     */
    private int getCount = 0;
    private Request<String> request;


    public SendGoodsDataSource(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<indent_bean>> responseSender) throws Exception {
        // Pages are numbered from 1. mPage goes back to 1 only once this request succeeds.
        return loadHomeGroup(responseSender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<indent_bean>> responseSender) throws Exception {
        // For example, once page 3 has succeeded, mPage is 3 and this asks for page 4.
        return loadHomeGroup(responseSender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A full page suggests more may follow. Ten items gives true, while seven, or an empty
        // page, gives false and ends paging.
        return getCount >= pageItemCount;
    }

    /**
     * Returns a uniform integer from 0 to 999999 as a decimal string with no zero padding. The
     * request uses it as its nonce.
     */
    public String random() {
        String dataString1 = "";
        SecureRandom x1 = new SecureRandom();
        int i1 = x1.nextInt(1000000);
        dataString1 = String.valueOf(i1);

        return dataString1.toString();
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<indent_bean>> sender, final int page) throws Exception {
        request = NoHttp.createStringRequest("https://test.shop.example/sunday/mobile/order/getOrders", RequestMethod.POST);
        // Tries the network first and falls back to the cached response for the same request only
        // when the network fails.
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> da = new HashMap<String, String>();
        if (request != null) {
            // Reads the account id from shared preferences, and sends an empty header when none is
            // stored.
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(mContext, "ACCOUNTID", ""));
            // This status value is the only request parameter that differs from
            // estimateGoodsDataSource, which sends 4.
            request.add("status", "" + 2);
            request.add("pageSize", pageItemCount);
            request.add("pageNumber", page);

            // The nonce is put into the map before the sign is computed, so the sign covers it.
            // Reversing these two lines would sign an empty map.
            da.put("nonce", random());
            da.put("sign", MD5signeasy.Sort(da));
            DataUtil.requestDateContrl(da, request);
            // The what value 0 is the tag that onSucceed checks before it handles the response.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {

                @Override
                public void onSucceed(int what, Response<String> response) {
                    // Any status other than 200 is reported as an error that carries no message.
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                            // Responses tagged with any other what, or answering a HEAD request,
                            // are skipped, and nothing is sent to the sender.
                            if (what == Integer.parseInt("0")) {
                                try {

                                    JSONObject jsonobject = new JSONObject(response.get());

                                    // A code of "0" means success. Any other code shows the server
                                    // message as a toast and passes it on as the error.
                                    if (jsonobject.getString("code").equals("0")) {

                                        Gson gson = new Gson();
                                        java.lang.reflect.Type type = new TypeToken<ArrayList<indent_bean>>() {
                                        }.getType();
                                        // Gson returns null when "result" is missing, since
                                        // optString then yields an empty string. The size() call
                                        // below then throws, and the catch turns that into an
                                        // error.
                                        List<indent_bean> indent = gson.fromJson(jsonobject.optString("result"), type);

                                        // Each id is written under the same key, so only the id of
                                        // the last order on the page remains. An empty page leaves
                                        // the stored value as it was.
                                        for (int i = 0; i < indent.size(); i++) {
                                            SharedPreferencesUtil.put(mContext, "DINGDANID", indent.get(i).getId());
                                        }
                                        // The page and count are updated before sendData, so a
                                        // loadMore or hasMore triggered by the delivery already
                                        // sees the new values.
                                        mPage = page;
                                        getCount = indent.size();
                                        sender.sendData(indent);
                                    } else {
                                        MyToast.show(jsonobject.getString("message"));
                                        sender.sendError(new Exception(jsonobject.optString("message")));
                                    }
                                } catch (Exception e) {

                                    // Malformed JSON, a missing "code" or a null list all end here
                                    // as an error without a message.
                                    sender.sendError(new Exception());
                                }

                            }
                        }
                    } else {

                        sender.sendError(new Exception());
                    }

                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Transport failures pass NoHttp's own exception through unchanged.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // The handle wraps the request just queued, while the result arrives later through the
        // sender.
        return new MyRequestHandle(request);
    }

}
