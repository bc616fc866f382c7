package com.valrarix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * /community-centre: posts, topics, tags, likes and comments; with the feeds' follow button and
 * hot-user row, the follow and hot-user routes of /user-centre.
 */
class CommunityCentre {
    static void register(AppServer server) {
        server.on("GET", "/community-centre/topic/hotRecommend", call -> hotRecommend(server.db));
        server.on("POST", "/community-centre/posts/listOfRecommend", call -> {
            JsonObject body = call.body();
            List<JsonObject> posts = server.db.where("posts", p -> p.get("postType").getAsInt() == 0);
            posts.sort(NEWEST_FIRST);
            return Db.page(views(server.db, posts, call.user()), num(body, "current", 1), num(body, "size", 20));
        });
        server.on("POST", "/community-centre/posts/listOfFollow", call -> {
            long viewer = id(call.requireUser());
            return feed(server.db, call, p -> p.get("postType").getAsInt() == 0
                    && follows(server.db, viewer, p.get("userId").getAsLong()));
        });
        server.on("POST", "/community-centre/posts/listOfCity", call -> {
            String city = call.user() == null ? null : cityOf(call.user());
            String category = model(call.body(), "categoryId");
            return feed(server.db, call, p -> p.get("postType").getAsInt() == 0
                    && (city == null || city.equals(text(p, "city")))
                    && (category == null || category.equals(text(p, "tagId"))));
        });
        server.on("POST", "/community-centre/posts/listOfTag", call -> {
            String tagId = text(call.body(), "tagId");
            return feed(server.db, call, p -> p.get("postType").getAsInt() == 0
                    && tagId != null && tagId.equals(text(p, "tagId")));
        });
        server.on("POST", "/community-centre/posts/listOfFAQs",
                call -> feed(server.db, call, p -> p.get("postType").getAsInt() == 1));
        server.on("POST", "/community-centre/topic/topicPost", call -> {
            String topicId = model(call.body(), "topicId");
            return feed(server.db, call, p -> p.get("postType").getAsInt() == 0
                    && p.getAsJsonArray("topicIds").contains(new JsonPrimitive(Long.parseLong(topicId))));
        });
        server.on("POST", "/community-centre/like/action", call -> like(server.db, call.requireUser(), call.body()));
        server.on("POST", "/user-centre/aliveUserFollow/follow", call -> follow(server.db, call.requireUser(), call.body()));
        server.on("POST", "/user-centre/aliveUser/hotUserPage", call -> {
            long viewer = call.user() == null ? 0 : id(call.user());
            List<JsonObject> users = server.db.where("users", u -> id(u) != viewer);
            users.replaceAll(u -> {
                JsonObject hot = new JsonObject();
                hot.addProperty("userId", String.valueOf(id(u)));
                hot.addProperty("name", u.get("name").getAsString());
                hot.addProperty("icon", u.get("icon").getAsString());
                hot.addProperty("fansNum", count(server.db, "follows", "followUserId", id(u)));
                hot.addProperty("isFollow", follows(server.db, viewer, id(u)) ? 1 : 0);
                return hot;
            });
            users.sort(Comparator.comparing((JsonObject u) -> u.get("fansNum").getAsLong()).reversed());
            JsonObject body = call.body();
            return Db.page(users, num(body, "current", 1), num(body, "size", 20));
        });
        server.on("GET", "/community-centre/tag/list", call -> {
            long viewer = call.user() == null ? 0 : id(call.user());
            JsonArray tags = new JsonArray();
            for (JsonObject tag : server.db.rows("tags")) {
                JsonObject t = tag.deepCopy();
                t.addProperty("id", tag.get("id").getAsString());
                t.addProperty("isFollow", server.db.where("userTags", userTag(viewer, id(tag))).isEmpty() ? 0 : 1);
                tags.add(t);
            }
            return tags;
        });
        server.on("POST", "/community-centre/userTag", call -> {
            long user = id(call.requireUser());
            JsonObject body = call.body();
            long tagId = body.get("tagId").getAsLong();
            if (server.db.find("tags", tagId) == null) {
                throw AppServer.Reply.fail(404, "频道不存在");
            }
            if ("1".equals(text(body, "action"))) {
                server.db.delete("userTags", userTag(user, tagId));
            } else if (server.db.where("userTags", userTag(user, tagId)).isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", user);
                row.addProperty("tagId", tagId);
                server.db.array("userTags").add(row);
            }
            return server.db.where("userTags", t -> t.get("userId").getAsLong() == user).size();
        });
    }

    static long id(JsonObject row) {
        return row.get("id").getAsLong();
    }

