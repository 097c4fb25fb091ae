/*
 * Checks the homework screens under Robolectric against a StubServer that each test starts fresh:
 * the hand-in history with ratings and photos, text, photo and video hand-ins, the my-homework
 * list, other children's records and the teacher's flower. Setup saves the login of customer 1001
 * and clears static fields that tests later wait on. Each test seeds the homework_parts and
 * homework_submissions tables, opens a screen, and acts through Fingers or by calling listeners
 * and activity results directly. It then polls with await until the server tables or the screen
 * show the outcome. Rated hand-ins keep their scores as "name:stars" pairs, which the screens show
 * as star rows or as a summed fruit count.
 */
package com.tortetro.mmpublications.activity.courseactivity.homeworkrecord;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppConfig;
import app.common.AppCache;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tortetro.mmpublications.Fingers;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.Texthomework;
import com.tortetro.mmpublications.activity.courseactivity.followread.FollowReadActivity;
import com.tortetro.mmpublications.activity.courseactivity.homeworkpic.HomeworkVideoActivity;
import com.tortetro.mmpublications.activity.courseactivity.homeworkpic.HomeworkpicActivity;
import com.tortetro.mmpublications.activity.courseactivity.homeworkvideo.CameraActivity;
import com.tortetro.mmpublications.activity.courseactivity.homeworkvideo.VideoPlayActivity;
import com.tortetro.mmpublications.activity.myactivity.myhomework.MyhomeworkActivity;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.entity.LoginBackVo;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubserver.Store;
import stubserver.StubServer;

