/*
 * Serializable model of one page-turn recording page: audio and image URLs, text, score,
 * timestamp, model id, homework item, page type and a trial flag.
 */
package com.tortetro.mmpublications.bean.activity.garbedor;

import com.tortetro.mmpublications.bean.course.Gethomeworkinfo;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.io.Serializable;

/** 翻页录音页必要要素定义类
 */
public class GarbeDorPageBean implements Serializable,IGxtConstants {

	private static final long serialVersionUID = 1L;
	public String audiourl;
	public Integer total_score;
	public String timestamp;
	public String model_id;
	public String imgurl;
	public String txt;
	public Gethomeworkinfo homeworkItem;
	public GarbeDorFragmentPageType type;
	public int pagePos;
	public boolean isTry;

	/**
	 * Sets only pagePos; the other fields stay null or false until they are assigned.
	 */
	public GarbeDorPageBean(int pagePos) {
		this.pagePos=pagePos;
	}
}
