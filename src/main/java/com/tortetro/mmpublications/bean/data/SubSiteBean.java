/*
 * Describes one sub-site listed under a site: its id, name, email, default status and contact
 * person. All six values are stored as strings behind plain getters and setters with no checks.
 */
package com.tortetro.mmpublications.bean.data;

public class SubSiteBean {
	/**
	 * sub_site_id	 子项编号
	 * sub_site_name	子项名称
	 * sub_site_email	子项邮箱
	 * default_subsite_status	子项默认状态
	 *	contact_name	 联系人
	 *	contact_phone	联系人电话
	 */

	private String sub_site_id;
	private String sub_site_name;
	private String sub_site_email;
	private String default_subsite_status;
	/**
	 * contact_name and contact_phone share their names with fields in SitedetailsRltData but live
	 * on a separate object, so a sub-site holds its own contact values.
	 */
	private String contact_name;
	private String contact_phone;

	public String getContact_name() {
		return contact_name;
	}

	public String getContact_phone() {
		return contact_phone;
	}

	public String getDefault_subsite_status() {
		return default_subsite_status;
	}

	public String getSub_site_email() {
		return sub_site_email;
	}

	public String getSub_site_id() {
		return sub_site_id;
	}

	public String getSub_site_name() {
		return sub_site_name;
	}

	public void setContact_name(String contact_name) {
		this.contact_name = contact_name;
	}

	public void setContact_phone(String contact_phone) {
		this.contact_phone = contact_phone;
	}

	public void setDefault_subsite_status(String default_subsite_status) {
		this.default_subsite_status = default_subsite_status;
	}

	public void setSub_site_email(String sub_site_email) {
		this.sub_site_email = sub_site_email;
	}

	/**
	 * The setters assign directly, so a null or empty id is stored as is.
	 */
	public void setSub_site_id(String sub_site_id) {
		this.sub_site_id = sub_site_id;
	}

	public void setSub_site_name(String sub_site_name) {
		this.sub_site_name = sub_site_name;
	}
	
	
}
