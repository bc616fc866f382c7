/*
 * Inflates dialog_gps in onCreate and wires its two buttons, both of which dismiss the dialog; the
 * settings button first starts the system's application-details screen for this package. show()
 * then stretches the window to the full width at content height, centred.
 */
package com.valrarix.shengqi.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.valrarix.shengqi.R

/**
 * Shown when the permissions for publishing were refused; "设置" opens this app's page in the
 * system settings, where they can be granted.
 */
class GpsDialog(val activity: Activity) : Dialog(activity, R.style.dialogstyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_gps)
        findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_setting)!!.setOnClickListener {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", activity.packageName, null))
            )
            dismiss()
        }
    }

    override fun show() {
        super.show()
        val lp = window!!.attributes
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.CENTER
        // Assigning the edited attributes back is what makes the window take the new width, height
        // and gravity.
        window!!.attributes = lp
    }
}