    /** A field as text, or null when absent. */
    static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }

    /** A field of the request's model ({model: {topicId, categoryId}}), or null. */
    static String model(JsonObject body, String key) {
        return body.has("model") && body.get("model").isJsonObject() ? text(body.getAsJsonObject("model"), key) : null;
    }

    /** The city of a user's area ("省 市 区"), or null. */
    static String cityOf(JsonObject user) {
        String[] parts = String.valueOf(text(user, "area")).split(" ");
        return parts.length > 1 ? parts[1] : null;
    }

    static boolean follows(Db db, long userId, long followUserId) {
        return !db.where("follows", f -> f.get("userId").getAsLong() == userId
                && f.get("followUserId").getAsLong() == followUserId).isEmpty();
    }

    static Predicate<JsonObject> userTag(long userId, long tagId) {
        return t -> t.get("userId").getAsLong() == userId && t.get("tagId").getAsLong() == tagId;
    }

    /**
     * The posts that pass, as the viewer sees them, ordered by the request's sort (createdTime, or
     * likeNum with the newest first among equals) and order (desc unless asc), and paged.
     */
    static JsonObject feed(Db db, AppServer.Call call, Predicate<JsonObject> which) {
        JsonObject body = call.body();
        Comparator<JsonObject> order = "likeNum".equals(text(body, "sort"))
                ? Comparator.comparing((JsonObject p) -> p.get("likeNum").getAsLong()).reversed().thenComparing(NEWEST_FIRST)
                : NEWEST_FIRST;
        List<JsonObject> posts = views(db, db.where("posts", which), call.user());
        posts.sort("asc".equals(text(body, "order")) ? order.reversed() : order);
        return Db.page(posts, num(body, "current", 1), num(body, "size", 20));
    }

    /**
     * Likes (action 0) or takes back the like (action 1) of a post (sourceType 0) or a comment;
     * a new like tells the author. Answers the source's like count. Of a comment, actionType 2
     * is a dislike instead, which takes the place of the user's like (and the other way round).
     */
    static JsonObject like(Db db, JsonObject user, JsonObject body) throws AppServer.Reply {
        long userId = id(user);
        int sourceType = body.get("sourceType").getAsInt();
        long sourceId = body.get("sourceId").getAsLong();
        JsonObject source = db.find(sourceType == 0 ? "posts" : "comments", sourceId);
        if (source == null) {
            throw AppServer.Reply.fail(404, "内容不存在");
        }
        Predicate<JsonObject> same = l -> l.get("sourceType").getAsInt() == sourceType && l.get("sourceId").getAsLong() == sourceId;
        Predicate<JsonObject> mine = same.and(l -> l.get("userId").getAsLong() == userId);
        if ("1".equals(text(body, "action"))) {
            db.delete("likes", mine);
        } else if (db.where("likes", mine.and(l -> dislike(l) == "2".equals(text(body, "actionType")))).isEmpty()) {
            db.delete("likes", mine);
            JsonObject like = new JsonObject();
            like.addProperty("userId", userId);
            like.addProperty("sourceId", sourceId);
            like.addProperty("sourceType", sourceType);
            if ("2".equals(text(body, "actionType"))) {
                like.addProperty("actionType", 2);
            }
            db.array("likes").add(like);
            long authorId = source.get("userId").getAsLong();
            if (sourceType == 0) {
                MessageApi.notify(db, userId, authorId, MessageApi.LIKE, sourceId, "赞了你的帖子");
            } else if (!dislike(like)) {
                MessageApi.notify(db, userId, authorId, MessageApi.LIKE_COMMENT, source.get("postId").getAsLong(), "赞了你的评论");
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("num", db.where("likes", same.and(l -> !dislike(l))).size());
        return data;
    }

    static boolean dislike(JsonObject like) {
        return like.has("actionType") && like.get("actionType").getAsInt() == 2;
    }

    /** Follows (type 5) or unfollows (type 6) a user; a new follow tells him. */
    static JsonObject follow(Db db, JsonObject user, JsonObject body) throws AppServer.Reply {
        long userId = id(user);
        long followUserId = body.get("followUserId").getAsLong();
        if (followUserId == userId || db.find("users", followUserId) == null) {
            throw AppServer.Reply.fail(400, "不能关注该用户");
        }
        if ("6".equals(text(body, "type"))) {
            db.delete("follows", f -> f.get("userId").getAsLong() == userId && f.get("followUserId").getAsLong() == followUserId);
        } else if (!follows(db, userId, followUserId)) {
            JsonObject follow = new JsonObject();
            follow.addProperty("userId", userId);
            follow.addProperty("followUserId", followUserId);
            db.array("follows").add(follow);
            MessageApi.notify(db, userId, followUserId, MessageApi.FOLLOW, userId, "关注了你");
        }
        JsonObject data = new JsonObject();
        data.addProperty("isFollow", follows(db, userId, followUserId) ? 1 : 0);
        return data;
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
        PostApi.files(db, p);
        p.addProperty("id", String.valueOf(id));
        p.addProperty("userId", String.valueOf(authorId));
        return p;
    }
}
