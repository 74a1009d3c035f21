/*
 * Composable callback that forwards the composer and an unboxed int to the static
 * setDataOnView$lambda$0 of SomeSEGoodsSinsangLensPromotionEmptyViewHolder for the captured
 * holder.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.search.presentation.base.viewholder.SomeSEGoodsSinsangLensPromotionEmptyViewHolder;

public final class LensPromotionEmptyLambda implements Function2 {
    private SomeSEGoodsSinsangLensPromotionEmptyViewHolder holder;

    public LensPromotionEmptyLambda(SomeSEGoodsSinsangLensPromotionEmptyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object arg, Object fieldName) {
        // The second argument is unboxed to int here, so it must be a non-null Integer; it is
        // passed after the composer.
        int i = ((Integer) fieldName).intValue();
        return SomeSEGoodsSinsangLensPromotionEmptyViewHolder.setDataOnView$lambda$0(this.holder, (Composer) arg, i);
    }
}
