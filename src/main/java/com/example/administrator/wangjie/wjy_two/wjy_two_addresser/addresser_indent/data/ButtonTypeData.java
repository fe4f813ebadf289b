/*
 * Turns a tapped order button on the sender's order list into the matching flow. Some keys open
 * another screen directly. Most show a confirmation dialog whose positive button sends a POST
 * request. One shared instance holds the current context and order bean, and toActvityData
 * overwrites them on each tap; dialog callbacks and the response listener read these fields later,
 * so they act on whichever order was set last. Each request is queued through CallServer with a
 * numeric code, and the single httpListener switches on that code to show a toast, open the
 * payment screen or open another dialog.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.data;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.example.administrator.wangjie.wjy_two.bean.RefreshDataEvent;
import com.example.administrator.wangjie.wjy_two.common.CallUpActivityDialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.InvoiceListActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.ShipmentsActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.BottonTypeBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.addresser_indentList_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.agreeSpreadPrice_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.getMakeInvoice_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.getMakeInvoice_list_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.BidOrderAddresser_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.payInvoice_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.raisePrice_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.pay.indent_payActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.ConfirmLoadingActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.listCourierRaisePriceTimeConfig_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog.delayed_dialog;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-call state of its own beyond the fields below; callers obtain it through
 * initButtonType and then call toActvityData.
 */
public class ButtonTypeData {

    /**
     * Replaced by every initButtonType call; used to build intents and dialogs and to read login
     * values from SharedPreferencesUtil.
     */
    private Context context;
    /**
     * Reassigned by each request-building method just before the request is queued, so it refers
     * to the most recently sent request.
     */
    private Request<String> request;
    /**
     * Order the current button acts on. Asynchronous dialog callbacks and httpListener read it
     * after toActvityData returns, so a newer tap changes which order they use.
     */
    addresser_indentList_bean bean;
    BottonTypeBean bottonTypeBean;
    /**
     * The single shared instance, created lazily by initButtonType and kept for the life of the
     * process.
     */
    static ButtonTypeData buttonTypeData;
    /**
     * Bid option picked in badFee. It is stored before the confirmation dialog so that the code-14
     * reply can read its pay fee; that reply returns early while this is null.
     */
    listCourierRaisePriceTimeConfig_bean mCourierRaisePriceTimeConfigBean;
    /**
     * Set from the code-15 invoice-info reply. The code-16 reply branches on it: "1" opens payment
     * and "0" shows a toast.
     */
    private String isPay;
    /**
     * Service fee chosen in the invoice dialog; the code-16 reply passes it to the payment screen
     * as the amount.
     */
    private String serviceMoneyStr;
    /**
     * Private so that instances come only from initButtonType.
     */
    private ButtonTypeData() {

    }

    /**
     * Creates the instance on first use and then always overwrites its context, so later dialogs
     * and intents attach to the screen that called most recently.
     */
    public static ButtonTypeData initButtonType(Context context) {
        if (buttonTypeData == null) {
            buttonTypeData = new ButtonTypeData();
        }
        buttonTypeData.context = context;
        return buttonTypeData;
    }

