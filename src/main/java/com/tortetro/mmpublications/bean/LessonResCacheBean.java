/*
 * Caches the per-lesson info of a course together with a long time value, serializable so it can
 * be stored and reloaded.
 */
package com.tortetro.mmpublications.bean;

import com.tortetro.mmpublications.bean.course.Lessonlistinfo;

import java.io.Serializable;
import java.util.Map;

public class LessonResCacheBean implements  Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * lessonid   ,   courseinfo
	 */
	public Map<String,Lessonlistinfo> reslists;
	public long lastestfixtime;
}
