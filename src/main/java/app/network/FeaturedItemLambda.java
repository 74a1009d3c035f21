/*
 * Binds a store item and its view holder so that a later two-argument call can render that item
 * through SomeHomeFeaturedItemViewHolder.renderFeaturedItem. The Composer is cast and the Integer
 * flags are unboxed before the call, and the static method's result is returned as is.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.featured.presentation.viewholder.SomeHomeFeaturedItemViewHolder;

public final class FeaturedItemLambda implements Function2 {
    private final StoreListData.StoreItem storeItem;
    private final SomeHomeFeaturedItemViewHolder viewHolder;

    public FeaturedItemLambda(StoreListData.StoreItem storeItem, SomeHomeFeaturedItemViewHolder viewHolder) {
        this.storeItem = storeItem;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return SomeHomeFeaturedItemViewHolder.renderFeaturedItem(storeItem, viewHolder, (Composer) o, ((Integer) o2).intValue());
    }
}
