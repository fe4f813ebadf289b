/*
 * Contract for loading one page of a category, with results delivered through the callback.
 */
package com.example.administrator.wangjie.home.fragment.RecyclerView_common;

/**
 * 回调方法
 */
public interface OnLoad_Expert{
    void load(int categoriesId, int page, ILoadCallback_Expert callback);
}
