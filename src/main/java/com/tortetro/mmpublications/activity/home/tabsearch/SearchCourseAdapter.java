/*
 * Adapter for search history rows in which each row holds one TextView chip per string in the
 * list. Tapping a chip highlights it among its siblings and records its text in selectProMap,
 * which getSelectProMap returns.
 */
package com.tortetro.mmpublications.activity.home.tabsearch;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.tortetro.mmpublications.R;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchCourseAdapter extends BaseAdapter {

	/**
	 * Maps a chip's keyword to the chosen chip's text; the two are the same string, since each
	 * listener is built from its own chip's text.
	 */
	private HashMap<String, String> selectProMap = new HashMap<String, String>();

	private Handler mHandler;
	private Context mContext;
	private ArrayList<String> mList;
	private ArrayList<HashMap<String, TextView[]>> mViewList;

	private Drawable drawableNormal, drawablePressed;

	public SearchCourseAdapter(Handler handler, Context context,
								  ArrayList<String> list) {
		mHandler = handler;
		mContext = context;
		mList = list;
		mViewList = new ArrayList<HashMap<String, TextView[]>>();

	}

	public View getView(int position, View convertView, ViewGroup parent) {
		SearchCourseAdapter.ViewHolder holder;
		if(convertView == null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_searchcourse_history,null,true);
			holder = new SearchCourseAdapter.ViewHolder();
			holder.historyGroup  = (SearchHistoryViewGroup) convertView.findViewById(R.id.myviewgroup);
			convertView.setTag(holder);
		}else {
			holder = (SearchCourseAdapter.ViewHolder) convertView.getTag();
		}

		if (mList != null) {
			// Chips are built only when the group is empty, so a reused row keeps its existing
			// chips and later changes to the list do not show on it.
			if (holder.historyGroup.getChildCount() == 0) {
				TextView textView[] = new TextView[mList.size()];
				for (int i = 0; i < mList.size(); i++) {
					textView[i] = new TextView(mContext);
					textView[i].setGravity(Gravity.CENTER);
					textView[i].setPadding(25, 15, 25, 15);
					textView[i].setText(mList.get(i));
					// The next loop replaces this index tag with the shared array of all chips,
					// which onClick reads to reach the sibling chips.
					textView[i].setTag(i);
					holder.historyGroup.addView(textView[i]);
				}
				for (int j = 0; j < textView.length; j++) {
					textView[j].setTag(textView);
					textView[j].setOnClickListener(new TagClickListener(textView[j].getText().toString()));
				}

			}
		}


		return convertView;
	}

	public int getCount() {
		return mList.size();
	}

	public Object getItem(int position) {
		return mList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public class ViewHolder {
		public LinearLayout container;
		public SearchHistoryViewGroup historyGroup;
		public TableLayout tableLayout;
	}


	public class TagClickListener implements View.OnClickListener {

		public String keyword;

		public TagClickListener(String keyword) {
			super();
			this.keyword = keyword;
		}

		public void onClick(View v) {
			// The cast relies on each chip's tag being the whole TextView array set in getView.
			TextView views[] = (TextView[]) v.getTag();
			TextView selectView = (TextView) v;
			for (int i = 0; i < views.length; i++) {
				// The tapped chip gets an orange background and white text, while the others only
				// get black text.
				if (selectView.equals(views[i])) {
					// 设置选中后的状态
					views[i].setBackgroundColor(Color.parseColor("#EE5500"));
					views[i].setTextColor(Color.parseColor("#FFFFFF"));
					selectProMap.put(keyword, views[i].getText().toString());
				} else {
					views[i].setTextColor(Color.parseColor("#000000"));
				}
			}
		}
	}

	public HashMap<String, String> getSelectProMap() {
		return selectProMap;
	}

	public void setSelectProMap(HashMap<String, String> selectProMap) {
		this.selectProMap = selectProMap;
	}

}
