/*
 * Function2 adapter for a featured store item. invoke passes the captured item and view holder,
 * the Composer from its first argument and the unboxed Integer from its second to
 * SomeHomeFeaturedItemViewHolder.setDataOnView$lambda$0, and returns that call's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.featured.presentation.viewholder.SomeHomeFeaturedItemViewHolder;

public final class ItemContentLambda4 implements Function2 {
    private StoreListData.StoreItem item;
    private SomeHomeFeaturedItemViewHolder viewHolder;

    public ItemContentLambda4(StoreListData.StoreItem item, SomeHomeFeaturedItemViewHolder viewHolder) {
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return SomeHomeFeaturedItemViewHolder.setDataOnView$lambda$0(item, viewHolder, (Composer)p0, ((Integer)p1).intValue());
    }
}
