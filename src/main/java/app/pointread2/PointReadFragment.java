/*
 * Shows one page of a point-reading book as stacked image hotspots and runs a listening quiz on
 * it: it plays the audio of a hotspot from a shuffled list and judges whether the user touches the
 * matching picture. onCreateView reads the page bean, builds the shuffled play list and inflates
 * the views. It then either shows the home-page mode buttons or loads the first image, which sizes
 * and positions every hotspot. Touches are judged by bitmap pixel tests, and transparent pixels
 * pass the touch down to the hotspots underneath. Timing runs through the handler's delayed
 * messages, and visibility changes start or stop playback.
 */
package app.pointread2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.checks.AppUtils;
import app.common.ImageUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.pointread.EnglishPointReadActivity;
import com.tortetro.mmpublications.bean.activity.englishpointread.PointItemBean;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.test.record.SelfLocatioBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.Logger;

import text.StringUtils;

/**
 * 点读页面
 */
public class PointReadFragment extends Fragment implements IGxtConstants {

    /**
     * Copied from the activity in buildPlayList; computeLayout uses it with screenHeight as the
     * box the first image is fitted into and centred in.
     */
    public int screenWidth;// 热点布局的宽
    public int screenHeight;// 热点布局的高
    public PointItemBean pointItem;
    public FrameLayout hotspotLayer; // 热点图层
    public View rootView;

    public LinearLayout homeLayout;// 首页布局
    public RelativeLayout readLayout;// 阅读
    public RelativeLayout playLayout;// 跟读

    /**
     * Keyed by each bean's province value; addHotspot fills it and playHitAt reads it back with
     * the same key to find the view to hit-test.
     */
    public Map<String, ImageView> imageViews = new HashMap<>(5);
    public boolean visibleToUser;

    public EnglishPointReadActivity activity;
    // 点读列表只包含可以点读的图，去掉不可点读的图
    public List<SelfLocatioBean> clickableBeans = new ArrayList<>(5);

    /**
     * currentBean is the item whose audio the user must match; playNext sets lastBean to it, and
     * replayLast only replays while the two still share a province.
     */
    public SelfLocatioBean currentBean = null;
    public SelfLocatioBean lastBean = null;

    public int delayMillis = 5000;
    /**
     * Becomes true only 300 ms after playNext starts an item, through message 6. playBean ignores
     * touches while it is false, so touches are not judged before audio starts or after a correct
     * answer.
     */
    public boolean playing = false;

