package app.course2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.AppConfig;
import app.common.AppCache;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.activity.courseactivity.StepageActivity;
import com.tortetro.mmpublications.activity.courseactivity.SteplistActivity;
import com.tortetro.mmpublications.bean.activity.intentbean.Intent2SteplistBean;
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
import org.robolectric.RuntimeEnvironment;

import com.tortetro.mmpublications.activity.castscreen.CastScreenActivity;
import com.tortetro.mmpublications.activity.castscreen.ScreeningActivity;
import com.yanbo.lib_screen.entity.ClingDevice;
import com.yanbo.lib_screen.manager.ControlManager;
import com.yanbo.lib_screen.manager.DeviceManager;

import app.dao.CourseProcessDao;
import app.dao.LorreVoCacheDao;
import app.dao.PeriodResStatusDao;
import app.talvenex.LorreVoManager;

import com.google.gson.JsonElement;
import com.tortetro.mmpublications.activity.courseactivity.LorreVoDialogActivity;
import com.tortetro.mmpublications.activity.courseactivity.SimplePlayActivity;
import com.tortetro.mmpublications.activity.myactivity.myvideocachelist.MyVideoCacheListActivity;
import com.tortetro.mmpublications.bean.course.Periodlistinfo;
import com.tortetro.mmpublications.bean.dbbean.LorreVoCacheBean;
import com.tortetro.mmpublications.bean.dbbean.PeriodResStatusBean;
import com.tortetro.mmpublications.bean.dbbean.UserCourseProcessBean;
import com.tortetro.mmpublications.bean.home.myvideocachelist.MVCacheContextBean;
import com.tortetro.mmpublications.service.BgmonitorService;

