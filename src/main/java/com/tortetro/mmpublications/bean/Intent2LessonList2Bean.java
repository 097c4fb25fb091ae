package com.tortetro.mmpublications.bean;

import java.io.Serializable;

/**
 * Serializable so it can be passed to the lesson list screen; istry defaults to false.
 */
public class Intent2LessonList2Bean implements  Serializable{

	private static final long serialVersionUID = 1L;
	public String courseId;
	public String courseName;
	public boolean istry = false;
}
