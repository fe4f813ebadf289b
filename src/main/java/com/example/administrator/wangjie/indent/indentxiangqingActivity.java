/*
 * Shows the details of one order and offers the follow-up actions that fit its status. The order
 * id comes from the launching intent. initData posts it to the detail endpoint, and the shared
 * httpListener fills the bound views from the reply. The listener also sets up the two bottom
 * buttons according to the order status; they can cancel the order, confirm receipt after a
 * dialog, or open the payment, after-sale or comment screens. All three requests go through one
 * listener, and the request code 0, 1 or 2 passed to CallServer decides which branch of onSucceed
 * handles the reply.
 */
package com.example.administrator.wangjie.indent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.indent.indent_bean.indent_products;
import com.example.administrator.wangjie.indent.indent_bean.indent_xq_bean;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.activity.after_saleActivity;
import com.example.administrator.wangjie.me.activity.activity.pinglunActivity;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class indentxiangqingActivity extends AppCompatActivity {

    /**
     * Log tag shared by every Log call in this activity, so all request and response traces can be
     * filtered together.
     */
    private static final String TAG = "6161";
    @BindView(R.id.kuaidigongsi_num_re)//快递公司
            RelativeLayout kuaidigongsi_num_re;
    @BindView(R.id.right_bu)
    Button right_bu;
    @BindView(R.id.left_bu)
    Button left_bu;
    @BindView(R.id.wuliubianhao_num_re)//物流编号
            RelativeLayout wuliubianhao_num_re;
    @BindView(R.id.yunfei_num_re)//运费消息
            RelativeLayout yunfei_num_re;
    @BindView(R.id.dianming)
    TextView dianming;
    @BindView(R.id.indent_leixing)
    TextView indent_leixing;
    @BindView(R.id.shangpintu)
    ImageView shangpintu;
    @BindView(R.id.shangpinming)
    TextView shangpinming;
    @BindView(R.id.kuanshi)
    TextView kuanshi;
    @BindView(R.id.geshu)
    TextView geshu;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.youhuijuan_num)
    TextView youhuijuan_num;
    @BindView(R.id.heji_num)
    TextView heji_num;
    @BindView(R.id.zhifufangshi_type)
    TextView zhifufangshi_type;
    @BindView(R.id.zhifufangshi_type_re)//支付方式
    RelativeLayout zhifufangshi_type_re;
    @BindView(R.id.zhifuliushuihao_num_re)//支付流水号
            RelativeLayout zhifuliushuihao_num_re;
    @BindView(R.id.zhifushijian_num_re)//支付时间
            RelativeLayout zhifushijian_num_re;
    @BindView(R.id.fahuoshijian_num_re)//发货时间
            RelativeLayout fahuoshijian_num_re;
    @BindView(R.id.peisongfangshi_type_re)//配送方式
            RelativeLayout peisongfangshi_type_re;
    @BindView(R.id.kuaidigongsi_num)
    TextView kuaidigongsi_num;
    @BindView(R.id.wuliubianhao_num)
    TextView wuliubianhao_num;
    @BindView(R.id.dingdanbiaohao_num)
    TextView dingdanbiaohao_num;
    @BindView(R.id.xiadanshijian_num)
    TextView xiadanshijian_num;
    @BindView(R.id.yunfei_num)
    TextView yunfei_num;
    @BindView(R.id.peisongfangshi_type)
    TextView peisongfangshi_type;
    @BindView(R.id.fahuoshijian_num)
    TextView fahuoshijian_num;
    @BindView(R.id.zhifushijian_num)
    TextView zhifushijian_num;
    @BindView(R.id.zhifuliushuihao_num)
    TextView zhifuliushuihao_num;
    @BindView(R.id.beizhu)
    TextView beizhu;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.erweima_num)
    ImageView erweima_num;
    @BindView(R.id.relat_gone)
    RelativeLayout relat_gone;
    /**
     * Kept in a field because the dialog's own click listener in ask_aff needs it to dismiss the
     * dialog.
     */
    private AlertView alertView;
    /**
     * Read once in onCreate and reused as the orderId parameter of all three requests and as the
     * extra handed to the payment, after-sale and comment screens; it is null if the launching
     * intent carried no "order_id".
     */
    private String order_id;
    /**
     * Starts as an empty instance and is replaced by the parsed detail when request 0 succeeds;
     * only that branch reads it.
     */
    private indent_xq_bean indent_xq_bean = new indent_xq_bean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indentxiangqing);
        // Views must be bound before initData, because the detail reply writes straight into these
        // fields.
        ButterKnife.bind(this);
        // NoHttp is initialised here, before the first request is created in initData.
        NoHttp.initialize(this);
        order_id = getIntent().getStringExtra("order_id");
        // Starts the detail request; the screen stays at its layout defaults until the reply
        // arrives.
        initData();
    }

    //产生随机数
    public String random() {
        // Returns a value in 0 to 999999 with no zero padding, so the nonce can be anywhere from
        // one to six digits, for example "42" or "815007"; two calls can return the same value.
        return String.valueOf(new Random().nextInt(1000000)).toString();

    }

    /**
     * 确认收货
     */
    private void init_indent_affirms() {
        // Confirm-receipt endpoint; only called after the user accepts the dialog in ask_aff.
        String uri = "https://test.shop-api.example/sunday/mobile/order/confirmReceive";
        // Overwrites the shared request field; the detail and cancel requests use the same field.
        request = NoHttp.createStringRequest(uri, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            // The account id stored in preferences goes in a header rather than in the signed map;
            // a missing preference yields an empty string, and the + "" turns the stored object
            // into text.
            request.addHeader("accountId", SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "");
            map.put("orderId", order_id);
            map.put("nonce", random());//随机数
            // The sign entry is added last, so it is computed from orderId and nonce only and
            // never from itself.
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            // Request code 2 routes the reply to the confirm-receipt branch of onSucceed.
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }

    /**
     * 取消订单
     */
    private void init_quxiao() {
        // Cancel endpoint; called straight from the right button for status "1", with no
        // confirmation dialog.
        String uri = "https://test.shop-api.example/sunday/mobile/order/cancel";
        request = NoHttp.createStringRequest(uri, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        //创建请求队列
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "");
            map.put("orderId", order_id);
            Log.i(TAG, "订单id " + order_id);
            map.put("nonce", random());//随机数
            // Same signing order as the other requests: orderId and nonce first, then the sign
            // built from them.
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            // Request code 1 routes the reply to the cancel branch, which closes this screen on
            // success.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * 获取订单详情
     */

    private void initData() {
        // Detail endpoint whose reply fills every view and sets up the action buttons.
        String uri = "https://test.shop-api.example/sunday/mobile/order/getDetail";
        request = NoHttp.createStringRequest(uri, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        //创建请求队列
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "");
            map.put("orderId", order_id);
            Log.i(TAG, "订单id " + order_id);
            map.put("nonce", random());//随机数
            // The signature covers only orderId and the fresh nonce.
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            // Request code 0 selects the detail branch of onSucceed.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }

    }

    /**
     * Holds whichever request was created most recently; each of the three methods replaces it
     * before sending.
     */
    private Request<String> request;
    /**
     * Single listener for all three requests; the what argument is the request code each method
     * passed to CallServer.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Replies with any HTTP status other than 200 fall through without a message to the
            // user.
            if (response.getHeaders().getResponseCode() == 200) {
                // 判断http的响应码是否是200，HTTP协议中定义了200是执行成功。
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {
                } else {
                    // 这里不是HEAD请求时，就可以解析服务器给我们的数据了
                    //请求成功
                    JSONObject result = null;
                    // If the body is not valid JSON, result stays null. Every branch below then
                    // skips both its success path and its failure message.
                    try {
                        // A reply that does not parse leaves result null and only prints the stack
                        // trace.
                        result = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0://获取指定id的订单详情
                            try {
                                // The server code is compared as the string "0"; if the code field
                                // is missing, getString throws and the catch below only prints it.
                                if (result != null && result.getString("code").equals("0")) {
                                    Gson gson = new Gson();
                                    // An anonymous TypeToken subclass keeps the generic element
                                    // type, so Gson can build a list of indent_products rather
                                    // than untyped maps.
                                    Type listType = new TypeToken<ArrayList<indent_products>>() {
                                    }.getType();
                                    // The result object is parsed twice: once into the detail bean
                                    // and once to read its products array.
                                    JSONObject jsonObject = new JSONObject(result.optString("result"));
                                    indent_xq_bean = GsonControl.getPerson(result.getString("result"), indent_xq_bean.class);
                                    // Gson returns null when the products field is absent; the
                                    // product rows below read products.get(0), so the reply must
                                    // hold at least one product.
                                    List<indent_products> products = gson.fromJson(jsonObject.optString("products"), listType);
                                    //解析json数据
                                    if (indent_xq_bean != null) {
                                        // Each optional row follows one pattern: a null value
                                        // hides the whole row, while an empty string still shows
                                        // the row with blank text.
                                        if (indent_xq_bean.getSendMsg() != null) {
                                            yunfei_num.setText(indent_xq_bean.getSendMsg());
                                        } else {
                                            yunfei_num_re.setVisibility(View.GONE);
                                        }
                                        if (indent_xq_bean.getSendCode() != null) {
                                            wuliubianhao_num.setText(indent_xq_bean.getSendCode());
                                        } else {
                                            wuliubianhao_num_re.setVisibility(View.GONE);
                                        }
                                        dianming.setText(indent_xq_bean.getShopName());
                                        indent_leixing.setText(indent_xq_bean.getStatusStr());
                                        name.setText(indent_xq_bean.getReceiveName());
                                        phone.setText(indent_xq_bean.getReceiveMobile());
                                        dizhi.setText(indent_xq_bean.getReceiveAddress());
                                        beizhu.setText(indent_xq_bean.getRemark());
                                        youhuijuan_num.setText(indent_xq_bean.getCouponMsg());
                                        // The total is shown as the server's string unchanged; the
                                        // pay button later forwards this displayed text as the
                                        // amount.
                                        heji_num.setText(indent_xq_bean.getPayAmount());
                                        // Whether the row shows depends on getPayType, but the
                                        // text shown comes from getPayTypeStr.
                                        if (indent_xq_bean.getPayType() != null) {
                                            zhifufangshi_type.setText(indent_xq_bean.getPayTypeStr());
                                        } else {
                                            zhifufangshi_type_re.setVisibility(View.GONE);
                                        }
                                        if (indent_xq_bean.getPayNo() != null) {
                                            zhifuliushuihao_num.setText(indent_xq_bean.getPayNo());
                                        } else {
                                            zhifuliushuihao_num_re.setVisibility(View.GONE);
                                        }
                                        if (indent_xq_bean.getPayTime() != null) {
                                            zhifushijian_num.setText(indent_xq_bean.getPayTime());
                                        } else {
                                            zhifushijian_num_re.setVisibility(View.GONE);
                                        }

                                        if (indent_xq_bean.getSendTime() != null) {
                                            fahuoshijian_num.setText(indent_xq_bean.getSendTime());

                                        } else {
                                            fahuoshijian_num_re.setVisibility(View.GONE);
                                        }
                                        if (indent_xq_bean.getSendTypeStr() != null) {
                                            peisongfangshi_type.setText(indent_xq_bean.getSendTypeStr());

                                        } else {
                                            peisongfangshi_type_re.setVisibility(View.GONE);
                                        }
                                        if (indent_xq_bean.getSendCompany() != null) {
                                            kuaidigongsi_num.setText(indent_xq_bean.getSendCompany());
                                        } else {
                                            kuaidigongsi_num_re.setVisibility(View.GONE);
                                        }
                                        dingdanbiaohao_num.setText(indent_xq_bean.getOrderNo());
                                        xiadanshijian_num.setText(indent_xq_bean.getCreateTime());

                                        // The QR image is loaded from the URL in the bean; if
                                        // loading fails, the moren drawable is shown, and a null
                                        // URL hides the view.
                                        if (indent_xq_bean.getOrderEwm() != null) {
                                            Glide.with(indentxiangqingActivity.this).
                                                    load(indent_xq_bean.getOrderEwm()).
                                                    error(R.drawable.moren).
                                                    diskCacheStrategy(DiskCacheStrategy.ALL).
                                                    fitCenter().
                                                    into(erweima_num);
                                        } else {
                                            erweima_num.setVisibility(View.GONE);
                                        }
                                        // Only the first product is shown; any further products in
                                        // the list are not displayed.
                                        shangpinming.setText(products.get(0).getName());
                                        kuanshi.setText(products.get(0).getStandard());
                                        geshu.setText(products.get(0).getNum());
                                        price.setText(products.get(0).getPrice());
                                        // The product image uses the same Glide settings as the QR
                                        // code, so a failed load also falls back to moren.
                                        Glide.with(indentxiangqingActivity.this).
                                                load(products.get(0).getImage()).
                                                error(R.drawable.moren).
                                                diskCacheStrategy(DiskCacheStrategy.ALL).
                                                fitCenter().
                                                into(shangpintu);

                                        //根据订单状态更改按钮的显示方式
                                        switch (indent_xq_bean.getStatus()){
                                            // Status "1": the left button pays and the right
                                            // button cancels.
                                            case "1":
                                                left_bu.setText("付款");
                                                left_bu.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        Intent intent = new Intent(indentxiangqingActivity.this, payActivity.class);
                                                        // The amount sent to payActivity is the text
                                                        // currently in heji_num, for example "59.00" if that
                                                        // is what getPayAmount returned.
                                                        intent.putExtra("qian", heji_num.getText().toString());
                                                        intent.putExtra("orderIds", order_id);
                                                        intent.putExtra("pay_type", "indent2");
                                                        startActivity(intent);
                                                    }
                                                });
                                                // Cancelling goes straight to the server; the reply
                                                // then shows a toast and closes this screen.
                                                right_bu.setText("取消订单");
                                                right_bu.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                       init_quxiao();
                                                    }
                                                });
                                                break;

                                            // Status "2": only the left button stays visible, and
                                            // it opens the after-sale screen.
                                            case "2":

                                                /**
                                                 * 退款
                                                 */
                                                right_bu.setVisibility(View.GONE);
                                                left_bu.setText("退款");
                                                left_bu.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // Refund here and return under status "3" open the
                                                        // same after-sale screen with the same orderId
                                                        // extra.
                                                        Intent intent=new Intent(indentxiangqingActivity.this,after_saleActivity.class);
                                                        intent.putExtra("orderId",order_id);
                                                        startActivity(intent);
                                                    }
                                                });
                                                break;

                                            // Status "3": the right button opens the after-sale
                                            // screen and the left button confirms receipt.
                                            case "3":
                                                /**
                                                 * 退货、确认收货
                                                 */
                                                right_bu.setText("退货");
                                                right_bu.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        Intent intent=new Intent(indentxiangqingActivity.this,after_saleActivity.class);
                                                        intent.putExtra("orderId",order_id);
                                                        startActivity(intent);
                                                    }
                                                });
                                                left_bu.setText("确认收货");
                                                left_bu.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // Confirmation goes through a dialog first; the
                                                        // request is sent only if the user picks the confirm
                                                        // item.
                                                        ask_aff();
                                                    }
                                                });

                                                break;

                                            // Status "4": only the left button stays visible, and
                                            // it opens the comment screen for this order.
                                            case "4":

                                                right_bu.setVisibility(View.GONE);
                                                left_bu.setText("评论订单");
                                                left_bu.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        Intent intent=new Intent(indentxiangqingActivity.this,pinglunActivity.class);
                                                        intent.putExtra("orderId",order_id);
                                                        startActivity(intent);
                                                    }
                                                });
                                                break;

                                            // Statuses "5" through "10" are handled the same way:
                                            // the button area and both buttons are hidden, so the
                                            // order has no actions.
                                            case "5":
                                                relat_gone.setVisibility(View.GONE);
                                                left_bu.setVisibility(View.GONE);
                                                right_bu.setVisibility(View.GONE);

                                                break;

                                            case "6":
                                                relat_gone.setVisibility(View.GONE);
                                                left_bu.setVisibility(View.GONE);
                                                right_bu.setVisibility(View.GONE);
                                                break;

                                            case "7":
                                                relat_gone.setVisibility(View.GONE);
                                                left_bu.setVisibility(View.GONE);
                                                right_bu.setVisibility(View.GONE);
                                                break;

                                            case "8":
                                                relat_gone.setVisibility(View.GONE);
                                                left_bu.setVisibility(View.GONE);
                                                right_bu.setVisibility(View.GONE);
                                                break;

                                            case "9":
                                                relat_gone.setVisibility(View.GONE);
                                                left_bu.setVisibility(View.GONE);
                                                right_bu.setVisibility(View.GONE);
                                                break;

                                            case "10":
                                                relat_gone.setVisibility(View.GONE);
                                                left_bu.setVisibility(View.GONE);
                                                right_bu.setVisibility(View.GONE);
                                                break;
                                        }
                                    }
                                } else if (result != null) {
                                    //获取失败
                                    MyToast.show(result.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1://取消订单
                            try {
                                if (result != null && result.getString("code").equals("0")) {
                                    //取消成功
                                    MyToast.show("订单已取消");
                                    finish();
                                } else if (result != null) {
                                    //取消失败
                                    MyToast.show(result.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2://确认收货
                            try {
                                if (result != null && result.getString("code").equals("0")) {
                                    //确认成功
                                    Log.i(TAG, "onSucceed: 确认收货");
                                    // After a successful confirmation the comment screen opens for
                                    // the same order, and this screen stays open underneath it.
                                    Intent intent = new Intent(indentxiangqingActivity.this, pinglunActivity.class);
                                    intent.putExtra("orderId",order_id);
                                    startActivity(intent);
                                } else if (result != null) {
                                    //确认失败
                                    MyToast.show(result.getString("message"));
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
            // Network failures for all three requests are only logged; the user sees no message
            // and the views keep their current state.
            Log.e(TAG, "onFailed: " + exception);
        }
    };


    /**
     * ButterKnife binds this handler to the back control; finishing the activity is its only
     * action.
     */
    @OnClick({R.id.fanhui})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
        }
    }

    /**
     * Builds the confirm-receipt dialog and shows it; init_indent_affirms runs only from the
     * dialog's callback.
     */
    private void ask_aff() {
        alertView = new AlertView("提示", "您是否已收到货？", "取消", new String[]{"确定"},
                null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // The check treats position -1 as the cancel button, which just dismisses the
                // dialog; any other position is the single "确定" item and sends the confirm
                // request.
                if (-1 == position) {
                    alertView.dismiss();
                } else {
                    init_indent_affirms();
                }
            }
        }).setCancelable(false).setOnDismissListener(null);
        alertView.show();
    }
}
