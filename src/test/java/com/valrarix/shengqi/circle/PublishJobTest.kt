/*
 * Drives the post editor end to end under Robolectric, using a test server whose rows each test
 * can read. Each test signs a user in and reaches PublishActivity in one of two ways: through the
 * circle's centre button and the prepare screen, or straight through editor(). It then clicks
 * views and checks the rows the server stored and what the screens and feeds show.
 * publishAndWait() sends the post and returns it as JSON. photo(), video() and pick() supply the
 * media. grantPublishing() has to come before a screen asks for permissions. A draft kept by one
 * editor() launch is seen by the next launch in the same test, so the order of launches matters.
 */
package com.valrarix.shengqi.circle

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import com.valrarix.shengqi.R
import com.valrarix.shengqi.dialog.GpsDialog
import com.valrarix.shengqi.dialog.PublishpermitDialog
import com.valrarix.shengqi.latestToast
import com.valrarix.shengqi.util.Constact
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Publishing a post: from the centre button to the feeds, and what the editor offers on the way. */
@RunWith(RobolectricTestRunner::class)
class PublishJobTest : MediaJobTest() {

    /**
     * Grants the publishing permissions before launching, so the editor never stops at a
     * permission request. Any extra becomes a single string extra; ("id" to "1") opens post 1 for
     * editing, as anOwnPostIsEditedWithItsPhotosLeftWhereTheyAre does.
     */
    private fun editor(extra: Pair<String, String>? = null): PublishActivity {
        signIn(1)
        grantPublishing()
        val intent = Intent(RuntimeEnvironment.getApplication(), PublishActivity::class.java)
        if (extra != null) intent.putExtra(extra.first, extra.second)
        return launch(intent, PublishActivity::class.java).get().also { pass(100) }
    }

    /**
     * Returns the i-th child currently laid out in the media grid, or null if fewer are laid out.
     * tile(0) is the slot the tests hand to pick() to add media.
     */
    private fun PublishActivity.tile(i: Int) = findViewById<RecyclerView>(R.id.recyclerview).getChildAt(i)
    /**
     * Reads any TextView by id, EditText included, as a plain String so it can be compared with
     * string literals.
     */
    private fun PublishActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    @Test
    fun aPostWithPhotosFromTheCentreButtonIsUploadedPostedAndShownInTheFeed() {
        val circle = circle(1)
        val main = circle.requireActivity()
        // Kept so the end of the test can check that the new post reaches the same-city feed.
        val city = page(circle, CircleFragment.SAMECITY, "螳螂")
        // Granted before the tap, so agreeing in the permit dialog leads straight on instead of
        // into the refusal path that the next test walks.
        grantPublishing()
        main.findViewById<View>(R.id.iv_publish).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_agree).performClick()
        pass(100)
        // Robolectric records the started intent but does not start the activity, so each next
        // screen is launched by hand from nextStarted().
        val prepare = launch(nextStarted(main)!!, PublicprepareActivity::class.java).get()
        prepare.findViewById<View>(R.id.tv_publish).performClick()
        val editor = launch(nextStarted(prepare)!!, PublishActivity::class.java).get()
        // The prepare screen finishes itself once it hands on to the editor.
        assertTrue(prepare.isFinishing)

        editor.findViewById<EditText>(R.id.et_content).setText("新种的薄荷发芽了")
        val mint = photo("mint.png")
        pick(editor.tile(0), mint, photo("pot.png"))
        // The hot topics load from the server, so the row can only be tapped after its text
        // appears.
        waitUntil("the hot topics") { texts(editor.window.decorView).contains("阳台种菜") }
        row(editor.window.decorView, "阳台种菜").performClick()
        // A picked topic is shown with a leading '#'.
        assertEquals("#阳台种菜", editor.text(R.id.tv_addtopic))
        show("publish", editor.window.decorView)
        val post = editor.publishAndWait()

