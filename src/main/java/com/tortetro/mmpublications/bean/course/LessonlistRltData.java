/*
 * Plain data holder for a lesson-list result: a list of Lessonlistinfo entries plus strings for
 * planned and personal progress, a paper id, tip, guide and detail-picture urls, a download flag
 * and a support id. Each private field has a matching getter and setter, and nothing is computed,
 * converted or checked.
 */
package com.tortetro.mmpublications.bean.course;

import java.util.List;

public class LessonlistRltData {
	/**
	 * Both progress values are strings; no numeric parsing or range check happens here.
	 */
	private String planProcess;
	private String myProcess;
	private String paper_id;
	private String tips_url;
	private String course_detail_pic;
	/**
	 * Download flag stored as a String; nothing here turns it into a boolean.
	 */
	private String isdownload;
	private String guider_url;
	private String supportId;
	/**
	 * setList stores the caller's list reference and getList returns that same reference, so
	 * changes made through either one are shared.
	 */
	private List<Lessonlistinfo> list;

	public String getCourse_detail_pic() {
		return course_detail_pic;
	}
	public String getGuider_url() {
		return guider_url;
	}
	public String getIsdownload() {
		return isdownload;
	}

	public List<Lessonlistinfo> getList() {
		return list;
	}
	public String getMyProcess() {
		return myProcess;
	}
	public String getPaper_id() {
		return paper_id;
	}

	public String getPlanProcess() {
		return planProcess;
	}

	public String getSupportId() {
		return supportId;
	}
	public String getTips_url() {
		return tips_url;
	}

	public void setCourse_detail_pic(String course_detail_pic) {
		this.course_detail_pic = course_detail_pic;
	}
	public void setGuider_url(String guider_url) {
		this.guider_url = guider_url;
	}
	public void setIsdownload(String isdownload) {
		this.isdownload = isdownload;
	}
	public void setList(List<Lessonlistinfo> list) {
		this.list = list;
	}
	public void setMyProcess(String myProcess) {
		this.myProcess = myProcess;
	}
	public void setPaper_id(String paper_id) {
		this.paper_id = paper_id;
	}
	
	public void setPlanProcess(String planProcess) {
		this.planProcess = planProcess;
	}

	public void setSupportId(String supportId) {
		this.supportId = supportId;
	}

	public void setTips_url(String tips_url) {
		this.tips_url = tips_url;
	}

}
