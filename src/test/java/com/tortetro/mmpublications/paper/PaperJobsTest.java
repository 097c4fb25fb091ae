/*
 * Drives the app's newspaper, column, comment and collection screens end to end against a local
 * StubServer that each test seeds and that the screens reach over the network. Every test puts
 * rows into the server's store and builds activities with Robolectric. It then waits with await
 * until the network answer has arrived, and checks both the drawn views and the rows the app wrote
 * back. The helpers tap, row and openList share one rule: the main looper must be run and the view
 * laid out before a row is read or tapped. Each test gets a fresh server, set up before it and
 * stopped after it.
 */
package com.tortetro.mmpublications.paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppConfig;
import app.common.AppCache;
import app.ui.OnSingleClickListener;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.Fingers;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.CourseorderpayActivity;
import com.tortetro.mmpublications.activity.home.NewspaperClassifyActivity;
import com.tortetro.mmpublications.activity.home.paperlist.NewspaperListActivity;
import com.tortetro.mmpublications.activity.home.pagedetails.CommentBanner;
import com.tortetro.mmpublications.activity.home.pagedetails.PaperDetailsActivity;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.activity.login.LoginActivity;
import com.tortetro.mmpublications.activity.velrinex.SpecollistActivity;
import com.tortetro.mmpublications.activity.myactivity.MyNewspaperListActivity;
import com.tortetro.mmpublications.activity.myactivity.mycollect.MycollectActivity;
import paper.collect.NewspaperCollectFragment;
import paper.collect.PaperCollectFragment;
import paper.collect.SelectedCollectFragment;
import com.tortetro.mmpublications.activity.velrinex.SpecoldetaisActivity;
import com.tortetro.mmpublications.activity.velrinex.myspecol.MyVelrinexActivity;
import com.tortetro.mmpublications.activity.velrinex.specoldetails.VelrinexDetailsFragment;
import com.tortetro.mmpublications.activity.velrinex.specoldetails.VelrinexTabAcitivity;
import com.tortetro.mmpublications.activity.velrinex.ordersure.SpecolordersureActivity;
import com.tortetro.mmpublications.activity.velrinex.waitpay.SpecolorderwaitActivity;
import com.tortetro.mmpublications.bean.intent.NewspaperClassifyActivityIntentBean;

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

