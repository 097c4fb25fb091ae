/*
 * Stand-in server (see StubServer): newspaper classes and paper lists, columns
 * (velrinex) lists, collected papers, radio paper lists, my course songs.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class NewspaperApi {

    private NewspaperApi() {
    }

    static void register(StubServer s) {
        s.route("/readingpaper/paperclassinfo.json", NewspaperApi::paperClassInfo);
        s.route("/readingpaper/paperlist.json", NewspaperApi::paperList);
        s.route("/readingpaper/storequery.json", NewspaperApi::storeQuery);
        s.route("/velrinex/specollist.json", NewspaperApi::specolList);
        s.route("/velrinex/myspecollist.json", NewspaperApi::mySpecolList);
        s.route("/course/coursemusiclist.json", NewspaperApi::courseMusicList);
        s.route("/readingpaper/fmlist.json", NewspaperApi::fmList);
    }

    /** paper_belong may be one value or a comma list; empty matches every row. */
    private static boolean belongs(Call c, JsonObject row) {
        String belong = c.str("paper_belong").trim();
        return belong.isEmpty() || Arrays.asList(belong.split("\\s*,\\s*")).contains(Store.text(row, "paper_belong"));
    }

    /** A paper as the lists answer it: its date, and its comments, likes and collections counted as its detail counts them. */
    static JsonObject paperOut(Store data, JsonObject p) {
        p.addProperty("paper_publish_date", SystemApi.stamp(Store.text(p, "publish_date")));
        p.addProperty("paper_review_times", Store.text(p, "paper_review_times").isEmpty() ? "0" : Store.text(p, "paper_review_times")); // a paper never read
        p.addProperty("paper_comment_count", PaperApi.commentCount(data, Store.text(p, "paper_id")));
        p.addProperty("paper_admiration_count", PaperApi.markCount(data, "paper_admires", Store.text(p, "paper_id")));
        p.addProperty("paper_store_count", PaperApi.markCount(data, "paper_stores", Store.text(p, "paper_id")));
        JsonObject cls = data.find("paper_classes", "paper_type", Store.text(p, "paper_type"));
        p.addProperty("paper_type_name", cls == null ? "" : Store.text(cls, "paper_type_name"));
        return p;
    }

    /** Paper classes of the requested paper_belong, each with its number of papers. */
    static Object paperClassInfo(Call c) {
        List<JsonObject> classes = c.data.rows("paper_classes", r -> belongs(c, r));
        for (JsonObject k : classes) {
            k.addProperty("paper_type_count", String.valueOf(c.data.rows("papers",
                    p -> Store.text(k, "paper_type").equals(Store.text(p, "paper_type"))).size()));
        }
        return PreloadApi.array(classes);
    }

    /** One page of papers (newest first) of a class, or of a column (velrinex_id; is_trial 1 = trial papers only). */
    static Object paperList(Call c) {
        String type = c.str("paper_type");
        String velrinex = c.str("velrinex_id");
        List<JsonObject> papers = c.data.rows("papers", p -> (type.isEmpty() || type.equals(Store.text(p, "paper_type")))
                && (velrinex.isEmpty() || velrinex.equals(Store.text(p, "velrinex_id")))
                && (!"1".equals(c.str("is_trial")) || "1".equals(Store.text(p, "is_trial")))
                && (!velrinex.isEmpty() || belongs(c, p)));
        return pageOf(c, papers, type);
    }

    private static JsonObject pageOf(Call c, List<JsonObject> papers, String type) {
        papers.sort(Comparator.comparing((JsonObject r) -> Store.text(r, "publish_date")).reversed());
        int page = c.num("page_id", 1);
        List<JsonObject> rows = Store.page(papers, page, c.num("count", 10));
        rows.forEach(p -> paperOut(c.data, p));
        JsonObject cls = c.data.find("paper_classes", "paper_type", type);
        JsonObject out = new JsonObject();
        out.addProperty("paper_type_name", cls == null ? "" : Store.text(cls, "paper_type_name"));
        out.addProperty("total", papers.size());
        out.addProperty("page_id", page);
        out.add("paperbean", PreloadApi.array(rows));
        return out;
    }

    /** The papers the customer collected (storeadd), of the requested class and paper_belong. */
    static Object storeQuery(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        String type = c.str("paper_type");
        List<JsonObject> papers = c.data.rows("papers", p -> (type.isEmpty() || type.equals(Store.text(p, "paper_type")))
                && belongs(c, p) && c.data.rows("paper_stores", s -> customerId.equals(Store.text(s, "customer_id"))
                && Store.text(p, "paper_id").equals(Store.text(s, "paper_id"))).size() > 0);
        return pageOf(c, papers, type);
    }

    /** Published columns (velrinex_status 1), one page, with the caller's order status. */
    static Object specolList(Call c) {
        List<JsonObject> cols = c.data.rows("velrinexes", r -> "1".equals(Store.text(r, "velrinex_status")));
        return columnsPage(c, cols);
    }

    /** The columns the customer has ordered (the latest order not cancelled: paid, waiting for pay or expired). */
    static Object mySpecolList(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        List<JsonObject> cols = c.data.rows("velrinexes", r -> !"-1".equals(columnOrderStatus(c.data, customerId, Store.text(r, "velrinex_id"))));
        return columnsPage(c, cols);
    }

    private static JsonObject columnsPage(Call c, List<JsonObject> cols) {
        cols.sort(Comparator.comparing((JsonObject r) -> Store.text(r, "velrinex_publish_date")).reversed());
        int page = c.num("page_id", 1);
        List<JsonObject> rows = Store.page(cols, page, c.num("count", 10));
        for (JsonObject r : rows) {
            String id = Store.text(r, "velrinex_id");
            r.addProperty("velrinex_order_status", columnOrderStatus(c.data, c.str("customer_id"), id));
            // the buyers: customers with a paid order of this column
            r.addProperty("velrinex_order_count", String.valueOf(c.data.rows("velrinex_orders", o -> id.equals(Store.text(o, "velrinex_id"))
                    && PreloadApi.paid(Store.text(o, "order_status"))).stream().map(o -> Store.text(o, "customer_id")).distinct().count()));
        }
        JsonObject out = new JsonObject();
        out.addProperty("page_id", page);
        out.addProperty("total", cols.size());
        out.add("specollist", PreloadApi.array(rows));
        return out;
    }

    /** order_status of the customer's latest order of a column, "-1" when there is none. */
    static String columnOrderStatus(Store data, String customerId, String velrinexId) {
        String status = "-1";
        for (JsonObject o : data.rows("velrinex_orders", r -> customerId.equals(Store.text(r, "customer_id"))
                && velrinexId.equals(Store.text(r, "velrinex_id")))) {
            status = Store.text(o, "order_status");
        }
        return status;
    }

    /**
     * One page of radio papers (those with an audio model) of a class, or of the radio
     * grades 3 and 4 when no class is given, newest first.
     */
    static Object fmList(Call c) {
        String type = c.str("paper_type");
        List<JsonObject> papers = c.data.rows("papers", p -> !Store.text(p, "paper_model_resources").isEmpty()
                && (type.isEmpty() ? Arrays.asList("3", "4").contains(Store.text(p, "paper_belong")) : type.equals(Store.text(p, "paper_type"))));
        papers.sort(Comparator.comparing((JsonObject r) -> Store.text(r, "publish_date")).reversed());
        int page = c.num("page_id", 1);
        List<JsonObject> rows = Store.page(papers, page, c.num("count", 10));
        rows.forEach(p -> p.addProperty("paper_publish_date", SystemApi.stamp(Store.text(p, "publish_date"))));
        JsonObject out = new JsonObject();
        out.addProperty("total", String.valueOf(papers.size()));
        out.addProperty("page_id", String.valueOf(page));
        out.add("paperFmBean", PreloadApi.array(rows));
        return out;
    }

    /**
     * For each course the customer paid for that has any: its steps of the requested step_type, or
     * when none is asked (MyMusicListActivity) its songs, the audio steps of type "12".
     */
    static Object courseMusicList(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        String stepType = c.str("step_type").isEmpty() ? "12" : c.str("step_type");
        List<JsonObject> courses = c.data.rows("courses", r -> PreloadApi.paid(PreloadApi.orderStatus(c.data, customerId, Store.text(r, "course_id"))));
        courses.removeIf(r -> c.data.rows("steps", s -> Store.text(r, "course_id").equals(Store.text(s, "course_id")) && stepType.equals(Store.text(s, "step_type"))).isEmpty());
        int page = c.num("page_id", 1);
        List<JsonObject> rows = Store.page(courses, page, c.num("count", 10));
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject course : rows) {
            List<JsonObject> steps = c.data.rows("steps", s -> Store.text(course, "course_id").equals(Store.text(s, "course_id"))
                    && stepType.equals(Store.text(s, "step_type")));
            steps.sort(Store.byNumber("step_pos"));
            JsonObject item = new JsonObject();
            item.addProperty("course_id", Store.text(course, "course_id"));
            item.addProperty("course_name", Store.text(course, "course_name"));
            item.addProperty("step_count", String.valueOf(steps.size()));
            item.add("musicStepBean", PreloadApi.array(steps));
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("musicCourseList", list);
        out.addProperty("page_id", String.valueOf(page));
        out.addProperty("total", String.valueOf(courses.size()));
        return out;
    }
}
