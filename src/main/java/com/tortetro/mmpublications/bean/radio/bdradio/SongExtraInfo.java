/*
 * Serializable pair of a business type code and a typed Serializable payload; the constructor sets
 * only the type, so msg stays null until assigned.
 */
package com.tortetro.mmpublications.bean.radio.bdradio;

import java.io.Serializable;

/**
 * 额外的信息
 */
public class SongExtraInfo<T extends Serializable> implements Serializable, ISongConstant {

	private static final long serialVersionUID = 1L;
	public int busType;
	public T msg;
	
	public SongExtraInfo(int type) {
		super();
		this.busType = type;
	}

}
