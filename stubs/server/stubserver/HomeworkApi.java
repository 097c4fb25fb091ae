/*
 * Stand-in server (see StubServer): homework hand-in and history (course/*). The
 * parts a child uploads (course/dohomework.json, multipart) go to homework_parts; a hand-in
 * (course/submithomework.json, CourseStepApi) is a row of homework_submissions, which a teacher
 * rates by filling its teacher_* fields. Status of a step's homework, as the app reads it: 0 not
 * handed in (parts may be uploaded), 3 handed in and waiting for the teacher, 4 rated; the step's
 * homework (gethomework) and its history both list the rated properties (steppropertylist).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeworkApi {

    /** The date form the history screen reads (HomeworkRecordDoer). */
    static final DateTimeFormatter CN_TIME = DateTimeFormatter.ofPattern("yyyy年MM月dd日 HH时mm分ss秒");

    private HomeworkApi() {
    }

    static void register(StubServer s) {
        s.route("/course/dohomework.json", HomeworkApi::doHomework);
        s.route("/course/gethomework.json", HomeworkApi::getHomework);
        s.route("/course/gethistoryhomework.json", HomeworkApi::historyHomework);
        s.route("/course/homeworkcourselist.json", HomeworkApi::homeworkCourseList);
        s.route("/course/gethomeworkperiodlist.json", HomeworkApi::homeworkPeriodList);
        s.route("/course/getmycoursehomework.json", HomeworkApi::myCourseHomework);
        s.route("/course/sendflower.json", HomeworkApi::sendFlower);
        s.route("/course/getotherhomework.json", HomeworkApi::otherHomework);
    }

    private static boolean is(JsonObject row, String field, String value) {
        return value.equals(Store.text(row, field));
    }

    private static List<JsonObject> submissions(Store data, String me, String stepId) {
        List<JsonObject> all = data.rows("homework_submissions", r -> is(r, "customer_id", me) && is(r, "step_id", stepId));
        all.sort(Store.byNumber("submit_times"));
        return all;
    }

    /** The status code of a hand-in (or of the step when there is none yet). */
    static String status(JsonObject submission) {
        if (submission == null) {
            return "0";
        }
        return Store.text(submission, "teacher_id").isEmpty() ? "3" : "4";
    }

    static String cnDate(String time) {
        return time.isEmpty() ? "" : LocalDateTime.parse(time, SystemApi.TIME).format(CN_TIME);
    }

    /** One uploaded part of the homework (text and the files of the request). */
    static Object doHomework(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        String stepId = Store.text(CourseStepApi.step(c.data, c.need("step_id")), "step_id");
        JsonObject row = new JsonObject();
        row.addProperty("customer_id", me);
        row.addProperty("course_id", c.str("course_id"));
        row.addProperty("step_id", stepId);
        row.addProperty("model_id", c.str("model_id"));
        row.addProperty("homework_desc", c.str("homework_desc"));
        row.addProperty("homework_desc_p", c.str("homework_desc_p"));
        String scores = c.str("step_properties_scores");
        JsonObject model = c.data.find("step_models", "model_id", c.str("model_id"));
        if (scores.isEmpty() && model != null && c.str("homework_desc_p").startsWith("[")) {
            JsonObject step = c.data.find("steps", "step_id", stepId);
            scores = Store.text(step, "step_properties") + ":" + stars(Store.text(model, "model_text"), c.str("homework_desc_p"));
        }
        row.addProperty("step_properties_scores", scores);
        row.addProperty("path", String.join(",", c.files.keySet()));
        row.addProperty("file_bytes", c.files.values().stream().mapToInt(Integer::intValue).sum());
        row.addProperty("submit_times", String.valueOf(submissions(c.data, me, stepId).size() + 1));
        row.addProperty("upload_date", SystemApi.now());
        c.data.insert("homework_parts", "homework_id", row);
        if (model != null) {
            c.extra.add("extend_obj", row.deepCopy());
        }
        return Store.text(row, "homework_id");
    }

    /**
     * A read-aloud score, 0-3 stars: the share of the model text's letters (first part before
     * "@@") that the app marked as read (homework_desc_p, [{"locate","length"}...]).
     */
    static int stars(String modelText, String readLocations) {
        String text = modelText.split("@@")[0].trim();
        int letters = 0;
        for (char ch : text.toCharArray()) {
            if (Character.isLetterOrDigit(ch)) {
                letters++;
            }
        }
        int read = 0;
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(readLocations).getAsJsonArray()) {
            JsonObject loc = e.getAsJsonObject();
            int at = loc.get("locate").getAsInt();
            for (int i = at; i < Math.min(text.length(), at + loc.get("length").getAsInt()); i++) {
                if (i >= 0 && Character.isLetterOrDigit(text.charAt(i))) {
                    read++;
                }
            }
        }
        double share = letters == 0 ? 0 : (double) read / letters;
        return share >= 0.9 ? 3 : share >= 0.6 ? 2 : share > 0 ? 1 : 0;
    }

    /** The step's homework now: the parts of the current round, its status and the teacher's rating. */
    static Object getHomework(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        JsonObject step = CourseStepApi.step(c.data, c.need("step_id"));
        String stepId = Store.text(step, "step_id");
        List<JsonObject> done = submissions(c.data, me, stepId);
        JsonObject last = done.isEmpty() ? null : done.get(done.size() - 1);
        String round = String.valueOf(done.size() + 1);
        List<JsonObject> parts = c.data.rows("homework_parts", r -> is(r, "customer_id", me) && is(r, "step_id", stepId)
                && is(r, "submit_times", round));
        if (parts.isEmpty() && last != null) {
            String lastRound = Store.text(last, "submit_times");
            parts = c.data.rows("homework_parts", r -> is(r, "customer_id", me) && is(r, "step_id", stepId)
                    && is(r, "submit_times", lastRound));
        }
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        parts.forEach(list::add);
        out.add("list", list);
        out.addProperty("status", status(last));
        out.addProperty("submit_times", String.valueOf(done.size()));
        out.addProperty("max_times", Store.text(step, "max_times").isEmpty() ? "3" : Store.text(step, "max_times"));
        if (last != null) {
            out.addProperty("hc_id", Store.text(last, "homework_id"));
            out.addProperty("customer_submit_date", Store.text(last, "customer_submit_date"));
            for (String f : new String[]{"teacher_id", "teacher_name", "teacher_desc", "teacher_pic", "teacher_file_path",
                    "teahcer_submit_date"}) {
                out.addProperty(f, Store.text(last, f));
            }
            out.addProperty("flower_status", Store.text(last, "flower_status").isEmpty() ? "0" : Store.text(last, "flower_status"));
            out.add("steppropertylist", handInScores(c.data, me, stepId, last)); // as the history lists them
        }
        return out;
    }

    /** Every hand-in of the step, newest first, with its parts, status and rating. */
    static Object historyHomework(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        String stepId = c.need("step_id");
        List<JsonObject> done = submissions(c.data, me, stepId);
        JsonArray out = new JsonArray();
        for (int i = done.size() - 1; i >= 0; i--) {
            JsonObject s = done.get(i);
            String round = Store.text(s, "submit_times");
            JsonObject r = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject p : c.data.rows("homework_parts", x -> is(x, "customer_id", me) && is(x, "step_id", stepId)
                    && is(x, "submit_times", round))) {
                JsonObject hc = new JsonObject();
                hc.addProperty("homework_id", Store.text(p, "homework_id"));
                hc.addProperty("path", Store.text(p, "path"));
                hc.addProperty("homework_desc", Store.text(p, "homework_desc"));
                list.add(hc);
            }
            r.add("list", list);
            r.addProperty("status", status(s));
            r.addProperty("customer_submit_date", cnDate(Store.text(s, "customer_submit_date")));
            for (String f : new String[]{"teacher_id", "teacher_name", "teacher_desc", "teacher_pic", "teacher_file_path"}) {
                r.addProperty(f, Store.text(s, f));
            }
            r.addProperty("teahcer_submit_date", cnDate(Store.text(s, "teahcer_submit_date")));
            r.add("steppropertylist", handInScores(c.data, me, stepId, s));
            out.add(r);
        }
        return out;
    }

    /** The rated properties of a hand-in: its own scores and those of its round's uploaded parts. */
    private static JsonArray handInScores(Store data, String me, String stepId, JsonObject submission) {
        String round = Store.text(submission, "submit_times");
        StringBuilder scores = new StringBuilder(Store.text(submission, "step_properties_scores"));
        for (JsonObject p : data.rows("homework_parts", x -> is(x, "customer_id", me) && is(x, "step_id", stepId)
                && is(x, "submit_times", round))) {
            scores.append(',').append(Store.text(p, "step_properties_scores"));
        }
        return propertyScores(scores.toString());
    }

    /** The rated properties of a hand-in from its "property:score" pairs (codename, hotspot = stars), each once. */
    static JsonArray propertyScores(String scores) {
        Map<String, String> byName = new LinkedHashMap<>();
        for (String pair : scores.replaceAll("[\\[\\]\"]", "").split(",")) {
            String[] kv = pair.split(":");
            if (kv.length == 2 && !kv[0].trim().isEmpty()) {
                byName.putIfAbsent(kv[0].trim(), kv[1].trim());
            }
        }
        JsonArray out = new JsonArray();
        byName.forEach((name, score) -> {
            JsonObject p = new JsonObject();
            p.addProperty("codename", name);
            p.addProperty("hotspot", score);
            out.add(p);
        });
        return out;
    }

    /** The steps (id to row) the caller has homework in. */
    private static Map<String, JsonObject> stepsWithHomework(Store data, String me) {
        Map<String, JsonObject> steps = new LinkedHashMap<>();
        for (String table : new String[]{"homework_parts", "homework_submissions"}) {
            for (JsonObject r : data.rows(table, x -> is(x, "customer_id", me))) {
                JsonObject step = data.find("steps", "step_id", Store.text(r, "step_id"));
                if (step != null) {
                    steps.put(Store.text(step, "step_id"), step);
                }
            }
        }
        return steps;
    }

    static Object homeworkCourseList(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        Map<String, JsonObject> courses = new LinkedHashMap<>();
        for (JsonObject step : stepsWithHomework(c.data, me).values()) {
            JsonObject course = c.data.find("courses", "course_id", Store.text(step, "course_id"));
            JsonObject row = new JsonObject();
            row.addProperty("course_id", Store.text(step, "course_id"));
            row.addProperty("course_name", course == null ? "" : Store.text(course, "course_name"));
            courses.put(Store.text(row, "course_id"), row);
        }
        JsonArray out = new JsonArray();
        courses.values().forEach(out::add);
        return out;
    }

    static Object homeworkPeriodList(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        String courseId = c.str("course_id");
        Map<String, JsonObject> periods = new LinkedHashMap<>();
        for (JsonObject step : stepsWithHomework(c.data, me).values()) {
            if (!courseId.isEmpty() && !courseId.equals("-100") && !is(step, "course_id", courseId)) {
                continue;
            }
            JsonObject period = c.data.find("periods", "period_id", Store.text(step, "period_id"));
            JsonObject row = new JsonObject();
            row.addProperty("period_id", Store.text(step, "period_id"));
            row.addProperty("period_name", period == null ? "" : Store.text(period, "period_name"));
            periods.put(Store.text(row, "period_id"), row);
        }
        JsonArray out = new JsonArray();
        periods.values().forEach(out::add);
        return out;
    }

    /** The caller's homework steps (filtered by course and period), with their status and fruit count. */
    static Object myCourseHomework(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        String courseId = c.str("course_id");
        String periodId = c.str("period_id");
        JsonArray rows = new JsonArray();
        int total = 0;
        List<JsonObject> steps = new java.util.ArrayList<>(stepsWithHomework(c.data, me).values());
        steps.removeIf(s -> (!courseId.isEmpty() && !courseId.equals("-100") && !is(s, "course_id", courseId))
                || (!periodId.isEmpty() && !periodId.equals("-100") && !is(s, "period_id", periodId)));
        total = steps.size();
        for (JsonObject step : Store.page(steps, c.num("page_id", 1), c.num("count", 10))) {
            String stepId = Store.text(step, "step_id");
            List<JsonObject> done = submissions(c.data, me, stepId);
            JsonObject last = done.isEmpty() ? null : done.get(done.size() - 1);
            JsonObject course = c.data.find("courses", "course_id", Store.text(step, "course_id"));
            JsonObject period = c.data.find("periods", "period_id", Store.text(step, "period_id"));
            JsonObject r = step.deepCopy();
            r.addProperty("course_name", course == null ? "" : Store.text(course, "course_name"));
            r.addProperty("period_name", period == null ? "" : Store.text(period, "period_name"));
            r.addProperty("status", status(last));
            for (String f : new String[]{"teacher_name", "teacher_desc", "teacher_file_path"}) {
                r.addProperty(f, last == null ? "" : Store.text(last, f));
            }
            r.addProperty("upload_date", last == null ? "" : Store.text(last, "customer_submit_date"));
            int fruits = 0; // the stars of the hand-in's rated properties
            for (com.google.gson.JsonElement p : last == null ? new JsonArray() : handInScores(c.data, me, stepId, last)) {
                fruits += p.getAsJsonObject().get("hotspot").getAsInt();
            }
            r.addProperty("score_count", String.valueOf(fruits));
            rows.add(r);
        }
        JsonObject out = new JsonObject();
        out.add("list", rows);
        out.addProperty("page_id", c.num("page_id", 1));
        out.addProperty("total", total);
        return out;
    }

    /** Other children's latest hand-in of the step (with a recording), newest first. */
    static Object otherHomework(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        String stepId = c.need("step_id");
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        List<JsonObject> all = c.data.rows("homework_submissions", r -> is(r, "step_id", stepId) && !is(r, "customer_id", me));
        all.sort(Store.byNumber("submit_times"));
        all.forEach(r -> latest.put(Store.text(r, "customer_id"), r));
        JsonArray out = new JsonArray();
        for (JsonObject s : latest.values()) {
            String who = Store.text(s, "customer_id");
            String round = Store.text(s, "submit_times");
            List<JsonObject> parts = c.data.rows("homework_parts", x -> is(x, "customer_id", who) && is(x, "step_id", stepId)
                    && is(x, "submit_times", round) && !Store.text(x, "path").isEmpty());
            if (parts.isEmpty()) {
                continue;
            }
            JsonObject child = c.data.find("customers", "customer_id", who);
            child = child == null ? new JsonObject() : child;
            JsonObject r = new JsonObject();
            r.addProperty("customer_id", who);
            r.addProperty("customer_name", Store.text(child, "customer_name"));
            r.addProperty("customer_photo", Store.text(child, "customer_photo"));
            r.addProperty("customer_age", Store.text(child, "customer_age"));
            r.addProperty("step_id", stepId);
            r.addProperty("merge_file", Store.text(parts.get(0), "path"));
            String score = Store.text(s, "step_properties_scores");
            r.addProperty("step_properties_scores", score.isEmpty() ? Store.text(parts.get(0), "step_properties_scores") : score);
            out.add(r);
        }
        List<com.google.gson.JsonElement> rows = new java.util.ArrayList<>();
        out.forEach(rows::add);
        java.util.Collections.reverse(rows);
        JsonArray newest = new JsonArray();
        rows.forEach(newest::add);
        return newest;
    }

    /** A flower for the teacher of a rated hand-in (named by hc_id; the request carries no customer), once. */
    static Object sendFlower(Call c) throws StubServer.ApiError {
        String me = c.str("customer_id");
        JsonObject s = c.data.find("homework_submissions", "homework_id", c.need("hc_id"));
        if (s == null || (!me.isEmpty() && !is(s, "customer_id", me)) || !"4".equals(status(s))) {
            throw new StubServer.ApiError("01", "作业未点评");
        }
        if ("1".equals(Store.text(s, "flower_status"))) {
            throw new StubServer.ApiError("03", "已送过花了");
        }
        s.addProperty("flower_status", "1");
        return new JsonObject();
    }
}
