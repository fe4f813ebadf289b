/*
 * Turns a push-notification intent into a jump to an in-app screen, then closes itself.
 * parseIntent is the single entry point: it runs once when the activity is created, through
 * initViewBase, and again from onNewIntent whenever an existing instance receives a new intent. It
 * reads every string extra up front. The "type" extra then selects a block, and for order-related
 * codes the "userType" extra chooses the target activity. Almost every launched intent carries
 * in_type "jpush" and the NEW_TASK and CLEAR_TOP flags. The only shared state is MyApplication,
 * which is read for a finish value and written for codes 151 and 152.
 */
package com.example.administrator.wangjie.Jpush.oppo;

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
 * Activity with no interaction of its own: each intent it handles becomes zero, one or more
 * startActivity calls followed by finish(), with the single early return being the 193 to 195
 * branch.
 */
public class InternalActivity extends BaseWjActivity {
    private ArrayList<Map<String, String>> paramList = new ArrayList();
    /**
     * Assigned again on every parseIntent call, before anything else reads it. It is read for
     * getappFinish and written through setMyReceiver_place for codes 151 and 152.
     */
    private MyApplication app;


    /**
     * Setup hook of BaseWjActivity. It routes the intent that created this instance, so a first
     * launch and a reused instance take the same path through parseIntent.
     */
    @Override
    protected void initViewBase(Bundle savedInstanceState) {
         parseIntent(getIntent());
    }

