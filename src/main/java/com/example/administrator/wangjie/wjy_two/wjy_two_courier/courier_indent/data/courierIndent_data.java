/*
 * Supplies pages of courier order list entries to a shizhefei MVC list through IAsyncDataSource.
 * refresh asks for page 1, and loadMore asks for the page after the last one that loaded. Both
 * build a POST request with the stored token and login id, the type and the current coordinates,
 * then hand it to CallServer. The listener parses the JSON body into addresser_indentList_bean
 * items and passes them, or an error, to the sender. Only a successful response updates mPage and
 * getCount, the state shared between calls, and hasMore reads getCount to decide whether another
 * page may exist.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.nohttp.MyRequestHandle;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.addresser_indentList_bean;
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
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class courierIndent_data implements IAsyncDataSource<List<addresser_indentList_bean>> {

    private Context mContext;
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    Date date = new Date();
    /**
     * Last page number that loaded successfully; it is 0 until the first success, so a loadMore
     * before any refresh asks for page 1.
     */
    private int mPage = 0;
    /**
     * Page size sent as pageSize, and also the threshold hasMore compares against.
     */
    private final int pageItemCount = 10;
    private Request<String> request;
    private static final String TAG = "6161";
    private List<addresser_indentList_bean> list_shop_data = new ArrayList<>();
    private String type, activityType = "", sortType = "", lng, lat;
    /**
     * Size of the last page received; it starts at 0, so hasMore is false before any load.
     */
    private int getCount = 0;
    private SharedPreferences recordPreferences;

    /**
     * type, lat and lng are sent with every request; lat and lng can be replaced later through
     * setData.
     */
    public courierIndent_data(Context context, String type, String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
        this.type = type;
        mContext = context;
        activityType = "";
        sortType = "";
    }

    // 更新请求使用的经纬度
    public void setData(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public RequestHandle refresh(final ResponseSender<List<addresser_indentList_bean>> sender) throws Exception {
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(final ResponseSender<List<addresser_indentList_bean>> sender) throws Exception {
        // Uses the last successful page plus one: after page 2 loads, this requests page 3. If
        // that request fails, mPage stays 2 and a retry asks for page 3 again.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A full page means more may follow: 10 items gives true, 7 gives false. If the last page
        // holds exactly 10 items, one more request returns fewer items, possibly none, and ends
        // paging.
        return getCount >= pageItemCount;
    }

    /**
     * Decimal text of a random int from 0 to 999999, with no zero padding; for example, 42 gives
     * "42".
     */
    public String random() {
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    /**
     * Returns a handle wrapping the request at once; the result arrives later through sender from
     * the listener below. The request field is overwritten on each call, so it always refers to
     * the latest request.
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<addresser_indentList_bean>> sender, final int page) throws Exception {
        String url = "https://api.courier.example/br/order/courier/list";
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        HashMap<String, String> map = new HashMap();
        if (request != null) {
            // The headers carry the stored token and login id, and the same login id is sent again
            // as courierId. Concatenating with an empty string turns whatever the preference
            // returns into a String.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(mContext, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(mContext, "loginId", ""));
            request.add("courierId",""+SharedPreferencesUtil.get(mContext,"loginId",""));
            request.add("pageSize", pageItemCount);
            // page is the 1-based number chosen by refresh or loadMore.
            request.add("pageNumber", page);
            request.add("type", type);
            request.add("lng", lng);
            request.add("lat", lat);
            Log.i(TAG, "loadHomeGroup: 最终的经纬度是" + lng + "呼哈" + lat);

            // what is 0 for this request; onSucceed handles only that value and ignores any other.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: " + response);
                    // Any status other than 200 reaches the sender as an Exception with no
                    // message.
                    if (response.getHeaders().getResponseCode() == 200) {
                        // Returning early means the sender gets neither data nor an error for this
                        // response.
                        if (RequestMethod.HEAD == response.request().getRequestMethod())// HEAD请求不处理
                            return;
                        switch (what) {
                            case 0: {
                                try {
                                    JSONObject obj = new JSONObject(response.get());
                                    // Success is the string "0" in the body's code; a missing code
                                    // throws a JSONException, which is logged and sent to the
                                    // sender as an error.
                                    if (obj.getString("code").equals("0")) {
                                        Gson gson = new Gson();
                                        Type listType1 = new TypeToken<ArrayList<addresser_indentList_bean>>() {
                                        }.getType();
                                        // If result is absent or the JSON null, fromJson returns
                                        // null, which is treated as an empty page.
                                        List<addresser_indentList_bean> list = gson.fromJson(obj.optString("result"), listType1);
                                        if (list == null) {
                                            list = new ArrayList<>();
                                        }
                                        // Page and count change only here, after a successful
                                        // parse, so an error leaves paging where it was.
                                        mPage = page;
                                        getCount = list.size();
                                        sender.sendData(list);
                                    } else {
                                        // A non-zero code shows a toast and reaches the sender
                                        // as an error.
                                        MyToast.show(obj.getString("message"));
                                        sender.sendError(new Exception(obj.optString("message")));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    sender.sendError(e);
                                }
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                    } else {
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Transport failures pass the library's exception straight to the sender;
                    // mPage and getCount stay unchanged.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        return new MyRequestHandle(request);
    }

}