    /**
     * Stores both beans before the null check, so a null button still replaces the stored order.
     * Keys 1 to 14 each start a flow, and any other key does nothing. All keys except 11, 12 and
     * 13 also log an operation tag with the order id. That log runs right after the dialog or
     * screen is opened, not after the user confirms. Example: key 3 calls addOrderFee, which shows
     * the raise dialog, then logs the d4 tag.
     */
    public void toActvityData(BottonTypeBean bottonTypeBean, addresser_indentList_bean bean) {
        buttonTypeData.bottonTypeBean = bottonTypeBean;
        buttonTypeData.bean = bean;
        if (bottonTypeBean == null) {
            return;
        }
        switch (bottonTypeBean.getKey()) {
            case 1:
                toPay();
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("sender-order-button-d1",bean.getId());
                break;
            case 2:
                badFee();
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("sender-order-button-d5",bean.getId());
                break;
            case 3:
                addOrderFee();
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("sender-order-button-d4",bean.getId());
                break;
            case 4:
                // Keys 4 and 10 open the same shipments screen with the order id. They differ only
                // in the extra sent: orderType="update" here and newOrder="newOrder" for key 10.
                Intent intent = new Intent(context, ShipmentsActivity.class);
                intent.putExtra("orderId", bean.getId());
                intent.putExtra("orderType", "update");
                context.startActivity(intent);
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("sender-order-button-d2",bean.getId());
                break;
            case 5:
                ask_call();
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("sender-order-button-d6",bean.getId());
                break;
            case 6:
                priceSpread();
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("sender-order-button-d7",bean.getId());
                break;
            case 7:
                sureTook();
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("sender-order-button-d8",bean.getId());
                break;
            case 8:
                confirmReceipt();
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("sender-order-button-d9",bean.getId());
                break;
            case 9:
                agreedDelay();
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("sender-order-button-d10",bean.getId());
                break;
            case 10:
                Intent mIntent = new Intent(context, ShipmentsActivity.class);
                mIntent.putExtra("orderId", bean.getId());
                mIntent.putExtra("newOrder", "newOrder");
                context.startActivity(mIntent);
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("sender-order-button-d3",bean.getId());
                break;
            case 11:
                showCollectDialog();
                break;
            case 12:
                showDelivery();
                break;
            case 13:
                showDeferred();
                break;
            case 14:
                initData_Invoice();
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("sender-order-button-d11",bean.getId());
                break;
        }
    }

