/*
 * Binds each Stepmodelinfo in a question list to a row with an audio icon and a text layout. The
 * icon's image follows the item's playingimg state, and the item's qaselectindex chooses between a
 * collapsed and an expanded text layout. Tapping the icon queues the item's audio on
 * jjAudioManager, tagged with the item's model id and the shared title_model_id. setConvert uses
 * jjAudioManager, qaFragmentCustomDoer and title_model_id without assigning them, so the owner
 * must set these public fields before rows are bound. updateView lets a caller rebind one visible
 * row in place.
 */
package com.tortetro.mmpublications.activity.courseactivity.qa.fragment.listfragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import text.StringUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.adapter.base.MyBaseAdapter;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import java.util.List;

import course.qa.QaAnswerDoer;

import util.Logger;

import adapter2.ConvertHolder;

public class FragmentQAListAdapter extends MyBaseAdapter<Stepmodelinfo> implements IGxtConstants {

	public AudioManager jjAudioManager;// 播音控制类
	public QaAnswerDoer qaFragmentCustomDoer;
	public int selectIndex = -1;
	public Handler handler;
	public Context mContext;
	public String title_model_id;//传给子题处理用的，有的时候需要

	public FragmentQAListAdapter(Context context, int mLayoutId,
								 List<Stepmodelinfo> lists) {
		super(context, mLayoutId, lists);
		mContext = context;

	}

	/**
	 * Linear scan that returns the first position whose model id equals modelid, or -1 when none
	 * matches. With duplicate ids, the earliest one wins.
	 */
	public int getIndexByid(String modelid) {
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getModel_id().equals(modelid))
				return i;
		}
		return -1;
	}

	/**
	 * Posts a message with what set to type and arg1 set to where; handler must be assigned by the
	 * owner before this is called.
	 */
	public void sendMsg(int type, int where) {
		Message message = new Message();
		message.what = type;
		message.arg1 = where;
		handler.sendMessage(message);
	}


	/**
	 * Rebinds a single row without a full refresh by reusing the ConvertHolder stored in the
	 * view's tag. A null view, such as a row not on screen, is ignored, and any failure, such as
	 * an out-of-range index, is only logged.
	 */
	public void updateView(View view, int itemIndex) {
		if (view == null)
			return;
		try {
			this.setConvert((ConvertHolder) view.getTag(),
					getList().get(itemIndex));
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	@Override
	public void setConvert(final ConvertHolder viewHolder, final Stepmodelinfo stepModel) {
		if (StringUtils.isEmpty(stepModel.getModel_audio())) {
			viewHolder.getView(R.id.img).setVisibility(View.GONE);
		} else {
			viewHolder.getView(R.id.img).setVisibility(View.VISIBLE);
			viewHolder.getView(R.id.img).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Program program = new Program(stepModel.getModel_audio(), 15);
					// Puts the item straight into state 3, so the next bind shows qa_listen_3 for
					// it.
					stepModel.getCustomModelInfoBean().playingimg = 3;
					program.modelId = stepModel.getModel_id();
					program.titleModelId = title_model_id;
					jjAudioManager.queueProgram(program);
				}
			});
			// Values 1 to 4 pick qa_listen_1 to qa_listen_4; any other value leaves whatever image
			// the recycled view already showed.
			int playingimg = stepModel.getCustomModelInfoBean().playingimg;
			switch (playingimg) {
				case 1:
					((ImageView) viewHolder.getView(R.id.img)).setImageResource(R.drawable.qa_listen_1);
					break;
				case 2:
					((ImageView) viewHolder.getView(R.id.img)).setImageResource(R.drawable.qa_listen_2);
					break;
				case 3:
					((ImageView) viewHolder.getView(R.id.img)).setImageResource(R.drawable.qa_listen_3);
					break;
				case 4:
					((ImageView) viewHolder.getView(R.id.img)).setImageResource(R.drawable.qa_listen_4);
					break;
			}
		}

		// Minus one means nothing is chosen for this item, so the short layout is shown and
		// submitAnswer is called with title_model_id on every such bind.
		if(stepModel.getCustomModelInfoBean().qaselectindex == -1) {
			viewHolder.getView(R.id.lay_more).setVisibility(View.GONE);
			viewHolder.getView(R.id.lay_less).setVisibility(View.VISIBLE);
			((TextView) viewHolder.getView(R.id.txt_less)).setText(stepModel.getModel_text());
			//设置未选中的
			qaFragmentCustomDoer.submitAnswer(title_model_id);
		}else{
			viewHolder.getView(R.id.lay_less).setVisibility(View.GONE);
			viewHolder.getView(R.id.lay_more).setVisibility(View.VISIBLE);
			((TextView) viewHolder.getView(R.id.txt_more)).setText(stepModel.getModel_text());
		}

	}

}
