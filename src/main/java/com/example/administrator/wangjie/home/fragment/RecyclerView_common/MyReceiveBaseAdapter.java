/*
 * Abstract RecyclerView adapter base with one type parameter and no members.
 */
package com.example.administrator.wangjie.home.fragment.RecyclerView_common;

import android.support.v7.widget.RecyclerView;

public abstract class MyReceiveBaseAdapter<home_MyReceive_fragmentBean> extends RecyclerView.Adapter {
}
