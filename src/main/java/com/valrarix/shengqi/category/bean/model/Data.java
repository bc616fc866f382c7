/*
 * Contract for items that expose a display text and a string id.
 */
package com.valrarix.shengqi.category.bean.model;

public interface Data {

    String getText();
    String getId();

}
