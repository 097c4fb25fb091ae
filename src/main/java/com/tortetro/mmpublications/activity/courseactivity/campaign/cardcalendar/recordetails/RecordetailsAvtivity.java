/*
 * Shows the detail screen for one check-in record, passed in as the Serializable extra "model".
 * The screen has a header, the record's own voice clip, a photo grid, a paged comment list and a
 * like toggle. initViews reads the record first and then binds each part in turn. Audio callbacks
 * tell the record's clip (type 22) from a comment's clip (type 23); they write "songlength" and
 * "songpic" into the matching map and rebind that view. Comment paging shares pageId, totalCount
 * and cmtList between loadComments, loadMoreComments and the adapter.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.recordetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DensityUtil;

import app.checks.AppUtils;

import app.login2.LoginGuard;

import util.Logger;

import ui.grid.spacing.GridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.CardCmtPhotoAdapter;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.trainging.admire.Ask4admireBean;
import com.tortetro.mmpublications.bean.activity.trainging.admire.Ask4admireDelBean;
import com.tortetro.mmpublications.bean.activity.trainging.trainingcommentlist.Ans4TrainingCommentlistBean;
import com.tortetro.mmpublications.bean.activity.trainging.trainingcommentlist.Ask4TrainingCommentlistBean;
import com.tortetro.mmpublications.bean.customerbean.AdapterItem;
import com.tortetro.mmpublications.bean.global.UIBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 打卡记录详情界面
 **/
public class RecordetailsAvtivity extends BaseActivity implements AudioManager.AudioListener{
    public static void start(Context context,AdapterItem adapterItem) {
        Intent i = new Intent(context, RecordetailsAvtivity.class);
        // The item travels as a Serializable extra under "model", which initViews reads back with
        // getSerializableExtra.
        i.putExtra("model",adapterItem);
        context.startActivity(i);
    }
    /**
     * 控件域 照片列表
     */
    public RecyclerView recyclerView;
    public AdapterItem item;
    public CardCmtPhotoAdapter photoAdapter;
    public RecordTwoCmtAdapter cmtAdapter;
    public UIBean uiBean;
    public LinearLayout thumbsLayout;
    public TextView thumbsInfo;
    public TextView talkInfo;
    public int horizontalSpacing = 0;
    public int verticalSpacing = 0;
    /**
     * Passed to the adapter and to setNewData, so the adapter works on this same list. In
     * BaseQuickAdapter, rows appended with addData then also appear here, and the playback
     * callbacks index into it by adapter position.
     */
    public List<AdapterItem> cmtList =new ArrayList<>(5);
    public RecyclerView.ItemDecoration itemDecoration = new GridSpacingItemDecoration(3, verticalSpacing, horizontalSpacing, false);

    public AudioManager audioManager;
    public CommentBanner commentBanner;
    /**
     * When true, the next tap sends a like; when false, it sends a cancel. initThumbs sets it to
     * false when "admiration_status" is "1".
     */
    public boolean canLike= true;

    /**
     * 临时域
     */
    public Context context;
    public int pageId=1;
    /**
     * -1 means no total has been received yet. Every paging check also requires totalCount >= 0,
     * so the end of the list is never assumed before the first page arrives.
     */
    public int totalCount=-1;

