package com.valrarix.shengqi.circle.bean;

/**
 * Body of a search: one page (current, size) of what matches the keyword.
 */
public class SearchRequest {

    /**
     * size and current are strings, unlike HottopicBean's ints. The class has setters only because
     * it is only ever sent.
     */
    private String size;
    private String current;
    private ModelBean model;

    public void setSize(String size) {
        this.size = size;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

    public static class ModelBean {

        private String keyword;

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
