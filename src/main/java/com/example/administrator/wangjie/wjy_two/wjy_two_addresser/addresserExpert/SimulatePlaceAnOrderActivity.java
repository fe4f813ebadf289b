/*
 * Shows a read-only preview of the order page for one special line. On start it posts the line id,
 * taken from the launching intent, to the server. When the reply arrives it fills two address
 * lists, a fee and a notes text. Views are bound by SimulatePlaceAnOrderActivity_ViewBinding, the
 * request is built and queued in initViewBase, and the result comes back through httpListener.
 * Both back and ok just close the screen, so nothing is submitted from here.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter.SimulateAddAddressAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.bean.SimulatePlaceAnOrder_bean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 模拟下单：专线员预览发货人在这条专线下单时看到的页面（地址、运费和注意事项），不产生订单
 */
public class SimulatePlaceAnOrderActivity extends BaseWjActivity {
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.rv_shipment)
    RecyclerView rvShipment;
    @BindView(R.id.rv_place_receipt)
    RecyclerView rvPlaceReceipt;
    @BindView(R.id.fee_text)
    TextView fee_text;
    @BindView(R.id.notes_text)
    TextView notes_text;
    /**
     * Line id read from the intent extra "specialLineId". It is null if the caller did not supply
     * one, and it is sent as is.
     */
    private String specialLineId;
    private Request<String> request;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simulate_place_an_order;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        wjy_bar_title.setText("模拟下单");
        specialLineId = getIntent().getStringExtra("specialLineId");
        // Each RecyclerView gets its layout manager here because a RecyclerView without one lays
        // out no items. The adapters are attached only later, in the response handler.
        rvShipment.setLayoutManager(new LinearLayoutManager(this));
        rvPlaceReceipt.setLayoutManager(new LinearLayoutManager(this));
        request = NoHttp.createStringRequest("https://api.delivery.example/br/courier/specialLine/simulation/getPlaceOrderPageData", RequestMethod.POST);
        // ONLY_REQUEST_NETWORK makes the request skip the local cache, so every opening fetches
        // fresh data.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // Token and login id come from shared preferences. Prefixing with "" turns whatever get
        // returns into a String for the header.
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
        request.addHeader("osType", "2");
        request.add("specialLineId", specialLineId);
        // The 0 passed here is the what value handed back to httpListener, which handles only this
        // one request.
        CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
    }

    /**
     * back and ok share one branch: both simply finish the activity.
     */
    @OnClick({R.id.back, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.ok:
                finish();
                break;
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // Any HTTP status other than 200 is dropped without a message.
            if (response.getHeaders().getResponseCode() != 200) {
                return;
            }
            JSONObject jsonObject = new JSONObject(response.get());
            // The body must carry code "0"; any other code shows the server's message as a toast
            // and stops. getString throws JSONException if code, message or result is absent.
            if (!"0".equals(jsonObject.getString("code"))) {
                MyToast.show(jsonObject.getString("message"));
                return;
            }
            // The result string is parsed into the bean; a null bean leaves the screen unchanged.
            SimulatePlaceAnOrder_bean bean = GsonControl.getPerson(jsonObject.getString("result"), SimulatePlaceAnOrder_bean.class);
            if (bean == null) {
                return;
            }
            // Each list gets its own adapter with the shared item layout. The last argument, 1 for
            // senders and 2 for receivers, is how the adapter tells the two lists apart. A missing
            // list is skipped, which leaves that RecyclerView empty.
            if (bean.getSenderAddressList() != null) {
                rvShipment.setAdapter(new SimulateAddAddressAdapter(SimulatePlaceAnOrderActivity.this, R.layout.item_add_address, bean.getSenderAddressList(), 1));
            }
            if (bean.getReceiverAddressList() != null) {
                rvPlaceReceipt.setAdapter(new SimulateAddAddressAdapter(SimulatePlaceAnOrderActivity.this, R.layout.item_add_address, bean.getReceiverAddressList(), 2));
            }
            // Fee and notes are always written once the bean exists. The notes put the title on
            // the first line and the content on the next, so title "Notice" and content "Fragile"
            // show as two lines.
            fee_text.setText("¥" + DataUtil.isNull(bean.getFee()));
            notes_text.setText(DataUtil.isNull(bean.getNotesTitle()) + "\n" + DataUtil.isNull(bean.getNotesContent()));
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
