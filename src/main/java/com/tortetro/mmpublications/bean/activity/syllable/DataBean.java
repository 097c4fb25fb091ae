/*
 * Serializable container of public collections: flow names, a general object map, flow-to-data
 * links and UIDataBean entries keyed by integer id.
 */
package com.tortetro.mmpublications.bean.activity.syllable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DataBean implements Serializable{
	private static final long serialVersionUID = 1L;
	public Set<String> busFlows = new HashSet<>();
	public Map<String,Object> objMap = new HashMap<>();
	//流程--触发 的数据,业务
	public Map<String,Set<String>> linkedMap = new HashMap<>();
	public Map<Integer,UIDataBean> uiMap = new HashMap<>();
	/**
	 * Stores the flow name once; adding a name that is already present leaves the set unchanged.
	 */
	public void resBusFlow(String theFlow) {
		if (!busFlows.contains(theFlow))
			busFlows.add(theFlow);
	}
}
