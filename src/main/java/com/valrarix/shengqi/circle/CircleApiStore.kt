/*
 * Exposes the community network calls as RxJava Observables by forwarding each method to a
 * Retrofit CircleApiService built from the inherited retrofit instance. Most methods return the
 * raw ResponseBody and leave parsing to the caller. The two channel lookups and the three paged
 * message lists pass the service call through the inherited standard helper to get a typed result.
 * Channel deletion goes through simple and yields a BaseStateResult. The paged list methods build
 * their own request body with a fixed page size. The other methods take a prebuilt RequestBody or
 * a String value from the caller.
 */
package com.valrarix.shengqi.circle

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.circle.bean.CommunityChannelBean
import com.valrarix.shengqi.circle.bean.CommunityMessageBean
import com.valrarix.shengqi.createBody
import com.valrarix.shengqi.net.ApiManager
import com.valrarix.shengqi.net.params.OkRequestParams
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

class CircleApiStore : ApiManager<CircleApiService>() {

    /**
     * Factory for the service interface: it calls create on the inherited retrofit, and every
     * method below reaches that service through the inherited service property.
     */
    override val createService: () -> CircleApiService = {retrofit.create(CircleApiService::class.java)}

    /**
     * Unlike the two channel lookups below it, the full channel list comes back as an unparsed
     * ResponseBody.
     */
    fun getCommunityChannelList(): Observable<ResponseBody> {
        return service.getCommunityChannelList()
    }

    /**
     * num is passed to the service unchanged, and the call is wrapped in standard so callers
     * receive a CommunityChannelBean instead of raw bytes.
     */
    fun getCommunityChannelListOfFilter(num: Int): Observable<CommunityChannelBean> {
        return standard(service.getCommunityChannelListOfFilter(num))
    }

    fun getCommunityChannel(tagId :Int): Observable<CommunityChannelBean> {
        return standard(service.getCommunityChannel(tagId))
    }

    /**
     * Goes through simple rather than standard, so the caller gets a BaseStateResult instead of a
     * channel bean.
     */
    fun deleteCommunityChannel(tagId :Int): Observable<BaseStateResult> {
        return simple(service.deleteCommunityChannel(tagId))
    }

    fun postHotUserpage(map: RequestBody): Observable<ResponseBody> {
        return service.postHotUserpage(map)
    }

    fun postaliveUserFollowfollow(map: RequestBody): Observable<ResponseBody> {
        return service.postaliveUserFollowfollow(map)
    }


    /**
     * The multipart parts and the type code are forwarded unchanged, and an empty list is passed
     * on as it is.
     */
    fun postuploadFiles(files : List<MultipartBody.Part>,type :Int): Observable<ResponseBody> {
        return service.postuploadFiles(files,type)
    }

    fun postcommunitycentreposts(body: RequestBody): Observable<ResponseBody> {
        return service.postcommunitycentreposts(body)
    }

    fun postcommunitycentrepostspublic(body: RequestBody): Observable<ResponseBody> {
        return service.postcommunitycentrepostspublic(body)
    }

    fun postcommunitylistOfRecommend(body: RequestBody): Observable<ResponseBody> {
        return service.postcommunitylistOfRecommend(body)
    }

    fun getHotCommunityMessageList(body: RequestBody): Observable<ResponseBody> {
        return service.getHotCommunityMessageList(body)
    }



    fun posttopicPost(body: RequestBody): Observable<ResponseBody> {
        return service.posttopicPost(body)
    }



    fun postgetCommentByPostId(body: RequestBody): Observable<ResponseBody> {
        return service.postgetCommentByPostId(body)
    }


    fun postcommunitycentrecomment(body: RequestBody): Observable<ResponseBody> {
        return service.postcommunitycentrecomment(body)
    }

    fun communitycentrelistOfFAQs(body: RequestBody): Observable<ResponseBody> {
        return service.communitycentrelistOfFAQs(body)
    }

    fun getCommunityuserTag(body: RequestBody): Observable<ResponseBody> {
        return service.getCommunityuserTag(body)
    }

    fun linkUserCommunityChannel(): Observable<ResponseBody> {
        return service.linkUserCommunityChannel()
    }


    fun posttagTopicdesktopic(body: RequestBody): Observable<ResponseBody> {
        return service.posttagTopicdesktopic(body)
    }

    fun postlistoffaqs(body: RequestBody): Observable<ResponseBody> {
        return service.postlistoffaqs(body)
    }

    fun postsearch(body: RequestBody): Observable<ResponseBody> {
        return service.postsearch(body)
    }

    fun postsearchUser(body: RequestBody): Observable<ResponseBody> {
        return service.postsearchUser(body)
    }

    fun queryPostPage(body: RequestBody): Observable<ResponseBody> {
        return service.queryPostPage(body)
    }

