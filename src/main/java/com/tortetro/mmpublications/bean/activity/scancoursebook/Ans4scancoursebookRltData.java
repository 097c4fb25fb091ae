/*
 * Holds the payload of a scan-course-book reply as nineteen String fields describing a course, its
 * period, lesson and step, each with a plain getter and setter. The accessors only read and write
 * their own field, with no checks, defaults or conversion. The object is therefore exactly what
 * its last setter calls left.
 */
package com.tortetro.mmpublications.bean.activity.scancoursebook;

public class Ans4scancoursebookRltData {

    /**
     * Every field starts null and stays null until its setter runs, so any getter may return null
     * when a value was never supplied.
     */
    private String course_name;
    /**
     * isdownload, show_lesson, submit_homework and step_status hold flag-like values as text;
     * compare them with equals rather than ==, since two equal Strings need not be the same
     * object.
     */
    private String isdownload;
    private String course_list_pic;
    private String course_type;
    private String step_name;
    /**
     * step_pic_type and step_pic are separate fields with no link in code; setting one leaves the
     * other as it was.
     */
    private String step_pic_type;
    private String step_status;
    /**
     * The ids course_id, period_id, lesson_id and step_id are Strings, so sorting or arithmetic
     * needs an explicit Integer.parseInt, which throws NumberFormatException on null, empty or
     * non-numeric text; compared as text, "10" sorts before "9".
     */
    private String course_id;
    private String step_theme;
    private String period_id;
    private String lesson_id;
    private String step_type;
    private String lesson_name;
    private String period_name;
    private String step_id;
    private String step_properties;
    private String show_lesson;
    private String step_pic;
    private String submit_homework;

    /**
     * Getters return the stored reference as is; nothing in the class is derived or computed from
     * another field.
     */
    public String getCourse_name() {
        return course_name;
    }

    public String getIsdownload() {
        return isdownload;
    }

    public String getCourse_list_pic() {
        return course_list_pic;
    }

    public String getCourse_type() {
        return course_type;
    }

    public String getStep_name() {
        return step_name;
    }

    public String getStep_pic_type() {
        return step_pic_type;
    }

    public String getStep_status() {
        return step_status;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getStep_theme() {
        return step_theme;
    }

    public String getPeriod_id() {
        return period_id;
    }

    public String getLesson_id() {
        return lesson_id;
    }

    public String getStep_type() {
        return step_type;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public String getPeriod_name() {
        return period_name;
    }

    public String getStep_id() {
        return step_id;
    }

    public String getStep_properties() {
        return step_properties;
    }

    public String getShow_lesson() {
        return show_lesson;
    }

    public String getStep_pic() {
        return step_pic;
    }

    public String getSubmit_homework() {
        return submit_homework;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setIsdownload(String isdownload) {
        this.isdownload = isdownload;
    }

    public void setCourse_list_pic(String course_list_pic) {
        this.course_list_pic = course_list_pic;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public void setStep_name(String step_name) {
        this.step_name = step_name;
    }

    public void setStep_pic_type(String step_pic_type) {
        this.step_pic_type = step_pic_type;
    }

    public void setStep_status(String step_status) {
        this.step_status = step_status;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setStep_theme(String step_theme) {
        this.step_theme = step_theme;
    }

    public void setPeriod_id(String period_id) {
        this.period_id = period_id;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public void setStep_type(String step_type) {
        this.step_type = step_type;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public void setPeriod_name(String period_name) {
        this.period_name = period_name;
    }

    public void setStep_id(String step_id) {
        this.step_id = step_id;
    }

    public void setStep_properties(String step_properties) {
        this.step_properties = step_properties;
    }

    public void setShow_lesson(String show_lesson) {
        this.show_lesson = show_lesson;
    }

    public void setStep_pic(String step_pic) {
        this.step_pic = step_pic;
    }

    public void setSubmit_homework(String submit_homework) {
        this.submit_homework = submit_homework;
    }
}
