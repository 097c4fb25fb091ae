/*
 * Describes one page of the grouping exercise: a background image, a circle image with its audio,
 * the BraleVanDragItemBean pieces to drag, and the page index. All fields are plain get/set pairs
 * with no checks. The whole page, items included, is Serializable.
 */
package com.tortetro.mmpublications.bean.course.bralevan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分组界面数据
 * 
 *
 */
public class BraleVanPageBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private String img_bg;//背景图
	private String img_circle;//放置刚才的圆图
	private String voice_circle;//放置圆的音频
	
	/**
	 * Starts as an empty list with room for 8, so getDragList returns a list even if nothing was
	 * set. setDragList stores the given reference in place of it, so passing null makes the getter
	 * return null.
	 */
	private List<BraleVanDragItemBean> dragList = new ArrayList<BraleVanDragItemBean>(8);
	//当前页
	private int page_pos;
	
	public List<BraleVanDragItemBean> getDragList() {
		return dragList;
	}
	public String getImg_bg() {
		return img_bg;
	}
	public String getImg_circle() {
		return img_circle;
	}
	public int getPage_pos() {
		return page_pos;
	}
	public String getVoice_circle() {
		return voice_circle;
	}
	public void setDragList(List<BraleVanDragItemBean> dragList) {
		this.dragList = dragList;
	}
	public void setImg_bg(String img_bg) {
		this.img_bg = img_bg;
	}
	public void setImg_circle(String img_circle) {
		this.img_circle = img_circle;
	}
	public void setPage_pos(int page_pos) {
		this.page_pos = page_pos;
	}
	public void setVoice_circle(String voice_circle) {
		this.voice_circle = voice_circle;
	}
}
