/*
 * Holds one page of task feedback, with total and page_id as strings and a list of ListBean rows.
 * Each row describes one customer's feedback on a task, including its text, status, date and its
 * comment and admiration counts. It is the rlt_data of TaskListResultBean and is filled only
 * through its setters. Every field is a String, so whoever reads the counts and statuses parses
 * them.
 */
package com.tortetro.mmpublications.bean.classmanage;

import java.util.List;

public class TaskListResultInfo {
    /**
     * total and page_id are stored exactly as given, with no parsing or range check, so a reader
     * must handle null or non-numeric text.
     */
    private String total;//数量
    private String page_id;//页码
    /**
     * Stays null until setList is called, so callers check for null before iterating.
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
     * One feedback row; every field is set independently through its setter, and none is derived
     * from another.
     */
    public static class ListBean {
        private String feedback_id;
        private String task_id;
        private String customer_id;
        private String customer_name;
        private String customer_photo;
        private String feedback_info;
        private String comment_count;
        /**
         * admiration_count and admiration_status are separate strings, and nothing here keeps the
         * count in step with the status.
         */
        private String admiration_count;
        private String admiration_status;
        private String feedback_status;
        /**
         * An unparsed string whose format is whatever the sender supplied.
         */
        private String feedback_date;

        public String getAdmiration_count() {
            return admiration_count;
        }

        public String getAdmiration_status() {
            return admiration_status;
        }

        public String getComment_count() {
            return comment_count;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public String getCustomer_photo() {
            return customer_photo;
        }

        public String getFeedback_date() {
            return feedback_date;
        }

        public String getFeedback_id() {
            return feedback_id;
        }

        public String getFeedback_info() {
            return feedback_info;
        }

        public String getFeedback_status() {
            return feedback_status;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setAdmiration_count(String admiration_count) {
            this.admiration_count = admiration_count;
        }

        public void setAdmiration_status(String admiration_status) {
            this.admiration_status = admiration_status;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public void setCustomer_photo(String customer_photo) {
            this.customer_photo = customer_photo;
        }

        public void setFeedback_date(String feedback_date) {
            this.feedback_date = feedback_date;
        }

        public void setFeedback_id(String feedback_id) {
            this.feedback_id = feedback_id;
        }

        public void setFeedback_info(String feedback_info) {
            this.feedback_info = feedback_info;
        }

        public void setFeedback_status(String feedback_status) {
            this.feedback_status = feedback_status;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }
    }
}
