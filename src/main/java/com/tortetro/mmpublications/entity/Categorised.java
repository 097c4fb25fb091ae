/*
 * Pairs a category name with its list of TypeBean items, both set once in the constructor and only
 * readable afterwards; the list is stored as passed.
 */
package com.tortetro.mmpublications.entity;

import java.util.List;

public class Categorised {
	private String CategorisedName;
	private List<TypeBean> CategorisedItemList;

	public Categorised(String CategorisedName, List<TypeBean> CategorisedItemList) {
		this.CategorisedName = CategorisedName;
		this.CategorisedItemList = CategorisedItemList;
	}

	public List<TypeBean> getCategorisedItemList() {
		return CategorisedItemList;
	}

	public String getCategorisedName() {
		return CategorisedName;
	}

}
