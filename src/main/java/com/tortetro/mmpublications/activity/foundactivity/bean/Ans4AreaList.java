/*
 * Holds the list of area entries carried by a response, read and written only through its getter
 * and setter.
 */
package com.tortetro.mmpublications.activity.foundactivity.bean;

import java.util.List;

public class Ans4AreaList {
	private List<Areainfo>areas;
	public List<Areainfo> getAreas() {
		return areas;
	}
	public void setAreas(List<Areainfo> areas) {
		this.areas = areas;
	}
}
