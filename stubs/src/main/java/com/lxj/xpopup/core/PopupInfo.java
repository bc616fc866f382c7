// Stands in for com.lxj.xpopup.core.PopupInfo (XPopup, not served here): the settings an
// XPopup.Builder gives the popup it builds.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDestroyOnDismiss;
    public boolean autoDismiss = true;
    public boolean autoOpenSoftInput;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public XPopupCallback xPopupCallback;
}
