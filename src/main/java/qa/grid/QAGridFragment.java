/*
 * Shows one question-and-answer page. The first model in the page data is the question: header
 * text, an optional picture and optional audio. The remaining models are options shown in a grid.
 * onCreateView reads the serialized page data, creates the audio manager and answer doer, and
 * calls initViews, which hands the handler, the audio manager and the doer to the grid adapter. It
 * then runs initHeader and fills models with every model except the first. Audio callbacks for
 * intent type 15 post handler messages: 2 animates the question's play icon, 3 cycles an option's
 * playing icon, and 1 refreshes one grid cell. The two animations repost themselves every 650 ms
 * while audio plays. A selection is recorded in gridAdapter.selectIndex and in each option's
 * qaselectindex flag.
 */
package qa.grid;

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
import com.tortetro.mmpublications.activity.courseactivity.qa.fragment.gridfragment.QAGridAdapter;
import com.tortetro.mmpublications.activity.courseactivity.qa.v2.QAActivity;
import com.tortetro.mmpublications.activity.courseactivity.qa.widget.AppBarStateChangeListener;
import com.tortetro.mmpublications.bean.activity.qa.QAFragmentDataBean;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.MyGridView;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import app.checks.AppUtils;
import app.ui.ToastUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import course.qa.QaAnswerDoer;
import util.Logger;

/***
 * 问答页面：题目音频与选项宫格
 */

public class QAGridFragment extends Fragment implements IGxtConstants, AudioManager.ProgramListener, QaAnswerDoer.QaListener {
    public Toolbar toolbar;
    public QAPageDataBean pageData;
    public AudioManager audioManager;
    public QaAnswerDoer customDoer;
    /**
     * Option models only (the page models minus the question at index 0). The adapter is built
     * over this list in initViews, and the list is filled afterwards in onCreateView.
     */
    public List<Stepmodelinfo> models = new ArrayList<>(5);
    /**
     * Argument key under which the whole QAPageDataBean is stored.
     */
    public static final String PAGE_NUMBER_KEY = "pageNumber";
    public MyGridView gridView;
    public QAGridAdapter gridAdapter;

    public AppBarLayout appBar;
    public CollapsingToolbarLayout collapsingToolbar;
    public RelativeLayout toolbarLayout;
    public RelativeLayout lessLayout;
    public TextView lessText;
    public TextView moreText;
    public ImageView lessImage;
    public ImageView playImage;
    public ImageView arrowImage;
    public TextView toolbarInfo;
    public QAFragmentDataBean fragmentData;
    /**
     * Set while the audio manager reports playback and cleared by updatePlayingState.
     * cycleModelState stops animating when it is false, and setUserVisibleHint pauses audio only
     * when it is true.
     */
    public boolean audioActive = false;
    /**
     * The question model, pageData.models.get(0), which initHeader and toggleShowMore read.
     */
    public Stepmodelinfo currentModel = null;

