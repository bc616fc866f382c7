/*
 * Holds relative server paths for login and for fetching comments by post id.
 */
package com.valrarix.common.base

class CommonInterface {
    companion object{
        /**
         * 登陆
         */
        val login : String = "/user-centre/oauth/loginOAuth"

        /**
         * 获取评论
         */
        val getCommentByPostId : String = "/community-centre/comment/getCommentByPostId"
    }
}
