/*
 * Builds and drives one page that shows an image and a text at the top, up to three picture
 * options (each a frame, a picture and a selection highlight) and a next button. bindListeners
 * must run first: it builds the views with buildLayout, wires the clicks and may start the page's
 * audio through scheduleFirstPage. The next button steps clickState from 0 to 3, revealing option
 * two, then option three, then posting a message that asks the host activity for the next page.
 * The Handler runs the delayed steps: a highlight flash, frame cycling while this page's audio
 * plays, and the page finish. Picture clicks replay the audio and move the visible highlight.
 */
package cyrovik;

import android.animation.Animator;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import animation.Flash;
import animation.SlideInLeft;

import app.cyrovik.ViewBuilder;
import app.checks.AppUtils;

import com.daimajia.androidanimations.library.YoYo;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.simplewordmem.SimpleCyroVikActivity;
import com.tortetro.mmpublications.bean.activity.cyrovik.EType;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikPageBean;

public class CyroVikPageView {

    /**
     * Supplies everything the view reads from outside: the activity that owns the audio manager
     * and page navigation, the page data, the container the views are added to, and whether audio
     * may start when the listeners are bound.
     */
    public interface Host {
        SimpleCyroVikActivity getHostActivity();
        CyroVikPageBean getPage();
        RelativeLayout getContainer();
        boolean isReady();
    }

    public SimpleCyroVikActivity activity;
    public Host host;
    public RelativeLayout contentLayout, optionsLayout;
    public ImageView pageImage, bgImage, firstWbm, secondWbm, thirdWbm, selectImage1, selectImage2, selectImage3, picImage1, picImage2, picImage3, nextButton;
    public String pageUrl;
    public TextView wordText, indexText;
    public int pageIndex;


    /**
     * The activity is fetched once here, but finishPage asks the host again, so a null activity at
     * finish time is skipped there.
     */
    public CyroVikPageView(Host host) {
        this.host = host;
        this.activity = host.getHostActivity();
    }

    /**
     * pageUrl must already be set, so this is only safe after bindListeners has assigned it. The
     * delayed message 4 flashes the first highlight 400 ms after the audio starts.
     */
    public void scheduleFirstPage() {
        activity.audioManager.playProgram(activity.buildProgram(pageUrl));
        handler.sendEmptyMessageDelayed(4, 400);
    }

