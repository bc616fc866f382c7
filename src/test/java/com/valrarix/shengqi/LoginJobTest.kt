/*
 * Drives the phone-and-SMS login through the real screens against the test server. Top-level
 * helpers answer the image captcha by reading its code from the server's captchas table and read
 * the SMS code from its smsCodes table. They also tap views a second apart, so the app's
 * repeat-click guard lets each tap through. The tests follow a logged-out publish tap to login and
 * back again. They check each refusal on the way: no consent, an empty or short phone, a wrong
 * captcha, a short or wrong code. They also run each third-party sign-in until it is cancelled.
 */
package com.valrarix.shengqi

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import com.valrarix.shengqi.activity.MainActivity
import com.valrarix.shengqi.config.SpHelper
import com.valrarix.shengqi.dialog.PublishpermitDialog
import com.valrarix.shengqi.login.LoginActivity
import com.valrarix.shengqi.login.account.AbstractAccount
import com.valrarix.shengqi.login.account.AbstractAccountListener
import com.valrarix.shengqi.login.account.EnumRegisterType
import com.valrarix.shengqi.login.manager.AccountLogicManager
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

/** The steps a person takes to get an SMS code: the image captcha, read off the image. */
fun JobTest.answerCaptcha(activity: FragmentActivity, typed: ((String) -> String) = { it }) {
    // Set inside the wait once the fragment appears. It is read only after the wait ends, and by
    // then the image is shown, so the fragment was found.
    lateinit var dialog: DialogFragment
    waitUntil("the captcha image") {
        val shown = activity.supportFragmentManager.findFragmentByTag("ImageVerifyDialog") as DialogFragment?
        val image = shown?.view?.findViewById<ImageView>(R.id.iv_image_verify)?.drawable
        if (shown != null) dialog = shown
        (image as? BitmapDrawable)?.bitmap != null
    }
    // single() fails the test unless the captchas table holds exactly one row at this point; its
    // code is what the server drew into the image.
    val drawn = JobTest.server.db.rows("captchas").single()["code"].asString
    // typed lets a test alter the answer: { "x$it" } turns a drawn abcd into xabcd to get a
    // captcha refusal.
    dialog.requireView().findViewById<EditText>(R.id.et_input_image).setText(typed(drawn))
    dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick()
}

/** The code the server "sent" to the phone, as the person reads it there. */
fun JobTest.smsSentTo(phone: String, type: String): String? =
    JobTest.server.db.where("smsCodes") { it["phone"].asString == phone && it["type"].asString == type }
        .singleOrNull()?.get("code")?.asString

/** A tap a second after the last (by the wall clock): the app takes quicker taps on a view as one. */
fun Activity.tap(id: Int) = Thread.sleep(1010).also { findViewById<View>(id).performClick() }

/**
 * setText still fires the field's text watchers, so the screen reacts as it would to typing.
 */
fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/** The latest toast's text, also for the app's own toast view. */
fun latestToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()
    ?: ShadowToast.getTextOfLatestToast()

