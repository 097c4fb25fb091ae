/*
 * One homework entry: an id, a file path and a description, all strings. It is Serializable, as
 * HMRGalleryBean needs when it carries a list of these.
 */
package com.tortetro.mmpublications.bean.course.homeworkrecord;

import java.io.Serializable;

public class HCBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private String homework_id;
	private String path;
	private String homework_desc;
	public String getHomework_desc() {
		return homework_desc;
	}
	public String getHomework_id() {
		return homework_id;
	}
	public String getPath() {
		return path;
	}
	public void setHomework_desc(String homework_desc) {
		this.homework_desc = homework_desc;
	}
	public void setHomework_id(String homework_id) {
		this.homework_id = homework_id;
	}
	public void setPath(String path) {
		this.path = path;
	}
}
