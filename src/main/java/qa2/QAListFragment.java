/*
 * A question-and-answer page fragment: a collapsing header shows the first model of a page as the
 * question, with its picture or full text and an optional audio button, and a list below shows the
 * remaining models as selectable answers. onCreateView reads the page bean from the arguments,
 * wires the views, the list adapter, the audio manager and the answer doer, and then fills the
 * shared steps list that the adapter displays. Audio callbacks post messages to the handler, which
 * runs repeating 650 ms frame loops for the header play icon (what 2) and for a list row's playing
 * icon (what 3). Row refreshes (what 1) redraw only the one visible child.
 */
package qa2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import text.StringUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.qa.QAPageDataBean;
import com.tortetro.mmpublications.activity.courseactivity.qa.fragment.listfragment.FragmentQAListAdapter;
import com.tortetro.mmpublications.activity.courseactivity.qa.v2.QAActivity;
import com.tortetro.mmpublications.activity.courseactivity.qa.widget.AppBarStateChangeListener;
import com.tortetro.mmpublications.bean.activity.qa.QAFragmentDataBean;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.bean.radio.Programintent;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.NoScrollListView;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import course.qa.QaAnswerDoer;
import app.ui.ToastUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import util.Logger;

public class QAListFragment extends Fragment implements IGxtConstants, AudioManager.ProgramListener, QaAnswerDoer.QaListener {

    public NoScrollListView listView;
    public FragmentQAListAdapter adapter;
    /**
     * Bundle key under which newInstance stores the serialized page bean; onCreateView reads it
     * back with the same key.
     */
    public static final String PAGE_NUMBER_KEY = "pageNumber";
    public AudioManager audioManager;
    /**
     * Holds the page models except element 0, and is the same list object handed to the adapter,
     * so changes here show in the list after a notify or a row refresh.
     */
    public List<Stepmodelinfo> steps = new ArrayList<>(5);
    /**
     * Set while audio started from this fragment is playing; the item icon loop keeps rescheduling
     * only while this and the manager's playing state are both true.
     */
    public boolean audioActive = false;
    /**
     * Always models[0], the question step shown in the header.
     */
    public Stepmodelinfo currentStep = null;
    public QAPageDataBean pageData;
    public QAFragmentDataBean fragmentData;
    public QaAnswerDoer customDoer;
    public Toolbar toolbar;
    public TextView lessText, moreText, toolbarInfo;
    public RelativeLayout lessLayout, toolbarLayout;
    public ImageView lessImage, playImage, arrowImage;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbar;

