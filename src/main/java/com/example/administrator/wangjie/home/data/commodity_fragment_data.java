/*
 * Supplies pages of product items to a refresh/load-more list through the IAsyncDataSource
 * contract. refresh asks for page 1 and loadMore for the page after the last one that loaded, both
 * through loadHomeGroup. loadHomeGroup posts the category, name, city and sort choice with a
 * signed nonce, then queues the call. The callback parses the JSON reply and, only on success,
 * moves mPage and getCount, which hasMore reads to decide whether another page may exist. setData
 * and setnameData change the sort and name used by the next request.
 */
package com.example.administrator.wangjie.home.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.bean.home_categories;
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

public class commodity_fragment_data implements IAsyncDataSource<List<shangpin_bean>> {

    /**
     * Last page number that loaded successfully; starts at 0 and is set only in the success path,
     * so a failed loadMore asks for the same page again next time.
     */
    private int mPage;
    private Context mContext;
    private Request<String> request;


    private static final String TAG = "6161";
    /**
     * Page size sent to the server and also the threshold hasMore compares against.
     */
    private final int pageItemCount = 10;
    private SharedPreferences recordPreferences;
    private home_categories home_categories;

    /**
     * Size of the last successfully parsed page; 0 until a page arrives, so hasMore is false
     * before the first load.
     */
    private int getCount = 0;
    //一级分类的id
    private String firstCatId;
    //名字搜索
    private String name;
    private List<shangpin_bean> list_shop_data = new ArrayList<>();
    private String sort;
    private String city_id;

    /**
     * Keeps the filter values for later requests; nothing is sent until refresh or loadMore runs.
     * sort is expected to be "0" to "3"; any other value, or null, sends no sort field.
     */
    public commodity_fragment_data(Context context, String firstCatId, String name, String sort, String cityid) {
        mPage = 0;
        activityType = "";
        sortType = "";
        mContext = context;
        activityType = "";
        sortType = "";
        this.firstCatId = firstCatId;
        this.name = name;
        this.city_id = cityid;
        recordPreferences = mContext.getSharedPreferences("shangjia", Context.MODE_PRIVATE);
        this.sort = sort;
    }

    /**
     * Takes effect on the next refresh or loadMore, since loadHomeGroup reads the field each time
     * it builds a request.
     */
    public void setData(String sort) {
        this.sort = sort;
    }

    public void setnameData(String name) {
        this.name = name;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<shangpin_bean>> sender) throws Exception {
        // Always restarts at page 1; mPage is overwritten only once that reply succeeds.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<shangpin_bean>> sender) throws Exception {
        // Example: after page 1 has loaded, mPage is 1 and this asks for page 2.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A full page of 10 items means more may follow; a short page, for example 7 items, stops
        // paging.
        return getCount >= pageItemCount;
    }


    private String activityType = "";

    private String sortType = "";

    /**
     * Builds the nonce placed in the signing map, as a decimal string drawn from a new Random on
     * each call.
     */
    public String random() {
        //创造随机数
        Random ne = new Random();//实例化一个random的对象ne
        int x = ne.nextInt(1000000);//为变量赋随机值0-999999

        return String.valueOf(x).toString();

    }

    /**
     * Builds and queues one POST for the given page and returns at once; the result reaches sender
     * later through the listener. Each call replaces the request field with the new request.
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<shangpin_bean>> sender, final int page) throws Exception {
        // 创建请求对象。
        request = NoHttp.createStringRequest("https://test.mall.example/sunday/mobile/product/select", RequestMethod.POST);
        // Network-only mode, so the reply never comes from cache.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<String, String>();

        if (request != null) {
            // Appending "" turns the stored value into a String; when no account id is saved the
            // header carries the default "".
            request.addHeader("accountId", (SharedPreferencesUtil.get(mContext, "ACCOUNTID", ""))+"");

            request.add("firstCatId", firstCatId);
            request.add("pageSize", pageItemCount);
            request.add("pageNumber", page);
            request.add("cityId", city_id);
            request.add("name", name);
            request.add("order", "asc");

            // nonce goes in first so that MD5signeasy.Sort receives the map with it present; at
            // that moment the map holds only nonce.
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));

            // 排序字段
            if ("0".equals(sort)) {
                request.add("sort", "buyType");
            }
            if ("1".equals(sort)) {
                request.add("sort", "saleNumber");
            }
            if ("2".equals(sort)) {
                request.add("sort", "price");
            }
            if ("3".equals(sort)) {
                request.add("sort", "rqz");
            }


            // The map holding nonce and sign is handed to DataUtil.requestDateContrl together with
            // the request before it is queued.
            DataUtil.requestDateContrl(map, request);

            // Queued with what 0, the only value the success callback parses.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "请求数据成功 " + response);

                    int responseCode = response.getHeaders().getResponseCode();// 响应码
                    // Any status other than 200 fails the load with an exception that carries no
                    // message.
                    if (responseCode == 200) {
                        Request<?> request = response.request();
                        Object obj = request.getRequestMethod();// 请求方法
                        // HEAD replies carry no body, so only other methods are parsed.
                        if (RequestMethod.HEAD != obj) {
                            if (what == 0) {
                                try {
                                    JSONObject object = new JSONObject(response.get());
                                    // A non-"0" code shows the server message and reports it to
                                    // the sender as an error, so this load still ends.
                                    if (!object.getString("code").equals("0")) {
                                        MyToast.show(object.getString("message"));
                                        sender.sendError(new Exception(object.getString("message")));
                                    } else {
                                        System.out.println("雨到了这里就是停");


                                        Gson gson = new Gson();
                                        Type type = new TypeToken<ArrayList<shangpin_bean>>() {
                                        }.getType();
                                        // getString throws when result is missing, which ends in
                                        // the catch below; a null from Gson becomes an empty list
                                        // so the size used below stays valid.
                                        List<shangpin_bean> list = gson.fromJson(object.getString("result"), type);
                                        if (list == null) {
                                            list = new ArrayList<>();
                                        }

                                        // Each id overwrites the same SHANGPINID key, so
                                        // afterwards it holds the id of the page's last item; an
                                        // empty page leaves the earlier value.
                                        for (int i = 0; i < list.size(); i++) {
                                            SharedPreferencesUtil.put(mContext, "SHANGPINID", list.get(i).getId());
                                        }
                                        Log.i(TAG, "获取的商品: " + SharedPreferencesUtil.get(mContext, "SHANGPINID", ""));

                                        // Page and count are updated before sendData, so hasMore
                                        // already reflects this page when the data is delivered.
                                        mPage = page;
                                        getCount = list.size();
                                        sender.sendData(list);
                                    }

                                } catch (JSONException e) {
                                    // A malformed body is logged and reported to the sender.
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
                    // Transport failures are passed on to the sender unchanged.
                    sender.sendError(exception);
                }
            }, true, false);


        }
        // The handle wraps the request just created and queued.
        return new MyRequestHandle(request);
    }
}
