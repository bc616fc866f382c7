/*
 * Exercises the species screens against the test server. It covers browsing categories and their
 * sorts, opening the species cards and planting one, and caring for plantings on the landlord tab
 * with actions, props and renaming. Helpers find lists by id, read a BaseQuickAdapter's data and
 * pick rows by their shown text. They also track, through a scroll listener, which card a pager
 * has settled on. Signed-in tests start from landlord(), which stores the session, opens tab 4 and
 * waits for the plantings. Each test then checks both the screen and the rows the server stored.
 */
package com.valrarix.shengqi.category

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonParser
import com.valrarix.shengqi.JobTest
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.MainActivity
import com.valrarix.shengqi.category.bean.SpeciesInfoBean
import com.valrarix.shengqi.category.detail.MoreSpeciesActivity
import com.valrarix.shengqi.category.detail.SpeciesDetailActivity
import com.valrarix.shengqi.category.search.SearchRecordActivity
import com.valrarix.shengqi.landlord.SpeciesPlantActionEnum
import com.valrarix.shengqi.landlord.bean.LandlordHomeBean
import com.valrarix.shengqi.login.LoginActivity
import com.valrarix.shengqi.mine.basket.MyBasketActivity
import com.valrarix.stubs.server.SpeciesApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** The species part: browsing species, planting one, and caring for what was planted. */
@RunWith(RobolectricTestRunner::class)
class SpeciesJobTest : JobTest() {

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Taps the main screen's tab for the page: 2 home, 3 category, 4 landlord. */
    private fun tab(main: MainActivity, page: Int) =
        main.findViewById<ViewGroup>(R.id.radiogroup).findViewWithTag<View>("$page").performClick()

    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)

    /**
     * The cast is unchecked: the caller's T must match the adapter's item type, or a
     * ClassCastException comes only when an item is read.
     */
    private fun <T> RecyclerView.data(): List<T> = @Suppress("UNCHECKED_CAST") (adapter as BaseQuickAdapter<T, *>).data

    /**
     * Depth-first: returns the view itself if it has the type, else the first matching descendant
     * in child order, else null.
     */
    private fun <T : View> View.find(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    /**
     * The non-null assertion requires the position to be laid out; the tall test screen allows
     * that for the rows used here.
     */
    private fun RecyclerView.item(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Searches only attached children, so the row must be on screen. first() fails when no row
     * shows the text.
     */
    private fun RecyclerView.row(text: String): View =
        (0 until childCount).map { getChildAt(it) }.first { text in texts(it) }

    /**
     * The card the pager last came to rest on: the cards act on it once a scroll has settled there
     * (SpeciesDetailActivity's curPosition).
     */
    private fun restingCard(cards: RecyclerView): () -> Int {
        // Starts at -1, so a check for 0 or 1 cannot pass before a scroll has settled.
        var card = -1
        cards.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(list: RecyclerView, state: Int) {
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    card = (list.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                }
            }
        })
        // Returns a reader rather than a value, because the listener updates card later, as
        // scrolls settle.
        return { card }
    }

    /** A small swipe of the cards, which snap back to the first one. */
    private fun swipe(cards: RecyclerView) {
        val card = restingCard(cards)
        // One pixel is enough to start a scroll. The snap brings the cards back, so the idle state
        // records card 0, which the card buttons go by.
        cards.smoothScrollBy(1, 0)
        // Each check also advances the looper by 50 ms, so the smooth scroll can progress.
        waitUntil("the cards at rest") { pass(50); card() == 0 }
    }

    private fun plantings(userId: Long) = server.db.where("plantings") { it["userId"].asLong == userId }

    /** Signs the user in and opens the main screen's landlord tab. */
    private fun landlord(userId: Long): MainActivity {
        signIn(userId)
        val main = main()
        tab(main, 4)
        // Waits on the adapter data. The extra 300 ms lets the landlord screen lay out the
        // planting it shows.
        waitUntil("the plantings") { main.list(R.id.rv_landlord_content).data<LandlordHomeBean>().isNotEmpty() }
        pass(300)
        return main
    }

    private fun plantName(main: MainActivity) = main.findViewById<TextView>(R.id.tv_plant_name).text.toString()

    /** Renames the planting on screen through the more-actions bubble. */
    private fun rename(main: MainActivity, name: String) {
        // The rename option sits in a bubble dialog, and it opens the AlertDialog that holds the
        // edit field.
        main.findViewById<View>(R.id.iv_more_action).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_rename).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.window!!.decorView.find(EditText::class.java)!!.setText(name)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun actions(main: MainActivity) = main.list(R.id.rv_action_detail)

    @Test
    fun browseCategoriesAndTheirSpecies() {
        val main = main()
        tab(main, 3)
        waitUntil("the categories and the hot species") { texts(main.window.decorView).containsAll(listOf("蔬菜", "芦花鸡")) }
        show("category", main.window.decorView)
        // The first category is the hot list, and its species fill the right-hand list before any
        // tap.
        assertEquals(listOf("热门分类", "蔬菜", "禽类", "食用菌"), texts(main.list(R.id.rv_category_name)))
        assertEquals(listOf("番茄", "生菜", "芦花鸡"), texts(main.list(R.id.rv_category_detail)))

        main.list(R.id.rv_category_name).row("蔬菜").performClick()
        // Tapping a category swaps the right-hand list to that category's sorts.
        waitUntil("the sorts of 蔬菜") { texts(main.list(R.id.rv_category_detail)) == listOf("茄果", "叶菜") }
        main.list(R.id.rv_category_detail).row("茄果").performClick()
        val cards = nextStarted(main)!!
        assertEquals(SpeciesDetailActivity::class.java.name, cards.component!!.className)
        // A sort's tap opens the cards with that sort's id under SPECIES_ID.
        assertEquals(21L, cards.getLongExtra("SPECIES_ID", 0))

        main.findViewById<View>(R.id.tv_jump_search).performClick()
        assertEquals(SearchRecordActivity::class.java.name, nextStarted(main)!!.component!!.className)
    }

    @Test
    fun chooseASpeciesAmongItsSortAndPlantIt() {
        val main = landlord(1)
        tab(main, 3)
        waitUntil("the categories") { texts(main.window.decorView).contains("蔬菜") }
        main.list(R.id.rv_category_name).row("蔬菜").performClick()
        waitUntil("the sorts") { texts(main.list(R.id.rv_category_detail)).contains("茄果") }
        main.list(R.id.rv_category_detail).row("茄果").performClick()
        val detail = launch(nextStarted(main)!!, SpeciesDetailActivity::class.java).get()
        val cards = detail.list(R.id.rv_species_detail)
        waitUntil("the cards") { cards.data<SpeciesInfoBean>().size == 2 }
        // The swipe makes the pager record card 0 as resting before its buttons are used.
        swipe(cards)
        show("cards", detail.window.decorView)
        assertTrue(texts(detail.window.decorView).containsAll(listOf("茄果", "番茄", "Solanum lycopersicum", "种子", "种植")))
        // Rotating the card shows its back with the growth figures.
        cards.item(0).findViewById<View>(R.id.tv_rotate).performClick()
        pass(100)
        assertTrue(texts(cards).containsAll(listOf("8天", "5kg", "资料卡")))

        detail.findViewById<View>(R.id.layout_action).performClick()
        val more = launch(nextStarted(detail)!!, MoreSpeciesActivity::class.java).get()
        waitUntil("the sort's species") { texts(more.list(R.id.rv_more_species)).contains("Capsicum annuum") }
        // The listener is attached before choosing, so the move to the chosen species' card is
        // seen settling at 1.
        val card = restingCard(cards)
        more.list(R.id.rv_more_species).row("Capsicum annuum").performClick()
        // Choosing a row finishes the list screen at once, and the cards then scroll to that
        // species.
        assertTrue(more.isFinishing)
        waitUntil("the chosen card") { pass(50); card() == 1 }
        assertEquals("辣椒", detail.findViewById<TextView>(R.id.tv_species_name).text)

        cards.item(1).findViewById<View>(R.id.tv_confirm_plant).performClick()
        waitUntil("the planting") { detail.isFinishing }
        // The new planting of species 2 comes after user 1's existing plantings of species 1, 4
        // and 5.
        assertEquals(listOf(1L, 4L, 5L, 2L), plantings(1).map { it["speciesInfoId"].asLong })
        // the landlord screen hears SpeciesStatusEvent(PLANT) and shows the new planting
        waitUntil("the landlord's list") { main.list(R.id.rv_landlord_content).data<LandlordHomeBean>().size == 4 }
    }

    @Test
    fun careForAPlantingAndSwitchToTheNext() {
        val main = landlord(1)
        show("landlord", main.window.decorView)
        assertEquals("番茄", plantName(main))
        main.findViewById<View>(R.id.iv_landlord_action).performClick()
        // Waits on both the data and the laid-out children, so item(0) below finds a view holder.
        waitUntil("the plant actions") { actions(main).data<Any>().size == 6 && actions(main).childCount == 6 }
        actions(main).item(0).performClick()
        // The watering shows on the server as plantDays reaching 2 and as a single action record.
        waitUntil("the watering") { server.db.find("plantings", 1)["plantDays"].asInt == 2 }
        assertEquals("watering", server.db.rows("actionRecords").single()["code"].asString)
        waitUntil("the days left") { main.list(R.id.rv_landlord_content).data<LandlordHomeBean>()[0].cycleSurplusDays == 6 }

        // Switches to the next planting, an animal, which offers eight actions instead of six.
        main.findViewById<View>(R.id.iv_switch_right).performClick()
        pass(300)
        assertEquals("小芦", plantName(main))
        waitUntil("the animal actions") { actions(main).data<Any>().size == 8 }

        main.findViewById<View>(R.id.iv_landlord_basket).performClick()
        assertEquals(MyBasketActivity::class.java.name, nextStarted(main)!!.component!!.className)
    }

    @Test
    fun useAProp() {
        val main = landlord(1)
        main.findViewById<View>(R.id.iv_landlord_props).performClick()
        waitUntil("the props") { ShadowDialog.getLatestDialog() is AlertDialog }
        val props = ShadowDialog.getLatestDialog() as AlertDialog
        // Entries read as name x count. Using one lowers the server's num from 2 to 1.
        assertEquals("化肥 x2", props.listView.adapter.getItem(0))
        props.listView.performItemClick(null, 0, 0)
        waitUntil("the prop used") { server.db.find("plantings", 1)["plantDays"].asInt == 2 }
        assertEquals(1, server.db.rows("propsUsers")[0]["num"].asInt)
    }

    @Test
    fun renameAPlanting() {
        val main = landlord(1)
        rename(main, "小番")
        waitUntil("the nickname") { server.db.find("plantings", 1)["speciesNickName"].asString == "小番" }
        waitUntil("the new name shown") { plantName(main) == "小番" }
    }

    @Test
    fun everyCareActionOfEachKindReachesTheServerAndGrowsThePlantingStageByStage() {
        val main = landlord(1)
        main.findViewById<View>(R.id.iv_landlord_action).performClick()
        // the tomato (a plant), the chicken (an animal), the shiitake (a fungus)
        for ((position, count) in listOf(6, 8, 2).withIndex()) {
            // Every planting after the first is reached by switching right. Positions 0, 1 and 2
            // offer 6, 8 and 2 actions.
            if (position > 0) main.findViewById<View>(R.id.iv_switch_right).performClick()
            waitUntil("the actions of the kind") { actions(main).data<Any>().size == count && actions(main).childCount == count }
            for (i in 0 until count) {
                // Each tap waits for exactly one new record, so the records arrive in tap order.
                val done = server.db.rows("actionRecords").size
                actions(main).item(i).performClick()
                waitUntil("action $i") { server.db.rows("actionRecords").size == done + 1 }
            }
        }
        val codes = server.db.rows("actionRecords").groupBy({ it["speciesPlantingId"].asLong }, { it["code"].asString })
        assertEquals(listOf("watering", "applyFertilizer", "pullUpWeeds", "insectRepellent", "trim", "releaseInsects"), codes[1])
        assertEquals(listOf("watering", "feed", "clean", "epidemicPrevention", "operation", "sweep", "putGrass", "releaseMosquito"), codes[2])
        assertEquals(listOf("watering", "mend"), codes[3])
        // The codes together cover every SpeciesPlantActionEnum value, so no action goes untried.
        assertEquals(SpeciesPlantActionEnum.values().size, codes.values.flatten().toSet().size)
        // a day of growth for each action: the stage follows the days, the last stage holds when the cycle is done
        waitUntil("the grown plantings") { main.list(R.id.rv_landlord_content).data<LandlordHomeBean>()[2].cycleSurplusDays == 0 }
        assertEquals(listOf("结果" to 1, "成鸡" to 1, "出菇" to 0),
            main.list(R.id.rv_landlord_content).data<LandlordHomeBean>().map { it.growthCycle!!.name to it.cycleSurplusDays })
    }

    @Test
    fun theHotSpeciesAreThoseOfTheSeasonMostPlantedFirstAndOpenTheCardsOfTheirSort() {
        // The season comes from the server's own function, so the test agrees with it on any date.
        // season % 4 + 1 always gives another season, for example 4 becomes 1 and 2 becomes 3, so
        // species 1 leaves the season while species 3 joins it.
        val season = SpeciesApi.season(LocalDate.now())
        server.db.find("species", 1).addProperty("season", season % 4 + 1)
        server.db.find("species", 3).addProperty("season", season)
        // Two more plantings of species 2 by user 3 raise its count, so it leads the hot list.
        repeat(2) { server.db.insert("plantings", JsonParser.parseString(
            """{"userId": 3, "speciesInfoId": 2, "plantDays": 0, "speciesNickName": "", "cycleStartTime": ""}""").asJsonObject) }
        val main = main()
        tab(main, 2)
        waitUntil("the home's hot species") { main.list(R.id.rv_season_hot).data<SpeciesInfoBean>().isNotEmpty() }
        assertEquals(listOf("辣椒" to "茄果", "生菜" to "叶菜", "芦花鸡" to "家鸡"),
            main.list(R.id.rv_season_hot).data<SpeciesInfoBean>().map { it.name to it.category })
        tab(main, 3)
        waitUntil("the hot category") { texts(main.list(R.id.rv_category_detail)) == listOf("辣椒", "生菜", "芦花鸡") }
        main.list(R.id.rv_category_detail).row("辣椒").performClick()
        // Tapping a hot species opens the cards of its sort, id 21 as in the browsing test.
        assertEquals(21L, nextStarted(main)!!.getLongExtra("SPECIES_ID", 0))
    }

    @Test
    fun signedOutPlantingAndCaringAskForALogin() {
        val main = main()
        tab(main, 4)
        // Signed out, the landlord tab answers with a login-expired toast and starts the login
        // screen.
        waitUntil("the login") { nextStarted(main)?.component?.className == LoginActivity::class.java.name }
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast())

        SpeciesDetailActivity.start(main, 21, "茄果")
        val detail = launch(nextStarted(main)!!, SpeciesDetailActivity::class.java).get()
        val cards = detail.list(R.id.rv_species_detail)
        waitUntil("the cards") { cards.data<SpeciesInfoBean>().isNotEmpty() }
        swipe(cards)
        cards.item(0).findViewById<View>(R.id.tv_confirm_plant).performClick()
        waitUntil("the login") { nextStarted(detail)?.component?.className == LoginActivity::class.java.name }
        // The plantings table keeps its seeded five rows: nothing was planted.
        assertEquals(5, server.db.rows("plantings").size)
    }

    @Test
    fun aBlankNicknameIsRefusedAndAPropUsedUpIsNoLongerListed() {
        val main = landlord(1)
        // A blank nickname is refused with a toast, and the server's nickname stays empty.
        rename(main, "  ")
        pass(100)
        assertEquals("名称不可为空", ShadowToast.getTextOfLatestToast())
        assertEquals("", server.db.find("plantings", 1)["speciesNickName"].asString)

        // With the second props row zeroed on the server, the props button of the next planting
        // answers with a toast rather than a list.
        server.db.rows("propsUsers")[1].addProperty("num", 0)
        main.findViewById<View>(R.id.iv_switch_right).performClick()
        pass(300)
        main.findViewById<View>(R.id.iv_landlord_props).performClick()
        waitUntil("no props left") { ShadowToast.getTextOfLatestToast() == "暂无道具" }
    }
}
