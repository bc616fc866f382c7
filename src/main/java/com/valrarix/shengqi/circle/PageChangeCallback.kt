/*
 * Keeps the activity's currentposition and its "n/total" title in step with the selected
 * ViewPager2 page.
 */
package com.valrarix.shengqi.circle

import androidx.viewpager2.widget.ViewPager2

class PageChangeCallback(private val activity: TopicDetailActivity) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        activity.currentposition = position
        // position is zero-based, so position 0 of 4 fragments shows "1/4".
        var currentconut: String = (position + 1).toString() + ""
        currentconut += "/"
        currentconut += activity.fragmentlist.size
        activity.tv_title.text = currentconut
    }
}
