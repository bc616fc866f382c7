/*
 * Runs the splash flow from a fresh install: the consent dialog, the guide pages and the hand-off
 * to MainActivity. It then checks that the main screen loads the region tree and the feed from the
 * test server. Three paths are covered. One agrees and walks the guide. One declines and leaves.
 * One starts with consent already stored, skips the guide and records that, so a second splash
 * goes straight to main.
 */
package com.valrarix.shengqi

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tencent.mmkv.MMKV
import com.valrarix.shengqi.activity.MainActivity
import com.valrarix.shengqi.circle.CircleFragment
import com.valrarix.shengqi.config.SpHelper
import com.valrarix.shengqi.mine.personal.MineFragment
import com.valrarix.shengqi.util.Constact
import com.valrarix.shengqi.util.StatusBarUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The start: privacy consent, the guide, and the main screen with its tabs. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest : JobTest() {

    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun consentThenGuideLandsOnMainWithBothTabsAndTheRegionTree() {
        val splash = splash()
        // Lets the splash post its consent dialog before the dialog is looked up.
        pass(100)
        val dialog = ShadowDialog.getLatestDialog()
        show("consent", dialog.window!!.decorView)
        dialog.findViewById<View>(R.id.btn_agree).performClick()
        // The longer pass lets the delayed work after consent run, so the guide is on screen.
        pass(600)
        show("guide", splash.window.decorView)
        val guide = splash.findViewById<RecyclerView>(R.id.rv_guide)
        // Only the last guide page holds the use-now button, so the list is scrolled there first.
        guide.scrollToPosition(guide.adapter!!.itemCount - 1)
        pass(100)
        show("guide, last page", splash.window.decorView)
        guide.findViewById<View>(R.id.tv_use_now).performClick()

        val intent = nextStarted(splash)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertTrue(SpHelper.isSplashGuide())
        val main = launch(intent, MainActivity::class.java).get()
        // Both loads run off the main thread. A known feed text on screen shows that the feed has
        // arrived.
        waitUntil("the region tree and the feed") {
            StatusBarUtil.provinceylist.isNotEmpty() && texts(main.window.decorView).any { it.contains("螳螂") }
        }
        show("main", main.window.decorView)
        assertEquals(5, main.findViewById<ViewPager2>(R.id.viewpager2).adapter!!.itemCount)
        val tabs = main.supportFragmentManager.fragments
        assertTrue(tabs.any { it is CircleFragment } && tabs.any { it is MineFragment })
        // the tree is kept for later screens and parsed into provinces, cities and areas
        assertTrue(MMKV.defaultMMKV().getString(Constact.REGIONTREE, "")!!.contains("西湖区"))
        // The tree stored in MMKV is also parsed into StatusBarUtil's province list, whose cities
        // hold areas that carry codes.
        val zhejiang = StatusBarUtil.provinceylist.first { it.getText() == "浙江省" }
        assertEquals(listOf("杭州市", "湖州市"), zhejiang.getCity().map { it.getText() })
        assertEquals("330106", zhejiang.getCity()[0].getArea()[0].code)
    }

    @Test
    fun declinedConsentLeavesWithoutOpeningTheApp() {
        val splash = splash()
        pass(100)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel).performClick()
        pass(600)
        assertTrue(splash.isFinishing)
        assertNull(nextStarted(splash))
        // Declining stores false for consent. The default of true makes this check fail if nothing
        // was stored.
        assertFalse(MMKV.defaultMMKV().getBoolean(Constact.ISLOGINAGREE, true))
    }

    @Test
    fun skippingTheGuideMarksItSeenSoTheNextStartGoesStraightToMain() {
        MMKV.defaultMMKV().putBoolean(Constact.ISLOGINAGREE, true)
        val first = splash()
        pass(600)
        // With consent already stored, no dialog may be showing; takeIf lets a dialog that exists
        // but is not showing pass.
        assertNull("no consent asked again", ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        first.findViewById<View>(R.id.tv_skip).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(first)!!.component!!.className)

        val second = splash()
        pass(600)
        // The second start sets no guide adapter, which shows that the skip was recorded.
        assertNull("no guide", second.findViewById<RecyclerView>(R.id.rv_guide).adapter)
        assertEquals(MainActivity::class.java.name, nextStarted(second)!!.component!!.className)
    }
}
