package com.tortetro.mmpublications.bean.course.homeworkperiodlist;

/**我的作业-期列表 和 课时列表 item
 * 
 * 包含了 期列表 和 课时列表 
 * 
 *
 */
public class MyhomeworkClassBean {
	/**
	 * Values compared against type to tell a course entry from a period entry in one shared list.
	 */
	public static final String TYPE_COURSE = "1";
	public static final String TYPE_PERIODLIST = "2";
	public String id;
	public String name;
	public String type;// 1 = 课时  2 = 期;
}
