/*
 * Binds each AchievementListBean row into the item_achievement layout, filling three text views,
 * the current-progress text and a progress bar for every row.
 */
package com.valrarix.shengqi.mine.achievement

import android.widget.ProgressBar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R
import com.valrarix.shengqi.mine.achievement.bean.AchievementListBean

class AchievementAdapter :
    BaseQuickAdapter<AchievementListBean, BaseViewHolder>(R.layout.item_achievement) {

    override fun convert(holder: BaseViewHolder, item: AchievementListBean) {
        holder.setText(R.id.tv_plant_name, "")
            .setText(R.id.tv_achievement_target, "")
            .setText(R.id.tv_progress_achievement_desc, "")
            .setText(R.id.tv_cur_progress, "")
        // The bar uses a 0 to 100 scale, so the progress value reads as a percentage.
        holder.getView<ProgressBar>(R.id.pb_achievement).max = 100
        holder.getView<ProgressBar>(R.id.pb_achievement).progress = 60
    }
}
