/*
 * Supplies pages of home-screen shops to the shizhefei MVC list helper: refresh asks for page 1,
 * and loadMore asks for the page after the last one that loaded. Both go through loadHomeGroup. It
 * signs a small parameter map, posts it with NoHttp through CallServer, and in the async callback
 * parses the JSON into home_ui_bean and hands result.shops to the ResponseSender. The callback is
 * the only writer of mPage and getCount, so paging advances only after a successful reply, and
 * hasMore judges from the size of that last page.
 */
package com.example.administrator.wangjie.home.adapter;

import android.content.Context;
import android.util.Log;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.entity.shop_list;
import com.example.administrator.wangjie.home.bean.home_shops;
import com.example.administrator.wangjie.home.bean.home_ui_bean;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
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

public class shops_source implements IAsyncDataSource<List<home_shops>> {
    /**
     * Holds the shops of the most recent successful page only; each success replaces the list
     * rather than appending to it.
     */
    public List<home_shops> activityList = new ArrayList<>();
    private MyApplication myApplication;
    private Context mContext;
    private final static String TAG = "6161";
    private Request<String> request;      /*请求*/
    /**
     * Number of the last page that loaded successfully, 0 before any load; since it changes only
     * on success, a failed loadMore asks for the same page again next time.
     */
    private int mPage = 0;
    /**
     * Used only as the hasMore threshold; the request itself does not send a page size.
     */
    private final int pageItemCount = 10;//页面大小
    /**
     * Item count of the last successful page, read by hasMore.
     */
    private int getCount = 0;
    private List<shop_list> list_shop_data = new ArrayList<>();
    private String activityType = "";
    private String sortType = "";

    /**
     * The cast requires the app's Application class to be MyApplication, otherwise a
     * ClassCastException is thrown here.
     */
    public shops_source(Context SunAccountFragment) {
        this.mContext = SunAccountFragment;
        myApplication = (MyApplication) SunAccountFragment.getApplicationContext();
        activityType = "";
        sortType = "";
    }

    public void setData(String activityType, String sortType) {
        this.activityType = activityType;
        this.sortType = sortType;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<home_shops>> sender) throws Exception {
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<home_shops>> sender) throws Exception {
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        return getCount >= pageItemCount;
    }


    /**
     * Returns a decimal string of a value from 0 to 999999, used as the request nonce.
     */
    public String random() {
        Random r = new Random();
        return String.valueOf(r.nextInt(1000000)).toString();
    }

    /**
     * 获取首页店铺列表
     */
    private RequestHandle loadHomeGroup(ResponseSender<List<home_shops>> sender, int page) throws Exception {
        // The field is overwritten on every call; the handle returned below wraps this newest
        // request.
        request = NoHttp.createStringRequest("https://api.example/sunday/mobile/index/member", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        HashMap<String, String> map = new HashMap<>();
        Request<String> request1 = request;
        if (request1 != null) {
            request1.add("cityId", "45060"); /*城市ID*/
            // cityId and pageNumber go on the request directly, so they are not part of the signed
            // map.
            request1.add("pageNumber", page); /*页码*/
            map.put("type", "1"); //1-店铺
            map.put("nonce", random());
            // The sign is computed over type and nonce before sign itself is put in, so it never
            // covers its own value.
            String str_sign = MD5signeasy.Sort(map);
            map.put("sign", str_sign);
            // The map entries reach the request only through this call; none are added to the
            // request directly.
            DataUtil.requestDateContrl(map, request);//加入数据操作
            // What value 0 is matched by case 0 in onSucceed; a reply with any other value sends
            // nothing to the sender.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {

                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: " + response);
                    // Any HTTP code other than 200 ends in the generic error below.
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD == response.request().getRequestMethod()) {             // 请求方法为HEAD时，没有响应内容。
                        } else {
                            switch (what) {
                                case 0:
                                    try {
                                        JSONObject jsonObject = new JSONObject(response.get());
                                        String code = jsonObject.getString("code");
                                        // Server code "0" marks success. For any other code, a
                                        // toast is shown and the sender gets an error.
                                        if (code.equals("0")) {
                                            Gson gson = new Gson();
                                            Type listType = new TypeToken<ArrayList<home_shops>>() {
                                            }.getType();
                                            // The whole reply is parsed, but only result.shops is
                                            // used.
                                            home_ui_bean wj_news_adapter_list_bean = gson.fromJson(String.valueOf(jsonObject), home_ui_bean.class);
                                            activityList = wj_news_adapter_list_bean.getResult().getShops(); //已经获取bean
                                            // mPage and getCount are updated before sendData, so
                                            // hasMore already reflects this page when the sender
                                            // is notified.
                                            mPage = page;
                                            getCount = activityList.size();
                                            sender.sendData(activityList);

                                        } else {
                                            MyToast.show("活动类型请求失败");
                                            sender.sendError(new Exception("code: " + code));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        sender.sendError(e);
                                    }
                                    break;
                            }
                        }
                    } else {//返回码不是200就是失败
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Network failures are forwarded unchanged, and the paging state stays as it
                    // was.
                    sender.sendError(exception);
                }
            }, true, false);
        }

        return new MyRequestHandle(request);
    }
}
