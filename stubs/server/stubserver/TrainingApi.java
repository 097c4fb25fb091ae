/*
 * Stand-in server (see StubServer): training camps and the daily check-in
 * (training/*). Tables: trainings (the camp: name, teacher, date range, training_date_status),
 * training_periods (training_id, period_id, training_period_date = the day of that lesson),
 * training_orders (who joined which camp with which course and start period) and
 * training_punches (a check-in: customer, training, period, punch_date), training_courses (the
 * courses a camp offers: training_id, course_id, mincount, maxcount) and training_notices (who
 * turned on the WeChat check-in reminder), training_admirations (likes of a check-in) and
 * training_comments (comments on a check-in: punch_id, customer_id, comment, comment_voice). A
 * check-in shows the caller's homework uploads of its lesson (homework_parts). A camp with a
 * certificate_pic awards its certificate once every lesson day of it is checked in.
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
        s.route("/training/getmytrainingrecord.json", TrainingApi::myTrainingRecord);
        s.route("/systemutil/training/commentlist.json", TrainingApi::commentList);
        s.route("/systemutil/trainingrecord/commentadd.json", TrainingApi::commentAdd);
        s.route("/certificate/getCertificateAward.json", TrainingApi::certificateAwards);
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
        for (String f : new String[]{"training_rangefrom", "training_rangeto"}) {
            out.addProperty(f, SystemApi.stamp(Store.text(t, f)));
        }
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
     * 1 (checked in) or 0 (not), the number of days checked in, the days up to today not checked
     * in (undo_period_count, today's lesson too), the percentage, the days left and the caller's
     * shares of the camp (share_times, as training/updatesharetimes.json counts them).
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
            } else if (!day.isAfter(today)) {
                missed++;
            }
        }
        out.add("list", list);
        out.addProperty("period_count", String.valueOf(periods.size()));
        out.addProperty("my_punch_count", String.valueOf(done));
        out.addProperty("undo_period_count", String.valueOf(missed));
        List<JsonObject> shared = c.data.rows("training_shares", r -> is(r, "training_id", id) && is(r, "customer_id", me));
        out.addProperty("share_times", shared.isEmpty() ? "0" : Store.text(shared.get(0), "share_times"));
        out.addProperty("percent", String.valueOf(periods.isEmpty() ? 0 : done * 100 / periods.size()));
        String to = Store.text(out, "training_rangeto");
        out.addProperty("left_day", to.isEmpty() ? "0"
                : String.valueOf(Math.max(0, ChronoUnit.DAYS.between(today, LocalDate.parse(to.substring(0, 10))))));
        return out;
    }

    /** The check-ins of everyone in the camp on training_date (yyyy-MM-dd), newest first. */
    static Object trainingRecord(Call c) throws StubServer.ApiError {
        return records(c, Store.text(training(c), "training_id"), null);
    }

    /** The caller's own check-ins in the camp (on training_date when it is given), newest first. */
    static Object myTrainingRecord(Call c) throws StubServer.ApiError {
        return records(c, Store.text(training(c), "training_id"), Store.text(c.customer(), "customer_id"));
    }

    private static JsonObject stepOf(Store data, String stepId) {
        JsonObject step = data.find("steps", "step_id", stepId);
        return step == null ? new JsonObject() : step;
    }

    private static Object records(Call c, String id, String who) {
        String date = c.str("training_date");
        List<JsonObject> all = c.data.rows("training_punches", r -> is(r, "training_id", id)
                && (who == null || is(r, "customer_id", who))
                && (date.isEmpty() || Store.text(r, "punch_date").startsWith(date)));
        all.sort((a, b) -> Store.text(b, "punch_date").compareTo(Store.text(a, "punch_date")));
        int page = c.num("page_id", 1);
        JsonArray list = new JsonArray();
        for (JsonObject p : Store.page(all, page, c.num("count", 10))) {
            JsonObject person = c.data.find("customers", "customer_id", Store.text(p, "customer_id"));
            JsonObject r = new JsonObject();
            r.addProperty("training_hc_id", Store.text(p, "punch_id"));
            r.addProperty("training_id", id);
            r.addProperty("period_id", Store.text(p, "period_id"));
            r.addProperty("course_id", Store.text(p, "course_id"));
            r.addProperty("customer_id", Store.text(p, "customer_id"));
            r.addProperty("customer_name", person == null ? "" : Store.text(person, "customer_name"));
            r.addProperty("customer_photo", person == null ? "" : Store.text(person, "customer_photo"));
            r.addProperty("customer_submit_date", SystemApi.stamp(Store.text(p, "punch_date")));
            r.addProperty("record_desc", Store.text(p, "record_desc"));
            String punchId = Store.text(p, "punch_id");
            r.addProperty("comment_count", String.valueOf(c.data.rows("training_comments", m -> is(m, "punch_id", punchId)).size()));
            r.addProperty("admiration_count", String.valueOf(c.data.rows("training_admirations", a -> is(a, "punch_id", punchId)).size()));
            r.addProperty("admiration_status", c.data.rows("training_admirations", a -> is(a, "punch_id", punchId)
                    && is(a, "customer_id", c.str("customer_id"))).isEmpty() ? "0" : "1");
            // the uploads of the lesson: photos of a photo homework step (type 2) and scored read-aloud recordings
            JsonArray pics = new JsonArray();
            List<String> audios = new java.util.ArrayList<>();
            for (JsonObject part : c.data.rows("homework_parts", h -> is(h, "customer_id", Store.text(p, "customer_id"))
                    && !Store.text(h, "path").isEmpty() && is(stepOf(c.data, Store.text(h, "step_id")), "period_id", Store.text(p, "period_id")))) {
                if (!Store.text(part, "step_properties_scores").isEmpty()) {
                    audios.add(Store.text(part, "path"));
                }
                if (!is(stepOf(c.data, Store.text(part, "step_id")), "step_type", "2")) {
                    continue;
                }
                JsonObject pic = new JsonObject();
                pic.addProperty("hc_id", Store.text(part, "homework_id"));
                pic.addProperty("training_hc_id", punchId);
                pic.addProperty("customer_id", Store.text(p, "customer_id"));
                pic.addProperty("period_id", Store.text(p, "period_id"));
                pic.addProperty("step_id", Store.text(part, "step_id"));
                pic.addProperty("merge_file", Store.text(part, "path"));
                pic.addProperty("step_properties_scores", Store.text(part, "step_properties_scores"));
                pics.add(pic);
            }
            r.add("piclist", pics);
            r.addProperty("audiolist", String.join(",", audios)); // the app reads the voice replies as one text field
            list.add(r);
        }
        JsonObject out = new JsonObject();
        out.addProperty("page_id", String.valueOf(page));
        out.addProperty("total", String.valueOf(all.size()));
        out.add("trainingRecordList", list);
        return out;
    }

    /** The comments on a check-in (product_detail_id = its punch id), newest first (a new comment shows on page 1). */
    static Object commentList(Call c) throws StubServer.ApiError {
        String punchId = c.need("product_detail_id");
        List<JsonObject> all = c.data.rows("training_comments", m -> is(m, "punch_id", punchId));
        all.sort(Store.byNumber("comment_id").reversed());
        int page = c.num("page_id", 1);
        JsonArray list = new JsonArray();
        int floor = all.size() - (Math.max(page, 1) - 1) * c.num("count", 10) + 1;
        for (JsonObject m : Store.page(all, page, c.num("count", 10))) {
            JsonObject who = c.data.find("customers", "customer_id", Store.text(m, "customer_id"));
            JsonObject r = m.deepCopy();
            r.addProperty("product_detail_id", punchId);
            r.addProperty("parent_comment_id", "0");
            r.addProperty("floor", String.valueOf(--floor));
            r.addProperty("customer_name", who == null ? "" : Store.text(who, "customer_name"));
            r.addProperty("customer_photo", who == null ? "" : Store.text(who, "customer_photo"));
            list.add(r);
        }
        JsonObject out = new JsonObject();
        out.addProperty("page_id", String.valueOf(page));
        out.addProperty("total", String.valueOf(all.size()));
        out.add("commentList", list);
        return out;
    }

    /** The caller comments on a check-in: a text, or a voice reply (the uploaded file "voice"). */
    static Object commentAdd(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        String punchId = c.need("product_detail_id");
        if (c.data.find("training_punches", "punch_id", punchId) == null) {
            throw new StubServer.ApiError("01", "打卡记录不存在");
        }
        if (c.str("comment").trim().isEmpty() && !c.files.containsKey("voice")) {
            throw new StubServer.ApiError("02", "评论不能为空");
        }
        JsonObject m = new JsonObject();
        m.addProperty("punch_id", punchId);
        m.addProperty("customer_id", me);
        m.addProperty("comment", c.str("comment"));
        m.addProperty("comment_date", SystemApi.now());
        c.data.insert("training_comments", "comment_id", m);
        m.addProperty("comment_voice", c.files.containsKey("voice") ? "voice/comment" + Store.text(m, "comment_id") + ".mp3" : "");
        return m.deepCopy();
    }

    /** The certificate of camp t for customer me: once every lesson day is checked in and the camp has one; else null. */
    private static JsonObject certificate(Store data, JsonObject t, String me) {
        String id = Store.text(t, "training_id");
        List<JsonObject> days = data.rows("training_periods", r -> is(r, "training_id", id));
        List<JsonObject> mine = data.rows("training_punches", r -> is(r, "training_id", id) && is(r, "customer_id", me));
        if (Store.text(t, "certificate_pic").isEmpty() || days.isEmpty()
                || !days.stream().allMatch(d -> mine.stream().anyMatch(p -> is(p, "period_id", Store.text(d, "period_id"))))) {
            return null;
        }
        JsonObject who = data.find("customers", "customer_id", me);
        JsonObject out = new JsonObject();
        out.addProperty("certificate_id", id);
        out.addProperty("certificate_name", Store.text(t, "training_name"));
        out.addProperty("certificate_pic", Store.text(t, "certificate_pic"));
        out.addProperty("customer_id", me);
        out.addProperty("customer_name", who == null ? "" : Store.text(who, "customer_name"));
        out.addProperty("award_date", mine.stream().map(p -> Store.text(p, "punch_date")).max(String::compareTo).orElse("").substring(0, 10));
        return out;
    }

    /** The caller's certificates, one for each finished camp, newest first. */
    static Object certificateAwards(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        List<JsonObject> all = new java.util.ArrayList<>();
        for (JsonObject t : c.data.rows("trainings", t -> order(c, Store.text(t, "training_id")) != null)) {
            JsonObject award = certificate(c.data, t, me);
            if (award != null) {
                all.add(award);
            }
        }
        all.sort((a, b) -> Store.text(b, "award_date").compareTo(Store.text(a, "award_date")));
        int page = c.num("page_id", 1);
        JsonArray list = new JsonArray();
        Store.page(all, page, c.num("count", 10)).forEach(list::add);
        JsonObject out = new JsonObject();
        out.addProperty("page_id", String.valueOf(page));
        out.addProperty("total", String.valueOf(all.size()));
        out.add("list", list);
        return out;
    }

    /**
     * A step of a camp lesson finished: the caller checks in for the step's period (once), dated
     * now. Only members of the camp check in. The answer holds the camp's certificate once it is earned.
     */
    static Object stepComplete(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        JsonObject t = training(c);
        String id = Store.text(t, "training_id");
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
        JsonObject award = certificate(c.data, t, me);
        return award == null ? new JsonObject() : award;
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
