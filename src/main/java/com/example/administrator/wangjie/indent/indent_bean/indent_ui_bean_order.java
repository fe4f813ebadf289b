/*
 * Serializable holder of the overview's single latest order, every value as text and nothing
 * converted or checked here.
 */
package com.example.administrator.wangjie.indent.indent_bean;

import java.io.Serializable;
import java.util.List;

/**
 * The latest order on the order overview; an id of "0" means there is none.
 */
public class indent_ui_bean_order implements Serializable {
    private String id;
    private String shopId;
    private String shopName;
    private String statusStr;
    private String productNum;
    private String totalAmount;
    private String packetId;
    /**
     * The same red-packet pair as in indent_bean; in AllGoodsAdapter an isXfhb of "1" shows
     * explain on a button.
     */
    private String isXfhb;
    private String explain;
    /**
     * Product lines use their own narrower type, which has no id or num.
     */
    private List<indent_ui_bean_order_products> products;

    public String getId() {
        return id;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getProductNum() {
        return productNum;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getPacketId() {
        return packetId;
    }

    public String getIsXfhb() {
        return isXfhb;
    }

    public String getExplain() {
        return explain;
    }

    public List<indent_ui_bean_order_products> getProducts() {
        return products;
    }
}
