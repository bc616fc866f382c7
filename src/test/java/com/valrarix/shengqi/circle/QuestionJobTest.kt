/*
 * Exercises the detail page of the seed question, post 3, against the test server's tables.
 * comment() writes answers and replies straight into the comments table. question() opens the page
 * the way a user does, from the question's card in the Q&A feed, and keeps that feed's view in
 * feed. The tests click the page, its reply dialog and AnswerActivity. They then check what the
 * page shows and the comments, messages and likes rows the server keeps. Results between
 * activities are handed back by hand, since Robolectric does not deliver them.
 */
package com.valrarix.shengqi.circle

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.valrarix.shengqi.R
import com.valrarix.shengqi.latestToast
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** A question's page: its answers and their replies, answering, likes, deleting one's own, sharing. */
@RunWith(RobolectricTestRunner::class)
class QuestionJobTest : MediaJobTest() {

    /** An answer (parent 0) or a reply on the seed question (post 3, asked by user 3). */
    private fun comment(userId: Long, content: String, parentId: Long = 0): Long {
        // Builds the row with the fields the page reads. The images and videos arrays are empty,
        // so the comment has no media.
        val row = JsonObject()
        for ((k, v) in listOf("postId" to 3L, "parentId" to parentId, "userId" to userId)) row.addProperty(k, v)
        row.addProperty("content", content)
        row.add("images", JsonArray())
        row.add("videos", JsonArray())
        row.addProperty("createdTime", "2026-11-26 08:00:00")
        // insert returns the stored row, and its assigned id is what replies use as their
        // parentId.
        return server.db.insert("comments", row)["id"].asLong
    }

    /**
     * Set by each question() call, so after a second call it holds the second feed. Reading it
     * before any call throws.
     */
    private lateinit var feed: View

    /** The question's page, opened from its card in the Q&A feed. */
    private fun question(userId: Long): QuestiondetailsActivity {
        val circle = circle(userId)
        feed = page(circle, CircleFragment.ANSWERS, "番茄叶子").requireView()
        card(list(feed), "番茄叶子").performClick()
        return launch(nextStarted(circle.requireActivity())!!, QuestiondetailsActivity::class.java).get()
    }

    /**
     * Matches an answer's card by part of its text; "缺镁" finds "可能是缺镁，补点镁肥".
     */
    private fun QuestiondetailsActivity.answer(text: String) =
        card(findViewById(R.id.answersrecyclerview), text)

    private fun QuestiondetailsActivity.shows(text: String) = shows(window.decorView, text)

    @Test
    fun aQuestionsPageShowsItsAnswersWithTheirRepliesAndTakesAReply() {
        val answer = comment(2, "可能是缺镁，补点镁肥")
        val thanks = comment(3, "谢谢，试试看", answer)
        val page = question(1)
        shows(page.window.decorView, "谢谢，试试看")
        show("question", page.window.decorView)
        // Two comments exist, but the count reads "(1)": only comments with parentId 0 count as
        // answers, and the reply is shown under its answer.
        assertTrue(texts(page.window.decorView).containsAll(listOf("番茄叶子发黄是什么原因？", "全部回答(1)", "山野", "可能是缺镁，补点镁肥")))

        page.answer("可能是缺镁").findViewById<View>(R.id.tv_comment).performClick()
        val reply = ShadowDialog.getLatestDialog()
        reply.findViewById<EditText>(R.id.et_comments).setText("叶面喷也行")
        reply.findViewById<View>(R.id.btn_send).performClick()
        page.shows("叶面喷也行")
        val row = server.db.rows("comments").last()
        assertEquals(listOf(1L, answer), listOf(row["userId"].asLong, row["parentId"].asLong))
        // A reply also leaves a message for the answer's author, user 2, from user 1, carrying the
        // reply text.
        assertEquals(listOf("叶面喷也行"), rows("messages", "targetId" to 2L, "sendId" to 1L).map { it["content"].asString })
        // a reply to a reply
        row(page.answer("可能是缺镁"), "谢谢，试试看").findViewById<View>(R.id.tv_reply).performClick()
        reply.findViewById<EditText>(R.id.et_comments).setText("不客气")
        reply.findViewById<View>(R.id.btn_send).performClick()
        page.shows("不客气")
        // The new comment's parent is the reply, not the answer.
        assertEquals(thanks, server.db.rows("comments").last()["parentId"].asLong)
    }

    @Test
    fun anAnswerWithAPhotoIsUploadedAndPostedAndThePageShowsIt() {
        val page = question(1)
        // Granted before tv_answer is tapped, so the photo pick is not held up by a permission
        // request.
        grantPublishing()
        page.findViewById<View>(R.id.tv_answer).performClick()
        val intent = nextStarted(page)!!
        val answer = launch(intent, AnswerActivity::class.java).get()
        assertEquals("番茄叶子发黄是什么原因？", answer.findViewById<TextView>(R.id.tv_title).text.toString())
        answer.findViewById<View>(R.id.tv_publish).performClick()
        // An empty answer stops at a toast.
        assertEquals("请输入您的回答", latestToast())

        answer.findViewById<EditText>(R.id.et_answer).setText("底部老叶发黄多半是缺氮")
        val leaf = photo("leaf.png")
        pick(answer.findViewById(R.id.iv_photo), leaf)
        answer.findViewById<View>(R.id.tv_publish).performClick()
        // AnswerActivity finishes once the answer is posted.
        waitUntil("the answer") { answer.isFinishing }
        val row = server.db.rows("comments").last()
        // Stored as an answer on post 3: parentId 0, by user 1.
        assertEquals(listOf(3L, 0L, 1L), listOf("postId", "parentId", "userId").map { row[it].asLong })
        val sent = File(answer.localmedialist[0].compressPath)
        // The image served is the compressed copy of the picked photo.
        assertArrayEquals(sent.readBytes(), served(urls(row, "images")[0]))

        // The answer screen's result, handed back by hand, makes the page show the new answer.
        shadowOf(page).receiveResult(intent, shadowOf(answer).resultCode, shadowOf(answer).resultIntent)
        page.shows("底部老叶发黄多半是缺氮")
        val images = page.answer("缺氮").findViewById<RecyclerView>(R.id.imagerecyclerView)
        assertEquals(1, images.adapter!!.itemCount)
    }

