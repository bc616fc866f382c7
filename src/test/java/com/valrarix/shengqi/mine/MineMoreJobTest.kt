/*
 * Runs the remaining mine-tab screens and API stores against the test server, mixing screen checks
 * with direct store calls. open launches any activity by class. await subscribes to a store's
 * Observable and turns its success or error into a Result, so a refusal can be inspected instead
 * of failing the test. lists collects every rv_collect list in a window. The friend test signs in
 * as different users in turn and expects each store call to act for whoever signed in last.
 */
package com.valrarix.shengqi.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.valrarix.common.widget.SwitchButton
import com.valrarix.shengqi.JobTest
import com.valrarix.shengqi.R
import com.valrarix.shengqi.mine.achievement.MyAchievementActivity
import com.valrarix.shengqi.mine.auth.AuthApiStore
import com.valrarix.shengqi.mine.basket.MyBasketActivity
import com.valrarix.shengqi.mine.collect.MyCollectActivity
import com.valrarix.shengqi.mine.friend.FriendApiStore
import com.valrarix.shengqi.mine.friend.MyFriendListActivity
import com.valrarix.shengqi.mine.friend.SearchUserListActivity
import com.valrarix.shengqi.mine.order.MyOrderActivity
import com.valrarix.shengqi.mine.setting.AboutUsActivity
import com.valrarix.shengqi.mine.setting.PushSettingActivity
import com.valrarix.shengqi.mine.setting.SettingActivity
import com.valrarix.shengqi.net.exception.ApiException
import com.valrarix.shengqi.web.WebCommonActivity
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Collections, basket, achievements and orders; push settings; the about pages; certification and friends. */
@RunWith(RobolectricTestRunner::class)
class MineMoreJobTest : JobTest() {

    private fun <T : Activity> open(type: Class<T>): T =
        launch(Intent(RuntimeEnvironment.getApplication(), type), type).get()

    /** The answer of a store's call, once it has come back to the main thread. */
    private fun <T : Any> await(call: Observable<T>): Result<T> {
        var result: Result<T>? = null
        // result stays null until one of the two callbacks runs, and the !! after the wait relies
        // on that having happened.
        call.subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        waitUntil("the answer") { result != null }
        return result!!
    }

