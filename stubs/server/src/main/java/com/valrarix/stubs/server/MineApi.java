package com.valrarix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The signed-in user's own things: profile and its counts, profile edits, uploaded files, own and
 * liked posts, delivery addresses, the wallet, the follows-based lists, push settings, real-name
 * certification and friends.
 */
class MineApi {
    static void register(AppServer server) {
        profile(server);
        files(server);
        addresses(server);
        wallet(server);
        settings(server);
        friends(server);
    }

    static boolean is(JsonObject row, String key, long value) {
        return row != null && row.has(key) && row.get(key).getAsLong() == value;
    }

    static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    /** A page of the rows in the order the request asks (by id, newest first unless "asc"). */
    static JsonObject page(List<JsonObject> rows, JsonObject body, int size) {
        Comparator<JsonObject> byId = Comparator.comparing(CommunityCentre::id);
        rows.sort("asc".equals(text(body, "order")) ? byId : byId.reversed());
        return Db.page(rows, CommunityCentre.num(body, "current", 1), CommunityCentre.num(body, "size", size));
    }

    /** A success whose message the app shows (a state result carries no data). */
    static AppServer.Reply done(String msg) {
        return AppServer.Reply.fail(200, msg);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A user's profile as the app reads it (UserInfoDetailBean, UserInfosDetailsBean), its counts counted. */
    static JsonObject profile(Db db, JsonObject user, JsonObject viewer) {
        long uid = CommunityCentre.id(user);
        JsonObject p = user.deepCopy();
        p.remove("phone");
        p.addProperty("likeNum", db.where("likes", l -> l.get("sourceType").getAsInt() == 0
                && is(db.find("posts", l.get("sourceId").getAsLong()), "userId", uid)).size());
        p.addProperty("fansNum", db.where("follows", f -> is(f, "followUserId", uid)).size());
        p.addProperty("followNum", db.where("follows", f -> is(f, "userId", uid)).size());
        p.addProperty("collectNum", db.where("collects", c -> is(c, "userId", uid)).size());
        long viewerId = viewer == null ? 0 : CommunityCentre.id(viewer);
        int follows = db.where("follows", f -> is(f, "userId", viewerId) && is(f, "followUserId", uid)).isEmpty() ? 0 : 1;
        p.addProperty("followStatus", follows);
        p.addProperty("isFollow", follows); // the name another user's profile page reads
        return p;
    }

    static void profile(AppServer server) {
        server.on("GET", "/user-centre/aliveUser/userInfoOverview", call -> {
            JsonObject me = call.requireUser();
            return profile(server.db, me, me);
        });
        server.on("GET", "/user-centre/aliveUser/userInfos/{userId}", call -> {
            JsonObject user = server.db.find("users", call.var("userId"));
            if (user == null) {
                throw AppServer.Reply.fail(404, "用户不存在");
            }
            return profile(server.db, user, call.user());
        });
        server.on("PUT", "/user-centre/aliveUser/modifyUser", call -> {
            JsonObject me = call.requireUser();
            JsonObject body = call.body();
            if (body.has("id") && body.get("id").getAsLong() != CommunityCentre.id(me)) {
                throw AppServer.Reply.fail(403, "只能修改自己的资料");
            }
            for (String key : new String[] {"name", "icon", "birthday", "area", "signature"}) {
                if (body.has(key) && !body.get(key).isJsonNull()) {
                    me.addProperty(key, body.get(key).getAsString().trim());
                }
            }
            if (body.has("sex")) {
                me.addProperty("sex", body.get("sex").getAsInt());
            }
            return null;
        });
        // the signed-in user's own posts of a kind, and the posts he liked
        server.on("POST", "/community-centre/posts/listOfUserOwn", call -> {
            JsonObject me = call.requireUser();
            JsonObject body = call.body();
            int postType = CommunityCentre.num(body, "postType", -1);
            List<JsonObject> posts = server.db.where("posts", p -> is(p, "userId", CommunityCentre.id(me))
                    && (postType < 0 || p.get("postType").getAsInt() == postType));
            posts.sort(CommunityCentre.NEWEST_FIRST);
            return Db.page(CommunityCentre.views(server.db, posts, me), CommunityCentre.num(body, "current", 1),
                    CommunityCentre.num(body, "size", 20));
        });
        server.on("POST", "/community-centre/posts/listOfLike", call -> {
            JsonObject me = call.requireUser();
            JsonObject body = call.body();
            List<JsonObject> posts = server.db.where("posts", p -> !server.db.where("likes", l -> is(l, "userId", CommunityCentre.id(me))
                    && l.get("sourceType").getAsInt() == 0 && is(l, "sourceId", CommunityCentre.id(p))).isEmpty());
            posts.sort(CommunityCentre.NEWEST_FIRST);
            return Db.page(CommunityCentre.views(server.db, posts, me), CommunityCentre.num(body, "current", 1),
                    CommunityCentre.num(body, "size", 20));
        });
        // collections, basket and achievements all read this first page of the users one follows
        server.on("GET", "/user-centre/aliveUserFollow/userFollows", call -> {
            JsonObject me = call.requireUser();
            List<JsonObject> followed = server.db.where("follows", f -> is(f, "userId", CommunityCentre.id(me)));
            followed.replaceAll(f -> profile(server.db, server.db.find("users", f.get("followUserId").getAsLong()), me));
            return Db.page(followed, 1, 10);
        });
    }

    /** Uploaded files are kept in the state and served back under the server's base URL. */
    static void files(AppServer server) {
        server.on("POST", "/config-centre/file/uploadFiles", call -> {
            JsonObject me = call.requireUser();
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(call.contentType));
            if (!boundary.find()) {
                throw AppServer.Reply.fail(400, "请选择要上传的文件");
            }
            JsonArray uploaded = new JsonArray();
            // ISO-8859-1 keeps one char per byte, so the parts' bytes come back unchanged
            String raw = new String(call.rawBody, StandardCharsets.ISO_8859_1);
            for (String part : raw.split(Pattern.quote("--" + boundary.group(1)))) {
                int headerEnd = part.indexOf("\r\n\r\n");
                if (headerEnd < 0) {
                    continue;
                }
                String headers = new String(part.substring(0, headerEnd).getBytes(StandardCharsets.ISO_8859_1),
                        StandardCharsets.UTF_8);
                Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) {
                    continue;
                }
                Matcher type = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
                byte[] bytes = part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                String fileName = name.group(1);
                JsonObject file = new JsonObject();
                file.addProperty("userId", CommunityCentre.id(me));
                file.addProperty("type", call.query.getOrDefault("type", ""));
                file.addProperty("fileName", fileName);
                file.addProperty("contentType", type.find() ? type.group(1) : "application/octet-stream");
                file.addProperty("data", Base64.getEncoder().encodeToString(bytes));
                server.db.insert("files", file);
                JsonObject answer = new JsonObject();
                answer.addProperty("etag", md5(bytes));
                answer.addProperty("fileName", fileName);
                answer.addProperty("fileSize", String.valueOf(bytes.length));
                answer.addProperty("fileSuffix", fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1) : "");
                answer.addProperty("fileUrl", server.baseUrl() + "config-centre/file/download/" + CommunityCentre.id(file) + "/"
                        + java.net.URLEncoder.encode(fileName, StandardCharsets.UTF_8).replace("+", "%20"));
                uploaded.add(answer);
            }
            return uploaded;
        });
        server.on("GET", "/config-centre/file/download/{id}/{name}", call -> {
            JsonObject file = server.db.find("files", call.var("id"));
            if (file == null) {
                throw AppServer.Reply.fail(404, "文件不存在");
            }
            throw AppServer.Reply.raw(Base64.getDecoder().decode(file.get("data").getAsString()),
                    file.get("contentType").getAsString());
        });
    }

    static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static final String[] ADDRESS_FIELDS = {"name", "phone", "province", "city", "area", "addressName", "detailAddress"};

    /** Fills the address row from the body; a new default address makes the user's others not default. */
    static JsonObject address(Db db, JsonObject row, JsonObject body, long userId) throws AppServer.Reply {
        for (String key : ADDRESS_FIELDS) {
            if (text(body, key).trim().isEmpty()) {
                throw AppServer.Reply.fail(400, "收货信息不完整");
            }
            row.addProperty(key, text(body, key));
        }
        int isDefault = CommunityCentre.num(body, "isDefault", 0);
        if (isDefault == 1) {
            db.where("addresses", a -> is(a, "userId", userId)).forEach(a -> a.addProperty("isDefault", 0));
        }
        row.addProperty("isDefault", isDefault);
        row.addProperty("userId", userId);
        return row;
    }

    static JsonObject ownAddress(Db db, long id, JsonObject me) throws AppServer.Reply {
        JsonObject row = db.find("addresses", id);
        if (row == null || !is(row, "userId", CommunityCentre.id(me))) {
            throw AppServer.Reply.fail(404, "地址不存在");
        }
        return row;
    }

    static void addresses(AppServer server) {
        server.on("POST", "/user-centre/aliveUserAddress/page", call -> {
            JsonObject me = call.requireUser();
            List<JsonObject> rows = server.db.where("addresses", a -> is(a, "userId", CommunityCentre.id(me)));
            return page(rows, call.body(), 30);
        });
        server.on("POST", "/user-centre/aliveUserAddress/add", call -> {
            JsonObject me = call.requireUser();
            server.db.insert("addresses", address(server.db, new JsonObject(), call.body(), CommunityCentre.id(me)));
            throw done("添加成功");
        });
        server.on("PUT", "/user-centre/aliveUserAddress/modify", call -> {
            JsonObject me = call.requireUser();
            JsonObject body = call.body();
            address(server.db, ownAddress(server.db, body.get("id").getAsLong(), me), body, CommunityCentre.id(me));
            throw done("修改成功");
        });
        server.on("DELETE", "/user-centre/aliveUserAddress/delete/{id}", call -> {
            JsonObject row = ownAddress(server.db, call.var("id"), call.requireUser());
            server.db.delete("addresses", a -> a == row);
            throw done("删除成功");
        });
    }

    static double cents(double money) {
        return Math.round(money * 100) / 100.0;
    }

    /** The balance is what the records add up to: type 1 comes in, type 0 goes out (withdrawals too). */
    static double balance(Db db, long userId) {
        double sum = 0;
        for (JsonObject r : db.where("walletRecords", r -> is(r, "userId", userId))) {
            sum += (r.get("type").getAsInt() == 1 ? 1 : -1) * r.get("money").getAsDouble();
        }
        return cents(sum);
    }

    static double withdrawn(Db db, long userId, int status) {
        return cents(db.where("withdrawals", w -> is(w, "userId", userId) && w.get("withdrawStatus").getAsInt() == status)
                .stream().mapToDouble(w -> w.get("money").getAsDouble()).sum());
    }

    static void wallet(AppServer server) {
        server.on("GET", "/user-centre/aliveUserWallet/userWalletOverview", call -> {
            long me = CommunityCentre.id(call.requireUser());
            JsonObject overview = new JsonObject();
            overview.addProperty("userId", me);
            overview.addProperty("status", 0);
            overview.addProperty("walletBalance", balance(server.db, me));
            // applications not yet paid out are frozen; paid ones are withdrawn
            overview.addProperty("walletFrozenAmount", withdrawn(server.db, me, 0));
            overview.addProperty("walletWithdraw", withdrawn(server.db, me, 1));
            return overview;
        });
        server.on("POST", "/user-centre/aliveUserWalletRecord/walletRecords", call -> {
            long me = CommunityCentre.id(call.requireUser());
            return page(server.db.where("walletRecords", r -> is(r, "userId", me)), call.body(), 30);
        });
        server.on("POST", "/user-centre/aliveUserWalletWithdraw/withdrawRecords", call -> {
            long me = CommunityCentre.id(call.requireUser());
            return page(server.db.where("withdrawals", w -> is(w, "userId", me)), call.body(), 30);
        });
        server.on("POST", "/user-centre/aliveUserWallet/withdrawApply", call -> {
            long me = CommunityCentre.id(call.requireUser());
            JsonObject body = call.body();
            double money = body.has("money") ? cents(body.get("money").getAsDouble()) : 0;
            if (money <= 0) {
                throw AppServer.Reply.fail(400, "请输入提现金额");
            }
            if (money > balance(server.db, me)) {
                throw AppServer.Reply.fail(400, "提现金额超出可提现余额");
            }
            String time = now();
            JsonObject withdrawal = new JsonObject();
            withdrawal.addProperty("userId", me);
            withdrawal.addProperty("money", money);
            withdrawal.addProperty("withdrawStatus", 0);
            withdrawal.addProperty("withdrawType", 0);
            withdrawal.addProperty("type", 0);
            withdrawal.addProperty("reason", "");
            withdrawal.addProperty("createdTime", time);
            server.db.insert("withdrawals", withdrawal);
            String date = time.replaceAll("\\D", "").substring(0, 8);
            withdrawal.addProperty("orderCode", "TX" + date + String.format("%04d", CommunityCentre.id(withdrawal)));
            JsonObject record = new JsonObject();
            record.addProperty("userId", me);
            record.addProperty("title", "提现");
            record.addProperty("money", money);
            record.addProperty("type", 0);
            record.addProperty("remark", withdrawal.get("orderCode").getAsString());
            record.addProperty("businessTime", time);
            server.db.insert("walletRecords", record);
            throw done("提现申请已提交");
        });
    }

    static final String[] CERTIFICATION_STATUS = {"审核中", "已认证", "未通过"};

    /** Push settings (one row per kind a user changed) and real-name certification. */
    static void settings(AppServer server) {
        server.on("GET", "/message-centre/msgNoticeSet/userSet/{userId}", call -> {
            long me = CommunityCentre.id(call.requireUser());
            if (call.var("userId") != me) {
                throw AppServer.Reply.fail(403, "无权查看");
            }
            // every kind (0 likes, 1 comments, 2 new fans) is on until the user turns it off
            JsonArray sets = new JsonArray();
            for (int type = 0; type < 3; type++) {
                int kind = type;
                List<JsonObject> rows = server.db.where("noticeSets", s -> is(s, "userId", me) && is(s, "type", kind));
                JsonObject set = rows.isEmpty() ? new JsonObject() : rows.get(0);
                if (rows.isEmpty()) {
                    set.addProperty("type", kind);
                    set.addProperty("isOpen", 1);
                }
                sets.add(set);
            }
            return sets;
        });
        server.on("POST", "/message-centre/msgNoticeSet", call -> {
            long me = CommunityCentre.id(call.requireUser());
            JsonObject body = call.body();
            int type = body.get("type").getAsInt();
            List<JsonObject> rows = server.db.where("noticeSets", s -> is(s, "userId", me) && is(s, "type", type));
            JsonObject row = rows.isEmpty() ? new JsonObject() : rows.get(0);
            row.addProperty("userId", me);
            row.addProperty("type", type);
            row.addProperty("isOpen", body.get("isOpen").getAsInt());
            return rows.isEmpty() ? server.db.insert("noticeSets", row) : row;
        });
        server.on("POST", "/user-centre/aliveUserCertification/certificationInfoSub", call -> {
            long me = CommunityCentre.id(call.requireUser());
            if (!server.db.where("certifications", c -> is(c, "userId", me)).isEmpty()) {
                throw AppServer.Reply.fail(400, "已提交过实名认证");
            }
            JsonObject body = call.body();
            JsonObject row = new JsonObject();
            row.addProperty("userId", me);
            certification(row, text(body, "realName"), text(body, "idNumber"), body);
            server.db.insert("certifications", row);
            return null;
        });
        // the app reads the status from the message
        server.on("GET", "/user-centre/aliveUserCertification/certificationStatus", call -> {
            long me = CommunityCentre.id(call.requireUser());
            List<JsonObject> rows = server.db.where("certifications", c -> is(c, "userId", me));
            throw done(rows.isEmpty() ? "未认证" : CERTIFICATION_STATUS[rows.get(0).get("status").getAsInt()]);
        });
        server.on("PUT", "/user-centre/aliveUserCertification/modify", call -> {
            long me = CommunityCentre.id(call.requireUser());
            JsonObject body = call.body();
            JsonObject row = server.db.find("certifications", body.get("id").getAsLong());
            if (row == null || !is(row, "userId", me)) {
                throw AppServer.Reply.fail(404, "没有该认证信息");
            }
            certification(row, text(body, "name"), text(body, "code"), body);
            return null;
        });
    }

    /** A submitted or changed certification waits for review again. */
    static void certification(JsonObject row, String realName, String idNumber, JsonObject body) throws AppServer.Reply {
        if (realName.isEmpty() || !idNumber.matches("\\d{17}[\\dXx]")) {
            throw AppServer.Reply.fail(400, "请填写正确的姓名和身份证号");
        }
        row.addProperty("realName", realName);
        row.addProperty("idNumber", idNumber);
        row.addProperty("cardPositive", text(body, "cardPositive"));
        row.addProperty("cardBack", text(body, "cardBack"));
        row.addProperty("status", 0);
    }

    static JsonObject friendship(Db db, long userId, long friendUserId) throws AppServer.Reply {
        List<JsonObject> rows = db.where("friends", f -> is(f, "userId", userId) && is(f, "friendUserId", friendUserId));
        if (rows.isEmpty()) {
            throw AppServer.Reply.fail(404, "对方不是你的好友");
        }
        return rows.get(0);
    }

    static JsonObject friend(long userId, long friendUserId) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("friendUserId", friendUserId);
        row.addProperty("remark", "");
        row.addProperty("black", 0);
        return row;
    }

    static void friends(AppServer server) {
        server.on("POST", "/user-centre/aliveUserFriend/friendPages", call -> {
            JsonObject me = call.requireUser();
            List<JsonObject> rows = server.db.where("friends", f -> is(f, "userId", CommunityCentre.id(me)) && f.get("black").getAsInt() == 0);
            JsonObject page = page(rows, call.body(), 30);
            // a friend is listed under the remark one gave him, if any
            JsonArray friends = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("records")) {
                JsonObject row = e.getAsJsonObject();
                JsonObject p = profile(server.db, server.db.find("users", row.get("friendUserId").getAsLong()), me);
                if (!row.get("remark").getAsString().isEmpty()) {
                    p.addProperty("name", row.get("remark").getAsString());
                }
                friends.add(p);
            }
            page.add("records", friends);
            return page;
        });
        server.on("POST", "/user-centre/aliveUserFriend/applyToAddFriends", call -> {
            long me = CommunityCentre.id(call.requireUser());
            long other = Long.parseLong(form(call).replaceAll(".*friendUserId=(\\d+).*", "$1"));
            if (other == me || server.db.find("users", other) == null) {
                throw AppServer.Reply.fail(400, "不能添加该用户为好友");
            }
            if (!server.db.where("friends", f -> is(f, "userId", me) && is(f, "friendUserId", other)).isEmpty()) {
                throw AppServer.Reply.fail(400, "你们已经是好友了");
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("userId", me);
            msg.addProperty("friendUserId", other);
            msg.addProperty("replyStatus", 0);
            msg.addProperty("createdTime", now());
            server.db.insert("friendMsgs", msg);
            return null;
        });
        // the one asked answers: 1 accepts, 2 refuses
        server.on("POST", "/user-centre/aliveUserFriend/friendsMsgOperation", call -> {
            long me = CommunityCentre.id(call.requireUser());
            JsonObject body = call.body();
            JsonObject msg = server.db.find("friendMsgs", body.get("msgId").getAsLong());
            if (msg == null || !is(msg, "friendUserId", me) || msg.get("replyStatus").getAsInt() != 0) {
                throw AppServer.Reply.fail(404, "没有待处理的好友申请");
            }
            int reply = body.get("replyStatus").getAsInt();
            msg.addProperty("replyStatus", reply);
            if (reply == 1) {
                long asker = msg.get("userId").getAsLong();
                server.db.insert("friends", friend(me, asker));
                server.db.insert("friends", friend(asker, me));
            }
            return null;
        });
        server.on("PUT", "/user-centre/aliveUserFriend/modify", call -> {
            JsonObject body = call.body();
            friendship(server.db, CommunityCentre.id(call.requireUser()), body.get("friendUserId").getAsLong())
                    .addProperty("remark", text(body, "nickname"));
            return null;
        });
        server.on("POST", "/user-centre/aliveUserFriend/pullBlack", call -> {
            JsonObject body = call.body();
            friendship(server.db, CommunityCentre.id(call.requireUser()), body.get("friendUserId").getAsLong())
                    .addProperty("black", body.get("type").getAsInt());
            return null;
        });
        server.on("DELETE", "/user-centre/aliveUserFriend/deleteFriend/{friendUserId}", call -> {
            long me = CommunityCentre.id(call.requireUser());
            long other = call.var("friendUserId");
            friendship(server.db, me, other);
            server.db.delete("friends", f -> is(f, "userId", me) && is(f, "friendUserId", other)
                    || is(f, "userId", other) && is(f, "friendUserId", me));
            return null;
        });
    }

    /** A form-encoded body, as the text it was sent as. */
    static String form(AppServer.Call call) {
        return java.net.URLDecoder.decode(new String(call.rawBody, StandardCharsets.UTF_8), StandardCharsets.UTF_8);
    }
}
