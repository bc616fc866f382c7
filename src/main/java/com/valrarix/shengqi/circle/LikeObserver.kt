/*
 * Handles the reply to liking or unliking the post shown in TopicDetailActivity. On code 200 it
 * flips recordsBean.isLike and moves likeNum by one. For any non-empty body it then redraws the
 * tvLike count and icon and re-enables clicks after Constact.CLICK_INTERVAL.
 */
package com.valrarix.shengqi.circle

import android.text.TextUtils

import com.google.gson.Gson
import com.valrarix.shengqi.R
import com.valrarix.shengqi.circle.bean.CommentsResultbean
import com.valrarix.shengqi.util.Constact

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import okhttp3.ResponseBody

class LikeObserver(private val activity: TopicDetailActivity) : Observer<ResponseBody> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(responseBody: ResponseBody) {
        try {
            val string = responseBody.string()
            // An empty body updates nothing and leaves isClicking unchanged.
            if (!TextUtils.isEmpty(string)) {
                println("--->addCommunityLike:1$string")
                val resultbean = Gson().fromJson(
                    string,
                    CommentsResultbean::class.java
                )
                if (resultbean.code == 200) {
                    // Example: isLike 1 with likeNum 10 becomes isLike 0 with likeNum 9; the
                    // reverse adds one.
                    if (activity.recordsBean.isLike == 1) {
                        activity.recordsBean.isLike = 0
                        activity.recordsBean.likeNum =
                            activity.recordsBean.likeNum - 1
                    } else {
                        activity.recordsBean.isLike = 1
                        activity.recordsBean.likeNum =
                            activity.recordsBean.likeNum + 1
                    }
                }
                // This runs for every code, so a rejected request redraws the unchanged state.
                activity.binding!!.tvLike.text = (
                    activity.recordsBean.likeNum.toString() + "")
                // Clicks reopen only after the delay. If binding or smartrefreshlayout is null,
                // the safe calls skip the post and isClicking is not cleared here.
                activity.binding?.smartrefreshlayout?.postDelayed({ activity.isClicking = false }, Constact.CLICK_INTERVAL)

                // The icon follows the updated isLike: 1 picks find_icon_like_s, anything else
                // picks find_icon_like_n.
                if (activity.recordsBean.isLike == 1) {
                    activity.binding!!.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.find_icon_like_s,
                        0,
                        0,
                        0
                    )
                } else activity.binding!!.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.find_icon_like_n,
                    0,
                    0,
                    0
                )
            }
        } catch (e: Exception) {
            // Exceptions, including a null binding, are only printed.
            e.printStackTrace()
        }
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
