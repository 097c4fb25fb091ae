/*
 * Serializable description of one UI element: a public id, a text description, and two string sets
 * for flows and data keys. bindBusFlow, bindData and des return this so calls chain, for example
 * new UIDataBean().des("x").bindBusFlow("a").bindData("b") leaves one entry in each set.
 */
package com.tortetro.mmpublications.bean.activity.syllable;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class UIDataBean implements Serializable{
	private static final long serialVersionUID = 1L;
	public int id;
	private String des;
	private Set<String> busFlows = new HashSet<>();
	// 数据组织
	private Set<String> dataList = new HashSet<>();

	/**
	 * The HashSet drops duplicates, so binding the same flow twice keeps one entry.
	 */
	public UIDataBean bindBusFlow(String busF) {
		busFlows.add(busF);
		return this;
	}

	public UIDataBean bindData(String dataF) {
		dataList.add(dataF);
		return this;
	}

	public UIDataBean des(String des) {
		this.des = des;
		return this;
	}

	public Set<String> getBusFlows() {
		return busFlows;
	}

	public Set<String> getDataList() {
		return dataList;
	}

	public String getDes() {
		return des;
	}

	/**
	 * Replaces the set reference; passing null makes later bindBusFlow calls throw
	 * NullPointerException.
	 */
	public void setBusFlows(Set<String> busFlows) {
		this.busFlows = busFlows;
	}

	public void setDataList(Set<String> dataList) {
		this.dataList = dataList;
	}

	public void setDes(String des) {
		this.des = des;
	}
}
