/*
 * Supplies pages of shops to the paging helper: refresh requests page 1, and loadMore requests the
 * page after the last one that loaded. Both go through loadHomeGroup, which posts a signed request
 * to the server. It parses the result array of the reply with Gson and passes it to the
 * ResponseSender, or sends an error. A successful reply updates mPage and getCount, which loadMore
 * and hasMore read afterwards. Before any success mPage is 0, so loadMore also asks for page 1.
 */
package com.example.administrator.wangjie.shiyan.adapter;

import android.content.Context;
import android.util.Log;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.entity.shop_list;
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

public class shop_source_shiyan implements IAsyncDataSource<List<shop_list>> {
    private static final String TAG = "6161";
    /**
     * Number of the last page that loaded successfully; loadMore asks for the page after it.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;
    private Context mContext;
    /**
     * Size of the last page received; hasMore reads it.
     */
    private int getCount = 0;
    /**
     * Each call to loadHomeGroup overwrites this with its new request.
     */
    private Request<String> request;
    private List<shop_list> list_shop_data = new ArrayList<>();
    private MyApplication myApplication;
    private  String  activityType="";
    private  String sortType="";
    public shop_source_shiyan(Context context){
        mContext = context;
        myApplication = (MyApplication) mContext.getApplicationContext();
        this.activityType=activityType;
        this.sortType=sortType;
    }
    public void setData(String activityType,String sortType){
        this.activityType=activityType;
        this.sortType=sortType;

    }
     @Override
    public RequestHandle refresh(ResponseSender<List<shop_list>> sender) throws Exception {
        //第一页加载跟refresh用一样的操作
        return loadHomeGroup(sender, 1);
    }

    /**
     * 加载下一页，第1页在 refresh() 中加载
     */
    @Override
    public RequestHandle loadMore(ResponseSender<List<shop_list>> sender) throws Exception {
        // After pages 1 and 2 have loaded, mPage is 2, so this asks for page 3. If that request
        // fails, mPage stays 2 and the next call asks for page 3 again.
        return loadHomeGroup(sender, mPage + 1);
    }

    /**
     * 提供是否还有更多的数据
     */
    @Override
    public boolean hasMore() {

        // True only when the last page held at least 10 shops. A page of 7 ends paging, and so
        // does a page of 0.
        if (getCount >= 10) {
            return true;
        } else {

            return false;
        }

    }

    public String random() {
        // Gives a decimal string from 0 to 999999, used as the nonce.
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    /**
     * 加载店铺列表数据
     *
     * @param page 页数
     * @throws Exception
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<shop_list>> sender, final int page) throws Exception {
        String url = "https://test.backend.example/sunday/mobile/shop/getShops";
        //1、创建请求
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        // Every load goes to the network, so no cached reply is ever returned.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        Map<String, String> params = new HashMap<>();
        if (request != null) {
            request.add("cityId", "45060");
            request.add("pageSize", "20");
            request.add("pageNumber", String.valueOf(page));

            params.put("nonce", random());
            // The nonce is put in before the sign is computed, so the sign is computed over a map
            // that holds only the nonce.
            params.put("sign", MD5signeasy.Sort(params));

            DataUtil.requestDateContrl(params, request);

            //添加到请求队列
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: " + response);
                    int responseCode = response.getHeaders().getResponseCode();// 响应码
                    // Only a 200 reply to a non-HEAD request is parsed. Any other status code goes
                    // to the sender as an error.
                    if (responseCode == 200) {
                        if (RequestMethod.HEAD != response.request().getRequestMethod()) {

                            switch (what) {
                                case 0:
                                    try {
                                        JSONObject jsonObject = new JSONObject(response.get());
                                        String code = jsonObject.getString("code");
                                        // A non-"0" code is passed to the sender as a generic
                                        // error.
                                        if (code.equals("0")) {
                                            Gson gson = new Gson();
                                            Type type1 = new TypeToken<ArrayList<shop_list>>() {
                                            }.getType();
                                            // The result field is read as a JSON array of
                                            // shop_list objects.
                                            List<shop_list> list = gson.fromJson(jsonObject.optString("result"), type1);
                                            // The page counters change only here, after a success,
                                            // so a failed request leaves the page position as it
                                            // was.
                                            mPage = page;
                                            getCount = list.size();
                                            sender.sendData(list);
                                        } else {
                                            sender.sendError(new Exception());
                                        }

                                    } catch (JSONException e) {
                                        // A reply that is not valid JSON, or that has no code
                                        // field, is only printed, and the sender gets neither data
                                        // nor an error.
                                        e.printStackTrace();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        sender.sendError(new Exception());
                    }

                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Network failures forward the library's exception to the sender unchanged.
                    sender.sendError(exception);
                }


            },true, false);
        }
        // The caller gets the request just queued, wrapped in MyRequestHandle.
        return new MyRequestHandle(request);
    }

}
