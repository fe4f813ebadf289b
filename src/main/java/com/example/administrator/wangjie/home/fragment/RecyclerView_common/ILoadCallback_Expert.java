/*
 * Two no-argument callbacks report whether a load succeeded or failed.
 */
package com.example.administrator.wangjie.home.fragment.RecyclerView_common;

public interface ILoadCallback_Expert {

    void onSuccess();

    void onFailure();

}
