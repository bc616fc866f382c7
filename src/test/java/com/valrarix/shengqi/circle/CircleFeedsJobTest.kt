/*
 * Tests the circle tab's four feeds and the actions on their cards. Each test seeds extra rows
 * through post(), opens the circle as a chosen user and pages to a feed. It then checks the card
 * order, what a tap opens, and the rows that likes and follows write on the server. The last test
 * traces paging, where load-more appends up to the total and a refresh drops back to the first
 * page.
 */
package com.valrarix.shengqi.circle

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.InfomsgActivity
import com.valrarix.shengqi.activity.PlayerViewListActivity
import com.valrarix.shengqi.fragment.SameCityFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feeds of the circle tab: recommended, following, same city and Q&A; likes and follows on cards. */
@RunWith(RobolectricTestRunner::class)
class CircleFeedsJobTest : CircleJobTest() {

    /**
     * The like count as the card displays it.
     */
    private fun likes(card: View) = card.findViewById<TextView>(R.id.tv_like).text.toString()

    @Test
    fun recommendedFeedShowsHotTopicsAndPostsNewestFirstAndOpensAPostOrAVideo() {
        // Dated later than the other posts, so it tops the feed. It carries topic 3 and a video,
        // making it a video card.
        post(2, "一段竹笋拔节的视频", "2026-12-02 09:00:00", topicId = 3, video = "v/bamboo.mp4")
        val circle = circle(3)
        val feed = page(circle, CircleFragment.RECOMMEND, "螳螂").requireView()
        show("recommended", feed)
        // the hot topics by involvement: 认识昆虫 is on two posts now
        assertTrue(texts(feed).joinToString().contains("热门推荐, 查看更多, 认识昆虫, 2人参与"))
        val list = feed.findViewById<RecyclerView>(R.id.recyclerview_recommend)
        // Newest first: the new 竹笋 post, then the seeded posts in their time order.
        assertEquals(listOf("竹笋", "螳螂", "杜鹃", "番茄"), order(list, "竹笋", "螳螂", "杜鹃", "番茄"))

        card(list, "螳螂").performClick()
        val post = nextStarted(circle.requireActivity())!!
        assertEquals(TopicDetailActivity::class.java.name, post.component!!.className)
        // The seeded 螳螂 post opens the topic detail with its id 4 passed as a string extra.
        assertEquals("4", post.getStringExtra("id"))
        card(list, "竹笋").performClick()
        val video = nextStarted(circle.requireActivity())!!
        assertEquals(PlayerViewListActivity::class.java.name, video.component!!.className)
        // A video card opens the player instead, with the post as JSON that includes the video
        // path.
        assertTrue(video.getStringExtra("json")!!.contains("v/bamboo.mp4"))
    }

    @Test
    fun followingFeedSuggestsHotUsersWhileEmptyAndListsThePostsOfWhomTheUserFollows() {
        // User 2 follows no one, so the feed shows suggested users.
        val circle = circle(2)
        val feed = page(circle, CircleFragment.FOLLOW, "个粉丝").requireView()
        show("following, empty", feed)
        // the other users, the most followed first
        assertTrue(texts(feed).joinToString().contains("青禾, 1个粉丝, 小满, 0个粉丝"))
        val hot = feed.findViewById<RecyclerView>(R.id.recyclerview)
        card(hot, "小满").findViewById<View>(R.id.iv_head).performClick()
        val profile = launch(nextStarted(circle.requireActivity())!!, InfomsgActivity::class.java).get()
        // Tapping a suggested user's head opens his profile.
        waitUntil("his profile") { profile.binding.tvUserName.text == "小满" }
        card(hot, "青禾").findViewById<View>(R.id.iv_attention).performClick()
        // The follow is stored as user 2 following user 1.
        waitUntil("the follow") { rows("follows", "userId" to 2L, "followUserId" to 1L).isNotEmpty() }
        waitUntil("his mark ticked") { seen(card(hot, "青禾").findViewById(R.id.iv_attention)) == R.drawable.find_icon_hook_s }

        // A refresh turns the suggestions into the followed user's posts, 螳螂 and 番茄, without 杜鹃.
        pull(feed, more = false)
        shows(feed, "螳螂")
        show("following", feed)
        val list = feed.findViewById<RecyclerView>(R.id.followrecyclerview)
        assertEquals(listOf("螳螂", "番茄"), order(list, "螳螂", "杜鹃", "番茄"))
        assertFalse(texts(feed).any { it.contains("个粉丝") })
    }

