/*
 * Stand-in server (see StubServer): the home shell and course catalogue: my course
 * list, the channel header, course lists and search, course detail, the order-status query and
 * cancel, the period and lesson lists (trial only for customers without a paid order), scanning,
 * and the lists of courses and course groups a customer can recommend.
 *
 * Tables: courses, course_packages (course_id, package_id, package_price in fen, ...), orders
 * (order_status "0" unpaid, "1"/"3" paid, "2" expired, "-1" cancelled; created = epoch seconds;
 * study_status; stick_time), periods, lessons (lesson_id, course_id, lesson_pos, ...),
 * course_groups, book_codes, coupon_codes, customers (channel_name, channel_pic); a period's progress
 * is the share of its steps that the customer has finished (CourseStepApi's step_completions); with
 * the order's lock on (period_unlock "0") a period is locked until the one before it is finished;
 * a course row with the customer's order status has course_status "1" once every period is finished.
 * The order-status query answers code_area, the area names of the order's codes (AccountApi.areaNames).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CourseApi {

    /** An unpaid order waits this long for its payment, then it may be cancelled. */
    static final long PAY_WAIT_SECONDS = 30 * 60;

    private CourseApi() {
    }

    static void register(StubServer s) {
        s.route("/V3/course/myLessonRecommend.json", CourseApi::myLessonRecommend);
        s.route("/course/getcouponcodechannel.json", CourseApi::couponCodeChannel);
        s.route("/course/stickorder.json", CourseApi::stickOrder);
        s.route("/course/updateOrderStudyStatus.json", CourseApi::updateOrderStudyStatus);
        s.route("/course/courselist.json", CourseApi::courseList);
        s.route("/course/qrycourseorder.json", CourseApi::qryCourseOrder);
        s.route("/course/cancleorder.json", CourseApi::cancelOrder);
        s.route("/course/coursedetail.json", CourseApi::courseDetail);
        s.route("/course/periodlist.json", CourseApi::periodList);
        s.route("/course/trialperiodlist.json", CourseApi::trialPeriodList);
        s.route("/course/lessonlist.json", CourseApi::lessonList);
        s.route("/course/myrecommendcourselist.json", CourseApi::myRecommendCourseList);
        s.route("/coursegroup/myrecommendcoursegrouplist.json", CourseApi::myRecommendCourseGroupList);
        s.route("/course/getcoursebookforscan.json", CourseApi::courseBookForScan);
        s.route("/course/courseorderforscan.json", CourseApi::courseOrderForScan);
        s.route("/couponcode/codedecrypt.json", CourseApi::codeDecrypt);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The customer's latest order of a course that isn't cancelled, or null. */
    static JsonObject latestOrder(Store data, String customerId, String courseId) {
        JsonObject latest = null;
        for (com.google.gson.JsonElement e : data.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (customerId.equals(Store.text(o, "customer_id")) && courseId.equals(Store.text(o, "course_id"))
                    && !"-1".equals(Store.text(o, "order_status"))) {
                latest = o;
            }
        }
        return latest;
    }

    static JsonObject course(Call c, String courseId) throws StubServer.ApiError {
        JsonObject course = c.data.find("courses", "course_id", courseId);
        if (course == null) {
            throw new StubServer.ApiError("01", "课程不存在");
        }
        return course;
    }

    /** The periods of a course by period_pos; a customer without a paid order gets the trial (period_pos 1) only. */
    static List<JsonObject> periods(Call c, String courseId, boolean trialOnly) {
        List<JsonObject> periods = c.data.rows("periods", r -> courseId.equals(Store.text(r, "course_id"))
                && (!trialOnly || "1".equals(Store.text(r, "period_pos"))));
        periods.sort(Store.byNumber("period_pos"));
        return periods;
    }

    /** The share of the period's steps that the customer has finished, in whole percent. */
    static String percent(Store data, String customerId, String periodId) {
        List<JsonObject> steps = data.rows("steps", r -> periodId.equals(Store.text(r, "period_id")));
        long done = steps.stream().filter(s -> CourseStepApi.finished(data, customerId, Store.text(s, "step_id"))).count();
        return String.valueOf(steps.isEmpty() ? 0 : done * 100 / steps.size());
    }

    /**
     * "1" (locked) while the customer's order of the course has its lock on (period_unlock "0") and
     * the period before this one isn't finished; the first period never is; "0" otherwise.
     */
    static String periodLock(Store data, String customerId, JsonObject period) {
        String courseId = Store.text(period, "course_id");
        JsonObject order = customerId.isEmpty() ? null : latestOrder(data, customerId, courseId);
        if (order == null || !"0".equals(Store.text(order, "period_unlock"))) {
            return "0";
        }
        List<JsonObject> all = data.rows("periods", r -> courseId.equals(Store.text(r, "course_id")));
        all.sort(Store.byNumber("period_pos"));
        for (int i = 1; i < all.size(); i++) {
            if (Store.text(all.get(i), "period_id").equals(Store.text(period, "period_id"))) {
                return "100".equals(percent(data, customerId, Store.text(all.get(i - 1), "period_id"))) ? "0" : "1";
            }
        }
        return "0";
    }

    /** course_status in a customer's course row: "1" once every period of the course is finished, else "0". */
    static String finishedStatus(Store data, String customerId, String courseId) {
        List<JsonObject> all = data.rows("periods", r -> courseId.equals(Store.text(r, "course_id")));
        return !all.isEmpty() && all.stream().allMatch(p -> "100".equals(percent(data, customerId, Store.text(p, "period_id")))) ? "1" : "0";
    }

    /** course_order_count: the number of customers with a paid order of the course. */
    static String orderCount(Store data, String courseId) {
        return String.valueOf(data.rows("orders", o -> courseId.equals(Store.text(o, "course_id")) && PreloadApi.paid(Store.text(o, "order_status")))
                .stream().map(o -> Store.text(o, "customer_id")).distinct().count());
    }

    /** Order status query: "-1" without an order; left_second of an unpaid order counts down from its creation. */
    static Object qryCourseOrder(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        JsonObject course = course(c, c.need("course_id"));
        JsonObject order = latestOrder(c.data, customerId, Store.text(course, "course_id"));
        JsonObject out = new JsonObject();
        out.addProperty("course_id", Store.text(course, "course_id"));
        out.addProperty("course_name", Store.text(course, "course_name"));
        out.addProperty("show_lesson", Store.text(course, "show_lesson"));
        out.addProperty("order_status", order == null ? "-1" : Store.text(order, "order_status"));
        if (order != null) {
            out.addProperty("order_id", Store.text(order, "order_id"));
            if ("0".equals(Store.text(order, "order_status"))) {
                waitPay(c, order, course, out, "course_detail_pic", "vip_discount");
                // The wait-pay page reads each of these fields of the package and the order too:
                // "" where none is stored.
                JsonObject pkg = c.data.find("course_packages", "package_id", Store.text(order, "package_id"));
                for (String f : new String[]{"package_name", "package_price", "package_listprice", "package_renewprice", "package_delivery_status"}) {
                    out.addProperty(f, pkg == null ? "" : Store.text(pkg, f));
                }
                out.addProperty("renew_status", Store.text(order, "renew_status"));
                out.addProperty("scholarship_payfee", Store.text(order, "scholarship_fee"));
            }
        }
        return out;
    }

    /**
     * The wait-pay page's fields of an unpaid order (of a course or a column): left_second, counting
     * down from its creation, the given fields of its product, its delivery fields with code_area,
     * the area names of its codes, and its coupon's discount; "" where none is stored.
     */
    static void waitPay(Call c, JsonObject order, JsonObject product, JsonObject out, String... productFields) {
        long created = Store.text(order, "created").isEmpty() ? now() : Long.parseLong(Store.text(order, "created"));
        out.addProperty("left_second", String.valueOf(created + PAY_WAIT_SECONDS - now()));
        for (String f : productFields) {
            out.addProperty(f, Store.text(product, f));
        }
        for (String f : new String[]{"delivery_name", "delivery_phone", "delivery_post", "delivery_address",
                "province_code", "city_code", "district_code"}) {
            out.addProperty(f, Store.text(order, f));
        }
        out.addProperty("code_area", AccountApi.areaNames(c.data.table("areas"), Store.text(order, "province_code"),
                Store.text(order, "city_code"), Store.text(order, "district_code")));
        JsonObject coupon = c.data.find("coupon_codes", "coupon_code_str", Store.text(order, "coupon_code_str"));
        out.addProperty("coupon_code_discount", coupon == null ? "" : Store.text(coupon, "coupon_code_discount"));
    }

    /** Cancels the customer's unpaid order; a paid or expired order can't be cancelled. */
    static Object cancelOrder(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        JsonObject order = c.data.find("orders", "order_id", c.need("order_id"));
        if (order == null || !customerId.equals(Store.text(order, "customer_id"))) {
            throw new StubServer.ApiError("01", "订单不存在");
        }
        if (!"0".equals(Store.text(order, "order_status"))) {
            throw new StubServer.ApiError("01", "订单不能取消");
        }
        order.addProperty("order_status", "-1");
        JsonObject out = new JsonObject();
        out.addProperty("order_id", Store.text(order, "order_id"));
        return out;
    }

    /** The course's detail page: fields, packages (cheapest first), its buyers and the VIP discount of a VIP customer. */
    static Object courseDetail(Call c) throws StubServer.ApiError {
        JsonObject course = course(c, c.need("course_id")).deepCopy();
        String courseId = Store.text(course, "course_id");
        List<JsonObject> packages = c.data.rows("course_packages", r -> courseId.equals(Store.text(r, "course_id")));
        packages.sort(Store.byNumber("package_price"));
        course.add("packagelist", PreloadApi.array(packages));
        course.addProperty("course_order_count", orderCount(c.data, courseId));
        JsonObject customer = c.data.find("customers", "customer_id", c.str("customer_id"));
        boolean vip = customer != null && OrderApi.isVip(c.data, Store.text(customer, "customer_id"));
        course.addProperty("vip_discount", vip ? Store.text(course, "vip_discount") : "");
        JsonObject order = customer == null ? null : latestOrder(c.data, Store.text(customer, "customer_id"), courseId);
        course.addProperty("renew_status", order != null && "2".equals(Store.text(order, "order_status")) ? "1" : "0");
        return course;
    }

    /** The period list (of one lesson when a lesson_id is sent): all periods for a paid order, else the trial period only. */
    static Object periodList(Call c) throws StubServer.ApiError {
        String courseId = c.need("course_id");
        JsonObject course = course(c, courseId);
        String customerId = c.str("customer_id");
        JsonObject order = customerId.isEmpty() ? null : latestOrder(c.data, customerId, courseId);
        boolean paid = order != null && PreloadApi.paid(Store.text(order, "order_status"));
        List<JsonObject> periods = periods(c, courseId, !paid);
        String lessonId = c.str("lesson_id");
        periods.removeIf(p -> !lessonId.isEmpty() && !lessonId.equals(Store.text(p, "lesson_id")));
        return periodAnswer(c, course, periods, customerId);
    }

    /**
     * The lesson list: the course's lessons (by lesson_pos) that hold periods the customer may
     * open, each with their number; without a paid order only the trial period's lesson.
     */
    static Object lessonList(Call c) throws StubServer.ApiError {
        String courseId = c.need("course_id");
        JsonObject course = course(c, courseId);
        String customerId = c.str("customer_id");
        JsonObject order = customerId.isEmpty() ? null : latestOrder(c.data, customerId, courseId);
        List<JsonObject> periods = periods(c, courseId, order == null || !PreloadApi.paid(Store.text(order, "order_status")));
        List<JsonObject> lessons = c.data.rows("lessons", r -> courseId.equals(Store.text(r, "course_id")));
        lessons.sort(Store.byNumber("lesson_pos"));
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject lesson : lessons) {
            long count = periods.stream().filter(p -> Store.text(p, "lesson_id").equals(Store.text(lesson, "lesson_id"))).count();
            if (count > 0) {
                lesson.addProperty("period_count", String.valueOf(count));
                open.add(lesson);
            }
        }
        JsonObject out = periodAnswer(c, course, periods, customerId);
        out.add("list", PreloadApi.array(open));
        return out;
    }

    /** The trial period list of a course (for anyone). */
    static Object trialPeriodList(Call c) throws StubServer.ApiError {
        String courseId = c.need("course_id");
        return periodAnswer(c, course(c, courseId), periods(c, courseId, true), c.str("customer_id"));
    }

    static JsonObject periodAnswer(Call c, JsonObject course, List<JsonObject> periods, String customerId) {
        for (JsonObject p : periods) {
            // the period list compares it with "100%"
            p.addProperty("period_percent", percent(c.data, customerId, Store.text(p, "period_id")) + "%");
            p.addProperty("period_lock", periodLock(c.data, customerId, p));
        }
        JsonObject out = new JsonObject();
        out.add("list", PreloadApi.array(periods));
        out.addProperty("isdownload", Store.text(course, "isdownload").isEmpty() ? "0" : Store.text(course, "isdownload"));
        out.addProperty("course_detail_pic", Store.text(course, "course_detail_pic"));
        out.addProperty("paper_id", Store.text(course, "paper_id"));
        return out;
    }

    /**
     * My courses (the Learn tab and My courses): the customer's orders that aren't cancelled, of
     * the study_status asked for ("1" studying, "0" the others, the default) and, when sent, of
     * the course_status asked for ("1" finished, "0" not), pinned ones first (latest pin first),
     * each with its first unfinished period.
     */
    static Object myLessonRecommend(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        String studyStatus = c.str("study_status");
        String accountType = c.str("account_type");
        String courseStatus = c.str("course_status");
        List<JsonObject> orders = c.data.rows("orders", r -> customerId.equals(Store.text(r, "customer_id"))
                && !"-1".equals(Store.text(r, "order_status"))
                && (studyStatus.isEmpty() || studyStatus.equals(Store.text(r, "study_status").isEmpty() ? "0" : Store.text(r, "study_status"))));
        orders.sort(Comparator.comparing((JsonObject r) -> Store.text(r, "stick_time").isEmpty() ? 0L : Long.parseLong(Store.text(r, "stick_time"))).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject order : orders) {
            JsonObject course = c.data.find("courses", "course_id", Store.text(order, "course_id"));
            String finished = finishedStatus(c.data, customerId, Store.text(order, "course_id"));
            if (course == null || (!accountType.isEmpty() && !accountType.equals(Store.text(course, "account_type")))
                    || (!courseStatus.isEmpty() && !courseStatus.equals(finished))) {
                continue;
            }
            JsonObject item = course.deepCopy();
            item.addProperty("course_order_status", Store.text(order, "order_status"));
            item.addProperty("course_status", finished);
            item.addProperty("isTop", !Store.text(order, "stick_time").isEmpty());
            for (JsonObject p : periods(c, Store.text(course, "course_id"), !PreloadApi.paid(Store.text(order, "order_status")))) {
                String percent = percent(c.data, customerId, Store.text(p, "period_id"));
                if (Double.parseDouble(percent.isEmpty() ? "0" : percent) < 100) {
                    for (String f : Arrays.asList("period_id", "period_name", "period_pos", "period_desc", "lesson_pic", "period_date_interval")) {
                        item.addProperty(f, Store.text(p, f));
                    }
                    item.addProperty("period_lock", periodLock(c.data, customerId, p));
                    // the course rows read it as "42.50%" (NowStudyCourselistAdapter, AddCourseAdapter)
                    item.addProperty("percent", String.format(java.util.Locale.US, "%.2f%%", Double.parseDouble(percent)));
                    item.addProperty("commend_desc", "0".equals(percent) ? "开始学习" : "继续学习");
                    break;
                }
            }
            items.add(item);
        }
        int page = c.num("page_id", 1);
        JsonObject out = new JsonObject();
        out.add("list", PreloadApi.array(Store.page(items, page, c.num("count", 10))));
        out.addProperty("page_id", String.valueOf(page));
        out.addProperty("total", String.valueOf(items.size()));
        return out;
    }

    /** Pins the customer's order of a course to the top of the course list (the latest pin comes first). */
    static Object stickOrder(Call c) throws StubServer.ApiError {
        JsonObject order = latestOrder(c.data, Store.text(c.customer(), "customer_id"), c.need("course_id"));
        if (order == null) {
            throw new StubServer.ApiError("01", "订单不存在");
        }
        order.addProperty("stick_time", String.valueOf(System.nanoTime()));
        JsonObject out = new JsonObject();
        out.addProperty("isTop", !Store.text(order, "stick_time").isEmpty());
        return out;
    }

    /** Moves the customer's courses ("id,id,...") between studying ("1") and the others ("0"). */
    static Object updateOrderStudyStatus(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        String status = c.need("study_status");
        List<JsonObject> orders = new ArrayList<>();
        for (String courseId : c.need("course_id").split(",")) {
            JsonObject order = latestOrder(c.data, customerId, courseId.trim());
            if (order == null) {
                throw new StubServer.ApiError("01", "订单不存在");
            }
            orders.add(order);
        }
        orders.forEach(o -> o.addProperty("study_status", status));
        JsonObject out = new JsonObject();
        out.addProperty("study_status", status);
        return out;
    }

    /** The channel (institution) the customer belongs to: the Learn tab header. */
    static Object couponCodeChannel(Call c) throws StubServer.ApiError {
        JsonObject customer = c.customer();
        if (Store.text(customer, "channel_name").isEmpty()) {
            throw new StubServer.ApiError("01", "未绑定机构");
        }
        JsonObject out = new JsonObject();
        out.addProperty("channel_name", Store.text(customer, "channel_name"));
        out.addProperty("channel_pic", Store.text(customer, "channel_pic"));
        return out;
    }

    /**
     * Published courses of a category ("2,7" = several), sub category or name (search), paged,
     * with the caller's order status and the course_order_count, and the sub categories of the category.
     */
    static Object courseList(Call c) {
        List<String> categories = Arrays.asList(c.str("course_category").split(","));
        String sub = c.str("course_sub_category");
        String name = c.str("course_name").trim();
        List<JsonObject> courses = c.data.rows("courses", r -> "1".equals(Store.text(r, "course_status"))
                && (c.str("course_category").isEmpty() || categories.contains(Store.text(r, "course_category")))
                && (sub.isEmpty() || sub.equals(Store.text(r, "course_sub_category")))
                && (name.isEmpty() || Store.text(r, "course_name").contains(name)));
        Map<String, JsonObject> subs = new LinkedHashMap<>();
        for (JsonObject r : courses) {
            String code = Store.text(r, "course_sub_category");
            if (!subs.containsKey(code)) {
                JsonObject s = new JsonObject();
                s.addProperty("course_category", Store.text(r, "course_category"));
                s.addProperty("course_sub_category", code);
                s.addProperty("course_sub_category_name", Store.text(r, "course_sub_category_name"));
                subs.put(code, s);
            }
        }
        int page = c.num("page_id", 1);
        List<JsonObject> rows = Store.page(courses, page, c.num("count", 10));
        for (JsonObject r : rows) {
            JsonObject order = c.str("customer_id").isEmpty() ? null : latestOrder(c.data, c.str("customer_id"), Store.text(r, "course_id"));
            r.addProperty("course_order_status", order == null ? "-1" : Store.text(order, "order_status"));
            r.addProperty("course_status", finishedStatus(c.data, c.str("customer_id"), Store.text(r, "course_id")));
            r.addProperty("course_order_count", orderCount(c.data, Store.text(r, "course_id")));
        }
        JsonObject out = new JsonObject();
        out.add("courseList", PreloadApi.array(rows));
        out.add("coursesubcategorylist", PreloadApi.array(new ArrayList<>(subs.values())));
        out.addProperty("page_id", String.valueOf(page));
        out.addProperty("total", String.valueOf(courses.size()));
        return out;
    }

    /** Courses the customer may recommend (those with a recommend_fee), paged. */
    static Object myRecommendCourseList(Call c) throws StubServer.ApiError {
        c.customer();
        List<JsonObject> courses = c.data.rows("courses", r -> "1".equals(Store.text(r, "course_status"))
                && !Store.text(r, "recommend_fee").isEmpty());
        int page = c.num("page_id", 1);
        JsonObject out = new JsonObject();
        out.add("courseList", PreloadApi.array(Store.page(courses, page, c.num("count", 10))));
        out.addProperty("page_id", String.valueOf(page));
        out.addProperty("total", String.valueOf(courses.size()));
        return out;
    }

    /** Course groups (packages of courses) the customer may recommend, paged. */
    static Object myRecommendCourseGroupList(Call c) throws StubServer.ApiError {
        c.customer();
        List<JsonObject> groups = c.data.rows("course_groups", r -> true);
        int page = c.num("page_id", 1);
        int count = c.num("count", 10);
        JsonObject out = new JsonObject();
        out.add("resultList", PreloadApi.array(Store.page(groups, page, count)));
        out.addProperty("pageNo", String.valueOf(page));
        out.addProperty("totalPages", String.valueOf(Math.max(1, (groups.size() + Math.max(count, 1) - 1) / Math.max(count, 1))));
        return out;
    }

    /** A book's code (bar code): the course, lesson, period or step that it opens. */
    static Object courseBookForScan(Call c) throws StubServer.ApiError {
        JsonObject code = c.data.find("book_codes", "book_code", c.need("book_code"));
        if (code == null) {
            throw new StubServer.ApiError("01", "未找到该图书对应的课程");
        }
        JsonObject out = code.deepCopy();
        JsonObject course = course(c, Store.text(code, "course_id"));
        out.addProperty("course_name", Store.text(course, "course_name"));
        out.addProperty("course_list_pic", Store.text(course, "course_list_pic"));
        out.addProperty("show_lesson", Store.text(course, "show_lesson"));
        return out;
    }

    /**
     * Opens a course with a scanned activation code: the code must exist, be unused and be for
     * that course; the customer then has a paid order of the course and the code is used up.
     */
    static Object courseOrderForScan(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        JsonObject code = c.data.find("coupon_codes", "coupon_code_str", c.need("coupon_code_str"));
        if (code == null || !"0".equals(Store.text(code, "status"))) {
            throw new StubServer.ApiError("01", "该码无效或已使用");
        }
        String courseId = c.str("course_id").isEmpty() ? Store.text(code, "product_detail_id") : c.str("course_id");
        if (!courseId.equals(Store.text(code, "product_detail_id"))) {
            throw new StubServer.ApiError("01", "该码不能开通此课程");
        }
        JsonObject course = course(c, courseId);
        code.addProperty("status", "1");
        JsonObject order = latestOrder(c.data, customerId, courseId);
        if (order == null || !PreloadApi.paid(Store.text(order, "order_status"))) {
            order = new JsonObject();
            order.addProperty("customer_id", customerId);
            order.addProperty("course_id", courseId);
            order.addProperty("order_status", "1");
            order.addProperty("coupon_code_str", Store.text(code, "coupon_code_str"));
            c.data.insert("orders", "order_id", order);
        }
        JsonObject out = new JsonObject();
        out.addProperty("course_id", courseId);
        out.addProperty("course_name", Store.text(course, "course_name"));
        out.addProperty("show_lesson", Store.text(course, "show_lesson"));
        return out;
    }

    /** The details of a scanned coupon / activation code; coupon_code_count, its uses, is the number of paid orders with it. */
    static Object codeDecrypt(Call c) throws StubServer.ApiError {
        JsonObject code = c.data.find("coupon_codes", "coupon_code_str", c.need("coupon_code_str"));
        if (code == null) {
            throw new StubServer.ApiError("01", "该码不存在");
        }
        JsonObject out = code.deepCopy();
        JsonObject course = c.data.find("courses", "course_id", Store.text(code, "product_detail_id"));
        out.addProperty("product_detail_name", course == null ? "" : Store.text(course, "course_name"));
        out.addProperty("coupon_code_count", String.valueOf(c.data.rows("orders", o -> Store.text(code, "coupon_code_str")
                .equals(Store.text(o, "coupon_code_str")) && PreloadApi.paid(Store.text(o, "order_status"))).size()));
        return out;
    }
}
