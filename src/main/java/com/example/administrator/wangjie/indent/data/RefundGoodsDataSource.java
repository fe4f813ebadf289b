/*
 * Supplies pages of orders to a shizhefei MVC list view by posting a signed request with status 5.
 * refresh loads page 1 and loadMore the page after the last success, both through loadHomeGroup;
 * hasMore allows further loads while the last page had at least 10 items. On a successful reply
 * the result array is parsed with Gson, each order id is written to the DINGDANID preference, page
 * and count are updated and the list is sent; any other outcome reports an error or, for a
 * non-matching what or HEAD request, nothing. A failed load leaves mPage unchanged, so loadMore
 * retries that page.
 */
package com.example.administrator.wangjie.indent.data;

import android.content.Context;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.indent.base.indent_base;
import com.example.administrator.wangjie.indent.indent_bean.indent_bean;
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

import org.json.JSONObject;

//用作退款的数据
public class RefundGoodsDataSource implements IAsyncDataSource<List<indent_bean>> {

    //10条数据
    private int mPage = 0;
    private final int pageItemCount = 10;
    private Context mContext;
    /**
     * Count of items in the last successfully parsed page, 0 until then; read by hasMore.
     */
    private int getCount = 0;
    /**
     * Reassigned on each load, so only the latest request is kept.
     */
    private Request<String> request;

    private static final String TAG = "6161";

    public RefundGoodsDataSource(Context context) {
        mContext = context;
    }

    @Override
    public RequestHandle refresh(final ResponseSender<List<indent_bean>> sender) throws Exception {
        //第一页这里为1
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(final ResponseSender<List<indent_bean>> sender) throws Exception {
        // mPage is 0 until a load succeeds, so the first call here asks for page 1; after page 1
        // it asks for page 2.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        //如果当前获取的页数等于你要进行分页的时候，可以使用加载跟多。
        return getCount >= 10;
    }

    public String random() {
        // Produces the nonce, a decimal string from 0 to 999999, with a new Random per call.
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    //加载数据
    private RequestHandle loadHomeGroup(final ResponseSender<List<indent_bean>> sender, final int page)
            throws Exception {
        String URL = "https://test.shop.example/sunday/mobile/order/getOrders";

        request = NoHttp.createStringRequest(URL, RequestMethod.POST);
        // 设置缓存模式，先请求网络失败了，再请求缓存。
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);

        Map<String, String> map = new HashMap<>();

        if (request != null) {
            // 添加header
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(mContext, "ACCOUNTID", ""));

            // 添加参数
            request.add("status", "5");
            // Kept at 10 to agree with the full-page test in hasMore.
            request.add("pageSize", 10);
            request.add("pageNumber", page);

            // Only the nonce is in the map when the sign is made, since status and paging go
            // straight onto the request; both map entries are then handed with the request to
            // DataUtil.requestDateContrl.
            map.put("nonce", this.random());
            String sign = MD5signeasy.Sort(map);
            map.put("sign", sign);
            DataUtil.requestDateContrl(map, request);

            //请求接口
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    // A non-200 code reports an error; a 200 with a non-zero "code" shows a
                    // toast and also reports an error.
                    if (response.getHeaders().getResponseCode() == 200) {
                        // The request is POST, so this check passes; failing it or the what check
                        // would leave the sender without any callback.
                        if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                            if (what == 0) {
                                try {
                                    // 只有body的时候
                                    JSONObject jsonObject = new JSONObject(response.get());
                                    // No code field makes getString throw, and the catch reports
                                    // an error.
                                    String getCode = jsonObject.getString("code");

                                    if (getCode.equals("0")) {
                                        //成功可以取数据
                                        //获取退款中的listView数据
                                        Gson gson = new Gson();
                                        Type listType = new TypeToken<ArrayList<indent_bean>>() {
                                        }.getType();

                                        //Data转为数组
                                        List<indent_bean> shopping_ok_data_bean = gson.fromJson(jsonObject.optString("result"), listType);

                                        // All ids share one key, so the last order's id is what
                                        // remains; an empty page leaves the old value.
                                        for (int i = 0 ; i < shopping_ok_data_bean.size(); i++){
                                            SharedPreferencesUtil.put(mContext, indent_base.DINGDANID, shopping_ok_data_bean.get(i).getId());
                                        }

                                        // 更新当前最新页
                                        RefundGoodsDataSource.this.mPage = page;
                                        getCount = shopping_ok_data_bean.size();
                                        sender.sendData(shopping_ok_data_bean);


                                    } else {
                                        //如果失败提示错误信息
                                        String erro = jsonObject.getString("message");
                                        if (erro != null) {
                                            MyToast.show(erro);
                                        }
                                        sender.sendError(new Exception(erro));
                                    }
                                } catch (Exception e) {
                                    // The sender gets a new message-less Exception rather than the
                                    // caught one.
                                    sender.sendError(new Exception());
                                    return;
                                }

                            }
                        }
                    }
                    else {
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Transport failures hand the library's exception to the sender unchanged.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // The handle is returned immediately and wraps the request that was just queued.
        return new MyRequestHandle(request);
    }
}
