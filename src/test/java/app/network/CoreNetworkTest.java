/*
 * Robolectric tests that run the app's three request layers (RequestHelper, HttpUploader,
 * NetRequester), the older doers and the single sign-on prompt against a StubServer started fresh
 * for each test. Each test fires an asynchronous request whose callback stores the answer in an
 * AtomicReference or a map. await then pumps the main looper until that store is filled. The
 * answer is checked against rows read back through server.data(). OnlineCheck.requestPending and
 * SsoNotifier.instance are statics that live across tests, so startServer resets them before every
 * test.
 */
package app.network;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.AppConfig;
import app.common.AppCache;
import app.common.RequestHelper;
import app.http.FileUploadListener;
import app.net.NetRequester;
import app.sso.OnlineCheck;
import app.sso.SsoNotifier;
import app.ui.helpers.DeviceIdUtil;

import com.google.gson.JsonObject;
import com.lidroid.xutils.exception.HttpException;
import com.tortetro.mmpublications.activity.bg.SSOCheckActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.home.homeadvert.Ans4advertisementlistBean;
import com.tortetro.mmpublications.bean.request.BannerlistRequest;
import com.tortetro.mmpublications.bean.response.BannerlistResponse;
import com.tortetro.mmpublications.controller.netinfo.AdvertisementNetInfoDoer;
import com.tortetro.mmpublications.controller.netinfo.Ask4TrueInfo;
import com.tortetro.mmpublications.controller.netinfo.BookNetInfoDoer;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.entity.LibraryInformation;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.entity.TypeBean;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

