/*
 * Pairs an image path with a selection flag kept as a String rather than a boolean. It is
 * Serializable, so instances can go into Intent extras or Bundles.
 */
package com.valrarix.shengqi.circle.bean;

import java.io.Serializable;

public class SelectPicBean implements Serializable {
    String imgpath;
    String isselect;

    public SelectPicBean(String imgpath, String isselect) {
        this.imgpath = imgpath;
        this.isselect = isselect;
    }

    /**
     * The no-argument constructor leaves both fields null.
     */
    public SelectPicBean() {
        super();
    }


    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public String getIsselect() {
        return isselect;
    }

    public void setIsselect(String isselect) {
        this.isselect = isselect;
    }


}