    fun queryCategoryPage(body: RequestBody): Observable<ResponseBody> {
        return service.queryCategoryPage(body)
    }
    /**
     * Takes a plain String rather than a RequestBody and passes it unchanged to the service;
     * deletepostId below does the same.
     */
    fun getpostid(body: String): Observable<ResponseBody> {
        return service.getpostid(body)
    }
    fun deletepostId(body: String): Observable<ResponseBody> {
        return service.deletepostId(body)
    }

    fun gethotCategoryList(topicName: String): Observable<ResponseBody> {
        return service.gethotCategoryList(topicName)
    }



    fun addCommunityLike(body: RequestBody): Observable<ResponseBody> {
        return service.addCommunityLike(body)
    }

    /**
     * 查询频道分类下的帖子列表
     */
    fun getChannelCommunityMessageList(body: RequestBody): Observable<ResponseBody> {
        return service.getChannelCommunityMessageList(body)
    }

    /**
     * The public name differs from the service method it calls, postcentermsg, so search for that
     * name when tracing this request.
     */
    fun getcentermsg(body: RequestBody): Observable<ResponseBody> {
        return service.postcentermsg(body)
    }

    /**
     * ids is forwarded as a single String with no processing here.
     */
    fun sysDynamicMsgcheck(ids: String): Observable<ResponseBody> {
        return service.sysDynamicMsgcheck(ids)
    }

    fun unreadMsgCount(): Observable<ResponseBody> {
        return service.unreadMsgCount()
    }

    //点赞
    fun postlike(body: RequestBody): Observable<ResponseBody> {
        // postlike and putlike take the same kind of body but call two separate service methods,
        // and the caller chooses which one to use.
        return service.postlike(body)
    }
    fun putlike(body: RequestBody): Observable<ResponseBody> {
        return service.putlike(body)
    }


    /**
     * 获取当前用户的所有动态和转发 接口
     */
    fun getCurUserCommunityMessageList(current: Int, postType: Int): Observable<BasePageResult<CommunityMessageBean>> {
        // current and postType are copied in and size is fixed at 20. For example, current=3 and
        // postType=1 give the fields current=3, size=20, postType=1.
        val body = OkRequestParams().apply {
            put("current", current)
            put("size", 20)
            put("postType", postType)
        }
        // createBody turns the params into a RequestBody, and standard yields a typed page of
        // CommunityMessageBean.
        return standard(service.getCurUserCommunityMessageList(createBody(body)))
    }

    /**查看他人的动态和转发*/
    fun getOtherUserCommunityMessageList(current: Int, postType: Int, userId: Long): Observable<BasePageResult<CommunityMessageBean>> {
        val body = OkRequestParams().apply {
            put("current", current)
            put("size", 20)
            put("postType", postType)
            // The user id is written as its decimal string, so 1024L becomes "1024", not a number.
            put("otherUserId", userId.toString())
        }
        return standard(service.getOtherUserCommunityMessageList(createBody(body)))
    }

    /**
     * 获取当前用户收藏的所有帖子 接口
     */
    fun getCurUserCommunityLikeList(current: Int): Observable<BasePageResult<CommunityMessageBean>> {
        // Uses the same paging fields as the own-posts list but has no postType, so only current
        // and a size of 20 are sent.
        val body = OkRequestParams().apply {
            put("current", current)
            put("size", 20)
        }
        return standard(service.getCurUserCommunityLikeList(createBody(body)))
    }


    fun postlocalUserInvite(body: RequestBody): Observable<ResponseBody> {
        return service.postlocalUserInvite(body)
    }



    fun postinviteUser(body: RequestBody): Observable<ResponseBody> {
        return service.postinviteUser(body)
    }

    fun postsvideoList(body: RequestBody): Observable<ResponseBody> {
        return service.postsvideoList(body)
    }

    fun getFollowCommunityMessageList(body: RequestBody): Observable<ResponseBody> {
        return service.getFollowCommunityMessageList(body)
    }

    fun deletecommentId(body: String): Observable<ResponseBody> {
        return service.deletecommentId(body)
    }

    fun modifyUserInfo(body: RequestBody): Observable<ResponseBody> {
        return service.modifyUserInfo(body)

    }

    /**
     * 向指定地址发送通用 POST 请求
     */
    fun postcommonRequest(url :String, body: RequestBody): Observable<ResponseBody> {
        // The caller supplies url, and it is forwarded with the body, so this can reach any path
        // the service accepts. The PUT variant below works the same way.
        return service.postcommonRequest(url,body)

    }


    /**
     * 向指定地址发送通用 PUT 请求
     */
    fun putcommonRequest(url :String, body: RequestBody): Observable<ResponseBody> {
        return service.putcommonRequest(url,body)

    }

    @GET("/config-centre/preCheck/captcha")
    fun getImageVerifyCode(@Query("Key") key: String): Observable<ResponseBody> {
        // Sends key as given and returns the raw response body.
        return service.getImageVerifyCode(key)
    }

    fun gethotRecommend(): Observable<ResponseBody> {
        return service.gethotRecommend();
    }
}
