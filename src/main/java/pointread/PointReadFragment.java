/*
 * Runs one page of a tap-to-read quiz. It loads the page's background image (item 0), scales it to
 * fit the screen, and places every item as an image bubble relative to that background. Items
 * whose city is "1" and whose title is set form a shuffled prompt queue. playNext plays the first
 * unanswered prompt, and the user must tap a bubble with the same title or street. Taps are
 * checked against the bubble bitmap's pixels and fall through transparent areas to lower bubbles,
 * while a Handler's delayed messages replay prompts when idle, advance after a right answer and
 * reopen tapping through canPlay.
 */
package pointread;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

import text.StringUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.sepcialeffortspointread.SpecialEffectsPointReadActivity;
import com.tortetro.mmpublications.bean.activity.englishpointread.PointItemBean;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.test.record.SelfLocatioBean;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.Logger;

import app.common.ImageUtils;
import app.checks.AppUtils;

/**
 * 点读页面
 */
public class PointReadFragment extends Fragment implements IGxtConstants {
    /**
     * Read from the arguments in onCreateView. Item 0 of its list is the background, and layoutAll
     * and layoutBean write the layout fields of every item in place.
     */
    public PointItemBean pointItem;
    public int screenWidth;
    public int screenHeight;
    public SpecialEffectsPointReadActivity activity;
    /**
     * Bubble views keyed by each item's province, filled by addBeanView and used to find the view
     * to hit-test, tint or hide; items sharing a province overwrite each other's entry.
     */
    public Map<String, ImageView> imageViewsByKey = new HashMap<String, ImageView>(5);
    public View rootView;
    /**
     * Prompt queue built by initBeans and reshuffleBeans; playNext walks it in order and picks the
     * first item whose isSelected is false.
     */
    public List<SelfLocatioBean> randomBeans = new ArrayList<SelfLocatioBean>(5);
    /**
     * Item whose audio is the current prompt; playBean compares taps against it and ignores every
     * tap while it is null.
     */
    public SelfLocatioBean currentBean = null;
    public SelfLocatioBean pendingBean = null;
    /**
     * Idle delay, slightly longer than the 8000 ms gap playIfIdle requires, so a check that fires
     * after an undisturbed wait replays the prompt.
     */
    public int idleDelayMillis = 8100;
    public boolean visibleToUser;
    /**
     * Time of the last prompt or tap; every tap moves it forward, which makes playIfIdle skip
     * replaying until 8000 ms pass without one.
     */
    public long lastPlayTime = 0;
    /**
     * Tap gate: cleared while feedback or a prompt is starting and set back by message 6, so a tap
     * in that window is dropped.
     */
    public boolean canPlay = true;

