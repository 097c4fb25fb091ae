/*
 * Renders the comment rows for one check-in record. Each AdapterItem is shown either as a text
 * comment, when it has a "txtcmt" value, or as a voice reply. toAdapterItems turns a comment-list
 * response into these items, filling the keys "txtcmt", "author", "audiourl" and "cmtid". Tapping
 * a voice bar builds a Program tagged with the row's cmtid and hands it to audioManager, which the
 * owner must assign before any tap. The "songlength" and "songpic" keys are written into the item
 * maps from outside; they drive the bar width, the duration label and the playing animation on the
 * next bind.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.recordetails;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.DensityUtil;

import app.checks.AppUtils;

import util.Logger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.activity.trainging.trainingcommentlist.Ans4TrainingCommentlistBean;
import com.tortetro.mmpublications.bean.activity.trainging.trainingcommentlist.TrainingCommentListItemBean;
import com.tortetro.mmpublications.bean.customerbean.AdapterItem;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 网络请求返回的评论的适配器类
 **/
public class RecordTwoCmtAdapter extends BaseQuickAdapter<AdapterItem, BaseViewHolder> implements IGxtConstants{
    /**
     * 临时域 上下文
     */
    public Context context;
    /**
     * Not set by the constructor. The owner must assign it before a voice bar is tapped, because
     * the click handler calls it directly.
     */
    public AudioManager audioManager;

    public RecordTwoCmtAdapter(Context context, List<AdapterItem> data) {
        // The single item layout holds both a text section (lay1) and a voice section (lay2).
        // Every bind shows one section and hides the other.
        super(R.layout.item_twolevelcmt, data);
        this.context= context;
    }
    /**
     * 根据item数据渲染item：有文字的显示文字评论，否则显示语音评论
     * @param helper
     * @param item
     */
    @Override
    public void convert(BaseViewHolder helper, AdapterItem item) {
        try {
            // A row with a "txtcmt" value is drawn as text even if it also has audio. For example,
            // a row holding only "author" and "audiourl" is drawn as a voice reply.
            if(item.get("txtcmt")!=null){
                this.bindCommentLayout(helper, item);
            }else{
                this.bindReplyLayout(helper, item);
            }
        } catch (Exception e) {
            // A bad row, such as a non-numeric "songlength", is logged here instead of crashing
            // the list; that row may be left half bound.
            AppUtils.logException(e);
        }
    }

    /**
     * 方法功能 创建播放的音频
     * @param link
     * @param cmtId
     */
    public final Program createAudioProgram(String link, String cmtId) {
        AppUtils.networkHelper.getTempResPath(context, link, TempResType.audio);
        // The tag carries the comment id so that playback callbacks can find the matching row
        // again by its cmtid.
        Program program = new Program(link, 23);
        program.tag = cmtId;
        return program;
    }

