/*
 * Turns a captured GoodsItem into a three-argument composable lambda. invoke casts its arguments
 * and forwards them, with the item, to DomeHomeGoodsListItemViewHolder.bindGoodsItemContent, then
 * returns that call's result.
 */
package app.network;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeGoodsListItemViewHolder;

public final class GoodsListItemLambda implements Function3 {
    private GoodsItem item;

    public GoodsListItemLambda(GoodsItem goodsItem) {
        this.item = goodsItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be an Integer: any other type throws ClassCastException, and
        // null throws NullPointerException when unboxed.
        return DomeHomeGoodsListItemViewHolder.bindGoodsItemContent(item, (BoxWithConstraintsScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