    /**
     * Message codes: 1 replays the last item, 2 moves to the next item, 3 repeats the current
     * item, 4 opens the point set page, 5 opens the next page, and 6 arms the playing flag.
     * Exceptions are logged so one failed step does not stop later messages.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 1:
                        replayLast();
                        break;
                    case 2:
                        playNext();
                        break;
                    case 3:
                        playCurrent();
                        break;
                    case 4:
                        activity.showPointSetPage();
                        break;
                    case 5:
                        activity.showNextPage();
                        break;
                    case 6:
                        playing = true;
                        break;
                }
            } catch (Exception ex) {
                AppUtils.logException(ex);
            }
        }
    };

    public String logTag = "GXT";

    /**
     * Stores the page bean under the key that onCreateView reads back, so the bean must be
     * Serializable.
     */
    public static Fragment newInstance(int pos, PointItemBean pointItem) {
        Fragment fragment = new PointReadFragment();

        Bundle args = new Bundle();
        args.putSerializable("GEC_INTENT_KEY", pointItem);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When the bean has no title (no audio), the touch is forwarded to the hotspots below it.
     * Otherwise the touched pixel of the view's bitmap is read, with view coordinates multiplied
     * by bean.speed to reach bitmap coordinates. For example, speed 2 and a touch at (10.2, 5)
     * read pixel (21, 10). The touch is consumed in every case except a null bitmap.
     */
    public final boolean onHotspotTouch(SelfLocatioBean bean, ImageView view, MotionEvent event) {
        AppUtils.logInfoTag(logTag, "rawx " + event.getRawX() + "--->" + event.getRawY());
        AppUtils.logDebugTag(logTag, "触摸" + bean.name);
        if (StringUtils.isEmpty(bean.title)) {
            AppUtils.logDebugTag(logTag, "触摸" + bean.name + " 的URL为空");
            playHitAt(bean.code, event.getRawX(), event.getRawY());
            return true;
        } else {
            // Assumes the drawable is a BitmapDrawable; any other kind throws, and the touch
            // listener catches and logs the exception.
            BitmapDrawable db = (BitmapDrawable) view.getDrawable();
            Bitmap bm = db.getBitmap();
            if (bm == null) {
                return false;
            } else {
                AppUtils.logInfoTag(logTag, "rawx " + event.getX() + "--->" + event.getY());
                int color = bm.getPixel((int) Math.ceil((event.getX() * bean.speed)), (int) Math.ceil(event.getY() * bean.speed));
                // A pixel value of 0 is fully transparent, so the touch belongs to whatever lies
                // underneath.
                if (color == 0) {
                    // 透明区域调用穿透点读接口
                    {
                        AppUtils.logInfoTag(logTag, "透明区域");
                        playHitAt(bean.code, event.getRawX(), event.getRawY());
                        return true;
                    }
                } else {
                    AppUtils.logInfoTag(logTag, "实体区域");
                    if (AppUtils.isNotEmpty(bean.title)) {
                        playBean(bean);
                    }
                    return true;
                }
            }
        }
    }

    /**
     * Home pages show the read/follow buttons and load no hotspots. Other pages hide the buttons
     * and start image loading, which in turn starts the quiz.
     */
    public final void setupLayout() {
        updateVisibility();
        if (pointItem.isHomePage()) {
            homeLayout.setVisibility(View.VISIBLE);
            readLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    readLayout.setBackgroundResource(R.drawable.epr_circle);
                    playLayout.setBackgroundResource(0);
                    // The delay lets the highlighted circle show before the activity switches
                    // pages (600 ms here, 1000 ms for the follow button after its prompt sound).
                    handler.sendEmptyMessageDelayed(4, 600);
                }
            });
            playLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.playPromptSound();
                    readLayout.setBackgroundResource(0);
                    playLayout.setBackgroundResource(R.drawable.epr_circle);
                    handler.sendEmptyMessageDelayed(5, 1000);
                }
            });
        } else {
            homeLayout.setVisibility(View.GONE);
            loadFirstImage();
        }
    }

    /**
     * Item 0 is the background image. Its natural size, stored in startIndex and endIndex, sets
     * the scale and offset that layoutHotspots hands to every other item, so the item list must
     * not be empty. The getActivity check skips all work if the fragment has been detached before
     * loading finishes.
     */
    public final void loadFirstImage() {
        final SelfLocatioBean bean = pointItem.getItemList().get(0);
        ImageLoader.getInstance().loadImage(bean.code, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (getActivity() == null)
                    return;
                bean.startIndex = loadedImage.getWidth();
                bean.endIndex = loadedImage.getHeight();

                layoutHotspots();
                addAllHotspots();
                playNext();
            }
        });
    }

    // 根据当前模式高亮阅读或跟读按钮
    public final void highlightMode() {
        if (playLayout != null && readLayout != null) {
            // Mode 2 highlights the read button and mode 1 the follow button; any other value
            // leaves both backgrounds as they are.
            if (activity.mode == 2) {
                readLayout.setBackgroundResource(R.drawable.epr_circle);
                playLayout.setBackgroundResource(0);
            }
            if (activity.mode == 1) {
                playLayout.setBackgroundResource(R.drawable.epr_circle);
                readLayout.setBackgroundResource(0);
            }
        }
    }

    /**
     * Sizes the view from latitudeE6 and longitudeE6 and places it with left and top margins taken
     * from duration and position. For example, width 300 at duration 90 gives left margin 90 and
     * right margin 390. A bitmap already in hand is reused; otherwise the image is displayed from
     * bean.code.
     */
    public final void placeHotspot(ImageView view, final SelfLocatioBean bean, Bitmap bitmap) {
        ViewGroup.LayoutParams oldParams = view.getLayoutParams();

        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(oldParams);
        layoutParams.width = bean.latitudeE6;
        layoutParams.height = bean.longitudeE6;
        int delta_left = bean.duration;
        int delta_top = bean.position;
        layoutParams.setMargins(delta_left, delta_top, layoutParams.width + delta_left, layoutParams.height + delta_top);
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(layoutParams);
        final ImageView hotspotView = view;
        view.setLayoutParams(frameParams);

        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {

            ImageUtils.displayEncoded(view, bean.code);
        }
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    // Only ACTION_DOWN is judged; returning false for it stops the view from
                    // receiving the rest of that gesture.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        return onHotspotTouch(bean, hotspotView, event);
                    }
                } catch (Exception ex) {
                    AppUtils.logErrorTag(logTag, ex.getMessage());
                }
                return false;
            }
        });
    }

    /**
     * Keeps only items whose city is "1" and that have a title (audio), then shuffles them so each
     * visit asks in a new order. Runs before the views exist, so the activity's screen size must
     * already be set.
     */
    public final void buildPlayList() {
        screenWidth = activity.screenWidth;
        screenHeight = activity.screenHeight;
        for (int i = 0; i < pointItem.getItemList().size(); ++i) {
            SelfLocatioBean hotspot = pointItem.getItemList().get(i);
            if (AppUtils.isNotEmpty(hotspot.city) && hotspot.city.equals("1")) {
                if (AppUtils.isNotEmpty(hotspot.title)) {
                    clickableBeans.add(hotspot);
                }
            }
        }
        if (clickableBeans.size() > 0)
            Collections.shuffle(clickableBeans);
    }

    /**
     * Finds the touched hotspot's index by matching its code from the end of the list, then tests
     * the items below it, from nearest down to index 0. For example, a touch on index 3 tests 2,
     * 1, 0. The first opaque hit ends the search whether or not it has audio. If no code matches,
     * only index 0 is tested; if the match is index 0, nothing is tested.
     */
    public final void playHitAt(String bean1url, float rawX, float rawY) {
        int counter = 0;
        for (int i = pointItem.getItemList().size() - 1; i >= 0; --i) {
            String uri = pointItem.getItemList().get(i).code;
            if (uri == null)
                continue;
            if (uri.equals(bean1url)) {
                counter = i - 1;
                break;
            }

        }
        // 从后往前查找被点中的热点
        for (int i = counter; i >= 0; --i) {
            String provin = pointItem.getItemList().get(i).province;
            ImageView imageView = imageViews.get(provin);
            SelfLocatioBean bean = pointItem.getItemList().get(i);
            if (!hitTestPixel(imageView, rawX, rawY, i)) {
                continue;
            }
            // 有音频才播放
            if (AppUtils.isNotEmpty(bean.title)) {
                playBean(bean);
            }
            return;
        }
    }

    /**
     * Handles message 1. It replays only while currentBean is still the item playNext last
     * started, then clears any other queued replay.
     */
    public final void replayLast() {
        if (!visibleToUser)
            return;
        if (!AppUtils.networkHelper.isActivityAlive(getActivity())) {
            AppUtils.logGxtInfo("activity已经销毁");
            return;
        }
        // 重播上一段音频
        if (lastBean != null && currentBean != null && lastBean.province.equals(currentBean.province)) {
            Program p = new Program(currentBean.title, 6);
            p.hotspotKey = currentBean.province;
            p.pagePos = pointItem.getPagePos();
            activity.audioManager.playProgram(p);
        }
        cancelPendingReplay();
    }

    /**
     * Views are added to the layer in list order, so later items sit on top; playHitAt's downward
     * search relies on this. A value of -1 in startIndex or endIndex means the image size is
     * unknown, so the image is loaded first and its size and layout are computed before placing.
     */
    public final void addHotspot(SelfLocatioBean bean) {
        ImageView view = new ImageView(getActivity());
        hotspotLayer.addView(view);
        imageViews.put(bean.province, view);
        if (bean.startIndex != -1 && bean.endIndex != -1) {
            placeHotspot(view, bean, null);
        } else {
            ImageLoader.getInstance().loadImage(bean.code, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View loadedView, Bitmap loadedImage) {
                    bean.startIndex = loadedImage.getWidth();
                    bean.endIndex = loadedImage.getHeight();
                    computeLayout(bean);
                    placeHotspot(view, bean, loadedImage);
                }
            });
        }
    }

    /**
     * Removing messages 2 and 3 keeps a scheduled next or repeat from restarting audio after a
     * stop.
     */
    public final void stopAudio() {
        activity.stopSound();
        handler.removeMessages(3);
        handler.removeMessages(2);
        if (activity.audioManager != null && activity.audioManager.isPlaying())
        {
            activity.audioManager.stop();
        }
    }

    /**
     * With no ratio yet (speed <= 0), the image is fitted into the screen with ratio = max(w/sw,
     * h/sh) and centred; small images are scaled up. For example, a 2000×1000 image on a 1000×800
     * screen gives ratio 2, size 1000×500, and offsets 0 and 150. With a ratio already set, size
     * and offsets are scaled by it and added to the base offsets in pageIndex and recordIndex. The
     * ratio is kept in speed for the pixel tests.
     */
    public final void computeLayout(SelfLocatioBean bean) {
        float ratio = bean.speed;
        if (ratio <= 0) {
            float widthRatio = Math.max((float) bean.startIndex / screenWidth, (float) bean.endIndex / screenHeight);
            if (bean.startIndex <= screenWidth && bean.endIndex <= screenHeight) {
                widthRatio = Math.max((float) bean.startIndex / screenWidth, (float) bean.endIndex / screenHeight);
                bean.latitudeE6 = (int) Math.ceil((bean.startIndex / widthRatio));
                bean.longitudeE6 = (int) Math.ceil((bean.endIndex / widthRatio));
                bean.speed = widthRatio;
            } else {
                widthRatio = Math.max((float) bean.startIndex / screenWidth, (float) bean.endIndex / screenHeight);
                bean.latitudeE6 = (int) Math.ceil(bean.startIndex / widthRatio);
                bean.longitudeE6 = (int) Math.ceil(bean.endIndex / widthRatio);
                bean.speed = widthRatio;
            }
            // When the scaled side equals the screen side the offset is 0; otherwise half the
            // leftover space centres the image.
            bean.duration = bean.latitudeE6 == screenWidth ? 0 : (screenWidth - bean.latitudeE6) / 2;
            bean.position = bean.longitudeE6 == screenHeight ? 0 : (screenHeight - bean.longitudeE6) / 2;
        } else {
            bean.latitudeE6 = (int) Math.ceil(bean.startIndex / ratio);
            bean.longitudeE6 = (int) Math.ceil(bean.endIndex / bean.speed);
            bean.duration = bean.pageIndex + (int) Math.ceil(bean.startTime / bean.speed);
            bean.position = bean.recordIndex + (int) Math.ceil(bean.endTime / bean.speed);
        }
    }

    /**
     * Converts raw touch coordinates to view-local coordinates by subtracting the view's window
     * position, then reads the bitmap pixel scaled by speed. Any exception (no view, no bitmap, or
     * a coordinate outside the bitmap) is logged and counts as a miss.
     */
    public final boolean hitTestPixel(ImageView imageView, float rawX, float rawY, int beanIndex) {
        boolean hitResult = false;
        Bitmap bitmap = null;
        try {
            // 计算热点坐标
            int[] location = new int[2];
            imageView.getLocationInWindow(location);// 获取控件在窗口中的坐标
            int x = (int) (rawX - location[0]);
            int y = (int) (rawY - location[1]);

            if (x < 0 || y < 0) {
                return false;
            }
            SelfLocatioBean bean = pointItem.getItemList().get(beanIndex);
            AppUtils.logDebugTag(logTag, "穿透点击--->" + bean.name);
            if (imageView.getDrawable() instanceof BitmapDrawable) {
                //返回的是一个BitmapDrawable
                BitmapDrawable bd = (BitmapDrawable) imageView.getDrawable();
                bitmap = bd.getBitmap();
            }
            int color = bitmap.getPixel((int) Math.ceil(x * bean.speed), (int) Math.ceil(y * bean.speed));
            hitResult = (color != 0);
            if (hitResult)
                return true;
        } catch (Exception ex) {
            Logger.logException(ex);
        }
        return hitResult;
    }

    /**
     * Computes item 0 first and copies its ratio and offsets to every later item as the base
     * values, so overlays scale and move with the background. For example, ratio 2 and offsets (0,
     * 150) give an item with startTime 400 and endTime 100 the offsets (200, 200). Items are only
     * recomputed when an offset is negative.
     */
    public final void layoutHotspots() {
        // 计算坐标
        float widthRatio = 0;
        int dx = 0;
        int dy = 0;
        for (int i = 0; i < pointItem.getItemList().size(); ++i) {
            if (i > 0) {
                (pointItem.getItemList().get(i)).speed = widthRatio;
                (pointItem.getItemList().get(i)).pageIndex = dx;
                (pointItem.getItemList().get(i)).recordIndex = dy;
            }
            SelfLocatioBean bean = pointItem.getItemList().get(i);

            if (bean.duration < 0 || bean.position < 0) {
                computeLayout(bean);
            }
            if (i == 0) {
                widthRatio = (pointItem.getItemList().get(i)).speed;
                dx = (pointItem.getItemList().get(i)).duration;
                dy = (pointItem.getItemList().get(i)).position;
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();

        try {
            // The host must be an EnglishPointReadActivity. Any failure in this block is logged,
            // and rootView may then be returned as null.
            activity = (EnglishPointReadActivity) getActivity();
            pointItem = (PointItemBean) args.getSerializable("GEC_INTENT_KEY");
            buildPlayList();

            rootView = inflater.inflate(R.layout.fragment_epr_homepage, container, false);
            homeLayout = rootView.findViewById(R.id.home_lay);
            readLayout = rootView.findViewById(R.id.lay_read);
            playLayout = rootView.findViewById(R.id.lay_play);
            hotspotLayer = (FrameLayout) rootView.findViewById(R.id.laylay);

            setupLayout();
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        AppUtils.logGxtInfo("onDestroy");
        // Drops any queued replay so it cannot run after the fragment is destroyed.
        if (handler != null) {
            handler.removeMessages(1);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeMessages(1);
        }
        AppUtils.logGxtInfo("onPause");
    }

    /**
     * Handles message 3. It repeats the current item's audio without changing the quiz state, and
     * only while visible and the activity is alive.
     */
    public final void playCurrent() {
        if (!visibleToUser)
            return;
        if (!AppUtils.networkHelper.isActivityAlive(getActivity())) {
            AppUtils.logGxtInfo("activity已经销毁");
            return;
        }
        if (currentBean != null) {
            Program p = new Program(currentBean.title, 6);
            p.hotspotKey = currentBean.province;
            p.pagePos = pointItem.getPagePos();
            activity.audioManager.playProgram(p);
        }
    }

    /**
     * Judges a touch only while a quiz item is active and playing is true. A match on the same
     * audio title or the same street text counts as correct. A correct answer marks the item
     * selected, clears playing so later touches are ignored, and moves on after 2 s. A wrong
     * answer leaves playing set so the user can retry, and repeats the current audio after 4 s.
     */
    public final void playBean(SelfLocatioBean bean) {
        if (currentBean != null && playing) {
            boolean isSameUrl = StringUtils.isNotEmpty(currentBean.title) && StringUtils.isNotEmpty(bean.title) && currentBean.title.equals(bean.title);
            boolean isSameModelTxt = StringUtils.isNotEmpty(currentBean.street) && StringUtils.isNotEmpty(bean.street) && currentBean.street.equals(bean.street);

            AppUtils.logGxtInfo("点击txt " + bean.street + " 当前txt " + currentBean.street + " isSameUrl " + isSameUrl + " isSameModelTxt " + isSameModelTxt);
            if (isSameUrl || isSameModelTxt) {
                currentBean.isSelected = true;
                playing = false;
                // 停止当前播放
                stopAudio();
                // 播放答对音效
                activity.playRightSound();
                // 2S后播放下一段
                handler.sendEmptyMessageDelayed(2, 2000);
            }
            // 点错时播放错误音效，稍后重播当前音频
            else {
                // 停止当前播放
                stopAudio();
                activity.playWrongSound();
                handler.sendEmptyMessageDelayed(3, 4000);
                // 取消待执行的重播
                cancelPendingReplay();
            }
        }
    }

    /**
     * Picks the first unselected item in the shuffled list. When every item is selected, it shows
     * a finished toast and reshuffles; the reshuffle clears all selections and calls back here, so
     * the recursion ends after one round. An empty list or a hidden fragment leaves playing false.
     */
    public final void playNext() {
        if (!visibleToUser) {
            playing = false;
            return;
        }
        if (!AppUtils.networkHelper.isActivityAlive(getActivity())) {
            AppUtils.logGxtInfo("activity已经销毁");
            playing = false;
            return;
        }
        if (visibleToUser) {
            if (clickableBeans.size() > 0) {
                currentBean = null;
                for (int i = 0; i < clickableBeans.size(); ++i) {
                    SelfLocatioBean bean = clickableBeans.get(i);
                    if (!bean.isSelected) {
                        currentBean = bean;
                        break;
                    }
                }
                if (currentBean == null) {
                    AppUtils.showShortToast("全部播放完毕");
                    reshufflePlaylist();
                    return;
                }
                lastBean = currentBean;
                // 取消待执行的重播
                cancelPendingReplay();
                Program p = new Program(currentBean.title, 6);
                p.hotspotKey = currentBean.province;
                p.pagePos = pointItem.getPagePos();
                activity.audioManager.playProgram(p);
                // Arms playing after 300 ms, so a touch made as the audio starts is not judged.
                handler.sendEmptyMessageDelayed(6, 300);
            } else {
                playing = false;
            }
        }
    }

    /**
     * Starts a new round: a new order, every item unselected, and the first one played at once.
     */
    public final void reshufflePlaylist() {
        if (clickableBeans.size() > 0) {
            Collections.shuffle(clickableBeans);
            for (int i = 0; i < clickableBeans.size(); ++i)
                clickableBeans.get(i).isSelected = false;
            playNext();
        }

    }

    /**
     * Called when the page becomes shown or hidden. Hiding stops audio through updateVisibility;
     * showing resumes with the next unselected item.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        AppUtils.logGxtInfo("当前是否可视 " + visibleToUser);
        updateVisibility();
        playNext();

    }

    /**
     * Includes item 0, the background, so it is the lowest view in the layer.
     */
    public final void addAllHotspots() {
        for (SelfLocatioBean bean : pointItem.getItemList())
            addHotspot(bean);
    }

    /**
     * On a visible non-home page, the next-page arrow img3 is hidden on the last page of the set.
     * Becoming hidden disables judging and stops audio and pending steps.
     */
    public final void updateVisibility() {
        if (visibleToUser && pointItem != null) {
            if (pointItem.isHomePage()) {
                activity.indicator_lay.setVisibility(View.GONE);
                highlightMode();
            } else {
                activity.indicator_lay.setVisibility(View.VISIBLE);
                if (activity.getCurrentPageIndex() == activity.pointSetItems.size() - 1) {
                    activity.img3.setVisibility(View.INVISIBLE);
                } else {
                    activity.img3.setVisibility(View.VISIBLE);
                }
            }
        }
        if (!visibleToUser && pointItem != null) {
            playing = false;
            // 停止当前播放
            stopAudio();
        }
    }

    // 取消待执行的重播
    public final void cancelPendingReplay() {
        handler.removeMessages(1);
    }

}
