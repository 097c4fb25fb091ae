package fillinblank.pager;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.AppConfig;
import app.bralevan.BraleVanFragment;
import app.bralevan.DragItemState;
import app.common.AppCache;
import app.course.sort.SortFragment;
import app.course2.StepViewBinder;
import app.milarix.TipDialogFragment;
import app.milarix.ZalneTiaFragment;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.Fingers;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.bralevan.BraleVanActivity;
import com.tortetro.mmpublications.activity.courseactivity.bralevan.DragImageView;
import com.tortetro.mmpublications.activity.courseactivity.dragjudgment.ui.DragJudgmentActivity;
import com.tortetro.mmpublications.activity.courseactivity.dragjudgment.ui.ResultCheckoutActivity;
import com.tortetro.mmpublications.activity.courseactivity.fillinblank.ui.FillInTheBlankActivity;
import com.tortetro.mmpublications.activity.courseactivity.fillinblank.ui.FillInTheBlankFragment;
import com.tortetro.mmpublications.activity.courseactivity.multiplechoice.ui.MultipleChoiceActivity;
import com.tortetro.mmpublications.activity.courseactivity.multiplechoice.ui.MultipleChoiceFragment;
import com.tortetro.mmpublications.activity.courseactivity.puzzle.PuzzleActivity;
import com.tortetro.mmpublications.activity.courseactivity.puzzle.PuzzleSelector;
import com.tortetro.mmpublications.activity.courseactivity.qa.v2.QAActivity;
import com.tortetro.mmpublications.activity.courseactivity.shakepage.ShakepageActivity;
import com.tortetro.mmpublications.activity.courseactivity.solravan.SolraVanActivity;
import com.tortetro.mmpublications.activity.courseactivity.solravan.SolraVanFragment;
import com.tortetro.mmpublications.activity.courseactivity.sort.ui.SortActivity;
import com.tortetro.mmpublications.activity.courseactivity.zalnetia.ui.ZalneTiaActivity;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.RadioPlayback2Service;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import puzzle.ui.PuzzleFragment;
import qa.grid.QAGridFragment;
import qa2.QAListFragment;
import stubserver.Store;
import stubserver.StubServer;

