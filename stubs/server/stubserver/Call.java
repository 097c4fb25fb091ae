/*
 * Stand-in server (see StubServer): one incoming call. Reads the body as the app sends it:
 * JSON, {"encrypt": "<AES>"} (util.crypto.CryptoUtil's cipher) or multipart form data (uploads),
 * and seals the reply the same way the request came.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Call {

    /** The keys the app's callers hand to CryptoUtil (RequestHelper, HttpUploader / NetRequester). */
    static final String[] KEYS = {"YOUR_AES_KEY", "YOUR_AES_KEY_16B"};

    public final String path;
    /** The request fields (decrypted JSON, or the text parts of a multipart body). */
    public final JsonObject req;
    /** Uploaded files of a multipart body: field name to byte count. */
    public final Map<String, Integer> files = new LinkedHashMap<>();
    /** The bytes of the uploaded files, named as in files. */
    public final Map<String, byte[]> fileBytes = new LinkedHashMap<>();
    /** Extra top-level fields of the reply envelope (e.g. latest_device_info, request). */
    public final JsonObject extra = new JsonObject();
    public final Store data;
    private String key;

    private Call(String path, JsonObject req, Store data) {
        this.path = path;
        this.req = req;
        this.data = data;
    }

    static Call read(String path, String contentType, byte[] body, Store data) {
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            Call call = new Call(path, new JsonObject(), data);
            call.readMultipart(contentType, body);
            return call;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        JsonObject json = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        String key = null;
        if (json.has("encrypt")) {
            String cipherText = json.get("encrypt").getAsString();
            for (String k : KEYS) {
                try {
                    JsonObject plain = JsonParser.parseString(crypt(Cipher.DECRYPT_MODE, k, cipherText)).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                        if (!e.getKey().equals("encrypt") && !plain.has(e.getKey())) {
                            plain.add(e.getKey(), e.getValue());
                        }
                    }
                    json = plain;
                    key = k;
                    break;
                } catch (GeneralSecurityException | RuntimeException wrongKey) {
                    // try the next key
                }
            }
            if (key == null) {
                throw new IllegalArgumentException("cannot decrypt request");
            }
        }
        Call call = new Call(path, json, data);
        call.key = key;
        return call;
    }

    /** The reply text: encrypted with the request's key when the request was encrypted. */
    String seal(String reply) {
        if (key == null) {
            return reply;
        }
        try {
            JsonObject sealed = new JsonObject();
            sealed.addProperty("encrypt", crypt(Cipher.ENCRYPT_MODE, key, reply));
            return sealed.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String crypt(int mode, String key, String text) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getDecoder().decode(text.trim())), StandardCharsets.UTF_8);
    }

    private void readMultipart(String contentType, byte[] body) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                files.merge(name, content.length(), Integer::sum);
                fileBytes.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                req.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** A request field as text ("" when absent or null). */
    public String str(String name) {
        JsonElement e = req.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A request field as a number, or def when absent or not a number. */
    public int num(String name, int def) {
        try {
            return Integer.parseInt(str(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A request field holding a list (JSON array, or JSON text of an array). */
    public JsonArray list(String name) {
        JsonElement e = req.get(name);
        if (e != null && e.isJsonPrimitive()) {
            e = JsonParser.parseString(e.getAsString());
        }
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A required field; answers rlt_code "02" when it is empty. */
    public String need(String name) throws StubServer.ApiError {
        String v = str(name);
        if (v.trim().isEmpty()) {
            throw new StubServer.ApiError("02", "参数" + name + "不能为空");
        }
        return v;
    }

    /** The calling customer's row; answers rlt_code "10" when the call carries none that is known. */
    public JsonObject customer() throws StubServer.ApiError {
        JsonObject c = data.find("customers", "customer_id", str("customer_id"));
        if (c == null) {
            throw new StubServer.ApiError("10", "请先登录");
        }
        return c;
    }
}
