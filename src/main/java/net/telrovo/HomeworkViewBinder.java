/*
 * Fills a homework detail screen from an Ans4Gethomework response, switching between a plain
 * status message (showStatus) and the teacher's review (bindTeacher). bindTeacher shows the
 * teacher's photo, then either an audio comment or a written description with a submit date, then
 * the rating list and a send-flower button. The view fields are shared state: the constructor and
 * setImages/setTextViews fill them, and ratingList is assigned directly. They must all be set
 * before either show method runs. bindTeacher logs any failure instead of throwing, while
 * showStatus does not catch.
 */
package net.telrovo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.checks.AppUtils;
import popup.FlowerPopup;
import text.StringUtils;

import com.bumptech.glide.Glide;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.TwolevercmtRadioBtn;
import com.tortetro.mmpublications.adapter.indexapt.HomeworkRatingAdapter;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.sendflower.Ask4SendflowerBean;
import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.homework.SteppropertylistBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.tortetro.mmpublications.service.IRadioService;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/*
 * 绑定作业内容
 * */
public class HomeworkViewBinder implements IGxtConstants {

    /**
     * No setter or constructor assigns this, so callers set it directly; if it stays null,
     * bindTeacher skips the rating section entirely.
     */
    public NoScrollListView ratingList;
    public LinearLayout container;
    public TwolevercmtRadioBtn audioPlayer;
    public ImageView statusIcon, teacherPhoto;
    public TextView statusText, teacherName, teacherDesc, submitDate;

    public HomeworkRatingAdapter ratingAdapter;
    public Activity activity;
    /**
     * One list is reused across calls and handed to each new adapter, so it is cleared and
     * refilled in place rather than replaced.
     */
    public List<SteppropertylistBean> ratings = new ArrayList<>(5);

    /**
     * Must be called before showStatus or bindTeacher, since both use these views without null
     * checks.
     */
    public void setImages(ImageView statusIcon, ImageView teacherPhoto){
        this.statusIcon = statusIcon;
        this.teacherPhoto = teacherPhoto;
    }

    /**
     * Must also be called before the show methods; in bindTeacher submitDate is written only on
     * the branch without teacher audio.
     */
    public void setTextViews(TextView statusText, TextView teacherDesc,
                             TextView teacherName, TextView submitDate){
        this.statusText = statusText;
        this.teacherDesc = teacherDesc;
        this.teacherName = teacherName;
        this.submitDate = submitDate;
    }

    public HomeworkViewBinder(Activity activity, LinearLayout container,
                              TwolevercmtRadioBtn audioPlayer){
        this.activity = activity;
        this.container = container;
        this.audioPlayer = audioPlayer;
    }

