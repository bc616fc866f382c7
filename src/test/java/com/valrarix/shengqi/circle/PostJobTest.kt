/*
 * Tests a post's detail screen under Robolectric against the test server. PostJobs gathers the
 * shared steps: detail opens the post from its card in the recommended feed, and the row helpers
 * read the server's comments and messages tables filtered by column values. Each test acts through
 * the detail screen's views or dialogs. It then checks both the screen and the rows the server
 * wrote, such as likes, comments, follows and messages. In the seeded data, post 1 belongs to user
 * 1, and comment 1 on it belongs to user 2.
 */
package com.valrarix.shengqi.circle

import android.content.ClipboardManager
import android.content.Context
import android.os.Environment
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.InfomsgActivity
import com.valrarix.shengqi.circle.bean.RecordsBean
import com.valrarix.shengqi.util.Constact
import com.valrarix.stubs.server.MessageApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** What the tests of a post, its comments and videos share. */
abstract class PostJobs : CircleJobTest() {

    /** The detail screen of the post whose card shows the text, opened from the recommended feed. */
    fun detail(viewer: Long, text: String): TopicDetailActivity {
        val circle = circle(viewer)
        // The card is found by its text in the recommended page's list, and its click starts the
        // detail screen, which is launched from the intent the circle's activity started.
        card(list(page(circle, CircleFragment.RECOMMEND, text).requireView()), text).performClick()
        val detail = launch(nextStarted(circle.requireActivity())!!, TopicDetailActivity::class.java).get()
        // Waiting for a comment's text makes sure the comments have loaded before the screen is
        // returned.
        shows(detail.window.decorView, "长势真好")
        return detail
    }

    /** The row of the comment list that shows the text. */
    fun TopicDetailActivity.comment(text: String): View = card(findViewById(R.id.comment_ry), text)

