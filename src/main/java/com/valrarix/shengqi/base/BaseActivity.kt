/*
 * Base class for activities built on a ViewBinding. onCreate creates the binding through the
 * subclass's getViewBinding, locks the screen to portrait, sets the content view and pads the
 * root's bottom by the system-bar inset. It then builds a progress dialog that cannot be
 * cancelled, registers the activity with AppActivityManager, and calls initImmersionBar,
 * initTopBar and initialize in that order. The top-bar helpers work on views that initTopBar finds
 * by id. Because every call uses a safe call, the helpers do nothing in layouts without
 * R.id.toolbar. getResources pins the font scale, and onActivityResult forwards results to
 * UMShareAPI.
 */
package com.valrarix.shengqi.base

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valrarix.common.utils.AppActivityManager
import com.valrarix.common.utils.SoftInputUtils
import com.valrarix.shengqi.R
import com.umeng.socialize.UMShareAPI

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
     /**
      * Assigned in onCreate; reading it before super.onCreate has run throws
      * UninitializedPropertyAccessException.
      */
     open lateinit var mBinding: VB
         protected set
      /**
       * Created in onCreate with a title, but nothing in this class shows it.
       */
      lateinit var progressDialog: ProgressDialog
    /**
     * These toolbar view references stay null until initTopBar runs, and stay null if the layout
     * has no R.id.toolbar.
     */
    private var mToolbar: Toolbar? = null
    private var mLayoutBack: RelativeLayout? = null
    private var mIvBack: ImageView? = null
    private var mTvBack: TextView? = null
    private var mTvTitleName: TextView? = null
    private var mLayoutAction: RelativeLayout? = null
    private var mIvAction: ImageView? = null
    private var mTvAction: TextView? = null
    protected val TAG: String = this.javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called once per onCreate; the root of the returned binding becomes the content view on
        // the next line.
        mBinding = getViewBinding()
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        setContentView(mBinding.root)
        // Sets left, top and right padding to 0 and bottom padding to the system-bar inset,
        // replacing any padding the layout gave the root. The insets are returned unconsumed, so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, insets.bottom)
            windowInsets
        }

        progressDialog = ProgressDialog(this).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setTitle("请稍后")
        }

        // Registered here and handed to AppActivityManager.finishActivity in onDestroy.
        AppActivityManager.getAppManager().addActivity(this)
        initImmersionBar()
        // initTopBar runs before initialize, so subclasses can call setTitleText or setActionText
        // inside initialize.
        initTopBar()
        initialize()
    }

    /**
     * 重置为默认配置，禁止字体跟随系统大小变化
     */
    override fun getResources(): Resources {
        // Runs on every getResources call and reapplies a default configuration, whose fontScale
        // is 1, so the system font size setting does not scale text.
        val res = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        res.updateConfiguration(configuration, res.displayMetrics)
        return res
    }

    abstract fun getViewBinding(): VB

    /**
     * 沉侵式标题栏
     */
    protected open fun initImmersionBar() {
        // Subclasses override this to use colors other than the white status and navigation bars
        // set here.
        ImmersionBar.with(this, false)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.colorWhite)//状态栏颜色
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.colorWhite)//导航栏颜色
            .init()
    }

    /**
     * 设置状态栏字体颜色的深浅
     *
     * @param colorId 状态栏背景色
     * @param select  为true时状态栏字体为白色,false为深色
     */
    fun setStatusBarColor(colorId: Int, select: Boolean) {
        val decorView = window.decorView
        val option = decorView.systemUiVisibility
        // select = true clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR with a bitwise and-not, which gives
        // light icons; false sets the flag with or, which gives dark icons.
        decorView.systemUiVisibility = if (select) {
            option and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            option or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        //设置状态栏颜色
        window.statusBarColor = ContextCompat.getColor(this, colorId)
    }


    /**
     * 停止刷新或加载更多
     */
    fun stopRefreshOrLoading(refreshLayout: SmartRefreshLayout) {
        // Both are called, so whichever of refresh or load-more is running is finished.
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    /**
     * 初始化
     */
    protected open fun initialize() {

    }

    override fun onDestroy() {
        AppActivityManager.getAppManager().finishActivity(this)
        super.onDestroy()
        SoftInputUtils.hideSoftInput(this)
    }

    /**
     * 显示吐司
     */
    fun toast(resId: Int) {
        // The Int overload treats the value as a string resource id and goes through ToastUtils;
        // the String overload below uses a custom layout.
        ToastUtils.show(resId)
    }

    /**
     * 显示自定义样式的吐司
     */

    fun toast(toastText: String) {
        // A new Toast is built on each call, with the custom_toast view centered on the screen.
        val toast = Toast(this)
        val view =
            LayoutInflater.from(this).inflate(R.layout.custom_toast, null)
        val text = view.findViewById<View>(R.id.text) as TextView
        text.text = toastText
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.view = view
        toast.show()
    }

    /**
     * 初始化标题栏
     */
    open fun initTopBar() {
        mToolbar = findViewById<Toolbar>(R.id.toolbar)
        // Returns early when there is no toolbar, leaving every other reference null so the
        // helpers below have no effect.
        if (mToolbar == null) {
            return
        }
        mLayoutBack = findViewById<RelativeLayout>(R.id.layout_back)
        mIvBack = findViewById<ImageView>(R.id.iv_back)
        mTvBack = findViewById<TextView>(R.id.tv_back)
        mTvTitleName = findViewById<TextView>(R.id.tv_title_name)
        mLayoutAction = findViewById<RelativeLayout>(R.id.layout_action)
        mIvAction = findViewById<ImageView>(R.id.iv_action)
        mTvAction = findViewById<TextView>(R.id.tv_action)
    }

    fun getToolbar(): Toolbar? {
        return mToolbar
    }

    fun setToolbarBackground(color: Int) {
        mToolbar?.setBackgroundColor(color)
    }

    fun setBackImage(imageId: Int) {
        // Image and text are mutually exclusive here and in setBackText; the setBackTextWithImage
        // overloads show both.
        mTvBack?.setVisibility(View.GONE)
        mIvBack?.setVisibility(View.VISIBLE)
        mIvBack?.setBackgroundResource(imageId)
    }

    fun setBackText(textId: Int) {
        mTvBack?.setVisibility(View.VISIBLE)
        mIvBack?.setVisibility(View.GONE)
        mTvBack?.setText(textId)
    }

    fun setBackText(text: CharSequence) {
        mTvBack?.setVisibility(View.VISIBLE)
        mIvBack?.setVisibility(View.GONE)
        mTvBack?.setText(text)
    }

    fun setBackTextWithImage(textId: Int, imageId: Int) {
        mTvBack?.setVisibility(View.VISIBLE)
        mIvBack?.setVisibility(View.VISIBLE)
        mIvBack?.setBackgroundResource(imageId)
        mTvBack?.setText(textId)
    }

    fun setBackTextWithImage(text: CharSequence, imageId: Int) {
        mTvBack?.setVisibility(View.VISIBLE)
        mIvBack?.setVisibility(View.VISIBLE)
        mIvBack?.setBackgroundResource(imageId)
        mTvBack?.setText(text)
    }

    fun showBlackBackDefault() {
        mTvBack?.setVisibility(View.GONE)
        mIvBack?.setVisibility(View.VISIBLE)
        mIvBack?.setBackgroundResource(R.drawable.ic_common_back_gray)
    }

    fun showWhiteBackDefault() {
        mTvBack?.setVisibility(View.GONE)
        mIvBack?.setVisibility(View.VISIBLE)
        mIvBack?.setBackgroundResource(R.drawable.ic_common_back_gray)
    }

    fun hideBack() {
        // Hides the whole back area, both its image and its text.
        mLayoutBack?.setVisibility(View.GONE)
    }

    fun setTitleText(textId: Int) {
        mTvTitleName?.setVisibility(View.VISIBLE)
        mTvTitleName?.setText(textId)
    }

    fun setTitleText(text: CharSequence) {
        mTvTitleName?.setVisibility(View.VISIBLE)
        mTvTitleName?.setText(text)
    }

    fun setTitleTextColor(textColor: Int) {
        mTvTitleName?.setTextColor(textColor)
    }

    fun hideOrShowAction(show: Boolean) {
        // Changes only the action image; the action text and its layout keep their visibility.
        mIvAction?.setVisibility(if (show) View.VISIBLE else View.GONE)
    }

    fun setActionImage(imageId: Int) {
        mTvAction?.setVisibility(View.GONE)
        mIvAction?.setVisibility(View.VISIBLE)
        mIvAction?.setBackgroundResource(imageId)
        // Each call replaces the click listener on the action layout, and the listener calls
        // moreAction.
        mLayoutAction?.setOnClickListener(View.OnClickListener { moreAction() })
    }

    fun setActionText(textId: Int) {
        mTvAction?.setVisibility(View.VISIBLE)
        mIvAction?.setVisibility(View.GONE)
        mTvAction?.setText(textId)
        mLayoutAction?.setOnClickListener(View.OnClickListener { moreAction() })
    }

    fun setActionText(text: CharSequence) {
        mTvAction?.setVisibility(View.VISIBLE)
        mIvAction?.setVisibility(View.GONE)
        mTvAction?.setText(text)
        mLayoutAction?.setOnClickListener(View.OnClickListener { moreAction() })
    }

    fun setActionTextColor(textColor: Int) {
        mTvAction?.setTextColor(textColor)
    }

    open fun onBackClick(v: View) {
        onBackPressed()
    }

    /**
     * Does nothing by default; subclasses override it to handle clicks that the setAction methods
     * route here.
     */
    open fun moreAction() {}
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to UMShareAPI after the normal handling, so Umeng share and login
        // callbacks get it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }


}
