package com.tencent.tauth;

/** Stands in for the QQ SDK's IUiListener: told whether a QQ action completed, failed or was cancelled. */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
