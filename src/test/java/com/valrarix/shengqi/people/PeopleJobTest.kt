package com.valrarix.shengqi.people

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.valrarix.shengqi.R
import com.valrarix.shengqi.circle.CircleJobTest
import org.robolectric.shadows.ShadowToast

/** What the people job tests share, over the circle's: users added, the last toast's text. */
abstract class PeopleJobTest : CircleJobTest() {

    /** Adds a user to the server's state (the way a first login leaves one); answers his id. */
    fun user(name: String, phone: String, joined: String = "2026-12-01 08:00:00"): Long =
        server.db.insert("users", JsonObject().apply {
            addProperty("name", name); addProperty("phone", phone); addProperty("icon", "")
            addProperty("signature", ""); addProperty("createdTime", joined)
        })["id"].asLong

    /** Taps the shown view that says the text (a dialog's button, a tab). */
    fun tap(root: View, text: String) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(root)!!.performClick()
    }

    /** The text of the latest toast, a plain one or one of the app's own view. */
    fun toasted(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()
}
