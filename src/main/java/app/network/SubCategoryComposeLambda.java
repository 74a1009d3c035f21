/*
 * Compose content lambda bound to one ChipSelection and one
 * SomeHomePageSaleGoodsSubCategoryViewHolder. Each invoke passes both, plus the composer and
 * unboxed changed flags, to the view holder's static setDataOnView$lambda$0 and returns its
 * result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder.SomeHomePageSaleGoodsSubCategoryViewHolder;

// Compose content lambda created in setDataOnView(); holds the chip selection and the view holder.
public final class SubCategoryComposeLambda implements Function2 {
    /**
     * Selection stored at construction, so recompositions of this content reuse it until a new
     * lambda is set.
     */
    private final ChipSelection v;
    private final SomeHomePageSaleGoodsSubCategoryViewHolder viewHolder;

    public SubCategoryComposeLambda(ChipSelection v,
                                     SomeHomePageSaleGoodsSubCategoryViewHolder viewHolder) {
        this.v = v;
        this.viewHolder = viewHolder;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composer, java.lang.Object changed) {
        // Arguments go in the order selection, view holder, composer, flags. A non-Integer second
        // argument throws on the cast.
        return SomeHomePageSaleGoodsSubCategoryViewHolder.setDataOnView$lambda$0(
                v, viewHolder, (Composer) composer, ((Integer) changed).intValue());
    }
}
