/*
 * Supplies the composable body for the trend keyword chips, passing the stored RemoteBinder and
 * view holder, then the composer and unboxed mask, to initTrendKeywordChips$lambda$0 and returning
 * its result unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.search.presentation.main.viewholder.SomeSearchMainTrendKeywordsViewHolder;

public final class TrendKeywordsBinding implements Function2 {

    private RemoteBinder remoteBinder;

    private SomeSearchMainTrendKeywordsViewHolder viewHolder;

    @Override
    public final Object invoke(Object object0, Object object1) {
        // The second argument must be a non-null Integer; unboxing null throws
        // NullPointerException.
        return SomeSearchMainTrendKeywordsViewHolder.initTrendKeywordChips$lambda$0(
            remoteBinder,
            viewHolder,
            (Composer) object0,
            ((Integer) object1).intValue()
        );
    }

    public TrendKeywordsBinding(
        RemoteBinder remoteBinder,
        SomeSearchMainTrendKeywordsViewHolder viewHolder
    ) {
        this.remoteBinder = remoteBinder;
        this.viewHolder = viewHolder;
    }
}
