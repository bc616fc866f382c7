// Stands in for com.baidu.location.Poi (Baidu location SDK, not served here): a named place near
// a location fix.
package com.baidu.location;

public class Poi {

    private final String name;

    public Poi(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
