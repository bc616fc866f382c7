/*
 * Holds one reply as a mutable bean with a getter and a setter per field and no other logic. It
 * mirrors CommentsFatbean's text, author and count fields but has no images, videos, isLike or
 * child list, so a reply carries neither media nor the viewer's like state, and replies do not
 * nest further.
 */
package com.valrarix.shengqi.circle.bean;

/**
 * A reply under a top-level comment; beRepliedName is the name of the comment it answers.
 */
public class CommentsSonbean {

    private String id;
    /**
     * parentId is stored as given; nothing here checks that it matches the id of the comment whose
     * list holds this reply.
     */
    private String parentId;
    private String userId;
    private String name;
    private String icon;
    private String content;
    private String createdTime;
    private String ipCity;
    /**
     * Counts are strings, as in CommentsFatbean, and every field starts null until set.
     */
    private String likeNum;
    private String unLikeNum;
    private String commentNum;
    private String flag;
    /**
     * beRepliedName is only a display name; besides parentId the bean keeps no id of the answered
     * comment.
     */
    private String beRepliedName;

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

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getBeRepliedName() {
        return beRepliedName;
    }

    public void setBeRepliedName(String beRepliedName) {
        this.beRepliedName = beRepliedName;
    }
}
