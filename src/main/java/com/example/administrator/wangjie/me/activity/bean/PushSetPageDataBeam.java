/*
 * Holds the push settings page as a list of named switches; status is the only field with a
 * setter, so a switch can be changed locally while its name stays as received.
 */
package com.example.administrator.wangjie.me.activity.bean;

import java.util.List;

/**
 * 个性化推送设置页面：各推送开关
 */
public class PushSetPageDataBeam {

    private List<FieldListBean> fieldList;

    public List<FieldListBean> getFieldList() {
        return fieldList;
    }

    public static class FieldListBean {

        private String name;
        private String status;

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
