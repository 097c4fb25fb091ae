/*
 * Serializable holder for one location record: code, texts, time span, database page and record
 * position, speed, stay duration, integer coordinates and an address split into parts.
 */
package com.tortetro.mmpublications.test.record;

import java.io.Serializable;

public class SelfLocatioBean implements Serializable {
    /**
	 * 序列化版本号
	 */
	private static final long serialVersionUID = 1L;
	// 位置 code
	public String code;
	// 标题
	public String title;
	// 内容
	public String content;
	// 显示的位置
	public String name;
	// 是否选中
	public boolean isSelected;
	// 是否选中 单选
	public boolean isChecked;
	// 开始时间
	public int startTime = -1;
	// 结束时间
	public int endTime = -1;

	// 在数据库中页数
	public int pageIndex = -1;
	// 在数据库中记录下标
	public int recordIndex = -1;
	// 速度
	public float speed = -1;
	// 停留时长
	public int duration = -1;
	/**
	 * -1 marks an unset index, like the other numeric fields that default to -1.
	 */
	public int startIndex = -1;
	public int endIndex = -1;
	// 坐标
	public int latitudeE6; // 纬度
	public int longitudeE6;// 经度
	// 在数据库中位置
	public int position = -1;
	// 所在省
	public String province;
	// 所在市
	public String city;
	// 所在区
	public String district;
	// 详细地址
	public String street;
	public SelfLocatioBean() {
	}

	/**
	 * Fields not passed here keep their defaults: -1 for the numeric ones, 0 for the coordinates,
	 * null for the address parts.
	 */
	public SelfLocatioBean(String name, String title, String code,
			int startTime, int endTime, String content) {
		this.name = name;
		this.code = code;
		this.title = title;
		this.startTime = startTime;
		this.endTime = endTime;
		this.content = content;
		isSelected = false;
		isChecked = false;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
}
