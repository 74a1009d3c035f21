/*
 * One-argument function that forwards a Long and the captured fragment to
 * SomeHomePageFeaturedFragment.dispatch. It uses its own pair of fixed keys together with the
 * shared constant from BottomSheetExpandLambda.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.featured.presentation.SomeHomePageFeaturedFragment;

public final class FeaturedLongLambda implements Function1 {
    private final SomeHomePageFeaturedFragment fragment;

    public FeaturedLongLambda(SomeHomePageFeaturedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Object[] args = new Object[]{this.fragment, (Long) o};
        // The fragment's dispatcher picks the target body from these keys.
        int key1 = BottomSheetExpandLambda.constantValue();
        int key2 = BottomSheetExpandLambda.constantValue();
        // The cast to Unit requires dispatch to return Unit or null here; any other object throws
        // ClassCastException.
        return (Unit) SomeHomePageFeaturedFragment.dispatch(
                BottomSheetExpandLambda.constantValue(),
                BottomSheetExpandLambda.constantValue(),
                key2,
                args,
                1821914265,
                key1,
                -1821914262);
    }
}
