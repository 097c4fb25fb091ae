/*
 * Stand-in server (see StubServer): local events (activity/*: list, detail, comments,
 * favourites, sign-up) and the message centre (message/*). Tables: activities, activity_signups,
 * activity_stores, activity_comments, messages.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class EventsApi {

    private EventsApi() {
    }

    static void register(StubServer s) {
        // local events and sign-up
        s.route("/activity/activityquery.json", EventsApi::activityQuery);
        s.route("/activity/activitydetail.json", EventsApi::activityDetail);
        s.route("/activity/signupcheck.json", EventsApi::signupCheck);
        s.route("/activity/signupadd.json", EventsApi::signupAdd);
        s.route("/activity/signupdetail.json", EventsApi::signupDetail);
        s.route("/activity/canclesignup.json", EventsApi::cancelSignup);
        s.route("/activity/commentlist.json", EventsApi::commentList);
        s.route("/activity/commentadd.json", EventsApi::commentAdd);
        s.route("/activity/storeadd.json", EventsApi::storeAdd);
        s.route("/activity/storebatchdel.json", EventsApi::storeBatchDel);
        // message centre
        s.route("/message/usermessage.json", EventsApi::userMessage);
        s.route("/message/updatemessage.json", EventsApi::updateMessage);
        s.route("/message/deletemessage.json", EventsApi::deleteMessage);
        s.route("/message/queryunreadmessage.json", EventsApi::queryUnreadMessage);
    }

    /** Removes the rows of a table that match; returns how many went. */
    static int remove(Store data, String table, java.util.function.Predicate<JsonObject> where) {
        int n = 0;
        for (Iterator<JsonElement> it = data.table(table).iterator(); it.hasNext(); ) {
            if (where.test(it.next().getAsJsonObject())) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    private static boolean is(JsonObject row, String field, String value) {
        return value.equals(Store.text(row, field));
    }

    private static JsonObject activity(Call c) throws StubServer.ApiError {
        JsonObject a = c.data.find("activities", "activity_id", c.need("activity_id"));
        if (a == null) {
            throw new StubServer.ApiError("01", "活动不存在");
        }
        return a;
    }

    /** The activity as the caller sees it: sign-up count and the caller's sign-up / favourite state. */
    private static JsonObject view(Call c, JsonObject a) {
        String id = Store.text(a, "activity_id");
        String me = c.str("customer_id");
        JsonObject out = a.deepCopy();
        List<JsonObject> signups = c.data.rows("activity_signups", r -> is(r, "activity_id", id) && !is(r, "signup_status", "2"));
        out.addProperty("signup_num", String.valueOf(signups.size()));
        JsonObject mine = null;
        for (JsonObject s : signups) {
            if (!me.isEmpty() && is(s, "customer_id", me)) {
                mine = s;
            }
        }
        out.addProperty("signup_status", mine == null ? "0" : "1");
        if (mine != null) {
            signupFields(out, mine);
        }
        boolean stored = !me.isEmpty() && !c.data.rows("activity_stores",
                r -> is(r, "activity_id", id) && is(r, "customer_id", me)).isEmpty();
        out.addProperty("store_status", stored ? "1" : "0");
        return out;
    }

    private static void signupFields(JsonObject out, JsonObject signup) {
        for (String f : new String[]{"signup_id", "signup_name", "signup_phone", "signup_date"}) {
            out.addProperty(f, Store.text(signup, f));
        }
    }

    /** Page page_id (count a page, default 10) of the activities; total = number of pages. */
    static Object activityQuery(Call c) {
        List<JsonObject> all = c.data.rows("activities", r -> true);
        all.sort(Store.byNumber("activity_id"));
        int count = c.num("count", 10);
        int page = c.num("page_id", 1);
        JsonArray list = new JsonArray();
        for (JsonObject a : Store.page(all, page, count)) {
            list.add(view(c, a));
        }
        JsonObject out = new JsonObject();
        out.add("activitys", list);
        out.addProperty("page_id", page);
        out.addProperty("total", count <= 0 ? 1 : (all.size() + count - 1) / count);
        return out;
    }

    static Object activityDetail(Call c) throws StubServer.ApiError {
        return view(c, activity(c));
    }

    /** Checks that the caller may still sign up for the activity. */
    static Object signupCheck(Call c) throws StubServer.ApiError {
        c.customer();
        JsonObject a = view(c, activity(c));
        if ("1".equals(Store.text(a, "signup_status"))) {
            throw new StubServer.ApiError("03", "您已报名该活动");
        }
        String limit = Store.text(a, "limit_num"); // "0": no limit, as the app reads it
        if (!limit.isEmpty() && !"0".equals(limit) && Integer.parseInt(Store.text(a, "signup_num")) >= Integer.parseInt(limit)) {
            throw new StubServer.ApiError("04", "报名人数已满");
        }
        return new JsonObject();
    }

    /** Signs the caller up with a name and a phone; both are required. */
    static Object signupAdd(Call c) throws StubServer.ApiError {
        String name = c.need("signup_name");
        String phone = c.need("signup_phone");
        signupCheck(c);
        JsonObject row = new JsonObject();
        row.addProperty("activity_id", c.str("activity_id"));
        row.addProperty("customer_id", c.str("customer_id"));
        row.addProperty("signup_name", name);
        row.addProperty("signup_phone", phone);
        row.addProperty("signup_date", SystemApi.now());
        c.data.insert("activity_signups", "signup_id", row);
        JsonObject out = new JsonObject();
        out.addProperty("signup_id", Store.text(row, "signup_id"));
        return out;
    }

    /**
     * The caller's sign-up signup_id with its activity as the caller sees it; signup_status "2" once cancelled;
     * the child's birthday (yyyy-MM-dd, from the profile's yyyyMMdd) and sex ("1" / "2") from the customer's profile.
     */
    static Object signupDetail(Call c) throws StubServer.ApiError {
        JsonObject s = mySignup(c);
        JsonObject out = view(c, c.data.find("activities", "activity_id", Store.text(s, "activity_id")));
        signupFields(out, s);
        JsonObject customer = c.data.find("customers", "customer_id", Store.text(s, "customer_id"));
        out.addProperty("signup_birthdate", Store.text(customer, "customer_birthday").replaceAll("^(\\d{4})(\\d{2})(\\d{2})$", "$1-$2-$3"));
        out.addProperty("signup_gender", Store.text(customer, "customer_gender"));
        out.addProperty("signup_status", is(s, "signup_status", "2") ? "2" : "1");
        return out;
    }

    /** Marks the caller's sign-up signup_id cancelled ("2"): it no longer counts, and the event may be signed up for again. */
    static Object cancelSignup(Call c) throws StubServer.ApiError {
        JsonObject s = mySignup(c);
        if (is(s, "signup_status", "2")) {
            throw new StubServer.ApiError("01", "未报名该活动");
        }
        s.addProperty("signup_status", "2");
        return new JsonObject();
    }

    private static JsonObject mySignup(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        JsonObject s = c.data.find("activity_signups", "signup_id", c.need("signup_id"));
        if (s == null || !is(s, "customer_id", me)) {
            throw new StubServer.ApiError("01", "未报名该活动");
        }
        return s;
    }

    static Object commentList(Call c) throws StubServer.ApiError {
        String id = c.need("activity_id");
        List<JsonObject> all = c.data.rows("activity_comments", r -> is(r, "activity_id", id));
        all.sort(Store.byNumber("comment_id").reversed());
        int count = c.num("count", 10);
        JsonArray list = new JsonArray();
        Store.page(all, c.num("page_id", 1), count).forEach(list::add);
        JsonObject out = new JsonObject();
        out.add("comments", list);
        out.addProperty("page_id", c.num("page_id", 1));
        out.addProperty("total", all.size());
        return out;
    }

    static Object commentAdd(Call c) throws StubServer.ApiError {
        JsonObject me = c.customer();
        activity(c);
        JsonObject row = new JsonObject();
        row.addProperty("activity_id", c.str("activity_id"));
        row.addProperty("comment", c.need("comment"));
        row.addProperty("comment_score", c.str("comment_score"));
        row.addProperty("comment_status", "1");
        row.addProperty("comment_date", SystemApi.now());
        row.addProperty("customer_id", Store.text(me, "customer_id"));
        row.addProperty("customer_name", Store.text(me, "customer_name"));
        row.addProperty("customer_photo", Store.text(me, "customer_photo"));
        c.data.insert("activity_comments", "comment_id", row);
        return row;
    }

    static Object storeAdd(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        String id = Store.text(activity(c), "activity_id");
        if (c.data.rows("activity_stores", r -> is(r, "activity_id", id) && is(r, "customer_id", me)).isEmpty()) {
            JsonObject row = new JsonObject();
            row.addProperty("activity_id", id);
            row.addProperty("customer_id", me);
            row.addProperty("store_date", SystemApi.now());
            c.data.insert("activity_stores", "store_id", row);
        }
        return new JsonObject();
    }

    /** Removes the caller's favourites of activity_ids (a JSON list, as ActivityCollectionCancelRequest sends it). */
    static Object storeBatchDel(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        c.need("activity_ids");
        List<String> ids = new ArrayList<>();
        c.list("activity_ids").forEach(e -> ids.add(e.getAsString()));
        remove(c.data, "activity_stores", r -> is(r, "customer_id", me) && ids.contains(Store.text(r, "activity_id")));
        return new JsonObject();
    }

    private static List<String> ids(String text) {
        List<String> out = new ArrayList<>();
        for (String s : text.split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    /**
     * The caller's messages of the types asked (message_type "1,2" or "5,6,11"), newest first;
     * rlt_data is null when the page is empty.
     */
    static Object userMessage(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        List<String> types = ids(c.str("message_type"));
        List<JsonObject> all = c.data.rows("messages", r -> is(r, "customer_id", me)
                && (types.isEmpty() || types.contains(Store.text(r, "message_type"))));
        all.sort((a, b) -> Store.text(b, "send_date").compareTo(Store.text(a, "send_date")));
        int page = c.num("page_id", 1);
        List<JsonObject> rows = Store.page(all, page, c.num("count", 10));
        if (rows.isEmpty()) {
            return null;
        }
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject out = new JsonObject();
        out.addProperty("page_id", String.valueOf(page));
        out.addProperty("total", String.valueOf(all.size()));
        out.add("pushMessageBean", list);
        return out;
    }

    /** Marks the caller's message read (status "1"). */
    static Object updateMessage(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        JsonObject m = c.data.find("messages", "message_id", c.need("message_id"));
        if (m == null || !is(m, "customer_id", me)) {
            throw new StubServer.ApiError("01", "消息不存在");
        }
        m.addProperty("status", "1");
        return new JsonObject();
    }

    /** Deletes the caller's messages message_id (comma separated). */
    static Object deleteMessage(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        List<String> ids = ids(c.need("message_id"));
        int n = remove(c.data, "messages", r -> is(r, "customer_id", me) && ids.contains(Store.text(r, "message_id")));
        JsonObject out = new JsonObject();
        out.addProperty("count", n);
        return out;
    }

    /** Number of the caller's unread messages, in all and per type. */
    static Object queryUnreadMessage(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        JsonObject out = new JsonObject();
        int all = 0;
        for (JsonObject m : c.data.rows("messages", r -> is(r, "customer_id", me) && is(r, "status", "0"))) {
            String key = "type_" + Store.text(m, "message_type");
            out.addProperty(key, (out.has(key) ? out.get(key).getAsInt() : 0) + 1);
            all++;
        }
        out.addProperty("count", all);
        return out;
    }
}
