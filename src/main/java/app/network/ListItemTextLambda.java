/*
 * Compose lambda bound to one string. Each call casts the composer, unboxes the Integer changed
 * flags and returns the list view holder's static setDataOnView$lambda$0 result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeGoodsListItemViewHolder;

/**
 * ListItemTextLambda - Compose Lambda for DomeHomeGoodsListItemViewHolder
 */
public final class ListItemTextLambda implements Function2 {
    private String text;

    public ListItemTextLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return DomeHomeGoodsListItemViewHolder.setDataOnView$lambda$0(
                text,
                (Composer) composer,
                ((Integer) changed).intValue()
        );
    }
}
