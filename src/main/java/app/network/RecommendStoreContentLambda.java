/*
 * Adapts a SomeRecommendStoreFragment into a two-argument Compose callback. invoke packs the
 * fragment, the composer and the unboxed int flags into an array. It passes the array to
 * SomeRecommendStoreFragment.dispatch together with fixed integers and DispatchKeys values, and
 * casts the result to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore.SomeRecommendStoreFragment;

public final class RecommendStoreContentLambda
implements Function2 {
    private SomeRecommendStoreFragment fragment;

    public RecommendStoreContentLambda(SomeRecommendStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer2, Object object2) {
        // Routed through the fragment's shared dispatch method
        Object[] args = {fragment, (Composer) composer2, ((Integer) object2).intValue()};
        // The key is read once before the call, and DispatchKeys.current() is called again for
        // each of the other three positions.
        int key = DispatchKeys.current();
        // Throws ClassCastException if dispatch returns something other than Unit or null.
        return (Unit) SomeRecommendStoreFragment.dispatch(-1975995807, DispatchKeys.current(), args, key, 1975995812,
                DispatchKeys.current(), DispatchKeys.current());
    }
}
