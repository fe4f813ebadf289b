/*
 * Shows the courier's personal center screen and keeps it in step with the server. Setup queues
 * requests for member info, the rules page address and the joinable count, then attaches the
 * order-reminder switch listener. onResume requests member info and courier settings again. Each
 * request carries its own what code, and one shared HttpListener switches on that code to update
 * views and fields. The click handlers then read those fields (flag, face_if, url,
 * chargeStandardPageUrl, openChargeStandardPageFlag), so a tap made before the matching response
 * arrives sees the default values.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.me.activity.activity.melingqianActivity;
import com.example.administrator.wangjie.me.activity.bean.lianlian_ifuser_bean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.add_user_Activity;
import com.example.administrator.wangjie.pay.face_discern.bean.face_getStatus_bean;
import com.example.administrator.wangjie.pay.face_discern.face_detectionActivity;
import com.example.administrator.wangjie.wangjie_you.add_user_three_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui.TrucksAuthentication_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.bean.iAmCourier_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.bean.myjoinnumber_bean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class courierMyActivity extends BaseWjActivity {


    /**
     * Log tag used by every log call in this activity.
     */
    private static final String TAG = "6161";
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.wjy_kd_tab)
    ImageView wjy_kd_tab;
    @BindView(R.id.joinNumber)
    TextView joinNumber;
    @BindView(R.id.IfCertification)
    TextView IfCertification;
    @BindView(R.id.Order_reminder_Settings_text)
    TextView Order_reminder_Settings_text;

    /**
     * Every initData_ method overwrites this one field before queueing. Responses are told apart
     * by the what code passed to CallServer, not by this reference.
     */
    private Request<String> request;

    @BindView(R.id.Order_reminder_service_Switch)
    Switch Order_reminder_service_Switch;

    /**
     * Holds setAble from the what=1 response. It stays null until that response arrives, so before
     * then the switch listener treats reminder settings as incomplete.
     */
    private String Order_reminder_Settings_str;
    @BindView(R.id.recommend_image)
    ImageView recommend_image;

    @BindView(R.id.TrucKsAuthentication_text)
    TextView TrucKsAuthentication_text;
    @BindView(R.id.carAuthDiscountLimitText)
    TextView carAuthDiscountLimitText;

    /**
     * Rules page address taken from the what=3 response. It stays null until that response arrives
     * and is passed as the "post" extra when MyRule is tapped.
     */
    private String url;
    private String idCard;
    private String name;

    /**
     * Filled from the what=1 response and opened when MyStandard is tapped while
     * openChargeStandardPageFlag is "1".
     */
    private String chargeStandardPageUrl;
    /**
     * The default "0" makes a MyStandard tap show the hint dialog until a what=1 response sets
     * another value.
     */
    private String openChargeStandardPageFlag = "0";
    /**
     * Certification state read by the certification_relative click. 1 means no wallet, 2 means not
     * verified, 3 shows a contact notice and 4 means verified. The initial 0 matches no case, so a
     * tap before member info arrives does nothing.
     */
    private int flag = 0;
    /**
     * Set from faceFlag in the what=5 response ("1" gives "no", anything else gives "yes"). It is
     * passed as an extra to the wallet-opening screen.
     */
    private String face_if = "yes";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_courier_my;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {

        // Sets the bar title, shows the tab image, then queues the startup requests.
        wjy_bar_title.setText("自邮人中心");
        wjy_kd_tab.setVisibility(View.VISIBLE);


        // Each request uses its own what code (5, 3, 0), so the shared listener can tell their
        // responses apart.
        initData_kaihu_new();
        initData_webUrl();
        initData_joinNumber();
        // Only attaches the listener here. The switch's checked state is set later from the what=1
        // response.
        initView_Switch();


    }

    /**
     * Builds a fresh Random and returns nextInt(1000000) as a decimal string with no padding, so
     * 42 gives "42" and 999999 gives "999999".
     */
    public String random() {
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for member info and courier settings again each time the screen comes back, so
        // changes made in screens started from here show up on return.
        initData_kaihu_new();
        initData_iAmCourier();
    }



    /**
     * Sends osType "2" as a body parameter along with the token and loginId headers. The what=1
     * response fills the switch, reminder text, recommend image, truck auth text, discount text
     * and the two charge-standard fields.
     */
    private void initData_iAmCourier() {
        request = NoHttp.createStringRequest("https://api.service.example/br/courier/iAmCourier", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // Token and loginId are read with "" as the default, and the "" + concatenation turns
            // whatever get returns into a String header value.
            request.addHeader("Authorization","" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("osType","2");
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * Called only from the switch listener once reminder settings are complete. The what=6
     * response only logs its result, and the switch keeps the state the user gave it.
     */
    private void initData_changeService() {
        request = NoHttp.createStringRequest("https://api.service.example/br/courier/orderRemind/changeService", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization","" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("osType","2");
            CallServer.getRequestInstance().add(this, 6, request, httpListener, true, false);
        }
    }



    /**
     * Sends no auth headers, only type "1". The what=3 response stores its result string into url
     * for the rules page.
     */
    private void initData_webUrl() {
        request = NoHttp.createStringRequest("https://api.service.example/br/config/getH5Page", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.add("type", "1");
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
        }
    }
    /*开户新接口*/
    private void initData_kaihu_new() {

        // Member info request (what=5). Its response decides flag and face_if from the
        // wallet-opened and face flags.
        request = NoHttp.createStringRequest("https://api.service.example/br/member/getMemberInfo", RequestMethod.POST);//POST
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        if (request != null) {
            request.addHeader("Authorization","" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType","2");
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);

        }
    }

    //是否认证

    private void initData_idif() {

        // Real-person status request (what=2). Its response sets flag to 4 or 2 and updates the
        // certification text.
        request = NoHttp.createStringRequest("https://api.service.example/br/realPersonAuth/getStatus", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        if (request != null) {
            request.addHeader("Authorization","" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);

        }
    }

    /**
     * courierId in the body is the same loginId sent in the wallet header. The what=0 response
     * writes the count into joinNumber.
     */
    private void initData_joinNumber() {
        request = NoHttp.createStringRequest("https://api.service.example/br/depositCash/getNumber", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization","" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("courierId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }


    /*
    * 接单提醒Switch
    * */
    private void initView_Switch() {
        // Switch listener that turns the order reminder service on or off, provided reminder
        // settings are complete.
        Order_reminder_service_Switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //判断是否按压
                if (!buttonView.isPressed()) {//按压就执行
                    return;
                }
                // Only setAble "1" sends the change. Otherwise the switch is forced off. If it was
                // just turned on, that setChecked(false) fires this listener again, reaches this
                // branch, and calls setChecked(false) on an already-off switch, so there is no
                // further callback.
                if ("1".equals(Order_reminder_Settings_str)) {
                    initData_changeService();
                } else {

                    Order_reminder_service_Switch.setChecked(false);

                    MyToast.show_long("请先完善订单提醒设置后再开启");
                }
            }


        });

    }

    /**
     * Single handler for every request in this activity. The what codes are 0 joinable count, 1
     * courier settings, 2 auth status, 3 rules URL, 5 member info and 6 switch change.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);

            // Only HTTP 200 is processed. Any other code falls through with no UI change and no
            // message.
            if (response.getHeaders().getResponseCode() == 200) {// 这里是HTTP的响应码，不是业务的响应码
                // 请求成功。
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {

                    JSONObject object = null;
                    try {
                        // If the body isn't valid JSON, object stays null. Each case checks for
                        // null before reading "code" or "message".
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    // There is no case 4. A code without a case, or a null object, leaves the
                    // screen unchanged.
                    switch (what) {

                        case 0:

                            try {
                                // A "code" of "0" means success. Any other code shows the server's
                                // "message" as a toast. A missing key makes getString throw, and
                                // the catch below logs it, which stops the remaining view updates
                                // for this response.
                                if (object != null && object.getString("code").equals("0")) {//请求数据 是code 相当于是否成功标志。
                                    String result = object.getString("result");

                                    myjoinnumber_bean register = GsonControl.getPerson(result,myjoinnumber_bean.class);

                                    if (register!= null) {
                                        // Appends the count unit to canNumber, so 3 becomes "3笔".
                                        joinNumber.setText(register.getCanNumber()+"笔");

                                    }
                                } else if (object != null) {
                                    /*请求数据  message  相当于是失败的信息。*/


                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                        case 1:

                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    String result = object.getString("result");

                                    iAmCourier_bean iAmCourier_bean = GsonControl.getPerson(result,com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.bean.iAmCourier_bean.class);

                                    if (iAmCourier_bean!= null) {

                                        // Stored for the switch listener, which allows
                                        // changeService only when this is "1".
                                        Order_reminder_Settings_str= iAmCourier_bean.getSetAble();

                                        // serviceAble "1" checks the switch and "0" unchecks it.
                                        // Any other value leaves the switch and text as they were.
                                        switch (iAmCourier_bean.getServiceAble()) {
                                            case "1":
                                                Order_reminder_service_Switch.setChecked(true);
                                                Order_reminder_Settings_text.setText("已开启");

                                                break;
                                            case "0":
                                                Order_reminder_service_Switch.setChecked(false);
                                                Order_reminder_Settings_text.setText("未开启");
                                                break;
                                        }

                                        // setAble "1" hides the recommend image and "0" shows it.
                                        // Other values leave its visibility unchanged.
                                        switch (iAmCourier_bean.getSetAble()) {
                                            case "1":

                                                recommend_image.setVisibility(View.GONE);
                                                break;
                                            case "0":

                                                recommend_image.setVisibility(View.VISIBLE);
                                                break;
                                        }
                                        // The discount text is shown only when DataUtil.isEmpty
                                        // reports content. Otherwise the view is hidden, so stale
                                        // text from an earlier response never lingers.
                                        if(!DataUtil.isEmpty(iAmCourier_bean.getCarAuthDiscountLimitText())){
                                            carAuthDiscountLimitText.setText(iAmCourier_bean.getCarAuthDiscountLimitText());
                                            carAuthDiscountLimitText.setVisibility(View.VISIBLE);
                                        }else{
                                            carAuthDiscountLimitText.setVisibility(View.GONE);
                                        }
                                        TrucKsAuthentication_text.setText(iAmCourier_bean.getCarAuthStatusStr());


                                        // These two values decide what a MyStandard tap does: show
                                        // the hint dialog or open the charge page.
                                        chargeStandardPageUrl = iAmCourier_bean.getChargeStandardPageUrl();
                                        openChargeStandardPageFlag = iAmCourier_bean.getOpenChargeStandardPageFlag();

                                    }
                                } else if (object != null) {
                                /*请求数据  message  相当于是失败的信息。*/

                                    MyToast.show(object.getString("message"));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                        case 2:

                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    String result = object.getString("result");

                                    face_getStatus_bean face_getStatus_bean= GsonControl.getPerson(result,com.example.administrator.wangjie.pay.face_discern.bean.face_getStatus_bean.class);
                                    if (face_getStatus_bean!= null) {

                                        // faceStatus "2" counts as verified and sets flag 4. Any
                                        // other value, including null, sets flag 2.
                                        if ("2".equals(face_getStatus_bean.getFaceStatus())) {

                                            Log.i(TAG, "onSucceed: 人脸身份证识别成功2222");
                                            IfCertification.setText("已认证");
                                            flag = 4;


                                        } else {
                                            //识别失败
                                            Log.i(TAG, "onSucceed: 人脸身份证识别失败或者未认证1133");

                                            IfCertification.setText("未认证");
                                            flag = 2;

                                        }
                                    }
                                } else if (object != null) {
                                    /*请求数据  message  相当于是失败的信息。*/

                                    MyToast.show_long(object.getString("message"));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                        case 3:
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    String result = object.getString("result");
                                    // Stored unchanged and passed on as the rules page address.
                                    url=result;
                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;

                        case 5://链联用户信息
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    String result = object.getString("result");
                                    lianlian_ifuser_bean lianlian_ifuser_bean = GsonControl.getPerson(result,com.example.administrator.wangjie.me.activity.bean.lianlian_ifuser_bean.class);

                                    if (lianlian_ifuser_bean != null) {

                                        // This face_if mapping is passed along when the
                                        // wallet-opening screen is started.
                                        if ("1".equals(lianlian_ifuser_bean.getFaceFlag())) {
                                            face_if = "no";
                                        } else {
                                            face_if = "yes";
                                        }

                                        // Wallet not opened gives flag 1. Opened with faceFlag "1"
                                        // gives flag 4. Opened with any other faceFlag gives flag
                                        // 2. For example, alreadyOpenWalletFlag "1" with faceFlag
                                        // "0" shows "未认证" and flag 2.
                                        if ("1".equals(lianlian_ifuser_bean.getAlreadyOpenWalletFlag())) {

                                            if ("1".equals(lianlian_ifuser_bean.getFaceFlag())) {
                                                flag = 4;
                                                IfCertification.setText("已认证");
                                            } else {
                                                IfCertification.setText("未认证");
                                                flag = 2;
                                            }

                                        } else {
                                            flag = 1;
                                            IfCertification.setText("未认证");
                                        }

                                    }
                                } else if (object != null) {
                                /*请求数据  message  相当于是失败的信息。*/

                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;

                        case 6:
                            try {

                                if (object != null && object.getString("code").equals("0")) {
                                    // On success only the result is logged. The switch already
                                    // shows the state the user chose.
                                    Log.i(TAG, "onSucceed: 666666666666"+object.getString("result"));


                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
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


            Log.e(TAG, "onFailed: " + exception);
        }
    };


    /**
     * Confirm dialog whose positive button opens add_user_three_Activity and dismisses the dialog,
     * and whose negative button only dismisses it.
     */
    private void ask_id() {
        final wjy_state_dialog wjy_state_dialogv = new wjy_state_dialog(this).builder("0.85");

        wjy_state_dialogv.setTitle("实名认证");

        wjy_state_dialogv.setContext("您的旺街账户暂未进行实名验证，是否进行实名认证？");

        wjy_state_dialogv.setCancelable(true);

        wjy_state_dialogv.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                wjy_state_dialogv.dismiss();
            }
        });
        wjy_state_dialogv.setPositiveButton("实名认证", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(courierMyActivity.this, add_user_three_Activity.class);

                startActivity(intent);

                wjy_state_dialogv.dismiss();
            }
        });

        wjy_state_dialogv.show();
    }

    /**
     * Every listed view id goes to this one method, and the switch below picks the action by id.
     */
    @OnClick({R.id.back, R.id.joinNumber_relative, R.id.certification_relative,R.id.MyRule,
            R.id.Order_reminder_Settings_relative,R.id.Mywallet_relative,R.id.TrucKsAuthentication_relative
            ,R.id.earnings_relative,R.id.MyStandard


    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.joinNumber_relative:
                startActivity(new Intent(this, joinNumberActivity.class));
                break;
            case R.id.certification_relative:

                // Branches on the flag set by the what=2 or what=5 response. Any value without a
                // case, such as the initial 0, does nothing.
                switch (flag) {
                    case 1:

                        // No wallet yet, so a confirmed dialog opens add_user_Activity with
                        // face_if.
                        final wjy_state_dialog wjy_state_dialogtwo = new wjy_state_dialog(this).builder("0.85");

                        wjy_state_dialogtwo.setTitle("提示");
                        wjy_state_dialogtwo.setContext("尚未开通旺街钱包");

                        wjy_state_dialogtwo.setContext2("是否前往开通？");

                        wjy_state_dialogtwo.setCancelable(true);

                        wjy_state_dialogtwo.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                wjy_state_dialogtwo.dismiss();
                            }
                        });
                        wjy_state_dialogtwo.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                wjy_state_dialogtwo.dismiss();
                                Intent intent = new Intent(courierMyActivity.this, add_user_Activity.class);
                                // Carries the face state from the member info response to the
                                // wallet-opening screen.
                                intent.putExtra("face_if", face_if);

                                startActivity(intent);

                            }
                        });
                        wjy_state_dialogtwo.show();

                        break;
                    case 2:

                        // Wallet opened but not verified, so a confirmed dialog opens face
                        // detection.
                        final wjy_state_dialog wjy_state_dialog2 = new wjy_state_dialog(this).builder("0.85");

                        wjy_state_dialog2.setTitle("尚未实名认证");

                        wjy_state_dialog2.setContext("是否去认证");

                        wjy_state_dialog2.setCancelable(true);

                        wjy_state_dialog2.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                wjy_state_dialog2.dismiss();
                            }
                        });
                        wjy_state_dialog2.setPositiveButton("去认证", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                wjy_state_dialog2.dismiss();
                                Intent intent = new Intent(courierMyActivity.this, face_detectionActivity.class);
                                startActivity(intent);
                            }
                        });
                        wjy_state_dialog2.show();
                        break;
                    case 3:

                        // Notice dialog whose only action, confirm, dismisses it.
                        final wjy_state_dialog dialog3 = new wjy_state_dialog(this).builder("0.85");
                        dialog3.setTitle("提示");
                        dialog3.setContext("暂时无法开通旺街钱包，请联系客服");

                        dialog3.setCancelable(true);

                        dialog3.setNegativeButton("", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                dialog3.dismiss();
                            }
                        });
                        dialog3.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog3.dismiss();
                            }
                        });
                        dialog3.show();
                        break;
                    // Already verified, so a tap does nothing.
                    case 4:


                        break;
                }


                break;


            case R.id.Mywallet_relative:

                startActivity(new Intent(this, melingqianActivity.class));

                break;

            case R.id.Order_reminder_Settings_relative:
                startActivity(new Intent(this, Order_reminder_Settings_new_Activity.class));
                break;
            case R.id.TrucKsAuthentication_relative:
               startActivity(new Intent(this,TrucksAuthentication_Activity.class));
                break;
            case R.id.MyRule:

                Intent intent = new Intent(this, courierRuleActivity.class);

                // url is null if the what=3 response has not arrived or was not a success.
                intent.putExtra("post", url);
                intent.putExtra("name", "自邮规则");
                startActivity(intent);
                break;
            case R.id.earnings_relative:

                startActivity(new Intent(this, earningsActivity.class));


                break;

            case R.id.MyStandard:
                // "0" shows a hint pointing to the rules page. "1" opens chargeStandardPageUrl in
                // courierRuleActivity. Any other value does nothing.
                switch (openChargeStandardPageFlag){
                    case "0":
                        final wjy_state_dialog wjy_state_dialogtwo = new wjy_state_dialog(this).builder("0.85");

                        wjy_state_dialogtwo.setTitle("");
                        wjy_state_dialogtwo.setContext("货车认证后可查看完整的收费标准或在《自邮规则》中了解大概");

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
                        break;
                    case "1":
                        Intent intent1 = new Intent(this, courierRuleActivity.class);

                        // The charge page address comes from the latest what=1 response.
                        intent1.putExtra("post",chargeStandardPageUrl );
                        intent1.putExtra("name", "接单服务费收费标准");
                        startActivity(intent1);
                        break;
                }

                break;
            default:

                break;
        }
    }


}
