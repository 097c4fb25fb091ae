/*
 * Binds one SyllableItemBean to its layout, image and text views, along with a position index and
 * a paired flag. The views are set together through setUI or one at a time through their setters.
 */
package com.tortetro.mmpublications.bean.activity.syllable;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

//负责每一个节点的UI填充
public class SyllableUItemBean {
	private int pos;
	private RelativeLayout lay;
	private ImageView img;
	private TextView txt;
	private SyllableItemBean data;
	/**
	 * False until setPaired(true) is called; nothing in this class resets it.
	 */
	private boolean isPaired;

	/**
	 * Sets all three views in one call; any of them can be replaced later by its own setter, and a
	 * null argument leaves that reference null.
	 */
	public void setUI(RelativeLayout lay, ImageView img, TextView txt) {
		this.lay = lay;
		this.img = img;
		this.txt = txt;
	}

	public SyllableItemBean getData() {
		return data;
	}

	public ImageView getImg() {
		return img;
	}

	public RelativeLayout getLay() {
		return lay;
	}

	public int getPos() {
		return pos;
	}

	public TextView getTxt() {
		return txt;
	}

	public boolean isPaired() {
		return isPaired;
	}

	public void setData(SyllableItemBean data) {
		this.data = data;
	}

	public void setImg(ImageView img) {
		this.img = img;
	}

	public void setLay(RelativeLayout lay) {
		this.lay = lay;
	}

	public void setPaired(boolean isPaired) {
		this.isPaired = isPaired;
	}

	public void setPos(int pos) {
		this.pos = pos;
	}

	public void setTxt(TextView txt) {
		this.txt = txt;
	}
}
