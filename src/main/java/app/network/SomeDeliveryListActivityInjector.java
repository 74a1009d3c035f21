/*
 * Contract for injecting dependencies into a SomeDeliveryListActivity instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.delivery.presentation.local.list.SomeDeliveryListActivity;

public interface SomeDeliveryListActivityInjector {
    void inject(SomeDeliveryListActivity activity);
}
