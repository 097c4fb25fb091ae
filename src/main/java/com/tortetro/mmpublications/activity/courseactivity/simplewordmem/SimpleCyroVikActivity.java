/*
 * Runs a paged word-memory step. It requests the step model for the Stepinfo passed in the intent,
 * turns the returned data into pages in a pager that cannot be swiped, and moves forward only
 * through nextPage. When nextPage passes the last page, it submits a score built from the count of
 * words whose statistic is yes; a successful reply opens the result screen and finishes. The
 * current page index is written to a local progress row on destroy and read back after the pages
 * load, so a later visit reopens at that page until a submit succeeds. Audio programs of intent
 * type 20 pause and resume the visible page's fragment playback, and a SoundPool plays three short
 * cues.
 */
package com.tortetro.mmpublications.activity.courseactivity.simplewordmem;

import app.step.complete.StepCompletePresenter;
import app.step.complete.TrainingStepSubmitter;
import app.step.complete.CourseStepSource;

import android.app.Activity;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;
import com.tortetro.mmpublications.activity.courseactivity.cyrovik.wordmemrlt.CyroVikResultActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikPageBean;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikResultBean;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikRltStatisBean;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ans4submithomework;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4submithomework;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.dbbean.UserCourseProcessBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import app.dao.CourseProcessDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.LoadingDialog;

import cyrovik.CyroVikPageBuilder;
import cyrovik.CyroVikPagerAdapter;

import resource.ResourceValidator;

