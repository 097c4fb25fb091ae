/*
 * Shows a course's description fields and up to three description pictures, and opens the web
 * description from the "more" button. bindDetail keeps the detail it is given, and the click
 * handler set in init reads that field at click time, so taps before the first bind do nothing.
 */
package app.course.order;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.common.ImageUtils;
import text.StringUtils;

import com.tortetro.mmpublications.activity.courseactivity.coursedetails.CoursedetailsWebDescActivity;
import com.tortetro.mmpublications.bean.course.Ans4Coursedetails;
import com.tortetro.mmpublications.bean.course.CoursedetailsRltData;
import com.tortetro.mmpublications.controller.util.BaseDoer;

/**
 * The description part of a course detail page; the "more" button opens the web description.
 */
public class CourseDescPresenter extends BaseDoer {
    public CourseDescView view;
    public Ans4Coursedetails details;

    public CourseDescPresenter(CourseDescView view) {
        super(view);
        this.view = view;
    }

    public void bindDetail(Ans4Coursedetails details) {
        this.details = details;
        CoursedetailsRltData data = details.getRlt_data();
        view.getNameView().setText(data.getCourse_name());
        view.getPriceView().setText(data.getCourse_price_desc());
        view.getSubNameView().setText(data.getCourse_sub_name());
        view.getSubDescView().setText(data.getCourse_sub_desc());
        // The order count is written only when present; otherwise the view keeps whatever text it
        // already had.
        if (StringUtils.isNotEmpty(data.getCourse_order_count())) {
            view.getOrderCountView().setText(data.getCourse_order_count() + "人已购买");
        }
        showPic(view.getDescImage1(), data.getCourse_desc_pic());
        showPic(view.getDescImage2(), data.getCourse_desc_pic2());
        showPic(view.getDescImage3(), data.getCourse_desc_pic3());
    }

    /**
     * Visibility is set both ways because bindDetail can run again with different pictures, so a
     * slot hidden for an empty URL comes back when a URL arrives.
     */
    private void showPic(ImageView imageView, String url) {
        if (StringUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        ImageUtils.displayDefault(imageView, url);
    }

    @Override
    public void init() {
        view.getDescButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (details == null) {
                    return;
                }
                Intent intent = new Intent(jjBaseContext, CoursedetailsWebDescActivity.class);
                // The whole detail is passed under the activity's own extra key.
                intent.putExtra(CoursedetailsWebDescActivity.ENTRY_EXTRA_KEY, details);
                jjBaseContext.startActivity(intent);
            }
        });
    }
}
