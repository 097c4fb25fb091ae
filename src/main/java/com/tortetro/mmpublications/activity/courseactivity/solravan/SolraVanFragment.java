/*
 * Runs one matching page with two questions: the user drags answer images onto the lines of two
 * DragLineDrawer views, which report back through the DragLineHost methods. Each finished line
 * sets a done flag and plays that question's audio image. When that audio completes, a
 * per-question counter is raised, and once both counters equal one the step presenter starts and,
 * 200 ms later, the handler shows and plays the combined image. The current drag position and
 * highlighted line sit in fields that the callback methods read and write, and all audio shares
 * one AudioBtnManager.
 */
package com.tortetro.mmpublications.activity.courseactivity.solravan;

import app.checks.AppUtils;
import app.common.DensityUtil;
import app.common.ImageUtils;
import com.tortetro.mmpublications.bean.activity.bookstory.PagerDataBean;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.solravan.SolraVanBean;
import com.tortetro.mmpublications.bean.course.solravan.SolraVanItemBean;
import com.tortetro.mmpublications.widget.audiorecord.widget.AudioImageView;
import com.tortetro.mmpublications.widget.audiov2.AudioBtnManager;
import com.tortetro.mmpublications.widget.audiov2.BaseAudioBtn;

import java.util.ArrayList;
import java.util.List;

import control.AnimationCallback;
import drag.DragItemInfo;
import drag.DragTarget;

import util.Logger;

public class SolraVanFragment extends Fragment implements View.OnDragListener, DragableImageView2.DragCallback, DragLineDrawer.DragLineHost,CourseStepSource {
    /**
     * newInstance stores the page bean in the argument bundle under this key, and onCreateView
     * reads it back from there.
     */
    public static final String PAGE_NUMBER_ARG = "pageNumber";
    public String TAG = "GXT";
    public SolraVanBean pageBean;
    public ImageView bgImage;

    public RelativeLayout dragLayout;
    public ImageView oneRightIcon;
    public ImageView oneTwoRightIcon;
    public ImageView twoOneRightIcon;
    public ImageView twoTwoRightIcon;
    public DragLineDrawer oneLine;
    public DragLineDrawer twoLine;
    public AudioImageView oneImg;//第一题的图
    public AudioImageView twoImg;//第二题的图
    public AudioImageView allImg;//总体的图
    /**
     * Set by onLineComplete and cleared in the audio onComplete callback, so only a playback that
     * follows a finished line is counted.
     */
    public boolean oneDone=false;
    public boolean twoDone=false;
    /**
     * Completion counts for the two questions; tryInitPresenter acts only while both equal exactly
     * one.
     */
    public int oneCompletions=0;
    public int twoCompletions=0;

    public AudioBtnManager audioBtnManager;
    public StepCompletePresenter presenter;

    public RelativeLayout oneLay;
    public RelativeLayout twoLay;

