/*
 * Describes one word-memory page: a type, its position, an animation flag, and either a whole
 * group or a single item.
 */
package com.tortetro.mmpublications.bean.activity.cyrovik;

import java.io.Serializable;

public class CyroVikPageBean implements Serializable {
	private static final long serialVersionUID = 1L;
	public String type;

	public int pagePos;

	public boolean isNeedChangeAni;
	public CyroVikGroup2Bean group2Bean;
	public CyroVikGroup1Bean group1Bean;



}
