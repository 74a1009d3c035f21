/*
 * Captures the store menu fragment and a Compose State, and on each invocation forwards them with
 * the Composer and unboxed flags to StoreMenuFragment.topBarActions.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

public final class TopBarActionsLambda implements Function2 {
    private StoreMenuFragment fragment;
    private State tabCount;

    public TopBarActionsLambda(StoreMenuFragment fragment, State tabCount) {
        this.fragment = fragment;
        this.tabCount = tabCount;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return StoreMenuFragment.topBarActions(fragment, tabCount, (Composer) p0, ((Integer) p1).intValue());
    }
}
