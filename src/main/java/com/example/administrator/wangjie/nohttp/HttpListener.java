package com.example.administrator.wangjie.nohttp;

import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;

/**
 * 继承此类
 * HttpListener<String> callback = new HttpListener<String>() {
 *  @Override
 *  public void onSucceed(int what, Response<String> response) {
 *
 *  }
 *  @Override
 *  public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
 *
 *   }
 *    };
 */
public interface HttpListener<T> {

    /**
     * 成功回调
     */
    void onSucceed(int what, Response<T> response) throws JSONException;

    /**
     * 失败回调
     */
    void onFailed(int what, String url, Object tag, Exception exception,
                  int responseCode, long networkMillis
    );
}
