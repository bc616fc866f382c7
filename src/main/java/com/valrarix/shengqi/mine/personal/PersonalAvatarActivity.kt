/*
 * Shows the avatar picked by the user and saves it through the presenter. start() passes the
 * current avatar URL as an Intent extra, and initialize() draws it. Tapping tvAvatar opens a
 * single-image gallery picker whose images pass through Luban compression. The picked LocalMedia
 * is kept in localmedialist and previewed. The title-bar action later sends its realPath to the
 * presenter. When the save succeeds, saveResult shows a toast and posts UserInfoChangeEvent on the
 * default EventBus so other screens can react.
 */
package com.valrarix.shengqi.mine.personal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseMvpActivity
import com.valrarix.shengqi.click
import com.valrarix.shengqi.databinding.ActivityPersonalAvatarBinding
import com.valrarix.shengqi.loadImage
import com.valrarix.shengqi.mine.UserInfoChangeEvent
import com.valrarix.shengqi.util.GlideEngine
import java.io.File
import org.greenrobot.eventbus.EventBus
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class PersonalAvatarActivity:BaseMvpActivity<ActivityPersonalAvatarBinding,PersonalAvatarPresenter>(),PersonalAvatarContract.View {


    companion object{

       private const val KEY_AVATAR_URL = "KEY_AVATAR_URL"

        /**
         * A null avatar is allowed and is stored as a null extra.
         */
        fun start(context: Context,avatar:String?){
            val intent = Intent(context,PersonalAvatarActivity::class.java)
            intent.putExtra(KEY_AVATAR_URL,avatar)
            context.startActivity(intent)
        }

    }

    /**
     * This is read once, on first use, and is null when the Intent has no KEY_AVATAR_URL extra.
     */
    private val avatarUrl by lazy {
        intent?.getStringExtra(KEY_AVATAR_URL)
    }

    /**
     * This holds the current pick. It is cleared on every picker result, and setMaxSelectNum(1)
     * keeps it to one item in normal use.
     */
    private val localmedialist =  java.util.ArrayList<LocalMedia>()

    override fun getPresenter(): PersonalAvatarPresenter {
        return PersonalAvatarPresenter(this)
    }

    override fun getViewBinding(): ActivityPersonalAvatarBinding {
        return ActivityPersonalAvatarBinding.inflate(layoutInflater)
    }

    override val mContext: Activity get() {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title bar uses the save string as its action text, which routes taps to
        // moreAction().
        setBackImage(R.drawable.find_btn_back_n)
        setActionText(R.string.save)
        setTitleTextColor(getColor(R.color.white))
        setActionTextColor(getColor(R.color.white))
        mBinding.tvAvatar.click {
            choicePic()
        }
    }

    /**
     * If nothing has been picked yet, a tap does nothing. Otherwise the first item's realPath is
     * sent for upload.
     */
    override fun moreAction() {
        super.moreAction()
        if(localmedialist.isNotEmpty()){
            getPresenter().saveAvatar(localmedialist[0].realPath)
        }
    }

    override fun initialize() {
        super.initialize()
        // run returns the configured ImmersionBar, and init() is then called on it to apply the
        // colours.
        ImmersionBar.with(this).run {
            statusBarColor(R.color.color_202020)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false)
        }.init()
        // The default avatar drawable is passed as both fallback images for a missing or failing
        // URL.
        loadImage(avatarUrl, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar, mBinding.ivAvatar)
    }

    override fun saveResult(isSuccess: Boolean) {
        // A false result gives no feedback here.
        if (!isSuccess) return
        toast(R.string.change_avatar_success)
        EventBus.getDefault().post(UserInfoChangeEvent())
    }

    /**
     * 选择图片
     */
    private fun choicePic() {
        // 进入相册
        val model = PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
        selectpic(model)

    }
    /**
     * Sets up the picker with Glide for thumbnails and Luban for compression. The results come
     * back through forResult.
     */
    private fun selectpic(openGallery: PictureSelectionModel){
        openGallery
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(CompressFileEngine { context, list, listener ->
                Luban
                    .with(context)
                    .load(list).ignoreBy(100).setCompressListener(object :OnNewCompressListener{
                        override fun onStart() {

                        }

                        // Passes the compressed file's path back to the picker. If the callback
                        // throws, the error is only printed, so the picker gets no answer for that
                        // file.
                        override fun onSuccess(source: String?, compressFile: File?) {
                            try {
                                listener?.onCallback(source,compressFile?.absolutePath)
                            }catch (e:Exception){
                                e.printStackTrace()
                            }
                        }

                        // Reports the source with a null result path when compression fails.
                        override fun onError(source: String?, e: Throwable?) {
                            listener.onCallback(source, null)
                        }

                    }).launch()
            })
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia>{
                // The previous pick is dropped before the new list is copied. If result is null,
                // the list stays empty and the preview is not changed.
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    try {
                        localmedialist.clear()
                        result?.let {
                            for (i in it.indices){
                                localmedialist.add(it[i])
                            }
                            loadImage(localmedialist.getOrNull(0)?.realPath, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar, mBinding.ivAvatar)
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }

                // Cancelling keeps the current pick and preview as they were.
                override fun onCancel() {

                }

            })
    }

}
