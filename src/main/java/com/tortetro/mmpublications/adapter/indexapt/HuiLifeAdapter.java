/*
 * Binds activity list rows: small photo, title, shortened address and distance. It then picks at
 * most one status badge and a paid marker from the store id, signup status, activity status and
 * type. The status checks run as an ordered chain, so the first match wins.
 */
package com.tortetro.mmpublications.adapter.indexapt;

import android.content.Context;
import android.view.View;

import text.StringUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.adapter.base.MyBaseAdapter;
import com.tortetro.mmpublications.bean.Activitys;

import java.util.List;

import adapter2.ConvertHolder;

/**
 * 活动列表
 */

public class HuiLifeAdapter extends MyBaseAdapter<Activitys> {

	public HuiLifeAdapter(Context context, int resourceId, List<Activitys> list) {
		super(context, resourceId, list);
	}

	@Override
	public void setConvert(ConvertHolder holder, Activitys activitys) {
		holder.setImageUrl(R.id.img_life_photo,activitys.getActivity_smallphoto());
		holder.setTextValue(R.id.text_life_title,activitys.getActivity_title());
		// Addresses of 18 or more characters are cut to their first 13 plus "... ."; a
		// 20-character address shows 13 characters and the ellipsis, while a 17-character one is
		// shown whole with " ." appended.
		if (StringUtils.hasText(activitys.getActivity_address()) && activitys.getActivity_address().length()>=18){
			holder.setTextValue(R.id.text_address,activitys.getActivity_address().substring(0, 13) + "... .");
		}else {
			holder.setTextValue(R.id.text_address,activitys.getActivity_address() + " .");
		}
		holder.setTextValue(R.id.text_distance,activitys.getSite_distance());

		// Items with a store id show no badges; otherwise the signup status is read without a null
		// check, so it must be present.
		if (activitys.getStore_id() != null){
			holder.getView(R.id.img_payed).setVisibility(View.GONE);
			holder.getView(R.id.img_life_state).setVisibility(View.GONE);
		}else if (activitys.getSignup_status().equals("3")) {
			holder.getView(R.id.img_life_state).setVisibility(View.VISIBLE);
			holder.getView(R.id.img_life_state).setBackgroundResource(R.drawable.myactivity_list_cancel);
			holder.getView(R.id.img_payed).setVisibility(View.GONE);
		}else if (activitys.getActivity_type() != null && activitys.getActivity_status().equals("1") && activitys.getSignup_status().equals("1") && activitys.getActivity_type().equals("2")){
			holder.getView(R.id.img_life_state).setVisibility(View.VISIBLE);
			holder.getView(R.id.img_life_state).setBackgroundResource(R.drawable.myactivity_list_signed);
			holder.getView(R.id.img_payed).setVisibility(View.GONE);
		}else if (activitys.getActivity_type() != null && activitys.getActivity_status().equals("1") && activitys.getSignup_status().equals("1") && activitys.getActivity_type().equals("3")){
			holder.getView(R.id.img_life_state).setVisibility(View.VISIBLE);
			holder.getView(R.id.img_life_state).setBackgroundResource(R.drawable.myactivity_list_signed);
			holder.getView(R.id.img_payed).setVisibility(View.VISIBLE);
		}else if (activitys.getActivity_type() != null && activitys.getActivity_status().equals("3")){
			holder.getView(R.id.img_life_state).setVisibility(View.VISIBLE);
			holder.getView(R.id.img_life_state).setBackgroundResource(R.drawable.myactivity_list_end);
			holder.getView(R.id.img_payed).setVisibility(View.GONE);
		}

	}
}
