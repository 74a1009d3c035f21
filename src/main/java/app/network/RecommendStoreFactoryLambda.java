/*
 * Adapts a SomeRecommendStoreFragment into a no-argument function. invoke wraps the fragment in a
 * one-element array and passes it to SomeRecommendStoreFragment.dispatch with fixed integers and
 * DispatchKeys values. The result is cast to RecommendStoreHandle.
 */
package app.network;

import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore.SomeRecommendStoreFragment;

public final class RecommendStoreFactoryLambda
implements Function0 {
    private SomeRecommendStoreFragment fragment;

    public RecommendStoreFactoryLambda(SomeRecommendStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Routed through the fragment's shared dispatch method
        Object[] args = {fragment};
        int key = DispatchKeys.current();
        // A result that is not a RecommendStoreHandle or null makes this cast throw
        // ClassCastException.
        return (RecommendStoreHandle) SomeRecommendStoreFragment.dispatch(501358128, DispatchKeys.current(), args, key, -501358122,
                DispatchKeys.current(), DispatchKeys.current());
    }
}
