/*
 * One study record in an upload list, made of three string fields (model id, trigger info and
 * trigger time) with plain accessors.
 */
package com.tortetro.mmpublications.bean.course.statis;

public class StudyinfoBean {
    /**
     * model_id :
     * trigger_info :
     * trigger_time :
     */

    private String model_id;
    private String trigger_info;
    /**
     * Kept as a string, so its time format is whatever the caller writes; nothing here parses or
     * checks it.
     */
    private String trigger_time;

    public String getModel_id() {
        return model_id;
    }

    public String getTrigger_info() {
        return trigger_info;
    }

    public String getTrigger_time() {
        return trigger_time;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public void setTrigger_info(String trigger_info) {
        this.trigger_info = trigger_info;
    }

    public void setTrigger_time(String trigger_time) {
        this.trigger_time = trigger_time;
    }
}
