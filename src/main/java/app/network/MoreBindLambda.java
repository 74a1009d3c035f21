/*
 * Captures the "more" view holder and forwards each composition call, with the composer and the
 * unboxed change flags, to its static content function.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder.SomeGoodsDetailMoreViewHolder;

// Kotlin lambda: function2
public final class MoreBindLambda implements Function2 {
    private SomeGoodsDetailMoreViewHolder viewHolder;

    public MoreBindLambda(SomeGoodsDetailMoreViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A changed argument that is not an Integer, or is null, fails at the cast or the
        // unboxing.
        return SomeGoodsDetailMoreViewHolder.setDataOnView$lambda$0(this.viewHolder, (Composer) composer, ((Integer) changed).intValue());
    }
}
