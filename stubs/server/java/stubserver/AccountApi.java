/* Part of the stub server (stubs/server): the account area's endpoints (log in, register and reset
 * by phone code, personal centre, follow, profile edit and avatar upload, recent reading, comments
 * and watched videos). Users live in data.json's "users", who follows whom in "follows", the codes
 * sent by text message in "smsCodes", and the user's history in "recentReads", "userComments" and
 * "videoBrowses" (records carry the MD5_USER_ID of their user). Uploaded avatars are listed in
 * "headImages" and their bytes kept in memory. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import static stubserver.Apis.wrap;

class AccountApi {
    /** Uploaded avatars by the file name the answer gives (served under /upload/user/). */
    static final Map<String, byte[]> heads = new HashMap<String, byte[]>();

    private static final Random random = new Random();

    /** The fields of the list answers' records (LatestReadBean, LatestCommentBean, BrowseVideoResponseBean,
     * GetPersonDateResponse's recentlyReading and recentlyComment). */
    private static final String[] READ_FIELDS = {"BOOK_ID", "BOOK_NAME", "AUTHOR", "TRANSLATOR", "TAGS",
            "PUBLISHER_ID", "EDITOR", "EDITOR_CONTACT", "PUBLISH_DATE", "PUBLISH_VERSION", "PRINTED_COUNT",
            "PRINTED_DATE", "ISBN", "WORD_COUNT", "FACT_PAGE_COUNT", "PAGE_COUNT", "CHAPTER_COUNT",
            "PRINTED_QUANTITY", "FOLIO", "PAPER_MATERIAL", "PACK", "INTRODUCTION", "AUTHOR_INTRODUCTION",
            "EDITOR_COMMENT", "BOOK_CATALOG", "BOOK_SUMMARY", "TABLE_OF_CONTENTS", "BOOK_CATEGORY_CODE",
            "PAPER_PRICE", "BOOK_SERIES", "PREVIEW_PAGE_RANGE", "DOC_TYPE", "CONVERT_STATUS", "CONVERT_FILE",
            "FILE_SIZE", "BOOK_TYPE", "E_PRODUCT_ID", "P_PRODUCT_ID", "HAS_EPUB", "DELETE_FLAG"};
    private static final String[] COMMENT_FIELDS = {"COMMENT_CONTENT", "CREATE_DATETIME", "ITEM_ID", "ITEM_NAME",
            "comment_type", "PRODUCT_TYPE", "ITEM_POSTER"};
    private static final String[] VIDEO_FIELDS = {"MD5_USER_ID", "USER_NAME", "NICKNAME", "HEAD_IMG_URL",
            "NEWS_ABSTRACT", "SEQUENCE", "NEWS_AUTHOR", "NEWS_EDITOR", "NEWS_SUBTITLE", "IS_INNER_IP", "CLICK_COUNT",
            "COMMENT_COUNT", "IMAGE_URL", "NEWS_CATEGORY_CODE", "NEWS_URL", "VIDEO_URL", "NEWS_SOURCE", "MODEL",
            "NEWS_CONTENT", "NEWS_TITLE", "NEWS_TYPE", "IS_RECOMMEND", "NEWS_ID", "TOP_COUNT"};

    static void register(final StubServer s) {
        // HttpGo.login: the account (user name or mobile) and its stored password
        s.on("/client/login.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String name = r.str("username");
                String password = r.str("password");
                JsonObject user = Apis.find(Apis.table(s, "users"), "USER_NAME", name);
                if (user == null) {
                    user = Apis.find(Apis.table(s, "users"), "MOBILE", name);
                }
                if (user == null) {
                    return wrap(fail("该账号不存在"));
                }
                if (password == null || !password.equals(str(user, "PASSWORD"))) {
                    return wrap(fail("密码错误"));
                }
                JsonObject d = new JsonObject();
                d.addProperty("MD5_USER_ID", str(user, "MD5_USER_ID"));
                d.addProperty("USER_NAME", str(user, "USER_NAME"));
                d.addProperty("NICKNAME", str(user, "NICKNAME"));
                d.addProperty("HEAD_IMG_URL", str(user, "HEAD_IMG_URL"));
                d.addProperty("FOLLOW", 0);
                d.addProperty("user_id", str(user, "user_id"));
                d.addProperty("customerType", user.has("CUSTOMER_TYPE") ? user.get("CUSTOMER_TYPE").getAsInt() : 0);
                return wrap(ok(d));
            }
        });

        // RegisterActivity.getCode: a code for a number not registered yet
        s.on("/home/safetycenter/mobileverifycode.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String mobile = r.str("mobile");
                if (userByMobile(s, mobile) != null) {
                    return status(false, "该手机号已注册");
                }
                sendCode(s, mobile);
                return status(true, "验证码已发送");
            }
        });

        // RegisterActivity.registerNet: the number, the code sent to it and the password
        s.on("/register_mobile.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String mobile = r.str("mobile");
                if (userByMobile(s, mobile) != null) {
                    return status(false, "该手机号已注册");
                }
                if (!codeMatches(s, mobile, r.str("captcha"))) {
                    return status(false, "验证码错误");
                }
                JsonArray users = Apis.table(s, "users");
                int id = 10001;
                for (JsonElement e : users) {
                    id = Math.max(id, e.getAsJsonObject().get("USER_ID").getAsInt() + 1);
                }
                JsonObject u = new JsonObject();
                u.addProperty("USER_ID", id);
                u.addProperty("USER_NAME", mobile);
                u.addProperty("PASSWORD", r.str("password"));
                u.addProperty("NICKNAME", mobile);
                u.addProperty("GENDER", "");
                u.add("INTRODUCE", JsonNull.INSTANCE);
                u.addProperty("HEAD_IMG_URL", "");
                u.addProperty("MOBILE", mobile);
                u.add("EMAIL", JsonNull.INSTANCE);
                u.addProperty("CUSTOMER_TYPE", 0);
                u.addProperty("BALANCE", 0.0);
                u.addProperty("IOS_BALANCE", 0.0);
                u.addProperty("INTEGRAL", 0);
                u.addProperty("SIGN_DAYS", 0);
                u.addProperty("CREATE_DATETIME", System.currentTimeMillis());
                u.addProperty("INVITING_CODE", r.str("invitingCode") == null ? "" : r.str("invitingCode"));
                u.addProperty("MD5_USER_ID", md5(String.valueOf(id)));
                u.addProperty("user_id", String.valueOf(id));
                users.add(u);
                dropCode(s, mobile);
                return status(true, "注册成功");
            }
        });

        // ForgetPwdActivity.getCode: a code for a registered number
        s.on("/api/sendmobilecode.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String mobile = r.str("mobile");
                if (userByMobile(s, mobile) == null) {
                    JsonObject o = status(false, "该手机号尚未注册");
                    o.addProperty("code", "1");
                    return o;
                }
                sendCode(s, mobile);
                JsonObject o = status(true, "验证码已发送");
                o.addProperty("code", "0");
                return o;
            }
        });

        // ForgetPwdActivity.checkMobileCodeNet
        s.on("/api/verifymobilecode.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject o = status(true, "");
                o.addProperty("verifyStatus", codeMatches(s, r.str("mobile"), r.str("mobilecode")));
                return o;
            }
        });

        // ForgetPwdActivity.forgetPwdNet: the new password, if the code is still right
        s.on("/api/resetpasswordmobile.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String mobile = r.str("mobile");
                JsonObject user = userByMobile(s, mobile);
                if (user == null) {
                    return status(false, "该手机号尚未注册");
                }
                if (!codeMatches(s, mobile, r.str("mobilecode"))) {
                    return status(false, "验证码错误");
                }
                String pwd = r.str("newpassword");
                if (pwd == null || !pwd.equals(r.str("repeatnewpassword"))) {
                    return status(false, "两次密码输入不一致");
                }
                user.addProperty("PASSWORD", pwd);
                dropCode(s, mobile);
                return status(true, "密码修改成功");
            }
        });

        // HttpGo.getHttpPersonCenter: the user's own profile with follow and fan counts
        s.on("/user/info.json", new UserHandler(s) {
            @Override
            Object handle(StubServer.Request r, JsonObject user) {
                return wrap(ok(profile(s, user, null)));
            }
        });

        // HttpGo.editPersonInfo
        s.on("/user/info/update.json", new UserHandler(s) {
            @Override
            Object handle(StubServer.Request r, JsonObject user) {
                if (r.str("nickName") == null || r.str("nickName").trim().isEmpty()) {
                    return wrap(fail("昵称不能为空"));
                }
                user.addProperty("NICKNAME", r.str("nickName"));
                user.addProperty("GENDER", r.str("gender"));
                user.addProperty("HEAD_IMG_URL", r.str("imgUrl"));
                user.addProperty("INTRODUCE", r.str("introduce"));
                return wrap(ok(null));
            }
        });

        // HttpGo.uploadHead (multipart: userId, headImg): keeps the file, answers its name
        s.on("/user/uploadHeadImg.json", new UserHandler(s) {
            @Override
            Object handle(StubServer.Request r, JsonObject user) {
                byte[] file = r.files.get("headImg");
                if (file == null || file.length == 0) {
                    return wrap(fail("请选择图片"));
                }
                String sent = r.params.get("headImg.filename");
                String ext = sent != null && sent.lastIndexOf('.') > 0 ? sent.substring(sent.lastIndexOf('.')) : ".jpg";
                String name = "head_" + str(user, "user_id") + "_" + System.currentTimeMillis() + ext;
                heads.put(name, file);
                JsonObject kept = new JsonObject();
                kept.addProperty("name", name);
                kept.addProperty("MD5_USER_ID", str(user, "MD5_USER_ID"));
                kept.addProperty("size", file.length);
                Apis.table(s, "headImages").add(kept);
                JsonObject d = new JsonObject();
                d.addProperty("headImgUrl", name);
                return wrap(ok(d));
            }
        });

        // the avatars uploaded above, as the app's image loaders ask for them
        s.on("/upload/user/*", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String name = r.path.substring("/upload/user/".length());
                byte[] b = heads.get(name);
                if (b == null) {
                    return null;
                }
                String type = name.endsWith(".png") ? "image/png" : "image/jpeg";
                return new StubServer.Bytes(type, b);
            }
        });

        // HttpGo.getFollowUnfollow: type follow / unFollow of followUnFollowId by userId
        s.on("/user/follow.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String me = r.str("userId");
                String other = r.str("followUnFollowId");
                JsonObject out;
                if (Apis.userByMd5(s, me) == null || Apis.userByMd5(s, other) == null) {
                    out = fail("用户不存在");
                } else if ("follow".equals(r.str("type"))) {
                    if (!follows(s, me, other)) {
                        JsonObject f = new JsonObject();
                        f.addProperty("user", me);
                        f.addProperty("follow", other);
                        Apis.table(s, "follows").add(f);
                    }
                    out = ok(null);
                } else {
                    JsonArray t = Apis.table(s, "follows");
                    for (int i = t.size() - 1; i >= 0; i--) {
                        JsonObject f = t.get(i).getAsJsonObject();
                        if (me.equals(str(f, "user")) && other.equals(str(f, "follow"))) {
                            t.remove(i);
                        }
                    }
                    out = ok(null);
                }
                // read both as the answer itself and as its content
                JsonObject a = wrap(out);
                a.add("ReturnCode", out.get("ReturnCode"));
                a.add("Msg", out.get("Msg"));
                return a;
            }
        });

        // HttpGo.getFollowsFans: type active (whom userId follows) or passive (who follows userId)
        s.on("/user/relative.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String me = r.str("userId");
                boolean active = !"passive".equals(r.str("type"));
                JsonArray all = new JsonArray();
                for (JsonElement e : Apis.table(s, "follows")) {
                    JsonObject f = e.getAsJsonObject();
                    String who = active ? (me != null && me.equals(str(f, "user")) ? str(f, "follow") : null)
                            : (me != null && me.equals(str(f, "follow")) ? str(f, "user") : null);
                    JsonObject u = who == null ? null : Apis.userByMd5(s, who);
                    if (u != null) {
                        JsonObject p = new JsonObject();
                        p.addProperty("MD5_USER_ID", str(u, "MD5_USER_ID"));
                        p.addProperty("NICKNAME", str(u, "NICKNAME"));
                        p.addProperty("HEAD_IMG_URL", str(u, "HEAD_IMG_URL"));
                        p.addProperty("FOLLOW", follows(s, me, who) ? 1 : 0);
                        all.add(p);
                    }
                }
                JsonObject c = ok(Apis.page(all, r.num("page", 1)));
                c.addProperty("total", all.size());
                return wrap(c);
            }
        });

        // HttpGo.getPersonDate: /user/<MD5 id>/information.json, seen by userId
        s.on("/user/*", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                String[] parts = r.path.split("/");
                if (parts.length != 4 || !"information.json".equals(parts[3])) {
                    return null;
                }
                JsonObject user = Apis.userByMd5(s, parts[2]);
                if (user == null) {
                    return wrap(fail("用户不存在"));
                }
                int page = r.num("page", 1);
                JsonObject d = profile(s, user, r.str("userId"));
                d.addProperty("USER_ID", user.get("USER_ID").getAsInt());
                d.addProperty("CREATE_DATETIME", user.has("CREATE_DATETIME") ? user.get("CREATE_DATETIME").getAsLong() : 0L);
                d.addProperty("DELETE_FLAG", 0);
                JsonArray reads = pick(Apis.page(ofUser(s, "recentReads", str(user, "MD5_USER_ID")), page), READ_FIELDS);
                JsonArray comments = Apis.page(ofUser(s, "userComments", str(user, "MD5_USER_ID")), page);
                for (int i = 0; i < comments.size(); i++) {
                    // this answer carries the comment's id and its time as a number
                    JsonObject all = comments.get(i).getAsJsonObject();
                    JsonObject c = pick(all, COMMENT_FIELDS);
                    c.add("COMMENT_ID", all.get("COMMENT_ID"));
                    c.addProperty("CREATE_DATETIME", Long.parseLong(str(all, "CREATE_DATETIME")));
                    comments.set(i, c);
                }
                d.add("recentlyReading", reads);
                d.add("recentlyComment", comments);
                return wrap(ok(d));
            }
        });

        // HttpGo.getHttpLatestRead: the user's recently read books, newest first
        s.on("/user/recentlyReading.json", userRecords(s, "recentReads", READ_FIELDS));

        // HttpGo.getHttpLatestComment: the user's comments, newest first
        s.on("/user/recentlyComment.json", userRecords(s, "userComments", COMMENT_FIELDS));

        // HttpGo.browseVideo: the videos the user watched, newest first
        s.on("/user/pubNewsBrowse.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonArray all = new JsonArray();
                for (JsonElement e : ofUser(s, "videoBrowses", r.str("userId"))) {
                    all.add(e.getAsJsonObject().get("news"));
                }
                return pagedPick(all, r.num("page", 1), VIDEO_FIELDS);
            }
        });
    }

    /** An endpoint of the user (userId: the MD5 user id), the store held; no such user: 用户不存在. */
    private abstract static class UserHandler implements StubServer.Handler {
        private final StubServer server;

        UserHandler(StubServer server) {
            this.server = server;
        }

        @Override
        public Object handle(StubServer.Request r) {
            JsonObject user = Apis.userByMd5(server, r.str("userId"));
            if (user == null) {
                return wrap(fail("用户不存在"));
            }
            return handle(r, user);
        }

        abstract Object handle(StubServer.Request r, JsonObject user);
    }

    /** The list of the user's (userId) records of the table: one page, picked to the fields. */
    private static StubServer.Handler userRecords(final StubServer s, final String table, final String[] fields) {
        return new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                return pagedPick(ofUser(s, table, r.str("userId")), r.num("page", 1), fields);
            }
        };
    }

    /** One page of the records, picked to the fields, with how many there are in all. */
    private static JsonObject pagedPick(JsonArray all, int page, String[] fields) {
        JsonObject c = ok(pick(Apis.page(all, page), fields));
        c.addProperty("total", all.size());
        return wrap(c);
    }

    /** The record with only the given fields (those it has). */
    private static JsonObject pick(JsonObject o, String[] fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (o.has(f)) {
                out.add(f, o.get(f));
            }
        }
        return out;
    }

    private static JsonArray pick(JsonArray a, String[] fields) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) {
            out.add(pick(e.getAsJsonObject(), fields));
        }
        return out;
    }

    /** The profile fields of the personal centre answers; FOLLOW: whether viewer follows the user. */
    private static JsonObject profile(StubServer s, JsonObject user, String viewer) {
        String md5 = str(user, "MD5_USER_ID");
        int follows = 0;
        int fans = 0;
        for (JsonElement e : Apis.table(s, "follows")) {
            JsonObject f = e.getAsJsonObject();
            if (md5.equals(str(f, "user"))) {
                follows++;
            }
            if (md5.equals(str(f, "follow"))) {
                fans++;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("INTRODUCE", str(user, "INTRODUCE"));
        d.addProperty("MD5_USER_ID", md5);
        d.addProperty("USER_NAME", str(user, "USER_NAME"));
        d.addProperty("NICKNAME", str(user, "NICKNAME"));
        d.addProperty("HEAD_IMG_URL", str(user, "HEAD_IMG_URL"));
        d.addProperty("FOLLOW", viewer != null && follows(s, viewer, md5) ? 1 : 0);
        d.addProperty("FOLLOWS", follows);
        d.addProperty("FANS", fans);
        d.addProperty("GENDER", str(user, "GENDER"));
        d.addProperty("EMAIL", str(user, "EMAIL"));
        d.addProperty("EMAIL_VALID", str(user, "EMAIL") == null ? 0 : 1);
        d.addProperty("MOBILE", str(user, "MOBILE"));
        d.addProperty("MOBILE_VALID", str(user, "MOBILE") == null ? 0 : 1);
        return d;
    }

    private static boolean follows(StubServer s, String who, String whom) {
        for (JsonElement e : Apis.table(s, "follows")) {
            JsonObject f = e.getAsJsonObject();
            if (who != null && who.equals(str(f, "user")) && whom.equals(str(f, "follow"))) {
                return true;
            }
        }
        return false;
    }

    /** The records of a history table whose MD5_USER_ID is the user's, newest (last added) first. */
    private static JsonArray ofUser(StubServer s, String table, String md5) {
        JsonArray out = new JsonArray();
        JsonArray t = Apis.table(s, table);
        for (int i = t.size() - 1; i >= 0; i--) {
            JsonObject o = t.get(i).getAsJsonObject();
            if (md5 != null && md5.equals(str(o, "MD5_USER_ID"))) {
                out.add(o.deepCopy());
            }
        }
        return out;
    }

    private static JsonObject userByMobile(StubServer s, String mobile) {
        return Apis.find(Apis.table(s, "users"), "MOBILE", mobile);
    }

    /** A new six-digit code for the number (the text message itself can't be sent here). */
    private static void sendCode(StubServer s, String mobile) {
        dropCode(s, mobile);
        JsonObject c = new JsonObject();
        c.addProperty("mobile", mobile);
        // The code only lands in smsCodes, and a tester must read it from there to register or
        // reset a password. A real verification service delivers it to the phone.
        c.addProperty("code", String.valueOf(100000 + random.nextInt(900000)));
        Apis.table(s, "smsCodes").add(c);
    }

    private static boolean codeMatches(StubServer s, String mobile, String code) {
        JsonObject c = Apis.find(Apis.table(s, "smsCodes"), "mobile", mobile);
        return c != null && code != null && code.equals(str(c, "code"));
    }

    private static void dropCode(StubServer s, String mobile) {
        JsonArray t = Apis.table(s, "smsCodes");
        for (int i = t.size() - 1; i >= 0; i--) {
            if (mobile != null && mobile.equals(str(t.get(i).getAsJsonObject(), "mobile"))) {
                t.remove(i);
            }
        }
    }

    /** The form posts' answer: status success / error and the message shown. */
    private static JsonObject status(boolean success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", success ? "success" : "error");
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject c = new JsonObject();
        c.addProperty("ReturnCode", 0);
        c.addProperty("Msg", "成功");
        if (data != null) {
            c.add("data", data);
        }
        return c;
    }

    private static JsonObject fail(String msg) {
        JsonObject c = new JsonObject();
        c.addProperty("ReturnCode", 1);
        c.addProperty("Msg", msg);
        return c;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String md5(String s) {
        try {
            byte[] b = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte x : b) {
                sb.append(String.format("%02x", x & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
