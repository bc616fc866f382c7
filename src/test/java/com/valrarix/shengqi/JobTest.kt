package com.valrarix.shengqi

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.mmkv.MMKV
import com.valrarix.shengqi.config.SpHelper
import com.valrarix.shengqi.util.Constact
import com.valrarix.stubs.server.AppServer
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Base of the job tests: the app runs under Robolectric against the server stand-in on a loopback
 * port (the shengqi.base.url setting), with the server's state started again from its seed for
 * each test. The screen is a tall phone's, so that a list shows several rows.
 */
@Config(qualifiers = "w360dp-h1400dp")
abstract class JobTest {
    companion object {
        lateinit var server: AppServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // One server serves the whole run; later classes reuse it and only reset its state.
            if (!::server.isInitialized) {
                // Port 0 takes any free port; baseUrl() gives the port actually bound.
                server = AppServer(0).start()
            }
            // Set before each class so the app reads the address of this run's server.
            System.setProperty("shengqi.base.url", server.baseUrl())
        }
    }

    @Before
    fun resetServer() {
        // Each test starts from the seed, so data one test writes never reaches the next.
        server.reset()
    }

    /**
     * Signs the seed user in the way a login leaves the app (the server's session for a token, the
     * app's stored session); the login job itself is tested on its own.
     */
    fun signIn(userId: Long): String {
        val user = server.db.find("users", userId)
        // Any token works as long as it is distinct for each user.
        val token = "token-of-$userId"
        server.db.tokens[token] = userId
        with(MMKV.defaultMMKV()) {
            putBoolean(Constact.ISLOGIN, true)
            putString(Constact.TOKEN, token)
            putString(Constact.USERID, userId.toString())
            putString(Constact.NAME, user["name"].asString)
            putString(Constact.MOBILE, user["phone"].asString)
            putString(Constact.USERCODE, user["userCode"].asString)
        }
        // The app keeps its login both in MMKV and in SpHelper, and the tests check both.
        SpHelper.putIsLogin(true)
        SpHelper.putToken(token)
        SpHelper.putUserId(userId)
        SpHelper.putUserName(user["name"].asString)
        SpHelper.putMobile(user["phone"].asString)
        return token
    }

    /** Runs the main looper until the condition holds: the app's requests run on other threads. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        // Ten seconds at most, then the test fails with what it waited for.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives the request threads time to answer before the looper runs again.
            Thread.sleep(10)
        }
    }

    /** Lets the posted and delayed work of the main looper run for the given time. */
    fun pass(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
    }

    /** The texts a person sees on the view tree, top to bottom. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            // getGlobalVisibleRect is false for a view with no area on screen, so rows scrolled
            // out of sight are left out.
            if (v is TextView && v.text.isNotBlank() && v.getGlobalVisibleRect(Rect())) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Prints what the screen shows, so a run can be followed. */
    fun show(title: String, root: View) {
        println("[$title] " + texts(root).joinToString(" | "))
    }

    /** The drawable a person sees on an ImageView: its src, or where it has none its background. */
    fun seen(view: View): Int = shadowOf((view as ImageView).drawable ?: view.background).createdFromResId

    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun <T : Activity> launch(intent: Intent, type: Class<T>): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()
}
