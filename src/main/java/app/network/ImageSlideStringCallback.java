/*
 * Forwards two strings, a Long and a Double to GoodsDetailImageSlideViewHolder.onSlideEvent,
 * together with the captured holder.
 */
package app.network;

import kotlin.jvm.functions.Function4;

import net.dravonix.ssmarket.feature.common.imageslide.presentation.GoodsDetailImageSlideViewHolder;

public final class ImageSlideStringCallback implements Function4 {
    private GoodsDetailImageSlideViewHolder holder;
    public ImageSlideStringCallback(GoodsDetailImageSlideViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Both numbers are unboxed, so a null or wrongly typed p3 or p4 fails before onSlideEvent
        // runs.
        return GoodsDetailImageSlideViewHolder.onSlideEvent(holder, (String) p1, (String) p2, ((Long) p3).longValue(), ((Double) p4).doubleValue());
    }
}