public class SimpleCyroVikActivity extends FragmentActivity implements INetinfo2Listener, AudioManager.AudioListener, CourseStepSource {
    @BindView(R.id.pager)
    NoScrollViewPager pager;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.txt1)
    TextView txt1;

    /**
     * Read from the "stepinfo" intent extra in onCreate; its course and step ids, with the
     * customer id, form the key of the progress row.
     */
    private Stepinfo stepInfo;
    private LoadingDialog progressHelper;
    private Ans4Stepmodel stepModel;
    public AudioManager audioManager;
    private CyroVikPageBuilder cyroVikHelper;
    private CourseProcessDao processDao;
    private CyroVikPagerAdapter pagerAdapter;
    /**
     * The same list object is handed to the pager adapter in onCreate, so onStepModelLoaded
     * refills it in place and then notifies the adapter.
     */
    private List<CyroVikPageBean> pages = new ArrayList<>(5);
    /**
     * Keyed by word; the entries whose rlt is yes are counted for the score, and the map's size is
     * the total word count.
     */
    public Map<String, CyroVikRltStatisBean> statisByWord = new HashMap<>();

    private SoundPool soundPool;
    /**
     * Maps the three sound keys below to the sample ids that SoundPool.load returned.
     */
    private HashMap<Integer, Integer> soundIds = new HashMap<>();
    private int maxStreams = 3;

    private final int noSoundKey = 1;
    private final int yesSoundKey = 2;
    private final int readySoundKey = 3;

    private StepCompletePresenter pageHelper;
    /**
     * Stays true until a submit succeeds; onDestroy saves progress only while it is true.
     */
    private boolean active = true;
    /**
     * Page to select once the pages load; 0 unless restoreProcess finds a stored index within
     * range.
     */
    public int savedPage = 0;

    /**
     * Matches a callback's program to the visible page: programs whose intent type is not 20 are
     * ignored, and so are programs built on a page that is no longer shown.
     */
    private boolean isCurrentPage(Program pg){
        if (pg.intent.intentype!=20)
            return false;

        return pg.pagePos==pager.getCurrentItem();
    }

    /**
     * Stores the current pager index as text in value1, updating the existing row for this course,
     * step and customer, or filling in a new row when none exists; any failure is logged, not
     * thrown.
     */
    private void saveProcess(){
        try {
            UserCourseProcessBean fromDb = processDao.findByKey(IGxtConstants.UserCourseProcessType.cyrovik_process,stepInfo.getCourse_id(),stepInfo.getStep_id(), AppUtils.networkHelper.getCustomerId());

            if (fromDb!=null) {
                fromDb.value1 = String.valueOf(pager.getCurrentItem());
            }
            else{
                fromDb = new UserCourseProcessBean();
                fromDb.customerid = AppUtils.networkHelper.getCustomerId();
                fromDb.value1 = String.valueOf(pager.getCurrentItem());
                fromDb.stepid = stepInfo.getStep_id();
                fromDb.steptype = stepInfo.getStep_type();
                fromDb.createtime = System.currentTimeMillis();
                fromDb.lastasktime = System.currentTimeMillis();
                fromDb.lessonid = stepInfo.getLesson_id();
                fromDb.courseid = stepInfo.getCourse_id();
                fromDb.periodid = stepInfo.getPeriod_id();
                fromDb.type = IGxtConstants.UserCourseProcessType.cyrovik_process.name();
            }

            processDao.save(fromDb);
        }
        catch (Exception e){
            AppUtils.logException(e);
        }
    }

    /**
     * Deletes the progress row for this course, step and customer, so the next visit starts at the
     * first page.
     */
    private void clearProcess(){
        try {
            processDao.deleteByKey(IGxtConstants.UserCourseProcessType.cyrovik_process,stepInfo.getCourse_id(),stepInfo.getStep_id(), AppUtils.networkHelper.getCustomerId());
        }
        catch (Exception e){
            AppUtils.logException(e);
        }
    }

    /**
     * Must run after pages is filled, since the range check uses pages.size(). With 5 pages, a
     * stored "3" gives savedPage 3, while "9" leaves savedPage unchanged; a value that is not a
     * number throws in the parse and is only logged.
     */
    private void restoreProcess(){
        try {
            UserCourseProcessBean fromDb = processDao.findByKey(IGxtConstants.UserCourseProcessType.cyrovik_process,stepInfo.getCourse_id(),stepInfo.getStep_id(), AppUtils.networkHelper.getCustomerId());

            if (fromDb!=null) {
                int pos = Integer.valueOf(fromDb.value1);
                if (pos>=0&&pos<=pages.size())
                    savedPage = pos;
            }
        }
        catch (Exception e){
            AppUtils.logException(e);
        }
    }

    /**
     * 播放程序加载完
     */
    @Override
    public void onProgramPreparing(Program pg) {
        AppUtils.logGxtInfo("\u64ad\u653e\u51c6\u5907\u5b8c\u6210");
    }

    /**
     * 播放程序开始
     */
    @Override
    public void onProgramPlaying(Program pg) {
        if (!isCurrentPage(pg))
            return;

        // The fragment on the program's page stops its own playback while this program plays, and
        // onProgramPlaybackCompleted restarts it.
        pagerAdapter.fragments.get(pg.pagePos).pausePlayback();
    }

    /**
     * 播放程序停止
     */
    @Override
    public void onProgramPlaybackCompleted(Program pg) {
        if (!isCurrentPage(pg))
            return;

        pagerAdapter.fragments.get(pg.pagePos).resumePlayback();
    }

    @Override
    public void onProgramPaused(Program pg) {
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    /**
     * Plays the ready cue at full volume on both channels, priority 0, no loop, normal rate; if
     * initSounds failed and soundPool is null, the exception is only logged.
     */
    public void playReadySound(){
        try {
            soundPool.play(soundIds.get(readySoundKey), 1.0f, 1.0f, 0, 0, 1.0f);
        }
        catch (Exception e){
            AppUtils.logException(e);
        }
    }

    /**
     * Same as playReadySound, with the yes cue.
     */
    public void playYesSound(){
        try {
            soundPool.play(soundIds.get(yesSoundKey), 1.0f, 1.0f, 0, 0, 1.0f);
        }
        catch (Exception e){
            AppUtils.logException(e);
        }
    }

    /**
     * Same as playReadySound, with the no cue.
     */
    public void playNoSound(){
        try {
            soundPool.play(soundIds.get(noSoundKey), 1.0f, 1.0f, 0, 0, 1.0f);
        }
        catch (Exception e){
            AppUtils.logException(e);
        }
    }

    /**
     * Advances one page or submits once the last page is done: with 5 pages, index 3 moves to 4,
     * and index 4 calls submitHomework.
     */
    public void nextPage(){
        int curIndex = pager.getCurrentItem();

        if (curIndex<pages.size()-1)
            pager.setCurrentItem(curIndex+1);
        else
            submitHomework();
    }

    /**
     * Shows the loading dialog and asks for this step's model; the reply arrives in onAfterNet,
     * whose handler hides the dialog.
     */
    private void requestStepModel(){
        progressHelper.show();
        Ask4Stepmodel ask = new Ask4Stepmodel();
        ask.setStep_id(stepInfo.getStep_id());
        AppUtils.sharedStore.request(ask,this);
    }

    /**
     * Builds a SoundPool that plays up to maxStreams cues at once and loads three asset files
     * under the keys the play methods use. Loading is asynchronous, so a cue played before its
     * load finishes may not sound.
     */
    private void initSounds() throws Exception{
        SoundPool.Builder builder = new SoundPool.Builder();
        //传入音频数量
        builder.setMaxStreams(maxStreams);

        //AudioAttributes是一个封装音频各种属性的方法
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        //设置音频流的合适的属性
        attrBuilder.setLegacyStreamType(android.media.AudioManager.STREAM_MUSIC);

        builder.setAudioAttributes(attrBuilder.build());

        soundPool = builder.build();

        soundIds.put(noSoundKey,soundPool.load(getAssets().openFd("wmem_no.mp3"),1));
        soundIds.put(yesSoundKey,soundPool.load(getAssets().openFd("wmem_yes.mp3"),1));
        soundIds.put(readySoundKey,soundPool.load(getAssets().openFd("wmem_ready.mp3"),1));


        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                AppUtils.logGxtInfo("\u52a0\u8f7d\u5b8c\u6bd5");
            }
        });
    }

    @Override
    public Stepinfo getStepInfo2() {
        return stepInfo;
    }

    /**
     * Order matters here: the adapter is attached and the loading dialog created before
     * requestStepModel, which shows the dialog and whose reply refills pages. An exception skips
     * every later step, initSounds included, and is only logged.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_cyrovik_layout);
            ButterKnife.bind(this);

            processDao = new CourseProcessDao();
            // Removes old cyrovik progress rows before anything is read; 864000 seconds is ten
            // days, if the call takes seconds.
            processDao.deleteOlderThan(IGxtConstants.UserCourseProcessType.cyrovik_process,864000L);

            active = true;
            audioManager = new AudioManager(this, this);
            stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
            new TrainingStepSubmitter(this,stepInfo).submitTraining();

            pagerAdapter = new CyroVikPagerAdapter(pages,getSupportFragmentManager());
            // Swiping is off; the page changes only through setCurrentItem, as in nextPage and
            // onStepModelLoaded.
            pager.setNoScroll(true);
            pager.setAdapter(pagerAdapter);

            pageHelper = new StepCompletePresenter(this);
            progressHelper = new LoadingDialog(this, null);
            cyroVikHelper = new CyroVikPageBuilder();

            requestStepModel();

            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int i) {
                }
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }
                @Override
                public void onPageSelected(int i) {
                    // One-based position over the total, for example "3/5" when index 2 of 5 pages
                    // is selected.
                    txt1.setText(i+1+"/"+pages.size());
                }
            });

            initSounds();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Clears audio items of type 20, the value buildProgram also passes, before releasing the
     * manager, then saves the current page unless a submit has already succeeded.
     */
    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            if (audioManager != null) {
                List<Integer> items = new ArrayList<>();
                items.add(20);
                audioManager.clear(items);
                audioManager.release();
            }
            // Progress is kept until the result has been submitted.
            if (active)
                saveProcess();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
    /**
     * Marks the step finished on each pause; onResume marks it unfinished again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        pageHelper.markStepFinished();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // If onCreate failed before audioManager was set, this throws and the exception is
            // logged, so markStepUnfinished is skipped.
            audioManager.resume();

            pageHelper.markStepUnfinished();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Only img1 has a case, which closes the screen; a click on txt1 reaches here and does
     * nothing.
     */
    @OnClick({R.id.img1, R.id.txt1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img1:
                finish();
                break;
        }
    }

    /**
     * Creates an audio program for the given resource name with 20 as its second argument, the
     * value isCurrentPage and onDestroy check, and runs the resource check before returning it.
     */
    public Program buildProgram(String resfileName) {
        // pg.pagePos records the page that built the program, which isCurrentPage compares with the
        // visible page later.
        Program pg = new Program(resfileName, 20);
        pg.flag = false;
        pg.pagePos = pager.getCurrentItem();

        ResourceValidator.validate(this,resfileName,IGxtConstants.TempResType.audio);

        return pg;
    }

    public void hideContent() {
        img1.setVisibility(View.INVISIBLE);
        txt1.setVisibility(View.INVISIBLE);
    }

    public void showContent() {
        img1.setVisibility(View.VISIBLE);
        txt1.setVisibility(View.VISIBLE);
    }

    /**
     * Counts the words marked yes and sends the step properties joined to that count; for example,
     * properties "a" with 3 yes words gives "a:3". The reply is handled by onHomeworkSubmitted.
     */
    public void submitHomework(){
        CyroVikResultBean cyroVikRlt = new CyroVikResultBean();
        int yesNUm = 0;
        cyroVikRlt.allNum = statisByWord.size();

        for (Map.Entry<String, CyroVikRltStatisBean> s:statisByWord.entrySet())
            if (s.getValue().rlt== IGxtConstants.CyroVikRltType.yes)
                yesNUm++;

        pageHelper.init();

        Ask4submithomework ask = new Ask4submithomework();
        ask.setCourse_id(stepInfo.getCourse_id());
        ask.setStep_id(stepInfo.getStep_id());
        ask.setStep_properties_scores(stepInfo.getStep_properties() + ":" + yesNUm);
        AppUtils.sharedStore.request(ask, this);
    }

    /**
     * Routes replies by request path; replies for any other path are ignored.
     */
    @Override
    public void onAfterNet(String url, Response rlt, NetErrorBean error, Object caller) {
        switch (url){
            case "/course/stepmodel.json":
                onStepModelLoaded(error,rlt);
                break;
            case "/course/submithomework.json":
                onHomeworkSubmitted(error,rlt);
                break;
        }
    }

    /**
     * Only a non-empty model replaces the pages; an error shows a toast, and an empty reply leaves
     * the pager as it was. The adapter is notified before setCurrentItem, so the saved page exists
     * when it is selected.
     */
    private void onStepModelLoaded(NetErrorBean error, Response rlt) {
        progressHelper.hide();
        if (error != null) {
            AppUtils.showShortToast(error.msg);
        } else {
            stepModel = (Ans4Stepmodel) rlt;
            if (stepModel != null && stepModel.getRlt_data() != null && stepModel.getRlt_data().size() > 0) {
                pages.clear();
                pages.addAll(CyroVikPageBuilder.buildPages(stepModel.getRlt_data()));

                txt1.setText(1 + "/" + pages.size());
                restoreProcess();
                pagerAdapter.notifyDataSetChanged();
                pager.setCurrentItem(savedPage);
            }
        }
    }

    /**
     * On success, active is cleared before finish, so onDestroy does not rewrite the row
     * clearProcess just removed. The yes count is recomputed and passed with the total and step to
     * the result screen. On error the screen stays open and progress is kept.
     */
    private void onHomeworkSubmitted(NetErrorBean error, Response rlt) {
        try {
            progressHelper.hide();
            if (error != null) {
                AppUtils.showShortToast(error.msg);
            } else {
                active = false;
                clearProcess();

                Ans4submithomework ans = (Ans4submithomework) rlt;
                CyroVikResultBean cyroVikRlt = new CyroVikResultBean();
                int yesNUm = 0;
                cyroVikRlt.allNum = statisByWord.size();

                for (Map.Entry<String, CyroVikRltStatisBean> s : statisByWord.entrySet())
                    if (s.getValue().rlt == IGxtConstants.CyroVikRltType.yes)
                        yesNUm++;

                cyroVikRlt.yesNum = yesNUm;
                cyroVikRlt.m_stepinfo = stepInfo;

                CyroVikResultActivity.start(this, cyroVikRlt);
                finish();
            }
        }
        catch (Exception e){
            AppUtils.logException(e);
        }
    }
}
