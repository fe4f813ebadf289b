/*
 * Maps a push message's page-type code to the screen it should open and starts that screen from
 * the given context. A single static method switches on the code. Most branches first read the
 * stored account id through SharedPreferencesUtil and send a signed-out user to the login screen
 * instead of the target. The other branches open their target directly. Several codes share one
 * target activity and differ only in the extras they attach, such as the caller's url and a page
 * title, or a shipment kind.
 */
package com.example.administrator.wangjie.Jpush;

import android.content.Context;
import android.content.Intent;

import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.home.home_qiandao_Activity;
import com.example.administrator.wangjie.login.Activity.Activity.loginActivity;
import com.example.administrator.wangjie.me.activity.activity.RecommendFriend_Activity;
import com.example.administrator.wangjie.me.activity.activity.as_for_wangjieNewActivity;
import com.example.administrator.wangjie.me.activity.activity.feedbackActivity;
import com.example.administrator.wangjie.partner.ApplyPartnerActivity;
import com.example.administrator.wangjie.partner.WjPartnerActivity;
import com.example.administrator.wangjie.pay.add_user_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.ShipmentsActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserCentre_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.SpecialAddresserMapDetailsActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.ExpertListActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.Order_reminder_Settings_new_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui.TrucksAuthentication_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.joinNumberActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_tabActivity;

/**
 * Holds no fields, so each call's outcome depends only on its arguments and on the stored account
 * id and partner flag it reads.
 */
public class JpushActivityRouter {

