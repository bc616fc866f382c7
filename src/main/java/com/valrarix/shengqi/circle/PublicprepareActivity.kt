/*
 * Offers three ways to start a post, and each one finishes this screen after starting the next
 * activity. Publish opens PublishActivity directly. The camera path takes a photo, compresses it
 * with Luban and passes the result to PublishActivity as JSON, while Ask opens AskActivity. Two
 * permission launchers are registered while the activity is constructed. Each shows a toast unless
 * every requested permission is granted and a location provider is enabled.
 */
package com.valrarix.shengqi.circle

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.databinding.ActivityPublicprepareBinding
import com.valrarix.shengqi.util.Constact
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class PublicprepareActivity : BaseActivity<ActivityPublicprepareBinding>() {

    var listermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    lateinit var requestMultiplePermissions: ActivityResultLauncher<Array<String>>

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity is started; the callback only reads the result code.
     */
    val launcherActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        result.resultCode
    }

    init {
        // Registered in init for the same reason. The check compares granted keys with the result
        // map. For example, three distinct permissions with two granted gives 2 != 3, so the toast
        // shows; it also shows when all are granted but isLocServiceEnable returns false.
        requestMultiplePermissions = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val granted = permissions.filterValues { it }.map { it.key }
            if (granted.size != permissions.size || !isLocServiceEnable(this)) {
                toast( "没有定位权限或者是没有打开定位")
            }
        }
    }

    var listermissions1 = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Second launcher with the same check, registered through a property initializer instead of
     * init.
     */
    var requestMultiplePermissions1: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val granted = permissions.filterValues { it }.map { it.key }
        if (granted.size != permissions.size || !isLocServiceEnable(this)) {
            toast( "没有定位权限或者是没有打开定位")
        }
    }


    override fun getViewBinding(): ActivityPublicprepareBinding {
        return ActivityPublicprepareBinding.inflate(layoutInflater)
    }

    override fun initialize() {


        mBinding.ivClose.setOnClickListener {
            finish()
        }

        mBinding.tvPublish.setOnClickListener {
            val intent =  Intent(this, PublishActivity::class.java)
            launcherActivity.launch(intent)
            finish()
        }

        mBinding.tvCamera.setOnClickListener {
            PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(CompressFileEngine { context: Context?, source: ArrayList<Uri>?, call: OnKeyValueResultCallbackListener? ->

                    Luban.with(context).load(source)
                        .ignoreBy(100)
                        .setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(source: String, compressFile: File?) {
                                // Reports the compressed file's path keyed by the original source
                                // path.
                                call?.onCallback(source, compressFile?.absolutePath)
                            }

                            override fun onError(source: String, e: Throwable) {
                                // On failure the callback gets a null path for that source.
                                call!!.onCallback(source, null)
                            }
                        }).launch()
                })
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        val intent =  Intent(this@PublicprepareActivity, PublishActivity::class.java)
                        // The captured media list is serialized to JSON under Constact.PUBLICIMAGE
                        // for PublishActivity to read.
                        intent.putExtra(Constact.PUBLICIMAGE,Gson().toJson(result))
                        launcherActivity.launch(intent)
                        finish()
                    }

                    override fun onCancel() {
                    }
                })
        }

        mBinding.tvAsk.setOnClickListener {
            startActivity(Intent(this, AskActivity::class.java))
            finish()
        }

        mBinding.blurringView.setBlurredView(mBinding.ivBlur)

    }

    /**
     * 判断 GPS 是否开启，GPS 或者 AGPS 开启一个即可
     *
     * @return true 表示开启
     */
    private fun isLocServiceEnable(context: FragmentActivity?): Boolean {
        // The cast needs a non-null context; the result is true when either provider is on, for
        // example GPS off and network on gives true.
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) // 是否使用 GPS 获取地理位置信息
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) // 是否使用基站 (包括 2G，3G，4G)获取地理位置信息
        return gps || network
    }


}
