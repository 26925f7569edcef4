/*
 * Part of the stub server (stubs/server): the store's endpoints. Categories and rankings
 * (sections with their lists of products), the product page (detail, comments; the cart and the shelf
 * are the orders and books areas'), comments on bought goods with their photos, the market search over
 * the goods, and the market videos.
 * Keys of this area: "goods" (products: PRODUCT_TYPE 1 e-book, 3 paper book, 4 cultural goods, 5 audio
 * book; ENTITY the book or goods), "categories" and "rankings" (first-level sections, each with its
 * "items": the lists, whose "products" are PRODUCT_IDs), "videos" (tags with their "list" of videos),
 * "goodsComments". Read from the other areas: "users", "purchases", "shelves", "orders".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;


import static stubserver.Apis.fail;
import static stubserver.Apis.ok;
import static stubserver.Apis.product;

class StoreApi {
    /** Photos uploaded with goods comments, by the name the upload answered. */
    static final Map<String, byte[]> commentPhotos = new ConcurrentHashMap<String, byte[]>();

    static void register(final StubServer s) {
        // getFirstClassify: the first-level categories
        s.on("/category/first.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                return firstLevel(Apis.table(s, "categories"));
            }
        });
        // getSecondClassify: the lists of one first-level category, by its code
        s.on("/category/second.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                return secondLevel(s, r.str("categoryCode"), "categories", "rankings");
            }
        });
        // getFirstRanking: the rankings
        s.on("/ranking/first.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                return firstLevel(Apis.table(s, "rankings"));
            }
        });
        // getSecondRanking: the lists of one ranking (or of a section such as 文创), by its code
        s.on("/ranking/second.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                return secondLevel(s, r.str("categoryCode"), "rankings", "categories");
            }
        });
        // getClassifyDetail, getSecondRankingDetail: one page of the products of a list
        s.on("/category/second/info.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                return listDetail(s, r.str("id"), r.num("page", 1));
            }
        });
        // getGoodDetail: the product, with whether the user owns it and has it on the shelf
        s.on("/client/books.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                return goodDetail(s, r.str("userId"), r.str("productId"));
            }
        });
        // getCommentCom of type "products": one page of a product's comments, newest first
        s.on("/comment.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                if (!"products".equals(r.str("type"))) {
                    return null;
                }
                return goodsComments(s, r.str("objId"), r.num("page", 1));
            }
        });
        // goodsCommentUploadPhoto: keeps the photo and answers the name it is shown under
        s.on("/commnet/uploadCommnetImg.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                return uploadCommentPhoto(s, r);
            }
        });
        // addGoodsComment: the comment on one bought order item
        s.on("/commnet/addOrderComment.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                return addGoodsComment(s, r);
            }
        });
        // the comment photos as the comment list shows them
        s.on("/upload/comment/*", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) throws IOException {
                String name = r.path.substring("/upload/comment/".length());
                byte[] b = commentPhotos.get(name);
                if (b == null) {
                    if (!commentPhotoNamed(s, name)) {
                        return null;
                    }
                    b = Apis.picture(name);
                }
                return new StubServer.Bytes("image/png", b);
            }
        });
        // getHttpSearch of type "books": the goods whose name or author holds the words sent
        s.on("/search.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                if (!"books".equals(r.str("type"))) {
                    return null;
                }
                return searchBooks(s, r.str("name"), r.num("page", 1));
            }
        });
        // getMarketVideoTag: the tags of the market videos
        StubServer.Handler tags = new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                return videoTags(s);
            }
        };
        s.on("//api/hgyd/categoryList.json", tags);
        s.on("/api/hgyd/categoryList.json", tags);
        // getMarketVideoList posts to the address of clickBookSource: told apart by its "code"
        s.on("/Books/ClickBook", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                if (r.content.has("code")) {
                    return videoList(s, r.str("code"), r.num("page", 1));
                }
                return null;
            }
        });
    }

    // ---------------------------------------------------------------- answers' envelopes

    static JsonObject withData(JsonElement data) {
        JsonObject content = new JsonObject();
        content.add("data", data);
        return ok(content);
    }

    // ---------------------------------------------------------------- categories and rankings

    private static JsonObject firstLevel(JsonArray sections) {
        JsonArray data = new JsonArray();
        for (JsonElement e : sections) {
            JsonObject sec = e.getAsJsonObject().deepCopy();
            sec.remove("items");
            data.add(sec);
        }
        return withData(data);
    }

    /** The section of that code in the first table named, else in the second. */
    private static JsonObject section(StubServer s, String code, String first, String second) {
        JsonObject sec = Apis.find(Apis.table(s, first), "SECTION_CODE", code);
        return sec != null ? sec : Apis.find(Apis.table(s, second), "SECTION_CODE", code);
    }

    private static JsonObject secondLevel(StubServer s, String code, String first, String second) {
        JsonObject sec = section(s, code, first, second);
        if (sec == null) {
            return fail("分类不存在");
        }
        JsonArray data = new JsonArray();
        if (sec.has("items")) {
            for (JsonElement e : sec.getAsJsonArray("items")) {
                data.add(listHead(e.getAsJsonObject()));
            }
        }
        return withData(data);
    }

    /** A list without its product ids, with their count. */
    private static JsonObject listHead(JsonObject item) {
        JsonObject o = item.deepCopy();
        o.remove("products");
        o.addProperty("PRODUCT_COUNT", item.has("products") ? item.getAsJsonArray("products").size() : 0);
        return o;
    }

    private static JsonObject findList(StubServer s, String id) {
        for (String t : new String[]{"categories", "rankings"}) {
            for (JsonElement e : Apis.table(s, t)) {
                JsonObject sec = e.getAsJsonObject();
                if (sec.has("items")) {
                    JsonObject item = Apis.find(sec.getAsJsonArray("items"), "SECTION_ITEM_ID", id);
                    if (item != null) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject listDetail(StubServer s, String id, int page) {
        JsonObject item = findList(s, id);
        if (item == null) {
            return fail("分类不存在");
        }
        JsonArray all = new JsonArray();
        for (JsonElement pid : item.getAsJsonArray("products")) {
            JsonObject g = product(s, pid.getAsString());
            if (g != null) {
                all.add(g);
            }
        }
        JsonObject data = listHead(item);
        data.add("products", Apis.page(all, page));
        JsonObject content = new JsonObject();
        content.addProperty("total", all.size());
        content.addProperty("page", page);
        content.add("data", data);
        return ok(content);
    }

    // ---------------------------------------------------------------- products

    /** The first of the fields the record has, as a string, or null. */
    private static String field(JsonObject rec, String... names) {
        for (String n : names) {
            if (rec.has(n) && !rec.get(n).isJsonNull()) {
                return rec.get(n).getAsString();
            }
        }
        return null;
    }

    /** The record names the user (by MD5_USER_ID or by USER_ID, as the areas keep them). */
    private static boolean sameUser(JsonObject rec, JsonObject user) {
        String md5 = field(user, "MD5_USER_ID");
        String number = field(user, "USER_ID");
        for (String f : new String[]{"MD5_USER_ID", "userId", "USER_ID"}) {
            String v = field(rec, f);
            if (v != null && (v.equals(md5) || v.equals(number))) {
                return true;
            }
        }
        return false;
    }

    /** Bought: an e-book or audio book in "purchases", or goods in a paid order of the user. */
    static boolean owned(StubServer s, JsonObject user, String productId) {
        if (user == null) {
            return false;
        }
        for (JsonElement e : Apis.table(s, "purchases")) {
            JsonObject p = e.getAsJsonObject();
            if (sameUser(p, user) && productId.equals(field(p, "PRODUCT_ID", "productId"))) {
                return true;
            }
        }
        for (JsonElement e : Apis.table(s, "orders")) {
            JsonObject order = e.getAsJsonObject();
            if (!sameUser(order, user) || !order.has("PAY_STATUS") || order.get("PAY_STATUS").getAsInt() != 1) {
                continue;
            }
            if (order.has("order_item")) {
                for (JsonElement i : order.getAsJsonArray("order_item")) {
                    JsonObject it = i.getAsJsonObject();
                    if (it.has("PRODUCT_ID") && it.get("PRODUCT_ID").getAsString().equals(productId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** On the user's shelf ("shelves", the bookshelf area's). */
    static boolean onShelf(StubServer s, JsonObject user, String productId) {
        if (user == null) {
            return false;
        }
        for (JsonElement e : Apis.table(s, "shelves")) {
            JsonObject b = e.getAsJsonObject();
            if (sameUser(b, user) && productId.equals(field(b, "PRODUCT_ID", "productId"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject goodDetail(StubServer s, String userId, String productId) {
        JsonObject g = product(s, productId);
        if (g == null) {
            return fail("商品不存在");
        }
        JsonObject user = Apis.userByMd5(s, userId);
        JsonObject data = g.deepCopy();
        data.addProperty("owned", owned(s, user, productId) ? 1 : 0);
        data.addProperty("self", onShelf(s, user, productId) ? 1 : 0);
        g.addProperty("CLICK_COUNT", g.has("CLICK_COUNT") ? g.get("CLICK_COUNT").getAsInt() + 1 : 1);
        return withData(data);
    }

    // ---------------------------------------------------------------- goods comments

    private static JsonObject commentUser(StubServer s, JsonObject c) {
        JsonObject u = Apis.userByMd5(s, c.get("USER_ID").getAsString());
        if (u == null) {
            return null;
        }
        JsonObject out = new JsonObject();
        boolean anonymous = c.has("IS_ANONYMOUS") && "1".equals(c.get("IS_ANONYMOUS").getAsString());
        out.addProperty("MD5_USER_ID", u.get("MD5_USER_ID").getAsString());
        out.addProperty("USER_NAME", anonymous ? "匿名用户" : u.get("USER_NAME").getAsString());
        out.addProperty("NICKNAME", anonymous ? "匿名用户" : u.get("NICKNAME").getAsString());
        out.addProperty("HEAD_IMG_URL", anonymous || !u.has("HEAD_IMG_URL") ? "" : u.get("HEAD_IMG_URL").getAsString());
        return out;
    }

    private static JsonObject goodsComments(StubServer s, String productId, int page) {
        JsonArray all = new JsonArray();
        JsonArray table = Apis.table(s, "goodsComments");
        for (int i = table.size() - 1; i >= 0; i--) {
            JsonObject c = table.get(i).getAsJsonObject();
            if (c.get("PRODUCT_ID").getAsString().equals(productId)) {
                JsonObject o = c.deepCopy();
                o.remove("IS_ANONYMOUS");
                o.remove("ORDER_ITEM_ID");
                JsonObject u = commentUser(s, c);
                if (u != null) {
                    o.add("user", u);
                }
                all.add(o);
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("total", all.size());
        content.addProperty("page", page);
        content.add("data", Apis.page(all, page));
        return ok(content);
    }

    private static boolean commentPhotoNamed(StubServer s, String name) {
        for (JsonElement e : Apis.table(s, "goodsComments")) {
            for (JsonElement img : e.getAsJsonObject().getAsJsonArray("commentImages")) {
                if (img.getAsString().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonObject uploadCommentPhoto(StubServer s, StubServer.Request r) {
        byte[] file = r.files.get("file");
        String productId = r.str("productId");
        if (file == null || file.length == 0) {
            return fail("请选择图片");
        }
        if (product(s, productId) == null) {
            return fail("商品不存在");
        }
        String sent = r.params.get("file.filename");
        String ext = sent != null && sent.lastIndexOf('.') > 0 ? sent.substring(sent.lastIndexOf('.')) : ".jpg";
        String name = productId + "_" + System.nanoTime() + ext;
        commentPhotos.put(name, file);
        JsonObject second = new JsonObject();
        JsonArray names = new JsonArray();
        names.add(name);
        second.add("commentImg", names);
        return withData(second);
    }

    /** The order item of that id, and its order, from the orders area's records. */
    private static JsonObject[] orderItem(StubServer s, String orderItemId) {
        for (JsonElement e : Apis.table(s, "orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.has("order_item")) {
                for (JsonElement i : order.getAsJsonArray("order_item")) {
                    JsonObject it = i.getAsJsonObject();
                    if (it.get("ORDER_ITEM_ID").getAsString().equals(orderItemId)) {
                        return new JsonObject[]{it, order};
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject addGoodsComment(StubServer s, StubServer.Request r) {
        JsonObject user = Apis.userByMd5(s, r.str("userId"));
        if (user == null) {
            return fail("请先登录");
        }
        String text = r.str("commentContent");
        if (text == null || text.trim().isEmpty()) {
            return fail("请填写评价内容");
        }
        JsonObject[] found = orderItem(s, r.str("orderItemId"));
        if (found == null || !sameUser(found[1], user)) {
            return fail("订单商品不存在");
        }
        JsonObject it = found[0];
        if (it.has("COMMENT_STATE") && it.get("COMMENT_STATE").getAsInt() == 1) {
            return fail("该商品已评价");
        }
        JsonArray images = new JsonArray();
        if (r.content.has("commentImg") && r.content.get("commentImg").isJsonArray()) {
            images = r.content.getAsJsonArray("commentImg");
        }
        JsonArray table = Apis.table(s, "goodsComments");
        int maxId = 0;
        for (JsonElement e : table) {
            maxId = Math.max(maxId, e.getAsJsonObject().get("PRODUCT_COMMENT_ID").getAsInt());
        }
        long now = System.currentTimeMillis();
        JsonObject c = new JsonObject();
        c.addProperty("PRODUCT_COMMENT_ID", maxId + 1);
        c.addProperty("USER_ID", user.get("MD5_USER_ID").getAsString());
        c.addProperty("PRODUCT_ID", it.get("PRODUCT_ID").getAsInt());
        c.addProperty("ORDER_ITEM_ID", it.get("ORDER_ITEM_ID").getAsInt());
        c.addProperty("ENTITY_TYPE", it.has("ENTITY_TYPE") ? it.get("ENTITY_TYPE").getAsInt() : 0);
        c.addProperty("ENTITY_ID", it.has("ENTITY_ID") ? it.get("ENTITY_ID").getAsInt() : 0);
        c.addProperty("COMMENT_SCORE", 5);
        c.addProperty("COMMENT_CONTENT", text);
        c.addProperty("IS_ANONYMOUS", "1".equals(r.str("isAnonymous")) ? "1" : "0");
        c.add("commentImages", images);
        c.addProperty("IS_VALID", 1);
        c.addProperty("SOURCE_TYPE", 0);
        c.addProperty("DELETE_FLAG", 0);
        c.addProperty("CREATE_DATETIME", now);
        c.addProperty("CREATE_BY", user.get("MD5_USER_ID").getAsString());
        table.add(c);
        it.addProperty("COMMENT_STATE", 1);
        boolean all = true;
        for (JsonElement i : found[1].getAsJsonArray("order_item")) {
            JsonObject o = i.getAsJsonObject();
            if (!o.has("COMMENT_STATE") || o.get("COMMENT_STATE").getAsInt() != 1) {
                all = false;
            }
        }
        if (all) {
            found[1].addProperty("COMMENT_STATE", 1);
            found[1].addProperty("ORDER_COMMENT_STATE", 1);
        }
        JsonObject g = product(s, it.get("PRODUCT_ID").getAsString());
        if (g != null) {
            g.addProperty("COMMENT_COUNT", g.get("COMMENT_COUNT").getAsInt() + 1);
        }
        return ok(new JsonObject());
    }

    // ---------------------------------------------------------------- market search

    private static boolean matches(JsonObject g, String words) {
        if (words == null || words.trim().isEmpty()) {
            return false;
        }
        String w = words.trim().toLowerCase();
        StringBuilder hay = new StringBuilder(g.get("PRODUCT_NAME").getAsString());
        if (g.has("ENTITY") && g.get("ENTITY").isJsonObject()) {
            JsonObject en = g.getAsJsonObject("ENTITY");
            for (String f : new String[]{"BOOK_NAME", "AUTHOR", "ISBN"}) {
                if (en.has(f) && !en.get(f).isJsonNull()) {
                    hay.append(' ').append(en.get(f).getAsString());
                }
            }
        }
        return hay.toString().toLowerCase().contains(w);
    }

    private static JsonObject searchBooks(StubServer s, String name, int page) {
        JsonArray all = new JsonArray();
        for (JsonElement e : Apis.table(s, "goods")) {
            JsonObject g = e.getAsJsonObject();
            if (matches(g, name)) {
                all.add(g);
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("page", page);
        content.addProperty("total", all.size());
        content.add("data", Apis.page(all, page));
        return ok(content);
    }

    // ---------------------------------------------------------------- market videos

    private static JsonObject videoTags(StubServer s) {
        JsonArray data = new JsonArray();
        for (JsonElement e : Apis.table(s, "videos")) {
            JsonObject tag = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("CATEGORY_CODE", tag.get("CATEGORY_CODE"));
            o.add("CATEGORY_NAME", tag.get("CATEGORY_NAME"));
            o.addProperty("VIDEO_COUNT", tag.getAsJsonArray("list").size());
            data.add(o);
        }
        return withData(data);
    }

    private static JsonObject videoList(StubServer s, String code, int page) {
        JsonObject tag = Apis.find(Apis.table(s, "videos"), "CATEGORY_CODE", code);
        if (tag == null) {
            return fail("标签不存在");
        }
        JsonArray all = tag.getAsJsonArray("list");
        JsonObject content = new JsonObject();
        content.addProperty("page", page);
        content.addProperty("total", all.size());
        content.add("data", Apis.page(all, page));
        return ok(content);
    }
}