        assertEquals("新种的薄荷发芽了", post["content"].asString)
        // The post carries the picked topic's id; here that is 1 for "阳台种菜".
        assertEquals(listOf(1L), post.getAsJsonArray("topicIds").map { it.asLong })
        assertEquals("杭州市", post["city"].asString)
        // the photos went up compressed by Luban, and the post points at them
        val images = urls(post, "images")
        assertEquals(2, images.size)
        // compressPath is the compressed copy. It is smaller than the picked file, and its bytes
        // are the ones served at the first image URL, so the copy rather than the original is
        // uploaded.
        val sent = File(editor.pickedmedia()[0].compressPath)
        assertTrue(sent.length() < mint.length())
        assertArrayEquals(sent.readBytes(), served(images[0]))
        // the feed hears of it and shows it
        shows(city.requireView(), "新种的薄荷发芽了")
        show("same city", city.requireView())
    }

    @Test
    fun theCentreButtonAsksOnceAndFollowsThePermissionsGiven() {
        // No grantPublishing() here, so the first request is refused.
        val main = circle(1).requireActivity()
        main.findViewById<View>(R.id.iv_publish).performClick()
        val permit = ShadowDialog.getLatestDialog() as PublishpermitDialog
        permit.findViewById<View>(R.id.btn_agree).performClick()
        // refused: the dialog that leads to the settings, and the next tap asks again
        val request = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        pass(100)
        val gps = ShadowDialog.getLatestDialog() as GpsDialog
        assertTrue(gps.isShowing)
        // The PUBLISHPOST flag in MMKV reads "0" after a refusal and "1" after a grant.
        assertEquals("0", MMKV.defaultMMKV().getString(Constact.PUBLISHPOST, ""))
        gps.findViewById<View>(R.id.tv_setting).performClick()
        // The dialog's settings button opens the system's details page for the app.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted(main)!!.action)

        main.findViewById<View>(R.id.iv_publish).performClick()
        // The same permit dialog object shows again, so the refusal is not remembered as final.
        assertTrue(permit.isShowing)
        grantPublishing()
        permit.findViewById<View>(R.id.btn_agree).performClick()
        pass(100)
        assertEquals(PublicprepareActivity::class.java.name, nextStarted(main)!!.component!!.className)
        assertEquals("1", MMKV.defaultMMKV().getString(Constact.PUBLISHPOST, ""))
        // granted once: straight on from then
        main.findViewById<View>(R.id.iv_publish).performClick()
        pass(100)
        assertFalse(permit.isShowing)
        assertEquals(PublicprepareActivity::class.java.name, nextStarted(main)!!.component!!.className)
    }

    @Test
    fun theCameraHandsItsPhotoToTheEditor() {
        signIn(1)
        grantPublishing()
        val prepare = launch(Intent(RuntimeEnvironment.getApplication(), PublicprepareActivity::class.java),
            PublicprepareActivity::class.java).get()
        val snap = photo("snap.png")
        // Picking from tv_camera stands for a photo taken with the camera. The prepare screen
        // passes it on and finishes.
        pick(prepare.findViewById(R.id.tv_camera), snap)
        val intent = nextStarted(prepare)!!
        assertTrue(prepare.isFinishing)
        val editor = launch(intent, PublishActivity::class.java).get()
        // The editor receives the photo at its original path as realPath.
        assertEquals(listOf(snap.path), editor.pickedmedia().map { it.realPath })
        editor.findViewById<EditText>(R.id.et_content).setText("刚拍的")
        assertEquals(1, urls(editor.publishAndWait(), "images").size)
    }

    @Test
    fun topicsArePickedOnTheTopicScreenAndInTheTopicDialog() {
        val editor = editor()
        waitUntil("the hot topics") { texts(editor.window.decorView).contains("阳台种菜") }
        // tv_addtopic starts the topic picker. Its intent is kept so the picker's result can be
        // delivered back to the editor.
        editor.findViewById<View>(R.id.tv_addtopic).performClick()
        val intent = nextStarted(editor)!!
        val picker = launch(intent, PublicTopicActivity::class.java).get()
        waitUntil("the topics") { texts(picker.window.decorView).contains("阳台种菜") }
        // the search keeps the topics whose name holds the words
        picker.findViewById<EditText>(R.id.et_search).apply { setText("育苗") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The wait ends only when the non-matching topic has gone and the matching rows are shown.
        waitUntil("the search") { texts(picker.window.decorView).let { "阳台种菜" !in it && it.containsAll(listOf("蔬菜", "育苗日记")) } }
        row(picker.window.decorView, "育苗日记").performClick()
        picker.findViewById<View>(R.id.iv_back).performClick()
        // Robolectric does not deliver results between activities, so the picker's result code and
        // intent are handed to the editor by hand.
        shadowOf(editor).receiveResult(intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("#育苗日记", editor.text(R.id.tv_addtopic))

        editor.findViewById<View>(R.id.iv_recommend_more).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        pass(100)
        row(dialog.window!!.decorView, "认识昆虫").performClick()
        pass(100)
        // A topic taken from the dialog is appended after the one already chosen, separated by a
        // space.
        assertEquals("#育苗日记 #认识昆虫", editor.text(R.id.tv_addtopic))
        editor.findViewById<EditText>(R.id.et_content).setText("第一片真叶")
        val post = editor.publishAndWait()
        // The ids follow the order in which the topics were picked, 4 then 3, not their numeric
        // order.
        assertEquals(listOf(4L, 3L), post.getAsJsonArray("topicIds").map { it.asLong })
        assertEquals(1L, post["tagId"].asLong)
    }

    @Test
    fun thePlaceComesFromTheLocationScreenAndTheAudienceFromItsDialog() {
        val editor = editor()
        val place = mapOf("lat" to "30.25", "lng" to "120.14", "city" to "杭州市", "district" to "西湖区", "places" to "曲院风荷,断桥")
        // The location screen reads its position and nearby places from these system properties.
        // The finally block clears them so later tests do not see them.
        place.forEach { (k, v) -> System.setProperty("shengqi.location.$k", v) }
        try {
            editor.findViewById<View>(R.id.tv_location).performClick()
            val location = launch(nextStarted(editor)!!, LocationActivity::class.java).get()
            waitUntil("the places nearby") { texts(location.window.decorView).contains("断桥") }
            row(location.window.decorView, "断桥").performClick()
            location.findViewById<View>(R.id.tv_enter).performClick()
            assertTrue(location.isFinishing)
        } finally {
            place.keys.forEach { System.clearProperty("shengqi.location.$it") }
        }
        // Gives the editor a moment to take the chosen place before its label is read.
        pass(100)
        assertEquals("断桥", editor.text(R.id.tv_location))

        editor.findViewById<View>(R.id.tv_people).performClick()
        pass(100)
        row(ShadowDialog.getLatestDialog().window!!.decorView, "私密").performClick()
        assertEquals("私密", editor.text(R.id.tv_people_right))
        editor.findViewById<EditText>(R.id.et_content).setText("湖边散步")
        val post = editor.publishAndWait()
        // The picked place becomes address, the district becomes area, and choosing "私密" sends
        // viewLevel "0".
        assertEquals(listOf("断桥", "西湖区", "330106", "0"), listOf("address", "area", "areaCode", "viewLevel").map { post[it].asString })
    }

    @Test
    fun aDraftIsKeptOnLeavingAndRestoredUntilDroppedOrPublished() {
        var editor = editor()
        editor.findViewById<EditText>(R.id.et_content).setText("还没写完的")
        val leaf = photo("leaf.png")
        pick(editor.tile(0), leaf)
        // Back with content entered asks first. tv_save keeps the text and the picked media as a
        // draft and closes the editor.
        editor.findViewById<View>(R.id.iv_back).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_save).performClick()
        assertTrue(editor.isFinishing)

        editor = editor()
        assertEquals("还没写完的", editor.text(R.id.et_content))
        assertEquals(listOf(leaf.path), editor.pickedmedia().map { it.realPath })
        editor.findViewById<View>(R.id.iv_back).performClick()
        // tv_nosave drops the draft, so the next editor opens empty.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_nosave).performClick()
        editor = editor()
        assertEquals("", editor.text(R.id.et_content))
        assertEquals(0, editor.pickedmedia().size)
        // with nothing entered, back leaves without asking
        editor.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(editor.isFinishing)

        // the draft button keeps it at once; publishing drops it
        editor = editor()
        editor.findViewById<EditText>(R.id.et_content).setText("存一下")
        // The draft button keeps the draft at once and confirms with a toast, without leaving the
        // editor.
        editor.findViewById<View>(R.id.tv_savedraft).performClick()
        assertEquals("已保存到草稿", latestToast())
        editor = editor()
        assertEquals("存一下", editor.text(R.id.et_content))
        editor.publishAndWait()
        // After publishing, a fresh editor no longer restores the draft.
        assertEquals("", editor().text(R.id.et_content))
    }

    @Test
    fun filesGoUpBeforeThePostAndAFailedUploadPostsNothing() {
        var editor = editor()
        // With no content entered, publishing stops at a toast.
        editor.findViewById<View>(R.id.tv_publish).performClick()
        assertEquals("请输入内容", latestToast())

        // a video goes up as it is, as upload type 0, and makes a video post
        val clip = video("clip.mp4")
        pick(editor.tile(0), clip)
        val post = editor.publishAndWait()
        assertEquals(1, post.getAsJsonArray("videos").size())
        assertEquals(0, post.getAsJsonArray("images").size())
        assertArrayEquals(clip.readBytes(), served(urls(post, "videos")[0]))
        // The video is uploaded once, as upload type "0", so files holds exactly one row.
        assertEquals("0", server.db.rows("files").last()["type"].asString)
        assertEquals(1, server.db.rows("files").size)

        // the session has run out: the upload is refused and no post is made
        editor = editor()
        pick(editor.tile(0), photo("late.png"))
        // Clearing the server's tokens ends the session, so the upload is refused before any post
        // is sent.
        server.db.tokens.clear()
        editor.findViewById<View>(R.id.tv_publish).performClick()
        waitUntil("the refusal") { latestToast() == "登录已过期，请重新登录" }
        // 6 is the seed's five posts, the count anOwnPostIsEditedWithItsPhotosLeftWhereTheyAre
        // asserts, plus the video post published above. The refused publish added none, and the
        // editor stays open.
        assertEquals(6, server.db.rows("posts").size)
        assertFalse(editor.isFinishing)
    }

    @Test
    fun anOwnPostIsEditedWithItsPhotosLeftWhereTheyAre() {
        // Gives post 1 an image already stored on the server, so the edit can show that existing
        // images are kept rather than uploaded again.
        server.db.find("posts", 1).add("images", com.google.gson.JsonArray().apply { add(server.baseUrl() + "config-centre/file/download/9/a.png") })
        val editor = editor("id" to "1")
        // The post's content loads from the server after launch, so the test waits for it before
        // reading the topics.
        waitUntil("the post") { editor.text(R.id.et_content).startsWith("阳台的番茄") }
        assertEquals("#阳台种菜 #育苗日记", editor.text(R.id.tv_addtopic))
        editor.findViewById<EditText>(R.id.et_content).setText("番茄红了")
        editor.publishAndWait()
        val post = server.db.find("posts", 1)
        assertEquals("番茄红了", post["content"].asString)
        // Still five posts: the edit updates row 1 in place.
        assertEquals(5, server.db.rows("posts").size)
        assertEquals(listOf(server.baseUrl() + "config-centre/file/download/9/a.png"), urls(post, "images"))
        assertEquals(listOf(1L, 4L), post.getAsJsonArray("topicIds").map { it.asLong })
        // The unchanged image URL is reused, so the files table stays empty.
        assertEquals(0, server.db.rows("files").size)
    }
}
