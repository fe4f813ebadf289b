/*
 * Pages tracking beans into a shizhefei MVC list through the IAsyncDataSource contract. refresh
 * asks for page 1, loadMore asks for the page after the last one that loaded, and hasMore judges
 * from the size of that last page. Both paths call loadHomeGroup, which builds a signed POST with
 * type 3 and statuses 6, 8 and 99, queues it on the shared CallServer queue, and reports the
 * parsed list or an error through the ResponseSender. mPage and getCount are the only fields the
 * callback writes back, so loadMore and hasMore rely on the previous successful response.
 */
package com.example.administrator.wangjie.wangjie_you.courier.data;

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
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ok_distribution_fragment_data implements IAsyncDataSource<List<zhuizong_ui_bean>> {

    SimpleDateFormat dateFormat = new SimpleDateFormat();

    Date date = new Date();

    private static final String TAG = "6161";
    private Context mContext;
    /**
     * The last page confirmed by a successful response. It stays 0 until one arrives, so a
     * loadMore issued before any success asks for page 1.
     */
    private int mPage=0;
    /**
     * Sent as pageSize and also used by hasMore as the full-page threshold.
     */
    private final int pageItemCount = 10; // 每页条目数量
    /**
     * Replaced on every load; the handle returned by loadHomeGroup wraps whichever instance was
     * built last.
     */
    private Request<String> request;
    private SharedPreferences recordPreferences;
    /**
     * The item count of the last parsed page, 0 before any success.
     */
    private int getCount=0;
    private List<zhuizong_ui_bean> list_shop_data = new ArrayList<>();
    private String activityType = "";
    private String sortType = "";


    public ok_distribution_fragment_data(Context mContext) {
        this.mContext = mContext;
        mPage=0;
        activityType = "";
        sortType = "";
        recordPreferences = mContext.getSharedPreferences("shangjia", Context.MODE_PRIVATE);
    }

    public void setData(String activityType, String sortType) {
        this.activityType = activityType;
        this.sortType = sortType;
    }



    @Override
    public RequestHandle refresh(ResponseSender<List<zhuizong_ui_bean>> responseSender) throws Exception {
        return loadHomeGroup(responseSender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<zhuizong_ui_bean>> responseSender) throws Exception {
        return loadHomeGroup(responseSender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A full page suggests more may follow. For example, a last page of 7 items stops paging,
        // while exactly 10 allows one more loadMore, which may come back empty.
        return getCount >= pageItemCount;
    }
    public String random() {
        // Gives a decimal nonce from 0 to 999999 with no zero padding, for example "4821".
        SecureRandom random = new SecureRandom();
        return String.valueOf(random.nextInt(1000000)).toString();
    }
    private RequestHandle loadHomeGroup(final ResponseSender<List<zhuizong_ui_bean>> responseSender, final int page) throws Exception {
        request = NoHttp.createStringRequest("https://app.example/sunday/mobile/express/select", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        //给请求添加参数
        final Map<String, String> map = new HashMap<>();

        if (request != null) {
            // The account id stored under WJYID is sent as a header, with an empty string as the
            // fallback passed to the helper.
            request.addHeader("accountId", ""+SharedPreferencesUtil.get(mContext, "WJYID", ""));

            request.add("type","3");

            // NoHttp's add appends rather than replaces, so all three statuses values are sent
            // under the same key.
            request.add("statuses","6");
            request.add("statuses","8");
            request.add("statuses","99");


            request.add("pageSize",pageItemCount);
            request.add("pageNumber",page);


            map.put("nonce",random());
            // The sign is computed from the map as it stands at this point, which holds only the
            // nonce. Any field that must be signed has to go into the map before this line.
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            // The what value 0 must match the single case in the switch below, or a successful
            // response sends nothing to the ResponseSender.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: " + response);
                    // A non-200 status is reported as an Exception with no message.
                    if (response.getHeaders().getResponseCode() == 200) {
                        // A HEAD response has no body to parse, so this branch sends neither data
                        // nor an error.
                        if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                            switch (what) {
                                case 0:
                                    try {
                                        JSONObject object = new JSONObject(response.get());
                                        // Only code "0" counts as success. If the code key is
                                        // missing, getString throws, and the catch below reports
                                        // the JSONException.
                                        if (object.getString("code").equals("0")) {

                                            Gson gson = new Gson();
                                            Type type = new TypeToken<ArrayList<zhuizong_ui_bean>>() {
                                            }.getType();
                                            // The result field is read as a JSON array of beans.
                                            List<zhuizong_ui_bean> list = gson.fromJson(object.optString("result"), type);
                                            // The paging state changes only after a successful
                                            // parse, so a failed loadMore can be retried for the
                                            // same next page.
                                            mPage = page;
                                            getCount = list.size();
                                            responseSender.sendData(list);

                                        } else {
                                            // The server message is shown as a toast and also
                                            // carried in the error, so the list can show its
                                            // failure state.
                                            MyToast.show(object.getString("message"));
                                            responseSender.sendError(new Exception(object.optString("message")));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        responseSender.sendError(e);
                                    }

                                    break;
                            }
                        }
                    } else {
                        responseSender.sendError(new Exception());
                    }

                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Transport failures pass the library's exception through unchanged.
                    responseSender.sendError(exception);
                }
            }, true, false);
        }


        // Returned at once, while the result arrives later through the listener above.
        return new MyRequestHandle(request);
    }



}
