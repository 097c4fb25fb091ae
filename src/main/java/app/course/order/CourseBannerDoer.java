/*
 * Fills the course detail banner pager and its indicator dots from the course's three
 * detail-picture fields. init must run first, because it takes the pager and dot container from
 * the view and installs the adapter and page listener. loadBanners can then run for each new
 * detail, rebuilding pages and dots together so that dot i always belongs to page i. currentIndex
 * tracks which dot is drawn as selected.
 */
package app.course.order;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import adapters.BannerPagerAdapter;
import app.common.ImageUtils;
import text.StringUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.course.Ans4Coursedetails;
import com.tortetro.mmpublications.bean.course.CoursedetailsRltData;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.widget.InsideViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner carousel of the course detail page: one picture per detail picture of the course
 * (course_detail_pic, 2 and 3; empty ones are skipped), with indicator dots.
 */
public class CourseBannerDoer extends BaseDoer {
    public CourseTabsView view;
    public InsideViewPager viewPager;
    public LinearLayout dotContainer;
    public BannerPagerAdapter bannerAdapter;
    public List<ImageView> bannerViews = new ArrayList<>(3);
    public List<ImageView> dotViews = new ArrayList<>(3);
    /**
     * The index of the dot drawn as selected; the page listener unselects this dot before
     * selecting the new one.
     */
    public int currentIndex = 0;

    public CourseBannerDoer(CourseTabsView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void init() {
        viewPager = view.getPager();
        dotContainer = view.getLayout();
        bannerAdapter = new BannerPagerAdapter(bannerViews);
        viewPager.setAdapter(bannerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Guards against a page that has no dot, so dotViews.get never goes out of range.
                if (position >= dotViews.size()) {
                    return;
                }
                dotViews.get(currentIndex).setImageResource(R.drawable.mylesson_circle);
                dotViews.get(position).setImageResource(R.drawable.circle_select_coursedetails);
                currentIndex = position;
            }
        });
    }

    public void loadBanners(Ans4Coursedetails details) {
        CoursedetailsRltData data = details.getRlt_data();
        List<String> pics = new ArrayList<>(3);
        // Empty fields are skipped and the pages close up: with only pic2 and pic3 set there are
        // two pages, with pic2 first, and with none set there are no pages or dots.
        for (String pic : new String[]{data.getCourse_detail_pic(), data.getCourse_detail_pic2(), data.getCourse_detail_pic3()}) {
            if (StringUtils.isNotEmpty(pic)) {
                pics.add(pic);
            }
        }
        List<ImageView> views = new ArrayList<>(pics.size());
        // Old dots are removed before new ones are added, so a reload leaves no dots from the
        // previous detail.
        dotContainer.removeAllViews();
        dotViews.clear();
        for (int i = 0; i < pics.size(); i++) {
            ImageView imageView = new ImageView(jjBaseContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageUtils.displayBanner(imageView, pics.get(i));
            views.add(imageView);
            ImageView dot = new ImageView(jjBaseContext);
            // Only the first dot starts selected, matching the pager being reset to page 0 below.
            dot.setImageResource(i == 0 ? R.drawable.circle_select_coursedetails : R.drawable.mylesson_circle);
            dotContainer.addView(dot);
            dotViews.add(dot);
        }
        // This is reset before the pager moves, so the listener won't unselect an index from the
        // old, longer dot list.
        currentIndex = 0;
        bannerViews = views;
        // The adapter received the first bannerViews list in init, so the new pages reach it only
        // through setImages.
        bannerAdapter.setImages(views);
        viewPager.setCurrentItem(0);
    }
}
