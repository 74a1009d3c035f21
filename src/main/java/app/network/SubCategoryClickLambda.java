/*
 * Turns an index callback into a call on the stored SomeHomePageSaleGoodsSubCategoryViewHolder. It
 * passes the stored chip item and the unboxed index to the view holder's static bridge method and
 * returns that method's result.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder.SomeHomePageSaleGoodsSubCategoryViewHolder;

// Lambda that forwards a selected index, together with the chip item, to the view holder.
public final class SubCategoryClickLambda implements Function1 {
    private final SomeHomePageSaleGoodsSubCategoryViewHolder viewHolder;
    /**
     * Chip item fixed when the lambda is created. Each click from this lambda reports this item
     * alongside whatever index arrives.
     */
    private final ChipSelection.ChipItem it;

    public SubCategoryClickLambda(
            SomeHomePageSaleGoodsSubCategoryViewHolder viewHolder,
            ChipSelection.ChipItem it) {
        this.viewHolder = viewHolder;
        this.it = it;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p0) {
        // The index must be a boxed Integer, because a null or other type throws before the view
        // holder sees it.
        return SomeHomePageSaleGoodsSubCategoryViewHolder
                .$r8$lambda$BEOeM7T5iVVI34UtNGGfhakh8GM(
                        viewHolder, it, ((Integer) p0).intValue());
    }
}
