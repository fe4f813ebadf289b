/*
 * Loads pages of product entries for a city and type and feeds them to a paging list through
 * ResponseSender. refresh asks for page 1 and loadMore for the page after mPage. loadHomeGroup
 * sends the request, and its listener parses the reply, writes product ids to shared preferences,
 * then updates mPage and getCount before sending the list. hasMore compares the last page size
 * with pageItemCount, and setData swaps the city used by the next request.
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

public class zhangshangjie_data implements IAsyncDataSource<List<shangpin_bean>> {
    private static final String TAG = "6161";
    /**
     * Last page number that arrived; it is updated only on a successful parse.
     */
    private int mPage = 0;
    private  String firstCatId="0";
    private Request<String> request;
    private SharedPreferences recordPreferences;
    private Context mContext;

    private final int pageItemCount = 10;
    /**
     * Size of the latest page. It is 0 before any data, so hasMore starts out false.
     */
    private int getCount = 0;

    private home_categories home_categories;

    private List<shangpin_bean> list_shop_data = new ArrayList<>();
    private String activityType = "";
    private String sortType = "";
    private String city_id;
    private String type;
    /**
     * type and cityid are sent unchanged as the type and cityId form fields.
     */
    public zhangshangjie_data(Context context,String cityid,String type) {
        mContext = context;
        activityType = "";
        sortType = "";
        this.firstCatId=firstCatId;
        this.type=type;
        this.city_id=cityid;
        recordPreferences = context.getSharedPreferences("shangjia",Context.MODE_PRIVATE);
    }

    /**
     * Only changes the stored city, so a refresh is needed before the list reflects it.
     */
    public void setData(String cityid){
        this.city_id = cityid;
    }
    @Override
    public RequestHandle refresh(ResponseSender<List<shangpin_bean>> sender) throws Exception {
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<shangpin_bean>> sender) throws Exception {
        // With mPage at 2 this requests page 3; if that fails, mPage stays 2 and the next loadMore
        // asks for page 3 again.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // Ten items on the last page means another page may exist, and fewer ends paging.
        return getCount >= pageItemCount;
    }
    /**
     * Nonce source: an integer from 0 to 999999 turned into text.
     */
    public String random(){
        Random random = new Random();
        int result = random.nextInt(1000000);
        return String.valueOf(result).toString();
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<shangpin_bean>> sender, final int page) throws Exception {

        request = NoHttp.createStringRequest("https://test.api.example/sunday/mobile/product/palmUpStreetA", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String,String> map=new HashMap<>();
        if (request != null) {
            // The account id is read from shared preferences with an empty default and sent as a
            // header.
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(mContext,"ACCOUNTID",""));
            request.add("type",type);
            request.add("pageSize", 10);
            request.add("pageNumber", page);
            request.add("cityId",city_id);
            map.put("nonce",random());
            // The sign is derived from map while it holds only the nonce, before DataUtil receives
            // both map and request.
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            // Request id 0 here is matched by case 0 in onSucceed; any other id would fall through
            // the switch with no callback to sender.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "请求数据成功 "+response);
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                            switch (what) {
                                case 0:
                                    try {
                                        JSONObject object = new JSONObject(response.get());
                                        // A non-"0" code shows the server message and reports
                                        // it to sender as an error.
                                        if (!object.getString("code").equals("0")) {
                                            MyToast.show(object.getString("message"));
                                            sender.sendError(new Exception(object.getString("message")));
                                            break;
                                        }
                                        System.out.println("雨到了这里就是停");
                                        Gson gson = new Gson();
                                        Type type = new TypeToken<ArrayList<shangpin_bean>>() {
                                        }.getType();
                                        // Unlike the shop list source, getString here throws when
                                        // result is missing, which lands in the catch and is sent
                                        // as an error.
                                        List<shangpin_bean> list = (List<shangpin_bean>) gson.fromJson(object.getString("result"), type);
                                        if (list == null) {
                                            list = new ArrayList<>();
                                        }
                                        // Every item writes to the same SHANGPINID key, so only
                                        // the last id survives: for ids 5, 9 and 12 the stored
                                        // value ends as 12. An empty page leaves the key as it
                                        // was.
                                        for (int i=0;i<list.size();i++){
                                            SharedPreferencesUtil.put(mContext,"SHANGPINID",list.get(i).getId());
                                        }
                                        Log.i(TAG, "获取的商品: "+SharedPreferencesUtil.get(mContext,"SHANGPINID",""));
                                        // Page state changes only here, after the list has been
                                        // parsed and its ids stored.
                                        mPage = page;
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
                        // Replies with a status other than 200 reach sender as an exception with
                        // no message.
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Network failures are passed on as they are, leaving page state untouched.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // The returned handle wraps the request just queued.
        return new MyRequestHandle(request);
    }
}
