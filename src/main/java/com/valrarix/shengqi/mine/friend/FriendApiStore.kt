/*
 * Gives callers friend-list, add, delete, message-reply, nickname and block requests with plain
 * arguments. Each method builds the request data, calls the matching FriendApiService method and
 * passes the resulting Observable through standard or simple, both inherited from ApiManager.
 */
package com.valrarix.shengqi.mine.friend

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.createBody
import com.valrarix.shengqi.createPageRequestBody
import com.valrarix.shengqi.net.ApiManager
import com.valrarix.shengqi.net.params.OkRequestParams
import com.valrarix.shengqi.user.bean.UserInfoDetailBean
import io.reactivex.rxjava3.core.Observable

class FriendApiStore : ApiManager<FriendApiService>() {

    /**
     * standard changes the service's BaseResponseResult-wrapped page into an Observable of the
     * page itself. current and size go into the paging body built by createPageRequestBody.
     */
    fun getFriendList(current: Int, size: Int): Observable<BasePageResult<UserInfoDetailBean>> {
        return standard(service.getFriendList(createPageRequestBody(current, size = size)))
    }

    fun addFriend(userId: Long): Observable<BaseStateResult> {
        return simple(service.addFriend(userId))
    }

    fun deleteFriend(userId: Long): Observable<BaseStateResult> {
        return simple(service.deleteFriend(userId))
    }

    /**
     * createBody turns the two-entry OkRequestParams into the request body, with both values put
     * as Ints.
     */
    fun handleFriendMsg(msgId: Int, replyStatus: Int): Observable<BaseStateResult> {
        val params = OkRequestParams().apply {
            put("msgId", msgId)
            put("replyStatus", replyStatus)
        }
        return simple(service.handleFriendMsg(createBody(params)))
    }

    /**
     * friendUserId is put as a string here, while nickname goes in unchanged.
     */
    fun modifyFriendNickName(friendUserId: Long, nickname: String): Observable<BaseStateResult> {
        val params = OkRequestParams().apply {
            put("friendUserId", friendUserId.toString())
            put("nickname", nickname)
        }
        return simple(service.modifyFriendNickName(createBody(params)))
    }

    /**
     * type is put as an Int next to the string form of friendUserId.
     */
    fun pullBack(friendUserId: Long, type: Int): Observable<BaseStateResult> {
        val params = OkRequestParams().apply {
            put("friendUserId", friendUserId.toString())
            put("type", type)
        }
        return simple(service.pullBack(createBody(params)))
    }

    /**
     * Builds the Retrofit implementation of FriendApiService from the inherited retrofit instance.
     */
    override val createService: () -> FriendApiService = { retrofit.create(FriendApiService::class.java) }
}
