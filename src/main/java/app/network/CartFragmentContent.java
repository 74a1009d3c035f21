/*
 * Restart lambda for the cart fragment's Compose content. It keeps the fragment and the changed
 * flags of the first call, and each invoke passes them with the supplied Composer to
 * SomeSinsangDeliveryCartFragment.restartContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery.SomeSinsangDeliveryCartFragment;

public final class CartFragmentContent implements Function2 {
    private SomeSinsangDeliveryCartFragment fragment;
    private int changed;

    public CartFragmentContent(SomeSinsangDeliveryCartFragment fragment, int changed) {
        this.fragment = fragment;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        SomeSinsangDeliveryCartFragment fragment = this.fragment;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // The stored changed value is what reaches restartContent; the second argument to invoke
        // is not passed on.
        return SomeSinsangDeliveryCartFragment.restartContent(fragment, changed, composer);
    }
}
