package com.valrarix.shengqi.category.bean.model;

/**
 * An area (district) of the region tree; shown by name, identified by its region code.
 */
public class Area implements Data {

    private String name;
    private String code;

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Data's text is the name and its id the region code; both stay null until their setters run.
     */
    @Override
    public String getText() {
        return name;
    }

    @Override
    public String getId() {
        return code;
    }
}
