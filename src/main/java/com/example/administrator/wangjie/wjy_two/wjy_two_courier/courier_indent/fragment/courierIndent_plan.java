/*
 * Builds the courier's order-progress screen. onCreateView binds the views and hands a
 * courierindent_plan_data source to an MVCHelper, whose bean callback runs initViewData to lay out
 * addresses and action controls. A click in onClick either opens another screen, asks first
 * through confirm, or goes straight to newRequest and send. Every reply lands in the one shared
 * httpListener, which on success reloads the list through mvcHelper and posts RefreshDataEvent.
 * orderId and type_indent must come through the three-argument constructor before the view is
 * made, since the data source and every request read them.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.bean.RefreshDataEvent;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.indentplan_list_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.ConfirmLoadingActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.adapter.AddressDataAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.adapter.courierindent_plan_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.amendActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.cannotCourierActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.data.courierindent_plan_data;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog.delayed_dialog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单进度 (courier side): the order's progress list, its send and receive addresses, and the
 * courier's actions on it: delay, revoke, amend items, the cannot-collect request, urges, reduced
 * duty, second fee, loading and delivery. The transfer code of the order goes to the host screen
 * through PriorityListener.
 */
public class courierIndent_plan extends Fragment {
    @BindView(R.id.pfl_indent_list)
    PullToRefreshListView pullToRefreshListView;
    @BindView(R.id.nameMessage_relative)
    RelativeLayout nameMessage_relative;
    @BindView(R.id.delayed_bu)
    Button delayed_bu;
    @BindView(R.id.Revoke_bu)
    Button Revoke_bu;
    @BindView(R.id.relative_bottom)
    LinearLayout relative_bottom;
    @BindView(R.id.amend_bu)
    Button amend_bu;
    @BindView(R.id.reminder_relative)
    RelativeLayout reminder_relative;
    @BindView(R.id.teminder_text)
    TextView teminder_text;
    @BindView(R.id.reminder_paijian_relative)
    RelativeLayout reminder_paijian_relative;
    @BindView(R.id.Revoke_heshi_bu)
    Button Revoke_heshi_bu;
    @BindView(R.id.teminder_paijian_text)
    TextView teminder_paijian_text;
    @BindView(R.id.amendNo_bu)
    Button amendNo_bu;
    @BindView(R.id.jiangzechdan_relative)
    RelativeLayout jiangzechdan_relative;
    @BindView(R.id.jiangzechdan_text)
    TextView jiangzechdan_text;
    @BindView(R.id.twoMoney_relative)
    RelativeLayout twoMoney_relative;
    @BindView(R.id.twoMoney_text)
    TextView twoMoney_text;
    @BindView(R.id.reminder_count_down)
    CountdownView reminder_count_down;
    @BindView(R.id.reminder_count_down2)
    CountdownView reminder_count_down2;
    @BindView(R.id.jiangzechdan_count_down)
    CountdownView jiangzechdan_count_down;
    @BindView(R.id.jiangzechdan_count_down2)
    CountdownView jiangzechdan_count_down2;
    @BindView(R.id.reminder_paijian_count_down)
    CountdownView reminder_paijian_count_down;
    @BindView(R.id.reminder_paijian_count_down2)
    CountdownView reminder_paijian_count_down2;
    @BindView(R.id.twoMoney_count_down)
    CountdownView twoMoney_count_down;
    @BindView(R.id.twoMoney_count_down2)
    CountdownView twoMoney_count_down2;
    @BindView(R.id.applyCollect_bu)
    Button applyCollect_bu;
    @BindView(R.id.applyDelivery_bu)
    Button applyDelivery_bu;
    @BindView(R.id.ServiceInDelivery_Linear)
    LinearLayout ServiceInDelivery_Linear;
    @BindView(R.id.ServiceInCollect_Linear)
    LinearLayout ServiceInCollect_Linear;
    @BindView(R.id.rv_start)
    RecyclerView rvStart;
    @BindView(R.id.rv_end)
    RecyclerView rvEnd;

