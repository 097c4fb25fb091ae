/*
 * Binds one HomeworkRecordBean into a reused list row held by a ConvertHolder. bindItem is the
 * entry point: bindStatus sets the status label and picks between the reviewed teacher panel and
 * the greyed placeholder panel, the submission time is reformatted, the teacher's audio player or
 * written comment is shown, and then one content view is chosen from merged audio, a single text
 * entry or a media grid. All audio views share the host's AudioBtnManager, and updateTime reads
 * the playback position from that manager's radio service.
 */
package com.tortetro.mmpublications.activity.courseactivity.homeworkrecord;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import text.StringUtils;

import com.bumptech.glide.Glide;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.homeworkvideo.VideoPlayActivity;
import com.tortetro.mmpublications.adapter.indexapt.HomeworkRatingAdapter;
import com.tortetro.mmpublications.adapter.indexapt.HomeworkRecordGridAdapter;
import com.tortetro.mmpublications.bean.course.homeworkrecord.HCBean;
import com.tortetro.mmpublications.bean.course.homeworkrecord.HMRGalleryBean;
import com.tortetro.mmpublications.bean.course.homeworkrecord.HomeworkRecordBean;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;
import com.tortetro.mmpublications.service.IRadioService;
import com.tortetro.mmpublications.widget.MyGridView;
import com.tortetro.mmpublications.widget.NoScrollListView;
import com.tortetro.mmpublications.widget.audiorecord.widget.AudioImageView;
import com.tortetro.mmpublications.widget.audiov2.AudioBtnManager;
import com.tortetro.mmpublications.widget.audiov2.BaseAudioBtn;
import com.tortetro.mmpublications.widget.audiov2.VariableLoudspeaker;

import util.Logger;

import control.AnimationCallback;

