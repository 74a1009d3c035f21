/*
 * A Compose-callable wrapper that draws a DeliveryFragment's content by giving the fragment, its
 * stored change flags and the Composer to DeliveryFragment.renderContent; the second argument is
 * ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableRenderLambda implements Function2 {
    private int changed;
    private DeliveryFragment fragment;

    public ComposableRenderLambda(DeliveryFragment fragment, int changed) {
        this.fragment = fragment;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DeliveryFragment.renderContent(this.fragment, this.changed, (Composer) obj);
    }
}
