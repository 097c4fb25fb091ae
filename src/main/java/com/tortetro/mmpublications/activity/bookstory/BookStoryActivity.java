/*
 * Shows a picture-book story one page at a time in a page-curl view, with narration audio for each
 * page and optional automatic page turning. onCreate injects the views, loads the story data, then
 * builds the curl view, whose touch listener splits each touch by horizontal position: the centre
 * toggles the header, and the sides turn pages. A turn moves curPageIndex on ACTION_DOWN, draws
 * the page into a fresh bitmap and loads the new page image asynchronously; the old index is
 * restored on ACTION_UP if the curl did not complete. When a page's audio finishes and autoPlay is
 * on, a touch-down and touch-up at the right of the screen are posted through the handler to turn
 * the page. The page counter counts one more slot than there are pages, and that last slot is the
 * finish screen.
 */
package com.tortetro.mmpublications.activity.bookstory;

import storyhelper.StoryData;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pagecurl.PageCurlView;
import pagecurl.StoryAudioController;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.activity.bookstory.StoryPageDataBean;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.radio.Programintent;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import util.Logger;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;

import guide.GuideController;

import stepcontrol.StepContext;

import app.checks.AppUtils;

public class BookStoryActivity extends Activity implements StoryData.Callback,PageCurlView.Listener, StoryAudioController.Callback, StepContext,IGxtConstants {

    /**
     * Codes returned by getTouchZone and compared with == in the touch listener and in
     * isAtBoundaryPage, so each value must stay distinct.
     */
    public static int zoneLeft = 1;
    public static int zoneCenter = 2;
    public static int zoneRight = 3;
    /**
     * The injected views are filled by ViewUtils.inject in onCreate and are null until then, so no
     * view can be used before that call.
     */
    @ViewInject(R.id.header)
    public LinearLayout headerLayout;
    @ViewInject(R.id.lay_context)
    public FrameLayout contentLayout;
    @ViewInject(R.id.pagenum)
    public TextView pageNumText;

    @ViewInject(R.id.close)
    public ImageView closeButton;

    @ViewInject(R.id.finishLay)
    public LinearLayout finishLayout;

    @ViewInject(R.id.opstype)
    public ImageView opsTypeView;
    /**
     * Created in initData, before initPageView runs, so the touch listener can read
     * storyData.pages as soon as it is built.
     */
    public GuideController guideController;
    public StoryData storyData;
    public storyhelper.HeaderAnimator headerToggler;
    public stepcontrol.MenuController menuController;
    /**
     * Created in initPageView, not initData; the lifecycle methods below reach its audioManager
     * through it.
     */
    public StoryAudioController audioController;
    public progress.ReadingRecorder progressRecorder;
    public  Stepinfo stepInfo;

    @ViewInject(R.id.img1)
    public ImageView img1View;
    @ViewInject(R.id.img2)
    public ImageView startButton;
    @ViewInject(R.id.img3)
    public ImageView backButton;

    /**
     * Set in initPageView. Every page bitmap is sized from screenWidth and screenHeight, and so
     * are the touch-zone fractions and the simulated tap point.
     */
    private PageCurlView pageView;
    private int screenWidth;
    private int screenHeight;
    /**
     * Last bitmap that Glide delivered for the page still current; it is saved on touch-down and
     * put back if the curl is abandoned.
     */
    private Bitmap curPageBitmap;
    /**
     * nextPageBitmap backs curPageCanvas, and backPageBitmap backs nextPageCanvas; both pairs are
     * rebuilt together wherever the bitmaps are reallocated.
     */
    private Bitmap nextPageBitmap;
    private Bitmap backPageBitmap;
    private Canvas curPageCanvas;
    private Canvas nextPageCanvas;
    /**
     * Zero-based index into storyData.pages. Glide callbacks compare it with the index they were
     * started for, to drop images for pages already left.
     */
    private int curPageIndex = 0;

    /**
     * Flipped by opsTypeView; when true, the end of a page's audio leads to a simulated forward
     * turn.
     */
    public boolean autoPlay = true;
    /**
     * Set true in initData and false on every page turn; it is reported to the step context
     * through isPageStarted.
     */
    public boolean pageStarted = false;

