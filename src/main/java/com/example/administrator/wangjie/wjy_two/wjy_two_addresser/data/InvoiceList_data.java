/*
 * Fetches a list of invoice titles from the server for a list view built on the shizhefei mvc
 * IAsyncDataSource contract. refresh and loadMore both go through loadHomeGroup, which builds a
 * NoHttp POST string request with the stored token and login id as headers and queues it through
 * CallServer. The listener then hands the parsed list, or an error, to the ResponseSender. mPage
 * and getCount change only after a successful parse. hasMore always returns false, so the list
 * helper is told that no page follows the first.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.data;

import android.content.Context;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.nohttp.MyRequestHandle;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.getMakeInvoice_list_bean;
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

public class InvoiceList_data implements IAsyncDataSource<List<getMakeInvoice_list_bean>> {
    private static final String TAG = "6161";
    private Context mContext;//上下文
    /**
     * Page number of the last successful load. It is 0 until the first success, and loadMore asks
     * for mPage + 1.
     */
    private int mPage = 0;//页数
    private final int pageItemCount = 10;//每页条数
    private int getCount = 0;//上次返回的条数
    /**
     * Replaced on every load. The handle returned by loadHomeGroup wraps whichever request was
     * built last.
     */
    private Request<String> request;
    private List<getMakeInvoice_list_bean> list_shop_data = new ArrayList<>();


    /**
     * 构造器
     *
     */
    public InvoiceList_data(Context context) {
        mContext = context;
    }

    private String activityType="";
    private String sortType="";
    /**
     * 设置所传入的数据
     */
    public void setData( String activityType,String sortType) {

        this.activityType=activityType;
        this.sortType=sortType;
    }


    @Override
    public RequestHandle refresh(ResponseSender<List<getMakeInvoice_list_bean>> responseSender) throws Exception {
        // A refresh always asks for page 1, whatever mPage holds.
        return loadHomeGroup(responseSender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<getMakeInvoice_list_bean>> responseSender) throws Exception {
        // No page number is put into this request, so the page passed here only becomes the new
        // mPage after a success.
        return loadHomeGroup(responseSender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A constant false means the paging state kept in mPage and getCount never decides whether
        // more data is offered.
        return false;
    }

    public String random() {

        // Returns the decimal text of a random int from 0 to 999999, for example "48213". Calling
        // toString on the String returns the same text.
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }
    /**
     * 查询
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<getMakeInvoice_list_bean>> responseSender, final int page) throws Exception {



        // A new request is built on each call, so headers read below pick up the current token and
        // login id.
        request = NoHttp.createStringRequest("https://api.parcel-service.example/br/companyInvoice/listTitle", RequestMethod.POST);
        // Skips NoHttp's cache, so every refresh reaches the server.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        final Map<String, String> map = new HashMap<>();
        if (request != null) {

            // Concatenating with "" turns whatever SharedPreferencesUtil returns, including its ""
            // default, into header text.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(mContext, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(mContext, "loginId", ""));
            request.addHeader("osType","2");
            DataUtil.requestDateContrl(map, request);

            // The what value 0 tags this request, and the switch in onSucceed handles only 0.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: " + response);

                    // Only HTTP 200 is parsed. Any other status sends a bare Exception with no
                    // message.
                    if (response.getHeaders().getResponseCode() == 200) {


                        // This branch sends neither data nor an error. Requests built here are
                        // POST, so it is not taken.
                        if (RequestMethod.HEAD == response.request().getRequestMethod()) {// 如果请求方法为HEAD，无Body.

                        } else {// 显示响应结果.

                            switch (what) {
                                case 0:
                                    try {
                                        // If the body is not a JSON object, the JSONException is
                                        // caught below and sent as the load's error.
                                        JSONObject json = new JSONObject(response.get());

                                        // A non-"0" code shows the server message as a toast
                                        // and reaches the list view as an error for this load.
                                        if (!json.getString("code").equals("0")) {
                                            MyToast.show(json.getString("message"));
                                            responseSender.sendError(new Exception(json.optString("message")));
                                        } else {

                                            Gson gson = new Gson();

                                            // json转换器
                                            Type listOftypes = new TypeToken<ArrayList<getMakeInvoice_list_bean>>() {

                                            }.getType();

                                            // "result" must be a JSON array of invoice titles; if
                                            // it is missing, optString gives an empty string, Gson
                                            // returns null, and an empty list is used.
                                            List<getMakeInvoice_list_bean> list = gson.fromJson(json.optString("result"), listOftypes);
                                            if (list == null) {
                                                list = new ArrayList<>();
                                            }

                                            // These fields are updated only on this success path,
                                            // so a failed load leaves the previous page and count
                                            // in place.
                                            mPage = page;
                                            getCount = list.size();

                                            responseSender.sendData(list);

                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        // Parse failures, including a missing "code" key read with
                                        // getString, reach the list view as an error.
                                        responseSender.sendError(e);
                                    }
                                    break;
                            }
                        }
                    } else {

                        // Covers non-200 statuses that still arrive through onSucceed.
                        responseSender.sendError(new Exception());

                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

                    // Transport failures pass NoHttp's exception through unchanged.
                    responseSender.sendError(exception);
                }
            }, true, false);
        }
        // Returns at once. The outcome reaches responseSender later, through the listener
        // callbacks.
        return new MyRequestHandle(request);
    }
}