    /**
     * The dialog text quotes bean.getFee(), but the payment screen receives
     * bean.getOrderTotalFee() as the amount, so the two values can differ. The order id is sent as
     * both "id" and "orderId", with type_intent "1" and pay_type_intent "addsite".
     */
    private void toPay() {
        final wjy_state_dialog wjy_state_dialogok = new wjy_state_dialog(context).builder("0.85");
        wjy_state_dialogok.setTitle("提示");
        wjy_state_dialogok.setContext("需支付订单" + bean.getFee() + "支付后发布订单！请认真核对信息，订单发布后不可随意撤单！");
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
                Intent intent = new Intent(context, indent_payActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("orderId", bean.getId());
                intent.putExtra("money", bean.getOrderTotalFee());
                intent.putExtra("type_intent", "1");
                intent.putExtra("pay_type_intent", "addsite");
                context.startActivity(intent);
            }
        });
        wjy_state_dialogok.show();
    }

    /**
     * 申请延时弹窗
     */

    private void showDeferred() {
        // The flag chosen in the list becomes the "hour" field of the delay request; the minute
        // field is always sent as "0".
        final delayed_dialog dialog = new delayed_dialog(context, "courierIndent").builder("0.85");
        dialog.setCancelable(true);
        dialog.setPositiveButton(new delayed_dialog.ListItemClickListener() {
            @Override
            public void onListItemClick(String flag) {
                // The list dialog is closed before the request is sent; the code-10 reply then
                // shows a toast.
                dialog.dismiss();
                initData_delayed(flag);
            }
        });
        dialog.show();
    }

    /**
     * 申请送达
     */
    private void showDelivery() {
        // Confirming sends the delivery request under code 12, whose success toast is shared with
        // confirmDelivery.
        final wjy_state_dialog applyDelivery_bu = new wjy_state_dialog(context).builder("0.85");
        applyDelivery_bu.setTitle("货已送达");
        applyDelivery_bu.setContext("请求发件人确认收货，确认后结算订单收益，若遇特殊情况可以送达前提交；");

        applyDelivery_bu.setContext2("确认要提交吗？");
        applyDelivery_bu.setCancelable(true);
        applyDelivery_bu.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyDelivery_bu.dismiss();
            }
        });
        applyDelivery_bu.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is queued before the dialog is dismissed; the reply comes back
                // asynchronously through httpListener.
                initData_applyDelivery();
                applyDelivery_bu.dismiss();
            }
        });
        applyDelivery_bu.show();
    }

    /**
     * 申请摇件
     */
    private void showCollectDialog() {
        // Opens ConfirmLoadingActivity directly with the order id, without showing a dialog first.
        Intent intent = new Intent(context, ConfirmLoadingActivity.class);
        intent.putExtra("orderId", bean.getId());
        context.startActivity(intent);
    }

    /**
     * 同意补差价
     */
    private void priceSpread() {
        // Confirming sends the agree request under code 2. On success, that reply may open the
        // payment screen for the price difference.
        final wjy_state_dialog wjy_state_dialog21 = new wjy_state_dialog(context).builder("0.85");
        wjy_state_dialog21.setTitle("提示");
        wjy_state_dialog21.setContext("同意补差价吗？");
        wjy_state_dialog21.setCancelable(true);
        wjy_state_dialog21.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wjy_state_dialog21.dismiss();
            }
        });
        wjy_state_dialog21.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the request so that a reply that opens the
                // payment screen does not land behind it.
                wjy_state_dialog21.dismiss();
                initData_Pay();
            }
        });
        wjy_state_dialog21.show();
    }

    /**
     * 联系快递员
     */
    private void ask_call() {
        // Hands the courier's mobile number to CallUpActivityDialog under its MOBILE_KEY extra;
        // the dialing happens in that activity.
        Intent intent = new Intent(context, CallUpActivityDialog.class);
        intent.putExtra(CallUpActivityDialog.MOBILE_KEY, bean.getCourierMobile());
        context.startActivity(intent);
    }

    /**
     * 同意延时
     */
    private void agreedDelay() {
        // The hour count comes from bean.getDelayedHour() and is shown only in the text. The agree
        // request sends just the order id, the sender id and the IP.
        final wjy_state_dialog delayedHour = new wjy_state_dialog(context).builder("0.85");
        delayedHour.setTitle("提示");
        delayedHour.setContext("同意延时" + bean.getDelayedHour() + "小时吗？");
        delayedHour.setCancelable(true);
        delayedHour.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delayedHour.dismiss();
            }
        });
        delayedHour.setPositiveButton("同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delayedHour.dismiss();
                initData_time();
            }
        });
        delayedHour.show();
    }

    /**
     * 确认收货
     */
    private void confirmReceipt() {
        final wjy_state_dialog confirmDelivery = new wjy_state_dialog(context).builder("0.85");
        confirmDelivery.setTitle("确认收货");
        confirmDelivery.setContext("一旦确认，订单即交易完成！");
        confirmDelivery.setContext2("确认要提交吗？");
        confirmDelivery.setCancelable(true);
        confirmDelivery.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelivery.dismiss();
            }
        });
        confirmDelivery.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData_confirmDelivery();
                confirmDelivery.dismiss();
            }
        });
        confirmDelivery.show();
    }

    /**
     * 确认揽件
     */
    private void sureTook() {
        // Asks for confirmation, then chooses between two endpoints depending on whether the order
        // has been paid.
        final wjy_state_dialog confirmCollect = new wjy_state_dialog(context).builder("0.85");
        confirmCollect.setTitle("确认揽件");
        confirmCollect.setContext("请务必确保自邮人已经装货完成，");
        confirmCollect.setContext2("支付订单并确认揽件吗?");
        confirmCollect.setCancelable(true);
        confirmCollect.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmCollect.dismiss();
            }
        });
        confirmCollect.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact string "1" takes the unpaid path (code 13, whose reply opens
                // payment for the order total). Any other value, null included, takes the paid
                // path (code 11, which shows a toast).
                if ("1".equals(bean.getNoPay())) {
                    initData_confirmCollectPay();//未支付的确认揽件
                } else {
                    initData_confirmCollect();//已支付的确认揽件
                }
                confirmCollect.dismiss();
            }
        });
        confirmCollect.show();
    }

    /**
     * 快递员喊价
     */
    private void badFee() {
        // Shows the couriers' bids from bean.getCourierRaisePriceList(). Picking one opens a
        // second confirmation dialog, and confirming that sends the dispatch.
        final BidOrderAddresser_dialog bidOrderAddresserDialog
                = new BidOrderAddresser_dialog(context, bean.getCourierRaisePriceList()).builder();
        bidOrderAddresserDialog.setCancelable(true);
        bidOrderAddresserDialog.setPositiveButton(new BidOrderAddresser_dialog.ListItemClickListener() {
            @Override
            public void onListItemClick(final listCourierRaisePriceTimeConfig_bean priceTimeConfigBean) {

                // Saved on the instance because the code-14 reply needs the bid's pay fee long
                // after this callback returns.
                mCourierRaisePriceTimeConfigBean = priceTimeConfigBean;
                final wjy_state_dialog delayedHour = new wjy_state_dialog(context).builder("0.85");
                delayedHour.setTitle("请确认喊价信息");
                delayedHour.setContext("确定要派单吗？");
                delayedHour.setCancelable(true);
                delayedHour.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delayedHour.dismiss();
                    }
                });
                delayedHour.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delayedHour.dismiss();
                        // A payFlag of 1 means the chosen bid needs payment: the bid goes to the
                        // pay endpoint under code 14, whose reply opens the payment screen. Any
                        // other flag dispatches the bid directly by its id under code 9.
                        if (priceTimeConfigBean.getPayFlag() == 1) {
                            WJY_payRaisePriceSendOrder(priceTimeConfigBean);//选中的派单需要支付
                        } else {
                            initData_Orderbid(priceTimeConfigBean.getId());//该选中项无需支付
                        }
                    }
                });
                delayedHour.show();
                // The bid list is closed as soon as the confirmation dialog is shown, so
                // cancelling the confirmation does not bring the list back.
                bidOrderAddresserDialog.dismiss();

            }
        });
        bidOrderAddresserDialog.show();
    }

    /**
     * 追加运费
     */
    private void addOrderFee() {
        // The raise dialog is given the maximum raise, the current fee and the unpaid flag, and it
        // returns the entered amount as text.
        final raisePrice_dialog raisePriceDialog
                = new raisePrice_dialog(context, bean.getMaxRaiseFee(), bean.getFee(), bean.getNoPay()).builder();
        raisePriceDialog.setCancelable(true);
        raisePriceDialog.setPositiveButton(new raisePrice_dialog.ListItemClickListener() {
            @Override
            public void onListItemClick(final String price) {
                // Rejects empty input. The next check matches only the literal "0", so inputs such
                // as "0.0" or "00" pass it.
                if (DataUtil.isEmpty(price)) {
                    MyToast.show_long("请输入加价金额");
                    return;
                }
                if ("0".equals(price)) {
                    MyToast.show_long("价格需大于0");
                    return;
                }
                // Without a maximum raise value from the server, no request is sent and the user
                // is asked to retry.
                if (DataUtil.isEmpty(bean.getMaxRaiseFee())) {
                    MyToast.show_long("网络不稳定，请重试");
                    return;
                }
                // new BigDecimal throws NumberFormatException for text that is not a plain decimal
                // number, such as "1.2.3". That exception would escape this callback.
                BigDecimal priceDecimal = new BigDecimal(price);
                BigDecimal maxDecimal = new BigDecimal(bean.getMaxRaiseFee());
                // Only an order that is unpaid ("1") with payment not complete ("0") gets the
                // extra "confirm raise" dialog; confirming it closes both dialogs and then sends.
                // Every other order sends the raise request immediately.
                if ("1".equals(bean.getNoPay())
                        && "0".equals(bean.getPayCompleteFlag())) {
                    final wjy_state_dialog retracType12 = new wjy_state_dialog(context).builder("0.85");
                    retracType12.setTitle("提示");
                    retracType12.setContext("确定要加价吗？");
                    retracType12.setCancelable(true);
                    retracType12.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            retracType12.dismiss();
                        }
                    });
                    retracType12.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            raisePriceDialog.dismiss();
                            retracType12.dismiss();
                            initData_raisePricePay(price);//追加运费
                        }
                    });
                    retracType12.show();
                } else {
                    initData_raisePricePay(price);//追加运费
                }
            }
        });
        raisePriceDialog.show();
    }

    /**
     * Sends the chosen hour count for this order under code 10. The stored login id is used both
     * as the wjyId header and as courierId.
     */
    private void initData_delayed(String flag) {
        request = NoHttp.createStringRequest("https://api.parcel-service.example/br/order/courier/applyDelayed", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            // The "" + prefix turns whatever the preference call returns into a String. The same
            // two headers, token and login id, are added to every request in this class.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(context, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(context, "loginId", ""));
            request.add("orderId", bean.getId());
            request.add("hour", flag);
            request.add("minute", "0");
            request.add("courierId", "" + SharedPreferencesUtil.get(context, "loginId", ""));
            request.add("ip", "" + SharedPreferencesUtil.get(context, "IP_ANDROID", ""));
            // Code 10 routes the reply to the matching case in httpListener, which shows the
            // "extra time submitted" toast on success.
            CallServer.getRequestInstance().add(context, 10, request, httpListener, true, false);
        }
    }

    /**
     * 申请送达
     */
    private void initData_applyDelivery() {
        // Sends the stored longitude and latitude with the order id. It uses code 12, the same
        // code as initData_confirmDelivery, so both show the same success toast.
        request = NoHttp.createStringRequest("https://api.parcel-service.example/br/order/courier/applyDelivery", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(context, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(context, "loginId", ""));
            request.addHeader("osType","2");
            request.add("orderId", bean.getId());
            request.add("lng", "" + SharedPreferencesUtil.get(context, "lng", ""));
            request.add("lat", "" + SharedPreferencesUtil.get(context, "lat", ""));
            CallServer.getRequestInstance().add(context, 12, request, httpListener, true, false);
        }
    }

    /**
     * 申请摇件
     */
    private void initData_applyCollect() {
        // Shares code 11 with initData_confirmCollect, so its reply shows the "collection
        // confirmed" toast on success.
        request = NoHttp.createStringRequest("https://api.parcel-service.example/br/order/courier/applyCollect", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(context, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(context, "loginId", ""));
            request.addHeader("osType","2");
            request.add("orderId", bean.getId());
            request.add("lng", "" + SharedPreferencesUtil.get(context, "lng", ""));
            request.add("lat", "" + SharedPreferencesUtil.get(context, "lat", ""));
            CallServer.getRequestInstance().add(context, 11, request, httpListener, true, false);
        }
    }

    /**
     * 同意补差价
     */
    private void initData_Pay() {
        // Code 2. On success, its reply parses the result into agreeSpreadPrice_bean and may open
        // the payment screen with that bean's id and price.
        request = NoHttp.createStringRequest("https://api.parcel-service.example/br/order/sender/agreeSpreadPrice", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(context, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(context, "loginId", ""));
            request.add("orderId", bean.getId());
            request.add("senderId", "" + SharedPreferencesUtil.get(context, "loginId", ""));
            request.add("ip", "" + SharedPreferencesUtil.get(context, "IP_ANDROID", ""));
            CallServer.getRequestInstance().add(context, 2, request, httpListener, true, false);
        }
    }

    /**
     * 同意延时
     */
    private void initData_time() {
        // Code 3. Its reply shows nothing on success and shows the server message otherwise.
        request = NoHttp.createStringRequest("https://api.parcel-service.example/br/order/sender/agreeDelayed", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(context, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(context, "loginId", ""));
            request.add("orderId", bean.getId());
            request.add("senderId", "" + SharedPreferencesUtil.get(context, "loginId", ""));
            request.add("ip", "" + SharedPreferencesUtil.get(context, "IP_ANDROID", ""));
            CallServer.getRequestInstance().add(context, 3, request, httpListener, true, false);
        }
    }

    /**
     * 确认收货
     */
    private void initData_confirmDelivery() {
        // Code 12, shared with initData_applyDelivery.
        request = NoHttp.createStringRequest("https://api.parcel-service.example/br/order/sender/confirmDelivery", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(context, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(context, "loginId", ""));
            request.addHeader("osType","2");
            request.add("orderId", bean.getId());
            CallServer.getRequestInstance().add(context, 12, request, httpListener, true, false);
        }
    }

    /**
     * 未支付的确认揽件
     */
    private void initData_confirmCollectPay() {
        // Sends the order total fee as the price. The code-13 reply passes the returned result as
        // the payment id and reuses the same total fee as the amount.
        request = NoHttp.createStringRequest("https://api.parcel-service.example/br/pay/confirmCollectPay", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(context, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(context, "loginId", ""));
            request.addHeader("osType","2");
            request.add("orderId", bean.getId());
            request.add("price", bean.getOrderTotalFee());
            CallServer.getRequestInstance().add(context, 13, request, httpListener, true, false);
        }
    }

    /**
     * 已支付的确认揽件
     */
    private void initData_confirmCollect() {
        // Used when the order is already paid, so only the order id is sent; the code-11 reply
        // shows a toast.
        request = NoHttp.createStringRequest("https://api.parcel-service.example/br/order/sender/confirmCollect", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(context, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(context, "loginId", ""));
            request.addHeader("osType","2");
            request.add("orderId", bean.getId());
            CallServer.getRequestInstance().add(context, 11, request, httpListener, true, false);
        }
    }

    /**
     * 追加运费
     */
    private void initData_raisePricePay(String price) {
        // Sends the amount exactly as typed, together with the order's maximum raise. httpListener
        // has no case for code 5, so a 200 reply only posts the refresh event.
        request = NoHttp.createStringRequest("https://api.parcel-service.example/br/pay/orderRaiseFeePay", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(context, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(context, "loginId", ""));
            request.addHeader("osType","2");
            request.add("orderId", bean.getId());
            request.add("price", price);
            request.add("maxRaiseFee", bean.getMaxRaiseFee());
            CallServer.getRequestInstance().add(context, 5, request, httpListener, true, false);
        }
    }

    /**
     * 快递员喊价
     */
    private void initData_Orderbid(String id) {
        // orderRecordId is the id of the chosen bid, not the order id. The code-9 reply is silent
        // on success.
        request = NoHttp.createStringRequest("https://api.parcel-service.example/br/order/sender/raisePriceSendOrder", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(context, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(context, "loginId", ""));
            request.addHeader("osType","2");
            request.add("orderRecordId", id);
            CallServer.getRequestInstance().add(context, 9, request, httpListener, true, false);
        }

    }

    /**
     * Unlike the other requests, this one also sends the stored role type as a header. The price
     * sent is the bid's pay fee, and the reply arrives under code 14.
     */
    private void WJY_payRaisePriceSendOrder(listCourierRaisePriceTimeConfig_bean priceTimeConfig_bean) {
        request = NoHttp.createStringRequest("https://api.parcel-service.example/br/pay/raisePriceSendOrder", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(context, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(context, "loginId", ""));
            request.addHeader("osType","2");
            request.addHeader("roleType", SharedPreferencesUtil.get(context, "ROLETYPE", ""));
            request.add("orderRecordId", priceTimeConfig_bean.getId());
            request.add("price", priceTimeConfig_bean.getPayFee());
            CallServer.getRequestInstance().add(context, 14, request, httpListener, true, false);
        }
    }

    /**
     * 开具发票
     */
    private void initData_Invoice() {
        // Code 15. Its reply either shows the invoice payment dialog, offers a link to complete
        // company invoice details (code "10007"), or shows the server message.
        request = NoHttp.createStringRequest("https://api.parcel-service.example/br/companyInvoice/getMakeInvoiceInfo", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(context, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(context, "loginId", ""));
            request.addHeader("osType","2");
            request.add("orderId", bean.getId());
            CallServer.getRequestInstance().add(context, 15, request, httpListener, true, false);
        }
    }
    /**
     * The id is the title selected in the invoice dialog, sent as titleId, and serviceMoney is the
     * fee chosen there. The code-16 reply then depends on isPay from the earlier code-15 reply.
     */
    private void init_invoicePay(final String id, final String serviceMoney) {
        request = NoHttp.createStringRequest("https://api.parcel-service.example/br/pay/invoicePay", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(context, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(context, "loginId", ""));
            request.addHeader("osType","2");
            request.add("orderId", bean.getId());
            request.add("titleId", id);
            request.add("price", serviceMoney);
            CallServer.getRequestInstance().add(context, 16, request, httpListener, true, false);
        }
    }
    /**
     * Shared by every request in this class. The "what" code passed to CallServer picks the case.
     * Replies that are not HTTP 200 are ignored.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            if (response.getHeaders().getResponseCode() == 200) {
                // Posted for every 200 reply before its body is looked at, even when the server
                // code is not "0".
                EventBus.getDefault().post(new RefreshDataEvent(true));
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject object = null;
                    try {
                        // If the body is not valid JSON, object stays null; each case then skips
                        // both branches and shows nothing.
                        object = new JSONObject(response.get());
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    switch (what) {
                        case 2:
                            try {
                                // Server code "0" means success; any other code shows the server's
                                // "message". A missing key makes getString throw JSONException,
                                // which each case catches and prints.
                                if (object != null && object.getString("code").equals("0")) {
                                    agreeSpreadPrice_bean spreadPrice_bean = GsonControl.getPerson(object.getString("result"), agreeSpreadPrice_bean.class);
                                    // Opens payment only when the order's unpaid flag is set and
                                    // the order is not in the unpaid-and-incomplete state.
                                    // Example: noPay "1" with payCompleteFlag "1" opens the
                                    // screen, while noPay "1" with "0" does not.
                                    if (bean != null && !DataUtil.isEmpty(bean.getNoPay())) {
                                        if (!("1".equals(bean.getNoPay()) && ("0".equals(bean.getPayCompleteFlag())))) {
                                            Intent intent = new Intent(context, indent_payActivity.class);
                                            intent.putExtra("id", spreadPrice_bean.getId());
                                            intent.putExtra("money", spreadPrice_bean.getPrice());
                                            intent.putExtra("type_intent", "2");
                                            intent.putExtra("pay_type_intent", "indentplan");
                                            intent.putExtra("orderId", bean.getId());
                                            context.startActivity(intent);
                                        }
                                    }
                                } else if (object != null) {
                                    MyToast.show_long(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3:
                            try {
                                // Success on code 3 is deliberately silent; the refresh event
                                // above already triggers a reload.
                                if (object != null && object.getString("code").equals("0")) {
                                } else if (object != null) {
                                    MyToast.show_long(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 9:
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                } else if (object != null) {
                                    MyToast.show_long(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 10:
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    MyToast.show_long("申请加时已提交");
                                } else if (object != null) {
                                    MyToast.show_long(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 11:
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    MyToast.show_long("确认揽件已提交");
                                } else if (object != null) {
                                    MyToast.show_long(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 12:
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    MyToast.show_long("确认派件已提交");
                                } else if (object != null) {
                                    MyToast.show_long(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 13:
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    // The result string is the payment id; the amount is the order
                                    // total, with type_intent "12".
                                    Intent intent = new Intent(context, indent_payActivity.class);
                                    intent.putExtra("id", object.getString("result"));
                                    intent.putExtra("money", bean.getOrderTotalFee());
                                    intent.putExtra("type_intent", "12");
                                    intent.putExtra("pay_type_intent", "confirmCollectPay");
                                    intent.putExtra("orderId", bean.getId());
                                    context.startActivity(intent);
                                } else if (object != null) {
                                    MyToast.show_long(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 14:
                            try {
                                // This return leaves onSucceed entirely, not just the switch, when
                                // no bid was picked.
                                if (mCourierRaisePriceTimeConfigBean == null) {
                                    return;
                                }
                                if (object != null && object.getString("code").equals("0")) {
                                    Intent intent = new Intent(context, indent_payActivity.class);
                                    intent.putExtra("id", object.getString("result"));
                                    intent.putExtra("orderId", bean.getId());
                                    intent.putExtra("money", mCourierRaisePriceTimeConfigBean.getPayFee());
                                    intent.putExtra("type_intent", "13");
                                    // Unlike the other payment launches, this one sets no
                                    // pay_type_intent extra.
                                    context.startActivity(intent);
                                } else if (object != null) {
                                    MyToast.show_long(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 15:
                            try {
                                if (object != null && object.getString("code").equals("0")) {

                                    // The result is read twice: once into getMakeInvoice_bean for
                                    // the amounts and the pay flag, and once as a JSONObject so
                                    // that its "titleList" array can be parsed through a TypeToken
                                    // into a typed list.
                                    getMakeInvoice_bean invoice_bean = GsonControl.getPerson(object.getString("result"), getMakeInvoice_bean.class);
                                    JSONObject jsonObject = new JSONObject(object.optString("result"));
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<ArrayList<getMakeInvoice_list_bean>>() {
                                    }.getType();
                                    List<getMakeInvoice_list_bean> list = gson.fromJson(jsonObject.optString("titleList"), type);
                                    // isPay is stored before the dialog is shown, because the
                                    // code-16 reply that follows the user's choice reads it.
                                    isPay = invoice_bean.getIsPay();
                                    final payInvoice_dialog payInvoiceDialog = new payInvoice_dialog(context, invoice_bean.getInvoiceMoney(),
                                            invoice_bean.getServiceMoney(), invoice_bean.getIsPay(), list).builder();
                                    payInvoiceDialog.setCancelable(true);
                                    payInvoiceDialog.setCanceledOnTouchOutside(true);
                                    payInvoiceDialog.setPositiveButton(new payInvoice_dialog.ListItemClickListener() {
                                        @Override
                                        public void onListItemClick(String public_state, final String serviceMoney) {
                                            // The chosen fee is saved because the code-16 reply
                                            // runs later and needs it as the payment amount.
                                            serviceMoneyStr = serviceMoney;
                                            payInvoiceDialog.dismiss();
                                            init_invoicePay(public_state, serviceMoney);//开具发票
                                        }
                                    });
                                    payInvoiceDialog.show();
                                } else if(object != null && "10007".equals(object.getString("code"))){
                                    final wjy_state_dialog wjy_state_dialog = new wjy_state_dialog(context).builder("0.85");
                                    wjy_state_dialog.setTitle("提示");
                                    wjy_state_dialog.setContext("企业开票资料未完善");
                                    wjy_state_dialog.setCancelable(true);
                                    wjy_state_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            wjy_state_dialog.dismiss();
                                        }
                                    });
                                    wjy_state_dialog.setPositiveButton("去完善", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            wjy_state_dialog.dismiss();
                                            Intent intent = new Intent(context, InvoiceListActivity.class);
                                            context.startActivity(intent);
                                        }
                                    });
                                    wjy_state_dialog.show();
                                }else if (object != null) {
                                    MyToast.show_long(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 16:
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    // Depends on isPay having been set by an earlier code-15
                                    // reply; a switch on a null String throws
                                    // NullPointerException. Values other than "1" and "0" fall
                                    // through without any action.
                                    switch (isPay) {
                                        case "1":
                                            Intent intent = new Intent(context, indent_payActivity.class);
                                            intent.putExtra("id", object.getString("result"));
                                            intent.putExtra("money", serviceMoneyStr);
                                            intent.putExtra("type_intent", "7");
                                            intent.putExtra("pay_type_intent", "invoice");
                                            intent.putExtra("orderId", bean.getId());
                                            context.startActivity(intent);
                                            break;
                                        case "0":
                                            MyToast.show_long("变更成功");
                                            break;
                                    }

                                } else if (object != null) {
                                    MyToast.show_long(object.getString("message"));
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

        }
    };


    /**
     * ACTION_CALL dials at once, so the string must be a dialable URI such as a "tel:" URI, and
     * Android requires the CALL_PHONE permission.
     */
    public void call(String parse) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(parse));
        context.startActivity(intent);
    }
}
