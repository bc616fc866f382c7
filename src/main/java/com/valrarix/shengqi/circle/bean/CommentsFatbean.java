/*
 * Holds one top-level comment with its author, text, counts, media and the replies beneath it, as
 * a plain mutable bean: every field is private with one getter and one setter and no other logic.
 * Its replies are CommentsSonbean objects, which have no media, no like state and no list of their
 * own, so nesting stops one level down.
 */
package com.valrarix.shengqi.circle.bean;

import java.util.List;

/**
 * A top-level comment as the comment lists show it, filled field by field from the reply's JSON;
 * childList holds every reply under it, flattened.
 */
public class CommentsFatbean {

    private String id;
    private String parentId;
    private String userId;
    private String name;
    private String icon;
    private String content;
    private String createdTime;
    private String ipCity;
    /**
     * The like, unlike and comment counts are kept as strings, not numbers, so any arithmetic on
     * them needs a parse first.
     */
    private String likeNum;
    private String unLikeNum;
    private String commentNum;
    /**
     * isLike is the one int among these fields, so it defaults to 0 where the string fields
     * default to null.
     */
    private int isLike;
    private String flag;
    /**
     * images, videos and childList have no initializer, so they stay null until set, and callers
     * need a null check before iterating.
     */
    private List<String> images;
    private List<String> videos;
    private List<CommentsSonbean> childList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getIpCity() {
        return ipCity;
    }

    public void setIpCity(String ipCity) {
        this.ipCity = ipCity;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getUnLikeNum() {
        return unLikeNum;
    }

    public void setUnLikeNum(String unLikeNum) {
        this.unLikeNum = unLikeNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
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

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this bean.
     */
    public List<CommentsSonbean> getChildList() {
        return childList;
    }

    public void setChildList(List<CommentsSonbean> childList) {
        this.childList = childList;
    }
}