    @Test
    fun sameCityFeedListsThePostsOfTheUsersCityOfTheCategoryGiven() {
        val circle = circle(1)
        val feed = page(circle, CircleFragment.SAMECITY, "螳螂").requireView()
        show("same city", feed)
        // 杜鹃 is absent from the same-city feed, while 螳螂 and 番茄 are listed newest first.
        assertEquals(listOf("螳螂", "番茄"), order(list(feed), "螳螂", "杜鹃", "番茄"))

        // The topicId argument is a string, and topic 3 narrows the same-city feed to 螳螂.
        val insects = SameCityFragment().apply { arguments = Bundle().apply { putString("topicId", "3") } }
        // commitNow attaches the fragment synchronously, so requireView is usable at once.
        circle.requireActivity().supportFragmentManager.beginTransaction().add(android.R.id.content, insects).commitNow()
        shows(insects.requireView(), "螳螂")
        assertEquals(listOf("螳螂"), order(list(insects.requireView()), "螳螂", "杜鹃", "番茄"))
    }

    @Test
    fun questionsFeedListsTheQuestionsNewestFirstAndOpensOne() {
        // With postType 1, post() stores the text as the title as well, making this a question
        // newer than the seeded one.
        post(2, "杜鹃怎么扦插？", "2026-12-04 20:00:00", postType = 1)
        val circle = circle(1)
        val list = list(page(circle, CircleFragment.ANSWERS, "番茄叶子").requireView())
        // Only questions are listed, so 螳螂 does not appear.
        assertEquals(listOf("杜鹃怎么扦插", "番茄叶子"), order(list, "杜鹃怎么扦插", "番茄叶子", "螳螂"))
        card(list, "番茄叶子").performClick()
        val question = nextStarted(circle.requireActivity())!!
        assertEquals(QuestiondetailsActivity::class.java.name, question.component!!.className)
        // The whole question travels as JSON in "recordsBean", including the seeded description.
        assertTrue(question.getStringExtra("recordsBean")!!.contains("下部叶子从边缘开始发黄"))
    }

    @Test
    fun likingFromACardTogglesTheLikeOnTheServerAndTheCardAndTellsTheAuthor() {
        val circle = circle(1)
        val list = list(page(circle, CircleFragment.RECOMMEND, "杜鹃").requireView())
        // liked before: the tap takes the like back
        card(list, "杜鹃").findViewById<View>(R.id.iv_like).performClick()
        waitUntil("the like taken back") { likes(card(list, "杜鹃")) == "0" }
        assertTrue(rows("likes", "userId" to 1L, "sourceId" to 2L).isEmpty())
        // More than a second passes before each further tap on the cards.
        pass(1100)
        // Tapping the count text toggles the like too, not only the icon.
        card(list, "杜鹃").findViewById<View>(R.id.tv_like).performClick()
        waitUntil("the like") { likes(card(list, "杜鹃")) == "1" }
        assertEquals(1, rows("likes", "userId" to 1L, "sourceId" to 2L).size)
        val told = rows("messages", "targetId" to 2L, "sendId" to 1L)
        // The author, user 2, gets one message, whose sourceId 2 is the liked post's id, the same
        // as the like's sourceId.
        assertEquals(listOf("赞了你的帖子"), told.map { it["content"].asString })
        assertEquals(2L, told[0]["sourceId"].asLong)
        // a like of one's own post tells no one
        pass(1100)
        // 螳螂 is user 1's own post, and liking it writes no message to user 1.
        card(list, "螳螂").findViewById<View>(R.id.iv_like).performClick()
        waitUntil("the own like") { likes(card(list, "螳螂")) == "1" }
        assertTrue(rows("messages", "sendId" to 1L, "targetId" to 1L).isEmpty())
    }

