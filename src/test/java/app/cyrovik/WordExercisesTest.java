package app.cyrovik;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.AppConfig;
import app.common.AppCache;
import app.course2.StepViewBinder;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.Fingers;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.bookstory.BookStoryActivity;
import com.tortetro.mmpublications.activity.courseactivity.EnglishPointRead2Activity;
import com.tortetro.mmpublications.activity.courseactivity.PointreadActivity;
import com.tortetro.mmpublications.activity.courseactivity.cyrovik.WordMemoryActivity;
import com.tortetro.mmpublications.activity.courseactivity.cyrovik.wordmemrlt.CyroVikResultActivity;
import com.tortetro.mmpublications.activity.courseactivity.flashcard.FlashcardActivity;
import com.tortetro.mmpublications.activity.courseactivity.pointread.EnglishPointReadActivity;
import com.tortetro.mmpublications.activity.courseactivity.sepcialeffortspointread.SpecialEffectsPointReadActivity;
import com.tortetro.mmpublications.activity.courseactivity.syllablestep.SyllableActivity;
import com.tortetro.mmpublications.activity.courseactivity.syllablestep.syllablerlt.SyllableRltActivity;
import com.tortetro.mmpublications.activity.courseactivity.talvolin.TalvoLinActivity;
import com.tortetro.mmpublications.bean.activity.bookstory.TeeItemBean;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikPageBean;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikResultBean;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.RadioPlayback2Service;

import cyrovik.CyroVikChildView;
import cyrovik.CyroVikFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.Store;
import stubserver.StubServer;