/** The three network generations and single sign-on against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CoreNetworkTest {
    /**
     * Belongs to the current test only: it is created in startServer and stopped in stopServer, so
     * no rows carry over between tests.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port; url() then gives the base address that
        // AppConfig.useServer points every request layer at.
        server = StubServer.start(0);
        AppConfig.useServer(server.url());
        // Both statics outlive a test, and latestDeviceInfoOpensSsoPrompt sets requestPending to
        // true, so they are cleared here before each test starts.
        OnlineCheck.requestPending = false;
        SsoNotifier.instance = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the value is there; the network answers on its own thread. */
    private static <T> T await(Supplier<T> value) {
        // The limit is ten seconds of real time. Each round advances the looper by 50 ms of
        // simulated time so that callbacks posted from the network thread run, then reads the
        // value again.
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            T v = value.get();
            // Boolean.FALSE counts as not yet, so a condition such as got.size() == 3 can be
            // awaited in the same way as a value that is null until it arrives.
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
        }
        throw new AssertionError("no answer from the stand-in server");
    }

    /**
     * Puts a login into AppCache as if the customer had logged in. It takes the id given and the
     * phone from that customer's row on the server, so the requests that follow name a customer
     * the server holds.
     */
    private void signIn(String customerId) {
        LoginBackVo vo = new LoginBackVo();
        vo.setCustomer_id(customerId);
        vo.setCustomer_phone(Store.text(server.data().find("customers", "customer_id", customerId), "customer_phone"));
        AppCache.saveLoginInfo(vo);
    }

    /** Gen2 callback that keeps what came back. */
    private static class Kept implements ResultCallback {
        final AtomicReference<Object> got = new AtomicReference<>();

        @Override
        public void success(JsonObject jsonObject) {
            got.set(jsonObject);
        }

        @Override
        public void success(JsonObject jsonObject, String type) {
            got.set(jsonObject);
        }

        @Override
        public void failure(String msg) {
            got.set(msg);
        }

        @Override
        public void error(HttpException e, String msg) {
            got.set(msg);
        }
    }

    /** Gen1: RequestHelper posts encrypted JSON and hands the decrypted envelope to the listener. */
    @Test
    public void gen1RequestHelperDeliversData() throws Exception {
        // Holds {result, code}. onFailure stores the literal "failure" as the code, so the check
        // on "00" fails with a value that can be read rather than timing out.
        AtomicReference<Object[]> got = new AtomicReference<>();
        RequestHelper.postRequest("system/versionupdate.json", "{\"os_type\":\"2\",\"clientversion\":\"1.0.0\"}",
                new FileUploadListener<Object>() {
                    @Override
                    public void postFileResult(Object result, String msg, String code) {
                        got.set(new Object[]{result, code});
                    }

                    @Override
                    public void onFailure(String msg) {
                        got.set(new Object[]{msg, "failure"});
                    }
                }, null, 0);
        // Cast back from Object[] because both callbacks use the same two-slot shape.
        Object[] answer = await(got::get);
        assertEquals("00", answer[1]);
        // answer[0] is the decrypted envelope; the payload that gets checked sits under rlt_data.
        JSONObject data = ((JSONObject) answer[0]).getJSONObject("rlt_data");
        assertEquals("3.2.0", data.getString("lastedversion"));
        assertEquals("true", data.getString("isupdate"));
    }

    /** Gen2: HttpUploader's ping is answered and recorded by the server. */
    @Test
    public void gen2HttpUploaderDeliversData() {
        Kept cb = new Kept();
        // The request path is appended to AppConfig.getCachedPhone(). The trailing 0 is passed
        // through unchanged.
        HttpUploader.postEncryptedJson(AppConfig.getCachedPhone() + "system/ping.json", "{\"customer_id\":\"1001\"}", cb, 0);
        JsonObject reply = (JsonObject) await(cb.got::get);
        String time = reply.getAsJsonObject("rlt_data").get("server_time").getAsString();
        // The reply's server_time must equal the ping_time stored in the pings row for customer
        // 1001. The inner await keeps polling until that row exists.
        assertEquals(time, Store.text(await(() -> server.data().find("pings", "customer_id", "1001")), "ping_time"));
    }

    /** Gen3: NetRequester maps rlt_data onto the response class the request bean declares. */
    @Test
    public void gen3NetRequesterDeliversBean() {
        AtomicReference<Object> got = new AtomicReference<>();
        new NetRequester().sendRequest(new BannerlistRequest(), new INetinfo2Listener() {
            @Override
            public void onAfterNet(String netype, Response response, NetErrorBean error, Object extra) {
                // On success this keeps the response, otherwise the error bean. An error then
                // makes the cast below throw ClassCastException rather than wait for the timeout.
                got.set(response != null ? response : error);
            }
        });
        BannerlistResponse response = (BannerlistResponse) await(got::get);
        // Builds the expected first banner from the server's own data: only rows whose
        // banner_status is "1", ordered numerically by banner_pos. With active positions 2 and 1,
        // the row at position 1 must come first in the reply.
        List<JsonObject> active = server.data().rows("banners", r -> "1".equals(Store.text(r, "banner_status")));
        active.sort(Store.byNumber("banner_pos"));
        assertEquals(Store.text(active.get(0), "banner_name"), response.getRlt_data().getBanners().get(0).getBanner_name());
    }

    /** An rlt_code other than 00 gives the caller the server's rlt_msg. */
    @Test
    public void errorCodeGivesServerMessage() {
        Kept cb = new Kept();
        HttpUploader.postEncryptedJson(AppConfig.getCachedPhone() + "system/feedback.json", "{\"customer_id\":\"1001\"}", cb, 0);
        // The body has no feedback field, so the server answers with a non-00 code. Kept stores
        // the rlt_msg it receives through failure or error, and that message is compared word for
        // word.
        assertEquals("参数feedback不能为空", await(cb.got::get));
    }

    /** Single sign-on: after another device checks in, the next reply's latest_device_info opens the prompt. */
    @Test
    public void latestDeviceInfoOpensSsoPrompt() {
        signIn("1002");
        // Set to true before the online check is posted; startServer puts it back to false for the
        // other tests.
        OnlineCheck.requestPending = true;
        // The body carries this device's id from DeviceIdUtil, alongside customer 1002.
        String body = "{\"customer_id\":\"1002\",\"unique_identifier\":\"" + DeviceIdUtil.getDeviceUniqueId() + "\"}";
        Kept online = new Kept();
        HttpUploader.postEncryptedJson(AppConfig.getCachedPhone() + "system/systemuseronline.json", body, online, 0);
        await(online.got::get);
        // Waits until the server has marked customer 1002 with sso_notice; only after that does a
        // reply carry latest_device_info.
        await(() -> server.data().find("customers", "customer_id", "1002").has("sso_notice"));
        // Any later request will do. Its callback is thrown away, because only the activity it
        // starts is checked.
        HttpUploader.postEncryptedJson(AppConfig.getCachedPhone() + "system/ping.json", "{\"customer_id\":\"1002\"}", new Kept(), 0);
        Intent prompt = await(() -> {
            // Each getNextStartedActivity call removes one intent from the queue. Intents of other
            // screens are skipped and lost, and polling continues until an SSOCheckActivity intent
            // turns up.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && SSOCheckActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        // The prompt carries the path of the request whose reply brought the notice, here the
        // ping.
        assertEquals("/system/ping.json", prompt.getStringExtra("INTENT_TYPE_SSOCHECKE_KEY_URL"));
    }

    /** The legacy doers read the book types, a lending's bag and the newest published advert. */
    @Test
    @SuppressWarnings("unchecked")
    public void legacyDoersReadBooksAndAdvert() {
        signIn("1001");
        JsonObject advert = new JsonObject();
        advert.addProperty("advertisement_id", "77");
        advert.addProperty("advertisement_title", "暑期班");
        advert.addProperty("publish_date", "2026-12-01");
        advert.addProperty("publish_status", "1");
        // The advert is added with publish_status "1" and its own publish_date. The last assertion
        // expects it to be the one the advert list returns.
        server.data().insert("advertisements", null, advert);
        // Keyed by the url each doer reports. The lend-details key has no leading slash while the
        // other two do, and the lookups below must match that exactly.
        Map<String, Object> got = new HashMap<>();
        INetinfoListener listener = new INetinfoListener() {
            @Override
            public void onSuccessAfterNet(String url, Object object, Object extra) {
                got.put(url, object);
            }

            @Override
            public void onFailuerAfterNet(String url, String code, String desc, Object extra) {
                // A failure is stored as one "code desc" String, so the casts in the assertions
                // fail and show what the server sent.
                got.put(url, code + " " + desc);
            }
        };
        Ask4TrueInfo lend = new Ask4TrueInfo();
        lend.lendid = "9001";
        // The three calls are in flight together and may answer in any order. The await below
        // returns only once all three urls have reported.
        new BookNetInfoDoer(listener).net4getbooktypelist(new Ask4TrueInfo());
        new BookNetInfoDoer(listener).net4lenddetails(lend);
        new AdvertisementNetInfoDoer(listener).net4advertisementlist(new Ask4TrueInfo());
        await(() -> got.size() == 3);
        assertEquals("绘本", ((List<TypeBean>) got.get("/booktype/typelist.json")).get(0).getType_name());
        assertEquals("好饿的毛毛虫", ((LibraryInformation) got.get("bag/lenddetails.json")).getBook_title1());
        assertEquals("暑期班", ((Ans4advertisementlistBean) got.get("/advertisement/advertisementlist.json")).getRlt_data().getAdvertisement_title());
    }
}
