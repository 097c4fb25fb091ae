/*
 * Renders reply notification rows with the replier's avatar, name, reply text and elapsed time,
 * plus a delete flag and an unread dot. The lower part shows the original content as a picture, as
 * quoted text, or as a deleted-message notice. The picture takes precedence over text.
 */
package com.tortetro.mmpublications.adapter.indexapt;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import text.StringUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.adapter.base.MyBaseAdapter;
import com.tortetro.mmpublications.entity.PushMessageBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.List;

import adapter2.ConvertHolder;

import app.common.ImageUtils;

public class NoticeMsgAdapter extends MyBaseAdapter<PushMessageBean> implements IGxtConstants {

	public NoticeMsgAdapter(Context context, int resourceId,
							List<PushMessageBean> list) {
		super(context, resourceId, list);
	}
	@Override
	public void setConvert(ConvertHolder holder, PushMessageBean item)  {
        ImageUtils.displayAvatarCopy((ImageView)holder.getView(R.id.img),item.getReplay_customer_photo());
		holder.setTextValue(R.id.text1,item.getReplay_customer_name());
		holder.setTextValue(R.id.text2,item.getExtend_message());
		holder.setTextValue(R.id.text3,item.getElapsed_time());
		// The deleted branch below gives text2 another color, so the normal color is set again on
		// every bind before the branches run.
		int normalColor = Color.parseColor("#000000");
		((TextView)holder.getView(R.id.text2)).setTextColor(normalColor);

		//删除标志为0时隐藏,为1时显示未选状态,为2时显示已选状态
		if (item.getDeletestaus() == 0){
			((ImageView) holder.getView(R.id.del_flag)).setVisibility(View.GONE);
		}
		if (item.getDeletestaus() == 1){
			((ImageView) holder.getView(R.id.del_flag)).setVisibility(View.VISIBLE);
			((ImageView) holder.getView(R.id.del_flag)).setImageResource(R.drawable.message_unselected);
		}
		if (item.getDeletestaus() == 2){
			((ImageView) holder.getView(R.id.del_flag)).setVisibility(View.VISIBLE);
			((ImageView) holder.getView(R.id.del_flag)).setImageResource(R.drawable.message_selected);
		}
		if (item.getStatus().equals("0")){
			holder.getView(R.id.unreadmsg).setVisibility(View.VISIBLE);
		}else {
			holder.getView(R.id.unreadmsg).setVisibility(View.GONE);
		}
		//如果原始消息为图片,则清除文字
        if (StringUtils.hasText(item.getExtend_origin_photo())){
            // A picture original hides text4 and loads img2 from the photo URL; text1 and text3
            // are made visible again because the deleted branch hides them.
            holder.getView(R.id.text4).setVisibility(View.GONE);
            holder.getView(R.id.img2).setVisibility(View.VISIBLE);
			holder.getView(R.id.text1).setVisibility(View.VISIBLE);
			holder.getView(R.id.text3).setVisibility(View.VISIBLE);
			holder.setImageUrl(R.id.img2, item.getExtend_origin_photo());
		}else if (StringUtils.hasText(item.getExtend_origin_message())){
			//如果原始评论不为空,显示原始消息
			holder.getView(R.id.text4).setVisibility(View.VISIBLE);
			holder.getView(R.id.img2).setVisibility(View.GONE);
			holder.getView(R.id.text1).setVisibility(View.VISIBLE);
			holder.getView(R.id.text3).setVisibility(View.VISIBLE);
			holder.setTextValue(R.id.text4,item.getExtend_origin_message());
		}else {
			// With neither original present the row is shown as deleted. text1 becomes INVISIBLE,
			// so it keeps its space, while text3 is GONE. The reply text set into text2 above is
			// replaced by the notice, so this branch must run after that earlier setTextValue.
			holder.getView(R.id.text4).setVisibility(View.GONE);
			holder.getView(R.id.text1).setVisibility(View.INVISIBLE);
			holder.getView(R.id.text3).setVisibility(View.GONE);
			holder.getView(R.id.img2).setVisibility(View.GONE);
			int deletedColor = Color.parseColor("#8d8d8d");
			((TextView)holder.getView(R.id.text2)).setText("该条消息已被删除");
			((TextView)holder.getView(R.id.text2)).setTextColor(deletedColor);
			holder.setTextValue(R.id.text4,"该条消息已被删除");
		}




	  
	}



}
