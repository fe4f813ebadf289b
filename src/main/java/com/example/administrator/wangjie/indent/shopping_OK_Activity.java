/*
 * Runs the order confirmation screen: it takes the chosen cart items from a sticky EventBus event,
 * lists one row per shop, and loads the account's addresses to show the first one. Per-row events
 * then set a send type and a remark for each shop, and the pay button posts the order and opens
 * payment. Per-shop state is kept in index-aligned lists: posion_list for send types and
 * remark_list for remarks, with list_cartids replaced by its own event. Both network calls share
 * httpListener and are told apart by the what code: 1 for the address list, 0 for order creation.
 * The shown total starts from the intent's amount and moves by each shop's send fee as send types
 * change.
 */
package com.example.administrator.wangjie.indent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.indent.adapter.shopping_ok_adapter;
import com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean.shop_cartids_ok_eventbean;
import com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean.shop_ok_cartids_evenbean;
import com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean.shop_ok_edit_evenbean;
import com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean.shop_ok_id_evenbean;
import com.example.administrator.wangjie.indent.shopping_bean.pay_shop_bean;
import com.example.administrator.wangjie.indent.shopping_bean.shopping_counts_bean;
import com.example.administrator.wangjie.indent.shopping_bean.shopping_counts_shop_bean;
import com.example.administrator.wangjie.indent.shopping_bean.shopping_ok_bean;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.activity.address_liebiao_Activity;
import com.example.administrator.wangjie.me.activity.activity.new_addressActivity;
import com.example.administrator.wangjie.me.activity.bean.address_liebiao_bean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.payActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 提交清单的页面
 */
public class shopping_OK_Activity extends AppCompatActivity {

