/*
 * Payload bean carried in Ans4Periodlist.rlt_data: a list of Periodlistinfo entries plus
 * course-level links, identifiers and progress values, each scalar stored as a String and exposed
 * through plain getters and setters. Nothing is validated or defaulted, so any field stays null
 * when it is not set.
 */
package com.tortetro.mmpublications.bean.course;

import java.io.Serializable;
import java.util.List;

public class Ans4PeriodlistRltdataBean implements Serializable {
	/**
	 * Fixed at 1L, so adding or removing fields does not change the stream version checked during
	 * deserialization.
	 */
	private static final long serialVersionUID = 1L;
	private String course_desc_url;
	private String course_detail_pic;
	private String guider_url;
	/**
	 * Kept as a String rather than a boolean, so callers compare its text value.
	 */
	private String isdownload;
	/**
	 * getList returns this same list object, so changes made through the returned list alter the
	 * bean.
	 */
	private List<Periodlistinfo> list;
	private String myProcess;
	private String paper_id;
	private String planProcess;
	private String supportId;
	private String tips_url;

	public String getCourse_desc_url() {
		return course_desc_url;
	}

	public String getCourse_detail_pic() {
		return course_detail_pic;
	}
	
	public String getGuider_url() {
		return guider_url;
	}
	
	public String getIsdownload() {
		return isdownload;
	}
	
	public List<Periodlistinfo> getList() {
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

	public void setCourse_desc_url(String course_desc_url) {
		this.course_desc_url = course_desc_url;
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
	
	public void setList(List<Periodlistinfo> list) {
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
