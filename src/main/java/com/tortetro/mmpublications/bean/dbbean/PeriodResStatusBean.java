/*
 * Maps a row of the PeriodResStatusBean table tracking one period's resources, unique by periodid.
 * It holds the period's course, resource count, total size, catalog flag, and download percent and
 * state.
 */
package com.tortetro.mmpublications.bean.dbbean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Unique;
import com.tortetro.mmpublications.bean.home.homeadvert.EntityBase;

@Table(name = "PeriodResStatusBean")
public class PeriodResStatusBean extends EntityBase {
	@Unique
	public String periodid;
	
	/**
	 * 课程名称
	 */
	public String coursename;
	public int resnum;
	/**
	 * 期度名称---月主题的命名和期度一致！
	 */
	public String perioidname;
	/**
	 * 期度的文件容量大小
	 */
	public int resize;
	
	public int iscatalogable;
	
	/**
	 * 数据创建时间  -用户客户端
	 */
	public  String  createtime;

	
	public  int downloadpercent;
	
	/**
	 * 归属课程
	 */
	public  String   courseid;
	
	/**
	 * downloadstate carries a -1 column default, while downloadpercent has none.
	 */
	@Column(column="downloadstate",defaultValue="-1")
	public  int downloadstate;
	
	/**
	 * 数据更新时间-用户客户端
	 */
	public  String  lastupdatetime;	

}
