// Stands in for com.tencent.tauth.Tencent (the QQ SDK, not served here): only records that the
// user granted the SDK's permission.
package com.tencent.tauth;

public class Tencent {

    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
