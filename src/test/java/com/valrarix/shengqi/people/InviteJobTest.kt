/*
 * Checks inviting friends with two test content providers standing in for the phone's. Contacts
 * answers any query with two fixed contacts; Gallery records each inserted image and the bytes
 * written to it. contacts registers Contacts before opening the contacts tab of RecommendActivity.
 * qrCode opens the invite QR screen, and invited opens from it the list of invitees who joined.
 * Rows in the invitations table and the toasts show what the server accepted or refused.
 */
package com.valrarix.shengqi.people

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.ContactsContract
import android.provider.MediaStore
import android.view.View
import com.google.gson.JsonObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.valrarix.shengqi.R
import com.valrarix.shengqi.circle.RecommendActivity
import com.valrarix.shengqi.circle.fragment.AddresslistFragment
import com.valrarix.shengqi.mine.invite.MyInviteActivity
import com.valrarix.shengqi.mine.invite.MyQRCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/** Inviting friends: the phone's contacts, the invite QR code and the invited who joined. */
@RunWith(RobolectricTestRunner::class)
class InviteJobTest : PeopleJobTest() {

    /** The phone's contacts, as the contacts provider answers them. */
    class Contacts : ContentProvider() {
        /**
         * Ignores the uri, projection and selection and returns the same two rows of name and
         * number on every query. The first number contains spaces; the second belongs to a user
         * who has already joined.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)).apply {
                addRow(arrayOf("阿禾", "139 0000 1111"))
                addRow(arrayOf("山野", "13800000002"))
            }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** The gallery: each image inserted, with the bytes written to it. */
    class Gallery : ContentProvider() {
        /**
         * images and bytes grow in step, so index n minus 1 of each belongs to the n-th inserted
         * image.
         */
        val images = ArrayList<ContentValues>()
        val bytes = ArrayList<ByteArrayOutputStream>()
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            images.add(values!!)
            bytes.add(ByteArrayOutputStream())
            // The returned uri ends with the image's 1-based number (the first insert gives …/1),
            // and writes opened on it go to that image's stream through the shadow resolver.
            return Uri.withAppendedPath(uri, images.size.toString()).also {
                shadowOf(context!!.contentResolver).registerOutputStream(it, bytes.last())
            }
        }
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) =
            1.also { images[uri.lastPathSegment!!.toInt() - 1].putAll(values) }
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    private fun contacts(userId: Long): View {
        // The provider is registered under the contacts authority before the screen opens, so the
        // fragment's query reaches it.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        signIn(userId)
        val screen = launch(Intent(RuntimeEnvironment.getApplication(), RecommendActivity::class.java), RecommendActivity::class.java).get()
        // Tab 1 of the recommend screen holds the contacts list.
        screen.mBinding.tablayout.getTabAt(1)!!.select()
        pass(100)
        return screen.supportFragmentManager.fragments.filterIsInstance<AddresslistFragment>().single().requireView()
    }

    private fun invite(contacts: View, name: String) = card(list(contacts), name).findViewById<View>(R.id.tv_invite)

    private fun qrCode(userId: Long): MyQRCodeActivity {
        signIn(userId)
        return launch(Intent(RuntimeEnvironment.getApplication(), MyQRCodeActivity::class.java), MyQRCodeActivity::class.java).get()
    }

    private fun invited(screen: MyQRCodeActivity): View {
        // Clicks the action row and launches the activity it started, returning that activity's
        // whole window.
        screen.findViewById<View>(R.id.layout_action).performClick()
        return launch(nextStarted(screen)!!, MyInviteActivity::class.java).get().window.decorView
    }

    /**
     * User 1 invites the first contact. The stored phone has its spaces removed and comes after an
     * invitation user 1 already had in the seed.
     */
    @Test
    fun theContactsOfThePhoneAreInvitedFromTheSuggestedPeople() {
        val contacts = contacts(1)
        shows(contacts, "阿禾")
        show("contacts", contacts)
        assertTrue(texts(contacts).containsAll(listOf("阿禾", "139 0000 1111", "邀请", "山野")))
        invite(contacts, "阿禾").performClick()
        waitUntil("invited") { texts(card(list(contacts), "阿禾")).contains("已邀请") }
        assertEquals(listOf("13800000003", "13900001111"), rows("invitations", "userId" to 1L).map { it["phone"].asString })
    }