/** Log in by phone and SMS code, from the place that asks for a login. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest : JobTest() {

    private fun LoginActivity.view(id: Int) = findViewById<View>(id)

    // The first pass lets the posted fragment transaction show the terms dialog. The second pass
    // lets the work that follows the agree tap run.
    private fun agreeToTerms(login: LoginActivity) {
        pass(100)
        val terms = login.supportFragmentManager.findFragmentByTag("AuthDialogFragment") as DialogFragment
        terms.requireView().findViewById<View>(R.id.tv_agree).performClick()
        pass(100)
    }

    // A whole request for a code: typing the phone, a spaced tap, then the captcha. It ends once a
    // toast answers.
    private fun askForCode(login: LoginActivity, phone: String, typed: ((String) -> String) = { it }) {
        login.type(R.id.et_mobile, phone)
        login.tap(R.id.tv_get_verify_code)
        login.answerCaptchaAndWait(typed)
    }

    private fun LoginActivity.answerCaptchaAndWait(typed: (String) -> String) {
        // Clearing the toasts first makes the wait below end on the answer to this request, not on
        // an earlier toast.
        ShadowToast.reset()
        answerCaptcha(this, typed)
        waitUntil("the SMS code answer") { latestToast() != null }
    }

    private fun loggedIn() = MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)

    private fun login() = launch(android.content.Intent(), LoginActivity::class.java).get()

    @Test
    fun publishWhileLoggedOutLeadsToLoginAndBackToMainLoggedIn() {
        val main = launch(android.content.Intent(), MainActivity::class.java).get()
        // Logged out, the publish button starts the login screen. The started intent is then
        // launched for real.
        main.findViewById<View>(R.id.iv_publish).performClick()
        val toLogin = nextStarted(main)!!
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)
        val login = launch(toLogin, LoginActivity::class.java).get()
        show("login", login.window.decorView)

        login.type(R.id.et_mobile, "13900000009")
        login.view(R.id.tv_get_verify_code).performClick()
        // Asking for a code with the box unticked brings up the terms dialog. Agreeing ticks the
        // box and goes straight on to the captcha, with no second tap.
        agreeToTerms(login)
        assertTrue(login.findViewById<CheckBox>(R.id.login_service_checkbox).isChecked)
        login.answerCaptchaAndWait { it }
        assertEquals("验证码已发送", latestToast())
        login.type(R.id.et_verify_code, smsSentTo("13900000009", "SMS_LOGIN_PIN")!!)
        // The login button enables itself only once the code field holds a full code.
        assertTrue(login.view(R.id.iv_login_mobile).isEnabled)
        login.view(R.id.iv_login_mobile).performClick()
        // The login screen finishing is the sign that the login succeeded and handed back.
        waitUntil("back to the main screen") { login.isFinishing }

        // the user made on this first login, and the session the app keeps for later requests
        val user = server.db.where("users") { it["phone"].asString == "13900000009" }.single()
        val token = MMKV.defaultMMKV().getString(Constact.TOKEN, "")!!
        // The token stored on the device must map, in the server's sessions, to the new user's id.
        assertEquals(user["id"].asLong, server.db.tokens[token])
        assertEquals(token, SpHelper.getToken())
        assertEquals(user["id"].asString, MMKV.defaultMMKV().getString(Constact.USERID, ""))
        assertEquals(user["userCode"].asString, SpHelper.getInviteCode())
        assertTrue(SpHelper.isLogin() && loggedIn())

        // On success, login starts MainActivity. Publishing from that new instance opens the
        // permit dialog and starts no other screen.
        val again = launch(nextStarted(login)!!, MainActivity::class.java).get()
        again.findViewById<View>(R.id.iv_publish).performClick()
        assertTrue("publishing is open now", ShadowDialog.getLatestDialog() is PublishpermitDialog)
        assertNull(nextStarted(again))
    }

    @Test
    fun termsPhoneCaptchaAndCodeEachGetTheirAnswer() {
        val login = login()
        // The first get-code tap, with no consent yet, raises the terms dialog.
        login.tap(R.id.tv_get_verify_code)
        pass(100)
        val terms = login.supportFragmentManager.findFragmentByTag("AuthDialogFragment") as DialogFragment
        // Declining leaves the box unticked and never reaches the captcha.
        terms.requireView().findViewById<View>(R.id.tv_disagree).performClick()
        pass(100)
        assertFalse("no consent, no code", login.findViewById<CheckBox>(R.id.login_service_checkbox).isChecked)
        assertNull(login.supportFragmentManager.findFragmentByTag("ImageVerifyDialog"))

        login.tap(R.id.tv_get_verify_code)
        agreeToTerms(login)
        // With consent given, an empty phone field is refused by a toast before any captcha is
        // shown.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        // Ten digits, one short of a mobile number, so the format check refuses it and still no
        // captcha appears.
        login.type(R.id.et_mobile, "1380000000")
        login.tap(R.id.tv_get_verify_code)
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        assertNull(login.supportFragmentManager.findFragmentByTag("ImageVerifyDialog"))

        // A wrong captcha answer gets a refusal toast, and no SMS row is stored for the phone.
        askForCode(login, "13800000001") { "x$it" }
        assertEquals("图形验证码错误", latestToast())
        assertNull(smsSentTo("13800000001", "SMS_LOGIN_PIN"))

        askForCode(login, "13800000001")
        val sent = smsSentTo("13800000001", "SMS_LOGIN_PIN")!!
        // Five of the six digits keep the login button disabled.
        login.type(R.id.et_verify_code, sent.dropLast(1))
        assertFalse("six digits needed", login.view(R.id.iv_login_mobile).isEnabled)
        ShadowToast.reset()
        // A code sure to differ from the sent one: 000000, unless that is the sent code, in which
        // case 111111.
        login.type(R.id.et_verify_code, if (sent == "000000") "111111" else "000000")
        login.tap(R.id.iv_login_mobile)
        waitUntil("the login answer") { latestToast() != null }
        assertEquals("验证码错误", latestToast())
        assertFalse(login.isFinishing || loggedIn())

        // the seed user's phone logs in as that user: no new one is made
        login.type(R.id.et_verify_code, sent)
        // The right code now logs in as seed user 1, and the user count stays at the seeded 3.
        login.tap(R.id.iv_login_mobile)
        waitUntil("the login") { login.isFinishing }
        assertEquals("1", MMKV.defaultMMKV().getString(Constact.USERID, ""))
        assertEquals("青禾", MMKV.defaultMMKV().getString(Constact.NAME, ""))
        assertEquals(3, server.db.rows("users").size)
    }

    @Test
    fun thirdPartySignInRunsToTheSignInServiceWhichCancels() {
        val login = login()
        // Each third-party type goes straight through AccountLogicManager. The listener records
        // its calls in order, so the assertion checks both which callbacks came and their order.
        for (type in listOf(EnumRegisterType.WECHAT_LOGIN, EnumRegisterType.QQ_LOGIN, EnumRegisterType.SINA_LOGIN)) {
            val heard = ArrayList<String>()
            AccountLogicManager.getInstance().login(null, null, type, AbstractAccount.FROM_LOGIN,
                object : AbstractAccountListener() {
                    override fun onAuthStart(type: Int) { heard.add("start $type") }
                    override fun onAuthFail(type: Int, desc: String?) { heard.add("fail $type '$desc'") }
                    override fun onLoginSucc(type: EnumRegisterType) { heard.add("login") }
                })
            pass(100)
            // Expected: an auth start and then a fail with an empty description, both carrying the
            // type's value, and no login callback.
            assertEquals(listOf("start ${type.getVal()}", "fail ${type.getVal()} ''"), heard)
        }
        // the login screen shows nothing of a cancelled sign-in and stays as it was
        assertFalse(login.isFinishing || loggedIn())
        assertNull(ShadowToast.getLatestToast())
        // The server issued no token, so no session exists.
        assertTrue(server.db.tokens.isEmpty())
    }
}
