/*
 * Supplies paged lists of my_account_bean entries through the IAsyncDataSource contract, posting
 * to the account select endpoint. refresh and loadMore both call loadHomeGroup with a page number;
 * it adds the stored account id header, page size and number, signs a nonce map, and queues the
 * request on CallServer. When the reply has HTTP 200 and code "0", the result array is parsed with
 * Gson, mPage and getCount are updated, and the list goes to the sender, while error codes, other
 * statuses and transport failures go to sendError.
 */
package com.example.administrator.wangjie.pay.data;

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
import com.example.administrator.wangjie.pay.bean.my_account_bean;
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
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONException;
import org.json.JSONObject;

public class my_account_data implements IAsyncDataSource<List<my_account_bean>> {
    private Request<String> request;
    private Context mContext;
    private SharedPreferences recordPreferences;
    private static final String TAG = "6161";
    /**
     * Page number of the last successful reply; with 0 as the start, loadMore before any refresh
     * asks for page 1.
     */
    private int mPage = 0;//列表传给服务端的页面
    private final int pageItemCount = 10;//服务器每页返回数据条数
    /**
     * Count of entries in the latest successful page; it starts at 0, so hasMore reports false
     * until a full page arrives.
     */
    private int getCount=0;//每次获取数据的条数

    private List<my_account_bean> list_shop_data = new ArrayList<>();//适配器使用的数据

    //将外面的数据绑定到data来
    private String activityType = "";
    private String sortType = "";

    public void setData(String activityType, String sortType) {
        this.activityType = activityType;
        this.sortType = sortType;
    }

    public my_account_data(Context context) {
        mContext = context;
        this.activityType = "";
        this.sortType = "";
    }

    /**
     * 下拉刷新,本类不调用
     * 他自己调用刷新的时候是第一个刷新触发下面代码
     */
    @Override
    public RequestHandle refresh(ResponseSender<List<my_account_bean>> sender) throws Exception {
        // A refresh always requests page 1, and mPage becomes 1 only once that reply succeeds.
        return loadHomeGroup(sender, 1);
    }

    /**
     * 加载更多，本类不调用
     */
    @Override
    public RequestHandle loadMore(ResponseSender<List<my_account_bean>> sender) throws Exception {
        // With mPage at 3 this asks for page 4; since mPage moves only on success, a failed load
        // retries the same page next time.
        return loadHomeGroup(sender, mPage + 1);//传递过来的参数的sender可以使用
    }

    /**
     * 是否需要刷新后台数据，
     * 本类调用
     * 当前条数不少于10才显示加载更多布局，需要更多
     */
    @Override
    public boolean hasMore() {
        // True only when the last page was full: 10 entries give true, 9 give false, and a final
        // page of exactly 10 leads to one more request.
        return getCount >= pageItemCount;//当前条数不少于每页条数的时候 才需要更多
    }

    /**
     * Produces a one- to six-digit decimal string from a value in 0 to 999999, used as the nonce
     * in the signed map.
     */
    public String random() {
        SecureRandom r = new SecureRandom();
        String i = String.valueOf(r.nextInt(1000000));
        return i.toString();
    }

    /**
     * 从网络加载数据
     *
     * @param sender 负责发送数据到 getDataSource().getHeadViewWrapper().bindData(data)
     * @throws Exception
     * @param page
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<my_account_bean>> sender, final int page) throws Exception {
        request = NoHttp.createStringRequest("https://test.paysvc.example/sunday/mobile/account/select", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        Map<String, String> weixin_map = new HashMap<String, String>();

        if (request != null) {

            // The header value is read from shared preferences under ACCOUNTID with an empty
            // string passed as the default.
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(mContext, "ACCOUNTID", ""));
            request.add("pageSize", pageItemCount);
            request.add("pageNumber", page);
            // The nonce must be in the map before MD5signeasy.Sort runs so that the sign covers
            // it; sign is put in afterwards.
            weixin_map.put("nonce", "" + random());
            weixin_map.put("sign", MD5signeasy.Sort(weixin_map));
            DataUtil.requestDateContrl(weixin_map, request);

            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: " + response);
                    // Only a 200 status is parsed; any other status is reported to the sender as
                    // an Exception without a message.
                    if (response.getHeaders().getResponseCode() == 200) {// 这里判断的是http协议的支持。
                        if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                            if (what == 0) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response.get());
                                    // The code is compared as the string "0"; a missing code makes
                                    // getString throw JSONException, which goes to the catch
                                    // below.
                                    if(jsonObject.getString("code").equals("0")){
                                        Gson gson = new Gson();
                                        // The TypeToken subclass keeps the generic element type so
                                        // Gson creates my_account_bean objects.
                                        Type listType = new TypeToken<ArrayList<my_account_bean>>() {
                                        }.getType();
                                        // optString returns an empty string when result is absent,
                                        // and Gson returns null for empty input.
                                        java.util.List beanList = gson.fromJson(jsonObject.optString("result"), listType);
                                        // The page just requested is stored directly, so a
                                        // successful refresh sets it back to 1.
                                        mPage = page;//页面在自动加一
                                        getCount = beanList.size();//获取数据的条数
                                        sender.sendData(beanList);//向适配器绑定已经加好的数据
                                    }else{
                                        // On a non-zero code, a toast is shown and the sender
                                        // receives an error.
                                        MyToast.show(jsonObject.getString("message"));
                                        sender.sendError(new Exception(jsonObject.getString("message")));
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                    } else {
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Transport failures pass the network library's exception straight to the
                    // sender.
                    sender.sendError(exception);
                }
            }, true, false);


        }
        return new MyRequestHandle(request);
    }
}
