// Stands in for com.baidu.mapapi.search.poi.PoiSearch (Baidu map SDK, not served here): the place
// search the location screen holds; no search service can be reached here.
package com.baidu.mapapi.search.poi;

public class PoiSearch {

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void destroy() {
    }
}
