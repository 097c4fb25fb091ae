/*
 * Serializable holder for one course step's ids, names and Stepinfo, plus an istry flag;
 * Programintent carries one in its radio4stepage field.
 */
package com.tortetro.mmpublications.bean.radio;

import com.tortetro.mmpublications.bean.course.Stepinfo;

import java.io.Serializable;

public class Radio4stepage implements Serializable {

	private static final long serialVersionUID = 1L;
	public String courseid;
	public String periodid;
	public String lessonid;
	public String coursename;
	public String stepid;
	public String stepname;
	public String name;
	public Stepinfo stepinfo;
	public boolean istry;
}