    @Test
    fun leavingAnAnswerAsksWhetherToGiveItUp() {
        val page = question(1)
        page.findViewById<View>(R.id.tv_answer).performClick()
        val answer = launch(nextStarted(page)!!, AnswerActivity::class.java).get()
        answer.findViewById<EditText>(R.id.et_answer).setText("写了一半")
        answer.findViewById<View>(R.id.iv_back).performClick()
        val prompt = ShadowDialog.getLatestDialog()
        // tv_enter keeps the person writing. tv_cancel gives the answer up and closes the screen.
        assertEquals("继续回答", prompt.findViewById<TextView>(R.id.tv_enter).text.toString())
        prompt.findViewById<View>(R.id.tv_enter).performClick()
        assertFalse(prompt.isShowing || answer.isFinishing)
        answer.findViewById<View>(R.id.iv_back).performClick()
        prompt.findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(answer.isFinishing)
        // Giving up stores nothing, so the count stays at 1.
        assertEquals(1, server.db.rows("comments").size)
    }

    @Test
    fun anAnswerIsLikedOrDislikedAndTheTapTakenBack() {
        val answer = comment(2, "可能是缺镁")
        val page = question(1)
        page.shows("可能是缺镁")
        fun counts() = listOf(R.id.tv_like, R.id.tv_unlike).map { page.answer("缺镁").findViewById<TextView>(it).text.toString() }
        // Taps a button, then waits until the like and unlike counts reach after, since each tap
        // makes a server round trip.
        fun tap(id: Int, after: List<String>) {
            page.answer("缺镁").findViewById<View>(id).performClick()
            waitUntil("the counts $after") { counts() == after }
        }
        fun icons() = listOf(R.id.iv_like, R.id.iv_unlike).map { seen(page.answer("缺镁").findViewById(it)) }
        // Like and unlike exclude each other. Tapping one moves the tap from the other, as "1","0"
        // becomes "0","1". Tapping the same one again takes it back to "0","0".
        tap(R.id.ly_like, listOf("1", "0"))
        assertEquals(listOf(R.drawable.find_icon_like_s, R.drawable.iv_stepon_gray), icons())
        // Only the like sends a message to the answer's author.
        assertEquals(listOf("赞了你的评论"), rows("messages", "targetId" to 2L).map { it["content"].asString })
        tap(R.id.ly_unlike, listOf("0", "1"))
        assertEquals(listOf(R.drawable.find_icon_like_n, R.drawable.iv_stepon_blue), icons())
        tap(R.id.ly_unlike, listOf("0", "0"))
        tap(R.id.ly_like, listOf("1", "0"))
        tap(R.id.ly_like, listOf("0", "0"))
        // sourceType 1 marks likes on comments; VideoJobTest uses 0 for posts. After the last
        // take-back no row is left.
        assertTrue(rows("likes", "sourceId" to answer, "sourceType" to 1L).isEmpty())
    }

    @Test
    fun theAskerDeletesTheQuestionOthersOnlyShareIt() {
        var page = question(1)
        page.findViewById<View>(R.id.iv_refresh).performClick()
        var share = ShadowDialog.getLatestDialog()
        // Viewer 1 did not ask the question, so the share dialog hides delete.
        assertEquals(View.GONE, share.findViewById<View>(R.id.tv_delete).visibility)
        share.findViewById<View>(R.id.tv_friend).performClick()
        pass(100)
        assertEquals("分享微信成功", latestToast())
        assertFalse(share.isShowing)
        page.findViewById<View>(R.id.iv_refresh).performClick()
        share.findViewById<View>(R.id.tv_link).performClick()
        val clip = (page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        // The copied link ends with the share path for type qs and the question's id, 3.
        assertTrue(clip.endsWith("h/#/share?type=qs&id=3"))

        // An answer is added so the deletion can be seen to remove the question's comments too.
        comment(2, "可能是缺镁")
        // Opened as user 3, the asker, so delete is offered. This call also replaces feed with the
        // new feed's view.
        page = question(3)
        page.findViewById<View>(R.id.iv_refresh).performClick()
        share = ShadowDialog.getLatestDialog()
        share.findViewById<View>(R.id.tv_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_enter).performClick()
        waitUntil("the deletion") { latestToast() == "删除成功" }
        assertNull(server.db.find("posts", 3))
        assertTrue(server.db.rows("comments").none { it["postId"].asLong == 3L })
        // The feed drops the deleted question without being reloaded by the test.
        assertFalse(texts(feed).any { it.contains("番茄叶子") })
        // The page closes only some time after the toast, so the test passes 1100 before checking.
        pass(1100)
        assertTrue(page.isFinishing)
    }
}
