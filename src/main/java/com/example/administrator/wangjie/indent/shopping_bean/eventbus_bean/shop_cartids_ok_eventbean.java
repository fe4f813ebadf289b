/*
 * Event object pairing an org.json JSONObject with a pay amount String, both given at construction
 * and replaceable through setters.
 */
package com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean;

import org.json.JSONObject;

public class shop_cartids_ok_eventbean {
   private JSONObject jsonObject;
   private String payAmount;

    /**
     * The JSONObject reference is stored as passed, so later edits to that object by its creator
     * show through getJsonObject.
     */
    public shop_cartids_ok_eventbean(JSONObject jsonObject, String payAmount) {
        this.jsonObject = jsonObject;
        this.payAmount = payAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }
}
