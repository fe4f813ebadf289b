/*
 * Shares a web page to WeChat chat, WeChat Moments or QQ through the vendor SDKs. The two WeChat
 * methods create an API object from the app id, stop with a toast when WeChat is not installed,
 * wrap the link, title and description in a media message and send it; they differ in how the
 * thumbnail is attached, the transaction string and the target scene. The two QQ methods create a
 * Tencent instance, check for a QQ package with isQQClientAvailable, fill a Bundle of share fields
 * and pass it to shareToQQ with a listener that only logs the outcome.
 */
package com.example.administrator.wangjie.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.coorchice.library.utils.LogUtils;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.wxpay.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.List;

/**
 * 微信分享
 */
public class WxShareUtils {

    /**
     * 微信分享
     *
     * @param appId 微信APPID
     * @param webUrl 网页链接
     * @param title 网页标题
     * @param content 网页描述
     * @param bitmap 要分享的图片
     */
    public static void shareWeb(Context context, String appId, String webUrl, String title, String content, Bitmap bitmap) {

        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            MyToast.show("您还没有安装微信");
            return;
        }

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = webUrl; //网页链接
        WXMediaMessage msg = new WXMediaMessage(webpageObject);

        msg.title = title;  //标题
        msg.description = content;  //描述

        // The bitmap goes to the SDK's setThumbImage here, whereas shareWeb_circle converts it to
        // bytes through the app's Util helper.
        msg.setThumbImage(bitmap);

        // A fixed transaction string, so every request from this method carries the same value,
        // unlike shareWeb_circle, which builds one with buildTransaction.
        String transaction = "webpage";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transaction;
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;//WXSceneSession : 聊天界面 WXSceneTimeline : 朋友圈 WXSceneFavorite:收藏
        api.sendReq(req);

        Log.i("6161", "shareWeb_circle: 朋友的列表");
    }





    /**
     * 分享到朋友圈
     * @param context
     * @param appId 微信APPID
     * @param webUrl 网页链接
     * @param title  网页标题
     * @param content 网页描述
     * @param bitmap 要分享的图片
     */
    public static void shareWeb_circle(Context context, String appId, String webUrl,String title, String content,  Bitmap bitmap) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            MyToast.show("您还没有安装微信");
            return;
        }

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = content;


        // The second argument is passed through to Util.bmpToByteArray unchanged.
        msg.thumbData = Util.bmpToByteArray(bitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);

    }

    /**
     * 生成带时间戳的事务标识
     * @param type
     * @return
     */
    private static String buildTransaction(final String type) {
        // Appends the current time in milliseconds to type, so "webpage" becomes "webpage"
        // followed by the millisecond digits; a null type gives the digits alone.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * 分享到QQ空间
     * @param context
     * @param appId
     * @param targetUrl
     * @param title
     * @param summary
     * @param imgUrl 所要分享的图片URL
     */
    public static void shareWebQQ_circle(Context context, String appId, String targetUrl, String title, String summary, String imgUrl){
        //参数含义 appId=腾讯开放平台的appId,context=上下文//实例化
        Tencent tencent =Tencent.createInstance(appId,context);
        if (isQQClientAvailable(context)) {
            Bundle bundle=new Bundle();
            bundle.putInt("req_type", 1);
            bundle.putString("targetUrl", targetUrl);//跳转地址
            bundle.putString("title", title); //标题
            bundle.putString("imageUrl", imgUrl);//图片地址
            bundle.putString("summary", summary);//摘要
            // The context is cast to Activity, so callers must pass an Activity or the cast
            // throws.
            tencent.shareToQQ((Activity) context, bundle, new ShareUiListener());
        }else{
            MyToast.show("您还没有安装QQ");
        }

        Log.i("6161", "shareWeb_circle: 空间");
    }


    /**
     * 分享到QQ
     * @param context
     * @param appId
     * @param targetUrl
     * @param title
     * @param summary
     * @param imgUrl 所要分享的图片URL
     */
    public static void shareWebQQ(Context context, String appId, String targetUrl, String title, String summary, String imgUrl){
        Tencent tencent =Tencent.createInstance(appId,context);
        if (isQQClientAvailable(context)) {
            Bundle bundle=new Bundle();
            bundle.putInt("req_type", 1);
            bundle.putString("targetUrl", targetUrl);//跳转地址
            bundle.putString("title", title); //标题
            bundle.putString("imageUrl", imgUrl);//图片地址
            bundle.putString("summary", summary);//摘要
            // This cflag entry is the only difference from the bundle sent by shareWebQQ_circle.
            bundle.putInt("cflag", 1);
            tencent.shareToQQ((Activity) context, bundle, new ShareUiListener());
        }else{
            MyToast.show("您还没有安装QQ");
        }

        Log.i("6161", "shareWeb_circle: QQ好友");
    }


    /**
     * Walks the installed packages and returns true on the first whose name matches either QQ
     * package name ignoring case; a null list gives false. Each name scanned is logged.
     */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String pn = packageInfos.get(i).packageName;
                LogUtils.e("pn = "+pn);
                if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 分享结果监听类
     */
    private static class ShareUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            Log.i("6161", "onComplete: 分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            Log.i("6161", "onComplete: 分享失败");
        }

        @Override
        public void onCancel() {
            Log.i("6161", "onComplete: 分享取消");
        }
    }
}
