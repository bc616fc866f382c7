/*
 * Shows a bottom-anchored, full-width sheet that offers camera, gallery or cancel for changing an
 * avatar. The caller passes a callback to newInstance, which stores it and applies the full-screen
 * dialog style. initialize then wires the buttons so a choice reports its code through that
 * callback and closes the sheet.
 */
package com.valrarix.shengqi.mine.personal.info

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseDialogFragment
import com.valrarix.shengqi.click
import com.valrarix.shengqi.databinding.DialogEditAvatarBinding

class EditAvatarDialogFragment : BaseDialogFragment<DialogEditAvatarBinding>() {

    // Receives 0 for camera, 1 for gallery
    private var avatarAction: ((Int) -> Unit)? = null

    override val gravity: Int
        get() = Gravity.BOTTOM

    override val width: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    override val height: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogEditAvatarBinding {
        return DialogEditAvatarBinding.inflate(inflater, container, false)
    }

    override val animation: Int get() {
        return R.style.dialog_anim_alpha
    }

    override fun initialize() {
        super.initialize()
        // Cancel closes the sheet without calling the callback.
        binding.tvCancel.click { dismiss() }
        binding.tvCamera.click {
            avatarAction?.invoke(0)
            dismiss()
        }
        binding.tvGallery.click {
            avatarAction?.invoke(1)
            dismiss()
        }
    }

    fun setAvatarEditAction(avatarAction: (Int) -> Unit) {
        this.avatarAction = avatarAction
    }

    companion object {

        fun newInstance(avatarAction: (Int) -> Unit): EditAvatarDialogFragment {
            val fragment = EditAvatarDialogFragment()
            fragment.setAvatarEditAction(avatarAction)
            fragment.setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
            return fragment

        }
    }

}
