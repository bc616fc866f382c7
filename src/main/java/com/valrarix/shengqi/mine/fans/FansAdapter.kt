/*
 * Binds one user per list row and styles the row's follow button by the tab the adapter was built
 * for. The tab is fixed at construction, so each adapter serves one tab only. On either tab, a
 * followStatus of 1 picks the grey background with main text colour, and any other value picks the
 * theme background with white text. Name, signature and avatar are bound the same way on both
 * tabs.
 */
package com.valrarix.shengqi.mine.fans

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R
import com.valrarix.shengqi.loadImage
import com.valrarix.shengqi.mine.fans.MyFansAndFollowActivity.SelectTab
import com.valrarix.shengqi.mine.fans.bean.FansListBean
import com.valrarix.shengqi.round.getColor

class FansAdapter(private val tab: SelectTab) :
    BaseQuickAdapter<FansListBean, BaseViewHolder>(R.layout.item_my_fans) {
    override fun convert(holder: BaseViewHolder, item: FansListBean) {
        when (tab) {
            SelectTab.FANS_TAB -> {
                // On the fans tab, status 1 shows the follow-each-other label; 0 or any other
                // value shows the follow action.
                val isFollowEach = item.followStatus == 1
                holder.setText(R.id.tv_follow, if (isFollowEach) R.string.fans_follow_each_other else R.string.fans_follow_action)
                    ?.setBackgroundResource(
                        R.id.tv_follow,
                        if (isFollowEach) R.drawable.shape_f6f7f9_corner_25dp else R.drawable.shape_main_theme_corner_25dp
                    )
                    ?.setTextColor(
                        R.id.tv_follow, getColor(
                            context,
                            if (isFollowEach) R.color.colorTextMain else R.color.white
                        )
                    )
            }
            SelectTab.FOLLOW_TAB -> {
                // On the follow tab, status 1 shows the cancel label; 0 or any other value shows
                // the add label.
                val hasFollowed = item.followStatus == 1
                holder.setText(R.id.tv_follow, if (hasFollowed) R.string.follow_cancel_action else R.string.follow_add_action)
                    ?.setBackgroundResource(
                        R.id.tv_follow,
                        if (hasFollowed) R.drawable.shape_f6f7f9_corner_25dp else R.drawable.shape_main_theme_corner_25dp
                    )
                    ?.setTextColor(
                        R.id.tv_follow, getColor(
                            context,
                            if (hasFollowed) R.color.colorTextMain else R.color.white
                        )
                    )
            }
        }
        holder.setText(R.id.tv_user_name, item.name)
            .setText(R.id.tv_user_plant_info, item.signature)
        // The same default avatar resource fills both drawable arguments, whatever item.icon
        // holds.
        loadImage(
                item.icon,
                R.drawable.ic_default_avatar,
                R.drawable.ic_default_avatar,
                holder.getView(R.id.iv_user_logo) as ImageView
        )
    }
}
