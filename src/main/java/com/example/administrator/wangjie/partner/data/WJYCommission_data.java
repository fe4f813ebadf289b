/*
 * Supplies paged lists of WJYCommissionBean.ListBean items to a shizhefei MVC list by posting page
 * requests, with a time filter, to a single fixed endpoint. refresh asks for page 1 and loadMore
 * for the page after the last one that succeeded; both go through loadHomeGroup, which queues the
 * request on CallServer and answers the ResponseSender asynchronously. A good reply gives the
 * whole bean to the optional listener, then stores the page number and item count and sends the
 * list. hasMore relies on that stored count, so it reflects only the latest successful page.
 */
package com.example.administrator.wangjie.partner.data;

import android.content.Context;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.nohttp.MyRequestHandle;
import com.example.administrator.wangjie.partner.bean.WJYCommissionBean;
import com.shizhefei.mvc.IAsyncDataSource;
import com.shizhefei.mvc.RequestHandle;
import com.shizhefei.mvc.ResponseSender;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微鱼佣
 */
public class WJYCommission_data implements IAsyncDataSource<List<WJYCommissionBean.ListBean>> {

    private static final String TAG = "6161";
    /**
     * Replaced by every load and wrapped in that load's returned handle.
     */
    private Request<String> request;
    private Context mContext;
    /**
     * Sent as the time form field on each request; setData changes it for later loads.
     */
    private String time;


    public WJYCommission_data(Context context, String time) {
        this.mContext = context;
        this.time = time;
    }


    /**
     * Last page that loaded successfully; it is set only in onSucceed, so a failed load leaves it
     * and the next loadMore repeats that page.
     */
    private int mPage = 0;
    /**
     * Must match the pageSize of 10 sent with each request for hasMore to judge the end correctly.
     */
    private final int pageItemCount = 10;

    private int getCount = 0;

    /**
     * Does not reset mPage, so a loadMore after it continues from the old page with the new time.
     */
    public void setData(String time) {
        this.time = time;
    }

    private ListItemClickListener itemClickListener = null;


    public void setBeanListener(ListItemClickListener listener) {
        this.itemClickListener = listener;
    }


    /**
     * Receives the whole decoded bean, not just its list, before the sender gets the page data.
     */
    public interface ListItemClickListener {
        void onbean(WJYCommissionBean bean);
    }


    @Override
    public RequestHandle refresh(ResponseSender<List<WJYCommissionBean.ListBean>> sender) throws Exception {
        // mPage becomes 1 only after this reply succeeds.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<WJYCommissionBean.ListBean>> sender) throws Exception {
        // Example: once pages 1 to 4 have loaded, mPage is 4, so this asks for page 5.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A full page of 10 keeps paging open, while a short page such as 3 ends it. If the final
        // page held exactly 10, one more load returns 0 items, sets getCount to 0 and stops.
        return getCount >= pageItemCount;
    }


    /**
     * 请求加载mvc,第一个参数是用来获取获取数据的总的功能，第二个参数是请求的页数或者其他判断
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<WJYCommissionBean.ListBean>> sender, final int page) throws Exception {

        // A new POST request per load to one endpoint, with no type switch.
        request = NoHttp.createStringRequest("https://api.shop.example/br/partner/getHelpCommissionPageData", RequestMethod.POST);

        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // Passed with the fully built request to DataUtil.requestDateContrl, so that step runs
        // after every header and field is set.
        final HashMap<String, String> map = new HashMap<>();

        if (request != null) {

            // Token and login id are read from SharedPreferences with empty defaults, so both
            // headers are sent even when nothing is stored.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(mContext, "token", "") + "");
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(mContext, "loginId", "") + "");
            request.addHeader("osType", "2");

            request.add("pageSize", 10);
            request.add("pageNumber", page);
            request.add("time", time);

            DataUtil.requestDateContrl(map, request);

            // Queued with what = 0, the value onSucceed requires before parsing.
            CallServer.getRequestInstance().add(mContext, 0, request,
                    new HttpListener<String>() {
                        @Override
                        public void onSucceed(int what, Response<String> response) {
                            Log.i(TAG, "onSucceed: " + response);
                            // Only HTTP 200 is parsed; other statuses reach the sender as a bare
                            // Exception.
                            if (response.getHeaders().getResponseCode() == 200) {
                                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                                    if (what == 0) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response.get());
                                            // A non-"0" code shows the server message and passes
                                            // it to the sender as an error.
                                            if (!jsonObject.getString("code").equals("0")) {
                                                MyToast.show(jsonObject.getString("message"));
                                                sender.sendError(new Exception(jsonObject.getString("message")));
                                                return;
                                            }

                                            // The result field is decoded by GsonControl; a
                                            // missing result key throws JSONException, handled by
                                            // the catch.
                                            WJYCommissionBean bean = GsonControl.getPerson(jsonObject.getString("result"), WJYCommissionBean.class);
                                            List<WJYCommissionBean.ListBean> data = bean.getList();


                                            if (itemClickListener != null) {
                                                itemClickListener.onbean(bean);
                                            }

                                            // Paging state changes only here, after a valid reply.
                                            mPage = page;
                                            getCount = data.size();
                                            sender.sendData(data);

                                        } catch (JSONException e) {
                                            // Malformed JSON or a missing code, message or result
                                            // key is reported to the sender from here.
                                            e.printStackTrace();
                                            sender.sendError(e);
                                        }
                                    }
                                }
                            } else {
                                // 见：407，403，404，5XX
                                sender.sendError(new Exception());
                            }
                        }

                        @Override
                        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                            // Transport failures reach the sender with the library's exception.
                            sender.sendError(exception); // 返回错误异常。
                        }
                    }, true, false);
        }
        // Returned at once; the reply comes later through the listener.
        return new MyRequestHandle(request);
    }
}
