/*
 * Serializable page state for a point-reading page: a list of SelfLocatioBean items plus play-mode
 * and home-page flags and the page's position. Fields are plain get/set pairs with no validation.
 */
package com.tortetro.mmpublications.bean.activity.englishpointread;

import com.tortetro.mmpublications.test.record.SelfLocatioBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PointItemBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<SelfLocatioBean> itemList = new ArrayList<>();
	private boolean isPlayMode = false;

	private boolean isHomePage = false;
	/**
	 * Stays -1 until setPagePos assigns a position.
	 */
	private int pagePos = -1;

	public PointItemBean() {

	}

	public List<SelfLocatioBean> getItemList() {
		return itemList;
	}

	public int getPagePos() {
		return pagePos;
	}

	public boolean isHomePage() {
		return isHomePage;
	}

	public boolean isPlayMode() {
		return isPlayMode;
	}

	public void setHomePage(boolean isHomePage) {
		this.isHomePage = isHomePage;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through getItemList.
	 */
	public void setItemList(List<SelfLocatioBean> itemList) {
		this.itemList = itemList;
	}

	public void setPagePos(int pagePos) {
		this.pagePos = pagePos;
	}

	public void setPlayMode(boolean isPlayMode) {
		this.isPlayMode = isPlayMode;
	}
}
