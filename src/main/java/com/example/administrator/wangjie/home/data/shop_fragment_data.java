/*
 * Supplies pages of shop entries to a paging list by POSTing a search request and handing the
 * parsed list to the framework's ResponseSender. refresh and loadMore both go through
 * loadHomeGroup and differ only in the page number they ask for. mPage and getCount change only
 * when a page arrives, and hasMore reads getCount to decide whether another page may exist. The
 * name, sort code, category and city given at construction or through the setters are read at
 * request time, so a setter affects only the next load.
 */
package com.example.administrator.wangjie.home.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.near.bean.near_ui_bean;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class shop_fragment_data implements IAsyncDataSource<List<near_ui_bean>> {

    private static final String TAG ="6161" ;
    /**
     * Last page number successfully loaded. It is 0 until the first response, so a first loadMore
     * also asks for page 1.
     */
    private int mPage = 0;
    private Request<String> request;
    private SharedPreferences recordPreferences;
    private Context mContext;

    /**
     * Matches the pageSize of 10 sent with each request, so a full page is the sign that more may
     * follow.
     */
    private final int pageItemCount = 10;
    /**
     * Size of the most recent page received. It stays 0 until data arrives, so hasMore is false
     * before the first load.
     */
    private int getCount = 0;
    private String name;

    private List<near_ui_bean> list_shop_data = new ArrayList<>();
    private String activityType = "";
    private String sortType = "";
    private String firstCatId;
    private String city_id;
    private String shop_name;
    private String sort;
    /**
     * sotr is the sort code read by loadHomeGroup: "1", "2" or "3" pick a sort field, and anything
     * else, including null, sends no sort parameter.
     */
    public shop_fragment_data(Context context,String name,String firstCatId,String sotr,String city_id) {
        mContext = context;
        activityType = "";
        sortType = "";
        this.name=name;
        this.firstCatId=firstCatId;
        this.city_id=city_id;
        this.sort=sotr;
    }

    /**
     * Replaces the sort code without reloading, so the caller must refresh to see the new order.
     */
    public void setData(String sotr){
        this.sort=sotr;
    }
    /**
     * Replaces the value sent as nickName; it takes effect on the next refresh or loadMore.
     */
    public void setnameData(String shop_name){
        this.name=shop_name;
    }
    @Override
    public RequestHandle refresh(ResponseSender<List<near_ui_bean>> sender) throws Exception {
        // Restarts at page 1; mPage moves only once that page arrives.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<near_ui_bean>> sender) throws Exception {
        // Asks for the page after the last one received, so a failed load leaves mPage unchanged
        // and the next call retries the same page.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // Example: a page of 10 items gives true, while a final page of 7 gives false and stops
        // further loadMore calls.
        return getCount >= pageItemCount;
    }
    /**
     * Returns a number from 0 to 999999 as text, used as the request nonce.
     */
    public String random(){
        Random random = new Random();
        int result = random.nextInt(1000000);
        return String.valueOf(result).toString();
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<near_ui_bean>> sender, final int page) throws Exception {
        // Each call builds a fresh request and stores it in the field, so only the latest one is
        // held here.
        request = NoHttp.createStringRequest("https://test.api.example/sunday/mobile/shop/getShops", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String ,String> map=new HashMap<>();
        if (request != null) {
            // The "" + prefix turns whatever SharedPreferencesUtil returns into a string, with an
            // empty id when none is stored.
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(mContext,"ACCOUNTID",""));
            request.add("cityId",city_id);
            request.add("pageSize", 10);
            request.add("pageNumber", page);
            request.add("nickName",name);
            request.add("firstCatId",firstCatId);
            Log.i(TAG, "loadHomeGroup: 搜索的name"+name);
            // The sign is computed over map as it stands, which at this point holds only the
            // nonce; the form fields added to request are not in it.
            map.put("nonce",random());
            map.put("sign", MD5signeasy.Sort(map));
            if("1".equals(sort)){
                request.add("sort","saleNumber");
            }
            if("2".equals(sort)){
                request.add("sort","kkz");
            }
            if("3".equals(sort)){
                request.add("sort","rqz");
            }
            // Passes the nonce and sign map together with the request to DataUtil before the
            // request is queued.
            DataUtil.requestDateContrl(map, request);
            // The what value 0 given here is the one matched by case 0 in onSucceed.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: "+response);
                    // Any status other than 200 is reported to sender as a bare exception with no
                    // message.
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                            switch (what) {
                                case 0:
                                    try {
                                        JSONObject object = new JSONObject(response.get());
                                        // On a non-"0" code the message is shown and sender gets
                                        // an error.
                                        if (!object.getString("code").equals("0")) {
                                            MyToast.show(object.getString("message"));
                                            sender.sendError(new Exception(object.optString("message")));
                                            break;
                                        }
                                        Gson gson = new Gson();
                                        Type type = new TypeToken<ArrayList<near_ui_bean>>() {
                                        }.getType();
                                        // optString returns an empty string when result is absent
                                        // instead of throwing.
                                        List<near_ui_bean> list = (List<near_ui_bean>) gson.fromJson(object.optString("result"), type);
                                        if (list == null) {
                                            list = new ArrayList<>();
                                        }
                                        // mPage moves only after a parsed page, so a server error
                                        // code or bad JSON keeps the previous page number.
                                        mPage = page;
                                        // A null or missing "result" is treated as an empty page.
                                        getCount = list.size();
                                        sender.sendData(list);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        sender.sendError(e);
                                    }
                                    break;
                            }
                        }
                    } else {
                        sender.sendError(new Exception());
                    }
                }
                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

                    // Transport failures are forwarded unchanged; mPage and getCount keep their
                    // old values.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // The returned handle wraps the same request object that was just queued.
        return new MyRequestHandle(request);
    }
}
