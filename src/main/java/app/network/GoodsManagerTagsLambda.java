/*
 * Compose lambda that holds one immutable tag list. Each call casts the composer, unboxes the
 * Integer changed flags (throwing on null) and returns the result of the list item view holder's
 * static initTags$lambda$0.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.viewholder.DomeHomeGoodsManagerListItemViewHolder;

/**
 * GoodsManagerTagsLambda - Compose Lambda for DomeHomeGoodsManagerListItemViewHolder
 */
public final class GoodsManagerTagsLambda implements Function2 {
    private ImmutableList items;

    public GoodsManagerTagsLambda(ImmutableList items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return DomeHomeGoodsManagerListItemViewHolder.initTags$lambda$0(
                items,
                (Composer) composer,
                ((Integer) changed).intValue()
        );
    }
}
