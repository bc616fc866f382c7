package com.valrarix.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.valrarix.stubs.server.CommunityCentre.follows;
import static com.valrarix.stubs.server.CommunityCentre.id;
import static com.valrarix.stubs.server.CommunityCentre.num;
import static com.valrarix.stubs.server.CommunityCentre.text;

/**
 * People: the search by keyword (users, topics, posts), another user's profile and posts, the
 * follow and fans lists, complaints and blocks, invitations of phone contacts. A complaint row:
 * userId (who complains), sourceId (the user complained of; sourceType 0), complaintType (0 a
 * block, 5 a report), createdTime. An invitation row: userId (who invites), name, phone,
 * createdTime; the invited who have joined are the users with that phone.
 */
class PeopleApi {
    static final String BLOCK = "0";

    static void register(AppServer server) {
        server.on("POST", "/community-centre/community/searchUser", call -> {
            String keyword = keyword(call.body());
            JsonObject viewer = call.user();
            List<JsonObject> users = server.db.where("users", u -> u.get("name").getAsString().contains(keyword));
            users.replaceAll(u -> {
                JsonObject found = person(server.db, u, viewer);
                found.addProperty("userId", found.get("id").getAsString());
                return found;
            });
            return page(users, call.body());
        });
        // The topics whose name or category holds the keyword, with the number of their posts.
        server.on("POST", "/community-centre/community/queryCategoryPage", call -> {
            String keyword = keyword(call.body());
            List<JsonObject> topics = server.db.where("topics", t -> t.get("topicName").getAsString().contains(keyword)
                    || t.get("topicCategoryName").getAsString().contains(keyword));
            topics.replaceAll(t -> {
                JsonObject found = CommunityCentre.topic(server.db, t);
                found.addProperty("id", t.get("id").getAsString());
                found.addProperty("postNum", found.get("involvedNum").getAsLong());
                return found;
            });
            return page(topics, call.body());
        });
        server.on("POST", "/community-centre/community/queryPostPage", call -> {
            String keyword = keyword(call.body());
            List<JsonObject> posts = server.db.where("posts", p -> p.get("content").getAsString().contains(keyword)
                    || p.get("title").getAsString().contains(keyword));
            posts.sort(CommunityCentre.NEWEST_FIRST);
            return page(CommunityCentre.views(server.db, posts, call.user()), call.body());
        });

        server.on("POST", "/community-centre/posts/listOfOtherUser", call -> {
            JsonObject body = call.body();
            long userId = body.get("otherUserId").getAsLong();
            int postType = num(body, "postType", 0);
            List<JsonObject> posts = server.db.where("posts", p -> p.get("userId").getAsLong() == userId
                    && p.get("postType").getAsInt() == postType);
            posts.sort(CommunityCentre.NEWEST_FIRST);
            return page(CommunityCentre.views(server.db, posts, call.user()), body);
        });

        // Whom the user follows and who follows him, the latest first; isFollow: he follows that one.
        server.on("POST", "/user-centre/aliveUserFollow/userFollows", call -> {
            long me = id(call.requireUser());
            return followList(server.db, call, f -> f.get("userId").getAsLong() == me, "followUserId");
        });
        server.on("POST", "/user-centre/aliveUserFollow/userFans", call -> {
            long me = id(call.requireUser());
            return followList(server.db, call, f -> f.get("followUserId").getAsLong() == me, "userId");
        });

        // A report (complaintType 5) or a block (0) of a user, kept once.
        server.on("POST", "/config-centre/complaintInfo", call -> {
            long me = id(call.requireUser());
            JsonObject body = call.body();
            long target = body.get("complaintSourceId").getAsLong();
            if (target == me || server.db.find("users", target) == null) {
                throw AppServer.Reply.fail(400, "不能投诉该用户");
            }
            String type = text(body, "complaintType");
            if (server.db.where("complaints", complaint(me, target, type)).isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", me);
                row.addProperty("sourceId", target);
                row.addProperty("sourceType", 0);
                row.addProperty("complaintType", type);
                row.addProperty("createdTime", MineApi.now());
                server.db.insert("complaints", row);
            }
            return null;
        });
        server.on("POST", "/config-centre/complaintInfo/cancel", call -> {
            long me = id(call.requireUser());
            JsonObject body = call.body();
            server.db.delete("complaints", complaint(me, body.get("complaintSourceId").getAsLong(), text(body, "complaintType")));
            return null;
        });
        server.on("GET", "/config-centre/complaintInfo/isBlack/{userId}", call -> call.user() != null
                && !server.db.where("complaints", complaint(id(call.user()), call.var("userId"), BLOCK)).isEmpty());
        server.on("POST", "/config-centre/complaintInfo/blacklist/page", call -> {
            long me = id(call.requireUser());
            List<JsonObject> blocked = server.db.where("complaints", c -> c.get("userId").getAsLong() == me
                    && BLOCK.equals(c.get("complaintType").getAsString()));
            Collections.reverse(blocked);
            return page(blocked.stream().map(c -> {
                JsonObject user = server.db.find("users", c.get("sourceId").getAsLong());
                JsonObject row = new JsonObject();
                row.addProperty("id", user.get("id").getAsString());
                row.addProperty("name", user.get("name").getAsString());
                row.addProperty("icon", user.get("icon").getAsString());
                return row;
            }).collect(Collectors.toList()), call.body());
        });

        // Invites the contacts sent ([{name, phone}]) once each; one who has joined is not invited.
        server.on("POST", "/user-centre/aliveUserLogin/localUserInvite", call -> {
            long me = id(call.requireUser());
            JsonElement sent = JsonParser.parseString(new String(call.rawBody, StandardCharsets.UTF_8));
            int invited = 0;
            for (JsonElement e : sent.getAsJsonArray()) {
                JsonObject contact = e.getAsJsonObject();
                String phone = digits(text(contact, "phone"));
                if (!server.db.where("users", u -> digits(text(u, "phone")).equals(phone)).isEmpty()) {
                    throw AppServer.Reply.fail(400, text(contact, "name") + "已加入生气");
                }
                if (server.db.where("invitations", i -> i.get("userId").getAsLong() == me
                        && i.get("phone").getAsString().equals(phone)).isEmpty()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("userId", me);
                    row.addProperty("name", text(contact, "name"));
                    row.addProperty("phone", phone);
                    row.addProperty("createdTime", MineApi.now());
                    server.db.insert("invitations", row);
                }
                invited++;
            }
            return invited;
        });
        // The invited who have joined, the latest to join first.
        server.on("GET", "/user-centre/aliveUser/invitationUsers", call -> {
            long me = id(call.requireUser());
            List<JsonObject> joined = new ArrayList<>();
            for (JsonObject invitation : server.db.where("invitations", i -> i.get("userId").getAsLong() == me)) {
                for (JsonObject user : server.db.where("users", u -> digits(text(u, "phone")).equals(invitation.get("phone").getAsString()))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("name", user.get("name").getAsString());
                    row.addProperty("icon", user.get("icon").getAsString());
                    row.addProperty("createdTime", user.get("createdTime").getAsString());
                    joined.add(row);
                }
            }
            joined.sort(Comparator.comparing((JsonObject u) -> u.get("createdTime").getAsString()).reversed());
            return joined;
        });
    }

