/*
 * Shows each homework course as a one-line row whose only content is the course name, read from
 * the bean's name field.
 */
package com.tortetro.mmpublications.adapter.indexapt;

import android.content.Context;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.adapter.base.MyBaseAdapter;
import com.tortetro.mmpublications.bean.course.homeworkperiodlist.MyhomeworkClassBean;

import java.util.List;

import adapter2.ConvertHolder;

public class HomeworkCourselistAdapter extends MyBaseAdapter<MyhomeworkClassBean> {

	public HomeworkCourselistAdapter(Context context, int resourceId, List<MyhomeworkClassBean> list) {
		super(context, resourceId, list);
		
	}

	/**
	 * No other view in the row layout is touched here.
	 */
	@Override
	public void setConvert(ConvertHolder holder, MyhomeworkClassBean item) {
		holder.setTextValue(R.id.course_name, item.name);
	}
}
