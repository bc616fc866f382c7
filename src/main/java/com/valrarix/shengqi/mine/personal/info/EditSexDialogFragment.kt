/*
 * Shows a bottom sheet for picking male or female, with the current value highlighted. newInstance
 * puts the current sex into the arguments and keeps the callback in a field. initialize reads the
 * argument to preselect a button and wires each choice to report its code and dismiss, while
 * cancel just dismisses.
 */
package com.valrarix.shengqi.mine.personal.info

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseDialogFragment
import com.valrarix.shengqi.click
import com.valrarix.shengqi.databinding.DialogEditSexBinding

class EditSexDialogFragment : BaseDialogFragment<DialogEditSexBinding>() {

    // Receives 1 for male, 2 for female
    private var sexAction: ((Int) -> Unit)? = null

     /**
      * Falls back to 0 when there are no arguments, and getInt also gives 0 for a missing key, so
      * in both cases neither button starts selected.
      */
     private val defSex : Int by lazy {
         arguments?.getInt(KEY_SEX) ?: 0
     }

    override val gravity: Int
        get() = Gravity.BOTTOM

    override val width: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    override val height: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogEditSexBinding {
        return DialogEditSexBinding.inflate(inflater, container, false)
    }

    override val animation: Int get() {
        return R.style.dialog_anim_alpha
    }

    override fun initialize() {
        super.initialize()
        binding.tvCancel.click { dismiss() }
        binding.tvMale.click {
            sexAction?.invoke(1)
            dismiss()
        }
        binding.tvFemale.click {
            sexAction?.invoke(2)
            dismiss()
        }
        // Only 1 and 2 map to a button: for example, sex 2 selects tvFemale alone, while 0 or any
        // other value leaves both unselected.
        binding.tvMale.isSelected = defSex == 1
        binding.tvFemale.isSelected = defSex == 2
    }

    fun setSexEditAction(sexAction: (Int) -> Unit) {
        this.sexAction = sexAction
    }

    companion object {

        private const val KEY_SEX = "key_sex"

        fun newInstance(sex: Int, action: (Int) -> Unit): EditSexDialogFragment {
            val fragment = EditSexDialogFragment()
            val bundle = Bundle().apply {
                putInt(KEY_SEX, sex)
            }
            fragment.arguments = bundle
            fragment.setSexEditAction(action)
            fragment.setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
            return fragment

        }
    }

}
