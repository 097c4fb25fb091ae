package com.tortetro.mmpublications.activity.home.classmanage;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.AppConfig;
import app.common.AppCache;
import app.jaltedex.ScanCourseDoer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tortetro.mmpublications.Fingers;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.classmanage.ui.ClassDetailActivity;
import com.tortetro.mmpublications.activity.home.classmanage.ui.ClassMessageDetailActivity;
import com.tortetro.mmpublications.activity.home.classmanage.ui.CourseTaskPublishActivity;
import com.tortetro.mmpublications.activity.home.classmanage.ui.JoinClassActivity;
import com.tortetro.mmpublications.activity.home.classmanage.ui.MessagePublishEditActivity;
import com.tortetro.mmpublications.activity.home.classmanage.ui.TaskCompleteDetailActivity;
import com.tortetro.mmpublications.activity.home.classmanage.ui.TaskCompleteEditActivity;
import com.tortetro.mmpublications.activity.home.classmanage.ui.TaskDetailActivity;
import com.tortetro.mmpublications.activity.home.classmanage.ui.TaskPublishEditActivity;
import com.tortetro.mmpublications.activity.home.classmanage.ui.TeacherClassDetailActivity;
import com.tortetro.mmpublications.activity.home.scan.ScanActivity;
import com.tortetro.mmpublications.common.MessageDialog;
import com.tortetro.mmpublications.entity.LoginBackVo;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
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
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** Class management: join a class and read class messages, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ClassJobsTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        PictureSelectionConfig.listener = null;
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
                "task_desc", "读三遍", "task_pos", "1", "publish_status", "1", "task_type", "1");
        row("class_tasks", "task_id", "task_id", "", "class_id", "9001", "leader_id", "4001", "task_name", "画一画",
                "task_desc", "画小熊", "task_pos", "2", "publish_status", "1", "task_type", "1");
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

    /** A wrong code finds nothing; the right one shows the class with its course, and joining stores the membership. */
    @Test
    public void joinClassByCode() throws Exception {
        row("class_courses", null, "class_id", "9001", "course_id", "2001");
        signIn("1001");
        JoinClassActivity screen = Robolectric.buildActivity(JoinClassActivity.class).setup().get();
        assertEquals("加入班级", ((android.widget.TextView) screen.findViewById(R.id.tv_title)).getText().toString());

        screen.et.setText("");
        Fingers.tap(screen.ivSearch);
        assertEquals("请输入班级码", ShadowToast.getTextOfLatestToast());
        // Butter Knife's debounced clicks take the next click after the main looper has run
        shadowOf(getMainLooper()).idle();

        screen.et.setText("NOPE");
        Fingers.tap(screen.ivSearch);
        await(() -> "班级不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, screen.slSearchResult.getVisibility());

        screen.et.setText("ABC123");
        Fingers.tap(screen.ivSearch);
        await(() -> screen.slSearchResult.getVisibility() == View.VISIBLE);
        assertEquals("一年级绘本班", screen.tvClassName.getText().toString());
        assertEquals("每周两本绘本", screen.tvClassContent.getText().toString());
        View course = Fingers.onScreen(await(() -> {
            View cell = screen.gv.getChildAt(0);
            return cell == null || cell.getHeight() == 0 ? null : cell;
        }));
        assertEquals("自然拼读", text(course, R.id.tv_course_name));

        shadowOf(getMainLooper()).idle();
        Fingers.tap(screen.tvJoinClass);
        await(() -> isMember("9001", "1001"));
        await(() -> "已加入".equals(screen.tvJoinClass.getText().toString()));
    }

    /** A message the teacher publishes is the one a student of the class reads; others may not. */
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

    private static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen that the tap started, opened with the intent the caller built. */
    private static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return open(screen, started);
    }

    /** Taps "确定" in the screen's MessageDialog (BaseActivity.showConfirmDialog). */
    private static void confirm(FragmentActivity screen) {
        shadowOf(getMainLooper()).idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageDialog) {
                Fingers.tap(buttonReading((android.view.ViewGroup) f.getView(), ((MessageDialog) f).rightText));
                return;
            }
        }
        throw new AssertionError("no confirm dialog");
    }

    /** The button in the dialog's view that reads the given words. */
    private static View buttonReading(android.view.ViewGroup parent, CharSequence words) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof android.widget.TextView && child.isClickable()
                    && words.toString().contentEquals(((android.widget.TextView) child).getText())) {
                return child;
            }
            if (child instanceof android.view.ViewGroup) {
                View found = buttonReading((android.view.ViewGroup) child, words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row view at a position as the list drew it on the screen. */
    private static View rowAt(RecyclerView list, int position) throws InterruptedException {
        return Fingers.onScreen(await(() -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            return row == null || row.itemView.getHeight() == 0 ? null : row.itemView;
        }));
    }

    private static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    private Intent classHome() {
        // as ClassListAdapter (student rows) and ScanCourseDoer open it
        return new Intent(RuntimeEnvironment.getApplication(), ClassDetailActivity.class).putExtra("classId", "9001")
                .putExtra("className", "一年级绘本班").putExtra("classDesc", "每周两本绘本").putExtra("source", "1");
    }

    /** A member opens the class home; it lists the class's published tasks in their order. */
    @Test
    public void openClassHome() throws Exception {
        row("class_members", null, "class_id", "9001", "customer_id", "1001");
        signIn("1001");
        ClassDetailActivity home = open(ClassDetailActivity.class, classHome());
        assertEquals("一年级绘本班", home.binding.tvName.getText().toString());
        assertTrue(Fingers.onScreen(home.binding.ivBack).getDrawable() != null); // the back button shows
        assertEquals("读《小熊》", text(rowAt(home.binding.recyclerView, 0), R.id.tv_name));
        assertEquals("画一画", text(rowAt(home.binding.recyclerView, 1), R.id.tv_name));
    }

    /** From the class home a student opens a task, completes it with a picture, and the detail counts the feedback. */
    @Test
    public void studentCompletesATask() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.RECORD_AUDIO);
        TaskDetailActivity detail = memberOpensTheFirstTask();
        assertEquals(View.VISIBLE, detail.tvGoComplete.getVisibility());

        Fingers.tap(detail.tvGoComplete);
        TaskCompleteEditActivity edit = next(detail, TaskCompleteEditActivity.class);
        assertEquals("完成任务", ((android.widget.TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        edit.et.setText("读了三遍");
        assertFalse(edit.btnRecord.isShown()); // the hold-to-record button waits in the record panel
        Fingers.tap(edit.ivRecord);
        assertEquals("按住 说话", Fingers.onScreen(edit.btnRecord).getText().toString()); // its word before any touch
        Fingers.tap(edit.ivHide);
        assertFalse(edit.btnRecord.isShown());
        assertTrue(((ImageView) edit.findViewById(R.id.iv_select_image)).getDrawable() != null); // the add-picture button shows
        Fingers.tap(edit.findViewById(R.id.iv_select_image));
        shadowOf(getMainLooper()).idle();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        menu.performItemClick(Fingers.onScreen(menu.getChildAt(1)), 1, 1); // 从相册选择
        await(() -> PictureSelectionConfig.listener != null);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bear.jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 5, 6, 7, (byte) 0xFF, (byte) 0xD9};
        Files.write(photo.toPath(), bytes);
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked)); // as the gallery hands it back
        await(() -> edit.rlImage.getVisibility() == View.VISIBLE || ShadowToast.getLatestToast() != null);
        assertEquals(null, ShadowToast.getTextOfLatestToast()); // not 上传失败：404
        Fingers.onScreen(edit.iv);

        shadowOf(getMainLooper()).idle();
        Fingers.tap(edit.findViewById(R.id.tv_publish));
        confirm(edit);
        JsonObject fb = await(() -> server.data().find("task_feedbacks", "customer_id", "1001"));
        assertTrue(Store.text(fb, "feedback_info").contains("读了三遍"));
        // the feedback carries the picture's address, where the server now serves its bytes
        String image = JsonParser.parseString(Store.text(fb, "feedback_info")).getAsJsonObject()
                .getAsJsonArray("data").get(1).getAsJsonObject().get("image").getAsString();
        try (InputStream in = new URL(image).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        // the finished edit screen tells the detail to reload
        await(() -> detail.adapter.getData().size() == 1);
        assertEquals("已有1人完成", detail.tvCompleteCount.getText().toString());
        assertEquals(View.GONE, detail.tvGoComplete.getVisibility());
    }

    /** A task's detail shows the teacher's text and picture; with classmates' feedback closed it shows no count. */
    @Test
    public void taskDetailShowsItsTextAndPicture() throws Exception {
        java.awt.image.BufferedImage bear = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(bear, "png", png);
        String picture = server.putFile("/pic/bear.png", png.toByteArray());
        JsonObject task = server.data().find("class_tasks", "task_name", "读《小熊》");
        // task_info as TaskPublishEditActivity sends it: a text item, then a picture item
        task.addProperty("task_info", "{\"data\":[{\"txt\":\"每天读一遍\"},{\"image\":\"" + picture + "\"}]}");
        task.addProperty("can_reply", "0");
        TaskDetailActivity detail = memberOpensTheFirstTask();

        assertEquals(2, detail.llContent.getChildCount());
        assertEquals("每天读一遍", ((android.widget.TextView) Fingers.onScreen(detail.llContent.getChildAt(0))).getText().toString());
        android.widget.ImageView image = Fingers.onScreen(detail.llContent.getChildAt(1).findViewById(R.id.iv));
        await(() -> image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && shadowOf(image.getDrawable()).getCreatedFromResId() == -1); // the served picture, not the placeholder
        assertFalse(detail.tvCompleteCount.isShown()); // showTaskDetail hides ll_count when replies are closed
        assertEquals(((View) detail.tvTitle.getParent()).getBottom(), detail.refreshLayout.getTop()); // no blank band under the header
    }

    /** A class member opens the class home and taps its first task, 读《小熊》. */
    private TaskDetailActivity memberOpensTheFirstTask() throws Exception {
        row("class_members", null, "class_id", "9001", "customer_id", "1001");
        signIn("1001");
        ClassDetailActivity home = open(ClassDetailActivity.class, classHome());
        await(() -> home.taskAdapter.getData().size() == 2);
        Fingers.tap(rowAt(home.binding.recyclerView, 0).findViewById(R.id.ll_base));
        TaskDetailActivity detail = next(home, TaskDetailActivity.class);
        await(() -> "读《小熊》".equals(detail.tvName.getText().toString()));
        return detail;
    }

    /** A member reads a teacher's message from the class home's message tab. */
    @Test
    public void studentReadsAMessageFromTheClassHome() throws Exception {
        row("class_members", null, "class_id", "9001", "customer_id", "1001");
        // message_info as MessagePublishEditActivity sends it
        row("class_messages", "message_id", "message_id", "", "class_id", "9001", "leader_id", "4001",
                "message_name", "带绘本", "message_info", "{\"data\":[{\"txt\":\"明天带上《小熊》\"}]}",
                "send_date", "2026-10-09 09:00:00");
        signIn("1001");
        ClassDetailActivity home = open(ClassDetailActivity.class, classHome());
        Fingers.tap(home.binding.tabLayout.getTabAt(1).view);
        await(() -> home.messageAdapter.getData().size() == 1);
        Fingers.tap(rowAt(home.binding.recyclerView, 0).findViewById(R.id.ll_base));
        ClassMessageDetailActivity message = next(home, ClassMessageDetailActivity.class);
        await(() -> message.binding.tvContent.getText().length() > 0);
        assertEquals("明天带上《小熊》", message.binding.tvContent.getText().toString());
    }

    private ActivityController<TeacherClassDetailActivity> teacherHome;

    private TeacherClassDetailActivity teacherClassHome() throws Exception {
        signIn("1002");
        // as ClassListAdapter opens it for a teacher's rows
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherClassDetailActivity.class)
                .putExtra("leaderId", "4001").putExtra("classId", "9001").putExtra("className", "一年级绘本班");
        teacherHome = Robolectric.buildActivity(TeacherClassDetailActivity.class, intent).setup();
        TeacherClassDetailActivity screen = teacherHome.get();
        await(() -> screen.taskAdapter.getItemCount() == 2);
        return screen;
    }

    /** The teacher publishes a page task from the class home; it is stored as the class's third task, whose row the home shows. */
    @Test
    public void teacherPublishesATask() throws Exception {
        TeacherClassDetailActivity screen = teacherClassHome();
        Fingers.tap(screen.taskBinding.addButton);
        Fingers.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_page_task));
        TaskPublishEditActivity publish = next(screen, TaskPublishEditActivity.class);

        Fingers.tap(publish.binding.tvPublish);
        assertEquals("请输入任务标题", ShadowToast.getTextOfLatestToast());
        int[] bar = new int[2], title = new int[2];
        View topBar = (View) publish.binding.ivBack.getParent();
        topBar.getLocationOnScreen(bar);
        Fingers.onScreen(publish.header.tvTaskTitle).getLocationOnScreen(title);
        assertTrue(title[1] >= bar[1] + topBar.getHeight()); // the title input stands below the back arrow and 发布
        publish.header.tvTaskTitle.setText("背单词");
        ((EditText) rowAt(publish.binding.rv, 0).findViewById(R.id.et_reply)).setText("背十个单词");
        Fingers.tap(publish.binding.tvPublish);
        JsonObject task = await(() -> server.data().find("class_tasks", "task_name", "背单词"));
        assertEquals("9001", Store.text(task, "class_id"));
        assertEquals("3", Store.text(task, "task_pos"));
        assertTrue(Store.text(task, "task_info").contains("背十个单词"));
        await(publish::isFinishing);
        teacherHome.pause().resume(); // back on the class home, which reloads its tasks
        await(() -> screen.taskAdapter.getItemCount() == 3);
        Fingers.tap(rowAt(screen.taskBinding.recyclerView, 2).findViewById(R.id.ll_base));
        assertEquals("背单词", shadowOf(screen).getNextStartedActivity().getStringExtra("taskName"));
    }

    /** A task delete that the server refuses tells why and keeps the task's row on the teacher's class home. */
    @Test
    public void refusedTaskDeleteKeepsTheTask() throws Exception {
        server.route("/org/leader/deletetask.json", c -> { throw new StubServer.ApiError("99", "服务器繁忙"); });
        TeacherClassDetailActivity screen = teacherClassHome();
        Fingers.tap(rowAt(screen.taskBinding.recyclerView, 0).findViewById(R.id.iv_delete));
        Fingers.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        await(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()) || screen.taskAdapter.getItemCount() != 2);
        assertEquals(2, screen.taskAdapter.getItemCount());
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        assertEquals("读《小熊》", text(rowAt(screen.taskBinding.recyclerView, 0), R.id.tv_name));
    }

    /** The teacher edits a class message from the class home; the server keeps the new title and text. */
    @Test
    public void teacherEditsAMessage() throws Exception {
        JsonObject m = row("class_messages", "message_id", "message_id", "", "class_id", "9001", "leader_id", "4001",
                "message_name", "周五停课", "message_info", "{\"data\":[{\"txt\":\"周五停课一次\"}]}",
                "send_date", "2026-10-08 09:00:00");
        TeacherClassDetailActivity screen = teacherClassHome();
        await(() -> screen.messageAdapter.getData().size() == 1);
        Fingers.tap(rowAt(screen.messageList, 0).findViewById(R.id.iv_modify));
        MessagePublishEditActivity edit = next(screen, MessagePublishEditActivity.class);
        await(() -> "周五停课一次".equals(edit.et.getText().toString()));

        edit.etTitle.setText("周五改周六停课");
        edit.et.setText("周六停课一次");
        shadowOf(getMainLooper()).idle();
        Fingers.tap(edit.findViewById(R.id.tv_publish));
        confirm(edit);
        String id = Store.text(m, "message_id");
        JsonObject saved = await(() -> {
            JsonObject now = server.data().find("class_messages", "message_id", id);
            return now != null && "周五改周六停课".equals(Store.text(now, "message_name")) ? now : null;
        });
        assertTrue(Store.text(saved, "message_info").contains("周六停课一次"));
    }

    /** Only the class's teacher may publish to it: a student's publish is refused with the server's reason. */
    @Test
    public void studentCannotPublishATask() throws Exception {
        signIn("1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskPublishEditActivity.class)
                .putExtra("classId", "9001").putExtra("leaderId", "4001");
        TaskPublishEditActivity publish = open(TaskPublishEditActivity.class, intent);
        publish.header.tvTaskTitle.setText("背单词");
        Fingers.tap(publish.binding.tvPublish);
        await(() -> "您不是老师".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, publish.binding.loadingView.getVisibility());
    }

    /** From a task's feedback list a student opens one feedback, comments on it and likes it. */
    @Test
    public void studentCommentsOnAFeedback() throws Exception {
        row("class_members", null, "class_id", "9001", "customer_id", "1001");
        JsonObject task = server.data().find("class_tasks", "task_name", "读《小熊》");
        JsonObject fb = row("task_feedbacks", "feedback_id", "feedback_id", "", "task_id", Store.text(task, "task_id"),
                "customer_id", "1001", "feedback_info", "{\"data\":[{\"txt\":\"读了三遍\"}]}",
                "feedback_status", "1", "feedback_date", "2026-10-09 18:00:00");
        signIn("1001");
        // as LearnTaskListAdapter opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class).putExtra("classId", "9001")
                .putExtra("taskId", Store.text(task, "task_id")).putExtra("taskName", "读《小熊》").putExtra("source", "1");
        TaskDetailActivity detail = open(TaskDetailActivity.class, intent);
        await(() -> detail.adapter.getData().size() == 1);
        // row 0 of the list is the task header
        Fingers.tap(rowAt(detail.rv, 1).findViewById(R.id.ll_base));
        TaskCompleteDetailActivity feedback = next(detail, TaskCompleteDetailActivity.class);
        await(() -> "读了三遍".equals(feedback.contentView.getText().toString())); // the feedback's own answer

        // typed into the reply field, sent with the keyboard's send key
        EditText reply = feedback.findViewById(R.id.et_reply);
        assertTrue(reply.requestFocus());
        shadowOf(feedback).setCurrentFocus(reply); // Robolectric reports the focused view only when told
        reply.setText("读得真好");
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // row 0 of the list is the feedback header
        assertEquals("读得真好", text(rowAt(feedback.rv, 1), R.id.tv_comment));
        reply.setText("再读一遍"); // a second comment sent the same way
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> server.data().find("common_comments", "comment", "再读一遍"));
        await(() -> feedback.commentAdapter.getData().size() == 2); // the list reloaded after it, while the server runs

        Fingers.tap(feedback.inputView.likeView);
        String fid = Store.text(fb, "feedback_id");
        await(() -> !server.data().rows("common_admires", r -> fid.equals(Store.text(r, "product_detail_id"))
                && "1001".equals(Store.text(r, "customer_id"))).isEmpty());
        await(() -> "1".equals(feedback.likeStatus)); // the reply reached the screen before the server stops
    }

    /** A member leaves the class from its home's menu; the membership is gone and the home closes. */
    @Test
    public void studentLeavesTheClass() throws Exception {
        row("class_members", null, "class_id", "9001", "customer_id", "1001");
        signIn("1001");
        ClassDetailActivity home = open(ClassDetailActivity.class, classHome());
        await(() -> home.taskAdapter.getData().size() == 2);
        Fingers.tap(home.binding.ivOperate);
        confirm(home);
        await(() -> !isMember("9001", "1001"));
        await(home::isFinishing);
        assertEquals("已退出班级", ShadowToast.getTextOfLatestToast());
    }

    /** The teacher publishes a course task: a course of the class is required, and it is stored as the task's object. */
    @Test
    public void teacherPublishesACourseTask() throws Exception {
        row("class_courses", null, "class_id", "9001", "course_id", "2001");
        TeacherClassDetailActivity screen = teacherClassHome();
        Fingers.tap(screen.taskBinding.addButton);
        Fingers.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_course_task));
        CourseTaskPublishActivity publish = next(screen, CourseTaskPublishActivity.class);
        await(() -> publish.courses.size() == 1);
        assertFalse(publish.binding.image.isShown()); // the picked course's picture waits for a pick
        publish.binding.taskTitle.setText("学自然拼读");
        Fingers.tap(publish.binding.publish);
        assertEquals("请选择课程", ShadowToast.getTextOfLatestToast());

        Fingers.tap(publish.binding.selectCourseLayout); // "选择课程" opens the class's courses
        View course = await(() -> {
            View cell = publish.binding.gridView.getChildAt(0);
            return cell == null || cell.getHeight() == 0 ? null : cell;
        });
        Fingers.tap(course.findViewById(R.id.ll));
        assertEquals("自然拼读", Fingers.onScreen(publish.binding.name).getText().toString());
        publish.binding.taskDescription.setText("先学第一课");
        Fingers.tap(publish.binding.publish);
        JsonObject task = await(() -> server.data().find("class_tasks", "task_name", "学自然拼读"));
        assertEquals("9001", Store.text(task, "class_id"));
        assertEquals("2", Store.text(task, "task_type"));
        assertEquals("2001", Store.text(task, "task_attrobj"));
        assertEquals("先学第一课", Store.text(task, "task_desc"));
        assertEquals("3", Store.text(task, "task_pos"));
        await(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The text of a class QR code opens that class's home; an unknown class code says so and keeps
     * scanning. The scanner DES-decrypts such codes with a key that the source leaves empty, so the test
     * hands ScanCourseDoer (built as ScanActivity builds it) the decrypted text.
     */
    @Test
    public void scannedClassCodeOpensTheClassHome() throws Exception {
        signIn("1001");
        ScanActivity scanner = open(ScanActivity.class, new Intent());
        assertTrue(new ScanCourseDoer(scanner).parseScanContent("class_id=9001&class_code=ABC123"));
        Intent home = await(() -> shadowOf(scanner).getNextStartedActivity());
        assertEquals(ClassDetailActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("9001", home.getStringExtra("classId"));
        assertEquals("一年级绘本班", home.getStringExtra("className"));
        assertTrue(scanner.isFinishing());

        ScanActivity wrong = open(ScanActivity.class, new Intent());
        assertTrue(new ScanCourseDoer(wrong).parseScanContent("class_id=9002&class_code=NOPE"));
        await(() -> "班级不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(wrong).getNextStartedActivity());
        assertTrue(!wrong.isFinishing());
    }

    /** A voice note held too briefly says it is too short, and that word closes again by itself. */
    @Test
    public void tooShortVoiceNoteClosesItsWord() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TaskDetailActivity detail = memberOpensTheFirstTask();
        Fingers.tap(detail.tvGoComplete);
        TaskCompleteEditActivity edit = next(detail, TaskCompleteEditActivity.class);
        Fingers.tap(edit.ivRecord);
        float[] at = Fingers.centre(edit.btnRecord);
        View window = edit.btnRecord.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700)); // held past a long press: the recording dialog shows
        android.app.Dialog recording = ShadowDialog.getLatestDialog();
        assertTrue(recording.isShowing());
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 700, android.view.MotionEvent.ACTION_UP, at[0], at[1], 0));
        assertEquals(edit.getString(R.string.timeshort), text(recording.getWindow().getDecorView(), R.id.recorder_dialogtext));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(recording.isShowing());
    }
}
