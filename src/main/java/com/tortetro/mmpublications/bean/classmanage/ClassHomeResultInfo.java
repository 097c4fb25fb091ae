/*
 * Holds one page of class summaries: a total, the page_id and a list of ListBean entries. All
 * values are strings, so callers parse total or page_id themselves before any arithmetic. ListBean
 * carries eight of the fields found in ClassDetailForTeacherResultInfo, without course_list or
 * original_order_condition.
 */
package com.tortetro.mmpublications.bean.classmanage;

import java.util.List;

public class ClassHomeResultInfo {

    /**
     * total : 2
     * list : [{"order_condition":"6bf9fb63a17546fbaa91c4a1f856ca52","class_desc":"按时大苏打大撒","class_bind_url":"http://www.baidu.com","create_time":"2017-08-10 17:57:52","class_id":"c2ace3c3b06946ef832310785b522b28","class_name":"啦啦啦测试班号","class_publish_status":"1","class_publish_date":"2017-08-31 20:17:40"},{"order_condition":"c2ace3c3b39746ef832310785b522b28","class_desc":"按时大苏打大撒","class_bind_url":"http://www.baidu.com","create_time":"2017-08-10 17:57:52","class_id":"6bf9fb63a16757fbaa91c4a1f856ca52","class_name":"多伦多临时班号","class_publish_status":"0","class_publish_date":"2017-08-10 17:57:40"}]
     * page_id : 1
     */

    private String total;
    /**
     * page_id is a String like the request's page_id, so it can be set on a follow-up
     * ClassHomeListRequestBean without conversion.
     */
    private String page_id;
    /**
     * Nothing initializes list, so getList returns null until setList runs; a missing list and an
     * empty list are different cases for callers.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public String getPage_id() {
        return page_id;
    }

    /**
     * Returns the raw string; a null total stays null here and is never defaulted to zero.
     */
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
     * One class summary in the page. Every field is a String with no validation, so dates and the
     * publish status are kept exactly as set, e.g. class_publish_status "1" stays the text "1".
     */
    public static class ListBean {
        /**
         * order_condition : 6bf9fb63a17546fbaa91c4a1f856ca52
         * class_desc : 按时大苏打大撒
         * class_bind_url : http://www.baidu.com
         * create_time : 2017-08-10 17:57:52
         * class_id : c2ace3c3b06946ef832310785b522b28
         * class_name : 啦啦啦测试班号
         * class_publish_status : 1
         * class_publish_date : 2017-08-31 20:17:40
         */

        private String order_condition;
        private String class_desc;
        private String class_bind_url;
        private String create_time;
        private String class_id;
        private String class_name;
        private String class_publish_status;
        private String class_publish_date;

        public String getOrder_condition() {
            return order_condition;
        }

        public String getClass_desc() {
            return class_desc;
        }

        public String getClass_bind_url() {
            return class_bind_url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getClass_id() {
            return class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getClass_publish_status() {
            return class_publish_status;
        }

        public String getClass_publish_date() {
            return class_publish_date;
        }

        public void setOrder_condition(String order_condition) {
            this.order_condition = order_condition;
        }

        public void setClass_desc(String class_desc) {
            this.class_desc = class_desc;
        }

        public void setClass_bind_url(String class_bind_url) {
            this.class_bind_url = class_bind_url;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public void setClass_publish_status(String class_publish_status) {
            this.class_publish_status = class_publish_status;
        }

        public void setClass_publish_date(String class_publish_date) {
            this.class_publish_date = class_publish_date;
        }
    }
}
