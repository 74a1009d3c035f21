/*
 * Builds the trend keyword search view's composable body from a stored view holder and keyword:
 * each invoke hands them, with the composer and the unboxed mask, to the holder's static
 * setDataOnView$lambda$0 and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.search.presentation.main.viewholder.SomeSearchMainTrendKeywordSearchViewHolder;

public final class TrendKeywordSearchBinding implements Function2 {

    private SomeSearchMainTrendKeywordSearchViewHolder holder;

    private String keyword;

    @Override
    public final Object invoke(Object object0, Object object1) {
        return SomeSearchMainTrendKeywordSearchViewHolder.setDataOnView$lambda$0(
            holder,
            keyword,
            (Composer) object0,
            ((Integer) object1).intValue()
        );
    }

    public TrendKeywordSearchBinding(
        SomeSearchMainTrendKeywordSearchViewHolder holder,
        String keyword
    ) {
        this.holder = holder;
        this.keyword = keyword;
    }
}
