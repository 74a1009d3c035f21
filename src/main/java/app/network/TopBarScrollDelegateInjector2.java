/*
 * Assigns a scroll state listener to a fragment's topBarScrollDelegate field; the class itself
 * holds no state.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.SomeBuildingStoreFragment;

public final class TopBarScrollDelegateInjector2 implements InstanceInjector<SomeBuildingStoreFragment> {
    public static void injectTopBarScrollDelegate(SomeBuildingStoreFragment fragment, ScrollStateListener topBarScrollDelegate) {
        fragment.topBarScrollDelegate = topBarScrollDelegate;
    }
}
