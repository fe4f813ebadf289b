/*
 * Fetches sender addresses one page at a time, filtered by a type string, for a list view that
 * follows the shizhefei mvc IAsyncDataSource contract. refresh asks for page 1 and loadMore for
 * mPage + 1. Both go through loadHomeGroup, which posts the login id as senderId along with type,
 * a page size of 10 and the page number. After a successful parse, mPage becomes the requested
 * page and getCount the number of items returned. hasMore compares that count with pageItemCount,
 * so a full page allows another loadMore and a short page ends paging.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.nohttp.MyRequestHandle;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.wjy_sitelist_bean;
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

public class wjy_sitelist_data implements IAsyncDataSource<List<wjy_sitelist_bean>> {
    private static final String TAG = "6161";
    private Context mContext;//上下文
    /**
     * Last page loaded successfully. loadMore sends mPage + 1 as pageNumber. Example: after pages
     * 1 and 2 succeed, the next loadMore asks for 3.
     */
    private int mPage = 0;//页数
    /**
     * Must match the pageSize sent in loadHomeGroup, which is written there as the literal 10, for
     * hasMore to detect the last page correctly.
     */
    private final int pageItemCount = 10;//每页条数
    /**
     * Size of the last successful page, compared with pageItemCount by hasMore.
     */
    private int getCount = 0;//上次返回的条数
    private Request<String> request;
    private SharedPreferences recordPreferences;
    private List<wjy_sitelist_bean> list_shop_data = new ArrayList<>();


    /**
     * 构造器
     *
     */
    public wjy_sitelist_data(Context context,String type) {
        mContext = context;
        // type is sent with every load. It can be changed later with setData.
        this.type = type;
    }

    private String activityType="";
    private String sortType="";
    private String type="";
    /**
     * 设置所传入的数据
     */
    public void setData( String type) {

        // Only affects requests built after this call. A refresh is needed to reload page 1 under
        // the new type.
        this.type = type;
    }


    @Override
    public RequestHandle refresh(ResponseSender<List<wjy_sitelist_bean>> responseSender) throws Exception {
        // A refresh always starts from page 1, so after the next success mPage is 1 again.
        return loadHomeGroup(responseSender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<wjy_sitelist_bean>> responseSender) throws Exception {
        // Uses the last successful page. If the previous loadMore failed, the same page number is
        // asked for again.
        return loadHomeGroup(responseSender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // Example: a page of 10 items gives true and allows page mPage + 1. A page of 7 items, or
        // an empty list, gives false and stops paging.
        return getCount >= pageItemCount; // 当返回的数据总数大于或等于一页数据条数时，可以有下一页数据
    }

    public String random() {

        // Returns the decimal text of a random int from 0 to 999999.
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }
    /**
     * 查询
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<wjy_sitelist_bean>> responseSender, final int page) throws Exception {



        // A new request is built on every load, so headers and parameters reflect the current
        // token, login id and type.
        request = NoHttp.createStringRequest("https://api.parcel-service.example/br/order/sender/listSenderAddress", RequestMethod.POST);
        // Bypasses NoHttp's cache, so each page is fetched from the server.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        final Map<String, String> map = new HashMap<>();
        if (request != null) {

            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(mContext, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(mContext, "loginId", ""));
            // senderId is the same stored login id that goes into the wjyId header.
            request.add("senderId", "" + SharedPreferencesUtil.get(mContext, "loginId", ""));
            request.add("type", type);
            // Hard-coded page size. Keep it equal to pageItemCount, or hasMore will misjudge the
            // last page.
            request.add("pageSize", 10);
            request.add("pageNumber", page);


            DataUtil.requestDateContrl(map, request);

            // The what value 0 matches the single case in the switch below.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: " + response);

                    // Non-200 responses skip parsing and send a bare Exception, leaving mPage and
                    // getCount unchanged.
                    if (response.getHeaders().getResponseCode() == 200) {


                        // Sends nothing to responseSender. This request is POST, so the branch is
                        // not taken.
                        if (RequestMethod.HEAD == response.request().getRequestMethod()) {// 如果请求方法为HEAD，无Body.

                        } else {// 显示响应结果.

                            switch (what) {
                                case 0:
                                    try {
                                        // A body that is not a JSON object throws JSONException,
                                        // which the catch below forwards as the error.
                                        JSONObject json = new JSONObject(response.get());

                                        // A non-"0" code shows a toast and sends an error, and
                                        // mPage stays as it was.
                                        if (!json.getString("code").equals("0")) {
                                            MyToast.show(json.getString("message"));
                                            responseSender.sendError(new Exception(json.optString("message")));
                                        } else {

                                            Gson gson = new Gson();



                                            // json转换器
                                            Type listOftypes = new TypeToken<ArrayList<wjy_sitelist_bean>>() {

                                            }.getType();

                                            // "result" is expected to be an array for this page;
                                            // if it is missing, an empty list is used.
                                            List<wjy_sitelist_bean> list = gson.fromJson(json.optString("result"), listOftypes);
                                            if (list == null) {
                                                list = new ArrayList<>();
                                            }


                                            // Setting both fields only here means a failed page
                                            // does not move paging forward.
                                            mPage = page;
                                            getCount = list.size();

                                            responseSender.sendData(list);

                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        // Parse errors, including a missing "code" read with
                                        // getString, end the load with this error.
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

                    // Transport failures forward NoHttp's exception and leave paging state
                    // untouched.
                    responseSender.sendError(exception);
                }
            }, true, false);
        }
        // Returns immediately. The page or error reaches responseSender later, through the
        // listener.
        return new MyRequestHandle(request);
    }

}
