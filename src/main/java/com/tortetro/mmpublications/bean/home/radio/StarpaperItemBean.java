/*
 * Holds one starpaper entry. It has its id, title, author and type name, small and large banner
 * pictures, a list picture, a custom image, and counts for stores, admirations, comments and
 * reviews. Every field is a string, and each getter returns exactly what its setter stored.
 */
package com.tortetro.mmpublications.bean.home.radio;

public class StarpaperItemBean
{
	/**
	 * The counts are stored as strings. Sorting or adding them needs parsing; for example, "9"
	 * sorts after "10" as text.
	 */
	private String paper_store_count;
	private String paper_style;
	/**
	 * The banner pictures come as a pair, _s and _b, that are set separately. One may be present
	 * while the other is null.
	 */
	private String paper_banner_pic_s;
	private String paper_id;
	private String custom_img;
	private String paper_banner_pic_b;
	private String paper_author;
	private String paper_admiration_count;
	private String paper_title;
	private String paper_type_name;
	private String paper_review_times;
	private String paper_list_pic;
	private String paper_comment_count;

	/**
	 * The getters do no defaulting, so a field missing from the reply comes back as null.
	 */
	public String getCustom_img()
	{
		return custom_img;
	}

	public String getPaper_admiration_count()
	{
		return paper_admiration_count;
	}

	public String getPaper_author()
	{
		return paper_author;
	}

	public String getPaper_banner_pic_b()
	{
		return paper_banner_pic_b;
	}

	public String getPaper_banner_pic_s()
	{
		return paper_banner_pic_s;
	}

	public String getPaper_comment_count()
	{
		return paper_comment_count;
	}

	public String getPaper_id()
	{
		return paper_id;
	}

	public String getPaper_list_pic()
	{
		return paper_list_pic;
	}

	public String getPaper_review_times()
	{
		return paper_review_times;
	}

	public String getPaper_store_count()
	{
		return paper_store_count;
	}

	public String getPaper_style()
	{
		return paper_style;
	}

	public String getPaper_title()
	{
		return paper_title;
	}

	public String getPaper_type_name()
	{
		return paper_type_name;
	}

	public void setCustom_img(String custom_img)
	{
		this.custom_img = custom_img;
	}

	public void setPaper_admiration_count(String paper_admiration_count)
	{
		this.paper_admiration_count = paper_admiration_count;
	}

	public void setPaper_author(String paper_author)
	{
		this.paper_author = paper_author;
	}

	public void setPaper_banner_pic_b(String paper_banner_pic_b)
	{
		this.paper_banner_pic_b = paper_banner_pic_b;
	}

	public void setPaper_banner_pic_s(String paper_banner_pic_s)
	{
		this.paper_banner_pic_s = paper_banner_pic_s;
	}

	public void setPaper_comment_count(String paper_comment_count)
	{
		this.paper_comment_count = paper_comment_count;
	}

	public void setPaper_id(String paper_id)
	{
		this.paper_id = paper_id;
	}

	public void setPaper_list_pic(String paper_list_pic)
	{
		this.paper_list_pic = paper_list_pic;
	}

	public void setPaper_review_times(String paper_review_times)
	{
		this.paper_review_times = paper_review_times;
	}

	public void setPaper_store_count(String paper_store_count)
	{
		this.paper_store_count = paper_store_count;
	}

	public void setPaper_style(String paper_style)
	{
		this.paper_style = paper_style;
	}

	public void setPaper_title(String paper_title)
	{
		this.paper_title = paper_title;
	}

	public void setPaper_type_name(String paper_type_name)
	{
		this.paper_type_name = paper_type_name;
	}
}
