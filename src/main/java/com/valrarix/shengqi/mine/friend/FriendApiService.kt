package com.valrarix.shengqi.mine.friend

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.common.base.bean.BaseResponseResult
import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.user.bean.UserInfoDetailBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit endpoints for the friend feature under /user-centre/aliveUserFriend. Only the friend
 * list call returns data, a page of UserInfoDetailBean wrapped in BaseResponseResult. Every other
 * call returns just a BaseStateResult, so callers learn whether it succeeded but get nothing else
 * back.
 */
interface FriendApiService {

    /**
     * 获取好友列表并分页
     * @param requestBody 分页信息，包括页码和每页数据量
     * @return 返回一个包含分页结果和用户信息详情的 Observable
     */
    @POST("/user-centre/aliveUserFriend/friendPages")
    fun getFriendList(@Body requestBody: RequestBody): Observable<BaseResponseResult<BasePageResult<UserInfoDetailBean>>>

    /**
     * 添加好友
     * @param userId 好友用户ID
     * @return 返回一个包含操作结果的 Observable
     */
    @FormUrlEncoded
    @POST("/user-centre/aliveUserFriend/applyToAddFriends")
    fun addFriend(@Field("friendUserId") userId: Long): Observable<BaseStateResult>

    /**
     * 删除好友
     * @param userId 好友用户ID
     * @return 返回一个包含操作结果的 Observable
     */
    @HTTP(method = "DELETE", path = "/user-centre/aliveUserFriend/deleteFriend/{friendUserId}", hasBody = true)
    fun deleteFriend(@Path("friendUserId") userId: Long): Observable<BaseStateResult>

    /**
     * 处理好友消息
     * @param requestBody 消息ID和回复状态
     * @return 返回一个处理好友消息的结果 Observable
     */
    @POST("/user-centre/aliveUserFriend/friendsMsgOperation")
    fun handleFriendMsg(@Body requestBody: RequestBody): Observable<BaseStateResult>

    /**
     * 修改好友备注昵称
     * @param requestBody 好友用户ID和好友备注昵称
     * @return 返回一个修改好友备注昵称的结果 Observable
     */
    @PUT("/user-centre/aliveUserFriend/modify")
    fun modifyFriendNickName(@Body requestBody: RequestBody): Observable<BaseStateResult>

    /**
     * 拉黑操作
     * @param requestBody 好友用户ID和拉黑或取消拉黑操作的类型
     * @return 返回一个拉黑操作的结果 Observable
     */
    @POST("/user-centre/aliveUserFriend/pullBlack")
    fun pullBack(@Body requestBody: RequestBody): Observable<BaseStateResult>
}
