/*
 * Adapts NoHttp's OnResponseListener to the app's HttpListener. When loading is requested, onStart
 * shows a WaitDialog and onFinish dismisses it, while success and failure are passed on to the
 * wrapped callback. A failure first gets a toast chosen by the exception's type and is logged, and
 * the Response-based failure is flattened into the six-argument form. Cancelling the dialog
 * cancels the request given to the constructor, so dialog and request belong to the same call.
 */
package com.example.administrator.wangjie.nohttp;

import android.content.Context;
import android.content.DialogInterface;

import com.example.administrator.wangjie.common.dialog.WaitDialog;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.NotFoundCacheError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.net.ProtocolException;

import org.json.JSONException;

/**
 * 回调分发
 */
public class HttpResponseListener<T> implements OnResponseListener<T> {

    private Context context;
    private Request<?> mRequest;
    // 结果回调。
    private HttpListener<T> callback;
    //是否弹出圈圈
    private boolean isLoading;
    //弹窗
    private WaitDialog mWaitDialog;

    /**
     * The dialog is built only when a context exists and isLoading is true; otherwise mWaitDialog
     * stays null and onStart and onFinish do nothing. canCancel decides whether the user can
     * cancel the dialog, which in turn cancels the request.
     */
    public HttpResponseListener(Context context, Request<?> request, HttpListener<T> httpCallback,
                                boolean canCancel, boolean isLoading) {
        this.context = context;
        this.mRequest = request;

        if (context != null && isLoading) {
            //创建dialog
            mWaitDialog = new WaitDialog(context);
            mWaitDialog.setCancelable(canCancel);
            mWaitDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    mRequest.cancel(); // 取消请求。
                }
            });
        }
        this.callback = httpCallback;
        this.isLoading = isLoading;
    }

    /**
     * 开始请求, 这里显示一个dialog。
     */
    @Override
    public void onStart(int what) {
        // Shows the dialog only when it is not already visible.
        if (isLoading && mWaitDialog != null && !mWaitDialog.isShowing()) {
            mWaitDialog.show();
        }
    }

    /**
     * 结束请求, 这里关闭dialog。
     */
    @Override
    public void onFinish(int what) {
        if (isLoading && mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }

    /**
     * 成功回调。
     */
    @Override
    public void onSucceed(int what, Response<T> response) {
        if (response.getHeaders().getResponseCode() > 400) {
            Context context = this.context;
        }
        // A JSONException thrown by the callback is printed and dropped here, because
        // OnResponseListener.onSucceed cannot throw it; no failure callback follows in that case.
        if (callback != null) {
            try {
                callback.onSucceed(what, response);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 失败回调。
     */
    public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        // The checks run in order and the first matching exception type picks the message; any
        // other type gets the generic message.
        if (exception instanceof NetworkError) {// 网络不好
            MyToast.show("请检查网络。");
        } else if (exception instanceof TimeoutError) {// 请求超时
            MyToast.show("请求超时，网络不好或者服务器不稳定。");
        } else if (exception instanceof UnKnownHostError) {// 找不到服务器
            MyToast.show("未发现指定服务器。");
        } else if (exception instanceof URLError) {// URL是错的
            MyToast.show("URL错误。");
        } else if (exception instanceof NotFoundCacheError) {// 没有缓存
            MyToast.show("没有发现缓存。");
        } else if (exception instanceof ProtocolException) {// 系统不支持的请求方式
            MyToast.show("系统不支持的请求方式。");
        } else {
            MyToast.show("未知错误。");
        }
        // Logging and forwarding happen for every failure, after the toast.
        Logger.e("错误：" + exception.getMessage());
        if (callback != null) {
            callback.onFailed(what, url, tag, exception, responseCode, networkMillis);
        }
    }

    @Override
    public void onFailed(int what, Response<T> response) {
        // Unpacks the Response into the six-argument form; tag is always passed as null, so
        // callbacks get no tag on this path.
        onFailed(what, response.request().url(), null, response.getException(),
                response.getHeaders().getResponseCode(), response.getNetworkMillis());
    }
}
