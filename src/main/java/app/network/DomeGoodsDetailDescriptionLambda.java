/*
 * Wraps DomeGoodsDetailDescriptionViewHolder.setDataOnView$lambda$0 as a two-argument function,
 * supplying the captured DescriptionData and view holder along with invoke's Composer and changed
 * flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.viewholder.DomeGoodsDetailDescriptionViewHolder;

public final class DomeGoodsDetailDescriptionLambda implements Function2 {
    private DescriptionData description;
    private DomeGoodsDetailDescriptionViewHolder viewHolder;

    public DomeGoodsDetailDescriptionLambda(DescriptionData description, DomeGoodsDetailDescriptionViewHolder viewHolder) {
        this.description = description;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Returns the target's result directly. If the second argument is not a non-null Integer,
        // the call fails with ClassCastException or NullPointerException.
        return DomeGoodsDetailDescriptionViewHolder.setDataOnView$lambda$0(this.description, this.viewHolder, (Composer) composer, ((Integer) changed).intValue()
        );
    }
}
