/*
 * Robolectric tests that drive the song list, the song player, the speed picker, the radio screen
 * and the listen-step page against a StubServer started fresh for each test. Each test first puts
 * rows into the server's store (customers, courses, orders, steps, step models, paper classes,
 * papers) and signs a customer in through AppCache. It then builds the screen and uses await to
 * run the main looper until the network answers have landed. The helpers song and paidCourse write
 * the store rows. The helper player builds a MusicStepListPresenter that needs no answers from the
 * server. The helper playing hands started-service intents to a RadioPlayback2Service built
 * directly in the test, so the url it plays can be checked.
 */
package com.tortetro.mmpublications.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppConfig;
import app.common.AppCache;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.Fingers;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.audiospeed.AudioSpeedActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursestep.BralaBexStepActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursestep2.coursesteplist.BralaBexStepListActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursestep2.coursesteplist.MusicStepListPresenter;
import com.tortetro.mmpublications.activity.myactivity.musiclist.musiclist2.MyMusicListActivity;
import com.tortetro.mmpublications.activity.pay.StatisActivity;
import com.tortetro.mmpublications.activity.pay.bean.Info4EventStatis;
import com.tortetro.mmpublications.bean.course.MusicStepListBean;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.listenmusiclist.BralaBexListItemBean;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.fragment.fragmentradio.radiolist.FmRadioListActivity;
import com.tortetro.mmpublications.fragment.fragmentradio.radiolist.FragmentRadioListPage;
import com.tortetro.mmpublications.widget.audiov2.AudioListBtnManager;
import com.tortetro.mmpublications.widget.audiov2.RadioPlayback2Service;
import com.tortetro.mmpublications.widget.audiov2.audiov2.PlayMode;

import java.time.Duration;
import java.util.function.Supplier;

import app.course2.StepViewBinder;
import model.task.TaskGroupItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stubserver.Store;
import stubserver.StubServer;

