/*
 * Compose lambda bound to one string. Each call casts the composer, unboxes the Integer changed
 * flags and returns the grid view holder's static setDataOnView$lambda$1 result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeGoodsGridItemViewHolder;

/**
 * GridItemTextLambda - Compose Lambda for DomeHomeGoodsGridItemViewHolder
 */
public final class GridItemTextLambda implements Function2 {
    private String text;

    public GridItemTextLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return DomeHomeGoodsGridItemViewHolder.setDataOnView$lambda$1(
                text,
                (Composer) composer,
                ((Integer) changed).intValue()
        );
    }
}
