/*
 * Drives signed-in user 1's delivery-address screens under Robolectric, and checks both what the
 * screens show and the rows the test server's database holds afterwards. addressList opens the
 * list and waits for a seeded row. rowOf, fill and pickRegion then act on the list's rows and on
 * the form, and addressesOf reads the addresses table filtered by user. User 1 starts with two
 * addresses, and the row counts in every test rest on that.
 */
package com.valrarix.shengqi.mine

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.valrarix.shengqi.JobTest
import com.valrarix.shengqi.R
import com.valrarix.shengqi.mine.address.AddressListActivity
import com.valrarix.shengqi.mine.address.InsertAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Delivery addresses: the list, adding, editing and deleting, and the form's checks. */
@RunWith(RobolectricTestRunner::class)
class AddressJobTest : JobTest() {

    /**
     * Signs in as user 1 before launching, so the list loads that user's addresses. Returns only
     * once a seeded receiver name is drawn, so callers can look rows up straight away.
     */
    private fun addressList(): AddressListActivity {
        signIn(1)
        val intent = Intent(RuntimeEnvironment.getApplication(), AddressListActivity::class.java)
        val list = launch(intent, AddressListActivity::class.java).get()
        pass(1000) // the list starts with an animated refresh
        waitUntil("the addresses") { texts(list.window.decorView).contains("林木") }
        return list
    }

    /**
     * Searches only the rows the RecyclerView has attached as children, so a receiver scrolled out
     * of view is not found. first throws NoSuchElementException when no attached row has the name.
     */
    private fun rowOf(list: AddressListActivity, name: String): View {
        val rows = list.findViewById<RecyclerView>(R.id.rv_address)
        return (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_receive_name).text == name }
    }

    /**
     * Overwrites all three text fields on each call, which lets the validation test change one
     * field at a time while the other two stay valid.
     */
    private fun fill(form: InsertAddressActivity, name: String, mobile: String, detail: String) {
        form.findViewById<EditText>(R.id.et_receive_name).setText(name)
        form.findViewById<EditText>(R.id.et_receive_mobile).setText(mobile)
        form.findViewById<EditText>(R.id.et_receive_detail).setText(detail)
    }

    /** Opens the region picker and takes its first province, city and area. */
    private fun pickRegion(form: InsertAddressActivity) {
        form.findViewById<View>(R.id.tv_receive_area).performClick()
        val confirm = form.getString(R.string.confirm)
        // The picker counts as open once the confirm text appears anywhere in the window.
        waitUntil("the region picker") { texts(form.window.decorView).contains(confirm) }
        // Depth-first search of the view tree for the first TextView whose text equals the confirm
        // string; the !! below fails the test if the picker shows none.
        fun find(v: View): View? = if (v is TextView && v.text == confirm) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(form.window.decorView)!!.performClick()
    }

    /**
     * Filters the whole addresses table by userId instead of asking the app, so assertions see
     * exactly what the server stored.
     */
    private fun addressesOf(userId: Long): List<JsonObject> =
        server.db.where("addresses") { it["userId"].asLong == userId }

    /**
     * Adds an address from the list. The form is launched from the intent the list started, and
     * the picker's first entries give a known region string. The default switch is turned on
     * before saving.
     */
    @Test
    fun anAddedAddressBecomesTheDefaultAndTheListRefreshes() {
        val list = addressList()
        show("addresses", list.window.decorView)
        list.findViewById<View>(R.id.tv_insert_address).performClick()
        val form = launch(nextStarted(list)!!, InsertAddressActivity::class.java).get()
        fill(form, "田甜", "13700000007", "龙井路1号")
        pickRegion(form)
        assertEquals("浙江省杭州市西湖区", form.findViewById<TextView>(R.id.tv_receive_area).text.toString())
        form.findViewById<View>(R.id.switch_address_default).performClick()
        val save = form.findViewById<View>(R.id.tv_save)
        // Save is enabled only once name, mobile, detail and region are all set, as the validation
        // test shows field by field.
        assertTrue(save.isEnabled)
        save.performClick()
        // Both the form finishing and the new name on the list are required, so the list must
        // refresh after the form closes.
        waitUntil("the list with the new address") { form.isFinishing && texts(list.window.decorView).contains("田甜") }
        show("addresses after adding", list.window.decorView)
        val added = addressesOf(1).first { it["name"].asString == "田甜" }
        assertEquals("龙井路1号", added["detailAddress"].asString)
        // Sorted by id, newest first, this is the new row followed by the two seeded ones. The
        // expected 1, 0, 0 means the new address took the default and the older ones lost it.
        assertEquals(listOf(1, 0, 0), addressesOf(1).sortedByDescending { it["id"].asLong }.map { it["isDefault"].asInt })
    }

    @Test
    fun anAddressIsEditedAndAnotherDeletedFromTheList() {
        val list = addressList()
        rowOf(list, "林木").findViewById<View>(R.id.tv_edit_address).performClick()
        val form = launch(nextStarted(list)!!, InsertAddressActivity::class.java).get()
        assertEquals("翠湖南路2号", form.findViewById<EditText>(R.id.et_receive_detail).text.toString())
        form.findViewById<EditText>(R.id.et_receive_detail).setText("翠湖北路6号")
        form.findViewById<View>(R.id.tv_save).performClick()
        // The list shows region and detail joined into one string, so this waits for the new
        // detail after the region.
        waitUntil("the list with the change") { texts(list.window.decorView).contains("云南省昆明市五华区翠湖北路6号") }
        // The edited row is id 2 in the server table.
        assertEquals("翠湖北路6号", server.db.find("addresses", 2)["detailAddress"].asString)

        rowOf(list, "青禾").findViewById<View>(R.id.tv_delete_address).performClick()
        waitUntil("the list without it") { !texts(list.window.decorView).contains("青禾") }
        // The deleted row was id 1: two seeded addresses minus one leaves the single row counted
        // below.
        assertNull(server.db.find("addresses", 1))
        assertEquals(1, addressesOf(1).size)
    }

    /**
     * Launches the form directly in add mode, with edit_address_mode false, without going through
     * the list.
     */
    @Test
    fun saveWaitsForEveryFieldThenChecksLengthsAndTheMobile() {
        signIn(1)
        val intent = Intent(RuntimeEnvironment.getApplication(), InsertAddressActivity::class.java)
        val form = launch(intent.putExtra("edit_address_mode", false), InsertAddressActivity::class.java).get()
        val save = form.findViewById<View>(R.id.tv_save)
        assertFalse(save.isEnabled)
        fill(form, "田甜", "13700000007", "龙井路1号")
        // With three fields filled but no region, save stays disabled.
        assertFalse("no region yet", save.isEnabled)
        pickRegion(form)
        assertTrue(save.isEnabled)

        // 21 characters is one over the 20-character name limit that the toast names. The next
        // case puts 61 characters against a 60 limit.
        fill(form, "甜".repeat(21), "13700000007", "龙井路1号")
        save.performClick()
        assertEquals("收货人姓名不能超过20个字", ShadowToast.getTextOfLatestToast())
        fill(form, "田甜", "13700000007", "路".repeat(61))
        save.performClick()
        assertEquals("详细地址不能超过60个字", ShadowToast.getTextOfLatestToast())
        // A seven-digit mobile gets no toast check. Instead the pause, the unfinished form and the
        // unchanged count of two rows show that nothing closed and nothing was sent.
        fill(form, "田甜", "1370000", "龙井路1号")
        save.performClick()
        pass(500)
        assertFalse(form.isFinishing)
        assertEquals("nothing was sent", 2, addressesOf(1).size)
    }
}