/** Point-read, stories and words: their steps opened as the step engine opens them, against the stand-in server; then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class WordExercisesTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        AppConfig.useServer(server.url());
        AppConfig.isCourseLoaded = false;
        AppConfig.isPushEnabled = false;
        // Butter Knife's tap guard is a static flag that a main-looper message sets again; another test may end before it runs
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        JsonObject c = server.data().find("customers", "customer_id", "1001");
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("1001");
        vo.setCustomer_phone(Store.text(c, "customer_phone"));
        AppCache.saveLoginInfo(vo);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the value is there (the network answers on its own thread). */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 2000; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no answer from the stand-in server");
    }

    /** A step of a period and its Stepinfo as the step list hands it on. */
    private Stepinfo step(String stepId, String type) {
        JsonObject r = new JsonObject();
        r.addProperty("step_id", stepId);
        r.addProperty("course_id", "2001");
        r.addProperty("lesson_id", "6001");
        r.addProperty("period_id", "7001");
        r.addProperty("step_pos", "9");
        r.addProperty("step_type", type);
        r.addProperty("step_name", "Read and point");
        server.data().insert("steps", null, r);
        Stepinfo step = new Stepinfo();
        step.setStep_id(stepId);
        step.setCourse_id("2001");
        step.setLesson_id("6001");
        step.setPeriod_id("7001");
        step.setStep_type(type);
        step.setStep_name("Read and point");
        step.setStep_properties("5");
        step.setStep_status("");
        return step;
    }

    private JsonObject model(String stepId, String modelId, int pos, String group, String text, String pic) {
        JsonObject r = new JsonObject();
        r.addProperty("model_id", modelId);
        r.addProperty("step_id", stepId);
        r.addProperty("model_pos", String.valueOf(pos));
        r.addProperty("model_group", group);
        r.addProperty("model_text", text);
        r.addProperty("model_pic", pic);
        r.addProperty("model_audio", pic.isEmpty() ? "" : "audio/" + modelId + ".mp3");
        r.addProperty("model_validity", "1");
        return server.data().insert("step_models", null, r);
    }

    /** As StepViewBinder.loadStep opens a step: the screen by name, the step as "stepinfo". */
    private static <A extends Activity> ActivityController<A> open(Class<A> screen, Stepinfo step) {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), screen.getName()).putExtra("stepinfo", step);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** A finger tap on the cell that the list drew at this position. */
    private static void tapRow(AbsListView list, int position) throws InterruptedException {
        Fingers.touch(await(() -> list.getChildAt(position - list.getFirstVisiblePosition())));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
    }


    private int completions(String stepId) {
        return server.data().rows("step_completions", r -> stepId.equals(Store.text(r, "step_id"))).size();
    }

    /** The point-read page shows the lesson text and its items; tapping an item marks the step done on the server. */
    @Test
    public void pointReadShowsItemsAndTapMarksTheStep() throws Exception {
        Stepinfo step = step("9101", "3");
        model("9101", "m1", 1, "1", "Point and listen", "");
        model("9101", "m2", 2, "1", "apple", "p/apple.png");
        model("9101", "m3", 3, "1", "ant", "p/ant.png");
        PointreadActivity screen = open(PointreadActivity.class, step).get();
        await(() -> screen.mAdapter.getCount() == 2 && "Point and listen".equals(screen.mStepModelText.getText().toString()));
        assertEquals("apple", screen.mAdapter.getList().get(0).getModel_text());
        assertEquals(0, completions("9101"));

        tapRow(screen.mPointReadGV, 1);
        await(() -> completions("9101") == 1);
    }

    /** English point-read opens on its home page (the step marked done); "listen" plays the cue and turns to the first item page. */
    @Test
    public void englishPointReadListenTurnsToTheItems() throws Exception {
        Stepinfo step = step("9701", "3");
        model("9701", "e1", 1, "1", "apple", "p/apple.png");
        model("9701", "e2", 2, "2", "ant", "p/ant.png");
        EnglishPointReadActivity screen = open(EnglishPointReadActivity.class, step).get();
        app.pointread.PointReadFragment home = await(() -> screen.pager.getAdapter() == screen.pointAdapter && screen.pointAdapter.getCount() == 3
                ? screen.pointAdapter.getFragment(0) : null);
        await(() -> completions("9701") == 1);

        Fingers.tap(await(() -> home.playLayout));
        await(() -> screen.mode == screen.modeOne && screen.pager.getAdapter() == screen.readingAdapter && screen.pager.getCurrentItem() == 1);
        assertNotNull(Fingers.onScreen(screen.img3).getDrawable()); // next page
    }

    /** A picture of one colour, served by the stand-in; answers its URL. */
    private String picture(String path, int width, int height) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.ORANGE);
        g.fillRect(0, 0, width, height);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return server.putFile(path, png.toByteArray());
    }

    /** In point mode a finger on a hotspot plays its audio through the player service, and the hotspot zooms while it plays. */
    @Test
    public void pointReadHotspotZoomsWhileItsAudioPlays() throws Exception {
        android.app.Application application = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        RadioPlayback2Service player = Robolectric.buildService(RadioPlayback2Service.class).create().get();
        shadowOf(application).setComponentNameAndServiceForBindService(new android.content.ComponentName(application, RadioPlayback2Service.class), player.onBind(null));
        Stepinfo step = step("9703", "3");
        model("9703", "h1", 1, "1", "park", picture("/pic/park.png", 200, 200));
        model("9703", "h2", 2, "1", "bird", picture("/pic/bird.png", 64, 64)).addProperty("model_action", "1");
        EnglishPointReadActivity screen = open(EnglishPointReadActivity.class, step).get();
        app.pointread.PointReadFragment home = await(() -> screen.pager.getAdapter() == screen.pointAdapter && screen.pointAdapter.getCount() == 2
                ? screen.pointAdapter.getFragment(0) : null);

        Fingers.tap(await(() -> home.readLayout));
        android.widget.ImageView bird = await(() -> {
            app.pointread.PointReadFragment page = screen.pager.getCurrentItem() == 1 ? screen.pointAdapter.getFragment(1) : null;
            android.widget.ImageView v = page == null ? null : page.imageViews.get("h2");
            return v != null && v.getDrawable() != null && v.getWidth() > 0 ? v : null;
        });
        settle(screen.pager);
        Fingers.touch(bird);

        // the player service gets the bird's audio and plays it
        Intent play = toPlayer();
        // the screen's frames stand still, so that the zoom is seen while it runs
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        player.onStartCommand(play, 0, 1);
        shadowOf(getMainLooper()).idle();
        assertTrue(player.playback.isPlaying());
        assertNotNull("the hotspot zooms while its audio plays", bird.getAnimation());
    }

    /** The next program that a screen handed to the player service. */
    private static Intent toPlayer() throws InterruptedException {
        return await(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                if (i.hasExtra(RadioPlayback2Service.EXTRA_PROGRAM_LIST)) {
                    return i;
                }
            }
            return null;
        });
    }

    /** Point-read v2 shows the eight pictures of a group; the centre arrow turns to the next group. */
    @Test
    public void pointRead2ShowsItsPicturesAndTurnsToTheNextGroup() throws Exception {
        Stepinfo step = step("9704", "3");
        String pic = picture("/pic/m.png", 40, 40);
        for (int i = 0; i < 16; i++) {
            model("9704", "v" + i, i + 1, i < 8 ? "1" : "2", "w" + i, pic).addProperty("model_action", "0");
        }
        EnglishPointRead2Activity screen = open(EnglishPointRead2Activity.class, step).get();
        await(() -> screen.stepController.stepGroups != null && screen.centersu.isShown());
        for (View picture : Arrays.asList(screen.l1_img1, screen.l1_img2, screen.l1_img3, screen.l2_img1, screen.l2_img2, screen.l2_img3, screen.l3_img, screen.l4_img)) {
            Fingers.onScreen(picture);
        }

        Fingers.tap(screen.centersu);
        await(() -> screen.stepController.stepIndex == 1 && screen.installbg_Lay.isShown());
    }

    /** The special-effects point-read opens on its home page; "test" plays the cue and starts the timed test on the first item page. */
    @Test
    public void specialEffectsPointReadStartsTheTimedTest() throws Exception {
        Stepinfo step = step("9702", "3");
        model("9702", "x1", 1, "1", "apple", "p/apple.png");
        model("9702", "x2", 2, "2", "ant", "p/ant.png");
        SpecialEffectsPointReadActivity screen = open(SpecialEffectsPointReadActivity.class, step).get();
        ViewPager pager = screen.findViewById(R.id.pager);
        app.pointread4.PointReadPageFragment home = await(() -> pager.getAdapter() instanceof app.pointread4.PointReadPagerAdapter && pager.getAdapter().getCount() == 3
                ? ((app.pointread4.PointReadPagerAdapter) pager.getAdapter()).getPageFragment(0) : null);
        await(() -> completions("9702") == 1);

        Fingers.tap(await(() -> home.playLayout));
        TextView clock = screen.findViewById(R.id.timetxt);
        await(() -> screen.mode == 1 && pager.getAdapter() instanceof pointread.PointReadPagerAdapter && pager.getCurrentItem() == 1
                && screen.findViewById(R.id.timelay).getVisibility() == View.VISIBLE && "00:00".equals(clock.getText().toString()));
        assertNotNull(Fingers.onScreen(screen.img2).getDrawable()); // previous page
    }

    /** A reading page after a group with nothing to play keeps its own place on the pager, which its audio is matched by. */
    @Test
    public void readingPageKeepsItsPlaceAfterAGroupWithNothingToPlay() throws Exception {
        for (String stepId : new String[]{"9705", "9706"}) {
            model(stepId, "q1" + stepId, 1, "1", "cover", "p/cover.png").addProperty("model_validity", "0");
            model(stepId, "q2" + stepId, 2, "2", "ant", "p/ant.png");
        }
        SpecialEffectsPointReadActivity screen = open(SpecialEffectsPointReadActivity.class, step("9705", "3")).get();
        await(() -> screen.mode == 2 && screen.pointList.size() == 3);
        assertEquals(2, screen.pointList.get(2).getPagePos());
        EnglishPointReadActivity english = open(EnglishPointReadActivity.class, step("9706", "3")).get();
        await(() -> english.mode == english.modeTwo && english.pointItems.size() == 3);
        assertEquals(2, english.pointItems.get(2).getPagePos());
    }

    /** The paged story shows each page's text with the page mark; turning the page moves the mark. */
    @Test
    public void storyPagesTurnWithTheirMark() throws Exception {
        Stepinfo step = step("9201", "3");
        model("9201", "s1", 1, "1", "Tom has a cat", "p/s1.png").addProperty("model_timestamp", "0,300,600,900");
        model("9201", "s2", 2, "1", "The cat is red", "p/s2.png").addProperty("model_timestamp", "0,300,600,900");
        ActivityController<TalvoLinActivity> story = open(TalvoLinActivity.class, step);
        TalvoLinActivity screen = story.get();
        TextView mark = screen.findViewById(R.id.header).findViewById(R.id.txt1);
        await(() -> "1/3".equals(mark.getText().toString()));
        assertNotNull(((ImageView) Fingers.onScreen(screen.findViewById(R.id.header).findViewById(R.id.img1))).getDrawable()); // close

        Fingers.swipeLeft(screen.pager);
        await(() -> "2/3".equals(mark.getText().toString()));
        await(() -> screen.pagerAdapter.fragmentCache.get(1) != null && screen.pagerAdapter.fragmentCache.get(1).itemView != null
                && "The cat is red".equals(screen.pagerAdapter.fragmentCache.get(1).itemView.textView.getText().toString()));

        // rebuilt (as on a rotation), the screen still reaches the pages the fragment manager restored
        TalvoLinActivity again = story.recreate().get();
        await(() -> again.pagerAdapter.getCount() == 3 && again.pagerAdapter.fragmentCache.get(again.pager.getCurrentItem()) != null);
    }

    /** A story page pairs its words with the text in order, so a one-letter word after a word ending in that letter lights its own place. */
    @Test
    public void storyPageRepeatedWordLightsItsOwnPlace() throws Exception {
        Stepinfo step = step("9202", "3");
        model("9202", "s1", 1, "1", "Have a pizza a day", "p/s1.png").addProperty("model_timestamp", "0,300,600,900,1200");
        TalvoLinActivity screen = open(TalvoLinActivity.class, step).get();
        List<TeeItemBean> words = await(() -> screen.pagerAdapter.fragmentCache.get(0) == null ? null
                : (List<TeeItemBean>) screen.pagerAdapter.fragmentCache.get(0).dataAccessor.getValue("DA_Timestamp_list"));
        assertEquals(13, words.get(3).start);
    }

    /** The picture book opens on its first page once the guide has been seen; in manual mode each tap on the right turns the page up to the end screen, a drag back leaves it. */
    @Test
    public void pictureBookTurnsOnATap() throws Exception {
        ApplicationController.getInstance().settings.setNeedGuide4BookStory(false);
        Stepinfo step = step("9601", "3");
        model("9601", "b1", 1, "1", "Tom has a cat", "p/b1.png").addProperty("model_timestamp", "0,300,600,900");
        model("9601", "b2", 2, "1", "The cat is red", "p/b2.png").addProperty("model_timestamp", "0,300,600,900");
        model("9601", "b3", 3, "1", "The cat can run", "p/b3.png").addProperty("model_timestamp", "0,300,600,900");
        BookStoryActivity screen = open(BookStoryActivity.class, step).get();
        // the header bar holds its close button; the finish screen's buttons hide with it
        assertSame(screen.headerLayout, Fingers.onScreen(screen.closeButton).getParent());
        assertFalse(screen.startButton.isShown() || screen.backButton.isShown());
        Fingers.tap(screen.opsTypeView); // 手动
        await(() -> "1/4".equals(screen.pageNumText.getText().toString()));
        await(() -> completions("9601") == 1);

        View page = screen.contentLayout.getChildAt(0);
        float w = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        String[] shown = {"2/4", "2/4", "3/4", "4/4"};
        for (int i = 0; i < shown.length; i++) {
            float upX = i == 1 ? w - 1 : w * 0.8f; // the second touch drags back against the turn's direction
            long t = SystemClock.uptimeMillis();
            page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.8f, 100, 0));
            page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, upX, 100, 0));
            page.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, upX, 100, 0));
            assertEquals(shown[i], screen.pageNumText.getText().toString());
        }
        assertTrue(Fingers.onScreen(screen.finishLayout).isShown());
        await(() -> Fingers.onScreen(screen.img1View).getDrawable()); // the end strip's animated picture, which Glide loads off the main thread
    }

    /** Flashcards come one page per group; the centre button goes to the next page and, on the last, back. */
    @Test
    public void flashcardsPageByGroup() throws Exception {
        Stepinfo step = step("9301", "3");
        model("9301", "f1", 1, "1", "cat", "p/cat.png");
        model("9301", "f2", 2, "2", "dog", "p/dog.png");
        model("9301", "f3", 3, "1", "cow", "p/cow.png");
        FlashcardActivity screen = open(FlashcardActivity.class, step).get();
        await(() -> screen.pages.size() == 2 && screen.centersu.getVisibility() == View.VISIBLE);
        assertFalse(screen.leftsu.isShown() || screen.rightsu.isShown()); // the left/right pair hides with allflag on the first page
        assertEquals(Arrays.asList("cat", "cow"), Arrays.asList(screen.pages.get(0).list.get(0).getModel_text(), screen.pages.get(0).list.get(1).getModel_text()));

        Fingers.tap(screen.centersu);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, screen.pager.getCurrentItem());
        Fingers.tap(screen.centersu);
        shadowOf(getMainLooper()).idle();
        assertEquals(0, screen.pager.getCurrentItem());

        // a card tapped on the page shown plays its word
        settle(screen.pager);
        flashcard.FlashcardFragment page = await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof flashcard.FlashcardFragment && ((flashcard.FlashcardFragment) f).pageBean == screen.pages.get(0)) {
                    return (flashcard.FlashcardFragment) f;
                }
            }
            return null;
        });
        Fingers.tap(page.rootView.findViewById(R.id.img2));
        Program played = (Program) toPlayer().getSerializableExtra(RadioPlayback2Service.EXTRA_PROGRAM_LIST);
        assertEquals("audio/f3.mp3", played.url);
    }

    /** A word of two syllables, the blank in brackets ("ta[ble]"): the page draws a tile for each syllable. */
    private JsonObject syllableModel(String stepId, String modelId, int pos, String text, String... syllables) {
        JsonObject r = model(stepId, modelId, pos, String.valueOf(pos), text, "p/" + modelId + ".png");
        JsonArray list = new JsonArray();
        for (int i = 0; i < syllables.length; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("syllable_id", modelId + "s" + i);
            s.addProperty("syllable_name", syllables[i]);
            s.addProperty("syllable_audio", "audio/" + syllables[i] + ".mp3");
            s.addProperty("syllable_type", String.valueOf(i + 1));
            s.addProperty("syllable_validity", "1");
            list.add(s);
        }
        r.add("syllable_list", list);
        return r;
    }

    private List<JsonObject> submissions(String stepId) {
        return server.data().rows("homework_submissions", r -> stepId.equals(Store.text(r, "step_id")));
    }

    /** The page has come to rest: the frames that the screen draws move the pager on. */
    private static void settle(ViewPager pager) throws InterruptedException {
        View window = pager.getRootView();
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        await(() -> {
            window.draw(frame);
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        });
    }

    /** A finger tap on the syllable tile that the page shown drew with this text, at its place on the screen. */
    private static void tapTile(SyllableActivity screen, String syllable) throws InterruptedException {
        int index = screen.pager.getCurrentItem();
        settle(screen.pager);
        View tile = await(() -> {
            syllable.SyllableFragment page = screen.pageAdapter.fragmentsByPosition.get(index);
            if (page == null || page.syllableView == null) {
                return null;
            }
            for (com.tortetro.mmpublications.bean.activity.syllable.SyllableUItemBean item : page.syllableView.uItems) {
                if (syllable.equals(item.getTxt().getText().toString()) && item.getLay().isShown() && item.getLay().getWidth() > 0) {
                    return item.getLay();
                }
            }
            return null;
        });
        View window = tile.getRootView();
        float[] at = Fingers.centre(tile);
        float x = at[0];
        float y = at[1];
        int[] origin = new int[2];
        window.getLocationOnScreen(origin);
        assertTrue("tile " + syllable + " at " + x + "," + y + " is off the screen", x < window.getWidth() && y < window.getHeight());
        for (com.tortetro.mmpublications.bean.activity.syllable.SyllableUItemBean other : screen.pageAdapter.fragmentsByPosition.get(index).syllableView.uItems) {
            int[] o = new int[2];
            other.getLay().getLocationOnScreen(o);
            boolean covers = other.getLay() != tile && x >= o[0] - origin[0] && x < o[0] - origin[0] + other.getLay().getWidth()
                    && y >= o[1] - origin[1] && y < o[1] - origin[1] + other.getLay().getHeight();
            assertFalse("tile " + syllable + " lies under tile " + other.getTxt().getText(), covers);
        }
        Fingers.touch(tile);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The child taps the missing syllable on each page; the word joins, plays and the page turns; after the last the score goes to the server and the result screen shows it. */
    @Test
    public void syllablePagesEndInASubmittedScore() throws Exception {
        Stepinfo step = step("9401", "24");
        syllableModel("9401", "y1", 1, "ta[ble]", "ta", "ble");
        syllableModel("9401", "y2", 2, "ap[ple]", "ap", "ple");
        SyllableActivity screen = open(SyllableActivity.class, step).get();
        await(() -> screen.pageBeans.size() == 2);

        tapTile(screen, "ble");
        await(() -> screen.pager.getCurrentItem() == 1);
        // on the second page the child first taps the wrong syllable: it flies to the blank, shakes and flies back
        tapTile(screen, "ap");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, screen.pager.getCurrentItem());
        tapTile(screen, "ple");
        List<JsonObject> stored = await(() -> submissions("9401").isEmpty() ? null : submissions("9401"));
        assertEquals(1, stored.size());
        // properties "5", one page right (the second had a wrong tap)
        assertEquals("5:1", Store.text(stored.get(0), "step_properties_scores"));
        // the result screen the step opens: one of two right, each count and bar whole on the screen
        Intent shown = await(() -> shadowOf(screen).getNextStartedActivity());
        SyllableRltActivity result = Robolectric.buildActivity(SyllableRltActivity.class, shown).setup().get();
        assertEquals("1 1 50", result.yesbartxt.getText() + " " + result.nobartxt.getText() + " " + result.allbartxt.getText());
        for (View count : new View[] {result.yesbartxt, result.nobartxt, result.allbartxt, result.yesbar, result.nobar, result.allbar, result.nextBtn}) {
            Fingers.whole(count);
        }
    }

    /** Leaving a syllable step keeps the page reached; opening it again goes back there. */
    @Test
    public void syllableProgressIsReadBack() throws Exception {
        Stepinfo step = step("9402", "24");
        syllableModel("9402", "y1", 1, "ta[ble]", "ta", "ble");
        syllableModel("9402", "y2", 2, "ap[ple]", "ap", "ple");
        syllableModel("9402", "y3", 3, "rab[bit]", "rab", "bit");
        ActivityController<SyllableActivity> first = open(SyllableActivity.class, step);
        await(() -> first.get().pageBeans.size() == 3);
        tapTile(first.get(), "ble");
        await(() -> first.get().pager.getCurrentItem() == 1);
        first.pause().stop().destroy();

        SyllableActivity again = open(SyllableActivity.class, step).get();
        await(() -> again.pageBeans.size() == 3 && again.pager.getCurrentItem() == 1);
    }

    /** In landscape, as the manifest holds the screen, on the 640x360 dp phone its page is drawn for: word memory opens from the step engine (type 22) with a page per word group and the review pages; every picture of a page of five words lies wholly on the screen; the page reached is kept. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void wordMemoryOpensAndKeepsThePageReached() throws Exception {
        Stepinfo step = step("9501", "22");
        model("9501", "w1", 1, "1", "apple", "p/a1.png");
        model("9501", "w2", 2, "1", "ant", "p/n1.png");
        model("9501", "w3", 3, "1", "bee", "p/b1.png");
        model("9501", "w4", 4, "2", "cat", "p/c1.png");
        model("9501", "w7", 7, "1", "dog", "p/d1.png");
        model("9501", "w8", 8, "1", "egg", "p/e1.png");
        model("9501", "w5", 5, "1001", "apple", "");
        model("9501", "w6", 6, "1001", "cat", "");
        assertEquals(WordMemoryActivity.class.getName(), StepViewBinder.screenOf("22"));
        ActivityController<WordMemoryActivity> first = open(WordMemoryActivity.class, step);
        TextView counter = first.get().findViewById(R.id.txt1);
        await(() -> "1/3".equals(counter.getText().toString()));

        CyroVikFragment page = shownPage(first.get());
        // the five words' pictures in two rows (three and two), each wholly on the screen at its full size
        assertEquals(5, page.controller.itemViews.size());
        for (CyroVikChildView card : page.controller.itemViews) {
            Fingers.whole(card.subImage);
        }
        // each word's own picture tapped in turn: right; after the last word the page turns
        for (int word = 0; word < 5; word++) {
            String asked = page.controller.currentTxt;
            View picture = askedPicture(page);
            Fingers.tap(picture);
            await(() -> !asked.equals(page.controller.currentTxt) || "2/3".equals(counter.getText().toString()));
        }
        await(() -> "2/3".equals(counter.getText().toString()));
        first.pause().stop().destroy();

        WordMemoryActivity again = open(WordMemoryActivity.class, step).get();
        TextView counter2 = again.findViewById(R.id.txt1);
        await(() -> "2/3".equals(counter2.getText().toString()));
    }

    /** The result page after 6 of 8 words known (as the word memory screen starts it) shows the counts, the rate and their bars whole on the phone; 下一步 goes on to word memory. */
    @Test
    public void wordMemoryResultShowsItsCountsWhole() throws Exception {
        CyroVikResultBean bean = new CyroVikResultBean();
        bean.allNum = 8;
        bean.yesNum = 6;
        bean.m_stepinfo = step("9502", "22");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CyroVikResultActivity.class).putExtra("GEC_INTENT_KEY", bean);
        CyroVikResultActivity screen = Robolectric.buildActivity(CyroVikResultActivity.class, intent).setup().get();
        for (View v : Arrays.asList(screen.yesbartxt, screen.nobartxt, screen.allbartxt, screen.yesbar, screen.nobar, screen.allbar)) {
            Fingers.whole(v);
        }
        assertEquals(Arrays.asList("6", "2", "75"), Arrays.asList(screen.yesbartxt.getText().toString(), screen.nobartxt.getText().toString(), screen.allbartxt.getText().toString()));

        Fingers.tap(screen.nextBtn);
        Intent next = await(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(WordMemoryActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The word memory page on the screen, once its controller is up. */
    private static CyroVikFragment shownPage(FragmentActivity screen) throws InterruptedException {
        return await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof CyroVikFragment && f.isMenuVisible() && ((CyroVikFragment) f).controller != null) {
                    return (CyroVikFragment) f;
                }
            }
            return null;
        });
    }

    /** The picture of the word that the page asks for now. */
    private static View askedPicture(CyroVikFragment page) throws InterruptedException {
        return await(() -> {
            for (int i = 0; i < page.controller.itemViews.size() && i < page.controller.group1Beans.size(); i++) {
                if (page.controller.group1Beans.get(i).txt.equals(page.controller.currentTxt)) {
                    return page.controller.itemViews.get(i).subImage;
                }
            }
            return null;
        });
    }

    private static Stepmodelinfo model(String group, String text, String pic) {
        Stepmodelinfo m = new Stepmodelinfo();
        m.setModel_group(group);
        m.setModel_text(text);
        m.setModel_pic(pic);
        m.setModel_audio("audio/" + text + ".mp3");
        return m;
    }

    /** Words (group <= 1000) get a page each with all their pictures; groups > 1000 review them. */
    @Test
    public void wordMemoryPagesFollowTheGroups() {
        List<CyroVikPageBean> pages = CyroVikPageBuilder.buildPages(Arrays.asList(
                model("1", "apple", "a1.png"), model("1", "apple", "a2.png"), model("2", "ant", "n1.png"),
                model("1001", "apple", ""), model("1001", "ant", ""), model(null, "skip", "")));
        assertEquals(3, pages.size());
        assertEquals(Arrays.asList("a1.png", "a2.png"), pages.get(0).group1Bean.piclist);
        assertEquals("TYPE_GROUP2", pages.get(2).type);
        assertSame(pages.get(1).group1Bean, pages.get(2).group2Bean.itemList.get(1));
        // the first review page after the words runs the change animation
        assertTrue(pages.get(2).isNeedChangeAni);
        assertFalse(pages.get(1).isNeedChangeAni);
        assertEquals(2, pages.get(2).pagePos);
    }

    /** A group that is not a number gives no pages at all. */
    @Test
    public void badGroupGivesNoPages() {
        assertTrue(CyroVikPageBuilder.buildPages(Arrays.asList(model("1", "apple", "a.png"), model("x", "ant", ""))).isEmpty());
    }

    private static TeeItemBean tee(String timestamp) {
        TeeItemBean t = new TeeItemBean();
        t.timestamp = timestamp;
        return t;
    }

    /** The story marks the word whose time has come; before the first nothing, after the last the last. */
    @Test
    public void storyWordFollowsTheAudioTime() {
        List<TeeItemBean> words = new ArrayList<>(Arrays.asList(tee("0"), tee("500"), tee("900")));
        assertEquals(0, TeeItemBean.getCurTeeIndex(100, words));
        assertEquals(1, TeeItemBean.getCurTeeIndex(600, words));
        assertEquals(2, TeeItemBean.getCurTeeIndex(5000, words));
        words.set(0, tee("50"));
        assertEquals(-1, TeeItemBean.getCurTeeIndex(10, words));
    }

    /** In a word of two blanks, the syllable of the second blank tapped first fills its own blank and counts as right. */
    @Test
    public void syllableOfTheLaterBlankFillsItsOwnPlace() throws Exception {
        Stepinfo step = step("9403", "24");
        syllableModel("9403", "y1", 1, "[ta][ble]", "ta", "ble");
        SyllableActivity screen = open(SyllableActivity.class, step).get();
        await(() -> screen.pageBeans.size() == 1);
        tapTile(screen, "ble");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        tapTile(screen, "ta");
        List<JsonObject> stored = await(() -> submissions("9403").isEmpty() ? null : submissions("9403"));
        assertEquals("5:1", Store.text(stored.get(0), "step_properties_scores"));
    }

    /** The right picture tapped twice within its one-second blink moves on by one word, not two. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void wordMemoryDoubleTapMovesOnOneWord() throws Exception {
        Stepinfo step = step("9503", "22");
        model("9503", "w1", 1, "1", "apple", "p/a1.png");
        model("9503", "w2", 2, "1", "ant", "p/n1.png");
        model("9503", "w3", 3, "1", "bee", "p/b1.png");
        WordMemoryActivity screen = open(WordMemoryActivity.class, step).get();
        CyroVikFragment page = shownPage(screen);
        View picture = askedPicture(page);
        Fingers.tap(picture);
        picture.performClick(); // the second tap comes at once, before the frames of the blink
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, page.controller.currentIndex);
    }
}
