/*
 * A progress entry whose content, time and handle code are all Strings filled by field name, so
 * handle is compared as text, e.g. "1".
 */
package com.example.administrator.wangjie.wangjie_you.addresser.bean;

/**
 * 订单进度的一步，filled by Gson.
 */
public class indent_plan_bean {
    private String content;
    private String createTime;
    /**
     * 待寄件人处理：1 二次派送，2 延时申请，其余无需处理
     */
    private String handle;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHandle() {
        return handle;
    }
}
