/*
 * Supplies paged product lists for one shop to a shizhefei MVC list. refresh asks for page 1 and
 * loadMore asks for the page after the last one that loaded, and both go through loadHomeGroup.
 * That method builds a POST request with an account id header, the shop id, page size 10, the page
 * number, a name filter and an optional sort key, signs a nonce map and queues the request on
 * CallServer. Its listener parses the JSON reply with Gson and hands either the list or an error
 * to the ResponseSender. mPage and getCount change only after a successful parse, so hasMore and
 * the next loadMore follow the last page that arrived.
 */
package com.example.administrator.wangjie.merchant.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.bean.shangpin_bean;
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
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class merchant_liebiao_data implements IAsyncDataSource<List<shangpin_bean>> {

    private static final String TAG = "6161";
    private String shopId;

    /**
     * Last page number that loaded. It is 0 until the first success, so a loadMore before any
     * refresh asks for page 1.
     */
    private int mPage = 0;
    private Context mContext;
    private String tu;
    private String firstCatId = "0";
    private String sortType;
    private String activityType;
    private Request<String> request;
    /**
     * Matches the pageSize of 10 sent with each request; a page with fewer items than this marks
     * the end.
     */
    private final int pageItemCount = 10;
    /**
     * Size of the most recent page that parsed; hasMore compares it with pageItemCount.
     */
    private int getCount = 0;

    private String rqz;

    private String kkz;

    private String dizhi;

    private String name;

    private String sort;
    private String shop_name;
    private List<shangpin_bean> list_shop_data = new ArrayList<>();
    private SharedPreferences recordPreferences;

    /**
     * The sort code ("1", "2" or "3") picks the server sort key, and shop_name is sent as the name
     * filter on every page.
     */
    public merchant_liebiao_data(Context context, String shopId, String sort, String shop_name) {
        activityType = "";
        sortType = "";
        mContext = context;
        activityType = "";
        sortType = "";
        this.shopId = shopId;
        recordPreferences=context.getSharedPreferences("shangjia", Context.MODE_PRIVATE);
        this.sort = sort;
        this.shop_name = shop_name;
    }
    /**
     * Changes the sort code used by the next refresh or loadMore; it does not start a reload by
     * itself.
     */
    public void setData(String sort){
        this.sort = sort;
    }

    /**
     * Replaces the name filter for later requests; a request already built keeps the value it was
     * given.
     */
    public void setnameData(String name){
        this.shop_name = name;
    }


    @Override
    public RequestHandle refresh(ResponseSender<List<shangpin_bean>> sender) throws Exception {
        // Always starts from page 1; mPage only moves to 1 once that page has parsed.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<shangpin_bean>> sender) throws Exception {
        // If the previous page failed, mPage is unchanged, so the same next page is requested
        // again.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // For example, a page of 10 items gives true, while 7 items or an empty page give false;
        // before any load getCount is 0, so this is false.
        return getCount >= pageItemCount;
    }

    public String random(){
        // Returns a decimal string from 0 to 999999, used as the request nonce so that each signed
        // map differs.
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }



    private RequestHandle loadHomeGroup(final ResponseSender<List<shangpin_bean>> sender, final int page) throws Exception {

        // Each call builds a new request and overwrites the field, so the handle returned below
        // wraps only the latest request.
        request = NoHttp.createStringRequest("https://test.mall-api.example/sunday/mobile/product/select", RequestMethod.POST);
        // Skips NoHttp's cache so every page comes from the server.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();

        if (request != null) {
            // The stored account id is read with "" as its default and sent as a header.
            request.addHeader("accountId", SharedPreferencesUtil.get(mContext, "ACCOUNTID", "") + "");
            request.add("shopId", shopId);
            request.add("pageSize", 10);
            request.add("pageNumber", page);
            request.add("name",shop_name );
            // The sign is computed over the map after the nonce is put in, so the nonce has to be
            // added first; shop, page and name go on the request and are not part of this map.
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));


            // The sort codes map to server keys: "1" gives saleNumber, "2" gives price and "3"
            // gives rqz. Any other value, including null, adds no sort field.
            if ("1".equals(sort)){
                request.add("sort","saleNumber");
            }if ("2".equals(sort)){
                request.add("sort","price");
            }if ("3".equals(sort)){
                request.add("sort","rqz");
            }

            // The signed map is handed to DataUtil together with the request before the request is
            // queued.
            DataUtil.requestDateContrl (map, request);
            // The what value 0 passed here is the one case the switch below handles.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "请求数据成功 " + response);
                    // Only an HTTP 200 reaches the JSON parsing; any other status ends in a plain
                    // Exception with no message.
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD == response.request().getRequestMethod()) {

                        } else {
                            switch (what) {
                                case 0:
                                    try {
                                        JSONObject jsonObject = new JSONObject(response.get());
                                        // A code other than "0" shows the message and passes it
                                        // to the list as an error.
                                        if (!jsonObject.getString("code").equals("0")) {
                                            MyToast.show(jsonObject.getString("message"));
                                            sender.sendError(new Exception(jsonObject.getString("message")));
                                        } else {
                                            System.out.println("雨到了这里就是停");
                                            List<shangpin_bean> data;
                                            Gson gson = new Gson();
                                            Type listType = new TypeToken<ArrayList<shangpin_bean>>() {
                                            }.getType();
                                            // Gson can return null here; the empty list below
                                            // keeps getCount at 0, so hasMore turns false.
                                            data = gson.fromJson(jsonObject.getString("result"), listType);
                                            if (data == null) {
                                                data = new ArrayList<>();
                                            }
                                            // Each id overwrites the same SHANGPINID key, so after
                                            // the loop only the last product's id is kept.
                                            for (int i = 0; i < data.size(); i++) {
                                                SharedPreferencesUtil.put(mContext, "SHANGPINID", data.get(i).getId());
                                            }
                                            Log.i(TAG, "获取的商品: " + SharedPreferencesUtil.get(mContext, "SHANGPINID", ""));
                                            // Page state is updated only here, after the reply has
                                            // parsed without error.
                                            mPage = page;
                                            getCount = data.size();
                                            sender.sendData(data);
                                        }

                                    } catch (JSONException e) {
                                        // Malformed JSON, or a missing code, message or result
                                        // field, lands here and reaches the list as an error.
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
                    // Network failures pass NoHttp's exception straight to the list.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // Wraps the request just queued in the RequestHandle that the list framework expects back.
        return new MyRequestHandle(request);
    }
}
