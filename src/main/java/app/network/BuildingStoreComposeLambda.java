/*
 * Adapts the fragment's static screenContent function into a two-argument Compose content lambda
 * bound to one fragment.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.SomeBuildingStoreFragment;

public final class BuildingStoreComposeLambda implements Function2 {
    private SomeBuildingStoreFragment fragment;

    public BuildingStoreComposeLambda(SomeBuildingStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The change mask arrives boxed and is unboxed before forwarding, so a null or non-Integer
        // value throws here.
        return SomeBuildingStoreFragment.screenContent(this.fragment, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
