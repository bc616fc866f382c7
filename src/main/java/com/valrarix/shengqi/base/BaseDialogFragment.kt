/*
 * Base for view-bound dialog fragments. onCreateView inflates the subclass binding, then styles
 * the dialog window from the abstract width, height, gravity and animation values and applies
 * cancelEnable. onViewCreated then runs initialize each time a view is created. onResume runs
 * lazyInit once per view lifetime, guarded by isLoaded, which onDestroyView clears so that a
 * recreated view loads again.
 */
package com.valrarix.shengqi.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.valrarix.shengqi.R

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    /**
     * A pixel size or a LayoutParams constant such as WRAP_CONTENT, written into the window
     * attributes' height; width works the same way.
     */
    abstract val height: Int

    abstract val width: Int

    /**
     * Zero means the window is centered; any other value is used as the window gravity as given.
     */
    abstract val gravity: Int

    /**
     * A window animation style id; zero or less selects the default pop_bottom_anim_style.
     */
    abstract val animation: Int

    lateinit var binding: VB

    // 是否已加载过数据，防止重复加载
    private var isLoaded = false

    abstract fun getViewBinding(inflater: LayoutInflater,container: ViewGroup?) : VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = getViewBinding(inflater,container)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //背景
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 不去除边距
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // 设置显示动画
        if (animation > 0){
            dialog?.window?.setWindowAnimations(animation)
        } else {
            dialog?.window?.setWindowAnimations(R.style.pop_bottom_anim_style)
        }
        (dialog?.window?.attributes as WindowManager.LayoutParams).run {
            if (this@BaseDialogFragment.gravity == 0) {
                this.gravity = Gravity.CENTER
            } else {
                this.gravity = this@BaseDialogFragment.gravity
            }
            x = 0
            y = -1
            // These attribute writes replace the MATCH_PARENT by WRAP_CONTENT size set by
            // setLayout above, so the window ends up with the subclass width and height.
            this.width = this@BaseDialogFragment.width
            this.height = this@BaseDialogFragment.height
            // Pushes the edited attributes to the dialog so the new gravity, offsets and size take
            // effect.
            dialog?.onWindowAttributesChanged(this)
        }
        // Read on every view creation, so a subclass override decides whether the dialog can be
        // cancelled.
        isCancelable = cancelEnable()
        return binding.root
    }

    open fun cancelEnable() : Boolean{ return true }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }


    open fun initialize() {}
    /**
     * 懒加载方法，当Fragment变为可见且未加载过时调用。
     * 子类应在此方法中加载数据或执行初始化任务。
     */
    open fun lazyInit() {}

    /**
     * 在 onResume 中触发懒加载：
     * - 若 Fragment 可见（非隐藏状态）且未加载过数据，则调用 lazyInit()。
     */
    override fun onResume() {
        super.onResume()
        // isHidden excludes fragments hidden through a transaction. For example, the first resume
        // runs lazyInit, and later resumes skip it until onDestroyView resets the flag.
        if (!isLoaded && !isHidden) {
            lazyInit()
            isLoaded = true
        }
    }

    /**
     * Fragment 销毁视图时重置加载标记。
     * 确保再次显示时能重新加载数据。
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }
}
