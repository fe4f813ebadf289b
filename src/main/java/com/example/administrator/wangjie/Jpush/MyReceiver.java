/*
 * Receives JPush broadcasts and handles each by its action: it logs the registration id, reacts to
 * custom messages, clears shown notifications, or turns a tapped notification into the matching
 * screen. For custom messages and tapped notifications, the payload is the JSON string under
 * JPushInterface.EXTRA_EXTRA. Its "type" value selects the branch, and for most order codes
 * "userType" chooses between the sender-side and the courier-side screen. Values parsed from a
 * tapped notification are kept in instance fields that onReceive fills and then reads within the
 * same call. Some message codes open nothing and instead leave a place code, a name or a time on
 * the MyApplication instance. Before any branch runs, printBundle turns the incoming extras into
 * log text.
 */
package com.example.administrator.wangjie.Jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.example.administrator.wangjie.MainActivity;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.me.activity.activity.feedBackList_Activity;
import com.example.administrator.wangjie.merchant.merchant_commodityliebiaoActivity;
import com.example.administrator.wangjie.news.system_web_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.addresser_indentTwo;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.AddExpertActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.courier_indenttwoActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.indentDetailsActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * Log tag for this receiver's own messages. Several later calls pass the same literal "6161"
     * directly, while the type 120 branch logs under "898989" instead.
     */
    private static final String TAG = "6161";
    /**
     * The String fields below are copied out of a tapped notification's JSON. They are private
     * instance state that only onReceive writes and reads. Each is filled by optString, so after a
     * successful parse a missing key gives an empty string, never null.
     */
    private String shopId;
    private String orderId;
    private String orderNo;
    private String type;
    private String content;
    private String url;
    /**
     * Member role from the payload. "1" routes an order code to the sender/merchant screens and
     * "2" to the courier screens. Any other value, including the empty string from a missing key,
     * matches no switch case, so no screen opens.
     */
    private String userType;
    /**
     * Only type 132 reads this value: "1" opens the courier order details page and any other value
     * opens the courier order list.
     */
    private String listType;//跳转列表的状态
    /**
     * Passed together with h5PageUrl to JpushActivityRouter for type 98 and not read anywhere else
     * in this class.
     */
    private String appPageType;//下单页面type
    private String h5PageUrl;   //如果是H5网页的话需要的地址
    /**
     * The application object, fetched again on every broadcast. Message codes 151, 152 and 159
     * store their place code and data on it, so those values outlive this receiver call.
     */
    private MyApplication app;
    /**
     * Starts as an empty string rather than null, unlike the other String fields. The payload's
     * specialLineId overwrites it only when the tapped notification's JSON parses.
     */
    private String specialLineId = "";
    private String messageId;

    /**
     * Dispatches on the broadcast action inside one try block. Any exception thrown along the way,
     * such as a custom message whose extras are not valid JSON, ends the call in the outer catch
     * instead of propagating out of onReceive.
     */
    @Override
    public void onReceive(final Context context, Intent intent) {
        try {


            // Every branch reads its values from this bundle. The log line below also dumps the
            // whole bundle through printBundle before the action is checked.
            Bundle bundle = intent.getExtras();
            // A plain string extra named "type". On the tapped-notification path the JSON's "type"
            // replaces it after a successful parse, and the custom-message path reads the JSON's
            // own type. So this value reaches the routing below only when the tapped
            // notification's JSON fails to parse.
            type = intent.getStringExtra("type");//广播中获取类型
            // Cast to the app's Application subclass so the message codes below can call its
            // setters. It is the same object for every broadcast handled by the process.
            app = (MyApplication) context.getApplicationContext();
            // The dump is built for every broadcast, whatever its action, so printBundle runs even
            // for actions that are only logged.
            Log.i(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            // Registration broadcast: the device's registration id is only logged; nothing is
            // stored or sent anywhere from here.
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                Log.i(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                // Custom message, which arrives without a tray notification. Its JSON decides
                // which sound plays, whether a screen opens right away, and what is stored on the
                // application.
                Log.i(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
                // The custom-message payload sits under EXTRA_EXTRA as a JSON string, the same key
                // the tapped-notification branch reads.
                String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
                // Invalid JSON throws JSONException here, which skips every rule below and lands
                // in the outer catch. Missing keys are harmless because optString returns "" for
                // them.
                JSONObject jsonObject = new JSONObject(extras);
                // A sound plays only when playVoiceFlag is exactly the string "1". Codes 144, 120
                // and 150 each call a different voice_jpush method, and other codes play nothing
                // even with the flag set. For example, {"playVoiceFlag":"1","type":"120"} calls
                // opNearby only.
                if ("1".equals(jsonObject.optString("playVoiceFlag"))) {
                    if ("144".equals(jsonObject.optString("type"))) {
                        voice_jpush.opwjyOrderline(context);

                    }
                    if ("120".equals(jsonObject.optString("type"))) {
                        voice_jpush.opNearby(context);
                    }
                    if ("150".equals(jsonObject.optString("type"))) {
                        voice_jpush.opSpecial(context);
                    }
                }

                // Code 150 opens transparencyActivity whether or not a sound played. It passes
                // type as the int 150 rather than a string and uses the same flags as a tapped
                // notification would.
                if ("150".equals(jsonObject.optString("type"))) {
                    Intent intent_ty = new Intent(context, transparencyActivity.class);
                    intent_ty.putExtra("in_type", "jpush");
                    intent_ty.putExtra("type", 150);
                    // If an instance of the target already sits in the task, CLEAR_TOP removes the
                    // activities above it so the target ends up on top. NEW_TASK lets a receiver
                    // start an activity at all.
                    intent_ty.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent_ty);
                }
                // Codes 151, 152 and 159 open no screen. They record a place code on
                // MyApplication; 151 also stores the content text as a name, and 152 stores the
                // time string.
                if ("151".equals(jsonObject.optString("type"))) {
                    app.setMyReceiver_place("151");
                    app.setMyReceiverName(jsonObject.optString("content"));
                }
                if ("152".equals(jsonObject.optString("type"))) {
                    app.setMyReceiver_place("152");
                    // The time is stored as the raw string from the payload, with no parsing or
                    // checking here.
                    app.setMyReceiverTime(jsonObject.optString("time"));
                }
                if("159".equals(jsonObject.optString("type")))
                {
                    // Code 159 stores only its place code, with no name or time alongside it.
                    app.setMyReceiver_place("159");
                }
            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                // Notification shown in the tray: its id is logged and then every JPush
                // notification is cleared.
                Log.i(TAG, "[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt returns 0 when the key is absent, so a missing id is logged as 0.
                int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                Log.i(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                // Clears every notification JPush has posted, including the one that triggered
                // this broadcast, so nothing stays in the tray after the log lines.
                JPushInterface.clearAllNotifications(context);
                //极光清除通知
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                /*极光通知栏操作*/
                Log.i(TAG, "[MyReceiver] 用户点击打开了通知");
                //打开自定义的Activity
                String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);//获取extra要传递的参数
                // A JSONException here is caught locally, not by the outer catch, so the routing
                // below still runs. If parsing fails, every field keeps its earlier value, and
                // type keeps the intent's own "type" extra read at the top of the method.
                try {
                    JSONObject jsonObject = new JSONObject(extras);
                    // After a successful parse, all of these reads use optString, so a key absent
                    // from the payload becomes "" rather than null.
                    type = jsonObject.optString("type");//类型
                    shopId = jsonObject.optString("shopId");
                    orderId = jsonObject.optString("orderId");
                    specialLineId = jsonObject.optString("specialLineId");
                    orderNo = jsonObject.optString("orderNo");
                    content = jsonObject.optString("content");
                    userType = jsonObject.optString("userType");
                    listType = jsonObject.optString("listType");
                    appPageType = jsonObject.optString("appPageType");
                    // url and h5PageUrl are read from the JSON payload, like the other fields.
                    url = jsonObject.optString("url");
                    h5PageUrl = jsonObject.optString("h5PageUrl");
                    messageId = jsonObject.optString("messageId");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The code checks below are separate ifs rather than an else-if chain, so each is
                // tested in turn. equals is called on the literal, so a null type simply matches
                // none of them.
                if ("98".equals(type)) {
                    // Code 98 hands appPageType and h5PageUrl to
                    // JpushActivityRouter.startActivityS and does nothing else in this method.
                    JpushActivityRouter.startActivityS(context,appPageType,h5PageUrl);
                }
                // Type 99 shows the news page titled "资讯". It loads url and passes
                // messageId from the JSON.
                if ("99".equals(type)) {
                    Intent intent1 = new Intent(context, courierRuleActivity.class);
                    intent1.putExtra("name", "资讯");
                    // The url goes under the key "post" and the message id under "id". The
                    // screen's title is always the fixed string 资讯.
                    intent1.putExtra("post", url);
                    intent1.putExtra("id", messageId);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.startActivity(intent1);

                }
                // Code gg opens the merchant goods list for the payload's shopId. Like most
                // screens opened from here, it is tagged with in_type "jpush".
                if ("gg".equals(type)) {
                    Intent intent1 = new Intent(context, merchant_commodityliebiaoActivity.class);
                    intent1.putExtra("shopId", shopId);
                    intent1.putExtra("in_type", "jpush");
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.startActivity(intent1);

                }
                // Codes admin and open8 both bring MainActivity forward with no extras at all.
                // open10 does the same but adds type_indent "3".
                if ("admin".equals(type)) {
                    Intent intent1 = new Intent(context, MainActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);

                }
                // Code url opens content in an app that can show web pages, but only when its
                // scheme is http or https, compared ignoring case. Any other scheme, or no scheme
                // at all as with an empty content, opens nothing. For example, scheme "HTTPS"
                // passes and scheme "ftp" is dropped.
                if ("url".equals(type)) {
                    Log.i("6161", "onReceive: 进入打开url11111111");
                    // Uri.parse does not check the text, so a string with no colon gives a null
                    // scheme here, which fails both comparisons below.
                    Uri contentUri = Uri.parse(content);
                    String contentScheme = contentUri.getScheme();
                    if ("http".equalsIgnoreCase(contentScheme) || "https".equalsIgnoreCase(contentScheme)) {
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, contentUri);
                        // BROWSABLE limits the view intent to activities that declare they can be
                        // opened from a link.
                        intent1.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                        Log.i("6161", "onReceive: 进入打开url");
                    }

                }
                // Code message gives the system message page the content field, not the payload's
                // messageId field, under the key "messageId".
                if ("message".equals(type)) {
                    Intent intent1 = new Intent(context, system_web_Activity.class);
                    intent1.putExtra("messageId", content);
                    intent1.putExtra("in_type", "jpush");
                    Log.i("6161", "onCreate: 商户从推送发出的id" + content);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.startActivity(intent1);

                }
                // Same launch as the admin branch; the only difference is the log line that
                // follows.
                if ("open8".equals(type)) {
                    Intent intent1 = new Intent(context, MainActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.startActivity(intent1);

                    Log.i("6161", "onReceive: app首页");
                }
                // Code open10 differs from open8 only by the type_indent extra of "3", which
                // MainActivity receives with the intent.
                if ("open10".equals(type)) {
                    Intent intent1 = new Intent(context, MainActivity.class);
                    intent1.putExtra("type_indent", "3");
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.startActivity(intent1);

                    Log.i("6161", "onReceive: app首页");


                }
                String [] list = {"100","101","102","103","104","105","106","107","108","109",
                        "110","111","112","113","114","115","116","117","118","119"
                };

                    // Types 193 to 195 open the add-line screen with specialLineId. The new-task
                    // flag is set because a receiver's Context is not an Activity.
                    if ("193".equals(type)||"194".equals(type)||"195".equals(type)) {
                        // Only NEW_TASK is added here, unlike the other screens, so an
                        // AddExpertActivity already in the task is not cleared to the top. The
                        // specialLineId travels under the plain key "id".
                        Intent intent1 = new Intent(context, AddExpertActivity.class);
                        intent1.putExtra("id",specialLineId);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    }

                // Codes 100 to 119 share one routing. userType "1" opens addresser_indentTwo and
                // "2" opens courier_indenttwoActivity, both with orderId, orderNo and in_type
                // "jpush"; any other userType opens nothing. For example, type "105" with userType
                // "2" opens the courier order screen for that orderId.
                if ("100".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            // Sender/merchant side: the order is identified to the screen by both
                            // orderId and orderNo.
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            // Courier side: the same three extras, so both screens receive the
                            // order in the same form.
                            Intent intent1 = new Intent(context, courier_indenttwoActivity.class);
                            intent1.putExtra("orderId", orderId);
                            intent1.putExtra("orderNo", orderNo);
                            intent1.putExtra("in_type", "jpush");
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                }
                // Same routing as code 100: sender screen for userType "1", courier screen for
                // "2".
                if ("101".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            Intent intent1 = new Intent(context, courier_indenttwoActivity.class);
                            intent1.putExtra("orderId", orderId);
                            intent1.putExtra("orderNo", orderNo);
                            intent1.putExtra("in_type", "jpush");
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                }
                // The extras are put in a different order than for 100 and 101. This changes
                // nothing, because Intent extras are looked up by key.
                if ("102".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            Intent intent1 = new Intent(context, courier_indenttwoActivity.class);
                            intent1.putExtra("orderId", orderId);
                            intent1.putExtra("in_type", "jpush");
                            intent1.putExtra("orderNo", orderNo);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                }
                // Same routing as code 100, with both screens receiving orderId, orderNo and
                // in_type "jpush".
                if ("103".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            Intent intent1 = new Intent(context, courier_indenttwoActivity.class);
                            intent1.putExtra("orderId", orderId);
                            intent1.putExtra("in_type", "jpush");
                            intent1.putExtra("orderNo", orderNo);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                }
                // Same routing as code 100; a userType outside "1" and "2" leaves the user where
                // they are.
                if ("104".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            Intent intent1 = new Intent(context, courier_indenttwoActivity.class);
                            intent1.putExtra("orderId", orderId);
                            intent1.putExtra("in_type", "jpush");
                            intent1.putExtra("orderNo", orderNo);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                }
                if ("105".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            Intent intent1 = new Intent(context, courier_indenttwoActivity.class);
                            intent1.putExtra("orderId", orderId);
                            intent1.putExtra("in_type", "jpush");
                            intent1.putExtra("orderNo", orderNo);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                }
                // Same routing as code 100.
                if ("106".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            Intent intent1 = new Intent(context, courier_indenttwoActivity.class);
                            intent1.putExtra("orderId", orderId);
                            intent1.putExtra("in_type", "jpush");
                            intent1.putExtra("orderNo", orderNo);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                }
                if ("107".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            Intent intent1 = new Intent(context, courier_indenttwoActivity.class);
                            intent1.putExtra("orderId", orderId);
                            intent1.putExtra("in_type", "jpush");
                            intent1.putExtra("orderNo", orderNo);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                }
                // Same routing as code 100.
                if ("108".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            Intent intent1 = new Intent(context, courier_indenttwoActivity.class);
                            intent1.putExtra("orderId", orderId);
                            intent1.putExtra("in_type", "jpush");
                            intent1.putExtra("orderNo", orderNo);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                }
                if ("109".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            Intent intent1 = new Intent(context, courier_indenttwoActivity.class);
                            intent1.putExtra("orderId", orderId);
                            intent1.putExtra("in_type", "jpush");
                            intent1.putExtra("orderNo", orderNo);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                }
                // Same routing as code 100; only the code differs.
                if ("110".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            Intent intent1 = new Intent(context, courier_indenttwoActivity.class);
                            intent1.putExtra("orderId", orderId);
                            intent1.putExtra("in_type", "jpush");
                            intent1.putExtra("orderNo", orderNo);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                }
                if ("111".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            Intent intent1 = new Intent(context, courier_indenttwoActivity.class);
                            intent1.putExtra("orderId", orderId);
                            intent1.putExtra("in_type", "jpush");
                            intent1.putExtra("orderNo", orderNo);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                }
                // Same routing as code 100.
                if ("112".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            Intent intent1 = new Intent(context, courier_indenttwoActivity.class);
                            intent1.putExtra("orderId", orderId);
                            intent1.putExtra("in_type", "jpush");
                            intent1.putExtra("orderNo", orderNo);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                }
                if ("113".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            Intent intent1 = new Intent(context, courier_indenttwoActivity.class);
                            intent1.putExtra("orderId", orderId);
                            intent1.putExtra("in_type", "jpush");
                            intent1.putExtra("orderNo", orderNo);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                }
                // Same routing as code 100.
                if ("114".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            Intent intent1 = new Intent(context, courier_indenttwoActivity.class);
                            intent1.putExtra("orderId", orderId);
                            intent1.putExtra("in_type", "jpush");
                            intent1.putExtra("orderNo", orderNo);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                }
                if ("115".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            Intent intent1 = new Intent(context, courier_indenttwoActivity.class);
                            intent1.putExtra("orderId", orderId);
                            intent1.putExtra("in_type", "jpush");
                            intent1.putExtra("orderNo", orderNo);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                }
                if ("115".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            Intent intent1 = new Intent(context, courier_indenttwoActivity.class);
                            intent1.putExtra("orderId", orderId);
                            intent1.putExtra("in_type", "jpush");
                            intent1.putExtra("orderNo", orderNo);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                }
                // Same routing as code 100.
                if ("116".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            Intent intent1 = new Intent(context, courier_indenttwoActivity.class);
                            intent1.putExtra("orderId", orderId);
                            intent1.putExtra("in_type", "jpush");
                            intent1.putExtra("orderNo", orderNo);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                }
                if ("117".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            Intent intent1 = new Intent(context, courier_indenttwoActivity.class);
                            intent1.putExtra("orderId", orderId);
                            intent1.putExtra("in_type", "jpush");
                            intent1.putExtra("orderNo", orderNo);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                }
                // Same routing as code 100.
                if ("118".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            Intent intent1 = new Intent(context, courier_indenttwoActivity.class);
                            intent1.putExtra("orderId", orderId);
                            intent1.putExtra("in_type", "jpush");
                            intent1.putExtra("orderNo", orderNo);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                }
                // Last code of the 100 to 119 range, with the same routing as code 100.
                if ("119".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            Intent intent1 = new Intent(context, courier_indenttwoActivity.class);
                            intent1.putExtra("orderId", orderId);
                            intent1.putExtra("in_type", "jpush");
                            intent1.putExtra("orderNo", orderNo);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                }
                // Code 120 opens a screen only for couriers: indentDetailsActivity, with
                // intent_type "yes" added to the usual order extras. For userType "1" the case
                // exists but does nothing.
                if ("120".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    Log.i("898989", "极光120");
                    switch (userType) {
                        case "1":
                            break;
                        case "2":
                            Log.i("898989", "120暗示发生怕[[");
                            // The details page, unlike the courier order list used for codes 100
                            // to 119, also receives intent_type.
                            Intent intent1 = new Intent(context, indentDetailsActivity.class);  //跳转到订单详情页
                            intent1.putExtra("orderId", orderId);
                            intent1.putExtra("in_type", "jpush");
                            intent1.putExtra("orderNo", orderNo);
                            intent1.putExtra("intent_type", "yes");
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                }

                // Code 130 routes exactly like 120, without the log lines: the courier details
                // page for "2", nothing for "1".
                if ("130".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            break;
                        case "2":
                            Intent intent1 = new Intent(context, indentDetailsActivity.class);  //跳转到订单详情页
                            intent1.putExtra("orderId", orderId);
                            intent1.putExtra("in_type", "jpush");
                            intent1.putExtra("orderNo", orderNo);
                            intent1.putExtra("intent_type", "yes");
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                }
                // Code 131 opens a screen only for the sender side. It adds orderAsk "131", which
                // the other sender branches do not send; the courier case is a no-op.
                if ("131".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.putExtra("orderAsk", "131");
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            break;

                    }
                }
                // Code 132 opens a screen only for couriers, with listType choosing the target.
                // Both targets receive intent_type "yes" and orderAsk "132". For example, a
                // payload without listType gives "" and opens the courier order list.
                if ("132".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            break;
                        case "2":
                            // "1".equals also handles a null listType, which falls to the else
                            // branch.
                            if ("1".equals(listType)) {
                                Intent intent1 = new Intent(context, indentDetailsActivity.class);  //跳转到订单详情页
                                intent1.putExtra("orderId", orderId);
                                intent1.putExtra("in_type", "jpush");
                                intent1.putExtra("orderNo", orderNo);
                                intent1.putExtra("intent_type", "yes");
                                intent1.putExtra("orderAsk", "132");
                                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent1);
                            } else {
                                // The list screen receives the same extras as the details screen,
                                // including orderAsk, so only the target class differs between the
                                // two branches.
                                Intent intent1 = new Intent(context, courier_indenttwoActivity.class);
                                intent1.putExtra("orderId", orderId);
                                intent1.putExtra("in_type", "jpush");
                                intent1.putExtra("orderNo", orderNo);
                                intent1.putExtra("intent_type", "yes");
                                intent1.putExtra("orderAsk", "132");
                                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent1);
                            }
                            break;

                    }
                }
                // Codes 135 to 138 open the sender order screen with the same extras as code 100
                // and no orderAsk. For couriers they do nothing.
                if ("135".equals(type)) {
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            break;

                    }
                }
                // Same sender-only routing as code 135.
                if ("136".equals(type)) {
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            break;

                    }
                }
                // Same sender-only routing as code 135.
                if ("137".equals(type)) {
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            break;

                    }
                }
                // Same sender-only routing as code 135.
                if ("138".equals(type)) {
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            break;

                    }
                }
                // Code 144 routes like 120: the courier details page with intent_type "yes" for
                // "2", nothing for "1".
                if ("144".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            break;
                        case "2":
                            Intent intent1 = new Intent(context, indentDetailsActivity.class);  //跳转到订单详情页
                            intent1.putExtra("orderId", orderId);
                            intent1.putExtra("in_type", "jpush");
                            intent1.putExtra("orderNo", orderNo);
                            intent1.putExtra("intent_type", "yes");
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                }
                // Code 148 opens the feedback list without checking userType, so it runs even when
                // userType is missing, and it passes no extras.
                if ("148".equals(type)) {
                    Intent openIntent = new Intent(context, feedBackList_Activity.class);
                    openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(openIntent);
                }
                // Code 145 opens the sender order screen and ignores couriers, like code 135.
                if ("145".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            break;
                    }
                }
                // Code 147 opens the courier order list for couriers only, without the intent_type
                // extra the details page receives.
                if ("147".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            break;
                        case "2":
                            Intent intent1 = new Intent(context, courier_indenttwoActivity.class);
                            intent1.putExtra("orderId", orderId);
                            intent1.putExtra("in_type", "jpush");
                            intent1.putExtra("orderNo", orderNo);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                }
                // Code 150 from a tapped notification opens transparencyActivity only for
                // couriers, while the custom-message path opens it for every payload of code 150.
                if ("150".equals(type)) {
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":

                            break;
                        case "2":
                            Intent openIntent = new Intent(context, transparencyActivity.class);
                            openIntent.putExtra("in_type", "jpush");
                            // Passed as an int, matching the custom-message branch, not as the
                            // string the payload carried.
                            openIntent.putExtra("type", 150);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                    }
                }
                // Tapped codes 151 and 152 set only the place code. The name and time setters used
                // on the custom-message path are not called here.
                if ("151".equals(type)) {

                    app.setMyReceiver_place("151");
                }

                if ("152".equals(type)) {

                    app.setMyReceiver_place("152");


                }
                // Code 164 opens the sender order screen for userType "1" and does nothing for
                // couriers, like code 135.
                if ("164".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            break;

                    }
                }
                // Code 165 opens transparencyActivity for couriers and passes the int 150 as type,
                // the same value code 150 sends, rather than 165.
                if ("165".equals(type)) {
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            break;
                        case "2":
                            Intent intent1 = new Intent(context, transparencyActivity.class);
                            intent1.putExtra("in_type", "jpush");
                            intent1.putExtra("type", 150);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;

                    }
                }
                // Code 166 uses the same sender-only routing as 164.
                if ("166".equals(type)) {//订单通知type  多类型
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            Intent openIntent = new Intent(context, addresser_indentTwo.class);
                            openIntent.putExtra("orderId", orderId);
                            openIntent.putExtra("in_type", "jpush");
                            openIntent.putExtra("orderNo", orderNo);
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(openIntent);
                            break;
                        case "2":
                            break;

                    }
                }
                // Code 167 mirrors 165, again passing the int 150 as type.
                if ("167".equals(type)) {
                    //        会员身份  1:寄件人/商家会员 2：快递员会员
                    switch (userType) {
                        case "1":
                            break;
                        case "2":
                            Intent intent1 = new Intent(context, transparencyActivity.class);
                            intent1.putExtra("in_type", "jpush");
                            intent1.putExtra("type", 150);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;

                    }
                }
            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
                // Rich push callback: its extras are logged and nothing else happens.
                Log.i(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                // The connected flag defaults to false when the extra is absent. It is only
                // logged, not stored.
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
                Log.i(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                // Any other action is logged by name and otherwise ignored.
                Log.i(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one line per bundle key, reading each known JPush key with its own type. The
        // notification id is read as an int, the connection flag as a boolean, and the extras JSON
        // is expanded into one line per inner key; every other key goes through the untyped get.
        StringBuilder sb = new StringBuilder();
        // Keys come in the bundle's own iteration order. Only the EXTRA_EXTRA branch can add more
        // than one line per key.
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                // Bundle.getInt gives 0 when the key is missing or holds a non-int value, so the
                // line still prints.
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty or missing extras string is logged as a notice and skipped with
                // continue, so nothing is appended for that key.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each inner JSON key gets its own line, prefixed with the outer key. For
                    // example, extras {"type":"100","userType":"2"} give two lines ending in
                    // "[type - 100]" and "[userType - 2]".
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        // optString prints nested objects and arrays as their JSON text, and
                        // numbers or booleans as their string form.
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed JSON is logged and the loop moves on to the next key, so one bad
                    // extra does not stop the rest of the dump.
                    Log.i(TAG, "Get message extra JSON error!");
                }

            } else {
                // bundle.get returns the raw Object, and string concatenation turns a null value
                // into the text "null".
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        // Returns an empty string for a bundle with no keys. Otherwise the result starts with a
        // newline, because every appended line begins with one.
        return sb.toString();
    }

}
