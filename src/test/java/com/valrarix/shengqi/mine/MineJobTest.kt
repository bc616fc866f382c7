/*
 * Tests the Mine tab of MainActivity, one's own homepage and the profile editors under
 * Robolectric, reading back what they write from the test server's users row. mineTab signs user 1
 * in, builds MainActivity, switches to the tab and waits until the overview has loaded. Its
 * lookups go through the tab's own view because another tab shares ids. editor waits for
 * StatusBarUtil.provinceylist to fill after MainActivity starts, then opens PersonalInfoActivity
 * for user 1 the way the homepage does. Each test waits on a toast, a finished screen or a row
 * value.
 */
package com.valrarix.shengqi.mine

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import androidx.viewpager2.widget.ViewPager2
import com.valrarix.shengqi.JobTest
import com.valrarix.shengqi.MessageCenterActivity
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.MainActivity
import com.valrarix.shengqi.dialog.BasePicker
import com.valrarix.shengqi.mine.achievement.MyAchievementActivity
import com.valrarix.shengqi.mine.address.AddressListActivity
import com.valrarix.shengqi.mine.basket.MyBasketActivity
import com.valrarix.shengqi.mine.collect.MyCollectActivity
import com.valrarix.shengqi.mine.fans.MyFansAndFollowActivity
import com.valrarix.shengqi.mine.invite.MyQRCodeActivity
import com.valrarix.shengqi.mine.order.MyOrderActivity
import com.valrarix.shengqi.mine.personal.MineFragment
import com.valrarix.shengqi.mine.personal.PersonalActivity
import com.valrarix.shengqi.mine.personal.PersonalAvatarActivity
import com.valrarix.shengqi.mine.personal.intro.PersonalIntroActivity
import com.valrarix.shengqi.mine.personal.info.PersonalInfoActivity
import com.valrarix.shengqi.mine.setting.SettingActivity
import com.valrarix.shengqi.mine.wallet.MyWalletActivity
import com.valrarix.shengqi.util.StatusBarUtil
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Mine tab, one's own homepage and editing one's profile. */
@RunWith(RobolectricTestRunner::class)
class MineJobTest : JobTest() {

