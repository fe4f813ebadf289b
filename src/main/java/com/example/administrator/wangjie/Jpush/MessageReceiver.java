/*
 * Receives Xiaomi MiPush callbacks, turns each one into a formatted log string, and posts that
 * string as a Message to the handler exposed statically by MyApplication. The pass-through,
 * arrival, command-result and register-result callbacks only record the topic, alias, account,
 * registration id or accept-time window in instance fields, then post their log. A notification
 * click also stores the application object and then runs init_Push. init_Push may start the splash
 * screen, then reads the message extras and, keyed by the "type" extra and often by "userType",
 * starts screens with order identifiers or stores a marker in the application. Because init_Push
 * reads app, that field must be assigned first.
 */
package com.example.administrator.wangjie.Jpush;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.example.administrator.wangjie.MainActivity;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.Splash.SplashActivity;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.me.activity.activity.feedBackList_Activity;
import com.example.administrator.wangjie.merchant.merchant_commodityliebiaoActivity;
import com.example.administrator.wangjie.news.system_web_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.addresser_indentTwo;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.courier_indenttwoActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.indentDetailsActivity;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Subclasses the MiPush SDK's PushMessageReceiver and overrides its callbacks. The m-prefixed
 * fields keep the last value each callback reported. app is assigned only on a notification click.
 */
public class MessageReceiver extends PushMessageReceiver {
    /**
     * Used as the log tag inside init_Push, while the callbacks log under the literal tag
     * "wjywjy".
     */
    private static final String TAG = "6161";
    /**
     * Assigned from context.getApplicationContext() in onNotificationMessageClicked just before
     * init_Push. init_Push calls getappFinish and setMyReceiver_place on it, so it has to be set
     * before that method runs.
     */
    private MyApplication app;

    /**
     * Registration id taken from the first command argument when a register command reports result
     * code 0. Both onCommandResult and onReceiveRegisterResult write it.
     */
    private String mRegId;
    /**
     * mTopic and mAlias are overwritten by incoming messages and by successful topic or alias
     * commands, so each holds whichever of these happened last. For a message, a non-empty topic
     * takes precedence over the alias.
     */
    private String mTopic;
    private String mAlias;
    /**
     * Written only by the set-account and unset-account branches of onCommandResult, and only when
     * the result code is 0.
     */
    private String mAccount;
    /**
     * mStartTime and mEndTime hold the first and second arguments of a successful accept-time
     * command.
     */
    private String mStartTime;
    private String mEndTime;

