/*
 * Wraps the Retrofit service for the achievement list, supplying the factory that creates it and
 * exposing calls that drop the outer response envelope, as the return types show.
 */
package com.valrarix.shengqi.mine.achievement

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.shengqi.mine.achievement.bean.AchievementListBean
import com.valrarix.shengqi.net.ApiManager

import io.reactivex.rxjava3.core.Observable

class AchievementApiStore : ApiManager<AchievementApiService>() {

    override val createService: () -> AchievementApiService = {
        retrofit.create(AchievementApiService::class.java)
    }

    fun getAchievementList(): Observable<BasePageResult<AchievementListBean>> {
        return service.getAchievementList().standard()
    }
}
