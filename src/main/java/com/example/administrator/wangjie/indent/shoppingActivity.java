/*
 * Shows the signed-in user's shopping cart loaded from a server, keeps a running selected total
 * and selected count, and sends quantity changes, deletions and checkout. Checking rows,
 * select-all and quantity changes reach the activity as EventBus events handled on the main
 * thread, which update price_new, cartid_list and flag. Every request is queued through CallServer
 * with a what code from 0 to 4 and answered by the one httpListener, which switches on that code.
 * Code 0 rebuilds the list, codes 1 and 2 reload the cart, 3 passes the checkout result on to
 * shopping_OK_Activity, and 4 refreshes only the total. The cart is requested in onCreate and
 * again in every onResume.
 */
package com.example.administrator.wangjie.indent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.indent.adapter.shopping_adapter;
import com.example.administrator.wangjie.indent.data.shopping_data;
import com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean.check_all_evenbean;
import com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean.delete_shop_evenbean;
import com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean.jia_num_eventbean;
import com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean.minus_shopping_full_choose_bean;
import com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean.shop_cartids_ok_eventbean;
import com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean.shopping_full_choose_bean;
import com.example.administrator.wangjie.indent.shopping_bean.shopping_bean;
import com.example.administrator.wangjie.indent.shopping_bean.shopping_counts_bean;
import com.example.administrator.wangjie.indent.shopping_bean.shopping_counts_shop_bean;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.merchant.bean.eventbus_bean.add_shopsEvent;
import com.example.administrator.wangjie.merchant.bean.eventbus_bean.minus_shopsEvent;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.security.SecureRandom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subscribed to EventBus from onCreate until onDestroy; all subscriber methods use
 * ThreadMode.MAIN, so they may write to the bound views directly.
 */
public class shoppingActivity extends Activity {

    @BindView(R.id.listview_counts)
    ListView listview_counts;

    @BindView(R.id.qian_text)
    TextView qian_text;

    @BindView(R.id.yixuanshu)
    TextView yixuanshu;

    @BindView(R.id.xuanzezuizhong)
    ImageButton xuanzezuizhong;

    @BindView(R.id.jiesuan)
    Button jiesuan;

    @BindView(R.id.rel_no_sings)
    RelativeLayout rel_no_sings;

    @BindView(R.id.delete)
    TextView delete;

    /**
     * Set to "ok" or "no" only by the select-all button and passed into each new shopping_adapter;
     * it stays null until that button is first tapped.
     */
    private String full_choose;//是否全选的标识

    private shopping_adapter adapter;

    /**
     * Shop groups parsed from the "counts" array of the latest cart load; null before any load and
     * after a load without counts, and the select-all button checks this before it touches the
     * adapter.
     */
    private List<shopping_counts_bean> home_categories;

    /**
     * Backing list given to the adapter; each load clears it and copies home_categories into it,
     * so it is a separate list object from the parsed result.
     */
    private List<shopping_counts_bean> listView = new ArrayList<>();

    private double price = 0;//价格

    /**
     * Built from the price strings in the events, so sums stay exact in decimal: 0.1 plus 0.2
     * gives 0.3, where double addition would give 0.30000000000000004.
     */
    private BigDecimal price_new = new BigDecimal(0);//新价格
    private double price_full_new = 0;//新价格

    private int price_full;

    private List<shopping_counts_shop_bean> home_categories_shop;

    /**
     * Scratch copy of the id carried by the latest add, minus or select-all event, used only
     * inside the handler that set it.
     */
    private String cartid;

    /**
     * Select-all state: 0 means the next tap on xuanzezuizhong checks everything, 1 means it
     * unchecks; event handlers and each reload also set it so the next tap matches the icon shown.
     */
    private int flag = 0;

    /**
     * Collects the ids carried by delete_shop events; delete_shop_data writes it to the log while
     * sending cartid_list as the ids to delete.
     */
    private ArrayList<String> list_cartids = new ArrayList<>();

