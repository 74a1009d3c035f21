/*
 * Two-argument composable function that renders SearchResultDetailContent for the stored activity
 * and index. It ignores its second argument and returns the content's result unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SearchResultLambda implements Function2 {
    private SearchResultDetailActivity activity;
    private int index;

    public SearchResultLambda(SearchResultDetailActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return SearchResultDetailActivity.SearchResultDetailContent(this.activity, this.index, (Composer) o);
    }
}
