/*
 * Supplies a paged list of the sender's orders to the shizhefei MVC list framework. refresh asks
 * for page 1 and loadMore for the page after the last one that loaded, both through loadHomeGroup.
 * That method posts the page number, a fixed page size of 10, the current type and the login id,
 * then parses the reply's "result" array. hasMore looks at how many items the last successful page
 * returned, so the page counter, the item count and the type field together decide the next
 * request. Failures of every kind reach the sender through sendError.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.nohttp.MyRequestHandle;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.addresser_indentList_bean;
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

public class addresser_indent_list_data implements IAsyncDataSource<List<addresser_indentList_bean>> {
    private static final String TAG = "6161";

    SimpleDateFormat dateFormat = new SimpleDateFormat();
    Date date = new Date();

    private int mPage=0;
    private final int pageItemCount =10;
    private int getCount=0;
    private List<addresser_indentList_bean> list_shop_data = new ArrayList<>();
    private String activityType="",sortType="";

    /**
     * The context must be non-null, because the private "shangjia" preferences are read from it at
     * once. type is the filter sent as the "type" parameter.
     */
    public addresser_indent_list_data(Context mContext,String type) {
        this.type=type;
        this.mContext=mContext;
        activityType="";
        sortType="";
        recordPreferences = mContext.getSharedPreferences("shangjia", Context.MODE_PRIVATE);
    }
    private String type="";
    private Context mContext;
    private SharedPreferences recordPreferences;

    /**
     * Changes the type for later requests only. mPage is not reset, so a caller switching type
     * calls refresh to start again from page 1.
     */
    public void setData(String Type){
        this.type=Type;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<addresser_indentList_bean>> sender) throws Exception {
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<addresser_indentList_bean>> sender) throws Exception {
        // mPage moves only on success. After pages 1 and 2 load, loadMore asks for page 3; if that
        // fails, the next loadMore asks for page 3 again.
        return loadHomeGroup(sender,mPage+1);
    }

    @Override
    public boolean hasMore() {
        // A full page of 10 means more may follow: a page with 10 items gives true, and one with 7
        // gives false. The threshold must match the pageSize of 10 sent in the request, or paging
        // stops early or makes one extra empty request.
        return getCount>=10;
    }

    /**
     * Gives a random number from 0 to 999999 as unpadded decimal text, for example "7" rather than
     * "000007".
     */
    public String random() {
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    private Request<String> request;

    private RequestHandle loadHomeGroup(final ResponseSender<List<addresser_indentList_bean>> sender, final int page) throws Exception {
        request = NoHttp.createStringRequest("https://api.parcel-service.example/br/order/sender/list", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            // The token and login id are read from preferences on every call, so whichever login
            // is current is the one sent.
            request.addHeader("Authorization",""+ SharedPreferencesUtil.get(mContext, "token", ""));
            request.addHeader("wjyId", ""+SharedPreferencesUtil.get(mContext, "loginId", ""));
            // The login id is sent twice, as the wjyId header and as the courierId parameter.
            request.add("courierId",""+ SharedPreferencesUtil.get(mContext, "loginId", ""));
            request.add("pageSize",10);
            request.add("pageNumber",page);
            request.add("type",type);

            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {

                    // Only a 200 status is parsed. Any other code becomes an exception with no
                    // message, and no toast is shown.
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                            switch (what) {
                                case 0:
                                    try {

                                        JSONObject object = new JSONObject(response.get());
                                        //请求到的数据
                                        if (object.getString("code").equals("0")){
                                            Gson gson = new Gson();
                                            Type listType = new TypeToken<ArrayList<addresser_indentList_bean>>(){}.getType();
                                            // Here "result" is the array itself; a missing or null
                                            // result is treated as an empty list.
                                            List<addresser_indentList_bean> list= gson.fromJson(object.optString("result"),listType);
                                            if (list == null) {
                                                list = new ArrayList<>();
                                            }

                                            // Updated only after a successful parse, so hasMore
                                            // and loadMore stay based on the last page that
                                            // actually arrived.
                                            mPage = page;
                                            getCount = list.size();
                                            sender.sendData(list);
                                        }else {
                                            // A non-zero code shows a toast and reaches the sender
                                            // as an error.
                                            MyToast.show(object.getString("message"));
                                            // Runs only when "message" exists. Without it,
                                            // getString above throws, and the catch reports the
                                            // JSONException instead.
                                            sender.sendError(new java.lang.Exception(object.optString("message")));

                                        }


                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        sender.sendError(e);
                                    }
                                    break;
                            }
                        }
                    } else {
                        sender.sendError(new java.lang.Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, java.lang.Exception exception, int responseCode, long networkMillis) {
                    // The network failure's exception is passed through unchanged, and the
                    // response code is not used.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // The handle wraps the request built in this call. The request field is replaced on every
        // call.
        return new MyRequestHandle(request);
    }
}