    /**
     * Set by message 2 to 500 ms plus the current audio duration. For example, a 2300 ms clip
     * gives 2800.
     */
    public long delayMillis = 500;
    /**
     * Position in the three-image sequence shown by cycleFrames. Values run from 0 to 3, and 3
     * means the last image is already showing.
     */
    public int frameIndex = 0;
    /**
     * Next-button state. 0 and 1 reveal further options, 2 schedules the finish, and 3 ignores
     * clicks until message 3 resets it to 0.
     */
    public int clickState = 0;
    public int shortAnimDuration = 400;
    public int longAnimDuration = 800;
    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * creates this object. Every message body runs inside one try block, so an exception in any
     * case is logged and the loop is not stopped.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    // Restores the single-option view by showing the first highlight and hiding
                    // the whole second option.
                    case 1: // back to the first option
                        selectImage1.setVisibility(View.VISIBLE);
                        selectImage2.setVisibility(View.INVISIBLE);
                        picImage2.setVisibility(View.INVISIBLE);
                        secondWbm.setVisibility(View.INVISIBLE);
                        break;
                    case 2: // cycle
                        // Cycles only while the audio that is playing is a program of intent type
                        // 20 for this page's URL. Once the audio stops or another program plays,
                        // no new message 2 is posted and the loop ends on its own.
                        if (activity.audioManager.isPlaying()) {
                            if (activity.audioManager.getCurrentProgram().intent.intentype == 20) {
                                if (activity.audioManager.getCurrentProgram().url.equals(pageUrl)) {
                                    delayMillis = 500l + activity.audioManager.getDuration();
                                    cycleFrames();
                                }
                            }
                        }
                        break;
                    // clickState goes back to 0 before the host changes page, so a reused view
                    // starts its button sequence from the beginning.
                    case 3:
                        clickState = 0;
                        finishPage();
                        break;
                    // Flashes the first option's highlight. scheduleFirstPage sends this message.
                    case 4:
                        YoYo.with(new Flash()).duration(longAnimDuration).onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {
                            }
                        }).playOn(selectImage1);
                        break;

                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };

    // ===== UI =====
    public final void buildLayout() {
        // content top
        contentLayout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, host.getContainer())
                .centerHorizontal()
                .setWrapContent()
                .setMarginTopRes(R.dimen.y47)
                .getView();
        pageImage = (ImageView) ViewBuilder.create(EType.img, activity, contentLayout)
                .setWrapContent()
                .centerVertical()
                .setImageResource(R.drawable.wmem1)
                .getView();
        wordText = (TextView) ViewBuilder.create(EType.txt, activity, contentLayout)
                .setWrapContent()
                .centerVertical()
                .addRule2(RelativeLayout.RIGHT_OF, pageImage.getId())
                .setMarginLeftRes(R.dimen.x15)
                .setTextSize(27)
                .setTextColor(R.color.gray_8d)
                .setSingleLine()
                .setText(host.getPage().group1Bean.txt)
                .getView();

        // options
        optionsLayout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, host.getContainer())
                .setWrapContent()
                .centerHorizontal()
                .alignBelow(contentLayout.getId())
                .setMarginTopRes(R.dimen.x31)
                .getView();
        // Only the first option group is visible at first. Groups two and three are created
        // INVISIBLE, so they keep their layout space and positions while hidden.
        firstWbm = (ImageView) ViewBuilder.create(EType.img, activity, optionsLayout)
                .setSizeRes(R.dimen.y152, R.dimen.y181)
                .setImageResource(R.drawable.wmem_wbm).
                        getView();
        // piclist must hold at least three entries, because indexes 0, 1 and 2 are read while the
        // layout is built.
        picImage1 = (ImageView) ViewBuilder.create(EType.img, activity, optionsLayout)
                .setSizeRes(R.dimen.y111, R.dimen.y158)
                .setMarginTopRes(R.dimen.x30)
                .setMarginLeftRes(R.dimen.y9)
                .setScaleType(ImageView.ScaleType.FIT_XY)
                .loadImage(host.getPage().group1Bean.piclist.get(0))
                .getView();
        selectImage1 = (ImageView) ViewBuilder.create(EType.img, activity, optionsLayout)
                .setSizeRes(R.dimen.y156, R.dimen.y179)
                .setImageResource(R.drawable.wmem_select)
                .getView();

        // Each later frame is placed to the right of the previous frame. Its picture aligns to the
        // frame's left edge, and its highlight uses the same placement rules as the frame, so the
        // two overlap.
        secondWbm = (ImageView) ViewBuilder.create(EType.img, activity, optionsLayout)
                .setSizeRes(R.dimen.y152, R.dimen.y181)
                .alignRightOf(firstWbm.getId())
                .setMarginLeftRes(R.dimen.y5)
                .setImageResource(R.drawable.wmem_wbm)
                .invisible()
                .getView();
        picImage2 = (ImageView) ViewBuilder.create(EType.img, activity, optionsLayout)
                .setSizeRes(R.dimen.y111, R.dimen.y158)
                .addRule2(RelativeLayout.ALIGN_LEFT, secondWbm.getId())
                .setMarginLeftRes(R.dimen.y9)
                .setMarginTopRes(R.dimen.x30)
                .setScaleType(ImageView.ScaleType.FIT_XY)
                .loadImage(host.getPage().group1Bean.piclist.get(1))
                .invisible()
                .getView();
        selectImage2 = (ImageView) ViewBuilder.create(EType.img, activity, optionsLayout)
                .setSizeRes(R.dimen.y156, R.dimen.y179)
                .alignRightOf(firstWbm.getId())
                .setMarginLeftRes(R.dimen.y5)
                .setImageResource(R.drawable.wmem_select)
                .invisible()
                .getView();

        thirdWbm = (ImageView) ViewBuilder.create(EType.img, activity, optionsLayout)
                .setSizeRes(R.dimen.y152, R.dimen.y181)
                .alignRightOf(secondWbm.getId())
                .setMarginLeftRes(R.dimen.y5)
                .setImageResource(R.drawable.wmem_wbm)
                .invisible()
                .getView();
        picImage3 = (ImageView) ViewBuilder.create(EType.img, activity, optionsLayout)
                .setSizeRes(R.dimen.y111, R.dimen.y158)
                .addRule2(RelativeLayout.ALIGN_LEFT, thirdWbm.getId())
                .setMarginLeftRes(R.dimen.y9)
                .setMarginTopRes(R.dimen.x30)
                .setScaleType(ImageView.ScaleType.FIT_XY)
                .loadImage(host.getPage().group1Bean.piclist.get(2))
                .invisible()
                .getView();
        selectImage3 = (ImageView) ViewBuilder.create(EType.img, activity, optionsLayout)
                .setSizeRes(R.dimen.y156, R.dimen.y179)
                .alignRightOf(secondWbm.getId())
                .setMarginLeftRes(R.dimen.y5)
                .setImageResource(R.drawable.wmem_select)
                .invisible()
                .getView();

        // next
        nextButton = (ImageView) ViewBuilder.create(EType.img, activity, host.getContainer())
                .setSizeRes(R.dimen.y55, R.dimen.y196)
                .centerHorizontal()
                .alignBelow(optionsLayout.getId())
                .setMarginTopRes(R.dimen.y21)
                .setImageResource(R.drawable.wmemnext)
                .getView();
    }

    /**
     * The highlights are checked in order 1, 2, 3 and the first visible one wins. The result is
     * null when none is visible.
     */
    public ImageView getActiveView() {
        if (selectImage1.getVisibility() == View.VISIBLE) return selectImage1;
        if (selectImage2.getVisibility() == View.VISIBLE) return selectImage2;
        if (selectImage3.getVisibility() == View.VISIBLE) return selectImage3;
        return null;
    }

    /**
     * Mirrors getActiveView but returns an index, with 0 meaning no highlight is visible.
     */
    public int getActiveIndex() {
        if (selectImage1.getVisibility() == View.VISIBLE) return 1;
        if (selectImage2.getVisibility() == View.VISIBLE) return 2;
        if (selectImage3.getVisibility() == View.VISIBLE) return 3;
        return 0;
    }

    /**
     * Maps 1–3 to a highlight view. Any other index gives null.
     */
    public final ImageView getOptionView(int index) {
        switch (index) {
            case 1:
                return selectImage1;
            case 2:
                return selectImage2;
            case 3:
                return selectImage3;
            default:
                return null;
        }
    }

    /**
     * Flashes the highlight chosen by getActiveView.
     */
    public final void playCurrentHighlight() {
        ImageView active = getActiveView();
        YoYo.with(new Flash()).duration(longAnimDuration).playOn(active);
    }

    /**
     * Choosing the option that is already highlighted only flashes it again. Otherwise some
     * highlight must be visible, because current is dereferenced, and index must be 1–3.
     */
    public final void switchToOption(int index) {
        if (index == getActiveIndex()) {
            playCurrentHighlight();
            return;
        }
        final ImageView current = getActiveView();
        int[] from = new int[2];
        // The old position is read before the visibility swap. INVISIBLE keeps layout positions,
        // so both readings refer to laid-out places.
        current.getLocationInWindow(from);

        final ImageView target = getOptionView(index);
        current.setVisibility(View.INVISIBLE);
        target.setVisibility(View.VISIBLE);

        int[] to = new int[2];
        target.getLocationInWindow(to);
        // Horizontal distance between the two highlights. For example, a highlight at x=120 moving
        // to one at x=420 gives dx=300, and a move back gives −300.
        int dx = to[0] - from[0];

        // slide the highlight from the previous option to the chosen one
        SlideInLeft slide = new SlideInLeft();
        // The slide uses the measured distance between the two options rather than the parent's
        // width.
        slide.useParentWidth = false;
        slide.offsetX = dx;
        YoYo.with(slide).duration(shortAnimDuration).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                YoYo.with(new Flash()).duration(longAnimDuration).onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                }).playOn(target);
            }
        }).playOn(target);
    }

    /**
     * Layout is built here, so this must be called once before any other method that touches the
     * views.
     */
    public void bindListeners() {
        buildLayout();
        clickState = 0;

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each reveal replays this page's audio before the new option appears.
                switch (clickState) {
                    case 0: // reveal option two
                        activity.audioManager.playProgram(activity.buildProgram(pageUrl));
                        showOptionTwo();
                        clickState = 1;
                        break;
                    case 1: // reveal option three
                        activity.audioManager.playProgram(activity.buildProgram(pageUrl));
                        showOptionThree();
                        clickState = 2;
                        break;
                    // Moving to 3 before the message is handled makes further clicks fall through
                    // the switch, so the page cannot be finished twice.
                    case 2:
                        clickState = 3;
                        handler.sendEmptyMessageDelayed(3, 0);
                        break;
                }
            }
        });

        // Assigned before scheduleFirstPage and before any click can run, because every audio
        // request reads it.
        pageUrl = host.getPage().group1Bean.url;
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.audioManager.playProgram(activity.buildProgram(pageUrl));
            }
        });

        if (host.isReady()) {
            // Audio starts automatically only when the host is ready and this page is at or past
            // the activity's saved page.
            if (host.getPage().pagePos >= activity.savedPage) {
                scheduleFirstPage();
            }
        }

        // Pictures two and three are hidden until they are revealed, so at first only picture one
        // can take clicks.
        picImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.audioManager.playProgram(activity.buildProgram(pageUrl));
                switchToOption(1);
            }
        });
        picImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.audioManager.playProgram(activity.buildProgram(pageUrl));
                switchToOption(2);
            }
        });
        picImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.audioManager.playProgram(activity.buildProgram(pageUrl));
                switchToOption(3);
            }
        });
    }

    // ===== state ; action =====
    public final void finishPage() {
        // Errors from the host's page change are logged instead of being passed back to the
        // handler.
        try {
            if (host.getHostActivity() != null) {
                host.getHostActivity().nextPage();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Holds the most recent reveal slide, so a later reveal can stop it before starting its own.
     */
    public YoYo.YoYoString currentAnimation;
    /**
     * Hides the other highlights, stops any running reveal slide, then shows the third frame,
     * picture and highlight. The highlight slides in and then flashes.
     */
    public final void showOptionThree() {
        selectImage2.setVisibility(View.INVISIBLE);
        selectImage1.setVisibility(View.INVISIBLE);
        // Stopping the previous slide keeps two reveal slides from running at the same time.
        if (currentAnimation != null) {
            currentAnimation.stop(true);
        }
        thirdWbm.setVisibility(View.VISIBLE);
        picImage3.setVisibility(View.VISIBLE);
        selectImage3.setVisibility(View.VISIBLE);
        currentAnimation = YoYo.with(new SlideInLeft()).duration(shortAnimDuration).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                YoYo.with(new Flash()).duration(longAnimDuration).onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                }).playOn(selectImage3);
            }
        }).playOn(selectImage3);
    }

    /**
     * Same steps as showOptionThree, for option two. It hides highlights one and three so that
     * only the new highlight stays visible.
     */
    public final void showOptionTwo() {
        selectImage1.setVisibility(View.INVISIBLE);
        selectImage3.setVisibility(View.INVISIBLE);
        if (currentAnimation != null) {
            currentAnimation.stop(true);
        }
        secondWbm.setVisibility(View.VISIBLE);
        picImage2.setVisibility(View.VISIBLE);
        selectImage2.setVisibility(View.VISIBLE);
        currentAnimation = YoYo.with(new SlideInLeft()).duration(shortAnimDuration).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                YoYo.with(new Flash()).duration(longAnimDuration).onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                }).playOn(selectImage2);
            }
        }).playOn(selectImage2);
    }

    /**
     * Each call shows the next image and posts message 2 after 100 ms, so while the audio check
     * passes the images change roughly 100 ms apart. With frameIndex 0 the images go wmem1, wmem2,
     * wmem3, and after that frameIndex stays 3 and later calls only post the message again.
     */
    public void cycleFrames() {
        switch (frameIndex) {
            case 0:
                pageImage.setImageResource(R.drawable.wmem1);
                frameIndex = 1;
                break;
            case 1:
                pageImage.setImageResource(R.drawable.wmem2);
                frameIndex = 2;
                break;
            case 2:
                pageImage.setImageResource(R.drawable.wmem3);
                frameIndex = 3;
                break;
        }
        handler.sendEmptyMessageDelayed(2, 100);
    }

    /**
     * Restores the first image and removes any pending message 2. This is the only shown way to
     * end the cycle while the audio is still playing.
     */
    public void resetFrames() {
        pageImage.setImageResource(R.drawable.wmem1);
        frameIndex = 0;
        handler.removeMessages(2);
    }
}
