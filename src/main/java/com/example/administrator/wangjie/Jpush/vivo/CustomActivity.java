/*
 * Turns the extras of a tapped push notification into a screen launch. When the screen is created
 * it stores the MyApplication instance, then getDAta reads a string "type" plus order, shop, link
 * and role extras and starts the matching screen. A cold start is detected through the
 * application's finish marker, and SplashActivity is launched before any routed screen. Most order
 * notifications are further split by "userType": "1" leads to addresser_indentTwo, and "2" leads
 * to courier_indenttwoActivity or indentDetailsActivity. After every check has run the activity
 * finishes itself, except the 193 to 195 branch, which finishes and returns early. isAppAlive
 * separately reports where a package sits among the recent tasks.
 */
package com.example.administrator.wangjie.Jpush.vivo;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.example.administrator.wangjie.Jpush.JpushActivityRouter;
import com.example.administrator.wangjie.Jpush.transparencyActivity;
import com.example.administrator.wangjie.MainActivity;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.Splash.SplashActivity;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.me.activity.activity.feedBackList_Activity;
import com.example.administrator.wangjie.merchant.merchant_commodityliebiaoActivity;
import com.example.administrator.wangjie.news.system_web_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.addresser_indentTwo;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.AddExpertActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.courier_indenttwoActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.indentDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Short-lived routing screen. Its whole job happens inside getDAta during creation: it issues one
 * or more startActivity calls and then finishes, and getLayoutId supplies its layout to the base
 * class.
 */
