/*
 * Applies a confirmed like toggle to one comment record. followHotuserRecord is a Ref, so the
 * caller and this observer share the same element. The observer flips isLike, moves likeNum by one
 * and re-submits activity.recordsBeanlist to commentsadapter to redraw the list.
 */
package com.valrarix.shengqi.circle

import android.text.TextUtils

import com.google.gson.Gson
import com.valrarix.shengqi.circle.bean.CommentsFatbean
import com.valrarix.shengqi.circle.bean.CommentsResultbean

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import kotlin.jvm.internal.Ref

import okhttp3.ResponseBody

class FollowLikeObserver(private val activity: TopicDetailActivity, private val followHotuserRecord: Ref.ObjectRef<CommentsFatbean>) :
    Observer<ResponseBody> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: ResponseBody) {
        try {
            val string = t.string()
            // An empty body skips all handling, and isClicking stays as it was.
            if (!TextUtils.isEmpty(string)) {
                val resultbean = Gson().fromJson(
                    string,
                    CommentsResultbean::class.java
                )
                if (resultbean.code == 200) {
                    // isClicking is cleared only on code 200. Other codes and exceptions leave
                    // clicks blocked.
                    activity.isClicking = false
                    if (followHotuserRecord.element.isLike == 1) {
                        followHotuserRecord.element.isLike = 0
                        // likeNum is kept as a string and round-tripped through Int, e.g. "5"
                        // becomes "4". A non-numeric value throws after isLike has already
                        // flipped, so the count and the adapter are left stale.
                        followHotuserRecord.element.likeNum = (followHotuserRecord.element.likeNum.toInt() - 1).toString()
                    } else {
                        followHotuserRecord.element.isLike = 1
                        followHotuserRecord.element.likeNum =
                            (followHotuserRecord.element.likeNum.toInt() + 1).toString()
                    }
                    // The whole list is re-submitted rather than one item, so the changed record
                    // is redrawn along with the rest.
                    activity.commentsadapter.setList(activity.recordsBeanlist)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
