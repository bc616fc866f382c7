// Stands in for com.baidu.mapapi.search.sug.OnGetSuggestionResultListener (Baidu map SDK, not
// served here): hears the answer to a place suggestion search.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
