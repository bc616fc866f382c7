/*
 * Renders category rows, showing the indicator and setting the text's selected state only for the
 * chosen row. A Boolean payload triggers a partial rebind that toggles just those two views.
 */
package com.valrarix.shengqi.category

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R
import com.valrarix.shengqi.category.bean.SpeciesCategoryBean

class CategoryNameAdapter : BaseQuickAdapter<SpeciesCategoryBean, BaseViewHolder>(R.layout.item_category_name) {
    override fun convert(holder: BaseViewHolder, item: SpeciesCategoryBean) {
        holder.setText(R.id.tv_category_name, item.name)
        holder.getView<View>(R.id.indicator).isVisible = item.select
        holder.getView<TextView>(R.id.tv_category_name).isSelected = item.select
    }

    override fun convert(
        holder: BaseViewHolder,
        item: SpeciesCategoryBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // The payload's value is ignored. The row's select field, which the caller updates before
        // notifying, decides the state. Any other payload changes nothing here.
        if (payloads.isNotEmpty() && payloads.first() is Boolean) {
            holder.getView<View>(R.id.indicator).isVisible = item.select
            holder.getView<TextView>(R.id.tv_category_name).isSelected = item.select
        }
    }
}
