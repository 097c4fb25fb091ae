/*
 * Binds the homework-status area of one list item from a homework record and shared activity data.
 * The single static method first uses a shared flag to decide whether the area is shown at all,
 * and returns early when it is hidden. It then picks a display from the record's status string:
 * not submitted, submitted, being reviewed or reviewed. In the reviewed state it shows the
 * teacher's avatar and name, plus either a playable voice comment wired to the caller's audio
 * manager or a text comment with its date.
 */
package app.dalmetec;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import text.StringUtils;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.activity.dalmetec.IRRA;
import com.tortetro.mmpublications.bean.activity.dalmetec.DalmetecActivityDataBean;
import com.tortetro.mmpublications.bean.course.GethomeworkRltData;
import com.tortetro.mmpublications.widget.audiov2.AudioBtnManager;
import com.tortetro.mmpublications.widget.audiov2.VariableLoudspeaker;

/**
 * 跟读作业状态
 */
public class RepeatHomeworkStatus implements IRRA {

    /**
     * Only views reached through the holder change. A status outside "0" to "4" falls to the
     * default branch and leaves every child view as it was.
     */
    public static void bindHomeworkStatus(Context context, BaseViewHolder helper, GethomeworkRltData item, DalmetecActivityDataBean sharedDataBean, AudioBtnManager audioBtnManager) {
        // The cast needs the stored value to be a String or null. Null, empty or any value other
        // than exactly "0" keeps the area visible.
        String submit_homework = (String) sharedDataBean.get("Daa_SubmitHomework");
        // 作业为0，隐藏作业状态
        helper.getView(R.id.linelay).setVisibility(AppUtils.isNotEmpty(submit_homework) && submit_homework.equals(
                "0") ? View.GONE : View.VISIBLE);
        // Reading back the visibility just set keeps the hide test in one place; when the area is
        // hidden, no child view below is touched.
        if (helper.getView(R.id.linelay).getVisibility() == View.GONE) {
            return;
        }
        // This id comes from a library's resource class, not the app's. The view is looked up here
        // but used only in the reviewed branch.
        VariableLoudspeaker loudspeaker = (VariableLoudspeaker) helper.getView(com.yanbo.lib_screen.R.id.radio);
        // A null or empty status returns before the switch, so the child views keep whatever state
        // they already had.
        if (AppUtils.isEmpty(item.getStatus())) {
            return;
        }
        String status = item.getStatus(); // 0未提交
        switch (status) {
            case "0":
                // 未提交作业
                helper.getView(R.id.lay_teacher).setVisibility(View.GONE);
                helper.getView(R.id.lay_nohomework).setVisibility(View.VISIBLE);
                helper.getView(R.id.homeworkstatus).setVisibility(View.VISIBLE);
                helper.getView(R.id.img_homeworkstatus).setVisibility(View.VISIBLE);

                ((ImageView) helper.getView(R.id.img_homeworkstatus)).setImageResource(R.drawable.rpt_default_homework);
                ((TextView) helper.getView(R.id.homeworkstatus)).setTextColor(AppUtils.resourceMapper.getColor(R.color.book_detail_content));
                ((TextView) helper.getView(R.id.homeworkstatus)).setText("赶紧去提交作业哦");
                break;
            // Statuses "1" and "2" share one display.
            case "1":
            case "2":
                // 已提交作业
                helper.getView(R.id.lay_teacher).setVisibility(View.GONE);
                helper.getView(R.id.lay_nohomework).setVisibility(View.VISIBLE);
                helper.getView(R.id.homeworkstatus).setVisibility(View.VISIBLE);
                helper.getView(R.id.img_homeworkstatus).setVisibility(View.VISIBLE);

                ((ImageView) helper.getView(R.id.img_homeworkstatus)).setImageResource(R.drawable.rpt_done_homework);
                ((TextView) helper.getView(R.id.homeworkstatus)).setTextColor(AppUtils.resourceMapper.getColor(R.color.homework_submit));
                ((TextView) helper.getView(R.id.homeworkstatus)).setText("你的作业已经提交给老师");
                break;
            case "3":
                // 老师正在批阅中
                helper.getView(R.id.lay_teacher).setVisibility(View.GONE);
                helper.getView(R.id.img_homeworkstatus).setVisibility(View.VISIBLE);
                helper.getView(R.id.homeworkstatus).setVisibility(View.VISIBLE);
                ((ImageView) helper.getView(R.id.img_homeworkstatus)).setImageResource(R.drawable.rpt_done_homework);
                ((TextView) helper.getView(R.id.homeworkstatus)).setTextColor(AppUtils.resourceMapper.getColor(R.color.homework_submit));
                ((TextView) helper.getView(R.id.homeworkstatus)).setText("老师正在批阅哦");
                break;
            case "4":
                // 老师批阅完成
                helper.getView(R.id.img_homeworkstatus).setVisibility(View.GONE);
                helper.getView(R.id.homeworkstatus).setVisibility(View.GONE);
                helper.getView(R.id.lay_teacher).setVisibility(View.VISIBLE);
                // With an empty picture URL no load starts, and the avatar view keeps its current
                // image.
                if (StringUtils.isNotEmpty(item.getTeacher_pic())) {
                    AppUtils.loadCircleImage(context, ((ImageView) helper.getView(R.id.teacherimg)), item.getTeacher_pic());
                }
                // A non-empty file path alone selects the voice comment; the text description view
                // is then hidden, not cleared.
                if (StringUtils.isNotEmpty(item.getTeacher_file_path())) {
                    //语音评语：显示语音评语，隐藏文字评语
                    helper.getView(R.id.teacherdesc).setVisibility(View.GONE);

                    loudspeaker.setVisibility(View.VISIBLE);
                    // The speaker is bound to the caller's manager before its source is set, and
                    // its duration is then requested asynchronously for the same URL.
                    loudspeaker.bindManager(audioBtnManager);
                    String audioUrl = item.getTeacher_file_path();
                    loudspeaker.setProgramInfo(audioUrl, 5, false);
                    loudspeaker.loadDurationAsync(audioUrl);
                    ((TextView) helper.getView(R.id.teachername)).setText(item.getTeacher_name());
                } else {
                    //显示文字评语，隐藏语音评语
                    helper.getView(R.id.teacherdesc).setVisibility(View.VISIBLE);

                    loudspeaker.setVisibility(View.GONE);
                    ((TextView) helper.getView(R.id.teachername)).setText(item.getTeacher_name());
                    ((TextView) helper.getView(R.id.teacherdesc)).setText(item.getTeacher_desc());
                    ((TextView) helper.getView(R.id.teachertime)).setText(item.getTeahcer_submit_date());
                }
                break;
            default:
                break;
        }

    }
}
