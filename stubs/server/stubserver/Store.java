/*
 * Stand-in server (see StubServer): the data, loaded from seed.json into memory (one JSON array
 * per table) and changed by the calls. Handlers run one at a time (StubServer locks the store).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class Store {

    private final JsonObject root;

    private Store(JsonObject root) {
        this.root = root;
    }

    public static Store parse(String seedJson) {
        return new Store(JsonParser.parseString(seedJson).getAsJsonObject());
    }

    /** The rows of a table (created empty when the seed has none). */
    public synchronized JsonArray table(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** A copy of the rows that match. */
    public synchronized List<JsonObject> rows(String table, Predicate<JsonObject> where) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (where.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject().deepCopy());
            }
        }
        return out;
    }

    /** The stored row (not a copy) whose field equals value, or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            if (value != null && value.equals(text(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds a row; when idField is given and empty, it gets the next number of that table. */
    public synchronized JsonObject insert(String table, String idField, JsonObject row) {
        if (idField != null && text(row, idField).isEmpty()) {
            long max = 0;
            for (JsonElement e : table(table)) {
                try {
                    max = Math.max(max, Long.parseLong(text(e.getAsJsonObject(), idField)));
                } catch (NumberFormatException ignored) {
                    // ids that are not numbers don't count
                }
            }
            row.addProperty(idField, String.valueOf(max + 1));
        }
        table(table).add(row);
        return row;
    }

    /** A field as text ("" when absent or null). */
    public static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Orders rows by a numeric field (rows without a number go last). */
    public static Comparator<JsonObject> byNumber(String field) {
        return Comparator.comparingDouble(r -> {
            try {
                return Double.parseDouble(text(r, field));
            } catch (NumberFormatException e) {
                return Double.MAX_VALUE;
            }
        });
    }

    /** Page page (from 1) of count rows; count <= 0 gives all. */
    public static <T> List<T> page(List<T> rows, int page, int count) {
        if (count <= 0) {
            return rows;
        }
        int from = Math.max(0, (Math.max(page, 1) - 1) * count);
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + count)));
    }
}
