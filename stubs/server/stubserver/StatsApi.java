/*
 * Stand-in server (see StubServer): the study time and study info the app uploads in the
 * background; each record is stored with the customer and its length in seconds.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;

final class StatsApi {

    private StatsApi() {
    }

    static long seconds(String begin, String end) throws StubServer.ApiError {
        try {
            return Duration.between(LocalDateTime.parse(begin.trim(), SystemApi.TIME), LocalDateTime.parse(end.trim(), SystemApi.TIME)).getSeconds();
        } catch (DateTimeParseException e) {
            throw new StubServer.ApiError("02", "时间格式错误: " + begin + " / " + end);
        }
    }

    /** Stores each studytimelist item; answers how many were stored and the customer's total. */
    static Object studyTime(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        int stored = 0;
        for (JsonElement e : c.list("studytimelist")) {
            JsonObject item = e.getAsJsonObject();
            long secs = seconds(Store.text(item, "begin_time"), Store.text(item, "end_time"));
            if (secs < 0) {
                throw new StubServer.ApiError("02", "结束时间早于开始时间");
            }
            JsonObject row = item.deepCopy();
            row.addProperty("customer_id", customerId);
            row.addProperty("seconds", secs);
            c.data.insert("study_times", "study_time_id", row);
            stored++;
        }
        long total = 0;
        for (JsonObject r : c.data.rows("study_times", r -> customerId.equals(Store.text(r, "customer_id")))) {
            total += r.get("seconds").getAsLong();
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", stored);
        out.addProperty("total_seconds", total);
        return out;
    }

    /** Stores each studyinfolist item (model, trigger info and time) for the customer. */
    static Object uploadStudyInfo(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        int stored = 0;
        for (JsonElement e : c.list("studyinfolist")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("customer_id", customerId);
            c.data.insert("study_infos", "study_info_id", row);
            stored++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", stored);
        return out;
    }
}
