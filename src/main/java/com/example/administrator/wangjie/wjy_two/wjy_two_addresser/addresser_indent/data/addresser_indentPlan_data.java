/*
 * Loads one order's progress from the server as a data source for the shizhefei MVC list
 * framework. refresh and loadMore both go through loadHomeGroup, which posts the order id and
 * device IP with the stored token and login id, then parses the JSON reply in the callback. A
 * successful reply is read twice: once as a whole indentplan_list_bean that goes to the optional
 * listener with the courier raise-price config list, and once for its "list" array, which goes to
 * the ResponseSender. Each failure path ends in sender.sendError, and hasMore is always false.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.nohttp.MyRequestHandle;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.indentplan_list_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.listCourierRaisePriceTimeConfig_bean;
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

public class addresser_indentPlan_data implements IAsyncDataSource<List<indentplan_list_bean>> {
    private static final String TAG = "6161";

    SimpleDateFormat dateFormat = new SimpleDateFormat();
    Date date = new Date();

    /**
     * Holds the page number of the last successful load, because it is written only inside the
     * success branch; a failed request leaves it unchanged.
     */
    private int mPage=0;
    private final int pageItemCount =10;
    private int getCount=0;
    private List<indentplan_list_bean> list_shop_data = new ArrayList<>();
    private String activityType="",sortType="";

    private ListItemClickListener itemClickListener = null;
    /**
     * Only one listener is kept: a later call replaces the earlier one, and passing null stops the
     * callback.
     */
    public void setBeanListener(ListItemClickListener itemListener) {
        itemClickListener = itemListener;
    }
    private String orderId;

    /**
     * mContext must be non-null, since the constructor reads the private "shangjia" preferences
     * from it at once. The orderId given here is sent with every request this instance makes.
     */
    public addresser_indentPlan_data(Context mContext, String orderId) {
        this.orderId=orderId;
        this.mContext=mContext;
        activityType="";
        sortType="";
        recordPreferences = mContext.getSharedPreferences("shangjia", Context.MODE_PRIVATE);
    }

    private Context mContext;
    private SharedPreferences recordPreferences;

    /**
     * Fired on each successful load with the whole parsed result and the courier raise-price
     * config list, before the items reach the sender. The config list can be null when the reply
     * lacks it.
     */
    public static interface ListItemClickListener {
        public void onbean(indentplan_list_bean bean, List<listCourierRaisePriceTimeConfig_bean> config_bean);
    }

    public void setData(String activityType,String sortType){
        this.activityType=activityType;
        this.sortType=sortType;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<indentplan_list_bean>> sender) throws Exception {
        // refresh always asks for page 1. Together with loadMore's mPage+1, successive successful
        // loads give pages 1, 2, 3 and so on.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<indentplan_list_bean>> sender) throws Exception {
        return loadHomeGroup(sender,mPage+1);
    }

    @Override
    public boolean hasMore() {
        // Always false, so a list driven by this source is offered no further page after a
        // refresh.
        return false;
    }

    /**
     * Returns a random whole number from 0 to 999999 as unpadded decimal text, so 42 comes back as
     * "42", not "000042".
     */
    public String random() {
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    /**
     * Each loadHomeGroup call overwrites this field, and the handle returned by that call wraps
     * the request that call created.
     */
    private Request<String> request;

    private RequestHandle loadHomeGroup(final ResponseSender<List<indentplan_list_bean>> sender,final int page) throws Exception {
        request = NoHttp.createStringRequest("https://api.parcel-service.example/br/order/sender/getProgress", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            // The token and login id are read from preferences again on every call, so a new login
            // takes effect on the next refresh without rebuilding this object.
            request.addHeader("Authorization",""+ SharedPreferencesUtil.get(mContext, "token", ""));
            request.addHeader("wjyId", ""+SharedPreferencesUtil.get(mContext, "loginId", ""));
            request.add("orderId",orderId);
            request.add("ip", ""+ SharedPreferencesUtil.get(mContext,"IP_ANDROID",""));
            // The what value 0 passed here comes back in onSucceed, where only case 0 is handled.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: "+response);
                    // Only HTTP 200 is parsed. Any other status reaches the sender as an exception
                    // with no message, and no toast is shown.
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                            switch (what) {
                                case 0:
                                    try {
                                        // getString("code") throws JSONException when the key is
                                        // absent, and the catch below turns that into sendError
                                        // rather than a crash.
                                        JSONObject object = new JSONObject(response.get());
                                        //请求到的数据
                                        if (object.getString("code").equals("0")){
                                            // getString also requires "result". A reply with code
                                            // "0" but no result ends in the catch block, so
                                            // neither the listener nor sendData runs.
                                            indentplan_list_bean data = GsonControl.getPerson(object.getString("result"), indentplan_list_bean.class);

                                            Gson gson = new Gson();
                                            Type listType = new TypeToken<ArrayList<indentplan_list_bean>>(){}.getType();
                                            Type CourierList = new TypeToken<ArrayList<listCourierRaisePriceTimeConfig_bean>>(){}.getType();
                                            JSONObject jsonObject = new JSONObject(object.optString("result"));
                                            // If "list" is missing, optString gives "" and Gson
                                            // returns null, so an empty list is used instead.
                                            List<indentplan_list_bean> list= gson.fromJson(jsonObject.optString("list"),listType);
                                            if (list == null) {
                                                list = new ArrayList<>();
                                            }
                                            // Unlike the item list, this list gets no empty
                                            // fallback, so a missing courierRaisePriceList reaches
                                            // the listener as null.
                                            List<listCourierRaisePriceTimeConfig_bean> list_CourierList= gson.fromJson(jsonObject.optString("courierRaisePriceList"),CourierList);

                                            // The listener runs before sendData, so it receives
                                            // the header data before the list view receives the
                                            // items.
                                            if (itemClickListener!=null){
                                                itemClickListener.onbean(data,list_CourierList);}

                                            // mPage and getCount change only here, after parsing
                                            // has succeeded. For example, if a loadMore from page
                                            // 1 fails, mPage stays 1 and the next loadMore asks
                                            // for page 2 again.
                                            mPage = page;
                                            getCount = list.size();
                                            sender.sendData(list);
                                        }else {
                                            // A non-zero code shows a toast and reaches the sender
                                            // as an error.
                                            MyToast.show(object.getString("message"));
                                            // Reached only when "message" exists. Without it,
                                            // getString on the line above throws first, and the
                                            // catch sends the JSONException instead.
                                            sender.sendError(new java.lang.Exception(object.optString("message")));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        sender.sendError(e);
                                    }
                                    break;
                            }
                        }
                    } else {
                        sender.sendError(new java.lang.Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, java.lang.Exception exception, int responseCode, long networkMillis) {
                    // The transport exception is passed on unchanged, and the response code and
                    // timing arguments are not used.
                    sender.sendError(exception);
                }
            }, true, false);

        }
        return new MyRequestHandle(request);
    }

}
