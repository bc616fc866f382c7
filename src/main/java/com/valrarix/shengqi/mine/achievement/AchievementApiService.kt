/*
 * Declares the Retrofit endpoint for the achievement list: a GET with no parameters whose paged
 * records arrive wrapped in the shared response envelope.
 */
package com.valrarix.shengqi.mine.achievement

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.common.base.bean.BaseResponseResult
import com.valrarix.shengqi.mine.achievement.bean.AchievementListBean

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET

interface AchievementApiService {
    @GET("/user-centre/aliveUserFollow/userFollows")
    fun getAchievementList(): Observable<BaseResponseResult<BasePageResult<AchievementListBean>>>
}
