/*
 * Plain holder for one course homework entry, combining course, lesson, period and step identity
 * with step name, picture, properties, status, theme and type, the submitted homework, a score
 * count, an upload date and teacher feedback. All twenty fields are Strings read and written
 * unchanged, so an unset value reads as null. GetmycoursehomeworkRltData holds a list of these,
 * and unlike Gethomeworkinfo this class does not implement Serializable.
 */
package com.tortetro.mmpublications.bean.course;

public class Getmycoursehomeworkinfo {

    /**
     * course_id and step_id also exist on Gethomeworkinfo, but neither class refers to the other.
     */
    private String course_id;
    private String course_name;
    private String lesson_id;
    private String period_id;
    private String period_name;
    /**
     * A count held as text; summing or comparing it needs parsing first, which fails on
     * non-numeric text.
     */
    private String score_count;
    /**
     * status and step_status are separate fields, and nothing here ties one to the other.
     */
    private String status;
    private String step_id;
    private String step_name;
    private String step_pic;
    /**
     * step_properties and step_properties_scores are two separate strings; this class neither
     * splits them nor checks that they match in length or order.
     */
    private String step_properties;
    private String step_properties_scores;
    private String step_status;
    private String step_theme;
    private String step_type;
    /**
     * Text, not a boolean or count, so callers choose how to read it.
     */
    private String submit_homework;
    /**
     * The three teacher fields share names with GethomeworkRltData, but each class keeps its own
     * copy with no shared type.
     */
    private String teacher_desc;
    private String teacher_file_path;
    private String teacher_name;
    /**
     * Held as raw text with no date parsing, so sorting by it follows string order unless callers
     * parse it.
     */
    private String upload_date;

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getLesson_id() {
        return lesson_id;
    }

    public String getPeriod_id() {
        return period_id;
    }

    public String getPeriod_name() {
        return period_name;
    }

    public String getScore_count() {
        return score_count;
    }

    public String getStatus() {
        return status;
    }

    public String getStep_id() {
        return step_id;
    }

    public String getStep_name() {
        return step_name;
    }

    public String getStep_pic() {
        return step_pic;
    }

    public String getStep_properties() {
        return step_properties;
    }

    public String getStep_properties_scores() {
        return step_properties_scores;
    }

    public String getStep_status() {
        return step_status;
    }

    public String getStep_theme() {
        return step_theme;
    }

    public String getStep_type() {
        return step_type;
    }

    public String getSubmit_homework() {
        return submit_homework;
    }

    public String getTeacher_desc() {
        return teacher_desc;
    }

    public String getTeacher_file_path() {
        return teacher_file_path;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getUpload_date() {
        return upload_date;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public void setPeriod_id(String period_id) {
        this.period_id = period_id;
    }

    public void setPeriod_name(String period_name) {
        this.period_name = period_name;
    }

    public void setScore_count(String score_count) {
        this.score_count = score_count;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStep_id(String step_id) {
        this.step_id = step_id;
    }

    public void setStep_name(String step_name) {
        this.step_name = step_name;
    }

    public void setStep_pic(String step_pic) {
        this.step_pic = step_pic;
    }

    public void setStep_properties(String step_properties) {
        this.step_properties = step_properties;
    }

    public void setStep_properties_scores(String step_properties_scores) {
        this.step_properties_scores = step_properties_scores;
    }

    public void setStep_status(String step_status) {
        this.step_status = step_status;
    }

    public void setStep_theme(String step_theme) {
        this.step_theme = step_theme;
    }

    public void setStep_type(String step_type) {
        this.step_type = step_type;
    }

    public void setSubmit_homework(String submit_homework) {
        this.submit_homework = submit_homework;
    }

    public void setTeacher_desc(String teacher_desc) {
        this.teacher_desc = teacher_desc;
    }

    public void setTeacher_file_path(String teacher_file_path) {
        this.teacher_file_path = teacher_file_path;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setUpload_date(String upload_date) {
        this.upload_date = upload_date;
    }
}
