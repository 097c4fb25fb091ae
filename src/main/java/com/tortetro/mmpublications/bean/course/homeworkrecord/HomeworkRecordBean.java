/*
 * Holds one homework record: the merged recording, the submission time, a list of HCBean files,
 * the teacher's review fields, a review status and a list of SteppropertylistBean entries. All
 * values are plain strings and lists with get/set pairs. Nothing here ties the teacher fields to
 * the status, so readers should check status before using them.
 */
package com.tortetro.mmpublications.bean.course.homeworkrecord;

import com.tortetro.mmpublications.bean.course.homework.SteppropertylistBean;

import java.util.List;

public class HomeworkRecordBean {
	/**
	 * Path or name of the merged recording, stored as given.
	 */
	private String merge_file; // 合并后的录音
	private String teacher_id; // 老师 id
	private String teacher_name; // 老师姓名
	private String teacher_desc; // 老师 建议
	private String teacher_pic; // 老师头像
	private String teacher_file_path; // 老师 点评录音
	private String customer_submit_date; // 我的作业 提交时间
	/**
	 * The field name is spelled this way in both its getter and its setter, so renaming it means
	 * changing all three together.
	 */
	private String teahcer_submit_date; // 老师点评 时间
	/**
	 * Null until setList is called. The setter stores the given list itself.
	 */
	private List<HCBean> list;
	/**
	 * Held as a String, so "0" and "1" have to be tested as text, not as ints.
	 */
	private String status;// 0=老师未点评
	// 1= 老师已点评；该字段是老师点评状态，若老师没有点评，下面三个参数即老
	// 师id，老师姓名，老师点评建议都为空；若老师已进行点评，下面三个参数分
	// 别显示老师id，老师姓名，老师建议内容

	private List<SteppropertylistBean> steppropertylist;// 内容查看

	public String getCustomer_submit_date() {
		return customer_submit_date;
	}

	public List<HCBean> getList() {
		return list;
	}

	public String getMerge_file() {
		return merge_file;
	}

	public String getStatus() {
		return status;
	}

	public List<SteppropertylistBean> getSteppropertylist() {
		return steppropertylist;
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

	public void setList(List<HCBean> list) {
		this.list = list;
	}

	public void setMerge_file(String merge_file) {
		this.merge_file = merge_file;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSteppropertylist(List<SteppropertylistBean> steppropertylist) {
		this.steppropertylist = steppropertylist;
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
