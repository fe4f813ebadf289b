/*
 * Loads express order entries page by page from the select endpoint and feeds them to a shizhefei
 * mvc list controller. refresh asks for page 1 and loadMore for the page after mPage, both through
 * loadHomeGroup. That method posts type 1, the page size and the page number, plus a nonce and
 * sign. On a success code the result array becomes a non-null list of zhuizong_ui_bean. mPage and
 * getCount are updated before the list is sent, and these are the values that hasMore and the next
 * loadMore read.
 */
package com.example.administrator.wangjie.wangjie_you.addresser.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.nohttp.MyRequestHandle;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.zhuizong_ui_bean;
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
import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

//运单追踪
public class zhuizong_ui_data implements IAsyncDataSource<List<zhuizong_ui_bean>> {

    private static final String TAG ="6161";
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    Date date = new Date();
    private Context mContext;
    /**
     * Page last delivered; it stays 0 until the first success, so refresh and an early loadMore
     * both request page 1.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;
    private Request<String> request;
    /**
     * Item count of the last delivered page; hasMore compares it with pageItemCount.
     */
    private int getCount = 0;
    private List<zhuizong_ui_bean> list_shop_data = new ArrayList<>();
    private String sortType = "";
    private String activityType = "";
    private SharedPreferences recordPreferences;

    public zhuizong_ui_data(Context context) {
        this.mContext = context;
        this.activityType = "";
        this.sortType = "";
        recordPreferences = context.getSharedPreferences("shangjia", Context.MODE_PRIVATE);
    }
    /**
     * 设置数据的接口
     */
    public void setData(String activityType, String sortType) {
        this.activityType = activityType;
        this.sortType = sortType;
    }
    @Override
    public RequestHandle refresh(ResponseSender<List<zhuizong_ui_bean>> sender) throws Exception {
        // Refresh always restarts at page 1, but mPage becomes 1 only once that response succeeds.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<zhuizong_ui_bean>> sender) throws Exception {
        // Example: after refresh delivered page 1, loadMore sends pageNumber 2; if that fails,
        // mPage stays 1 and the next loadMore retries page 2.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A full page of 10 means another may follow and a short page ends paging; e.g. pages of
        // 10 then 4 items stop after page 2.
        return getCount >= pageItemCount;
    }

    /**
     * 生成随机数
     */
    public String random() {
        // Nonce in the range 0 to 999999, as unpadded decimal text.
        return String.valueOf(new SecureRandom().nextInt(1000000)).toString();
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<zhuizong_ui_bean>> sender, final int page)
            throws Exception {
        String url_default = "https://api.example/sunday/mobile/express/select";
        request = NoHttp.createStringRequest(url_default, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        final Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(mContext, "WJYID", ""));
            request.add("type", "1");
            // pageSize reuses pageItemCount, so hasMore compares against the same size the server
            // was asked for.
            request.add("pageSize", pageItemCount);
            request.add("pageNumber", page);
            map.put("nonce", random());
            // Sort receives the map while it holds only the nonce, so the put above must come
            // first.
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map,request);
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: " + response);
                    if (response.getHeaders().getResponseCode() == 200) {
                        //判断返回的响应码什么样子，根据不同的响应码，返回不同的数据。这里我默认的是200
                        if (RequestMethod.HEAD != response.request().getRequestMethod() && what == 0) {
                            JSONObject jsonObject_o = null;
                            try {
                                jsonObject_o = new JSONObject(response.get());
                                // A non-zero code shows the server message as a toast and also
                                // fails the load with that message.
                                if (!jsonObject_o.getString("code").equals("0")) {
                                    MyToast.show(jsonObject_o.getString("message"));
                                    sender.sendError(new Exception(jsonObject_o.getString("message")));
                                } else {
                                    Gson gson = new Gson();
                                    Type listType = new TypeToken<ArrayList<zhuizong_ui_bean>>() {
                                    }.getType();

                                    List<zhuizong_ui_bean> zhuizong_list = gson.fromJson(jsonObject_o.optString("result"), listType);
                                    // A missing or null result becomes an empty list, so the
                                    // sender never receives null and getCount drops to 0.
                                    if (zhuizong_list == null) {
                                        zhuizong_list = new ArrayList<>();
                                    }

                                    mPage = page;
                                    getCount = zhuizong_list.size();
                                    sender.sendData(zhuizong_list);
                                }
                            } catch (JSONException e) {
                                // A malformed body, or one missing code or message, only prints
                                // the stack trace here.
                                e.printStackTrace();
                            }

                        }
                    } else {

                        // Non-200 statuses fail the load with a message-less Exception.
                        sender.sendError(new Exception());
                    }


                }


                @Override
                public void onFailed(int i, String url, Object tag, Exception exception, int
                        responseCode, long networkMillis) {
                    // Transport failures forward the library's exception unchanged.
                    sender.sendError(exception);

                }
            }, true, false);
        }
        return new MyRequestHandle(request);
    }
}
