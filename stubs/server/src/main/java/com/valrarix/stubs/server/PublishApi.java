package com.valrarix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;

/**
 * Publishing: new posts (postType 0) and questions (postType 1), edits of one's own post and the
 * topic picker's list. A question's answers and their replies are comments on it (PostApi). The
 * media a post or an answer carries are the URLs the upload (MineApi) gave back.
 */
class PublishApi {
    static void register(AppServer server) {
        server.on("POST", "/community-centre/posts", call -> {
            JsonObject user = call.requireUser();
            JsonObject body = call.body();
            JsonObject post = new JsonObject();
            post.addProperty("userId", CommunityCentre.id(user));
            post.addProperty("postType", CommunityCentre.num(body, "postType", 0));
            post.addProperty("title", MineApi.text(body, "title"));
            place(server.db, post, user, MineApi.text(body, "area"));
            fill(server.db, post, body);
            post.addProperty("createdTime", MineApi.now());
            return CommunityCentre.post(server.db, server.db.insert("posts", post), user);
        });
        server.on("PUT", "/community-centre/posts", call -> {
            JsonObject user = call.requireUser();
            JsonObject body = call.body();
            JsonObject post = server.db.find("posts", Long.parseLong(MineApi.text(body, "id")));
            if (post == null || post.get("userId").getAsLong() != CommunityCentre.id(user)) {
                throw AppServer.Reply.fail(403, "只能编辑自己的帖子");
            }
            if (body.has("area")) {
                place(server.db, post, user, MineApi.text(body, "area"));
            }
            fill(server.db, post, body);
            return CommunityCentre.post(server.db, post, user);
        });
        // Each tag with its topics whose name holds the words searched, and every topic, the most
        // involved first.
        server.on("GET", "/community-centre/topic/hotCategoryList", call -> {
            String words = call.query.getOrDefault("topicName", "");
            JsonArray tags = new JsonArray();
            for (JsonObject tag : server.db.rows("tags")) {
                JsonArray topics = new JsonArray();
                for (JsonObject topic : server.db.where("topics", t -> t.get("tagId").getAsLong() == CommunityCentre.id(tag)
                        && t.get("topicName").getAsString().contains(words))) {
                    topics.add(category(server.db, topic));
                }
                if (topics.size() > 0) {
                    JsonObject t = new JsonObject();
                    t.addProperty("id", tag.get("id").getAsString());
                    t.addProperty("topicName", tag.get("tagName").getAsString());
                    t.addProperty("iconUrl", "");
                    t.add("categoryList", topics);
                    tags.add(t);
                }
            }
            JsonArray hot = new JsonArray();
            server.db.rows("topics").stream().sorted(Comparator.comparing(
                    (JsonObject t) -> CommunityCentre.involved(server.db, CommunityCentre.id(t))).reversed())
                    .forEach(t -> hot.add(category(server.db, t)));
            JsonObject data = new JsonObject();
            data.add("hotCategoryList", hot);
            data.add("topicList", tags);
            return data;
        });
    }

    static JsonArray urls(JsonObject body, String key) {
        return body.has(key) && body.get(key).isJsonArray() ? body.getAsJsonArray(key) : new JsonArray();
    }

    /**
     * What the editor sends: text, media, topics (ids of topics that exist; the first gives the
     * post its tag), who may see it and the place picked.
     */
    static void fill(Db db, JsonObject post, JsonObject body) {
        for (String key : new String[]{"content", "address"}) {
            if (body.has(key) || !post.has(key)) {
                post.addProperty(key, MineApi.text(body, key));
            }
        }
        for (String key : new String[]{"images", "videos"}) {
            if (body.has(key) || !post.has(key)) {
                post.add(key, urls(body, key));
            }
        }
        if (body.has("topicIds") || !post.has("topicIds")) {
            JsonArray topics = new JsonArray();
            for (JsonElement id : urls(body, "topicIds")) {
                JsonObject topic = db.find("topics", id.getAsLong());
                if (topic != null && !topics.contains(topic.get("id"))) {
                    topics.add(topic.get("id"));
                }
            }
            post.add("topicIds", topics);
            post.addProperty("tagId", topics.size() == 0 ? 0 : db.find("topics", topics.get(0).getAsLong()).get("tagId").getAsLong());
        }
        post.addProperty("viewLevel", CommunityCentre.num(body, "viewLevel", post.has("viewLevel") ? post.get("viewLevel").getAsInt() : 1));
    }

    /**
     * The author's province and city (his area, "省 市 区"), with the district picked on the
     * location screen or else his own; their codes from the region tree.
     */
    static void place(Db db, JsonObject post, JsonObject user, String district) {
        String[] names = String.valueOf(CommunityCentre.text(user, "area")).split(" ");
        String[] keys = {"province", "city", "area"};
        JsonArray level = db.array("regions");
        for (int i = 0; i < keys.length; i++) {
            String name = i == 2 && !district.isEmpty() ? district : i < names.length ? names[i] : "";
            post.addProperty(keys[i], name);
            JsonObject region = null;
            for (JsonElement r : level) {
                if (r.getAsJsonObject().get("name").getAsString().equals(name)) {
                    region = r.getAsJsonObject();
                }
            }
            post.addProperty(keys[i] + "Code", region == null ? "" : region.get("code").getAsString());
            level = region != null && region.has("cityInfoList") ? region.getAsJsonArray("cityInfoList") : new JsonArray();
        }
    }

    /** A topic as the topic picker lists it: under its tag, named as a category of the tag. */
    static JsonObject category(Db db, JsonObject topic) {
        JsonObject c = new JsonObject();
        c.addProperty("id", topic.get("id").getAsString());
        c.addProperty("topicId", topic.get("tagId").getAsString());
        c.addProperty("topicCategoryName", topic.get("topicName").getAsString());
        c.addProperty("description", topic.get("description").getAsString());
        c.addProperty("iconUrl", topic.get("bannerUrl").getAsString());
        c.addProperty("involvedNum", CommunityCentre.involved(db, CommunityCentre.id(topic)));
        return c;
    }
}
