package com.valrarix.shengqi.circle.bean;

import java.util.List;

/**
 * A page of search results; each record has the shape of a feed post.
 */
public class SearchResultBean1 {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * This is null when the reply has no records key. Each record parses as a TopicRecord.
         */
        private List<TopicRecord> records;

        public List<TopicRecord> getRecords() {
            return records;
        }
    }
}
