package com.tortetro.mmpublications.activity.courseactivity.homeworkrecord;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.AppConfig;
import app.common.AppCache;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.R;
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

import stubserver.Store;
import stubserver.StubServer;

/** Homework history (A15): the hand-ins of a step with their status and the teacher's rating. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkJobsTest {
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

    private JsonObject row(String table, String idField, String... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            r.addProperty(kv[i], kv[i + 1]);
        }
        return server.data().insert(table, idField, r);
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

    /** J54: a rated hand-in shows "已批阅", the newer one waiting for the teacher "待批阅", newest first. */
    @Test
    public void historyShowsStatusAndRating() throws Exception {
        row("homework_parts", "homework_id", "customer_id", "1001", "course_id", "2001", "step_id", "8001",
                "homework_desc", "第一次", "submit_times", "1");
        row("homework_submissions", "homework_id", "customer_id", "1001", "course_id", "2001", "step_id", "8001",
                "submit_times", "1", "customer_submit_date", "2026-10-01 10:00:00", "teacher_id", "4001",
                "teacher_name", "王老师", "teacher_desc", "读得很好", "teahcer_submit_date", "2026-10-02 09:00:00");
        row("homework_parts", "homework_id", "customer_id", "1001", "course_id", "2001", "step_id", "8001",
                "homework_desc", "第二次", "submit_times", "2");
        row("homework_submissions", "homework_id", "customer_id", "1001", "course_id", "2001", "step_id", "8001",
                "submit_times", "2", "customer_submit_date", "2026-10-03 10:00:00");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyHomeworkRecordActivity.class)
                .putExtra("courseid", "2001").putExtra("stepid", "8001");
        MyHomeworkRecordActivity screen = Robolectric.buildActivity(MyHomeworkRecordActivity.class, open).setup().get();
        await(() -> screen.refreshListView.adapter.getList().size() == 2);

        View newest = screen.refreshListView.adapter.getView(0, null, screen.refreshListView.listView.getRefreshableView());
        assertEquals("待批阅", ((TextView) newest.findViewById(R.id.homework_status)).getText().toString());
        View rated = screen.refreshListView.adapter.getView(1, null, screen.refreshListView.listView.getRefreshableView());
        assertEquals("已批阅", ((TextView) rated.findViewById(R.id.homework_status)).getText().toString());
    }
}
