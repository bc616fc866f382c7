/*
 * Wraps WalletApiService for callers: each method builds the request body, calls the matching
 * endpoint on the service that ApiManager creates, and passes the Observable through an ApiManager
 * helper. The return types show that standard turns an Observable of BaseResponseResult<X> into an
 * Observable of X.
 */
package com.valrarix.shengqi.mine.wallet

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.createBody
import com.valrarix.shengqi.createPageRequestBody
import com.valrarix.shengqi.mine.wallet.bean.WalletRecordBean
import com.valrarix.shengqi.mine.wallet.bean.WithdrawOverviewBean
import com.valrarix.shengqi.mine.wallet.bean.WithdrawRecordBean
import com.valrarix.shengqi.net.ApiManager
import com.valrarix.shengqi.net.params.OkRequestParams

import io.reactivex.rxjava3.core.Observable

class WalletApiStore : ApiManager<WalletApiService>() {

    fun getWithdrawOverview(): Observable<WithdrawOverviewBean> =
        standard(service.getWalletOverview())

    /**
     * Passes current and size unchecked into createPageRequestBody, with size given as a named
     * argument.
     */
    fun getWithdrawRecordList(
        current: Int,
        size: Int
    ): Observable<BasePageResult<WithdrawRecordBean>> =
        standard(
            service.getWithdrawRecordList(
                createPageRequestBody(current, size = size)
            )
        )

    /**
     * Follows the same paging flow as getWithdrawRecordList, but against the wallet record
     * endpoint and item type.
     */
    fun getWalletRecordList(
        current: Int,
        size: Int
    ): Observable<BasePageResult<WalletRecordBean>> =
        standard(
            service.getWalletRecordList(
                createPageRequestBody(current, size = size)
            )
        )

    /**
     * Sends the amount to withdraw, and uses simple rather than standard because the response has
     * no data to unwrap.
     */
    fun postWithdrawApply(money: Double): Observable<BaseStateResult> =
        simple(
            service.postWithdrawApply(
                createBody(OkRequestParams().apply { put("money", money) })
            )
        )

    /**
     * Supplies the factory ApiManager uses to build service; retrofit is read only when the lambda
     * runs, not when the store is constructed.
     */
    override val createService: () -> WalletApiService =
        { retrofit.create(WalletApiService::class.java) }
}
