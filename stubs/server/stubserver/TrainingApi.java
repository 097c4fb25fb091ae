/*
 * Stand-in server (see StubServer): area A12 — training camps and the daily check-in
 * (training/*). Tables: trainings (the camp: name, teacher, date range, training_date_status),
 * training_periods (training_id, period_id, training_period_date = the day of that lesson),
 * training_orders (who joined which camp with which course and start period) and
 * training_punches (a check-in: customer, training, period, punch_date), training_courses (the
 * courses a camp offers: training_id, course_id, mincount, maxcount) and training_notices (who
 * turned on the WeChat check-in reminder) and training_admirations (likes of a check-in).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;

final class TrainingApi {

    private TrainingApi() {
    }

    static void register(StubServer s) {
        s.route("/training/trainginglist.json", TrainingApi::trainingList);
        s.route("/training/mytrainginglist.json", TrainingApi::myTrainingList);
        s.route("/training/traingingdetail.json", TrainingApi::trainingDetail);
        s.route("/training/traingingorder.json", TrainingApi::trainingOrder);
        s.route("/training/traingingpanel.json", TrainingApi::trainingPanel);
        s.route("/training/gettrainingrecord.json", TrainingApi::trainingRecord);
        s.route("/training/stepcomplete.json", TrainingApi::stepComplete);
        s.route("/training/traingingperiod.json", TrainingApi::trainingPeriods);
        s.route("/systemutil/trainingrecord/admire.json", TrainingApi::admire);
        s.route("/systemutil/trainingrecord/admiredel.json", TrainingApi::admireDel);
        s.route("/training/gettraingingcourse.json", TrainingApi::trainingCourses);
        s.route("/training/settrainging.json", TrainingApi::setTraining);
        s.route("/training/getTrainingWeixNotice.json", TrainingApi::getNotice);
        s.route("/training/saveTrainingWeixNotice.json", TrainingApi::saveNotice);
        s.route("/training/deleteTrainingWeixNotice.json", TrainingApi::deleteNotice);
    }

    private static boolean is(JsonObject row, String field, String value) {
        return value.equals(Store.text(row, field));
    }

    private static JsonObject training(Call c) throws StubServer.ApiError {
        JsonObject t = c.data.find("trainings", "training_id", c.need("training_id"));
        if (t == null) {
            throw new StubServer.ApiError("01", "训练营不存在");
        }
        return t;
    }

    private static JsonObject order(Call c, String trainingId) {
        String me = c.str("customer_id");
        List<JsonObject> mine = c.data.rows("training_orders", r -> is(r, "training_id", trainingId) && is(r, "customer_id", me));
        return mine.isEmpty() ? null : mine.get(0);
    }

    /** The camp with the counts and the caller's order_status (-1 = not joined). */
    private static JsonObject view(Call c, JsonObject t) {
        String id = Store.text(t, "training_id");
        JsonObject out = t.deepCopy();
        JsonObject order = order(c, id);
        out.addProperty("order_status", order == null ? "-1" : Store.text(order, "order_status"));
        out.addProperty("order_count", String.valueOf(c.data.rows("training_orders", r -> is(r, "training_id", id)).size()));
        out.addProperty("punch_count", String.valueOf(c.data.rows("training_punches", r -> is(r, "training_id", id)).size()));
        return out;
    }

    private static Object list(Call c, boolean onlyMine) {
        List<JsonObject> all = c.data.rows("trainings", r -> !onlyMine || order(c, Store.text(r, "training_id")) != null);
        all.sort(Store.byNumber("training_id"));
        int page = c.num("page_id", 1);
        JsonArray list = new JsonArray();
        for (JsonObject t : Store.page(all, page, c.num("count", 10))) {
            list.add(view(c, t));
        }
        JsonObject out = new JsonObject();
        out.addProperty("page_id", String.valueOf(page));
        out.addProperty("total", String.valueOf(all.size()));
        out.add("traininglesslist", list);
        return out;
    }

    static Object trainingList(Call c) {
        return list(c, false);
    }

    static Object myTrainingList(Call c) throws StubServer.ApiError {
        c.customer();
        return list(c, true);
    }

    static Object trainingDetail(Call c) throws StubServer.ApiError {
        return view(c, training(c));
    }

    /** Joins the camp (order_status 0 = check-in plan not set yet; with a course and its periods, 1). */
    static Object trainingOrder(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        String id = Store.text(training(c), "training_id");
        JsonObject order = order(c, id);
        if (order == null) {
            order = new JsonObject();
            order.addProperty("training_id", id);
            order.addProperty("customer_id", me);
            c.data.insert("training_orders", "order_id", order);
        }
        order.addProperty("order_status", c.str("course_id").isEmpty() ? "0" : "1");
        for (String f : new String[]{"course_id", "begin_period", "end_period"}) {
            if (!c.str(f).isEmpty()) {
                order.addProperty(f, c.str(f));
            }
        }
        return order.deepCopy();
    }

    /**
     * The check-in panel of the caller: every lesson day of the camp with training_period_status
     * 1 (checked in) or 0 (not), the number of days checked in, the past days missed
     * (undo_period_count), the percentage and the days left.
     */
    static Object trainingPanel(Call c) throws StubServer.ApiError {
        JsonObject out = view(c, training(c));
        String id = Store.text(out, "training_id");
        String me = c.str("customer_id");
        LocalDate today = LocalDate.now();
        List<JsonObject> periods = c.data.rows("training_periods", r -> is(r, "training_id", id));
        periods.sort((a, b) -> Store.text(a, "training_period_date").compareTo(Store.text(b, "training_period_date")));
        JsonArray list = new JsonArray();
        int done = 0;
        int missed = 0;
        for (JsonObject p : periods) {
            String pid = Store.text(p, "period_id");
            boolean punched = !c.data.rows("training_punches", r -> is(r, "training_id", id)
                    && is(r, "customer_id", me) && is(r, "period_id", pid)).isEmpty();
            LocalDate day = LocalDate.parse(Store.text(p, "training_period_date"));
            p.addProperty("training_period_status", punched ? "1" : "0");
            p.addProperty("period_lock", day.isAfter(today) ? "1" : "0");
            list.add(p);
            if (punched) {
                done++;
            } else if (day.isBefore(today)) {
                missed++;
            }
        }
        out.add("list", list);
        out.addProperty("period_count", String.valueOf(periods.size()));
        out.addProperty("my_punch_count", String.valueOf(done));
        out.addProperty("undo_period_count", String.valueOf(missed));
        out.addProperty("percent", String.valueOf(periods.isEmpty() ? 0 : done * 100 / periods.size()));
        String to = Store.text(out, "training_rangeto");
        out.addProperty("left_day", to.isEmpty() ? "0"
                : String.valueOf(Math.max(0, ChronoUnit.DAYS.between(today, LocalDate.parse(to.substring(0, 10))))));
        return out;
    }

    /** The check-ins of everyone in the camp on training_date (yyyy-MM-dd), newest first. */
    static Object trainingRecord(Call c) throws StubServer.ApiError {
        String id = Store.text(training(c), "training_id");
        String date = c.str("training_date");
        List<JsonObject> all = c.data.rows("training_punches", r -> is(r, "training_id", id)
                && (date.isEmpty() || Store.text(r, "punch_date").startsWith(date)));
        all.sort((a, b) -> Store.text(b, "punch_date").compareTo(Store.text(a, "punch_date")));
        int page = c.num("page_id", 1);
        JsonArray list = new JsonArray();
        for (JsonObject p : Store.page(all, page, c.num("count", 10))) {
            JsonObject who = c.data.find("customers", "customer_id", Store.text(p, "customer_id"));
            JsonObject r = new JsonObject();
            r.addProperty("training_hc_id", Store.text(p, "punch_id"));
            r.addProperty("training_id", id);
            r.addProperty("period_id", Store.text(p, "period_id"));
            r.addProperty("course_id", Store.text(p, "course_id"));
            r.addProperty("customer_id", Store.text(p, "customer_id"));
            r.addProperty("customer_name", who == null ? "" : Store.text(who, "customer_name"));
            r.addProperty("customer_photo", who == null ? "" : Store.text(who, "customer_photo"));
            String at = Store.text(p, "punch_date");
            r.addProperty("customer_submit_date", at.contains(".") ? at : at + ".0"); // a timestamp, as the app parses it
            r.addProperty("record_desc", Store.text(p, "record_desc"));
            r.addProperty("comment_count", "0");
            String punchId = Store.text(p, "punch_id");
            r.addProperty("admiration_count", String.valueOf(c.data.rows("training_admirations", a -> is(a, "punch_id", punchId)).size()));
            r.addProperty("admiration_status", c.data.rows("training_admirations", a -> is(a, "punch_id", punchId)
                    && is(a, "customer_id", c.str("customer_id"))).isEmpty() ? "0" : "1");
            r.add("piclist", new JsonArray());
            r.addProperty("audiolist", ""); // the app reads the voice replies as one text field
            list.add(r);
        }
        JsonObject out = new JsonObject();
        out.addProperty("page_id", String.valueOf(page));
        out.addProperty("total", String.valueOf(all.size()));
        out.add("trainingRecordList", list);
        return out;
    }

    /**
     * A step of a camp lesson finished: the caller checks in for the step's period (once), dated
     * now. Only members of the camp check in.
     */
    static Object stepComplete(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        String id = Store.text(training(c), "training_id");
        if (order(c, id) == null) {
            throw new StubServer.ApiError("01", "未参加该训练营");
        }
        JsonObject step = CourseStepApi.step(c.data, c.need("step_id"));
        String pid = Store.text(step, "period_id");
        if (c.data.rows("training_punches", r -> is(r, "training_id", id) && is(r, "customer_id", me)
                && is(r, "period_id", pid)).isEmpty()) {
            JsonObject punch = new JsonObject();
            punch.addProperty("training_id", id);
            punch.addProperty("customer_id", me);
            punch.addProperty("period_id", pid);
            punch.addProperty("course_id", Store.text(step, "course_id"));
            punch.addProperty("punch_date", SystemApi.now());
            c.data.insert("training_punches", "punch_id", punch);
        }
        return new JsonObject();
    }

    /** The lesson days of a camp with each period's name and the caller's check-in status. */
    static Object trainingPeriods(Call c) throws StubServer.ApiError {
        JsonObject t = training(c);
        String id = Store.text(t, "training_id");
        String me = c.str("customer_id");
        List<JsonObject> days = c.data.rows("training_periods", r -> is(r, "training_id", id));
        days.sort((a, b) -> Store.text(a, "training_period_date").compareTo(Store.text(b, "training_period_date")));
        JsonArray out = new JsonArray();
        for (JsonObject d : days) {
            String pid = Store.text(d, "period_id");
            JsonObject period = c.data.find("periods", "period_id", pid);
            JsonObject row = period == null ? new JsonObject() : period.deepCopy();
            JsonObject course = c.data.find("courses", "course_id", Store.text(row, "course_id"));
            row.addProperty("training_id", id);
            row.addProperty("training_name", Store.text(t, "training_name"));
            row.addProperty("period_id", pid);
            row.addProperty("course_name", course == null ? "" : Store.text(course, "course_name"));
            row.addProperty("training_period_date", Store.text(d, "training_period_date"));
            row.addProperty("period_lock", LocalDate.parse(Store.text(d, "training_period_date")).isAfter(LocalDate.now()) ? "1" : "0");
            row.addProperty("training_period_status", c.data.rows("training_punches", r -> is(r, "training_id", id)
                    && is(r, "customer_id", me) && is(r, "period_id", pid)).isEmpty() ? "0" : "1");
            out.add(row);
        }
        return out;
    }

    /** The courses of a camp; order_status 1 when the caller owns the course, the caller's plan marked. */
    static Object trainingCourses(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        String id = Store.text(training(c), "training_id");
        JsonObject order = order(c, id);
        JsonArray out = new JsonArray();
        for (JsonObject r : c.data.rows("training_courses", r -> is(r, "training_id", id))) {
            String courseId = Store.text(r, "course_id");
            JsonObject course = c.data.find("courses", "course_id", courseId);
            r.addProperty("course_name", course == null ? "" : Store.text(course, "course_name"));
            r.addProperty("course_square_pic", course == null ? "" : Store.text(course, "course_square_pic"));
            r.addProperty("order_status", PreloadApi.paid(PreloadApi.orderStatus(c.data, me, courseId)) ? "1" : "0");
            if (order != null && is(order, "course_id", courseId)) {
                r.addProperty("begin_period", Store.text(order, "begin_period"));
                r.addProperty("end_period", Store.text(order, "end_period"));
            }
            out.add(r);
        }
        return out;
    }

    /** Saves the caller's check-in plan (course, first and last period, count) on the order; order_status 1. */
    static Object setTraining(Call c) throws StubServer.ApiError {
        c.customer();
        String id = Store.text(training(c), "training_id");
        JsonObject mine = order(c, id);
        JsonObject order = mine == null ? null : c.data.find("training_orders", "order_id", Store.text(mine, "order_id"));
        if (order == null) {
            throw new StubServer.ApiError("01", "未参加该训练营");
        }
        for (String f : new String[]{"course_id", "begin_period", "end_period", "period_count"}) {
            order.addProperty(f, c.need(f));
        }
        order.addProperty("order_status", "1");
        return order.deepCopy();
    }

    /** "00" when the caller has the WeChat check-in reminder on, else 01. */
    static Object getNotice(Call c) throws StubServer.ApiError {
        JsonObject notice = c.data.find("training_notices", "customer_id", Store.text(c.customer(), "customer_id"));
        if (notice == null) {
            throw new StubServer.ApiError("01", "未设置提醒");
        }
        return notice.deepCopy();
    }

    static Object saveNotice(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        if (c.data.find("training_notices", "customer_id", me) == null) {
            JsonObject notice = new JsonObject();
            notice.addProperty("customer_id", me);
            notice.addProperty("create_time", SystemApi.now());
            c.data.insert("training_notices", null, notice);
        }
        return new JsonObject();
    }

    static Object deleteNotice(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        c.data.table("training_notices").remove(c.data.find("training_notices", "customer_id", me));
        return new JsonObject();
    }

    /** The caller likes a check-in (product_detail_id = its punch id), once. */
    static Object admire(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        String punchId = c.need("product_detail_id");
        if (c.data.find("training_punches", "punch_id", punchId) == null) {
            throw new StubServer.ApiError("01", "打卡记录不存在");
        }
        if (c.data.rows("training_admirations", a -> is(a, "punch_id", punchId) && is(a, "customer_id", me)).isEmpty()) {
            JsonObject like = new JsonObject();
            like.addProperty("punch_id", punchId);
            like.addProperty("customer_id", me);
            c.data.insert("training_admirations", null, like);
        }
        return new JsonObject();
    }

    static Object admireDel(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        String punchId = c.need("product_detail_id");
        for (java.util.Iterator<com.google.gson.JsonElement> it = c.data.table("training_admirations").iterator(); it.hasNext(); ) {
            JsonObject a = it.next().getAsJsonObject();
            if (is(a, "punch_id", punchId) && is(a, "customer_id", me)) {
                it.remove();
            }
        }
        return new JsonObject();
    }
}
