/*
 * Provides an abstract, portrait-locked activity base that inflates a ViewBinding supplied by the
 * subclass, ties a CommonVM to a loading dialog and error toasts, and offers status bar and
 * screen-mode helpers. onCreate sets up the dialogs, MMKV, the binding and the viewModel before
 * calling initdata, setListener and startObserve in that order, so subclasses can use binding,
 * viewModel and mmkv inside initdata. The viewModel's start, error_2 and finally_2 streams drive
 * showDialog, dismissDialog, requestError and requestFinally, and subclasses can override the last
 * two. getResources builds resources from a default Configuration, so text ignores the system font
 * scale.
 */
package com.valrarix.common.base

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.valrarix.common.utils.AppActivityManager
import com.valrarix.shengqi.R
import com.tencent.mmkv.MMKV

import java.net.ConnectException
import java.net.SocketTimeoutException

import javax.net.ssl.SSLException

import kotlinx.coroutines.TimeoutCancellationException

/**
 * fun:BaseActivity
 */
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {
    /**
     * Created in onCreate; showDialog and dismissDialog drive it from the viewModel's start,
     * error_2 and finally_2 events.
     */
    lateinit var loadingDialog: LoadingDialog
    /**
     * Set up in onCreate as a spinner-style progress dialog, separate from loadingDialog.
     */
    lateinit var materialDialogs: ProgressDialog
    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this activity.
     */
    protected lateinit var viewModel: CommonVM
    lateinit var binding: T
    lateinit var mmkv: MMKV
    /**
     * 重写getResources，使用默认配置，不受系统字体缩放影响
     */
    override fun getResources(): android.content.res.Resources {
        // setToDefaults gives fontScale 1.0, so sp text keeps its nominal size whatever the user's
        // font setting is. A new configuration context is created on every call.
        val configuration = Configuration()
        configuration.setToDefaults()
        return createConfigurationContext(configuration).resources
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        loadingDialog = LoadingDialog(this)
        // The !! makes onCreate throw if MMKV returns no default instance.
        mmkv = MMKV.defaultMMKV()!!
        materialDialogs= ProgressDialog(this)
        materialDialogs.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        materialDialogs.setIndeterminate(false)
        // binding is assigned and set as the content view before initdata runs, so subclass hooks
        // can rely on it.
        binding = getViewBinding()

        setContentView(binding.root)

        // Only the bottom system-bar inset is applied, as bottom padding; for example, a 48px
        // navigation bar gives 48px of bottom padding and zero on the other sides. The insets are
        // returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, systemBars.bottom)
            insets
        }
        viewModel = ViewModelProvider(this).get(CommonVM::class.java)

        //添加Activity方便管理
        AppActivityManager.getAppManager().addActivity(this)
        // Runs after binding, viewModel and mmkv exist; startObserve comes last, after the
        // subclass has set up its data and listeners.
        initdata()
        setListener()
        startObserve()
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
        // Both errors and completion dismiss the loading dialog before calling the overridable
        // handler, so overrides here do not need to dismiss it themselves.
        viewModel.error_2.observe(this, Observer {
            //请求错误
            dismissDialog()
            requestError(it)
        })
        viewModel.finally_2.observe(this, Observer {
            dismissDialog()
            requestFinally(it)
        })
        viewModel.start.observe(this, Observer {
            // Only a start value of 0 shows the loading dialog; any other value leaves it as it
            // is.
            if (it == 0) {
                showDialog()
            }
        })
    }
    fun showDialog(){
        // Any exception from show is printed and ignored, so a failed show does not crash the
        // activity.
        try {
            loadingDialog.show()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    fun dismissDialog(){
            try {
                loadingDialog.dismiss()
            }catch (e:Exception){
                e.printStackTrace()
            }
    }

    /**
     * 设置状态栏颜色及状态栏文字明暗
     * @param colorId
     */
    open fun setStatusBarColor(colorId: Int, select: Boolean) {
        val decorView = window.decorView
        val systemUiVisibility = decorView.systemUiVisibility
        // When select is true, the light-status-bar flag is cleared for light icons; when false,
        // it is set for dark icons. All other systemUiVisibility bits are kept.
        decorView.systemUiVisibility = if (select) {
            systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.statusBarColor = ContextCompat.getColor(this, colorId)
    }

    /**
     * 设置全屏
     */
    fun fullscreen() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // This replaces every systemUiVisibility bit, so a light-status-bar flag set by
        // setStatusBarColor is dropped and content is laid out behind the status bar.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        //设置状态栏颜色
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 设置非全屏
     */
    fun normalscreen() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Same as fullscreen but without LAYOUT_FULLSCREEN, so content starts below the status
        // bar; this also overwrites the other visibility bits.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        //设置状态栏颜色
        window.statusBarColor = Color.TRANSPARENT
    }
    /**
     * 请求结束后的处理
     *
     *
     */
    open fun requestFinally(it: Int?) {}
    /**
     * 请求失败
     *
     * @param it
     */
    open fun requestError(it: Exception?) {
        // A null error, or any type not listed below, shows no toast; overrides can call super to
        // keep these messages.
        if (it != null) {
            // The checks are exclusive and tried in this order, so the first matching type picks
            // the single toast shown.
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
    }
    fun toast(toastText: String) {
        val context=this
        // Inflates custom_toast with no parent, writes the text into its R.id.text view and
        // centers the toast on screen.
        val toast = Toast(context)
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.custom_toast, null)
        val text = inflate.findViewById<View>(R.id.text) as TextView
        text.text = toastText
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.view = inflate
        toast.show()
    }
    /**
     * The reified type lets callers write startactivity<Target>(intent); setClass replaces any
     * component already on the intent and keeps its extras.
     */
    inline fun <reified Activity:Any> startactivity(mintent: Intent){
        mintent.setClass(this, Activity::class.java)
        startActivity(mintent)
    }
    inline fun <reified Activity:Any> startactivity(){
        startActivity(Intent(this, Activity::class.java))
    }
}
