/*
 * Same adapter shape as BuildingStoreDataLambda: the captured store and view holder, the Composer
 * and the unboxed Integer go to SomeBuildingStoreItemViewHolder.access$setDataOnView$lambda$0.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.viewholder.SomeBuildingStoreItemViewHolder;

public final class BuildingStoreRowLambda implements Function2 {
    private BuildingStores.Store store;
    private SomeBuildingStoreItemViewHolder viewHolder;

    public BuildingStoreRowLambda(BuildingStores.Store store, SomeBuildingStoreItemViewHolder viewHolder) {
        this.store = store;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of that call is returned as is, and a non-Integer second argument throws
        // ClassCastException.
        return SomeBuildingStoreItemViewHolder.access$setDataOnView$lambda$0(this.store, this.viewHolder, (Composer) obj, ((Integer) obj2).intValue());
    }
}
