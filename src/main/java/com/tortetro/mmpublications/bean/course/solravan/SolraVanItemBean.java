/*
 * One slot on a drag page: a picture, an audio clip, a text and an int resid, each with a plain
 * get/set pair.
 */
package com.tortetro.mmpublications.bean.course.solravan;

import java.io.Serializable;

/**
 * 每页的通用的上下拖动的数据实体
 * 
 *
 */
public class SolraVanItemBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private String pic;
	private String audio;
	private String txt;
	/**
	 * Defaults to 0 when never set, while the string fields default to null.
	 */
	private int resid;
	public String getAudio() {
		return audio;
	}
	public String getPic() {
		return pic;
	}
	public int getResid()
	{
		return resid;
	}
	public String getTxt() {
		return txt;
	}
	public void setAudio(String audio) {
		this.audio = audio;
	}
	public void setPic(String pic) {
		this.pic = pic;
	}
	public void setResid(int resid)
	{
		this.resid = resid;
	}
	public void setTxt(String txt) {
		this.txt = txt;
	}
}
