/*
 * Holds one delivery-requirement option: a fixed name and a selected flag that starts false, since
 * the constructor sets only the name, and changes only through setState.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

/**
 * 配送要求的一项：名称和是否选中
 */
public class DistributionTypeBean {
    private String name;
    private boolean state;

    public DistributionTypeBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
