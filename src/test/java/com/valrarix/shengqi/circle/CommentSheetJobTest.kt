/*
 * Tests the comment sheet that a card's comment button opens in the recommended feed, with helpers
 * inherited from PostJobs. sheet() signs in the viewer and opens the sheet, then waits for the
 * seeded comment "长势真好". Every sheet used here therefore belongs to a post carrying that comment.
 * The tests cover top-level comments and replies, toggling comment likes, deleting one's own
 * comment together with its replies, ignoring empty text, and refusing deletes by anyone but the
 * author.
 */
package com.valrarix.shengqi.circle

import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.valrarix.shengqi.R
import com.valrarix.shengqi.dialog.AllCommentsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The comment sheet a feed card opens (AllCommentsDialog), and the rules of comments and deletes. */
@RunWith(RobolectricTestRunner::class)
class CommentSheetJobTest : PostJobs() {

    /** The comment sheet of the card that shows the text, in the recommended feed. */
    fun sheet(viewer: Long, text: String): AllCommentsDialog {
        val circle = circle(viewer)
        card(list(page(circle, CircleFragment.RECOMMEND, text).requireView()), text).findViewById<View>(R.id.tv_comment).performClick()
        val sheet = ShadowDialog.getLatestDialog() as AllCommentsDialog
        // Any post opened this way must carry the "长势真好" comment, or the wait fails.
        shows(sheet.window!!.decorView, "长势真好")
        return sheet
    }

    /**
     * Looks up a row only among the sheet's own comment list.
     */
    fun AllCommentsDialog.row(text: String): View = card(findViewById(R.id.recyclerview), text)

    @Test
    fun commentingAndReplyingFromAFeedCardsSheet() {
        val sheet = sheet(3, "番茄")
        assertTrue(texts(sheet.window!!.decorView).contains("全部1条评论"))
        send(sheet.et_comments, "果子很厚实")
        shows(sheet.window!!.decorView, "全部2条评论")
        // A top-level comment is stored with parentId 0.
        assertEquals(listOf("果子很厚实"), comments("userId" to 3L, "postId" to 1L, "parentId" to 0L))

        sheet.row("长势真好").findViewById<View>(R.id.tv_reply).performClick()
        // Tapping reply puts the replied user's name into the input hint.
        assertEquals("回复:山野", sheet.et_comments.hint)
        send(sheet.et_comments, "同感")
        shows(sheet.window!!.decorView, "小满回复山野")
        // The reply's parentId is 1, the id of the comment replied to.
        assertEquals(listOf("同感"), comments("userId" to 3L, "parentId" to 1L))
    }

    @Test
    fun likingACommentInTheSheetCountsEachUsersLikeOnceAndAgainTakesItBack() {
        // A like by user 1 on comment 1, with sourceType 1, makes the count start at 1 before user
        // 3 taps.
        server.db.array("likes").add(JsonObject().apply { addProperty("userId", 1); addProperty("sourceId", 1); addProperty("sourceType", 1) })
        val sheet = sheet(3, "番茄")
        fun likes() = sheet.row("长势真好").findViewById<TextView>(R.id.tv_like).text.toString()
        assertEquals("1", likes())
        sheet.row("长势真好").findViewById<View>(R.id.tv_like).performClick()
        waitUntil("the like") { likes() == "2" }
        sheet.row("长势真好").findViewById<View>(R.id.tv_like).performClick()
        waitUntil("the like taken back") { likes() == "1" }
        // User 3's second tap removes his like row again.
        assertTrue(rows("likes", "userId" to 3L, "sourceType" to 1L).isEmpty())
    }

    @Test
    fun deletingOnesOwnCommentFromTheSheetRemovesItWithItsReplies() {
        // Adds a reply to comment 1 so the delete can be seen to take it along.
        server.db.insert("comments", JsonObject().apply {
            addProperty("postId", 1); addProperty("parentId", 1); addProperty("userId", 1)
            addProperty("content", "谢谢"); addProperty("createdTime", "2026-11-20 13:00:00")
        })
        // Opened as user 2, who may delete "长势真好", as the later refusal to user 3 shows.
        val sheet = sheet(2, "番茄")
        sheet.row("长势真好").performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_enter).performClick()
        waitUntil("the row gone") { texts(sheet.window!!.decorView).none { it.contains("长势真好") } }
        // No comment of post 1 remains, so the reply went with its parent.
        assertTrue(rows("comments", "postId" to 1L).isEmpty())
    }

    @Test
    fun anEmptyCommentIsSentFromNeitherTheDetailNorTheSheet() {
        val sheet = sheet(3, "番茄")
        send(sheet.et_comments, "")
        send(sheet.et_comments, "好")
        waitUntil("the comment") { comments("userId" to 3L).isNotEmpty() }
        // The empty send stored nothing, and only "好" is present.
        assertEquals(listOf("好"), comments("userId" to 3L))

        sheet.dismiss()
        val detail = detail(3, "番茄")
        send(detail.binding.tvComments, "")
        send(detail.binding.tvComments, "好看")
        waitUntil("the second comment") { comments("userId" to 3L).size == 2 }
        // Leaves time for any stray empty comment to arrive before the exact list check.
        pass(500)
        assertEquals(listOf("好", "好看"), comments("userId" to 3L))
    }

    @Test
    fun onlyItsAuthorMayDeleteAPostOrAComment() {
        val sheet = sheet(3, "番茄")
        sheet.row("长势真好").performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_enter).performClick()
        // User 3 did not write the comment, so the delete is refused and the row stays.
        waitUntil("the refusal") { toasted() == "只能删除自己的评论" }
        assertEquals(1, rows("comments", "postId" to 1L).size)
        assertTrue(texts(sheet.window!!.decorView).contains("长势真好！"))

        sheet.dismiss()
        detail(3, "番茄").binding.ivRefresh.performClick()
        // From the detail screen's menu, a non-author sees no delete entry.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).visibility)
    }
}
