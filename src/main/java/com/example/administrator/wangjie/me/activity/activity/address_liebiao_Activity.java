/*
 * Shows the signed-in user's receiving addresses in a list, and lets the user delete one, make one
 * the default, or pick one and hand it back to the screen that opened this one. Three POST
 * requests share one HttpListener and are told apart by the what code given to CallServer: 2 loads
 * the list, 1 deletes and 0 sets the default. A successful delete or set-default loads the list
 * again, and so does every onResume. Delete and set-default both read the id of
 * address_liebiao_bean, which only the adapter's tap callbacks set.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.indent.shopping_OK_Activity;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.adapter.address_liebiao_adapter;
import com.example.administrator.wangjie.me.activity.bean.address_liebiao_bean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.InvoiceAddActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui.ApplyStickerLittle_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui.ApplySticker_Activity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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

public class address_liebiao_Activity extends BaseWjActivity {
    /**
     * Tag used for every Log call in this screen.
     */
    private static final String TAG = "6161";
    /**
     * Address of the row last tapped for delete or set-default; null until the first such tap, so
     * initData_delete and initData_mr must only run from those callbacks.
     */
    private address_liebiao_bean address_liebiao_bean;
    /**
     * Shared by all three request methods; each call replaces it, so it only ever holds the most
     * recent request.
     */
    private Request<String> request;
    /**
     * Kept in a field so that the dialog's own click listener can dismiss it.
     */
    private AlertView alertView;
    @BindView(R.id.listview_ui)
    ListView listview_ui;//列表
    @BindView(R.id.back)
    ImageButton fanhui;//返回
    @BindView(R.id.add_address)
    Button add_address;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    /**
     * The "type" extra; onPayItemClick compares it with "shopping_ok", "ApplySticker",
     * "ApplyStickerLittle" and "InvoiceAdd", and any other value, null included, makes a pick only
     * log the record while the screen stays open.
     */
    private String type_intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_liebiao_;
    }


    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        initView();
        inData_new();
        type_intent = getIntent().getStringExtra("type");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        inData_new();

    }

    private void initView() {
        wjy_bar_title.setText("我的收货地址");
        // Back logs its tracking key and finishes without calling setResult, so a caller waiting
        // for a result gets RESULT_CANCELED and no address.
        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("my-receive-address-d1");
                finish();
            }
        });
        add_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(address_liebiao_Activity.this, new_addressActivity.class);
                intent.putExtra("isDefault","0");
                startActivity(intent);
                // The tracking key is logged after the new-address screen has been started.
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("my-receive-address-d3");
            }
        });
    }


    /**
     * 刷新数据
     */
    private void inData_new() {

        // Network-only cache mode, so the list is never served from a cached copy and always
        // reflects the latest delete or default change.
        request = NoHttp.createStringRequest("https://api.shop.example/br/receiveAddress/list", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();

        Map<String,String> map = new HashMap<>();

        if (request != null) {
            // The token and loginId come from SharedPreferences with "" as the default; the "" +
            // prefix turns whatever is stored into a String header value.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");

            // The map stays empty, so the list request adds no parameters of its own through
            // DataUtil.
            DataUtil.requestDateContrl(map,request);

            // what = 2 routes the response to the list branch of httpListener.
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }

    }



        //创建随机数
      public String random(){
          // Returns a number from 0 to 999999 as plain decimal text with no padding, for example
          // 42 becomes "42"; a new Random is made on each call.
          return String.valueOf(new Random().nextInt(1000000)).toString();
      }

    /**
     * 当前地址设为默认地址
     */
    private void initData_mr() {

        // Unlike the other two requests, this one goes to another host, sends an accountId header
        // in place of the token headers, and signs its parameters.
        request = NoHttp.createStringRequest("https://test.shop.example/sunday/mobile/address/setDefault", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<String, String>();

        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));

            // addressId and nonce must both be in the map before Sort is called, so that the sign
            // covers them; sign is put in afterwards so it is not part of its own input.
            map.put("addressId", address_liebiao_bean.getId()); //当前地址id
            map.put("nonce",random());

            String sign = MD5signeasy.Sort(map);
            map.put("sign", sign);

            DataUtil.requestDateContrl(map,request);

            // what = 0 routes the response to the set-default branch.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }

    }



    /**
     * 删除当前地址
     */
    private void initData_delete() {

        request = NoHttp.createStringRequest("https://api.shop.example/br/receiveAddress/delete", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();

        Map<String, String> map = new HashMap<String,String>();


        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");

            // The address id is added straight to the request, with no nonce or sign, and what = 1
            // routes the response to the delete branch.
            request.add("addressId", address_liebiao_bean.getId()); //当前地址id

            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    private void ask() {
        // The code treats position -1 as the cancel button ("取消") and only closes the dialog for
        // it; any other position, here only the single "确定" button at 0, sends the set-default
        // request.
        alertView = new AlertView("提示", "确定当前地址设置为默认？", "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {

                if (-1 == position) {
                    alertView.dismiss();
                } else {
                    initData_mr();
                }
            }
        }).setCancelable(false).setOnDismissListener(null);
        alertView.show();
    }


    /**
     * Shared callback for all three requests; the what code set in each method decides which
     * branch handles the reply.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);

            // 请求成功
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.request().getRequestMethod()) {
                JSONObject jsonObject = null;
                try {
                     // If the body is not JSON, the response is logged and ignored.
                     jsonObject = new JSONObject(response.get());

                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

                switch (what) {
                    case 0: {
                        // 设置当前地址为默认地址

                        try {
                            // The code treats "0" in the code field as success; any other value
                            // shows the server's message, and a missing code or message key throws
                            // JSONException, which is only printed.
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                MyToast.show("已设置为默认地址");
                                // Reloads the list so the new default shows up.
                                inData_new();
                            } else {
                                MyToast.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;
                    }

                    case 1: {
                        // 删除当前地址

                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                // A successful delete gives no toast; the only sign of it is that
                                // the reloaded list no longer has the row.
                                inData_new();
                            } else {
                                MyToast.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;
                    }

                    case 2: {
                        // 请求列表数据
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {

                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<address_liebiao_bean>>() {}.getType();
                                // optString gives "" when result is missing, and Gson returns null
                                // for empty input, so the null check below then leaves the old
                                // list on screen.
                                List<address_liebiao_bean> addressList = gson.fromJson(jsonObject.optString("result"), listType);

                                if (addressList != null) {
                                    // Each load builds a new list, a new adapter and a new
                                    // listener, so the positions passed to the callbacks always
                                    // index into this list.
                                    listview_data = new ArrayList<>();
                                    listview_data.addAll(addressList);

                                    final address_liebiao_adapter address_liebiao_adapter = new address_liebiao_adapter(address_liebiao_Activity.this, listview_data);
                                    listview_ui.setAdapter(address_liebiao_adapter);

                                    // onListItemClick asks to delete, onSureItemClick asks to make
                                    // the row the default, and onPayItemClick returns the row to
                                    // the caller.
                                    address_liebiao_adapter.setListItemClickListener(new address_liebiao_adapter.ListItemClickListener() {
                                        @Override
                                        public void onListItemClick(int position) {
                                            // Stores the tapped row before the dialog opens,
                                            // because initData_delete reads its id when the user
                                            // confirms.
                                            address_liebiao_bean = (com.example.administrator.wangjie.me.activity.bean.address_liebiao_bean) address_liebiao_adapter.getItem(position);
                                            final wjy_state_dialog wjy_state_dialogtwo = new wjy_state_dialog(address_liebiao_Activity.this).builder("0.85");
                                            wjy_state_dialogtwo.setTitle("提示");
                                            wjy_state_dialogtwo.setContext("确定删除当前地址？");
                                            wjy_state_dialogtwo.setCancelable(true);
                                            wjy_state_dialogtwo.setNegativeButton("取消", new View.OnClickListener() {
                                                public void onClick(View v) {
                                                    wjy_state_dialogtwo.dismiss();
                                                }
                                            });
                                            wjy_state_dialogtwo.setPositiveButton("确定", new View.OnClickListener() {
                                                public void onClick(View v) {
                                                    // The delete request is only queued here; the list
                                                    // changes when the reply arrives in branch 1.
                                                    initData_delete();
                                                    wjy_state_dialogtwo.dismiss();
                                                }
                                            });
                                            wjy_state_dialogtwo.show();
                                        }

                                        @Override
                                        public void onSureItemClick(int position) {
                                            // Must be set before ask(), because initData_mr reads
                                            // this row's id once the user confirms.
                                            address_liebiao_bean = (com.example.administrator.wangjie.me.activity.bean.address_liebiao_bean) address_liebiao_adapter.getItem(position);
                                            ask();
                                        }

                                        @Override
                                        public void onPayItemClick(int position) {
                                            // Logged on every pick, even when type_intent matches
                                            // none of the cases below.
                                            OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("my-receive-address-d2");
                                            // 跳转到订单
                                            if ("shopping_ok".equals(type_intent)) {
                                                Log.i(TAG, "onItemClick: 跳转到预支付订单");
                                                Intent intent = new Intent(address_liebiao_Activity.this, shopping_OK_Activity.class);
                                                // For "shopping_ok" the address extra is the street
                                                // address only, and addressSSQ joins province, city
                                                // and district with no separator, so "A", "B" and
                                                // "C" become "ABC".
                                                intent.putExtra("name", listview_data.get(position).getReceiveName()); //收货人
                                                intent.putExtra("phone", listview_data.get(position).getReceiveMobile()); //收货人电话

                                                intent.putExtra("address", listview_data.get(position).getReceiveAddress());
                                                intent.putExtra("addressSSQ", listview_data.get(position).getProvinceName() + listview_data.get(position).getCityName() + listview_data.get(position).getDistrictName()); //收货人 地址

                                                intent.putExtra("id", listview_data.get(position).getId()); //当前地址id
                                                // The class named in the Intent is not started; the
                                                // Intent only carries the data back to the caller,
                                                // with result code 111.
                                                address_liebiao_Activity.this.setResult(111, intent);
                                                address_liebiao_Activity.this.finish();
                                            }
                                            // The three checks that follow are separate ifs, but
                                            // their values differ, so no more than one branch
                                            // runs; each sends the street address with the floor
                                            // or house number appended, and the province, city and
                                            // district as separate extras.
                                            if ("ApplySticker".equals(type_intent)) {
                                                Log.i(TAG, "onItemClick: 跳转到预支付订单");
                                                Intent intent = new Intent(address_liebiao_Activity.this, ApplySticker_Activity.class);
                                                intent.putExtra("name", listview_data.get(position).getReceiveName()); //收货人
                                                intent.putExtra("phone", listview_data.get(position).getReceiveMobile()); //收货人电话
                                                intent.putExtra("address", listview_data.get(position).getReceiveAddress() + listview_data.get(position).getFloorOrHouseNumber()); //收货人详细地址
                                                intent.putExtra("receiveProvinceName", listview_data.get(position).getProvinceName()); //省
                                                intent.putExtra("receiveCityName", listview_data.get(position).getCityName()); //市
                                                intent.putExtra("receiveDistrictName", listview_data.get(position).getDistrictName()); //区


                                                intent.putExtra("id", listview_data.get(position).getId()); //当前地址id
                                                address_liebiao_Activity.this.setResult(111, intent);
                                                address_liebiao_Activity.this.finish();
                                            }
                                            if ("ApplyStickerLittle".equals(type_intent)) {
                                                Log.i(TAG, "onItemClick: 跳转到预支付订单");
                                                Intent intent = new Intent(address_liebiao_Activity.this, ApplyStickerLittle_Activity.class);
                                                intent.putExtra("name", listview_data.get(position).getReceiveName()); //收货人
                                                intent.putExtra("phone", listview_data.get(position).getReceiveMobile()); //收货人电话
                                                intent.putExtra("address", listview_data.get(position).getReceiveAddress() + listview_data.get(position).getFloorOrHouseNumber()); //收货人详细地址
                                                intent.putExtra("receiveProvinceName", listview_data.get(position).getProvinceName()); //省
                                                intent.putExtra("receiveCityName", listview_data.get(position).getCityName()); //市
                                                intent.putExtra("receiveDistrictName", listview_data.get(position).getDistrictName()); //区


                                                intent.putExtra("id", listview_data.get(position).getId()); //当前地址id
                                                address_liebiao_Activity.this.setResult(111, intent);
                                                address_liebiao_Activity.this.finish();
                                            }
                                            if ("InvoiceAdd".equals(type_intent)) {
                                                Log.i(TAG, "onItemClick: 跳转到预支付订单");
                                                Intent intent = new Intent(address_liebiao_Activity.this, InvoiceAddActivity.class);
                                                intent.putExtra("name", listview_data.get(position).getReceiveName()); //收货人
                                                intent.putExtra("phone", listview_data.get(position).getReceiveMobile()); //收货人电话
                                                intent.putExtra("address", listview_data.get(position).getReceiveAddress() + listview_data.get(position).getFloorOrHouseNumber()); //收货人详细地址
                                                intent.putExtra("receiveProvinceName", listview_data.get(position).getProvinceName()); //省
                                                intent.putExtra("receiveCityName", listview_data.get(position).getCityName()); //市
                                                intent.putExtra("receiveDistrictName", listview_data.get(position).getDistrictName()); //区

                                                intent.putExtra("id", listview_data.get(position).getId()); //当前地址id
                                                address_liebiao_Activity.this.setResult(111, intent);
                                                address_liebiao_Activity.this.finish();
                                            }
                                        }
                                    });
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
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failed requests are only logged; the user sees no message and the current list
            // stays.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    /**
     * Backs the adapter and is replaced on every successful load; onPayItemClick reads the chosen
     * row from it by position.
     */
    private List<address_liebiao_bean> listview_data = new ArrayList<>();




}
