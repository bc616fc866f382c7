/*
 * Holds shared string keys for a user id and a name.
 */
package com.valrarix.shengqi.util;

public class Constacts {
    public static final String USERID = "userId";
    public static final String NAME = "name";

}
