/*
 * Tests the message centre for user 1. Opening it shows the messages newest first and marks them
 * read on the server. Tapping a message about a post opens that post. A long press followed by
 * confirmation deletes a message.
 */
package com.valrarix.shengqi.circle

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valrarix.shengqi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The message centre: what others did to the user's posts, newest first, read once shown. */
@RunWith(RobolectricTestRunner::class)
class MessageCentreJobTest : CircleJobTest() {

    @Test
    fun messagesOfOthersLikesCommentsAndFollowsShowNewestFirstAndCanBeDeleted() {
        val circle = circle(1)
        // User 1 starts with three unread messages.
        assertEquals(3, rows("messages", "targetId" to 1L, "isRead" to 0L).size)
        circle.requireView().findViewById<View>(R.id.iv_message_center).performClick()
        val centre = launch(nextStarted(circle.requireActivity())!!, MsgecenterActivity::class.java).get()
        val list = centre.findViewById<RecyclerView>(R.id.recyclerview)
        shows(list, "关注了你")
        show("messages", centre.window.decorView)
        assertEquals(listOf("小满 关注了你", "山野 长势真好！", "小满 赞了你的帖子", "山野 赞了你的帖子"),
            (0 until list.childCount).map { texts(list.getChildAt(it)).let { t -> t[0] + " " + t[2] } })
        // Showing the list marks every message read.
        assertTrue(rows("messages", "targetId" to 1L, "isRead" to 0L).isEmpty())

        // a message about a post opens the post
        card(list, "长势真好！").performClick()
        val post = nextStarted(centre)!!
        assertEquals(TopicDetailActivity::class.java.name, post.component!!.className)
        assertEquals("1", post.getStringExtra("id"))

        card(list, "关注了你").performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_enter).performClick()
        waitUntil("the message gone") { texts(list).none { it.contains("关注了你") } }
        // Both sides are sorted, so only the remaining ids 1, 2 and 3 matter, not their order.
        assertEquals(listOf(3L, 2L, 1L).sorted(), rows("messages", "targetId" to 1L).map { it["id"].asLong }.sorted())
    }
}
