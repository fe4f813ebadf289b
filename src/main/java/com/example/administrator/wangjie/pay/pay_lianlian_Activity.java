/*
 * Collects bank-card and identity details and a keypad-protected payment password, then sends one
 * of three prepay requests (recharge, installment purchase, discount checkout) chosen by the
 * pay_type extra. onCreate reads the extras and fires two requests: the random-password request,
 * whose reply configures the PassGuard keypad and supplies random_key, and the account check,
 * whose reply sets kaihu and decides which form rows are visible. A background thread fills
 * frms_ip_addr. Every request goes through CallServer with a what code from 0 to 4, and the single
 * httpListener switches on that code. The prepay builders read kaihu, payType, random_key and
 * bank_id, so they depend on those earlier replies having arrived.
 */
package com.example.administrator.wangjie.pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.passguard.PassGuardEdit;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.bean.pay_if_bean;
import com.example.administrator.wangjie.pay.bean.random_bean;
import com.example.administrator.wangjie.pay.common.IPutils;
import com.example.administrator.wangjie.pay.dialog.CustomDatePicker;
import com.example.administrator.wangjie.pay.dialog.pay_lianlian_dialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

public class pay_lianlian_Activity extends AppCompatActivity {

    /**
     * Installment order ids, sent as the orderIds list only by initData_indent; onCreate puts the
     * single orderIds extra into it.
     */
    private List<String> orderIds_list = new ArrayList<>();
    /**
     * Serves as both the request code when opening the card picker and the result code
     * onActivityResult expects back, so the picker must finish with result code 2 for its data to
     * be used.
     */
    private static final int BANK=2;

    private static final String TAG = "6161";

    @BindView(R.id.ed_name)             //持卡人姓名
    EditText ed_name;

    @BindView(R.id.ed_bank_num)             //银行卡号
    EditText ed_bank_num;

    @BindView(R.id.ed_ID)             //身份证
    EditText ed_ID;

    @BindView(R.id.ed_phone)             //手机号
    EditText ed_phone;

    /**
     * kongduihao and duihao work as a two-way choice: the selected one shows drawable cc2 and the
     * other cc1, and the choice is stored in payType.
     */
    @BindView(R.id.kongduihao)             //个人对号
    ImageButton kongduihao;

    @BindView(R.id.duihao)             //对公对号
    ImageButton duihao;

    /**
     * The security-code and expiry rows are visible only for a personal card (payType "3"), the
     * only case where cvv2 and vali_date are added to a prepay request.
     */
    @BindView(R.id.anquanma)             //安全码行
    RelativeLayout anquanma;

    @BindView(R.id.anquanma_code)             //安全码
    EditText anquanma_code;

    @BindView(R.id.youxiaoqi)             //有效期行
    RelativeLayout youxiaoqi;

    /**
     * Its text is sent as vali_date; the picker callback writes only the year-month part into it.
     */
    @BindView(R.id.youxiao_time)             //有效期选择器
    TextView youxiao_time;

    /**
     * Usable only after the random-password reply has run initPassGuard; its getRSAAESCiphertext
     * output is sent as pwd_pay in the kaihu_noId and kaihu_id branches.
     */
    @BindView(R.id.pass_edit)             //密码输入
    PassGuardEdit pass_edit;


    @BindView(R.id.forget_password)             //忘记密码
    TextView forget_password;

    /**
     * Empty until a card is chosen in the picker; the account-check reply tests whether it is
     * empty to choose between kaihu_noId and kaihu_id.
     */
    @BindView(R.id.text_bank_num)             //已选银行卡号
    TextView text_bank_num;


    //对公对私行
    @BindView(R.id.bank_type)
    RelativeLayout bank_type;


    //手机行
    @BindView(R.id.rel_phone)
    RelativeLayout rel_phone;

    //持卡人姓名行
    @BindView(R.id.rel_chika)
    RelativeLayout rel_chika;

    //证件行
    @BindView(R.id.rel_carid)
    RelativeLayout rel_carid;

    //支付密码行
    @BindView(R.id.rel_mima)
    RelativeLayout rel_mima;

