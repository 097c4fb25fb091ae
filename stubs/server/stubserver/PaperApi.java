/*
 * Stand-in server (see StubServer): reading one paper, its comments (floor comments
 * with an optional photo, replies with an optional voice clip), likes and collections.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;

final class PaperApi {

    private PaperApi() {
    }

    static void register(StubServer s) {
        s.route("/readingpaper/paperdetail.json", PaperApi::paperDetail);
        s.route("/systemutil/readingpaper/commentlist.json", PaperApi::commentList);
        s.route("/systemutil/readingpaper/subcommentlist.json", PaperApi::subCommentList);
        s.route("/systemutil/readingpaper/commentadd.json", PaperApi::commentAdd);
        s.route("/systemutil/readingpaper/subcommentaddv2.json", PaperApi::subCommentAdd);
        s.route("/systemutil/readingpaper/commentdel.json", PaperApi::commentDel);
        s.route("/systemutil/readingpaper/subcommentdel.json", PaperApi::commentDel);
        // the app names the liked comment by its id in product_detail_id
        s.route("/systemutil/readingpaper/commentadmire.json", c -> mark(c, "comment_admires", "product_detail_id", true));
        s.route("/systemutil/readingpaper/commentadmiredel.json", c -> mark(c, "comment_admires", "product_detail_id", false));
        s.route("/systemutil/readingpaper/admire.json", c -> mark(c, "paper_admires", "product_detail_id", true));
        s.route("/systemutil/readingpaper/admiredel.json", c -> mark(c, "paper_admires", "product_detail_id", false));
        s.route("/systemutil/readingpaper/storeadd.json", c -> mark(c, "paper_stores", "product_detail_id", true));
        s.route("/systemutil/readingpaper/storedel.json", c -> mark(c, "paper_stores", "product_detail_id", false));
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) + ".0";
    }

    private static int count(Store data, String table, String field, String value) {
        return data.rows(table, r -> value.equals(Store.text(r, field))).size();
    }

    /** The comments of a paper (floors, not replies), as its detail and the paper lists count them. */
    static String commentCount(Store data, String paperId) {
        return String.valueOf(data.rows("paper_comments", r -> paperId.equals(Store.text(r, "product_detail_id"))
                && Store.text(r, "parent_comment_id").isEmpty()).size());
    }

    /** How many customers liked (paper_admires) or collected (paper_stores) a paper. */
    static String markCount(Store data, String table, String paperId) {
        return String.valueOf(count(data, table, "product_detail_id", paperId));
    }

    private static boolean marked(Store data, String table, String field, String value, String customerId) {
        return !data.rows(table, r -> value.equals(Store.text(r, field)) && customerId.equals(Store.text(r, "customer_id"))).isEmpty();
    }

    /** One paper with its models; each read counts once more in paper_review_times. */
    static Object paperDetail(Call c) throws StubServer.ApiError {
        String paperId = c.need("paper_id");
        JsonObject stored = c.data.find("papers", "paper_id", paperId);
        if (stored == null) {
            throw new StubServer.ApiError("01", "文章不存在");
        }
        int reads = 0;
        try {
            reads = Integer.parseInt(Store.text(stored, "paper_review_times"));
        } catch (NumberFormatException ignored) {
            // no count yet
        }
        stored.addProperty("paper_review_times", String.valueOf(reads + 1));
        JsonObject out = stored.deepCopy();
        String customerId = c.str("customer_id");
        out.addProperty("paper_publish_date", SystemApi.stamp(Store.text(stored, "publish_date")));
        out.addProperty("paper_admiration_count", markCount(c.data, "paper_admires", paperId));
        out.addProperty("paper_store_count", markCount(c.data, "paper_stores", paperId));
        out.addProperty("paper_comment_count", commentCount(c.data, paperId));
        out.addProperty("paper_admiration_status", marked(c.data, "paper_admires", "product_detail_id", paperId, customerId) ? "1" : "0");
        out.addProperty("paper_store_status", marked(c.data, "paper_stores", "product_detail_id", paperId, customerId) ? "1" : "0");
        List<JsonObject> models = c.data.rows("paper_models", r -> paperId.equals(Store.text(r, "paper_id")));
        models.sort(Store.byNumber("model_pos"));
        out.add("modelbean", PreloadApi.array(models));
        return out;
    }

    private static JsonObject withAuthor(Store data, JsonObject comment) {
        JsonObject who = data.find("customers", "customer_id", Store.text(comment, "customer_id"));
        comment.addProperty("customer_name", who == null ? "" : Store.text(who, "customer_name"));
        comment.addProperty("customer_photo", who == null ? "" : Store.text(who, "customer_photo"));
        return comment;
    }

    /**
     * Floor comments of a paper: pos "1" oldest first, "2" newest first, "3" from start_floor on.
     * Each carries its floor number, like count and state, and its first three replies.
     */
    static Object commentList(Call c) {
        String paperId = c.str("product_detail_id");
        String customerId = c.str("customer_id");
        List<JsonObject> floors = c.data.rows("paper_comments", r -> paperId.equals(Store.text(r, "product_detail_id"))
                && Store.text(r, "parent_comment_id").isEmpty());
        floors.sort(Store.byNumber("comment_id"));
        for (int i = 0; i < floors.size(); i++) {
            floors.get(i).addProperty("floor", String.valueOf(i + 1));
        }
        if ("2".equals(c.str("pos"))) {
            java.util.Collections.reverse(floors);
        } else if ("3".equals(c.str("pos"))) {
            int start = c.num("start_floor", 1);
            floors.removeIf(r -> Integer.parseInt(Store.text(r, "floor")) < start);
        }
        int page = c.num("page_id", 1);
        List<JsonObject> rows = Store.page(floors, page, c.num("count", 10));
        for (JsonObject r : rows) {
            String id = Store.text(r, "comment_id");
            withAuthor(c.data, r);
            r.addProperty("comment_admiration_count", String.valueOf(count(c.data, "comment_admires", "product_detail_id", id)));
            r.addProperty("comment_admiration_status", marked(c.data, "comment_admires", "product_detail_id", id, customerId) ? "1" : "0");
            List<JsonObject> replies = replies(c.data, id);
            r.addProperty("sub_comment_count", replies.size());
            r.add("commentBean", PreloadApi.array(Store.page(replies, 1, 3)));
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", floors.size());
        out.addProperty("page_id", page);
        out.add("commentList", PreloadApi.array(rows));
        return out;
    }

    private static List<JsonObject> replies(Store data, String parentId) {
        List<JsonObject> replies = data.rows("paper_comments", r -> parentId.equals(Store.text(r, "parent_comment_id")));
        replies.sort(Store.byNumber("comment_id"));
        replies.forEach(r -> withAuthor(data, r));
        return replies;
    }

    /** Replies of one floor comment, one page; total is the number of all replies. */
    static Object subCommentList(Call c) throws StubServer.ApiError {
        List<JsonObject> replies = replies(c.data, c.need("parent_comment_id"));
        JsonObject out = new JsonObject();
        out.addProperty("total", String.valueOf(replies.size()));
        out.add("commentList", PreloadApi.array(Store.page(replies, c.num("page_id", 1), c.num("count", 10))));
        return out;
    }

    private static JsonObject newComment(Call c, String parentId, String fileField, String fileKind) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        String paperId = c.need("product_detail_id");
        if (c.data.find("papers", "paper_id", paperId) == null) {
            throw new StubServer.ApiError("01", "文章不存在");
        }
        JsonObject row = new JsonObject();
        row.addProperty("comment_id", "");
        row.addProperty("product_detail_id", paperId);
        row.addProperty("product_type", "1");
        row.addProperty("parent_comment_id", parentId);
        row.addProperty("customer_id", customerId);
        row.addProperty("comment", c.str("comment"));
        row.addProperty("comment_date", now());
        row.addProperty("comment_photo", "");
        row.addProperty("comment_voice", "");
        if (c.files.containsKey(fileField)) {
            row.addProperty(fileKind, "upload/" + fileField + "-" + System.nanoTime() + (fileField.equals("voice") ? ".mp3" : ".jpg"));
            row.addProperty(fileKind + "_size", c.files.get(fileField));
        }
        return c.data.insert("paper_comments", "comment_id", row);
    }

    /** A floor comment: text and/or a photo ("photo" part); neither is refused. */
    static Object commentAdd(Call c) throws StubServer.ApiError {
        if (c.str("comment").trim().isEmpty() && !c.files.containsKey("photo")) {
            throw new StubServer.ApiError("02", "评论内容不能为空");
        }
        return newComment(c, "", "photo", "comment_photo");
    }

    /** A reply to parent_comment_id: text and/or a voice clip ("voice" part). */
    static Object subCommentAdd(Call c) throws StubServer.ApiError {
        String parentId = c.need("parent_comment_id");
        if (c.data.find("paper_comments", "comment_id", parentId) == null) {
            throw new StubServer.ApiError("01", "评论不存在");
        }
        if (c.str("comment").trim().isEmpty() && !c.files.containsKey("voice")) {
            throw new StubServer.ApiError("02", "回复内容不能为空");
        }
        return newComment(c, parentId, "voice", "comment_voice");
    }

    /** Deletes the caller's own comment (and, for a floor comment, its replies). */
    static Object commentDel(Call c) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        String id = c.need("comment_id");
        JsonObject row = c.data.find("paper_comments", "comment_id", id);
        if (row == null || !customerId.equals(Store.text(row, "customer_id"))) {
            throw new StubServer.ApiError("01", "只能删除自己的评论");
        }
        JsonArray table = c.data.table("paper_comments");
        for (int i = table.size() - 1; i >= 0; i--) {
            JsonObject r = table.get(i).getAsJsonObject();
            if (id.equals(Store.text(r, "comment_id")) || id.equals(Store.text(r, "parent_comment_id"))) {
                table.remove(i);
            }
        }
        return new JsonObject();
    }

    /** Adds or removes the caller's mark (like or collection) on the item named by field. */
    static Object mark(Call c, String table, String field, boolean on) throws StubServer.ApiError {
        String customerId = Store.text(c.customer(), "customer_id");
        String value = c.need(field);
        JsonArray rows = c.data.table(table);
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject r = rows.get(i).getAsJsonObject();
            if (value.equals(Store.text(r, field)) && customerId.equals(Store.text(r, "customer_id"))) {
                rows.remove(i);
            }
        }
        if (on) {
            JsonObject row = new JsonObject();
            row.addProperty(field, value);
            row.addProperty("customer_id", customerId);
            if (table.equals("paper_stores")) {
                row.addProperty("paper_id", value);
            }
            c.data.insert(table, null, row);
        }
        return String.valueOf(count(c.data, table, field, value));
    }
}
