/*
 * Zero-argument provider that resolves a value for its DomeHomeFragment through
 * DomeHomeFragment.resolveToggleState. The result is cast to ProvidedValue, and the cast throws if
 * it is anything else.
 */
package app.network;

import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeFragment;
import net.dravonix.ssmarket.feature.some.storestyle.presentation.SomeStoreStyleManagementViewModel$SortKeyComparator;

public final class FragmentProviderLambda implements Function0 {
    private final DomeHomeFragment fragment;

    public FragmentProviderLambda(DomeHomeFragment domeHomeFragment) {
        this.fragment = domeHomeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object[] args = {this.fragment};
        // Four keys are drawn from SomeStoreStyleManagementViewModel$SortKeyComparator.nextKey in
        // sequence, the fourth inside the call. They are passed as second, fourth, first and
        // third, so moving these statements reorders the arguments.
        int key = SomeStoreStyleManagementViewModel$SortKeyComparator.nextKey();
        int key1 = SomeStoreStyleManagementViewModel$SortKeyComparator.nextKey();
        int key2 = SomeStoreStyleManagementViewModel$SortKeyComparator.nextKey();
        return (ProvidedValue) DomeHomeFragment.resolveToggleState(args, key1, SomeStoreStyleManagementViewModel$SortKeyComparator.nextKey(),
                -1750879811, key, key2, 1750879831);
    }
}
