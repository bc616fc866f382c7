package com.valrarix.shengqi.category.bean.model;

import java.util.List;

/**
 * A province of the region tree with its cities; shown by name, identified by its region code.
 */
public class Province implements Data {

    private String name;
    private String code;
    /**
     * The province's cities, null until setCity runs. getCity returns this same list, so changes
     * made through it change the province.
     */
    private List<City> city;

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<City> getCity() {
        return city;
    }

    public void setCity(List<City> city) {
        this.city = city;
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