    /** A user as others see him: his counts, and whether the viewer follows him. */
    static JsonObject person(Db db, JsonObject user, JsonObject viewer) {
        long userId = id(user);
        JsonObject p = new JsonObject();
        p.addProperty("id", String.valueOf(userId));
        for (String key : new String[]{"name", "icon", "area", "signature"}) {
            p.addProperty(key, text(user, key));
        }
        p.addProperty("followNum", CommunityCentre.count(db, "follows", "userId", userId));
        p.addProperty("fansNum", CommunityCentre.count(db, "follows", "followUserId", userId));
        p.addProperty("isFollow", viewer != null && follows(db, id(viewer), userId) ? 1 : 0);
        return p;
    }

    /** One page of the follow rows that pass, the latest first, as the users at the other end. */
    static JsonObject followList(Db db, AppServer.Call call, Predicate<JsonObject> which, String other) {
        List<JsonObject> rows = db.where("follows", which);
        Collections.reverse(rows);
        rows.replaceAll(row -> person(db, db.find("users", row.get(other).getAsLong()), call.user()));
        return page(rows, call.body());
    }

    static Predicate<JsonObject> complaint(long userId, long sourceId, String type) {
        return c -> c.get("userId").getAsLong() == userId && c.get("sourceId").getAsLong() == sourceId
                && c.get("complaintType").getAsString().equals(type);
    }

    /** The keyword of a search ({model: {keyword}}), trimmed. */
    static String keyword(JsonObject body) {
        String keyword = CommunityCentre.model(body, "keyword");
        return keyword == null ? "" : keyword.trim();
    }

    static JsonObject page(List<JsonObject> rows, JsonObject body) {
        return Db.page(rows, num(body, "current", 1), num(body, "size", 20));
    }

    static String digits(String phone) {
        return String.valueOf(phone).replaceAll("\\D", "");
    }
}
