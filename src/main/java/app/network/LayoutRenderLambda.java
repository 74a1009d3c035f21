/*
 * A Compose-callable wrapper that draws a DomeOrderListSoPlusFragment's content by passing the
 * captured fragment, its change flags and the Composer to renderContent; the second argument is
 * ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LayoutRenderLambda implements Function2 {
    private DomeOrderListSoPlusFragment fragment;
    private int changed;

    public LayoutRenderLambda(DomeOrderListSoPlusFragment domeOrderListSoPlusFragment, int changed) {
        this.fragment = domeOrderListSoPlusFragment;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DomeOrderListSoPlusFragment.renderContent(this.fragment, this.changed, (Composer) obj);
    }
}
