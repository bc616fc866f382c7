// Stands in for com.baidu.location.BDLocation (Baidu location SDK, not served here): a location
// fix with its city, district and the names of the places nearby (no place service is reached
// here: the fix brings them along). A fix from a setting has no known accuracy or heading (0).
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final String city;
    private final String district;
    private final List<Poi> poiList = new ArrayList<>();

    public BDLocation(double latitude, double longitude, String city, String district, List<String> places) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.district = district;
        for (String place : places) {
            poiList.add(new Poi(place));
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }

    public float getRadius() {
        return 0f;
    }

    public float getDirection() {
        return 0f;
    }
}
