/*
 * Tests the question editor from entry to the Q&A feed. Each test opens AskActivity as user 1 with
 * publishing permissions granted. The first test goes through the publish choices screen, attaches
 * a compressed photo and follows the question into an already open Q&A feed. The others cover the
 * refusals for a short title or a blank description, an uncompressed video upload, and the prompt
 * shown before leaving a filled form.
 */
package com.valrarix.shengqi.circle

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.valrarix.shengqi.R
import com.valrarix.shengqi.latestToast
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Asking a question: from the publish choices to the Q&A feed, and the checks on the way. */
@RunWith(RobolectricTestRunner::class)
class AskJobTest : MediaJobTest() {

    /**
     * Signs in user 1, grants the permissions and launches the editor directly, skipping the
     * publish choices screen.
     */
    private fun ask(): AskActivity {
        signIn(1)
        grantPublishing()
        return launch(Intent(RuntimeEnvironment.getApplication(), AskActivity::class.java), AskActivity::class.java).get()
    }

    /**
     * Sets both fields each time, overwriting the previous values, so one screen can be reused
     * across several attempts.
     */
    private fun AskActivity.fill(title: String, content: String) {
        findViewById<EditText>(R.id.et_title).setText(title)
        findViewById<EditText>(R.id.et_content).setText(content)
    }

    @Test
    fun aQuestionWithAPhotoIsAskedAndTheQAFeedShowsIt() {
        val circle = circle(1)
        // The Q&A feed is loaded before the question exists, so the later check shows that this
        // already open feed picks up the new question.
        val feed = page(circle, CircleFragment.ANSWERS, "番茄叶子")
        grantPublishing()
        val prepare = launch(Intent(circle.requireContext(), PublicprepareActivity::class.java), PublicprepareActivity::class.java).get()
        prepare.findViewById<View>(R.id.tv_ask).performClick()
        val ask = launch(nextStarted(prepare)!!, AskActivity::class.java).get()
        // Choosing to ask finishes the choices screen, so back does not return to it.
        assertTrue(prepare.isFinishing)

        ask.fill("蓝莓怎么过冬？", "盆栽的蓝莓，冬天要不要搬进屋里？")
        val berry = photo("berry.png")
        pick(ask.findViewById(R.id.iv_photo), berry)
        show("ask", ask.window.decorView)
        val question = ask.publishAndWait()
        // A question is stored with postType 1 and the signed-in user's id.
        assertEquals(listOf(1, 1), listOf(question["postType"].asInt, question["userId"].asInt))
        assertEquals("蓝莓怎么过冬？", question["title"].asString)
        // The compressed copy is smaller than the picked file, and its bytes are exactly what the
        // server serves, so the upload sends the compressed file.
        val sent = File(ask.localmedialist[0].compressPath)
        assertTrue(sent.length() < berry.length())
        assertArrayEquals(sent.readBytes(), served(urls(question, "images")[0]))

        shows(feed.requireView(), "蓝莓怎么过冬")
        show("Q&A", feed.requireView())
    }

    @Test
    fun aQuestionNeedsATitleOfFiveAndADescription() {
        val ask = ask()
        // "蓝莓过冬" has four characters and is refused, while "蓝莓要过冬" has five and is accepted. A
        // description of one space counts as missing.
        for ((title, content, refusal) in listOf(Triple("", "有描述", "请填写标题"), Triple("蓝莓过冬", "有描述", "标题五个字或以上"),
                Triple("蓝莓要过冬", " ", "请填写描述"))) {
            ask.fill(title, content)
            ask.findViewById<View>(R.id.tv_publish).performClick()
            assertEquals(refusal, latestToast())
        }
        // Five rows are expected, so none of the refused taps inserted a post.
        assertEquals(5, server.db.rows("posts").size)
        ask.fill("蓝莓要过冬", "要搬进屋吗")
        assertEquals("蓝莓要过冬", ask.publishAndWait()["title"].asString)
    }

    @Test
    fun aVideoGoesUpAsItIsAndTheQuestionCarriesIt() {
        val ask = ask()
        ask.fill("这是什么虫子？", "叶子背面发现的")
        val clip = video("bug.mp4")
        pick(ask.findViewById(R.id.iv_video), clip)
        val question = ask.publishAndWait()
        // A video-only question carries an empty images array, and the served video matches the
        // picked bytes unchanged.
        assertEquals(0, question.getAsJsonArray("images").size())
        assertArrayEquals(clip.readBytes(), served(urls(question, "videos")[0]))
        assertEquals("0", server.db.rows("files").last()["type"].asString)
    }

    @Test
    fun leavingWithSomethingEnteredAsksFirst() {
        var ask = ask()
        // With nothing entered, back closes the editor at once and shows no prompt.
        ask.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(ask.isFinishing)

        ask = ask()
        ask.fill("蓝莓", "")
        ask.findViewById<View>(R.id.iv_back).performClick()
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt.isShowing)
        prompt.findViewById<View>(R.id.tv_ask).performClick()
        // tv_ask on the prompt keeps the editor open and closes the prompt.
        assertFalse(prompt.isShowing || ask.isFinishing)
        // the back key: a first press is let go, a second within two seconds asks
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        ask.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertFalse(prompt.isShowing)
        ask.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(prompt.isShowing)
        prompt.findViewById<View>(R.id.tv_enter).performClick()
        // tv_enter confirms leaving, and the post count of five shows the entered text was not
        // published.
        assertTrue(ask.isFinishing)
        assertEquals(5, server.db.rows("posts").size)
    }
}
