/*
 * Each constant is a string key under which the app stores or looks up a value.
 * PassWord_ManageActivity reads token and loginId through SharedPreferencesUtil with these keys to
 * build its request headers. No constant holds data itself, so renaming a value breaks every place
 * that reads or writes that entry.
 */
package com.example.administrator.wangjie.login.Activity.base;

public class login_base {
    public static final String IMAGE = "IMAGE";
    public static final String ROLE_TYPE ="ROLETYPE";
    public static final String NAME = "NAME";
    public static final String SEX = "SEX";
    public static final String PHONE = "PHONE";
    public static final String ACCOUNTID = "ACCOUNTID";
    public static final String randomKey = "randomKey";




    public static final String SenderImage = "SenderImage";
    public static final String CourierImage = "CourierImage";


    /**
     * WJYENABLE_IF holds the same string as WJYCOURIERTAB_IF below, so the two names address a
     * single stored entry.
     */
    public static final String WJYENABLE_IF="WJYCOURIERTAB_IF";
    public static final String WJYADDRESSER_IF="WJYADDRESSER_IF";
    //是否刚开开始就启动登录界面

    public static final String WJYHINTACTIVITY="WJYHINTACTIVITY";

    //城市定位
    public static final String CITYNEW="CITYNEW";

    // 关注
    public static final String GUANZHU= "GUANZHU";

    //经度
    public static final String LONGITUDE="LONGITUDE";
    //纬度
    public static final String LATITUDE="LATITUDE";
    //定位权限
    public static final String COARSE_LOCATION="COARSE_LOCATION";
    public static final String WJYCOURIERTAB_IF = "WJYCOURIERTAB_IF";


     /**
      * These values are lowercase "lat" and "lng", so they name entries separate from LATITUDE and
      * LONGITUDE.
      */
     public static final String appLat = "lat";
     public static final String appLng = "lng";



    public static final String ORDER_THE_HALL ="order_the_hall"; //订单大厅
    public static final String HAIR_LOGISTICS ="hair_logistics"; //发物流
    public static final String SEND_EXPRESS ="send_express"; //发快递
    public static final String SPECIAL_LINE ="special_line"; //专线


    /**
     * loginId and token supply the wjyId and Authorization headers in PassWord_ManageActivity; a
     * missing entry yields an empty header value.
     */
    public static final String loginId = "loginId"; // 登陆ID
    public static final String pushAliasPrefix = "pushAliasPrefix"; // 推送别名前缀
    public static final String token = "token"; // 用户token

    public static final String AD_IMG = "ad_img"; // 广告图片
    public static final String IP_ANDROID = "IP_ANDROID"; // 设备IP
    public static final String MAC_KEY = "MAC_KEY"; // MAC地址
    public static final String WJYpartnerFlagif = "WJYpartnerFlagif"; // 推广合作ture说明是合作
    public static final String registrationId = "registrationId"; // 推送注册ID
}
