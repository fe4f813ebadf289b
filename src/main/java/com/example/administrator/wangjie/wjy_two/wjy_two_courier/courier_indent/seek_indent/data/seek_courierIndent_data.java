/*
 * Pages a courier's order list from the server for a Shizhefei MVC list view. refresh asks for
 * page 1 and loadMore for the page after the last one loaded, and both go through loadHomeGroup.
 * loadHomeGroup posts a form with the courier id from saved preferences, a page size of 10, the
 * page number, the type, the coordinates and an order number, then returns at once. The reply
 * comes back later through the ResponseSender. A successful reply updates mPage and getCount,
 * which hasMore and the next loadMore read, so results depend on calling refresh before loadMore.
 * setData changes the order number used by later requests.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.seek_indent.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.nohttp.MyRequestHandle;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.courierIndent_bean;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the query parameters and paging state between calls, so one instance tracks the position
 * of one list.
 */
public class seek_courierIndent_data implements IAsyncDataSource<List<courierIndent_bean>>{
    private String type;
    private String lng,lat;
    private String orderNo;

    SimpleDateFormat dateFormat = new SimpleDateFormat();
    Date date = new Date();
    /**
     * Last page delivered successfully. It is 0 until the first success and changes only in the
     * success branch, so a failed load leaves it as it was.
     */
    private int mPage = 0;
    /**
     * Sent as pageSize, and used by hasMore as the size of a full page.
     */
    private final int pageItemCount = 10;
    /**
     * Number of items in the most recently delivered page; hasMore compares it with pageItemCount.
     */
    private int getCount = 0;
    private List<courierIndent_bean> list_shop_data = new ArrayList<>();
    private String activityType = "";
    private String sortType = "";
    private Context mContext;
    private Request<String> request;
    private SharedPreferences recordPreferences;
    private static final String TAG = "6161";
    /**
     * Stores the query values as given, nulls included; nothing is checked here, and each request
     * sends them unchanged.
     */
    public seek_courierIndent_data(Context mContext, String type, String lat, String lng, String orderNo) {
        this.lat = lat;
        this.lng = lng;
        this.type = type;
        this.orderNo=orderNo;
        this.mContext = mContext;
        this.activityType = "";
        this.sortType = "";
        recordPreferences = mContext.getSharedPreferences("shangjia",Context.MODE_PRIVATE);
    }

    /**
     * Changes only the order number and keeps mPage and getCount. A refresh is needed to start the
     * new search at page 1, because loadMore would continue from the old page.
     */
    public void setData(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<courierIndent_bean>> sender) throws Exception {
        // Always asks for page 1. On success mPage becomes 1 and getCount becomes the size of the
        // new page, so the earlier position is lost.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<courierIndent_bean>> sender) throws Exception {
        // Example: after pages 1 and 2 succeed, mPage is 2 and this asks for page 3. If page 3
        // fails, mPage stays 2, so the next call asks for page 3 again.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // True only when the last delivered page was full. Ten items give true and seven give
        // false; before any success getCount is 0, so it gives false.
        return getCount >= pageItemCount ? true : false;
    }


    /**
     * Returns the decimal string of a random int from 0 to 999999, for example "48213". A new
     * Random is made on every call.
     */
    public String random() {
        Random random = new Random();
        return String.valueOf(random.nextInt(1000000)).toString();
    }

    /**
     * Builds and queues one POST for the given page and returns without waiting. The request field
     * is overwritten on each call, so it always holds the latest request.
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<courierIndent_bean>> sender, final int page) throws Exception {
        request = NoHttp.createStringRequest("https://api.courier.example/br/order/courier/list", RequestMethod.POST);
        // Network only, so no cached reply is used.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, Object> mExtra = new HashMap<>();
        if (request != null) {
            // Both headers come from saved preferences with an empty-string default, and the ""+
            // prefix turns whatever is stored into a String.
            request.addHeader("Authorization",""+SharedPreferencesUtil.get(mContext,"token",""));
            request.addHeader("wjyId",""+SharedPreferencesUtil.get(mContext,"loginId",""));
            // The same login id is also sent in the form as courierId.
            request.add("courierId",""+SharedPreferencesUtil.get(mContext,"loginId",""));
            request.add("pageSize", pageItemCount);
            request.add("pageNumber", page);
            request.add("type", type);
            request.add("lng", lng);
            request.add("lat", lat);
            request.add("orderNo", orderNo);
        Log.i(TAG, "loadHomeGroup: 最终的经纬度是"+lng+"呼哈"+lat);
            // Queued with what = 0, which the switch in onSucceed matches. Replies are handled in
            // this listener, not in loadHomeGroup.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: "+response);
                    // Only HTTP 200 is parsed; every other status goes to the error branch below.
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD == response.request().getRequestMethod()) {
                        } else {
                            switch (what) {
                                case 0:
                                    try {
                                        JSONObject jsonObject = new JSONObject(response.get());
                                        // getString throws JSONException if code is missing; that
                                        // is logged and sent to the sender as an error.
                                        if (jsonObject.getString("code").equals("0")) {
                                            Gson gson = new Gson();
                                            Type type = new TypeToken<ArrayList<courierIndent_bean>>() {
                                            }.getType();
                                            // If result is absent, optString gives an empty
                                            // string, Gson returns null, and an empty list is
                                            // delivered instead.
                                            List<courierIndent_bean> list = gson.fromJson(jsonObject.optString("result"), type);
                                            if (list == null) {
                                                list = new ArrayList<>();
                                            }
                                            // Paging state is written only here, after a reply has
                                            // parsed, and before sendData, so hasMore is already
                                            // current when the list is delivered.
                                            seek_courierIndent_data.this.mPage = page;
                                            seek_courierIndent_data.this.getCount = list.size();
                                            sender.sendData(list);
                                        } else {
                                            // A non-zero code shows the server message and
                                            // reaches the sender as an error.
                                            MyToast.show(jsonObject.getString("message"));
                                            sender.sendError(new Exception(jsonObject.optString("message")));
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        sender.sendError(e);
                                    }
                                    break;
                            }
                        }
                    } else {
                        // A non-200 status reaches the sender as an Exception with no message.
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Transport failures pass the library's exception through unchanged, and mPage
                    // and getCount stay as they were.
                    sender.sendError(exception);
                }
            }, true, false);
        }

        // Wraps the request just queued; this is the handle the MVC framework gets back.
        return new MyRequestHandle(request);
    }

}
