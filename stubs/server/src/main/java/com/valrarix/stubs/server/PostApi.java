package com.valrarix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * A post and what hangs on it: its detail, its comments with their replies (a comment row:
 * postId, parentId 0 for a comment on the post or the id of the comment it answers, userId,
 * content, images, videos, createdTime), new comments and replies, deletions by their authors, the list
 * of video posts for the player, and the media files posts point at. A post's images and videos
 * may be paths relative to the server ("files/leaf.png"): the answers carry them as the server's
 * own URLs. The files are made here in memory: a PNG of one colour, or a short WAV tone standing
 * in for a video (no video is encoded here).
 */
class PostApi {
    static void register(AppServer server) {
        server.on("GET", "/community-centre/posts/{postId}",
                call -> CommunityCentre.post(server.db, existing(server.db, "posts", call.var("postId")), call.user()));
        // A page of the post's comments, the newest first, each with its replies; total counts the
        // comments paged, num all the post's comments and replies.
        server.on("POST", "/community-centre/comment/getCommentByPostId", call -> {
            JsonObject body = call.body();
            long postId = Long.parseLong(CommunityCentre.model(body, "id"));
            Db db = server.db;
            List<JsonObject> comments = db.where("comments", c -> c.get("postId").getAsLong() == postId
                    && c.get("parentId").getAsLong() == 0);
            comments.sort(Comparator.comparing(CommunityCentre::id).reversed());
            comments.replaceAll(c -> comment(db, c, call.user()));
            JsonObject page = Db.page(comments, CommunityCentre.num(body, "current", 1), CommunityCentre.num(body, "size", 10));
            page.addProperty("num", CommunityCentre.count(db, "comments", "postId", postId));
            return page;
        });
        server.on("POST", "/community-centre/comment", call -> addComment(server.db, call.requireUser(), call.body()));
        server.on("DELETE", "/community-centre/comment/{commentId}", call -> {
            JsonObject comment = own(server.db, "comments", call.var("commentId"), call.requireUser(), "只能删除自己的评论");
            deleteComments(server.db, List.of(CommunityCentre.id(comment)));
            return null;
        });
        server.on("DELETE", "/community-centre/posts/{postId}", call -> {
            JsonObject post = own(server.db, "posts", call.var("postId"), call.requireUser(), "只能删除自己的帖子");
            long postId = CommunityCentre.id(post);
            List<Long> comments = new ArrayList<>();
            server.db.where("comments", c -> c.get("postId").getAsLong() == postId).forEach(c -> comments.add(CommunityCentre.id(c)));
            deleteComments(server.db, comments);
            server.db.delete("likes", l -> l.get("sourceType").getAsInt() == 0 && l.get("sourceId").getAsLong() == postId);
            server.db.delete("posts", p -> CommunityCentre.id(p) == postId);
            return null;
        });
        // The posts (not questions) with a video: the one the player opened on (sourcePostId) first,
        // then the others newest first.
        server.on("POST", "/community-centre/posts/videoList", call -> {
            JsonObject body = call.body();
            String source = CommunityCentre.text(body, "sourcePostId");
            List<JsonObject> videos = server.db.where("posts", p -> p.get("postType").getAsInt() == 0
                    && p.getAsJsonArray("videos").size() > 0);
            videos.sort(Comparator.comparing((JsonObject p) -> !p.get("id").getAsString().equals(source))
                    .thenComparing(CommunityCentre.NEWEST_FIRST));
            return Db.page(CommunityCentre.views(server.db, videos, call.user()),
                    CommunityCentre.num(body, "current", 1), CommunityCentre.num(body, "size", 20));
        });
        server.on("GET", "/files/{name}", call -> {
            String name = call.vars.get("name");
            if (name.endsWith(".png")) {
                throw AppServer.Reply.raw(png(name), "image/png");
            } else if (name.endsWith(".wav")) {
                throw AppServer.Reply.raw(wav(name), "audio/wav");
            }
            throw AppServer.Reply.fail(404, "文件不存在");
        });
    }

    /** The post's images and videos as URLs: a path relative to the server gets its base URL. */
    static void files(Db db, JsonObject post) {
        for (String key : new String[]{"images", "videos"}) {
            JsonArray urls = new JsonArray();
            for (JsonElement path : post.getAsJsonArray(key)) {
                urls.add(url(db, path.getAsString()));
            }
            post.add(key, urls);
        }
    }

    /** The file's URL: a path relative to the server gets its base URL. */
    static String url(Db db, String path) {
        return path.contains("://") ? path : db.baseUrl + path;
    }

    static JsonObject existing(Db db, String table, long id) throws AppServer.Reply {
        JsonObject row = db.find(table, id);
        if (row == null) {
            throw AppServer.Reply.fail(404, "内容不存在");
        }
        return row;
    }

    /** The row, when the user wrote it; another's is refused. */
    static JsonObject own(Db db, String table, long id, JsonObject user, String refusal) throws AppServer.Reply {
        JsonObject row = existing(db, table, id);
        if (row.get("userId").getAsLong() != CommunityCentre.id(user)) {
            throw AppServer.Reply.fail(403, refusal);
        }
        return row;
    }