    /**
     * Used only as the log tag for failed requests.
     */
    private static final String TAG = "6161";
    /**
     * Null when the no-argument constructor is used; it then goes as null both to the data source
     * and to every request built by newRequest.
     */
    private String orderId;
    /**
     * Passed only to courierindent_plan_data when the list source is built.
     */
    private String type_indent;
    /**
     * May be null; initViewData checks it before handing over the transfer code.
     */
    private PriorityListener listener;
    /**
     * Created in onCreateView and refreshed again by httpListener after each successful action,
     * which reloads the progress list and so reruns initViewData.
     */
    private MVCHelper<List<indentplan_list_bean>> mvcHelper;
    /**
     * Its empty-view type is set to 6 and it is then passed to the static
     * MVCHelper.setLoadViewFractory, so it is set at class level rather than on this fragment's
     * helper alone.
     */
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    /**
     * Overwritten by every newRequest call; send works on its own parameter, so this field only
     * keeps the most recently built request.
     */
    private Request<String> request;

    /**
     * refreshPriorityUI is called once per loaded bean, with hs always "1", the change-code image
     * and the change code.
     */
    public interface PriorityListener {
        void refreshPriorityUI(String hs, String image, String code);
    }

    /**
     * Android needs a public no-argument constructor to re-create a fragment. One made this way
     * has null orderId, type_indent and listener, because none of them is saved in the fragment's
     * arguments.
     */
    public courierIndent_plan() {
    }