    /**
     * Only pageDataBean goes into the arguments.
     */
    public static Fragment newInstance(int page, QAPageDataBean pageDataBean) {
        Fragment fragment = new QAGridFragment();
        Bundle args = new Bundle();
        args.putSerializable(PAGE_NUMBER_KEY, pageDataBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onComplete(Program program) {
    }

    /**
     * Reacts to playback of intent type 15 only. While playing, it schedules the question-icon
     * animation when the program is the question audio (title "QA_AUDIO_TITLE" and URL matching
     * the question's audio). It schedules the option-icon animation when the program's modelId is
     * the question's id. Each message goes out after 10 ms. When playback stops,
     * updatePlayingState resets the icons.
     */
    @Override
    public void onPlayingStatusChanged(Program program) {
        if (program.intent == null)
            return;
        int intentype = program.intent.intentype;
        // The first test is covered by the second: only intentype 15 passes.
        if (intentype <= 0 || intentype != 15) {
            return;
        }

        if (audioManager.isPlaying()) {
            audioActive = true;

            if (program.title.equals("QA_AUDIO_TITLE") && program.url.equals(pageData.models.get(0).getModel_audio())) {
                Message message = new Message();
                message.what = 2;
                handler.sendMessageDelayed(message, 10);
            } else if (program.modelId.equals(pageData.models.get(0).getModel_id())) {
                Message message = new Message();
                message.what = 3;
                // For option audio, program.title carries the option's model id. cycleModelState
                // and updatePlayingState compare it against getModel_id.
                message.obj = program.title;
                handler.sendMessageDelayed(message, 10);
            }

        } else {
            audioActive = false;
            updatePlayingState(program);
        }
        return;
    }

    @Override
    public void onProgramChanged(Program program) {
        if (program.intent == null)
            return;
        int intentype = program.intent.intentype;
        if (intentype <= 0 || intentype != 15)
            return;
        updatePlayingState(program);
        return;
    }

    /**
     * Resets the icons when playback ends or changes. For question audio it shows qa_orange_3 and
     * drops any pending message 2. For option audio it drops pending message 3, sets the matching
     * option's playingimg to 3 and refreshes that one cell. The loop is bounded by models.size()
     * but reads gridAdapter.getList(), so both must have the same length.
     */
    public final void updatePlayingState(Program program) {
        audioActive = false;
        if (program.title.equals("QA_AUDIO_TITLE") && program.url.equals(pageData.models.get(0).getModel_audio())) {
            playImage.setImageResource(R.drawable.qa_orange_3);
            handler.removeMessages(2);
        } else if (program.modelId.equals(pageData.models.get(0).getModel_id())) {
            handler.removeMessages(3);
            int index = -1;
            Stepmodelinfo item = null;
            for (int i = 0; i < models.size(); i++) {
                if (gridAdapter.getList().get(i).getModel_id().equals(program.title)) {
                    item = gridAdapter.getList().get(i);
                    index = i;
                    break;
                }
            }
            if (item != null) {
                item.getCustomModelInfoBean().playingimg = 3;
                refreshItem(index);
            }

        }
    }

    /***
     * 为标题栏留出状态栏的高度
     */
    public void applyStatusBarMargin(Toolbar containerView) {

        int statusBarHeight = getStatusBarHeight(getActivity());
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) containerView.getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight, 0, 0);

    }

    /**
     * Looks up the internal resource id for status_bar_height by reflection, then converts that
     * dimension to pixels. Any failure is printed and 0 is returned, which means no margin.
     */
    public int getStatusBarHeight(Context context) {
        Class<?> c = null;

        Object obj = null;

        Field field = null;

        int id = 0, statusBarHeight = 0;

        try {

            c = Class.forName("com.android.internal.R$dimen");

            obj = c.newInstance();

            field = c.getField("status_bar_height");

            // The field holds an int resource id; toString and parseInt turn the boxed value back
            // into an int.
            id = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(id);

        } catch (Exception e1) {
            e1.printStackTrace();
        }

        return statusBarHeight;

    }


