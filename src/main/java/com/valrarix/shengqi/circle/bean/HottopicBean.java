package com.valrarix.shengqi.circle.bean;

/**
 * Body of a paged post list request: page (current, size), order "desc" or "asc" by the sort
 * field, and the model that narrows the list (to a topic or a topic category).
 */
public class HottopicBean {

    private ModelDTO model;
    /**
     * current and size are ints here, while SearchRequest sends them as strings.
     */
    private int current;
    private int size;
    /**
     * Takes only "desc" or "asc", and it applies to the field named in sort.
     */
    private String order;
    private String sort;

    public ModelDTO getModel() {
        return model;
    }

    public void setModel(ModelDTO model) {
        this.model = model;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public static class ModelDTO {

        /**
         * There is no getter for topicId, so it must be set before sending.
         */
        private String topicId;
        private String categoryId;

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }
    }
}
