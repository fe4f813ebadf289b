/*
 * A plain bean with the same shape as the other two in this package: existNextPage, info and a
 * list of addresser_indentList_bean items. Nothing is checked or copied, so getList returns
 * whatever instance was last set, possibly null.
 */
package com.example.administrator.wangjie.home.fragment.bean;

import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.addresser_indentList_bean;

import java.util.List;

public class  home_wjyBean {

    private int existNextPage;   //更多内容
    private String  info;    //携带数据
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
