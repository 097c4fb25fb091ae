/*
 * Search history capped at MAXSIZE entries, keyed by lower-cased text and stamped with insertion
 * time. When the history is full, addItem first evicts the entry with the smallest createtime,
 * then puts the new one. A repeat that differs only in case replaces the older entry and its time.
 * getDatalist copies the texts out in HashMap order, not by time.
 */
package com.tortetro.mmpublications.bean.activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 
 *         搜索框的搜索历史类
 * 
 */
public class CourseHistoryBean implements Serializable {
	private static final long serialVersionUID = 1L;
	public int MAXSIZE = 20; // 最多存储的数量

	private Map<String, CourseHistoryItemBean> datalist = new HashMap<String, CourseHistoryItemBean>(MAXSIZE);

	public void addItem(String value) {
		CourseHistoryItemBean removeitem = null;
		if (datalist.size() >= MAXSIZE) {
			// 已满时移除最早加入的一条
			for (Map.Entry<String, CourseHistoryItemBean> entry : datalist.entrySet()) {
				CourseHistoryItemBean item = entry.getValue();
				if (null == removeitem) {
					removeitem = item;
				} else if (removeitem.createtime > item.createtime) {
					// The strict > means a tie keeps the first entry met, not the later one.
					removeitem = item;
				}
			}
			if (null != removeitem) {
				datalist.remove(removeitem.value.toLowerCase());
			}
		}

		CourseHistoryItemBean addItem = new CourseHistoryItemBean();
		addItem.createtime = System.currentTimeMillis();
		addItem.value = value;
		datalist.put(value.toLowerCase(), addItem);
	}

	public List<String> getDatalist() {
		List<String> result = new ArrayList<String>();
		for (Map.Entry<String, CourseHistoryItemBean> entry : datalist.entrySet()) {
			result.add(entry.getValue().value);
		}
		return result;
	}
}
