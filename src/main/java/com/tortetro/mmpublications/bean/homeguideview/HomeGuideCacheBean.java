/*
 * Serializable set of seven Boolean flags, one for the home screen and one for each of several
 * feature screens. All start false in the constructor and are read and written only through paired
 * getters and setters.
 */
package com.tortetro.mmpublications.bean.homeguideview;

import java.io.Serializable;

public class HomeGuideCacheBean implements Serializable{

	/**
	 * Fixed at 1; changing it makes copies serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**首页是否开启 默认false*/
	private Boolean isHomeOpen;
	/**课程列表 首次进入是否开启默认false*/
	private Boolean isCourseDetailistOpen;
	
	/**音频 首页是否开启 默认false*/
	private Boolean isCourseDetailistDownload;
	/**是否开启拖动视频课 默认false*/
	private Boolean isSolraVanOpen;
	/**是否开启互动 默认false*/
	private Boolean isQAOpen;
	
	/**是否开启故事会 默认false*/
	private Boolean isStoryBookOpen;
	
	/**是否开启名校庄园 默认false*/
	private Boolean isSchlarOpen;

	
	public HomeGuideCacheBean() {
		super();
		
		// The chained assignment sets every flag to false, so a new object's getters return false
		// rather than null; a setter can still store null, since the fields are boxed Boolean.
		isHomeOpen=isCourseDetailistOpen=isCourseDetailistDownload=isSolraVanOpen=isQAOpen=isStoryBookOpen=isSchlarOpen=false;
		
	}
	
	/**
	 * Accessor names drop the is prefix of the fields, so for example isHomeOpen is read by
	 * getHomeOpen and written by setHomeOpen.
	 */
	public Boolean getCourseDetailistDownload() {
		return isCourseDetailistDownload;
	}

	public Boolean getCourseDetailistOpen() {
		return isCourseDetailistOpen;
	}
	public Boolean getSolraVanOpen() {
		return isSolraVanOpen;
	}

	public Boolean getHomeOpen() {
		return isHomeOpen;
	}

	public Boolean getQAOpen() {
		return isQAOpen;
	}

    public Boolean getSchlarOpen() {
		return isSchlarOpen;
	}
	public Boolean getStoryBookOpen() {
		return isStoryBookOpen;
	}

	
	public void setCourseDetailistDownload(Boolean isCourseDetailistDownload) {
		this.isCourseDetailistDownload = isCourseDetailistDownload;
	}

	public void setCourseDetailistOpen(Boolean isCourseDetailistOpen) {
		this.isCourseDetailistOpen = isCourseDetailistOpen;
	}

	public void setSolraVanOpen(Boolean isSolraVanOpen) {
		this.isSolraVanOpen = isSolraVanOpen;
	}

	public void setHomeOpen(Boolean isHomeOpen) {
		this.isHomeOpen = isHomeOpen;
	}

	public void setQAOpen(Boolean isQAOpen) {
		this.isQAOpen = isQAOpen;
	}
	public void setSchlarOpen(Boolean isSchlarOpen) {
		this.isSchlarOpen = isSchlarOpen;
	}

	public void setStoryBookOpen(Boolean isStoryBookOpen) {
		this.isStoryBookOpen = isStoryBookOpen;
	}

}
