// Stands in for com.lxj.xpopup.interfaces.OnCancelListener (XPopup, not served here): called when
// the cancel button of a confirm dialog is tapped.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