    /**
     * 构建作业评分列表
     */
    public final void showRatings(Ans4Gethomework homework){
        try{
            ratingList.setVisibility(View.VISIBLE);
            // The adapter wraps the shared ratings list by reference, so refilling the list after
            // construction is still seen once notifyDataSetChanged runs.
            ratingAdapter = new HomeworkRatingAdapter(activity,
                    R.layout.item_homework_rating_layout, ratings);

            ratings.clear();
            ratings.addAll(homework.getRlt_data().getSteppropertylist());
            ratingList.setAdapter(ratingAdapter);
            ratingAdapter.notifyDataSetChanged();
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    /**
     * 类中设置图片，展示文本
     */
    public void showStatus(String status){
        statusIcon.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
        statusText.setText(status);

        // Only the exact submit-reminder text selects the default icon and gray color; any other
        // status text is treated as done and gets the submit color and done icon.
        if(status.equals("赶紧去提交作业哦")){
            statusIcon.setImageResource(R.drawable.rpt_default_homework);
            statusText.setTextColor(activity.getResources().getColor(R.color.gray_8d));
        }else{
            statusText.setTextColor(activity.getResources().getColor(R.color.homework_submit));
            statusIcon.setImageResource(R.drawable.rpt_done_homework);
        }
    }

    /**
     * 使用数据绑定视图
     */
    public void bindTeacher(Context context, Ans4Gethomework homework,
                            Handler mHandler, IRadioService service){
        try{
            // Hides the status placeholder that showStatus may have shown, so the two methods
            // toggle the same views in opposite directions.
            statusIcon.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);

            if(StringUtils.isNotEmpty(homework.getRlt_data().getTeacher_pic())){
                Glide.with(context).load(
                        homework.getRlt_data().getTeacher_pic()).into(teacherPhoto);
            }

            // A non-empty teacher audio path takes priority: the player is shown, the text
            // description is hidden, and submitDate is left untouched.
            if(StringUtils.isNotEmpty(homework.getRlt_data().getTeacher_file_path())){
                teacherDesc.setVisibility(View.GONE);
                audioPlayer.setVisibility(View.VISIBLE);
                audioPlayer.bind(homework.getRlt_data().getTeacher_file_path(), mHandler, service);
                audioPlayer.setIntentType(5);
                teacherName.setText(homework.getRlt_data().getTeacher_name());
            }else{
                teacherDesc.setVisibility(View.VISIBLE);
                audioPlayer.setVisibility(View.GONE);
                teacherName.setText(homework.getRlt_data().getTeacher_name());
                teacherDesc.setText(homework.getRlt_data().getTeacher_desc());
                submitDate.setText(homework.getRlt_data().getTeahcer_submit_date());
            }

            // The list is shown only when getSteppropertylist has items; otherwise it is hidden,
            // so a stale list from a previous bind does not stay visible.
            if(ratingList != null){
                if(homework.getRlt_data() != null && StringUtils.hasItems(
                        homework.getRlt_data().getSteppropertylist())){
                    showRatings(homework);
                }else{
                    ratingList.setVisibility(View.GONE);
                }
            }

            // The flower section exists only in layouts that contain flowerlay; elsewhere this
            // whole block is skipped.
            if(activity.findViewById(R.id.flowerlay) != null){
                RelativeLayout flowerlay = activity.findViewById(R.id.flowerlay);
                ImageView imgFlower = activity.findViewById(R.id.flowerimg2);
                View layLine = activity.findViewById(R.id.lay_line);;

                if(homework.getRlt_data() != null && AppUtils.isNotEmpty(
                        homework.getRlt_data().getStatus())){
                    String status = homework.getRlt_data().getStatus();
                    String flowerStatus = homework.getRlt_data().getFlower_status();

                    // The flower button appears only when status is "4" and flower status is
                    // non-empty; in every other case the divider line is shown instead.
                    if(status.equals("4") && AppUtils.isNotEmpty(flowerStatus)){
                        layLine.setVisibility(View.GONE);
                        flowerlay.setVisibility(View.VISIBLE);

                        // A flower status of "0" shows the send image; any other non-empty value
                        // shows the already-sent image.
                        if(flowerStatus.equals("0")){
                            imgFlower.setImageResource(R.drawable.homework_songhua);
                        }else{
                            imgFlower.setImageResource(R.drawable.homework_yisong);
                        }

                        imgFlower.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Reads the flower status at click time, not the value captured at
                                // bind time, because the success handler below changes it to "1".
                                // For example, the first click on "0" sends the request, and a
                                // later click after success shows the toast instead.
                                if(homework.getRlt_data().getFlower_status().equals("0")){
                                    Ask4SendflowerBean flowerBean = new Ask4SendflowerBean();
                                    flowerBean.setHc_id(homework.getRlt_data().getHc_id());

                                    // The popup, the image swap and the status change all happen
                                    // only inside the onAfterNet callback.
                                    AppUtils.sharedStore.request(flowerBean, new INetinfoOnlySuccessListener() {
                                        @Override
                                        public void onAfterNet(Response response, Object result) {
                                            new FlowerPopup(activity).showAtLocation(
                                                    imgFlower, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                            imgFlower.setImageResource(R.drawable.homework_yisong);
                                            // Updating the cached model keeps later clicks, and
                                            // later checks on the same object, consistent with the
                                            // image now shown.
                                            homework.getRlt_data().setFlower_status("1");
                                        }
                                    });
                                }else{
                                    AppUtils.showShortToast("已送过花了哦");
                                }
                            }
                        });
                    }else{
                        layLine.setVisibility(View.VISIBLE);
                        flowerlay.setVisibility(View.GONE);
                    }
                }else{
                    layLine.setVisibility(View.VISIBLE);
                    flowerlay.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }
}
