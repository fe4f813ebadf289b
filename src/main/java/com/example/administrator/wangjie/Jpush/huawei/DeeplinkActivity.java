/*
 * Routes an incoming intent to the screen chosen by its string extras, then finishes itself, so it
 * never stays on the back stack. Both the launch intent (through initViewBase) and any later
 * intent (through onNewIntent) go through getIntentData. That method first starts SplashActivity
 * when the shared MyApplication reports nothing for getappFinish, then tests the "type" extra. A
 * handful of types (expert, H5, article, shop, admin, url, message, open8, open10) launch their
 * target and return at once. Every other type falls into a run of independent checks, most of
 * which pick a screen from userType: "1" goes to addresser_indentTwo and "2" to courier screens.
 * MyApplication is the only state shared with the rest of the app: getappFinish is read from it,
 * and setMyReceiver_place writes to it for types 151 and 152.
 */
package com.example.administrator.wangjie.Jpush.huawei;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.example.administrator.wangjie.Jpush.JpushActivityRouter;
import com.example.administrator.wangjie.Jpush.common.isBack;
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

import java.util.List;

/**
 * Has no lasting UI role of its own: every pass through getIntentData ends in finish(), so the
 * activity closes right after starting its target, or after starting nothing when the extras match
 * no branch.
 */
public class DeeplinkActivity extends BaseWjActivity {

