/*
 * Tests interest channels for user 1. Adding a channel in ChannelActivity writes a userTags row
 * and appends a tab to the circle's strip. That tab's feed holds only posts of the channel's tag.
 * Removing a channel asks for confirmation and is refused once two channels remain. Picking a
 * channel closes the screen and moves the circle's pager to that channel's tab.
 */
package com.valrarix.shengqi.circle

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.ChannelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Interest channels: the user's tags on the server, the channel tabs of the circle and their feeds. */
@RunWith(RobolectricTestRunner::class)
class ChannelJobTest : CircleJobTest() {

    /**
     * Sorted, so the comparison does not depend on the order of the rows.
     */
    private fun tags() = rows("userTags", "userId" to 1L).map { it["tagId"].asLong }.sorted()

    /**
     * Reads the text from the toast's custom view.
     */
    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString()

    @Test
    fun addingAndRemovingChannelsChangesTheUsersTagsAndTheChannelTabsAndTheirFeeds() {
        val circle = circle(1)
        val strip = circle.requireView().findViewById<RecyclerView>(R.id.circle_ry)
        shows(strip, "花卉")
        // The strip shows four fixed tabs first, then the user's channels.
        assertEquals(listOf("关注", "推荐", "同城", "问答", "蔬菜", "花卉"), texts(strip))
        // a channel's feed holds the posts of its tag
        assertEquals(listOf("番茄"), order(list(page(circle, 4, "番茄").requireView()), "螳螂", "杜鹃", "番茄"))

        circle.requireView().findViewById<View>(R.id.iv_icon_channel).performClick()
        val channels = launch(nextStarted(circle.requireActivity())!!, ChannelActivity::class.java).get()
        val mine = channels.findViewById<RecyclerView>(R.id.select_recyclerview)
        val all = channels.findViewById<RecyclerView>(R.id.alllabel_recyclerview)
        shows(all, "昆虫")
        show("channels", channels.window.decorView)
        card(all, "昆虫").performClick()
        waitUntil("the new channel") { texts(mine).contains("昆虫") }
        // Adding "昆虫" adds tag 3, and the removal below leaves 1 and 3, so "花卉" is tag 2.
        assertEquals(listOf(1L, 2L, 3L), tags())
        shows(strip, "昆虫")
        // "昆虫" is appended at page 6, after 蔬菜 at 4 and 花卉 at 5.
        assertEquals(listOf("螳螂"), order(list(page(circle, 6, "螳螂").requireView()), "螳螂", "杜鹃", "番茄"))

        // a removal asks first; two channels stay at least
        card(mine, "花卉").findViewById<View>(R.id.iv_close).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_enter).performClick()
        waitUntil("the channel removed") { !texts(mine).contains("花卉") }
        assertEquals(listOf(1L, 3L), tags())
        waitUntil("the tab gone") { !texts(strip).contains("花卉") }
        assertEquals(listOf("关注", "推荐", "同城", "问答", "蔬菜", "昆虫"), texts(strip))
        card(mine, "昆虫").findViewById<View>(R.id.iv_close).performClick()
        // Only 蔬菜 and 昆虫 are left, so the removal is refused with a toast instead of a dialog, and
        // the tags stay as they were.
        assertEquals("最少保留两个标签", toast())
        assertEquals(listOf(1L, 3L), tags())

        // picking a channel closes the screen on that channel's tab of the circle
        card(mine, "昆虫").findViewById<View>(R.id.tv).performClick()
        // Lets the finish and the pager switch run.
        pass(100)
        assertTrue(channels.isFinishing)
        // With 花卉 gone, 昆虫 has moved up to page 5.
        assertEquals(5, circle.requireView().findViewById<ViewPager2>(R.id.vp_circle_content).currentItem)
    }
}
