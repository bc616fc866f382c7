// Stands in for com.lxj.xpopup.core.BubbleAttachPopupView (XPopup, not served here): a popup
// whose content sits on a rounded bubble of the given colour.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class BubbleAttachPopupView extends BasePopupView {

    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    /**
     * No arrow here, unlike XPopup's bubble, which points at its anchor.
     */
    public void setBubbleBgColor(int color) {
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(color);
        bubble.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        setBackground(bubble);
    }

    /** The view inflated from getImplLayoutId(). */
    public View getPopupImplView() {
        return getChildAt(0);
    }
}
