/* Part of the stub server (stubs/server): the endpoints of each area, and the answers' shared shapes. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

class Apis {
    static void registerAll(StubServer s) {
        StartApi.register(s);
        AccountApi.register(s);
        OrderApi.register(s);
        StoreApi.register(s);
        BookApi.register(s);
        AudioApi.register(s);
        SearchApi.register(s);
        CircleApi.register(s);
        AuthorApi.register(s);
        LiveApi.register(s);
        ArApi.register(s);
        DiscoverApi.register(s);
    }

    /** The records of one kind in the store (data.json's top-level arrays). */
    static JsonArray table(StubServer s, String name) {
        if (!s.data.has(name)) {
            s.data.add(name, new JsonArray());
        }
        return s.data.getAsJsonArray(name);
    }

    /** The first record whose field equals the value, or null. */
    static JsonObject find(JsonArray t, String field, String value) {
        for (JsonElement e : t) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && value != null && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** One page (10 a page, pages from 1) of the records. */
    static JsonArray page(JsonArray all, int page) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (page - 1) * 10);
        for (int i = from; i < Math.min(all.size(), from + 10); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** The records of a table whose field equals the value. */
    static List<JsonObject> select(StubServer s, String table, String field, String value) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : Apis.table(s, table)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equals(str(o, field))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The page asked for (Page from 1, CountPerPage a page). */
    static List<JsonObject> page(List<JsonObject> all, StubServer.Request r) {
        int size = Math.max(1, r.num("CountPerPage", 10));
        int from = Math.max(0, (r.num("Page", 1) - 1) * size);
        return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
    }

    /** The user of the plain user id (user_id), or null. */
    static JsonObject user(StubServer s, String userId) {
        return userId == null || userId.isEmpty() ? null : Apis.find(Apis.table(s, "users"), "user_id", userId);
    }

    /** The user of the MD5 user id the app sends (MD5_USER_ID), or null. */
    static JsonObject userByMd5(StubServer s, String md5UserId) {
        return md5UserId == null || md5UserId.isEmpty() ? null : Apis.find(Apis.table(s, "users"), "MD5_USER_ID", md5UserId);
    }

    /** The book's name (from the goods of that book), or null for no such book. */
    static String bookName(StubServer s, String bookId) {
        for (JsonElement e : Apis.table(s, "goods")) {
            JsonObject g = e.getAsJsonObject();
            if (bookId != null && bookId.equals(str(g, "ENTITY_ID")) && g.has("ENTITY") && g.getAsJsonObject("ENTITY").has("BOOK_NAME")) {
                return str(g.getAsJsonObject("ENTITY"), "BOOK_NAME");
            }
        }
        return null;
    }

    static String str(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? null : o.get(field).getAsString();
    }

    static int num(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? 0 : o.get(field).getAsInt();
    }

    /** The name a user shows: the nickname, else the account name. */
    static String name(JsonObject u) {
        if (u == null) {
            return null;
        }
        String n = str(u, "NICKNAME");
        return n == null || n.isEmpty() ? str(u, "USER_NAME") : n;
    }

    /** Whether the user (plain user id) has the book among the books read lately. */
    static boolean hasRead(StubServer s, String userId, String bookId) {
        JsonObject user = user(s, userId);
        if (user == null) {
            return false;
        }
        for (JsonElement e : Apis.table(s, "recentReads")) {
            JsonObject read = e.getAsJsonObject();
            if (str(user, "MD5_USER_ID").equals(str(read, "MD5_USER_ID")) && bookId.equals(str(read, "BOOK_ID"))) {
                return true;
            }
        }
        return false;
    }

    /** A room or video of an author as UserLiveListResponseBean. */
    static JsonObject roomRow(JsonObject o) {
        JsonObject row = new JsonObject();
        row.addProperty("id", str(o, "id"));
        row.addProperty("title", str(o, "title"));
        row.addProperty("cover", str(o, "cover"));
        row.addProperty("host", str(o, "host"));
        row.addProperty("broadcasting", num(o, "broadcasting"));
        row.addProperty("watcherNum", num(o, "watcherNum"));
        row.addProperty("startTime", str(o, "startTime"));
        row.addProperty("endTime", str(o, "endTime"));
        return row;
    }

    /** BaseNewResponse: {Code, Msg, Content}. */
    static JsonObject answer(int code, String msg, Object content) {
        JsonObject out = new JsonObject();
        out.addProperty("Code", code);
        out.addProperty("Msg", msg);
        if (content instanceof JsonElement) {
            out.add("Content", (JsonElement) content);
        } else if (content instanceof Number) {
            out.addProperty("Content", (Number) content);
        }
        return out;
    }

    /** An answer of the 18828 server (BaseNewResponse: Code 0 is success). */
    static JsonObject codeMsg(int code, String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("Code", code);
        out.addProperty("Msg", msg);
        return out;
    }

    /** BaseBean's result state: ReturnCode (0 success) and Msg. */
    static JsonObject state(int code, String msg) {
        JsonObject c = new JsonObject();
        c.addProperty("ReturnCode", code);
        c.addProperty("Msg", msg);
        return c;
    }

    /** BaseResponse of the content alone: {content}. */
    static JsonObject wrap(JsonObject content) {
        JsonObject out = new JsonObject();
        out.add("content", content);
        return out;
    }

    /** The answer (BaseResponse) with its content (BaseBean: ReturnCode 0). */
    static JsonObject ok(JsonObject content) {
        content.addProperty("ReturnCode", 0);
        content.addProperty("Msg", "成功");
        JsonObject out = new JsonObject();
        out.addProperty("ReturnCode", 0);
        out.addProperty("Msg", "成功");
        out.add("content", content);
        return out;
    }

    /** The answer (BaseResponse) of a refusal, its content (BaseBean) with ReturnCode 1 and the message. */
    static JsonObject fail(String msg) {
        JsonObject content = new JsonObject();
        content.addProperty("ReturnCode", 1);
        content.addProperty("Msg", msg);
        JsonObject out = new JsonObject();
        out.addProperty("ReturnCode", 1);
        out.addProperty("Msg", msg);
        out.add("content", content);
        return out;
    }

    /** The product (goods record) of the id, or null. */
    static JsonObject product(StubServer s, String productId) {
        return Apis.find(Apis.table(s, "goods"), "PRODUCT_ID", productId);
    }

    /** BaseResponse around its content: {ReturnCode, Msg, content}. */
    static JsonObject envelope(JsonObject content) {
        JsonObject out = new JsonObject();
        out.add("ReturnCode", content.get("ReturnCode"));
        out.add("Msg", content.get("Msg"));
        out.add("content", content);
        return out;
    }

    static void sortDesc(List<JsonObject> list, final String field) {
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return a.get(field).getAsJsonPrimitive().isNumber()
                        ? Long.compare(b.get(field).getAsLong(), a.get(field).getAsLong())
                        : str(b, field).compareTo(str(a, field));
            }
        });
    }

    /** A file under stubs/server (beside data.json), or the same path on the class path; null if none. */
    static byte[] stored(String path) throws IOException {
        if (path.contains("..")) {
            return null;
        }
        File base = new File(System.getProperty("stub.data", "stubs/server/data.json")).getAbsoluteFile().getParentFile();
        File f = new File(base, path);
        if (f.isFile()) {
            return Files.readAllBytes(f.toPath());
        }
        InputStream in = Apis.class.getResourceAsStream("/" + path);
        if (in == null) {
            return null;
        }
        try {
            return StubServer.readAll(in);
        } finally {
            in.close();
        }
    }

    /** A plain one-colour picture (its colour from the name) for a seeded photo or cover that no upload gave. */
    static byte[] picture(String name) throws IOException {
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(name.hashCode() | 0xFF404040));
        g.fillRect(0, 0, 160, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
