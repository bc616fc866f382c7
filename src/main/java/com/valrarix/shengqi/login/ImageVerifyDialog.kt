/*
 * Shows a captcha dialog that fetches a captcha image for a key, lets the user type the code, and
 * passes the key and typed code to a caller-supplied callback. newInstance stores the callback and
 * applies the full-screen style, and initialize wires the buttons and loads the first image.
 * Refresh fetches a new image, and confirm hands the input to the callback. The key is derived
 * once per dialog, so every image request and the callback share it. The presenter reports back
 * through getImageVerifySuccess and getImageVerifyError, which set the image or an error drawable.
 */
package com.valrarix.shengqi.login

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.hjq.toast.ToastUtils
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseDialogFragment
import com.valrarix.shengqi.batchViewOnClick
import com.valrarix.shengqi.circle.CircleApiStore
import com.valrarix.shengqi.databinding.DialogImageVerifyBinding
import com.valrarix.shengqi.loadImage
import com.valrarix.shengqi.util.SHA256Util
import com.valrarix.shengqi.util.ScreenUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.math.roundToInt
import okhttp3.ResponseBody

class ImageVerifyDialog : BaseDialogFragment<DialogImageVerifyBinding>(), ImageVerifyContract.View {

    companion object {

        @JvmOverloads
        fun newInstance(listener: ((key: String, imgVerifyCode: String, dialog: DialogFragment) -> Unit)? = null): ImageVerifyDialog {
            val dialog = ImageVerifyDialog()
            dialog.setImageVerifyListener(listener)
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme)
            return dialog
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogImageVerifyBinding {
        return DialogImageVerifyBinding.inflate(inflater, container, false)
    }

    override val mContext: Activity?
        get() = activity

    override val width: Int
        get() {
            // The width is 80% of the screen, rounded; for example, a 1080 px wide screen gives
            // 864 px.
            return (0.8f * ScreenUtils.getScreenWidth(context)).roundToInt()
        }
    override val height: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT
    override val gravity: Int = Gravity.CENTER
    override val animation: Int
        get() = R.style.dialog_anim_alpha

    /**
     * Returns false, so the dialog is reported as not cancelable and the close icon is the
     * intended way out.
     */
    override fun cancelEnable(): Boolean {
        return false
    }

    private var imageVerifyListener: ((key: String, imgVerifyCode: String, dialog: DialogFragment) -> Unit)? = null


    private val presenter: ImageVerifyPresenter by lazy {
        return@lazy ImageVerifyPresenter(this)
    }

    /**
     * The key is computed on first access from a fixed prefix plus the current time in
     * milliseconds, then reused for the dialog's lifetime. Refreshing the image therefore does not
     * change the key sent to the callback.
     */
    private val key:String by lazy {
        return@lazy SHA256Util.getSHA256("shengqiapp"+System.currentTimeMillis())
    }


    override fun initialize() {
        super.initialize()
        binding?.apply {
            // Inside the block `this` is the clicked view, so the `when` compares it against each
            // bound view.
            batchViewOnClick(ivClose, tvRefreshCheckCode, tvConfirm) {
                when (this) {
                    ivClose ->dismiss()
                    tvRefreshCheckCode-> getImgCaptcha()
                    tvConfirm -> getSmsCode()

                }
            }
        }
        // Loads the first captcha image as soon as the dialog is set up.
        getImgCaptcha()
    }

    private fun getSmsCode() {
        val input = binding?.etInputImage?.text.toString()
        // Blank or whitespace-only input shows a hint toast instead of calling the listener.
        if (input.isBlank()) {
            ToastUtils.show(R.string.check_input_code_result_hint)
        } else {
            // The dialog itself is passed along so the caller can dismiss it once it has checked
            // the code.
            imageVerifyListener?.invoke(key,input, this)
        }
    }


    private fun checkMobileAndGetCode() {
        presenter.getImageVerifyCode(key)
    }

    override fun getImageVerifySuccess(bitmap: Bitmap) {
        binding?.apply {
            bitmap.loadImage(R.drawable.ic_image_error, ivImageVerify)
        }


    }

    override fun getImageVerifyError(errMsg: String) {
        binding?.apply {
            ivImageVerify?.setImageResource(R.drawable.ic_image_error)
        }

    }

    fun setImageVerifyListener(listener: ((key: String, imgVerifyCode: String, dialog: DialogFragment) -> Unit)?) {
        imageVerifyListener = listener
    }

    /**
     * Fetches the image directly through CircleApiStore rather than the presenter. The request
     * runs on the IO scheduler and the results arrive on the main thread.
     */
    fun getImgCaptcha() {
        val model = CircleApiStore()
        model
            .getImageVerifyCode(key)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {

override fun onSubscribe(d: Disposable) {
}

override fun onNext(model: ResponseBody) {
    try {
        // The bytes are decoded on the main thread because observeOn precedes subscribe. If the
        // body is not a decodable image, decodeStream returns null and the view is cleared.
        val bitmap: Bitmap = BitmapFactory.decodeStream(model.byteStream())
        binding!!.ivImageVerify.setImageBitmap(bitmap)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

override fun onError(e: Throwable) {

}

override fun onComplete() {
}
}

)
    }
}