    /**
     * 方法功能 切换点赞状态
     */
    public final void toggleLike() {
        //未登录则不处理
        if(!LoginGuard.requireLogin(getThis())){ return; }
        // 点赞按钮
        if(canLike)
        { Ask4admireBean bean=new Ask4admireBean();
            // Likes are keyed by the record's cmtid, the same id used for comment requests.
            bean.setProduct_detail_id(item.get("cmtid"));
            AppUtils.sharedStore.request(getThis(), bean, new INetinfoOnlySuccessListener() {
                @Override
                public void onAfterNet(Response ans, Object tmp) {
                    if (!AppUtils.isResponseSuccess(ans)) {
                        return;
                    }
                    AppUtils.showShortToast("点赞成功");
                    // canLike only flips after a successful response, so a failed request leaves
                    // the toggle and the count unchanged.
                    canLike=false;
                    // The count is parsed from the visible text; an empty label counts as zero,
                    // and Integer.valueOf throws if the label is non-numeric.
                    String thumbText = thumbsInfo.getText().toString();
                    int thumbNum= thumbText.isEmpty() ? 0 : Integer.valueOf(thumbText);
                    thumbsInfo.setText(thumbNum+1+"");}
            });
        }else{  // 取消点赞按钮
          Ask4admireDelBean bean=new Ask4admireDelBean();
            bean.setProduct_detail_id(item.get("cmtid"));
            AppUtils.sharedStore.request(getThis(), bean, new INetinfoOnlySuccessListener() {
                @Override
                public void onAfterNet(Response ans, Object tmp) {
                    if (!AppUtils.isResponseSuccess(ans)) {
                        return;
                    }
                    AppUtils.showShortToast("取消点赞成功");
                    canLike=true;
                    String thumbText = thumbsInfo.getText().toString();
                    int thumbNum= thumbText.isEmpty() ? 0 : Integer.valueOf(thumbText);
                    // Parses the visible count again, so "3" becomes "2". An empty label counts as
                    // 0 and becomes "-1".
                    thumbsInfo.setText(thumbNum-1+"");}
            });
        }
    }



