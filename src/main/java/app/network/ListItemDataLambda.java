/*
 * Compose lambda bound to one goods item. Each call casts the composer, unboxes the changed flags
 * (a null flag throws) and returns the list view holder's static setDataOnView$lambda$2 result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeGoodsListItemViewHolder;

/**
 * ListItemDataLambda - Compose Lambda for DomeHomeGoodsListItemViewHolder
 */
public final class ListItemDataLambda implements Function2 {
    private GoodsList.GoodsItem goodsItem;

    public ListItemDataLambda(GoodsList.GoodsItem goodsItem) {
        this.goodsItem = goodsItem;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return DomeHomeGoodsListItemViewHolder.setDataOnView$lambda$2(
                goodsItem,
                (Composer) composer,
                ((Integer) changed).intValue()
        );
    }
}
