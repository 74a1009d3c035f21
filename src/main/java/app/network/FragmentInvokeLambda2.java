/*
 * Adapts a one-argument callback carrying a Boolean: it is unboxed, packed with the captured
 * building store fragment into an argument array, and passed to the fragment's static dispatch
 * along with six int keys.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.SomeBuildingStoreFragment;

public final class FragmentInvokeLambda2 implements Function1 {

    private SomeBuildingStoreFragment fragment;

    public FragmentInvokeLambda2(SomeBuildingStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // A null argument throws NullPointerException during unboxing.
        Object[] args = new Object[]{fragment, ((Boolean) p0).booleanValue()};
        int k1 = LogTags.tag();
        int k2 = LogTags.tag();
        int k3 = LogTags.tag();
        int k4 = -303634432;
        int k5 = LogTags.tag();
        int k6 = 303634434;
        return (Unit) SomeBuildingStoreFragment.dispatch(args, k3, k4, k1, k5, k6, k2);
    }
}
