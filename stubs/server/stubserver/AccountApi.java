/*
 * Stand-in server (see StubServer): account endpoints (log in / register by SMS code
 * or password, security seed, profile data, phone change, password change, cancel account,
 * WeChat status, course lock switch). The SMS gateway isn't rebuilt: sendcode stores the code it
 * "sends" in the table sms_codes, where a test reads it (Store.find). Passwords are kept as
 * pwd_hash = md5(password) (app.common.Encryptor); a login proves it with
 * md5(pwd_hash + timestamp).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

final class AccountApi {

    private static final Random RANDOM = new Random();

    private AccountApi() {
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The customer as the app's LoginBackVo reads it (the stored row without secrets; customer_status "2" while a VIP, else "0"). */
    static JsonObject member(Store data, JsonObject customer) {
        JsonObject out = customer.deepCopy();
        out.addProperty("customer_status", OrderApi.isVip(data, Store.text(customer, "customer_id")) ? "2" : "0");
        out.remove("pwd_hash");
        out.remove("latest_device");
        out.remove("sso_notice");
        out.addProperty("has_pwd", customer.has("pwd_hash") ? "1" : "0");
        return out;
    }

    /** Stores a new six-digit code for the phone (send_type tells what it is for). */
    static Object sendCode(Call c) throws StubServer.ApiError {
        String phone = c.need("customer_phone").trim();
        if (!phone.matches("1\\d{10}")) {
            throw new StubServer.ApiError("03", "手机号格式不正确");
        }
        String type = c.str("send_type");
        if ("3".equals(type) && c.data.find("customers", "customer_phone", phone) != null) {
            throw new StubServer.ApiError("04", "该手机号已注册");
        }
        JsonObject row = c.data.find("sms_codes", "customer_phone", phone);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("customer_phone", phone);
            c.data.insert("sms_codes", null, row);
        }
        row.addProperty("check_code", String.format("%06d", RANDOM.nextInt(1000000)));
        row.addProperty("send_type", type);
        row.addProperty("send_time", SystemApi.now());
        return new JsonObject();
    }

    /** Checks and uses up the code last sent to the phone. */
    static void useCode(Call c, String phone) throws StubServer.ApiError {
        String code = c.need("check_code").trim();
        JsonObject row = c.data.find("sms_codes", "customer_phone", phone);
        if (row == null || !code.equals(Store.text(row, "check_code"))) {
            throw new StubServer.ApiError("05", "验证码错误");
        }
        row.addProperty("check_code", "");
    }

    /** Checks the code; the phone then counts as verified for a WeChat registration. */
    static Object checkCode(Call c) throws StubServer.ApiError {
        String phone = c.need("customer_phone").trim();
        useCode(c, phone);
        c.data.find("sms_codes", "customer_phone", phone).addProperty("verified", "1");
        return new JsonObject();
    }

    /** The customer by customer_id, else by customer_phone. */
    static JsonObject byIdOrPhone(Call c) throws StubServer.ApiError {
        if (!c.str("customer_id").isEmpty()) {
            return c.customer();
        }
        JsonObject customer = c.data.find("customers", "customer_phone", c.need("customer_phone").trim());
        if (customer == null) {
            throw new StubServer.ApiError("07", "该手机号未注册");
        }
        return customer;
    }

    /** Log in by phone and code; an unknown phone is registered as a new customer. */
    static Object phoneLogin(Call c) throws StubServer.ApiError {
        String phone = c.need("customer_phone").trim();
        useCode(c, phone);
        JsonObject customer = c.data.find("customers", "customer_phone", phone);
        if (customer == null) {
            customer = new JsonObject();
            customer.addProperty("customer_phone", phone);
            customer.addProperty("customer_name", "");
            customer.addProperty("logon_type", "2");
            customer.addProperty("wx_logon_status", "2");
            customer.addProperty("is_newuser", "1");
            customer.addProperty("register_date", SystemApi.now());
            c.data.insert("customers", "customer_id", customer);
        } else {
            customer.addProperty("is_newuser", "0");
        }
        SystemApi.signIn(customer, c.str("unique_identifier"), c.str("client_model"));
        return member(c.data, customer);
    }

    /** A fresh seed for a password proof. */
    static Object seed(Call c) {
        JsonObject row = new JsonObject();
        row.addProperty("seed", Long.toHexString(RANDOM.nextLong()));
        row.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        c.data.insert("seeds", null, row);
        JsonObject out = new JsonObject();
        out.addProperty("seed", Store.text(row, "seed"));
        out.addProperty("timestamp", Store.text(row, "timestamp"));
        out.addProperty("secretkey", "");
        return out;
    }

    /** True when proof = md5(pwd_hash + timestamp) for the customer's stored password. */
    static boolean passwordMatches(JsonObject customer, String proof, String timestamp) {
        String hash = Store.text(customer, "pwd_hash");
        return !hash.isEmpty() && md5(hash + timestamp).equals(proof.trim());
    }

    /** Password login (login_name = phone). */
    static Object login(Call c) throws StubServer.ApiError {
        String name = c.need("login_name").trim();
        String proof = c.need("password");
        JsonObject customer = c.data.find("customers", "customer_phone", name);
        if (customer == null || !passwordMatches(customer, proof, c.str("timestamp"))) {
            throw new StubServer.ApiError("06", "账号或密码错误");
        }
        SystemApi.signIn(customer, c.str("unique_identifier"), c.str("client_model"));
        return member(c.data, customer);
    }

    /** Profile fields the edit screens send: only the ones present are changed. */
    static Object changeData(Call c) throws StubServer.ApiError {
        JsonObject customer = c.customer();
        for (String field : new String[]{"customer_gender", "customer_birthday", "customer_address", "child_name",
                "customer_name", "province_code", "city_code", "district_code", "customer_area",
                "delivery_name", "delivery_phone"}) {
            if (c.req.has(field)) {
                customer.addProperty(field, c.str(field));
            }
        }
        if (c.req.has("district_code")) {
            customer.addProperty("code_area", areaNames(c.data.table("areas"), Store.text(customer, "province_code"),
                    Store.text(customer, "city_code"), Store.text(customer, "district_code")));
        }
        return member(c.data, customer);
    }

    /** The full names of the province, city and district codes in the areas tree, joined ("北京市北京市朝阳区"). */
    static String areaNames(JsonArray areas, String... codes) {
        return String.join("", areaList(areas, codes));
    }

    /** The full name of each code in the areas tree, down to the first code not found. */
    static List<String> areaList(JsonArray areas, String... codes) {
        List<String> names = new ArrayList<>();
        for (String code : codes) {
            JsonObject found = null;
            for (int i = 0; areas != null && i < areas.size() && found == null; i++) {
                if (code.equals(Store.text(areas.get(i).getAsJsonObject(), "area_code"))) {
                    found = areas.get(i).getAsJsonObject();
                }
            }
            if (found == null) {
                break;
            }
            names.add(Store.text(found, "full_name"));
            areas = found.has("arealist") ? found.getAsJsonArray("arealist") : null;
        }
        return names;
    }

    /** Avatar upload: stores the photo's name and size under the customer. */
    static Object changePhoto(Call c) throws StubServer.ApiError {
        JsonObject customer = c.customer();
        if (c.files.isEmpty()) {
            throw new StubServer.ApiError("02", "请选择头像");
        }
        String photo = "pic/user/" + Store.text(customer, "customer_id") + "-" + c.files.keySet().iterator().next() + ".png";
        customer.addProperty("customer_photo", photo);
        customer.addProperty("photo_bytes", c.files.values().iterator().next());
        return member(c.data, customer);
    }

    /** Moves the account to a new phone number after the code sent to that number. */
    static Object resetAccount(Call c) throws StubServer.ApiError {
        JsonObject customer = c.customer();
        String phone = c.need("new_account").trim();
        if (c.data.find("customers", "customer_phone", phone) != null) {
            throw new StubServer.ApiError("04", "该手机号已注册");
        }
        useCode(c, phone);
        customer.addProperty("customer_phone", phone);
        return member(c.data, customer);
    }

    /** Change password knowing the old one (customer_password = md5(md5(old) + timestamp)). */
    static Object initiativeChangePwd(Call c) throws StubServer.ApiError {
        JsonObject customer = c.customer();
        String fresh = c.need("new_password");
        if (customer.has("pwd_hash") && !passwordMatches(customer, c.str("customer_password"), c.str("timestamp"))) {
            throw new StubServer.ApiError("06", "原密码错误");
        }
        customer.addProperty("pwd_hash", fresh.trim());
        return new JsonObject();
    }

    /** Set a (forgotten) password with the code sent to the phone; new_password = md5(password). */
    static Object changePwd(Call c) throws StubServer.ApiError {
        String phone = c.need("customer_phone").trim();
        JsonObject customer = c.data.find("customers", "customer_phone", phone);
        if (customer == null) {
            throw new StubServer.ApiError("07", "该手机号未注册");
        }
        useCode(c, phone);
        customer.addProperty("pwd_hash", c.need("new_password").trim());
        return new JsonObject();
    }

    /** Cancel the account (customer_account = its phone): the row goes to cancelled_customers. */
    static Object unregister(Call c) throws StubServer.ApiError {
        JsonObject customer = c.data.find("customers", "customer_phone", c.need("customer_account").trim());
        if (customer == null) {
            throw new StubServer.ApiError("07", "该手机号未注册");
        }
        JsonArray rows = c.data.table("customers");
        rows.remove(customer);
        customer.addProperty("cancel_time", SystemApi.now());
        c.data.insert("cancelled_customers", null, customer);
        return new JsonObject();
    }

    /** A phone already bound to WeChat (wx_logon_status "1", as wxregister sets it) answers "12". */
    static Object checkWxStatus(Call c) throws StubServer.ApiError {
        JsonObject customer = byIdOrPhone(c);
        if ("1".equals(Store.text(customer, "wx_logon_status"))) {
            throw new StubServer.ApiError("12", "该手机号已绑定微信");
        }
        JsonObject out = new JsonObject();
        out.addProperty("wx_logon_status", Store.text(customer, "wx_logon_status"));
        return out;
    }

    static Object wxUnbundling(Call c) throws StubServer.ApiError {
        JsonObject customer = byIdOrPhone(c);
        if (!"1".equals(Store.text(customer, "wx_logon_status"))) {
            throw new StubServer.ApiError("08", "未绑定微信");
        }
        customer.addProperty("wx_logon_status", "2");
        customer.remove("unionid");
        return new JsonObject();
    }

    /** WeChat sign-in: a bound openid logs in; else the app must register the phone (wxregister). */
    static Object thirdPartyLogin(Call c) throws StubServer.ApiError {
        String unionid = c.need("_openId");
        JsonObject customer = c.data.find("customers", "unionid", unionid);
        if (customer == null) {
            throw new StubServer.ApiError("09", "微信未绑定手机号");
        }
        return member(c.data, customer);
    }

    static Object wxRegister(Call c) throws StubServer.ApiError {
        String phone = c.need("customer_phone").trim();
        String unionid = c.need("openid");
        JsonObject sms = c.data.find("sms_codes", "customer_phone", phone);
        if (sms == null || !"1".equals(Store.text(sms, "verified"))) {
            throw new StubServer.ApiError("05", "请先验证手机号");
        }
        sms.remove("verified");
        JsonObject customer = c.data.find("customers", "customer_phone", phone);
        if (customer == null) {
            customer = new JsonObject();
            customer.addProperty("customer_phone", phone);
            customer.addProperty("logon_type", "2");
            c.data.insert("customers", "customer_id", customer);
        }
        customer.addProperty("unionid", unionid);
        customer.addProperty("wx_logon_status", "1");
        SystemApi.signIn(customer, c.str("unique_identifier"), c.str("client_model"));
        return member(c.data, customer);
    }

    /** The customer's paid orders with their lock switch, one page (page_id from 1). */
    static Object courseLockList(Call c) throws StubServer.ApiError {
        String id = Store.text(c.customer(), "customer_id");
        List<JsonObject> orders = c.data.rows("orders", r -> id.equals(Store.text(r, "customer_id"))
                && ("1".equals(Store.text(r, "order_status")) || "3".equals(Store.text(r, "order_status"))));
        orders.sort(Store.byNumber("order_id"));
        JsonArray list = new JsonArray();
        for (JsonObject order : Store.page(orders, c.num("page_id", 1), c.num("count", 10))) {
            JsonObject course = c.data.find("courses", "course_id", Store.text(order, "course_id"));
            JsonObject item = new JsonObject();
            item.addProperty("customer_id", id);
            item.addProperty("order_id", Store.text(order, "order_id"));
            item.addProperty("course_id", Store.text(order, "course_id"));
            item.addProperty("course_name", course == null ? "" : Store.text(course, "course_name"));
            item.addProperty("course_square_pic", course == null ? "" : Store.text(course, "course_square_pic"));
            item.addProperty("course_list_pic", course == null ? "" : Store.text(course, "course_list_pic"));
            item.addProperty("period_unlock", Store.text(order, "period_unlock").isEmpty() ? "1" : Store.text(order, "period_unlock"));
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", String.valueOf(orders.size()));
        out.addProperty("page_id", String.valueOf(c.num("page_id", 1)));
        out.add("list", list);
        return out;
    }

    /** Sets an order's lock switch: unlock_status 1 = unlocked, 0 = locked. */
    static Object periodUnlock(Call c) throws StubServer.ApiError {
        String id = Store.text(c.customer(), "customer_id");
        JsonObject order = c.data.find("orders", "order_id", c.need("order_id"));
        if (order == null || !id.equals(Store.text(order, "customer_id"))) {
            throw new StubServer.ApiError("01", "订单不存在");
        }
        String status = c.need("unlock_status");
        if (!"0".equals(status) && !"1".equals(status)) {
            throw new StubServer.ApiError("02", "参数unlock_status不正确");
        }
        order.addProperty("period_unlock", status);
        return new JsonObject();
    }
}
