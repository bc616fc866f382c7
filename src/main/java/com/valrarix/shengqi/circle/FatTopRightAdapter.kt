/*
 * Binds hot-category rows into a list, showing only rows whose fatId equals their topicId and
 * collapsing every other row to zero size. A shown row gets its title and description, a check
 * icon when isselect is "1", and an icon loaded by Glide with rounded corners.
 */
package com.valrarix.shengqi.circle

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R
import com.valrarix.shengqi.circle.bean.HotCategoryyHotCategory
import com.valrarix.shengqi.round.dip2px

/**
 * 胖胖的顶部右上角标签选择列表适配器
 *
 */
class FatTopRightAdapter() : BaseQuickAdapter<HotCategoryyHotCategory, BaseViewHolder>(
    R.layout.item_toprightson) {
    override fun convert(holder: BaseViewHolder, item: HotCategoryyHotCategory) {
        try {
            val layotLayoutParams = holder.itemView.layoutParams
            //当前是哪个item 就显示 否则隐藏
            if (item.fatId == item.topicId) {

                // Both branches rewrite size and visibility because a recycled holder may arrive
                // collapsed from the hidden branch and must be restored here.
                layotLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layotLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

                holder.itemView.visibility = View.VISIBLE

                val tvTltle = holder.getView<TextView>(R.id.tv_tltle)
                val tvPeople = holder.getView<TextView>(R.id.tv_people)
                val ivSelect = holder.getView<ImageView>(R.id.iv_select)
                tvTltle.text = item?.topicCategoryName
                tvPeople.text = item?.description

                // Only the exact string "1" shows the check mark, and null or any other value
                // hides it with GONE.
                if (item.isselect == "1") {
                    ivSelect.visibility = View.VISIBLE
                } else {
                    ivSelect.visibility = View.GONE
                }

                val iv = holder.getView<ImageView>(R.id.iv)

                // The placeholder shows until the bitmap arrives, and the corners are rounded by
                // 8dp converted to pixels with dip2px.
                val requestOptions = RequestOptions()
                    .placeholder(R.drawable.ps_ic_placeholder).optionalTransform(
                        RoundedCorners(
                            context!!.dip2px(8f).toInt(),
                        ),
                    )
                Glide.with(context!!).asBitmap().load(item.iconUrl).apply(requestOptions).into(iv)


            } else {
                // Zero width and height stop the hidden row from taking any space in the list, not
                // just from being drawn.
                layotLayoutParams.width = 0
                layotLayoutParams.height = 0
                holder.itemView.visibility = View.GONE
            }
        }catch (e:java.lang.Exception){
            // Any exception during binding is printed and swallowed, and the row keeps whatever
            // state it had reached.
            e.printStackTrace()
        }
    }
}
