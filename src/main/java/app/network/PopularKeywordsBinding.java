/*
 * Binds the popular keyword list, a banner state and the owning view holder into a composable
 * body: each invoke passes them, with the composer and mask, to the holder's static
 * setDataOnView$lambda$0 and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import net.dravonix.ssmarket.feature.some.search.presentation.main.viewholder.SomeSearchMainPopularKeywordsViewHolder;

public final class PopularKeywordsBinding implements Function2 {

    private ImmutableList items;

    private BannerState state;

    private SomeSearchMainPopularKeywordsViewHolder holder;

    @Override
    public final Object invoke(Object object0, Object object1) {
        // The mask is unboxed from the Integer argument, so a null second argument throws
        // NullPointerException.
        return SomeSearchMainPopularKeywordsViewHolder.setDataOnView$lambda$0(
            items,
            state,
            holder,
            (Composer) object0,
            ((Integer) object1).intValue()
        );
    }

    public PopularKeywordsBinding(
        ImmutableList items,
        BannerState state,
        SomeSearchMainPopularKeywordsViewHolder holder
    ) {
        this.items = items;
        this.state = state;
        this.holder = holder;
    }
}
