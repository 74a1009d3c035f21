/*
 * Zero-argument supplier that sends only the captured fragment to
 * SomeHomePageFeaturedFragment.dispatch with its own fixed keys. It returns the result as a
 * FrameTimeSource.
 */
package app.network;

import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.some.featured.presentation.SomeHomePageFeaturedFragment;

public final class FeaturedViewModelProvider implements Function0 {
    private final SomeHomePageFeaturedFragment fragment;

    public FeaturedViewModelProvider(SomeHomePageFeaturedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object[] args = new Object[]{this.fragment};
        // The fragment's dispatcher picks the target body from these keys.
        int key1 = BottomSheetExpandLambda.constantValue();
        int key2 = BottomSheetExpandLambda.constantValue();
        // A non-null result of another type fails the FrameTimeSource cast with
        // ClassCastException; a null result passes through to the caller.
        return (FrameTimeSource) SomeHomePageFeaturedFragment.dispatch(
                BottomSheetExpandLambda.constantValue(),
                BottomSheetExpandLambda.constantValue(),
                key2,
                args,
                -1179705948,
                key1,
                1179705948);
    }
}
