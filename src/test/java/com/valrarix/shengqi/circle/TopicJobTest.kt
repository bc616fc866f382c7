/*
 * Follows the recommend feed's more button to TopicActivity's list of tags and topics, and on to
 * TalkActivity, a topic's page. TalkActivity holds two CircleRecommendFragment lists, told apart
 * by their "sort" argument. A second post in topic 1 is added first, so ordering by likes and
 * ordering by time give different results. The test then checks the tags, a topic's participant
 * count, the order of posts in each list and the share dialog.
 */
package com.valrarix.shengqi.circle

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valrarix.shengqi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Hot topics and a topic's page: its posts by likes or newest first, and its share. */
@RunWith(RobolectricTestRunner::class)
class TopicJobTest : CircleJobTest() {

    @Test
    fun hotTopicsLeadToATopicPageWithItsPostsByLikesOrNewestAndItsShare() {
        // The newer post in topic 1, so "小葱" leads by time while "番茄" leads by likes.
        post(2, "阳台的小葱长出来了", "2026-12-05 07:00:00", topicId = 1)
        val circle = circle(1)
        val recommend = page(circle, CircleFragment.RECOMMEND, "热门推荐").requireView()
        recommend.findViewById<View>(R.id.tv_more).performClick()
        val all = nextStarted(circle.requireActivity())!!
        assertEquals(TopicActivity::class.java.name, all.component!!.className)
        val topics = launch(all, TopicActivity::class.java).get()
        shows(topics.window.decorView, "育苗日记")
        show("topics", topics.window.decorView)
        // the hot topics first, then each tag with its topics
        val shown = texts(topics.window.decorView).joinToString()
        assertTrue(shown, shown.contains("热门推荐, 蔬菜, 花卉, 昆虫"))
        assertTrue(shown, shown.contains("话题热门, 阳台种菜, 2人参与"))

        // Each row on the right holds its own nested list of topics, and the topic card is found
        // inside that list.
        card(topics.findViewById<RecyclerView>(R.id.rightrecyclerview), "阳台种菜").let { row ->
            card(lists(row).first(), "阳台种菜").performClick()
        }
        val open = nextStarted(topics)!!
        assertEquals(TalkActivity::class.java.name, open.component!!.className)
        val talk = launch(open, TalkActivity::class.java).get()
        shows(talk.window.decorView, "小葱")
        show("topic", talk.window.decorView)
        assertTrue(texts(talk.window.decorView).containsAll(listOf("#阳台种菜", "已有2人参与")))
        // sortedBy on a Boolean puts false first, so the fragment whose sort is "likeNum" comes
        // first and is destructured as hot.
        val orders = talk.supportFragmentManager.fragments.filterIsInstance<CircleRecommendFragment>()
            .sortedBy { it.requireArguments().getString("sort") != "likeNum" }
        // Both lists load separately, so the test waits until each has at least one item.
        waitUntil("both orders loaded") { orders.all { f -> lists(f.requireView()).any { (it.adapter?.itemCount ?: 0) > 0 } } }
        val (hot, newest) = orders.map { list(it.requireView()) }
        assertEquals(listOf("番茄", "小葱"), order(hot, "番茄", "小葱"))
        // ly_new shows the newest list. It was loaded already, so a short pass is enough before
        // reading it.
        talk.findViewById<View>(R.id.ly_new).performClick()
        pass(100)
        assertEquals(listOf("小葱", "番茄"), order(newest, "番茄", "小葱"))

        talk.findViewById<View>(R.id.iv_refresh).performClick()
        val share = ShadowDialog.getLatestDialog()
        share.findViewById<View>(R.id.tv_friend).performClick()
        pass(100)
        // The toast is read through its custom view's R.id.text.
        assertEquals("分享微信成功", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text)
        assertFalse(share.isShowing)
    }
}
