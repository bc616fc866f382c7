package com.valrarix.shengqi.people

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.InfomsgActivity
import com.valrarix.shengqi.activity.PrivacysetActivity
import com.valrarix.shengqi.mine.BlockListActivity
import com.valrarix.shengqi.util.Constact
import com.valrarix.shengqi.util.LoginUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Another user's profile: his counts, posts and questions, follow, share, report and block. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest : PeopleJobTest() {

    /** His profile, opened the way an avatar opens it. */
    private fun profile(userId: Long): InfomsgActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), InfomsgActivity::class.java)
            .putExtra(Constact.USERID, userId.toString()).putExtra("IS_CUR_USER", false)
        return launch(intent, InfomsgActivity::class.java).get()
    }

    private fun header(screen: InfomsgActivity) = with(screen.binding) {
        waitUntil("the profile") { tvUserName.text.isNotEmpty() }
        listOf(tvUserName, tvUserCity, tvFollowCount, tvFansCount, tvUserFollowStatus).map { it.text.toString() }
    }

    /** The share sheet of the profile's more button. */
    private fun sheet(screen: InfomsgActivity): android.app.Dialog {
        screen.binding.ivInviteCode.performClick()
        return ShadowDialog.getLatestDialog()
    }

    private fun blocked(screen: InfomsgActivity) = screen.binding.lyCancelBlack.visibility == View.VISIBLE

    @Test
    fun aProfileShowsHisCountsPostsAndQuestionsAndTheFollowButtonFollowsAndUnfollows() {
        post(3, "蚕豆开花了", "2026-12-03 10:00:00")
        signIn(1)
        val screen = profile(3)
        assertEquals(listOf("小满", "浙江省 湖州市 安吉县", "1", "0", "关注"), header(screen))
        shows(screen.binding.vp, "蚕豆开花了")
        screen.binding.personalTab.getTabAt(1)!!.select()
        pass(100)
        shows(screen.binding.vp, "番茄叶子发黄")
        show("profile", screen.binding.root)

        screen.binding.tvUserFollowStatus.performClick()
        waitUntil("followed") { header(screen) == listOf("小满", "浙江省 湖州市 安吉县", "1", "1", "已关注") }
        assertEquals(1, rows("follows", "userId" to 1L, "followUserId" to 3L).size)
        screen.binding.tvUserFollowStatus.performClick()
        waitUntil("unfollowed") { header(screen).last() == "关注" }
        assertTrue(rows("follows", "userId" to 1L, "followUserId" to 3L).isEmpty())
    }

    @Test
    fun theShareSheetSharesAndCopiesHisLinkAndReportsHim() {
        signIn(1)
        val screen = profile(2)
        header(screen)
        sheet(screen).findViewById<View>(R.id.tv_friend).performClick()
        pass(100)
        assertEquals("分享微信成功", toasted())
        sheet(screen).findViewById<View>(R.id.tv_link).performClick()
        val clip = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(clip.primaryClip!!.getItemAt(0).text.endsWith("/h/#/share?type=me&id=2"))

        val sheet = sheet(screen)
        sheet.findViewById<View>(R.id.tv_delete).performClick()
        waitUntil("the report") { toasted() == "该用户已被投诉" }
        assertFalse(sheet.isShowing)
        assertEquals(listOf("5"), rows("complaints", "userId" to 1L, "sourceId" to 2L).map { it["complaintType"].asString })
        assertFalse(blocked(screen))
    }

    @Test
    fun blockingAfterTheConfirmationShowsHimBlockedUntilUnblocked() {
        signIn(1)
        val screen = profile(2)
        header(screen)
        val sheet = sheet(screen)
        assertEquals("不喜欢", sheet.findViewById<TextView>(R.id.tv_block).text)
        sheet.findViewById<View>(R.id.tv_block).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_enter).performClick()
        waitUntil("blocked") { blocked(screen) }
        assertEquals("已拉黑，可在设置-隐私中查看", toasted())
        assertEquals(View.GONE, screen.binding.vp.visibility)
        assertEquals(1, rows("complaints", "userId" to 1L, "sourceId" to 2L).size)
        show("blocked", screen.binding.root)

        // the sheet now offers to undo it
        val again = sheet(screen)
        assertEquals("撤销不喜欢", again.findViewById<TextView>(R.id.tv_block).text)
        again.findViewById<View>(R.id.tv_block).performClick()
        waitUntil("unblocked") { !blocked(screen) }
        assertEquals("已移出黑名单", toasted())
        assertTrue(rows("complaints", "userId" to 1L).isEmpty())
    }

    @Test
    fun theBlockListOfThePrivacySettingsOpensTheProfilesWhereTheyAreUnblocked() {
        signIn(3)
        val privacy = launch(Intent(RuntimeEnvironment.getApplication(), PrivacysetActivity::class.java), PrivacysetActivity::class.java).get()
        privacy.mBinding.ctlBlock.performClick()
        val list = launch(nextStarted(privacy)!!, BlockListActivity::class.java).get()
        shows(list.binding.recyclerview, "山野")
        show("block list", list.binding.root)
        card(list.binding.recyclerview, "山野").performClick()
        val screen = launch(nextStarted(list)!!, InfomsgActivity::class.java).get()
        waitUntil("shown blocked") { blocked(screen) }
        assertEquals("山野", header(screen).first())
        screen.binding.tvCancelBlack.performClick()
        waitUntil("unblocked") { !blocked(screen) }
        assertTrue(rows("complaints", "userId" to 3L).isEmpty())
    }

    @Test
    fun aBlockIsTheBlockersOwnAVisitorCannotFollowOrBlockAndNoOneReportsHimself() {
        // 小满 has blocked 山野; 青禾 has not
        signIn(1)
        val seen = profile(2)
        assertEquals("山野", header(seen).first())
        pass(500)
        assertFalse(blocked(seen))
        val own = profile(1)
        header(own)
        sheet(own).findViewById<View>(R.id.tv_delete).performClick()
        waitUntil("refused") { toasted() == "不能投诉该用户" }
        assertTrue(rows("complaints", "userId" to 1L).isEmpty())

        LoginUtil.logout()
        val visitor = profile(2)
        header(visitor)
        assertEquals(View.GONE, visitor.binding.tvUserFollowStatus.visibility)
        assertEquals(View.GONE, sheet(visitor).findViewById<View>(R.id.tv_block).visibility)
        assertFalse(blocked(visitor))
    }
}
