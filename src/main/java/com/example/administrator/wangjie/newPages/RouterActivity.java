/*
 * Turns a route code string into starting one Activity from the given Context, and keeps no state
 * of its own. Codes in the 100s, 200s and 300s fall into the driver, shipper and personal groups
 * marked in the switch. Many routes first read "ACCOUNTID" from shared preferences and open the
 * login screen instead of their target when it is empty. Routes 108, 206, 109, 110 and 204 pass
 * the url argument on as the "post" extra, and the 305/306 route also reads a partner flag from
 * preferences to choose its screen. A code that matches no case starts nothing.
 */
package com.example.administrator.wangjie.newPages;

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
 * 部分首页模块路由配置
 */
public class RouterActivity {
    /**
     * Delegates with an empty url, so any route that forwards url as "post" (108, 206, 109, 110,
     * 204) receives "" when called through this overload.
     */
    public static void starActivity(Context mContext, String routerValue) {
        starActivity(mContext, routerValue, "");
    }

    /**
     * A Java switch on a null String throws NullPointerException, so routerValue must be non-null.
     * An unknown code, such as "999", matches no case and the method returns without starting
     * anything.
     */
    public static void starActivity(Context mContext, String routerValue, String url) {
        //司机模块
        switch (routerValue) {
            // Opens directly, with no login check.
            case "101"://抢单大厅
                mContext.startActivity(new Intent(mContext, courier_tabActivity.class));
                break;
            case "102"://我的提醒
                // This is the login gate repeated in most cases below. Reading "ACCOUNTID" with a
                // default of "" means a missing key counts as empty, and an empty id sends the
                // user to login instead of the target screen.
                String accountid = SharedPreferencesUtil.get(mContext, "ACCOUNTID", "");
                if (DataUtil.isEmpty(accountid + "")) {
                    //未登录
                    mContext.startActivity(new Intent(mContext, loginActivity.class));
                } else {
                    //抢单提醒
                    mContext.startActivity(new Intent(mContext, Order_reminder_Settings_new_Activity.class));
                }
                break;
            // Same login gate as 102, with the expert list as the target.
            case "103"://我的专家

                String accountid_103 = SharedPreferencesUtil.get(mContext, "ACCOUNTID", "");
                if (DataUtil.isEmpty(accountid_103 + "")) {
                    //未登录
                    mContext.startActivity(new Intent(mContext, loginActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, ExpertListActivity.class));
                }

                break;
            // Same login gate, with member management as the target.
            case "104"://成员管理
                String accountid_104 = SharedPreferencesUtil.get(mContext, "ACCOUNTID", "");
                if (DataUtil.isEmpty(accountid_104 + "")) {
                    //未登录
                    mContext.startActivity(new Intent(mContext, loginActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, joinNumberActivity.class));
                }

                break;
            // Same login gate, with the feedback screen as the target.
            case "105":
                String accountid_105 = SharedPreferencesUtil.get(mContext, "ACCOUNTID", "");
                if (DataUtil.isEmpty(accountid_105 + "")) {
                    //未登录
                    mContext.startActivity(new Intent(mContext, loginActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, feedbackActivity.class));
                }


                break;
            // Same login gate, with vehicle authentication as the target.
            case "106"://车辆认证
                String accountid_106 = SharedPreferencesUtil.get(mContext, "ACCOUNTID", "");
                if (DataUtil.isEmpty(accountid_106 + "")) {
                    //未登录
                    mContext.startActivity(new Intent(mContext, loginActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, TrucksAuthentication_Activity.class));
                }

                break;
            case "107"://人脸识别
                String accountid_107 = SharedPreferencesUtil.get(mContext, "ACCOUNTID", "");
                if (DataUtil.isEmpty(accountid_107 + "")) {
                    //未登录
                    mContext.startActivity(new Intent(mContext, loginActivity.class));
                } else {
                    // The target screen is add_user_Activity; the "face_if" extra set to "yes" is
                    // what this route adds on top of it.
                    Intent intent = new Intent(mContext, add_user_Activity.class);
                    intent.putExtra("face_if", "yes");
                    mContext.startActivity(intent);
                }

                break;
            case "108"://客服中心
            // Code 206 shares this branch with 108 by falling through, so both open
            // courierRuleActivity with the url as "post" and the fixed title "客服中心" as "name".
            case "206"://发货方（客服中心）
                Intent intent_108 = new Intent(mContext, courierRuleActivity.class);
                intent_108.putExtra("post", url);
                intent_108.putExtra("name", "客服中心");
                mContext.startActivity(intent_108);
                break;
            // Same screen as 108, but with no "name" extra and no login check.
            case "109":
                Intent intent_109 = new Intent(mContext, courierRuleActivity.class);
                intent_109.putExtra("post", url);
                mContext.startActivity(intent_109);
                break;
            // Same as 109, except that the login gate runs before opening the screen.
            case "110":
                String accountid_110 = SharedPreferencesUtil.get(mContext, "ACCOUNTID", "");
                if (DataUtil.isEmpty(accountid_110 + "")) {
                    //未登录
                    mContext.startActivity(new Intent(mContext, loginActivity.class));
                } else {
                    Intent intent_110 = new Intent(mContext, courierRuleActivity.class);
                    intent_110.putExtra("post", url);
                    mContext.startActivity(intent_110);
                }
                break;

            //发货方模块
            case "200"://货运中心
                // Opens directly, with no login check.
                mContext.startActivity(new Intent(mContext, addresserCentre_Activity.class));
                break;
            // Routes 201 and 202 open the same ShipmentsActivity and differ only in the
            // "addresser_type" extra, "1" here and "2" below.
            case "201":
                Intent intentWhole = new Intent(mContext, ShipmentsActivity.class);
                intentWhole.putExtra("addresser_type", "1");
                mContext.startActivity(intentWhole);
                break;
            case "202":
                Intent intent = new Intent(mContext, ShipmentsActivity.class);
                intent.putExtra("addresser_type", "2");
                mContext.startActivity(intent);
                break;
            // Opens directly, with no extras and no login check.
            case "203"://专线
                mContext.startActivity(new Intent(mContext, SpecialAddresserMapDetailsActivity.class));
                break;
            // Same as 109: the url goes on as "post", with no title and no login check.
            case "204":
                Intent intent_204 = new Intent(mContext, courierRuleActivity.class);
                intent_204.putExtra("post", url);
                mContext.startActivity(intent_204);
                break;
            case "205"://签到
                String accountid_205 = SharedPreferencesUtil.get(mContext, "ACCOUNTID", "");
                if (DataUtil.isEmpty(accountid_205 + "")) {
                    //未登录
                    mContext.startActivity(new Intent(mContext, loginActivity.class));
                } else {
                    Intent intent_205 = new Intent(mContext, home_qiandao_Activity.class);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an
                    // Activity. FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing
                    // instance of this screen in its task. Route 303 opens the same screen without
                    // these flags.
                    intent_205.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent_205);    //是否清空task 栈
                }

                break;

            //个人模块
            case "302"://关于我们
                mContext.startActivity(new Intent(mContext, as_for_wangjieNewActivity.class));
                break;
            // Same target as 205, behind the login gate but without the task flags.
            case "303":
                String accountid_303 = SharedPreferencesUtil.get(mContext, "ACCOUNTID", "");
                if (DataUtil.isEmpty(accountid_303 + "")) {
                    //未登录
                    mContext.startActivity(new Intent(mContext, loginActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, home_qiandao_Activity.class));
                }
                break;
            // Opens the recommend-friend screen without checking login.
            case "304":
                mContext.startActivity(new Intent(mContext, RecommendFriend_Activity.class));
                break;
            // Code 305 falls through into 306, so both codes behave the same.
            case "305"://我的合伙人
            case "306":

                String accountid_306 = SharedPreferencesUtil.get(mContext, "ACCOUNTID", "");
                if (DataUtil.isEmpty(accountid_306 + "")) {
                    //未登录
                    mContext.startActivity(new Intent(mContext, loginActivity.class));
                } else {
                    // Only the exact string "1" opens WjPartnerActivity. Any other stored value,
                    // and the "" default when the key is missing, opens ApplyPartnerActivity.
                    String WJYpartnerFlagif = "" + SharedPreferencesUtil.get(mContext, "WJYpartnerFlagif", "");
                    //已是合伙人时进入合伙人页，否则进入申请页
                    if ("1".equals(WJYpartnerFlagif)) {
                        mContext.startActivity(new Intent(mContext, WjPartnerActivity.class));
                    } else {
                        mContext.startActivity(new Intent(mContext, ApplyPartnerActivity.class));
                    }
                }
                break;

        }
    }
}