    @Test
    fun followingFromACardFollowsTheAuthorOnceAndTellsHimAndNoCardOffersAFollowOfTheFollowedOrOneself() {
        // User 3's new post gets the city that post() sets, so it also appears in the same-city
        // feed.
        post(3, "蚕豆开花了", "2026-12-03 10:00:00")
        val circle = circle(1)
        val city = list(page(circle, CircleFragment.SAMECITY, "蚕豆").requireView())
        val recommended = list(page(circle, CircleFragment.RECOMMEND, "蚕豆").requireView())
        fun follow(list: RecyclerView, text: String) = card(list, text).findViewById<View>(R.id.tv_follow)
        // The author of 杜鹃 is already followed, so its follow button is gone. On the user's own 螳螂
        // it is invisible instead.
        assertEquals(View.GONE, follow(recommended, "杜鹃").visibility)
        assertEquals(View.INVISIBLE, follow(recommended, "螳螂").visibility)
        follow(recommended, "蚕豆").performClick()
        // The button disappears once the follow succeeds, and user 3 gets one "关注了你" message.
        waitUntil("the follow shown") { follow(recommended, "蚕豆").visibility == View.GONE }
        assertEquals(1, rows("follows", "userId" to 1L, "followUserId" to 3L).size)
        assertEquals(listOf("关注了你"), rows("messages", "targetId" to 3L).map { it["content"].asString })

        // the card of the other feed, loaded before, still offers it: a second follow keeps one
        page(circle, CircleFragment.SAMECITY)
        follow(city, "蚕豆").performClick()
        // the feed empties while it reloads, so the card may be missing for a while
        waitUntil("the feed reloaded") { runCatching { follow(city, "蚕豆").visibility == View.GONE }.getOrDefault(false) }
        // A second follow of the same author adds neither a follow row nor a message.
        assertEquals(1, rows("follows", "userId" to 1L, "followUserId" to 3L).size)
        assertEquals(1, rows("messages", "targetId" to 3L).size)
    }

    @Test
    fun feedsLoadPageByPageUntilTheLastAndPullingDownStartsAgain() {
        // Makes 25 posts and 25 questions dated 2026-10-01 to 2026-10-25. The %02d pads the day to
        // two digits.
        for (i in 1..25) {
            post(2, "旧帖$i", "2026-10-%02d 08:00:00".format(i))
            post(3, "旧问题$i", "2026-10-%02d 09:00:00".format(i), postType = 1)
        }
        val circle = circle(1)
        val recommend = page(circle, CircleFragment.RECOMMEND, "螳螂") as RecommendFragment
        // Re-reads the adapter on every call, so it reflects the latest load.
        val shown = { recommend.recommendHotAdapter.data.size }
        // A page holds 20 cards.
        assertEquals(20, shown())
        pull(recommend.requireView(), more = true)
        // 25 new posts plus the 4 seeded non-question posts make 29 in total, so the second page
        // adds 9.
        waitUntil("the second page") { shown() == 29 }
        // The oldest post comes last.
        assertTrue(recommend.recommendHotAdapter.data.last().content == "旧帖1")
        pull(recommend.requireView(), more = true)
        pass(500)
        // A further load-more adds nothing once all 29 are shown.
        assertEquals(29, shown())
        pull(recommend.requireView(), more = false)
        // A refresh resets the feed to its first page of 20.
        waitUntil("the first page again") { shown() == 20 }

        // the Q&A feed stops offering more once it holds all
        val answers = page(circle, CircleFragment.ANSWERS, "旧问题25") as AnswersFragment
        assertEquals(20, answers.offaqsBeanlist.size)
        assertTrue(pull(answers.requireView(), more = true))
        // 25 new questions plus the seeded one make 26, so the second page adds 6.
        waitUntil("the last page") { answers.offaqsBeanlist.size == 26 }
        // pull returns false once the feed no longer offers more.
        assertFalse(pull(answers.requireView(), more = true))
    }
}
