/*
 * Compose content function for the quick-menu row. It pairs a captured item list with its view
 * holder and delegates the drawing to the holder's static quickMenusContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder.SomeHomeTotalQuickMenusViewHolder;

public final class TotalQuickMenusComposeLambda implements Function2 {
    private ItemList items;

    private SomeHomeTotalQuickMenusViewHolder viewHolder;

    public TotalQuickMenusComposeLambda(ItemList itemList, SomeHomeTotalQuickMenusViewHolder someHomeTotalQuickMenusViewHolder) {
        this.items = itemList;
        this.viewHolder = someHomeTotalQuickMenusViewHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemList itemList = this.items;
        SomeHomeTotalQuickMenusViewHolder someHomeTotalQuickMenusViewHolder = this.viewHolder;
        return SomeHomeTotalQuickMenusViewHolder.quickMenusContent(itemList, someHomeTotalQuickMenusViewHolder, (Composer) obj, ((Integer) obj2).intValue());
    }
}
