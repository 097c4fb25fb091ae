/*
 * Fills each homework row from one Getmycoursehomeworkinfo: course, upload date, unit, teacher
 * texts, the score, a status label and a colour scheme. When the teacher's comment is an audio
 * file, the row's TwolevercmtRadioBtn is bound with the Handler and IRadioService stored by
 * setCallbacks, so callers should set those before such rows bind. The checks in convert run in a
 * fixed order: status text first, then colours chosen by whether the status is "4", and last the
 * step-type rule, which overwrites the label and teacher texts set earlier.
 */
package com.tortetro.mmpublications.activity.myactivity.myhomework;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import text.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.TwolevercmtRadioBtn;
import com.tortetro.mmpublications.bean.course.Getmycoursehomeworkinfo;
import com.tortetro.mmpublications.service.IRadioService;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.List;

public class MyhomeworkAdapter extends BaseQuickAdapter<Getmycoursehomeworkinfo, BaseViewHolder>
        implements IGxtConstants {

    public Context context;
    /**
     * Both stay null until setCallbacks is called; convert passes whatever values they hold at
     * bind time to the audio button.
     */
    public Handler handler;
    public IRadioService listener;

    public MyhomeworkAdapter(Context context, List<Getmycoursehomeworkinfo> data) {
        super(R.layout.myhomework_item_layout, data);
        this.context = context;

    }

    /**
     * Fills one homework item.
     *
     * @param helper  helper
     * @param homework data
     */
    @Override
    public void convert(BaseViewHolder helper, final Getmycoursehomeworkinfo homework) {
        TextView mingcheng = (TextView) helper.getView(R.id.name);
        TextView time = (TextView) helper.getView(R.id.time);
        TextView danyuan = (TextView) helper.getView(R.id.unit);
        TextView teacher_desc = (TextView) helper.getView(R.id.teacher_desc);
        TextView teachersay = (TextView) helper.getView(R.id.teachersay);
        TextView teacher_name = (TextView) helper.getView(R.id.teacher_name);
        TextView jobStatus = (TextView) helper.getView(R.id.homework_status);
        ImageView scoreimg = (ImageView) helper.getView(R.id.scoreimg);
        TextView scorex = (TextView) helper.getView(R.id.scorex);
        TextView scorenum = (TextView) helper.getView(R.id.scorenum);
        RelativeLayout teacherlay = (RelativeLayout) helper.getView(R.id.teacherlay);
        TwolevercmtRadioBtn twolevercmtRadioBtn = helper.getView(R.id.radio); // 播放
        //条目，x号活动下的我的课程，课程名称
        if (StringUtils.isNotEmpty(homework.getCourse_name())) {
            mingcheng.setText(homework.getCourse_name());
        }
        time.setText(homework.getUpload_date());
        danyuan.setText(homework.getPeriod_name());
        if (StringUtils.isNotEmpty(homework.getTeacher_desc())) {
            //老师评语
            teacher_desc.setText("老师评语:" + homework.getTeacher_desc());
        }else{
            teacher_desc.setText("老师评语: 暂无");
        }

        //条目，x号活动下的我的课程，老师名称
        if (StringUtils.isEmpty(homework.getTeacher_name()))
            teacher_name.setText("");
        else {
            teacher_name.setText(homework.getTeacher_name());
        }

        // An audio comment replaces the written one: the audio button and its label are shown and
        // teacher_desc is hidden. Without a file path, the written comment is shown instead.
        if (StringUtils.isNotEmpty(homework.getTeacher_file_path())) {
            //条目，x号活动下的我的课程，老师语音评语
            twolevercmtRadioBtn.setVisibility(View.VISIBLE);
            teachersay.setVisibility(View.VISIBLE);
            teacher_desc.setVisibility(View.GONE);
            twolevercmtRadioBtn.bind(homework.getTeacher_file_path(), handler, listener);
            twolevercmtRadioBtn.setIntentType(5);
        } else {
            twolevercmtRadioBtn.setVisibility(View.GONE);
            teachersay.setVisibility(View.GONE);
            teacher_desc.setVisibility(View.VISIBLE);
        }

        // Empty and "0" scores both display "0"; for example "12" shows 12 and "" shows 0.
        if (!StringUtils.isEmpty(homework.getScore_count()) && !homework.getScore_count().equals("0")) {
            scorenum.setText(homework.getScore_count());
        } else {
            scorenum.setText("0");

        }
        //条目，x号活动下的我的课程，已提交或评测的状态
        if (homework.getStatus().equals("1") || homework.getStatus().equals("2")) {
            //条目，x号活动下的我的课程，提交状态
            jobStatus.setText("已提交");
        }


        // Status codes map to labels: "1" or "2" submitted, "3" awaiting review, "4" reviewed, and
        // "0" not submitted further down. getStatus must not return null, since equals is called
        // on it directly.
        if (homework.getStatus().equals("3")) {
            jobStatus.setText("待批阅");
        }


        // Only status "4" gets the dark text, white status and teacher name, red score icon and
        // selected background. Every other status, including "0", takes the grey branch, which
        // sets each of those same views, so a reused row does not keep the reviewed look.
        if (homework.getStatus().equals("4")) {
            jobStatus.setText("已批阅");
            jobStatus.setTextColor(Color.parseColor("#FFFFFF"));
            teacher_name.setTextColor(Color.parseColor("#FFFFFF"));
            teacher_desc.setTextColor(Color.parseColor("#333333"));
            scorenum.setTextColor(Color.parseColor("#333333"));
            scorex.setTextColor(Color.parseColor("#333333"));
            teachersay.setTextColor(Color.parseColor("#333333"));
            //条目，x号活动下的我的任务，已批阅

            mingcheng.setTextColor(Color.parseColor("#333333"));
            danyuan.setTextColor(Color.parseColor("#333333"));
            scoreimg.setImageResource(R.drawable.redfruit);
            teacherlay.setBackgroundResource(R.drawable.myhomework_bottom_selected_style_shape);

        } else {
            teacher_desc.setTextColor(Color.parseColor("#B6B6B6"));
            scorenum.setTextColor(Color.parseColor("#B6B6B6"));
            scorex.setTextColor(Color.parseColor("#B6B6B6"));
            mingcheng.setTextColor(Color.parseColor("#B6B6B6"));
            scoreimg.setImageResource(R.drawable.redfruit_gray);

            jobStatus.setTextColor(Color.parseColor("#b6b6b6"));
            danyuan.setTextColor(Color.parseColor("#b6b6b6"));
            teacher_name.setTextColor(Color.parseColor("#b6b6b6"));
            teachersay.setTextColor(Color.parseColor("#b6b6b6"));
            teacherlay.setBackgroundResource(R.drawable.myhomework_bottom_style_shape);
        }

        // This check runs after the colour block, so a status "0" row gets the not-submitted label
        // together with the grey styling.
        if (homework.getStatus().equals("0")) {
            //条目，x号活动下的我的课程，未提交
            jobStatus.setText("未提交");


        }

        //条目，x号活动下的我的课程，这些步骤类型为自动评测
        if (homework.getStep_type().equals("18") || homework.getStep_type().equals("19")
                || homework.getStep_type().equals("22") || homework.getStep_type().equals("23")
                || homework.getStep_type().equals("24")) {
            // This rule is placed last so it wins: for these step types the status label becomes
            // the auto-assessment text, and the teacher name and written comment are blanked,
            // whatever was set above.
            teacher_name.setText("");
            jobStatus.setText("自动评测");
            teacher_desc.setText("");
        }


    }

    /**
     * Stores the audio callbacks read by convert; they take effect for rows bound after this call.
     */
    public void setCallbacks(Handler handler, IRadioService listener) {
        this.handler = handler;
        this.listener = listener;
    }

}
