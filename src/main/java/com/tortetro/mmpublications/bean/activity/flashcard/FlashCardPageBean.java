/*
 * Serializable data for one flash-card page: its step items and its page position.
 */
package com.tortetro.mmpublications.bean.activity.flashcard;

import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 闪卡页必要要素定义类 
 */
public class FlashCardPageBean implements Serializable,IGxtConstants {

	private static final long serialVersionUID = 1L;
	/**
	 * Capacity 5 matches the five card images; more entries are allowed but never get an image.
	 */
	public List<Stepmodelinfo> list = new ArrayList<Stepmodelinfo>(5);
	public int pagePos; 
	
}
