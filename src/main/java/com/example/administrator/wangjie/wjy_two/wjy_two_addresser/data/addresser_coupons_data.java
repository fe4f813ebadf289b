/*
 * Fetches the discount coupons available for one order, sending the order's fee, addresses,
 * weight, volume, times and id to the server. refresh and loadMore both call loadHomeGroup, which
 * posts these fixed values with the stored token and login id as headers. On a "0" code the
 * "result" object is read twice. Its "list" array becomes the list for the ResponseSender, and the
 * whole object becomes an addresser_coupons_bean whose summary fields go to
 * ListItemClickListener.onrefresh. The listener must be set with setListItemClickListener before a
 * load for that summary to be delivered, and it is called before sendData. hasMore always returns
 * false.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.nohttp.MyRequestHandle;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.addresser_coupons_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.addresser_coupons_bidMealList_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.addresser_coupons_list_bean;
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

public class addresser_coupons_data implements IAsyncDataSource<List<addresser_coupons_list_bean>> {
    private static final String TAG = "6161";
    private Context mContext;//上下文
    /**
     * Page of the last successful load. It starts at 0 and is only advanced in the success branch.
     */
    private int mPage = 0;//页数
    private final int pageItemCount = 10;//每页条数
    private int getCount = 0;//上次返回的条数
    private Request<String> request;
    private SharedPreferences recordPreferences;
    private List<addresser_coupons_list_bean> list_shop_data = new ArrayList<>();
    /**
     * When this stays null, the summary bean is still parsed on every success but goes nowhere.
     */
    private addresser_coupons_data.ListItemClickListener itemClickListener = null;

    /**
     * Set once in the constructor and sent unchanged as request parameters on every refresh and
     * loadMore.
     */
    private String orderTotalFee,senderAddressIdList,receiverAddressIdList,weight,senderWay,senderType,collectTimeStart,collectTimeEnd,volume,orderId;

    /**
     * Takes effect for responses that arrive after this call. Set it before refresh to get the
     * first summary.
     */
    public void setListItemClickListener(addresser_coupons_data.ListItemClickListener listItemClickListener) {
        this.itemClickListener = listItemClickListener;
    }

    /**
     * 构造器
     *
     */
    public addresser_coupons_data(Context context,String orderTotalFee,String senderAddressIdList,
                                  String receiverAddressIdList,String weight,String senderWay,String senderType,String collectTimeStart,String collectTimeEnd,String volume,String orderId) {
        // Each value passed here becomes the request parameter of the same name in loadHomeGroup.
        mContext = context;
        this.orderTotalFee = orderTotalFee;
        this.senderAddressIdList = senderAddressIdList;
        this.receiverAddressIdList = receiverAddressIdList;
        this.weight = weight;
        this.volume = volume;
        this.senderWay = senderWay;
        this.senderType = senderType;
        this.collectTimeStart = collectTimeStart;
        this.collectTimeEnd = collectTimeEnd;
        this.orderId = orderId;
    }

    private String activityType="";
    private String sortType="";
    /**
     * 设置所传入的数据
     */
    public void setData( String activityType,String sortType) {

        this.activityType=activityType;
        this.sortType=sortType;
    }


    @Override
    public RequestHandle refresh(ResponseSender<List<addresser_coupons_list_bean>> responseSender) throws Exception {
        // A refresh always asks for page 1.
        return loadHomeGroup(responseSender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<addresser_coupons_list_bean>> responseSender) throws Exception {
        // The page number is not added to the request, so a loadMore posts the same parameters and
        // differs only in the mPage it records.
        return loadHomeGroup(responseSender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A constant false tells the list helper no further page exists, whatever the last list
        // size was.
        return false;
    }

    public String random() {

        // Returns the decimal text of a random int from 0 to 999999, for example "730015".
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }
    /**
     * 查询
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<addresser_coupons_list_bean>> responseSender, final int page) throws Exception {



        // Built fresh on each load and kept in the field so the returned handle wraps it.
        request = NoHttp.createStringRequest("https://api.parcel-service.example/br/discountCoupon/new/getPageData", RequestMethod.POST);
        // Bypasses NoHttp's cache, so coupon data always comes from the server.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        final Map<String, String> map = new HashMap<>();
        if (request != null) {

            // Header values are the stored token and login id turned into text, with "" when
            // nothing is stored.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(mContext, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(mContext, "loginId", ""));
            request.addHeader("osType","2");
            // These ten order values are the only parameters added here, and none of them is a
            // page number or page size.
            request.add("orderTotalFee",orderTotalFee);
            request.add("senderAddressIdList",senderAddressIdList);
            request.add("receiverAddressIdList",receiverAddressIdList);
            request.add("weight",weight);
            request.add("volume",volume);
            request.add("orderId",orderId);
            request.add("senderWay",senderWay);
            request.add("senderType",senderType);
            request.add("collectTimeStart",collectTimeStart);
            request.add("collectTimeEnd",collectTimeEnd);

            DataUtil.requestDateContrl(map, request);

            // The what value 0 is the only case the switch in onSucceed handles.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: " + response);

                    // Only HTTP 200 is parsed. Other statuses end in a bare Exception.
                    if (response.getHeaders().getResponseCode() == 200) {


                        // Nothing is sent to responseSender here. The request is POST, so this
                        // branch is not taken.
                        if (RequestMethod.HEAD == response.request().getRequestMethod()) {// 如果请求方法为HEAD，无Body.

                        } else {// 显示响应结果.

                            switch (what) {
                                case 0:
                                    try {
                                        JSONObject json = new JSONObject(response.get());

                                        // A non-"0" code shows the server message and reaches
                                        // the sender as an error.
                                        if (!json.getString("code").equals("0")) {
                                            MyToast.show(json.getString("message"));
                                            responseSender.sendError(new Exception(json.optString("message")));
                                        } else {


                                            // "result" must be a JSON object. If it is missing,
                                            // optString gives "" and the JSONObject constructor
                                            // throws, so the catch sends the error.
                                            JSONObject json1 = new JSONObject(json.optString("result"));

                                            Gson gson = new Gson();



                                            // json转换器
                                            Type listOftypes = new TypeToken<ArrayList<addresser_coupons_list_bean>>() {

                                            }.getType();

                                            // A missing "list" key makes Gson return null, and an
                                            // empty list is used.
                                            List<addresser_coupons_list_bean> list = gson.fromJson(json1.optString("list"), listOftypes);
                                            if (list == null) {
                                                list = new ArrayList<>();
                                            }

                                            // The same "result" text is parsed a second time, this
                                            // time into the summary bean rather than the list.
                                            addresser_coupons_bean bean = GsonControl.getPerson(json.getString("result"), addresser_coupons_bean.class);

                                            // The callback runs before sendData, so anything it
                                            // updates is in place when the list arrives in the
                                            // view.
                                            if (itemClickListener != null)
                                                itemClickListener.onrefresh(bean.getActiveDeadline(),bean.getActiveNumber(),bean.getLevelName(),bean.getSignMemberFlag(),bean.getRealAuthPass()
                                                        ,bean.getShow(),bean.getBidGiveDialogFlag(),bean.getBidGiveDialogMessage(),bean.getBidMealList());

                                            // mPage and getCount change only on this path, so a
                                            // failed load keeps the previous values.
                                            mPage = page;
                                            getCount = list.size();

                                            responseSender.sendData(list);

                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        // Malformed JSON, or a missing "code" or "message" read
                                        // with getString, reaches the view as this error.
                                        responseSender.sendError(e);
                                    }
                                    break;
                            }
                        }
                    } else {

                        // Covers non-200 responses delivered through onSucceed.
                        responseSender.sendError(new Exception());

                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

                    // Network-level failures forward NoHttp's exception as the load's error.
                    responseSender.sendError(exception);
                }
            }, true, false);
        }
        // Returns at once, while the listener above later delivers either the data or an error.
        return new MyRequestHandle(request);
    }


    /**
     * Delivers the summary fields of a successful coupon response. It is called from onSucceed
     * only when the code is "0" and the "result" object parsed.
     */
    public interface ListItemClickListener {
        /**
         * 优惠券页面数据返回时回调
         */
        void onrefresh(String activeDeadline, String activeNumber, String levelName, String signMemberFlag, String realAuthPass
                , String show, String bidGiveDialogFlag, String bidGiveDialogMessage, List<addresser_coupons_bidMealList_bean> bidMealList);


    }
}