    /**
     * The constructor the host screen uses; the three values are kept only in fields.
     */
    public courierIndent_plan(String orderId, PriorityListener listener, String type_indent) {
        this.orderId = orderId;
        this.listener = listener;
        this.type_indent = type_indent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root view's layout_ attributes are not applied
        // against the container.
        View view = inflater.inflate(R.layout.courierindent_plan_layout, null);
        // Binding must come before the next two lines, which use the bound RecyclerViews.
        ButterKnife.bind(this, view);
        rvStart.setLayoutManager(new LinearLayoutManager(getContext()));
        rvEnd.setLayoutManager(new LinearLayoutManager(getContext()));
        // The factory is configured and registered before the helper below is built, so the helper
        // is created after its load views are set.
        myLoadViewFactory.setShowEmptyType(6);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListView);
        courierindent_plan_data data = new courierindent_plan_data(getContext(), orderId, type_indent);
        // Whenever the data source hands over a bean, initViewData updates the parts of the screen
        // outside the list.
        data.setBeanListener(new courierindent_plan_data.ListItemClickListener() {
            @Override
            public void onbean(indentplan_list_bean bean) {
                initViewData(bean);
            }
        });
        // The data source and adapter must both be set before refresh, which starts the first
        // load.
        mvcHelper.setDataSource(data);
        mvcHelper.setAdapter(new courierindent_plan_adapter(getContext()));
        mvcHelper.refresh();
        return view;
    }

    /**
     * Shows the addresses and the actions the order allows: by its status (6 to collect: revoke,
     * amend, cannot collect, reduced duty, loading and collect; 7 on its way: delivery, its code
     * checks and the second fee; none once it is over, 9 and up, as the sender's plan hides its
     * bar) and by its "1" flags; and hands the transfer code to the host screen.
     */
    private void initViewData(indentplan_list_bean bean) {
        // A null bean leaves the screen exactly as it was.
        if (bean == null) {
            return;
        }
        // When an address list is null, that RecyclerView keeps whatever adapter it had before, or
        // none on the first load.
        if (bean.getSenderAddressList() != null) {
            rvStart.setAdapter(new AddressDataAdapter(getContext(), R.layout.item_address_data_phone_map, bean.getSenderAddressList()));
        }
        if (bean.getReceiverAddressList() != null) {
            rvEnd.setAdapter(new AddressDataAdapter(getContext(), R.layout.item_address_data_phone_map, bean.getReceiverAddressList()));
        }
        int status = bean.getStatus();
        // For example, status 9 or above hides the whole bottom bar, and any status below 9 shows
        // it.
        relative_bottom.setVisibility(status >= 9 ? View.GONE : View.VISIBLE);
        // collect_bu, verify_bu and shou_code_bu are not bound fields, so they are looked up
        // inside relative_bottom on every call.
        for (View action : new View[]{Revoke_bu, Revoke_heshi_bu, amend_bu, amendNo_bu, jiangzechdan_relative, applyCollect_bu,
                relative_bottom.findViewById(R.id.collect_bu)}) {
            // Status 6 shows these seven views; any other status, 7 included, hides them.
            action.setVisibility(status == 6 ? View.VISIBLE : View.GONE);
        }
        for (View action : new View[]{applyDelivery_bu, twoMoney_relative, relative_bottom.findViewById(R.id.verify_bu),
                relative_bottom.findViewById(R.id.shou_code_bu)}) {
            // Status 7 shows these four views. For status 8 the bar stays visible, but both loops
            // hide their views.
            action.setVisibility(status == 7 ? View.VISIBLE : View.GONE);
        }
        // Each flag is tested with "1".equals, so null or any value other than "1" hides its view.
        delayed_bu.setVisibility("1".equals(bean.getApplyDelayedFlag()) ? View.VISIBLE : View.GONE);
        reminder_relative.setVisibility("1".equals(bean.getHaveCollectUrge()) ? View.VISIBLE : View.GONE);
        reminder_paijian_relative.setVisibility("1".equals(bean.getHaveDeliveryUrge()) ? View.VISIBLE : View.GONE);
        ServiceInCollect_Linear.setVisibility("1".equals(bean.getApplyServiceInCollectFlag()) ? View.VISIBLE : View.GONE);
        ServiceInDelivery_Linear.setVisibility("1".equals(bean.getApplyServiceInDeliveryFlag()) ? View.VISIBLE : View.GONE);
        // The transfer code is passed on each time a bean arrives, not only on the first load.
        if (listener != null) {
            listener.refreshPriorityUI("1", bean.getChangeCodeImage(), bean.getChangeCode());
        }
    }

    @OnClick({R.id.delayed_bu, R.id.Revoke_bu, R.id.amend_bu, R.id.reminder_relative, R.id.reminder_paijian_relative,
            R.id.Revoke_heshi_bu, R.id.amendNo_bu, R.id.jiangzechdan_relative, R.id.twoMoney_relative, R.id.applyCollect_bu,
            R.id.applyDelivery_bu, R.id.ServiceInDelivery_Linear, R.id.ServiceInCollect_Linear, R.id.collect_bu,
            R.id.verify_bu, R.id.shou_code_bu})
    public void onClick(View view) {
        // Ids that share a case (Revoke_bu with Revoke_heshi_bu, verify_bu with shou_code_bu) run
        // the same action and call the same endpoint.
        switch (view.getId()) {
            case R.id.delayed_bu:
                final delayed_dialog dialog = new delayed_dialog(getContext(), "courierIndent").builder("0.85");
                dialog.setCancelable(true);
                dialog.setPositiveButton(new delayed_dialog.ListItemClickListener() {
                    @Override
                    public void onListItemClick(String time) {
                        // The dialog closes before the request is queued, whatever the reply turns
                        // out to be.
                        dialog.dismiss();
                        Request<String> delayed = newRequest("/br/order/courier/applyDelayed");
                        delayed.add("hour", time);
                        delayed.add("minute", "0");
                        send(delayed);
                    }
                });
                dialog.show();
                break;
            case R.id.Revoke_bu:
            case R.id.Revoke_heshi_bu:
                // Revoking and asking for delivery go through confirm, so nothing is sent unless
                // the positive button is pressed.
                confirm("确定要撤销接单吗？", "/br/order/courier/courierBack");
                break;
            case R.id.amend_bu:
                // The amend and cannot-collect screens receive only orderId; this fragment does
                // not wait for a result from them.
                startActivity(new Intent(getContext(), amendActivity.class).putExtra("orderId", orderId));
                break;
            case R.id.amendNo_bu:
                startActivity(new Intent(getContext(), cannotCourierActivity.class).putExtra("orderId", orderId));
                break;
            case R.id.reminder_relative:
                // Urges, reduced duty, second fee, the service requests, collect and delivery are
                // all posted at once, without confirmation.
                send(newRequest("/br/order/courier/collectUrge"));
                break;
            case R.id.reminder_paijian_relative:
                send(newRequest("/br/order/courier/deliveryUrge"));
                break;
            case R.id.jiangzechdan_relative:
                send(newRequest("/br/order/courier/reduceDutyBack"));
                break;
            case R.id.twoMoney_relative:
                send(newRequest("/br/order/courier/getSecondFee"));
                break;
            case R.id.applyCollect_bu:
                // This action opens ConfirmLoadingActivity with orderId instead of sending a
                // request from here.
                startActivity(new Intent(getContext(), ConfirmLoadingActivity.class).putExtra("orderId", orderId));
                break;
            case R.id.applyDelivery_bu:
                confirm("请求发件人确认收货，确认要提交吗？", "/br/order/courier/applyDelivery");
                break;
            case R.id.ServiceInDelivery_Linear:
                send(newRequest("/br/order/courier/applyServiceInDelivery"));
                break;
            case R.id.ServiceInCollect_Linear:
                send(newRequest("/br/order/courier/applyServiceInCollect"));
                break;
            case R.id.collect_bu:
                send(newRequest("/br/order/courier/collect"));
                break;
            case R.id.verify_bu:
            case R.id.shou_code_bu:
                // Both codes post to the delivery endpoint with only the common fields from
                // newRequest; no code value is added here.
                send(newRequest("/br/order/courier/delivery"));
                break;
        }
    }

    /**
     * Shows a two-button prompt with text. Only the confirm button builds and sends a request for
     * path; the cancel button just closes the dialog. path is final so the inner listener can use
     * it.
     */
    private void confirm(String text, final String path) {
        final wjy_state_dialog dialog = new wjy_state_dialog(getContext()).builder("0.85");
        dialog.setTitle("提示");
        dialog.setContext(text);
        dialog.setCancelable(true);
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                send(newRequest(path));
            }
        });
        dialog.show();
    }

    /**
     * Builds a POST to the base URL plus path. It carries the stored token, the login id (sent
     * both as the wjyId header and as courierId), osType "2", orderId and the stored lat and lng.
     * Callers may add more fields, such as hour and minute, after it returns.
     */
    private Request<String> newRequest(String path) {
        // Also stores the request in the request field as well as returning it.
        request = NoHttp.createStringRequest("https://api.courier.example" + path, RequestMethod.POST);
        // Skips the cache, so every action reaches the server rather than being answered from
        // stored data.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // The "" + prefix turns whatever SharedPreferencesUtil.get returns into a String for the
        // header.
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
        request.addHeader("osType", "2");
        request.add("orderId", orderId);
        request.add("courierId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
        request.add("lng", "" + SharedPreferencesUtil.get(getContext(), "lng", ""));
        request.add("lat", "" + SharedPreferencesUtil.get(getContext(), "lat", ""));
        return request;
    }

    private void send(Request<String> request) {
        // Every action is queued with what = 0, so httpListener cannot tell the actions apart by
        // what; all of them share the same handling.
        CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
    }

    /**
     * Every action answers the same way: its message shows, and on success the progress and the
     * order lists reload.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // Replies with any HTTP status other than 200 are dropped silently: no message is
            // shown and nothing reloads.
            if (response.getHeaders().getResponseCode() != 200) {
                return;
            }
            // A body that is not JSON makes the JSONObject constructor throw JSONException, which
            // leaves onSucceed as its signature allows.
            JSONObject jsonObject = new JSONObject(response.get());
            // getString throws JSONException when "message" is absent, so the code check below
            // then never runs.
            MyToast.show(jsonObject.getString("message"));
            // code is compared as the string "0". For example, {"code":"0","message":"ok"} shows
            // "ok", reloads the list and posts the event, while code "1" only shows its message.
            if (jsonObject.getString("code").equals("0")) {
                mvcHelper.refresh();
                // RefreshDataEvent(true) goes to the other EventBus subscribers so the order lists
                // reload as well.
                EventBus.getDefault().post(new RefreshDataEvent(true));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged: no message is shown and nothing refreshes.
            Log.e(TAG, "onFailed: " + exception);
        }
    };
}
