/*
 * Shows one syllable page for a DataBean and plays its song. onCreateView reads the bean, builds
 * the SyllableDataStore and SyllablePageView, binds views and bus flows, then draws the page; the
 * song starts once the page is both built and visible. While a song without its own picture plays,
 * onStartPlaySong and the handler repost each other every 250 ms to cycle the picture type through
 * three states. onSongFinished stops the cycle.
 */
package syllable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.checks.AppUtils;
import app.syllable.DataKeys;
import course.syllable.SyllableDataStore;
import course.syllable.SyllablePageView;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.syllablestep.SyllableActivity;
import com.tortetro.mmpublications.bean.activity.syllable.DataBean;
import com.tortetro.mmpublications.bean.activity.syllable.SyllableUItemBean;
import com.tortetro.mmpublications.bean.global.UI;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.List;

public class SyllableFragment extends Fragment implements IGxtConstants, UI, DataKeys {

    public View rootView;
    public SyllableActivity activity;
    public DataBean dataBean;
    public boolean visible;
    public SyllableDataStore dataStore;
    public SyllablePageView syllableView;

    /**
     * Created with the looper of the thread that builds the fragment; message 1 is the picture
     * rotation tick.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //播放期间定时切换图片类型
                case 1:
                    // The tick continues the rotation only while audio plays and the playing
                    // program belongs to this page's step model; otherwise no new tick is posted
                    // and the loop ends.
                    if(activity.audioManager.isPlaying()){
                        Program prepare = activity.audioManager.getCurrentProgram();
                        if (prepare.modelId.equals(dataStore.loadValue("DA_StepModel_id")))
                            onStartPlaySong(prepare);
                    }
                    break;
            }
        }
    };

    public static Fragment newInstance(int index, DataBean bean) {
        Fragment f = new SyllableFragment();
        Bundle b = new Bundle();
        b.putSerializable("GEC_INTENT_KEY", bean);
        f.setArguments(b);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Arguments come from newInstance, which stores the bean under GEC_INTENT_KEY.
        Bundle b = getArguments();
        try {
            activity = (SyllableActivity) getActivity();
            dataBean = (DataBean) b.getSerializable("GEC_INTENT_KEY");
            rootView = inflater.inflate(R.layout.fragment_syllable, container, false);

            // The store and page view must exist before setupViews, registerBusFlows and
            // refreshPage, which all use them. Any exception in this block is logged, and rootView
            // is still returned even if it is null.
            dataStore = new SyllableDataStore(this);
            syllableView = new SyllablePageView(rootView, this);

            setupViews();
            registerBusFlows();
            refreshPage();
        } catch (Exception e) {
            AppUtils.logException(e);
        }

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        // This hint can arrive before onCreateView; playCurrentSong then returns at its null
        // check, and refreshPage plays later using the saved flag.
        visible = isVisible;
        if (isVisible) {
            playCurrentSong();
        }
    }

    public final void refreshPage() {
        dataStore.loadValue("DA_Syllable_Pic");

        syllableView.computeTextSize();
        syllableView.buildWordLines();
        syllableView.initByCount();

        bindItemClicks();

        if (visible)
            playCurrentSong();
    }

    public void playCurrentSong() {
        if (dataStore == null)
            return;

        // 启动后自动播放
        Program program = (Program) dataStore.loadValue("DA_SyllableSong_Program");
        // Nothing plays when the store holds no program for this page.
        if (program != null) {
            AppUtils.networkHelper.getTempResPath(activity, program.url, TempResType.audio);

            program.intent.paperid = "Enum_IsPlaying4NextPage";
            activity.audioManager.playProgram(program);
        }
    }

    public void onStartPlaySong(Program program) {
        dataBean.resBusFlow("Bus_StartPlaySong");
        // 获取当前播放的program
        if (!activity.audioManager.isPlaying())
            return;

        Program prepare = activity.audioManager.getCurrentProgram();
        if (prepare == null)
            return;

        // Only a current program with intent type 24 drives the rotation.
        if (prepare.intent.intentype != 24)
            return;

        // A song with its own picture keeps it, and the three-state rotation runs only when
        // imageUrl is empty.
        if (!AppUtils.isEmpty(program.imageUrl))
            return;

        // Each tick advances the type from One to Two to Three and back to One, so a full cycle
        // takes about 750 ms. Any other non-null value is left unchanged, while the tick is still
        // rescheduled.
        String type = (String) dataStore.loadValue("DA_Syllable_Pic_Type");
        switch (type) {
            case "SongPicType_One":
                dataStore.putData("DA_Syllable_Pic_Type", "SongPicType_Two");
                break;
            case "SongPicType_Two":
                dataStore.putData("DA_Syllable_Pic_Type", "SongPicType_Three");
                break;
            case "SongPicType_Three":
                dataStore.putData("DA_Syllable_Pic_Type", "SongPicType_One");
                break;
        }

        handler.sendEmptyMessageDelayed(1, 250);
    }

    public void onSongFinished(Program program) {
        dataBean.resBusFlow("Bus_FinishPlaySong");
        // Dropping the pending tick stops the rotation loop at once.
        handler.removeMessages(1);

        // Only songs that used the rotation are reset, and they end on type Three.
        if (AppUtils.isEmpty(program.imageUrl)) {
            dataStore.putData("DA_Syllable_Pic_Type", "SongPicType_Three");
        }

    }

    public final void registerBusFlows() {
        dataBean.resBusFlow("Bus_SongPlay");

        // Each bus flow named on the bean is dispatched through handleBusFlow; names without a
        // case there are only logged.
        for (String intentBusName : dataBean.busFlows)
            handleBusFlow(intentBusName);
    }

    public final void setupViews() {
        syllableView.getOrCreateUi(3).bindData("DA_Syllable_Pic").des("音节图片展示");
        syllableView.getOrCreateUi(2).bindData("DA_SyllableSong_Program").bindValue("DA_Syllable_Pic_Type", "SongPicType_Three").bindFlow("Bus_SongPlay").des("音节声音播放");
    }

    public final void handleBusFlow(String intentBusName) {
        try {
            dataBean.resBusFlow(intentBusName);
            switch (intentBusName) {
                case "Bus_SongPlay":
                    bindSongButton();
                    break;
                default:
                    AppUtils.logErrorMessage("存在未实现的业务流 ： " + intentBusName);
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void bindItemClicks() {
        final List<SyllableUItemBean> items = syllableView.uItems;
        for (int i = 0; i < items.size(); i++) {
            final SyllableUItemBean item = items.get(i);
            // Clicks are ignored on paired items and while the view is animating; errors are
            // logged so they do not escape the click handler.
            item.getLay().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if(!item.isPaired() && !syllableView.animating)
                            syllableView.onSyllableClicked(item);
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                }
            });
        }
    }

    public final void bindSongButton() {
        syllableView.get(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The program is read from the store on each click, so the button plays whatever
                // program is stored at that moment.
                Program program = (Program) dataStore.loadValue("DA_SyllableSong_Program");
                activity.audioManager.playProgram(program);
            }
        });
    }
}
