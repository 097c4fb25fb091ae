/*
 * Serializable holder for one homework record: customer and teacher submission dates, a flower
 * status, an id, a list of Gethomeworkinfo items, submission limits and counts, a status, step
 * property entries and the teacher's description, file path, id, name and picture. Every field is
 * a String or List set and read as is, so an unset field reads as null and any parsing is left to
 * callers.
 */
package com.tortetro.mmpublications.bean.course;

import com.tortetro.mmpublications.bean.course.homework.SteppropertylistBean;

import java.io.Serializable;
import java.util.List;

public class GethomeworkRltData implements Serializable {
    private static final long	serialVersionUID = 1L;

    private String customer_submit_date;
    private String flower_status;
    private String hc_id;
    /**
     * Items are Gethomeworkinfo, which is Serializable; the list object itself must also be
     * serializable for this bean to serialize.
     */
    private List<Gethomeworkinfo> list;
    /**
     * max_times and submit_times are both text, so comparing them as numbers, for example "10"
     * against "9", needs parsing first, because text ordering puts "10" before "9".
     */
    private String max_times;
    private String status;
    /**
     * Elements come from the homework subpackage; the getter returns the stored list itself, so
     * edits by callers change this bean.
     */
    private List<SteppropertylistBean> steppropertylist;
    private String submit_times;
    private String teacher_desc;
    private String teacher_file_path;
    private String teacher_id;
    private String teacher_name;
    private String teacher_pic;
    /**
     * The field, getter and setter all keep this spelling, so callers must use it as written.
     */
    private String teahcer_submit_date;

    public String getCustomer_submit_date() {
        return customer_submit_date;
    }

    public String getFlower_status() {
        return flower_status;
    }

    public String getHc_id() {
        return hc_id;
    }

    public List<Gethomeworkinfo> getList() {
        return list;
    }

    public String getMax_times() {
        return max_times;
    }

    public String getStatus() {
        return status;
    }

    public List<SteppropertylistBean> getSteppropertylist() {
        return steppropertylist;
    }

    public String getSubmit_times() {
        return submit_times;
    }

    public String getTeacher_desc() {
        return teacher_desc;
    }

    public String getTeacher_file_path() {
        return teacher_file_path;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTeacher_pic() {
        return teacher_pic;
    }

    public String getTeahcer_submit_date() {
        return teahcer_submit_date;
    }

    public void setCustomer_submit_date(String customer_submit_date) {
        this.customer_submit_date = customer_submit_date;
    }

    public void setFlower_status(String flower_status) {
        this.flower_status = flower_status;
    }

    public void setHc_id(String hc_id) {
        this.hc_id = hc_id;
    }

    public void setList(List<Gethomeworkinfo> list) {
        this.list = list;
    }

    public void setMax_times(String max_times) {
        this.max_times = max_times;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSteppropertylist(List<SteppropertylistBean> steppropertylist) {
        this.steppropertylist = steppropertylist;
    }

    public void setSubmit_times(String submit_times) {
        this.submit_times = submit_times;
    }

    public void setTeacher_desc(String teacher_desc) {
        this.teacher_desc = teacher_desc;
    }

    public void setTeacher_file_path(String teacher_file_path) {
        this.teacher_file_path = teacher_file_path;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setTeacher_pic(String teacher_pic) {
        this.teacher_pic = teacher_pic;
    }

    public void setTeahcer_submit_date(String teahcer_submit_date) {
        this.teahcer_submit_date = teahcer_submit_date;
    }


}
