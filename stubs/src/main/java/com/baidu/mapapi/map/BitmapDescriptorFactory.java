// Stands in for com.baidu.mapapi.map.BitmapDescriptorFactory (Baidu map SDK, not served here):
// makes marker icons.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
