/*
 * Builds the fixed, ordered list of three guide pages from bundled drawables and strings; each
 * call returns a new list.
 */
package com.valrarix.shengqi

import java.util.ArrayList

class GuideRepository {

    /**
     * Pages appear in list order, and only the first two carry indicator images.
     */
    fun buildGuideBean(): List<GuidePageBean> {
        return ArrayList<GuidePageBean>().apply {
            add(
                GuidePageBean(
                    guideBmp = R.drawable.ic_guide_2,
                    guideTitle = R.string.guide_2,
                    guideSub = R.string.guide_sub_2,
                    guideIndicator = R.drawable.ic_guide_indicator_1
                )
            )
            add(
                GuidePageBean(
                    guideBmp = R.drawable.ic_guide_3,
                    guideTitle = R.string.guide_3,
                    guideSub = R.string.guide_sub_3,
                    guideIndicator = R.drawable.ic_guide_indicator_2
                )
            )
            // guideIndicator 0 is never a valid Android resource id, so this last page has no
            // indicator drawable.
            add(
                GuidePageBean(
                    guideBmp = R.drawable.ic_guide_4,
                    guideTitle = R.string.guide_4,
                    guideSub = R.string.guide_sub_4,
                    guideIndicator = 0
                )
            )
        }
    }
}
