/*
 * Compose lambda holding one immutable tag list. Each call casts the composer, unboxes the changed
 * flags (throwing on null) and returns what the grid view holder's static initTags$lambda$0
 * returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeGoodsGridItemViewHolder;

/**
 * GridItemTagsLambda - Compose Lambda for DomeHomeGoodsGridItemViewHolder
 */
public final class GridItemTagsLambda implements Function2 {
    private ImmutableList items;

    public GridItemTagsLambda(ImmutableList items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return DomeHomeGoodsGridItemViewHolder.initTags$lambda$0(
                items,
                (Composer) composer,
                ((Integer) changed).intValue()
        );
    }
}
