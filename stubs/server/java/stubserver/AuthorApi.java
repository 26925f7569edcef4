/*
 * Part of the stub server (stubs/server): the authors' area: an author's page (topics,
 * answers, videos, works) and the author's own space (header counts, questions waiting for an answer,
 * a recorded answer uploaded, the author's live rooms and starting one).
 * An author is one of "users" with CUSTOMER_TYPE 1; the app names the author by user_id (authorId,
 * userID, Id) and, for the works list, by MD5_USER_ID. Shared with the circle area: "questions" (to
 * an author by authorId = user_id; an uploaded answer sets replyStatus 1, audioUrl, audioTime,
 * replyTime and newReply), "topics" (by userId) and "topicComments"; an author's books are the
 * "bookAuthors" records, their products the "goods" of those books. Keys of this area:
 * "authorLives" (the author's live rooms: {id, authorId, title, cover, host (the play address),
 * pushUrl, broadcasting 0 not started | 1 live | 2 ended | 4 paused, watcherNum, startTime, endTime})
 * and "authorVideos" (the author's videos: {id, authorId, title, cover, host (the video's address),
 * watcherNum, startTime, endTime}).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;


import static stubserver.Apis.answer;
import static stubserver.Apis.bookName;
import static stubserver.Apis.envelope;
import static stubserver.Apis.name;
import static stubserver.Apis.num;
import static stubserver.Apis.page;
import static stubserver.Apis.roomRow;
import static stubserver.Apis.select;
import static stubserver.Apis.sortDesc;
import static stubserver.Apis.str;
import static stubserver.Apis.user;

class AuthorApi {

    private static final String HOST = "http://203.0.113.10:18828";
    private static final String HEADS = "http://www.bookapp.example/upload/user/";

    /** Recorded answers uploaded by authors, by file name (served under /AnswerAudio/). */
    private static final Map<String, byte[]> answers = new ConcurrentHashMap<String, byte[]>();

    static void register(final StubServer s) {
        // HttpGo.authorTopicList: the topics the author (id: user_id) opened, newest first
        s.on("/TopicApi/TopicAuthorList", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject author = user(s, r.str("id"));
                JsonArray list = new JsonArray();
                List<JsonObject> topics = select(s, "topics", "userId", r.str("id"));
                sortDesc(topics, "time");
                for (JsonObject t : page(topics, r)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("TopicId", str(t, "TopicId"));
                    row.addProperty("TopicContent", str(t, "TopicContent"));
                    row.add("TopicImage", t.getAsJsonArray("TopicImage").deepCopy());
                    row.addProperty("bookName", bookName(s, str(t, "bookId")));
                    row.addProperty("userHeadImg", head(author));
                    row.addProperty("userNikeName", name(author));
                    row.addProperty("publishTime", time(t.get("time").getAsLong()));
                    row.addProperty("joinNumber", select(s, "topicComments", "topicId", str(t, "TopicId")).size());
                    list.add(row);
                }
                return answer(0, "成功", list);
            }
        });
        // HttpGo.authorCenterQuestion: the questions the author answered, newest answer first, and
        // how many there are
        s.on("/QuestionApi/QuestionAuthorHomePageList", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                List<JsonObject> done = questions(s, r.str("authorId"), 1, "replyTime");
                JsonArray list = new JsonArray();
                for (JsonObject q : page(done, r)) {
                    JsonObject asker = user(s, str(q, "userId"));
                    JsonObject row = new JsonObject();
                    row.addProperty("questionerId", str(q, "userId"));
                    row.addProperty("questionId", str(q, "questionId"));
                    row.addProperty("authorId", str(q, "authorId"));
                    row.addProperty("avatar", head(asker));
                    row.addProperty("replyTime", time(q.get("replyTime").getAsLong()));
                    row.addProperty("audioUrl", str(q, "audioUrl"));
                    row.addProperty("heard", q.get("heard").getAsInt());
                    row.addProperty("audioTime", str(q, "audioTime"));
                    row.addProperty("questionerNickname", name(asker));
                    row.addProperty("questionContent", str(q, "content"));
                    row.addProperty("topCount", q.get("topCount").getAsInt());
                    list.add(row);
                }
                return answer(0, "成功", countList(done.size(), list));
            }
        });
        // HttpGo2.getAuthorVideoList: the author's (Id: user_id) videos, newest first
        s.on("/Books/AuthorVideo", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                List<JsonObject> videos = select(s, "authorVideos", "authorId", r.str("Id"));
                sortDesc(videos, "startTime");
                JsonArray list = new JsonArray();
                for (JsonObject v : page(videos, r)) {
                    list.add(roomRow(v));
                }
                return answer(0, "成功", list);
            }
        });
        // HttpGo.authorProduction: the products of the author's (authorId: MD5_USER_ID) books, 10 a page
        s.on("/product/getProductsByAuthor.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject author = Apis.find(Apis.table(s, "users"), "MD5_USER_ID", r.str("authorId"));
                JsonObject c = new JsonObject();
                if (author == null) {
                    c.addProperty("ReturnCode", 1);
                    c.addProperty("Msg", "作者不存在");
                    return envelope(c);
                }
                List<String> books = new ArrayList<String>();
                for (JsonObject b : select(s, "bookAuthors", "AUTHOR_USER_ID", str(author, "user_id"))) {
                    books.add(str(b, "BOOK_ID"));
                }
                JsonArray all = new JsonArray();
                for (JsonElement e : Apis.table(s, "goods")) {
                    JsonObject g = e.getAsJsonObject();
                    if (books.contains(str(g, "ENTITY_ID")) && g.has("ENTITY")) {
                        all.add(work(g));
                    }
                }
                c.addProperty("ReturnCode", 0);
                c.addProperty("Msg", "成功");
                c.addProperty("total", all.size());
                c.add("data", Apis.page(all, r.num("page", 1)));
                return envelope(c);
            }
        });
        // HttpGo.authorIndexAuthorInfo: the author space's header for the logged-in author (userId)
        s.on("/TopicApi/AuthorInfo", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject u = user(s, r.str("userId"));
                if (u == null) {
                    return answer(1, "用户不存在", null);
                }
                if (!u.has("CUSTOMER_TYPE") || u.get("CUSTOMER_TYPE").getAsInt() != 1) {
                    return answer(1, "您还不是认证作者", null);
                }
                String id = str(u, "user_id");
                int fans = 0;
                for (JsonElement e : Apis.table(s, "follows")) {
                    if (str(u, "MD5_USER_ID").equals(str(e.getAsJsonObject(), "follow"))) {
                        fans++;
                    }
                }
                int like = 0;
                List<JsonObject> topics = select(s, "topics", "userId", id);
                for (JsonObject t : topics) {
                    like += t.getAsJsonArray("likedBy").size();
                }
                JsonObject c = new JsonObject();
                c.addProperty("authorId", id);
                c.addProperty("nimeName", name(u));
                c.addProperty("headImg", head(u));
                c.addProperty("fans", fans);
                c.addProperty("questions", select(s, "questions", "authorId", id).size());
                c.addProperty("like", like);
                c.addProperty("topic", topics.size());
                return answer(0, "成功", c);
            }
        });
        // HttpGo.authorIndexUnansweredList: the questions waiting for the author's answer, newest
        // first, and how many there are
        s.on("/QuestionApi/AuthorUnAnsweredList", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                List<JsonObject> open = questions(s, r.str("authorId"), 0, "time");
                JsonArray list = new JsonArray();
                for (JsonObject q : page(open, r)) {
                    JsonObject asker = user(s, str(q, "userId"));
                    JsonObject row = new JsonObject();
                    row.addProperty("questionId", str(q, "questionId"));
                    row.addProperty("avatar", head(asker));
                    row.addProperty("nickName", name(asker));
                    row.addProperty("questionTime", time(q.get("time").getAsLong()));
                    row.addProperty("content", str(q, "content"));
                    row.addProperty("topCount", q.get("topCount").getAsInt());
                    list.add(row);
                }
                return answer(0, "成功", countList(open.size(), list));
            }
        });
        // HttpGo.authorIndexUploadAudio: the author's recorded answer (file "file", named
        // <questionId>.mp3) with its length (time); the question is answered from now on
        s.on("/QuestionApi/QucestionReply", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String authorId = r.str("authorId");
                String fileName = r.params.get("file.filename");
                byte[] audio = r.files.get("file");
                if (user(s, r.str("userId")) == null) {
                    return answer(1, "请先登录", null);
                }
                if (fileName == null || audio == null || audio.length == 0) {
                    return answer(1, "录音文件为空", null);
                }
                String questionId = fileName.contains(".") ? fileName.substring(0, fileName.lastIndexOf('.')) : fileName;
                JsonObject q = Apis.find(Apis.table(s, "questions"), "questionId", questionId);
                if (q == null || authorId == null || !authorId.equals(str(q, "authorId"))) {
                    return answer(1, "问题不存在", null);
                }
                if (q.get("replyStatus").getAsInt() == 1) {
                    return answer(1, "该问题已回答", null);
                }
                String name = questionId + "_" + System.currentTimeMillis() + fileName.substring(questionId.length());
                answers.put(name, audio);
                q.addProperty("replyStatus", 1);
                q.addProperty("audioUrl", HOST + "/AnswerAudio/" + name);
                q.addProperty("audioTime", r.str("time"));
                q.addProperty("replyTime", System.currentTimeMillis());
                q.addProperty("newReply", true);
                return answer(0, "成功", null);
            }
        });
        // the recorded answers uploaded above
        s.on("/AnswerAudio/*", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                byte[] b = answers.get(r.path.substring("/AnswerAudio/".length()));
                return b == null ? null : new StubServer.Bytes("audio/mp4", b);
            }
        });
        // HttpGo.authorLiveList: the live rooms of the author (userID: user_id), latest first;
        // type 0 those the author may still start (not started or paused), type 1 those broadcast
        // (live now or ended)
        s.on("/LiveApi/RoomListOfAuthor", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                boolean broadcast = r.num("type", 0) == 1;
                List<JsonObject> rooms = new ArrayList<JsonObject>();
                for (JsonObject room : select(s, "authorLives", "authorId", r.str("userID"))) {
                    int state = room.get("broadcasting").getAsInt();
                    boolean canStart = state == 0 || state == 4;
                    if (broadcast != canStart) {
                        rooms.add(room);
                    }
                }
                sortDesc(rooms, "startTime");
                JsonArray list = new JsonArray();
                for (JsonObject room : page(rooms, r)) {
                    list.add(roomRow(room));
                }
                return answer(0, "成功", list);
            }
        });
        // HttpGo2.authorStartPushLive: the author (userID) starts broadcasting the room (roomID);
        // the answer carries where to push the stream
        s.on("/LiveApi/StartLive", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject room = Apis.find(Apis.table(s, "authorLives"), "id", r.str("roomID"));
                JsonObject u = user(s, r.str("userID"));
                if (room == null) {
                    return answer(1, "直播间不存在", null);
                }
                if (u == null || !str(u, "user_id").equals(str(room, "authorId"))) {
                    return answer(1, "您不是该直播间的主播", null);
                }
                if (room.get("broadcasting").getAsInt() == 2) {
                    return answer(1, "该直播已结束", null);
                }
                room.addProperty("broadcasting", 1);
                JsonObject c = new JsonObject();
                c.addProperty("userName", name(u));
                c.addProperty("headImg", "/upload/user/" + str(u, "HEAD_IMG_URL"));
                c.addProperty("watcherNum", room.get("watcherNum").getAsInt());
                c.addProperty("boardCastUrl", str(room, "pushUrl"));
                return answer(0, "成功", c);
            }
        });
        // the covers of the rooms and videos
        s.on("/AuthorImages/*", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) throws IOException {
                return new StubServer.Bytes("image/png", Apis.picture(r.path));
            }
        });
    }

    /** The questions to the author (authorId) of the reply status (0 open, 1 answered), newest by the field first. */
    private static List<JsonObject> questions(StubServer s, String authorId, int replyStatus, String newest) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject q : select(s, "questions", "authorId", authorId)) {
            if (q.get("replyStatus").getAsInt() == replyStatus) {
                out.add(q);
            }
        }
        sortDesc(out, newest);
        return out;
    }

    /** A question list's content: how many there are (count) and the rows of the page (list). */
    private static JsonObject countList(int count, JsonArray list) {
        JsonObject c = new JsonObject();
        c.addProperty("count", count);
        c.add("list", list);
        return c;
    }

    /** A product of the author's as AuthorProductionResponseBean.DataBean. */
    private static JsonObject work(JsonObject g) {
        JsonObject book = g.getAsJsonObject("ENTITY");
        JsonObject w = new JsonObject();
        w.addProperty("HAS_AUDIOBOOK", num(g, "HAS_AUDIOBOOK"));
        w.addProperty("AUTHOR", str(book, "AUTHOR"));
        w.addProperty("HAS_EBOOK", num(g, "HAS_EBOOK"));
        w.addProperty("BOOK_ID", num(book, "BOOK_ID"));
        w.addProperty("BOOK_NAME", str(book, "BOOK_NAME"));
        w.addProperty("PRODUCT_ORIGINAL_PRICE", g.get("PRODUCT_ORIGINAL_PRICE").getAsDouble());
        w.addProperty("PRODUCT_ID", num(g, "PRODUCT_ID"));
        w.addProperty("PRODUCT_NAME", str(g, "PRODUCT_NAME"));
        w.addProperty("INTRODUCTION", str(book, "INTRODUCTION"));
        w.addProperty("PRODUCT_PRICE", g.get("PRODUCT_PRICE").getAsDouble());
        w.addProperty("HAS_ARBOOK", num(g, "HAS_ARBOOK"));
        w.add("PRODUCT_DESCRIPTION", g.get("PRODUCT_DESCRIPTION"));
        w.add("TRANSLATOR", book.get("TRANSLATOR"));
        return w;
    }

    /** The address of a user's avatar. */
    private static String head(JsonObject u) {
        return u == null || str(u, "HEAD_IMG_URL") == null ? null : HEADS + str(u, "HEAD_IMG_URL");
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }
}
