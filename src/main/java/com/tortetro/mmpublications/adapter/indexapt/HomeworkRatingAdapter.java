/*
 * Lists step properties as a name plus a RatingBar whose value comes from the item's hotspot text.
 */
package com.tortetro.mmpublications.adapter.indexapt;

import android.content.Context;
import android.widget.RatingBar;

import text.StringUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.adapter.base.MyBaseAdapter;
import com.tortetro.mmpublications.bean.course.homework.SteppropertylistBean;

import java.util.List;

import adapter2.ConvertHolder;

import util.Logger;

public class HomeworkRatingAdapter extends MyBaseAdapter<SteppropertylistBean> {

	public HomeworkRatingAdapter(Context context, int resourceId, List<SteppropertylistBean> list) {
		super(context, resourceId, list);
	}

	@Override
	public void setConvert(ConvertHolder holder, SteppropertylistBean item) {
		try{
			holder.setTextValue(R.id.name, item.getCodename());
			// Hotspot text is parsed as a float, so "3.5" sets a rating of 3.5; empty text gives
			// 0.
			if(StringUtils.hasText(item.getHotspot()))
				((RatingBar)holder.getView(R.id.ratingbar)).setRating(Float.parseFloat(item.getHotspot()));
			else
				((RatingBar)holder.getView(R.id.ratingbar)).setRating(0f);
		}catch(Exception e){
			// Any failure, such as non-numeric hotspot text, is only logged; the name is already
			// set and the rating bar keeps its previous value.
			Logger.logException(e);
		}
	}
}
