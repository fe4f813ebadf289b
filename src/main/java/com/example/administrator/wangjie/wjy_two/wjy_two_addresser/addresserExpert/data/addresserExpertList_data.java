/*
 * Supplies pages of ExpertList_bean items to the shizhefei MVC list framework from a filtered
 * search: the constructor fixes getConfig, matchFlag and lineNumber, setData stores the filter
 * ranges and an optional region, and setDataOrderNo swaps the line number. Every later refresh or
 * loadMore sends all of these with the page number in a POST request, so setters must run before
 * the load that should use them. The reply's result object supplies the list through
 * getSpecialLineList; a page reaches sender.sendData, while server error codes, bad JSON, non-200
 * statuses and transport failures reach sender.sendError. mPage and getCount carry paging state
 * between calls and change only on success.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.data;

import android.content.Context;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.nohttp.MyRequestHandle;
import com.example.administrator.wangjie.wjy_two.bean.SelectAddressBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.bean.addresserExpertList_bean;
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

public class addresserExpertList_data implements IAsyncDataSource<List<ExpertList_bean>> {
    private static final String TAG = "6161";


    private Request<String> request;
    private List<ExpertList_bean> list_shop_data = new ArrayList<ExpertList_bean>();
    // 当前页码
    private int mPage = 0;
    private final int pageItemCount = 10;   //一页显示的条数
    private int getCount = 0;               //一页访问的最后条数


    private String activityType = "";
    private String sortType="";

    private Context mContext;

    private String sendPriceMin;
    private String sendPriceMax;
    private String orderPriceMin;
    private String orderPriceMax;
    private String goodsWeightMin;
    private String goodsWeightMax;
    private String goodsVolumeMin;
    private String goodsVolumeMax;
    private String lengthMin;
    private String lengthMax;

    private String heightMin;
    private String heightMax;
    private String receiveRadiusMin;
    private String receiveRadiusMax;
    private String sendRadiusMin;
    private String sendRadiusMax;
    /**
     * Optional region; when null, no provinceId, cityId or districtId parameter is sent at all.
     */
    private SelectAddressBean selectAddressBean;
    private String lineNumber;


    private String getConfig;
    private String matchFlag;
    private String sendType;
    /**
     * Vehicle width bounds, sent as widthMin and widthMax; like the other filters they stay null
     * until setData runs.
     */
    String minWidthaVs;
    String  maxiWidthVs;
    /**
     * Only these three values are set here; sendType and every range filter remain null until
     * setData is called.
     */
    public addresserExpertList_data(Context context, String getConfig, String matchFlag, String lineNumber) {
        this.mContext = context;
        this.getConfig = getConfig;
        this.matchFlag = matchFlag;
        this.lineNumber = lineNumber;
    }

    /**
     * Copies each argument into its field in the order given, so swapping two arguments silently
     * swaps two filters; the heigth arguments feed heightMin and heightMax, and selectAddressBean
     * may be null to drop the region filter. No check is made that a min is below its max, and the
     * values are read only when the next request is built.
     */
    public void setData ( String sendType_VS, String sendPriceMin_VS, String sendPriceMax_VS,
                          String orderPriceMin_VS, String orderPriceMax_VS, String goodsWeightMin_VS,
                          String goodsWeightMax_VS, String goodsVolumeMin_VS, String goodsVolumeMax_VS,
                          String lengthMin_VS, String lengthMax_VS, String heigthMin_VS,
                          String heigthMax_VS, String receiveRadiusMin_VS, String receiveRadiusMax_VS,
                          String sendRadiusMin_VS, String sendRadiusMax_VS, String minWidthaVs__,String maxiWidthVs__
                        ,SelectAddressBean selectAddressBean){
        sendType  = sendType_VS;
        this.sendPriceMin = sendPriceMin_VS;
        this.sendPriceMax = sendPriceMax_VS;
        this.orderPriceMin = orderPriceMin_VS;
        this.orderPriceMax = orderPriceMax_VS;
        this.goodsWeightMin = goodsWeightMin_VS;
        this.goodsWeightMax = goodsWeightMax_VS;
        this.goodsVolumeMin = goodsVolumeMin_VS;
        this.goodsVolumeMax = goodsVolumeMax_VS;
        lengthMin  = lengthMin_VS;//车辆长宽高
        lengthMax = lengthMax_VS;
        heightMin = heigthMin_VS;
        heightMax = heigthMax_VS;
        receiveRadiusMin = receiveRadiusMin_VS;
        receiveRadiusMax = receiveRadiusMax_VS;
        sendRadiusMin = sendRadiusMin_VS;
        sendRadiusMax = sendRadiusMax_VS;

        this.selectAddressBean = selectAddressBean;

        minWidthaVs=minWidthaVs__;
        maxiWidthVs=maxiWidthVs__;
    }
    /**
     * Replaces only the line number set in the constructor; the next refresh or loadMore sends the
     * new value.
     */
    public void setDataOrderNo ( String  lineNumber){


        this.lineNumber = lineNumber;
    }


    @Override
    public RequestHandle refresh(ResponseSender<List<ExpertList_bean>> sender) throws Exception {
        // Page 1 with the current filters; call it after changing filters, since loadMore
        // continues from mPage with whatever filters are now stored.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<ExpertList_bean>> sender) throws Exception {
        // Continues from the last page that loaded: mPage 0 gives page 1, mPage 2 gives page 3; a
        // failed load keeps mPage, so the same page is asked for again.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {

        // True only after a full page: 10 items give true, 4 give false, and the starting getCount
        // of 0 gives false.
        return getCount >= pageItemCount;
    }

    /**
     * Gives a random number from 0 to 999999 as a string, using a new Random each time.
     */
    public String random() {
        Random ran = new Random();
        int num = ran.nextInt(1000000);
        return String.valueOf(num).toString();
    }


    private RequestHandle loadHomeGroup(final ResponseSender<List<ExpertList_bean>> sender, final int page) throws Exception {

        // 请求地址
        String url = "https://server.example/br/sender/specialLine/new/getFindSpecialLinePageData";

        // The request field is replaced on every load, and the returned handle wraps this new
        // request.
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);   //只请求网络，不缓存
        final HashMap<String, String> hashMap = new HashMap<String, String>();


        if (request != null) {

            // Absent preferences become empty strings, so the headers and the lng and lat
            // parameters are always added, even without a stored login or location.
            request.addHeader("Authorization", SharedPreferencesUtil.get(mContext, "token", "") + "");
            request.addHeader("wjyId",  SharedPreferencesUtil.get(mContext, "loginId", "") + "");
            request.addHeader("osType",  2 + "");

            request.add("lng",  SharedPreferencesUtil.get(mContext, "lng", "") + "");
            request.add("lat",  SharedPreferencesUtil.get(mContext, "lat", "") + "");


            // Fields never set by setData are passed to add as null.
            request.add("getConfig", getConfig);
            request.add("matchFlag", matchFlag);
            request.add("pageSize", pageItemCount);
            request.add("pageNumber", page);
            request.add("sendType", sendType);

            request.add("lineNumber", lineNumber);          //线路编号
            request.add("sendPriceMin", sendPriceMin);   //发车价格区间-min
            request.add("sendPriceMax", sendPriceMax);          //发车价格区间-max

            request.add("orderPriceMin", orderPriceMin);
            request.add("orderPriceMax", orderPriceMax);


            request.add("goodsWeightMin", goodsWeightMin);   //货物重量范围-min
            request.add("goodsWeightMax", goodsWeightMax);          //货物重量范围-max


            request.add("goodsVolumeMin", goodsVolumeMin);   //货物体积范围-min
            request.add("goodsVolumeMax", goodsVolumeMax);          //货物体积范围-max

            request.add("lengthMin", lengthMin);   //车辆长-min
            request.add("lengthMax", lengthMax);          //车辆长-max

            request.add("heightMin", heightMin);   //车辆高-min
            request.add("heightMax", heightMax);          //车辆高-max

            request.add("receiveRadiusMin", receiveRadiusMin);   //收货点半径区间-min
            request.add("widthMin", minWidthaVs);   //车辆宽-min

            request.add("widthMax", maxiWidthVs);  //车辆宽-max

            request.add("receiveRadiusMax", receiveRadiusMax);          //收货点半径区间-max

            request.add("sendRadiusMin", sendRadiusMin);   //发货点半径-min
            request.add("sendRadiusMax", sendRadiusMax);          //发货点半径-max

            if(selectAddressBean!=null){
                // The three region ids come from the same bean, so they are sent together or not
                // at all.
                request.add("provinceId", selectAddressBean.getProvince_id());
                request.add("cityId", selectAddressBean.getCity_idd());
                request.add("districtId",selectAddressBean.getDistrict_id());

            }



            // Runs once every parameter is in place and before the request is queued.
            DataUtil.requestDateContrl(hashMap, request);

            // Queued with what = 0; onSucceed parses only replies carrying that value.
            CallServer.getRequestInstance().add(
                    mContext,
                    0,
                    request,
                    new HttpListener<String>() {
                        @Override
                        public void onSucceed(int what, Response<String> response) {
                            Log.i(TAG, "onSucceed: " + response);
                            // Any status other than 200 is passed on as an Exception without a
                            // message, leaving paging state unchanged.
                            if (response.getHeaders().getResponseCode() == 200) {

                                if (RequestMethod.HEAD == response.request().getRequestMethod()) {
                                    return;
                                }

                                if (what == 0) {

                                    try {
                                        JSONObject jsonObject_get = new JSONObject(response.get());

                                        // A missing code field throws here, and the catch below
                                        // sends the JSONException.
                                        String code_str = jsonObject_get.getString("code");
                                        if (code_str.equals("0")) {

                                            // getString makes result mandatory: a reply with code
                                            // 0 but no result field ends in the catch below rather
                                            // than as an empty page. The parsed object's
                                            // getSpecialLineList supplies the items.
                                            addresserExpertList_bean  addresserExpertList_bean_VS =  GsonControl.getPerson( jsonObject_get.getString("result"),addresserExpertList_bean.class);
                                            Gson gson_list = new Gson();
                                            Type listType = new TypeToken<ArrayList<ExpertList_bean>>() {
                                            }.getType();

                                            List<ExpertList_bean> shop_list = addresserExpertList_bean_VS == null ? null : addresserExpertList_bean_VS.getSpecialLineList();
                                            if (shop_list == null) {
                                                shop_list = new ArrayList<ExpertList_bean>();
                                            }

                                            // Set only after a successful parse, so errors never
                                            // advance the page.
                                            mPage = page;
                                            // A null result or specialLineList is taken as an
                                            // empty page.
                                            getCount = shop_list.size();

                                            sender.sendData(shop_list);

                                        } else {
                                            // When the server reports an error code, a toast is
                                            // shown and the sender receives an error.
                                            MyToast.show(jsonObject_get.getString("message"));
                                            // Uses optString, so a missing message would become
                                            // empty text; but the getString used for the toast
                                            // already threw in that case, sending the
                                            // JSONException instead and skipping the toast.
                                            sender.sendError(new Exception(jsonObject_get.optString("message")));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        sender.sendError(e);
                                    }
                                }
                            } else {
                                sender.sendError(new Exception());
                            }

                        }

                        @Override
                        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                            // Transport failures hand the library's exception straight to the
                            // sender.
                            sender.sendError(exception);
                        }
                    },
                    true,
                    false

            );
        }

        return new MyRequestHandle(request);
    }

}
