package com.valrarix.shengqi.category.bean.model;

import java.util.List;

/**
 * A city of the region tree with its areas; shown by name, identified by its region code.
 */
public class City implements Data {

    private String name;
    private String code;
    /**
     * The city's areas, null until setArea runs. getArea returns this same list, so changes made
     * through it change the city.
     */
    private List<Area> area;

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<Area> getArea() {
        return area;
    }

    public void setArea(List<Area> area) {
        this.area = area;
    }

    @Override
    public String getText() {
        return name;
    }

    @Override
    public String getId() {
        return code;
    }
}
