/*
 * Loads a courier's special-line list for a paged list view through an MVC async data source.
 * refresh and loadMore both go through loadHomeGroup, which posts a request carrying the stored
 * login token and id, parses the JSON reply, and hands the list or an error to the ResponseSender.
 * The current page lives in mPage and only advances after a successful reply. So refresh resets it
 * to 1, and loadMore asks for one past the last page that succeeded. hasMore returns false, so the
 * framework is told no further pages exist after each load.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.data;

import android.content.Context;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.nohttp.MyRequestHandle;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean.ExpertList_bean;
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

public class ExpertList_data implements IAsyncDataSource<List<ExpertList_bean>> {
    private Context mContext;
    private Request<String> request;
    private static final String TAG = "6161";

    /**
     * Holds the last page that loaded successfully; it stays 0 until the first success, so a
     * loadMore before any refresh asks for page 1.
     */
    private int mPage = 0;//页码增加
    private final int pageItemCount = 10;//每页请求条数
    /**
     * Set to the size of the last loaded page; for example, a reply with 7 items leaves 7 here.
     */
    private int getCount = 0;//获取到的条数

    private List<ExpertList_bean> list_shop_data = new ArrayList<ExpertList_bean>();

    public ExpertList_data(Context context){
        mContext = context;
    }

    private String activityType = "";
    private String sortType = "";

    /**
     * Stores key as activityType and value as sortType, overwriting any earlier pair.
     */
    public void setData(String key,String value){
        activityType = key;
        sortType = value;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<ExpertList_bean>> sender) throws Exception {
        // Always asks for page 1; mPage becomes 1 only once the reply succeeds.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<ExpertList_bean>> sender) throws Exception {
        // A failed load leaves mPage unchanged, so the next call retries the same page number:
        // after page 2 succeeded and page 3 failed, this asks for page 3 again.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    /**
     * Returns a decimal string of a value from 0 to 999999, drawn from a new Random on each call.
     */
    public String random() {
        Random random = new Random();
        return String.valueOf(random.nextInt(1000000)).toString();
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<ExpertList_bean>> sender, final int page) throws Exception {
        //联网请求 并且解析数据
        String url = "https://service.example/br/courier/specialLine/list";
        // The request is kept in a field as well as wrapped by the returned handle, so each call
        // replaces the earlier request held in the field.
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        HashMap<String, String> map = new HashMap<String, String>();
        if (request != null) {
            // Concatenating with "" turns whatever object SharedPreferencesUtil returns into its
            // string form before it becomes a header.
            request.addHeader("Authorization", ""+ SharedPreferencesUtil.get(mContext, "token", ""));
            request.addHeader("wjyId", ""+ SharedPreferencesUtil.get(mContext, "loginId", ""));
            request.addHeader("osType", "2");
            DataUtil.requestDateContrl(map, request);
            // The what value 0 given here is the one onSucceed checks before parsing; any other
            // value would skip parsing and send nothing to the sender.
            CallServer.getRequestInstance().add(mContext, 0 , request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: "+response);
                    // Any status other than 200 reaches the sender as an Exception with no
                    // message.
                    if (response.getHeaders().getResponseCode() == 200) {
                        // A HEAD reply is skipped, and the sender then receives neither data nor
                        // an error.
                        if (RequestMethod.HEAD != response.request().getRequestMethod()) {

                            if (what == 0) {
                                //请求返回数据
                                JSONObject jsonObject = null;
                                try {
                                    jsonObject = new JSONObject(response.get());
                                    String code = jsonObject.getString("code");
                                    // A non-"0" code shows a toast and sends an error to the
                                    // sender.
                                    if (code.equals("0")) {
                                        Gson gson = new Gson();
                                        Type listType = new TypeToken<ArrayList<ExpertList_bean>>() {
                                        }.getType();  //获取JSON数组的每个对象
                                        // A missing "result" gives an empty string, which Gson
                                        // reads as null, so an empty list is used instead.
                                        List<ExpertList_bean> data = gson.fromJson(jsonObject.optString("result"), listType);
                                        if (data == null) {
                                            data = new ArrayList<ExpertList_bean>();
                                        }
                                        // The page is recorded only here, after a successful
                                        // parse, which is what lets a failed loadMore retry the
                                        // same page.
                                        mPage = page;//记录当前页码
                                        getCount = data.size();
                                        sender.sendData(data);
                                    } else {
                                        MyToast.show(jsonObject.getString("message"));
                                        sender.sendError(new Exception(jsonObject.optString("message")));
                                    }
                                } catch (JSONException e) {
                                    // A malformed body is logged and sent to the sender as an
                                    // error.
                                    e.printStackTrace();
                                    sender.sendError(e);
                                }
                            }

                        }
                    }else {
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Network and server failures pass the library's exception straight to the
                    // sender.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // The request is already queued when this returns; the handle wraps it so the framework
        // can act on the in-flight call.
        return new MyRequestHandle(request);
    }
}
