/*
 * Provides an abstract fragment counterpart of the activity base. It inflates a ViewBinding
 * supplied by the subclass in onCreateView, then in onViewCreated creates a fragment-scoped
 * CommonVM and a LoadingDialog and runs initdata, setListener and startObserve in that order. A
 * start value of 0 from the viewModel shows the loading dialog. Errors and completion go to
 * requestError and requestFinally, whose base versions dismiss the dialog, so overrides that skip
 * super leave it showing. Toasts are built from the host activity stored in onAttach.
 */
package com.valrarix.common.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.valrarix.shengqi.R
import com.tencent.mmkv.MMKV

import java.net.ConnectException
import java.net.SocketTimeoutException

import javax.net.ssl.SSLException

import kotlinx.coroutines.TimeoutCancellationException

/**
 *  文件名: BaseFragment
 */
abstract class BaseFragment<T : ViewBinding> : Fragment() {
    /**
     * Set in onAttach by casting the context, so the host must be an AppCompatActivity or the cast
     * throws.
     */
    lateinit var mActivity:AppCompatActivity
    protected lateinit var viewModel: CommonVM
    lateinit var binding:T
    lateinit var loadingDialog: LoadingDialog
    lateinit var mmkv: MMKV
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // getViewBinding receives no inflater or container, so the subclass inflates its view by
        // its own means.
        binding = getViewBinding()
        mmkv = MMKV.defaultMMKV()!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProvider(this) scopes this viewModel to the fragment, so it is separate from
        // the host activity's CommonVM.
        viewModel = ViewModelProvider(this).get(CommonVM::class.java)
        loadingDialog = LoadingDialog(mActivity)
        initdata()
        setListener()
        startObserve()
    }

    fun showDialog(){

        // Unlike the activity version, exceptions from show are not caught here.
        loadingDialog.show()

    }
    fun dismissDialog(){

            try {
                if (loadingDialog!=null){
                    loadingDialog.dismiss()
                }

            }catch (e:Exception){
                e.printStackTrace()
            }

    }

    /**
     * 获取界面的ViewBinding
     *
     */
    protected abstract fun getViewBinding(): T
    /**
     * 初始化数据
     *
     */
    abstract fun initdata()

    /**
     * 设置相关点击监听事件信息
     *
     */
    abstract fun setListener()

    /**
     * 观察数据返回
     */
    private fun startObserve() {
        // Observers use the view lifecycle owner, so they are removed when this fragment's
        // view is destroyed.
        viewModel.error_2.observe(viewLifecycleOwner, Observer {
            //请求错误
            requestError(it)
        })
        // Unlike BaseActivity, dismissal happens inside requestFinally and requestError rather
        // than in these observers.
        viewModel.finally_2.observe(viewLifecycleOwner, Observer {
            requestFinally(it)
        })
        viewModel.start.observe(viewLifecycleOwner, Observer {
            if (it == 0) {
                showDialog()
            }
        })
    }

    /**
     * 请求结束后的处理
     *
     *
     */
    open fun requestFinally(it: Int?) {
        dismissDialog()
    }


    open fun requestError(it: Exception?) {
        dismissDialog()
        Log.v("--->requestError","e="+it!!.message+it)
        // Uses the same exclusive mapping from exception type to message as BaseActivity; any
        // other type only produces the log line.
        if (it is TimeoutCancellationException) {
             toast("请求超时")
        } else if (it is ConnectException) {
            toast("网络连接错误，请稍后重试")
        } else if (it is SSLException) {
            toast("证书出错，请稍后再试")
        } else if (it is SocketTimeoutException) {
            toast("网络连接超时，请稍后重试")
        }else if (it is BaseRepository.TokenInvalidException){
            toast("登陆超时")
        }

    }
    fun toast(toastText: String) {
        // The toast uses the host activity captured in onAttach as its context, not the fragment.
        val context=mActivity
        val toast = Toast(context)
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.custom_toast, null)
        val text = inflate.findViewById<View>(R.id.text) as TextView
        text.text = toastText
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.view = inflate
        toast.show()
    }



    inline fun <reified Activity:Any> startactivity(mintent: Intent){
        // requireActivity throws if the fragment is not attached to an activity.
        mintent.setClass(requireActivity(), Activity::class.java)
        startActivity(mintent)
    }
    inline fun <reified Activity:Any> startactivity(){
        startActivity(Intent(context, Activity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
