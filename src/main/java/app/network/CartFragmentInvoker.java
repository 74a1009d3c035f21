/*
 * Adapts a one-argument Kotlin function to the cart fragment: the fragment and cart id are
 * captured at construction, and each invoke ignores its argument and passes both to
 * handleCartToggle.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery.SomeSinsangDeliveryCartFragment;

public final class CartFragmentInvoker implements Function1 {
    private SomeSinsangDeliveryCartFragment fragment;
    private long cartId;

    public CartFragmentInvoker(SomeSinsangDeliveryCartFragment fragment, long cartId) {
        this.fragment = fragment;
        this.cartId = cartId;
    }

    @Override
    public final Object invoke(Object bool) {
        return SomeSinsangDeliveryCartFragment.handleCartToggle(this.fragment, this.cartId);
    }
}
