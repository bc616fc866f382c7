// Stands in for com.baidu.mapapi.map.MapStatusUpdateFactory (Baidu map SDK, not served here):
// makes the map status changes the code applies.
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status.target, null);
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(null, zoom);
    }
}
