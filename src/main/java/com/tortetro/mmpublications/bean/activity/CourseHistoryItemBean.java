/*
 * One history entry: the text as entered and its insertion time in epoch milliseconds.
 */
package com.tortetro.mmpublications.bean.activity;

import java.io.Serializable;

/**
 * 搜索历史的单条数据类
 *
 */
public class CourseHistoryItemBean implements Serializable {
	private static final long serialVersionUID = 1L;
	public long createtime;
	public String value;
}