    /**
     * The page bean is the only value put into the arguments; the fragment takes everything it
     * shows from that bean.
     */
    public static Fragment newInstance(int index, QAPageDataBean pageDataBean) {
        Fragment fragment = new QAListFragment();
        Bundle args = new Bundle();
        args.putSerializable(PAGE_NUMBER_KEY, pageDataBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters below: pageData must be read before bindViews, which reads models[0], and
        // the audio manager and doer must exist before bindViews hands them to the adapter. Views
        // must be bound before setupHeader touches them. pageData.models needs at least one entry.
        View view = inflater.inflate(R.layout.fragment_qa_list, container, false);
        Bundle args = getArguments();
        pageData = (QAPageDataBean) args.getSerializable(PAGE_NUMBER_KEY);
        currentStep = pageData.models.get(0);
        fragmentData = new QAFragmentDataBean();
        audioManager = new AudioManager(getActivity(), this);
        customDoer = new QaAnswerDoer(this);
        bindViews(view);
        setupHeader();
        // The adapter already holds a reference to steps, so filling it here and notifying is
        // enough to populate the list; dropping index 0 keeps the question out of the answers.
        steps.clear();
        steps.addAll(pageData.models);
        steps.remove(0);
        adapter.notifyDataSetChanged();
        // The play button is only shown when the question model has an audio URL.
        if (StringUtils.isEmpty(pageData.models.get(0).getModel_audio())) {
            playImage.setVisibility(View.INVISIBLE);
        } else {
            playImage.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Shows the question either as picture plus short text (lessLayout) or as full text
     * (moreText), records which in fragmentData, and keeps the toolbar hint text in step with the
     * expanded or collapsed app bar state.
     */
    public final void setupHeader() {
        if (StringUtils.isNotEmpty(currentStep.getModel_pic())) {//有图的情况
            lessLayout.setVisibility(View.VISIBLE);
            moreText.setVisibility(View.GONE);
            // fragmentData is new on each onCreateView, so isHasPic stays false when there is no
            // picture and toggleDescription then does nothing.
            fragmentData.isHasPic = true;
            Glide.with(this).load(currentStep.getModel_pic()).into(lessImage);
            lessText.setText(currentStep.getModel_text());
            collapsingToolbar.setTitle("");
        } else {
            lessLayout.setVisibility(View.GONE);
            moreText.setVisibility(View.VISIBLE);
            moreText.setText(currentStep.getModel_text());
            collapsingToolbar.setTitle("");
        }
        //监听展开收起按钮事件
        moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDescription();
            }
        });
        lessText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDescription();
            }
        });
        // The toolbar hint strip is only set up for questions with a picture, because only those
        // can switch between picture and text.
        if (fragmentData.isHasPic) {
            toolbarLayout.setVisibility(View.VISIBLE);
            arrowImage.setVisibility(View.GONE);
            //判断当前题目处于什么处境
            if (!fragmentData.isShowMore) {
                toolbarInfo.setText("点击显示完整文字题目");
            } else {
                toolbarInfo.setText("点击显示图片");
            }
            toolbarLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In the collapsed state the strip carries the pull-down hint set by the
                    // COLLAPSED branch below; a tap then must not toggle the content, so the text
                    // itself serves as the state check.
                    if (toolbarInfo.getText().toString().equals("往下拉动显示题目")) {
                        return;
                    }
                    toggleDescription();
                }
            });
        }
        collapsingToolbar.setExpandedTitleColor(Color.WHITE);
        collapsingToolbar.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbar.setExpandedTitleGravity(Gravity.CENTER);
        collapsingToolbar.setContentScrimColor(Color.parseColor("#ff976e"));
        // The listener reports three states; any state other than expanded or collapsed, such as
        // mid-scroll, hides the hint strip.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Logger.infoWithTag("STATE", state.name());
                if (state == State.EXPANDED) {
                    //展开状态
                    collapsingToolbar.setTitle("");
                    if (!fragmentData.isHasPic) {
                        toolbarLayout.setVisibility(View.GONE);
                    } else {
                        toolbarLayout.setVisibility(View.VISIBLE);
                        arrowImage.setVisibility(View.GONE);
                        if (!fragmentData.isShowMore) {
                            toolbarInfo.setText("点击显示完整文字题目");
                        } else {
                            toolbarInfo.setText("点击显示图片");
                        }
                    }

                } else if (state == State.COLLAPSED) { //折叠状态
                    toolbarLayout.setVisibility(View.VISIBLE);
                    arrowImage.setVisibility(View.VISIBLE);
                    toolbarInfo.setText("往下拉动显示题目");
                    collapsingToolbar.setTitle("");
                } else {//中间状态
                    toolbarLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Runs on the main thread so audio callbacks can update views. Codes: 1 redraws list row arg1,
     * 2 advances the header play icon frame, 3 advances the playing icon of the row whose model id
     * is in obj.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    refreshItemView(msg.arg1);
                    break;
                case 2:
                    updateAudioIcon();
                    break;
                case 3:
                    updatePlayingImage((String) msg.obj);
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * Only code 1 is sent through here, with arg1 as the row position in steps.
     */
    public void sendUpdateMessage(int what, int arg1) {
        Message msg = new Message();
        msg.what = what;
        msg.arg1 = arg1;
        handler.sendMessage(msg);
    }

    /**
     * Flips between picture view and full-text view for picture questions; isShowMore is true
     * while the full text is shown and also decides the hint text restored by the app bar
     * listener.
     */
    public final void toggleDescription() {
        if (fragmentData.isHasPic) {
            if (!fragmentData.isShowMore) {
                lessLayout.setVisibility(View.GONE);
                arrowImage.setVisibility(View.GONE);
                moreText.setVisibility(View.VISIBLE);
                toolbarInfo.setText("点击显示图片");
                moreText.setText(currentStep.getModel_text());
                fragmentData.isShowMore = true;
            } else {
                lessLayout.setVisibility(View.VISIBLE);
                moreText.setVisibility(View.GONE);
                arrowImage.setVisibility(View.GONE);
                toolbarInfo.setText("点击显示完整文字题目");
                // The picture is loaded again on every switch back, because the image view was
                // hidden, not cleared.
                Glide.with(getActivity()).load(currentStep.getModel_pic()).into(lessImage);
                lessText.setText(currentStep.getModel_text());
                fragmentData.isShowMore = false;
            }
        }
    }

    public final void bindViews(View view) {
        collapsingToolbar = (CollapsingToolbarLayout) view.findViewById(R.id.collapsing_toolbar);
        appBarLayout = (AppBarLayout) view.findViewById(R.id.appbar);
        toolbarLayout = (RelativeLayout) view.findViewById(R.id.lay_toolbar);
        lessLayout = (RelativeLayout) view.findViewById(R.id.lay_less);
        lessText = (TextView) view.findViewById(R.id.less_txt);
        moreText = (TextView) view.findViewById(R.id.more_txt);
        toolbarInfo = (TextView) view.findViewById(R.id.toolbar_info);
        lessImage = (ImageView) view.findViewById(R.id.less_img);
        playImage = (ImageView) view.findViewById(R.id.orange_play);
        arrowImage = (ImageView) view.findViewById(R.id.arrow_toolbar);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);

        listView = (NoScrollListView) view.findViewById(R.id.list);
        // The adapter receives the handler, the doer and the audio manager so rows can start audio
        // and request refreshes through the same paths as this fragment.
        adapter = new FragmentQAListAdapter(getActivity(), R.layout.item_qa_list, steps);
        adapter.handler = handler;
        adapter.qaFragmentCustomDoer = customDoer;
        adapter.jjAudioManager = audioManager;
        // Row audio is matched back to this page by comparing Program.titleModelId with this id.
        adapter.title_model_id = pageData.models.get(0).getModel_id();
        if (pageData.homeworkInfo != null) {
            // Restores a saved selection: model i maps to list row i - 1 since steps lacks model
            // 0. For example, models[3] flagged with qaselectindex 1 gives selectIndex 2. If
            // several are flagged, the last one wins.
            for (int i = 1; i < pageData.models.size(); i++) {
                if (pageData.models.get(i).getCustomModelInfoBean().qaselectindex == 1) {
                    adapter.selectIndex = i - 1;
                }
            }
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Stepmodelinfo info = adapter.getList().get(position);
                // Trial steps show a toast and keep the current selection.
                if (info.istry()) {
                    ToastUtil.showToast(getActivity(), "当前为试用课程，此功能暂未开放，请您购买正式课程");
                    return;
                }
                int index = adapter.getIndexByid(info.getModel_id());
                // Tapping the already selected row does nothing, so no redraw or scroll happens.
                if (index == adapter.selectIndex) {
                    return;
                }
                ((QAActivity) getActivity()).scrollBarTo(index);
                // The old row's flag is cleared and redrawn before the new one is set, so at most
                // one step holds qaselectindex 1; -1 means nothing was selected yet.
                if (adapter.selectIndex != -1) {
                    steps.get(adapter.selectIndex).getCustomModelInfoBean().qaselectindex = -1;
                    sendUpdateMessage(1, adapter.selectIndex);
                }
                adapter.selectIndex = index;
                pageData.selectedIndex = index;//保存选中模块
                steps.get(index).getCustomModelInfoBean().qaselectindex = 1;
                sendUpdateMessage(1, adapter.selectIndex);
            }
        });
        playImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header audio is tagged QA_AUDIO_TITLE; the playing callbacks use this tag
                // plus the URL to tell it apart from row audio. playingimg 3 is the resting frame
                // the icon loop starts from.
                Program program = new Program(pageData.models.get(0).getModel_audio(), 15);
                pageData.models.get(0).getCustomModelInfoBean().playingimg = 3;
                program.tag = "QA_AUDIO_TITLE";
                audioManager.queueProgram(program);
            }
        });
    }

    /**
     * Converts a position in steps to a child index of the visible views. For example, selectIndex
     * 5 with first visible position 2 gives child 3. A negative result means the row is scrolled
     * above the top and is skipped.
     */
    public final void refreshItemView(int selectIndex) {
        int visiblePosition = selectIndex - listView.getFirstVisiblePosition();
        if (visiblePosition >= 0) {
            View view = listView.getChildAt(visiblePosition);
            adapter.updateView(view, selectIndex);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback started with the same value 15 that the callbacks filter on.
        if (null != audioManager) audioManager.stopIfPlaying(15);
    }

    @Override
    public Activity onGetContext() {
        return getActivity();
    }

    @Override
    public void onProgramChanged(Program program) {

    }

    /**
     * Starts the matching icon loop 10 ms after playback begins, or resets the icons when playback
     * stops. Row audio carries the row's model id in program.tag, which updatePlayingImage uses to
     * find the row.
     */
    @Override
    public void onPlayingStatusChanged(Program program) {
        if (null != program.intent) {
            if (program.intent.intentype > 0 && program.intent.intentype == 15) {
                if (audioManager.isPlaying()) {
                    audioActive = true;
                    if (program.tag.equals("QA_AUDIO_TITLE") && program.url.equals(pageData.models.get(0).getModel_audio())) {//设置界面
                        Message msg = new Message();
                        msg.what = 2;
                        handler.sendMessageDelayed(msg, 10);
                    } else if (program.titleModelId.equals(pageData.models.get(0).getModel_id())) {
                        Message msg = new Message();
                        msg.what = 3;
                        msg.obj = program.tag;
                        handler.sendMessageDelayed(msg, 10);
                    }
                } else {
                    audioActive = false;
                    updatePlayingState(program);
                }
            }
        }
    }

    /**
     * On completion the icon is put back to its resting frame, the same as a stop.
     */
    @Override
    public void onComplete(Program program) {
        if (null != program.intent) {
            if (program.intent.intentype > 0 && program.intent.intentype == 15) {
                updatePlayingState(program);
            }
        }

    }

    /**
     * Pushes the toolbar down by the status bar height; the toolbar's layout params must be margin
     * params or the cast fails.
     */
    public void applyStatusBarMargin(Toolbar toolbar) {
        int statusBarHeight = getStatusBarHeight(getActivity());
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(0, statusBarHeight, 0, 0);
    }

    /**
     * Reads the platform's internal status bar dimension id by reflection and resolves it to
     * pixels; any failure is printed and yields 0.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            //通过反射读取系统状态栏高度
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int id = Integer.parseInt(field.get(o).toString());
            result = context.getResources().getDimensionPixelSize(id);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }

    /**
     * Ends an icon loop: removing the pending message stops the next frame, and playingimg 3 is
     * the resting frame. For row audio the row is found by comparing each model id with
     * program.tag; if none matches nothing is redrawn.
     */
    public final void updatePlayingState(Program program) {
        if (program.tag.equals("QA_AUDIO_TITLE") && program.url.equals(pageData.models.get(0).getModel_audio())) {//设置界面
            audioActive = false;
            playImage.setImageResource(R.drawable.qa_orange_3);
            handler.removeMessages(2);
        } else if (program.titleModelId.equals(pageData.models.get(0).getModel_id())) {//设置列表
            audioActive = false;
            handler.removeMessages(3);
            Stepmodelinfo info = null;
            int index = -1;
            for (int i = 0; i < steps.size(); i++) {
                if (adapter.getList().get(i).getModel_id().equals(program.tag)) {
                    info = adapter.getList().get(i);
                    index = i;
                    break;
                }
            }
            if (null != info) {
                info.getCustomModelInfoBean().playingimg = 3;
                refreshItemView(index);
            }
        }
    }

    /**
     * One frame of the row icon loop: playingimg cycles 1, 2, 3, 4, then back to 1, and the next
     * frame is posted 650 ms later while audio is still active. Once playback has stopped the row
     * is set to frame 3 and no new message is posted, which ends the loop.
     */
    public final void updatePlayingImage(String program) {
        try {
            // After the fragment is detached, pending frames are dropped instead of touching
            // views.
            if (null == getActivity()) {
                Logger.info("页面已经关闭");
                handler.removeMessages(3);
                return;
            }
            Stepmodelinfo info = null;
            int index = -1;
            for (int i = 0; i < steps.size(); i++) {
                if (adapter.getList().get(i).getModel_id().equals(program)) {
                    info = adapter.getList().get(i);
                    index = i;
                    break;
                }
            }
            if (null != info) {
                switch (info.getCustomModelInfoBean().playingimg){
                    case 1:
                        info.getCustomModelInfoBean().playingimg = 2;
                        break;
                    case 2:
                        info.getCustomModelInfoBean().playingimg = 3;
                        break;
                    case 3:
                        info.getCustomModelInfoBean().playingimg = 4;
                        break;
                    case 4:
                        info.getCustomModelInfoBean().playingimg = 1;
                        break;
                    default:
                        break;
                }
                if (audioManager.isPlaying() && audioActive) {
                    refreshItemView(index);
                    Message msg = new Message();
                    msg.what = 3;
                    msg.obj = program;
                    handler.sendMessageDelayed(msg, 650);
                } else {
                    info.getCustomModelInfoBean().playingimg = 3;
                    refreshItemView(index);
                }
            }
        } catch (Exception e) {
            // Any failure during a frame stops the loop by removing queued code 3 messages.
            Logger.logException(e);
            handler.removeMessages(3);
        }
    }

    /**
     * One frame of the header play icon loop: playingimg 1, 2, 3 shows qa_orange_2, qa_orange_3,
     * qa_orange_1 in turn, for example 3 becomes 1 and shows qa_orange_1. The loop continues every
     * 650 ms only while the service plays the question audio. Other playingimg values keep the
     * image as it is but still repost.
     */
    public final void updateAudioIcon() {
        try {
            if (null == getActivity()) {
                Logger.info("页面已经关闭");
                handler.removeMessages(2);
                return;
            }
            if (audioManager.isPlaying() && audioManager.service.getPlayingUrl().equals(pageData.models.get(0).getModel_audio())) {
                switch (pageData.models.get(0).getCustomModelInfoBean().playingimg){
                    case 1:
                        playImage.setImageResource(R.drawable.qa_orange_2);
                        pageData.models.get(0).getCustomModelInfoBean().playingimg = 2;
                        break;
                    case 2:
                        playImage.setImageResource(R.drawable.qa_orange_3);
                        pageData.models.get(0).getCustomModelInfoBean().playingimg = 3;
                        break;
                    case 3:
                        playImage.setImageResource(R.drawable.qa_orange_1);
                        pageData.models.get(0).getCustomModelInfoBean().playingimg = 1;
                        break;
                    default:
                        break;
                }
                Message msg = new Message();
                msg.what = 2;
                handler.sendMessageDelayed(msg, 650);
            }
        } catch (Exception e) {
            Logger.logException(e);
            handler.removeMessages(2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The service is bound while resumed and released in onPause, so audio callbacks reach
        // this fragment only while it is in the foreground.
        audioManager.registerService();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != audioManager) audioManager.unregister();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Logger.info("setUserVisibleHint(" + isVisibleToUser + ")");
        // When the page is hidden, for example by paging away, audio started here is paused; the
        // try also covers calls before onCreateView, when audioManager is still null.
        if (!isVisibleToUser) {
            try {
                if (audioActive) {
                    audioManager.service.pause();
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
