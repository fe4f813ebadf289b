/*
 * Supplies a paged list of shops to the shizhefei MVC list framework, fetching each page by POST
 * from a shop endpoint. refresh asks for page 1 and loadMore for the page after the last one that
 * loaded, both through loadHomeGroup. That method sends city, paging and coordinate parameters
 * with a nonce and sign, then parses the reply into dianpu_bean items. It hands them to the
 * ResponseSender or reports an error. mPage and getCount change only after a successful reply, and
 * hasMore reads getCount to decide whether another page is requested.
 */
package com.example.administrator.wangjie.quwangjie.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.bean.dianpu_bean;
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

public class left_shops_dialog_data implements IAsyncDataSource<List<dianpu_bean>> {
    private static final String TAG = "6161";

    /**
     * 每次加载多少数据
     */
    private final int pageItemCount = 10;
    /**
     * 当前页, = 0表示未刷新过
     */
    private int mPage = 0;
    private Context mContext;
    /**
     * Size of the last successfully parsed page; starts at 0, so hasMore is false until a page
     * arrives.
     */
    private int getCount = 0;

    private SharedPreferences recordPreferences;

    private String cityid;
    private List<dianpu_bean> list_shop_data = new ArrayList<dianpu_bean>();
    private double centreLatitude;
    private double centreLongitude;
    private String activityType = "";
    private String sortType = "";

    /**
     * 设置数据
     */
    public void setData(String activityType, String sortType) {
        this.activityType = activityType;
        this.sortType = sortType;
    }

    /**
     * buffer1 is sent as baseLatitude and buffer2 as baseLongitude, although the constructor takes
     * buffer1 before buffer2 and takes longitude before latitude for the centre.
     */
    private double buffer1 = 0;
    private double buffer2 = 0;

    public left_shops_dialog_data(Context context, String cityid, double buffer1, double buffer2, double centreLongitude, double centreLatitude) {
        this.centreLatitude = centreLatitude;
        this.centreLongitude = centreLongitude;
        this.buffer1 = buffer1;
        this.buffer2 = buffer2;
        this.cityid = cityid;
        mContext = context;

        this.activityType = "";
        this.sortType = "";
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<dianpu_bean>> sender) throws Exception {
        // mPage is not reset here; it becomes 1 only if this request succeeds, so a failed refresh
        // keeps the previous page number.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<dianpu_bean>> sender) throws Exception {
        // Example: after pages 1 and 2 succeed, mPage is 2 and this requests page 3; if that
        // fails, mPage stays 2 and a retry asks for page 3 again.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A page of 10 items gives true and one of 7 gives false, so a final page of exactly 10
        // items triggers one more load, which returns fewer items and stops paging.
        return getCount >= 10;
    }

    /**
     * Overwritten by every loadHomeGroup call, so it always holds the newest request.
     */
    private Request<String> request;

    public String random() {
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<dianpu_bean>> sender, final int page) throws Exception {
        String requestApi = "https://test.shop-api.example/sunday/mobile/shop/toWonStreet";
        // Every call builds a fresh POST that skips the NoHttp cache and always goes to the
        // network.
        request = NoHttp.createStringRequest(requestApi, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            // The account id is read from SharedPreferences on each call and falls back to an
            // empty string.
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(mContext, "ACCOUNTID", ""));
            request.add("cityId", cityid);
            Log.i(TAG, "loadHomeGroup: 城市id" + cityid);
            request.add("size", pageItemCount);
            request.add("page", page);

            request.add("centreLongitude", centreLongitude);
            request.add("centreLatitude", centreLatitude);
            request.add("baseLongitude", buffer2);
            request.add("baseLatitude", buffer1);


            Log.i(TAG, "loadHomeGroup: 收到的敬畏" + SharedPreferencesUtil.get(mContext, "LONGITUDE", ""));
            // The sign is computed over a map that at this point holds only the nonce, and is
            // added after that.
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            // what is 0 here, which is the only value the success handler processes.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: " + response);
                    // A non-200 status is reported as an Exception with no message.
                    if (response.getHeaders().getResponseCode() == 200) {
                        // A HEAD request or another what value ends here without any call to the
                        // sender.
                        if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                            if (what == 0) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response.get());
                                    String code = jsonObject.getString("code");
                                    // On a non-"0" code a toast is shown and an error is sent to
                                    // the sender; when parsing throws JSONException below the
                                    // sender is never called, so the refresh or load-more started
                                    // by the list does not receive a completion callback.
                                    if (code.equals("0")) {
                                        Gson gson = new Gson();
                                        Type type = new TypeToken<ArrayList<dianpu_bean>>() {
                                        }.getType();
                                        // If "result" is absent, optString yields an empty string,
                                        // Gson returns null, and the check below turns that into
                                        // an empty page.
                                        List<dianpu_bean> childList = gson.fromJson(jsonObject.optString("result"), type);
                                        if (childList == null) {
                                            childList = new ArrayList<dianpu_bean>();
                                        }
                                        // The page number and item count are stored before
                                        // sendData, so hasMore already sees the new count when the
                                        // list reacts.
                                        mPage = page;
                                        getCount = childList.size();
                                        sender.sendData(childList);

                                    } else {
                                        // If the error reply has no "message" key, getString
                                        // throws JSONException and the error is not sent.
                                        String content = jsonObject.getString("message");
                                        MyToast.show(content);
                                        sender.sendError(new Exception(content));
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
                    // Transport failures reach the sender with NoHttp's own exception.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // The returned handle wraps the request built in this call.
        return new MyRequestHandle(request);
    }


}