public class CustomActivity extends BaseWjActivity {
    /**
     * Holds the shared application object. The cast in initViewBase needs the manifest's
     * application class to be MyApplication, and getDAta reads the finish marker from it and
     * writes the receiver place through it.
     */
    private MyApplication app;
    private ArrayList<Map<String, String>> paramList = new ArrayList<>();
    /**
     * Hook from BaseWjActivity that does all of this activity's work: it caches the application
     * and then routes the launching intent.
     */
    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // Must be assigned before getDAta runs, because getDAta dereferences app in its very first
        // check and again for types 151 and 152.
        app = (MyApplication) getApplicationContext();
        // Routes the intent that created this activity. Routing happens once here, during
        // creation, and ends with finish().
        getDAta(getIntent());
    }

    //判断app是否在运行状态
    public int isAppAlive(Context context, String packageName) {
        // Returns 1 when the most recent task's top activity belongs to packageName, 2 when that
        // is true for any other task among the returned ones, and 0 otherwise. For example, with
        // recent tasks topped by packages A, B and C in that order, asking for A gives 1, asking
        // for B gives 2 and asking for D gives 0.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most 20 tasks, most recent first. A package whose task lies beyond the
        // twentieth is therefore reported as 0.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(20);
        //判断程序是否在栈顶
        if (runningTaskInfos.get(0).topActivity.getPackageName().equals(packageName)) {
            return 1;
        }else {
            //判断程序是否在栈里
            for (ActivityManager.RunningTaskInfo appProcess : runningTaskInfos) {
                if (appProcess.topActivity.getPackageName().equals(packageName)) {
                    return 2;
                }
            }
            return 0;
        }
    }
    //根据推送数据跳转
    private void getDAta(Intent intent){
        //判断app是否终止。
        if (DataUtil.isEmpty(app.getappFinish())){
            // An empty finish marker on MyApplication is taken to mean the app was not running, so
            // SplashActivity is started first. The method does not return here: routing continues,
            // and the routed screen is launched after the splash within the same call.
            Log.i("898989", "getDAta: 新打开的");
            // No flags are set because this is started from an Activity context, which does not
            // require FLAG_ACTIVITY_NEW_TASK.
            Intent intent1 = new Intent(this, SplashActivity.class);
            startActivity(intent1);
        }
        // Any of these extras is null when the sender omits it. Each type check puts the literal
        // first, e.g. "98".equals(type), so a missing type matches no branch and the activity
        // simply finishes, after the splash on a cold start.
        String type = intent.getStringExtra("type");//类型
        String appPageType = intent.getStringExtra("appPageType");//路由名字
        String shopId = intent.getStringExtra("shopId");//店铺ID
        String url = intent.getStringExtra("url");
        String h5PageUrl = intent.getStringExtra("h5PageUrl");//链接
        String messageId = intent.getStringExtra("messageId");//消息ID
        String content = intent.getStringExtra("content");
        // userType is consulted only inside the per-type switch statements. A switch on a String
        // calls hashCode, so those types need userType present: a null value throws
        // NullPointerException instead of matching no case.
        String userType = intent.getStringExtra("userType");//用户角色
        // Both orderId and orderNo are forwarded unchanged to every order screen below. Neither is
        // checked here, so null values reach the targets as null extras.
        String orderId = intent.getStringExtra("orderId");//ID
        String orderNo = intent.getStringExtra("orderNo");//订单编号
        // Only type 132 reads listType, where the value "1" selects indentDetailsActivity and any
        // other value selects courier_indenttwoActivity.
        String listType = intent.getStringExtra("listType");
        // Read for the 193 to 195 branch only, where it is forwarded under the key "id".
        String specialLineId = intent.getStringExtra("specialLineId");//专线ID

        // Special-line notifications open AddExpertActivity with the line id as "id". This branch
        // finishes and returns immediately, so none of the checks below run for these three types.
        // Unlike most launches in this method, it sets no intent flags.
        if ("193".equals(type)||"194".equals(type)||"195".equals(type)){//专线
            Intent intent1 = new Intent(this, AddExpertActivity.class);
            intent1.putExtra("id", specialLineId);
            startActivity(intent1);
            finish();
            return;
        }
        // Type 98 hands the route name and link to JpushActivityRouter with this activity as the
        // context. Control then returns here, the remaining checks still run, and finish() at the
        // end still applies.
        if ("98".equals(type)){//98自定义
            JpushActivityRouter.startActivityS(CustomActivity.this,appPageType,h5PageUrl);
        }

        // Type 99 opens courierRuleActivity. It passes a fixed Chinese title string as "name", the
        // "url" extra as "post" and the message id as "id".
        if ("99".equals(type)){//99自定义
            Intent intent1 = new Intent(this,
                    courierRuleActivity.class);
            intent1.putExtra("name","资讯");
            intent1.putExtra("post",url);
            intent1.putExtra("id",messageId);
            // NEW_TASK together with CLEAR_TOP means that when the target already exists in its
            // task, the activities above it are cleared and the target is brought forward instead
            // of having another copy stacked on top. Nearly every launch below uses this same flag
            // pair.
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
        }
        // Type gg opens the commodity list for shopId, tagged with in_type "jpush". shopId is not
        // checked, so a missing shop id is forwarded as null.
        if ("gg".equals(type)){//跳转到商品列表页面
            Intent intent1 = new Intent(this, merchant_commodityliebiaoActivity.class);
            intent1.putExtra("shopId",shopId);
            intent1.putExtra("in_type","jpush");
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
        }
        // Types admin and open8 both start MainActivity with no extras, so the two launches are
        // identical apart from the log line after open8.
        if ("admin".equals(type)) {//打开app首页
            Intent intent1 = new Intent(this, MainActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
        }
        // For the url type the link comes from the "content" extra, not from "url" or "h5PageUrl".
        // ACTION_VIEW lets the system choose a handling app, such as a browser, for the parsed
        // URI.
        if ("url".equals(type)) {
            // Two log lines bracket the launch, so the second one appearing in the log shows that
            // startActivity returned for this type.
            Log.i("wjywjy", "onReceive: 进入打开url11111111");
            Intent intent1 = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(content));
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
            Log.i("wjywjy", "onReceive: 进入打开url");
        }
        // The message type also reuses "content" as its payload and forwards it under the key
        // "messageId". The "messageId" extra read earlier is not used here.
        if ("message".equals(type)) {//消息页面
            Intent intent1 = new Intent(this,
                    system_web_Activity.class);
            intent1.putExtra("messageId", content);

            intent1.putExtra("in_type", "jpush");

            Log.i("wjywjy", "onCreate: 商户从推送发出的id" + content);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
        }
        if ("open8".equals(type)) {//打开app首页
            Intent intent1 = new Intent(this, MainActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
            Log.i("wjywjy", "onReceive: app首页");
        }
        // open10 is the only MainActivity launch that carries an extra: type_indent is set to "3".
        if ("open10".equals(type)) {//首页自己的订单
            Intent intent1 = new Intent(this, MainActivity.class);
            intent1.putExtra("type_indent","3");
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
            Log.i("wjywjy", "onReceive: app首页");
        }
        // Lists the twenty codes from 100 to 119 as strings, in the same order in which the
        // order-status checks below are laid out.
        String[] type_number = {"100", "101", "102", "103", "104", "105", "106", "107", "108", "109", "110", "111", "112", "113", "114", "115" ,"116","117","118","119"};
        // Declared without an initial value. Java's definite-assignment rule is still met because
        // every branch that reads intent1 assigns it first.
        Intent intent1;

        // Starts the order-status codes, which share one pattern: userType "1" opens
        // addresser_indentTwo and "2" opens courier_indenttwoActivity, both with orderId, orderNo
        // and in_type "jpush". Any other userType launches nothing and the activity just finishes.
        if ("100".equals(type)||"193".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("orderNo", orderNo);
                    intent1.putExtra("in_type", "jpush");
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;
                case "2":
                    intent1 = new Intent(this, courier_indenttwoActivity.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("orderNo", orderNo);
                    intent1.putExtra("in_type", "jpush");
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }

        // Code 101 follows the code 100 pattern exactly. Each code has its own copy of the block,
        // so a change meant for every order code has to be repeated in each one.
        if ("101".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("orderNo", orderNo);
                    intent1.putExtra("in_type", "jpush");
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;
                case "2":
                    intent1 = new Intent(this, courier_indenttwoActivity.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("orderNo", orderNo);
                    intent1.putExtra("in_type", "jpush");
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }

        // Code 102 uses the same two targets. The putExtra calls come in a different order than
        // for 100 and 101, which makes no difference because extras are looked up by key.
        if ("102".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;
                case "2":
                    intent1 = new Intent(this, courier_indenttwoActivity.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }
        // Code 103 is the same role split. Sender role "1" goes to addresser_indentTwo, courier
        // role "2" goes to courier_indenttwoActivity, and other roles get no screen.
        if ("103".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;
                case "2":
                    intent1 = new Intent(this, courier_indenttwoActivity.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }
        // Code 104 is the same role split with the same extras. None of these blocks end in
        // return, so the checks after it are still evaluated.
        if ("104".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;
                case "2":
                    intent1 = new Intent(this, courier_indenttwoActivity.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }
        // Code 105 is the same two-way split by userType, with orderId, orderNo and in_type
        // "jpush" carried to either screen.
        if ("105".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;
                case "2":
                    intent1 = new Intent(this, courier_indenttwoActivity.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }
        // Code 106 is the same split. With no default case, an unrecognised role leaves only the
        // finish() at the end of the method.
        if ("106".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;
                case "2":
                    intent1 = new Intent(this, courier_indenttwoActivity.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }
        // Code 107 is the same sender and courier order-screen launch.
        if ("107".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;
                case "2":
                    intent1 = new Intent(this, courier_indenttwoActivity.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }

        // Code 108 is the same role split and extras as the codes above.
        if ("108".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;
                case "2":
                    intent1 = new Intent(this, courier_indenttwoActivity.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }

        // Code 109 is the same role split and extras.
        if ("109".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;
                case "2":
                    intent1 = new Intent(this, courier_indenttwoActivity.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }

        // Code 110 is the same role split; both targets receive identical extras.
        if ("110".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;
                case "2":
                    intent1 = new Intent(this, courier_indenttwoActivity.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }

        // Code 111 is the same role split and extras.
        if ("111".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;
                case "2":
                    intent1 = new Intent(this, courier_indenttwoActivity.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }

        // Code 112 is the same role split and extras.
        if ("112".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;
                case "2":
                    intent1 = new Intent(this, courier_indenttwoActivity.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }

        // Code 113 is the same role split and extras.
        if ("113".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;
                case "2":
                    intent1 = new Intent(this, courier_indenttwoActivity.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }

        // Code 114 is the same role split and extras.
        if ("114".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;
                case "2":
                    intent1 = new Intent(this, courier_indenttwoActivity.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }

        // Code 115 uses the same role split and extras as the other order codes.
        if ("115".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;
                case "2":
                    intent1 = new Intent(this, courier_indenttwoActivity.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }

        if ("115".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;
                case "2":
                    intent1 = new Intent(this, courier_indenttwoActivity.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }

        // Code 116 is the same role split and extras.
        if ("116".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;
                case "2":
                    intent1 = new Intent(this, courier_indenttwoActivity.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }

        // Code 117 is the same role split and extras.
        if ("117".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;
                case "2":
                    intent1 = new Intent(this, courier_indenttwoActivity.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }
        // Code 118 is the same role split and extras.
        if ("118".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;
                case "2":
                    intent1 = new Intent(this, courier_indenttwoActivity.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }
        // Code 119 closes the run of codes listed in type_number with the same role split.
        if ("119".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;
                case "2":
                    intent1 = new Intent(this, courier_indenttwoActivity.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }

        // Code 120 handles only the courier role. It opens indentDetailsActivity with intent_type
        // "yes" in addition to the usual order extras, so a push with userType "1" launches
        // nothing.
        if ("120".equals(type)) {

            switch (userType) {
                case "2":
                    intent1 = new Intent(this, indentDetailsActivity.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.putExtra("intent_type", "yes");
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }

        // Code 130 is handled exactly like 120: courier role only, detail screen, intent_type
        // "yes".
        if ("130".equals(type)) {

            switch (userType) {
                case "2":
                    intent1 = new Intent(this, indentDetailsActivity.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.putExtra("intent_type", "yes");
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }

        // Code 131 handles only the sender role. It adds orderAsk "131", so the order screen
        // receives the notification code as an extra.
        if ("131".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.putExtra("orderAsk", "131");
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }

        // Code 132 handles only the courier role. listType "1" opens indentDetailsActivity, and
        // any other listType opens courier_indenttwoActivity. Both launches carry intent_type
        // "yes" and orderAsk "132".
        if ("132".equals(type)) {

            switch (userType) {
                case "2":
                    // Putting the literal first means a missing listType takes the else path to
                    // courier_indenttwoActivity instead of throwing.
                    if ("1".equals(listType)) {
                        intent1 = new Intent(this, indentDetailsActivity.class);
                        intent1.putExtra("orderId", orderId);
                        intent1.putExtra("in_type", "jpush");
                        intent1.putExtra("orderNo", orderNo);
                        intent1.putExtra("intent_type", "yes");
                        intent1.putExtra("orderAsk", "132");
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent1);
                    } else {
                        intent1 = new Intent(this, courier_indenttwoActivity.class);
                        intent1.putExtra("orderId", orderId);
                        intent1.putExtra("in_type", "jpush");
                        intent1.putExtra("orderNo", orderNo);
                        intent1.putExtra("intent_type", "yes");
                        intent1.putExtra("orderAsk", "132");
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent1);
                    }
                    // One break covers both the if and the else path, so exactly one of the two
                    // screens is started for a courier.
                    break;
            }
        }
        // Code 135 opens addresser_indentTwo for the sender role only. Courier pushes with this
        // code open nothing.
        if ("135".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }

        // Code 136 is sender role only and goes to addresser_indentTwo with the usual order
        // extras.
        if ("136".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }

        // Code 137 is sender role only, same target and extras as 136.
        if ("137".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }

        // Code 138 is sender role only, same target and extras as 136.
        if ("138".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }

        // Code 144 handles only the courier role. It opens indentDetailsActivity with intent_type
        // "yes", like 120 and 130.
        if ("144".equals(type)) {

            switch (userType) {
                case "2":
                    intent1 = new Intent(this, indentDetailsActivity.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.putExtra("intent_type", "yes");
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }

        // Code 148 opens the feedback list without any extras and without checking userType, so a
        // missing role does not matter for this code.
        if ("148".equals(type)) {

            intent1 = new Intent(this, feedBackList_Activity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
        }

        // Code 145 is sender role only and goes to addresser_indentTwo.
        if ("145".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }

        // Code 147 is courier role only and goes to courier_indenttwoActivity. Unlike 132, it does
        // not add intent_type or orderAsk.
        if ("147".equals(type)) {

            switch (userType) {
                case "2":
                    intent1 = new Intent(this, courier_indenttwoActivity.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;

            }
        }

        // Code 150 opens transparencyActivity for any role, since userType is not checked.
        if ("150".equals(type)) {    // 跳转到透明页面
            Log.i("wjywjy", "init_Push: 150type");
            intent1 = new Intent(this, transparencyActivity.class);
            intent1.putExtra("in_type", "jpush");
            // Here "type" is put as an int, 150, whereas this activity reads "type" as a String.
            // The receiver therefore has to read it with getIntExtra.
            intent1.putExtra("type", 150);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
        }

        //需要停留在app上进行处理
        if ("151".equals(type)) {
            // Codes 151 and 152 start no screen. They only store the code on the shared
            // MyApplication through setMyReceiver_place, so after finish() the user stays on
            // whatever was showing, or on the splash after a cold start.
            app.setMyReceiver_place("151");
        }

        if ("152".equals(type)) {
            app.setMyReceiver_place("152");
        }

        // Code 164 is sender role only and goes to addresser_indentTwo with the usual order
        // extras.
        if ("164".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;
            }
        }
        // Code 165 is courier role only. It launches transparencyActivity with the int type 150,
        // not 165, so the receiver sees the same value as for code 150.
        if ("165".equals(type)) {

            switch (userType) {
                case "2":
                    intent1 = new Intent(this, transparencyActivity.class);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("type", 150);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);

            }
        }
        // Code 166 is sender role only and goes to addresser_indentTwo.
        if ("166".equals(type)) {

            switch (userType) {
                case "1":
                    intent1 = new Intent(this, addresser_indentTwo.class);
                    intent1.putExtra("orderId", orderId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("orderNo", orderNo);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;
            }
        }
        // Code 167 is courier role only and makes the same transparencyActivity launch with type
        // 150 as 165 does.
        if ("167".equals(type)) {

            switch (userType) {
                case "2":
                    intent1 = new Intent(this, transparencyActivity.class);
                    intent1.putExtra("in_type", "jpush");
                    intent1.putExtra("type", 150);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
            }
        }

        // Reached for every type except 193 to 195. It removes this routing screen once all
        // launches have been issued, so it does not stay in the back stack under the opened
        // screen.
        finish();
    }

    @Override
    protected int getLayoutId() {
        // Layout resource inflated for this routing screen.
        return R.layout.activity_custom;
    }
}
