/*
 * Stand-in server (see StubServer): system/* endpoints of the start (version check, online
 * check with the single-sign-on fields, ping, feedback).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

final class SystemApi {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private SystemApi() {
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** A stored date or time in the server's timestamp form (yyyy-MM-dd HH:mm:ss.S), as the app parses it. */
    static String stamp(String time) {
        return time.isEmpty() || time.contains(".") ? time : (time.length() == 10 ? time + " 00:00:00" : time) + ".0";
    }

    /** Compares dotted version texts by their numbers ("1.10.0" > "1.9.2"). */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\D+");
        String[] y = b.trim().split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    /** Newest version of the caller's os_type; isupdate when the client is below min_version. */
    static Object versionUpdate(Call c) throws StubServer.ApiError {
        String os = c.str("os_type").isEmpty() ? "2" : c.str("os_type");
        List<JsonObject> versions = c.data.rows("versions", r -> os.equals(Store.text(r, "os_type")));
        if (versions.isEmpty()) {
            throw new StubServer.ApiError("01", "暂无版本信息");
        }
        versions.sort((a, b) -> compareVersions(Store.text(a, "version"), Store.text(b, "version")));
        JsonObject latest = versions.get(versions.size() - 1);
        String client = c.str("clientversion");
        boolean force = !client.isEmpty() && compareVersions(client, Store.text(latest, "min_version")) < 0;
        JsonObject out = new JsonObject();
        out.addProperty("lastedversion", Store.text(latest, "version"));
        out.addProperty("update_log", Store.text(latest, "update_log"));
        out.addProperty("show_limits", Store.text(latest, "show_limits"));
        out.addProperty("download_url", Store.text(latest, "download_url"));
        out.addProperty("isupdate", String.valueOf(force));
        return out;
    }

    /**
     * Online check. The first device that checks in for a customer becomes its latest device
     * (a log-in sets it too, see signIn). A check from another device means this one was signed
     * out elsewhere: the customer gets an sso_notice, which StubServer adds to the envelope of
     * the customer's calls as latest_device_info ("type|customer|device|time", read by
     * SsoNotifier.handlePush) with request = the path, until the customer signs in again.
     */
    static Object userOnline(Call c) throws StubServer.ApiError {
        String device = c.need("unique_identifier");
        JsonObject out = new JsonObject();
        if (c.str("customer_id").isEmpty()) {
            return out;
        }
        JsonObject customer = c.customer();
        JsonObject latest = customer.has("latest_device") && customer.get("latest_device").isJsonObject()
                ? customer.getAsJsonObject("latest_device") : null;
        if (latest == null) {
            signIn(customer, device, c.str("client_model"));
        } else if (!device.equals(Store.text(latest, "unique_identifier"))) {
            customer.addProperty("sso_notice", "1|" + Store.text(customer, "customer_id") + "|"
                    + Store.text(latest, "unique_identifier") + "|" + Store.text(latest, "logon_time") + ".0");
        }
        out.addProperty("logon_type", Store.text(customer, "logon_type"));
        out.addProperty("wx_logon_status", Store.text(customer, "wx_logon_status"));
        return out;
    }

    /**
     * Records a sign-in of the customer on a device (for log-in endpoints too); clears sso_notice.
     * The app's log-in requests carry no device id: such a sign-in leaves no latest device, so the
     * device's next online check becomes it.
     */
    static void signIn(JsonObject customer, String device, String model) {
        customer.remove("sso_notice");
        if (device.isEmpty()) {
            customer.remove("latest_device");
            return;
        }
        JsonObject latest = new JsonObject();
        latest.addProperty("unique_identifier", device);
        latest.addProperty("client_model", model);
        latest.addProperty("logon_time", now());
        customer.add("latest_device", latest);
    }

    /** Ping: records the call and answers the server time (also as extend_obj). */
    static Object ping(Call c) {
        JsonObject row = new JsonObject();
        row.addProperty("customer_id", c.str("customer_id"));
        row.addProperty("ping_time", now());
        c.data.insert("pings", "ping_id", row);
        JsonArray extend = new JsonArray();
        extend.add(Store.text(row, "ping_time"));
        extend.add(String.valueOf(c.data.rows("pings", r -> true).size()));
        c.extra.add("extend_obj", extend);
        JsonObject out = new JsonObject();
        out.addProperty("server_time", Store.text(row, "ping_time"));
        return out;
    }

    /** Feedback: stored for the calling customer. */
    static Object feedback(Call c) throws StubServer.ApiError {
        String text = c.need("feedback");
        JsonObject row = new JsonObject();
        row.addProperty("customer_id", Store.text(c.customer(), "customer_id"));
        row.addProperty("feedback", text);
        row.addProperty("feedback_time", now());
        c.data.insert("feedbacks", "feedback_id", row);
        JsonObject out = new JsonObject();
        out.addProperty("feedback_id", Store.text(row, "feedback_id"));
        return out;
    }

    /**
     * The Me tab's menu: the customer's head-master channel, recommend info, organisation leader
     * and VIP membership, each looked up by customer_id (null when the customer has none).
     */
    static Object myMenu(Call c) throws StubServer.ApiError {
        JsonObject customer = c.customer();
        String id = Store.text(customer, "customer_id");
        JsonObject out = new JsonObject();
        out.add("headMasterInfo", c.data.find("headmasters", "customer_id", id));
        out.add("orgLeaderInfo", c.data.find("org_leaders", "customer_id", id));
        List<JsonObject> vips = c.data.rows("vip_orders", r -> id.equals(Store.text(r, "customer_id")));
        vips.sort((a, b) -> Store.text(a, "dead_date").compareTo(Store.text(b, "dead_date")));
        out.add("vipInfo", vips.isEmpty() ? null : vips.get(vips.size() - 1));
        JsonObject recommend = new JsonObject();
        recommend.addProperty("customer_name", Store.text(customer, "customer_name"));
        recommend.addProperty("display", vips.isEmpty() ? "0" : "1");
        recommend.addProperty("app_display", vips.isEmpty() ? "0" : "1");
        out.add("recommendInfo", recommend);
        return out;
    }
}
