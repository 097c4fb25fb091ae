/*
 * Runs one fill-in-the-blank course step. onCreate reads a Stepinfo from the intent, asks the
 * presenter for its step models, and showStepModels pairs them into FillInTheBlankInfo pages for a
 * pager. While the screen is open, a Handler tick updates an elapsed-time label each second, and a
 * SoundPool plays short feedback sounds. Question audio goes through AudioManager, which marks the
 * current page's fragment as playing or stopped. On the last page, onNextClicked submits the step
 * score once and opens the result screen.
 */
package com.tortetro.mmpublications.activity.courseactivity.fillinblank.ui;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.dragjudgment.ui.ResultCheckoutActivity;
import com.tortetro.mmpublications.activity.courseactivity.fillinblank.bean.FillInTheBlankInfo;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikResultBean;
import com.tortetro.mmpublications.bean.course.Ask4submithomework;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.common.MvpBaseActivity;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import app.course.stepmodel.StepModelPresenter;
import app.course.stepmodel.StepModelView;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;
import app.step.complete.TrainingStepSubmitter;
import fillinblank.pager.FillInTheBlankPagerAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class FillInTheBlankActivity extends MvpBaseActivity<StepModelPresenter, StepModelView> implements CourseStepSource, AudioManager.ProgramListener, StepModelView {

      public FillInTheBlankPagerAdapter adapter;
      /**
       * Marked finished in onPause and unfinished in onResume.
       */
      public StepCompletePresenter answerSubmitter;
      public Stepinfo stepInfo;
      public AudioManager audioManager;
      public TimeHandler timeHandler;
      public static final int TIMER_MSG = 1;
      /**
       * Incremented once per timer tick.
       */
      public int elapsedSeconds = 0;
      /**
       * Minutes and seconds only, so the display wraps after 59:59. The format uses UTC, so the
       * device time zone doesn't shift the minutes shown.
       */
      public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
      public List<FillInTheBlankInfo> blankInfos = new ArrayList<>();
      /**
       * Blocks a second submission while one is in flight. It is reset only when the request
       * fails, so the user can try again.
       */
      private boolean submitting = false;

      @BindView(R.id.tv_time)
      public TextView tvTime;
      @BindView(R.id.tv_page_number)
      public TextView tvPageNumber;
      @BindView(R.id.iv_close)
      public ImageView ivClose;
      @BindView(R.id.vp)
      public NoScrollViewPager vp;
      public SoundPool soundPool;
      /**
       * Maps noSoundSlot and errorSoundSlot to the ids that SoundPool.load returned.
       */
      public HashMap<Integer, Integer> soundIds = new HashMap<>();
      public int maxStreams = 2;
      public final int noSoundSlot = 1;
      public final int errorSoundSlot = 2;

      // 正则表达式中的特殊字符
      public final String[] regexSpecialChars = {"$", "(", ")", "*", "+", ".", "[", "]", "?", "\\", "^", "{", "}", "|", "'", "\""};

      @Override
      public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            setContentView(R.layout.activity_fill_in_the_blank);
            ButterKnife.bind(this);
            timeHandler = new TimeHandler();
            audioManager = new AudioManager(this, this);
            answerSubmitter = new StepCompletePresenter(this);

            // The adapter must exist before loadStepInfo, because the presenter's answer reaches
            // buildBlankInfos, which calls adapter.setInfos.
            initViewPager();
            loadStepInfo();
            if (stepInfo != null) {
                  // Runs only when the intent carried a Stepinfo.
                  new TrainingStepSubmitter(this, stepInfo).submitTraining();
            }
            startTimer();
            try {
                  // A failure here is only printed, so the screen still opens without feedback
                  // sounds.
                  initSound();
            } catch (Exception e) {
                  e.printStackTrace();
            }
      }

      @Override
      public void onDestroy() {
            super.onDestroy();
            try {
                  // Stops the program started in togglePlay with the same 18.
                  audioManager.stopIfPlaying(18);
            } catch (Exception e) {
                  AppUtils.logException(e);
            }
            // Drops pending ticks so the handler stops touching tvTime after the screen is gone.
            timeHandler.removeCallbacksAndMessages(null);
      }

      @Override
      public void onPause() {
            super.onPause();
            answerSubmitter.markStepFinished();
            audioManager.unregister();
      }

      @Override
      public void onResume() {
            super.onResume();
            answerSubmitter.markStepUnfinished();
            try {
                  audioManager.registerService();
            } catch (Exception e) {
                  AppUtils.logException(e);
            }
      }


      public final void startTimer() {
            // Removing pending messages first means that a second call restarts the single tick
            // chain instead of starting another.
            timeHandler.removeMessages(TIMER_MSG);
            timeHandler.sendEmptyMessageDelayed(TIMER_MSG, 1000);
      }

      @Override
      public Stepinfo getStepInfo2() {
            return stepInfo;
      }

      @Override
      public Activity onGetContext() {
            return this;
      }

      /**
       * Each tick reschedules itself, forming a one-second chain until onDestroy removes it. For
       * example, elapsedSeconds 75 becomes Date(75000), which formats in UTC as "01:15".
       */
      public class TimeHandler extends Handler {

            @Override
            public void handleMessage(Message msg) {
                  super.handleMessage(msg);
                  if (msg.what == TIMER_MSG) {
                        timeHandler.removeMessages(TIMER_MSG);
                        elapsedSeconds++;
                        String time = timeFormat.format(new Date(elapsedSeconds * 1000));
                        tvTime.setText(time);
                        timeHandler.sendEmptyMessageDelayed(TIMER_MSG, 1000);
                  }
            }
      }

      /*
       * 导入初始数据
       * */
      public final void loadStepInfo() {
            // 通过intent路径获取stepinfo
            Intent intent = getIntent();
            if (intent != null) {
                  // 将实现了序列化的类对象传递过来
                  stepInfo = (Stepinfo) intent.getSerializableExtra("stepinfo");
            }
            // 如果有效就请求stepinfo
            if (stepInfo != null) {
                  // The reply comes back through showStepModels or showError. Without a Stepinfo,
                  // nothing is requested and the pager stays empty.
                  presenter.requestStepModel(stepInfo.getStep_id(),
                          stepInfo.getStep_type());
            }
      }

      /**
       * Pairs the list two at a time: at each odd index i, entry i-1 is the question and entry i
       * holds the options. For a list of five, it pairs 0–1 and 2–3, and entry 4 is ignored. Pairs
       * whose question is null are skipped.
       */
      public final void buildBlankInfos(List<Stepmodelinfo> stepmodelinfoList) {
            if (stepmodelinfoList == null)
                  return;
            for (int i = 0; i < stepmodelinfoList.size(); i++) {
                  if ((i + 1) % 2 == 0) {
                        Stepmodelinfo question = stepmodelinfoList.get(i - 1);
                        Stepmodelinfo answers = stepmodelinfoList.get(i);
                        if (question != null) {
                              FillInTheBlankInfo blankInfo = new FillInTheBlankInfo();
                              blankInfo.setPicUrl(question.getModel_pic());
                              blankInfo.setAudioUrl(question.getModel_audio());
                              blankInfo.setText(question.getModel_text());

                              // 将answer里放的选项取出来
                              String ans = answers.getModel_text();
                              if (ans == null) {
                                    ans = "";
                              }
                              List<FillInTheBlankInfo.AnswerInfo> answerInfoList = new ArrayList<>();
                              // 从逗号处分开
                              String[] arr = ans.split(",");
                              for (int j = 0; j < arr.length; j++) {
                                    FillInTheBlankInfo.AnswerInfo answer = new FillInTheBlankInfo.AnswerInfo();
                                    answer.setText(arr[j]);
                                    answer.setChecked(false);
                                    answerInfoList.add(answer);
                              }
                              // 洗牌
                              Collections.shuffle(answerInfoList);
                              blankInfo.setAnswers(answerInfoList);

                              blankInfos.add(blankInfo);
                        }
                  }
            }
            adapter.setInfos(blankInfos);
      }

      /*
       * 设置声音
       * */
      public final void initSound() throws Exception {
            SoundPool.Builder builder = new SoundPool.Builder();
            // 传入播放的最大音频数
            builder.setMaxStreams(maxStreams);
            AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
            // 设置音频流类型
            attributesBuilder.setLegacyStreamType(android.media.AudioManager.STREAM_MUSIC);
            builder.setAudioAttributes(attributesBuilder.build());
            // 创建对象
            soundPool = builder.build();

            // 加入音频
            soundIds.put(noSoundSlot, soundPool.load(getAssets().openFd("wmem_no.mp3"), 1));
            soundIds.put(errorSoundSlot, soundPool.load(getAssets().openFd("reply_error.mp3"), 1));

            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                  @Override
                  public void onLoadComplete(SoundPool soundPool, int i, int i1) {

                  }
            });
      }

      /*
       * 设定页码
       * */
      public final void initViewPager() {
            // Keeps up to six pages on each side alive, so the state of pages already visited is
            // kept.
            vp.setOffscreenPageLimit(6);
            vp.setNoScroll(true);
            adapter = new FillInTheBlankPagerAdapter(blankInfos, getSupportFragmentManager());
            vp.setAdapter(adapter);
            vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                  @Override
                  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Shows a one-based position: page 0 of 5 reads "1/5".
                        tvPageNumber.setText((position + 1) + "/" + blankInfos.size());
                  }

                  @Override
                  public void onPageSelected(int position) {
                  }

                  @Override
                  public void onPageScrollStateChanged(int state) {

                  }
            });
      }

      @OnClick(R.id.iv_close)
      public void onViewClicked() {
            finish();
      }

      /**
       * On any page but the last, this only advances the pager. On the last page, it counts the
       * pages never marked answered, sends the step properties with that count (for example
       * "p:3"), and opens the result screen on success.
       */
      public void onNextClicked() {
            int currentItem = vp.getCurrentItem();
            if (currentItem == blankInfos.size() - 1) {
                  if (submitting) {
                        return;
                  }
                  submitting = true;
                  answerSubmitter.init();
                  int undoneCount = 0;
                  for (int i = 0; i < blankInfos.size(); i++) {
                        if (!blankInfos.get(i).isAnswered()) {
                              undoneCount++;
                        }
                  }
                  Ask4submithomework ask4 = new Ask4submithomework();
                  ask4.setCourse_id(stepInfo.getCourse_id());
                  ask4.setStep_id(stepInfo.getStep_id());
                  ask4.setStep_properties_scores(stepInfo.getStep_properties() + ":" + undoneCount);
                  int finalUndoneCount = undoneCount;
                  AppUtils.sharedStore.submitHomework(ask4, new INetinfo2Listener() {
                        @Override
                        public void onAfterNet(String request_code, Response method, NetErrorBean err, Object bean) {
                              if (err != null) {
                                    submitting = false;
                                    AppUtils.showToast(err.msg);
                                    return;
                              }
                              CyroVikResultBean resultBean = new CyroVikResultBean();
                              resultBean.allNum = blankInfos.size();
                              // yesNum receives the count of pages on which onWrongAnswer was
                              // never called.
                              resultBean.yesNum = finalUndoneCount;
                              resultBean.m_stepinfo = stepInfo;
                              // Once the result screen is opened, this screen closes, so the next
                              // step starts from ResultCheckoutActivity.
                              ResultCheckoutActivity.start(FillInTheBlankActivity.this, resultBean, "31");
                              finish();
                        }
                  });
            }
            vp.setCurrentItem(currentItem + 1);
      }

      @Override
      public void showStepModels(List<Stepmodelinfo> stepmodelinfoList) {
            buildBlankInfos(stepmodelinfoList);
      }

      @Override
      public void showError(String err) {
            if (TextUtils.isEmpty(err)) {
                  // Falls back to the generic network message when the presenter gives no text.
                  showToast(getString(R.string.net_error));
            }
            else {
                  showToast(err);
            }
      }

      @Override
      public StepModelPresenter createPresenter() {
            return new StepModelPresenter();
      }

      @Override
      public void onPlayingStatusChanged(Program program) {

      }

      /*
       * 播放时候的处理
       * */
      @Override
      public void onProgramChanged(Program program) {
      }

      /*
       * 播放完之后
       * */
      @Override
      public void onComplete(Program program) {
            setCurrentPlaying(false);
      }


      public final void setCurrentPlaying(boolean playing) {
            int currentItem = vp.getCurrentItem();
            // Assumes the adapter's fragments list lines up with pager positions.
            adapter.fragments.get(currentItem).setPlaying(playing);
      }

      /*
       * 播放音频
       * */
      public void togglePlay(String m_url) {
            try {
                  // Any playing audio is stopped whatever its URL, so a second tap acts as stop;
                  // otherwise m_url is played.
                  if (audioManager.isPlaying()) {
                        audioManager.stopService();
                        setCurrentPlaying(false);
                  }
                  else {
                        Program program = new Program(m_url, 18);
                        audioManager.playProgram(program);
                        setCurrentPlaying(true);
                  }
            } catch (Exception ex) {
                  ex.printStackTrace();
            }
      }

      /**
       * 回答错误的声音
       */
      public void playErrorSound() {
            try {
                  // If initSound failed, soundPool is null and the resulting exception is only
                  // logged.
                  soundPool.play(soundIds.get(errorSoundSlot), 1.0f, 1.0f, 0, 0, 1.0f);
            } catch (Exception ex) {
                  AppUtils.logException(ex);
            }
      }

      public void playSuccessSound() {
            try {
                  soundPool.play(soundIds.get(noSoundSlot), 1.0f, 1.0f, 0, 0, 1.0f);
            } catch (Exception ex) {
                  AppUtils.logException(ex);
            }
      }

      public void onWrongAnswer() {
            playErrorSound();
            // Marks the current page so that it is not counted as undone on submit.
            blankInfos.get(vp.getCurrentItem()).setAnswered(true);
      }
}
