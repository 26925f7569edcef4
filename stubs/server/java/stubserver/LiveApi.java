/*
 * Part of the stub server (stubs/server): live rooms, videos and barrages.
 * The rooms are the authors' area's "authorLives" (see AuthorApi: {id, authorId, title, cover, host
 * (the play address), pushUrl, broadcasting 0 not started | 1 live | 2 ended | 4 paused,
 * watcherNum, startTime, endTime}); this area keeps on them, at run time, "online" (viewers in the
 * room now), "liveStartedAt" (ms, when the author first started it) and "endedAt". A room's time
 * (endTime - startTime) is how long it may broadcast; a room ended has its recording under
 * /LiveRecord/<id>.mp4. Keys of this area: "liveChats" (the rooms' chat: {id, roomId, userId
 * (user_id), content, state 0 joined | 1 a message, time (ms)}), "bookPages" (the printed pages
 * whose code a reader scans: {BookPageID, code, bookId, page}) and "danmus" (the barrages on a
 * page: {ID, BookPageID, UserID, NickName, Image, MessageContext, PostTime}).
 * The discovery detail (/discovery/info.json) counts a view of a "news" video and keeps it in the
 * account area's "videoBrowses" ({MD5_USER_ID, news}).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stubserver.Apis.answer;
import static stubserver.Apis.envelope;
import static stubserver.Apis.name;
import static stubserver.Apis.num;
import static stubserver.Apis.roomRow;
import static stubserver.Apis.str;
import static stubserver.Apis.user;

class LiveApi {

    private static final String HOST = "http://203.0.113.10:18828";

    static void register(final StubServer s) {
        // how far each device has read each room's chat: "device|room" to the last chat id it got
        final Map<String, Long> readUpTo = new ConcurrentHashMap<String, Long>();
        // HttpGo.userLiveList: every author's rooms, those live (or paused) first, then those to
        // come, then those ended; latest first within each; Page / CountPerPage
        s.on("/LiveApi/LiveRoomList", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                List<JsonObject> rooms = new ArrayList<JsonObject>();
                for (JsonElement e : Apis.table(s, "authorLives")) {
                    rooms.add(e.getAsJsonObject());
                }
                Collections.sort(rooms, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        int byState = Integer.compare(rank(a), rank(b));
                        return byState != 0 ? byState : str(b, "startTime").compareTo(str(a, "startTime"));
                    }
                });
                int per = Math.max(1, r.num("CountPerPage", 10));
                int from = Math.max(0, (r.num("Page", 1) - 1) * per);
                JsonArray list = new JsonArray();
                for (int i = from; i < Math.min(rooms.size(), from + per); i++) {
                    list.add(roomRow(rooms.get(i)));
                }
                return answer(0, "成功", list);
            }
        });
        // HttpGo.liveVideoDetail: a room (roomID) to watch: where its stream or its recording is
        s.on("/LiveApi/RoomDetail", new RoomHandler(s, "roomID") {
            @Override
            Object handle(StubServer.Request r, JsonObject room) {
                int state = room.get("broadcasting").getAsInt();
                boolean live = state == 1 || state == 4;
                JsonObject author = Apis.find(Apis.table(s, "users"), "user_id", str(room, "authorId"));
                String host = str(room, "host");
                int cut = host.lastIndexOf('/') + 1;
                JsonObject c = new JsonObject();
                c.addProperty("broadcasting", state);
                c.addProperty("roomName", str(room, "title"));
                c.addProperty("teacherName", name(author));
                c.addProperty("broadcastTime", str(room, "startTime"));
                c.addProperty("invalidTime", str(room, "endTime"));
                c.addProperty("audienceNum", live ? num(room, "online") : num(room, "watcherNum"));
                c.addProperty("roomDescription", str(room, "title"));
                c.addProperty("broadcastPath", host.substring(cut));
                c.addProperty("netConnectionUrl", host.substring(0, cut));
                c.addProperty("coverPath", str(room, "cover"));
                c.addProperty("userID", str(room, "authorId"));
                c.addProperty("streamNum", str(room, "id"));
                c.addProperty("recordFilePath", state == 2 ? HOST + "/LiveRecord/" + str(room, "id") + ".mp4" : null);
                return answer(0, "成功", c);
            }
        });
        // HttpGo.getRoomState: whether the room (roomID) is live, paused or ended
        s.on("/LiveApi/RoomState", new RoomHandler(s, "roomID") {
            @Override
            Object handle(StubServer.Request r, JsonObject room) {
                JsonObject c = new JsonObject();
                c.addProperty("broadcasting", room.get("broadcasting").getAsInt());
                return answer(0, "成功", c);
            }
        });
        // HttpGo2.getLiveAudiences: how many watch the room (RoomID) now, and how many seconds it
        // may still broadcast
        s.on("/LiveApi/WatchNum", new RoomHandler(s, "RoomID") {
            @Override
            Object handle(StubServer.Request r, JsonObject room) {
                JsonObject c = new JsonObject();
                c.addProperty("inTime", remainingSeconds(room));
                c.addProperty("watchNum", num(room, "online"));
                return answer(0, "成功", c);
            }
        });
        // HttpGo2.getLiveMsgList: the room's (roomID) chat this device has not had yet, newest
        // first (a device's first call: the last ten)
        s.on("/LiveApi/LivingComments", new RoomHandler(s, "roomID") {
            @Override
            Object handle(StubServer.Request r, JsonObject room) {
                String roomId = r.str("roomID");
                String reader = r.str("IME") + "|" + roomId;
                Long last = readUpTo.get(reader);
                List<JsonObject> chats = new ArrayList<JsonObject>();
                for (JsonElement e : Apis.table(s, "liveChats")) {
                    JsonObject m = e.getAsJsonObject();
                    if (roomId.equals(str(m, "roomId")) && (last == null || m.get("id").getAsLong() > last)) {
                        chats.add(m);
                    }
                }
                if (last == null && chats.size() > 10) {
                    chats = chats.subList(chats.size() - 10, chats.size());
                }
                JsonArray list = new JsonArray();
                long upTo = last == null ? 0 : last;
                for (int i = chats.size() - 1; i >= 0; i--) {
                    JsonObject m = chats.get(i);
                    JsonObject u = Apis.find(Apis.table(s, "users"), "user_id", str(m, "userId"));
                    JsonObject row = new JsonObject();
                    row.addProperty("userName", name(u));
                    row.addProperty("headImg", u == null ? null : "/upload/user/" + str(u, "HEAD_IMG_URL"));
                    row.addProperty("content", str(m, "content"));
                    row.addProperty("state", m.get("state").getAsInt());
                    row.addProperty("enterTime", time(m.get("time").getAsLong()));
                    list.add(row);
                    upTo = Math.max(upTo, m.get("id").getAsLong());
                }
                readUpTo.put(reader, upTo);
                return answer(0, "成功", list);
            }
        });
        // HttpGo2.sendLiveMsg: a viewer (userID) joins the room (EnterState 0) or says something
        // in it (EnterState 1, ChatContent)
        s.on("/LiveApi/LiveChat", new RoomHandler(s, "roomID") {
            @Override
            Object handle(StubServer.Request r, JsonObject room) {
                String userId = r.str("userID");
                JsonObject u = user(s, userId);
                int state = r.num("EnterState", 1);
                String content = r.str("ChatContent") == null ? "" : r.str("ChatContent").trim();
                if (u == null) {
                    return answer(1, "请先登录", null);
                }
                int broadcasting = room.get("broadcasting").getAsInt();
                if (broadcasting != 1 && broadcasting != 4) {
                    return answer(1, "直播未开始或已结束", null);
                }
                if (state != 0 && content.isEmpty()) {
                    return answer(1, "消息内容不能为空", null);
                }
                if (state == 0) {
                    room.addProperty("online", num(room, "online") + 1);
                    room.addProperty("watcherNum", num(room, "watcherNum") + 1);
                }
                JsonArray chats = Apis.table(s, "liveChats");
                long id = 0;
                for (JsonElement e : chats) {
                    id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
                }
                JsonObject m = new JsonObject();
                m.addProperty("id", id + 1);
                m.addProperty("roomId", str(room, "id"));
                m.addProperty("userId", userId);
                m.addProperty("content", state == 0 ? "" : content);
                m.addProperty("state", state == 0 ? 0 : 1);
                m.addProperty("time", System.currentTimeMillis());
                chats.add(m);
                return answer(0, "成功", null);
            }
        });
        // HttpGo2.userCloseLive: a viewer leaves the room (roomID)
        s.on("/LiveApi/ViewerExit", new RoomHandler(s, "roomID") {
            @Override
            Object handle(StubServer.Request r, JsonObject room) {
                room.addProperty("online", Math.max(0, num(room, "online") - 1));
                return answer(0, "成功", null);
            }
        });
        // HttpGo2.authorStartPushLive is the authors' area's; the time the room first went live
        // is kept here (its broadcast time counts from then)
        final StubServer.Handler start = s.route("/LiveApi/StartLive");
        if (start != null) {
            s.on("/LiveApi/StartLive", new StubServer.Handler() {
                @Override
                public Object handle(StubServer.Request r) throws IOException {
                    Object out = start.handle(r);
                    JsonObject room = room(s, r.str("roomID"));
                    if (out instanceof JsonObject && ((JsonObject) out).get("Code").getAsInt() == 0
                            && room != null && !room.has("liveStartedAt")) {
                        room.addProperty("liveStartedAt", System.currentTimeMillis());
                    }
                    return out;
                }
            });
        }
        // HttpGo2.authorClosePushLive: the room's author (userID) pauses the room (boradcasting 4)
        // or ends it (anything else); the viewers are out of an ended room
        s.on("/LiveApi/FinishLive", new RoomHandler(s, "roomID") {
            @Override
            Object handle(StubServer.Request r, JsonObject room) {
                String userId = r.str("userID");
                if (userId == null || !userId.equals(str(room, "authorId"))) {
                    return answer(1, "您不是该直播间的主播", null);
                }
                int state = room.get("broadcasting").getAsInt();
                if (state != 1 && state != 4) {
                    return answer(1, "该直播间不在直播中", null);
                }
                if (r.num("boradcasting", 0) == 4) {
                    room.addProperty("broadcasting", 4);
                } else {
                    room.addProperty("broadcasting", 2);
                    room.addProperty("endedAt", System.currentTimeMillis());
                    room.addProperty("online", 0);
                }
                return answer(0, "成功", null);
            }
        });
        // HttpGo2.sendDanmu: a barrage (MessageContext) on a scanned page (BookPageID)
        // An ended room's recording (RoomDetail's recordFilePath): the placeholder video stubs/server/live/record.mp4
        s.on("/LiveRecord/*", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) throws IOException {
                String name = r.path.substring("/LiveRecord/".length());
                JsonObject room = room(s, name.endsWith(".mp4") ? name.substring(0, name.length() - 4) : null);
                byte[] video = room == null || num(room, "broadcasting") != 2 ? null : Apis.stored("live/record.mp4");
                return video == null ? null : new StubServer.Bytes("video/mp4", video);
            }
        });
        // A discover video (VideoShowActivity's baseUrl before a "news" record's VIDEO_URL): the same placeholder video
        s.on("/upload/news/*", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) throws IOException {
                JsonObject news = Apis.find(Apis.table(s, "news"), "VIDEO_URL", r.path.substring("/upload/news/".length()));
                return news == null ? null : new StubServer.Bytes("video/mp4", Apis.stored("live/record.mp4"));
            }
        });
        s.on("/BookPage/Add", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String pageId = r.str("BookPageID");
                String text = r.str("MessageContext") == null ? "" : r.str("MessageContext").trim();
                if (Apis.find(Apis.table(s, "bookPages"), "BookPageID", pageId) == null) {
                    return answer(1, "书页不存在", null);
                }
                if (text.isEmpty()) {
                    return answer(1, "弹幕内容不能为空", null);
                }
                JsonArray danmus = Apis.table(s, "danmus");
                long id = 0;
                for (JsonElement e : danmus) {
                    id = Math.max(id, Long.parseLong(str(e.getAsJsonObject(), "ID")));
                }
                JsonObject d = new JsonObject();
                d.addProperty("ID", String.valueOf(id + 1));
                d.addProperty("BookPageID", pageId);
                d.addProperty("UserID", r.str("UserID"));
                d.addProperty("NickName", r.str("NickName"));
                d.addProperty("Image", r.str("Image"));
                d.addProperty("MessageContext", text);
                d.addProperty("PostTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                danmus.add(d);
                return answer(0, "成功", null);
            }
        });
        // HttpGo2.getDanmu: the barrages of the first page whose code is among those scanned
        // (postStr), newest first, a page (Page) of Limit
        s.on("/BookPage/List", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject page = null;
                if (r.content.has("postStr") && r.content.get("postStr").isJsonArray()) {
                    for (JsonElement code : r.content.getAsJsonArray("postStr")) {
                        page = code.isJsonNull() ? null : Apis.find(Apis.table(s, "bookPages"), "code", code.getAsString());
                        if (page != null) {
                            break;
                        }
                    }
                }
                if (page == null) {
                    return answer(1, "未查询到该书页", null);
                }
                String pageId = str(page, "BookPageID");
                List<JsonObject> all = new ArrayList<JsonObject>();
                for (JsonElement e : Apis.table(s, "danmus")) {
                    if (pageId.equals(str(e.getAsJsonObject(), "BookPageID"))) {
                        all.add(e.getAsJsonObject());
                    }
                }
                Collections.reverse(all);
                int limit = Math.max(1, r.num("Limit", 20));
                int from = Math.max(0, (r.num("Page", 1) - 1) * limit);
                JsonArray records = new JsonArray();
                for (int i = from; i < Math.min(all.size(), from + limit); i++) {
                    JsonObject d = all.get(i);
                    JsonObject row = new JsonObject();
                    row.addProperty("ID", str(d, "ID"));
                    row.addProperty("BookPageID", pageId);
                    row.addProperty("UserID", str(d, "UserID"));
                    row.addProperty("NickName", str(d, "NickName"));
                    row.addProperty("MessageContext", str(d, "MessageContext"));
                    row.addProperty("PostTime", str(d, "PostTime"));
                    records.add(row);
                }
                JsonObject c = new JsonObject();
                c.addProperty("BookPageID", pageId);
                c.add("Records", records);
                return answer(0, "成功", c);
            }
        });
        // HttpGo.discoverDetail: a video of the discovery list (id: NEWS_ID) opened by the user
        // (userId: user_id or MD5_USER_ID): one click more, and it joins the user's browsed videos
        s.on("/discovery/info.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject news = Apis.find(Apis.table(s, "news"), "NEWS_ID", r.str("id"));
                JsonObject c = new JsonObject();
                if (news == null) {
                    c.addProperty("ReturnCode", 1);
                    c.addProperty("Msg", "内容不存在");
                    return envelope(c);
                }
                news.addProperty("CLICK_COUNT", num(news, "CLICK_COUNT") + 1);
                JsonObject data = news.deepCopy();
                JsonObject by = null;
                for (JsonElement e : Apis.table(s, "users")) {
                    if (str(news, "NEWS_AUTHOR") != null && str(news, "NEWS_AUTHOR").equals(name(e.getAsJsonObject()))) {
                        by = e.getAsJsonObject();
                    }
                }
                if (by != null) {
                    JsonObject user = new JsonObject();
                    user.addProperty("MD5_USER_ID", str(by, "MD5_USER_ID"));
                    user.addProperty("USER_NAME", str(by, "USER_NAME"));
                    user.addProperty("NICKNAME", str(by, "NICKNAME"));
                    user.addProperty("HEAD_IMG_URL", str(by, "HEAD_IMG_URL"));
                    data.add("user", user);
                }
                JsonObject viewer = Apis.find(Apis.table(s, "users"), "user_id", r.str("userId"));
                if (viewer == null) {
                    viewer = Apis.find(Apis.table(s, "users"), "MD5_USER_ID", r.str("userId"));
                }
                if (viewer != null) {
                    String md5 = str(viewer, "MD5_USER_ID");
                    JsonArray browses = Apis.table(s, "videoBrowses");
                    for (int i = browses.size() - 1; i >= 0; i--) {
                        JsonObject b = browses.get(i).getAsJsonObject();
                        if (md5.equals(str(b, "MD5_USER_ID")) && b.has("news")
                                && num(news, "NEWS_ID") == num(b.getAsJsonObject("news"), "NEWS_ID")) {
                            browses.remove(i);
                        }
                    }
                    JsonObject seen = news.deepCopy();
                    if (by != null) {
                        seen.addProperty("MD5_USER_ID", str(by, "MD5_USER_ID"));
                        seen.addProperty("USER_NAME", str(by, "USER_NAME"));
                        seen.addProperty("NICKNAME", str(by, "NICKNAME"));
                        seen.addProperty("HEAD_IMG_URL", str(by, "HEAD_IMG_URL"));
                    }
                    seen.addProperty("BROWSE_DATETIME", System.currentTimeMillis());
                    JsonObject b = new JsonObject();
                    b.addProperty("MD5_USER_ID", md5);
                    b.add("news", seen);
                    browses.add(b);
                }
                c.addProperty("ReturnCode", 0);
                c.addProperty("Msg", "成功");
                c.add("data", data);
                return envelope(c);
            }
        });
    }

    /** Live or paused rooms first, then those to come, then those ended. */
    private static int rank(JsonObject room) {
        int state = room.get("broadcasting").getAsInt();
        return state == 1 || state == 4 ? 0 : state == 0 ? 1 : 2;
    }

    /** Seconds the room may still broadcast: its time less the time since it first went live. */
    private static int remainingSeconds(JsonObject room) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long length;
        try {
            length = f.parse(str(room, "endTime")).getTime() - f.parse(str(room, "startTime")).getTime();
        } catch (ParseException | NullPointerException e) {
            length = 0;
        }
        long used = room.has("liveStartedAt") ? System.currentTimeMillis() - room.get("liveStartedAt").getAsLong() : 0;
        if (room.get("broadcasting").getAsInt() == 2) {
            return 0;
        }
        return (int) Math.max(0, (length - used) / 1000);
    }

    private static JsonObject room(StubServer s, String id) {
        return id == null ? null : Apis.find(Apis.table(s, "authorLives"), "id", id);
    }

    /** An endpoint on a room (its id sent in the field): the store held, an unknown room answered. */
    private abstract static class RoomHandler implements StubServer.Handler {
        private final StubServer server;
        private final String idField;

        RoomHandler(StubServer server, String idField) {
            this.server = server;
            this.idField = idField;
        }

        @Override
        public Object handle(StubServer.Request r) {
            JsonObject room = room(server, r.str(idField));
            if (room == null) {
                return answer(1, "直播间不存在", null);
            }
            return handle(r, room);
        }

        abstract Object handle(StubServer.Request r, JsonObject room);
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }
}
