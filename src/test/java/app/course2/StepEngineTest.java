package app.course2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.AppConfig;
import app.common.AppCache;
import app.step.complete.StepCompletePresenter;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.Fingers;
import com.tortetro.mmpublications.activity.courseactivity.StepageActivity;
import com.tortetro.mmpublications.activity.courseactivity.SteplistActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.tortetro.mmpublications.activity.courseactivity.courselearnsing.CourseLearnSingActivity;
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
import com.tortetro.mmpublications.activity.courseactivity.qa.v2.QAActivity;
import com.tortetro.mmpublications.activity.myactivity.myvideo.MyVideoPlayActivity;
import com.yanbo.lib_screen.entity.ClingDevice;
import com.yanbo.lib_screen.manager.ControlManager;
import com.yanbo.lib_screen.manager.DeviceManager;

import app.dao.CourseProcessDao;
import app.dao.LorreVoCacheDao;
import app.dao.PeriodResStatusDao;
import app.talvenex.LorreVoManager;

import com.google.gson.JsonElement;
import com.tortetro.mmpublications.activity.courseactivity.LorreVoDialogActivity;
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

/** The course step engine against the stand-in server, and the rules it rests on. */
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

    /** The customer's paid order of the course (the seed has none). */
    private void paid(String customerId, String courseId) {
        JsonObject order = new JsonObject();
        order.addProperty("customer_id", customerId);
        order.addProperty("course_id", courseId);
        order.addProperty("order_status", "1");
        server.data().insert("orders", "order_id", order);
    }

    /** As CourseDetaiListActivity starts the step list of a period. */
    private SteplistActivity openPeriod(String periodId, boolean trial) {
        return openPeriod(periodId, trial, null);
    }

    private SteplistActivity openPeriod(String periodId, boolean trial, String trainingId) {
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
        bean.training_id = trainingId;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SteplistActivity.class);
        intent.putExtra("GEC_INTENT_KEY", bean);
        return Robolectric.buildActivity(SteplistActivity.class, intent).setup().get();
    }

    /** The pager shows the period's steps in order, "1/3", with the finished one marked. */
    @Test
    public void periodStepsOpenInTheirOrder() throws Exception {
        signIn("1001");
        paid("1001", "2001");
        SteplistActivity list = openPeriod("7001", false);
        await(() -> list.stepInfos.size() == 3);
        assertEquals("1/3", list.headerText.getText().toString());
        assertEquals("8001", list.stepInfos.get(0).getStep_id());
        assertEquals("8003", list.stepInfos.get(2).getStep_id());
        assertEquals("1", list.stepInfos.get(0).getStep_status());
        assertFalse(list.isAllStepsCompleted());
    }

    /** The card of a step as the pager drew it. */
    private static android.view.View card(SteplistActivity list, String stepId) throws InterruptedException {
        return await(() -> {
            for (androidx.fragment.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
                if (f instanceof ui.steplist.StepListFragment && ((ui.steplist.StepListFragment) f).stepBg != null
                        && stepId.equals(((ui.steplist.StepListFragment) f).stepInfo.getStep_id())
                        && ((ui.steplist.StepListFragment) f).stepBg.getHeight() > 0) {
                    return ((ui.steplist.StepListFragment) f).stepBg;
                }
            }
            return null;
        });
    }

    /** A course that is not paid gives no steps beyond its trial period; the pager stays empty. */
    @Test
    public void unpaidCourseShowsNoSteps() throws Exception {
        signIn("1002");
        SteplistActivity list = openPeriod("7002", false);
        await(() -> list.loadingHelper.hideTime != 0);
        assertTrue(list.stepInfos.isEmpty());
        assertEquals("", list.getTotalPages());
    }

    /** The trial opens the first period only, every step marked as trial. */
    @Test
    public void trialOpensTheFirstPeriod() throws Exception {
        SteplistActivity list = openPeriod("7001", true);
        await(() -> list.stepInfos.size() == 3);
        assertTrue(list.stepInfos.get(1).istry());
    }

    /** Tapping a step card opens the screen of its step type with the step. */
    @Test
    public void stepCardOpensItsScreen() throws Exception {
        signIn("1001");
        paid("1001", "2001");
        SteplistActivity list = openPeriod("7001", false);
        await(() -> list.stepInfos.size() == 3);
        Fingers.swipeLeft(list.viewPager);
        shadowOf(getMainLooper()).idle();
        assertEquals("2/3", list.headerText.getText().toString());
        Fingers.tap(card(list, "8002"));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(StepViewBinder.screenOf("19"), next.getComponent().getClassName());
        assertEquals("8002", ((Stepinfo) next.getSerializableExtra("stepinfo")).getStep_id());
    }

    /** Step completion: a finished step is stored once; trial and already finished steps send nothing. */
    @Test
    public void stepCompletionIsReportedOnce() throws Exception {
        signIn("1001");
        paid("1001", "2001");
        Stepinfo trial = new Stepinfo();
        trial.setCourse_id("2001");
        trial.setStep_id("8002");
        trial.setStep_type("19");
        trial.setIstry(true);
        presenterFor(trial).init();
        shadowOf(getMainLooper()).idle();
        assertTrue(server.data().rows("step_completions", r -> "8002".equals(Store.text(r, "step_id"))).isEmpty());

        Stepinfo step = new Stepinfo();
        step.setCourse_id("2001");
        step.setStep_id("8002");
        step.setStep_type("19");
        step.setStep_status("");
        StepCompletePresenter presenter = presenterFor(step);
        boolean[] changed = {false};
        presenter.setListener(() -> changed[0] = true);
        presenter.init();
        await(() -> changed[0]);
        assertEquals("1", presenter.view.getStepInfo2().getStep_status());
        assertTrue(AppConfig.isCourseLoaded);
        await(() -> server.data().rows("step_completions", r -> "8002".equals(Store.text(r, "step_id"))).size() == 1);

        // a second init of the same step makes no request
        changed[0] = false;
        presenter.init();
        assertTrue(changed[0]);
    }

    /** The completion presenter of the step's own screen (type 19: the quiz, QAHomeworkDoer), opened as its card opens it. */
    private static StepCompletePresenter presenterFor(Stepinfo step) {
        Intent open = new Intent().setClassName(RuntimeEnvironment.getApplication(), StepViewBinder.screenOf(step.getStep_type()))
                .putExtra("stepinfo", step);
        return Robolectric.buildActivity(QAActivity.class, open).setup().get().qaController.qaBarController;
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

    /** 缓存视频 on the player of my course videos downloads the file the server serves; the offline list then shows it. */
    @Test
    public void videoCachedFromThePlayerShowsInTheOfflineList() throws Exception {
        signIn("1001");
        paid("1001", "2001");
        byte[] video = "frames of the letter song".getBytes(StandardCharsets.UTF_8);
        String url = server.putFile("/media/2001/song8011.mp4", video);
        Robolectric.buildService(BgmonitorService.class).create();
        MyVideoPlayActivity player = playVideo("8012", url, "字母歌").get();
        assertEquals("缓存视频", player.txt1.getText().toString());
        Fingers.tap(player.lay1);

        cached("8012", url, video);
        await(() -> "已缓存".contentEquals(player.txt1.getText()));

        MyVideoCacheListActivity.start(player);
        MyVideoCacheListActivity list = Robolectric.buildActivity(MyVideoCacheListActivity.class,
                shadowOf(player).getNextStartedActivity()).setup().get();
        CourseGroupItem course = (CourseGroupItem) list.items.get(0);
        assertEquals("自然拼读", course.getHeader().getCourseName());
        assertEquals("字母歌", ((MVCacheContextBean) list.items.get(1)).getVideoName());
    }

    /** 缓存视频 on the player of a lesson's video step stores the video too. */
    @Test
    public void lessonVideoPlayerCachesItsVideo() throws Exception {
        signIn("1001");
        byte[] video = "frames of the letter A".getBytes(StandardCharsets.UTF_8);
        String url = server.putFile("/media/2001/a8001.mp4", video);
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(url),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(125000, 0));
        Robolectric.buildService(BgmonitorService.class).create();
        Stepinfo step = new Stepinfo();
        step.setCourse_id("2001");
        step.setPeriod_id("7001");
        step.setStep_id("8001");
        step.isDownloadVideo = true;
        android.app.Activity lesson = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.tortetro.mmpublications.activity.courseactivity.SimplePlayActivity.start(lesson, step, url, "字母歌");
        com.tortetro.mmpublications.activity.courseactivity.SimplePlayActivity player = Robolectric.buildActivity(
                com.tortetro.mmpublications.activity.courseactivity.SimplePlayActivity.class, shadowOf(lesson).getNextStartedActivity()).setup().get();
        Fingers.tap(player.uiBean.get(201));
        cached("8001", url, video);
    }

    /** The player's download of the step's video is stored with its file. */
    private static void cached(String stepId, String url, byte[] video) throws Exception {
        CourseProcessDao dao = new CourseProcessDao();
        UserCourseProcessBean record = await(() -> {
            UserCourseProcessBean r = dao.findVideoCacheByStep(stepId);
            return r != null && String.valueOf(video.length).equals(r.value5) ? r : null;
        });
        assertEquals(url, record.value1);
        File file = new File(record.value4, record.value3);
        assertEquals(new String(video, StandardCharsets.UTF_8), new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /** My course videos' player (as MyVideoListActivity launches it) on a video step of course 2001 whose model serves the url. */
    private org.robolectric.android.controller.ActivityController<MyVideoPlayActivity> playVideo(String stepId, String url, String name) throws Exception {
        // the player plays through the framework's MediaPlayer: Robolectric's needs the media described
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(url),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(125000, 0));
        insertRows(new String[][]{{"steps", "step_id", stepId, "period_id", "7001", "step_type", "1", "step_name", name},
                {"step_models", "step_id", stepId, "model_id", "9" + stepId, "model_pos", "1", "model_type", "5", "model_resources", url}});
        Stepinfo video = new Stepinfo();
        video.setCourse_id("2001");
        video.setCourse_name("自然拼读");
        video.setPeriod_id("7001");
        video.setStep_id(stepId);
        video.setStep_name(name);
        com.tortetro.mmpublications.bean.course.MusicStepListBean videos = new com.tortetro.mmpublications.bean.course.MusicStepListBean();
        videos.setStepinfoList(new java.util.ArrayList<>(java.util.Collections.singletonList(video)));
        android.app.Activity me = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        MyVideoPlayActivity.launch(me, videos);
        org.robolectric.android.controller.ActivityController<MyVideoPlayActivity> screen =
                Robolectric.buildActivity(MyVideoPlayActivity.class, shadowOf(me).getNextStartedActivity()).setup();
        await(() -> screen.get().videoView);
        return screen;
    }

    /** Confirming the download hint has the background service fetch every resource of the period. */
    @Test
    public void courseResourcesDownloadInTheBackground() throws Exception {
        signIn("1001");
        paid("1001", "2001");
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
        assertEquals("提示", dialog.titleView.getText().toString());
        Fingers.tap(dialog.confirmButton);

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

    /** "my course videos" lists the video steps of the bought courses by course; a video opens the player on the list. */
    @Test
    public void myVideosListByCourseAndOpenThePlayer() throws Exception {
        signIn("1001");
        paid("1001", "2001"); // the seed's course 2001: video steps 8001 and 8004 (type 1), others not
        android.app.Activity me = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.tortetro.mmpublications.activity.myactivity.myvideo.MyVideoListActivity.launch(me);
        com.tortetro.mmpublications.activity.myactivity.myvideo.MyVideoListActivity list = Robolectric.buildActivity(
                com.tortetro.mmpublications.activity.myactivity.myvideo.MyVideoListActivity.class, shadowOf(me).getNextStartedActivity()).setup().get();
        await(() -> list.adapter.getData().size() == 3);
        assertEquals("自然拼读", ((model.task.TaskGroupItem) list.rows.get(0)).getLabel().getTitle());
        assertEquals("8004", ((model.task.TaskItem) list.rows.get(2)).getStepId());

        androidx.recyclerview.widget.RecyclerView rv = list.findViewById(com.tortetro.mmpublications.R.id.rv);
        android.view.View row = await(() -> {
            androidx.recyclerview.widget.RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(2);
            return h != null && h.itemView.getHeight() > 0 ? h.itemView : null;
        });
        Fingers.tap(row);
        Intent play = shadowOf(list).getNextStartedActivity();
        com.tortetro.mmpublications.bean.course.MusicStepListBean videos =
                (com.tortetro.mmpublications.bean.course.MusicStepListBean) play.getSerializableExtra("stepList");
        assertEquals(1, videos.getPos());
        assertEquals("8004", videos.getStepinfoList().get(1).getStep_id());
    }

    /**
     * The video player casts to the TV picked on the cast screen; back from the cast screen
     * (or from the background) the player is still there.
     */
    @Test
    public void castTheVideoAndComeBackToThePlayer() throws Exception {
        signIn("1001");
        paid("1001", "2001");
        String url = server.putFile("/media/2001/8011.mp4", "frames".getBytes(StandardCharsets.UTF_8));
        org.robolectric.android.controller.ActivityController<MyVideoPlayActivity> screen = playVideo("8011", url, "Bb的故事");
        MyVideoPlayActivity player = screen.get();
        xyz.doikki.videoplayer.player.VideoView playing = player.videoView;
        assertEquals(url, player.videoUrl);

        ClingDevice tv = new ClingDevice("客厅电视", "http://192.0.2.20:1400/desc.xml");
        DeviceManager.getInstance().addDevice(tv);
        try {
            assertNotNull(player.ivScreen.getDrawable()); // the cast button shows its picture
            Fingers.tap(player.ivScreen);
            screen.pause().stop();
            CastScreenActivity pick = Robolectric.buildActivity(CastScreenActivity.class, shadowOf(player).getNextStartedActivity()).setup().get();
            android.view.View device = await(() -> {
                android.view.View v = pick.binding.lv.getChildAt(0);
                return v != null && v.getHeight() > 0 ? v : null;
            });
            assertEquals("客厅电视", ((TextView) device.findViewById(com.tortetro.mmpublications.R.id.tv_device_name)).getText().toString());
            pick.binding.lv.performItemClick(Fingers.onScreen(device), 0, 0);
            ScreeningActivity screening = Robolectric.buildActivity(ScreeningActivity.class, shadowOf(pick).getNextStartedActivity()).setup().get();
            assertEquals("客厅电视", ((TextView) screening.findViewById(com.tortetro.mmpublications.R.id.tv_devices_name)).getText().toString());
            assertEquals(ControlManager.PLAYING, ControlManager.getInstance().getState());
            assertSame(screening.findViewById(com.tortetro.mmpublications.R.id.rl_title), Fingers.onScreen(screening.findViewById(com.tortetro.mmpublications.R.id.video_btn_close)).getParent()); // the back arrow in the title bar
            Fingers.tap(screening.findViewById(com.tortetro.mmpublications.R.id.iv_disconnect1));
            shadowOf(getMainLooper()).idle();
            assertEquals(ControlManager.STOPPED, ControlManager.getInstance().getState());
            assertTrue(screening.isFinishing());
        } finally {
            DeviceManager.getInstance().removeDevice(tv);
        }

        screen.restart().start().resume();
        assertSame(playing, player.videoView);
        assertFalse(player.isFinishing());
    }

    /** A step of no own screen opens the step page from its card: its text (pinyin in the bundled font) and web models; a camp step checks in. */
    @Test
    public void genericStepPageShowsItsModels() throws Exception {
        signIn("1001");
        paid("1001", "2001");
        String[][] rows = {
                {"steps", "step_id", "8021", "period_id", "7002", "step_pos", "2", "step_type", "3", "step_name", "读一读"},
                {"step_models", "step_id", "8021", "model_id", "9021", "model_pos", "1", "model_type", "2", "model_text", "nǐ hǎo"},
                {"step_models", "step_id", "8021", "model_id", "9022", "model_pos", "2", "model_type", "4", "model_resources",
                        server.putFile("/page/9022.html", "<p>hello</p>".getBytes(StandardCharsets.UTF_8))},
                {"trainings", "training_id", "501", "training_name", "拼读营"},
                {"training_orders", "training_id", "501", "customer_id", "1001", "order_status", "1"}};
        insertRows(rows);
        SteplistActivity list = openPeriod("7002", false, "501");
        await(() -> list.stepInfos.size() == 2);
        Fingers.swipeLeft(list.viewPager);
        shadowOf(getMainLooper()).idle();
        Fingers.tap(card(list, "8021"));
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

    /** Once every step of a period is done, its chapter row on the period list reads 已完成100%. */
    @Test
    public void finishedPeriodShowsItsProgressOnTheChapterRow() throws Exception {
        signIn("1001");
        paid("1001", "2001");
        android.app.Activity course = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        CourseDetaiListActivity.start(course, "2001", "自然拼读", null, null);
        org.robolectric.android.controller.ActivityController<CourseDetaiListActivity> periods =
                Robolectric.buildActivity(CourseDetaiListActivity.class, shadowOf(course).getNextStartedActivity()).setup();
        android.widget.ListView rows = periods.get().listView.getRefreshableView();
        assertEquals("已完成0%", progressOf(chapterRow(rows, "第二课 Bb")));
        rows.performItemClick(Fingers.onScreen(chapterRow(rows, "第二课 Bb")), 1, 1);

        SteplistActivity list = Robolectric.buildActivity(SteplistActivity.class, shadowOf(periods.get()).getNextStartedActivity()).setup().get();
        periods.pause().stop();
        await(() -> list.stepInfos.size() == 1);
        Fingers.tap(card(list, "8004"));
        Robolectric.buildActivity(StepageActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        await(() -> server.data().rows("step_completions", r -> "8004".equals(Store.text(r, "step_id"))).size() == 1);
        list.finish();
        periods.restart().start().resume();
        await(() -> drawnChapter(rows, "第二课 Bb") != null && "已完成100%".equals(progressOf(drawnChapter(rows, "第二课 Bb"))));
    }

    /** The row that the period list drew for the chapter of this name, once it is laid out. */
    private static android.view.View chapterRow(android.widget.ListView rows, String name) throws InterruptedException {
        return await(() -> drawnChapter(rows, name));
    }

    private static android.view.View drawnChapter(android.widget.ListView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.view.View row = rows.getChildAt(i);
            TextView title = row.findViewById(com.tortetro.mmpublications.R.id.name);
            if (title != null && name.contentEquals(title.getText()) && row.getHeight() > 0) {
                return row;
            }
        }
        return null;
    }

    private static String progressOf(android.view.View row) {
        return ((TextView) row.findViewById(com.tortetro.mmpublications.R.id.finishrate)).getText().toString();
    }

    /**
     * The karaoke step draws its words; a word tapped plays and shows in the model's colour, or in
     * the default colour when the model gives none; a step the server no longer has shows its message.
     */
    @Test
    public void karaokeStepDrawsItsWordsInTheirColour() throws Exception {
        signIn("1001");
        insertRows(new String[][]{
                {"steps", "step_id", "8031", "period_id", "7002", "step_name", "唱一唱"},
                {"step_models", "step_id", "8031", "model_id", "9031", "model_pos", "1", "model_pic", "pic/song.png"},
                {"step_models", "step_id", "8031", "model_id", "9032", "model_pos", "2", "model_group", "1", "model_text", "Twinkle", "model_audio", "audio/twinkle.mp3"},
                {"steps", "step_id", "8032", "period_id", "7002", "step_name", "唱一唱"},
                {"step_models", "step_id", "8032", "model_id", "9033", "model_pos", "1", "model_pic", "pic/star.png", "model_color", "3cb371"},
                {"step_models", "step_id", "8032", "model_id", "9034", "model_pos", "2", "model_group", "1", "model_text", "little star", "model_audio", "audio/star.mp3"}});
        assertEquals(android.graphics.Color.parseColor("#ec6941"), sungColour("8031", "Twinkle"));
        assertEquals(android.graphics.Color.parseColor("#3cb371"), sungColour("8032", "little star"));

        sing("8039");
        await(() -> "步骤不存在".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** The karaoke screen opened on a step, as the step list opens a step screen. */
    private static CourseLearnSingActivity sing(String stepId) {
        Stepinfo step = new Stepinfo();
        step.setCourse_id("2001");
        step.setPeriod_id("7002");
        step.setStep_id(stepId);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CourseLearnSingActivity.class).putExtra("stepinfo", step);
        return Robolectric.buildActivity(CourseLearnSingActivity.class, open).setup().get();
    }

    /** Taps the word on the karaoke screen; once the player reports the word's audio as its program, the word's colour. */
    private static int sungColour(String stepId, String word) throws InterruptedException {
        CourseLearnSingActivity screen = sing(stepId);
        TextView text = await(() -> textOn(screen.dynamiclay, word));
        Fingers.tap(text);
        Intent play;
        do {
            play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!com.tortetro.mmpublications.widget.audiov2.RadioPlayback2Service.ACTION_SELECT_PROGRAM_LIST.equals(play.getAction()));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PROGRAM_CHANGED")
                .putExtra("program", play.getSerializableExtra("program_list")));
        shadowOf(getMainLooper()).idle();
        return text.getCurrentTextColor();
    }

    private static TextView textOn(android.view.View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView found = textOn(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Rows of course 2001: each is {table, column, value, column, value...}. */
    private void insertRows(String[][] rows) {
        for (String[] r : rows) {
            JsonObject row = new JsonObject();
            row.addProperty("course_id", "2001");
            for (int i = 1; i < r.length; i += 2) {
                row.addProperty(r[i], r[i + 1]);
            }
            server.data().insert(r[0], null, row);
        }
    }
}
