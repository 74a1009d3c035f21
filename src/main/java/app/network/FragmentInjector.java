/*
 * Injection contract for SomeSinsangDeliveryCartFragment: inject receives the fragment whose
 * dependencies are to be filled in.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery.SomeSinsangDeliveryCartFragment;

public interface FragmentInjector {
    void inject(SomeSinsangDeliveryCartFragment someSinsangDeliveryCartFragment);
}
