/*
 * Opens user 1's wallet against seeded data: a balance of 40.0, income and expense records, and
 * one earlier withdrawal of 10.0. It checks both the screens and the withdrawals table. wallet and
 * withdrawScreen return only once the balance is drawn, so each test starts from 40.0. withdrawals
 * reads the table rows for user 1.
 */
package com.valrarix.shengqi.mine

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.valrarix.shengqi.JobTest
import com.valrarix.shengqi.R
import com.valrarix.shengqi.mine.wallet.MyWalletActivity
import com.valrarix.shengqi.mine.wallet.MyWithdrawActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The wallet: balance, income and expense records, withdraw records, and withdrawing. */
@RunWith(RobolectricTestRunner::class)
class WalletJobTest : JobTest() {

    private fun wallet(): MyWalletActivity {
        signIn(1)
        val intent = Intent(RuntimeEnvironment.getApplication(), MyWalletActivity::class.java)
        val wallet = launch(intent, MyWalletActivity::class.java).get()
        // Both the balance and a record row must be drawn before the test goes on.
        waitUntil("the balance and records") {
            wallet.findViewById<TextView>(R.id.tv_assets_value).text == "40.0" && texts(wallet.window.decorView).contains("种植收益")
        }
        return wallet
    }

    private fun withdrawScreen(wallet: MyWalletActivity): MyWithdrawActivity {
        wallet.findViewById<View>(R.id.tv_withdraw).performClick()
        val withdraw = launch(nextStarted(wallet)!!, MyWithdrawActivity::class.java).get()
        // The withdraw screen shows the balance with its own label prefix, so the check compares
        // the whole string.
        waitUntil("the balance") { withdraw.findViewById<TextView>(R.id.tv_wallet_balance).text == "钱包余额：40.0" }
        return withdraw
    }

    private fun withdrawals() = server.db.where("withdrawals") { it["userId"].asLong == 1L }

    @Test
    fun walletShowsBalanceRecordsAndWithdrawRecords() {
        val wallet = wallet()
        val root = wallet.window.decorView
        show("wallet", root)
        assertTrue(texts(root).containsAll(listOf("+35.5", "-5.5", "2026-11-02 10:00:00")))
        // Page 1 of the pager holds the withdraw records, and the wait below covers their loading
        // after the switch.
        wallet.findViewById<ViewPager2>(R.id.vp_wallet_content).currentItem = 1
        waitUntil("the withdraw records") { texts(root).contains("TX202611150001") }
        show("wallet, withdrawals", root)
    }

    @Test
    fun aWithdrawalWithinTheBalanceIsApplied() {
        val withdraw = withdrawScreen(wallet())
        withdraw.findViewById<EditText>(R.id.et_withdraw).setText("15")
        withdraw.findViewById<View>(R.id.tv_apply_withdraw).performClick()
        // 40.0 minus 15 gives 25.0, drawn in the same format as before.
        waitUntil("the new balance") { withdraw.findViewById<TextView>(R.id.tv_wallet_balance).text == "钱包余额：25.0" }
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast())
        // The seeded 10.0 comes first, then the new 15.0.
        assertEquals(listOf(10.0, 15.0), withdrawals().map { it["money"].asDouble })
    }

    @Test
    fun aWithdrawalOverTheBalanceOrOfNothingIsRefused() {
        val withdraw = withdrawScreen(wallet())
        // 40.01 is 0.01 over the balance; the empty amount is the second case. Each case must
        // bring its own toast.
        for ((amount, refusal) in listOf("40.01" to "提现金额超出可提现余额", "" to "请输入提现金额")) {
            withdraw.findViewById<EditText>(R.id.et_withdraw).setText(amount)
            withdraw.findViewById<View>(R.id.tv_apply_withdraw).performClick()
            waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == refusal }
        }
        // Neither refusal added a row, and the balance shown is unchanged.
        assertEquals(1, withdrawals().size)
        assertEquals("钱包余额：40.0", withdraw.findViewById<TextView>(R.id.tv_wallet_balance).text)
    }
}
