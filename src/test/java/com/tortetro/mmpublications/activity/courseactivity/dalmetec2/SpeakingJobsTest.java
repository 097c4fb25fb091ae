package com.tortetro.mmpublications.activity.courseactivity.dalmetec2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.AppConfig;
import app.common.AppCache;
import app.common.StoragePaths;
import app.telnemex.SpeechRecognizerHelper;

import com.google.gson.JsonObject;
import com.iflytek.cloud.SpeechRecognizer;
import com.tortetro.mmpublications.Fingers;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.followread.FollowReadActivity;
import com.tortetro.mmpublications.activity.courseactivity.garbedor.GarbeDorActivity;
import com.tortetro.mmpublications.activity.courseactivity.songrepeat.GenSongWebViewActivity;
import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.GethomeworkRltData;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.entity.LoginBackVo;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;
import stubserver.StubServer;

/** Speaking and recording steps: record, upload to the stand-in server, score by the words read. */
@RunWith(RobolectricTestRunner.class)
public class SpeakingJobsTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        AppConfig.useServer(server.url());
        SpeechRecognizer.setSpokenText(null);
        JsonObject c = server.data().find("customers", "customer_id", "1001");
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id("1001");
        vo.setCustomer_phone(Store.text(c, "customer_phone"));
        AppCache.saveLoginInfo(vo);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stopServer() {
        SpeechRecognizer.setSpokenText(null);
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

    /** A step of the given type with one model, and its Stepinfo as the step list hands it on. */
    private Stepinfo step(String stepId, String type, String modelId, String text) {
        row("steps", null, "step_id", stepId, "course_id", "2001", "lesson_id", "6001", "period_id", "7001",
                "step_pos", "9", "step_type", type, "step_name", "读一读", "step_properties", "7");
        row("step_models", null, "model_id", modelId, "step_id", stepId, "model_pos", "1", "model_type", "1",
                "model_name", "m", "model_text", text, "model_audio", "audio/" + modelId + ".mp3");
        Stepinfo step = new Stepinfo();
        step.setStep_id(stepId);
        step.setCourse_id("2001");
        step.setStep_type(type);
        step.setSubmit_homework("1");
        return step;
    }

    private static <A extends Activity> A open(Class<A> screen, Stepinfo step) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("stepinfo", step);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private List<JsonObject> uploads(String modelId) {
        return server.data().rows("homework_parts", r -> modelId.equals(Store.text(r, "model_id")));
    }

    /** The row at this position that the list drew, or null. */
    private static View drawn(ListView list, int position) {
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** The row at this position, once the list has drawn it. */
    private static View row(ListView list, int position) throws InterruptedException {
        return await(() -> drawn(list, position));
    }

    /** The view with this id, once it is shown; fails when it has no size or lies off the screen. */
    private static View shown(Activity screen, int id) throws InterruptedException {
        return Fingers.onScreen(await(() -> {
            View v = screen.findViewById(id);
            return v != null && v.isShown() ? v : null;
        }));
    }

    /** The upload is the MP3 file the screen encoded: the server got its bytes, and it starts with an MPEG audio frame. */
    private static void assertUploadedMp3(JsonObject stored, String path) throws Exception {
        byte[] mp3 = Files.readAllBytes(new File(path).toPath());
        assertEquals(mp3.length, stored.get("file_bytes").getAsInt());
        assertTrue((mp3[0] & 0xff) == 0xff && (mp3[1] & 0xe0) == 0xe0);
    }

    /** Clicks the button with this text in the dialog on screen. */
    private static void clickDialogButton(FragmentActivity screen, String text) {
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            View found = f.getView() == null ? null : findText(f.getView(), text);
            if (found != null) {
                Fingers.tap(found);
                return;
            }
        }
        throw new AssertionError("no dialog button " + text);
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Answers the prompt on the screen as a user does: taps its button with this word. */
    private static void answer(String word) throws InterruptedException {
        Dialog prompt = await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null);
        Fingers.tap(findText(prompt.getWindow().getDecorView(), word));
    }

    /** The row at this adapter position, scrolled to as a user scrolls, once the list has drawn it. */
    private static View drawnRow(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        return Fingers.onScreen(await(() -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            return row == null || row.itemView.getHeight() == 0 ? null : row.itemView;
        }));
    }

    /** Records the open row's sentence: tap the microphone, then stop. */
    private static void recordOpenRow(DalmetecActivity screen, int position) throws InterruptedException {
        ImageView microphone = drawnRow(screen.recyclerView, position).findViewById(R.id.img_dorecord);
        assertNotNull(Fingers.onScreen(microphone).getDrawable());
        Fingers.tap(microphone);
        await(() -> screen.adapter.presenter.recordingController.recording);
        Fingers.tap(await(() -> {
            View v = screen.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.lay_dorecording);
            return v.getVisibility() == View.VISIBLE ? v : null;
        }));
    }

    /** The step's homework as the page last fetched it. */
    private static GethomeworkRltData fetched(DalmetecActivity screen) {
        Ans4Gethomework homework = screen.getActivityData().get("Daa_Homework");
        return homework == null ? null : homework.getRlt_data();
    }

    /** The homework status that the list shows (rows: the two sentences, the status, the hand-in). */
    private static String statusShown(RecyclerView list) throws InterruptedException {
        shadowOf(getMainLooper()).idle();
        return ((TextView) Fingers.onScreen(drawnRow(list, 2).findViewById(R.id.homeworkstatus))).getText().toString();
    }

    /**
     * Repeat (type 5): each recording is stored as its sentence's homework; with one of two recorded the
     * homework still waits to be handed in, and once handed in the teacher is to review it.
     */
    @Test
    public void repeatRecordingIsHandedIn() throws Exception {
        Stepinfo step = step("8101", "5", "9101", "I like apples");
        row("step_models", null, "model_id", "9105", "step_id", "8101", "model_pos", "2", "model_type", "1",
                "model_name", "m", "model_text", "I like pears", "model_audio", "audio/9105.mp3");
        DalmetecActivity screen = open(DalmetecActivity.class, step);
        await(() -> screen.adapter.getData().size() == 4);
        answer("播放"); // 当前不在wifi网络下，是否播放？

        recordOpenRow(screen, 0);
        JsonObject stored = await(() -> uploads("9101").isEmpty() ? null : uploads("9101").get(0));
        assertEquals("8101", Store.text(stored, "step_id"));
        assertTrue(stored.get("file_bytes").getAsInt() > 0);
        await(() -> fetched(screen).getList().size() == 1); // the page has fetched the homework again
        assertEquals("赶紧去提交作业哦", statusShown(screen.recyclerView));

        Fingers.tap(drawnRow(screen.recyclerView, 1)); // opens the second sentence
        answer("播放");
        recordOpenRow(screen, 1);
        await(() -> fetched(screen).getList().size() == 2);
        assertEquals("赶紧去提交作业哦", statusShown(screen.recyclerView));

        Fingers.tap(drawnRow(screen.recyclerView, 3).findViewById(R.id.btn_nogen_submit));
        View confirm = await(() -> ShadowDialog.getLatestDialog() == null ? null
                : ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn)); // 当前还剩3次提交机会
        Fingers.tap(confirm);
        await(() -> server.data().find("homework_submissions", "step_id", "8101"));
        await(() -> "1".equals(fetched(screen).getSubmit_times())); // fetched again after the hand-in
        answer("确定"); // 您已成功提交作业，请等待老师批阅
        assertEquals("老师正在批阅哦", statusShown(screen.recyclerView));
    }

    /** Repeat: a recording whose upload the server turns down says so, and the sentence's microphone is shown again. */
    @Test
    public void failedRepeatUploadIsShown() throws Exception {
        Stepinfo step = step("8106", "5", "9106", "I like apples");
        server.route("/course/dohomework.json", c -> {
            throw new StubServer.ApiError("99", "服务器繁忙");
        });
        DalmetecActivity screen = open(DalmetecActivity.class, step);
        await(() -> screen.adapter.getData().size() == 3);
        answer("播放"); // 当前不在wifi网络下，是否播放？

        recordOpenRow(screen, 0);
        await(() -> "服务器繁忙".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(uploads("9106").isEmpty());
        assertTrue(drawnRow(screen.recyclerView, 0).findViewById(R.id.img_dorecord).isShown());
    }

    /** Follow-read (type 18): record, hand in for scoring as MP3; the words read are scored 3 apples. */
    @Test
    public void followReadIsScoredByTheWordsRead() throws Exception {
        FollowReadActivity screen = open(FollowReadActivity.class, step("8102", "18", "9102", "I like apples"));
        await(() -> screen.adapter.getCount() > 1);
        Stepmodelinfo model = screen.adapter.getList().get(0);

        Fingers.tap(row(screen.listView, 0).findViewById(R.id.img_dorecord));
        await(() -> screen.adapter.record.isRecording());
        Fingers.tap(await(() -> {
            View stop = drawn(screen.listView, 0) == null ? null : drawn(screen.listView, 0).findViewById(R.id.lay_dorecording);
            return stop != null && stop.isShown() ? stop : null;
        }));
        await(() -> !model.getLocalFilePath().isEmpty());

        SpeechRecognizer.setSpokenText("I like apples");
        Fingers.tap(row(screen.listView, 0).findViewById(R.id.iv_submit));
        shadowOf(getMainLooper()).idle();
        clickDialogButton(screen, "确定评分");

        JsonObject stored = await(() -> uploads("9102").isEmpty() ? null : uploads("9102").get(0));
        assertEquals("I like apples", Store.text(stored, "homework_desc"));
        assertEquals("7:3", Store.text(stored, "step_properties_scores"));
        assertUploadedMp3(stored, StoragePaths.tempDir + "temp.mp3");

        await(() -> model.getCustomModelInfoBean().homeworkItem != null);
        ImageView apples = await(() -> {
            ImageView v = drawn(screen.listView, 0) == null ? null : drawn(screen.listView, 0).findViewById(R.id.rlt_myrecord);
            return v != null && v.isShown() ? v : null;
        });
        assertEquals(R.drawable.fread_gz_3, shadowOf(apples.getDrawable()).getCreatedFromResId());
    }

    /** Flip card (type 23): record the page, hand it in as MP3; two of three words read give 1 apple and the page counts as done. */
    @Test
    public void flipCardRecordingIsScored() throws Exception {
        Stepinfo step = step("8103", "23", "9103", "I like apples");
        server.data().find("step_models", "model_id", "9103").addProperty("model_timestamp", "0,400,900");
        GarbeDorActivity screen = open(GarbeDorActivity.class, step);

        Fingers.tap(shown(screen, R.id.img_dorecord));
        await(() -> screen.recordPresenter.isRecording());
        Fingers.tap(shown(screen, R.id.lay_dorecording));
        await(() -> !screen.flipPresenter.findPage("9103").pageDoer.stepModelInfo.getLocalFilePath().isEmpty());
        assertEquals("我的录音", ((TextView) shown(screen, R.id.txt_myrecord)).getText().toString());

        SpeechRecognizer.setSpokenText("I like");
        Fingers.tap(shown(screen, R.id.iv_submit));
        shadowOf(getMainLooper()).idle();
        clickDialogButton(screen, "确定评分");

        JsonObject stored = await(() -> uploads("9103").isEmpty() ? null : uploads("9103").get(0));
        assertEquals("I like", Store.text(stored, "homework_desc"));
        assertEquals("7:1", Store.text(stored, "step_properties_scores"));
        assertUploadedMp3(stored, StoragePaths.recordTempDir + "temp.mp3");
        await(() -> "已完成1/1".contentEquals(screen.titletxt.getText()));
        assertFalse(screen.findViewById(R.id.tofinish).isShown());
    }

    /** Flip card: the words are paired with the text in order, so a one-letter word after a word ending in that letter lights its own place. */
    @Test
    public void flipCardRepeatedWordLightsItsOwnPlace() throws Exception {
        Stepinfo step = step("8105", "23", "9105", "Have a pizza a day");
        server.data().find("step_models", "model_id", "9105").addProperty("model_timestamp", "0,300,600,900,1200");
        GarbeDorActivity screen = open(GarbeDorActivity.class, step);
        shown(screen, R.id.img_dorecord);
        assertEquals(13, screen.flipPresenter.findPage("9105").pageDoer.teeItems.get(3).start);
    }

    /** With every sentence scored, "提交作业" hands the step in and opens its sing-along page. */
    @Test
    public void handInOpensTheSingAlongPage() throws Exception {
        Stepinfo step = step("8104", "18", "9104", "I like apples");
        step.setStep_properties("7");
        row("homework_parts", "homework_id", "customer_id", "1001", "course_id", "2001", "step_id", "8104",
                "model_id", "9104", "path", "hw/9104.wav", "homework_desc", "I like apples",
                "step_properties_scores", "7:2", "submit_times", "1");
        FollowReadActivity screen = open(FollowReadActivity.class, step);
        await(() -> "提交作业".contentEquals(screen.recInfoButton.getText()));

        Fingers.tap(screen.recInfoButton);
        JsonObject handedIn = await(() -> server.data().find("homework_submissions", "step_id", "8104"));
        assertEquals("7:2", Store.text(handedIn, "step_properties_scores"));

        Intent song = await(() -> shadowOf(screen).peekNextStartedActivity());
        assertEquals(GenSongWebViewActivity.class.getName(), song.getComponent().getClassName());
        GenSongWebViewActivity page = Robolectric.buildActivity(GenSongWebViewActivity.class, song).setup().get();
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().contains("/mobile/course/showsingalong.do?qcode="));
    }

    /** A sentence whose recording file is gone: when its session ends in an error, the error lands on it, not on the sentence scored before. */
    @Test
    public void recognitionErrorLandsOnItsOwnSentence() throws Exception {
        SpeechRecognizerHelper xf = new SpeechRecognizerHelper(Robolectric.buildActivity(Activity.class).setup().get(), m -> { });
        Stepmodelinfo scored = new Stepmodelinfo(), missing = new Stepmodelinfo();
        File wav = File.createTempFile("rec", ".wav");
        Files.write(wav.toPath(), new byte[2560]);
        scored.getCustomModelInfoBean().localRecordPath = wav.getPath();
        missing.getCustomModelInfoBean().localRecordPath = wav.getPath() + ".gone";
        SpeechRecognizer.setSpokenText("I like apples");
        xf.startRecognition(scored);
        shadowOf(getMainLooper()).idle();
        SpeechRecognizer.setSpokenText(null);
        xf.startRecognition(missing);
        xf.stopIfListening();
        shadowOf(getMainLooper()).idle();
        assertEquals("I like apples", scored.getCustomModelInfoBean().iatResult);
        assertEquals("#", missing.getCustomModelInfoBean().iatResult);
    }
}