    /**
     * With list_add_nums, holds exactly one cart id and one new quantity after each jia_num event;
     * num sends the two as parallel cartIds and nums arrays.
     */
    private ArrayList<String> list_add_cartids = new ArrayList<>();

    private ArrayList<String> list_add_nums = new ArrayList<>();

    /**
     * Cart ids currently checked, each once; its size is shown as the selected count and it is the
     * id list sent on checkout and delete.
     */
    private ArrayList<String> cartid_list = new ArrayList<>();

    private HashSet<String> list_add_cartids_ha = new HashSet<>();

    private HashSet<String> list_add_nums_ha = new HashSet<>();

    /**
     * One entry of 1 per checked cart id, sent as "sendTypes" in parallel with cartIds; it is
     * rebuilt on each checkout.
     */
    private ArrayList<Integer> cartid_list_new = new ArrayList<>();

    private String add_minus_cartid;//+-需要增加还是减少的id值

    private String add_nums;//需要增加还是减少的数量

    private String delete_cartid;//需要删除的id值

    /**
     * Shared by every request method; each one replaces it before queuing, so it always refers to
     * the request built most recently.
     */
    private Request<String> request;

    private static final String TAG = "6161";

    /**
     * Replaced by shopping_adapter_view on every load that has rows; null before that, but the
     * select-all branch only reaches it once home_categories is non-null, which is set in the same
     * load that creates the adapter.
     */
    private shopping_adapter shopping_adapter;

    /**
     * Server total as a string from the cart result; parsed into price_new on load and read back
     * by shop_full_choose as the total when every row is checked.
     */
    private String totalAmount;

    private shopping_data source;

    /**
     * Product ids from every shop in the loaded cart, emptied by each load that sets the rows and
     * filled on the next check or uncheck, compared by size with cartid_list to decide whether
     * everything is selected.
     */
    private List<String> bean_list = new ArrayList<>();