/** Exercises: each exercise step opened as the step engine opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseJobsTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {

        server = StubServer.start(0);
        AppConfig.useServer(server.url());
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

    private JsonObject row(String table, String idField, String... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            r.addProperty(kv[i], kv[i + 1]);
        }
        return server.data().insert(table, idField, r);
    }

    /** A new step of the course's first period, as the step list hands it to the step screen. */
    private Stepinfo step(String stepId, String type) {
        row("steps", null, "step_id", stepId, "course_id", "2001", "lesson_id", "6001", "period_id", "7001",
                "step_pos", "9", "step_type", type, "step_name", "练一练", "step_properties", "P" + type);
        Stepinfo s = new Stepinfo();
        s.setStep_id(stepId);
        s.setCourse_id("2001");
        s.setPeriod_id("7001");
        s.setStep_type(type);
        s.setStep_properties("P" + type);
        s.setStep_status("");
        return s;
    }

    /** A Q&A step of two list pages: "Which is red?" (apple right, sky wrong), then "Which is blue?" (sky right, grass wrong). */
    private Stepinfo twoPageQuiz(String stepId) {
        Stepinfo s = step(stepId, "19");
        model(stepId, "1", "1", "model_text", "Which is red?");
        model(stepId, "2", "1", "model_text", "apple", "model_validity", "1");
        model(stepId, "3", "1", "model_text", "sky", "model_validity", "0");
        model(stepId, "4", "2", "model_text", "Which is blue?");
        model(stepId, "5", "2", "model_text", "sky", "model_validity", "1");
        model(stepId, "6", "2", "model_text", "grass", "model_validity", "0");
        return s;
    }

    private void model(String stepId, String pos, String group, String... kv) {
        String[] all = new String[kv.length + 8];
        all[0] = "model_id"; all[1] = stepId + pos;
        all[2] = "step_id"; all[3] = stepId;
        all[4] = "model_pos"; all[5] = pos;
        all[6] = "model_group"; all[7] = group;
        System.arraycopy(kv, 0, all, 8, kv.length);
        row("step_models", null, all);
    }

    /** As StepViewBinder.loadStep opens the screen of a step type (types the binder does not list open their screen class). */
    private static <A extends Activity> A open(Class<A> screen, Stepinfo step) {
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(), screen.getName());
        intent.putExtra("stepinfo", step);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private List<JsonObject> stored(String table, String stepId) {
        return server.data().rows(table, r -> stepId.equals(Store.text(r, "step_id")) && "1001".equals(Store.text(r, "customer_id")));
    }

    private static <V> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The fragment of this type whose page the pager shows (its primary page). */
    private static <F extends Fragment> F pageOnScreen(FragmentActivity screen, ViewPager pager, Class<F> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            View v = f.getView();
            if (type.isInstance(f) && v != null && v.getParent() == pager && f.isMenuVisible() && v.getWidth() > 0) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** A finger tap on the row that the list drew at this position. */
    private static void tapRow(AbsListView list, int position) throws InterruptedException {
        Fingers.touch(await(() -> list.getChildAt(position - list.getFirstVisiblePosition())));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** A finger pressed on one view and lifted on another, as the layer under both receives it (screen coordinates). */
    private static void fingerDrag(View layer, View from, View to) {
        int[] a = centre(Fingers.onScreen(from));
        int[] b = centre(Fingers.onScreen(to));
        long t = SystemClock.uptimeMillis();
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, a[0], a[1], 0));
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, b[0], b[1], 0));
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, b[0], b[1], 0));
        // the lists draw the placed number before the next finger comes
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static int[] centre(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new int[]{at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2};
    }

    /** In landscape, as the manifest holds the screen: each card dropped on its blank, one taken out and put back, solves the only page; the pass screen shows and the step is stored as finished. */
    @Test
    @Config(qualifiers = "land")
    public void puzzleSolvedShowsPassScreen() throws Exception {
        Stepinfo s = step("8601", "26");
        model("8601", "1", "1", "model_pic", "pic/p1.png");
        model("8601", "2", "1", "model_text", "I like #apple# and #rock#");
        model("8601", "3", "1", "model_text", "apple", "model_pic", "pic/apple.png");
        model("8601", "4", "1", "model_text", "rock", "model_pic", "pic/rock.png");
        PuzzleActivity screen = open(PuzzleActivity.class, s);
        await(() -> screen.pages.size() == 1 && screen.pageAdapter.fragmentsByPosition.get(0) != null);
        assertEquals("1/1", screen.txt1.getText().toString());

        PuzzleFragment page = screen.pageAdapter.fragmentsByPosition.get(0);
        PuzzleSelector apple = await(() -> blank(page, "apple"));
        PuzzleSelector rock = blank(page, "rock");
        // the sentence column stands right of the picture
        assertTrue(Fingers.onScreen(page.sideColumn).getLeft() >= Fingers.onScreen(page.puzzleImage).getRight());
        View appleCard = page.itemViews.get("apple").image;
        assertTrue(appleCard.isShown());
        assertTrue(drag(appleCard, apple));
        assertTrue(drag(page.itemViews.get("rock").image, rock));
        // taken out of its blank and let go on the page's free ground (its top-left corner), the card is back in its place
        Fingers.onScreen(apple.dotImage).performLongClick();
        int[] corner = new int[2];
        page.rootView.getLocationInWindow(corner);
        dropAt(apple.dotImage, corner[0] + 4, corner[1] + 4);
        assertTrue(appleCard.isShown());
        // taken out and let go straight back on its blank, it is taken there again
        Fingers.onScreen(rock.dotImage).performLongClick();
        float[] home = Fingers.centre(rock);
        dropAt(rock.dotImage, (int) home[0], (int) home[1]);
        assertTrue(rock.dotImage.isShown());
        // the card taken out, dropped on a filled blank, is not taken there and comes back
        assertFalse(drag(appleCard, rock));
        assertTrue(appleCard.isShown());
        assertTrue(drag(appleCard, apple));
        // taken out of its blank and let go on rock's filled blank, it is refused and its card is back in the tray
        Fingers.onScreen(apple.dotImage).performLongClick();
        dropAt(apple.dotImage, (int) home[0], (int) home[1]);
        assertTrue(appleCard.isShown());
        assertTrue(drag(appleCard, apple));

        await(() -> screen.lay_pass_bg.getVisibility() == View.VISIBLE);
        assertNotNull(Fingers.onScreen(screen.pass_ok).getDrawable());
        await(() -> stored("step_completions", "8601").size() == 1);
    }

    /** The puzzle page's shown blank for this word, in whichever of the three rows it was placed. */
    private static PuzzleSelector blank(PuzzleFragment page, String word) {
        for (ViewGroup row : new ViewGroup[]{page.rowOne, page.rowTwo, page.rowThree}) {
            for (int i = 0; i < row.getChildCount(); i++) {
                View v = row.getChildAt(i);
                if (v instanceof PuzzleSelector && word.equals(((PuzzleSelector) v).item.text) && v.isShown()) {
                    return (PuzzleSelector) v;
                }
            }
        }
        return null;
    }

    /** A shake (accelerometer) shows the first picture, a second the answer with its hint; the step is stored as finished. */
    @Test
    public void shakeShowsPictureThenAnswer() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowSensors.addSensor(accelerometer);
        Stepinfo s = step("8602", "27");
        model("8602", "1", "1", "model_pic", "pic/left.png");
        model("8602", "2", "1", "model_pic", "pic/right.png");
        model("8602", "3", "1", "model_audio", "audio/say.mp3");
        ShakepageActivity screen = open(ShakepageActivity.class, s);
        await(() -> screen.shakePageDoer.isReady);

        shake(shadowSensors, accelerometer);
        assertEquals(View.INVISIBLE, screen.initLayout.getVisibility());
        assertEquals(View.INVISIBLE, screen.hintText.getVisibility());
        await(() -> stored("step_completions", "8602").size() == 1);
        shake(shadowSensors, accelerometer);
        assertEquals(View.VISIBLE, screen.hintText.getVisibility());
    }

    /** A still reading then a jolt 100 ms later; the detector listens again a second after a shake. */
    private static void shake(ShadowSensorManager sensors, Sensor accelerometer) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, 0f}).build());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{40f, 0f, 0f}).build());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The child's choice on page 1 is uploaded when moving on, with whether it is right. */
    @Test
    public void quizAnswerIsUploaded() throws Exception {
        Stepinfo s = step("8603", "19");
        model("8603", "1", "1", "model_text", "Which is red?", "model_audio", "audio/q1.mp3");
        model("8603", "2", "1", "model_text", "apple", "model_validity", "1");
        model("8603", "3", "1", "model_text", "sky", "model_validity", "0");
        model("8603", "4", "2", "model_text", "Which is blue?", "model_pic", "pic/q2.png");
        model("8603", "5", "2", "model_text", "sky", "model_validity", "1", "model_pic", "pic/sky.png");
        model("8603", "6", "2", "model_text", "grass", "model_validity", "0", "model_pic", "pic/grass.png");
        QAActivity screen = open(QAActivity.class, s);
        assertEquals(StepViewBinder.screenOf("19"), screen.getClass().getName());
        await(() -> screen.qaController.pageBeans.size() == 2 && screen.pagerAdapter.getCount() == 2);
        QAListFragment first = await(() -> pageOnScreen(screen, screen.pager, QAListFragment.class));
        await(() -> first.adapter != null && first.adapter.getList().size() == 2);
        assertFalse(first.lessText.isShown()); // no picture: the short text stays hidden with it

        ListView answers = first.listView;
        int apple = "86032".equals(((com.tortetro.mmpublications.bean.course.Stepmodelinfo) first.adapter.getList().get(0)).getModel_id()) ? 0 : 1;
        tapRow(answers, apple);
        Fingers.swipeLeft(screen.pager);

        JsonObject part = await(() -> stored("homework_parts", "8603").isEmpty() ? null : stored("homework_parts", "8603").get(0));
        assertEquals("86032", Store.text(part, "homework_desc"));
        assertEquals("P19:1", Store.text(part, "step_properties_scores"));

        // page 2 has pictures: an answer in the grid is tapped while the question's picture shows
        frames(screen);
        QAGridFragment second = await(() -> pageOnScreen(screen, screen.pager, QAGridFragment.class));
        int sky = "86035".equals(((com.tortetro.mmpublications.bean.course.Stepmodelinfo) second.gridAdapter.getList().get(0)).getModel_id()) ? 0 : 1;
        tapRow(second.gridView, sky);
        assertTrue(Fingers.onScreen(second.lessImage).isShown());
        Fingers.tap(screen.closeButton);
        await(() -> stored("homework_parts", "8603").size() == 2);
        assertEquals("86035", Store.text(stored("homework_parts", "8603").get(1), "homework_desc"));
    }

    /** A close whose upload fails keeps the quiz open and says so; the next page turn's upload then does not close it. */
    @Test
    public void failedCloseUploadDoesNotCloseLater() throws Exception {
        Stepinfo s = twoPageQuiz("8610");
        int[] uploads = {0};
        server.route("/course/dohomework.json", c -> {
            if (uploads[0]++ == 0) {
                throw new StubServer.ApiError("99", "服务器繁忙");
            }
            return "1";
        });
        QAActivity screen = open(QAActivity.class, s);
        await(() -> screen.qaController.pageBeans.size() == 2 && screen.pagerAdapter.getCount() == 2);
        QAListFragment first = await(() -> pageOnScreen(screen, screen.pager, QAListFragment.class));
        await(() -> first.adapter != null && first.adapter.getList().size() == 2);
        tapRow(first.listView, 0);
        Fingers.tap(screen.closeButton);
        await(() -> "服务器繁忙".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        Fingers.swipeLeft(screen.pager);
        com.tortetro.mmpublications.activity.courseactivity.qa.QAPageDataBean page = screen.qaController.pageBeans.get(0);
        await(() -> screen.isFinishing() || page.savedIndex == page.selectedIndex);
        assertFalse(screen.isFinishing());
    }

    /** Page 1 answered before, page 2 not yet: the bar's last item stays "not complete", so it does not hand the quiz in. */
    @Test
    public void quizWithAnUnansweredPageIsNotComplete() throws Exception {
        Stepinfo s = twoPageQuiz("8611");
        row("homework_parts", "homework_id", "customer_id", "1001", "course_id", "2001", "step_id", "8611",
                "model_id", "86111", "homework_desc", "86112", "step_properties_scores", "P19:1", "submit_times", "1");
        QAActivity screen = open(QAActivity.class, s);
        await(() -> screen.qaController.pageBeans.size() == 2 && screen.pagerAdapter.getCount() == 2);
        await(() -> screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof QAListFragment)
                .map(f -> ((QAListFragment) f).listView).filter(l -> l != null && l.getChildCount() == 2).count() == 2);
        shadowOf(getMainLooper()).idle();
        com.tortetro.mmpublications.bean.activity.qa.QABarBean marker = screen.barBeans.get(screen.barBeans.size() - 1);
        assertEquals(screen.qaController.getBarDrawableId("qabar_uncomplete"), marker.resId);
        assertEquals(1, marker.type);
    }

    /** The right word in the blank is marked right; the score is stored and the result page opens. */
    @Test
    public void fillInTheBlankStoresScore() throws Exception {
        Stepinfo s = step("8604", "31");
        model("8604", "1", "1", "model_text", "I eat an #apple#");
        model("8604", "2", "1", "model_text", "apple,egg");
        FillInTheBlankActivity screen = open(FillInTheBlankActivity.class, s);
        assertEquals(StepViewBinder.screenOf("31"), screen.getClass().getName());
        await(() -> screen.adapter.getCount() == 1 && screen.adapter.fragments.get(0) != null
                && screen.adapter.fragments.get(0).flowLayout != null);
        FillInTheBlankFragment page = screen.adapter.fragments.get(0);
        int apple = "apple".equals(page.info.getAnswers().get(0).getText()) ? 0 : 1;
        Fingers.tap(page.flowLayout.getChildAt(apple));
        assertEquals("apple", page.problems.get(page.blankIndexes.get(0)).inputText);
        Fingers.tap(page.tvCommit);

        Intent result = await(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(ResultCheckoutActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("31", result.getStringExtra("resource"));
        assertEquals("P31:1", Store.text(stored("homework_submissions", "8604").get(0), "step_properties_scores"));
    }

    /** The text views of the sentence that the page drew, with this text. */
    private static List<android.widget.TextView> drawnWords(ViewGroup sentence, String text) {
        List<android.widget.TextView> found = new java.util.ArrayList<>();
        for (int i = 0; i < sentence.getChildCount(); i++) {
            android.widget.TextView word = find(sentence.getChildAt(i), android.widget.TextView.class);
            if (word != null && text.contentEquals(word.getText())) {
                found.add(word);
            }
        }
        return found;
    }

    /** Checking marks a right blank green with its word, a wrong one red with the child's word, an empty one with a red "???"; nothing is stored. */
    @Test
    public void fillInTheBlankMarksEachBlank() throws Exception {
        Stepinfo s = step("8611", "31");
        model("8611", "1", "1", "model_text", "Tom has an #apple# a #dog# #egg#");
        model("8611", "2", "1", "model_text", "apple,cat,egg");
        FillInTheBlankActivity screen = open(FillInTheBlankActivity.class, s);
        FillInTheBlankFragment page = await(() -> screen.adapter.getCount() == 1 && screen.adapter.fragments.get(0) != null
                && screen.adapter.fragments.get(0).flowLayout != null && screen.adapter.fragments.get(0).flowLayout.getChildCount() == 3
                ? screen.adapter.fragments.get(0) : null);
        for (String choice : new String[]{"apple", "cat"}) {
            // the choices are drawn again after each pick
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            for (int i = 0; i < page.flowLayout.getChildCount(); i++) {
                View tag = page.flowLayout.getChildAt(i);
                if (choice.contentEquals(find(tag, android.widget.TextView.class).getText())) {
                    Fingers.tap(tag);
                    break;
                }
            }
        }
        assertEquals(1, drawnWords(page.tfl_problem, "cat").size());
        Fingers.tap(page.tvCommit);

        android.widget.TextView right = drawnWords(page.tfl_problem, "apple").get(0);
        android.widget.TextView wrong = drawnWords(page.tfl_problem, "cat").get(0);
        android.widget.TextView empty = drawnWords(page.tfl_problem, "???").get(0);
        assertEquals(com.tortetro.mmpublications.R.drawable.bg_btn_radius_15px_0ccc8c, shadowOf(right.getBackground()).getCreatedFromResId());
        assertEquals(com.tortetro.mmpublications.R.drawable.bg_btn_radius_15px_f85959, shadowOf(wrong.getBackground()).getCreatedFromResId());
        assertEquals(android.graphics.Color.parseColor("#f85959"), empty.getCurrentTextColor());
        assertTrue(stored("homework_submissions", "8611").isEmpty());
    }

    /** The result page shows its counts and bars whole on the screen; "again" on it clears the stored score and reopens the exercise. */
    @Test
    public void resultPageRedoClearsScore() throws Exception {
        Stepinfo s = step("8605", "31");
        row("homework_submissions", "homework_id", "customer_id", "1001", "course_id", "2001", "step_id", "8605",
                "step_properties_scores", "P31:0", "submit_times", "1");
        com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikResultBean bean = new com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikResultBean();
        bean.allNum = 3;
        bean.yesNum = 2;
        bean.m_stepinfo = s;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultCheckoutActivity.class)
                .putExtra("bean", bean).putExtra("resource", "31");
        ResultCheckoutActivity screen = Robolectric.buildActivity(ResultCheckoutActivity.class, intent).setup().get();
        assertEquals("2", screen.yesbartxt.getText().toString());
        assertEquals("1", screen.nobartxt.getText().toString());
        assertEquals("67", screen.allbartxt.getText().toString());
        assertEquals("%", ((TextView) screen.findViewById(R.id.allbartxt_p)).getText().toString());
        assertEquals(R.drawable.memrlt_gray3, shadowOf(screen.apple3.getDrawable()).getCreatedFromResId()); // 2 of 3 earn two apples
        for (View count : new View[] {screen.yesbartxt, screen.nobartxt, screen.allbartxt, screen.yesbar, screen.nobar, screen.allbar, screen.nextBtn}) {
            Fingers.whole(count);
        }

        Fingers.tap(screen.nextBtn);
        Intent again = await(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(FillInTheBlankActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(stored("homework_submissions", "8605").isEmpty());
    }

    /** The stems numbered in their order finish the only page; the step is stored as finished. */
    @Test
    public void sortInOrderCompletesStep() throws Exception {
        Stepinfo s = step("8606", "33");
        model("8606", "1", "1", "model_type", "1", "model_text", "first");
        model("8606", "2", "1", "model_type", "1", "model_text", "second");
        model("8606", "3", "1", "model_type", "1", "model_text", "third");
        SortActivity screen = open(SortActivity.class, s);
        await(() -> screen.adapter.getCount() == 1 && screen.adapter.fragments.get(0) != null
                && screen.adapter.fragments.get(0).binding != null);
        SortFragment page = screen.adapter.fragments.get(0);
        androidx.recyclerview.widget.RecyclerView numbers = page.binding.recyclerViewLeft;
        androidx.recyclerview.widget.RecyclerView slots = page.binding.recyclerView;
        await(() -> numbers.getChildCount() == 3 && slots.getChildCount() == 3);
        // a wrong order is refused: nothing is stored and the page starts over
        List<com.tortetro.mmpublications.activity.courseactivity.sort.bean.ExerciseInfo.AnswerBean> stems = page.answerAdapter.getAnswers();
        for (int slot = 0; slot < 3; slot++) {
            fingerDrag(page.binding.dragLayout, numbers.getChildAt(2 - (stems.get(slot).getAnswerIndex() - 1)), slots.getChildAt(slot));
        }
        assertTrue(page.answerAdapter.isAnswered(0));
        Fingers.tap(page.binding.ivSubmit);
        assertTrue(!page.answerAdapter.isAnswered(0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int slot = 0; slot < 3; slot++) {
            fingerDrag(page.binding.dragLayout, numbers.getChildAt(stems.get(slot).getAnswerIndex() - 1), slots.getChildAt(slot));
        }
        Fingers.tap(page.binding.ivSubmit);

        await(() -> stored("step_completions", "8606").size() == 1);
        assertEquals(View.VISIBLE, screen.binding.rlComplete.getVisibility());
        assertNotNull(Fingers.onScreen(screen.binding.ivCompleted).getDrawable());
    }

    /** Drag-judgment: one card judged right and one wrong stores a score of 1 and opens the result page. */
    @Test
    public void dragJudgmentStoresScore() throws Exception {
        Stepinfo s = step("8607", "30");
        model("8607", "1", "1", "model_type", "1", "model_pic", "pic/cat.png", "model_text", "cat");
        model("8607", "2", "2", "model_type", "0", "model_pic", "pic/dog.png", "model_text", "cat");
        DragJudgmentActivity screen = open(DragJudgmentActivity.class, s);
        assertEquals(StepViewBinder.screenOf("30"), screen.getClass().getName());
        await(() -> screen.total == 2);
        assertEquals("1/2", screen.binding.tvPageNumber.getText().toString());
        Fingers.tap(screen.binding.ivCorrect);
        assertEquals("2/2", screen.binding.tvPageNumber.getText().toString());
        Fingers.tap(screen.binding.ivCorrect);

        Intent result = await(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals("30", result.getStringExtra("resource"));
        assertEquals("P30:1", Store.text(stored("homework_submissions", "8607").get(0), "step_properties_scores"));
    }

    /** Multiple choice: a wrong pick then the right one counts the question wrong; the last right pick stores the score. */
    @Test
    public void multipleChoiceStoresScore() throws Exception {
        Stepinfo s = step("8608", "32");
        model("8608", "1", "1", "model_text", "This is a #cat#.", "model_pic", "pic/cat.png");
        model("8608", "2", "1", "model_text", "cat,dog,pig");
        model("8608", "3", "2", "model_text", "This is a #pig#.");
        model("8608", "4", "2", "model_text", "cat,pig");
        MultipleChoiceActivity screen = open(MultipleChoiceActivity.class, s);
        assertEquals(StepViewBinder.screenOf("32"), screen.getClass().getName());
        await(() -> screen.questions.size() == 2 && screen.adapter.getCount() == 2);
        assertEquals("1/2", screen.binding.pageNumber.getText().toString());

        MultipleChoiceFragment first = await(() -> pageOnScreen(screen, screen.binding.pager, MultipleChoiceFragment.class));
        await(() -> first.rv != null && first.rv.getChildCount() == 3);
        assertEquals("This is a ____.", first.tvProblem.getText().toString());
        Fingers.tap(first.rv.getChildAt(indexOf(first, "dog")));
        assertEquals(0, screen.binding.pager.getCurrentItem());
        Fingers.tap(first.rv.getChildAt(indexOf(first, "cat")));
        assertEquals("2/2", screen.binding.pageNumber.getText().toString());

        MultipleChoiceFragment second = await(() -> {
            MultipleChoiceFragment f = pageOnScreen(screen, screen.binding.pager, MultipleChoiceFragment.class);
            return f != first ? f : null;
        });
        await(() -> second.rv != null && second.rv.getChildCount() == 2);
        frames(screen);
        Fingers.tap(second.rv.getChildAt(indexOf(second, "pig")));

        Intent result = await(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals("32", result.getStringExtra("resource"));
        assertEquals("P32:1", Store.text(stored("homework_submissions", "8608").get(0), "step_properties_scores"));
    }

    /** Drag-match: both words of each line dropped on it play its picture; both played through finish the step and play the whole picture. */
    @Test
    public void dragMatchCompletesStep() throws Exception {
        Stepinfo s = step("8609", "29");
        model("8609", "1", "101", "model_pic", "pic/bg.png");
        model("8609", "2", "102", "model_text", "red", "model_pic", "pic/red.png");
        model("8609", "3", "102", "model_text", "apple", "model_pic", "pic/apple.png");
        model("8609", "4", "102", "model_text", "red apple", "model_pic", "pic/one.png", "model_audio", "audio/one.mp3");
        model("8609", "5", "103", "model_text", "big", "model_pic", "pic/big.png");
        model("8609", "6", "103", "model_text", "dog", "model_pic", "pic/dog.png");
        model("8609", "7", "103", "model_text", "big dog", "model_pic", "pic/two.png", "model_audio", "audio/two.mp3");
        model("8609", "8", "104", "model_pic", "pic/all.png", "model_audio", "audio/all.mp3");
        SolraVanActivity screen = open(SolraVanActivity.class, s);
        SolraVanFragment page = await(() -> solraVanPage(screen));

        assertFalse(drag(page.twoOneView, page.oneLine));
        assertTrue(drag(page.oneTwoView, page.oneLine));
        assertTrue(drag(page.oneOneView, page.oneLine));
        played(await(ExerciseJobsTest::nextPlayed), "audio/one.mp3");
        assertTrue(drag(page.twoOneView, page.twoLine));
        assertTrue(drag(page.twoTwoView, page.twoLine));
        played(await(ExerciseJobsTest::nextPlayed), "audio/two.mp3");

        await(() -> stored("step_completions", "8609").size() == 1);
        assertEquals("audio/all.mp3", await(ExerciseJobsTest::nextPlayed).url);
    }

    private static SolraVanFragment solraVanPage(SolraVanActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof SolraVanFragment && f.isResumed()) {
                return (SolraVanFragment) f;
            }
        }
        return null;
    }

    /** The screen draws its frames for half a second, as a phone does while the pager slides the next page in. */
    private static void frames(Activity screen) {
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 470, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 25; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            screen.getWindow().getDecorView().draw(canvas);
        }
    }

    /** A drag as the system hands it out: started to the dragged word and the line, dropped on the line, ended to the word. */
    private static boolean drag(View word, View line) {
        Fingers.onScreen(word);
        Fingers.onScreen(line);
        DragEvent started = DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).setLocalState(word).build();
        word.dispatchDragEvent(started);
        line.dispatchDragEvent(started);
        boolean taken = line.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP)
                .setX(40).setY(20).setLocalState(word).build());
        word.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_ENDED).setResult(taken).setLocalState(word).build());
        return taken;
    }

    /** A drag let go at a point of the window, which hands it down to the view under that point. */
    private static void dropAt(View dragged, int x, int y) {
        View window = dragged.getRootView();
        window.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).setLocalState(dragged).build());
        boolean taken = window.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP)
                .setX(x).setY(y).setLocalState(dragged).build());
        window.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_ENDED).setResult(taken).setLocalState(dragged).build());
        shadowOf(getMainLooper()).idle();
    }

    /** The next program a screen handed to the playback service, or null. */
    private static Program nextPlayed() {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (RadioPlayback2Service.ACTION_SELECT_PROGRAM_LIST.equals(i.getAction())) {
                return (Program) i.getSerializableExtra(RadioPlayback2Service.EXTRA_PROGRAM_LIST);
            }
        }
        return null;
    }

    /** The playback service's broadcast that the program has played to its end. */
    private static void played(Program program, String url) {
        assertEquals(url, program.url);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(RadioPlayback2Service.ACTION_COMPLETE)
                .putExtra(RadioPlayback2Service.EXTRA_PROGRAM, (java.io.Serializable) program));
        shadowOf(getMainLooper()).idle();
    }

    /** Grouping: a wrong picture put in the right zone goes back home; the right one checked passes the page, then the four right ones of eight pass the last. */
    @Test
    // BraleVanFragment.computeZones puts the zones and pictures at fixed dp of a 360x640 dp page (two pictures at y 500-605)
    @Config(qualifiers = "w360dp-h640dp")
    public void groupingRightPictureCompletesStep() throws Exception {
        Stepinfo s = step("8610", "34");
        model("8610", "1", "1", "model_pic", "pic/bg.png");
        model("8610", "2", "1", "model_pic", "pic/circle.png", "model_audio", "audio/fruit.mp3");
        model("8610", "3", "1", "model_pic", "pic/apple.png", "model_validity", "1");
        model("8610", "4", "1", "model_pic", "pic/car.png", "model_validity", "0");
        model("8610", "5", "2", "model_pic", "pic/bg.png");
        model("8610", "6", "2", "model_pic", "pic/circle.png", "model_audio", "audio/fruit.mp3");
        for (int i = 0; i < 8; i++) {
            model("8610", String.valueOf(7 + i), "2", "model_pic", "pic/apple.png", "model_validity", i % 2 == 0 ? "1" : "0");
        }
        BraleVanActivity screen = open(BraleVanActivity.class, s);
        BraleVanFragment page = await(() -> screen.adapter.getFragment(0) != null && screen.adapter.getFragment(0).dragItems.size() == 2
                && screen.adapter.getFragment(0).dragItems.get(1).getView().getWidth() > 0 ? screen.adapter.getFragment(0) : null);
        DragImageView[] byValidity = new DragImageView[2];
        for (DragItemState item : page.dragItems) {
            byValidity[page.pageBean.getDragList().get(item.getIndex()).isValidity() ? 1 : 0] = item.getView();
            // the whole picture shows at the height the page gives it, not a squeezed strip at the bottom of the screen
            Fingers.whole(item.getView());
        }

        dragInto(byValidity[0], page.correctZone.left + 10, page.correctZone.top + 10);
        Fingers.tap(page.checkButton);
        assertEquals(-1, byValidity[0].getCoincideStatus());
        assertEquals(View.GONE, screen.binding.layPassBg.getVisibility());
        dragInto(byValidity[1], page.correctZone.left + 10, page.correctZone.top + 10);
        assertEquals(3, byValidity[1].getCoincideStatus());
        Fingers.tap(page.checkButton);

        frames(screen);
        BraleVanFragment eight = await(() -> screen.binding.pager.getCurrentItem() == 1 && screen.adapter.getFragment(1) != null
                && screen.adapter.getFragment(1).dragItems.size() == 8
                && screen.adapter.getFragment(1).rootView.getLeft() == screen.binding.pager.getScrollX() ? screen.adapter.getFragment(1) : null);
        assertEquals(View.GONE, screen.binding.layPassBg.getVisibility());
        Rect check = Fingers.whole(eight.checkButton);
        for (DragItemState item : eight.dragItems) {
            // whole, and not under the check button
            assertFalse(Rect.intersects(Fingers.whole(item.getView()), check));
            if (eight.pageBean.getDragList().get(item.getIndex()).isValidity()) {
                dragInto(item.getView(), eight.correctZone.left + 10, eight.correctZone.top + 10);
            }
        }
        Fingers.tap(eight.checkButton);

        assertEquals(View.VISIBLE, screen.binding.layPassBg.getVisibility());
        assertNotNull(Fingers.onScreen(screen.binding.passRestart).getDrawable());
        await(() -> stored("step_completions", "8610").size() == 1);
    }

    /** Spelling the first word turns to the second; a logged-out customer is asked there to log in, a logged-in one is not. */
    @Test
    public void spellingAsksOnlyTheLoggedOutToLogIn() throws Exception {
        Stepinfo s = step("8612", "35");
        model("8612", "1", "1", "model_text", "c#a#t");
        model("8612", "2", "1", "model_text", "d#o#g");
        assertEquals(null, secondWordTip(s));
        AppCache.clearMember();
        assertEquals("登录后可以继续练习更多单词", secondWordTip(s));
    }

    /** A blank holding a question mark is spelled with its tile like a letter, and the next word follows. */
    @Test
    public void spellingBlankMayHoldAQuestionMark() throws Exception {
        Stepinfo s = step("8613", "35");
        model("8613", "1", "1", "model_text", "Why#?#");
        model("8613", "2", "1", "model_text", "d#o#g");
        assertEquals(null, secondWordTip(s));
    }

    /** Spells the first word with its only tile and gives the words of the tip shown on the second word, or null. */
    private static String secondWordTip(Stepinfo s) throws InterruptedException {
        ZalneTiaActivity screen = open(ZalneTiaActivity.class, s);
        RecyclerView tiles = await(() -> {
            ZalneTiaFragment first = screen.adapter.fragmentMap.get(0);
            RecyclerView rv = first == null || first.getView() == null ? null : first.getView().findViewById(R.id.rv);
            return rv != null && rv.getChildCount() == 1 && rv.getChildAt(0).getWidth() > 0 ? rv : null;
        });
        assertNotNull(Fingers.onScreen(screen.binding.ivClose).getDrawable());
        Fingers.tap(tiles.getChildAt(0).findViewById(R.id.rl_base));
        await(() -> screen.binding.viewPager.getCurrentItem() == 1 && screen.adapter.fragmentMap.get(1) != null
                && screen.adapter.fragmentMap.get(1).isResumed());
        shadowOf(getMainLooper()).idle();
        DialogFragment tip = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(TipDialogFragment.TAG);
        return tip != null && tip.getDialog().isShowing()
                ? ((TextView) tip.getDialog().findViewById(android.R.id.message)).getText().toString() : null;
    }

    /** A finger drag moving the picture's top left corner to (left, top), as the view receives it. */
    private static void dragInto(View picture, int left, int top) {
        Fingers.onScreen(picture);
        long t = SystemClock.uptimeMillis();
        float x = 10 + left - picture.getLeft();
        float y = 10 + top - picture.getTop();
        picture.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static int indexOf(MultipleChoiceFragment page, String option) {
        for (int i = 0; i < page.info.getAnswers().size(); i++) {
            if (option.equals(page.info.getAnswers().get(i).getText())) {
                return i;
            }
        }
        throw new AssertionError(option);
    }
}
