// Stands in for com.lxj.xpopup.interfaces.OnConfirmListener (XPopup, not served here): called when
// the confirm button of a confirm dialog is tapped.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
