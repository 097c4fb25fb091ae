/*
 * Shows one comment in full with its paged replies, and lets the user reply by text or recorded
 * voice and send a like. The launching Intent supplies the comment id, author, time, like status
 * and a JSON body, which initHeaderViews draws as a list header above the replies. The presenter
 * fetches pages and the view callbacks fill the adapter; pageIndex is the shared cursor, reset to
 * 1 by refresh and raised by load-more. One AudioManager and one PendingBtnHandler are shared by
 * the header's audio button and the adapter, so the playback callbacks can update whichever button
 * started. onCreate must call readIntentExtras before initHeaderViews, because the header reads
 * the fields that readIntentExtras sets.
 */
package com.tortetro.mmpublications.activity.home.classmanage.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.helpers.CountUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.common.ui.ImageViewActivity;
import com.tortetro.mmpublications.activity.courseactivity.homeworkvideo.VideoPlayActivity;
import com.tortetro.mmpublications.activity.home.classmanage.adapter.CommentAdapter;
import com.tortetro.mmpublications.activity.home.classmanage.customer.CommentInputView;
import com.tortetro.mmpublications.activity.wiki.custom.WikiRadioBtn;
import com.tortetro.mmpublications.bean.activity.trainging.trainingcommentlist.TrainingCommentListItemBean;
import com.tortetro.mmpublications.bean.activity.trainging.trainingcommentlist.TrainingCommentListRltDataBean;
import com.tortetro.mmpublications.bean.wiki.CreateQuestionOrReplyUploadBean;
import com.tortetro.mmpublications.bean.wiki.QuestionOrReplyUploadInfo;
import com.tortetro.mmpublications.common.MvpBaseActivity;
import com.tortetro.mmpublications.customer.ExpandableTextView;
import com.tortetro.mmpublications.customer.RoundImageView;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import app.ui.ToastUtil;

import app.imagecache.ImageCache;
import app.classmanage.CommentPresenter;
import app.classview.TrainingCommentView;
import ui.dialog3.GifDialog;
import app.common.StoragePaths;

import java.io.File;
import java.util.List;

