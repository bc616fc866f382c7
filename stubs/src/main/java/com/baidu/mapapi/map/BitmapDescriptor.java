// Stands in for com.baidu.mapapi.map.BitmapDescriptor (Baidu map SDK, not served here): a marker's
// icon, named by its drawable resource.
package com.baidu.mapapi.map;

public class BitmapDescriptor {

    private int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    /** Lets go of the icon once the marker holding it has been added. */
    public void recycle() {
        resId = 0;
    }
}
