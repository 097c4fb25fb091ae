/*
 * One entry in the period list: an id and a display name, both strings with plain get/set pairs
 * and no checks.
 */
package com.tortetro.mmpublications.bean.course.homeworkperiodlist;

/**实体
 * 期数列表1个item
 *
 */
public class HPLBean {
	private String period_id;
	private String period_name;
	public String getPeriod_id() {
		return period_id;
	}
	public String getPeriod_name() {
		return period_name;
	}
	public void setPeriod_id(String period_id) {
		this.period_id = period_id;
	}
	public void setPeriod_name(String period_name) {
		this.period_name = period_name;
	}
}
