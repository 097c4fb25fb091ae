/*
 * Fills a velrinex detail screen from a loaded Ans4SpecoldetailsBean and wires its two navigation
 * actions. showDetail copies the name, price, order count, texts and up to three pictures into the
 * views that VelrinexDetailView exposes. It then binds a new PaperListAdapter over the shared
 * paperList, and tapping an item opens PaperDetailsActivity with that paper's id. init makes the
 * detail button open SpecoldetailsWebDescActivity and pass along whatever bean showDetail stored
 * last. Every Intent and launch uses jjBaseContext from BaseDoer.
 */
package com.tortetro.mmpublications.activity.velrinex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.common.DensityUtil;
import text.StringUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.pagedetails.PaperDetailsActivity;
import com.tortetro.mmpublications.activity.velrinex.specolwebdesc.SpecoldetailsWebDescActivity;
import com.tortetro.mmpublications.adapter.base.MyBaseAdapter;
import com.tortetro.mmpublications.bean.activity.velrinex.Ans4SpecoldetailsBean;
import com.tortetro.mmpublications.bean.activity.velrinex.VelrinexDetailItemBean;
import com.tortetro.mmpublications.bean.course.CoursedetailsPaperBean;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;

import java.util.ArrayList;
import java.util.List;

import app.common.ImageUtils;
import adapter2.ConvertHolder;

public class VelrinexDetailDoer2 extends BaseDoer{
	
	/**
	 * The same object passed to the base constructor, kept with its own type so its view getters
	 * can be called.
	 */
	public VelrinexDetailView view;
	/**
	 * Null until showDetail runs. The detail button's click handler checks it at click time.
	 */
	public Ans4SpecoldetailsBean detailBean;
	/**
	 * Backs every adapter that showDetail creates. showDetail empties it, and the adapter shows
	 * whatever it holds when notified.
	 */
	public List<CoursedetailsPaperBean> paperList = new ArrayList<CoursedetailsPaperBean>(5);
	public PaperListAdapter adapter;
	
	
	public VelrinexDetailDoer2(VelrinexDetailView aDetailView) {
		super(aDetailView);
		view = aDetailView;
	}

	public void showDetail(Ans4SpecoldetailsBean Aans) {
		detailBean = Aans;
		// Both the argument and its rlt_data must be non-null, or the text setters below throw.
		VelrinexDetailItemBean mBean = detailBean.getRlt_data();
		view.getNameText().setText(mBean.getVelrinex_name());
		view.getPriceDescText().setText(mBean.getVelrinex_price_desc());
		// Order count and subname are set only when they are non-empty, otherwise those views keep
		// their earlier text. For example, an order count of "25" is shown as "25人已购买".
		if(StringUtils.isNotEmpty(mBean.getVelrinex_order_count())) view.getOrderCountText().setText(mBean.getVelrinex_order_count()+"人已购买");
		if(StringUtils.isNotEmpty(mBean.getVelrinex_subname())) view.getSubnameText().setText(mBean.getVelrinex_subname());
		view.getSubDescText().setText(mBean.getVelrinex_sub_desc());
		// The three description pictures are shown and loaded with 3dp rounded corners when given,
		// otherwise hidden with GONE so they take no space.
		if(StringUtils.isNotEmpty(mBean.getVelrinex_desc_pic())){
			view.getDescPicView().setVisibility(View.VISIBLE);
			ImageUtils.displayRounded(view.getDescPicView(), mBean.getVelrinex_desc_pic(),DensityUtil.dip2px(jjBaseContext, 3.0f), 0);
		}
		else view.getDescPicView().setVisibility(View.GONE);
		if(StringUtils.isNotEmpty(mBean.getVelrinex_desc_pic2())){
			view.getDescPic2View().setVisibility(View.VISIBLE);
			ImageUtils.displayRounded(view.getDescPic2View(), mBean.getVelrinex_desc_pic2(),DensityUtil.dip2px(jjBaseContext, 3.0f), 0);
		}
		else view.getDescPic2View().setVisibility(View.GONE);
		if(StringUtils.isNotEmpty(mBean.getVelrinex_desc_pic3())){
			view.getDescPic3View().setVisibility(View.VISIBLE);
			ImageUtils.displayRounded(view.getDescPic3View(), mBean.getVelrinex_desc_pic3(),DensityUtil.dip2px(jjBaseContext, 3.0f), 0);
		}
		else view.getDescPic3View().setVisibility(View.GONE);
		
		ListView mListView = view.getPaperListView();
		// A new adapter is made on every call and stored in the field, which the item click
		// handler reads when a tap happens.
		adapter = new PaperListAdapter(jjBaseContext, R.layout.coursedetailsdesc_paperitem_layout, paperList);
		mListView.setAdapter(adapter);
		
		
		// The list is emptied after the adapter is attached, and notifyDataSetChanged makes the
		// view redraw with no papers.
		paperList.clear();
		adapter.notifyDataSetChanged();
		
		
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position,
					long id) {
				Intent mIntent = new Intent(getActivityForPaper(),PaperDetailsActivity.class);
				// The tapped position is used as the index into the current adapter to get the
				// paper id.
				mIntent.putExtra("paperid", adapter.getItem(position).getPaper_id());
				getActivityForClick().startActivity(mIntent);
			}
		});
		
		
	}

	/**
	 * Binds only each paper's long list picture into paperimg. No other field of the bean is
	 * shown.
	 */
	public class PaperListAdapter extends MyBaseAdapter<CoursedetailsPaperBean>{

		public PaperListAdapter(Context context, int layoutId,List<CoursedetailsPaperBean> list) {
			super(context, layoutId, list);
		}
		@Override
		public void setConvert(ConvertHolder convertHolder,
				CoursedetailsPaperBean bean) {
			convertHolder.setImageUrl(R.id.paperimg, bean.getPaper_list_long_pic());
		}
		
	}

	@Override
	public void init() {
		// init must run before the button can react. Because detailBean is read inside onClick, a
		// bean stored later by showDetail is still passed.
		view.getDetailButton().setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(getActivityForDesc(),SpecoldetailsWebDescActivity.class);
				// When no detail has been shown yet, the activity starts without the extra.
				if(detailBean!=null) mIntent.putExtra("INTENT_TYPE_ENTRY", detailBean);
				getActivityForWebDesc().startActivity(mIntent);
			}
		});
	}
	
	/**
	 * This helper and the three below all return the same jjBaseContext, so creating the Intent
	 * and starting it use one Activity.
	 */
	private Activity getActivityForDesc(){
		return jjBaseContext;
	}
	
	private Activity getActivityForWebDesc(){
		return jjBaseContext;
	}
	
	private Activity getActivityForPaper(){
		return jjBaseContext;
	}
	
	private Activity getActivityForClick(){
		return jjBaseContext;
	}
	
	/**
	 * Implemented by the host screen. showDetail and init call these getters directly, so each
	 * must return a live view.
	 */
	public static interface VelrinexDetailView extends IBaseListener{
		TextView getNameText();
		TextView getPriceDescText();
		TextView getOrderCountText();
		TextView getSubnameText();
		TextView getSubDescText();
		TextView getDetailButton();
		ImageView getDescPicView();
		ImageView getDescPic2View();
		ImageView getDescPic3View();
		ListView getPaperListView();
	}

}
