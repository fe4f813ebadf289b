/*
 * Pairs one page of home_qiandao_bean_list items with an int next-page marker. Unlike most beans
 * here, it does not implement Serializable.
 */
package com.example.administrator.wangjie.home.bean;

import java.util.List;

public class home_qiandao_bean_page_list {
    /**
     * An int that stays 0 under Java defaults until it is set.
     */
    private int existNextPage;//. 是否存在下一页
    private List<home_qiandao_bean_list> list;
    public int getExistNextPage() {
        return existNextPage;
    }

    public void setExistNextPage(int existNextPage) {
        this.existNextPage = existNextPage;
    }

    public List<home_qiandao_bean_list> getList() {
        return list;
    }

    public void setList(List<home_qiandao_bean_list> list) {
        this.list = list;
    }
}
