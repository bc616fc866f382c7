/*
 * Holds one decoded page of video posts: a status code, a data wrapper and its list of records,
 * each record carrying author, text, video entries, counts, viewer flags and topics. Most fields
 * have only getters and no constructor sets them, so they can only be filled by writing private
 * fields directly, as reflection-based deserialization does. The four setters let the like count,
 * comment count and the like and follow flags be changed in place after loading.
 */
package com.valrarix.shengqi.circle.bean;

import java.util.List;

/**
 * A page of video posts for the video player; isHorizontal tells a landscape video, and isLike
 * and isFollow hold the viewer's state (1 liked / following).
 */
public class VideoListBean {

    /**
     * Stays 0 when the response omits it, as do all int fields here.
     */
    private int code;
    /**
     * Null when absent, so callers must check it before calling getRecords.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private List<RecordsDTO> records;

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public static class RecordsDTO {

            private String id;
            private String userId;
            private String userName;
            private String userIcon;
            private String title;
            private String content;
            private List<String> videos;
            /**
             * Kept as a String, not a boolean or int, so tests against it must compare strings.
             */
            private String isHorizontal;
            private int likeNum;
            private int commentNum;
            private int isLike;
            private int isFollow;
            private List<HotCategoryyTopic> postTopicList;

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserIcon() {
                return userIcon;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public List<String> getVideos() {
                return videos;
            }

            public String getIsHorizontal() {
                return isHorizontal;
            }

            public int getLikeNum() {
                return likeNum;
            }

            /**
             * Changes only this in-memory record; every holder of the same record object sees the
             * new value.
             */
            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public int getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(int isFollow) {
                this.isFollow = isFollow;
            }

            public List<HotCategoryyTopic> getPostTopicList() {
                return postTopicList;
            }
        }
    }
}
