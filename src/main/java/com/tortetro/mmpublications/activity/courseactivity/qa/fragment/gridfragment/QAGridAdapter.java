/*
 * Fills grid cells for question-answer step models: each cell gets a picture with a placeholder, a
 * play button shown only when the model has audio, and a selection overlay. Tapping play queues
 * the audio on the shared AudioManager and sets the item's listening frame to 3. updateView
 * rebinds one cell in place through the holder kept in its tag. The audio manager, title model id
 * and answer doer are public fields the owner must set before cells are bound or tapped.
 */
package com.tortetro.mmpublications.activity.courseactivity.qa.fragment.gridfragment;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import text.StringUtils;

import com.bumptech.glide.Glide;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.adapter.base.MyBaseAdapter;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import java.util.List;

import course.qa.QaAnswerDoer;

import adapter2.ConvertHolder;

import com.bumptech.glide.RequestBuilder;

import util.Logger;

/**
 * 问答题的gridview adapter
 */
public class QAGridAdapter extends MyBaseAdapter<Stepmodelinfo> implements IGxtConstants {
    public Context mContext;
    public int selectIndex = -1;
    public Handler handler;
    public String title_model_id;
    public AudioManager jjAudioManager;

    public QAGridAdapter(Context context, int mLayoutId, List<Stepmodelinfo> mDatas) {
        super(context, mLayoutId, mDatas);
        mContext = context;
    }

    /**
     * Linear scan that returns the first position whose model id equals the argument, or -1 when
     * none matches; an item with a null model id throws.
     */
    public int getIndexByid(String model_id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getModel_id().equals(model_id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A null view returns at once; any failure, such as a position past the list or a view without
     * a holder tag, is logged and swallowed.
     */
    public void updateView(View convertView,final int position) {
        if (null == convertView)
            return;

        try {
            final Stepmodelinfo item = getList().get(position);
            final ConvertHolder customHolder = (ConvertHolder) convertView.getTag();


            setConvert(customHolder,item);
        } catch (Exception ex) {
            Logger.logException(ex);
        }

    }


    @Override
    public void setConvert(ConvertHolder holder, final Stepmodelinfo item) {

        if (StringUtils.isEmpty(item.getModel_audio())){
            //无声音
            holder.getView(R.id.play).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.play).setVisibility(View.VISIBLE);
            // Runs at tap time with the item captured here, so it uses the title model id current
            // then; the playingimg value of 3 shows only on the next bind.
            holder.getView(R.id.play).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Program program = new Program(item.getModel_audio(),15);
                    item.getCustomModelInfoBean().playingimg = 3;
                    program.modelId = item.getModel_id();
                    program.titleModelId = title_model_id;
                    jjAudioManager.queueProgram(program);
                }
            });
            // Values 1 to 4 pick a listening frame; any other value leaves the image that was
            // already there.
            switch (item.getCustomModelInfoBean().playingimg) {
                case 1:
                    ((ImageView)holder.getView(R.id.play)).setImageResource(R.drawable.qa_listen_1);
                    break;
                case 2:
                    ((ImageView)holder.getView(R.id.play)).setImageResource(R.drawable.qa_listen_2);
                    break;
                case 3:
                    ((ImageView)holder.getView(R.id.play)).setImageResource(R.drawable.qa_listen_3);
                    break;
                case 4:
                    ((ImageView)holder.getView(R.id.play)).setImageResource(R.drawable.qa_listen_4);
                    break;
            }
        }

        RequestBuilder<?> builder = Glide.with(mContext).load(item.getModel_pic()).placeholder(R.drawable.empaybanner_bg);
        builder.into((ImageView) holder.getView(R.id.img));

        // -1 marks the cell as unselected; every bind of a selected cell calls submitAnswer again.
        if (item.getCustomModelInfoBean().qaselectindex == -1){
            holder.getView(R.id.lay_select).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.lay_select).setVisibility(View.VISIBLE);
            qaFragmentCustomDoer.submitAnswer(title_model_id);
        }
    }
    public QaAnswerDoer qaFragmentCustomDoer;
}
