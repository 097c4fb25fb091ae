/*
 * Shows each point-read model as an image-only cell loaded from the item's model picture URL.
 */
package com.tortetro.mmpublications.adapter.indexapt;

import android.content.Context;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.adapter.base.MyBaseAdapter;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;

import java.util.List;

import adapter2.ConvertHolder;

public class PointreadAdapter extends MyBaseAdapter<Stepmodelinfo> {

	public Context m_context;
	
	public PointreadAdapter(Context context, int resourceId, List<Stepmodelinfo> list) {
		super(context, resourceId, list);
		m_context = context;
	}

	/**
	 * No text is set; the cell shows only pointread_img.
	 */
	@Override
	public void setConvert(ConvertHolder holder, Stepmodelinfo item){
		holder.setImageUrl(R.id.pointread_img, item.getModel_pic());
	}
	


}
