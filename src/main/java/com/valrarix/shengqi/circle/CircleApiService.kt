/*
 * Declares the Retrofit endpoints for the community, user, topic, message and file services. Every
 * method returns an RxJava 3 Observable, so Retrofit needs an RxJava 3 call adapter, and the
 * request is only sent when something subscribes. Most methods return a raw ResponseBody and leave
 * parsing to the caller. The few that return BaseResponseResult or BaseStateResult depend on a
 * converter that can build those types. Paths that start with "/" resolve from the host root and
 * drop any path in the base URL, while the two topic GET paths have no leading slash and resolve
 * under the base URL's path. Some endpoints are declared twice under different names, such as the
 * posts creation and listOfFAQs routes.
 */
package com.valrarix.shengqi.circle

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.common.base.bean.BaseResponseResult
import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.circle.bean.CommunityChannelBean
import com.valrarix.shengqi.circle.bean.CommunityMessageBean

import io.reactivex.rxjava3.core.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 发现模块接口类
 */
interface CircleApiService {

    //=============================社区部分==========================
    /**
     * 获取验证码
     */
    @GET("/config-centre/preCheck/captcha")
    fun getImageVerifyCode(@Query("Key") key: String): Observable<ResponseBody>

    /**
     * 获得系统推荐频道列表
     */
    @GET("/community-centre/tag/list")
    fun getCommunityChannelList(): Observable<ResponseBody>

    /**
     * 获得频道推荐列表过滤
     */
    @PUT("/community-centre/tag/preferences/{num}")
    fun getCommunityChannelListOfFilter(@Path("num") num: Int): Observable<BaseResponseResult<CommunityChannelBean>>

    /**
     * 取消关联的频道
     */
    @HTTP(method = "DELETE", path = "/community-centre/tag/{tagId}", hasBody = true)
    fun deleteCommunityChannel(@Path("tagId") tagId: Int): Observable<BaseStateResult>

    /**
     * 关联频道
     */
    @PUT("/community-centre/tag/{tagId}")
    fun getCommunityChannel(@Path("tagId") tagId: Int): Observable<BaseResponseResult<CommunityChannelBean>>


    /**
     * 获得关联用户的频道列表
     */
    @GET("/community-centre/userTag")
    fun linkUserCommunityChannel(): Observable<ResponseBody>

    /**
     * 获得关联用户的频道列表
     */
    @POST("/community-centre/userTag")
    fun getCommunityuserTag(@Body body: RequestBody): Observable<ResponseBody>


    /**
     * 获得个人作品列表数据
     */
    @POST("/community-centre/posts/listOfUserOwn")
    fun getCurUserCommunityMessageList(@Body body: RequestBody): Observable<BaseResponseResult<BasePageResult<CommunityMessageBean>>>


    /**
     * 获得他人作品列表数据
     */
    @POST("/community-centre/posts/listOfOtherUser")
    fun getOtherUserCommunityMessageList(@Body body: RequestBody): Observable<BaseResponseResult<BasePageResult<CommunityMessageBean>>>

    /**
     * 获得个人点赞列表数据
     */
    @POST("/community-centre/posts/listOfLike")
    fun getCurUserCommunityLikeList(@Body body: RequestBody): Observable<BaseResponseResult<BasePageResult<CommunityMessageBean>>>