/** Newspapers, columns and comments, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PaperJobsTest {
    /**
     * Created anew for every test by startServer, so rows seeded in one test never leak into
     * another.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; url() then reports the address that was chosen.
        server = StubServer.start(0);
        // The address is handed over both as a system property and through AppConfig.useServer, so
        // code reading either setting reaches this server.
        System.setProperty(AppConfig.SERVER_SETTING, server.url());
        AppConfig.useServer(server.url());
    }

    /**
     * Stops the server even when the test failed, so its port is not held into the next test.
     */
    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the value is there (the network answers on its own thread). */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // At most 2000 rounds, each idling the looper for 20 ms of looper time and sleeping 10 ms
        // of real time, so a missing answer fails after roughly 20 real seconds.
        for (int i = 0; i < 2000; i++) {
            // Idling runs the callbacks the network thread has posted to the main looper; without
            // it no answer would ever reach the views.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            T v = value.get();
            // Only null and Boolean.FALSE mean "not yet", so a boolean supplier ends on TRUE and
            // any other object ends at once. An Integer 0 also counts as found, which lets the
            // comment-row search return position 0.
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            // The real sleep gives the network thread time to finish its work between idles.
            Thread.sleep(10);
        }
        // Reached only after every round saw null or FALSE.
        throw new AssertionError("no answer from the stand-in server");
    }

    /** Logs the seed's first customer in. */
    private LoginBackVo logIn() {
        // Takes the first customers row that the server's seed holds, with an always-true filter;
        // get(0) throws if the seed has no customer.
        JsonObject customer = server.data().rows("customers", r -> true).get(0);
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id(Store.text(customer, "customer_id"));
        vo.setCustomer_phone(Store.text(customer, "customer_phone"));
        // Saving the id and phone through AppCache is what makes the screens that follow act as
        // logged in; tests that skip logIn see no such login.
        AppCache.saveLoginInfo(vo);
        return vo;
    }

    /**
     * Seeds one newspaper class of a grade (paper_belong); the picture name is built from the
     * type, so class "71" gets "c71.png".
     */
    private void paperClass(String type, String name, String belong) {
        JsonObject row = new JsonObject();
        row.addProperty("paper_type", type);
        row.addProperty("paper_type_name", name);
        row.addProperty("paper_belong", belong);
        row.addProperty("basedir", "pic/");
        row.addProperty("basepic", "c" + type + ".png");
        // The key column is null here, so the row keeps the ids it was given. Inserts that name
        // "comment_id" or "order_id" leave the id to the store and read it back from the returned
        // row.
        server.data().insert("paper_classes", null, row);
    }

    /**
     * Seeds one paper with the same fixed read count, comment count and style each time, so tests
     * only vary id, title, class, grade and publish date.
     */
    private void paper(String id, String title, String type, String belong, String date) {
        JsonObject row = new JsonObject();
        row.addProperty("paper_id", id);
        row.addProperty("paper_title", title);
        row.addProperty("paper_author", "编辑部");
        row.addProperty("paper_type", type);
        row.addProperty("paper_belong", belong);
        row.addProperty("publish_date", date);
        // A read count of 1200 is expected to show as "999+" in the paper list and to rise to 1201
        // once the paper is opened.
        row.addProperty("paper_review_times", "1200");
        row.addProperty("paper_comment_count", "4");
        row.addProperty("paper_style", "1");
        server.data().insert("papers", null, row);
    }

    /** The classes of one grade; each class opens a page named after it that lists only its papers, newest first, with their comment counts. */
    @Test
    public void browseNewspaperClassesAndPapers() throws Exception {
        // Two classes of grade "2" and one of grade "3". The class page opened for grade "2" must
        // list exactly two classes, so the grade-3 class and its paper must be filtered out.
        paperClass("71", "童话", "2");
        paperClass("72", "科普", "2");
        paperClass("73", "高年级", "3");
        // Two papers in class 71, the first published later, so it should come first in the
        // newest-first list.
        paper("7101", "小兔子", "71", "2", "2026-05-02");
        paper("7102", "小熊", "71", "2", "2026-05-01");
        paper("7201", "星星", "72", "2", "2026-05-03");
        server.data().find("papers", "paper_id", "7201").remove("paper_review_times"); // a new paper, never read
        // This paper is in grade 3 and must appear in no list opened from the grade-2 page.
        paper("7301", "不该出现", "73", "3", "2026-05-04");
        // One comment on paper 7101. The list is expected to show 1 for that paper, counted from
        // this row and not from the stored paper_comment_count of 4.
        JsonObject comment = new JsonObject();
        comment.addProperty("product_detail_id", "7101");
        comment.addProperty("parent_comment_id", "");
        server.data().insert("paper_comments", "comment_id", comment);

        // The page reads its grade from the serialized intent bean under "GEC_INTENT_KEY"; only
        // paper_belong is set.
        NewspaperClassifyActivityIntentBean grade = new NewspaperClassifyActivityIntentBean();
        grade.paper_belong = "2";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewspaperClassifyActivity.class)
                .putExtra("GEC_INTENT_KEY", grade);
        // setup() drives the activity through create, start and resume, so its request to the
        // server is already sent when this returns.
        NewspaperClassifyActivity classes = Robolectric.buildActivity(NewspaperClassifyActivity.class, open).setup().get();
        assertEquals("日报分类", classes.titleView.getText().toString());
        // Waits for both grade-2 classes; a count of 3 would mean the grade filter failed.
        await(() -> classes.adapter.getCount() == 2);
        assertFalse(classes.findViewById(R.id.loadingIv).isShown()); // the classes came: the loading picture is gone
        // Tapping the first class both returns its row for checking and starts the paper list
        // page, which openList then picks up.
        View first = tap(classes.listView, 0);
        assertEquals("童话", ((TextView) first.findViewById(R.id.info_name)).getText().toString());
        assertEquals("2", ((TextView) first.findViewById(R.id.info_count)).getText().toString());
        // Two papers are expected because class 71 holds 7101 and 7102.
        NewspaperListActivity tales = openList(classes, 2);
        assertEquals("童话", tales.headerText.getText().toString());
        assertEquals("小兔子 .", paperTitle(tales, 0));
        assertEquals("小熊 .", paperTitle(tales, 1));
        // The read count 1200 from paper() is shown capped as "999+".
        assertEquals("999+", ((TextView) row(tales.recyclerView, 0).findViewById(R.id.info_talk_homepage)).getText().toString());
        // Shows 1, the single comment seeded for 7101.
        assertEquals("1", ((TextView) row(tales.recyclerView, 0).findViewById(R.id.info_collect_homepage)).getText().toString());
        Fingers.tap(row(tales.recyclerView, 1));
        // Tapping the second row opens the older paper 7102, which confirms both the order and the
        // id passed in the "paperid" extra.
        assertEquals("7102", shadowOf(tales).getNextStartedActivity().getStringExtra("paperid"));

        // The second class, 72, holds only paper 7201, whose read count was removed, so its count
        // shows "0".
        tap(classes.listView, 1);
        NewspaperListActivity science = openList(classes, 1);
        assertEquals("科普", science.headerText.getText().toString());
        assertEquals("星星 .", paperTitle(science, 0));
        assertEquals("0", ((TextView) row(science.recyclerView, 0).findViewById(R.id.info_talk_homepage)).getText().toString());
        // Closing the class page goes through its own back view and must finish the activity.
        Fingers.tap(classes.backView); // 返回 closes 日报分类 (through its own onClick(View))
        assertTrue(classes.isFinishing());
    }

    /** The page that the last tap started, once its papers came back. */
    private NewspaperListActivity openList(Activity from, int papers) throws InterruptedException {
        // Takes the next intent the starting activity queued, so each call consumes one tap's
        // start in order.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(NewspaperListActivity.class.getName(), next.getComponent().getClassName());
        NewspaperListActivity list = Robolectric.buildActivity(NewspaperListActivity.class, next).setup().get();
        // Waits until exactly the expected number of papers has arrived, so a page that also
        // listed other classes' papers would fail here.
        await(() -> list.newsList.size() == papers);
        return list;
    }

    /**
     * Title of the drawn row at a position, read after row() has waited for layout.
     */
    private static String paperTitle(NewspaperListActivity list, int position) throws InterruptedException {
        return ((TextView) row(list.recyclerView, position).findViewById(R.id.paper_title)).getText().toString();
    }

    /** The row that the list drew at this position (after the looper laid it out). */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        // A RecyclerView has no view holder until the looper has laid it out, and a zero height
        // means it is not measured yet; both are waited out.
        return await(() -> {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
            return h != null && h.itemView.getHeight() > 0 ? h.itemView : null;
        });
    }

    /** Taps the row that the list drew at this position; returns the row. */
    private static View tap(ListView list, int position) throws InterruptedException {
        View row = await(() -> {
            // ListView children are counted from the first visible row, so the position is shifted
            // by getFirstVisiblePosition before getChildAt.
            View v = list.getChildAt(position - list.getFirstVisiblePosition());
            return v != null && v.getHeight() > 0 ? v : null;
        });
        // Clicks through the ListView's own item-click path with the row, its position and its
        // adapter id, as a real tap on that row would.
        list.performItemClick(Fingers.onScreen(row), position, list.getItemIdAtPosition(position));
        return row;
    }

    /**
     * Seeds one published column (status "1") with a fixed price text; the description text is
     * built from the name.
     */
    private void column(String id, String name, String date) {
        JsonObject row = new JsonObject();
        row.addProperty("velrinex_id", id);
        row.addProperty("velrinex_name", name);
        // Status "1" marks a column that is listed; the hidden column in browseColumns uses "0".
        row.addProperty("velrinex_status", "1");
        row.addProperty("velrinex_publish_date", date);
        row.addProperty("velrinex_price_desc", "9.9元");
        row.addProperty("velrinex_desc", name + "的介绍");
        server.data().insert("velrinexes", null, row);
    }

    /**
     * Seeds one order of a column by a customer; the store fills order_id.
     */
    private void columnOrder(String velrinexId, String customerId, String status) {
        JsonObject row = new JsonObject();
        row.addProperty("velrinex_id", velrinexId);
        row.addProperty("customer_id", customerId);
        row.addProperty("order_status", status);
        // The order id comes from the store; readers find the row by customer or column instead.
        server.data().insert("velrinex_orders", "order_id", row);
    }

    /** The published columns, newest first, each with its buyers; a tap without login asks to log in. */
    @Test
    public void browseColumns() throws Exception {
        // Column 802 is published later, so it is expected in row 0 and 801 in row 1.
        column("801", "绘本专栏", "2026-04-01");
        column("802", "科学专栏", "2026-04-02");
        // Status "0" keeps this column out of the list, which must hold exactly two rows.
        JsonObject hidden = new JsonObject();
        hidden.addProperty("velrinex_id", "803");
        hidden.addProperty("velrinex_name", "下架专栏");
        hidden.addProperty("velrinex_status", "0");
        server.data().insert("velrinexes", null, hidden);
        // Column 801 has orders with status 1, 3 and 0 and is expected to show "2 人购买", so the
        // status-0 order is not counted. Column 802's only order has status 0 and shows 0 buyers.
        columnOrder("801", "1001", "1");
        columnOrder("801", "1002", "3");
        columnOrder("801", "1003", "0");
        columnOrder("802", "1001", "0");

        // The page title comes from the EXTRA_TITLE extra and is checked against the header below.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SpecollistActivity.class)
                .putExtra(SpecollistActivity.EXTRA_TITLE, "专栏");
        SpecollistActivity columns = Robolectric.buildActivity(SpecollistActivity.class, open).setup().get();
        // The adapter list is null until the first answer arrives, so null is checked before its
        // size.
        await(() -> columns.refreshHelper.getAdapterList() != null && columns.refreshHelper.getAdapterList().size() == 2);
        assertEquals("专栏", columns.headerText.getText().toString());
        ListView list = columns.listView.getRefreshableView();
        // This test never logs in, so tapping the second row starts the login page instead of the
        // column's details.
        View second = tap(list, 1);
        assertEquals("绘本专栏", ((TextView) second.findViewById(R.id.title)).getText().toString());
        assertEquals("9.9元 | 2 人购买", ((TextView) second.findViewById(R.id.age)).getText().toString());
        // Read without waiting, since the tap above already waited for the list to be laid out.
        View first = list.getChildAt(0);
        assertEquals("科学专栏", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("9.9元 | 0 人购买", ((TextView) first.findViewById(R.id.age)).getText().toString());
        // The only intent queued is the one from the tap above.
        Intent login = shadowOf(columns).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    /** Read a paper (the read is counted), then comment on it; an empty comment is refused. */
    @Test
    public void readPaperAndComment() throws Exception {
        // Logging in first lets the like and the new comment be stored under this customer's id.
        LoginBackVo vo = logIn();
        paperClass("74", "故事", "2");
        paper("7401", "月亮船", "74", "2", "2026-05-05");
        // One text block at position 1 gives the reader page content to show.
        JsonObject model = new JsonObject();
        model.addProperty("paper_id", "7401");
        model.addProperty("model_pos", "1");
        model.addProperty("paper_model_type", "1");
        model.addProperty("paper_model_text", "弯弯的月亮像小船。");
        server.data().insert("paper_models", null, model);
        // A comment by another customer; its store-made comment_id is kept so the like below can
        // be matched to it.
        JsonObject other = new JsonObject();
        other.addProperty("product_detail_id", "7401");
        other.addProperty("parent_comment_id", "");
        other.addProperty("customer_id", "somebody-else");
        other.addProperty("comment", "真有趣");
        // The insert returns the stored row, from which the id the store chose is read.
        String commentId = Store.text(server.data().insert("paper_comments", "comment_id", other), "comment_id");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), PaperDetailsActivity.class).putExtra("paperid", "7401");
        // Opening the paper is what counts the read on the server.
        PaperDetailsActivity reader = Robolectric.buildActivity(PaperDetailsActivity.class, open).setup().get();
        // Waits on the server row itself: 1200 seeded, plus one for this read.
        await(() -> "1201".equals(Store.text(server.data().find("papers", "paper_id", "7401"), "paper_review_times")));
        // the head's counts stand in one row
        View head = row(reader.recyclerView, 0);
        TextView reads = Fingers.onScreen(head.findViewById(R.id.info_talk_homepage_bottom));
        assertEquals("1201", reads.getText().toString());
        assertEquals(reads.getTop(), Fingers.onScreen(head.findViewById(R.id.info_agree_homepage_bottom)).getTop());
        // the audio bar's speed word stands beside its seek bar
        assertEquals("1.0X", ((TextView) Fingers.onScreen(reader.findViewById(R.id.speedtxt))).getText().toString());

        // like the comment, then take the like back, by its thumb in the drawn row
        int at = await(() -> {
            // Searches the adapter data for the first entry of item type 52, the row whose thumbs
            // are tapped below.
            for (int i = 0; i < reader.adapter.getData().size(); i++) {
                if (reader.adapter.getData().get(i).getItemType() == 52) {
                    return i;
                }
            }
            return null;
        });
        // The row may lie below the visible area, and findViewHolderForAdapterPosition returns
        // null for rows not laid out, so the list is scrolled there first.
        reader.recyclerView.scrollToPosition(at);
        View thumbs = row(reader.recyclerView, at).findViewById(R.id.lay_thumbs);
        assertNotNull(((ImageView) Fingers.onScreen(row(reader.recyclerView, at).findViewById(R.id.img_talk))).getDrawable()); // reply
        TextView likes = thumbs.findViewById(R.id.info_thumbs);
        assertEquals("0", likes.getText().toString());
        // The first tap stores a like by this customer against the comment's id; the second tap
        // takes it back and must leave the table empty.
        Fingers.tap(thumbs);
        await(() -> "1".equals(likes.getText().toString()));
        // The like is stored under product_detail_id holding the comment's id, not the paper's.
        JsonObject like = server.data().find("comment_admires", "product_detail_id", commentId);
        assertEquals(vo.getCustomer_id(), Store.text(like, "customer_id"));
        Fingers.tap(thumbs);
        await(() -> "0".equals(likes.getText().toString()));
        assertTrue(server.data().rows("comment_admires", r -> true).isEmpty());

        // The comment bar is reached through a static accessor on the reader activity.
        CommentBanner banner = PaperDetailsActivity.getCommentBanner(reader);
        // the bar shows the hint beside the comments button's picture; a tap on the hint opens the comment field
        assertNotNull(((ImageView) Fingers.onScreen(reader.findViewById(R.id.img_share))).getDrawable());
        // The field is hidden until the hint is tapped.
        assertTrue(!banner.commentInput.isShown());
        Fingers.tap(reader.findViewById(R.id.info_ans));
        assertTrue(banner.commentInput.isShown());
        assertNotNull(((ImageView) Fingers.onScreen(reader.findViewById(R.id.img_show2))).getDrawable()); // the field's close button
        // A text of only spaces is refused with the "请输入评论" toast, and the comment table keeps its
        // single seeded row.
        banner.commentInput.setText("   ");
        banner.commentInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> "请输入评论".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.data().rows("paper_comments", r -> true).size());

        // The send action is fired twice in a row; the test only checks that a row with this text
        // was stored under the paper's id and this customer.
        banner.commentInput.setText("写得真好");
        banner.commentInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
        banner.commentInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Finds the stored comment by its text, which is unique among the comment rows.
        JsonObject stored = await(() -> server.data().find("paper_comments", "comment", "写得真好"));
        assertEquals("7401", Store.text(stored, "product_detail_id"));
        assertEquals(vo.getCustomer_id(), Store.text(stored, "customer_id"));
    }

    /**
     * A column's details (its buyers, subname and pictures; its discussion opens as a paper), then buying it: the
     * order is stored unpaid and a pay is asked for; no WeChat app pays it, so my columns list it waiting, and a tap there
     * opens its wait-pay page.
     */
    @Test
    public void viewAndBuyColumn() throws Exception {
        // Buying needs a logged-in customer, whose id the order is later found by.
        LoginBackVo vo = logIn();
        column("811", "童谣专栏", "2026-04-03");
        // Adds the price fields, subname and three picture paths to the stored column row before
        // the page asks for it.
        JsonObject stored = server.data().find("velrinexes", "velrinex_id", "811");
        stored.addProperty("velrinex_type", "1");
        stored.addProperty("velrinex_price", "990");
        stored.addProperty("velrinex_list_price", "1290");
        stored.addProperty("is_delivery", "0");
        stored.addProperty("velrinex_subname", "每天一首");
        for (String pic : new String[]{"velrinex_desc_pic", "velrinex_desc_pic2", "velrinex_desc_pic3"}) {
            stored.addProperty(pic, "pic/" + pic + ".png");
        }
        // One paid order by another customer gives the "1人已购买" count.
        columnOrder("811", "somebody-else", "1");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), SpecoldetaisActivity.class).putExtra("courseid", "811");
        SpecoldetaisActivity detail = Robolectric.buildActivity(SpecoldetaisActivity.class, open).setup().get();
        // detailBean stays null until the details answer has been applied.
        await(() -> detail.detailBean);
        assertEquals("购买", detail.getActionText().getText().toString());
        assertEquals("1人已购买", detail.buyNumView.getText().toString());
        assertEquals("每天一首", detail.title2View.getText().toString());
        for (View pic : new View[]{detail.img1View, detail.img2View, detail.img3View}) {
            assertEquals(View.VISIBLE, pic.getVisibility());
        }
        // The column's discussion opens the paper reader with the column id "811" as its paperid.
        Fingers.tap(detail.commentView);
        Intent discuss = shadowOf(detail).getNextStartedActivity();
        assertEquals(PaperDetailsActivity.class.getName(), discuss.getComponent().getClassName());
        assertEquals("811", discuss.getStringExtra("paperid"));

        // Buying opens the order confirmation page with the column's price "990" passed along.
        Fingers.tap(detail.getActionText());
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(SpecolordersureActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("990", next.getStringExtra("velrinex_price"));
        // The confirmation page is built from the intent the tap queued.
        SpecolordersureActivity sure = Robolectric.buildActivity(SpecolordersureActivity.class, next).setup().get();
        assertTrue(!sure.findViewById(R.id.textView4).isShown() && !sure.findViewById(R.id.wxtext).isShown()); // 奖学金, 微信号 go with their hidden rows
        // The single-click guard stores the last click time in a static field; resetting it to 0
        // lets this tap through.
        OnSingleClickListener.lastClickTime = 0; // the next tap comes later than the fast-click window
        Fingers.tap(sure.sureButton);
        // The order is stored with status "0" and the price "990".
        JsonObject order = await(() -> server.data().find("velrinex_orders", "customer_id", vo.getCustomer_id()));
        assertEquals("0", Store.text(order, "order_status"));
        assertEquals("990", Store.text(order, "order_price"));
        // The pay row is tied to the order through service_id holding the order id, and starts
        // with status "0".
        JsonObject pay = await(() -> server.data().find("pays", "service_id", Store.text(order, "order_id")));
        assertEquals("21", Store.text(pay, "service_type"));
        assertEquals("0", Store.text(pay, "status"));
        // the pay page that the order opens, once the order's answer is in
        Intent payPage = await(() -> shadowOf(sure).getNextStartedActivity());
        // The pay page is given the pay row's id in the "payid" extra.
        assertEquals(CourseorderpayActivity.class.getName(), payPage.getComponent().getClassName());
        assertEquals(Store.text(pay, "pay_id"), payPage.getStringExtra("payid"));
        // my columns list the ordered column, waiting for its pay
        MyVelrinexActivity mine = Robolectric.buildActivity(MyVelrinexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyVelrinexActivity.class)).setup().get();
        // Only the one column ordered above is expected in my columns.
        await(() -> mine.refreshListView.getAdapterList() != null && mine.refreshListView.getAdapterList().size() == 1);
        // The first data row comes after the list's header views, so the header count is its child
        // index.
        View mineRow = await(() -> mine.listView.getRefreshableView().getChildAt(mine.listView.getRefreshableView().getHeaderViewsCount()));
        assertEquals("待支付", ((TextView) Fingers.onScreen(mineRow.findViewById(R.id.studystatus))).getText().toString());
        // a tap on it opens the wait-pay page: the price, and the countdown running
        shadowOf(mine).clearNextStartedActivities();
        tap(mine.listView.getRefreshableView(), mine.listView.getRefreshableView().getHeaderViewsCount());
        Intent wait = await(() -> shadowOf(mine).getNextStartedActivity());
        assertEquals(SpecolorderwaitActivity.class.getName(), wait.getComponent().getClassName());
        SpecolorderwaitActivity waitPay = Robolectric.buildActivity(SpecolorderwaitActivity.class, wait).setup().get();
        // The countdown text is empty until the order's answer is in; null keeps await waiting.
        String left = await(() -> waitPay.tvCountdown.length() > 0 ? waitPay.tvCountdown.getText().toString() : null);
        assertEquals("¥ 9.9元", Fingers.onScreen(waitPay.tvTruePrice).getText().toString());
        // Right after the order, the text is either the full 30 minutes or some seconds into the
        // 29th minute; the text itself is passed as the failure message.
        assertTrue(left, left.matches("剩(30分0|29分\\d+)秒自动关闭")); // 30 minutes to pay from the order
        // Two seconds of looper time later the countdown text must have changed, proving it ticks.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(!left.equals(Fingers.onScreen(waitPay.tvCountdown).getText().toString()));
    }

    /** A bought column's papers, listed on its class tab in compact rows; a tap on one opens it, and once collected there its row counts the collection. */
    @Test
    public void readColumnPapers() throws Exception {
        // Logging in lets the collect tap below be stored for this customer.
        LoginBackVo vo = logIn();
        paperClass("76", "儿歌", "2");
        column("812", "儿歌专栏", "2026-04-04");
        // Both papers are tied to column 812 through velrinex_id; 7601 is published later, so it
        // is listed first.
        for (String[] p : new String[][]{{"7601", "小星星", "2026-05-08"}, {"7602", "两只老虎", "2026-05-07"}}) {
            paper(p[0], p[1], "76", "2", p[2]);
            server.data().find("papers", "paper_id", p[0]).addProperty("velrinex_id", "812");
        }

        // Column pages open with the column id and name in the "VELRINEX_ID" and "VELRINEX_NAME"
        // extras.
        VelrinexTabAcitivity tabs = columnTabs("812", "儿歌专栏");
        ListView list = columnPapers(tabs);
        // Data rows start after the header views, so first + 1 is the second paper, 7602.
        int first = list.getHeaderViewsCount();
        // The compact row shows the title in desctitle, and the tap starts the reader with "7602".
        View second = tap(list, first + 1);
        assertEquals("两只老虎", ((TextView) second.findViewById(R.id.desctitle)).getText().toString());
        Intent read = shadowOf(tabs).getNextStartedActivity();
        assertEquals(PaperDetailsActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("7602", read.getStringExtra("paperid"));

        // The reader must have its details answer before the collect button can act.
        PaperDetailsActivity reader = Robolectric.buildActivity(PaperDetailsActivity.class, read).setup().get();
        await(() -> reader.presenter.paperDetailResponse);
        // The right header image collects the paper, which shows up as a paper_stores row.
        Fingers.tap(reader.rightImage);
        await(() -> server.data().find("paper_stores", "paper_id", "7602"));
        // A fresh column page is opened so its list is loaded again and the new collection is
        // counted.
        ListView again = columnPapers(columnTabs("812", "儿歌专栏"));
        // The row is waited on directly by child index, since the header views come before it.
        View collected = await(() -> again.getChildAt(first + 1) != null && again.getChildAt(first + 1).getHeight() > 0 ? again.getChildAt(first + 1) : null);
        assertEquals("1", ((TextView) Fingers.onScreen(collected.findViewById(R.id.lovetxt))).getText().toString());
    }

    /**
     * Builds and sets up a column page for the given id and name.
     */
    private static VelrinexTabAcitivity columnTabs(String id, String name) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VelrinexTabAcitivity.class)
                .putExtra("VELRINEX_ID", id).putExtra("VELRINEX_NAME", name);
        return Robolectric.buildActivity(VelrinexTabAcitivity.class, open).setup().get();
    }

    /** The list of the column page's first class tab, once its two papers came back. */
    private static ListView columnPapers(VelrinexTabAcitivity tabs) throws InterruptedException {
        // The fragment is added through the activity's fragment manager and may not be there at
        // once, so it is waited for.
        VelrinexDetailsFragment papers = await(() -> tabs.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VelrinexDetailsFragment).map(f -> (VelrinexDetailsFragment) f).findFirst().orElse(null));
        // Waits for exactly two papers; the caller's columns hold two.
        await(() -> papers.paperList.getAdapterList() != null && papers.paperList.getAdapterList().size() == 2);
        return papers.listView.getRefreshableView();
    }

    /** My collections: none on the FM and 报纸 tabs, each says so; the selected tab shows only the papers that I collected, a tap on each opens it. */
    @Test
    public void viewMyCollections() throws Exception {
        // Only this customer's collections must appear on the selected tab.
        LoginBackVo vo = logIn();
        paperClass("75", "精选", "5");
        paper("7501", "收藏的", "75", "5", "2026-05-06");
        paper("7502", "没收藏的", "75", "5", "2026-05-07");
        paper("7503", "也收藏的", "75", "5", "2026-05-04");
        // Papers 7501 and 7503 are collected by this customer, 7502 by another, so the selected
        // tab must list two.
        for (String[] s : new String[][]{{"7501", vo.getCustomer_id()}, {"7502", "somebody-else"}, {"7503", vo.getCustomer_id()}}) {
            JsonObject row = new JsonObject();
            row.addProperty("product_detail_id", s[0]);
            row.addProperty("paper_id", s[0]);
            row.addProperty("customer_id", s[1]);
            server.data().insert("paper_stores", null, row);
        }

        // The page opens on its FM tab, which is empty here.
        MycollectActivity mine = Robolectric.buildActivity(MycollectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MycollectActivity.class)).setup().get();
        // Idling lets the fragment transaction commit before findFragmentById looks it up.
        shadowOf(getMainLooper()).idle();
        NewspaperCollectFragment fm = (NewspaperCollectFragment) mine.getSupportFragmentManager().findFragmentById(R.id.login_content);
        await(() -> fm.emptyText.isShown());
        assertEquals("您还没有收藏任何FM", Fingers.onScreen(fm.emptyText).getText().toString());

        // velrinexButton switches the shared content area to the paper tab; the idle after it
        // commits the swap.
        Fingers.tap(mine.velrinexButton);
        shadowOf(getMainLooper()).idle();
        PaperCollectFragment paper = (PaperCollectFragment) mine.getSupportFragmentManager().findFragmentById(R.id.login_content);
        await(() -> paper.emptyLayout.isShown());
        assertEquals("您还没有收藏任何报纸", ((TextView) Fingers.onScreen(paper.getView().findViewById(R.id.text_tip_info))).getText().toString());

        // sysmsgButton switches to the selected tab, which lists only this customer's collected
        // papers.
        Fingers.tap(mine.sysmsgButton);
        shadowOf(getMainLooper()).idle();
        SelectedCollectFragment selected = (SelectedCollectFragment) mine.getSupportFragmentManager().findFragmentById(R.id.login_content);
        // 7501 is published later than 7503 and is expected first.
        await(() -> selected.paperList.size() == 2);
        assertEquals("收藏的", selected.paperList.get(0).getPaper_title());
        assertTrue(!selected.getView().findViewById(R.id.loadingTv).isShown());
        assertTrue(!selected.emptyText.isShown());
        // Taps at the header count and then one past it, opening 7501 and then 7503.
        tap(selected.innerListView, selected.innerListView.getHeaderViewsCount());
        Intent read = shadowOf(mine).getNextStartedActivity();
        assertEquals(PaperDetailsActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("7501", read.getStringExtra("paperid"));
        tap(selected.innerListView, selected.innerListView.getHeaderViewsCount() + 1);
        assertEquals("7503", shadowOf(mine).getNextStartedActivity().getStringExtra("paperid"));
    }

    /** 日报收藏 (MyNewspaperListActivity, by its intent): with none collected its tip shows; a collected paper's row shows, the loading picture gone, and a tap opens it. */
    @Test
    public void myCollectedPapersList() throws Exception {
        // Paper 7701 has no class row seeded; the collected list still shows it.
        LoginBackVo vo = logIn();
        paper("7701", "收藏的日报", "77", "2", "2026-05-09");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyNewspaperListActivity.class);
        // With no paper_stores row yet, the page shows its none layout with the "没有收藏日报" tip.
        MyNewspaperListActivity none = Robolectric.buildActivity(MyNewspaperListActivity.class, open).setup().get();
        await(() -> none.noneLayout.isShown());
        assertEquals("没有收藏日报", ((TextView) Fingers.onScreen(none.findViewById(R.id.text_tip_info))).getText().toString());

        JsonObject store = new JsonObject();
        store.addProperty("paper_id", "7701");
        store.addProperty("customer_id", vo.getCustomer_id());
        // The collection is added to the server only after the first page was checked.
        server.data().insert("paper_stores", null, store);
        // A second page is built from the same intent so it loads again and sees the collection.
        MyNewspaperListActivity mine = Robolectric.buildActivity(MyNewspaperListActivity.class, open).setup().get();
        await(() -> mine.paperList.size() == 1);
        View row = tap(mine.listView, mine.listView.getHeaderViewsCount());
        assertEquals("收藏的日报 .", ((TextView) row.findViewById(R.id.paper_title)).getText().toString());
        assertFalse(mine.findViewById(R.id.loadingIv).isShown());
        assertEquals("7701", shadowOf(mine).getNextStartedActivity().getStringExtra("paperid"));
    }

    /** 24 collected papers on the 报纸 tab come 12 a page; after the second page a further pull says there is no more, and all 24 rows stay. */
    @Test
    public void myCollectedPapersPageByPage() throws Exception {
        // Logging in lets all 24 collections belong to this customer.
        LoginBackVo vo = logIn();
        // i from 10 to 33 gives 24 papers, 7810 to 7833, and the day i - 9 runs from 01 up to 24.
        for (int i = 10; i < 34; i++) {
            paper("78" + i, "收藏" + i, "78", "2", String.format("2026-04-%02d", i - 9));
            JsonObject store = new JsonObject();
            store.addProperty("paper_id", "78" + i);
            store.addProperty("customer_id", vo.getCustomer_id());
            server.data().insert("paper_stores", null, store);
        }
        // Opens on the FM tab; the tap below switches to the paper tab.
        MycollectActivity mine = Robolectric.buildActivity(MycollectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MycollectActivity.class)).setup().get();
        shadowOf(getMainLooper()).idle();
        Fingers.tap(mine.velrinexButton);
        shadowOf(getMainLooper()).idle();
        PaperCollectFragment paper = (PaperCollectFragment) mine.getSupportFragmentManager().findFragmentById(R.id.login_content);
        // The first answer brings 12 of the 24.
        await(() -> paper.items.size() == 12);
        // Moving to the last row puts the list at its end, where the pull asks for the next page.
        paper.listView.setSelection(paper.listView.getCount() - 1);
        Fingers.pull(paper.listView, -200, true);
        await(() -> paper.items.size() == 24);
        paper.listView.setSelection(paper.listView.getCount() - 1);
        Fingers.pull(paper.listView, -200, true);
        // A third pull after 24 rows finds no more and shows this toast.
        assertEquals("没有更多了,亲", await(ShadowToast::getTextOfLatestToast));
        // The adapter count includes header and footer views, so both are taken off; 24 data rows
        // remain.
        assertEquals(24, paper.listView.getCount() - paper.listView.getHeaderViewsCount() - paper.listView.getFooterViewsCount());
        assertFalse(paper.emptyLayout.isShown());
    }

    /** My unpaid order of a column, past its pay time, is cancelled on the server when I tap the column; its detail page opens. */
    @Test
    public void lateUnpaidColumnOrderIsCancelled() throws Exception {
        // The unpaid order belongs to the logged-in customer, so the list page can see it.
        LoginBackVo vo = logIn();
        column("814", "古诗专栏", "2026-04-06");
        columnOrder("814", vo.getCustomer_id(), "0");
        JsonObject order = server.data().find("velrinex_orders", "velrinex_id", "814");
        // The order's created time is set to an hour before now in seconds, past the 30-minute pay
        // window.
        order.addProperty("created", String.valueOf(System.currentTimeMillis() / 1000 - 3600));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), SpecollistActivity.class)
                .putExtra(SpecollistActivity.EXTRA_TITLE, "专栏");
        SpecollistActivity columns = Robolectric.buildActivity(SpecollistActivity.class, open).setup().get();
        await(() -> columns.refreshHelper.getAdapterList() != null && columns.refreshHelper.getAdapterList().size() == 1);
        // Tapping the single column cancels the late order before the detail page starts.
        tap(columns.listView.getRefreshableView(), 0);
        Intent next = await(() -> shadowOf(columns).getNextStartedActivity());
        assertEquals(SpecoldetaisActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("814", next.getStringExtra("courseid"));
        // Reads the order row found above; the cancelled order is expected to hold "-1".
        assertEquals("-1", Store.text(order, "order_status"));
    }

    /** A column's papers come five at a time as I pull at the list's end; a page that failed on the network comes with the next pull. */
    @Test
    public void columnPageThatFailedComesOnTheNextPull() throws Exception {
        // Logging in is done as in the other column tests; the customer is not used afterwards.
        logIn();
        paperClass("78", "寓言", "2");
        column("815", "寓言专栏", "2026-04-07");
        // Seven papers with distinct publish days, all in column 815, make one full page of five
        // and a second page of two.
        for (int i = 1; i <= 7; i++) {
            paper("780" + i, "寓言" + i, "78", "2", "2026-05-1" + i);
            server.data().find("papers", "paper_id", "780" + i).addProperty("velrinex_id", "815");
        }
        VelrinexTabAcitivity tabs = columnTabs("815", "寓言专栏");
        VelrinexDetailsFragment papers = await(() -> tabs.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VelrinexDetailsFragment).map(f -> (VelrinexDetailsFragment) f).findFirst().orElse(null));
        // The first page holds five papers.
        await(() -> papers.paperList.getAdapterList().size() == 5);
        ListView list = papers.listView.getRefreshableView();
        // Selecting the last row puts the list at its end, so the next pull asks for the following
        // page.
        list.setSelection(list.getCount() - 1);
        shadowOf(getMainLooper()).idle();

        // Points the app at a server address where nothing answers, so the next page request
        // fails.
        AppConfig.useServer("http://127.0.0.1:1/"); // the network is down
        Fingers.pull(papers.listView, -200, true);
        // A toast marks that the failed request has come back.
        await(() -> ShadowToast.shownToastCount() > 0);
        AppConfig.useServer(server.url());
        // With the real server back, the same pull must fetch the page that failed, giving all
        // seven.
        Fingers.pull(papers.listView, -200, true);
        // The await also ends if the list is hidden, so the check below fails with the real count
        // instead of waiting out await's limit.
        await(() -> papers.paperList.getAdapterList().size() == 7 || !papers.listView.isShown());
        assertEquals(7, papers.paperList.getAdapterList().size());
    }
}
