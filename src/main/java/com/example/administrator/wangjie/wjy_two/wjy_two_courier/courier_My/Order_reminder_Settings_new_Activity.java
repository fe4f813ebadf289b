/*
 * Shows and edits a courier's order-reminder settings: four on/off switches, two path-count labels
 * and a do-not-disturb time range. On start it reads the stored ACCOUNTID. With one, it posts a
 * page-data request whose reply sets every switch and label; without one, it only reveals the
 * switches. Each user action posts its own form request through CallServer with a distinct what
 * id, and the single httpListener branches on that id to apply the reply. The dialog and request
 * fields are shared: every sender overwrites them, and the listener dismisses whatever dialog is
 * stored when a reply or failure arrives.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.Jpush.voice_jpush;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.util.LoadingUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.login.Activity.Activity.loginActivity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wangjie_you.addresser.widget.FreeTimeDialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui.TrucksAuthentication_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.bean.Order_reminder_Settings_new_bean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity behind the reminder settings screen. getLayoutId supplies the layout, initViewBase is
 * the setup hook it overrides, and ButterKnife fills the BindView fields from their layout ids and
 * routes the listed clicks to onClick.
 */
public class Order_reminder_Settings_new_Activity extends BaseWjActivity {

    /**
     * Voice-reminder switch. Its checked state is loaded from nearbyOrder and changed through
     * initswitch_voice, which sends type 6.
     */
    @BindView(R.id.switch_Voice)
    Switch switch_Voice;
    /**
     * Loaded from specialLinePlaceOrder and changed through initswitch_OrdinaryExpress, which
     * sends type 7.
     */
    @BindView(R.id.switch_OrdinaryExpress)
    Switch switch_OrdinaryExpress;
    /**
     * Loaded from matchPath and changed through initswitch_urgentExpress, which sends type 8.
     */
    @BindView(R.id.switch_urgentExpress)
    Switch switch_urgentExpress;
    /**
     * Shows logisticsPathNumberContent from the page data exactly as the server sends it, with no
     * formatting.
     */
    @BindView(R.id.logisticsPathNumberContentText)
    TextView logisticsPathNumberContentText;
    /**
     * Shows fastPathNumberContent from the page data as sent.
     */
    @BindView(R.id.fastPathNumberContentText)
    TextView fastPathNumberContentText;
    /**
     * Shows the do-not-disturb range as start~end. It is set either from the page data or from the
     * picker callback.
     */
    @BindView(R.id.DNDTime_Text)
    TextView DNDTime_Text;

    /**
     * Holds the most recent loading dialog. Each sender that shows a spinner replaces it, and both
     * listener callbacks dismiss whatever it holds when a reply comes in.
     */
    private Dialog dialog;

    /**
     * Holds the most recent request. Every sender rebuilds it, so it only ever refers to the last
     * request queued.
     */
    private Request<String> request;
    private final static String TAG = "6161";

