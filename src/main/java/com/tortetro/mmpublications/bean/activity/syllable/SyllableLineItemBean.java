/*
 * Pairs one SyllableItemBean with the Android views that show it, a RelativeLayout line and a
 * TextView, plus a stored line width. It only holds references; nothing here sizes or draws the
 * views.
 */
package com.tortetro.mmpublications.bean.activity.syllable;

import android.widget.RelativeLayout;
import android.widget.TextView;

//负责每一个节点的UI填充
public class SyllableLineItemBean{
	/**
	 * Plain stored number, 0 until setLineWidth is called; no unit or bounds are enforced here.
	 */
	private int lineWidth;
	private RelativeLayout line;
	private TextView txt;
	private SyllableItemBean data;
	/**
	 * False until setDrawWord is called.
	 */
	private boolean isDrawWord;

	public SyllableItemBean getData() {
		return data;
	}

	public RelativeLayout getLine() {
		return line;
	}

	public int getLineWidth() {
		return lineWidth;
	}

	public TextView getTxt() {
		return txt;
	}

	public boolean isDrawWord() {
		return isDrawWord;
	}

	public void setData(SyllableItemBean data) {
		this.data = data;
	}

	public void setDrawWord(boolean isDrawWord) {
		this.isDrawWord = isDrawWord;
	}

	public void setLine(RelativeLayout line) {
		this.line = line;
	}

	public void setLineWidth(int lineWidth) {
		this.lineWidth = lineWidth;
	}

	public void setTxt(TextView txt) {
		this.txt = txt;
	}

}
