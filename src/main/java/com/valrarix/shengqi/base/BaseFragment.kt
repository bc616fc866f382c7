/*
 * Base for view-bound fragments. onCreateView builds the binding through the subclass and keeps it
 * both in a nullable field and in the public lateinit binding. initialize runs after each view
 * creation, and lazyInit runs on the first resume while not hidden for each view. onDestroyView
 * resets that flag and drops the nullable reference. Small helpers end refresh and load states and
 * show toasts.
 */
package com.valrarix.shengqi.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class BaseFragment<VB: ViewBinding> : Fragment() {
    private var _binding: VB? = null

    lateinit var binding : VB
        /**
         * Other classes can only read binding; only this class and its subclasses can assign it.
         */
        protected set

    abstract fun getViewBinding(inflater: LayoutInflater,container: ViewGroup?) : VB
    /**
     * 标记当前 Fragment 是否已加载过数据，防止重复加载
     */
    private var isLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = getViewBinding(inflater,container)
        binding = _binding!!
        return _binding?.root
    }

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
        if (!isLoaded && !isHidden) {
            lazyInit()
            isLoaded = true
        }
    }

    /**
     * Calls both finish methods, so whichever of refresh or load-more is running stops; it does
     * not check which one is active.
     */
    fun stopRefreshOrLoading(refreshLayout: SmartRefreshLayout) {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    /**
     * Fragment 销毁视图时重置加载标记。
     * 确保再次显示时能重新加载数据。
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
        _binding = null
    }

    /**
     * Both overloads pass their argument straight to ToastUtils.show, one as an Int and one as
     * text.
     */
    fun toast(text:Int){
        ToastUtils.show(text)
    }

    fun toast(text:CharSequence){
        ToastUtils.show(text)
    }
}
