/*
 * Runs the short-video screens under Robolectric, with media3 playing sounds that the test server
 * serves. player() opens PlayerViewListActivity from a recommended card and waits until page 0
 * plays. page() finds a page's PlayerView through the pager child tagged with its position.
 * playUntil() keeps advancing time while it waits, because the player needs time to run. Every
 * player screen's controller is kept in screens, and close() pauses, stops and destroys them after
 * each test. The tests check likes, comments, follows, sharing, saving and deleting against the
 * server's rows and the screen's views.
 */
package com.valrarix.shengqi.circle

import android.content.ClipboardManager
import android.content.Context
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.PlayerViewListActivity
import com.valrarix.shengqi.activity.VideoplayActivity
import com.valrarix.shengqi.dialog.AllCommentsDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/**
 * Short videos: the player's vertical pager from a feed's video card (the seed's video is a short
 * sound the server makes, which media3 plays here as it plays a video's sound track), and a
 * question's video in its own player.
 */
@RunWith(RobolectricTestRunner::class)
class VideoJobTest : PostJobs() {
    /**
     * Holds the controllers launched by the tests, in launch order, so close() can end them.
     */
    private val screens = ArrayList<ActivityController<*>>()

    /** The screens close as a person leaves them, which frees the player. */
    @After
    fun close() = screens.reversed().forEach { it.pause().stop().destroy() }

    /** The video player, opened from the video card that shows the text in the recommended feed. */
    fun player(viewer: Long, text: String): PlayerViewListActivity {
        val circle = circle(viewer)
        card(list(page(circle, CircleFragment.RECOMMEND, text).requireView()), text).performClick()
        val screen = launch(nextStarted(circle.requireActivity())!!, PlayerViewListActivity::class.java)
        // Registered before the wait, so close() still ends the screen if the wait fails.
        screens.add(screen)
        val player = screen.get()
        playUntil("the first video playing") { page(player, 0)?.player?.isPlaying == true }
        return player
    }

