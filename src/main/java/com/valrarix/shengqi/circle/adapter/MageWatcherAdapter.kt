/*
 * Shows each URL string as a zoomable PhotoView image, using the default avatar both while loading
 * and when the load fails. Binding errors are only logged.
 */
package com.valrarix.shengqi.circle.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.photoview.PhotoView
import com.valrarix.shengqi.R

class MageWatcherAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_magewatcher) {
    override fun convert(holder: BaseViewHolder, item: String) {
        try {
            val photoview: PhotoView = holder.getView<PhotoView>(R.id.photoview)
            Glide.with(holder.itemView.context).load(item).error(R.drawable.ic_default_avatar)
                .placeholder(R.drawable.ic_default_avatar).into(photoview)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
