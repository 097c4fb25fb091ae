/*
 * The list is held by reference, so changes made to it appear the next time notifyDataChanged is
 * called. flowLayout is set by TagFlowLayout.setAdapter; until then notifyDataChanged does
 * nothing.
 */
package com.tortetro.mmpublications.customer.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Items of a {@link TagFlowLayout}: getView makes the view of each item, onSelected hears a tap
 * on an item, and notifyDataChanged (or setData) makes the layout build its views again.
 */
public abstract class TagAdapter<T> {
	/**
	 * Never null: a null list passed in is replaced with an empty one.
	 */
	public List<T> tagDatas;
	/**
	 * Back link set by TagFlowLayout.setAdapter; it is the only route by which this adapter can
	 * rebuild the views.
	 */
	public TagFlowLayout flowLayout;

	public TagAdapter(List<T> datas) {
		tagDatas = datas == null ? new ArrayList<T>() : datas;
	}

	public int getCount() {
		return tagDatas.size();
	}

	public T getItem(int position) {
		return tagDatas.get(position);
	}

	public void setData(List<T> datas) {
		tagDatas = datas == null ? new ArrayList<T>() : datas;
		notifyDataChanged();
	}

	public void notifyDataChanged() {
		if (flowLayout != null) {
			flowLayout.changeAdapter();
		}
	}

	/**
	 * Does nothing by default; subclasses override it to react to taps.
	 */
	public void onSelected(int position, View view) {
	}

	public abstract View getView(FlowLayout parent, int position, T t);
}
