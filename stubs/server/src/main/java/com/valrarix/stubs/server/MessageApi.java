package com.valrarix.stubs.server;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * /message-centre: the messages a user gets when another user likes, comments on or replies to
 * his posts, or follows him. A message row: targetId (who gets it), sendId (who acted), msgType,
 * sourceId (the post; for a follow the follower), content, createdTime, isRead.
 */
public class MessageApi {
    public static final int LIKE = 0;
    public static final int COMMENT = 1;
    public static final int REPLY = 2;
    public static final int LIKE_COMMENT = 3;
    public static final int FOLLOW = 4;

    static void register(AppServer server) {
        server.on("GET", "/message-centre/sysDynamicMsg/unreadMsgCount", call -> {
            long user = CommunityCentre.id(call.requireUser());
            return server.db.where("messages", m -> m.get("targetId").getAsLong() == user
                    && m.get("isRead").getAsInt() == 0).size();
        });
        // The newest first; the messages of the page answered are read from then on.
        server.on("POST", "/message-centre/sysDynamicMsg/userMsg", call -> {
            long user = CommunityCentre.id(call.requireUser());
            List<JsonObject> mine = server.db.where("messages", m -> m.get("targetId").getAsLong() == user);
            mine.sort(Comparator.comparing(CommunityCentre::id).reversed());
            JsonObject body = call.body();
            int current = CommunityCentre.num(body, "current", 1);
            int size = CommunityCentre.num(body, "size", 10);
            JsonObject page = Db.page(mine.stream().map(m -> view(server.db, m)).collect(Collectors.toList()), current, size);
            mine.stream().skip((long) (current - 1) * size).limit(size).forEach(m -> m.addProperty("isRead", 1));
            return page;
        });
        server.on("DELETE", "/message-centre/sysDynamicMsg/check", call -> {
            long user = CommunityCentre.id(call.requireUser());
            List<String> ids = Arrays.asList(call.query.getOrDefault("ids", "").split(","));
            return server.db.delete("messages", m -> m.get("targetId").getAsLong() == user
                    && ids.contains(m.get("id").getAsString()));
        });
    }

    /**
     * Tells toUserId that fromUserId acted (msgType LIKE, COMMENT, REPLY, LIKE_COMMENT, FOLLOW) on
     * sourceId; nothing when a user acts on his own. Answers the new message, or null.
     */
    public static JsonObject notify(Db db, long fromUserId, long toUserId, int msgType, long sourceId, String content) {
        if (fromUserId == toUserId) {
            return null;
        }
        JsonObject m = new JsonObject();
        m.addProperty("targetId", toUserId);
        m.addProperty("sendId", fromUserId);
        m.addProperty("msgType", msgType);
        m.addProperty("sourceId", sourceId);
        m.addProperty("content", content);
        m.addProperty("createdTime", MineApi.now());
        m.addProperty("isRead", 0);
        return db.insert("messages", m);
    }

    /** A message as the app reads it: the sender's name and avatar, ids as text. */
    static JsonObject view(Db db, JsonObject message) {
        JsonObject m = message.deepCopy();
        JsonObject sender = db.find("users", message.get("sendId").getAsLong());
        m.addProperty("userName", sender.get("name").getAsString());
        m.addProperty("avatar", sender.get("icon").getAsString());
        m.addProperty("stateDeleted", 0);
        for (String key : new String[]{"id", "sendId", "targetId", "sourceId"}) {
            m.addProperty(key, message.get(key).getAsString());
        }
        return m;
    }
}
