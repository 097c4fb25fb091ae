/*
 * Checks that a screen building its views in its own onCreate after super still gets its helpers
 * set up in time, using the photo-homework step screen. Before each test a fresh StubServer starts
 * and customer 1001 is signed in through AppCache from the server's customers table. After each
 * test the server stops.
 */
package com.tortetro.mmpublications.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import app.AppConfig;
import app.common.AppCache;
import app.course2.StepViewBinder;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.activity.courseactivity.homeworkpic.HomeworkpicActivity;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.entity.LoginBackVo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

/** UI kit: the rules of BaseActivity that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityHooksTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets its own server, so data changed by one test never reaches the next.
        server = StubServer.start(0);
        AppConfig.useServer(server.url());
        // Only the id and phone are copied into the login info; saving it makes the app treat 1001
        // as signed in.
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

    /**
     * The init hooks run from onCreate (initView ... initViews -> initData); a screen that builds
     * its views in its own onCreate after super keeps its helpers out of the hook names, so a photo
     * homework step opened from its step card shows its name instead of failing in the chain.
     */
    @Test
    public void screenHelpersRunAfterTheScreenIsBuilt() {
        Stepinfo step = new Stepinfo();
        step.setStep_id("8001");
        step.setCourse_id("2001");
        step.setStep_type("2");
        step.setStep_name("拍照作业");
        step.setSubmit_homework("1");
        // The component comes from StepViewBinder.screenOf for step type "2", as a step card would
        // set it. buildActivity itself always constructs HomeworkpicActivity, whatever screenOf
        // returns.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), StepViewBinder.screenOf(step.getStep_type()))
                .putExtra("stepinfo", step);
        HomeworkpicActivity page = Robolectric.buildActivity(HomeworkpicActivity.class, intent).setup().get();
        // The header holding the step name and a non-null picAdapter show that the helpers ran
        // against views that already exist.
        assertEquals("拍照作业", page.binding.headerText.getText().toString());
        assertNotNull(page.picAdapter);
    }
}
