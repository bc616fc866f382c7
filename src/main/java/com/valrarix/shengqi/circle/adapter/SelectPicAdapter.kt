/*
 * Binds an image-picker grid where the first cell is a camera tile and every other cell shows a
 * picture with a check mark. Position 0 ignores its item's data and hides the check. Other cells
 * load imgpath through GlideUtils and show the filled or empty check according to whether isselect
 * is "1".
 */
package com.valrarix.shengqi.circle.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R
import com.valrarix.shengqi.circle.bean.SelectPicBean
import com.valrarix.shengqi.util.GlideUtils

class SelectPicAdapter : BaseQuickAdapter<SelectPicBean, BaseViewHolder>(R.layout.selectpic_adapter) {
    override fun convert(helper: BaseViewHolder, item: SelectPicBean) {
        val iv = helper.getView<ImageView>(R.id.iv)
        val iv_select = helper.getView<ImageView>(R.id.iv_select)
        // The camera tile is chosen by layout position alone, so the data list must reserve its
        // first entry for it.
        if (helper.layoutPosition == 0) {//相机的类型
            iv.setBackgroundResource(R.drawable.xiangji)
            //隐藏掉选中
            iv_select.visibility = View.GONE
        } else {
            val imgpath = item.imgpath
            GlideUtils.loadnormalImage(iv, imgpath)
            //显示出选中
            iv_select.visibility = View.VISIBLE
            // Any value other than "1", including "0", shows the unchecked icon.
            if (item.isselect.equals("1")) { //选中
                iv_select.setImageResource(R.drawable.gou)
            } else {
                iv_select.setImageResource(R.drawable.gou_n)
            }
        }
    }
}
