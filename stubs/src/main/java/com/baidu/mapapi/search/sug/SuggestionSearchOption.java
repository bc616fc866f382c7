// Stands in for com.baidu.mapapi.search.sug.SuggestionSearchOption (Baidu map SDK, not served
// here): what a place suggestion search asks for.
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {

    private String city;
    private boolean cityLimit;
    private String keyword;

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }

    /** Whether only places in the city are suggested. */
    public SuggestionSearchOption citylimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
        return this;
    }

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }
}