    //view线1
    @BindView(R.id.view_1)
    View view_1;

    //view线2
    @BindView(R.id.view_2)
    View view_2;

    //view线3
    @BindView(R.id.view_3)
    View view_3;

    //view线4
    @BindView(R.id.view_4)
    View view_4;


    //金额
    private String bank_money;
    //开户方式
    private String kaihu;
    //渠道
    private String pay_type;


    /**
     * Rebuilt by initView_time on every tap of the expiry row, so it never keeps state between
     * taps.
     */
    private CustomDatePicker customDatePicker1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_lianlian_);
        ButterKnife.bind(this);
        // NoHttp must be initialized before initData_sjmz and initData_kaihu below create their
        // requests.
        NoHttp.initialize(this);
        //默认对公
        payType = "2";
        //接受传递的参数
        Intent intent = getIntent();
        //金额
        bank_money = intent.getStringExtra("bank_money");
        //渠道
        pay_type = intent.getStringExtra("pay_type");
        //获取分期账单号
        orderIds = intent.getStringExtra("orderIds");
        //店铺id
        shopId = intent.getStringExtra("shopId");
        // The list was just created and is empty here, so the orderIds extra is added once per
        // creation of the activity.
        if (orderIds_list.isEmpty()) {
            orderIds_list.add(orderIds);
        }

        // Both requests are asynchronous; their replies land in httpListener cases 0 and 2. Until
        // case 2 runs, kaihu has no value, and until case 0 runs, random_key has none and the
        // keypad is not configured.
        initData_sjmz();
        initData_kaihu();
        //初始化IP
        init_ip();
    }

    /**
     * Written by the thread started in init_ip and read when a prepay request is built, so a
     * prepay sent before the thread finishes carries whatever value the field holds at that
     * moment.
     */
    private String frms_ip_addr;
    /**
     * Runs IPutils.GetNetIp on a new thread and stores the result in frms_ip_addr; nothing waits
     * for it.
     */
    private void init_ip() {
        new Thread(new Runnable() {
            public void run() {
                frms_ip_addr = IPutils.GetNetIp();
                Log.i(TAG, "run:外网IP："+frms_ip_addr);
            }
        }).start();
    }

    //订单号
    private String orderIds;
    //店铺id
    private String shopId;

    /**
     * The text rows and the check icons share handlers: geren and kongduihao both select a
     * personal card, and danwei and duihao both select a corporate card.
     */
    @OnClick({R.id.geren, R.id.danwei, R.id.youxiaoqi,
            R.id.houtui,  R.id.bt_yzm, R.id.duihao, R.id.kongduihao,R.id.forget_password,R.id.bank_init})
    public void onClick(View v) {
        switch (v.getId()) {
            //重置密码
            case R.id.forget_password:
                startActivity(new Intent(pay_lianlian_Activity.this,llpay_forget_password_Activity.class));
                break;
            case R.id.houtui:
                finish();
                break;
            // Dispatches on the pay_type extra; the literal is compared first, so a missing extra
            // or any other value simply sends nothing.
            case R.id.bt_yzm:
                //发送充值
                if ("chongzhi".equals(pay_type)) {
                    initData();
                }
                //发送购买
                if ("indent2".equals(pay_type)) {
                    initData_indent();
                }
                //优惠买单
                if ("youhuimaidan".equals(pay_type)) {
                    initData_youhui();
                }
                break;

            //个人
            case R.id.geren:
                // Personal card: shows the security-code and expiry rows and sets payType "3", so
                // cvv2 and vali_date get added to the prepay.
                anquanma.setVisibility(View.VISIBLE);
                youxiaoqi.setVisibility(View.VISIBLE);
                kongduihao.setImageDrawable(getResources().getDrawable(R.drawable.cc2));
                duihao.setImageDrawable(getResources().getDrawable(R.drawable.cc1));

                payType = "3";
                break;
            case R.id.kongduihao:
                anquanma.setVisibility(View.VISIBLE);
                youxiaoqi.setVisibility(View.VISIBLE);
                kongduihao.setImageDrawable(getResources().getDrawable(R.drawable.cc2));
                duihao.setImageDrawable(getResources().getDrawable(R.drawable.cc1));
                payType = "3";
                break;

            //对公
            case R.id.danwei:
                // Corporate card: hides those rows and sets payType "2", the same value onCreate
                // uses as default.
                anquanma.setVisibility(View.GONE);
                youxiaoqi.setVisibility(View.GONE);
                kongduihao.setImageDrawable(getResources().getDrawable(R.drawable.cc1));
                duihao.setImageDrawable(getResources().getDrawable(R.drawable.cc2));
                payType = "2";
                break;
            case R.id.duihao:
                anquanma.setVisibility(View.GONE);
                youxiaoqi.setVisibility(View.GONE);
                kongduihao.setImageDrawable(getResources().getDrawable(R.drawable.cc1));
                duihao.setImageDrawable(getResources().getDrawable(R.drawable.cc2));
                payType = "2";
                break;

            //有效期
            case R.id.youxiaoqi:
                // initView_time first resets youxiao_time to today's date, so the value passed to
                // show is always today, not a year-month the user chose earlier.
                initView_time();
                customDatePicker1.show(youxiao_time.getText().toString());
                break;

            //银行卡号
            case R.id.bank_init:
                // Opens the card list; its reply comes back through onActivityResult with request
                // code BANK.
                Intent intent=new Intent(this,bank_ui_Activity.class);
                intent.putExtra("url_pay_lianlian","111");
                startActivityForResult(intent,BANK);

                break;
        }
    }

    /**
     * 类型：业务逻辑
     * 描述：初始化有效期选择器
     */
    private void initView_time() {
        String now;
        String format = "yyyy-MM-dd HH:mm";
        // The pattern "yyyy-MM-dd HH:mm" yields text with one space, so split(" ")[0] takes the
        // "yyyy-MM-dd" part that is shown in youxiao_time.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        now = sdf.format(new Date());
        String s = now.split(" ")[0];
        youxiao_time.setText(now.split(" ")[0]);

        // The full "yyyy-MM-dd HH:mm" string is passed as the earliest selectable time, with the
        // fixed end string as the latest, so the picker offers only dates from now on.
        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Keeps the date part and then its first seven characters, so a picked value
                // shaped "yyyy-MM-dd HH:mm" becomes "yyyy-MM", the form sent later as vali_date.
                String s = time.split(" ")[0];
                youxiao_time.setText(s.substring(0, 7));
                Log.i(TAG, "handle: 字符串年月"+s.substring(0, 7));
            }
        }, now, "2100-01-01 00:00", "设置有效期");
        customDatePicker1.showSpecificTime(false); // 不显示时和分
        customDatePicker1.setIsLoop(true); // 允许循环滚动
    }


    /**
     * Handles only a reply whose request and result codes both equal BANK; it stores the chosen
     * card id, shows the card number in place of the manual entry field and reruns the account
     * check.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode==BANK&&resultCode==BANK){
            bank_id = data.getStringExtra("pay_bank_id");
            text_bank_num.setText(data.getStringExtra("pay_bank_cardNo"));
            text_bank_num.setVisibility(View.VISIBLE);
            ed_bank_num.setVisibility(View.GONE);
            // Now that text_bank_num is non-empty, a "1" result from the rerun sets kaihu to
            // kaihu_id and hides the identity rows.
            initData_kaihu();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //加载密码键盘本地库
    static {
        // Runs once when the class is loaded, which is before any instance exists, so the native
        // library is present before ButterKnife binds the PassGuardEdit in onCreate.
        System.loadLibrary("PassGuard");
    }
    /**
     * These four values come from the random-password reply (case 0); random_key is sent with
     * every prepay, and the other three only set up the keypad.
     */
    private String rsa_public_content;
    private String license;
    private String random_value;
    private String random_key;

    /**
     * 类型：业务逻辑
     * 描述：初始化密码键盘
     */
    private void initPassGuard(PassGuardEdit pass_edit,String license,String random_value,String rsa_public_content) {
        // The license is set statically on PassGuardEdit, and the cipher key and public key come
        // from the server reply; initPassGuardKeyBoard is called last, after every setting has
        // been applied.
        PassGuardEdit.setLicense(license);
        pass_edit.setCipherKey(random_value);
        pass_edit.setPublicKey(rsa_public_content);
        Log.i(TAG, "initView1111111rsa"+rsa_public_content);
        Log.i(TAG, "initView1111111lic"+license);
        // Input is limited to six characters, and each character must match the regex: letters,
        // digits, '@', '_' or '.'.
        pass_edit.setMaxLength(6);//最大密码长度
        pass_edit.setInputRegex("[a-zA-Z0-9@_\\.]");//密码输入格式
        pass_edit.setClip(false);
        //设置按键按下时是否弹出气泡以及气泡的颜色，true为弹出，弹出的颜色需要自己去设置相应的资源文件，false为不弹出，默认为true
        pass_edit.setButtonPress(true);
        //设置按键按下时是否有阴影以及阴影颜色，true为有，颜色需要自己去设置相应的资源文件，false为没有，默认为true
        pass_edit.setButtonPressAnim(true);
        //弹出式键盘是否监听passguardedit焦点变化
        pass_edit.setWatchOutside(true);
        //是否使用金融级数字键盘
        pass_edit.useNumberPad(true);
        pass_edit.initPassGuardKeyBoard();
    }

    /**
     * A single shared generator for the nonces of every request.
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    //生成最多六位的随机数
    public String random(){
        // nextInt(1000000) gives 0 to 999999 with no zero padding, so the result is one to six
        // digits long: 42 becomes "42", 999999 stays "999999".
        int result = NONCE_RANDOM.nextInt(1000000);
        return String.valueOf(result).toString();
    }

    /**
     * 类型：请求数据
     * 描述：生成随机密码
     */
    private Request<String > request;
    /**
     * Asks the server for keypad key material; the reply, routed by what code 0, fills random_key,
     * license, rsa_public_content and random_value.
     */
    private void initData_sjmz() {
        // Every builder replaces this shared field, but the listener reads the method from
        // response.request(), so replies do not depend on which request the field holds.
        request = NoHttp.createStringRequest("https://test.payment.example/sunday/mobile/member/randomPassword", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> sign = new HashMap<>();
        if (request!=null){
            // accountId comes from shared preferences; "" is passed as the default when the key is
            // absent, and the empty-string concatenation turns the result into a String.
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            request.add("type","2");
            // The nonce must be put first: MD5signeasy.Sort is computed over the map while it
            // holds only the nonce, and its result is then stored under "sign".
            sign.put("nonce",random());
            sign.put("sign", MD5signeasy.Sort(sign));
            // Passes the nonce and sign map to DataUtil.requestDateContrl together with the
            // request before the request is queued.
            DataUtil.requestDateContrl(sign,request);
            // What code 0 routes the reply to the random-password case of httpListener.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }


    /**
     * 类型：请求数据
     * 描述：优惠买单
     */
    private void initData_youhui() {
        // Discount checkout: business type "4", carrying amount and shopId, with the reply routed
        // by what code 4.
        request = NoHttp.createStringRequest("https://test.payment.example/sunday/mobile/llpay/prepay", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> sign = new HashMap<>();

        if (request!=null){
            //未开户
            if (kaihu.equals("un_kaihu")){
                request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
                request.add("type","4");//业务类型：1：分期购买，2：充值，4：优惠买单
                request.add("frms_ip_addr",frms_ip_addr);//外网IP
                request.add("payType",payType);//支付银行卡类型2：对公 3：对私
                // cvv2 and vali_date are added only for a personal card, the same condition that
                // shows their rows.
                if (payType.equals("3")){
                    request.add("cvv2",anquanma_code.getText().toString().trim());
                    request.add("vali_date",youxiao_time.getText().toString().trim());
                }
                request.add("card_no",ed_bank_num.getText().toString().trim());//支付银行卡号
                request.add("amount",bank_money);
                request.add("shopId",shopId);
                request.add("acct_name", ed_name.getText().toString().trim());
                request.add("idCard",ed_ID.getText().toString().trim());
                request.add("phone",ed_phone.getText().toString().trim());
                request.add("random_key", random_key);
                sign.put("nonce",random());
                sign.put("sign", MD5signeasy.Sort(sign));

            }
            //已开户，未选择银行卡
            else if (kaihu.equals("kaihu_noId")){
                request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
                request.add("type","4");
                request.add("frms_ip_addr", frms_ip_addr);//外网IP
                request.add("payType",payType);//支付银行卡类型2：对公 3：对私
                if (payType.equals("3")){
                    request.add("cvv2",anquanma_code.getText().toString().trim());
                    request.add("vali_date",youxiao_time.getText().toString().trim());
                }
                request.add("card_no",ed_bank_num.getText().toString().trim());
                request.add("amount",bank_money);
                request.add("shopId",shopId);
                request.add("acct_name", ed_name.getText().toString().trim());
                request.add("idCard",ed_ID.getText().toString().trim());
                request.add("phone",ed_phone.getText().toString().trim());
                request.add("pwd_pay", pass_edit.getRSAAESCiphertext());
                request.add("random_key", random_key);
                sign.put("nonce",random());
                sign.put("sign", MD5signeasy.Sort(sign));

            }
            //已开户，已选择银行卡
            else if (kaihu.equals("kaihu_id")){
                request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
                request.add("type","4");
                request.add("frms_ip_addr", frms_ip_addr);//外网IP
                request.add("payType",payType);//支付银行卡类型2：对公 3：对私
                if (payType.equals("3")){
                    request.add("cvv2",anquanma_code.getText().toString().trim());
                    request.add("vali_date",youxiao_time.getText().toString().trim());
                }
                request.add("amount",bank_money);
                request.add("shopId",shopId);
                request.add("random_key", random_key);
                request.add("accountId",bank_id);
                request.add("pwd_pay", pass_edit.getRSAAESCiphertext());
                sign.put("nonce",random());
                sign.put("sign", MD5signeasy.Sort(sign));
            }
            DataUtil.requestDateContrl(sign,request);
            // What code 4 routes the reply to the discount checkout case.
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
        }
    }

    /**
     * 类型：请求数据
     * 描述：分期购买
     */
    private void initData_indent() {
        // Installment purchase: business type "1" with no amount parameter; the orders go in
        // dataItem instead, and the reply is routed by what code 3.
        request = NoHttp.createStringRequest("https://test.payment.example/sunday/mobile/llpay/prepay", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> sign = new HashMap<>();
        // The sign map holds only strings, so the order-id list goes into this separate Object
        // map, which is attached by DataUtil.requestDateContrl_list.
        Map<String, Object>  dataItem= new HashMap<String, Object>();


        if (request!=null){

            //未开户
            if (kaihu.equals("un_kaihu")){
                request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
                request.add("type","1");//业务类型：1：分期购买，2：充值，4：优惠买单
                request.add("frms_ip_addr", frms_ip_addr);//外网IP
                request.add("payType",payType);//支付银行卡类型2：对公 3：对私
                if (payType.equals("3")){
                    request.add("cvv2",anquanma_code.getText().toString().trim());
                    request.add("vali_date",youxiao_time.getText().toString().trim());
                }
                request.add("card_no",ed_bank_num.getText().toString().trim());
                // The whole orderIds_list object is stored, not its items one by one.
                dataItem.put("orderIds",orderIds_list);
                request.add("acct_name", ed_name.getText().toString().trim());
                request.add("idCard",ed_ID.getText().toString().trim());
                request.add("phone",ed_phone.getText().toString().trim());
                request.add("random_key", random_key);
                sign.put("nonce",random());
                sign.put("sign", MD5signeasy.Sort(sign));

            }
            //已开户，未选择银行卡
            else if (kaihu.equals("kaihu_noId")){
                request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
                request.add("type","1");
                request.add("frms_ip_addr", frms_ip_addr);//外网IP
                request.add("payType",payType);//支付银行卡类型2：对公 3：对私
                if (payType.equals("3")){
                    request.add("cvv2",anquanma_code.getText().toString().trim());
                    request.add("vali_date",youxiao_time.getText().toString().trim());
                }
                request.add("card_no",ed_bank_num.getText().toString().trim());
                dataItem.put("orderIds",orderIds_list);
                request.add("acct_name", ed_name.getText().toString().trim());
                request.add("idCard",ed_ID.getText().toString().trim());
                request.add("phone",ed_phone.getText().toString().trim());
                request.add("pwd_pay", pass_edit.getRSAAESCiphertext());
                request.add("random_key", random_key);
                sign.put("nonce",random());
                sign.put("sign", MD5signeasy.Sort(sign));

            }
            //已开户，已选择银行卡
            else if (kaihu.equals("kaihu_id")){
                request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
                request.add("type","1");
                request.add("frms_ip_addr", frms_ip_addr);//外网IP
                request.add("payType",payType);//支付银行卡类型2：对公 3：对私
                if (payType.equals("3")){
                    request.add("cvv2",anquanma_code.getText().toString().trim());
                    request.add("vali_date",youxiao_time.getText().toString().trim());
                }
                dataItem.put("orderIds",orderIds_list);
                request.add("random_key", random_key);
                request.add("accountId",bank_id);
                request.add("pwd_pay", pass_edit.getRSAAESCiphertext());
                sign.put("nonce",random());
                sign.put("sign", MD5signeasy.Sort(sign));
            }
            DataUtil.requestDateContrl(sign,request);
            // The list map is attached after the sign map and before the request is queued.
            DataUtil.requestDateContrl_list(dataItem,request);
            // What code 3 routes the reply to the installment case.
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
        }
    }
    /**
     * 发送充值
     */
    private void initData() {
        // Recharge: business type "2" with amount and no shopId, the reply routed by what code 1;
        // the three branches mirror initData_youhui.
        request = NoHttp.createStringRequest("https://test.payment.example/sunday/mobile/llpay/prepay", RequestMethod.POST);
        //只请求网络
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        //创建一个请求队列
        NoHttp.newRequestQueue();
        Map<String, String> sign = new HashMap<>();
        if (request!=null){
            //未开户
            if (kaihu.equals("un_kaihu")){
                request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
                request.add("type","2");//业务类型：1：分期购买，2：充值，4：优惠买单
                request.add("frms_ip_addr",frms_ip_addr);//外网IP
                request.add("payType",payType);//支付银行卡类型2：对公 3：对私
                if (payType.equals("3")){
                    request.add("cvv2",anquanma_code.getText().toString().trim());
                    request.add("vali_date",youxiao_time.getText().toString().trim());
                }
                request.add("card_no",ed_bank_num.getText().toString().trim());//支付银行卡号
                request.add("amount",bank_money);
                request.add("acct_name", ed_name.getText().toString().trim());
                request.add("idCard",ed_ID.getText().toString().trim());
                request.add("phone",ed_phone.getText().toString().trim());
                request.add("random_key", random_key);
                sign.put("nonce",random());
                sign.put("sign", MD5signeasy.Sort(sign));

            }
            //已开户，未选择银行卡
            else if (kaihu.equals("kaihu_noId")){
                request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
                request.add("type","2");
                request.add("frms_ip_addr", frms_ip_addr);//外网IP
                request.add("payType",payType);//支付银行卡类型2：对公 3：对私
                if (payType.equals("3")){
                    request.add("cvv2",anquanma_code.getText().toString().trim());
                    request.add("vali_date",youxiao_time.getText().toString().trim());
                }
                request.add("card_no",ed_bank_num.getText().toString().trim());
                request.add("amount",bank_money);
                request.add("acct_name", ed_name.getText().toString().trim());
                request.add("idCard",ed_ID.getText().toString().trim());
                request.add("phone",ed_phone.getText().toString().trim());
                request.add("pwd_pay", pass_edit.getRSAAESCiphertext());
                request.add("random_key", random_key);
                sign.put("nonce",random());
                sign.put("sign", MD5signeasy.Sort(sign));

            }
            //已开户，已选择银行卡
            else if (kaihu.equals("kaihu_id")){
                request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
                request.add("type","2");
                request.add("frms_ip_addr", frms_ip_addr);//外网IP
                request.add("payType",payType);//支付银行卡类型2：对公 3：对私
                if (payType.equals("3")){
                    request.add("cvv2",anquanma_code.getText().toString().trim());
                    request.add("vali_date",youxiao_time.getText().toString().trim());
                }
                request.add("amount",bank_money);
                request.add("random_key", random_key);
                request.add("accountId",bank_id);
                request.add("pwd_pay", pass_edit.getRSAAESCiphertext());
                sign.put("nonce",random());
                sign.put("sign", MD5signeasy.Sort(sign));
            }
            DataUtil.requestDateContrl(sign,request);
            // What code 1 routes the reply to the recharge case.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * 类型：请求数据
     * 描述：是否开户
     */
    private void initData_kaihu() {
        // Account check; it runs from onCreate and again after a card is picked, and its reply
        // (what code 2) sets kaihu and the visible rows.
        request = NoHttp.createStringRequest("https://test.payment.example/sunday/mobile/member/judge", RequestMethod.POST);
        //只请求网络
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        //创建一个请求队列
        NoHttp.newRequestQueue();
        Map<String, String> sign = new HashMap<>();

        if (request!=null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            sign.put("nonce", random());
            sign.put("sign", MD5signeasy.Sort(sign));
            DataUtil.requestDateContrl(sign, request);
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }

    //银行卡id
    private String bank_id;

    /**
     * "2" means corporate and "3" personal; onCreate sets "2" before any click can change it.
     */
    private String payType;

    /**
     * 监听回调
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: "+response);
            // 请求成功响应
            if (response.getHeaders().getResponseCode() == 200) {
                // A HEAD response has no body to parse, so it is skipped.
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject jsonObject = null;
                    // A body that is not valid JSON leaves jsonObject null, and every case then
                    // does nothing.
                    try {
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        //随机密码
                        case 0:
                            try {
                                if (jsonObject != null) {
                                    // Server code "0" means success; any other code shows the
                                    // server's message.
                                    if (jsonObject.getString("code").equals("0")) {
                                        random_bean person1 = GsonControl.getPerson(jsonObject.getString("result"), random_bean.class);
                                        if (person1!=null){
                                            // The key material is stored before initPassGuard uses
                                            // it; random_key stays in the field for the later
                                            // prepay.
                                            random_key = person1.getRandom_key();
                                            license = person1.getLicense();
                                            rsa_public_content = person1.getRsa_public_content();
                                            random_value = person1.getRandom_value();
                                            Log.i(TAG,"随机密码"+"rsa_public_content"+rsa_public_content);
                                            Log.i(TAG,"随机密码"+"license"+license);
                                            initPassGuard(pass_edit, license, random_value, rsa_public_content);
                                        }
                                    } else {
                                        MyToast.show(jsonObject.getString("message"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                            //账户充值
                        case 1:
                            try {
                                if (jsonObject != null) {
                                    if (jsonObject.getString("code").equals("0")) {
                                        pay_if_bean person1 = GsonControl.getPerson(jsonObject.getString("result"), pay_if_bean.class);
                                        if (person1 != null) {
                                            // Recharge, installment and discount replies share
                                            // this handling: ret_code "0000" shows a success toast
                                            // and closes the screen, "8888" opens
                                            // pay_lianlian_dialog with the reply bean, and any
                                            // other code does nothing.
                                            String status=person1.getRet_code();
                                            if (status.equals("0000")){
                                                MyToast.show("支付成功");
                                                finish();
                                            }
                                            else if (status.equals("8888")){
                                                pay_lianlian_dialog dialog = new pay_lianlian_dialog(pay_lianlian_Activity.this, person1).builder("0.85");
                                                dialog.setCancelable(true);
                                                dialog.show();
                                            }
                                        }
                                    } else {
                                        MyToast.show_long(jsonObject.getString("message"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                            //是否开户
                        case 2:
                            try {
                                if (jsonObject != null) {
                                    if (jsonObject.getString("code").equals("0")) {
                                        // Result "0": no account, so kaihu becomes un_kaihu and
                                        // the visible rows stay as they were.
                                        if (jsonObject.getString("result").equals("0")){
                                            //没开户
                                            Log.i(TAG, "判断开户3333333");
                                            kaihu="un_kaihu";

                                        }
                                        // Result "1" with no picked card: kaihu becomes
                                        // kaihu_noId, and the password row and its divider are
                                        // shown, since that branch sends pwd_pay.
                                        if (jsonObject.getString("result").equals("1")){
                                            if (text_bank_num.getText().toString().equals("")){
                                                //已开户，未选择银行卡
                                                Log.i(TAG, "判断开户22222222222");
                                                kaihu="kaihu_noId";
                                                rel_mima.setVisibility(View.VISIBLE);
                                                view_4.setVisibility(View.VISIBLE);
                                            }

                                        }
                                        // Result "1" with a picked card: kaihu becomes kaihu_id,
                                        // and the name, ID, phone, security-code, expiry and
                                        // card-type rows are hidden, matching the kaihu_id prepay
                                        // branches that send none of those fields. Any result
                                        // other than "0" or "1" leaves kaihu unchanged.
                                        if (jsonObject.getString("result").equals("1")){
                                            if (!text_bank_num.getText().toString().equals("")){
                                                //已开户，已选择银行卡
                                                Log.i(TAG, "判断开户111111111");
                                                kaihu="kaihu_id";
                                                rel_mima.setVisibility(View.VISIBLE);
                                                view_4.setVisibility(View.VISIBLE);

                                                //隐藏view
                                                rel_chika.setVisibility(View.GONE);
                                                rel_carid.setVisibility(View.GONE);
                                                rel_phone.setVisibility(View.GONE);

                                                view_1.setVisibility(View.GONE);
                                                view_2.setVisibility(View.GONE);
                                                view_3.setVisibility(View.GONE);

                                                //隐藏anquanma
                                                anquanma.setVisibility(View.GONE);

                                                //隐藏youxiaoqi
                                                youxiaoqi.setVisibility(View.GONE);

                                                //隐藏对公对私
                                                bank_type.setVisibility(View.GONE);
                                            }

                                        }

                                    } else {
                                        MyToast.show(jsonObject.getString("message"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        //分期购买
                        case 3:
                            try {
                                if (jsonObject != null) {
                                    if (jsonObject.getString("code").equals("0")) {
                                        pay_if_bean person1 = GsonControl.getPerson(jsonObject.getString("result"), pay_if_bean.class);
                                        if (person1 != null) {
                                            String status=person1.getRet_code();
                                            if (status.equals("0000")){
                                                MyToast.show("支付成功");
                                                finish();
                                            }
                                            else if (status.equals("8888")){
                                                // Same handling as the recharge case; only the what
                                                // code differs.
                                                pay_lianlian_dialog dialog = new pay_lianlian_dialog(pay_lianlian_Activity.this, person1).builder("0.85");
                                                dialog.setCancelable(true);
                                                dialog.show();
                                            }
                                        }
                                    } else {
                                        MyToast.show_long(jsonObject.getString("message"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        //优惠买单
                        case 4:
                            try {
                                if (jsonObject != null) {
                                    if (jsonObject.getString("code").equals("0")) {
                                        pay_if_bean person1 = GsonControl.getPerson(jsonObject.getString("result"), pay_if_bean.class);
                                        if (person1 != null) {
                                            String status=person1.getRet_code();
                                            if (status.equals("0000")){
                                                MyToast.show("支付成功");
                                                finish();
                                            }
                                            else if (status.equals("8888")){
                                                // Same handling as the recharge case for the
                                                // discount checkout reply.
                                                pay_lianlian_dialog dialog = new pay_lianlian_dialog(pay_lianlian_Activity.this, person1).builder("0.85");
                                                dialog.setCancelable(true);
                                                dialog.show();
                                            }
                                        }
                                    } else {
                                        MyToast.show_long(jsonObject.getString("message"));
                                    }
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
            // 请求失败响应
            Log.e(TAG, "onFailed: "+e);
        }
    };

}
