/*
 * Carries the fields sent when posting a comment or reply: the text, the post it belongs to, the
 * comment it answers, and any uploaded media urls, each through a plain getter and setter.
 */
package com.valrarix.shengqi.circle.bean;

import java.util.List;

/**
 * Body of a new comment: commentId "0" comments on the post itself, any other id replies to that
 * comment.
 */
public class CommentssonRequesBean {

    private String content;
    private String postId;
    private String commentId;
    /**
     * images and videos start null, not empty, unless a caller sets them.
     */
    private List<String> images;
    private List<String> videos;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<String> getVideos() {
        return videos;
    }

    public void setVideos(List<String> videos) {
        this.videos = videos;
    }
}
