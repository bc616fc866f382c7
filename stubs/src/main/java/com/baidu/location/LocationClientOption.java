// Stands in for com.baidu.location.LocationClientOption (Baidu location SDK, not served here):
// records what a location request asks for.
package com.baidu.location;

public class LocationClientOption {

    /**
     * Only stored, never read: unlike the SDK, these settings change nothing about the fix.
     */
    private boolean openGps;
    private boolean needLocationPoiList;
    private boolean needDeviceDirect;
    private boolean needAddress;
    private boolean needAltitude;
    private String coorType;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIsNeedLocationPoiList(boolean need) {
        needLocationPoiList = need;
    }

    public void setNeedDeviceDirect(boolean need) {
        needDeviceDirect = need;
    }

    public void setIsNeedAddress(boolean need) {
        needAddress = need;
    }

    public void setIsNeedAltitude(boolean need) {
        needAltitude = need;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }
}
