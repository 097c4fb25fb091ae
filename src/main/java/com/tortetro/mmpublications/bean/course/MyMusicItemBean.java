/*
 * Row model for a list whose rows are either library items or step items. Flags mark a library
 * row, the last row and a collapsed row, and a row can point to its title row through
 * titleItemBean. Library rows use a name, count and position; step rows use course, lesson, period
 * and step ids, a status, picture, title and course name. All fields are private with plain
 * accessors, and nothing here enforces which group is filled for which kind of row.
 */
package com.tortetro.mmpublications.bean.course;

public class MyMusicItemBean {

	// 是否是库Item
	private boolean isLib;
	// 是否是最后一项
	private boolean isEnd;
	// 是否收起
	private boolean isClose;
	// 标题项
	private MyMusicItemBean titleItemBean;
	// 库数量
	private String libNum;
	// 库标题
	private String libName;
	// 库位置
	private int libPos;
	/**
	 * Step-row fields start here; they stay null on rows that only set the library fields.
	 */
	private String lessonid;
	private String courseId;
	private String periodid;
	private String stepId;
	private String stepstatus;
	private String stepPic;
	private String stepTitle;
	private String courseName;

	public String getCourseId() {
		return courseId;
	}

	public String getCourseName() {
		return courseName;
	}

	public String getLessonid() {
		return lessonid;
	}

	public String getLibName() {
		return libName;
	}

	public String getLibNum() {
		return libNum;
	}

	/**
	 * Returns 0 until setLibPos is called.
	 */
	public int getLibPos() {
		return libPos;
	}

	public String getPeriodid() {
		return periodid;
	}

	public String getStepId() {
		return stepId;
	}

	public String getStepPic() {
		return stepPic;
	}

	public String getStepstatus() {
		return stepstatus;
	}

	public String getStepTitle() {
		return stepTitle;
	}

	public MyMusicItemBean getTitleItemBean() {
		return titleItemBean;
	}

	/**
	 * Returns false for a new instance, as boolean fields default to false, so rows start expanded
	 * unless set otherwise.
	 */
	public boolean isClose() {
		return isClose;
	}

	public boolean isEnd() {
		return isEnd;
	}

	public boolean isLib() {
		return isLib;
	}

	public void setClose(boolean isClose) {
		this.isClose = isClose;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public void setIsEnd(boolean isEnd) {
		this.isEnd = isEnd;
	}

	public void setIsLib(boolean isLib) {
		this.isLib = isLib;
	}

	public void setLessonid(String lessonid) {
		this.lessonid = lessonid;
	}

	public void setLibName(String libName) {
		this.libName = libName;
	}

	public void setLibNum(String libNum) {
		this.libNum = libNum;
	}

	public void setLibPos(int libPos) {
		this.libPos = libPos;
	}

	public void setPeriodid(String periodid) {
		this.periodid = periodid;
	}

	public void setStepId(String stepId) {
		this.stepId = stepId;
	}

	public void setStepPic(String stepPic) {
		this.stepPic = stepPic;
	}

	public void setStepstatus(String stepstatus) {
		this.stepstatus = stepstatus;
	}

	public void setStepTitle(String stepTitle) {
		this.stepTitle = stepTitle;
	}

	/**
	 * Stores the reference only; no check stops a row from pointing at itself.
	 */
	public void setTitleItemBean(MyMusicItemBean titleItemBean) {
		this.titleItemBean = titleItemBean;
	}

}
