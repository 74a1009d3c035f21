/*
 * Wraps the count view holder's static setDataOnView$lambda$0 as a Compose content lambda bound to
 * one holder, returning whatever it returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.viewholder.SomeBuildingStoreCountViewHolder;

public final class BuildingStoreCountComposeLambda implements Function2 {
    private SomeBuildingStoreCountViewHolder holder;

    public BuildingStoreCountComposeLambda(SomeBuildingStoreCountViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The boxed change mask is unboxed first, so a null or non-Integer argument throws.
        return SomeBuildingStoreCountViewHolder.setDataOnView$lambda$0(this.holder, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