    /**
     * Time-range picker, created anew each time the do-not-disturb row is tapped.
     */
    private FreeTimeDialog customDatePicker2;
    /**
     * Hold the HH:mm parts returned by the picker, which initData_DNDtime posts. The page-data
     * load does not write them; it only fills the label.
     */
    private String startTime, endTime;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    /**
     * Do-not-disturb on/off switch. It is loaded from noDisturbTimeFlag and changed through
     * initswitch_urgentlogistics, which sends type 9.
     */
    @BindView(R.id.switch_time)
    Switch switch_time;
    @BindView(R.id.wjy_kd_tab)
    ImageView wjy_kd_tab;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_reminder__settings_new_;
    }

    /**
     * Sets the title and shows the back tab first, then either loads the settings or, for a
     * visitor, leaves them unloaded.
     */
    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        initView();
        // Concatenating with an empty string turns whatever SharedPreferencesUtil returns into a
        // String before the emptiness check.
        String ACCOUNTID = "" + SharedPreferencesUtil.get(Order_reminder_Settings_new_Activity.this, "ACCOUNTID", "");
        // No account: nothing is fetched, but the switches are still shown with the checked state
        // the layout gives them. Taps on them then route to login in onClick.
        if (DataUtil.isEmpty(ACCOUNTID)) {
            switch_Voice.setVisibility(View.VISIBLE);
            switch_OrdinaryExpress.setVisibility(View.VISIBLE);
            switch_urgentExpress.setVisibility(View.VISIBLE);
            switch_time.setVisibility(View.VISIBLE);
        } else {
            // Logged in: the switches become visible only when case 0 of the listener applies the
            // loaded values.
            initData();
        }
    }

    private void initView() {
        // Title text for the shared bar layout.
        wjy_bar_title.setText("接单提醒设置");
        wjy_kd_tab.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the current settings by posting the page-data request with the auth headers under what
     * 0. The listener's case 0 maps the reply onto the switches and labels.
     */
    private void initData() {
        // A spinner is shown until the listener dismisses it in either onSucceed or onFailed.
        dialog = LoadingUtil.createLoadingDialog(this);
        dialog.show();
        request = NoHttp.createStringRequest("https://api.courier.example/br/courier/receiveOrderRemind/getPageData", RequestMethod.POST);
        // ONLY_REQUEST_NETWORK bypasses NoHttp's cache, so each load reflects the server's current
        // state rather than a stored copy.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        HashMap<String, String> map = new HashMap<>();
        if (request != null) {
            // Every request in this class sends the same three headers: the stored token as
            // Authorization, loginId as wjyId, and osType 2.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(Order_reminder_Settings_new_Activity.this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(Order_reminder_Settings_new_Activity.this, "loginId", ""));
            request.addHeader("osType", "2");
            // The what argument 0 is the id the listener branches on. The two flags are passed the
            // same way by every sender here.
            CallServer.getRequestInstance().add(Order_reminder_Settings_new_Activity.this, 0, request, httpListener, true, false);
        }
    }

    /**
     * Toggles do-not-disturb by posting type 9 to the change endpoint under what 5. onSucceed has
     * no branch for 5, so a reply only dismisses the spinner. onFailed flips switch_time back.
     */
    private void initswitch_urgentlogistics() {
        dialog = LoadingUtil.createLoadingDialog(this);
        dialog.show();
        request = NoHttp.createStringRequest("https://api.courier.example/br/courier/receiveOrderRemind/change", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        HashMap<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(Order_reminder_Settings_new_Activity.this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(Order_reminder_Settings_new_Activity.this, "loginId", ""));
            request.addHeader("osType", "2");

            // Only the type is posted, with no on/off value in the body.
            request.add("type", "9");//开关勿扰

            CallServer.getRequestInstance().add(Order_reminder_Settings_new_Activity.this, 5, request, httpListener, true, false);
        }
    }

    /**
     * Posts type 4 under what 4 without creating a loading dialog, so no spinner appears while it
     * runs. Case 4 of the listener handles the reply.
     */
    private void initswitch_Ordinarylogistics() {//开关普通物流
        request = NoHttp.createStringRequest("https://api.courier.example/br/courier/receiveOrderRemind/change", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        HashMap<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(Order_reminder_Settings_new_Activity.this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(Order_reminder_Settings_new_Activity.this, "loginId", ""));
            request.addHeader("osType", "2");
            // Type 4 pairs with what 4, and the listener's case 4 points to the list screen with
            // intentType 2.
            request.add("type", "4");
            CallServer.getRequestInstance().add(Order_reminder_Settings_new_Activity.this, 4, request, httpListener, true, false);
        }
    }

    /**
     * Sends the urgent-express change as type 8 under what 3. On success, case 3 registers the
     * matching push voice if the switch is now on. It may instead open a settings or
     * authentication prompt.
     */
    private void initswitch_urgentExpress() {//开关急速快递
        dialog = LoadingUtil.createLoadingDialog(this);
        dialog.show();
        request = NoHttp.createStringRequest("https://api.courier.example/br/courier/receiveOrderRemind/change", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        HashMap<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(Order_reminder_Settings_new_Activity.this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(Order_reminder_Settings_new_Activity.this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("type", "8");//开关急速快递
            CallServer.getRequestInstance().add(Order_reminder_Settings_new_Activity.this, 3, request, httpListener, true, false);
        }
    }

    /**
     * Sends the ordinary-express change as type 7 under what 2. Only the type is posted, so the
     * switch's local checked state is used afterwards, only to decide whether
     * voice_jpush.opSpecial runs.
     */
    private void initswitch_OrdinaryExpress() {//开关普通快递
        dialog = LoadingUtil.createLoadingDialog(this);
        dialog.show();
        request = NoHttp.createStringRequest("https://api.courier.example/br/courier/receiveOrderRemind/change", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        HashMap<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(Order_reminder_Settings_new_Activity.this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(Order_reminder_Settings_new_Activity.this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("type", "7");//开关普通快递
            CallServer.getRequestInstance().add(Order_reminder_Settings_new_Activity.this, 2, request, httpListener, true, false);
        }
    }


    /**
     * Sends the voice-reminder change as type 6 under what 1. On success, case 1 calls
     * voice_jpush.opNearby only if the switch ended up checked.
     */
    private void initswitch_voice() {//开关语音提醒
        dialog = LoadingUtil.createLoadingDialog(this);
        dialog.show();
        request = NoHttp.createStringRequest("https://api.courier.example/br/courier/receiveOrderRemind/change", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        HashMap<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(Order_reminder_Settings_new_Activity.this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(Order_reminder_Settings_new_Activity.this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("type", "6");//语音提醒
            CallServer.getRequestInstance().add(Order_reminder_Settings_new_Activity.this, 1, request, httpListener, true, false);
        }
    }


    /**
     * Saves the picked do-not-disturb range by posting the startTime and endTime fields under what
     * 6. The picker callback sets both fields just before calling this method, and it is the only
     * caller.
     */
    private void initData_DNDtime() {//DND_time  startTime  endTime
        dialog = LoadingUtil.createLoadingDialog(this);
        dialog.show();
        request = NoHttp.createStringRequest("https://api.courier.example/br/courier/receiveOrderRemind/saveTime", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        HashMap<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(Order_reminder_Settings_new_Activity.this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(Order_reminder_Settings_new_Activity.this, "loginId", ""));
            request.addHeader("osType", "2");
            // Both values are the HH:mm strings cut from the picker result, e.g. 22:30 and 07:00.
            request.add("startTime", startTime);
            request.add("endTime", endTime);
            CallServer.getRequestInstance().add(Order_reminder_Settings_new_Activity.this, 6, request, httpListener, true, false);
        }
    }


    /**
     * Single listener for every request in this class. The what id selects the branch, so a new
     * request needs an unused id here and, if its switch should roll back on failure, a case in
     * onFailed too.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // The spinner is dismissed before the status check, so it closes on every reply,
            // including non-200 ones.
            if (dialog != null) {
                dialog.dismiss();
            }
            // HTTP status taken from the response headers. Any status other than 200 skips parsing
            // and shows the generic server-error toast at the end.
            int code = response.getHeaders().getResponseCode();//服务器响应码
            if (code == 200) {
                // All requests in this class are POST, so their replies always reach the parsing
                // branch.
                if (RequestMethod.HEAD == response.request().getRequestMethod()) { // 请求方法为Head时，不需要处理返回的数据。
                } else {
                    JSONObject jsonObject = null;
                    // A body that is not valid JSON leaves jsonObject null. Every branch below
                    // checks for null, so such a reply changes nothing and shows no message.
                    try {
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The branch ids match the senders: 0 is the load, 1 voice, 2 ordinary
                    // express, 3 urgent express, 4 the type-4 change and 6 the time save. Id 5 has
                    // no branch.
                    switch (what) {
                        case 0:
                            try {
                                // A code of "0" in the JSON body means success. Any other code is
                                // either handled by a specific branch or shown as the server's
                                // message.
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    // GsonControl parses the result field into the settings bean.
                                    // Each string flag then drives one switch.
                                    Order_reminder_Settings_new_bean setting_bean = GsonControl.getPerson(jsonObject.getString("result"), Order_reminder_Settings_new_bean.class);
                                    String metaType = setting_bean.getNearbyOrder();
                                    // "1" checks the switch and "0" unchecks it. Any other value,
                                    // for example "2", leaves the switch in its current state.
                                    switch (metaType) {
                                        case "1":
                                            switch_Voice.setChecked(true);
                                            break;
                                        case "0":
                                            switch_Voice.setChecked(false);
                                            break;
                                        default:
                                            break;
                                    }
                                    // Each switch is made visible only after its value is applied,
                                    // so the user never sees it in an unloaded state.
                                    switch_Voice.setVisibility(View.VISIBLE);
                                    String specialLinePlaceOrder = setting_bean.getSpecialLinePlaceOrder();
                                    switch (specialLinePlaceOrder) {
                                        case "1":
                                            switch_OrdinaryExpress.setChecked(true);
                                            break;
                                        case "0":
                                            switch_OrdinaryExpress.setChecked(false);
                                            break;
                                        default:
                                            break;
                                    }
                                    String fastPathNumberContent = setting_bean.getFastPathNumberContent();
                                    String logisticsPathNumberContent = setting_bean.getLogisticsPathNumberContent();
                                    // Only an exact "1" turns switch_time on. Because equals is
                                    // called on the literal, null or any other value reads as off
                                    // without throwing.
                                    boolean NoDisturbTimeFlag = "1".equals(setting_bean.getNoDisturbTimeFlag());
                                    switch_time.setChecked(NoDisturbTimeFlag);
                                    switch_time.setVisibility(View.VISIBLE);
                                    switch_OrdinaryExpress.setVisibility(View.VISIBLE);
                                    // matchPath drives switch_urgentExpress, using the same 1/0
                                    // rule as the other flags.
                                    String EkdIndependentOrder = setting_bean.getMatchPath();
                                    switch (EkdIndependentOrder) {
                                        case "1":
                                            switch_urgentExpress.setChecked(true);
                                            break;
                                        case "0":
                                            switch_urgentExpress.setChecked(false);
                                            break;
                                        default:
                                            break;
                                    }
                                    switch_urgentExpress.setVisibility(View.VISIBLE);
                                    // Both count strings are shown unchanged, next to the two list
                                    // rows.
                                    logisticsPathNumberContentText.setText(logisticsPathNumberContent);
                                    fastPathNumberContentText.setText(fastPathNumberContent);
                                    // These locals shadow the startTime and endTime fields, so the
                                    // loaded range is only displayed. The fields change only when
                                    // the picker returns a range.
                                    String startTime = setting_bean.getStartTime();
                                    String endTime = setting_bean.getEndTime();
                                    // Example: a start of "22:00" and an end of "07:00" display as
                                    // 22:00~07:00.
                                    DNDTime_Text.setText(startTime + "~" + endTime);
                                } else if (jsonObject != null) {
                                    // Non-zero code: the server's message field is shown as a
                                    // toast, and the switches stay hidden.
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                // When the request was sent, the click had already toggled the
                                // switch. So a checked switch here means the reminder was turned
                                // on, and opNearby registers the push voice. Turning it off calls
                                // nothing here.
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    Log.i(TAG, "onSucceed: 变更成功");
                                    if (switch_Voice.isChecked()) {
                                        voice_jpush.opNearby(Order_reminder_Settings_new_Activity.this);
                                    }
                                } else if (jsonObject != null && jsonObject.getString("code").equals("10008")) {
                                    // Code 10008 unchecks the voice switch and shows no message.
                                    switch_Voice.setChecked(false);
                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    // opSpecial runs only if the change left the switch on.
                                    if (switch_OrdinaryExpress.isChecked()) {
                                        voice_jpush.opSpecial(Order_reminder_Settings_new_Activity.this);
                                    }
                                } else if (jsonObject != null && jsonObject.getString("code").equals("10008")) {
                                    switch_OrdinaryExpress.setChecked(false);
                                    // Every prompt in this listener is built with "0.85" and is
                                    // cancelable, with a cancel button that only dismisses it.
                                    wjy_state_dialog down_dialog = new wjy_state_dialog(Order_reminder_Settings_new_Activity.this).builder("0.85");
                                    down_dialog.setTitle("提示");
                                    down_dialog.setContext(jsonObject.getString("message"));
                                    down_dialog.setCancelable(true);
                                    down_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                        }
                                    });
                                    down_dialog.setPositiveButton("去设置", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                            Intent intent = new Intent(Order_reminder_Settings_new_Activity.this, Order_reminder_Settings_new_ListActivity.class);
                                            intent.putExtra("intentType", "1");//inteentype:1是设置多功能通知，2是设置物流特色通知
                                            startActivity(intent);
                                        }
                                    });
                                    down_dialog.show();
                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3:
                            try {
                                // Same success rule as case 1, but the push voice is registered
                                // through opwjyOrderline.
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    Log.i(TAG, "onSucceed: 变更成功");
                                    if (switch_urgentExpress.isChecked()) {
                                        voice_jpush.opwjyOrderline(Order_reminder_Settings_new_Activity.this);
                                    }
                                } else if (jsonObject != null && jsonObject.getString("code").equals("10008")) {
                                    // 10008 is handled as in case 2: the switch is unchecked and
                                    // the user is offered the list screen with intentType 1.
                                    switch_urgentExpress.setChecked(false);
                                    wjy_state_dialog down_dialog = new wjy_state_dialog(Order_reminder_Settings_new_Activity.this)
                                            .builder("0.85");
                                    down_dialog.setTitle("提示");
                                    down_dialog.setContext(jsonObject.getString("message"));
                                    down_dialog.setCancelable(true);
                                    down_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                        }
                                    });
                                    down_dialog.setPositiveButton("去设置", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                            Intent intent = new Intent(Order_reminder_Settings_new_Activity.this, Order_reminder_Settings_new_ListActivity.class);
                                            intent.putExtra("intentType", "1");//inteentype:1是设置多功能通知，2是设置物流特色通知
                                            startActivity(intent);
                                        }
                                    });
                                    down_dialog.show();
                                } else if (jsonObject != null && jsonObject.getString("code").equals("10009")) {
                                    switch_urgentExpress.setChecked(false);
                                    wjy_state_dialog down_dialog = new wjy_state_dialog(Order_reminder_Settings_new_Activity.this)
                                            .builder("0.85");
                                    down_dialog.setTitle("提示");
                                    down_dialog.setContext(jsonObject.getString("message"));
                                    down_dialog.setCancelable(true);
                                    down_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                        }
                                    });
                                    down_dialog.setPositiveButton("去认证", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                            Intent intent = new Intent(Order_reminder_Settings_new_Activity.this, TrucksAuthentication_Activity.class);
                                            startActivity(intent);
                                        }
                                    });
                                    down_dialog.show();
                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 4:
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    // On success only a log line is written, and no switch is
                                    // touched.
                                    Log.i(TAG, "onSucceed: 变更成功");
                                } else if (jsonObject != null && jsonObject.getString("code").equals("10008")) {
                                    wjy_state_dialog down_dialog = new wjy_state_dialog(Order_reminder_Settings_new_Activity.this)
                                            .builder("0.85");
                                    down_dialog.setTitle("提示");
                                    down_dialog.setContext(jsonObject.getString("message"));
                                    down_dialog.setCancelable(true);
                                    down_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                        }
                                    });
                                    down_dialog.setPositiveButton("去设置", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                            Intent intent = new Intent(Order_reminder_Settings_new_Activity.this, Order_reminder_Settings_new_ListActivity.class);
                                            intent.putExtra("intentType", "2");//inteentype:1是设置多功能通知，2是设置物流特色通知
                                            startActivity(intent);
                                        }
                                    });
                                    down_dialog.show();
                                } else if (jsonObject != null && jsonObject.getString("code").equals("10009")) {
                                    switch_urgentExpress.setChecked(false);
                                    wjy_state_dialog down_dialog = new wjy_state_dialog(Order_reminder_Settings_new_Activity.this)
                                            .builder("0.85");
                                    down_dialog.setTitle("提示");
                                    down_dialog.setContext(jsonObject.getString("message"));
                                    down_dialog.setCancelable(true);
                                    down_dialog.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                        }
                                    });
                                    down_dialog.setPositiveButton("去认证", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            down_dialog.dismiss();
                                            Intent intent = new Intent(Order_reminder_Settings_new_Activity.this, TrucksAuthentication_Activity.class);
                                            startActivity(intent);
                                        }
                                    });
                                    down_dialog.show();
                                } else if (jsonObject != null) {
                                    // Any other non-zero code shows the server message as a toast.
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 6:
                            try {
                                // A saved range needs no UI update, because the picker callback
                                // already set DNDTime_Text.
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    Log.i(TAG, "onSucceed: 变更成功");
                                } else if (jsonObject != null) {
                                    // A rejected save shows the server message, but the label
                                    // keeps the range the user picked.
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }

            } else {
                // Non-200 status: every request id gets the same long toast, and no switch is
                // changed.
                MyToast.show_long("服务器出错");
            }
        }

        // Failures are logged, the loading dialog is dismissed and a toggled switch is set back.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: " + exception);
            if (dialog != null) {
                dialog.dismiss();
            }
            // Negating the current state undoes the toggle the click made. For example: voice was
            // off, the click turned it on, the request failed, and setChecked(false) restores it.
            // Ids 0, 4 and 6 fall to default and leave the screen as it is.
            switch (what) {
                case 1:
                    switch_Voice.setChecked(!switch_Voice.isChecked());
                    break;
                case 2:
                    switch_OrdinaryExpress.setChecked(!switch_OrdinaryExpress.isChecked());
                    break;
                case 3:
                    switch_urgentExpress.setChecked(!switch_urgentExpress.isChecked());
                    break;
                case 5:
                    switch_time.setChecked(!switch_time.isChecked());
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Attaches plain click listeners to the three reminder switches. They use the same ACCOUNTID
     * check as onClick but do not uncheck the switch for a visitor.
     */
    private void init_switch() {
        switch_Voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ACCOUNTID = "" + SharedPreferencesUtil.get(Order_reminder_Settings_new_Activity.this, "ACCOUNTID", "");
                if (DataUtil.isEmpty(ACCOUNTID)) {
                    Intent intent = new Intent(Order_reminder_Settings_new_Activity.this, loginActivity.class);
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(Order_reminder_Settings_new_Activity.this);
                    startActivity(intent, options.toBundle());
                } else {
                    initswitch_voice();
                }
            }
        });
        switch_OrdinaryExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ACCOUNTID = "" + SharedPreferencesUtil.get(Order_reminder_Settings_new_Activity.this, "ACCOUNTID", "");
                if (DataUtil.isEmpty(ACCOUNTID)) {
                    Intent intent = new Intent(Order_reminder_Settings_new_Activity.this, loginActivity.class);
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(Order_reminder_Settings_new_Activity.this);
                    startActivity(intent, options.toBundle());
                } else {
                    initswitch_OrdinaryExpress();
                }
            }
        });
        switch_urgentExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ACCOUNTID = "" + SharedPreferencesUtil.get(Order_reminder_Settings_new_Activity.this, "ACCOUNTID", "");
                if (DataUtil.isEmpty(ACCOUNTID)) {
                    Intent intent = new Intent(Order_reminder_Settings_new_Activity.this, loginActivity.class);
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(Order_reminder_Settings_new_Activity.this);
                    startActivity(intent, options.toBundle());
                } else {
                    initswitch_urgentExpress();
                }
            }
        });
    }

    /**
     * Builds and shows the time-range picker. When the user confirms, handle receives two
     * date-time strings, keeps their time parts, shows them and saves them.
     */
    private void initView_time() {
        // The bounds span 00:00 to 23:59 of one fixed day, so only the time of day is picked.
        customDatePicker2 = new FreeTimeDialog(this, new FreeTimeDialog.ResultHandler() {
            @Override
            public void handle(String time, String timeEnd) {
                if (time != null) {
                    // 只保留时分部分
                    String substring = time.substring(11, time.length());
                    // Index 11 skips the ten-character date and the space after it. For example,
                    // "2100-01-01 22:30" becomes "22:30"; the end string is cut the same way.
                    startTime = substring;
                    String substring_end = timeEnd.substring(11, timeEnd.length());
                    endTime = substring_end;
                    // Fields and label are set before the save is sent. The label therefore shows
                    // the new range even if the request later fails, since onFailed restores
                    // nothing for what 6.
                    DNDTime_Text.setText(substring + "~" + substring_end);
                    initData_DNDtime();
                }
            }
            @Override
            public void handle_end(String time) {
            }
        }, "2100-01-01 00:00", "2100-01-01 23:59");
        customDatePicker2.showNYRTime(false);
        customDatePicker2.setIsLoop(true);
        customDatePicker2.setCancelable(true);
        String time_type = "NDNTime".toString();
        customDatePicker2.showType(time_type);
        // The picker opens at 00:00 of the fixed day.
        customDatePicker2.show("2100-01-01 00:00");
    }

    /**
     * ButterKnife routes clicks on these ids here. Every row except back first checks the stored
     * ACCOUNTID and sends a visitor to login with a scene-transition animation.
     */
    @OnClick({R.id.switch_Voice, R.id.switch_OrdinaryExpress, R.id.switch_urgentExpress,
            R.id.switch_time, R.id.logistics_button, R.id.Express_button, R.id.back,
            R.id.DNDTime_Relative})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            // A Switch toggles itself before its click listener runs, so the request follows the
            // new state. For a visitor the switch is forced back off, because the toggle cannot be
            // saved.
            case R.id.switch_Voice:
                String ACCOUNTID = "" + SharedPreferencesUtil.get(Order_reminder_Settings_new_Activity.this, "ACCOUNTID", "");
                if (DataUtil.isEmpty(ACCOUNTID)) {
                    intent = new Intent(Order_reminder_Settings_new_Activity.this, loginActivity.class);
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(Order_reminder_Settings_new_Activity.this);
                    startActivity(intent, options.toBundle());
                    switch_Voice.setChecked(false);
                } else {
                    initswitch_voice();
                }
                break;
            // Same pattern as the voice switch, leading to initswitch_OrdinaryExpress.
            case R.id.switch_OrdinaryExpress:
                String ACCOUNTID2 = "" + SharedPreferencesUtil.get(Order_reminder_Settings_new_Activity.this, "ACCOUNTID", "");
                if (DataUtil.isEmpty(ACCOUNTID2)) {
                    intent = new Intent(Order_reminder_Settings_new_Activity.this, loginActivity.class);
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(Order_reminder_Settings_new_Activity.this);
                    startActivity(intent, options.toBundle());
                    switch_OrdinaryExpress.setChecked(false);
                } else {
                    initswitch_OrdinaryExpress();
                }
                break;
            // Same pattern, leading to initswitch_urgentExpress.
            case R.id.switch_urgentExpress:
                String ACCOUNTID3 = "" + SharedPreferencesUtil.get(Order_reminder_Settings_new_Activity.this, "ACCOUNTID", "");
                if (DataUtil.isEmpty(ACCOUNTID3)) {
                    intent = new Intent(Order_reminder_Settings_new_Activity.this, loginActivity.class);
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(Order_reminder_Settings_new_Activity.this);
                    startActivity(intent, options.toBundle());
                    switch_urgentExpress.setChecked(false);
                } else {
                    initswitch_urgentExpress();
                }
                break;
            // switch_time is saved through initswitch_urgentlogistics, which posts type 9. A
            // failure flips the switch back in onFailed.
            case R.id.switch_time:
                String ACCOUNTID4 = "" + SharedPreferencesUtil.get(Order_reminder_Settings_new_Activity.this, "ACCOUNTID", "");
                if (DataUtil.isEmpty(ACCOUNTID4)) {
                    intent = new Intent(Order_reminder_Settings_new_Activity.this, loginActivity.class);
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(Order_reminder_Settings_new_Activity.this);
                    startActivity(intent, options.toBundle());
                    switch_time.setChecked(false);
                } else {
                    initswitch_urgentlogistics();
                }


                break;
            // Both list rows open the same activity and differ only in the intentType extra. A
            // visitor goes to login instead.
            case R.id.logistics_button://跳转物流特色
                String ACCOUNTID6 = "" + SharedPreferencesUtil.get(Order_reminder_Settings_new_Activity.this, "ACCOUNTID", "");
                if (DataUtil.isEmpty(ACCOUNTID6)) {
                    intent = new Intent(Order_reminder_Settings_new_Activity.this, loginActivity.class);
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(Order_reminder_Settings_new_Activity.this);
                    startActivity(intent, options.toBundle());
                } else {
                    intent = new Intent(this, Order_reminder_Settings_new_ListActivity.class);
                    intent.putExtra("intentType", "2");//inteentype:1是设置多功能通知，2是设置物流特色通知
                    startActivity(intent);
                }
                break;
            case R.id.Express_button://跳转多功能
                String ACCOUNTID5 = "" + SharedPreferencesUtil.get(Order_reminder_Settings_new_Activity.this, "ACCOUNTID", "");
                if (DataUtil.isEmpty(ACCOUNTID5)) {
                    intent = new Intent(Order_reminder_Settings_new_Activity.this, loginActivity.class);
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(Order_reminder_Settings_new_Activity.this);
                    startActivity(intent, options.toBundle());
                } else {
                    intent = new Intent(this, Order_reminder_Settings_new_ListActivity.class);
                    intent.putExtra("intentType", "1");//inteentype:1是设置多功能通知，2是设置物流特色通知
                    startActivity(intent);
                }
                break;
            // A new picker opens on each tap, and the save happens in its callback, not here.
            case R.id.DNDTime_Relative:
                String ACCOUNTID7 = "" + SharedPreferencesUtil.get(Order_reminder_Settings_new_Activity.this, "ACCOUNTID", "");
                if (DataUtil.isEmpty(ACCOUNTID7)) {
                    intent = new Intent(Order_reminder_Settings_new_Activity.this, loginActivity.class);
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(Order_reminder_Settings_new_Activity.this);
                    startActivity(intent, options.toBundle());
                    switch_Voice.setChecked(false);
                } else {
                    initView_time();
                }
                break;
            default:
                break;
        }
    }
}
