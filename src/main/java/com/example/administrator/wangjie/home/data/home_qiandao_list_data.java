/*
 * Supplies pages of score records to a refresh/load-more list. loadHomeGroup posts the page size
 * and number with the saved token, login id and role type as headers, then queues the call.
 * refresh starts at page 1 and loadMore continues from the last page that loaded. On a successful
 * reply the listener records the page and item count that hasMore uses and delivers the list; any
 * failure goes to sender.sendError. No nonce or sign is added to this request.
 */
package com.example.administrator.wangjie.home.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.bean.home_qiandao_bean_list;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class home_qiandao_list_data implements IAsyncDataSource<List<home_qiandao_bean_list>> {
    /**
     * Last page that loaded; 0 before the first success and unchanged on failure, so loadMore
     * retries the same page.
     */
    private int mPage;
    private Context mContext;
    private Request<String> request;


    private static final String TAG = "6161";
    private final int pageItemCount = 10;
    private SharedPreferences recordPreferences;
    SimpleDateFormat dateFormat=new SimpleDateFormat();
    Date date = new Date();

    /**
     * Size of the last successful page, compared with pageItemCount by hasMore.
     */
    private int getCount = 0;
    private List<home_qiandao_bean_list> list_shop_data = new ArrayList<>();
    private String type;

    /**
     * Only keeps the context and opens the "shangjia" preferences; no request starts until
     * refresh.
     */
    public home_qiandao_list_data(Context context) {
        mPage = 0;
        activityType = "";
        sortType = "";
        mContext = context;
        activityType = "";
        sortType = "";
        recordPreferences = mContext.getSharedPreferences("shangjia", Context.MODE_PRIVATE);
    }

    public void setData(String Type) {
        this.type = Type;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<home_qiandao_bean_list>> sender) throws Exception {
        // Always page 1.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<home_qiandao_bean_list>> sender) throws Exception {
        // Example: after page 2 succeeds, this asks for page 3.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // Example: 10 items back means more may exist, while 6 items stops paging.
        return getCount >= pageItemCount;
    }


    private String activityType = "";

    private String sortType = "";

    /**
     * Creates one POST request for page, stores it in the request field and queues it. It returns
     * immediately with a handle wrapping the request while the reply arrives on sender.
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<home_qiandao_bean_list>> sender,
                                        final int page) throws Exception {
        request = NoHttp.createStringRequest("https://api.mall.example/br/score/listWithPage", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);



        if (request != null) {
            // Each header takes a saved preference value, turned into a String by appending "",
            // and "" when nothing is saved.
            request.addHeader("Authorization", (SharedPreferencesUtil.get(mContext, "token", "")+""));
            request.addHeader("wjyId", (SharedPreferencesUtil.get(mContext, "loginId", "")+""));
            request.addHeader("roleType", (SharedPreferencesUtil.get(mContext, "ROLETYPE", "")+""));


            // Only paging parameters are sent; the body carries no filter.
            request.add("pageSize", pageItemCount);
            request.add("pageNumber", page);


            // what 0 is the only id that onSucceed parses.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {

                    int responseCode = response.getHeaders().getResponseCode();// 响应码
                    // Any non-200 status fails the load with an exception that has no message.
                    if (responseCode == 200) {
                        Request<?> request = response.request();
                        Object obj = request.getRequestMethod();// 请求方法
                        // HEAD replies have no body to parse.
                        if (RequestMethod.HEAD != obj) {
                            if (what == 0) {
                                try {
                                    JSONObject object = new JSONObject(response.get());
                                    // A code other than "0" shows a toast and fails the load on
                                    // the sender.
                                    if (!object.getString("code").equals("0")) {
                                        MyToast.show(object.getString("message"));
                                        sender.sendError(new Exception(object.optString("message")));

                                    } else {
                                        Gson gson = new Gson();
                                        Type type = new TypeToken<ArrayList<home_qiandao_bean_list>>() {
                                        }.getType();
                                        // A missing result yields "", which Gson turns into null,
                                        // so it is replaced by an empty list.
                                        List<home_qiandao_bean_list> list = gson.fromJson(object.optString("result"), type);
                                        if (list == null) {
                                            list = new ArrayList<>();
                                        }

                                        // Updated only on success and before sendData, so hasMore
                                        // already counts this page.
                                        mPage = page;
                                        getCount = list.size();
                                        sender.sendData(list);
                                    }

                                } catch (JSONException e) {
                                    // Parse errors are logged and reported to the sender.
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
                    // Transport errors go to the sender as given.
                    sender.sendError(exception);
                }
            }, true, false);


        }
        return new MyRequestHandle(request);
    }
}
