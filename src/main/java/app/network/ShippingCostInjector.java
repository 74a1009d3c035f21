/*
 * Injection entry point whose inject fills the dependencies of a SomeShippingCostActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.shippingcost.presentation.SomeShippingCostActivity;

public interface ShippingCostInjector {
    void inject(SomeShippingCostActivity someShippingCostActivity);
}
