/*
 * Drives the order, payment, coupon, promo-code, scholarship, VIP and delivery screens under
 * Robolectric against a StubServer whose tables the tests read and change directly through
 * server.data(). Each test starts a fresh server, resets the static fields that screens share
 * across instances, and signs a customer in through AppCache. Screens are built one at a time, and
 * the intent a screen starts, read by started or getNextStartedActivity, builds the next one, so a
 * flow passes from page to page. Network answers arrive off the main thread, so await spins the
 * main looper until a value appears, and pause spaces taps beyond the app's repeated-tap guards.
 * Server amounts are in fen and screens show yuan, e.g. 9900 shown as 99.0.
 */
package com.tortetro.mmpublications.activity.courseactivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppConfig;
import app.common.AppCache;
import app.common.RequestHelper;
import app.course.CourseEntryHandler;
import app.ui.OnSingleClickListener;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tortetro.mmpublications.activity.courseactivity.coursedetails.CoursedetailsSureDialogAcitivy;
import com.tortetro.mmpublications.activity.courseactivity.procode.PromocodeActivity;
import com.tortetro.mmpublications.Fingers;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.myactivity.AddresschangeActivity;
import com.tortetro.mmpublications.activity.myactivity.member.memberopening.MemberOpeningActivity;
import com.tortetro.mmpublications.activity.myactivity.mydeliveryinquiry.MyDeliveryInquiryActivity;
import com.tortetro.mmpublications.activity.myactivity.yhq.yhquse.YhqSelectorActivity;
import com.tortetro.mmpublications.activity.myactivity.myscholarship.scholarselect.ScholarshipSelecterActivity;
import com.tortetro.mmpublications.activity.myactivity.myscholarship.MyScholarshipListActivity;
import com.tortetro.mmpublications.bean.course.Ans4Coursedetails;
import com.tortetro.mmpublications.bean.course.Courepackage;
import com.tortetro.mmpublications.bean.course.CoursedetailsRltData;
import com.tortetro.mmpublications.bean.course.Localcourseaddress;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.WheelView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** Orders, payment, coupons, scholarships and delivery, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * A new server starts for each test, so rows inserted or changed by one test are gone in the
     * next.
     */
    private StubServer server;

    /**
     * Static fields on the screens and click guards outlive a test. Each one is reset here so an
     * address, area, scholarship choice or tap time left by an earlier test doesn't change this
     * one. The server must start before signIn, which reads its customers table.
     */
    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        AppConfig.useServer(server.url());
        CourseordersureActivity.currentAddress = null;
        AddresschangeActivity.selectedArea = null;
        // A test that picks 不使用奖学金 would otherwise carry that choice into the next VIP page.
        ScholarshipSelecterActivity.selection = IGxtConstants.ScholarSelecter.scholar;
        AppConfig.isCrashReporting = false;
        OnSingleClickListener.lastClickTime = 0; // the last tap of another test is not a fast second tap
        RequestHelper.lastClickTimes.clear(); // nor is the last order of another test a repeated order
        signIn("1001");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Copies the phone and name from the server's customers row into the login info, so screens
     * that show or send them match the server data.
     */
    private void signIn(String customerId) {
        JsonObject row = server.data().find("customers", "customer_id", customerId);
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id(customerId);
        vo.setCustomer_phone(Store.text(row, "customer_phone"));
        vo.setCustomer_name(Store.text(row, "customer_name"));
        AppCache.saveLoginInfo(vo);
    }


    /** Runs the main looper until the value is there (the network answers on its own thread). */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // 2000 rounds of 20 ms looper time plus a 10 ms sleep give the server thread well over 20
        // s of wall time before the test fails.
        for (int i = 0; i < 2000; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            T v = value.get();
            // Both null and Boolean.FALSE mean not yet, so a boolean condition such as
            // address::isFinishing can be awaited too; it returns TRUE once it holds.
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no answer from the stand-in server");
    }

    /**
     * A user's pause between taps, longer than the app's repeated-tap guards: 300 ms on the looper
     * clock, 420 ms on the wall clock (which idling doesn't move, so the last tap is moved back).
     */
    private static void pause() {
        int ms = OnSingleClickListener.MIN_CLICK_INTERVAL_MS + 80;
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
        // Idling moves only the looper clock, so the guard's last tap time is moved back by the
        // same amount to make the pause count on the wall clock as well.
        OnSingleClickListener.lastClickTime -= ms;
    }

    /**
     * Waits for the next started screen, checks its class, and returns the intent so the caller
     * can build that screen from it. The intent is consumed, so it can't be read twice.
     */
    private static Intent started(Activity from, Class<?> expected) throws InterruptedException {
        Intent next = await(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Compares fields as text, so ids are matched as strings such as "1002".
     */
    private List<JsonObject> orders(String customerId, String courseId) {
        return server.data().rows("orders", r -> customerId.equals(Store.text(r, "customer_id"))
                && courseId.equals(Store.text(r, "course_id")));
    }

    /** The course detail answer of course 2001 with its packages, as the detail page hands it on. */
    private Ans4Coursedetails details2001() {
        // Packages are copied from the server's course_packages rows, so prices and ids on the
        // order page match what the server later checks. The rows' order decides which package is
        // index 0 or 1.
        CoursedetailsRltData data = new CoursedetailsRltData();
        data.setCourse_id("2001");
        data.setCourse_name("自然拼读");
        data.setShow_lesson("1");
        List<Courepackage> packages = new ArrayList<>();
        for (JsonObject p : server.data().rows("course_packages", r -> "2001".equals(Store.text(r, "course_id")))) {
            Courepackage pkg = new Courepackage();
            pkg.setPackage_id(Store.text(p, "package_id"));
            pkg.setPackage_name(Store.text(p, "package_name"));
            pkg.setPackage_desc(Store.text(p, "package_desc"));
            pkg.setPackage_price(Store.text(p, "package_price"));
            pkg.setPackage_listprice(Store.text(p, "package_listprice"));
            pkg.setPackage_renewprice(Store.text(p, "package_renewprice"));
            pkg.setPackage_delivery_status(Store.text(p, "package_delivery_status"));
            packages.add(pkg);
        }
        data.setPackagelist(packages);
        Ans4Coursedetails details = new Ans4Coursedetails();
        details.setRlt_data(data);
        return details;
    }

    /**
     * Choose a package in the quick-buy dialog, confirm the order; the server stores an
     * unpaid order and the pay page opens. Paying by WeChat (no WeChat app here) leaves it unpaid.
     */
    @Test
    public void buyCourseLeavesOrderUnpaid() throws Exception {
        // Signs in as 1002 rather than the default 1001 so this test's orders are told apart by
        // customer.
        signIn("1002");
        // The class name must be set on the intent too, since the screen reads its component and
        // extras as when started from the detail page.
        Intent intent = new Intent().putExtra(CoursedetailsSureDialogAcitivy.ENTRY_EXTRA_KEY, details2001());
        CoursedetailsSureDialogAcitivy dialog = Robolectric.buildActivity(CoursedetailsSureDialogAcitivy.class,
                intent.setClassName("com.tortetro.mmpublications", CoursedetailsSureDialogAcitivy.class.getName())).setup().get();
        Fingers.tap(dialog.buyButton);
        // A tap before any package is chosen shows the toast and starts nothing.
        assertEquals("请选择一个套餐", ShadowToast.getTextOfLatestToast());
        View first = await(() -> dialog.packageListView.getChildAt(0));
        // performItemClick is given position 0 and that row's id, as the list itself would pass
        // them on a real tap.
        dialog.packageListView.performItemClick(Fingers.onScreen(first), 0, dialog.packageListView.getItemIdAtPosition(0));
        // The currency sign and spaces are stripped so only the amount is compared; the sign is
        // checked on its own view next.
        assertEquals("99.0", dialog.moneyText.getText().toString().replace("¥", "").trim());
        assertEquals("¥", Fingers.onScreen(dialog.signText).getText().toString());
        // Without a pause, the second tap on the buy button falls inside the repeated-tap guard
        // and is dropped.
        pause();
        Fingers.tap(dialog.buyButton);
        Intent sure = started(dialog, CourseordersureActivity.class);
        // Choosing row 0 hands package 8001 on to the order page.
        assertEquals("8001", ((Courepackage) sure.getSerializableExtra("packageinfo")).getPackage_id());

        CourseordersureActivity order = Robolectric.buildActivity(CourseordersureActivity.class, sure).setup().get();
        assertEquals("自然拼读", order.infoNameText.getText().toString());
        assertEquals("确认订单", order.titleView.getText().toString());
        assertEquals("实付款", ((TextView) order.findViewById(R.id.truepricedesc)).getText().toString());
        assertEquals(View.GONE, order.findViewById(R.id.shcolarfeelay).getVisibility()); // the scholarship row, which this page never fills
        assertFalse(order.findViewById(R.id.couponsure).isShown() || order.findViewById(R.id.wxsure).isShown()); // no blank spots that no code binds
        pause();
        Fingers.tap(order.sureButton);
        Intent pay = started(order, CourseorderpayActivity.class);
        // The lambda answers null until the server has stored an order for 1002 and course 2001,
        // which keeps await looping.
        List<JsonObject> stored = await(() -> orders("1002", "2001").isEmpty() ? null : orders("1002", "2001"));
        // The last row of the list is taken as the order just placed.
        JsonObject latest = stored.get(stored.size() - 1);
        assertEquals("0", Store.text(latest, "order_status"));
        // 99.0 yuan is stored as 9900 fen.
        assertEquals("9900", Store.text(latest, "order_price"));

        CourseorderpayActivity payPage = Robolectric.buildActivity(CourseorderpayActivity.class, pay).setup().get();
        assertEquals("支付方式", payPage.titleView.getText().toString());
        assertSame(payPage.findViewById(R.id.desktop_taskbar), Fingers.onScreen(payPage.findViewById(R.id.header_left)).getParent()); // 返回 in the header bar
        assertNotNull(payPage.wxpayCircle.getBackground()); // the pay choice shows before it is picked
        assertTrue(!payPage.findViewById(R.id.text_ali_hint).isShown() && !payPage.findViewById(R.id.text_wxpay_hint).isShown()); // no blank hint lines, which no code fills
        // Picks WeChat; the pause below keeps the confirm tap from counting as a fast second tap.
        Fingers.tap(payPage.wxpayCircle);
        pause();
        Fingers.tap(payPage.sureButton);
        // A pays row with a prepay_id shows the pay request reached the server; WeChat is never
        // opened here, so status stays "0".
        JsonObject payRow = await(() -> {
            List<JsonObject> pays = server.data().rows("pays", r -> !Store.text(r, "prepay_id").isEmpty());
            return pays.isEmpty() ? null : pays.get(0);
        });
        assertEquals("0", Store.text(payRow, "status"));
        // The order itself is still unpaid after the pay request.
        assertEquals("0", Store.text(server.data().find("orders", "order_id", Store.text(latest, "order_id")), "order_status"));
    }

    /** The order page as the detail page starts it (CourseDetailDoer) for package 8001 (0) or 8002 (1, delivered). */
    private Intent sureIntent(int packageIndex) {
        return new Intent().setClassName("com.tortetro.mmpublications", CourseordersureActivity.class.getName())
                .putExtra("courseid", "2001").putExtra("coursename", "自然拼读")
                .putExtra("packageinfo", details2001().getRlt_data().getPackagelist().get(packageIndex));
    }

    /** The row view that a RecyclerView drew for a position (scrolled to, as a user swipes), once the looper has laid it out. */
    private static View drawnRow(RecyclerView list, int position) throws InterruptedException {
        // Scrolling again on every round lets the layout catch up. A row counts as drawn only once
        // its holder exists and its view is shown.
        return await(() -> {
            list.scrollToPosition(position);
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
            return h == null || !h.itemView.isShown() ? null : h.itemView;
        });
    }

    /**
     * A delivered package without an address opens the address screen, whose area
     * picker starts on the first district; the address saved there places the order, and the unpaid order's wait-pay page shows its price,
     * package and countdown.
     */
    @Test
    public void addressSavedOnAddressScreenPlacesOrder() throws Exception {
        signIn("1002");
        // The controller is kept so the order page can later be paused and resumed, as when the
        // address screen closes over it.
        ActivityController<CourseordersureActivity> orderPage = Robolectric.buildActivity(CourseordersureActivity.class, sureIntent(1)).setup();
        CourseordersureActivity order = orderPage.get();
        // Package 8002 needs delivery and no address is set, so this tap starts the address screen
        // instead of placing an order.
        Fingers.tap(order.sureButton);
        AddresschangeActivity address = Robolectric.buildActivity(AddresschangeActivity.class, started(order, AddresschangeActivity.class)).setup().get();
        assertSame(address.findViewById(R.id.desktop_taskbar), Fingers.onScreen(address.findViewById(R.id.header_left)).getParent()); // 返回 in the header bar
        assertSame(address.findViewById(R.id.lay_phonenum), Fingers.onScreen(address.phoneEdit).getParent()); // each input in its row beside its word
        assertSame(address.findViewById(R.id.lay_area), Fingers.onScreen(address.areaView).getParent());
        address.nameEdit.editText.setText("小红");
        address.phoneEdit.editText.setText("13900000002");
        address.detailAddrEdit.editText.setText("朝阳路1号院");
        Fingers.tap(address.areaView);
        // Waits for the area picker dialog to appear; its confirm button proves the dialog has
        // inflated.
        View areaOk = await(() -> ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        WheelView district = ShadowDialog.getLatestDialog().findViewById(R.id.day); // the first city's districts from the start
        // itemsLayout holds only the items drawn, starting at firstItem, so the current item's
        // child is at currentItem minus firstItem. For example, item 3 with firstItem 2 is child
        // 1.
        View shown = district.itemsLayout.getChildAt(district.getCurrentItem() - district.firstItem);
        // A child that is not a TextView gives null, so the assertion fails instead of throwing a
        // ClassCastException.
        assertEquals("朝阳", shown instanceof TextView ? ((TextView) shown).getText().toString() : null);
        Fingers.tap(areaOk);
        Fingers.tap(address.confirmButton);
        assertEquals("确定保存该送货地址吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        Fingers.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        // await treats FALSE as not yet, so this waits until saving the address has finished the
        // screen.
        await(address::isFinishing);
        assertEquals("小红", Store.text(server.data().find("customers", "customer_id", "1002"), "delivery_name"));

        // Runs the order page through onPause and onResume, as returning from the address screen
        // does.
        orderPage.pause().resume();
        // Spaces the second tap on the confirm button from the first beyond the repeated-tap
        // guard.
        pause();
        Fingers.tap(order.sureButton);
        started(order, CourseorderpayActivity.class);
        JsonObject placed = await(() -> orders("1002", "2001").isEmpty() ? null : orders("1002", "2001").get(0));
        assertEquals("13900000002", Store.text(placed, "delivery_phone"));
        assertEquals("朝阳路1号院", Store.text(placed, "delivery_address"));

        // A bare Activity stands as the caller. With an unpaid order for course 2001, opening the
        // course starts the wait-pay page.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        new CourseEntryHandler(list).openCourse("2001");
        CourseorderwaitActivity wait = Robolectric.buildActivity(CourseorderwaitActivity.class, started(list, CourseorderwaitActivity.class)).setup().get();
        // 199.0 is the price of delivered package 8002.
        await(() -> "¥ 199.0元".equals(wait.payPriceText.getText().toString()));
        assertFalse(wait.preferentialPriceText.isShown() || wait.scholarPriceText.isShown()); // no coupon or scholarship: their rows stay hidden
        assertEquals("选择类型:全年卡+绘本", wait.taocanText.getText().toString());
        // Whole minutes may have passed since the order was placed, so either 29 or 30 is
        // accepted.
        assertTrue(wait.countdownText.getText().toString().matches("剩(29|30)分\\d+秒自动关闭"));
        assertEquals("小红", wait.nameText.getText().toString());
        assertEquals("待支付", wait.titleView.getText().toString());
    }

    /**
     * The wait-pay page shows its order's area names before the street in its address row, each amount beside its
     * word, and its address screen saves the area unchanged.
     */
    @Test
    public void waitPayAddressKeepsItsArea() throws Exception {
        // find returns the stored row, so the fields added here change seed order 5001 on the
        // server itself. The same object is read again at the end of the test.
        JsonObject unpaid = server.data().find("orders", "order_id", "5001");
        // created is the current time in epoch seconds.
        for (String[] f : new String[][]{{"package_id", "8002"}, {"created", String.valueOf(System.currentTimeMillis() / 1000)},
                {"delivery_name", "小明"}, {"delivery_phone", "13800000001"}, {"delivery_address", "建国路1号"},
                {"province_code", "110000"}, {"city_code", "110100"}, {"district_code", "110105"},
                {"coupon_code_str", "SPRING20"}, {"scholarship_fee", "2500"}}) {
            unpaid.addProperty(f[0], f[1]);
        }
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        new CourseEntryHandler(list).openCourse("2001");
        CourseorderwaitActivity wait = Robolectric.buildActivity(CourseorderwaitActivity.class, started(list, CourseorderwaitActivity.class)).setup().get();
        await(() -> wait.addressText.length() > 0);
        assertEquals("北京市北京市朝阳区建国路1号", wait.addressText.getText().toString());
        assertSame(wait.addressLayout, Fingers.onScreen(wait.addressText).getParent()); // the address stands in its row
        // scholarship_fee 2500 fen shows as 25.0 yuan.
        assertEquals("奖学金 -¥ 25.0元", Fingers.words((View) Fingers.onScreen(wait.scholarPriceText).getParent()).trim());
        assertEquals("优惠码 -¥ 20.0元", Fingers.words((View) Fingers.onScreen(wait.preferentialPriceText).getParent()).trim());
        assertEquals("实付款 ¥ 154.0元 立即支付", Fingers.words((View) Fingers.onScreen(wait.payPriceText).getParent()).trim()); // 199 less the code's 20 and the scholarship's 25
        Fingers.tap(wait.addressLayout);
        AddresschangeActivity address = Robolectric.buildActivity(AddresschangeActivity.class, started(wait, AddresschangeActivity.class)).setup().get();
        // Saving without edits must leave the area codes as they were.
        Fingers.tap(address.confirmButton);
        Fingers.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        await(address::isFinishing);
        assertEquals("110105", Store.text(unpaid, "district_code"));
    }

    /** After an expired order the detail page offers the renewal price, and the pay page asks that price. */
    @Test
    public void renewalIsPaidAtTheRenewalPrice() throws Exception {
        // Marks the existing order 5001 for 1001 and course 2001 as status "2". With renew_status
        // "1", the order page then prices package 8001 at its renewal price.
        server.data().find("orders", "order_id", "5001").addProperty("order_status", "2");
        CourseordersureActivity order = Robolectric.buildActivity(CourseordersureActivity.class,
                sureIntent(0).putExtra("renew_status", "1")).setup().get();
        // 89.0 instead of the package's 99.0 shows that the renewal price was chosen.
        await(() -> "¥ 89.0".equals(order.truePriceText.getText().toString()));
        Fingers.tap(order.sureButton);
        CourseorderpayActivity payPage = Robolectric.buildActivity(CourseorderpayActivity.class, started(order, CourseorderpayActivity.class)).setup().get();
        assertEquals("89.0 元", ((TextView) payPage.findViewById(R.id.info_payvalue11)).getText().toString());
    }

    /** A phone set to a language that writes a decimal comma (German) prices the order page as any other (AppConfig.round2). */
    @Test
    @Config(qualifiers = "de")
    public void orderIsPricedOnACommaLocale() throws Exception {
        // The qualifier runs this test in German. The await passes only if the price is written
        // with a decimal point, as elsewhere.
        CourseordersureActivity order = Robolectric.buildActivity(CourseordersureActivity.class, sureIntent(0)).setup().get();
        await(() -> "¥ 99.0".equals(order.truePriceText.getText().toString()));
    }

    /**
     * The coupon picker lists the customer's coupons for the course (an expired one is not offered); the one picked
     * prices the order, and 不使用优惠券 takes its words away.
     */
    @Test
    public void couponIsPickedInThePicker() throws Exception {
        // Two valid coupons, 1500 and 500 fen (15 and 5 yuan), and OLD30, which expired in 2020
        // and must not be offered.
        for (String[] c : new String[][]{{"MINE15", "1500", "2099-12-31"}, {"MINE5", "500", "2099-12-31"}, {"OLD30", "3000", "2020-01-01"}}) {
            JsonObject row = new JsonObject();
            row.addProperty("coupon_code_str", c[0]);
            row.addProperty("coupon_code_discount", c[1]);
            row.addProperty("coupon_code_type", "1");
            row.addProperty("product_type", "10");
            row.addProperty("product_detail_id", "2001");
            row.addProperty("customer_id", "1001");
            row.addProperty("status", "0");
            row.addProperty("coupon_expire_date", c[2]);
            server.data().insert("coupon_codes", "coupon_code_id", row);
        }
        CourseordersureActivity order = Robolectric.buildActivity(CourseordersureActivity.class, sureIntent(0)).setup().get();
        // 99 − 15 = 84, so the page applies the larger coupon without being asked.
        await(() -> "¥ 84.0".equals(order.truePriceText.getText().toString()));
        Fingers.tap(order.cardbagLayout);
        // The picker is started for a result; its intent is kept to pass the result back later.
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        YhqSelectorActivity picker = Robolectric.buildActivity(YhqSelectorActivity.class, pick).setup().get();
        // Row 1 holds the 5-yuan coupon, which the user then picks instead of the default.
        View second = drawnRow(picker.recyclerView, 1);
        assertEquals("5", ((TextView) second.findViewById(R.id.item_txt2)).getText().toString());
        assertEquals("自然拼读", ((TextView) second.findViewById(R.id.item_txt4)).getText().toString());
        assertEquals("有效期至: 2099.12.31", ((TextView) second.findViewById(R.id.item_txt5)).getText().toString());
        Fingers.tap(second);
        assertTrue(picker.isFinishing());
        // The result of a separately built picker is not delivered on its own, so it is handed to
        // the order page here.
        shadowOf(order).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // 99 − 5 = 94.
        assertEquals("¥ 94.0", order.truePriceText.getText().toString());
        assertEquals("-¥ 5.0元", order.cardbagPriceText.getText().toString());
        assertEquals("优惠券使用成功，已帮您优惠5.0元", Fingers.onScreen(order.couponDescText).getText().toString());

        Fingers.tap(order.cardbagLayout);
        pick = shadowOf(order).getNextStartedActivityForResult().intent;
        picker = Robolectric.buildActivity(YhqSelectorActivity.class, pick).setup().get();
        // lay1_lay is the 不使用优惠券 row.
        Fingers.tap(picker.lay1_lay); // 不使用优惠券
        shadowOf(order).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(!order.couponDescText.isShown() && !order.couponHitText.isShown());
        pause();
        Fingers.tap(order.sureButton); // ordered without the coupon taken away
        // Customer 1001 already has one order for course 2001 in the data, so this waits for a
        // second row and takes the newest.
        JsonObject placed = await(() -> orders("1001", "2001").size() < 2 ? null : orders("1001", "2001").get(orders("1001", "2001").size() - 1));
        // Full price, 99.0 yuan as 9900 fen, shows that no coupon was sent with the order.
        assertEquals("9900", Store.text(placed, "order_price"));
        Fingers.tap(order.backView); // 返回 closes the order page
        assertTrue(order.isFinishing());
    }

    /** A promo code that doesn't exist, one for another course, and a valid one. */
    @Test
    public void promoCodeIsCheckedAgainstTheCourse() throws Exception {
        // A valid code tied to course 2002, so using it on course 2001 must be refused.
        JsonObject other = new JsonObject();
        other.addProperty("coupon_code_str", "ONLY2002");
        other.addProperty("coupon_code_discount", "1000");
        other.addProperty("product_type", "10");
        other.addProperty("product_detail_id", "2002");
        other.addProperty("status", "0");
        server.data().insert("coupon_codes", "coupon_code_id", other);

        PromocodeActivity page = openPromo("NOSUCHCODE");
        assertEquals("优惠码", page.titleView.getText().toString());
        assertEquals("请输入优惠码", String.valueOf(page.editInfo.getHint()));
        assertEquals("优惠码", Fingers.onScreen(page.<TextView>findViewById(R.id.coupontext)).getText().toString());
        assertFalse(page.couponDesc.isShown()); // no blank line before the answer
        Fingers.tap(page.finishView);
        // The toast comes from the server's answer, so the test waits for it.
        await(() -> "优惠码不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("此优惠码无效", Fingers.onScreen(page.couponDesc).getText().toString());
        // promocodeResult is static and is overwritten by each check. The test expects "1" for a
        // refused code and "2" for an accepted one.
        assertEquals("1", PromocodeActivity.promocodeResult.status);

        page = openPromo("ONLY2002");
        Fingers.tap(page.finishView);
        await(() -> "该优惠码不适用于此课程".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", PromocodeActivity.promocodeResult.status);

        page = openPromo("SPRING20");
        Fingers.tap(page.finishView);
        await(() -> "2".equals(PromocodeActivity.promocodeResult.status));
        assertEquals("优惠码使用成功，已帮您优惠20.0元", page.couponDesc.getText().toString());
        // SPRING20 takes 2000 fen, shown as 20.0 yuan.
        assertEquals("2000", PromocodeActivity.promocodeResult.discount);
    }

    private PromocodeActivity openPromo(String code) {
        // Passes the course and prices as the order page would, with the code filled in; tapping
        // finishView then submits it.
        Intent it = new Intent().setClassName("com.tortetro.mmpublications", PromocodeActivity.class.getName())
                .putExtra("courseid", "2001").putExtra("payprice", "9900.0").putExtra("orderprice", "9900")
                .putExtra("editinfo", code);
        return Robolectric.buildActivity(PromocodeActivity.class, it).setup().get();
    }

    /** The scholarship list (奖学金明细) shows the customer's grants and what was spent. */
    @Test
    public void scholarshipListShowsGrants() throws Exception {
        // Two grants and one spending in fen. The assertions below expect the newest date first:
        // 园长奖励, then +15.0 and −5.0.
        for (String[] g : new String[][]{{"推荐奖励", "1500", "2026-03-01"}, {"园长奖励", "800", "2026-04-01"}, {"开通会员", "-500", "2026-02-01"}}) {
            JsonObject row = new JsonObject();
            row.addProperty("customer_id", "1001");
            row.addProperty("sch_reason", g[0]);
            row.addProperty("sch_fee", g[1]);
            row.addProperty("sch_date", g[2]);
            server.data().insert("scholarships", "sch_id", row);
        }
        MyScholarshipListActivity page = Robolectric.buildActivity(MyScholarshipListActivity.class).setup().get();
        assertEquals("园长奖励", ((TextView) drawnRow(page.recyclerView, 0).findViewById(R.id.txt1)).getText().toString());
        assertEquals("+15.0元", ((TextView) drawnRow(page.recyclerView, 1).findViewById(R.id.txt2)).getText().toString());
        assertEquals("-5.0元", ((TextView) drawnRow(page.recyclerView, 2).findViewById(R.id.txt2)).getText().toString());
        // nonelay stays hidden because the list has rows.
        assertEquals(View.GONE, page.nonelay.getVisibility());
    }

    /** A shipped parcel shows its courier and the time of its order. */
    @Test
    public void parcelShowsItsOrderTime() throws Exception {
        // Gson's parseString accepts single-quoted strings, which keeps the JSON readable inside a
        // Java string.
        JsonObject order = JsonParser.parseString("{'customer_id': '1001', 'course_id': '2001', 'order_status': '1', 'order_date': '2026-03-02 10:20:30',"
                + " 'province_code': '110000', 'city_code': '110100', 'district_code': '110105', 'delivery_address': '建国路1号'}").getAsJsonObject();
        JsonObject parcel = new JsonObject();
        // insert returns the stored row with its new order_id, which links the parcel to the
        // order.
        parcel.addProperty("order_id", Store.text(server.data().insert("orders", "order_id", order), "order_id"));
        parcel.addProperty("delivery_status", "1");
        parcel.addProperty("delivery_company", "顺丰");
        parcel.addProperty("delivery_no", "SF1001");
        server.data().insert("deliveries", null, parcel);
        MyDeliveryInquiryActivity page = Robolectric.buildActivity(MyDeliveryInquiryActivity.class).setup().get();
        assertEquals("物流查询", page.titleView.getText().toString());
        View row = drawnRow(page.ui.list(601).getRecyclerView(), 0);
        assertEquals("快递公司:  顺丰", ((TextView) row.findViewById(R.id.txt9)).getText().toString());
        assertEquals("订单时间:  2026-03-02 10:20:30", ((TextView) row.findViewById(R.id.txt7)).getText().toString());
        // The address row puts the names for the area codes before the street.
        assertEquals("北京市北京市朝阳区建国路1号", ((TextView) row.findViewById(R.id.txt8)).getText().toString());
    }

    /** When the next page of parcels cannot be fetched, the list's footer offers a retry instead of loading on. */
    @Test
    public void parcelsNextPageFailureOffersARetry() throws Exception {
        // Eleven parcels make one full first page of ten and leave one row for a next page.
        for (int i = 0; i < 11; i++) {
            JsonObject order = JsonParser.parseString("{'customer_id': '1001', 'course_id': '2001', 'order_status': '1'}").getAsJsonObject();
            JsonObject parcel = new JsonObject();
            parcel.addProperty("order_id", Store.text(server.data().insert("orders", "order_id", order), "order_id"));
            parcel.addProperty("delivery_status", "1");
            server.data().insert("deliveries", null, parcel);
        }
        MyDeliveryInquiryActivity page = Robolectric.buildActivity(MyDeliveryInquiryActivity.class).setup().get();
        await(() -> page.dataList.size() == 10);
        // From now on the delivery query answers with error "99" and the message that the toast
        // must show.
        server.route("/course/getcoursedelivery.json", c -> { throw new StubServer.ApiError("99", "服务器繁忙"); });
        // Drawing position 10, the footer after the first ten rows, makes the list ask for the
        // next page.
        drawnRow(page.ui.list(601).getRecyclerView(), 10); // the footer asks for the next page
        await(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        // Idles once more so the footer is rebound after the failure is handled.
        shadowOf(getMainLooper()).idle();
        assertEquals("加载失败，请点我重试", ((TextView) drawnRow(page.ui.list(601).getRecyclerView(), 10)).getText().toString());
    }

    /** An address without its name and area is refused before anything is sent. */
    @Test
    public void deliveryAddressNeedsEveryField() throws Exception {
        AddresschangeActivity page = Robolectric.buildActivity(AddresschangeActivity.class).setup().get();
        // The name is blank and no area is chosen; only phone and street are filled.
        page.nameEdit.editText.setText("");
        page.phoneEdit.editText.setText("13800000001");
        page.detailAddrEdit.editText.setText("朝阳路1号");
        Fingers.tap(page.confirmButton);
        assertEquals("信息没有填写完整", ShadowToast.getTextOfLatestToast());
        // delivery_name still empty on the server shows that nothing was sent.
        assertEquals("", Store.text(server.data().find("customers", "customer_id", "1001"), "delivery_name"));
    }

    /** The order rule: an address chosen on the order page must have a mobile number. */
    @Test
    public void orderAddressNeedsAMobileNumber() {
        // Package 8002 needs delivery, and with no address set the page reports none valid.
        CourseordersureActivity order = Robolectric.buildActivity(CourseordersureActivity.class, sureIntent(1)).setup().get();
        assertTrue(!order.hasValidAddress());
        Localcourseaddress address = new Localcourseaddress();
        address.setName("小明");
        // "12345" is not a mobile number, so this address is still refused; the 11-digit number
        // below passes.
        address.setPhone("12345");
        address.setAddress("朝阳路1号");
        // currentAddress is static and shared by every order page; @Before resets it to null.
        CourseordersureActivity.currentAddress = address;
        assertTrue(!order.hasValidAddress());
        address.setPhone("13800000001");
        assertTrue(order.hasValidAddress());
        assertNotNull(order.orderController);
    }

    /**
     * Adds a scholarship row of fen for the customer; a negative amount records money spent.
     */
    private void grant(String customerId, int fen) {
        JsonObject row = new JsonObject();
        row.addProperty("customer_id", customerId);
        row.addProperty("sch_fee", String.valueOf(fen));
        row.addProperty("sch_reason", "推荐奖励");
        row.addProperty("sch_date", "2026-03-01");
        server.data().insert("scholarships", "sch_id", row);
    }

    private List<JsonObject> vipOrders(String customerId) {
        return server.data().rows("vip_orders", r -> customerId.equals(Store.text(r, "customer_id")));
    }

    /** Opens the VIP page as MemberOpeningActivity.launch does, with the yearly price in yuan. */
    private ActivityController<MemberOpeningActivity> openVipPage() {
        // vip_price is stored in fen and handed on in whole yuan by integer division, e.g. 19900 →
        // "199"; any leftover fen are dropped.
        int fen = Integer.parseInt(Store.text(server.data().rows("vip_config", r -> true).get(0), "vip_price"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MemberOpeningActivity.launch(caller, String.valueOf(fen / 100), "");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // The controller is returned so a test can pause and resume the page after the chooser
        // closes.
        return Robolectric.buildActivity(MemberOpeningActivity.class, intent).setup();
    }

    /** A scholarship that covers the yearly price opens VIP at once, after a confirm. */
    @Test
    public void scholarshipOpensVip() throws Exception {
        signIn("1002");
        grant("1002", 20000);
        MemberOpeningActivity page = openVipPage().get();
        // The 20000 fen grant covers the 19900 fen price, so the page shows the VIP as free.
        await(() -> "免费".equals(page.txt_price.getText().toString()));
        assertEquals("-¥199元", page.shcolarfee.getText().toString());
        assertEquals("开通会员", page.titleView.getText().toString());
        Fingers.tap(page.lay_price);
        // Confirming in the dialog makes the server open VIP straight away; no pay page is
        // started.
        Fingers.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        JsonObject vip = await(() -> vipOrders("1002").isEmpty() ? null : vipOrders("1002").get(0));
        assertEquals("1", Store.text(vip, "order_status"));
        assertEquals(java.time.LocalDate.now().plusYears(1).toString(), Store.text(vip, "dead_date"));
        // 20000 granted less the 19900 fen price leaves 100 fen across the customer's scholarship
        // rows.
        assertEquals(100, server.data().rows("scholarships", r -> "1002".equals(Store.text(r, "customer_id")))
                .stream().mapToInt(r -> Integer.parseInt(Store.text(r, "sch_fee"))).sum());
        assertTrue(await(page::isFinishing));
    }

    /** A scholarship smaller than the price lowers it; the VIP pay is stored unpaid (no WeChat here). */
    @Test
    public void vipPurchaseStaysUnpaid() throws Exception {
        signIn("1002");
        grant("1002", 5000);
        MemberOpeningActivity page = openVipPage().get();
        // 199 − 50 = 149 yuan once the 5000 fen grant is used.
        await(() -> "¥ 149.0/年".equals(page.txt_price.getText().toString()));
        Fingers.tap(page.lay_price);
        Intent pay = started(page, CourseorderpayActivity.class);
        assertEquals("vippay", pay.getStringExtra("vippay"));
        assertEquals("149.0", pay.getStringExtra("payvalue"));
        JsonObject row = await(() -> server.data().find("pays", "pay_id", pay.getStringExtra("payid")));
        assertEquals("2", Store.text(row, "service_id"));
        assertEquals("0", Store.text(row, "status"));
        // No VIP order exists until the pay is made.
        assertTrue(vipOrders("1002").isEmpty());
    }

    /** The scholarship row opens the chooser with the usable amount; 不使用奖学金 puts the full price on the pay. */
    @Test
    public void scholarshipLeftUnusedPaysFullPrice() throws Exception {
        signIn("1002");
        grant("1002", 5000);
        ActivityController<MemberOpeningActivity> vip = openVipPage();
        MemberOpeningActivity page = vip.get();
        await(() -> "¥ 149.0/年".equals(page.txt_price.getText().toString()));
        Fingers.tap(page.shcolarfeelay);
        ScholarshipSelecterActivity chooser = Robolectric.buildActivity(ScholarshipSelecterActivity.class,
                started(page, ScholarshipSelecterActivity.class)).setup().get();
        // The chooser offers the 5000 fen grant as 50.0 yuan.
        assertEquals("可用 ¥50.0", Fingers.onScreen(chooser.binding.txt2).getText().toString());
        assertNotNull(Fingers.onScreen(chooser.binding.leftImg).getDrawable()); // the back arrow shows
        Fingers.tap(chooser.binding.lay2); // 不使用奖学金
        assertTrue(chooser.isFinishing());
        // Pausing and resuming the VIP page as when the chooser closes over it lets the page pick
        // up the choice of no scholarship.
        vip.pause().resume();
        // The full yearly price shows without the scholarship deduction.
        assertEquals("¥199/年", page.txt_price.getText().toString());
        Fingers.tap(page.lay_price);
        Intent pay = started(page, CourseorderpayActivity.class);
        assertEquals("199.0", pay.getStringExtra("payvalue"));
        assertEquals("1", Store.text(server.data().find("pays", "pay_id", pay.getStringExtra("payid")), "service_id"));
    }

    /** Error path: the scholarship was spent elsewhere after the page showed it; the server refuses. */
    @Test
    public void spentScholarshipIsRefused() throws Exception {
        signIn("1002");
        grant("1002", 20000);
        MemberOpeningActivity page = openVipPage().get();
        await(() -> "免费".equals(page.txt_price.getText().toString()));
        // Spending 15000 fen after the page has shown 免费 leaves 5000 fen, short of the 19900 fen
        // price.
        grant("1002", -15000);
        Fingers.tap(page.lay_price);
        Fingers.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        await(() -> "奖学金不足".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the page stays open and no VIP order is stored.
        assertTrue(!page.isFinishing());
        assertTrue(vipOrders("1002").isEmpty());
    }
}
