/* Part of the stub server (stubs/server): the endpoints of the book page, the discover tab, the latest
 * news and the web pages these screens open. Keys of this area: "discoverCategories" (the
 * discover tab's two levels of categories: level 1, and level 2 under BOOK_CATEGORY_CODE0),
 * "bookChapters" (a book page's catalog: ID, BookID, Content, OrderID; the resources of a chapter are
 * the "bookActions" of the book whose ChapterName is the chapter's Content) and "bookClicks" (BookID,
 * Count: how often a book page's resources were taken). Read from the other areas: "news" (MODEL
 * "video" videos, "news" articles), "arBooks" and "arPages" (the books that have a page, their pages),
 * "bookActions", "goods" (the paper, e-book and audio products of a book), "audiobooks", "bookAuthors",
 * "users", "recentReads", "categories", "rankings", "activities". */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static stubserver.Apis.codeMsg;
import static stubserver.Apis.hasRead;
import static stubserver.Apis.sortDesc;
import static stubserver.Apis.str;

/**
 * Serves the discover tab, the book page and the in-app web pages from the stub's shared tables,
 * each path's handler registered on the given StubServer by register. Handlers read tables such as
 * goods, news, bookChapters and bookActions, and build new JSON or HTML answers from the matching
 * rows, with news lists paged ten at a time. /Books/ClickBook is the one handler that writes,
 * adding or bumping a bookClicks row. Requests to /Books/ClickBook that carry a code go to the
 * handler s.route returned for that path when register ran.
 */
class DiscoverApi {
    /** Where the book pages' covers and page pictures are (ArApi serves stubs/server/ar/ there). */
    private static final String MEDIA = "http://media.example/";

    static void register(final StubServer s) {
        registerDiscover(s);
        registerBookPage(s);
        registerPages(s);
    }

    // ------------------------------------------------------------------ discover tab and news

