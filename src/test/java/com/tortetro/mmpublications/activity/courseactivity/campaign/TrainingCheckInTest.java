package com.tortetro.mmpublications.activity.courseactivity.campaign;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppConfig;
import app.common.AppCache;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.Fingers;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.SteplistActivity;
import com.tortetro.mmpublications.activity.courseactivity.StepageActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.mycardrecord.MyCardrecordActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.recordetails.CommentBanner;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.recordetails.RecordetailsAvtivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.CardcalendarActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.CardPhotoActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcourseset.cardcourseset2.CardCourseSetActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcourseset.cardcourseset2.cardcoursesetwheel.CardCourseSetWheelActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardlearn.CardLearnActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardreminder.CardReminderActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardset.CardSetActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardteacher.CardTeacherActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.trainingdesc.TrainingDescActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.trainingdesc.TrainingDescIntentBean;
import com.tortetro.mmpublications.bean.activity.intentbean.Intent2SteplistBean;
import com.tortetro.mmpublications.bean.customerbean.IntentBean;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.test.cardcalendar.ccdar.EnumCardDayStatus;
import com.tortetro.mmpublications.widget.cardcalendar.CalendarDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

import status.DayStatusInfo;
import stubserver.Store;
import stubserver.StubServer;
import wheelpicker.PeriodWheelAdapter;

