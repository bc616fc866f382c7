/*
 * Shows a one-button dialog whose button opens the system app-details settings page for this app
 * and then closes the dialog. The view binding is inflated in onCreate, so the button and its
 * listener exist only after the dialog has been created.
 */
package com.valrarix.shengqi.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.valrarix.shengqi.databinding.DialogPhotopermissBinding

class PhotoPermissDialog(context: Context):Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogPhotopermissBinding.inflate(
            layoutInflater)
        setContentView(binding.root)
        binding.shareLocationBtn.setOnClickListener {

            var intent =  Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            // The explicit component pins the stock Settings package; if that activity is absent on
            // the device, the intent is sent again without the component.
            intent.setComponent( ComponentName( "com.android.settings", "com.android.settings.applications.InstalledAppDetails"))
            // The package: URI tells the settings screen which app to show, and
            // context.packageName makes it this app.
            intent.data = Uri.parse("package:" + context.packageName)
            try {
                context.startActivity( intent )
            } catch (e: ActivityNotFoundException) {
                intent.setComponent(null)
                context.startActivity( intent )
            }
            // Runs after either launch attempt succeeds, so the dialog closes whichever intent
            // opened settings.
            dismiss()
        }
    }
}
