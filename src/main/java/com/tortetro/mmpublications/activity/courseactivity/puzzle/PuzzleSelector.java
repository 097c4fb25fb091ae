/*
 * Acts as a drop target in a puzzle row that accepts only the dot whose item text equals its own.
 * A matching drop records the match through SelectorCallback, shows the dot's picture, bursts star
 * confetti and lets a tap replay the dot's audio; a long press drags the picture out again and
 * undoes the placement. A wrong drop shows the picture, swings it, hides it and asks the callback
 * to restore the source dot, marking the page busy in the meantime. item, callback and
 * audioManager must be assigned before a drop arrives.
 */
package com.tortetro.mmpublications.activity.courseactivity.puzzle;

import android.animation.Animator;
import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.AppConfig;

import app.checks.AppUtils;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import com.github.jinatonic.confetti.ConfettiManager;
import com.github.jinatonic.confetti.ConfettoGenerator;
import com.github.jinatonic.confetti.ConfettiSource;
import com.github.jinatonic.confetti.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.github.jinatonic.confetti.confetto.BitmapConfetto;
import com.github.jinatonic.confetti.confetto.Confetto;

import widget.PuzzleDot;

/**
 * 选择题型中的 目标 占位图文件
 *
 */
public class PuzzleSelector extends RelativeLayout implements View.OnDragListener {

    /**
     * Context used for inflation and image loading.
     */
    public Context context;

    public PuzzleItemBean item;
    /**
     * True while a matching dot sits here; handleDrop refuses every drop while it is set, and the
     * long-press drag clears it.
     */
    public boolean dropped = false;
    public AudioManager audioManager;
    /**
     * Yellow and white stars, decoded at reduced size, that the confetti picks from at random.
     */
    public List<Bitmap> starBitmaps;
    public ImageView bgImage, dotImage;

    public RelativeLayout bgLayout;
    public ViewGroup container;
    /**
     * Owner of the shared drag state; every drop decision reads and updates it through this
     * interface.
     */
    public SelectorCallback callback;

    public PuzzleSelector(Context context) {
        super(context);
        this.context = context;
        initViews();
        setOnDragListener(this);
    }