    /**
     * 方法功能 加载第一页评论列表
     */
    public final void loadComments() {
        // The "more" control is shown while the first page loads and is hidden again if no
        // comments come back.
        findViewById(R.id.diss_list_more).setVisibility(View.VISIBLE);
        Ask4TrainingCommentlistBean bean =new Ask4TrainingCommentlistBean();
       bean.setProduct_detail_id(item.get("cmtid"));
        // Resets paging to page 1 each time, so reloading after a new comment is posted restarts
        // the list from the top.
        pageId =1;
        bean.setPage_id(pageId);
        AppUtils.sharedStore.request(getThis(), bean, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response ans, Object tmp) {
        if (!AppUtils.isResponseSuccess(ans)) {
                    return;
                }
        Ans4TrainingCommentlistBean ansbean = (Ans4TrainingCommentlistBean) ans;
        // A null bean, null data or an empty list hides both the list and the "more" control and
        // leaves cmtList unchanged.
        if( ansbean==null || ansbean.getRlt_data()==null || ansbean.getRlt_data().getCommentList()==null || ansbean.getRlt_data().getCommentList().size()<=0)
        {
            findViewById(R.id.ryclist2).setVisibility(View.GONE);
            findViewById(R.id.diss_list_more).setVisibility(View.GONE);
            return;
        }else{
        findViewById(R.id.ryclist2).setVisibility(View.VISIBLE);
        // The total arrives as a string; Integer.valueOf throws if it is not numeric.
        totalCount = Integer.valueOf(ansbean.getRlt_data().getTotal());
        List<AdapterItem> list=cmtAdapter.toAdapterItems(ansbean);
        // Replaces rather than appends, so reloading never duplicates rows.
        cmtList.clear();cmtList.addAll(list);
        cmtAdapter.setNewData(cmtList);
        // For example, 10 rows with a total of 12 keeps "more" visible, while 10 rows with a total
        // of 10 ends loading.
        if(cmtList.size() >= totalCount && totalCount >= 0){
            cmtAdapter.loadMoreEnd();
            findViewById(R.id.diss_list_more).setVisibility(View.GONE);
        }else{
            findViewById(R.id.diss_list_more).setVisibility(View.VISIBLE);
        }
    }
            }});
    }


    public final void loadMoreComments() {
        // Stops before any request once every comment is loaded, such as 12 rows with a total of
        // 12.
        if(cmtList.size()>=totalCount&&totalCount>=0){
            cmtAdapter.loadMoreEnd();
            findViewById(R.id.diss_list_more).setVisibility(View.GONE);
            return;}
        // The next page number is advanced before the request is sent.
        pageId+=1;
        Ask4TrainingCommentlistBean bean= new Ask4TrainingCommentlistBean();
        bean.setProduct_detail_id(item.get("cmtid"));bean.setPage_id(pageId);
        AppUtils.sharedStore.request(getThis(), bean, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response ans, Object tmp) {
                if (!AppUtils.isResponseSuccess(ans)) { return; }
                Ans4TrainingCommentlistBean ansbean = (Ans4TrainingCommentlistBean) ans;
                List<AdapterItem> list=cmtAdapter.toAdapterItems(ansbean);
                // The rows are appended through the adapter; because cmtList is the adapter's
                // list, the size check below already counts them.
                cmtAdapter.addData(list);
                cmtAdapter.loadMoreComplete();
                if(cmtList.size()>=totalCount&&totalCount>=0){
                cmtAdapter.loadMoreEnd();
                findViewById(R.id.diss_list_more).setVisibility(View.GONE);}
            }});

    }

    public final Program createAudioProgram(String link, String cmtId) {
        AppUtils.networkHelper.getTempResPath(context, link, IGxtConstants.TempResType.audio);
        // onProgramPlaying and onProgramPlaybackCompleted compare program.intent.intentype with 22
        // to spot the record's own clip and with 23 to spot a comment's clip. The tag holds the
        // cmtid.
        Program program = new Program(link, 22);
        program.tag = cmtId;
        return program;
    }
    /**
     * Returns the index of the row whose "cmtid" equals the id, or -1 when there is none. Rows
     * without a cmtid, and a null id, never match.
     */
    public final int findCommentPosition(String cmtId) {
        for(int i=0;i<cmtList.size();++i){
            if(cmtId!=null&&cmtId.equals(cmtList.get(i).get("cmtid")))
                return i;
        }
        return -1;
    }
    /**
     * 方法功能: 绑定语音视图交互
     */
    public final void bindVoiceView() {
        // The record's audio URL is stored under the key "lay2". The playback callbacks call this
        // method again so that it redraws the duration and the animation.
        AdapterItem adapterItem=item;
        final LinearLayout lay_allification =(LinearLayout) findViewById(R.id.lay3);
        final String cmtId = adapterItem.valueMap.get("cmtid");
        // Without a non-empty "lay2" value, the whole voice block lay3 is hidden and no click
        // handler is attached.
        if (!adapterItem.valueMap.containsKey("lay2")
                || !AppUtils.isNotEmpty(adapterItem.valueMap.get("lay2"))) {
            lay_allification.setVisibility(View.GONE);
            return;
        }
        final RelativeLayout lay_voiceend = (RelativeLayout) findViewById(R.id.lay_voice);
        ImageView img_voice = (ImageView) findViewById(R.id.img2);
        TextView txt_voice = (TextView) findViewById(R.id.txt5);
        lay_allification.setVisibility(View.VISIBLE);
        lay_allification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String voiceUrl = adapterItem.valueMap.get("lay2");
                Program program = createAudioProgram(voiceUrl,  cmtId);
                audioManager.playProgram(program);
            }
        });
        // "songlength" is only present after onProgramPlaying has stored the player's duration.
        if (adapterItem.get("songlength") != null) {
            setVoiceDuration( adapterItem, Long.valueOf(adapterItem.get("songlength")));
        } else {
            txt_voice.setText("");
            // Here lay_voice's parameters are cast to LinearLayout.LayoutParams, whereas the
            // adapter casts them to RelativeLayout.LayoutParams. The cast follows the parent
            // layout each screen uses.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lay_voiceend.getLayoutParams();
            params.width = DensityUtil.dip2px(context, 80.0F);
            lay_voiceend.setLayoutParams(params);
        }
        //动画图片
        if (adapterItem.get("songpic") != null && adapterItem.get("songpic").equals("1")) {
            img_voice.setBackgroundResource(R.drawable.twolevelradio_anim);
            AnimationDrawable a = (AnimationDrawable) img_voice.getBackground();
            AppUtils.logGxtInfo(a.isRunning() + "");
            a.start();
        } else {
            img_voice.setBackgroundResource(R.drawable.play_wave03);
        }
    }
    /**
     * 方法功能: 初始化照片大图展示
     */
    public final void initPhotos() {
        // The photos come from the record's sublist2; the record id is handed to the photo adapter
        // as well.
        photoAdapter=new CardCmtPhotoAdapter(context,item.sublist2);
        photoAdapter.cmtId=item.get("cmtid");
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3) );
        // 关闭条目刷新时的变化动画
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Removing before adding keeps the decoration from stacking if this method runs more than
        // once.
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(photoAdapter);
        photoAdapter.isFirstOnly(false);
        photoAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        photoAdapter.setPreLoadNumber(9);
        photoAdapter.setNewData(item.sublist2);
    }
    public final void initComments(){

        cmtAdapter=new RecordTwoCmtAdapter(getThis(),cmtList);
        // List 602 is initialised before its RecyclerView is fetched and given the adapter.
        uiBean.list(602).init();
        uiBean.list(602).getRecyclerView().setAdapter(cmtAdapter);
        cmtAdapter.isFirstOnly(false);
        // The player is shared with the adapter before the first page loads, so comment voice bars
        // can play as soon as they appear.
        cmtAdapter.audioManager=audioManager;
        cmtAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        cmtAdapter.setPreLoadNumber(5);
        // Builds the adapter and requests the first page of comments.
        loadComments();
    }


    public final void initThumbs() {
        final LinearLayout lay_talk=(LinearLayout)findViewById(R.id.lay_talk);
        thumbsLayout=(LinearLayout)findViewById(R.id.lay_thumbs);
        lay_talk.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                commentBanner.showCommentInput();
            }
        });
        thumbsInfo=(TextView) findViewById(R.id.info_thumbs);
        talkInfo=(TextView) findViewById(R.id.info_talk);
        if (item.get("info_thumbs") != null) {
            thumbsInfo.setText(item.get("info_thumbs"));
        }
        //已点过赞的，下次点击为取消点赞
        if(item.get("admiration_status")!=null && item.get("admiration_status").equals("1")){
            canLike=false;
        }
        thumbsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // toggleLike reads thumbsInfo, which is assigned above before this listener
                    // can fire.
                    toggleLike();
            }
        });
    }


    /**
     * Copies record fields into the header: "img1" fills the circular avatar, or a placeholder
     * when absent; "txt1", "txt4" and "txt3" fill text views 101, 104 and 103, or blank them;
     * "info_thumbs" fills the like count. View 102 is always hidden.
     */
    public final void bindHeader() {
        AdapterItem adapterItem=item;
        if (adapterItem.get("img1") != null) {
            AppUtils.loadCircleImage(getThis(), uiBean.img(1).getImageView(), adapterItem.get("img1"));
        } else {
            uiBean.img(1).setImageResource(R.drawable.rround_empty_avatar);
        }
        if (adapterItem.get("txt1") != null) {
            uiBean.txt(101).setText(adapterItem.get("txt1"));
        } else {
            uiBean.txt(101).setText("");
        }
        if (adapterItem.get("txt4") != null) {
            uiBean.txt(104).setText(adapterItem.get("txt4"));
        } else {
            uiBean.txt(104).setText("");
        }
        if (adapterItem.get("txt3") != null) {
            uiBean.txt(103).setText(adapterItem.get("txt3"));
        } else {
            uiBean.txt(103).setText("");
        }
        //点赞人数
       if (adapterItem.get("info_thumbs") != null) {
            ((TextView) findViewById(R.id.info_thumbs)).setText(adapterItem.get("info_thumbs"));
        } else {
            ((TextView) findViewById(R.id.info_thumbs)).setText("");
        }
        uiBean.get(102).setVisibility(View.GONE);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_recordtails_layout);
        // The record must be read first, because every binding below reads item.
        item = (AdapterItem) getIntent().getSerializableExtra("model");
        this.uiBean=new UIBean(this);
        // The activity is passed as the listener, so playback events arrive in onProgramPlaying
        // and onProgramPlaybackCompleted.
        audioManager=new AudioManager(this,this);
        context=this;
        commentBanner=(CommentBanner)findViewById(R.id.lay_comment);
        // The banner receives the record's "txt1" and cmtid. A successful comment reloads page 1
        // of the comments, and onRecordClick toggles the like.
        commentBanner.setup(getThis(), item.get("txt1"), item.get("cmtid"),new CommentBanner.CommentListener() {
            @Override
            public void onCommentSuccess() {
                loadComments();
            }
            @Override
            public void onRecordClick() {
                toggleLike();
            }
        });
        commentBanner.showCommentBar();
        horizontalSpacing= AppUtils.networkHelper.dpToPx(context, 18);
        verticalSpacing= AppUtils.networkHelper.dpToPx(context, 18);
        recyclerView= (RecyclerView) findViewById(R.id.ryclist1);
        // The order matters. bindVoiceView and initPhotos need context, uiBean and recyclerView,
        // all set above. initComments creates cmtAdapter before loadComments uses it.
        this.bindHeader();
        this.bindVoiceView();
        this.initPhotos();
        this.initComments();
        this.initThumbs();
        uiBean.get(201).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        findViewById(R.id.diss_list_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 loadMoreComments();
            }
        });
    }
    @Override
    public void handleMessage(Message msg) {

    }
    /**
     * 播放开始回调：记录时长并显示播放动画
     *
     * @param program
     */
    @Override
    public void onProgramPlaying(Program program) {
        // Ignores playback with an empty URL or a type other than 22 or 23.
        if(!isAudioProgramValid(program))
            return;
        if (program.intent.intentype == 22) {
            String audio = item.get("lay2");
            // The stored duration and the "1" flag make bindVoiceView resize the bar and start the
            // animation. For example, 5,000 ms shows 5" and a 70 dp bar.
            if (audio != null && program.url.equals(audio) && program.intent.intentype == 22) {
                long length = audioManager.getDuration();
                item.valueMap.put("songlength", String.valueOf(length));
                item.valueMap.put("songpic", "1");
                bindVoiceView();
            }
        }
        if (program.intent.intentype == 23) {
            // Finds the comment row by the cmtid held in the tag. If the list was reloaded and the
            // row is gone, the event is dropped.
            int position=findCommentPosition(program.tag);
            if (position < 0)
                return;
            long length = audioManager.getDuration();
            (cmtList).get(position).valueMap.put("songlength", String.valueOf(length));
            ((cmtList).get(position)).valueMap.put("songpic", "1");
            // Rebinds just this row, so convert runs again and bindVoice picks up the new keys.
            cmtAdapter.notifyItemChanged(position);
        }
    }
    /**
     * 播放结束回调：停止播放动画
     *
     * @param program
     */
    @Override
    public void onProgramPlaybackCompleted(Program program) {
        if(!isAudioProgramValid(program))
            return;
        if (program.intent.intentype == 22) {
            String audio = item.get("lay2");
            if (audio != null && program.url.equals(audio) && program.intent.intentype == 22) {
                // Only the animation flag is removed; "songlength" stays, so the bar keeps its
                // measured width.
                item.valueMap.remove("songpic");
                bindVoiceView();
            }
        }
        if (program.intent.intentype == 23) {
            int position=findCommentPosition(program.tag);
            if (position < 0)
                return;
            (cmtList).get(position).valueMap.remove("songpic");
            cmtAdapter.notifyItemChanged(position);
        }
    }
    @Override
    public void onProgramPaused(Program program) {
    }
    @Override
    public void onProgramPreparing(Program program) {
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (audioManager != null) {
                // Clears the record-clip type before releasing the player when the screen is
                // destroyed.
                audioManager.clear(22);
                audioManager.release();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        try {
            audioManager.resume();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final boolean isAudioProgramValid(Program program) {
        // Only a non-empty URL with one of this screen's two audio types is accepted.
        if(AppUtils.isNotEmpty(program.url)
                && (program.intent.intentype == 22 || program.intent.intentype == 23))//链接非空且为本界面的音频类型
            return true;
        return false;
    }

    /**
     * Uses the same range, label and width formula as the adapter's setVoiceDuration, but on this
     * screen's own views. For example, 59,999 ms gives 24*59999/60000 = 23, so the bar is 23*10+50
     * = 280 dp.
     */
    public void setVoiceDuration(AdapterItem item, long songlength) {
        try {
            RelativeLayout lay_voiceend = (RelativeLayout) findViewById(R.id.lay_voice);
            TextView txt_duration = (TextView) findViewById(R.id.txt5);
            if (songlength > 0 && songlength < 1000000) {
                int len = (int) songlength / 1000;
                if (len == 0) {
                    len = 1;
                }
                txt_duration.setText(len + "\"");
                int px;
                int wid = 0;
                if (songlength < 60000) {
                    int temp = (int) (24 * songlength);
                    px = (temp / 60000) * 10 + 50;
                } else {
                    px = 290;
                }
                wid = px;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lay_voiceend
                        .getLayoutParams();
                params.width = DensityUtil.dip2px(context, wid);
                lay_voiceend.setLayoutParams(params);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

}
