/*
 * Supplies pages of nearby shops to a shizhefei MVC list by posting city, coordinates, page number
 * and page size to a NoHttp endpoint and parsing the JSON reply with Gson. refresh and loadMore
 * both go through loadHomeGroup; the only difference is the page number they pass. The page
 * counter mPage and the item count getCount are written only when a reply succeeds. hasMore reads
 * getCount to decide whether a further page may exist. setData changes the city and coordinates
 * that later requests send.
 */
package com.example.administrator.wangjie.near.data;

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
import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

public class near_ui_data implements IAsyncDataSource<List<near_ui_bean>> {
    private Request<String> request;
    /**
     * Last page that loaded successfully. It is 0 before any load, so the first loadMore asks for
     * page 1.
     */
    private int mPage = 0;
    /**
     * Page size sent as "size". hasMore also compares the last page's item count against it.
     */
    private final int pageItemCount = 20;
    private SharedPreferences recordPreferences;
    private Context mContext;
    /**
     * Item count of the last successful page. It starts at 0, so hasMore is false until a full
     * page arrives.
     */
    private int getCount = 0;
    private List<near_ui_bean> list_shop_data = new ArrayList<near_ui_bean>();
    private String city_id;
    private double startLongitude,startLatitude;
    private static final String TAG = "6161";
    private String activityType = "";
    private String sortType = "";
    public near_ui_data(Context mContext,double start_Longitude,double start_Latitude,String city_id){
        this.city_id = city_id;
        startLongitude = start_Longitude;
        startLatitude = start_Latitude;
        this.mContext = mContext;
        activityType = "";
        sortType = "";

    }

    /**
     * The page state is left as it is, so callers should refresh afterwards to restart from page 1
     * with the new location.
     */
    public void setData(String city_id,double start_Longitude,double start_Latitude){
        this.city_id = city_id;
        startLongitude = start_Longitude;
        startLatitude = start_Latitude;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<near_ui_bean>> sender) throws Exception {
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<near_ui_bean>> sender) throws Exception {
        // mPage only advances on success, so a failed loadMore asks for the same page again next
        // time.
        return loadHomeGroup(sender, mPage + 1);
    }


    @Override
    public boolean hasMore() {
        // A full page suggests more may follow: 20 items gives true, 7 gives false. An exact
        // multiple of 20 costs one extra empty request before this turns false.
        return getCount >= pageItemCount;
    }

    /**
     * Returns a nonce from 0 to 999999 as decimal text, not zero-padded.
     */
    public String random(){
        SecureRandom r = new SecureRandom();
        int number=r.nextInt(1000000);
        return String.valueOf(number).toString();
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<near_ui_bean>> sender, final int page) throws Exception {
        // A new request is built on every call and replaces the field, so the returned handle
        // always wraps the latest request.
        request = NoHttp.createStringRequest("https://test.shop-service.example/sunday/mobile/shop/nearbyShop", RequestMethod.POST);

        // The cached copy is read only when the network call fails.
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String,String> map = new HashMap<>();
        if (null != request) {
            // The account id comes from shared preferences and falls back to an empty string.
            request.addHeader("accountId",""+SharedPreferencesUtil.get(mContext,"ACCOUNTID",""));
            request.add("cityId",city_id);
            request.add("size", pageItemCount);
            request.add("page", page);
            Log.i(TAG, "附近的城市id是" + city_id );
            request.add("longitude",""+startLongitude);
            request.add("latitude",""+startLatitude);
            Log.i(TAG, "loadHomeGroup: 经纬度"+startLongitude);
            Log.i(TAG, "loadHomeGroup: 经纬度"+startLatitude);
            // signature is computed over the nonce only
            map.put("nonce", random());
            // The signature is taken over the map while it still holds only the nonce, so "sign"
            // is not part of its own input.
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            // The request is queued with what = 0, which is the value the switch below handles.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: "+ response);

                    // Any status other than 200 is reported as an error.
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD == response.request().getRequestMethod()) {

                        } else {
                            switch (what) {
                                case 0:
                                    try {
                                        JSONObject jsonObject = new JSONObject(response.get());
                                        String code = jsonObject.getString("code");
                                        // Only code "0" counts as success. Any other code shows
                                        // the server's message and reports an error.
                                        if (code.equals("0")) {
                                            Gson gson = new Gson();
                                            Type type = new TypeToken<ArrayList<near_ui_bean>>() {
                                            }.getType();
                                            List<near_ui_bean> list_data = gson.fromJson(jsonObject.optString("result"), type);
                                            // A missing or null "result" becomes an empty list,
                                            // which sets getCount to 0 and ends paging.
                                            if (list_data == null) {
                                                list_data = new ArrayList<>();
                                            }
                                            // Page state is committed before the data is handed
                                            // over, so hasMore already reflects this page.
                                            mPage = page;
                                            getCount = list_data.size();
                                            sender.sendData(list_data);
                                        } else {
                                            MyToast.show(jsonObject.getString("message"));
                                            sender.sendError(new Exception());
                                        }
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
                    // Transport failures are forwarded unchanged to the list.
                    sender.sendError(exception);
                }
            }, true, false);

        }
        return new MyRequestHandle(request);
    }

}
