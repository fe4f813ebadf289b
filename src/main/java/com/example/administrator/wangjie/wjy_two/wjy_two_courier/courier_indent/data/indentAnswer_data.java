/*
 * Supplies the list of questions and answers for one order, chosen by orderNo, as an
 * IAsyncDataSource of indentAsk_bean items. Both refresh and loadMore send the same POST with the
 * login token, the login id, an osType header and the order number. No paging parameter is sent,
 * and hasMore always returns false, so the list is filled by a single load. The result array of
 * the reply is parsed with Gson and passed to the sender, and every failure path reaches the
 * sender as an error.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.data;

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

/**
 * Description:
 *  Data：这个是数据模型，为RecyclerView提供数据操作的接口
 */
public class indentAnswer_data implements IAsyncDataSource<List<indentAsk_bean>> {
    private static final String TAG = "6161";
    private Request<String> request;
    private int getCount = 0;
    private List<indentAsk_bean> list_shop_data = new ArrayList<indentAsk_bean>();
    private Context mContext;
    private String activityType = "", sortType = "";
    private SharedPreferences recordPreferences;
    SimpleDateFormat dateFormat
            = new SimpleDateFormat();
    Date date = new Date();
    /**
     * Set to the page argument after a successful load, although that number is never part of the
     * request.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;
    private String orderNo;
   private ListItemClickListener itemClickListener=null;
    /**
     * Callback type that takes an indentplan_list_bean; setBeanListener stores the instance and
     * replaces any earlier one.
     */
    public interface ListItemClickListener {
        void onbean(indentplan_list_bean shopBean);

    }
    public void setBeanListener(ListItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;
    }
    /**
     * Stores the activity and sort type on the instance; the constructor resets both to empty.
     */
    public void setData(String activityType, String sortType) {
        this.activityType = activityType;
        this.sortType = sortType;
    }

    /**
     * orderNo decides which order's questions every request fetches, and no method here changes it
     * afterwards.
     */
    public indentAnswer_data( Context context,
                             String orderNo
                            )
    {
        this.orderNo = orderNo;
        mContext = context;

        this.activityType = "";
        this.sortType = "";
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<indentAsk_bean>> sender) throws Exception {

        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<indentAsk_bean>> sender) throws Exception {

        // Sends the same request as refresh, because the page number is not added to it.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {

        // Always false, so each load is treated as the complete list.
        return false;
    }

    /**
     * 请求数据
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<indentAsk_bean>> sender, final int page) throws Exception {

            // A new network-only POST to the courier FAQ endpoint is built on every call.
            request = NoHttp.createStringRequest("https://api.delivery.example/br/order/faq/listWithCourier", RequestMethod.POST);


        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> mMapData = new HashMap<>();

        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(mContext, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(mContext, "loginId", ""));
            // osType is fixed at 2 for every request from this source.
            request.addHeader("osType", "2");
            // The order number is the only body parameter.
            request.add("orderNo", orderNo);


            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: " + response);
                    // Statuses other than 200 go to the else branch and reach the sender as an
                    // error with no message.
                    if (response.getHeaders().getResponseCode() == 200) {// 200等于请求成功。
                        if (RequestMethod.HEAD == response.request().getRequestMethod())
                            ;
                        else {
                            if (what == 0) {
                                try {
                                    JSONObject object = new JSONObject(response.get());
                                    // Any code other than "0" shows the server message and reports
                                    // it to the sender as an error.
                                    if (!object.getString("code").equals("0")) {
                                        MyToast.show(object.getString("message"));
                                        sender.sendError(new Exception(object.optString("message")));
                                        return;
                                    }
                                    Gson gson = new Gson();
                                    Type listType = new TypeToken<ArrayList<indentAsk_bean>>() {}.getType();
                                    // Reads the result array; a null parse becomes an empty list
                                    // before it is sent.
                                    List<indentAsk_bean> list = gson.fromJson(object.optString("result"), listType);
                                    if (list == null) {
                                        list = new ArrayList<indentAsk_bean>();
                                    }

                                    // mPage and getCount change only after a good reply.
                                    mPage = page;
                                    getCount = list.size();
                                    sender.sendData(list);
                                } catch (JSONException e) {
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

                    // Network failures forward the library's exception unchanged.
                    sender.sendError(exception);
                }
            }, true, false);
        }

        // Returned before the reply arrives; results reach the view only through sender.
        return new MyRequestHandle(request);

    }
    public String random() {
        // Random whole number from 0 to 999999 as text.
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }
}
