/*
 * Stand-in server (see StubServer): the course step engine. A period's steps
 * (table "steps", by step_pos), each step's models (table "step_models", by model_pos), the
 * customer's finished steps ("step_completions"), submitted exercise scores
 * ("homework_submissions") and training share counts ("training_shares").
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.List;

final class CourseStepApi {

    private CourseStepApi() {
    }

    static void register(StubServer s) {
        s.route("/course/steplist.json", CourseStepApi::stepList);
        s.route("/course/trialsteplist.json", CourseStepApi::trialStepList);
        s.route("/course/stepmodel.json", CourseStepApi::stepModel);
        s.route("/course/stepcomplete.json", CourseStepApi::stepComplete);
        s.route("/course/getsinglestep.json", CourseStepApi::singleStep);
        s.route("/course/submithomework.json", CourseStepApi::submitHomework);
        s.route("/course/refreshhomework.json", CourseStepApi::refreshHomework);
        s.route("/training/updatesharetimes.json", CourseStepApi::updateShareTimes);
    }

    static boolean finished(Store data, String customerId, String stepId) {
        return !data.rows("step_completions", r -> customerId.equals(Store.text(r, "customer_id"))
                && stepId.equals(Store.text(r, "step_id"))).isEmpty();
    }

    static JsonObject step(Store data, String stepId) throws StubServer.ApiError {
        JsonObject step = data.find("steps", "step_id", stepId);
        if (step == null) {
            throw new StubServer.ApiError("01", "步骤不存在");
        }
        return step;
    }

    /** The period's steps in order, with the caller's step_status ("1" = finished, "" = not yet). */
    static JsonArray steps(Call c, String periodId, boolean trial) {
        String customerId = c.str("customer_id");
        List<JsonObject> rows = c.data.rows("steps", r -> periodId.equals(Store.text(r, "period_id")));
        rows.sort(Store.byNumber("step_pos"));
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            r.addProperty("step_status", finished(c.data, customerId, Store.text(r, "step_id")) ? "1" : "");
            r.addProperty("istry", trial);
            // camp check-in of the step's period by the caller (SteplistActivity in training mode)
            r.addProperty("training_step_status", checkedIn(c, customerId, periodId) ? "1" : "0");
            out.add(r);
        }
        return out;
    }

    private static boolean checkedIn(Call c, String customerId, String periodId) {
        return !c.data.rows("training_punches", p -> customerId.equals(Store.text(p, "customer_id"))
                && periodId.equals(Store.text(p, "period_id"))).isEmpty();
    }

    /**
     * A course's period: a customer with a paid order of the course gets its steps; one without
     * gets the trial period's only (the one periodlist.json offers him), marked istry as in the trial.
     */
    static Object stepList(Call c) throws StubServer.ApiError {
        String courseId = c.need("course_id");
        String periodId = c.need("period_id");
        String customerId = Store.text(c.customer(), "customer_id");
        boolean paid = PreloadApi.paid(PreloadApi.orderStatus(c.data, customerId, courseId));
        if (!paid && !trialPeriod(c.data, periodId)) {
            throw new StubServer.ApiError("01", "请先购买课程");
        }
        return steps(c, periodId, !paid);
    }

    /** The trial period of a course is its first one (period_pos 1). */
    private static boolean trialPeriod(Store data, String periodId) {
        JsonObject period = data.find("periods", "period_id", periodId);
        return period != null && "1".equals(Store.text(period, "period_pos"));
    }

    /** The trial: the steps of the course's first period (period_pos 1) only, each marked istry. */
    static Object trialStepList(Call c) throws StubServer.ApiError {
        String periodId = c.need("period_id");
        if (!trialPeriod(c.data, periodId)) {
            throw new StubServer.ApiError("01", "该课时不支持试学");
        }
        return steps(c, periodId, true);
    }

    /** The models of one step, by model_pos. */
    static Object stepModel(Call c) throws StubServer.ApiError {
        JsonObject step = step(c.data, c.need("step_id"));
        String stepId = Store.text(step, "step_id");
        List<JsonObject> rows = c.data.rows("step_models", r -> stepId.equals(Store.text(r, "step_id")));
        rows.sort(Store.byNumber("model_pos"));
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            r.addProperty("step_type", Store.text(step, "step_type"));
            r.addProperty("course_id", Store.text(step, "course_id"));
            out.add(r);
        }
        return out;
    }

    /** Marks the step finished for the customer (once); answers how many steps of its period are. */
    static Object stepComplete(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        JsonObject step = step(c.data, c.need("step_id"));
        String stepId = Store.text(step, "step_id");
        if (!finished(c.data, customerId, stepId)) {
            JsonObject row = new JsonObject();
            row.addProperty("customer_id", customerId);
            row.addProperty("course_id", c.str("course_id"));
            row.addProperty("step_id", stepId);
            row.addProperty("complete_time", SystemApi.now());
            c.data.insert("step_completions", null, row);
        }
        String periodId = Store.text(step, "period_id");
        int done = 0;
        List<JsonObject> all = c.data.rows("steps", r -> periodId.equals(Store.text(r, "period_id")));
        for (JsonObject s : all) {
            if (finished(c.data, customerId, Store.text(s, "step_id"))) {
                done++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("step_status", "1");
        out.addProperty("finished_count", done);
        out.addProperty("step_count", all.size());
        return out;
    }

    /** One step with the caller's status and its course name. */
    static Object singleStep(Call c) throws StubServer.ApiError {
        JsonObject step = step(c.data, c.need("step_id")).deepCopy();
        JsonObject course = c.data.find("courses", "course_id", Store.text(step, "course_id"));
        step.addProperty("step_status", finished(c.data, c.str("customer_id"), Store.text(step, "step_id")) ? "1" : "0");
        step.addProperty("course_name", course == null ? "" : Store.text(course, "course_name"));
        return step;
    }

    /** Stores an exercise result (step_properties_scores) as the customer's next submission. */
    static Object submitHomework(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        String stepId = Store.text(step(c.data, c.need("step_id")), "step_id");
        int times = c.data.rows("homework_submissions", r -> customerId.equals(Store.text(r, "customer_id"))
                && stepId.equals(Store.text(r, "step_id"))).size() + 1;
        JsonObject row = new JsonObject();
        row.addProperty("customer_id", customerId);
        row.addProperty("course_id", c.str("course_id"));
        row.addProperty("step_id", stepId);
        row.addProperty("step_properties_scores", c.str("step_properties_scores"));
        row.addProperty("submit_times", String.valueOf(times));
        row.addProperty("customer_submit_date", SystemApi.now());
        c.data.insert("homework_submissions", "homework_id", row);
        return String.valueOf(times);
    }

    /** Redo: drops the customer's submissions and the finished mark of the step. */
    static Object refreshHomework(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        String stepId = Store.text(step(c.data, c.need("step_id")), "step_id");
        int removed = 0;
        for (String table : new String[]{"homework_submissions", "step_completions"}) {
            for (Iterator<JsonElement> it = c.data.table(table).iterator(); it.hasNext(); ) {
                JsonObject r = it.next().getAsJsonObject();
                if (customerId.equals(Store.text(r, "customer_id")) && stepId.equals(Store.text(r, "step_id"))) {
                    it.remove();
                    removed++;
                }
            }
        }
        return String.valueOf(removed);
    }

    /** Counts one more share of a training by the customer. */
    static Object updateShareTimes(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        String trainingId = c.need("training_id");
        JsonObject row = null;
        for (JsonElement e : c.data.table("training_shares")) {
            JsonObject r = e.getAsJsonObject();
            if (customerId.equals(Store.text(r, "customer_id")) && trainingId.equals(Store.text(r, "training_id"))) {
                row = r;
            }
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("customer_id", customerId);
            row.addProperty("training_id", trainingId);
            row.addProperty("share_times", 0);
            c.data.insert("training_shares", null, row);
        }
        row.addProperty("share_times", row.get("share_times").getAsInt() + 1);
        JsonObject out = new JsonObject();
        out.addProperty("share_times", row.get("share_times").getAsInt());
        return out;
    }
}