    public final void bindVoice(BaseViewHolder helper, AdapterItem item) {
        RelativeLayout lay_voice = (RelativeLayout) helper.getView(R.id.lay_voice);
        String cmtId = item.valueMap.get("cmtid");
        // Without a non-empty "audiourl", the voice bar is hidden and nothing else is bound for
        // voice.
        if (!item.valueMap.containsKey("audiourl")
                || !AppUtils.isNotEmpty(item.valueMap.get("audiourl"))) {
            lay_voice.setVisibility(View.GONE);
            return;
        }
        final RelativeLayout lay_voiceend = (RelativeLayout) helper.getView(R.id.lay_voice);
        ImageView img_voice = (ImageView) helper.getView(R.id.img2);
        TextView txt_voice = (TextView) helper.getView(R.id.txt5);
        lay_voice.setVisibility(View.VISIBLE);
        lay_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read from the item when the bar is tapped, not when the row is bound.
                String voiceUrl = item.valueMap.get("audiourl");
                Program program = createAudioProgram(voiceUrl,  cmtId);
                audioManager.playProgram(program);
            }
        });
        // "songlength" is parsed with Long.valueOf, so a non-numeric value throws here and is
        // caught in convert.
        if (item.get("songlength") != null) {
            setVoiceDuration(helper, item, Long.valueOf(item.get("songlength")));
        } else {
            txt_voice.setText("");
            // When no duration is known yet, the label is blanked and the bar gets a fixed width
            // of 80 dp.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lay_voiceend.getLayoutParams();
            params.width = DensityUtil.dip2px(context, 80.0F);
            lay_voiceend.setLayoutParams(params);
        }
        //动画图片
        if (item.get("songpic") != null && item.get("songpic").equals("1")) {
            img_voice.setBackgroundResource(R.drawable.twolevelradio_anim);
            AnimationDrawable a = (AnimationDrawable) img_voice.getBackground();
            AppUtils.logGxtInfo(a.isRunning() + "");
            a.start();
        } else {
            img_voice.setBackgroundResource(R.drawable.play_wave03);
        }
    }
    @Override
    public void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
        // 前几项依次延迟开始动画
        if (index < 5) {
            anim.setStartDelay(index * 30);
        }
    }

    //评论者循环
    public final void bindReplyLayout(BaseViewHolder helper, AdapterItem item) {
        helper.getView(R.id.lay2).setVisibility(View.VISIBLE);
        helper.getView(R.id.lay1).setVisibility(View.GONE);
        if(item.get("author")!=null){
            ((TextView) helper.getView(R.id.txt3)).setText(item.get("author") + " : ");}else{
            ((TextView) helper.getView(R.id.txt3)).setText("");
        }
        // The author prefix is set first; the voice bar then decides by itself whether it is
        // visible.
        bindVoice(helper, item);
    }

    //评论内容循环
    public final void bindCommentLayout(BaseViewHolder helper, AdapterItem item) {
        helper.getView(R.id.lay2).setVisibility(View.GONE);
        helper.getView(R.id.lay1).setVisibility(View.VISIBLE);
        if(item.get("author")!=null){
        ((TextView) helper.getView(R.id.txt1)).setText(item.get("author") + " : ");}else{
            ((TextView) helper.getView(R.id.txt1)).setText("");
        }
        if(item.get("txtcmt")!=null){
        ((TextView) helper.getView(R.id.txt2)).setText(item.get("txtcmt"));}else{
            ((TextView) helper.getView(R.id.txt2)).setText("");
        }
    }

    /**
     * 方法功能：根据语音时长设置时长文字和语音条宽度
     * @param helper
     * @param item
     * @param songlength
     */
    public void setVoiceDuration(BaseViewHolder helper, AdapterItem item,
                                 long songlength) {
        try {
            RelativeLayout lay_voiceend = (RelativeLayout) helper.getView(R.id.lay_voice);
            TextView txt_duration = (TextView) helper
                    .getView(R.id.txt5);
            // Only durations above 0 and below 1,000,000 ms are applied. Outside that range the
            // label and width keep whatever the recycled view already held.
            if (songlength > 0 && songlength < 1000000) {
                // Whole seconds are truncated, with a floor of 1, so 400 ms shows 1" and 5,900 ms
                // shows 5".
                int len = (int) songlength / 1000;
                if (len == 0) {
                    len = 1;
                }
                txt_duration.setText(len + "\"");
                int px;
                int wid = 0;
                // Clips under 60 s scale from 50 to 280 dp in steps of 10. For example, 30,000 ms
                // gives 24*30000/60000 = 12, so 12*10+50 = 170 dp. Any longer clip gets 290 dp.
                if (songlength < 60000) {
                    int temp = (int) (24 * songlength);
                    px = (temp / 60000) * 10 + 50;
                } else {
                    px = 290;
                }
                wid = px;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lay_voiceend
                        .getLayoutParams();
                params.width = DensityUtil.dip2px(context, wid);
                lay_voiceend.setLayoutParams(params);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    /**
     * Returns an empty list for a null bean, null data or a null comment list. Each comment
     * becomes one item, and a key is only set when its value is non-empty. No duration is set
     * here.
     */
    public List<AdapterItem> toAdapterItems(Ans4TrainingCommentlistBean ansbean) {
        List<AdapterItem> items = new ArrayList<>();
        if(ansbean!=null && ansbean.getRlt_data()!=null){
            if(ansbean.getRlt_data().getCommentList()!=null){
                for(int i=0;i<ansbean.getRlt_data().getCommentList().size();i++){
                    TrainingCommentListItemBean trainingCommentListItemBean=ansbean.getRlt_data().getCommentList().get(i);
                    AdapterItem adapterItem = new AdapterItem();
                    if (AppUtils.isNotEmpty(trainingCommentListItemBean.getComment())) {
                        adapterItem.valueMap.put("txtcmt", trainingCommentListItemBean.getComment());
                    }
                    if (AppUtils.isNotEmpty(trainingCommentListItemBean.getCustomer_name())) {
                        adapterItem.valueMap.put("author", trainingCommentListItemBean.getCustomer_name());
                    }
                    if (AppUtils.isNotEmpty(trainingCommentListItemBean.getComment_voice())) {
                        adapterItem.valueMap.put("audiourl", trainingCommentListItemBean.getComment_voice());
                    }
                    if (AppUtils.isNotEmpty(trainingCommentListItemBean.getComment_id())) {
                        adapterItem.valueMap.put("cmtid", trainingCommentListItemBean.getComment_id());
                    }
                       // An item is added even when every field was empty. Such an item has no
                       // "txtcmt", so it is drawn as a voice row with its bar hidden.
                       items.add(adapterItem);
                }
            }
        }
        return items;
    }
}