    /** MainActivity signed in, on the Mine tab, with the tab's view (the circle tab shares ids). */
    private fun mineTab(): Pair<MainActivity, View> {
        signIn(1)
        // setup() drives the activity up to resumed, so its tabs and fragments exist before the
        // tab button is clicked.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ly_mine).performClick()
        // Lookups go through the MineFragment's own view, not the activity, since the circle tab
        // reuses the same ids.
        val mine = main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
        // The name is filled only after the server answers, so this wait stands for the whole
        // overview.
        waitUntil("the overview") { text(mine, R.id.tv_user_name) == "青禾" }
        return main to mine
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** The text of the latest toast, also of one in the app's own toast layout. */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.let { text(it, R.id.text) }

    @Test
    fun mineTabShowsTheOverviewAndEachEntryOpensItsScreen() {
        val (main, mine) = mineTab()
        show("mine", mine)
        // likes on one's posts, follows, fans and collections, as counted by the server
        val counts = listOf(R.id.tv_like_count, R.id.tv_follow_count, R.id.tv_fans_count, R.id.tv_collect_count)
        // The expected values follow the order of counts: likes, follows, fans, collections.
        assertEquals(listOf("2", "1", "1", "0"), counts.map { text(mine, it) })
        assertEquals("种点菜，养点花", text(mine, R.id.tv_user_signature))
        val entries = mapOf(
            R.id.iv_message_center to MessageCenterActivity::class.java,
            R.id.layout_user_info to PersonalActivity::class.java,
            R.id.tv_address to AddressListActivity::class.java,
            R.id.tv_invite to MyQRCodeActivity::class.java,
            R.id.layout_fans to MyFansAndFollowActivity::class.java,
            R.id.layout_collect to MyCollectActivity::class.java,
            R.id.tv_basket to MyBasketActivity::class.java,
            R.id.tv_card to MyAchievementActivity::class.java,
            R.id.tv_order to MyOrderActivity::class.java,
            R.id.tv_wallet to MyWalletActivity::class.java,
            R.id.tv_setting to SettingActivity::class.java,
        )
        // Only the started intent is checked; the target screens are never launched, so the tab
        // stays in front for the next click.
        for ((id, screen) in entries) {
            mine.findViewById<View>(id).performClick()
            assertEquals(screen.name, nextStarted(main)!!.component!!.className)
        }
    }

    @Test
    fun ownHomepageShowsTheProfileOwnPostsQuestionsAndLikes() {
        val (main, mine) = mineTab()
        mine.findViewById<View>(R.id.layout_user_info).performClick()
        val home = launch(nextStarted(main)!!, PersonalActivity::class.java).get()
        val root = home.window.decorView
        waitUntil("the profile and own posts") {
            // The wait needs the profile texts and an own post mentioning a given word, so both
            // the profile and the posts have loaded.
            texts(root).containsAll(listOf("青禾", "浙江省 杭州市 西湖区")) && texts(root).any { it.contains("螳螂") }
        }
        show("homepage", root)
        assertTrue(texts(root).containsAll(listOf("发生", "问答", "赞过")))
        val pager = home.findViewById<ViewPager2>(R.id.vp_personal)
        // Pages 1 and 2 are the questions and liked pages, in the order of the tab titles checked
        // above.
        pager.currentItem = 1
        waitUntil("no questions of one's own") { texts(root).contains("还没有提问或回答~") }
        pager.currentItem = 2
        waitUntil("the liked post") { texts(root).any { it.contains("杜鹃") } }
        show("homepage, liked", root)

        home.findViewById<View>(R.id.tv_user_info).performClick()
        val edit = nextStarted(home)!!
        assertEquals(PersonalInfoActivity::class.java.name, edit.component!!.className)
        // The editor gets the user's id as the Long extra USER_ID.
        assertEquals(1L, edit.getLongExtra("USER_ID", 0))
    }

    /** The profile editor the way the homepage opens it, after the start has loaded the region tree. */
    private fun editor(): PersonalInfoActivity {
        signIn(1)
        // MainActivity is built only for the region load it starts; it is not kept.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil("the region tree") { StatusBarUtil.provinceylist.isNotEmpty() }
        // The intent is built by hand with the same extra the homepage sends.
        val intent = Intent(RuntimeEnvironment.getApplication(), PersonalInfoActivity::class.java).putExtra("USER_ID", 1L)
        val edit = launch(intent, PersonalInfoActivity::class.java).get()
        waitUntil("the profile") { edit.findViewById<EditText>(R.id.et_user_nickname).text.toString() == "青禾" }
        return edit
    }

    @Test
    fun editingTheProfileSavesNameSexBirthdayAndArea() {
        val edit = editor()
        edit.findViewById<EditText>(R.id.et_user_nickname).setText("青禾子")
        edit.findViewById<View>(R.id.sex_view).performClick()
        pass(100)
        // The sex choice is a DialogFragment, looked up by tag after time has passed.
        val sex = edit.supportFragmentManager.findFragmentByTag("EditSexDialogFragment") as DialogFragment
        sex.requireView().findViewById<View>(R.id.tv_female).performClick()
        edit.findViewById<View>(R.id.birthday_view).performClick()
        val birthday = ShadowDialog.getLatestDialog() as DatePicker
        (birthday.wheelLayout.getChildAt(0) as NumberPicker).value = 1996
        birthday.okView.performClick()
        edit.findViewById<View>(R.id.area_view).performClick()
        val area = ShadowDialog.getLatestDialog()
        val provinces = area.findViewById<BasePicker>(R.id.wp_one)
        provinces.selectedItemPosition = 1
        // Setting the position alone does not fire the listener, so it is invoked by hand with the
        // same index to load the matching cities and districts.
        provinces.onItemSelectedListener!!.invoke(1)
        area.findViewById<View>(R.id.tv_confirm).performClick()
        show("profile editor", edit.window.decorView)

        edit.findViewById<View>(R.id.tv_save).performClick()
        // Saving both finishes the editor and shows the success text in the app's toast layout.
        waitUntil("the save") { edit.isFinishing && toastText() == "保存修改成功" }
        val user = server.db.find("users", 1)
        // The female choice is saved as sex "2", and the untouched signature keeps its seeded
        // value.
        assertEquals(listOf("青禾子", "2", "1996-3-2", "云南省 昆明市 五华区", "种点菜，养点花"),
            listOf("name", "sex", "birthday", "area", "signature").map { user[it].asString })
    }

    @Test
    fun aSaveTheServerRefusesKeepsTheEditorOpenAndSaysWhy() {
        val edit = editor()
        edit.findViewById<EditText>(R.id.et_user_nickname).setText("青禾子")
        // Clearing the server's tokens makes the save fail as an expired session.
        server.db.tokens.clear()
        edit.findViewById<View>(R.id.tv_save).performClick()
        waitUntil("the refusal") { toastText() == "登录已过期，请重新登录" }
        assertFalse(edit.isFinishing)
        // The refused save leaves the editor open and the name on the server unchanged.
        assertEquals("青禾", server.db.find("users", 1)["name"].asString)
    }

    @Test
    fun theIntroIsEditedOnItsOwnScreen() {
        val edit = editor()
        edit.findViewById<View>(R.id.intro_view).performClick()
        // The intro request is kept so that its result can be handed back to the editor below.
        val asked = nextStarted(edit)!!
        val intro = launch(asked, PersonalIntroActivity::class.java).get()
        val field = intro.findViewById<EditText>(R.id.et_user_intro)
        assertEquals("种点菜，养点花", field.text.toString())
        field.setText("阳台上种满了番茄")
        intro.findViewById<View>(R.id.tv_save).performClick()
        waitUntil("the save") { intro.isFinishing }
        // The intro screen saves the signature on the server itself, before the editor is told.
        assertEquals("阳台上种满了番茄", server.db.find("users", 1)["signature"].asString)
        // the editor shows the new intro, and leaving it saves the profile with that intro
        shadowOf(edit).receiveResult(asked, shadowOf(intro).resultCode, shadowOf(intro).resultIntent)
        assertEquals("阳台上种满了番茄", edit.findViewById<TextView>(R.id.tv_user_intro).text.toString())
        server.db.find("users", 1).addProperty("name", "") // the save on leaving writes it back
        edit.onBackPressed()
        // The name coming back proves the back press saved, and the signature then shows that save
        // carried the new intro.
        waitUntil("the profile saved") { server.db.find("users", 1)["name"].asString == "青禾" }
        assertEquals("阳台上种满了番茄", server.db.find("users", 1)["signature"].asString)
    }

    @Test
    fun anEmojiTypedIntoTheNameIsTakenOutAgain() {
        val name = editor().findViewById<EditText>(R.id.et_user_nickname)
        name.requestFocus()
        // The appended characters are removed by the field, so its text stays as loaded.
        name.append("\uD83C\uDF45")
        assertEquals("青禾", name.text.toString())
    }

    @Test
    fun aPickedAvatarIsUploadedAndSet() {
        signIn(1)
        // the homepage opens the avatar screen with the avatar shown
        val intent = Intent(RuntimeEnvironment.getApplication(), PersonalAvatarActivity::class.java).putExtra("KEY_AVATAR_URL", "")
        val avatar = launch(intent, PersonalAvatarActivity::class.java).get()
        // The picked file holds a few fixed bytes, which are compared after the upload with what
        // the server serves.
        val image = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4e, 0x47, 1, 2, 3)) }
        pass(1000) // the picker ignores a tap within 600 ms of the clock's start
        avatar.findViewById<View>(R.id.tv_avatar).performClick()
        // The selector's result callback is called directly with one LocalMedia pointing at the
        // file, as if the user had chosen it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = image.path }))
        avatar.findViewById<View>(R.id.layout_action).performClick()
        waitUntil("the new avatar") { ShadowToast.getTextOfLatestToast() == "头像修改成功" }
        val icon = server.db.find("users", 1)["icon"].asString
        assertTrue(icon.startsWith(server.baseUrl()))
        // The icon URL points at the test server, and fetching it returns exactly the uploaded
        // bytes.
        assertArrayEquals(image.readBytes(), URL(icon).readBytes())
    }
}
