/*
 * Shows one step of a course as pages of eight tappable pictures, each with its own audio, and
 * slides between the pages. The step arrives in the launching intent; the loader fetches its model
 * groups and calls back into onStepsLoaded, which shows page 0. Each page is shown through
 * setCurrentStep, loadModelImage and bindPaddedModel, which size every picture from the screen
 * size and bind its audio and tap effect. Navigation taps slide the container out, switch the page
 * when that animation ends, and post a message that slides it back in. The handler, stepIndex and
 * stepGroups are shared state that every stage reads.
 */
package com.tortetro.mmpublications.activity.courseactivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.common.ImageUtils;
import app.talvenex.CourseDownloader;
import app.course2.StepModelLoader;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;
import app.step.complete.TrainingStepSubmitter;
import app.study.stats.StepStatisTracker;
import app.checks.AppUtils;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.widget.audiorecord.widget.AudioImageView;
import com.tortetro.mmpublications.widget.audiov2.AudioBtnManager;
import com.tortetro.mmpublications.widget.audiov2.BaseAudioBtn;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import control.AnimationCallback;

public class EnglishPointRead2Activity extends BaseActivity implements StepModelLoader.StepLoadListener, CourseStepSource {
    /**
     * One manager shared by every picture on the page; it is bound to each view and registered
     * with its service between onResume and onPause.
     */
    public AudioBtnManager audioBtnManager;
    @ViewInject(R.id.allflag)
    public RelativeLayout don_flag;
    @ViewInject(R.id.bg_lay)
    public RelativeLayout installbg_Lay;
    @ViewInject(R.id.centersu)
    public ImageView centersu;
    @ViewInject(R.id.leftsu)
    public ImageView leftsu;
    @ViewInject(R.id.rightsu)
    public ImageView rightsu;
    @ViewInject(R.id.l1_img1)
    public AudioImageView l1_img1;
    @ViewInject(R.id.l1_img2)
    public AudioImageView l1_img2;
    @ViewInject(R.id.l1_img3)
    public AudioImageView l1_img3;

    @ViewInject(R.id.l2_img1)
    public AudioImageView l2_img1;
    @ViewInject(R.id.l2_img2)
    public AudioImageView l2_img2;
    @ViewInject(R.id.l2_img3)
    public AudioImageView l2_img3;

    @ViewInject(R.id.l3_img)
    public AudioImageView l3_img;
    @ViewInject(R.id.l4_img)
    public AudioImageView l4_img;

    @ViewInject(R.id.closesu)
    public ImageView closesu;

    public StepCompletePresenter stepCompletePresenter;
    public StepStatisTracker studyRecorder;

    public static final int MSG_LOAD_IMAGE = 22;
    /**
     * Runs on the main thread and handles two kinds of message. MSG_LOAD_IMAGE redraws a bound
     * picture. Message 2 starts the slide-in, with arg1 set to 1 for forward and anything else for
     * back.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case MSG_LOAD_IMAGE:
                    ImageView imagView=(ImageView)msg.obj;
                    // The picture is looked up when the message is handled, from the current
                    // stepIndex and the model index in arg1, not from the list that was bound.
                    ImageUtils.displayEncoded(imagView,stepController.stepGroups.get(stepController.stepIndex).get(msg.arg1).getModel_pic());
                    break;
                case 2:
                    boolean isNext = msg.arg1 == 1;
                    slideIn(isNext);

                    break;

            }
        }
    };
    /**
     * Screen size used for all picture sizing. On screens the helper reports as full HD it is
     * fixed at 608x1080 instead of the real metrics.
     */
    public int screenWidth;
    public int screenHeight;

    /**
     * Reference screen size that picture pixels are scaled from; a 640-pixel-wide picture fills
     * screenWidth.
     */
    public static final int DESIGN_WIDTH = 640;
    public static final int DESIGN_HEIGHT = 1136;
    public StepModelLoader stepController;