    /**
     * The new intent is passed in directly because getIntent() keeps returning the original intent
     * unless setIntent is called. Routing by getIntent() here would replay the previous
     * notification instead of the one just delivered.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        Log.i("wjywjy", "onNewIntent");
        parseIntent(intent);
        super.onNewIntent(intent);
    }

    /**
     * 判断app是否启动
     * 用getRunningTasks方法来获取手机的全部任务、
     * 如果最近有任务正在运行，而且最近运行的这个服务的包名和你的app的包名一样，那么该app已经运行在栈顶
     * @return 1 在栈顶，2 在运行的任务中，0 未运行
     */
    public  int isAppAlive(Context context, String packageName) {
        // getRunningTasks is asked for at most 20 tasks, most recent first. Any task beyond that
        // limit is never inspected, so a package that only appears further down the list yields 0.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(20);
        // The first element is the most recent task, so a match there counts as being in front. An
        // empty list fails the isEmpty guard, skips the loop body and falls through to 0.
        if (!runningTaskInfos.isEmpty() && runningTaskInfos.get(0).topActivity.getPackageName().equals(packageName)) {
            return 1;
        }
        // Scans every returned task, including index 0 again, and returns on the first match.
        // Example: tasks [launcher, this app]. Index 0 fails the front check, the loop reaches
        // index 1 and returns 2.
        for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTaskInfos) {
            if (runningTaskInfo.topActivity.getPackageName().equals(packageName)) {
                return 2;
            }
        }
        // No returned task has a top activity from packageName. parseIntent only logs this value
        // and never branches on it.
        return 0;
    }



    /**
     * Reads all extras first, then runs a long run of independent if blocks keyed on type, not
     * chained with else. A type is therefore compared against every block. Only the 193 to 195
     * block returns early; all other paths fall through to the final finish(), and a type that
     * matches nothing just closes the activity. Each test is written as constant.equals(type), so
     * a missing type extra matches nothing instead of throwing.
     */
    private void parseIntent(Intent intent) {
        // getApplicationContext() yields the Application instance. The cast succeeds only while
        // the manifest's application class is MyApplication; otherwise it throws
        // ClassCastException before any routing.
        app = (MyApplication) getApplicationContext();

        Log.i("wjywjy", "parseIntent intent = " + intent);
        // When MyApplication reports an empty finish value, SplashActivity is started. The method
        // does not return here, so the screen chosen by type below is still started in the same
        // call, after the splash intent.
        if (DataUtil.isEmpty(app.getappFinish())) {
            Log.i("898989", "getDAta:finish");
            Intent intent1 = new Intent(InternalActivity.this, SplashActivity.class);
            startActivity(intent1);
        }

        // Logging only. The 0, 1 or 2 from isAppAlive does not influence which branch runs.
        Log.i("898989", "getDAta: OPPO新asdfas打开的" + isAppAlive(this, "com.example.administrator.wangjie"));
        // getStringExtra returns null for any absent key. Those nulls are passed on unchanged by
        // the putExtra calls below, for example orderId or orderNo, so receivers must cope with
        // null values.
        String type = intent.getStringExtra("type");
        String appPageType  = intent.getStringExtra("appPageType");
        String shopId = intent.getStringExtra("shopId");
        String url = intent.getStringExtra("url");
        String h5PageUrl = intent.getStringExtra("h5PageUrl");
        String messageId = intent.getStringExtra("messageId");
        String content = intent.getStringExtra("content");
        String userType = intent.getStringExtra("userType");
        String orderId = intent.getStringExtra("orderId");
        String orderNo = intent.getStringExtra("orderNo");
        String listType = intent.getStringExtra("listType");
        String specialLineId = intent.getStringExtra("specialLineId");


        /**门市包名操作*/
        if ("193".equals(type) || "194".equals(type) ||"195".equals(type)){
            // For 193, 194 and 195 only specialLineId is forwarded, under the key "id". This
            // intent sets no flags, so it joins the current task on top of this activity. The
            // following finish() and return skip every remaining block.
            Intent intent2 = new Intent(InternalActivity.this, AddExpertActivity.class);
            intent2.putExtra("id",specialLineId);
            startActivity(intent2);
            finish();
            return;
        }
        /*跳转页签*/
        if ("98".equals(type)){
           // Code 98 hands appPageType and h5PageUrl to JpushActivityRouter and lets it pick the
           // screen. Unlike 193 to 195, control continues to the finish() at the end.
           JpushActivityRouter.startActivityS(InternalActivity.this,appPageType,h5PageUrl);
        }
        /**         资讯          ***/
        if ("99".equals(type)) {
            // Code 99 forwards the url extra under "post" and the messageId extra under "id",
            // along with a fixed display name.
            Intent intent2 = new Intent(InternalActivity.this, courierRuleActivity.class);
            intent2.putExtra("name", "资讯");
            intent2.putExtra("post", url);
            intent2.putExtra("id", messageId);
            // NEW_TASK lets the target start in its own task. CLEAR_TOP means that if an instance
            // of the target already exists in that task, the activities above it are removed and
            // the intent goes to that instance rather than stacking a duplicate. Every later
            // branch except 193 to 195 uses the same pair.
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent2);
        }
        /**          商铺          **/
        if ("gg".equals(type)) {
            Intent intent2 = new Intent(this, merchant_commodityliebiaoActivity.class);
            // in_type "jpush" is the same marker the order branches below attach. The shop is
            // identified only by the shopId extra, which may be null if the notification lacked
            // it.
            intent2.putExtra("shopId", shopId);
            intent2.putExtra("in_type", "jpush");
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent2);
        }
        /**          admin           **/
        if ("admin".equals(type)) {
            // "admin" and "open8" both start MainActivity with nothing but the flags. "open10"
            // differs only by adding type_indent "3".
            Intent intent2 = new Intent(InternalActivity.this, MainActivity.class);
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent2);
        }
        /******url******/
        if ("url".equals(type)) {
            Log.i("wjywjy", "onReceive: 进入打开url11111111");
            // The content extra, not the url extra, becomes the URI of a generic VIEW intent, so
            // whichever installed app handles that scheme opens it. If no activity can handle it,
            // startActivity throws ActivityNotFoundException and the final finish() is not
            // reached.
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(content));
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent2);
            Log.i("wjywjy", "onReceive: 进入打开url");
        }
        /******打开站内消息*******/
        if ("message".equals(type)) {
            // This branch puts the content extra under the key "messageId". Code 99 instead
            // forwards the messageId extra, so the two codes read the identifier from different
            // incoming keys.
            Intent intent2 = new Intent(InternalActivity.this, system_web_Activity.class);
            intent2.putExtra("messageId", content);
            intent2.putExtra("in_type", "jpush");
            Log.i("wjywjy", "onCreate: 商户从推送发出的id" + content);
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent2);
        }
        /****app首页********/
        if ("open8".equals(type)) {
            Intent intent2 = new Intent(this, MainActivity.class);
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent2);
            Log.i("wjywjy", "onReceive: app首页");
        }
        /****竞价通知*****/
        if ("open10".equals(type)) {
            Intent intent2 = new Intent(this, MainActivity.class);
            // Same as the open8 branch plus type_indent "3". With CLEAR_TOP, an existing
            // MainActivity is brought forward and receives this extra instead of a new one being
            // created.
            intent2.putExtra("type_indent","3");
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent2);
            Log.i("wjywjy", "onReceive: app首页");
        }
        String[] arr = new String[]{
                "100",//进入订单详情发布货物支付订金
                "101",
                "102",
                "103",
                "104",//进入订单详情填写物流信息
                "105",//进入订单详情确认是否收货
                "106",//进入订单详情评价
                "107",//进入订单详情评价
                "108",//进入订单详情买家支付运费保证金
                "109",//进入订单详情支付订金
                "110",//提现通知
                "111",//保证金到账提醒
                "112",//系统推送
                "113",//系统推送
                "114",//系统推送
                "115",//系统推送（类目审核）
                "116",//系统推送
                "117",//系统推送（身份证审核成功）
                "118",//系统推送（身份证审核失败）
                "119" //订单过期
        };


        // Every block from here through 119 has one shape: a switch on userType where "1" opens
        // addresser_indentTwo and "2" opens courier_indenttwoActivity, both with orderId, orderNo
        // and in_type. A switch on a String first calls hashCode on it, so these codes need the
        // userType extra: a missing one throws NullPointerException before any case is tried. Any
        // value other than "1" or "2" starts nothing.
        if ("100".equals(type) ||"193".equals(type)) {

            switch (userType) {
                case "1":
                    // addresser_indentTwo receives the same three extras in every order block.
                    // Only 131 adds an orderAsk value on top.
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("orderNo", orderNo);
                    intent6.putExtra("in_type", "jpush");
                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);

                    break;
                case "2":
                    Intent intent7 = new Intent(InternalActivity.this, courier_indenttwoActivity.class);
                    intent7.putExtra("orderId", orderId);
                    intent7.putExtra("orderNo", orderNo);
                    intent7.putExtra("in_type", "jpush");
                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);

                    break;
            }
        }
        // Routes exactly like 100. Each code is kept in its own block, so retargeting one code
        // means editing only that block.
        if ("101".equals(type)) {


            switch (userType) {
                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("orderNo", orderNo);
                    intent6.putExtra("in_type", "jpush");
                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);

                    break;
                case "2":
                    Intent intent7 = new Intent(InternalActivity.this, courier_indenttwoActivity.class);
                    intent7.putExtra("orderId", orderId);
                    intent7.putExtra("orderNo", orderNo);
                    intent7.putExtra("in_type", "jpush");
                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);

                    break;
            }


        }
        // From here on, the extras are put in the order orderId, in_type, orderNo. Extras are
        // stored in a Bundle keyed by name, so this order changes nothing for the receiver.
        if ("102".equals(type)) {


            switch (userType) {
                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);

                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);

                    break;
                case "2":
                    Intent intent7 = new Intent(InternalActivity.this, courier_indenttwoActivity.class);
                    intent7.putExtra("orderId", orderId);
                    intent7.putExtra("in_type", "jpush");
                    intent7.putExtra("orderNo", orderNo);

                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);

                    break;
            }


        }
        // A non-matching block is skipped entirely, and control keeps moving down through the
        // remaining tests to finish(). Inserting a new code anywhere in this run therefore cannot
        // steal another code's route.
        if ("103".equals(type)) {


            switch (userType) {
                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);

                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);

                    break;
                case "2":
                    Intent intent7 = new Intent(InternalActivity.this, courier_indenttwoActivity.class);
                    intent7.putExtra("orderId", orderId);
                    intent7.putExtra("in_type", "jpush");
                    intent7.putExtra("orderNo", orderNo);

                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);

                    break;
            }


        }
        // Case labels are matched with String equality after the hash check. A userType of " 1" or
        // "01" matches neither case and opens no screen.
        if ("104".equals(type)) {


            switch (userType) {
                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);

                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);

                    break;
                case "2":
                    Intent intent7 = new Intent(InternalActivity.this, courier_indenttwoActivity.class);
                    intent7.putExtra("orderId", orderId);
                    intent7.putExtra("in_type", "jpush");
                    intent7.putExtra("orderNo", orderNo);

                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);

                    break;
            }


        }

        // Each case ends with break. Without it, case "1" would fall into case "2" and start
        // courier_indenttwoActivity as well as addresser_indentTwo.
        if ("105".equals(type)) {


            switch (userType) {
                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);

                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);

                    break;
                case "2":
                    Intent intent7 = new Intent(InternalActivity.this, courier_indenttwoActivity.class);
                    intent7.putExtra("orderId", orderId);
                    intent7.putExtra("in_type", "jpush");
                    intent7.putExtra("orderNo", orderNo);

                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);

                    break;
            }

        }
        // Identical target pair and extras to 105.
        if ("106".equals(type)) {


            switch (userType) {
                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);

                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);

                    break;
                case "2":
                    Intent intent7 = new Intent(InternalActivity.this, courier_indenttwoActivity.class);
                    intent7.putExtra("orderId", orderId);
                    intent7.putExtra("in_type", "jpush");
                    intent7.putExtra("orderNo", orderNo);

                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);

                    break;
            }

        }
        // Same routing as 106.
        if ("107".equals(type)) {

            switch (userType) {
                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);

                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);

                    break;
                case "2":
                    Intent intent7 = new Intent(InternalActivity.this, courier_indenttwoActivity.class);
                    intent7.putExtra("orderId", orderId);
                    intent7.putExtra("in_type", "jpush");
                    intent7.putExtra("orderNo", orderNo);

                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);
                    break;
            }

        }
        // Same routing as the preceding order codes. No code-specific extra is added here, so the
        // receiving screen cannot distinguish 108 from 100 through this intent.
        if ("108".equals(type)) {

            switch (userType) {
                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);

                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);

                    break;
                case "2":
                    Intent intent7 = new Intent(InternalActivity.this, courier_indenttwoActivity.class);
                    intent7.putExtra("orderId", orderId);
                    intent7.putExtra("in_type", "jpush");
                    intent7.putExtra("orderNo", orderNo);

                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);

                    break;
            }

        }
        // Same two-way split on userType as the block above.
        if ("109".equals(type)) {


            switch (userType) {
                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);

                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);

                    break;
                case "2":
                    Intent intent7 = new Intent(InternalActivity.this, courier_indenttwoActivity.class);
                    intent7.putExtra("orderId", orderId);
                    intent7.putExtra("in_type", "jpush");
                    intent7.putExtra("orderNo", orderNo);

                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);

                    break;
            }

        }
        // Same routing again. The orderId and orderNo extras are forwarded even if this
        // notification carried neither.
        if ("110".equals(type)) {



            switch (userType) {
                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);

                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);
                    break;
                case "2":
                    Intent intent7 = new Intent(InternalActivity.this, courier_indenttwoActivity.class);
                    intent7.putExtra("orderId", orderId);
                    intent7.putExtra("in_type", "jpush");
                    intent7.putExtra("orderNo", orderNo);

                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);
                    break;
            }
        }
        // Same addresser and courier split.
        if ("111".equals(type)) {


            switch (userType) {
                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);

                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);

                    break;
                case "2":
                    Intent intent7 = new Intent(InternalActivity.this, courier_indenttwoActivity.class);
                    intent7.putExtra("orderId", orderId);
                    intent7.putExtra("in_type", "jpush");
                    intent7.putExtra("orderNo", orderNo);

                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);

                    break;
            }


        }

        // Same pattern as 111.
        if ("112".equals(type)) {

            switch (userType) {
                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);

                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);

                    break;
                case "2":
                    Intent intent7 = new Intent(InternalActivity.this, courier_indenttwoActivity.class);
                    intent7.putExtra("orderId", orderId);
                    intent7.putExtra("in_type", "jpush");
                    intent7.putExtra("orderNo", orderNo);

                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);

                    break;
            }

        }
        // Identical to 112.
        if ("113".equals(type)) {


            switch (userType) {
                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);

                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);

                    break;
                case "2":
                    Intent intent7 = new Intent(InternalActivity.this, courier_indenttwoActivity.class);
                    intent7.putExtra("orderId", orderId);
                    intent7.putExtra("in_type", "jpush");
                    intent7.putExtra("orderNo", orderNo);

                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);

                    break;
            }

        }
        // Identical to 113.
        if ("114".equals(type)) {


            switch (userType) {
                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);

                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);

                    break;
                case "2":
                    Intent intent7 = new Intent(InternalActivity.this, courier_indenttwoActivity.class);
                    intent7.putExtra("orderId", orderId);
                    intent7.putExtra("in_type", "jpush");
                    intent7.putExtra("orderNo", orderNo);

                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);

                    break;
            }

        }
        // Standard two-way userType split for 115.
        if ("115".equals(type)) {


            switch (userType) {
                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);

                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);

                    break;
                case "2":
                    Intent intent7 = new Intent(InternalActivity.this, courier_indenttwoActivity.class);
                    intent7.putExtra("orderId", orderId);
                    intent7.putExtra("in_type", "jpush");
                    intent7.putExtra("orderNo", orderNo);

                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);
                    break;
            }
        }
        if ("115".equals(type)) {


            switch (userType) {
                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);

                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);

                    break;
                case "2":
                    Intent intent7 = new Intent(InternalActivity.this, courier_indenttwoActivity.class);
                    intent7.putExtra("orderId", orderId);
                    intent7.putExtra("in_type", "jpush");
                    intent7.putExtra("orderNo", orderNo);

                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);
                    break;
            }
        }


        // Same pattern; a missing userType throws here exactly as in the blocks above.
        if ("116".equals(type)) {



            switch (userType) {
                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);

                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);

                    break;
                case "2":
                    Intent intent7 = new Intent(InternalActivity.this, courier_indenttwoActivity.class);
                    intent7.putExtra("orderId", orderId);
                    intent7.putExtra("in_type", "jpush");
                    intent7.putExtra("orderNo", orderNo);

                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);
                    break;
            }
        }
        // Same addresser and courier split.
        if ("117".equals(type)) {


            switch (userType) {
                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);

                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);

                    break;
                case "2":
                    Intent intent7 = new Intent(InternalActivity.this, courier_indenttwoActivity.class);
                    intent7.putExtra("orderId", orderId);
                    intent7.putExtra("in_type", "jpush");
                    intent7.putExtra("orderNo", orderNo);

                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);
                    break;
            }
        }
        // Same pattern as 117.
        if ("118".equals(type)) {


            switch (userType) {
                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);

                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);

                    break;
                case "2":
                    Intent intent7 = new Intent(InternalActivity.this, courier_indenttwoActivity.class);
                    intent7.putExtra("orderId", orderId);
                    intent7.putExtra("in_type", "jpush");
                    intent7.putExtra("orderNo", orderNo);

                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);

                    break;
            }
        }
        // Last code of the uniform two-way pattern. From 120 on, codes either pick a different
        // target or leave one userType with no screen.
        if ("119".equals(type)) {


            switch (userType) {
                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);

                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);

                    break;
                case "2":
                    Intent intent7 = new Intent(InternalActivity.this, courier_indenttwoActivity.class);
                    intent7.putExtra("orderId", orderId);
                    intent7.putExtra("in_type", "jpush");
                    intent7.putExtra("orderNo", orderNo);

                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);

                    break;
            }
        }

        /***********物流******************/
        if ("120".equals(type)){
            // For 120, userType "1" is an empty case, so nothing starts and the activity simply
            // finishes. Only "2" is routed here.
            Log.i("898989", "120怕[[");
            switch (userType) {
                case "1":

                    break;
                case "2":
                    Log.i("898989", "12022222");
                    // indentDetailsActivity additionally gets intent_type "yes"; the addresser and
                    // courier screens in the 100 to 119 blocks never receive that extra.
                    Intent intent7 = new Intent(InternalActivity.this, indentDetailsActivity.class);
                    intent7.putExtra("orderId", orderId);
                    intent7.putExtra("in_type", "jpush");
                    intent7.putExtra("orderNo", orderNo);
                    intent7.putExtra("intent_type", "yes");

                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);

                    break;
            }
        }







        /******买家退押金**********/
        if ("130".equals(type)) {


            // Same shape as 120: userType "1" starts nothing, and "2" opens indentDetailsActivity
            // with intent_type "yes".
            switch (userType) {
                case "1":
                    break;
                case "2":
                    Intent intent7 = new Intent(InternalActivity.this, indentDetailsActivity.class);
                    intent7.putExtra("orderId", orderId);
                    intent7.putExtra("in_type", "jpush");
                    intent7.putExtra("orderNo", orderNo);
                    intent7.putExtra("intent_type", "yes");

                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);

                    break;
            }
        }
        if ("131".equals(type)) {


            // Mirror image of 130: only userType "1" is routed. The code itself is forwarded as
            // orderAsk "131", so the receiver can tell this case apart from the plain order codes.
            switch (userType) {

                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);
                    intent6.putExtra("orderAsk", "131");

                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);

                    break;
                case "2":

                    break;
            }
        }
        /*********退押金通过***********/
        if ("132".equals(type)) {


            switch (userType) {

                case "1":

                    break;
                case "2":
                    // Within userType "2", listType picks the target. Exactly "1" opens
                    // indentDetailsActivity; anything else, including a missing listType (since
                    // "1".equals(null) is false), opens courier_indenttwoActivity. Both get
                    // intent_type "yes" and orderAsk "132". Example: listType "1" leads to
                    // indentDetailsActivity; listType "2" or none leads to
                    // courier_indenttwoActivity.
                    if ("1".equals(listType)) {
                        Intent intent7 = new Intent(InternalActivity.this, indentDetailsActivity.class);
                        intent7.putExtra("orderId", orderId);
                        intent7.putExtra("in_type", "jpush");
                        intent7.putExtra("orderNo", orderNo);
                        intent7.putExtra("intent_type", "yes");
                        intent7.putExtra("orderAsk","132");

                        intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent7);
                    }else {
                        Intent intent7 = new Intent(InternalActivity.this, courier_indenttwoActivity.class);
                        intent7.putExtra("orderId", orderId);
                        intent7.putExtra("in_type", "jpush");
                        intent7.putExtra("orderNo", orderNo);
                        intent7.putExtra("intent_type", "yes");
                        intent7.putExtra("orderAsk","132");

                        intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent7);
                    }
                    break;
            }
        }
        if ("135".equals(type)) {


            // Codes 135 through 138 share one shape: only userType "1" opens addresser_indentTwo,
            // with no orderAsk. "2" starts nothing.
            switch (userType) {
                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);
                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);
                    break;
                case "2":

                    break;
            }
        }
        if ("136".equals(type)) {


            // Same as 135.
            switch (userType) {

                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);
                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);
                    break;
                case "2":

                    break;
            }
        }
        if ("137".equals(type)) {


            // Same as 136.
            switch (userType) {

                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);
                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);
                    break;
                case "2":

                    break;
            }
        }
        if ("138".equals(type)) {


            // Same as 137.
            switch (userType) {

                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);
                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);
                    break;
                case "2":

                    break;
            }
        }
        if ("144".equals(type)) {

            // Same as 120 and 130: only userType "2" is routed, to indentDetailsActivity with
            // intent_type "yes".
            switch (userType) {
                case "1":

                    break;
                case "2":
                    Intent intent7 = new Intent(InternalActivity.this, indentDetailsActivity.class);
                    intent7.putExtra("orderId", orderId);
                    intent7.putExtra("in_type", "jpush");
                    intent7.putExtra("orderNo", orderNo);
                    intent7.putExtra("intent_type", "yes");

                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);

                    break;
            }
        }
        if ("148".equals(type)) {

            // 148 ignores userType and all order extras and opens feedBackList_Activity. It can be
            // reordered against 145 and 147 freely, because every block tests type on its own.
            Intent intent8 = new Intent(InternalActivity.this, feedBackList_Activity.class);
            intent8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent8);

        }
        if ("145".equals(type)) {


            // Same shape as 135: only userType "1" reaches addresser_indentTwo.
            switch (userType) {
                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);

                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);

                    break;
                case "2":


                    break;
            }


        }
        if ("147".equals(type)) {


            // Only userType "2" is routed, to courier_indenttwoActivity without intent_type or
            // orderAsk.
            switch (userType) {
                case "1":


                    break;
                case "2":
                    Intent intent7 = new Intent(InternalActivity.this, courier_indenttwoActivity.class);
                    intent7.putExtra("orderId", orderId);
                    intent7.putExtra("in_type", "jpush");
                    intent7.putExtra("orderNo", orderNo);

                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);

                    break;
            }
        }

        /*****确认完成******/
        if ("150".equals(type)) {
            Log.i("wjywjy", "init_Push: 150type");
            // The outgoing "type" extra is the int 150, not a string like the incoming one.
            // transparencyActivity therefore has to read it with getIntExtra; getStringExtra on
            // that key would return null. Codes 165 and 167 send the same int for userType "2".
            Intent intent7 = new Intent(InternalActivity.this, transparencyActivity.class);
            intent7.putExtra("in_type", "jpush");
            intent7.putExtra("type", 150);
            intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent7);
        }
        if ("151".equals(type)){
            // 151 and 152 open no screen. The code string is stored on MyApplication through
            // setMyReceiver_place, and this activity then finishes at the end of the method.
            app.setMyReceiver_place("151");

        }
        if ("152".equals(type)){
            app.setMyReceiver_place("152");
        }
        /***********赔付*************/
        if ("164".equals(type)) {


            // Same shape as 135: only userType "1" opens addresser_indentTwo.
            switch (userType) {
                case "1":
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);
                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);
                    break;
                case "2":

                    break;
            }
        }
        if ("165".equals(type)) {


            switch (userType) {

                case "1":

                    break;
                case "2":

                    // For userType "2" this starts the same transparencyActivity intent as 150,
                    // including the int type 150; userType "1" starts nothing.
                    Intent intent7 = new Intent(InternalActivity.this, transparencyActivity.class);
                    intent7.putExtra("in_type", "jpush");
                    intent7.putExtra("type", 150);
                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);
                    break;
            }
        }
        if ("166".equals(type)) {


            switch (userType) {

                case "1":
                    // Same as 164: only userType "1" is routed.
                    Intent intent6 = new Intent(InternalActivity.this, addresser_indentTwo.class);
                    intent6.putExtra("orderId", orderId);
                    intent6.putExtra("in_type", "jpush");
                    intent6.putExtra("orderNo", orderNo);
                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent6);
                    break;
                case "2":

                    break;
            }
        }
        if ("167".equals(type)) {


            switch (userType) {

                case "1":

                    break;
                case "2":

                    // Same as 165: userType "2" gets the 150 transparencyActivity intent.
                    Intent intent7 = new Intent(InternalActivity.this, transparencyActivity.class);
                    intent7.putExtra("in_type", "jpush");
                    intent7.putExtra("type", 150);
                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent7);
                    break;
            }
        }

        // Reached by every type except 193 to 195, whether or not a screen was started. Activities
        // requested above have already been handed to the system, so finishing here does not
        // cancel them.
        finish();

    }


    /**
     * Gives BaseWjActivity the layout resource for this screen. Any content it shows is visible
     * only until the finish() at the end of parseIntent takes effect.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_internal;
    }

}