    /**
     * Must run after initViews and after currentModel and fragmentData are set. With a picture, it
     * shows the picture with the text below it and marks isHasPic. Without one, it shows only the
     * full text. Tapping either text calls toggleShowMore.
     */
    public final void initHeader() {
        if (StringUtils.isNotEmpty(currentModel.getModel_pic())) {
            lessLayout.setVisibility(View.VISIBLE);
            moreText.setVisibility(View.GONE);
            fragmentData.isHasPic = true;
            Glide.with(this)
                    .load(currentModel.getModel_pic())
                    .into(lessImage);
            lessText.setText(currentModel.getModel_text());
            collapsingToolbar.setTitle("");

        } else {
            lessLayout.setVisibility(View.GONE);
            moreText.setVisibility(View.VISIBLE);
            moreText.setText(currentModel.getModel_text());
            collapsingToolbar.setTitle("");

        }
        moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleShowMore();
            }
        });
        lessText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleShowMore();
            }
        });

        // The toolbar strip appears only when there is a picture. Its label names the view a tap
        // will switch to.
        if (fragmentData.isHasPic) {
            toolbarLayout.setVisibility(View.VISIBLE);
            arrowImage.setVisibility(View.GONE);
            if (!fragmentData.isShowMore) {
                toolbarInfo.setText("点击显示完整文字题目");
            } else {
                toolbarInfo.setText("点击显示图片");
            }
            toolbarLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This label is set only in the collapsed state, so matching its exact text is
                    // how a tap on a collapsed bar gets ignored.
                    if (toolbarInfo.getText().toString().equals("往下拉动显示题目")) {
                        return;
                    }
                    toggleShowMore();
                }
            });
        }

        collapsingToolbar.setExpandedTitleColor(Color.WHITE);
        collapsingToolbar.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbar.setExpandedTitleGravity(Gravity.CENTER);
        collapsingToolbar.setContentScrimColor(Color.parseColor("#ff976e"));
        // Expanded restores the same strip as above, or hides it when there is no picture.
        // Collapsed always shows the strip with the arrow and the pull-down hint. Any in-between
        // state hides the strip.
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                AppUtils.logInfoTag("STATE", state.name());
                if (state == State.EXPANDED) {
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

                } else if (state == State.COLLAPSED) {
                    toolbarLayout.setVisibility(View.VISIBLE);
                    arrowImage.setVisibility(View.VISIBLE);
                    toolbarInfo.setText("往下拉动显示题目");
                    collapsingToolbar.setTitle("");
                } else {
                    toolbarLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Posts rather than calls, so the refresh runs on the handler's thread after the current click
     * handling returns. Type 1 with arg1 as the grid index refreshes that cell.
     */
    public void sendUpdateMessage(int type, int index) {
        Message message = new Message();
        message.what = type;
        message.arg1 = index;
        handler.sendMessage(message);
    }

    /**
     * Acts only when a picture exists. It flips between the full text alone and the picture with
     * its text, and it reloads the picture through Glide each time the picture view returns.
     */
    public final void toggleShowMore() {

        if (fragmentData.isHasPic == true) {
            if (!fragmentData.isShowMore) {
                lessLayout.setVisibility(View.GONE);
                arrowImage.setVisibility(View.GONE);
                moreText.setVisibility(View.VISIBLE);
                toolbarInfo.setText("点击显示图片");

                moreText.setText(currentModel.getModel_text());
                fragmentData.isShowMore = true;
            } else {
                lessLayout.setVisibility(View.VISIBLE);
                moreText.setVisibility(View.GONE);
                arrowImage.setVisibility(View.GONE);
                toolbarInfo.setText("点击显示完整文字题目");
                Glide.with(getActivity())
                        .load(currentModel.getModel_pic())
                        .into(lessImage);
                lessText.setText(currentModel.getModel_text());
                fragmentData.isShowMore = false;
            }
        }
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     * Message codes: 1 refreshes cell arg1, 2 steps the question icon animation, 3 steps the
     * animation of the option whose model id is in obj.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    refreshItem(msg.arg1);//更新视图数据
                    break;
                case 2:
                    animateAudioIcon();
                    break;
                case 3:
                    cycleModelState((String) msg.obj);
                    break;
            }
        }
    };

    /**
     * audioManager and customDoer must already exist, because they are handed to the adapter here.
     */
    public final void initViews(View parentView) {
        collapsingToolbar = (CollapsingToolbarLayout) parentView.findViewById(R.id.collapsing_toolbar);
        appBar = (AppBarLayout) parentView.findViewById(R.id.appbar);
        toolbarLayout = (RelativeLayout) parentView.findViewById(R.id.lay_toolbar);
        lessLayout = (RelativeLayout) parentView.findViewById(R.id.lay_less);
        lessText = (TextView) parentView.findViewById(R.id.less_txt);
        moreText = (TextView) parentView.findViewById(R.id.more_txt);
        toolbarInfo = (TextView) parentView.findViewById(R.id.toolbar_info);
        lessImage = (ImageView) parentView.findViewById(R.id.less_img);
        playImage = (ImageView) parentView.findViewById(R.id.orange_play);
        arrowImage = (ImageView) parentView.findViewById(R.id.arrow_toolbar);
        toolbar = (Toolbar) parentView.findViewById(R.id.toolbar);
        gridView = (MyGridView) parentView.findViewById(R.id.grid);
        gridAdapter = new QAGridAdapter(getActivity(), R.layout.qa_griditem_layout, models);
        gridAdapter.handler = handler;
        gridAdapter.jjAudioManager = audioManager;
        gridAdapter.qaFragmentCustomDoer = customDoer;
        gridAdapter.title_model_id = pageData.models.get(0).getModel_id();
        // In homework mode this restores an earlier answer. It scans page models from index 1, and
        // the last option flagged with qaselectindex 1 wins. Subtracting 1 converts a page index
        // into a grid index, since the grid omits the question. For example, page models [Q, A, B,
        // C] with C flagged give selectIndex 2.
        if (pageData.homeworkInfo != null) {
            for (int i = 1; i < pageData.models.size(); i++) {
                if (pageData.models.get(i).getCustomModelInfoBean().qaselectindex == 1) {
                    gridAdapter.selectIndex = i - 1;
                }
            }
        }
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Trial options show a toast and stop. Tapping the already selected option does
                // nothing. Otherwise the host activity scrolls to the option; the cast requires
                // the host to be a QAActivity. The old option's flag is cleared and its cell
                // refreshed, then the new index is stored in the adapter and pageData, flagged and
                // refreshed.
                Stepmodelinfo stepmodelinfo = gridAdapter.getList().get(position);
                if (stepmodelinfo.istry()) {
                    ToastUtil.showToast(getActivity(), "当前为试用课程，此功能暂未开放，请您购买正式课程");
                    return;
                }
                // The grid index is found by model id rather than taken from the click position.
                int gridIndex = gridAdapter.getIndexByid(stepmodelinfo.getModel_id());
                if (gridIndex == gridAdapter.selectIndex) {//重复点击选项
                    return;
                }
                ((QAActivity) getActivity()).scrollBarTo(gridIndex);
                if (gridAdapter.selectIndex != -1) {
                    models.get(gridAdapter.selectIndex).getCustomModelInfoBean().qaselectindex = -1;
                    sendUpdateMessage(1, gridAdapter.selectIndex);

                }
                gridAdapter.selectIndex = gridIndex;
                pageData.selectedIndex = gridAdapter.selectIndex;
                models.get(gridIndex).getCustomModelInfoBean().qaselectindex = 1;
                sendUpdateMessage(1, gridAdapter.selectIndex);

            }
        });
    }


    /**
     * Advances one option's playing icon through 1→2→3→4→1; other values stay as they are. If
     * audio has stopped or audioActive is false, it parks the icon at 3, refreshes the cell and
     * does not repost, which ends the loop. Otherwise it refreshes the cell and posts the next
     * step after 650 ms. For example, state 4 while playing becomes 1, the cell is redrawn, and
     * the next step follows 650 ms later. Any exception cancels pending message 3.
     */
    public final void cycleModelState(String model_id) {
        try {
            if (getActivity() == null) {
                Logger.info("页面已经关闭");
                handler.removeMessages(3);
                return;
            }
            int index = -1;
            Stepmodelinfo item = null;
            for (int i = 0; i < models.size(); i++) {
                if (gridAdapter.getList().get(i).getModel_id().equals(model_id)) {
                    item = gridAdapter.getList().get(i);
                    index = i;
                    break;
                }
            }

            if (item != null) {
                int state = item.getCustomModelInfoBean().playingimg;
                switch (state) {
                    case 1:
                        item.getCustomModelInfoBean().playingimg = 2;
                        break;
                    case 2:
                        item.getCustomModelInfoBean().playingimg = 3;
                        break;
                    case 3:
                        item.getCustomModelInfoBean().playingimg = 4;
                        break;
                    case 4:
                        item.getCustomModelInfoBean().playingimg = 1;
                        break;
                }
                if (!audioManager.isPlaying() || !audioActive) {
                    item.getCustomModelInfoBean().playingimg = 3;
                    refreshItem(index);
                    return;
                }
                refreshItem(index);
                Message message = new Message();
                message.what = 3;
                message.obj = model_id;
                handler.sendMessageDelayed(message, 650);

            }


        } catch (Exception e) {
            handler.removeMessages(3);
        }
    }

    /**
     * Cycles the question's play icon through 1→2→3→1, with the matching drawables, every 650 ms.
     * It runs only while the manager is playing the question's audio URL. Once playback stops or
     * switches URL, it returns without reposting, so the loop ends. A state outside 1..3 leaves
     * the icon unchanged but still reposts.
     */
    public final void animateAudioIcon() {
        try {
            if (getActivity() == null) {
                Logger.info("页面已经关闭");
                handler.removeMessages(2);
                return;
            }
            if (!audioManager.isPlaying() || !audioManager.service.getPlayingUrl().equals(pageData.models.get(0).getModel_audio())) {
                return;
            }


            int state = pageData.models.get(0).getCustomModelInfoBean().playingimg;
            switch (state) {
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
            }
            Message message = new Message();
            message.what = 2;
            handler.sendMessageDelayed(message, 650);


        } catch (Exception ex) {
            Logger.logException(ex);
            handler.removeMessages(2);

        }
    }

    /**
     * Turns the adapter index into a child index relative to the first visible cell. For example,
     * first visible 4 and index 6 give child 2. A negative result means the cell is scrolled off
     * the top, and it is skipped.
     */
    public final void refreshItem(int index) {
        int position = index - gridView.getFirstVisiblePosition();
        if (position >= 0) {
            View view = gridView.getChildAt(position);
            gridAdapter.updateView(view, index);

        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.fragment_qa_grid, container, false);

        // The arguments hold the whole page bean, not a page number.
        pageData = (QAPageDataBean) getArguments().getSerializable(PAGE_NUMBER_KEY);

        currentModel = pageData.models.get(0);
        fragmentData = new QAFragmentDataBean();
        // The audio manager and answer doer are created before initViews, which passes them to the
        // grid adapter.
        audioManager = new AudioManager(getActivity(), this);
        customDoer = new QaAnswerDoer(this);
        initViews(parentView);
        initHeader();
        // The list is filled after the adapter already holds it. Removing index 0 drops the
        // question, so the grid shows options only, and the notify call redraws the grid.
        models.clear();
        models.addAll(pageData.models);
        models.remove(0);
        gridAdapter.notifyDataSetChanged();
        playImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Queues the question audio with intent type 15 and the title that the audio
                // callbacks check for. Setting playingimg to 3 makes the first animation step show
                // qa_orange_1.
                Program program = new Program(pageData.models.get(0).getModel_audio(), 15);
                pageData.models.get(0).getCustomModelInfoBean().playingimg = 3;
                program.title = "QA_AUDIO_TITLE";
                audioManager.queueProgram(program);
            }
        });
        // INVISIBLE keeps the icon's space in the layout when the question has no audio.
        if (StringUtils.isEmpty(pageData.models.get(0).getModel_audio())) {
            playImage.setVisibility(View.INVISIBLE);
        } else {
            playImage.setVisibility(View.VISIBLE);
        }


        return parentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops only audio of intent type 15, the type this page plays.
        if (this.audioManager != null)
            this.audioManager.stopIfPlaying(15);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with registerService in onResume, so the audio listener is attached only while
        // the fragment is resumed.
        if (this.audioManager != null)
            this.audioManager.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.audioManager.registerService();
    }

    /**
     * Gives the audio manager and answer doer the host activity; this is null once the fragment is
     * detached.
     */
    @Override
    public Activity onGetContext() {
        return getActivity();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Logger.info("setUserVisibleHint(" + isVisibleToUser + ")");
        //界面不可见时暂停正在播放的音频
        if (!isVisibleToUser) {
            // Pauses only when this page's audio is active; a failure is logged and does not stop
            // the visibility change.
            try {
                if (this.audioActive)
                    this.audioManager.service.pause();
            } catch (Exception ex) {
                Logger.logException(ex);
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