public class TaskCompleteDetailActivity extends MvpBaseActivity<CommentPresenter, TrainingCommentView>
        implements TrainingCommentView, AudioManager.AudioListener, BaseQuickAdapter.RequestLoadMoreListener,
        CommentInputView.CommentListener,
        SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.view)
    public View view;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.input_view)
    public CommentInputView inputView;
    /**
     * The "id" extra, passed with every presenter call as the comment whose replies are listed,
     * liked or answered.
     */
    public String commentId;
    public CommentAdapter commentAdapter;
    /**
     * Total reply count taken from each page response; onLoadMoreRequested stops paging once the
     * adapter holds this many items.
     */
    public int totalCount;
    /**
     * One-based page cursor. Values above 1 make showComments append rather than replace, and make
     * showCommentError fail the load-more footer.
     */
    public int pageIndex = 1;
    /**
     * Raw JSON body of the comment, parsed in initHeaderViews; if parsing or header setup throws,
     * this text is shown unparsed as the content.
     */
    public String headerInfo;


    //头部控件
    public RoundImageView userAvatar;
    public TextView userNameView;
    public TextView timeView;
    public ExpandableTextView contentView;
    public String userPhoto;
    public String userName;
    public String commentTime;
    public RelativeLayout videoLayout;
    public RoundImageView videoThumb;
    public RoundImageView imageThumb;

    public WikiRadioBtn audioBtn;

    /**
     * "1" shows the input as liked and "0" as not liked; the value is sent unchanged to
     * presenter.likeComment and updated by the presenter callbacks.
     */
    public String likeStatus;
    /**
     * Time in milliseconds of the last accepted like click, used for the 3000 ms throttle in
     * onLikeClick.
     */
    public long lastClickTime=0;
    public TextView emptyView;

    //音频相关
    public AudioManager audioManager;
    /**
     * Audio button last reported as started through handler; it stays null until the first
     * MSG_BTN_STARTED message, and until then the playback callbacks do nothing.
     */
    public WikiRadioBtn pendingBtn;
    public PendingBtnHandler handler;

    /**
     * Receives MSG_BTN_STARTED messages whose arg1 is a view id and resolves that id in the
     * activity's views; findViewById yields null if the view is not found, which leaves the
     * playback callbacks inert.
     */
    public class PendingBtnHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == WikiRadioBtn.MSG_BTN_STARTED) {
                int resId = message.arg1;
                pendingBtn = findViewById(resId);
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_complete_detail);
        ButterKnife.bind(this);
        // Created before initHeaderViews, which hands this same manager to the header audio button
        // and to the adapter.
        audioManager=new AudioManager(this,this);
        // Must exist before initHeaderViews passes it to audioBtn and to commentAdapter.
        handler = new PendingBtnHandler();
        readIntentExtras();
        initHeaderViews();
        initInputView();
    }

    @Override
    public CommentPresenter createPresenter() {
        return new CommentPresenter();
    }

    /**
     * Clears the input box and reloads from page 1, so the reloaded first page replaces every page
     * loaded so far.
     */
    @Override
    public void showCommentEmpty() {
        inputView.clearInput();
        pageIndex=1;
        loadComments();
    }

    @Override
    public void showCommentError(String msg) {
        setRefreshingState(false);
        // Only pages after the first come from load-more, so only then is the adapter's load-more
        // footer put in its failed state.
        if(pageIndex>1){
            commentAdapter.loadMoreFail();
        }
        if(TextUtils.isEmpty(msg)){

            showToast(getString(R.string.net_error));
        }else{
            showToast(msg);
        }
    }

    @Override
    public void showCommentStart() {
        inputView.setLike(false);
        likeStatus="0";
    }

    @Override
    public void showComments(TrainingCommentListRltDataBean bean) {
        setRefreshingState(false);
        if(bean!=null){
            totalCount= CountUtils.parseIntOrZero(bean.getTotal());
            List<TrainingCommentListItemBean> beanList=bean.getCommentList();
            if(beanList!=null){
                emptyView.setVisibility(View.GONE);
                if(pageIndex<=1){
                    commentAdapter.setNewData(beanList);
                }else{
                    commentAdapter.addData(beanList);
                    commentAdapter.loadMoreComplete();
                }
            }else{
                if(pageIndex<=1){
                    commentAdapter.setNewData(null);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        }else{
            if(pageIndex<=1){
                commentAdapter.setNewData(null);
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void hideCommentLoading() {
        // A freshly built fragment is not yet added, so the dialog is shown every time this runs;
        // the like is then marked locally as on.
        GifDialog gifDialog=new GifDialog();
        if(!gifDialog.isAdded()){
            gifDialog.show(getSupportFragmentManager(),gifDialog.getTag());
        }
        inputView.setLike(true);
        likeStatus="1";
    }

    @Override
    public void onProgramPreparing(Program program) {

    }

    @Override
    public void onProgramPlaybackCompleted(Program program) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared audio and drops every pending handler message, so no queued message
        // reaches the destroyed activity.
        audioManager.release(4);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onProgramPlaying(Program program) {

        if (pendingBtn == null) {
            return;
        }
        pendingBtn.showPlaying();

    }

    @Override
    public void onProgramPaused(Program program) {
        if (pendingBtn == null) {
            return;
        }
        // Syncs the button with the manager's current state before drawing it as stopped.
        pendingBtn.updateState(audioManager
                .getState());
        pendingBtn.showStopped();
    }

    @Override
    public void onLoadMoreRequested() {
        // The binding's unbind sets rv to null, and postDelayed needs a live view.
        if (rv == null) {
            return;
        }

        rv.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: 20 replies loaded of totalCount 20 ends load-more; 10 loaded of 25
                // raises pageIndex to 2 and fetches that page.
                if (commentAdapter.getData().size() >= totalCount && totalCount >= 0 ) {

                    commentAdapter.loadMoreEnd(true);

                } else {

                    pageIndex++;
                    loadComments();
                }
            }

        }, 5);

    }

    @Override
    public void onRefresh() {
        // Shows the spinner and restarts at page 1; showComments or showCommentError turns the
        // spinner off.
        setRefreshingState(true);
        pageIndex=1;
        loadComments();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback follows visibility: paused in onPause, resumed here.
        audioManager.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        audioManager.pause();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, the keyboard is hidden when the focused view is an EditText and the
        // touch lands outside it. The event is still dispatched, so the tap also reaches its
        // target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEdit(v, ev)) { //判断是否需要隐藏
                hideSoftInput();
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void onLikeClick() {
        // Example: last accepted click at 10,000 ms, so a click at 12,500 is rejected with a toast
        // and one at 13,000 is sent.
        long currentTime = System.currentTimeMillis();
        if(currentTime-lastClickTime<3000){
            ToastUtil.showToast(this,getString(R.string.frequent_operation));
            return;
        }
        // Only accepted clicks reset the timer, so rejected taps do not extend the wait.
        lastClickTime=currentTime;
        presenter.likeComment(commentId,likeStatus);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }


    public final void readIntentExtras(){

        // Any extra that is missing stays null. An empty headerInfo falls to the parsing below in
        // initHeaderViews.
        if(getIntent()!=null){
            headerInfo=getIntent().getStringExtra("headerInfo");
            commentId=getIntent().getStringExtra("id");
            likeStatus=getIntent().getStringExtra("likeStatus");
            userPhoto=getIntent().getStringExtra("userPhoto");
            userName=getIntent().getStringExtra("userName");
            commentTime=getIntent().getStringExtra("time");
        }

        // pageIndex is still 1 at this point, so this requests the first page of replies.
        loadComments();
    }


    /**
     * Builds the header and then sets up refresh and the reply list. For each of text, image,
     * audio and video, the first non-empty value across the body entries wins. Example: entries
     * {txt "hi"} and {txt "x", image "a.jpg"} give content "hi" and image "a.jpg". A throw inside
     * the try, including a null data list, shows headerInfo as plain text. The refresh and list
     * setup after the catch still runs.
     */
    public final void initHeaderViews(){
        tvTitle.setText(getString(R.string.comment_detail));
        View header=View.inflate(this, R.layout.layout_task_complete_detail,null);
        userAvatar=header.findViewById(R.id.iv);
        userNameView=header.findViewById(R.id.tv_user_name);
        timeView=header.findViewById(R.id.tv_time);
        contentView=header.findViewById(R.id.expand_text_view);
        videoLayout=header.findViewById(R.id.rl_video);
        videoThumb=header.findViewById(R.id.iv_video);
        imageThumb=header.findViewById(R.id.iv_image);
        audioBtn=header.findViewById(R.id.radio_btn);
        emptyView=header.findViewById(R.id.tv_empty);

        userNameView.setText(userName);
        timeView.setText(commentTime);
        if(!TextUtils.isEmpty(userPhoto)){

            AppUtils.loadImageWithDefaults(this,userAvatar,userPhoto,-1);
        }else{

            userAvatar.setImageResource(R.drawable.default_glide_circle);
        }
        inputView.setActivity(this);
        // Only the exact extra "1" counts as liked; a null or any other value shows as not liked.
        inputView.setLike("1".equals(likeStatus));
        try {

            // Gson returns null for a null string, and in that case the body views keep their
            // layout defaults.
            CreateQuestionOrReplyUploadBean headerBean=new Gson().fromJson(headerInfo,CreateQuestionOrReplyUploadBean.class);
            if(headerBean!=null){
                List<QuestionOrReplyUploadInfo> infoList=headerBean.getData();
                String content="";
                String image="";
                String audio="";
                String video="";
                for(int i=0;i<infoList.size();i++){
                    QuestionOrReplyUploadInfo info=infoList.get(i);
                    if(info!=null){
                        if(TextUtils.isEmpty(content)){
                            content=info.getTxt();
                        }
                        if(TextUtils.isEmpty(image)){
                            image=info.getImage();
                        }
                        if(TextUtils.isEmpty(audio)){
                            audio=info.getAudio();
                        }
                        if(TextUtils.isEmpty(video)){
                            video=info.getVideo();
                        }
                    }
                }
                if(!TextUtils.isEmpty(content)){
                    contentView.setText(content);
                }else{
                    contentView.setText("");
                }
                if(!TextUtils.isEmpty(image)){
                    imageThumb.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(image)){

                        AppUtils.loadImageWithDefaults(this,imageThumb,image,-1);
                    }else{

                        imageThumb.setImageResource(R.drawable.default_glide_circle);
                    }

                    // Copied into a final local so the anonymous click listener can capture it.
                    final String imageUrl=image;
                    imageThumb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent i = new Intent(TaskCompleteDetailActivity.this, ImageViewActivity.class);
                            i.putExtra("IMAGE_URL", imageUrl);
                            startActivity(i);
                        }
                    });
                }else{
                    imageThumb.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(video)){
                    videoLayout.setVisibility(View.VISIBLE);
                    videoThumb.setTag(video);
                    ImageCache imageCache = new ImageCache(this);
                    imageCache.display(video, videoThumb);

                    final String videoUrl=video;
                    videoLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(TaskCompleteDetailActivity.this, VideoPlayActivity.class);
                            intent.putExtra("videoPath", videoUrl);
                            intent.putExtra("onlyPlay", true);
                            startActivity(intent);
                        }
                    });

                }else{
                    videoLayout.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(audio)){
                    audioBtn.setVisibility(View.VISIBLE);
                    // Given the same handler and manager as the adapter rows, so playback started
                    // here also goes through PendingBtnHandler.
                    audioBtn.setAudio(audio, handler, audioManager);
                }else{
                    audioBtn.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            contentView.setText(headerInfo);
        }



        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);

        rv.setLayoutManager(new LinearLayoutManager(this));
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rv.getItemAnimator();
        // Turns off RecyclerView change animations so updated rows do not cross-fade.
        itemAnimator.setSupportsChangeAnimations(false);

        commentAdapter =new CommentAdapter(this,audioManager);
        // Shares the handler so reply rows report their started audio button the same way the
        // header does.
        commentAdapter.handler = handler;
        commentAdapter.isFirstOnly(false);
        commentAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        commentAdapter.setPreLoadNumber(10);
        // The header (author, body, emptyView) is the adapter's header view, so it scrolls with
        // the replies and stays present when the list is empty.
        commentAdapter.addHeaderView(header);
        rv.setAdapter(commentAdapter);
        // Registered after setAdapter, together with rv, which is the list that load-more watches.
        commentAdapter.setOnLoadMoreListener(this, rv);
    }

    public final void initInputView(){

        inputView.setListener(this);
    }

    public final void loadComments(){

        presenter.loadCommentList(pageIndex,commentId);
    }

    @Override
    public void comment(String commentContent) {

        // Text reply: no file is attached.
        presenter.addComment(commentContent,commentId,null);
    }

    @Override
    public void onVoiceSaved(String path) {
        // The path is relative to StoragePaths.recordTempDir. An empty path or a missing file
        // shows the failure toast and sends nothing; otherwise a reply with empty text and the
        // audio file is posted.
        if (TextUtils.isEmpty(path)) {
            showToast("录制失败，请重试~");
            return;
        }
        File file = new File(StoragePaths.recordTempDir, path);
        if (!file.exists()) {
            showToast("录制失败，请重试~");
            return;
        }
        presenter.addComment("",commentId,file);
    }

    /**
     * Compares the touch point with the view's window bounds. Example: an EditText at left 40, top
     * 800, 600 wide and 100 tall counts as inside only for 40 < x < 640 and 800 < y < 900; the
     * edges count as outside. A null or non-EditText view returns false.
     */
    public final boolean isTouchOutsideEdit(View v,MotionEvent ev){

        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                // 点击的是输入框区域，保留点击


                return false;
            } else {

                return true;
            }
        }else{
            return  false;
        }
    }

    public void setRefreshingState(final boolean isRefresh){
        if(refreshLayout==null){
            return;
        }
        // Posted to the layout's queue and null-checked again, because the binding may clear
        // refreshLayout before the runnable runs.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if(refreshLayout!=null){
                    refreshLayout.setRefreshing(isRefresh);
                }

            }
        });
    }
}
