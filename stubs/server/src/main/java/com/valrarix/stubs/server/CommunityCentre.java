package com.valrarix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/** /community-centre: posts, topics, tags, likes and comments. */
class CommunityCentre {
    static void register(AppServer server) {
        server.on("GET", "/community-centre/topic/hotRecommend", call -> hotRecommend(server.db));
        server.on("POST", "/community-centre/posts/listOfRecommend", call -> {
            JsonObject body = call.body();
            List<JsonObject> posts = server.db.where("posts", p -> p.get("postType").getAsInt() == 0);
            posts.sort(NEWEST_FIRST);
            return Db.page(views(server.db, posts, call.user()), num(body, "current", 1), num(body, "size", 20));
        });
    }

    static final Comparator<JsonObject> NEWEST_FIRST =
            Comparator.comparing((JsonObject p) -> p.get("createdTime").getAsString()).reversed();

    static int num(JsonObject body, String key, int otherwise) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsInt() : otherwise;
    }

    static long count(Db db, String table, String key, long value) {
        return db.where(table, r -> r.get(key).getAsLong() == value).size();
    }

    /** The number of posts that carry the topic. */
    static long involved(Db db, long topicId) {
        return db.where("posts", p -> p.getAsJsonArray("topicIds").contains(new com.google.gson.JsonPrimitive(topicId))).size();
    }

    static JsonObject topic(Db db, JsonObject topic) {
        JsonObject t = topic.deepCopy();
        t.addProperty("involvedNum", involved(db, topic.get("id").getAsLong()));
        t.addProperty("topicId", topic.get("id").getAsString());
        return t;
    }

    /** Hot topics by involvement, and every tag with its topics. */
    static JsonObject hotRecommend(Db db) {
        JsonArray hot = new JsonArray();
        db.rows("topics").stream().map(t -> topic(db, t))
                .sorted(Comparator.comparing((JsonObject t) -> t.get("involvedNum").getAsLong()).reversed())
                .forEach(hot::add);
        JsonArray byTag = new JsonArray();
        for (JsonObject tag : db.rows("tags")) {
            JsonObject entry = new JsonObject();
            entry.addProperty("tagId", tag.get("id").getAsString());
            entry.addProperty("tagName", tag.get("tagName").getAsString());
            JsonArray topics = new JsonArray();
            for (JsonElement t : hot) {
                if (t.getAsJsonObject().get("tagId").getAsLong() == tag.get("id").getAsLong()) {
                    topics.add(t);
                }
            }
            entry.add("topics", topics);
            byTag.add(entry);
        }
        JsonObject data = new JsonObject();
        data.add("hotTopicList", hot);
        data.add("topicList", byTag);
        return data;
    }

    static List<JsonObject> views(Db db, List<JsonObject> posts, JsonObject viewer) {
        posts.replaceAll(p -> post(db, p, viewer));
        return posts;
    }

    /** A post as the app reads it: its author, counts, topics, and the viewer's like and follow. */
    static JsonObject post(Db db, JsonObject post, JsonObject viewer) {
        JsonObject p = post.deepCopy();
        long id = post.get("id").getAsLong();
        long authorId = post.get("userId").getAsLong();
        JsonObject author = db.find("users", authorId);
        p.addProperty("userName", author.get("name").getAsString());
        p.addProperty("userIcon", author.get("icon").getAsString());
        p.addProperty("likeNum", db.where("likes", l -> l.get("sourceType").getAsInt() == 0
                && l.get("sourceId").getAsLong() == id).size());
        p.addProperty("commentNum", count(db, "comments", "postId", id));
        p.addProperty("fileType", post.getAsJsonArray("videos").size() > 0 ? 1 : post.getAsJsonArray("images").size() > 0 ? 0 : 2);
        long viewerId = viewer == null ? 0 : viewer.get("id").getAsLong();
        p.addProperty("isLike", db.where("likes", l -> l.get("userId").getAsLong() == viewerId
                && l.get("sourceType").getAsInt() == 0 && l.get("sourceId").getAsLong() == id).isEmpty() ? 0 : 1);
        p.addProperty("isFollow", db.where("follows", f -> f.get("userId").getAsLong() == viewerId
                && f.get("followUserId").getAsLong() == authorId).isEmpty() ? 0 : 1);
        JsonArray topics = new JsonArray();
        for (JsonElement t : post.getAsJsonArray("topicIds")) {
            JsonObject topic = db.find("topics", t.getAsLong());
            if (topic != null) {
                topics.add(topic(db, topic));
            }
        }
        p.add("postTopicList", topics);
        p.addProperty("id", String.valueOf(id));
        p.addProperty("userId", String.valueOf(authorId));
        return p;
    }
}
