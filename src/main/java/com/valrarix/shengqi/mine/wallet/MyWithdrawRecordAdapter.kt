/*
 * Binds each WithdrawRecordBean to the same item_wallet row used for wallet records: a fixed
 * withdraw label, the money with a minus sign in front, and the order code in the slot that the
 * other adapter uses for the time.
 */
package com.valrarix.shengqi.mine.wallet

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R
import com.valrarix.shengqi.mine.wallet.bean.WithdrawRecordBean
import com.valrarix.shengqi.toDouble

class MyWithdrawRecordAdapter :
    BaseQuickAdapter<WithdrawRecordBean, BaseViewHolder>(R.layout.item_wallet) {
    override fun convert(holder: BaseViewHolder, item: WithdrawRecordBean) {
        holder.setText(R.id.tv_wallet_source, "提现")
            .setText(R.id.tv_wallet_income, "-" + item.money.toDouble(2))
            .setText(R.id.tv_wallet_time, item.orderCode)
    }
}
