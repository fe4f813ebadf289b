/*
 * Holds one int, stored in if_Flag by the constructor or setOrderNo and read back by getOrderNo.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.eventBus;

public class wjy_sitelist_eventBus {
    private int if_Flag;

    public wjy_sitelist_eventBus(int orderNo){
        this.if_Flag = orderNo;
    }

    public  int getOrderNo(){
        return if_Flag;
    }

    public void setOrderNo(int orderNo){
        this.if_Flag = orderNo;
    }
}
