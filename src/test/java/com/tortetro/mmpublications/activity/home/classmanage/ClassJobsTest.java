package com.tortetro.mmpublications.activity.home.classmanage;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.AppConfig;
import app.common.AppCache;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.activity.home.classmanage.ui.ClassMessageDetailActivity;
import com.tortetro.mmpublications.activity.home.classmanage.ui.JoinClassActivity;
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

/** Class management (A13): join a class and read class messages, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ClassJobsTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Butter Knife debounces with a static flag that a posted message sets again; a test that ended
        // right after a click left that message in the main looper that Robolectric clears between tests.
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        server = StubServer.start(0);
        AppConfig.useServer(server.url());
        // a class of teacher 4001 (customer 1002 in the seed) with two published tasks
        row("classes", "class_id", "class_id", "9001", "class_code", "ABC123", "class_name", "一年级绘本班",
                "class_desc", "每周两本绘本", "leader_id", "4001", "create_time", "2026-09-01 08:00:00");
        row("class_tasks", "task_id", "task_id", "", "class_id", "9001", "leader_id", "4001", "task_name", "读《小熊》",
                "task_desc", "读三遍", "task_pos", "1", "publish_status", "1");
        row("class_tasks", "task_id", "task_id", "", "class_id", "9001", "leader_id", "4001", "task_name", "画一画",
                "task_desc", "画小熊", "task_pos", "2", "publish_status", "1");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private JsonObject row(String table, String idField, String... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            r.addProperty(kv[i], kv[i + 1]);
        }
        return server.data().insert(table, idField, r);
    }

    private void signIn(String customerId) {
        JsonObject c = server.data().find("customers", "customer_id", customerId);
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id(customerId);
        vo.setCustomer_phone(Store.text(c, "customer_phone"));
        vo.setCustomer_name(Store.text(c, "customer_name"));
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

    private boolean isMember(String classId, String customerId) {
        return !server.data().rows("class_members", r -> classId.equals(Store.text(r, "class_id"))
                && customerId.equals(Store.text(r, "customer_id"))).isEmpty();
    }

    /** J60: a wrong code finds nothing; the right one shows the class, and joining stores the membership. */
    @Test
    public void joinClassByCode() throws Exception {
        signIn("1001");
        JoinClassActivity screen = Robolectric.buildActivity(JoinClassActivity.class).setup().get();

        screen.et.setText("");
        screen.ivSearch.performClick();
        assertEquals("请输入班级码", ShadowToast.getTextOfLatestToast());
        // Butter Knife's debounced clicks take the next click after the main looper has run
        shadowOf(getMainLooper()).idle();

        screen.et.setText("NOPE");
        screen.ivSearch.performClick();
        await(() -> "班级不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, screen.slSearchResult.getVisibility());

        screen.et.setText("ABC123");
        screen.ivSearch.performClick();
        await(() -> screen.slSearchResult.getVisibility() == View.VISIBLE);
        assertEquals("一年级绘本班", screen.tvClassName.getText().toString());
        assertEquals("每周两本绘本", screen.tvClassContent.getText().toString());

        shadowOf(getMainLooper()).idle();
        screen.tvJoinClass.performClick();
        await(() -> isMember("9001", "1001"));
        await(() -> "已加入".equals(screen.tvJoinClass.getText().toString()));
    }

    /** J62/J63: a message the teacher publishes is the one a student of the class reads; others may not. */
    @Test
    public void studentReadsTheTeachersMessage() throws Exception {
        JsonObject m = row("class_messages", "message_id", "message_id", "", "class_id", "9001", "leader_id", "4001",
                "message_name", "周五停课", "message_info", "周五停课一次，下周一照常", "send_date", "2026-10-08 09:00:00");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ClassMessageDetailActivity.class)
                .putExtra("classId", "9001").putExtra("messageId", Store.text(m, "message_id"));

        signIn("1001");
        ClassMessageDetailActivity outsider = Robolectric.buildActivity(ClassMessageDetailActivity.class, open).setup().get();
        await(() -> "您不是该班级成员".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", outsider.binding.tvContent.getText().toString());

        row("class_members", null, "class_id", "9001", "customer_id", "1001");
        ClassMessageDetailActivity screen = Robolectric.buildActivity(ClassMessageDetailActivity.class, open).setup().get();
        await(() -> screen.binding.tvContent.getText().length() > 0);
        assertEquals("周五停课一次，下周一照常", screen.binding.tvContent.getText().toString());
        assertEquals("王老师", screen.binding.tvName.getText().toString());
    }
}
