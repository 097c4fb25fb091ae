/*
 * Serializable pairing of a Stepinfo list with an int position, exposed only through getters and
 * setters.
 */
package com.tortetro.mmpublications.bean.course;

import java.io.Serializable;
import java.util.List;

/**
 * 音频区的音频列表
 *
 */
public class MusicStepListBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private List<Stepinfo> stepinfoList;
	/**
	 * Defaults to 0; nothing here checks it against the size of the list.
	 */
	private int pos;

	public int getPos() {
		return pos;
	}

	public List<Stepinfo> getStepinfoList() {
		return stepinfoList;
	}

	public void setPos(int pos) {
		this.pos = pos;
	}

	public void setStepinfoList(List<Stepinfo> stepinfoList) {
		this.stepinfoList = stepinfoList;
	}

}
