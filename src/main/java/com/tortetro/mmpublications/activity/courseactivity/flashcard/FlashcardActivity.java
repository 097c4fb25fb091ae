/*
 * Shows a flashcard step as a pager of pages, moves between them with arrow buttons, and routes
 * audio playback callbacks to the fragment of the matching page. initView reads the step from the
 * launching intent and submits it through TrainingStepSubmitter. It then creates the presenters,
 * the audio manager and the adapter, and finally asks FlashcardNetListener for the step model. The
 * pages list is given to the adapter, and updatePageButtons sizes the buttons from the same list.
 * Each page change stops audio and rebuilds the button listeners for the new position, while
 * onPause and onResume toggle the step's finished mark.
 */
package com.tortetro.mmpublications.activity.courseactivity.flashcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.SteplistActivity;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;
import com.tortetro.mmpublications.bean.activity.flashcard.FlashCardPageBean;
import com.tortetro.mmpublications.bean.activity.intentbean.Intent2SteplistBean;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;
import app.step.complete.TrainingStepSubmitter;

import app.common.LoadingDialog;

import flashcard.FlashcardFragment;
import flashcard2.FlashcardPagerAdapter;
import flashcard2.FlashcardNetListener;

import java.util.ArrayList;
import java.util.List;

public class FlashcardActivity extends BaseActivity implements  CourseStepSource,AudioManager.AudioListener {


    /**
     * Read from the "stepinfo" extra in initView; stays null when the activity is opened with the
     * "close" extra, so getStepInfo2 returns null then.
     */
    public Stepinfo stepinfo;

    @BindView(R.id.pager)
    public NoScrollViewPager pager;
    public FlashcardPagerAdapter pageAdapter;
    /**
     * Passed to pageAdapter when it is built; updatePageButtons reads its size to choose which
     * buttons to show.
     */
    public List<FlashCardPageBean> pages = new ArrayList<>(5);


    public LoadingDialog flashcardPresenter;
    public StepCompletePresenter pageController ;
    /**
     * Asked for the step model at the end of initView and used by onProgramPlaying and
     * onProgramPlaybackCompleted to drop callbacks for other pages.
     */
    public FlashcardNetListener stepPresenter;

    @BindView(R.id.closesu)
    public ImageView closesu;
    @BindView(R.id.leftsu)
    public ImageView leftsu;
    @BindView(R.id.rightsu)
    public ImageView rightsu;
    @BindView(R.id.allflag)
    public RelativeLayout allflag;
    @BindView(R.id.centersu)
    public ImageView centersu;

