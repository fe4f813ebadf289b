/*
 * Runs an order screen for one special line. It loads the order preview, lets the user pick sender
 * and receiver addresses, recalculates the fee and delivery time after each pick, then checks,
 * confirms and places the order before handing off to payment. Every request goes through
 * CallServer with the shared httpListener, and the "what" code sent with it (0 preview, 1 place, 3
 * fee, 4 delivery time, 5 check) picks the branch that handles the reply. The steps share state
 * through fields: both adapters' lists, the joined ID strings, noPay, totalFeeData and isChildOk.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.adapter.MultiItemTypeAdapter;
import com.example.administrator.wangjie.common.util.ActivityControl;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.login.Activity.Activity.loginActivity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.example.administrator.wangjie.wjy_two.bean.AddressIdListBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter.AddAddressAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.bean.CalculateFeeBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.bean.placeAnOrder_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.bean.placeOrder_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.addsite_two_send_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.wjy_sitelist_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.pay.indent_payActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.wjy_sitelistActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides getLayoutId and initViewBase from BaseWjActivity; reads specialLineId from the
 * starting intent and drives every later request with it.
 */
public class placeAnOrderActivity extends BaseWjActivity {
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.wjy_fj_tab)
    ImageView wjy_fj_tab;
    private ActivityControl instance;
    private MyApplication app;
    @BindView(R.id.check)
    ImageView check;
    /**
     * Flips between 0 and 1 when the check_Relative row is tapped; only the check icon follows it.
     */
    private int checkFlag=0;
    /**
     * Set from the preview response. "1" means the order needs no payment (a confirm dialog, then
     * the screen closes), and "0" means a pay dialog and then the payment screen. The default "0"
     * applies until the preview arrives.
     */
    private String noPay="0";
    /**
     * Request code for the payment screen; a result of 100 under it closes this screen.
     */
    private static final int PAY_COD = 0x102;
    /**
     * Comma-joined sender IDs rebuilt by getAddressListId and sent as senderAddressIdList by the
     * check, fee, delivery-time, place and pay requests.
     */
    String senderAddressId="";
    /**
     * Receiver counterpart of senderAddressId, sent as receiverAddressIdList in the same requests.
     */
    String receiverAddressId="";
    @BindView(R.id.rv_shipment)
    RecyclerView rvShipment;
    private AddAddressAdapter addAddressAdapter;
    @BindView(R.id.rv_place_receipt)
    RecyclerView rvPlaceReceipt;
    private AddAddressAdapter placeReceiptAdapter;
    /**
     * Sender rows behind addAddressAdapter. The list starts with one empty bean so a single
     * tappable row shows, and getAddressListId rebinds it to the adapter's list.
     */
    private List<wjy_sitelist_bean>  consignerList;
    /**
     * Address-picker request codes: PUT for a receiver row, SEND for a sender row.
     * onActivityResult uses them to choose which list gets the picked address.
     */
    private static final int PUT=0x011;
    private static final int SEND=0x012;
    /**
     * Reused by every request builder, so it only ever holds the most recently queued request.
     */
    private Request<String> request;
    private static final String TAG="6161";
    private String specialLineId;
    private String intentType;
    @BindView(R.id.heightMaxContent)
    TextView heightMaxContent;
    @BindView(R.id.goodsVolumeContent)
    TextView goodsVolumeContent;
    @BindView(R.id.widthMaxContent)
    TextView widthMaxContent;
    @BindView(R.id.courierName)
    TextView courierName;
    @BindView(R.id.courierRealAuthFlag)
    ImageView courierRealAuthFlag;
    @BindView(R.id.goodsWeightMaxContent)
    TextView goodsWeightMaxContent;
    @BindView(R.id.SendTime)
    TextView SendTime;
    @BindView(R.id.lengthMaxContent)
    TextView lengthMaxContent;
    @BindView(R.id.tv_announcements)
    TextView tvAnnouncements;
    @BindView(R.id.tv_announcements_data)
    TextView tvAnnouncementsData;
    @BindView(R.id.totalFee)
    TextView totalFee;
    @BindView(R.id.courierImage)
    ImageView courierImage;
    @BindView(R.id.secondFee)
    TextView secondFee;
    @BindView(R.id.tv_realTotalFee)
    TextView tv_realTotalFee;
    @BindView(R.id.iv_hile_check)
    ImageView ivCheck;
    @BindView(R.id.tv_price_tag)
    TextView tvPriceTag;
    @BindView(R.id.tv_sendPrice)
    TextView tvSendPrice;
    @BindView(R.id.iv_car_type)
    ImageView ivCarType;
    private boolean isPay;

    /**
     * Result of the fee calculation (what 3); initDataPlacePay returns early while it is still
     * null.
     */
    private CalculateFeeBean placeOrderBean;
    /**
     * First holds the preview's second-delivery fee, then is overwritten by each calculated total.
     */
    private String orderFee ="";
    /**
     * Amount shown in the pay dialog and passed to the payment screen. It comes from the preview
     * first, then from each fee recalculation.
     */
    private String totalFeeData;
    private List<wjy_sitelist_bean>  consigneeList;//收货人
    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_an_order;
    }
    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // Extras are read before initView because initData sends specialLineId in the preview
        // request.
        app = (MyApplication) getApplicationContext();
        Intent intent=getIntent();
        specialLineId=intent.getStringExtra("specialLineId");
        intentType=intent.getStringExtra("intent");
        initView();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Builds both address lists with the same adapter class, told apart by the last constructor
     * argument (1 for sender, 2 for receiver), each seeded with one empty row.
     */
    private void initrvRecyclerView() {
        consignerList = new ArrayList<>();
        // The empty bean has no ID, so getAddressListId stops on it and reports the side as
        // missing until the user picks an address.
        consignerList.add(new wjy_sitelist_bean());

        addAddressAdapter = new AddAddressAdapter(this, R.layout.item_add_address, consignerList,1);
        rvShipment.setLayoutManager(new LinearLayoutManager(this));//设置recyclerview的布局方式为垂直布局
        // Turned off so the outer scrolling layout handles scrolling instead of this list.
        rvShipment.setNestedScrollingEnabled(false);
        rvShipment.setAdapter(addAddressAdapter);

        addAddressAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // An empty stored ACCOUNTID sends the user to login instead of the picker.
                // Prefixing "" turns whatever the store returns into a String.
                String account=""+ SharedPreferencesUtil.get(placeAnOrderActivity.this,"ACCOUNTID","");
                if (DataUtil.isEmpty(account)) {
                    startActivity(new Intent(placeAnOrderActivity.this, loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(placeAnOrderActivity.this).toBundle());
                }
                else {
                    Intent intent = new Intent(placeAnOrderActivity.this, wjy_sitelistActivity.class);
                    intent.putExtra("type","1");
                    // The tapped position goes out with the request and comes back in the result,
                    // so onActivityResult replaces exactly this row.
                    intent.putExtra("position",position);
                    // IDs already chosen in both lists travel to the picker as one bean.
                    AddressIdListBean addressIdList = getAddressIdList();
                    intent.putExtra("addressId",addressIdList);
                    // SEND tags the result as a sender row.
                    startActivityForResult(intent,SEND);
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        consigneeList = new ArrayList<>();
        consigneeList.add(new wjy_sitelist_bean());

        placeReceiptAdapter = new AddAddressAdapter(this, R.layout.item_add_address, consigneeList,2);
        rvPlaceReceipt.setLayoutManager(new LinearLayoutManager(this));//设置recyclerview的布局方式为垂直布局
        rvPlaceReceipt.setNestedScrollingEnabled(false);
        rvPlaceReceipt.setAdapter(placeReceiptAdapter);

        placeReceiptAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                String account=""+ SharedPreferencesUtil.get(placeAnOrderActivity.this,"ACCOUNTID","");
                if (DataUtil.isEmpty(account)) {
                    startActivity(new Intent(placeAnOrderActivity.this, loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(placeAnOrderActivity.this).toBundle());
                }
                else {
                    Intent intent = new Intent(placeAnOrderActivity.this, wjy_sitelistActivity.class);
                    intent.putExtra("position",position);
                    intent.putExtra("type","2");
                    AddressIdListBean addressIdList = getAddressIdList();
                    intent.putExtra("addressId",addressIdList);
                    // PUT routes the picked address into the receiver list.
                    startActivityForResult(intent,PUT);
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    /**
     * 获取装卸货地址map 遍历
     */
    private AddressIdListBean getAddressIdList(){
        // Collects every non-empty ID from each list. Blank rows are skipped rather than ending
        // the scan, unlike getAddressListId. An adapter that does not exist yet leaves its side
        // unset on the bean.
        AddressIdListBean addressIdListMap = new AddressIdListBean();
        if (addAddressAdapter!=null){
            List<wjy_sitelist_bean> waybillAddressDatas =  addAddressAdapter.getDatas();
            List<String> addressList = new ArrayList<>();
            for (wjy_sitelist_bean addressBean : waybillAddressDatas) {
                if(!StringUtils.isEmpty(addressBean.getId())){
                    addressList.add(addressBean.getId());
                }
            }
            addressIdListMap.setSenderAddressId(addressList);
        }
        if (placeReceiptAdapter!=null){
            List<wjy_sitelist_bean> waybillAddressDatas =  placeReceiptAdapter.getDatas();
            List<String> addressList = new ArrayList<>();
            for (wjy_sitelist_bean addressBean : waybillAddressDatas) {
                if(!StringUtils.isEmpty(addressBean.getId())){
                    addressList.add(addressBean.getId());
                }
            }
            addressIdListMap.setShippingAddressId(addressList);
        }
        return addressIdListMap;
    }
    /**
     * Rebuilds the two joined ID strings from the adapters and returns true only when both are
     * non-empty; isShowTs decides whether a toast names the failing side. It returns false at once
     * if either adapter has not been created.
     */
    private boolean getAddressListId(boolean isShowTs) {
        if (placeReceiptAdapter == null ) {
            return  false;
        }
        if (addAddressAdapter == null ) {
            return  false;
        }

        // Rebinds the fields to the adapters' own lists, which the preview response and
        // onActivityResult edit in place.
        consignerList = addAddressAdapter.getDatas();
        consigneeList = placeReceiptAdapter.getDatas();

        //遍历装货地址
        for (int i = 0; i < consignerList.size(); i++) {
            // Joining stops at the first row without an ID, so rows after an empty one are
            // ignored. Example: IDs "11", "12", then an empty row give "11,12". Index 0 assigns
            // rather than appends, so the string starts fresh.
            if(!StringUtils.isEmpty(consignerList.get(i).getId())){
                if(i == 0){
                    senderAddressId = consignerList.get(i).getId();
                }else {
                    senderAddressId = senderAddressId + "," + consignerList.get(i).getId();
                }
            }else {
                break;
            }
        }
        // A missing sender ends the check before receivers are looked at, so only one toast
        // appears.
        if(StringUtils.isEmpty(senderAddressId)){
            if (isShowTs){
                MyToast.show("装货地址有误");
            }
            return  false;
        }


        //遍历卸货地址
        for (int i = 0; i < consigneeList.size(); i++) {
            // Receivers follow the same stop-at-first-blank rule.
            if(!StringUtils.isEmpty(consigneeList.get(i).getId())){
                if(i == 0){
                    receiverAddressId = consigneeList.get(i).getId();
                }else {
                    receiverAddressId = receiverAddressId + "," + consigneeList.get(i).getId();
                }
            }else {
                break;
            }
        }
        if(StringUtils.isEmpty(receiverAddressId)){
            if (isShowTs){
                MyToast.show("卸货地址有误");
            }
            return  false;
        }
        return true;
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * The lists are built before initData because the preview response writes into both adapters.
     */
    private void initView() {
        wjy_fj_tab.setVisibility(View.VISIBLE);
        wjy_bar_title.setText("专线下单");
        instance = ActivityControl.getInstance();
        initrvRecyclerView();
        initData();
    }
    /**
     * Requests the order preview (what 0). Its reply fills the driver, vehicle and fee views and
     * may replace both address lists.
     */
    private void initData() {
        String songhuo = "https://api.shipping.example/br/sender/specialLine/new/getSpecialLinePlaceOrderPageData";
        request = NoHttp.createStringRequest(songhuo, RequestMethod.POST);
        // Network only, so no cached preview is ever shown.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // The stored token and login ID identify the user on every request; osType is sent as
            // the constant 2.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("specialLineId", specialLineId);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }
    /**
     * Places the order (what 1) using the ID strings from the last successful getAddressListId. It
     * is called only from the confirm button of either toPayOrder dialog.
     */
    private void initDataPlace() {
        String songhuo = "https://api.shipping.example/br/sender/specialLine/placeOrder";
        request = NoHttp.createStringRequest(songhuo, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("specialLineId", specialLineId);
            request.add("senderAddressIdList", senderAddressId);
            request.add("receiverAddressIdList", receiverAddressId);
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * 检测是否可以下单
     */
    private void checkPlaceOrder() {
        // With toasts on, a missing sender or receiver is reported and no request is sent.
        if (!getAddressListId(true)) {
            return;
        }
        String songhuo = "https://api.shipping.example/br/sender/specialLine/checkPlaceOrder";
        request = NoHttp.createStringRequest(songhuo, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("specialLineId", specialLineId);
            request.add("senderAddressIdList", senderAddressId);
            request.add("receiverAddressIdList", receiverAddressId);
            // what 5: on success the reply opens toPayOrder; otherwise the server message appears
            // in a dialog.
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
        }
    }

    /**
     * Sends the pay request (what 2) with totalFeeData as price, but only after a fee calculation
     * has set placeOrderBean.
     */
    private void initDataPlacePay() {
        if (placeOrderBean == null) {
            return;
        }
        String songhuo = "https://api.shipping.example/br/pay/new/specialLinePlaceOrderPay";
        request = NoHttp.createStringRequest(songhuo, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("price", totalFeeData);
            request.add("specialLineId", specialLineId);
            request.add("senderAddressIdList", senderAddressId);
            request.add("receiverAddressIdList", receiverAddressId);
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }
    private void toPayOrder() {
        // isChildOk is the notice checkbox toggled by iv_hile_check; while it is unset no dialog
        // opens.
        if (!isChildOk) {
            MyToast.show("请勾选发件须知");
            return;
        }
        // Logs an operation record under a fixed event key; back and each confirm button log their
        // own keys.
        OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("special-line-place-order-d2");

        // noPay from the preview picks the dialog: "0" asks to pay totalFeeData, and "1" only asks
        // to confirm. Any other value shows nothing.
        switch (noPay) {
            case "0":
                final wjy_state_dialog wjy_state_dialogok = new wjy_state_dialog(placeAnOrderActivity.this).builder("0.85");
                wjy_state_dialogok.setTitle("专线下单");
                wjy_state_dialogok.setContext("请支付"+totalFeeData+"元");
                wjy_state_dialogok.setContext2("是否支付订单？");
                wjy_state_dialogok.setCancelable(true);
                wjy_state_dialogok.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wjy_state_dialogok.dismiss();
                    }
                });
                wjy_state_dialogok.setPositiveButton("立即支付", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order is placed first; the payment screen opens only when that reply
                        // arrives, in showHjao.
                        initDataPlace();
                        OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("special-line-place-order-d4");
                    }
                });
                wjy_state_dialogok.show();
                break;
            case "1":
                final wjy_state_dialog wjy_state_dialogok11 = new wjy_state_dialog(placeAnOrderActivity.this).builder("0.85");
                wjy_state_dialogok11.setTitle("专线下单");
                wjy_state_dialogok11.setContext("确定要下单吗？");
                wjy_state_dialogok11.setCancelable(true);
                wjy_state_dialogok11.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wjy_state_dialogok11.dismiss();
                    }
                });
                wjy_state_dialogok11.setPositiveButton("立即下单", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initDataPlace();
                        OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("special-line-place-order-d3");
                    }
                });
                wjy_state_dialogok11.show();
                break;

        }

    }
    /**
     * One-button notice dialog used when the pre-order check is rejected; the negative button gets
     * an empty label and a listener that does nothing.
     */
    private void showTostDialog(String msg) {
        final wjy_state_dialog wjy_state_dialogokTost = new wjy_state_dialog(placeAnOrderActivity.this).builder("0.85");
        wjy_state_dialogokTost.setTitle("提示");
        wjy_state_dialogokTost.setContext(msg);
        wjy_state_dialogokTost.setCancelable(true);
        wjy_state_dialogokTost.setNegativeButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        wjy_state_dialogokTost.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wjy_state_dialogokTost.dismiss();
            }
        });

        wjy_state_dialogokTost.show();
    }

    /**
     * One handler for all the bound views, dispatched on the view ID.
     */
    @OnClick({R.id.back, R.id.check_Relative, R.id.ok, R.id.text_agreement, R.id.text_notice,R.id.iv_hile_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("special-line-place-order-d1");
                finish();
                break;
            case R.id.check_Relative:
                // Only the icon follows checkFlag; ordering is gated by isChildOk instead.
                switch (checkFlag) {
                    case 0:
                        check.setImageResource(R.drawable.wjycheck);
                        checkFlag = 1;
                        break;
                    case 1:
                        check.setImageResource(R.drawable.wjycheckno);
                        checkFlag = 0;
                        break;
                }
                break;
            case R.id.ok:
                // Starts the chain: check (what 5), then toPayOrder, then place (what 1).
                checkPlaceOrder();
                break;
            case R.id.iv_hile_check:
                isChildOk = !isChildOk;
                ivCheck.setSelected(isChildOk);
                break;
            case R.id.text_agreement://协议

                // bean0 arrives with the preview, so agreement and notice taps do nothing until it
                // loads.
                if (bean0==null) return;

                Intent intent = new Intent(this, courierRuleActivity.class);
                // courierRuleActivity receives the page URL under "post" and its title under
                // "name".
                intent.putExtra("post",bean0.getAgreementUrl());
                intent.putExtra("name",bean0.getAgreementName());
                startActivity(intent);
                break;

            case R.id.text_notice://须知

                if (bean0==null) return;

                Intent intent1 = new Intent(this, courierRuleActivity.class);
                intent1.putExtra("post",bean0.getNoticeUrl());
                intent1.putExtra("name",bean0.getNoticeName());
                startActivity(intent1);
                break;
        }
    }
    /**
     * Preview result. Besides filling the views, it supplies the agreement and notice links.
     */
    private placeAnOrder_bean bean0;

    /**
     * Shared by every request; "what" identifies which call is answering.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Any status other than 200 shows one generic error toast, whatever the request was.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {// 没有返回数据的请求。
                } else {
                    JSONObject object = null;
                    try {
                        // A body that is not JSON leaves object null, and every branch below then
                        // does nothing.
                        object = new JSONObject(response.get());
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    switch (what) {
                        case 0://下单预览
                            try {
                                // A code of "0" means success; any other code shows the server's
                                // message.
                                if (object != null && object.getString("code").equals("0")) {
                                    bean0 = GsonControl.getPerson(object.getString("result"), placeAnOrder_bean.class);
                                    // noPay must be set here, before the user can reach toPayOrder
                                    // and showHjao.
                                    noPay=bean0.getNoPay();
                                    //司机信息
                                    courierName.setText(bean0.getCourierName());//货车司机
                                    if ("1".equals(bean0.getCourierRealAuthFlag())){
                                        courierRealAuthFlag.setVisibility(View.VISIBLE);
                                    }else {
                                        courierRealAuthFlag.setVisibility(View.GONE);
                                    }
                                    //司机技能要求
                                    goodsWeightMaxContent.setText(bean0.getGoodsWeightMaxContent());//总载重
                                    goodsVolumeContent.setText(bean0.getGoodsVolumeContent());//车厢容积
                                    lengthMaxContent.setText(bean0.getLengthMaxContent());//装卸长度
                                    heightMaxContent.setText(bean0.getHeightMaxContent());//车厢高

                                    // The per-kilometre price fills the %1$s slot of the format
                                    // string.
                                    tvSendPrice.setText(String.format("%1$s元/公里", bean0.getSendPrice()));
                                    orderFee =bean0.getSecondFee();//二次派送费
                                    secondFee.setText(String.format("二次派送费¥%1$s", bean0.getSecondFee()));//二次派送费
                                    totalFee.setText("¥"+bean0.getFee());//司机运费
                                    // This total is replaced by every later fee recalculation.
                                    totalFeeData = bean0.getTotalFee();

                                    tvAnnouncements.setText(bean0.getNotesTitle());

                                    // Makes the second-delivery-fee keyword in the notes tappable.
                                    initAnnouncementsDataView(bean0.getNotesContent());


                                    widthMaxContent.setText(bean0.getWidthMaxContent());//货车宽
                                    // The real total shows only when it parses to a positive
                                    // number: "12.50" shows ¥12.50, while "0" or an empty value
                                    // keeps the layout's text.
                                    if (!StringUtils.isEmpty(bean0.getTotalFee()) && new BigDecimal(bean0.getTotalFee()).doubleValue() > 0) {

                                        tv_realTotalFee.setText("¥" + bean0.getTotalFee());//真实总运费
                                    }

                                    // Server-supplied receivers replace the current rows; a null
                                    // or empty list keeps them.
                                    if (bean0.getReceiverAddressList() != null && bean0.getReceiverAddressList().size() > 0) {
                                        placeReceiptAdapter.getDatas().clear();
                                        placeReceiptAdapter.getDatas().addAll(bean0.getReceiverAddressList());
                                        placeReceiptAdapter.notifyDataSetChanged();
                                    }

                                    if (bean0.getSenderAddressList() != null && bean0.getSenderAddressList().size() > 0) {
                                        addAddressAdapter.getDatas().clear();
                                        addAddressAdapter.getDatas().addAll(bean0.getSenderAddressList());
                                        addAddressAdapter.notifyDataSetChanged();
                                    }
                                    // Delivery time is requested only after the lists are
                                    // refilled, since it needs the ID strings; if either side
                                    // lacks an ID it sends nothing.
                                    initData_send();
                                    // Driver photo, cropped to a circle and cached on disk.
                                    Glide.with(placeAnOrderActivity.this).load(bean0.getCourierImage()).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().bitmapTransform(new CropCircleTransformation(placeAnOrderActivity.this)).into(courierImage);

                                    Glide.with(placeAnOrderActivity.this).load(bean0.getCarTypeShowImage()).into(ivCarType);

                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1://下单
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    placeOrder_bean preference = GsonControl.getPerson(object.getString("result"), placeOrder_bean.class);

                                    // Only the record ID is used by showHjao; the two times are
                                    // passed along unused there.
                                    showHjao(preference.getNowTime(), preference.getWaitEndTime(), preference.getPlaceOrderRecordId());

                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3://下单计算总用户费用


                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    placeOrderBean = GsonControl.getPerson(object.getString("result"), CalculateFeeBean.class);
                                    // A null result leaves the whole reply unhandled, and the fee
                                    // views keep their old values.
                                    if (placeOrderBean == null) return;

                                    // Both fields take the new total, so the pay dialog and
                                    // payment screen use the latest figure.
                                    orderFee =placeOrderBean.getTotalFee();
                                    totalFeeData = placeOrderBean.getTotalFee();

                                    tv_realTotalFee.setText("¥" + placeOrderBean.getTotalFee());
                                    totalFee.setText(("¥" +placeOrderBean.getFee()));
                                    secondFee.setText(String.format("二次派送费¥%1$s", placeOrderBean.getSecondFee()));//二次派送费
                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 4://下单  获取送货时间
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    addsite_two_send_bean addsiteTwoSendBean = GsonControl.getPerson(object.getString("result"), addsite_two_send_bean.class);
                                    if (addsiteTwoSendBean != null) {
                                        // The returned time is shown after the after-pickup label.
                                        SendTime.setText("揽件后" + addsiteTwoSendBean.getTime());
                                    }
                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 5:

                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    // Passing the check does not place the order; toPayOrder still
                                    // needs the notice checkbox and a confirmation.
                                    toPayOrder();
                                } else if (object != null) {
                                    // The rejection text appears in a dialog rather than a toast.
                                    showTostDialog(object.getString("message"));

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                    }


                }
            } else {
                MyToast.show("服务器出错");
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged; the user sees no message and nothing is retried.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    /**
     * Sent as "way" in the delivery-time request; fixed at "1" here.
     */
    private String addresser_type = "1";//1先装货
    /**
     * Sent as "type" in the delivery-time request; also fixed at "1".
     */
    private String form = "1";//送货时间类型

    /**
     * Recalculates fees (what 3) after an address pick, silently skipping when either side has no
     * ID.
     */
    private void initData_money() {
        if (!getAddressListId(false)) {
            return;
        }
        String songhuo = "https://api.shipping.example/br/sender/specialLine/calculateSpecialLineOrderFee";
        request = NoHttp.createStringRequest(songhuo, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            // This request sends roleType from preferences instead of osType.
            request.addHeader("roleType", SharedPreferencesUtil.get(this, "ROLETYPE", ""));
            request.add("specialLineId", specialLineId);
            request.add("senderAddressIdList", senderAddressId);
            request.add("receiverAddressIdList", receiverAddressId);
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
        }
    }

    /**
     * Ends the flow after a placed order. With noPay "1" the screen just closes; otherwise the
     * payment screen opens with the record ID, totalFeeData and fixed type tags, and its result
     * returns under PAY_COD.
     */
    private void showHjao(final String nowTime, final String endTime, String placeOrderRecordId) {
        //跳转支付界面
        if ("1".equals(noPay)) {
            finish();
        } else {
            Intent intent = new Intent(this, indent_payActivity.class);
            intent.putExtra("id", placeOrderRecordId);
            intent.putExtra("money", totalFeeData);
            intent.putExtra("type_intent", "11");
            intent.putExtra("pay_type_intent","placeAnOrder");
            startActivityForResult(intent, PAY_COD);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 100 counts; any other result leaves the lists untouched.
        if (resultCode == 100) {
            switch (requestCode) {
                case PUT:
                    wjy_sitelist_bean data_add = data.getParcelableExtra("sitelist_bean");
                    // Position defaults to 0 and must be a valid index, since set replaces a row
                    // rather than inserting one.
                    int position = data.getIntExtra("position",0);
                    placeReceiptAdapter.getDatas().set(position,data_add);
                    placeReceiptAdapter.notifyDataSetChanged();
                    // Fees and delivery time are recomputed after each pick; both send nothing
                    // until every side has an ID.
                    initData_money();
                    initData_send();
                    break;
                case SEND:
                    wjy_sitelist_bean data_send = data.getParcelableExtra("sitelist_bean");
                    int position1 = data.getIntExtra("position",0);
                    addAddressAdapter.getDatas().set(position1,data_send);
                    addAddressAdapter.notifyDataSetChanged();
                    initData_money();
                    initData_send();
                    break;
                case PAY_COD:
                    // Coming back from payment with 100 closes this screen as well.
                    finish();
                    break;
            }
        }
    }


    /**
     * Notice checkbox state: toggled by iv_hile_check, mirrored on its selected state and required
     * by toPayOrder.
     */
    boolean isChildOk = false;

    /**
     * Requests the delivery time (what 4) for the current sender and receiver IDs, skipping
     * silently when either is missing.
     */
    private void initData_send() {
        if (!getAddressListId(false)) {
            return;
        }
        String songhuo = "https://api.shipping.example/br/order/sender/new/calculateDeliveryTime";
        request = NoHttp.createStringRequest(songhuo, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("way", addresser_type);
            request.add("type", form);
            request.add("senderAddressIdList", senderAddressId);
            request.add("receiverAddressIdList", receiverAddressId);
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
        }
    }

    /**
     * Shows the notes text and makes the keyword inside it a green, tappable link that opens the
     * fee explanation.
     */
    private void initAnnouncementsDataView(String data) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        spannableString.append(data);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showAnnouncementsDialog();
            }

            // Keeps the theme's link colour but removes the underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                //设置颜色
                ds.setColor(ds.linkColor);
                //设置下划线
                ds.setUnderlineText(false);
            }
        };

        // The offset 5 is the keyword's length in characters. Example: in 请注意二次派送费规则 the keyword
        // starts at 3, so the span covers 3 to 8.
        int indexOf = data.indexOf("二次派送费");
        int endIndex = indexOf + 5;
        // 公告里没有该关键字时不加链接样式
        if (indexOf >= 0) {
            spannableString.setSpan(clickableSpan, indexOf, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green)), indexOf, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        tvAnnouncementsData.setMovementMethod(LinkMovementMethod.getInstance());
        tvAnnouncementsData.setText(spannableString);
    }

    /**
     * Explains the second-delivery fee using string resources, with a single confirm button that
     * closes the dialog.
     */
    private void showAnnouncementsDialog() {

        final wjy_state_dialog wjy_state_dialogtwo = new wjy_state_dialog(placeAnOrderActivity.this).builder("0.85");
        wjy_state_dialogtwo.setTitle(getString(R.string.secondary_delivery_fee));
        wjy_state_dialogtwo.setContext(getString(R.string.description_of_secondary_delivery_fee));
        wjy_state_dialogtwo.setCancelable(true);
        wjy_state_dialogtwo.setNegativeButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        wjy_state_dialogtwo.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wjy_state_dialogtwo.dismiss();
            }
        });


        wjy_state_dialogtwo.show();
    }
}
