/*
 * Binds a list of post-visibility options, reusing SelectPicBean so that imgpath carries an option
 * code instead of a path. Codes "0", "1" and "2" map to private, public and friends titles with
 * descriptions. The check mark is visible for isselect "1" and invisible for "0".
 */
package com.valrarix.shengqi.circle.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R
import com.valrarix.shengqi.circle.bean.SelectPicBean

class SelectperopleAdapter : BaseQuickAdapter<SelectPicBean, BaseViewHolder>(R.layout.item_selectperople) {
    override fun convert(helper: BaseViewHolder, item: SelectPicBean) {
        val iv_check = helper.getView<ImageView>(R.id.iv_check)
        val tv_title = helper.getView<TextView>(R.id.tv_title) //文本标题
        val tv_content = helper.getView<TextView>(R.id.tv_content) //文本的内容
        // A code other than "0", "1" or "2" leaves the texts as the recycled holder last had them.
        when (item.imgpath) {
            "0" -> {
                tv_title.text = "私密"
                tv_content.text = "仅自己可见"
            }
            "1" -> {
                tv_title.text = "公开"
                tv_content.text = "所有人可见"
            }
            "2" -> {
                tv_title.text = "朋友"
                tv_content.text = "仅粉丝和关注的人可见"
            }
        }
        if (item.isselect == "1") {
            iv_check.visibility = View.VISIBLE
        } else if (item.isselect == "0") {
            iv_check.visibility = View.INVISIBLE
        }
    }

}
