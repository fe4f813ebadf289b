/*
 * Pages through a list of me_waller_wx_list_bean entries for a shizhefei MVC list. Each refresh or
 * loadMore goes through loadHomeGroup, which POSTs pageSize 10 and the page number, queues the
 * request on CallServer with what 0, and returns a MyRequestHandle at once. The HttpListener
 * parses the JSON reply. On code "0" it records the page in mPage and the row count in getCount,
 * then passes the list to the ResponseSender; every other outcome becomes a sendError call.
 * hasMore reads getCount, so whether another page is offered depends on the size of the last
 * successful page.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.me.activity.bean.me_waller_wx_list_bean;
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
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;


public class Pledge_detail_data implements IAsyncDataSource<List<me_waller_wx_list_bean>> {
    private Context mContext;
    /**
     * Moves only after a successful parse and starts at 0, so a loadMore before any refresh asks
     * for page 1, and a failed loadMore is retried with the same number.
     */
    private int mPage = 0;// 显示加载出来的数据页数
    /**
     * Serves both as the pageSize sent to the server and as the hasMore threshold; changing it
     * changes both.
     */
    private final int pageItemCount = 10;// 每页数据条数，不足时不再加载
    private Request<String> request;
    private static final String TAG = "6161";
    private SharedPreferences recordPreferences;
    /**
     * Starts at 0, so hasMore is false until a page has arrived; error replies leave it unchanged.
     */
    private int getCount = 0;//本次获取数据的条数
    private List<me_waller_wx_list_bean> list_shop_data = new ArrayList<>();
    private String activityType = "";
    private String sortType = "";

    public Pledge_detail_data(Context mContext) {
        this.mContext = mContext;
        this.activityType = "";
        this.sortType = "";
    }

    public void setData(String activityType, String sortType) {
        this.activityType = activityType;
        this.sortType = sortType;
    }

    @Override
    public RequestHandle refresh(final ResponseSender<List<me_waller_wx_list_bean>> sender) throws Exception {
        // Restarts at page 1; on success mPage returns to 1 and getCount reflects the first page
        // only.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(final ResponseSender<List<me_waller_wx_list_bean>> sender) throws Exception {
        // For example, with mPage 3 this requests pageNumber 4, and mPage becomes 4 only if that
        // reply has code "0".
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A page of 10 rows gives true and a page of 7 gives false. A last page of exactly 10 rows
        // still gives true, so one more request follows; its empty list sets getCount to 0 and
        // ends paging.
        if (getCount >= pageItemCount) {
            return true;
        }
        return false;
    }

    //随机生成0到999999之间的数
    public String random() {
        // A new Random is made on each call, and the decimal string has no leading zeros, so its
        // length runs from 1 to 6 characters: 42 gives "42".
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<me_waller_wx_list_bean>> sender, final int page) throws Exception {
        // A fresh request replaces the field on each call, so the handle returned below wraps this
        // call's request.
        request = NoHttp.createStringRequest("https://api.courier.example/br/depositCash/list", RequestMethod.POST);
        // 仅请求网络，不使用缓存
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);


        // 添加请求参数
        final HashMap<String, String> paramsMap = new HashMap<String, String>();
        if (request != null) {
            // The token and loginId values are read from SharedPreferencesUtil with an empty
            // default, and the "" + turns each into a String header.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(mContext, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(mContext, "loginId", ""));
            // pageNumber is the page argument, not mPage, which changes only after a successful
            // reply.
            request.add("pageSize", pageItemCount);
            request.add("pageNumber", page);
            // Runs after the headers and paging parameters are set, passing the still-empty
            // paramsMap with the request.
            DataUtil.requestDateContrl(paramsMap, request);
            // The what value 0 given here matches the check in onSucceed, so replies to this
            // request are parsed.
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
                                        // A body that is not a JSON object, or one lacking "code",
                                        // throws JSONException and goes to the catch below.
                                        JSONObject jsonObject = new JSONObject(response.get());
                                        // On a non-"0" code a toast is shown and the sender gets
                                        // an error; getCount keeps its previous value.
                                        if(jsonObject.getString("code").equals("0")){

                                            Gson gson=new Gson();
                                            Type type = new TypeToken<ArrayList<me_waller_wx_list_bean>>(){}.getType();
                                            // A missing "result" yields null from Gson, which is
                                            // treated as an empty page.
                                            List<me_waller_wx_list_bean> list = gson.fromJson(jsonObject.optString("result"), type);
                                            if (list == null) {
                                                list = new ArrayList<>();
                                            }

                                            // mPage and getCount are set before sendData, so if
                                            // the sender calls hasMore while handling the list, it
                                            // already sees this page's size.
                                            mPage = page;
                                            Log.i(TAG, "onSucceed: 取得页面数" + mPage);
                                            getCount = list.size();
                                            Log.i(TAG, "onSucceed: 获取的数据条数" + getCount);
                                            sender.sendData(list);
                                        }else {
                                            // If "message" is absent, getString throws before the
                                            // toast, and the catch sends that JSONException
                                            // instead.
                                            MyToast.show(jsonObject.getString("message"));
                                            sender.sendError(new Exception(jsonObject.optString("message")));
                                        }

                                    } catch (JSONException e) {

                                        // JSON errors are printed and sent to the sender.
                                        e.printStackTrace();
                                        sender.sendError(e);
                                    }
                                }
                            }else{
                                // 其它错误
                                sender.sendError(new Exception());
                            }
                        }

                        // Transport failures pass the listener's exception straight to the sender,
                        // with mPage and getCount left as they were.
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
