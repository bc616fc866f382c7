/*
 * Binds each WalletRecordBean to an item_wallet row: the title, the amount text, the business
 * time, and the amount colour. The bean supplies the colour value, which is passed to getColor
 * with the adapter's context.
 */
package com.valrarix.shengqi.mine.wallet

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R
import com.valrarix.shengqi.mine.wallet.bean.WalletRecordBean
import com.valrarix.shengqi.round.getColor

/**
 * MyWalletFragment fills this adapter with setList for page 1 and addData for later pages.
 */
class MyWalletRecordAdapter :
    BaseQuickAdapter<WalletRecordBean, BaseViewHolder>(R.layout.item_wallet) {
    /**
     * The amount carries the record's own sign, and its colour comes from the record itself via
     * displayMoneyColor.
     */
    override fun convert(holder: BaseViewHolder, item: WalletRecordBean) {
        holder.setText(R.id.tv_wallet_source, item.title)
            .setText(R.id.tv_wallet_income, item.displayMoney())
            .setText(R.id.tv_wallet_time, item.businessTime)
            .setTextColor(
                R.id.tv_wallet_income,
                getColor(context, item.displayMoneyColor())
            )
    }
}
