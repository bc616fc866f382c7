// Stands in for com.baidu.mapapi.CoordType (Baidu map SDK, not served here): the coordinate system
// positions are given in.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
