/*
 * Carries the same three values as homeExpertList_bean (an int existNextPage, an info string and a
 * list of addresser_indentList_bean items) through plain getters and setters with no validation,
 * so nulls pass through unchanged.
 */
package com.example.administrator.wangjie.home.fragment.bean;

import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.addresser_indentList_bean;

import java.util.List;

public class  home_MyReceive_fragmentBean {

    private int existNextPage;
    private String  info;
    private List<addresser_indentList_bean> list;

    public  int getExistNextPage() {
        return  existNextPage;
    }

    public  void setExistNextPage(int existNextPage) {
        this.existNextPage = existNextPage;
    }

    public  String getInfo() {
        return  info;
    }

    public  void setInfo(String info) {
        this.info = info;
    }

    public List<addresser_indentList_bean> getList() {
        return  list;
    }

    public void setList( List<addresser_indentList_bean> list) {
        this.list = list;
    }
}
