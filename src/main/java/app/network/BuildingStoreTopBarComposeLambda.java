/*
 * Adapts the fragment's static topBarContent function into a two-argument Compose content lambda
 * bound to one fragment.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.SomeBuildingStoreFragment;

public final class BuildingStoreTopBarComposeLambda implements Function2 {
    private SomeBuildingStoreFragment fragment;

    public BuildingStoreTopBarComposeLambda(SomeBuildingStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The change mask is unboxed before forwarding, so a null or non-Integer value throws.
        return SomeBuildingStoreFragment.topBarContent(this.fragment, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
