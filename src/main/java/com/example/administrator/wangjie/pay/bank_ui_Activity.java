/*
 * Shows the user's bank cards, fetched from the server, and returns the tapped card to the calling
 * screen. The caller passes marker strings as intent extras, and onCreate writes them into
 * TextViews. The tap handler reads those views back and compares them with fixed markers to pick
 * the target class, the extras and the result code before finishing. Every request shares the one
 * `request` field and the one `httpListener`, and the listener tells responses apart by their
 * `what` code (0 card list, 1, 5). The card list loads in onCreate and again in every onResume.
 */
package com.example.administrator.wangjie.pay;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.ActivityControl;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.adapter.bank_ui_adapter;
import com.example.administrator.wangjie.pay.bean.my_account_bean;
import com.example.administrator.wangjie.pay.dialog.delete_bank_dialog;
import com.example.administrator.wangjie.wangjie_you.wangjieyou_pay.wjy_lianlian_pay_Activity;
import com.example.administrator.wangjie.wangjie_you.wangjieyou_pay.wjy_pay_tixian_Activity;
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
import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 银行卡
 */
public class bank_ui_Activity extends AppCompatActivity implements OnItemClickListener {


    /**
     * Log tag. Its text equals the forget-password marker compared in the tap handler, but that
     * check uses its own literal, so changing one does not change the other.
     */
    private static final String TAG = "6161";
    @BindView(R.id.fanhui)
    ImageButton fanhui;
    @BindView(R.id.list_view)
    ListView list_viewUI;
    @BindView(R.id.zheli)
    TextView zheli;
    @BindView(R.id.nali)
    TextView nali;
    @BindView(R.id.wuli)
    TextView wuli;
    @BindView(R.id.wjy_lianlian)
    TextView wjy_lianlian;
    @BindView(R.id.forget)
    TextView forget;
    /**
     * Set only by the what-5 response. Result "3" gives 0, "0", "2" and "null" give 1, "1", "5",
     * "6" and "7" give 2, and "4" gives 3. Any other result leaves the value unchanged.
     */
    private int flag;
    /**
     * Each initData* method overwrites this field with a new request. The listener routes
     * responses by `what`, not by this field.
     */
    private Request<String> request;
    private Dialog dialog;
    private AlertView alertView;
    /**
     * Card taken from the adapter when onSureItemClick fires. It is set together with bank_id,
     * before the delete confirmation opens.
     */
    private com.example.administrator.wangjie.pay.bean.my_account_bean my_account_bean;
    /**
     * Id of the card the user chose to delete. ask_delete passes it to delete_bank_dialog.
     */
    private String bank_id;
    /**
     * Marker extras from the caller. A missing extra is null, setText(null) shows empty text, and
     * then none of the marker comparisons match.
     */
    private String pay_lianlian;
    private String pay_tixian;
    private String wjy_pay_lianlian;
    private String wjy_pay_tixian;
    private String forget_password;
    private List<my_account_bean> listView = new ArrayList<>();
    /**
     * One shared generator that supplies the nonce for every request.
     */
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_ui_);
        ButterKnife.bind(this);
        // Initialises NoHttp before any request is built in initData.
        NoHttp.initialize(this);
        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        Intent intent = getIntent();
        pay_lianlian = intent.getStringExtra("url_pay_lianlian");
        pay_tixian = intent.getStringExtra("pay_tixian");
        wjy_pay_tixian = intent.getStringExtra("wjy_pay_tixian");
        wjy_pay_lianlian = intent.getStringExtra("wjy_url_pay_lianlian");
        forget_password = intent.getStringExtra("forget_password");
        // Tap-handler branches read these views, not the String fields, so changing a view's text
        // at runtime changes which branch runs.
        zheli.setText(pay_tixian);
        nali.setText(pay_lianlian);
        wuli.setText(wjy_pay_tixian);
        wjy_lianlian.setText(wjy_pay_lianlian);
        forget.setText(forget_password);
        // initView adds the list footer before initData sets any adapter, which older Android
        // versions require.
        initView();
        initData();
        init_view_finish();
    }


    private void init_view_finish() {
        // Registers this activity with ActivityControl. onDestroy removes it again, so the two
        // calls stay paired.
        ActivityControl.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityControl.getInstance().remove(this);
    }

    //查询开户认证状态
    private void initData_kaihu_new() {
        // Results of this request arrive in the listener as what = 5.
        request = NoHttp.createStringRequest("https://test.shop-server.example/sunday/mobile/member/getLLWalletMemberAuthStatus", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            //添加请求头
            request.addHeader("accountId", "" +
                    SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            // The nonce is put before the sign is computed, so the map given to MD5signeasy.Sort
            // already contains it. A six-digit or shorter number such as "42" is possible.
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            // `what` 5 selects the branch that sets flag from the result.
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);

        }
    }

    //判断是否已开通钱包
    private void initData_kaihu() {
        // Results of this request arrive in the listener as what = 1.
        request = NoHttp.createStringRequest("https://test.shop-server.example/sunday/mobile/member/judge", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            //添加请求头
            request.addHeader("accountId", "" +
                    SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            // `what` 1 selects the branch that either shows ask() or opens add_bank_Activity.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);

        }
    }

    //判断弹框
    private void ask() {
        // This activity is the dialog's listener, so both buttons end in onItemClick below.
        // Cancelable(false) means only the buttons close it.
        alertView = new AlertView("提示", "尚未开通示例钱包，是否前往开通？", "取消", new String[]{"去开通"}, null, this, AlertView.Style.Alert, this)
                .setCancelable(false).setOnDismissListener(null);
        alertView.show();


    }

    @Override
    public void onItemClick(Object o, int position) {
        // The cancel button is reported as position -1 and only dismisses. The single other button
        // (position 0) opens add_user_Activity with face_if set to "no".
        if (-1 == position) {
            alertView.dismiss();
        } else {
            Intent intent = new Intent(bank_ui_Activity.this, add_user_Activity.class);
            intent.putExtra("face_if", "no");
            startActivity(intent);
        }
    }

    //获取随机数
    public String random() {
        // Returns a value from 0 to 999999 with no leading zeros, so the string is one to six
        // digits long, e.g. 42 gives "42".
        return String.valueOf(SECURE_RANDOM.nextInt(1000000)).toString();
    }

    private void initData() {
        // The card-list request. It runs from onCreate and from every onResume, so the list
        // refreshes after returning from the add or delete screens.
        request = NoHttp.createStringRequest("https://test.shop-server.example/sunday/mobile/account/select", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            //添加请求头
            request.addHeader("accountId", "" +
                    SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            // `what` 0 routes the reply to the branch that builds the adapter.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);

        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Only HTTP 200 replies are parsed. Any other code, like onFailed, leaves the list
            // unchanged with no message.
            if (response.getHeaders().getResponseCode() == 200) {
                // HEAD replies carry no body, so they are not parsed.
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // `what` is the code passed to CallServer: 0 is the card list, 1 is set by
                    // initData_kaihu, 5 by initData_kaihu_new.
                    switch (what) {
                        case 0:
                            try {

                                // A body that fails to parse leaves jsonObject null, and the else
                                // branch then shows no message. The same holds in cases 1 and 5.
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    final Gson gson = new Gson();
                                    // TypeToken keeps the generic element type, so Gson builds
                                    // my_account_bean objects instead of maps.
                                    Type type = new TypeToken<ArrayList<my_account_bean>>() {
                                    }.getType();
                                    // optString gives "" when "result" is absent, and Gson returns
                                    // null for empty input, which the check below catches.
                                    final List<my_account_bean> activityList = gson.fromJson(jsonObject.optString("result"), type);
                                    if (activityList != null) {
                                        // Each successful load builds a new adapter. The click
                                        // callbacks below capture this load's activityList, so
                                        // positions refer to that list.
                                        final bank_ui_adapter adapter = new bank_ui_adapter(bank_ui_Activity.this, activityList);
                                        list_viewUI.setAdapter(adapter);
                                        adapter.setListItemClickListener(new bank_ui_adapter.ListItemClickListener() {
                                            @Override
                                            public void onListItemClick(int position) {
                                                //银行卡id跳转
                                                if (nali.getText().toString().equals("111new")) {
                                                    Intent intent = new Intent(bank_ui_Activity.this, pay_lianlian_newActivity.class);
                                                    intent.putExtra("pay_bank_id", activityList.get(position).getId());
                                                    intent.putExtra("pay_bank_cardNo", activityList.get(position).getCardNo());
                                                    intent.putExtra("typeStr", activityList.get(position).getTypeStr());
                                                    intent.putExtra("type", activityList.get(position).getType());
                                                    intent.putExtra("cvv2", activityList.get(position).getCvv2());
                                                    intent.putExtra("vali_date", activityList.get(position).getVali_date());
                                                    intent.putExtra("BankName", activityList.get(position).getBankName());
                                                    // Result code 2 carries the full card details,
                                                    // including cvv2 and vali_date, back to the caller.
                                                    setResult(2, intent);
                                                    finish();
                                                }
                                                if (nali.getText().toString().equals("111")) {
                                                    Intent intent = new Intent(bank_ui_Activity.this, pay_lianlian_Activity.class);
                                                    intent.putExtra("pay_bank_id", activityList.get(position).getId());
                                                    intent.putExtra("pay_bank_cardNo", activityList.get(position).getCardNo());
                                                    // Plain "111" returns only the id and card number,
                                                    // also with code 2.
                                                    setResult(2, intent);
                                                    finish();
                                                }
                                                //提现跳转,银行卡银行名字和卡号
                                                if (zheli.getText().toString().equals("222")) {
                                                    // Type "2" returns the card with code 1. Type "3"
                                                    // only shows a toast. Any other type does nothing
                                                    // and the screen stays open.
                                                    if (("2").equals(activityList.get(position).getType())) {
                                                        Intent intent = new Intent(bank_ui_Activity.this, pay_tixian_Activity.class);
                                                        intent.putExtra("bank_id", activityList.get(position).getId());
                                                        intent.putExtra("bank_name", activityList.get(position).getBankName());
                                                        intent.putExtra("bank_cardNo", activityList.get(position).getCardNo());
                                                        setResult(1, intent);
                                                        finish();
                                                    }
                                                    //类型3的卡不支持提现
                                                    if (("3").equals(activityList.get(position).getType())) {
                                                        MyToast.show("提现目前只支持储蓄卡");
                                                    }

                                                }
                                                //wjy提现跳转,银行卡银行名字和卡号
                                                if (wuli.getText().toString().equals("333")) {
                                                    // Returns id, bank name and card number with result
                                                    // code 1, the same keys as the "222" branch.
                                                    Intent intent = new Intent(bank_ui_Activity.this, wjy_pay_tixian_Activity.class);
                                                    intent.putExtra("bank_id", activityList.get(position).getId());
                                                    intent.putExtra("bank_name", activityList.get(position).getBankName());
                                                    intent.putExtra("bank_cardNo", activityList.get(position).getCardNo());
                                                    setResult(1, intent);
                                                    finish();
                                                }
                                                //wjy_lianlian连连支付跳转,银行卡银行名字和卡号
                                                if (wjy_lianlian.getText().toString().equals("444")) {
                                                    // Same three extras and result code 1 as the "333"
                                                    // branch, but aimed at wjy_lianlian_pay_Activity.
                                                    Intent intent = new Intent(bank_ui_Activity.this, wjy_lianlian_pay_Activity.class);
                                                    intent.putExtra("bank_id", activityList.get(position).getId());
                                                    intent.putExtra("bank_name", activityList.get(position).getBankName());
                                                    intent.putExtra("bank_cardNo", activityList.get(position).getCardNo());
                                                    setResult(1, intent);
                                                    finish();
                                                }
                                                //忘记支付密码
                                                if (forget.getText().toString().equals("6161")) {
                                                    // Returns the card with result code 2, the same code
                                                    // as the "111" branches.
                                                    Intent intent = new Intent(bank_ui_Activity.this, llpay_forget_password_Activity.class);
                                                    intent.putExtra("bank_id", activityList.get(position).getId());
                                                    intent.putExtra("bank_name", activityList.get(position).getBankName());
                                                    intent.putExtra("bank_cardNo", activityList.get(position).getCardNo());
                                                    setResult(2, intent);
                                                    Log.i(TAG, "onItemClick: 6161");
                                                    finish();
                                                }


                                            }

                                            @Override
                                            public void onSureItemClick(int position) {
                                                // Stores the card at this position, then opens the
                                                // delete confirmation, which reads bank_id.
                                                my_account_bean = (my_account_bean) adapter.getItem(position);
                                                bank_id = activityList.get(position).getId();
                                                ask_delete();

                                            }
                                        });

                                    }

                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                // A "result" of "0" shows the ask() dialog. Any other result opens
                                // add_bank_Activity directly.
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    if (jsonObject.getString("result").equals("0")) {
                                        ask();
                                    } else {
                                        Intent intent = new Intent(bank_ui_Activity.this, add_bank_Activity.class);
                                        startActivity(intent);

                                    }
                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 5:
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    // getString turns a JSON null into the text "null", which the
                                    // "null" case catches. Codes with no case leave flag as it
                                    // was.
                                    switch (jsonObject.getString("result")) {

                                        case "0":
                                            Log.i(TAG, "onSucceed: 新的实名认证0");
                                            flag = 1;
                                            break;

                                        case "1":
                                            Log.i(TAG, "onSucceed: 新的实名认证1");
                                            flag = 2;
                                            break;
                                        case "2":
                                            Log.i(TAG, "onSucceed: 新的实名认证2");
                                            flag = 1;
                                            break;
                                        case "3":
                                            Log.i(TAG, "onSucceed: 新的实名认证3");
                                            flag = 0;
                                            break;
                                        case "4":
                                            Log.i(TAG, "onSucceed: 新的实名认证4");
                                            flag = 3;
                                            break;
                                        case "5":
                                            Log.i(TAG, "onSucceed: 新的实名认证5");
                                            flag = 2;
                                            break;
                                        case "6":
                                            Log.i(TAG, "onSucceed: 新的实名认证6");
                                            flag = 2;
                                            break;
                                        case "7":
                                            Log.i(TAG, "onSucceed: 新的实名认证7");
                                            flag = 2;
                                            break;
                                        case "null":
                                            Log.i(TAG, "onSucceed: 新的实名认证null");
                                            flag = 1;
                                            break;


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
            // Network failures are only logged. The list keeps whatever the last successful load
            // showed.
            Log.e(TAG, "onFailed: " + exception);

        }
    };

    private void initView() {
        // Inflates the "add bank card" row with no parent and adds it as a selectable footer, so
        // it stays below every card list the adapter shows.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(getApplicationContext().LAYOUT_INFLATER_SERVICE);
        View v_head = inflater.inflate(R.layout.list_my_account_1, null);
        RelativeLayout add_bank = (RelativeLayout) v_head.findViewById(R.id.add_bank);
        list_viewUI.addFooterView(v_head, null, true);
        add_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(bank_ui_Activity.this, add_bank_Activity.class);
                // Opening add_bank_Activity pauses this screen, and onResume then reloads the list
                // when the user returns.
                startActivity(intent);
            }
        });

    }

    private void ask_delete() {
        // Replaces the alertView field, so the listener's dismiss calls act on this delete dialog.
        // Position -1 is cancel, and any other position dismisses and opens delete_bank_dialog for
        // the stored bank_id.
        alertView = new AlertView("删除银行卡", "确定删除此银行？", "取消", new String[]{"确定删除"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (-1 == position) {
                    alertView.dismiss();
                } else {
                    alertView.dismiss();
                    // bank_id was set in onSureItemClick just before this dialog opened, so it
                    // names the card the user chose.
                    delete_bank_dialog dialog = new delete_bank_dialog(bank_ui_Activity.this, bank_id).builder("0.85");
                    dialog.setCancelable(true);
                    dialog.show();

                }
            }
        }).setCancelable(false).setOnDismissListener(null);
        alertView.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list each time the screen comes to the front. On first start this is the
        // second call to initData, after the one in onCreate.
        initData();


    }
}
