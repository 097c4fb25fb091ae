/*
 * Serializable holder for one homework item, with course, customer, homework, model and step ids,
 * two description fields, a path, per-property scores and a submit count, all Strings with
 * pass-through accessors. Instances appear in GethomeworkRltData's list, as extend_obj of
 * DoHomeworkResponse and as homeworkItem of CustomModelInfoBean, so its Serializable contract
 * matters for those serializable owners.
 */
package com.tortetro.mmpublications.bean.course;

import java.io.Serializable;

public class Gethomeworkinfo implements Serializable {
    /**
     * Fixed id so serialized instances held by those owners stay readable across compatible edits.
     */
    private static final long	serialVersionUID = 1L;

    private String course_id;
    private String customer_id;
    private String homework_desc;
    private String homework_desc_p;
    private String homework_id;
    private String model_id;
    private String path;
    private String step_id;
    /**
     * Scores arrive as a single String; this class does not split or validate it, so any structure
     * is for callers to parse.
     */
    private String step_properties_scores;
    /**
     * A String count, so arithmetic on it needs parsing first.
     */
    private String submit_times;


    public String getCourse_id() {
        return course_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getHomework_desc() {
        return homework_desc;
    }

    public String getHomework_desc_p() {
        return homework_desc_p;
    }

    public String getHomework_id() {
        return homework_id;
    }

    public String getModel_id() {
        return model_id;
    }

    public String getPath() {
        return path;
    }



    public String getStep_id() {
        return step_id;
    }


    public String getStep_properties_scores() {
        return step_properties_scores;
    }

    public String getSubmit_times() {
        return submit_times;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setHomework_desc(String homework_desc) {
        this.homework_desc = homework_desc;
    }

    public void setHomework_desc_p(String homework_desc_p) {
        this.homework_desc_p = homework_desc_p;
    }

    public void setHomework_id(String homework_id) {
        this.homework_id = homework_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public void setPath(String path) {
        this.path = path;
    }



    public void setStep_id(String step_id) {
        this.step_id = step_id;
    }


    public void setStep_properties_scores(String step_properties_scores) {
        this.step_properties_scores = step_properties_scores;
    }

    public void setSubmit_times(String submit_times) {
        this.submit_times = submit_times;
    }
}
