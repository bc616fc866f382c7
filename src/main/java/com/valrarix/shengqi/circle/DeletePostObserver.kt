/*
 * Reacts to the reply of a delete-post request. On code 200 it shows a toast, broadcasts the
 * deleted post's id and closes TopicDetailActivity. On any other code it shows the server's msg
 * and stays open.
 */
package com.valrarix.shengqi.circle

import android.content.Intent

import com.google.gson.Gson
import com.valrarix.shengqi.circle.bean.CommentsResultbean
import com.valrarix.shengqi.util.Constact

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import okhttp3.ResponseBody

class DeletePostObserver(private val activity: TopicDetailActivity) : Observer<ResponseBody> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(responseBody: ResponseBody) {
        try {
            val string = responseBody.string()
            val resultbean = Gson().fromJson(
                string,
                CommentsResultbean::class.java
            )
            if (resultbean.code == 200) {
                activity.toast("删除成功")
                // Constact.DELETEPOST is used as both the broadcast action and the extra key, so
                // receivers read recordsBean.id under that same name.
                val intent = Intent(Constact.DELETEPOST)
                intent.putExtra(
                    Constact.DELETEPOST,
                    activity.recordsBean.id
                )
                activity.sendBroadcast(intent)
                // finish runs after sendBroadcast, so the id is sent before the screen closes.
                activity.finish()
            } else {
                val msg = resultbean.msg
                activity.toast(msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(e: Throwable) {}
    override fun onComplete() {}
}
