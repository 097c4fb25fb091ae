/*
 * Runs Robolectric tests of the events list, an event's detail with collecting and signing up,
 * cancelling from the sign-up detail page, the message centre tabs, opening a push broadcast and
 * the sign-up change page. Before each test a new StubServer starts, AppConfig is pointed at its
 * URL and two events are seeded. Each test signs in by saving a LoginBackVo to AppCache, drives
 * screens with Fingers taps, and polls with await, which runs the main looper while the server
 * thread answers. Assertions read the server's stored rows back through server.data() to check
 * what the app sent.
 */
package com.tortetro.mmpublications.activity.foundactivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.AppConfig;
import app.common.AppCache;
import app.message.MyMessageFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tortetro.mmpublications.Fingers;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.myactivity.ChangeSignupActivity;
import com.tortetro.mmpublications.activity.myactivity.MyMsgActivity;
import com.tortetro.mmpublications.activity.myactivity.SignupDetailsActivity;
import com.tortetro.mmpublications.bean.Activitys;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.fragment.fragmentradio.radiolist.FmRadioListActivity;
import com.tortetro.mmpublications.widget.pulltorefresh.swipemenulistview.PullToRefreshSwipemenulistView;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** Events and messages: the local events list, an event's detail and signing up, the message centre and push notifications, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EventsJobsTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        // The URL is read only after the server has started, so the app is sent to whatever port
        // the server opened on.
        AppConfig.useServer(server.url());
        // Seeding order matters: tests open activity "1" and expect the title 绘本故事会, so it must be
        // inserted first. Its limit "20" is what the detail shows as 20位, and the list test
        // expects exactly these two rows.
        event("绘本故事会", "20");
        event("亲子手工", "0");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Builds an activities row in which only the title and the sign-up limit vary, and inserts it
     * with activity_id as the id field. The content is the title plus a fixed sentence, which the
     * detail test compares whole. The returned row carries the activity_id the server assigned,
     * which signUpFromTheDetail reads for its full event.
     */
    private JsonObject event(String title, String limit) {
        JsonObject r = new JsonObject();
        r.addProperty("activity_title", title);
        r.addProperty("activity_address", "城北图书馆");
        r.addProperty("limit_num", limit);
        r.addProperty("signup_rangefrom", "2026-10-01 00:00:00");
        r.addProperty("signup_rangeto", "2026-10-20 00:00:00");
        r.addProperty("activity_status", "1");
        r.addProperty("activity_type", "2");
        r.addProperty("activity_content", title + "：大家一起读绘本。");
        r.addProperty("time_range", "10月25日 9:00-11:00");
        r.addProperty("activity_fee", "0");
        return server.data().insert("activities", "activity_id", r);
    }

    /**
     * Copies the customer's phone from the seeded customers row into the cached login, so requests
     * carry a customer the server knows. The name is taken as given: an empty name makes the
     * server refuse the sign-up in signUpFromTheDetail.
     */
    private void signIn(String customerId, String name) {
        JsonObject c = server.data().find("customers", "customer_id", customerId);
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id(customerId);
        vo.setCustomer_phone(Store.text(c, "customer_phone"));
        vo.setCustomer_name(name);
        AppCache.saveLoginInfo(vo);
    }

    /**
     * Polls up to 2000 rounds. Each round advances the main looper by 20 ms, checks the value and
     * sleeps 10 ms of real time so the server thread can answer. A Boolean result counts only when
     * true, and any other non-null value is returned as is, so callers use await both to wait and
     * to fetch. For example, await(() -> server.data().find(...)) returns the row once it exists.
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

    /** The events list shows the stored events in order; a tap on one opens its detail. */
    @Test
    public void eventsListShowsStoredEvents() throws Exception {
        // Creating the activity starts the list request; the title is already set before any
        // answer arrives.
        HuiLifeActivity list = Robolectric.buildActivity(HuiLifeActivity.class).setup().get();
        assertEquals("活动", list.titleView.getText().toString());
        await(() -> list.adapter.getList().size() == 2);
        tap(list.listView, 0);
        // getNextStartedActivity removes the intent it returns, so the started detail screen can
        // be checked only once.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ActiveDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(list.adapter.getList().get(0).getActivity_id(), detail.getStringExtra("activityId"));
        assertEquals("绘本故事会", list.adapter.getList().get(0).getActivity_title());
    }

    /** Taps the row that the list drew at this position. */
    static void tap(ListView list, int position) throws InterruptedException {
        // Converts the adapter position to a child index by subtracting the first visible
        // position; with nothing scrolled, position 0 is child 0. The row counts only once it has
        // a height, so the click is never made on a row that has not been laid out.
        View row = await(() -> {
            View v = list.getChildAt(position - list.getFirstVisiblePosition());
            return v != null && v.getHeight() > 0 ? v : null;
        });
        // performItemClick calls the list's item-click listener with the adapter's id for that
        // position, as a real tap on the row would.
        list.performItemClick(Fingers.onScreen(row), position, list.getItemIdAtPosition(position));
    }

    /** Opens the detail of an event as the list does, once its answer is shown. */
    private ActiveDetailActivity detail(String activityId) throws InterruptedException {
        // Builds the screen with the same activityId extra the list sends. It returns only once
        // detailData is set, that is, after the server's answer has been handled.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ActiveDetailActivity.class).putExtra("activityId", activityId);
        ActiveDetailActivity screen = Robolectric.buildActivity(ActiveDetailActivity.class, open).setup().get();
        await(() -> screen.detailData != null);
        return screen;
    }

    /** Taps 立即报名 (取消报名 on my sign-up's page) and, in the prompt that follows, 确定. */
    private static void enroll(Activity screen) throws InterruptedException {
        // The latest dialog is recorded first, so the loop can pass over it and over the loading
        // dialog, which has no confirm_btn, and wait for the confirmation prompt.
        Dialog before = ShadowDialog.getLatestDialog();
        Fingers.tap(screen.findViewById(R.id.button_activity_enroll));
        Dialog prompt = await(() -> { // the loading dialog that the check shows first is passed over
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != before && latest.findViewById(R.id.confirm_btn) != null ? latest : null;
        });
        // Idling first lets the prompt finish showing before its confirm button is tapped.
        shadowOf(getMainLooper()).idle();
        Fingers.tap(prompt.findViewById(R.id.confirm_btn));
    }

    /** The detail shows the event; its collect mark stores it; 立即报名 and 确定 store the sign-up, a missing name and a full event are refused. */
    @Test
    public void signUpFromTheDetail() throws Exception {
        // An empty name is sent on, and the server refuses it with the toast below, so no sign-up
        // row is stored.
        signIn("1001", "");
        enroll(detail("1"));
        await(() -> "参数signup_name不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.data().rows("activity_signups", r -> true).size());

        signIn("1001", "小明");
        ActiveDetailActivity screen = detail("1");
        assertFalse(screen.isFinishing());
        assertEquals("绘本故事会", screen.titleView.getText().toString());
        assertEquals("绘本故事会：大家一起读绘本。", screen.infoView.getText().toString());
        assertEquals("10月25日 9:00-11:00", screen.timeView.getText().toString());
        assertEquals("20位", screen.peopleNumView.getText().toString());
        assertEquals("免费", screen.feeView.getText().toString());
        // app_set toggles collecting: the first tap stores an activity_stores row and sets
        // store_status to "1", and the second tap deletes that row.
        Fingers.tap(screen.findViewById(R.id.app_set));
        await(() -> server.data().find("activity_stores", "customer_id", "1001"));
        await(() -> "1".equals(screen.detailData.getStore_status()));
        Fingers.tap(screen.findViewById(R.id.app_set)); // a second tap takes the collection back
        await(() -> server.data().find("activity_stores", "customer_id", "1001") == null);
        enroll(screen);
        JsonObject signup = await(() -> server.data().find("activity_signups", "customer_id", "1001"));
        assertEquals("小明", Store.text(signup, "signup_name"));
        assertEquals("1", Store.text(signup, "activity_id"));
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        // Limit "1" with one sign-up already stored for customer 1002 makes the event full. The
        // tap is refused with a toast before any dialog opens, which is why the latest dialog
        // stays the same.
        JsonObject full = event("亲子阅读", "1");
        JsonObject taken = new JsonObject();
        taken.addProperty("activity_id", Store.text(full, "activity_id"));
        taken.addProperty("customer_id", "1002");
        server.data().insert("activity_signups", "signup_id", taken);
        ActiveDetailActivity fullScreen = detail(Store.text(full, "activity_id"));
        Dialog before = ShadowDialog.getLatestDialog();
        Fingers.tap(fullScreen.findViewById(R.id.button_activity_enroll));
        assertEquals("当前报名名额已满", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() == before);
        // Exactly one sign-up by 1001, the one made on event 1, so the full event added none.
        assertEquals(1, server.data().rows("activity_signups", r -> "1001".equals(Store.text(r, "customer_id"))).size());
    }

    /** 立即报名 tapped while the event's detail is still on its way does nothing; the detail then shows, and with no limit given the tap signs up. */
    @Test
    public void enrollBeforeTheDetailShowsDoesNothing() throws Exception {
        signIn("1001", "小明");
        CountDownLatch tapped = new CountDownLatch(1);
        JsonObject stored = server.data().find("activities", "activity_id", "1");
        // The handler blocks the server's request thread on the latch. The detail cannot arrive
        // until the test counts down after its tap, which keeps the tap ahead of the answer every
        // time.
        server.route("/activity/activitydetail.json", c -> { // answers only after the tap
            try {
                tapped.await();
            } catch (InterruptedException e) {
                // An interrupted wait answers with an API error rather than leaving the request
                // hanging.
                throw new StubServer.ApiError("99", "服务器繁忙");
            }
            JsonObject out = stored.deepCopy();
            out.addProperty("signup_num", "0");
            // The copy is changed, not the stored row, so removing limit_num affects only this
            // answer.
            out.remove("limit_num"); // an event with no limit given
            return out;
        });
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ActiveDetailActivity.class).putExtra("activityId", "1");
        ActiveDetailActivity screen = Robolectric.buildActivity(ActiveDetailActivity.class, open).setup().get();
        Dialog before = ShadowDialog.getLatestDialog();
        Fingers.tap(screen.findViewById(R.id.button_activity_enroll));
        // An unchanged latest dialog shows the early tap opened neither the loading dialog nor a
        // prompt.
        assertSame(before, ShadowDialog.getLatestDialog());
        tapped.countDown();
        await(() -> screen.detailData != null);
        assertFalse(screen.isFinishing());
        assertEquals("绘本故事会", screen.titleView.getText().toString());
        enroll(screen);
        await(() -> server.data().find("activity_signups", "customer_id", "1001"));
    }

    /** My sign-up's page, opened with the event's sign-up, shows the sign-up and the child's birthday and sex; 取消报名 and 确定 cancel it. */
    @Test
    public void cancelSignUpFromItsDetail() throws Exception {
        signIn("1001", "小明");
        JsonObject me = server.data().find("customers", "customer_id", "1001");
        // The profile stores the birthday as digits, which the page shows as 2020年03月15日, and
        // gender "2", which it shows as 女.
        me.addProperty("customer_birthday", "20200315"); // as the profile's birthday and sex pages store them
        me.addProperty("customer_gender", "2");
        JsonObject row = JsonParser.parseString("{activity_id: '1', customer_id: '1001', signup_name: '小明',"
                + " signup_phone: '13800000001', signup_date: '2026-10-02 10:00:00'}").getAsJsonObject();
        // The signup_id the server assigns is passed in the Activitys extra, and the page loads
        // the sign-up by it.
        String signupId = Store.text(server.data().insert("activity_signups", "signup_id", row), "signup_id");
        Activitys info = new Activitys();
        info.setActivity_id("1");
        info.setSignup_id(signupId);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SignupDetailsActivity.class).putExtra("activeinfo", info);
        SignupDetailsActivity screen = Robolectric.buildActivity(SignupDetailsActivity.class, open).setup().get();
        await(() -> screen.signupDetail != null);
        assertEquals("报名详情", Fingers.onScreen(screen.titleView).getText().toString());
        Fingers.onScreen(screen.backView);
        assertEquals("绘本故事会", screen.activityName.getText().toString());
        assertEquals("小明", screen.babyName.getText().toString());
        assertEquals("13800000001", screen.babyPhone.getText().toString());
        assertEquals("2020年03月15日", screen.babyBirth.getText().toString());
        assertEquals("女", screen.babySex.getText().toString());
        assertEquals("2026年10月02日", screen.signTime.getText().toString());
        assertEquals("报名成功", screen.status.getText().toString());
        // Checks layout as well as text: each value must sit inside its own labelled row.
        assertSame(screen.findViewById(R.id.lay_babybirth), Fingers.onScreen(screen.babyBirth).getParent()); // each value stands in its row beside its word
        assertSame(screen.findViewById(R.id.rel_borrow_record), Fingers.onScreen(screen.status).getParent());
        enroll(screen);
        await(() -> "报名取消成功".equals(screen.status.getText().toString()));
        // Cancelling does not delete the row; it sets signup_status to "2", and the page hides its
        // enroll button.
        assertEquals("2", Store.text(server.data().find("activity_signups", "signup_id", signupId), "signup_status"));
        assertEquals(View.GONE, screen.buttonEnroll.getVisibility());
    }

    /**
     * Inserts an unread (status "0") message of type "5" for customer 1001, with its title
     * repeated in the text fields. Tests read and change the returned object as the stored row:
     * one sets message_type afterwards, and another waits for its status to become "1".
     */
    private JsonObject message(String title, String sendDate) {
        JsonObject m = new JsonObject();
        m.addProperty("customer_id", "1001");
        m.addProperty("message_type", "5");
        m.addProperty("title", title);
        m.addProperty("message", title);
        m.addProperty("extend_message", title);
        m.addProperty("extend_origin_message", "我的评论");
        m.addProperty("status", "0");
        m.addProperty("send_date", sendDate);
        m.addProperty("extend_product_detail_id", "");
        return server.data().insert("messages", "message_id", m);
    }

    /** The message centre lists my notices; opening one marks it read, editing deletes the one picked. */
    @Test
    public void messageCentreReadsAndDeletes() throws Exception {
        signIn("1001", "小明");
        // The message with the later send_date is expected first in the list.
        JsonObject newest = message("作业已批改", "2026-10-02 10:00:00");
        JsonObject older = message("作业待提交", "2026-10-01 10:00:00");
        MyMsgActivity centre = Robolectric.buildActivity(MyMsgActivity.class).setup().get();
        MyMessageFragment notices = await(() -> centre.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyMessageFragment).map(f -> (MyMessageFragment) f).findFirst().orElse(null));
        await(() -> notices.messageList.size() == 2);
        assertEquals("作业已批改", notices.messageList.get(0).getTitle());
        assertFalse(notices.tipText.isShown()); // messages listed: the empty-list tip stays hidden

        tap(notices.listView, 0);
        // Opening the row makes the app report it read, which the server records as status "1".
        await(() -> "1".equals(Store.text(newest, "status")));

        Fingers.tap(centre.editButton);
        await(() -> notices.isEditMode);
        // In edit mode a tap selects a row instead of opening it; row 1 is the older message, the
        // one that must be deleted.
        tap(notices.listView, 1);
        Fingers.tap(notices.cancelDeleteView);
        await(() -> server.data().find("messages", "message_id", Store.text(older, "message_id")) == null);
        assertEquals(1, server.data().rows("messages", r -> true).size());
    }

    /** 通知 → 系统 → 通知: each tab lists its own messages after the switch, and the edit bar deletes the notices. */
    @Test
    public void messageTabsListTheirOwnRows() throws Exception {
        signIn("1001", "小明");
        message("作业已批改", "2026-10-02 10:00:00");
        // Type "1" puts this message under the 系统 tab rather than among the notices.
        message("系统升级", "2026-10-01 10:00:00").addProperty("message_type", "1");
        MyMsgActivity centre = Robolectric.buildActivity(MyMsgActivity.class).setup().get();
        await(() -> rows(centre).contains("作业已批改"));
        Fingers.tap(centre.systemButton);
        await(() -> rows(centre).contains("系统升级"));
        assertFalse(rows(centre).contains("作业已批改"));
        Fingers.tap(centre.noticeButton);
        await(() -> rows(centre).contains("作业已批改"));

        // alldel selects every row on the notices tab and canceldel deletes the selection. The
        // system message, on the other tab, is left as the single remaining row.
        Fingers.tap(centre.editButton);
        Fingers.tap(centre.findViewById(R.id.alldel));
        Fingers.tap(centre.findViewById(R.id.canceldel));
        await(() -> server.data().rows("messages", r -> true).size() == 1);
        assertEquals("系统升级", Store.text(server.data().rows("messages", r -> true).get(0), "title"));
    }

    /** The words that the rows of the tab on the screen show. */
    private static String rows(MyMsgActivity centre) {
        // The fragment in login_content is whichever tab is on screen, and only the rows the inner
        // ListView has drawn are read.
        View tab = centre.getSupportFragmentManager().findFragmentById(R.id.login_content).getView();
        ListView list = ((PullToRefreshSwipemenulistView) tab.findViewById(R.id.my_message)).getRefreshableView();
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            words(list.getChildAt(i), words);
        }
        return words.toString();
    }

    /**
     * Walks the view tree depth-first and appends each shown, non-empty TextView's text followed
     * by a space, so contains() can find a title in any row.
     */
    private static void words(View view, StringBuilder words) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            words.append(((TextView) view).getText()).append(' ');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            words(((ViewGroup) view).getChildAt(i), words);
        }
    }

    /** A push broadcast that the user opens with the radio code reaches the receiver and opens the radio list. */
    @Test
    public void openedPushOpensRadioList() {
        // The category must be the app's package name for the broadcast to reach its receiver. The
        // extra's JSON carries the code that the receiver maps to the radio list.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"KHuisharing\":\"041001\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        shadowOf(getMainLooper()).idle();
        // The receiver starts the screen from the application context, so the started intent is
        // read from the application's shadow, not from an activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FmRadioListActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The sign-up change page shows only its type's input and no 修改 button: the child's name is typed and saved; an address shows its address and zip inputs. */
    @Test
    public void changeSignupShowsItsTypesInput() throws Exception {
        Intent name = new Intent(RuntimeEnvironment.getApplication(), ChangeSignupActivity.class)
                .putExtra("type", "child_name").putExtra("txt", "小明");
        // The type extra picks which inputs show; with child_name only editChanges is visible.
        ChangeSignupActivity change = Robolectric.buildActivity(ChangeSignupActivity.class, name).setup().get();
        assertFalse(change.findViewById(R.id.edit_change).isShown() || change.findViewById(R.id.edit_zip).isShown());
        assertFalse(change.findViewById(R.id.btn_change).isShown()); // no 修改 button: the code gives it no action, 确定 saves
        Fingers.onScreen(change.editChanges).editText.setText("小红");
        Fingers.tap(change.findViewById(R.id.txt_confirm));
        shadowOf(getMainLooper()).idle();
        // changedValues is a static map, and a confirmed child name is saved in it under
        // "babyname".
        assertEquals("小红", ChangeSignupActivity.changedValues.get("babyname"));

        Intent address = new Intent(RuntimeEnvironment.getApplication(), ChangeSignupActivity.class)
                .putExtra("type", "customer_address").putExtra("txt", "城北路1号").putExtra("zipcode", "100000");
        ChangeSignupActivity where = Robolectric.buildActivity(ChangeSignupActivity.class, address).setup().get();
        assertFalse(where.editChanges.isShown());
        assertEquals("100000", Fingers.onScreen(where.zipEdit).editText.getText().toString());
        assertEquals("城北路1号", Fingers.onScreen(where.contentEdit).editText.getText().toString());
        // The shuoming view closes the page.
        Fingers.tap(where.findViewById(R.id.shuoming));
        assertTrue(where.isFinishing());
    }
}
