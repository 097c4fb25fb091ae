/*
 * Robolectric tests that walk the start, login, account, settings, cache and study-time jobs end
 * to end through the real screens. Each test starts a StubServer on a free port and points both
 * the AppConfig.SERVER_SETTING system property and AppConfig.useServer at it. It then drives views
 * with Fingers, or with drags built here, and waits with await for answers the looper delivers.
 * Checks cover both the screen and the rows in server.data(). Started screens are read from
 * Robolectric's intent queues, which give up each intent once. started, nextStarted and
 * startedCount therefore consume the same queues, and the order of their calls decides what each
 * one sees.
 */
package com.tortetro.mmpublications.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import app.AppConfig;
import app.checks.AppUtils;
import app.preload.PreloadManager;
import cache.CacheManager;
import app.sso.OnlineCheck;
import app.sso.SsoNotifier;
import app.common.AppCache;
import app.common.Encryptor;
import app.common.FirstOpenUtils;
import app.login2.LoginGuard;
import app.study.stats.StepStatisTracker;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tortetro.mmpublications.Fingers;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.WelcomeActivity;
import com.tortetro.mmpublications.activity.bg.SSOCheckActivity;
import com.tortetro.mmpublications.activity.bg.VersionUpdaterDialogActivity;
import com.tortetro.mmpublications.activity.foundactivity.CommonWebViewActivity;
import com.tortetro.mmpublications.activity.information.ui.ChangePwdActivity;
import com.tortetro.mmpublications.activity.information.ui.EditInformationActivity;
import com.tortetro.mmpublications.activity.myactivity.ModBirthDay2Activity;
import com.tortetro.mmpublications.activity.myactivity.ModSexActivity;
import com.tortetro.mmpublications.activity.myactivity.MyNewMySettingActivity;
import com.tortetro.mmpublications.activity.myactivity.MySettingAboutActivity;
import com.tortetro.mmpublications.activity.myactivity.cachelist.CacheListActivity;
import com.tortetro.mmpublications.activity.myactivity.phonechange.PhoneBindPwd;
import com.tortetro.mmpublications.activity.myactivity.phonechange.PhoneBindShower;
import com.tortetro.mmpublications.activity.myactivity.phonechange.PhoneBindSms;
import com.tortetro.mmpublications.activity.myactivity.phonechange.SuccessPhoneBinder;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.dbbean.NurseryRhymesCacheTableBean;
import com.tortetro.mmpublications.bean.dbbean.PeriodResStatusBean;
import com.tortetro.mmpublications.common.MessageDialog;
import com.tortetro.mmpublications.activity.home.HomeActivity;
import com.tortetro.mmpublications.activity.login.LoginActivity;
import com.tortetro.mmpublications.activity.myactivity.courselock.CourseLockActivity;
import com.tortetro.mmpublications.activity.myactivity.feedback.FeedBackActivity;
import com.tortetro.mmpublications.customer.SwitchButton;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.service.BgmonitorService;
import com.tortetro.mmpublications.widget.WheelView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** Start, login, account and settings, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private StubServer server;
    /**
     * The property's value before the test, kept so that stopServer can put it back.
     */
    private String serverSetting;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        // Read before it is overwritten at the next line.
        serverSetting = System.getProperty(AppConfig.SERVER_SETTING, "");
        // Both the system property and AppConfig are given the server URL before any screen is
        // built.
        System.setProperty(AppConfig.SERVER_SETTING, server.url());
        AppConfig.useServer(server.url());
        // state that the program keeps in statics for its whole run
        PreloadManager.loading = false;
        OnlineCheck.requestPending = false;
        SsoNotifier.instance = null;
    }

    @After
    public void stopServer() {
        server.stop();
        // Restores the value saved in startServer, so later tests see the property as it was.
        System.setProperty(AppConfig.SERVER_SETTING, serverSetting);
    }

    private <A extends Activity> A open(Class<A> cls, Intent from) {
        // setup() takes the activity through create, start and resume, so its views are laid out
        // before the test touches them.
        return Robolectric.buildActivity(cls, from).setup().get();
    }

    /** The next screen that the given one starts, as the program starts it. */
    private static Intent started(Activity from, Class<?> expected) throws InterruptedException {
        // shadowOf(from) sees only the screens started by that activity. Each call takes one
        // intent, so two calls in a row return the first and then the second start.
        Intent next = await(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }


    /** Runs the main looper until the value is there (the network answers on its own thread). */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // Each of the 2000 rounds advances the looper 20 ms and then sleeps 10 ms of real time.
        // The sleep gives the network thread time to answer, because idling the looper does not
        // wait for real work.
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

    /** Lets the calls in flight come back (about 2 s). */
    private static void settle() throws InterruptedException {
        // 100 rounds give 2 s of looper time and at least 1 s of real sleep. Calls still in flight
        // can then answer before the test counts what they caused.
        for (int i = 0; i < 100; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    /**
     * Returns Boolean so it can be passed to await, where FALSE means keep waiting.
     */
    private static Boolean toastIs(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    private void signIn(String customerId) {
        JsonObject row = server.data().find("customers", "customer_id", customerId);
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id(customerId);
        vo.setCustomer_phone(Store.text(row, "customer_phone"));
        AppCache.saveLoginInfo(vo);
    }

    /** Logs in on the password page as a user types and taps it. */
    private static LoginActivity logIn(String phone, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The screen opens on the SMS-code page; this tap switches it to the password page.
        Fingers.tap(login.codeBinding.tvApLogin);
        login.pwdBinding.etAccount.setText(phone);
        // The agreement box is ticked before the login tap, as on the screen.
        Fingers.tap(login.pwdBinding.ivAgree);
        login.pwdBinding.etCode.setText(password);
        Fingers.tap(login.pwdBinding.tvLogin);
        // Returns once AppCache holds a login, which is the sign that the login answer was
        // handled.
        await(AppCache::getLoginInfo);
        return login;
    }

    /** The row that a list drew at a position, once the looper has laid the screen out. */
    private static View row(ViewGroup list, int position) throws InterruptedException {
        // getChildAt counts the rows that have been drawn, not adapter positions, so a list that
        // has been scrolled gives a different row here.
        return await(() -> list.getChildCount() > position ? list.getChildAt(position) : null);
    }

    /** The row that a list drew showing the word. */
    private static View row(ViewGroup list, String word) throws InterruptedException {
        return await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // withText needs the whole text to match, so a row is found only by a word it
                // shows exactly.
                if (withText(list.getChildAt(i), word) != null) {
                    return list.getChildAt(i);
                }
            }
            return null;
        });
    }

    /** Taps a row of a ListView (the list handles the tap, as it does for a finger). */
    private static void tapRow(ExpandableListView list, String word) throws InterruptedException {
        View item = row(list, word);
        // getPositionForView turns the drawn row into the list's flat position, group headers
        // included. performItemClick then runs the list's own click handling, such as opening a
        // group.
        int position = list.getPositionForView(item);
        // onScreen runs first, so a row out of sight or covered fails here instead of being
        // clicked.
        list.performItemClick(Fingers.onScreen(item), position, list.getItemIdAtPosition(position));
    }

    /** Taps the button with the given word in the screen's confirm dialog (BaseActivity.showConfirmDialog). */
    private static void tapInDialog(FragmentActivity screen, String word) throws InterruptedException {
        Fingers.tap(await(() -> {
            // Only MessageDialog fragments whose views exist are searched, and the first button
            // with the word is tapped.
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                View button = f instanceof MessageDialog && f.getView() != null ? withText(f.getView(), word) : null;
                if (button != null) {
                    return button;
                }
            }
            return null;
        }));
    }

    private static View withText(View view, String word) {
        // contentEquals compares with any CharSequence, so styled text still matches. The search
        // goes depth first and stops at the first match.
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** How many of the screens started so far (and not yet taken) are of the class. */
    /** The next screen of the given class that the program starts, past the others. */
    private static Intent nextStarted(Class<?> cls) throws InterruptedException {
        return await(() -> {
            // The application's queue holds starts from every context. Intents of other classes
            // are taken off the queue and lost while waiting.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && cls.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
    }

    private static int startedCount(Class<?> cls) {
        int count = 0;
        // Drains the queue to the end, so it also serves to empty it; afterwards
        // getNextStartedActivity gives null until something new starts.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            count += cls.getName().equals(next.getComponent().getClassName()) ? 1 : 0;
        }
        return count;
    }

    /** The launcher asks for consent on the first open, preloads and opens Home. */
    @Test
    public void firstStartAsksConsentAndOpensHome() throws Exception {
        // Built like the launcher's intent, so the screen starts as it does on a real first open.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), WelcomeActivity.class);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        // The consent panel shows on the first open, and its text names the privacy policy.
        assertEquals(View.VISIBLE, welcome.binding.dp.getRoot().getVisibility());
        assertTrue(welcome.binding.dp.detailText.getText().toString().contains("《隐私政策》"));

        Fingers.tap(welcome.binding.dp.agreeText);
        Intent next = await(() -> shadowOf(welcome).getNextStartedActivity());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        assertTrue(FirstOpenUtils.isFirstOpen());
    }

    /** Refusing the consent exits without remembering it. */
    @Test
    public void refusingConsentExits() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Fingers.tap(welcome.binding.dp.outText);
        assertTrue(welcome.isFinishing());
        assertFalse(FirstOpenUtils.isFirstOpen());
    }

    /** A new phone number registers by its first SMS-code login; empty and wrong input are refused. */
    @Test
    public void logInByCodeRegistersNewPhone() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity with no login; requireLogin refuses and starts the login screen, whose
        // intent opens LoginActivity below.
        assertFalse(LoginGuard.requireLogin(home));
        Intent open = shadowOf(home).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();

        Fingers.tap(login.codeBinding.tvSendMessage);
        // The empty phone is refused at once, with no request made, so no await is needed.
        assertTrue(toastIs("请输入手机号"));

        login.codeBinding.etAccount.setText("13900000009");
        Fingers.tap(login.codeBinding.tvSendMessage);
        // await returns once codeTimer is set.
        await(() -> login.codeTimer); // the screen has the answer: it counts down to the next send
        // The sent code is read from the server's sms_codes row for that phone.
        JsonObject sms = await(() -> server.data().find("sms_codes", "customer_phone", "13900000009"));
        String code = Store.text(sms, "check_code");

        Fingers.tap(login.codeBinding.ivAgree);
        // The wrong code is always different from the real one: "111111" if the real code is
        // "000000", otherwise "000000".
        login.codeBinding.etCode.setText(code.equals("000000") ? "111111" : "000000");
        Fingers.tap(login.codeBinding.tvLogin);
        await(() -> toastIs("验证码错误"));

        login.codeBinding.etCode.setText(code);
        Fingers.tap(login.codeBinding.tvLogin);
        LoginBackVo member = await(AppCache::getLoginInfo);
        assertEquals("13900000009", member.getCustomer_phone());
        // A customers row now exists for the new phone, created by this first login.
        await(() -> server.data().find("customers", "customer_phone", "13900000009"));
        assertTrue(login.isFinishing());
    }

    /** Password login through the security seed. */
    @Test
    public void logInByPassword() throws Exception {
        // The server compares pwd_hash with Encryptor.encrypt of the password the client sends.
        server.data().find("customers", "customer_id", "1001").addProperty("pwd_hash", Encryptor.encrypt("abc123"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Fingers.tap(login.codeBinding.tvApLogin);
        login.pwdBinding.etAccount.setText("13800000001");
        Fingers.tap(login.pwdBinding.ivAgree);
        // Differs from the stored password only in the last character.
        login.pwdBinding.etCode.setText("abc124");
        Fingers.tap(login.pwdBinding.tvLogin);
        await(() -> toastIs("账号或密码错误"));

        // The VIP order is added before the correct login, so that login's answer can report the
        // member as VIP.
        JsonObject vip = new JsonObject();
        vip.addProperty("customer_id", "1001");
        vip.addProperty("order_status", "1");
        vip.addProperty("dead_date", "2999-01-01");
        server.data().insert("vip_orders", "order_id", vip);
        login.pwdBinding.etCode.setText("abc123");
        Fingers.tap(login.pwdBinding.tvLogin);
        assertEquals("1001", await(AppCache::getLoginInfo).getCustomer_id());
        assertTrue(AppUtils.isVipCustomer()); // the order pages price a VIP by it
    }

    /** Feedback is stored for the customer; an empty one is not sent. */
    @Test
    public void sendFeedback() throws Exception {
        signIn("1001");
        FeedBackActivity page = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        assertEquals("请输入反馈意见", String.valueOf(((EditText) page.findViewById(R.id.editinfo)).getHint()));
        // uiBean.get(101) is the view whose tap sends the feedback.
        Fingers.tap(page.uiBean.get(101));
        assertTrue(toastIs("亲，请先输入反馈意见~"));

        ((EditText) page.findViewById(R.id.editinfo)).setText("希望增加更多儿歌");
        Fingers.tap(page.uiBean.get(101));
        // Waits until the server has stored a feedback row for customer 1001.
        JsonObject row = await(() -> server.data().find("feedbacks", "customer_id", "1001"));
        assertEquals("希望增加更多儿歌", Store.text(row, "feedback"));
    }

    /** The paid course is listed and its switch locks it on the server. */
    @Test
    public void lockCourse() throws Exception {
        signIn("1001");
        JsonObject paid = new JsonObject();
        paid.addProperty("customer_id", "1001");
        paid.addProperty("course_id", "2001");
        paid.addProperty("order_status", "1");
        // A paid order for course 2001 makes the course appear in the lock list.
        server.data().insert("orders", "order_id", paid);
        CourseLockActivity page = Robolectric.buildActivity(CourseLockActivity.class).setup().get();
        assertEquals("课程锁", ((TextView) page.findViewById(R.id.header_text)).getText().toString());
        View item = row(page.rv, 0);
        assertEquals("自然拼读", ((TextView) item.findViewById(R.id.tv_name)).getText().toString());
        SwitchButton sb = item.findViewById(R.id.sb);
        assertTrue(sb.isChecked());
        Fingers.tap(sb);
        // Reads the local paid object, so the test relies on the server keeping and changing the
        // very JsonObject that was inserted.
        await(() -> "0".equals(Store.text(paid, "period_unlock")));
    }

    /** Signed in on another device, the next reply brings the forced-logout prompt. */
    @Test
    public void signedInElsewhereIsSignedOut() throws Exception {
        signIn("1002");
        // Opening Home makes the server mark customer 1002 with sso_notice; the next two lines
        // wait for that and for OnlineCheck.requestPending.
        Robolectric.buildActivity(HomeActivity.class).setup();
        await(() -> server.data().find("customers", "customer_id", "1002").has("sso_notice"));
        await(() -> OnlineCheck.requestPending);
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.editinfo)).setText("还在吗");
        // The reply to this feedback carries the notice, which starts SSOCheckActivity.
        Fingers.tap(feedback.uiBean.get(101));
        SSOCheckActivity page = open(SSOCheckActivity.class, nextStarted(SSOCheckActivity.class));
        assertTrue(page.infoText.getText().toString().contains("在另一台设备登录"));
        assertEquals("提示", ((TextView) page.findViewById(R.id.title)).getText().toString());
        // The login is already cleared by the time the prompt shows.
        assertEquals(null, AppCache.getLoginInfo());
        Fingers.tap(page.sureButton);
        nextStarted(LoginActivity.class); // past the prompts of calls answered before the log-out
        // the calls answered after the log-out, e.g. of Home opened again, bring no prompt
        settle();
        // Drains the prompts started before this point, so the count below sees only what the
        // reopened Home causes.
        startedCount(SSOCheckActivity.class);
        Robolectric.buildActivity(HomeActivity.class).setup();
        settle();
        assertEquals(0, startedCount(SSOCheckActivity.class));
    }

    /** A newer version on the server opens the update dialog after the start. */
    @Test
    public void newerVersionOffersUpdate() throws Exception {
        // Marks the first open as done, so no consent panel shows and the welcome screen goes
        // straight on.
        FirstOpenUtils.markFirstOpenDone();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The welcome screen starts Home first and then the update dialog, and started reads them
        // in that order.
        started(welcome, HomeActivity.class);
        Intent offer = started(welcome, VersionUpdaterDialogActivity.class);
        // The dialog is given the version the server reports as latest.
        assertEquals("3.2.0", offer.getStringExtra("INTENTYPE_UPDATE_LASTVERSION"));
        VersionUpdaterDialogActivity dialog = open(VersionUpdaterDialogActivity.class, offer);
        assertEquals("1、新增学习报告\n2、作业评分", dialog.updateLog.getText().toString());
        assertEquals("新版本", Fingers.onScreen(dialog.newVersionInfo).getText().toString());
        assertEquals("忽略", dialog.cancelButton.getText().toString());
    }

    /** The child's name, sex and birthday are changed on the server and shown. */
    @Test
    public void editProfile() throws Exception {
        signIn("1001");
        EditInformationActivity page = open(EditInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditInformationActivity.class));
        assertEquals("13800000001", page.binding.tvPhoneNumber.getText().toString());
        Fingers.tap(page.binding.llName);
        page.nameBinding.etName.setText("");
        Fingers.tap(page.nameBinding.tvSave);
        assertTrue(toastIs("请输入姓名"));
        page.nameBinding.etName.setText("明明");
        Fingers.tap(page.nameBinding.tvSave);
        // The name is checked on the server first, then on the profile screen after the answer is
        // handled.
        await(() -> "明明".equals(Store.text(server.data().find("customers", "customer_id", "1001"), "child_name")));
        await(() -> "明明".equals(page.binding.tvName.getText().toString()));

        Fingers.tap(page.binding.llGender);
        ModSexActivity sex = open(ModSexActivity.class, started(page, ModSexActivity.class));
        Fingers.tap(sex.findViewById(R.id.layout_women));
        await(() -> "2".equals(Store.text(server.data().find("customers", "customer_id", "1001"), "customer_gender")));
        // The cached login is also updated, so that other screens see the new sex.
        await(() -> AppCache.getLoginInfo() != null && "2".equals(AppCache.getLoginInfo().getCustomer_gender()));

        Fingers.tap(page.binding.llBirthday);
        ModBirthDay2Activity birthday = open(ModBirthDay2Activity.class, started(page, ModBirthDay2Activity.class));
        dragWheel(birthday.yearWheel, 3); // three years back from today, where the wheels start
        Fingers.tap(birthday.confirmText);
        // BASIC_ISO_DATE gives the year, month and day as digits with no separators, the form the
        // server stores.
        String picked = LocalDate.now().minusYears(3).format(DateTimeFormatter.BASIC_ISO_DATE);
        await(() -> picked.equals(Store.text(server.data().find("customers", "customer_id", "1001"), "customer_birthday")));
        // January 31st, then the month turned to February: the day follows to February's last
        LocalDate now = LocalDate.now();
        // A drag down of month minus one items brings the month wheel back to January; in May, for
        // example, that is four items.
        dragWheel(birthday.monthWheel, now.getMonthValue() - 1);
        // A drag up of 31 minus today's day brings the day wheel to the 31st; on the 17th, for
        // example, that is 14 items up.
        dragWheel(birthday.dayWheel, now.getDayOfMonth() - 31);
        dragWheel(birthday.monthWheel, -1);
        Fingers.tap(birthday.confirmText);
        // First of February plus one month minus one day is February's last day in that year: 29
        // in a leap year, otherwise 28.
        String feb = LocalDate.of(now.getYear() - 3, 2, 1).plusMonths(1).minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
        await(() -> feb.equals(Store.text(server.data().find("customers", "customer_id", "1001"), "customer_birthday")));
    }

    /** A finger drag down (items &gt; 0) or up across a wheel by that many of its items, slow enough not to fling. */
    private static void dragWheel(WheelView wheel, int items) {
        View window = wheel.getRootView();
        float[] at = Fingers.centre(wheel);
        float x = at[0];
        float y = at[1];
        float dy = items * wheel.getItemHeight();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 1600, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(getMainLooper()).idle();
    }

    /** The bound phone changes after the password and a code sent to the new number. */
    @Test
    public void changeBoundPhone() throws Exception {
        server.data().find("customers", "customer_id", "1001").addProperty("pwd_hash", Encryptor.encrypt("abc123"));
        signIn("1001");
        PhoneBindShower shower = open(PhoneBindShower.class, new Intent(RuntimeEnvironment.getApplication(), PhoneBindShower.class));
        // The screen shows the bound phone with its middle four digits masked.
        assertEquals("138****0001", shower.phoneText.getText().toString());
        Fingers.tap(shower.bindButton);
        PhoneBindPwd pwd = open(PhoneBindPwd.class, started(shower, PhoneBindPwd.class));
        pwd.passwordInput.editText.setText("abc123");
        Fingers.tap(pwd.confirmButton);
        PhoneBindSms sms = open(PhoneBindSms.class, started(pwd, PhoneBindSms.class));
        // Seven digits are refused before any request is made.
        sms.phoneInput.editText.setText("1390000");
        Fingers.tap(sms.checkCodeButton);
        assertTrue(toastIs("手机号必须为11位"));
        sms.phoneInput.editText.setText("13900000077");
        Fingers.tap(sms.checkCodeButton);
        JsonObject code = await(() -> server.data().find("sms_codes", "customer_phone", "13900000077"));
        sms.codeInput.editText.setText(Store.text(code, "check_code"));
        Fingers.tap(sms.nextButton);
        // The success screen opens, and then the customer's phone changes on the server.
        started(sms, SuccessPhoneBinder.class);
        await(() -> "13900000077".equals(Store.text(server.data().find("customers", "customer_id", "1001"), "customer_phone")));
    }

    /** A forgotten password is set again with a code, the new one logs in; then the account is cancelled. */
    @Test
    public void resetPasswordThenCancelAccount() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Fingers.tap(login.codeBinding.tvApLogin);
        Fingers.tap(login.pwdBinding.tvFindPwd);
        login.findBinding.etAccount.setText("13800000002");
        Fingers.tap(login.findBinding.tvNext);
        // tvNext led to the set-password page, where this tap sends the code.
        Fingers.tap(login.setPwdBinding.tvSend);
        await(() -> toastIs("验证码已发送"));
        JsonObject sms = await(() -> server.data().find("sms_codes", "customer_phone", "13800000002"));
        login.setPwdBinding.etCode.setText(Store.text(sms, "check_code"));
        // Three characters are refused by the length rule before the request.
        login.setPwdBinding.etPwd.setText("123");
        Fingers.tap(login.setPwdBinding.tvCommit);
        assertTrue(toastIs("请设置6-16位密码"));
        login.setPwdBinding.etPwd.setText("newpass1");
        Fingers.tap(login.setPwdBinding.tvCommit);
        // the screen takes the phone over to the password page only when the answer is handled
        await(() -> toastIs("密码已重置，请登录"));
        assertEquals("13800000002", login.pwdBinding.etAccount.getText().toString());
        // The server stores the hash of the new password for customer 1002.
        await(() -> Encryptor.encrypt("newpass1").equals(Store.text(server.data().find("customers", "customer_id", "1002"), "pwd_hash")));

        Fingers.tap(login.pwdBinding.ivAgree);
        login.pwdBinding.etCode.setText("newpass1");
        Fingers.tap(login.pwdBinding.tvLogin);
        assertEquals("1002", await(AppCache::getLoginInfo).getCustomer_id());

        EditInformationActivity page = open(EditInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditInformationActivity.class));
        Fingers.tap(page.binding.llCancelAccount);
        // Confirming moves the customer's row from customers to cancelled_customers and clears the
        // login.
        Fingers.tap(page.cancelBinding.tv);
        await(page::isFinishing);
        assertEquals(null, AppCache.getLoginInfo());
        await(() -> server.data().find("cancelled_customers", "customer_id", "1002"));
        assertEquals(null, server.data().find("customers", "customer_id", "1002"));
    }

    /** Settings lead to about, which opens the user agreement on the server's mobile pages under its title. */
    @Test
    public void settingsAboutAndAgreement() throws Exception {
        MyNewMySettingActivity settings = open(MyNewMySettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyNewMySettingActivity.class));
        assertFalse(settings.findViewById(R.id.shuoming).isShown()); // the header shows no blank word on its right
        Fingers.tap(settings.findViewById(R.id.lay_about));
        MySettingAboutActivity about = open(MySettingAboutActivity.class, started(settings, MySettingAboutActivity.class));
        assertTrue(((TextView) about.findViewById(R.id.version_name)).getText().toString().startsWith("version "));
        assertEquals("Sample Press", Fingers.onScreen(about.<TextView>findViewById(R.id.company_name)).getText().toString());
        Fingers.tap(about.findViewById(R.id.tv_protocol));
        Intent page = started(about, CommonWebViewActivity.class);
        // The agreement's url is built from the server's base address, the same one set in
        // startServer.
        assertTrue(page.getStringExtra("url").startsWith(server.url()));
        assertTrue(page.getStringExtra("url").endsWith("/mobile/userprotocol.do"));
        TextView title = open(CommonWebViewActivity.class, page).findViewById(R.id.header_text);
        // A missing title gives null here, so the check fails with a message that can be read
        // rather than an exception.
        assertEquals("Sample Books用户协议", title == null ? null : title.getText().toString());
    }

    /** Logging out clears the member. */
    @Test
    public void logOut() {
        signIn("1001");
        EditInformationActivity page = open(EditInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditInformationActivity.class));
        Fingers.tap(page.binding.tvOut);
        // Logging out clears the cache at once, with no await.
        assertEquals(null, AppCache.getLoginInfo());
        assertTrue(page.isFinishing());
    }

    /** With nothing cached, the cache list shows its empty state. */
    @Test
    public void emptyCacheList() throws Exception {
        // the caches are rows of the database, which outlives one test (DbManager keeps it in a static)
        CacheManager caches = new CacheManager(RuntimeEnvironment.getApplication(), null);
        // Both caches are cleared so the list has nothing left from earlier tests.
        caches.clearVideoCache();
        caches.clearRhymesCache();
        MyNewMySettingActivity settings = open(MyNewMySettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyNewMySettingActivity.class));
        Fingers.tap(settings.findViewById(R.id.lay_clearcache));
        CacheListActivity page = open(CacheListActivity.class, started(settings, CacheListActivity.class));
        // The list fills after a load, so the test waits for the empty state to show.
        await(() -> page.llEmpty.getVisibility() == View.VISIBLE);
        assertEquals("缓存管理", ((TextView) page.findViewById(R.id.header_text)).getText().toString());
        assertEquals(View.GONE, page.tvEdit.getVisibility());
    }

    /** An ordinary log-in, then a restart (Home checks the device in) and a call bring no prompt. */
    @Test
    public void logInAndRestartBringNoPrompt() throws Exception {
        // This login goes through the password page, so the server sees an ordinary login on this
        // device.
        server.data().find("customers", "customer_id", "1002").addProperty("pwd_hash", Encryptor.encrypt("abc123"));
        logIn("13800000002", "abc123");
        Robolectric.buildActivity(HomeActivity.class).setup();
        await(() -> OnlineCheck.requestPending);
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.editinfo)).setText("你好");
        Fingers.tap(feedback.uiBean.get(101));
        await(() -> server.data().find("feedbacks", "customer_id", "1002"));
        settle();
        // With an ordinary login the server sets no sso_notice, and no prompt is started.
        assertFalse(server.data().find("customers", "customer_id", "1002").has("sso_notice"));
        assertEquals(0, startedCount(SSOCheckActivity.class));
    }

    /** "confirm" in the update dialog downloads the package from the configured server, which serves it. */
    @Test
    public void updateIsDownloadedFromServer() throws Exception {
        FirstOpenUtils.markFirstOpenDone();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        started(welcome, HomeActivity.class);
        VersionUpdaterDialogActivity dialog = open(VersionUpdaterDialogActivity.class, started(welcome, VersionUpdaterDialogActivity.class));
        // Set only around the tap and cleared in finally, so other tests bind services as before.
        System.setProperty("robolectric.bindRealServices", "true"); // the dialog binds the app's DownloadService
        try {
            Fingers.tap(dialog.confirmButton);
            shadowOf(getMainLooper()).idle();
            assertFalse(dialog.cancelButton.isShown()); // the buttons go with their row while it downloads
        } finally {
            System.clearProperty("robolectric.bindRealServices");
        }
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = null;
        // The id the download got is not fixed, so ids 0, 1 and 2 are tried in turn.
        for (long id = 0; request == null && id < 3; id++) {
            request = shadowOf(downloads).getRequest(id);
        }
        // If none of the ids had a request, request is null and the test fails here.
        String url = shadowOf(request).getUri().toString();
        assertEquals(server.url() + "downloads/app.apk", url);
        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        // The package is fetched from the same URL, which shows the server serves it.
        try (InputStream in = new URL(url).openStream()) {
            in.transferTo(apk);
        }
        assertEquals('P', apk.toByteArray()[0]);
    }

    /** Tapping the photo picks a picture, which is uploaded and kept as the member's photo. */
    @Test
    public void profilePhotoIsUploaded() throws Exception {
        // Granted up front, so the picker opens without asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Cleared so that the await below sees the listener set by this tap, not one from earlier.
        PictureSelectionConfig.listener = null;
        signIn("1001");
        EditInformationActivity page = open(EditInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditInformationActivity.class));
        Fingers.tap(page.binding.ivHeader);
        await(() -> PictureSelectionConfig.listener != null);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        // Eight bytes, the same number the server must record as photo_bytes.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        picked.setAndroidQToPath(photo.getPath());
        // Hands the picked file straight to the listener, as the picker does once a picture is
        // chosen.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        JsonObject customer = server.data().find("customers", "customer_id", "1001");
        await(() -> customer.has("photo_bytes"));
        assertEquals(8, customer.get("photo_bytes").getAsInt());
        await(() -> Store.text(customer, "customer_photo").equals(AppCache.getLoginInfo().getCustomer_photo()));
    }

    /** The password is changed from the profile only with the right current password. */
    @Test
    public void changePasswordNeedsCurrentOne() throws Exception {
        JsonObject customer = server.data().find("customers", "customer_id", "1001");
        customer.addProperty("pwd_hash", Encryptor.encrypt("abc123"));
        signIn("1001");
        EditInformationActivity profile = open(EditInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditInformationActivity.class));
        Fingers.tap(profile.binding.llModifyPwd);
        ChangePwdActivity page = open(ChangePwdActivity.class, started(profile, ChangePwdActivity.class));
        // A wrong current password, with the new one typed twice.
        page.binding.surePwdEdit.editText.setText("abc124");
        page.binding.surePwdAgainEdit.editText.setText("newpass1");
        page.binding.surePwdAgainAgainEdit.editText.setText("newpass1");
        Fingers.tap(page.binding.finishButton);
        await(() -> toastIs("原密码错误"));
        // After the refusal the stored hash is still that of the old password.
        assertEquals(Encryptor.encrypt("abc123"), Store.text(customer, "pwd_hash"));

        page.binding.surePwdEdit.editText.setText("abc123");
        Fingers.tap(page.binding.finishButton);
        await(() -> Encryptor.encrypt("newpass1").equals(Store.text(customer, "pwd_hash")));
    }

    /** A course and a song ticked in the cache list are deleted; the other song stays. */
    @Test
    public void deleteCourseAndSongFromCacheList() throws Exception {
        // Cleared first, because the database outlives a test; the saves below then make up the
        // whole cache.
        CacheManager caches = new CacheManager(RuntimeEnvironment.getApplication(), null);
        caches.clearVideoCache();
        caches.clearRhymesCache();
        // what a finished course download and two played songs leave in the database
        PeriodResStatusBean course = new PeriodResStatusBean();
        course.periodid = "3001";
        course.courseid = "2001";
        course.coursename = "自然拼读";
        // Sizes are in bytes: 2 MiB for the course and 1 MiB for each song.
        course.resize = 2 * 1024 * 1024;
        course.iscatalogable = 1;
        caches.downloadTask.save(course);
        for (String id : new String[]{"7001", "7002"}) {
            NurseryRhymesCacheTableBean song = new NurseryRhymesCacheTableBean();
            song.nurseryRhymesId = id;
            song.audioName = "儿歌" + id;
            song.audioFileResize = 1024 * 1024;
            caches.rhymesCache.save(song);
        }
        MyNewMySettingActivity settings = open(MyNewMySettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyNewMySettingActivity.class));
        Fingers.tap(settings.findViewById(R.id.lay_clearcache));
        CacheListActivity page = open(CacheListActivity.class, started(settings, CacheListActivity.class));
        // Edit mode shows the delete ticks on the rows.
        Fingers.tap(page.tvEdit);
        ExpandableListView list = page.lv;
        // The group headers must be opened before their rows are drawn and can be found.
        tapRow(list, "课程缓存"); // opens the group
        Fingers.tap(row(list, "自然拼读").findViewById(R.id.del_flag));
        tapRow(list, "歌曲缓存");
        Fingers.tap(row(list, "儿歌7001").findViewById(R.id.del_flag));
        Fingers.tap(page.tvDelete);
        // The delete happens only after the dialog is confirmed.
        tapInDialog(page, "确定");
        assertEquals(null, caches.courseCache.getCatalogList());
        assertEquals(null, caches.rhymesCache.findByRhymesId("7001"));
        assertEquals("儿歌7002", caches.rhymesCache.findByRhymesId("7002").audioName);
        // Cleared again so the song left behind does not reach later tests.
        caches.clearRhymesCache();
    }

    /** After a first log-in the monitor started at launch uploads the time of a studied step. */
    @Test
    public void studyTimeIsUploadedAfterFirstLogIn() throws Exception {
        Robolectric.buildService(BgmonitorService.class).create(); // as WelcomeActivity starts it, before any log-in
        server.data().find("customers", "customer_id", "1001").addProperty("pwd_hash", Encryptor.encrypt("abc123"));
        logIn("13800000001", "abc123");
        settle(); // the monitor's first round, right after the log-in
        Stepinfo step = new Stepinfo();
        step.setStep_id("8101");
        step.setCourse_id("2001");
        step.setPeriod_id("3001");
        step.setStep_type("1");
        StepStatisTracker pages = new StepStatisTracker(); // how a step page records its start and end
        pages.recordStep(step, 1);
        pages.recordStep(step, 2);
        // the monitor uploads once a minute (plus an offset by customer)
        for (int i = 0; i < 200 && server.data().find("study_times", "step_id", "8101") == null; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(10);
        }
        JsonObject row = server.data().find("study_times", "step_id", "8101");
        assertTrue(row != null && "1001".equals(Store.text(row, "customer_id")));
    }

    /** A studied step whose upload fails is sent again in the next round, not dropped. */
    @Test
    public void failedStudyTimeUploadIsSentAgain() throws Exception {
        java.util.List<String> sent = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Replaces the server's handler for this path. It records each studytimelist it receives,
        // fails the first call with code "02", and answers later calls with an empty object.
        server.route("/course/studytime.json", c -> {
            sent.add(c.list("studytimelist").toString());
            if (sent.size() == 1) {
                throw new StubServer.ApiError("02", "服务繁忙"); // the first upload fails
            }
            return new JsonObject();
        });
        Robolectric.buildService(BgmonitorService.class).create();
        server.data().find("customers", "customer_id", "1001").addProperty("pwd_hash", Encryptor.encrypt("abc123"));
        logIn("13800000001", "abc123");
        settle();
        Stepinfo step = new Stepinfo();
        step.setStep_id("8101");
        step.setCourse_id("2001");
        step.setPeriod_id("3001");
        step.setStep_type("1");
        StepStatisTracker pages = new StepStatisTracker();
        pages.recordStep(step, 1);
        pages.recordStep(step, 2);
        // Up to 300 seconds of looper time, until a second upload arrives.
        for (int i = 0; i < 300 && sent.size() < 2; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(10);
        }
        // The second upload must still hold step 8101. The message lists every body sent, so a
        // failure shows what came.
        assertTrue(sent.toString(), sent.size() >= 2 && sent.get(1).contains("8101"));
    }
}
