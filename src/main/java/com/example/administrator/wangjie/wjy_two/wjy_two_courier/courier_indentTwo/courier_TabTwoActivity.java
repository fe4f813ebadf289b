/*
 * Shows a courier's orders in eight status tabs and runs an order-transfer flow started from the
 * title-bar icon. On start it reads a tab index from the launching intent, builds the pager, and
 * sends three POST requests: member info as what 5, real-name status as what 8 and the transfer
 * switch as what 9. The shared httpListener handles their answers and sets the fields flag,
 * face_if and flag_ReceiveReal. A tap on the transfer icon reads those fields to choose between a
 * wallet prompt, a real-name prompt and the transfer dialog. Confirming the transfer dialog runs
 * the camera and then the storage permission checks, opens the barcode scanner, and posts the
 * scanned code as what 3, whose reply code picks a toast or a follow-up dialog.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indentTwo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.indent.adapter.TabsFragmentAdapter;
import com.example.administrator.wangjie.login.Activity.Activity.loginActivity;
import com.example.administrator.wangjie.me.activity.bean.lianlian_ifuser_bean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.add_user_Activity;
import com.example.administrator.wangjie.pay.face_discern.bean.face_getStatus_bean;
import com.example.administrator.wangjie.pay.face_discern.face_detectionActivity;
import com.example.administrator.wangjie.wangjie_you.dialog.zhuandan_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.eventbus.tab_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.new_down_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui.TrucksAuthentication_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.joinNumberActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment.Revoke_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment.courierAccomplish_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment.courierLose_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment.delivery_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment.have_order_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment.rollOut_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment.shiftTo_fragment;
import com.github.shenyuanqing.zxingsimplify.zxing.Activity.CaptureActivity;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class courier_TabTwoActivity extends BaseWjActivity {
    /**
     * Log tag used by httpListener; add_shops and onActivityResult pass the same literal directly
     * instead of this constant.
     */
    private static final String TAG = "6161";
    @BindView(R.id.easy_sliding_tabs1)
    TabLayout easySlidingTabs1;
    @BindView(R.id.easy_vp1)
    ViewPager easyVp1;
    @BindView(R.id.wjy_bar_right_text)
    TextView wjy_bar_right_text;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.wjy_bar_hhrtccx)
    ImageView wjy_bar_hhrtccx;
    @BindView(R.id.wjy_kd_tab)
    ImageView wjy_kd_tab;
    /**
     * Tab index from the "type_indent" extra, kept as a string; initView parses it to pick the
     * first visible page, and null or empty means page 0.
     */
    private String num;
    /**
     * The eight pages in tab order. onReload sets this field to null and gives the adapter a new
     * list, so after a reload this field no longer matches what the pager shows.
     */
    private List<Fragment> fragments;
    /**
     * Tab labels; position i names fragment i, so this order must match the lists built in
     * initView and onReload.
     */
    public static final String[] titles = new String[]{"全部","待揽件", "配送中", "已完成", "已失效", "已转入", "已转出","已撤单"};
    /**
     * Passed only to the first page, the one for all orders; nothing in this class reassigns it,
     * so that page always receives an empty string.
     */
    private String Line_type = "";//传给全部订单页
    /**
     * lat and lng are handed to every page and to the transfer dialog; nothing in this class
     * assigns them, so they stay empty strings.
     */
    private String lat = "";
    private String lng = "";
    private TabsFragmentAdapter adapter;
    /**
     * Request code for the scanner activity; onActivityResult checks it before reading the
     * barcode.
     */
    private static final int REQUEST_SCAN = 0;
    /**
     * Set by the what 9 reply. At 0, a tap on the transfer icon opens the transfer dialog
     * directly; at 1, the tap goes through the flag checks. It starts at 1, so until that reply
     * arrives the tap depends on flag.
     */
    private int flag_ReceiveReal = 1;//1开启  0关闭

    /**
     * Chooses the prompt in showZhuandanDialog. Both the what 5 and the what 8 replies write it,
     * so the value used is whichever of the two was handled last. At its start value 0 no case
     * matches, so while flag_ReceiveReal is 1 a tap on the transfer icon shows nothing.
     */
    private int flag = 0;//1是没钱包
    //2是实名认证弹框
    //3是无法开通钱包提示
    //4是转单弹框
    private Request<String> request;
    /**
     * Extra handed to add_user_Activity; the what 5 reply sets it to "no" when the member's face
     * flag is "1" and to "yes" otherwise.
     */
    private String face_if = "yes";//传给开户页面

    @Override
    protected int getLayoutId() {
        return R.layout.activity_courier__tab_two;
    }

    /**
     * Registers EventBus before building the pager, then sends the three status requests. Their
     * answers arrive later through httpListener, so a tap on the transfer icon before then sees
     * the field defaults.
     */
    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        //EventBus注册
        EventBus.getDefault().register(this);

        // Null when the activity is started without this extra; initView treats null and empty the
        // same way.
        num = getIntent().getStringExtra("type_indent");
        initView();

        // Each of these three calls replaces the shared request field; the listener tells the
        // replies apart only by their what codes 5, 8 and 9, not by that field.
        initData_kaihu_new();
        initData_idif();
        initData_config();
    }

    @Override
    protected void onDestroy() {
        // Pairs the register in initViewBase; without it EventBus would keep this finished
        // activity as a subscriber and keep delivering events to it.
        super.onDestroy();
        // 反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Bound by ButterKnife to the back button and the transfer icon; any other id falls through
     * the switch and does nothing.
     */
    @OnClick({R.id.back,  R.id.wjy_bar_hhrtccx})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.wjy_bar_hhrtccx:
                //弹转单单框
                showZhuandanDialog();
                break;
        }
    }

    /**
     * Sticky and on the main thread: an event posted before registration is still delivered when
     * the activity registers, and the pager is always changed on the UI thread. An empty page
     * number is ignored; a non-numeric one makes parseInt throw NumberFormatException.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void add_shops(tab_fragment eventbean) {
        Log.i("6161", "add_shops: " + "父切换");
        //校验数据
        if (!DataUtil.isEmpty(eventbean.getViewPagerNUM())){
            // For example, ViewPagerNUM "2" selects the third tab, 配送中.
            easyVp1.setCurrentItem(Integer.parseInt(eventbean.getViewPagerNUM()));
        }
    }

    /**
     * Every page except the first gets only lat and lng; the first also gets Line_type. The
     * starting page is chosen from num after the tabs are linked.
     */
    private void initView() {
        wjy_bar_title.setText("我的接单");
        wjy_kd_tab.setVisibility(View.VISIBLE);
        //转单icon
        wjy_bar_hhrtccx.setImageResource(R.mipmap.turn_order);
        wjy_bar_hhrtccx.setVisibility(View.VISIBLE);
        //快递员订单各状态页
        fragments = new LinkedList<>();
        //1、全部
        Fragment allIndent_fragment1 = new allIndent_fragment(lat, lng, Line_type);
        //2、待取件(揽件)
        Fragment allIndent_fragment2 = new have_order_fragment(lat, lng);
        //3、配送中
        Fragment allIndent_fragment3 = new delivery_fragment(lat, lng);
        //4、已完成
        Fragment allIndent_fragment4 = new courierAccomplish_fragment(lat, lng);
        //5、已失效
        Fragment allIndent_fragment5 = new courierLose_fragment(lat, lng);
        //6、已转入
        Fragment allIndent_fragment6 = new shiftTo_fragment(lat, lng);
        //7、已转出
        Fragment allIndent_fragment7 = new rollOut_fragment(lat, lng);
        //8、已撤单
        Fragment allIndent_fragment8 = new Revoke_fragment(lat, lng);
        // The order in which pages are added is the tab order, and it must line up index by index
        // with titles.
        fragments.add(allIndent_fragment1);
        fragments.add(allIndent_fragment2);
        fragments.add(allIndent_fragment3);
        fragments.add(allIndent_fragment4);
        fragments.add(allIndent_fragment5);
        fragments.add(allIndent_fragment6);
        fragments.add(allIndent_fragment7);
        fragments.add(allIndent_fragment8);
        // The adapter receives the titles array and this list together; getAdapter returns this
        // same instance.
        adapter = new TabsFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        // When the adapter calls onReload, this callback builds eight new fragments with the
        // current lat, lng and Line_type, in the same order as above, and swaps them in through
        // setPagerItems.
        adapter.setOnReloadListener(new TabsFragmentAdapter.OnReloadListener() {
            @Override
            public void onReload() {
                // The old list is dropped rather than refilled; the new pages live only in
                // fragments1 and in the adapter.
                fragments = null;
                List<Fragment> fragments1 = new ArrayList<>();
                //1、全部
                Fragment allIndent_fragment1 = new allIndent_fragment(lat, lng, Line_type);
                //2、待取件(揽件)
                have_order_fragment allIndent_fragment2 = new have_order_fragment(lat, lng);
                //3、配送中
                delivery_fragment allIndent_fragment3 = new delivery_fragment(lat, lng);
                //4、已完成
                Fragment allIndent_fragment4 = new courierAccomplish_fragment(lat, lng);
                //5、已失效
                Fragment allIndent_fragment5 = new courierLose_fragment(lat, lng);
                //6、已转入
                Fragment allIndent_fragment6 = new shiftTo_fragment(lat, lng);
                //7、已转出
                Fragment allIndent_fragment7 = new rollOut_fragment(lat, lng);
                //8、已撤单
                Fragment allIndent_fragment8 = new Revoke_fragment(lat, lng);
                fragments1.add(allIndent_fragment1);
                fragments1.add(allIndent_fragment2);
                fragments1.add(allIndent_fragment3);
                fragments1.add(allIndent_fragment4);
                fragments1.add(allIndent_fragment5);
                fragments1.add(allIndent_fragment6);
                fragments1.add(allIndent_fragment7);
                fragments1.add(allIndent_fragment8);
                // Hands the new list to the adapter; the fragments field stays null after this.
                adapter.setPagerItems(fragments1);
            }
        });
        easyVp1.setAdapter(adapter);
        // With eight pages the farthest page is seven positions away, so a limit of 8 keeps every
        // page alive whichever tab is selected, and switching tabs does not recreate fragments.
        easyVp1.setOffscreenPageLimit(8);

        // Called after setAdapter, so the tab strip is built from an adapter that already holds
        // its pages; tapping a tab and swiping then stay in step.
        easySlidingTabs1.setupWithViewPager(easyVp1);
        //初始显示第几个item
        if (!"".equals(num) && null != num) {
            // Integer.valueOf throws NumberFormatException for a non-numeric extra such as "abc".
            // A value from 0 to 7 selects the matching tab, for example "3" opens 已完成; a value
            // with no case, such as 9 or -1, leaves the pager on its default first page.
            switch (Integer.valueOf(num)) {
                case 0:
                    easyVp1.setCurrentItem(0);
                    break;
                case 1:
                    easyVp1.setCurrentItem(1);
                    break;
                case 2:
                    easyVp1.setCurrentItem(2);
                    break;
                case 3:
                    easyVp1.setCurrentItem(3);
                    break;
                case 4:
                    easyVp1.setCurrentItem(4);
                    break;
                case 5:
                    easyVp1.setCurrentItem(5);
                    break;
                case 6:
                    easyVp1.setCurrentItem(6);
                    break;
                case 7:
                    easyVp1.setCurrentItem(7);
                    break;
                case 8:
                    easyVp1.setCurrentItem(8);
                    break;
            }
        } else {
            // Null or empty num falls back to the first tab, 全部.
            easyVp1.setCurrentItem(0);
        }
    }



    /**
     * The parameter shadows the num field, so the field is not touched. getToast receives this
     * activity before systemNotice shows the text.
     */
    public void sysNotice(String num) {
        //显示全局通知
        MyToast.getToast(this);
        MyToast.systemNotice(num);
    }


    /**
     * Returns the adapter built in initView; it is null if called before initViewBase has run.
     */
    public TabsFragmentAdapter getAdapter() {
        return adapter;
    }


    ////////////////////转单start///////////////
    private void showZhuandanDialog() {
        // Concatenating with "" turns whatever SharedPreferencesUtil returns into text. A missing
        // account id yields the empty default and sends the user to the login page instead of
        // showing any dialog.
        String accountId = "" + SharedPreferencesUtil.get(this, "ACCOUNTID", "");
        if (DataUtil.isEmpty(accountId)) {
            Intent intent = new Intent(this, loginActivity.class);
            startActivity(intent);//直接跳转登录页面
        } else {
            // When the what 9 switch is 0, the transfer dialog opens at once and the wallet and
            // real-name checks held in flag are skipped.
            if (0 == flag_ReceiveReal) {
                final zhuandan_dialog logoutDialog = new zhuandan_dialog(this, "zhuandan", lat, lng).builder("0.75");
                logoutDialog.setCancelable(true);
                logoutDialog.show();
                logoutDialog.setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        logoutDialog.dismiss();
                        getRuntimeRight();
                    }
                });
            } else {
                // flag comes from the what 5 and what 8 replies: 1 means no wallet, 2 means the
                // real-name check has not passed, and 4 means the transfer dialog may open.
                switch (flag) {
                    // No wallet: the confirm button opens add_user_Activity and passes face_if,
                    // which is "no" or "yes" as last set by the what 5 reply, or "yes" if that
                    // reply has not arrived.
                    case 1:
                        final wjy_state_dialog dialogtwo = new wjy_state_dialog(this).builder("0.85");
                        dialogtwo.setTitle("提示");
                        dialogtwo.setContext("尚未开通快橙钱包");
                        dialogtwo.setContext2("是否前往开通？");
                        dialogtwo.setCancelable(true);
                        dialogtwo.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogtwo.dismiss();
                            }
                        });
                        dialogtwo.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogtwo.dismiss();
                                Intent intent = new Intent(courier_TabTwoActivity.this, add_user_Activity.class);
                                //传递参数face_if的值
                                intent.putExtra("face_if", face_if);
                                startActivity(intent);
                            }
                        });
                        dialogtwo.show();
                        break;
                    // Real-name check not passed: confirming opens face_detectionActivity. Nothing
                    // here changes flag, so the same prompt returns on the next tap until the
                    // status requests run again, which in this class happens only in initViewBase.
                    case 2:
                        final wjy_state_dialog dialog = new wjy_state_dialog(this).builder("0.85");
                        dialog.setTitle("尚未实名认证");
                        dialog.setContext("是否去认证");
                        dialog.setCancelable(true);
                        dialog.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setPositiveButton("去认证", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Intent intent = new Intent(courier_TabTwoActivity.this, face_detectionActivity.class);
                                startActivity(intent);
                            }
                        });
                        dialog.show();
                        break;
                    // A notice that the wallet cannot be opened; both buttons only dismiss it.
                    case 3:
                        final wjy_state_dialog dialogthree = new wjy_state_dialog(this).builder("0.85");
                        dialogthree.setTitle("提示");
                        dialogthree.setContext("暂时无法开通快橙钱包，请联系客服");
                        dialogthree.setCancelable(true);
                        dialogthree.setNegativeButton("", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogthree.dismiss();
                            }
                        });
                        dialogthree.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogthree.dismiss();
                            }
                        });
                        dialogthree.show();
                        break;
                    // The same transfer dialog as in the switch-off path above; its positive
                    // button starts the permission chain that ends at the scanner.
                    case 4:
                        final zhuandan_dialog logoutDialog = new zhuandan_dialog(this, "zhuandan", lat, lng).builder("0.75");
                        logoutDialog.setCancelable(true);
                        logoutDialog.show();
                        logoutDialog.setPositiveButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                logoutDialog.dismiss();
                                getRuntimeRight();
                            }
                        });
                        break;
                }
            }
        }
    }


    /**
     * First step of the permission chain: checks the camera permission and asks for it if missing;
     * otherwise moves on to the storage check.
     */
    private void getRuntimeRight() {

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            // Request code 1 is shared with the storage request; onRequestPermissionsResult does
            // not tell them apart and simply runs the chain again.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    1);
        } else {
            getRuntimeRightCAMERA();
        }
    }

    /**
     * Second step: checks read-storage and asks for it if missing; otherwise opens the scanner.
     */
    private void getRuntimeRightCAMERA() {

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    1);
        } else {
            jumpScanPage();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a grant the chain restarts from the camera check. Trace: camera is granted, the chain
        // reaches storage and asks for it; storage is granted, the chain restarts, both checks now
        // pass, and the scanner opens. A denial, or an empty result array from an interrupted
        // request, ends the chain with no message.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getRuntimeRight();
        }
    }

    /**
     * Opens the zxing scanner; its barcode comes back through onActivityResult under REQUEST_SCAN.
     */
    private void jumpScanPage() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful scan with the matching request code is handled; a cancelled scan
        // returns a different result code and is ignored.
        if (REQUEST_SCAN == requestCode && resultCode == RESULT_OK) {
            Log.i("6161", "onActivityResult: 扫码返回的是" + data.getStringExtra("barCode"));
            String result = data.getStringExtra("barCode");
            //用扫码结果发起转单
            if (!"".equals(result)) {
                // Only an empty string is filtered out here; the scanned text goes unchanged into
                // the transfer request as changeCode.
                initData_zhuandan(result);
            }
        }
    }
    ////////////////////转单end///////////////

    private void initData_kaihu_new() {
        //获取会员信息!获取身份和钱包信息
        request = NoHttp.createStringRequest("https://api.courier.example/br/member/getMemberInfo", RequestMethod.POST);
        // 缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // The reply is handled as what 5, which sets face_if and flag.
        if (null != request) {
            // 添加请求头
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            // Every request in this class carries the stored token and login id as headers; the
            // concatenation sends the empty default when either value is missing.
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            // osType "2" is sent on the member-info and switch requests but not on the real-name
            // or transfer requests.
            request.addHeader("osType", "2");
            // The what code 5 is the only link between this request and its branch in
            // httpListener.
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
        }
    }

    /**
     * Asks for the real-name status. The reply, handled as what 8, sets flag to 4 or 2 and can
     * replace what the what 5 reply set.
     */
    private void initData_idif() {
        //是否是实名用户接口！
        request = NoHttp.createStringRequest("https://api.courier.example/br/realPersonAuth/getStatus", RequestMethod.POST);
        // 缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            // 添加请求头
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            CallServer.getRequestInstance().add(this, 8, request, httpListener, true, false);
        }
    }


    /**
     * Fetches the transfer switch; the reply, handled as what 9, sets flag_ReceiveReal.
     */
    private void initData_config() {
        //转单开关
        request = NoHttp.createStringRequest("https://api.courier.example/br/config/getReceiveRealSwitch", RequestMethod.POST);
        // 缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            // 添加请求头
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            CallServer.getRequestInstance().add(this,9, request, httpListener, true, false);
        }
    }

    /**
     * Posts the scanned code as a transfer; the reply is handled as what 3.
     */
    private void initData_zhuandan(String result) {
        //转单
        request = NoHttp.createStringRequest("https://api.courier.example/br/order/courier/receivingChange", RequestMethod.POST);
        // 缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            // 添加请求头
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("changeCode", result);
            // The courier id in the body is the same stored login id sent in the wjyId header.
            request.add("courierId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            // IP_ANDROID is read from preferences as stored; if it is absent, the empty default is
            // sent.
            request.add("ip", "" + SharedPreferencesUtil.get(this, "IP_ANDROID", ""));
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
        }
    }

    /**
     * Shared by all four requests. onSucceed branches on what (3 transfer, 5 member info, 8
     * real-name status, 9 switch) and acts only on HTTP 200 replies; onFailed only logs, so after
     * a failure the fields keep their earlier values.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // 响应头
            Headers headers = response.getHeaders();
            // 响应码
            int responseCode = headers.getResponseCode();
            // Any non-200 status is ignored silently, leaving flag, face_if and flag_ReceiveReal
            // unchanged.
            if (responseCode == 200) {
                // 如果请求对象是HEAD那么请求结果永远为null
                if (RequestMethod.HEAD == response.request().getRequestMethod()) return;
                // jsonObject stays null when the body is not valid JSON. Each case below then
                // skips it.
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Every branch treats code "0" as success and otherwise shows the server's
                // message. A missing code or message key makes getString throw JSONException,
                // which the branch catches and only prints.
                switch (what) {
                    // Transfer reply. Code 10003 leads to joinNumberActivity; 10009 and 100012
                    // lead to TrucksAuthentication_Activity; 100010 leads to add_user_Activity
                    // with face_if; 100011 leads to face_detectionActivity. Any other non-zero
                    // code shows its message as a toast.
                    case 3:
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                MyToast.show_long( "已经接收订单");
                            } else if (jsonObject != null && "10003".equals(jsonObject.getString("code"))){
                                //可接单数不足
                                final wjy_state_dialog dialog = new wjy_state_dialog(courier_TabTwoActivity.this).builder("0.85");
                                // The 10003 dialog has fixed text; the 10009, 100012, 100010 and
                                // 100011 dialogs take their title from the server's message
                                // instead.
                                dialog.setTitle("提示");
                                dialog.setContext("剩余可接单数不足");
                                dialog.setContext2("需补充保证金后继续接单");
                                dialog.setCancelable(true);
                                dialog.setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.setPositiveButton("去充值", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        Intent intent=new Intent(courier_TabTwoActivity.this,joinNumberActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                dialog.show();

                            } else if (jsonObject != null && "10009".equals(jsonObject.getString("code"))) {
                                // 10009 and 100012 build identical dialogs; only the server
                                // message in the title differs.
                                final new_down_dialog logoutDialog = new new_down_dialog(courier_TabTwoActivity.this).builder("0.85");
                                logoutDialog.setTitle( jsonObject.getString("message"));
                                logoutDialog.setCancelable(true);
                                logoutDialog.setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        logoutDialog.dismiss();
                                    }
                                });
                                logoutDialog.setPositiveButton("去认证", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        logoutDialog.dismiss();
                                        Intent intent = new Intent(courier_TabTwoActivity.this, TrucksAuthentication_Activity.class);
                                        startActivity(intent);
                                    }
                                });
                                logoutDialog.show();

                            }else if (jsonObject != null && "100012".equals(jsonObject.getString("code"))) {
                                final new_down_dialog logoutDialog = new new_down_dialog(courier_TabTwoActivity.this).builder("0.85");
                                logoutDialog.setTitle( jsonObject.getString("message"));
                                logoutDialog.setCancelable(true);
                                logoutDialog.setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        logoutDialog.dismiss();
                                    }
                                });
                                logoutDialog.setPositiveButton("去认证", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        logoutDialog.dismiss();
                                        Intent intent = new Intent(courier_TabTwoActivity.this, TrucksAuthentication_Activity.class);
                                        startActivity(intent);
                                    }
                                });
                                logoutDialog.show();

                            }else if (jsonObject != null && "100010".equals(jsonObject.getString("code"))) {
                                // 100010 passes face_if the same way as the no-wallet prompt, so
                                // it uses the value the what 5 reply last set, or "yes" if that
                                // reply has not arrived.
                                final new_down_dialog logoutDialog = new new_down_dialog(courier_TabTwoActivity.this).builder("0.85");
                                logoutDialog.setTitle( jsonObject.getString("message"));
                                logoutDialog.setCancelable(true);
                                logoutDialog.setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        logoutDialog.dismiss();
                                    }
                                });
                                logoutDialog.setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        logoutDialog.dismiss();
                                        Intent intent = new Intent(courier_TabTwoActivity.this, add_user_Activity.class);
                                        //传递参数face_if的值
                                        intent.putExtra("face_if", face_if);
                                        startActivity(intent);
                                    }
                                });
                                logoutDialog.show();
                            }else if (jsonObject != null && "100011".equals(jsonObject.getString("code"))) {
                                final new_down_dialog logoutDialog = new new_down_dialog(courier_TabTwoActivity.this).builder("0.85");
                                logoutDialog.setTitle( jsonObject.getString("message"));
                                logoutDialog.setCancelable(true);
                                logoutDialog.setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        logoutDialog.dismiss();
                                    }
                                });
                                logoutDialog.setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        logoutDialog.dismiss();
                                        Intent intent = new Intent(courier_TabTwoActivity.this, face_detectionActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                logoutDialog.show();
                            } else if (jsonObject != null) {
                                // Fallback for any other non-zero code, including codes not listed
                                // above.
                                MyToast.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    // Member info. Trace: wallet flag "1" with face flag "1" gives flag 4 and
                    // face_if "no"; wallet "1" with face "0" gives flag 2 and face_if "yes";
                    // wallet "0" gives flag 1 whatever the face flag, while face_if still follows
                    // the face flag.
                    case 5:
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                lianlian_ifuser_bean lianlian_ifuser_bean = GsonControl.getPerson(jsonObject.getString("result"), lianlian_ifuser_bean.class);
                                // A null bean from GsonControl leaves flag and face_if unchanged.
                                if (lianlian_ifuser_bean != null) {
                                    //人脸识别判断
                                    if ("1".equals(lianlian_ifuser_bean.getFaceFlag())) {
                                        face_if = "no";
                                    } else {
                                        face_if = "yes";
                                    }
                                    //判断是否是钱包用户
                                    if ("1".equals(lianlian_ifuser_bean.getAlreadyOpenWalletFlag())) {
                                        //已经开通
                                        //判断是否是人脸识别用户
                                        if ("1".equals(lianlian_ifuser_bean.getFaceFlag())) {
                                            flag = 4;
                                        } else {
                                            flag = 2;
                                        }

                                    } else {
                                        //没开通
                                        flag = 1;
                                    }
                                }
                            } else if (jsonObject != null) {
                                MyToast.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    // Real-name status: faceStatus "2" gives flag 4, and any other value, null
                    // included, gives flag 2. If this reply is handled after the what 5 reply, it
                    // replaces a flag of 1 with 4 or 2, so the no-wallet prompt is no longer
                    // shown.
                    case 8:
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                face_getStatus_bean get_address_room_bean = GsonControl.getPerson(jsonObject.getString("result"), face_getStatus_bean.class);
                                if (get_address_room_bean != null) {
                                    //2识别成功
                                    if ("2".equals(get_address_room_bean.getFaceStatus())) {
                                        //人脸身份证识别成功，4是转单弹框
                                        Log.i(TAG, "onSucceed: " + "人脸身份证识别成功2222");
                                        flag = 4;
                                    } else {
                                        //人脸身份证识别失败或者未认证
                                        Log.i(TAG, "onSucceed: " + "人脸身份证识别失败或者未认证1133");
                                        flag = 2;
                                    }
                                }
                            } else if (jsonObject != null) {
                                MyToast.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    // Switch reply: only the strings "0" and "1" change flag_ReceiveReal; any
                    // other result leaves it at its current value, which starts at 1.
                    case 9:
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                switch (jsonObject.getString("result")) {
                                    case "0":
                                        //是否是转入或者转出判断是否开启 0关闭/1开启
                                        flag_ReceiveReal = 0;
                                        break;
                                    case "1":
                                        flag_ReceiveReal = 1;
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

        // Network failures for any what code are only logged. No toast is shown and no status
        // field changes, so the transfer icon keeps using the defaults or earlier values.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: " + exception);
        }
    };

}
