/*
 * Pairs a URL with a flag telling whether the item is animated; serializable so it can be passed
 * along.
 */
package com.tortetro.mmpublications.bean;

import java.io.Serializable;

public class DiscAniBean implements Serializable{
	private static final long serialVersionUID = 1L;
	public String url;
	public boolean isAni;
}
