/*
 * Loads the receive-progress data for one order from the server and hands its list entries to a
 * pull-to-refresh helper through the IAsyncDataSource contract. refresh and loadMore both go
 * through loadHomeGroup. It builds a POST request that carries the stored token and login id as
 * headers and the order id as a parameter, then queues it on CallServer. On a reply with code "0",
 * the whole result bean goes first to the optional ListItemClickListener and then the entry list
 * goes to the sender; the other outcomes it handles are reported through sendError. mPage and
 * getCount are shared state updated only on success.
 */
package com.example.administrator.wangjie.home.MyReceive.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.MyReceive.bean.MyReceivePlanBean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.nohttp.MyRequestHandle;
import com.shizhefei.mvc.IAsyncDataSource;
import com.shizhefei.mvc.RequestHandle;
import com.shizhefei.mvc.ResponseSender;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceivePlan_data implements IAsyncDataSource<List<MyReceivePlanBean.ListBean>> {
    private static final String TAG = "6161";
    private Request<String> request;
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    Date date = new Date();
    private Context mContext;
    /**
     * Last page that loaded successfully; it starts at 0, so a loadMore before any success asks
     * for page 1.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;
    /**
     * Size of the most recent successful list, set together with mPage.
     */
    private int getCount = 0;
    private List<MyReceivePlanBean.ListBean> list_shop_data = new ArrayList<>();
    /**
     * setData writes activityType and sortType, but within this class neither is added to the
     * request.
     */
    private String activityType = "";
    private String sortType = "";
    private String orderId;
    private SharedPreferences recordPreferences;
    /**
     * Optional; while it is null, successful loads reach only the sender.
     */
    private ListItemClickListener itemClickListener = null;
    public MyReceivePlan_data(Context context, String orderId) {
        this.orderId = orderId;
        mContext = context;
        activityType = "";
        sortType = "";
        // These preferences are kept in recordPreferences, while the request headers are read
        // through SharedPreferencesUtil instead.
        recordPreferences = context.getSharedPreferences("shangjia",
                Context.MODE_PRIVATE);
    }
    public void setBeanListener(ListItemClickListener OrderObject) {
        this.itemClickListener = OrderObject;
    }

    /**
     * Receives the full parsed bean, not only its list, on each successful load, just before the
     * list is sent to the sender.
     */
    public interface ListItemClickListener {
        public void onbean(MyReceivePlanBean OrderObject);
    }

    public void setData(String activityType, String sortType){
        this.activityType = activityType;
        this.sortType = sortType;
    }
    @Override
    public RequestHandle refresh(ResponseSender<List<MyReceivePlanBean.ListBean>> sender) throws Exception {
        // Refresh always asks for page 1; mPage becomes 1 only once the reply succeeds.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public boolean hasMore() {

        // Always false, so the helper is told there is no further page after any load.
        return false;
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<MyReceivePlanBean.ListBean>> sender) throws Exception {
        // The page number is one past the last successful page, e.g. 2 after a refresh succeeded;
        // it is stored in mPage on success but is not added to the request parameters.
        return loadHomeGroup(sender, mPage + 1);
    }
    public  String random(){
        // Returns the decimal text of a random integer from 0 to 999999, using a new Random for
        // each call.
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<MyReceivePlanBean.ListBean>> sender, final int page) throws Exception {
        request = NoHttp.createStringRequest("https://api.service.example/br/index/getMyReceiveProgressData", RequestMethod.POST);
        // Network only, so no cached reply stands in for the server's answer.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> head = new HashMap<String, String>();
        if (null != request) {
            // Both headers fall back to an empty value when nothing is stored; the string
            // concatenation turns the stored value into text.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(mContext, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(mContext, "loginId", ""));
            request.add("orderId", orderId);
            // The request is queued with what set to 0, which the success callback checks before
            // it parses anything.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: " + response);
                    // A status other than 200 is reported as an error with no message; a HEAD
                    // request, or a what value other than 0, gets neither data nor an error.
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                            if (what == 0) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response.get());
                                    String datacode =jsonObject.getString("code");
                                    // A non-"0" code shows the server message as a toast and
                                    // reports it to the sender as an error; mPage is not
                                    // changed.
                                    if (datacode.equals("0")) {
                                        String bean = jsonObject.getString("result");
                                         // The "result" field is read as a string and then parsed
                                         // by Gson into MyReceivePlanBean.
                                         MyReceivePlanBean planBean = GsonControl. getPerson(bean,MyReceivePlanBean.class);
                                        List<MyReceivePlanBean.ListBean> list = planBean.getList();
                                        if (itemClickListener != null) {
                                            itemClickListener.onbean(planBean);
                                        }
                                        // mPage and getCount change only here, so a failed load
                                        // leaves the paging position as it was.
                                        mPage = page;
                                        getCount = list.size();
                                        sender.sendData(list);
                                    } else {
                                        String datamsg = jsonObject.getString("message");
                                        MyToast.show(datamsg);
                                        sender.sendError(new Exception(datamsg));
                                    }
                                } catch (JSONException e) {
                                    // Malformed JSON is printed and reported to the sender.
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
                    // Transport failures pass the library's exception straight to the sender.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // request is a field, so each call replaces the request held from the previous call; the
        // returned handle is given this call's request.
        return new MyRequestHandle(request);
    }
}
