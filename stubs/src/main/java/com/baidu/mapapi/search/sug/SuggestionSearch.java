// Stands in for com.baidu.mapapi.search.sug.SuggestionSearch (Baidu map SDK, not served here). No
// search service can be reached here: every request is answered, on the main thread, with no
// suggestions.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

public class SuggestionSearch {

    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public void requestSuggestion(SuggestionSearchOption option) {
        OnGetSuggestionResultListener answerTo = listener;
        if (answerTo != null) {
            new Handler(Looper.getMainLooper()).post(() -> answerTo.onGetSuggestionResult(new SuggestionResult()));
        }
    }
}
