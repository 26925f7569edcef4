/*
 * Part of the stub server (stubs/server): e-books, the bookshelf, notes on books (their comments,
 * also shown on the review square), replies to notes.
 * E-books are the store's "goods" of PRODUCT_TYPE 1 (audio books: PRODUCT_TYPE 5, their ENTITY_ID the
 * AUDIO_BOOK_ID of "audiobooks"). Keys of this area: "ebooks" (an e-book's content by BOOK_ID:
 * WORD_COUNT, BOOK_CATALOG with "#" between chapter titles, CHAPTER_TEXTS, FREE_CHAPTERS of the
 * sample; its epub is made on request), "shelves" ({MD5_USER_ID, type book|audio, PRODUCT_ID, time}),
 * "reviews" (notes: NOTE_ID, BOOK_ID, MD5_USER_ID, NOTE_CONTENT, praisedBy...), "comments" (replies to
 * notes: COMMENT_ID, NOTE_ID, MD5_USER_ID, CONTENT), and the records it adds to "recentReads" (the
 * account area's) and "goodsComments" (the store's). Purchases: "purchases" ({MD5_USER_ID, PRODUCT_ID}).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubserver.Apis.sortDesc;
import static stubserver.Apis.state;
import static stubserver.Apis.wrap;

/**
 * Serves the book side of the stub server: register binds handlers on StubServer paths for e-book
 * product pages, generated epub downloads, the paper edition of an e-book, notes on books with
 * their praises and replies, goods comments, the review square, the e-book and audio shelves,
 * recent reads and the account balance. The handlers share state only through the JSON arrays that
 * Apis.table returns by name. They append records and change counters such as PRAISE_COUNT and
 * COMMENT_COUNT in place, and nextId gives each new record the largest existing id plus one. Lists
 * go out through listAnswer, which reports the full total and one page cut by Apis.page, and
 * handlers built on UserHandler reject a request whose userId matches no user before their own
 * code runs. For the two paths set up with chain, the handler already routed there is looked up
 * when register runs, so that other area must register first for the requests this code leaves
 * (null) to reach it; otherwise those requests get a 未找到 state.
 */
class BookApi {

    /** Fields of the e-book's content ("ebooks") that its ENTITY carries besides the goods record's. */
    private static final String[] CONTENT_FIELDS = {"WORD_COUNT", "BOOK_CATALOG"};

    /** The fields of a shelf's e-book row (BookShelfEBookBean.DataBean) taken from the book (ENTITY). */
    private static final String[] SHELF_BOOK_FIELDS = {"BOOK_ID", "BOOK_NAME", "AUTHOR", "TRANSLATOR", "TAGS",
            "PUBLISHER_ID", "EDITOR", "PUBLISH_DATE", "PUBLISH_VERSION", "PRINTED_COUNT", "PRINTED_DATE", "ISBN",
            "WORD_COUNT", "FACT_PAGE_COUNT", "PAGE_COUNT", "CHAPTER_COUNT", "FOLIO", "PAPER_MATERIAL", "PACK",
            "INTRODUCTION", "AUTHOR_INTRODUCTION", "EDITOR_COMMENT", "BOOK_CATALOG", "BOOK_SUMMARY",
            "BOOK_CATEGORY_CODE", "PAPER_PRICE", "PREVIEW_PAGE_RANGE", "CONVERT_STATUS", "FILE_SIZE", "BOOK_TYPE",
            "P_PRODUCT_ID", "HAS_EPUB", "DELETE_FLAG"};

    /** The product fields of a shelf row (both kinds), taken from the goods record. */
    private static final String[] SHELF_PRODUCT_FIELDS = {"PRODUCT_ID", "PRODUCT_NAME", "PRODUCT_DESCRIPTION",
            "PRODUCT_TYPE", "PRODUCT_PRICE", "PRODUCT_ORIGINAL_PRICE", "PRODUCT_ATTR", "IS_VALID", "IS_FROZEN",
            "CLICK_COUNT", "SALE_COUNT", "COMMENT_COUNT", "FAVORITE_COUNT"};

    /** The fields of a shelf's audio-book row (BookShelfAudioBookBean.DataBean) taken from the audio book. */
    private static final String[] SHELF_AUDIO_FIELDS = {"AUDIO_BOOK_ID", "BOOK_NAME", "BOOK_AUTHOR", "ANNOUNCER",
            "TAGS", "CHAPTER_COUNT", "CHAPTER_NUMBER", "INTRODUCTION", "AUTHOR_INTRODUCTION", "CREATE_BY",
            "UPDATE_BY", "DELETE_FLAG"};