    /**
     * Every delayed UI action goes through this main-thread handler, keyed by msg.what. Each case
     * returns early once the activity is no longer alive, and any exception is logged rather than
     * thrown.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
        	try{
		        if (!AppUtils.networkHelper.isActivityAlive(BookStoryActivity.this)) {
		            return;
		        }
	            switch (msg.what) {
                    // Posted 1500 ms after reading starts, so the header stays visible briefly and
                    // then hides.
                    case 10:
                        headerToggler.autoHide(headerLayout);
                        break;

                    // Posted 100 ms after the start button is tapped, to hide the finish screen.
                    case 120:
                        finishLayout.setVisibility(View.GONE);
                        break;

                    // Second half of a simulated tap: an ACTION_UP at the same point
                    // dispatchSimulatedTouch pressed 200 ms earlier. With a width of 1080, x is
                    // 972, and 972/1080 = 0.9 falls in the right zone, so the turn goes forward.
                    case 100:
                        if (!AppUtils.networkHelper.isActivityAlive(BookStoryActivity.this)){
                            return;
                        }
                        long downTime = SystemClock.uptimeMillis();
                        pageView.dispatchTouchEvent(MotionEvent.obtain(downTime,
                                downTime, MotionEvent.ACTION_UP, (float) (screenWidth * 0.9), (float) (screenHeight * 0.8),
                                0));
                        break;

                    // Posted by playPageAudio 500 ms after the page changes; msg.obj carries the
                    // Program for that page.
                    case 21:
                        Program program = (Program) msg.obj;
                        audioController.audioManager.playProgram(program);
                        break;

                    // Posted by onPageAudioFinished after 1000 ms. Once the finish screen is
                    // showing, it returns without a touch, so auto-play stops at the end.
                    case 22:
                        if (autoPlay) {
                            if(finishLayout.getVisibility() == View.VISIBLE){
                                return;
                            }
                            dispatchSimulatedTouch(pageView, (float) (screenWidth * 0.9),(float) (screenHeight * 0.8));
                        }
                        break;

                    case guideMessageWhat:
                        // poll until the guide no longer needs to be shown, then start reading
                        if(!shouldShowGuide()){
                            Logger.info("已经点击引导页");
                            handler.removeMessages(guideMessageWhat);
                            startGuide();
                        }else {
                            handler.sendEmptyMessageDelayed(guideMessageWhat, 250);
                        }
	                    break;
                }
        	}catch (Exception e){
                Logger.logException(e);
        	}
        }
    };


    /**
     * This is a final field with a constant initializer, so the handler's switch can use it as a
     * case label.
     */
    public final int guideMessageWhat = 31;

