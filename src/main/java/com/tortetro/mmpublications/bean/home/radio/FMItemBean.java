/*
 * Holds one FM item: its id, title, style, owner value, elapsed time and a resources string. It is
 * a plain holder with no logic.
 */
package com.tortetro.mmpublications.bean.home.radio;

public class FMItemBean
{
	private String paper_belong;
	private String paper_id;
	private String paper_title;
	private String paper_style;
	/**
	 * The elapsed time is a string. No unit or format is enforced here, so callers must parse it
	 * themselves.
	 */
	private String elapsed_time;
	/**
	 * The resources value is kept as one raw string and is not split or checked.
	 */
	private String paper_model_resources;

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

	public String getPaper_style()
	{
		return paper_style;
	}

	public String getPaper_title()
	{
		return paper_title;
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

	public void setPaper_style(String paper_style)
	{
		this.paper_style = paper_style;
	}

	public void setPaper_title(String paper_title)
	{
		this.paper_title = paper_title;
	}
}
