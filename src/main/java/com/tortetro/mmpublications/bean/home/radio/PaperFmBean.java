/*
 * Holds one FM list entry, combining the text fields from the server with mutable playback and
 * download state used at runtime. The getters and setters only wrap the text fields. The state
 * fields are public and are read and written directly.
 */
package com.tortetro.mmpublications.bean.home.radio;

import app.branelin.DownloadConstants;

/**
 * It implements DownloadConstants, so that interface's constants are visible here without a
 * prefix.
 */
public class PaperFmBean implements DownloadConstants
{
	private String paper_title;
	private String paper_id;
	private String paper_style;
	private String paper_belong;
	private String paper_publish_date;
	private String paper_model_time;
	private String paper_model_resources;
	private String elapsed_time;
	private String paper_type;
	
	/**
	 * This is runtime state, not one of the text fields. It starts false on each new object, so a
	 * freshly loaded page shows nothing playing.
	 */
	public boolean isPlaying = false;
	/**
	 * The download status is an int that starts at 10. This differs from MVCacheContextBean, which
	 * stores its status as an enum.
	 */
	public int download_status = 10;
	/**
	 * The progress starts at 0 and is written directly by whoever tracks the download. Nothing
	 * here limits its range.
	 */
	public int downloading_percent = 0;
	
	public String getElapsed_time()
	{
		return elapsed_time;
	}
	public String getPaper_belong()
	{
		return paper_belong;
	}
	public String getPaper_id()
	{
		return paper_id;
	}
	public String getPaper_model_resources()
	{
		return paper_model_resources;
	}
	public String getPaper_model_time()
	{
		return paper_model_time;
	}
	public String getPaper_publish_date()
	{
		return paper_publish_date;
	}
	public String getPaper_style()
	{
		return paper_style;
	}
	public String getPaper_title()
	{
		return paper_title;
	}
	public String getPaper_type()
	{
		return paper_type;
	}
	public void setElapsed_time(String elapsed_time)
	{
		this.elapsed_time = elapsed_time;
	}
	public void setPaper_belong(String paper_belong)
	{
		this.paper_belong = paper_belong;
	}
	public void setPaper_id(String paper_id)
	{
		this.paper_id = paper_id;
	}
	public void setPaper_model_resources(String paper_model_resources)
	{
		this.paper_model_resources = paper_model_resources;
	}
	public void setPaper_model_time(String paper_model_time)
	{
		this.paper_model_time = paper_model_time;
	}
	public void setPaper_publish_date(String paper_publish_date)
	{
		this.paper_publish_date = paper_publish_date;
	}
	public void setPaper_style(String paper_style)
	{
		this.paper_style = paper_style;
	}
	public void setPaper_title(String paper_title)
	{
		this.paper_title = paper_title;
	}
	public void setPaper_type(String paper_type)
	{
		this.paper_type = paper_type;
	}

}
