/*
 * Compose lambda bound to one goods item. Each call casts the composer, unboxes the Integer
 * changed flags (throwing on null) and returns the grid view holder's static
 * setDataOnView$lambda$3 result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeGoodsGridItemViewHolder;

/**
 * GridItemDataLambda - Compose Lambda for DomeHomeGoodsGridItemViewHolder
 */
public final class GridItemDataLambda implements Function2 {
    private GoodsList.GoodsItem goodsItem;

    public GridItemDataLambda(GoodsList.GoodsItem goodsItem) {
        this.goodsItem = goodsItem;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return DomeHomeGoodsGridItemViewHolder.setDataOnView$lambda$3(
                goodsItem,
                (Composer) composer,
                ((Integer) changed).intValue()
        );
    }
}
