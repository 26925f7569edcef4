/*
 * Part of the stub server (stubs/server): the community circle of a book: questions to the
 * book's author and their recorded answers, topics with photos, replies to topics, likes and reports.
 * All on the 18828 server, answers in BaseNewResponse's shape {Code, Msg, Content}.
 * Keys of this area: "questions" ({questionId, bookId, authorId, userId, content, time, topCount,
 * toppedBy, replyStatus 0|1, audioUrl, audioTime, replyTime, heard, newReply: an answer the asker has
 * not yet seen}), "topics" ({TopicId, bookId, userId, TopicContent, TopicImage, top, likedBy, time}),
 * "topicComments" (replies: {replyId, topicId, parentId, userId, html, likedBy, time}), "bookAuthors"
 * ({BOOK_ID, AUTHOR_USER_ID}: the author who has joined a book's circle), "topicReports" (added).
 * A circle's id is its book's BOOK_ID; users are "users" by user_id; book names come from "goods".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import static stubserver.Apis.answer;
import static stubserver.Apis.bookName;
import static stubserver.Apis.page;
import static stubserver.Apis.select;
import static stubserver.Apis.sortDesc;
import static stubserver.Apis.str;
import static stubserver.Apis.user;

/**
 * Registers the circle's handlers on the stub server; each reads or changes store records through
 * Apis and replies via Apis.answer, with code 0 on success or 1 with a reason. Lists are sorted
 * newest first and, except the book list, cut to the requested page before rows are built. nextId
 * scans topics and replies together, so one id names either and the like handler can try topics,
 * then replies. keep() holds Base64 pictures in a process-wide map that /TopicImages/ serves.
 * Reply HTML arrives in JavaScript escape() form and is stored unescaped. /QuestionAudio/ answers
 * with a WAV tone whose length comes from the question's audioTime.
 */
class CircleApi {

    private static final String HOST = "http://203.0.113.10:18828";
    private static final Pattern IMG = Pattern.compile("<img\\b[^>]*\\bsrc\\s*=\\s*['\"]?([^'\" >]+)", Pattern.CASE_INSENSITIVE);

    /** Pictures sent with topics and replies, by file name. */
    private static final Map<String, byte[]> pictures = new ConcurrentHashMap<String, byte[]>();

