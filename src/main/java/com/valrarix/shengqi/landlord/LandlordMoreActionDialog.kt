/*
 * Shows a white bubble popup attached to an anchor with four choices: share, dynamic, rename and
 * finish planting. Each tap calls the matching method on the optional listener and then dismisses
 * the popup.
 */
package com.valrarix.shengqi.landlord

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.valrarix.shengqi.R

/**
 * Description:
 *  更多操作
 */
class LandlordMoreActionDialog(context: Context, val actionListener: MoreActionListener? = null) : BubbleAttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_landlord_more_action

    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor(Color.WHITE)
        // Clearing the inner view's background leaves only the bubble's white fill visible behind
        // the choices.
        getPopupImplView().setBackgroundResource(0)
        val shareView = findViewById<TextView>(R.id.tv_share)
        // With no listener set, the taps only close the popup.
        shareView.setOnClickListener{
            actionListener?.shareAction()
            dismiss()
        }
        val dynamicView = findViewById<TextView>(R.id.tv_dynamic)
        dynamicView.setOnClickListener {
            actionListener?.dynamicAction()
            dismiss()
        }
        val renameView = findViewById<TextView>(R.id.tv_rename)
        renameView.setOnClickListener {
            actionListener?.renameAction()
            dismiss()
        }
        val finishPlantView = findViewById<TextView>(R.id.tv_finish_plant)
        finishPlantView.setOnClickListener {
            actionListener?.finishAction()
            dismiss()
        }
    }

}
