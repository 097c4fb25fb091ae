/*
 * Plain data holder for one entry of the modelbean list in WeicoursedetailsRltDataBean; its seven
 * string fields each have a getter and setter.
 */
package com.tortetro.mmpublications.bean.home;

public class WeicoursedetailsBean {

    private String wecourse_model_name;
    private String wecourse_model_resources;
    /**
     * wecourse_model_size and wecourse_model_time are strings with no unit stored alongside them,
     * so any numeric or duration use requires parsing by the caller.
     */
    private String wecourse_model_size;
    private String wecourse_model_subname;
    private String wecourse_model_text;
    private String wecourse_model_time;
    /**
     * wecourse_model_type is free text; no set of allowed values is enforced, so code choosing how
     * to show an entry must handle unknown types itself.
     */
    private String wecourse_model_type;

    public String getWecourse_model_name() {
        return wecourse_model_name;
    }

    public String getWecourse_model_resources() {
        return wecourse_model_resources;
    }

    public String getWecourse_model_size() {
        return wecourse_model_size;
    }

    public String getWecourse_model_subname() {
        return wecourse_model_subname;
    }

    public String getWecourse_model_text() {
        return wecourse_model_text;
    }

    public String getWecourse_model_time() {
        return wecourse_model_time;
    }

    public String getWecourse_model_type() {
        return wecourse_model_type;
    }

    public void setWecourse_model_name(String wecourse_model_name) {
        this.wecourse_model_name = wecourse_model_name;
    }

    public void setWecourse_model_resources(String wecourse_model_resources) {
        this.wecourse_model_resources = wecourse_model_resources;
    }

    public void setWecourse_model_size(String wecourse_model_size) {
        this.wecourse_model_size = wecourse_model_size;
    }

    public void setWecourse_model_subname(String wecourse_model_subname) {
        this.wecourse_model_subname = wecourse_model_subname;
    }

    public void setWecourse_model_text(String wecourse_model_text) {
        this.wecourse_model_text = wecourse_model_text;
    }

    public void setWecourse_model_time(String wecourse_model_time) {
        this.wecourse_model_time = wecourse_model_time;
    }

    public void setWecourse_model_type(String wecourse_model_type) {
        this.wecourse_model_type = wecourse_model_type;
    }
}
