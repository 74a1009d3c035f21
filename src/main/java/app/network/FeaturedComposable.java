/*
 * Adapts a Compose content function to the fragment's static dispatch method. invoke bundles the
 * fragment, the Composer and the Integer flags into an argument array and passes that array along
 * with fixed numeric keys.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.featured.presentation.SomeHomePageFeaturedFragment;

public final class FeaturedComposable implements Function2 {
    private final SomeHomePageFeaturedFragment fragment;

    public FeaturedComposable(SomeHomePageFeaturedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Object[] args = new Object[]{this.fragment, (Composer) o, (Integer) o1};
        // The fragment's dispatcher picks the target body from these keys.
        int key1 = BottomSheetExpandLambda.constantValue();
        int key2 = BottomSheetExpandLambda.constantValue();
        // The result is cast to Unit, so dispatch must return Unit or null for these keys. The
        // Integer stays boxed, so a null value reaches dispatch unchanged.
        return (Unit) SomeHomePageFeaturedFragment.dispatch(
                BottomSheetExpandLambda.constantValue(),
                BottomSheetExpandLambda.constantValue(),
                key2,
                args,
                -1716226070,
                key1,
                1716226076);
    }
}
