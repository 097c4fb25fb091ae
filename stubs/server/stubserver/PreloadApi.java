/*
 * Stand-in server (see StubServer): the calls PreloadManager makes while the start screen shows
 * (banners, course classes, hot courses, my lesson recommendations, paper recommendations).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;

final class PreloadApi {

    private PreloadApi() {
    }

    static boolean paid(String orderStatus) {
        return "1".equals(orderStatus) || "3".equals(orderStatus);
    }

    /** order_status of the customer's latest order of a course, "-1" when there is none. */
    static String orderStatus(Store data, String customerId, String courseId) {
        String status = "-1";
        for (JsonObject o : data.rows("orders", r -> customerId.equals(Store.text(r, "customer_id"))
                && courseId.equals(Store.text(r, "course_id")))) {
            status = Store.text(o, "order_status");
        }
        return status;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /** Banners that are on (banner_status 1) and in their date range today, by banner_pos. */
    static Object bannerList(Call c) {
        String today = LocalDate.now().toString();
        List<JsonObject> banners = c.data.rows("banners", r -> "1".equals(Store.text(r, "banner_status"))
                && (Store.text(r, "banner_eff_date").isEmpty() || Store.text(r, "banner_eff_date").compareTo(today) <= 0)
                && (Store.text(r, "banner_exp_date").isEmpty() || Store.text(r, "banner_exp_date").compareTo(today) >= 0));
        banners.sort(Store.byNumber("banner_pos"));
        JsonObject out = new JsonObject();
        out.add("banners", array(banners));
        return out;
    }

    /** Course classes that have at least one published course, in table order. */
    static Object courseClassInfo(Call c) {
        return array(c.data.rows("course_classes", k -> !c.data.rows("courses", r -> "1".equals(Store.text(r, "course_status"))
                && Store.text(k, "codevalue").equals(Store.text(r, "course_category"))).isEmpty()));
    }

    /** Published hot courses, most ordered first, one page, with the caller's order status. */
    static Object hotCourseList(Call c) {
        List<JsonObject> hot = c.data.rows("courses", r -> "1".equals(Store.text(r, "course_status")) && "1".equals(Store.text(r, "hot")));
        hot.sort(Comparator.comparingLong((JsonObject r) -> Long.parseLong(CourseApi.orderCount(c.data, Store.text(r, "course_id")))).reversed());
        int page = c.num("page_id", 1);
        List<JsonObject> rows = Store.page(hot, page, c.num("count", 10));
        for (JsonObject r : rows) {
            r.addProperty("course_order_status", orderStatus(c.data, c.str("customer_id"), Store.text(r, "course_id")));
            r.addProperty("course_status", CourseApi.finishedStatus(c.data, c.str("customer_id"), Store.text(r, "course_id")));
        }
        JsonObject out = new JsonObject();
        out.add("courseList", array(rows));
        out.addProperty("page_id", String.valueOf(page));
        out.addProperty("total", String.valueOf(hot.size()));
        return out;
    }

    /** For each course the customer has paid for: the first period not yet finished. */
    static Object myLessonCommend(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        JsonArray out = new JsonArray();
        for (JsonObject order : c.data.rows("orders", r -> customerId.equals(Store.text(r, "customer_id")) && paid(Store.text(r, "order_status")))) {
            String courseId = Store.text(order, "course_id");
            JsonObject course = c.data.find("courses", "course_id", courseId);
            List<JsonObject> periods = c.data.rows("periods", r -> courseId.equals(Store.text(r, "course_id")));
            periods.sort(Store.byNumber("period_pos"));
            for (JsonObject p : periods) {
                String percent = CourseApi.percent(c.data, customerId, Store.text(p, "period_id"));
                if (Double.parseDouble(percent) < 100) {
                    p.addProperty("percent", percent);
                    p.addProperty("period_lock", CourseApi.periodLock(c.data, customerId, p));
                    p.addProperty("course_name", course == null ? "" : Store.text(course, "course_name"));
                    p.addProperty("course_list_pic", course == null ? "" : Store.text(course, "course_list_pic"));
                    p.addProperty("commend_desc", "0".equals(percent) ? "开始学习" : "继续学习");
                    out.add(p);
                    break;
                }
            }
        }
        return out;
    }

    /** Recommended papers (recommend 1), newest first. */
    static Object paperRecommend(Call c) {
        List<JsonObject> papers = c.data.rows("papers", r -> "1".equals(Store.text(r, "recommend")));
        papers.sort(Comparator.comparing((JsonObject r) -> Store.text(r, "publish_date")).reversed());
        papers.forEach(p -> NewspaperApi.paperOut(c.data, p));
        return array(papers);
    }
}