    /**
     * Reassigned at the start of every getIntentData call. The cast only succeeds when the
     * application context really is a MyApplication; otherwise a ClassCastException ends the call
     * before any routing happens.
     */
    private MyApplication app;
    /**
     * Handles the intent this activity was launched with; intents delivered later to the same
     * instance come through onNewIntent instead, and both end up in the same routing method.
     */
    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        getIntentData(getIntent());
    }

    /**
     * Reports where packageName sits among up to 20 running tasks. It returns 1 when the first
     * task's top activity belongs to the package, 2 when the top activity of some later task in
     * the list does, and 0 when none does. The routing below logs isBack.isAppAlive rather than
     * calling this method.
     */
    public int isAppAlive(Context context, String packageName) {

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks lists tasks with the most recently active first, which is why index 0 is
        // treated as the foreground task and checked separately.
        List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(20);
        // Checked before the loop so a foreground match returns 1. The loop also visits index 0,
        // but a match there would already have returned, so a result of 2 always means a task
        // below the first.
        if (taskInfos.get(0).topActivity.getPackageName().equals(packageName)) {
            return 1;
        }
        for (ActivityManager.RunningTaskInfo taskInfo : taskInfos) {
            if (taskInfo.topActivity.getPackageName().equals(packageName)) {
                return 2;
            }
        }
        // Reached only when neither the first task nor any later listed task has a top activity
        // from packageName.
        return 0;
    }


    /**
     * Takes the intent as a parameter instead of reading getIntent(), so initViewBase and
     * onNewIntent can both feed it. Every path ends in finish(): the early branches call it just
     * before returning, and all others reach the call at the bottom. That includes a null intent,
     * an unknown type and a userType that no case handles.
     */
    private void getIntentData(Intent intentsLook) {
        // Refreshed on each call. Both the getappFinish check below and the 151 and 152 branches
        // near the end use this field.
        app = (MyApplication) getApplicationContext();
        Log.i("wjywjy", "getIntentData: ");
        Intent intents = intentsLook;
        // With a null intent nothing is read or started; only the log in the else branch runs
        // before finish().
        if (intents != null) {
            // When MyApplication's getappFinish value counts as empty for DataUtil.isEmpty,
            // SplashActivity is started first. This branch does not return, so routing continues
            // and the target for type is launched as well. The splash is an extra launch, not a
            // replacement for the target.
            if(DataUtil.isEmpty(app.getappFinish())){
                // The isBack.isAppAlive result is only written to the log here and in the line
                // below; it does not influence which branch runs.
                Log.i("898989", "getDAta: 华为新打开的"+isBack.isAppAlive(this, "com.example.administrator.wangjie"));
                Intent intentLing = new Intent(DeeplinkActivity.this,SplashActivity.class);
                startActivity(intentLing);
            }


            Log.i("898989", "getDAta: 华为"+isBack.isAppAlive(this, "com.example.administrator.wangjie"));


            // Each value is null when its extra is absent. Every comparison below is written as
            // "literal".equals(type), so a null type matches nothing instead of throwing. With no
            // type at all, only the optional splash start happens before finish().
            String type = intents.getStringExtra("type");
            String appPageType = intents.getStringExtra("appPageType");
            // Each extra serves only some types. specialLineId is read only by the expert types,
            // shopId only by "gg", appPageType and h5PageUrl only by "98", url and messageId only
            // by "99", content by "url" and "message", and listType only by "132". orderId and
            // orderNo go to the order screens.
            String specialLineId = intents.getStringExtra("specialLineId");
            String shopId = intents.getStringExtra("shopId");
            String url = intents.getStringExtra("url");
            String h5PageUrl = intents.getStringExtra("h5PageUrl");
            String messageId = intents.getStringExtra("messageId");
            String content = intents.getStringExtra("content");
            String userType = intents.getStringExtra("userType");
            String orderId = intents.getStringExtra("orderId");
            String orderNo = intents.getStringExtra("orderNo");
            String listType = intents.getStringExtra("listType");

            //专家点击进入

            if ("193".equals(type)||"194".equals(type)||"195".equals(type)) {
                // Types 193, 194 and 195 open AddExpertActivity with specialLineId passed as "id".
                // No flags are set, so it starts in this activity's task. finish() and the return
                // that follow skip every later check.
                Intent addExpert = new Intent(DeeplinkActivity.this,AddExpertActivity.class);
                addExpert.putExtra("id",specialLineId);
                startActivity(addExpert);
                finish();
                return;
            }
            //H5跳转
            else if ("98".equals(type)) {
                // Type 98 passes appPageType and h5PageUrl to JpushActivityRouter.startActivityS
                // with this activity as the context; which screen opens is decided there, not
                // here.
                JpushActivityRouter.startActivityS(this,appPageType,h5PageUrl);
                finish();
                return;
            }
            //资讯详情跳转
            else if ("99".equals(type)) {
                // Type 99 opens courierRuleActivity with the url extra passed as "post", messageId
                // passed as "id", and a fixed "name" string.
                Intent intent1 = new Intent(DeeplinkActivity.this, courierRuleActivity.class);
                intent1.putExtra("name","资讯");
                intent1.putExtra("post", url);
                intent1.putExtra("id", messageId);
                // setFlags replaces any earlier flags rather than adding to them. NEW_TASK places
                // the target in the task that matches its affinity. CLEAR_TOP means that if an
                // instance of the target is already in that task, the activities above it are
                // removed and the intent is delivered to that instance.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                finish();
                return;
            }
            else if ("gg".equals(type)) {
                // Type "gg" opens merchant_commodityliebiaoActivity for shopId, tagged with
                // in_type "jpush" like most targets in this method.
                Intent intent = new Intent(DeeplinkActivity.this, merchant_commodityliebiaoActivity.class);
                intent.putExtra("shopId", shopId);
                intent.putExtra("in_type", "jpush");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return;
            }
            else if ("admin".equals(type)) {
                // Type "admin" brings MainActivity forward with no extras. Because of CLEAR_TOP,
                // an existing MainActivity in its task has the screens above it removed.
                Intent intent = new Intent(DeeplinkActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return;
            }
            //进入跳转url
            else if ("url".equals(type)) {
                Log.i("wjywjy", "onReceive: 进入打开url11111111");
                // Type "url" treats the content extra, not the url extra, as the link to open.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(content));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component and selector and adding CATEGORY_BROWSABLE leaves
                // resolution to the system's implicit matching. Only activities whose filters
                // accept browsable VIEW intents for that URI can receive it. If none exists,
                // startActivity throws ActivityNotFoundException.
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return;
            }
            else if ("message".equals(type)) {
                //进入系统推送详情
                Intent mIntent = new Intent(DeeplinkActivity.this, system_web_Activity.class);
                // Type "message" forwards the content extra under the key "messageId"; the
                // separate messageId extra read above is not used by this branch.
                mIntent.putExtra("messageId",content);
                mIntent.putExtra("in_type","jpush");
                Log.i("wjywjy", "onCreate: 商户从推送发出的id"+content);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
                finish();
                return;
            }
            //回到APP首页
            else if ("open8".equals(type)) {
                // Identical launch to the "admin" branch, so either type lands on MainActivity
                // with the same flags and no extras.
                Intent intent = new Intent(DeeplinkActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return;
            }
            //回到首页，type_indent为3
            else if ("open10".equals(type)) {
                Intent intent = new Intent(DeeplinkActivity.this, MainActivity.class);
                // open10 differs from open8 only by the type_indent extra "3" passed along to
                // MainActivity.
                intent.putExtra("type_indent","3");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return;
            }

            String[] str = new String[]{"100","101","102","103","104","105","106","107","108","109","110","111","112","113","114","115","116","117","118","119",};

            // From here on the checks are plain ifs, not else-ifs, and none of them returns. After
            // a matching block starts its screen, control keeps testing the remaining types and
            // then reaches finish() at the end.
            if ("100".equals(type)||"193".equals(type)) {
                // A switch on a String calls hashCode on it, so userType must be non-null whenever
                // type selects one of these blocks; a null throws NullPointerException before any
                // case is tried. There is no default case, so a userType other than "1" or "2"
                // starts nothing and the method falls through to finish().
                switch (userType) {
                    case "1":
                        // userType "1" goes to addresser_indentTwo and "2" goes to
                        // courier_indenttwoActivity, each receiving orderId, orderNo and in_type
                        // "jpush". For example, type "104" with userType "2" and orderNo "A1"
                        // opens courier_indenttwoActivity with orderNo "A1".
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("orderNo", orderNo);
                        intent.putExtra("in_type", "jpush");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case "2":

                        Intent intent3 = new Intent(DeeplinkActivity.this, courier_indenttwoActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("orderNo", orderNo);
                        intent3.putExtra("in_type", "jpush");
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);

                        break;

                }
            }
            // Types 101 to 119 repeat the routing of type 100. Only the order in which extras are
            // put differs, which has no effect because extras are looked up by key.
            if ("101".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("orderNo", orderNo);
                        intent.putExtra("in_type", "jpush");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case "2":

                        Intent intent3 = new Intent(DeeplinkActivity.this, courier_indenttwoActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("orderNo", orderNo);
                        intent3.putExtra("in_type", "jpush");
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);

                        break;

                }
            }
            // There is no shared helper for these blocks. Changing the destination or extras for
            // one of the types 100 to 119 means editing that type's own block, and the others stay
            // as they were.
            if ("102".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case "2":

                        Intent intent3 = new Intent(DeeplinkActivity.this, courier_indenttwoActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("in_type", "jpush");
                        intent3.putExtra("orderNo", orderNo);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);
                        break;

                }
            }
            if ("103".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case "2":

                        Intent intent3 = new Intent(DeeplinkActivity.this, courier_indenttwoActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("in_type", "jpush");
                        intent3.putExtra("orderNo", orderNo);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);
                        break;

                }
            }
            if ("104".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case "2":

                        Intent intent3 = new Intent(DeeplinkActivity.this, courier_indenttwoActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("in_type", "jpush");
                        intent3.putExtra("orderNo", orderNo);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);
                        break;

                }
            }
            if ("105".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case "2":

                        Intent intent3 = new Intent(DeeplinkActivity.this, courier_indenttwoActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("in_type", "jpush");
                        intent3.putExtra("orderNo", orderNo);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);
                        break;

                }
            }
            if ("106".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case "2":

                        Intent intent3 = new Intent(DeeplinkActivity.this, courier_indenttwoActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("in_type", "jpush");
                        intent3.putExtra("orderNo", orderNo);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);
                        break;

                }
            }
            if ("107".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case "2":

                        Intent intent3 = new Intent(DeeplinkActivity.this, courier_indenttwoActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("in_type", "jpush");
                        intent3.putExtra("orderNo", orderNo);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);
                        break;

                }
            }
            if ("108".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case "2":

                        Intent intent3 = new Intent(DeeplinkActivity.this, courier_indenttwoActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("in_type", "jpush");
                        intent3.putExtra("orderNo", orderNo);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);
                        break;

                }
            }
            if ("109".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case "2":

                        Intent intent3 = new Intent(DeeplinkActivity.this, courier_indenttwoActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("in_type", "jpush");
                        intent3.putExtra("orderNo", orderNo);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);
                        break;

                }
            }
            if ("110".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case "2":

                        Intent intent3 = new Intent(DeeplinkActivity.this, courier_indenttwoActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("in_type", "jpush");
                        intent3.putExtra("orderNo", orderNo);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);
                        break;

                }
            }
            if ("111".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case "2":

                        Intent intent3 = new Intent(DeeplinkActivity.this, courier_indenttwoActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("in_type", "jpush");
                        intent3.putExtra("orderNo", orderNo);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);
                        break;

                }
            }
            if ("112".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case "2":

                        Intent intent3 = new Intent(DeeplinkActivity.this, courier_indenttwoActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("in_type", "jpush");
                        intent3.putExtra("orderNo", orderNo);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);
                        break;

                }
            }
            if ("113".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case "2":

                        Intent intent3 = new Intent(DeeplinkActivity.this, courier_indenttwoActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("in_type", "jpush");
                        intent3.putExtra("orderNo", orderNo);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);
                        break;

                }
            }
            if ("114".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case "2":

                        Intent intent3 = new Intent(DeeplinkActivity.this, courier_indenttwoActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("in_type", "jpush");
                        intent3.putExtra("orderNo", orderNo);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);
                        break;

                }
            }
            if ("115".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case "2":

                        Intent intent3 = new Intent(DeeplinkActivity.this, courier_indenttwoActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("in_type", "jpush");
                        intent3.putExtra("orderNo", orderNo);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);
                        break;

                }
            }
            if ("115".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case "2":

                        Intent intent3 = new Intent(DeeplinkActivity.this, courier_indenttwoActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("in_type", "jpush");
                        intent3.putExtra("orderNo", orderNo);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);
                        break;

                }
            }
            if ("116".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case "2":

                        Intent intent3 = new Intent(DeeplinkActivity.this, courier_indenttwoActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("in_type", "jpush");
                        intent3.putExtra("orderNo", orderNo);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);
                        break;

                }
            }
            if ("117".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case "2":

                        Intent intent3 = new Intent(DeeplinkActivity.this, courier_indenttwoActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("in_type", "jpush");
                        intent3.putExtra("orderNo", orderNo);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);
                        break;

                }
            }
            if ("118".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case "2":

                        Intent intent3 = new Intent(DeeplinkActivity.this, courier_indenttwoActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("in_type", "jpush");
                        intent3.putExtra("orderNo", orderNo);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);
                        break;

                }
            }
            if ("119".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case "2":

                        Intent intent3 = new Intent(DeeplinkActivity.this, courier_indenttwoActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("in_type", "jpush");
                        intent3.putExtra("orderNo", orderNo);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);
                        break;

                }
            }
            // Type 120 handles only userType "2", opening indentDetailsActivity with intent_type
            // "yes". A userType "1" intent of this type starts nothing before finish().
            if ("120".equals(type)) {
                switch (userType) {
                    case "2":
                        Intent intent3 = new Intent(DeeplinkActivity.this, indentDetailsActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("in_type", "jpush");
                        intent3.putExtra("orderNo", orderNo);
                        intent3.putExtra("intent_type", "yes");
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);
                        break;

                }
            }
            // Type 130 behaves exactly like 120: only userType "2", indentDetailsActivity,
            // intent_type "yes".
            if ("130".equals(type)) {
                switch (userType) {
                    case "2":
                        Intent intent3 = new Intent(DeeplinkActivity.this, indentDetailsActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("in_type", "jpush");
                        intent3.putExtra("orderNo", orderNo);
                        intent3.putExtra("intent_type", "yes");
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);
                        break;

                }
            }
            // Type 131 serves only userType "1". It adds orderAsk "131", which the 100 to 119
            // launches of the same addresser_indentTwo screen do not carry.
            if ("131".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.putExtra("orderAsk", "131");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                        break;

                }
            }
            if ("132".equals(type)) {
                switch (userType) {
                    case "2":
                        // For userType "2", type 132 picks the screen by listType. Exactly "1"
                        // opens indentDetailsActivity; anything else, including a missing
                        // listType, opens courier_indenttwoActivity. Both receive orderAsk "132"
                        // and intent_type "yes".
                        if("1".equals(listType)){
                            Intent intent3 = new Intent(DeeplinkActivity.this, indentDetailsActivity.class);
                            intent3.putExtra("orderId", orderId);
                            intent3.putExtra("in_type", "jpush");
                            intent3.putExtra("orderNo", orderNo);
                            intent3.putExtra("intent_type", "yes");
                            intent3.putExtra("orderAsk", "132");
                            intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent3);
                        }else {
                            Intent intent3 = new Intent(DeeplinkActivity.this, courier_indenttwoActivity.class);
                            intent3.putExtra("orderId", orderId);
                            intent3.putExtra("in_type", "jpush");
                            intent3.putExtra("orderNo", orderNo);
                            intent3.putExtra("intent_type", "yes");
                            intent3.putExtra("orderAsk", "132");
                            intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent3);
                        }


                        break;

                }
            }
            // Types 135, 136, 137, 138, 145, 164 and 166 all open addresser_indentTwo for userType
            // "1" only, without orderAsk. A userType "2" intent of any of these types starts
            // nothing.
            if ("135".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                        break;

                }
            }
            if ("136".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;

                }
            }
            if ("137".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;

                }
            }
            if ("138".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;

                }
            }
            // Type 144 mirrors 120 and 130, opening indentDetailsActivity with intent_type "yes"
            // for userType "2" only.
            if ("144".equals(type)) {
                switch (userType) {
                    case "2":
                        Intent intent3 = new Intent(DeeplinkActivity.this, indentDetailsActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("in_type", "jpush");
                        intent3.putExtra("orderNo", orderNo);
                        intent3.putExtra("intent_type", "yes");
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);
                        break;

                }
            }
            //意见反馈
            if ("148".equals(type)) {

                // Type 148 has no userType switch, so it works even when userType is absent;
                // feedBackList_Activity receives no extras at all.
                Intent intent3 = new Intent(DeeplinkActivity.this, feedBackList_Activity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent3);
            }
            // This check follows the 148 one, but the order of these ifs does not change the
            // result, because each compares type with a different literal.
            if ("145".equals(type)) {
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;

                }
            }
            // Type 147 serves only userType "2" and opens courier_indenttwoActivity with the order
            // extras but without intent_type or orderAsk.
            if ("147".equals(type)) {
                switch (userType) {
                    case "2":
                        Intent intent3 = new Intent(DeeplinkActivity.this, courier_indenttwoActivity.class);
                        intent3.putExtra("orderId", orderId);
                        intent3.putExtra("in_type", "jpush");
                        intent3.putExtra("orderNo", orderNo);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);
                        break;

                }
            }

            if("150".equals(type)){
                Log.i("wjywjy", "init_Push: 150type");
                // Type 150 opens transparencyActivity with "type" put as the int 150, not a
                // string. The receiver has to read it with getIntExtra, because getStringExtra
                // returns null for an int value.
                Intent mIntent = new Intent(DeeplinkActivity.this, transparencyActivity.class);
                mIntent.putExtra("in_type","jpush");
                mIntent.putExtra("type",150);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
            }
            if("151".equals(type)){
                // Types 151 and 152 start no screen. They only store the type string in
                // MyApplication through setMyReceiver_place, then fall through to finish(). Any
                // splash started above is the only launch for them.
                app.setMyReceiver_place("151");
            }
            if("152".equals(type)){
                app.setMyReceiver_place("152");
            }
            if("164".equals(type)){
                switch (userType){
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId",orderId);
                        intent.putExtra("in_type","jpush");
                        intent.putExtra("orderNo",orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                }
            }
            // For userType "2", type 165 makes the same transparencyActivity launch as type 150,
            // including the int 150 rather than 165, so the receiver cannot tell these types apart
            // by that extra.
            if("165".equals(type)){
                switch (userType){
                    case "2":
                        Intent mIntent = new Intent(DeeplinkActivity.this, transparencyActivity.class);
                        mIntent.putExtra("in_type","jpush");
                        mIntent.putExtra("type",150);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mIntent);
                        break;

                }
            }
            // Same addresser_indentTwo launch as type 164, for userType "1" only.
            if("166".equals(type)){
                switch (userType){
                    case "1":
                        Intent intent = new Intent(DeeplinkActivity.this, addresser_indentTwo.class);
                        intent.putExtra("orderId",orderId);
                        intent.putExtra("in_type","jpush");
                        intent.putExtra("orderNo",orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                }
            }
            // Same as 165: userType "2" gets transparencyActivity with the int type 150.
            if("167".equals(type)){
                switch (userType){
                    case "2":
                        Intent mIntent = new Intent(DeeplinkActivity.this, transparencyActivity.class);
                        mIntent.putExtra("in_type","jpush");
                        mIntent.putExtra("type",150);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mIntent);
                        break;

                }
            }


        }else {
            // Logged only. finish() below still runs, so a null intent closes the activity without
            // starting anything, not even the splash.
            Log.i("wjywjy", "intent = null");
        }
        // Reached by every path that did not return early: after one of the later launches, for
        // 151 and 152, for an unknown type or userType, and for a null intent.
        finish();
    }

    /**
     * Routes an intent delivered to an existing instance the same way as the launch intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent is not called first, so getIntent() keeps returning the original launch
        // intent; the new intent is seen only through this parameter.
        getIntentData(intent);
    }

    /**
     * Supplies the layout to BaseWjActivity. Each routing pass ends in finish(), so this layout is
     * visible at most briefly.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_deeplink;
    }
}
