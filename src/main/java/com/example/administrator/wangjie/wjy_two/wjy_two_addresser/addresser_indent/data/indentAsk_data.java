/*
 * Fetches the entries listed for one order number as a data source for the shizhefei MVC list
 * framework. refresh and loadMore both call loadHomeGroup. It posts the order number with the
 * stored token and login id plus a fixed osType header. On a code "0" reply, it parses the
 * "result" array into indentAsk_bean items for the sender. hasMore is always false, so the whole
 * list arrives in one response. Every error path ends in sendError, from a failed connection to a
 * non-200 status, a non-zero code or malformed JSON.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.nohttp.MyRequestHandle;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.indentAsk_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.indentplan_list_bean;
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

public class indentAsk_data implements IAsyncDataSource<List<indentAsk_bean>> {
    private static final String TAG = "6161";

    SimpleDateFormat dateFormat = new SimpleDateFormat();
    Date date = new Date();

    private int mPage=0;
    private final int pageItemCount =10;
    private int getCount=0;
    private List<indentAsk_bean> list_shop_data = new ArrayList<>();
    private String activityType="",sortType="";

    private ListItemClickListener itemClickListener = null;
    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    public void setBeanListener(ListItemClickListener itemListener) {
        itemClickListener = itemListener;
    }
    private String orderNo;

    /**
     * The context must be non-null, since the private "shangjia" preferences are read from it
     * here. orderNo is sent with every request this instance makes.
     */
    public indentAsk_data(Context mContext, String orderNo) {
        this.orderNo=orderNo;
        this.mContext=mContext;
        activityType="";
        sortType="";
        recordPreferences = mContext.getSharedPreferences("shangjia", Context.MODE_PRIVATE);
    }

    private Context mContext;
    private SharedPreferences recordPreferences;

    /**
     * The callback takes an indentplan_list_bean, not the indentAsk_bean items this source loads
     * into the list.
     */
    public static interface ListItemClickListener {
        public void onbean(indentplan_list_bean bean);
    }

    public void setData(String activityType,String sortType){
        this.activityType=activityType;
        this.sortType=sortType;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<indentAsk_bean>> sender) throws Exception {
        // refresh asks for page 1. loadMore would ask for mPage+1, but with hasMore false the list
        // is a single response.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<indentAsk_bean>> sender) throws Exception {
        return loadHomeGroup(sender,mPage+1);
    }

    @Override
    public boolean hasMore() {
        // Always false, so no next page is offered after a refresh.
        return false;
    }

    /**
     * Returns a random number from 0 to 999999 as unpadded decimal text, so 305 comes back as
     * "305".
     */
    public String random() {
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    private Request<String> request;

    private RequestHandle loadHomeGroup(final ResponseSender<List<indentAsk_bean>> sender,final int page) throws Exception {
        request = NoHttp.createStringRequest("https://api.parcel-service.example/br/order/faq/listWithSender", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization",""+ SharedPreferencesUtil.get(mContext, "token", ""));
            request.addHeader("wjyId", ""+SharedPreferencesUtil.get(mContext, "loginId", ""));
            // osType is sent as the fixed value "2" on every request. The token and login id
            // beside it are read from preferences on each call.
            request.addHeader("osType", "2");
            request.add("orderNo",orderNo);

            // The what value 0 given here is the one onSucceed switches on; other values are not
            // handled.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: "+response);
                    // Only HTTP 200 is parsed. Other statuses reach the sender as an exception
                    // with no message, and no toast is shown.
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                            switch (what) {
                                case 0:
                                    try {

                                        JSONObject object = new JSONObject(response.get());
                                        //请求到的数据
                                        if (object.getString("code").equals("0")){
                                            Gson gson = new Gson();
                                            Type listType = new TypeToken<ArrayList<indentAsk_bean>>(){}.getType();
                                            // "result" is parsed straight into the list; if it is
                                            // absent, an empty list is used instead.
                                            List<indentAsk_bean> list= gson.fromJson(object.optString("result"),listType);
                                            if (list == null) {
                                                list = new ArrayList<>();
                                            }

                                            // Written only after a successful parse, so a failed
                                            // request leaves mPage and getCount as they were.
                                            mPage = page;
                                            getCount = list.size();
                                            sender.sendData(list);
                                        }else {
                                            // A non-zero code shows a toast and reaches the sender
                                            // as an error.
                                            MyToast.show(object.getString("message"));
                                            // Reached only when "message" exists. Otherwise
                                            // getString above throws, and the catch sends the
                                            // JSONException.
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
                    // The transport exception reaches the sender unchanged, and the response code
                    // and timing are not used.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // The handle wraps the request created by this call, which also replaces the request
        // field.
        return new MyRequestHandle(request);
    }
}
