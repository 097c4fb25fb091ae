/*
 * Stand-in server (see StubServer): classes run by teachers (org/user/* for students,
 * org/leader/* for teachers). Tables: classes (class_id, class_code, leader_id, ...),
 * class_members (class_id, customer_id: who joined), class_tasks, task_feedbacks,
 * class_messages. A teacher is a customer with a row in org_leaders; a task or message that the
 * teacher publishes is the one the class's students then read. A feedback's file is served by GET.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class ClassApi {

    private ClassApi() {
    }

    static void register(StubServer s) {
        s.route("/org/user/classsearch.json", ClassApi::classSearch);
        s.route("/org/user/classorder.json", ClassApi::classOrder);
        s.route("/org/user/cancelclassorder.json", ClassApi::cancelClassOrder);
        s.route("/org/user/getclasspage.json", ClassApi::myClassPage);
        s.route("/org/user/getmyclasspage.json", ClassApi::myClassPage);
        s.route("/org/user/gettaskpage.json", ClassApi::taskPage);
        s.route("/org/user/gettaskdetail.json", ClassApi::taskDetail);
        s.route("/org/user/taskcomplete.json", ClassApi::taskComplete);
        s.route("/org/user/gettaskfeedbackpage.json", ClassApi::taskFeedbackPage);
        s.route("/org/user/getmessagepage.json", ClassApi::messagePage);
        s.route("/org/user/getmessagedetail.json", ClassApi::messageDetail);
        s.route("/org/leader/getmyclasspage.json", ClassApi::leaderClassPage);
        s.route("/org/leader/gettaskpage.json", ClassApi::leaderTaskPage);
        s.route("/org/leader/gettaskdetail.json", ClassApi::taskDetail);
        s.route("/org/leader/publishtask.json", ClassApi::publishTask);
        s.route("/org/leader/updatetask.json", ClassApi::publishTask);
        s.route("/org/leader/deletetask.json", ClassApi::deleteTask);
        s.route("/org/leader/getmessagepage.json", ClassApi::leaderMessagePage);
        s.route("/org/leader/publishmessage.json", ClassApi::publishMessage);
        s.route("/org/leader/updatemessage.json", ClassApi::publishMessage);
        s.route("/org/leader/deletemessage.json", ClassApi::deleteMessage);
        s.route("/org/leader/classdetail.json", ClassApi::leaderClassDetail);
        s.route("/org/leader/updatetaskpos.json", ClassApi::updateTaskPos);
        s.route("/org/user/canceltaskfeedback.json", ClassApi::cancelTaskFeedback);
        s.route("/org/user/uploadfile.json", c -> uploadFile(s, c));
        // comments and likes on a target (product_type + product_detail_id; 31 = a task feedback)
        s.route("/systemutil/common/commentlist.json", ClassApi::commentList);
        s.route("/systemutil/common/commentadd.json", ClassApi::commentAdd);
        s.route("/systemutil/common/commentdel.json", ClassApi::commentDel);
        s.route("/systemutil/common/admire.json", c -> admire(c, true));
        s.route("/systemutil/common/admiredel.json", c -> admire(c, false));
    }

    private static boolean is(JsonObject row, String field, String value) {
        return value.equals(Store.text(row, field));
    }

    /**
     * A file of a task feedback (field "uploadfile": picture, voice or video): stored and served
     * by GET; answers its URL, which the app loads and sends on in the feedback.
     */
    static Object uploadFile(StubServer s, Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        if (c.fileBytes.isEmpty()) {
            throw new StubServer.ApiError("02", "参数uploadfile不能为空");
        }
        String name = c.fileBytes.keySet().iterator().next();
        String path = "/upload/org/" + me + "-" + (c.data.table("files").size() + 1) + name.replaceAll("^[^.]*", "");
        return s.putFile(path, c.fileBytes.get(name));
    }

    /** The class named by class_id, else by class_code. */
    private static JsonObject clazz(Call c) throws StubServer.ApiError {
        JsonObject k = c.str("class_id").isEmpty() ? c.data.find("classes", "class_code", c.str("class_code"))
                : c.data.find("classes", "class_id", c.str("class_id"));
        if (k == null) {
            throw new StubServer.ApiError("01", "班级不存在");
        }
        return k;
    }

    static boolean isMember(Store data, String classId, String customerId) {
        return !data.rows("class_members", r -> is(r, "class_id", classId) && is(r, "customer_id", customerId)).isEmpty();
    }

    /** A member of the class (or its teacher); else rlt_code "05". */
    private static JsonObject memberClass(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        JsonObject k = clazz(c);
        JsonObject leader = c.data.find("org_leaders", "customer_id", me);
        if (!isMember(c.data, Store.text(k, "class_id"), me)
                && (leader == null || !is(k, "leader_id", Store.text(leader, "leader_id")))) {
            throw new StubServer.ApiError("05", "您不是该班级成员");
        }
        return k;
    }

    /** The caller's teacher row; else rlt_code "06". */
    private static JsonObject leader(Call c) throws StubServer.ApiError {
        JsonObject leader = c.data.find("org_leaders", "customer_id", Store.text(c.customer(), "customer_id"));
        if (leader == null) {
            throw new StubServer.ApiError("06", "您不是老师");
        }
        return leader;
    }

    private static JsonObject ownClass(Call c) throws StubServer.ApiError {
        JsonObject k = clazz(c);
        if (!is(k, "leader_id", Store.text(leader(c), "leader_id"))) {
            throw new StubServer.ApiError("06", "不是您的班级");
        }
        return k;
    }

    private static JsonObject page(Call c, List<JsonObject> rows) {
        int page = c.num("page_id", 1);
        JsonArray list = new JsonArray();
        Store.page(rows, page, c.num("count", 10)).forEach(list::add);
        JsonObject out = new JsonObject();
        out.addProperty("page_id", String.valueOf(page));
        out.addProperty("total", String.valueOf(rows.size()));
        out.add("list", list);
        return out;
    }

    /** The class of class_code with its courses, order_status 1 when the caller is in it, -1 when not. */
    static Object classSearch(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        JsonObject out = withCourses(c, clazz(c).deepCopy());
        out.addProperty("order_status", isMember(c.data, Store.text(out, "class_id"), me) ? "1" : "-1");
        return out;
    }

    static Object classOrder(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        String id = Store.text(clazz(c), "class_id");
        if (isMember(c.data, id, me)) {
            throw new StubServer.ApiError("03", "您已在该班级中");
        }
        JsonObject row = new JsonObject();
        row.addProperty("class_id", id);
        row.addProperty("customer_id", me);
        row.addProperty("create_time", SystemApi.now());
        c.data.insert("class_members", null, row);
        return new JsonObject();
    }

    static Object cancelClassOrder(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        String id = Store.text(clazz(c), "class_id");
        if (EventsApi.remove(c.data, "class_members", r -> is(r, "class_id", id) && is(r, "customer_id", me)) == 0) {
            throw new StubServer.ApiError("01", "您不在该班级中");
        }
        return new JsonObject();
    }

    static Object myClassPage(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        List<JsonObject> mine = c.data.rows("classes", k -> isMember(c.data, Store.text(k, "class_id"), me));
        mine.sort(Store.byNumber("class_id"));
        return page(c, mine);
    }

    /** The published tasks of the class in task_pos order, with the caller's feedback. */
    static Object taskPage(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        String id = Store.text(memberClass(c), "class_id");
        List<JsonObject> tasks = c.data.rows("class_tasks", t -> is(t, "class_id", id) && !is(t, "publish_status", "0"));
        tasks.sort(Store.byNumber("task_pos"));
        for (JsonObject t : tasks) {
            withFeedback(c, t, me);
        }
        return page(c, tasks);
    }

    private static void withFeedback(Call c, JsonObject task, String me) {
        String tid = Store.text(task, "task_id");
        List<JsonObject> fb = c.data.rows("task_feedbacks", f -> is(f, "task_id", tid) && is(f, "customer_id", me));
        // feedback_id "0" = not done yet (the task list hides its "done" mark)
        task.addProperty("feedback_id", fb.isEmpty() ? "0" : Store.text(fb.get(0), "feedback_id"));
        for (String f : new String[]{"feedback_info", "feedback_date"}) {
            task.addProperty(f, fb.isEmpty() ? "" : Store.text(fb.get(0), f));
        }
    }

    private static JsonObject task(Call c) throws StubServer.ApiError {
        JsonObject t = c.data.find("class_tasks", "task_id", c.need("task_id"));
        if (t == null) {
            throw new StubServer.ApiError("01", "任务不存在");
        }
        return t;
    }

    static Object taskDetail(Call c) throws StubServer.ApiError {
        JsonObject t = task(c).deepCopy();
        c.req.addProperty("class_id", Store.text(t, "class_id"));
        memberClass(c);
        withFeedback(c, t, c.str("customer_id"));
        return t;
    }

    /** The caller's feedback on a task of a class they are in (replaces an earlier one). */
    static Object taskComplete(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        JsonObject t = task(c);
        c.req.addProperty("class_id", Store.text(t, "class_id"));
        memberClass(c);
        String tid = Store.text(t, "task_id");
        EventsApi.remove(c.data, "task_feedbacks", f -> is(f, "task_id", tid) && is(f, "customer_id", me));
        JsonObject row = new JsonObject();
        row.addProperty("task_id", tid);
        row.addProperty("customer_id", me);
        row.addProperty("feedback_info", c.str("feedback_info"));
        row.addProperty("feedback_status", "1");
        row.addProperty("feedback_date", SystemApi.now());
        c.data.insert("task_feedbacks", "feedback_id", row);
        return row;
    }

    /** Everyone's feedback on a task, with the names of the children. */
    static Object taskFeedbackPage(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        JsonObject t = task(c);
        c.req.addProperty("class_id", Store.text(t, "class_id"));
        memberClass(c);
        String tid = Store.text(t, "task_id");
        List<JsonObject> fb = c.data.rows("task_feedbacks", f -> is(f, "task_id", tid));
        for (JsonObject f : fb) {
            JsonObject who = c.data.find("customers", "customer_id", Store.text(f, "customer_id"));
            f.addProperty("customer_name", who == null ? "" : Store.text(who, "customer_name"));
            f.addProperty("customer_photo", who == null ? "" : Store.text(who, "customer_photo"));
            String fid = Store.text(f, "feedback_id");
            f.addProperty("admiration_count", String.valueOf(c.data.rows("common_admires", r -> target(r, "31", fid)).size()));
            f.addProperty("admiration_status", c.data.rows("common_admires", r -> target(r, "31", fid)
                    && is(r, "customer_id", me)).isEmpty() ? "0" : "1");
            f.addProperty("comment_count", String.valueOf(c.data.rows("common_comments", r -> target(r, "31", fid)).size()));
        }
        return page(c, fb);
    }

    private static JsonObject withLeader(Call c, JsonObject m) {
        JsonObject leader = c.data.find("org_leaders", "leader_id", Store.text(m, "leader_id"));
        m.addProperty("leader_name", leader == null ? "" : Store.text(leader, "leader_name"));
        m.addProperty("leader_photo", leader == null ? "" : Store.text(leader, "leader_photo"));
        return m;
    }

    static Object messagePage(Call c) throws StubServer.ApiError {
        String id = Store.text(memberClass(c), "class_id");
        List<JsonObject> list = c.data.rows("class_messages", m -> is(m, "class_id", id));
        list.sort((a, b) -> Store.text(b, "send_date").compareTo(Store.text(a, "send_date")));
        list.forEach(m -> withLeader(c, m));
        return page(c, list);
    }

    static Object messageDetail(Call c) throws StubServer.ApiError {
        JsonObject m = c.data.find("class_messages", "message_id", c.need("message_id"));
        if (m == null) {
            throw new StubServer.ApiError("01", "消息不存在");
        }
        c.req.addProperty("class_id", Store.text(m, "class_id"));
        memberClass(c);
        return withLeader(c, m.deepCopy());
    }

    static Object leaderClassPage(Call c) throws StubServer.ApiError {
        String leaderId = Store.text(leader(c), "leader_id");
        List<JsonObject> own = c.data.rows("classes", k -> is(k, "leader_id", leaderId));
        own.sort(Store.byNumber("class_id"));
        for (JsonObject k : own) {
            String id = Store.text(k, "class_id");
            k.addProperty("member_count", String.valueOf(c.data.rows("class_members", r -> is(r, "class_id", id)).size()));
        }
        return page(c, own);
    }

    static Object leaderTaskPage(Call c) throws StubServer.ApiError {
        String id = Store.text(ownClass(c), "class_id");
        List<JsonObject> tasks = c.data.rows("class_tasks", t -> is(t, "class_id", id));
        tasks.sort(Store.byNumber("task_pos"));
        for (int i = 0; i < tasks.size(); i++) {
            tasks.get(i).addProperty("index", String.valueOf(i + 1));
        }
        return page(c, tasks);
    }

    static Object leaderClassDetail(Call c) throws StubServer.ApiError {
        return withCourses(c, ownClass(c).deepCopy());
    }

    /** The class with the courses it teaches (class_courses rows joined with courses). */
    private static JsonObject withCourses(Call c, JsonObject out) {
        String id = Store.text(out, "class_id");
        JsonArray courses = new JsonArray();
        for (JsonObject link : c.data.rows("class_courses", r -> is(r, "class_id", id))) {
            JsonObject course = c.data.find("courses", "course_id", Store.text(link, "course_id"));
            if (course != null) {
                JsonObject item = new JsonObject();
                for (String f : new String[]{"course_id", "course_name", "course_square_pic"}) {
                    item.addProperty(f, Store.text(course, f));
                }
                courses.add(item);
            }
        }
        out.add("course_list", courses);
        return out;
    }

    /** task_pos_str: the class's task ids in their new order, comma-separated. */
    static Object updateTaskPos(Call c) throws StubServer.ApiError {
        String id = Store.text(ownClass(c), "class_id");
        String[] order = c.need("task_pos_str").split(",");
        for (int i = 0; i < order.length; i++) {
            JsonObject t = c.data.find("class_tasks", "task_id", order[i].trim());
            if (t == null || !is(t, "class_id", id)) {
                throw new StubServer.ApiError("01", "任务不存在");
            }
            t.addProperty("task_pos", String.valueOf(i + 1));
        }
        return new JsonObject();
    }

    /** Withdraws the caller's own feedback on a task. */
    static Object cancelTaskFeedback(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        String fid = c.need("feedback_id");
        if (EventsApi.remove(c.data, "task_feedbacks", f -> is(f, "feedback_id", fid) && is(f, "customer_id", me)) == 0) {
            throw new StubServer.ApiError("01", "反馈不存在");
        }
        return new JsonObject();
    }

    /** Publishes a task to the teacher's class (or, with task_id, changes it). */
    static Object publishTask(Call c) throws StubServer.ApiError {
        String leaderId = Store.text(leader(c), "leader_id");
        JsonObject t;
        if (!c.str("task_id").isEmpty()) {
            t = task(c);
            c.req.addProperty("class_id", Store.text(t, "class_id"));
            ownClass(c);
        } else {
            String id = Store.text(ownClass(c), "class_id");
            t = new JsonObject();
            t.addProperty("class_id", id);
            t.addProperty("leader_id", leaderId);
            t.addProperty("task_pos", String.valueOf(c.data.rows("class_tasks", x -> is(x, "class_id", id)).size() + 1));
            t.addProperty("publish_status", "1");
            t.addProperty("publish_date", SystemApi.now());
            c.data.insert("class_tasks", "task_id", t);
        }
        t.addProperty("task_name", c.need("task_name"));
        for (String f : new String[]{"task_type", "task_info", "task_desc", "task_attrobj", "can_reply"}) {
            t.addProperty(f, c.str(f));
        }
        return t.deepCopy();
    }

    static Object deleteTask(Call c) throws StubServer.ApiError {
        JsonObject t = task(c);
        c.req.addProperty("class_id", Store.text(t, "class_id"));
        ownClass(c);
        String tid = Store.text(t, "task_id");
        EventsApi.remove(c.data, "class_tasks", x -> is(x, "task_id", tid));
        EventsApi.remove(c.data, "task_feedbacks", x -> is(x, "task_id", tid));
        return new JsonObject();
    }

    static Object leaderMessagePage(Call c) throws StubServer.ApiError {
        String id = Store.text(ownClass(c), "class_id");
        List<JsonObject> list = c.data.rows("class_messages", m -> is(m, "class_id", id));
        list.sort((a, b) -> Store.text(b, "send_date").compareTo(Store.text(a, "send_date")));
        list.forEach(m -> withLeader(c, m));
        return page(c, list);
    }

    /** Sends a message to the teacher's class (or, with message_id, changes it). */
    static Object publishMessage(Call c) throws StubServer.ApiError {
        String leaderId = Store.text(leader(c), "leader_id");
        JsonObject m;
        if (!c.str("message_id").isEmpty()) {
            m = c.data.find("class_messages", "message_id", c.str("message_id"));
            if (m == null) {
                throw new StubServer.ApiError("01", "消息不存在");
            }
            c.req.addProperty("class_id", Store.text(m, "class_id"));
            ownClass(c);
        } else {
            m = new JsonObject();
            m.addProperty("class_id", Store.text(ownClass(c), "class_id"));
            m.addProperty("leader_id", leaderId);
            m.addProperty("message_type", "1");
            m.addProperty("message_status", "1");
            m.addProperty("send_date", SystemApi.now());
            c.data.insert("class_messages", "message_id", m);
        }
        m.addProperty("message_name", c.need("message_name"));
        m.addProperty("message_info", c.str("message_info"));
        return m.deepCopy();
    }

    static Object deleteMessage(Call c) throws StubServer.ApiError {
        JsonObject m = c.data.find("class_messages", "message_id", c.need("message_id"));
        if (m == null) {
            throw new StubServer.ApiError("01", "消息不存在");
        }
        c.req.addProperty("class_id", Store.text(m, "class_id"));
        ownClass(c);
        String mid = Store.text(m, "message_id");
        EventsApi.remove(c.data, "class_messages", x -> is(x, "message_id", mid));
        return new JsonObject();
    }

    private static boolean target(JsonObject r, String type, String detailId) {
        return is(r, "product_type", type) && is(r, "product_detail_id", detailId);
    }

    /** The comments on a target, newest first, with the names of their writers. */
    static Object commentList(Call c) throws StubServer.ApiError {
        String type = c.str("product_type");
        String detailId = c.need("product_detail_id");
        List<JsonObject> list = c.data.rows("common_comments", r -> target(r, type, detailId));
        list.sort(Store.byNumber("comment_id").reversed());
        JsonArray page = new JsonArray();
        for (JsonObject r : Store.page(list, c.num("page_id", 1), c.num("count", 10))) {
            JsonObject who = c.data.find("customers", "customer_id", Store.text(r, "customer_id"));
            r.addProperty("customer_name", who == null ? "" : Store.text(who, "customer_name"));
            r.addProperty("customer_photo", who == null ? "" : Store.text(who, "customer_photo"));
            page.add(r);
        }
        JsonObject out = new JsonObject();
        out.addProperty("page_id", String.valueOf(c.num("page_id", 1)));
        out.addProperty("total", String.valueOf(list.size()));
        out.add("commentList", page);
        return out;
    }

    /** A text comment, or a voice comment (the uploaded "voice" file). */
    static Object commentAdd(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        boolean voice = c.files.containsKey("voice");
        if (c.str("comment").trim().isEmpty() && !voice) {
            throw new StubServer.ApiError("01", "请输入评论");
        }
        JsonObject row = new JsonObject();
        row.addProperty("product_type", c.str("product_type"));
        row.addProperty("product_detail_id", c.need("product_detail_id"));
        row.addProperty("customer_id", me);
        row.addProperty("comment", c.str("comment"));
        row.addProperty("comment_date", SystemApi.now());
        c.data.insert("common_comments", "comment_id", row);
        row.addProperty("comment_voice", voice ? "/upload/comment/" + Store.text(row, "comment_id") + ".mp3" : "");
        return new JsonObject();
    }

    /** Deletes one of the caller's own comments. */
    static Object commentDel(Call c) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        String id = c.need("comment_id");
        if (EventsApi.remove(c.data, "common_comments", r -> is(r, "comment_id", id) && is(r, "customer_id", me)) == 0) {
            throw new StubServer.ApiError("01", "评论不存在");
        }
        return new JsonObject();
    }

    /** Likes a target once, or takes the caller's like back. */
    static Object admire(Call c, boolean add) throws StubServer.ApiError {
        String me = Store.text(c.customer(), "customer_id");
        String type = c.str("product_type");
        String detailId = c.need("product_detail_id");
        boolean had = EventsApi.remove(c.data, "common_admires", r -> target(r, type, detailId) && is(r, "customer_id", me)) > 0;
        if (add) {
            JsonObject row = new JsonObject();
            row.addProperty("product_type", type);
            row.addProperty("product_detail_id", detailId);
            row.addProperty("customer_id", me);
            c.data.insert("common_admires", null, row);
        } else if (!had) {
            throw new StubServer.ApiError("01", "您还没有点赞");
        }
        return new JsonObject();
    }
}