/** Audio, radio and music playback, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AudioJobsTest {
    /**
     * Replaced by a new server before every test, so rows inserted by one test never reach
     * another.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and url() reports the one actually bound. The
        // url is handed to the app before any activity is built, because setup() already sends
        // requests.
        server = StubServer.start(0);
        System.setProperty(AppConfig.SERVER_SETTING, server.url());
        AppConfig.useServer(server.url());
    }

    @After
    public void stopServer() {
        // Runs after every test, failed ones included, so the port and thread of the server are
        // given back.
        server.stop();
    }

    /** Runs the main looper until the value is there (the network answers on its own thread). */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // Each round moves the looper clock on by 20 ms and sleeps 10 ms of real time, so up to
        // 2000 rounds give about 20 s of real sleep before the wait fails.
        for (int i = 0; i < 2000; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            T v = value.get();
            // A result counts as ready when it is non-null and not Boolean.FALSE. For example, the
            // supplier list.normalEntities.size() == 3 yields FALSE until the third entry arrives,
            // then TRUE, and TRUE is returned.
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            // The real sleep gives the network thread time to answer; the next idleFor then runs
            // whatever that answer posted to the main thread.
            Thread.sleep(10);
        }
        throw new AssertionError("no answer from the stand-in server");
    }

    /** The row that the list drew at this position (after the looper laid it out), on the screen with a size. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        // A holder can exist before layout with height 0, so the row is only accepted once its
        // view has been measured.
        return Fingers.onScreen(await(() -> {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
            return h != null && h.itemView.getHeight() > 0 ? h.itemView : null;
        }));
    }

    /**
     * Only the id and the phone copied from the customer's store row are saved as the login, which
     * is what the screens read to know who is signed in.
     */
    private void signIn(String customerId) {
        JsonObject row = server.data().find("customers", "customer_id", customerId);
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id(customerId);
        vo.setCustomer_phone(Store.text(row, "customer_phone"));
        AppCache.saveLoginInfo(vo);
    }

    /**
     * Writes a step of type "12" and its step model, whose audio url is server.url() +
     * "media/<stepId>.mp3". The period and lesson ids are made from the course id, so course 9101
     * gives p9101 and l9101. All numbers are stored as strings.
     */
    private void song(String courseId, String stepId, String name, int pos) {
        JsonObject row = new JsonObject();
        row.addProperty("course_id", courseId);
        row.addProperty("step_id", stepId);
        row.addProperty("step_name", name);
        row.addProperty("step_type", "12");
        row.addProperty("step_pos", String.valueOf(pos));
        row.addProperty("period_id", "p" + courseId);
        row.addProperty("lesson_id", "l" + courseId);
        server.data().insert("steps", null, row);
        JsonObject model = new JsonObject();
        model.addProperty("step_id", stepId);
        model.addProperty("model_name", name);
        model.addProperty("model_audio", server.url() + "media/" + stepId + ".mp3");
        server.data().insert("step_models", null, model);
    }

    /**
     * Writes a course with status "1" and an order with status "1" that links it to the customer.
     * The order row is what lets the course count as bought in listenToMyCourseSongs.
     */
    private void paidCourse(String customerId, String courseId, String name) {
        JsonObject course = new JsonObject();
        course.addProperty("course_id", courseId);
        course.addProperty("course_name", name);
        course.addProperty("course_status", "1");
        server.data().insert("courses", null, course);
        JsonObject order = new JsonObject();
        order.addProperty("customer_id", customerId);
        order.addProperty("course_id", courseId);
        order.addProperty("order_status", "1");
        server.data().insert("orders", null, order);
    }

    /** The songs of the courses I paid for, grouped by course; a song opens the player list, which shows its name. */
    @Test
    public void listenToMyCourseSongs() throws Exception {
        // Whichever customer comes first in the store is used; only its id matters here.
        String customer = Store.text(server.data().rows("customers", r -> true).get(0), "customer_id");
        signIn(customer);
        paidCourse(customer, "9101", "儿歌一");
        song("9101", "91011", "小星星", 1);
        song("9101", "91012", "两只老虎", 2);
        // This course gets no order row, so its song must stay out of the list that is checked
        // below.
        JsonObject unpaid = new JsonObject();
        unpaid.addProperty("course_id", "9102");
        unpaid.addProperty("course_name", "没买的课");
        server.data().insert("courses", null, unpaid);
        song("9102", "91021", "不该出现", 1);

        MyMusicListActivity list = Robolectric.buildActivity(MyMusicListActivity.class).setup().get();
        // Three entries are expected: the group row of course 9101 followed by its two songs.
        await(() -> list.normalEntities.size() == 3); // the one paid course, opened with its two songs
        assertEquals("我的歌曲", list.headerText.getText().toString());
        assertEquals("(共2首)", ((TaskGroupItem) list.normalEntities.get(0)).getLabel().getSongCount());

        TextView title = row(list.recyclerView, 0).findViewById(R.id.title);
        assertEquals("儿歌一", title.getText().toString());

        // List position 2 is the second song. The intent carries pos 1 because pos counts only
        // within the course's songs, without the group row.
        Fingers.tap(row(list.recyclerView, 2));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(BralaBexStepListActivity.class.getName(), next.getComponent().getClassName());
        MusicStepListBean songs = (MusicStepListBean) next.getSerializableExtra("stepinfolist");
        assertEquals(2, songs.getStepinfoList().size());
        assertEquals(1, songs.getPos());
        assertEquals("两只老虎", songs.getStepinfoList().get(songs.getPos()).getStep_name());

        // the player: the previous and the next song, then the speed picker
        BralaBexStepListActivity player = Robolectric.buildActivity(BralaBexStepListActivity.class, next).setup().get();
        // The title only changes once the step-model request has been answered, so this wait also
        // covers the network round trip.
        await(() -> player.songTitleView.getText().toString().startsWith("两只老虎")); // the step's model came
        assertEquals("00:00", player.startTimeView.getText().toString());
        assertEquals("音频", player.titleView.getText().toString());
        assertEquals("00:00", player.endTimeView.getText().toString());
        // The latest toast must not be the message given here, which the player would show for a
        // step it cannot find.
        assertTrue(!"步骤不存在".equals(ShadowToast.getTextOfLatestToast()));
        // From index 1, previous moves to 0 and next moves back to 1.
        Fingers.tap(player.previewImage);
        assertEquals(0, player.musicPresenter.currentIndex);
        Fingers.tap(player.nextImage);
        assertEquals(1, player.musicPresenter.currentIndex);
        Fingers.tap(player.speedLayout);
        Intent pick = shadowOf(player).getNextStartedActivity();
        assertEquals(AudioSpeedActivity.class.getName(), pick.getComponent().getClassName());
        AudioSpeedActivity speeds = Robolectric.buildActivity(AudioSpeedActivity.class, pick).setup().get();
        Fingers.tap(speeds.speed15);
        // Tapping a speed sets result code 25 and finishes the picker at once.
        assertEquals(25, shadowOf(speeds).getResultCode());
        assertTrue(speeds.isFinishing());
    }

    /** Skipped on while the first song's details are still on their way: they land on the first song, and the player keeps the second one's. */
    @Test
    public void lateSongDetailsLandOnTheirOwnSong() throws Exception {
        signIn("1001");
        song("9201", "92011", "小星星", 1);
        song("9201", "92012", "两只老虎", 2);
        // An array holds the flag so the route lambda and the test body share one mutable value.
        boolean[] firstHeld = {true};
        // Replaces the step-model answer for this test only, so the reply for step 92011 can be
        // held back.
        server.route("/course/stepmodel.json", c -> {
            String stepId = c.need("step_id");
            // the server answers under its store's lock: waiting on the store lets the next call through
            long until = System.currentTimeMillis() + 10000;
            // Only step 92011 is held, and for at most 10 s. c.data.wait releases the store's lock
            // while it waits, so the request for 92012 can be answered in the meantime. Each wait
            // times out after 100 ms, and the flag is then read again.
            while ("92011".equals(stepId) && firstHeld[0] && System.currentTimeMillis() < until) {
                try {
                    c.data.wait(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            // The answer holds every step_models row whose step_id matches the requested step.
            com.google.gson.JsonArray models = new com.google.gson.JsonArray();
            c.data.rows("step_models", r -> stepId.equals(Store.text(r, "step_id"))).forEach(models::add);
            return models;
        });
        // The list is built directly with pos 0, so the player asks for 92011's details first, and
        // that request is the one that gets held.
        MusicStepListBean songs = new MusicStepListBean();
        java.util.List<Stepinfo> steps = new java.util.ArrayList<>();
        for (String[] s : new String[][]{{"92011", "小星星"}, {"92012", "两只老虎"}}) {
            Stepinfo step = new Stepinfo();
            step.setStep_id(s[0]);
            step.setStep_name(s[1]);
            step.setCourse_id("9201");
            step.setPeriod_id("p9201");
            steps.add(step);
        }
        songs.setStepinfoList(steps);
        songs.setPos(0);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BralaBexStepListActivity.class).putExtra("stepinfolist", songs);
        BralaBexStepListActivity player = Robolectric.buildActivity(BralaBexStepListActivity.class, open).setup().get();

        // Skipping on while 92011 is still held makes its late answer arrive after the player has
        // moved to index 1.
        Fingers.tap(player.nextImage); // before the first song's details came
        assertEquals(1, player.musicPresenter.currentIndex);
        await(() -> player.songTitleView.getText().toString().startsWith("两只老虎"));
        // Cleared under the store's monitor, the same one the route waits on. The held request
        // sees the change at its next 100 ms timeout.
        synchronized (server.data()) {
            firstHeld[0] = false;
        }
        BralaBexListItemBean first = player.musicPresenter.currentList.get(0);
        BralaBexListItemBean second = player.musicPresenter.currentList.get(1);
        // Stops once the first item has a url, or once the late answer has wrongly landed on the
        // second item. The checks below then tell which of the two happened.
        await(() -> first.url != null || second.url.endsWith("92011.mp3"));
        assertEquals(server.url() + "media/92011.mp3", first.url);
        assertEquals(server.url() + "media/92012.mp3", second.url);
        // The late answer must not change the title shown for the song now playing.
        assertTrue(player.songTitleView.getText().toString().startsWith("两只老虎"));
    }

    /** A customer whose courses have no songs sees an empty list, no crash. */
    @Test
    public void noSongsShowAnEmptyList() throws Exception {
        signIn("1002");
        MyMusicListActivity list = Robolectric.buildActivity(MyMusicListActivity.class).setup().get();
        // cacheKeys becoming non-null shows the adapter was handed its rows, even though there are
        // none.
        await(() -> list.adapter.cacheKeys != null); // the list was handed its (empty) rows
        assertTrue(list.normalEntities.isEmpty());
        // No row views were created for an empty list.
        assertEquals(0, list.recyclerView.getChildCount());
    }

    /** Opened offline before any list was saved, the page shows an empty list, no crash. */
    @Test
    public void offlineWithNoSavedListShowsAnEmptyList() {
        signIn("1002");
        // Setting no active network makes the device look offline to the screen. The check follows
        // setup() directly, with no await.
        shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MyMusicListActivity list = Robolectric.buildActivity(MyMusicListActivity.class).setup().get();
        assertTrue(list.normalEntities.isEmpty());
    }

    private MusicStepListPresenter player(int songs, int pos) {
        MusicStepListBean bean = new MusicStepListBean();
        java.util.List<com.tortetro.mmpublications.bean.course.Stepinfo> steps = new java.util.ArrayList<>();
        for (int i = 0; i < songs; i++) {
            com.tortetro.mmpublications.bean.course.Stepinfo s = new com.tortetro.mmpublications.bean.course.Stepinfo();
            s.setStep_id("s" + i);
            s.setStep_name("song " + i);
            steps.add(s);
        }
        bean.setStepinfoList(steps);
        bean.setPos(pos);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity.class).putExtra("stepinfolist", bean);
        Activity host = Robolectric.buildActivity(Activity.class, intent).setup().get();
        MusicStepListPresenter p = new MusicStepListPresenter(host, (ok, key, msg) -> { });
        p.stepModelListener = () -> { };
        p.loadStepList();
        for (BralaBexListItemBean item : p.currentList) {
            item.url = "http://127.0.0.1/" + item.stepid + ".mp3";
        }
        return p;
    }

    /** Play modes: order stops at the ends, list cycle wraps forward, single cycle repeats on completion. */
    @Test
    public void playModeRules() {
        // Three songs, starting on the last one (index 2).
        MusicStepListPresenter p = player(3, 2);
        assertEquals(PlayMode.STATE_ORDER, p.playMode);
        // In order mode, playNext(true) at the last index stays at 2, while playPrevious(false)
        // steps back to 1.
        p.playNext(true);
        assertEquals(2, p.currentIndex);
        p.playPrevious(false);
        assertEquals(1, p.currentIndex);

        // Each toggle moves to the next mode: order, list cycle, single cycle, random, then back
        // to order.
        p.togglePlayMode();
        assertEquals(PlayMode.STATE_ORDER_Cycle, p.playMode);
        p.currentIndex = 2;
        // List cycle wraps forward from index 2 to 0, but previous at index 0 stays at 0.
        p.playNext(true);
        assertEquals(0, p.currentIndex);
        p.playPrevious(false);
        assertEquals(0, p.currentIndex);

        p.togglePlayMode();
        assertEquals(PlayMode.STATE_Single_Cycle, p.playMode);
        p.currentIndex = 1;
        // In single cycle, playNext(true) repeats index 1, while playNext(false) still moves on to
        // 2.
        p.playNext(true);
        assertEquals(1, p.currentIndex);
        p.playNext(false);
        assertEquals(2, p.currentIndex);

        // Random mode keeps the same song selected, here s2, whatever order currentList is now in.
        p.togglePlayMode();
        assertEquals(PlayMode.STATE_RANDOM, p.playMode);
        assertEquals("s2", p.currentList.get(p.currentIndex).stepid);
        assertEquals(R.drawable.btn_bralabex_playtype_random_selector, p.getPlayModeIcon());
        // Leaving random restores currentList to originalList, and the index still points at s2
        // (index 2).
        p.togglePlayMode();
        assertEquals(PlayMode.STATE_ORDER, p.playMode);
        assertEquals(2, p.currentIndex);
        assertTrue(p.currentList.equals(p.originalList));
        p.currentIndex = 0;
        // In order mode, previous at index 0 stays put and shows the toast text checked below.
        p.playPrevious(false);
        assertEquals(0, p.currentIndex);
        assertEquals("已经是第一首歌曲", ShadowToast.getTextOfLatestToast());
    }

    /** The radio screen shows the radio classes as tabs and the radio papers of the first tab; a tapped paper plays. */
    @Test
    public void playRadioList() throws Exception {
        // Each class row is its paper type, its name and its belong value.
        String[][] classes = {{"61", "睡前故事", "3"}, {"62", "英语儿歌", "4"}, {"63", "课文朗读", "2"}};
        for (String[] k : classes) {
            JsonObject row = new JsonObject();
            row.addProperty("paper_type", k[0]);
            row.addProperty("paper_type_name", k[1]);
            row.addProperty("paper_belong", k[2]);
            server.data().insert("paper_classes", null, row);
        }
        // Each paper row is its id, title, class type, belong value and publish date. Its audio
        // url is media/<paper_id>.mp3 on the server.
        String[][] papers = {{"6101", "小熊睡觉", "61", "3", "2026-06-01"}, {"6201", "ABC", "62", "4", "2026-06-02"}};
        for (String[] p : papers) {
            JsonObject row = new JsonObject();
            row.addProperty("paper_id", p[0]);
            row.addProperty("paper_title", p[1]);
            row.addProperty("paper_type", p[2]);
            row.addProperty("paper_belong", p[3]);
            row.addProperty("publish_date", p[4]);
            row.addProperty("paper_model_resources", server.url() + "media/" + p[0] + ".mp3");
            row.addProperty("elapsed_time", "03:00");
            server.data().insert("papers", null, row);
        }

        FmRadioListActivity radio = Robolectric.buildActivity(FmRadioListActivity.class).setup().get();
        // Waits for the three stored classes to reach the class strip.
        await(() -> radio.classListAdapter.getData().size() == 3);
        // Position 0 shows a tab that is not one of the stored classes, so class 61 is found at
        // position 1.
        assertEquals("全部", ((TextView) row(radio.recyclerView, 0).findViewById(R.id.txt)).getText().toString());
        // The page of type "" shows the papers of both classes.
        assertEquals("ABC", radioRowTitle(radio, "", 0));
        assertEquals("小熊睡觉", radioRowTitle(radio, "", 1));

        // Scrolls first so that row 1 is bound before row() looks for it.
        radio.recyclerView.scrollToPosition(1); // the user swipes the class strip
        View bedtime = row(radio.recyclerView, 1);
        assertEquals("睡前故事", ((TextView) bedtime.findViewById(R.id.txt)).getText().toString());
        Fingers.tap(bedtime);
        assertEquals(1, radio.pager.getCurrentItem());
        // the frames that the screen draws move the pager on to the page
        View window = radio.pager.getRootView();
        // Drawing the window into a bitmap canvas advances the pager's scroll. The await draws
        // again until scrollX equals one page width, which means page 1 is in view.
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        await(() -> {
            window.draw(frame);
            return radio.pager.getScrollX() == radio.pager.getWidth();
        });
        assertEquals("小熊睡觉", radioRowTitle(radio, "61", 0));
        // Only paper 6101 belongs to class 61.
        assertEquals(1, page(radio, "61").loader.paperList.size());
        // a tap on the row plays its paper
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        Fingers.tap(row(page(radio, "61").recyclerView, 0).findViewById(R.id.laylay));
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The started service receives the paper's audio url inside the Program held in the
        // "program_list" extra.
        assertEquals(server.url() + "media/6101.mp3", ((com.tortetro.mmpublications.service.Program) play.getSerializableExtra("program_list")).url);
    }

    /** The page of a radio class, once it has loaded its papers. */
    private static FragmentRadioListPage page(FmRadioListActivity radio, String type) throws InterruptedException {
        // Fragments are searched by paper type and by a non-empty loaded list. Until one matches,
        // null is returned and await keeps running the looper.
        return await(() -> {
            for (androidx.fragment.app.Fragment f : radio.getSupportFragmentManager().getFragments()) {
                if (f instanceof FragmentRadioListPage && type.equals(((FragmentRadioListPage) f).elleTorInfo.getPaper_type())
                        && ((FragmentRadioListPage) f).loader.paperList.size() > 0) {
                    return (FragmentRadioListPage) f;
                }
            }
            return null;
        });
    }

    /** The title on a row that a radio class page drew. */
    private static String radioRowTitle(FmRadioListActivity radio, String type, int position) throws InterruptedException {
        // Waits first for the page, then for the row, so both loading steps are covered.
        return ((TextView) row(page(radio, type).recyclerView, position).findViewById(R.id.txt1)).getText().toString();
    }

    /**
     * A listen step (type 12) opened from its step card lists the step's songs on the disc
     * pages, shows the first title, and a tap on the play-type icon switches order to single;
     * next and previous make the player service play the next and the previous song.
     */
    @Test
    public void listenStepShowsSongsAndSwitchesPlayMode() throws Exception {
        signIn("1001");
        android.app.Application application = RuntimeEnvironment.getApplication();
        // Every media source lasts 3000 ms. Only song 9802 also reports an error 100 ms into
        // playback.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo song = new ShadowMediaPlayer.MediaInfo(3000, 0);
            if (source.equals(DataSource.toDataSource(server.url() + "media/9802.mp3"))) {
                song.scheduleErrorAtOffset(100, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0); // a file broken after 0.1 s
            }
            return song;
        });
        // The service is built in the test and registered for bindService, so the page binds to
        // this same instance and playing() can read it.
        RadioPlayback2Service player = Robolectric.buildService(RadioPlayback2Service.class).create().get();
        shadowOf(application).setComponentNameAndServiceForBindService(new android.content.ComponentName(application, RadioPlayback2Service.class), player.onBind(null));
        JsonObject step = new JsonObject();
        step.addProperty("step_id", "8801");
        step.addProperty("course_id", "2001");
        step.addProperty("period_id", "7001");
        step.addProperty("step_type", "12");
        step.addProperty("step_name", "听儿歌");
        server.data().insert("steps", null, step);
        // The songs are inserted with 9802 (model_pos 2) first, but the page lists Twinkle
        // (model_pos 1) first, so the order follows model_pos and not insertion.
        String[][] songs = {{"9802", "2", "Bingo"}, {"9801", "1", "Twinkle"}};
        for (String[] m : songs) {
            JsonObject row = new JsonObject();
            row.addProperty("model_id", m[0]);
            row.addProperty("step_id", "8801");
            row.addProperty("model_pos", m[1]);
            row.addProperty("model_name", m[2]);
            row.addProperty("model_audio", server.url() + "media/" + m[0] + ".mp3");
            server.data().insert("step_models", null, row);
        }
        Stepinfo info = new Stepinfo();
        info.setStep_id("8801");
        info.setCourse_id("2001");
        info.setStep_type("12");
        // StepViewBinder.screenOf picks the screen class name for step type "12", and the intent
        // is then built for BralaBexStepActivity.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), StepViewBinder.screenOf(info.getStep_type()))
                .putExtra("stepinfo", info);
        BralaBexStepActivity page = Robolectric.buildActivity(BralaBexStepActivity.class, intent).setup().get();
        // Two disc pages, one for each step model.
        await(() -> page.pager.getAdapter().getCount() == 2);
        assertEquals("Twinkle", page.playList.get(0).title);
        assertEquals("Bingo", page.playList.get(1).title);
        assertEquals("音频", ((TextView) page.findViewById(R.id.header_text)).getText().toString());
        assertTrue(page.songtitle.getText().toString().startsWith("Twinkle"));
        // the disc and the previous / next controls are on the screen
        Fingers.onScreen(page.pager.findViewById(R.id.circlediscimg));
        Fingers.onScreen(page.control_preview);
        Fingers.onScreen(page.control_next);

        // The first tap switches the play type from order to single, and the second switches it
        // back to order.
        Fingers.tap(page.playtepe_img);
        assertEquals(AudioListBtnManager.EnumPlayType.SINGLE, page.playType);
        assertEquals(AudioListBtnManager.EnumPlayType.SINGLE, page.audioBtnManager.getPlayType());
        Fingers.tap(page.playtepe_img);
        assertEquals(AudioListBtnManager.EnumPlayType.ORDER, page.audioBtnManager.getPlayType());

        // With no tap on play, the service is already playing the first listed song.
        assertEquals(server.url() + "media/9801.mp3", playing(player));
        Fingers.tap(page.control_next);
        assertEquals(server.url() + "media/9802.mp3", playing(player));
        // the song that breaks off is counted on the statistics page
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent statis = shadowOf(application).getNextStartedActivity();
        assertEquals(StatisActivity.class.getName(), statis.getComponent().getClassName());
        assertEquals("mediaplayer", ((Info4EventStatis) statis.getSerializableExtra("statis-info")).eventId);
        // Previous from the second song returns to the first.
        Fingers.tap(page.control_preview);
        assertEquals(server.url() + "media/9801.mp3", playing(player));
    }

    /** The system hands the programs that the screen sent on to the player service: the url it plays then. */
    private static String playing(RadioPlayback2Service player) {
        // Robolectric only records startService intents. This loop feeds each recorded intent to
        // onStartCommand in order, so the last one decides the current program.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            player.onStartCommand(i, 0, 1);
        }
        // Runs work the service posted while handling the intents before the current program is
        // read.
        shadowOf(getMainLooper()).idle();
        return player.playback.getCurrentProgram().url;
    }

    /** A call that rings after the player service has gone away leaves the app running. */
    @Test
    public void callAfterThePlayerServiceStopped() {
        // The service is created and then destroyed before the call state changes. The test passes
        // as long as setting the ringing state throws nothing.
        RadioPlayback2Service player = Robolectric.buildService(RadioPlayback2Service.class).create().destroy().get();
        android.telephony.TelephonyManager phone = (android.telephony.TelephonyManager) player.getSystemService(android.content.Context.TELEPHONY_SERVICE);
        shadowOf(phone).setCallState(android.telephony.TelephonyManager.CALL_STATE_RINGING); // no listener of the gone player is called
    }
}
