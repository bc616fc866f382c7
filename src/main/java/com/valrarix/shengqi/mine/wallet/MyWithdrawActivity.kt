/*
 * On initialize, asks MyWithdrawPresenter for the overview and shows the balance after the
 * wallet_balance string. Tapping apply sends the entered amount to presenter.withdraw. After a
 * successful application the presenter reloads the overview, so the balance shown here updates
 * through refreshWithdrawOverview.
 */
package com.valrarix.shengqi.mine.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseMvpActivity
import com.valrarix.shengqi.databinding.ActivityMyWithdrawBinding
import com.valrarix.shengqi.mine.wallet.bean.WithdrawOverviewBean
import com.valrarix.shengqi.toDouble

/**
 * Withdraw screen: shows the withdrawable balance and applies to withdraw the amount entered.
 */
class MyWithdrawActivity : BaseMvpActivity<ActivityMyWithdrawBinding, MyWithdrawPresenter>(),
    MyWithdrawContract.View {
    override fun getViewBinding(): ActivityMyWithdrawBinding =
        ActivityMyWithdrawBinding.inflate(layoutInflater)

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MyWithdrawActivity::class.java)
            context.startActivity(intent)

        }
    }

    override val mContext: MyWithdrawActivity = this
    private val presenter: MyWithdrawPresenter = MyWithdrawPresenter(this)
    override fun getPresenter() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(R.string.balance_withdraw)
        showBlackBackDefault()
    }

    override fun initialize() {
        super.initialize()
        presenter.getWithdrawOverview()
        mBinding.tvApplyWithdraw.setOnClickListener {
            // Input that does not parse as a Double, such as empty text, is sent as 0.0.
            presenter.withdraw(mBinding.etWithdraw.text.toString().toDoubleOrNull() ?: 0.0)
        }
    }

    override fun refreshWithdrawOverview(overviewBean: WithdrawOverviewBean) {
        mBinding.tvWalletBalance.text =
            getString(R.string.wallet_balance) + overviewBean.walletBalance.toDouble(2)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
