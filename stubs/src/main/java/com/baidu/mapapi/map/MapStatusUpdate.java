// Stands in for com.baidu.mapapi.map.MapStatusUpdate (Baidu map SDK, not served here): a change of
// the map's centre or zoom; what it leaves null stays as it was.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {

    final LatLng target;
    final Float zoom;

    MapStatusUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
