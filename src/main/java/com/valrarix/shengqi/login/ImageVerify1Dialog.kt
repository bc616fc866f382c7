/*
 * Asks the user to type an image captcha before a login SMS code is requested for a phone number.
 * Callers set the phone and a success callback and then call show(). Showing the dialog sizes the
 * window and fetches the captcha image, and tapping the image or the refresh text fetches it
 * again. Confirm posts the typed code, the key, the phone and the login type as JSON. On an
 * accepted response the callback runs and the dialog closes. One key per instance ties every
 * fetched image to the later check.
 */
package com.valrarix.shengqi.login

import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson2.JSON
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.valrarix.shengqi.base.BaseDialog
import com.valrarix.shengqi.circle.CircleApiStore
import com.valrarix.shengqi.circle.bean.CommentSuccess
import com.valrarix.shengqi.databinding.DialogImageverify1Binding
import com.valrarix.shengqi.util.SHA256Util
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

class ImageVerify1Dialog(mContext: AppCompatActivity) :
    BaseDialog<DialogImageverify1Binding>(mContext) {


    /**
     * Must be set through setgetphoneSms before an accepted response arrives, otherwise reading it
     * throws.
     */
    lateinit var getphoneSms: GetphoneSms

    /**
     * Must be set through setgetPhone before confirm is tapped, because postSmsCode reads it while
     * building the request.
     */
    lateinit var getPhone: String
    /**
     * Computed on first use, which is the captcha fetch in show. After that, every fetch and the
     * submission send this same hash.
     */
    private val key by lazy { SHA256Util.getSHA256("sampleapp" + System.currentTimeMillis()) }
    override fun getViewBinding(): DialogImageverify1Binding {
        return DialogImageverify1Binding.inflate(layoutInflater)
    }

    override fun init() {
    }

    fun setgetPhone(getPhone: String) {
        this.getPhone = getPhone
    }

    fun setgetphoneSms(getphoneSms: GetphoneSms) {
        this.getphoneSms = getphoneSms
    }

    override fun initlistener() {
        binding.ivImageVerify.setOnClickListener {
            getImgCaptcha()
        }
        binding.tvRefreshCheckCode.setOnClickListener {
            getImgCaptcha()
        }

        binding.ivClose.setOnClickListener { dismiss() }

        binding.tvConfirm.setOnClickListener {
            postSmsCode()
        }
    }

    /**
     * Builds a new CircleApiStore on each call, runs the request on the io scheduler and handles
     * the result on the main thread. Failures are only printed, so the previous image stays
     * visible.
     */
    fun getImgCaptcha(){
        val api = CircleApiStore()
        api.getImageVerifyCode(key)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }


                override fun onError(e: Throwable) {
                    println("--->getImageVerifyCode:${e.message}")
                }

                override fun onComplete() {
                }

                override fun onNext(t: ResponseBody) {
                    try {
                        println("--->getImageVerifyCode:onNext")
                        val inputStream = t.byteStream()
                        // decodeStream returns null for data it cannot decode, and passing null to
                        // setImageBitmap clears the view.
                        val bitmap = BitmapFactory.decodeStream(inputStream)
                        binding.ivImageVerify.setImageBitmap(bitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            })
    }

    fun postSmsCode(){
        val inputContent = binding?.etInputImage?.text.toString()
        // isBlank rejects both empty input and whitespace-only input before any request is made.
        if (inputContent.isBlank()) {
            ToastUtils.show(com.valrarix.shengqi.R.string.check_input_code_result_hint)
            return
        }
        val param = hashMapOf(
            "imgCode" to inputContent,
            "imgKey" to key,
            "phone" to getPhone,
            "type" to SMSCodeType.LOGIN.type
        )
        // Gson writes the map as a flat JSON object, which is sent with the application/json media
        // type.
        val objStr = Gson().toJson(param)

        val body = objStr.toRequestBody("application/json".toMediaType())
        CircleApiStore()
            .postcommonRequest("/config-centre/preCheck/smsCode", body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }


                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

                override fun onNext(t: ResponseBody) {
                    try {
                        // string() reads the whole body in one go, so it is consumed here and only
                        // here.
                        val respStr = t.string()
                        println("--->PATH_GET_SMS_CODE:$respStr")
                        val result = JSON.parseObject(respStr, CommentSuccess::class.java)
                        // Code 200 means the server accepted the captcha and sent the SMS. The
                        // caller is notified before the dialog closes.
                        if (result.code == 200) {
                            getphoneSms.getphoneSuccess()
                            toast("验证码获取成功")
                            dismiss()
                        } else {
                            // A failure whose message contains this expiry text is handled exactly
                            // like success: the callback runs, the same toast shows and the dialog
                            // closes. Any other message is shown as a toast and the dialog stays
                            // open.
                            if (result.msg.contains("验证码已过期")) {
                                getphoneSms.getphoneSuccess()
                                toast("验证码获取成功")
                                dismiss()
                            }else {
                                toast(result.msg)
                            }

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        println("--->PATH_GET_SMS_CODE:${e.message}")
                    }

                }
            })
    }




    interface GetphoneSms {
        fun getphoneSuccess()
    }



    /**
     * The attributes are changed after super.show(), once the window exists. The width is set to
     * match parent so the layout controls the margins. A fresh captcha is fetched on every show.
     */
    override fun show() {
        super.show()
        setCanceledOnTouchOutside(false)
        val window = window
        val params = window?.attributes
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.gravity = Gravity.CENTER
        this.window!!.attributes = params

        getImgCaptcha()
    }



}
