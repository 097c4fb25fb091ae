/*
 * Drives the result page of a multi-page recording exercise. bindFragment must run first: it takes
 * the activity and root view from a FlipPage, looks up the views and wires click handlers.
 * refreshView, when that fragment is showing, stops audio and checks completion, then either shows
 * the unfinished panel or computes a score level and submits it. onAfterNet later shows the star
 * image for that level. allAnswered gates every button, and scoreLevel carries the level from
 * submitScore to onAfterNet.
 */
package app.garbedor;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.AppConfig;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.CourseWebTestActivity;
import com.tortetro.mmpublications.activity.courseactivity.garbedor.GarbeDorActivity;
import com.tortetro.mmpublications.activity.courseactivity.songrepeat.GenSongWebViewActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.garbedor.GarbeDorPageBean;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.Ask4submithomework;
import com.tortetro.mmpublications.bean.course.GenSongWebViewBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

import java.net.URLEncoder;

import app.common.AppCache;

import pl.droidsonroids.gif.GifDrawable;

import flippage.FlipPage;

public class GarbeDorResultPresenter implements INetinfo2Listener {

  public RelativeLayout unfinishedLayout;
  public TextView toFinishText;
  public TextView shareText;
  public TextView replayText;
  public ImageView bgImage;
  public ImageView playImage;
  public ImageView closeImage;
  public ImageView appNumsImage;
  public ImageView aniImage;
  public GarbeDorActivity activity;
  public Ans4Gethomework homeworkAnswer;
  /**
   * Written only by checkAllAnswered; while it is false, close, replay, share and song clicks do
   * nothing.
   */
  public boolean allAnswered = false;
  public FlipPage fragment;
  /**
   * Holds "0" to "3"; submitScore sets it before sending, and onAfterNet reads it to pick the star
   * image.
   */
  public String scoreLevel = "0";
  public View rootView;

