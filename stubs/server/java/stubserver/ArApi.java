/* Part of the stub server (stubs/server): the endpoints of one area of the app (AR books, page and
 * cover recognition, scan history). Pictures are recognised by a small average hash: the picture is
 * shrunk to 8x8 cells, each cell brighter than the mean is one bit; two pictures are the same page
 * when at most MAX_DISTANCE of the 64 bits differ. The stored pages and covers are the PNG files
 * under stubs/server/ar/ that arPages and arBooks name. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Base64;

import javax.imageio.ImageIO;

import static stubserver.Apis.stored;
import static stubserver.Apis.codeMsg;
import static stubserver.Apis.hasRead;

class ArApi {
    /** Most bits of the 64 that may differ between a picture and the stored page it shows. */
    private static final int MAX_DISTANCE = 10;

    static void register(final StubServer s) {
        // HttpGo2.getArBooks (Name): the AR books whose name holds the text sent (all for an empty one)
        s.on("/Books/ListByName", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String name = r.str("Name") == null ? "" : r.str("Name").trim();
                JsonArray list = new JsonArray();
                for (JsonElement e : Apis.table(s, "arBooks")) {
                    JsonObject ar = e.getAsJsonObject();
                    JsonObject book = book(s, ar.get("BookId").getAsString());
                    if (book == null || !book.get("BOOK_NAME").getAsString().contains(name)) {
                        continue;
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("Id", ar.get("BookId").getAsString());
                    item.addProperty("Name", book.get("BOOK_NAME").getAsString());
                    item.addProperty("CoverImg", ar.get("CoverImg").getAsString());
                    list.add(item);
                }
                JsonObject out = codeMsg(0, "成功");
                out.add("Content", list);
                return out;
            }
        });

        // HttpGo2.getArBookCatalog (Id, Page, PagePerCount): one page of the book's scannable pages
        s.on("/Books/BookPage", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String bookId = r.str("Id");
                int per = Math.max(1, r.num("PagePerCount", 10));
                int from = Math.max(0, (r.num("Page", 1) - 1) * per);
                JsonArray pages = new JsonArray();
                int n = 0;
                for (JsonElement e : Apis.table(s, "arPages")) {
                    JsonObject p = e.getAsJsonObject();
                    if (!p.get("BookId").getAsString().equals(bookId)) {
                        continue;
                    }
                    if (n >= from && pages.size() < per) {
                        JsonObject item = new JsonObject();
                        item.addProperty("PageNum", p.get("PageNum").getAsString());
                        item.addProperty("ThumbnailPath", p.get("ThumbnailPath").getAsString());
                        pages.add(item);
                    }
                    n++;
                }
                JsonObject content = new JsonObject();
                content.add("BookPage", pages);
                JsonObject out = codeMsg(0, "成功");
                out.add("Content", content);
                return out;
            }
        });

        // HttpGo2.compareArPic (Image, BookId): the page of the book the picture shows, answered as
        // its resource (ArBookCompareBean, no envelope); no page: an empty answer
        s.on("/Images/ImageCompare", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) throws IOException {
                long hash = hashOfSent(r.str("Image"));
                JsonObject out = new JsonObject();
                if (hash == NO_PICTURE) {
                    return out;
                }
                JsonObject best = null;
                int bestDistance = MAX_DISTANCE + 1;
                for (JsonElement e : Apis.table(s, "arPages")) {
                    JsonObject p = e.getAsJsonObject();
                    if (!p.get("BookId").getAsString().equals(r.str("BookId"))) {
                        continue;
                    }
                    int d = Long.bitCount(hash ^ hashOfStored(p.get("ThumbnailPath").getAsString()));
                    if (d < bestDistance) {
                        best = p;
                        bestDistance = d;
                    }
                }
                JsonObject action = best == null ? null
                        : Apis.find(Apis.table(s, "bookActions"), "Id", best.get("ActionId").getAsString());
                if (action == null) {
                    return out;
                }
                out.addProperty("OwnnerID", action.get("OwnnerID").getAsString());
                out.addProperty("CoverPath", action.get("Cover").getAsString());
                out.addProperty("Id", action.get("Id").getAsString());
                out.addProperty("ImageId", best.get("Id").getAsString());
                out.addProperty("ActionType", action.get("ActionType").getAsInt());
                out.addProperty("Url", action.get("Url").getAsString());
                out.addProperty("Method", action.get("Method").getAsString());
                out.addProperty("ActionData", action.get("ActionData").getAsString());
                return out;
            }
        });

        // HttpGo2.compareArCover (Image, userId): the AR book whose cover the picture shows
        s.on("/Images/BookImageCompare", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) throws IOException {
                long hash = hashOfSent(r.str("Image"));
                if (hash == NO_PICTURE) {
                    return codeMsg(1, "图片无法识别");
                }
                JsonObject best = null;
                int bestDistance = MAX_DISTANCE + 1;
                for (JsonElement e : Apis.table(s, "arBooks")) {
                    JsonObject ar = e.getAsJsonObject();
                    int d = Long.bitCount(hash ^ hashOfStored(ar.get("CoverImg").getAsString()));
                    if (d < bestDistance) {
                        best = ar;
                        bestDistance = d;
                    }
                }
                JsonObject book = best == null ? null : book(s, best.get("BookId").getAsString());
                if (book == null) {
                    return codeMsg(1, "未识别到图书");
                }
                String bookId = best.get("BookId").getAsString();
                JsonObject item = new JsonObject();
                item.addProperty("ID", bookId);
                item.addProperty("BookID", bookId);
                item.addProperty("BookName", book.get("BOOK_NAME").getAsString());
                item.addProperty("BookCover", "http://media.example/" + best.get("CoverImg").getAsString());
                item.addProperty("BookType", book.get("BOOK_TYPE").getAsInt());
                item.addProperty("AuthorName", book.get("AUTHOR").getAsString());
                item.addProperty("UpdateNum", 0);
                item.addProperty("HaveHistory", hasRead(s, r.str("userId"), bookId) ? 1 : 0);
                JsonObject out = codeMsg(0, "成功");
                out.add("Content", item);
                return out;
            }
        });

        // HttpGo2.uploadLocalArHistory (List of BookID, CreateTime, UserID, ActionData): the scans kept
        s.on("/Books/UpdateBookHistory", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                if (!r.content.has("List") || !r.content.get("List").isJsonArray()) {
                    return codeMsg(1, "没有记录");
                }
                JsonArray history = Apis.table(s, "arHistory");
                for (JsonElement e : r.content.getAsJsonArray("List")) {
                    JsonObject sent = e.getAsJsonObject();
                    JsonObject h = new JsonObject();
                    for (String f : new String[]{"BookID", "CreateTime", "UserID", "ActionData"}) {
                        h.addProperty(f, sent.has(f) && !sent.get(f).isJsonNull() ? sent.get(f).getAsString() : "");
                    }
                    history.add(h);
                }
                return codeMsg(0, "成功");
            }
        });

        // The page thumbnails and covers (the catalogue host and the media host serve stubs/server/ar/)
        s.on("/ar/*", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) throws IOException {
                byte[] b = stored(r.path.substring(1));
                return b == null ? null : new StubServer.Bytes("image/png", b);
            }
        });
    }

    private static final long NO_PICTURE = 0L;

    /** The hash of the base64 picture sent, or NO_PICTURE when it is none the JDK can read. */
    private static long hashOfSent(String base64) throws IOException {
        if (base64 == null || base64.isEmpty()) {
            return NO_PICTURE;
        }
        byte[] b;
        try {
            b = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return NO_PICTURE;
        }
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(b));
        return img == null ? NO_PICTURE : averageHash(img);
    }

    private static long hashOfStored(String path) throws IOException {
        byte[] b = stored(path);
        BufferedImage img = b == null ? null : ImageIO.read(new ByteArrayInputStream(b));
        return img == null ? NO_PICTURE : averageHash(img);
    }

    /** 64 bits: the picture's 8x8 cells (mean grey of each), a bit set where a cell is darker than the mean. */
    static long averageHash(BufferedImage img) {
        int w = img.getWidth();
        int h = img.getHeight();
        double[] cells = new double[64];
        double mean = 0;
        for (int cy = 0; cy < 8; cy++) {
            for (int cx = 0; cx < 8; cx++) {
                int x0 = cx * w / 8, x1 = Math.max(x0 + 1, (cx + 1) * w / 8);
                int y0 = cy * h / 8, y1 = Math.max(y0 + 1, (cy + 1) * h / 8);
                double sum = 0;
                for (int y = y0; y < y1; y++) {
                    for (int x = x0; x < x1; x++) {
                        int rgb = img.getRGB(x, y);
                        sum += 0.299 * ((rgb >> 16) & 0xff) + 0.587 * ((rgb >> 8) & 0xff) + 0.114 * (rgb & 0xff);
                    }
                }
                cells[cy * 8 + cx] = sum / ((x1 - x0) * (y1 - y0));
                mean += cells[cy * 8 + cx] / 64;
            }
        }
        long hash = 0;
        for (int i = 0; i < 64; i++) {
            if (cells[i] < mean) {
                hash |= 1L << i;
            }
        }
        return hash;
    }

    /** The book's record (name, author, type): the first read record of that book. */
    private static JsonObject book(StubServer s, String bookId) {
        return Apis.find(Apis.table(s, "recentReads"), "BOOK_ID", bookId);
    }
}
