/*
 * Shows the user's latest order and a product list, and handles the red-packet receive and
 * share-reward requests. Each time the view is created and each time the fragment resumes,
 * initData posts a signed request. The shared httpListener dispatches every response by its what
 * code: 0 fills the order card and the list adapter, 1 opens the receive dialog, and 8 opens the
 * share-result dialog. Case 0 stores order_id, shopId and packetId, which the click handlers and
 * later requests read, so they stay null until an index response with a real order has arrived.
 */
package com.example.administrator.wangjie.indent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.commmon.MyListview_home;
import com.example.administrator.wangjie.indent.adapter.indent_ui_list_adapter;
import com.example.administrator.wangjie.indent.dialog.red_image_dialog;
import com.example.administrator.wangjie.indent.dialog.red_image_new_dialog;
import com.example.administrator.wangjie.indent.indent_bean.indent_ui_bean;
import com.example.administrator.wangjie.indent.indent_bean.indent_ui_bean_order;
import com.example.administrator.wangjie.indent.indent_bean.indent_ui_bean_order_products;
import com.example.administrator.wangjie.indent.indent_bean.indent_ui_bean_products;
import com.example.administrator.wangjie.indent.indent_tab_Activity;
import com.example.administrator.wangjie.indent.indentxiangqingActivity;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.activity.collect_Activity;
import com.example.administrator.wangjie.merchant.merchant_commodityliebiaoActivity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wxapi.eventbus.share_if_eventbus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class indent_ui extends Fragment {
    private static final String TAG = "6161";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.listWiew)
    MyListview_home listview_gl;
    @BindView(R.id.shangpintu)
    ImageView shangpintu;
    @BindView(R.id.Lin_list)
    LinearLayout Lin_list;
    @BindView(R.id.dianming)//店铺名称
            TextView dianming;
    @BindView(R.id.statusStr)//订单状态
            TextView statusStr;
    @BindView(R.id.productNum)//商品数
            TextView productNum;
    @BindView(R.id.shangpinming)//商品名
            TextView shangpinming;
    @BindView(R.id.kuanshi)//商品款式
            TextView kuanshi;
    @BindView(R.id.money)//商品价格
            TextView money;
    @BindView(R.id.num)//商品数量
            TextView num;
    @BindView(R.id.shangpinshu)//订单总金额
            TextView shangpinshu;
    @BindView(R.id.get_bag)//领取红包按钮
            TextView get_bag;
    @BindView(R.id.add_order)//订单信息布局
            LinearLayout add_order;

    private indent_ui_bean indent_ui_bean;
    /**
     * Case 0 replaces this with a fresh list on each refresh that has products, and hands that
     * list to a new adapter.
     */
    private List<indent_ui_bean_products> listView = new ArrayList<>();
    /**
     * Holds only the most recently created request, because each of the three request methods
     * overwrites it. onDestroy can therefore cancel only that one request.
     */
    private Request<String> request;
    /**
     * These three fields are set together in case 0, only when the order id is not "0". Until then
     * they are null, and that null is passed on to intents and request arguments.
     */
    private String shopId;
    private String order_id;
    private String packetId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_indent_ui, null);
        // Binding must come before ImmersionBar below, which reads mToolbar, and before any
        // response handler writes to the bound views.
        ButterKnife.bind(this, v);
        // NoHttp is initialized before initData creates its first request.
        NoHttp.initialize(getContext());
        // Registering here pairs with the unregister in onDestroy. If the view is created twice
        // without a destroy in between, the existing registration is kept.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        // The index data is also fetched in onResume, so the first showing sends two identical
        // index requests.
        initData();
        return v;
    }

    //获取随机字符串
    public String random() {
        // Returns the decimal text of a value from 0 to 999999 with no zero padding; for example,
        // a draw of 42 gives "42", not "000042".
        SecureRandom random = new SecureRandom();
        return String.valueOf(random.nextInt(1000000)).toString();
    }

    //获取订单信息
    private void initData() {
        request = NoHttp.createStringRequest("https://test.shop-api.example/sunday/mobile/order/getIndexData", RequestMethod.POST);
        // Network-only cache mode means a failed request never falls back to an older cached
        // order.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        //封装数据的集合
        Map<String, String> arg = new HashMap<>();
        //扩展到addHead
        if (request != null) {
            // Concatenating with "" turns the stored value into a string, and the default "" is
            // sent when no account id is stored.
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
            arg.put("nonce", random());
            // The sign is computed while the map holds only the nonce, so it is never part of its
            // own input. Moving the put of sign above this line would change every signature.
            String sign = MD5signeasy.Sort(arg);
            arg.put("sign", sign);
            DataUtil.requestDateContrl(arg, request);
            // The what value 0 sends this response to case 0 of httpListener.
            CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
        }

    }

    //领取惠生活hb
    private void init_indent_getbag() {
        request = NoHttp.createStringRequest("https://test.shop-api.example/sunday/mobile/packet/receive/xiaofei", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        //封装数据的集合
        Map<String, String> arg = new HashMap<>();
        //扩展到addHead
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
            // orderId comes from the last index response, and this method is reached only through
            // the get_bag button, which case 0 reveals.
            arg.put("orderId", order_id);
            arg.put("nonce", random());
            // Here the sign covers both orderId and nonce, because both are in the map at this
            // point.
            String sign = MD5signeasy.Sort(arg);
            arg.put("sign", sign);
            DataUtil.requestDateContrl(arg, request);
            // The what value 1 sends this response to case 1 of httpListener.
            CallServer.getRequestInstance().add(getContext(), 1, request, httpListener, true, false);
        }

    }

    //分享圈分享后的回调，通知服务器分享成功
    private void init_share_if() {
        request = NoHttp.createStringRequest("https://test.shop-api.example/sunday/mobile/wjFootprint/packetShareSuccess", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        //封装数据的集合
        Map<String, String> arg = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
            arg.put("nonce", random());
            String sign = MD5signeasy.Sort(arg);
            arg.put("sign", sign);
            DataUtil.requestDateContrl(arg, request);
            // The what value 8 sends this response to case 8 of httpListener.
            CallServer.getRequestInstance().add(getContext(), 8, request, httpListener, true, false);
        }

    }

    //接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jingwei_str_Event(share_if_eventbus share_if_eventbus) {
        // Putting the constant first keeps a null getIf_ok from throwing. Any value other than
        // "share_ok" is ignored. Delivery on the main thread lets the request start directly from
        // here.
        if ("share_ok".equals(share_if_eventbus.getIf_ok())) {
            Log.i(TAG, "jingwei_str_Event: 分享成功获取了好多元");
            init_share_if();
        }
    }


    /**
     * One listener serves all three requests, so a new request type needs its own unused what
     * value and a matching case below.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);

            // Responses other than HTTP 200 are dropped without any message to the user.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {//这里屏蔽了HEAD请求。
                    JSONObject jsonObject = null;
                    try {
                        // If the body is not valid JSON, jsonObject stays null. Cases 0 and 8 then
                        // show no message; in case 1 the broad catch handles the null.
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        //请求订单ui数据
                        case 0:
                            try {
                                // A code of "0" means success; any other code shows the server's
                                // message as a toast.
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    Gson gson = new Gson();
                                    // The result field holds JSON text, so it is parsed a second
                                    // time to reach the order and products inside it.
                                    JSONObject json = new JSONObject((jsonObject.optString("result")));
                                    Type type_products = new TypeToken<ArrayList<indent_ui_bean_products>>() {
                                    }.getType();
                                    Type type = new TypeToken<ArrayList<indent_ui_bean_order_products>>() {
                                    }.getType();

                                    indent_ui_bean_order order = gson.fromJson(json.optString("order"), indent_ui_bean_order.class);
                                    List<indent_ui_bean_order_products> list = order != null ? order.getProducts() : null;
                                    List<indent_ui_bean_products> basket = gson.fromJson(json.optString("products"), type_products);

                                    // An order id of "0" means there is no order, so the whole
                                    // order card is hidden instead.
                                    if (order != null && !order.getId().equals("0")) {
                                        add_order.setVisibility(View.VISIBLE);
                                        dianming.setText(order.getShopName());
                                        statusStr.setText(order.getStatusStr());
                                        productNum.setText(order.getProductNum());
                                        shangpinshu.setText(order.getTotalAmount());
                                        shopId = order.getShopId();
                                        order_id = order.getId();
                                        packetId = order.getPacketId();
                                        //惠生活判断，是否显示领取按钮
                                        if (order.getIsXfhb() != null) {
                                            // Only "1" reveals the button. Nothing in this
                                            // listener hides it again, so once shown it stays
                                            // visible through later refreshes.
                                            if ("1".equals(order.getIsXfhb())) {
                                                get_bag.setText(order.getExplain());
                                                get_bag.setVisibility(View.VISIBLE);
                                            }
                                        }

                                        // Every pass writes to the same views, so the card ends up
                                        // showing the last product in the list. An empty list
                                        // leaves whatever the views held before.
                                        for (int i = 0; i < list.size(); i++) {
                                            shangpinming.setText(list.get(i).getName());
                                            kuanshi.setText(list.get(i).getStandard());
                                            money.setText(list.get(i).getPrice());

                                            // A failed load shows R.drawable.moren, and the image
                                            // is cropped to a circle before it goes into
                                            // shangpintu.
                                            Glide.with(getContext()).load(list.get(i).getImage()).error(R.drawable.moren).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().bitmapTransform(new CropCircleTransformation(getContext())).into(shangpintu);
                                        }
                                    } else if (order != null && order.getId().equals("0")) {
                                        add_order.setVisibility(View.GONE);
                                    }

                                    // A null products field leaves the previous list and its
                                    // visibility unchanged.
                                    if (basket != null) {
                                        Lin_list.setVisibility(View.VISIBLE);
                                        listView = new ArrayList<>();
                                        listView.addAll(basket);
                                        indent_ui_list_adapter adapter = new indent_ui_list_adapter(getContext(), listView);
                                        listview_gl.setAdapter(adapter);
                                    }
                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        //领取惠生活红包
                        case 1:
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    // The dialog receives the raw result text along with the
                                    // packetId stored by case 0.
                                    red_image_dialog red_image_dialog = new red_image_dialog(getContext(), jsonObject.getString("result"), packetId).builder("0.85");
                                    red_image_dialog.setCancelable(true);
                                    red_image_dialog.show();
                                } else {
                                    // When jsonObject is null this line throws, and the broad
                                    // catch below handles it, so the user sees nothing.
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        //分享成功后的结果
                        case 8:
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    // A result of "0" opens the fixed encouragement dialog with
                                    // "no". Any other result text is shown with "yes".
                                    if ("0".equals(jsonObject.getString("result"))) {
                                        red_image_new_dialog red_image_new_dialog = new red_image_new_dialog(getContext(), "继续加油哦！", "no", packetId).builder("0.85");
                                        red_image_new_dialog.setCancelable(true);
                                        red_image_new_dialog.show();
                                    } else {
                                        red_image_new_dialog red_image_new_dialog = new red_image_new_dialog(getContext(), jsonObject.getString("result"), "yes", packetId).builder("0.85");
                                        red_image_new_dialog.setCancelable(true);
                                        red_image_new_dialog.show();
                                    }

                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            // Failures are only logged, so the views keep whatever the last successful response
            // put there.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    /**
     * All ten ids share this one handler; the binding class attaches it to each view.
     */
    @OnClick({R.id.quanbudingdan, R.id.shangpin1, R.id.chakanquanbu, R.id.daifapei, R.id.daifukuan, R.id.tuikuan, R.id.daijiaojie, R.id.indent_shangjia, R.id.daipingjia, R.id.get_bag})
    public void onClick(View v) {
        Intent intent = null;
        // Each order-list button opens indent_tab_Activity with its own type_indent code, from "0"
        // for quanbudingdan to "5" for tuikuan.
        switch (v.getId()) {
            case R.id.quanbudingdan:
                intent = new Intent(getActivity(), indent_tab_Activity.class);
                intent.putExtra("type_indent", "0");
                startActivity(intent);
                break;
            case R.id.chakanquanbu:

                startActivity(new Intent(getActivity(), collect_Activity.class));
                break;
            case R.id.shangpin1:
                intent = new Intent(getActivity(), indentxiangqingActivity.class);
                // order_id is null if the index data has not yet returned an order.
                intent.putExtra("order_id", order_id);
                Log.i(TAG, "onClick: 到订单详情的id" + order_id);
                startActivity(intent);
                break;
            case R.id.daifapei:
                intent = new Intent(getActivity(), indent_tab_Activity.class);
                intent.putExtra("type_indent", "2");
                startActivity(intent);
                break;
            case R.id.daifukuan:
                intent = new Intent(getActivity(), indent_tab_Activity.class);
                intent.putExtra("type_indent", "1");
                startActivity(intent);
                break;
            case R.id.tuikuan:
                intent = new Intent(getActivity(), indent_tab_Activity.class);
                intent.putExtra("type_indent", "5");
                startActivity(intent);
                break;
            case R.id.daijiaojie:
                intent = new Intent(getActivity(), indent_tab_Activity.class);
                intent.putExtra("type_indent", "3");
                startActivity(intent);
                break;
            case R.id.indent_shangjia://商家
                intent = new Intent(getActivity(), merchant_commodityliebiaoActivity.class);
                // shopId is null until case 0 has loaded an order.
                intent.putExtra("shopId", shopId);
                startActivity(intent);
                break;
            case R.id.daipingjia:
                intent = new Intent(getActivity(), indent_tab_Activity.class);
                intent.putExtra("type_indent", "4");
                startActivity(intent);
                break;
            case R.id.get_bag://领取惠生活红包
                init_indent_getbag();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The data is refreshed on every return to the fragment, so changes made on the screens
        // opened above show up when the user comes back.
        initData();


    }

    //取消请求
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the latest request is cancelled; an earlier one still in flight can still reach
        // httpListener after this point.
        if (request != null) {
            request.cancel();
        }
        // This unregister pairs with the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
