/*
 * Compose lambda bound to one goods item. Each call casts the composer, unboxes the changed flags
 * (a null flag throws) and delegates to the list item view holder's static setDataOnView$lambda$2,
 * returning its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.viewholder.DomeHomeGoodsManagerListItemViewHolder;

/**
 * GoodsManagerDataLambda - Compose Lambda for DomeHomeGoodsManagerListItemViewHolder
 */
public final class GoodsManagerDataLambda implements Function2 {
    private GoodsList.GoodsItem goodsItem;

    public GoodsManagerDataLambda(GoodsList.GoodsItem goodsItem) {
        this.goodsItem = goodsItem;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return DomeHomeGoodsManagerListItemViewHolder.setDataOnView$lambda$2(
                goodsItem,
                (Composer) composer,
                ((Integer) changed).intValue()
        );
    }
}
