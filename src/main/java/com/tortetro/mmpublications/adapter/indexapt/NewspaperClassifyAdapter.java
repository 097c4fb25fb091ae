/*
 * Shows each newspaper category with its article count, its name and, when both image parts are
 * present, a cover image.
 */
package com.tortetro.mmpublications.adapter.indexapt;

import android.content.Context;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.adapter.base.MyBaseAdapter;
import com.tortetro.mmpublications.bean.Paperclassinfo;

import java.util.List;

import adapter2.ConvertHolder;

public class NewspaperClassifyAdapter extends MyBaseAdapter<Paperclassinfo> {

	public NewspaperClassifyAdapter(Context context, int resourceId, List<Paperclassinfo> list) {
		super(context, resourceId, list);
	}
	@Override
	public void setConvert(ConvertHolder holder, Paperclassinfo item) {

		holder.setTextValue(R.id.info_count, item.getPaper_type_count());
		holder.setTextValue(R.id.info_name, item.getPaper_type_name());

		if (AppUtils.isNotEmpty(item.getBasedir()) && AppUtils.isNotEmpty(item.getBasepic())){
			// The URL is the base directory joined to the picture name with every "default"
			// replaced by "list", so "a_default.jpg" becomes "a_list.jpg"; if either part is empty
			// the image view is left alone.
			holder.setImageUrlPlaceholder(R.id.img_life_photo,item.getBasedir() + item.getBasepic().replaceAll("default","list"),10);
		}

	}
}