    /** The fields of a recently read book (LatestReadBean.DataBean) taken from the book (ENTITY). */
    private static final String[] READ_FIELDS = {"BOOK_ID", "BOOK_NAME", "AUTHOR", "TRANSLATOR", "TAGS",
            "PUBLISHER_ID", "EDITOR", "PUBLISH_DATE", "PUBLISH_VERSION", "PRINTED_COUNT", "PRINTED_DATE", "ISBN",
            "WORD_COUNT", "FACT_PAGE_COUNT", "PAGE_COUNT", "CHAPTER_COUNT", "FOLIO", "PAPER_MATERIAL", "PACK",
            "INTRODUCTION", "AUTHOR_INTRODUCTION", "EDITOR_COMMENT", "BOOK_CATALOG", "BOOK_SUMMARY",
            "BOOK_CATEGORY_CODE", "PAPER_PRICE", "CONVERT_STATUS", "FILE_SIZE", "BOOK_TYPE", "P_PRODUCT_ID",
            "HAS_EPUB", "DELETE_FLAG"};

    static void register(final StubServer s) {
        // HttpGo2.getGoodDetail: the product page of an e-book (goods of PRODUCT_TYPE 1) with its
        // content, whether the reader owns it and has it on the shelf; other products go on
        chain(s, "/client/books.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject goods = ebook(s, r.str("productId"));
                if (goods == null) {
                    return null;
                }
                String userId = r.str("userId");
                JsonObject data = goods.deepCopy();
                data.add("ENTITY", entity(s, goods));
                data.addProperty("COMMENT_COUNT", reviewsOf(s, num(goods, "ENTITY_ID")).size());
                data.addProperty("owned", owned(s, userId, num(goods, "PRODUCT_ID")) ? 1 : 0);
                data.addProperty("self", shelfEntry(s, userId, "book", num(goods, "PRODUCT_ID")) != null ? 1 : 0);
                JsonObject c = state(0, "成功");
                c.add("data", data);
                return wrap(c);
            }
        });

        // The epub files of the download urls the app builds: /book/<from>-<to>/<BOOK_ID>/original.epub
        // (the whole book) and .../AndroidFree.epub (the sample: the free chapters only)
        s.on("/book/*", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) throws IOException {
                String[] parts = r.path.split("/");
                if (parts.length != 5) {
                    return null;
                }
                JsonObject goods = ebookOfBook(s, parts[3]);
                if (goods == null) {
                    return null;
                }
                boolean sample;
                if (parts[4].equals("original.epub")) {
                    sample = false;
                } else if (parts[4].equals("AndroidFree.epub") && num(goods, "FREE_TRIAL") != 0) {
                    sample = true;
                } else {
                    return null;
                }
                return new StubServer.Bytes("application/epub+zip", epub(s, goods, sample));
            }
        });

        // HttpGo.eBookToGoods: the paper edition (goods of PRODUCT_TYPE 3 of the same book) of the
        // e-book whose BOOK_ID is sent
        s.on("/books/GetBookFromE", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject paper = null;
                for (JsonElement e : Apis.table(s, "goods")) {
                    JsonObject g = e.getAsJsonObject();
                    if (num(g, "PRODUCT_TYPE") == 3 && str(g, "ENTITY_ID").equals(r.str("Id"))) {
                        paper = g;
                    }
                }
                JsonObject out = new JsonObject();
                out.addProperty("Code", 0);
                out.addProperty("Msg", "成功");
                JsonObject c = new JsonObject();
                if (paper == null) {
                    // nothing on sale: the app hides the paper edition
                    out.addProperty("Msg", "没有对应的纸质书");
                    c.addProperty("book_id", r.str("Id") == null ? "" : r.str("Id"));
                    c.addProperty("book_price", -1);
                    c.addProperty("product_original_price", -1);
                    c.addProperty("product_id", 0);
                } else {
                    c.addProperty("book_id", str(paper, "ENTITY_ID"));
                    c.addProperty("book_name", str(paper, "PRODUCT_NAME"));
                    c.addProperty("book_price", dbl(paper, "PRODUCT_PRICE"));
                    c.addProperty("product_original_price", dbl(paper, "PRODUCT_ORIGINAL_PRICE"));
                    c.addProperty("product_id", num(paper, "PRODUCT_ID"));
                    c.addProperty("img", "http://www.bookshop.example/cover/book/" + str(paper, "ENTITY_ID") + "/middle.png");
                }
                out.add("Content", c);
                return out;
            }
        });

        // HttpGo.bookGetComment (id: BOOK_ID or AUDIO_BOOK_ID, page, userId): the notes on a book,
        // newest first, with whether the reader praised each; HttpGo.commitEbookComment posts here too
        s.on("/client/bookComment.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                if (r.str("methods") != null) {
                    return createReview(s, r, r.num("goodsId", 0));
                }
                String userId = r.str("userId");
                JsonArray all = new JsonArray();
                for (JsonObject note : reviewsOf(s, r.num("id", 0))) {
                    JsonObject row = new JsonObject();
                    for (String f : new String[]{"NOTE_ID", "BOOK_ID", "ENTITY_TYPE", "NOTE_ATTR", "TYPE", "PURVIEW",
                            "PRAISE_COUNT", "COMMENT_COUNT"}) {
                        row.addProperty(f, num(note, f));
                    }
                    row.addProperty("NOTE_CONTENT", str(note, "NOTE_CONTENT"));
                    row.addProperty("PRAISE", praisedBy(note, userId) ? 1 : 0);
                    row.addProperty("CREATE_DATETIME", note.get("CREATE_DATETIME").getAsLong());
                    row.addProperty("UPDATE_DATETIME", note.get("CREATE_DATETIME").getAsLong());
                    row.addProperty("DELETE_FLAG", 0);
                    JsonObject u = Apis.userByMd5(s, str(note, "MD5_USER_ID"));
                    if (u != null) {
                        row.addProperty("USER_ID", num(u, "USER_ID"));
                        row.addProperty("USER_NAME", str(u, "USER_NAME"));
                        row.addProperty("NICKNAME", str(u, "NICKNAME"));
                        row.addProperty("HEAD_IMG_URL", str(u, "HEAD_IMG_URL"));
                        row.addProperty("CREATE_BY", str(u, "USER_NAME"));
                    }
                    all.add(row);
                }
                return listAnswer(all, r.num("page", 1));
            }
        });

        // HttpGo.praise (userId, id: the NOTE_ID, type, supportType): a reader praises a note, once
        s.on("/comment/praise.json", new UserHandler(s) {
            @Override
            Object handle(StubServer.Request r, String userId) {
                JsonObject note = Apis.find(Apis.table(s, "reviews"), "NOTE_ID", r.str("id"));
                if (note == null) {
                    return wrap(state(1, "该评论不存在"));
                }
                if (praisedBy(note, userId)) {
                    return wrap(state(1, "您已经点过赞了"));
                }
                if (!note.has("praisedBy")) {
                    note.add("praisedBy", new JsonArray());
                }
                note.getAsJsonArray("praisedBy").add(userId);
                note.addProperty("PRAISE_COUNT", num(note, "PRAISE_COUNT") + 1);
                return wrap(state(0, "点赞成功"));
            }
        });

        // HttpGo.commitComment / createBookReview / reviewComment (type, methods, userId, content):
        // type "products" a comment on goods (the store's "goodsComments"), "books" a note on a book,
        // "noteComments" a reply to a note
        s.on("/comment/update.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String type = r.str("type");
                if ("books".equals(type)) {
                    return createReview(s, r, r.num("goodsId", 0) != 0 ? r.num("goodsId", 0) : r.num("id", 0));
                }
                String userId = r.str("userId");
                String content = r.str("content") == null ? "" : r.str("content").trim();
                JsonObject refused = refusedComment(s, r, content);
                if (refused != null) {
                    return refused;
                }
                long now = System.currentTimeMillis();
                if ("noteComments".equals(type)) {
                    JsonObject note = Apis.find(Apis.table(s, "reviews"), "NOTE_ID", r.str("id"));
                    if (note == null) {
                        return wrap(state(1, "该评论不存在"));
                    }
                    JsonObject c = new JsonObject();
                    c.addProperty("COMMENT_ID", nextId(Apis.table(s, "comments"), "COMMENT_ID"));
                    c.addProperty("NOTE_ID", num(note, "NOTE_ID"));
                    c.addProperty("MD5_USER_ID", userId);
                    c.addProperty("CONTENT", content);
                    c.addProperty("CREATE_DATETIME", now);
                    Apis.table(s, "comments").add(c);
                    note.addProperty("COMMENT_COUNT", num(note, "COMMENT_COUNT") + 1);
                    return wrap(state(0, "回复成功"));
                }
                if ("products".equals(type)) {
                    JsonObject goods = Apis.find(Apis.table(s, "goods"), "PRODUCT_ID", r.str("goodsId"));
                    if (goods == null) {
                        return wrap(state(1, "商品不存在"));
                    }
                    JsonObject c = new JsonObject();
                    c.addProperty("PRODUCT_COMMENT_ID", nextId(Apis.table(s, "goodsComments"), "PRODUCT_COMMENT_ID"));
                    c.addProperty("USER_ID", userId);
                    c.addProperty("PRODUCT_ID", num(goods, "PRODUCT_ID"));
                    c.addProperty("ORDER_ITEM_ID", 0);
                    c.addProperty("ENTITY_TYPE", r.num("entityType", 0));
                    c.addProperty("ENTITY_ID", r.num("entityId", 0));
                    c.addProperty("COMMENT_SCORE", 5);
                    c.addProperty("COMMENT_CONTENT", content);
                    c.addProperty("IS_ANONYMOUS", "0");
                    c.add("commentImages", new JsonArray());
                    c.addProperty("IS_VALID", 1);
                    c.addProperty("SOURCE_TYPE", 0);
                    c.addProperty("DELETE_FLAG", 0);
                    c.addProperty("CREATE_DATETIME", now);
                    c.addProperty("CREATE_BY", userId);
                    Apis.table(s, "goodsComments").add(c);
                    goods.addProperty("COMMENT_COUNT", num(goods, "COMMENT_COUNT") + 1);
                    userComment(s, userId, goods, content, now);
                    return wrap(state(0, "评论成功"));
                }
                return wrap(state(1, "不支持的评论类型"));
            }
        });

        // HttpGo2.getCommentCom (page, type, objId): the replies to a note (type bookNote, objId the
        // NOTE_ID), newest first; other types (the goods' comments) go on to their area
        chain(s, "/comment.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                if (!"bookNote".equals(r.str("type"))) {
                    return null;
                }
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonElement e : Apis.table(s, "comments")) {
                    JsonObject c = e.getAsJsonObject();
                    if (str(c, "NOTE_ID").equals(r.str("objId"))) {
                        rows.add(c);
                    }
                }
                sortDesc(rows, "CREATE_DATETIME");
                JsonArray all = new JsonArray();
                for (JsonObject c : rows) {
                    JsonObject row = new JsonObject();
                    row.addProperty("PRODUCT_COMMENT_ID", num(c, "COMMENT_ID"));
                    row.addProperty("USER_ID", str(c, "MD5_USER_ID"));
                    row.addProperty("NOTE_CONTENT", str(c, "CONTENT"));
                    row.addProperty("COMMENT_CONTENT", str(c, "CONTENT"));
                    row.addProperty("ENTITY_ID", num(c, "NOTE_ID"));
                    row.addProperty("IS_VALID", 1);
                    row.addProperty("DELETE_FLAG", 0);
                    row.addProperty("CREATE_DATETIME", c.get("CREATE_DATETIME").getAsLong());
                    JsonObject u = Apis.userByMd5(s, str(c, "MD5_USER_ID"));
                    if (u != null) {
                        row.addProperty("CREATE_BY", str(u, "USER_NAME"));
                        row.add("user", pick(u, "MD5_USER_ID", "USER_NAME", "NICKNAME", "HEAD_IMG_URL"));
                    }
                    all.add(row);
                }
                return listAnswer(all, r.num("page", 1));
            }
        });

        // HttpGo2.getReviewSquareList (page, type): the review square; "index" the hot notes (most
        // praised first), "square" all notes, newest first
        s.on("/client/bookNote.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                List<JsonObject> notes = new ArrayList<JsonObject>();
                for (JsonElement e : Apis.table(s, "reviews")) {
                    notes.add(e.getAsJsonObject());
                }
                sortDesc(notes, "CREATE_DATETIME");
                if ("index".equals(r.str("type"))) {
                    sortDesc(notes, "PRAISE_COUNT");
                } else if (!"square".equals(r.str("type"))) {
                    return wrap(state(1, "不支持的类型"));
                }
                JsonArray all = new JsonArray();
                for (JsonObject note : notes) {
                    all.add(squareRow(s, note));
                }
                JsonObject out = listAnswer(all, r.num("page", 1));
                out.addProperty("ReturnCode", 0);
                out.addProperty("Msg", "成功");
                return out;
            }
        });

        // HttpGo.getEBookSelf (userId, page, name): the reader's e-book shelf, last added first
        s.on("/client/bookShelf.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                return shelfList(s, r, "book");
            }
        });

        // HttpGo.getAudioBookSelf (userId, page, name): the reader's audio-book shelf, last added first
        s.on("/audioShelf.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                return shelfList(s, r, "audio");
            }
        });

        // HttpGo.addShelf (userId, productType book|audio, productId)
        s.on("/client/bookShelf/add.json", new UserHandler(s) {
            @Override
            Object handle(StubServer.Request r, String userId) {
                String type = r.str("productType");
                JsonObject goods = "audio".equals(type) ? audio(s, "PRODUCT_ID", r.str("productId"))
                        : "book".equals(type) ? ebook(s, r.str("productId")) : null;
                if (goods == null) {
                    return wrap(state(1, "商品不存在"));
                }
                if (shelfEntry(s, userId, type, num(goods, "PRODUCT_ID")) == null) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("MD5_USER_ID", userId);
                    entry.addProperty("type", type);
                    entry.addProperty("PRODUCT_ID", num(goods, "PRODUCT_ID"));
                    entry.addProperty("time", System.currentTimeMillis());
                    Apis.table(s, "shelves").add(entry);
                }
                return wrap(state(0, "加入书架成功"));
            }
        });

        // HttpGo.delEBook (userId, type book|audio, bookId: the BOOK_ID or AUDIO_BOOK_ID)
        s.on("/client/bookShelf/delete.json", new UserHandler(s) {
            @Override
            Object handle(StubServer.Request r, String userId) {
                String type = r.str("type");
                JsonObject goods = "audio".equals(type) ? audio(s, "AUDIO_BOOK_ID", r.str("bookId")) : ebookOfBook(s, r.str("bookId"));
                JsonObject entry = goods == null ? null : shelfEntry(s, userId, type, num(goods, "PRODUCT_ID"));
                if (entry == null) {
                    return wrap(state(1, "书架中没有这本书"));
                }
                Apis.table(s, "shelves").remove(entry);
                return wrap(state(0, "删除成功"));
            }
        });

        // HttpGo.addRecentlyRead (userId, bookId, totalTime in minutes): the book goes to the top of the
        // reader's recent reading ("recentReads", read by the account area), its reading time adds up
        s.on("/client/bookRead/add.json", new UserHandler(s) {
            @Override
            Object handle(StubServer.Request r, String userId) {
                JsonObject goods = ebookOfBook(s, r.str("bookId"));
                if (goods == null) {
                    return wrap(state(1, "图书不存在"));
                }
                JsonArray reads = Apis.table(s, "recentReads");
                int total = 0;
                for (int i = reads.size() - 1; i >= 0; i--) {
                    JsonObject o = reads.get(i).getAsJsonObject();
                    if (userId.equals(str(o, "MD5_USER_ID")) && num(o, "BOOK_ID") == num(goods, "ENTITY_ID")) {
                        total += num(o, "TOTAL_TIME");
                        reads.remove(i);
                    }
                }
                JsonObject read = pick(entity(s, goods), READ_FIELDS);
                read.addProperty("E_PRODUCT_ID", num(goods, "PRODUCT_ID"));
                read.addProperty("MD5_USER_ID", userId);
                read.addProperty("READ_DATETIME", System.currentTimeMillis());
                read.addProperty("TOTAL_TIME", total + Math.max(0, r.num("totalTime", 0)));
                reads.add(read);
                return wrap(state(0, "成功"));
            }
        });

        // HttpGo.getUserBalance (userId): the account's balance in 谷粒
        s.on("/user/userBalance.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) throws IOException {
                JsonObject u = Apis.userByMd5(s, r.str("userId"));
                if (u == null) {
                    return wrap(state(1, "请先登录"));
                }
                JsonObject d = new JsonObject();
                d.addProperty("iosBalance", dbl(u, "IOS_BALANCE"));
                d.add("readBalance", JsonNull.INSTANCE);
                d.addProperty("anBalance", dbl(u, "BALANCE"));
                JsonObject c = state(0, "成功");
                c.add("data", d);
                return wrap(c);
            }
        });
    }

    // ------------------------------------------------------------------ books

    /** The e-book (goods of PRODUCT_TYPE 1) with the product id. */
    private static JsonObject ebook(StubServer s, String productId) {
        JsonObject g = Apis.find(Apis.table(s, "goods"), "PRODUCT_ID", productId);
        return g != null && num(g, "PRODUCT_TYPE") == 1 ? g : null;
    }

    /** The e-book of the book (its BOOK_ID, the goods' ENTITY_ID). */
    private static JsonObject ebookOfBook(StubServer s, String bookId) {
        return goodsOfBook(s, 1, bookId);
    }

    /** The goods of the product type whose entity is the book (or audio book) with the id. */
    private static JsonObject goodsOfBook(StubServer s, int productType, String entityId) {
        for (JsonElement e : Apis.table(s, "goods")) {
            JsonObject g = e.getAsJsonObject();
            if (num(g, "PRODUCT_TYPE") == productType && str(g, "ENTITY_ID").equals(entityId)) {
                return g;
            }
        }
        return null;
    }

    /**
     * The audio book (the audio area's "audiobooks" record: its product and book fields) whose field
     * (PRODUCT_ID or AUDIO_BOOK_ID) has the value; else one made of the goods of PRODUCT_TYPE 5.
     */
    private static JsonObject audio(StubServer s, String field, String value) {
        JsonObject a = Apis.find(Apis.table(s, "audiobooks"), field, value);
        if (a != null) {
            return a;
        }
        JsonObject g = "PRODUCT_ID".equals(field) ? Apis.find(Apis.table(s, "goods"), "PRODUCT_ID", value)
                : goodsOfBook(s, 5, value);
        if (g == null || num(g, "PRODUCT_TYPE") != 5) {
            return null;
        }
        JsonObject book = entity(s, g);
        a = pick(g, SHELF_PRODUCT_FIELDS);
        a.add("ENTITY_TYPE", g.get("ENTITY_TYPE"));
        a.addProperty("AUDIO_BOOK_ID", num(g, "ENTITY_ID"));
        a.addProperty("BOOK_NAME", str(book, "BOOK_NAME"));
        a.addProperty("BOOK_AUTHOR", str(book, "AUTHOR"));
        a.addProperty("CHAPTER_COUNT", num(book, "CHAPTER_COUNT"));
        return a;
    }

    /** The e-book (goods) or audio book a note is on (by BOOK_ID or AUDIO_BOOK_ID). */
    private static JsonObject productOfBook(StubServer s, int bookId) {
        JsonObject g = goodsOfBook(s, 1, String.valueOf(bookId));
        return g != null ? g : audio(s, "AUDIO_BOOK_ID", String.valueOf(bookId));
    }

    /** The e-book's content ("ebooks": WORD_COUNT, BOOK_CATALOG, CHAPTER_TEXTS, FREE_CHAPTERS), or empty. */
    private static JsonObject content(StubServer s, JsonObject goods) {
        JsonObject c = Apis.find(Apis.table(s, "ebooks"), "BOOK_ID", str(goods, "ENTITY_ID"));
        return c != null ? c : new JsonObject();
    }

    /** The goods' ENTITY (the book) with the e-book's word count and catalog. */
    private static JsonObject entity(StubServer s, JsonObject goods) {
        JsonObject e = goods.has("ENTITY") && goods.get("ENTITY").isJsonObject()
                ? goods.getAsJsonObject("ENTITY").deepCopy() : new JsonObject();
        JsonObject c = content(s, goods);
        for (String f : CONTENT_FIELDS) {
            if (c.has(f)) {
                e.add(f, c.get(f));
            }
        }
        return e;
    }

    // ------------------------------------------------------------------ notes (reviews)

    /** Why a new comment or note is refused (methods not "create", none logged in, no content), or null. */
    private static JsonObject refusedComment(StubServer s, StubServer.Request r, String content) {
        if (!"create".equals(r.str("methods"))) {
            return wrap(state(1, "不支持的操作"));
        }
        if (Apis.userByMd5(s, r.str("userId")) == null) {
            return wrap(state(1, "请先登录"));
        }
        if (content.isEmpty()) {
            return wrap(state(1, "评论内容不能为空"));
        }
        return null;
    }

    /** A new note on a book (its BOOK_ID or AUDIO_BOOK_ID), from commitComment "books" and the like. */
    private static Object createReview(StubServer s, StubServer.Request r, int bookId) {
        String userId = r.str("userId");
        String content = r.str("content") == null ? "" : r.str("content").trim();
        JsonObject refused = refusedComment(s, r, content);
        if (refused != null) {
            return refused;
        }
        if (content.length() > 500) {
            return wrap(state(1, "请限制文字在500字以内"));
        }
        JsonObject goods = productOfBook(s, bookId);
        if (goods == null) {
            return wrap(state(1, "图书不存在"));
        }
        JsonObject note = new JsonObject();
        note.addProperty("NOTE_ID", nextId(Apis.table(s, "reviews"), "NOTE_ID"));
        note.addProperty("BOOK_ID", bookId);
        note.addProperty("ENTITY_TYPE", r.num("entityType", 0) != 0 ? r.num("entityType", 0) : num(goods, "ENTITY_TYPE"));
        note.addProperty("ENTITY_ID", bookId);
        note.addProperty("PRODUCT_ID", num(goods, "PRODUCT_ID"));
        note.addProperty("MD5_USER_ID", userId);
        note.addProperty("NOTE_CONTENT", content);
        note.addProperty("TYPE", 1);
        note.addProperty("PURVIEW", 0);
        note.addProperty("NOTE_ATTR", 0);
        note.addProperty("PRAISE_COUNT", 0);
        note.addProperty("COMMENT_COUNT", 0);
        note.addProperty("CREATE_DATETIME", System.currentTimeMillis());
        note.add("praisedBy", new JsonArray());
        Apis.table(s, "reviews").add(note);
        userComment(s, userId, goods, content, note.get("CREATE_DATETIME").getAsLong());
        return wrap(state(0, "评论成功"));
    }

    /** The comment also goes to the writer's latest comments ("userComments", the account area's). */
    private static void userComment(StubServer s, String userId, JsonObject goods, String content, long time) {
        JsonObject c = new JsonObject();
        c.addProperty("MD5_USER_ID", userId);
        c.addProperty("COMMENT_ID", nextId(Apis.table(s, "userComments"), "COMMENT_ID"));
        JsonObject book = goods.has("AUDIO_BOOK_ID") ? goods : entity(s, goods);
        c.addProperty("ITEM_ID", goods.has("AUDIO_BOOK_ID") ? num(goods, "AUDIO_BOOK_ID") : num(goods, "ENTITY_ID"));
        c.addProperty("ITEM_NAME", str(book, "BOOK_NAME").isEmpty() ? str(goods, "PRODUCT_NAME") : str(book, "BOOK_NAME"));
        c.addProperty("ITEM_POSTER", "");
        c.addProperty("PRODUCT_TYPE", num(goods, "PRODUCT_TYPE"));
        c.addProperty("comment_type", 0);
        c.addProperty("COMMENT_CONTENT", content);
        c.addProperty("CREATE_DATETIME", String.valueOf(time));
        Apis.table(s, "userComments").add(c);
    }

    /** The notes on the book, newest first. */
    private static List<JsonObject> reviewsOf(StubServer s, int bookId) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : Apis.table(s, "reviews")) {
            JsonObject note = e.getAsJsonObject();
            if (num(note, "BOOK_ID") == bookId) {
                out.add(note);
            }
        }
        sortDesc(out, "CREATE_DATETIME");
        return out;
    }

    /** A row of the review square (ReviewsBean.DataBean): the note, its product and book, its writer. */
    private static JsonObject squareRow(StubServer s, JsonObject note) {
        JsonObject row = new JsonObject();
        for (String f : new String[]{"NOTE_ID", "ENTITY_TYPE", "ENTITY_ID", "TYPE", "PURVIEW", "PRAISE_COUNT",
                "COMMENT_COUNT", "NOTE_ATTR", "PRODUCT_ID"}) {
            row.addProperty(f, num(note, f));
        }
        row.addProperty("NOTE_CONTENT", str(note, "NOTE_CONTENT"));
        row.addProperty("CREATE_DATETIME", note.get("CREATE_DATETIME").getAsLong());
        JsonObject goods = productOfBook(s, num(note, "BOOK_ID"));
        if (goods != null) {
            row.addProperty("PRODUCT_NAME", str(goods, "PRODUCT_NAME"));
            row.addProperty("PRODUCT_TYPE", num(goods, "PRODUCT_TYPE"));
            JsonObject e = goods.has("AUDIO_BOOK_ID") ? goods : entity(s, goods);
            for (String f : new String[]{"BOOK_ID", "AUDIO_BOOK_ID", "PAGE_COUNT", "CHAPTER_COUNT", "HAS_EPUB",
                    "BOOK_TYPE", "PRINTED_COUNT", "P_PRODUCT_ID"}) {
                row.addProperty(f, num(e, f));
            }
            for (String f : new String[]{"BOOK_NAME", "AUTHOR", "TAGS", "ISBN", "WORD_COUNT", "PUBLISH_DATE",
                    "PUBLISH_VERSION", "INTRODUCTION", "AUTHOR_INTRODUCTION", "EDITOR_COMMENT", "FOLIO", "PACK",
                    "PAPER_MATERIAL"}) {
                row.addProperty(f, str(e, f));
            }
            if (goods.has("AUDIO_BOOK_ID")) {
                row.addProperty("BOOK_ID", num(goods, "AUDIO_BOOK_ID"));
                row.addProperty("AUTHOR", str(goods, "BOOK_AUTHOR"));
            }
            row.addProperty("E_PRODUCT_ID", num(goods, "PRODUCT_TYPE") == 1 ? num(goods, "PRODUCT_ID") : 0);
        }
        JsonObject u = Apis.userByMd5(s, str(note, "MD5_USER_ID"));
        if (u != null) {
            row.addProperty("USER_ID", num(u, "USER_ID"));
            row.addProperty("MD5_USER_ID", str(u, "MD5_USER_ID"));
            row.addProperty("USER_NAME", str(u, "USER_NAME"));
            row.addProperty("NICKNAME", str(u, "NICKNAME"));
            row.addProperty("HEAD_IMG_URL", str(u, "HEAD_IMG_URL"));
            row.addProperty("CREATE_BY", str(u, "USER_NAME"));
        }
        return row;
    }

    private static boolean praisedBy(JsonObject note, String userId) {
        if (userId == null || !note.has("praisedBy")) {
            return false;
        }
        for (JsonElement e : note.getAsJsonArray("praisedBy")) {
            if (userId.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ shelf

    /** One page of the user's shelf of the kind, its books' names containing the name sent. */
    private static Object shelfList(StubServer s, StubServer.Request r, String type) {
        String userId = r.str("userId");
        if (Apis.userByMd5(s, userId) == null) {
            return wrap(state(1, "请先登录"));
        }
        String name = r.str("name") == null ? "" : r.str("name").trim();
        List<JsonObject> entries = new ArrayList<JsonObject>();
        for (JsonElement e : Apis.table(s, "shelves")) {
            JsonObject o = e.getAsJsonObject();
            if (userId.equals(str(o, "MD5_USER_ID")) && type.equals(str(o, "type"))) {
                entries.add(o);
            }
        }
        sortDesc(entries, "time");
        JsonArray all = new JsonArray();
        for (JsonObject entry : entries) {
            JsonObject goods = "audio".equals(type) ? audio(s, "PRODUCT_ID", str(entry, "PRODUCT_ID"))
                    : ebook(s, str(entry, "PRODUCT_ID"));
            if (goods == null) {
                continue;
            }
            JsonObject row;
            if ("audio".equals(type)) {
                row = pick(goods, SHELF_AUDIO_FIELDS);
            } else {
                row = pick(entity(s, goods), SHELF_BOOK_FIELDS);
                row.addProperty("E_PRODUCT_ID", num(goods, "PRODUCT_ID"));
            }
            for (String f : SHELF_PRODUCT_FIELDS) {
                if (goods.has(f)) {
                    row.add(f, goods.get(f));
                }
            }
            if (str(row, "BOOK_NAME").contains(name)) {
                all.add(row);
            }
        }
        return listAnswer(all, r.num("page", 1));
    }

    private static JsonObject shelfEntry(StubServer s, String userId, String type, int productId) {
        if (userId == null) {
            return null;
        }
        for (JsonElement e : Apis.table(s, "shelves")) {
            JsonObject o = e.getAsJsonObject();
            if (userId.equals(str(o, "MD5_USER_ID")) && type.equals(str(o, "type")) && num(o, "PRODUCT_ID") == productId) {
                return o;
            }
        }
        return null;
    }

    /** Whether the user bought the product (a record of "purchases"). */
    private static boolean owned(StubServer s, String userId, int productId) {
        if (userId == null) {
            return false;
        }
        for (JsonElement e : Apis.table(s, "purchases")) {
            JsonObject o = e.getAsJsonObject();
            if (userId.equals(str(o, "MD5_USER_ID")) && num(o, "PRODUCT_ID") == productId) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ epub

    /**
     * An epub 2 file of the book: the mimetype entry (stored, first), META-INF/container.xml naming
     * the OPF, the OPF (title, author, manifest, spine) and one xhtml file a chapter. Chapter titles
     * come from BOOK_CATALOG ("#" between them), their paragraphs from CHAPTER_TEXTS ("\n" between
     * them). The sample holds the first FREE_CHAPTERS chapters (1 if not set).
     */
    static byte[] epub(StubServer s, JsonObject goods, boolean sample) throws IOException {
        JsonObject book = entity(s, goods);
        JsonObject content = content(s, goods);
        String[] titles = str(book, "BOOK_CATALOG").isEmpty() ? new String[]{str(book, "BOOK_NAME")}
                : str(book, "BOOK_CATALOG").split("#");
        JsonArray texts = content.has("CHAPTER_TEXTS") ? content.getAsJsonArray("CHAPTER_TEXTS") : new JsonArray();
        int count = titles.length;
        if (sample) {
            count = Math.min(count, Math.max(1, num(content, "FREE_CHAPTERS")));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);

        byte[] mimetype = "application/epub+zip".getBytes(StandardCharsets.US_ASCII);
        ZipEntry m = new ZipEntry("mimetype");
        m.setMethod(ZipEntry.STORED);
        m.setSize(mimetype.length);
        m.setCompressedSize(mimetype.length);
        CRC32 crc = new CRC32();
        crc.update(mimetype);
        m.setCrc(crc.getValue());
        zip.putNextEntry(m);
        zip.write(mimetype);
        zip.closeEntry();

        put(zip, "META-INF/container.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                + "<rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/>"
                + "</rootfiles></container>");

        StringBuilder manifest = new StringBuilder();
        StringBuilder spine = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            manifest.append("<item id=\"chapter").append(i).append("\" href=\"chapter").append(i)
                    .append(".xhtml\" media-type=\"application/xhtml+xml\"/>");
            spine.append("<itemref idref=\"chapter").append(i).append("\"/>");
        }
        put(zip, "OEBPS/content.opf", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\" unique-identifier=\"bookid\">"
                + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\">"
                + "<dc:title>" + xml(str(book, "BOOK_NAME")) + (sample ? "（试读）" : "") + "</dc:title>"
                + "<dc:creator>" + xml(str(book, "AUTHOR")) + "</dc:creator>"
                + "<dc:language>zh-CN</dc:language>"
                + "<dc:identifier id=\"bookid\">urn:bookapp:book:" + num(book, "BOOK_ID") + "</dc:identifier>"
                + "</metadata><manifest>" + manifest + "</manifest><spine>" + spine + "</spine></package>");

        for (int i = 1; i <= count; i++) {
            StringBuilder body = new StringBuilder();
            body.append("<h2>").append(xml(titles[i - 1])).append("</h2>");
            if (i - 1 < texts.size()) {
                for (String p : texts.get(i - 1).getAsString().split("\n")) {
                    if (!p.trim().isEmpty()) {
                        body.append("<p>").append(xml(p.trim())).append("</p>");
                    }
                }
            }
            put(zip, "OEBPS/chapter" + i + ".xhtml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                    + "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>" + xml(titles[i - 1])
                    + "</title></head><body>" + body + "</body></html>");
        }
        zip.close();
        return bytes.toByteArray();
    }

    private static void put(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ------------------------------------------------------------------ shared shapes

    /**
     * Registers the handler in front of the one another area registered for the same path: a request
     * the handler leaves (null) goes on to that one.
     */
    private static void chain(StubServer s, String path, final StubServer.Handler mine) {
        final StubServer.Handler before = s.route(path);
        s.on(path, new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) throws IOException {
                Object out = mine.handle(r);
                if (out == null && before != null) {
                    out = before.handle(r);
                }
                return out != null ? out : wrap(state(1, "未找到"));
            }
        });
    }

    /** A paged list: {content: {ReturnCode, Msg, total, data: [one page]}}. */
    private static JsonObject listAnswer(JsonArray all, int page) {
        JsonObject c = state(0, "成功");
        c.addProperty("total", all.size());
        c.add("data", Apis.page(all, page));
        return wrap(c);
    }

    /** An endpoint of the reader logged in (userId: the MD5 user id); none: 请先登录. */
    private abstract static class UserHandler implements StubServer.Handler {
        private final StubServer server;

        UserHandler(StubServer server) {
            this.server = server;
        }

        @Override
        public Object handle(StubServer.Request r) {
            String userId = r.str("userId");
            if (Apis.userByMd5(server, userId) == null) {
                return wrap(state(1, "请先登录"));
            }
            return handle(r, userId);
        }

        abstract Object handle(StubServer.Request r, String userId);
    }

    private static JsonObject pick(JsonObject src, String... names) {
        JsonObject out = new JsonObject();
        for (String n : names) {
            if (src.has(n)) {
                out.add(n, src.get(n));
            }
        }
        return out;
    }

    private static int nextId(JsonArray t, String field) {
        int max = 0;
        for (JsonElement e : t) {
            max = Math.max(max, num(e.getAsJsonObject(), field));
        }
        return max + 1;
    }

    static int num(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? (int) o.get(f).getAsDouble() : 0;
    }

    static double dbl(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsDouble() : 0;
    }

    static String str(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
    }
}
