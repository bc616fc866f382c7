// Stands in for com.lxj.xpopup.interfaces.XPopupCallback (XPopup, not served here): hears a
// popup's dismissal.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Only onDismiss here; XPopup's interface also has onShow, beforeDismiss and others.
 */
public interface XPopupCallback {
    void onDismiss(BasePopupView popupView);
}
