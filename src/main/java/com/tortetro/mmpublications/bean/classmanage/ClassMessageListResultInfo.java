/*
 * Holds one page of class messages: a total, the page_id and a list of ListBean entries. Its shape
 * matches ClassHomeResultInfo, with strings for total and page_id, while each ListBean repeats the
 * eleven fields of ClassMessageDetailResultInfo.
 */
package com.tortetro.mmpublications.bean.classmanage;

import java.util.List;

public class ClassMessageListResultInfo {

    /**
     * total and page_id stay as strings; nothing here converts them, and a missing value stays
     * null rather than zero.
     */
    private String total;
    private String page_id;
    /**
     * No initializer, so getList returns null until setList runs; check for null before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public String getPage_id() {
        return page_id;
    }

    public String getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * One message in the page, with the same field names as ClassMessageDetailResultInfo; an
     * entry's message_id and class_id are strings like the matching fields of
     * ClassMessageDetailRequestBean, so they can be set there directly.
     */
    public static class ListBean {

        private String leader_photo;
        private String leader_name;
        private String message_name;
        private String message_id;
        private String message_status;
        private String class_id;
        private String message_info;
        private String leader_id;
        private String message_type;
        /**
         * send_date is plain text, so sorting or comparing entries by time needs parsing first.
         */
        private String send_date;
        private String customer_id;

        public String getClass_id() {
            return class_id;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public String getLeader_id() {
            return leader_id;
        }

        public String getLeader_name() {
            return leader_name;
        }

        public String getLeader_photo() {
            return leader_photo;
        }

        public String getMessage_id() {
            return message_id;
        }

        public String getMessage_info() {
            return message_info;
        }

        public String getMessage_name() {
            return message_name;
        }

        public String getMessage_status() {
            return message_status;
        }

        public String getMessage_type() {
            return message_type;
        }

        public String getSend_date() {
            return send_date;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public void setLeader_id(String leader_id) {
            this.leader_id = leader_id;
        }

        public void setLeader_name(String leader_name) {
            this.leader_name = leader_name;
        }

        public void setLeader_photo(String leader_photo) {
            this.leader_photo = leader_photo;
        }

        public void setMessage_id(String message_id) {
            this.message_id = message_id;
        }

        public void setMessage_info(String message_info) {
            this.message_info = message_info;
        }

        public void setMessage_name(String message_name) {
            this.message_name = message_name;
        }

        public void setMessage_status(String message_status) {
            this.message_status = message_status;
        }

        public void setMessage_type(String message_type) {
            this.message_type = message_type;
        }

        public void setSend_date(String send_date) {
            this.send_date = send_date;
        }
    }
}
