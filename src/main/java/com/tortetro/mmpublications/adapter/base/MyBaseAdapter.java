/*
 * List and grid adapter that keeps its own item list and sends every row through getView. For each
 * row, getView gets a ConvertHolder built from the row layout, position and recycled view, then
 * passes it with the item to the subclass's setConvert. Count, item lookup and ids all come from
 * the list field.
 */
package com.tortetro.mmpublications.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import adapter2.ConvertHolder;

/**
 * 封装listview，gridview和adapter结合使用时中getView方法的代码
 */
public abstract class MyBaseAdapter<T> extends ArrayAdapter<T> {
	
	public List<T> list = new ArrayList<T>();
	private Context context;
	public int resourceId;
	public MyBaseAdapter(Context context, int resourceId, List<T> list) {
		super(context, resourceId, list);
		this.context = context;
		this.list = list;
		this.resourceId = resourceId;
	}

	/**
	 * Called once for each getView with the row's holder and its item; the item is null when the
	 * list is null or empty.
	 */
	public abstract void setConvert(ConvertHolder holder, T item);

	public int getCount() {
		if(list == null)
			 return 0;
		return list.size();
	}

	public T getItem(int position) {
		if(list==null||list.size()==0)
			return null;
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}
	public void setList(List<T> list) {
		this.list = list;
	}
	public List<T> getList() {
		return list;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ConvertHolder holder = ConvertHolder.get(getContext(), parent, resourceId, position, convertView);
		T item = getItem(position);
		setConvert(holder, item);
		return holder.getItemView();
	}
	
	public void addListToLast(List<T> list){
		// Appends in place to the current list; the list view shows the new rows only after
		// notifyDataSetChanged is called.
		this.list.addAll(list);
	}

}