    public FrameLayout bubbleContainer;
    public LinearLayout homeLayout;
    public RelativeLayout readLayout, playLayout;
    public ImageView voiceImage;
    /**
     * Message codes: 1 idle check, 2 next prompt, 3 replay current prompt, 4 enter read mode, 5
     * next page, 6 allow taps again. An exception in any step is logged rather than thrown on the
     * looper.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 1:
                        playIfIdle();
                        break;
                    case 2:
                        playNext();
                        break;
                    case 3:
                        playCurrentBean();
                        break;
                    case 4:
                        activity.startReadMode();
                        break;
                    case 5:
                        activity.goNextPage();
                        break;
                    case 6:
                        canPlay = true;
                        break;
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };

    public String logTag = "GXT";

    public static Fragment newInstance(int position, PointItemBean pointItem) {
        PointReadFragment fragment = new PointReadFragment();
        Bundle args = new Bundle();
        // The item travels in the fragment arguments so that a fragment recreated by the system
        // can read it back in onCreateView.
        args.putSerializable("GEC_INTENT_KEY", pointItem);
        fragment.setArguments(args);
        return fragment;
    }

     /**
     * 触控事件
     */
    public final boolean onImageTouch(SelfLocatioBean bean, ImageView imgv, MotionEvent event) {
        // Handles a finger-down on a bubble. An item with no title cannot be answered, so the
        // touch goes to the bubbles beneath it. Otherwise the touched pixel decides: a transparent
        // pixel passes the touch through and a solid one submits the item as an answer. Once past
        // the bitmap check it always returns true, so the touch is consumed.
        AppUtils.logInfoTag(logTag, "rawx " + event.getRawX() + "--->" + event.getRawY());
        AppUtils.logDebugTag(logTag, "触摸" + bean.name);

        // 触摸位置透传
        if (StringUtils.isEmpty(bean.title)) {
            AppUtils.logDebugTag(logTag, "触摸" + bean.name + " 的URL为空");
            passTouchThrough(bean.code, event.getRawX(), event.getRawY());
            return true;
        }
        Bitmap bitmap = ((BitmapDrawable) imgv.getDrawable()).getBitmap();
        if (bitmap == null)
            return false;

        AppUtils.logInfoTag(logTag, "rawx " + event.getX() + "--->" + event.getY());
        // 获取点击位置像素值
        int col = (int) Math.ceil(event.getX() * bean.speed);
        int row = (int) Math.ceil(event.getY() * bean.speed);
        // 颜色是0（透明）
        int px = bitmap.getPixel(col, row);
        // Only a pixel with all four channels zero counts as transparent; a pixel with zero alpha
        // but some colour counts as solid.
        if (px == 0) {
            AppUtils.logInfoTag(logTag, "透明区域");
            // 触摸位置透传
            passTouchThrough(bean.code, event.getRawX(), event.getRawY());
            return true;
        } else {
            AppUtils.logInfoTag(logTag, "实体区域");

            // 实体播放
            if (AppUtils.isNotEmpty(bean.title)) {
                playBean(bean);
            }
            return true;
        }
    }


    /**
     * 重置闲置计时
     */
    public final void resetIdleTimer() {
        // Drops any pending idle check before queuing a new one, so repeated calls push the check
        // back instead of stacking.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, idleDelayMillis);
    }

