/*
 * Fills one comment row for each ActivityComments item: the commenter's photo goes into the icon
 * view by URL, and the name, date and comment text go into the three text views.
 */
package com.tortetro.mmpublications.adapter.indexapt;

import android.content.Context;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.adapter.base.MyBaseAdapter;
import com.tortetro.mmpublications.bean.ActivityComments;

import java.util.List;

import adapter2.ConvertHolder;

public class ActivityCommentAdapter extends MyBaseAdapter<ActivityComments>{

	public ActivityCommentAdapter(Context context, int resourceId,List<ActivityComments> list) {
		super(context, resourceId, list);
	}
	
	/**
	 * Reads four getters of the item for each row and keeps no state between rows.
	 */
	@Override
	public void setConvert(ConvertHolder holder, ActivityComments activityComments) {
		holder.setImageUrl(R.id.borrow_dissIcon, activityComments.getCustomer_photo());
		holder.setTextValue(R.id.book_diss_user, activityComments.getCustomer_name());
		holder.setTextValue(R.id.book_diss_time, activityComments.getComment_date());
		holder.setTextValue(R.id.book_diss_content, activityComments.getComment());
		
	}

}