import coursegroup.CourseGroupItem;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/** Area A08: the course step engine (J35) against the stand-in server, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class StepEngineTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        AppConfig.useServer(server.url());
        AppConfig.isCourseLoaded = false;
        AppConfig.isPushEnabled = false;
        // Butter Knife's tap guard is a static flag that a main-looper message sets again; another test may end before it runs
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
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

    private void signIn(String customerId) {
        JsonObject row = server.data().find("customers", "customer_id", customerId);
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id(customerId);
        vo.setCustomer_phone(Store.text(row, "customer_phone"));
        AppCache.saveLoginInfo(vo);
    }

    /** As CourseDetaiListActivity starts the step list of a period. */
    private SteplistActivity openPeriod(String periodId, boolean trial) {
        Intent2SteplistBean bean = new Intent2SteplistBean();
        bean.courseid = "2001";
        bean.lessonid = "6001";
        bean.periodid = periodId;
        bean.coursename = "自然拼读";
        bean.periodname = "第一课 Aa";
        bean.downLoadType = "0";
        if (trial) {
            bean.istry = "COURSE_ISTRY_INTENT";
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SteplistActivity.class);
        intent.putExtra("GEC_INTENT_KEY", bean);
        return Robolectric.buildActivity(SteplistActivity.class, intent).setup().get();
    }

    /** J35: the pager shows the period's steps in order, "1/3", with the finished one marked. */
    @Test
    public void periodStepsOpenInTheirOrder() throws Exception {
        signIn("1001");
        SteplistActivity list = openPeriod("7001", false);
        await(() -> list.stepInfos.size() == 3);
        assertEquals("1/3", list.headerText.getText().toString());
        assertEquals("8001", list.stepInfos.get(0).getStep_id());
        assertEquals("8003", list.stepInfos.get(2).getStep_id());
        assertEquals("1", list.stepInfos.get(0).getStep_status());
        assertFalse(list.isAllStepsCompleted());
    }

    /** J35: a course that is not paid gives no steps; the pager stays empty. */
    @Test
    public void unpaidCourseShowsNoSteps() throws Exception {
        signIn("1002");
        SteplistActivity list = openPeriod("7001", false);
        await(() -> list.loadingHelper.hideTime != 0);
        assertTrue(list.stepInfos.isEmpty());
        assertEquals("", list.getTotalPages());
    }

    /** J35: the trial opens the first period only, every step marked as trial. */
    @Test
    public void trialOpensTheFirstPeriod() throws Exception {
        SteplistActivity list = openPeriod("7001", true);
        await(() -> list.stepInfos.size() == 3);
        assertTrue(list.stepInfos.get(1).istry());
    }

    /** J35: tapping a step card opens the screen of its step type with the step. */
    @Test
    public void stepCardOpensItsScreen() throws Exception {
        signIn("1001");
        SteplistActivity list = openPeriod("7001", false);
        await(() -> list.stepInfos.size() == 3);
        list.viewPager.setCurrentItem(1);
        shadowOf(getMainLooper()).idle();
        assertEquals("2/3", list.headerText.getText().toString());
        ui.steplist.StepListFragment card = (ui.steplist.StepListFragment) list.pagerAdapter.instantiateItem(list.viewPager, 1);
        card.stepBg.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(StepViewBinder.screenOf("19"), next.getComponent().getClassName());
        assertEquals("8002", ((Stepinfo) next.getSerializableExtra("stepinfo")).getStep_id());
    }

    /** Step completion: a finished step is stored once; trial and already finished steps send nothing. */
    @Test
    public void stepCompletionIsReportedOnce() throws Exception {
        signIn("1001");
        Stepinfo step = new Stepinfo();
        step.setCourse_id("2001");
        step.setStep_id("8002");
        step.setStep_status("");
        StepCompletePresenter presenter = presenterFor(step);
        boolean[] changed = {false};
        presenter.setListener(() -> changed[0] = true);
        presenter.init();
        await(() -> changed[0]);
        assertEquals("1", step.getStep_status());
        assertTrue(AppConfig.isCourseLoaded);
        await(() -> server.data().rows("step_completions", r -> "8002".equals(Store.text(r, "step_id"))).size() == 1);

        // a second init of the same step makes no request
        changed[0] = false;
        presenter.init();
        assertTrue(changed[0]);

        Stepinfo trial = new Stepinfo();
        trial.setCourse_id("2001");
        trial.setStep_id("8003");
        trial.setIstry(true);
        StepCompletePresenter trialPresenter = presenterFor(trial);
        trialPresenter.init();
        shadowOf(getMainLooper()).idle();
        assertTrue(server.data().rows("step_completions", r -> "8003".equals(Store.text(r, "step_id"))).isEmpty());
    }

    private static StepCompletePresenter presenterFor(Stepinfo step) {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        return new StepCompletePresenter(new CourseStepSource() {
            @Override
            public Stepinfo getStepInfo2() {
                return step;
            }

            @Override
            public android.app.Activity onGetContext() {
                return host;
            }
        });
    }

    /** Back from a finished step the list reloads once, and asks for the completion buttons. */
    @Test
    public void returnFromAFinishedStepReloadsTheList() {
        int[] reloads = {0};
        TextView header = new TextView(RuntimeEnvironment.getApplication());
        StepPagerHelper helper = new StepPagerHelper(new StepPagerHelper.PagerHost() {
            public TextView getPageIndicator() {
                return header;
            }

            public String getTotalPages() {
                return "3";
            }

            public void onExit() {
                reloads[0]++;
            }
        });
        helper.handleExit();
        assertEquals(0, reloads[0]);
        AppConfig.isCourseLoaded = true;
        AppConfig.isPushEnabled = true;
        helper.handleExit();
        helper.handleExit();
        assertEquals(1, reloads[0]);
        assertTrue(helper.exitRequested);
    }

    /** Step types open their screens; an unknown type opens the generic step page. */
    @Test
    public void stepTypesPickTheirScreens() {
        assertTrue(StepViewBinder.screenOf("31").endsWith("fillinblank.ui.FillInTheBlankActivity"));
        assertTrue(StepViewBinder.screenOf("24").endsWith("syllablestep.SyllableActivity"));
        assertTrue(StepViewBinder.screenOf("99").endsWith("StepageActivity"));
        assertNull(StepViewBinder.SCREENS.get(null));
    }

    /** J33: casting lists the TVs found (none unless one is there); picking one casts the video. */
    @Test
    public void castingPlaysOnTheChosenTv() {
        Intent fromPlayer = new Intent(RuntimeEnvironment.getApplication(), CastScreenActivity.class)
                .putExtra("videoUrl", "http://127.0.0.1/video/v1.mp4")
                .putExtra("videoName", "字母歌")
                .putExtra("videoTime", 125000L);
        CastScreenActivity none = Robolectric.buildActivity(CastScreenActivity.class, fromPlayer).setup().get();
        assertEquals(0, none.binding.lv.getAdapter().getCount());

        ClingDevice tv = new ClingDevice("客厅电视", "http://192.0.2.20:1400/desc.xml");
        DeviceManager.getInstance().addDevice(tv);
        try {
            CastScreenActivity pick = Robolectric.buildActivity(CastScreenActivity.class, fromPlayer).setup().get();
            assertEquals(1, pick.binding.lv.getAdapter().getCount());
            pick.castTo(pick.devices.get(0));
            Intent next = shadowOf(pick).getNextStartedActivity();
            assertEquals(ScreeningActivity.class.getName(), next.getComponent().getClassName());

            ScreeningActivity screening = Robolectric.buildActivity(ScreeningActivity.class, next).setup().get();
            assertEquals("客厅电视", ((TextView) screening.findViewById(com.tortetro.mmpublications.R.id.tv_devices_name)).getText().toString());
            assertEquals("02:05", ((TextView) screening.findViewById(com.tortetro.mmpublications.R.id.tv_end)).getText().toString());
            assertEquals(ControlManager.PLAYING, ControlManager.getInstance().getState());
            screening.findViewById(com.tortetro.mmpublications.R.id.rl_pause).performClick();
            shadowOf(getMainLooper()).idle(); // ButterKnife's debouncing re-enables clicks from the main looper
            assertEquals(ControlManager.PAUSED, ControlManager.getInstance().getState());
            screening.findViewById(com.tortetro.mmpublications.R.id.iv_disconnect1).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(ControlManager.STOPPED, ControlManager.getInstance().getState());
            assertTrue(screening.isFinishing());
        } finally {
            DeviceManager.getInstance().removeDevice(tv);
        }
    }

    /** J34: "cache video" on the player downloads the file the server serves; the offline list then shows it. */
    @Test
    public void videoCachedFromThePlayerShowsInTheOfflineList() throws Exception {
        signIn("1001");
        byte[] video = "frames of the letter song".getBytes(StandardCharsets.UTF_8);
        String url = server.putFile("/media/2001/song8001.mp4", video);
        // the player plays through the framework's MediaPlayer: Robolectric's needs the media described
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(url),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(125000, 0));
        Robolectric.buildService(BgmonitorService.class).create();
        Stepinfo step = new Stepinfo();
        step.setCourse_id("2001");
        step.setPeriod_id("7001");
        step.setStep_id("8001");
        step.setCourse_name("自然拼读");
        step.isDownloadVideo = true;
        android.app.Activity lesson = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        SimplePlayActivity.start(lesson, step, url, "字母歌");
        Intent open = shadowOf(lesson).getNextStartedActivity();
        SimplePlayActivity player = Robolectric.buildActivity(SimplePlayActivity.class, open).setup().get();
        player.uiBean.get(201).performClick();

        CourseProcessDao dao = new CourseProcessDao();
        UserCourseProcessBean record = await(() -> {
            UserCourseProcessBean r = dao.findVideoCacheByStep("8001");
            return r != null && String.valueOf(video.length).equals(r.value5) ? r : null;
        });
        assertEquals(url, record.value1);
        File file = new File(record.value4, record.value3);
        assertEquals(new String(video, StandardCharsets.UTF_8), new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        MyVideoCacheListActivity.start(player);
        MyVideoCacheListActivity list = Robolectric.buildActivity(MyVideoCacheListActivity.class,
                shadowOf(player).getNextStartedActivity()).setup().get();
        CourseGroupItem course = (CourseGroupItem) list.items.get(0);
        assertEquals("自然拼读", course.getHeader().getCourseName());
        assertEquals("字母歌", ((MVCacheContextBean) list.items.get(1)).getVideoName());
    }

    /** J36: confirming the download hint has the background service fetch every resource of the period. */
    @Test
    public void courseResourcesDownloadInTheBackground() throws Exception {
        signIn("1001");
        int files = 0;
        for (JsonElement e : server.data().table("step_models")) {
            JsonObject model = e.getAsJsonObject();
            for (String field : new String[]{"model_audio", "model_pic"}) {
                String path = "/res/" + Store.text(model, field);
                model.addProperty(field, server.putFile(path, (Store.text(model, "model_name") + field).getBytes(StandardCharsets.UTF_8)));
                files++;
            }
        }
        Robolectric.buildService(BgmonitorService.class).create();
        Periodlistinfo period = new Periodlistinfo();
        period.setPeriod_id("7001");
        period.setPeriod_name("第一课 Aa");
        period.courseid = "2001";
        period.coursename = "自然拼读";
        // as LorreVoManager.requestDownload shows the hint the first time
        Intent hint = new Intent(RuntimeEnvironment.getApplication(), LorreVoDialogActivity.class)
                .putExtra("KEY_ISBACKGROUND", "TYPE_DOWNHINT")
                .putExtra("KEY_FRONTITEM", period);
        LorreVoDialogActivity dialog = Robolectric.buildActivity(LorreVoDialogActivity.class, hint).setup().get();
        dialog.confirmButton.performClick();

        PeriodResStatusDao statusDao = new PeriodResStatusDao();
        PeriodResStatusBean status = await(() -> {
            PeriodResStatusBean s = statusDao.findByPeriodId("7001");
            return s != null && s.downloadstate == LorreVoManager.STATE_FINISHED ? s : null;
        });
        assertEquals(100, status.downloadpercent);
        List<LorreVoCacheBean> saved = new LorreVoCacheDao().getAllByPeriodId("7001");
        assertEquals(files, saved.size());
        for (LorreVoCacheBean bean : saved) {
            File file = new File(bean.resrootpath, bean.resname);
            assertTrue(bean.url, file.exists());
            assertEquals(String.valueOf(file.length()), bean.resize);
        }
    }

    /** J33: "my course videos" lists the video steps of the bought courses by course; a video opens the player on the list. */
    @Test
    public void myVideosListByCourseAndOpenThePlayer() throws Exception {
        signIn("1001");
        for (String[] v : new String[][]{{"8001", "1", "字母歌"}, {"8011", "1", "Bb的故事"}, {"8012", "25", "记单词"}}) {
            JsonObject step = new JsonObject();
            step.addProperty("step_id", v[0]);
            step.addProperty("course_id", "2001");
            step.addProperty("period_id", "7001");
            step.addProperty("step_type", v[1]);
            step.addProperty("step_pos", v[0]);
            step.addProperty("step_name", v[2]);
            server.data().insert("music_steps", null, step);
        }
        android.app.Activity me = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.tortetro.mmpublications.activity.myactivity.myvideo.MyVideoListActivity.launch(me);
        com.tortetro.mmpublications.activity.myactivity.myvideo.MyVideoListActivity list = Robolectric.buildActivity(
                com.tortetro.mmpublications.activity.myactivity.myvideo.MyVideoListActivity.class, shadowOf(me).getNextStartedActivity()).setup().get();
        await(() -> list.adapter.getData().size() == 3);
        assertEquals("自然拼读", ((model.task.TaskGroupItem) list.rows.get(0)).getLabel().getTitle());
        assertEquals("Bb的故事", ((model.task.TaskItem) list.rows.get(2)).getStepName());

        androidx.recyclerview.widget.RecyclerView rv = list.findViewById(com.tortetro.mmpublications.R.id.rv);
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(2).performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        com.tortetro.mmpublications.bean.course.MusicStepListBean videos =
                (com.tortetro.mmpublications.bean.course.MusicStepListBean) play.getSerializableExtra("stepList");
        assertEquals(1, videos.getPos());
        assertEquals("8011", videos.getStepinfoList().get(1).getStep_id());
    }

    /** J37: a step of no own screen opens the step page from its card: its text (pinyin in the bundled font) and web models; a camp step checks in. */
    @Test
    public void genericStepPageShowsItsModels() throws Exception {
        signIn("1001");
        String[][] rows = {
                {"steps", "step_id", "8021", "period_id", "7002", "step_pos", "2", "step_type", "3", "step_name", "读一读"},
                {"step_models", "step_id", "8021", "model_id", "9021", "model_pos", "1", "model_type", "2", "model_text", "nǐ hǎo"},
                {"step_models", "step_id", "8021", "model_id", "9022", "model_pos", "2", "model_type", "4", "model_resources",
                        server.putFile("/page/9022.html", "<p>hello</p>".getBytes(StandardCharsets.UTF_8))},
                {"trainings", "training_id", "501", "training_name", "拼读营"},
                {"training_orders", "training_id", "501", "customer_id", "1001", "order_status", "1"}};
        for (String[] r : rows) {
            JsonObject row = new JsonObject();
            row.addProperty("course_id", "2001");
            for (int i = 1; i < r.length; i += 2) {
                row.addProperty(r[i], r[i + 1]);
            }
            server.data().insert(r[0], null, row);
        }
        Stepinfo step = new Stepinfo();
        step.setCourse_id("2001");
        step.setPeriod_id("7002");
        step.setStep_id("8021");
        step.setStep_type("3");
        step.setStep_name("读一读");
        step.setStep_status("");
        step.training_id = "501";
        android.app.Activity list = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        new StepViewBinder(new StepViewBinder.StepViewHost() {
            public android.widget.ImageView getTypeIconView() { return null; }
            public Stepinfo getStep() { return step; }
            public android.widget.ImageView getTipView() { return null; }
            public android.widget.ImageView getCoverView() { return null; }
            public android.widget.ImageView getHintIconView() { return null; }
            public android.app.Activity getHostActivity() { return list; }
            public TextView getTypeLabel() { return null; }
            public android.widget.ImageView getStatusView() { return null; }
            public android.widget.ImageView getImageView() { return null; }
        }).loadStep();
        Intent open = shadowOf(list).getNextStartedActivity();
        StepageActivity page = Robolectric.buildActivity(StepageActivity.class, open).setup().get();
        assertEquals("读一读", page.headerText.getText().toString());

        await(() -> page.modelLayout.getChildCount() == 2);
        TextView text = (TextView) page.modelLayout.getChildAt(0);
        assertEquals("nǐ hǎo", text.getText().toString());
        assertSame(page.typeface, text.getTypeface());
        assertEquals(Store.text(server.data().find("step_models", "model_id", "9022"), "model_resources"),
                shadowOf((android.webkit.WebView) page.modelLayout.getChildAt(1)).getLastLoadedUrl());
        await(() -> server.data().rows("training_punches", r -> "7002".equals(Store.text(r, "period_id"))).size() == 1);
        await(() -> server.data().rows("step_completions", r -> "8021".equals(Store.text(r, "step_id"))).size() == 1);
    }
}