    /**
     * Recursive walk of the view tree. A RecyclerView with another id falls to the ViewGroup
     * branch and its children are walked too; only lists with id rv_collect are kept.
     */
    private fun lists(v: View): List<RecyclerView> = when {
        v is RecyclerView && v.id == R.id.rv_collect -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Adds user 1's follow of user 3 before any screen opens. Each screen must then show as many
     * two-item lists as it has tabs: 3, 2 and 1.
     */
    @Test
    fun collectionsBasketAndAchievementsListWhatTheirEndpointGives() {
        signIn(1)
        server.db.array("follows").add(JsonObject().apply { addProperty("userId", 1); addProperty("followUserId", 3) })
        // the three screens read the first page of the users one follows, one list per tab
        for ((screen, tabs) in listOf(MyCollectActivity::class.java to 3, MyBasketActivity::class.java to 2, MyAchievementActivity::class.java to 1)) {
            val activity = open(screen)
            waitUntil("the lists of ${screen.simpleName}") {
                // A list still loading, or holding another count, is not counted, so the condition
                // holds only when exactly tabs lists have two items each.
                lists(activity.window.decorView).count { it.adapter!!.itemCount == 2 } == tabs
            }
        }
        // The orders screen is only opened and captured, not asserted.
        show("orders", open(MyOrderActivity::class.java).window.decorView)
    }

    @Test
    fun pushSwitchesAreKeptByTheServer() {
        signIn(1)
        val settings = open(SettingActivity::class.java)
        fun pushSettings(): PushSettingActivity {
            // Clicks position 1 of the settings list and launches the activity it started, so each
            // call gives a fresh screen that loads its state again.
            settings.findViewById<RecyclerView>(R.id.rv_setting_action).getChildAt(1).performClick()
            return launch(nextStarted(settings)!!, PushSettingActivity::class.java).get()
        }
        val switches = listOf(R.id.switch_push_setting_like_status, R.id.switch_push_setting_comment_status, R.id.switch_push_setting_fans_status)
        val push = pushSettings()
        waitUntil("all on") { switches.all { push.findViewById<SwitchButton>(it).isChecked } }
        push.findViewById<View>(R.id.switch_push_setting_comment_status).performClick()
        // Exactly one noticeSets row with type 1 and isOpen 0 must exist, so a second such row for
        // the same switch would fail this.
        waitUntil("kept") { server.db.where("noticeSets") { it["type"].asInt == 1 && it["isOpen"].asInt == 0 }.size == 1 }

        val again = pushSettings()
        waitUntil("comments off, the others on") {
            // The list follows the order of switches (like, comment, fans), so true, false, true
            // means only the comment switch came back off.
            switches.map { again.findViewById<SwitchButton>(it).isChecked } == listOf(true, false, true)
        }
    }

    /**
     * Runs without signing in. Position 4 of the settings list opens About, and each of the three
     * entries must load its own address in the web screen it starts.
     */
    @Test
    fun aboutOpensTheLegalPagesAtTheirAddresses() {
        val settings = open(SettingActivity::class.java)
        settings.findViewById<RecyclerView>(R.id.rv_setting_action).getChildAt(4).performClick()
        val about = launch(nextStarted(settings)!!, AboutUsActivity::class.java).get()
        val pages = mapOf(
            R.id.tv_privacy_title to "https://www.app.example/h/#/privacy",
            R.id.tv_disagreement_title to "https://www.app.example/h/#/agreement",
            R.id.tv_icp_code to "https://beian.miit.gov.cn/",
        )
        for ((entry, address) in pages) {
            about.findViewById<View>(entry).performClick()
            val web = launch(nextStarted(about)!!, WebCommonActivity::class.java).get()
            // lastLoadedUrl of the shadow WebView is the last URL given to loadUrl.
            assertEquals(address, shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }

    /**
     * Calls AuthApiStore directly. The status message changes after the first apply, a second
     * apply is refused, and edit replaces the id number on the one stored record.
     */
    @Test
    fun realNameCertificationIsAppliedForAndChanged() {
        signIn(1)
        val auth = AuthApiStore()
        fun status() = await(auth.getUserAuthStatus()).getOrThrow().msg
        assertEquals("未认证", status())
        await(auth.userAuthApply("back.png", "front.png", "33010619950302001X", "林青禾")).getOrThrow()
        assertEquals("审核中", status())
        // exceptionOrNull gives the Result's failure; the cast fails the test with
        // ClassCastException if that error is not an ApiException.
        val refused = await(auth.userAuthApply("back.png", "front.png", "33010619950302001X", "林青禾")).exceptionOrNull()
        assertEquals("已提交过实名认证", (refused as ApiException).errMsg)
        // single() would also fail if the refused apply had stored a second certification row.
        val record = server.db.rows("certifications").single()
        await(auth.userAuthEdit("back2.png", "front2.png", "330106199503020028", record["id"].asInt, "林青禾")).getOrThrow()
        assertEquals("330106199503020028", server.db.rows("certifications").single()["idNumber"].asString)
    }

    @Test
    fun aFriendIsAskedAcceptedRenamedBlockedAndDeleted() {
        // The two friend screens only need to open without finishing. The store calls below then
        // follow one friendship between users 1 and 2 from request to deletion.
        assertFalse(open(MyFriendListActivity::class.java).isFinishing)
        assertFalse(open(SearchUserListActivity::class.java).isFinishing)
        val friends = FriendApiStore()
        // Reads the friend list of whoever is signed in when it runs.
        fun names() = await(friends.getFriendList(1, 30)).getOrThrow().records.map { it.name }
        signIn(1)
        await(friends.addFriend(2)).getOrThrow()
        signIn(2)
        // Signed in as user 2, the single request row is handled with 1, after which user 2's list
        // holds one friend.
        await(friends.handleFriendMsg(server.db.rows("friendMsgs").single()["id"].asInt, 1)).getOrThrow()
        assertEquals(listOf("青禾"), names())
        await(friends.modifyFriendNickName(1, "阿禾")).getOrThrow()
        assertEquals(listOf("阿禾"), names())
        // pullBack with 1 hides the friend from the list, and with 0 brings him back with the
        // changed nickname kept.
        await(friends.pullBack(1, 1)).getOrThrow()
        assertTrue(names().isEmpty())
        await(friends.pullBack(1, 0)).getOrThrow()
        assertEquals(listOf("阿禾"), names())
        await(friends.deleteFriend(1)).getOrThrow()
        assertTrue(names().isEmpty())
        // Deletion clears user 1's side too, not only the side of the user who deleted.
        signIn(1)
        assertTrue(names().isEmpty())
    }
}
