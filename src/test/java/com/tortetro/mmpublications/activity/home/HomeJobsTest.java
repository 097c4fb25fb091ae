package com.tortetro.mmpublications.activity.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.AppConfig;
import app.common.AppCache;
import app.hometab.CourseListItem;
import app.hometab.CourseTabFragment;
import app.ui.helpers.QrCodeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.tortetro.mmpublications.Fingers;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.WebViewActivity;
import com.tortetro.mmpublications.activity.courseactivity.CourseorderwaitActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursedetailist.lession.LessonListActivity;
import com.tortetro.mmpublications.activity.courseactivity.freermd.FreeRmdCourseActivity;
import com.tortetro.mmpublications.activity.courseactivity.recommendedcourse.RmdCourseListActivity;
import com.tortetro.mmpublications.activity.courseactivity.recommendedcourse.rmdcoursev2.RmdCourseListActivityV2;
import com.tortetro.mmpublications.activity.courseactivity.recommendedcourse.rmdposter.RmdPosterActivity;
import com.tortetro.mmpublications.activity.courseactivity.recommendedcourse.rmdshare.RmdCourseDialogActivity;
import com.tortetro.mmpublications.activity.home.learn.ui.LearnFragment;
import com.tortetro.mmpublications.activity.home.me.ui.MeFragment;
import com.tortetro.mmpublications.activity.home.pagedetails.PDImageLinkLayout;
import com.tortetro.mmpublications.activity.home.scan.CodeDetailActivity;
import com.tortetro.mmpublications.activity.home.scan.ScanActivity;
import com.tortetro.mmpublications.activity.home.tabsearch.SearchCourseActivity;
import com.tortetro.mmpublications.activity.myactivity.mycourse.AddCourseActivity;
import com.tortetro.mmpublications.activity.myactivity.mycourse.MyCourselistActivity;
import com.tortetro.mmpublications.activity.myactivity.mycourse.NowStudyCourseFragment;
import com.tortetro.mmpublications.activity.myactivity.mycourse.OtherCourseFragment;
import com.tortetro.mmpublications.activity.myactivity.myhomework.MyhomeworkActivity;
import com.tortetro.mmpublications.bean.newspaper.Modelbean;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.fragment.fragmenthome.Home5CourseV2TabActivity;
import com.tortetro.mmpublications.widget.zxing.activity.CaptureFragment;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/**
 * The home shell (Learn and Me tabs), scanned codes, my courses, categories and search,
 * and the free / recommend lists, each started as the app starts it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private StubServer server;
    private String serverSetting;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        // HomeActivity points the app at the server named by this setting when it starts.
        serverSetting = System.getProperty(AppConfig.SERVER_SETTING, "");
        System.setProperty(AppConfig.SERVER_SETTING, server.url());
        AppConfig.useServer(server.url());
        AppCache.clearCourseSearchHistory();
        signIn("1001");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // as on a device, a screen missing from the manifest doesn't start
    }

    @After
    public void stopServer() {
        server.stop();
        System.setProperty(AppConfig.SERVER_SETTING, serverSetting);
    }

    private void signIn(String customerId) {
        JsonObject row = server.data().find("customers", "customer_id", customerId);
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id(customerId);
        vo.setCustomer_phone(Store.text(row, "customer_phone"));
        vo.setCustomer_name(Store.text(row, "customer_name"));
        AppCache.saveLoginInfo(vo);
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

    private static Intent started(Activity from, Class<?> expected) throws InterruptedException {
        Intent next = await(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static <A extends Activity> A open(Class<A> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private JsonObject order(String courseId, String status, String studyStatus) {
        JsonObject o = new JsonObject();
        o.addProperty("customer_id", "1001");
        o.addProperty("course_id", courseId);
        o.addProperty("order_status", status);
        o.addProperty("study_status", studyStatus);
        return server.data().insert("orders", "order_id", o);
    }

    /** The row view that a RecyclerView drew for a position (scrolled to, as a user swipes), once the looper has laid it out. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        return await(() -> {
            list.scrollToPosition(position);
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
            return h == null || !h.itemView.isShown() ? null : h.itemView;
        });
    }

    /** The row view that a ListView drew for a position, once the looper has laid it out. */
    private static View row(ListView list, int position) throws InterruptedException {
        return await(() -> {
            View v = list.getChildAt(position + list.getHeaderViewsCount() - list.getFirstVisiblePosition());
            return v == null || !v.isShown() ? null : v;
        });
    }

    /** The course card that the Learn tab drew at a position. */
    private static View learnCard(int position) throws InterruptedException {
        LearnFragment learn = await(() -> (LearnFragment) HomeActivity.fragments.get(0));
        return row(learn.lvCourse, position);
    }

    /**
     * The Learn tab shows the customer's institution and courses; the card of an unpaid course
     * opens its period list, where the server lists the trial period only.
     */
    @Test
    public void learnTabShowsInstitutionAndMyCourses() throws Exception {
        server.data().find("customers", "customer_id", "1001").addProperty("channel_name", "阳光书院");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LearnFragment learn = (LearnFragment) HomeActivity.fragments.get(0);
        await(() -> "阳光书院".equals(learn.tvInstitutionName.getText().toString()));
        await(() -> learn.courseAdapter.getCount() == 2);
        assertEquals(View.GONE, learn.llEmpty.getVisibility());
        View card = learnCard(0);
        assertEquals("自然拼读", ((TextView) card.findViewById(R.id.tv_course_name)).getText().toString());
        assertFalse(card.findViewById(R.id.tv_course_desc).isShown()); // no blank line under the name
        Fingers.tap(card.findViewById(R.id.cv_out));
        Intent next = started(home, CourseDetaiListActivity.class);
        assertEquals("2001", next.getStringExtra("courseid"));
        CourseDetaiListActivity periods = open(CourseDetaiListActivity.class, next);
        View first = row(periods.listView.getRefreshableView(), 0);
        assertEquals(periods.findViewById(R.id.headlay), Fingers.onScreen(periods.headerLeft).getParent()); // 返回 in the header bar
        assertEquals("第一课 Aa", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals(1, periods.pullListView.getAdapterList().size());
        Fingers.pull(periods.listView, 200, false); // held 200 dp down, past the threshold the header says to let go
        assertEquals("松开刷新", Fingers.onScreen(periods.listView.headerLayout.statusText).getText().toString());
    }

    /** The card of a paid course shown by lessons opens its lesson list, with each lesson's periods. */
    @Test
    public void paidCourseCardOpensItsLessons() throws Exception {
        server.data().find("orders", "order_id", "5001").addProperty("order_status", "1");
        server.data().find("courses", "course_id", "2001").addProperty("show_lesson", "1");
        JsonObject period = new JsonObject();
        period.addProperty("course_id", "2001");
        period.addProperty("lesson_id", "6002");
        period.addProperty("period_name", "第三课 Cc");
        period.addProperty("period_pos", "3");
        server.data().insert("periods", "period_id", period);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fingers.tap(learnCard(0).findViewById(R.id.cv_out));
        LessonListActivity lessons = open(LessonListActivity.class, started(home, LessonListActivity.class));
        RecyclerView list = lessons.findViewById(R.id.recyclerView);
        View second = row(list, 1);
        assertEquals("字母 Cc Dd", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1课", ((TextView) second.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("2课", ((TextView) row(list, 0).findViewById(R.id.tv_count)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** A customer without an institution sees the publisher's name and, with no course, the empty view. */
    @Test
    public void learnTabWithoutInstitutionOrCourses() throws Exception {
        signIn("1002");
        server.data().find("orders", "order_id", "5003").addProperty("order_status", "-1");
        Robolectric.buildActivity(HomeActivity.class).setup();
        LearnFragment learn = (LearnFragment) HomeActivity.fragments.get(0);
        await(() -> learn.lvCourse.getVisibility() == View.GONE && "Sample Press".equals(learn.tvInstitutionName.getText().toString()));
        assertEquals("暂无课程", ((TextView) ((ViewGroup) Fingers.onScreen(learn.llEmpty)).getChildAt(0)).getText().toString());
    }

    /** A link card opens a web link in the web page and a course link in the course (here paid: its lessons). */
    @Test
    public void linkCardsOpenWebPageAndCourse() throws Exception {
        order("2001", "1", "");
        Activity reader = Robolectric.buildActivity(Activity.class).setup().get();
        PDImageLinkLayout card = new PDImageLinkLayout(reader);
        reader.setContentView(card); // as the paper page shows it
        Modelbean web = new Modelbean();
        web.setLink_type("0");
        web.setLink_url(server.url() + "spring.html");
        card.bind(web);
        Fingers.tap(card.cardView);
        Intent page = started(reader, WebViewActivity.class);
        assertEquals(server.url() + "spring.html", page.getStringExtra("url"));

        Modelbean course = new Modelbean();
        course.setLink_type("10");
        course.setLink_detail_id("2001");
        card.bind(course);
        Fingers.tap(card.cardView);
        assertEquals("2001", started(reader, CourseDetaiListActivity.class).getStringExtra("courseid"));
    }

    /** The Me tab shows the masked phone and its menu opens my homework; logged out it asks to log in. */
    @Test
    public void meTabShowsAccountAndMenu() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fingers.tap(home.llMainTabMe);
        MeFragment me = (MeFragment) HomeActivity.fragments.get(1);
        await(() -> me.tvAccount != null && "138****0001".equals(me.tvAccount.getText().toString()));
        Fingers.tap(me.llMyHomework);
        started(home, MyhomeworkActivity.class);

        AppCache.clearMember();
        HomeActivity loggedOut = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        Fingers.tap(loggedOut.llMainTabMe);
        Intent login = await(() -> shadowOf(loggedOut).getNextStartedActivity());
        assertEquals(BaseActivity.LOGIN_ACTIVITY, login.getComponent().getClassName());
    }

    /** The scanner as the Learn tab's scan button opens it (extras as the caller puts them), a code held to its camera. */
    private ScanActivity scan(Intent intent, String code) {
        return scan(Robolectric.buildActivity(ScanActivity.class, intent).setup(), code);
    }

    private static ScanActivity scan(ActivityController<ScanActivity> opened, String code) {
        ScanActivity scanner = opened.get();
        CaptureFragment camera = (CaptureFragment) scanner.getSupportFragmentManager().findFragmentById(R.id.fl_my_container);
        camera.onPreviewFrame(QrCodeUtil.createQrCode(code, 400, 400, null));
        return scanner;
    }

    /** A course QR code, once confirmed, opens the course on the server and then its lessons; its detail page counts the buyer. */
    @Test
    public void scannedCourseCodeOpensTheCourse() throws Exception {
        signIn("1002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fingers.tap(await(() -> (LearnFragment) HomeActivity.fragments.get(0)).ivScan);
        ScanActivity scanner = scan(started(home, ScanActivity.class), "https://www.publisher.example/qrcode.jsp?qrcode=SPRING20");
        Fingers.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        JsonObject code = server.data().find("coupon_codes", "coupon_code_str", "SPRING20");
        await(() -> "1".equals(Store.text(code, "status")));
        assertEquals("2001", started(scanner, CourseDetaiListActivity.class).getStringExtra("courseid"));
        await(() -> server.data().rows("orders", r -> "1002".equals(Store.text(r, "customer_id"))
                && "2001".equals(Store.text(r, "course_id")) && "1".equals(Store.text(r, "order_status"))).size() == 1);
        CoursedetaisActivity detail = open(CoursedetaisActivity.class, new Intent().putExtra("courseid", "2001"));
        await(() -> detail.buyNumText.getText().length() > 0);
        assertEquals("1人已购买", Fingers.onScreen(detail.buyNumText).getText().toString());
        assertTrue(detail.titleText.getTop() < detail.buyNumText.getTop()); // the name heads the description, 课程详情 below
    }

    /** Scanning to read a code shows its details and uses; back on the scanner, a second code, unknown, says so and opens nothing, and the scanner reads on. */
    @Test
    public void scannedCodeShowsItsDetails() throws Exception {
        Intent readCode = new Intent().putExtra("getCodeValue", true);
        ActivityController<ScanActivity> opened = Robolectric.buildActivity(ScanActivity.class, readCode).setup();
        ScanActivity scanner = scan(opened, "SPRING20");
        CodeDetailActivity page = open(CodeDetailActivity.class, started(scanner, CodeDetailActivity.class));
        opened.pause().stop(); // the code's page covers the scanner
        assertEquals("自然拼读", page.binding.tvCourseName.getText().toString());
        assertEquals("优惠码详情", page.binding.tvTitle.getText().toString());
        assertEquals("2001", page.binding.tvCourseCode.getText().toString());
        assertEquals("SPRING20", page.binding.tvCodeValue.getText().toString());
        assertEquals("优惠码", ((TextView) ((ViewGroup) page.binding.tvCodeValue.getParent()).getChildAt(0)).getText().toString()); // its label
        assertEquals("0", page.binding.tvUsageCount.getText().toString()); // no paid order has used it yet
        assertEquals("复制", page.binding.tvCodeValueCopy.getText().toString());

        Fingers.tap(page.binding.ivBack);
        opened.restart().resume(); // back on the scanner
        ScanActivity wrong = scan(opened, "NOSUCHCODE");
        await(() -> ShadowToast.getLatestToast() != null && "该码不存在".equals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString()));
        assertEquals(null, shadowOf(wrong).getNextStartedActivity());
        scan(opened, "SPRING20"); // the scanner reads on after a refused code
        started(wrong, CodeDetailActivity.class);
    }

    /** My courses lists the courses being studied; pinning one stores it on top, adding moves another in. */
    @Test
    public void myCoursesPinAndAdd() throws Exception {
        server.data().find("orders", "order_id", "5001").addProperty("study_status", "1");
        server.data().table("step_completions").remove(0); // the first course not started yet
        JsonObject second = order("2003", "1", "1");
        MyCourselistActivity mine = open(MyCourselistActivity.class, new Intent());
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        View secondRow = row(list, 1);
        assertEquals("英语儿歌", ((TextView) secondRow.findViewById(R.id.txt)).getText().toString());
        assertEquals("开始学习:  第一课 Aa", ((TextView) row(list, 0).findViewById(R.id.txt5)).getText().toString());
        assertEquals(row(list, 0).findViewById(R.id.learnlay), Fingers.onScreen(row(list, 0).findViewById(R.id.txt5)).getParent()); // in the learning block the row shows
        assertFalse(mine.findViewById(R.id.text_tip_info).isShown()); // courses listed: the empty-list tip stays hidden
        Fingers.tap(secondRow.findViewById(R.id.lay_zd));
        await(() -> !Store.text(second, "stick_time").isEmpty());

        Fingers.tap(mine.findViewById(R.id.tv_add));
        Intent addIntent = started(mine, AddCourseActivity.class);
        AddCourseActivity add = open(AddCourseActivity.class, addIntent);
        await(() -> add.courseList.size() == 1);
        assertEquals("唐诗三十首", add.courseList.get(0).getCourse_name());
        Fingers.tap(row(add.rv, 0));
        assertEquals(row(add.rv, 0).findViewById(R.id.learnlay), row(add.rv, 0).findViewById(R.id.seek_progroess).getParent());
        assertTrue(((TextView) Fingers.onScreen(row(add.rv, 0).findViewById(R.id.txt5))).getText().toString().matches("(开始|继续)学习:  .+"));
        assertFalse(add.findViewById(R.id.text_tip_info).isShown()); // courses listed: the empty-list tip stays hidden
        Fingers.tap(add.tvConfirm);
        JsonObject unpaid = server.data().find("orders", "order_id", "5002");
        await(() -> "1".equals(Store.text(unpaid, "study_status")));
    }

    /** A course delete that the server refuses leaves the course on my list. */
    @Test
    public void refusedDeleteKeepsTheCourse() throws Exception {
        server.data().find("orders", "order_id", "5001").addProperty("study_status", "1");
        order("2003", "1", "1");
        boolean[] refused = {false};
        server.route("/course/updateOrderStudyStatus.json", c -> {
            refused[0] = true;
            throw new StubServer.ApiError("01", "订单不存在");
        });
        MyCourselistActivity mine = open(MyCourselistActivity.class, new Intent());
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        View first = row(list, 0);
        Fingers.tap(first.findViewById(R.id.tv_delete));
        await(() -> refused[0]);
        for (int i = 0; i < 50; i++) { // the refusal's answer comes back on the network's thread
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    /** The course names that the shown tab of my courses drew, once its answer came. */
    private static List<String> tabCourses(MyCourselistActivity mine) throws InterruptedException {
        OtherCourseFragment tab = await(() -> {
            Fragment f = mine.getSupportFragmentManager().findFragmentById(R.id.fl);
            return f instanceof OtherCourseFragment && ((OtherCourseFragment) f).lastResponse != null ? (OtherCourseFragment) f : null;
        });
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tab.courseList.size(); i++) {
            names.add(((TextView) row(tab.rv, i).findViewById(R.id.txt)).getText().toString());
        }
        return names;
    }

    /** My courses' 未开始 tab lists the courses not finished, its 已结束 tab the finished one, under the 儿童课程 filter too. */
    @Test
    public void myCourseTabsSplitByFinished() throws Exception {
        server.data().find("orders", "order_id", "5001").addProperty("order_status", "1");
        for (String step : new String[]{"8002", "8003", "8004"}) { // every step of 自然拼读 finished
            JsonObject done = new JsonObject();
            done.addProperty("customer_id", "1001");
            done.addProperty("step_id", step);
            server.data().insert("step_completions", null, done);
        }
        MyCourselistActivity mine = open(MyCourselistActivity.class, new Intent());
        Fingers.tap(mine.rlPre);
        assertEquals(Arrays.asList("唐诗三十首"), tabCourses(mine));
        Fingers.tap(mine.rlEnd);
        assertEquals(Arrays.asList("自然拼读"), tabCourses(mine));
        View ended = row(((OtherCourseFragment) mine.fragments.get(2)).rv, 0);
        assertEquals(ended.findViewById(R.id.learnlay), Fingers.onScreen(ended.findViewById(R.id.txt5)).getParent()); // in the learning block the row shows
        assertFalse(mine.findViewById(R.id.text_tip_info).isShown()); // a course listed: the empty-list tip stays hidden
        Fingers.tap(mine.delivery_inquiry); // the filter's 儿童课程 keeps the children's course
        ((OtherCourseFragment) mine.fragments.get(2)).lastResponse = null;
        Fingers.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_child));
        assertEquals(Arrays.asList("自然拼读"), tabCourses(mine));
    }

    /** A tab left while its list's answer still has the spinner update queued doesn't crash when that update runs. */
    @Test
    public void leavingATabBeforeItsSpinnerUpdates() throws Exception {
        MyCourselistActivity mine = open(MyCourselistActivity.class, new Intent());
        for (int tab = 0; tab < 2; tab++) {
            Fragment shown = mine.fragments.get(tab);
            if (shown instanceof OtherCourseFragment) {
                ((OtherCourseFragment) shown).setRefreshing(false); // as the list's answer does
            } else {
                ((NowStudyCourseFragment) shown).setRefreshing(false);
            }
            mine.showFragment(tab + 1);
            mine.getSupportFragmentManager().executePendingTransactions(); // the view goes before the queued update
            shadowOf(getMainLooper()).idle();
        }
    }

    /** Confirming without picking a course sends nothing. */
    @Test
    public void addCourseNeedsAPick() throws Exception {
        AddCourseActivity add = open(AddCourseActivity.class, new Intent());
        await(() -> add.courseList.size() == 2);
        Fingers.tap(add.tvConfirm);
        assertEquals("您还没有选择要添加的课程", ShadowToast.getTextOfLatestToast());
        assertEquals("", Store.text(server.data().find("orders", "order_id", "5002"), "study_status"));
    }

    /** The course tab page that the category page shows for a sub category. */
    private static CourseTabFragment tabPage(Home5CourseV2TabActivity page, String subCategory) throws InterruptedException {
        return await(() -> page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseTabFragment && f.isResumed()).map(f -> (CourseTabFragment) f)
                .filter(f -> subCategory.equals(f.subCategory.getCourse_sub_category())).findFirst().orElse(null));
    }

    /** The first course row that a tab page drew. */
    private static View firstCourse(CourseTabFragment tab) throws InterruptedException {
        CourseListItem course = await(() -> tab.items.stream().filter(i -> i.course != null).findFirst().orElse(null));
        return row(tab.recyclerView, tab.items.indexOf(course));
    }

    /** A category page shows one tab per sub category; the first tab lists its courses, a tapped tab its own; a tapped course opens. */
    @Test
    public void categoryPageListsSubCategoryCourses() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Home5CourseV2TabActivity.start(host, "1");
        Home5CourseV2TabActivity page = open(Home5CourseV2TabActivity.class, started(host, Home5CourseV2TabActivity.class));
        assertEquals("英语", page.headerText.getText().toString());
        await(() -> page.classListAdapter.getData().size() == 2);
        assertEquals("11", page.subcategories.get(0).getCourse_sub_category());
        assertEquals("拼读", ((TextView) row(page.tabs, 0).findViewById(R.id.txt)).getText().toString());
        View phonics = firstCourse(tabPage(page, "11"));
        assertEquals("自然拼读", ((TextView) phonics.findViewById(R.id.txt)).getText().toString());
        Fingers.tap(phonics);
        assertEquals("2001", started(page, CourseorderwaitActivity.class).getStringExtra("courseid")); // its order waits for pay

        Fingers.tap(row(page.tabs, 1));
        assertEquals(1, page.pager.getCurrentItem());
        assertEquals("英语儿歌", ((TextView) firstCourse(tabPage(page, "12")).findViewById(R.id.txt)).getText().toString());
    }

    /** A search lists the matching courses with their count and keeps the word in the history; a tapped course opens. */
    @Test
    public void searchFindsCoursesAndKeepsHistory() throws Exception {
        SearchCourseActivity search = open(SearchCourseActivity.class, new Intent());
        assertEquals("暂无搜索历史", ((TextView) Fingers.onScreen(search.findViewById(R.id.nosearchhis))).getText().toString());
        Fingers.tap(search.searchTxt);
        assertEquals("请输入搜索信息", ShadowToast.getTextOfLatestToast());
        search.searchEdit.editText.setText("英语");
        Fingers.tap(search.searchTxt);
        await(() -> search.txtSearchNum.getText().length() > 0);
        assertEquals("搜索结果共1个", search.txtSearchNum.getText().toString());
        ListView results = search.listView.getRefreshableView();
        View row = row(results, 0);
        assertEquals("英语儿歌", ((TextView) row.findViewById(R.id.txt)).getText().toString());
        assertTrue(AppCache.getCourseSearchHistory().contains("英语"));
        int position = results.getPositionForView(row);
        results.performItemClick(Fingers.onScreen(row), position, results.getItemIdAtPosition(position));
        assertEquals("2003", started(search, CoursedetaisActivity.class).getStringExtra("courseid"));
        search.searchEdit.editText.setText("数学"); // nothing matches: the tip says so
        Fingers.tap(search.searchTxt);
        await(() -> search.noneLayout.isShown());
        assertEquals("暂无课程", Fingers.onScreen((TextView) search.findViewById(R.id.text_tip_info)).getText().toString());
    }

    /** The free list shows the free recommended courses (category 9) with their buyer counts. */
    @Test
    public void freeListShowsFreeCourses() throws Exception {
        JsonObject free = server.data().find("courses", "course_id", "2003");
        free.addProperty("course_category", "9");
        order("2003", "1", "0").addProperty("customer_id", "1002");
        FreeRmdCourseActivity page = open(FreeRmdCourseActivity.class, new Intent());
        ListView list = page.listView.getRefreshableView();
        View row = row(list, 0);
        assertEquals("英语儿歌", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("1 人购买", ((TextView) row.findViewById(R.id.buynum)).getText().toString());
        assertEquals(1, page.netRefreshListView.getAdapterList().size());
        assertFalse(page.findViewById(R.id.text_tip_info).isShown()); // rows listed: the empty-list tip stays hidden
        list.performItemClick(Fingers.onScreen(row), list.getPositionForView(row), 0);
        assertEquals("2003", started(page, CoursedetaisActivity.class).getStringExtra("courseid"));
    }

    /**
     * A recommendable course opens the share dialog with its fees, and the dialog opens the poster;
     * the tabbed recommend list's course and package rows fill the page under its tabs.
     */
    @Test
    public void recommendCourseSharesPoster() throws Exception {
        JsonObject course = server.data().find("courses", "course_id", "2002");
        course.addProperty("recommend_fee", "1250");
        course.addProperty("scholarship_fee", "500");
        RmdCourseListActivity list = open(RmdCourseListActivity.class, new Intent());
        await(() -> list.courseItems.size() == 1);
        View row = row(list.recyclerView, 0);
        assertEquals("唐诗三十首", ((TextView) row.findViewById(R.id.txt1)).getText().toString());
        Fingers.tap(row.findViewById(R.id.txt4));
        RmdCourseDialogActivity dialog = open(RmdCourseDialogActivity.class, started(list, RmdCourseDialogActivity.class));
        assertEquals("12.5元", dialog.txt7.getText().toString());
        assertEquals("5.0元", dialog.txt4.getText().toString());
        assertEquals("推荐课程给朋友", Fingers.onScreen(dialog.txt1).getText().toString());
        TextView scholarshipLabel = Fingers.onScreen(dialog.findViewById(R.id.txt3));
        assertEquals("奖学金", scholarshipLabel.getText().toString());
        assertEquals(dialog.txt4.getParent(), scholarshipLabel.getParent());
        assertTrue(dialog.shareUrl.startsWith(AppConfig.mobileUrl + "/recommend/itemrecommend.do?qcode="));
        Fingers.tap(dialog.txt9);
        RmdPosterActivity poster = open(RmdPosterActivity.class, started(dialog, RmdPosterActivity.class));
        assertEquals("我是小明", poster.txt1.getText().toString());
        assertNotNull(poster.img2.getDrawable());
        server.data().find("courses", "course_id", "2001").addProperty("recommend_fee", "990");
        for (String name : new String[]{"启蒙套餐", "古诗套餐"}) {
            JsonObject group = new JsonObject();
            group.addProperty("group_name", name);
            server.data().insert("course_groups", "group_id", group);
        }
        RmdCourseListActivityV2 tabs = open(RmdCourseListActivityV2.class, new Intent());
        for (int tab : new int[]{R.id.btn_single, R.id.btn_package}) {
            Fingers.tap(tabs.findViewById(tab));
            View page = await(() -> {
                Fragment shown = tabs.getSupportFragmentManager().findFragmentById(R.id.login_content);
                RecyclerView r = shown == null || shown.getView() == null ? null : shown.getView().findViewById(R.id.recyclerView);
                return r != null && ((BaseQuickAdapter<?, ?>) r.getAdapter()).getData().size() == 2
                        && r.getChildCount() > 0 && !r.isLayoutRequested() ? shown.getView() : null;
            });
            RecyclerView rows = page.findViewById(R.id.recyclerView);
            assertTrue(rows.getHeight() > tabs.getWindow().getDecorView().getHeight() / 2);
            assertTrue(rows.getChildCount() > 1);
            Fingers.onScreen(rows.getChildAt(1));
            assertFalse(page.findViewById(R.id.text_tip_info).isShown());
        }
    }
}
