/*
 * Checks where tapping a course leads, based on the customer's order: a paid order opens the
 * lessons, a recent unpaid one the wait page, a late unpaid one is cancelled, an expired one is
 * refused, and no order leads to the detail page. It also covers the period lock, the trial
 * lesson, the study-status label and the detail page, all through Robolectric against a
 * StubServer. Each test signs in 1001, seeds orders and step completions, searches a course by
 * name, taps its row and checks the intent that the tapping screen records. Intents are only
 * recorded, so a test that goes on builds the next screen itself from that intent; periods keeps
 * the last period list for this purpose.
 */
package com.tortetro.mmpublications.activity.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.AppConfig;
import app.common.AppCache;
import app.ui.OnSingleClickListener;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.Fingers;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.CourseorderwaitActivity;
import com.tortetro.mmpublications.activity.courseactivity.SteplistActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursedetails.CoursedetailsSureDialogAcitivy;
import com.tortetro.mmpublications.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.tortetro.mmpublications.activity.home.tabsearch.SearchCourseActivity;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.entity.LoginBackVo;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** Opening courses (the order-status gate) and the course detail page, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CourseCatalogueJobsTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        AppConfig.useServer(server.url());
        OnSingleClickListener.lastClickTime = 0; // the last tap of another test is not a fast second tap
        // Every test starts signed in as 1001; loggedOutUserOnlySeesDetail clears the login.
        signIn("1001");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void signIn(String customerId) {
        JsonObject row = server.data().find("customers", "customer_id", customerId);
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id(customerId);
        vo.setCustomer_phone(Store.text(row, "customer_phone"));
        AppCache.saveLoginInfo(vo);
    }


    /**
     * Same polling as in the events tests: 20 ms of looper time plus 10 ms of real sleep per
     * round, and a result counts once it is neither null nor Boolean.FALSE.
     */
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

    /**
     * Waits until the screen has recorded a started activity, fails at once if its class is wrong,
     * and returns the intent so its extras can be read or the next screen built from it.
     */
    private static Intent started(Activity from, Class<?> expected) throws InterruptedException {
        Intent next = await(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * created is a Unix time in seconds, moved back by createdSecondsAgo. For example, an unpaid
     * order from 60 seconds ago still opens the wait page, while one from 3600 seconds ago gets
     * cancelled to -1.
     */
    private JsonObject order(String courseId, String status, long createdSecondsAgo) {
        JsonObject o = new JsonObject();
        o.addProperty("customer_id", "1001");
        o.addProperty("course_id", courseId);
        o.addProperty("order_status", status);
        o.addProperty("created", String.valueOf(System.currentTimeMillis() / 1000 - createdSecondsAgo));
        return server.data().insert("orders", "order_id", o);
    }

    /** The course row that a new search page drew for a search for a course's name. */
    private static View searchRow(SearchCourseActivity search, String courseName) throws InterruptedException {
        // Typing the name and tapping searchTxt starts the search.
        search.searchEdit.editText.setText(courseName);
        Fingers.tap(search.searchTxt);
        ListView list = search.listView.getRefreshableView();
        return await(() -> {
            // getChildAt counts header views too, so the index getHeaderViewsCount is the first
            // result row.
            View v = list.getChildAt(list.getHeaderViewsCount());
            return v == null || !v.isShown() ? null : v;
        });
    }

    /** The search page after a search for a course's name and a tap on the course row it drew. */
    private Activity openCourse(String courseName) throws InterruptedException {
        SearchCourseActivity search = Robolectric.buildActivity(SearchCourseActivity.class).setup().get();
        ListView list = search.listView.getRefreshableView();
        View row = searchRow(search, courseName);
        // getPositionForView gives the adapter position with headers included, which is what
        // performItemClick and getItemIdAtPosition expect.
        int position = list.getPositionForView(row);
        list.performItemClick(Fingers.onScreen(row), position, list.getItemIdAtPosition(position));
        // The search page is returned because it is the activity that records the started intent.
        return search;
    }

    /** A paid course opens its lessons. */
    @Test
    public void paidCourseOpensLessons() throws Exception {
        // A paid order (status 1) for 2001, the course named 自然拼读.
        order("2001", "1", 0);
        Intent next = started(openCourse("自然拼读"), CourseDetaiListActivity.class);
        assertEquals("2001", next.getStringExtra("courseid"));
    }

    /**
     * Set by periodRow; tests read its started intents after touching a period row.
     */
    private CourseDetaiListActivity periods;

    /**
     * These completions are what the lock and the study label are judged by. Finishing 8002 and
     * 8003 is enough to open 第二课 Bb, and 8002 to 8004 turn the label to 完成学习.
     */
    private void finish(String... steps) {
        for (String step : steps) {
            JsonObject done = new JsonObject();
            done.addProperty("customer_id", "1001");
            done.addProperty("step_id", step);
            server.data().insert("step_completions", null, done);
        }
    }

    /** The period list of 自然拼读, opened from its search row (kept in periods), once it drew the row of 第二课 Bb. */
    private View secondPeriod() throws InterruptedException {
        // Builds a new search page and period list on every call, so the second call in
        // lockedCourseOpensPeriodsInOrder sees the completions stored in between.
        return periodRow(started(openCourse("自然拼读"), CourseDetaiListActivity.class), "第二课 Bb");
    }

    /** The period list that this intent opens (kept in periods), once it drew the row of the period of this name. */
    private View periodRow(Intent next, String periodName) throws InterruptedException {
        periods = Robolectric.buildActivity(CourseDetaiListActivity.class, next).setup().get();
        ListView rows = periods.listView.getRefreshableView();
        return await(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView name = rows.getChildAt(i).findViewById(R.id.name);
                // contentEquals compares the shown CharSequence without turning it into a String
                // first.
                if (name != null && periodName.contentEquals(name.getText()) && name.isShown()) {
                    return rows.getChildAt(i);
                }
            }
            return null;
        });
    }

    /** With the course lock on, the second period is refused until the first is finished. */
    @Test
    public void lockedCourseOpensPeriodsInOrder() throws Exception {
        // period_unlock 0 turns the lock on.
        order("2001", "1", 0).addProperty("period_unlock", "0");
        Fingers.touch(secondPeriod());
        await(() -> "您还没有学到这里，请先完成前面的课程哦".equals(ShadowToast.getTextOfLatestToast()));
        // When refused, the toast shows and nothing is started.
        assertEquals(null, shadowOf(periods).getNextStartedActivity());
        finish("8002", "8003");
        Fingers.touch(secondPeriod());
        started(periods, SteplistActivity.class);
    }

    /** With the course lock off, every period opens. */
    @Test
    public void unlockedCourseOpensEveryPeriod() throws Exception {
        order("2001", "1", 0).addProperty("period_unlock", "1");
        Fingers.touch(secondPeriod());
        started(periods, SteplistActivity.class);
    }

    /** The detail page of course 2001, as CourseEntryHandler starts it, once its detail has come. */
    private CoursedetaisActivity openDetail2001() throws InterruptedException {
        Intent intent = new Intent().setClassName("com.tortetro.mmpublications", CoursedetaisActivity.class.getName())
                .putExtra("courseid", "2001");
        CoursedetaisActivity page = Robolectric.buildActivity(CoursedetaisActivity.class, intent).setup().get();
        // courseDetails is set once the detail answer has arrived.
        await(() -> page.courseDetails != null);
        return page;
    }

    /** A customer whose order is unpaid taps 免费体验 on the detail page, then the trial lesson: its steps open. */
    @Test
    public void unpaidCustomerOpensTheTrialLesson() throws Exception {
        CoursedetaisActivity page = openDetail2001();
        Fingers.tap(page.tryUseText);
        // tryUseText opens the period list, where the trial lesson 第一课 Aa is touched.
        Fingers.touch(periodRow(started(page, CourseDetaiListActivity.class), "第一课 Aa"));
        SteplistActivity steps = Robolectric.buildActivity(SteplistActivity.class, started(periods, SteplistActivity.class)).setup().get();
        // The step card counts as ready once it is laid out with a height; tapping it starts the
        // first step.
        Fingers.tap(await(() -> {
            View card = steps.viewPager.findViewById(R.id.step_bg);
            return card == null || card.getHeight() == 0 ? null : card;
        }));
        assertEquals("1/3", steps.headerText.getText().toString());
        // The stepinfo extra is a serialized Stepinfo, and the first step of the trial lesson is
        // 8001.
        assertEquals("8001", ((Stepinfo) shadowOf(steps).getNextStartedActivity().getSerializableExtra("stepinfo")).getStep_id());
        Fingers.tap(steps.headerLeft); // the back arrow leaves the step list
        assertTrue(steps.isFinishing());
    }

    /** A paid course's search row reads 正在学习 until every period is finished, then 完成学习. */
    @Test
    public void paidCourseReadsFinishedOnceEveryPeriodIs() throws Exception {
        order("2001", "1", 0);
        View row = searchRow(Robolectric.buildActivity(SearchCourseActivity.class).setup().get(), "自然拼读");
        assertEquals("正在学习", ((TextView) row.findViewById(R.id.studystatus)).getText().toString());
        finish("8002", "8003", "8004");
        // A new search page is needed so that the row is drawn from a fresh answer after the
        // completions.
        row = searchRow(Robolectric.buildActivity(SearchCourseActivity.class).setup().get(), "自然拼读");
        assertEquals("完成学习", ((TextView) row.findViewById(R.id.studystatus)).getText().toString());
    }

    /** A course not bought opens the buy (detail) page. */
    @Test
    public void courseNotBoughtOpensDetailPage() throws Exception {
        // No order is stored for 2003, the course named 英语儿歌.
        Intent next = started(openCourse("英语儿歌"), CoursedetaisActivity.class);
        assertEquals("2003", next.getStringExtra("courseid"));
    }

    /** An unpaid order still inside its pay time opens the wait-for-payment page. */
    @Test
    public void unpaidOrderOpensWaitPage() throws Exception {
        order("2003", "0", 60);
        started(openCourse("英语儿歌"), CourseorderwaitActivity.class);
    }

    /** An unpaid order past its pay time is cancelled on the server, then the buy page opens. */
    @Test
    public void lateUnpaidOrderIsCancelled() throws Exception {
        // Created an hour ago, this unpaid order is past its pay time.
        JsonObject late = order("2003", "0", 3600);
        started(openCourse("英语儿歌"), CoursedetaisActivity.class);
        // -1 is the status that the cancelled order must get on the server.
        await(() -> "-1".equals(Store.text(server.data().find("orders", "order_id", Store.text(late, "order_id")), "order_status")));
    }

    /** An expired order says so and opens nothing. */
    @Test
    public void expiredOrderSaysExpired() throws Exception {
        order("2003", "2", 0);
        Activity host = openCourse("英语儿歌");
        await(() -> "课程已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    /** A logged-out user only gets the detail page, without an order query. */
    @Test
    public void loggedOutUserOnlySeesDetail() throws Exception {
        // With the login cleared, the tap still reaches the detail page with the course's id.
        AppCache.clearMember();
        Intent next = started(openCourse("自然拼读"), CoursedetaisActivity.class);
        assertEquals("2001", next.getStringExtra("courseid"));
    }

    /**
     * The detail page shows the course and the cheapest package on its buy button;
     * buying opens the quick-buy dialog with the course's packages.
     */
    @Test
    public void detailPageShowsCourseAndBuys() throws Exception {
        CoursedetaisActivity page = openDetail2001();
        assertEquals("自然拼读", page.titleText.getText().toString());
        // The buy button shows the cheapest package price, which includes 99.
        assertTrue(page.buyText.getText().toString().contains("99"));
        assertEquals("26个字母的发音和拼读", page.subtitleText.getText().toString());
        Fingers.tap(page.buyText);
        // Tapping buy records the quick-buy dialog activity's intent, which must carry
        // ENTRY_EXTRA_KEY.
        Intent buy = started(page, CoursedetailsSureDialogAcitivy.class);
        assertTrue(buy.hasExtra(CoursedetailsSureDialogAcitivy.ENTRY_EXTRA_KEY));
    }
}
