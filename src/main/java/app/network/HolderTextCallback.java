/*
 * Two-argument callback that forwards an Integer position and a StoreItem2 to the static
 * GoodsDetailImageSlideViewHolder.onItemClick, along with the captured holder, and returns
 * whatever that call returns.
 */
package app.network;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.imageslide.presentation.GoodsDetailImageSlideViewHolder;

public final class HolderTextCallback implements Function2 {
    private GoodsDetailImageSlideViewHolder holder;
    public HolderTextCallback(GoodsDetailImageSlideViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        // A null first argument throws NullPointerException on unboxing.
        return GoodsDetailImageSlideViewHolder.onItemClick(holder, ((Integer) p1).intValue(), (StoreItem2) p2);
    }
}
