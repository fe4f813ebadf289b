/*
 * Carries the referrer screen's data as read-only Serializable fields with no setters or
 * constructors. The nested ContentBean and ListBean are Serializable too, because serializing this
 * object also writes the list and the dialog content.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的推荐人：头像、姓名、详情列表和新人礼包弹窗的内容
 */
public class CustomerSuper_bean implements Serializable {
    private String image;
    private String referrerName;
    private List<ListBean> list;
    private ContentBean dialogContent;

    public String getImage() {
        return image;
    }

    public String getReferrerName() {
        return referrerName;
    }

    public List<ListBean> getList() {
        return list;
    }

    public ContentBean getDialogContent() {
        return dialogContent;
    }

    /**
     * 弹窗内容，hiddenFlag 为1时不再显示
     */
    public static class ContentBean implements Serializable {
        /**
         * An int flag; only the value 1 has a meaning, the one given in the class comment.
         */
        private int hiddenFlag;
        private String content;

        public int getHiddenFlag() {
            return hiddenFlag;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * 详情的一行：type 2、4 显示值，3 显示可隐藏的手机号
     */
    public static class ListBean implements Serializable {
        /**
         * Row kind that decides how value is displayed; nothing here checks that it is 2, 3 or 4.
         */
        private int type;
        private String firstFieldName;
        private String value;

        public int getType() {
            return type;
        }

        public String getFirstFieldName() {
            return firstFieldName;
        }

        public String getValue() {
            return value;
        }
    }
}
