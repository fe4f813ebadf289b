/*
 * Holds whether to show a route tag, along with its content and info text. Unlike the other beans
 * here it is not Serializable, so it cannot be passed where a Serializable is required. showFlag
 * is an int, so an unset bean reads 0, which hides the tag.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean;

/**
 * 查看路由挂牌是否提示
 */

public class checkWayHold_bean {
    /**
     * showFlag : 是否显示挂牌(0表示隐藏  1表示显示)
     */

    private String info;
    private String showContent;
    private int showFlag;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getShowContent() {
        return showContent;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public int getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(int showFlag) {
        this.showFlag = showFlag;
    }
}
