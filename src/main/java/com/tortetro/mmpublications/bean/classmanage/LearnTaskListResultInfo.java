/*
 * Holds one page of learning tasks from LearnTaskListResultBean.rlt_data: a list of ListBean rows
 * plus page_id and total, passed through getters and setters with no logic. Each row carries the
 * same task fields as LearnTaskDetailResultInfo plus index. A row's task_id can be set on a
 * LearnTaskDetailRequestBean to ask for that task's detail.
 */
package com.tortetro.mmpublications.bean.classmanage;

import java.util.List;

public class LearnTaskListResultInfo {

    /**
     * list stays null until setList runs, so callers must handle null as well as an empty list.
     * The getter returns the stored list itself, not a copy, so changes to it change this object.
     */
    private List<ListBean> list;
    /**
     * page_id is a String; nothing here parses it or works out the next page from it.
     */
    private String page_id;
    /**
     * total is a String as well, so comparing it with list.size() needs a conversion:
     * Integer.parseInt("23") gives 23.
     */
    private String total;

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
     * ListBean is static, so its instances need no enclosing LearnTaskListResultInfo and can be
     * created on their own through the default no-argument constructor.
     */
    public static class ListBean {

        /**
         * can_reply and the other flags and dates in a row are kept as raw strings; no field is
         * checked or converted.
         */
        private String can_reply;
        private String class_id;
        private String feedback_date;
        private String feedback_id;
        private String feedback_info;
        /**
         * index is the one field a row has that LearnTaskDetailResultInfo lacks. Because it is a
         * String, sorting by it compares text, which puts "10" before "2".
         */
        private String index;
        private String leader_id;
        private String publish_date;
        private String publish_status;
        private String task_attrobj;
        private String task_desc;
        private String task_id;
        private String task_info;
        private String task_name;
        private String task_pos;
        private String task_type;

        public String getCan_reply() {
            return can_reply;
        }

        public String getClass_id() {
            return class_id;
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

        public String getIndex() {
            return index;
        }

        public String getLeader_id() {
            return leader_id;
        }

        public String getPublish_date() {
            return publish_date;
        }

        public String getPublish_status() {
            return publish_status;
        }

        public String getTask_attrobj() {
            return task_attrobj;
        }

        public String getTask_desc() {
            return task_desc;
        }

        public String getTask_id() {
            return task_id;
        }

        public String getTask_info() {
            return task_info;
        }

        public String getTask_name() {
            return task_name;
        }

        public String getTask_pos() {
            return task_pos;
        }

        public String getTask_type() {
            return task_type;
        }

        public void setCan_reply(String can_reply) {
            this.can_reply = can_reply;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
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

        public void setIndex(String index) {
            this.index = index;
        }

        public void setLeader_id(String leader_id) {
            this.leader_id = leader_id;
        }

        public void setPublish_date(String publish_date) {
            this.publish_date = publish_date;
        }

        public void setPublish_status(String publish_status) {
            this.publish_status = publish_status;
        }

        public void setTask_attrobj(String task_attrobj) {
            this.task_attrobj = task_attrobj;
        }

        public void setTask_desc(String task_desc) {
            this.task_desc = task_desc;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public void setTask_info(String task_info) {
            this.task_info = task_info;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public void setTask_pos(String task_pos) {
            this.task_pos = task_pos;
        }

        public void setTask_type(String task_type) {
            this.task_type = task_type;
        }
    }
}
