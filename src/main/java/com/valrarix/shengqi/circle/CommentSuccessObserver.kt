/*
 * Handles the server reply after a comment is posted from TopicDetailActivity. The body is parsed
 * as CommentSuccess. Only when code is 200 does it hide the soft keyboard and reload the comment
 * list from page one. Any other code, and every parse failure, leaves the screen unchanged.
 */
package com.valrarix.shengqi.circle

import android.content.Context
import android.view.inputmethod.InputMethodManager

import com.google.gson.Gson
import com.valrarix.shengqi.circle.bean.CommentSuccess

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import okhttp3.ResponseBody

class CommentSuccessObserver(private val activity: TopicDetailActivity) :
    Observer<ResponseBody> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(responseBody: ResponseBody) {
        try {
            // string() reads the whole body and consumes it, so it can only be read once.
            val string = responseBody.string()
            val commentSuccess = Gson().fromJson(
                string,
                CommentSuccess::class.java
            )
            if (commentSuccess.code == 200) {
                val imm =
                    activity.binding!!.tvComments.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden only if the input method is active, using the window
                // token of tvComments.
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(
                        activity.binding!!.tvComments.applicationWindowToken,
                        0
                    )
                }
                // The page is reset to 1 and the list is cleared before getdata, so the reload
                // starts from the first page with an empty list.
                activity.current = 1
                activity.recordsBeanlist.clear()
                activity.getdata()
            }
        } catch (e: Exception) {
            // A malformed body or a null binding lands here and is only printed; no error is
            // shown.
            e.printStackTrace()
        }
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