    /**
     * appPageType selects the branch and must not be null, because a switch on a null String
     * throws NullPointerException. A code with no matching case starts nothing. url is read only
     * by the branches that open courierRuleActivity (108, 109, 110, 204 and 206), each of which
     * passes it on as the "post" extra.
     */
    public static void startActivityS(Context context, String appPageType, String url) {
        Intent intents;
        switch (appPageType) {
            // Code 101 opens its screen without any login check, as do 108, 109, 200 to 204, 206,
            // 302 and 304.
            case "101": //快递员-首页
                intents = new Intent(context, courier_tabActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is set on every start because the context may be a
                // non-Activity one (the push receivers pass theirs); starting from such a context
                // without it fails on Android.
                intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intents);
                break;
            case "102":
                // This is the login gate used by every branch that needs a signed-in user. The
                // stored account id is turned into text by concatenating it with an empty string.
                // When DataUtil.isEmpty judges that text empty, the login screen opens instead of
                // the target. A new branch that needs sign-in has to repeat this check, because
                // nothing else here enforces it.
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    // The login intent carries only NEW_TASK, and nothing about the requested page
                    // is attached to it. After signing in, the user has to reach that page again.
                    context.startActivity(new Intent(context, loginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    Intent intent = new Intent(context, Order_reminder_Settings_new_Activity.class);
                    // CLEAR_TOP alongside NEW_TASK means that when the target already exists in
                    // the task, the activities above it are finished, so the target ends up on top
                    // rather than under other screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
                break;
            case "103": //快递员—快递专家
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    context.startActivity(new Intent(context, loginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    intents = new Intent(context, ExpertListActivity.class);
                    intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intents);
                }
                break;
            case "104": //快递员-加入人数
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    context.startActivity(new Intent(context, loginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    intents = new Intent(context, joinNumberActivity.class);
                    intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intents);
                }
                break;
            case "105": //快递员-意见反馈
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    context.startActivity(new Intent(context, loginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    intents = new Intent(context, feedbackActivity.class);
                    intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intents);
                }
                break;
            case "106": //快递员-车辆认证
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    context.startActivity(new Intent(context, loginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    intents = new Intent(context, TrucksAuthentication_Activity.class);
                    intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intents);
                }
                break;
            case "107":
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    context.startActivity(new Intent(context, loginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    intents = new Intent(context, add_user_Activity.class);
                    // add_user_Activity receives face_if set to "yes"; no other branch in this
                    // method attaches that extra.
                    intents.putExtra("face_if", "yes");
                    intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intents);
                }
                break;
            case "108":
                // Codes 108 and 206 build identical intents: courierRuleActivity with the caller's
                // url as "post" and the customer-service title as "name". Changing one branch
                // without the other makes the two codes behave differently.
                intents = new Intent(context, courierRuleActivity.class);
                intents.putExtra("post", url);
                intents.putExtra("name", "客服中心");
                // The courierRuleActivity branches set NEW_TASK without CLEAR_TOP, so activities
                // above an existing instance are left in place.
                intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intents);
                break;
            case "206":
                intents = new Intent(context, courierRuleActivity.class);
                intents.putExtra("post", url);
                intents.putExtra("name", "客服中心");
                intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intents);
                break;
            case "109": //快递员-自邮人规则
                intents = new Intent(context, courierRuleActivity.class);
                intents.putExtra("post", url);
                intents.putExtra("name", "自邮人规则");
                intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intents);
                break;
            // Unlike 108, 109 and 204, this branch requires a signed-in user and sends no "name"
            // extra, so courierRuleActivity receives only the url.
            case "110":
                // /快递员规则
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    context.startActivity(new Intent(context, loginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    intents = new Intent(context, courierRuleActivity.class);
                    intents.putExtra("post", url);
                    intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intents);
                }
                break;
            case "200": //寄件人-首頁
                intents = new Intent(context, addresserCentre_Activity.class);
                intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intents);
                break;
            case "201": //寄件人-寄普通快件
                // Codes 201 and 202 open the same ShipmentsActivity, and the addresser_type extra
                // is the only thing that separates them.
                intents = new Intent(context, ShipmentsActivity.class);
                intents.putExtra("addresser_type", "1"); //1：普通快件 2：特殊时间
                intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intents);
                break;
            case "202": //寄件人-寄特殊时间
                intents = new Intent(context, ShipmentsActivity.class);
                intents.putExtra("addresser_type", "2");
                intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intents);
                break;
            case "203": //寄件人-请快递专家
                intents = new Intent(context, SpecialAddresserMapDetailsActivity.class);
                intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intents);
                break;
            case "204": //寄件人-发件须知
                intents = new Intent(context, courierRuleActivity.class);
                intents.putExtra("post", url);
                intents.putExtra("name", "发件须知");
                intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intents);
                break;
            case "205": //寄件人-我的-每日签到
                // Codes 205 and 303 are identical: both check the login first and then open the
                // sign-in page with CLEAR_TOP.
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    context.startActivity(new Intent(context, loginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    intents = new Intent(context, home_qiandao_Activity.class);
                    intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intents);
                }
                break;
            case "302": //寄件人-我的-关于旺街
                intents = new Intent(context, as_for_wangjieNewActivity.class);
                intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intents);
                break;
            case "303": //寄件人-送积分-每日签到
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    context.startActivity(new Intent(context, loginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    intents = new Intent(context, home_qiandao_Activity.class);
                    intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intents);
                }
                break;
            case "304": //寄件人-好友推荐
                intents = new Intent(context, RecommendFriend_Activity.class);
                intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intents);
                break;
            // Code 306 falls through to 305, so both codes run the same partner logic.
            case "306":
            case "305": //寄件人-申请旺街伙伴
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    context.startActivity(new Intent(context, loginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    // After the login gate, the partner flag decides the target, and it is turned
                    // into text the same way. A stored 1, whether number or string, becomes "1"
                    // and opens WjPartnerActivity. An empty value or any other value opens
                    // ApplyPartnerActivity instead.
                    if ("1".equals("" + SharedPreferencesUtil.get(context, "WJYpartnerFlagif", ""))) {
                        intents = new Intent(context, WjPartnerActivity.class);
                        intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intents);
                    } else {
                        intents = new Intent(context, ApplyPartnerActivity.class);
                        intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intents);
                    }
                }
                break;
        }
    }

}
