/*
 * Shows one page of a read-along story. onCreateView takes a DataBean from the arguments, inflates
 * a result or reading layout, builds the StoryItemView and DataAccessor, applies bus flows, then
 * fills content. On reading pages, becoming visible plays the page's audio. Once a matching
 * Program is ready, the Handler polls the playback position and colors the current timestamped
 * entry red and the previous one black. Hiding a page restores plain text, and isResultPage picks
 * every branch.
 */
package ui.talvolin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.checks.AppUtils;
import app.talvolin.StepDataKeys;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.garbedor.doer.SpanTextView;
import com.tortetro.mmpublications.activity.courseactivity.talvolin.TalvoLinActivity;
import com.tortetro.mmpublications.bean.activity.bookstory.TeeItemBean;
import com.tortetro.mmpublications.bean.activity.syllable.DataBean;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class StoryPageFragment extends Fragment implements IGxtConstants, StepDataKeys {
    public View rootView;

    public StoryItemView itemView;
    /**
     * Set only by setUserVisibleHint. autoPlayAudio plays nothing while it is false, so only the
     * page marked visible starts audio.
     */
    public boolean visible;

    public TalvoLinActivity activity;


    /**
     * Item数据
     */
    public DataBean dataBean;

    /**
     * Created in onCreateView and null until then, which the null checks in autoPlayAudio and
     * setUserVisibleHint guard against.
     */
    public DataAccessor dataAccessor;

    /**
     * The position is not stored. The bean goes into the arguments, which the framework keeps when
     * it recreates the fragment.
     */
    public static Fragment newInstance(int position, DataBean bean) {
        Fragment newFragment = new StoryPageFragment();
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putSerializable("GEC_INTENT_KEY", bean);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    public final void setupContent() {
        if (isResultPage()) {
            // 绑定结果
            bindButtons();
        } else {
            // 刷新当前view
            itemView.refreshView();
            // Audio plays here only if the page was already marked visible; otherwise
            // setUserVisibleHint starts it later.
            autoPlayAudio();
        }
    }

    /**
     * Result page: img2 returns to the first page, img3 shares, and a GIF plays in gifimg. Any
     * failure, such as a missing view, is logged and the remaining steps are skipped.
     */
    public final void bindButtons() {
        try {
            ImageView leftbtn = (ImageView) rootView.findViewById(R.id.img2);
            ImageView share = (ImageView) rootView.findViewById(R.id.img3);
            leftbtn.setOnClickListener(new  View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.showFirstPage();
                }
            });
            share.setOnClickListener(new  View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.share();
                }
            });
            GifImageView gifImageView = (GifImageView) rootView.findViewById(R.id.gifimg);
            GifDrawable gifDrawable = new GifDrawable(getResources(), R.drawable.qa_rlt_gg);
            gifImageView.setImageDrawable(gifDrawable);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Message 100 carries a Program and drives the highlight loop. Each run reposts itself until
     * the page audio stops matching or playback stops.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                int cur_i = -1;
                if (msg.what == 100) {
                    Program program = (Program) msg.obj;
                    // 语音匹配
                    if (((String) dataAccessor.getValue("DA_model_audio")).equals(program.url)) {
                        if (activity.audioManager.isPlaying()) {
                            List<TeeItemBean> timelist = (List<TeeItemBean>) dataAccessor.getValue("DA_Timestamp_list");

                            cur_i = TeeItemBean.getCurTeeIndex(activity.audioManager.getPosition(), timelist);
                            TeeItemBean tb = null;
                            // A fresh Message is built each round, because a Message already
                            // handed to the handler must not be posted again.
                            Message nextMsg = new Message();
                            nextMsg.obj = program;
                            nextMsg.what = 100;
                            if (cur_i == -1) { // 还没到达 S[0].start
                                handler.sendMessageDelayed(nextMsg, 20);
                            } else {
                                // Example: if cur_i is 2, entry 1 goes back to black and entry 2
                                // turns red. At cur_i 0, only entry 0 is colored.
                                if (cur_i - 1 >= 0) {
                                    tb = timelist.get(cur_i - 1);
                                    itemView.textView.setSpanColor(tb.start, tb.end + 1, getResources().getColor(R.color.black));
                                }
                                tb = timelist.get(cur_i);
                                itemView.textView.setSpanColor(tb.start, tb.end + 1, getResources().getColor(R.color.red));// highlight
                                // Polls every 50 ms while highlighting, against 20 ms while
                                // waiting for the first entry.
                                handler.sendMessageDelayed(nextMsg, 50);
                                currentIndex = cur_i;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };

    /**
     * 数据链接准备完成
     */
    public void onProgramReady(Program program) {
        // Only programs whose url equals this page's audio start the loop, after 30 ms. Result
        // pages and other pages' programs are ignored.
        try {
            if (isResultPage()) {
                return;
            }
            String audio = (String) dataAccessor.getValue("DA_model_audio");
            if (program.url.equals(audio)) {
                Message msg = new Message();
                msg.obj = program;
                msg.what = 100;
                handler.sendMessageDelayed(msg, 30);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * 应用业务流
     */
    public final void applyBusFlows() {
        // resolveBusFlow catches its own exceptions, so one failing flow does not stop later ones.
        for (String t : dataBean.busFlows) {
            resolveBusFlow(t);
        }
    }

    /**
     * Index of the last highlighted entry, reset to 0 in initPageUi and when the page is hidden.
     */
    public int currentIndex = 0;

    public void initPageUi(Program program) {
        if (isResultPage()) {
            AppUtils.logGxtInfo("下一页: initSongUi isResultPage");
            return;
        }
        SpanTextView spanTextView = itemView.textView;
        if (spanTextView != null) {
            // Clears earlier highlight state and reloads the plain word text.
            currentIndex = 0;
            spanTextView.resetSpans();
            spanTextView.setMode("1");
            String wordstr = (String) dataAccessor.getValue("DA_wordtxt");
            spanTextView.setText(wordstr);
            // 初始化下一页
            if (activity.isLastPage()) {
                AppUtils.logGxtInfo("下一页: initSongUi isLastReadPage");
                activity.scheduleAutoTurn();
            } else if ((Boolean) activity.dataStore.getData("DA_isAutoPageTurn")) {
                AppUtils.logGxtInfo("下一页: initSongUi");
                activity.scheduleAutoTurn();
            }
        }
    }

    public boolean isResultPage() {
        // With no bean or object map the page counts as a result page, which skips every audio and
        // text path.
        if (dataBean != null && dataBean.objMap != null) {
            return (boolean) dataBean.objMap.get("DA_ISFragmentResult_Page");
        }
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.os.Bundle bundle = getArguments();
        try {
            activity = (TalvoLinActivity) getActivity();
            // dataBean must be set before isResultPage picks the layout and before StoryItemView
            // and DataAccessor read it.
            dataBean = (DataBean) bundle.getSerializable("GEC_INTENT_KEY");
            if (isResultPage()) {
                rootView = inflater.inflate(R.layout.fragment_talvolin_rlt, container, false);
            } else {
                rootView = inflater.inflate(R.layout.fragment_talvolin, container, false);
            }
            itemView = new StoryItemView(rootView, this);
            dataAccessor = new DataAccessor(this);
            initViews();
            // 应用数据流
            applyBusFlows();

            setupContent();
        } catch (Exception e) {
            // Failures are logged and rootView is returned as far as it got, possibly null.
            AppUtils.logException(e);
        }
        return rootView;
    }

    public final void initViews() {

    }


    /**
     * fragment初始化时自动播放
     */
    public final void autoPlayAudio() {
        // Needs visibility, an accessor and a non-null audio value on a reading page, so calls
        // before onCreateView do nothing.
        if (visible && dataAccessor != null && dataAccessor.getValue("DA_model_audio") != null && !isResultPage()) {
            AppUtils.logGxtInfo("cgg  pause ");
            activity.audioManager.pause();
            AppUtils.logGxtInfo("cgg  autoplay ");
            Program anserProgram = new Program((String) dataAccessor.getValue("DA_model_audio"), 12);
            AppUtils.networkHelper.getTempResPath(activity, anserProgram.url, TempResType.audio);
            anserProgram.modelId = (String) dataAccessor.getValue("DA_Modelid");
            anserProgram.pagePos = (Integer) dataAccessor.getValue("DA_PagePos");
            activity.audioManager.playProgram(anserProgram);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;
        if (isVisibleToUser) {
            autoPlayAudio();
        } else {
            // On hide, resets the highlight and text so the page starts plain when shown again.
            // The null checks cover hides that happen before onCreateView.
            if(itemView!=null && dataAccessor!=null && itemView.textView!=null ){
                currentIndex = 0;
                itemView.textView.resetSpans();
                itemView.textView.setMode("1");
                String wordstr = (String) dataAccessor.getValue("DA_wordtxt");
                itemView.textView.setText(wordstr);
            }
        }
    }

    /**
     * 解析业务流
     */
    public final void resolveBusFlow(String busFlow) {
        try {
            // resBusFlow runs on the bean before the switch. Exceptions are logged so
            // applyBusFlows can continue.
            dataBean.resBusFlow(busFlow);
            switch (busFlow) {
                default:
                    AppUtils.logErrorMessage("存在未实现的业务流 ： " + busFlow);
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
