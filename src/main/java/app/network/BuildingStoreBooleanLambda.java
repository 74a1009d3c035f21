/*
 * Adapts a one-argument callback for the building store fragment: the argument is cast to
 * BuildingStores and forwarded, with the captured fragment, to the fragment's static dispatch
 * method along with six int keys.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.SomeBuildingStoreFragment;

public final class BuildingStoreBooleanLambda implements Function1 {

    private SomeBuildingStoreFragment fragment;

    public BuildingStoreBooleanLambda(SomeBuildingStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // An argument of any other type throws ClassCastException here.
        Object[] args = new Object[]{fragment, (BuildingStores) p0};
        int k1 = LogTags.tag();
        int k2 = LogTags.tag();
        int k3 = LogTags.tag();
        int k4 = -932276520;
        int k5 = LogTags.tag();
        int k6 = 932276524;
        return (Unit) SomeBuildingStoreFragment.dispatch(args, k3, k4, k1, k5, k6, k2);
    }
}