/** Training camps and the daily check-in against the stand-in server, then the calendar's day rules. */
@RunWith(RobolectricTestRunner.class)
public class TrainingCheckInTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        AppConfig.useServer(server.url());
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("1001");
        vo.setCustomer_phone("13800000001");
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

    private static JsonObject row(String... fieldsAndValues) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            r.addProperty(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return r;
    }

    /** Camp 501 (date status given) of course 2001, which customer 1001 has paid for: lesson 7001 yesterday, 7002 today. */
    private void makeCamp(String dateStatus) {
        server.data().insert("orders", "order_id", row("customer_id", "1001", "course_id", "2001", "order_status", "1"));
        server.data().insert("trainings", null, row("training_id", "501", "training_name", "自然拼读打卡营",
                "training_sub_name", "每天一课", "training_date_status", dateStatus, "teacher_wxaccount", "mm_laoshi",
                "training_rangefrom", LocalDate.now().minusDays(1) + " 00:00:00", "training_rangeto", LocalDate.now().plusDays(5) + " 00:00:00"));
        server.data().insert("training_periods", null, row("training_id", "501", "period_id", "7001", "training_period_date", LocalDate.now().minusDays(1).toString()));
        server.data().insert("training_periods", null, row("training_id", "501", "period_id", "7002", "training_period_date", LocalDate.now().toString()));
        server.data().insert("training_courses", null, row("training_id", "501", "course_id", "2001", "mincount", "1", "maxcount", "2"));
    }

    private JsonObject myOrder() {
        List<JsonObject> mine = server.data().rows("training_orders", r -> "1001".equals(Store.text(r, "customer_id")));
        return mine.isEmpty() ? null : mine.get(0);
    }

    private void joinCamp(String orderStatus) {
        server.data().insert("training_orders", "order_id", row("training_id", "501", "customer_id", "1001", "order_status", orderStatus));
    }

    /** The bean TrainingNavigator hands on from a camp row. */
    private static TrainingDescIntentBean campBean(int dateStatus, int orderStatus) {
        TrainingDescIntentBean bean = new TrainingDescIntentBean();
        bean.trainingId = "501";
        bean.trainingName = "自然拼读打卡营";
        bean.trainingDateStatus = dateStatus;
        bean.orderStatus = orderStatus;
        bean.teacherWxAccount = "mm_laoshi";
        return bean;
    }

    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static <A extends Activity> A open(Class<A> screen, Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The row at position as the list drew it on the screen (null until it is drawn). */
    private static View drawnRow(RecyclerView list, int position) throws InterruptedException {
        return await(() -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            return row == null || row.itemView.getHeight() == 0 ? null : row.itemView;
        });
    }

    private static void clickRow(RecyclerView list, int position) throws InterruptedException {
        Fingers.tap(drawnRow(list, position));
        shadowOf(getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The key CardcalendarActivity gives a day (CalendarDate.toString). */
    private static String key(LocalDate day) {
        return new CalendarDate(day.getYear(), day.getMonthValue(), day.getDayOfMonth()).toString();
    }

    /** On the lesson wheel the plan opened, the user drags the wheel down by rows lessons and taps 确定; the wheel's answer goes back to the plan. */
    private static void pickOnWheel(CardCourseSetActivity plan, int rows) throws InterruptedException {
        Intent intent = shadowOf(plan).getNextStartedActivityForResult().intent;
        CardCourseSetWheelActivity wheel = Robolectric.buildActivity(CardCourseSetWheelActivity.class, intent).setup().get();
        View lesson = drawnRow(wheel.dateList, 1);
        wheel.dateList.scrollBy(0, rows * lesson.getHeight());
        shadowOf(getMainLooper()).idle();
        Fingers.tap(wheel.txt2);
        shadowOf(plan).receiveResult(intent, shadowOf(wheel).getResultCode(), shadowOf(wheel).getResultIntent());
    }

    /** The camp list shows the camp; its page offers sign-up; signing up stores the order and opens the settings. */
    @Test
    public void browseAndJoinACamp() throws Exception {
        makeCamp("2");
        Activity home = host();
        IntentBean all = new IntentBean();
        all.put("type", "1");
        TrainingActivity.start(home, all);
        TrainingActivity list = open(TrainingActivity.class, home);
        assertEquals("训练营", list.titleView.getText().toString());
        await(() -> list.items.size() == 1);
        assertEquals("自然拼读打卡营", list.items.get(0).get("training_name"));

        clickRow(list.uiBean.list(601).getRecyclerView(), 0);
        TrainingDescActivity desc = open(TrainingDescActivity.class, list);
        await(() -> "立即报名".equals(desc.tvStatus.getText().toString()));
        Fingers.tap(desc.layLogin);
        Intent settings = await(() -> shadowOf(desc).getNextStartedActivity());
        assertEquals(CardSetActivity.class.getName(), settings.getComponent().getClassName());
        JsonObject order = await(() -> myOrder());
        assertEquals("0", Store.text(order, "order_status"));
    }

    /** A camp list the server refuses shows the list's empty words and leaves the list to the finger. */
    @Test
    public void refusedCampListStaysUsable() throws Exception {
        server.route("/training/trainginglist.json", c -> { throw new StubServer.ApiError("99", "服务器繁忙"); });
        Activity home = host();
        IntentBean all = new IntentBean();
        all.put("type", "1");
        TrainingActivity.start(home, all);
        TrainingActivity list = open(TrainingActivity.class, home);
        View empty = drawnRow(list.uiBean.list(601).getRecyclerView(), 0);
        assertEquals("暂时还没有活动", text(empty, R.id.txt1));
        assertFalse(list.isRefreshing); // list touches are no longer swallowed
    }

    /** From the camp settings, move the plan's start to the next lesson; the server keeps it; the teacher page shows the WeChat name. */
    @Test
    public void setUpTheCheckInPlan() throws Exception {
        makeCamp("2");
        server.data().insert("training_orders", "order_id", row("training_id", "501", "customer_id", "1001", "order_status", "1",
                "course_id", "2001", "begin_period", "7001", "end_period", "7002", "period_count", "2"));
        Activity desc = host();
        CardSetActivity.startCardSet(desc, campBean(2, 1));
        CardSetActivity settings = open(CardSetActivity.class, desc);
        for (int id : new int[]{R.id.txt5, R.id.txt62, R.id.txt63, R.id.txt7, R.id.txt8, R.id.txt9}) {
            assertTrue(!settings.findViewById(id).isShown()); // no blank lines under the rows: labels no code fills
        }

        Fingers.tap(settings.uiBean.get(203));
        CardTeacherActivity teacher = open(CardTeacherActivity.class, settings);
        assertEquals("mm_laoshi", ((TextView) teacher.uiBean.get(103)).getText().toString());

        Fingers.tap(settings.uiBean.get(204));
        CardCourseSetActivity plan = open(CardCourseSetActivity.class, settings);
        await(() -> plan.periodsRestored && plan.endIndex == 1);
        Fingers.tap(plan.uiBean.get(221));
        pickOnWheel(plan, 1);
        Fingers.tap(plan.uiBean.get(103));
        JsonObject order = await(() -> {
            JsonObject o = myOrder();
            return "7002".equals(Store.text(o, "begin_period")) ? o : null;
        });
        assertEquals("7002", Store.text(order, "end_period"));
        assertEquals("1", Store.text(order, "period_count"));
        await(plan::isFinishing);
    }

    /** Lessons with pictures: the wheel run quickly to its end leaves the blank row after the last lesson without a lesson's picture. */
    @Test
    public void wheelEndRowShowsNoPicture() throws Exception {
        makeCamp("2");
        server.data().insert("training_orders", "order_id", row("training_id", "501", "customer_id", "1001", "order_status", "1",
                "course_id", "2001", "begin_period", "7001", "end_period", "7002", "period_count", "2"));
        for (int i = 3; i <= 8; i++) {
            server.data().insert("periods", null, row("period_id", "700" + i, "course_id", "2001", "lesson_id", "6001",
                    "period_name", "第" + i + "课", "period_pos", String.valueOf(i), "period_pic", picture("/pic/p700" + i + ".png")));
        }
        Activity desc = host();
        CardSetActivity.startCardSet(desc, campBean(2, 1));
        CardSetActivity settings = open(CardSetActivity.class, desc);
        Fingers.tap(settings.uiBean.get(204));
        CardCourseSetActivity plan = open(CardCourseSetActivity.class, settings);
        await(() -> plan.periodsRestored && plan.endIndex == 1);
        Fingers.tap(plan.uiBean.get(221));
        Intent intent = shadowOf(plan).getNextStartedActivityForResult().intent;
        CardCourseSetWheelActivity wheel = Robolectric.buildActivity(CardCourseSetWheelActivity.class, intent).setup().get();
        int height = drawnRow(wheel.dateList, 1).getHeight();
        for (int i = 0; i < 7; i++) { // one row a frame, faster than the pictures come
            wheel.dateList.scrollBy(0, height);
        }
        int last = wheel.items.size() - 1;
        ImageView lastLesson = ((PeriodWheelAdapter.PeriodHolder) wheel.dateList.findViewHolderForAdapterPosition(last - 1)).image;
        await(lastLesson::getDrawable);
        for (int i = 0; i < 25; i++) { // the pictures asked for earlier come in too
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertNull(((PeriodWheelAdapter.PeriodHolder) wheel.dateList.findViewHolderForAdapterPosition(last)).image.getDrawable());
    }

    /** A picture of one colour, served by the stand-in; answers its URL. */
    private String picture(String path) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.ORANGE);
        g.fillRect(0, 0, 48, 48);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return server.putFile(path, png.toByteArray());
    }

    /** First set-up (on a 360x640 dp phone): no course is picked yet, so the start needs one; then the course's plan is saved from the lesson the wheel shows chosen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void firstPlanNeedsACourse() throws Exception {
        makeCamp("2");
        joinCamp("0");
        Activity desc = host();
        CardSetActivity.startCardSet(desc, campBean(2, 0));
        CardSetActivity settings = open(CardSetActivity.class, desc);
        Fingers.tap(settings.uiBean.get(204));
        CardCourseSetActivity plan = open(CardCourseSetActivity.class, settings);
        await(() -> plan.courseItems.size() == 1);
        Fingers.tap(plan.uiBean.get(221));
        assertEquals("请选择一门课程", ShadowToast.getTextOfLatestToast());

        clickRow(plan.uiBean.list(601).getRecyclerView(), 0);
        await(() -> plan.periodList != null);
        Fingers.tap(plan.uiBean.get(221));
        pickOnWheel(plan, 0);
        Fingers.tap(plan.uiBean.get(103));
        JsonObject order = await(() -> {
            JsonObject o = myOrder();
            return "7001".equals(Store.text(o, "begin_period")) ? o : null;
        });
        assertEquals("2001", Store.text(order, "course_id"));
    }

    /** The calendar counts yesterday's and today's lessons as waiting; 开始学习 opens the lessons; today's lesson opens the step list in camp mode; a step page of it checks the day in. */
    @Test
    public void studyForTheDailyCheckIn() throws Exception {
        makeCamp("3");
        joinCamp("1");
        Activity desc = host();
        CardcalendarActivity.startCardcalendar(desc, campBean(3, 1));
        CardcalendarActivity calendar = open(CardcalendarActivity.class, desc);
        await(() -> "2条待打卡任务".equals(calendar.statusText.getText().toString()));
        assertFalse(calendar.findViewById(R.id.hint_txt).isShown()); // the day cells show no blank line over their dates
        Fingers.tap(calendar.uiBean.get(210));
        CardLearnActivity lessons = open(CardLearnActivity.class, calendar);
        assertEquals("开始学习", lessons.titleView.getText().toString());
        await(() -> lessons.items.size() == 2);
        assertEquals("0", lessons.items.get(0).get("training_period_status"));

        clickRow(lessons.uiBean.list(601).getRecyclerView(), 0);
        SteplistActivity steps = open(SteplistActivity.class, lessons);
        assertEquals("501", ((Intent2SteplistBean) steps.getIntent().getSerializableExtra("GEC_INTENT_KEY")).training_id);
        await(() -> steps.stepInfos.size() == 3);
        assertEquals("501", steps.stepInfos.get(0).training_id);
        assertEquals("0", steps.stepInfos.get(0).getTraining_step_status());

        Fingers.tap(firstStepCard(steps));
        // the step page (StepageActivity for this type) submits the camp step as it opens
        open(StepageActivity.class, steps);
        await(() -> !server.data().rows("training_punches", r -> "7001".equals(Store.text(r, "period_id"))).isEmpty());
    }

    /** The card of the first step as the step list's pager shows it. */
    private static View firstStepCard(SteplistActivity steps) throws InterruptedException {
        return await(() -> {
            View card = steps.viewPager.findViewById(R.id.step_bg);
            return card == null || card.getHeight() == 0 ? null : card;
        });
    }

    /** The calendar shows the camp's dates, marks the day checked in and the one missed, with the counts and shares; the day's records list. */
    @Test
    public void checkInCalendarAndRecords() throws Exception {
        makeCamp("3");
        joinCamp("1");
        server.data().insert("training_punches", "punch_id", row("training_id", "501", "customer_id", "1001", "period_id", "7002",
                "course_id", "2001", "punch_date", LocalDate.now() + " 08:30:00", "record_desc", "今天读了Bb"));
        server.data().insert("training_shares", null, row("training_id", "501", "customer_id", "1001", "share_times", "2"));
        Activity desc = host();
        CardcalendarActivity.startCardcalendar(desc, campBean(3, 1));
        CardcalendarActivity calendar = open(CardcalendarActivity.class, desc);
        await(() -> calendar.dayStatusMap.size() == 2);
        assertEquals(1, calendar.dayStatusMap.get(key(LocalDate.now())).status);
        assertEquals(EnumCardDayStatus.gray_card, calendar.dayStatusMap.get(key(LocalDate.now().minusDays(1))).getStatus(new Date()));
        // today's cell shows the checked-in card behind its date, as big as the cell
        View today = await(() -> checkedInCell(calendar.monthPager));
        assertEquals(String.valueOf(LocalDate.now().getDayOfMonth()), text(today, R.id.date));
        View card = Fingers.onScreen(today.findViewById(R.id.green_card));
        assertTrue(card.getWidth() > today.getWidth() / 2 && card.getHeight() > today.getHeight() / 2);
        assertEquals("50", calendar.uiBean.txt(117).textView.getText().toString());
        assertEquals("2", calendar.uiBean.txt(114).textView.getText().toString()); // the shares of the camp
        DateTimeFormatter cn = DateTimeFormatter.ofPattern("yyyy年MM月dd日");
        assertEquals(LocalDate.now().minusDays(1).format(cn) + " 至 " + LocalDate.now().plusDays(5).format(cn), calendar.uiBean.txt(104).textView.getText().toString());
        await(() -> calendar.items.size() == 1);
        assertEquals("小明", calendar.items.get(0).get("txt1"));
        assertEquals("今天读了Bb", calendar.items.get(0).get("txt4"));

        // a like on the record is kept by the server and counted on the row
        Fingers.tap(drawnRow(calendar.uiBean.list(601).getRecyclerView(), 0).findViewById(R.id.lay_thumbs));
        await(() -> "1".equals(calendar.items.get(0).get("info_thumbs")));
        await(() -> server.data().rows("training_admirations", r -> "1001".equals(Store.text(r, "customer_id"))).size() == 1);
    }

    /** The day cell that the calendar drew as checked in (null until drawn). */
    private static View checkedInCell(View view) {
        if (view.getTag() == EnumCardDayStatus.green_card) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View cell = checkedInCell(((ViewGroup) view).getChildAt(i));
            if (cell != null) {
                return cell;
            }
        }
        return null;
    }

    /** The reminder as the camp settings' 打卡提醒 opens it. */
    private static CardReminderActivity reminder() {
        Activity desc = host();
        CardSetActivity.startCardSet(desc, campBean(3, 1));
        CardSetActivity settings = open(CardSetActivity.class, desc);
        Fingers.tap(settings.uiBean.get(206));
        return open(CardReminderActivity.class, settings);
    }

    /** A reminder the server has on shows the switch as on, ready to be turned off. */
    @Test
    public void weChatReminderFollowsTheServer() throws Exception {
        server.data().insert("training_notices", null, row("customer_id", "1001"));
        CardReminderActivity reminder = reminder();
        await(() -> !reminder.reminderEnabled);
        assertEquals(R.drawable.cr_out, shadowOf(reminder.reminderSwitchImage.getDrawable()).getCreatedFromResId());
    }

    /** A check-in of today, by customer who. */
    private JsonObject punch(String who, String period, String desc) {
        return server.data().insert("training_punches", "punch_id", row("training_id", "501", "customer_id", who, "period_id", period,
                "course_id", "2001", "punch_date", LocalDate.now() + " 08:30:00", "record_desc", desc));
    }

    private CardcalendarActivity calendar() throws Exception {
        Activity desc = host();
        CardcalendarActivity.startCardcalendar(desc, campBean(3, 1));
        CardcalendarActivity calendar = open(CardcalendarActivity.class, desc);
        await(() -> calendar.items.size() > 0);
        return calendar;
    }

    /** A check-in's comments open from its row and list; a comment typed and sent is stored and listed. */
    @Test
    public void commentOnACheckIn() throws Exception {
        makeCamp("3");
        joinCamp("1");
        JsonObject record = punch("1002", "7002", "今天读了Bb");
        server.data().insert("training_comments", "comment_id", row("punch_id", Store.text(record, "punch_id"), "customer_id", "1002", "comment", "我先来"));
        CardcalendarActivity calendar = calendar();
        View row = drawnRow(calendar.uiBean.list(601).getRecyclerView(), 0);
        assertEquals("1", text(row, R.id.info_talk));

        Fingers.tap(row.findViewById(R.id.lay_talk));
        RecordetailsAvtivity detail = open(RecordetailsAvtivity.class, calendar);
        assertEquals("打卡详情", detail.titleView.getText().toString());
        assertEquals("评论", Fingers.onScreen(detail.talkInfo).getText().toString());
        RecyclerView comments = detail.uiBean.list(602).getRecyclerView();
        assertEquals("我先来", text(drawnRow(comments, 0), R.id.txt2));

        CommentBanner banner = detail.findViewById(R.id.lay_comment);
        Fingers.tap(banner.findViewById(R.id.txt1));
        EditText input = banner.findViewById(R.id.info_cmt_show);
        assertTrue(input.isFocused()); // the reply field takes the focus as it opens
        shadowOf(detail).setCurrentFocus(input); // Robolectric reports the focused view only when told
        input.setText("读得真好");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> detail.cmtList.size() == 2);
        // the newest comment leads the list
        assertEquals("读得真好", text(drawnRow(comments, 0), R.id.txt2));
        assertEquals("小明 : ", text(drawnRow(comments, 0), R.id.txt1));
        assertEquals(1, server.data().rows("training_comments", m -> "1001".equals(Store.text(m, "customer_id"))
                && Store.text(record, "punch_id").equals(Store.text(m, "punch_id"))).size());
    }

    /** "my check-ins" from the calendar lists the caller's own check-ins of the day, with the count of the camp. */
    @Test
    public void myCheckInRecords() throws Exception {
        makeCamp("3");
        joinCamp("1");
        punch("1002", "7002", "小红读了Bb");
        punch("1001", "7002", "我读了Bb");
        CardcalendarActivity calendar = calendar();
        await(() -> calendar.items.size() == 2);
        Fingers.tap(calendar.uiBean.get(213));
        MyCardrecordActivity mine = open(MyCardrecordActivity.class, calendar);
        assertEquals("我的打卡", mine.titleView.getText().toString());
        await(() -> mine.items.size() == 1);
        assertEquals("我读了Bb", text(drawnRow(mine.ui.list(601).getRecyclerView(), 0), R.id.txt4));
        assertEquals("已打卡1次/共需打卡2次", mine.ui.txt(102).textView.getText().toString());
        assertEquals(mine.ui.get(202), Fingers.onScreen(mine.ui.txt(102).textView).getParent()); // the count stands in the block shown with the records
    }

    /** A record the server sends without its id lists above one with a photo; a tap on that photo opens the photo pager (guards CardcalendarActivity.java). */
    @Test
    public void photoBelowARecordWithoutId() throws Exception {
        makeCamp("3");
        joinCamp("1");
        server.data().insert("steps", null, row("step_id", "9201", "period_id", "7002", "step_type", "2"));
        server.data().insert("homework_parts", null, row("customer_id", "1002", "step_id", "9201", "path", "pic/bb.png"));
        punch("1002", "7002", "小红读了Bb");
        server.data().insert("training_punches", null, row("training_id", "501", "customer_id", "1001", "period_id", "7002",
                "course_id", "2001", "punch_date", LocalDate.now() + " 09:30:00", "record_desc", "我读了Bb"));
        CardcalendarActivity calendar = calendar();
        await(() -> calendar.items.size() == 2);
        RecyclerView photos = drawnRow(calendar.uiBean.list(601).getRecyclerView(), 1).findViewById(R.id.ryclist1);
        Fingers.tap(drawnRow(photos, 0).findViewById(R.id.img1));
        assertEquals(CardPhotoActivity.class.getName(), shadowOf(calendar).getNextStartedActivity().getComponent().getClassName());
    }

    /** The check-in of the camp's last lesson day earns its certificate, which the step page hands back to the lesson screen. */
    @Test
    public void lastCheckInEarnsTheCertificate() throws Exception {
        makeCamp("3");
        joinCamp("1");
        server.data().find("trainings", "training_id", "501").addProperty("certificate_pic", "pic/cert501.png");
        punch("1001", "7002", "");
        Activity calendar = host();
        CardLearnActivity.start(calendar, campBean(3, 1));
        CardLearnActivity lessons = open(CardLearnActivity.class, calendar);
        await(() -> lessons.items.size() == 2);
        clickRow(lessons.uiBean.list(601).getRecyclerView(), 0);
        ActivityController<SteplistActivity> lesson = Robolectric.buildActivity(SteplistActivity.class,
                shadowOf(lessons).getNextStartedActivity()).setup();
        SteplistActivity steps = lesson.get();
        await(() -> steps.stepInfos.size() == 3);
        Fingers.tap(firstStepCard(steps));
        IntentForResult started = shadowOf(steps).getNextStartedActivityForResult();
        StepageActivity page = Robolectric.buildActivity(StepageActivity.class, started.intent).setup().get();
        await(() -> shadowOf(page).getResultIntent());
        // the step page closes: the lesson screen gets its result and comes back to the front
        lesson.pause();
        shadowOf(steps).receiveResult(started.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        lesson.resume();
        await(() -> steps.keyState == 3);
        assertEquals(View.VISIBLE, steps.uiBean.get(204).getVisibility());
        assertEquals("pic/cert501.png", steps.completeData.getCertificate_pic());
        // the share button shown with the certificate is laid out on a later frame
        await(() -> !steps.uiBean.get(106).isLayoutRequested());
        Fingers.onScreen(steps.uiBean.get(106));
    }

    /**
     * A tap on the reminder switch asks the server for the customer's WeChat state (customers.wx_logon_status,
     * "1" bound). Not bound: the app would go on to WeChat, which isn't rebuilt, so the switch stays as it was.
     * Bound: the reminder is turned on.
     */
    @Test
    public void reminderSwitchNeedsWeChat() throws Exception {
        LoginBackVo unboundCustomer = new LoginBackVo();
        unboundCustomer.setCustomer_id("1002");
        unboundCustomer.setCustomer_phone("13800000002");
        AppCache.saveLoginInfo(unboundCustomer);
        CardReminderActivity unbound = reminder();
        Fingers.tap(unbound.reminderSwitchImage);

        server.data().find("customers", "customer_id", "1001").addProperty("wx_logon_status", "1");
        LoginBackVo boundCustomer = new LoginBackVo();
        boundCustomer.setCustomer_id("1001");
        boundCustomer.setCustomer_phone("13800000001");
        AppCache.saveLoginInfo(boundCustomer);
        CardReminderActivity bound = reminder();
        Fingers.tap(bound.reminderSwitchImage);
        await(() -> !bound.reminderEnabled);
        assertEquals(R.drawable.cr_out, shadowOf(bound.reminderSwitchImage.getDrawable()).getCreatedFromResId());
        assertEquals(1, server.data().rows("training_notices", n -> "1001".equals(Store.text(n, "customer_id"))).size());

        // the unbound customer's check went out first and has come back by now
        assertTrue(unbound.reminderEnabled);
        assertEquals(R.drawable.cr_hint, shadowOf(unbound.reminderSwitchImage.getDrawable()).getCreatedFromResId());
        assertTrue(server.data().rows("training_notices", n -> "1002".equals(Store.text(n, "customer_id"))).isEmpty());
    }
}