    /**
     * Loads a page's image from its local temp path as a bitmap. Glide calls back later, and only
     * a page still current is drawn, through audioController, onto the given canvas. An index
     * outside storyData.pages throws from get.
     */
    private void loadPageImage(final Canvas canvas, final int index) {
                final StoryPageDataBean pageData = storyData.pages.get(index);
                String imgPath = AppUtils.networkHelper.getTempResPath(this, pageData.imgurl, TempResType.img);
                Glide.with(this).asBitmap().load(imgPath).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {

                        // Runs when the image arrives, possibly after further page turns; if this
                        // page is still current it marks it current and redraws the curl view.
                        if (index != curPageIndex) {
                            return;
                        }
                        pageData.isCurPage = true;
                        curPageBitmap = resource;
                        audioController.drawPageImage(canvas, pageData, resource);
                        // Hands the curl view both page bitmaps after the draw, and postInvalidate
                        // schedules the redraw.
                        pageView.setBitmaps(nextPageBitmap, backPageBitmap);
                        pageView.postInvalidate();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: inject must come before any view is touched, and initData must come
        // before initPageView, because the touch listener's pageCount initializer reads
        // storyData.pages.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookstory);
        ViewUtils.inject(this);

        finishLayout.setVisibility(View.GONE);

        initData();
        initPageView();
        bindClickListeners();

        // Plays the animated drawable in img1View, keeping its data in Glide's disk cache.
        Glide.with(this).asGif().load(R.drawable.qa_rlt_gg)
                .diskCacheStrategy(DiskCacheStrategy.DATA).into(img1View);

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Starts reading from the first page. It allocates fresh page bitmaps and canvases, loads
        // page 0 onto nextPageCanvas, and posts the header hide and the finish-screen hide. With 5
        // pages, the counter shows "1/6".
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.sendEmptyMessageDelayed(10, 1500);

                curPageIndex = 0;
                storyData.pages.get(0).isCurPage = true;
                pageNumText.setText("1/" + (storyData.pages.size() + 1));
                pageView.storyStarted = true;
                nextPageBitmap = Bitmap.createBitmap(screenWidth,
                        screenHeight, Bitmap.Config.ARGB_8888);
                backPageBitmap = Bitmap.createBitmap(screenWidth,
                        screenHeight, Bitmap.Config.ARGB_8888);
                curPageCanvas = new Canvas(nextPageBitmap);
                nextPageCanvas = new Canvas(backPageBitmap);
                loadPageImage(nextPageCanvas, 0);
                handler.sendEmptyMessageDelayed(120,100);
            }
        });

    }

    private void bindClickListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Toggles between auto and manual page turning and swaps the title icon to match; the
        // handler reads autoPlay when a page's audio ends.
        opsTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(autoPlay){
                    autoPlay = false;
                    opsTypeView.setImageResource(R.drawable.bookstory_title_manul);
                }else {
                    opsTypeView.setImageResource(R.drawable.bookstory_title_auto);
                    autoPlay = true;
                }
            }
        });
    }

    private void initPageView() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // On a screen reported as full HD, the page size is fixed at 608 by 1080 rather than taken
        // from the display metrics.
        if(AppUtils.networkHelper.isFullHdScreen(this)){
            screenWidth =608;
            screenHeight = 1080;
        }else {
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
        }

        pageView = new PageCurlView(this, screenWidth, screenHeight);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        contentLayout.addView(pageView, layoutParams);

        // These are the starting bitmaps; the start button and each touch-down replace them with
        // new ones.
        nextPageBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        backPageBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        curPageCanvas = new Canvas(nextPageBitmap);
        nextPageCanvas = new Canvas(backPageBitmap);

        audioController = new StoryAudioController(getApplicationContext());
        audioController.setCallback(this);
        audioController.setPageView(pageView);
        audioController.setHost(this);
        // Both curl faces point at the same blank bitmap until the first page image arrives.
        pageView.setBitmaps(nextPageBitmap, nextPageBitmap);
        pageView.setListener(this);

        pageView.setOnTouchListener(new View.OnTouchListener() {
        	// These fields persist across events, so that ACTION_UP can restore the index and
        	// bitmap that ACTION_DOWN captured.
        	private int pageCount = storyData.pages.size();
        	private int downPageIndex = 0;
        	private Bitmap saveCurBitmap = null;
        	private StoryPageDataBean downPageData = null;
        	
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    if (!AppUtils.networkHelper.isActivityAlive(BookStoryActivity.this)) {
                        return false;
                    }

                    // While the finish screen is visible, every touch is ignored, including the
                    // simulated ones.
                    if(finishLayout.getVisibility() == View.VISIBLE){
                        return false;
                    }

                    // Re-read on every event, since the page list can change after the listener is
                    // created.
                    pageCount = storyData.pages.size();
                    int touchZone = getTouchZone(event.getX(), event.getY());

                    // A centre press only toggles the header and returns false, so no curl gesture
                    // starts from the centre.
                    if(touchZone == zoneCenter && event.getAction() == MotionEvent.ACTION_DOWN){
                        if (headerLayout.getVisibility()==View.GONE) {
                            headerToggler.show(headerLayout);
                        }else {
                            headerToggler.hide(headerLayout);
                        }
                        return false;
                    }

                    if (v == pageView) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            Logger.debugWithTag("bitmap", "触摸方式 " + event.getAction());
                            if (touchZone == zoneLeft && pageView.isTurnBack() && curPageIndex == 0) {
                                return false;
                            }
                            // turning past the last page shows the finish screen
                            if (touchZone == zoneRight && !pageView.isTurnBack() && curPageIndex + 1 == pageCount) {
                                // Stops the narration, clears the audio controller's message 100,
                                // marks the page as no longer current and shows the finish screen.
                                // With 5 pages, the counter reads "6/6".
                                if (audioController.audioManager.isPlaying()) {
                                    audioController.audioManager.stop();
                                }
                                audioController.handler.removeMessages(100);
                                storyData.pages.get(curPageIndex).isCurPage = false;
                                finishLayout.setVisibility(View.VISIBLE);
                                headerLayout.setVisibility(View.VISIBLE);
                                pageNumText.setText(pageCount + 1 + "/" + (pageCount + 1));
                                return false;
                            }
                            // The touch point is set before the page is redrawn so the curl starts
                            // from where the finger went down.
                            pageView.setTouchPoint(event.getX(), event.getY());
                            saveCurBitmap = curPageBitmap;
                            downPageIndex = curPageIndex;
                            downPageData = storyData.pages.get(downPageIndex);
                            Logger.debugWithTag("bitmap", "按下绘制 mCurPageCanvas " + downPageIndex);
                            // Each touch-down gets a new bitmap, and the page being left is drawn
                            // into it, so the curl shows that page while the next image loads.
                            nextPageBitmap = Bitmap.createBitmap(screenWidth,
                                    screenHeight, Bitmap.Config.ARGB_8888);

                            curPageCanvas = new Canvas(nextPageBitmap);
                            pageView.pageBitmap = nextPageBitmap;

                            audioController.drawPage(curPageCanvas, downPageData);

                            // A backward turn drops the index by one; going from index 2 to 1 with
                            // 5 pages shows "2/6". The image then loads onto nextPageCanvas.
                            if (pageView.isTurnBack()) {
                                // This catches a backward turn on the first page that did not
                                // start in the left zone; that case slips past the earlier
                                // left-zone check.
                                if (curPageIndex == 0) {
                                    return false;
                                }
                                downPageData.isCurPage = false;
                                pageView.abortAnimation();
                                curPageIndex--;
                                pageNumText.setText(curPageIndex+1+"/"+(pageCount + 1));
                                pageStarted = false;
                                Logger.debugWithTag("bitmap", "按下左滑 mNextPageCanvas " + curPageIndex);
                                pageView.pageLoaded = false;
                                loadPageImage(nextPageCanvas, curPageIndex);
                            } else {
                                // This guard leaves the index unchanged when a forward turn is
                                // already on the last page.
                                if (curPageIndex + 1 == pageCount) {
                                    return false;
                                }
                                downPageData.isCurPage = false;
                                pageView.abortAnimation();
                                curPageIndex++;
                                pageNumText.setText(curPageIndex+1+"/"+(pageCount + 1));
                                pageStarted = false;
                                Logger.debugWithTag("bitmap", "按下右滑 mNextPageCanvas " + curPageIndex);
                                pageView.pageLoaded = false;
                                loadPageImage(nextPageCanvas, curPageIndex);
                            }
                        }else  if (event.getAction() == MotionEvent.ACTION_UP) {
                            Logger.debugWithTag("bitmap", "触摸方式 " + event.getAction());
                            if (!pageView.isTurnCompleted()) {
                            	// The page index moved on ACTION_DOWN; if the curl did not
                            	// complete, the index and bitmap saved at touch-down are restored
                            	// and the page number is shown again, so they match the page on screen.
                            	curPageIndex = downPageIndex;
                            	curPageBitmap = saveCurBitmap;
                            	pageNumText.setText(curPageIndex+1+"/"+(pageCount + 1));
                            }
                        }
                        // Every non-centre event on the page view ends up here; the value returned
                        // decides whether the rest of the gesture is delivered.
                        return pageView.doTouchEvent(event);
                    }
                } catch (Exception e) {
                    // A failure while handling a touch is logged, and the event counts as not
                    // consumed.
                    Logger.logException(e);
                }
                return false;
            }
        });
    }

    /**
     * Only x decides the zone; y is ignored. x is taken as a fraction of screenWidth and rounded
     * to two decimals first. That moves the borders: with a width of 1080, x = 269 gives 0.2491,
     * which rounds to 0.25 and lands in the centre, not the left.
     */
    private int getTouchZone(float x, float y) {
        Double px = roundToTwoDecimals(x / (double) screenWidth);
        if (px < 0.25) {
            return zoneLeft;
        } else if (px < 0.75) {
            return zoneCenter;
        } else {
            return zoneRight;
        }
    }

    /**
     * Checks the same two boundary cases the touch listener tests on ACTION_DOWN, and logs which
     * case applied or that neither did.
     */
    private boolean isAtBoundaryPage(int touchZone, PageCurlView pageView, int pageIndex, int pageCount, MotionEvent event) {
        if (touchZone == zoneLeft && pageView.isTurnBack() && pageIndex == 0) {
            AppUtils.logDebugTag("bookstory", "点击第一页左边 " + event.getAction());
            return true;
        } else if (touchZone == zoneRight && !pageView.isTurnBack() && pageIndex + 1 == pageCount) {
            AppUtils.logDebugTag("bookstory", "点击最后一页右边 " + event.getAction());
            return true;
        }
        AppUtils.logDebugTag("bookstory", "不在临界页 " + event.getAction());
        return false;
    }

    /**
     * Formats the value with US symbols so the decimal separator is always a dot, which lets
     * Double parse the result whatever the device locale is. DecimalFormat rounds half-even by
     * default, so 0.746 becomes "0.75".
     */
    public static double roundToTwoDecimals(double value) {
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String formattedValue = df.format(value);
        return new Double(formattedValue);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reading progress is recorded with 1 on resume and 2 on pause; both calls depend on
        // initData having set progressRecorder.
        progressRecorder.record(stepInfo,1);
        if(audioController.audioManager!=null){
            audioController.audioManager.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        progressRecorder.record(stepInfo,2);
        if(audioController.audioManager!=null){
            audioController.audioManager.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(audioController.audioManager!=null){
            audioController.audioManager.release(12);
        }
    }

    private void initData() {
        // Reads the "stepinfo" intent extra and sets up the step, guide, data, header and menu
        // helpers. storyData.init must run before anything reads pages.
        pageStarted = true;
        stepInfo  = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        stepcontrol.PublicController publicController = new stepcontrol.PublicController(this, stepInfo);
        publicController.setup();

        guideController = new GuideController(this);

        storyData = new StoryData(this);
        storyData.init();

        headerToggler = new storyhelper.HeaderAnimator(this);

        menuController = new stepcontrol.MenuController(this);
        menuController.init();

        progressRecorder = new progress.ReadingRecorder();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public boolean isFinishShown() {
        return finishLayout.getVisibility() == View.VISIBLE;
    }


    @Override
    public void showGuide() {
        guideController.show();
    }

    @Override
    public void dismissGuide() {
        guideController.dismiss();
    }

    @Override
    public Canvas getNextPageCanvas() {
        return nextPageCanvas;
    }

    @Override
    public Canvas getCurPageCanvas() {
        return curPageCanvas;
    }

    @Override
    public boolean isPageStarted() {
        return pageStarted;
    }

    /**
     * Builds a non-looping Program for the current page, whose id is the page index as a string.
     * It is posted as message 21, so playback starts 500 ms later; the page index is taken now,
     * not when it plays.
     */
    @Override
    public void playPageAudio() {
        Program item = new Program();
        item.url = storyData.pages.get(curPageIndex).audioUrl;
        item.id = String.valueOf(curPageIndex);
        item.loop = false;
        Programintent audioProgramIntent = new Programintent();
        audioProgramIntent.intentype = 12;
        item.intent = audioProgramIntent;
        Message seekMessage = new Message();
        seekMessage.what = 21;
        seekMessage.obj = item;
        handler.sendMessageDelayed(seekMessage, 500);
    }

    private boolean shouldShowGuide() {
        return ApplicationController.getInstance().settings.isNeedGuide4BookStory();
    }

    /**
     * Sends an ACTION_DOWN now, and message 100 sends the matching ACTION_UP 200 ms later.
     * dispatchTouchEvent passes both to the page view's touch listener, so a simulated tap follows
     * the same paths as a real one.
     */
    private void dispatchSimulatedTouch(View pageView, float x, float y) {
        long downTime = SystemClock.uptimeMillis();
        pageView.dispatchTouchEvent(MotionEvent.obtain(downTime,
                downTime, MotionEvent.ACTION_DOWN, x, y, 0));
        handler.sendEmptyMessageDelayed(100, 200);
        Logger.info("模拟点击 " + x + " " + y);
    }

    @Override
    public void onPageAudioFinished() {
        // The one-second delay before message 22 leaves a pause after the narration before the
        // auto turn.
        handler.sendEmptyMessageDelayed(22, 1000);
    }

    @Override
    public List<StoryPageDataBean> getPages() {
        return storyData.pages;
    }

    @Override
    public Stepinfo getCurrentStepinfo() {
        return stepInfo;
    }

    @Override
    public Stepinfo getStepinfo() {
        return stepInfo;
    }

    @Override
    public void startReading() {
        // startReading and the guide polling both begin reading through startGuide.
        startGuide();
    }

    public long lastClickTime = 0;

    /**
     * Resets to the first page much as the start button does. It keeps the existing bitmaps and
     * loads page 0 onto curPageCanvas, and it does not post the finish-screen hide.
     */
    private void startGuide() {
        handler.sendEmptyMessageDelayed(10, 1500);

        curPageIndex = 0;
        storyData.pages.get(0).isCurPage = true;
        pageNumText.setText("1/"+(storyData.pages.size() + 1));
        pageView.storyStarted = true;
        loadPageImage(curPageCanvas,0);
    }
}
