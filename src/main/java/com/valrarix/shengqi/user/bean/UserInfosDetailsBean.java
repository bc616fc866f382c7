/*
 * Holds the server's answer for another user's profile as a code and a data object, with
 * DataBean's fields readable only through getters.
 */
package com.valrarix.shengqi.user.bean;

/**
 * Another user's profile as his page shows it (the layout binds DataBean as detailsBean);
 * isFollow 1 means the current user follows him.
 */
public class UserInfosDetailsBean {

    /**
     * The response's result code; other code in this app treats 200 as success.
     */
    private int code;
    /**
     * Stays null unless the answer fills it.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String icon;
        private String area;
        private String signature;
        /**
         * Both counts are strings, while isFollow is an int that defaults to 0.
         */
        private String followNum;
        private String fansNum;
        private int isFollow;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getArea() {
            return area;
        }

        public String getSignature() {
            return signature;
        }

        public String getFollowNum() {
            return followNum;
        }

        public String getFansNum() {
            return fansNum;
        }

        public int getIsFollow() {
            return isFollow;
        }
    }
}
