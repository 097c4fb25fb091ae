/*
 * Grid of homework record cells that shows either an image loaded from each item's path or, in
 * video mode, a play icon over a plain colored tile.
 */
package com.tortetro.mmpublications.adapter.indexapt;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.adapter.base.MyBaseAdapter;
import com.tortetro.mmpublications.bean.course.homeworkrecord.HCBean;

import java.util.List;

import adapter2.ConvertHolder;

public class HomeworkRecordGridAdapter extends MyBaseAdapter<HCBean> {
	/**
	 * Set once in the constructor and applies to every cell of this adapter.
	 */
	private boolean isVideo;
	public HomeworkRecordGridAdapter(Context context, int resourceId, List<HCBean> list,boolean isVideo) {
		
		super(context, resourceId, list);
		this.isVideo=isVideo;
	}

	public void setConvert(ConvertHolder holder, HCBean item) {
		ImageView iv=((ImageView) holder.getView(R.id.iv_play));
		// In video mode the item's path is not used at all.
		if(isVideo){
			ImageView img=((ImageView) holder.getView(R.id.img));
			iv.setVisibility(View.VISIBLE);
			img.setBackgroundResource(R.color.pub_color_000000);
		}else {
			iv.setVisibility(View.GONE);
			holder.setImageUrl(R.id.img, item.getPath());
		}
	}

}
