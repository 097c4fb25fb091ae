/*
 * Stand-in server (see StubServer): orders, payment, VIP, coupons, scholarships and delivery.
 * Payment is a billing service that isn't rebuilt: a pay request (servicepay) and its
 * prepay answer only record the pay; nothing here marks a pay, an order or a VIP membership paid
 * except an order whose price comes to 0 and a VIP membership fully paid with the customer's
 * scholarship. A test marks an order paid by changing the store itself.
 *
 * Tables: course_packages, orders (see CourseApi), pays (pay_id, customer_id, service_type,
 * service_id, pay_value in yuan, status "0"), coupon_codes (coupon_code_str, coupon_code_discount
 * in fen, product_type "10" course / "20" column, product_detail_id, customer_id, status "0" unused,
 * coupon_expire_date), scholarships (customer_id, sch_fee in fen, bonus_type), vip_config,
 * vip_orders, vip_benifits, benifit_goods, benifit_orders, areas, deliveries, specols.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class OrderApi {

    private OrderApi() {
    }

    static void register(StubServer s) {
        s.route("/course/courseorder.json", OrderApi::courseOrder);
        s.route("/couponcode/getmycouponcodecards.json", OrderApi::myCouponCodeCards);
        s.route("/couponcode/isvalidforcourse.json", OrderApi::isValidForCourse);
        s.route("/couponcode/isvalidforspecol.json", OrderApi::isValidForSpecol);
        s.route("/servicepay/servicepay.json", OrderApi::servicePay);
        s.route("/pay/prepay.json", OrderApi::prepay);
        s.route("/user/vipactivation.json", OrderApi::vipActivation);
        s.route("/user/vipinfo2.json", OrderApi::vipInfo);
        s.route("/vip/getbenifitsgoods2.json", OrderApi::benifitsGoods);
        s.route("/vip/benifitsgoodsorder2.json", OrderApi::benifitsGoodsOrder);
        s.route("/scholarship/myscholarship.json", OrderApi::myScholarship);
        s.route("/scholarship/scholarshiplist.json", OrderApi::scholarshipList);
        s.route("/scholarship/headmasterbonus.json", OrderApi::headmasterBonus);
        s.route("/area/getmarea.json", OrderApi::areas);
        s.route("/course/updatedelivery.json", OrderApi::updateDelivery);
        s.route("/course/getcoursedelivery.json", OrderApi::courseDelivery);
    }

    /** A VIP membership is a paid vip order whose dead_date is today or later. */
    static boolean isVip(Store data, String customerId) {
        String today = LocalDate.now().toString();
        return !data.rows("vip_orders", r -> customerId.equals(Store.text(r, "customer_id"))
                && PreloadApi.paid(Store.text(r, "order_status")) && Store.text(r, "dead_date").compareTo(today) >= 0).isEmpty();
    }

    /** The customer's scholarship balance in fen (grants less what was spent). */
    static int scholarshipBalance(Store data, String customerId) {
        int sum = 0;
        for (JsonObject s : data.rows("scholarships", r -> customerId.equals(Store.text(r, "customer_id")))) {
            sum += Integer.parseInt(Store.text(s, "sch_fee"));
        }
        return sum;
    }

    static void spendScholarship(Store data, String customerId, int fen, String reason) {
        JsonObject row = new JsonObject();
        row.addProperty("customer_id", customerId);
        row.addProperty("sch_fee", String.valueOf(-fen));
        row.addProperty("sch_reason", reason);
        row.addProperty("sch_date", SystemApi.now());
        data.insert("scholarships", "sch_id", row);
    }

    /** The coupon as valid for a product, or ApiError "01" with the reason. */
    static JsonObject validCoupon(Call c, String codeText, String productType, String productId, String customerId) throws StubServer.ApiError {
        JsonObject code = c.data.find("coupon_codes", "coupon_code_str", codeText.trim());
        if (code == null) {
            throw new StubServer.ApiError("01", "优惠码不存在");
        }
        if (!"0".equals(Store.text(code, "status"))) {
            throw new StubServer.ApiError("01", "优惠码已使用");
        }
        if (!Store.text(code, "coupon_expire_date").isEmpty() && Store.text(code, "coupon_expire_date").compareTo(LocalDate.now().toString()) < 0) {
            throw new StubServer.ApiError("01", "优惠码已过期");
        }
        if (!Store.text(code, "customer_id").isEmpty() && !Store.text(code, "customer_id").equals(customerId)) {
            throw new StubServer.ApiError("01", "优惠码不属于您");
        }
        if (!productType.equals(Store.text(code, "product_type"))
                || (!Store.text(code, "product_detail_id").isEmpty() && !Store.text(code, "product_detail_id").equals(productId))) {
            throw new StubServer.ApiError("01", "该优惠码不适用于此课程");
        }
        return code;
    }

    /** Is a promo code valid for a course: its discount (fen). */
    static Object isValidForCourse(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        JsonObject code = validCoupon(c, c.need("coupon_code_str"), "10", c.need("product_detail_id"), customerId);
        JsonObject out = new JsonObject();
        out.addProperty("coupon_code_discount", Store.text(code, "coupon_code_discount"));
        out.addProperty("coupon_code_str", Store.text(code, "coupon_code_str"));
        return out;
    }

    /** Is a promo code valid for a column (special). */
    static Object isValidForSpecol(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        JsonObject code = validCoupon(c, c.need("coupon_code_str"), "20", c.need("product_detail_id"), customerId);
        JsonObject out = new JsonObject();
        out.addProperty("coupon_code_discount", Store.text(code, "coupon_code_discount"));
        return out;
    }

    /** A coupon's state today: "1" used, "2" expired (unused past its coupon_expire_date), else "0" usable. */
    static String couponStatus(JsonObject code) {
        String expire = Store.text(code, "coupon_expire_date");
        return "0".equals(Store.text(code, "status")) && !expire.isEmpty() && expire.compareTo(LocalDate.now().toString()) < 0
                ? "2" : Store.text(code, "status");
    }

    /**
     * The customer's coupons of the state asked for (status "0" usable, "1" used, "2" expired), those of a
     * product type and product first being the ones usable for it; biggest discount first.
     */
    static Object myCouponCodeCards(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        String status = c.str("status").isEmpty() ? "0" : c.str("status");
        String type = c.str("product_type");
        String product = c.str("product_detail_id");
        List<JsonObject> cards = c.data.rows("coupon_codes", r -> customerId.equals(Store.text(r, "customer_id"))
                && status.equals(couponStatus(r))
                && (type.isEmpty() || type.equals(Store.text(r, "product_type")))
                && (product.isEmpty() || Store.text(r, "product_detail_id").isEmpty() || product.equals(Store.text(r, "product_detail_id"))));
        cards.sort(Store.byNumber("coupon_code_discount").reversed());
        for (JsonObject card : cards) {
            // The expiry in the server's time form, which the coupon picker parses; the course's name.
            String expire = Store.text(card, "coupon_expire_date");
            card.addProperty("status", status);
            card.addProperty("coupon_expire_date", expire.length() == 10 ? expire + " 23:59:59.0" : expire);
            JsonObject course = "10".equals(Store.text(card, "product_type"))
                    ? c.data.find("courses", "course_id", Store.text(card, "product_detail_id")) : null;
            card.addProperty("product_detail_name", course == null ? "" : Store.text(course, "course_name"));
        }
        return PreloadApi.array(cards);
    }

    /**
     * Orders a package of a course. A package that is delivered needs the delivery name, phone
     * and address. The price (fen) is the package price (its renewal price when the customer's latest
     * order of the course expired), times the VIP discount for a VIP, less a
     * valid promo code and the scholarship asked for (use_scholarshipfee "1", at most the
     * package's scholarship_fee). A price of 0 makes the order paid ("1"); otherwise it waits
     * unpaid ("0"). rlt_data is the order status.
     */
    static Object courseOrder(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        String courseId = c.need("course_id");
        JsonObject course = CourseApi.course(c, courseId);
        JsonObject pkg = null;
        for (JsonObject p : c.data.rows("course_packages", r -> courseId.equals(Store.text(r, "course_id")))) {
            if (Store.text(p, "package_id").equals(c.need("package_id"))) {
                pkg = p;
            }
        }
        if (pkg == null) {
            throw new StubServer.ApiError("01", "套餐不存在");
        }
        JsonObject existing = CourseApi.latestOrder(c.data, customerId, courseId);
        if (existing != null && PreloadApi.paid(Store.text(existing, "order_status"))) {
            throw new StubServer.ApiError("01", "您已购买该课程");
        }
        boolean delivered = !"0".equals(Store.text(pkg, "package_delivery_status"));
        if (delivered) {
            for (String f : new String[]{"delivery_name", "delivery_phone", "delivery_address"}) {
                if (c.str(f).trim().isEmpty()) {
                    throw new StubServer.ApiError("02", "请填写完整的收货信息");
                }
            }
        }
        // a renewal (the latest order expired, as the detail page's renew_status says) starts from the renewal price
        boolean renew = existing != null && "2".equals(Store.text(existing, "order_status"))
                && !Store.text(pkg, "package_renewprice").isEmpty();
        double price = Integer.parseInt(Store.text(pkg, renew ? "package_renewprice" : "package_price"));
        if (isVip(c.data, customerId) && !Store.text(course, "vip_discount").isEmpty()) {
            price = Math.round(price * Double.parseDouble(Store.text(course, "vip_discount")));
        }
        JsonObject coupon = null;
        if (!c.str("coupon_code_str").isEmpty()) {
            coupon = validCoupon(c, c.str("coupon_code_str"), "10", courseId, customerId);
            price -= Integer.parseInt(Store.text(coupon, "coupon_code_discount"));
        }
        int scholarship = 0;
        if ("1".equals(c.str("use_scholarshipfee"))) {
            int allowed = Store.text(pkg, "scholarship_fee").isEmpty() ? 0 : Integer.parseInt(Store.text(pkg, "scholarship_fee"));
            scholarship = (int) Math.max(0, Math.min(Math.min(allowed, scholarshipBalance(c.data, customerId)), price));
            price -= scholarship;
        }
        int fen = (int) Math.max(0, price);
        if (existing != null && "0".equals(Store.text(existing, "order_status"))) {
            existing.addProperty("order_status", "-1");
        }
        JsonObject order = new JsonObject();
        order.addProperty("customer_id", customerId);
        order.addProperty("course_id", courseId);
        order.addProperty("package_id", Store.text(pkg, "package_id"));
        order.addProperty("order_price", String.valueOf(fen));
        order.addProperty("scholarship_fee", String.valueOf(scholarship));
        order.addProperty("renew_status", renew ? "1" : "0");
        order.addProperty("coupon_code_str", coupon == null ? "" : Store.text(coupon, "coupon_code_str"));
        order.addProperty("order_status", fen == 0 ? "1" : "0");
        order.addProperty("created", String.valueOf(CourseApi.now()));
        order.addProperty("order_date", SystemApi.now());
        order.addProperty("study_status", "0");
        for (String f : new String[]{"delivery_name", "delivery_phone", "delivery_address", "province_code", "city_code", "district_code", "wxaccount"}) {
            order.addProperty(f, c.str(f));
        }
        c.data.insert("orders", "order_id", order);
        if (fen == 0) {
            settle(c.data, order);
        }
        return Store.text(order, "order_status");
    }

    /** What a paid order uses up: its coupon and its scholarship. */
    static void settle(Store data, JsonObject order) {
        JsonObject coupon = data.find("coupon_codes", "coupon_code_str", Store.text(order, "coupon_code_str"));
        if (coupon != null) {
            coupon.addProperty("status", "1");
        }
        int scholarship = Store.text(order, "scholarship_fee").isEmpty() ? 0 : Integer.parseInt(Store.text(order, "scholarship_fee"));
        if (scholarship > 0) {
            spendScholarship(data, Store.text(order, "customer_id"), scholarship, "购买课程");
        }
    }

    /**
     * A pay request: service_type "10" pays the unpaid course order service_id; service_type "2"
     * pays a year of VIP (service_id "1" full price, "2" less the scholarship balance). The pay is
     * recorded unpaid; its pay_value is in yuan.
     */
    static Object servicePay(Call c) throws StubServer.ApiError {
        JsonObject customer = c.customer();
        String customerId = Store.text(customer, "customer_id");
        String type = c.need("service_type");
        String serviceId = c.need("service_id");
        int fen;
        String name;
        if ("2".equals(type)) {
            JsonObject vip = vipConfig(c.data);
            fen = Integer.parseInt(Store.text(vip, "vip_price"));
            if ("2".equals(serviceId)) {
                fen = Math.max(0, fen - scholarshipBalance(c.data, customerId));
            }
            name = Store.text(vip, "vip_name");
        } else {
            // service_type "21": a column (velrinex) order
            JsonObject order = c.data.find("21".equals(type) ? "velrinex_orders" : "orders", "order_id", serviceId);
            if (order == null || !customerId.equals(Store.text(order, "customer_id"))) {
                throw new StubServer.ApiError("01", "订单不存在");
            }
            if (!"0".equals(Store.text(order, "order_status"))) {
                throw new StubServer.ApiError("01", "订单不是待支付状态");
            }
            fen = Integer.parseInt(Store.text(order, "order_price"));
            JsonObject course = "21".equals(type) ? c.data.find("velrinexes", "velrinex_id", Store.text(order, "velrinex_id"))
                    : c.data.find("courses", "course_id", Store.text(order, "course_id"));
            name = course == null ? "" : Store.text(course, "21".equals(type) ? "velrinex_name" : "course_name");
        }
        JsonObject pay = new JsonObject();
        pay.addProperty("customer_id", customerId);
        pay.addProperty("service_type", type);
        pay.addProperty("service_id", serviceId);
        pay.addProperty("activityid", serviceId);
        pay.addProperty("activityname", name);
        pay.addProperty("pay_value", String.valueOf(fen / 100.0));
        pay.addProperty("pay_reason", name);
        pay.addProperty("status", "0");
        c.data.insert("pays", "pay_id", pay);
        return pay.deepCopy();
    }

    /**
     * Prepares a pay for a channel: "2" WeChat (app_id, mch_id, prepay_id, noncestr, timestamp,
     * sign), "1" Alipay (body). The pay stays unpaid: it is paid only when the billing service says
     * so, and that service isn't rebuilt.
     */
    static Object prepay(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        JsonObject pay = c.data.find("pays", "pay_id", c.need("pay_id"));
        if (pay == null || !customerId.equals(Store.text(pay, "customer_id"))) {
            throw new StubServer.ApiError("01", "支付单不存在");
        }
        if (!"0".equals(Store.text(pay, "status"))) {
            throw new StubServer.ApiError("01", "该支付单已处理");
        }
        String channel = c.need("pay_channel");
        String prepayId = "wx" + Store.text(pay, "pay_id") + "-" + Long.toHexString(System.nanoTime());
        pay.addProperty("pay_channel", channel);
        pay.addProperty("prepay_id", prepayId);
        JsonObject out = new JsonObject();
        if ("2".equals(channel)) {
            out.addProperty("app_id", "wx-stand-in");
            out.addProperty("mch_id", "stand-in-mch");
            out.addProperty("prepay_id", prepayId);
            out.addProperty("noncestr", Long.toHexString(prepayId.hashCode()));
            out.addProperty("timestamp", String.valueOf(CourseApi.now()));
            // The sign here is the hex String.hashCode of the prepay id joined to the pay value,
            // and app_id and mch_id are fixed texts. A WeChat Pay answer for an app instead
            // carries the merchant's app and merchant ids and a signature that WeChat checks, made
            // with the merchant's API key over the pay fields, so this answer can't open a real
            // WeChat payment.
            out.addProperty("sign", Integer.toHexString((prepayId + Store.text(pay, "pay_value")).hashCode()));
        } else {
            out.addProperty("body", Store.text(pay, "activityname"));
            out.addProperty("pay_channel", channel);
            out.addProperty("pay_id", Store.text(pay, "pay_id"));
        }
        return out;
    }

    static JsonObject vipConfig(Store data) {
        JsonArray rows = data.table("vip_config");
        return rows.size() == 0 ? new JsonObject() : rows.get(0).getAsJsonObject();
    }

    /** Opens a year of VIP paid wholly with the customer's scholarship; else "01". */
    static Object vipActivation(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        int price = Integer.parseInt(Store.text(vipConfig(c.data), "vip_price"));
        if (scholarshipBalance(c.data, customerId) < price) {
            throw new StubServer.ApiError("01", "奖学金不足");
        }
        spendScholarship(c.data, customerId, price, "开通会员");
        List<JsonObject> current = c.data.rows("vip_orders", r -> customerId.equals(Store.text(r, "customer_id")));
        LocalDate from = LocalDate.now();
        for (JsonObject v : current) {
            LocalDate dead = LocalDate.parse(Store.text(v, "dead_date"));
            if (dead.isAfter(from)) {
                from = dead;
            }
        }
        JsonObject vip = new JsonObject();
        vip.addProperty("vip_no", "V" + (1000 + c.data.table("vip_orders").size() + 1));
        vip.addProperty("customer_id", customerId);
        vip.addProperty("order_status", "1");
        vip.addProperty("order_date", LocalDate.now().toString());
        vip.addProperty("create_date", LocalDate.now().toString());
        vip.addProperty("dead_date", from.plusYears(1).toString());
        vip.addProperty("renew_status", current.isEmpty() ? "0" : "1");
        vip.addProperty("service_id", "2");
        vip.addProperty("vip_price", String.valueOf(price));
        c.data.insert("vip_orders", "order_id", vip);
        return vip.deepCopy();
    }

    /** The customer's VIP membership (latest), the VIP price and picture, and the benefits. */
    static Object vipInfo(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        List<JsonObject> vips = c.data.rows("vip_orders", r -> customerId.equals(Store.text(r, "customer_id")));
        vips.sort((a, b) -> Store.text(a, "dead_date").compareTo(Store.text(b, "dead_date")));
        JsonObject out = vips.isEmpty() ? new JsonObject() : vips.get(vips.size() - 1);
        JsonObject config = vipConfig(c.data);
        out.addProperty("customer_id", customerId);
        out.addProperty("vip_price", Store.text(config, "vip_price"));
        out.addProperty("vip_pic", Store.text(config, "vip_pic"));
        JsonArray benefits = new JsonArray();
        for (JsonObject b : c.data.rows("vip_benifits", r -> true)) {
            String id = Store.text(b, "benifit_id");
            boolean submitted = !c.data.rows("benifit_orders", r -> customerId.equals(Store.text(r, "customer_id"))
                    && id.equals(Store.text(r, "benifit_id"))).isEmpty();
            b.addProperty("is_submit", submitted ? "1" : "0");
            benefits.add(b);
        }
        out.add("vipBenifitslist", benefits);
        return out;
    }

    /** The goods of a VIP benefit, each with what the customer ordered of it. */
    static Object benifitsGoods(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        String benifitId = c.need("benifit_id");
        JsonArray out = new JsonArray();
        for (JsonObject g : c.data.rows("benifit_goods", r -> benifitId.equals(Store.text(r, "benifit_id")))) {
            for (JsonObject o : c.data.rows("benifit_orders", r -> customerId.equals(Store.text(r, "customer_id"))
                    && Store.text(g, "goods_id").equals(Store.text(r, "goods_id")))) {
                for (String f : new String[]{"delivery_status", "delivery_name", "delivery_phone", "delivery_address", "order_date", "province_code", "city_code", "district_code"}) {
                    g.addProperty(f, Store.text(o, f));
                }
            }
            out.add(g);
        }
        return out;
    }

    /** A VIP orders a benefit's goods once, to a complete delivery address. */
    static Object benifitsGoodsOrder(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        if (!isVip(c.data, customerId)) {
            throw new StubServer.ApiError("01", "请先开通会员");
        }
        JsonObject goods = c.data.find("benifit_goods", "goods_id", c.need("goods_id"));
        if (goods == null) {
            throw new StubServer.ApiError("01", "商品不存在");
        }
        if (!c.data.rows("benifit_orders", r -> customerId.equals(Store.text(r, "customer_id"))
                && Store.text(goods, "goods_id").equals(Store.text(r, "goods_id"))).isEmpty()) {
            throw new StubServer.ApiError("01", "已领取");
        }
        JsonObject order = new JsonObject();
        order.addProperty("customer_id", customerId);
        order.addProperty("goods_id", Store.text(goods, "goods_id"));
        order.addProperty("benifit_id", Store.text(goods, "benifit_id"));
        for (String f : new String[]{"delivery_name", "delivery_phone", "delivery_address"}) {
            order.addProperty(f, c.need(f));
        }
        for (String f : new String[]{"province_code", "city_code", "district_code"}) {
            order.addProperty(f, c.str(f));
        }
        order.addProperty("delivery_status", "0");
        order.addProperty("order_date", SystemApi.now());
        c.data.insert("benifit_orders", "benifit_order_id", order);
        return order.deepCopy();
    }

    /** The customer's scholarship balance, how many customers they recommended, head-master status. */
    static Object myScholarship(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        JsonObject out = new JsonObject();
        out.addProperty("scholarship_fee_sum", String.valueOf(scholarshipBalance(c.data, customerId)));
        out.addProperty("customer_sum", String.valueOf(c.data.rows("scholarships", r -> customerId.equals(Store.text(r, "customer_id"))
                && !Store.text(r, "recommended_customer_id").isEmpty()).size()));
        out.addProperty("headmaster_status", c.data.find("headmasters", "customer_id", customerId) == null ? "0" : "1");
        return out;
    }

    /** The customer's scholarship rows (grants and what was spent, which the list shows as "-"), newest first, paged. */
    static Object scholarshipList(Call c) throws StubServer.ApiError {
        return scholarshipPage(c, "");
    }

    /** The head-master bonus: the customer's grants of bonus_type "headmaster", paged. */
    static Object headmasterBonus(Call c) throws StubServer.ApiError {
        return scholarshipPage(c, "headmaster");
    }

    static Object scholarshipPage(Call c, String bonusType) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        List<JsonObject> rows = c.data.rows("scholarships", r -> customerId.equals(Store.text(r, "customer_id"))
                && (bonusType.isEmpty() || bonusType.equals(Store.text(r, "bonus_type"))));
        rows.sort((a, b) -> Store.text(b, "sch_date").compareTo(Store.text(a, "sch_date")));
        int page = c.num("page_id", 1);
        JsonObject out = new JsonObject();
        out.add("scholarshipList", PreloadApi.array(Store.page(rows, page, c.num("count", 10))));
        out.addProperty("page_id", String.valueOf(page));
        out.addProperty("total", String.valueOf(rows.size()));
        return out;
    }

    /** The province / city / district tree and its version. */
    static Object areas(Call c) {
        JsonObject out = new JsonObject();
        JsonArray table = c.data.table("areas");
        out.addProperty("area_version", String.valueOf(table.size()));
        out.add("list", table.deepCopy());
        return out;
    }

    /**
     * The delivery address of the customer (and of their order of course_id when given): name,
     * phone (11 digits) and address are needed.
     */
    static Object updateDelivery(Call c) throws StubServer.ApiError {
        JsonObject customer = c.customer();
        String name = c.need("delivery_name").trim();
        String phone = c.need("delivery_phone").trim();
        String address = c.need("delivery_address").trim();
        if (!phone.matches("1\\d{10}")) {
            throw new StubServer.ApiError("02", "手机号格式不正确");
        }
        List<JsonObject> targets = new ArrayList<>();
        targets.add(customer);
        if (!c.str("course_id").isEmpty()) {
            JsonObject order = CourseApi.latestOrder(c.data, Store.text(customer, "customer_id"), c.str("course_id"));
            if (order != null) {
                targets.add(order);
            }
        }
        for (JsonObject t : targets) {
            t.addProperty("delivery_name", name);
            t.addProperty("delivery_phone", phone);
            t.addProperty("delivery_address", address);
            for (String f : new String[]{"province_code", "city_code", "district_code"}) {
                t.addProperty(f, c.str(f));
            }
        }
        customer.addProperty("customer_address", address);
        JsonObject out = new JsonObject();
        out.addProperty("delivery_name", name);
        out.addProperty("delivery_phone", phone);
        out.addProperty("delivery_address", address);
        return out;
    }

    /** The customer's parcels: each delivery of a paid order, with its course, package and address. */
    static Object courseDelivery(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : c.data.table("deliveries")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject order = c.data.find("orders", "order_id", Store.text(d, "order_id"));
            if (order == null || !customerId.equals(Store.text(order, "customer_id"))) {
                continue;
            }
            JsonObject row = d.deepCopy();
            JsonObject course = c.data.find("courses", "course_id", Store.text(order, "course_id"));
            JsonObject pkg = c.data.find("course_packages", "package_id", Store.text(order, "package_id"));
            row.addProperty("course_name", course == null ? "" : Store.text(course, "course_name"));
            row.addProperty("package_name", pkg == null ? "" : Store.text(pkg, "package_name"));
            for (String f : new String[]{"delivery_name", "delivery_phone", "delivery_address"}) {
                row.addProperty(f, Store.text(order, f));
            }
            row.addProperty("order_date", SystemApi.stamp(Store.text(order, "order_date")));
            // the parcel row joins province_name, city_name and district_name before the address
            List<String> names = AccountApi.areaList(c.data.table("areas"), Store.text(order, "province_code"),
                    Store.text(order, "city_code"), Store.text(order, "district_code"));
            String[] fields = {"province_name", "city_name", "district_name"};
            for (int i = 0; i < fields.length; i++) {
                row.addProperty(fields[i], i < names.size() ? names.get(i) : "");
            }
            rows.add(row);
        }
        int page = c.num("page_id", 1);
        JsonObject out = new JsonObject();
        out.add("list", PreloadApi.array(Store.page(rows, page, c.num("count", 10))));
        out.addProperty("page_id", page);
        out.addProperty("total", rows.size());
        return out;
    }
}
