/*
 * Drives the account screens of the settings under Robolectric against the test server that
 * JobTest provides. Each test signs in a seeded user, clicks through a screen, and then checks
 * both the UI and the server's database rows. The private helpers chain the steps of a phone
 * change: changeMobile opens the screen from the safe settings, askForCode requests an SMS code
 * and waits for its toast, and next types a code and moves on. A user counts as logged out only
 * when both the MMKV flag and SpHelper say so.
 */
package com.valrarix.shengqi

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.tencent.mmkv.MMKV
import com.valrarix.shengqi.activity.MainActivity
import com.valrarix.shengqi.config.SpHelper
import com.valrarix.shengqi.dialog.LogoutDialog
import com.valrarix.shengqi.login.LoginActivity
import com.valrarix.shengqi.mine.setting.ChangeMobileActivity
import com.valrarix.shengqi.mine.setting.LogoffAccountActivity
import com.valrarix.shengqi.mine.setting.SafeSettingActivity
import com.valrarix.shengqi.mine.setting.SettingActivity
import com.valrarix.shengqi.util.Constact
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The account jobs of the settings: change the phone number, log off the account, log out. */
@RunWith(RobolectricTestRunner::class)
class AccountJobTest : JobTest() {

    /**
     * Reads the login flag straight from the default MMKV store, with false when it was never
     * written, so it can be checked apart from SpHelper.isLogin().
     */
    private fun loggedIn() = MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)

    /**
     * Takes the next intent that the from activity started, fails unless it targets the given
     * class, and launches that class with it; the !! fails the test at once when nothing was
     * started.
     */
    private fun <T : Activity> started(from: Activity, type: Class<T>): T {
        val intent = nextStarted(from)!!
        assertEquals(type.name, intent.component!!.className)
        return launch(intent, type).get()
    }

    /** Asks for a code to the number shown (the captcha first) and waits for the answer. */
    private fun ChangeMobileActivity.askForCode() {
        // The toast is reset first so that the wait below ends on this request's answer and not on
        // a toast left from an earlier step.
        ShadowToast.reset()
        tap(R.id.tv_get_verify_code)
        // The code button asks for the captcha first, so the captcha has to be answered before any
        // SMS answer can arrive.
        answerCaptcha(this)
        waitUntil("the SMS code answer") { latestToast() != null }
    }

    private fun ChangeMobileActivity.next(code: String?) {
        ShadowToast.reset()
        // When code is null, a fixed six-digit code is typed instead, so the step is still
        // submitted; the reset above lets callers wait for this step's answer alone.
        type(R.id.et_sms_code, code ?: "000000")
        tap(R.id.tv_next_step)
    }

    private fun changeMobile(): ChangeMobileActivity {
        val safe = launch(Intent(), SafeSettingActivity::class.java).get()
        // The safe settings must show the signed-in account's id and number before its bind-mobile
        // row is used.
        assertTrue(texts(safe.window.decorView).containsAll(listOf("QH0001", "13800000001")))
        safe.findViewById<View>(R.id.ll_bind_mobile).performClick()
        // Time is let pass so that the dialog the click shows is added before it is looked up by
        // its tag.
        pass(100)
        val dialog = safe.supportFragmentManager.findFragmentByTag("ChangeMobileDialog") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        return started(safe, ChangeMobileActivity::class.java)
    }

    @Test
    fun changeThePhoneNumberFromSafeSettings() {
        signIn(1)
        val change = changeMobile()
        // The done button belongs to the result group and stays hidden until a change succeeds.
        assertFalse(change.findViewById<View>(R.id.tv_alright).isShown)
        // The old number is shown masked, with its middle four digits as asterisks.
        assertEquals("138****0001", change.findViewById<TextView>(R.id.et_mobile).text.toString())
        change.askForCode()
        // The code the server sent to the old number is read back from the server and typed in.
        change.next(smsSentTo("13800000001", "SMS_IDENTITY_PIN"))
        waitUntil("the new number's step") { change.findViewById<TextView>(R.id.tv_step).text == "绑定新手机号" }

        // The new number's step reuses the same number field, so the new number is typed over the
        // masked one.
        change.type(R.id.et_mobile, "13900000077")
        change.askForCode()
        change.next(smsSentTo("13900000077", "SMS_IDENTITY_PIN"))
        waitUntil("the result") { change.findViewById<View>(R.id.group_success).visibility == View.VISIBLE }
        pass(50)
        show("changed", change.window.decorView)
        assertEquals("13900000077", server.db.find("users", 1)["phone"].asString)

        // Confirming the result logs out in both stores, closes the screen and starts the login
        // screen.
        change.tap(R.id.tv_alright)
        assertFalse(loggedIn() || SpHelper.isLogin())
        assertTrue(change.isFinishing)
        assertEquals(LoginActivity::class.java.name, nextStarted(change)!!.component!!.className)
    }

    @Test
    fun changeRulesCodesNumbersAndAnExpiredSessionThatLogsOut() {
        signIn(1)
        val change = changeMobile()
        change.askForCode()
        val sent = smsSentTo("13800000001", "SMS_IDENTITY_PIN")!!
        // Picks a code sure to differ from the one sent: if 000000 was sent, 111111 is typed,
        // otherwise 000000.
        change.next(if (sent == "000000") "111111" else "000000")
        waitUntil("the wrong code's answer") { latestToast() != null }
        assertEquals("验证码错误", latestToast())
        // A wrong code keeps the screen on the first step.
        assertEquals("验证原手机号", change.findViewById<TextView>(R.id.tv_step).text)
        change.next(sent)
        waitUntil("the new number's step") { change.findViewById<TextView>(R.id.tv_step).text == "绑定新手机号" }
        // back from the new number's step goes back to the first step, on the same screen
        change.onBackPressed()
        assertFalse(change.isFinishing)
        assertEquals("验证原手机号", change.findViewById<TextView>(R.id.tv_step).text)
        // After going back, the old number has to be verified again with a fresh code.
        change.askForCode()
        change.next(smsSentTo("13800000001", "SMS_IDENTITY_PIN"))
        waitUntil("the new number's step again") { change.findViewById<TextView>(R.id.tv_step).text == "绑定新手机号" }

        // A too-short number is refused on the device before any request, so the toast is read at
        // once without waiting.
        change.type(R.id.et_mobile, "139000")
        change.tap(R.id.tv_get_verify_code)
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        // another user's number cannot be taken
        change.type(R.id.et_mobile, "13800000002")
        change.askForCode()
        change.next(smsSentTo("13800000002", "SMS_IDENTITY_PIN"))
        waitUntil("the refusal") { latestToast() != null }
        assertEquals("该手机号已被绑定", latestToast())
        assertEquals("13800000001", server.db.find("users", 1)["phone"].asString)
        // A refusal leaves the login flag as it was and starts no login screen.
        assertTrue("a refusal keeps the login", loggedIn() && nextStarted(change) == null)

        // the session ends on the server: the next request is answered 401, and the app logs out
        server.db.tokens.clear()
        change.type(R.id.et_mobile, "13900000078")
        change.askForCode()
        change.next(smsSentTo("13900000078", "SMS_IDENTITY_PIN"))
        waitUntil("the answer") { latestToast() != null }
        assertEquals("登录已过期，请重新登录", latestToast())
        assertFalse(loggedIn() || SpHelper.isLogin())
        // After the 401 the stored token is emptied as well as both login flags.
        assertEquals("", SpHelper.getToken())
        assertEquals(LoginActivity::class.java.name, nextStarted(change)!!.component!!.className)
    }

    @Test
    fun aFailedChangeIsToldInADialogWhoseButtonStartsTheStepAfresh() {
        signIn(1)
        val change = changeMobile()
        change.askForCode()
        change.next(smsSentTo("13800000001", "SMS_IDENTITY_PIN"))
        waitUntil("the new number's step") { change.findViewById<TextView>(R.id.tv_step).text == "绑定新手机号" }
        change.type(R.id.et_mobile, "13900000077")
        // changeError is called directly, the way the screen reports a failed change, so no server
        // failure has to be set up.
        change.changeError("更换失败，请稍后再试")
        pass(100)
        val tip = change.supportFragmentManager.findFragmentByTag("BaseThemeTipDialog") as DialogFragment
        assertEquals("更换失败，请稍后再试", tip.requireView().findViewById<TextView>(R.id.tv_content).text)
        // The tip has only one button: confirm is hidden, and cancel carries the acknowledgement
        // text.
        assertFalse(tip.requireView().findViewById<View>(R.id.tv_confirm).isShown)
        val button = tip.requireView().findViewById<TextView>(R.id.tv_cancel)
        assertEquals("我知道了", button.text)
        button.performClick()
        pass(100)
        assertFalse(tip.isAdded)
        // Dismissing the tip clears the number typed for the new step so it can be entered afresh.
        assertEquals("", change.findViewById<TextView>(R.id.et_mobile).text.toString())
    }

    @Test
    fun logOffTheAccountFromSafeSettings() {
        // The token signIn returns is kept to check that the server drops it.
        val token = signIn(2)
        val safe = launch(Intent(), SafeSettingActivity::class.java).get()
        safe.findViewById<View>(R.id.tv_close_account).performClick()
        val logoff = started(safe, LogoffAccountActivity::class.java)
        logoff.findViewById<View>(R.id.tv_confirm_logoff_account).performClick()
        // With the agreement box unticked, the confirm button opens no dialog.
        assertNull("the agreement is not ticked", ShadowDialog.getLatestDialog())

        logoff.findViewById<CheckBox>(R.id.cb_logoff_user_account).isChecked = true
        logoff.tap(R.id.tv_confirm_logoff_account)
        val confirm = ShadowDialog.getLatestDialog()
        pass(50)
        show("logoff", confirm.window!!.decorView)
        val found = ArrayList<View>()
        // The confirming view is found by its text; single() fails unless exactly one view carries
        // it.
        confirm.window!!.decorView.findViewsWithText(found, "确认注销账号？", View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        waitUntil("the account removed") { ShadowToast.getTextOfLatestToast() == "账号已注销" }
        assertNull(server.db.find("users", 2))
        assertNull(server.db.tokens[token])
        // Log-off removes the user's row, its token and every post of that user on the server.
        assertTrue(server.db.where("posts") { it["userId"].asLong == 2L }.isEmpty())
        assertFalse(loggedIn() || SpHelper.isLogin())
    }

    @Test
    fun logOutFromSettingsRestartsMainLoggedOut() {
        signIn(1)
        // MainActivity is launched before the settings so the test can see the logout close it.
        val main = launch(Intent(), MainActivity::class.java).get()
        val setting = launch(Intent(), SettingActivity::class.java).get()
        setting.findViewById<View>(R.id.tv_logout).performClick()
        val dialog = ShadowDialog.getLatestDialog() as LogoutDialog
        pass(50)
        show("logout", dialog.window!!.decorView)
        dialog.findViewById<View>(R.id.tv_enter).performClick()
        pass(100)
        assertFalse(loggedIn() || SpHelper.isLogin())
        assertEquals("", SpHelper.getToken())
        assertTrue("the old main screen is closed by the broadcast", main.isFinishing)
        assertTrue(setting.isFinishing)

        // The settings screen restarts MainActivity; there, the publish button sends a logged-out
        // user to the login screen.
        val again = started(setting, MainActivity::class.java)
        again.findViewById<View>(R.id.iv_publish).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted(again)!!.component!!.className)
    }
}