    /**
     * Handles a pass-through message. It formats the message content into the
     * recv_passthrough_message string, records the topic or alias, and posts the text to the
     * application handler. It starts no screen.
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Log.v("wjywjy", "onReceivePassThroughMessage is called. " + message.toString());
        // getString with a format argument substitutes the message content into the resource's
        // placeholder, so the handler receives the full sentence, not just the raw content.
        String log = context.getString(R.string.recv_passthrough_message, message.getContent());
        Log.i("wjywjy", "onReceivePassThroughMessage: "+log);

        // Only one of topic and alias is recorded. A message carrying both updates mTopic alone,
        // and one carrying neither leaves both fields unchanged. TextUtils.isEmpty treats null and
        // "" alike.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } 
        // Message.obtain reuses a Message from the global pool instead of allocating one. what
        // stays 0, so the handler can only tell these messages apart by their obj.
        Message msg = Message.obtain();
        msg.obj = log;
        // getHandler is a static accessor, so posting here does not depend on the app field, which
        // this callback never assigns.
        MyApplication.getHandler().sendMessage(msg);
    }
    
    /**
     * Handles a tap on a shown notification. It records topic or alias like the other message
     * callbacks and posts the click log. It then stores the application object and runs init_Push
     * to open the screen the push asks for.
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Log.v("wjywjy", "onNotificationMessageClicked is called. " + message.toString());
        String log = context.getString(R.string.click_notification_message, message.getContent());
        Log.i("wjywjy", "onNotificationMessageClicked: "+log);

        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
        Message msg = Message.obtain();
        // obj is filled only when the SDK marks the message as notified. Otherwise a Message with
        // a null obj is still sent, so the handler receives a null obj in that case.
        if (message.isNotified()) {
            msg.obj = log;
        }
        MyApplication.getHandler().sendMessage(msg);

        // This must come before init_Push, which dereferences app in its first statement. The cast
        // requires the application class to be MyApplication, or it throws ClassCastException.
        app = (MyApplication) context.getApplicationContext();
        // Navigation happens after the click log has been queued on the handler.
        init_Push(context,message);
    }

    //小米推送
    private void init_Push(final Context context, final MiPushMessage message){
        //判断app存活与否
        if (DataUtil.isEmpty(app.getappFinish())){
            //app被杀掉
            Intent splashIntent = new Intent(context, SplashActivity.class);
            // Runs when DataUtil.isEmpty reports the value from getappFinish as empty. The splash
            // screen is started first, and the dispatch below still runs afterwards, so a matching
            // type starts its own screen after the splash. NEW_TASK lets startActivity run from a
            // non-Activity context such as a receiver's, which Android otherwise rejects.
            // CLEAR_TOP clears activities above an existing instance of the target in its task.
            splashIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(splashIntent);
        }
        //解析数据
            String key="type";
            // key first names the extra and is then overwritten with that extra's value: extras
            // {type=101} leave key as "101". If the extra is absent, get returns null. Every check
            // below is written as constant.equals(key), so a null key matches nothing and no
            // screen opens beyond the possible splash.
            key=message.getExtra().get(key);


            // All extras are read up front, and each is null when absent. Most branches use only a
            // few of them: shopId feeds only "gg", h5PageUrl feeds "98" and "99", and messageId
            // feeds only "99".
            String appPageType = message.getExtra().get("appPageType");
            String shopId = message.getExtra().get("shopId");
            String h5PageUrl = message.getExtra().get("h5PageUrl");
            String messageId = message.getExtra().get("messageId");
            String content = message.getExtra().get("content");
            String userType = message.getExtra().get("userType");
            String orderId = message.getExtra().get("orderId");
            String orderNo = message.getExtra().get("orderNo");
            // Consulted only by the "132" branch, and only for a courier (userType "2").
            String listType = message.getExtra().get("listType");//配送 议价

            // Hands page type and URL to JpushActivityRouter.startActivityS. This key needs no
            // userType, so it cannot reach the switch statements that require one.
            if ("98".equals(key)){
                JpushActivityRouter.startActivityS(context,appPageType,h5PageUrl);
            }

            // Opens courierRuleActivity with an empty "name", the h5PageUrl extra as "post" and
            // the messageId extra as "id". This intent carries no in_type marker.
            if ("99".equals(key) ){//推送指定链接页面
               Intent i_intent99 = new Intent(context, courierRuleActivity.class);
               i_intent99.putExtra("name" ,"" );
               i_intent99.putExtra("post" ,h5PageUrl );
               i_intent99.putExtra("id" , messageId);

               i_intent99.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
               context.startActivity(i_intent99);
            }

            // Forwards shopId to the merchant commodity list. It is tagged in_type "jpush", as
            // most screens started from this method are.
            if ("gg".equals(key)){//进随心广
                Intent it =new Intent(context,merchant_commodityliebiaoActivity.class);
                it.putExtra("shopId",shopId);
                it.putExtra("in_type","jpush");
                it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(it);
            }

            // "admin" and "open8" build the same intent: MainActivity with no extras.
            if ( "admin".equals(key)){
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            // The content extra is parsed as the URI to view. setComponent(null) and
            // setSelector(null) clear any explicit target, so resolution goes only by action, data
            // and the BROWSABLE category. If no installed activity matches, startActivity throws
            // ActivityNotFoundException, and this method does not catch it.
            if ("url".equals(key)){
                Log.i(TAG, "onReceive: 进入打开url11111111");
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(content));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                Log.i(TAG, "onReceive: 进入打开url");
            }

            // The content extra, not the messageId extra read above, is what travels as
            // "messageId" to system_web_Activity.
            if ("message".equals(key)){
                Intent intent = new Intent(context, system_web_Activity.class);
                intent.putExtra("messageId",content);
                intent.putExtra("in_type","jpush");
                Log.i(TAG, "onCreate: 商户从推送发出的id"+content);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            if("open8".equals(key)){
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                Log.i(TAG, "onReceive: app首页");
            }
            // Differs from "open8" only by the type_indent extra "3", which MainActivity receives
            // alongside the home screen launch.
            if("open10".equals(key)){
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("type_indent","3");//寄件订单
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                Log.i(TAG, "onReceive: app首页");
            }

            String[] aStr={"100","101","102","103","104","105","106","107","108","109","110","111","112","113","114","115","116","117","118","119"};
               // From here on most keys switch on userType. A switch on a null String throws
               // NullPointerException, so these pushes must carry userType. "1" opens the sender's
               // order screen and "2" the courier's; any other value matches no case and opens
               // nothing. "100" and "193" share this block.
               if ("100".equals(key) || "193".equals(key)){//去拒绝页面
                 switch (userType) {
                     case "1":
                        Intent aintent = new Intent(context, addresser_indentTwo.class);

                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("orderNo" ,orderNo);
                        aintent.putExtra("in_type","jpush");
                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(aintent);
                        break;
                     case "2":
                        Intent bintent = new Intent(context, courier_indenttwoActivity.class);
                        bintent.putExtra("orderId" , orderId);
                        bintent.putExtra("in_type","jpush");
                        bintent.putExtra("orderNo" ,orderNo);
                        bintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(bintent);
                        break;
                }
            }
            // Example: type "101", userType "2", orderId "A", orderNo "B" starts
            // courier_indenttwoActivity with orderId "A", orderNo "B" and in_type "jpush". The
            // same push with userType "1" starts addresser_indentTwo with the same three extras.
            if ("101".equals(key)  ){//去配送
                switch (userType) {
                    case "1":
                        Intent aintent = new Intent(context, addresser_indentTwo.class);
                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("orderNo" ,orderNo);
                        aintent.putExtra("in_type","jpush");

                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(aintent);
                        break;
                    case "2":
                        Intent bintent = new Intent(context, courier_indenttwoActivity.class);
                        bintent.putExtra("orderId" , orderId);
                        bintent.putExtra("in_type","jpush");
                        bintent.putExtra("orderNo" ,orderNo);

                        bintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(bintent);
                        break;
                }
            }

            // Routes exactly like "101". Extras are stored by name, so the order of the putExtra
            // calls (in_type before orderNo here) makes no difference to the receiving screen.
            if ("102".equals(key)){//去配送完成

                switch (userType) {
                    case "1":
                        Intent aintent = new Intent(context, addresser_indentTwo.class);

                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("in_type","jpush");
                        aintent.putExtra("orderNo" ,orderNo);
                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(aintent);
                        break;
                    case "2":
                        Intent bintent = new Intent(context, courier_indenttwoActivity.class);
                        bintent.putExtra("orderId" , orderId);
                        bintent.putExtra("in_type","jpush");
                        bintent.putExtra("orderNo" ,orderNo);
                        bintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(bintent);
                        break;
                }
            }
            // orderId and orderNo are passed as strings. Either one is null when the push omits
            // it, and putExtra stores that null, leaving the order screen without an identifier.
            if ("103".equals(key)){//去失败
                switch (userType) {
                    case "1":
                        Intent aintent = new Intent(context, addresser_indentTwo.class);
                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("in_type","jpush");
                        aintent.putExtra("orderNo" ,orderNo);
                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(aintent);

                        break;
                    case "2":
                        Intent bintent = new Intent(context, courier_indenttwoActivity.class);
                        bintent.putExtra("orderId" , orderId);
                        bintent.putExtra("in_type","jpush");
                        bintent.putExtra("orderNo" ,orderNo);
                        bintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(bintent);
                        break;
                }
            }

            // break ends only the switch, not init_Push, so evaluation continues through every
            // later type check after a screen has been started.
            if ("104".equals(key) ){//去货物丢失
                switch (userType) {
                    case "1":
                        Intent aintent = new Intent(context, addresser_indentTwo.class);
                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("in_type","jpush");
                        aintent.putExtra("orderNo" ,orderNo);
                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(aintent);
                        break;
                    case "2":
                        Intent bintent = new Intent(context, courier_indenttwoActivity.class);
                        bintent.putExtra("orderId" , orderId);
                        bintent.putExtra("in_type","jpush");
                        bintent.putExtra("orderNo" ,orderNo);
                        bintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(bintent);
                        break;
                }
            }

            // Example: type "105", userType "1", orderId "7", orderNo "N7" starts
            // addresser_indentTwo with orderId "7", orderNo "N7" and in_type "jpush".
            if ("105".equals(key)){//去物品受损
                switch (userType) {
                    case "1":
                        Intent aintent = new Intent(context, addresser_indentTwo.class);
                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("in_type","jpush");
                        aintent.putExtra("orderNo" ,orderNo);
                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(aintent);
                        break;
                    case "2":
                        Intent bintent = new Intent(context, courier_indenttwoActivity.class);
                        bintent.putExtra("orderId" , orderId);
                        bintent.putExtra("in_type","jpush");
                        bintent.putExtra("orderNo" ,orderNo);
                        bintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(bintent);

                        break;
                }
            }

            // userType comparisons are exact string matches, so values such as " 1", "01" or "2.0"
            // match neither case and no screen opens.
            if ("106".equals(key) ){//去催单
                switch (userType) {
                    case "1":
                        Intent aintent = new Intent(context, addresser_indentTwo.class);
                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("in_type","jpush");
                        aintent.putExtra("orderNo" ,orderNo);

                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(aintent);


                        break;
                    case "2":

                        Intent bintent = new Intent(context, courier_indenttwoActivity.class);
                        bintent.putExtra("orderId" , orderId);
                        bintent.putExtra("in_type","jpush");
                        bintent.putExtra("orderNo" ,orderNo);
                        bintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(bintent);
                        break;
                }
            }
            // Within one switch all cases share a single scope, so the two branches need distinct
            // names (aintent, bintent). Each if block opens a new scope, which lets later blocks
            // reuse the same names.
            if ("107".equals(key) ){//申请改単
                switch (userType) {
                    case "1":
                        Intent aintent = new Intent(context, addresser_indentTwo.class);
                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("in_type","jpush");
                        aintent.putExtra("orderNo" ,orderNo);
                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(aintent);
                        break;
                    case "2":
                        Intent bintent = new Intent(context, courier_indenttwoActivity.class);
                        bintent.putExtra("orderId" , orderId);
                        bintent.putExtra("in_type","jpush");
                        bintent.putExtra("orderNo" ,orderNo);
                        bintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(bintent);
                        break;
                }
            }
            if ("108".equals(key) ){//申请取消订单
                switch (userType) {
                    case "1":
                        Intent aintent = new Intent(context, addresser_indentTwo.class);
                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("in_type","jpush");
                        aintent.putExtra("orderNo" ,orderNo);
                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(aintent);

                        break;
                    case "2":
                        Intent bintent = new Intent(context, courier_indenttwoActivity.class);
                        bintent.putExtra("orderId" , orderId);
                        bintent.putExtra("in_type","jpush");
                        bintent.putExtra("orderNo" ,orderNo);
                        bintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(bintent);
                        break;
                }
            }
            // A type string that appears in no check, such as "121", reaches the end of init_Push
            // having started nothing beyond the possible splash.
            if ("109".equals(key) ){//货物丢失
                switch (userType) {
                    case "1":
                        Intent aintent = new Intent(context, addresser_indentTwo.class);
                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("in_type","jpush");
                        aintent.putExtra("orderNo" ,orderNo);
                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(aintent);
                        break;
                    case "2":
                        Intent bintent = new Intent(context, courier_indenttwoActivity.class);
                        bintent.putExtra("orderId" , orderId);
                        bintent.putExtra("in_type","jpush");
                        bintent.putExtra("orderNo" ,orderNo);
                        bintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(bintent);
                        break;
                }
            }
            if ("110".equals(key) ){// 货物受损
                switch (userType) {
                    case "1":

                        Intent aintent = new Intent(context, addresser_indentTwo.class);
                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("in_type","jpush");
                        aintent.putExtra("orderNo" ,orderNo);
                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(aintent);
                        break;
                    case "2":
                        Intent bintent = new Intent(context, courier_indenttwoActivity.class);
                        bintent.putExtra("orderId" , orderId);
                        bintent.putExtra("in_type","jpush");
                        bintent.putExtra("orderNo" ,orderNo);
                        bintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(bintent);
                        break;
                }
            }
            // Unlike "166", which serves only userType "1", this cancel key opens a screen for
            // both user types.
            if ("111".equals(key) ){//取消订单
                switch (userType) {
                    case "1":

                        Intent aintent = new Intent(context, addresser_indentTwo.class);
                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("in_type","jpush");
                        aintent.putExtra("orderNo" ,orderNo);
                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(aintent);
                        break;
                    case "2":
                        Intent bintent = new Intent(context, courier_indenttwoActivity.class);
                        bintent.putExtra("orderId" , orderId);
                        bintent.putExtra("in_type","jpush");
                        bintent.putExtra("orderNo" ,orderNo);
                        bintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(bintent);
                        break;
                }
            }

            // Keys "112" through "119" repeat this identical two-way routing and differ only in
            // the key string. Changing the extras an order screen receives means editing each of
            // these blocks to keep them consistent.
            if ("112".equals(key)){//改订单成功
                switch (userType) {
                    case "1":

                        Intent aintent = new Intent(context, addresser_indentTwo.class);
                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("in_type","jpush");
                        aintent.putExtra("orderNo" ,orderNo);
                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(aintent);
                        break;
                    case "2":
                        Intent bintent = new Intent(context, courier_indenttwoActivity.class);
                        bintent.putExtra("orderId" , orderId);
                        bintent.putExtra("in_type","jpush");
                        bintent.putExtra("orderNo" ,orderNo);
                        bintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(bintent);
                        break;
                }
            }
            if ("113".equals(key) ){//改订单不成功
                switch (userType) {
                    case "1":
                        Intent aintent = new Intent(context, addresser_indentTwo.class);
                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("in_type","jpush");
                        aintent.putExtra("orderNo" ,orderNo);
                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(aintent);
                        break;
                    case "2":
                        Intent bintent = new Intent(context, courier_indenttwoActivity.class);
                        bintent.putExtra("orderId" , orderId);
                        bintent.putExtra("in_type","jpush");
                        bintent.putExtra("orderNo" ,orderNo);
                        bintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(bintent);
                        break;
                }
            }
            if ("114".equals(key) ){//取消订单成功
                switch (userType) {
                    case "1":

                        Intent aintent = new Intent(context, addresser_indentTwo.class);
                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("in_type","jpush");
                        aintent.putExtra("orderNo" ,orderNo);

                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(aintent);
                        break;
                    case "2":
                        Intent bintent = new Intent(context, courier_indenttwoActivity.class);
                        bintent.putExtra("orderId" , orderId);
                        bintent.putExtra("in_type","jpush");
                        bintent.putExtra("orderNo" ,orderNo);
                        bintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(bintent);
                        break;
                }
            }
            if ("115".equals(key) ){//取消订单不成功
                switch (userType) {
                    case "1":

                        Intent aintent = new Intent(context, addresser_indentTwo.class);
                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("in_type","jpush");
                        aintent.putExtra("orderNo" ,orderNo);
                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(aintent);
                        break;
                    case "2":
                        Intent bintent = new Intent(context, courier_indenttwoActivity.class);
                        bintent.putExtra("orderId" , orderId);
                        bintent.putExtra("in_type","jpush");
                        bintent.putExtra("orderNo" ,orderNo);
                        bintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(bintent);
                        break;
                }

            }
            if ("115".equals(key) ){//取消订单不成功
                switch (userType) {
                    case "1":

                        Intent aintent = new Intent(context, addresser_indentTwo.class);
                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("in_type","jpush");
                        aintent.putExtra("orderNo" ,orderNo);
                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(aintent);
                        break;
                    case "2":
                        Intent bintent = new Intent(context, courier_indenttwoActivity.class);
                        bintent.putExtra("orderId" , orderId);
                        bintent.putExtra("in_type","jpush");
                        bintent.putExtra("orderNo" ,orderNo);
                        bintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(bintent);
                        break;
                }

            }


            // A creation result goes to the same screen as every other order event for that user
            // type. The destination receives no copy of the type, so it cannot tell which event
            // opened it.
            if ("116".equals(key) ){//创建寄件订单成功
                switch (userType) {
                    case "1":

                        Intent aintent = new Intent(context, addresser_indentTwo.class);
                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("in_type","jpush");
                        aintent.putExtra("orderNo" ,orderNo);

                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(aintent);
                        break;
                    case "2":
                        Intent bintent = new Intent(context, courier_indenttwoActivity.class);
                        bintent.putExtra("orderId" , orderId);
                        bintent.putExtra("in_type","jpush");
                        bintent.putExtra("orderNo" ,orderNo);
                        bintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(bintent);
                        break;
                }

            }
            if ("117".equals(key) ){//创建寄件订单不成功
                switch (userType) {
                    case "1":
                        Intent aintent = new Intent(context, addresser_indentTwo.class);
                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("in_type","jpush");
                        aintent.putExtra("orderNo" ,orderNo);
                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(aintent);
                        break;
                    case "2":
                        Intent bintent = new Intent(context, courier_indenttwoActivity.class);
                        bintent.putExtra("orderId" , orderId);
                        bintent.putExtra("in_type","jpush");
                        bintent.putExtra("orderNo" ,orderNo);
                        bintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(bintent);
                        break;
                }
            }
            if ("118".equals(key) ){//创建推单订单成功
                switch (userType) {
                    case "1":

                        Intent aintent = new Intent(context, addresser_indentTwo.class);
                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("in_type","jpush");
                        aintent.putExtra("orderNo" ,orderNo);
                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(aintent);
                        break;
                    case "2":
                        Intent bintent = new Intent(context, courier_indenttwoActivity.class);
                        bintent.putExtra("orderId" , orderId);
                        bintent.putExtra("in_type","jpush");
                        bintent.putExtra("orderNo" ,orderNo);
                        bintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(bintent);
                        break;
                }
            }
            if ("119".equals(key) ){//创建推单订单不成功
                switch (userType) {
                    case "1":
                        Intent aintent = new Intent(context,  addresser_indentTwo.class);
                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("in_type","jpush");
                        aintent.putExtra("orderNo" ,orderNo);
                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(aintent);
                        break;
                    case "2":
                        Intent bintent = new Intent(context, courier_indenttwoActivity.class);
                        bintent.putExtra("orderId" , orderId);
                        bintent.putExtra("in_type","jpush");
                        bintent.putExtra("orderNo" ,orderNo);
                        bintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(bintent);
                        break;
                }
            }
            // The sender case is an explicit no-op. A courier goes to indentDetailsActivity with
            // intent_type "yes", the same intent that "130" and "144" build.
            if ("120".equals(key) ){//抢单推单
                switch (userType) {
                    case "1":
                        break;
                    case "2":
                        Intent bintent = new Intent(context, indentDetailsActivity.class);
                        bintent.putExtra("orderId" , orderId);
                        bintent.putExtra("in_type","jpush");
                        bintent.putExtra("orderNo" ,orderNo);
                        bintent.putExtra("intent_type","yes");
                        bintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(bintent);
                        break;
                }
            }
            // Identical routing to "120": only userType "2" opens indentDetailsActivity, and "1"
            // falls out of the switch with nothing started.
            if ("130".equals(key)  ){//读取价钱
                switch (userType) {
                    case "1":
                        break;
                    case "2":
                        Intent bintent = new Intent(context, indentDetailsActivity.class);
                        bintent.putExtra("orderId" , orderId);
                        bintent.putExtra("in_type","jpush");
                        bintent.putExtra("orderNo" ,orderNo);
                        bintent.putExtra("intent_type","yes");
                        bintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(bintent);
                        break;
                }
            }

            // Only the sender side acts here. It adds orderAsk carrying the key "131" itself, in
            // addition to the usual order extras.
            if ("131".equals(key)  ){//确认接单
                switch (userType) {
                    case "1":
                        Intent aintent = new Intent(context, addresser_indentTwo.class);
                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("in_type","jpush");
                        aintent.putExtra("orderNo" ,orderNo);
                        aintent.putExtra("orderAsk","131");

                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(aintent);
                        break;
                    case "2":
                        break;
                }
            }
            // Only couriers act here, and listType decides the screen. Both targets receive
            // orderAsk "132" and intent_type "yes".
            if ("132".equals(key) ){//弹出快递员列表
                switch (userType) {
                    case "1":
                        break;
                    case "2":
                        // Example: listType "1" opens indentDetailsActivity. listType "2", or a
                        // missing listType (since "1".equals(null) is false), opens
                        // courier_indenttwoActivity instead.
                        if ("1".equals(listType)){//配送
                            Intent eintent = new Intent(context, indentDetailsActivity.class);
                            eintent.putExtra("orderId" , orderId);
                            eintent.putExtra("in_type","jpush");
                            eintent.putExtra("orderNo" ,orderNo);
                            eintent.putExtra("intent_type","yes");
                            eintent.putExtra("orderAsk","132");

                            eintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(eintent);
                        }else{//寄件 和价
                            Intent eintent = new Intent(context, courier_indenttwoActivity.class);
                            eintent.putExtra("orderId" , orderId);
                            eintent.putExtra("in_type","jpush");
                            eintent.putExtra("orderNo" ,orderNo);
                            eintent.putExtra("intent_type","yes");
                            eintent.putExtra("orderAsk","132");

                            eintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(eintent);
                        }
                        break;
                }
            }

            // Keys "135" to "138" act for the sender only, opening addresser_indentTwo. userType
            // "2" reaches an empty case.
            if ("135".equals(key) ){//确认取消订单
                switch (userType) {
                    case "1":

                        Intent aintent = new Intent(context, addresser_indentTwo.class);
                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("in_type","jpush");
                        aintent.putExtra("orderNo" ,orderNo);
                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(aintent);
                        break;
                    case "2":
                        break;
                }
            }
            if ("136".equals(key) ){//不取消订单
                switch (userType) {
                    case "1":
                        Intent aintent = new Intent(context, addresser_indentTwo.class);
                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("in_type","jpush");
                        aintent.putExtra("orderNo" ,orderNo);

                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(aintent);
                        break;
                    case "2":
                        break;
                }
            }

            if ("137".equals(key) ){//通过修改订单
                switch (userType) {
                    case "1":
                        Intent aintent = new Intent(context, addresser_indentTwo.class);
                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("in_type","jpush");
                        aintent.putExtra("orderNo" ,orderNo);
                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(aintent);

                        break;
                    case "2":
                        break;
                }
            }
            if ("138".equals(key) ){//不通过修改订单
                switch (userType) {
                    case "1":
                        Intent aintent = new Intent(context, addresser_indentTwo.class);
                        aintent.putExtra("orderId" , orderId);
                        aintent.putExtra("in_type","jpush");
                        aintent.putExtra("orderNo" ,orderNo);
                        aintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(aintent);

                        break;
                    case "2":
                        break;
                }
            }

            // Courier-only, building the same indentDetailsActivity intent as "120" and "130".
            if ("144".equals(key) ){//取消推单
                switch (userType) {
                    case "1":
                        break;
                    case "2":
                        Intent bintent = new Intent(context, indentDetailsActivity.class);
                        bintent.putExtra("orderId" , orderId);
                        bintent.putExtra("in_type","jpush");
                        bintent.putExtra("orderNo" ,orderNo);
                        bintent.putExtra("intent_type","yes");
                        bintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(bintent);
                        break;
                }
            }
            // Has no switch, so a push without userType cannot cause the null-switch exception
            // here. It opens feedBackList_Activity with no extras at all.
            if ("148".equals(key) ){//历史溯源消息
                       Intent intent = new Intent(context, feedBackList_Activity.class);
                       intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
            }

            // Sender-only. userType "2" matches an empty case and starts nothing.
            if ("145".equals(key)){ //昨日溯源消息
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(context, addresser_indentTwo.class);
                        intent.putExtra(("orderId"), orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra(("orderNo"), orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case "2":

                        break;
                }
            }
            // Courier-only, opening courier_indenttwoActivity without the intent_type extra that
            // "120" and "132" add.
            if ("147".equals(key)) {
                switch (userType) {
                    case "1":

                        break;
                    case "2":
                        Intent intent = new Intent(context, courier_indenttwoActivity.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type", "jpush");
                        intent.putExtra("orderNo", orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                }
            }
            // Has no switch. "type" is put as the int 150, not a string, so the receiving screen
            // has to read it with getIntExtra. This branch logs under "wjywjy" rather than TAG.
            if ("150".equals(key)){ //当前溯源消息
                        Log.i("wjywjy", "init_Push: 150type");
                        Intent intent = new Intent(context, transparencyActivity.class);
                        intent.putExtra("in_type","jpush");
                        intent.putExtra(("type"),150);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
            }
            // "151" and "152" start no screen. They store the key string itself in the application
            // through setMyReceiver_place.
            if ("151".equals(key)){
                app.setMyReceiver_place("151");

            }

            if ("152".equals(key)){
                app.setMyReceiver_place("152");

            }

            // Sender-only, opening addresser_indentTwo with the usual order extras.
            if ("164".equals(key)){
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(context, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type","jpush");
                        intent.putExtra("orderNo" ,orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case "2":

                        break;
                }
            }

            // Courier-only. It builds the same transparencyActivity intent as the "150" key, with
            // int type 150 and in_type "jpush".
            if ("165".equals(key)){
                switch (userType) {
                    case "1":


                        break;
                    case "2":
                        Intent intent = new Intent(context, transparencyActivity.class);
                        intent.putExtra("in_type","jpush");
                        intent.putExtra(("type"),150);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                }
            }

            // Sender-only cancel. The courier case is empty.
            if ("166".equals(key)){//取消订单
                switch (userType) {
                    case "1":
                        Intent intent = new Intent(context, addresser_indentTwo.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("in_type","jpush");
                        intent.putExtra("orderNo" ,orderNo);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case "2":

                        break;
                }
            }

            // Duplicates the courier routing of "165": a userType "2" push opens
            // transparencyActivity with type 150.
            if ("167".equals(key)){
                switch (userType) {
                    case "1":
                        break;
                    case "2":
                        Intent intent = new Intent(context, transparencyActivity.class);
                        intent.putExtra("in_type","jpush");
                        intent.putExtra(("type"),150);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                }
            }

    }

    /**
     * Runs when a notification is displayed rather than tapped. It records topic or alias and
     * posts the arrive_notification_message text. It opens no screen and does not touch app.
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Log.v("wjywjy", "onNotificationMessageArrived is called. " + message.toString());
        // The message content fills the placeholder in arrive_notification_message.
        String log = context.getString(R.string.arrive_notification_message, message.getContent());
        Log.i("wjywjy", "onNotificationMessageArrived: "+log);

        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
        // Unlike the click callback, obj is always set here, so this Message always carries the
        // log text.
        Message msg = Message.obtain();
        msg.obj = log;
        MyApplication.getHandler().sendMessage(msg);
    }

    /**
     * Maps the name of each completed SDK command to the field it updates and the resource string
     * it logs, then posts that string. On a non-zero result code the field is left as it was and
     * the failure string includes the SDK's reason.
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        Log.v("wjywjy", "onCommandResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Guards on the argument list: cmdArg1 is null when the list is null or empty, and cmdArg2
        // needs at least two entries. Both stay null for commands that send fewer arguments.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        String log;
        if ("register".equals(command)) {
            // A result code of 0L is treated as success. Any other code selects the failure string
            // and keeps mRegId unchanged.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                log = context.getString(R.string.register_success);
            } else {
                log = context.getString(R.string.register_fail);
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
                // The success string is formatted with the alias just stored.
                log = context.getString(R.string.set_alias_success, mAlias);
            } else {
                log = context.getString(R.string.set_alias_fail, message.getReason());
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                // On success mAlias is assigned the command's first argument here as well, so
                // after this command it holds that argument rather than null.
                mAlias = cmdArg1;
                log = context.getString(R.string.unset_alias_success, mAlias);
            } else {
                log = context.getString(R.string.unset_alias_fail, message.getReason());
            }
        } else if ("set-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                // Same pattern for the account: the first argument is stored and substituted into
                // the success message.
                mAccount = cmdArg1;
                log = context.getString(R.string.set_account_success, mAccount);
            } else {
                log = context.getString(R.string.set_account_fail, message.getReason());
            }
        } else if ("unset-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAccount = cmdArg1;
                log = context.getString(R.string.unset_account_success, mAccount);
            } else {
                log = context.getString(R.string.unset_account_fail, message.getReason());
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                // The subscribed topic from the first argument replaces whatever topic a message
                // last set.
                mTopic = cmdArg1;
                log = context.getString(R.string.subscribe_topic_success, mTopic);
            } else {
                log = context.getString(R.string.subscribe_topic_fail, message.getReason());
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
                log = context.getString(R.string.unsubscribe_topic_success, mTopic);
            } else {
                log = context.getString(R.string.unsubscribe_topic_fail, message.getReason());
            }
        } else if ("accept-time".equals(command)) {
            // Example: arguments ["08:00", "22:00"] set mStartTime to "08:00" and mEndTime to
            // "22:00", and both are substituted into set_accept_time_success. With only one
            // argument, mEndTime becomes null.
            if (message.getResultCode() == 0L) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
                log = context.getString(R.string.set_accept_time_success, mStartTime, mEndTime);
            } else {
                log = context.getString(R.string.set_accept_time_fail, message.getReason());
            }
        } else {
            // For any command not matched above, the log is the SDK's reason text, which may be
            // null. The handler then receives a Message whose obj is null.
            log = message.getReason();
        }

        // The log is written before posting so the text appears in logcat even if the handler
        // ignores it.
        Log.i("wjywjy", "onCommandResult: "+log);

        Message msg = Message.obtain();
        msg.obj = log;
        MyApplication.getHandler().sendMessage(msg);
    }

    /**
     * Handles the registration result. For a "register" command it behaves like the matching
     * branch of onCommandResult, but it does not write the result text to logcat before posting
     * it.
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Log.v("wjywjy", "onReceiveRegisterResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Only the first argument is needed, since registration reports just the id. The same size
        // guard yields null for an empty or null list.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String log;
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                log = context.getString(R.string.register_success);
            } else {
                log = context.getString(R.string.register_fail);
            }
        } else {
            // A non-register command here also falls back to the reason text.
            log = message.getReason();
        }

        Message msg = Message.obtain();
        msg.obj = log;
        MyApplication.getHandler().sendMessage(msg);
    }

    /**
     * Formats the current time as month-day and 12-hour clock with no AM/PM field. For example,
     * 14:05:09 on March 7 becomes "03-07 02:05:09", so morning and afternoon times with the same
     * digits look identical. A new SimpleDateFormat is created on each call.
     */
    private static String getSimpleDate() {
        return new SimpleDateFormat("MM-dd hh:mm:ss").format(new Date());
    }

}
