/*
 * Supplies pages of setbase_bean records for the logged-in courier to a refreshable list through
 * the IAsyncDataSource contract. refresh starts at page 1 and loadMore continues from the last
 * page that loaded. Both delegate to loadHomeGroup, which posts the courier id and paging values
 * and parses the reply in a callback. That callback stores the page number and the item count,
 * which hasMore uses to decide whether paging goes on. Failed transport, a bad status, a non-zero
 * code and malformed JSON each end in sender.sendError.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.nohttp.MyRequestHandle;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean.setbase_bean;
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

public class setBase_data implements IAsyncDataSource<List<setbase_bean>> {


    /**
     * Holds the last page that loaded successfully; it stays 0 until the first success.
     */
    private int mPage = 0;//当前加载的页数
    private static final String TAG = "6161";
    private final int pageItemCount = 10;//每页的条目个数
    private Context mContext;
    private int getCount = 0;//通过请求数据的 每页数量 返回的条数判断 是否可以加载更多
    private SharedPreferences recordPreferences;
    private Request<String> request;
    private List<setbase_bean> list_shop_data = new ArrayList();
    private String type;
    private String activityType = "";
    private String sortType = "";


    public void setData(String activityType, String sortType) {
        this.activityType = activityType;
        this.sortType = sortType;
    }

    /**
     * No list type is taken here; the stored login id, read as each request is built, decides
     * which courier's records load.
     */
    public setBase_data(Context context) {
        mContext = context;
        activityType = "";
        sortType = "";
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<setbase_bean>> sender) throws Exception {
        // A refresh always asks for page 1, and on success mPage resets to 1.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<setbase_bean>> sender) throws Exception {
        // Requests mPage plus one, and mPage moves only when a reply succeeds. After pages 1 and 2
        // have loaded, this asks for 3, and it keeps asking for 3 until a request for it succeeds.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // This is true only when 10 or more items came back, a full page; a short or empty page
        // ends paging.
        if (getCount >= pageItemCount) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Creates a new Random on each call and returns an integer from 0 through 999999 as decimal
     * text.
     */
    public String random() {
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<setbase_bean>> sender, final int page) throws Exception {
        // Each call builds a new request and overwrites the field, so only the latest request is
        // kept there and wrapped in the returned handle.
        request = NoHttp.createStringRequest("https://api.courier.example/br/address/listAddress", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        HashMap<String, String> mapPr = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(mContext, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(mContext, "loginId", ""));
            // The courierId parameter and the wjyId header carry the same stored login id.
            request.add("courierId", "" + SharedPreferencesUtil.get(mContext, "loginId", ""));
            request.add("pageSize", pageItemCount);
            request.add("pageNumber", page);
            DataUtil.requestDateContrl(mapPr, request);
            // The what value 0 given here must match the case in the switch below, or the response
            // would be dropped without reaching the sender.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: " + response);
                    // Any status other than 200 skips parsing and becomes a bare Exception for the
                    // sender.
                    int responseCode = response.getHeaders().getResponseCode();
                    if (responseCode == 200) {
                        // 请求成功
                        if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                            // 一般请求
                            switch (what) {
                                // 返回字符串类型的响应数据。

                                case 0:
                                    try {
                                        JSONObject js = new JSONObject(response.get());
                                        // A code other than "0" shows a toast and reaches the
                                        // sender as an error.
                                        if (js.getString("code").equals("0")) {

                                            Gson gson = new Gson();
                                            Type type = new TypeToken<ArrayList<setbase_bean>>() {
                                            }.getType();
                                            // Gson yields null for an absent or null "result", which
                                            // is treated as an empty list.
                                            List<setbase_bean> setbase_beans = gson.fromJson(js.optString("result"), type);
                                            if (setbase_beans == null) {
                                                setbase_beans = new ArrayList<>();
                                            }
                                            // The page and count are recorded before the data is
                                            // sent, so the framework's follow-up calls to hasMore
                                            // or loadMore use the page just received.
                                            mPage = page;
                                            getCount = setbase_beans.size();
                                            sender.sendData(setbase_beans);

                                        } else {
                                            // If the reply has no "message", getString throws, and
                                            // the catch below sends that JSONException as the
                                            // error.
                                            MyToast.show(js.getString("message"));
                                            sender.sendError(new Exception(js.optString("message")));

                                        }


                                    } catch (JSONException e) {
                                        // On JSON errors the sender gets the error.
                                        e.printStackTrace();
                                        sender.sendError(e);
                                    }

                                    break;
                            }
                        }
                    } else {
                        // 如果响应码错误。
                        sender.sendError(new Exception());
                    }


                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long
                        networkMillis) {
                    // Network failures forward the library's exception and leave the paging state
                    // untouched.
                    sender.sendError(exception);
                }
            }, true, false);

        }


        // The handle comes back before any response; results reach the list only through the
        // sender callbacks.
        return new MyRequestHandle(request);

    }

}