    static void register(final StubServer s) {
        // HttpGo.hgCircleUnanswered: the circle's unanswered questions, newest first; the one helped
        // most to the top (topCount > 0) is sent apart as questionTop
        s.on("/QuestionApi/QuestionUnAnsweredList", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                List<JsonObject> open = new ArrayList<JsonObject>();
                JsonObject top = null;
                for (JsonObject q : newestFirst(select(s, "questions", "bookId", r.str("huiguCircleId")))) {
                    if (q.get("replyStatus").getAsInt() == 0) {
                        open.add(q);
                        if (q.get("topCount").getAsInt() > 0 && (top == null || q.get("topCount").getAsInt() > top.get("topCount").getAsInt())) {
                            top = q;
                        }
                    }
                }
                open.remove(top);
                JsonArray list = new JsonArray();
                for (JsonObject q : page(open, r)) {
                    list.add(askedRow(s, q));
                }
                JsonObject c = new JsonObject();
                if (top != null) {
                    c.add("questionTop", askedRow(s, top));
                }
                c.add("questionList", list);
                return answer(0, "成功", c);
            }
        });
        // HttpGo.hgCircleAnswer: the circle's answered questions, newest answer first
        s.on("/QuestionApi/QuestionAnsweredList", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                List<JsonObject> done = new ArrayList<JsonObject>();
                for (JsonObject q : select(s, "questions", "bookId", r.str("huiguCircleId"))) {
                    if (q.get("replyStatus").getAsInt() == 1) {
                        done.add(q);
                    }
                }
                sortDesc(done, "replyTime");
                JsonArray list = new JsonArray();
                for (JsonObject q : page(done, r)) {
                    JsonObject author = user(s, str(q, "authorId"));
                    JsonObject row = new JsonObject();
                    row.addProperty("questionId", str(q, "questionId"));
                    row.addProperty("avatar", str(author, "HEAD_IMG_URL"));
                    row.addProperty("nickName", str(author, "NICKNAME"));
                    row.addProperty("content", str(q, "content"));
                    row.addProperty("audioUrl", str(q, "audioUrl"));
                    row.addProperty("audioTime", str(q, "audioTime"));
                    row.addProperty("heard", q.get("heard").getAsInt());
                    list.add(row);
                }
                return answer(0, "成功", list);
            }
        });
        // HttpGo.commitQuestion: how many authors have joined the book's circle
        s.on("/QuestionApi/HasAurhor", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                return answer(0, "成功", select(s, "bookAuthors", "BOOK_ID", r.str("bookId")).size());
            }
        });
        // HttpGo.hgAskQuestionn: a new question to the author of the circle's book
        s.on("/QuestionApi/QucestionAdd", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String bookId = r.str("huiguCircleId");
                String content = r.str("content");
                List<JsonObject> authors = select(s, "bookAuthors", "BOOK_ID", bookId);
                if (user(s, r.str("userId")) == null) {
                    return answer(1, "请先登录", null);
                }
                if (content == null || content.trim().isEmpty()) {
                    return answer(1, "请输入您要提问内容", null);
                }
                if (authors.isEmpty()) {
                    return answer(1, "本书当前暂无作者入驻", null);
                }
                JsonObject q = new JsonObject();
                q.addProperty("questionId", nextId(s, "questions", "questionId"));
                q.addProperty("bookId", bookId);
                q.addProperty("authorId", str(authors.get(0), "AUTHOR_USER_ID"));
                q.addProperty("userId", r.str("userId"));
                q.addProperty("content", content.trim());
                q.addProperty("time", System.currentTimeMillis());
                q.addProperty("topCount", 0);
                q.add("toppedBy", new JsonArray());
                q.addProperty("replyStatus", 0);
                q.addProperty("heard", 0);
                q.addProperty("newReply", false);
                Apis.table(s, "questions").add(q);
                return answer(0, "成功", null);
            }
        });
        // HttpGo.hgHelpTop: a reader helps an unanswered question to the top, once
        s.on("/QuestionApi/QucestionTop", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject q = Apis.find(Apis.table(s, "questions"), "questionId", r.str("questionId"));
                String userId = r.str("userId");
                if (user(s, userId) == null) {
                    return answer(1, "请先登录", null);
                }
                if (q == null) {
                    return answer(1, "问题不存在", null);
                }
                if (has(q.getAsJsonArray("toppedBy"), userId)) {
                    return answer(1, "您已经帮他顶过了", null);
                }
                q.getAsJsonArray("toppedBy").add(userId);
                q.addProperty("topCount", q.get("topCount").getAsInt() + 1);
                return answer(0, "成功", null);
            }
        });
        // HttpGo.listenAudioAdd: one more listener of an answer
        s.on("/QuestionApi/QucestionHeard", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject q = Apis.find(Apis.table(s, "questions"), "questionId", r.str("questionId"));
                if (q == null || q.get("replyStatus").getAsInt() == 0) {
                    return answer(1, "该问题还没有回答", null);
                }
                q.addProperty("heard", q.get("heard").getAsInt() + 1);
                return answer(0, "成功", null);
            }
        });
        // an answer's recording (audioUrl of answered questions)
        s.on("/QuestionAudio/*", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                for (JsonElement e : Apis.table(s, "questions")) {
                    JsonObject q = e.getAsJsonObject();
                    if ((HOST + r.path).equals(str(q, "audioUrl"))) {
                        String[] t = str(q, "audioTime").split(":");
                        int seconds = Integer.parseInt(t[t.length - 2]) * 60 + Integer.parseInt(t[t.length - 1]);
                        return new StubServer.Bytes("audio/wav", AudioApi.wav(seconds, 330));
                    }
                }
                return null;
            }
        });
        // HttpGo.personCenterHGCircleQuestion: the questions the user asked, newest first; the
        // answers among them count as seen from now on
        s.on("/QuestionApi/QuestionMyList", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonArray list = new JsonArray();
                for (JsonObject q : page(newestFirst(select(s, "questions", "userId", r.str("userId"))), r)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("questionId", str(q, "questionId"));
                    row.addProperty("questionContent", str(q, "content"));
                    row.addProperty("questionTime", time(q.get("time").getAsLong()));
                    row.addProperty("authorName", str(user(s, str(q, "authorId")), "NICKNAME"));
                    row.addProperty("replyStatus", q.get("replyStatus").getAsInt());
                    if (q.get("replyStatus").getAsInt() == 1) {
                        row.addProperty("audioUrl", str(q, "audioUrl"));
                        row.addProperty("audioTime", str(q, "audioTime"));
                    }
                    row.addProperty("heard", q.get("heard").getAsInt());
                    list.add(row);
                    q.addProperty("newReply", false);
                }
                return answer(0, "成功", list);
            }
        });
        // HttpGo.haveNewReply: how many of the user's questions got an answer not yet seen
        s.on("/QuestionApi/haveNewReply", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                int n = 0;
                for (JsonObject q : select(s, "questions", "userId", r.str("userId"))) {
                    if (q.has("newReply") && q.get("newReply").getAsBoolean()) {
                        n++;
                    }
                }
                JsonObject c = new JsonObject();
                c.addProperty("haveNew", n);
                return answer(0, "成功", c);
            }
        });
        // HttpGo.hgTopicQuestionNum: the numbers of topics and questions in the book's circle
        s.on("/TopicApi/BookQuestionTopic", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject c = new JsonObject();
                c.addProperty("topic", select(s, "topics", "bookId", r.str("bookId")).size());
                c.addProperty("question", select(s, "questions", "bookId", r.str("bookId")).size());
                return answer(0, "成功", c);
            }
        });
        // HttpGo.hgCircleMyTopic: the pinned topics of the book's circle, and a page of the others,
        // newest first
        s.on("/TopicApi/TopicList", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonArray pinned = new JsonArray();
                List<JsonObject> others = new ArrayList<JsonObject>();
                for (JsonObject t : newestFirst(select(s, "topics", "bookId", r.str("id")))) {
                    if (t.get("top").getAsBoolean()) {
                        pinned.add(topicRow(s, t));
                    } else {
                        others.add(t);
                    }
                }
                JsonArray list = new JsonArray();
                for (JsonObject t : page(others, r)) {
                    list.add(topicRow(s, t));
                }
                JsonObject c = new JsonObject();
                c.add("TopicNewList", list);
                c.add("TopicTopList", pinned);
                return answer(0, "成功", c);
            }
        });
        // HttpGo.hgCircleTopicDetail: a topic, whether the user likes it, and a page of its replies
        s.on("/TopicApi/TopicInfo", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject t = Apis.find(Apis.table(s, "topics"), "TopicId", r.str("topicId"));
                if (t == null) {
                    return answer(1, "话题不存在", null);
                }
                String userId = r.str("userId");
                JsonObject c = topicRow(s, t);
                c.remove("publisherType");
                c.addProperty("iAttention", has(t.getAsJsonArray("likedBy"), userId) ? 1 : 0);
                JsonArray replies = new JsonArray();
                for (JsonObject reply : page(newestFirst(select(s, "topicComments", "topicId", str(t, "TopicId"))), r)) {
                    JsonObject u = user(s, str(reply, "userId"));
                    String html = str(reply, "html");
                    Matcher img = IMG.matcher(html);
                    JsonObject row = new JsonObject();
                    row.addProperty("iLike", has(reply.getAsJsonArray("likedBy"), userId) ? 1 : 0);
                    row.addProperty("userType", u == null ? 0 : u.get("CUSTOMER_TYPE").getAsInt());
                    row.addProperty("replyId", str(reply, "replyId"));
                    row.addProperty("replyerId", str(reply, "userId"));
                    row.addProperty("headImg", str(u, "HEAD_IMG_URL"));
                    row.addProperty("nikeName", str(u, "NICKNAME"));
                    row.addProperty("replyContent", text(html));
                    row.addProperty("likeCount", reply.getAsJsonArray("likedBy").size());
                    row.addProperty("replyFaceImg", img.find() ? img.group(1) : "");
                    replies.add(row);
                }
                c.add("rplyList", replies);
                return answer(0, "成功", c);
            }
        });
        // HttpGo.commentLike: likes (or takes back the like of) a topic or a reply
        s.on("/TopicApi/TopicReplyLike", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String userId = r.str("userId");
                JsonObject target = Apis.find(Apis.table(s, "topics"), "TopicId", r.str("replyId"));
                if (target == null) {
                    target = Apis.find(Apis.table(s, "topicComments"), "replyId", r.str("replyId"));
                }
                if (user(s, userId) == null) {
                    return answer(1, "请先登录", null);
                }
                if (target == null) {
                    return answer(1, "内容不存在", null);
                }
                JsonArray likedBy = target.getAsJsonArray("likedBy");
                if (has(likedBy, userId)) {
                    for (int i = likedBy.size() - 1; i >= 0; i--) {
                        if (userId.equals(likedBy.get(i).getAsString())) {
                            likedBy.remove(i);
                        }
                    }
                } else {
                    likedBy.add(userId);
                }
                return answer(0, "成功", null);
            }
        });
        // HttpGo.commentDetail: one reply whole (its HTML escaped as the app sent it)
        s.on("/TopicApi/TopicReplyInfo", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject reply = Apis.find(Apis.table(s, "topicComments"), "replyId", r.str("replyId"));
                if (reply == null) {
                    return answer(1, "评论不存在", null);
                }
                JsonObject u = user(s, str(reply, "userId"));
                JsonObject c = new JsonObject();
                c.addProperty("replyContent", escape(str(reply, "html")));
                c.addProperty("iLike", has(reply.getAsJsonArray("likedBy"), r.str("userId")) ? 1 : 0);
                c.addProperty("headImg", str(u, "HEAD_IMG_URL"));
                c.addProperty("uerType", u == null ? 0 : u.get("CUSTOMER_TYPE").getAsInt());
                c.addProperty("nimeName", str(u, "NICKNAME"));
                return answer(0, "成功", c);
            }
        });
        // HttpGo.createComment: a reply (escaped HTML) to a topic, or to one of its replies
        s.on("/TopicApi/TopicReply", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String html = unescape(r.str("content"));
                if (user(s, r.str("userId")) == null) {
                    return answer(1, "请先登录", null);
                }
                if (Apis.find(Apis.table(s, "topics"), "TopicId", r.str("topicId")) == null) {
                    return answer(1, "话题不存在", null);
                }
                if (html == null || text(html).isEmpty()) {
                    return answer(1, "请输入要发布评论内容", null);
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("replyId", nextId(s, "topicComments", "replyId"));
                reply.addProperty("topicId", r.str("topicId"));
                reply.addProperty("parentId", r.str("replyId") == null ? "" : r.str("replyId"));
                reply.addProperty("userId", r.str("userId"));
                reply.addProperty("html", html);
                reply.add("likedBy", new JsonArray());
                reply.addProperty("time", System.currentTimeMillis());
                Apis.table(s, "topicComments").add(reply);
                return answer(0, "成功", null);
            }
        });
        // HttpGo.createCommnetInsertPhoto: a picture (Base64) for a reply; answers where it is kept
        s.on("/TopicApi/UploadImgFromBase64", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                byte[] b = decode(r.str("imageBase64"));
                if (b == null) {
                    return answer(1, "图片上传失败", null);
                }
                JsonObject c = new JsonObject();
                c.addProperty("imgUrl", keep(b));
                return answer(0, "成功", c);
            }
        });
        // HttpGo.createTopicChooseBook: the books a user may open a topic on (those the user has read)
        s.on("/TopicApi/TopicAddBookList", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject u = user(s, r.str("userId"));
                List<JsonObject> reads = select(s, "recentReads", "MD5_USER_ID", str(u, "MD5_USER_ID"));
                sortDesc(reads, "READ_DATETIME");
                JsonArray list = new JsonArray();
                List<String> seen = new ArrayList<String>();
                for (JsonObject read : reads) {
                    String bookId = str(read, "BOOK_ID");
                    if (!seen.contains(bookId)) {
                        seen.add(bookId);
                        JsonObject row = new JsonObject();
                        row.addProperty("bookId", bookId);
                        row.addProperty("bookName", bookName(s, bookId));
                        list.add(row);
                    }
                }
                return answer(0, "成功", list);
            }
        });
        // HttpGo.createTopic: a new topic in a book's circle, with its pictures (Base64)
        s.on("/TopicApi/TopicAdd", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String content = r.str("topicContent");
                if (user(s, r.str("userId")) == null) {
                    return answer(1, "请先登录", null);
                }
                if (content == null || content.trim().isEmpty()) {
                    return answer(1, "请输入要发布话题内容", null);
                }
                if (content.length() > 200) {
                    return answer(1, "请限制文字在200字以内", null);
                }
                if (bookName(s, r.str("bookId")) == null) {
                    return answer(1, "请选择话题相关的图书", null);
                }
                JsonArray images = new JsonArray();
                if (r.content.has("images") && r.content.get("images").isJsonArray()) {
                    for (JsonElement e : r.content.getAsJsonArray("images")) {
                        byte[] b = decode(e.getAsString());
                        if (b == null) {
                            return answer(1, "图片上传失败", null);
                        }
                        images.add(keep(b));
                    }
                }
                JsonObject t = new JsonObject();
                t.addProperty("TopicId", nextId(s, "topics", "TopicId"));
                t.addProperty("bookId", r.str("bookId"));
                t.addProperty("userId", r.str("userId"));
                t.addProperty("TopicContent", content);
                t.add("TopicImage", images);
                t.addProperty("top", false);
                t.add("likedBy", new JsonArray());
                t.addProperty("time", System.currentTimeMillis());
                Apis.table(s, "topics").add(t);
                return answer(0, "成功", null);
            }
        });
        // HttpGo.personalTopicList: the topics the user opened (topicType 0) and replied to
        // (topicType 1, with the reply), newest first
        s.on("/TopicApi/TopicMyList", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String userId = r.str("id");
                JsonObject u = user(s, userId);
                List<JsonObject> mine = new ArrayList<JsonObject>();
                for (JsonObject t : select(s, "topics", "userId", userId)) {
                    JsonObject row = myTopicRow(s, t, u, t.get("time").getAsLong());
                    row.addProperty("topicType", 0);
                    mine.add(row);
                }
                for (JsonObject reply : select(s, "topicComments", "userId", userId)) {
                    JsonObject t = Apis.find(Apis.table(s, "topics"), "TopicId", str(reply, "topicId"));
                    JsonObject row = myTopicRow(s, t, u, reply.get("time").getAsLong());
                    row.addProperty("topicType", 1);
                    row.addProperty("replyContent", text(str(reply, "html")));
                    mine.add(row);
                }
                sortDesc(mine, "time");
                JsonArray list = new JsonArray();
                for (JsonObject row : page(mine, r)) {
                    row.addProperty("publishTime", time(row.remove("time").getAsLong()));
                    list.add(row);
                }
                return answer(0, "成功", list);
            }
        });
        // the pictures of topics and replies
        s.on("/TopicImages/*", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) throws IOException {
                String name = r.path.substring("/TopicImages/".length());
                byte[] b = pictures.get(name);
                if (b == null) {
                    b = Apis.picture(name);
                }
                return new StubServer.Bytes(name.endsWith(".png") ? "image/png" : "image/jpeg", b);
            }
        });
        // HttpGo2.reportInfo: a reader reports a reply (From 2: a topic reply) and why
        s.on("/Report/ReportUser", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                if (user(s, r.str("InformerID")) == null) {
                    return answer(1, "请先登录", null);
                }
                if (Apis.find(Apis.table(s, "topicComments"), "replyId", r.str("CommentID")) == null) {
                    return answer(1, "评论不存在", null);
                }
                JsonObject report = new JsonObject();
                for (String f : new String[]{"CommentID", "InformerID", "ViolatorID", "Msg"}) {
                    report.addProperty(f, r.str(f));
                }
                report.addProperty("ViolationType", r.num("ViolationType", 0));
                report.addProperty("From", r.num("From", 0));
                report.addProperty("time", System.currentTimeMillis());
                Apis.table(s, "topicReports").add(report);
                return answer(0, "成功", null);
            }
        });
    }

    /** A question as the unanswered list shows it: the asker, the question, its helpers to the top. */
    private static JsonObject askedRow(StubServer s, JsonObject q) {
        JsonObject u = user(s, str(q, "userId"));
        JsonObject row = new JsonObject();
        row.addProperty("questionId", str(q, "questionId"));
        row.addProperty("avatar", str(u, "HEAD_IMG_URL"));
        row.addProperty("nickName", str(u, "NICKNAME"));
        row.addProperty("content", str(q, "content"));
        row.addProperty("topCount", q.get("topCount").getAsInt());
        return row;
    }

    /** A topic as the circle's list shows it (HGTopicReponseBean's rows). */
    private static JsonObject topicRow(StubServer s, JsonObject t) {
        JsonObject u = user(s, str(t, "userId"));
        JsonObject row = new JsonObject();
        row.addProperty("TopicId", str(t, "TopicId"));
        row.addProperty("TopicContent", str(t, "TopicContent"));
        row.addProperty("joinNumber", select(s, "topicComments", "topicId", str(t, "TopicId")).size());
        row.addProperty("attentionNumber", t.getAsJsonArray("likedBy").size());
        row.addProperty("publisherType", u == null ? 0 : u.get("CUSTOMER_TYPE").getAsInt());
        row.add("TopicImage", t.getAsJsonArray("TopicImage").deepCopy());
        return row;
    }

    /** A row of the user's own list (PersonCenterHGTopicResponseBean), "time" still in ms. */
    private static JsonObject myTopicRow(StubServer s, JsonObject t, JsonObject u, long time) {
        JsonObject row = new JsonObject();
        row.addProperty("topicId", str(t, "TopicId"));
        row.addProperty("topicContent", str(t, "TopicContent"));
        row.add("imgList", t.getAsJsonArray("TopicImage").deepCopy());
        row.addProperty("headImg", str(u, "HEAD_IMG_URL"));
        row.addProperty("nikeName", str(u, "NICKNAME"));
        row.addProperty("joinCount", select(s, "topicComments", "topicId", str(t, "TopicId")).size());
        row.addProperty("likeCount", t.getAsJsonArray("likedBy").size());
        row.addProperty("time", time);
        return row;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        sortDesc(list, "time");
        return list;
    }

    private static boolean has(JsonArray a, String value) {
        for (JsonElement e : a) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * One more than the largest numeric id of the table; topics and replies share their ids (a like
     * names either by the one id).
     */
    private static String nextId(StubServer s, String table, String field) {
        long max = 0;
        for (String[] t : table.startsWith("topic") ? new String[][]{{"topics", "TopicId"}, {"topicComments", "replyId"}}
                : new String[][]{{table, field}}) {
            for (JsonElement e : Apis.table(s, t[0])) {
                max = Math.max(max, Long.parseLong(str(e.getAsJsonObject(), t[1])));
            }
        }
        return String.valueOf(max + 1);
    }

    private static String time(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f.format(new Date(ms));
    }

    /** The text of an HTML fragment, tags left out. */
    private static String text(String html) {
        return html.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&amp;", "&").trim();
    }

    private static byte[] decode(String base64) {
        try {
            byte[] b = base64 == null ? null : Base64.getMimeDecoder().decode(base64);
            return b == null || b.length == 0 ? null : b;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Keeps a picture sent by the app; answers its address. */
    private static String keep(byte[] b) {
        boolean png = b.length > 4 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
        String name = "up_" + System.nanoTime() + (png ? ".png" : ".jpg");
        pictures.put(name, b);
        return HOST + "/TopicImages/" + name;
    }

    /** JavaScript's escape(), as the app's EscapeUtil writes it. */
    private static String escape(String src) {
        StringBuilder sb = new StringBuilder();
        for (char c : src.toCharArray()) {
            if (Character.isLetterOrDigit(c) && c < 128 || "@*_+-./".indexOf(c) >= 0) {
                sb.append(c);
            } else if (c < 256) {
                sb.append(String.format("%%%02X", (int) c));
            } else {
                sb.append(String.format("%%u%04X", (int) c));
            }
        }
        return sb.toString();
    }

    /** JavaScript's unescape(). */
    private static String unescape(String src) {
        if (src == null) {
            return null;
        }
        Matcher m = Pattern.compile("%u([0-9A-Fa-f]{4})|%([0-9A-Fa-f]{2})").matcher(src);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String hex = m.group(1) != null ? m.group(1) : m.group(2);
            m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(hex, 16))));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
