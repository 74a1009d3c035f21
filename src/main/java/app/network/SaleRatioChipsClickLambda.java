/*
 * Turns an index callback into a call on the stored SomeHomePageSaleGoodsSaleRatioChipsViewHolder.
 * It unboxes the index and passes both to the view holder's static bridge method, returning that
 * method's result.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder.SomeHomePageSaleGoodsSaleRatioChipsViewHolder;

// Lambda that forwards a selected index to the view holder.
public final class SaleRatioChipsClickLambda implements Function1 {
    private final SomeHomePageSaleGoodsSaleRatioChipsViewHolder viewHolder;

    public SaleRatioChipsClickLambda(SomeHomePageSaleGoodsSaleRatioChipsViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p0) {
        // The argument must be a boxed Integer, or the cast or unboxing throws before the view
        // holder is reached.
        return SomeHomePageSaleGoodsSaleRatioChipsViewHolder.$r8$lambda$vEC9ntYrEPvZtYTI9jnDCtkKR2Y(
                viewHolder, ((Integer) p0).intValue());
    }
}