    private static void registerDiscover(final StubServer s) {
        // HttpGo.getDiscoverClassify (level, code): level 1 the top categories, level 2 those under the code
        s.on("/discoveryList.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                int level = r.num("level", 1);
                String code = r.str("code");
                List<JsonObject> found = new ArrayList<JsonObject>();
                for (JsonElement e : Apis.table(s, "discoverCategories")) {
                    JsonObject c = e.getAsJsonObject();
                    if (num(c, "BOOK_CATEGORY_LEVEL") != level) {
                        continue;
                    }
                    if (level > 1 && (code == null || !code.equals(str(c, "BOOK_CATEGORY_CODE0")))) {
                        continue;
                    }
                    found.add(c);
                }
                Collections.sort(found, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return num(a, "BOOK_CATEGORY_SEQUENCE") - num(b, "BOOK_CATEGORY_SEQUENCE");
                    }
                });
                JsonArray data = new JsonArray();
                for (JsonObject c : found) {
                    data.add(c.deepCopy());
                }
                return listAnswer(data, data.size());
            }
        });

        // HttpGo2.getDiscoverList (page, code): the videos and news of the category, a page of 10
        s.on("/discovery.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String code = r.str("code");
                if (code == null || code.isEmpty()) {
                    return fail("请选择分类");
                }
                List<JsonObject> found = new ArrayList<JsonObject>();
                for (JsonElement e : Apis.table(s, "news")) {
                    JsonObject n = e.getAsJsonObject();
                    if (code.equals(str(n, "NEWS_CATEGORY_CODE")) && num(n, "DELETE_FLAG") == 0) {
                        found.add(n);
                    }
                }
                Collections.sort(found, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return num(a, "SEQUENCE") - num(b, "SEQUENCE");
                    }
                });
                JsonArray data = new JsonArray();
                for (JsonObject n : page(found, r.num("page", 1))) {
                    JsonObject item = n.deepCopy();
                    item.add("user", author(s, str(n, "NEWS_AUTHOR")));
                    data.add(item);
                }
                return listAnswer(data, found.size());
            }
        });

        // HttpGo.getHttpLatestNews (page): the news articles, newest first, a page of 10 (LatestNewsBean)
        s.on("/news.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                List<JsonObject> found = new ArrayList<JsonObject>();
                for (JsonElement e : Apis.table(s, "news")) {
                    JsonObject n = e.getAsJsonObject();
                    if ("news".equals(str(n, "MODEL")) && num(n, "DELETE_FLAG") == 0) {
                        found.add(n);
                    }
                }
                sortDesc(found, "CREATE_DATETIME");
                JsonArray data = new JsonArray();
                for (JsonObject n : page(found, r.num("page", 1))) {
                    data.add(n.deepCopy());
                }
                JsonObject out = listAnswer(data, found.size());
                out.addProperty("TimeStamp", System.currentTimeMillis());
                out.addProperty("ReturnMsg", "成功");
                return out;
            }
        });
    }

    /** The author of a video or article as DiscoverBean's UserBean: the user of that nickname, else just the name. */
    private static JsonObject author(StubServer s, String name) {
        JsonObject user = Apis.find(Apis.table(s, "users"), "NICKNAME", name);
        JsonObject u = new JsonObject();
        u.addProperty("MD5_USER_ID", user == null ? "" : str(user, "MD5_USER_ID"));
        u.addProperty("USER_NAME", user == null ? "" : str(user, "USER_NAME"));
        u.addProperty("NICKNAME", name);
        u.addProperty("HEAD_IMG_URL", user == null ? "" : str(user, "HEAD_IMG_URL"));
        return u;
    }

    // ------------------------------------------------------------------ the book page

    private static void registerBookPage(final StubServer s) {
        // HttpGo2.getBookSourceById (UserID, BookID): the book page's book (ArBookCoverCompareResponse)
        s.on("/Books/GetBookByID", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject page = Apis.find(Apis.table(s, "arBooks"), "BookId", r.str("BookID"));
                JsonObject book = page == null ? null : book(s, str(page, "BookId"));
                if (book == null) {
                    return codeMsg(1, "未查询到指定资源");
                }
                JsonObject out = codeMsg(0, "成功");
                out.add("Content", pageBook(s, page, book, r.str("UserID")));
                return out;
            }
        });

        // HttpGo2.getBookDetail (UserID, BookID): the paper book's prices, its e-book and audio book, the
        // count of resources taken (BookSourceOtherInfoResponse: ReturnCode, content.real_book)
        s.on("/Books/GetBookDetail", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String bookId = r.str("BookID");
                JsonObject book = book(s, bookId);
                if (book == null) {
                    JsonObject out = new JsonObject();
                    out.addProperty("ReturnCode", 1);
                    out.addProperty("Msg", "图书不存在");
                    return out;
                }
                JsonObject paper = product(s, 3, bookId);
                JsonObject ebook = product(s, 1, bookId);
                JsonObject audio = audioOf(s, str(book, "BOOK_NAME"));
                JsonObject content = new JsonObject();
                content.addProperty("id", bookId);
                content.addProperty("catalog", catalogText(s, bookId));
                if (paper != null) {
                    JsonObject info = new JsonObject();
                    info.addProperty("P_BookID", num(paper, "PRODUCT_ID"));
                    info.addProperty("E_BookID", ebook == null ? "" : str(ebook, "PRODUCT_ID"));
                    info.addProperty("A_BookID", audio == null ? "" : str(audio, "PRODUCT_ID"));
                    info.addProperty("BookID", bookId);
                    info.addProperty("HaveE", ebook == null ? 0 : 1);
                    info.addProperty("HaveA", audio == null ? 0 : 1);
                    info.addProperty("HuiguCount", clicks(s, bookId));
                    info.addProperty("BookPrice", money(paper, "PRODUCT_PRICE"));
                    info.addProperty("OldPrice", money(paper, "PRODUCT_ORIGINAL_PRICE"));
                    content.add("real_book", info);
                }
                JsonObject out = new JsonObject();
                out.addProperty("ReturnCode", 0);
                out.addProperty("Msg", "成功");
                out.add("content", content);
                return out;
            }
        });

        // HttpGo2.getBookSourceCatalog (UserID, BookID): the book's chapters in order, and the product
        // whose introduction the page shows when there are none (BookSourceCatalogResponse)
        s.on("/Books/GetBookChapter", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String bookId = r.str("BookID");
                if (book(s, bookId) == null) {
                    return codeMsg(1, "图书不存在");
                }
                JsonArray list = new JsonArray();
                for (JsonObject c : chapters(s, bookId)) {
                    JsonObject row = c.deepCopy();
                    row.add("Unit", null);
                    row.addProperty("UpdateTimeShow", str(c, "UpdateTime").substring(0, 10));
                    list.add(row);
                }
                JsonObject paper = product(s, 3, bookId);
                JsonObject any = paper != null ? paper : product(s, 1, bookId);
                JsonObject content = new JsonObject();
                content.addProperty("introduction", any == null ? "" : str(any, "PRODUCT_ID"));
                content.add("List", list);
                JsonObject out = codeMsg(0, "成功");
                out.add("Content", content);
                return out;
            }
        });

        // HttpGo2.getBookSourceCatalogInfo (UserID, BookID = the chapter's ID): the chapter's resources,
        // those on a page of the book as Images (its picture), the others as Chapter (BookSourceInfoResponse)
        s.on("/Books/GetChapterResource", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject chapter = Apis.find(Apis.table(s, "bookChapters"), "ID", r.str("BookID"));
                if (chapter == null) {
                    return codeMsg(1, "目录不存在");
                }
                String time = str(chapter, "UpdateTime");
                JsonArray images = new JsonArray();
                JsonArray others = new JsonArray();
                for (JsonElement e : Apis.table(s, "bookActions")) {
                    JsonObject a = e.getAsJsonObject();
                    if (!str(chapter, "BookID").equals(str(a, "OwnnerID"))
                            || !str(chapter, "Content").equals(str(a, "ChapterName"))) {
                        continue;
                    }
                    JsonObject page = Apis.find(Apis.table(s, "arPages"), "ActionId", str(a, "Id"));
                    JsonObject row = new JsonObject();
                    if (page != null) {
                        row.addProperty("ID", str(page, "Id"));
                    }
                    row.addProperty("ActionID", str(a, "Id"));
                    row.addProperty("Price", (int) Double.parseDouble(str(a, "Price")));
                    row.addProperty("UpdateTime", time);
                    row.addProperty("PageNum", page != null ? str(page, "PageNum") : str(a, "ResName"));
                    row.addProperty("ActionType", num(a, "ActionType"));
                    if (page != null) {
                        row.addProperty("ThumbnailPath", MEDIA + str(page, "ThumbnailPath"));
                        row.addProperty("Name", str(a, "ResName"));
                        images.add(row);
                    } else {
                        others.add(row);
                    }
                }
                JsonObject content = new JsonObject();
                content.add("Images", images);
                content.add("Chapter", others);
                JsonObject out = codeMsg(0, "成功");
                out.add("Content", content);
                return out;
            }
        });

        // HttpGo2.clickBookSource (UserID, ID, IsClick): IsClick 1 counts one more resource taken on the
        // book's page; the answer is the count (BookSourceClickResponse). The market videos' request
        // comes to the same address with a "code": handed on to the store's endpoint.
        final StubServer.Handler videos = s.route("/Books/ClickBook");
        s.on("/Books/ClickBook", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) throws IOException {
                if (r.content.has("code")) {
                    return videos == null ? null : videos.handle(r);
                }
                String bookId = r.str("ID");
                if (book(s, bookId) == null) {
                    return codeMsg(1, "图书不存在");
                }
                JsonObject clicks = Apis.find(Apis.table(s, "bookClicks"), "BookID", bookId);
                if (clicks == null) {
                    clicks = new JsonObject();
                    clicks.addProperty("BookID", bookId);
                    clicks.addProperty("Count", 0);
                    Apis.table(s, "bookClicks").add(clicks);
                }
                if (r.num("IsClick", 0) == 1) {
                    clicks.addProperty("Count", num(clicks, "Count") + 1);
                }
                JsonObject out = codeMsg(0, "成功");
                out.addProperty("Content", num(clicks, "Count"));
                return out;
            }
        });

        // HttpGo.recommendBook (Id, CountPerPage): other paper books, those of the book's category first,
        // then the best sold (BookRecommendResponse)
        s.on("/books/GetTags", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                final String bookId = r.str("Id");
                JsonObject book = book(s, bookId);
                if (book == null) {
                    return codeMsg(1, "图书不存在");
                }
                final String category = str(book, "BOOK_CATEGORY_CODE");
                List<JsonObject> others = new ArrayList<JsonObject>();
                for (JsonElement e : Apis.table(s, "goods")) {
                    JsonObject g = e.getAsJsonObject();
                    if (num(g, "PRODUCT_TYPE") == 3 && !bookId.equals(str(g, "ENTITY_ID"))) {
                        others.add(g);
                    }
                }
                Collections.sort(others, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        boolean sa = category != null && category.equals(str(a.getAsJsonObject("ENTITY"), "BOOK_CATEGORY_CODE"));
                        boolean sb = category != null && category.equals(str(b.getAsJsonObject("ENTITY"), "BOOK_CATEGORY_CODE"));
                        if (sa != sb) {
                            return sa ? -1 : 1;
                        }
                        return num(b, "SALE_COUNT") - num(a, "SALE_COUNT");
                    }
                });
                JsonArray list = new JsonArray();
                int max = r.num("CountPerPage", 6);
                for (JsonObject g : others) {
                    if (list.size() >= max) {
                        break;
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("bookId", str(g, "ENTITY_ID"));
                    item.addProperty("bookName", str(g, "PRODUCT_NAME"));
                    item.addProperty("price", g.get("PRODUCT_PRICE").getAsDouble());
                    item.addProperty("book_p_id", num(g, "PRODUCT_ID"));
                    list.add(item);
                }
                JsonObject content = new JsonObject();
                content.add("List", list);
                JsonObject out = codeMsg(0, "成功");
                out.add("Content", content);
                return out;
            }
        });
    }

    /** The book page's book as HomeMainBookShelfResponseBean.ListBean. */
    private static JsonObject pageBook(StubServer s, JsonObject page, JsonObject book, String userId) {
        String bookId = str(page, "BookId");
        JsonObject item = new JsonObject();
        item.addProperty("ID", bookId);
        item.addProperty("BookID", bookId);
        item.addProperty("BookName", str(book, "BOOK_NAME"));
        item.addProperty("BookCover", MEDIA + str(page, "CoverImg"));
        item.addProperty("BookType", num(book, "BOOK_TYPE"));
        JsonObject writer = Apis.find(Apis.table(s, "bookAuthors"), "BOOK_ID", bookId);
        JsonObject writerUser = writer == null ? null : Apis.find(Apis.table(s, "users"), "USER_ID", str(writer, "AUTHOR_USER_ID"));
        item.addProperty("AuthorID", writerUser == null ? "" : str(writerUser, "USER_ID"));
        item.addProperty("AuthorMD5", writerUser == null ? "" : str(writerUser, "MD5_USER_ID"));
        item.addProperty("AuthorName", str(book, "AUTHOR"));
        item.addProperty("UpdateNum", 0);
        item.addProperty("HaveHistory", hasRead(s, userId, bookId) ? 1 : 0);
        return item;
    }

    /** The book (a goods record's ENTITY) of the book id, the paper book's first; null for none. */
    private static JsonObject book(StubServer s, String bookId) {
        JsonObject found = null;
        for (JsonElement e : Apis.table(s, "goods")) {
            JsonObject g = e.getAsJsonObject();
            if (bookId != null && bookId.equals(str(g, "ENTITY_ID")) && g.has("ENTITY")
                    && g.getAsJsonObject("ENTITY").has("BOOK_NAME")) {
                if (num(g, "PRODUCT_TYPE") == 3) {
                    return g.getAsJsonObject("ENTITY");
                }
                if (found == null) {
                    found = g.getAsJsonObject("ENTITY");
                }
            }
        }
        return found;
    }

    /** The product of the type (1 e-book, 3 paper book) of the book, or null. */
    private static JsonObject product(StubServer s, int type, String bookId) {
        for (JsonElement e : Apis.table(s, "goods")) {
            JsonObject g = e.getAsJsonObject();
            if (num(g, "PRODUCT_TYPE") == type && bookId.equals(str(g, "ENTITY_ID"))) {
                return g;
            }
        }
        return null;
    }

    /** The audio book of the book's name, or null. */
    private static JsonObject audioOf(StubServer s, String bookName) {
        return bookName == null ? null : Apis.find(Apis.table(s, "audiobooks"), "BOOK_NAME", bookName);
    }

    private static List<JsonObject> chapters(StubServer s, String bookId) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : Apis.table(s, "bookChapters")) {
            JsonObject c = e.getAsJsonObject();
            if (bookId.equals(str(c, "BookID"))) {
                out.add(c);
            }
        }
        Collections.sort(out, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return num(a, "OrderID") - num(b, "OrderID");
            }
        });
        return out;
    }

    /** The chapters' names, '#' between them. */
    private static String catalogText(StubServer s, String bookId) {
        StringBuilder b = new StringBuilder();
        for (JsonObject c : chapters(s, bookId)) {
            if (b.length() > 0) {
                b.append('#');
            }
            b.append(str(c, "Content"));
        }
        return b.toString();
    }

    private static int clicks(StubServer s, String bookId) {
        JsonObject c = Apis.find(Apis.table(s, "bookClicks"), "BookID", bookId);
        return c == null ? 0 : num(c, "Count");
    }

    // ------------------------------------------------------------------ the web pages

    private static void registerPages(final StubServer s) {
        // The H5 app (www.*.example/html/app/index.html#/route, /html/reader/index.html#/): the route is
        // after '#', which the browser keeps to itself, so the page's script asks for /html/app/page/<route>.
        StubServer.Handler shell = new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                        + "<meta name=\"viewport\" content=\"width=device-width\"><title>书城</title></head><body>"
                        + "<script>location.replace('/html/app/page/' + location.hash.replace(/^#\\/?/, ''));</script>"
                        + "</body></html>";
                return page(html);
            }
        };
        s.on("/html/app/index.html", shell);
        s.on("/html/reader/index.html", shell);

        s.on("/html/app/page/*", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String route = r.path.substring("/html/app/page/".length());
                String[] parts = route.split("/");
                String id = parts.length > 1 ? parts[1] : "";
                if (route.isEmpty()) {
                    return home(s);
                } else if ("sectionList".equals(parts[0])) {
                    return sectionList(s);
                } else if ("section".equals(parts[0])) {
                    return section(s, id);
                } else if ("news".equals(parts[0])) {
                    return news(s, id);
                } else if ("bookDetails".equals(parts[0]) || "hotSelling".equals(parts[0])) {
                    JsonObject g = Apis.find(Apis.table(s, "goods"), "PRODUCT_ID", id);
                    return g == null ? null : page(html(str(g, "PRODUCT_NAME"), goodsRow(g)
                            + "<div>" + str(g, "PRODUCT_DESCRIPTION") + "</div>"));
                }
                return null;
            }
        });

        // A book page's web resources (bookActions' Url ending in .html), opened in CommonWebActivity
        s.on("/resource/*", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String name = r.path.substring("/resource/".length());
                if (!name.endsWith(".html")) {
                    return null;
                }
                JsonObject a = Apis.find(Apis.table(s, "bookActions"), "Id", name.substring(0, name.length() - 5));
                return a == null ? null : page(html(str(a, "ResName"), "<p>" + esc(str(a, "ChapterName")) + "</p>"));
            }
        });
    }

    /** The home page's entries besides the sections (action, value, title): the store's codes, ids and pages. */
    private static final String[][] ENTRIES = {{"openShortCut", "签到", "签到"}, {"openShortCut", "资讯", "资讯"},
            {"openShortCut", "听书", "听书"}, {"openShortCut", "看书", "看书"}, {"openShortCut", "排行", "排行"},
            {"openShortCut", "category", "分类"}, {"openPaihang", "RANK_NEW", "新书榜"}, {"openWenchuang", "CLIENT_AAAB", "文创"},
            {"openVideo", "", "视频"}, {"openMigu", "http://www.bookmall.example/html/app/index.html#/section/131", "咪咕阅读"},
            {"openHotSelling", "1008", "热销"}, {"openMore", "201", "更多"}};

    /** The home page: its entries, then the sections of the store, each opening its page. */
    private static StubServer.Bytes home(StubServer s) {
        StringBuilder b = new StringBuilder();
        for (String[] e : ENTRIES) {
            b.append("<p>").append(link(call(e[0], e[1], e[2]), e[2])).append("</p>");
        }
        for (String t : new String[]{"categories", "rankings"}) {
            for (JsonElement e : Apis.table(s, t)) {
                JsonArray items = e.getAsJsonObject().getAsJsonArray("items");
                for (int i = 0; items != null && i < items.size(); i++) {
                    JsonObject item = items.get(i).getAsJsonObject();
                    b.append("<p>").append(link(call("openSection", str(item, "SECTION_ITEM_ID"), str(item, "DISPLAY_TITLE")),
                            str(item, "DISPLAY_TITLE"))).append("</p>");
                }
            }
        }
        return page(html("书城", b.toString()));
    }

    /** The activities: each opens its section. */
    private static StubServer.Bytes sectionList(StubServer s) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : Apis.table(s, "activities")) {
            JsonObject a = e.getAsJsonObject();
            b.append("<div class=\"activity\"><h3>").append(link(call("openSection", str(a, "SECTION_ITEM_ID"),
                    str(a, "DISPLAY_TITLE")), str(a, "DISPLAY_TITLE"))).append("</h3><p>")
                    .append(esc(str(a, "INTRODUCTION"))).append("</p></div>");
        }
        return page(html("活动", b.toString()));
    }

    /** A section (SECTION_ITEM_ID of the store's categories, rankings or the activities): its goods. */
    private static StubServer.Bytes section(StubServer s, String id) {
        JsonObject item = null;
        for (String t : new String[]{"categories", "rankings"}) {
            for (JsonElement e : Apis.table(s, t)) {
                JsonArray items = e.getAsJsonObject().getAsJsonArray("items");
                for (int i = 0; item == null && items != null && i < items.size(); i++) {
                    if (id.equals(str(items.get(i).getAsJsonObject(), "SECTION_ITEM_ID"))) {
                        item = items.get(i).getAsJsonObject();
                    }
                }
            }
        }
        if (item == null) {
            item = Apis.find(Apis.table(s, "activities"), "SECTION_ITEM_ID", id);
        }
        if (item == null) {
            return null;
        }
        StringBuilder b = new StringBuilder();
        if (str(item, "INTRODUCTION") != null && !str(item, "INTRODUCTION").isEmpty()) {
            b.append("<p>").append(esc(str(item, "INTRODUCTION"))).append("</p>");
        }
        if (str(item, "URL") != null && !str(item, "URL").isEmpty()) {
            b.append("<p>").append(link(call("openParty", "url", str(item, "URL"), str(item, "DISPLAY_TITLE")), "立即开通")).append("</p>");
        }
        JsonArray products = item.getAsJsonArray("products");
        for (int i = 0; products != null && i < products.size(); i++) {
            JsonObject g = Apis.find(Apis.table(s, "goods"), "PRODUCT_ID", products.get(i).getAsString());
            if (g != null) {
                b.append(goodsRow(g));
            }
        }
        return page(html(str(item, "DISPLAY_TITLE"), b.toString()));
    }

    /** One product: its name opens its detail, the button adds it to the cart (WebActionUtil's calls). */
    private static String goodsRow(JsonObject g) {
        String id = str(g, "PRODUCT_ID");
        return "<div class=\"goods\">" + link(call("openDetail", id, null), str(g, "PRODUCT_NAME"))
                + " <span>¥" + money(g, "PRODUCT_PRICE") + "</span> "
                + link(call("addShopCart", id, null), "加入购物车") + "</div>";
    }

    /** A news article. */
    private static StubServer.Bytes news(StubServer s, String id) {
        JsonObject n = Apis.find(Apis.table(s, "news"), "NEWS_ID", id);
        return n == null ? null : page(html(str(n, "NEWS_TITLE"), "<p class=\"author\">" + esc(str(n, "NEWS_AUTHOR"))
                + "</p><p>" + esc(str(n, "NEWS_CONTENT")) + "</p>"));
    }

    /** The link a page uses to call the app: clientjs:// and the call's JSON, URL-encoded. */
    private static String call(String action, String value, String title) {
        return call(action, "value", value, title);
    }

    /** The same, the value under the key given (openParty's "url"). */
    private static String call(String action, String key, String value, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("action", action);
        o.addProperty(key, value);
        if (title != null) {
            o.addProperty("title", title);
        }
        return "clientjs://" + URLEncoder.encode(o.toString(), StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static String link(String href, String text) {
        return "<a href=\"" + href + "\">" + esc(text) + "</a>";
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }

    private static StubServer.Bytes page(String html) {
        return new StubServer.Bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String t) {
        return t == null ? "" : t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ------------------------------------------------------------------ shapes and fields

    /** BaseResponse around a BaseBean list: {ReturnCode, Msg, content: {ReturnCode, Msg, total, data}}. */
    private static JsonObject listAnswer(JsonArray data, int total) {
        JsonObject content = new JsonObject();
        content.addProperty("ReturnCode", 0);
        content.addProperty("Msg", "成功");
        content.addProperty("total", total);
        content.add("data", data);
        JsonObject out = new JsonObject();
        out.addProperty("ReturnCode", 0);
        out.addProperty("Msg", "成功");
        out.add("content", content);
        return out;
    }

    private static JsonObject fail(String msg) {
        JsonObject content = new JsonObject();
        content.addProperty("ReturnCode", 1);
        content.addProperty("Msg", msg);
        content.addProperty("total", 0);
        content.add("data", new JsonArray());
        JsonObject out = new JsonObject();
        out.addProperty("ReturnCode", 1);
        out.addProperty("Msg", msg);
        out.add("content", content);
        return out;
    }

    private static List<JsonObject> page(List<JsonObject> all, int page) {
        int from = Math.max(0, (page - 1) * 10);
        return all.subList(Math.min(from, all.size()), Math.min(from + 10, all.size()));
    }

    private static int num(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? 0 : (int) o.get(field).getAsDouble();
    }

    private static String money(JsonObject o, String field) {
        return String.format(java.util.Locale.ROOT, "%.2f", o.get(field).getAsDouble());
    }
}
