/*
 * Checks the follow and fans tabs of MyFansAndFollowActivity and the suggested-people list of
 * RecommendActivity against seeded users, using PeopleJobTest helpers to find cards and read the
 * follows table. lists opens the screen on a tab, and page selects a tab and returns the view of
 * the FansFragment for it. dialog returns the latest dialog, and button finds a card's follow
 * button. In the seed, user 1 follows user 2 and is followed by user 3.
 */
package com.valrarix.shengqi.people

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.InfomsgActivity
import com.valrarix.shengqi.circle.RecommendActivity
import com.valrarix.shengqi.circle.fragment.RecommendPeopleFragment
import com.valrarix.shengqi.mine.fans.FansFragment
import com.valrarix.shengqi.mine.fans.MyFansAndFollowActivity
import com.valrarix.shengqi.mine.fans.MyFansAndFollowActivity.SelectTab
import com.valrarix.shengqi.util.Constact
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The follow and fans lists of the mine tab, and the suggested people. */
@RunWith(RobolectricTestRunner::class)
class FollowsJobTest : PeopleJobTest() {

    /** The two lists, opened on the tab the way the mine tab opens them. */
    private fun lists(userId: Long, tab: SelectTab): MyFansAndFollowActivity {
        // The tab goes in as the SELECT_TAB_INDEX extra, with USER_ID set to 0L.
        signIn(userId)
        val intent = Intent(RuntimeEnvironment.getApplication(), MyFansAndFollowActivity::class.java)
            .putExtra(MyFansAndFollowActivity.SELECT_TAB_INDEX, tab).putExtra("USER_ID", 0L)
        return launch(intent, MyFansAndFollowActivity::class.java).get()
    }

    /** The list of the tab, brought to the front. */
    private fun page(screen: MyFansAndFollowActivity, tab: SelectTab): View {
        // Tab 0 is follows and tab 1 is fans; the short pass lets the fragment be shown before it
        // is looked up.
        screen.mBinding.fansTab.getTabAt(if (tab == SelectTab.FOLLOW_TAB) 0 else 1)!!.select()
        pass(100)
        // The fragment is picked by its selectTabIndex argument, not by its position in the
        // fragment manager.
        return screen.supportFragmentManager.fragments.filterIsInstance<FansFragment>()
            .first { it.requireArguments().getSerializable("selectTabIndex") == tab }.requireView()
    }

    /** The dialog that the last tap showed. */
    private fun dialog(): View {
        // getLatestDialog gives the most recent dialog, so if the tap showed none an earlier one
        // would be returned.
        pass(100)
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    private fun button(list: View, name: String) = card(list(list), name).findViewById<View>(R.id.tv_follow)

    /**
     * Unfollowing needs confirmation. Following a fan back turns the button into the mutual label
     * and puts him on the follows tab.
     */
    @Test
    fun theFollowListUnfollowsAfterTheConfirmationAndTheFansListFollowsBack() {
        val screen = lists(1, SelectTab.FOLLOW_TAB)
        val follows = page(screen, SelectTab.FOLLOW_TAB)
        shows(follows, "山野")
        show("follows", follows)
        assertTrue(texts(follows).containsAll(listOf("山野", "已关注", "记录山里的物种")))
        button(follows, "山野").performClick()
        val confirm = dialog()
        assertTrue(texts(confirm).contains("确定要取消关注TA么"))
        tap(confirm, "确定")
        waitUntil("unfollowed") { texts(follows).none { it == "山野" } }
        assertTrue(rows("follows", "userId" to 1L, "followUserId" to 2L).isEmpty())

        val fans = page(screen, SelectTab.FANS_TAB)
        shows(fans, "小满")
        show("fans", fans)
        assertTrue(texts(fans).containsAll(listOf("小满", "回关")))
        button(fans, "小满").performClick()
        waitUntil("followed back") { texts(fans).contains("互相关注") }
        shows(page(screen, SelectTab.FOLLOW_TAB), "小满")
        assertEquals(1, rows("follows", "userId" to 1L, "followUserId" to 3L).size)
    }

    /**
     * Adding a row from 1 to 3 first makes user 3 a mutual fan. Cancelling keeps the row;
     * confirming removes it and the button returns to follow back.
     */
    @Test
    fun aMutualFanIsUnfollowedOnlyOnConfirmingAndARowOpensHisProfile() {
        server.db.array("follows").add(JsonParser.parseString("{userId: 1, followUserId: 3}"))
        val fans = page(lists(1, SelectTab.FANS_TAB), SelectTab.FANS_TAB)
        shows(fans, "互相关注")
        button(fans, "小满").performClick()
        val ask = dialog()
        assertTrue(texts(ask).contains("确定要取消与TA互粉么"))
        tap(ask, "取消")
        // The pause gives a wrongly sent unfollow time to reach the server before the row count is
        // checked.
        pass(500)
        assertEquals(1, rows("follows", "userId" to 1L, "followUserId" to 3L).size)
        button(fans, "小满").performClick()
        tap(dialog(), "确定")
        waitUntil("unfollowed") { texts(fans).contains("回关") }
        assertTrue(rows("follows", "userId" to 1L, "followUserId" to 3L).isEmpty())

        card(list(fans), "小满").performClick()
        val open = nextStarted(fans.context as FragmentActivity)!!
        assertEquals(InfomsgActivity::class.java.name, open.component!!.className)
        // The profile intent carries the user id as a string extra.
        assertEquals("3", open.getStringExtra(Constact.USERID))
    }

    /**
     * Adds a fourth user. The suggestions leave out user 2, whom user 1 already follows, and list
     * the other two in the expected order.
     */
    @Test
    fun suggestedPeopleAreTheUnfollowedMostFollowedFirstAndAreFollowedFromTheList() {
        user("阳台园丁", "13800000009")
        signIn(1)
        val screen = launch(Intent(RuntimeEnvironment.getApplication(), RecommendActivity::class.java), RecommendActivity::class.java).get()
        val people = screen.supportFragmentManager.fragments.filterIsInstance<RecommendPeopleFragment>().single().requireView()
        shows(people, "阳台园丁")
        show("suggested", people)
        // order returns the names that appear, in list order, out of the three asked for, so the
        // followed user is absent.
        assertEquals(listOf("小满", "阳台园丁"), order(list(people), "山野", "小满", "阳台园丁"))
        button(people, "阳台园丁").performClick()
        // Following hides the button without removing the card, and the new user is id 4.
        waitUntil("followed") { button(people, "阳台园丁").visibility == View.INVISIBLE }
        assertEquals(1, rows("follows", "userId" to 1L, "followUserId" to 4L).size)
    }
}
