/*
 * Models the shared response envelope: a status code and message, a success flag, and an optional
 * page of records nested two levels down as DataBean and RecordsBean. Everything is read-only
 * after parsing except a record's like flag and like count, which have setters so those two values
 * can be changed on the record in place.
 */
package com.valrarix.shengqi.circle.bean;

import java.util.List;

/**
 * The reply most community calls share: code 200 on success, msg, and for list calls one page of
 * records (posts, or comments with their total) in data.
 */
public class CommentsResultbean {

    private int code;
    private String msg;
    /**
     * isSuccess is read through isSuccess() alongside code; the two are separate fields and
     * nothing here ties one to the other.
     */
    private boolean isSuccess;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * total is a string while num is an int, so the two counts need different handling.
         */
        private String total;
        private int num;
        private List<RecordsBean> records;

        public String getTotal() {
            return total;
        }

        public int getNum() {
            return num;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One post (a question on the Q&A screens) or one top-level comment.
         */
        public static class RecordsBean {

            private String id;
            private String userId;
            private String userName;
            private String userIcon;
            private String title;
            private String content;
            private String createdTime;
            private List<String> images;
            private List<String> videos;
            /**
             * isLike and likeNum are ints here, whereas CommentsFatbean keeps its like count as a
             * string, so values copied between the two need converting.
             */
            private int isLike;
            private int likeNum;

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

            public String getCreatedTime() {
                return createdTime;
            }

            public List<String> getImages() {
                return images;
            }

            public List<String> getVideos() {
                return videos;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }
        }
    }
}