/** Homework history: the hand-ins of a step with their status and the teacher's rating. */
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
        // Tests wait for these statics to become non-null, so a value left by an earlier test
        // would end those waits at once.
        HomeworkpicActivity.homeworkData = null;
        HomeworkVideoActivity.homeworkAns = null;
        PictureSelectionConfig.listener = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Builds a row from alternating name/value pairs and inserts it through the store; idField is
     * passed on as given ("homework_id" for homework tables, null for steps). It returns what
     * insert returns, which the flower test reads later.
     */
    private JsonObject row(String table, String idField, String... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            r.addProperty(kv[i], kv[i + 1]);
        }
        return server.data().insert(table, idField, r);
    }

    /**
     * Advances the main looper by 20 ms of virtual time per round and returns the first value that
     * is neither null nor FALSE; the 10 ms real sleep lets server threads answer. After 2000
     * rounds it fails.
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

    /** A rated hand-in shows "已批阅", the newer one waiting for the teacher "待批阅", newest first; its photo opens. */
    @Test
    public void historyShowsStatusAndRating() throws Exception {
        // Hand-in 1 is rated, with a teacher, a comment and the score "发音:3"; hand-in 2 below has
        // only a photo and no teacher fields.
        row("homework_parts", "homework_id", "customer_id", "1001", "course_id", "2001", "step_id", "8001",
                "homework_desc", "第一次", "submit_times", "1");
        row("homework_submissions", "homework_id", "customer_id", "1001", "course_id", "2001", "step_id", "8001",
                "submit_times", "1", "customer_submit_date", "2026-10-01 10:00:00", "teacher_id", "4001",
                "teacher_name", "王老师", "teacher_desc", "读得很好", "teahcer_submit_date", "2026-10-02 09:00:00",
                "step_properties_scores", "发音:3");
        row("homework_parts", "homework_id", "customer_id", "1001", "course_id", "2001", "step_id", "8001",
                "path", "hw/2.jpg", "submit_times", "2");
        row("homework_submissions", "homework_id", "customer_id", "1001", "course_id", "2001", "step_id", "8001",
                "submit_times", "2", "customer_submit_date", "2026-10-03 10:00:00");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyHomeworkRecordActivity.class)
                .putExtra("courseid", "2001").putExtra("stepid", "8001");
        MyHomeworkRecordActivity screen = Robolectric.buildActivity(MyHomeworkRecordActivity.class, open).setup().get();
        // Two entries, one per submission.
        await(() -> screen.refreshListView.adapter.getList().size() == 2);
        // the header bar holds 返回 (header_left)
        assertEquals(screen.findViewById(R.id.desktop_taskbar), Fingers.onScreen(screen.findViewById(R.id.header_left)).getParent());

        // The refreshable wrapper holds the real ListView, whose header rows drawnRow skips.
        ListView list = screen.refreshListView.listView.getRefreshableView();
        // Position 0 is the newer hand-in (submit 2), still waiting.
        assertEquals("待批阅", ((TextView) drawnRow(list, 0).findViewById(R.id.homework_status)).getText().toString());
        Fingers.touch(((GridView) drawnRow(list, 0).findViewById(R.id.noScrollgridview)).getChildAt(0)); // the photo
        // Tapping the photo starts the gallery; its intent is taken from the history screen and
        // built here.
        MHRGalleryActivity gallery = Robolectric.buildActivity(MHRGalleryActivity.class, await(() -> shadowOf(screen).getNextStartedActivity())).setup().get();
        // "1/1" is the one photo of that hand-in.
        assertEquals("1/1", gallery.headerText.getText().toString());
        assertFalse(gallery.findViewById(R.id.send_button).isShown()); // no code sends or deletes from here
        View rated = drawnRow(list, 1);
        assertEquals("已批阅", ((TextView) rated.findViewById(R.id.homework_status)).getText().toString());
        // the teacher's stars for each rated property of the step
        View rating = Fingers.onScreen(drawnRow(rated.findViewById(R.id.teacherate), 0));
        assertEquals("发音", ((TextView) rating.findViewById(R.id.name)).getText().toString());
        assertEquals(3f, ((RatingBar) rating.findViewById(R.id.ratingbar)).getRating(), 0f);
    }

    /** A step of the given type with one model, and its Stepinfo as the step list hands it on. */
    private Stepinfo step(String stepId, String type, String modelId, String text) {
        // Unlike speaking steps, these models have no audio, and the step row itself carries
        // submit_homework.
        row("steps", null, "step_id", stepId, "course_id", "2001", "lesson_id", "6001", "period_id", "7001",
                "step_pos", "9", "step_type", type, "step_name", "交作业", "step_properties", "7", "submit_homework", "1");
        row("step_models", null, "model_id", modelId, "step_id", stepId, "model_pos", "1", "model_type", "1",
                "model_name", "m", "model_text", text);
        Stepinfo step = new Stepinfo();
        step.setStep_id(stepId);
        step.setCourse_id("2001");
        step.setStep_type(type);
        step.setSubmit_homework("1");
        return step;
    }

    /** The row at position as the list drew it on the screen. */
    private static View item(RecyclerView list, int position) throws InterruptedException {
        // A holder with height 0 is bound but not laid out, so the wait goes on.
        return Fingers.onScreen(await(() -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            return row == null || row.itemView.getHeight() == 0 ? null : row.itemView;
        }));
    }

    /** The row of item position (after the list's header rows) as the list drew it on the screen, scrolled to. */
    private static View drawnRow(ListView list, int position) throws InterruptedException {
        return await(() -> {
            // getLastVisiblePosition is negative before the first layout, so scrolling waits for
            // it. With one header, item 1 is list position 2; if the last visible position is 1,
            // the list scrolls to 2 and the child index becomes 2 minus the first visible.
            if (list.getLastVisiblePosition() >= 0 && list.getHeaderViewsCount() + position > list.getLastVisiblePosition()) {
                list.setSelection(list.getHeaderViewsCount() + position); // the user scrolls down to it
            }
            View row = list.getChildAt(list.getHeaderViewsCount() + position - list.getFirstVisiblePosition());
            return row == null || row.getHeight() == 0 ? null : row;
        });
    }

    private static <A extends Activity> A open(Class<A> screen, Stepinfo step) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("stepinfo", step);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Text (type 6): the text written is uploaded, handed in, and the page says it went to the teacher. */
    @Test
    public void textHomeworkIsHandedIn() throws Exception {
        Texthomework screen = open(Texthomework.class, step("8201", "6", "9201", "Write about your day"));
        // Both must be loaded from the server before the text can be handed in.
        await(() -> screen.homeworkInfo != null && screen.modelId != null);
        assertNotNull(Fingers.onScreen(screen.findViewById(R.id.voice_pic)).getBackground()); // the teacher's voice bar
        assertFalse(screen.teacherName.isShown()); // not handed in: the teacher's comment stays hidden

        screen.workEdit.setText("I went to the park");
        // The header's right button submits; the dialog asks to confirm.
        Fingers.tap(screen.rightOneImgLayout);
        Fingers.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));

        JsonObject part = await(() -> server.data().find("homework_parts", "step_id", "8201"));
        assertEquals("I went to the park", Store.text(part, "homework_desc"));
        assertEquals("9201", Store.text(part, "model_id"));
        // handed in: the page reloads the homework, now waiting for the teacher
        await(() -> "老师正在批阅哦".contentEquals(screen.statusText.getText()));
        // Exactly one submission row: the hand-in ran once.
        assertEquals(1, server.data().rows("homework_submissions", r -> "8201".equals(Store.text(r, "step_id"))).size());
        Fingers.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn)); // 确定 on 您已成功提交作业
        Fingers.tap(screen.headerLeft); // the back arrow leaves the page
        assertTrue(screen.isFinishing());
    }

    /** Photos (type 2): a photo picked in the gallery is uploaded with the homework, once though picked again. */
    @Test
    public void pickedPhotoIsUploaded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeworkpicActivity screen = open(HomeworkpicActivity.class, step("8202", "2", "9202", "Draw a cat"));
        await(() -> HomeworkpicActivity.homeworkData != null && screen.stepModel != null);
        // The hint stays up while no photo is picked.
        assertEquals("请至少上传一张图片", screen.binding.hpicInfoHint.getText().toString());
        assertEquals(screen.binding.desktopTaskbar, Fingers.onScreen(screen.binding.headerLeft).getParent()); // 返回 in the header bar
        assertEquals(screen.binding.desktopTaskbar, screen.binding.rightOneImg.getParent().getParent()); // so is 提交

        // The first grid cell is the add button, and tapping it opens the picker, which sets its
        // listener.
        Fingers.tap(item(screen.findViewById(R.id.recycler), 0).findViewById(R.id.fiv));
        await(() -> PictureSelectionConfig.listener != null);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cat.jpg");
        // Eight bytes: JPEG start and end markers around four filler bytes.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        picked.setAndroidQToPath(photo.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        // the picker opened again hands back the earlier pick, preselected, once more
        PictureSelectionConfig.listener = null;
        Thread.sleep(900); // the picker ignores a second open within 800 ms
        // After one photo, cell 1 is the add button.
        Fingers.tap(item(screen.findViewById(R.id.recycler), 1).findViewById(R.id.fiv));
        await(() -> PictureSelectionConfig.listener != null);
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));

        Fingers.tap(screen.binding.rightOneImg);
        JsonObject part = await(() -> server.data().find("homework_parts", "step_id", "8202"));
        // Eight bytes is one copy of the picked file, although it was handed back twice.
        assertEquals(8, part.get("file_bytes").getAsInt()); // uploaded once
        assertEquals("9202", Store.text(part, "model_id"));
    }

    /** A rated photo homework shows on its step page the teacher's stars for each rated property. */
    @Test
    public void ratedPhotoHomeworkShowsTheTeachersStars() throws Exception {
        Stepinfo step = step("8207", "2", "9207", "Draw a dog");
        row("homework_parts", "homework_id", "customer_id", "1001", "course_id", "2001", "step_id", "8207",
                "model_id", "9207", "path", "hw/dog.jpg", "submit_times", "1");
        row("homework_submissions", "homework_id", "customer_id", "1001", "course_id", "2001", "step_id", "8207",
                "submit_times", "1", "customer_submit_date", "2026-10-01 10:00:00", "teacher_id", "4001",
                "teacher_name", "王老师", "teacher_desc", "画得好", "teahcer_submit_date", "2026-10-02 09:00:00",
                "step_properties_scores", "构图:2");
        HomeworkpicActivity screen = open(HomeworkpicActivity.class, step);
        // "构图:2" becomes one rating row: 构图 with 2 stars.
        View rating = Fingers.onScreen(drawnRow(screen.binding.teacherate, 0));
        assertEquals("构图", ((TextView) rating.findViewById(R.id.name)).getText().toString());
        assertEquals(2f, ((RatingBar) rating.findViewById(R.id.ratingbar)).getRating(), 0f);
    }

    /** Video (type 28): the video the camera hands back is uploaded with the homework. */
    @Test
    public void recordedVideoIsUploaded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        Stepinfo step = step("8206", "28", "9206", "Film your toy");
        // The controller is kept so the camera's intent can be delivered back with newIntent.
        ActivityController<HomeworkVideoActivity> controller = Robolectric.buildActivity(HomeworkVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeworkVideoActivity.class).putExtra("stepinfo", step)).setup();
        HomeworkVideoActivity screen = controller.get();
        await(() -> screen.stepModelAns != null && screen.homeworkStatus != null);

        assertNotNull(Fingers.onScreen(screen.shootingImg).getDrawable());
        Fingers.tap(screen.shootingImg);
        // Tapping the camera icon must start CameraActivity, whose CAMERA_SOURCE extra names the
        // screen to return to.
        Intent camera = await(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // the camera hands the recording back as it opens the screen of its source (AboutDialogHelper.openByType)
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "toy.mp4");
        // Twelve bytes: an MP4 ftyp box header.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        CameraActivity recorder = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        new app.ui.helpers.AboutDialogHelper(recorder).openByType(camera.getStringExtra("CAMERA_SOURCE"), video.getPath());
        // The intent the camera started goes back to the video screen, which then shows its play
        // button.
        controller.newIntent(shadowOf(recorder).getNextStartedActivity());
        assertEquals(View.VISIBLE, screen.playButton.getVisibility());

        Fingers.tap(screen.rightOneLayout);
        Fingers.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        JsonObject part = await(() -> server.data().find("homework_parts", "step_id", "8206"));
        // Twelve bytes: the whole video file.
        assertEquals(12, part.get("file_bytes").getAsInt());
        assertEquals("9206", Store.text(part, "model_id"));

        // the recording plays under its title; 删除 in the player throws it away
        Fingers.tap(screen.playButton);
        Intent play = shadowOf(screen).getNextStartedActivity();
        // Robolectric's ShadowMediaPlayer plays only data sources registered with MediaInfo; here
        // that is 3000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        assertEquals("作业视频", Fingers.onScreen(player.binding.titleText).getText().toString());
        Fingers.tap(player.binding.deleteText);
        // The player's result code is fed back as the video screen's activity result, which hides
        // the play button.
        shadowOf(screen).receiveResult(play, shadowOf(player).getResultCode(), null);
        assertEquals(View.GONE, screen.playButton.getVisibility());
    }

    /** "my homework" lists the rated hand-in with the teacher's words and fruits; tapping it opens the step; one only uploaded opens with its hand-in button. */
    @Test
    public void myHomeworkListsRatedStepAndOpensIt() throws Exception {
        // Step 8204 has an upload but no submission; 8203 is rated; 8205 has only a submission
        // with a teacher voice file.
        step("8204", "6", "9204", "Draw your family");
        row("homework_parts", "homework_id", "customer_id", "1001", "course_id", "2001", "step_id", "8204",
                "model_id", "9204", "homework_desc", "My family", "submit_times", "1");
        step("8203", "6", "9203", "Write about your day");
        row("homework_parts", "homework_id", "customer_id", "1001", "course_id", "2001", "step_id", "8203",
                "model_id", "9203", "homework_desc", "My day", "submit_times", "1");
        row("homework_submissions", "homework_id", "customer_id", "1001", "course_id", "2001", "step_id", "8203",
                "submit_times", "1", "customer_submit_date", "2026-10-01 10:00:00", "teacher_id", "4001",
                "teacher_name", "王老师", "teacher_desc", "写得真好", "teahcer_submit_date", "2026-10-02 09:00:00",
                "step_properties_scores", "内容:3,书写:2");
        step("8205", "6", "9205", "Read a poem");
        row("homework_submissions", "homework_id", "customer_id", "1001", "course_id", "2001", "step_id", "8205",
                "submit_times", "1", "teacher_name", "王老师", "teacher_file_path", "hw/teacher.mp3");

        MyhomeworkActivity screen = Robolectric.buildActivity(MyhomeworkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyhomeworkActivity.class)).setup().get();
        // Three entries, one per step.
        await(() -> screen.adapter.getData().size() == 3);
        assertFalse(screen.loadingIv.isShown()); // loaded: the loading picture goes with its frame
        // Entry 0 is the step that is only uploaded, and it opens its text page still offering the
        // hand-in.
        Fingers.tap(item(screen.recyclerView, 0));
        Texthomework uploaded = Robolectric.buildActivity(Texthomework.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        await(() -> uploaded.homeworkInfo != null);
        Fingers.onScreen(uploaded.rightOneImgLayout); // not handed in yet: the page offers the hand-in
        View item = item(screen.recyclerView, 1);
        assertEquals("老师评语:写得真好", ((TextView) item.findViewById(R.id.teacher_desc)).getText().toString());
        // The fruits are the sum of the stars in "内容:3,书写:2": 3 + 2 = 5.
        assertEquals("5", ((TextView) item.findViewById(R.id.scorenum)).getText().toString()); // fruits: the teacher's stars
        Fingers.onScreen(item(screen.recyclerView, 2).findViewById(R.id.teachersay)); // 老师评语: with the voice comment

        Fingers.tap(item);
        // getNextStartedActivity removed the earlier intent, so this one comes from tapping the
        // rated entry.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Texthomework.class.getName(), next.getComponent().getClassName());
        assertEquals("8203", ((Stepinfo) next.getSerializableExtra("stepinfo")).getStep_id());
    }

    /** From a follow-read step, other children's recordings of it are listed with their scores. */
    @Test
    public void otherChildrenRecordsOpenFromTheStep() throws Exception {
        Stepinfo step = step("8204", "18", "9204", "I like apples");
        // The part and submission belong to customer 1002, not the logged-in one.
        row("homework_parts", "homework_id", "customer_id", "1002", "course_id", "2001", "step_id", "8204",
                "model_id", "9204", "path", "hw/1002.wav", "step_properties_scores", "7:3", "submit_times", "1");
        row("homework_submissions", "homework_id", "customer_id", "1002", "course_id", "2001", "step_id", "8204",
                "submit_times", "1", "step_properties_scores", "7:3", "customer_submit_date", "2026-10-01 10:00:00");
        FollowReadActivity stepScreen = open(FollowReadActivity.class, step);
        Fingers.tap(stepScreen.otherChildImage);
        Intent intent = shadowOf(stepScreen).getNextStartedActivity();
        assertEquals(OtherChildRecordActivity.class.getName(), intent.getComponent().getClassName());

        OtherChildRecordActivity screen = Robolectric.buildActivity(OtherChildRecordActivity.class, intent).setup().get();
        await(() -> screen.refreshListView.adapter.getList().size() == 1);
        assertFalse(screen.findViewById(R.id.text_tip_info).isShown()); // rows listed: the empty-list tip stays hidden
        View child = Fingers.onScreen(drawnRow(screen.refreshListView.listView.getRefreshableView(), 0));
        assertEquals("小红", ((TextView) child.findViewById(R.id.name)).getText().toString());
        // The score is shown as stored, "7:3".
        assertEquals("7:3", ((TextView) child.findViewById(R.id.scorenum)).getText().toString());
    }

    /** On a rated text homework a flower goes to the teacher once; the server keeps it. */
    @Test
    public void flowerForTheTeacherIsSentOnce() throws Exception {
        Stepinfo step = step("8205", "6", "9205", "Write about your day");
        row("homework_parts", "homework_id", "customer_id", "1001", "course_id", "2001", "step_id", "8205",
                "model_id", "9205", "homework_desc", "My day", "submit_times", "1");
        // The row insert returns is kept, and flower_status is read from that object below.
        JsonObject rated = row("homework_submissions", "homework_id", "customer_id", "1001", "course_id", "2001",
                "step_id", "8205", "submit_times", "1", "customer_submit_date", "2026-10-01 10:00:00",
                "teacher_id", "4001", "teacher_name", "王老师", "teacher_desc", "好", "teahcer_submit_date", "2026-10-02 09:00:00");
        Texthomework screen = open(Texthomework.class, step);
        // The flower row appears only once the homework is rated.
        await(() -> screen.homeworkInfo != null && screen.findViewById(R.id.flowerlay).getVisibility() == View.VISIBLE);

        Fingers.tap(screen.findViewById(R.id.flowerimg2));
        // Waits until the server has marked the flower as sent on the rated submission.
        await(() -> "1".equals(Store.text(rated, "flower_status")));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // so does the back key
        assertTrue(screen.isFinishing());
    }
}