  public void refreshView() {
    try {
      // Only the visible page acts, so pages that are merely preloaded do not stop audio or
      // submit. A null fragment throws and is logged.
      if (fragment.isShowing) {
        if (activity != null) {
          activity.audioManager.stop();
          activity.hideHeader();
          if (!checkAllAnswered()) {// 作答不完整
            unfinishedLayout.setVisibility(View.VISIBLE);
            aniImage.setVisibility(View.INVISIBLE);
            bindUnfinishClick();
          } else {// 完整作答
            unfinishedLayout.setVisibility(View.GONE);
            aniImage.setVisibility(View.VISIBLE);
            // A submit flag of "0" means nothing is sent: the page replays and the method returns
            // before any score or star handling.
            if (AppUtils.isNotEmpty(activity.stepinfo.getSubmit_homework()) && activity.stepinfo.getSubmit_homework().equals("0")) {// 不提交作业，直接播放
              activity.pageController.init();
              activity.playSound();
              return;
            }
            submitScore();
          }
        }
      }
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }

  private void submitScore() {
    try {
      double totalscore = 0;
      // Each page's total_score is truncated to an int before summing; pages with no score add
      // nothing.
      for (GarbeDorPageBean e : activity.pages) {
        if (e.total_score != null) {
          totalscore += e.total_score.intValue();
        }
      }
      // The average is the sum over the page count, rounded to two places. For example, scores 3,
      // 2, 2 and 0 over 4 pages give 1.75, which is level "2".
      double lastscore = AppConfig.round2(totalscore / (double) activity.flipPresenter.getPageCount());
      // Averages of 2.5 or more give 3, 1.5 or more give 2, 0.5 or more give 1, and anything lower
      // gives 0.
      if (lastscore >= 2.5) {
        scoreLevel = "3";
      } else if (lastscore >= 1.5) {
        scoreLevel = "2";
      } else if (lastscore >= 0.5) {
        scoreLevel = "1";
      } else {
        scoreLevel = "0";
      }
      // Playback starts before the request, so it does not wait for the network.
      activity.pageController.init();
      activity.playSound();
      // 提交成绩等级 0~3
      String score = activity.stepinfo.getStep_properties() + ":" + scoreLevel;
      final Ask4submithomework reqData = new Ask4submithomework();
      reqData.setCourse_id(activity.stepinfo.getCourse_id());
      reqData.setStep_id(activity.stepinfo.getStep_id());
      reqData.setStep_properties_scores(score);

      // This presenter is the listener, so the reply arrives in onAfterNet, which then shows the
      // stars.
      AppUtils.sharedStore.submitHomework(reqData, this);

      // submitScore is only reached after checkAllAnswered returned true, so this branch runs
      // whenever the code above succeeded. A failure loading the GIF is caught and logged.
      if (allAnswered) {
        aniImage.setVisibility(View.VISIBLE);
        GifDrawable gpStarsDrawable = new GifDrawable(activity.getResources(), R.drawable.flrlt_flash);

        aniImage.setImageDrawable(gpStarsDrawable);
      }
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }

  private String buildShareUrl(boolean forShare) {
    try {
      // 整型参数转为byte数组
      byte[] v1bt = CourseWebTestActivity.intToBytes(Integer.valueOf(AppUtils.networkHelper.getUserId()));
      byte[] v2bt = CourseWebTestActivity.intToBytes(Integer.valueOf(activity.stepinfo.getStep_id()));
      byte[] sourceBytes = new byte[v1bt.length + v2bt.length];
      System.arraycopy(v1bt, 0, sourceBytes, 0, v1bt.length);
      // The user bytes come first and the step bytes follow, and this combined array is what gets
      // encrypted.
      System.arraycopy(v2bt, 0, sourceBytes, v1bt.length, v2bt.length);

      // 加密
      byte[] valueBts = CourseWebTestActivity.encryptDes(sourceBytes, "CHANGEME");
      // base64编码
      String value = new String(Base64.encode(valueBts, Base64.NO_WRAP));
      AppUtils.logDebugTag(AppConfig.TAG_GXT, "当前附加值 " + value);

      // Base64 output may contain '+', '/' and '=', which have special meaning in a query string;
      // if encoding fails, the raw Base64 is used.
      try {
        value = URLEncoder.encode(value, "utf-8");
      } catch (Exception e) {
      }

      // 拼装URL
      String url = AppConfig.getCachedMobileUrl() + "/homework/course/showhomework.do?qcode=" + value;

      // Only shared links get the share=true parameter; the rest of the URL is the same either
      // way.
      if (forShare) {
        url += "&share=true";
      }

      return url;
    } catch (Exception e) {
      AppUtils.logException(e);
      return null;
    }
  }

  public void bindFragment(FlipPage fragment) {
    try {
      this.fragment = fragment;
      this.activity = fragment.activity;
      this.rootView = this.fragment.rootView;

      if (fragment.isShowing) {
        // A page that is already visible when bound hides the header at once, without waiting for
        // refreshView.
        activity.hideHeader();
      }

      unfinishedLayout = (RelativeLayout) rootView.findViewById(R.id.unfinish);
      toFinishText = (TextView) rootView.findViewById(R.id.tofinish);
      shareText = (TextView) rootView.findViewById(R.id.sharetxt);
      replayText = (TextView) rootView.findViewById(R.id.replaytxt);
      closeImage = (ImageView) rootView.findViewById(R.id.closeimg);
      appNumsImage = (ImageView) rootView.findViewById(R.id.app_nums);
      playImage = (ImageView) rootView.findViewById(R.id.playimg);
      bgImage = (ImageView) rootView.findViewById(R.id.bgimg);
      aniImage = (ImageView) rootView.findViewById(R.id.ani_img);
      // 点击关闭按钮
      closeImage.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
          if (allAnswered) {
            activity.finish();
          }
        }
      });
      // 点击再录一次按钮
      replayText.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
          if (allAnswered) {
            // Replay sends the pager back to the first page so the exercise can be recorded again.
            activity.pager.setCurrentItem(0);
          }
        }
      });
      // 点击分享按钮
      shareText.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
          if (allAnswered) {
            triggerShare(GarbeDorResultPresenter.this);
          }
        }
      });
      // 点击生成歌按钮
      playImage.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
          if (allAnswered) {
            Intent intent = new Intent(activity, GenSongWebViewActivity.class);
            GenSongWebViewBean bean = new GenSongWebViewBean();
            // The song page gets the logged-in customer id and the current step info.
            bean.customer_id = AppCache.getLoginInfo().getCustomer_id();
            bean.stepinfo = activity.stepinfo;
            intent.putExtra("INTENT_VALUE", bean);
            intent.putExtra("GarbeDor", "GarbeDor");
            activity.startActivity(intent);
          }
        }
      });

      // The background is the picture of the first model entry, so the model data must contain at
      // least one entry.
      String bgimgpath = activity.stepmodelAnswer.getRlt_data().get(0).getModel_pic();
      // 背景图片加载
      AppUtils.loadImage(activity, bgImage, bgimgpath);

      // The star animation stays hidden until refreshView finds every answer present.
      aniImage.setVisibility(View.INVISIBLE);

      // With the submit flag "0", the star count image is hidden, because no score will be shown.
      if (AppUtils.isNotEmpty(activity.stepinfo.getSubmit_homework()) && activity.stepinfo.getSubmit_homework().equals("0")) {// 不提交作业时隐藏星级
        appNumsImage.setVisibility(View.INVISIBLE);
        return;
      }
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }

  /**
   * 分享
   */
  private void shareHomework() {
    // The share link is built with the share flag set. The title includes the period name, and the
    // image is a fixed drawable.
    String shareUrl = buildShareUrl(true);
    String title = "我在Example Learning完成了《" + activity.stepinfo.getPeriod_name() + "》录音";
    // 内容
    String content = "销魂小奶音全程高能，快来听听吧。";

    AppUtils.logDebugTag(AppConfig.TAG_GXT, "作业分享URL " + shareUrl);

    AppUtils.networkHelper.shareWithImage(activity, title, content, shareUrl, R.drawable.followreadshar_img);
  }

  /**
   * 是否已完成全部习题
   *
   * @return
   */
  public boolean checkAllAnswered() {
    // The activity's latest answer data is read again on every call, so the result reflects
    // answers saved since the last check.
    homeworkAnswer = activity.homeworkAnswer;

    // With a start page, one model entry has no answer, so one fewer answer is expected; for
    // example, 6 model entries need 5 answers, or 6 without a start page. Any null along the
    // answer chain counts as unfinished.
    if (activity.flipPresenter.isStartPage()) {
      if (homeworkAnswer != null && homeworkAnswer.getRlt_data() != null && homeworkAnswer.getRlt_data().getList() != null && homeworkAnswer.getRlt_data().getList().size() == (activity.stepmodelAnswer.getRlt_data().size() - 1)) {
        allAnswered = true;
        return true;
      } else {
        allAnswered = false;
        return false;
      }
    } else {
      if (homeworkAnswer != null && homeworkAnswer.getRlt_data() != null && homeworkAnswer.getRlt_data().getList() != null && homeworkAnswer.getRlt_data().getList().size() == activity.stepmodelAnswer.getRlt_data().size()) {
        allAnswered = true;
        return true;
      } else {
        allAnswered = false;
        return false;
      }
    }
  }

  @Override
  public void onAfterNet(String requestTag, Response response, NetErrorBean bean, Object data) {
    // A non-null error bean means the request failed: its message is shown, and the star image is
    // left as it was.
    if (bean != null) {
      AppUtils.showShortToast(bean.msg);
    } else {
      if (AppUtils.isNotEmpty(activity.stepinfo.getSubmit_homework()) && activity.stepinfo.getSubmit_homework().equals("0")) {// 不提交作业时隐藏星级
        appNumsImage.setVisibility(View.INVISIBLE);
        return;
      }
      appNumsImage.setVisibility(View.VISIBLE);

      // Each level maps to its own star drawable; any other value leaves the image unchanged.
      switch (scoreLevel) {
        case "0":
          appNumsImage.setImageResource(R.drawable.flrlt_0);
          break;

        case "1":
          appNumsImage.setImageResource(R.drawable.flrlt_1);
          break;

        case "2":
          appNumsImage.setImageResource(R.drawable.flrlt_2);
          break;

        case "3":
          appNumsImage.setImageResource(R.drawable.flrlt_3);
          break;

        default:
          break;
      }
    }
  }

  /**
   * Static entry point used by the share click handler to reach the private share method.
   */
  public static void triggerShare(GarbeDorResultPresenter presenter) {
    presenter.shareHomework();
  }

  // 点击完成未完成部分，跳转到第一个未完成的习题
  private void bindUnfinishClick() {
    // The listener is set again on each refresh that finds missing answers, replacing the previous
    // one.
    toFinishText.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // 跳转到第一个未完成的习题
        int unfinishedPostion = 0;
        int i;
        // The loop stops at the first page with no homework item, skipping page 0 when there is a
        // start page; if none is found, i ends at pages.size().
        for (i = 0; i < activity.pages.size(); i++) {

          if (activity.flipPresenter.isStartPage() && i == 0) {
            continue;
          }
          if (activity.pages.get(i).homeworkItem == null) {
            break;
          }
        }

        unfinishedPostion = i;

        // With 5 pages and page 3 the first missing one, the pager jumps to 3. If the only gap is
        // the last page (i = 4), or there is no gap (i = 5), the pager goes back to page 0.
        if (unfinishedPostion >= activity.pages.size() - 1) {
          activity.pager.setCurrentItem(0);
        } else {
          activity.pager.setCurrentItem(unfinishedPostion);
        }
      }
    });
  }
}
