/*
 * Serializable pair of ints that can hold either a point or a width and height; both are 0 until
 * set.
 */
package com.tortetro.mmpublications.bean.course.bralevan;

import java.io.Serializable;

/**
 * 分组界面中的一个位置或尺寸（像素）
 */
public class BraleVanPositon implements Serializable{
	private static final long serialVersionUID = 1L;
	private int x;
	private int y;

	public int getX() {
		return x;
	}
	public void setX(int x) {
		this.x = x;
	}
	public int getY() {
		return y;
	}
	public void setY(int y) {
		this.y = y;
	}
}