    private static final String TAG = "6161";
    @BindView(R.id.list_view)
    ListView list_view_ui;
    @BindView(R.id.add_address)
    TextView add_address;
    @BindView(R.id.address_ok)
    RelativeLayout address_ok;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.dizhiSSQ)
    TextView dizhiSSQ;
    @BindView(R.id.totalAmount)
    TextView totalAmount;
    /**
     * Shared by both network calls; each call replaces it with a fresh request before sending.
     */
    private Request<String> request;
    /**
     * Running total shown after delivery choices, seeded from totalAmount_data in onCreate.
     */
    BigDecimal bigDecimal = new BigDecimal(0.0);

    private shopping_ok_adapter shopping_adapter;
    /**
     * Holds one entry per shop row, in the same order as home_categories. Each entry starts at 1
     * in onCreate and is overwritten by xuanze_type.
     */
    private List<Integer> posion_list = new ArrayList<>();//选择点击的状态
    private List<shopping_ok_bean> shopping_ok_beans = new ArrayList<>();
    private List<shopping_counts_bean> home_categories;
    private List<shopping_counts_bean> listView = new ArrayList<>();
    private List<shopping_counts_shop_bean> shopping_counts_shop_beans;
    private String type_Str;
    /**
     * Cart ids sent with the order; the cartids event replaces the whole list rather than adding
     * to it.
     */
    private List<String> list_cartids = new ArrayList<>();
    /**
     * One remark per shop row, filled with a default text in add_shops and replaced by
     * edit_beizhu, then sent as remarks with the order.
     */
    private List<String> remark_list = new ArrayList<>();
    /**
     * Set from the first address in the list reply or from the address picker; the pay button
     * refuses to submit while it is empty.
     */
    private String address_id;
    private JSONObject jsonObject;
    private String totalAmount_data;
    private String edit_text;
    private String full_choose;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_wu);
        ButterKnife.bind(this);
        NoHttp.initialize(this);
        // Registering delivers the sticky shop_cartids_ok_eventbean at once on this main thread.
        // By the next line, add_shops has already filled home_categories, the adapter and
        // remark_list, and has set totalAmount_data, which the next line then replaces with the
        // intent's value.
        EventBus.getDefault().register(this);//订阅者注册（解注册）
        totalAmount_data = getIntent().getStringExtra("totalAmount");//接受总金额
        // The intent extra must be a decimal string such as "100.00"; a missing extra or any other
        // text makes the BigDecimal constructor throw, and the screen fails to open.
        bigDecimal = new BigDecimal(totalAmount_data);
        Log.i(TAG, "onCreate: 一级接受"+totalAmount_data);
        totalAmount.setText(totalAmount_data);//总金额

        // The address reply arrives later through httpListener, so the address panel is filled
        // after the screen is shown.
        init_data_address();//得到默认地址列表数据
        //自动判断Recycleview的条目状态
        for (int i = 0; i<home_categories.size(); i++) {
            posion_list.add(1);//配送状态"1"取货"2"送货
        }
    }

    /*
    * 暴露地址id的list列表
    * */
    private void init_data_address() {
        // Asks the server for this account's addresses. The reply reaches httpListener under what
        // code 1, which shows either the first entry or the add-address prompt.
        request = NoHttp.createStringRequest("https://test.shop.example/sunday/mobile/address/select", RequestMethod.POST);//设置全局请求
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);//请求接口并传入
        NoHttp.newRequestQueue();//创建队列
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            // The account id is read from SharedPreferencesUtil under ACCOUNTID and sent as a
            // header, not as a signed parameter.
            request.addHeader("accountId",""+ SharedPreferencesUtil.get(this,"ACCOUNTID",""));//存取账号id
            //参数
            map.put("nonce",random());
            // The signature is computed before sign itself is put into the map, so here it covers
            // only nonce.
            String sign = MD5signeasy.Sort(map);
            map.put("sign", sign);
            //添加到请求队列
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /*
   * 从购物车页面拿到勾选id
   * */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//接收eventBus数据,sticky必须为true否则粘性事件无法注册
    public void add_shops(shop_cartids_ok_eventbean shop_cartids_ok_eventbean) {
        Log.i(TAG, "add_shops: 提交");
        // Handles the sticky event, normally during register in onCreate. The counts array in its
        // JSON becomes one shopping_counts_bean per shop row.
        jsonObject = shop_cartids_ok_eventbean.getJsonObject();
        Log.i(TAG, "shop_full_choose:购物车的值"+jsonObject);
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<shopping_counts_bean>>() {
        }.getType();
        if (jsonObject != null) {

            home_categories = gson.fromJson(jsonObject.optString("counts"), type);
            // The adapter receives this amount, while onCreate later overwrites totalAmount_data
            // with the intent's amount for the total label.
            totalAmount_data = shop_cartids_ok_eventbean.getPayAmount();

            // If the event carries no JSON object or Gson yields null, home_categories stays null
            // and no rows or remarks are set up.
            if (home_categories != null) {
                shopping_adapter_view();
                // One default remark is added per shop so edit_beizhu can set any row index; a
                // second delivery of the event would append another full set.
                for (int i = 0; i<home_categories.size(); i++) {
                    remark_list.add("暂无特殊说明");
                }
                Log.i(TAG, "add_shops: 备注的集合是多少"+home_categories.size());
            }
        }
    }

    /*获取配送的信息通过eventbus传值.(到底获取哪条信息，通过position来写入逻辑)ThreadMode.POSTING同在哪个线程被订阅
     * 就在哪个线程调用此方法(默认为此种方式),
     * MAIN返回到主线程调用*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void xuanze_type(shop_ok_id_evenbean shop_ok_id_evenbean) {
        // Each row event carries a row index and a send type; the index must be below the number
        // of shops or the set call throws.
        int xuanzeid = shop_ok_id_evenbean.getXuanzeid();
        int i = shop_ok_id_evenbean.getI();

        // Only the latest type per row is kept in posion_list, but the total below changes on
        // every event. Two events of 2 for one row take an 8.00 fee off twice, so 100.00 becomes
        // 84.00.
        posion_list.set(i,xuanzeid);//取代当前的位置（public E set (int location, E object)）
        Log.i(TAG, "xuanze_type: 最终的列表发送类型"+posion_list);

        type_Str = String.valueOf(xuanzeid);

        // The shop's send fee goes straight into the BigDecimal constructor and is the amount
        // added or removed below.
        BigDecimal big2 = new BigDecimal(home_categories.get(i).getSendAmount());//得到发送此商户的费用

        // i was just read from the event, so the "i != getI()" branches below never run. Switching
        // to pick-up takes this shop's fee off the running total. For example, 100.00 minus 8.00
        // gives 92.00.
        if (2 == xuanzeid && i == shop_ok_id_evenbean.getI()) {//当为送货时候
            bigDecimal = bigDecimal.subtract(big2);
            Log.i(TAG, "xuanze_type: 相同进入选择222");
        }
        if (2 == xuanzeid && i != shop_ok_id_evenbean.getI()) {//当为送货时候
            bigDecimal = bigDecimal.subtract(big2);
            Log.i(TAG, "xuanze_type: 不同进入选择222");
        }

        // Switching back to delivery adds the fee back to the running total.
        if (1 == xuanzeid && i == shop_ok_id_evenbean.getI()) {//当为取货时候
            bigDecimal = bigDecimal.add(big2);
            Log.i(TAG, "xuanze_type: 相同进入选择一");
        }

        if (1 == xuanzeid && i != shop_ok_id_evenbean.getI()) {//当为取货时候
            bigDecimal = bigDecimal.add(big2);
            Log.i(TAG, "xuanze_type: 不同进入选择一");
        }
        // Shows the running total's string form; for example, 100.00 plus 8.00 shows 108.00.
        totalAmount.setText(""+bigDecimal);
        Log.i(TAG, "xuanze_type: 都没有进入选择");
    }

    //收集备注的集合
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void edit_beizhu(shop_ok_edit_evenbean shop_ok_id_evenbean){

        // The index must already exist in remark_list, which add_shops sized to the shop count.
        // The new text replaces the old one as it is, even when empty.
        int pos = shop_ok_id_evenbean.getPos();
        edit_text = shop_ok_id_evenbean.getEdit_text();
        remark_list.set(pos,edit_text);
        Log.i(TAG, "xuanze_type: 收到的备注"+edit_text);
        Log.i(TAG, "edit_beizhu: 备注的pos是"+pos);
    }

    //获取购物车全选id的集合
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartids(shop_ok_cartids_evenbean shop_ok_id_evenbean){

        // The new list replaces the old one, so cart ids from earlier events are dropped.
        list_cartids = shop_ok_id_evenbean.getCartids();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with register in onCreate; without it EventBus would keep this finished activity
        // as a subscriber.
        EventBus.getDefault().unregister(this);//解注册
    }

    //请求参数用的随机数
    public String random() {
        // Nonce for request signing: a decimal number from 0 to 999999, drawn again for each call,
        // e.g. "48213".
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    //提交订单的时候响应码 0的时候自动分配的
    private void init_Data_pay() {
        // Creates the order. The reply reaches httpListener under what code 0, whose success
        // branch opens the payment screen.
        request = NoHttp.createStringRequest("https://test.shop.example/sunday/mobile/order/create", RequestMethod.POST);//设置全局请求
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);//请求接口并传入
        NoHttp.newRequestQueue();//创建队列
        Map<String, String> map = new HashMap<>();
        Map<String, Object> map1 = new HashMap<>();

        if (request != null) {
            request.addHeader("accountId",""+ SharedPreferencesUtil.get(this,"ACCOUNTID",""));//存取账号id
            //参数list
            map1.put("cartIds",list_cartids);//拿到购物车是清单id
            // sendTypes and remarks are the per-row lists in row order, so row 0's send type and
            // remark both travel at position 0.
            map1.put("sendTypes",posion_list);
            map1.put("remarks",remark_list);//得到备注的集合

            //参数
            map.put("addressId",address_id);//// 收货地址ID
            map.put("nonce",random());//随机数
            // Only addressId and nonce are signed; the three lists in map1 are added to the
            // request separately and are not part of the signature.
            String sign = MD5signeasy.Sort(map);//字符串是排过序的字符串
            map.put("sign", sign);
            Log.i(TAG, "init_Data_pay: "+remark_list);
            Log.i(TAG, "init_Data: 提交订单的购物车id"+list_cartids);
            Log.i(TAG, "init_Data: 提交订单的配送方式id"+type_Str);
            Log.i(TAG, "init_Data: 提交订单的备注"+posion_list);
            //添加到请求队列
            DataUtil.requestDateContrl(map, request);
            DataUtil.requestDateContrl_list(map1,request);
            // What code 0 routes the reply to the order branch of httpListener.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }
    private void shopping_adapter_view() {
        //构造Adapter
        shopping_adapter = new shopping_ok_adapter(shopping_OK_Activity.this, home_categories,totalAmount_data);
        list_view_ui.setAdapter(shopping_adapter);
    }

    @OnClick({R.id.fanhui,R.id.pay,R.id.add_address,R.id.address_ok})
    public void onClick(View view){
        // One handler serves all four bound views, chosen by view id.
        switch (view.getId()){
            case R.id.fanhui:
                finish();
                break;
            case R.id.pay://提交订单
                // No order is sent until an address id exists, either from the list reply or from
                // the picker.
                if (DataUtil.isEmpty(address_id)) {
                    MyToast.show("请添加收货地址");
                    return;
                }
                init_Data_pay();
                break;
            case R.id.address_ok://地址列表
                Intent intent_liebiao = new Intent(shopping_OK_Activity.this, address_liebiao_Activity.class);
                intent_liebiao.putExtra("type","shopping_ok");
                // Request code 111 is matched in onActivityResult to take the picked address.
                startActivityForResult(intent_liebiao,111);
                break;

            case R.id.add_address://添加地址
                Intent intent = new Intent(shopping_OK_Activity.this, new_addressActivity.class);
                intent.putExtra("type","shopping_ok");
                intent.putExtra("isDefault", "0");//1 默认 其他 不默认
                // Request code 222 makes onActivityResult reload the address list when this screen
                // regains control.
                startActivityForResult(intent, 222);
                break;

        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Each branch acts only when the result code equals its request code; any other result
        // leaves the screen unchanged.
        switch (requestCode){
            case 111:
                if (resultCode==111) {
                    // A result with code 111 must carry id, name, phone, address and addressSSQ,
                    // and the id set here is what the order uses.
                    address_id = data.getStringExtra("id");
                    name.setText(data.getStringExtra("name"));
                    phone.setText("("+data.getStringExtra("phone")+")");
                    dizhi.setText("详细地址："+data.getStringExtra("address"));
                    dizhiSSQ.setText("所在地区："+data.getStringExtra("addressSSQ"));

                }
                break;
            case 222:
                if (resultCode==222) {//刷新列表
                    // After an address is added the list is fetched again, and its first entry
                    // replaces what was shown.
                    init_data_address();
                }
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    /*
   * 展示默认的数据
   * */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: "+response);
            // Replies other than 200 and HEAD requests are dropped without any message.
            if (response.getHeaders().getResponseCode() != 200
                    || RequestMethod.HEAD == response.request().getRequestMethod()) // 请求方式为HEAD时没有响应Body。
                return;
            JSONObject jsonObject = null;
            // If the body is not JSON, jsonObject stays null and both branches below reach their
            // else without a toast.
            try {
                jsonObject = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (what) {
                case 0://提交请求
                    try {
                        // Success is code "0" as a string; a missing code key throws a
                        // JSONException, which is caught and printed below.
                        if(jsonObject !=null && jsonObject.getString("code").equals("0")) {
                            pay_shop_bean pay_shop_bean = GsonControl.getPerson(jsonObject.getString("result"), pay_shop_bean.class);
                            if(pay_shop_bean !=null){
                                // The pay screen gets the amount computed by the server, not the
                                // total shown here, and this screen finishes once it has handed
                                // over.
                                String payAmount = pay_shop_bean.getPayAmount();
                                String orderIds = pay_shop_bean.getOrderIds();
                                Intent intent = new Intent(shopping_OK_Activity.this, payActivity.class);
                                intent.putExtra("qian", payAmount);
                                intent.putExtra("orderIds", orderIds);
                                intent.putExtra("pay_type", "indent2");
                                startActivity(intent);
                                finish();
                            }

                            Log.i(TAG, "onSucceed: 提交订单");
                        } else{
                            if (jsonObject != null) {
                                MyToast.show(jsonObject.getString("message"));
                            }
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:///得到地址列表如果地址id为空就显示添加收货地址
                    try {
                        if(jsonObject !=null && jsonObject.getString("code").equals("0")) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<ArrayList<address_liebiao_bean>>() {}.getType();
                            List<address_liebiao_bean> address_liebiao_beans = gson.fromJson(jsonObject.optString("result"),type);
                            // With no saved address, the add prompt replaces the address panel and
                            // address_id stays unset, so pay remains blocked.
                            if (address_liebiao_beans == null || address_liebiao_beans.isEmpty()) {
                                add_address.setVisibility(View.VISIBLE);
                                address_ok.setVisibility(View.GONE);
                                return;
                            }
                            add_address.setVisibility(View.GONE);
                            address_ok.setVisibility(View.VISIBLE);
                            // Only the first address in the list is used; the picker can replace
                            // it later.
                            name.setText(address_liebiao_beans.get(0).getReceiveName());
                            phone.setText("("+address_liebiao_beans.get(0).getReceiveMobile()+")");
                            dizhi.setText("详细地址："+address_liebiao_beans.get(0).getReceiveAddress());
                            dizhiSSQ.setText("所在地区："+address_liebiao_beans.get(0).getProvinceName()+address_liebiao_beans.get(0).getCityName()+address_liebiao_beans.get(0).getDistrictName());
                            address_id = address_liebiao_beans.get(0).getId();

                        }else{
                            if (jsonObject != null) {
                                MyToast.show(jsonObject.getString("message"));
                            }
                            return;
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged: the user sees no message, and address_id and the lists
            // keep their current values.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

}