    public final void setupViews(){
        updateVisibility();
        // Home pages show the read and play buttons instead of bubbles. Other pages load the
        // background and bubbles, and their voice button replays the prompt.
        if (pointItem.isHomePage()) {
            homeLayout.setVisibility(View.VISIBLE);
            voiceImage.setVisibility(View.GONE);
            readLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    readLayout.setBackgroundResource(R.drawable.epr_circle);
                    playLayout.setBackgroundResource(0);

                    // Read mode starts 600 ms after the tap, once the highlight has been applied.
                    handler.sendEmptyMessageDelayed(4,600);
                }
            });
            playLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 播放
                    activity.playPromptSound();
                    readLayout.setBackgroundResource(0);
                    playLayout.setBackgroundResource(R.drawable.epr_circle);
                    // Moves to the next page 2000 ms after the prompt sound starts.
                    handler.sendEmptyMessageDelayed(5, 2000);
                }
            });
        } else {
            homeLayout.setVisibility(View.GONE);
            voiceImage.setVisibility(View.VISIBLE);
            loadHomeImage();

            voiceImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    playCurrentBean();
                }
            });
        }
    }

    public final void loadHomeImage(){
        // Only item 0's image is fetched here. Its pixel size must be known before layoutAll can
        // compute the scale that every other item inherits. Bubbles are added and the first prompt
        // is played only after that.
        final SelfLocatioBean bean = pointItem.getItemList().get(0);
        // 加载图片
        String url = bean.code;
        ImageLoader.getInstance().loadImage(url, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // The load finishes asynchronously, so the fragment may already be detached; in
                // that case nothing is laid out.
                if (getActivity() == null)
                    return;
                // 背景像素宽高赋值
                bean.startIndex = loadedImage.getWidth();
                bean.endIndex = loadedImage.getHeight();
                // 气泡布局
                layoutAll();
                addAllBeanViews();
                // 首个气泡朗读
                playNext();
            }
        });

    }

    public final void updateButtonBackgrounds(){
        if (playLayout == null || readLayout == null) {
            return;
        }
        // Mode 2 highlights the read button and mode 1 the play button; any other mode leaves both
        // as they are.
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
     * 气泡布局
     */
    public final void bindImageView(final ImageView imgv, final SelfLocatioBean bean, final Bitmap bitmap) {
        // 气泡尺寸、位置
        ViewGroup.LayoutParams params = imgv.getLayoutParams();
        // Width and height are the scaled size from layoutBean. The left and top margins are the
        // scaled offset, which places the bubble at its spot inside the frame container.
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(params);
        // 气泡尺寸
        margin.width = bean.latitudeE6;
        margin.height = bean.longitudeE6;
        // 气泡位置
        int left = bean.duration;
        int top = bean.position;
        int right = left + bean.latitudeE6;
        int bottom = top + bean.longitudeE6;
        margin.setMargins(left, top, right, bottom);
        imgv.setLayoutParams(new FrameLayout.LayoutParams(margin));

        // 加载图片
        if (bitmap != null) {
            imgv.setImageBitmap(bitmap);
        } else {
            // Without a loaded bitmap, the bubble is shown from its code through ImageUtils; with
            // one, the decoded image is reused.
            ImageUtils.displayEncoded(imgv, bean.code);
        }

        // 设置触屏事件监听器
        imgv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                try {
                    // 手指按下
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        return onImageTouch(bean, imgv, event);
                    }
                } catch (Exception e) {
                    AppUtils.logErrorTag(logTag, e.getMessage());
                }
                return false;
            }
        });
    }

    /**
     * 滤除蓝色通道
     */
    public final Bitmap toGrayscale(Bitmap bitmap) {
        // Draws an ARGB_8888 copy through a colour matrix that keeps red, green and alpha and sets
        // blue to zero, so the result is not true grayscale.
        Bitmap bitmapGrayscale = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapGrayscale);
        Paint paint = new Paint();
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(new float[]{
                1, 0, 0, 0, 0,
                0, 1, 0, 0, 0,
                0, 0, 0, 0, 0,
                0, 0, 0, 1, 0});
        paint.setColorFilter(filter);
        canvas.drawBitmap(bitmap, new Matrix(), paint);
        return bitmapGrayscale;
    }

    /**
     * 触摸位置透传
     */
    public final void passTouchThrough(String excluded, float rawx, float rawy) {
        // 查找排除项
        int begindex = 0;
        // Searches from the end for the touched item by its code, then starts testing just below
        // it. If no code matches, begindex stays 0 and only item 0 is tested; if the touched item
        // is item 0, begindex is -1 and nothing is tested. Later items are added later to the
        // frame and draw on top, so walking toward index 0 goes from upper to lower bubbles, and
        // the first solid hit wins.
        for (int i = pointItem.getItemList().size() - 1; i >= 0; i--) {
            String code = pointItem.getItemList().get(i).code;
            if (code == null)
                continue;
            if (code.equals(excluded)) {
                begindex = i - 1;
                break;
            }
        }

        // 位图检查
        for (int i = begindex; i >= 0; i--) {
            // Views are found by province; an item with no view under its key makes isPixelHit
            // throw internally and count as a miss.
            String key = pointItem.getItemList().get(i).province;
            ImageView iv = imageViewsByKey.get(key);
            SelfLocatioBean bean = pointItem.getItemList().get(i);

            if (isPixelHit(iv, rawx, rawy, i)) {
                // 实体播放
                if (AppUtils.isNotEmpty(bean.title)) {
                    // A hit on an item without a title ends the search without playing anything.
                    playBean(bean);
                }
                break;
            }
        }
    }

    /**
     * 闲置时播放录音，提示当前被点读的对象
     */
    public final void playIfIdle() {
        // Skips when the page is hidden or the activity is gone; neither case requeues the idle
        // check.
        if (!visibleToUser)
            return;

        Activity activity = getActivity();
        if (!AppUtils.networkHelper.isActivityAlive(activity)) {
            AppUtils.logGxtInfo("activity已经销毁");
            return;
        }

        long now = System.currentTimeMillis();
        // Replays the current prompt only if 8000 ms have passed since the last prompt or tap.
        // Either way the idle timer restarts, so checks repeat every idleDelayMillis while the
        // page stays visible.
        if (now - lastPlayTime >= 8000) {
            Program program = new Program(currentBean.title, 6);
            program.hotspotKey = currentBean.province;
            program.pagePos = pointItem.getPagePos();
            lastPlayTime = now;

            AudioManager audioManager = this.activity.audioManager;
            audioManager.playProgram(program);
        }

        resetIdleTimer();
    }

    public final Bitmap tintBitmap(Bitmap bmp, String color) {
        try {
            // The colour comes without the hash. An unparsable value is logged and null is
            // returned instead of a tinted bitmap.
            String rgb = "#" + color;
            int pixelColor = Color.parseColor(rgb);
            return AppUtils.replaceWhiteWith(bmp, Color.red(pixelColor), Color.green(pixelColor), Color.blue(pixelColor));
        } catch (Exception e) {
            AppUtils.logException(e);
            return null;
        }
    }

    /**
     * 初始化
     */
    public final void initBeans() {
        // Screen size is copied here because layoutBean needs it, so this must run before any
        // layout.
        screenWidth = this.activity.screenWidth;
        screenHeight = this.activity.screenHeight;

        for (int i = 0; i < pointItem.getItemList().size(); i++) {
            SelfLocatioBean bean = pointItem.getItemList().get(i);
            if (!AppUtils.isNotEmpty(bean.city))
                continue;
            // Only items with city "1" and a nonempty title become prompts; the shuffle gives each
            // visit a random order.
            if (bean.city.equals("1") && AppUtils.isNotEmpty(bean.title))
                randomBeans.add(bean);
        }

        if (randomBeans.size() > 0)
            Collections.shuffle(randomBeans);
    }

    /**
     * 气泡布局
     */
    public final void layoutBean(SelfLocatioBean bean) {
        // With no scale yet, the scale is the larger of the width and height ratios, so the image
        // fits inside the screen keeping its aspect ratio and is centred. Example: a 2048 by 1536
        // image on a 1024 by 600 screen gives ratios 2.0 and 2.56 and scale 2.56. The size is then
        // 800 by 600, the left margin (1024 - 800) / 2 = 112 and the top margin 0.
        if (bean.speed <= 0) {
            if (bean.startIndex <= screenWidth && bean.endIndex <= screenHeight) {
                float hspeed = bean.startIndex / (float) screenWidth;
                float vspeed = bean.endIndex / (float) screenHeight;
                float speed = Math.max(hspeed, vspeed);

                // 气泡尺寸
                int w = (int) Math.ceil(bean.startIndex / speed);
                int h = (int) Math.ceil(bean.endIndex / speed);
                bean.latitudeE6 = w;
                bean.longitudeE6 = h;
                bean.speed = speed;
            } else {
                float hspeed = bean.startIndex / (float) screenWidth;
                float vspeed = bean.endIndex / (float) screenHeight;
                float speed = Math.max(hspeed, vspeed);

                // 气泡尺寸
                int w = (int) Math.ceil(bean.startIndex / speed);
                int h = (int) Math.ceil(bean.endIndex / speed);
                bean.latitudeE6 = w;
                bean.longitudeE6 = h;
                bean.speed = speed;
            }

            // 气泡位置
            bean.duration = bean.latitudeE6 == screenWidth ? 0 : (screenWidth - bean.latitudeE6) / 2;
            bean.position = bean.longitudeE6 == screenHeight ? 0 : (screenHeight - bean.longitudeE6) / 2;
        } else {
            // An item that already holds a scale, inherited from the background, is sized by it.
            // It is positioned at the background's offset plus its own source offset divided by
            // the scale. Example: with scale 2.56, offset 112 and startTime 512, the left margin
            // is 112 + 200 = 312.
            bean.latitudeE6 = (int) Math.ceil(bean.startIndex / bean.speed);
            bean.longitudeE6 = (int) Math.ceil(bean.endIndex / bean.speed);
            bean.duration = bean.pageIndex + (int) Math.ceil(bean.startTime / bean.speed);
            bean.position = bean.recordIndex + (int) Math.ceil(bean.endTime / bean.speed);
        }
    }

    /**
     * 添加气泡
     */
    public final void addBeanView(final SelfLocatioBean bean) {
        // The view is added and registered at once, before any image loads, so stacking order
        // follows list order.
        final ImageView imgv = new ImageView(getActivity());
        bubbleContainer.addView(imgv);
        imageViewsByKey.put(bean.province, imgv);

        // 背景像素宽高
        if (bean.startIndex != -1 && bean.endIndex != -1) {
            bindImageView(imgv, bean, null);
        } else {
            // 加载图片
            String url = bean.code;
            ImageLoader.getInstance().loadImage(url, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // 背景像素宽高赋值
                    bean.startIndex = loadedImage.getWidth();
                    bean.endIndex = loadedImage.getHeight();
                    // 气泡布局
                    layoutBean(bean);
                    bindImageView(imgv, bean, loadedImage);
                }
            });
        }
    }


    /**
     * 是否点击位图
     *
     * @param rawx      参考在屏幕左上角的横坐标
     * @param rawy      参考在屏幕左上角的纵坐标
     */
    public final boolean isPixelHit(ImageView imageView, float rawx, float rawy, int i) {
        try {
            int viewTopLeft[] = new int[2];
            // Subtracts the view's window position from the touch's raw coordinates to get a point
            // inside the view; a point left of or above the view misses at once.
            imageView.getLocationInWindow(viewTopLeft);
            int viewx = (int) (rawx - viewTopLeft[0]);
            int viewy = (int) (rawy - viewTopLeft[1]);
            if (viewx < 0 || viewy < 0)
                return false;

            SelfLocatioBean bean = pointItem.getItemList().get(i);
            AppUtils.logDebugTag(logTag, "穿透点击--->" + bean.name);
            Drawable d = imageView.getDrawable();
            Bitmap bm = d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
            // The point is scaled by the item's speed to a source pixel, and a nonzero pixel is a
            // hit. A point past the bitmap's right or bottom edge makes getPixel throw, which is
            // logged and counted as a miss.
            if (bm.getPixel((int) Math.ceil(viewx * bean.speed), (int) Math.ceil(viewy * bean.speed)) != 0) {
                return true;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return false;
    }

    /**
     * 播放气泡实体
     */
    public final void playBean(SelfLocatioBean bean) {
        // 播放计时
        long now = System.currentTimeMillis();
        // The tap time is recorded first, so even a dropped tap postpones the idle replay.
        lastPlayTime = now;

        if (currentBean == null)
            return;

        if (!canPlay)
            return;

        // 当前气泡回放
        if (bean.isChecked()) {
            // Tapping an item already answered replays the current prompt instead of counting as
            // an answer.
            playCurrentBean();
            return;
        }

        // Taps stay blocked from here until message 6 arrives.
        canPlay = false;

        // 当前气泡闯关
        boolean isSameUrl = false;
        // An answer is right if either the title or the street matches the current item; an empty
        // value on either side never matches.
        if (StringUtils.isNotEmpty(currentBean.title) && StringUtils.isNotEmpty(bean.title)) {
            isSameUrl = currentBean.title.equals(bean.title);
        }
        boolean isSameModelTxt = false;
        if (StringUtils.isNotEmpty(currentBean.street) && StringUtils.isNotEmpty(bean.street)) {
            isSameModelTxt = currentBean.street.equals(bean.street);
        }
        AppUtils.logGxtInfo("点击txt " + bean.street + " 当前txt " + currentBean.street + " isSameUrl " + isSameUrl + " isSameModelTxt " + isSameModelTxt);
        if (isSameUrl || isSameModelTxt) {
            // Marks the prompt done so playNext skips it, and marks the tapped item checked so
            // later taps on it only replay.
            currentBean.isSelected = true;
            bean.setChecked(true);

            // Cancels pending next and replay messages and stops audio before the feedback sound.
            stopPlayback();

            // 点击正确音效
            activity.playCorrectSound();

            // 播放下一个
            handler.sendEmptyMessageDelayed(2, 2000);
            // The next prompt comes after 2000 ms, and taps reopen 300 ms later.
            handler.sendEmptyMessageDelayed(6, 2300);

            // 颜色
            if (bean.content.equals("2")) {
                ImageView imgv = imageViewsByKey.get(bean.province);
                Bitmap bitmap = ((BitmapDrawable) imgv.getDrawable()).getBitmap();
                if (StringUtils.isNotEmpty(bean.district)) {
                    imgv.setColorFilter(Color.parseColor("#64" + bean.district));
                } else {
                    imgv.setImageBitmap(toGrayscale(bitmap));
                }
            }
            if (bean.content.equals("3")) {
                ImageView imgv = imageViewsByKey.get(bean.province);
                imgv.setVisibility(View.INVISIBLE);
            }
        } else {
            stopPlayback();

            // 点击错误
            activity.playWrongSound();
            // 闲置检查
            handler.sendEmptyMessageDelayed(3, 4000);
            // A wrong answer replays the prompt after 4000 ms and reopens taps 300 ms later; the
            // idle timer restarts too.
            handler.sendEmptyMessageDelayed(6, 4300);
            resetIdleTimer();
        }
    }

    /**
     * 布局调整
     */
    public final void layoutAll() {
        // Lays out item 0 first. Every later item copies item 0's scale and its left and top
        // offset before its own layoutBean call, so item 0 must already have its pixel size.
        // layoutBean runs only for items whose left or top is still negative.
        float prevSpeed = 0;
        int pageIndex = 0;
        int recordIndex = 0;
        for (int i = 0; i < pointItem.getItemList().size(); i++) {
            if (i > 0) {
                pointItem.getItemList().get(i).speed = prevSpeed;
                pointItem.getItemList().get(i).pageIndex = pageIndex;
                pointItem.getItemList().get(i).recordIndex = recordIndex;
            }

            SelfLocatioBean bean = pointItem.getItemList().get(i);
            if (bean.duration < 0 || bean.position < 0)
                layoutBean(bean);

            if (i == 0) {
                prevSpeed = pointItem.getItemList().get(i).speed;
                pageIndex = pointItem.getItemList().get(i).duration;
                recordIndex = pointItem.getItemList().get(i).position;
            }
        }
    }

    /**
     * 播放录音,主要用于闲置检查
     */
    public final void playCurrentBean() {
        // Replays the current prompt without changing the queue; used by the voice button, by
        // message 3 and for taps on answered items.
        if (!visibleToUser)
            return;

        Activity activity = getActivity();
        if (!AppUtils.networkHelper.isActivityAlive(activity)) {
            AppUtils.logGxtInfo("activity已经销毁");
            return;
        }

        if (currentBean != null) {
            Program program = new Program(currentBean.title, 6);
            program.hotspotKey = currentBean.province;
            program.pagePos = pointItem.getPagePos();
            lastPlayTime = System.currentTimeMillis();

            AudioManager audioManager = this.activity.audioManager;
            audioManager.playProgram(program);
        }
    }

    /**
     * 停止播放{音效,录音,录音,闲置检查}
     */
    public final void stopPlayback() {
        // 停止所有音效
        activity.stopSound();
        // 停止闲置检查
        handler.removeMessages(3);
        // Removes pending next-prompt and replay messages; queued idle checks (message 1) stay.
        handler.removeMessages(2);

        // 停止播放录音
        AudioManager audioManager = this.activity.audioManager;
        if (audioManager != null && audioManager.isPlaying()) {
            audioManager.stop();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each visibility change refreshes the page controls and calls playNext, which only clears
        // canPlay when the page is hidden.
        visibleToUser = isVisibleToUser;
        AppUtils.logGxtInfo("当前是否可视 " + visibleToUser);

        updateVisibility();

        playNext();
    }

    public final void updateVisibility(){
        if (visibleToUser) {
            if (pointItem != null) {
                if (pointItem.isHomePage()) {
                    // On a visible page the indicator is hidden. Home pages refresh the button
                    // highlight, and other pages hide img3 only on the last page.
                    activity.indicator_lay.setVisibility(View.GONE);
                    updateButtonBackgrounds();
                } else {
                    activity.indicator_lay.setVisibility(View.GONE);
                    // 如果是最后一页，隐藏img3
                    if (activity.getCurrentPage() == activity.pointList.size() - 1)
                        activity.img3.setVisibility(View.INVISIBLE);
                    else
                        activity.img3.setVisibility(View.VISIBLE);
                }
            }
        }

        // A hidden page blocks taps and stops its audio.
        if (!visibleToUser&&pointItem!=null) {
            canPlay = false;
            stopPlayback();
        }
    }


    /**
     * 播放没有播放过的气泡
     */
    public final void playNext() {
        // Stops and blocks taps when the page is hidden, the activity is gone or there are no
        // prompts.
        if (!visibleToUser) {
            canPlay = false;
            return;
        }

        Activity activity = getActivity();
        if (!AppUtils.networkHelper.isActivityAlive(activity)) {
            AppUtils.logGxtInfo("activity已经销毁");
            canPlay = false;
            return;
        }

        if (!visibleToUser)
            return;

        if (randomBeans.size() <= 0) {
            canPlay = false;
            return;
        }

        // Picks the first unanswered prompt in queue order; when all are answered, the activity is
        // told to move on instead.
        currentBean = null;

        for (int i = 0; i < randomBeans.size(); i++) {
            SelfLocatioBean bean = randomBeans.get(i);
            if (!bean.isSelected) {
                currentBean = bean;
                break;
            }
        }

        if (currentBean == null) {
            // 播放结束
            this.activity.advanceAfterAnimation();
            return;
        } else {
            pendingBean = currentBean;
        }

        // 闲置检查
        resetIdleTimer();

        Program program = new Program(currentBean.title, 6);
        program.hotspotKey = currentBean.province;
        program.pagePos = pointItem.getPagePos();
        AudioManager audioManager = this.activity.audioManager;
        audioManager.playProgram(program);

        // 300毫秒后才可以点击播放
        handler.sendEmptyMessageDelayed(6, 300);
        lastPlayTime = System.currentTimeMillis();
        handler.sendEmptyMessageDelayed(1, idleDelayMillis);
    }

    /**
     * 重新洗牌
     */
    public final void reshuffleBeans() {
        // Shuffles the queue, clears every isSelected flag so all prompts play again, and starts
        // from the first; an empty queue does nothing.
        if (randomBeans.size() <= 0)
            return;

        // 重新洗牌
        Collections.shuffle(randomBeans);
        for (int i = 0; i < randomBeans.size(); i++) {
            SelfLocatioBean bean = randomBeans.get(i);
            bean.isSelected = false;
        }

        // 播放第一个气泡
        playNext();
    }


    /**
     * 布局气泡
     */
    public final void addAllBeanViews() {
        // Adds a view for every item in list order, including the background at index 0.
        for (SelfLocatioBean bean : pointItem.getItemList()) {
            addBeanView(bean);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();

        try {
            // Any failure here is logged, and rootView is returned, which is null if inflation was
            // not reached.
            activity = (SpecialEffectsPointReadActivity) getActivity();
            pointItem = (PointItemBean) args.getSerializable("GEC_INTENT_KEY");

            // 气泡初始化
            initBeans();

            // 1.加载UI
            rootView = inflater.inflate(R.layout.fragment_epr_homepage, container, false);
            homeLayout = (LinearLayout) rootView.findViewById(R.id.home_lay);
            readLayout = (RelativeLayout) rootView.findViewById(R.id.lay_read);
            playLayout = (RelativeLayout) rootView.findViewById(R.id.lay_play);
            bubbleContainer = (FrameLayout) rootView.findViewById(R.id.laylay);
            voiceImage = (ImageView) rootView.findViewById(R.id.img_voice);

            setupViews();

        } catch (Exception e) {
            AppUtils.logException(e);
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        AppUtils.logGxtInfo("onDestroy");
        // 取消闲置检查
        if (handler != null) {
            handler.removeMessages(1);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            // Pausing cancels the pending idle check; the next playNext or wrong answer queues it
            // again.
            handler.removeMessages(1);
        }
        AppUtils.logGxtInfo("onPause");
    }
}
