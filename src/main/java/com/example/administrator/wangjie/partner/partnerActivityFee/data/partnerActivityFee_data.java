/*
 * Paged data source for the partner activity-fee list, plugged into a shizhefei MVC helper through
 * IAsyncDataSource. refresh asks for page 1 and loadMore asks for the page after the last one
 * loaded. Both go through loadHomeGroup, which posts a NoHttp request filtered by the current time
 * value and delivers the parsed list or an error through the ResponseSender. mPage and getCount
 * change only after a successful parse, and hasMore reads getCount, so its answer reflects the
 * latest successful page.
 */
package com.example.administrator.wangjie.partner.partnerActivityFee.data;

import android.content.Context;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.nohttp.MyRequestHandle;
import com.example.administrator.wangjie.partner.partnerActivityFee.bean.partnerActivityFeeBean;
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

public class partnerActivityFee_data implements IAsyncDataSource<List<partnerActivityFeeBean.ListBean>> {
    private static final String TAG = "6161";
    private Context mContext;
    private Request<String> request;
    /**
     * Sent as the time parameter on every request. setData replaces it without touching mPage, so
     * a change should be followed by refresh to restart at page 1.
     */
    private String time;

    /**
     * Last page loaded successfully. It is 0 before any load, so a first loadMore would also
     * request page 1.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;
    private int getCount = 0;

    public partnerActivityFee_data(Context dm, String time) {
        mContext = dm;
        this.time = time;
    }

    public void setData(String time) {
        this.time = time;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<partnerActivityFeeBean.ListBean>> sender) throws Exception {
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<partnerActivityFeeBean.ListBean>> sender) throws Exception {
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A full page suggests more may follow: 10 items gives true, 7 gives false. When the final
        // page holds exactly 10 items, one extra loadMore returns an empty list, which sets
        // getCount to 0 and ends paging.
        return getCount >= pageItemCount;
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<partnerActivityFeeBean.ListBean>> sender, final int curPage) throws Exception {
        // Each call builds a new request and overwrites the field, so the returned handle refers
        // only to the newest request.
        request = NoHttp.createStringRequest("https://api.service.example/br/partnerActivityFee/listWithPage", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        HashMap<String, String> signparamMap = new HashMap<>();

        if (request != null) {
            // The token and login id come from SharedPreferences; the empty-string prefix turns
            // whatever get returns into a String header value.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(mContext, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(mContext, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("pageSize", pageItemCount);
            request.add("pageNumber", curPage);
            request.add("time", time);
            DataUtil.requestDateContrl(signparamMap, request);
            // Request id 0 must match the what == 0 test in onSucceed; otherwise a successful
            // response is parsed by nothing and the sender never hears back.
            CallServer.getRequestInstance().add(mContext, 0, request,
                    new HttpListener<String>() {
                        @Override
                        public void onSucceed(int what, Response<String> response) {
                            Log.i(TAG, "onSucceed: " + response);
                            if (response.getHeaders().getResponseCode() == 200) {
                                // HEAD responses carry no body, so they are skipped and the sender
                                // receives neither data nor an error.
                                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                                    if (what == 0) {     //请求成功执行的操作
                                        try {
                                            JSONObject jsonObject = new JSONObject(response.get());
                                            // Server success is code "0" even under HTTP 200; any
                                            // other code shows the message and reports it to the
                                            // sender as an error.
                                            if (jsonObject.getString("code").equals("0")) {
                                                partnerActivityFeeBean personInfo = GsonControl.getPerson(jsonObject.getString("result"), partnerActivityFeeBean.class);
                                                List<partnerActivityFeeBean.ListBean> list = personInfo.getList();
                                                // Page and count change only here, after parsing
                                                // succeeds, so a failed loadMore leaves mPage
                                                // unchanged and the next loadMore asks for the same
                                                // page again.
                                                mPage = curPage;
                                                getCount = list.size();
                                                sender.sendData(list);
                                            } else {
                                                MyToast.show(jsonObject.getString("message"));
                                                sender.sendError(new Exception(jsonObject.getString("message")));
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            sender.sendError(e);
                                        }
                                    }
                                }
                            } else {
                                // A non-200 status is reported as a bare Exception with no
                                // message.
                                sender.sendError(new Exception());
                            }
                        }

                        @Override
                        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                            sender.sendError(exception);
                        }
                    }, true, false);
        }
        return new MyRequestHandle(request);
    }

    private ListItemClickListener itemClickListener = null;

    public interface ListItemClickListener {
        void onbean(partnerActivityFeeBean bean);
    }

    public void setBeanListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
