/* Part of the stub server (stubs/server): the search area's endpoints. The search over
 * the videos, accounts, activities and cultural goods (getHttpSearch; its "books" type is the store's
 * market search and handed on to it), the e-book and audio-book search (eAudioBookSearch) and the hot
 * books of the search screen (getSearchMainBooks). Keys of this area: "news" (news and videos, MODEL
 * "video" for a video) and "activities" (the activity sections). Read from the other areas: "goods"
 * (PRODUCT_TYPE 1 e-book, 3 paper book, 4 cultural goods, 5 audio book), "categories" (the lists'
 * SPECIAL_CATEGORY_ID and their "products"), "users", "follows" and "arBooks" (the books that have a page). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static stubserver.Apis.state;
import static stubserver.Apis.str;
import static stubserver.Apis.wrap;

class SearchApi {
    /** The fields of a user that a search answer shows (SearchResultUserBean's DataBean, no password or balance). */
    private static final String[] USER_FIELDS = {"USER_ID", "MD5_USER_ID", "NICKNAME", "GENDER", "HEAD_IMG_URL",
            "CREATE_DATETIME"};

    static void register(final StubServer s) {
        // HttpGo.getHttpSearch (page, type, name, userId): "books" is the store's; the others here
        final StubServer.Handler books = s.route("/search.json");
        s.on("/search.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) throws IOException {
                String type = r.str("type");
                String name = r.str("name");
                int page = r.num("page", 1);
                if ("videos".equals(type)) {
                    return paged(videos(s, name), page);
                } else if ("users".equals(type)) {
                    return paged(users(s, name, r.str("userId")), page);
                } else if ("activities".equals(type)) {
                    return paged(activities(s, name), page);
                } else if ("goods".equals(type)) {
                    return paged(goods(s, name, new int[]{4}, null), page);
                }
                return books == null ? null : books.handle(r);
            }
        });

        // HttpGo.eAudioBookSearch (page, type ebook / audiobook, name, specialCategoryId)
        s.on("/searchBook.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String type = r.str("type");
                int[] kinds;
                if ("ebook".equals(type)) {
                    kinds = new int[]{1};
                } else if ("audiobook".equals(type)) {
                    kinds = new int[]{5};
                } else {
                    return fail("未知的搜索类型");
                }
                return paged(goods(s, r.str("name"), kinds, category(s, r.str("specialCategoryId"))),
                        r.num("page", 1));
            }
        });

        // HttpGo2.getSearchMainBooks: the books of the search screen's gallery, best sellers first
        StubServer.Handler gallery = new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                return galleryBooks(s);
            }
        };
        s.on("//client/getGalleryProducts.json", gallery);
        s.on("/client/getGalleryProducts.json", gallery);
    }

    // ---------------------------------------------------------------- the searches

    /** True when one of the texts holds the words sent (case ignored); no words find nothing. */
    private static boolean matches(String words, String... texts) {
        if (words == null || words.trim().isEmpty()) {
            return false;
        }
        String w = words.trim().toLowerCase();
        for (String t : texts) {
            if (t != null && t.toLowerCase().contains(w)) {
                return true;
            }
        }
        return false;
    }

    /** The videos (news records of MODEL "video") whose title, abstract or author holds the words. */
    private static JsonArray videos(StubServer s, String name) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Apis.table(s, "news")) {
            JsonObject n = e.getAsJsonObject();
            if ("video".equals(str(n, "MODEL"))
                    && matches(name, str(n, "NEWS_TITLE"), str(n, "NEWS_ABSTRACT"), str(n, "NEWS_AUTHOR"))) {
                out.add(n);
            }
        }
        return out;
    }

    /** The users whose nickname holds the words, each with FOLLOW 1 when the asking user follows them. */
    private static JsonArray users(StubServer s, String name, String viewer) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Apis.table(s, "users")) {
            JsonObject u = e.getAsJsonObject();
            if (!matches(name, str(u, "NICKNAME"))) {
                continue;
            }
            JsonObject o = new JsonObject();
            for (String f : USER_FIELDS) {
                if (u.has(f)) {
                    o.add(f, u.get(f));
                }
            }
            o.addProperty("USER_TYPE", u.has("CUSTOMER_TYPE") ? u.get("CUSTOMER_TYPE").getAsInt() : 0);
            o.addProperty("IS_VALID", 1);
            o.addProperty("FOLLOW", follows(s, viewer, str(u, "MD5_USER_ID")) ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    private static boolean follows(StubServer s, String who, String whom) {
        if (who == null || whom == null) {
            return false;
        }
        for (JsonElement e : Apis.table(s, "follows")) {
            JsonObject f = e.getAsJsonObject();
            if (who.equals(str(f, "user")) && whom.equals(str(f, "follow"))) {
                return true;
            }
        }
        return false;
    }

    /** The activities whose title or introduction holds the words, in their order. */
    private static JsonArray activities(StubServer s, String name) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Apis.table(s, "activities")) {
            JsonObject a = e.getAsJsonObject();
            if (matches(name, str(a, "DISPLAY_TITLE"), str(a, "INTRODUCTION"))) {
                out.add(a);
            }
        }
        return out;
    }

    /**
     * The products of the given PRODUCT_TYPEs whose name, book name or author holds the words; only
     * those of the list (its product ids) when one is given.
     */
    private static JsonArray goods(StubServer s, String name, int[] kinds, JsonArray inList) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Apis.table(s, "goods")) {
            JsonObject g = e.getAsJsonObject();
            boolean kind = false;
            for (int k : kinds) {
                kind |= g.has("PRODUCT_TYPE") && g.get("PRODUCT_TYPE").getAsInt() == k;
            }
            if (!kind || (inList != null && !inList.contains(g.get("PRODUCT_ID")))) {
                continue;
            }
            JsonObject en = g.has("ENTITY") && g.get("ENTITY").isJsonObject() ? g.getAsJsonObject("ENTITY") : null;
            if (matches(name, str(g, "PRODUCT_NAME"), str(en, "BOOK_NAME"), str(en, "AUTHOR"))) {
                out.add(g);
            }
        }
        return out;
    }

    /**
     * The product ids of the list with this SPECIAL_CATEGORY_ID (the list the search was opened
     * from), or null when none was sent (the app sends "null" or nothing then): search everything.
     * An id that names no list gives an empty list.
     */
    private static JsonArray category(StubServer s, String id) {
        if (id == null || id.trim().isEmpty() || "null".equals(id)) {
            return null;
        }
        for (JsonElement sec : Apis.table(s, "categories")) {
            JsonObject section = sec.getAsJsonObject();
            if (!section.has("items")) {
                continue;
            }
            for (JsonElement it : section.getAsJsonArray("items")) {
                JsonObject item = it.getAsJsonObject();
                if (id.equals(str(item, "SPECIAL_CATEGORY_ID")) && item.has("products")) {
                    return item.getAsJsonArray("products");
                }
            }
        }
        return new JsonArray();
    }

    /** The paper books that have a book page (an "arBooks" row), best sellers first, as the gallery's {id: the book's id, name}. */
    private static JsonObject galleryBooks(StubServer s) {
        List<JsonObject> books = new ArrayList<JsonObject>();
        for (JsonElement e : Apis.table(s, "goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.has("PRODUCT_TYPE") && g.get("PRODUCT_TYPE").getAsInt() == 3 && g.has("ENTITY")
                    && g.get("ENTITY").isJsonObject() && Apis.find(Apis.table(s, "arBooks"), "BookId", str(g, "ENTITY_ID")) != null) {
                books.add(g);
            }
        }
        Collections.sort(books, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return sales(b) - sales(a);
            }
        });
        JsonArray data = new JsonArray();
        for (JsonObject g : books) {
            JsonObject en = g.getAsJsonObject("ENTITY");
            JsonObject o = new JsonObject();
            o.addProperty("id", str(en, "BOOK_ID"));
            o.addProperty("name", str(en, "BOOK_NAME"));
            data.add(o);
        }
        JsonObject content = state(0, "成功");
        content.addProperty("total", data.size());
        content.add("data", data);
        return wrap(content);
    }

    private static int sales(JsonObject g) {
        return g.has("SALE_COUNT") ? g.get("SALE_COUNT").getAsInt() : 0;
    }

    // ---------------------------------------------------------------- answers

    /** One page (10 a page) of the records with the page asked for and the total: {content: {...}}. */
    private static JsonObject paged(JsonArray all, int page) {
        JsonObject content = state(0, "成功");
        content.addProperty("page", page);
        content.addProperty("total", all.size());
        content.add("data", Apis.page(all, page));
        return wrap(content);
    }

    private static JsonObject fail(String msg) {
        return wrap(state(1, msg));
    }
}