    @Override
    public void initContent() {
        // Views must be injected before anything touches them; the listener below and every later
        // method rely on the injected fields.
        setContentView(R.layout.englishpointread2_layout);
        ViewUtils.inject(this);
        audioBtnManager = new AudioBtnManager(this);
        closesu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();

            }
        });
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        statusBarHeight = getStatusBarHeight();

        // The screen size is set before the models are requested, because the load callbacks use
        // it to size the pictures.
        if (AppUtils.networkHelper.isFullHdScreen(getThis())) {
            screenWidth = 608;
            screenHeight = 1080;
        } else {
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        }
        stepCompletePresenter = new StepCompletePresenter(this);
        stepController = new StepModelLoader(this, this);
        Intent intent = getIntent();
        // The step must be set from the intent before the training submit and the model request,
        // since both read currentStep; the request later calls onStepsLoaded.
        stepController.currentStep = (Stepinfo) intent.getSerializableExtra("stepinfo");
        new TrainingStepSubmitter(getThis(), stepController.currentStep).submitTraining();
        stepController.requestStepModels();
        stepCompletePresenter.init();
        studyRecorder = new StepStatisTracker();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any audio still playing on this page when the activity is torn down.
        audioBtnManager.stopIfPlaying(6);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PAGE-Found");
        audioBtnManager.unregisterService();
        // Pause and resume each log the current step with their own code, so visible time can be
        // paired up by the tracker.
        reportPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        audioBtnManager.registerService();
        reportResume();

    }


    /**
     * Forward and back both slide the whole page container for 500 ms; the direction flag decides
     * which way it leaves and which page comes next.
     */
    public final void animateNext() {
        slideOutView(installbg_Lay, 500, true);
    }

    public final void animatePrevious() {
        slideOutView(installbg_Lay, 500, false);
    }

    public final void slideOutView(final View contentView2, int duration, final boolean UpOrDown) {
        // The container is GONE from the end of a slide-out until the delayed slide-in makes it
        // visible again, so taps in that gap start no new slide.
        if (contentView2.getVisibility() != View.VISIBLE) {
            return;
        }
        // Moves the view by its own width, left (-1) when going forward and right (+1) when going
        // back, with no vertical motion.
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, UpOrDown ? -1.0f : 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f);
        mHiddenAction.setDuration(duration);
        contentView2.startAnimation(mHiddenAction);
        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                contentView2.setVisibility(View.GONE);
                // Only the page container switches pages, so this method can slide another view
                // without changing the step.
                if (contentView2.getId() == installbg_Lay.getId()) {
                    // switch the page, then slide the new page in
                    Message msg = new Message();
                    msg.what = 2;
                    if (UpOrDown) {
                        setCurrentStep(stepController.stepIndex + 1);
                        msg.arg1 = 1;
                        handler.sendMessageDelayed(msg, 100L);
                    } else {
                        setCurrentStep(stepController.stepIndex - 1);
                        msg.arg1 = -1;
                        handler.sendMessageDelayed(msg, 100L);
                    }
                }
            }

        });

    }


    public int statusBarHeight;

    public int getStatusBarHeight() {
        int result = 0;
        // Reads the platform's own status bar dimension by name; it returns 0 when the resource is
        // not found, because the identifier is then not positive.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public final void slideIn(final boolean UpOrDown) {
        // Enters from the side opposite to the one it left by: from the right (+1) going forward,
        // from the left (-1) going back, ending at its normal place.
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, UpOrDown ? 1.0f : -1f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(500);
        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Pictures are made visible only after the slide finishes; l4_img is not touched
                // here.
                l1_img1.setVisibility(View.VISIBLE);
                l1_img2.setVisibility(View.VISIBLE);
                l1_img3.setVisibility(View.VISIBLE);
                l2_img1.setVisibility(View.VISIBLE);
                l2_img2.setVisibility(View.VISIBLE);
                l2_img3.setVisibility(View.VISIBLE);
                l3_img.setVisibility(View.VISIBLE);
            }
        });
        installbg_Lay.startAnimation(mHiddenAction);
        // The container is made visible after the animation starts, which undoes the GONE set at
        // the end of the slide-out.
        installbg_Lay.setVisibility(View.VISIBLE);
    }

    public void reportResume() {
        studyRecorder.recordStep(stepController.currentStep, 1);
    }

    public void reportPause() {
        studyRecorder.recordStep(stepController.currentStep, 2);
    }

    @Override
    public Stepinfo getStepInfo2() {
        return stepController.currentStep;
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public void onHandleMessage(Message message) {
    }

    @Override
    public void onStepsLoaded() {
        // The first page is shown only once the models have arrived; nothing is bound before this
        // callback.
        setCurrentStep(0);
    }

    @Override
    public void onStepsFailed(String stepId) {
    }

    public final void setCurrentStep(int index) {
        // stepIndex is set before updateNavigation, which reads the field rather than its
        // argument.
        stepController.stepIndex = index;
        updateNavigation(index);
        final List<Stepmodelinfo> stepgrouplist = stepController.stepGroups.get(index);
        // An empty group still updates the navigation but leaves the previous page's pictures in
        // place.
        if (stepgrouplist.size() <= 0) {
            return;
        }
        // Binds models 0 to 7 to the eight views, so a non-empty group is expected to hold at
        // least eight entries. The two numbers give each frame's width and height as fractions of
        // the screen: three pictures in row one, three in row two, then two wide ones.
        loadModelImage(l1_img1, stepgrouplist, 0, 0.275, 0.148);
        loadModelImage(l1_img2, stepgrouplist, 1, 0.275, 0.148);
        loadModelImage(l1_img3, stepgrouplist, 2, 0.275, 0.148);
        loadModelImage(l2_img1, stepgrouplist, 3, 0.2, 0.07);
        loadModelImage(l2_img2, stepgrouplist, 4, 0.2, 0.07);
        loadModelImage(l2_img3, stepgrouplist, 5, 0.2, 0.07);
        loadModelImage(l3_img, stepgrouplist, 6, 0.72, 0.086);
        loadModelImage(l4_img, stepgrouplist, 7, 0.79, 0.286);

    }

    public final void loadModelImage(final AudioImageView imageView, final List<Stepmodelinfo> stepgrouplist, final int modelIndex, final double widthScale, final double heightScale) {
        CourseDownloader downloader = new CourseDownloader();
        // Only the resolved path is loaded here to learn the bitmap size; the shown picture is set
        // later through ImageUtils.
        String path = CourseDownloader.getResourcePath(stepgrouplist.get(modelIndex).getModel_pic(), false);
        ImageLoader.getInstance().loadImage(path, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                int width = loadedImage.getWidth();
                int height = loadedImage.getHeight();
                // Scales the bitmap by the screen-to-design ratio for the frame, and sizes the
                // target box from the fractions. For example, on a 720x1280 screen a 120x100
                // picture with 0.275 and 0.148 gives a 135x113 frame (ratios 1.125 and about
                // 1.127) in a 198x190 box.
                float rx = screenWidth / ((float) DESIGN_WIDTH);
                float ry = screenHeight / ((float) DESIGN_HEIGHT);
                int frameWidth = (int) Math.ceil(width * rx);
                int frameHeight = (int) Math.ceil(height * ry);
                int targetWidth = (int) Math.ceil((float) screenWidth * widthScale);
                int targetHeight = (int) Math.ceil((float) screenHeight * heightScale);
                bindPaddedModel(imageView, stepgrouplist, modelIndex, frameWidth, frameHeight, targetWidth, targetHeight);
            }
        });
    }

    public final void updateNavigation(final int stepIndex) {
        // A single group hides all navigation. At the first or last of several groups, one centre
        // button shows next or previous. In between, the left and right pair is shown. With two
        // groups, page 0 gets next and page 1 gets previous.
        if (stepController.stepGroups.size() == 1) {
            don_flag.setVisibility(View.GONE);
            centersu.setVisibility(View.GONE);
        } else if (stepController.stepIndex + 1 > stepController.stepGroups.size() - 1 || stepController.stepIndex - 1 < 0) {
            don_flag.setVisibility(View.GONE);
            centersu.setVisibility(View.VISIBLE);
            if (stepController.stepIndex == 0) {
                centersu.setImageResource(R.drawable.fc_next);
            } else {
                centersu.setImageResource(R.drawable.fc_preview);
            }
            centersu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is checked at tap time, so the same button moves forward from page
                    // 0 and back from the last page.
                    if (stepController.stepIndex == 0) {
                        animateNext();
                    } else {
                        animatePrevious();
                    }

                }
            });
        } else {
            don_flag.setVisibility(View.VISIBLE);
            centersu.setVisibility(View.GONE);
            rightsu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateNext();

                }
            });
            leftsu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animatePrevious();

                }
            });
        }
    }

    public final void bindPaddedModel(AudioImageView imageView, final List<Stepmodelinfo> stepgrouplist, final int modelIndex, int frameWidth, int frameHeight, int targetWidth, int targetHeight) {
        // Gives the view the model's audio and the shared manager, so a tap on it plays that clip.
        imageView.setProgramInfo(stepgrouplist.get(modelIndex).getModel_audio(), 6, false);
        imageView.bindManager(audioBtnManager);
        ViewGroup.LayoutParams frameLayoutParams = imageView.imageView.getLayoutParams();
        ViewGroup.MarginLayoutParams frameMarginParams = new ViewGroup.MarginLayoutParams(frameLayoutParams);
        frameMarginParams.width = (int) Math.ceil(targetWidth);
        frameMarginParams.height = (int) Math.ceil(targetHeight);
        // Centres the scaled picture in the target box with equal padding on each side. In the
        // example above that is (198-135)/2 = 31 across and (190-113)/2 = 38 down, with integer
        // division dropping the odd pixel.
        int paddingX = (targetWidth - frameWidth) / 2;
        int paddingY = (targetHeight - frameHeight) / 2;

        imageView.imageView.setPadding(paddingX, paddingY, paddingX, paddingY);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(frameMarginParams);
        imageView.imageView.setLayoutParams(layoutParams);
        // Action "1" rotates the picture and action "2" tints it while it plays. When playback
        // completes or stops, the animation is cleared and the original picture is redrawn over
        // any tinted copy.
        imageView.setOnShowListener(new AnimationCallback() {
            @Override
            public void onComplete() {
                imageView.clearAnimation();
                ImageUtils.displayEncoded(imageView.imageView, stepgrouplist.get(modelIndex).getModel_pic());

            }

            @Override
            public void onStop() {
                imageView.clearAnimation();
                ImageUtils.displayEncoded(imageView.imageView, stepgrouplist.get(modelIndex).getModel_pic());
            }

            @Override
            public long getUpdateDelay() {
                if (stepgrouplist.get(modelIndex).getModel_action().equals("1")) {
                    // An animation that has already started is left running, so repeated delay
                    // checks during playback do not restart the rotation.
                    if (imageView.getAnimation() != null && imageView.getAnimation().hasStarted()){
                        return BaseAudioBtn.defaultDelay;}
                    Animation rotateAnim = AnimationUtils.loadAnimation(EnglishPointRead2Activity.this, R.anim.englishcourse_rotate_animation);
                    imageView.startAnimation(rotateAnim);
                }
                if (stepgrouplist.get(modelIndex).getModel_action().equals("2")) {
                    // Expects the view to hold a BitmapDrawable. It copies it through a matrix
                    // that keeps the red, green and alpha rows and zeroes the blue row, and shows
                    // the copy.
                    Bitmap bitmap = ((BitmapDrawable) imageView.imageView.getDrawable()).getBitmap();
                    Bitmap bmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bmp);
                    Paint paint = new Paint();
                    //实现偏色效果
                    //设置画笔滤镜  
                    paint.setColorFilter(new ColorMatrixColorFilter(new float[]{
                            1, 0, 0, 0, 0,
                            0, 1, 0, 0, 0,
                            0, 0, 0, 0, 0,
                            0, 0, 0, 1, 0}));
                    canvas.drawBitmap(bitmap, new Matrix(), paint);
                    imageView.imageView.setImageBitmap(bmp);
                    // The tinted case asks for a delay one hundred times the default, so the tint
                    // is not redrawn on every update.
                    return BaseAudioBtn.defaultDelay * 100L;

                }
                return BaseAudioBtn.defaultDelay;
            }
        });
        // Posts the picture draw 100 ms after binding. The handler fills the view through
        // ImageUtils using the model index carried in arg1.
        Message msg = new Message();
        msg.what = MSG_LOAD_IMAGE;
        msg.arg1 = modelIndex;
        msg.obj = imageView.imageView;
        handler.sendMessageDelayed(msg, 100L);
    }

    /**
     * Sizes a picture to a fixed width and keeps its aspect ratio. For example, a 400x300 bitmap
     * at width 200 gives a ratio of 2 and a height of 150. Unlike loadModelImage, it loads the
     * model's picture value directly rather than a resolved path.
     */
    public void loadImageFitWidth(final AudioImageView imageView, final List<Stepmodelinfo> stepgrouplist, final int modelIndex, final int targetWidth) {
        ImageLoader.getInstance().loadImage(stepgrouplist.get(modelIndex).getModel_pic(), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                int width = loadedImage.getWidth();
                int height = loadedImage.getHeight();
                // keep the aspect ratio at the given width
                int targetHeight = (int) Math.ceil(height / ((float) width / targetWidth));
                bindScaledModel(imageView, stepgrouplist, modelIndex, targetWidth, targetHeight);
            }
        });
    }

    /**
     * Same binding as bindPaddedModel but without padding: the view is sized exactly to the given
     * box. The picture is drawn at once rather than through a delayed message.
     */
    public final void bindScaledModel(AudioImageView imageView, final List<Stepmodelinfo> stepgrouplist, final int modelIndex, double targetWidth, double targetHeight) {
        imageView.setProgramInfo(stepgrouplist.get(modelIndex).getModel_audio(), 6, false);
        ImageUtils.displayEncoded(imageView.imageView, stepgrouplist.get(modelIndex).getModel_pic());
        imageView.bindManager(audioBtnManager);
        ViewGroup.LayoutParams frameLayoutParams = imageView.imageView.getLayoutParams();
        ViewGroup.MarginLayoutParams frameMarginParams = new ViewGroup.MarginLayoutParams(frameLayoutParams);
        frameMarginParams.width = (int) Math.ceil(targetWidth);
        frameMarginParams.height = (int) Math.ceil(targetHeight);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(frameMarginParams);
        imageView.imageView.setLayoutParams(layoutParams);
        imageView.setOnShowListener(new AnimationCallback() {
            @Override
            public void onComplete() {
                imageView.clearAnimation();
                ImageUtils.displayEncoded(imageView.imageView, stepgrouplist.get(modelIndex).getModel_pic());

            }

            @Override
            public void onStop() {
                imageView.clearAnimation();
                ImageUtils.displayEncoded(imageView.imageView, stepgrouplist.get(modelIndex).getModel_pic());
            }

            @Override
            public long getUpdateDelay() {
                if (stepgrouplist.get(modelIndex).getModel_action().equals("1")) {
                    if (imageView.getAnimation() != null && imageView.getAnimation().hasStarted())
                        return BaseAudioBtn.defaultDelay;
                    // Action "1" uses a zoom animation here instead of the rotation used for
                    // padded models.
                    Animation zoomAnim = AnimationUtils.loadAnimation(EnglishPointRead2Activity.this, R.anim.zoom_t);
                    imageView.startAnimation(zoomAnim);
                }
                if (stepgrouplist.get(modelIndex).getModel_action().equals("2")) {
                    Bitmap bitmap = ((BitmapDrawable) imageView.imageView.getDrawable()).getBitmap();
                    // The tinted copy keeps the source bitmap's pixel config, where the padded
                    // variant always uses ARGB_8888.
                    Bitmap bmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                    Canvas canvas = new Canvas(bmp);
                    Paint paint = new Paint();
                    // drops the blue channel
                    paint.setColorFilter(new ColorMatrixColorFilter(new float[]{
                            1, 0, 0, 0, 0,
                            0, 1, 0, 0, 0,
                            0, 0, 0, 0, 0,
                            0, 0, 0, 1, 0}));
                    canvas.drawBitmap(bitmap, new Matrix(), paint);
                    imageView.imageView.setImageBitmap(bmp);
                    return BaseAudioBtn.defaultDelay * 100L;

                }
                return BaseAudioBtn.defaultDelay;
            }


        });
    }
}
