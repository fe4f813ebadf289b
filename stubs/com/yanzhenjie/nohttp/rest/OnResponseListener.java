// Stand-in for NoHttp's com.yanzhenjie.nohttp.rest.OnResponseListener (library not served): called on the main
// thread in the order onStart, onSucceed or onFailed, onFinish.
package com.yanzhenjie.nohttp.rest;

public interface OnResponseListener<T> {

    void onStart(int what);

    void onSucceed(int what, Response<T> response);

    void onFailed(int what, Response<T> response);

    void onFinish(int what);
}
