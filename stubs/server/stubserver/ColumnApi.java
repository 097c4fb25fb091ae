/*
 * Stand-in server (see StubServer): view a column (velrinex), its tab classes, buy it:
 * the order waits unpaid ("0") unless its price comes to 0; no WeChat app pays it here.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ColumnApi {

    private ColumnApi() {
    }

    static void register(StubServer s) {
        s.route("/velrinex/specoldetail.json", ColumnApi::specolDetail);
        s.route("/velrinex/getspetypelist.json", ColumnApi::speTypeList);
        s.route("/velrinex/specolorder.json", ColumnApi::specolOrder);
        s.route("/velrinex/qryspecolorder.json", ColumnApi::qrySpecolOrder);
        s.route("/velrinex/cancleorder.json", ColumnApi::cancelOrder);
    }

    static JsonObject column(Call c, String velrinexId) throws StubServer.ApiError {
        JsonObject col = c.data.find("velrinexes", "velrinex_id", velrinexId);
        if (col == null) {
            throw new StubServer.ApiError("01", "专题不存在");
        }
        return col;
    }

    /** The column, with the number of paid orders of it. */
    static Object specolDetail(Call c) throws StubServer.ApiError {
        JsonObject col = column(c, c.need("velrinex_id")).deepCopy();
        col.addProperty("velrinex_order_count", String.valueOf(c.data.rows("velrinex_orders",
                r -> Store.text(col, "velrinex_id").equals(Store.text(r, "velrinex_id")) && PreloadApi.paid(Store.text(r, "order_status"))).size()));
        return col;
    }

    /** The paper classes that the column's papers (its trial papers with is_trial 1) fall in, in order of first use. */
    static Object speTypeList(Call c) throws StubServer.ApiError {
        String velrinexId = c.need("velrinex_id");
        Map<String, JsonObject> types = new LinkedHashMap<>();
        for (JsonObject p : c.data.rows("papers", r -> velrinexId.equals(Store.text(r, "velrinex_id"))
                && (!"1".equals(c.str("is_trial")) || "1".equals(Store.text(r, "is_trial"))))) {
            String type = Store.text(p, "paper_type");
            if (types.containsKey(type)) {
                continue;
            }
            JsonObject cls = c.data.find("paper_classes", "paper_type", type);
            JsonObject t = new JsonObject();
            t.addProperty("codevalue", type);
            t.addProperty("codename", cls == null ? "" : Store.text(cls, "paper_type_name"));
            t.addProperty("codepic", cls == null ? "" : Store.text(cls, "paper_type_pic"));
            t.addProperty("columnname", "paper_type");
            t.addProperty("tablename", "paper");
            types.put(type, t);
        }
        return PreloadApi.array(new java.util.ArrayList<>(types.values()));
    }

    /** The customer's latest order of a column (the stored row), or null. */
    static JsonObject latestOrder(Store data, String customerId, String velrinexId) {
        List<JsonObject> orders = data.rows("velrinex_orders", r -> customerId.equals(Store.text(r, "customer_id"))
                && velrinexId.equals(Store.text(r, "velrinex_id")));
        return orders.isEmpty() ? null : data.find("velrinex_orders", "order_id", Store.text(orders.get(orders.size() - 1), "order_id"));
    }

    /**
     * Orders a column. The price (fen) is velrinex_price, times vip_discount for a VIP, less a
     * valid promo code of product type "20". A price of 0 makes the order paid ("1"); otherwise it
     * waits unpaid ("0"), and an older unpaid order is cancelled. rlt_data is the order status.
     */
    static Object specolOrder(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        JsonObject col = column(c, c.need("velrinex_id"));
        String velrinexId = Store.text(col, "velrinex_id");
        JsonObject existing = latestOrder(c.data, customerId, velrinexId);
        if (existing != null && PreloadApi.paid(Store.text(existing, "order_status"))) {
            throw new StubServer.ApiError("01", "您已购买该专题");
        }
        if ("1".equals(Store.text(col, "is_delivery"))) {
            for (String f : new String[]{"delivery_name", "delivery_phone", "delivery_address"}) {
                if (c.str(f).trim().isEmpty()) {
                    throw new StubServer.ApiError("02", "请填写完整的收货信息");
                }
            }
        }
        double price = Integer.parseInt(Store.text(col, "velrinex_price"));
        if (OrderApi.isVip(c.data, customerId) && !Store.text(col, "vip_discount").isEmpty()) {
            price = Math.round(price * Double.parseDouble(Store.text(col, "vip_discount")));
        }
        JsonObject coupon = null;
        if (!c.str("coupon_code_str").isEmpty()) {
            coupon = OrderApi.validCoupon(c, c.str("coupon_code_str"), "20", velrinexId, customerId);
            price -= Integer.parseInt(Store.text(coupon, "coupon_code_discount"));
        }
        int fen = (int) Math.max(0, price);
        if (existing != null && "0".equals(Store.text(existing, "order_status"))) {
            existing.addProperty("order_status", "-1");
        }
        JsonObject order = new JsonObject();
        order.addProperty("customer_id", customerId);
        order.addProperty("velrinex_id", velrinexId);
        order.addProperty("order_price", String.valueOf(fen));
        order.addProperty("coupon_code_str", coupon == null ? "" : Store.text(coupon, "coupon_code_str"));
        order.addProperty("order_status", fen == 0 ? "1" : "0");
        order.addProperty("created", String.valueOf(CourseApi.now()));
        order.addProperty("order_date", SystemApi.now());
        for (String f : new String[]{"delivery_name", "delivery_phone", "delivery_address", "delivery_post", "province_code", "city_code", "district_code"}) {
            order.addProperty(f, c.str(f));
        }
        c.data.insert("velrinex_orders", "order_id", order);
        if (fen == 0) {
            OrderApi.settle(c.data, order);
        }
        return Store.text(order, "order_status");
    }

    /**
     * The status of the customer's latest order of the column ("-1" with no order_id when there is
     * none); an unpaid one with the wait-pay page's fields, as for a course.
     */
    static Object qrySpecolOrder(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        JsonObject col = column(c, c.need("velrinex_id"));
        JsonObject order = latestOrder(c.data, customerId, Store.text(col, "velrinex_id"));
        JsonObject out = new JsonObject();
        out.addProperty("velrinex_id", Store.text(col, "velrinex_id"));
        out.addProperty("velrinex_name", Store.text(col, "velrinex_name"));
        out.addProperty("order_status", order == null ? "-1" : Store.text(order, "order_status"));
        if (order != null) {
            out.addProperty("order_id", Store.text(order, "order_id"));
            out.addProperty("order_price", Store.text(order, "order_price"));
            if ("0".equals(Store.text(order, "order_status"))) {
                CourseApi.waitPay(c, order, col, out, "velrinex_detail_pic", "velrinex_price", "velrinex_list_price", "is_delivery", "vip_discount");
            }
        }
        return out;
    }

    /** Cancels the customer's unpaid order ("0" becomes "-1"). */
    static Object cancelOrder(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        JsonObject order = c.data.find("velrinex_orders", "order_id", c.need("order_id"));
        if (order == null || !customerId.equals(Store.text(order, "customer_id"))) {
            throw new StubServer.ApiError("01", "订单不存在");
        }
        if (!"0".equals(Store.text(order, "order_status"))) {
            throw new StubServer.ApiError("01", "订单不是待支付状态");
        }
        order.addProperty("order_status", "-1");
        return "";
    }
}
