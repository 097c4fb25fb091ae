/*
 * Stand-in server (see StubServer): legacy calls some old code still makes (book-bag
 * lending, book types, home adverts, my course list).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

final class LegacyApi {

    private LegacyApi() {
    }

    /** One lending of the calling customer, with its bag's details. */
    static Object lendDetails(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        JsonObject lend = c.data.find("bag_lends", "lend_id", c.need("lend_id"));
        if (lend == null || !customerId.equals(Store.text(lend, "customer_id"))) {
            throw new StubServer.ApiError("01", "无法获取到详情信息");
        }
        JsonObject out = lend.deepCopy();
        JsonObject bag = c.data.find("bags", "baginfo_id", Store.text(lend, "baginfo_id"));
        if (bag != null) {
            bag.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        }
        return out;
    }

    /** Book types by type_pos. */
    static Object bookTypeList(Call c) {
        List<JsonObject> types = c.data.rows("book_types", r -> true);
        types.sort(Store.byNumber("type_pos"));
        JsonObject out = new JsonObject();
        out.add("types", PreloadApi.array(types));
        return out;
    }

    /** The newest published advert (publish_status 1). */
    static Object advertisementList(Call c) throws StubServer.ApiError {
        return c.data.rows("advertisements", r -> "1".equals(Store.text(r, "publish_status"))).stream()
                .max(Comparator.comparing((JsonObject r) -> Store.text(r, "publish_date")))
                .orElseThrow(() -> new StubServer.ApiError("01", "暂无广告"));
    }

    /** The courses the customer has ordered, one page. */
    static Object myCourseList(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        List<JsonObject> courses = c.data.rows("courses", r -> !"-1".equals(PreloadApi.orderStatus(c.data, customerId, Store.text(r, "course_id"))));
        courses.forEach(r -> r.addProperty("course_order_status", PreloadApi.orderStatus(c.data, customerId, Store.text(r, "course_id"))));
        courses.forEach(r -> r.addProperty("course_status", CourseApi.finishedStatus(c.data, customerId, Store.text(r, "course_id"))));
        int page = c.num("page_id", 1);
        JsonObject out = new JsonObject();
        out.add("courseList", PreloadApi.array(Store.page(courses, page, c.num("count", 10))));
        out.addProperty("page_id", page);
        out.addProperty("total", courses.size());
        return out;
    }
}
