/*
 * Closes shareBlogDialog on each UMeng share callback and adds a toast only for result and error.
 * Start and cancel just close the dialog.
 */
package com.valrarix.shengqi.circle

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareFriendCircleListener(private val activity: TopicDetailActivity) : UMShareListener {
    /**
     * The dialog goes away when sharing starts, so the later dismiss calls act on an already
     * closed dialog.
     */
    override fun onStart(p0: SHARE_MEDIA?) {
        activity.shareBlogDialog.dismiss()
    }

    override fun onResult(p0: SHARE_MEDIA?) {
        activity.toast("分享微信成功")
        activity.shareBlogDialog.dismiss()
    }

    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
        activity.toast("分享微信失败")
        activity.shareBlogDialog.dismiss()
    }

    override fun onCancel(p0: SHARE_MEDIA?) {
        activity.shareBlogDialog.dismiss()
    }
}
