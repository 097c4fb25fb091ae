/*
 * Renders push message rows with a shared app icon as the avatar, a delete-flag state, title,
 * elapsed time, a shortened message body and an unread dot. The avatar bitmap is made once in the
 * constructor and reused by every row, so binding a row decodes no image.
 */
package com.tortetro.mmpublications.adapter.indexapt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.adapter.base.MyBaseAdapter;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.entity.PushMessageBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.List;

import adapter2.ConvertHolder;

import app.common.ImageUtils;
import app.common.AppCache;

public class MyMsgAdapter extends MyBaseAdapter<PushMessageBean> implements IGxtConstants {
	private LoginBackVo loginModel = AppCache.getLoginInfo();
	private Bitmap bitmap;
	private int resourceId;
	public MyMsgAdapter(Context context, int resourceId, List<PushMessageBean> list) {
		super(context, resourceId, list);
		this.resourceId = resourceId;
		// Decodes the launcher drawable and passes it through ImageUtils.toCircle, once for the
		// whole adapter.
		bitmap = ImageUtils.toCircle(BitmapFactory.decodeResource(ApplicationController.getInstance().getResources(), R.drawable.ic_launcher));
	}
	@Override
	public void setConvert(ConvertHolder holder, PushMessageBean item) {

		((ImageView) holder.getView(R.id.user_icon_message)).setImageBitmap(bitmap);
		//删除标志为0时隐藏,为1时显示未选状态,为2时显示已选状态
		if (item.getDeletestaus() == 0){
			((ImageView) holder.getView(R.id.del_flag)).setVisibility(View.GONE);
		}
		// Values other than 0, 1 and 2 leave the flag view as it was.
		if (item.getDeletestaus() == 1){
			((ImageView) holder.getView(R.id.del_flag)).setVisibility(View.VISIBLE);
			((ImageView) holder.getView(R.id.del_flag)).setImageResource(R.drawable.message_unselected);
		}
		if (item.getDeletestaus() == 2){
			((ImageView) holder.getView(R.id.del_flag)).setVisibility(View.VISIBLE);
			((ImageView) holder.getView(R.id.del_flag)).setImageResource(R.drawable.message_selected);
		}
		holder.setTextValue(R.id.user_title_message, item.getTitle());
		//时间显示
		holder.setTextValue(R.id.time_message, item.getElapsed_time());
		String message;
		// Bodies longer than 35 characters keep their first 35 and gain "..."; a 50-character
		// message becomes 38 characters, while one of exactly 35 is shown unchanged.
		if(item.getMessage().length() > 35){
			message = item.getMessage().substring(0,35) + "...";
		}else{
			message = item.getMessage();
		}
		// Status "0" shows the unreadmsg view; any other value hides it.
		if (item.getStatus().equals("0")){
			holder.getView(R.id.unreadmsg).setVisibility(View.VISIBLE);
		}else {
			holder.getView(R.id.unreadmsg).setVisibility(View.GONE);
		}
		holder.setTextValue(R.id.title_message, message);

	}
}
