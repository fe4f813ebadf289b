/*
 * Event object built from an int id, a second int and a new pay amount String, and also holding
 * two integer lists that only setters and getters touch; the constructor sets neither list.
 */
package com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean;

import java.util.ArrayList;
import java.util.List;

public class shop_ok_id_evenbean {
    /**
     * Starts null, unlike posion_list, so a reader must set it or check for null before use.
     */
    private  List<Integer> posion;
    /**
     * Starts as an empty list, so getPosion_list returns a usable list unless the setter has been
     * given null.
     */
    private  List<Integer> posion_list= new ArrayList<>();
    private  int xuanzeid;
    private int i;

    private String pay_new_Amount;

    public shop_ok_id_evenbean(int xuanzeid, int i, String pay_new_Amount) {
        this.xuanzeid = xuanzeid;
        this.i = i;
        this.pay_new_Amount = pay_new_Amount;
    }

    public String getPay_new_Amount() {
        return pay_new_Amount;
    }

    public void setPay_new_Amount(String pay_new_Amount) {
        this.pay_new_Amount = pay_new_Amount;
    }

    public int getI() {
        return i;
    }

    public void setI(int i) {
        this.i = i;
    }

    public List<Integer> getPosion() {
        return posion;
    }

    public void setPosion(List<Integer> posion) {
        this.posion = posion;
    }

    public List<Integer> getPosion_list() {
        return posion_list;
    }

    public void setPosion_list(List<Integer> posion_list) {
        this.posion_list = posion_list;
    }

    public int getXuanzeid() {
        return xuanzeid;
    }

    public void setXuanzeid(int xuanzeid) {
        this.xuanzeid = xuanzeid;
    }


}