    /**
     * 获得推荐列表数据
     */
    @POST("/community-centre/posts/listOfRecommend")
    fun postcommunitylistOfRecommend(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 获得关注列表数据
     */
    @POST("/community-centre/posts/listOfFollow")
    fun getFollowCommunityMessageList(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 获得最新列表数据
     */
    @POST("/community-centre/posts/listOfFAQs")
    fun communitycentrelistOfFAQs(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 获得热门列表数据
     */
    @POST("/community-centre/posts/listOfHot")
    fun getHotCommunityMessageList(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 获得频道下的文章
     */
    @POST("/community-centre/posts/listOfTag")
    fun getChannelCommunityMessageList(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 获得推荐用户
     */
    @POST("/user-centre/aliveUser/hotUserPage")
    fun postHotUserpage(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 搜索文章
     */
    @POST("/community-centre/community/search")
    fun postsearch(@Body body: RequestBody): Observable<ResponseBody>


    /**
     * 搜索用户
     */
    @POST("/community-centre/community/searchUser")
    fun postsearchUser(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 关注
     */
    @POST("/user-centre/aliveUserFollow/follow")
    fun postaliveUserFollowfollow(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 搜索社区分页查询
     */
    @POST("/community-centre/community/queryPostPage")
    fun queryPostPage(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 搜索社区分页查询
     */
    @POST("/community-centre/community/queryCategoryPage")
    fun queryCategoryPage(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 删除评论
     */
    @DELETE("/community-centre/comment/{commentId}")
    fun deletecommentId(@Path("commentId") commentId: String): Observable<ResponseBody>

    /**
     * 删除作品
     */
    @DELETE("/community-centre/posts/{postId}")
    fun deletepostId(@Path("postId") postId: String): Observable<ResponseBody>

    /**
     * 获取单个社区作品
     */
    @GET("/community-centre/posts/{postId}")
    fun getpostid(@Path("postId") postId: String): Observable<ResponseBody>

    /**
     * 获取视频地址
     */
    @POST("/community-centre/posts/videoList")
    fun postsvideoList(@Body body: RequestBody): Observable<ResponseBody>


    /**
     * 点赞
     */
    @POST("/community-centre/like")
    fun postlike(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 取消点赞
     */
    @PUT("/community-centre/like")
    fun putlike(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 收藏
     */
    @POST("/community-centre/like/action")
    fun addCommunityLike(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 修改用户信息
     */
    @PUT("/user-centre/aliveUser/modifyUser")
    fun modifyUserInfo(@Body body: RequestBody): Observable<ResponseBody>


    /**
     * 热门话题分页查询
     */
    @POST("/manage-centre/tagTopic/desk/topic/page")
    fun posttagTopicdesktopic(@Body body: RequestBody): Observable<ResponseBody>


    /**
     * 获取未读消息数
     */
    @GET("/message-centre/sysDynamicMsg/unreadMsgCount")
    fun unreadMsgCount(): Observable<ResponseBody>

    /**
     * 查询消息
     */
    @POST("/message-centre/sysDynamicMsg/userMsg")
    fun postcentermsg(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 邀请码
     */
    @POST("/user-centre/aliveUserInvite/inviteUser")
    fun postinviteUser(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 发表新作品
     */
    @POST("/community-centre/posts")
    fun postcommunitycentreposts(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 发表新作品
     */
    @POST("/community-centre/posts")
    fun postcommunitycentrepostspublic(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 发布评论
     */
    @POST("/community-centre/comment")
    fun postcommunitycentrecomment(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 上传文件
     */
    @Multipart
    @POST("/config-centre/file/uploadFiles")
    fun postuploadFiles(@Part files: List<MultipartBody.Part>,@Query("type") type:Int): Observable<ResponseBody>


    /**
     * Has no fixed path, so the url argument sets the target for each call: a full URL replaces
     * the base URL, while a relative one is resolved against it. The caller must build the
     * RequestBody, including its media type, because the body is sent unchanged.
     */
    @POST
    fun postcommonRequest(@Url url: String, @Body requestBodyEntity: RequestBody): Observable<ResponseBody>

    /**
     * Works like postcommonRequest but sends PUT, so the url argument again chooses the endpoint
     * and the caller supplies a ready-made body.
     */
    @PUT
    fun putcommonRequest(@Url url: String, @Body requestBodyEntity: RequestBody): Observable<ResponseBody>

    /**
     * 获取评论通过帖子ID
     */
    @POST("/community-centre/comment/getCommentByPostId")
    fun postgetCommentByPostId(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 应用内使用邀请码登录
     */
    @POST("/user-centre/aliveUserLogin/localUserInvite")
    fun postlocalUserInvite(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 删除消息
     * @param ids 消息ID集合，以逗号分隔
     */
    @DELETE("/message-centre/sysDynamicMsg/check")
    fun sysDynamicMsgcheck(@Query("ids") ids: String): Observable<ResponseBody>

    /**
     * 获得问答列表数据
     */
    @POST("/community-centre/posts/listOfFAQs")
    fun postlistoffaqs(@Body body: RequestBody): Observable<ResponseBody>

    /**
     *社区话题搜索
     */
    @POST("/community-centre/topic/topicPost")
    fun posttopicPost(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 热门话题 活跃程度搜索
     */
    @GET("community-centre/topic/hotCategoryList")
    fun gethotCategoryList(@Query("topicName")topicName:String): Observable<ResponseBody>

    /**
     * 热门话题推荐
     */
    @GET("community-centre/topic/hotRecommend")
    fun gethotRecommend(): Observable<ResponseBody>


}
