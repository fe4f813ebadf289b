/*
 * Two no-argument callbacks report whether a load succeeded or failed.
 */
package com.example.administrator.wangjie.home.fragment.RecyclerView_common;

public interface ILoadCallback {

    void onSuccess();

    void onFailure();

}
