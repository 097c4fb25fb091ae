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
     * (log-in sets it too); a call from another device gets latest_device_info and request in
     * the envelope, which makes the app show the single-sign-on prompt.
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
            latest = new JsonObject();
            latest.addProperty("unique_identifier", device);
            latest.addProperty("client_model", c.str("client_model"));
            latest.addProperty("logon_time", now());
            customer.add("latest_device", latest);
        } else if (!device.equals(Store.text(latest, "unique_identifier"))) {
            c.extra.addProperty("latest_device_info", Store.text(latest, "client_model") + " " + Store.text(latest, "logon_time"));
            c.extra.addProperty("request", c.path);
        }
        out.addProperty("logon_type", Store.text(customer, "logon_type"));
        out.addProperty("wx_logon_status", Store.text(customer, "wx_logon_status"));
        return out;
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
}
