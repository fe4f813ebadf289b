/*
 * Supplies the courier order hall list to a paged list view as an IAsyncDataSource: refresh asks
 * for page 1 and loadMore asks for the page after the last one that loaded. Each call builds a
 * fresh POST request carrying the login token and id, the courier's position and every stored
 * filter, and picks one of two endpoints by showType. The callback parses the JSON reply into
 * courierIndent_bean items and, only on success, updates mPage and getCount, which hasMore and the
 * next loadMore read. Filters come from the constructor and can be replaced with setData_screen
 * before the next refresh; the fallback position can be replaced with setData.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.nohttp.MyRequestHandle;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.courierIndent_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_tabActivity;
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
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:
 *  Data：这个是数据模型，为RecyclerView提供数据操作的接口
 */
public class hall_order_data implements IAsyncDataSource<List<courierIndent_bean>> {
    private static final String TAG = "6161";
    private Request<String> request;
    /**
     * Size of the last page that loaded successfully; it starts at 0, so hasMore is false until a
     * load succeeds.
     */
    private int getCount = 0;
    private List<courierIndent_bean> list_shop_data = new ArrayList<courierIndent_bean>();
    private Context mContext;
    private String activityType = "";
    private String sortType = "";
    private SharedPreferences recordPreferences;
    SimpleDateFormat dateFormat
            = new SimpleDateFormat();
    private String lng;
    private String lat;
    Date date = new Date();
    /**
     * Page number of the last successful load; after refresh loads page 1, the next loadMore asks
     * for page 2.
     */
    private int mPage = 0;
    /**
     * Sent as pageSize and compared with getCount in hasMore.
     */
    private final int pageItemCount = 30;
    private String startPrice;
   private String endPrice;
    private List<String> wayList;
    private List<String> typeList;
    private List<String> areaScopeList;
    private String min_kg;
    private String max_kg;
    /**
     * Set only in the constructor; a nonzero value selects the listWithOrderHallOther endpoint and
     * is also sent as type.
     */
    private int showType;
    private String min_V;
    private String max_V;
    private String min_Price;
    private String max_Price;
    private String collectTimeEnd_Text;
    private String Senderprovince_id;
    private String Sendercity_idd;
    private String Senderdistrict_id;
    private String receiverprovince_id;
    private String receivercity_idd;
    private String receiverdistrict_id;

