/*
 * Part of the stub server (stubs/server): audio books: an audio book's chapters, their
 * play count, its paper edition, and the chapter files themselves (a WAV tone made at request time, as
 * long as the chapter). The product page is the store's (goods of PRODUCT_TYPE 5, ENTITY_ID the
 * AUDIO_BOOK_ID); comments, praise and the shelf are the e-book area's.
 * Store keys: "audiobooks" (an audio book: the product fields of its goods and its book fields in one
 * record, as the bookshelf reads it; P_PRODUCT_ID names its paper edition in "goods"), "audioChapters"
 * (a chapter: AUDIO_BOOK_ID, CHAPTER_INDEX, FILE_PATH, AUDIO_TIME in seconds, PLAY_COUNT).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class AudioApi {
    /** Sample rate of the chapter files: 8 kHz, 8-bit, mono keeps them small. */
    private static final int RATE = 8000;

    /** The audio book's fields (AudioBookDetailChapterBean.DataBean). */
    private static final String[] BOOK_FIELDS = {"AUDIO_BOOK_ID", "BOOK_NAME", "BOOK_AUTHOR", "ANNOUNCER", "TAGS",
            "CHAPTER_COUNT", "CHAPTER_NUMBER", "STATUS", "INTRODUCTION", "AUTHOR_INTRODUCTION", "EDITOR_COMMENT",
            "CREATE_BY", "UPDATE_DATETIME", "UPDATE_BY", "DELETE_FLAG"};

    static void register(final StubServer s) {
        // HttpGo.getAudioBookDetail (userId, bookId: the AUDIO_BOOK_ID): the audio book and its chapters
        s.on("/audioBook.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject book = Apis.find(Apis.table(s, "audiobooks"), "AUDIO_BOOK_ID", r.str("bookId"));
                if (book == null) {
                    return content(1, "有声书不存在");
                }
                JsonObject data = pick(book, BOOK_FIELDS);
                data.add("chapter", chapters(s, book.get("AUDIO_BOOK_ID").getAsInt()));
                JsonObject out = content(0, "成功");
                out.getAsJsonObject("content").add("data", data);
                return out;
            }
        });

        // HttpGo.addAudioPlayNum (userId, audioChapterId): one more play of the chapter
        s.on("/client/audioBookChapter/addPlayCount.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject chapter = Apis.find(Apis.table(s, "audioChapters"), "AUDIO_BOOK_CHAPTER_ID", r.str("audioChapterId"));
                if (chapter == null) {
                    return content(1, "章节不存在");
                }
                chapter.addProperty("PLAY_COUNT", chapter.get("PLAY_COUNT").getAsInt() + 1);
                return content(0, "成功");
            }
        });

        // HttpGo.audioBookToGoods (Id: the AUDIO_BOOK_ID): the paper edition on sale in the goods, if any
        s.on("/books/GetBookFromA", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject book = Apis.find(Apis.table(s, "audiobooks"), "AUDIO_BOOK_ID", r.str("Id"));
                JsonObject paper = book == null || !book.has("P_PRODUCT_ID") ? null
                        : Apis.find(Apis.table(s, "goods"), "PRODUCT_ID", book.get("P_PRODUCT_ID").getAsString());
                JsonObject out = new JsonObject();
                out.addProperty("Code", 0);
                out.addProperty("Msg", paper == null ? "没有对应的纸质书" : "成功");
                if (paper != null) {
                    JsonObject c = new JsonObject();
                    c.addProperty("book_id", paper.get("ENTITY_ID").getAsString());
                    c.addProperty("book_name", paper.get("PRODUCT_NAME").getAsString());
                    c.addProperty("book_price", paper.get("PRODUCT_PRICE").getAsDouble());
                    c.addProperty("product_original_price", paper.get("PRODUCT_ORIGINAL_PRICE").getAsDouble());
                    c.addProperty("product_id", paper.get("PRODUCT_ID").getAsInt());
                    c.addProperty("img", "http://www.bookapp.example/cover/goods/" + paper.get("PRODUCT_ID").getAsInt() + "/normal.png");
                    out.add("Content", c);
                }
                return out;
            }
        });

        // The chapter files: /audio/<from>-<to>/<AUDIO_BOOK_ID>/<FILE_PATH>
        s.on("/audio/*", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String[] parts = r.path.split("/", 5);
                if (parts.length < 5) {
                    return null;
                }
                for (JsonElement e : Apis.table(s, "audioChapters")) {
                    JsonObject c = e.getAsJsonObject();
                    if (c.get("AUDIO_BOOK_ID").getAsString().equals(parts[3]) && c.get("FILE_PATH").getAsString().equals(parts[4])) {
                        return new StubServer.Bytes("audio/wav", wav(c.get("AUDIO_TIME").getAsInt(), 220 + 40 * c.get("CHAPTER_INDEX").getAsInt()));
                    }
                }
                return null;
            }
        });
    }

    /** The book's chapters in CHAPTER_INDEX order. */
    private static JsonArray chapters(StubServer s, int audioBookId) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonElement e : Apis.table(s, "audioChapters")) {
            if (e.getAsJsonObject().get("AUDIO_BOOK_ID").getAsInt() == audioBookId) {
                list.add(e.getAsJsonObject());
            }
        }
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return a.get("CHAPTER_INDEX").getAsInt() - b.get("CHAPTER_INDEX").getAsInt();
            }
        });
        JsonArray out = new JsonArray();
        for (JsonObject o : list) {
            out.add(o);
        }
        return out;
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

    /** The bookapp envelope: {"content": {"ReturnCode", "Msg"}}. */
    private static JsonObject content(int code, String msg) {
        JsonObject c = new JsonObject();
        c.addProperty("ReturnCode", code);
        c.addProperty("Msg", msg);
        JsonObject out = new JsonObject();
        out.add("content", c);
        return out;
    }

    /** A mono 8-bit PCM WAV file: a sine tone of the given pitch lasting the given seconds. */
    static byte[] wav(int seconds, int hz) {
        int n = Math.max(1, seconds) * RATE;
        ByteArrayOutputStream b = new ByteArrayOutputStream(44 + n);
        ascii(b, "RIFF");
        le(b, 36 + n, 4);
        ascii(b, "WAVEfmt ");
        le(b, 16, 4);
        le(b, 1, 2);          // PCM
        le(b, 1, 2);          // mono
        le(b, RATE, 4);
        le(b, RATE, 4);       // bytes a second
        le(b, 1, 2);          // block align
        le(b, 8, 2);          // bits a sample
        ascii(b, "data");
        le(b, n, 4);
        for (int i = 0; i < n; i++) {
            b.write(128 + (int) (60 * Math.sin(2 * Math.PI * hz * i / RATE)));
        }
        return b.toByteArray();
    }

    private static void ascii(ByteArrayOutputStream b, String s) {
        for (int i = 0; i < s.length(); i++) {
            b.write(s.charAt(i));
        }
    }

    private static void le(ByteArrayOutputStream b, int v, int bytes) {
        for (int i = 0; i < bytes; i++) {
            b.write((v >> (8 * i)) & 0xff);
        }
    }
}