    /**
     * NoHttp is initialized before initlist builds the first request, and views are bound before
     * any response or event writes to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);
        NoHttp.initialize(this);//nohttp网络请求
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);//注册订阅者
        initlist();
    }


    /**
     * Back closes the screen, checkout sends the checked ids, delete asks for confirmation first,
     * and the select-all button toggles on flag.
     */
    @OnClick({R.id.fanhui, R.id.jiesuan, R.id.xuanzezuizhong,R.id.delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;

            case R.id.jiesuan:
                init_data_ok();
                break;

            case R.id.delete:
                //删除购物车的商品
                ask();

                break;

            case R.id.xuanzezuizhong:
                // home_categories is null before a load or after one without counts, so a toast is
                // shown instead of calling an adapter that may not exist.
                if (home_categories == null) {
                    MyToast.show("请添加商品到购物车");
                } else {
                    // The icon and full_choose are changed together with the adapter call, so
                    // after the tap flag, icon and adapter all agree on the new state.
                    switch (flag) {
                        case 0:
                            xuanzezuizhong.setImageResource(R.drawable.cc2);
                            full_choose = "ok";
                            shopping_adapter.shop_all();
                            flag = 1;
                            break;
                        case 1:
                            xuanzezuizhong.setImageResource(R.drawable.cc1);
                            full_choose = "no";
                            shopping_adapter.shop_all_no();
                            flag = 0;
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Kept as a field so the listener created inside ask can dismiss the same dialog it belongs
     * to.
     */
    private AlertView alertView;

    /**
     * Builds a dialog that cannot be cancelled by tapping outside; the listener treats position -1
     * as the cancel button and dismisses, and any other position sends the delete request for
     * every id in cartid_list.
     */
    private void ask() {

        alertView = new AlertView("提示", "是否确认删除该商品？", "取消",
                new String[]{"确定"}, null, this, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (-1 == position) {
                            alertView.dismiss();
                        } else {
                            delete_shop_data();
                        }
                    }
                }).setCancelable(false).setOnDismissListener(null);
        alertView.show();
    }


    /**
     * Reloads the cart each time the screen returns, for example from the checkout screen, and the
     * case 0 reply resets the selection; since onResume also follows onCreate, a fresh start sends
     * two load requests.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initlist();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called when a row is checked: adds its price to the total, appends its id to cartid_list and
     * shows the new count. Example: total 10.50 plus event price 3.20 shows 13.70 and the count
     * goes from 2 to 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void add_shops(add_shopsEvent bean) {//点击加号添加商品价格
        // Both this parse and the BigDecimal below throw on a non-numeric price string, before the
        // total or the id list change.
        price = Double.parseDouble(bean.getPrice());
        Log.i("616161", "add_shops: 11111");
        BigDecimal price_new_add = new BigDecimal(bean.getPrice());
        Log.i("616161", "add_shops: 22222");
        // Added onto the current total rather than replacing it, so the label always shows the sum
        // of the rows checked since the last reset.
        price_new = price_new_add.add(price_new);
        Log.i(TAG, "add_shops: " + price_new);
        Log.i(TAG, "add_shops: 有几个" + bean.getChecked_size());
        qian_text.setText(price_new + "");

        cartid = bean.getCartid();

        cartid_list.add(cartid);
        int cs = cartid_list.size();
        yixuanshu.setText(cs + "");
        Log.i(TAG, "shop_full_choose: 添加的购物车id" + cartid_list);


        // bean_list is emptied by each load that sets the rows, so it is filled here from the lines
        // shown; home_categories must be non-null by now.
        if (bean_list.isEmpty()) {
            //所有商品列表的id
            for (int i = 0; i < home_categories.size(); i++) {
                // Every product id of every shop is gathered, so bean_list.size() is the product
                // count of the whole cart.
                for (int j = 0; j < home_categories.get(i).getProducts().size(); j++) {
                    bean_list.add(home_categories.get(i).getProducts().get(j).getId());
                }
            }
        }

        //判断商品列表的id和累加出来的id是否一致来判断是否全选
        if (cartid_list.size() == bean_list.size()) {
            // Equal sizes only switch the icon and flag on; clearing them is left to minus_shops.
            // Example: with 3 products, the third check makes both sizes 3.
            Log.i(TAG, "onItemClick: 购物车的子按钮全部选中");
            xuanzezuizhong.setImageResource(R.drawable.cc2);
            flag = 1;
        }

    }

    /**
     * Reverse of add_shops: subtracts the unchecked row's price, drops its id and clears the
     * select-all state when the counts no longer match. Example: 13.70 minus 3.20 leaves 10.50.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void minus_shops(minus_shopsEvent bean) {//点击减号减去商品价格
        price = Double.parseDouble(bean.getPrice());
        BigDecimal price_new_minus = new BigDecimal(bean.getPrice());
        price_new = price_new.subtract(price_new_minus);
        qian_text.setText(price_new + "");


        cartid = bean.getCartid();

        // remove(Object) drops only the first equal id and does nothing when the id is absent, in
        // which case the shown count stays the same.
        cartid_list.remove(cartid);
        Log.i(TAG, "shop_full_choose: 取消的购物车id" + cartid_list);
        yixuanshu.setText(cartid_list.size() + "");

        // Same fill as in add_shops, for when an uncheck is the first such event after a load.
        if (bean_list.isEmpty()) {
            //所有商品列表的id
            for (int i = 0; i < home_categories.size(); i++) {
                for (int j = 0; j < home_categories.get(i).getProducts().size(); j++) {
                    bean_list.add(home_categories.get(i).getProducts().get(j).getId());
                }
            }
        }

        //判断商品列表的id和累加出来的id是否一致来判断是否全选
        if (cartid_list.size() != bean_list.size()) {
            // Any mismatch resets flag to 0 so the next tap on xuanzezuizhong checks everything
            // again.
            xuanzezuizhong.setImageResource(R.drawable.cc1);
            flag = 0;
            Log.i(TAG, "onItemClick: 购物车的子按钮还未全部选中");
        }
    }

    /**
     * Select-all event for one cart id: the total is set whole from totalAmount instead of being
     * summed, and the count is taken from cartid_list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shop_full_choose(shopping_full_choose_bean bean) {//全选增加商品价格
        // Needs a load to have set totalAmount to a decimal string first; new BigDecimal throws on
        // null or on text that is not a number.
        price_new = new BigDecimal(totalAmount);
        qian_text.setText(price_new + "");

        cartid = bean.getCartid();

        cartid_list.remove(cartid);
        // Removing before adding keeps the id in the list once across repeated events: list [a, b]
        // with event b becomes [a] and then [a, b], so the count stays 2.
        cartid_list.add(cartid);
        Log.i(TAG, "shop_full_choose: 进入到全选" + cartid_list);
        yixuanshu.setText(cartid_list.size() + "");
    }

    /**
     * Unselect-all event for one cart id: total and shown count are set straight to zero, while
     * only this event's id leaves cartid_list, so the list is empty once an event has arrived for
     * each checked id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void minus_shop_full_choose(minus_shopping_full_choose_bean bean) {//非全选减去商品价格
        price_new = new BigDecimal(0);
        qian_text.setText(price_new + "");

        yixuanshu.setText("0");

        cartid = bean.getCartid();

        cartid_list.remove(cartid);


        Log.i(TAG, "minus_shop_full_choose: 进入到取消全选" + cartid_list);
    }

    /**
     * Sets only the icon and flag: "all" shows the checked icon, any other value, null included,
     * shows the unchecked one; totals and ids are left alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void check_all(check_all_evenbean check_all_evenbean) {
        //接收全选的点击事件
        if ("all".equals(check_all_evenbean.getCheck_all())) {
            xuanzezuizhong.setImageResource(R.drawable.cc2);
            flag = 1;
        } else {
            xuanzezuizhong.setImageResource(R.drawable.cc1);
            flag = 0;
        }
    }

    /**
     * Quantity change for one row: the event's id and number replace whatever the two lists held,
     * then num sends them; the number becomes a string by concatenation, so 3 is sent as "3".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jia_shop_num(jia_num_eventbean jia_num_eventbean) {//点击加号增加商品数量的接口
        add_minus_cartid = jia_num_eventbean.getCart_id();

        add_nums = jia_num_eventbean.getNum() + "";


        // Both branches leave exactly one element, so a request never carries ids or numbers from
        // earlier changes.
        if (!list_add_cartids.isEmpty()) {
            list_add_cartids.clear();
            list_add_cartids.add(add_minus_cartid);
        } else {
            list_add_cartids.add(add_minus_cartid);
        }


        if (!list_add_nums.isEmpty()) {
            list_add_nums.clear();
            list_add_nums.add(add_nums);
        } else {
            list_add_nums.add(add_nums);
        }

        num();

        Log.i(TAG, "jia_shop_num: 添111加");
    }

    /**
     * Only records the event's id; no request is sent until the delete button is confirmed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delete_shop(delete_shop_evenbean delete_shop_evenbean) {//点击删除需要删除商品的id

        delete_cartid = delete_shop_evenbean.getCartIds();

        list_cartids.add(delete_cartid);

        Log.i(TAG, "jia_shop_num: 添111加");
    }

    //生成订单的数据请求接口
    private void init_data_ok() {

        // Holds one sendType of 1 for each checked cart id; earlier entries are cleared first.
        cartid_list_new.clear();
        for (int i = 0; i < cartid_list.size(); i++) {
            cartid_list_new.add(1);
        }

        // Checkout request under what code 3, so its reply is handled by case 3 of httpListener.
        request = NoHttp.createStringRequest("https://test.cart-service.example/sunday/mobile/count/countCart", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);


        //  实例化请求队列
        NoHttp.newRequestQueue();

        //声明请求参数的集合
        Map<String, String> map = new HashMap<String, String>();
        // The sign is computed by MD5signeasy.Sort over map, which then holds only the nonce; the
        // list parameters in list_map are added to the request afterwards and are not part of it.
        Map<String, Object> list_map = new HashMap<String, Object>();

        //封装参数
        if (null != request) {
            // The stored account id is sent as a header on every request, and the header is added
            // even when none is stored.
            String accountId = SharedPreferencesUtil.get(this, "ACCOUNTID", "");
            request.addHeader("accountId", accountId + "");

            // cartIds and sendTypes match position by position, so three checked ids go out with
            // sendTypes [1, 1, 1].
            list_map.put("cartIds", cartid_list);
            Log.i(TAG, "init_data_ok: 结算购物车的cartids" + cartid_list_new);
            Log.i(TAG, "init_data_ok: 结算购物" + cartid_list);
            list_map.put("sendTypes", cartid_list_new);

            // The nonce is put into map before the sign is computed, so each request's sign
            // depends on its own random value.
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));

            //封装数据的方法
            DataUtil.requestDateContrl(map, request);
            DataUtil.requestDateContrl_list(list_map, request);

            //发送请求
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);

        }

    }

    //请求
    private HttpListener<String> httpListener = new HttpListener<String>() {

        // Shared by all five request kinds and routed by the what code passed when each was
        // queued; only HTTP 200 replies whose body parses as a JSON object reach the switch.
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            Headers headers = response.getHeaders();

            // 响应码
            int responseCode = headers.getResponseCode();

            // Other response codes and HEAD requests fall through with nothing shown or changed.
            if (responseCode == 200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {

                } else {
                    JSONObject jsonObject = null;
                    try {
                        // A body that is not a JSON object leaves jsonObject null, and the method
                        // returns before any case runs.
                        JSONObject j = new JSONObject(response.get());
                        jsonObject = j;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (jsonObject == null) {
                        return;
                    }
                    switch (what) {
                        // Cart load: the result is read twice, once into shopping_bean for
                        // totalAmount and once as JSON for the list of shops under counts.
                        case 0:
                            try {
                                // A non-"0" code shows the server message.
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    JSONObject jsonObject_result = null;
                                    Gson gson = new Gson();

                                    JSONObject a = new JSONObject(jsonObject.optString("result"));
                                    jsonObject_result = a;

                                    shopping_bean source = GsonControl.getPerson(jsonObject.getString("result"), shopping_bean.class);

                                    // The TypeToken keeps the generic element type, so Gson builds
                                    // shopping_counts_bean objects rather than plain maps.
                                    Type listType = new TypeToken<ArrayList<shopping_counts_bean>>() {
                                    }.getType();

                                    // optString returns an empty string when counts is missing,
                                    // and Gson returns null for it, which sends control to the
                                    // empty-cart branch.
                                    home_categories = gson.fromJson(jsonObject_result.optString("counts"), listType);
                                    if (source != null) {
                                        totalAmount = source.getTotalAmount();
                                        // The server total is shown at once, then set back to zero
                                        // below when rows are present, because the new rows start
                                        // unchecked.
                                        price_new = new BigDecimal(totalAmount);
                                        qian_text.setText(price_new + "");
                                    }
                                    if (home_categories != null) {
                                        rel_no_sings.setVisibility(View.GONE);
                                        bean_list.clear();
                                        // First load fills the list and zeroes the total; later loads
                                        // also reset the selected count, ticked ids and 全选, because
                                        // the rebuilt adapter starts with nothing checked.
                                        if (listView.isEmpty()) {
                                            Log.i(TAG, "onSucceed: 进入刷新删除空的");
                                            listView.addAll(home_categories);
                                            shopping_adapter_view();
                                            price_new = new BigDecimal(0);
                                            qian_text.setText(price_new + "");

                                        } else {
                                            listView.clear();
                                            listView.addAll(home_categories);
                                            shopping_adapter_view();
                                            cartid_list.clear();
                                            xuanzezuizhong.setImageResource(R.drawable.cc1);
                                            flag = 0;
                                            yixuanshu.setText("0");
                                            price_new = new BigDecimal(0);
                                            qian_text.setText(price_new + "");
                                            Log.i(TAG, "onSucceed: 进入刷新删除不是空的");

                                        }
                                    } else {
                                        // An empty cart clears any rows left from before and shows
                                        // the empty-cart layout; a later load with rows hides it
                                        // again.
                                        if (!listView.isEmpty()) {
                                            listView.clear();
                                            shopping_adapter_view();
                                            cartid_list.clear();
                                            yixuanshu.setText("0");
                                            price_new = new BigDecimal(0);
                                            qian_text.setText(price_new + "");
                                            xuanzezuizhong.setImageResource(R.drawable.cc1);
                                            flag = 0;

                                        }
                                        Log.i(TAG, "onSucceed: 页面数据为空");
                                        rel_no_sings.setVisibility(View.VISIBLE);
                                    }

                                } else {

                                    MyToast.show(jsonObject.getString("message"));

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Quantity update accepted: the cart is reloaded, and the case 0 reply
                        // rebuilds the rows and clears selection, count and total.
                        case 1:
                            try {

                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    Log.i(TAG, "onSucceed: 商品数量变化");
                                    initlist();

                                } else {
                                    MyToast.show(jsonObject.getString("message"));

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Delete accepted: reloading the cart removes the deleted rows, and a cart
                        // left empty shows the empty-cart layout through case 0.
                        case 2:
                            try {

                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {

                                    Log.i(TAG, "购物车删除成功");

                                    initlist();

                                    Log.i(TAG, "onSucceed: 到这里");

                                } else {
                                    MyToast.show(jsonObject.getString("message"));

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Checkout accepted: the raw result and payAmount go out as a sticky event
                        // before the next screen starts, so a subscriber that registers later
                        // still receives them; payAmount also travels as the totalAmount extra.
                        case 3:
                            try {

                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    String payAmount = null;
                                    Log.i(TAG, "购物车结算成功");
                                    JSONObject cartids_all = new JSONObject(jsonObject.optString("result"));
                                    shopping_counts_bean bean = GsonControl.getPerson(jsonObject.getString("result"), shopping_counts_bean.class);
                                    // payAmount stays null when the result does not map to a bean,
                                    // and null is then passed in both the extra and the event.
                                    if (bean != null) {
                                        payAmount = bean.getPayAmount();
                                    }

                                    Intent intent = new Intent(shoppingActivity.this, shopping_OK_Activity.class);
                                    intent.putExtra("totalAmount", payAmount);
                                    EventBus.getDefault().postSticky(new shop_cartids_ok_eventbean(cartids_all, payAmount));

                                    Log.i(TAG, "onSucceed: 一级发送" + cartid_list_new);
                                    startActivity(intent);
                                } else {
                                    MyToast.show(jsonObject.getString("message"));

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Total-only refresh: updates totalAmount and the price label while rows,
                        // ids and selection stay as they are.
                        case 4:
                            try {

                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {

                                    shopping_bean bean = GsonControl.getPerson(jsonObject.getString("result"), shopping_bean.class);
                                    if (bean != null) {
                                        totalAmount = bean.getTotalAmount();
                                        price_new = new BigDecimal(totalAmount);
                                        qian_text.setText(price_new + "");
                                    }

                                } else {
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


        // Failures are only logged; the screen keeps its last rows, count and total.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            Log.e(TAG, "onFailed: " + exception);
        }
    };

    //删除网络请求接口
    private void delete_shop_data() {

        // Delete request under what code 2; it sends every id in cartid_list in one call, and the
        // list is sent as it is even when empty.
        request = NoHttp.createStringRequest("https://test.cart-service.example/sunday/mobile/cart/delete", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);


        //  实例化请求队列
        NoHttp.newRequestQueue();

        //声明请求参数的集合
        Map<String, String> map = new HashMap<String, String>();
        Map<String, Object> list_map = new HashMap<String, Object>();

        //封装参数
        if (null != request) {
            String accountId = SharedPreferencesUtil.get(this, "ACCOUNTID", "");
            request.addHeader("accountId", accountId + "");

            list_map.put("cartIds", cartid_list);
            Log.i(TAG, "delete_shop_data: 购物车删除的id" + list_cartids);

            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));

            //封装数据的方法
            DataUtil.requestDateContrl(map, request);
            DataUtil.requestDateContrl_list(list_map, request);

            //发送请求
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);

        }
    }

    //点击加号和减号更换数量的网络请求接口
    private void num() {

        // Quantity update under what code 1; the two single-element lists go out as cartIds and
        // nums, paired by position.
        request = NoHttp.createStringRequest("https://test.cart-service.example/sunday/mobile/cart/update", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);


        //  实例化请求队列
        NoHttp.newRequestQueue();

        //声明请求参数的集合
        Map<String, String> map = new HashMap<String, String>();
        Map<String, Object> list_map = new HashMap<String, Object>();

        //封装参数
        if (null != request) {
            String accountId = SharedPreferencesUtil.get(this, "ACCOUNTID", "");
            request.addHeader("accountId", accountId + "");

            list_map.put("cartIds", list_add_cartids);
            list_map.put("nums", list_add_nums);
            Log.i(TAG, "num: 购物车数据变化的数目集合" + list_add_nums);
            Log.i(TAG, "num: 购物车数据变化时的id集合" + list_add_cartids);

            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));

            //封装数据的方法
            DataUtil.requestDateContrl(map, request);
            DataUtil.requestDateContrl_list(list_map, request);

            //发送请求
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);

        }
    }


    //产生随机数
    public String random() {
        //随机数
        SecureRandom random = new SecureRandom();
        // nextInt(1000000) returns 0 to 999999, so the nonce is a decimal string of one to six
        // digits without leading zeros.
        Integer ran = random.nextInt(1000000);
        return String.valueOf(ran).toString();
    }

    //获取购物车列表的网络请求

    private void initlist() {

        // Cart load under what code 0; only nonce and sign travel as parameters, and the account
        // comes from the header.
        request = NoHttp.createStringRequest("https://test.cart-service.example/sunday/mobile/cart/getCart", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);


        //  实例化请求队列
        NoHttp.newRequestQueue();

        //声明请求参数的集合
        Map<String, String> map = new HashMap<String, String>();

        //封装参数
        if (null != request) {
            String accountId = SharedPreferencesUtil.get(this, "ACCOUNTID", "");
            request.addHeader("accountId", accountId + "");
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));

            //封装数据的方法
            DataUtil.requestDateContrl(map, request);

            //发送请求
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);

        }
    }

    /**
     * Same cart fetch as initlist but under what code 4, so the reply only refreshes totalAmount
     * and the price label without rebuilding the list.
     */
    private void initlist_num() {//加减购物车的网络请求

        request = NoHttp.createStringRequest("https://test.cart-service.example/sunday/mobile/cart/getCart", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);


        //  实例化请求队列
        NoHttp.newRequestQueue();

        //声明请求参数的集合
        Map<String, String> map = new HashMap<String, String>();

        //封装参数
        if (null != request) {
            String accountId = SharedPreferencesUtil.get(this, "ACCOUNTID", "");
            request.addHeader("accountId", accountId + "");
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));

            //封装数据的方法
            DataUtil.requestDateContrl(map, request);

            //发送请求
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);

        }
    }

    /**
     * Replaces the adapter instead of notifying the old one, passing listView and the current
     * full_choose to the new one.
     */
    private void shopping_adapter_view() {

        shopping_adapter = new shopping_adapter(this, listView, full_choose);
        listview_counts.setAdapter(shopping_adapter);
    }

}
