/*
 * A Compose-callable wrapper that draws a DomeOrderListFragment's tab bar, giving renderTabBar the
 * fragment, the Composer and the unboxed flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ParentContentRenderLambda implements Function2 {
    private DomeOrderListFragment fragment;

    public ParentContentRenderLambda(DomeOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DomeOrderListFragment.renderTabBar(this.fragment, (Composer) obj, ((Integer) obj2).intValue());
    }
}
