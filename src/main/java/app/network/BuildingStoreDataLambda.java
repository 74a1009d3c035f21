/*
 * Adapts a composable content callback for a building store item. It forwards the Composer and the
 * unboxed Integer flags, with the captured store and view holder, to
 * SomeBuildingStoreItemViewHolder.setDataOnView$lambda$0.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.viewholder.SomeBuildingStoreItemViewHolder;

public final class BuildingStoreDataLambda implements Function2 {
    private BuildingStores.Store store;
    private SomeBuildingStoreItemViewHolder viewHolder;

    public BuildingStoreDataLambda(BuildingStores.Store store, SomeBuildingStoreItemViewHolder viewHolder) {
        this.store = store;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, or the cast or unboxing throws.
        return SomeBuildingStoreItemViewHolder.setDataOnView$lambda$0(this.store, this.viewHolder, (Composer) obj, ((Integer) obj2).intValue());
    }
}