    /**
     * A comment (or a question's answer) as the lists read it: its author's name, icon and city,
     * its likes and dislikes and the viewer's (isLike 1 or 2), the number of replies under it, flag "1" when the post's author wrote it, and its
     * replies (oldest first), each the same way.
     */
    static JsonObject comment(Db db, JsonObject comment, JsonObject viewer) {
        JsonObject c = comment.deepCopy();
        long id = CommunityCentre.id(comment);
        JsonObject author = db.find("users", comment.get("userId").getAsLong());
        JsonObject post = db.find("posts", comment.get("postId").getAsLong());
        long viewerId = viewer == null ? 0 : CommunityCentre.id(viewer);
        Predicate<JsonObject> likes = l -> l.get("sourceType").getAsInt() == 1 && l.get("sourceId").getAsLong() == id;
        c.addProperty("name", author.get("name").getAsString());
        c.addProperty("icon", author.get("icon").getAsString());
        String city = CommunityCentre.cityOf(author);
        c.addProperty("ipCity", city == null ? "" : city);
        for (String key : new String[]{"images", "videos"}) {
            if (!c.has(key)) {
                c.add(key, new JsonArray());
            }
        }
        c.addProperty("likeNum", db.where("likes", likes.and(l -> !CommunityCentre.dislike(l))).size());
        c.addProperty("unLikeNum", db.where("likes", likes.and(CommunityCentre::dislike)).size());
        List<JsonObject> mine = db.where("likes", likes.and(l -> l.get("userId").getAsLong() == viewerId));
        c.addProperty("isLike", mine.isEmpty() ? 0 : CommunityCentre.dislike(mine.get(0)) ? 2 : 1);
        c.addProperty("commentNum", replies(db, List.of(id)).size());
        c.addProperty("flag", post.get("userId").getAsLong() == author.get("id").getAsLong() ? "1" : "0");
        JsonArray children = new JsonArray();
        List<JsonObject> direct = db.where("comments", r -> r.get("parentId").getAsLong() == id);
        direct.sort(Comparator.comparing(CommunityCentre::id));
        direct.forEach(r -> children.add(comment(db, r, viewer)));
        c.add("childList", children);
        for (String key : new String[]{"id", "postId", "parentId", "userId"}) {
            c.addProperty(key, comment.get(key).getAsString());
        }
        return c;
    }

    /**
     * A new comment on the post (commentId "0") or a reply to a comment of it; the author of the
     * post, or of the comment answered, is told. Answers the new comment's id.
     */
    static String addComment(Db db, JsonObject user, JsonObject body) throws AppServer.Reply {
        JsonObject post = existing(db, "posts", Long.parseLong(CommunityCentre.text(body, "postId")));
        long postId = CommunityCentre.id(post);
        String commentId = CommunityCentre.text(body, "commentId");
        long parentId = commentId == null ? 0 : Long.parseLong(commentId);
        JsonObject parent = parentId == 0 ? null : existing(db, "comments", parentId);
        if (parent != null && parent.get("postId").getAsLong() != postId) {
            throw AppServer.Reply.fail(400, "评论不属于该帖子");
        }
        JsonObject row = new JsonObject();
        row.addProperty("postId", postId);
        row.addProperty("parentId", parentId);
        row.addProperty("userId", CommunityCentre.id(user));
        String content = CommunityCentre.text(body, "content");
        row.addProperty("content", content);
        row.add("images", PublishApi.urls(body, "images"));
        row.add("videos", PublishApi.urls(body, "videos"));
        row.addProperty("createdTime", MineApi.now());
        db.insert("comments", row);
        if (parent == null) {
            MessageApi.notify(db, CommunityCentre.id(user), post.get("userId").getAsLong(), MessageApi.COMMENT, postId, content);
        } else {
            MessageApi.notify(db, CommunityCentre.id(user), parent.get("userId").getAsLong(), MessageApi.REPLY, postId, content);
        }
        return row.get("id").getAsString();
    }

    /** The ids of all replies under the comments, at any depth. */
    static List<Long> replies(Db db, List<Long> ids) {
        List<Long> found = new ArrayList<>();
        List<Long> level = ids;
        while (!level.isEmpty()) {
            List<Long> next = new ArrayList<>();
            for (JsonObject r : db.rows("comments")) {
                if (level.contains(r.get("parentId").getAsLong())) {
                    next.add(CommunityCentre.id(r));
                }
            }
            found.addAll(next);
            level = next;
        }
        return found;
    }

    /** Deletes the comments, the replies under them and the likes of all these. */
    static void deleteComments(Db db, List<Long> ids) {
        List<Long> all = new ArrayList<>(ids);
        all.addAll(replies(db, ids));
        db.delete("likes", l -> l.get("sourceType").getAsInt() == 1 && all.contains(l.get("sourceId").getAsLong()));
        db.delete("comments", c -> all.contains(CommunityCentre.id(c)));
    }

    /** A 64 x 48 PNG of one colour, its hue, saturation and brightness drawn from the name. */
    static byte[] png(String name) {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        int hash = name.hashCode();
        g.setColor(new Color(Color.HSBtoRGB((hash & 0xff) / 255f, 0.35f + (hash >>> 16 & 0xff) / 255f * 0.6f,
                0.5f + (hash >>> 8 & 0xff) / 255f * 0.45f)));
        g.fillRect(0, 0, 64, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** One second of a tone (8 kHz, 8-bit mono PCM), its pitch drawn from the name. */
    static byte[] wav(String name) {
        int rate = 8000;
        double pitch = 220 + (name.hashCode() & 0xff);
        byte[] wav = new byte[44 + rate];
        ByteBuffer b = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + rate).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(rate);
        for (int i = 0; i < rate; i++) {
            b.put((byte) (128 + 60 * Math.sin(2 * Math.PI * pitch * i / rate)));
        }
        return wav;
    }
}
