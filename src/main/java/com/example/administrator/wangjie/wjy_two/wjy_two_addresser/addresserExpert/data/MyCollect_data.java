/*
 * Supplies pages of ExpertList_bean items to the shizhefei MVC list framework: refresh loads page
 * 1, loadMore loads the page after the last one that loaded, and hasMore tells the framework
 * whether another page may exist. Each load builds a POST request carrying the stored token and
 * login id as headers plus page size and number, queues it through CallServer, and turns the JSON
 * reply into either sender.sendData or sender.sendError. mPage and getCount are the state shared
 * between calls and change only when a page arrives with code "0".
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.data;

import android.content.Context;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.nohttp.MyRequestHandle;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean.ExpertList_bean;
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
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCollect_data implements IAsyncDataSource<List<ExpertList_bean>> {
    private static final String TAG = "6161";

    private String getConfig;
    private String matchFlag;
    private String receiverAddressId;
    private String senderAddressId;

    /**
     * Replaced by each load; the handle returned for a load wraps the request built for it.
     */
    private Request<String> request;
    private List<ExpertList_bean> list_shop_data = new ArrayList<ExpertList_bean>();
    // 当前页码
    private int mPage = 0;
    private final int pageItemCount = 10;   //一页显示的条数
    /**
     * Starts at 0, so hasMore is false until a full page has arrived.
     */
    private int getCount = 0;               //一页访问的最后条数


    private Context mContext;

    private String activityType = "";
    private String sortType="";
    public  MyCollect_data(Context context){
        this.mContext = context;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<ExpertList_bean>> sender) throws Exception {
        // Always asks for page 1; mPage is only moved to 1 once that page succeeds.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<ExpertList_bean>> sender) throws Exception {
        // With mPage still 0 this asks for page 1; after page 3 loads it asks for 4. A failed load
        // leaves mPage alone, so calling again retries the same page.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {

        // A full page means more may follow: 10 items received gives true, 7 gives false. An exact
        // multiple of 10 therefore leads to one more request; if it returns 0 items, hasMore turns
        // false.
        return getCount >= pageItemCount;
    }

    /**
     * Returns a random whole number from 0 to 999999 as a decimal string, using a new Random each
     * call.
     */
    public String random() {
        Random ran = new Random();
        int num = ran.nextInt(1000000);
        return String.valueOf(num).toString();
    }


    private RequestHandle loadHomeGroup(final ResponseSender<List<ExpertList_bean>> sender, final int page) throws Exception {

        // 请求地址
        String url = "https://server.example/br/sender/specialLine/listCollect";
        // A fresh request each call, network only, so no cached reply is delivered.
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        final HashMap<String, String> hashMap = new HashMap<String, String>();


        if (request != null) {

            // Missing preferences fall back to empty strings, so these headers are sent even with
            // no stored login, just with empty values.
            request.addHeader("Authorization", SharedPreferencesUtil.get(mContext, "token", "") + "");
            request.addHeader("wjyId",  SharedPreferencesUtil.get(mContext, "loginId", "") + "");
            request.addHeader("osType",  2 + "");

            request.add("pageSize", pageItemCount);
            request.add("pageNumber", page);

            // Runs after all parameters are added and before the request is queued.
            DataUtil.requestDateContrl(hashMap, request);

            // Queued with what = 0, the value the success handler checks before parsing.
            CallServer.getRequestInstance().add(
                    mContext,
                    0,
                    request,
                    new HttpListener<String>() {
                        @Override
                        public void onSucceed(int what, Response<String> response) {
                            Log.i(TAG, "onSucceed: " + response);
                            // Any HTTP status other than 200 reaches the sender as an Exception
                            // with no message.
                            if (response.getHeaders().getResponseCode() == 200) {

                                if (RequestMethod.HEAD == response.request().getRequestMethod()) {
                                    return;
                                }

                                if (what == 0) {

                                    try {
                                        JSONObject jsonObject_get = new JSONObject(response.get());

                                        String code_str = jsonObject_get.getString("code");
                                        // A business code other than "0" shows the server
                                        // message and reaches the sender as an error, as does a
                                        // caught JSONException.
                                        if (code_str.equals("0")) {
                                            Gson gson_list = new Gson();
                                            Type listType = new TypeToken<ArrayList<ExpertList_bean>>() {
                                            }.getType();

                                            List<ExpertList_bean> shop_list = gson_list.fromJson(jsonObject_get.optString("result"), listType);
                                            if (shop_list == null) {
                                                shop_list = new ArrayList<ExpertList_bean>();
                                            }

                                            mPage = page;
                                            // If the result is absent or null, Gson returns null
                                            // and an empty page is used instead.
                                            getCount = shop_list.size();

                                            sender.sendData(shop_list);

                                        } else {
                                            // getString throws if the reply has no message field;
                                            // the catch below then sends that JSONException
                                            // instead, and no toast is shown.
                                            MyToast.show(jsonObject_get.getString("message"));
                                            sender.sendError(new Exception(jsonObject_get.optString("message")));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        sender.sendError(e);
                                    }
                                }
                            } else {
                                sender.sendError(new Exception());
                            }

                        }

                        @Override
                        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                            // Transport failures pass the library's exception straight to the
                            // sender; mPage and getCount stay as they were.
                            sender.sendError(exception);
                        }
                    },
                    true,
                    false

            );
        }

        return new MyRequestHandle(request);
    }

}
