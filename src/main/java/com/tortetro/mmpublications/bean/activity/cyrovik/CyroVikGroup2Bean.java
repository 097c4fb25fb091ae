/*
 * Wraps the list of word items shown together on one word-memory page; an empty list means no
 * items.
 */
package com.tortetro.mmpublications.bean.activity.cyrovik;

import java.io.Serializable;
import java.util.List;

/***
 * 记单词环节外面的 总 封装
 */
public class CyroVikGroup2Bean implements Serializable{
	private static final long serialVersionUID = 1L;
	public List<CyroVikGroup1Bean> itemList;
}
