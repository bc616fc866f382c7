package com.valrarix.shengqi.people

import android.Manifest
import android.view.View
import android.view.inputmethod.EditorInfo
import com.valrarix.shengqi.R
import com.valrarix.shengqi.category.search.SearchRecordActivity
import com.valrarix.shengqi.circle.RecommendActivity
import com.valrarix.shengqi.circle.TalkActivity
import com.valrarix.shengqi.circle.TopicDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The search from the circle's search bar: users, topics and posts of a keyword. */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest : PeopleJobTest() {

    private fun searchScreen(userId: Long): SearchRecordActivity {
        val circle = circle(userId)
        circle.requireView().findViewById<View>(R.id.tv_jump_search).performClick()
        return launch(nextStarted(circle.requireActivity())!!, SearchRecordActivity::class.java).get()
    }

    /** Types the keyword and presses the keyboard's search key. */
    private fun search(screen: SearchRecordActivity, keyword: String) {
        screen.mBinding.tvJumpSearch.setText(keyword)
        screen.mBinding.tvJumpSearch.onEditorAction(EditorInfo.IME_ACTION_SEND)
        pass(100)
    }

    private fun root(screen: SearchRecordActivity) = screen.window.decorView

    @Test
    fun aKeywordFindsUsersTopicsAndPostsAndAUserIsFollowedFromTheList() {
        user("阳台园丁", "13800000009")
        val screen = searchScreen(3)
        search(screen, "阳台")
        shows(root(screen), "阳台园丁")
        show("search", root(screen))
        val shown = texts(root(screen)).joinToString()
        assertTrue(shown, shown.contains("阳台园丁, 0个粉丝"))
        assertTrue(shown, shown.contains("种植, 1人参与"))
        assertTrue(shown, shown.contains("阳台的番茄第一次挂果了"))

        val users = screen.userRecyclerView
        card(users, "阳台园丁").findViewById<View>(R.id.iv_attention).performClick()
        waitUntil("the follow shown") { texts(users).contains("1个粉丝") }
        assertEquals(View.GONE, card(users, "阳台园丁").findViewById<View>(R.id.iv_attention).visibility)
        assertEquals(1, rows("follows", "userId" to 3L, "followUserId" to 4L).size)

        card(screen.recyclerviewTopic, "种植").performClick()
        val topic = nextStarted(screen)!!
        assertEquals(TalkActivity::class.java.name, topic.component!!.className)
        assertEquals("1", topic.getStringExtra("id"))
        card(screen.mBinding.rvSearchRecord, "阳台的番茄").performClick()
        val post = nextStarted(screen)!!
        assertEquals(TopicDetailActivity::class.java.name, post.component!!.className)
        assertEquals("1", post.getStringExtra("id"))
    }

    @Test
    fun aBlankKeywordIsRefusedQuestionsGoBelowThePostsAndNoMatchSaysSo() {
        val screen = searchScreen(1)
        search(screen, "  ")
        assertEquals("搜索内容不能为空", toasted())

        search(screen, "番茄")
        shows(root(screen), "番茄叶子发黄")
        show("search 番茄", root(screen))
        assertEquals(listOf("1"), screen.recordsBeanlist.map { it.id })
        assertEquals(listOf("3"), screen.offaqsBeanlist.map { it.id })
        assertEquals(View.GONE, screen.head_search_record.visibility)
        assertEquals(View.GONE, screen.head_layout_category.visibility)

        search(screen, "榴莲")
        waitUntil("no result") { screen.mBinding.tvNodata.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.mBinding.ly.visibility)
        assertFalse(texts(root(screen)).any { it == "热门推荐" || it.contains("番茄") })
    }

    @Test
    fun viewMoreOpensTheSuggestedPeopleOnlyWithTheContactsAllowed() {
        val screen = searchScreen(1)
        search(screen, "种植")
        waitUntil("the topics") { screen.head_layout_category.visibility == View.VISIBLE }
        screen.tvMore.performClick()
        pass(100)
        assertNotEquals(RecommendActivity::class.java.name, nextStarted(screen)?.component?.className)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        screen.tvMore.performClick()
        pass(100)
        assertEquals(RecommendActivity::class.java.name, nextStarted(screen)!!.component!!.className)
    }
}
