package com.tortetro.mmpublications.activity.courseactivity.campaign;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppConfig;
import app.common.AppCache;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.SteplistActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.CardcalendarActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcourseset.cardcourseset2.CardCourseSetActivity;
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

import java.time.Duration;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

import status.DayStatusInfo;
import stubserver.Store;
import stubserver.StubServer;

/** Training camps and the daily check-in (A12): jobs J55-J59 against the stand-in server, then the calendar's day rules. */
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

    /** Camp 501 (date status given) of course 2001: lesson 7001 yesterday, 7002 today. */
    private void makeCamp(String dateStatus) {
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

    private static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(position).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** J55: the camp list shows the camp; its page offers sign-up; signing up stores the order and opens the settings. */
    @Test
    public void browseAndJoinACamp() throws Exception {
        makeCamp("2");
        Activity home = host();
        IntentBean all = new IntentBean();
        all.put("type", "1");
        TrainingActivity.start(home, all);
        TrainingActivity list = open(TrainingActivity.class, home);
        await(() -> list.items.size() == 1);
        assertEquals("自然拼读打卡营", list.items.get(0).get("training_name"));

        clickRow(list.uiBean.list(601).getRecyclerView(), 0);
        TrainingDescActivity desc = open(TrainingDescActivity.class, list);
        await(() -> "立即报名".equals(desc.tvStatus.getText().toString()));
        desc.layLogin.performClick();
        Intent settings = await(() -> shadowOf(desc).getNextStartedActivity());
        assertEquals(CardSetActivity.class.getName(), settings.getComponent().getClassName());
        JsonObject order = await(() -> myOrder());
        assertEquals("0", Store.text(order, "order_status"));
    }

    /** J56: from the camp settings, move the plan's start to the next lesson; the server keeps it; the teacher page shows the WeChat name. */
    @Test
    public void setUpTheCheckInPlan() throws Exception {
        makeCamp("2");
        server.data().insert("training_orders", "order_id", row("training_id", "501", "customer_id", "1001", "order_status", "1",
                "course_id", "2001", "begin_period", "7001", "end_period", "7002", "period_count", "2"));
        for (String period : new String[]{"7001", "7002"}) {
            server.data().find("periods", "period_id", period).addProperty("period_lock", "0");
        }
        Activity desc = host();
        CardSetActivity.startCardSet(desc, campBean(2, 1));
        CardSetActivity settings = open(CardSetActivity.class, desc);

        settings.uiBean.get(203).performClick();
        CardTeacherActivity teacher = open(CardTeacherActivity.class, settings);
        assertEquals("mm_laoshi", ((TextView) teacher.uiBean.get(103)).getText().toString());

        settings.uiBean.get(204).performClick();
        CardCourseSetActivity plan = open(CardCourseSetActivity.class, settings);
        await(() -> plan.periodsRestored && plan.endIndex == 1);
        plan.uiBean.get(221).performClick();
        Intent wheel = shadowOf(plan).getNextStartedActivityForResult().intent;
        shadowOf(plan).receiveResult(wheel, 23, new Intent().putExtra("Enum_Wheel_PeriodId", "7002"));
        plan.uiBean.get(103).performClick();
        JsonObject order = await(() -> {
            JsonObject o = myOrder();
            return "7002".equals(Store.text(o, "begin_period")) ? o : null;
        });
        assertEquals("7002", Store.text(order, "end_period"));
        assertEquals("1", Store.text(order, "period_count"));
        await(plan::isFinishing);
    }

    /** J56, first set-up: no course is picked yet, so the start needs one; then the picked course's plan is saved. */
    @Test
    public void firstPlanNeedsACourse() throws Exception {
        makeCamp("2");
        joinCamp("0");
        for (String period : new String[]{"7001", "7002"}) {
            server.data().find("periods", "period_id", period).addProperty("period_lock", "0");
        }
        Activity desc = host();
        CardSetActivity.startCardSet(desc, campBean(2, 0));
        CardSetActivity settings = open(CardSetActivity.class, desc);
        settings.uiBean.get(204).performClick();
        CardCourseSetActivity plan = open(CardCourseSetActivity.class, settings);
        await(() -> plan.courseItems.size() == 1);
        plan.uiBean.get(221).performClick();
        assertEquals("请选择一门课程", ShadowToast.getTextOfLatestToast());

        clickRow(plan.uiBean.list(601).getRecyclerView(), 0);
        await(() -> plan.periodList != null);
        plan.uiBean.get(221).performClick();
        Intent wheel = shadowOf(plan).getNextStartedActivityForResult().intent;
        shadowOf(plan).receiveResult(wheel, 23, new Intent().putExtra("Enum_Wheel_PeriodId", "7001"));
        plan.uiBean.get(103).performClick();
        JsonObject order = await(() -> {
            JsonObject o = myOrder();
            return "7001".equals(Store.text(o, "begin_period")) ? o : null;
        });
        assertEquals("2001", Store.text(order, "course_id"));
    }

    /** J57: today's lesson opens the step list in camp mode; a step page of it checks the day in. */
    @Test
    public void studyForTheDailyCheckIn() throws Exception {
        makeCamp("3");
        joinCamp("1");
        Activity calendar = host();
        CardLearnActivity.start(calendar, campBean(3, 1));
        CardLearnActivity lessons = open(CardLearnActivity.class, calendar);
        await(() -> lessons.items.size() == 2);
        assertEquals("0", lessons.items.get(0).get("training_period_status"));

        clickRow(lessons.uiBean.list(601).getRecyclerView(), 0);
        SteplistActivity steps = open(SteplistActivity.class, lessons);
        assertEquals("501", ((Intent2SteplistBean) steps.getIntent().getSerializableExtra("GEC_INTENT_KEY")).training_id);
        await(() -> steps.stepInfos.size() == 3);
        assertEquals("501", steps.stepInfos.get(0).training_id);
        assertEquals("0", steps.stepInfos.get(0).getTraining_step_status());

        ui.steplist.StepListFragment card = (ui.steplist.StepListFragment) steps.pagerAdapter.instantiateItem(steps.viewPager, 0);
        card.stepBg.performClick();
        Intent page = shadowOf(steps).getNextStartedActivity();
        // the step page (StepageActivity for this type) submits the camp step as it opens
        new app.step.complete.TrainingStepSubmitter(steps, (com.tortetro.mmpublications.bean.course.Stepinfo) page.getSerializableExtra("stepinfo")).submitTraining();
        await(() -> !server.data().rows("training_punches", r -> "7001".equals(Store.text(r, "period_id"))).isEmpty());
    }

    /** J58: the calendar marks the day checked in and the one missed, with the counts; the day's records list. */
    @Test
    public void checkInCalendarAndRecords() throws Exception {
        makeCamp("3");
        joinCamp("1");
        server.data().insert("training_punches", "punch_id", row("training_id", "501", "customer_id", "1001", "period_id", "7002",
                "course_id", "2001", "punch_date", LocalDate.now() + " 08:30:00", "record_desc", "今天读了Bb"));
        Activity desc = host();
        CardcalendarActivity.startCardcalendar(desc, campBean(3, 1));
        CardcalendarActivity calendar = open(CardcalendarActivity.class, desc);
        await(() -> calendar.dayStatusMap.size() == 2);
        CalendarDate today = new CalendarDate(LocalDate.now().getYear(), LocalDate.now().getMonthValue(), LocalDate.now().getDayOfMonth());
        assertEquals(1, calendar.dayStatusMap.get(today.toString()).status);
        assertEquals(EnumCardDayStatus.gray_card, calendar.dayStatusMap.get(today.plusDays(-1).toString()).getStatus(new Date()));
        assertEquals("50", calendar.uiBean.txt(117).textView.getText().toString());
        await(() -> calendar.items.size() == 1);
        assertEquals("小明", calendar.items.get(0).get("txt1"));
        assertEquals("今天读了Bb", calendar.items.get(0).get("txt4"));

        // a like on the record is kept by the server and counted on the row
        RecyclerView records = calendar.uiBean.list(601).getRecyclerView();
        records.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        records.layout(0, 0, 1080, 1920);
        records.getChildAt(0).findViewById(R.id.lay_thumbs).performClick();
        await(() -> "1".equals(calendar.items.get(0).get("info_thumbs")));
        await(() -> server.data().rows("training_admirations", r -> "1001".equals(Store.text(r, "customer_id"))).size() == 1);
    }

    /** J59: a reminder the server has on shows the switch as on, ready to be turned off. */
    @Test
    public void weChatReminderFollowsTheServer() throws Exception {
        server.data().insert("training_notices", null, row("customer_id", "1001"));
        Activity settings = host();
        CardReminderActivity.startCardReminder(settings);
        CardReminderActivity reminder = open(CardReminderActivity.class, settings);
        await(() -> !reminder.reminderEnabled);
        assertEquals(R.drawable.cr_out, shadowOf(reminder.reminderSwitchImage.getDrawable()).getCreatedFromResId());
    }

    private static Date day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return c.getTime();
    }

    private static DayStatusInfo info(int status, int offset) {
        DayStatusInfo info = new DayStatusInfo();
        info.status = status;
        info.date = day(offset);
        return info;
    }

    @Test
    public void checkInDaysShowTheirCards() {
        Date today = new Date();
        assertEquals(EnumCardDayStatus.green_card, info(1, -2).getStatus(today));
        // a lesson day gone by without a check-in (missed) keeps its gray card, like one to come
        assertEquals(EnumCardDayStatus.gray_card, info(0, -1).getStatus(today));
        assertEquals(EnumCardDayStatus.gray_card, info(0, 3).getStatus(null));
        // days without a lesson are text: gray before today, black from today on
        assertEquals(EnumCardDayStatus.gray_txt, info(-1, -1).getStatus(today));
        assertEquals(EnumCardDayStatus.black_txt, info(-1, 0).getStatus(today));
        assertEquals(EnumCardDayStatus.black_txt, DayStatusInfo.textStatus(day(5), null));
    }

    @Test
    public void calendarMonthsAndDayKeys() {
        CalendarDate jan31 = new CalendarDate(2024, 1, 31);
        assertEquals(new CalendarDate(2024, 2, 29), jan31.plusMonths(1));
        assertEquals(new CalendarDate(2023, 12, 31), jan31.plusMonths(-1));
        assertEquals(13, jan31.monthsUntil(new CalendarDate(2025, 2, 1)));
        assertEquals(new CalendarDate(2024, 3, 1), new CalendarDate(2024, 2, 29).plusDays(1));
        // the key CardcalendarActivity.applyPanelData builds for a day: no zero padding
        assertEquals("2024-2-1", new CalendarDate(2024, 2, 1).toString());
    }
}
