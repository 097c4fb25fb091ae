/*
 * Holds the customer name and id plus the course name, picture and id as public fields for a study
 * report, with no behaviour of its own.
 */
package com.tortetro.mmpublications.bean.course;

import java.io.Serializable;

public class StudyReportWebViewBean implements Serializable {
	private static final long serialVersionUID = 1L;
	//课程的customerid
	public String customername;
	public String customer_id;
	public String coursename;
	public String coursepic;
	
	public String courseid;
}
