/*
 * Maps a row of the CourseStepStatisBean table that records one learning step for a customer. It
 * holds course and period ids, a step type, an ongoing flag, and start, end, create and update
 * times, all as strings.
 */
package com.tortetro.mmpublications.bean.dbbean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.tortetro.mmpublications.bean.home.homeadvert.EntityBase;

/**
 * 服务器据同步的设计：isOngoing 是否在学过程,stepid,course_id,period_id,step_type,startime,endtime
 */
@Table(name = "CourseStepStatisBean")
public class CourseStepStatisBean extends EntityBase {

	/**
	 * 对应于步骤的id
	 */
	public  String stepid;
	/**
	 * 课程Course 一课一练Lesson,月主题学习Monthstudy
	 */
	public String step_type;
	
	/**
	 * 对应于课程的id
	 */
	public String course_id;
	public String customerid;
	
	public String period_id;
	/**
	 * 1，进行中，0已经完结
	 */
	@Column(column="isOngoing",defaultValue="-1")
	public String isOngoing;
	/**
	 * 创建时间
	 */
	public String createtime;
	/**
	 * 步骤的开始时间
	 */
	@Column(column="startime",defaultValue="-1")
	public String startime;
	/**
	 * 步骤的结束时间
	 */
	@Column(column="endtime",defaultValue="-1")
	public String endtime;
	
	public String updatetime;
}
