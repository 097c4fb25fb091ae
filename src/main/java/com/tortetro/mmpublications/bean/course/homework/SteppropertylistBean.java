/*
 * Holds one step property of a homework record: a code name, its code value and a hotspot, all
 * strings with get/set pairs.
 */
package com.tortetro.mmpublications.bean.course.homework;

import java.io.Serializable;

public class SteppropertylistBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String codename;// c1 c2 c3
	/**
	 * Kept as a String even when it holds a number, so it has to be compared as text.
	 */
	private String codevalue;// 码值 1:清晰老师把我要听的样子说了出来 ,3,5
	private String hotspot;// 生字覆盖点 - 操作步骤
	public String getCodename() {
		return codename;
	}
	public String getCodevalue() {
		return codevalue;
	}
	public String getHotspot() {
		return hotspot;
	}
	public void setCodename(String codename) {
		this.codename = codename;
	}
	public void setCodevalue(String codevalue) {
		this.codevalue = codevalue;
	}
	public void setHotspot(String hotspot) {
		this.hotspot = hotspot;
	}
}
