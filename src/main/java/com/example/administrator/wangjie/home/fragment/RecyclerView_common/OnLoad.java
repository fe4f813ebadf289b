package com.example.administrator.wangjie.home.fragment.RecyclerView_common;

/**
 * Loads one page of data and reports the result through the callback, not a return value.
 */
public interface OnLoad {
    /**
     * 加载数据
     * @param PageIndex
     * @param PageSize
     * @param callback 加载数据完成后，通过callback回调结果
     */
    void load(int PageIndex, int PageSize, ILoadCallback callback);
}
