/*
 * Composable lambda that forwards the composer and change flags, together with the captured
 * holder, to GoodsTabEmptyViewHolder.setDataOnView$lambda$0.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.goods.viewholder.GoodsTabEmptyViewHolder;

public final class GoodsTabEmptyComposable implements Function2 {
    private GoodsTabEmptyViewHolder holder;

    public GoodsTabEmptyComposable(GoodsTabEmptyViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Unboxing throws NullPointerException if the flags argument is null.
        return GoodsTabEmptyViewHolder.setDataOnView$lambda$0(holder, (Composer) p0, ((Integer) p1).intValue());
    }
}
