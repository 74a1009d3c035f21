/*
 * Composable slot adapter that holds one GoodsItemTags value. When invoked with a Composer and an
 * Integer change mask, it passes them to DomeHomeGoodsListItemViewHolder.initTags$lambda$0 and
 * returns that result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeGoodsListItemViewHolder;

public final class GoodsListItemTagsLambda implements Function2 {
    private final GoodsItemTags tags;

    public GoodsListItemTagsLambda(GoodsItemTags tags) {
        this.tags = tags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        return DomeHomeGoodsListItemViewHolder.initTags$lambda$0(this.tags, (Composer) $composer, ((Integer) $changed).intValue());
    }
}