import adapter2.ConvertHolder;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class HomeworkRecordDoer extends BaseDoer {
    public AudioBtnManager audioBtnManager;
    public AudioHost host;
    /**
     * Renders a playback position in milliseconds as minutes and seconds, e.g. 75000 ms gives
     * 01:15; the UTC zone set in the constructor keeps the device offset out of the result, and
     * minutes wrap at 60.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    public HomeworkRecordDoer(AudioHost host) {
        super(host);
        this.host = host;
        // Cached once here for binding audio views, while updateTime asks the host again on every
        // call.
        this.audioBtnManager = host.getAudioBtnManager();
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Nothing to prepare up front; all views are bound row by row through the bind methods.
     */
    @Override
    public void init() {

    }

    public interface AudioHost extends IBaseListener {
        AudioBtnManager getAudioBtnManager();
    }

    /**
     * Styles a reviewed record: the teacher panel is shown, the no-homework placeholder hidden,
     * status and time text turn white, name and comment dark, and the bottom bar gets the selected
     * background. It mirrors bindNoSubmit, so the two must change together.
     */
    public final void bindTeacherView(ConvertHolder viewHolder, HomeworkRecordBean bean) {
        TextView teaName = (TextView) viewHolder.getView(R.id.teachername);
        TextView teaMessage = (TextView) viewHolder.getView(R.id.teacherdesc);
        ImageView teaImg = (ImageView) viewHolder.getView(R.id.teacherimg);
        TextView teaTime = (TextView) viewHolder.getView(R.id.teachertime);
        TextView msg = (TextView) viewHolder.getView(R.id.homework_status);
        RelativeLayout bottomLay = (RelativeLayout) viewHolder.getView(R.id.teacherbottomlay);
        LinearLayout noHomeWork = (LinearLayout) viewHolder.getView(R.id.lay_nohomework);
        LinearLayout teacherLay = (LinearLayout) viewHolder.getView(R.id.lay_teacher);
        NoScrollListView teacherate = (NoScrollListView) viewHolder.getView(R.id.teacherate);
        teacherLay.setVisibility(View.VISIBLE);
        // The picture is loaded only for a non-empty URL; otherwise the image view is left as it
        // is.
        if (StringUtils.isNotEmpty(
                bean.getTeacher_pic())) {
            Glide.with(jjBaseContext)
                    .load(
                            bean.getTeacher_pic()).into
                    (
                            teaImg);
        }
        noHomeWork.setVisibility(View.GONE);
        msg.setTextColor(Color.parseColor("#FFFFFF"));
        teaTime.setTextColor(Color.parseColor("#FFFFFF"));
        teaMessage.setTextColor(Color.parseColor("#333333"));
        teaName.setTextColor(Color.parseColor("#333333"));
        bottomLay.setBackgroundResource(R.drawable.myhomework_bottom_selected_style_shape);

        // A new rating adapter is built on every bind over the bean's step property list.
        HomeworkRatingAdapter adapter = new HomeworkRatingAdapter(
                jjBaseContext, R.layout.item_homework_rating_layout,
                bean.getSteppropertylist());
        teacherate.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // An empty name is cleared explicitly so a reused row does not keep text from an earlier
        // record.
        if (StringUtils.isEmpty(bean.getTeacher_name())) {
            teaName.setText("");
        } else {
            teaName.setText(bean.getTeacher_name());
        }
        if (StringUtils.isNotEmpty(bean.getTeacher_desc())) {
            teaMessage.setText(
                    bean.getTeacher_desc());
        } else {
            // Fallback comment shown when the teacher left no description.
            teaMessage.setText("\u8001\u5e08\u8bc4\u8bed: \u6682\u65e0");
        }
    }


    /**
     * Shows only the media grid. With one or two entries the column count equals the entry count
     * and 150 px side padding narrows the grid, so two entries give two columns; three or more
     * always use three columns. bindItem calls this only when the list has items.
     */
    public final void bindImageGrid(ConvertHolder viewHolder, final HomeworkRecordBean bean, final
    boolean isWeek) {
        viewHolder.getView(R.id.homework_audio_info).setVisibility(View.GONE);
        viewHolder.getView(R.id.homework_text).setVisibility(View.GONE);
        viewHolder.getView(R.id.noScrollgridview).setVisibility(View.VISIBLE);
        if (bean.getList().size() <= 2) {
            ((MyGridView) viewHolder.getView(R.id.noScrollgridview)).setNumColumns(
                    bean.getList().size());
            ((MyGridView) viewHolder.getView(R.id.noScrollgridview)).setPadding(150, 0, 150,
                    0);
        } else {
            ((MyGridView) viewHolder.getView(R.id.noScrollgridview)).setNumColumns(3);
        }

        HomeworkRecordGridAdapter ada = new HomeworkRecordGridAdapter(jjBaseContext,
                R.layout.homeworkrecord_griditem_layout,
                bean.getList(),
                isWeek);
        MyGridView gridView = (MyGridView) viewHolder.getView(R.id.noScrollgridview);
        gridView.setAdapter(ada);
        ada.notifyDataSetChanged();
        // Video homework plays the first entry; otherwise open the gallery at the tapped item
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (isWeek) {
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        HCBean item = bean.getList().get(0);
                        if (item != null) {
                            Intent intent = new Intent(jjBaseContext, VideoPlayActivity.class);
                            intent.putExtra("videoPath", item.getPath());
                            intent.putExtra("onlyPlay", true);
                            jjBaseContext.startActivity(intent);
                        }
                    }
                } else {
                    // The gallery receives the whole list plus the tapped position as its start
                    // index, passed under the INTENT_VALUE key.
                    HMRGalleryBean galleryBean = new HMRGalleryBean();
                    galleryBean.list = bean.getList();
                    galleryBean.loc = position;
                    Intent intent = new Intent(jjBaseContext, MHRGalleryActivity.class);
                    intent.putExtra("INTENT_VALUE", galleryBean);
                    jjBaseContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Shows only the text view, filled from the first entry's description; bindItem calls it only
     * when the list has exactly one entry with a non-empty description, so get(0) has an element.
     */
    public final void bindTextHomework(ConvertHolder viewHolder, HomeworkRecordBean bean) {
        viewHolder.getView(R.id.homework_audio_info).setVisibility(View.GONE);
        viewHolder.getView(R.id.homework_text).setVisibility(View.VISIBLE);
        viewHolder.getView(R.id.noScrollgridview).setVisibility(View.GONE);
        TextView textView = (TextView) viewHolder.getView(R.id.homework_text);
        HCBean hcBean = bean.getList().get(0);
        textView.setText(hcBean.getHomework_desc());
    }

    /**
     * Maps the status code to a label: "0", "1", "2" and "3" all get the greyed placeholder
     * styling, and only "4" shows the teacher panel. Any other value leaves the label and styling
     * untouched, and a null status makes the String switch throw NullPointerException, which
     * bindItem catches.
     */
    public final void bindStatus(ConvertHolder viewHolder, HomeworkRecordBean bean) {
        TextView msg = (TextView) viewHolder.getView(R.id.homework_status);
        String status = bean.getStatus();
        switch (status) {
            case "0":
                msg.setText("\u672a\u63d0\u4ea4");
                bindNoSubmit(viewHolder);
                break;
            case "1":
            case "2":
                msg.setText("\u5df2\u63d0\u4ea4");
                bindNoSubmit(viewHolder);
                break;
            case "3":
                msg.setText("\u5f85\u6279\u9605");
                bindNoSubmit(viewHolder);
                break;
            case "4":
                msg.setText("\u5df2\u6279\u9605");
                bindTeacherView(viewHolder, bean);
                break;
        }

    }

    /**
     * Binds a whole row. Any exception is logged and the remaining steps are skipped, so a failure
     * part way, such as an unparsable date, leaves the row partly bound.
     */
    public void bindItem(HomeworkRecordBean bean, ConvertHolder holder, boolean week) {
        try {
            bindStatus(holder, bean);
            VariableLoudspeaker radio = (VariableLoudspeaker) holder.getView(R.id.radio);
            TextView teaTime = (TextView) holder.getView(R.id.teachertime);
            // The submit date is parsed with the long pattern given here and shown as month-day
            // and hour:minute.
            teaTime.setText(
                    StringUtils.formatDate(StringUtils.parseDate(
                            bean.getCustomer_submit_date(),
                            "yyyy\u5e74MM\u6708dd\u65e5 HH\u65f6mm\u5206ss\u79d2"),
                            "MM-dd " +
                                    "HH:mm"));
            // With a teacher audio file, the player replaces the written comment; it is bound to
            // the shared manager, given a fresh view id, pointed at the file, and its duration is
            // loaded asynchronously.
            if (StringUtils.isNotEmpty(
                    bean.getTeacher_file_path())) {
                radio.setVisibility(View
                        .VISIBLE);
                holder.getView(R.id.teacherdesc).setVisibility(View.GONE);
                radio.bindManager(audioBtnManager);
                radio.regenerateViewId();
                radio.setProgramInfo(bean.getTeacher_file_path(), 5, false);
                radio.loadDurationAsync(bean.getTeacher_file_path());
            } else {
                radio.setVisibility(View.GONE);
                holder.getView(R.id.teacherdesc).setVisibility(View.VISIBLE);
            }
            // Merged audio wins over a single text entry, which wins over the media grid
            if (StringUtils.isNotEmpty(bean.getMerge_file())) {
                bindAudio(holder, bean);
            } else if (StringUtils.hasItems(bean.getList()) && bean
                    .getList().size() == 1 && StringUtils.isNotEmpty(bean.getList()
                    .get(0).getHomework_desc())) {
                bindTextHomework(holder, bean);
            } else if (StringUtils.hasItems(bean.getList())) {
                bindImageGrid(holder, bean, week);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Greys out a record without a review: the placeholder is shown, the teacher panel hidden, all
     * four texts turn grey, and the bottom bar gets the unselected background.
     */
    public final void bindNoSubmit(ConvertHolder viewHolder) {
        TextView teaName = (TextView) viewHolder.getView(R.id.teachername);
        TextView teaMessage = (TextView) viewHolder.getView(R.id.teacherdesc);
        TextView teaTime = (TextView) viewHolder.getView(R.id.teachertime);
        TextView msg = (TextView) viewHolder.getView(R.id.homework_status);
        RelativeLayout bottomLay = (RelativeLayout) viewHolder.getView(R.id.teacherbottomlay);
        LinearLayout noHomeWork = (LinearLayout) viewHolder.getView(R.id.lay_nohomework);
        LinearLayout teacherLay = (LinearLayout) viewHolder.getView(R.id.lay_teacher);
        noHomeWork.setVisibility(View.VISIBLE);
        teacherLay.setVisibility(View.GONE);
        msg.setTextColor(Color.parseColor("#B6B6B6"));
        teaTime.setTextColor(Color.parseColor("#B6B6B6"));
        teaMessage.setTextColor(Color.parseColor("#B6B6B6"));
        teaName.setTextColor(Color.parseColor("#B6B6B6"));
        bottomLay.setBackgroundResource(R.drawable.myhomework_bottom_style_shape);
    }

    /**
     * Shows the merged-audio block and hides the grid and text. The time label starts INVISIBLE,
     * keeping its layout space, and only appears through updateTime while this file plays.
     */
    public final void bindAudio(ConvertHolder holder, final HomeworkRecordBean bean) {
        holder.getView(R.id.homework_audio_info).setVisibility(View.VISIBLE);
        holder.getView(R.id.noScrollgridview).setVisibility(View.GONE);
        holder.getView(R.id.homework_text).setVisibility(View.GONE);
        final TextView timeView = (TextView) holder.getView(R.id.audio_time);
        timeView.setVisibility(View.INVISIBLE);
        final AudioImageView audioView = (AudioImageView) holder.getView(R.id.audio_img);
        audioView.setPlayType(2);
        audioView.imageView.setImageResource(R.drawable.mhr_play);
        audioView.regenerateViewId();
        audioView.setProgramInfo(bean.getMerge_file(), 10, false);
        audioView.bindManager(audioBtnManager);
        // Keeps the play/pause icon and the elapsed time in step with playback
        audioView.setOnShowListener(new AnimationCallback() {
            @Override
            public void onStop() {
                audioView.imageView.setImageResource(R.drawable.mhr_play);
                resetTime(timeView);
            }

            @Override
            public long getUpdateDelay() {
                audioView.imageView.setImageResource(R.drawable.mhr_pause);
                updateTime(timeView, bean);
                return BaseAudioBtn.defaultDelay;
            }

            @Override
            public void onComplete() {
                audioView.imageView.setImageResource(R.drawable.mhr_play);
                resetTime(timeView);
            }
        });
    }

    /**
     * Hides the label while keeping its space and resets the text, so the next playback starts
     * from zero; the visibility check skips a redundant change.
     */
    public final void resetTime(TextView timeView) {
        if (timeView.getVisibility() != View.INVISIBLE) {
            timeView.setVisibility(View.INVISIBLE);
        }
        timeView.setText("00:00");
    }

    // Shows the position only while this item's merged file is the one playing
    public final void updateTime(TextView timeView, HomeworkRecordBean bean) {
        try {
            // The service is read fresh from the manager on each tick. A null service, stopped
            // playback or a different file leaves the label unchanged; a null subtitle throws, and
            // the exception is caught and logged.
            IRadioService service = host.getAudioBtnManager().radioService;
            if (service != null && service.isPlaying() && service.getSubtitle().equals(bean
                    .getMerge_file())) {
                long position = service.getPosition();
                if (timeView.getVisibility() != View.VISIBLE) {
                    timeView.setVisibility(View.VISIBLE);
                }
                // The position is in milliseconds, e.g. 83000 shows 01:23.
                timeView.setText(
                        timeFormat
                                .format(new java.util.Date(position)));
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
