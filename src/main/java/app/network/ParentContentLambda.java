/*
 * A Compose-callable wrapper that draws a DomeOrderListFragment's top bar by passing the captured
 * fragment, the Composer and the unboxed change flags to renderTopBar.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ParentContentLambda implements Function2 {
    private DomeOrderListFragment fragment;

    public ParentContentLambda(DomeOrderListFragment domeOrderListFragment) {
        this.fragment = domeOrderListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DomeOrderListFragment.renderTopBar(this.fragment, (Composer) obj, ((Integer) obj2).intValue());
    }
}