    public PuzzleSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        setOnDragListener(this);
    }

    public PuzzleSelector(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    /**
     * Returns the largest power of two that keeps both half-dimensions above the request, or 1
     * when the image already fits. For example, a 100×100 image asked for at 10×10 has halves of
     * 50: 50/4 = 12 is still above 10, but 50/8 = 6 is not, so the result is 8.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Decodes in two passes: the first reads only the bounds to get the size, and the second
     * decodes pixels with the computed sample size, so the full-size bitmap is never built.
     */
    public static Bitmap decodeSampledBitmap(Resources res, int resId, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    public final List<Bitmap> loadStarBitmaps() {
        List<Bitmap> list = new ArrayList<Bitmap>();
        Bitmap yellowStar = decodeSampledBitmap(getResources(), R.drawable.puzzle_star_yellow, 10, 10);
        Bitmap whiteStar = decodeSampledBitmap(getResources(), R.drawable.puzzle_star_white, 10, 10);
        list.add(yellowStar);
        list.add(whiteStar);
        return list;
    }

    /**
     * Returns true only when the dragged dot's text matches this selector's item text. Once a dot
     * is accepted, further drops are refused until a long press clears dropped; the refused dot
     * is handed back to its source position through showDot.
     */
    public final boolean handleDrop(DragEvent event) {
        try {
            PuzzleDot dot = callback.getCurrentDot();
            if (dropped) {
                if (dot != null && dot.item != null)
                    callback.showDot(dot.item.text);
                return false;
            }
            // On a match, the steps run in this order: record the text, show the picture, burst
            // confetti, flag the dot and this selector, then notify the page, which may finish the
            // round.
            if (dot != null && dot.item != null && dot.item.text.equals(item.text)) {
                AppUtils.logGxtInfo(dot.item.text + " 进入命中圈 DragListener");
                callback.markPlaced(item.text);
                setupDot(dot);
                playRewardAnimation();
                dot.placed = true;
                dropped = true;
                callback.onDotPlaced();
                final String audio = dot.audio;
                // A tap on the container replays the dot's audio under intent type 18, but only
                // while the picture is visible and dropped is still set.
                container.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dotImage.getVisibility() == View.VISIBLE && dropped) {
                            if (AppUtils.isNotEmpty(audio)) {
                                Program p = new Program(audio, 18);
                                audioManager.playProgram(p);
                            }
                        }
                    }
                });
                return true;
            } else {
                // A wrong dot is shown here briefly before the swing hides it and the source dot
                // reappears.
                AppUtils.logGxtInfo(dot.item.text + " 没有命中圈 DragListener");
                dotImage.setVisibility(View.VISIBLE);
                AppUtils.loadCircleImage(context, dotImage, dot.item.picture);
                playSwingAndHide(dot.item.text);
                dropped = false;
                return false;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            return false;
        }
    }

    /**
     * Shows the dot's picture and arms a long press. The long press starts a system drag of the
     * picture view, finds the source dot by this selector's item text, marks it unplaced and makes
     * it current. It then clears dropped, lowers the page's count and hides the picture.
     */
    public final void setupDot(PuzzleDot dot) {
        dotImage.setVisibility(View.VISIBLE);
        AppUtils.loadCircleImage(context, dotImage, dot.item.picture);
        dotImage.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipData data = ClipData.newPlainText("dot", "Dot : " + v.toString());
                DragShadowBuilder shadowBuilder = new DragShadowBuilder(v);
                v.startDrag(data, shadowBuilder, v, 0);
                PuzzleDot d = callback.findDot(item.text);
                if (d != null) {
                    d.placed = false;
                    callback.setCurrentDot(d);
                }
                dropped = false;
                callback.onDotReleased();
                dotImage.setVisibility(View.INVISIBLE);
                return true;
            }
        });
    }

    /**
     * Marks the page busy for the 800 ms swing, so a background drop in that window delays
     * restoring the dot. At the end it hides the picture, clears busy and shows the source dot for
     * the given text; if starting the animation throws, busy is cleared at once.
     */
    public void playSwingAndHide(final String text) {
        try {
            callback.setBusy(true);
            YoYo.with(Techniques.Swing).duration(800).onEnd(new YoYo.AnimatorCallback() {
                @Override
                public void call(Animator animator) {
                    try {
                        dotImage.setVisibility(View.GONE);
                        callback.setBusy(false);
                        callback.showDot(text);
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                }
            }).playOn(dotImage);
        } catch (Exception e) {
            callback.setBusy(false);
            AppUtils.logException(e);
        }
    }

    /**
     * Emits confetti from half the container width and two fifths of its height, bounded to a
     * square reaching 120 px each way. For example, a 200×150 container gives 150 / 5 = 30, times
     * 2, so the emission point is (100, 60).
     */
    public void playRewardAnimation() {
        try {
            final int count = starBitmaps.size();
            ConfettoGenerator source = new ConfettoGenerator() {
                @Override
                public Confetto generateConfetto(Random random) {
                    Bitmap bmp = starBitmaps.get(random.nextInt(count));
                    return new BitmapConfetto(bmp);
                }
            };
            int w = container.getWidth() / 2;
            int h = container.getHeight() / 5 * 2;

            ConfettiSource center = new ConfettiSource(w, h);
            Rect rect = new Rect(w - 120, h - 120, w + 120, h + 120);
            ConfettiManager b = new ConfettiManager(context, source, center, container)
                    .setEmissionDuration(100).setEmissionRate(600).setTTL(1100).setBound(rect).setVelocityX(0, 60).setVelocityY(0, 60).enableFadeOut(Utils.getDefaultAlphaInterpolator()).setInitialRotation(360, 180).setRotationalVelocity(360);
            b.animate();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Sizes the background layout square at once. The background image is sized in a posted
     * runnable, where it also gets puzzle_bg stretched to fill.
     */
    public void resize(final int size) {
        ViewGroup.LayoutParams lp = bgLayout.getLayoutParams();
        lp.width = size;
        lp.height = size;
        bgLayout.setLayoutParams(lp);
        bgImage.post(new Runnable() {
            @Override
            public void run() {
                LayoutParams lp = new LayoutParams(bgImage.getLayoutParams());
                lp.height = lp.width = size;
                bgImage.setLayoutParams(lp);
                bgImage.setImageResource(R.drawable.puzzle_bg);
                bgImage.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        });
    }

    /**
     * Picks one of two layouts by AppConfig.isPrivacyAccepted, binds the views and loads the
     * stars. The dot picture starts hidden until a drop.
     */
    public final void initViews() {
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (AppConfig.isPrivacyAccepted) {
                inflater.inflate(R.layout.selector_puzzle_layout_tv, this);
            } else {
                inflater.inflate(R.layout.selector_puzzle_layout, this);
            }
            bgLayout = (RelativeLayout) findViewById(R.id.lay_bg);
            bgImage = (ImageView) findViewById(R.id.img1);
            dotImage = (ImageView) findViewById(R.id.img2);
            dotImage.setVisibility(View.GONE);
            bgImage.setVisibility(View.VISIBLE);
            container = (ViewGroup) findViewById(R.id.container);
            starBitmaps = loadStarBitmaps();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Only drops do work. A refused drop returns false, which reports it as unhandled; every other
     * event, and any logged exception, returns true so the view keeps receiving the drag.
     */
    @Override
    public boolean onDrag(View arg0, DragEvent event) {
        try {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    AppUtils.logGxtInfo("DragListener selecter start");
                    break;
                case DragEvent.ACTION_DROP:
                    AppUtils.logGxtInfo("DragListener selecter drop");
                    if (!handleDrop(event)) {
                        return false;
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return true;
    }

    /**
     * 回调
     *
     */
    public interface SelectorCallback {

        /**
         * 回答正确后保存信息
         *
         * @param id
         */
        public void markPlaced(String id);

        /**
         * 获得命中圆
         *
         * @return
         */
        public PuzzleDot getCurrentDot();

        /**
         * 设置被拖起的命中圆
         *
         * @param dot
         */
        public void setCurrentDot(PuzzleDot dot);


        /**
         * 查找
         *
         * @param id
         * @return
         */
        public PuzzleDot findDot(String id);

        /**
         * 移动后的动画回调
         *
         * @param text
         */
        public void showDot(String text);

        /**
         * 设置忙
         *
         * @param busy
         */
        public void setBusy(boolean busy);

        /**
         * 已放置的点被重新拖起后的处理
         */
        public void onDotReleased();

        /**
         * 拖动成功后的处理
         */
        public void onDotPlaced();

    }

}
