/*
 * Connects a pull-to-refresh list view to paged network loading for one endpoint path, netype. The
 * constructor builds the inner ListAdapter by reflection, attaches it, and installs click and
 * refresh handlers that call back into an INetRefreshListListener. A pull from the top, or any
 * pull while the listener reports no data, reloads page 1. A pull from the bottom asks for the
 * next page only while items remain. Results come back through doUIAfternet, which posts them to a
 * Handler. The handler either replaces the list or appends to it and advances the page index, then
 * redraws.
 */
package com.tortetro.mmpublications.controller.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import app.checks.AppUtils;

import com.tortetro.mmpublications.adapter.base.MyBaseAdapter;
import com.tortetro.mmpublications.bean.course.MyMusicItemBean;
import com.tortetro.mmpublications.widget.PullToRefreshBase;
import com.tortetro.mmpublications.widget.PullToRefreshListView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import adapter2.ConvertHolder;

public class NetRefreshListView<T> {

	public static interface INetRefreshListListener {

		PullToRefreshListView onGetPullToRefreshListView(String netype);

		void netList(int index, String netype);

		void drawUIWithList(String netype);

		void drawUIWithEmptyList(String netype);

		void onItemClickListener(int index, String netype);

		int getDataTotalSize(String netype);

		void setAdapterConvert(ConvertHolder holder, Object t, String netype);

		void isEnd(String netype);

		Context getContext();
	}

	public static interface IAdapterRefrshListener {

		public void onUpdateView(View v, int index);

	}

	public NetRefreshListView(String netype, int col_frag_myfavorite,
			INetRefreshListListener listener) {
		// Any setup failure, including the reflection, is only logged; fields assigned after the
		// failing step stay null.
		try {

			m_listener = listener;

			listView = listener.onGetPullToRefreshListView(netype);
		

			// ListAdapter is an inner class, so its constructor takes the enclosing
			// NetRefreshListView as a hidden first parameter, which is why this is passed first.
			@SuppressWarnings("unchecked")
			Constructor<ListAdapter> constructor = (Constructor) ListAdapter.class
					.getConstructor(NetRefreshListView.class,
							Context.class, int.class, List.class);

			adapter = constructor.newInstance(new Object[] { this,
					m_listener.getContext(), col_frag_myfavorite, list });

			jjNetype = netype;

			listView.getRefreshableView().setAdapter(adapter);

			listView.getRefreshableView().setOnItemClickListener(
					new AdapterView.OnItemClickListener() {

						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {

							m_listener.onItemClickListener(position, jjNetype);
						}
					});

			listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {

				public void onRefresh() {

					// The && binds first: reload when pulled from the top, or when pulled from the
					// bottom while the listener's total is 0 or less.
					if (listView.hasPullFromTop()
							|| !listView.hasPullFromTop()
							&& m_listener.getDataTotalSize(jjNetype) <= 0) { // 第一次下拉刷新

						
						index = 1;
						isRefresh = true;
						m_listener.netList(index, jjNetype);
						

					} else {// 上拉加载

						
						isRefresh = false;

						if (next()) {
							// index is not changed here; it advances only when the handler gets a
							// non-empty page, so an empty page leads to the same page being
							// requested again.
							m_listener.netList(index + 1, jjNetype);

						} else {
							listView.onRefreshComplete();
							m_listener.isEnd(jjNetype);
							return;
						}

						

					}

					// The pull indicator is cleared as soon as the request starts, not when data
					// arrives.
					listView.onRefreshComplete();
				}
			});



		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	private boolean next() {
		if(jjNetype.equals("/course/coursemusiclist.json")){
			return nextMusicList();
		} else {
			// For example, 20 items loaded against a total of 35 allows another page, and 35
			// against 35 stops.
			return list.size() < m_listener.getDataTotalSize(jjNetype);
		}
	}
	
	/**
	 * Only entries whose isLib is true count, so 12 entries with 10 lib items against a total of
	 * 10 gives false; this assumes the list holds MyMusicItemBean.
	 */
	private boolean nextMusicList() {
		List<MyMusicItemBean> l = (List<MyMusicItemBean>) list;
			int totalLib = 0;
		for(MyMusicItemBean b : l){
			if(b.isLib()){
				totalLib++;
			}
		}
		return totalLib < m_listener.getDataTotalSize(jjNetype);
	}

	public class ListAdapter extends MyBaseAdapter<T> {

		public ListAdapter(Context context, int layoutId,
				List<T> list) {
			super(context, layoutId, list);
		}

		@Override
		public void setConvert(ConvertHolder holder, T t) {
			m_listener.setAdapterConvert(holder, t, jjNetype);
		}

		/**
		 * Forwards a non-null row view to the optional listener set through initeAdapterListener.
		 */
		public void updateView(View v, int index) {
			if (v == null) {
				return;
			}
			if (jjAdapterListener != null) {
				jjAdapterListener.onUpdateView(v, index);
			}
		}

	}

	/**
	 * The list changes only inside the handler, on the thread whose looper created it. Null or
	 * empty results leave the list and index unchanged.
	 */
	public void doUIAfternet(List list_o) {

		if (list_o != null && list_o.size() > 0) {

			Message msg = new Message();
			msg.what = DRAWITHCOURSE;
			msg.obj = list_o;
			handler.sendMessage(msg);
		} else {

			handler.sendEmptyMessage(DRAWITHEMPTY);

		}

	}

	/**
	 * Reloads page 1 like a pull from the top, without touching the pull view's refresh state.
	 */
	public void refresh() {
		index = 1;
		isRefresh = true;
		m_listener.netList(index, jjNetype);
	}

	public static final int DRAWITHCOURSE = 1;
	public static final int DRAWITHEMPTY = 2;

	public INetRefreshListListener m_listener;

	public MyBaseAdapter adapter;

	public IAdapterRefrshListener jjAdapterListener;

	public List<T> getAdapterList() {
		return adapter.getList();
	}

	public PullToRefreshListView listView;

	private String jjNetype;

	/**
	 * Last page loaded; load-more requests index + 1.
	 */
	private int index = 1;

	/**
	 * Set by the latest request: true makes the handler replace the list, false makes it append.
	 */
	private boolean isRefresh = true;

	/**
	 * This same object is handed to the adapter, so clearing and refilling it in place is what the
	 * adapter displays.
	 */
	public List list = new ArrayList<T>(4);

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {

			switch (msg.what) {

			case DRAWITHCOURSE:
				m_listener.drawUIWithList(jjNetype);

				// After a load-more for page 2 arrives, index goes from 1 to 2.
				if (isRefresh) {
					list.clear();
				} else {
					index++;
				}

				list.addAll((List<T>) msg.obj);

				adapter.notifyDataSetChanged();

				break;
			case DRAWITHEMPTY:
				m_listener.drawUIWithEmptyList(jjNetype);
				break;

			}

		}

	};

	public void initeAdapterListener(IAdapterRefrshListener iAdapterRefrshListener) {
		jjAdapterListener = iAdapterRefrshListener;
	}
}
