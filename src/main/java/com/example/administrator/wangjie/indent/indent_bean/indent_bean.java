/*
 * Serializable holder of one order row, with every value kept as text, so it can be put into an
 * Intent or Bundle whole. Only status has a setter, which AllGoodsAdapter.updateCourseInfo uses to
 * change a row after an action.
 */
package com.example.administrator.wangjie.indent.indent_bean;

import java.io.Serializable;
import java.util.List;

/**
 * One order in the order lists: shop, status (its code and its text), amounts, the consumption red packet
 * it may carry, and its product lines.
 */
public class indent_bean implements Serializable {
    private String id;
    /**
     * AllGoodsAdapter's switch reads this code: 1 to 5 give action buttons, and any other code or
     * null gives none. statusStr is only shown.
     */
    private String status;
    private String statusStr;
    private String createTime;
    private String shopName;
    private String productNum;
    private String totalAmount;
    /**
     * An isXfhb of "1" makes AllGoodsAdapter show explain as the red-packet button label.
     */
    private String isXfhb;
    private String explain;
    private String packetId;
    private List<indent_products> products;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getShopName() {
        return shopName;
    }

    public String getProductNum() {
        return productNum;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getIsXfhb() {
        return isXfhb;
    }

    public String getExplain() {
        return explain;
    }

    public String getPacketId() {
        return packetId;
    }

    public List<indent_products> getProducts() {
        return products;
    }
}
