/*
 * Shows a splash screen that holds back SDK startup until a stored consent flag is set, then
 * routes the user either to the main screen or to a horizontal guide pager. With consent already
 * stored, the map, crash-reporting and analytics SDKs start at once; otherwise a reminder dialog
 * is shown and its enter callback runs the same startup. After a 500 ms delay, a logged-in user or
 * one who has already finished the guide goes to MainActivity, and anyone else sees guide pages
 * supplied by GuideViewModel. Skipping the guide or tapping the last page's use-now button records
 * the guide as seen before leaving.
 */
package com.valrarix.shengqi

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.valrarix.common.base.UmengUtil
import com.valrarix.shengqi.activity.MainActivity
import com.valrarix.shengqi.app.MyApp
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.config.SpHelper
import com.valrarix.shengqi.databinding.ActivitySplashBinding
import com.valrarix.shengqi.dialog.Reminderdialog
import com.valrarix.shengqi.util.Constact
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Assigned at the end of initialize, which runs before any posted delayed callback, so
     * initGuide can read it from those callbacks.
     */
    private lateinit var guideViewModel: GuideViewModel
    lateinit var reminderdialog: Reminderdialog

    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place before any views are created.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.colorWhite)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.colorWhite)
            .init()
    }

    override fun initialize() {
        super.initialize()
        reminderdialog = Reminderdialog(this)
        // Read from MMKV with a default of false, so a first launch with no stored value takes the
        // dialog branch.
        if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGINAGREE, false)) {
            // The privacy agreement is passed to the map SDK before initialize, and the coordinate
            // type is set after it.
            SDKInitializer.setAgreePrivacy(MyApp.instance(), true)
            SDKInitializer.initialize(MyApp.instance())
            SDKInitializer.setCoordType(CoordType.BD09LL)
            println("--->CrashReport")
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
            //预初始化
            UmengUtil.preInit(this)
            // Umeng pre-init always runs here; full init also needs a second, separate consent
            // flag kept by SpHelper.
            if (SpHelper.isAgreePrivacy()) {
                //正式初始化
                UmengUtil.init(this)
            }
            //进入应用
            mBinding.tvDesc.postDelayed({
                // Either flag skips the guide; for example, a logged-out user who has already seen
                // the guide still goes straight to main.
                if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false) || SpHelper.isSplashGuide()) {
                    MainActivity.start(this@SplashActivity)
                    finish()
                } else {
                    // The logo and description are hidden so that the guide pager and the skip
                    // button take their place.
                    mBinding.ivSplashLogo.visibility = View.GONE
                    mBinding.tvDesc.visibility = View.GONE
                    mBinding.tvSkip.visibility = View.VISIBLE
                    initGuide()
                }
            }, 500)

            // Skipping saves the guide flag, so the next launch takes the direct path to main.
            mBinding.tvSkip.setOnClickListener {
                SpHelper.putSplashGuide(true)
                MainActivity.start(this@SplashActivity)
                finish()
            }
        } else {
            // Without consent, nothing is initialized until the user taps enter in the dialog.
            reminderdialog.show()
        }
        // Registering the listener after show() still works because enter only fires on a later
        // tap; its body repeats the startup and routing of the consented branch.
        reminderdialog.setonclick(object : Reminderdialog.Onclick {
            override fun enter() {
                SDKInitializer.setAgreePrivacy(MyApp.instance(), true)
                SDKInitializer.initialize(MyApp.instance())
                SDKInitializer.setCoordType(CoordType.BD09LL)
                CrashReport.initCrashReport(this@SplashActivity, "YOUR_BUGLY_APP_ID", false)
                //预初始化
                UmengUtil.preInit(this@SplashActivity)
                if (SpHelper.isAgreePrivacy()) {
                    //正式初始化
                    UmengUtil.init(this@SplashActivity)
                }
                //进入应用
                mBinding.tvDesc.postDelayed({
                    if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false) || SpHelper.isSplashGuide()) {
                        MainActivity.start(this@SplashActivity)
                        finish()
                    } else {
                        mBinding.ivSplashLogo.visibility = View.GONE
                        mBinding.tvDesc.visibility = View.GONE
                        mBinding.tvSkip.visibility = View.VISIBLE
                        initGuide()
                    }
                }, 500)

                mBinding.tvSkip.setOnClickListener {
                    SpHelper.putSplashGuide(true)
                    MainActivity.start(this@SplashActivity)
                    finish()
                }
            }

            override fun cancel() {

            }
        })
        // NewInstanceFactory builds GuideViewModel through a no-argument constructor;
        // getGuidePageData fills guidePages, which initGuide observes.
        guideViewModel =
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GuideViewModel::class.java)
        guideViewModel.getGuidePageData()
    }

    private fun initGuide() {
        val guideAdapter = object : BaseQuickAdapter<GuidePageBean, BaseViewHolder>(R.layout.item_guide) {
            override fun convert(holder: BaseViewHolder, item: GuidePageBean) {
                holder.setImageResource(R.id.iv_guide, item.guideBmp)
                holder.setText(R.id.tv_guide_title, item.guideTitle)
                holder.setText(R.id.tv_guide_sub, item.guideSub)
                holder.setImageResource(R.id.iv_indicator, item.guideIndicator)
                //最后一个页面不显示指示器
                holder.setGone(R.id.iv_indicator, holder.adapterPosition == itemCount - 1)
                //最后一个页面显示立即使用
                holder.setVisible(R.id.tv_use_now, holder.adapterPosition == itemCount - 1)
            }
        }
        // Child clicks reach this listener only for ids registered through addChildClickViewIds.
        guideAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_use_now) {
                SpHelper.putSplashGuide(true)
                MainActivity.start(this@SplashActivity)
                finish()
            }
        }
        guideAdapter.addChildClickViewIds(R.id.tv_use_now)
        // Each emission replaces the whole list, and updates stop when the activity's lifecycle
        // ends.
        guideViewModel.guidePages.observe(this) {
            guideAdapter.setList(it)
        }
        mBinding.rvGuide.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.rvGuide.adapter = guideAdapter
        mBinding.rvGuide.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    ?: return
                // When scrolling settles, skip is hidden if the last page is fully visible; with
                // three pages, index 2 hides it, while -1 (no page fully visible) leaves it shown.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                        mBinding.tvSkip.visibility =
                            if (lastVisibleItemPosition == guideAdapter.data.size - 1) View.GONE else View.VISIBLE
                    }
                }
            }
        })
        // Snapping makes each fling settle on exactly one full page.
        PagerSnapHelper().attachToRecyclerView(mBinding.rvGuide)
    }
}
