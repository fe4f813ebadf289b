/*
 * Gson target for the "result" object parsed by system_ui_data, holding one page of
 * system_list_bean items and an existNextPage flag that system_ui_data leaves unread.
 */
package com.example.administrator.wangjie.news.bean;

import java.util.List;

public class SystemListBean {
    int existNextPage;

    public int getExistNextPage() {
        return existNextPage;
    }

    public void setExistNextPage(int existNextPage) {
        this.existNextPage = existNextPage;
    }

    List<system_list_bean> list;

    public List<system_list_bean> getList() {
        return list;
    }

    public void setList(List<system_list_bean> list) {
        this.list = list;
    }
}
