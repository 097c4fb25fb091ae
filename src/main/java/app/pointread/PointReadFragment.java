/*
 * Renders one page of the point-and-read pager from the PointItemBean in its arguments. A home
 * page shows only the read and play buttons, which change the activity's mode through delayed
 * handler messages. Other pages load the first hotspot's image to learn its size, derive every
 * hotspot's scale and offsets from it, then add one ImageView per hotspot keyed by province. A
 * touch on an opaque pixel plays the hotspot's audio as a Program; a touch on a transparent pixel,
 * or on a hotspot without audio, falls through to hotspots earlier in the list. startItemAnimation
 * and stopItemAnimation find views by a Program's hotspotKey.
 */
package app.pointread;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import text.StringUtils;

import app.checks.AppUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.pointread.EnglishPointReadActivity;
import com.tortetro.mmpublications.bean.activity.englishpointread.PointItemBean;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.test.record.SelfLocatioBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.HashMap;
import java.util.Map;

import util.Logger;

import app.common.ImageUtils;

/**
 * <dl>
 * <dt><b>Description:</b></dt>
 * <dd>
 * Each page of point-and-read activity
 * </dd>
 * </dl>
 * used for multi-fragment switching
 **/
public class PointReadFragment extends Fragment implements IGxtConstants {

    public EnglishPointReadActivity activity;
    public PointItemBean item;
    public LinearLayout homeLayout;
    public RelativeLayout readLayout;
    public RelativeLayout playLayout;
    public FrameLayout imageContainer;
    public Map<String, ImageView> imageViews = new HashMap<>(5); // Map to save ImageViews
    public int screenWidth;
    public int screenHeight;
    public int pointOffset; // Height of status bar
    public View rootView;
    public boolean visibleToUser;
    /**
     * Messages 5 and 4 are sent by the home page read and play buttons, 600 ms and 1000 ms after
     * they change the highlight.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 5: // Jump to point mode
                        activity.mode = 2;
                        activity.showNextPage();
                        break;
                    case 4: // Jump to play mode
                        activity.showPointItemsPage();
                        break;
                }
            } catch (Exception ex) {
                AppUtils.logException(ex);
            }
        }
    };
    /**
     * Log 输出标签
     */
    public String logTag = "GXT";

    /**
     * Create and return new fragment
     *
     * @param pos           the fragment position
     * @param englishBeans  EnglishBeans
     * @return new fragment instance
     */
    public static Fragment newInstance(int pos, PointItemBean englishBeans) {
        // pos is not stored; only the bean travels in the bundle, so it must be Serializable, and
        // the page index comes from item.getPagePos().
        Fragment fragment = new PointReadFragment();
        Bundle args = new Bundle();
        args.putSerializable("GEC_INTENT_KEY", englishBeans);

        fragment.setArguments(args);
        return fragment;
    }

