/*
 * Loads the progress of one order for a courier and supplies it to a shizhefei MVC view as a list
 * of indentplan_list_bean items. refresh and loadMore both send the same POST request with the
 * order id, login id, a stored IP value and listType; the page argument is only recorded. The
 * response's result object is parsed twice. As a whole it becomes one bean, which goes to an
 * optional ListItemClickListener. Its list field becomes the items passed to the sender. hasMore
 * always returns false.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.nohttp.MyRequestHandle;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.indentplan_list_bean;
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

public class courierindent_plan_data implements IAsyncDataSource<List<indentplan_list_bean>> {

    private Context mContext;
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    Date date = new Date();
    /**
     * Last page that loaded; it is updated on success but is not part of the request body.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;
    private Request<String> request;
    private static final String TAG = "6161";
    private List<indentplan_list_bean> list_shop_data = new ArrayList<>();
    /**
     * orderId selects the order whose progress is fetched, and only the constructor sets it;
     * activityType and sortType start as empty strings.
     */
    private String activityType = "", sortType = "", orderId;
    /**
     * Sent as listType; it starts empty and the constructor replaces it with its argument.
     */
    String type_indent="";
    private int getCount = 0;
    private SharedPreferences recordPreferences;
    /**
     * Optional; while it is null, the bean parsed from result is dropped.
     */
    private ListItemClickListener itemClickListener = null;

    public courierindent_plan_data(Context context, String orderId, String type_indent) {
        this.orderId = orderId;
        mContext = context;
        activityType = "";
        sortType = "";
        this.type_indent = type_indent;
    }

    /**
     * Register before refresh so that the bean from the next successful response is delivered;
     * passing null turns delivery off.
     */
    public void setBeanListener(ListItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * onbean receives the bean built from the whole result object, once per successful response
     * and before the list reaches the sender.
     */
    public interface ListItemClickListener { //接口回调传值
        void onbean(indentplan_list_bean bean);
    }

    /**
     * Replaces activityType and sortType.
     */
    public void setData(String activityType, String sortType) {
        this.activityType = activityType;
        this.sortType = sortType;
    }

    @Override
    public RequestHandle refresh(final ResponseSender<List<indentplan_list_bean>> sender) throws Exception {
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(final ResponseSender<List<indentplan_list_bean>> sender) throws Exception {
        // Sends the same request as refresh, because the body carries no page number; only the
        // page later stored in mPage differs.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // Fixed at false, whatever getCount holds.
        return false;
    }

    /**
     * Returns a random int from 0 to 999999 as plain decimal text, so 7 gives "7", not a padded
     * value.
     */
    public String random() {
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    /**
     * Returns a handle for the request immediately; the data or an error reach sender later from
     * the listener.
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<indentplan_list_bean>> sender, final int page) throws Exception {
        String url = "https://api.courier.example/br/order/courier/getProgress";
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        HashMap<String, String> map = new HashMap();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(mContext, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(mContext, "loginId", ""));
            // The body identifies the order, the courier by stored login id, the stored IP_ANDROID
            // value and the list type. The headers carry the token and login id, as in the courier
            // list request.
            request.add("orderId", orderId);
            request.add("courierId",""+SharedPreferencesUtil.get(mContext,"loginId",""));
            request.add("ip",""+SharedPreferencesUtil.get(mContext,"IP_ANDROID",""));
            request.add("listType",type_indent);

            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: " + response);
                    // Any status other than 200 reaches the sender as an Exception with no
                    // message.
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD == response.request().getRequestMethod())// HEAD请求不处理
                            return;
                        switch (what) {
                            case 0: {
                                try {
                                    JSONObject obj = new JSONObject(response.get());
                                    if (obj.getString("code").equals("0")) {
                                        Gson gson = new Gson();
                                        Type listType1 = new TypeToken<ArrayList<indentplan_list_bean>>() {
                                        }.getType();
                                        // If result is missing, getString throws here before the
                                        // second parse, and the catch sends that JSONException to
                                        // the sender.
                                        indentplan_list_bean person= GsonControl.getPerson(obj.getString("result"),indentplan_list_bean.class);
                                        // Throws a JSONException when result is missing or not an
                                        // object; that is caught below and sent to the sender as
                                        // an error.
                                        JSONObject jsonObject=new JSONObject(obj.optString("result"));
                                        // The items come from result.list, not from result itself.
                                        List<indentplan_list_bean> list = gson.fromJson(jsonObject.optString("list"), listType1);
                                        if (list == null)
                                            list = new ArrayList<>();
                                        // The bean goes to the listener first, then the list goes
                                        // to the sender, both within this same callback.
                                        if (itemClickListener != null)
                                            itemClickListener.onbean(person);
                                        mPage = page;
                                        // A missing list field is delivered as an empty list,
                                        // because fromJson returns null for it.
                                        getCount = list.size();
                                        sender.sendData(list);
                                    } else {
                                        // A non-zero code shows the server message as a toast and
                                        // sends it to the sender as an error. If the message field
                                        // is missing, getString throws, so no toast appears and
                                        // the catch sends the JSONException instead.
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
                    // Transport failures pass the library's exception straight to the sender, and
                    // the paging state is left untouched.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        return new MyRequestHandle(request);
    }

}