    public static Fragment newInstance(int pageNumber, SolraVanBean pageBean) {
        Fragment fragment = new SolraVanFragment();
        Bundle args = new Bundle();
        args.putSerializable(PAGE_NUMBER_ARG, pageBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * After both counters reach one, this starts the presenter and queues message 1, so the
     * handler shows and plays allImg 200 ms later; any later completion pushes a counter to two,
     * so the test fails from then on.
     */
    public final void tryInitPresenter() {
        if(oneCompletions==1&&twoCompletions==1){
            presenter.init();
            handler.sendEmptyMessageDelayed(1,200);
        }
    }
    /**
     * Pairs a drop position with the answer text that the line drawer shows there.
     */
    public final DragTarget createPosText(DragPos pos, String s) {
        DragTarget posText=new DragTarget();
        posText.pos=pos;
        posText.text=s;
        return posText;
    }

    /**
     * Indexes 1 and 2 are the question images: 111 dp squares that rotate while playing. Any other
     * index, here 3 for allImg, gets a 360 by 190 dp image that zooms. The index also picks which
     * completion counter onComplete updates.
     */
    public final void setupAudioImage(final AudioImageView audioImage, final SolraVanItemBean item, final int index) {
        //设置图像大小
        ViewGroup.LayoutParams imgParams = audioImage.imageView.getLayoutParams();
        ViewGroup.MarginLayoutParams imgParam = new ViewGroup.MarginLayoutParams(imgParams);
        if (index != 1 && index != 2) {
            imgParam.width = (int) Math.ceil(DensityUtil.dip2px(this.getActivity(),360));
            imgParam.height= (int) Math.ceil(DensityUtil.dip2px(this.getActivity(),190));
        } else {
            imgParam.width = (int) Math.ceil(DensityUtil.dip2px(this.getActivity(),111));
            imgParam.height= (int) Math.ceil(DensityUtil.dip2px(this.getActivity(),111));
        }
        // The result is set as LinearLayout params, so the image's parent is expected to be a
        // LinearLayout.
        LinearLayout.LayoutParams newImgParams = new LinearLayout.LayoutParams(imgParam);
        audioImage.imageView.setLayoutParams(newImgParams);

        //加载图像
        ImageUtils.displayEncoded(audioImage.imageView, item.getPic());
        audioImage.bindManager(audioBtnManager);
        //设置语音
        audioImage.setProgramInfo(item.getAudio(), 6, false);
        //设置进度播放回调
        audioImage.setOnShowListener(new AnimationCallback() {
            @Override
            public void onStop() {
                // An early stop restores the still picture but leaves the done flags and counters
                // alone.
                audioImage.clearAnimation();
                ImageUtils.displayEncoded(audioImage.imageView, item.getPic());
            }

            @Override
            public long getUpdateDelay() {
                //开始时的处理
                switch (audioImage.getAnimation() != null && audioImage.getAnimation().hasStarted() ?
                        -1 : index) {
                    case -1:
                        //动画已经在播放
                        break;
                    default:
                        Animation zoom = null;
                        if (index == 1 || index == 2) {
                            zoom = AnimationUtils.loadAnimation(SolraVanFragment.this.getActivity(),
                                    R.anim.englishcourse_rotate_animation);
                        } else {
                            zoom = AnimationUtils.loadAnimation(SolraVanFragment.this.getActivity(),
                                    R.anim.zoom_t);
                        }
                        audioImage.startAnimation(zoom);
                        break;
                }
                return BaseAudioBtn.defaultDelay;
            }

            @Override
            public void onComplete() {
                //播放结束时的处理
                audioImage.clearAnimation();
                ImageUtils.displayEncoded(audioImage.imageView, item.getPic());
                if (index == 1) {
                    // Trace for question one: the first completion moves oneCompletions from 0 to
                    // 1. A replay before question two counts leaves it at 1, because
                    // twoCompletions is 0. Once both are 1, a further replay raises it to 2.
                    if(oneDone){
                        oneDone=false;
                        if(oneCompletions==0||twoCompletions>0) oneCompletions++;
                        tryInitPresenter();
                    }
                }
                if (index == 2) {
                    if(twoDone){
                        twoDone=false;
                        // Same rule for question two: its first completion always counts, and
                        // later ones count only once question one has counted.
                        if(twoCompletions==0||oneCompletions>0) twoCompletions++;
                        tryInitPresenter();
                    }
                }
            }
        });
    }

    /**
     * Only DragPos.one_1 selects question one; any other value builds the texts for question two.
     * Example: a question text "cat hat" with answers "cat" and "hat" keeps each answer at its own
     * position. If the question reads "hat cat", answer one's "cat" goes to one_2 and answer two's
     * "hat" goes to one_1.
     */
    public final List<DragTarget> buildLineTexts(final DragPos dragLine) {
        List<DragTarget> lines = new ArrayList<>();
        /*
             * 如果题目的文字和两个答案的顺序对调了，就把两个答案的位置对调一下。
             * */
        if(dragLine==DragPos.one_1){
            if (pageBean.one_img.getTxt().startsWith(pageBean.one_1.getTxt()) && pageBean.one_img.getTxt().endsWith(pageBean.one_2.getTxt())) {
                lines.add(createPosText(DragPos.one_1, pageBean.one_1.getTxt()));
                lines.add(createPosText(DragPos.one_2, pageBean.one_2.getTxt()));
            } else {
                lines.add(createPosText(DragPos.one_2, pageBean.one_1.getTxt()));
                lines.add(createPosText(DragPos.one_1, pageBean.one_2.getTxt()));
            }
        }else{
            if (pageBean.two_img.getTxt().startsWith(pageBean.two_1.getTxt()) && pageBean.two_img.getTxt().endsWith(pageBean.two_2.getTxt())) {
                lines.add(createPosText(DragPos.two_1, pageBean.two_1.getTxt()));
                lines.add(createPosText(DragPos.two_2, pageBean.two_2.getTxt()));
            } else {
                lines.add(createPosText(DragPos.two_2, pageBean.two_1.getTxt()));
                lines.add(createPosText(DragPos.two_1, pageBean.two_2.getTxt()));
            }
        }


        return lines;
    }

    @Override
    public ImageView getImageAt(DragPos dragPos) {
        ImageView view = null;
        switch (dragPos) {
            case one_1:
                view = oneRightIcon;
                break;
            case one_2:
                view = oneTwoRightIcon;
                break;
            case two_1:
                view = twoOneRightIcon;
                break;

            case two_2:
                view = twoTwoRightIcon;
                break;
        }
        return view;
    }

    /**
     * Position of the image currently being dragged, kept in step with selectedView by
     * updateDragPos.
     */
    public DragPos dragPos;

    public final DragItemInfo createItemInfo(DragPos pos, SolraVanItemBean bean) {
        DragItemInfo info = new DragItemInfo();
        info.pos = pos;
        info.item = bean;
        return info;
    }

    public DragableImageView2 oneOneView;
    public DragableImageView2 oneTwoView;
    public DragableImageView2 twoOneView;
    public DragableImageView2 twoTwoView;
    /**
     * Read by onDrag on a drop and returned by getDraggedView; null while dragPos is none.
     */
    public DragableImageView2 selectedView;
    public DragLine dragLine;

    @Override
    public void updateDragPos(DragPos pos) {
        dragPos = pos;
        switch (pos) {
            case one_1:
                selectedView = oneOneView;
                break;
            case one_2:
                selectedView = oneTwoView;
                break;
            case two_1:
                selectedView = twoOneView;
                break;

            case two_2:
                selectedView = twoTwoView;
                break;
            case none:
                selectedView = null;
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dragview_layout, container, false);
        // This has to come first, because every setup step below reads pageBean.
        pageBean = (SolraVanBean) getArguments().getSerializable(PAGE_NUMBER_ARG);

        //初始化
        presenter=new StepCompletePresenter(this);

        dragPos = DragPos.none;
        dragLine = DragLine.none;
        // Created before setupAudioImage, which binds each audio image to this manager.
        audioBtnManager = new AudioBtnManager(getActivity());
        //背景图
        bgImage = rootView.findViewById(R.id.bg);
        ImageUtils.displayEncoded(bgImage, pageBean.bgimg);

        //实例化UI组件
        oneOneView = rootView.findViewById(R.id.one_1);

        /*大判断语句，判断有无状态栏，有的话就修改布局*/
        oneLay = rootView.findViewById(R.id.one_lay);
        twoLay = rootView.findViewById(R.id.two_lay);



        // Each answer view gets its fixed position, the item it carries and this fragment as
        // callback; the four blocks differ only in ids and beans.
        oneOneView.setDragPos(DragPos.one_1);
        oneOneView.setInfo(createItemInfo(DragPos.one_1, pageBean.one_1));
        oneOneView.setCallback(this);
        ImageUtils.displayEncoded(oneOneView, pageBean.one_1.getPic());
        oneTwoView = rootView.findViewById(R.id.one_2);
        oneTwoView.setDragPos(DragPos.one_2);
        oneTwoView.setInfo(createItemInfo(DragPos.one_2, pageBean.one_2));
        oneTwoView.setCallback(this);
        ImageUtils.displayEncoded(oneTwoView, pageBean.one_2.getPic());

        twoOneView = rootView.findViewById(R.id.two_1);
        twoOneView.setDragPos(DragPos.two_1);
        twoOneView.setInfo(createItemInfo(DragPos.two_1, pageBean.two_1));
        twoOneView.setCallback(this);
        ImageUtils.displayEncoded(twoOneView, pageBean.two_1.getPic());

        twoTwoView = rootView.findViewById(R.id.two_2);
        twoTwoView.setDragPos(DragPos.two_2);
        twoTwoView.setInfo(createItemInfo(DragPos.two_2, pageBean.two_2));
        twoTwoView.setCallback(this);
        ImageUtils.displayEncoded(twoTwoView, pageBean.two_2.getPic());

        oneLine = (DragLineDrawer) rootView.findViewById(R.id.one_line);
        oneLine.setDragLine(DragLine.one);
        // Passing one_1 or two_1 to buildLineTexts selects which question's texts each drawer
        // shows.
        oneLine.setInfo(buildLineTexts(DragPos.one_1));
        oneLine.setHost(this);
        twoLine = (DragLineDrawer) rootView.findViewById(R.id.two_line);
        twoLine.setDragLine(DragLine.two);
        twoLine.setInfo(buildLineTexts(DragPos.two_1));
        twoLine.setHost(this);

        oneRightIcon = (ImageView) rootView.findViewById(R.id.one_1_right);
        oneImg=rootView.findViewById(R.id.one_img);
        // Each audio image is initialised before setupAudioImage works on its imageView; indexes
        // 1, 2 and 3 drive sizing, animation and the counters.
        oneImg.initView();
        setupAudioImage(oneImg, pageBean.one_img,1);
        twoImg=rootView.findViewById(R.id.two_img);
        twoImg.initView();
        setupAudioImage(twoImg, pageBean.two_img,2);
        allImg=rootView.findViewById(R.id.all_img);
        allImg.initView();
        setupAudioImage(allImg, pageBean.all_img,3);

        oneTwoRightIcon = (ImageView) rootView.findViewById(R.id.one_2_right);
        twoOneRightIcon = (ImageView) rootView.findViewById(R.id.two_1_right);
        twoTwoRightIcon = (ImageView) rootView.findViewById(R.id.two_2_right);

        dragLayout = (RelativeLayout) rootView.findViewById(R.id.dragableLayout);
        // The whole drag layout listens, so a drop anywhere in it reaches onDrag.
        dragLayout.setOnDragListener(this);

        //状态栏的真实高度
        int top = PagerDataBean.getStatusBarHeight(getActivity());
        // Only when a status bar height is reported are the two question rows pushed down and
        // re-anchored; otherwise the inflated layout is kept.
        if (top > 0) {
            RelativeLayout.LayoutParams p1 = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            p1.setMargins(0, DensityUtil.dip2px(getActivity(),44) , 0, 0);//横外层布局要往下移的间距
            p1.addRule(RelativeLayout.BELOW,R.id.one_2);
            oneLay.setLayoutParams(p1); //使设置好的布局参数应用到控件

            RelativeLayout.LayoutParams p2 = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            p2.setMargins(0, DensityUtil.dip2px(getActivity(),35) , 0, 0);//竖排的外层布局要往下移的间距
            p2.addRule(RelativeLayout.BELOW,R.id.one_lay);
            twoLay.setLayoutParams(p2); //使设置好的布局参数应用到控件


            Logger.info("\u6709\u72b6\u6001\u680f");

        }else{
            Logger.info("\u6ca1\u6709\u72b6\u6001\u680f");
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (audioBtnManager != null) {
            // Stops channel 6, which every audio image here uses, so audio doesn't outlive the
            // view.
            audioBtnManager.stopIfPlaying(6);
        }
    }


    @Override
    public boolean onDrag(View v, DragEvent event) {
        // Only drops are handled. Returning true for every action, including ACTION_DRAG_STARTED,
        // keeps this listener getting the rest of the drag.
        switch (event.getAction()) {
            case DragEvent.ACTION_DROP:
                AppUtils.logDebugTag(TAG, "SolraVanFragment ACTION_DROP x[" + event.getX() + "], y [" + event.getY() + "]"
                        + ", " + oneOneView.getLeft() + "   " + oneOneView.getTop());
                // The dragged view is shown, placed at the drop point and then animated back to
                // originPos, so a drop on the bare layout sends the image home.
                selectedView.setVisibility(View.VISIBLE);
                selectedView.positionAt((int) event.getX(), (int) event.getY());
                selectedView.jumpTo(selectedView.getLeft(), selectedView.getTop());
                selectedView.animateTo(selectedView.originPos.x, selectedView.originPos.y);
                break;
        }
        return true;
    }

    @Override
    public void onLineComplete(final DragLine line) {
        switch (line) {
            case one:
                oneDone=true;
                oneImg.play();
                break;
            case two:
                twoDone=true;
                twoImg.play();

                break;

        }
    }

    @Override
    public void highlightLine(DragLine line) {
        // Stored so the drawers can read it back through getDragLine.
        dragLine = line;
    }

    @Override
    public DragableImageView2 getDraggedView() {
        return selectedView;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.audioBtnManager != null) {
            // Paired with registerService in onResume, so the audio service is registered only
            // between resume and pause.
            this.audioBtnManager.unregisterService();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.audioBtnManager.registerService();
    }

    /**
     * Built on the thread that creates the fragment, so handleMessage runs there and can touch
     * views; message 1 comes only from tryInitPresenter.
     */
    public Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    allImg.setVisibility(View.VISIBLE);
                    allImg.play();
                    break;
            }
        }
    };

    @Override
    public Activity onGetContext() {
        return getActivity();
    }

    @Override
    public AudioBtnManager getAudioManager() {
        return audioBtnManager;
    }

    @Override
    public Stepinfo getStepInfo2() {
        return pageBean.stepinfo;
    }

    @Override
    public DragLine getDragLine() {
        return dragLine;
    }
}