    public final void loadHomeImage() {
        // The first hotspot acts as the page background: its bitmap width and height go into
        // startIndex and endIndex, and layoutItems scales every other hotspot from them; the
        // getActivity check drops results that arrive after detaching.
        final SelfLocatioBean first = item.getItemList().get(0);
        final String code = first.code;

        ImageLoader.getInstance().loadImage(code, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (getActivity() == null) return;
                first.startIndex = loadedImage.getWidth();
                first.endIndex = loadedImage.getHeight();

                layoutItems();
                addAllImages();
            }
        });

    }

    /**
     * Uses the width, height, left and top that computeLayout stored in latitudeE6, longitudeE6,
     * duration and position; without a bitmap the image is drawn from bean.code through
     * ImageUtils.
     */
    public final void placeImage(ImageView imageView, final SelfLocatioBean bean, Bitmap loadedImage) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(params);
        int width = marginParams.width = bean.latitudeE6;
        int height = marginParams.height = bean.longitudeE6;
        int left = bean.duration;
        int top = bean.position;

        marginParams.setMargins(left, top, left + width, top + height);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(marginParams));

        if (loadedImage != null) {
            imageView.setImageBitmap(loadedImage);
        } else {
            ImageUtils.displayEncoded(imageView, bean.code);
        }

        setTouchListener(imageView, bean);
    }

    /**
     * Returns the hotspot whose province equals id, or null when none matches.
     */
    public final SelfLocatioBean findBeanById(String id) {
        for (SelfLocatioBean bean : item.getItemList()) {
            if (bean.province.equals(id)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Highlight Point-Mode and Play-Mode
     */
    public final void updateHighlight() {
        // Both are null until onCreateView inflates the layout; modes other than 1 and 2 leave
        // both backgrounds unchanged.
        if (playLayout == null || readLayout == null) return;
        if (activity.mode == 2) {
            readLayout.setBackgroundResource(R.drawable.epr_circle);
            playLayout.setBackgroundResource(0);
        }
        if (activity.mode == 1) {
            playLayout.setBackgroundResource(R.drawable.epr_circle);
            readLayout.setBackgroundResource(0);
        }
    }

    /**
     * Makes the raw screen point relative to the view's window position, then multiplies it by the
     * bean's speed to map view pixels back to bitmap pixels, e.g. speed 2 turns offset (50,30)
     * into bitmap pixel (100,60). Points left of or above the view count as misses, and so does
     * any exception such as an out-of-range pixel.
     */
    public final boolean hitTestPixel(ImageView v, float x, float y, int index) {
        try {
            int[] location = new int[2];
            //get the coordinate in the window.
            v.getLocationInWindow(location);
            int offsetX = (int) (x - location[0]);
            int offsetY = (int) (y - location[1]);

            if (offsetX < 0 || offsetY < 0) return false;

            SelfLocatioBean bean = item.getItemList().get(index);
            AppUtils.logDebugTag(logTag, "穿透点击--->" + bean.name);
            BitmapDrawable drawable = (BitmapDrawable) v.getDrawable();
            Bitmap bitmap = drawable.getBitmap();


            int pixel = bitmap.getPixel((int) Math.ceil(offsetX * bean.speed), (int) Math.ceil(offsetY * bean.speed));
            if (pixel != 0) {
                return true;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return false;
    }

    /**
     * Finds the last hotspot with this code, then tests hotspots from the one before it down to
     * index 0, the order in which views lie beneath it in the FrameLayout. If the code is not
     * found, index stays 0 and only hotspot 0 is tested.
     */
    public final void dispatchTouchThrough(String code, float rawx, float rawy) {
        int index = 0;
        for (int i = item.getItemList().size() - 1; i >= 0; i--) {
            if (item.getItemList().get(i).code.equals(code)) {
                index = i - 1;
                break;
            }
        }

        while (index >= 0) {
            String id = item.getItemList().get(index).province;
            ImageView imageView = imageViews.get(id);
            SelfLocatioBean bean = item.getItemList().get(index);
            // A hit ends the search even when that hotspot has no title, so it blocks touches to
            // the hotspots beneath it.
            if (hitTestPixel(imageView, rawx, rawy, index)) {
                if (AppUtils.isNotEmpty(bean.title)) {
                    Program program = new Program(bean.title, 6);
                    program.hotspotKey = bean.province;
                    program.pagePos = item.getPagePos();
                    activity.audioManager.playProgram(program);
                }

                break;
            } else {
                index--;
            }
        }
    }

    /**
     * Must run before computeLayout, which divides by screenWidth and screenHeight.
     */
    public final void loadScreenMetrics() {
        screenWidth = activity.screenWidth;
        screenHeight = activity.screenHeight;
        pointOffset = activity.statusBarHeight;
    }

    /**
     * With no preset scale (speed <= 0) the image is fitted inside the screen: rate is the larger
     * of width/screenWidth and height/screenHeight, the size is divided by it, and the image is
     * centred. E.g. a 2000x1000 bitmap on a 1000x800 screen gives rate 2, size 1000x500, left 0,
     * top 150. With a preset scale, the size is divided by speed, and the offsets are the base
     * offsets in pageIndex and recordIndex plus startTime and endTime scaled the same way.
     */
    public final void computeLayout(SelfLocatioBean bean) {
        if (bean.speed <= 0) {
            float rate = 0;
            if (bean.startIndex <= screenWidth && bean.endIndex <= screenHeight) {
                float rate1 = bean.startIndex / (float) screenWidth;
                float rate2 = bean.endIndex / (float) screenHeight;
                rate = Math.max(rate1, rate2);
                bean.latitudeE6 = (int) Math.ceil(bean.startIndex / rate);
                bean.longitudeE6 = (int) Math.ceil(bean.endIndex / rate);
                bean.speed = rate;
            } else {
                float rate1 = bean.startIndex / (float) screenWidth;
                float rate2 = bean.endIndex / (float) screenHeight;
                rate = Math.max(rate1, rate2);
                bean.latitudeE6 = (int) Math.ceil(bean.startIndex / rate);
                bean.longitudeE6 = (int) Math.ceil(bean.endIndex / rate);
                bean.speed = rate;
            }

            bean.duration = bean.latitudeE6 == screenWidth ? 0 : (screenWidth - bean.latitudeE6) / 2;
            bean.position = bean.longitudeE6 == screenHeight ? 0 : (screenHeight - bean.longitudeE6) / 2;
        } else {
            //有指定缩放比的情况
            bean.latitudeE6 = (int) Math.ceil(bean.startIndex / bean.speed);
            bean.longitudeE6 = (int) Math.ceil(bean.endIndex / bean.speed);
            //修正offset
            bean.duration = bean.pageIndex + (int) Math.ceil(bean.startTime / bean.speed);
            bean.position = bean.recordIndex + (int) Math.ceil(bean.endTime / bean.speed);
        }
    }

    public final void addImageView(SelfLocatioBean bean) {
        ImageView imageView = new ImageView(getActivity());
        imageContainer.addView(imageView);
        imageViews.put(bean.province, imageView);

        // A width or height of -1 means the size is unknown, so the bitmap is loaded first and its
        // real size drives computeLayout before placement.
        if (bean.startIndex == -1 || bean.endIndex == -1) {
            // if startindex or endindex == -1, load layout after image loaded and fetch the image size
            ImageLoader.getInstance().loadImage(bean.code, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    bean.startIndex = loadedImage.getWidth();
                    bean.endIndex = loadedImage.getHeight();
                    computeLayout(bean);
                    placeImage(imageView, bean, loadedImage);
                }
            });
        } else {
            placeImage(imageView, bean, null);
        }
    }

    /**
     * Item 0 is laid out first, and its speed, left and top are copied into each later item as
     * speed, pageIndex and recordIndex, so all hotspots share the background's scale and are
     * placed relative to its corner. Only items with a negative left or top are computed here; the
     * rest keep their stored layout.
     */
    public final void layoutItems() {
        int dur = 0;
        int pos = 0;
        float speed = 0.0f;

        for (int i = 0; i < item.getItemList().size(); i++) {
            if (i > 0) {
                item.getItemList().get(i).speed = speed;
                item.getItemList().get(i).pageIndex = dur;
                item.getItemList().get(i).recordIndex = pos;
            }

            SelfLocatioBean bean = item.getItemList().get(i);

            if (bean.duration < 0 || bean.position < 0) {
                computeLayout(bean); // layout it if duration or position < 0
            }

            // First object determines it's speed, offset and position
            if (i == 0) {
                speed = item.getItemList().get(i).speed;
                dur = item.getItemList().get(i).duration;
                pos = item.getItemList().get(i).position;
            }
        }
    }

    /**
     * addImageView needs a context, so views are created only while the fragment is attached.
     */
    public final void addAllImages() {
        for (SelfLocatioBean bean : item.getItemList()) {
            if (getActivity() != null) {
                addImageView(bean);
            }
        }
    }

    /**
     * Home pages wire the two mode buttons; other pages start the image load that ends in
     * layoutItems and addAllImages.
     */
    public final void setupViews() {
        updateIndicator();

        if (item.isHomePage()) {
            homeLayout.setVisibility(View.VISIBLE);
            readLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    readLayout.setBackgroundResource(R.drawable.epr_circle);
                    playLayout.setBackgroundResource(0);
                    handler.sendEmptyMessageDelayed(5, 600);
                }
            });
            playLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.playPromptSound();
                    readLayout.setBackgroundResource(0);
                    playLayout.setBackgroundResource(R.drawable.epr_circle);
                    handler.sendEmptyMessageDelayed(4, 1000);
                }
            });
        } else {
            homeLayout.setVisibility(View.GONE);
            loadHomeImage();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle arg = getArguments();

        // Any failure is logged, and rootView is returned as far as it was built, which is null if
        // inflation never ran.
        try {
            activity = (EnglishPointReadActivity) this.getActivity();
            item = (PointItemBean) arg.getSerializable("GEC_INTENT_KEY");

            loadScreenMetrics();

            rootView = inflater.inflate(R.layout.fragment_epr_homepage, container, false);
            homeLayout = (LinearLayout) rootView.findViewById(R.id.home_lay);
            readLayout = (RelativeLayout) rootView.findViewById(R.id.lay_read);
            playLayout = (RelativeLayout) rootView.findViewById(R.id.lay_play);
            imageContainer = (FrameLayout) rootView.findViewById(R.id.laylay);

            setupViews();
        } catch (Exception e) {
            AppUtils.logException(e);
        }

        return rootView;
    }

    /**
     * Only clears the animation; the lookup by id confirms the key belongs to one of this page's
     * hotspots.
     */
    public void stopItemAnimation(Program program) {
        try {
            String id = program.hotspotKey;
            if (!imageViews.containsKey(id)) return;

            ImageView imageView = imageViews.get(id);
            SelfLocatioBean bean = findBeanById(id);
            if (bean == null) return;
            imageView.clearAnimation();
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * The pager can report visibility before onCreateView has set item, in which case
     * updateIndicator does nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        updateIndicator();
    }

    /**
     * Home pages hide the indicator and refresh the mode highlight; other pages show it, hiding
     * img3 on the last page of pointItems and img2 on the first.
     */
    public final void updateIndicator() {
        if (visibleToUser && item != null) {
            if (item.isHomePage()) {
                activity.indicator_lay.setVisibility(View.GONE);
                updateHighlight();
            } else {
                activity.indicator_lay.setVisibility(View.VISIBLE);

                if (activity.getCurrentPageIndex() == activity.pointItems.size() - 1) {
                    activity.img3.setVisibility(View.INVISIBLE);
                } else {
                    activity.img3.setVisibility(View.VISIBLE);
                }
                if (activity.getCurrentPageIndex() == 0) {
                    activity.img2.setVisibility(View.INVISIBLE);
                } else {
                    activity.img2.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Only hotspots whose content is "1" get the zoom animation; a null content throws, and the
     * exception is logged.
     */
    public void startItemAnimation(Program program) {
        try {
            String id = program.hotspotKey;
            if (!imageViews.containsKey(id)) return;
            ImageView imageView = imageViews.get(id);
            SelfLocatioBean bean = findBeanById(id);
            if (bean == null) return;
            if (bean.content.equals("1")) {
                Animation anim = AnimationUtils.loadAnimation(activity, R.anim.zoom_t);
                imageView.startAnimation(anim);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Only ACTION_DOWN is handled, and other actions return false. getX and getY are relative to
     * the view, so they are multiplied by speed directly, whereas hitTestPixel must first subtract
     * the view's window position from the raw coordinates.
     */
    public final void setTouchListener(final ImageView imageView, final SelfLocatioBean bean) {
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        AppUtils.logInfoTag(logTag, "rawx " + event.getRawX() + "--->" + event.getRawY());
                        AppUtils.logDebugTag(logTag, "触摸" + bean.name);

                        String url = bean.title;
                        if (StringUtils.isEmpty(url)) {
                            AppUtils.logDebugTag(logTag, "触摸" + bean.name + " 的URL为空");
                            dispatchTouchThrough(bean.code, event.getRawX(), event.getRawY());
                            return true;
                        } else {
                            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
                            Bitmap bitmap = drawable.getBitmap();
                            if (bitmap == null) return false;
                            int pixel = bitmap.getPixel((int) Math.ceil(event.getX() * bean.speed), (int) Math.ceil(event.getY() * bean.speed));

                            if (pixel == 0) {
                                AppUtils.logInfoTag(logTag, "透明区域");
                                dispatchTouchThrough(bean.code, event.getRawX(), event.getRawY());
                                return true;
                            } else {
                                AppUtils.logInfoTag(logTag, "实体区域");
                                if (AppUtils.isNotEmpty(bean.title)) {
                                    // hotspotKey lets startItemAnimation and stopItemAnimation
                                    // find this view again, and pagePos ties the program to this
                                    // page.
                                    Program program = new Program(bean.title, 6);
                                    program.hotspotKey = bean.province;
                                    program.pagePos = item.getPagePos();
                                    activity.audioManager.playProgram(program);
                                }
                                return true;
                            }
                        }

                    }
                } catch (Exception e) {
                    AppUtils.logErrorTag(logTag, e.getMessage());
                }
                return false;
            }
        });
    }
}
