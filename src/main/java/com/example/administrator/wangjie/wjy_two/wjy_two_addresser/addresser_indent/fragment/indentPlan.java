/*
 * Shows one sender order's progress and handles its actions. initView binds a pull-to-refresh list
 * to addresser_indentPlan_data via MVCHelper; on each delivered bean the bean listener rebuilds
 * the bottom action bar from status, order type, the progress entry picked by flag, then server
 * flags, later steps overriding earlier ones. Clicks confirm through dialogs and call request
 * builders that post forms tagged with distinct what codes. httpListener switches on that code to
 * toast, refresh, finish the host or open indent_payActivity. Fields such as melingqian_bean,
 * raisePrice, isPay and serviceMoneyStr carry state from load or click to response.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.example.administrator.wangjie.utls.CustomDialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.InvoiceListActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter.indentPlan_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.addresser_indentTwo;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.indentplan_list_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.complaintActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.data.addresser_indentPlan_data;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.agreeSpreadPrice_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.getMakeInvoice_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.getMakeInvoice_list_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.BidOrderAddresser_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.admireCourier_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.code_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.payInvoice_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.raisePrice_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.pay.indent_payActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.listCourierRaisePriceTimeConfig_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog.delayed_dialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")


public class indentPlan extends Fragment {

    /**
     * Tag for the status-tracing log lines written by the bean listener and by httpListener.
     */
    private static final String TAG = "6161";
    @BindView(R.id.courierRealAuthFlag)
    ImageView courierRealAuthFlag;
    @BindView(R.id.courierCarAuthFlag)
    ImageView courierCarAuthFlag;
    /**
     * Timer shown only for status 3 orders whose issue-order end time is still ahead; its end
     * listener reloads the list and hides countdownRelative.
     */
    @BindView(R.id.count_down)
    CountdownView count_down;
    /**
     * Color, weight and enabled state of this button are set by several branches of the bean
     * listener; the tier block at the end of the progress path runs last and decides its final
     * look there.
     */
    @BindView(R.id.raisePrice_text)
    TextView raisePrice_text;
    @BindView(R.id.addTime_text)
    TextView addTime_text;
    @BindView(R.id.courier_text)
    TextView courier_text;
    /**
     * Opens the tier picker; the final block of the progress path shows it only when the tier list
     * from the data source is non-empty.
     */
    @BindView(R.id.bidOrder_text)
    TextView bidOrder_text;
    @BindView(R.id.retract_Waiting_text)
    TextView retract_Waiting_text;
    /**
     * Row holding the send and receive code buttons (send_bu, put_bu); the progress cases that
     * show courier name and phone usually show this row too.
     */
    @BindView(R.id.code_relative)
    RelativeLayout code_relative;
    /**
     * Root view inflated in onCreateView and handed back to the framework.
     */
    private View self;
    /**
     * Tier chosen in the bid dialog, kept so the what-14 response can read its pay fee; that
     * response returns early while this is null.
     */
    listCourierRaisePriceTimeConfig_bean mCourierRaisePriceTimeConfigBean;
    /**
     * Raise-price tier list delivered with each bean; null or empty hides the bid button, and the
     * list is handed as is to BidOrderAddresser_dialog.
     */
    private List<listCourierRaisePriceTimeConfig_bean> Timeconfig_bean;
    /**
     * Zero-width, weight-1 params built in initView; the same instance is assigned to several
     * buttons to give each a single share of its row.
     */
    private LinearLayout.LayoutParams weight1;
    /**
     * Weight-2 counterpart, given to a button that should take a double share, for example invoice
     * when complaint is hidden.
     */
    private LinearLayout.LayoutParams weight2;
    //撤单的等待时间
    @BindView(R.id.retract_Waiting)
    LinearLayout retract_Waiting;
    @BindView(R.id.retract_relative)
    RelativeLayout retract_relative;
    /**
     * Countdown container; hidden when there is no future end time, when the status is not 3, and
     * when the timer finishes.
     */
    @BindView(R.id.countdownRelative)
    RelativeLayout countdownRelative;
    //撤单和投诉的类和id
    @BindView(R.id.admireOrretract)
    LinearLayout admireOrretract;
    /**
     * Withdraw button shown by the progress cases that allow it; a click asks for confirmation and
     * then posts the withdrawal (what 1).
     */
    @BindView(R.id.retract)
    Button retract;
    /**
     * Shown by progress case "12" in place of retract; it runs the same confirmation and
     * withdrawal request.
     */
    @BindView(R.id.retracType12)
    Button retracType12;
    /**
     * Its weight flips between weight1 and weight2 depending on the confirm-delivery and complaint
     * flags applied after the progress switch.
     */
    @BindView(R.id.admire)
    Button admire;
    @BindView(R.id.complaint)
    Button complaint;
    //支付
    @BindView(R.id.pay)
    RelativeLayout pay;
    //电话
    @BindView(R.id.courier_name)
    TextView courier_name;
    @BindView(R.id.courier_phone)
    TextView courier_phone;
    @BindView(R.id.pfl_indent_list)
    PullToRefreshListView pullToRefreshListView;
    @BindView(R.id.relative_bottom)
    RelativeLayout relative_bottom;
    @BindView(R.id.confirmDelivery)
    TextView confirmDelivery;
    @BindView(R.id.retract_Waiting_View)
    View retract_Waiting_View;
    @BindView(R.id.applySpreadPriceFlag_button)
    Button applySpreadPriceFlag_button;
    @BindView(R.id.applyPayOrderFlag_button)
    Button applyPayOrderFlag_button;
    @BindView(R.id.confirmCollect)
    TextView confirmCollect;
    @BindView(R.id.applyInvoiceFlag_button)
    Button applyInvoiceFlag_button;
    /**
     * Shown, with its text set, only when the bean reports a pending delay request; clicking it
     * agrees to the delay (what 3).
     */
    @BindView(R.id.delayedHour_button)
    Button delayedHour_button;

    /**
     * Host callback; only progress cases 6 and 52 send "VISIBLE", the other branches that call it
     * send "GONE".
     */
    private PriorityListener listener;
    /**
     * Order id sent as the orderId form field by most requests; may be null until initView fills
     * it from the host intent.
     */
    private String orderId;
    /**
     * Shared by every request builder; each one overwrites it before queueing, so it only holds
     * the most recently built request.
     */
    private Request<String> request;

    /**
     * Replaced by the parsed info-protect time in the completed-order branch and compared with the
     * current time there.
     */
    private Date dover;//结束日期
    /**
     * Latest order snapshot, assigned by the bean listener and by the what-0 response. Nearly
     * every click handler and response branch dereferences it, so they expect at least one load to
     * have finished.
     */
    private indentplan_list_bean melingqian_bean;

    /**
     * The framework re-creates the fragment through this constructor, with a listener that does
     * nothing, as the host's do; initView then takes the order id from the host's intent again.
     */
    public indentPlan() {
        this(null, new PriorityListener() {
            @Override
            public void refreshPriorityUI(String visible) {
            }
        });
    }

    /**
     * The date field starts at construction time.
     */
    public indentPlan(String orderId, PriorityListener listener) {
        this.dover = new Date(); //结束日期
        // A null id here is filled in initView from the host intent's "orderId" extra.
        this.orderId = orderId;
        // Must be non-null: the bean listener calls refreshPriorityUI on it without a check.
        this.listener = listener;
    }

    /**
     * Callback through which the host learns whether to show its priority UI; the only arguments
     * ever passed are the strings "VISIBLE" and "GONE".
     */
    public interface PriorityListener {
        void refreshPriorityUI(String visible);
    }


    /**
     * Inflates without a parent, binds views, initializes NoHttp and then runs initView; binding
     * has to come first because initView and the bean listener touch the bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        self = inflater.inflate(R.layout.wjy_pulltorefresh_new, null);
        // If the view already has a parent it is detached and returned at once, skipping binding,
        // NoHttp setup and initView.
        if (self.getParent() != null) {
            ((ViewGroup) self.getParent()).removeView(self);  // 必须
            return self;
        }
        ButterKnife.bind(this, self);
        // NoHttp must be initialized before any request builder below creates a request.
        NoHttp.initialize(getContext());

        initView();
        return self;
    }

    /**
     * Reloads the order every time the fragment resumes, which picks up changes made in the pay,
     * complaint or invoice screens started from here. The null check covers a resume before
     * initView has created the helper.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mvcHelper != null) {
            mvcHelper.refresh();
        }

    }

    /**
     * Called by pager hosts as the page becomes visible or hidden; only the visible case schedules
     * a refresh.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The delayed refresh is skipped if initView has not run within 500 ms; mvcHelper is
            // null until then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mvcHelper != null) {
                        mvcHelper.refresh();
                    }
                }
            }, 500);
        }
    }

    /**
     * Single ButterKnife click handler for every listed view. Most branches first log the tap
     * through OperatingRecord with a button key and the order id, then confirm in a
     * wjy_state_dialog built at "0.85", and only the positive button calls a request builder whose
     * response is handled in httpListener under its what code. Every branch reads melingqian_bean,
     * which the bean listener fills after a load.
     */
    @OnClick({R.id.pay,
            R.id.retract,
            R.id.retract_Waiting_text,
            R.id.retract_relative,
            R.id.admire,
            R.id.retracType12,
            R.id.complaint,
            R.id.send_bu,
            R.id.put_bu,
            R.id.confirmDelivery,
            R.id.raisePrice_text,
            R.id.bidOrder_text,
            R.id.applySpreadPriceFlag_button,
            R.id.courier_phone,
            R.id.confirmCollect,
            R.id.applyInvoiceFlag_button,
            R.id.addTime_text,
            R.id.applyPayOrderFlag_button,
            R.id.delayedHour_button
    })
    public void onClick(View v) {
        switch (v.getId()) {

            // Shows the receiver code image and text from the bean; closing the dialog reloads the
            // list so the bar reflects any status change.
            case R.id.put_bu://收件码
                code_dialog code_dialog1 = new code_dialog(getContext(), "收件码", melingqian_bean.getReceiverCodeImage(), melingqian_bean.getReceiverCode()).builder("0.85");
                code_dialog1.setCancelable(true);
                code_dialog1.show();
                code_dialog1.setListItemClickListener(new code_dialog.ListItemClickListener() {
                    @Override
                    public void onOnDismissClick(String position) {
                        if (mvcHelper != null) {
                            mvcHelper.refresh();
                        }
                    }
                });
                break;

            // Same as put_bu but with the sender code image and text.
            case R.id.send_bu://发件码
                code_dialog code_dialog = new code_dialog(getContext(), "发件码", melingqian_bean.getSenderCodeImage(), melingqian_bean.getSenderCode()).builder("0.85");
                code_dialog.setCancelable(true);
                code_dialog.show();
                code_dialog.setListItemClickListener(new code_dialog.ListItemClickListener() {
                    @Override
                    public void onOnDismissClick(String position) {
                        if (mvcHelper != null) {
                            mvcHelper.refresh();
                        }
                    }
                });
                break;
            //去支付订单
            case R.id.pay:
                Intent intent = new Intent(getContext(), indent_payActivity.class);
                intent.putExtra("id", melingqian_bean.getOrderId());
                intent.putExtra("money", melingqian_bean.getOrderTotalFee());
                intent.putExtra("type_intent", "1");
                intent.putExtra("pay_type_intent", "indentplan");
                intent.putExtra("orderId", melingqian_bean.getOrderId());
                startActivityForResult(intent, 123);
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("sender-order-button-d1", melingqian_bean.getOrderId());
                break;
            //申请撤单
            case R.id.retract:
                if (!DataUtil.isEmpty(melingqian_bean.getNoPay())) {
                    if ("1".equals(melingqian_bean.getNoPay()) && "0".equals(melingqian_bean.getPayCompleteFlag())) {
                        wjy_state_dialog notice_dialog2 = new wjy_state_dialog(getContext()).builder("0.85");
                        notice_dialog2.setTitle("撤单");
                        notice_dialog2.setContext(melingqian_bean.getBackContent());
                        notice_dialog2.setCancelable(true);
                        notice_dialog2.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                notice_dialog2.dismiss();
                            }
                        });
                        notice_dialog2.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initData_retract();
                                notice_dialog2.dismiss();
                            }
                        });
                        notice_dialog2.show();
                    } else {
                        wjy_state_dialog notice_dialog = new wjy_state_dialog(getContext()).builder("0.85");
                        notice_dialog.setTitle("撤单");
                        notice_dialog.setContext(melingqian_bean.getBackContent());
                        notice_dialog.setCancelable(true);
                        notice_dialog.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                notice_dialog.dismiss();
                            }
                        });
                        notice_dialog.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initData_retract();
                                notice_dialog.dismiss();
                            }
                        });
                        notice_dialog.show();
                    }
                }
                break;
            // Text in the waiting row; behaves exactly like the retract button, including the
            // empty-noPay check.
            case R.id.retract_Waiting_text:
                if (!DataUtil.isEmpty(melingqian_bean.getNoPay())) {
                    if ("1".equals(melingqian_bean.getNoPay()) && "0".equals(melingqian_bean.getPayCompleteFlag())) {
                        wjy_state_dialog notice_dialog2 = new wjy_state_dialog(getContext()).builder("0.85");
                        notice_dialog2.setTitle("撤单");
                        notice_dialog2.setContext(melingqian_bean.getBackContent());
                        notice_dialog2.setCancelable(true);
                        notice_dialog2.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                notice_dialog2.dismiss();
                            }
                        });
                        notice_dialog2.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initData_retract();
                                notice_dialog2.dismiss();
                            }
                        });
                        notice_dialog2.show();
                    } else {
                        wjy_state_dialog notice_dialog = new wjy_state_dialog(getContext()).builder("0.85");
                        notice_dialog.setTitle("撤单");
                        notice_dialog.setContext(melingqian_bean.getBackContent());
                        notice_dialog.setCancelable(true);
                        notice_dialog.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                notice_dialog.dismiss();
                            }
                        });
                        notice_dialog.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initData_retract();
                                notice_dialog.dismiss();
                            }
                        });
                        notice_dialog.show();
                    }
                }
                break;
            // Withdrawal row shown during withdrawal progress cases; unlike retract it skips the
            // noPay check and always shows the confirmation.
            case R.id.retract_relative:
                wjy_state_dialog notice_dialog2 = new wjy_state_dialog(getContext()).builder("0.85");
                notice_dialog2.setTitle("撤单");
                notice_dialog2.setContext(melingqian_bean.getBackContent());
                notice_dialog2.setCancelable(true);
                notice_dialog2.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notice_dialog2.dismiss();
                    }
                });
                notice_dialog2.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initData_retract();
                        notice_dialog2.dismiss();
                    }
                });
                notice_dialog2.show();
                break;
            //申请撤单成功
            case R.id.retracType12:
                wjy_state_dialog notice_dialog3 = new wjy_state_dialog(getContext()).builder("0.85");
                notice_dialog3.setTitle("撤单");
                notice_dialog3.setContext(melingqian_bean.getBackContent());
                notice_dialog3.setCancelable(true);
                notice_dialog3.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notice_dialog3.dismiss();
                    }
                });
                notice_dialog3.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initData_retract();
                        notice_dialog3.dismiss();
                    }
                });
                notice_dialog3.show();
                break;
            //赞赏
            case R.id.admire:
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("sender-order-button-d14", melingqian_bean.getOrderId());
                admireCourier_dialog courier_dialog = new admireCourier_dialog(getContext(), orderId).builder("0.85");
                courier_dialog.setCancelable(true);
                courier_dialog.setListItemClickListener(new admireCourier_dialog.ListItemClickListener() {
                    @Override
                    public void onOnDismissClick(String position) {
                        if (mvcHelper != null) {
                            mvcHelper.refresh();
                        }
                    }
                });
                courier_dialog.show();
                break;
            //投诉
            case R.id.complaint:
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("sender-order-button-d14", melingqian_bean.getOrderId());
                Intent intent1 = new Intent(getContext(), complaintActivity.class);
                intent1.putExtra("orderId", orderId);
                startActivity(intent1);
                break;
            //确认收货
            case R.id.confirmDelivery:
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("sender-order-button-d9", melingqian_bean.getOrderId());
                wjy_state_dialog notice_dialog5 = new wjy_state_dialog(getContext()).builder("0.85");
                notice_dialog5.setTitle("确认收货");
                notice_dialog5.setContext("请求发件人确认收货，确认后结算订单收益，若遇特殊情况可以送达前提交；");
                notice_dialog5.setContext2("确认要提交吗？");
                notice_dialog5.setCancelable(true);
                notice_dialog5.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notice_dialog5.dismiss();
                    }
                });
                notice_dialog5.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initData_confirmDelivery();
                        notice_dialog5.dismiss();
                    }
                });
                notice_dialog5.show();
                break;
            // Tapping the masked number starts the call flow in ask_call.
            case R.id.courier_phone:
                ask_call();
                break;
            //点击加钱功能
            case R.id.raisePrice_text:
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("sender-order-button-d4", melingqian_bean.getOrderId());
                final raisePrice_dialog raisePriceDialog = new raisePrice_dialog(getContext(), melingqian_bean.getMaxRaiseFee(), melingqian_bean.getRealFee(), melingqian_bean.getNoPay()).builder();
                raisePriceDialog.setCancelable(true);
                raisePriceDialog.setPositiveButton(new raisePrice_dialog.ListItemClickListener() {
                    @Override
                    public void onListItemClick(final String price) {
                        // Empty input is rejected with a toast and the dialog stays open.
                        if (DataUtil.isEmpty(price)) {
                            MyToast.show_long("请输入加价金额");
                            return;
                        }
                        // Plain string comparison, so only the exact text "0" is rejected here;
                        // other spellings of zero go on to the BigDecimal check.
                        if ("0".equals(price)) {
                            MyToast.show_long("价格需大于0");
                            return;
                        }
                        // Both amounts are parsed as BigDecimal so money compares without
                        // floating-point rounding; compareTo ignores scale, so "20" and "20.00"
                        // count as equal.
                        BigDecimal raisePrice = new BigDecimal(price);
                        BigDecimal maxRaiseFee = new BigDecimal(melingqian_bean.getMaxRaiseFee());

                        // BigDecimal.compareTo returns -1, 0 or 1, so these three labels cover
                        // every outcome. Example with max "20.00": "15" gives -1 and continues,
                        // "20" gives 0 and continues, "25.5" gives 1 and only shows the limit
                        // toast.
                        switch (raisePrice.compareTo(maxRaiseFee)) {
                            case -1:
                                // Stored so the what-5 response can put this amount into the pay
                                // screen's money extra.
                                indentPlan.this.raisePrice = price;
                                // With noPay "1" and payCompleteFlag "0", the what-5 success only
                                // refreshes without opening a pay screen, and an extra
                                // confirmation is asked here first; otherwise the request goes out
                                // at once and its success opens indent_payActivity.
                                if ("1".equals(melingqian_bean.getNoPay()) && "0".equals(melingqian_bean.getPayCompleteFlag())) {
                                    wjy_state_dialog notice_dialog1 = new wjy_state_dialog(getContext()).builder("0.85");
                                    notice_dialog1.setTitle("提示");
                                    notice_dialog1.setContext("确定要加价吗？");
                                    notice_dialog1.setCancelable(true);
                                    notice_dialog1.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            notice_dialog1.dismiss();
                                        }
                                    });
                                    notice_dialog1.setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Both dialogs close before the request so neither is
                                            // left over the list when the response refreshes or
                                            // opens the pay screen.
                                            raisePriceDialog.dismiss();
                                            notice_dialog1.dismiss();
                                            initData_raisePricePay(price);
                                        }
                                    });
                                    notice_dialog1.show();
                                } else {
                                    initData_raisePricePay(price);
                                }
                                break;
                            // The equal-to-max case runs the same steps as the below-max case;
                            // only the confirmation wording sits in the title instead of the body.
                            case 0:
                                indentPlan.this.raisePrice = price;
                                if ("1".equals(melingqian_bean.getNoPay()) && "0".equals(melingqian_bean.getPayCompleteFlag())) {
                                    wjy_state_dialog notice_dialog1 = new wjy_state_dialog(getContext()).builder("0.85");
                                    notice_dialog1.setTitle("确定要加价吗？");
                                    notice_dialog1.setCancelable(true);
                                    notice_dialog1.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            notice_dialog1.dismiss();
                                        }
                                    });
                                    notice_dialog1.setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            raisePriceDialog.dismiss();
                                            notice_dialog1.dismiss();
                                            initData_raisePricePay(price);
                                        }
                                    });
                                    notice_dialog1.show();
                                } else {
                                    initData_raisePricePay(price);
                                }
                                break;
                            // Above the maximum no request is made and the raise dialog stays open
                            // for a new amount.
                            case 1:
                                MyToast.show_long("加价不超过最高加价金额");
                                break;

                        }
                    }
                });
                raisePriceDialog.show();
                break;
            //点击派单加价
            case R.id.bidOrder_text:
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("sender-order-button-d5", melingqian_bean.getOrderId());
                final BidOrderAddresser_dialog bidOrderAddresser_dialog = new BidOrderAddresser_dialog(getContext(), Timeconfig_bean).builder();
                bidOrderAddresser_dialog.setCancelable(true);
                bidOrderAddresser_dialog.setPositiveButton(new BidOrderAddresser_dialog.ListItemClickListener() {
                    @Override
                    public void onListItemClick(final listCourierRaisePriceTimeConfig_bean timeConfig_bean) {

                        // Remembered before confirmation because the what-14 response reads the
                        // tier's pay fee from this field.
                        mCourierRaisePriceTimeConfigBean = timeConfig_bean;        //提交按钮时候

                        wjy_state_dialog notice_dialog = new wjy_state_dialog(getContext()).builder("0.85");
                        notice_dialog.setTitle("请确认喊价信息");
                        notice_dialog.setContext("确定要派单吗？");
                        notice_dialog.setCancelable(true);
                        notice_dialog.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                notice_dialog.dismiss();
                            }
                        });
                        notice_dialog.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                notice_dialog.dismiss();
                                // payFlag 1 routes to the paying request (what 14), whose success
                                // opens the pay screen; any other value posts the plain bid (what
                                // 9) with only the tier id and reloads.
                                if (timeConfig_bean.getPayFlag() == 1) {
                                    WJY_payRaisePriceSendOrder(timeConfig_bean);
                                } else {
                                    initData_Orderbid(timeConfig_bean.getId());
                                }
                            }
                        });
                        notice_dialog.show();
                        // The picker is dismissed right after the confirmation appears, so
                        // cancelling the confirmation does not return to the tier list.
                        bidOrderAddresser_dialog.dismiss();

                    }
                });
                bidOrderAddresser_dialog.show();
                break;
            // Agrees to the price difference through agreeSpreadPrice (what 2). With noPay "1" and
            // payCompleteFlag "0" it confirms first; otherwise it posts directly and the response
            // opens the pay screen for the difference. An empty noPay ignores the tap.
            case R.id.applySpreadPriceFlag_button:
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("sender-order-button-d7", melingqian_bean.getOrderId());
                if (!DataUtil.isEmpty(melingqian_bean.getNoPay())) {
                    if ("1".equals(melingqian_bean.getNoPay()) && "0".equals(melingqian_bean.getPayCompleteFlag())) {
                        wjy_state_dialog notice_dialog1 = new wjy_state_dialog(getContext()).builder("0.85");
                        notice_dialog1.setTitle("提示");
                        notice_dialog1.setContext("同意补差价吗？");
                        notice_dialog1.setCancelable(true);
                        notice_dialog1.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                notice_dialog1.dismiss();
                            }
                        });
                        notice_dialog1.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                notice_dialog1.dismiss();
                                initData_Pay();
                            }
                        });
                        notice_dialog1.show();
                    } else {
                        initData_Pay();
                    }
                }
                break;
            case R.id.applyPayOrderFlag_button:
                // Posts the after-pay request with the bean's pay fee and no confirmation; an
                // empty pay fee ignores the tap.
                if (!DataUtil.isEmpty(melingqian_bean.getPayFee())) {
                    initData_OrderPay(melingqian_bean.getPayFee());
                }
                break;
            //申请发票
            case R.id.applyInvoiceFlag_button:
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("sender-order-button-d111", melingqian_bean.getOrderId());
                initData_Invoice();

                break;
            //确认装货
            case R.id.confirmCollect:
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("sender-order-button-d8", melingqian_bean.getOrderId());
                if (!DataUtil.isEmpty(melingqian_bean.getNoPay())) {
                    // Only noPay matters here: "1" posts confirmCollectPay (what 13), whose
                    // success opens the pay screen for the order total; any other value posts
                    // confirmCollect (what 11), which toasts and reloads.
                    if ("1".equals(melingqian_bean.getNoPay())) {
                        wjy_state_dialog notice_dialog7 = new wjy_state_dialog(getContext()).builder("0.85");
                        notice_dialog7.setTitle("确认装货");
                        notice_dialog7.setContext("请务必确保自邮人已经装货完成，");
                        notice_dialog7.setContext2("支付订单并确认装货吗?");
                        notice_dialog7.setCancelable(true);
                        notice_dialog7.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                notice_dialog7.dismiss();
                            }
                        });
                        notice_dialog7.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initData_confirmCollectPay();
                                notice_dialog7.dismiss();
                            }
                        });
                        notice_dialog7.show();
                    } else {
                        wjy_state_dialog notice_dialog6 = new wjy_state_dialog(getContext()).builder("0.85");
                        notice_dialog6.setTitle("确认装货");
                        notice_dialog6.setContext("请务必确保自邮人已经装货完成，");
                        notice_dialog6.setContext2("确认装货吗?");
                        notice_dialog6.setCancelable(true);
                        notice_dialog6.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                notice_dialog6.dismiss();
                            }
                        });
                        notice_dialog6.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initData_confirmCollect();
                                notice_dialog6.dismiss();
                            }
                        });
                        notice_dialog6.show();
                    }
                }
                break;
            //申请延时
            case R.id.addTime_text:
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("sender-order-button-d13", melingqian_bean.getOrderId());
                final delayed_dialog dialog = new delayed_dialog(getContext(), "indent").builder("0.85");
                dialog.setCancelable(true);
                dialog.setPositiveButton(new delayed_dialog.ListItemClickListener() {
                    @Override
                    public void onListItemClick(String flag) {
                        dialog.dismiss();
                        initData_delayed(flag);
                    }
                });
                dialog.show();
                break;
            // Agreeing posts agreeDelayed (what 3); the response reloads whether or not the server
            // accepted.
            case R.id.delayedHour_button:
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("sender-order-button-d10", melingqian_bean.getOrderId());
                final wjy_state_dialog notice_dialog8 = new wjy_state_dialog(getContext()).builder("0.85");
                notice_dialog8.setTitle("延时申请");
                notice_dialog8.setContext("是否同意延时？");
                notice_dialog8.setCancelable(true);
                notice_dialog8.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notice_dialog8.dismiss();
                    }
                });
                notice_dialog8.setPositiveButton("同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notice_dialog8.dismiss();
                        initData_time();
                    }
                });
                notice_dialog8.show();
                break;
            default:
                break;
        }
    }

    /**
     * Confirms, then dials the full courier mobile from the bean while the label shows only the
     * masked number. After a permission grant onRequestPermissionsResult calls this again, so the
     * user confirms a second time.
     */
    private void ask_call() {
        final wjy_state_dialog notice_dialog = new wjy_state_dialog(getContext()).builder("0.85");
        notice_dialog.setTitle("提示");
        notice_dialog.setContext("确定要拨打吗？");
        notice_dialog.setCancelable(true);
        notice_dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notice_dialog.dismiss();
            }
        });
        notice_dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notice_dialog.dismiss();
                call("tel:" + melingqian_bean.getCourierMobile());
            }
        });
        notice_dialog.show();
    }

    /**
     * Starts ACTION_CALL, which places the call directly, only when CALL_PHONE is already granted;
     * otherwise the permission prompt runs and this call ends without dialing. The request code
     * from indentDetails is the one onRequestPermissionsResult checks for.
     */
    public void call(String telPhone) {
        if (checkReadPermission(Manifest.permission.CALL_PHONE, indentDetails.REQUEST_CALL_PERMISSION)) {
            Intent intent = new Intent("android.intent.action.CALL", Uri.parse(telPhone));
            startActivity(intent);
        }
    }

    /**
     * 动态权限
     *
     * @param string_permission 权限
     * @param request_code      请求码
     */

    public boolean checkReadPermission(String string_permission, int request_code) {
        // Returns true only when the permission is already granted. Otherwise it shows a privacy
        // notice, asks the system for the permission and returns false; the notice is dismissed in
        // onRequestPermissionsResult.
        boolean flag = false;
        //如果没有这个权限，进入判断
        if (ContextCompat.checkSelfPermission(getContext(), string_permission) != PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(getContext(), getResources().getString(R.string.privacy_phone));
            //申请权限
            requestPermissions(new String[]{string_permission}, request_code);
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Dismisses the privacy notice for any request code, then handles only the call permission
        // code.
        CustomDialog.dismissDialog();
        if (requestCode == indentDetails.REQUEST_CALL_PERMISSION) {
            // A denial shows a toast. A grant, or an empty permissions array, reopens the call
            // confirmation; call checks the permission again before dialing.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getContext(), "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
            } else {
                ask_call();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            Log.i("616161", "去支付订单回来了");
            Intent intent1 = new Intent();
            getActivity().setResult(333, intent1);
            getActivity().finish();
        }
    }

    /**
     * Data source created in initView for the current orderId; besides feeding the list, it
     * reports each loaded bean and tier list through setBeanListener.
     */
    private addresser_indentPlan_data data;
    /**
     * Null until initView finds the list view bound; the lifecycle and dialog callbacks check it
     * before refreshing, while httpListener branches call it directly.
     */
    private MVCHelper<List<indentplan_list_bean>> mvcHelper = null;
    /**
     * Load-view factory set to empty type 6 in initView and registered through MVCHelper's static
     * setter before the helper is built.
     */
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private indentPlan_adapter adapter;
    /**
     * isPay from the invoice-info response (what 6); the invoicePay response (what 7) uses "0" to
     * reload and "1" to open the pay screen.
     */
    private String isPay;
    /**
     * Amount typed in the raise dialog, reused as the money extra of the what-5 pay screen.
     */
    private String raisePrice;
    /**
     * Service fee chosen in the invoice dialog, reused as the money extra of the what-7 pay
     * screen.
     */
    private String serviceMoneyStr;
    /**
     * Amount last passed by the adapter's order-pay item click.
     */
    private String lastMoney;
    /**
     * Cursor into bean.getList(), kept across loads. Most progress cases reset it to 0; cases 17,
     * 18, 19, 20 to 23, 32 and 54 increment it so the next load inspects the following entry; it
     * wraps to 0 once it reaches the list size.
     */
    private int flag = 0;

    /**
     * Builds the layout params, then, only if the list view was bound, creates the helper, data
     * source and adapter, starts the first load and registers the adapter and bean listeners.
     * Everything that changes the bottom bar happens in the bean listener below.
     */
    private void initView() {
        weight1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        weight2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2);
        myLoadViewFactory.setShowEmptyType(6);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        if (pullToRefreshListView != null) {
            mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListView);
            // Under the no-arg constructor the order id comes from the host intent; the fragment
            // is attached while onCreateView runs, so getActivity returns the host here.
            if (orderId == null) {
                orderId = getActivity().getIntent().getStringExtra("orderId");
            }
            // 设置数据源
            data = new addresser_indentPlan_data(getContext(), orderId);
            mvcHelper.setDataSource(data);
            // 设置适配器
            adapter = new indentPlan_adapter(getContext(), melingqian_bean);
            mvcHelper.setAdapter(adapter);
            mvcHelper.refresh();
            // Adapter item callbacks mirror the bar buttons: a pay item runs the same spread-price
            // flow as applySpreadPriceFlag_button, a time item agrees to the delay, an invoice
            // item fetches invoice info, an order-pay item posts the after-pay request for the
            // given amount, and a raise-price deadline reloads the list.
            adapter.setListItemClickListener(new indentPlan_adapter.ListItemClickListener() {
                @Override
                public void onPayItemClick(String position) {
                    if (!DataUtil.isEmpty(melingqian_bean.getNoPay())) {
                        if ("1".equals(melingqian_bean.getNoPay()) && "0".equals(melingqian_bean.getPayCompleteFlag())) {
                            wjy_state_dialog notice_dialog1 = new wjy_state_dialog(getContext()).builder("0.85");
                            notice_dialog1.setTitle("同意补差价吗？");
                            notice_dialog1.setCancelable(true);
                            notice_dialog1.setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    notice_dialog1.dismiss();
                                }
                            });
                            notice_dialog1.setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    notice_dialog1.dismiss();
                                    initData_Pay();
                                }
                            });
                            notice_dialog1.show();
                        } else {
                            initData_Pay();
                        }
                    }
                }

                @Override
                public void onTimeItemClick(int position) {
                    initData_time();
                }

                @Override
                public void onInvoiceItemClick(String position) {
                    initData_Invoice();
                }

                @Override
                public void onOrderPayItemClick(String position) {
                    // The request sends the amount passed here, while the what-8 pay screen shows
                    // the bean's pay fee as money.
                    lastMoney = position;
                    initData_OrderPay(position);
                }

                @Override
                public void CourierRaisePriceDeadlineTime() {
                    // The helper already exists here because this listener is set after it was
                    // created.
                    mvcHelper.refresh();
                }
            });

            // Runs on every load. Order of work: store the bean and tier list and fill courier
            // name and masked phone; show the host's share code only for status 5; hide the whole
            // bar for status 10 and up; otherwise handle the countdown, then, for statuses other
            // than 2 and 3, lay out the bar from order type and either the completed branch
            // (status 9) or the progress switch plus flag overrides. Views a step leaves alone
            // keep what an earlier load set.
            data.setBeanListener(new addresser_indentPlan_data.ListItemClickListener() {
                @Override
                public void onbean(indentplan_list_bean bean, List<listCourierRaisePriceTimeConfig_bean> Timeconfig_bean) {
                    melingqian_bean = bean;
                    indentPlan.this.Timeconfig_bean = Timeconfig_bean;
                    courier_name.setText(melingqian_bean.getCourierName());
                    courier_phone.setText(melingqian_bean.getCourierMobileHiddenCenter());
                    // Only status 5 turns the host's share-code icon on; every other status turns
                    // it off.
                    if (melingqian_bean.getStatus() == 5) {
                        setRIconShow(true);
                    } else {
                        setRIconShow(false);
                    }
                    //底下的是否隐藏。
                    if (melingqian_bean.getStatus() >= 10) {
                        relative_bottom.setVisibility(View.GONE);
                    } else {
                        // Only status 3 gets a countdown. The end time is parsed as "yyyy-MM-dd
                        // HH:mm:ss" in the device's default zone; if it is now or later the timer
                        // runs for the remaining milliseconds, e.g. an end 90 seconds away starts
                        // it at 90000. A null or unparseable end throws inside the try and is
                        // swallowed, leaving the row as it was.
                        if (melingqian_bean.getStatus() == 3) {

                            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try {

                                //格式化 json 时间字符串
                                Date remindTimeStr = df.parse(melingqian_bean.getIssueOrderTimeEnd());

                                Date dstart = new Date(System.currentTimeMillis());
                                if (melingqian_bean.getIssueOrderTimeEnd() != null && !"".equals(melingqian_bean.getIssueOrderTimeEnd()) && remindTimeStr.compareTo(dstart) >= 0) {
                                    long time = remindTimeStr.getTime() - dstart.getTime();
                                    count_down.start(time); // 开始
                                    countdownRelative.setVisibility(View.VISIBLE);
                                    Log.i(TAG, "onbean: 进入显示倒计时");
                                } else {
                                    countdownRelative.setVisibility(View.GONE);
                                    Log.i(TAG, "onbean: 进入隐藏倒计时");
                                }
                            } catch (Exception e) {
                            }
                        } else {
                            countdownRelative.setVisibility(View.GONE);
                        }
                        // Registered again on every load; when the timer reaches zero the list
                        // reloads and the row is hidden.
                        count_down.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                            @Override
                            public void onEnd(CountdownView cv) {
//                               倒计时结束时的中方法。
                                mvcHelper.refresh();
                                countdownRelative.setVisibility(View.GONE);
                            }
                        });

                        // Hidden by default on each load; progress cases and the
                        // showConfirmDelivery flag below can show it again.
                        confirmDelivery.setVisibility(View.GONE);

                        // Statuses 2 and 3 stop here with only the countdown and the hidden
                        // confirm button updated; the rest of the bar keeps its previous state.
                        if (melingqian_bean.getStatus() != 3 && melingqian_bean.getStatus() != 2) {
                            // Order types up to 5 use the waiting layout with the raise and bid
                            // buttons; later types hide it. Later steps in this method can still
                            // change the same views.
                            if (melingqian_bean.getOrderType() <= 5) {
                                retract_relative.setVisibility(View.GONE);
                                retract_Waiting.setVisibility(View.VISIBLE);
                                // Without tiers the bid button and divider go away and the raise
                                // button fills a double-width slot in solid green; with tiers both
                                // buttons show, split by the divider, and raise is drawn as a
                                // green outline.
                                if (Timeconfig_bean == null || Timeconfig_bean.isEmpty()) {
                                    bidOrder_text.setVisibility(View.GONE);
                                    raisePrice_text.setTextColor(Color.parseColor("#ffffff"));
                                    raisePrice_text.setBackgroundColor(Color.parseColor("#00c395"));
                                    raisePrice_text.setLayoutParams(weight2);
                                    retract_Waiting_View.setVisibility(View.GONE);
                                } else {
                                    bidOrder_text.setVisibility(View.VISIBLE);
                                    raisePrice_text.setTextColor(Color.parseColor("#00c395"));
                                    raisePrice_text.setBackgroundColor(Color.parseColor("#ffffff"));
                                    retract_Waiting_View.setVisibility(View.VISIBLE);
                                }
                                // A max raise fee of exactly "0" or "0.00" greys and disables the
                                // raise button; any other text leaves it enabled.
                                if ("0".equals(melingqian_bean.getMaxRaiseFee()) || "0.00".equals(melingqian_bean.getMaxRaiseFee())) {
                                    raisePrice_text.setBackgroundColor(Color.parseColor("#cccccc"));
                                    raisePrice_text.setEnabled(false);
                                } else {
                                    raisePrice_text.setEnabled(true);
                                }
                                pay.setVisibility(View.GONE);
                                code_relative.setVisibility(View.GONE);
                                // The host hides its priority UI and the cursor restarts at the
                                // first progress entry.
                                listener.refreshPriorityUI("GONE");
                                flag = 0;

                            } else {
                                retract_Waiting.setVisibility(View.GONE);
                            }
                            //已完成

                            if (melingqian_bean.getStatus() == 9) {
                                //底下的按钮处理。
                                admireOrretract.setVisibility(View.VISIBLE);
                                // Status 9 path: admire gets double width, complaint and invoice
                                // depend on complaintFlag, and applyInvoiceFlag decides whether
                                // invoice survives. The progress switch and the flag overrides
                                // after it do not run for this status.
                                admire.setVisibility(View.VISIBLE);
                                admire.setLayoutParams(weight2);
                                // complaintFlag "0" shows both complaint and invoice; any other
                                // value hides complaint and gives invoice the double width.
                                if ("0".equals(melingqian_bean.getComplaintFlag())) {
                                    complaint.setVisibility(View.VISIBLE);
                                    applyInvoiceFlag_button.setVisibility(View.VISIBLE);
                                } else {
                                    complaint.setVisibility(View.GONE);
                                    applyInvoiceFlag_button.setLayoutParams(weight2);
                                }
                                //发票按钮
                                if (melingqian_bean.getApplyInvoiceFlag() == 1) {
                                    // applyInvoiceFlag 1 keeps the invoice button and hides the
                                    // withdraw controls.
                                    retract_Waiting.setVisibility(View.GONE);
                                    retract.setVisibility(View.GONE);
                                    admireOrretract.setVisibility(View.VISIBLE);
                                    applyInvoiceFlag_button.setVisibility(View.VISIBLE);

                                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                                    Date dstart = new Date(System.currentTimeMillis());
                                    // An empty info-protect time skips the expiry check; a parse
                                    // failure only prints the stack trace and changes nothing.
                                    if (!StringUtil.isEmpty(melingqian_bean.getInfoProtectTime())) {
                                        try {
                                            dover = df.parse(melingqian_bean.getInfoProtectTime());
                                            // Once the current time is past the info-protect time,
                                            // courier details and every action except a
                                            // double-width invoice button are hidden.
                                            if (dstart.compareTo(dover) > 0) {
                                                courier_text.setVisibility(View.GONE);
                                                courier_name.setVisibility(View.GONE);
                                                courier_phone.setVisibility(View.GONE);
                                                admireOrretract.setVisibility(View.GONE);
                                                code_relative.setVisibility(View.GONE);
                                                admireOrretract.setVisibility(View.VISIBLE);
                                                retract.setVisibility(View.GONE);
                                                retracType12.setVisibility(View.GONE);
                                                complaint.setVisibility(View.GONE);
                                                admire.setVisibility(View.GONE);
                                                applySpreadPriceFlag_button.setVisibility(View.GONE);
                                                applyPayOrderFlag_button.setVisibility(View.GONE);
                                                delayedHour_button.setVisibility(View.GONE);
                                                applyInvoiceFlag_button.setLayoutParams(weight2);
                                                applyInvoiceFlag_button.setVisibility(View.VISIBLE);
                                            }
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    // Any other applyInvoiceFlag value hides the invoice button.
                                    applyInvoiceFlag_button.setVisibility(View.GONE);
                                }
                            } else {

                                // Wraps the cursor when the list got shorter or the previous load
                                // advanced it past the end. Example: size 3, cursor 2, entry type
                                // "17" makes it 3; the next load sees 3 >= 3 and reads entry 0.
                                if (flag >= bean.getList().size()) {
                                    flag = 0;
                                }
                                // The type code of the selected entry picks one case below. Each
                                // case sets only some views, so anything it leaves alone keeps its
                                // state from earlier steps or the previous load.
                                String type = bean.getList().get(flag).getType();
                                switch (type) {
                                    //派单中
                                    case "1":
                                        // Type 1 shows the pay button, which pays the full order
                                        // fee, and hides the code row.
                                        pay.setVisibility(View.VISIBLE);
                                        code_relative.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        flag = 0;
                                        break;
                                    //撤单中
                                    case "2":
                                        retract_relative.setVisibility(View.VISIBLE);
                                        pay.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        flag = 0;
                                        break;
                                    //撤单成功
                                    case "3":
                                        retract_relative.setVisibility(View.VISIBLE);
                                        pay.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        flag = 0;
                                        break;
                                    //接进中
                                    case "4":
                                        retract_relative.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        pay.setVisibility(View.GONE);
                                        flag = 0;
                                        // The list gets a 40-pixel bottom margin in this and
                                        // several other cases; the cast requires the list's parent
                                        // to be a RelativeLayout.
                                        RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) pullToRefreshListView.getLayoutParams();
                                        params4.bottomMargin = 40;
                                        pullToRefreshListView.setLayoutParams(params4);
                                        break;
                                    //撤单失败
                                    case "5":
                                        retract_relative.setVisibility(View.VISIBLE);
                                        pay.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        flag = 0;
                                        break;
                                    //加价中
                                    case "6":
                                        retract_relative.setVisibility(View.GONE);
                                        retract_Waiting.setVisibility(View.VISIBLE);
                                        // Type 6 disables raising when discountType is "1" as well
                                        // as when the max raise fee is zero.
                                        if ("0".equals(melingqian_bean.getMaxRaiseFee()) || "0.00".equals(melingqian_bean.getMaxRaiseFee()) || "1".equals(melingqian_bean.getDiscountType())) {
                                            raisePrice_text.setBackgroundColor(Color.parseColor("#cccccc"));
                                            raisePrice_text.setEnabled(false);
                                        } else {
                                            raisePrice_text.setBackgroundColor(Color.parseColor("#00c395"));
                                            raisePrice_text.setEnabled(true);
                                        }
                                        raisePrice_text.setLayoutParams(weight2);
                                        pay.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.GONE);
                                        // One of only two cases that tell the host to show its
                                        // priority UI.
                                        listener.refreshPriorityUI("VISIBLE");
                                        flag = 0;
                                        break;
                                    //投诉中
                                    case "7":
                                        retract_relative.setVisibility(View.GONE);
                                        pay.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        flag = 0;
                                        RelativeLayout.LayoutParams params7 = (RelativeLayout.LayoutParams) pullToRefreshListView.getLayoutParams();
                                        params7.bottomMargin = 40;
                                        pullToRefreshListView.setLayoutParams(params7);
                                        bidOrder_text.setVisibility(View.GONE);
                                        raisePrice_text.setTextColor(Color.parseColor("#ffffff"));
                                        raisePrice_text.setBackgroundColor(Color.parseColor("#00c395"));
                                        retract_Waiting_View.setVisibility(View.GONE);
                                        retract_Waiting.setVisibility(View.GONE);
                                        break;
                                    //投诉成功
                                    case "8":
                                        admireOrretract.setVisibility(View.VISIBLE);
                                        retract_relative.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.VISIBLE);
                                        courier_text.setVisibility(View.VISIBLE);
                                        courier_name.setVisibility(View.VISIBLE);
                                        courier_name.setText(melingqian_bean.getCourierName());
                                        courier_phone.setVisibility(View.VISIBLE);
                                        listener.refreshPriorityUI("GONE");
                                        pay.setVisibility(View.GONE);
                                        flag = 0;
                                        bidOrder_text.setVisibility(View.GONE);
                                        raisePrice_text.setTextColor(Color.parseColor("#ffffff"));
                                        raisePrice_text.setBackgroundColor(Color.parseColor("#00c395"));
                                        retract_Waiting_View.setVisibility(View.GONE);
                                        retract_Waiting.setVisibility(View.GONE);
                                        break;
                                    //投诉失败
                                    case "9":
                                        admireOrretract.setVisibility(View.GONE);
                                        retract_relative.setVisibility(View.GONE);
                                        retract_Waiting.setVisibility(View.GONE);
                                        pay.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        flag = 0;
                                        RelativeLayout.LayoutParams params9 = (RelativeLayout.LayoutParams) pullToRefreshListView.getLayoutParams();
                                        params9.bottomMargin = 40;
                                        pullToRefreshListView.setLayoutParams(params9);
                                        break;
                                    //投诉失败后再次投诉
                                    case "10":
                                        admireOrretract.setVisibility(View.VISIBLE);
                                        code_relative.setVisibility(View.VISIBLE);
                                        courier_text.setVisibility(View.VISIBLE);
                                        courier_name.setVisibility(View.VISIBLE);
                                        courier_phone.setVisibility(View.VISIBLE);
                                        listener.refreshPriorityUI("GONE");
                                        pay.setVisibility(View.GONE);
                                        flag = 0;
                                        break;
                                    //投诉后去支付
                                    case "11":
                                        admireOrretract.setVisibility(View.VISIBLE);
                                        admire.setVisibility(View.VISIBLE);
                                        code_relative.setVisibility(View.VISIBLE);
                                        courier_text.setVisibility(View.VISIBLE);
                                        courier_name.setVisibility(View.VISIBLE);
                                        courier_phone.setVisibility(View.VISIBLE);
                                        listener.refreshPriorityUI("GONE");
                                        flag = 0;
                                        retracType12.setVisibility(View.GONE);
                                        retract.setVisibility(View.VISIBLE);
                                        admire.setVisibility(View.VISIBLE);
                                        applySpreadPriceFlag_button.setVisibility(View.GONE);
                                        applyPayOrderFlag_button.setVisibility(View.GONE);
                                        break;
                                    //同意补差价
                                    case "12":
                                        admireOrretract.setVisibility(View.VISIBLE);
                                        retracType12.setVisibility(View.VISIBLE);
                                        retract.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.VISIBLE);
                                        courier_text.setVisibility(View.VISIBLE);
                                        courier_name.setVisibility(View.VISIBLE);
                                        courier_phone.setVisibility(View.VISIBLE);
                                        listener.refreshPriorityUI("GONE");
                                        flag = 0;
                                        // With noPay "1" and payCompleteFlag "0" the button is
                                        // labelled to agree to the difference, otherwise to pay
                                        // it; the click and what-2 response make the same split.
                                        if ("1".equals(melingqian_bean.getNoPay()) && "0".equals(melingqian_bean.getPayCompleteFlag())) {
                                            applySpreadPriceFlag_button.setText("同意补差价");
                                        } else {
                                            applySpreadPriceFlag_button.setText("去支付差价");
                                        }
                                        applySpreadPriceFlag_button.setVisibility(View.VISIBLE);
                                        admire.setVisibility(View.GONE);
                                        break;
                                    //待评价
                                    case "13":
                                        admireOrretract.setVisibility(View.VISIBLE);
                                        complaint.setVisibility(View.VISIBLE);
                                        retract.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        code_relative.setVisibility(View.VISIBLE);
                                        courier_text.setVisibility(View.VISIBLE);
                                        courier_name.setVisibility(View.VISIBLE);
                                        courier_phone.setVisibility(View.VISIBLE);
                                        retracType12.setVisibility(View.GONE);
                                        flag = 0;
                                        admire.setVisibility(View.VISIBLE);
                                        applySpreadPriceFlag_button.setVisibility(View.GONE);
                                        break;
                                    //投诉中申请撤单申请中
                                    case "14":
                                        admireOrretract.setVisibility(View.VISIBLE);
                                        complaint.setVisibility(View.VISIBLE);
                                        retract.setVisibility(View.GONE);
                                        retracType12.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.VISIBLE);
                                        courier_text.setVisibility(View.VISIBLE);
                                        courier_name.setVisibility(View.VISIBLE);
                                        courier_phone.setVisibility(View.VISIBLE);
                                        listener.refreshPriorityUI("GONE");
                                        flag = 0;
                                        admire.setVisibility(View.GONE);
                                        confirmDelivery.setVisibility(View.VISIBLE);
                                        admire.setLayoutParams(weight2);
                                        break;
                                    //投诉中申请撤单申请成功
                                    case "15":
                                        admireOrretract.setVisibility(View.VISIBLE);
                                        complaint.setVisibility(View.VISIBLE);
                                        retract.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        code_relative.setVisibility(View.VISIBLE);
                                        courier_text.setVisibility(View.VISIBLE);
                                        courier_name.setVisibility(View.VISIBLE);
                                        courier_phone.setVisibility(View.VISIBLE);
                                        retracType12.setVisibility(View.GONE);
                                        flag = 0;
                                        admire.setVisibility(View.VISIBLE);
                                        delayedHour_button.setVisibility(View.GONE);
                                        confirmDelivery.setVisibility(View.VISIBLE);
                                        admire.setLayoutParams(weight2);
                                        break;
                                    //投诉中申请撤单申请失败
                                    case "24":
                                        // This case leaves the cursor unchanged, as do cases 25,
                                        // 30, 33, 35 to 38, 47 and 53.
                                        admireOrretract.setVisibility(View.GONE);
                                        retract_relative.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.GONE);
                                        retracType12.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        RelativeLayout.LayoutParams params24 = (RelativeLayout.LayoutParams) pullToRefreshListView.getLayoutParams();
                                        params24.bottomMargin = 40;
                                        pullToRefreshListView.setLayoutParams(params24);
                                        break;
                                    //已评价
                                    case "16":
                                        admireOrretract.setVisibility(View.VISIBLE);
                                        complaint.setVisibility(View.VISIBLE);
                                        retract.setVisibility(View.GONE);
                                        retracType12.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.VISIBLE);
                                        courier_text.setVisibility(View.VISIBLE);
                                        courier_name.setVisibility(View.VISIBLE);
                                        courier_phone.setVisibility(View.VISIBLE);
                                        listener.refreshPriorityUI("GONE");
                                        flag = 0;
                                        admire.setVisibility(View.VISIBLE);
                                        delayedHour_button.setVisibility(View.GONE);
                                        confirmDelivery.setVisibility(View.VISIBLE);
                                        admire.setLayoutParams(weight2);
                                        break;
                                    //订单取消
                                    case "17":
                                        listener.refreshPriorityUI("GONE");
                                        // Increments the cursor instead of resetting it, so the
                                        // next load inspects the following progress entry; the bar
                                        // itself is not changed here.
                                        flag++;
                                        break;

                                    //订单完成
                                    case "18":
                                        listener.refreshPriorityUI("GONE");
                                        flag++;

                                        break;


                                    //订单申请撤单申请中
                                    case "54":
                                        // Unlike its neighbours this case does not call the host
                                        // listener.
                                        flag++;
                                        break;

                                    //订单申请撤单成功
                                    case "19":
                                        listener.refreshPriorityUI("GONE");
                                        flag++;

                                        break;

                                    //订单申请撤单失败
                                    case "32":
                                        listener.refreshPriorityUI("GONE");
                                        flag++;

                                        break;

                                    //投诉成功申请撤单申请中
                                    case "20":
                                        listener.refreshPriorityUI("GONE");
                                        flag++;

                                        break;

                                    //投诉成功申请撤单申请成功
                                    case "21":
                                        listener.refreshPriorityUI("GONE");
                                        flag++;

                                        break;

                                    //投诉成功申请撤单申请失败
                                    case "22":
                                        listener.refreshPriorityUI("GONE");
                                        flag++;

                                        break;

                                    //投诉中申请撤单申请中
                                    case "23":
                                        listener.refreshPriorityUI("GONE");
                                        flag++;
                                        break;

                                    //派单成功-未支付
                                    case "25":
                                        admireOrretract.setVisibility(View.GONE);
                                        retract_relative.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        retracType12.setVisibility(View.GONE);
                                        // params is declared under this label and reused by later
                                        // cases: a local declared in one case stays in scope for
                                        // the rest of the switch block, and each later case
                                        // assigns it before reading it.
                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pullToRefreshListView.getLayoutParams();
                                        params.bottomMargin = 40;
                                        pullToRefreshListView.setLayoutParams(params);
                                        break;

                                    //派单成功-已支付
                                    case "26":
                                        admireOrretract.setVisibility(View.VISIBLE);
                                        code_relative.setVisibility(View.VISIBLE);
                                        courier_text.setVisibility(View.VISIBLE);
                                        courier_name.setVisibility(View.VISIBLE);
                                        courier_phone.setVisibility(View.VISIBLE);
                                        listener.refreshPriorityUI("GONE");
                                        retracType12.setVisibility(View.GONE);
                                        admire.setVisibility(View.VISIBLE);
                                        applySpreadPriceFlag_button.setVisibility(View.GONE);
                                        applyPayOrderFlag_button.setVisibility(View.GONE);
                                        retract.setVisibility(View.VISIBLE);
                                        flag = 0;
                                        break;

                                    //加价状态中执行装货动作时还需补差价
                                    case "27":
                                        admireOrretract.setVisibility(View.VISIBLE);
                                        complaint.setVisibility(View.VISIBLE);
                                        retract.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.VISIBLE);
                                        courier_text.setVisibility(View.VISIBLE);
                                        courier_name.setVisibility(View.VISIBLE);
                                        courier_phone.setVisibility(View.VISIBLE);
                                        listener.refreshPriorityUI("GONE");
                                        retracType12.setVisibility(View.GONE);
                                        admire.setVisibility(View.VISIBLE);
                                        delayedHour_button.setVisibility(View.GONE);
                                        confirmDelivery.setVisibility(View.VISIBLE);
                                        admire.setLayoutParams(weight2);
                                        flag = 0;
                                        break;

                                    //投诉成功去支付差价
                                    case "28":
                                        admireOrretract.setVisibility(View.VISIBLE);
                                        retract.setVisibility(View.GONE);
                                        complaint.setVisibility(View.VISIBLE);
                                        admire.setVisibility(View.VISIBLE);
                                        code_relative.setVisibility(View.VISIBLE);
                                        courier_text.setVisibility(View.VISIBLE);
                                        courier_name.setVisibility(View.VISIBLE);
                                        courier_phone.setVisibility(View.VISIBLE);
                                        retract_relative.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        retracType12.setVisibility(View.GONE);
                                        admire.setVisibility(View.GONE);
                                        delayedHour_button.setVisibility(View.GONE);
                                        applyInvoiceFlag_button.setVisibility(View.VISIBLE);
                                        flag = 0;
                                        break;

                                    //加价中同意补差价
                                    case "29":
                                        retract_relative.setVisibility(View.VISIBLE);
                                        code_relative.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        pay.setVisibility(View.GONE);
                                        flag = 0;
                                        break;

                                    //接件中申请撤单成功
                                    case "30":
                                        admireOrretract.setVisibility(View.GONE);
                                        pay.setVisibility(View.GONE);
                                        retract_relative.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        retracType12.setVisibility(View.GONE);
                                        params = (RelativeLayout.LayoutParams) pullToRefreshListView.getLayoutParams();
                                        params.bottomMargin = 40;
                                        pullToRefreshListView.setLayoutParams(params);
                                        break;

                                    //接件中申请撤单失败
                                    case "31":
                                        admireOrretract.setVisibility(View.VISIBLE);
                                        retract_relative.setVisibility(View.GONE);
                                        pay.setVisibility(View.GONE);
                                        retracType12.setVisibility(View.GONE);
                                        retract.setVisibility(View.VISIBLE);
                                        code_relative.setVisibility(View.VISIBLE);
                                        courier_text.setVisibility(View.VISIBLE);
                                        courier_name.setVisibility(View.VISIBLE);
                                        courier_phone.setVisibility(View.VISIBLE);
                                        listener.refreshPriorityUI("GONE");
                                        applySpreadPriceFlag_button.setVisibility(View.GONE);
                                        admire.setVisibility(View.VISIBLE);
                                        flag = 0;
                                        break;
                                    //取消订单
                                    case "33":
                                        admireOrretract.setVisibility(View.GONE);
                                        pay.setVisibility(View.GONE);
                                        complaint.setVisibility(View.GONE);
                                        retract.setVisibility(View.GONE);
                                        retracType12.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.GONE);
                                        retract_relative.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        params = (RelativeLayout.LayoutParams) pullToRefreshListView.getLayoutParams();
                                        params.bottomMargin = 40;
                                        pullToRefreshListView.setLayoutParams(params);
                                        break;

                                    case "35":
                                        admireOrretract.setVisibility(View.GONE);
                                        pay.setVisibility(View.GONE);
                                        complaint.setVisibility(View.GONE);
                                        retract.setVisibility(View.GONE);
                                        retracType12.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.GONE);
                                        retract_relative.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        params = (RelativeLayout.LayoutParams) pullToRefreshListView.getLayoutParams();
                                        params.bottomMargin = 40;
                                        pullToRefreshListView.setLayoutParams(params);
                                        break;

                                    case "36":
                                        admireOrretract.setVisibility(View.GONE);
                                        pay.setVisibility(View.GONE);
                                        complaint.setVisibility(View.GONE);
                                        retract.setVisibility(View.GONE);
                                        retracType12.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.GONE);
                                        retract_relative.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        params = (RelativeLayout.LayoutParams) pullToRefreshListView.getLayoutParams();
                                        params.bottomMargin = 40;
                                        pullToRefreshListView.setLayoutParams(params);
                                        break;

                                    case "37":
                                        admireOrretract.setVisibility(View.GONE);
                                        pay.setVisibility(View.GONE);
                                        complaint.setVisibility(View.GONE);
                                        retract.setVisibility(View.GONE);
                                        retracType12.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.GONE);
                                        retract_relative.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        params = (RelativeLayout.LayoutParams) pullToRefreshListView.getLayoutParams();
                                        params.bottomMargin = 40;
                                        pullToRefreshListView.setLayoutParams(params);
                                        break;

                                    case "38":
                                        admireOrretract.setVisibility(View.GONE);
                                        pay.setVisibility(View.GONE);
                                        complaint.setVisibility(View.GONE);
                                        retract.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.GONE);
                                        retract_relative.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        retracType12.setVisibility(View.GONE);
                                        params = (RelativeLayout.LayoutParams) pullToRefreshListView.getLayoutParams();
                                        params.bottomMargin = 40;
                                        pullToRefreshListView.setLayoutParams(params);
                                        break;

                                    case "39":
                                        retract_relative.setVisibility(View.GONE);
                                        retract_Waiting.setVisibility(View.VISIBLE);
                                        if ("0".equals(melingqian_bean.getMaxRaiseFee()) || "0.00".equals(melingqian_bean.getMaxRaiseFee())) {
                                            // Type 39 greys a zero-fee raise button with a lighter
                                            // grey than the other cases use.
                                            raisePrice_text.setBackgroundColor(Color.parseColor("#efefef"));
                                            raisePrice_text.setEnabled(false);
                                        } else {
                                            raisePrice_text.setBackgroundColor(Color.parseColor("#00c395"));
                                            raisePrice_text.setEnabled(true);
                                        }
                                        pay.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        flag = 0;
                                        retracType12.setVisibility(View.GONE);
                                        params = (RelativeLayout.LayoutParams) pullToRefreshListView.getLayoutParams();
                                        params.bottomMargin = 40;
                                        pullToRefreshListView.setLayoutParams(params);
                                        break;

                                    case "45":
                                        retract_relative.setVisibility(View.GONE);
                                        retract_Waiting.setVisibility(View.VISIBLE);
                                        if (Timeconfig_bean == null || Timeconfig_bean.isEmpty()) {
                                            bidOrder_text.setVisibility(View.GONE);
                                            raisePrice_text.setTextColor(Color.parseColor("#ffffff"));
                                            raisePrice_text.setBackgroundColor(Color.parseColor("#00c395"));
                                            retract_Waiting_View.setVisibility(View.GONE);
                                        } else {
                                            bidOrder_text.setVisibility(View.VISIBLE);
                                            raisePrice_text.setTextColor(Color.parseColor("#00c395"));
                                            raisePrice_text.setBackgroundColor(Color.parseColor("#ffffff"));
                                            retract_Waiting_View.setVisibility(View.VISIBLE);
                                        }
                                        if ("0".equals(melingqian_bean.getMaxRaiseFee()) || "0.00".equals(melingqian_bean.getMaxRaiseFee())) {
                                            raisePrice_text.setBackgroundColor(Color.parseColor("#cccccc"));
                                            raisePrice_text.setEnabled(false);
                                        } else {
                                            raisePrice_text.setEnabled(true);
                                        }
                                        pay.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        flag = 0;
                                        break;


                                    case "46":
                                        admireOrretract.setVisibility(View.VISIBLE);
                                        retract.setVisibility(View.GONE);
                                        complaint.setVisibility(View.VISIBLE);
                                        admire.setVisibility(View.VISIBLE);
                                        admire.setLayoutParams(weight2);
                                        code_relative.setVisibility(View.VISIBLE);
                                        courier_text.setVisibility(View.VISIBLE);
                                        courier_name.setVisibility(View.VISIBLE);
                                        courier_phone.setVisibility(View.VISIBLE);
                                        retract_relative.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        retracType12.setVisibility(View.GONE);
                                        delayedHour_button.setVisibility(View.GONE);
                                        flag = 0;
                                        break;

                                    case "47":
                                        admireOrretract.setVisibility(View.GONE);
                                        retract_relative.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        retracType12.setVisibility(View.GONE);
                                        params = (RelativeLayout.LayoutParams) pullToRefreshListView.getLayoutParams();
                                        params.bottomMargin = 40;
                                        pullToRefreshListView.setLayoutParams(params);
                                        break;

                                    case "48":
                                        admireOrretract.setVisibility(View.VISIBLE);
                                        retract_relative.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.VISIBLE);
                                        courier_text.setVisibility(View.VISIBLE);
                                        courier_name.setVisibility(View.VISIBLE);
                                        courier_phone.setVisibility(View.VISIBLE);
                                        courier_name.setText(melingqian_bean.getCourierName());
                                        listener.refreshPriorityUI("GONE");
                                        pay.setVisibility(View.GONE);
                                        flag = 0;
                                        retracType12.setVisibility(View.GONE);
                                        retract.setVisibility(View.VISIBLE);
                                        admire.setVisibility(View.GONE);
                                        applySpreadPriceFlag_button.setVisibility(View.GONE);
                                        applyPayOrderFlag_button.setVisibility(View.VISIBLE);
                                        break;

                                    case "50":
                                        admireOrretract.setVisibility(View.VISIBLE);
                                        retract_relative.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.VISIBLE);
                                        courier_text.setVisibility(View.VISIBLE);
                                        courier_name.setVisibility(View.VISIBLE);
                                        courier_phone.setVisibility(View.VISIBLE);
                                        courier_name.setText(melingqian_bean.getCourierName());
                                        listener.refreshPriorityUI("GONE");
                                        pay.setVisibility(View.GONE);
                                        retracType12.setVisibility(View.GONE);
                                        flag = 0;
                                        retract.setVisibility(View.VISIBLE);
                                        admire.setVisibility(View.VISIBLE);
                                        applySpreadPriceFlag_button.setVisibility(View.GONE);
                                        applyPayOrderFlag_button.setVisibility(View.GONE);
                                        break;

                                    case "52":
                                        retract_relative.setVisibility(View.GONE);
                                        retract_Waiting.setVisibility(View.VISIBLE);
                                        pay.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.GONE);
                                        bidOrder_text.setVisibility(View.VISIBLE);
                                        raisePrice_text.setTextColor(Color.parseColor("#00c395"));
                                        raisePrice_text.setBackgroundColor(Color.parseColor("#ffffff"));
                                        retract_Waiting_View.setVisibility(View.VISIBLE);
                                        listener.refreshPriorityUI("VISIBLE");
                                        flag = 0;
                                        // Type 52 shows bid and raise together and gives raise a
                                        // single share of the row; it is the other case that sends
                                        // "VISIBLE".
                                        raisePrice_text.setLayoutParams(weight1);
                                        break;

                                    case "53":
                                        admireOrretract.setVisibility(View.GONE);
                                        pay.setVisibility(View.GONE);
                                        complaint.setVisibility(View.GONE);
                                        retract.setVisibility(View.GONE);
                                        retracType12.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.GONE);
                                        retract_relative.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        params = (RelativeLayout.LayoutParams) pullToRefreshListView.getLayoutParams();
                                        params.bottomMargin = 40;
                                        pullToRefreshListView.setLayoutParams(params);
                                        break;

                                    case "55":
                                        // The confirmCollect visibility set here is replaced by
                                        // the showConfirmCollect check after the switch.
                                        confirmCollect.setVisibility(View.VISIBLE);
                                        admireOrretract.setVisibility(View.VISIBLE);
                                        retract.setVisibility(View.VISIBLE);
                                        admire.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.VISIBLE);
                                        flag = 0;
                                        break;

                                    case "56":
                                        confirmCollect.setVisibility(View.GONE);
                                        admireOrretract.setVisibility(View.VISIBLE);
                                        complaint.setVisibility(View.VISIBLE);
                                        admire.setVisibility(View.VISIBLE);
                                        retract.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        code_relative.setVisibility(View.VISIBLE);
                                        courier_text.setVisibility(View.VISIBLE);
                                        courier_name.setVisibility(View.VISIBLE);
                                        courier_phone.setVisibility(View.VISIBLE);
                                        retracType12.setVisibility(View.GONE);
                                        flag = 0;
                                        applySpreadPriceFlag_button.setVisibility(View.GONE);
                                        retract_relative.setVisibility(View.GONE);

                                        retract_Waiting.setVisibility(View.GONE);
                                        confirmDelivery.setVisibility(View.VISIBLE);
                                        admire.setLayoutParams(weight2);
                                        break;
                                    case "57":
                                        retract.setVisibility(View.GONE);
                                        confirmDelivery.setVisibility(View.VISIBLE);
                                        admire.setLayoutParams(weight2);
                                        admireOrretract.setVisibility(View.VISIBLE);
                                        complaint.setVisibility(View.VISIBLE);
                                        admire.setVisibility(View.VISIBLE);
                                        listener.refreshPriorityUI("GONE");
                                        code_relative.setVisibility(View.VISIBLE);
                                        courier_text.setVisibility(View.VISIBLE);
                                        courier_name.setVisibility(View.VISIBLE);
                                        courier_phone.setVisibility(View.VISIBLE);
                                        retracType12.setVisibility(View.GONE);
                                        flag = 0;
                                        applySpreadPriceFlag_button.setVisibility(View.GONE);
                                        break;
                                    case "58":
                                        confirmDelivery.setVisibility(View.GONE);
                                        admire.setLayoutParams(weight2);
                                        admireOrretract.setVisibility(View.VISIBLE);
                                        retract.setVisibility(View.GONE);
                                        complaint.setVisibility(View.VISIBLE);
                                        admire.setVisibility(View.VISIBLE);
                                        code_relative.setVisibility(View.VISIBLE);
                                        courier_text.setVisibility(View.VISIBLE);
                                        courier_name.setVisibility(View.VISIBLE);
                                        courier_phone.setVisibility(View.VISIBLE);
                                        retract_relative.setVisibility(View.GONE);
                                        listener.refreshPriorityUI("GONE");
                                        retracType12.setVisibility(View.GONE);
                                        delayedHour_button.setVisibility(View.GONE);
                                        applyInvoiceFlag_button.setVisibility(View.VISIBLE);
                                        flag = 0;
                                        break;
                                    case "59":
                                        confirmCollect.setVisibility(View.VISIBLE);
                                        admireOrretract.setVisibility(View.VISIBLE);
                                        retract.setVisibility(View.VISIBLE);
                                        admire.setVisibility(View.GONE);
                                        code_relative.setVisibility(View.VISIBLE);
                                        flag = 0;
                                        break;
                                    case "60":
                                        retract.setVisibility(View.GONE);
                                        confirmDelivery.setVisibility(View.VISIBLE);
                                        admireOrretract.setVisibility(View.VISIBLE);
                                        complaint.setVisibility(View.VISIBLE);
                                        admire.setVisibility(View.VISIBLE);
                                        admire.setLayoutParams(weight2);
                                        listener.refreshPriorityUI("GONE");
                                        code_relative.setVisibility(View.VISIBLE);
                                        courier_text.setVisibility(View.VISIBLE);
                                        courier_name.setVisibility(View.VISIBLE);
                                        courier_phone.setVisibility(View.VISIBLE);
                                        retracType12.setVisibility(View.GONE);
                                        flag = 0;
                                        applySpreadPriceFlag_button.setVisibility(View.GONE);
                                        break;

                                    default:
                                        break;
                                }
                                // Logs the cursor value left for the next load.
                                Log.i(TAG, "onbean: 最终的Flag变化是" + flag);
                                if (4 == melingqian_bean.getOrderType()) {
                                    countdownRelative.setVisibility(View.GONE);
                                }
                                // The checks from here on run after the switch and overwrite what
                                // a case set for the same views. showConfirmDelivery "1" shows the
                                // confirm button and widens admire and the delay button.
                                if ("1".equals(melingqian_bean.getShowConfirmDelivery())) {
                                    confirmDelivery.setVisibility(View.VISIBLE);
                                    admire.setLayoutParams(weight2);
                                    delayedHour_button.setLayoutParams(weight2);
                                }
                                // complaintFlag "1" hides complaint and puts admire and the delay
                                // button back to single width; coming after the previous check, it
                                // wins when both flags are "1".
                                if ("1".equals(melingqian_bean.getComplaintFlag())) {
                                    complaint.setVisibility(View.GONE);
                                    delayedHour_button.setLayoutParams(weight1);
                                    admire.setLayoutParams(weight1);
                                    delayedHour_button.setLayoutParams(weight1);
                                }
                                // In this path confirmCollect is decided only here, whatever the
                                // case set.
                                if ("1".equals(melingqian_bean.getShowConfirmCollect())) {
                                    confirmCollect.setVisibility(View.VISIBLE);
                                } else {
                                    confirmCollect.setVisibility(View.GONE);
                                }
                                //同意申请按钮

                                if ("1".equals(melingqian_bean.getHaveApplyDelayedIn())) {
                                    // A pending delay request shows the agree button in place of
                                    // admire; otherwise the delay button is hidden, whatever the
                                    // case set.
                                    delayedHour_button.setText("同意延时");
                                    delayedHour_button.setVisibility(View.VISIBLE);
                                    admire.setVisibility(View.GONE);
                                } else {
                                    delayedHour_button.setVisibility(View.GONE);
                                }
                                //续费按钮
                                if ("1".equals(melingqian_bean.getAddTimeFlag())) {
                                    // addTimeFlag "1" is the only value that shows the add-time
                                    // button.
                                    addTime_text.setVisibility(View.VISIBLE);
                                } else {
                                    addTime_text.setVisibility(View.GONE);
                                }
                                //实名认证
                                if ("1".equals(melingqian_bean.getCourierRealAuthFlag())) {
                                    // Both auth icons follow their "1" flags on every load in this
                                    // path.
                                    courierRealAuthFlag.setVisibility(View.VISIBLE);
                                } else {
                                    courierRealAuthFlag.setVisibility(View.GONE);
                                }
                                //驾驶证认证
                                if ("1".equals(melingqian_bean.getCourierCarAuthFlag())) {
                                    courierCarAuthFlag.setVisibility(View.VISIBLE);
                                } else {
                                    courierCarAuthFlag.setVisibility(View.GONE);
                                }
                                //加价按钮栏位
                                if (Timeconfig_bean != null && Timeconfig_bean.isEmpty() != true) {
                                    // Final styling of the raise row, overriding every earlier
                                    // branch: with tiers, bid and divider show and raise is an
                                    // enabled green outline unless the max fee is "0" or "0.00",
                                    // which greys and disables it; without tiers, bid and divider
                                    // hide and raise is solid green or grey by the same fee test.
                                    // Example: no tiers and max fee "0.00" give a hidden bid and a
                                    // disabled grey raise.
                                    bidOrder_text.setVisibility(View.VISIBLE);
                                    if (!"0".equals(melingqian_bean.getMaxRaiseFee()) && !"0.00".equals(melingqian_bean.getMaxRaiseFee())) {
                                        raisePrice_text.setTextColor(Color.parseColor("#00c395"));
                                        raisePrice_text.setBackgroundColor(Color.parseColor("#ffffff"));
                                        raisePrice_text.setEnabled(true);
                                    } else {
                                        raisePrice_text.setBackgroundColor(Color.parseColor("#cccccc"));
                                        raisePrice_text.setTextColor(Color.parseColor("#ffffff"));
                                        raisePrice_text.setEnabled(false);
                                    }
                                    retract_Waiting_View.setVisibility(View.VISIBLE);
                                } else {
                                    bidOrder_text.setVisibility(View.GONE);
                                    retract_Waiting_View.setVisibility(View.GONE);
                                    if (!"0".equals(melingqian_bean.getMaxRaiseFee()) && !"0.00".equals(melingqian_bean.getMaxRaiseFee())) {
                                        raisePrice_text.setTextColor(Color.parseColor("#ffffff"));
                                        raisePrice_text.setBackgroundColor(Color.parseColor("#00c395"));
                                        raisePrice_text.setEnabled(true);
                                    } else {
                                        raisePrice_text.setBackgroundColor(Color.parseColor("#cccccc"));
                                        raisePrice_text.setTextColor(Color.parseColor("#ffffff"));
                                        raisePrice_text.setEnabled(false);
                                    }
                                }
                            }

                        }
                    }
                }
            });
        }
    }
    /**
     * Forwards the share-code visibility to the host. Returns quietly while detached, when
     * getActivity is null; the cast requires the host to be addresser_indentTwo.
     */
    private void setRIconShow(boolean flag) {
        addresser_indentTwo addresserIndentTwo = (addresser_indentTwo) getActivity();
        if (addresserIndentTwo == null) return;

        addresserIndentTwo.setShowShareCode(flag);
    }

    /**
     * Every builder below has the same shape: a string POST request, network-only cache mode, the
     * saved token and login id as headers, form fields, then queueing with a what code that picks
     * the branch in httpListener. This one posts confirmDelivery under what 12.
     */
    private void initData_confirmDelivery() {
        //创建一个请求
        request = NoHttp.createStringRequest("https://api.example/br/order/sender/confirmDelivery", RequestMethod.POST);
        //缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            //定制请求头
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            request.addHeader("osType", "2");
            //添加参数
            request.add("orderId", orderId);

            //添加到请求队列
            CallServer.getRequestInstance().add(getContext(), 12, request, httpListener, true, false);

        }
    }
    /**
     * what 13; the price sent is the bean's order total, and the success branch opens the pay
     * screen for that same total.
     */
    private void initData_confirmCollectPay() {
        //创建一个请求
        request = NoHttp.createStringRequest("https://api.example/br/pay/confirmCollectPay", RequestMethod.POST);
        //缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            //定制请求头
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            request.addHeader("osType", "2");
            //添加参数
            request.add("orderId", orderId);
            request.add("price", melingqian_bean.getOrderTotalFee());

            //添加到请求队列
            CallServer.getRequestInstance().add(getContext(), 13, request, httpListener, true, false);

        }
    }
    /**
     * what 11; the response toasts and reloads on either outcome.
     */
    private void initData_confirmCollect() {
        //创建一个请求
        request = NoHttp.createStringRequest("https://api.example/br/order/sender/confirmCollect", RequestMethod.POST);
        //缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            //定制请求头
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            request.addHeader("osType", "2");
            //添加参数
            request.add("orderId", orderId);

            //添加到请求队列
            CallServer.getRequestInstance().add(getContext(), 11, request, httpListener, true, false);

        }
    }

    /**
     * hour is the string returned by the delay dialog; what 10.
     */
    private void initData_delayed(String hour) {
        //创建一个请求
        request = NoHttp.createStringRequest("https://api.example/br/order/sender/addTime", RequestMethod.POST);
        //缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            //定制请求头
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            request.addHeader("osType", "2");
            //添加参数
            request.add("orderId", orderId);
            request.add("hour", hour);


            //添加到请求队列
            CallServer.getRequestInstance().add(getContext(), 10, request, httpListener, true, false);

        }
    }

    /**
     * orderRecordId is the chosen tier's id; the what-9 response reloads on either outcome.
     */
    private void initData_Orderbid(String orderRecordId) {
        //创建一个请求
        request = NoHttp.createStringRequest("https://api.example/br/order/sender/raisePriceSendOrder", RequestMethod.POST);
        //缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            //定制请求头
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            request.addHeader("osType", "2");
            //添加参数
            request.add("orderRecordId", orderRecordId);


            //添加到请求队列

            CallServer.getRequestInstance().add(getContext(), 9, request, httpListener, true, false);

        }
    }

    /**
     * The parameter shadows the lastMoney field and is sent as price; the what-8 success opens the
     * pay screen with the bean's pay fee.
     */
    private void initData_OrderPay(String lastMoney) {
        //创建一个请求
        request = NoHttp.createStringRequest("https://api.example/br/pay/orderAfterPay", RequestMethod.POST);
        //缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            //定制请求头
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            request.addHeader("osType", "2");
            //添加参数
            request.add("orderId", orderId);
            request.add("price", lastMoney);

            //添加到请求队列
            CallServer.getRequestInstance().add(getContext(), 8, request, httpListener, true, false);

        }
    }

    /**
     * id is the invoice title picked in the dialog and serviceMoney its fee; the what-7 response
     * then reads isPay and serviceMoneyStr, both set before this call.
     */
    private void init_invoicePay(String id, String serviceMoney) {
        //创建一个请求
        request = NoHttp.createStringRequest("https://api.example/br/pay/invoicePay", RequestMethod.POST);
        //缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            //定制请求头
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            request.addHeader("osType", "2");
            //添加参数
            request.add("orderId", orderId);
            request.add("titleId", id);
            request.add("price", serviceMoney);

            //添加到请求队列
            CallServer.getRequestInstance().add(getContext(), 7, request, httpListener, true, false);

        }
    }

    /**
     * what 6 returns the amounts and title list for the invoice dialog; code 10007 leads to the
     * invoice profile screen instead.
     */
    private void initData_Invoice() {
        //创建一个请求
        request = NoHttp.createStringRequest("https://api.example/br/companyInvoice/getMakeInvoiceInfo", RequestMethod.POST);
        //缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            //定制请求头
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            request.addHeader("osType", "2");
            //添加参数
            request.add("orderId", orderId);


            //添加到请求队列
            CallServer.getRequestInstance().add(getContext(), 6, request, httpListener, true, false);

        }
    }

    /**
     * Sends the entered amount together with the current max raise fee; what 5.
     */
    private void initData_raisePricePay(String raisePrice) {
        //创建一个请求
        request = NoHttp.createStringRequest("https://api.example/br/pay/orderRaiseFeePay", RequestMethod.POST);
        //缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            //定制请求头
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            request.addHeader("osType", "2");
            //添加参数
            request.add("orderId", orderId);
            request.add("price", raisePrice);
            request.add("maxRaiseFee", melingqian_bean.getMaxRaiseFee());


            //添加到请求队列
            CallServer.getRequestInstance().add(getContext(), 5, request, httpListener, true, false);

        }
    }

    /**
     * 判断是否投诉过
     */
    private void init_ifcomplaint() {
        //创建一个请求
        request = NoHttp.createStringRequest("https://api.example/br/order/sender/checkComplaint", RequestMethod.POST);
        //缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // what 4: success hides complaint when the result is the text "true". This request sends
        // the login id as courierId and no osType header.
        if (request != null) {
            //定制请求头
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            //添加参数
            request.add("orderId", orderId);
            request.add("courierId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");


            //添加到请求队列
            CallServer.getRequestInstance().add(getContext(), 4, request, httpListener, true, false);

        }
    }

    /**
     * Sends the login id as senderId and the saved IP_ANDROID preference as ip, without an osType
     * header; what 3.
     */
    private void initData_time() {
        //创建一个请求
        request = NoHttp.createStringRequest("https://api.example/br/order/sender/agreeDelayed", RequestMethod.POST);
        //缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            //定制请求头
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            //添加参数
            request.add("orderId", orderId);
            request.add("senderId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            request.add("ip", SharedPreferencesUtil.get(getContext(), "IP_ANDROID", "") + "");


            //添加到请求队列
            CallServer.getRequestInstance().add(getContext(), 3, request, httpListener, true, false);

        }
    }

    /**
     * Same fields as agreeDelayed; the what-2 success reads an id and price from the result for
     * the pay screen.
     */
    private void initData_Pay() {
        //创建一个请求
        request = NoHttp.createStringRequest("https://api.example/br/order/sender/agreeSpreadPrice", RequestMethod.POST);
        //缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            //定制请求头
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            //添加参数
            request.add("orderId", orderId);
            request.add("senderId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            request.add("ip", SharedPreferencesUtil.get(getContext(), "IP_ANDROID", "") + "");


            //添加到请求队列
            CallServer.getRequestInstance().add(getContext(), 2, request, httpListener, true, false);

        }
    }

    /**
     * Same fields as agreeDelayed; the what-1 success finishes the host with result 888.
     */
    private void initData_retract() {
        //创建一个请求
        request = NoHttp.createStringRequest("https://api.example/br/order/sender/senderBack", RequestMethod.POST);
        //缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            //定制请求头
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            //添加参数
            request.add("orderId", orderId);
            request.add("senderId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            request.add("ip", SharedPreferencesUtil.get(getContext(), "IP_ANDROID", "") + "");


            //添加到请求队列
            CallServer.getRequestInstance().add(getContext(), 1, request, httpListener, true, false);

        }
    }

    /**
     * Paid bid: sends the tier id and its pay fee plus the saved role type header; the what-14
     * success opens the pay screen with the returned id. The parameter shadows the field of the
     * same name.
     */
    private void WJY_payRaisePriceSendOrder(listCourierRaisePriceTimeConfig_bean mCourierRaisePriceTimeConfigBean) {
        //创建一个请求
        request = NoHttp.createStringRequest("https://api.example/br/pay/raisePriceSendOrder", RequestMethod.POST);
        //缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            //定制请求头
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            request.addHeader("osType", "2");
            request.addHeader("roleType", SharedPreferencesUtil.get(getContext(), "ROLETYPE", "") + "");
            request.add("orderRecordId", mCourierRaisePriceTimeConfigBean.getId());
            request.add("price", mCourierRaisePriceTimeConfigBean.getPayFee());

            //添加到请求队列
            CallServer.getRequestInstance().add(getContext(), 14, request, httpListener, true, false);

        }
    }

    /**
     * Progress request under what 0; that branch replaces melingqian_bean with the parsed result.
     */
    private void initData() {
        //创建一个请求
        request = NoHttp.createStringRequest("https://api.example/br/order/sender/getProgress", RequestMethod.POST);
        //缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            //定制请求头
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            //添加参数
            request.add("orderId", orderId);
            request.add("ip", SharedPreferencesUtil.get(getContext(), "IP_ANDROID", "") + "");


            //添加到请求队列
            CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);

        }
    }

    /**
     * Response handler shared by every request built here, keyed by what. Only HTTP 200 responses
     * to non-HEAD requests are handled; a body that is not a JSON object is dropped after printing
     * the error. Each branch treats code "0" as success and otherwise toasts the server message,
     * many also reloading.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        //参数1:请求时的what,区分请求；参数2：请求的数据
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // HTTP status from the response headers; any status other than 200 is ignored without
            // a message.
            int responseCode = response.getHeaders().getResponseCode();//服务器响应码
            if (responseCode == 200) {
                //请求成功
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    //判断what对应的请求
                    JSONObject object = null;
                    try {
                        object = new JSONObject(response.get());//返回的全部数据
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A parse failure leaves object null; returning here keeps every branch below
                    // from dereferencing it.
                    if (object == null) {
                        return;
                    }

                    switch (what) {
                        case 0:
                            //请求成功
                            try {
                                if (object != null && (object.getString("code")).equals("0")) {
                                    melingqian_bean = GsonControl.getPerson(object.getString("result"), indentplan_list_bean.class);
                                    JSONObject json = new JSONObject(object.optString("result"));
                                    Gson gson = new Gson();  //这里Gson一个数组,这里获取到一个数组的春子。
                                    // The list array is read with a TypeToken because generic list
                                    // types are erased at runtime and Gson needs the full element
                                    // Type.
                                    Type type1 = new TypeToken<ArrayList<indentplan_list_bean>>() {
                                    }.getType();
                                    List<indentplan_list_bean> list = gson.fromJson(json.optString("list"), type1);
                                } else {
                                    MyToast.show_long(object.getString("message"));
                                    mvcHelper.refresh();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            //请求成功
                            try {
                                // Success toasts, sets result 888 on the host and finishes it,
                                // leaving this screen.
                                if (object != null && (object.getString("code")).equals("0")) {
                                    MyToast.show("已撤单");
                                    Intent intent2 = new Intent();
                                    getActivity().setResult(888, intent2);
                                    getActivity().finish();
                                } else {
                                    MyToast.show_long(object.getString("message"));
                                    mvcHelper.refresh();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            //请求成功
                            try {
                                // Success parses the agreeSpreadPrice result. With noPay "1" and
                                // payCompleteFlag "0" it only reloads; otherwise it opens the pay
                                // screen with the id and price from the response and type_intent
                                // "2". An empty noPay or a null result does nothing.
                                if (object != null && (object.getString("code")).equals("0")) {
                                    agreeSpreadPrice_bean apply_pay = GsonControl.getPerson(object.getString("result"), agreeSpreadPrice_bean.class);
                                    if (apply_pay != null && !DataUtil.isEmpty(melingqian_bean.getNoPay())) {
                                        if ("1".equals(melingqian_bean.getNoPay()) && "0".equals(melingqian_bean.getPayCompleteFlag())) {
                                            mvcHelper.refresh();
                                        } else {
                                            Intent intent = new Intent(getContext(), indent_payActivity.class);
                                            intent.putExtra("id", apply_pay.getId());
                                            intent.putExtra("money", apply_pay.getPrice());
                                            intent.putExtra("type_intent", "2");
                                            intent.putExtra("pay_type_intent", "indentplan");
                                            intent.putExtra("orderId", melingqian_bean.getOrderId());
                                            getContext().startActivity(intent);
                                        }
                                    }
                                } else {
                                    MyToast.show_long(object.getString("message"));
                                    mvcHelper.refresh();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3:
                            //请求成功
                            try {
                                // what 3 reloads on both outcomes, adding a toast only on failure.
                                if (object != null && (object.getString("code")).equals("0")) {
                                    Log.i(TAG, "onSucceed: 同意延时");
                                    mvcHelper.refresh();
                                } else {
                                    MyToast.show_long(object.getString("message"));
                                    mvcHelper.refresh();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 4:
                            //请求成功
                            try {
                                // The result is compared as the text "true"; a match only hides
                                // the complaint button.
                                if (object != null && object.getString("code").equals("0")) {
                                    if ("true".equals(object.getString("result"))) {
                                        //隐藏投诉按钮
                                        complaint.setVisibility(View.GONE);
                                    }
                                } else {
                                    MyToast.show_long(object.getString("message"));
                                    mvcHelper.refresh();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 5:
                            //请求成功
                            try {
                                // Mirrors the split in the raise click: with noPay "1" and
                                // payCompleteFlag "0" it toasts and reloads, otherwise it opens
                                // the pay screen with the returned id and the stored raisePrice.
                                // Failure toasts without reloading.
                                if (object != null && (object.getString("code")).equals("0")) {
                                    if ("1".equals(melingqian_bean.getNoPay()) && "0".equals(melingqian_bean.getPayCompleteFlag())) {
                                        MyToast.show("完成加价");
                                        mvcHelper.refresh();
                                    } else {
                                        Intent intent = new Intent(getContext(), indent_payActivity.class);
                                        intent.putExtra("id", object.getString("result"));
                                        intent.putExtra("money", raisePrice);
                                        intent.putExtra("type_intent", "6");
                                        intent.putExtra("pay_type_intent", "raisePrice");
                                        intent.putExtra("orderId", melingqian_bean.getOrderId());
                                        startActivity(intent);
                                    }
                                } else {
                                    MyToast.show_long(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        //发票
                        case 6:
                            //请求成功
                            try {
                                if (object != null && (object.getString("code")).equals("0")) {
                                    // The result gives the invoice and service amounts and isPay;
                                    // titleList is parsed separately for the dialog's title
                                    // choices. isPay is stored before the dialog opens so the
                                    // what-7 response can choose its path.
                                    getMakeInvoice_bean getMakeInvoice_bean = GsonControl.getPerson(object.getString("result"), getMakeInvoice_bean.class);
                                    JSONObject json = new JSONObject(object.optString("result"));
                                    Gson gson = new Gson();  //这里Gson一个数组,这里获取到一个数组的春子。
                                    Type type1 = new TypeToken<ArrayList<getMakeInvoice_list_bean>>() {
                                    }.getType();
                                    List<getMakeInvoice_list_bean> list = gson.fromJson(json.optString("titleList"), type1);

                                    isPay = getMakeInvoice_bean.getIsPay();
                                    final payInvoice_dialog payInvoice_dialog = new payInvoice_dialog(getContext(), getMakeInvoice_bean.getInvoiceMoney(), getMakeInvoice_bean.getServiceMoney(), getMakeInvoice_bean.getIsPay(), list).builder();
                                    payInvoice_dialog.setCancelable(true);
                                    payInvoice_dialog.setCanceledOnTouchOutside(true);
                                    payInvoice_dialog.setPositiveButton(new payInvoice_dialog.ListItemClickListener() {
                                        @Override
                                        public void onListItemClick(String id, String serviceMoney) {
                                            // Stored before the request because the what-7 pay
                                            // screen uses it as money.
                                            serviceMoneyStr = serviceMoney;
                                            payInvoice_dialog.dismiss();
                                            init_invoicePay(id, serviceMoney);
                                        }
                                    });
                                    payInvoice_dialog.show();
                                } else {
                                    // Code 10007 offers to open the invoice profile screen; other
                                    // failures only toast.
                                    if ("10007".equals(object.getString("code"))) {
                                        final wjy_state_dialog notice_dialog1 = new wjy_state_dialog(getContext()).builder("0.85");
                                        notice_dialog1.setTitle("提示");
                                        notice_dialog1.setContext("企业开票资料未完善");
                                        notice_dialog1.setCancelable(true);
                                        notice_dialog1.setNegativeButton("取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                notice_dialog1.dismiss();
                                            }
                                        });
                                        notice_dialog1.setPositiveButton("去完善", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                notice_dialog1.dismiss();
                                                Intent intent6 = new Intent(getContext(), InvoiceListActivity.class);
                                                startActivity(intent6);
                                            }
                                        });
                                        notice_dialog1.show();
                                    } else {
                                        MyToast.show_long(object.getString("message"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        //开发票
                        case 7:
                            //请求成功
                            try {
                                if (object != null && (object.getString("code")).equals("0")) {
                                    // Branches on isPay from the preceding invoice-info load: "0"
                                    // toasts and reloads, "1" opens the pay screen with the
                                    // returned id and the stored service fee; other values take no
                                    // action.
                                    switch (isPay) {
                                        case "0":
                                            MyToast.show_long("变更成功");
                                            mvcHelper.refresh();
                                            break;
                                        case "1":
                                            Intent intent2 = new Intent(getContext(), indent_payActivity.class);
                                            intent2.putExtra("id", object.getString("result"));
                                            intent2.putExtra("money", serviceMoneyStr);
                                            intent2.putExtra("type_intent", "7");
                                            intent2.putExtra("pay_type_intent", "invoice");
                                            intent2.putExtra("orderId", melingqian_bean.getOrderId());
                                            startActivity(intent2);
                                            break;
                                    }
                                } else {
                                    MyToast.show_long(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        //赔付申请
                        case 8:
                            //请求成功
                            try {
                                // Success opens the pay screen with type_intent "8" and the bean's
                                // pay fee; failure only toasts.
                                if (object != null && (object.getString("code")).equals("0")) {
                                    Intent intent2 = new Intent(getContext(), indent_payActivity.class);
                                    intent2.putExtra("id", object.getString("result"));
                                    intent2.putExtra("money", melingqian_bean.getPayFee());
                                    intent2.putExtra("type_intent", "8");
                                    intent2.putExtra("pay_type_intent", "lastOrderPay");
                                    intent2.putExtra("orderId", melingqian_bean.getOrderId());
                                    startActivity(intent2);
                                } else {
                                    MyToast.show_long(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        //派单喊价
                        case 9:
                            //请求成功
                            try {
                                // what 9 reloads on both outcomes.
                                if (object != null && (object.getString("code")).equals("0")) {
                                    Log.i(TAG, "onSucceed: 派单喊价");
                                    mvcHelper.refresh();
                                } else {
                                    MyToast.show_long(object.getString("message"));
                                    mvcHelper.refresh();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;

                        //申请加时
                        case 10:
                            //请求成功
                            try {
                                // The add-time response toasts and reloads on both outcomes, as do
                                // what 11 and what 12.
                                if (object != null && (object.getString("code")).equals("0")) {
                                    MyToast.show_long("申请加时已提交");
                                    mvcHelper.refresh();
                                } else {
                                    MyToast.show_long(object.getString("message"));
                                    mvcHelper.refresh();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        //确认装货
                        case 11:
                            //请求成功
                            try {
                                if (object != null && (object.getString("code")).equals("0")) {
                                    MyToast.show_long("确认装货已提交");
                                    mvcHelper.refresh();
                                } else {
                                    MyToast.show_long(object.getString("message"));
                                    mvcHelper.refresh();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;

                        //确认派件
                        case 12:
                            //请求成功
                            try {
                                if (object != null && (object.getString("code")).equals("0")) {
                                    MyToast.show_long("确认派件已提交");
                                    mvcHelper.refresh();
                                } else {
                                    MyToast.show_long(object.getString("message"));
                                    mvcHelper.refresh();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;

                        //确认装货已下单
                        case 13:
                            //请求成功
                            try {
                                // Success opens the pay screen for the order total with
                                // type_intent "12"; failure toasts and reloads.
                                if (object != null && (object.getString("code")).equals("0")) {
                                    Intent intent2 = new Intent(getContext(), indent_payActivity.class);
                                    intent2.putExtra("id", object.getString("result"));
                                    intent2.putExtra("money", melingqian_bean.getOrderTotalFee());
                                    intent2.putExtra("type_intent", "12");
                                    intent2.putExtra("pay_type_intent", "confirmCollectPay");
                                    intent2.putExtra("orderId", melingqian_bean.getOrderId());
                                    startActivity(intent2);
                                } else {
                                    MyToast.show_long(object.getString("message"));
                                    mvcHelper.refresh();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;

                        //喊价订单编号
                        case 14:
                            //请求成功
                            try {
                                // Returns before reading the response when no tier has been
                                // picked. Success opens the pay screen with the tier's pay fee and
                                // type_intent "13", and unlike the other pay launches it sends no
                                // pay_type_intent extra.
                                if (mCourierRaisePriceTimeConfigBean == null) {
                                    return;
                                }
                                if (object != null && (object.getString("code")).equals("0")) {
                                    Intent intent3 = new Intent(getContext(), indent_payActivity.class);
                                    intent3.putExtra("id", object.getString("result"));
                                    intent3.putExtra("orderId", melingqian_bean.getOrderId());
                                    intent3.putExtra("money", mCourierRaisePriceTimeConfigBean.getPayFee());
                                    intent3.putExtra("type_intent", "13");
                                    getContext().startActivity(intent3);
                                } else {
                                    MyToast.show_long(object.getString("message"));
                                    return;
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
        public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long networkMillis) {
            // Failures are only logged, so the screen shows no message and keeps its current
            // state.
            Log.e(TAG, "onFailed: " + e);
        }
    };

}