    /**
     * A second invite of the same contact is refused with a toast and adds no row. A contact who
     * has already joined is refused and keeps the invite button.
     */
    @Test
    fun aContactIsInvitedOnceAndOneWhoHasJoinedIsNot() {
        val contacts = contacts(2)
        shows(contacts, "阿禾")
        invite(contacts, "阿禾").performClick()
        waitUntil("invited") { texts(card(list(contacts), "阿禾")).contains("已邀请") }
        invite(contacts, "阿禾").performClick()
        assertEquals("已经邀请", toasted())
        invite(contacts, "山野").performClick()
        // This refusal is awaited, while the repeat refusal above is already showing when it is
        // asserted.
        waitUntil("refused") { toasted() == "山野已加入生气" }
        assertTrue(texts(card(list(contacts), "山野")).contains("邀请"))
        assertEquals(listOf("阿禾"), rows("invitations", "userId" to 2L).map { it["name"].asString })
    }

    @Test
    fun theInviteCodeIsAQrCodeOfTheInviteLinkSharedOrSavedToTheGallery() {
        val screen = qrCode(1)
        val qr = screen.mBinding.qrCodeView
        waitUntil("the QR code") { qr.drawable is BitmapDrawable }
        show("QR code", screen.window.decorView)
        val bitmap = (qr.drawable as BitmapDrawable).bitmap
        // getPixels fills one ARGB int per pixel, row by row, the layout RGBLuminanceSource reads.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))),
            mapOf(DecodeHintType.PURE_BARCODE to true))
        assertEquals("https://invite.example/h/#/share?type=me&id=1", read.text)

        screen.mBinding.tvShareWechat.performClick()
        pass(100)
        assertEquals("分享成功", toasted())

        // Registered just before saving, so images holds only what the save inserts.
        val gallery = Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        screen.mBinding.tvSaveToMobile.performClick()
        waitUntil("saved") { toasted() == "保存成功" }
        val saved = gallery.images.single()
        assertEquals("image/png", saved.getAsString(MediaStore.Images.Media.MIME_TYPE))
        // The stored values, with any update merged in, end with IS_PENDING 0, and the stream
        // received some bytes.
        assertEquals(0, saved.getAsInteger(MediaStore.Images.Media.IS_PENDING))
        assertTrue(gallery.bytes.single().size() > 0)
    }

    @Test
    fun theInviteDetailListsTheInvitedWhoJoinedTheLatestFirst() {
        // Two invitations for user 1, but only the first contact registers, with a join time later
        // than a seeded invitee's. The list must show joined invitees newest first and leave out
        // the one who never joined.
        server.db.insert("invitations", JsonObject().apply {
            addProperty("userId", 1); addProperty("name", "阿禾"); addProperty("phone", "13900001111")
            addProperty("createdTime", "2026-12-01 09:00:00")
        })
        server.db.insert("invitations", JsonObject().apply {
            addProperty("userId", 1); addProperty("name", "老周"); addProperty("phone", "13900002222")
            addProperty("createdTime", "2026-12-01 09:00:00")
        })
        user("阿禾", "13900001111", "2026-12-02 10:00:00")
        val list = invited(qrCode(1))
        shows(list, "阿禾")
        show("invited", list)
        // The filter keeps only the names and the strings starting with 20, which are the times,
        // so the expected list alternates name and time.
        assertEquals(listOf("阿禾", "2026-12-02 10:00:00", "小满", "2025-03-20 20:15:00"),
            texts(list).filter { it.contains("阿禾") || it.contains("小满") || it.contains("老周") || it.startsWith("20") })

        // one who invited no one who joined sees the way to invite
        val none = invited(qrCode(3))
        // User 3 has no invitee who joined, so the empty layout must become visible.
        waitUntil("the empty list") { none.findViewById<View>(R.id.ly_invite).visibility == View.VISIBLE }
    }
}
