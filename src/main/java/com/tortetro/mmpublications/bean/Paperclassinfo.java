/*
 * Holds one reading-paper category: its base folder and picture, type code, name, picture and item
 * count, all as strings. The public isSelected flag does not come from the sample data; it marks a
 * category as chosen, and since it is neither transient nor ignored it is written out with the
 * other fields.
 */
package com.tortetro.mmpublications.bean;

import java.io.Serializable;

public class Paperclassinfo implements Serializable{
	private static final long serialVersionUID = 8182692862651846319L;
	private String basedir;				// : "PaperReading",
	private String basepic;				// : "1436193520341.jpg",
	private String paper_type;			// : "7",
	/**
	 * The count is a string, so it must be parsed before any arithmetic or comparison.
	 */
	private String paper_type_count;	// : "0",
	private String paper_type_name;	    // : "个性化",
	private String paper_type_pic;	    // : "1436164008966.jpg"
	
	/**
	 * Starts false and is changed directly, without a setter.
	 */
	public boolean isSelected;
	
	public String getBasedir() {
		return basedir;
	}
	public String getBasepic() {
		return basepic;
	}
	public String getPaper_type() {
		return paper_type;
	}
	public String getPaper_type_count() {
		return paper_type_count;
	}
	public String getPaper_type_name() {
		return paper_type_name;
	}
	public String getPaper_type_pic() {
		return paper_type_pic;
	}
	public void setBasedir(String basedir) {
		this.basedir = basedir;
	}
	public void setBasepic(String basepic) {
		this.basepic = basepic;
	}
	public void setPaper_type(String paper_type) {
		this.paper_type = paper_type;
	}
	public void setPaper_type_count(String paper_type_count) {
		this.paper_type_count = paper_type_count;
	}
	public void setPaper_type_name(String paper_type_name) {
		this.paper_type_name = paper_type_name;
	}
	public void setPaper_type_pic(String paper_type_pic) {
		this.paper_type_pic = paper_type_pic;
	}

}
