/*
 * Full-screen image browser opened with an HMRGalleryBean in the "INTENT_VALUE" extra: its list
 * gives the images and its loc gives the page to open on. initView builds one black-backed
 * PhotoView per HCBean path and hands the finished list to PhotoPagerAdapter. It then jumps to loc
 * and writes a 1-based "n/total" counter into the header. As the user swipes, pageChangeListener
 * keeps currentIndex and the counter in step, and the left header image closes the activity.
 */
package com.tortetro.mmpublications.activity.courseactivity.homeworkrecord;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.checks.AppUtils;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.bean.course.homeworkrecord.HCBean;
import com.tortetro.mmpublications.bean.course.homeworkrecord.HMRGalleryBean;
import com.bm.library.PhotoView;
import com.tortetro.mmpublications.widget.multiphotoselecter.zoom.ViewPagerFixed;

import util.Logger;

import java.util.ArrayList;
import java.util.List;

import app.common.ImageUtils;
import pager.BasePagerAdapter;

public class MHRGalleryActivity extends BaseActivity {
    @ViewInject(R.id.left_img)
    public ImageView leftImage;

    @Override
    public void handleMessage(Message message) {
    }

    @ViewInject(R.id.header_text)
    public TextView headerText;

    @ViewInject(R.id.gallery01)
    public ViewPagerFixed galleryPager;

    /**
     * Zero-based index of the page on screen; it starts from the extra's loc and is then updated
     * by pageChangeListener.
     */
    public int currentIndex = 0;

    /**
     * initView replaces this with the extra's list; the empty list only holds until then.
     */
    public List<HCBean> imageBeans = new ArrayList<HCBean>(5);

    public PhotoPagerAdapter adapter;

    /**
     * Views built in initView in the same order as imageBeans, so page i shows imageBeans.get(i).
     */
    public ArrayList<View> pageViews = null;

    @Override
    public void initView() {
        setContentView(R.layout.homeworkrecord_camera_gallery);
        ViewUtils.inject(this);
        try {
            this.leftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MHRGalleryActivity.this.finish();
                }
            });
            galleryPager.setOnPageChangeListener(pageChangeListener);
            // Both lines read the same extra; if it is missing, the cast result is null and the
            // field access throws, which is caught below before any adapter is set.
            imageBeans = ((HMRGalleryBean) getIntent().getSerializableExtra("INTENT_VALUE")).list;
            currentIndex = ((HMRGalleryBean) getIntent().getSerializableExtra("INTENT_VALUE")).loc;
            if (pageViews == null) {
                pageViews = new ArrayList<View>();
            }
            for (int i = 0; i < imageBeans.size(); i++) {
                PhotoView imageView = new PhotoView(this);
                imageView.setBackgroundColor(0xff000000);
                ImageUtils.displayEncoded(imageView, imageBeans.get(i).getPath());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
                pageViews.add(imageView);
            }
            // The adapter takes its page count at construction, so every view must be added before
            // this line; a changed list needs setPhotoViews to recompute the count.
            adapter = new PhotoPagerAdapter(pageViews);
            galleryPager.setAdapter(adapter);
            galleryPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.public_space_20px));
            galleryPager.setCurrentItem(currentIndex);
            // Both branches give the same text for index 0; for example, loc 2 with 5 images shows
            // "3/5", and loc 0 shows "1/5".
            if (currentIndex != 0) {
                headerText.setText(currentIndex + 1 + "/" + imageBeans.size());
            } else {
                headerText.setText(1 + "/" + imageBeans.size());
            }
        } catch (Exception e) {
            // Any failure during setup is only logged; the activity stays open with whatever was
            // set up before the exception.
            Logger.logException(e);
        }
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int arg0) {
            // arg0 is the zero-based selected page, so the counter shows arg0 + 1; page 4 of 6
            // reads "5/6".
            currentIndex = arg0;
            AppUtils.logDebugTag("GXT", "当前图片值 " + currentIndex);
            headerText.setText(currentIndex + 1 + "/" + imageBeans.size());
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    /**
     * Pager adapter over a fixed list of prebuilt views; each page object is the view itself, not
     * a wrapper.
     */
    public class PhotoPagerAdapter extends BasePagerAdapter {
        public ArrayList<View> photoViews;

        public int count;

        public PhotoPagerAdapter(ArrayList<View> photoViews) {
            this.photoViews = photoViews;
            // A null list counts as zero pages.
            this.count = photoViews == null ? 0 : photoViews.size();
        }

        @Override
        public int getCount() {
            return this.count;
        }

        public void setPhotoViews(ArrayList<View> photoViews) {
            this.photoViews = photoViews;
            this.count = photoViews == null ? 0 : photoViews.size();
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPagerFixed) container).removeView(this.photoViews.get(position % this.count));
        }

        @Override
        public void finishUpdate(View arg0) {
        }

        @Override
        public Object instantiateItem(View container, int position) {
            // The view is inserted at index 0 of the container; an exception while adding is
            // swallowed, and the same view is still returned as the page object.
            try {
                ((ViewPagerFixed) container).addView(this.photoViews.get(position % this.count), 0);
            } catch (Exception e) {
            }
            return this.photoViews.get(position % this.count);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The identity check works because instantiateItem returns the page's own view as its
            // key object.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged every page is
            // treated as gone and instantiated again.
            return -2;
        }

    }
}
