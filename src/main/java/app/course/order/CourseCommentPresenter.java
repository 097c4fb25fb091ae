/*
 * Sets the click handlers of a course detail page's back, discussion and share buttons. setTitles
 * must be called with the course id and name before share is tapped; until then both are empty
 * strings, and the shared title and link name no course.
 */
package app.course.order;

import android.content.Intent;
import android.view.View;

import app.AppConfig;
import app.checks.AppUtils;
import text.StringUtils;

import com.tortetro.mmpublications.activity.home.pagedetails.PaperDetailsActivity;
import com.tortetro.mmpublications.controller.util.BaseDoer;

/**
 * The top buttons of a course detail page: back closes the page, discussion opens the course's
 * paper (or says there is none), share shares the course's mobile page.
 */
public class CourseCommentPresenter extends BaseDoer {
    public CourseCommentView view;
    public String courseId = "";
    public String courseName = "";

    public CourseCommentPresenter(CourseCommentView view) {
        super(view);
        this.view = view;
    }

    public void setTitles(String courseId, String courseName) {
        this.courseId = courseId;
        this.courseName = courseName;
    }

    @Override
    public void init() {
        view.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jjBaseContext.finish();
            }
        });
        view.getDiscussButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three checks are needed: the discussion opens only when the detail is loaded
                // and names a paper.
                if (view.getDetail() != null && view.getDetail().getRlt_data() != null
                        && StringUtils.isNotEmpty(view.getDetail().getRlt_data().getPaper_id())) {
                    Intent intent = new Intent(jjBaseContext, PaperDetailsActivity.class);
                    // The paper id is passed under the extra key "paperid".
                    intent.putExtra("paperid", view.getDetail().getRlt_data().getPaper_id());
                    jjBaseContext.startActivity(intent);
                } else {
                    view.showToast("该课程暂无讨论。");
                }
            }
        });
        view.getShareButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = "我正在「Acme Learning」学习《" + courseName + "》";
                String url = AppConfig.getCachedMobileUrl() + "/mobile/course/show_" + courseId + ".do";
                // Without a loaded detail there is no picture, and null is passed in its place.
                String pic = view.getDetail() == null ? null : view.getDetail().getRlt_data().getCourse_detail_pic();
                // The same picture is given both as the image argument and as the last argument.
                AppUtils.networkHelper.shareToWeChat(jjBaseContext, title, pic, url, pic);
            }
        });
    }
}
