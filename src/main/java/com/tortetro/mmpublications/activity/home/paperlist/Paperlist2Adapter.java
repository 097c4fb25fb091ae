/*
 * Fills a list row from a NewspaperListBean. Each row shows a rounded cover image, the author, the
 * title with " ." appended, and two counters. The stored context is used only for image loading.
 */
package com.tortetro.mmpublications.activity.home.paperlist;

import android.content.Context;
import android.widget.ImageView;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.data.NewspaperListBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.List;

public class Paperlist2Adapter extends BaseQuickAdapter<NewspaperListBean, BaseViewHolder>
		implements IGxtConstants {

	public Context context;

	public Paperlist2Adapter(Context context, List<NewspaperListBean> data) {
		super(R.layout.newspaperlist2_item, data);
		this.context = context;
	}

	@Override
	public void convert(BaseViewHolder helper, NewspaperListBean item) {
		AppUtils.loadRoundedImage(context, (ImageView) helper.getView(R.id.img_transfer_photo),
				item.getPaper_list_pic(), -1, -1);
		helper.setText(R.id.info_author, item.getPaper_author());
		helper.setText(R.id.paper_title, item.getPaper_title() + " .");
		// Counts arrive as strings and are parsed for the cap: "1500" shows as "999+" and "42"
		// shows as is.
		helper.setText(R.id.info_talk_homepage, Integer.valueOf(item.getPaper_review_times()) > 999
				? "999+" : item.getPaper_review_times());
		helper.setText(R.id.info_collect_homepage, Integer.valueOf(item.getPaper_comment_count()) > 999
				? "999+" : item.getPaper_comment_count());
	}

}