    /**
     * Replaces the fallback position, which is used only while courier_tabActivity.pointsBean is
     * null; it takes effect at the next request.
     */
    public void setData(String lat,String lng) {
        this.lat = lat;
        this.lng  = lng;

    }
    /**
     * Replaces all filter values at once, including min_kg and max_kg, which the constructor does
     * not take, so they stay null until this runs. showType and position keep their values, and
     * the lists are stored by reference; the new filters apply from the next refresh or loadMore.
     */
    public void setData_screen(List<String> wayList,
                               List<String> typeList,
                               List<String> areaScopeList,
                               String startPrice,
                               String endPrice,
                               String min_kg,
                               String max_kg,
                               String min_V,
                               String max_V,
                               String min_Price,
                               String max_Price,String collectTimeEnd_Text,
                               String Senderprovince_id,
                               String Sendercity_idd,
                               String Senderdistrict_id,
                               String receiverprovince_id,
                               String receivercity_idd,
                               String receiverdistrict_id
    ) {
        this.startPrice  = startPrice;
        this.endPrice  = endPrice;
        this.wayList  = wayList;
        this.typeList  = typeList;
        this.areaScopeList  = areaScopeList;
        this.min_kg  = min_kg;
        this.max_kg  = max_kg;
        this.min_V  = min_V;
        this.max_V  = max_V;
        this.min_Price  = min_Price;
        this.max_Price  = max_Price;
        this.collectTimeEnd_Text = collectTimeEnd_Text;
        this.Senderprovince_id = Senderprovince_id;
        this.Sendercity_idd  =Sendercity_idd;
        this.Senderdistrict_id = Senderdistrict_id;
        this.receiverprovince_id   =  receiverprovince_id;
        this.receivercity_idd  =receivercity_idd;
        this.receiverdistrict_id  =  receiverdistrict_id;
    }
    /**
     * Parameters are stored as given; the activity and sort type start empty.
     */
    public hall_order_data(Context context,
                           String lat,
                           String lng,
                           int showType,
                           List<String> wayList,
                           List<String> typeList,
                           List<String> areaScopeList,
                           String startPrice,
                           String endPrice,
                           String min_V,
                           String max_V,
                           String min_Price,
                           String max_Price,String collectTimeEnd_Text,
                           String Senderprovince_id,
                           String Sendercity_idd,
                           String Senderdistrict_id,
                           String receiverprovince_id,
                           String receivercity_idd,
                           String receiverdistrict_id
                           ) {
        this.lat = lat;
        this.lng  = lng;
        this.startPrice  = startPrice;
        this.endPrice  = endPrice;
        this.wayList  = wayList;
        this.typeList  = typeList;
        this.areaScopeList  = areaScopeList;
        this.showType  = showType;
        this.min_V  = min_V;
        this.max_V  = max_V;
        this.min_Price  = min_Price;
        this.max_Price  = max_Price;
        this.collectTimeEnd_Text = collectTimeEnd_Text;
        this.Senderprovince_id = Senderprovince_id;
        this.Sendercity_idd  =Sendercity_idd;
        this.Senderdistrict_id = Senderdistrict_id;
        this.receiverprovince_id   =  receiverprovince_id;
        this.receivercity_idd  =  receivercity_idd;
        this.receiverdistrict_id  = receiverdistrict_id;
        mContext = context;
        activityType = "";
        sortType = "";
    }
    @Override
    public RequestHandle refresh(ResponseSender<List<courierIndent_bean>> sender) throws Exception {

        // Always starts over at page 1; mPage changes only once the reply succeeds.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<courierIndent_bean>> sender) throws Exception {

        // If the previous request failed, mPage is unchanged, so the same page is asked for again.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A full page suggests more data: with 30 items per page, a reply of 30 items gives true,
        // while one of 12 items or an empty reply gives false.
        if (getCount >= pageItemCount) {
            return true;
        } else {
            return false;
        }
    }
    public String random() {
        // Returns a random whole number from 0 to 999999 as text.
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    /**
     * 请求数据
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<courierIndent_bean>> sender, final int page) throws Exception {

       // A nonzero showType uses the other order hall endpoint; 0 uses the standard one.
       if ( showType != 0 )  {

           request = NoHttp.createStringRequest("https://api.delivery.example/br/order/courier/listWithOrderHallOther", RequestMethod.POST);


       } else {
           request = NoHttp.createStringRequest("https://api.delivery.example/br/order/courier/listWithOrderHall", RequestMethod.POST);

       }
        // Network only, so each load reflects the server's current list rather than a cached
        // reply.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> mMapData = new HashMap<>();
        Map<String, Object> mMapData_postArr = new HashMap<>();

        if (request != null) {
            // The token and login id are read from shared preferences on every call, so a new
            // login applies without recreating this source; the login id is also sent as
            // courierId.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(mContext, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(mContext, "loginId", ""));
            request.add("courierId", "" + SharedPreferencesUtil.get(mContext, "loginId", ""));
            request.add("pageSize", pageItemCount);
            request.add("pageNumber", page);
            // The shared point on courier_tabActivity wins over the position held by this object;
            // the stored lat and lng are sent only when that point is null.
            if (courier_tabActivity.pointsBean !=null) {
                request.add("lng", courier_tabActivity.pointsBean.getLng());
                request.add("lat", courier_tabActivity.pointsBean.getLat());
            } else {
                request.add("lng", lng);
                request.add("lat", lat);
            }
            request.add("type", showType);



            // The three filter lists go into a separate map that is handed to
            // DataUtil.requestDateContrl_list together with the request, instead of being added as
            // plain parameters.
            mMapData_postArr.put("wayList", wayList);
            mMapData_postArr.put("typeList", typeList);
            mMapData_postArr.put("areaScopeList", areaScopeList);
            request.add("startPrice", startPrice);
            request.add("endPrice", endPrice);
            // The min and max pairs bound goods weight, goods volume and package count; the fields
            // named price are sent as package number bounds.
            request.add("startGoodsWeight", min_kg);
            request.add("endGoodsWeight", max_kg);
            request.add("startGoodsVolume", min_V);
            request.add("endGoodsVolume", max_V);
            request.add("startPackageNumber", min_Price);
            request.add("endPackageNumber", max_Price);
            request.add("collectTimeEnd", collectTimeEnd_Text);

            request.add("senderProvinceId", Senderprovince_id);
            request.add("senderCityId",Sendercity_idd);
            request.add("senderDistrictId", Senderdistrict_id);
            request.add("receiverProvinceId", receiverprovince_id);
            request.add("receiverCityId",receivercity_idd);
            request.add("receiverDistrictId", receiverdistrict_id);

            DataUtil.requestDateContrl_list(mMapData_postArr, request);
            Log.i(TAG, "loadHomeGroup: 最终的经纬度是" + lng +"呼哈"+ lat);
            // The request is queued with what set to 0, which the success handler checks before it
            // parses.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    Log.i(TAG, "onSucceed: " + response);
                    if (response.getHeaders().getResponseCode() == 200) {// 200等于请求成功。
                        // A reply to a HEAD request is ignored, and nothing is sent to the sender
                        // in that case.
                        if (RequestMethod.HEAD == response.request().getRequestMethod())
                            ;
                        else {
                            if (what == 0) {
                                try {
                                    JSONObject object = new JSONObject(response.get());
                                    // A nonzero business code shows the server message and
                                    // reaches the sender as an error; mPage and getCount keep
                                    // their old values.
                                    if (!object.getString("code").equals("0")) {
                                          MyToast.show(object.getString("message"));
                                        sender.sendError(new Exception(object.optString("message")));
                                        return;
                                    }
                                    Gson gson = new Gson();
                                    Type listType = new TypeToken<ArrayList<courierIndent_bean>>() {}.getType();
                                    // The list is read from the result field; if Gson yields null,
                                    // an empty list is sent instead, so the view never receives
                                    // null.
                                    List<courierIndent_bean> list = gson.fromJson(object.optString("result"), listType);
                                    if (list == null) {
                                        list = new ArrayList<courierIndent_bean>();
                                    }

                                    // These are updated only here, after a good reply, so hasMore
                                    // and loadMore follow the last page that actually loaded.
                                    mPage = page;
                                    getCount = list.size();
                                    sender.sendData(list);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    sender.sendError(e);
                                }
                            }
                        }
                    } else {
                        // Any HTTP status other than 200 reaches the sender as an error with no
                        // message.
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

        // Returned at once, before the reply arrives; results reach the view only through sender.
        return new MyRequestHandle(request);

    }
}
