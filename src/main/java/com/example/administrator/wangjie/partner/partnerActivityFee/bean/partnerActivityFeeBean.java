/*
 * A read-only holder for a page of activity fee records. Each record has an id, a subject and an
 * int type. Its status comes both as a raw string and as display text, alongside a reject reason.
 * Its end, expiry and current times are all strings, so any comparison between them requires
 * parsing them first. Each record also carries its own list of label and value fields, each with
 * an int type.
 */
package com.example.administrator.wangjie.partner.partnerActivityFee.bean;

import java.util.List;

/**
 * 活动费用记录（分页）
 */
public class partnerActivityFeeBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String subject;
        private int type;
        private String endTime;
        private String status;
        private String statusStr;
        private String rejectReason;
        private String expireTime;
        private String nowTime;
        private List<FieldListBean> fieldList;

        public String getId() {
            return id;
        }

        public String getSubject() {
            return subject;
        }

        public int getType() {
            return type;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getNowTime() {
            return nowTime;
        }

        public List<FieldListBean> getFieldList() {
            return fieldList;
        }

        /**
         * Nested inside each record, so these fields belong to one activity entry rather than to
         * the whole page.
         */
        public static class FieldListBean {

            private String firstFieldName;
            private String value;
            private int type;

            public String getFirstFieldName() {
                return firstFieldName;
            }

            public String getValue() {
                return value;
            }

            public int getType() {
                return type;
            }
        }
    }
}
