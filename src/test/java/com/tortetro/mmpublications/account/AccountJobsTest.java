package com.tortetro.mmpublications.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.WelcomeActivity;
import com.tortetro.mmpublications.activity.bg.SSOCheckActivity;
import com.tortetro.mmpublications.activity.bg.VersionUpdaterDialogActivity;
import com.tortetro.mmpublications.activity.foundactivity.CommonWebViewActivity;
import com.tortetro.mmpublications.activity.information.ui.EditInformationActivity;
import com.tortetro.mmpublications.activity.myactivity.ModSexActivity;
import com.tortetro.mmpublications.activity.myactivity.MyNewMySettingActivity;
import com.tortetro.mmpublications.activity.myactivity.MySettingAboutActivity;
import com.tortetro.mmpublications.activity.myactivity.cachelist.CacheListActivity;
import com.tortetro.mmpublications.activity.myactivity.phonechange.PhoneBindPwd;
import com.tortetro.mmpublications.activity.myactivity.phonechange.PhoneBindShower;
import com.tortetro.mmpublications.activity.myactivity.phonechange.PhoneBindSms;
import com.tortetro.mmpublications.activity.myactivity.phonechange.SuccessPhoneBinder;
import com.tortetro.mmpublications.bean.activity.feedback.Ask4FeedBackBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.tortetro.mmpublications.activity.home.HomeActivity;
import com.tortetro.mmpublications.activity.login.LoginActivity;
import com.tortetro.mmpublications.activity.myactivity.courselock.CourseLockActivity;
import com.tortetro.mmpublications.activity.myactivity.feedback.FeedBackActivity;
import com.tortetro.mmpublications.customer.SwitchButton;
import com.tortetro.mmpublications.entity.LoginBackVo;

import java.time.Duration;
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