    /** Types the text and presses the keyboard's send key. */
    fun send(field: EditText, text: String) {
        field.setText(text)
        // IME_ACTION_SEND is passed to the field's editor action, as the keyboard's send key
        // would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    /**
     * Gives the content of each comments row matching every column-value pair, in the order rows
     * returns them.
     */
    fun comments(vararg pairs: Pair<String, Long>) = rows("comments", *pairs).map { it["content"].asString }

    /**
     * Inserts a comment under parentId on post 1 straight into the server's database, with a fixed
     * creation time.
     */
    fun reply(parentId: Long, userId: Long, content: String) = server.db.insert("comments", JsonObject().apply {
        addProperty("postId", 1); addProperty("parentId", parentId); addProperty("userId", userId)
        addProperty("content", content); addProperty("createdTime", "2026-11-20 13:00:00")
    })

    /** The messages of the type one user sent the other (MessageApi.COMMENT, REPLY, LIKE_COMMENT). */
    fun told(to: Long, from: Long, type: Int) =
        rows("messages", "targetId" to to, "sendId" to from, "msgType" to type.toLong()).map { it["content"].asString }

    /** The text of the latest toast, also of one that shows the app's own toast view. */
    fun toasted(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast()
}

/** A post's detail screen: what it shows, likes, comments and replies, follow, share, save, delete. */
@RunWith(RobolectricTestRunner::class)
class PostJobTest : PostJobs() {

    @Test
    fun aPostShowsItsTextImagesAuthorTopicsLikesAndCommentsWithRepliesAndItsImagesFullScreen() {
        // The post author's reply to comment 1 is inserted before the screen opens, so it shows in
        // the first load.
        reply(1, 1, "谢谢，是第一次种")
        val detail = detail(3, "番茄")
        val root = detail.window.decorView
        shows(root, "谢谢，是第一次种")
        shows(root, "发布于 浙江省")
        show("post", root)
        assertTrue(texts(root).containsAll(listOf("青禾", "阳台的番茄第一次挂果了，分享一下育苗到结果的过程。",
            "#阳台种菜", "#育苗日记", "发布于 浙江省", "山野", "长势真好！", "青禾回复山野")))
        assertEquals("2", detail.binding.tvLike.text)
        assertEquals("2", detail.binding.tvCommentCount.text)
        val images = detail.viewpager2
        assertEquals(View.VISIBLE, detail.clviewpager2.visibility)
        assertEquals(2, images.adapter!!.itemCount)

        // Clicking the shown image starts the full-screen viewer, with the image URLs packed into
        // one string extra.
        images.findViewById<View>(R.id.imageview).performClick()
        pass(100)
        val watcher = nextStarted(detail)!!
        assertEquals(ImageWatcherActivity::class.java.name, watcher.component!!.className)
        assertEquals(listOf("tomato-seedling.png", "tomato-fruit.png"),
            Regex("files/([\\w-]+\\.png)").findAll(watcher.getStringExtra("uriList")!!).map { it.groupValues[1] }.toList())
        val full = launch(watcher, ImageWatcherActivity::class.java).get()
        assertEquals(2, full.findViewById<ViewPager2>(R.id.ry).adapter!!.itemCount)
        full.findViewById<View>(R.id.tv_comment).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // The viewer's comment button opens a sheet that loads the comments itself, hence the
        // wait.
        waitUntil("the post's comments") { texts(sheet.window!!.decorView).contains("青禾回复山野") }
        assertTrue(texts(sheet.window!!.decorView).contains("全部1条评论"))
    }

    @Test
    fun theStartHelperOpensThePostItIsHanded() {
        val circle = circle(3).requireActivity()
        // start is handed the post as JSON with only its id and author set; the screen shows the
        // full text only after loading the post.
        TopicDetailActivity.start(circle, Gson().toJson(RecordsBean(id = "1", userId = "1")))
        val detail = launch(nextStarted(circle)!!, TopicDetailActivity::class.java).get()
        shows(detail.window.decorView, "阳台的番茄第一次挂果了")
    }

    @Test
    fun likingThePostOrACommentLikesItOnTheServerAndAgainTakesTheLikeBack() {
        val detail = detail(3, "番茄")
        val like = detail.binding.tvLike
        // Viewer 3 has already liked the post in the seed, so the first click takes the like back:
        // the count goes from 2 to 1 and the likes row goes.
        like.performClick()
        waitUntil("the like taken back") { like.text == "1" }
        // sourceType 0 marks a like on a post here and 1 a like on a comment, with sourceId the
        // liked row's id.
        assertTrue(rows("likes", "userId" to 3L, "sourceType" to 0L, "sourceId" to 1L).isEmpty())
        like.performClick()
        waitUntil("the like") { like.text == "2" }
        assertEquals(1, rows("likes", "userId" to 3L, "sourceType" to 0L, "sourceId" to 1L).size)
        assertEquals(listOf("#阳台种菜", "#育苗日记"), texts(detail.window.decorView).filter { it.startsWith("#") })

        detail.comment("长势真好").findViewById<View>(R.id.tv_like).performClick()
        // The comment's like is read from the first bean of the detail's list, which is the liked
        // comment.
        waitUntil("the comment's like") { detail.recordsBeanlist[0].isLike == 1 }
        assertEquals(1, rows("likes", "userId" to 3L, "sourceType" to 1L, "sourceId" to 1L).size)
        // Liking a comment sends its author, user 2, one message of type LIKE_COMMENT.
        assertEquals(listOf("赞了你的评论"), told(2, 3, MessageApi.LIKE_COMMENT))
    }

    @Test
    fun commentingOnThePostAndReplyingToACommentAddThemToTheListAndTellTheirAuthors() {
        val detail = detail(3, "番茄")
        val field = detail.binding.tvComments
        send(field, "果子很厚实")
        shows(detail.window.decorView, "果子很厚实")
        // A top-level comment is saved with parentId 0 and tells the post's author, user 1, with a
        // COMMENT message.
        assertEquals(listOf("果子很厚实"), comments("userId" to 3L, "parentId" to 0L))
        assertEquals("2", detail.binding.tvCommentCount.text)
        assertEquals(listOf("果子很厚实"), told(1, 3, MessageApi.COMMENT))

        detail.comment("长势真好").findViewById<View>(R.id.tv_reply).performClick()
        pass(100)
        // The reply button puts the commenter's name into the field's hint, and the next send
        // becomes a reply to that comment.
        assertEquals("回复：山野", field.hint)
        send(field, "同感")
        shows(detail.window.decorView, "小满回复山野")
        assertEquals(listOf("同感"), comments("userId" to 3L, "parentId" to 1L))
        // The reply tells the author of comment 1 with a REPLY message.
        assertEquals(listOf("同感"), told(2, 3, MessageApi.REPLY))
    }

    @Test
    fun followingTheAuthorFollowsHimAndTheButtonGoes() {
        val detail = detail(2, "番茄")
        val follow = detail.binding.tvFollow
        // The button is only checked once the detail's follow state has loaded, which the test
        // reads as isFollow equal to 6.
        waitUntil("the detail's follow state") { detail.isFollow == 6 }
        assertEquals(View.VISIBLE, follow.visibility)
        follow.performClick()
        waitUntil("the follow") { follow.visibility == View.GONE }
        // The follow adds one follows row for viewer 2 and author 1, and the button is hidden, not
        // disabled.
        assertEquals(1, rows("follows", "userId" to 2L, "followUserId" to 1L).size)
    }

    @Test
    fun theAuthorsAvatarOpensHisProfile() {
        val detail = detail(2, "番茄")
        detail.binding.ivUserCover.performClick()
        val profile = nextStarted(detail)!!
        assertEquals(InfomsgActivity::class.java.name, profile.component!!.className)
        // The author's id goes to the profile as a string extra under Constact.USERID.
        assertEquals("1", profile.getStringExtra(Constact.USERID))
    }

    @Test
    fun sharingThePostAndCopyingItsLink() {
        val detail = detail(2, "番茄")
        // ivRefresh opens the actions dialog that holds share, link, save and delete.
        detail.binding.ivRefresh.performClick()
        val share = ShadowDialog.getLatestDialog()
        share.findViewById<View>(R.id.tv_friend).performClick()
        pass(100)
        share.findViewById<View>(R.id.tv_link).performClick()
        val clip = detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied link ends in the topic share path with the post's id; its prefix is not
        // checked.
        assertTrue(clip.primaryClip!!.getItemAt(0).text.endsWith("/h/#/share?type=topic&id=1"))
        // toasted is used because the toast may show the app's own view rather than plain text.
        assertEquals("复制分享链接成功", toasted())
        assertFalse(share.isShowing)
    }

    @Test
    fun savingThePostsImagesWritesEachToTheDownloads() {
        val detail = detail(2, "番茄")
        detail.binding.ivRefresh.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_save).performClick()
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The wait ends only once two files are in the public downloads directory and the latest
        // toast ends in success.
        waitUntil("both images saved") { (downloads.listFiles()?.size ?: 0) == 2 && toasted()?.endsWith("成功") == true }
        val served = listOf("tomato-seedling", "tomato-fruit").map { URL(server.baseUrl() + "files/$it.png").readBytes().toList() }
        // Files and served images are compared as sets of byte lists, so neither order nor file
        // names matter.
        assertEquals(served.toSet(), downloads.listFiles()!!.map { it.readBytes().toList() }.toSet())
    }

    @Test
    fun deletingOnesOwnPostRemovesItWithItsCommentsAndCloses() {
        val detail = detail(1, "番茄")
        detail.binding.ivRefresh.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        // Delete asks again in a confirm dialog before any request is made.
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("确定要删除该发生吗?", confirm.findViewById<TextView>(R.id.tv_title).text)
        confirm.findViewById<View>(R.id.tv_enter).performClick()
        waitUntil("the screen closed") { detail.isFinishing }
        assertTrue(server.db.find("posts", 1) == null)
        // Deleting closes the screen and, on the server, removes the post and all of its comments.
        assertTrue(rows("comments", "postId" to 1L).isEmpty())
    }
}
