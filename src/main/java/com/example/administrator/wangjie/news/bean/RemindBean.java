/*
 * Gson target for the "result" object of two paged list responses, holding one page of remind_bean
 * items and the existNextPage flag that receivingOrder_data uses for hasMore.
 */
package com.example.administrator.wangjie.news.bean;

import java.io.Serializable;
import java.util.List;

public class RemindBean implements Serializable {
    int existNextPage;

    public int getExistNextPage() {
        return existNextPage;
    }

    public void setExistNextPage(int existNextPage) {
        this.existNextPage = existNextPage;
    }

    List<remind_bean> list;

    public List<remind_bean> getList() {
        return list;
    }

    public void setList(List<remind_bean> list) {
        this.list = list;
    }
}
