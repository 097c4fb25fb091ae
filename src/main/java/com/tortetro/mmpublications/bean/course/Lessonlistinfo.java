/*
 * Serializable record describing one entry of a course tree, with catalog fields for a directory
 * node, course fields and lesson fields, including a list of step resources. A catalog entry can
 * hold child entries of the same type through childList, so the structure can nest to any depth.
 * LessonResCacheBeanManager reads getLesson_id and the public reslist to index each step's
 * resource strings by lesson id. Apart from reslist and serialVersionUID, every field is private
 * with a plain getter and setter, and none of them validates or converts values.
 */
package com.tortetro.mmpublications.bean.course;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Lessonlistinfo implements Serializable {
	/**
	 * Fixed version id, so serialized instances stay readable while the class shape keeps
	 * compatible fields.
	 */
	private static final long serialVersionUID = 1L;
	private String catalog_id;// 目录id
	private String catalog_pic;
	private String catalog_title;
	private String catalog_sub_title;
	/**
	 * Same-type child entries; the list reference is stored and returned as is, and it is null
	 * until set.
	 */
	private ArrayList<Lessonlistinfo> childList;
	// 以下为课程信息
	private String course_id;
	private String course_name;

	// 以下为课节信息
	private String lesson_id;
	private String lesson_name;
	/**
	 * Position kept as text, like the count fields below, so no arithmetic is done on it here.
	 */
	private String lesson_pos;
	private String lesson_pic;
	private String lesson_desc;
	private String lesson_comp_count;// 完成步骤数
	private String lesson_status;
	/**
	 * Count kept as a String; callers parse it if they need a number.
	 */
	private String period_count;

	/**
	 * Defaults to 0 for a new instance, and only its getter and setter touch it.
	 */
	private int pri;

	/**
	 * Read through istry() and written through setIstry, the only accessor pair here that does not
	 * follow the get/set naming.
	 */
	private boolean istry;
	/*
	 * 最后修改资源列表时间
	 */
	private long lastestfixtime;

	/**
	 * Public and accessed directly rather than through accessors; LessonResCacheBeanManager
	 * iterates it and treats null as a lesson with no steps.
	 */
	public List<CourseResoursesBaseStep> reslist;

	/*
	 * 课节相关资源的修改状态，-1 为默认值
	 */
	private int restate = -1;

	public String getCatalog_id() {
		return catalog_id;
	}

	public String getCatalog_pic() {
		return catalog_pic;
	}

	public String getCatalog_sub_title() {
		return catalog_sub_title;
	}

	public String getCatalog_title() {
		return catalog_title;
	}

	public ArrayList<Lessonlistinfo> getChildList() {
		return childList;
	}

	public String getCourse_id() {
		return course_id;
	}

	public String getCourse_name() {
		return course_name;
	}

	/**
	 * Returns 0 until set, as long fields default to zero.
	 */
	public long getLastestfixtime() {
		return lastestfixtime;
	}

	public String getLesson_comp_count() {
		return lesson_comp_count;
	}

	public String getLesson_desc() {
		return lesson_desc;
	}

	public String getLesson_id() {
		return lesson_id;
	}

	public String getLesson_name() {
		return lesson_name;
	}

	public String getLesson_pic() {
		return lesson_pic;
	}

	public String getLesson_pos() {
		return lesson_pos;
	}

	public String getLesson_status() {
		return lesson_status;
	}

	public String getPeriod_count() {
		return period_count;
	}

	public int getPri() {
		return pri;
	}

	/**
	 * Returns -1 unless setRestate has been called, because the field initializer sets that
	 * default.
	 */
	public int getRestate() {
		return restate;
	}

	public boolean istry() {
		return istry;
	}

	public void setCatalog_id(String catalog_id) {
		this.catalog_id = catalog_id;
	}

	public void setCatalog_pic(String catalog_pic) {
		this.catalog_pic = catalog_pic;
	}

	public void setCatalog_sub_title(String catalog_sub_title) {
		this.catalog_sub_title = catalog_sub_title;
	}

	public void setCatalog_title(String catalog_title) {
		this.catalog_title = catalog_title;
	}

	public void setChildList(ArrayList<Lessonlistinfo> childList) {
		this.childList = childList;
	}

	public void setCourse_id(String course_id) {
		this.course_id = course_id;
	}

	public void setCourse_name(String course_name) {
		this.course_name = course_name;
	}

	public void setIstry(boolean istry) {
		this.istry = istry;
	}

	public void setLastestfixtime(long lastestfixtime) {
		this.lastestfixtime = lastestfixtime;
	}

	public void setLesson_comp_count(String lesson_comp_count) {
		this.lesson_comp_count = lesson_comp_count;
	}

	public void setLesson_desc(String lesson_desc) {
		this.lesson_desc = lesson_desc;
	}

	public void setLesson_id(String lesson_id) {
		this.lesson_id = lesson_id;
	}

	public void setLesson_name(String lesson_name) {
		this.lesson_name = lesson_name;
	}

	public void setLesson_pic(String lesson_pic) {
		this.lesson_pic = lesson_pic;
	}

	public void setLesson_pos(String lesson_pos) {
		this.lesson_pos = lesson_pos;
	}

	public void setLesson_status(String lesson_status) {
		this.lesson_status = lesson_status;
	}

	public void setPeriod_count(String period_count) {
		this.period_count = period_count;
	}

	public void setPri(int pri) {
		this.pri = pri;
	}

	public void setRestate(int restate) {
		this.restate = restate;
	}

}
