/*
 * Requests a captcha image for a key through LoginApiStore, decodes the response body into a
 * Bitmap and reports it to the view. Failures go to the view's error callback with the throwable's
 * message.
 */
package com.valrarix.shengqi.login

import android.graphics.BitmapFactory
import com.valrarix.shengqi.base.BasePresenter
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class ImageVerifyPresenter(private val view: ImageVerifyContract.View) : BasePresenter(), ImageVerifyContract.Presenter {

    /**
     * The store is created on first use.
     */
    private val model: LoginApiStore by lazy {
        return@lazy LoginApiStore()
    }

    override fun getImageVerifyCode(key: String) {
        // No schedulers are set here, so the thread that runs the callbacks depends on the
        // observable that LoginApiStore returns.
        model
                .getImageVerifyCode(key)
                .subscribe(object : Observer<ResponseBody> {

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: ResponseBody) {
                        val inputStream = t.byteStream()
                        val bitmap = BitmapFactory.decodeStream(inputStream)
                        view.getImageVerifySuccess(bitmap)
                    }

                    override fun onError(e: Throwable) {
                        // A null message is replaced with "fail", so the view always receives a
                        // non-null string.
                        view.getImageVerifyError(e.message ?: "fail")
                        println("--->getImageVerifyCode:onError:${e.message}")
                    }

                    override fun onComplete() {

                    }

                })


    }


}
