/*
 * Plain response model for the login call. It is an envelope with a status code, success and error
 * flags and a message, plus a nested payload holding the token data and the logged-in user's
 * profile.
 */
package com.valrarix.shengqi.login.bean;

import java.util.List;

public class LoginBean {
    public Integer code;
    public String timestamp;
    public Boolean isSuccess;
    public DataDTO data;
    public String msg;
    public Boolean isError;
    public String err;


    public static class DataDTO {

        public Object refreshToken;
        public String token;
        public String expire;
        public Object expiration;
        public String tokenType;
        public Object workDescribe;
        public JwtUserInfoDTO jwtUserInfo;


        public static class JwtUserInfoDTO {

            public String userId;
            public String userCode;
            public String realName;
            public Object roles;
            public String name;
            public Object userIcon;
            public Integer isExperience;
            /**
             * Each entry is one login binding for the user: a type code with its key and
             * description.
             */
            public List<UserLoginsDTO> userLogins;


            public static class UserLoginsDTO {

                public Integer type;
                public String loginKey;
                public String desc;
            }
        }
    }
}
