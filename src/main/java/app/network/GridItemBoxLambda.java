/*
 * Three-argument Compose lambda bound to one goods item. Each call casts the first argument to
 * BoxWithConstraintsScope and the second to Composer, unboxes the changed flags, and returns the
 * grid view holder's lambdaDispatch result.
 */
package app.network;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeGoodsGridItemViewHolder;

/**
 * GridItemBoxLambda - Compose Lambda for DomeHomeGoodsGridItemViewHolder
 */
public final class GridItemBoxLambda implements Function3 {
    private GoodsList.GoodsItem goodsItem;

    public GridItemBoxLambda(GoodsList.GoodsItem goodsItem) {
        this.goodsItem = goodsItem;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object changed) {
        return DomeHomeGoodsGridItemViewHolder.lambdaDispatch(
                goodsItem,
                (BoxWithConstraintsScope) p1,
                (Composer) p2,
                ((Integer) changed).intValue()
        );
    }
}
