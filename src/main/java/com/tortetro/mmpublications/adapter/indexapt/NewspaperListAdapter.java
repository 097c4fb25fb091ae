/*
 * Mixes two row kinds in one layout: an item without classinfo is an article row, and an item with
 * classinfo is a category summary row. Each bind shows one section and hides the other.
 */
package com.tortetro.mmpublications.adapter.indexapt;

import android.content.Context;
import android.view.View;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.adapter.base.MyBaseAdapter;
import com.tortetro.mmpublications.bean.data.NewspaperListBean;

import java.util.List;

import adapter2.ConvertHolder;

public class NewspaperListAdapter extends MyBaseAdapter<NewspaperListBean> {

	public NewspaperListAdapter(Context context, int resourceId, List<NewspaperListBean> list) {
		super(context, resourceId, list);
	}
	@Override
	public void setConvert(ConvertHolder holder, NewspaperListBean item) {

		if (item.getClassinfo() == null){
			holder.setVisibility(R.id.lay_list,View.VISIBLE);
			holder.setVisibility(R.id.lay_brief,View.GONE);

			holder.setImageUrlPlaceholder(R.id.img_transfer_photo,item.getPaper_list_pic(),15);
			holder.setTextValue(R.id.info_author, item.getPaper_author());
			holder.setTextValue(R.id.paper_title,item.getPaper_title() + " .");

			// Counts arrive as text and are parsed with Integer.valueOf: "1200" shows "999+", "42"
			// shows as is, and non-numeric text throws.
			holder.setTextValue(R.id.info_talk_homepage,Integer.valueOf(item.getPaper_review_times()) > 999 ?"999+" : item.getPaper_review_times());
			holder.setTextValue(R.id.info_collect_homepage,Integer.valueOf(item.getPaper_comment_count()) > 999 ? "999+" : item.getPaper_comment_count());

		}else {
			holder.setVisibility(R.id.lay_list,View.GONE);
			holder.setVisibility(R.id.lay_brief,View.VISIBLE);
			holder.setTextValue(R.id.info_name_brief, item.getClassinfo().getPaper_type_name());
			// The category count gets the suffix 篇 appended.
			holder.setTextValue(R.id.info_count_brief, item.getClassinfo().getPaper_type_count() + "篇");
		}


	}

}
