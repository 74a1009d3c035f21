/*
 * Captures a result wrapper and the similar-style view holder, and on each call hands both to the
 * holder's static content function, with the composer and the unboxed change flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder.SomeGoodsDetailAdSimilarStyleViewHolder;

// Kotlin lambda: function2
public final class SimilarStyleBindLambda implements Function2 {
    private ResultWrapper result;
    private SomeGoodsDetailAdSimilarStyleViewHolder viewHolder;

    public SimilarStyleBindLambda(ResultWrapper result, SomeGoodsDetailAdSimilarStyleViewHolder viewHolder) {
        this.result = result;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed must be a boxed Integer; a null value fails on unboxing.
        return SomeGoodsDetailAdSimilarStyleViewHolder.setDataOnView$lambda$0(this.result, this.viewHolder, (Composer) composer, ((Integer) changed).intValue());
    }
}