    /**
     * Built with this activity as both arguments; the activity implements
     * AudioManager.AudioListener, so the onProgram methods below handle its callbacks.
     */
    public AudioManager audioManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        try{
            setContentView(R.layout.activity_flashcard_v2);
            ButterKnife.bind(this);

            //back to step list
            if(getIntent().hasExtra("close")){
                Intent t = new Intent(this, SteplistActivity.class);
                Intent2SteplistBean gecIntentType = (Intent2SteplistBean) getIntent().getSerializableExtra("GEC_INTENT_KEY");
                t.putExtra("GEC_INTENT_KEY",gecIntentType);
                t.putExtra("closeitem",getIntent().getIntExtra("closeitem",0));
                startActivity(t);
                finish();
                return;
            }
            stepinfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");

            // Submission runs on every initView pass, before the step model is requested.
            TrainingStepSubmitter submitter = new TrainingStepSubmitter(getThis(), stepinfo);

            submitter.submitTraining();

            //presenter
            stepPresenter = new FlashcardNetListener(this);
            flashcardPresenter = new LoadingDialog(this, null);

            pageController = new StepCompletePresenter(this);
            pageController.init();

            //audioPlayer
            audioManager = new AudioManager(this,this);
            //pageadapter
            pageAdapter = new FlashcardPagerAdapter(pages, getPageFragmentManager())  ;


            // With setNoScroll(true), page changes in this class come from the setCurrentItem
            // calls in the listeners that updatePageButtons installs.
            pager.setNoScroll(true);
            pager.setAdapter(pageAdapter);

            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
                @Override
                public void onPageSelected(int position) {
                    // Stops the previous page's audio before the buttons are rebuilt for the new
                    // position.
                    audioManager.stop();
                    updatePageButtons();
                }
                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Issued last, once the presenters, audio manager and adapter it may use exist.
            stepPresenter.requestStepModel();


        }catch (Exception e){
        // A failure is logged and swallowed, and the steps after the failing one do not run.
        AppUtils.logException(e);
    }
        


    }

    /**
     * Both buttons reach here through the binding's listeners, but only closesu acts. Once
     * updatePageButtons replaces centersu's click listener, its clicks no longer arrive here.
     */
    @OnClick({R.id.closesu, R.id.centersu})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.closesu) {
            closePage();
        }
    }

    //core handle
    @Override
    public void onProgramPlaying(Program p) {
        // Callbacks that the presenter does not accept are dropped; the page is looked up by the
        // program's pagePos and may be null when that fragment is not held.
        if(!stepPresenter.isCurrentPage(p)) return;
        FlashcardFragment page = pageAdapter.fragmentsByPosition.get(p.pagePos);
        if(page != null) page.showPlayback(p);

    }

    @Override
    public void onProgramPlaybackCompleted(Program p) {
        if(!stepPresenter.isCurrentPage(p)) return;
        FlashcardFragment page = pageAdapter.fragmentsByPosition.get(p.pagePos);
        if(page != null) page.showSongInfo(p);

    }

    /**
     * Filters on intent type 6, the same value onDestroy clears, instead of the presenter's
     * current-page check. A paused program therefore updates its fragment whenever the adapter
     * holds one.
     */
    @Override
    public void onProgramPaused(Program p) {
        if (p.intent.intentype != 6) return;
        FlashcardFragment page = pageAdapter.fragmentsByPosition.get(p.pagePos);
        if(page != null) page.showPlayback(p);
    }

    @Override
    public void onAudioMessage(Message msg) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if(audioManager != null){
                // Clears type 6 before the player is released.
                audioManager.clear(6);
                audioManager.release();
            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the step finished whenever the activity leaves the foreground; onResume marks it
        // unfinished again.
        pageController.markStepFinished();

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Resumes audio before reopening the step; an exception from either call is logged.
            audioManager.resume();
            pageController.markStepUnfinished();
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }


    /**
     * update bottom button
     */
    public void updatePageButtons(){
        // A null list changes nothing. With one page, both the arrow row and the centre button
        // turn INVISIBLE and keep their layout space.
        if(pages == null) return;
        if(pages.size() == 1){
            allflag.setVisibility(View.INVISIBLE);
            centersu.setVisibility(View.INVISIBLE);
            return;
        }
        // The position is captured as a final inside the listeners. They stay correct because
        // onPageSelected calls this method again after every page change.
        final int position = pager.getCurrentItem();
        // On the first page only the centre button shows, as next. An empty list also lands here
        // with position 0, but the guard 0+1 > -1 makes the click do nothing.
        if(position == 0){
            allflag.setVisibility(View.GONE);
            centersu.setVisibility(View.VISIBLE);
            centersu.setImageResource(R.drawable.fc_next);
            centersu.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    if(position + 1 > pages.size() - 1) return;
                    pager.setCurrentItem(position + 1);
                }
            });
            return;
        }
        // On the last page the centre button steps back; with 4 pages at position 3 it moves to 2.
        if(position == pages.size() - 1){
            allflag.setVisibility(View.GONE);
            centersu.setVisibility(View.VISIBLE);
            centersu.setImageResource(R.drawable.fc_preview);
            centersu.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    if(position - 1 < 0) return;
                    pager.setCurrentItem(position - 1);
                }
            });
            return;
        }



        // Middle pages show the left/right pair instead; with 4 pages at position 2, right goes to
        // 3 and left to 1.
        allflag.setVisibility(View.VISIBLE);
        centersu.setVisibility(View.GONE);

        rightsu.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(position+1 > pages.size() - 1) return;
                pager.setCurrentItem(position + 1);
            }
        });

        leftsu.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(position - 1 < 0) return;
                pager.setCurrentItem(position - 1);
            }
        });
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public void onProgramPreparing(Program p) {
        // Only logs that preparation finished; no page is told.
        AppUtils.logGxtInfo("播放准备完成");
    }

    @Override
    public Stepinfo getStepInfo2() {
        return stepinfo;
    }
}
