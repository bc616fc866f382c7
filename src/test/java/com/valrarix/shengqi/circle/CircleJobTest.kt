package com.valrarix.shengqi.circle

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valrarix.shengqi.JobTest
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.MainActivity
import org.robolectric.RuntimeEnvironment

/** What the circle job tests share: the circle tab of the main screen, its feeds and their cards. */
abstract class CircleJobTest : JobTest() {

    /** The circle tab of the main screen, the way the start leaves it, for a signed-in seed user. */
    fun circle(userId: Long): CircleFragment {
        // Signs in before the main screen starts, so the circle loads as that user.
        signIn(userId)
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val main = launch(intent, MainActivity::class.java).get()
        return main.supportFragmentManager.fragments.first { it is CircleFragment } as CircleFragment
    }

    /** The feed on the given page of the circle's pager, once it shows what. */
    fun page(circle: CircleFragment, position: Int, what: String? = null): Fragment {
        val pager = circle.requireView().findViewById<ViewPager2>(R.id.vp_circle_content)
        // No smooth scroll; the short pass lets the page attach and start loading.
        pager.setCurrentItem(position, false)
        pass(100)
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id.
        val page = circle.childFragmentManager.findFragmentByTag("f" + pager.adapter!!.getItemId(position))!!
        if (what != null) shows(page.requireView(), what)
        return page
    }

    fun shows(view: View, what: String) = waitUntil("'$what' shown") { texts(view).any { it.contains(what) } }

    /** The first list on the screen that has cards in it. */
    fun list(view: View): RecyclerView = lists(view).first { it.adapter != null && it.adapter!!.itemCount > 0 }

    /**
     * Depth first in child order, so list() takes the topmost list in the layout.
     */
    fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The card (row) of the list that shows the text. */
    fun card(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).any { it.contains(text) } }

    /** Which of the words the cards of the list show, top to bottom. */
    fun order(list: RecyclerView, vararg words: String): List<String> =
        (0 until list.childCount).mapNotNull { i -> words.firstOrNull { w -> texts(list.getChildAt(i)).any { it.contains(w) } } }

    /**
     * Pulls the feed down, or up for more, and lets the feed's delayed reload run; false when the
     * feed offers no more.
     */
    fun pull(view: View, more: Boolean): Boolean {
        // The feed's first list must sit directly in the refresh layout.
        val layout = lists(view).first().parent as SmartRefreshLayout
        // autoLoadMore returns false when the feed has said there is no more.
        val pulled = if (more) layout.autoLoadMore() else layout.autoRefresh()
        // Three seconds cover the feed's delayed reload.
        pass(3000)
        return pulled
    }

    /** Adds a post to the server's state (the way the publish job leaves one). */
    fun post(userId: Long, content: String, time: String, topicId: Long? = null, postType: Int = 0,
             video: String? = null): Long {
        val row = JsonObject()
        row.addProperty("userId", userId)
        row.addProperty("postType", postType)
        // A question uses its content as its title too.
        row.addProperty("title", if (postType == 1) content else "")
        row.addProperty("content", content)
        row.add("images", JsonArray())
        row.add("videos", JsonArray().apply { if (video != null) add(video) })
        row.add("topicIds", JsonArray().apply { if (topicId != null) add(topicId) })
        // Every added post is on tag 1, the 蔬菜 channel, and in user 1's city, so the same-city
        // feed lists it.
        row.addProperty("tagId", 1)
        row.addProperty("city", "杭州市")
        row.addProperty("createdTime", time)
        // Returns the id the server gave the new row.
        return server.db.insert("posts", row)["id"].asLong
    }

    /**
     * Keeps the rows where every named field equals its number, read as a long.
     */
    fun rows(table: String, vararg pairs: Pair<String, Long>): List<JsonObject> =
        server.db.where(table) { row -> pairs.all { (k, v) -> row[k].asLong == v } }
}
