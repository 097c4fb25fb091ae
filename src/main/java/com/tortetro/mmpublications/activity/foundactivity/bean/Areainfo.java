/*
 * Serializable holder for one area's code, short name and full name, filled and read only through
 * plain getters and setters.
 */
package com.tortetro.mmpublications.activity.foundactivity.bean;

import java.io.Serializable;

public class Areainfo implements Serializable{
	/**
	 * A fixed serialization version, so serialized instances stay readable for as long as this
	 * value stays the same.
	 */
	private static final long serialVersionUID = 6375119928424409764L;
	private String area_code;
	private String short_name;
	private String full_name;
	
	public String getArea_code() {
		return area_code;
	}
	public String getFull_name() {
		return full_name;
	}
	public String getShort_name() {
		return short_name;
	}
	public void setArea_code(String area_code) {
		this.area_code = area_code;
	}
	public void setFull_name(String full_name) {
		this.full_name = full_name;
	}
	public void setShort_name(String short_name) {
		this.short_name = short_name;
	}
	
	
}