/** Area A03: start, login, account and settings, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private StubServer server;
    private String serverSetting;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        serverSetting = System.getProperty(AppConfig.SERVER_SETTING, "");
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
        System.setProperty(AppConfig.SERVER_SETTING, serverSetting);
    }

    private <A extends Activity> A open(Class<A> cls, Intent from) {
        return Robolectric.buildActivity(cls, from).setup().get();
    }

    /** The next screen that the given one starts, as the program starts it. */
    private static Intent started(Activity from, Class<?> expected) throws InterruptedException {
        Intent next = await(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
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

    /** J01: the launcher asks for consent on the first open, preloads and opens Home. */
    @Test
    public void firstStartAsksConsentAndOpensHome() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), WelcomeActivity.class);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        assertEquals(View.VISIBLE, welcome.binding.dp.getRoot().getVisibility());
        assertTrue(welcome.binding.dp.detailText.getText().toString().contains("《隐私政策》"));

        welcome.binding.dp.agreeText.performClick();
        Intent next = await(() -> shadowOf(welcome).getNextStartedActivity());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        assertTrue(FirstOpenUtils.isFirstOpen());
    }

    /** J01: refusing the consent exits without remembering it. */
    @Test
    public void refusingConsentExits() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.binding.dp.outText.performClick();
        assertTrue(welcome.isFinishing());
        assertFalse(FirstOpenUtils.isFirstOpen());
    }

    /** J02: a new phone number registers by its first SMS-code login; empty and wrong input are refused. */
    @Test
    public void logInByCodeRegistersNewPhone() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(LoginGuard.requireLogin(home));
        Intent open = shadowOf(home).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();

        login.codeBinding.tvSendMessage.performClick();
        assertTrue(toastIs("请输入手机号"));

        login.codeBinding.etAccount.setText("13900000009");
        login.codeBinding.tvSendMessage.performClick();
        await(() -> login.codeTimer); // the screen has the answer: it counts down to the next send
        JsonObject sms = await(() -> server.data().find("sms_codes", "customer_phone", "13900000009"));
        String code = Store.text(sms, "check_code");

        login.codeBinding.ivAgree.performClick();
        login.codeBinding.etCode.setText(code.equals("000000") ? "111111" : "000000");
        login.codeBinding.tvLogin.performClick();
        await(() -> toastIs("验证码错误"));

        login.codeBinding.etCode.setText(code);
        login.codeBinding.tvLogin.performClick();
        LoginBackVo member = await(AppCache::getLoginInfo);
        assertEquals("13900000009", member.getCustomer_phone());
        await(() -> server.data().find("customers", "customer_phone", "13900000009"));
        assertTrue(login.isFinishing());
    }

    /** J02: password login through the security seed. */
    @Test
    public void logInByPassword() throws Exception {
        server.data().find("customers", "customer_id", "1001").addProperty("pwd_hash", Encryptor.encrypt("abc123"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.codeBinding.tvApLogin.performClick();
        login.pwdBinding.etAccount.setText("13800000001");
        login.pwdBinding.ivAgree.performClick();
        login.pwdBinding.etCode.setText("abc124");
        login.pwdBinding.tvLogin.performClick();
        await(() -> toastIs("账号或密码错误"));

        login.pwdBinding.etCode.setText("abc123");
        login.pwdBinding.tvLogin.performClick();
        assertEquals("1001", await(AppCache::getLoginInfo).getCustomer_id());
    }

    /** J10: feedback is stored for the customer; an empty one is not sent. */
    @Test
    public void sendFeedback() throws Exception {
        signIn("1001");
        FeedBackActivity page = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        page.uiBean.get(101).performClick();
        assertTrue(toastIs("亲，请先输入反馈意见~"));

        ((EditText) page.findViewById(R.id.editinfo)).setText("希望增加更多儿歌");
        page.uiBean.get(101).performClick();
        JsonObject row = await(() -> server.data().find("feedbacks", "customer_id", "1001"));
        assertEquals("希望增加更多儿歌", Store.text(row, "feedback"));
    }

    /** J11: the paid course is listed and its switch locks it on the server. */
    @Test
    public void lockCourse() throws Exception {
        signIn("1001");
        CourseLockActivity page = Robolectric.buildActivity(CourseLockActivity.class).setup().get();
        RecyclerView list = page.rv;
        await(() -> page.adapter.getData().size() == 1);
        assertEquals("自然拼读", page.adapter.getData().get(0).getCourse_name());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        SwitchButton sb = list.getChildAt(0).findViewById(R.id.sb);
        assertTrue(sb.isChecked());
        sb.performClick();
        await(() -> "0".equals(Store.text(server.data().find("orders", "order_id", "5001"), "period_unlock")));
    }

    /** J03: signed in on another device, the next reply brings the forced-logout prompt. */
    @Test
    public void signedInElsewhereIsSignedOut() throws Exception {
        signIn("1002");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        new OnlineCheck().checkOnline(home);
        await(() -> server.data().find("customers", "customer_id", "1002").has("sso_notice"));
        await(() -> OnlineCheck.requestPending);
        Ask4FeedBackBean ask = new Ask4FeedBackBean();
        ask.setFeedback("还在吗");
        AppUtils.sharedStore.submitFeedback(ask, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(com.tortetro.mmpublications.bean.Response response, Object o) {
            }
        });
        Intent prompt = await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && SSOCheckActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        SSOCheckActivity page = open(SSOCheckActivity.class, prompt);
        assertTrue(page.infoText.getText().toString().contains("在另一台设备登录"));
        assertEquals(null, AppCache.getLoginInfo());
        page.sureButton.performClick();
        started(page, LoginActivity.class);
    }

    /** J04: a newer version on the server opens the update dialog after the start. */
    @Test
    public void newerVersionOffersUpdate() throws Exception {
        FirstOpenUtils.markFirstOpenDone();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        started(welcome, HomeActivity.class);
        Intent offer = started(welcome, VersionUpdaterDialogActivity.class);
        assertEquals("3.2.0", offer.getStringExtra("INTENTYPE_UPDATE_LASTVERSION"));
        VersionUpdaterDialogActivity dialog = open(VersionUpdaterDialogActivity.class, offer);
        assertEquals("1、新增学习报告\n2、作业评分", dialog.updateLog.getText().toString());
        assertEquals("忽略", dialog.cancelButton.getText().toString());
    }

    /** J05: the child's name and sex are changed on the server and shown. */
    @Test
    public void editProfile() throws Exception {
        signIn("1001");
        EditInformationActivity page = open(EditInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditInformationActivity.class));
        assertEquals("13800000001", page.binding.tvPhoneNumber.getText().toString());
        page.binding.llName.performClick();
        page.nameBinding.etName.setText("");
        page.nameBinding.tvSave.performClick();
        assertTrue(toastIs("请输入姓名"));
        page.nameBinding.etName.setText("明明");
        page.nameBinding.tvSave.performClick();
        await(() -> "明明".equals(Store.text(server.data().find("customers", "customer_id", "1001"), "child_name")));
        await(() -> "明明".equals(page.binding.tvName.getText().toString()));

        page.binding.llGender.performClick();
        ModSexActivity sex = open(ModSexActivity.class, started(page, ModSexActivity.class));
        sex.findViewById(R.id.layout_women).performClick();
        await(() -> "2".equals(Store.text(server.data().find("customers", "customer_id", "1001"), "customer_gender")));
        await(() -> AppCache.getLoginInfo() != null && "2".equals(AppCache.getLoginInfo().getCustomer_gender()));
    }

    /** J06: the bound phone changes after the password and a code sent to the new number. */
    @Test
    public void changeBoundPhone() throws Exception {
        server.data().find("customers", "customer_id", "1001").addProperty("pwd_hash", Encryptor.encrypt("abc123"));
        signIn("1001");
        PhoneBindShower shower = open(PhoneBindShower.class, new Intent(RuntimeEnvironment.getApplication(), PhoneBindShower.class));
        assertEquals("138****0001", shower.phoneText.getText().toString());
        shower.bindButton.performClick();
        PhoneBindPwd pwd = open(PhoneBindPwd.class, started(shower, PhoneBindPwd.class));
        pwd.passwordInput.editText.setText("abc123");
        pwd.confirmButton.performClick();
        PhoneBindSms sms = open(PhoneBindSms.class, started(pwd, PhoneBindSms.class));
        sms.phoneInput.editText.setText("1390000");
        sms.checkCodeButton.performClick();
        assertTrue(toastIs("手机号必须为11位"));
        sms.phoneInput.editText.setText("13900000077");
        sms.checkCodeButton.performClick();
        JsonObject code = await(() -> server.data().find("sms_codes", "customer_phone", "13900000077"));
        sms.codeInput.editText.setText(Store.text(code, "check_code"));
        sms.nextButton.performClick();
        started(sms, SuccessPhoneBinder.class);
        await(() -> "13900000077".equals(Store.text(server.data().find("customers", "customer_id", "1001"), "customer_phone")));
    }

    /** J07: a forgotten password is set again with a code, the new one logs in; then the account is cancelled. */
    @Test
    public void resetPasswordThenCancelAccount() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.codeBinding.tvApLogin.performClick();
        login.pwdBinding.tvFindPwd.performClick();
        login.findBinding.etAccount.setText("13800000002");
        login.findBinding.tvNext.performClick();
        login.setPwdBinding.tvSend.performClick();
        await(() -> toastIs("验证码已发送"));
        JsonObject sms = await(() -> server.data().find("sms_codes", "customer_phone", "13800000002"));
        login.setPwdBinding.etCode.setText(Store.text(sms, "check_code"));
        login.setPwdBinding.etPwd.setText("123");
        login.setPwdBinding.tvCommit.performClick();
        assertTrue(toastIs("请设置6-16位密码"));
        login.setPwdBinding.etPwd.setText("newpass1");
        login.setPwdBinding.tvCommit.performClick();
        // the screen takes the phone over to the password page only when the answer is handled
        await(() -> toastIs("密码已重置，请登录"));
        assertEquals("13800000002", login.pwdBinding.etAccount.getText().toString());
        await(() -> Encryptor.encrypt("newpass1").equals(Store.text(server.data().find("customers", "customer_id", "1002"), "pwd_hash")));

        login.pwdBinding.ivAgree.performClick();
        login.pwdBinding.etCode.setText("newpass1");
        login.pwdBinding.tvLogin.performClick();
        assertEquals("1002", await(AppCache::getLoginInfo).getCustomer_id());

        EditInformationActivity page = open(EditInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditInformationActivity.class));
        page.binding.llCancelAccount.performClick();
        page.cancelBinding.tv.performClick();
        await(page::isFinishing);
        assertEquals(null, AppCache.getLoginInfo());
        await(() -> server.data().find("cancelled_customers", "customer_id", "1002"));
        assertEquals(null, server.data().find("customers", "customer_id", "1002"));
    }

    /** J08: settings lead to about, which opens the user agreement on the server's mobile pages. */
    @Test
    public void settingsAboutAndAgreement() throws Exception {
        MyNewMySettingActivity settings = open(MyNewMySettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyNewMySettingActivity.class));
        settings.findViewById(R.id.lay_about).performClick();
        MySettingAboutActivity about = open(MySettingAboutActivity.class, started(settings, MySettingAboutActivity.class));
        assertTrue(((TextView) about.findViewById(R.id.version_name)).getText().toString().startsWith("version "));
        about.findViewById(R.id.tv_protocol).performClick();
        Intent page = started(about, CommonWebViewActivity.class);
        assertTrue(page.getStringExtra("url").startsWith(server.url()));
        assertTrue(page.getStringExtra("url").endsWith("/mobile/userprotocol.do"));
    }

    /** J08: logging out clears the member. */
    @Test
    public void logOut() {
        signIn("1001");
        EditInformationActivity page = open(EditInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditInformationActivity.class));
        page.binding.tvOut.performClick();
        assertEquals(null, AppCache.getLoginInfo());
        assertTrue(page.isFinishing());
    }

    /** J09: with nothing cached, the cache list shows its empty state. */
    @Test
    public void emptyCacheList() throws Exception {
        // the caches are rows of the database, which outlives one test (DbManager keeps it in a static)
        CacheManager caches = new CacheManager(RuntimeEnvironment.getApplication(), null);
        caches.clearVideoCache();
        caches.clearRhymesCache();
        MyNewMySettingActivity settings = open(MyNewMySettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyNewMySettingActivity.class));
        settings.findViewById(R.id.lay_clearcache).performClick();
        CacheListActivity page = open(CacheListActivity.class, started(settings, CacheListActivity.class));
        await(() -> page.llEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.tvEdit.getVisibility());
    }

    /** Rule: passwords and signatures are hashed as 32 lower-case hex digits of MD5. */
    @Test
    public void hashIsLowerHexMd5() {
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", Encryptor.encrypt(""));
        assertEquals("e99a18c428cb38d5f260853678922e03", Encryptor.encrypt("abc123"));
    }
}
