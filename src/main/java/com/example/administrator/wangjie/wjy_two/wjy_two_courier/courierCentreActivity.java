/*
 * Drives the courier centre screen: it loads the courier's summary and wallet/verification state
 * from the server and turns them into badges, counts, notices and click behaviour. Every request
 * is sent through CallServer with the one shared httpListener, and the integer "what" passed with
 * each request picks the branch in onSucceed that handles its reply. Those branches write the
 * views and the fields flag, url, face_if, chargeStandardPageUrl and openChargeStandardPageFlag.
 * The click handlers later read those fields to choose a dialog or a destination, so their
 * behaviour depends on which replies have already arrived. Transfer receipt runs as a chain:
 * transfer click with flag 4, then the camera permission check, then the scanner, then
 * onActivityResult, then initData_zhuandan, then the what 4 toast.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier;

import android.Manifest;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.example.administrator.wangjie.login.Activity.Activity.loginActivity;
import com.example.administrator.wangjie.me.activity.activity.feedbackActivity;
import com.example.administrator.wangjie.me.activity.activity.melingqianActivity;
import com.example.administrator.wangjie.me.activity.bean.lianlian_ifuser_bean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.add_user_Activity;
import com.example.administrator.wangjie.pay.face_discern.face_detectionActivity;
import com.example.administrator.wangjie.wangjie_you.dialog.zhuandan_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.ExpertListActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean.courierCentre_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.Order_reminder_Settings_new_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui.TrucksAuthentication_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.bean.iAmCourier_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.earningsActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.joinNumberActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indentTwo.courier_TabTwoActivity;
import com.github.shenyuanqing.zxingsimplify.zxing.Activity.CaptureActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class courierCentreActivity extends BaseWjActivity {
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;

    @BindView(R.id.name_addresser)
    TextView name_addresser;
    @BindView(R.id.JD_DeliveryGoods_num)
    TextView JD_DeliveryGoods_num;
    @BindView(R.id.JD_CollectGoods_num)
    TextView JD_CollectGoods_num;
    @BindView(R.id.authFlag_imageView)
    ImageView authFlag_imageView;
    @BindView(R.id.memberSex_imageView)
    ImageView memberSex_imageView;
    /**
     * The checked state has two sources. It is overwritten from the server's voiceFlag on every
     * centre-data reply (what 0). It also toggles when the user taps it, and that tap sends
     * initswitch_voice.
     */
    @BindView(R.id.switch_Voice)
    Switch switch_Voice;
    @BindView(R.id.noticeText)
    TextView noticeText;
    @BindView(R.id.noticeText_Invoice)
    TextView noticeText_Invoice;
    /**
     * Made visible only once a centre-data reply with a non-null bean has been handled, which is
     * when the online line count has been filled in.
     */
    @BindView(R.id.upSpecialLineNumberRelative)
    RelativeLayout upSpecialLineNumberRelative;
    @BindView(R.id.upSpecialLineNumber_text)
    TextView upSpecialLineNumber_text;
    @BindView(R.id.carAuthDiscountLimitText)
    TextView carAuthDiscountLimitText;
    /**
     * Shown when flag becomes 1 or 2 and hidden when flag becomes 4, all inside the member-info
     * branch (what 5).
     */
    @BindView(R.id.CertificationNoFlag)
    TextView CertificationNoFlag;
    @BindView(R.id.carAuthFlag_image)
    ImageView carAuthFlag_image;
    @BindView(R.id.receiveOrderRemindNoFlag)
    TextView receiveOrderRemindNoFlag;
    @BindView(R.id.wodezhuanxian_Linear)
    LinearLayout wodezhuanxian_Linear;

    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;



    /**
     * Every init method reassigns this one field. Each request is handed to CallServer straight
     * after it is built, and nothing reads the field afterwards, so the overwrite does not affect
     * requests already queued.
     */
    private Request<String> request;
    /**
     * Request code for the scanner activity. onActivityResult compares against it, so the two must
     * stay in step.
     */
    private static final int REQUEST_SCAN = 0;
    /**
     * Wallet/verification state, written only by the member-info reply (what 5). It is 1 when the
     * wallet is not open, 2 when the wallet is open but the face flag is not "1", and 4 when the
     * wallet is open and the face flag is "1". It stays 0 until that reply arrives, and 0 matches
     * no case in either click switch, so those clicks do nothing before then.
     */
    private int flag=0;
    /**
     * Set from the result of the H5 page request (what 3) and passed as the "post" extra when
     * Invoice_Linear is clicked. Until that reply arrives the extra is null.
     */
    private String url; //自邮规则  H5页面
    /**
     * Passed as the "face_if" extra to add_user_Activity. The member-info reply sets it to "no"
     * when faceFlag is "1" and to "yes" otherwise.
     */
    private String face_if="yes";
    private static final String TAG = "6161";
    /**
     * Copied from the centre-data reply. It is only used when openChargeStandardPageFlag is "1",
     * as the page handed to courierRuleActivity.
     */
    private String chargeStandardPageUrl;//收费标准页面
    /**
     * Written only by the carAuthFlag switch in the centre-data reply. An empty value or any value
     * other than "0" or "1" leaves the previous value in place, so the charge-standard click keeps
     * its old behaviour.
     */
    private String openChargeStandardPageFlag="0";//默认为0   0:未货车认证   1：已货车认证



    /**
     * Single callback for every request on this screen. Replies are handled only when the HTTP
     * status is 200 and the method is not HEAD; any other reply ends silently, with no toast and
     * no view change.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i("6161", "onSucceed: "+response);
            // A non-200 status falls through every branch, so a server error leaves the screen
            // showing whatever the last good reply set.
            if (response.getHeaders().getResponseCode() == 200) { // 请求成功
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject json = null;
                    try {
                        // The body must be a JSON object. If it is not, the constructor throws
                        // JSONException, the outer catch prints the stack trace, and no branch
                        // runs.
                        json = new JSONObject(response.get());
                        // The what values map to senders as follows: 0 is initdata_centre, 1 is
                        // initData_iAmCourier, 3 is initData_webUrl, 4 is initData_zhuandan, 5 is
                        // initData_kaihu_new and 6 is initswitch_voice. Any other value matches no
                        // case and is ignored.
                        switch (what) {
                            case 0: // 自邮人中心数据
                                try {
                                    // Each branch accepts only code "0". For any other code it
                                    // toasts the server's message and returns. If a key is
                                    // missing, getString throws JSONException, which the inner
                                    // catch prints.
                                    if (json == null || !json.getString("code").equals("0")) {
                                        MyToast.show(json.getString("message"));
                                        return;
                                    }

                                    // GsonControl turns the "result" string into the bean. The
                                    // null check skips all view updates when no bean comes back.
                                    courierCentre_bean person = GsonControl.getPerson(json.getString("result"),courierCentre_bean.class);
                                    if (person != null){
                                        name_addresser.setText(person.getMemberName());//名字
                                        // The count is concatenated with a suffix. For example, a
                                        // count of 3 displays as "3条在线".
                                        upSpecialLineNumber_text.setText(person.getUpSpecialLineNumber()+"条在线");//在线单数
                                        upSpecialLineNumberRelative.setVisibility(View.VISIBLE);//在线

                                        chargeStandardPageUrl=person.getChargeStandardPageUrl();//收费标准页面
                                        // There are four paths for the deposit notice. An empty
                                        // flag hides both notices. "1" shows noticeText only. "0"
                                        // hides noticeText and shows noticeText_Invoice with the
                                        // receivable-number text, or hides it too when that text
                                        // is empty. Any other value leaves both notices as they
                                        // were.
                                        if (!DataUtil.isEmpty(person.getDepositCashInfiniteFlag())){//（0：不是无限额提问 1：无限额提问）
                                            switch (person.getDepositCashInfiniteFlag()){
                                                case "1"://无限金额
                                                    noticeText.setVisibility(View.VISIBLE); //自邮金额提示
                                                    noticeText_Invoice.setVisibility(View.GONE);
                                                    break;
                                                case "0"://非无限金额
                                                    noticeText.setVisibility(View.GONE); //自邮金额提示
                                                    if (!DataUtil.isEmpty(person.getCourierCanReceiveNumber())){
                                                        noticeText_Invoice.setVisibility(View.VISIBLE);
                                                        noticeText_Invoice.setText(person.getCourierCanReceiveNumber());
                                                    }else {
                                                        noticeText_Invoice.setVisibility(View.GONE);
                                                    }
                                                    break;
                                            }
                                        }else {
                                            noticeText.setVisibility(View.GONE); //自邮金额提示
                                            noticeText_Invoice.setVisibility(View.GONE);
                                        }
                                        // "0" shows the discount-limit text, hides the truck badge
                                        // and sets the charge flag to "0". "1" does the reverse.
                                        // An empty value or any other value changes none of the
                                        // three.
                                        if (!DataUtil.isEmpty(person.getCarAuthFlag())){//开通、未开通自邮货车认证
                                            switch (person.getCarAuthFlag()){
                                                case "0"://未开通
                                                    carAuthDiscountLimitText.setVisibility(View.VISIBLE);
                                                    openChargeStandardPageFlag="0";
                                                    carAuthFlag_image.setVisibility(View.GONE);
                                                    break;
                                                case "1"://开通
                                                    carAuthDiscountLimitText.setVisibility(View.GONE);
                                                    openChargeStandardPageFlag="1";
                                                    carAuthFlag_image.setVisibility(View.VISIBLE);
                                                    break;
                                            }
                                        }

                                        // Only "0" and "1" pick an icon and make it visible. Any
                                        // other non-null value leaves the icon unchanged.
                                        if (person.getMemberSex()!=null){//性别
                                            switch (person.getMemberSex()){
                                                case "0"://女性
                                                    memberSex_imageView.setImageResource(R.mipmap.wj2nv);
                                                    memberSex_imageView.setVisibility(View.VISIBLE);
                                                    break;
                                                case "1"://男性
                                                    memberSex_imageView.setImageResource(R.mipmap.wj2nan);
                                                    memberSex_imageView.setVisibility(View.VISIBLE);
                                                    break;
                                            }
                                        }

                                        // "1" shows the certification badge and "0" hides it. A
                                        // null value or any other value leaves the badge
                                        // unchanged.
                                        if (person.getAuthFlag()!=null){//是否显示认证标志
                                            switch (person.getAuthFlag()){
                                                case"0"://未开通
                                                    authFlag_imageView.setVisibility(View.GONE);
                                                    break;
                                                case"1"://开通
                                                    authFlag_imageView.setVisibility(View.VISIBLE);
                                                    break;
                                            }
                                        }

                                        // The badge is hidden only when the count is exactly the
                                        // string "0". Any other value, including null, takes the
                                        // visible path with that value as its text. The same rule
                                        // applies to the delivery count below.
                                        if (!"0".equals(person.getCourierNumberWaitCollect())){//待揽货数量
                                            JD_CollectGoods_num.setText(person.getCourierNumberWaitCollect());
                                            JD_CollectGoods_num.setVisibility(View.VISIBLE);
                                        }else {
                                            JD_CollectGoods_num.setVisibility(View.GONE);
                                        }

                                        if (!"0".equals(person.getCourierNumberDeliveryIn())){//加盟商派件
                                            JD_DeliveryGoods_num.setText(person.getCourierNumberDeliveryIn());
                                            JD_DeliveryGoods_num.setVisibility(View.VISIBLE);
                                        }else {
                                            JD_DeliveryGoods_num.setVisibility(View.GONE);
                                        }

                                        // Only "1" checks the switch, and every other value
                                        // unchecks it. Because this runs on every centre-data
                                        // reply, each refresh or resume resets the switch to the
                                        // server's stored state.
                                        if ("1".equals(person.getVoiceFlag())){//开关是否开启   1：开启接单提醒语音提醒 0：关闭接单提醒语音提醒
                                            switch_Voice.setChecked(true);
                                        }else {
                                            switch_Voice.setChecked(false);
                                        }


                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 1: // 我是自邮人
                                try {
                                    if (json == null || !json.getString("code").equals("0")) {
                                        MyToast.show(json.getString("message"));
                                        return;
                                    }

                                    iAmCourier_bean person = GsonControl.getPerson(json.getString("result"),iAmCourier_bean.class);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;

                            case 3: // H5页面url
                                try {
                                    if (json == null || !json.getString("code").equals("0")) {
                                        MyToast.show(json.getString("message"));
                                        return;
                                    }

                                    // The page address is stored for the Invoice_Linear click.
                                    // Nothing is shown here; the address only takes effect when
                                    // the user taps.
                                    url=json.getString("result");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4: // 接收转单
                                try {
                                    if (json == null || !json.getString("code").equals("0")) {
                                        MyToast.show(json.getString("message"));
                                        return;
                                    }
                                    // Only the success case gives feedback here. A failure code
                                    // shows the server's message through the common check above.
                                    MyToast.show_long("已经接收订单");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 5: // 会员基本信息
                                try {
                                    if (json == null || !json.getString("code").equals("0")) {
                                        MyToast.show(json.getString("message"));
                                        return;
                                    }
                                   // Member info drives both face_if and flag. These decide what
                                   // the certification and transfer clicks do.
                                   lianlian_ifuser_bean person = GsonControl.getPerson(json.getString("result"),lianlian_ifuser_bean.class);
                                    if (person != null){
                                        if ("1".equals(person.getFaceFlag())){    //是否实名认证 : 0：否  1：是
                                            face_if="no";
                                        }else {
                                            face_if="yes";
                                        }

                                        // Worked example: alreadyOpenWalletFlag "1" with faceFlag
                                        // "0" gives flag 2 and a visible CertificationNoFlag. The
                                        // same wallet flag with faceFlag "1" gives flag 4 and
                                        // hides it. Any wallet flag other than "1", including
                                        // null, gives flag 1.
                                        if ("1".equals(person.getAlreadyOpenWalletFlag())){    //是否开通连连钱包  0：首次申请连连钱包 1：非首次申请连连钱包 2：提示开通国税申请
                                            if ("1".equals(person.getFaceFlag())){    //是否实名认证 : 0：否  1：是
                                                //实名认证
                                                flag = 4;
                                                CertificationNoFlag.setVisibility(View.GONE);
                                            }else {
                                                CertificationNoFlag.setVisibility(View.VISIBLE);
                                                //没实名认证
                                                flag = 2;
                                            }


                                        }else {//个人暂时未开通，待开通的原因       0,无状态 1首次申请连连钱包2更换身份证件3后台开启连连钱包4申请 国家税务锁定
                                            flag=1;

                                            CertificationNoFlag.setVisibility(View.VISIBLE);
                                        }


                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;
                            // The switch has already flipped locally when the tap sent this
                            // request. On success the branch only logs, so the flipped state is
                            // kept.
                            case 6: // 语音开关
                                try {
                                    if (json == null || !json.getString("code").equals("0")) {
                                        // Code "10008" forces the switch to unchecked without a
                                        // toast. Any other non-zero code toasts the message and
                                        // leaves the switch as the user flipped it.
                                        if (json != null && "10008".equals(json.getString("code"))){
                                            switch_Voice.setChecked(false);

                                        }else {
                                            MyToast.show(json.getString("message"));
                                            return;
                                        }


                                        return;
                                    }
                                    Log.i(TAG, "onSucceed: 变更成功");

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        }

        // A failed request is only logged. No view is reset, so a voice toggle that failed here
        // keeps its flipped look until the next centre-data reply.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e("6161", "onFailed: "+exception );
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_courier_centre;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        init_SmartRefreshLayout();//刷新加载
        initData_webUrl();//H5界面url
        wjy_bar_title.setText("自邮人中心");


    }
    /**
     * Runs every time the screen returns to the foreground, so the counts, badges and flag are
     * reloaded after any activity opened from here is closed.
     */
    @Override
    protected void onResume() {
        super.onResume();

            // A stored, non-empty ACCOUNTID is the login test used throughout this class. When it
            // is present, both the centre and member-info requests go out.
            if (!DataUtil.isEmpty(""+SharedPreferencesUtil.get(this,"ACCOUNTID", ""))) {
                initdata_centre();
                initData_kaihu_new();//初始化开户信息
                // The voice switch is made visible only on the logged-in path.
                switch_Voice.setVisibility(View.VISIBLE);
            }
        else {
            // On the logged-out path only the name text changes. Other views keep their layout
            // defaults or earlier content.
            name_addresser.setText("请登录，速达宝");
        }
    }


    /**
     * Sets up pull-to-refresh. A pull repeats the same requests as initViewBase and onResume.
     */
    private void init_SmartRefreshLayout() {
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(true));
        smartRefreshLayout.setPrimaryColorsId(R.color.f7_wjy, android.R.color.white);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more is wired but only logs. A pull-up triggers no request.
                Log.i(TAG, "onLoadMore: ");
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //网络请求
                initData_webUrl();//H5界面url
                // The H5 request goes out on every refresh. The two logged-in requests go out only
                // when ACCOUNTID is non-empty, matching onResume.
                if (!DataUtil.isEmpty("" + SharedPreferencesUtil.get(courierCentreActivity.this, "ACCOUNTID", ""))) {
                    initData_kaihu_new();//初始化开户信息
                    initdata_centre();
                }
                // Closes the refresh header after a 1000 ms delay no matter how the requests end.
                // The header does not wait for the replies.
                smartRefreshLayout.finishRefresh(1000);
            }
        });
    }

    /* *
     * 获取随机数
     * @return
     */
    public String random(){
        // nextInt(1000000) returns 0 to 999999 inclusive, and the value is returned without zero
        // padding. For example, 42 comes back as "42".
        Random random =new Random();
        return String.valueOf(random.nextInt(1000000)).toString();
    }
    /**
     * 获取数据   //自邮人中心
     */
    private void initdata_centre() {
        // POSTs with the stored token in the Authorization header and the stored loginId in the
        // wjyId header. The reply is handled by what 0.
        request = NoHttp.createStringRequest("https://api.parcel-hub.example/br/courier/getCenterCourierData", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null){
            //在这里面进行存取操作
            request.addHeader("Authorization",""+SharedPreferencesUtil.get(this,"token",""));//token
            request.addHeader("wjyId",""+SharedPreferencesUtil.get(this,"loginId",""));//登录id
            request.addHeader("osType","2");
            // The second argument, 0, must match the case in onSucceed that parses
            // courierCentre_bean.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);//注意what
        }
    }
    /**
     * 自邮人申请状态  //我是自邮人接口
     */
    private void initData_iAmCourier() {
        // Here osType is sent as a body parameter, while the other authenticated requests send it
        // as a header. The reply is routed by what 1.
        request = NoHttp.createStringRequest("https://api.parcel-hub.example/br/courier/iAmCourier", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null){
            //在这里面进行存取操作
            request.addHeader("Authorization",""+SharedPreferencesUtil.get(this,"token",""));//token
            request.addHeader("wjyId",""+SharedPreferencesUtil.get(this,"loginId",""));//登录id
            request.add("osType","2");
            CallServer.getRequestInstance().add(this, 1 , request, httpListener, true, false);//注意what
        }
    }
    /**
     * 获取H5的url   //配置获取H5
     */
    private void initData_webUrl() {
        // Body parameter type "1" selects the rules page according to the inline note. The reply's
        // result becomes url (what 3).
        request = NoHttp.createStringRequest("https://api.parcel-hub.example/br/config/getH5Page", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            //在这里面进行存取操作
            request.add("type","1");//type   0：网点信息   1：自邮规则  2：奖励规则
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);//注意what
        }
    }
    /**
     * 获取数据   //连连会员基本信息
     */
    private void initData_kaihu_new() {
        // Member info reply, routed by what 5, sets flag, face_if and CertificationNoFlag.
        request = NoHttp.createStringRequest("https://api.parcel-hub.example/br/member/getMemberInfo", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null){
            //在这里面进行存取操作
            request.addHeader("Authorization",""+SharedPreferencesUtil.get(this,"token",""));//token
            request.addHeader("wjyId",""+SharedPreferencesUtil.get(this,"loginId",""));//登录id
            request.addHeader("osType","2");
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);//注意what
        }
    }
    /**
     * 接收转单
     */
    private void initData_zhuandan(String barCode) {
        // The scanned code is sent as changeCode. The stored loginId doubles as both the wjyId
        // header and the courierId parameter, and the stored IP_ANDROID value is sent as ip. The
        // reply is routed by what 4.
        request = NoHttp.createStringRequest("https://api.parcel-hub.example/br/order/courier/receivingChange", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null){
            //在这里面进行存取操作
            request.addHeader("Authorization",""+SharedPreferencesUtil.get(this,"token",""));//token
            request.addHeader("wjyId",""+SharedPreferencesUtil.get(this,"loginId",""));//登录id
            request.add("changeCode",barCode);//   转单号
            request.add("courierId",""+SharedPreferencesUtil.get(this,"loginId",""));//   自邮人Id
            request.add("ip",""+SharedPreferencesUtil.get(this,"IP_ANDROID",""));//    自邮人IP
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);//注意what
        }
    }
    /**
     * 自邮人接收订单语音开关   0 设置语音接单   1播放语音接单
     */
    private void initswitch_voice() {
        // The body carries only type "1" and no on/off value. The switch's new checked state is
        // therefore not part of the request, and the server decides the resulting state.
        request = NoHttp.createStringRequest("https://api.parcel-hub.example/br/courier/receiveOrderRemind/change", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        new HashMap<>();

        if (request != null){
            //在这里面进行存取操作
            request.addHeader("Authorization",""+SharedPreferencesUtil.get(this,"token",""));//token
            request.addHeader("wjyId",""+SharedPreferencesUtil.get(this,"loginId",""));//登录id
            request.addHeader("osType","2");
            request.add("type","1");//0 设置语音接单   1播放语音接单
            CallServer.getRequestInstance().add(this, 6, request, httpListener, true, false);//注意what
        }
    }
    /* *
     * 检查相机权限，已授权则跳转扫码
     */
    private void getRuntimeRight() {
        // When permission is missing, it is requested with code 1 and the scan starts once granted.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // no permission
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            //have permission do something
            jumpScanPage();
        }
    }
    /**
     * Reacts only to request code 1, the code getRuntimeRight asks with. The length check covers
     * an interrupted request, which delivers an empty grantResults array. A denial starts nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            jumpScanPage();
        }
    }
    /* *
     * 跳转到扫码界面扫码
     */
    private void jumpScanPage() {
        // Opens the scanner for a result under REQUEST_SCAN, so the scanned code arrives in
        // onActivityResult.
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK) {
            Log.i(TAG, "onActivityResult: 扫码返回的是"+data.getStringExtra("barCode"));
            String barCode=data.getStringExtra("barCode");
            // An empty barCode string stops here, so no transfer request is sent for it.
            if (!"".equals(barCode)) {
                initData_zhuandan(barCode);
            }

        }

    }

    /**
     * ButterKnife attaches this one handler to every id listed. A view whose id is missing from
     * this list never reaches the switch below.
     */
    @OnClick({R.id.back,R.id.Certification_Relative,R.id.trucks_relative,R.id.wjy_courier_relative,R.id.jiedantixing_Linear,R.id.notice_Linear,R.id.jiedandating_Linear,
              R.id.earnings_relative,R.id.wodezhuanxian_Linear,R.id.jieshouzhuandan_Linear,R.id.Invoice_Linear,R.id.switch_Voice,R.id.feedback_Linear,
                R.id.name_addresser,R.id.JD_DeliveryGoods,R.id.JD_AccomplishGoods,R.id.JD_CollectGoods,R.id.JD_CDGoods,R.id.JD_LoseGoods,
                R.id.MyMoney_Linear,R.id.Jd_ZRGoods,R.id.JD_ZCGoods,R.id.chargeStandard_Relative
})
    public void onClick(View view) {
        // Most cases first test ACCOUNTID. When it is empty they open loginActivity with a scene
        // transition and return. jiedantixing_Linear, jiedandating_Linear and Invoice_Linear skip
        // this test.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.Certification_Relative://实名认证
                if (DataUtil.isEmpty(""+SharedPreferencesUtil.get(this,"ACCOUNTID", ""))) {
                    Intent intent_login = new Intent(this, loginActivity.class);
                    startActivity(intent_login,
                            ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                // Reads the flag set by member info (what 5). While flag is still 0 no case
                // matches and the click is ignored.
                switch (flag) {
                    case 1://未开通
                        wjy_state_dialog certDialog1 = new wjy_state_dialog(this).builder("0.85");
                        certDialog1.setTitle("提示");
                        certDialog1.setContext("尚未开通速达宝钱包");
                        certDialog1.setContext2("是否前往开通？");
                        certDialog1.setCancelable(true);
                        certDialog1.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                certDialog1.dismiss();
                            }
                        });
                        certDialog1.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                certDialog1.dismiss();
                                Intent intent_user = new Intent(courierCentreActivity.this, add_user_Activity.class);
                                // face_if goes along as an extra, so add_user_Activity receives
                                // the face-verification result from the latest member-info reply.
                                intent_user.putExtra("face_if",face_if);
                                startActivity(intent_user);
                            }
                        });
                        certDialog1.show();
                        break;
                    case 2://待实名认证
                        wjy_state_dialog certDialog2 = new wjy_state_dialog(this).builder("0.85");
                        certDialog2.setTitle("尚未实名认证");
                        certDialog2.setContext("是否去认证");
                        certDialog2.setCancelable(true);
                        certDialog2.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                certDialog2.dismiss();
                            }
                        });
                        certDialog2.setPositiveButton("去认证", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                certDialog2.dismiss();
                                Intent intent_user2 = new Intent(courierCentreActivity.this, face_detectionActivity.class);
                                startActivity(intent_user2);
                            }
                        });
                        certDialog2.show();
                        break;
                    case 3://已经销户
                        wjy_state_dialog certDialog3 = new wjy_state_dialog(this).builder("0.85");
                        certDialog3.setTitle("提示");
                        certDialog3.setContext("暂时无法开通速达宝钱包，请联系客服");
                        certDialog3.setCancelable(true);
                        certDialog3.setNegativeButton("", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                certDialog3.dismiss();
                            }
                        });
                        certDialog3.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                certDialog3.dismiss();
                            }
                        });
                        certDialog3.show();
                        break;
                    case 4://已开通+实名认证
                        // This case requires flag 4, meaning the wallet is open and faceFlag was
                        // "1".
                        Intent intent_authenticated = new Intent(this, userAuthenticatedActivity.class);
                        startActivity(intent_authenticated);
                        break;
                }
                break;
            case R.id.wjy_courier_relative://自邮申请
                if (DataUtil.isEmpty(""+SharedPreferencesUtil.get(this,"ACCOUNTID", ""))) {
                    Intent intent_login = new Intent(this, loginActivity.class);
                    startActivity(intent_login,
                            ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                // Without a type_indent extra, courier_TabTwoActivity is opened with no tab
                // preselected by this screen.
                Intent intent = new Intent(this, courier_TabTwoActivity.class);
                startActivity(intent);
                break;
            case R.id.JD_CollectGoods://待揽货
                if (DataUtil.isEmpty(""+SharedPreferencesUtil.get(this,"ACCOUNTID", ""))) {
                    Intent intent_login = new Intent(this, loginActivity.class);
                    startActivity(intent_login,
                            ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                Intent intent_collectgoods = new Intent(this, courier_TabTwoActivity.class);
                // The order shortcuts all open courier_TabTwoActivity and differ only in
                // type_indent: "1" JD_CollectGoods, "2" JD_DeliveryGoods, "3" JD_AccomplishGoods,
                // "4" JD_LoseGoods, "5" Jd_ZRGoods, "6" JD_ZCGoods and "7" JD_CDGoods.
                intent_collectgoods.putExtra("type_indent","1");
                startActivity(intent_collectgoods);
                break;
            case R.id.JD_DeliveryGoods://加盟商派件
                if (DataUtil.isEmpty(""+SharedPreferencesUtil.get(this,"ACCOUNTID", ""))) {
                    Intent intent_login = new Intent(this, loginActivity.class);
                    startActivity(intent_login,
                            ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                Intent intent_DeliveryGoods = new Intent(this, courier_TabTwoActivity.class);
                intent_DeliveryGoods.putExtra("type_indent","2");
                startActivity(intent_DeliveryGoods);
                break;
            case R.id.JD_AccomplishGoods://已完成
                if (DataUtil.isEmpty(""+SharedPreferencesUtil.get(this,"ACCOUNTID", ""))) {
                    Intent intent_login = new Intent(this, loginActivity.class);
                    startActivity(intent_login,
                            ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                Intent intent_AccomplishGoods = new Intent(this, courier_TabTwoActivity.class);
                intent_AccomplishGoods.putExtra("type_indent","3");
                startActivity(intent_AccomplishGoods);
                break;
            case R.id.JD_LoseGoods://理赔
                if (DataUtil.isEmpty(""+SharedPreferencesUtil.get(this,"ACCOUNTID", ""))) {
                    Intent intent_login = new Intent(this, loginActivity.class);
                    startActivity(intent_login,
                            ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                Intent intent_LoseGoods = new Intent(this, courier_TabTwoActivity.class);
                intent_LoseGoods.putExtra("type_indent","4");
                startActivity(intent_LoseGoods);
                break;
            case R.id.Jd_ZRGoods://转入
                if (DataUtil.isEmpty(""+SharedPreferencesUtil.get(this,"ACCOUNTID", ""))) {
                    Intent intent_login = new Intent(this, loginActivity.class);
                    startActivity(intent_login,
                            ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                Intent intent_ZRGoods = new Intent(this, courier_TabTwoActivity.class);
                intent_ZRGoods.putExtra("type_indent","5");
                startActivity(intent_ZRGoods);
                break;
            case R.id.JD_ZCGoods://转出
                if (DataUtil.isEmpty(""+SharedPreferencesUtil.get(this,"ACCOUNTID", ""))) {
                    Intent intent_login = new Intent(this, loginActivity.class);
                    startActivity(intent_login,
                            ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                Intent intent_ZCGoods = new Intent(this, courier_TabTwoActivity.class);
                intent_ZCGoods.putExtra("type_indent","6");
                startActivity(intent_ZCGoods);
                break;
            case R.id.JD_CDGoods://从当点收件
                if (DataUtil.isEmpty(""+SharedPreferencesUtil.get(this,"ACCOUNTID", ""))) {
                    Intent intent_login = new Intent(this, loginActivity.class);
                    startActivity(intent_login,
                            ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                Intent intent_CDGoods = new Intent(this, courier_TabTwoActivity.class);
                intent_CDGoods.putExtra("type_indent","7");
                startActivity(intent_CDGoods);
                break;
            case R.id.MyMoney_Linear://我的余额
                if (DataUtil.isEmpty(""+SharedPreferencesUtil.get(this,"ACCOUNTID", ""))) {
                    Intent intent_login = new Intent(this, loginActivity.class);
                    startActivity(intent_login,
                            ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                Intent intent_myMoney = new Intent(this, melingqianActivity.class);
                startActivity(intent_myMoney);
                break;
            case R.id.switch_Voice://开关接单提醒语音
                if (DataUtil.isEmpty(""+SharedPreferencesUtil.get(this,"ACCOUNTID", ""))) {
                    Intent intent_login = new Intent(this, loginActivity.class);
                    startActivity(intent_login,
                            ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    // A Switch flips itself before the click reaches this handler. When logged
                    // out, the state is forced back to unchecked so it does not show a change that
                    // was never sent.
                    switch_Voice.setChecked(false);
                    return;
                }
                // When logged in, the tap is reported to the server. onSucceed's what 6 branch
                // then keeps or reverts the visual state.
                initswitch_voice();
                break;
            case R.id.name_addresser://未登录状态
                if (DataUtil.isEmpty(""+SharedPreferencesUtil.get(this,"ACCOUNTID", ""))) {
                    Intent intent_login = new Intent(this, loginActivity.class);
                    startActivity(intent_login,
                            ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                // When logged in, tapping the name does nothing.
                break;
            case R.id.chargeStandard_Relative://收费标准
                if (DataUtil.isEmpty(""+SharedPreferencesUtil.get(this,"ACCOUNTID", ""))) {
                    Intent intent_login = new Intent(this, loginActivity.class);
                    startActivity(intent_login,
                            ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                // Reads the charge flag set from carAuthFlag. The default "0" means that, before
                // centre data arrives, the tap shows the dialog instead of the page.
                switch (openChargeStandardPageFlag){
                    case "0"://未货车认证
                        wjy_state_dialog dialog1 = new wjy_state_dialog(this).builder("0.85");
                        dialog1.setTitle("提示");
                        dialog1.setContext("货车认证后可查看完整的收费标准或在《自邮规则》中了解");
                        dialog1.setCancelable(true);
                        dialog1.setNegativeButton("", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        dialog1.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.dismiss();
                            }
                        });
                        dialog1.show();
                        break;
                    case "1"://已货车认证
                        Intent intent11 = new Intent(this, courierRuleActivity.class);
                        // chargeStandardPageUrl comes from the last centre-data reply. The same
                        // "post" and "name" extras are used by the Invoice_Linear case for the
                        // rules page.
                        intent11.putExtra("post",chargeStandardPageUrl);//传入url
                        intent11.putExtra("name","收费标准");
                        startActivity(intent11);
                        break;
                }


                break;
            case R.id.jieshouzhuandan_Linear://转单
                if (DataUtil.isEmpty(""+SharedPreferencesUtil.get(this,"ACCOUNTID", ""))) {
                    Intent intent_login = new Intent(this, loginActivity.class);
                    startActivity(intent_login,
                            ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                // Uses the same flag states as the certification case. Only flag 4 offers the
                // transfer dialog, and its confirm button starts the permission, scan and
                // receivingChange chain.
                switch (flag) {
                    case 1://未开通
                        wjy_state_dialog dialog1 = new wjy_state_dialog(this).builder("0.85");
                        dialog1.setTitle("提示");
                        dialog1.setContext("尚未开通速达宝钱包");
                        dialog1.setContext2("是否前往开通？");
                        dialog1.setCancelable(true);
                        dialog1.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.dismiss();
                            }
                        });
                        dialog1.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.dismiss();
                                Intent intent_user = new Intent(courierCentreActivity.this, add_user_Activity.class);
                                intent_user.putExtra("face_if",face_if);
                                startActivity(intent_user);
                            }
                        });
                        dialog1.show();
                        break;
                    case 2://待实名认证
                        wjy_state_dialog dialog2 = new wjy_state_dialog(this).builder("0.85");
                        dialog2.setTitle("尚未实名认证");
                        dialog2.setContext("是否去认证");
                        dialog2.setCancelable(true);
                        dialog2.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog2.dismiss();
                            }
                        });
                        dialog2.setPositiveButton("去认证", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog2.dismiss();
                                Intent intent_user2 = new Intent(courierCentreActivity.this, face_detectionActivity.class);
                                startActivity(intent_user2);
                            }
                        });
                        dialog2.show();
                        break;
                    case 3://已经销户
                        wjy_state_dialog dialog3 = new wjy_state_dialog(this).builder("0.85");
                        dialog3.setTitle("提示");
                        dialog3.setContext("暂时无法开通速达宝钱包，请联系客服");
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
                    case 4://已开通+实名认证
                        final zhuandan_dialog zhuandan_dialog = new zhuandan_dialog(this, "zhuandan", "", "").builder("0.75");
                        zhuandan_dialog.setCancelable(true);
                        zhuandan_dialog.show();
                        zhuandan_dialog.setPositiveButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //动态获取相机权限
                                zhuandan_dialog.dismiss();
                                // Dismisses first, then checks the camera permission. Scanning
                                // starts now if permission is already granted, or later from
                                // onRequestPermissionsResult.
                                getRuntimeRight();
                            }
                        });
                        break;
                }
                break;
            case R.id.jiedantixing_Linear://接单提醒
                // Has no login test, so a logged-out user can also open the reminder settings.
                Intent intent_tixing = new Intent(this, Order_reminder_Settings_new_Activity.class);
                startActivity(intent_tixing);
                break;
            case R.id.jiedandating_Linear://接单大厅
                // Has no login test. Opens courier_tabActivity.
                Intent intent_dating = new Intent(this, courier_tabActivity.class);
                startActivity(intent_dating);
                break;
            case R.id.earnings_relative://我的收益
                if (DataUtil.isEmpty(""+SharedPreferencesUtil.get(this,"ACCOUNTID", ""))) {
                    Intent intent_login = new Intent(this, loginActivity.class);
                    startActivity(intent_login,
                            ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                Intent intent_earnings = new Intent(this, earningsActivity.class);
                startActivity(intent_earnings);
                break;
            case R.id.trucks_relative://货车认证
                if (DataUtil.isEmpty(""+SharedPreferencesUtil.get(this,"ACCOUNTID", ""))) {
                    Intent intent_login = new Intent(this, loginActivity.class);
                    startActivity(intent_login,
                            ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                Intent intent_trucks = new Intent(this, TrucksAuthentication_Activity.class);
                startActivity(intent_trucks);
                break;
            case R.id.feedback_Linear://意见反馈
                if (DataUtil.isEmpty(""+SharedPreferencesUtil.get(this,"ACCOUNTID", ""))) {
                    Intent intent_login = new Intent(this, loginActivity.class);
                    startActivity(intent_login,
                            ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                Intent intent_other = new Intent(this, feedbackActivity.class);
                startActivity(intent_other);
                break;
            case R.id.wodezhuanxian_Linear://我的专线路工
                if (DataUtil.isEmpty(""+SharedPreferencesUtil.get(this,"ACCOUNTID", ""))) {
                    Intent intent_wodezhuanxian = new Intent(this, loginActivity.class);
                    startActivity(intent_wodezhuanxian,
                            ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                Intent intent_wodezhuanxian1 = new Intent(this, ExpertListActivity.class);
                startActivity(intent_wodezhuanxian1);
                break;
            case R.id.Invoice_Linear://自邮规则H5界面
                // Opens without a login test. The page address is whatever the H5 reply (what 3)
                // last stored, or null if that reply has not arrived.
                Intent intentInvoice = new Intent(this, courierRuleActivity.class);
                intentInvoice.putExtra("post", url);//传入url
                intentInvoice.putExtra("name","自邮规则");
                startActivity(intentInvoice);
                break;
            case R.id.notice_Linear://已经加盟的路工
                if (DataUtil.isEmpty(""+SharedPreferencesUtil.get(this,"ACCOUNTID", ""))) {
                    Intent intent_login = new Intent(this, loginActivity.class);
                    startActivity(intent_login,
                            ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                // Opens joinNumberActivity only for a logged-in user, like the other guarded
                // shortcuts.
                Intent intent_joinnumber = new Intent(this, joinNumberActivity.class);
                startActivity(intent_joinnumber);
                break;





        }
    }

    /**
     * Tries the app notification settings screen first. The intent carries the platform's
     * EXTRA_APP_PACKAGE key as well as the app_package and app_uid keys that older settings
     * screens read.
     */
    public void gotoNotificationSetting() {
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE",getPackageName());
            intent.putExtra("android.intent.extra.CHANNEL_ID",getApplicationInfo().uid);
            intent.putExtra("app_package",getPackageName());
            intent.putExtra("app_uid",getApplicationInfo().uid);
            startActivity(intent);
        } catch (Exception e) {
            // If the first startActivity throws, for example because no activity handles that
            // action, the method falls back to the app details settings screen.
            e.printStackTrace();
            try {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Uri.fromParts builds a package: URI naming this app, which the app details
                // settings screen uses to pick the app.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } catch (Exception e2) {
                // If the fallback also fails, the error is only printed and the user stays on this
                // screen.
                e2.printStackTrace();
            }
        }
    }

}
