/*
 * Hosts the app's main screen: a ViewPager2 with five pages (circle, mine, home, category,
 * landlord) that changes only through custom tab views, never by swiping. The field position is
 * the one source for the selected page: tab clicks and a broadcast receiver write it, and
 * setCurrentItem applies it to the icons, the tag-selected views and the pager together. initdata
 * builds the pages, registers the receiver and fetches the region tree, which is cached in MMKV
 * and rebuilt into the shared StatusBarUtil.provinceylist. Publishing needs a login and a set of
 * camera, location and media permissions, and the outcome of that request is remembered in MMKV.
 */
package com.valrarix.shengqi.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.valrarix.common.base.BaseActivity
import com.valrarix.common.base.adapter.Viewpager2adapter
import com.valrarix.shengqi.R
import com.valrarix.shengqi.category.CategoryFragment
import com.valrarix.shengqi.category.bean.model.Area
import com.valrarix.shengqi.category.bean.model.City
import com.valrarix.shengqi.category.bean.model.Province
import com.valrarix.shengqi.circle.CircleFragment
import com.valrarix.shengqi.circle.PublicprepareActivity
import com.valrarix.shengqi.circle.bean.RegiontreeBean
import com.valrarix.shengqi.databinding.ActivityMainBinding
import com.valrarix.shengqi.dialog.GpsDialog
import com.valrarix.shengqi.dialog.PublishpermitDialog
import com.valrarix.shengqi.dialog.ShareagricultureDialog
import com.valrarix.shengqi.dialog.ShoufaDialog
import com.valrarix.shengqi.home.HomeFragment
import com.valrarix.shengqi.landlord.LandlordFragment
import com.valrarix.shengqi.mine.personal.MineFragment
import com.valrarix.shengqi.login.LoginActivity
import com.valrarix.shengqi.login.manager.AccountLogicManager
import com.valrarix.shengqi.util.Constact
import com.valrarix.shengqi.util.StatusBarUtil
import com.tencent.mmkv.MMKV
import okhttp3.ResponseBody
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class MainActivity : BaseActivity<ActivityMainBinding>() {

    lateinit var mviewpager2adapter: Viewpager2adapter
    /**
     * The order of pages in this list fixes the pager indices that position and the broadcasts
     * refer to. initdata replaces this instance before filling it.
     */
    var mlistfragment = ArrayList<Fragment>()

    /**
     * Both dialogs are lateinit and assigned in initdata, so touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shoufaDialog  : ShoufaDialog
    lateinit var publishpermitDialog  : PublishpermitDialog

    companion object {
        /**
         * Launches this screen with a plain intent that carries no extras or flags.
         */
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Index of the shown page, from 0 to 4, matching the order of mlistfragment. Every writer sets
     * it first and then calls setCurrentItem.
     */
    private var position = 0
    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Lets other screens steer this one by action string. It is registered in initdata as not
     * exported, so broadcasts from other apps are not delivered, and onDestroy unregisters it.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            // Logout clears the account data first, then opens the login screen and closes this
            // one, so pressing back does not return here.
            if (action == "logout") {
                AccountLogicManager.getInstance().clearData()
                AccountLogicManager.getInstance().logout()
                startActivity(
                    Intent(
                        this@MainActivity,
                        LoginActivity::class.java
                    )
                )
                finish()

            } else if (action == "vp_three") {
                // The "vp_three" action selects index 1, which is the mine page.
                position = 1
                setCurrentItem()
            } else if (action == Constact.ANSWERSFRAGMENT) {
                // Both fragment actions land on the circle page at index 0.
                position = 0
                setCurrentItem()
            }  else if (action == Constact.CIRCLEFRAGMENT) {
                position = 0
                setCurrentItem()
            }  else if (action == "logoutmain") {
                // Closes this screen without touching account data, unlike "logout".
                finish()
            }
        }
    }
    /**
     * Builds the five pages, wires the pager, registers the receiver and starts the region-tree
     * request. The pager must exist before any broadcast or tab click reaches setCurrentItem.
     */
    override fun initdata() {
        setStatusBarColor(R.color.white,false)

        mlistfragment = ArrayList<Fragment>()
        shoufaDialog = ShoufaDialog(this)
        publishpermitDialog = PublishpermitDialog(this)
        mlistfragment.add(CircleFragment.getInstance());
        mlistfragment.add(MineFragment.getInstance());
        // The home, category and landlord tabs follow, so the pages the broadcasts switch to stay.
        mlistfragment.add(HomeFragment.getInstance())
        mlistfragment.add(CategoryFragment.getInstance())
        mlistfragment.add(LandlordFragment.getInstance())
        mviewpager2adapter = Viewpager2adapter(this, mlistfragment)
        binding.viewpager2.adapter = mviewpager2adapter
        // Every page stays alive off screen, so switching tabs does not rebuild them.
        binding.viewpager2.offscreenPageLimit = mlistfragment.size - 1
        // Swiping is turned off, so the page changes only through setCurrentItem.
        binding.viewpager2.isUserInputEnabled = false
        // Passing false jumps to page 0 without a scroll animation.
        binding.viewpager2.setCurrentItem(0, false)
        if (MMKV.defaultMMKV().getString("", "0") == "1") {
            toast("欢迎回来~")
        }


        val intentFilter = IntentFilter()
        intentFilter.addAction("logout")
        intentFilter.addAction("vp_three")
        intentFilter.addAction("logoutmain")
        intentFilter.addAction(Constact.ANSWERSFRAGMENT)
        intentFilter.addAction(Constact.CIRCLEFRAGMENT)
        // The receiver is registered once here, and onDestroy undoes it.
        registerReceiver(receiver, intentFilter,Context.RECEIVER_NOT_EXPORTED)
        getregiontree()
    }

    /**
     * Position 0 is the circle tab, 1 the mine tab and 2 to 4 the home, category and landlord tabs
     * (tagged with their page). The tab icons and colours are updated together with the page, so
     * they always agree.
     */
    fun setCurrentItem() {
        // Position 0 highlights the circle tab and greys the mine tab.
        if (position == 0) {
            binding.ivCircle.setImageResource(R.drawable.ic_circle_tab_selected)
            binding.btnCircle.setTextColor(getColor(com.valrarix.shengqi.R.color.color37CA67))
            binding.ivMine.setImageResource(R.drawable.ic_mine_tab_normal)
            binding.btnMine.setTextColor(getColor(com.valrarix.shengqi.R.color.colorC9CDD2))
        } else {
            binding.ivCircle.setImageResource(R.drawable.ic_circle_tab_normal)
            binding.btnCircle.setTextColor(getColor(com.valrarix.shengqi.R.color.colorC9CDD2))
            // Position 1 highlights the mine tab, and positions 2 to 4 leave both icon tabs grey.
            // For example, position 3 gives grey circle and mine tabs, selects the view tagged
            // "3", clears tags "2" and "4", and shows pager page 3.
            binding.ivMine.setImageResource(if (position == 1) R.drawable.ic_mine_tab_selected else R.drawable.ic_mine_tab_normal)
            binding.btnMine.setTextColor(getColor(if (position == 1) com.valrarix.shengqi.R.color.color37CA67 else com.valrarix.shengqi.R.color.colorC9CDD2))

        }
        // The radio group must contain views tagged "2", "3" and "4". A missing tag returns null,
        // and this line then throws.
        for (page in 2..4) binding.radiogroup.findViewWithTag<View>("$page").isSelected = page == position
        // The pager moves last, after the tab visuals already match position.
        binding.viewpager2.setCurrentItem(position, false)
    }

    override fun setListener() {
        // Applies the current position so the tab visuals match the page on first show.
        setCurrentItem()
        binding.lyCircle.setOnClickListener {
            position = 0
            setCurrentItem()
        }
        binding.lyMine.setOnClickListener {
            position = 1
            setCurrentItem()
        }
        // Each loop pass gets its own page value in Kotlin, so every listener selects its own
        // index: 2, 3 or 4.
        for (page in 2..4) binding.radiogroup.findViewWithTag<View>("$page").setOnClickListener {
            position = page
            setCurrentItem()
        }
        binding.ivPublish.setOnClickListener {
            publishpost()
        }
        // The flag defaults to true, so the dialog shows on the first run. Writing false right
        // after keeps it from showing again.
        if (mmkv.getBoolean(Constact.ISINSTALL,true)){
            ShareagricultureDialog(this).show()
            mmkv.putBoolean(Constact.ISINSTALL,false)
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }





    var mLastTime: Long = 0

    val mDuraction = 2000

    /**
     * Back on the task's root activity sends the whole task to the background instead of
     * finishing, so this screen and its pages survive. Any other key, or back on a non-root
     * instance, falls through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (isTaskRoot) {
                moveTaskToBack(false)
                return true
            }
            else{
                return super.onKeyDown(keyCode, event)
            }
        }
        else{
            return super.onKeyDown(keyCode, event)
        }
    }
    private fun exitApp() {
        if (System.currentTimeMillis() - mLastTime > mDuraction) {
            ToastUtils.showToast(this, "再按一次离开")
            mLastTime = System.currentTimeMillis()
        }
    }

    /**
     * Fetches the region tree, caches the raw JSON in MMKV and rebuilds the shared province, city
     * and area list in StatusBarUtil.provinceylist.
     */
    fun getregiontree(){
        val params = ConcurrentHashMap<String, String>()
        val responseBodyCall =
            viewModel.getcommon(1,"/config-centre/region/tree", params)
        // The observer is tied to this activity's lifecycle.
        responseBodyCall.observe(this) { responseBody: ResponseBody ->
            try {
                // string() reads the whole body in one go, and the body cannot be read again
                // afterwards.
                val result = responseBody.string()
                Log.v("--->getregiontree", "result=$result")

                val jsonObject = JSONObject(result)
                // Only code "200" updates the cache and the list. Any other code leaves both as
                // they were.
                if (jsonObject.optString("code") == "200") {
                    MMKV.defaultMMKV().putString(Constact.REGIONTREE,result)
                    val success = Gson().fromJson(
                        result,
                        RegiontreeBean::class.java
                    )
                    val dataBean = success.data
                    // The list is cleared before rebuilding, so repeated calls do not duplicate
                    // provinces. If parsing throws after this point, the list keeps only the
                    // provinces added so far.
                    StatusBarUtil.provinceylist.clear()
                    // Three nested loops copy the names and codes of provinces, cities and areas
                    // into Province, City and Area objects.
                    for (i in dataBean.cityInfoList.indices) {
                        val province = Province()
                        val citys = ArrayList<City>()
                        for (i1 in (dataBean.cityInfoList[i] as RegiontreeBean.DataBean.ProvinceListBean).cityInfoList.indices) {
                            val city = City()
                            val areas = ArrayList<Area>()
                            // A city whose area list is null or empty still gets an empty areas
                            // list.
                            if (!(dataBean.cityInfoList[i] as RegiontreeBean.DataBean.ProvinceListBean).cityInfoList[i1].cityInfoList.isNullOrEmpty()) {
                                for (i2 in (dataBean.cityInfoList[i] as RegiontreeBean.DataBean.ProvinceListBean).cityInfoList[i1].cityInfoList.indices) {
                                    val areaListBean =
                                        (dataBean.cityInfoList[i] as RegiontreeBean.DataBean.ProvinceListBean).cityInfoList[i1].cityInfoList[i2]
                                    val area = Area()
                                    area.setName(areaListBean.getName())
                                    area.code = areaListBean.getCode()
                                    areas.add(area)
                                }
                            }
                            city.area = areas
                            city.setName((dataBean.cityInfoList[i] as RegiontreeBean.DataBean.ProvinceListBean).cityInfoList[i1].getName())
                            city.setCode((dataBean.cityInfoList[i] as RegiontreeBean.DataBean.ProvinceListBean).cityInfoList[i1].getCode())
                            citys.add(city)
                            // This is assigned on every city pass with the same list. A province
                            // with no cities never gets this assignment and keeps whatever
                            // Province() starts with.
                            province.city = citys
                        }
                        province.setName((dataBean.cityInfoList[i] as RegiontreeBean.DataBean.ProvinceListBean).getName())
                        province.setCode((dataBean.cityInfoList[i] as RegiontreeBean.DataBean.ProvinceListBean).getCode())
                        StatusBarUtil.provinceylist.add(province)
                    }

                }
            } catch (e: java.lang.Exception) {
                // Any failure, such as bad JSON or a cast error, is printed and swallowed, so the
                // observer reports no error.
                e.printStackTrace()
            }
        }
    }

    /**
     * Assigned in init, during construction, because activity result launchers must be registered
     * before the activity is started.
     */
    var requestMultiplePermissions: ActivityResultLauncher<Array<String>>

    init {
        // The callback reads launcherActivity only when a result arrives. By then the property
        // below is initialised, even though it is declared later.
        requestMultiplePermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                permissions ->
            // Handle Permission granted/rejected
            val grantedList = permissions
                .filter { it.value }
                .mapNotNull { it.key }
            // Publishing is allowed only when every requested permission was granted
            if (grantedList.size == permissions.size){
                // Stores success so the next publish skips the permit dialog and asks the system
                // directly.
                MMKV.defaultMMKV().putString(Constact.PUBLISHPOST, "1")
                val intent = Intent(this, PublicprepareActivity::class.java)
                launcherActivity.launch(intent)
            }
            else{
                // A refusal resets the flag, so the next publish shows the permit dialog again.
                // For example, granting 5 of 6 permissions lands here.
                MMKV.defaultMMKV().putString(Constact.PUBLISHPOST, "0")
                GpsDialog(this).show()
            }
        }

    }
    private val launcherActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        it.resultCode
    }
    /**
     * A logged-out user is sent to login, and this screen closes. A logged-in user is asked for
     * the permissions directly if they were all granted before, and otherwise only after
     * confirming the permit dialog.
     */
    fun publishpost(){
        if (mmkv.getBoolean(Constact.ISLOGIN, false)){

            if (MMKV.defaultMMKV().getString(Constact.PUBLISHPOST,"0") == "1"){
                // From API 33 on, the broad storage permissions give way to READ_MEDIA_IMAGES,
                // READ_MEDIA_VIDEO and READ_MEDIA_AUDIO, so the requested list depends on the
                // version.
                if (Build.VERSION.SDK_INT < 33) {
                    val permissionArray = arrayOf<String>(
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    requestMultiplePermissions.launch(permissionArray)

                }
                else{
                    val permissionArray = arrayOf<String>(
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_AUDIO)
                    requestMultiplePermissions.launch(permissionArray)

                }
            }
            else{
                publishpermitDialog.show()
                // The listener is set again each time the dialog is shown, and the request starts
                // only when the user confirms.
                publishpermitDialog.setonclick(object : PublishpermitDialog.Onclick{
                    override fun enter() {
                        if (Build.VERSION.SDK_INT < 33) {
                            val permissionArray = arrayOf<String>(
                                Manifest.permission.CAMERA,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            requestMultiplePermissions.launch(permissionArray)

                        }
                        else{
                            val permissionArray = arrayOf<String>(
                                Manifest.permission.CAMERA,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO,
                                Manifest.permission.READ_MEDIA_AUDIO)
                            requestMultiplePermissions.launch(permissionArray)

                        }
                    }

                })
            }
        }
        else{
            // finish() removes the main screen, so returning from login does not come back here.
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }

    }

}
