/*
 * Holds one page of another user's posts as read from a response: code, plus data with total and
 * the records list. The fields are private and have getters but no setters.
 */
package com.valrarix.common.widget.bean;

import java.util.List;

/**
 * One page of another user's posts, shown as cards. fileType picks the cover: 0 image, 1 video,
 * 2 text only.
 */
public class ListOfOtherUserBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int total;
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String id;
            private String userName;
            private String userIcon;
            private String content;
            private int likeNum;
            private int fileType;
            /**
             * With no initializer, images and videos stay null unless the response fills them.
             */
            private List<String> images;
            private List<String> videos;
            // Not read here, but carried in the "json" extra to the post detail screen.
            private String userId;
            /**
             * title, createdTime and isLike have no getter here.
             */
            private String title;
            private String createdTime;
            private int isLike;

            public String getId() {
                return id;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserIcon() {
                return userIcon;
            }

            public String getContent() {
                return content;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public int getFileType() {
                return fileType;
            }

            public List<String> getImages() {
                return images;
            }

            public List<String> getVideos() {
                return videos;
            }
        }
    }
}
