/*
 * Holds one small draggable picture for the grouping page: an image, a voice clip and a flag
 * marking it as a correct choice. It is Serializable, as BraleVanPageBean needs when it carries a
 * list of these.
 */
package com.tortetro.mmpublications.bean.course.bralevan;

import java.io.Serializable;

/**小图数据
 *
 */
public class BraleVanDragItemBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private String img;//图片
	private String voice;//语音
	/**
	 * true marks a correct item; it stays false when never set.
	 */
	private boolean validity;//是否正确
	public String getImg() {
		return img;
	}
	public String getVoice() {
		return voice;
	}
	public boolean isValidity() {
		return validity;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public void setValidity(boolean validity) {
		this.validity = validity;
	}
	public void setVoice(String voice) {
		this.voice = voice;
	}
}
