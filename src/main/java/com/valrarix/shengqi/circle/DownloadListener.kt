/*
 * Reports the download result of one post image back on the UI thread. index is that image's
 * position in recordsBean.images.
 */
package com.valrarix.shengqi.circle

import com.valrarix.shengqi.util.DownloadUtil

import java.io.File

class DownloadListener(private val activity: TopicDetailActivity, private val index: Int) :
    DownloadUtil.OnDownloadListener {
    override fun onDownloadSuccess(file: File) {
        activity.runOnUiThread {
            // Only the listener for the last image shows the success toast. For example, with 3
            // images that is index 2.
            if (activity.recordsBean.images.size == index + 1) {
                activity.toast("下载成功")
            }
        }
    }

    override fun onDownloading(progress: Int) {
        activity.runOnUiThread { }
    }

    override fun onDownloadFailed(e: Exception) {
        // Each failed image shows its own failure toast.
        activity.runOnUiThread { activity.toast("下载失败") }
    }
}
