/*
 * Loads a list of Order_reminder_List_bean entries for a shizhefei MVC list. It POSTs the orderWay
 * given at construction and hands the parsed list, or an error, to the framework's ResponseSender.
 * refresh and loadMore both go through loadHomeGroup, which builds a network-only NoHttp request,
 * queues it on CallServer with what 0, and returns a MyRequestHandle before any reply arrives.
 * Results come later in the HttpListener callbacks, which update mPage and getCount only after a
 * reply parses with code "0". hasMore is fixed at false, so the list is treated as one page.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.data;

import android.content.Context;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.nohttp.MyRequestHandle;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.bean.Order_reminder_List_bean;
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

import org.json.JSONException;
import org.json.JSONObject;

public class Order_reminder_List_data implements IAsyncDataSource<List<Order_reminder_List_bean>> {
    private Context mContext;
    /**
     * Starts at 0 and moves only on a successful parse, so a failed load leaves it and the next
     * loadMore asks for the same page number.
     */
    private int mPage = 0;// 显示加载出来的数据页数
    private final int pageItemCount = 10;// 每页数据条数
    private Request<String> request;
    private static final String TAG = "6161";
    /**
     * Size of the last list passed to sendData; errors leave the previous value.
     */
    private int getCount = 0;//本次获取数据的条数
    private List<Order_reminder_List_bean> list_shop_data = new ArrayList<>();
    private String activityType = "";
    private String sortType = "";
    /**
     * Sent as the "orderWay" body parameter on every request; with no setter, a different value
     * needs a new instance.
     */
    private  String orderWay;

    public Order_reminder_List_data(Context mContext,String orderWay) {
        this.mContext = mContext;
        this.activityType = "";
        this.sortType = "";
        this.orderWay=orderWay;
    }

    public void setData(String activityType, String sortType) {
        this.activityType = activityType;
        this.sortType = sortType;
    }
    @Override
    public RequestHandle refresh(final ResponseSender<List<Order_reminder_List_bean>> sender) throws Exception {
        // Always page 1; a successful reply resets mPage to 1.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(final ResponseSender<List<Order_reminder_List_bean>> sender) throws Exception {
        // For example, after a refresh mPage is 1, so this passes 2, and mPage becomes 2 only if
        // that reply has code "0".
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // Returns false regardless of getCount, so the first successful response is presented as
        // the whole list.
        return false;
    }



    /**
     * The request carries no page number; page only becomes mPage after a successful reply.
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<Order_reminder_List_bean>> sender, final int page) throws Exception {
        // A fresh request replaces the field on each call, so the handle returned below wraps this
        // call's request.
        request = NoHttp.createStringRequest("https://api.courier.example/br/courier/receiveOrderRemindPath/list", RequestMethod.POST);
        // 仅请求网络，不使用缓存
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);


        // 添加请求参数
        final HashMap<String, String> paramsMap = new HashMap<String, String>();
        if (request != null) {
            // The token and loginId values are read from SharedPreferencesUtil with an empty
            // default, and the "" + makes each header value a String.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(mContext, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(mContext, "loginId", ""));
            // A fixed header value; Pledge_detail_data sends no osType.
            request.addHeader("osType", "2");
            request.add("orderWay",orderWay);
            // Runs after the headers and orderWay are set, passing the still-empty paramsMap with
            // the request.
            DataUtil.requestDateContrl(paramsMap, request);
            // The what value 0 given here is the one onSucceed checks before parsing, so every
            // reply to this request reaches the parser.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                        @Override
                        public void onSucceed(int what, Response<String> response) {
                            Log.i(TAG, "onSucceed: " + response);
                            int responseCode = response.getHeaders().getResponseCode();// 服务器响应码
                            // 请求成功
                            if (responseCode == 200) {
                                if (RequestMethod.HEAD == response.request().getRequestMethod()) {// 请求方式为HEAD时，没有响应的内容。
                                    return;
                                }
                                if (what == 0) {
                                    try {
                                        // A body that is not a JSON object, or one without "code",
                                        // throws JSONException and ends in the catch below.
                                        JSONObject jsonObject = new JSONObject(response.get());
                                        // A "code" other than "0" shows the server message and
                                        // reaches the sender as an error.
                                        if(jsonObject.getString("code").equals("0")){

                                            Gson gson=new Gson();
                                            Type type = new TypeToken<ArrayList<Order_reminder_List_bean>>(){}.getType();
                                            // An absent "result" key becomes an empty string,
                                            // which Gson turns into null; that is treated as an
                                            // empty list.
                                            List<Order_reminder_List_bean> list = gson.fromJson(jsonObject.optString("result"), type);
                                            if (list == null) {
                                                list = new ArrayList<>();
                                            }

                                            mPage = page;
                                            getCount = list.size();
                                            sender.sendData(list);
                                        }else {
                                            // If "message" is absent, getString throws before the
                                            // toast, and the catch sends that JSONException
                                            // instead.
                                            MyToast.show(jsonObject.getString("message"));
                                            sender.sendError(new Exception(jsonObject.optString("message")));
                                        }

                                    } catch (JSONException e) {

                                        // A parse failure is printed and sent to the sender.
                                        e.printStackTrace();
                                        sender.sendError(e);
                                    }
                                }
                            }else{
                                // 其它错误
                                sender.sendError(new Exception());
                            }
                        }

                        // Transport failures pass the listener's exception straight to the sender;
                        // mPage and getCount keep their previous values.
                        @Override
                        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                            // 请求失败
                            sender.sendError(exception);
                        }
                    },
                    true, false);

        }
        // Returned immediately while the request is still pending, built around the request just
        // assigned.
        return new MyRequestHandle(request);
    }

}
