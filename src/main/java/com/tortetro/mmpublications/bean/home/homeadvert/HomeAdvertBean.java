/*
 * Serializable holder for one advert's fields: ids, title, description, two picture fields, a
 * link, publish data, a show limit and a show type. Every field is a String, and every accessor
 * reads or writes it unchanged. Nothing is checked, parsed or defaulted here, so a null stays
 * null.
 */
package com.tortetro.mmpublications.bean.home.homeadvert;

import java.io.Serializable;

/**
 * serialVersionUID is fixed at 1L. Adding fields therefore keeps old serialized copies readable,
 * but changing a field's type breaks them.
 */
public class HomeAdvertBean implements Serializable{
	/**
	 * 广告 
	 */
	private static final long serialVersionUID = 1L;
	
	private String advertisement_big_pic;
	private String advertisement_desc;
	private String advertisement_detail_id;
	private String advertisement_id;
	private String advertisement_pic;
	private String advertisement_title;
	private String advertisement_type;
	private String advertisement_url;
	private String publish_date;
	private String publish_status;
	/**
	 * Kept as a String here. HomeAdvertCacheBean stores show_limits as an int, and its comment
	 * reads 0 as once, 1 as daily and 2 as every launch. Copying the value across therefore needs
	 * a parse.
	 */
	private String show_limits;         //显示次数
	/** 1.活动 2.留言 3.图文混排 4.阅读 5.网页 6音频 */
	private String show_type;
	public String getAdvertisement_big_pic() {
		return advertisement_big_pic;
	}
	public String getAdvertisement_desc() {
		return advertisement_desc;
	}
	public String getAdvertisement_detail_id() {
		return advertisement_detail_id;
	}
	public String getAdvertisement_id() {
		return advertisement_id;
	}
	public String getAdvertisement_pic() {
		return advertisement_pic;
	}
	public String getAdvertisement_title() {
		return advertisement_title;
	}
	public String getAdvertisement_type() {
		return advertisement_type;
	}
	public String getAdvertisement_url() {
		return advertisement_url;
	}
	public String getPublish_date() {
		return publish_date;
	}
	public String getPublish_status() {
		return publish_status;
	}
	public String getShow_limits() {
		return show_limits;
	}
	/**
	 * Returns the raw code. The values listed above use the same strings as the BannerSwitchBean
	 * codes "1" to "6", so compare them with equals.
	 */
	public String getShow_type() {
		return show_type;
	}
	public void setAdvertisement_big_pic(String advertisement_big_pic) {
		this.advertisement_big_pic = advertisement_big_pic;
	}
	public void setAdvertisement_desc(String advertisement_desc) {
		this.advertisement_desc = advertisement_desc;
	}
	public void setAdvertisement_detail_id(String advertisement_detail_id) {
		this.advertisement_detail_id = advertisement_detail_id;
	}
	public void setAdvertisement_id(String advertisement_id) {
		this.advertisement_id = advertisement_id;
	}
	public void setAdvertisement_pic(String advertisement_pic) {
		this.advertisement_pic = advertisement_pic;
	}
	public void setAdvertisement_title(String advertisement_title) {
		this.advertisement_title = advertisement_title;
	}
	public void setAdvertisement_type(String advertisement_type) {
		this.advertisement_type = advertisement_type;
	}
	public void setAdvertisement_url(String advertisement_url) {
		this.advertisement_url = advertisement_url;
	}
	public void setPublish_date(String publish_date) {
		this.publish_date = publish_date;
	}
	public void setPublish_status(String publish_status) {
		this.publish_status = publish_status;
	}
	public void setShow_limits(String show_limits) {
		this.show_limits = show_limits;
	}
	public void setShow_type(String show_type) {
		this.show_type = show_type;
	}
	
	
}
