/*
 * Binds radio episodes as list rows that show a title, a date, a minutes:seconds length, a playing
 * highlight and a download state. Tapping a row builds an FM Program with intent type 17 and hands
 * it to audioManager. The more button opens the episode's detail screen, and the download button
 * goes through DownloadClickListener. The presenter, classInfo, audioManager and downloadManager
 * fields are set from outside and read only when a row or button is tapped, so they must be set
 * before the user taps anything.
 */
package com.tortetro.mmpublications.fragment.fragmentradio.radiolist;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.checks.AppUtils;

import app.branelin.DownloadConstants;
import app.branelin.BraneLinController;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.pagedetails.PaperDetailsActivity;
import com.tortetro.mmpublications.bean.Paperclassinfo;
import com.tortetro.mmpublications.bean.home.radio.PaperFmBean;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class RadioListAdapter extends BaseQuickAdapter<PaperFmBean, BaseViewHolder> implements DownloadConstants {

    public Activity activity;

    /**
     * Model time is taken as milliseconds since the epoch and shown as minutes:seconds, so lengths
     * of an hour or more wrap, e.g. 3725000 ms shows "02:05". The pattern is read in UTC, so the
     * device time zone does not shift the minutes.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    public RadioFmPresenter presenter;

    public Paperclassinfo classInfo;

    public AudioManager audioManager;
    public BraneLinController downloadManager;

    public RadioListAdapter(@Nullable List<PaperFmBean> datas, Activity activity) {
        super(R.layout.item_fm_radiolist, datas);
        this.activity = activity;
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void convert(BaseViewHolder holder, PaperFmBean bean) {
        try {
            TextView tv_title = holder.getView(R.id.txt1);
            TextView tv_date = holder.getView(R.id.txt2);
            TextView tv_itemTime = holder.getView(R.id.txt3);
            ImageView img = holder.getView(R.id.img);
            ImageView btn_pause = holder.getView(R.id.img2);
            ImageView btn_play = holder.getView(R.id.img3);
            ImageView btn_more = holder.getView(R.id.img4);
            ImageView btn_down = holder.getView(R.id.img5);
            RelativeLayout layout = holder.getView(R.id.laylay);
            SeekBar downBar = holder.getView(R.id.downingbar);
            if (AppUtils.isNotEmpty(bean.getPaper_title())) {
                tv_title.setText(bean.getPaper_title());
            } else {
                tv_title.setText("");
            }
            if (AppUtils.isNotEmpty(bean.getElapsed_time())) {
                tv_date.setText(bean.getElapsed_time());
            } else {
                tv_date.setText("");
            }
            // The length string is parsed as a long. A non-numeric value throws, and the catch
            // below skips the rest of this row.
            if (AppUtils.isNotEmpty(bean.getPaper_model_time())) {
                tv_itemTime.setText(timeFormat.format(
                            new Date(Long.valueOf(bean.getPaper_model_time()))));
            }else tv_itemTime.setText("00:00");


            // Listeners are set again on every bind, so a recycled row always acts on its current
            // bean.
            btn_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.startActivityWithArgs(activity, PaperDetailsActivity.class, bean.getPaper_id());
                }
            });
            //图标颜色
            if (bean.isPlaying) {
                // Playing rows get the play icon and the highlight color. All other rows are
                // reset, which matters because rows are recycled.
                img.setImageResource(R.drawable.fr_fm_play);
                tv_title.setTextColor(activity.getResources().getColor(R.color.fr_fm_play));
            } else {
                img.setImageResource(R.drawable.fr_fm_pause);
                tv_title.setTextColor(activity.getResources().getColor(R.color.gray_8d));
            }
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Built with the same fields as presenter.toProgram. intent.id ends up holding
                    // the play mode name, because that assignment comes after the class type one.
                    Program program = new Program(bean.getPaper_model_resources(),17);
                    program.intent.id = classInfo.getPaper_type();
                    program.online = true;
                    program.title = bean.getPaper_title();
                    program.elapsedTime = bean.getElapsed_time();

                    program.itemId = bean.getPaper_id();
//                  赋值播放模式
                    program.intent.id = presenter.playMode.name();
                    audioManager.playProgram(program);
                }
            });

            btn_down.setOnClickListener(new DownloadClickListener(this,bean));

            // 10: 未下载, 3: 下载中, 4: 等待下载, 1: 已下载
            switch(bean.download_status){

                // Each case sets all three of btn_down, downBar and btn_pause, since a recycled
                // row may carry another state. A status that matches no case leaves them as they
                // were.
                case STATE_NOT_FOUND:
                    btn_down.setVisibility(View.VISIBLE);
                    downBar.setVisibility(View.INVISIBLE);
                    btn_pause.setVisibility(View.GONE);
                    btn_down.setImageResource(R.drawable.fm_list_download);
                    break;

                // The download button stays visible beside the bar, which takes
                // downloading_percent unchanged.
                case STATE_DOWNLOADING:
                    btn_down.setVisibility(View.VISIBLE);
                    btn_pause.setVisibility(View.GONE);
                    downBar.setVisibility(View.VISIBLE);
                    AppUtils.logGxtInfo("下载中进度 "+bean.downloading_percent);
                    downBar.setProgress(bean.downloading_percent);
                    break;
                case STATE_WAITING:
                    btn_down.setVisibility(View.VISIBLE);
                    downBar.setVisibility(View.INVISIBLE);
                    btn_pause.setVisibility(View.GONE);
                    btn_down.setImageResource(R.drawable.download_wait);
                    break;
                // A finished episode hides the download button and progress bar and shows img2
                // instead.
                case STATE_FINISHED:
                    btn_down.setVisibility(View.INVISIBLE);
                    downBar.setVisibility(View.INVISIBLE);
                    btn_pause.setVisibility(View.VISIBLE);
                    break;
            }

        } catch (Exception e) {
            // Any failure is logged, and views not yet set keep their recycled contents.
            AppUtils.logException(e);
        }
    }
}
