/*
 * Compose content lambda bound to one StoreListFilter and one
 * SomeHomePageSaleGoodsSaleRatioChipsViewHolder. Each invoke passes both, together with the
 * composer and unboxed changed flags, to the view holder's static setDataOnView$lambda$0 and
 * returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder.SomeHomePageSaleGoodsSaleRatioChipsViewHolder;

// Compose content lambda created in setDataOnView(); holds the filter and the view holder.
public final class SaleRatioChipsComposeLambda implements Function2 {
    /**
     * Filter stored when the lambda is built, so every recomposition of this content sees the same
     * filter until a new lambda replaces it.
     */
    private final StoreListFilter v;
    private final SomeHomePageSaleGoodsSaleRatioChipsViewHolder viewHolder;

    public SaleRatioChipsComposeLambda(StoreListFilter v,
                                        SomeHomePageSaleGoodsSaleRatioChipsViewHolder viewHolder) {
        this.v = v;
        this.viewHolder = viewHolder;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composer, java.lang.Object changed) {
        // Argument order is filter, view holder, composer, flags. A non-Integer second argument
        // throws on the cast.
        return SomeHomePageSaleGoodsSaleRatioChipsViewHolder.setDataOnView$lambda$0(
                v, viewHolder, (Composer) composer, ((Integer) changed).intValue());
    }
}
