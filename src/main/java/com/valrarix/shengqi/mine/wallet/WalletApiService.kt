/*
 * Declares the Retrofit endpoints for the wallet area: paged wallet and withdrawal record lists,
 * the wallet overview, and a withdrawal request. Each returns an RxJava Observable of the raw
 * server envelope, and the POST calls take a prebuilt RequestBody, so building bodies and
 * unwrapping results are left to the caller.
 */
package com.valrarix.shengqi.mine.wallet

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.common.base.bean.BaseResponseResult
import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.mine.wallet.bean.WalletRecordBean
import com.valrarix.shengqi.mine.wallet.bean.WithdrawOverviewBean
import com.valrarix.shengqi.mine.wallet.bean.WithdrawRecordBean

import io.reactivex.rxjava3.core.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface WalletApiService {

    @POST("/user-centre/aliveUserWalletRecord/walletRecords")
    fun getWalletRecordList(@Body body: RequestBody): Observable<BaseResponseResult<BasePageResult<WalletRecordBean>>>

    @GET("/user-centre/aliveUserWallet/userWalletOverview")
    fun getWalletOverview(): Observable<BaseResponseResult<WithdrawOverviewBean>>

    /**
     * Typed as BaseStateResult rather than a BaseResponseResult, so no payload type is declared
     * for this call.
     */
    @POST("/user-centre/aliveUserWallet/withdrawApply")
    fun postWithdrawApply(@Body body: RequestBody): Observable<BaseStateResult>

    @POST("/user-centre/aliveUserWalletWithdraw/withdrawRecords")
    fun getWithdrawRecordList(@Body body: RequestBody): Observable<BaseResponseResult<BasePageResult<WithdrawRecordBean>>>
}
