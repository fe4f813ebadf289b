/*
 * Pages the order-hall list for a courier near given coordinates, with an optional order-number
 * filter, for a Shizhefei MVC list view. refresh requests page 1 and loadMore the page after the
 * last successful one. Both go through loadHomeGroup, which posts the courier id, a page size of
 * 10, the page number, the coordinates and the order number. It then passes the request to
 * DataUtil.requestDateContrl_list before queueing it. The listener records mPage and getCount
 * before sending the list, so hasMore and loadMore depend on the last success. setData changes the
 * coordinates and order number used by later requests.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.seek_indent.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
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
 * Holds the search parameters and paging state between calls, so one instance follows one hall
 * list.
 */
public class seek_hallOrder_data implements IAsyncDataSource<List<courierIndent_bean>>{
    private String type;
    private String lng,lat;
    private String orderNo;

    SimpleDateFormat dateFormat = new SimpleDateFormat();
    Date date = new Date();
    /**
     * Last page delivered successfully. It starts at 0 and is set only after a reply has parsed,
     * so failures do not move it.
     */
    private int mPage = 0;
    /**
     * Sent as pageSize, and used by hasMore as the size of a full page.
     */
    private final int pageItemCount = 10;
    /**
     * Item count of the latest delivered page, compared with pageItemCount in hasMore.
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
     * Unlike the courier list, this takes no type argument and sends no type field.
     */
    public seek_hallOrder_data(Context mContext, String lat, String lng, String orderNo) {
        this.lat = lat;
        this.lng = lng;
        this.orderNo=orderNo;
        this.mContext = mContext;
        this.activityType = "";
        this.sortType = "";
        recordPreferences = mContext.getSharedPreferences("shangjia",Context.MODE_PRIVATE);
    }

    /**
     * Changes all three query values at once but keeps the paging state, so refresh must follow to
     * restart at page 1 with the new search.
     */
    public void setData(String lat ,String lng,String orderNo) {
        this.lat = lat;
        this.lng = lng;
        this.orderNo = orderNo;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<courierIndent_bean>> sender) throws Exception {
        // Always page 1. After a success, mPage is 1 and getCount is that page's size.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<courierIndent_bean>> sender) throws Exception {
        // Example: if the last success was page 3, this requests page 4. If page 4 fails, the next
        // call requests page 4 again.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A full page of 10 means more may follow. A short page, or no success yet (getCount 0),
        // returns false.
        return getCount >= pageItemCount ? true : false;
    }


    /**
     * Returns a random decimal string from "0" to "999999", using a fresh Random on every call.
     */
    public String random() {
        Random random = new Random();
        return String.valueOf(random.nextInt(1000000)).toString();
    }

    /**
     * Queues one POST for the given page and returns without waiting. The request field is
     * replaced on each call, so it holds the latest request.
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<courierIndent_bean>> sender, final int page) throws Exception {
        request = NoHttp.createStringRequest("https://api.courier.example/br/order/courier/listWithOrderHall", RequestMethod.POST);
        // Replies always come from the network, never from cache.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // Empty map passed together with the request to DataUtil.requestDateContrl_list below.
        HashMap<String, Object> map = new HashMap<>();
        Map<String, Object> mExtra = new HashMap<>();
        if (request != null) {
            // Token and login id are read from saved preferences with an empty-string default; the
            // login id is also sent as courierId.
            request.addHeader("Authorization",""+SharedPreferencesUtil.get(mContext,"token",""));
            request.addHeader("wjyId",""+SharedPreferencesUtil.get(mContext,"loginId",""));
            request.add("courierId",""+SharedPreferencesUtil.get(mContext,"loginId",""));
            request.add("pageSize", pageItemCount);
            request.add("pageNumber", page);
            request.add("lng", lng);
            request.add("lat", lat);
            request.add("orderNo", orderNo);
            // Runs after every form field has been added, with the empty map above and this
            // request.
            DataUtil.requestDateContrl_list(map,request);
        Log.i(TAG, "loadHomeGroup: 最终的经纬度是"+lng+"呼哈"+lat);
            // what = 0 ties this request to case 0 in onSucceed.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: "+response);
                    // Any status other than 200 skips parsing and is reported as an error.
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD == response.request().getRequestMethod()) {
                        } else {
                            switch (what) {
                                case 0:
                                    try {
                                        JSONObject jsonObject = new JSONObject(response.get());
                                        // A missing code field throws JSONException, which is
                                        // printed and sent to the sender as an error.
                                        if (jsonObject.getString("code").equals("0")) {
                                            Gson gson = new Gson();
                                            Type type = new TypeToken<ArrayList<courierIndent_bean>>() {
                                            }.getType();
                                            // A missing result field gives null from Gson, which is
                                            // treated as an empty page.
                                            List<courierIndent_bean> list = gson.fromJson(jsonObject.optString("result"), type);
                                            if (list == null) {
                                                list = new ArrayList<>();
                                            }
                                            // Paging state changes only here, before sendData, so
                                            // hasMore already reflects this page when the list
                                            // arrives.
                                            seek_hallOrder_data.this.mPage = page;
                                            seek_hallOrder_data.this.getCount = list.size();
                                            sender.sendData(list);
                                        } else {
                                            // Server-side failures are shown as a toast and
                                            // sent to the sender as an error.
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
                        // A non-200 status becomes an Exception with no message.
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Network failures pass the library's exception straight to the sender, and
                    // paging state is left unchanged.
                    sender.sendError(exception);
                }
            }, true, false);
        }

        // Handle returned to the MVC framework, wrapping the request just queued.
        return new MyRequestHandle(request);
    }

}