    /** Waits as waitUntil does, while the clock runs on: the player keeps time by it. */
    fun playUntil(what: String, condition: () -> Boolean) {
        // The ten-second limit is measured in real time, not on the scheduler's clock.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            pass(50)
            // Each round passes 50 on the test clock and also sleeps a few real milliseconds.
            Thread.sleep(5)
        }
    }

    /**
     * Returns null when the page for that position is not laid out.
     */
    fun page(player: PlayerViewListActivity, position: Int): PlayerView? =
        player.binding.viewpager2.findViewWithTag<View>(position)?.findViewById(R.id.styledplayerview)

    /**
     * Returns the URI of the item loaded into the player. It throws if nothing is loaded.
     */
    fun Player.url() = currentMediaItem!!.localConfiguration!!.uri.toString()

    @Test
    fun videosPlayOneAfterAnotherInAVerticalPagerAndATapPausesOrPlays() {
        // A second video, by the viewer, user 3, makes the pager hold two items.
        post(3, "竹笋拔节", "2026-11-01 09:00:00", video = "files/bamboo.wav")
        val player = player(3, "溪边")
        val pager = player.binding.viewpager2
        assertEquals(2, pager.adapter!!.itemCount)
        val first = page(player, 0)!!
        assertTrue(texts(pager.findViewWithTag(0)).containsAll(listOf("山野", "溪边录的一小段，听听水声。")))
        assertEquals(server.baseUrl() + "files/creek.wav", first.player!!.url())
        // The first video's author is not followed by viewer 3, so the follow button shows.
        assertEquals(View.VISIBLE, player.binding.ivCare.visibility)

        // A tap on the video pauses it and shows the play button at full alpha. A tap on the play
        // button resumes it.
        first.performClick()
        pass(500)
        assertFalse(first.player!!.playWhenReady)
        assertEquals(1f, player.mPlay.alpha)
        player.mPlay.performClick()
        playUntil("playing again") { first.player?.isPlaying == true }

        // a swipe up
        pager.beginFakeDrag()
        pager.fakeDragBy(-pager.height * 0.6f)
        pager.endFakeDrag()
        playUntil("the next video playing") { page(player, 1)?.player?.isPlaying == true }
        assertEquals(server.baseUrl() + "files/bamboo.wav", page(player, 1)!!.player!!.url())
        // Once the next video plays, the first page's view no longer holds a player.
        assertEquals(null, first.player)
        // The second video is the viewer's own, so no follow button shows.
        assertEquals(View.GONE, player.binding.ivCare.visibility)
    }

    @Test
    fun likingAVideoCountsItAndAgainTakesItBack() {
        val player = player(3, "溪边")
        player.binding.ivLike.performClick()
        waitUntil("the like") { player.binding.tvLikenum.text == "1" }
        assertEquals(R.drawable.video_like_selected, seen(player.binding.ivLike))
        // The like is stored against post 5, the first video, with sourceType 0 for posts.
        assertEquals(1, rows("likes", "userId" to 3L, "sourceType" to 0L, "sourceId" to 5L).size)
        player.binding.ivLike.performClick()
        waitUntil("the like taken back") { player.binding.tvLikenum.text == "0" }
        assertEquals(R.drawable.icon_like, seen(player.binding.ivLike))
        assertTrue(rows("likes", "sourceType" to 0L, "sourceId" to 5L).isEmpty())
    }

    @Test
    fun commentingOnAVideoPausesItWhileTheSheetIsOpenAndCountsTheComment() {
        val player = player(3, "溪边")
        player.binding.lyCommentnum.performClick()
        val sheet = ShadowDialog.getLatestDialog() as AllCommentsDialog
        // Opening the comment sheet pauses the video. Closing it resumes the video and updates the
        // count.
        assertFalse(page(player, 0)!!.player!!.playWhenReady)
        send(sheet.et_comments, "好听")
        shows(sheet.window!!.decorView, "好听")
        assertEquals(1, rows("comments", "postId" to 5L, "userId" to 3L).size)
        sheet.iv_close.performClick()
        pass(100)
        assertEquals("1", player.binding.tvCommentnum.text)
        assertTrue(page(player, 0)!!.player!!.playWhenReady)
    }

    @Test
    fun followingTheAuthorOfAVideo() {
        val player = player(3, "溪边")
        player.binding.ryUserhead.performClick()
        // The follow button hides once user 3 follows the author, user 2.
        waitUntil("the follow") { player.binding.ivCare.visibility == View.GONE }
        assertEquals(1, rows("follows", "userId" to 3L, "followUserId" to 2L).size)
    }

    @Test
    fun sharingAVideoAndCopyingItsLink() {
        val player = player(3, "溪边")
        player.binding.lyShare.performClick()
        val share = ShadowDialog.getLatestDialog()
        // Viewer 3 is not the author, so delete is hidden.
        assertEquals(View.GONE, share.findViewById<View>(R.id.tv_delete).visibility)
        share.findViewById<View>(R.id.tv_friend).performClick()
        waitUntil("shared") { !share.isShowing }
        assertEquals("分享微信成功", toasted())

        player.binding.lyShare.performClick()
        share.findViewById<View>(R.id.tv_link).performClick()
        val clip = player.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied link ends with the share path for type video and the post's id, 5.
        assertTrue(clip.primaryClip!!.getItemAt(0).text.endsWith("/h/#/share?type=video&id=5"))
    }

    @Test
    fun downloadingAVideoShowsItsProgressAndSavesIt() {
        val player = player(3, "溪边")
        player.binding.lyShare.performClick()
        val share = ShadowDialog.getLatestDialog()
        share.findViewById<View>(R.id.tv_save).performClick()
        waitUntil("saved") { toasted() == "保存成功" }
        // The dialog shows the progress at 100% and the done label after saving.
        assertEquals("100%", share.findViewById<TextView>(R.id.tv_process).text)
        assertEquals("下载完成", share.findViewById<TextView>(R.id.tv_loading).text)
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles()!!.single()
        // The file is saved under a name ending "video.mp4", but its bytes are exactly those
        // served for the sound.
        assertTrue(saved.name.endsWith("video.mp4"))
        assertTrue(URL(server.baseUrl() + "files/creek.wav").readBytes().contentEquals(saved.readBytes()))
    }

    @Test
    fun deletingOnesOwnVideo() {
        // Viewer 2 is the author, so the share dialog offers delete.
        val player = player(2, "溪边")
        player.binding.lyShare.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("确定要删除该视频吗?", confirm.findViewById<TextView>(R.id.tv_title).text)
        confirm.findViewById<View>(R.id.tv_enter).performClick()
        waitUntil("deleted") { toasted() == "删除该视频成功" }
        assertTrue(server.db.find("posts", 5) == null)
        // The screen closes some time after the toast, so the test passes 1500 before checking.
        pass(1500)
        assertTrue(player.isFinishing)
    }

    @Test
    fun aQuestionsVideoPlaysInItsOwnPlayerAndATapPausesOrPlays() {
        // postType 1 makes the post a question, so it shows in the Q&A feed rather than the video
        // pager.
        post(3, "杜鹃怎么扦插？", "2026-12-04 20:00:00", postType = 1, video = "files/cutting.wav")
        val circle = circle(1)
        card(list(page(circle, CircleFragment.ANSWERS, "杜鹃怎么扦插").requireView()), "杜鹃怎么扦插").performClick()
        val question = launch(nextStarted(circle.requireActivity())!!, QuestiondetailsActivity::class.java).get()
        question.binding.mPlay.performClick()
        val screen = launch(nextStarted(question)!!, VideoplayActivity::class.java)
        // Registered so close() also releases this screen's player.
        screens.add(screen)
        val video = screen.get()
        assertEquals(server.baseUrl() + "files/cutting.wav", video.player.url())
        playUntil("playing") { video.player.isPlaying }
        video.binding.mPlay.performClick()
        // The pause is read straight after the tap: playWhenReady drops at once, without waiting
        // for the clock.
        assertFalse(video.player.playWhenReady)
        video.binding.mPlay.performClick()
        playUntil("playing again") { video.player.isPlaying }
    }
}
