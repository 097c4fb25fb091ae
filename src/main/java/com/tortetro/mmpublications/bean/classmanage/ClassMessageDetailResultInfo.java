/*
 * Holds the detail of one class message together with the sender's leader_id, name and photo, as
 * plain string fields with getters and setters. Its eleven fields carry the same names as
 * ClassMessageListResultInfo.ListBean, so a list entry and a detail can be matched field by field,
 * for example by message_id.
 */
package com.tortetro.mmpublications.bean.classmanage;

public class ClassMessageDetailResultInfo {

    private String leader_photo;
    private String leader_name;
    private String message_name;
    private String message_id;
    /**
     * message_status and message_type are strings with no set of allowed values checked here;
     * whatever text is set is returned unchanged.
     */
    private String message_status;
    private String class_id;
    private String message_info;
    private String leader_id;
    private String message_type;
    /**
     * send_date is kept as text, not parsed into a date, so its format is whatever was set and no
     * ordering by time happens here.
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
