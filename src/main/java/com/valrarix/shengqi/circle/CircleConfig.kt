/*
 * Holds request paths for the community, user and config-centre endpoints as string constants in a
 * companion object, so other code can refer to them by name instead of repeating literals. Several
 * names share one value. Segments in braces are placeholders that must be filled with an id or a
 * count when the path is used.
 */
package com.valrarix.shengqi.circle

class CircleConfig {

    /**
     * const val in the companion makes each value a compile-time constant, so it can be used where
     * annotation arguments must be constants.
     */
    companion object {
        //添加频道
        const val PATH_COMMUNITY_CHANNEL_ADD = "/community-centre/tag"
        //修改频道
        const val PATH_COMMUNITY_CHANNEL_MODIFY = "/community-centre/tag"
        //查询频道
        const val PATH_COMMUNITY_CHANNEL_QUERY = "/community-centre/tag/{tagId}"
        //删除频道
        const val PATH_COMMUNITY_CHANNEL_DELETE = "/community-centre/tag/{tagId}"

        //查询频道列表
        const val PATH_COMMUNITY_CHANNEL_LIST = "/community-centre/tag/list"
        /**
         * Sits under the same prefix as the channel paths above but points to userTag, not tag.
         */
        const val PATH_COMMUNITY_CHANNEL_LINK_USER = "/community-centre/userTag"

        //按数量查询偏好频道列表
        const val PATH_COMMUNITY_CHANNEL_LIST_FILTER = "/community-centre/tag/preferences/{num}"

        //添加话题
        const val PATH_TOPIC_ADD = "/community-centre/topic"
        //修改话题
        const val PATH_TOPIC_MODIFY = "/community-centre/topic"
        //查询话题
        const val PATH_TOPIC_QUERY = "/community-centre/topic"
        //删除话题
        const val PATH_TOPIC_DELETE = "/community-centre/topic"
        //查询话题列表
        const val PATH_TOPIC_LIST = "/community-centre/topic/list"
        //查询话题热榜
        const val PATH_TOPIC_HOT_LIST = "/community-centre/topic/hotList"

        //添加帖子
        const val PATH_MESSAGE_ADD = "/community-centre/posts"
        //修改帖子
        const val PATH_MESSAGE_MODIFY = "/community-centre/posts"
        //查询帖子
        const val PATH_MESSAGE_QUERY = "/community-centre/posts"
        //删除帖子
        const val PATH_MESSAGE_DELETE = "/community-centre/posts"



        //点赞动态,评论
        const val PATH_COMMUNITY_LIKE = "/community-centre/like/action"
        //收藏动态
        const val PATH_COMMUNITY_COLLECT = "/community-centre/collect"
        //取消收藏
        const val PATH_COMMUNITY_COLLECT_CANCEL = "/community-centre/collect"

        //查询热点动态(小区、热点、足迹、推荐、话题这几类的动态列表--最热到最新排序，分页功能)
        const val PATH_MESSAGE_LIST_HOT = "/community-centre/posts/listOfHot"
        /**
         * These list paths differ only in their last segment under /community-centre/posts, for
         * example listOfFollow versus listOfOtherUser, and none of them has placeholders.
         */
        const val PATH_MESSAGE_LIST_FOLLOW =
            "/community-centre/posts/listOfFollow"      //查询关注动态
        const val PATH_MESSAGE_LIST_OTHER_USER =
            "/community-centre/posts/listOfOtherUser"   //查询他人动态
        const val PATH_MESSAGE_LIST_CUR_USER =
            "/community-centre/posts/listOfUserOwn"  //查询当前用户所有动态
        const val PATH_MESSAGE_LIST_CITY =
            "/community-centre/posts/listOfCity"  // 查询同城动态
        //查询当前用户收藏所有动态列表
        const val PATH_MESSAGE_LIKE_LIST = "/community-centre/posts/listOfLike"
        const val PATH_MESSAGE_LIST_RECOMMEND =
            "/community-centre/posts/listOfRecommend"  // 查询推荐动态
        //查询频道分类下的帖子列表
        const val PATH_MESSAGE_LIST_CHANNEL = "/community-centre/posts/listOfTag"

        //查询热门用户
        const val PATH_MESSAGE_HOTUSERPAGE = "/user-centre/aliveUser/hotUserPage"


        // 关键词搜索社区内容
        const val PATH_COMMUNITY_KEYWORD_SEARCH = "/community-centre/community"
        //FAQ
        const val PATH_MESSAGE_LIST_FAQ = "/community-centre/posts/listOfFAQs"
        /**
         * Shares the /config-centre/complaintInfo base with the complaint constants below, which
         * add the isBlack, cancel or blacklist/page suffixes.
         */
        const val COMPLAINTINFO = "/config-centre/complaintInfo"  //提交投诉

        /**
         * {userId} must be replaced with an id before a request, because the literal path cannot
         * be used as it is.
         */
        const val COMPLAINTINFOISBLACK =
            "/config-centre/complaintInfo/isBlack/{userId}"  //查询用户是否拉黑

        const val COMPLAINTINFOCANCEL =
            "/config-centre/complaintInfo/cancel"  //同一用户投诉可以解除

        const val BLACKLISTPAGE =
            "/config-centre/complaintInfo/blacklist/page"  //分页查询拉黑用户

        /**
         * Holds the same string as COMPLAINTINFO, so the two names are interchangeable, but
         * changing one does not change the other.
         */
        const val POSTCOMPLAINTINFO =
            "/config-centre/complaintInfo"

        /**
         * Equals each of the PATH_MESSAGE add, modify, query and delete values. Those four are
         * also equal to each other, so the path alone does not tell these operations apart.
         */
        const val community_centre_posts = "/community-centre/posts"

        const val REGIONTREE = "/config-centre/region/tree"

        //评论
        const val PATH_COMMENT_ADD ="/community-centre/comment"

        /**
         * A full path with no placeholders under the posts resource; HOTRECOMMEND below is one
         * under the topic resource.
         */
        const val VIDEOLIST ="/community-centre/posts/videoList"

        const val HOTRECOMMEND ="/community-centre/topic/hotRecommend"
    }

}
