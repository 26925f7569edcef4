/* Part of the stub server (stubs/server): the start's endpoints (update check). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;

class StartApi {
    static void register(final StubServer s) {
        // AppUpdate.update: the newest version in the store against the version the app sends
        s.on("/client/getVersion.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject v = s.data.getAsJsonObject("version");
                JsonObject d = new JsonObject();
                String sent = r.body.has("AppVersion") ? r.body.get("AppVersion").getAsString() : "";
                boolean newer = !v.get("LATEST_VERSION").getAsString().equals(sent);
                d.addProperty("VERSION_UPDATE", newer ? 1 : 0);
                d.addProperty("FORCE_UPGRADE", v.get("FORCE_UPGRADE").getAsInt());
                d.addProperty("LATEST_VERSION", v.get("LATEST_VERSION").getAsString());
                d.addProperty("DOWNLOAD_URL", v.get("DOWNLOAD_URL").getAsString());
                d.addProperty("UPDATE_INTRODUCE", v.get("UPDATE_INTRODUCE").getAsString());
                JsonObject content = new JsonObject();
                content.addProperty("ReturnCode", 0);
                content.add("data", d);
                JsonObject out = new JsonObject();
                out.addProperty("ReturnCode", 0);
                out.addProperty("Msg", "ok");
                out.add("content", content);
                return out;
            }
        });
    
        // MainActivity: the books the user read lately, newest first, a page of CountPerPage
        s.on("/Books/BookHistory", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String user = r.str("UserID");
                int per = r.num("CountPerPage", 10);
                int from = (r.num("Page", 1) - 1) * per;
                JsonArray mine = new JsonArray();
                for (JsonElement e : Apis.table(s, "recentReads")) {
                    JsonObject read = e.getAsJsonObject();
                    if (read.get("MD5_USER_ID").getAsString().equals(user)) {
                        mine.add(read);
                    }
                }
                JsonArray list = new JsonArray();
                for (int i = mine.size() - 1 - from; i >= 0 && list.size() < per; i--) {
                    JsonObject read = mine.get(i).getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.addProperty("ID", read.get("BOOK_ID").getAsString());
                    item.addProperty("BookID", read.get("BOOK_ID").getAsString());
                    item.addProperty("BookName", read.get("BOOK_NAME").getAsString());
                    item.addProperty("BookCover", "http://www.book-covers.example/" + read.get("BOOK_ID").getAsString() + ".png");
                    item.addProperty("BookType", read.get("BOOK_TYPE").getAsInt());
                    item.addProperty("AuthorName", read.get("AUTHOR").getAsString());
                    item.addProperty("UpdateNum", 0);
                    item.addProperty("HaveHistory", 1);
                    list.add(item);
                }
                JsonObject content = new JsonObject();
                content.add("List", list);
                JsonObject out = new JsonObject();
                out.addProperty("Code", 0);
                out.addProperty("Msg", "ok");
                out.add("Content", content);
                return out;
            }
        });
        // MainActivity: how many e-books, audio books and goods changed since the dates sent
        s.on("//client/getProductUpdateCount.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject d = new JsonObject();
                d.addProperty("eBookUpdateCount", newer(Apis.table(s, "goods"), r.str("eBooktime"), 1));
                d.addProperty("audioBookUpdateCount", newer(Apis.table(s, "audiobooks"), r.str("audioBookTime"), -1));
                d.addProperty("mallBookUpdateCount", newer(Apis.table(s, "goods"), r.str("mallTime"), 3));
                JsonObject hot = Apis.table(s, "goods").get(0).getAsJsonObject();
                d.addProperty("hotWord", hot.get("PRODUCT_NAME").getAsString());
                d.addProperty("productId", hot.get("PRODUCT_ID").getAsInt());
                JsonObject content = new JsonObject();
                content.addProperty("ReturnCode", 0);
                content.add("data", d);
                JsonObject out = new JsonObject();
                out.add("content", content);
                return out;
            }
        });
    }

    /** Records (of the product type, -1 for any) updated after the date sent (any, when none is sent). */
    private static int newer(JsonArray records, String since, int type) {
        int n = 0;
        for (JsonElement e : records) {
            JsonObject o = e.getAsJsonObject();
            if (type >= 0 && o.has("PRODUCT_TYPE") && o.get("PRODUCT_TYPE").getAsInt() != type) {
                continue;
            }
            String at = o.has("UPDATE_DATETIME") ? o.get("UPDATE_DATETIME").getAsString() : "";
            if (since == null || since.isEmpty() || time(at) > time(since)) {
                n++;
            }
        }
        return n;
    }

    /** A date as the store or the app gives it (milliseconds, or yyyy-MM-dd HH:mm:ss) in milliseconds; 0 for none. */
    private static long time(String date) {
        try {
            return date.matches("\\d+") ? Long.parseLong(date) : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
